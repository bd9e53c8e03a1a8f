package QuareTro;
import QappCore.QappData;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

public class Employee extends IDDocument {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;


	
	/**
	 * Builds a calendar entry for the gap analysis expiry of the given employee, filed under this
	 * document's user. It returns null if tracing refuses entry or if any step throws, so callers
	 * must handle null for both cases.
	 */
	public QappData createCalendarDatum(GapAnalysis a_gapAnalysis, Employee a_employee)
	{
		@SuppressWarnings("unused") StringBuffer hsb = new StringBuffer();
			int TransCount=0;
			int ReturnStatus=0;
		try
		{TransCount=0;
			// When EnterProc returns false, nothing is built and no ExitProc is called.
			if(!MainFrm.DTTObj.EnterProc("840217E3-B854-41F9-809A-5CF1A6BED3DD","create Calendar Datum","",2,"Employee"))
			{return null;
			}
			MainFrm.DTTObj.AddParameter("840217E3-B854-41F9-809A-5CF1A6BED3DD","E3ABC405-384C-4738-8D04-6F865D36104B","gap Analysis",a_gapAnalysis);
			MainFrm.DTTObj.AddParameter("840217E3-B854-41F9-809A-5CF1A6BED3DD","C92B37EE-34FC-4F27-BBA8-0EA312EACDC4","employee",a_employee);
			// Each step logs its old value with AddAssign and its new value with AddAssignNewValue
			// under the same step id. Keep these pairs together when editing a step.
			IDVariant v_GAPQAPPID=null;MainFrm.DTTObj.AddAssign("94A0EE35-0EE0-4C54-A2D6-B88D32AE133F","Gap QApp Id := get Gap Formativo App ID ()","",v_GAPQAPPID);v_GAPQAPPID=MainFrm.getGapFormativoAppID();MainFrm.DTTObj.AddAssignNewValue("94A0EE35-0EE0-4C54-A2D6-B88D32AE133F","D7D62DBE-343F-4AD6-8800-21E2AE2EC343",v_GAPQAPPID);
			IDVariant v_IDUSERRESPON=null;MainFrm.DTTObj.AddAssign("6AAE8342-9A6C-46C5-A874-A9508C33AC72","IDUser Responsible := ID UTENTE","we are going to add in the calendar (in the expiration date) of the user with this.IDUTENTE ( checked haspers2() ), the data of employee.ID\n",v_IDUSERRESPON);MainFrm.DTTObj.AddToken("6AAE8342-9A6C-46C5-A874-A9508C33AC72","71B8C3FD-2A6F-4688-968B-86123BA3C7BC",1376256,"ID UTENTE",new IDVariant(getIDUTENTE()));v_IDUSERRESPON=new IDVariant(getIDUTENTE());MainFrm.DTTObj.AddAssignNewValue("6AAE8342-9A6C-46C5-A874-A9508C33AC72","93D4EC16-492B-4C9F-9E16-3B92665CA88E",v_IDUSERRESPON);
			// The null check guards only the trace token. A null employee makes getID throw, and
			// the catch block below turns that into a null result.
			IDVariant v_IDEMPLOYEE=null;MainFrm.DTTObj.AddAssign("1EC2E85E-F9E8-4E05-8EDA-F155F9445D95","IDEmployee := employee.ID","",v_IDEMPLOYEE);if(a_employee!=null)MainFrm.DTTObj.AddToken("1EC2E85E-F9E8-4E05-8EDA-F155F9445D95","C92B37EE-34FC-4F27-BBA8-0EA312EACDC4",1376256,"employee.ID",a_employee.getID());v_IDEMPLOYEE=a_employee.getID();MainFrm.DTTObj.AddAssignNewValue("1EC2E85E-F9E8-4E05-8EDA-F155F9445D95","C29F3BC9-EB0F-4D37-A14C-3693A843D010",v_IDEMPLOYEE);
			// QappData is bound to the QappCore object's frame and database, while the
			// TitoloFormativo below uses this document's own.
			QappData v_QD= null;MainFrm.DTTObj.AddAssign("65579654-9121-4AC0-867B-CB3387FA4721","qd := new ()","",v_QD);v_QD=new QappData(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);MainFrm.DTTObj.AddAssignNewValue("65579654-9121-4AC0-867B-CB3387FA4721","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD);
				// Init runs before any field is set, so the assignments below are not overwritten
				// by defaults.
				MainFrm.DTTObj.AddSubProc("D8187774-8169-4FC5-AF5D-4050507D89C5","qd.Init","");v_QD.Init();
				
				MainFrm.DTTObj.AddAssign("6F754667-3E12-42E9-A343-59D06CD6005D","qd.ID APPLICAZIONE := Gap QApp Id","",v_QD.getIDAPPLICAZIO());MainFrm.DTTObj.AddToken("6F754667-3E12-42E9-A343-59D06CD6005D","D7D62DBE-343F-4AD6-8800-21E2AE2EC343",1376256,"Gap QApp Id",new IDVariant(v_GAPQAPPID));v_QD.setIDAPPLICAZIO(new IDVariant(v_GAPQAPPID));MainFrm.DTTObj.AddAssignNewValue("6F754667-3E12-42E9-A343-59D06CD6005D","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getIDAPPLICAZIO());
				MainFrm.DTTObj.AddAssign("8F7D06C8-F8FE-4698-A80C-D81085C3F573","qd.ID RESPONSABILE := IDUser Responsible","",v_QD.getIDRESPONSABI());MainFrm.DTTObj.AddToken("8F7D06C8-F8FE-4698-A80C-D81085C3F573","93D4EC16-492B-4C9F-9E16-3B92665CA88E",1376256,"IDUser Responsible",new IDVariant(v_IDUSERRESPON));v_QD.setIDRESPONSABI(new IDVariant(v_IDUSERRESPON));MainFrm.DTTObj.AddAssignNewValue("8F7D06C8-F8FE-4698-A80C-D81085C3F573","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getIDRESPONSABI());
				// MAIN ID gets the same value as ID RESPONSABILE, the owning user, not the
				// employee.
				MainFrm.DTTObj.AddAssign("FF232995-C882-468B-AA12-B63CD18766B4","qd.MAIN ID := IDUser Responsible","",v_QD.getMAINID());MainFrm.DTTObj.AddToken("FF232995-C882-468B-AA12-B63CD18766B4","93D4EC16-492B-4C9F-9E16-3B92665CA88E",1376256,"IDUser Responsible",new IDVariant(v_IDUSERRESPON));v_QD.setMAINID(new IDVariant(v_IDUSERRESPON));MainFrm.DTTObj.AddAssignNewValue("FF232995-C882-468B-AA12-B63CD18766B4","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getMAINID());
				
				// The employee ID is stored as text in PRIVATE DATA. It is the only field that
				// links the entry back to the employee.
				MainFrm.DTTObj.AddAssign("7AF817A6-B89F-44E0-A483-94D9FA906812","qd.PRIVATE DATA := To String (IDEmployee)","",v_QD.getPRIVATEDATA());MainFrm.DTTObj.AddToken("7AF817A6-B89F-44E0-A483-94D9FA906812","C29F3BC9-EB0F-4D37-A14C-3693A843D010",1376256,"IDEmployee",v_IDEMPLOYEE);v_QD.setPRIVATEDATA(IDL.ToString(v_IDEMPLOYEE));MainFrm.DTTObj.AddAssignNewValue("7AF817A6-B89F-44E0-A483-94D9FA906812","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getPRIVATEDATA());
			// A null expiration date falls back to today. A null gap analysis throws here and
			// leads to a null result.
			MainFrm.DTTObj.AddAssign("F048913F-02FF-40EB-882E-46DF4C115C1E","qd.DATE := Null Value (gap Analysis.Expiration Date, Today ())","",v_QD.getDATE());if(a_gapAnalysis!=null)MainFrm.DTTObj.AddToken("F048913F-02FF-40EB-882E-46DF4C115C1E","E3ABC405-384C-4738-8D04-6F865D36104B",1376256,"gap Analysis.Expiration Date",a_gapAnalysis.getEXPIRATIDATE());v_QD.setDATE(IDL.NullValue(a_gapAnalysis.getEXPIRATIDATE(),IDL.Today()));MainFrm.DTTObj.AddAssignNewValue("F048913F-02FF-40EB-882E-46DF4C115C1E","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getDATE());
				// time-only values sit on the base date 1899/12/30
				IDVariant v_NINEOCLOCK=null;MainFrm.DTTObj.AddAssign("F27C2243-80A1-495D-8346-7B8AA83AA4A7","nine OClock := C#09:00:00#","",v_NINEOCLOCK);v_NINEOCLOCK=new IDVariant("1899/12/30 09:00:00",3);MainFrm.DTTObj.AddAssignNewValue("F27C2243-80A1-495D-8346-7B8AA83AA4A7","D0784596-012F-44F7-8305-7D0F3A577F70",v_NINEOCLOCK);
				IDVariant v_NOON=null;MainFrm.DTTObj.AddAssign("4936B10B-04E0-4251-8E2C-051C6F580273","noon := C#12:00:00#","",v_NOON);v_NOON=new IDVariant("1899/12/30 12:00:00",3);MainFrm.DTTObj.AddAssignNewValue("4936B10B-04E0-4251-8E2C-051C6F580273","DD2290E6-6C20-4FF8-87EC-7C39E43AFCE7",v_NOON);
			// The entry always spans 09:00 to 12:00, a fixed three-hour block, whatever the date.
			MainFrm.DTTObj.AddAssign("534D5EE0-E4A9-4E81-A603-2D7CF0F14F6C","qd.START TIME := nine OClock","",v_QD.getSTARTTIME());MainFrm.DTTObj.AddToken("534D5EE0-E4A9-4E81-A603-2D7CF0F14F6C","D0784596-012F-44F7-8305-7D0F3A577F70",1376256,"nine OClock",new IDVariant(v_NINEOCLOCK));v_QD.setSTARTTIME(new IDVariant(v_NINEOCLOCK));MainFrm.DTTObj.AddAssignNewValue("534D5EE0-E4A9-4E81-A603-2D7CF0F14F6C","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getSTARTTIME());
			MainFrm.DTTObj.AddAssign("82FC5F04-8ABF-4775-B9BD-812D14203992","qd.END TIME := noon","",v_QD.getENDTIME());MainFrm.DTTObj.AddToken("82FC5F04-8ABF-4775-B9BD-812D14203992","DD2290E6-6C20-4FF8-87EC-7C39E43AFCE7",1376256,"noon",new IDVariant(v_NOON));v_QD.setENDTIME(new IDVariant(v_NOON));MainFrm.DTTObj.AddAssignNewValue("82FC5F04-8ABF-4775-B9BD-812D14203992","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getENDTIME());
				MainFrm.DTTObj.AddAssign("33DEB1EB-C8B3-467E-AEAE-BA67676F9A0D","qd.ACTIVE := Yes","",v_QD.getACTIVE());MainFrm.DTTObj.AddToken("33DEB1EB-C8B3-467E-AEAE-BA67676F9A0D","ADCCA5C9-8D56-4752-9EEB-EBA8C2147BBE",589824,"Yes",new IDVariant("Y"));v_QD.setACTIVE(new IDVariant("Y"));MainFrm.DTTObj.AddAssignNewValue("33DEB1EB-C8B3-467E-AEAE-BA67676F9A0D","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getACTIVE());
				MainFrm.DTTObj.AddAssign("E0F2A046-CEA5-4AAE-9929-BED78846F802","qd.KORD ID := Calendar","",v_QD.getKORDID());MainFrm.DTTObj.AddToken("E0F2A046-CEA5-4AAE-9929-BED78846F802","84A92C9C-98C7-4275-9B4E-6300365368E6",589824,"Calendar",new IDVariant(43L));v_QD.setKORDID(new IDVariant(43L));MainFrm.DTTObj.AddAssignNewValue("E0F2A046-CEA5-4AAE-9929-BED78846F802","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getKORDID());
			// |1 is replaced by the surname and |2 by the first name, in that order. A null
			// employee throws here as well.
			MainFrm.DTTObj.AddAssign("381F433F-40F1-4DDF-9E17-68581E12117F","qd.DESCRIPTION := Format Message (\"Scadenza Gap |1 |2\", employee.COGNOME, employee.NOME, ??, ??, ??)","",v_QD.getDESCRIPTION());if(a_employee!=null)MainFrm.DTTObj.AddToken("381F433F-40F1-4DDF-9E17-68581E12117F","C92B37EE-34FC-4F27-BBA8-0EA312EACDC4",1376256,"employee.COGNOME",a_employee.getCOGNOME());if(a_employee!=null)MainFrm.DTTObj.AddToken("381F433F-40F1-4DDF-9E17-68581E12117F","C92B37EE-34FC-4F27-BBA8-0EA312EACDC4",1376256,"employee.NOME",a_employee.getNOME());v_QD.setDESCRIPTION(IDL.FormatMessage(new IDVariant("Scadenza Gap |1 |2"), a_employee.getCOGNOME(), a_employee.getNOME()));MainFrm.DTTObj.AddAssignNewValue("381F433F-40F1-4DDF-9E17-68581E12117F","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getDESCRIPTION());
			TitoloFormativo v_TF=null;MainFrm.DTTObj.AddAssign("65930A33-ACE5-479B-A340-605F18423C65","tf := new ()","",v_TF);v_TF=new TitoloFormativo(MainFrm,IMDB);MainFrm.DTTObj.AddAssignNewValue("65930A33-ACE5-479B-A340-605F18423C65","FADAB261-BDE3-4623-B383-7675FBCFF025",v_TF);
			// ID TF is converted to an integer before it becomes the key for the load below.
			MainFrm.DTTObj.AddAssign("32CF899E-C4F6-481F-862B-032691FF9F1A","tf.ID := To Integer (gap Analysis.ID TF)","",v_TF.getID());if(a_gapAnalysis!=null)MainFrm.DTTObj.AddToken("32CF899E-C4F6-481F-862B-032691FF9F1A","E3ABC405-384C-4738-8D04-6F865D36104B",1376256,"gap Analysis.ID TF",a_gapAnalysis.getIDTF());v_TF.setID(IDL.ToInteger(a_gapAnalysis.getIDTF()));MainFrm.DTTObj.AddAssignNewValue("32CF899E-C4F6-481F-862B-032691FF9F1A","FADAB261-BDE3-4623-B383-7675FBCFF025",v_TF.getID());
				// The load must come before the DETAIL step, because Descrizione is only read
				// after it. A children level of 0 is passed.
				MainFrm.DTTObj.AddSubProc("39DC5BD2-813B-4494-A178-EAA6FF58CEDE","tf.Load From DB","");MainFrm.DTTObj.AddParameter("39DC5BD2-813B-4494-A178-EAA6FF58CEDE","A4FDFC03-FC7D-4B59-A01D-FA2E7C65C2C1","Children Level",new IDVariant(0L));v_TF.LoadFromDB(new IDVariant(0L).intValue());
			MainFrm.DTTObj.AddAssign("B6A57434-1BC4-4BC8-B44F-726CCE8E4804","qd.DETAIL := Format Message (\"Titolo coinvolto: |1\", tf.Descrizione, ??, ??, ??, ??)","",v_QD.getDETAIL());if(v_TF!=null)MainFrm.DTTObj.AddToken("B6A57434-1BC4-4BC8-B44F-726CCE8E4804","FADAB261-BDE3-4623-B383-7675FBCFF025",1376256,"tf.Descrizione",v_TF.getDESCRIZIONE());v_QD.setDETAIL(IDL.FormatMessage(new IDVariant("Titolo coinvolto: |1"), v_TF.getDESCRIZIONE()));MainFrm.DTTObj.AddAssignNewValue("B6A57434-1BC4-4BC8-B44F-726CCE8E4804","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getDETAIL());
			MainFrm.DTTObj.AddReturn("62433957-502F-4955-A56B-3376A4F6A2CB","RETURN qd","",v_QD);
			MainFrm.DTTObj.ExitProc("840217E3-B854-41F9-809A-5CF1A6BED3DD","create Calendar Datum","Spiega quale elaborazione viene eseguita da questa procedura",2,"Employee");// -- exit
			return v_QD;
		}
		catch(Exception _e)
		{
			// Errors are traced, reported through ProcError and closed with ExitProc, then
			// swallowed. The caller sees only the null return.
			MainFrm.DTTObj.AddException("840217E3-B854-41F9-809A-5CF1A6BED3DD","create Calendar Datum","",_e);
			MainFrm.ErrObj.ProcError("Employee","createCalendarDatum",_e);
			MainFrm.DTTObj.ExitProc("840217E3-B854-41F9-809A-5CF1A6BED3DD","create Calendar Datum","",2,"Employee");// -- in error
		}
		return null;
	}// end procedure
}

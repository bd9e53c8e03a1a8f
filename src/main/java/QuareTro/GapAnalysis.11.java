package QuareTro;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/******************************************************************************
* Gap Analysis
*
* Public properties:
* TITOLO : TitoloFormativo
* DIPENDENTE : Employee
*
******************************************************************************/

public class GapAnalysis extends IDDocument
{

    /**
     * ParseTrainings dereferences this without a check, so it must be set before that method is
     * called.
     */
    private MyWebEntryPoint MainFrm;

    public TitoloFormativo TITOLO = (TitoloFormativo)(null);
    public Employee DIPENDENTE = (Employee)(null);
    public IDCollection TRAININGS = new IDCollection();

    //Collection of periods used to contain the trainings of the single employee
    public IDCollection PERIODFORMAT = new IDCollection();


    

  
  /**************************************************************************
   * Parse Trainings
   *
   * ID:(A057345C-CC54-451E-82B3-54E20571575F)
   * Splits the trainings into periods and returns those dated after today
   *
   **************************************************************************/

  public IDCollection ParseTrainings()
  {

    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    
    try
    {
      TransCount = 0;
      if(MainFrm.DTTObj.EnterProc("A057345C-CC54-451E-82B3-54E20571575F", "Parse Trainings","", 2, "Gap Analysis")==false) return null;
      IDVariant v_TFINIZIALE1=null;
      MainFrm.DTTObj.AddAssign("C7FD3519-5A56-41C2-A5BC-B5B144E07AFA","tf Iniziale1 := Titolo.Get TFIniziale For (Dipendente)","",v_TFINIZIALE1);
      MainFrm.DTTObj.AddToken("C7FD3519-5A56-41C2-A5BC-B5B144E07AFA","645D59FB-A7D8-4AA2-B534-A679A1D2FD0A",1376256,"Dipendente",DIPENDENTE);
      v_TFINIZIALE1 = TITOLO.GetTFInizialeFor(DIPENDENTE);
      MainFrm.DTTObj.AddAssignNewValue("C7FD3519-5A56-41C2-A5BC-B5B144E07AFA","8C8A420E-BFDC-41EE-808E-A0630BAEBEE2",v_TFINIZIALE1);
      IDVariant v_VSTATUSINIZI=null;
      MainFrm.DTTObj.AddAssign("F70DFA10-27DF-4466-AA7D-78BA21B9FD9C","vStatusIniziale := null","",v_VSTATUSINIZI);
      v_VSTATUSINIZI = new IDVariant();
      MainFrm.DTTObj.AddAssignNewValue("F70DFA10-27DF-4466-AA7D-78BA21B9FD9C","AEF16AFA-3592-4897-803F-046BEB92A712",v_VSTATUSINIZI);
      IDVariant v_VDATAINIZIAL=null;
      MainFrm.DTTObj.AddAssign("E8BE37CC-B7AC-4C83-BDE9-ACB73F0F1A92","vDataIniziale := C##","",v_VDATAINIZIAL);
      v_VDATAINIZIAL = new IDVariant();
      MainFrm.DTTObj.AddAssignNewValue("E8BE37CC-B7AC-4C83-BDE9-ACB73F0F1A92","5D88F893-4BAE-4706-B7BF-BD16A0185D80",v_VDATAINIZIAL);
      IDCollection v_TRAINFOREMPL=null;
      MainFrm.DTTObj.AddAssign("BC0CD95A-D07C-47E7-B25A-4E3E5333B5AD","trainings For Employee := Trainings","",v_TRAINFOREMPL);
      MainFrm.DTTObj.AddToken("BC0CD95A-D07C-47E7-B25A-4E3E5333B5AD","4A5CA9D4-082A-463D-A6A7-32405ED0CF51",1376256,"Trainings",TRAININGS);
      // This holds the same collection object as TRAININGS, not a copy. Every RemoveAt below
      // empties TRAININGS itself, so after a full run TRAININGS is empty.
      v_TRAINFOREMPL = TRAININGS;
      MainFrm.DTTObj.AddAssignNewValue("BC0CD95A-D07C-47E7-B25A-4E3E5333B5AD","7F02EA12-6A46-4E4C-8C33-4D7A5660400B",v_TRAINFOREMPL);
      SQL = new StringBuffer() ;
      SQL.append("select "); 
      SQL.append("  A.GAPRESULSTAT as GAPRESULSTAT, "); 
      SQL.append("  A.GAPRESLASDAT as GAPRESLASDAT "); 
      SQL.append("from "); 
      SQL.append("  GAPRESULTS A "); 
      SQL.append("where (A.GAPRESULIDTF = "+IDL.CSql(v_TFINIZIALE1,1,MainFrm.GapObject.DBO())+") "); 
      SQL.append("and   (A.GAPRESUIDEMP = "+IDL.CSql(this.getIDEMPLOYEE(),1,MainFrm.GapObject.DBO())+") "); 
      MainFrm.DTTObj.AddQuery("CD89B2A8-03A2-4D86-AB00-1F556F32D5CB","Gap (Gap): Select into variables","",1280, SQL.toString());
      // The stored status and date are read before the delete below, so the initial values survive
      // even when the delete removes that same row. Reordering these steps would lose them.
      IDCachedRowSet QV = MainFrm.GapObject.DBO().OpenRS(SQL);
      if( QV.EOF() == false ) QV.MoveNext();
      MainFrm.DTTObj.EndQuery("CD89B2A8-03A2-4D86-AB00-1F556F32D5CB");
      MainFrm.DTTObj.AddDBDataSource(QV,SQL);
      // When no row is found, both values keep the empty IDVariant set at 61 and 65. The date
      // filter at 144 is then skipped and no training is dropped for being too old.
      if( QV.EOF() == false) 
      {
        v_VSTATUSINIZI = QV.Get("GAPRESULSTAT", 1);
        MainFrm.DTTObj.AddToken("CD89B2A8-03A2-4D86-AB00-1F556F32D5CB","AEF16AFA-3592-4897-803F-046BEB92A712",1376256,"vStatusIniziale",v_VSTATUSINIZI);
        v_VDATAINIZIAL = QV.Get("GAPRESLASDAT", 3);
        MainFrm.DTTObj.AddToken("CD89B2A8-03A2-4D86-AB00-1F556F32D5CB","5D88F893-4BAE-4706-B7BF-BD16A0185D80",1376256,"vDataIniziale",v_VDATAINIZIAL);
      }
      QV.Close();
      MainFrm.DTTObj.AddIf("E332110A-B509-4FC8-AD41-45183564B5A4","IF Titolo.Tipologia Prop == Periodico","");
      if(TITOLO!=null) MainFrm.DTTObj.AddToken("E332110A-B509-4FC8-AD41-45183564B5A4","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256,"Titolo.Tipologia Prop",TITOLO.getTIPOLOGIPROP());
      MainFrm.DTTObj.AddToken("E332110A-B509-4FC8-AD41-45183564B5A4","A0A82D5A-BD07-4329-96C1-5261E00CF945",589824,"Periodico",new IDVariant(3L));
      // The delete runs only when the title's TIPOLOGIPROP equals 3, the value the trace labels
      // Periodico. It removes every GAPRESULTS row for this title and employee.
      if( TITOLO.getTIPOLOGIPROP().equals(new IDVariant(3L), true) )
      {
         MainFrm.DTTObj.EnterIf("E332110A-B509-4FC8-AD41-45183564B5A4","IF Titolo.Tipologia Prop == Periodico","");
        SQL = new StringBuffer() ;
        SQL.append("delete from GAPRESULTS "); 
        SQL.append("where (GAPRESULIDTF = "+IDL.CSql(v_TFINIZIALE1,1,MainFrm.GapObject.DBO())+") "); 
        SQL.append("and   (GAPRESUIDEMP = "+IDL.CSql(this.getIDEMPLOYEE(),1,MainFrm.GapObject.DBO())+") "); 
        MainFrm.DTTObj.AddQuery("A5BFD0C2-8265-428D-897F-7DBE03BED2CE","Gap Results (Gap): Delete","",256, SQL.toString());
        MainFrm.GapObject.DBO().Execute(SQL);
        MainFrm.DTTObj.EndQuery("A5BFD0C2-8265-428D-897F-7DBE03BED2CE");
        MainFrm.DTTObj.AddParameter("A5BFD0C2-8265-428D-897F-7DBE03BED2CE", "", "Records affected", MainFrm.GapObject.DBO().RecordsAffected());
      }
      MainFrm.DTTObj.EndIfBlk("E332110A-B509-4FC8-AD41-45183564B5A4");
      MainFrm.DTTObj.AddAssign("ECA00298-423E-4F0A-A336-37435EAF8A2A","Last Date Formazione := vDataIniziale","",this.getLASTDATEFORM());
      MainFrm.DTTObj.AddToken("ECA00298-423E-4F0A-A336-37435EAF8A2A","5D88F893-4BAE-4706-B7BF-BD16A0185D80",1376256,"vDataIniziale",new IDVariant(v_VDATAINIZIAL));
      // Seeds the last training date with a copy of the stored date. It changes again only when a
      // matched period has a non-null event date, so it can stay empty.
      this.setLASTDATEFORM(new IDVariant(v_VDATAINIZIAL));
      MainFrm.DTTObj.AddAssignNewValue("ECA00298-423E-4F0A-A336-37435EAF8A2A","A041947F-4240-4685-AC83-760CF0D3A9A8",this.getLASTDATEFORM());
      Periodo P=null;
      MainFrm.DTTObj.AddAssign("E66C30B5-D166-4CE4-9766-B35273D6ECDB","p := Gap Analysis.first Period ()","",P);
      P = firstPeriod();
      MainFrm.DTTObj.AddAssignNewValue("E66C30B5-D166-4CE4-9766-B35273D6ECDB","FFA338F9-4B0D-463E-B8C1-7AEA48B6D4BD",P);
      IDCollection v_FUTURE=null;
      MainFrm.DTTObj.AddAssign("0A26C657-1F0B-432E-BA68-A3F155C3B1B7","future := new ()","",v_FUTURE);
      v_FUTURE = new IDCollection();
      MainFrm.DTTObj.AddAssignNewValue("0A26C657-1F0B-432E-BA68-A3F155C3B1B7","C7665D79-4BEF-49F4-A7D6-B463D13320CA",v_FUTURE);
      int DTT_W3=0;
      MainFrm.DTTObj.AddWhile("F775F24A-BF7C-4BE1-A97D-25E316283F82","WHILE trainings For Employee.Count () > 0","");
      if(v_TRAINFOREMPL!=null) MainFrm.DTTObj.AddToken("F775F24A-BF7C-4BE1-A97D-25E316283F82","7F02EA12-6A46-4E4C-8C33-4D7A5660400B",1376256,"trainings For Employee.Count ()",new IDVariant(v_TRAINFOREMPL.Count()));
      // The loop always takes the first remaining training, and the branches that remove it keep
      // the loop moving. In the else branch the training stays first and is tested again against
      // the next period. Example: with an initial date set, a training dated before it is dropped,
      // one dated after today goes to the returned collection, and one in between is matched
      // against periods from firstPeriod onward.
      while( new IDVariant(v_TRAINFOREMPL.Count()).compareTo(new IDVariant(0L), true) > 0)
      {
        DTT_W3++;
        // When CheckLoop returns false the loop ends early, and the trainings not yet handled stay
        // in TRAININGS.
        if(MainFrm.DTTObj.CheckLoop("F775F24A-BF7C-4BE1-A97D-25E316283F82",DTT_W3)==false) break;
        
        MainFrm.DTTObj.AddSubProc("00753D39-762E-4816-9C7D-180419E4BB2F","trainings For Employee.Move First","");
        v_TRAINFOREMPL.MoveFirst();
        RiferimentoFormazionePersonale v_RFP=null;
        MainFrm.DTTObj.AddAssign("98B6AC41-3351-45BB-AD82-41B3CFC1215E","rfp := trainings For Employee.Get At ()","",v_RFP);
        if(v_TRAINFOREMPL!=null) MainFrm.DTTObj.AddToken("98B6AC41-3351-45BB-AD82-41B3CFC1215E","7F02EA12-6A46-4E4C-8C33-4D7A5660400B",1376256,"trainings For Employee.Get At ()",v_TRAINFOREMPL.GetAt());
        v_RFP = (RiferimentoFormazionePersonale)v_TRAINFOREMPL.GetAt();
        MainFrm.DTTObj.AddAssignNewValue("98B6AC41-3351-45BB-AD82-41B3CFC1215E","9B336193-C782-415B-92E0-1983AB5E5F7E",v_RFP);
        IDVariant v_DATAFORMAZIO=null;
        MainFrm.DTTObj.AddAssign("2C9DD168-7960-4E9B-8605-32685616426C","data Formazione := rfp.Data","",v_DATAFORMAZIO);
        if(v_RFP!=null) MainFrm.DTTObj.AddToken("2C9DD168-7960-4E9B-8605-32685616426C","9B336193-C782-415B-92E0-1983AB5E5F7E",1376256,"rfp.Data",v_RFP.getDATA());
        v_DATAFORMAZIO = v_RFP.getDATA();
        MainFrm.DTTObj.AddAssignNewValue("2C9DD168-7960-4E9B-8605-32685616426C","4084D604-FCC1-4528-BC08-B2F6182E9D27",v_DATAFORMAZIO);
        MainFrm.DTTObj.AddIf("269AD01A-7A1B-4747-B5C4-43331C2DB859","IF C! (Is Null (vDataIniziale)) and data Formazione < vDataIniziale","");
        MainFrm.DTTObj.AddToken("269AD01A-7A1B-4747-B5C4-43331C2DB859","5D88F893-4BAE-4706-B7BF-BD16A0185D80",1376256,"vDataIniziale",v_VDATAINIZIAL);
        MainFrm.DTTObj.AddToken("269AD01A-7A1B-4747-B5C4-43331C2DB859","4084D604-FCC1-4528-BC08-B2F6182E9D27",1376256,"data Formazione",v_DATAFORMAZIO);
        // Trainings strictly older than the stored date are discarded without touching any period.
        // A training on that same date is kept.
        if(IDL.IsNull(v_VDATAINIZIAL) == false && v_DATAFORMAZIO.compareTo(v_VDATAINIZIAL, true) < 0)
        {
           MainFrm.DTTObj.EnterIf("269AD01A-7A1B-4747-B5C4-43331C2DB859","IF C! (Is Null (vDataIniziale)) and data Formazione < vDataIniziale","");
          
          MainFrm.DTTObj.AddSubProc("BA0C86D8-7BB5-4012-902C-686C08A8AFC8","trainings For Employee.Remove At","");
          v_TRAINFOREMPL.RemoveAt();
          MainFrm.DTTObj.AddContinue("F775F24A-BF7C-4BE1-A97D-25E316283F82","CONTINUE","");
          continue;
        }
        MainFrm.DTTObj.EndIfBlk("269AD01A-7A1B-4747-B5C4-43331C2DB859");
        MainFrm.DTTObj.AddIf("403DCE77-822D-41BA-A494-E18A221DA778","IF data Formazione > Today ()","Move future events to another collection");
        MainFrm.DTTObj.AddToken("403DCE77-822D-41BA-A494-E18A221DA778","4084D604-FCC1-4528-BC08-B2F6182E9D27",1376256,"data Formazione",v_DATAFORMAZIO);
        // Trainings dated after today are moved to the returned collection and never reach the
        // period logic.
        if(v_DATAFORMAZIO.compareTo(IDL.Today(), true) > 0)
        {
           MainFrm.DTTObj.EnterIf("403DCE77-822D-41BA-A494-E18A221DA778","IF data Formazione > Today ()","Move future events to another collection");
          
          MainFrm.DTTObj.AddSubProc("87287F00-1462-4739-9071-459C9B861AD5","future.Add","");
          MainFrm.DTTObj.AddParameter("87287F00-1462-4739-9071-459C9B861AD5", "E2CC8484-EC64-410A-ABD2-9315E2D20BB8", "New Document", v_RFP);
          v_FUTURE.Add(v_RFP);
          MainFrm.DTTObj.AddSubProc("55304312-A7A4-45D3-B354-15ECCABD2213","trainings For Employee.Remove At","");
          v_TRAINFOREMPL.RemoveAt();
          MainFrm.DTTObj.AddContinue("F775F24A-BF7C-4BE1-A97D-25E316283F82","CONTINUE","");
          continue;
        }
        MainFrm.DTTObj.EndIfBlk("403DCE77-822D-41BA-A494-E18A221DA778");
        MainFrm.DTTObj.AddIf("066BD26B-C3D7-4960-99C5-D6872A5C913A","IF p.is Formazione In Period (rfp)","");
        MainFrm.DTTObj.AddToken("066BD26B-C3D7-4960-99C5-D6872A5C913A","9B336193-C782-415B-92E0-1983AB5E5F7E",1376256,"rfp",v_RFP);
        if(P.isFormazioneInPeriod(v_RFP))
        {
           MainFrm.DTTObj.EnterIf("066BD26B-C3D7-4960-99C5-D6872A5C913A","IF p.is Formazione In Period (rfp)","");
          
          MainFrm.DTTObj.AddSubProc("91EFA86C-2490-412B-8014-5AEDB7C9E311","p.Update","");
          P.Update(v_RFP);
          MainFrm.DTTObj.AddIf("9A52B18D-65B9-4AAD-ADDF-A0865508AF98","IF C! (Is Null (p.Event Date))","");
          if(P!=null) MainFrm.DTTObj.AddToken("9A52B18D-65B9-4AAD-ADDF-A0865508AF98","FFA338F9-4B0D-463E-B8C1-7AEA48B6D4BD",1376256,"p.Event Date",P.getEVENTDATE());
          // A period without an event date leaves the last training date unchanged.
          if(IDL.IsNull(P.getEVENTDATE())==false)
          {
             MainFrm.DTTObj.EnterIf("9A52B18D-65B9-4AAD-ADDF-A0865508AF98","IF C! (Is Null (p.Event Date))","");
            MainFrm.DTTObj.AddAssign("2DAE7B6F-9565-4855-AADC-538FA6843953","Last Date Formazione := p.Event Date","",this.getLASTDATEFORM());
            if(P!=null) MainFrm.DTTObj.AddToken("2DAE7B6F-9565-4855-AADC-538FA6843953","FFA338F9-4B0D-463E-B8C1-7AEA48B6D4BD",1376256,"p.Event Date",P.getEVENTDATE());
            this.setLASTDATEFORM(P.getEVENTDATE());
            MainFrm.DTTObj.AddAssignNewValue("2DAE7B6F-9565-4855-AADC-538FA6843953","A041947F-4240-4685-AC83-760CF0D3A9A8",this.getLASTDATEFORM());
          }
          MainFrm.DTTObj.EndIfBlk("9A52B18D-65B9-4AAD-ADDF-A0865508AF98");
          MainFrm.DTTObj.AddSubProc("EDFD00E7-2CEC-4E9C-9940-61E0424AEDB8","trainings For Employee.Remove At","");
          v_TRAINFOREMPL.RemoveAt();
          MainFrm.DTTObj.AddIf("4249D9E8-D630-4033-B813-B07DDE6C607A","IF p.is Period Over ()","");
          if(P.isPeriodOver())
          {
             MainFrm.DTTObj.EnterIf("4249D9E8-D630-4033-B813-B07DDE6C607A","IF p.is Period Over ()","");
            
            MainFrm.DTTObj.AddSubProc("BB90B5E6-0296-4DA1-B9D8-91DB3F0F0A1F","p.close Period","");
            // The period is closed with the date of the training that completed it. The else
            // branch closes with a fixed date value instead.
            P.closePeriod(v_DATAFORMAZIO);
            MainFrm.DTTObj.AddAssign("1A73325C-9C40-421D-B029-4824B511B416","p := p.Get Next Period (??)","",P);
            P = P.GetNextPeriod(new IDVariant("1899/12/30# 00:00:00", 3));
            MainFrm.DTTObj.AddAssignNewValue("1A73325C-9C40-421D-B029-4824B511B416","FFA338F9-4B0D-463E-B8C1-7AEA48B6D4BD",P);
            MainFrm.DTTObj.AddSubProc("D5D1AFE1-6358-4E14-BEC7-95DFC8AC1829","Periodi Formativi.Add Ref","");
            MainFrm.DTTObj.AddParameter("D5D1AFE1-6358-4E14-BEC7-95DFC8AC1829", "F1B07560-3B8C-4435-BB4A-A502CC5D9DA9", "New Document", P);
            // Only periods reached through GetNextPeriod are added to PERIODFORMAT in this method.
            // The period from firstPeriod is not added here.
            PERIODFORMAT.Add(P,null,true,false);
          }
          MainFrm.DTTObj.EndIfBlk("4249D9E8-D630-4033-B813-B07DDE6C607A");
        }
        else
        {
           MainFrm.DTTObj.EnterElse("6B6B3FB2-1A12-4341-B83B-F7A59DB3E7F0","ELSE","","066BD26B-C3D7-4960-99C5-D6872A5C913A");
          
          MainFrm.DTTObj.AddSubProc("588C27D8-D54D-43ED-AA2D-E45EA7164728","p.close Period","");
          P.closePeriod(new IDVariant("1899/12/30# 00:00:00", 3));
          MainFrm.DTTObj.AddAssign("BA71EC59-27FE-4559-8875-99BE1EFAB7D5","p := p.Get Next Period (??)","",P);
          P = P.GetNextPeriod(new IDVariant("1899/12/30# 00:00:00", 3));
          MainFrm.DTTObj.AddAssignNewValue("BA71EC59-27FE-4559-8875-99BE1EFAB7D5","FFA338F9-4B0D-463E-B8C1-7AEA48B6D4BD",P);
          MainFrm.DTTObj.AddSubProc("FB9B1B85-04AB-4368-A62C-157F6A5B4914","Periodi Formativi.Add Ref","");
          MainFrm.DTTObj.AddParameter("FB9B1B85-04AB-4368-A62C-157F6A5B4914", "867B8516-6CD1-4DB5-B454-D002357005E4", "New Document", P);
          PERIODFORMAT.Add(P,null,true,false);
        }
        MainFrm.DTTObj.EndIfBlk("066BD26B-C3D7-4960-99C5-D6872A5C913A");
        if(v_TRAINFOREMPL!=null) MainFrm.DTTObj.AddToken("F775F24A-BF7C-4BE1-A97D-25E316283F82","7F02EA12-6A46-4E4C-8C33-4D7A5660400B",1376256,"trainings For Employee.Count ()",new IDVariant(v_TRAINFOREMPL.Count()));
      }
      MainFrm.DTTObj.EndWhile("F775F24A-BF7C-4BE1-A97D-25E316283F82","WHILE trainings For Employee.Count () > 0","",DTT_W3);
      MainFrm.DTTObj.AddReturn("986626D1-BD78-4D6F-9F44-5EE746334C6E","RETURN future","",v_FUTURE);
      MainFrm.DTTObj.ExitProc("A057345C-CC54-451E-82B3-54E20571575F", "Parse Trainings", "Describe what this procedure is used for", 2, "Gap Analysis");
      return(v_FUTURE);
    }
    catch (Exception e) 
    {
      // Any exception ends with null, as does a false EnterProc at 53. Rows deleted at 104,
      // periods already added and trainings already removed are not restored.
      MainFrm.DTTObj.AddException("A057345C-CC54-451E-82B3-54E20571575F", "Parse Trainings","",e);
      MainFrm.ErrObj.ProcError("GapAnalysis", "ParseTrainings", e);
      MainFrm.DTTObj.ExitProc("A057345C-CC54-451E-82B3-54E20571575F", "Parse Trainings","",2, "Gap Analysis");
      return null ;
    }

  }
}

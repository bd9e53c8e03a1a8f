package QuareTro;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * OnInit fills defaults and a new ID, OnGetName supplies the display name, and OnEndTrans
 * validates, then saves.
 */
public class TitoloFormativo extends IDDocument { 

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	  
//region Document Events

/**
 * Run when the document is opened. Insert here the code that initializes the data in the document.
 */
public void OnInit() {
    StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		// When EnterProc returns false the method returns at once, before any default is assigned
		// and without a matching ExitProc.
		if ( !MainFrm.DTTObj.EnterProc("AF1DED29-0F0E-432B-A089-E5203FA20331","On Init","",0,"Titolo Formativo") ) return;
		
		IDVariant v_VLAST;
// Assign values for field BENE USATO
		MainFrm.DTTObj.AddAssign("C3F955A7-1BC9-42B1-AE7E-29066FA6B8C1","BENE USATO := No","",getBENEUSATO());
		// Each assignment is traced in three steps: AddAssign gets the value before the setter,
		// the setter runs, then AddAssignNewValue gets the result. Keep the setter between the two
		// calls, or the trace records the wrong before or after value.
		MainFrm.DTTObj.AddToken("C3F955A7-1BC9-42B1-AE7E-29066FA6B8C1","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
		setBENEUSATO(new IDVariant("N"));
		MainFrm.DTTObj.AddAssignNewValue("C3F955A7-1BC9-42B1-AE7E-29066FA6B8C1","764B6CB7-263D-4C66-85D4-088363FB2D59",getBENEUSATO());

// Assign values for field IMMATERIALE
		MainFrm.DTTObj.AddAssign("3CE10D06-AB45-44FF-B679-84712C6C565E","IMMATERIALE := Yes","",getIMMATERIALE());
		MainFrm.DTTObj.AddToken("3CE10D06-AB45-44FF-B679-84712C6C565E","ADCCA5C9-8D56-4752-9EEB-EBA8C2147BBE",589824,"Yes",new IDVariant("Y"));
		setIMMATERIALE(new IDVariant("Y"));
		MainFrm.DTTObj.AddAssignNewValue("3CE10D06-AB45-44FF-B679-84712C6C565E","EBCE18D2-C1D2-410A-9B29-9810C2F32473",getIMMATERIALE());

// Assign values for field TAG APP SYNC
		MainFrm.DTTObj.AddAssign("DD382C65-802D-4BA1-ACD3-6083579CA593","TAGAPPSYNC := No","",getTAGAPPSYNC());
		MainFrm.DTTObj.AddToken("DD382C65-802D-4BA1-ACD3-6083579CA593","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
		setTAGAPPSYNC(new IDVariant("N"));
		MainFrm.DTTObj.AddAssignNewValue("DD382C65-802D-4BA1-ACD3-6083579CA593","10B6D7B7-95AC-436A-8FF6-DFDA11334D31",getTAGAPPSYNC());

// Assign values for field TAG APP DOC SYNC
		MainFrm.DTTObj.AddAssign("6780A1AA-D039-439A-B732-2062EEA96AED","TAGAPPDOCSYNC := No","",getTAGAPPDOCSYN());
		MainFrm.DTTObj.AddToken("6780A1AA-D039-439A-B732-2062EEA96AED","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
		setTAGAPPDOCSYN(new IDVariant("N"));
		MainFrm.DTTObj.AddAssignNewValue("6780A1AA-D039-439A-B732-2062EEA96AED","C4B460BA-8072-4F6C-851A-CAE5C624BC94",getTAGAPPDOCSYN());

// Get unique identifier number

		v_VLAST = new IDVariant(0,1);
		//Locate Last Unique Code  
		
		SQL = new StringBuffer();
		SQL.append("select "); 
		SQL.append("  A.LAST_ID as SEQUENLASTID "); 
		SQL.append("from "); 
		SQL.append("  SW9_SEQUENCES A ");
		SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') "); 
		MainFrm.DTTObj.AddQuery("0D1D312A-B5FA-4920-8C08-016243795B9B","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString() );

		IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
		if (!QV.EOF() ) QV.MoveNext();
		MainFrm.DTTObj.EndQuery("0D1D312A-B5FA-4920-8C08-016243795B9B");
		MainFrm.DTTObj.AddDBDataSource(QV,SQL);
		// With no matching row, vLast keeps the value it was created with before the query, and ID
		// is derived from that value.
		if (!QV.EOF()) {
			// The column is read by its alias SEQUENLASTID, so the alias in the select above must
			// stay in step with this name.
			v_VLAST = QV.Get("SEQUENLASTID", 1);
			MainFrm.DTTObj.AddToken("0D1D312A-B5FA-4920-8C08-016243795B9B","022E33C7-DDD6-4A45-90CF-DDE4D7EC7470",1376256,"vLast",v_VLAST);
		}
		QV.Close();
				
		MainFrm.DTTObj.AddAssign("0BCFFB49-71A7-4693-9D01-483F20F9FF8A","ID := vLast + 1","",getID());
		MainFrm.DTTObj.AddToken("0BCFFB49-71A7-4693-9D01-483F20F9FF8A","022E33C7-DDD6-4A45-90CF-DDE4D7EC7470",1376256,"vLast",v_VLAST);
		// ID is the last value of the CESN_ID_CESPITE counter plus one, e.g. LAST_ID 41 gives ID
		// 42. This method only reads the counter row; nothing here writes LAST_ID back to
		// SW9_SEQUENCES.
		setID(IDL.Add(v_VLAST,new IDVariant((long)1)));
		MainFrm.DTTObj.AddAssignNewValue("0BCFFB49-71A7-4693-9D01-483F20F9FF8A","A055C358-BC04-416A-84D8-5B6464D40E68",getID());
		
// Assign values for field ID TIPO CESPITE
		MainFrm.DTTObj.AddAssign("71D56858-5DDC-401E-A2B5-AC6B84DC3402","ID TIPO CESPITE := Setting ID Tipo Cespite TF","",getIDTIPOCESPIT());
		MainFrm.DTTObj.AddToken("71D56858-5DDC-401E-A2B5-AC6B84DC3402","FB0D5B56-11E3-4E8D-9804-CA061D04C672",327680,"ID Tipo Cespite TF",IMDB.Value(IMDBDef1.TBL_SETTINGS,IMDBDef1.FLD_SETTINGS_SETIDTIPCETF,0));
		// ID TIPO CESPITE comes from row 0 of the settings table. It is read once for the trace
		// token and again for the field.
		setIDTIPOCESPIT(IMDB.Value(IMDBDef1.TBL_SETTINGS,IMDBDef1.FLD_SETTINGS_SETIDTIPCETF,0));
		MainFrm.DTTObj.AddAssignNewValue("71D56858-5DDC-401E-A2B5-AC6B84DC3402","0D5BCCC5-2F57-4793-B9A4-D5DDEDC869CF",getIDTIPOCESPIT());

// Assign values for field PROF ID
		MainFrm.DTTObj.AddAssign("4A8172EF-D2FE-4033-ACC7-1CE727ECB620","PROF ID := C0","",getPROFID());
		setPROFID(new IDVariant((long)0));
		MainFrm.DTTObj.AddAssignNewValue("4A8172EF-D2FE-4033-ACC7-1CE727ECB620","EF118BA6-4585-4B2F-BE4A-6954F81A70F9",getPROFID());

// Assign values for field ID PADRE
		MainFrm.DTTObj.AddIf("C9F27C23-9160-4291-A876-5483673BE3AC","IF QPL Gap Formativo ID Cespite Padre TF > 0","");
		MainFrm.DTTObj.AddToken("C9F27C23-9160-4291-A876-5483673BE3AC","73C628C3-AAB3-4051-8A7C-A1669CE6FD97",1376256,"ID Cespite Padre TF",MainFrm.MainFrm.IDCESPPADRTF);
		// Only a parent ID greater than zero is copied; zero or a negative value leaves ID PADRE
		// untouched. ID RESPONSABILE and ID UTENTE REFERENTE below are copied whatever their
		// value.
		if (MainFrm.MainFrm.IDCESPPADRTF.compareTo(new IDVariant((long)0),true) > 0) {
			MainFrm.DTTObj.EnterIf("C9F27C23-9160-4291-A876-5483673BE3AC","IF QPL Gap Formativo ID Cespite Padre TF > 0","");
			MainFrm.DTTObj.AddAssign("2DA630E9-9160-4F4A-AFE9-6AA1C1F9F2EE","ID PADRE := QPL Gap Formativo ID Cespite Padre TF","",getIDPADRE());
			MainFrm.DTTObj.AddToken("2DA630E9-9160-4F4A-AFE9-6AA1C1F9F2EE","73C628C3-AAB3-4051-8A7C-A1669CE6FD97",1376256,"ID Cespite Padre TF",new IDVariant(MainFrm.MainFrm.IDCESPPADRTF));
			setIDPADRE(new IDVariant(MainFrm.MainFrm.IDCESPPADRTF));
			MainFrm.DTTObj.AddAssignNewValue("2DA630E9-9160-4F4A-AFE9-6AA1C1F9F2EE","A815AFB9-58CE-4243-AA08-D5785314E83B",getIDPADRE());

		} 
		MainFrm.DTTObj.EndIfBlk("C9F27C23-9160-4291-A876-5483673BE3AC");

// Assign values for field IS LOCKED
		MainFrm.DTTObj.AddAssign("8A0FB80A-6604-43B2-AF38-BF5B60C04377","ISLOCKED := No","",getISLOCKED());
		MainFrm.DTTObj.AddToken("8A0FB80A-6604-43B2-AF38-BF5B60C04377","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
		setISLOCKED(new IDVariant("N"));
		MainFrm.DTTObj.AddAssignNewValue("8A0FB80A-6604-43B2-AF38-BF5B60C04377","D8FBFA2A-B1E0-4BC3-8AC5-5528537A75F3",getISLOCKED());

// Assign values for field MARCATURA CE
		MainFrm.DTTObj.AddAssign("570CAC6A-42DE-4194-BF05-A7F9A3284B9A","MARCATURA CE := No","",getMARCATURACE());
		MainFrm.DTTObj.AddToken("570CAC6A-42DE-4194-BF05-A7F9A3284B9A","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
		setMARCATURACE(new IDVariant("N"));
		MainFrm.DTTObj.AddAssignNewValue("570CAC6A-42DE-4194-BF05-A7F9A3284B9A","DC8BD7A7-B10A-46E8-A285-AF0094E46E69",getMARCATURACE());

// Assign values for field ID_RESPONSABILE
		MainFrm.DTTObj.AddAssign("65054407-284E-4B31-9686-358A1C9E49AB","ID RESPONSABILE := QPL Gap Formativo ID Responsabile TF","",getIDRESPONSABI());
		MainFrm.DTTObj.AddToken("65054407-284E-4B31-9686-358A1C9E49AB","17143BB4-AB8B-4CE3-BC19-3F0C860D6A87",1376256,"ID Responsabile TF",new IDVariant(MainFrm.MainFrm.IDRESPONSATF));
		setIDRESPONSABI(new IDVariant(MainFrm.MainFrm.IDRESPONSATF));
		MainFrm.DTTObj.AddAssignNewValue("65054407-284E-4B31-9686-358A1C9E49AB","5667508F-822C-422F-84DA-0C8DAD3C2262",getIDRESPONSABI());

// Assign values for field ID_UTENTE_REFERENTE
		MainFrm.DTTObj.AddAssign("4431E60B-56BE-4467-A519-F071A8228006","ID UTENTE REFERENTE := QPL Gap Formativo ID Referente TF","",getIDUTENTREFER());
		MainFrm.DTTObj.AddToken("4431E60B-56BE-4467-A519-F071A8228006","B459AF97-993D-4C68-BAB0-89A1780052DB",1376256,"ID Referente TF",new IDVariant(MainFrm.MainFrm.IDREFERENTTF));
		setIDUTENTREFER(new IDVariant(MainFrm.MainFrm.IDREFERENTTF));
		MainFrm.DTTObj.AddAssignNewValue("4431E60B-56BE-4467-A519-F071A8228006","9CC2D02E-4DE9-471B-A4F6-62237C281508",getIDUTENTREFER());
		
		// ExitProc is called on both the normal and the exception path, so every run that passed
		// EnterProc is closed exactly once.
		MainFrm.DTTObj.ExitProc("AF1DED29-0F0E-432B-A089-E5203FA20331","On Init","",0,"Titolo Formativo");
	} catch (Exception e) { 
		MainFrm.DTTObj.AddException("AF1DED29-0F0E-432B-A089-E5203FA20331","On Init","",e);
	    // The exception is reported and not rethrown, so OnInit returns normally. Fields set
	    // before the failing step keep their new defaults and the rest keep their previous values.
	    MainFrm.ErrObj.ProcError("TitoloFormativo","OnInit",e );

		MainFrm.DTTObj.ExitProc("AF1DED29-0F0E-432B-A089-E5203FA20331","On Init","",0,"Titolo Formativo");
	}
}

/**
 * Obtain the name of the document.
 * The script has to assign to the "Name" variable (the one passed as argument) the name of the document.
 * The system can use this name in non design items to show the doc in messages/menus/labels/choices
 * @param Name IDVariant, name to be assigned to the document.
 * @param NameType IDVariant, type of the name to assign.
 * @param CallerCollection IDCollection, collection from where the document is going to be shown.
 * @param CallerForm IDVariant, scripting object name of the form from which this request was initiated.
 * @param CallerFrame IDVariant, scripting object name of the frame from which this request was initiated.
 */
public void OnGetName(IDVariant Name,IDVariant NameType,IDCollection CallerCollection,IDVariant CallerForm,IDVariant CallerFrame) {
    StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		if ( !MainFrm.DTTObj.EnterProc("B114229C-B641-49EA-98F7-6E0DCA6CE980","On Get Name","",1,"Titolo Formativo") ) return;
		MainFrm.DTTObj.AddParameter("B114229C-B641-49EA-98F7-6E0DCA6CE980","8A9E4DE0-C0C6-497C-9C3D-65DF760449EE","Name",Name);
		MainFrm.DTTObj.AddParameter("B114229C-B641-49EA-98F7-6E0DCA6CE980","845303EA-37B0-4832-88A3-A079E479A802","Name Type",NameType);
		MainFrm.DTTObj.AddParameter("B114229C-B641-49EA-98F7-6E0DCA6CE980","80361CB9-9418-427D-A9CE-026002FD1919","Caller Collection",CallerCollection);
		MainFrm.DTTObj.AddParameter("B114229C-B641-49EA-98F7-6E0DCA6CE980","FB44096B-C96F-4E0E-92B6-D2914D80E5F2","Caller Form",CallerForm);
		MainFrm.DTTObj.AddParameter("B114229C-B641-49EA-98F7-6E0DCA6CE980","03957D0D-89B9-4B14-A735-9ECB24032F7F","Caller Frame",CallerFrame);

// Assign values for field Name
		MainFrm.DTTObj.AddAssign("B38C81D2-A5CB-4260-B1A5-7D0DA1801F68","Name := C\"Titoli Formativi\"","",Name);
		// The result reaches the caller only through the Name variant passed in. The text is the
		// same for every NameType, collection, form and frame.
		Name.set(new IDVariant("Titoli Formativi"));
		MainFrm.DTTObj.AddAssignNewValue("B38C81D2-A5CB-4260-B1A5-7D0DA1801F68","8A9E4DE0-C0C6-497C-9C3D-65DF760449EE",Name);
		
		MainFrm.DTTObj.ExitProc("B114229C-B641-49EA-98F7-6E0DCA6CE980","On Get Name","",1,"Titolo Formativo");
	} catch (Exception e) { 
		MainFrm.DTTObj.AddException("B114229C-B641-49EA-98F7-6E0DCA6CE980","On Get Name","",e);
	    MainFrm.ErrObj.ProcError("TitoloFormativo","OnGetName",e );

		MainFrm.DTTObj.ExitProc("B114229C-B641-49EA-98F7-6E0DCA6CE980","On Get Name","",1,"Titolo Formativo");
	}
}

/**
 * Invoked before ending any transaction for this document instance.
 */
public void OnEndTrans() {
    StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		if ( !MainFrm.DTTObj.EnterProc("73AE00E4-8697-4117-BDDD-6F5FE45BE9F9","On End Transaction","",0,"Titolo Formativo") ) return;
		IDVariant v_ISVALID;
		// These four fields are passed to DTTObj before validation, so their values are recorded
		// even when Validate fails.
		MainFrm.DTTObj.Add(getDESCRIZIONE().stringValue(),new IDVariant((long)(999)).intValue(),new IDVariant((long)(2)).intValue());
		MainFrm.DTTObj.Add(getTIPOLOGIPROP().stringValue(),new IDVariant((long)(999)).intValue(),new IDVariant((long)(2)).intValue());
		MainFrm.DTTObj.Add(getOREMINIME().stringValue(),new IDVariant((long)(999)).intValue(),new IDVariant((long)(2)).intValue());
		MainFrm.DTTObj.Add(getRICORRENZAME().stringValue(),new IDVariant((long)(999)).intValue(),new IDVariant((long)(2)).intValue());

		
		v_ISVALID = null;

// Assign values for field isValid
		MainFrm.DTTObj.AddAssign("329B4BD3-56CD-45EA-9E52-81A9C2FCE4DA","is Valid := Validate (??, ??)","",v_ISVALID);
		v_ISVALID = new IDVariant(Validate() );
		MainFrm.DTTObj.AddAssignNewValue("329B4BD3-56CD-45EA-9E52-81A9C2FCE4DA","2E81AF9D-83CB-4531-B0C5-A0F11B009666",v_ISVALID);

		MainFrm.DTTObj.AddIf("332BBE80-7F36-457E-A4B1-76552FE24551","IF is Valid","");
		MainFrm.DTTObj.AddToken("332BBE80-7F36-457E-A4B1-76552FE24551","2E81AF9D-83CB-4531-B0C5-A0F11B009666",1376256,"is Valid",v_ISVALID.booleanValue());
		// SaveAdditionalProp, SaveCollections and the VALIDTITLES registration all run only when
		// Validate returns true. An invalid document ends the transaction without any of them.
		if (v_ISVALID.booleanValue() ) {
			MainFrm.DTTObj.EnterIf("332BBE80-7F36-457E-A4B1-76552FE24551","IF is Valid","");
			MainFrm.DTTObj.AddSubProc("986DE547-F1A6-4555-BA30-4D105D31A670","Titolo Formativo.Save Additional Prop","");
				SaveAdditionalProp();
				
			MainFrm.DTTObj.AddSubProc("1B84596D-F704-4710-8919-4C2A838E1A9E","Titolo Formativo.Save Collections","");
				SaveCollections();
			MainFrm.DTTObj.AddIf("E27ECC81-705B-4DC0-B258-97B5BFB57C19","IF ID STATO CESPITE = Attivo - In Servizio","");
			MainFrm.DTTObj.AddToken("E27ECC81-705B-4DC0-B258-97B5BFB57C19","BD882566-B035-4198-883E-94E756B32A11",1376256,"ID STATO CESPITE",getIDSTATOCESPI());
					MainFrm.DTTObj.AddToken("E27ECC81-705B-4DC0-B258-97B5BFB57C19","6A51A3E5-952C-4051-8C00-F4A59D308285",589824,"Attivo - In Servizio",new IDVariant((long)1));
			// Only state 1, labelled "Attivo - In Servizio", registers the document in VALIDTITLES
			// under its ID. No branch here removes it from VALIDTITLES for other states.
			if (getIDSTATOCESPI().equals(new IDVariant((long)1),true)) 
			{
				MainFrm.DTTObj.EnterIf("E27ECC81-705B-4DC0-B258-97B5BFB57C19","IF ID STATO CESPITE = Attivo - In Servizio","");
				MainFrm.DTTObj.AddSubProc("92750601-E63C-4DAE-9A07-E652B630E859","Valid Titles.Set Object","");
				MainFrm.DTTObj.AddParameter("92750601-E63C-4DAE-9A07-E652B630E859","F72C3F6B-D028-4B95-959C-2F5F9A8C23B6","Key",getID());
				MainFrm.DTTObj.AddParameter("92750601-E63C-4DAE-9A07-E652B630E859","8519B596-E01A-43E0-B823-DFA385BE3AF3","Object",this);
				MainFrm.VALIDTITLES.set_Object(getID(),this);
			
			}
			MainFrm.DTTObj.EndIfBlk("E27ECC81-705B-4DC0-B258-97B5BFB57C19");		

		}
		MainFrm.DTTObj.EndIfBlk("332BBE80-7F36-457E-A4B1-76552FE24551");
		
		MainFrm.DTTObj.ExitProc("73AE00E4-8697-4117-BDDD-6F5FE45BE9F9","On End Transaction","",0,"Titolo Formativo");
	} catch (Exception e) { 
		MainFrm.DTTObj.AddException("73AE00E4-8697-4117-BDDD-6F5FE45BE9F9","On End Transaction","",e);
	    MainFrm.ErrObj.ProcError("TitoloFormativo","OnEndTransaction",e );

		MainFrm.DTTObj.ExitProc("73AE00E4-8697-4117-BDDD-6F5FE45BE9F9","On End Transaction","",0,"Titolo Formativo");
	}
}

//endregion Document Events
   
}

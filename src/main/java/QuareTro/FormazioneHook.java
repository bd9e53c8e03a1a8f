package QuareTro;

import QappCore.QappCommand;
import QappCore.QappCommandParameters;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class FormazioneHook extends QappCommand {
	// Variabili in istanza (locali a ciascuna istanza del documento)
	private MyWebEntryPoint  MainFrm;
	private IMDBObj          IMDB;
	// Variabili statiche (locali a tutte le istanze dell'oggetto)
	// Se viene fornito il nome della classe su cui si vuole istanziare viene memorizzato qui
	private static String ClassName    = null;
	// MAX_VARS indica il numero di variabili aggiuntive di DTT che l'utente eventualmente definisce
	public static int MAX_VARS         = 0;
	// BASE_VARS indica il numero di variabili di DTT utilizzate dalla classe base
	public static int BASE_VARS        = 17;
	// BASE_COLLS indica il numero di collezioni contenute nella classe base
	public static int BASE_COLLS       = 0;
	
	/**
	 * Metadata shared by every instance, built once by GetDOMD_FormazioneHook and then returned as
	 * is on each later call.
	 */
	private static DOMDObj MDOFormazioneHook;
	
	
		
	
	// Metodo Statico per la creazione dell'IMDB per questo oggetto se richiesto esplicitamente
	public static void ImdbInit(IMDBObj IMDB) {
	};

	// Costruttore della classe (Default)
	public FormazioneHook() {
	}

	// Altro costruttore della classe
	public FormazioneHook(MyWebEntryPoint w, IMDBObj imdb) {
		// With a null entry point nothing is wired, so a caller must call SetMainFrm before using
		// frame-dependent members.
		if (w!=null) SetMainFrm(w,imdb);
	}

	// Referenze alla MyWebEntryPoint e all'IMDB
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Replacement is accepted only for a non-null imdb when none is held yet or when the new
		// one reports a larger DBSize; for example a held size of 10 is replaced by 12 but not by
		// 8.
		boolean IMDBChanged = ((imdb!=null) &&
			(IMDB==null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged) {
			// The entry point is taken only the first time; later calls can swap the IMDB but
			// never the frame.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// The variant slots are allocated once, MAX_VARS+BASE_VARS wide (17 with the current
			// values), and metadata initialization runs right after so it can fill them.
			if (aVars==null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are indexed from 1; with the metadata built here SetNumColl(0) makes the
			// loop run zero times.
			for (int i=1; i<=MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is wired to the QappCore object's frame and IMDB rather than to the
			// ones kept in this instance, so MainFrm must already be non-null here.
			mainfrm = MainFrm.QappCoreObject.MainFrm;
			imdb = MainFrm.QappCoreObject.IMDB;
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	// Attiva il redraw dell'interfaccia a valle dell'esecuzione delle action
	public void RefreshUI() {
		if (MainFrm!=null)
		    MainFrm.set_RefreshUI(true);
	}

	// Rende disponibile la lista dei documenti modificati anche qui
	public LinkedList GetModifiedList() {
		if (MainFrm!= null) return MainFrm.DOModifiedList;
		return null;
	}

	// Questo metodo rende accessibile la schema cache
	public HashMap GetSchemaCache() {
		if (MainFrm!=null) return MainFrm.SchemaCache;
		return null;
	}

	// Ridefinito nelle classi derivate dagli oggetti
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	public static synchronized DOMDObj GetDOMD_FormazioneHook() {
		// The class lock makes concurrent first callers build the shared metadata only once.
		if(MDOFormazioneHook!=null) return MDOFormazioneHook;
		MDOFormazioneHook = new DOMDObj();
		MDOFormazioneHook.ObjTag = "FormazioneHook";
		MDOFormazioneHook.ObjGUID = "E6AC11A2-933E-474F-919A-8035D4776057";
		MDOFormazioneHook.UIName = "Formazione Hook";
		MDOFormazioneHook.Services = 0;
		// BaseProps matches BASE_VARS, the 17 slots SetMainFrm allocates for the base class.
		MDOFormazioneHook.BaseProps = 17;
		MDOFormazioneHook.BaseOtherProps = 1;
		MDOFormazioneHook.BaseColls = 0;
		try {
			// A failure to read the QappCommand metadata is swallowed, leaving BaseMD unset while
			// the rest is still filled in.
			MDOFormazioneHook.BaseMD = QappCore.MyMDOInit.GetMetaData("QappCommand");
		} catch (Exception e) {}
		MDOFormazioneHook.SetNumProp(0);
		MDOFormazioneHook.SetNumOtherProp(0);
		MDOFormazioneHook.SetNumColl(0);
		return MDOFormazioneHook;
	}

	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_FormazioneHook();
		// Leggo i metadati per la generica form
		com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
		// Lookup failures are logged to standard error and turn into a null result, so callers
		// must check for null.
		return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
		System.err.println("[FormazioneHook.GetMD] Exception while computing MetaData: "+e);
		return null;
		}
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
		IDDocument d = MyMDOInit.CreateDocument(ClassName);
		// The entry point is asked only when the metadata initializer yields nothing; if both fail
		// the call on d below throws, the catch logs it and null is returned.
		if(d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
		d.SetMainFrm(MainFrm, IMDB);
		return d;
		}catch (Exception e) {
		System.err.println("[FormazioneHook.CreateDocument] Exception while creating document: "+e);
		return null;
		}
	}

	// Inizializza i valori di default
	public void InitDefaults() {
		super.InitDefaults();
	}

	// Inizializzazione dell'istanza
	public void Init() throws Exception {
		// Defaults are set before metadata initialization so the latter can override them.
		InitDefaults();
		MDOInit.Init(this);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx,NewValue);
	}

	// Questo metodo permette di ottenere il valore originale di quelle proprietà che non hanno un valore visualizzabile (e.g. HWND, IDispatch, etc)
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx,NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	// Questo metodo fornisce la parte iniziale della query SQL necessaria per materializzare l'oggeto
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	// Questo metodo fornisce la query SQL della sorgente dei valori
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		// A newly allocated array holds null in every slot, so this test holds and the statement
		// is produced by the base class.
		if (SqlText[0]==null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++) {
			if (SqlText[i]!=null) {
				SQL.append(SqlText[i]);
				if (i==2) {
					// Chiama il Query Server per chiedere la parte conclusiva della clausola WHERE
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					// The extra condition is added only when the query handler returns non-empty
					// text, joined with "where" or "and" depending on whether the third fragment
					// is empty.
					if (AddWC.stringValue().length()>0)	{
						// Aggiunge la clausola WHERE se non c'è e aggiunge l'AND se c'è
						if (SqlText[i].length()==0) SQL.append(" where ");
						else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	// Validazione "interna" dei campi
	public void InternalValidate(int Reason, IDVariant bError) {
		com.progamma.doc.MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	}

	// Factory function per l'oggetto
	public static FormazioneHook CreateFormazioneHook() {
		return CreateFormazioneHook(null,null);
	}

	public static FormazioneHook CreateFormazioneHook(Object mainfrm, Object imdb) {
		return CreateFormazioneHook(mainfrm,imdb,null);
	}

	public static FormazioneHook CreateFormazioneHook(Object mainfrm, Object imdb, Object mainfrmCF) {
		FormazioneHook newobj = null;
		// No registered class name means plain construction; once SetClassName has run, every
		// later call goes through the application's document factory instead.
		if (ClassName==null)
			// Default Factory Executed as standard class
			newobj = new FormazioneHook((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else {
			// Class Factory behavior as specified by component file
			if (mainfrm==null) mainfrm = (Object)mainfrmCF;
			if (mainfrm!=null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name with no dot is created by the application itself; the created document is
				// cast, so it must be this class or a subclass.
				if (ClassName.lastIndexOf('.')==-1)
				newobj = (FormazioneHook) app.CreateDocument(ClassName);
				else {
				// Se il nome è gerarchico separa il namespace del componente dal nome della classe
				String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
				WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
				if (cmp!=null)
					newobj = (FormazioneHook)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
				else {
					// A missing component is only recorded as a message with the class name as
					// parameter, and null is returned.
					app.getDTTObj().AddMsg(1,"",191,"CreateFormazioneHook","Can't find component "+CompNameSpace+" while handling FormazioneHook class factory");
					app.getDTTObj().AddParameter("","","ClassName",ClassName);
				}
				}
			}
		}
		return newobj;
	}

	public static synchronized void SetClassName(String cn) {
		// The name is static, so it changes the factory behaviour for all later calls in the
		// process.
		ClassName = cn;
	}

	// Associa un concetto a una precisa proprietà
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_FormazioneHook();
		DOMDProp MPR = (DOMDProp)MD.GetProp(((IDVariant)PropIdx).intValue());
		// Locking on the property object keeps concurrent writers of the shared metadata from
		// interleaving.
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may rewrite the form name; an empty name after it means no form is opened and
		// null is returned.
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, (IDDocument)this);
		return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof FormazioneHook;
	}

	public static String GetClassName(boolean FullName) {
		// With FullName false and a packaged class the package prefix and its dot are dropped,
		// e.g. "QuareTro.FormazioneHook" becomes "FormazioneHook".
		return (FullName)? FormazioneHook.class.getName():
			(Glb.ClassWithPackage(FormazioneHook.class))?FormazioneHook.class.getName().substring(FormazioneHook.class.getPackage().getName().length()+1):
			FormazioneHook.class.getName();
	}

	public int initialize() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// When EnterProc refuses entry the method returns 0 without configuring anything.
			if (!MainFrm.DTTObj.EnterProc("C8DCDE1F-01C6-4F83-BB99-89694BEDFC8D", "initialize", "", 3, "Formazione Hook"))
				return 0;
			QappCommandParameters qcp = null;
			// Each assignment is bracketed by AddAssign and AddAssignNewValue, so the DTTObj
			// records the value before and after it; the real work is only the set calls in
			// between.
			MainFrm.DTTObj.AddAssign("B60885C7-FA98-4D30-AD2F-1AFFDCC77B73", "qcp := new ()", "", qcp);
			// The parameters are bound to the QappCore object's frame and IMDB, matching what
			// SetMainFrm handed to the base class.
			qcp = new QappCommandParameters(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
			MainFrm.DTTObj.AddAssignNewValue("B60885C7-FA98-4D30-AD2F-1AFFDCC77B73", "042767E4-CB85-4AF2-BECD-350BD60E7C06", qcp);
			 
			MainFrm.DTTObj.AddAssign("E44FC3AB-75EF-471F-955E-E35339A63592", "qcp.Destination := Custom Hook", "", qcp.getDESTINATION());
			MainFrm.DTTObj.AddToken("E44FC3AB-75EF-471F-955E-E35339A63592", "07A68585-0C8E-4A3A-A12E-F8275257735A", 0x90000, "Custom Hook", new IDVariant("CH"));
			qcp.setDESTINATION(new IDVariant("CH"));
			MainFrm.DTTObj.AddAssignNewValue("E44FC3AB-75EF-471F-955E-E35339A63592", "042767E4-CB85-4AF2-BECD-350BD60E7C06", qcp.getDESTINATION());
			MainFrm.DTTObj.AddAssign("245CCDA5-DDB2-4F36-B069-C7E83E51E5B3", "qcp.Browser := false", "", qcp.getBROWSER());
			MainFrm.DTTObj.AddToken("245CCDA5-DDB2-4F36-B069-C7E83E51E5B3", "78B75DA4-DBDF-11D4-900E-726096000000", 0x90000, "false", new IDVariant(0L));
			qcp.setBROWSER(new IDVariant(0L));
			MainFrm.DTTObj.AddAssignNewValue("245CCDA5-DDB2-4F36-B069-C7E83E51E5B3", "042767E4-CB85-4AF2-BECD-350BD60E7C06", qcp.getBROWSER());
			MainFrm.DTTObj.AddAssign("F05AEA37-B2FB-4268-8565-DB1039B519D4", "qcp.Async := true", "", qcp.getASYNC());
			// Boolean true is passed as -1 and false as 0, as the recorded "true" and "false"
			// tokens show.
			MainFrm.DTTObj.AddToken("F05AEA37-B2FB-4268-8565-DB1039B519D4", "78B75DA3-DBDF-11D4-900E-726096000000", 0x90000, "true", new IDVariant(-1L));
			qcp.setASYNC(new IDVariant(-1L));
			MainFrm.DTTObj.AddAssignNewValue("F05AEA37-B2FB-4268-8565-DB1039B519D4", "042767E4-CB85-4AF2-BECD-350BD60E7C06", qcp.getASYNC());
			MainFrm.DTTObj.AddAssign("6439D08D-55C2-4C69-A7A4-DB89A7F7B9C1", "qcp.Call Should Be Executed := false", "", qcp.getCALLSHOBEEXE());
			MainFrm.DTTObj.AddToken("6439D08D-55C2-4C69-A7A4-DB89A7F7B9C1", "78B75DA4-DBDF-11D4-900E-726096000000", 0x90000, "false", new IDVariant(0L));
			qcp.setCALLSHOBEEXE(new IDVariant(0L));
			MainFrm.DTTObj.AddAssignNewValue("6439D08D-55C2-4C69-A7A4-DB89A7F7B9C1", "042767E4-CB85-4AF2-BECD-350BD60E7C06", qcp.getCALLSHOBEEXE());
			MainFrm.DTTObj.AddAssign("BF521A51-241E-4FFE-92C8-8FECE10070B4", "qcp.Silent := false", "", qcp.getSILENT());
			MainFrm.DTTObj.AddToken("BF521A51-241E-4FFE-92C8-8FECE10070B4", "78B75DA4-DBDF-11D4-900E-726096000000", 0x90000, "false", new IDVariant(0L));
			qcp.setSILENT(new IDVariant(0L));
			MainFrm.DTTObj.AddAssignNewValue("BF521A51-241E-4FFE-92C8-8FECE10070B4", "042767E4-CB85-4AF2-BECD-350BD60E7C06", qcp.getSILENT());
			MainFrm.DTTObj.AddSubProc("BC3A802F-BE08-432F-B988-9CFB4DAA8364", "qcp.set Custom Hook", "");
			// The hook name set here is the one recorded with the custom hook destination "CH" set
			// above.
			qcp.setCustomHook(new IDVariant("AfterSave"));
			IDVariant formaClassId = null;
			MainFrm.DTTObj.AddAssign("B87905D1-C2B7-4436-BFA9-4BD193BE7AEE", "formazione Class ID := To String (Setting ID Classe Formazione)", "", formaClassId);
			MainFrm.DTTObj.AddToken("B87905D1-C2B7-4436-BFA9-4BD193BE7AEE", "CE27AEDA-BCCE-44D3-A41B-01AC0DB16A75", 0x50000, "ID Classe Formazione", IMDB.Value(IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETTIDCLAFOR, 0));
			// The configured setting value is read from row 0 of the settings table and converted
			// to a string before being passed to SetData.
			formaClassId = IDL.ToString(IMDB.Value(IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETTIDCLAFOR, 0));
			MainFrm.DTTObj.AddAssignNewValue("B87905D1-C2B7-4436-BFA9-4BD193BE7AEE", "AF433352-D7F2-4C4A-9A3F-81077FE573C3", formaClassId);
			MainFrm.DTTObj.AddSubProc("FCDCD20F-956E-4FD4-B777-E93E1F7011C9", "Qapp Command.Set Data", "");
			// All parameter fields must be set before this call, since qcp is handed over as built
			// at this point.
			super.SetData(qcp, new IDVariant(14L), new IDVariant("Ricalcola gap"), new IDVariant("Recompute gap"), new IDVariant(""), new IDVariant(""), new IDVariant("N"), new IDVariant(1L), formaClassId, new IDVariant(0L));
			MainFrm.DTTObj.ExitProc("C8DCDE1F-01C6-4F83-BB99-89694BEDFC8D", "initialize", "", 3, "Formazione Hook");
// 0 signals success; the catch below returns -1 after reporting the error and closing the DTTObj
// procedure entry.
return 0;
		}
		catch (Exception ex) {
			MainFrm.DTTObj.AddException("C8DCDE1F-01C6-4F83-BB99-89694BEDFC8D", "initialize", "", ex);
			MainFrm.ErrObj.ProcError("FormazioneHook", "initialize", ex);
			MainFrm.DTTObj.ExitProc("C8DCDE1F-01C6-4F83-BB99-89694BEDFC8D", "initialize", "", 3, "Formazione Hook");
			return -1;
		}
	}

	public int execute() {
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// A refused entry returns 0 without processing any rows.
			if (!MainFrm.DTTObj.EnterProc("E48DC995-EF18-4C61-ACB5-E3162A674DE6", "execute", "", 3, "Formazione Hook"))
				return 0;
			IDVariant idEvento = null;
			MainFrm.DTTObj.AddAssign("E5710268-2E80-4E84-8D5A-D62DE1E57EA4", "IDEvento := To Integer (Runtime Parameters.Mainid)", "", idEvento);
			if (super.RUNTIMPARAME != null) MainFrm.DTTObj.AddToken("E5710268-2E80-4E84-8D5A-D62DE1E57EA4", "13438371-FA49-4E28-9251-5E9208F43A90", 0x150000, "Runtime Parameters.Mainid", super.RUNTIMPARAME.getMAINID());
			// The runtime MAINID is converted to an integer; only a value above 0 triggers the row
			// processing below.
			idEvento = IDL.ToInteger(super.RUNTIMPARAME.getMAINID());
			MainFrm.DTTObj.AddAssignNewValue("E5710268-2E80-4E84-8D5A-D62DE1E57EA4", "6ECE330A-AACF-4B82-B7F2-1E4E11B8232E", idEvento);
			MainFrm.DTTObj.AddIf("C21B0D9E-148E-4A03-98CA-5CAEE47F5D4A", "IF IDEvento > 0", "");
			MainFrm.DTTObj.AddToken("C21B0D9E-148E-4A03-98CA-5CAEE47F5D4A", "6ECE330A-AACF-4B82-B7F2-1E4E11B8232E", 0x150000, "IDEvento", idEvento);
			if (idEvento.compareTo(new IDVariant(0L),true) > 0) {
				MainFrm.DTTObj.EnterIf("C21B0D9E-148E-4A03-98CA-5CAEE47F5D4A", "IF IDEvento > 0", "");
				int dttCount = 0;
				MainFrm.DTTObj.AddForEach("E38E8DA3-06F6-4EA1-B289-2ED5931DE0E8", "FOR EACH Riferimenti ROW", "");
				SQL = new StringBuffer();
				SQL.append("select "); 
				SQL.append("  A.ID_FOR_ALL as VIDDIPENDENT ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCES A ");
				// Both values pass through IDL.CSql for the current database object before being
				// placed in the SQL text, and the query keeps only rows with the matching
				// reference type and this event.
				SQL.append("where (A.ID_EVA_REFERENCE_TYPES = "+IDL.CSql(MainFrm.MainFrm.RIFADDESPERS,1,MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (A.ID_EVENTO = "+IDL.CSql(idEvento,1,MainFrm.QualibusDBObject.DBO())+") ");
				MainFrm.DTTObj.AddToken("E38E8DA3-06F6-4EA1-B289-2ED5931DE0E8", "E38E8DA3-06F6-4EA1-B289-2ED5931DE0E8", 0x0, "SQL", SQL.toString());
				IDCachedRowSet riferimenti = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				// The cursor is advanced once before the loop; on an empty result EOF already
				// holds, no move happens and the loop body never runs.
				if(!riferimenti.EOF()) riferimenti.MoveNext();
				MainFrm.DTTObj.EndQuery("E38E8DA3-06F6-4EA1-B289-2ED5931DE0E8");
				MainFrm.DTTObj.AddDBDataSource(riferimenti, SQL);
				while(!riferimenti.EOF()) {
					dttCount++;
					// CheckLoop can stop the iteration early; rows left unread are then skipped,
					// and the rowset is still closed below.
					if (!MainFrm.DTTObj.CheckLoop("E38E8DA3-06F6-4EA1-B289-2ED5931DE0E8", dttCount)) {
						break;
					}
					// A failure while loading or recomputing one employee is reported here, and the
					// loop moves on to the next row.
					try {
						Employee employee = null;
						MainFrm.DTTObj.AddAssign("754E8282-FD89-4B43-B2B4-BB712F0A7B06", "e := new ()", "", employee);
						// A fresh Employee per row keeps state from one row from leaking into the
						// next.
						employee = new Employee(MainFrm, IMDB);
						MainFrm.DTTObj.AddAssignNewValue("754E8282-FD89-4B43-B2B4-BB712F0A7B06", "801AB246-E8D3-4DB9-8158-95E133F702EB", employee);
						MainFrm.DTTObj.AddAssign("B7AD4CDD-67A8-4D90-925A-8A1E708B00EC", "e.ID := Riferimento v IDDipendente", "", employee.getID());
						MainFrm.DTTObj.AddToken("B7AD4CDD-67A8-4D90-925A-8A1E708B00EC", "1B18E330-1B60-431F-A73F-D9E387A42E5B", 0x150000, "v IDDipendente", new IDVariant(riferimenti.Get("VIDDIPENDENT")));
						employee.setID(new IDVariant(riferimenti.Get("VIDDIPENDENT")));
						MainFrm.DTTObj.AddAssignNewValue("B7AD4CDD-67A8-4D90-925A-8A1E708B00EC", "801AB246-E8D3-4DB9-8158-95E133F702EB", employee.getID());
						MainFrm.DTTObj.AddSubProc("17EA5AF9-92AB-4B68-A799-78BD2F6EF81E", "e.Load From DB", "");
						MainFrm.DTTObj.AddParameter("17EA5AF9-92AB-4B68-A799-78BD2F6EF81E", "DCAED12E-3288-4AF2-8C8F-99C16851C97C", "Children Level", new IDVariant(0L));
						// Loading with children level 0 must precede the gap computation, which
						// works on the loaded employee.
						employee.LoadFromDB(new IDVariant(0L).intValue());
						MainFrm.DTTObj.AddSubProc("9835FD94-FA7D-4AF5-82CD-2B71A67BDFFA", "e.compute Gap For Single Employee", "");
						employee.computeGapForSingleEmployee();
					}
					catch (Exception e) {
						MainFrm.DTTObj.AddException("E48DC995-EF18-4C61-ACB5-E3162A674DE6", "execute", "", e);
						MainFrm.ErrObj.ProcError("FormazioneHook", "execute", e);
						// One failing row sets the status to -1 without stopping the loop, so with
						// three rows and the second failing all three are tried and -1 is
						// returned.
						ReturnStatus = -1;
					}
					riferimenti.MoveNext();
				}
				riferimenti.Close();
				MainFrm.DTTObj.EndForEach("E38E8DA3-06F6-4EA1-B289-2ED5931DE0E8", "FOR EACH Riferimenti ROW", "", dttCount);
			}
			MainFrm.DTTObj.EndIfBlk("C21B0D9E-148E-4A03-98CA-5CAEE47F5D4A");
			MainFrm.DTTObj.ExitProc("E48DC995-EF18-4C61-ACB5-E3162A674DE6", "execute", "", 3, "Formazione Hook");
// The status is 0 when every row succeeded or no row was processed, and -1 when any row failed.
return ReturnStatus;
		}
		catch (Exception ex) {
			MainFrm.DTTObj.AddException("E48DC995-EF18-4C61-ACB5-E3162A674DE6", "execute", "", ex);
			MainFrm.ErrObj.ProcError("FormazioneHook", "execute", ex);
			MainFrm.DTTObj.ExitProc("E48DC995-EF18-4C61-ACB5-E3162A674DE6", "execute", "", 3, "Formazione Hook");
			// An error outside the per-row block ends the method at once with -1, after the same
			// reporting used for row failures.
			return -1;
		}
	}
}

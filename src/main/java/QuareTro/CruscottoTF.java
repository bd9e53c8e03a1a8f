/*
 * Defines a command document that plugs into the shared command framework and opens a dashboard
 * form filtered to one main id. SetMainFrm must run before the rule methods, because initialize
 * and execute dereference the frame and its trace object without checks. initialize registers the
 * command's fixed parameters through the inherited SetData, and execute builds a search criteria,
 * runs a data query and either hands the results to the dashboard form or raises an alert.
 * Metadata is one lazily built static object shared by every instance, so changes made through
 * SetPropertyConcept affect all of them.
 */
package QuareTro;

import QappCore.QappCommand;
import QappCore.QappCommandParameters;

import com.progamma.IDArray;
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

public class CruscottoTF extends QappCommand {

	/**
	 * Owning frame, set once by the first SetMainFrm call and never replaced afterwards; most
	 * accessors below return null while it is still unset.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * Optional fully or partly qualified class name used by the CreateCruscottoTF factory; null
	 * means instances are built directly with the constructor.
	 */
	static private String ClassName = null;

	/**
	 * MAX_VARS plus BASE_VARS gives the size of the inherited value array, 0 + 17 = 17 slots,
	 * matching BaseProps in the metadata.
	 */
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 17;
	public static int BASE_COLLS = 0;
		
	/**
	 * Cached metadata, built on first request by GetDOMD_CruscottoTF and reused by every instance
	 * afterwards.
	 */
	private static DOMDObj MDOCruscottoTF;

	public static void ImdbInit(IMDBObj IMDB) {
        
	}

	public CruscottoTF() {
	}

	/**
	 * A null frame leaves the document unbound; SetMainFrm must then be called before any rule
	 * runs.
	 */
	public CruscottoTF(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) {
			SetMainFrm(w, imdb);
		}
	}

	/**
	 * Rebinds only on the first call or when the new database object reports a larger DBSize. For
	 * example, a stored size of 10 and an incoming size of 12 rebinds, while an incoming size of 8
	 * is ignored.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged;

		IMDBChanged = false;
		if (imdb != null) {
			// A first call always counts as a change because there is no previous database object
			// to compare against.
			if ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize())) {
				IMDBChanged = true;
			}
		}
		if ((MainFrm == null) || IMDBChanged) {
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint) mainfrm;
			}
			IMDB = (IMDBObj) imdb;
			// The value array and the initial values are set up only once, so later rebinds keep
			// the values already stored.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
            DOMDObj MD;
            int i;
            IDCollection c;
			MD = GetMD();
			// Collections are indexed from 1 up to the metadata count; each one receives the frame
			// and the caller's database argument, before the parameters are reassigned below.
			for (i = 1; i <= MD.GetNumColl(); i++) {
				c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The superclass is bound to the frame and database held by the frame's core object,
			// not to the arguments passed in.
			mainfrm = MainFrm.QappCoreObject.MainFrm;
			imdb = MainFrm.QappCoreObject.IMDB;
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return (Object) this.MainFrm;
	}

	/**
	 * Each of these accessors forwards state owned by the frame and yields null while no frame is
	 * bound.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		} else {
			return null;
		}
	}

	public Object GetIMDB() {
		return (Object) this.IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		}
	}

	public LinkedList GetModifiedList() {
		if (MainFrm != null) {
			return MainFrm.DOModifiedList;
		} else {
			return null;
		}
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null) {
			return MainFrm.SchemaCache;
		} else {
			return null;
		}
	}

	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	/**
	 * Synchronized, so concurrent first calls build the shared metadata only once; later calls
	 * return the cached object.
	 */
	public synchronized static DOMDObj GetDOMD_CruscottoTF() {
		if (MDOCruscottoTF != null) {
			return MDOCruscottoTF; 
		}
		MDOCruscottoTF = new DOMDObj();
		MDOCruscottoTF.ObjTag = "CruscottoTF";
		MDOCruscottoTF.ObjGUID = "4A7EA09B-5ABF-4B36-8955-F841CC6A8630";
		MDOCruscottoTF.UIName = "Cruscotto TF";
		MDOCruscottoTF.Services = 0;
		// The base counts (17 props, 1 other prop, 0 collections) come from the inherited command,
		// while the own counts set below are all zero.
		MDOCruscottoTF.BaseProps = 17;
		MDOCruscottoTF.BaseOtherProps = 1;
		MDOCruscottoTF.BaseColls = 0; 
        
		try {
			// A failure to load the parent metadata is swallowed and leaves BaseMD unset, while
			// the rest of the metadata is still returned.
			MDOCruscottoTF.BaseMD = QappCore.MyMDOInit.GetMetaData("QappCommand");
		} catch (Exception ignore) {}

		MDOCruscottoTF.SetNumProp(0);
		MDOCruscottoTF.SetNumOtherProp(0);
		MDOCruscottoTF.SetNumColl(0);

		return MDOCruscottoTF;
	}
	
	/**
	 * Every call reruns the connector's metadata setup against the current frame on the shared
	 * object.
	 */
	public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CruscottoTF();
		IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
	}
	
	/**
	 * Returns null after logging to standard error when the lookup throws.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[CruscottoTF.GetMD] Exception while computing MetaData: " + e);
		}
		return null;
	}

	/**
	 * The local factory is tried first and the frame is the fallback. The resulting document is
	 * bound to this document's frame and database, and any exception is logged and turns into a
	 * null result.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d;
			d = MyMDOInit.CreateDocument(ClassName);
			if (d == null) {
				if (MainFrm != null) {
					d = MainFrm.CreateDocument(ClassName);
				}
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d; 
		} catch (Exception e) {
			System.err.println("[CruscottoTF.CreateDocument] Exception while creating document: " + e);
		}
		return null;
	}

	public void InitDefaults() {
		super.InitDefaults();
	}

	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);        
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	/**
	 * The parts array holds six SQL fragments joined in order, and the fragment at index 2 is
	 * treated as the where clause. Whenever the first fragment is null, building is left to the
	 * superclass.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,
			IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
        StringBuffer SQL;
		int i;
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		SQL = new StringBuffer();
		for (i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				// For example, an empty fragment 2 and an extra condition "x = 1" give " where x =
				// 1"; a non-empty fragment instead gets " and x = 1" appended after it.
				if (i == 2) { // Where clause: append additional conditions supplied by the document
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0) {
							SQL.append(" where ");
						} else {
							SQL.append(" and "); 
						}
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	}

	public static CruscottoTF CreateCruscottoTF() {
		return CreateCruscottoTF(null, null);
	}

	public static CruscottoTF CreateCruscottoTF(Object mainfrm, Object imdb) {
		return CreateCruscottoTF(mainfrm, imdb, null);
	}

	/**
	 * With a qualified name such as "A.B.Name", the namespace is "A.B" and the component is asked
	 * for "Name"; a name without a dot is created by the application itself. If no frame is
	 * available from either argument, the result is null.
	 */
	public static CruscottoTF CreateCruscottoTF(Object mainfrm, Object imdb, Object mainfrmCF) {
		CruscottoTF newobj = null;
		if (ClassName == null) {
			newobj = new CruscottoTF((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else {
			if (mainfrm == null) {
				mainfrm = mainfrmCF;
			}
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) {
					// No "dot" -> default package
					// there isn't a namespace, invoke CreateDocument on Application
					newobj = (CruscottoTF)(app.CreateDocument(ClassName));							
				} else {
					// If there is a qualified name, there should be a namespace: components must be involved!
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (CruscottoTF) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						// A missing component is reported through the application's trace object
						// and the factory returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateCruscottoTF", "Can't find component " + CompNameSpace + " while handling CruscottoTF class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Writes the concept into the shared static metadata, so every instance sees the change;
	 * locking on the property object keeps concurrent writers apart.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_CruscottoTF();
        DOMDProp MPR;
		MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}
	
    /**
     * OnShow may replace the form name held in the variant; an empty name suppresses the form and
     * yields null, otherwise a new form is opened with this document attached.
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        } else {
            return null;
        }
    }
	
	public static boolean IsMyInstance(Object obj) {
		return obj instanceof CruscottoTF;
	}

	public static String GetClassName(boolean FullName) {
		// The short name drops the package and its dot. For example, "QuareTro.CruscottoTF"
		// becomes "CruscottoTF".
		return FullName ? CruscottoTF.class.getName() : (Glb.ClassWithPackage(CruscottoTF.class) ? CruscottoTF.class.getName().substring(CruscottoTF.class.getPackage().getName().length() + 1) : CruscottoTF.class.getName());
	}

	// MEMBER METHODS
	
	public int initialize () {
		// PrevJMLs, TransCount and ReturnStatus follow the common rule template and are not read
		// afterwards.
		StringBuffer PrevJMLs = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try { 
			// DTT++
			TransCount = 0;

			// When the trace object declines entry, the rule body is skipped and success (0) is
			// reported.
			if (!MainFrm.DTTObj.EnterProc("3BD4F0D2-BE79-4DA5-9412-1B1FEBF47857", "initialize", "", 3, "Cruscotto TF")) {
				return 0;
			}

			QappCommandParameters v_QCP = null;
			// Each assignment is bracketed by trace calls, one recording the old value and one the
			// new value, so that the trace mirrors the sequence of steps.
			MainFrm.DTTObj.AddAssign("6E74ACA4-6A46-4F70-B67D-40F8FD163C6A", "qcp := new ()", "", v_QCP);
			v_QCP = new QappCommandParameters(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
			MainFrm.DTTObj.AddAssignNewValue("6E74ACA4-6A46-4F70-B67D-40F8FD163C6A", "86EE9ADA-39B5-4CE9-BC52-2AD029B12C2F", v_QCP);
			MainFrm.DTTObj.AddAssign("BFAD5C41-5ED9-4EBD-A080-82B929D86F26", "qcp.Destination := Pagina di TabControl", "", v_QCP.getDESTINATION());
			MainFrm.DTTObj.AddToken("BFAD5C41-5ED9-4EBD-A080-82B929D86F26", "AA5127BE-7FAE-4702-9585-923DB89B16B0", 589824, "Pagina di TabControl", new IDVariant("PT"));
			v_QCP.setDESTINATION(new IDVariant("PT"));
			MainFrm.DTTObj.AddAssignNewValue("BFAD5C41-5ED9-4EBD-A080-82B929D86F26", "86EE9ADA-39B5-4CE9-BC52-2AD029B12C2F", v_QCP.getDESTINATION());
			IDVariant v_IDTOFILTEFOR = null;
			MainFrm.DTTObj.AddAssign("8C85AFA4-877C-4404-9847-3669A4EC1DE7", "id To Filter For := To String (Setting ID Tipo Cespite TF)", "", v_IDTOFILTEFOR);
			MainFrm.DTTObj.AddToken("8C85AFA4-877C-4404-9847-3669A4EC1DE7", "FB0D5B56-11E3-4E8D-9804-CA061D04C672", 327680, "ID Tipo Cespite TF", IMDB.Value(IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETIDTIPCETF, 0));
			// Reads row 0 of the settings table and converts the setting to a string, which
			// becomes the filter value passed to SetData.
			v_IDTOFILTEFOR = IDL.ToString(IMDB.Value(IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETIDTIPCETF, 0));
			MainFrm.DTTObj.AddAssignNewValue("8C85AFA4-877C-4404-9847-3669A4EC1DE7", "99C41887-AE00-46B8-92D0-2184D9740E93", v_IDTOFILTEFOR);
			MainFrm.DTTObj.AddSubProc("F93BDCA0-5708-47EA-9E7E-3F4BE17F92BA", "Qapp Command.Set Data", "");
			// Registers this command's fixed identity values and parameters with the base command,
			// passing the "PT" destination set above and the filter string read from settings.
			super.SetData(v_QCP, new IDVariant(22L), new IDVariant("Qgap"), new IDVariant("Qgap"), new IDVariant("showGap16.png"), new IDVariant(""), new IDVariant("1"), new IDVariant(1L), v_IDTOFILTEFOR, new IDVariant(-1L));

			// Exit execution of current rule
			MainFrm.DTTObj.ExitProc("3BD4F0D2-BE79-4DA5-9412-1B1FEBF47857", "initialize", "", 3, "Cruscotto TF");
			return 0;
			// DTT--
		}
		catch (Exception _e) {
			// On any exception the error is traced and reported, and ExitProc still runs so that
			// enter and exit stay paired; -1 tells the caller the rule failed.
			MainFrm.DTTObj.AddException("3BD4F0D2-BE79-4DA5-9412-1B1FEBF47857", "initialize", "", _e);

			// Error handling code
			MainFrm.ErrObj.ProcError("CruscottoTF", "initialize", _e);
			MainFrm.DTTObj.ExitProc("3BD4F0D2-BE79-4DA5-9412-1B1FEBF47857", "initialize", "", 3, "Cruscotto TF");
			return -1;
		}
	}

	public int execute () {
		StringBuffer PrevJMLs = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try { 
			// DTT++
			TransCount = 0;

			if (!MainFrm.DTTObj.EnterProc("F23B2BD4-E9D6-4DC8-9522-EAFC9F0CA615", "execute", "", 3, "Cruscotto TF")) {
				return 0;
			}

			MainFrm.DTTObj.AddAssign("4DC983CF-C2EB-482E-9B88-8301F0BC00A0", "QPL Gap Formativo Exclude Home := true", "", MainFrm.MainFrm.EXCLUDEHOME);
			MainFrm.DTTObj.AddToken("4DC983CF-C2EB-482E-9B88-8301F0BC00A0", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
			// The value -1 is the variant form of true, as the trace text beside it shows; it
			// flags the frame's main form to exclude its home view.
			MainFrm.MainFrm.EXCLUDEHOME = new IDVariant(-1L);
			MainFrm.DTTObj.AddAssignNewValue("4DC983CF-C2EB-482E-9B88-8301F0BC00A0", "AAA7A556-16D2-4E55-B858-A20854200D2E", MainFrm.MainFrm.EXCLUDEHOME);
			MainFrm.DTTObj.AddAssign("1A7F692E-5501-42F6-9447-D404B4C3E535", "QPL Gap Formativo.Widget Mode := true", "", MainFrm.Widget());
			MainFrm.DTTObj.AddToken("1A7F692E-5501-42F6-9447-D404B4C3E535", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L).booleanValue());
			MainFrm.set_Widget(new IDVariant(-1L).booleanValue());
			MainFrm.DTTObj.AddAssignNewValue("1A7F692E-5501-42F6-9447-D404B4C3E535", "5F638995-E1FC-41EC-B2B8-C0DDB59600D3", MainFrm.Widget());
			IDArray v_IDA = null;
			MainFrm.DTTObj.AddAssign("F827DBC4-4790-4EFD-A4CB-DC2AD323AA6A", "ida := new ()", "", v_IDA);
			v_IDA = new IDArray();
			MainFrm.DTTObj.AddAssignNewValue("F827DBC4-4790-4EFD-A4CB-DC2AD323AA6A", "C8CD3364-519A-4B9C-8020-8CB6CFDBC353", v_IDA);
			MainFrm.DTTObj.AddSubProc("89A977C9-FCF8-4CA6-9E7E-4419F5F431F0", "ida.Add Value", "");
			MainFrm.DTTObj.AddParameter("89A977C9-FCF8-4CA6-9E7E-4419F5F431F0", "7A0949A8-191D-4EB1-A9B1-64367734DBEC", "Value", super.RUNTIMPARAME.getMAINID());
			// The search array holds a single entry, the main id taken from the inherited runtime
			// parameters.
			v_IDA.add_Value(super.RUNTIMPARAME.getMAINID());
			ArraySearchCriteria v_ASC = null;
			MainFrm.DTTObj.AddAssign("8039B948-4159-4FB3-9833-209024386960", "asc := Array Search Criteria.create (TF, ida)", "", v_ASC);
			MainFrm.DTTObj.AddToken("8039B948-4159-4FB3-9833-209024386960", "2930AE4D-9006-488F-9345-50CC654CB6C9", 589824, "TF", new IDVariant(3L));
			MainFrm.DTTObj.AddToken("8039B948-4159-4FB3-9833-209024386960", "C8CD3364-519A-4B9C-8020-8CB6CFDBC353", 1376256, "ida", v_IDA);
			// The same code 3 is passed later to the dashboard form, so the criteria kind and the
			// displayed kind must agree if either is changed.
			v_ASC =  ArraySearchCriteria.create (new IDVariant(3L), v_IDA, MainFrm, IMDB);
			MainFrm.DTTObj.AddAssignNewValue("8039B948-4159-4FB3-9833-209024386960", "9AA6E986-8D22-4250-AF55-104F0BC3F27F", v_ASC);
			DataQuery v_DQ = null;
			MainFrm.DTTObj.AddAssign("BE8A62FA-2E53-402B-B5F4-2A91C7088AA8", "dq := Data Query.create (asc)", "", v_DQ);
			MainFrm.DTTObj.AddToken("BE8A62FA-2E53-402B-B5F4-2A91C7088AA8", "9AA6E986-8D22-4250-AF55-104F0BC3F27F", 1376256, "asc", v_ASC);
			v_DQ =  DataQuery.create (v_ASC, MainFrm, IMDB);
			MainFrm.DTTObj.AddAssignNewValue("BE8A62FA-2E53-402B-B5F4-2A91C7088AA8", "05147950-5269-455A-BF7D-6C8BA559851B", v_DQ);
			IDCollection v_RESULTS = null;
			MainFrm.DTTObj.AddAssign("4B72D927-C2C4-45F1-997E-B8B6B9ADEB79", "results := dq.get Results ()", "", v_RESULTS);
			// Only the result collection is kept here; the query object itself is stored on the
			// frame only when results exist.
			v_RESULTS = v_DQ.getResults();
			MainFrm.DTTObj.AddAssignNewValue("4B72D927-C2C4-45F1-997E-B8B6B9ADEB79", "8D2604EF-592A-4A94-953B-F52E35C5E0BC", v_RESULTS);
			MainFrm.DTTObj.AddIf("729CF2D1-F964-4D2A-ABDD-708856494EBD", "IF results.Count () > 0", "");
			if (v_RESULTS != null) MainFrm.DTTObj.AddToken("729CF2D1-F964-4D2A-ABDD-708856494EBD", "8D2604EF-592A-4A94-953B-F52E35C5E0BC", 1376256, "results.Count ()", new IDVariant(v_RESULTS.Count()));
			if (new IDVariant(v_RESULTS.Count()).compareTo(new IDVariant(0L), true) > 0) {
				MainFrm.DTTObj.EnterIf("729CF2D1-F964-4D2A-ABDD-708856494EBD", "IF results.Count () > 0", "");
				MainFrm.DTTObj.AddSubProc("6E8A99E9-BB1C-4A61-9BD7-0F72966F9FE5", "Cruscotto.show Cruscotto", "");
				((Cruscotto) MainFrm.GetForm(MyGlb.FRM_CRUSCOTTO, 0)).showCruscotto(new IDVariant(3L), v_RESULTS);
				MainFrm.DTTObj.AddAssign("7A4BC12B-73B8-446D-B4F0-31B9B018BE07", "QPL Gap Formativo Data Query := dq", "", MainFrm.MainFrm.DATAQUERY);
				MainFrm.DTTObj.AddToken("7A4BC12B-73B8-446D-B4F0-31B9B018BE07", "05147950-5269-455A-BF7D-6C8BA559851B", 1376256, "dq", v_DQ);
				// Keeping the query on the frame's main form lets later steps reuse it after this
				// rule ends.
				MainFrm.MainFrm.DATAQUERY = v_DQ;
				MainFrm.DTTObj.AddAssignNewValue("7A4BC12B-73B8-446D-B4F0-31B9B018BE07", "FE90CC44-49A9-431A-9442-25DD4CAB8ACD", MainFrm.MainFrm.DATAQUERY);
			}
			else {
				MainFrm.DTTObj.EnterElse("79AFBA60-62F7-4BA4-98BA-9EE10068DBDA", "ELSE", "", "729CF2D1-F964-4D2A-ABDD-708856494EBD");
				// When nothing matches, a fixed Italian notice (no data found for the search key)
				// is set as the frame's alert message instead of opening the dashboard.
				IDVariant v_NOGAPINFFOME = new IDVariant(0, 5);
				MainFrm.DTTObj.AddAssign("BF273E24-C797-4EED-930B-1BAA621BA682", "no Gap Info Found Message := C\"Nessun dato da visualizzare in corrispondenza della chiave di ricerca\"", "", v_NOGAPINFFOME);
				v_NOGAPINFFOME = new IDVariant("Nessun dato da visualizzare in corrispondenza della chiave di ricerca");
				MainFrm.DTTObj.AddAssignNewValue("BF273E24-C797-4EED-930B-1BAA621BA682", "90BD7155-799B-4F20-911A-798356D632AE", v_NOGAPINFFOME);
				MainFrm.DTTObj.AddSubProc("DC63A267-2161-4E14-B98E-85B6DCC96A26", "QPL Gap Formativo.Message Box", "");
				MainFrm.DTTObj.AddParameter("DC63A267-2161-4E14-B98E-85B6DCC96A26", "62C63770-08E6-4A16-8653-003142BC3738", "Message", v_NOGAPINFFOME);
				MainFrm.set_AlertMessage(v_NOGAPINFFOME);
			}
			// Closes the traced if block on both branches before the common exit path.
			MainFrm.DTTObj.EndIfBlk("729CF2D1-F964-4D2A-ABDD-708856494EBD");

			// Exit execution of current rule
			MainFrm.DTTObj.ExitProc("F23B2BD4-E9D6-4DC8-9522-EAFC9F0CA615", "execute", "", 3, "Cruscotto TF");
			return 0;
			// DTT--
		}
		catch (Exception _e) {
			// Mirrors the initialize error path: trace the exception, report it, close the trace
			// entry and return -1.
			MainFrm.DTTObj.AddException("F23B2BD4-E9D6-4DC8-9522-EAFC9F0CA615", "execute", "", _e);

			// Error handling code
			MainFrm.ErrObj.ProcError("CruscottoTF", "execute", _e);
			MainFrm.DTTObj.ExitProc("F23B2BD4-E9D6-4DC8-9522-EAFC9F0CA615", "execute", "", 3, "Cruscotto TF");
			return -1;
		}
	}

}

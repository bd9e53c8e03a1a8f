/*
 * Defines a QappCore data object that records a situation declared OK, filled in from a
 * GapAnalysis instead of creating a training event. The static create method builds an instance
 * bound to an entry point and in-memory database, calls Init, then copies the employee ID, the TF
 * ID and a formatted description into MAIN ID, REF and DESCRIPTION. OnInit runs the base OnInit
 * and then overwrites the date, active flag, KORD ID, style and application ID. Metadata is built
 * once into a shared static object that declares no own properties or collections and inherits 29
 * base properties from QappCore's QappData. Every step of create and OnInit is reported to DTTObj
 * as an enter, assign or exit event.
 */
package QuareTro;

import QappCore.QappData;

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

public class SituationFixQappData extends QappData {
	/**
	 * Set only by the first SetMainFrm call that finds it null, and never replaced afterwards. It
	 * supplies DocHelper, DTTObj, ErrObj and QappCoreObject to the rest of the class.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced by SetMainFrm whenever a non-null database larger than the current one is offered.
	 */
	private IMDBObj IMDB;

	/**
	 * While null, the factory constructs this class directly. Once set through SetClassName, the
	 * factory asks the application or a component to create the document by this name.
	 */
	private static String ClassName = null;

	/**
	 * MAX_VARS plus BASE_VARS gives the size of aVars: 0 + 29 = 29 slots.
	 */
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 29;
	public static int BASE_COLLS = 0;
	private static DOMDObj MDOSituationFixQappData;

	public static void ImdbInit(IMDBObj IMDB) {
	}

	public SituationFixQappData() {
	}

	/**
	 * With a null entry point the object stays unbound until SetMainFrm is called later.
	 */
	public SituationFixQappData(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null)
			SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Example: with a stored DBSize of 3, a new database of size 5 forces a rebind, while size
		// 3 returns early once MainFrm is set.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm != null) && !IMDBChanged)
			return;

		// Later calls keep the first entry point and only update the database and collections.
		if (MainFrm == null)
			MainFrm = (MyWebEntryPoint) mainfrm;
		IMDB = (IMDBObj) imdb;

		// aVars is allocated and MyMDOInit.Initialize is run only on the first binding.
		if (aVars == null) {
			aVars = new IDVariant[MAX_VARS + BASE_VARS];
			MyMDOInit.Initialize(this);
		}

		DOMDObj MD = GetMD();
		// Collection indices run from 1 up to GetNumColl inclusive, and each collection is given
		// this object's entry point and the caller's database.
		for (int i = 1; i <= MD.GetNumColl(); i++) {
			IDCollection c = GetCollByIndex(i);
			c.set_MainFrm(MainFrm);
			c.set_imdb(imdb);
		}
		// The base class is bound to the Qapp Core entry point and database
		mainfrm = MainFrm.QappCoreObject.MainFrm;
		// The parameters are reused as locals, so the base class receives Qapp Core's database,
		// never the one passed in.
		imdb = MainFrm.QappCoreObject.IMDB;

		super.SetMainFrm(mainfrm, imdb);
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * This getter and the three that follow return null while the object has no entry point.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null) {
			MainFrm.set_RefreshUI(true);
		}
	}

	public LinkedList GetModifiedList() {
		if (MainFrm != null) {
			return MainFrm.DOModifiedList;
		}
		return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null) {
			return MainFrm.SchemaCache;
		}
		return null;
	}

	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	/**
	 * Synchronized so that only the first caller builds the metadata and every later caller gets
	 * the same shared object.
	 */
	public static synchronized DOMDObj GetDOMD_SituationFixQappData() {
		if (MDOSituationFixQappData != null)
			return MDOSituationFixQappData;
		MDOSituationFixQappData = new DOMDObj();
		MDOSituationFixQappData.ObjTag = "SituationFixQappData";
		MDOSituationFixQappData.ObjGUID = "9C300D50-6807-4DC7-A583-60B5D47A2E98";
		MDOSituationFixQappData.UIName = "Situation Fix Qapp Data";
		MDOSituationFixQappData.Services = 0;
		MDOSituationFixQappData.BaseProps = BASE_VARS;
		MDOSituationFixQappData.BaseOtherProps = 0;
		MDOSituationFixQappData.BaseColls = BASE_COLLS;
		try {
			// If the QappData lookup throws, the exception is swallowed and BaseMD is left as it
			// was.
			MDOSituationFixQappData.BaseMD = QappCore.MyMDOInit.GetMetaData("QappData");
		} catch (Exception e) {
		}
		// No own properties, other properties or collections are declared, so all 29 properties
		// come from the base metadata.
		MDOSituationFixQappData.SetNumProp(0);
		MDOSituationFixQappData.SetNumOtherProp(0);
		MDOSituationFixQappData.SetNumColl(0);
		return MDOSituationFixQappData;
	}

	/**
	 * Returns the shared static metadata after IOTConnector.InitMetadata has run against the
	 * current entry point; this happens on every call.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_SituationFixQappData();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Looks the class up through MyMDOInit; on an exception it logs the error to stderr and
	 * returns null.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return (MyMDOInit.GetMetaData(ClassName));
		} catch (Exception e) {
			System.err.println("[SituationFixQappData.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Tries the package factory first and falls back to the entry point's factory. The new
	 * document is bound to this object's entry point and database. Any exception is logged and
	 * turned into a null result.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[SituationFixQappData.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults() {
		super.InitDefaults();
	}

	/**
	 * The base defaults run first, then MDOInit.Init; create calls this straight after
	 * construction.
	 */
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	} // Init

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx) {
		return (super.GetOtherPropByIndex(Idx));
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return (super.GetCollByIndex(Idx));
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0)
							SQL.append(" where ");
						else
							SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
		return;
	}

	/**
	 * Hands validation to MDOInit along with the reason code; bError is the output flag that
	 * receives the result.
	 */
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return (super.GetDBExpr(PropIdx));
	}

	/**
	 * Passes no entry point, so when ClassName is null the result is an unbound instance.
	 */
	public static SituationFixQappData CreateSituationFixQappData() {
		return CreateSituationFixQappData(null, null);
	}

	public static SituationFixQappData CreateSituationFixQappData(Object mainfrm, Object imdb) {
		return CreateSituationFixQappData(mainfrm, imdb, null);
	}

	/**
	 * If ClassName is set and both mainfrm and mainfrmCF are null, the result is null.
	 */
	public static SituationFixQappData CreateSituationFixQappData(Object mainfrm, Object imdb, Object mainfrmCF) {
		SituationFixQappData newobj = null;
		if (ClassName == null)
			newobj = new SituationFixQappData((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else {
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name without a dot is created by the application. For "Comp.Sub.Doc", the
				// namespace "Comp.Sub" selects the component and "Doc" is the document it creates.
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (SituationFixQappData) app.CreateDocument(ClassName);
				} else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (SituationFixQappData) cmp
								.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						// When the component is missing, an error and the class name are added to
						// the trace and null is returned.
						app.getDTTObj().AddMsg(1, "", 191,
								"CreateSituationFixQappData",
								"Can't find component " + CompNameSpace + " while handling SituationFixQappData class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Changes the class used by every later factory call on any thread.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Writes into the shared static metadata, locking on the property object so that concurrent
	 * writers to the same property are serialized.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_SituationFixQappData();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		// The form name comes from the metadata, and OnShow may change it through this variant; an
		// empty result opens no form and returns null.
		IDVariant ClassName = new IDVariant(MD.FormName);

		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(),
					OpenAs, this);
		}
		return null;
	}

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof SituationFixQappData;
	}

	/**
	 * Example: FullName true gives "QuareTro.SituationFixQappData". With false and
	 * ClassWithPackage true, the package length 8 plus 1 for the dot means the substring starts at
	 * 9, giving "SituationFixQappData".
	 */
	public static String GetClassName(boolean FullName) {
		return (FullName
				? SituationFixQappData.class.getName()
				: (Glb.ClassWithPackage(SituationFixQappData.class)
						? SituationFixQappData.class.getName().substring(
								SituationFixQappData.class.getPackage().getName().length() + 1)
						: SituationFixQappData.class.getName()));
	}

	/**
	 * MainFrm must be non-null, because its DTTObj is used before anything else. On any exception
	 * the error is reported through ErrObj and null is returned.
	 */
	public static SituationFixQappData create(GapAnalysis gapAnalysis, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer ErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			// A false result from EnterProc ends the call with null before any object is built.
			if (!MainFrm.DTTObj.EnterProc("85B204FF-76F4-4209-A466-1F3959FB0967", "create",
					"Creates a QappData to store the fact that I want to mark a Situation a OK without creating a Formazione event",
					2, "Situation Fix Qapp Data")) {
				return null;
			}
			{
				MainFrm.DTTObj.AddParameter("85B204FF-76F4-4209-A466-1F3959FB0967",
						"3039F5D6-66A8-452D-A75C-26762284D930", "gap Analysis", gapAnalysis);
			} // end

			SituationFixQappData v_SFQD = null;

			// 47B2EEC9-4ECA-443A-9801-2D734F8EDC89 SituationFixQappData
			// [v_SFQD]
			{
				// v_1: new SituationFixQappData
				MainFrm.DTTObj.AddAssign("BB20CB68-FCE4-434A-A6E0-A2C7F2C188E9", "sfqd := new ()", "", v_SFQD);

				v_SFQD = new SituationFixQappData(MainFrm, IMDB);
				MainFrm.DTTObj.AddAssignNewValue("BB20CB68-FCE4-434A-A6E0-A2C7F2C188E9",
						"47B2EEC9-4ECA-443A-9801-2D734F8EDC89", v_SFQD);
			} // end

			// 6083AB4F-58E3-4D4C-A37E-6E38EBF0FDC0
			{
				MainFrm.DTTObj.AddSubProc("6083AB4F-58E3-4D4C-A37E-6E38EBF0FDC0", "sfqd.Init", "");
				// Init runs before the copies below, so the three copied fields are set on an
				// already initialized object.
				v_SFQD.Init();
			} // end

			// 5622B285-D75F-4941-A0A4-3D911272709C IDMDB Integer [MAIN ID]
			{
				// v_1: To Integer (gap Analysis.ID Employee)
				MainFrm.DTTObj.AddAssign("5622B285-D75F-4941-A0A4-3D911272709C",
						"sfqd.MAIN ID := To Integer (gap Analysis.ID Employee)", "", v_SFQD.getMAINID());
				if (gapAnalysis != null) {
					MainFrm.DTTObj.AddToken("5622B285-D75F-4941-A0A4-3D911272709C",
							"3039F5D6-66A8-452D-A75C-26762284D930", 1376256,
							"gap Analysis.ID Employee", gapAnalysis.getIDEMPLOYEE());
				}
				// The employee ID from the gap analysis is converted to an integer and stored as
				// MAIN ID.
				v_SFQD.setMAINID(IDL.ToInteger(gapAnalysis.getIDEMPLOYEE()));
				MainFrm.DTTObj.AddAssignNewValue("5622B285-D75F-4941-A0A4-3D911272709C",
						"47B2EEC9-4ECA-443A-9801-2D734F8EDC89", v_SFQD.getMAINID());
			} // end

			// AA0B5BB2-4FA1-4065-8B4D-423CC9D75220 IDMDB String [REF]
			{
				// v_1: To String (gap Analysis.ID TF)
				MainFrm.DTTObj.AddAssign("AA0B5BB2-4FA1-4065-8B4D-423CC9D75220",
						"sfqd.REF := To String (gap Analysis.ID TF)", "", v_SFQD.getREF());
				if (gapAnalysis != null) {
					MainFrm.DTTObj.AddToken("AA0B5BB2-4FA1-4065-8B4D-423CC9D75220",
							"3039F5D6-66A8-452D-A75C-26762284D930", 1376256, "gap Analysis.ID TF",
							gapAnalysis.getIDTF());
				}
				// The gap analysis TF ID is stored as a string in REF.
				v_SFQD.setREF(IDL.ToString(gapAnalysis.getIDTF()));
				MainFrm.DTTObj.AddAssignNewValue("AA0B5BB2-4FA1-4065-8B4D-423CC9D75220",
						"47B2EEC9-4ECA-443A-9801-2D734F8EDC89", v_SFQD.getREF());
			} // end

			// C12C5CC7-6143-4B94-B7BC-CF20856E3269 IDMDB String [DESCRIPTION]
			{
				// v_1: Format Message ("|1 dichiarato OK", gap Analysis.Descr
				// Titolo, ??, ??, ??, ??)
				MainFrm.DTTObj.AddAssign("C12C5CC7-6143-4B94-B7BC-CF20856E3269",
						"sfqd.DESCRIPTION := Format Message (\"|1 dichiarato OK\", gap Analysis.Descr Titolo, ??, ??, ??, ??)",
						"", v_SFQD.getDESCRIPTION());
				if (gapAnalysis != null) {
					MainFrm.DTTObj.AddToken("C12C5CC7-6143-4B94-B7BC-CF20856E3269",
							"3039F5D6-66A8-452D-A75C-26762284D930", 1376256,
							"gap Analysis.Descr Titolo", gapAnalysis.getDESCRTITOLO());
				}
				// The message template's |1 placeholder is filled with the gap analysis title; for
				// example, "Safety" becomes "Safety dichiarato OK".
				v_SFQD.setDESCRIPTION(IDL.FormatMessage(new IDVariant("|1 dichiarato OK"), gapAnalysis.getDESCRTITOLO()));
				MainFrm.DTTObj.AddAssignNewValue("C12C5CC7-6143-4B94-B7BC-CF20856E3269",
						"47B2EEC9-4ECA-443A-9801-2D734F8EDC89", v_SFQD.getDESCRIPTION());
			} // end

			// 2FBA801F-B192-4967-9522-AFB04A3545EA Return
			{
				MainFrm.DTTObj.AddReturn("2FBA801F-B192-4967-9522-AFB04A3545EA", "RETURN sfqd", "", v_SFQD);

				MainFrm.DTTObj.ExitProc("85B204FF-76F4-4209-A466-1F3959FB0967", "create",
						"Creates a QappData to store the fact that I want to mark a Situation a OK without creating a Formazione event",
						2, "Situation Fix Qapp Data");
				return v_SFQD;
			} // end

		} catch (Exception _e) {
			// The exception path still calls ExitProc, so every EnterProc in the trace has a
			// matching exit.
			MainFrm.DTTObj.AddException("85B204FF-76F4-4209-A466-1F3959FB0967", "create",
					"Creates a QappData to store the fact that I want to mark a Situation a OK without creating a Formazione event",
					_e);
			MainFrm.ErrObj.ProcError("SituationFixQappData", "create", _e);
			MainFrm.DTTObj.ExitProc("85B204FF-76F4-4209-A466-1F3959FB0967", "create",
					"Creates a QappData to store the fact that I want to mark a Situation a OK without creating a Formazione event",
					2, "Situation Fix Qapp Data");
			return null;
		}
	}

	/**
	 * If EnterProc returns false, the method exits before the base OnInit runs. Exceptions are
	 * reported but not rethrown, so fields assigned before a failure keep their new values.
	 */
	public void OnInit() {
		StringBuffer ErrorMessage = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			if (!MainFrm.DTTObj.EnterProc("7D0B855A-AF83-4BD4-8911-CC487358130C", "On Init", "", 0,
					"Situation Fix Qapp Data")) {
				return;
			}

			// 5E7E9502-E270-4ABF-99DB-17ECE4C654FC
			{
				// v_1: Qapp Data.On Init ()
				MainFrm.DTTObj.AddSubProc("5E7E9502-E270-4ABF-99DB-17ECE4C654FC", "Qapp Data.On Init", "");
				// The base OnInit runs first, so the five assignments below take precedence over
				// any values it sets.
				super.OnInit();
			} // end

			// 43B406FB-6FD0-4D10-920A-1EC902D39FC3 IDMDB Date [DATE (Qapp
			// Core)]
			{
				// v_1: Today ()
				MainFrm.DTTObj.AddAssign("43B406FB-6FD0-4D10-920A-1EC902D39FC3", "DATE (Qapp Core) := Today ()", "",
						getDATE());

				// DATE is set to the current day.
				setDATE(IDL.Today());
				MainFrm.DTTObj.AddAssignNewValue("43B406FB-6FD0-4D10-920A-1EC902D39FC3",
						"8B36EC7F-4FFC-4C6E-A3B7-884C3502E8C3", getDATE());
			} // end

			// D40C361D-AC26-455F-BA67-01863D043B70 IDMDB String (1) [ACTIVE
			// (Qapp Core)]
			{
				// v_1: Yes
				MainFrm.DTTObj.AddAssign("D40C361D-AC26-455F-BA67-01863D043B70", "ACTIVE (Qapp Core) := Yes", "",
						getACTIVE());
				MainFrm.DTTObj.AddToken("D40C361D-AC26-455F-BA67-01863D043B70",
						"ADCCA5C9-8D56-4752-9EEB-EBA8C2147BBE", 589824, "Yes", new IDVariant("Y"));

				// ACTIVE is set to the one-character string "Y".
				setACTIVE(new IDVariant("Y"));
				MainFrm.DTTObj.AddAssignNewValue("D40C361D-AC26-455F-BA67-01863D043B70",
						"2BE5B71A-9AD4-43D4-AC20-8F1DA2DAC4AA", getACTIVE());
			} // end

			// 4FC587CF-48C2-4572-8FB5-BE35ECB4F90D IDMDB Integer [KORD ID
			// (Qapp Core)]
			{
				// v_1: Personale
				MainFrm.DTTObj.AddAssign("4FC587CF-48C2-4572-8FB5-BE35ECB4F90D", "KORD ID (Qapp Core) := Personale", "",
						getKORDID());
				MainFrm.DTTObj.AddToken("4FC587CF-48C2-4572-8FB5-BE35ECB4F90D",
						"CCD7A7C7-186D-4481-9A23-3B8AD7EC7011", 589824, "Personale",
						new IDVariant(7L));

				setKORDID(new IDVariant(7L));
				MainFrm.DTTObj.AddAssignNewValue("4FC587CF-48C2-4572-8FB5-BE35ECB4F90D",
						"A9EC81E6-0486-40B3-A25E-88AA89199F7B", getKORDID());
			} // end

			// 89D161E7-1135-48B5-98FD-73759530B822 IDMDB String (1) [STYLE ID
			// (Qapp Core)]
			{
				// v_1: QgapMarkSituationAsOK
				MainFrm.DTTObj.AddAssign("89D161E7-1135-48B5-98FD-73759530B822",
						"STYLE ID (Qapp Core) := QgapMarkSituationAsOK", "", getSTYLEID());
				MainFrm.DTTObj.AddToken("89D161E7-1135-48B5-98FD-73759530B822",
						"26FD1214-8CE3-40A3-B73B-6498D0949B3D", 589824, "QgapMarkSituationAsOK",
						new IDVariant("QgapMarkSituationAsOK"));

				// STYLE ID is set to the fixed string "QgapMarkSituationAsOK".
				setSTYLEID(new IDVariant("QgapMarkSituationAsOK"));
				MainFrm.DTTObj.AddAssignNewValue("89D161E7-1135-48B5-98FD-73759530B822",
						"DC5E3DBA-9774-4B73-96E8-0F9C397F4BBA", getSTYLEID());
			} // end

			// 0FFB1FBC-D12D-4F44-9E27-1D6769B32B53 IDMDB Integer [ID
			// APPLICAZIONE (Qapp Core)]
			{
				// v_1: Qapp Core.Qapp Web.ID
				MainFrm.DTTObj.AddAssign("0FFB1FBC-D12D-4F44-9E27-1D6769B32B53",
						"ID APPLICAZIONE (Qapp Core) := Qapp Core Qapp Web.ID", "", getIDAPPLICAZIO());
				if (MainFrm.QappCoreObject.MainFrm.QAPPWEB != null) {
					MainFrm.DTTObj.AddToken("0FFB1FBC-D12D-4F44-9E27-1D6769B32B53",
							"B8097CE9-5E20-489B-83B6-111EC54FA2CF", 1376256,
							"Qapp Core Qapp Web.ID", MainFrm.QappCoreObject.MainFrm.QAPPWEB.getID());
				}
				// The application ID is read from the QAPPWEB record held by Qapp Core's entry
				// point.
				setIDAPPLICAZIO(MainFrm.QappCoreObject.MainFrm.QAPPWEB.getID());
				MainFrm.DTTObj.AddAssignNewValue("0FFB1FBC-D12D-4F44-9E27-1D6769B32B53",
						"20E48252-9D02-41FA-9A5B-A5D834500553", getIDAPPLICAZIO());
			} // end

			// On the normal path ExitProc closes the trace entry opened by EnterProc.
			MainFrm.DTTObj.ExitProc("7D0B855A-AF83-4BD4-8911-CC487358130C", "On Init", "", 0,
					"Situation Fix Qapp Data");
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("7D0B855A-AF83-4BD4-8911-CC487358130C", "On Init", "", _e);
			MainFrm.ErrObj.ProcError("SituationFixQappData", "OnInit", _e);
			MainFrm.DTTObj.ExitProc("7D0B855A-AF83-4BD4-8911-CC487358130C", "On Init", "", 0,
					"Situation Fix Qapp Data");
		}
	} // OnInit

} // end class definition

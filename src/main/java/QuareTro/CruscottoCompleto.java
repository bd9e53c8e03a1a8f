/*
 * Defines a QappCommand that, when run, sets the application to widget mode and opens the
 * dashboard form on the results of a keyword search. Metadata is built once and cached. A class
 * factory can create a substitute class, or a component's class, by name. SetMainFrm must give the
 * object its context before initialize or execute, since both read MainFrm and its QappCoreObject.
 * initialize fills a QappCommandParameters and hands it to the base SetData. execute writes state
 * onto MainFrm.MainFrm, builds a data query and passes its results to the dashboard form,
 * recording its steps in the DTTObj trace as it goes.
 */
package QuareTro;

import QappCore.QappCommand;
import QappCore.QappCommandParameters;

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

public class CruscottoCompleto extends QappCommand {

	/**
	 * Context set by SetMainFrm; it is assigned only once, so later SetMainFrm calls keep the
	 * first entry point.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Current in-memory database; it is replaced whenever SetMainFrm receives a larger one.
	 */
	private IMDBObj IMDB;

	/**
	 * Static, so the class name set by SetClassName applies to every later call of the
	 * CreateCruscottoCompleto factory.
	 */
	private static String ClassName = null;
	/**
	 * The variable array is sized MAX_VARS + BASE_VARS, which is 0 + 17 = 17 slots, matching the
	 * 17 BaseProps in the metadata.
	 */
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 17;
	public static int BASE_COLLS = 0;

	/**
	 * Cached metadata, shared by all instances and built lazily by GetDOMD_CruscottoCompleto.
	 */
	private static DOMDObj MDOCruscottoCompleto = null;

	
	// OOB Methods 

	// ImdbInit is called to initialize the IMDB
	public static void ImdbInit(IMDBObj IMDB) {}
	
	
	// Constructs an object
	public CruscottoCompleto() {}
	/**
	 * With a null entry point the object stays without context until SetMainFrm is called.
	 */
	public CruscottoCompleto(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}


	// Set the object context
	@Override
	public void SetMainFrm(Object mainfrm, Object _imdb) {
		// Counts as a change when a database is given and either none is held yet or the new one
		// reports a larger DBSize; for example, a held size of 3 and a new size of 5 triggers the
		// update, while a new size of 3 does not.
		boolean IMDBChanged = (_imdb != null && (this.IMDB == null || ((IMDBObj)_imdb).DBSize() > this.IMDB.DBSize()));
		if (this.MainFrm == null || IMDBChanged) {
			if (this.MainFrm == null) this.MainFrm=(MyWebEntryPoint)mainfrm;
			this.IMDB = (IMDBObj)_imdb;

			// The variable array and the metadata initialization run only on the first call that
			// gets this far, never on later context changes.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			// Pass the new context to the collections
			DOMDObj MD = GetMD();
			// Collections are indexed from 1 to GetNumColl, and each one receives the same entry
			// point and database as this object.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(_imdb);
			}
			// The base class is given the core component's entry point and database, not this
			// form's, so the inherited QappCommand logic runs in the core context.
			mainfrm = this.MainFrm.QappCoreObject.MainFrm;
			_imdb = this.MainFrm.QappCoreObject.IMDB;
			super.SetMainFrm(mainfrm, _imdb);
		}
	}

	public Object GetMainFrm() { return MainFrm; }
	public IDDocHelper GetDocHelper() { if (MainFrm!=null) return MainFrm.DocHelper; else return null; }
	public Object GetIMDB() { return IMDB; }
	public void RefreshUI() { if (MainFrm!=null) MainFrm.set_RefreshUI(true); }
	public LinkedList GetModifiedList() { if (MainFrm!=null) return MainFrm.DOModifiedList; else return null; }
	public HashMap GetSchemaCache() { if (MainFrm!=null) return MainFrm.SchemaCache; else return null; }

	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}


	//////////////////////////////////
	//////////////////////////////////
	// Metadata

	public static synchronized DOMDObj GetDOMD_CruscottoCompleto() {

		// The method is synchronized, so concurrent first calls build the metadata only once.
		if (MDOCruscottoCompleto != null) return MDOCruscottoCompleto;

		MDOCruscottoCompleto = new DOMDObj();
		MDOCruscottoCompleto.ObjTag = "CruscottoCompleto"; 
		MDOCruscottoCompleto.ObjGUID = "55FDA02D-703E-4360-80A5-BB1169A26E9E";
		MDOCruscottoCompleto.UIName = "Cruscotto Completo";
		MDOCruscottoCompleto.Services = 0;
		MDOCruscottoCompleto.BaseProps = 17;
		MDOCruscottoCompleto.BaseOtherProps = 1;
		MDOCruscottoCompleto.BaseColls = 0;



		// If the QappCommand metadata cannot be loaded, the exception is ignored and BaseMD stays
		// unset.
		try { MDOCruscottoCompleto.BaseMD = QappCore.MyMDOInit.GetMetaData("QappCommand"); } catch (Exception e) {}

		// Add All Props / OtherProps / Colls
		MDOCruscottoCompleto.SetNumProp(0);
		MDOCruscottoCompleto.SetNumOtherProp(0);
		MDOCruscottoCompleto.SetNumColl(0);

		return MDOCruscottoCompleto;
	}

	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_CruscottoCompleto();
		// The shared metadata is first passed through IOTConnector with the current entry point
		// before it is returned.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		// On failure the error is printed and null is returned, so callers must check the result.
		try { return MyMDOInit.GetMetaData(ClassName); } catch (Exception e) { System.err.println("[CruscottoCompleto.GetMD] Exception while computing MetaData: " + e); return null; }
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// If the local initializer yields nothing, the entry point is asked for the document.
			// If both yield null, the call on d throws, and the catch returns null.
			if (d == null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[CruscottoCompleto.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	// 
	//////////////////////////////////
	//////////////////////////////////


	//////////////////////////////////
	//////////////////////////////////
	// Overrides


	public void InitDefaults() {
		super.InitDefaults();
	}

	public void Init() throws Exception {

		InitDefaults();
		MDOInit.Init(this);

	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Set the new value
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

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		// The six slots are filled in a fixed order, and the assembled text is used only when the
		// first slot is non-null; otherwise the base query is kept.
		String[] SqlText = new String[6];

		// No SQL text ---> Use Default
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		// Build the real query
		StringBuffer SQL = new StringBuffer();

		// The slots are joined in order. After slot 2, the document's OnSQLQuery may supply an
		// extra condition, which is added with "where" if slot 2 is empty and with "and"
		// otherwise.
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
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

	public String GetDBExpr(int PropIdx)
	{
		return super.GetDBExpr(PropIdx);
	}
	
	// 
	//////////////////////////////////
	//////////////////////////////////


	// Static methods to create the object,
	// honouring the class name set through SetClassName
	public static CruscottoCompleto CreateCruscottoCompleto() {
		// Creates the object with no context and no fallback entry point.
		return CreateCruscottoCompleto(null,null);
	}
	public static CruscottoCompleto CreateCruscottoCompleto(Object mainfrm, Object imdb) {
		return CreateCruscottoCompleto(mainfrm, imdb, null);
	}
	public static CruscottoCompleto CreateCruscottoCompleto(Object mainfrm, Object imdb, Object mainfrmCF) {
		CruscottoCompleto newobj = null;

		// With no class name set, the class is built directly. Otherwise an entry point is needed,
		// taken from mainfrm or else from mainfrmCF. If both are null, the result is null.
		if (ClassName == null) {
			newobj = new CruscottoCompleto((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		} else if (mainfrm != null || mainfrmCF != null) {
			if (mainfrm == null) mainfrm = mainfrmCF;
			IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
			// A name without a dot is created by the application itself. A dotted name such as
			// "Comp.Form" looks up component "Comp" and asks it for "Form".
			if (ClassName.lastIndexOf('.') == -1) {
				newobj = (CruscottoCompleto)app.CreateDocument(ClassName);
			} else {
				String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
				WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
				if (cmp != null) {
					newobj = (CruscottoCompleto)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
				} else {
					// When the component is missing, a message and the class name are written to
					// the trace and null is returned.
					app.getDTTObj().AddMsg(1, "", 191, "CreateCruscottoCompleto", "Can't find component " + CompNameSpace + " while handling CruscottoCompleto class factory");
					app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
				}
			}
		}

		return newobj;
	}

	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_CruscottoCompleto();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The metadata is shared by all instances, so the property is locked while its concept is
		// changed.
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow can change or clear the form name; an empty name means no form is opened and null
		// is returned.
		OnShow(ClassName);

		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);			
		} else {
			return null;
		} 

	}

	public static boolean IsMyInstance(Object obj) {
		return obj instanceof CruscottoCompleto;
	}

	public static String GetClassName(boolean FullName) {
		// The short name drops the package and its dot; for example,
		// "QuareTro.CruscottoCompleto" gives "CruscottoCompleto". When ClassWithPackage is
		// false, the full name is returned either way.
		return FullName ? CruscottoCompleto.class.getName() : (Glb.ClassWithPackage(CruscottoCompleto.class) ? CruscottoCompleto.class.getName().substring(CruscottoCompleto.class.getPackage().getName().length()+1) : CruscottoCompleto.class.getName());
	}

	// 
	// 
	///////////////////////////////
	///////////////////////////////




	///////////////////////////////
	///////////////////////////////
	//
	// Command Specific Conversion


	public int initialize() {
		StringBuffer ErrMsg = new StringBuffer();
		int TransCount = 0, ReturnStatus = 0;
		try {
			TransCount = 0;
			// When EnterProc returns false, the routine returns 0 without doing any of its work.
			if (!MainFrm.DTTObj.EnterProc("BA714E75-7CB2-4D83-B048-65579386AC17","initialize","",3,"Cruscotto Completo")) return 0;

			QappCommandParameters v_QCP = null;
			MainFrm.DTTObj.AddAssign("6B59EC85-9F12-4095-945D-9A020715FE9D", "qcp := new ()","",v_QCP);
			// The parameters are built in the core component's context, the same one passed to the
			// base class by SetMainFrm.
			v_QCP = new QappCommandParameters(this.MainFrm.QappCoreObject.MainFrm, this.MainFrm.QappCoreObject.IMDB);
			MainFrm.DTTObj.AddAssignNewValue("6B59EC85-9F12-4095-945D-9A020715FE9D", "73474145-6C51-47C4-B839-17D6CF675F8C", v_QCP);
			MainFrm.DTTObj.AddAssign("42C146B1-0410-4B68-AB8E-9650BEBF8428", "qcp.Destination := Cruscotto", "",v_QCP.getDESTINATION());
			MainFrm.DTTObj.AddToken("42C146B1-0410-4B68-AB8E-9650BEBF8428","27C293AF-76BB-4246-9C42-B138A3832441",589824,"Cruscotto",new IDVariant("CR"));
			v_QCP.setDESTINATION(new IDVariant("CR"));
			MainFrm.DTTObj.AddAssignNewValue("42C146B1-0410-4B68-AB8E-9650BEBF8428", "73474145-6C51-47C4-B839-17D6CF675F8C", v_QCP.getDESTINATION());
			MainFrm.DTTObj.AddSubProc("2A5691D7-7A4A-4609-B105-FC3F219A0E40", "qcp.setup Cruscotto For Auto Insertion","");
// The second text is assembled by appending, in order, the title, two newline characters, and then
// each bullet line preceded by one newline character, using the core component's newline.
v_QCP.setupCruscottoForAutoInsertion(new IDVariant("Cruscotto Completo"), IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(new IDVariant("Cruscotto Completo"), QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB)), QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB)), new IDVariant("- Funzione di riferimento")), QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB)), new IDVariant("- Titolo Formativo con ore minime previste")), QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB)), new IDVariant("- Data dell’ultimo addestramento fatto")), QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB)), new IDVariant("- Data del prossimo addestramento")), QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB)), new IDVariant("- Scadenza del Titolo Formativo")), QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB)), new IDVariant("- Stato del GAP Formativo")),new IDVariant(-1L),new IDVariant(""));
			MainFrm.DTTObj.AddSubProc("918EF339-B09B-430F-B37B-59427E01427A", "Qapp Command.Set Data","");
			// Base SetData receives the prepared parameters together with the command's fixed
			// descriptive values.
			super.SetData(v_QCP, new IDVariant(69L), new IDVariant("Cruscotto Completo"), new IDVariant("Complete dashboard"), new IDVariant(""), new IDVariant(""), new IDVariant("1"), new IDVariant(1L), new IDVariant(""), new IDVariant(-1L));
			// Returns 0 on success. On an exception it logs through DTTObj and ErrObj and returns
			// -1.
			MainFrm.DTTObj.ExitProc("BA714E75-7CB2-4D83-B048-65579386AC17","initialize","",3,"Cruscotto Completo"); return 0;
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("BA714E75-7CB2-4D83-B048-65579386AC17","initialize","",_e); MainFrm.ErrObj.ProcError("CruscottoCompleto", "initialize", _e);
			MainFrm.DTTObj.ExitProc("BA714E75-7CB2-4D83-B048-65579386AC17","initialize","",3,"Cruscotto Completo"); return -1;
		}
	}


	
	public int execute() {
		StringBuffer ErrMsg = new StringBuffer();
		int TransCount = 0, ReturnStatus = 0;
		try {
			TransCount = 0;
			if (!MainFrm.DTTObj.EnterProc("C049B627-2B25-4700-ACFF-2C48EC4EC1C9","execute","",3,"Cruscotto Completo")) return 0;

			MainFrm.DTTObj.AddAssign("E8DE65F5-5456-4819-AFE2-6B1E32E6292D", "QPL Gap Formativo Exclude Home := true", "",MainFrm.MainFrm.EXCLUDEHOME);
			MainFrm.DTTObj.AddToken("E8DE65F5-5456-4819-AFE2-6B1E32E6292D","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant(-1L));
			// The value -1 is the one the trace records as true.
			MainFrm.MainFrm.EXCLUDEHOME = new IDVariant(-1L);
			MainFrm.DTTObj.AddAssignNewValue("E8DE65F5-5456-4819-AFE2-6B1E32E6292D", "AAA7A556-16D2-4E55-B858-A20854200D2E", MainFrm.MainFrm.EXCLUDEHOME);
			MainFrm.DTTObj.AddAssign("988AB4C2-1833-40ED-BD0A-8C315352AE14", "QPL Gap Formativo.Widget Mode := true", "",MainFrm.Widget());
			MainFrm.DTTObj.AddToken("988AB4C2-1833-40ED-BD0A-8C315352AE14","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant(-1L).booleanValue());
			MainFrm.set_Widget( new IDVariant(-1L).booleanValue());
			MainFrm.DTTObj.AddAssignNewValue("988AB4C2-1833-40ED-BD0A-8C315352AE14", "5F638995-E1FC-41EC-B2B8-C0DDB59600D3", MainFrm.Widget());
			KeywordSearchCriteria v_KSC = null;
			MainFrm.DTTObj.AddAssign("8BC2DA7E-2F2B-450E-9AF2-557D021583B6", "ksc := Keyword Search Criteria.create (Situation, \"0;1;2;3;4\")","",v_KSC);
			MainFrm.DTTObj.AddToken("8BC2DA7E-2F2B-450E-9AF2-557D021583B6","26CAD208-D436-45C1-9F10-121A1D054D1B",589824,"Situation",new IDVariant(0L));
			// The criteria use situation 0 and the semicolon-separated list of codes as given.
			v_KSC = KeywordSearchCriteria.create(new IDVariant(0L),new IDVariant("0;1;2;3;4"),MainFrm,IMDB);
			MainFrm.DTTObj.AddAssignNewValue("8BC2DA7E-2F2B-450E-9AF2-557D021583B6", "94EFED14-2245-40B2-95A6-6659F0B9245B", v_KSC);
			MainFrm.DTTObj.AddAssign("02E8A859-D8A0-4C91-8BB9-FCC949B6F7E6", "QPL Gap Formativo Data Query (QPL Gap Formativo) := Data Query.create (ksc)", "",MainFrm.MainFrm.DATAQUERY);
			MainFrm.DTTObj.AddToken("02E8A859-D8A0-4C91-8BB9-FCC949B6F7E6","94EFED14-2245-40B2-95A6-6659F0B9245B",1376256,"ksc",v_KSC);
			// The query is stored on MainFrm.MainFrm before the dashboard is shown, because the
			// next step reads its results from there.
			MainFrm.MainFrm.DATAQUERY = DataQuery.create(v_KSC,MainFrm,IMDB);
			MainFrm.DTTObj.AddAssignNewValue("02E8A859-D8A0-4C91-8BB9-FCC949B6F7E6", "FE90CC44-49A9-431A-9442-25DD4CAB8ACD", MainFrm.MainFrm.DATAQUERY);
			MainFrm.DTTObj.AddSubProc("45813961-8621-4724-BEE2-2549C5D0AB2E", "Cruscotto.show Cruscotto","");
((Cruscotto)MainFrm.GetForm(MyGlb.FRM_CRUSCOTTO, 0)).showCruscotto(new IDVariant(3L), MainFrm.MainFrm.DATAQUERY.getResults());
			MainFrm.DTTObj.ExitProc("C049B627-2B25-4700-ACFF-2C48EC4EC1C9","execute","",3,"Cruscotto Completo"); return 0;
		} catch (Exception _e) {
			// Any failure, including a failed cast of the form, is logged and makes execute return
			// -1.
			MainFrm.DTTObj.AddException("C049B627-2B25-4700-ACFF-2C48EC4EC1C9","execute","",_e); MainFrm.ErrObj.ProcError("CruscottoCompleto", "execute", _e);
			MainFrm.DTTObj.ExitProc("C049B627-2B25-4700-ACFF-2C48EC4EC1C9","execute","",3,"Cruscotto Completo"); return -1;
		}
	}

}

/*
 * Builds a search-criteria document that holds one private Keyword property and turns it into a
 * list of identifiers. The static create method constructs an instance bound to an entry point,
 * copies in the inherited Type, and stores the keyword after SetQueryString passes it through an
 * SH helper and upper-cases it. getIds then branches on Type: for one value it splits the raw
 * keyword on semicolons, and for four others it runs a LIKE query with the keyword against a
 * different table and collects one id column. Every procedure reports its steps to the entry
 * point's DTTObj tracer and, on an exception, to ErrObj before returning null or -1. Metadata is
 * built once into a static cache shared by all instances.
 */
package QuareTro;

import NESToolbox.SH;

import com.progamma.IDArray;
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

public class KeywordSearchCriteria extends SearchCriteria
{
	/**
	 * Entry point this document is bound to; set only once by SetMainFrm, and dereferenced without
	 * a null check by getIds and SetQueryString.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	/**
	 * Class-factory override; while null, CreateKeywordSearchCriteria constructs this class
	 * directly, otherwise it asks the application or a component to create the named document.
	 */
	private static String ClassName = null;

	//** Costanti
	public static int MAX_VARS = 0;
	/**
	 * aVars is sized MAX_VARS + BASE_VARS, so with these values it holds a single slot.
	 */
	public static int BASE_VARS = 1;
	public static int BASE_COLLS = 0;

	//**********
	//** Definizione delle Variabili per le Property non di base
	private IDVariant KEYWORD = new IDVariant(0, 5);
	/**
	 * Lazily built metadata shared by every instance; GetDOMD_KeywordSearchCriteria fills it on
	 * first use.
	 */
	private static DOMDObj MDOKeywordSearchCriteria = null;
	//**********

	public static void ImdbInit (IMDBObj imdb) { }

	/** Class Constructor */
	public KeywordSearchCriteria() { }

	/**
	 * Binding happens only when an entry point is passed; with w null the document stays unbound
	 * until SetMainFrm is called.
	 */
	public KeywordSearchCriteria(MyWebEntryPoint w, IMDBObj imdb)
	{
		super();
		if (w != null)
		{
			SetMainFrm(w, imdb);
		}
	}

	/**
	 * @param mainfrm	The REFERENCE to the MAIN Web Entry Point
	 * @param imdb	The REFERENCE to the MAIN IMDB
	 */
	public void SetMainFrm (Object mainfrm, Object imdb)
	{
		// Rebinding happens when no entry point is set yet or when the IMDB has grown; a later
		// call with a different mainfrm keeps the first one.
		boolean IMDBChanged = false;
		if (imdb != null)
		{
			// The IMDB counts as changed only when the new one is larger: current DBSize 10 and
			// new 12 gives true, new 10 or 8 gives false.
			if (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()) {
				IMDBChanged = true;
			}
		}
		if (MainFrm == null || IMDBChanged)
		{
			//** SET MainFrm if Necessary (THE FIRST TIME)
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint) mainfrm;
			}
			IMDB = (IMDBObj) imdb;

			//** Init the <aVars> if necessary
			if (aVars == null)
			{
				// aVars and the MyMDOInit initialization happen once per instance, on the first
				// binding only.
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			//** FINALLY SET THE MainFrm OF COLLECTIONS and forward the message
			DOMDObj MD = GetMD();
			// Collection indexes are 1-based and run up to the metadata's collection count, and
			// each collection receives the same entry point and IMDB before the superclass is
			// told.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm ()
	{
		return MainFrm;
	}

	/**
	 * Returns null while the document is unbound; GetModifiedList and GetSchemaCache below follow
	 * the same rule.
	 */
	public IDDocHelper GetDocHelper ()
	{
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		}
		return (IDDocHelper) null;
	}

	public Object GetIMDB ()
	{
		return IMDB;
	}

	public void RefreshUI ()
	{
		if (MainFrm != null)
		{
			MainFrm.set_RefreshUI(true);
		}
	}

	public java.util.LinkedList GetModifiedList()
	{
		if (MainFrm != null) {
			return MainFrm.DOModifiedList;
		}
		return (java.util.LinkedList) null;
	}

	public java.util.HashMap GetSchemaCache()
	{
		if (MainFrm != null) {
			return MainFrm.SchemaCache;
		}
		return (java.util.HashMap) null;
	}

	public IDConnection GetDBObj (boolean Open)
	{
		return super.GetDBObj(Open);
	}

	/**
	 * <b>CAUTION: WITHOUT META INITIALIZATION
	 * @return	The MetaData Object for the KeywordSearchCriteria class
	 */
	public synchronized static DOMDObj GetDOMD_KeywordSearchCriteria()
	{
		// The method is synchronized and static, so only one thread builds the cached metadata;
		// later calls return the same object.
		if (MDOKeywordSearchCriteria != null) {
			return MDOKeywordSearchCriteria;
		}
		DOMDProp MDP;
		MDOKeywordSearchCriteria = new DOMDObj();
		MDOKeywordSearchCriteria.ObjTag	= "KeywordSearchCriteria";
		MDOKeywordSearchCriteria.ObjGUID	= "5C277506-018A-43FD-9A6B-63DF4C676EB4";
		MDOKeywordSearchCriteria.UIName	= "Keyword Search Criteria";
		MDOKeywordSearchCriteria.Services	= 0;
		MDOKeywordSearchCriteria.BaseProps	= 1;
		MDOKeywordSearchCriteria.BaseOtherProps = 0;
		MDOKeywordSearchCriteria.BaseColls	= 0;
		try {
			// If the SearchCriteria metadata lookup throws, the exception is swallowed and BaseMD
			// is left unset.
			MDOKeywordSearchCriteria.BaseMD = MyMDOInit.GetMetaData("SearchCriteria");
		} catch (Exception _E) { }
		// No regular properties are declared; the keyword is registered as "other property" index
		// 1, which is the index GetOtherPropByIndex and SetOtherPropByIndex map to KEYWORD.
		MDOKeywordSearchCriteria.SetNumProp(0);
		MDOKeywordSearchCriteria.SetNumOtherProp(1);

		MDOKeywordSearchCriteria.SetOtherProp(1, MDP = new DOMDProp());
		MDP.Index		= 1;
		MDP.ObjTag	= "KEYWORD";
		MDP.Name		= "Keyword";
		MDP.UIName	= "Keyword";
		MDP.GUID		= "1B35139C-F77D-4652-B78B-2C949989659B";
		// DataType 5 matches the type given to the KEYWORD field initializer, and MaxLength limits
		// it to 50 characters.
		MDP.DataType	= 5;
		MDP.MaxLength = 50;
		MDP.vScale	= 0;
		MDP.Private	= true;

		MDOKeywordSearchCriteria.SetNumColl(0);
		return MDOKeywordSearchCriteria;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_KeywordSearchCriteria();
		// The cached metadata object is returned, but InitMetadata runs on every call with the
		// current entry point.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD (String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception E)
		{
			System.err.println("[KeywordSearchCriteria.GetMD] Exception while computing MetaData: " + E);
			return null;
		}
	}

	/**
	 * Tries MyMDOInit first and falls back to the entry point; if both yield null, SetMainFrm on
	 * the null reference throws, which the catch turns into a stderr message and a null result.
	 */
	public IDDocument CreateDocument (String ClassName)
	 {
		try
		{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
			{
				d = MainFrm.CreateDocument(ClassName);
			}
			d.SetMainFrm(MainFrm, IMDB);
			return d;

		}
		catch (Exception E)
		{
			System.err.println("[KeywordSearchCriteria.CreateDocument] Exception while creating document: " + E);
			return null;
		}
	}

	/** Initializes defaults for an object */
	public void InitDefaults ()
	{
		super.InitDefaults();
	}

	/**
	 * Initializes an object
	 * @throws Exception if initialization fails
	 */
	public void Init() throws Exception
	{
		// Defaults are applied before MDOInit.Init runs on this object.
		InitDefaults();
		MDOInit.Init(this);
	}

	// ********** generic methods

	public void SetPropByIndex (int Idx, IDVariant NewValue)
	{
		super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * Index 1 returns the live KEYWORD variant, not a new one; other indexes go to the superclass.
	 */
	public Object GetOtherPropByIndex(int Idx)
	{
		switch (Idx)
		{
		case 1:
			return KEYWORD;
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}

	public void SetOtherPropByIndex (int Idx, Object NewValue)
	{
		switch (Idx)
		{
		case 1:
			// NewValue must be an IDVariant or the cast throws; the field is replaced by a new
			// IDVariant built from it, and the call then reaches the superclass for index 1 too.
			KEYWORD = new IDVariant((IDVariant)NewValue);
			break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex (int Idx)
	{
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery (String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
	{
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	public void GetValueSource (IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		// The six-slot array is freshly allocated, so every element starts as null.
		String[] SqlText = new String[6];

		//** Without own SQL fragments, defers to the superclass
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		//** Builds the SQL Statment concatenating the fragments
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);

				//** Intercepts and add further SuperClass conditions
				if (i == 2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0)
					{
						if (SqlText[i].length() == 0) {
							SQL.append(" where ");
						}else {
							SQL.append(" and ");
						}
						SQL.append(AddWC);
					}
				}
			}
		}

		//** set output paramenter
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	/**
	 * Validation is done entirely by MDOInit for the given Reason, and errors are reported through
	 * bError.
	 */
	public void InternalValidate (int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr (int PropIdx)
	{
		return super.GetDBExpr(PropIdx);
	}

	public static KeywordSearchCriteria CreateKeywordSearchCriteria()
	{
		return CreateKeywordSearchCriteria((Object) null, null);
	}

	public static KeywordSearchCriteria CreateKeywordSearchCriteria(Object mainfrm, Object imdb)
	{
		return CreateKeywordSearchCriteria(mainfrm, imdb, null);
	}

	/**
	 * With ClassName set, an entry point is needed; mainfrmCF stands in when mainfrm is null, and
	 * with both null the result is null.
	 */
	public static KeywordSearchCriteria CreateKeywordSearchCriteria(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		KeywordSearchCriteria newobj = null;
		if (ClassName == null) {
			newobj = new KeywordSearchCriteria((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		} else {
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// An undotted name is created by the application; a dotted one is split at its
				// last dot, so "A.B.Cls" asks component "A.B" for "Cls".
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (KeywordSearchCriteria) app.CreateDocument(ClassName);
				}else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (KeywordSearchCriteria) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}else {
						// A missing component is logged as a message with the class name as a
						// parameter, and the result stays null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateKeywordSearchCriteria", "Can't find component "+ CompNameSpace +" while handling KeywordSearchCriteria class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Static, so the name affects every later factory call in the process.
	 */
	public synchronized static void SetClassName(String cn)
	{
		ClassName = cn;
	}


	/** Used to associate a concept to a document property. */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDProp MPR;
		DOMDObj MD = GetDOMD_KeywordSearchCriteria();
		MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show (int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may replace the form name; an empty result means no form is opened and null is
		// returned.
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}else {
			return null;
		}
	}

	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof KeywordSearchCriteria);
	}

	public static String GetClassName(boolean FullName)
	{
		// Short names drop the package and its dot when Glb.ClassWithPackage is true, so
		// "QuareTro.KeywordSearchCriteria" becomes "KeywordSearchCriteria"; otherwise the full
		// name is returned either way.
		return (FullName) ? (KeywordSearchCriteria.class.getName()) : (Glb.ClassWithPackage(KeywordSearchCriteria.class)) ? (KeywordSearchCriteria.class.getName().substring(KeywordSearchCriteria.class.getPackage().getName().length() + 1)) : (KeywordSearchCriteria.class.getName());
	}

	/**
	 * Returns the collection of IDDocument objects corresponding to the criteria
	 * @return	Returns the collection of IDDocument objects corresponding to the criteria
	 */
	public IDArray getIds()
	{
		StringBuffer
		SQL = new StringBuffer();
		int
		TransCount=0,
		ReturnStatus = 0;
		try {
		TransCount=0;
		// If the tracer refuses entry the method returns null without running any query.
		if (!MainFrm.DTTObj.EnterProc("045E5B3A-B7F8-47A6-BC25-60CE3BE0A455", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria",2,"Keyword Search Criteria")){
		return null;
		}
		IDArray
		v_IDS = null;
		MainFrm.DTTObj.AddAssign("7BD4FB5A-0961-442B-8D7D-2AAF2BA27689", "IDs := new ()", "",v_IDS);
		// Starts empty, so a Type with no matching case returns an empty array, not null.
		v_IDS= new IDArray();
		MainFrm.DTTObj.AddAssignNewValue("7BD4FB5A-0961-442B-8D7D-2AAF2BA27689","F9B1664E-62EE-41F4-AAD3-08F52E0AAFFE",v_IDS);
		IDVariant
		v_QUERYCLAUSE = null;
		MainFrm.DTTObj.AddAssign("E38955B4-6F88-488B-80CA-58A1D0F08BF0", "query Clause := Format Message (\"%|1%\", Upper (Keyword), ??, ??, ??, ??)", "",v_QUERYCLAUSE);
		MainFrm.DTTObj.AddToken("E38955B4-6F88-488B-80CA-58A1D0F08BF0", "1B35139C-F77D-4652-B78B-2C949989659B", 1376256, "Keyword", KEYWORD);
		// Builds the LIKE operand by formatting the upper-cased keyword into the pattern "%|1%",
		// with the percent signs placed around it.
		v_QUERYCLAUSE= IDL.FormatMessage(new IDVariant("%|1%"), IDL.Upper(KEYWORD));
		MainFrm.DTTObj.AddAssignNewValue("E38955B4-6F88-488B-80CA-58A1D0F08BF0","A4FFE5CB-4C51-424D-BB77-7227F58DE27A",v_QUERYCLAUSE);
		MainFrm.DTTObj.AddSwitch("EC92EBC4-1F3E-44B9-AB8C-37B02923E276", "SWITCH (Type)", "");
		MainFrm.DTTObj.AddToken("EC92EBC4-1F3E-44B9-AB8C-37B02923E276", "889C7511-41CB-459C-B6A9-5E320810CA1F", 1376256, "Type", super.getTYPE());
		// Only Types 0, 2, 3, 5 and 6 fill the array; any other value, including 1 and 4, takes
		// the empty default.
		switch (super.getTYPE().intValue())
		{
			default :
			break;

			case 0 : // REAL LIFE CHOICE: Situation
			MainFrm.DTTObj.EnterSwitch("64509C3E-D799-4405-B91E-BD604DA715CA", "CASE Situation:", "");
			MainFrm.DTTObj.AddAssign("BEC3D153-30A4-46AB-8B06-95805F9B66D5", "IDs := SH.tokenize To Array (Keyword, \";\", ??)", "",v_IDS);
			MainFrm.DTTObj.AddToken("BEC3D153-30A4-46AB-8B06-95805F9B66D5", "1B35139C-F77D-4652-B78B-2C949989659B", 1376256, "Keyword", KEYWORD);
			// Case 0 replaces the array with SH.tokenizeToArray applied to the raw keyword with
			// ";" as the separator, bypassing the LIKE pattern and the database.
			v_IDS= SH.tokenizeToArray(KEYWORD, new IDVariant(";"), new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			MainFrm.DTTObj.AddAssignNewValue("BEC3D153-30A4-46AB-8B06-95805F9B66D5","F9B1664E-62EE-41F4-AAD3-08F52E0AAFFE",v_IDS);
			break;

			case 2 : // REAL LIFE CHOICE: Employee
			MainFrm.DTTObj.EnterSwitch("7E6CC61C-01A1-4E00-8616-F9DC7681C476", "CASE Employee:", "");
			int DTT_C4 = 0;
			MainFrm.DTTObj.AddForEach("08FB7287-C719-44BA-8CA3-409FF4E1BB3F", "FOR EACH Personale ROW", "");
			SQL = new StringBuffer();
			SQL.append("select distinct "); 
			SQL.append("  A.ID_DIPENDENTE as EMPLOYEEID ");
			SQL.append("from "); 
			SQL.append("  PER_ANAGRAFICA A ");
			// The same pattern is tested against surname and first name with OR, and is embedded
			// through IDL.CSql for the QualibusDBObject connection; DISTINCT keeps each employee
			// id once.
			SQL.append("where ((UPPER(A.COGNOME) LIKE " + IDL.CSql(v_QUERYCLAUSE, 0, MainFrm.QualibusDBObject.DBO()) + ") OR (UPPER(A.NOME) LIKE " + IDL.CSql(v_QUERYCLAUSE, 0, MainFrm.QualibusDBObject.DBO()) + ")) "); 
			MainFrm.DTTObj.AddToken("08FB7287-C719-44BA-8CA3-409FF4E1BB3F", "08FB7287-C719-44BA-8CA3-409FF4E1BB3F", 0, "SQL", SQL.toString());
			IDCachedRowSet C4 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!C4.EOF()) {C4.MoveNext();} // Move to first record
			MainFrm.DTTObj.EndQuery("08FB7287-C719-44BA-8CA3-409FF4E1BB3F");
			MainFrm.DTTObj.AddDBDataSource(C4, SQL);
			while (!C4.EOF())
			{
			DTT_C4++;

			// CheckLoop can stop the loop early on any iteration, leaving the rest of the rows
			// unread; the rowset is still closed after the loop.
			if (!MainFrm.DTTObj.CheckLoop("08FB7287-C719-44BA-8CA3-409FF4E1BB3F", DTT_C4)) break;
			MainFrm.DTTObj.AddSubProc("D869AB5C-FE83-46DB-845B-4AA9F43B8243", "IDs.Add Value", "");
			MainFrm.DTTObj.AddParameter("D869AB5C-FE83-46DB-845B-4AA9F43B8243", "FD5B2B14-F4B1-44FA-96F0-8BB82E542A5A","Value", C4.Get("EMPLOYEEID"));
			// Each row appends its id in query order; the later cases follow this same read,
			// append and advance pattern with their own column.
			v_IDS.add_Value(C4.Get("EMPLOYEEID"));
			C4.MoveNext();
			}
			C4.Close();
			MainFrm.DTTObj.EndForEach("08FB7287-C719-44BA-8CA3-409FF4E1BB3F", "FOR EACH Personale ROW", "", DTT_C4);
			break;

			case 3 : // REAL LIFE CHOICE: TF
			MainFrm.DTTObj.EnterSwitch("6C49616A-4AA9-4376-8127-302258D6F306", "CASE TF:", "");
			int DTT_C8 = 0;
			MainFrm.DTTObj.AddForEach("085DC057-F741-421F-973B-802461A280BC", "FOR EACH Personale ROW", "");
			SQL = new StringBuffer();
			SQL.append("select distinct "); 
			SQL.append("  A.ID_CESPITE as CESPITEID ");
			SQL.append("from "); 
			SQL.append("  CES_ANAGRAFICA A ");
			// Matches the asset code or its description and collects ID_CESPITE values under the
			// CESPITEID alias.
			SQL.append("where ((UPPER(A.COD_CESPITE) LIKE " + IDL.CSql(v_QUERYCLAUSE, 0, MainFrm.QualibusDBObject.DBO()) + ") OR (UPPER(A.DESCR_CESPITE) LIKE " + IDL.CSql(v_QUERYCLAUSE, 0, MainFrm.QualibusDBObject.DBO()) + ")) "); 
			MainFrm.DTTObj.AddToken("085DC057-F741-421F-973B-802461A280BC", "085DC057-F741-421F-973B-802461A280BC", 0, "SQL", SQL.toString());
			IDCachedRowSet C8 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!C8.EOF()) {C8.MoveNext();} // Move to first record
			MainFrm.DTTObj.EndQuery("085DC057-F741-421F-973B-802461A280BC");
			MainFrm.DTTObj.AddDBDataSource(C8, SQL);
			while (!C8.EOF())
			{
			DTT_C8++;

			if (!MainFrm.DTTObj.CheckLoop("085DC057-F741-421F-973B-802461A280BC", DTT_C8)) break;
			MainFrm.DTTObj.AddSubProc("980BF86C-38C7-4416-B638-0167CA905356", "IDs.Add Value", "");
			MainFrm.DTTObj.AddParameter("980BF86C-38C7-4416-B638-0167CA905356", "7617588C-118A-4677-BE5A-EA767FEDA89D","Value", C8.Get("CESPITEID"));
			v_IDS.add_Value(C8.Get("CESPITEID"));
			C8.MoveNext();
			}
			C8.Close();
			MainFrm.DTTObj.EndForEach("085DC057-F741-421F-973B-802461A280BC", "FOR EACH Personale ROW", "", DTT_C8);
			break;

			case 5 : // REAL LIFE CHOICE: Employee Type
			MainFrm.DTTObj.EnterSwitch("F96DDB67-77A8-4CFB-8EEE-A776622B157C", "CASE Employee Type:", "");
			int DTT_C6 = 0;
			MainFrm.DTTObj.AddForEach("3B5898F1-0090-4B4B-8F6B-10EFDD912C77", "FOR EACH Personale ROW", "");
			SQL = new StringBuffer();
			SQL.append("select distinct "); 
			SQL.append("  A.ID_TIPO_ANAGR as IDTIPOANAGRA ");
			SQL.append("from "); 
			SQL.append("  PER_TIPI_ANAGR A ");
			// This case tests a single column, the type description, so the pattern is embedded
			// once.
			SQL.append("where ((UPPER(A.DESCR_TIPO_ANAGR) LIKE " + IDL.CSql(v_QUERYCLAUSE, 0, MainFrm.QualibusDBObject.DBO()) + ")) "); 
			MainFrm.DTTObj.AddToken("3B5898F1-0090-4B4B-8F6B-10EFDD912C77", "3B5898F1-0090-4B4B-8F6B-10EFDD912C77", 0, "SQL", SQL.toString());
			IDCachedRowSet C6 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!C6.EOF()) {C6.MoveNext();} // Move to first record
			MainFrm.DTTObj.EndQuery("3B5898F1-0090-4B4B-8F6B-10EFDD912C77");
			MainFrm.DTTObj.AddDBDataSource(C6, SQL);
			while (!C6.EOF())
			{
			DTT_C6++;

			if (!MainFrm.DTTObj.CheckLoop("3B5898F1-0090-4B4B-8F6B-10EFDD912C77", DTT_C6)) break;
			MainFrm.DTTObj.AddSubProc("FD88777A-C20B-4B64-92A7-FCCC7A5CAB1B", "IDs.Add Value", "");
			MainFrm.DTTObj.AddParameter("FD88777A-C20B-4B64-92A7-FCCC7A5CAB1B", "4F353407-1F1F-4FB1-A425-06151CD052BA","Value", C6.Get("IDTIPOANAGRA"));
			v_IDS.add_Value(C6.Get("IDTIPOANAGRA"));
			C6.MoveNext();
			}
			C6.Close();
			MainFrm.DTTObj.EndForEach("3B5898F1-0090-4B4B-8F6B-10EFDD912C77", "FOR EACH Personale ROW", "", DTT_C6);
			break;

			case 6 : // REAL LIFE CHOICE: Funzioni
			MainFrm.DTTObj.EnterSwitch("04D0D8F1-66F1-4C0F-B6F9-FDAB100FFBF7", "CASE Funzioni:", "");
			int DTT_C10 = 0;
			MainFrm.DTTObj.AddForEach("57FD7C21-22E4-4A3A-A7CB-9D05943454AE", "FOR EACH Personale ROW", "");
			SQL = new StringBuffer();
			SQL.append("select distinct "); 
			SQL.append("  A.ID_FUNZIONE as FUNZIONEID ");
			SQL.append("from "); 
			SQL.append("  MSQ_FUNZIONI A ");
			// Matches the function code or its description and collects ID_FUNZIONE values.
			SQL.append("where ((UPPER(A.COD_FUNZIONE) LIKE " + IDL.CSql(v_QUERYCLAUSE, 0, MainFrm.QualibusDBObject.DBO()) + ") OR (UPPER(A.DESCR_FUNZIONE) LIKE " + IDL.CSql(v_QUERYCLAUSE, 0, MainFrm.QualibusDBObject.DBO()) + ")) "); 
			MainFrm.DTTObj.AddToken("57FD7C21-22E4-4A3A-A7CB-9D05943454AE", "57FD7C21-22E4-4A3A-A7CB-9D05943454AE", 0, "SQL", SQL.toString());
			IDCachedRowSet C10 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!C10.EOF()) {C10.MoveNext();} // Move to first record
			MainFrm.DTTObj.EndQuery("57FD7C21-22E4-4A3A-A7CB-9D05943454AE");
			MainFrm.DTTObj.AddDBDataSource(C10, SQL);
			while (!C10.EOF())
			{
			DTT_C10++;

			if (!MainFrm.DTTObj.CheckLoop("57FD7C21-22E4-4A3A-A7CB-9D05943454AE", DTT_C10)) break;
			MainFrm.DTTObj.AddSubProc("AE811433-BCA8-42E7-8D0C-864CFF82C3D7", "IDs.Add Value", "");
			MainFrm.DTTObj.AddParameter("AE811433-BCA8-42E7-8D0C-864CFF82C3D7", "C493F8C3-AB4B-4F32-889F-3D712BF36304","Value", C10.Get("FUNZIONEID"));
			v_IDS.add_Value(C10.Get("FUNZIONEID"));
			C10.MoveNext();
			}
			C10.Close();
			MainFrm.DTTObj.EndForEach("57FD7C21-22E4-4A3A-A7CB-9D05943454AE", "FOR EACH Personale ROW", "", DTT_C10);
			break;

		}
		// The switch block and procedure exit are reported on every successful path, including the
		// empty default.
		MainFrm.DTTObj.EndSwitchBlk("EC92EBC4-1F3E-44B9-AB8C-37B02923E276");
		MainFrm.DTTObj.AddReturn("62650EA0-43FF-4D2B-AA40-366E11C3F3B5", "RETURN IDs", "", v_IDS);
		MainFrm.DTTObj.ExitProc("045E5B3A-B7F8-47A6-BC25-60CE3BE0A455", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria",2,"Keyword Search Criteria");
		return v_IDS;
		} catch(Exception _e) {
		MainFrm.DTTObj.AddException("045E5B3A-B7F8-47A6-BC25-60CE3BE0A455","get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", _e);
		MainFrm.ErrObj.ProcError("KeywordSearchCriteria","getIds",_e);
		MainFrm.DTTObj.ExitProc("045E5B3A-B7F8-47A6-BC25-60CE3BE0A455", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria",2,"Keyword Search Criteria");
		return null; }
	}

	/**
	 * Static, so tracing and error reporting use the MainFrm argument; a null MainFrm makes the
	 * first trace call throw before the try's handler can use it.
	 */
	public static KeywordSearchCriteria create(IDVariant type, IDVariant queryString, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer
		SQL = new StringBuffer();
		int
		TransCount=0,
		ReturnStatus = 0;
		try {
		TransCount=0;
		if (!MainFrm.DTTObj.EnterProc("031855B4-242A-4F18-B8BF-AED6E5004F1C", "create", "",2,"Keyword Search Criteria")){
		return null;
		}
		MainFrm.DTTObj.AddParameter("031855B4-242A-4F18-B8BF-AED6E5004F1C", "B0E8B96B-D09F-4204-A634-4E8590D43C84", "type", type);
		MainFrm.DTTObj.AddParameter("031855B4-242A-4F18-B8BF-AED6E5004F1C", "DB5CC655-BEF9-40C0-8598-E2772CE9BF88", "query String", queryString);
		KeywordSearchCriteria
		v_KSC = null;
		MainFrm.DTTObj.AddAssign("D4CA5C24-C750-4924-8B6E-94D276F36121", "ksc := new ()", "",v_KSC);
		// The constructor binds the new instance to MainFrm and IMDB, which SetQueryString needs
		// for its own tracing.
		v_KSC= new KeywordSearchCriteria(MainFrm, IMDB);
		MainFrm.DTTObj.AddAssignNewValue("D4CA5C24-C750-4924-8B6E-94D276F36121","9EFAF983-E2F8-4950-8FF6-60CBD7FE062B",v_KSC);
		MainFrm.DTTObj.AddAssign("9A222C62-6576-4B20-B447-AC900456FE43", "ksc.Type := type", "",v_KSC.getTYPE());
		MainFrm.DTTObj.AddToken("9A222C62-6576-4B20-B447-AC900456FE43", "B0E8B96B-D09F-4204-A634-4E8590D43C84", 1376256, "type", new IDVariant(type));
		// Type is set from a new IDVariant built from the argument, and must be set before getIds
		// is called since that method branches on it.
		v_KSC.setTYPE(new IDVariant(type));
		MainFrm.DTTObj.AddAssignNewValue("9A222C62-6576-4B20-B447-AC900456FE43","9EFAF983-E2F8-4950-8FF6-60CBD7FE062B",v_KSC.getTYPE());
		MainFrm.DTTObj.AddSubProc("85A2B8A3-91F4-4893-98B2-F46C8DC84EFF", "ksc.Set Query String", "");
			// The keyword is stored only through this private method, which cleans and upper-cases
			// it.
			v_KSC.SetQueryString(queryString);
		MainFrm.DTTObj.AddReturn("AA65844A-01EE-4C60-A55F-F8BB95C4C8D8", "RETURN ksc", "", v_KSC);
		MainFrm.DTTObj.ExitProc("031855B4-242A-4F18-B8BF-AED6E5004F1C", "create", "Describe what this procedure is used for",2,"Keyword Search Criteria");
		return v_KSC;
		} catch(Exception _e) {
		MainFrm.DTTObj.AddException("031855B4-242A-4F18-B8BF-AED6E5004F1C","create", "", _e);
		MainFrm.ErrObj.ProcError("KeywordSearchCriteria","create",_e);
		MainFrm.DTTObj.ExitProc("031855B4-242A-4F18-B8BF-AED6E5004F1C", "create", "",2,"Keyword Search Criteria");
		return null; }
	}

	/**
	 * Returns 0 on success or when the tracer refuses entry, and -1 after an exception; in both
	 * early cases KEYWORD keeps its previous value.
	 */
	private int SetQueryString(IDVariant keyword)
	{
		StringBuffer
		SQL = new StringBuffer();
		int
		TransCount=0,
		ReturnStatus = 0;
		try {
		TransCount=0;
		if (!MainFrm.DTTObj.EnterProc("955A4E73-48D7-473F-BB61-7AA29B1A18CF", "Set Query String", "",3,"Keyword Search Criteria")){
		return 0;
		}
		MainFrm.DTTObj.AddParameter("955A4E73-48D7-473F-BB61-7AA29B1A18CF", "8A298131-1640-44DA-A465-A738C330BE2A", "keyword", keyword);
		IDVariant
		v_CLEANEKEYWOR = null;
		MainFrm.DTTObj.AddAssign("53965A6E-853F-4F88-8320-F22806615B27", "cleaned Keyword := SH.Remove Indentation And Spacing Chars (keyword, ??)", "",v_CLEANEKEYWOR);
		MainFrm.DTTObj.AddToken("53965A6E-853F-4F88-8320-F22806615B27", "8A298131-1640-44DA-A465-A738C330BE2A", 1376256, "keyword", keyword);
		// The helper is called with a 0 option and with the NESToolbox object's own entry point
		// and IMDB, not this document's.
		v_CLEANEKEYWOR= SH.RemoveIndentationAndSpacingChars(keyword, new IDVariant(0L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
		MainFrm.DTTObj.AddAssignNewValue("53965A6E-853F-4F88-8320-F22806615B27","2FAE34D0-B85E-46DB-B5F0-52508F64C68C",v_CLEANEKEYWOR);
		MainFrm.DTTObj.AddAssign("08A3F067-3CF8-4712-ADFC-4D8BE3647FF9", "Keyword := Upper (cleaned Keyword)", "",KEYWORD);
		MainFrm.DTTObj.AddToken("08A3F067-3CF8-4712-ADFC-4D8BE3647FF9", "2FAE34D0-B85E-46DB-B5F0-52508F64C68C", 1376256, "cleaned Keyword", v_CLEANEKEYWOR);
		// Stored upper-cased, so getIds' Upper call gives the same text and the Type 0 split also
		// sees upper-case tokens.
		KEYWORD= IDL.Upper(v_CLEANEKEYWOR);
		MainFrm.DTTObj.AddAssignNewValue("08A3F067-3CF8-4712-ADFC-4D8BE3647FF9","1B35139C-F77D-4652-B78B-2C949989659B",KEYWORD);
		MainFrm.DTTObj.ExitProc("955A4E73-48D7-473F-BB61-7AA29B1A18CF", "Set Query String", "",3,"Keyword Search Criteria");
		return 0;
		} catch(Exception _e) {
		// The exception is recorded in the tracer and ErrObj, and the procedure exit is reported
		// before -1 is returned.
		MainFrm.DTTObj.AddException("955A4E73-48D7-473F-BB61-7AA29B1A18CF","Set Query String", "", _e);
		MainFrm.ErrObj.ProcError("KeywordSearchCriteria","SetQueryString",_e);
		MainFrm.DTTObj.ExitProc("955A4E73-48D7-473F-BB61-7AA29B1A18CF", "Set Query String", "",3,"Keyword Search Criteria");
		return -1; }
	}
}

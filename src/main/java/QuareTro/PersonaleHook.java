/*
 * Defines a command that the QappCore command framework runs as a custom hook. Its job is to
 * recompute the gap for one employee. SetMainFrm ties the object to a web frame and in-memory
 * database object (IMDB), which are kept in the MainFrm and IMDB fields. It passes the QappCore
 * component's frame and IMDB up to the base class. initialize fills a QappCommandParameters object
 * and hands it to the base SetData. execute reads an employee id from the runtime parameters, then
 * loads that Employee and recomputes its gap. Both procedures dereference MainFrm for tracing and
 * error reporting, so the frame must be set first.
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
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

public class PersonaleHook extends QappCommand
{

    /**
     * Leaves MainFrm and IMDB null, so SetMainFrm must run before any method that reaches the
     * frame.
     */
    public PersonaleHook()
    {}

    public PersonaleHook(MyWebEntryPoint w, IMDBObj imdb)
    {
	// A null frame skips all wiring, leaving the object unbound until SetMainFrm is called later.
	if (w != null)
	{
	    SetMainFrm(w, imdb);
	}
    }

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
	// The IMDB counts as changed only when the new one is non-null and either none is held or it
	// is larger by DBSize. For example, a held size of 3 and a new size of 5 rewires, while a new
	// size of 2 is ignored.
	boolean IMDBChanged = (imdb != null && (IMDB == null || (((IMDBObj)imdb)).DBSize() > IMDB.DBSize()));
	if (MainFrm == null || IMDBChanged)
	{
	    // The frame is taken only on the first binding. Later calls can only replace the IMDB.
	    if (MainFrm == null)
	    {
		MainFrm = (MyWebEntryPoint)mainfrm;
	    }
	    IMDB = (IMDBObj)imdb;

	    // The variable array is allocated once, with MAX_VARS + BASE_VARS slots (0 + 17 = 17),
	    // before MyMDOInit initializes this object.
	    if (aVars == null)
	    {
		aVars = new IDVariant[MAX_VARS + BASE_VARS];
		MyMDOInit.Initialize(this);
	    }
	    DOMDObj MD = GetMD();
	    // Collection indexes are 1-based, running up to GetNumColl inclusive. Each collection
	    // receives the same frame and IMDB as the command.
	    for (int i = 1; i <= MD.GetNumColl(); i++)
	    {
		IDCollection c = GetCollByIndex(i);
		c.set_MainFrm(MainFrm);
		c.set_imdb(imdb);
	    }
	    // The base class gets the QappCore object's frame and IMDB, not the ones passed in, so
	    // inherited command logic runs in the core component's context.
	    mainfrm = MainFrm.QappCoreObject.MainFrm;
	    imdb = MainFrm.QappCoreObject.IMDB;
	    super.SetMainFrm(mainfrm, imdb);
	}
    }

    /**
     * Get Main Frame if present.
     */
    public Object GetMainFrm()
    {
	return MainFrm;
    }

    /**
     * Get Doc Helper if present.
     */
    public com.progamma.doc.IDDocHelper GetDocHelper()
    {
	// Returns null while the command is not bound to a frame. The following getters follow the
	// same rule.
	if (MainFrm != null)
	{
	    return MainFrm.DocHelper;
	}
	return null;
    }

    /**
     * Get the IMDB object.
     */
    public Object GetIMDB()
    {
	return IMDB;
    }

    /**
     * Request a UI refresh.
     */
    public void RefreshUI()
    {
	if (MainFrm != null)
	{
	    MainFrm.set_RefreshUI(true);
	}
    }

    /**
     * Get DO Modified list.
     */
    public java.util.LinkedList GetModifiedList()
    {
	if (MainFrm != null)
	{
	    return MainFrm.DOModifiedList;
	}
	return null;
    }

    /**
     * Get SchemaCache.
     */
    public java.util.HashMap GetSchemaCache()
    {
	if (MainFrm != null)
	{
	    return MainFrm.SchemaCache;
	}
	return null;
    }

    public IDConnection GetDBObj(boolean Open)
    {
	return super.GetDBObj(Open);
    }

    /**
     * Metadata shared by every instance, built lazily on the first request.
     */
    private static DOMDObj MDOPersonaleHook;

    /**
     * Synchronized so concurrent first calls build the metadata only once. Every later call
     * returns the cached object.
     */
    public static synchronized DOMDObj GetDOMD_PersonaleHook()
    {
	if (MDOPersonaleHook != null)
	{
	    return MDOPersonaleHook;
	}

	MDOPersonaleHook = new DOMDObj();
	MDOPersonaleHook.ObjTag = "PersonaleHook";

	MDOPersonaleHook.ObjGUID = "10514751-4863-4B1C-8307-6C72A6619ACD";
	MDOPersonaleHook.UIName = "Personale Hook";
	MDOPersonaleHook.Services = 0;
	// The base counts 17 and 0 match the BASE_VARS and BASE_COLLS fields declared further down.
	MDOPersonaleHook.BaseProps = 17; // constant for all parent MetaData
					// Props
	MDOPersonaleHook.BaseOtherProps = 1; // constant for all parent MetaData
// OtherProps
	MDOPersonaleHook.BaseColls = 0; // constant for all parent MetaData Colls
	// If the parent metadata cannot be fetched, the exception is swallowed and BaseMD stays unset.
	try
	{
	    // inherits parent data
	    MDOPersonaleHook.BaseMD = QappCore.MyMDOInit.GetMetaData("QappCommand");
	}
	catch (Exception e)
	{
	}
	// This class declares no own properties, other properties or collections, so everything comes
	// from the parent metadata.
	MDOPersonaleHook.SetNumProp(0);
	MDOPersonaleHook.SetNumOtherProp(0);
	MDOPersonaleHook.SetNumColl(0);
	return MDOPersonaleHook;
    }

    public DOMDObj GetMD()
    {
	DOMDObj md = GetDOMD_PersonaleHook();
	// Each call runs InitMetadata against the current frame on the shared static object.
	com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);
	return md;
    }

    public DOMDObj GetMD(String ClassName)
    {
	try
	{
	    // On failure the error is printed to standard error and the caller receives null.
	    return MyMDOInit.GetMetaData(ClassName);
	}
	catch (Exception e)
	{
	    System.err.println("[PersonaleHook.GetMD] Exception while computing MetaData: " + e);
	    return null;
	}
    }

    public IDDocument CreateDocument(String ClassName)
    {
	try
	{
	    // The local factory is tried first. The frame's factory is the fallback, and only when a
	    // frame is bound. The new document is bound to this command's frame and IMDB.
	    IDDocument d = MyMDOInit.CreateDocument(ClassName);
	    if (d == null && MainFrm != null)
	    {
		d = MainFrm.CreateDocument(ClassName);
	    }
	    d.SetMainFrm(MainFrm, IMDB);
	    return d;
	}
	catch (Exception e)
	{
	    System.err.println("[PersonaleHook.CreateDocument] Exception while creating document: " + e);
	    return null;
	}
    }

    public void InitDefaults()
    {
	super.InitDefaults();
    }

    /**
     * Main DO INIT routine.
     */
    public void Init() throws Exception
    {
	// Defaults are set before MDOInit.Init, so initialization logic sees default values.
	InitDefaults();
	MDOInit.Init(this);
    }

    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
	super.SetPropByIndex(Idx, NewValue);
    }

    public Object GetOtherPropByIndex(int Idx)
    {
	return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
	super.SetOtherPropByIndex(Idx, NewValue);
    }

    public com.progamma.doc.IDCollection GetCollByIndex(int Idx)
    {
	return super.GetCollByIndex(Idx);
    }

    public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
    {
	super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }

    public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
    {
	{
	    // The array is freshly allocated, so its first slot is null and the call always goes to
	    // the superclass's GetValueSource.
	    String[] SqlText = new String[6];
	    if (SqlText[0] == null)
	    {
		super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		return;
	    }
	    StringBuffer SQL = new StringBuffer();
	    for (int i = 0; i < 6; i++)
	    {
		if (SqlText[i] != null)
		{
		    SQL.append(SqlText[i]);
		    if (i == 2)
		    {
			IDVariant AddWC = new IDVariant();
			DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
			if (AddWC.stringValue().length() > 0)
			{
			    if (SqlText[i].length() == 0)
			    {
				SQL.append(" where ");
			    }
			    else
			    {
				SQL.append(" and ");
			    }
			    SQL.append(AddWC);
			}
		    }
		}
	    }
	    SQLStmt.set(new IDVariant(SQL.toString()));
	}
    }

    public void InternalValidate(int Reason, IDVariant bError)
    {
	MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx)
    {
	return super.GetDBExpr(PropIdx);
    }

    public static PersonaleHook CreatePersonaleHook()
    {
	return CreatePersonaleHook(null, null);
    }

    public static PersonaleHook CreatePersonaleHook(Object mainfrm, Object imdb)
    {
	return CreatePersonaleHook(mainfrm, imdb, null);
    }

    public static PersonaleHook CreatePersonaleHook(Object mainfrm, Object imdb, Object mainfrmCF)
    {
	PersonaleHook newobj = null;
	// With no class name registered, the object is built directly. Otherwise construction goes
	// through the application's document factory, so a registered subclass can be returned.
	if (ClassName == null)
	{
	    newobj = new PersonaleHook((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
	}
	else
	{
	    // The fallback frame mainfrmCF is used only when mainfrm is null. With neither frame, the
	    // method returns null.
	    if (mainfrm == null)
	    {
		mainfrm = mainfrmCF;
	    }
	    if (mainfrm != null)
	    {
		IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
		// A dotted name is split at its last dot. For example, "Comp.PersonaleHook" looks up
		// namespace "Comp" and creates "PersonaleHook" there.
		if (ClassName.lastIndexOf('.') == -1)
		{
		    newobj = (PersonaleHook) app.CreateDocument(ClassName);
		}
		else
		{
		    // get main component name space
		    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
		    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
		    if (cmp != null)
		    {
			newobj = (PersonaleHook) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
		    }
		    else
		    {
			// A missing component is logged through the application's debug object with the class
			// name attached, and the method returns null.
			app.getDTTObj().AddMsg(1, "", 191, "CreatePersonaleHook", "Can't find component " + CompNameSpace + " while handling PersonaleHook class factory");
			app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
		    }
		}
	    }
	}
	return newobj;
    }

    /**
     * Changes the class factory for every later CreatePersonaleHook call in the process.
     */
    public static synchronized void SetClassName(String cn)
    {
	ClassName = cn;
    }

    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
	DOMDObj MD = GetDOMD_PersonaleHook();
	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	// The property metadata belongs to the shared static object, so the write is synchronized on
	// that property.
	synchronized (MPR)
	{
	    MPR.Concept = Concept.stringValue();
	}
    }

    public com.progamma.is.WebForm Show(int OpenAs)
    {
	DOMDObj MD = GetMD();
	IDVariant ClassName = new IDVariant(MD.FormName);
	// OnShow may replace the form name. An empty result means no form is opened and null is
	// returned.
	OnShow(ClassName);
	if (ClassName.stringValue().length() > 0)
	{
	    return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
	}
	return null;
    }

    public static boolean IsMyInstance(Object obj)
    {
	return (obj instanceof PersonaleHook);
    }

    public static String GetClassName(boolean FullName)
    {
	// The short name drops the package and its dot: "QuareTro.PersonaleHook" becomes
	// "PersonaleHook".
	return FullName ? PersonaleHook.class.getName() : (Glb.ClassWithPackage(PersonaleHook.class) ? PersonaleHook.class.getName().substring(PersonaleHook.class.getPackage().getName().length()+1) : PersonaleHook.class.getName() );
    }

    public static void ImdbInit(IMDBObj IMDB)
    {
    }

    /**
     * Class name for the factory. Null means the class is constructed directly.
     */
    private static String ClassName = null;
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 17;
    public static int BASE_COLLS = 0;

    /**
     * Reference to the main WebEntryPoint frame.
     */
    private MyWebEntryPoint MainFrm;

    /**
     * IMDB object.
     */
    private IMDBObj IMDB;

    /**
     * Returns 0 on success or when EnterProc declines (body skipped), and -1 after an exception.
     * Each assignment is wrapped in AddAssign and AddAssignNewValue, so the trace records the
     * value before and after.
     */
    public int initialize()
    {
	StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;

	try
	{
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("CD5505FE-1C00-47E5-AC93-CF352D96BC6A", "initialize", "", 3, "Personale Hook"))
	    {
		return 0;
	    }
	    /* InitVar : qcp as QappCommandParameters */
	    QappCommandParameters v_QCP = null;

	    /* Assign(qcp := new()) */
	    MainFrm.DTTObj.AddAssign("EBA46D06-2958-4681-99BD-B68E0B4BD0FF", "qcp := new ()", "", v_QCP);
	    // The parameters are built against the QappCore frame and IMDB, matching the context
	    // handed to the base class in SetMainFrm.
	    v_QCP = new QappCommandParameters(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
	    MainFrm.DTTObj.AddAssignNewValue("EBA46D06-2958-4681-99BD-B68E0B4BD0FF", "3644BF0E-81ED-4954-AE4E-D4F034E3FC85", v_QCP);
	    /* Assign(qcp.Destination := Custom Hook) */
	    MainFrm.DTTObj.AddAssign("F9622F8A-266C-4883-8BAF-AFF69D0E7CC1", "qcp.Destination := Custom Hook", "", v_QCP.getDESTINATION());
	    MainFrm.DTTObj.AddToken("F9622F8A-266C-4883-8BAF-AFF69D0E7CC1", "07A68585-0C8E-4A3A-A12E-F8275257735A", 589824, "Custom Hook", new IDVariant("CH"));
	    v_QCP.setDESTINATION(new IDVariant("CH"));
	    MainFrm.DTTObj.AddAssignNewValue("F9622F8A-266C-4883-8BAF-AFF69D0E7CC1", "3644BF0E-81ED-4954-AE4E-D4F034E3FC85", v_QCP.getDESTINATION());
	    /* Assign(qcp.Browser := false) */
	    MainFrm.DTTObj.AddAssign("609F04D9-F6AF-47E5-BC6E-9C5233114494", "qcp.Browser := false", "", v_QCP.getBROWSER());
	    MainFrm.DTTObj.AddToken("609F04D9-F6AF-47E5-BC6E-9C5233114494", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
	    // As the step comments show, false is stored as 0 and true as -1.
	    v_QCP.setBROWSER(new IDVariant(0L));
	    MainFrm.DTTObj.AddAssignNewValue("609F04D9-F6AF-47E5-BC6E-9C5233114494", "3644BF0E-81ED-4954-AE4E-D4F034E3FC85", v_QCP.getBROWSER());
	    /* Assign(qcp.Async := true) */
	    MainFrm.DTTObj.AddAssign("C3C880AE-811F-42BE-98D9-532DEF0E0A11", "qcp.Async := true", "", v_QCP.getASYNC());
	    MainFrm.DTTObj.AddToken("C3C880AE-811F-42BE-98D9-532DEF0E0A11", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
	    v_QCP.setASYNC(new IDVariant(-1L));
	    MainFrm.DTTObj.AddAssignNewValue("C3C880AE-811F-42BE-98D9-532DEF0E0A11", "3644BF0E-81ED-4954-AE4E-D4F034E3FC85", v_QCP.getASYNC());
	    /* Assign(qcp.Call Should Be Executed := false) */
	    MainFrm.DTTObj.AddAssign("670934DC-B7A7-4725-AC04-DF8406C94B26", "qcp.Call Should Be Executed := false", "", v_QCP.getCALLSHOBEEXE());
	    MainFrm.DTTObj.AddToken("670934DC-B7A7-4725-AC04-DF8406C94B26", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
	    v_QCP.setCALLSHOBEEXE(new IDVariant(0L));
	    MainFrm.DTTObj.AddAssignNewValue("670934DC-B7A7-4725-AC04-DF8406C94B26", "3644BF0E-81ED-4954-AE4E-D4F034E3FC85", v_QCP.getCALLSHOBEEXE());
	    /* Assign(qcp.Silent := false) */
	    MainFrm.DTTObj.AddAssign("0D6A564D-F81A-47E5-BA36-0E19EC211DCB", "qcp.Silent := false", "", v_QCP.getSILENT());
	    MainFrm.DTTObj.AddToken("0D6A564D-F81A-47E5-BA36-0E19EC211DCB", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
	    v_QCP.setSILENT(new IDVariant(0L));
	    MainFrm.DTTObj.AddAssignNewValue("0D6A564D-F81A-47E5-BA36-0E19EC211DCB", "3644BF0E-81ED-4954-AE4E-D4F034E3FC85", v_QCP.getSILENT());
	    /* SubProc(qcp.set Custom Hook) */
	    MainFrm.DTTObj.AddSubProc("72811AB1-6CF5-4826-BB91-FABD2EED09AC", "qcp.set Custom Hook", "");
	    // Names the custom hook "AfterSave" on the parameter object before it reaches SetData.
	    v_QCP.setCustomHook(new IDVariant("AfterSave"));
	    /* SubProc(Qapp Command.Set Data) */
	    MainFrm.DTTObj.AddSubProc("437B2FEC-ECE7-44BA-BF4C-D47FC7FD9911", "Qapp Command.Set Data", "");
	    // Hands the filled parameter object and a fixed set of arguments to the base command.
	    super.SetData(v_QCP, new IDVariant(7L), new IDVariant("Ricalcola gap"), new IDVariant("Recompute gap"), new IDVariant(""), new IDVariant(""), new IDVariant("N"), new IDVariant(1L), new IDVariant(), new IDVariant(0L));
	    // ExitProc runs on both the normal and exception paths, balancing the EnterProc above.
	    MainFrm.DTTObj.ExitProc("CD5505FE-1C00-47E5-AC93-CF352D96BC6A", "initialize", "", 3, "Personale Hook");
	    return ReturnStatus;
	}
	catch (Exception _e)
	{
	    MainFrm.DTTObj.AddException("CD5505FE-1C00-47E5-AC93-CF352D96BC6A", "initialize", "", _e);
	    MainFrm.ErrObj.ProcError("PersonaleHook", "initialize", _e);
	    MainFrm.DTTObj.ExitProc("CD5505FE-1C00-47E5-AC93-CF352D96BC6A", "initialize", "", 3, "Personale Hook");
	    return -1;
	}
    }

    /**
     * Same return convention as initialize: 0 on success or when EnterProc declines, -1 after an
     * error. An error inside the employee branch also yields -1, but tracing still closes
     * normally.
     */
    public int execute()
    {
	StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;

	try
	{
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("AD13DBF1-4B19-416F-B472-BC61FF22C33E", "execute", "", 3, "Personale Hook"))
	    {
		return 0;
	    }
	    /* InitVar : IDemployee as Integer */
	    IDVariant v_IDEMPLOYEE = null;
	    /* Assign(IDemployee := To Integer (Runtime Parameters.Mainid)) */
	    MainFrm.DTTObj.AddAssign("CB662D6F-7126-460B-AB69-2588065C6D02", "IDemployee := To Integer (Runtime Parameters.Mainid)", "", v_IDEMPLOYEE);
	    // The token is traced only when the runtime parameters exist. The next line reads them
	    // regardless, and a throw there is reported by the outer catch, which returns -1.
	    if (super.RUNTIMPARAME != null)
	    {
		MainFrm.DTTObj.AddToken("CB662D6F-7126-460B-AB69-2588065C6D02", "13438371-FA49-4E28-9251-5E9208F43A90", 1376256, "Runtime Parameters.Mainid", super.RUNTIMPARAME.getMAINID());
	    }
	    v_IDEMPLOYEE = IDL.ToInteger(super.RUNTIMPARAME.getMAINID());
	    MainFrm.DTTObj.AddAssignNewValue("CB662D6F-7126-460B-AB69-2588065C6D02", "C76F0C2D-2286-42E9-A05C-105A23DE3659", v_IDEMPLOYEE);
	    /* IF(IF IDemployee > 0) */
	    MainFrm.DTTObj.AddIf("C5A46B63-A8B2-42F7-99AE-5DB8BA00F10B", "IF IDemployee > 0", "");
	    MainFrm.DTTObj.AddToken("C5A46B63-A8B2-42F7-99AE-5DB8BA00F10B", "C76F0C2D-2286-42E9-A05C-105A23DE3659", 1376256, "IDemployee", v_IDEMPLOYEE);
	    // Ids of zero or below skip the load and recompute entirely, and the method returns 0.
	    if ((v_IDEMPLOYEE.compareTo(new IDVariant(0L), true) > 0))
	    {
		MainFrm.DTTObj.EnterIf("C5A46B63-A8B2-42F7-99AE-5DB8BA00F10B", "IF IDemployee > 0", "");
		try
		{
		    /* InitVar : E as Employee */
		    Employee E = null;
		    /* Assign(e := new()) */
		    MainFrm.DTTObj.AddAssign("E0674226-62AD-4663-89FB-53EC01A8F1B6", "e := new ()", "", E);
		    // The employee shares this command's own frame and IMDB, not the QappCore ones.
		    E = new Employee(MainFrm, IMDB);
		    MainFrm.DTTObj.AddAssignNewValue("E0674226-62AD-4663-89FB-53EC01A8F1B6", "2C57AD55-D529-4537-8395-5B0837DB6958", E);
		    /* Assign(e.ID := IDemployee) */
		    MainFrm.DTTObj.AddAssign("F2F3EE3C-9B03-4537-AE27-E3473235DFF8", "e.ID := IDemployee", "", E.getID());
		    MainFrm.DTTObj.AddToken("F2F3EE3C-9B03-4537-AE27-E3473235DFF8", "C76F0C2D-2286-42E9-A05C-105A23DE3659", 1376256, "IDemployee", new IDVariant(v_IDEMPLOYEE));
		    E.setID(new IDVariant(v_IDEMPLOYEE));
		    MainFrm.DTTObj.AddAssignNewValue("F2F3EE3C-9B03-4537-AE27-E3473235DFF8", "2C57AD55-D529-4537-8395-5B0837DB6958", E.getID());
		    /* SubProc(e.Load From DB) */
		    MainFrm.DTTObj.AddSubProc("D01796BC-BD38-468B-A7C0-BE78D049C1A5", "e.Load From DB", "");
		    MainFrm.DTTObj.AddParameter("D01796BC-BD38-468B-A7C0-BE78D049C1A5", "4D6F1662-7FE0-4B1E-989D-A4866A6B923B", "Children Level", new IDVariant(0L));
		    // A children level of 0 is passed to LoadFromDB before the gap is computed on the
		    // loaded data.
		    E.LoadFromDB(new IDVariant(0L).intValue());
		    /* SubProc(e.compute Gap For Single Employee) */
		    MainFrm.DTTObj.AddSubProc("C5F43F65-EB84-4C67-87E8-A7EB00D55008", "e.compute Gap For Single Employee", "");
		    E.computeGapForSingleEmployee();
		}
		catch (Exception e)
		{
		    MainFrm.DTTObj.AddException("AD13DBF1-4B19-416F-B472-BC61FF22C33E", "execute", "", e);
		    MainFrm.ErrObj.ProcError("PersonaleHook", "execute", e);
		    ReturnStatus = -1;
		}
	    }
	    // Runs whether or not the branch was entered, closing the IF block opened by AddIf.
	    MainFrm.DTTObj.EndIfBlk("C5A46B63-A8B2-42F7-99AE-5DB8BA00F10B");
	    MainFrm.DTTObj.ExitProc("AD13DBF1-4B19-416F-B472-BC61FF22C33E", "execute", "", 3, "Personale Hook");
	    return ReturnStatus;
	}
	catch (Exception _e)
	{
	    MainFrm.DTTObj.AddException("AD13DBF1-4B19-416F-B472-BC61FF22C33E", "execute", "", _e);
	    MainFrm.ErrObj.ProcError("PersonaleHook", "execute", _e);
	    MainFrm.DTTObj.ExitProc("AD13DBF1-4B19-416F-B472-BC61FF22C33E", "execute", "", 3, "Personale Hook");
	    return -1;
	}
    }
}

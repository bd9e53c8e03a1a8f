/*
 * Defines a search criteria document whose criterion is an array of IDs, kept in the private
 * INPUTARRAY property and exposed as slot 1 of the other-property accessors. Its metadata is built
 * once into a shared static DOMDObj that links to the SearchCriteria base metadata. Instances come
 * from create, which constructs the object with a main frame and IMDB, sets its type and stores
 * the array, or from the CreateArraySearchCriteria factory, which honours a class name registered
 * through SetClassName. getIds, create and setArray report entry, parameters, assignments and exit
 * to the main frame's DTTObj and send exceptions to ErrObj.
 */
package QuareTro;

import com.progamma.IDArray;
import com.progamma.IDConnection;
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
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class ArraySearchCriteria extends SearchCriteria {
	/**
	 * Bound by the first SetMainFrm call that receives it; later calls keep this value and only
	 * refresh the IMDB.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * While null, CreateArraySearchCriteria constructs this class directly; otherwise the name is
	 * resolved through the application or one of its components.
	 */
	private static String ClassName = null; 
/**
 * SetMainFrm sizes aVars as MAX_VARS+BASE_VARS, which gives one slot with these values.
 */
public static int MAX_VARS = 0;
public static int BASE_VARS = 1;
public static int BASE_COLLS = 0;
	/**
	 * Starts as an empty array and is replaced by setArray or by SetOtherPropByIndex with index 1.
	 */
	private IDArray INPUTARRAY = new com.progamma.IDArray();

/**
 * Shared by all instances and filled lazily by GetDOMD_ArraySearchCriteria.
 */
private static DOMDObj MDOArraySearchCriteria;
public static void ImdbInit(IMDBObj IMDB) 
	{
	
	}

public ArraySearchCriteria(){
	super();
	}
/**
 * With a null entry point nothing is bound, so SetMainFrm must be called before any method that
 * uses MainFrm.
 */
public ArraySearchCriteria(MyWebEntryPoint w, IMDBObj imdb){
	super();
	if (w != null)
		SetMainFrm(w,imdb);
}
public void SetMainFrm(Object mainfrm,Object imdb){
	// A new IMDB counts as a change only if none is held yet or it reports a larger DBSize; with a
	// current size of 3, a new one of size 5 is taken and one of size 3 is ignored.
	boolean IMDBChanged=(imdb!=null && (IMDB==null || ((IMDBObj) imdb).DBSize()>IMDB.DBSize()) );
	if (this.MainFrm==null || IMDBChanged){
		if (this.MainFrm == null)
			this.MainFrm=(MyWebEntryPoint) mainfrm;
		this.IMDB=(IMDBObj) imdb;
		
		// Variables are allocated and initialized only the first time, so a later IMDB switch
		// keeps the values already set.
		if (aVars==null){
			aVars = new IDVariant[MAX_VARS+BASE_VARS];
			MyMDOInit.Initialize(this);
		}
		
		DOMDObj MD=GetMD();
		// Collection indices are 1-based, and each collection receives the same main frame and
		// IMDB as this document.
		for (int i=1;i<=MD.GetNumColl();i++){
			IDCollection c=GetCollByIndex(i);
			c.set_MainFrm(this.MainFrm);
			c.set_imdb(imdb);
		}
		// The base class is updated after this object's own state is set.
		super.SetMainFrm(mainfrm,imdb);
	}
}
public Object GetMainFrm(){
	return MainFrm;
}

public IDDocHelper GetDocHelper(){
	if (MainFrm != null)
		return MainFrm.DocHelper;
	return null;
}
public Object GetIMDB(){
	return IMDB;
}
public void RefreshUI(){
	if (MainFrm != null)
		MainFrm.set_RefreshUI(true);
}
public LinkedList GetModifiedList() {
	if (MainFrm != null)
		return MainFrm.DOModifiedList;
	return null;
}
public HashMap GetSchemaCache(){
	if (MainFrm != null)
		return MainFrm.SchemaCache;
	return null;
}
public IDConnection GetDBObj(boolean Open){
	return super.GetDBObj(Open);
}
public static synchronized DOMDObj GetDOMD_ArraySearchCriteria()
{
	// The method is synchronized, so concurrent first callers cannot build two metadata objects.
	if (MDOArraySearchCriteria != null)
		return MDOArraySearchCriteria;
	
	MDOArraySearchCriteria = new DOMDObj();
	MDOArraySearchCriteria.ObjTag = "ArraySearchCriteria";
	MDOArraySearchCriteria.ObjGUID = "78E20D57-40E5-4E8C-B97C-FF5E96F1F793";
	MDOArraySearchCriteria.UIName = "Array Search Criteria";
	MDOArraySearchCriteria.Services = 0x0;
	MDOArraySearchCriteria.BaseProps = 1;
	MDOArraySearchCriteria.BaseOtherProps = 0;
	MDOArraySearchCriteria.BaseColls = 0;
	try
	{
		// If the base metadata cannot be found, the exception is swallowed and the metadata is
		// returned without a BaseMD.
		MDOArraySearchCriteria.BaseMD = MyMDOInit.GetMetaData("SearchCriteria");
	}
	catch(Exception e)
	{
	}
	MDOArraySearchCriteria.SetNumProp(0);
	// A single other property is declared; its index 1 is the one GetOtherPropByIndex and
	// SetOtherPropByIndex map to INPUTARRAY.
	MDOArraySearchCriteria.SetNumOtherProp(1);  
	DOMDProp MDP;
	
	MDP = new DOMDProp();
	MDOArraySearchCriteria.SetOtherProp(1,MDP);
	MDP.Index = 1;
	MDP.ObjTag = "INPUTARRAY";
	MDP.Name = "InputArray";
	MDP.UIName = "Input Array";
	MDP.GUID = "925B4F8D-8531-4AC1-A72F-106B2FC32797";
	MDP.DataType = 13;
	MDP.DataTypeName = "IDArray";
	MDP.MaxLength = 50;
	MDP.vScale = 0;
	MDP.Private = true;
	MDOArraySearchCriteria.SetNumColl(0);
	return MDOArraySearchCriteria;
}
public DOMDObj GetMD()
{
	DOMDObj md = GetDOMD_ArraySearchCriteria();
	// The shared metadata is passed to InitMetadata with the current main frame on every call.
	IOTConnector.InitMetadata(GetMainFrm(),md);
	return md;
}
public DOMDObj GetMD(String ClassName)
{
	try
	{
		// Any exception is printed to standard error and turns into a null result.
		return MyMDOInit.GetMetaData(ClassName);
	}
	catch(Exception e)
	{
System.err.println("[ArraySearchCriteria.GetMD] Exception while computing MetaData: "+e);
return null;
	}
}
public IDDocument CreateDocument(String ClassName){
	try
	{
		IDDocument d = MyMDOInit.CreateDocument(ClassName);
		// The main frame is asked only when the local initializer produces no document.
		if (d == null && MainFrm != null)
			d = MainFrm.CreateDocument(ClassName);
		// If neither source yields a document, this call throws and the catch block returns null.
		d.SetMainFrm(MainFrm,(IMDBObj) IMDB);
		return d;
	}
	catch (Exception e){
System.err.println("[ArraySearchCriteria.CreateDocument] Exception while creating document: "+e);
return null;
	}
}
public void InitDefaults(){
	super.InitDefaults();
 }
public void Init() throws Exception {
	InitDefaults();
    // Defaults are applied before MDOInit.Init runs its initialization.
    MDOInit.Init(this);
}
public void SetPropByIndex(int Idx, IDVariant NewValue)
{
	super.SetPropByIndex(Idx,NewValue);
}
public Object GetOtherPropByIndex(int Idx)
{
	// Index 1 is answered here; every other index goes to the base class.
	switch (Idx)
	{
		case 1:
			return INPUTARRAY;
		default:
			break;
	}
	return super.GetOtherPropByIndex(Idx);
}
public void SetOtherPropByIndex(int Idx, Object NewValue){
	switch (Idx)
	{
		case 1:
			INPUTARRAY = (IDArray) NewValue;
			break;
		default:
			break;
	}
	// The base class is called for every index, index 1 included, after the local field is set.
	super.SetOtherPropByIndex(Idx, NewValue);
}
public IDCollection GetCollByIndex(int Idx)
{	
	return super.GetCollByIndex(Idx);
}
public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
{
	super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
}
public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
{
	String[] SqlText = new String[6];
	if (SqlText[0] == null){
		super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		return;
	}
	StringBuffer SQL = new StringBuffer();
	for (int i=0;i<6;i++)
	{
		if (SqlText[i] != null)
		{
			SQL.append(SqlText[i]);
			// segment 2 holds the where clause; let the document add its own conditions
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
public void InternalValidate(int Reason,IDVariant bError)
{
	MDOInit.InternalValidate(this,Reason,bError);
}
public String GetDBExpr(int PropIdx)
{
	return super.GetDBExpr(PropIdx);
}


public static ArraySearchCriteria CreateArraySearchCriteria()
{
	return CreateArraySearchCriteria((Object) null, (Object) null);
}


public static ArraySearchCriteria CreateArraySearchCriteria(Object mainfrm, Object imdb)
{
	return CreateArraySearchCriteria(mainfrm, imdb, (Object) null);
}
public static ArraySearchCriteria CreateArraySearchCriteria(Object mainfrm, Object imdb, Object mainfrmCF)
{
	ArraySearchCriteria newobj = null;
	if (ClassName == null)
		newobj = new ArraySearchCriteria((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
	else
	{
		if (mainfrm == null) mainfrm = mainfrmCF;
		if (mainfrm != null)
		{
			IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
			// A name without a dot is created by the application itself; for "A.B.C" the component
			// namespace is "A.B" and the document created there is "C".
			if (ClassName.lastIndexOf('.') == -1)
				newobj = (ArraySearchCriteria) app.CreateDocument(ClassName);
			else
			{
				String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
				WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
				if (cmp != null)
					newobj = (ArraySearchCriteria) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
				else
				{
					// When the component is missing, a message and the class name are logged, and
					// the factory returns null.
					app.getDTTObj().AddMsg(1,"",191,"CreateArraySearchCriteria","Can't find component " + CompNameSpace + " while handling ArraySearchCriteria class factory");
					app.getDTTObj().AddParameter("","","ClassName",ClassName);
				}
			}
		}
	}
	return newobj;
}
public static synchronized void SetClassName(String cn)
{
	ClassName = cn;
}
public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
{
	DOMDObj MD = ArraySearchCriteria.GetDOMD_ArraySearchCriteria();
	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	// The metadata is shared by every instance, so the write is done under the property's own
	// lock.
	synchronized(MPR)
	{ 
		MPR.Concept = Concept.stringValue();
	}
}
public WebForm Show(int OpenAs){
DOMDObj MD = GetMD();
IDVariant ClassName = new com.progamma.IDVariant(MD.FormName);
// OnShow may replace the form name; if it ends up empty, no form is opened and null is returned.
OnShow(ClassName);
if (ClassName.stringValue().length() > 0)
	return WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(),(IMDBObj) GetIMDB(),ClassName.stringValue(),OpenAs,this);
return null;
}
public static boolean IsMyInstance(Object obj){
	return obj instanceof ArraySearchCriteria;
}

public static String GetClassName(boolean FullName)
{
	// The short name drops the package prefix and its dot. For example,
	// "QuareTro.ArraySearchCriteria" becomes "ArraySearchCriteria".
	return FullName ? ArraySearchCriteria.class.getName() : 
		(com.progamma.is.Glb.ClassWithPackage(ArraySearchCriteria.class) ? ArraySearchCriteria.class.getName().substring(ArraySearchCriteria.class.getPackage().getName().length() + 1) 
			: ArraySearchCriteria.class.getName());
}

public IDArray getIds()
{
	new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try
	{
		TransCount = 0;
		// If the tracer declines entry, the method returns null without calling ExitProc.
		if (!MainFrm.DTTObj.EnterProc("8F501D3A-65CD-4B22-9A9C-77A940DD90EF", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", 2, "Array Search Criteria"))
			return null;
		MainFrm.DTTObj.AddReturn("3280645F-5B89-499A-BE9A-AF8CE7F7CA12", "RETURN Input Array", "", INPUTARRAY);
		MainFrm.DTTObj.ExitProc("8F501D3A-65CD-4B22-9A9C-77A940DD90EF", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", 2, "Array Search Criteria");
		// The field itself is returned, so changes the caller makes to the array are visible
		// through this document.
		return INPUTARRAY;
	}
	catch (Exception _e)
	{
		// On failure the exception is traced, passed to ErrObj and the procedure exits with a null
		// result.
		MainFrm.DTTObj.AddException("8F501D3A-65CD-4B22-9A9C-77A940DD90EF", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", _e);
		MainFrm.ErrObj.ProcError("ArraySearchCriteria", "getIds", _e);
		MainFrm.DTTObj.ExitProc("8F501D3A-65CD-4B22-9A9C-77A940DD90EF", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", 2, "Array Search Criteria");
		return null;
	}
}




		
public static ArraySearchCriteria create(com.progamma.IDVariant type, IDArray IDs, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
	new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if (!MainFrm.DTTObj.EnterProc("4E6FCBBE-6109-4196-ADBE-F113A81E6072", "create", "", 2, "Array Search Criteria"))
			return null;
		MainFrm.DTTObj.AddParameter("4E6FCBBE-6109-4196-ADBE-F113A81E6072", "CC36482D-448C-441D-8EB6-42DC273796AA", "type", type);
		MainFrm.DTTObj.AddParameter("4E6FCBBE-6109-4196-ADBE-F113A81E6072", "E4187749-E9CD-4055-BD50-7D130B2A95D0", "IDs", IDs);
		ArraySearchCriteria v_KSC = null;
		MainFrm.DTTObj.AddAssign("946008E9-4F60-4640-B511-8111A040C196", "ksc := new ()", "", v_KSC);
		// The new criteria object is bound to the given main frame and IMDB before its type and
		// array are set.
		v_KSC = new ArraySearchCriteria( MainFrm , IMDB );
		MainFrm.DTTObj.AddAssignNewValue("946008E9-4F60-4640-B511-8111A040C196", "8EFBDBDA-82C8-4675-8003-5C16D45BF952", v_KSC);
		MainFrm.DTTObj.AddAssign("569AF071-625C-42DD-8DCC-0360CC232D25", "ksc.Type := type", "", v_KSC.getTYPE());
		MainFrm.DTTObj.AddToken("569AF071-625C-42DD-8DCC-0360CC232D25", "CC36482D-448C-441D-8EB6-42DC273796AA", 1376256, "type", new IDVariant(type));
		v_KSC.setTYPE( new IDVariant(type) );
		MainFrm.DTTObj.AddAssignNewValue("569AF071-625C-42DD-8DCC-0360CC232D25", "8EFBDBDA-82C8-4675-8003-5C16D45BF952", v_KSC.getTYPE());
		MainFrm.DTTObj.AddSubProc("D89AE33C-1684-4AD6-A2AA-4742F3AC4C8A", "ksc.set Array", "");
		// The return code of setArray is not checked; on failure setArray has already reported
		// through ErrObj and create still returns ksc.
		v_KSC.setArray( IDs );
		MainFrm.DTTObj.AddReturn("F69312DC-3D89-41D1-9654-7CA0E47721AC", "RETURN ksc", "", v_KSC);
		MainFrm.DTTObj.ExitProc("4E6FCBBE-6109-4196-ADBE-F113A81E6072", "create", "Describe what this procedure is used for", 2, "Array Search Criteria");
		return v_KSC;
	}
	catch (Exception _e)
	{
		MainFrm.DTTObj.AddException("4E6FCBBE-6109-4196-ADBE-F113A81E6072", "create", "", _e);
		MainFrm.ErrObj.ProcError("ArraySearchCriteria", "create", _e);
		MainFrm.DTTObj.ExitProc("4E6FCBBE-6109-4196-ADBE-F113A81E6072", "create", "", 2, "Array Search Criteria");
		return null;
	}
}


		
/**
 * Returns 0 on success or when the tracer declines entry, and -1 after an exception has been
 * reported.
 */
private int setArray(IDArray searchArray)
{
	new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if (!MainFrm.DTTObj.EnterProc("8ED35B41-D750-4EF6-B1D6-B90C6EFCC292", "set Array", "", 3, "Array Search Criteria"))
			return 0;
		MainFrm.DTTObj.AddParameter("8ED35B41-D750-4EF6-B1D6-B90C6EFCC292", "3C76CE97-E9A3-47B6-8666-27B6B17BCAF2", "search Array", searchArray);
		MainFrm.DTTObj.AddAssign("2C94D525-64FB-420F-AB09-A7DC46B43E07", "Input Array := search Array", "", INPUTARRAY);
		MainFrm.DTTObj.AddToken("2C94D525-64FB-420F-AB09-A7DC46B43E07", "3C76CE97-E9A3-47B6-8666-27B6B17BCAF2", 1376256, "search Array", searchArray);
		// The caller's array reference is stored directly in INPUTARRAY.
		INPUTARRAY = searchArray;
		MainFrm.DTTObj.AddAssignNewValue("2C94D525-64FB-420F-AB09-A7DC46B43E07", "925B4F8D-8531-4AC1-A72F-106B2FC32797", INPUTARRAY);
		MainFrm.DTTObj.ExitProc("8ED35B41-D750-4EF6-B1D6-B90C6EFCC292", "set Array", "", 3, "Array Search Criteria");
		return 0;
	}
	catch (Exception _e)
	{
		MainFrm.DTTObj.AddException("8ED35B41-D750-4EF6-B1D6-B90C6EFCC292", "set Array", "", _e);
		MainFrm.ErrObj.ProcError("ArraySearchCriteria", "setArray", _e);
		MainFrm.DTTObj.ExitProc("8ED35B41-D750-4EF6-B1D6-B90C6EFCC292", "set Array", "", 3, "Array Search Criteria");
		return -1;
	}
}

}

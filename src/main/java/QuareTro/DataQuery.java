/*
 * Holds the set of parameters for a search as a single SearchCriteria object and turns it into a
 * collection of GapAnalysis rows. A DataQuery is wired to a main frame and an in-memory database
 * through SetMainFrm, which the two-argument constructor calls and which also builds a fresh
 * SearchCriteria. The static factory create then replaces that criteria with the caller's.
 * getResults reads the gap property index and the id array from the criteria and loads GapAnalysis
 * rows, either by per-employee queries or by a single query-by-example. Static metadata, built
 * once and cached, describes SearchCriteria as the only object property, at index 1.
 */
package QuareTro;

import NESToolbox.SH;

import QappCore.Personale;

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
import java.util.ListIterator;

/*Significato:
  Rappresenta il set di parametri che specifica una ricerca
  
  Concetti usati:
  -  SearchCriteria:
  Insieme delle proprietà necessarie per eseguire una ricerca*/
  
public class DataQuery extends IDDocument
{
  //START CLASS HEADER DEFINITION    

  private MyWebEntryPoint MainFrm = null;
  /**
   * Stored by SetMainFrm and passed on to every object it wires up. It is replaced only when a
   * larger database arrives, so it can differ from the one first given.
   */
  private IMDBObj IMDB = null;

  /**
   * Replacement class name set through SetClassName. While it is null, CreateDataQuery builds a
   * plain DataQuery; otherwise it asks the application or a component to create that class.
   */
  private static String ClassName = null;

  /**
   * The aVars array is sized MAX_VARS + BASE_VARS. With all three counts at 0 here, the array
   * allocated in SetMainFrm is empty.
   */
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public DataQuery()
  {
    super();
  }

  /**
   * A null frame skips wiring entirely, leaving SEARCHCRITER null until SetMainFrm or
   * setSearchCriteria is called.
   */
  public DataQuery(MyWebEntryPoint w, IMDBObj imdb)
  {
    super();

    if (w != null)
      SetMainFrm(w, imdb);
  }

  /**
   * Wires the document only the first time, or again when a strictly larger in-memory database is
   * passed. Each run replaces SEARCHCRITER with a new SearchCriteria, so any criteria set earlier
   * is lost.
   */
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Example: with a current IMDB of DBSize 10, a new one of size 12 counts as a change, while
    // one of size 8 or 10 does not. A null imdb never counts as a change.
    boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));

    if ((MainFrm == null) || IMDBChanged)
    {
      // The frame is kept from the first call; later calls that pass only a larger database keep
      // the original frame.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;

      IMDB = (IMDBObj) imdb;

      //Setup the aVars array

      if (aVars == null)
      {
        // Allocated only once, and before MyMDOInit.Initialize, which receives this document and
        // may fill the array.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      // Created before the collection loop and before the base call, so the base SetMainFrm
      // already sees the new criteria object.
      SEARCHCRITER = new SearchCriteria(MainFrm, IMDB);

      IDCollection c;
      DOMDObj MD = GetMD();

      // Collection indices start at 1 and run up to GetNumColl inclusive; the metadata built here
      // declares 0 collections.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // Passes the stored IMDB rather than the raw argument, which is the same object at this
      // point.
      SEARCHCRITER.SetMainFrm(MainFrm, IMDB);

      // Runs last, after the local fields, aVars and the criteria are all set.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  /**
   * Returns null before SetMainFrm has given the document a frame, as do GetModifiedList and
   * GetSchemaCache.
   */
  public IDDocHelper GetDocHelper()
  {
    return MainFrm != null ? MainFrm.DocHelper : null;
  }

  public Object GetIMDB()
  {
    return IMDB;
  }

  public void RefreshUI()
  {
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList()
  {
    return MainFrm != null ? MainFrm.DOModifiedList : null;
  }

  public HashMap GetSchemaCache()
  {
    return MainFrm != null ? MainFrm.SchemaCache : null;
  }

  public IDConnection GetDBObj(boolean Open)
  {
    return super.GetDBObj(Open);
  }

  private final static String _DataQuery_KeyGUID = "35F153E6-2D86-414A-94FA-4BB5FC37EAD7";
  private static DOMDObj MDODataQuery = null;

  /**
   * Synchronized and cached in a static field, so every instance shares one DOMDObj, and the first
   * caller builds it. Later changes, such as SetPropertyConcept, are visible to all instances.
   */
  public static synchronized DOMDObj GetDOMD_DataQuery()
  {
    if (MDODataQuery != null)
      //MDO already computed, skip
      return MDODataQuery;

    MDODataQuery = new DOMDObj();

    MDODataQuery.ObjTag = "DataQuery";
    MDODataQuery.ObjGUID = _DataQuery_KeyGUID;
    MDODataQuery.UIName = "Data Query";
    MDODataQuery.Services = 0;
    MDODataQuery.BaseProps = 0;
    MDODataQuery.BaseOtherProps = 0;
    MDODataQuery.BaseColls = 0;
    MDODataQuery.SetNumProp(0);
    // Declares no plain properties and one other property; that slot is filled right after with
    // SearchCriteria at index 1, the index matched by GetOtherPropByIndex and SetOtherPropByIndex.
    MDODataQuery.SetNumOtherProp(1);

    DOMDProp MDP = new DOMDProp();


    // The DOMDProp is registered before its fields are set; the same object is then filled in
    // place.
    MDODataQuery.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "SEARCHCRITER";
    MDP.Name = "SearchCriteria";
    MDP.UIName = "Search Criteria"; //Original name: Search Criteria
    MDP.GUID = "64BA9823-FED4-4D85-B40F-55493DB2FF39";
    MDP.DataType = 0x0000000D; //DataType is OBJECT, class SearchCriteria
    MDP.DataTypeName = "SearchCriteria";
    MDP.MaxLength = 0x0000000A;
    MDP.vScale = 0x0000;



    MDODataQuery.SetNumColl(0);

    return MDODataQuery;
  }

  /**
   * Each call passes the shared cached metadata to IOTConnector.InitMetadata along with this
   * instance's frame, which is null before wiring.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_DataQuery();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Logs to standard error and returns null when MyMDOInit fails, instead of propagating the
   * exception.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[DataQuery.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }

  /**
   * MyMDOInit is tried first; the main frame is asked only when that yields null. Any exception,
   * including one from wiring the new document, is logged and turned into a null result.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);

      if ((d == null) && (MainFrm != null))
        //This call comes from a doc that is not owned by the same class:
        //try to create it starting from the main application.
        d = MainFrm.CreateDocument(ClassName);

      // The created document is given this document's frame and database, so it shares the same
      // context.
      d.SetMainFrm(MainFrm, IMDB);

      return d;
    }
    catch (Exception e)
    {
      System.err.println("[DataQuery.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }

  public void InitDefaults()
  {
    super.InitDefaults();
  }

  /**
   * Defaults are applied before MDOInit.Init, so the init step sees default values rather than
   * unset ones.
   */
  public void Init() throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    super.SetPropByIndex(Idx, NewValue);
  }

  /**
   * Index 1 is the SearchCriteria slot declared in the metadata; every other index goes to the
   * base class.
   */
  public Object GetOtherPropByIndex(int Idx)
  {
    switch (Idx)
    {
      case (1):
        return SEARCHCRITER;
      default:
        return super.GetOtherPropByIndex(Idx);
    }
  }


  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    switch (Idx)
    {
      case (1):
        // A value at index 1 that is not a SearchCriteria throws ClassCastException here, before
        // the base call runs.
        SEARCHCRITER = (SearchCriteria) NewValue;
        break;
    }
    // Runs for every index, including 1, after the local field has been updated.
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String SqlText[] = new String[6];

    if (SqlText[0] == null) //Emulate a GOTO
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();

    //Compute the main part of the query
    for (int i = 0; i < 6; i++)
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]);
        //The third part of the Sql statement (SqlText[2]) is a where condition done
        //only if a filter string has been specified by means of the UI.
        //Take it and add it to the end of the query to view a subset of items.
        if (i == 2)
        {
          IDVariant AddWC = new IDVariant();
          //Build Filter Where-Condition and fold it to an IDString
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0)
          {
            if (SqlText[i].length() == 0)
              //SqlText[2] empty, fill with 'where'
              SQL.append(" where ");
            else
              //Otherwise, add an 'and'
              SQL.append(" and ");

            SQL.append(AddWC);
          }
        }
      }

    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /**
   * Validation is delegated entirely to MDOInit, which receives the reason code and the error flag
   * to set.
   */
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * No property maps to a database expression, so every index yields an empty string.
   */
  public String GetDBExpr(int PropIdx)
  {
    return "";
  }

  public static DataQuery CreateDataQuery()
  {
    return CreateDataQuery(null, null);
  }

  public static DataQuery CreateDataQuery(Object mainfrm, Object imdb)
  {
    return CreateDataQuery(mainfrm, imdb, null);
  }


  /**
   * With no replacement class, mainfrmCF is ignored and the plain constructor runs. With one
   * registered and no frame from either argument, the result is null.
   */
  public static DataQuery CreateDataQuery(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    DataQuery newobj = null;
    if (ClassName == null)
      //No replacement class registered: create a plain instance
      newobj = new DataQuery((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    else
    {
      if (mainfrm == null) //Fall back to the class factory's main frame
        mainfrm = mainfrmCF;

      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        // A name without a dot is created by the application itself. A dotted name is split at its
        // last dot, so "A.B.X" gives the component namespace "A.B" and the document "X".
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (DataQuery) app.CreateDocument(ClassName);
        else
        {
          // The created document is cast to DataQuery, so a replacement class must extend it, or
          // the cast throws.
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (DataQuery) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else
          {
            // A missing component is reported through the application's DTT object with the class
            // name as a parameter, and null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateDataQuery", "Can't find component " + CompNameSpace + " while handling DataQuery class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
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

  /**
   * Writes to the shared static metadata, so the concept changes for every DataQuery. Locking on
   * the property object serializes concurrent writes to the same property.
   */
  public static void SetPropertyConcept(com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_DataQuery();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    // Only this one field assignment is guarded by the lock; reading the metadata and looking up
    // the property happen before it.
    synchronized(MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs)
  {
    WebForm frm;
    IDVariant ClassName;
    DOMDObj MD = GetMD();

    ClassName = new IDVariant(MD.FormName);
    // OnShow receives the form name held in an IDVariant and may replace it. Whatever value
    // remains decides which form opens.
    OnShow(ClassName);
    // An empty name after OnShow means no form is opened and null is returned.
    if(ClassName.stringValue().length()>0)
    {
      frm = WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
      return frm;
    }
    return null;
  }

  /**
   * Subclasses created through a registered replacement class also pass this check.
   */
  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof DataQuery;
  }  

  public static String GetClassName(boolean FullName)
  {
    // With FullName false and ClassWithPackage true, this gives "DataQuery". Every other case
    // gives "QuareTro.DataQuery".
    return FullName ? DataQuery.class.getName() : Glb.ClassWithPackage(DataQuery.class) ? DataQuery.class.getName().substring(DataQuery.class.getPackage().getName().length() + 1) : DataQuery.class.getName();
  }

  //END MODULE HEADER DEFINITION 

  //START MODULE INFO
  public SearchCriteria SEARCHCRITER = null;





  //END MODULE INFO

  public static DataQuery create(SearchCriteria searchCriteria, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {

    StringBuffer _g_tempSQLRef = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    //START MODULE LOGIC
    try
    {
      TransCount = 0;
      // The frame's DTT object records entry, parameters, assignments and exit around each step. A
      // false result from EnterProc makes create return null without building anything.
      if (!MainFrm.DTTObj.EnterProc("C21A2348-79F4-47FC-8A75-A4448739F7E9", "create", "Creates a Data Query given a Search Criteria", 2, "Data Query") )
      {
        return null;
      }
      MainFrm.DTTObj.AddParameter("C21A2348-79F4-47FC-8A75-A4448739F7E9", "FB842130-92CA-4A80-B23B-97D9AAA9C2D6", "search Criteria", searchCriteria);
      DataQuery v_DQ = null;
      MainFrm.DTTObj.AddAssign("640CA076-457B-4B81-9E2A-4FE3F52A02D6", "dq := new ()", "", v_DQ);
      // The constructor wires the frame and database and creates a default SearchCriteria. The
      // call below then replaces it with the caller's object.
      v_DQ = new DataQuery(MainFrm, IMDB);
      MainFrm.DTTObj.AddAssignNewValue("640CA076-457B-4B81-9E2A-4FE3F52A02D6", "75F56218-9723-4C74-BDD0-9117625443AC", v_DQ);
      MainFrm.DTTObj.AddSubProc("DE6A47E7-2E9C-4051-ABD5-ECF2518837AD", "dq.set Search Criteria", "");
      v_DQ.setSearchCriteria(searchCriteria);
      MainFrm.DTTObj.AddReturn("87262016-9938-43C9-BC40-ED6590850AD3", "RETURN dq", "", v_DQ);
      MainFrm.DTTObj.ExitProc("C21A2348-79F4-47FC-8A75-A4448739F7E9", "create", "Creates a Data Query given a Search Criteria", 2, "Data Query");
      return v_DQ;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("C21A2348-79F4-47FC-8A75-A4448739F7E9", "create", "Creates a Data Query given a Search Criteria", _e);
      // Errors are passed to the frame's error object and traced, then reported to the caller only
      // as a null result.
      MainFrm.ErrObj.ProcError("DataQuery", "create", _e);
      MainFrm.DTTObj.ExitProc("C21A2348-79F4-47FC-8A75-A4448739F7E9", "create", "Creates a Data Query given a Search Criteria", 2, "Data Query");
      return null;
    }
    //END MODULE LOGIC
  }

  /**
   * Stores the given criteria object itself, including null. Returns 0 on success or when
   * EnterProc declines, and -1 when an exception is caught and logged.
   */
  public int setSearchCriteria(SearchCriteria searchCriteria)
  {

    StringBuffer _g_tempSQLRef = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    //START MODULE LOGIC
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("92173AD4-9DD8-4C08-80DF-CCFEB98EBAEB", "set Search Criteria", "Set the Serach Criteria", 3, "Data Query") )
      {
        return 0;
      }
      MainFrm.DTTObj.AddParameter("92173AD4-9DD8-4C08-80DF-CCFEB98EBAEB", "CF6D28C9-6974-4C68-8FBF-70BE283C0F1D", "search Criteria", searchCriteria);
      MainFrm.DTTObj.AddAssign("B150BE2B-F30F-429E-B671-4601FD529018", "Search Criteria := search Criteria", "", SEARCHCRITER);
      MainFrm.DTTObj.AddToken("B150BE2B-F30F-429E-B671-4601FD529018", "CF6D28C9-6974-4C68-8FBF-70BE283C0F1D", 0x150000, "search Criteria", searchCriteria);
      SEARCHCRITER = searchCriteria;
      MainFrm.DTTObj.AddAssignNewValue("B150BE2B-F30F-429E-B671-4601FD529018", "64BA9823-FED4-4D85-B40F-55493DB2FF39", SEARCHCRITER);
      MainFrm.DTTObj.ExitProc("92173AD4-9DD8-4C08-80DF-CCFEB98EBAEB", "set Search Criteria", "Set the Serach Criteria", 3, "Data Query");
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("92173AD4-9DD8-4C08-80DF-CCFEB98EBAEB", "set Search Criteria", "Set the Serach Criteria", _e);
      MainFrm.ErrObj.ProcError("DataQuery", "setSearchCriteria", _e);
      MainFrm.DTTObj.ExitProc("92173AD4-9DD8-4C08-80DF-CCFEB98EBAEB", "set Search Criteria", "Set the Serach Criteria", 3, "Data Query");
      return -1;
    }
    //END MODULE LOGIC
  }

  /**
   * Always returns a new collection, which stays empty when the id array is empty, or null after
   * an exception. A null criteria or id array makes a call throw, and that lands in the catch.
   */
  public IDCollection getResults()
  {

    StringBuffer _g_tempSQLRef = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    //START MODULE LOGIC
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("054CA08B-9FCB-4EC3-A154-943C8588C234", "get Results", "Returns the collection of GapAnalysis results for the given Search Criteria", 2, "Data Query") )
      {
        return null;
      }
      IDCollection v_RESULTS = null;
      MainFrm.DTTObj.AddAssign("B600BF48-9684-4D93-9CE4-827B453849AB", "results := new ()", "", v_RESULTS);
      v_RESULTS = new com.progamma.doc.IDCollection();
      MainFrm.DTTObj.AddAssignNewValue("B600BF48-9684-4D93-9CE4-827B453849AB", "2BFB451A-A056-4542-BB67-A2A31E76F2F9", v_RESULTS);
      GapAnalysis v_GA = null;
      MainFrm.DTTObj.AddAssign("FF0F7F6D-D94E-472E-BE2F-8C9C1452DC2F", "ga := new ()", "", v_GA);
      // Built in both branches but used only in the query-by-example branch.
      v_GA = new GapAnalysis(MainFrm, IMDB);
      MainFrm.DTTObj.AddAssignNewValue("FF0F7F6D-D94E-472E-BE2F-8C9C1452DC2F", "A093F7C2-B3CB-4139-9664-F30FDD04D7A4", v_GA);
      IDVariant v_PROPERTINDEX = null;
      MainFrm.DTTObj.AddAssign("89B668EB-FF26-4A8D-8DAB-94E1ED920D14", "property Index := Search Criteria.get Gap Property Index ()", "", v_PROPERTINDEX);
      v_PROPERTINDEX = SEARCHCRITER.getGapPropertyIndex();
      MainFrm.DTTObj.AddAssignNewValue("89B668EB-FF26-4A8D-8DAB-94E1ED920D14", "6FEE3E79-B744-42A8-A207-C269B17714BF", v_PROPERTINDEX);
      IDArray v_IDA = null;
      MainFrm.DTTObj.AddAssign("817B0862-28DF-4536-AC59-4163DE631521", "ida := Search Criteria.get Ids ()", "", v_IDA);
      v_IDA = SEARCHCRITER.getIds();
      MainFrm.DTTObj.AddAssignNewValue("817B0862-28DF-4536-AC59-4163DE631521", "F160C1D6-3726-4117-A6F3-377CD077748B", v_IDA);
      MainFrm.DTTObj.AddIf("F93F9AF1-A556-466C-A5E0-BFFA9A0B421A", "IF property Index == id Tipo Dipendente Fictious Property Index", "handle the specific case for EMployeeType (For which a db field does not exist so loadCollectionByExample won't work)...");
      MainFrm.DTTObj.AddToken("F93F9AF1-A556-466C-A5E0-BFFA9A0B421A", "6FEE3E79-B744-42A8-A207-C269B17714BF", 0x150000, "property Index", v_PROPERTINDEX);
      MainFrm.DTTObj.AddToken("F93F9AF1-A556-466C-A5E0-BFFA9A0B421A", "2C1E59EB-4224-496D-80A0-D03FABDCD237", 0x90000, "id Tipo Dipendente Fictious Property Index", new IDVariant(-555L));
      // Compared against -555, which the trace labels as the fictitious employee-type index. For
      // it, matching rows are gathered by hand instead of through a by-example load.
      if( v_PROPERTINDEX.equals(new IDVariant(-555L), true))
      {
        MainFrm.DTTObj.EnterIf("F93F9AF1-A556-466C-A5E0-BFFA9A0B421A", "IF property Index == id Tipo Dipendente Fictious Property Index", "handle the specific case for EMployeeType (For which a db field does not exist so loadCollectionByExample won't work)...");
        int DTT_C3 = 0;
        MainFrm.DTTObj.AddForI("371E7B1A-2C69-414C-8D9F-30085BC1EC99", "FOR (i := 0; i < ida.Length (); i := i + 1)", "");
        for (IDVariant I = getResults_FI3_f1(new IDVariant(0, 1)); getResults_FI3_f2(I, v_IDA); I = getResults_FI3_f3(I))
        {
          DTT_C3++;
          if (!MainFrm.DTTObj.CheckLoop("371E7B1A-2C69-414C-8D9F-30085BC1EC99", DTT_C3))
            break;
          IDVariant v_IDTIPANAGREC = null;
          MainFrm.DTTObj.AddAssign("5697150C-5288-4FA7-818C-BF8E49780C55", "i DTipo Anagrafica Record := ida.Get Value (i)", "", v_IDTIPANAGREC);
          if (v_IDA != null)
            MainFrm.DTTObj.AddToken("5697150C-5288-4FA7-818C-BF8E49780C55", "F160C1D6-3726-4117-A6F3-377CD077748B", 0x150000, "ida.Get Value (i)", v_IDA.get_Value(I));
          MainFrm.DTTObj.AddToken("5697150C-5288-4FA7-818C-BF8E49780C55", "44597276-E5B4-4290-A704-8E5C16C9F289", 0x150000, "i", I);
          v_IDTIPANAGREC = v_IDA.get_Value(I);
          MainFrm.DTTObj.AddAssignNewValue("5697150C-5288-4FA7-818C-BF8E49780C55", "EB35D42A-3372-4B26-AC7A-B66BFC29CD69", v_IDTIPANAGREC);
          IDCollection v_FOUNDPERSONA1 = new com.progamma.doc.IDCollection();
          v_FOUNDPERSONA1.Clear();
          v_FOUNDPERSONA1.ClearSort();
          // Personale comes from the QappCore component, so it is built with that component's
          // frame and database rather than this document's.
          Personale _doc = new Personale(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
          // Selects Personale rows whose STATO is '1' and whose ID_TIPO_ANAGR equals the current
          // id. The id is inlined through IDL.CSql using the Qualibus database object.
          String _sql = "(PER_ANAGRAFICA.STATO = '1') and (PER_ANAGRAFICA.ID_TIPO_ANAGR = " + IDL.CSql(v_IDTIPANAGREC, 1, MainFrm.QualibusDBObject.DBO()) + ")";
          MainFrm.DTTObj.AddSubProc("B21C61D9-8638-4AAD-9222-05149ABD54F2", "select into collection", "");
          MainFrm.DTTObj.AddParameter("B21C61D9-8638-4AAD-9222-05149ABD54F2", "3D1E8D81-90B9-4FC7-AFC7-4B898476BA66", "collection", v_FOUNDPERSONA1);
          _doc.LoadCollectionBE(v_FOUNDPERSONA1, false, 0, _sql);
          int DTT_C4 = 0;
          MainFrm.DTTObj.AddForEach("F564D851-9C7F-4F2C-87AA-E3A05BD3771E", "FOR EACH foundPersonale ROW", "");
          ListIterator L4 = v_FOUNDPERSONA1.GetLoopCollection().listIterator();
          while (L4.hasNext())
          {
            Personale C4_FOUNDPERSONA = (Personale) L4.next();
            DTT_C4++;
            if (!MainFrm.DTTObj.CheckLoop("F564D851-9C7F-4F2C-87AA-E3A05BD3771E", DTT_C4))
              break;
            IDCollection v_RESULTSFORON = new com.progamma.doc.IDCollection();
            v_RESULTSFORON.Clear();
            v_RESULTSFORON.ClearSort();
            GapAnalysis _doc1 = new GapAnalysis(MainFrm, IMDB);
            // Selects the GapAnalysis rows whose GAPRESUIDEMP equals the current employee's
            // IDDIPENDENTE, formatted for the Gap database object.
            String _sql1 = "(A.GAPRESUIDEMP = " + IDL.CSql(C4_FOUNDPERSONA.getIDDIPENDENTE(), 1, MainFrm.GapObject.DBO()) + ")";
            MainFrm.DTTObj.AddSubProc("3C998979-9C81-4C02-9325-A2381D09A65A", "select into collection", "");
            MainFrm.DTTObj.AddParameter("3C998979-9C81-4C02-9325-A2381D09A65A", "CD7EF7D7-900F-46C3-B330-55F24C0111B7", "collection", v_RESULTSFORON);
            _doc1.LoadCollectionBE(v_RESULTSFORON, false, 0, _sql1);
            MainFrm.DTTObj.AddSubProc("661D9FE0-FB84-49E7-B4FB-95B83CA37D6B", "results.Add All", "");
            MainFrm.DTTObj.AddParameter("661D9FE0-FB84-49E7-B4FB-95B83CA37D6B", "AB787C2D-FFE9-4336-BEE1-EAF6DE8724D6", "Collection", v_RESULTSFORON);
            // Each employee's rows are appended to the shared results, so an employee reached
            // through two ids in the array adds their rows twice.
            v_RESULTS.AddAll(v_RESULTSFORON, new IDVariant(0L).booleanValue());
          }
          MainFrm.DTTObj.EndForEach("F564D851-9C7F-4F2C-87AA-E3A05BD3771E", "FOR EACH foundPersonale ROW", "", DTT_C4);
        }
        MainFrm.DTTObj.EndForI("371E7B1A-2C69-414C-8D9F-30085BC1EC99", "FOR (i := 0; i < ida.Length (); i := i + 1)", "", DTT_C3);
      }
      else
      {
        MainFrm.DTTObj.EnterElse("A0078DFE-2FBE-4620-A616-B64773DBEA7F", "ELSE", "", "F93F9AF1-A556-466C-A5E0-BFFA9A0B421A");
        MainFrm.DTTObj.AddIf("71F9ACA4-FE32-406C-B7E7-F62AD73EBC32", "IF ida.Length () > 0", "...in all other cases we can rely onloadCollectionByExample");
        // With an empty id array, nothing is loaded and the new empty collection is returned.
        if(new IDVariant(v_IDA.Size()).compareTo(new IDVariant(0L), true)>0 )
        {
          MainFrm.DTTObj.EnterIf("71F9ACA4-FE32-406C-B7E7-F62AD73EBC32", "IF ida.Length () > 0", "...in all other cases we can rely onloadCollectionByExample");
          IDVariant v_IDLIST = null;
          MainFrm.DTTObj.AddAssign("D2C03BDD-EBF1-4013-A6AD-40FD5B761A76", "IDList := C\"\"", "", v_IDLIST);
          v_IDLIST = new IDVariant("");
          MainFrm.DTTObj.AddAssignNewValue("D2C03BDD-EBF1-4013-A6AD-40FD5B761A76", "70BD6A03-E0CB-4001-B180-2AC455E229D7", v_IDLIST);
          int DTT_C7 = 0;
          MainFrm.DTTObj.AddForI("A74BAADF-7E27-4BCA-92D6-01AEDB997BFB", "FOR (i := 0; i < ida.Length (); i := i + 1)", "");
          // Builds the id list by joining each array value with ";" through SH.Concat, starting
          // from an empty string. The bounds are the same as in the first loop.
          for (IDVariant I = getResults_FI7_f1(new IDVariant(0, 1)); getResults_FI7_f2(I, v_IDA); I = getResults_FI7_f3(I))
          {
            DTT_C7++;
            if (!MainFrm.DTTObj.CheckLoop("A74BAADF-7E27-4BCA-92D6-01AEDB997BFB", DTT_C7))
              break;
            MainFrm.DTTObj.AddAssign("F2BCA55D-0A75-46A2-AD98-3643F6762209", "IDList := SH.Concat (IDList, ida.Get Value (i), \";\")", "", v_IDLIST);
            MainFrm.DTTObj.AddToken("F2BCA55D-0A75-46A2-AD98-3643F6762209", "70BD6A03-E0CB-4001-B180-2AC455E229D7", 0x150000, "IDList", v_IDLIST);
            if (v_IDA != null)
              MainFrm.DTTObj.AddToken("F2BCA55D-0A75-46A2-AD98-3643F6762209", "F160C1D6-3726-4117-A6F3-377CD077748B", 0x150000, "ida.Get Value (i)", v_IDA.get_Value(I));
            MainFrm.DTTObj.AddToken("F2BCA55D-0A75-46A2-AD98-3643F6762209", "69219AED-D19E-423C-86BC-FFEA90A8F395", 0x150000, "i", I);
            v_IDLIST = SH.Concat(v_IDLIST, v_IDA.get_Value(I), new IDVariant(";"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
            MainFrm.DTTObj.AddAssignNewValue("F2BCA55D-0A75-46A2-AD98-3643F6762209", "70BD6A03-E0CB-4001-B180-2AC455E229D7", v_IDLIST);
          }
          MainFrm.DTTObj.EndForI("A74BAADF-7E27-4BCA-92D6-01AEDB997BFB", "FOR (i := 0; i < ida.Length (); i := i + 1)", "", DTT_C7);
          MainFrm.DTTObj.AddSubProc("977F4B4D-9F0E-4405-8297-7B12BDD7DC85", "ga.Set Property", "");
          MainFrm.DTTObj.AddParameter("977F4B4D-9F0E-4405-8297-7B12BDD7DC85", "75F2ED44-ABE9-4A5D-B65F-51B4658C26BD", "Index", v_PROPERTINDEX);
          MainFrm.DTTObj.AddParameter("977F4B4D-9F0E-4405-8297-7B12BDD7DC85", "226424CE-4299-4539-A611-6657A84E0583", "New Value", v_IDLIST);
          // The joined id list is written into the GapAnalysis property named by the criteria's
          // gap index. That example object then drives the by-example load into results.
          v_GA.SetPropByIndex(v_PROPERTINDEX.intValue(),v_IDLIST);
          MainFrm.DTTObj.AddSubProc("A7782005-A499-40A3-BEF3-CCAFB695D56A", "ga.Load Collection By Example", "");
          MainFrm.DTTObj.AddParameter("A7782005-A499-40A3-BEF3-CCAFB695D56A", "43B9C21E-5D0D-4B75-821B-DE4AC264AB5E", "Collection", v_RESULTS);
          MainFrm.DTTObj.AddParameter("A7782005-A499-40A3-BEF3-CCAFB695D56A", "250C5D3A-F658-45B7-8778-FC05B6C40C7E", "Use QBE", new IDVariant(-1L).booleanValue());
          // Called without the SQL filter that the special branch passes; its flag is the value
          // the trace records as "Use QBE".
          v_GA.LoadCollectionBE(v_RESULTS,new IDVariant(-1L).booleanValue());
        }
        MainFrm.DTTObj.EndIfBlk("71F9ACA4-FE32-406C-B7E7-F62AD73EBC32");
      }
      MainFrm.DTTObj.EndIfBlk("F93F9AF1-A556-466C-A5E0-BFFA9A0B421A");
      MainFrm.DTTObj.AddReturn("6DB2147A-810B-495D-B407-F8AD1205E54E", "RETURN results", "", v_RESULTS);
      MainFrm.DTTObj.ExitProc("054CA08B-9FCB-4EC3-A154-943C8588C234", "get Results", "Returns the collection of GapAnalysis results for the given Search Criteria", 2, "Data Query");
      return v_RESULTS;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("054CA08B-9FCB-4EC3-A154-943C8588C234", "get Results", "Returns the collection of GapAnalysis results for the given Search Criteria", _e);
      MainFrm.ErrObj.ProcError("DataQuery", "getResults", _e);
      MainFrm.DTTObj.ExitProc("054CA08B-9FCB-4EC3-A154-943C8588C234", "get Results", "Returns the collection of GapAnalysis results for the given Search Criteria", 2, "Data Query");
      return null;
    }
    //END MODULE LOGIC
  }

  /**
   * Initializer of the first loop; it returns its argument unchanged, and the call site passes 0.
   */
  private IDVariant getResults_FI3_f1(IDVariant I) throws Exception
  {
    return I;
  }


  private boolean getResults_FI3_f2(IDVariant I, IDArray v_IDA) throws Exception
  {
    MainFrm.DTTObj.AddToken("371E7B1A-2C69-414C-8D9F-30085BC1EC99", "44597276-E5B4-4290-A704-8E5C16C9F289", 0x150000, "i", I);
    return I.compareTo(new IDVariant(v_IDA.Size()),true) < 0;
  }


  /**
   * Increment step of the first loop, adding 1 through IDL.Add and returning the new variant.
   */
  private IDVariant getResults_FI3_f3(IDVariant I) throws Exception
  {
    MainFrm.DTTObj.AddAssign("3F720B16-84D2-4BC1-9E5D-C7B6D378F7D4", "i := i + 1", "", I);
    MainFrm.DTTObj.AddToken("3F720B16-84D2-4BC1-9E5D-C7B6D378F7D4", "44597276-E5B4-4290-A704-8E5C16C9F289", 0x150000, "i", I);
    I = IDL.Add( I , new IDVariant( 1L));
    MainFrm.DTTObj.AddAssignNewValue("3F720B16-84D2-4BC1-9E5D-C7B6D378F7D4", "44597276-E5B4-4290-A704-8E5C16C9F289", I);
    return I;
  }

  /**
   * Initializer of the id-list loop, identical in behavior to the first loop's.
   */
  private IDVariant getResults_FI7_f1(IDVariant I) throws Exception
  {
    return I;
  }


  private boolean getResults_FI7_f2(IDVariant I, IDArray v_IDA) throws Exception
  {
    MainFrm.DTTObj.AddToken("A74BAADF-7E27-4BCA-92D6-01AEDB997BFB", "69219AED-D19E-423C-86BC-FFEA90A8F395", 0x150000, "i", I);
    return I.compareTo(new IDVariant(v_IDA.Size()),true) < 0;
  }


  /**
   * Increment step of the id-list loop, adding 1 with its own trace ids.
   */
  private IDVariant getResults_FI7_f3(IDVariant I) throws Exception
  {
    MainFrm.DTTObj.AddAssign("E6CAB3A5-A257-4EA2-B877-80C54FE48832", "i := i + 1", "", I);
    MainFrm.DTTObj.AddToken("E6CAB3A5-A257-4EA2-B877-80C54FE48832", "69219AED-D19E-423C-86BC-FFEA90A8F395", 0x150000, "i", I);
    I = IDL.Add( I , new IDVariant( 1L));
    MainFrm.DTTObj.AddAssignNewValue("E6CAB3A5-A257-4EA2-B877-80C54FE48832", "69219AED-D19E-423C-86BC-FFEA90A8F395", I);
    return I;
  }

}

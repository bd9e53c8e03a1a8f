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
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * ObjectSearchCriteria : The criteria for a search of business objects
 */

public class ObjectSearchCriteria extends SearchCriteria {
  /**
   * Set only once. Later SetMainFrm calls only replace IMDB.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  private static String ClassName = null;

  /**
   * aVars gets MAX_VARS + BASE_VARS slots, which is 1 here.
   */
  public static int MAX_VARS = 0;
  public static int BASE_VARS = 1;
  public static int BASE_COLLS = 0;

  private IDCollection OBJECTS = new IDCollection();

  private static DOMDObj MDOObjectSearchCriteria;

  static public void ImdbInit(IMDBObj IMDB) {
  }

  // * Empty constructor (to be dynamically instantiated by the interface)
  public ObjectSearchCriteria() {
  }

  // Init if the main form is given otherwise wait (for derivations)
  public ObjectSearchCriteria(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    if (MainFrm != null) SetMainFrm(MainFrm, IMDB);
  }

  public void SetMainFrm(Object MainFrm, Object _IMDB) {
    // A new IMDB is taken only when none is held yet or it reports a larger DBSize.
    boolean IMDBChanged = _IMDB != null && ((IMDB == null) || (((IMDBObj) _IMDB).DBSize() > IMDB.DBSize()));
    if ((this.MainFrm == null) || IMDBChanged) {
      if (this.MainFrm == null) this.MainFrm = (MyWebEntryPoint) MainFrm;
      this.IMDB = (IMDBObj) _IMDB;

      // Allocate the storage for the property values on first use
      if (aVars == null) {

        // Allocated only on the first call, so Initialize runs once per instance.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      // Propagate MainFrm to the collections held by this document (if any)
      DOMDObj MD = GetMD();
      // Collection indexes start at 1. The metadata declares 0 collections, so this loop does
      // nothing unless GetNumColl changes.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(this.MainFrm);
        c.set_imdb(_IMDB);
      }

      // Runs after the local fields and collections are set, so the base class sees them.
      super.SetMainFrm(MainFrm, _IMDB);
    }
  }

  public Object GetMainFrm() {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) return MainFrm.DocHelper;
    else return null;
  }

  public Object GetIMDB() {
    return IMDB;
  }

  public void RefreshUI() {
    if (MainFrm != null) MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList() {
    if (MainFrm != null) return MainFrm.DOModifiedList;
    else return null;
  }

  public HashMap GetSchemaCache() {
    if (MainFrm != null) return MainFrm.SchemaCache;
    else return null;
  }

  /**
   * Get the connection to the database
   */
  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }

  /**
   * META DATA OF THE CLASS OBJECTSEARCHCRITERIA
   */
  public static synchronized DOMDObj GetDOMD_ObjectSearchCriteria() {
    // Built lazily and cached. Callers wait on the class lock, so none receives a partly filled
    // object.
    if (MDOObjectSearchCriteria != null) {
      return MDOObjectSearchCriteria;
    }
    MDOObjectSearchCriteria = new DOMDObj();
    MDOObjectSearchCriteria.ObjTag = "ObjectSearchCriteria";
    MDOObjectSearchCriteria.ObjGUID = "F9F578F4-522B-4106-BC19-E83A7ABE747B";
    MDOObjectSearchCriteria.UIName = "Object Search Criteria";
    MDOObjectSearchCriteria.Services = 0;
    MDOObjectSearchCriteria.BaseProps = 1;
    MDOObjectSearchCriteria.BaseOtherProps = 0;
    MDOObjectSearchCriteria.BaseColls = 0;
    try {
      // If the base metadata cannot be loaded, BaseMD is left unset and the error is ignored.
      MDOObjectSearchCriteria.BaseMD = MyMDOInit.GetMetaData("SearchCriteria");
    } catch (Exception e) {
    }
    MDOObjectSearchCriteria.SetNumProp(0);
    MDOObjectSearchCriteria.SetNumOtherProp(1);
    DOMDProp MDP;
    MDP = new DOMDProp();
    // The property is registered before its fields are filled; it is the same object, so the
    // filling still applies.
    MDOObjectSearchCriteria.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "OBJECTS";
    MDP.Name = "Objects";
    MDP.UIName = "Objects";
    MDP.GUID = "5B714CB3-5BC4-4F14-94C7-94AA911B7B04";
    // OBJECTS is exposed only as "other" property 1, which GetOtherPropByIndex and
    // SetOtherPropByIndex map by that index.
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "IDDocument";
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.Private = true;
    MDOObjectSearchCriteria.SetNumColl(0);
    return MDOObjectSearchCriteria;
  }

  /**
   * @return DOMD object describing this class at runtime
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ObjectSearchCriteria();
    // Aggiorna le strutture in base alla classe
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Return the MetaData of an active class describing it at runtime
   *
   * @param ClassName String Name of class or namespace/class
   * @return DOMDObj object describing the class at runtime
   * @see DOMDObj
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[ObjectSearchCriteria.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  /**
   * Called by the interface to get a document of its type to obtain the MetaData from
   *
   * @param ClassName String Name of class or namespace/class
   * @return IDDocument Document of the correct type
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      // Falls back to the main frame's factory. If both return null, the SetMainFrm call below
      // throws, and the method returns null.
      if (d == null) {
        if (this.MainFrm != null)
          d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[ObjectSearchCriteria.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  /**
   * Called when the object is created anew, to initialize default values (overwritten by the derivations)
   */
  public /*override*/ void InitDefaults() {
    super.InitDefaults();
  }

  // Initialize a new object
  public /*override*/ void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * Called to set a property based on its index
   *
   * @param Idx      int Index of property to be set
   * @param NewValue IDVariant New value assigned to the property
   */
  public /*override*/ void SetPropByIndex(int Idx, IDVariant NewValue)   {
    super.SetPropByIndex(Idx, NewValue);
  }

  /**
   * Called to read a property which is not a simple property or a collection
   *
   * @param Idx int Index of the property to be read
   */
  public /*override*/ Object GetOtherPropByIndex(int Idx)  {
    switch (Idx) {
      case 1:
        return OBJECTS;
    }
    return super.GetOtherPropByIndex(Idx);
  }

  /**
   * Called to write a property which is not a simple property or a collection
   *
   * @param Idx      int Index of the property to be written
   * @param NewValue Object new value to be assigned to the property
   */
  public /*override*/ void SetOtherPropByIndex(int Idx, Object NewValue)   {
    switch (Idx) {
      case 1:
        OBJECTS = (IDCollection) NewValue;
        break;
    }
    // The base class receives every index, including 1.
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  /**
   * Called to read a collection based on its index
   *
   * @param Idx int Index of the collection
   */
  public /*override*/ IDCollection GetCollByIndex(int Idx)   {
    return super.GetCollByIndex(Idx);
  }

  /**
   * Called to build the master query to retrieve the documents
   *
   * @param SqlText       String[] Strings of the various parts of the query
   * @param MasterTableAlias IDVariant Alias used in the root table
   * @param ColAssignment LinkedList List of assignments from Select items to properties
   */
  public /*override*/ void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment)  {
    super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
  }

  /**
   * Called to create a select statement from the selection based on the KeyCollection
   *
   * @param SQLStmt       IDVariant Where to store the select created
   * @param ColAssignment LinkedList List of assignments from Select items to properties
   * @param Coll          IDCollection Main collection with the primary keys of the documents
   * @param DummyDoc      IDDocument Dummy document used in the query
   */
  public /*override*/ void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)   {
    String SqlText[] = {null, null, null, null, null, null};
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    } else {
      StringBuffer SQL = new StringBuffer();
      // Assemble the query fragments
      for (int i = 0; i < 6; i++) {
        if (SqlText[i] != null) {
          SQL.append(SqlText[i]);
          if (i == 2) { // Where clause: Call on Query with the additional fixed Where conditions
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length() > 0) {
              if (SqlText[i].length() == 0) SQL.append(" where ");
              else SQL.append(" and ");
              SQL.append(AddWC);
            }
          } // Fixed Where clause
        } // Current section is not null
      } // For each section
      SQLStmt.set(new IDVariant(SQL.toString()));
    }
  }

  /**
   * Called by Validate to allow internal consistency checking
   */
  public void InternalValidate(int Reason, IDVariant bError)  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * Called to convert arbitrary database data in a property value
   *
   * @param PropIdx int The index of property for which to convert a different DB column
   */
  public /*override*/ String GetDBExpr(int PropIdx)   {
    return super.GetDBExpr(PropIdx);
  }

  /**
   * INSTANTIATION OF AN INSTANCE OF CLASS OBJECTSEARCHCRITERIA (for use by the interface)
   * The Object is initialized (events InitDefaults and Init are not called) and is only associated to the interface.<br>
   * This method is also suitable for a direct creation of a document of this class
   */
  public static ObjectSearchCriteria CreateObjectSearchCriteria() {
    return CreateObjectSearchCriteria(null, null);
  }

  public static ObjectSearchCriteria CreateObjectSearchCriteria(Object MainFrm,Object imdb) {
    return CreateObjectSearchCriteria(MainFrm, imdb, null);
  }

  public static ObjectSearchCriteria CreateObjectSearchCriteria(Object MainFrm,Object imdb, Object MainFrmCF) {
    ObjectSearchCriteria newobj = null;
    // Without a registered class name this class is built directly. Otherwise the registered name
    // is used and the result must be castable to ObjectSearchCriteria.
    if (ObjectSearchCriteria.ClassName == null) {
      newobj = new ObjectSearchCriteria((MyWebEntryPoint) MainFrm, (IMDBObj) imdb);
    } else {
      // No main frame means no application to create the document, so null is returned.
      if (MainFrm == null) MainFrm = MainFrmCF;
      if (MainFrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint) MainFrm).GetApplication();
        if (ObjectSearchCriteria.ClassName.lastIndexOf('.') == -1) {
          newobj = (ObjectSearchCriteria) app.CreateDocument(ObjectSearchCriteria.ClassName);
        } else { // Class name qualified by a component namespace
          // The name is split at the last dot. For "Comp.Cls", component "Comp" creates document
          // "Cls".
          String CompNameSpace = ObjectSearchCriteria.ClassName.substring(0, ObjectSearchCriteria.ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) newobj = (ObjectSearchCriteria) cmp.CreateDocument(ObjectSearchCriteria.ClassName.substring(ObjectSearchCriteria.ClassName.lastIndexOf('.') + 1));
          else {
            // A missing component is only logged, and null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateObjectSearchCriteria", "Can't find component " + CompNameSpace + " while handling ObjectSearchCriteria class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ObjectSearchCriteria.ClassName);
          }
        }
      }
    }
    return newobj;
  }

  public static synchronized void SetClassName(String cn) {
    ObjectSearchCriteria.ClassName = cn;
  }

  // Set the concept of a property in the metadata
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_ObjectSearchCriteria();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    // Locks the shared property metadata, which all instances use.
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may replace the form name. An empty name opens no form and returns null.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    return null;
  }

  // Detect whether an object is an instance of this class
  public static boolean IsMyInstance(Object obj) {
    return obj instanceof ObjectSearchCriteria;
  }

  // Return the name of this class
  public static String GetClassName(boolean FullName) {
    // For example, "QuareTro.ObjectSearchCriteria" becomes "ObjectSearchCriteria" when the
    // package is stripped.
    return FullName ? ObjectSearchCriteria.class.getName() : (Glb.ClassWithPackage(ObjectSearchCriteria.class) ? ObjectSearchCriteria.class.getName().substring(ObjectSearchCriteria.class.getPackage().getName().length() + 1) : ObjectSearchCriteria.class.getName());
  }

  /**
   * * Returns the collection of IDDocument objects corresponding to the criteria
   * * @return The IDArray containing the IDs of the objects
   *
   */
  public IDArray getIds() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      // Returns null without calling ExitProc when tracing refuses entry.
      if (!MainFrm.DTTObj.EnterProc("44F6076C-7219-431B-B42F-641A750465D0", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", 2, "Object Search Criteria"))
        return null;
      IDArray V_IDS = null;
      MainFrm.DTTObj.AddAssign("0BDC4CAE-AE2C-4FB5-9B6F-848530420B2E", "IDs := new ()", "", V_IDS);
      V_IDS = new IDArray();
      MainFrm.DTTObj.AddAssignNewValue("0BDC4CAE-AE2C-4FB5-9B6F-848530420B2E", "80F49B06-9440-4E44-9F48-3E39BD16190A", V_IDS);

      int DTT_C2 = 0;
      MainFrm.DTTObj.AddForEach("512E0279-6D56-42CF-893C-60AEBF1D74FB", "FOR EACH Objects ROW", "");
      ListIterator L2 = OBJECTS.GetLoopCollection().listIterator();
      while (L2.hasNext()) {
        IDDocument C2_OBJECTS = (IDDocument) L2.next();
        DTT_C2++;
        // CheckLoop can end the loop early, which leaves the list partly filled.
        if (!MainFrm.DTTObj.CheckLoop("512E0279-6D56-42CF-893C-60AEBF1D74FB", DTT_C2))
          break;
        MainFrm.DTTObj.AddSubProc("9D4FDF81-4786-4FAB-9003-CF19C76F6C90", "IDs.Add Value", "");
        MainFrm.DTTObj.AddParameter("9D4FDF81-4786-4FAB-9003-CF19C76F6C90", "EA543821-9CED-4054-BC2F-EA15063DF8C3", "Value", C2_OBJECTS.GetPropByIndex(new IDVariant(1L).intValue()));
        // Takes property 1 of each row, in collection order. Duplicates are kept.
        V_IDS.add_Value(C2_OBJECTS.GetPropByIndex(new IDVariant(1L).intValue()));
      }
      MainFrm.DTTObj.EndForEach("512E0279-6D56-42CF-893C-60AEBF1D74FB", "FOR EACH Objects ROW", "", DTT_C2);
      MainFrm.DTTObj.AddReturn("6EC56243-66FC-4079-B1B3-74BD3FC2C999", "RETURN IDs", "", V_IDS);
      MainFrm.DTTObj.ExitProc("44F6076C-7219-431B-B42F-641A750465D0", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", 2, "Object Search Criteria");
      return V_IDS;
    } catch (Exception _e) {
      MainFrm.DTTObj.AddException("44F6076C-7219-431B-B42F-641A750465D0", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", _e);
      // Any failure is reported and null is returned instead of a partial list.
      MainFrm.ErrObj.ProcError("ObjectSearchCriteria", "getIds", _e);
      MainFrm.DTTObj.ExitProc("44F6076C-7219-431B-B42F-641A750465D0", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", 2, "Object Search Criteria");
      return null;
    }
  } // getIds()

  /**
   * * Setup a criteria to search for documents of a given type
   * * @param type The type of document
   * * @param objects The collection of IDDocument objects
   * * @return ObjectSearchCriteria
   *
   */
  public static ObjectSearchCriteria create(IDVariant type, IDCollection objects, MyWebEntryPoint MainFrm,IMDBObj IMDB) {
    // MainFrm must not be null, because both the tracing and the catch block use it.
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("A519C064-1F6A-4071-BC23-1B94C18A75B5", "create", "", 2, "Object Search Criteria"))
        return null;
      MainFrm.DTTObj.AddParameter("A519C064-1F6A-4071-BC23-1B94C18A75B5", "57F26ECD-836A-4B6B-9884-A3F9AE4F7BB9", "type", type);
      MainFrm.DTTObj.AddParameter("A519C064-1F6A-4071-BC23-1B94C18A75B5", "F52A5E87-FF14-4E39-8303-3F04769E31E7", "objects", objects);
      ObjectSearchCriteria V_KSC = null;
      MainFrm.DTTObj.AddAssign("4F6E75AA-0342-46A0-8082-39184436AE11", "ksc := new ()", "", V_KSC);
      V_KSC = new ObjectSearchCriteria(MainFrm,IMDB);
      MainFrm.DTTObj.AddAssignNewValue("4F6E75AA-0342-46A0-8082-39184436AE11", "B1B7C320-DDCB-4C9A-808C-0C748B02E64B", V_KSC);
      MainFrm.DTTObj.AddAssign("FCC0D947-82B7-4C97-89B6-3CABBBD0C89F", "ksc.Type := type", "", V_KSC.getTYPE());
      MainFrm.DTTObj.AddToken("FCC0D947-82B7-4C97-89B6-3CABBBD0C89F", "57F26ECD-836A-4B6B-9884-A3F9AE4F7BB9", 1376256, "type", new IDVariant(type));
      // Stores a new IDVariant built from type rather than the caller's object, and the objects
      // whose IDs getIds returns.
      V_KSC.setTYPE(new IDVariant(type));
      V_KSC.SetOtherPropByIndex(1, objects);
      MainFrm.DTTObj.AddAssignNewValue("FCC0D947-82B7-4C97-89B6-3CABBBD0C89F", "B1B7C320-DDCB-4C9A-808C-0C748B02E64B", V_KSC.getTYPE());
      MainFrm.DTTObj.AddReturn("56491190-813D-44BD-AA57-B12BFA3A7249", "RETURN ksc", "", V_KSC);
      MainFrm.DTTObj.ExitProc("A519C064-1F6A-4071-BC23-1B94C18A75B5", "create", "Describe what this procedure is used for", 2, "Object Search Criteria");
      return V_KSC;
    } catch (Exception _e) {
      MainFrm.DTTObj.AddException("A519C064-1F6A-4071-BC23-1B94C18A75B5", "create", "", _e);
      MainFrm.ErrObj.ProcError("ObjectSearchCriteria", "create", _e);
      MainFrm.DTTObj.ExitProc("A519C064-1F6A-4071-BC23-1B94C18A75B5", "create", "", 2, "Object Search Criteria");
      return null;
    }
  } // create()

} // ObjectSearchCriteria

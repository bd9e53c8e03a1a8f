/*
 * Defines a command document that plugs into the QappCore command framework and drives a dashboard
 * on the application's main entry point. SetMainFrm has to run first: it binds the entry point and
 * in-memory database object, sets up variable storage and passes QappCore's own entry point to the
 * parent. Static code builds the metadata object once and shares it, and the factory either
 * constructs the class directly or asks the application or a component to create it by the
 * configured ClassName. initialize registers the command with a parameter object and description
 * text, and execute builds a data query and hands its results to the Cruscotto form. Both are
 * wrapped in DTTObj trace calls and return 0 or -1.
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

public class CruscottoDaColmare extends QappCommand {

public static void ImdbInit(IMDBObj IMDB) {
  }

  private MyWebEntryPoint MainFrm;

  private IMDBObj IMDB;

  private static String ClassName = null;

  public static int MAX_VARS = 0; // each document has MAX_VARS variables + BASE_VARS base variables available.  
  public static int BASE_VARS = 17;
  public static int BASE_COLLS = 0;

  public CruscottoDaColmare() { }

  public CruscottoDaColmare(MyWebEntryPoint w, IMDBObj imdb) {
    
    if (w != null)
        SetMainFrm(w, imdb);
  }
  
  public void SetMainFrm(Object mainfrm, Object imdb) {

    // Example: with a stored IMDB whose DBSize is 10, a new imdb of size 12 counts as a change,
    // while one of size 8 or a null imdb does not. A changed IMDB re-binds the collections even
    // after MainFrm is set.
    boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize())); // this is heuristic
    if (MainFrm == null || IMDBChanged) {
      // MainFrm is captured only on the first effective call, so later calls can replace IMDB but
      // never the entry point.
      if (MainFrm == null)
          MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // The variable array is allocated once, with MAX_VARS + BASE_VARS = 0 + 17 = 17 slots,
      // before MyMDOInit fills it. A second call skips this step and keeps the existing values.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      
      // GetMD also runs IOTConnector.InitMetadata against the current MainFrm, which is why
      // MainFrm is assigned before this point.
      DOMDObj MD = GetMD();

      // Collections are numbered from 1 up to and including GetNumColl. Each one gets the same
      // entry point and database object as this document.
      for (int i = 1; i <= MD.GetNumColl(); i++) {
          IDCollection c = GetCollByIndex(i);
          c.set_MainFrm(MainFrm);
          c.set_imdb(imdb);
      }
      
      // The parent class is bound to the entry point and IMDB held by MainFrm.QappCoreObject, not
      // to the arguments passed in. The parameters are reused only as locals, and this step relies
      // on MainFrm being non-null.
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

  public void RefreshUI() {
      
    if (MainFrm != null)
        MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList() {
      
    if (MainFrm != null)
        return MainFrm.DOModifiedList;
    return null;
  }
  
  public HashMap GetSchemaCache() {
      
    if (MainFrm != null)
        return MainFrm.SchemaCache;
    return null;
  }

  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }

    private static DOMDObj MDOCruscottoDaColmare;

    /**
     * Lazily builds the shared metadata on first use; every later call returns that same instance.
     * The method is synchronized so that concurrent first callers cannot build two copies.
     */
    public static synchronized DOMDObj GetDOMD_CruscottoDaColmare() {
        if (MDOCruscottoDaColmare != null) {
            return MDOCruscottoDaColmare;
        }
        MDOCruscottoDaColmare = new DOMDObj();
        MDOCruscottoDaColmare.ObjTag = "CruscottoDaColmare";
        MDOCruscottoDaColmare.ObjGUID = "5F0AED75-1BCB-4149-BF28-D81FE0B6C7F8";
        MDOCruscottoDaColmare.UIName = "Cruscotto Da Colmare";
        MDOCruscottoDaColmare.Services = 0;
        // BaseProps matches BASE_VARS, so the 17 base slots allocated in SetMainFrm line up with
        // the inherited properties.
        MDOCruscottoDaColmare.BaseProps = 17;
        MDOCruscottoDaColmare.BaseOtherProps = 1;
        MDOCruscottoDaColmare.BaseColls = 0;
        try {
            // If the parent metadata lookup throws, the exception is dropped and BaseMD is left
            // unassigned. Metadata construction carries on either way.
            MDOCruscottoDaColmare.BaseMD = QappCore.MyMDOInit.GetMetaData("QappCommand");
        } catch (java.lang.Exception e) {
        }
        MDOCruscottoDaColmare.SetNumProp(0);
        MDOCruscottoDaColmare.SetNumOtherProp(0);
        MDOCruscottoDaColmare.SetNumColl(0);
        return MDOCruscottoDaColmare;
    }

    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_CruscottoDaColmare();
        // Each call re-runs InitMetadata on the shared object with this instance's MainFrm, which
        // may be null before SetMainFrm.
        IOTConnector.InitMetadata((java.lang.Object) GetMainFrm(), md);
        return md;
    }

    public DOMDObj GetMD(String ClassName) {
        DOMDObj MD = null;
        try {
            // Returns null when the lookup throws, after logging the exception to standard error.
            MD = MyMDOInit.GetMetaData(ClassName);
        } catch (java.lang.Exception e) {
            System.err.println("[CruscottoDaColmare.GetMD] Exception while computing MetaData: " + e);
        }
        return MD;
    }

    public IDDocument CreateDocument(String ClassName) {
        IDDocument d = null;
        try {
            // The local MyMDOInit is tried first and the entry point second. If both yield null,
            // the SetMainFrm call throws, the exception is caught and logged, and the method
            // returns null.
            d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
              d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
        } catch (java.lang.Exception e) {
            System.err.println("[CruscottoDaColmare.CreateDocument] Exception while creating document: " + e);
        }
        return d;
    }

  public void InitDefaults()
  {
    super.InitDefaults();
  }

  public void Init() throws java.lang.Exception
  {
    // Defaults are applied before MDOInit.Init, so the initialization it performs sees an already
    // defaulted document.
    InitDefaults();
    com.progamma.doc.MDOInit.Init(this);
  }

  // document property management

  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    super.SetPropByIndex(Idx, NewValue);
  }

  public Object GetOtherPropByIndex(int Idx)
  {
    return super.GetOtherPropByIndex(Idx);
  }

  public void SetOtherPropByIndex(int Idx, Object o)
  {
    super.SetOtherPropByIndex(Idx, o);
  }

  // entry points for generic document traversal methods

  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
  }

  // Field explanation (looking at the values in SqlText):
  // 0=SqlSelect, 1=SqlFrom, 2=SqlWhere, 3=SqlGroupBy, 4=SqlSort, 5=SqlAdditional
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];
    if (SqlText[0] == null) { // if SqlSelect is null, execute the super method instead
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    
    // Compose SQL statement starting from individual parts
    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i < SqlText.length; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {
          IDVariant AddWC = new IDVariant(); // obtain current additional where clause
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
  }

  // validation methods

  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  // local object property mapping

  public String GetDBExpr(int PropIdx)
  {
    return super.GetDBExpr(PropIdx);
  }

  // Object factory method
  
  public static CruscottoDaColmare CreateCruscottoDaColmare() {
    return CreateCruscottoDaColmare(null, null);        
  }
  
  public static CruscottoDaColmare CreateCruscottoDaColmare(Object mainfrm, Object imdb) {
    
    return CreateCruscottoDaColmare(mainfrm, imdb, null);
  }
  
  /**
   * When no ClassName has been set through SetClassName, the document is constructed directly and
   * its constructor calls SetMainFrm. Otherwise creation is delegated to the application or to a
   * component, and the result is cast to this class.
   */
  public static CruscottoDaColmare CreateCruscottoDaColmare(Object mainfrm, Object imdb, Object mainfrmCF) {
    
    CruscottoDaColmare newobj = null;

    if (ClassName == null)
        newobj = new CruscottoDaColmare((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else {
        // mainfrmCF is used only when mainfrm is null. If both are null while ClassName is set,
        // the factory returns null.
        if (mainfrm == null)
            mainfrm = mainfrmCF;
        if (mainfrm != null) {
            IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
            // A name without a dot is created by the application itself. For "A.B.Doc", the part
            // before the last dot, "A.B", selects the component, which then creates "Doc".
            if (ClassName.lastIndexOf('.') == -1)
                // create document in application
                newobj = (CruscottoDaColmare)app.CreateDocument(ClassName);
            else {
                // create document in the component named by the class name prefix
                String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                if (cmp != null)
                    newobj = (CruscottoDaColmare)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                else {
                    // When the component is missing, a message and the ClassName parameter are
                    // logged through the application's DTTObj, and null is returned.
                    app.getDTTObj().AddMsg(1, "", 191, "CreateCruscottoDaColmare", "Can't find component " + CompNameSpace + " while handling CruscottoDaColmare class factory");
                    app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                }
            }
        }
    }

    return newobj;
  }

  // property conceptual type mapping

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_CruscottoDaColmare();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    // The property metadata belongs to the static object shared by all instances, so the Concept
    // write locks on that property.
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  // Custom Code for this Business Object

  public static synchronized void SetClassName(String cn) {
    // The class name is static, so it changes the path taken by every later call to the
    // CreateCruscottoDaColmare factories.
    ClassName = cn;
  }

   
    public WebForm Show(int OpenAs) { 
        
        DOMDObj MD = GetMD();
        // This local variable hides the static ClassName. It starts as the metadata's FormName,
        // and OnShow may replace it; an empty result means no form is opened and null is returned.
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), ((IMDBObj)GetIMDB()), ClassName.stringValue(), OpenAs, this);
        }
        else
            return null; 
    }

   public static boolean IsMyInstance(Object obj) { return obj instanceof CruscottoDaColmare; }   
    
   public static String GetClassName(boolean FullName) {
      // The short name drops the package and its dot, as in "QuareTro.CruscottoDaColmare"
      // to "CruscottoDaColmare". It does this only when Glb.ClassWithPackage is true; otherwise
      // the full name is returned.
      return FullName ? CruscottoDaColmare.class.getName() : Glb.ClassWithPackage(CruscottoDaColmare.class) ? CruscottoDaColmare.class.getName().substring(CruscottoDaColmare.class.getPackage().getName().length() + 1) : CruscottoDaColmare.class.getName() ;
   }
         
    
    
    public int initialize ()
    {
         StringBuffer MyErrMsg = new StringBuffer ();

        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // When EnterProc returns false, the method returns 0 without doing anything, the same
            // status as a successful run.
            if (!MainFrm.DTTObj.EnterProc ("91C9EB18-183E-47A7-82A8-D2DF99BA6660", "initialize","",3,"Cruscotto Da Colmare"))  {
                                                        return 0;
                }
            QappCommandParameters v_QCP = null;
            // Each step follows the same trace pattern: AddAssign records the expression and the
            // old value, the assignment runs, and AddAssignNewValue records the result.
            MainFrm.DTTObj.AddAssign ("95FD08EF-37C6-46F6-93E3-3E531E4D73DD","qcp := new ()","",v_QCP);
            // The parameter object is built with QappCore's entry point and IMDB, matching what
            // SetMainFrm passed to the parent.
            v_QCP = new QappCommandParameters (MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
            MainFrm.DTTObj.AddAssignNewValue ("95FD08EF-37C6-46F6-93E3-3E531E4D73DD","11C39D27-A02E-40DB-9356-934AE5F66A65",v_QCP);
            MainFrm.DTTObj.AddAssign ("FB15F77B-4FC6-4041-BBEC-BA015B9CAC76","qcp.Destination := Cruscotto","",v_QCP.getDESTINATION());
            MainFrm.DTTObj.AddToken ("FB15F77B-4FC6-4041-BBEC-BA015B9CAC76","27C293AF-76BB-4246-9C42-B138A3832441",(int)589824,"Cruscotto",new IDVariant ("CR"));
            v_QCP.setDESTINATION(new IDVariant ("CR"));
            MainFrm.DTTObj.AddAssignNewValue ("FB15F77B-4FC6-4041-BBEC-BA015B9CAC76","11C39D27-A02E-40DB-9356-934AE5F66A65",v_QCP.getDESTINATION());
            MainFrm.DTTObj.AddSubProc ("A41EA7EC-491B-457E-8AAE-785F711A169C","qcp.setup Cruscotto For Auto Insertion","");
            // The description is built with nested IDL.Add calls. It is the title, two newlines,
            // an introductory sentence, and then six lines that each start with a newline and a
            // dash. The newline text comes from QappCore.Tools.getNewLineChar for the current
            // entry point.
            v_QCP.setupCruscottoForAutoInsertion(new IDVariant ("Gap da colmare"),IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(IDL.Add(new IDVariant ("Gap da colmare"),QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB)),QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB)),new IDVariant ("I cruscotti del Gap Formativo mostrano per ogni persona dell’Organizzazione i seguenti dati:")),QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB)),new IDVariant ("- Funzione di riferimento")),QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB)),new IDVariant ("- Titolo Formativo con ore minime previste")),QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB)),new IDVariant ("- Data dell’ultimo addestramento fatto")),QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB)),new IDVariant ("- Data del prossimo addestramento")),QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB)),new IDVariant ("- Scadenza del Titolo Formativo")),QappCore.Tools.getNewLineChar(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB)),new IDVariant ("- Stato del GAP Formativo")),new IDVariant (0L),new IDVariant (""));
            MainFrm.DTTObj.AddSubProc ("A7ABB9F0-7A56-4B94-A971-5502F682512C","Qapp Command.Set Data","");
            // Hands the prepared parameter object and fixed command settings to the parent
            // QappCommand. Only the object's destination and auto-insertion setup were changed
            // above.
            super.SetData(v_QCP,new IDVariant (69L),new IDVariant ("Cruscotto da colmare"),new IDVariant ("To be managed dashboard"),new IDVariant (""),new IDVariant (""),new IDVariant ("1"),new IDVariant (1L),new IDVariant (""),new IDVariant (-1L));
            MainFrm.DTTObj.ExitProc ("91C9EB18-183E-47A7-82A8-D2DF99BA6660", "initialize", "", 3, "Cruscotto Da Colmare");
            return 0;
            }
            catch (Exception e) {
                // The exception is traced and passed to ErrObj. ExitProc still runs, so every
                // EnterProc stays paired, and -1 tells the caller that initialization failed.
                MainFrm.DTTObj.AddException ("91C9EB18-183E-47A7-82A8-D2DF99BA6660", "initialize", "",e);
                MainFrm.ErrObj.ProcError ("CruscottoDaColmare", "initialize", e);
                MainFrm.DTTObj.ExitProc ("91C9EB18-183E-47A7-82A8-D2DF99BA6660", "initialize", "", 3, "Cruscotto Da Colmare");
                return -1;
                }
    }

    public int execute ()
    {
        
        StringBuffer MyErrMsg = new StringBuffer ();

        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            if (!MainFrm.DTTObj.EnterProc ("E4C3EC07-023B-4E5F-9432-F30EB47FCC30", "execute","",3,"Cruscotto Da Colmare"))  {
                                                        return 0;
                }
            MainFrm.DTTObj.AddAssign ("CA4BD7BA-D511-464F-8392-FB3A3D1C0C4A","QPL Gap Formativo Exclude Home := true","",MainFrm.MainFrm.EXCLUDEHOME);
            MainFrm.DTTObj.AddToken ("CA4BD7BA-D511-464F-8392-FB3A3D1C0C4A","78B75DA3-DBDF-11D4-900E-726096000000",(int)589824,"true",new IDVariant (-1L));
            // An IDVariant holding -1 stands for true here, as the matching trace token shows. The
            // Widget setter receives the same value converted with booleanValue.
            MainFrm.MainFrm.EXCLUDEHOME = new IDVariant (-1L);
            MainFrm.DTTObj.AddAssignNewValue ("CA4BD7BA-D511-464F-8392-FB3A3D1C0C4A","AAA7A556-16D2-4E55-B858-A20854200D2E",MainFrm.MainFrm.EXCLUDEHOME);
            MainFrm.DTTObj.AddAssign ("EBC35DE0-B694-4A00-B485-B7BE22C614C1","QPL Gap Formativo.Widget Mode := true","",MainFrm.Widget());
            MainFrm.DTTObj.AddToken ("EBC35DE0-B694-4A00-B485-B7BE22C614C1","78B75DA3-DBDF-11D4-900E-726096000000",(int)589824,"true",((boolean)(new IDVariant (-1L).booleanValue())));
            MainFrm.set_Widget(new IDVariant (-1L).booleanValue());
            MainFrm.DTTObj.AddAssignNewValue ("EBC35DE0-B694-4A00-B485-B7BE22C614C1","5F638995-E1FC-41EC-B2B8-C0DDB59600D3",MainFrm.Widget());
            KeywordSearchCriteria v_KSC = null;
            MainFrm.DTTObj.AddAssign ("FD609582-5042-4E49-B3DC-AD6F5CC6FE80","ksc := Keyword Search Criteria.create (Situation, \"0;1;2;3\")","",v_KSC);
            MainFrm.DTTObj.AddToken ("FD609582-5042-4E49-B3DC-AD6F5CC6FE80","26CAD208-D436-45C1-9F10-121A1D054D1B",(int)589824,"Situation",new IDVariant (0L));
            // The criteria are created from a numeric 0 and the semicolon-separated list
            // "0;1;2;3", using this document's MainFrm and IMDB.
            v_KSC = KeywordSearchCriteria.create (new IDVariant (0L), new IDVariant ("0;1;2;3"), MainFrm, IMDB);
            MainFrm.DTTObj.AddAssignNewValue ("FD609582-5042-4E49-B3DC-AD6F5CC6FE80","41488FD7-74DC-4FE2-86B0-C2B2C60F78B5",v_KSC);
            MainFrm.DTTObj.AddAssign ("6A5A2E7E-328B-45EA-AE73-364B6D4B1A2D","QPL Gap Formativo Data Query := Data Query.create (ksc)","",MainFrm.MainFrm.DATAQUERY);
            MainFrm.DTTObj.AddToken ("6A5A2E7E-328B-45EA-AE73-364B6D4B1A2D","41488FD7-74DC-4FE2-86B0-C2B2C60F78B5",(int)1376256,"ksc",v_KSC);
            // The query is stored on MainFrm.MainFrm rather than in a local variable, so it
            // remains reachable after execute returns.
            MainFrm.MainFrm.DATAQUERY = DataQuery.create (v_KSC, MainFrm, IMDB);
            MainFrm.DTTObj.AddAssignNewValue ("6A5A2E7E-328B-45EA-AE73-364B6D4B1A2D","FE90CC44-49A9-431A-9442-25DD4CAB8ACD",MainFrm.MainFrm.DATAQUERY);
            // The next statement fetches the Cruscotto form from MainFrm and passes it the numeric
            // 3 and the results of the query stored above.
            MainFrm.DTTObj.AddSubProc ("42DA3B5F-C0CF-4A21-8954-B9F243952966","Cruscotto.show Cruscotto","");
            ((Cruscotto)MainFrm.GetForm (QuareTro.MyGlb.FRM_CRUSCOTTO, 0)).showCruscotto(new IDVariant (3L),MainFrm.MainFrm.DATAQUERY.getResults());
            MainFrm.DTTObj.ExitProc ("E4C3EC07-023B-4E5F-9432-F30EB47FCC30", "execute", "", 3, "Cruscotto Da Colmare");
            return 0;
            }
            catch (Exception e) {
                // Same failure handling as initialize: trace the exception, report it through
                // ErrObj, close the trace with ExitProc, and return -1.
                MainFrm.DTTObj.AddException ("E4C3EC07-023B-4E5F-9432-F30EB47FCC30", "execute", "",e);
                MainFrm.ErrObj.ProcError ("CruscottoDaColmare", "execute", e);
                MainFrm.DTTObj.ExitProc ("E4C3EC07-023B-4E5F-9432-F30EB47FCC30", "execute", "", 3, "Cruscotto Da Colmare");
                return -1;
                }
    }

}

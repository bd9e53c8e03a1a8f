/*
 * Runs a command that recomputes the gap for every employee linked to one function record.
 * initialize() builds a QappCommandParameters object marked as a custom hook named "AfterSave" and
 * hands it to the base QappCommand with its captions. execute() reads the function ID from the
 * runtime parameters, selects the matching employee IDs from MSQ_PERS_FUNZIONI, loads each
 * Employee and calls computeGapForSingleEmployee. The remaining methods attach the object to a
 * main frame and in-memory DB, serve lazily built shared metadata, run the class factory, or pass
 * calls to the base class. SetMainFrm must have attached a main frame before initialize or execute
 * run, since both dereference MainFrm throughout and report each step to MainFrm.DTTObj between an
 * EnterProc and an ExitProc.
 */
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

public class FunzioniHook extends QappCommand {

    /**
     * Assigned only while still null, so the first main frame given to SetMainFrm stays for the
     * life of the object.
     */
    private MyWebEntryPoint MainFrm = null;
    /**
     * Replaced by SetMainFrm whenever it receives an in-memory DB with a larger DBSize than the
     * current one.
     */
    private IMDBObj IMDB = null;

    /************************* FunzioniHook - Constructors  ******************/

    public static void ImdbInit(IMDBObj IMDB) {
    }

    /**
     * Leaves MainFrm null; SetMainFrm has to be called before initialize or execute can run.
     */
    public FunzioniHook() {
    }

    /**
     * A null entry point skips wiring entirely, leaving the object as the no-argument constructor
     * does.
     */
    public FunzioniHook(MyWebEntryPoint w, IMDBObj imdb)
    {
        if (w != null)
            SetMainFrm(w, imdb);
    }

    /**
     * The body runs on the first call, or later only when a larger in-memory DB arrives. Variable
     * storage is allocated once, collections are pointed at this frame and DB, and the base class
     * is then wired to the QappCore frame and DB instead.
     */
    public void SetMainFrm(Object mainfrm, Object imdb){
        // Save MainFrm and IMDB references in instance variables
        boolean IMDBChanged = imdb != null && (this.IMDB == null || ((IMDBObj)imdb).DBSize () > this.IMDB.DBSize ());

        if (this.MainFrm == null || IMDBChanged)
        {
            if (this.MainFrm == null)
                this.MainFrm = (MyWebEntryPoint)mainfrm;
            this.IMDB     = (IMDBObj)imdb;

            // Allocates Variables storage
            if (aVars == null)
            {
               // MAX_VARS 0 plus BASE_VARS 17 gives 17 slots. MyMDOInit.Initialize runs only on
               // this first allocation, after the array exists.
               aVars = new IDVariant[MAX_VARS + BASE_VARS];

               MyMDOInit.Initialize(this);
            }

            // Update collections
            com.progamma.doc.DOMDObj MD = GetMD();
            // Collection indexes are 1-based. The metadata built here declares no collections of
            // its own, so the loop covers only what GetNumColl reports.
            for (int i = 1; i <= MD.GetNumColl(); i++)
            {
                com.progamma.doc.IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(this.MainFrm);
                c.set_imdb(imdb);
            }

            // The base QappCommand receives the frame and DB held by MainFrm.QappCoreObject, not
            // the ones passed in, so inherited command logic works in the core application's
            // context.
            mainfrm = this.MainFrm.QappCoreObject.MainFrm;
            imdb = this.MainFrm.QappCoreObject.IMDB;

            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    /**
     * Returns null until a main frame is attached, as GetModifiedList and GetSchemaCache also do.
     */
    public IDDocHelper GetDocHelper() {
      if (MainFrm != null)
        return MainFrm.DocHelper;
      else
        return null;
    }

    public Object GetIMDB() {
        return (Object)IMDB;
    }

    /**
     * Does nothing when no main frame is attached; otherwise it only flags the frame for a UI
     * refresh.
     */
    public void RefreshUI() {
      if (MainFrm != null)
         MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList() {
      if (MainFrm != null)
        return MainFrm.DOModifiedList;
      else
        return null;
    }

    public HashMap GetSchemaCache() {
      if (MainFrm != null)
        return MainFrm.SchemaCache;
      else
        return null;
    }

    public IDConnection GetDBObj(boolean Open)
    {
    	return super.GetDBObj (Open);
    }

    /************************* FunzioniHook - Meta Data      ******************/

    public static int           MAX_VARS = 0;
    /**
     * Matches the BaseProps count of 17 set in the metadata below, since this class adds no
     * properties of its own.
     */
    public static int           BASE_VARS = 17;
    public static int           BASE_COLLS = 0;
    // Cached Meta Data object

    static private DOMDObj             MDOFunzioniHook = null;



    /**
     * Builds the metadata once and caches it in a static field. The method is synchronized, so
     * concurrent first calls cannot build two copies. The class declares zero own properties,
     * other properties and collections, and inherits the 17/1/0 base counts from QappCommand's
     * metadata.
     */
    public static synchronized DOMDObj GetDOMD_FunzioniHook()
    {
       if (MDOFunzioniHook != null)
          return MDOFunzioniHook;
       else
       {
          MDOFunzioniHook = new DOMDObj();
          MDOFunzioniHook.ObjTag    = "FunzioniHook";
          MDOFunzioniHook.ObjGUID   = "AD4E3E9D-202A-4C74-BA49-2FBA75F8AB49";
          MDOFunzioniHook.UIName    = "Funzioni Hook";
          MDOFunzioniHook.Services  = 0;

          MDOFunzioniHook.BaseProps = 17;
          MDOFunzioniHook.BaseOtherProps = 1;
          MDOFunzioniHook.BaseColls = 0;
          // Base class meta data
          try {
             // Any exception here is swallowed, which leaves BaseMD null without a message.
             MDOFunzioniHook.BaseMD    = QappCore.MyMDOInit.GetMetaData("QappCommand");
           } catch (Exception e) {} ;

          MDOFunzioniHook.SetNumProp(0);
          MDOFunzioniHook.SetNumOtherProp(0);

          MDOFunzioniHook.SetNumColl(0);

          return MDOFunzioniHook;
       }
    }

    /**
     * Each call passes the shared cached metadata, together with the current main frame, to
     * IOTConnector.InitMetadata before returning it.
     */
    public DOMDObj GetMD()
    {
       DOMDObj md = GetDOMD_FunzioniHook();

       IOTConnector.InitMetadata(GetMainFrm(), md);
       return md;
    }


    /**
     * Prints the exception to standard error and returns null when the lookup fails.
     */
    public DOMDObj GetMD(String ClassName)
    {
       try
       {
           return MyMDOInit.GetMetaData(ClassName);
       }
       catch (Exception e)
       {
           System.err.println("[FunzioniHook.GetMD] Exception while computing MetaData: " + e);
       }

       return null;
    }


    /**
     * Tries MyMDOInit first and falls back to the main frame's factory. The new document is
     * attached to this object's frame and DB. If both sources yield null, the SetMainFrm call
     * throws, the exception is printed, and null is returned.
     */
    public com.progamma.doc.IDDocument CreateDocument(String ClassName)
    {
        try
        {
           com.progamma.doc.IDDocument d = MyMDOInit.CreateDocument(ClassName);

           if (d == null && this.MainFrm != null)
              d = this.MainFrm.CreateDocument (ClassName);
           d.SetMainFrm(this.MainFrm, this.IMDB);
           return d;
        }
        catch (Exception e)
        {
           System.err.println("[FunzioniHook.CreateDocument] Exception while creating document: " + e);
        }

        return null;
    }



/************************ FunzioniHook - Methods ***************/
    public void InitDefaults()
    {

        // Call base class Init
        super.InitDefaults();
    }

    /**
     * Defaults are set before MDOInit.Init runs on this object.
     */
    public void Init()
        throws Exception
    {
        InitDefaults();

       MDOInit.Init(this);
    }

    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        // Call base class SetPropByIndex
        super.SetPropByIndex(Idx, NewValue);
    }

    public Object GetOtherPropByIndex(int Idx)
    {
        // Call base class GetOtherPropByIndex
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        // Call base class SetOtherPropByIndex
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx)
    {
        // Call base class GetCollByIndex
        return super.GetCollByIndex(Idx);
    }


/************************ FunzioniHook - Master Query ***********************/

    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
       // Call the base class' object implementation
       super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }


/************************ FunzioniHook - Value Sources ***********************/



    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        String[] SqlText = new String[6];

        // Check if the invoked object can handle this item (in case, do nothing here)
        if (SqlText[0] == null)
        {
           super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
           return;
        }

        // Non-null parts are appended in order 0 to 5. After part 2, OnSQLQuery may supply an
        // extra condition, joined with " where " if part 2 is empty and " and " otherwise. For
        // example, an empty part 2 and a condition "X=1" append " where X=1".
        StringBuffer SQL = new StringBuffer();
        // Assemble the SQL query text
        for (int i = 0; i < 6; i++)
        {
           if (SqlText[i] != null)
           {
              // Add the SQL-text for the currently selected part
              SQL.append(SqlText[i]);

              // Ask the Object what to add regarding the current part
              if (i == 2)
              {
                 IDVariant AddWC = new IDVariant();
                 DummyDoc.OnSQLQuery(new IDVariant (SQL.toString()), new IDVariant(2L), AddWC);
                 if (AddWC.stringValue().length() > 0)
                 {
                    if (SqlText[i].length() == 0)
                       SQL.append(" where ");
                    else
                       SQL.append(" and ");
                    SQL.append(AddWC);
                 }
              }
           }
        }

        SQLStmt.set(new IDVariant (SQL.toString()));
    }



    /**
     * Validation is delegated entirely to MDOInit for the given reason code.
     */
    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx)
    {
       return super.GetDBExpr(PropIdx);
    } 


/************************ FunzioniHook - Class Factory **********************/
    private static String ClassName = null;

    /**
     * Both convenience overloads end in the three-argument factory with the missing arguments
     * passed as null.
     */
    public static FunzioniHook CreateFunzioniHook()
    {
        return CreateFunzioniHook(null, null);
    }

    public static FunzioniHook CreateFunzioniHook(Object mainfrm, Object imdb)
    {
        return CreateFunzioniHook(mainfrm, imdb, null);
    }

    /**
     * With no ClassName registered, builds a FunzioniHook directly. Otherwise it needs mainfrm, or
     * mainfrmCF as a fallback, and returns null if both are null. It also returns null when the
     * named component cannot be found, after logging message 191 and the class name to the
     * application's DTT object.
     */
    public static FunzioniHook CreateFunzioniHook(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        FunzioniHook newobj = null;

        if (ClassName == null)
           newobj = new FunzioniHook((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else
        {
           if (mainfrm == null)
              mainfrm = mainfrmCF;
           if (mainfrm != null)
           {
              IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
              
              if (ClassName.lastIndexOf('.') == -1)
                 newobj = (FunzioniHook)app.CreateDocument(ClassName);
              else
              {
                 // The name is split at its last dot: "A.B.Hook" gives component namespace "A.B"
                 // and class name "Hook".
                 String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                 com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                 if (cmp != null)
                    newobj = (FunzioniHook)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                 else
                 {
                    app.getDTTObj().AddMsg(1, "", 191, "CreateFunzioniHook",  "Can't find component " + CompNameSpace + " while handling FunzioniHook class factory");
                    app.getDTTObj().AddParameter("", "", "ClassName",  ClassName);
                 }
              }
           }
        }
        
        return newobj;
    }

    /**
     * Synchronized because the static name affects every later call to the factory from any
     * thread.
     */
    public static synchronized void SetClassName(String cn)
    {
       ClassName = cn;
    }

    /**
     * Writes into the shared cached metadata, so the concept change is seen by every instance.
     * Access is synchronized on the single property object.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
       DOMDObj     MD = GetDOMD_FunzioniHook();
       DOMDProp    MPR;

       // Get Meta Data info for source property
       MPR = MD.GetProp(PropIdx.intValue());
       synchronized (MPR)
       {
          MPR.Concept    = Concept.stringValue();
       }
    }

    /**
     * OnShow receives the form name in a variant and may replace it; an empty result opens no form
     * and returns null.
     */
    public WebForm Show(int OpenAs)
    {
       DOMDObj MD = GetMD();
       // Since FormName might be changed by user code, need to copy 
       // it to a local string and make it a parameter, getting back the name
       IDVariant ClassName = new IDVariant(MD.FormName);
       
       OnShow(ClassName);
       if (ClassName.stringValue().length() > 0)
           return WebForm.NewInstance(
                   (WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), 
                   ClassName.stringValue(), OpenAs, this);
       else
           return null;
    }

/*****************************************************************************/

    public static boolean IsMyInstance(Object obj)
    {
       return (obj instanceof FunzioniHook);
    }

   /**
    * The package test uses Glb.ClassWithPackage so that a class outside any package keeps its full
    * name.
    */
   public static String GetClassName(boolean FullName)
   {
						// If FullName is false and the class has a package, the package prefix and
						// its dot are stripped. "QuareTro.FunzioniHook" becomes
						// "FunzioniHook".
						return FullName? FunzioniHook.class.getName() :
                   (Glb.ClassWithPackage(FunzioniHook.class))?
                   FunzioniHook.class.getName().substring(FunzioniHook.class.getPackage().getName().length() + 1):FunzioniHook.class.getName();
    }

    /**
     * Returns 0 on success, or also 0 when EnterProc declines, in which case nothing is
     * configured. On an exception it logs through ErrObj, still closes the trace with ExitProc,
     * and returns -1. Boolean flags are stored as numbers: the trace tokens pair "false" with 0
     * and "true" with -1.
     */
    public int initialize()
    {
       int               TransCount;
       int               ReturnStatus;
       QappCommandParameters             v_QCP;
      StringBuffer SQL = new StringBuffer();

       TransCount = 0;
       ReturnStatus = 0;

       try
       {
          TransCount = 0;
          if(!MainFrm.DTTObj.EnterProc("5E05248A-9D0C-476E-B595-27CC195ADE5F", "initialize", "",
             3, "Funzioni Hook"))
             return 0;
          v_QCP = null;
          
          MainFrm.DTTObj.AddAssign("7FC7D66A-A485-4449-9415-1232354E159D",
              "qcp := new ()", "", v_QCP);
          
          // Built with the QappCore frame and DB, the same pair SetMainFrm passes to the base
          // class.
          v_QCP = new QappCommandParameters(
                  MainFrm.QappCoreObject.MainFrm,
                  MainFrm.QappCoreObject.IMDB);
          MainFrm.DTTObj.AddAssignNewValue("7FC7D66A-A485-4449-9415-1232354E159D",
              "30C0B11C-1000-4005-91B2-A36F62E3DA0B", v_QCP);
          
          MainFrm.DTTObj.AddAssign("4F226EE4-CE51-469C-AA3B-B35C67AC4CB8",
              "qcp.Destination := Custom Hook", "", v_QCP.getDESTINATION());
          MainFrm.DTTObj.AddToken("4F226EE4-CE51-469C-AA3B-B35C67AC4CB8",
              "07A68585-0C8E-4A3A-A12E-F8275257735A", 589824, "Custom Hook", new IDVariant("CH"));
          // "CH" is the destination code that the preceding trace token labels "Custom Hook".
          v_QCP.setDESTINATION(new IDVariant("CH"));
          
          MainFrm.DTTObj.AddAssignNewValue("4F226EE4-CE51-469C-AA3B-B35C67AC4CB8",
              "30C0B11C-1000-4005-91B2-A36F62E3DA0B", v_QCP.getDESTINATION());
          
          MainFrm.DTTObj.AddAssign("A82ED00C-AD72-4FCF-8589-0571B6EB8732",
              "qcp.Browser := false", "", v_QCP.getBROWSER());
          MainFrm.DTTObj.AddToken("A82ED00C-AD72-4FCF-8589-0571B6EB8732",
              "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
          v_QCP.setBROWSER(new IDVariant(0L));
          
          MainFrm.DTTObj.AddAssignNewValue("A82ED00C-AD72-4FCF-8589-0571B6EB8732",
              "30C0B11C-1000-4005-91B2-A36F62E3DA0B", v_QCP.getBROWSER());
          
          MainFrm.DTTObj.AddAssign("5FFCD553-28AA-4DB1-95A7-274BF77A7452",
              "qcp.Async := true", "", v_QCP.getASYNC());
          MainFrm.DTTObj.AddToken("5FFCD553-28AA-4DB1-95A7-274BF77A7452",
              "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
          v_QCP.setASYNC(new IDVariant(-1L));
          
          MainFrm.DTTObj.AddAssignNewValue("5FFCD553-28AA-4DB1-95A7-274BF77A7452",
              "30C0B11C-1000-4005-91B2-A36F62E3DA0B", v_QCP.getASYNC());
          
          MainFrm.DTTObj.AddAssign("C5771C48-289F-4736-8DCA-DC802A412853",
              "qcp.Call Should Be Executed := false", "", v_QCP.getCALLSHOBEEXE());
          MainFrm.DTTObj.AddToken("C5771C48-289F-4736-8DCA-DC802A412853",
              "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
          v_QCP.setCALLSHOBEEXE(new IDVariant(0L));
          
          MainFrm.DTTObj.AddAssignNewValue("C5771C48-289F-4736-8DCA-DC802A412853",
              "30C0B11C-1000-4005-91B2-A36F62E3DA0B", v_QCP.getCALLSHOBEEXE());
          
          MainFrm.DTTObj.AddAssign("FB54A85D-CD79-4D4A-A7FB-B986317B2200",
              "qcp.Silent := false", "", v_QCP.getSILENT());
          MainFrm.DTTObj.AddToken("FB54A85D-CD79-4D4A-A7FB-B986317B2200",
              "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
          v_QCP.setSILENT(new IDVariant(0L));
          
          MainFrm.DTTObj.AddAssignNewValue("FB54A85D-CD79-4D4A-A7FB-B986317B2200",
              "30C0B11C-1000-4005-91B2-A36F62E3DA0B", v_QCP.getSILENT());
          
          MainFrm.DTTObj.AddSubProc("8FDEC95E-D1A1-4312-88F3-08024E36D164",
              "qcp.set Custom Hook", "");
          // Names the hook this command is attached to.
          v_QCP.setCustomHook(new IDVariant("AfterSave"));
          
          MainFrm.DTTObj.AddSubProc("CBCC2A52-7147-4303-856B-70500989975F",
              "Qapp Command.Set Data", "");
          // Registers the parameters with the base command, passing the Italian caption "Ricalcola
          // gap" and the English caption "Recompute gap" among the other values.
          super.SetData(v_QCP, new IDVariant(6L), new IDVariant("Ricalcola gap"),
              new IDVariant("Recompute gap"), new IDVariant(""),
              new IDVariant(""), new IDVariant("N"),
              new IDVariant(1L), new IDVariant(), new IDVariant(0L));
          
          MainFrm.DTTObj.ExitProc("5E05248A-9D0C-476E-B595-27CC195ADE5F",
              "initialize", "", 3, "Funzioni Hook");
          return 0;
       }
       catch(Exception ex)
       {
          MainFrm.DTTObj.AddException("5E05248A-9D0C-476E-B595-27CC195ADE5F",
              "initialize", "", ex);
          MainFrm.ErrObj.ProcError("FunzioniHook", "initialize", ex);
          MainFrm.DTTObj.ExitProc("5E05248A-9D0C-476E-B595-27CC195ADE5F",
              "initialize", "", 3, "Funzioni Hook");
          return -1;
       }
    }

    /**
     * Returns 0 when every employee is processed or the ID is not positive. It returns -1 if any
     * single employee fails or the whole procedure throws, and 0 without doing anything if
     * EnterProc declines.
     */
    public int execute()
    {
       int               TransCount;
      StringBuffer SQL = new StringBuffer();
       int               ReturnStatus;
       int               DTT_C3 = 0;
       IDCachedRowSet                    C3 = null;
       IDVariant                         v_IDFUNZIONE;
       Employee          E = null;

       TransCount = 0;
       ReturnStatus = 0;

       try
       {
          TransCount = 0;
          if(!MainFrm.DTTObj.EnterProc("543C1A16-C2B4-4187-87CF-9A058A643847", "execute", "",
             3, "Funzioni Hook"))
             return 0;
          v_IDFUNZIONE = null;
          MainFrm.DTTObj.AddAssign("B0D4E51B-5F2C-4DB1-9E32-43139D6E3F68",
              "IDfunzione := To Integer (Runtime Parameters.Mainid)", "",
              v_IDFUNZIONE);
          if(super.RUNTIMPARAME != null)
          		MainFrm.DTTObj.AddToken("B0D4E51B-5F2C-4DB1-9E32-43139D6E3F68",
              "13438371-FA49-4E28-9251-5E9208F43A90", 1376256, "Runtime Parameters.Mainid",
              super.RUNTIMPARAME.getMAINID());
          // The trace token above is skipped when RUNTIMPARAME is null, but this line still
          // dereferences it; the resulting exception goes to the outer catch, which returns -1.
          v_IDFUNZIONE = IDL.ToInteger(super.RUNTIMPARAME.getMAINID());
          
          MainFrm.DTTObj.AddAssignNewValue("B0D4E51B-5F2C-4DB1-9E32-43139D6E3F68",
              "353AAF64-6DC5-407A-BEE0-76401B09D50F", v_IDFUNZIONE);
          
          MainFrm.DTTObj.AddIf("49AB64E7-6BCA-4B56-AD49-60C25A559BD8",
              "IF IDfunzione > 0", "");
          MainFrm.DTTObj.AddToken("49AB64E7-6BCA-4B56-AD49-60C25A559BD8",
              "353AAF64-6DC5-407A-BEE0-76401B09D50F", 1376256, "IDfunzione", v_IDFUNZIONE);
          // Only a positive function ID runs the loop; 0 or a negative ID falls through to
          // EndIfBlk and returns 0.
          if(v_IDFUNZIONE.compareTo(new IDVariant(0L), true) > 0)
          {
             MainFrm.DTTObj.EnterIf("49AB64E7-6BCA-4B56-AD49-60C25A559BD8", "IF IDfunzione > 0",
                 "");
             DTT_C3 = 0;
             MainFrm.DTTObj.AddForEach("4E50CDA9-469E-4DB2-AD07-2D2924C0E833",
                 "FOR EACH MSQ PERS FUNZIONI ROW", "");
             SQL = new StringBuffer();
             SQL.append("select ");
               SQL.append("  A.ID_DIPENDENTE as VIDDIPENDENT ");
             SQL.append("from ");
             SQL.append("  MSQ_PERS_FUNZIONI A ");
               // The ID is rendered as SQL text by IDL.CSql for the connected database before it
               // is embedded in the where clause.
               SQL.append("where (A.ID_FUNZIONE = " + IDL.CSql(v_IDFUNZIONE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
             MainFrm.DTTObj.AddToken("4E50CDA9-469E-4DB2-AD07-2D2924C0E833",
                 "4E50CDA9-469E-4DB2-AD07-2D2924C0E833", 0, "SQL", SQL.toString());
             C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
             // Unless the set is already at EOF, the cursor is moved once before the loop's first
             // read.
             if(!C3.EOF())
                C3.MoveNext();
             MainFrm.DTTObj.EndQuery("4E50CDA9-469E-4DB2-AD07-2D2924C0E833");
             
            MainFrm.DTTObj.AddDBDataSource(C3, SQL);
             while(!C3.EOF())
             {
                DTT_C3++;
                // A false result from CheckLoop ends the loop early and leaves the remaining rows
                // unprocessed.
                if(!MainFrm.DTTObj.CheckLoop("4E50CDA9-469E-4DB2-AD07-2D2924C0E833",
                   DTT_C3))
                   break;
                try
                {
                  E = null;
                  MainFrm.DTTObj.AddAssign("FB1E3552-64EE-4D84-AF57-236D84BDA295",
                      "e := new ()", "", E);
                  // A new Employee is created per row with this object's frame and DB, so no state
                  // carries over between rows.
                  E = new Employee(MainFrm, IMDB);
                  MainFrm.DTTObj.AddAssignNewValue("FB1E3552-64EE-4D84-AF57-236D84BDA295",
                      "2B909384-49A3-43F5-AFE1-9CA8254F73A2", E);
                  
                  MainFrm.DTTObj.AddAssign("A8561FF0-BDD4-49BB-BD38-AC400DB5CC93",
                      "e.ID := MSQ PERS FUNZIONI v IDDipendente", "", E.getID());
                  MainFrm.DTTObj.AddToken("A8561FF0-BDD4-49BB-BD38-AC400DB5CC93",
                      "8080FB14-5276-410C-9E70-EC6CF3527CFB", 1376256, "v IDDipendente",
                      new IDVariant(C3.Get("VIDDIPENDENT")));
                  // The ID comes from the VIDDIPENDENT alias defined in the select above; renaming
                  // either side breaks this read.
                  E.setID(new IDVariant(C3.Get("VIDDIPENDENT")));
                  
                  MainFrm.DTTObj.AddAssignNewValue("A8561FF0-BDD4-49BB-BD38-AC400DB5CC93",
                      "2B909384-49A3-43F5-AFE1-9CA8254F73A2", E.getID());
                  
                  MainFrm.DTTObj.AddSubProc("0435636A-E5C2-4E13-A413-2E5C36135C42",
                      "e.Load From DB", "");
                  MainFrm.DTTObj.AddParameter("0435636A-E5C2-4E13-A413-2E5C36135C42",
                      "87C44E13-7FC0-4528-B5A0-4B4F847A5490", "Children Level",
                      new IDVariant(0L));
                  // Loads with children level 0 before the gap computation is invoked on the same
                  // Employee.
                  E.LoadFromDB(new IDVariant(0L).intValue());
                  
                  MainFrm.DTTObj.AddSubProc("D8783109-0606-4732-98FD-F25AA9119CE6",
                      "e.compute Gap For Single Employee", "");
                  E.computeGapForSingleEmployee();
                  
                }  // try
                catch(Exception ex)
                {
                   // An error on one employee is reported and doesn't stop the loop
                   MainFrm.DTTObj.AddException("543C1A16-C2B4-4187-87CF-9A058A643847",
                       "execute", "", ex);
                   MainFrm.ErrObj.ProcError("FunzioniHook", "execute", ex);
                   ReturnStatus = -1;
                }  // catch
                // Kept outside the inner try so that a row whose employee failed still advances
                // the cursor instead of repeating forever.
                C3.MoveNext();
             }
             // Reached only when the loop ends normally; an exception thrown by the query or the
             // cursor goes straight to the outer catch.
             C3.Close();
             MainFrm.DTTObj.EndForEach("4E50CDA9-469E-4DB2-AD07-2D2924C0E833",
                 "FOR EACH MSQ PERS FUNZIONI ROW", "", DTT_C3);
          }
          // Runs whether or not the branch was entered, closing the IF block opened in the trace
          // by AddIf.
          MainFrm.DTTObj.EndIfBlk("49AB64E7-6BCA-4B56-AD49-60C25A559BD8");
          
          MainFrm.DTTObj.ExitProc("543C1A16-C2B4-4187-87CF-9A058A643847", "execute",
              "", 3, "Funzioni Hook");
          return ReturnStatus;
       }
       catch(Exception ex)
       {
          MainFrm.DTTObj.AddException("543C1A16-C2B4-4187-87CF-9A058A643847",
              "execute", "", ex);
          MainFrm.ErrObj.ProcError("FunzioniHook", "execute", ex);
          MainFrm.DTTObj.ExitProc("543C1A16-C2B4-4187-87CF-9A058A643847", "execute",
              "", 3, "Funzioni Hook");
          return -1;
       }
    }
}

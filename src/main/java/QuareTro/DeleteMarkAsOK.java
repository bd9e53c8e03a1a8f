/*
 * Runs a delete command that marks stored records as deleted. It takes their GUIDs from the
 * runtime parameters' multi-id list and loads, flags and saves each one in turn. initialize builds
 * a QappCommandParameters (no popup, no browser, silent, refresh, destination "RC", one style id)
 * and hands it with label and icon data to the inherited SetData. execute walks the GUID array
 * through three private loop helpers; a failure on one item is reported, makes the result -1, and
 * the loop goes on. Nearly every step is reported to the main frame's DTTObj tracer, so SetMainFrm
 * must have bound a main frame before initialize or execute run. The rest binds the object to a
 * main frame and in-memory database, builds shared metadata once and offers factory creation with
 * an optional class-name override.
 */
package QuareTro;

import QappCore.QappCommand;
import QappCore.QappCommandParameters;
import QappCore.QappData;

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

/**
 * RUNTIMPARAME, SetData, the base SetMainFrm and the property and collection accessors called
 * below all come from QappCommand.
 */
public class DeleteMarkAsOK extends QappCommand   {
/**
 * Assigned only while still null, so the first non-null frame passed to SetMainFrm stays for the
 * life of the object.
 */
private MyWebEntryPoint MainFrm;
/**
 * Replaced whenever SetMainFrm receives an IMDB whose DBSize is larger than the one held.
 */
private IMDBObj IMDB;
/**
 * Null makes the factory call the constructor directly; otherwise it names the class the factory
 * asks the application to create.
 */
private static String ClassName = null;
 /**
  * MAX_VARS plus BASE_VARS sizes aVars: 0 + 17 = 17 slots, matching the 17 BaseProps declared in
  * the metadata.
  */
 public static int MAX_VARS = 0;

public static int BASE_VARS = 17;
 public static int BASE_COLLS = 0;

   /**
    * The body is empty, so nothing is set up in the IMDB for this class.
    */
   public static void ImdbInit(IMDBObj IMDB)
   { 
    } 


/// Constructors

 public DeleteMarkAsOK ()   { }

 /**
  * With a null frame nothing is bound, and SetMainFrm must be called before the object is used.
  */
 public DeleteMarkAsOK (
    MyWebEntryPoint w,
    IMDBObj imdb)
 {
    if (
    	w != null )
    SetMainFrm(w, imdb);
}

   public void SetMainFrm(Object mainfrm, Object imdb)
{
  // True only when a non-null imdb arrives and either none is held or it is larger; for example,
  // held size 10 and new size 12 gives true, while equal sizes give false.
  boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize() );
  // A second call with an equal or smaller IMDB does nothing once a frame is bound.
  if ( MainFrm == null || IMDBChanged  )
   { if ( MainFrm == null )
       MainFrm = (MyWebEntryPoint) mainfrm;
IMDB = (IMDBObj)imdb;

// aVars is allocated and filled with defaults only once, on the first binding; later rebinds keep
// the existing values.
if (this.aVars == null)
   {this.aVars = new IDVariant[DeleteMarkAsOK.MAX_VARS + BASE_VARS];
    MyMDOInit.Initialize(this);
  }
    
    
DOMDObj MD = GetMD();
// Collections are indexed from 1 to GetNumColl inclusive, and each is pointed at this object's
// main frame and the imdb just passed in.
for (int i = 1; i <= MD.GetNumColl(); i++)
  {IDCollection c = GetCollByIndex(i);
   c.set_MainFrm( (MyWebEntryPoint) this.MainFrm );
   c.set_imdb(imdb);
  }
    
                  // The base class is bound to the QappCore object's frame and IMDB rather than
                  // the ones passed in, so MainFrm.QappCoreObject must be set by this point.
                  mainfrm = MainFrm.QappCoreObject.MainFrm;
                  imdb = MainFrm.QappCoreObject.IMDB;
                  super.SetMainFrm( mainfrm, imdb);
              }
            }

   public Object GetMainFrm() {
               return this.MainFrm;
            }

   /**
    * Returns null while no main frame is bound; RefreshUI, GetModifiedList and GetSchemaCache
    * below follow the same rule.
    */
   public IDDocHelper GetDocHelper() {
               if ( this.MainFrm != null )
                   return ((MyWebEntryPoint) this.MainFrm).DocHelper;
               return null;
            }

   public Object GetIMDB() {
               return this.IMDB;
            }

   public void RefreshUI() {
               if ( this.MainFrm  != null )
                   ( (MyWebEntryPoint)  this.MainFrm).set_RefreshUI (true);
            }

   public LinkedList GetModifiedList() {
               if ( this.MainFrm  != null )
                   return  ( (MyWebEntryPoint ) this.MainFrm).DOModifiedList;
               return null;
            }

   public HashMap GetSchemaCache() {
               if ( this.MainFrm != null )
                   return  ( (MyWebEntryPoint ) this.MainFrm).SchemaCache;
               return null;
            }

   public IDConnection GetDBObj(boolean Open) {
               return super.GetDBObj( Open);
            }

private static DOMDObj MDODeleteMarkAsOK = null;

 /**
  * Builds the metadata once and returns that same object afterwards; synchronized so that
  * concurrent first calls cannot build two copies.
  */
 public  static synchronized DOMDObj GetDOMD_DeleteMarkAsOK()
{
if (MDODeleteMarkAsOK != null)
 return MDODeleteMarkAsOK;
MDODeleteMarkAsOK = new DOMDObj();
     
             MDODeleteMarkAsOK.ObjTag = "DeleteMarkAsOK";

             MDODeleteMarkAsOK.ObjGUID = "7BE7E903-363C-40E0-9FED-B6A1DDC2CC19";

             MDODeleteMarkAsOK.UIName = "Delete Mark As OK";

             MDODeleteMarkAsOK.Services = 0;
      
             // All 17 properties are inherited; SetNumProp(0) below adds none of this class's own.
             MDODeleteMarkAsOK.BaseProps = 17;

             MDODeleteMarkAsOK.BaseOtherProps = 1;

             MDODeleteMarkAsOK.BaseColls = 0;

             try {
               // Base metadata comes from QappCommand; any exception is swallowed, leaving BaseMD
               // null.
               MDODeleteMarkAsOK.BaseMD = QappCore.MyMDOInit.GetMetaData( "QappCommand");
             }
             catch (Exception e)
             {}
        
             MDODeleteMarkAsOK.SetNumProp(0);
    
        MDODeleteMarkAsOK.SetNumOtherProp(0);
      
 MDODeleteMarkAsOK.SetNumColl (0);


return MDODeleteMarkAsOK;
}
    public DOMDObj GetMD(){ 
        DOMDObj md = GetDOMD_DeleteMarkAsOK();
        // InitMetadata runs on every call with the current main frame, even though the metadata
        // object itself is shared.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

/**
 * Looks up another class's metadata by name; on failure it logs to standard error and returns
 * null.
 */
public DOMDObj GetMD(String ClassName)
 { try
    {return MyMDOInit.GetMetaData( ClassName);
    }
  catch (Exception e)
    {System.err.println ("[DeleteMarkAsOK.GetMD]" + " Exception while computing MetaData: " + e );
     return null;
    }  
 }  


 public IDDocument CreateDocument(String ClassName )
 { try
    {IDDocument d = MyMDOInit.CreateDocument( ClassName);
    
          // Falls back to the main frame's factory. If neither source gives a document, the
          // SetMainFrm call on the next line throws and the catch returns null.
          if ( d == null &&  this.MainFrm != null)
            d = ((MyWebEntryPoint) this .MainFrm).CreateDocument( ClassName );
    
          // A new document shares this object's frame and IMDB.
          d.SetMainFrm( this.MainFrm, this .IMDB ) ;
          return d;
    }
  catch (Exception e)
    {System.err.println ("[DeleteMarkAsOK.CreateDocument]" + " Exception while creating document: " + e );
     return null;
    }  
 }


    public void InitDefaults() {
               super.InitDefaults();
            }

    /**
     * Defaults are set before MDOInit.Init runs, so Init works on an already defaulted object.
     */
    public void Init()throws Exception
{
   InitDefaults();
   MDOInit.Init( this);
}              
 
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
       super.SetPropByIndex (Idx, NewValue);
            }
    
  
 public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex( Idx);
            }

    public void SetOtherPropByIndex(int Idx, Object NewValue) {
       super.SetOtherPropByIndex (Idx,  NewValue);

            }
  
    public IDCollection GetCollByIndex(int Idx) {
    	return super.GetCollByIndex( Idx);
            }

    
    public void GetMasterQuery(String[] SqlText , IDVariant MasterTableAlias, LinkedList ColAssignment)
    {  super.GetMasterQuery (SqlText, MasterTableAlias, ColAssignment);
    }

 
    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll,IDDocument DummyDoc)
{ 
  // SqlText is a freshly allocated array whose slots are all null.
  String[] SqlText = new String[6];
  // Because slot 0 is null here, every call goes to the base implementation and returns at this
  // point.
  if ( SqlText[0] == null )
   { super.GetValueSource (SQLStmt, ColAssignment, Coll, DummyDoc);
    return;
  }
 StringBuffer SQL = new StringBuffer ();
 for (int i = 0; i < 6; i++)
   {if (SqlText[i] != null)
      {SQL.append (SqlText[i]);
       if (i == 2)
         // WHERE Clause defined by user in the AdditionalSQL
        { IDVariant AddWC = new IDVariant();
          // Call AdditionalSQL event  
          DummyDoc.OnSQLQuery (new IDVariant (SQL.toString()), new IDVariant (2L), AddWC);
          // Append user where clause
          if (AddWC.stringValue().length() > 0)
            {// Append an AND if there is already a where instruction
            if (SqlText[i].length() == 0)
              SQL.append (" where ");
            else
              SQL.append (" and ");
             SQL.append (AddWC);
           }
         }
      }
   }
 SQLStmt.set (new IDVariant(SQL.toString()));
 return;
}




/**
 * Validation for every reason code is handed to MDOInit.
 */
public void InternalValidate(int Reason, IDVariant bError)
    {
    MDOInit.InternalValidate(this, Reason, bError);
}

    public  String GetDBExpr(int PropIdx) {
        return super.GetDBExpr( PropIdx);	
}    
public static DeleteMarkAsOK CreateDeleteMarkAsOK(){
    return CreateDeleteMarkAsOK(null, null);
}
public static DeleteMarkAsOK CreateDeleteMarkAsOK(Object mainfrm, Object imdb){
    return CreateDeleteMarkAsOK(mainfrm, imdb, null);
}

/**
 * All three overloads end here; the shorter ones pass null for the missing frames.
 */
public static DeleteMarkAsOK CreateDeleteMarkAsOK(Object mainfrm, Object imdb, Object mainfrmCF){
    DeleteMarkAsOK newobj = null;
    if ( ClassName == null )
          newobj = new DeleteMarkAsOK ( (MyWebEntryPoint)mainfrm, (IMDBObj)imdb );
    else
        {// A class name was set: create the object through the class factory
        // With a class name set but no frame from either argument, nothing is created and null is
        // returned.
        if ( mainfrm != null || mainfrmCF != null )
            		{// Obtain the application instance from mainfrm, or from mainfrmCF when mainfrm is missing
                IWebEntryPoint app = ( mainfrm == null ? ( (IWebEntryPoint)  mainfrmCF).GetApplication() : ( (IWebEntryPoint) mainfrm).GetApplication());
                // A name without a dot is created by the application itself; a dotted name such as
                // "Comp.Sub.Cmd" resolves component "Comp.Sub" and creates "Cmd" there.
                if ( ClassName.lastIndexOf('.') == -1 )
                    newobj = (DeleteMarkAsOK) app.CreateDocument ( ClassName );
				else
				   {// Retrieve the component and create the document
				    String CompNameSpace = ClassName.substring( 0, ClassName.lastIndexOf('.') );
					com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace( CompNameSpace );
				    if ( cmp != null )
					     newobj = (DeleteMarkAsOK) cmp.CreateDocument( ClassName.substring( ClassName.lastIndexOf('.') + 1 ) );
					else
					   {
                        // An unknown component is logged with the class name as a parameter, and
                        // the method returns null.
                        app.getDTTObj().AddMsg( 1, "", 191, "CreateDeleteMarkAsOK", "Can't find component " + CompNameSpace + " while handling DeleteMarkAsOK class factory" );
						   app.getDTTObj().AddParameter( "", "", "ClassName", ClassName );
					   }
				   }
            }
        }
    return newobj;
}

/**
 * Affects every later factory call in the process, since ClassName is static.
 */
public synchronized static void SetClassName(String cn)
{
    ClassName = cn;
}

/**
 * Changes the Concept of a property in the shared metadata, so every instance sees it; the lock is
 * on that one property object.
 */
public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
	DOMDObj MD = GetDOMD_DeleteMarkAsOK();
	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	synchronized (MPR)
	{
		MPR.Concept = Concept.stringValue();
	}
}

/**
 * OnShow may change the form name. An empty name opens no form and returns null; otherwise a
 * WebForm is opened for this object.
 */
public WebForm Show(int OpenAs)
{
    DOMDObj MD = this.GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    this.OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
    {
        return com.progamma.is.WebForm.NewInstance( (WebEntryPoint) this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, (DeleteMarkAsOK)this);
    }
    return null;
}

public static boolean IsMyInstance(Object obj)
{
    return obj instanceof DeleteMarkAsOK;
}

public static String GetClassName(boolean FullName)
{
    // A short name drops the package prefix: "QuareTro.DeleteMarkAsOK" becomes
    // "DeleteMarkAsOK".
    return FullName ? DeleteMarkAsOK.class.getName() : 
        Glb.ClassWithPackage(DeleteMarkAsOK.class) ? DeleteMarkAsOK.class.getName().substring(DeleteMarkAsOK.class.getPackage().getName().length() + 1) : DeleteMarkAsOK.class.getName();
}

    
  /* ACTIVE EVENTS */
  
public int initialize()
{
StringBuffer FullStmt = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
  try {
  TransCount = 0;
   // If the tracer refuses entry, 0 is returned and no parameters are configured.
   if (!this.MainFrm.DTTObj.EnterProc( "319ED29F-B8DA-4A0D-9C77-287AE812BA1F", "initialize", "", 3, "Delete Mark As OK") ) 
   { return ReturnStatus; }
  /*  qcp := { QappCommandParameters ;
  } */
  QappCommandParameters v_QCP = null;
   this.MainFrm.DTTObj.AddAssign( "788EE4E0-FBDB-4214-81E1-CDF1EB6C4BC1", "qcp := new ()", "", v_QCP );
   // The parameters are bound to the QappCore frame and IMDB, as the base class is.
   v_QCP = new QappCommandParameters(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
   this.MainFrm.DTTObj.AddAssignNewValue( "788EE4E0-FBDB-4214-81E1-CDF1EB6C4BC1", "5B4BE7FD-165D-491A-9F01-83C43647753D", v_QCP);
  
  
  /*  qcp.Popup := { false ;
  } */
   this.MainFrm.DTTObj.AddAssign( "7F6425D3-E3F9-4BCE-BC99-12CAE85AB1BE", "qcp.Popup := false", "", v_QCP.getPOPUP() );
   this.MainFrm.DTTObj.AddToken( "7F6425D3-E3F9-4BCE-BC99-12CAE85AB1BE", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L) );
   // In these variants 0 stands for false and -1 for true, as the traced tokens "false" and "true"
   // show.
   v_QCP.setPOPUP (new IDVariant(0L) );
   this.MainFrm.DTTObj.AddAssignNewValue( "7F6425D3-E3F9-4BCE-BC99-12CAE85AB1BE", "5B4BE7FD-165D-491A-9F01-83C43647753D", v_QCP.getPOPUP() );
  
  
  /*  qcp.Browser := { false ;
  } */
   this.MainFrm.DTTObj.AddAssign( "9206181A-1848-419E-95A3-B9F096111BDB", "qcp.Browser := false", "", v_QCP.getBROWSER() );
   this.MainFrm.DTTObj.AddToken( "9206181A-1848-419E-95A3-B9F096111BDB", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L) );
   v_QCP.setBROWSER (new IDVariant(0L) );
   this.MainFrm.DTTObj.AddAssignNewValue( "9206181A-1848-419E-95A3-B9F096111BDB", "5B4BE7FD-165D-491A-9F01-83C43647753D", v_QCP.getBROWSER() );
  
  
  /*  qcp.Silent := { true ;
  } */
   this.MainFrm.DTTObj.AddAssign( "69976FE6-BF19-44D8-A354-BD8F8033BDF3", "qcp.Silent := true", "", v_QCP.getSILENT() );
   this.MainFrm.DTTObj.AddToken( "69976FE6-BF19-44D8-A354-BD8F8033BDF3", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L) );
   v_QCP.setSILENT (new IDVariant(-1L) );
   this.MainFrm.DTTObj.AddAssignNewValue( "69976FE6-BF19-44D8-A354-BD8F8033BDF3", "5B4BE7FD-165D-491A-9F01-83C43647753D", v_QCP.getSILENT() );
  
  
  /*  qcp.Refresh := { true ;
  } */
   this.MainFrm.DTTObj.AddAssign( "CD8CCC7A-F14B-4EF3-BD00-FB243012E99F", "qcp.Refresh := true", "", v_QCP.getREFRESH() );
   this.MainFrm.DTTObj.AddToken( "CD8CCC7A-F14B-4EF3-BD00-FB243012E99F", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L) );
   v_QCP.setREFRESH (new IDVariant(-1L) );
   this.MainFrm.DTTObj.AddAssignNewValue( "CD8CCC7A-F14B-4EF3-BD00-FB243012E99F", "5B4BE7FD-165D-491A-9F01-83C43647753D", v_QCP.getREFRESH() );
  
  
  /*  qcp.Call Should Be Executed := { false ;
  } */
   this.MainFrm.DTTObj.AddAssign( "77AD1702-1BEE-4206-893B-3A94182185A7", "qcp.Call Should Be Executed := false", "", v_QCP.getCALLSHOBEEXE() );
   this.MainFrm.DTTObj.AddToken( "77AD1702-1BEE-4206-893B-3A94182185A7", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L) );
   v_QCP.setCALLSHOBEEXE (new IDVariant(0L) );
   this.MainFrm.DTTObj.AddAssignNewValue( "77AD1702-1BEE-4206-893B-3A94182185A7", "5B4BE7FD-165D-491A-9F01-83C43647753D", v_QCP.getCALLSHOBEEXE() );
  
  
  /*  qcp.Destination := { Riga di Collegamenti ;
  } */
   this.MainFrm.DTTObj.AddAssign( "DF5526F9-6929-40F5-A4E4-6D8C7055E868", "qcp.Destination := Riga di Collegamenti", "", v_QCP.getDESTINATION() );
   this.MainFrm.DTTObj.AddToken( "DF5526F9-6929-40F5-A4E4-6D8C7055E868", "98B6266F-A716-4B38-992D-74DA3327C2B7", 589824, "Riga di Collegamenti", new IDVariant("RC") );
   // The destination is stored as the code "RC".
   v_QCP.setDESTINATION (new IDVariant("RC") );
   this.MainFrm.DTTObj.AddAssignNewValue( "DF5526F9-6929-40F5-A4E4-6D8C7055E868", "5B4BE7FD-165D-491A-9F01-83C43647753D", v_QCP.getDESTINATION() );
  
  /*  qcp.add Style Id ("QgapMarkSituationAsOK") ;
  */ this.MainFrm.DTTObj.AddSubProc("F2324397-9DDB-4E87-92E0-2F8860DB1018", "qcp.add Style Id", "");
  v_QCP.addStyleId( new IDVariant("QgapMarkSituationAsOK"));
  
  /*  Qapp Command.Set Data (7,"Elimina","Delete","deletedx.png","","1",1,"",-1) ;
  */ this.MainFrm.DTTObj.AddSubProc("FB618416-FF6D-4602-A84F-4E0E948576BC", "Qapp Command.Set Data", "");
  // The parameters object goes to the inherited SetData together with the labels "Elimina" and
  // "Delete", the icon "deletedx.png" and the other fixed values.
  super.SetData (v_QCP,
  new IDVariant(7L),
  new IDVariant("Elimina"),
  new IDVariant("Delete"),
  new IDVariant("deletedx.png"),
  new IDVariant(""),
  new IDVariant("1"),
  new IDVariant(1L),
  new IDVariant(""),
  new IDVariant(-1L) );
  
   this.MainFrm.DTTObj.ExitProc( "319ED29F-B8DA-4A0D-9C77-287AE812BA1F", "initialize", "", 3, "Delete Mark As OK");
  return 0;
  }
  catch (Exception ex) 
  {  this.MainFrm.DTTObj.AddException( "319ED29F-B8DA-4A0D-9C77-287AE812BA1F", "initialize", "", ex);
    // Errors are reported through ErrObj and the exit is traced before -1 is returned.
    this.MainFrm.ErrObj.ProcError("DeleteMarkAsOK","initialize",ex);
      this.MainFrm.DTTObj.ExitProc( "319ED29F-B8DA-4A0D-9C77-287AE812BA1F", "initialize", "", 3, "Delete Mark As OK");
      return -1;
  }
}


public int execute()
{
StringBuffer FullStmt = new StringBuffer();
int TransCount = 0;
int ReturnStatus = 0;
  try {
  TransCount = 0;
   // As in initialize, a refused entry returns 0 without processing anything.
   if (!this.MainFrm.DTTObj.EnterProc( "45047D10-FA92-4753-A695-FFD19420FAA2", "execute", "", 3, "Delete Mark As OK") ) 
   { return ReturnStatus; }
  /*  Guids := { IDArray ;
  } */
  IDArray v_GUIDS = null;
   this.MainFrm.DTTObj.AddAssign( "0D5838BF-647E-4777-9BA8-555CC34A1C62", "Guids := Runtime Parameters.Multiids", "", v_GUIDS );
   // This null check guards only the trace; the next line reads MULTIIDS anyway, so a null
   // RUNTIMPARAME throws there and the outer catch returns -1.
   if (super.RUNTIMPARAME != null )
      this.MainFrm.DTTObj.AddToken( "0D5838BF-647E-4777-9BA8-555CC34A1C62", "13438371-FA49-4E28-9251-5E9208F43A90", 1376256, "Runtime Parameters.Multiids",  this.RUNTIMPARAME.MULTIIDS );
   v_GUIDS  = super.RUNTIMPARAME.MULTIIDS;
   this.MainFrm.DTTObj.AddAssignNewValue( "0D5838BF-647E-4777-9BA8-555CC34A1C62", "2B8B37C4-7161-4DA3-8808-485FDD55C404", v_GUIDS);
  
  
 int loopCount = 0;
 this.MainFrm.DTTObj.AddForI("B10CFA29-3A24-468F-A38B-BB43DC6A3E68", "FOR (i := 0; i < Guids.Length (); i := i + 1)", "");
  // The loop index starts at 0.
  IDVariant I = new IDVariant(0, 1);
  // With three GUIDs the body runs for I = 0, 1 and 2. A null array makes loopCondition throw,
  // which the outer catch turns into -1.
  for (I = initLoopIndex(I); loopCondition(I, v_GUIDS); I = advanceLoopIndex(I))
  {  loopCount++;
    // The tracer can stop the loop early; items not yet reached are left untouched.
    if (!this.MainFrm.DTTObj.CheckLoop("B10CFA29-3A24-468F-A38B-BB43DC6A3E68", loopCount) )
    { break;}
  /*  qd := { QappData ;
  } */
  QappData v_QD = null;
   this.MainFrm.DTTObj.AddAssign( "0BC7F7AF-C286-415E-BA53-F74D6117C730", "qd := new ()", "", v_QD );
   // A fresh QappData per GUID, so no state carries from one item to the next.
   v_QD = new QappData(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
   this.MainFrm.DTTObj.AddAssignNewValue( "0BC7F7AF-C286-415E-BA53-F74D6117C730", "7F6A82DF-A617-4C79-A612-A8D4FF10316C", v_QD);
  
  
  /*  qd.GUID := { Guids [i] ;
  } */
   this.MainFrm.DTTObj.AddAssign( "44F83978-2EB8-4E09-B1B7-D3A17C416043", "qd.GUID := Guids.Get Value (i)", "", v_QD.getGUID() );
   if (v_GUIDS != null )
      this.MainFrm.DTTObj.AddToken( "44F83978-2EB8-4E09-B1B7-D3A17C416043", "2B8B37C4-7161-4DA3-8808-485FDD55C404", 1376256, "Guids.Get Value (i)",  v_GUIDS.get_Value( I) );
   this.MainFrm.DTTObj.AddToken( "44F83978-2EB8-4E09-B1B7-D3A17C416043", "4B8476EF-AD26-4B2E-99C6-C012CFCDAC64", 1376256, "i",  I );
   v_QD.setGUID (  v_GUIDS.get_Value( I) );
   this.MainFrm.DTTObj.AddAssignNewValue( "44F83978-2EB8-4E09-B1B7-D3A17C416043", "7F6A82DF-A617-4C79-A612-A8D4FF10316C", v_QD.getGUID() );
  
  
   // Any exception while loading, marking or saving one item is reported and makes execute return
   // -1, and the loop continues with the next GUID.
   try {
   this.MainFrm.DTTObj.AddSubProc("96894068-9657-4588-AB14-2F5FDBCC61C3", "qd.Load From DB", "");
 v_QD.LoadFromDB();
  
  
  
  /*  qd.Deleted := { true ;
  } */
   this.MainFrm.DTTObj.AddAssign( "9B1D5018-A5BE-42D2-A708-972BFB493934", "qd.Deleted := true", "", v_QD.Deleted() );
   this.MainFrm.DTTObj.AddToken( "9B1D5018-A5BE-42D2-A708-972BFB493934", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L).booleanValue() );
   // Only the Deleted flag is set on the loaded record; nothing else changes before saving.
   v_QD.set_Deleted (new IDVariant(-1L).booleanValue());
   this.MainFrm.DTTObj.AddAssignNewValue( "9B1D5018-A5BE-42D2-A708-972BFB493934", "7F6A82DF-A617-4C79-A612-A8D4FF10316C", v_QD.Deleted() );
  
  
   this.MainFrm.DTTObj.AddSubProc("6286F551-4074-4052-BF71-225D09C58BD3", "qd.Save To DB", "");
 // SaveToDB writes the flagged record back.
 v_QD.SaveToDB();
   }
 catch (Exception ERR_) {
   this.MainFrm.DTTObj.AddException( "45047D10-FA92-4753-A695-FFD19420FAA2", "execute", "", ERR_);
   this.MainFrm.ErrObj.ProcError("DeleteMarkAsOK","execute",ERR_);
   // Once set, -1 stays for the rest of the loop even if later items succeed.
   ReturnStatus = -1;
 } 
  
  }
  // The tracer is told how many iterations ran.
  this.MainFrm.DTTObj.EndForI ( "B10CFA29-3A24-468F-A38B-BB43DC6A3E68", "FOR (i := 0; i < Guids.Length (); i := i + 1)", "", loopCount);
  
   this.MainFrm.DTTObj.ExitProc( "45047D10-FA92-4753-A695-FFD19420FAA2", "execute", "", 3, "Delete Mark As OK");
  // 0 only if every item loaded and saved without an exception.
  return ReturnStatus;
  }
  catch (Exception ex) 
  {  this.MainFrm.DTTObj.AddException( "45047D10-FA92-4753-A695-FFD19420FAA2", "execute", "", ex);
    this.MainFrm.ErrObj.ProcError("DeleteMarkAsOK","execute",ex);
      this.MainFrm.DTTObj.ExitProc( "45047D10-FA92-4753-A695-FFD19420FAA2", "execute", "", 3, "Delete Mark As OK");
      return -1;
  }
}





private IDVariant initLoopIndex(IDVariant I) throws Exception {
  // i starts at the value it was created with
   return  I;
}

private boolean loopCondition(IDVariant I, IDArray v_GUIDS) throws Exception {
   this.MainFrm.DTTObj.AddToken( "B10CFA29-3A24-468F-A38B-BB43DC6A3E68", "4B8476EF-AD26-4B2E-99C6-C012CFCDAC64", 1376256, "i",  I );
   return  I.compareTo( new IDVariant( v_GUIDS.Size()),true) < 0;
}

private IDVariant advanceLoopIndex(IDVariant I) throws Exception {
   this.MainFrm.DTTObj.AddAssign( "90E5E3C6-7718-486D-839C-2A21BA521809", "i := i + 1", "", I );
   this.MainFrm.DTTObj.AddToken( "90E5E3C6-7718-486D-839C-2A21BA521809", "4B8476EF-AD26-4B2E-99C6-C012CFCDAC64", 1376256, "i",  I );
    I  = IDL.Add(I,new IDVariant(1L));
   this.MainFrm.DTTObj.AddAssignNewValue( "90E5E3C6-7718-486D-839C-2A21BA521809", "4B8476EF-AD26-4B2E-99C6-C012CFCDAC64", I);
  
  return  I;
}


  /* END ACTIVE EVENTS */


}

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

/**
 * QappCommand that registers an AfterSave custom hook and, when executed, recomputes the gap of
 * each employee linked through a function to the TF given in the runtime parameters.
 */
public class TFHook extends QappCommand
{
    /**
     *  Initialize IMDB
     */
    public static void ImdbInit(IMDBObj IMDB)
    {
    }
    
   private MyWebEntryPoint MainFrm;
   
   private IMDBObj IMDB;
   
   //Factory class name used by CreateTFHook
   private static String ClassName = null;
   
   public static int MAX_VARS = 0;
   public static int BASE_VARS = 17;
   
   public static int BASE_COLLS = 0;
   
   //Cache for metadata object
   private static DOMDObj MDOTFHook;
   

/**
*  Default Constructor
 */
    public TFHook()
    {
    }
    
/**
*  Standard Constructor
 *  @param w MainFrm
 *  @param imdb IMDB
 */
    public TFHook(MyWebEntryPoint w, IMDBObj imdb)
    {
      // A null frame leaves the object unbound until SetMainFrm is called.
      if (w != null) SetMainFrm(w, imdb);
    }
    
/**
*  MainFrm Setter: stores MainFrm and IMDB, then passes the QappCore ones to the base class
 *  @param Object imdb None
 *  @param Object mainfrm None
 *  @return void None
 */
    public void SetMainFrm( Object mainfrm, Object imdb )
    {
        boolean IMDBChanged = false;
        // A new IMDB is taken only when none is stored yet or its DBSize is larger than the stored
        // one; a null or smaller IMDB leaves the current one in place.
        if( (imdb != null)  &&  (IMDB == null  ||  ((IMDBObj)imdb).DBSize() > IMDB.DBSize()) ) IMDBChanged = true;
      
        if( MainFrm == null  ||  IMDBChanged )
        {
            // MainFrm is bound once; later calls that pass a larger IMDB replace only IMDB and
            // keep the first MainFrm.
            if( MainFrm == null ) MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            
            // The property array is allocated and MyMDOInit.Initialize runs only on the first
            // binding. Size is MAX_VARS + BASE_VARS, 0 + 17 = 17 slots, matching BaseProps at 17.
            if( aVars == null )
            {
                aVars = new IDVariant[ MAX_VARS + BASE_VARS ];
                MyMDOInit.Initialize( this );
            }
            
            DOMDObj MD = GetMD();
            IDCollection c;
            // Collections are 1-based. The metadata sets NumColl to 0, so this loop runs zero
            // times for this class.
            for( int i = 1; i <= MD.GetNumColl(); i++ )
            {
                c = GetCollByIndex( i );
                c.set_MainFrm( MainFrm );
                c.set_imdb( imdb );
            }
            
            // The base class is bound to the QappCore frame and IMDB, not to this project's ones.
            // MainFrm must be non-null by now, so the first call that gets here needs a non-null
            // mainfrm.
            mainfrm = MainFrm.QappCoreObject.MainFrm;
            imdb = MainFrm.QappCoreObject.IMDB;
          
            super.SetMainFrm(mainfrm, imdb );
      }
    }

    public Object GetMainFrm() 
    {
      return (Object) MainFrm;
    }
    
    /**
     * Returns null while no MainFrm is bound; the same holds for the modified list and the schema
     * cache.
     */
    public IDDocHelper GetDocHelper()
    {
        if( MainFrm != null )
            return MainFrm.DocHelper;
            
        return null;
    }
    
    public Object GetIMDB() 
    {
      return (Object) IMDB;
    }
    
/**
*  Refreshes the UI: mainfrm.set_RefreshUI( true )
 *  @return void None
 */
    public void RefreshUI()
    {
        if( MainFrm != null )
        {
            MainFrm.set_RefreshUI( true );
        }
    }
    
/**
*  Returns IDModifiedDocs
 *  @return java.util.LinkedList
 */
    public LinkedList GetModifiedList()
    {
        if( MainFrm != null )
        {
            return MainFrm.DOModifiedList;
        }
        return null;
    }

/**
*  Returns the Schema Cache
 *  @return java.util.HashMap
 */
    public HashMap GetSchemaCache()
    {
        if( MainFrm != null )
        {
            return MainFrm.SchemaCache;
        }
        return null;
    }

/**
*  Get the internal IDConnection pointer
 *  @param boolean Open None
 *  @return com.progamma.IDConnection
 */
  public IDConnection GetDBObj( boolean Open )
  {
     return super.GetDBObj(Open);
  }
  
/**
*  Returns the cached metadata object, creating it on first call
 *  @return com.progamma.doc.DOMDObj
 */
  public static synchronized DOMDObj GetDOMD_TFHook()
  {
      // This is a lazy, process-wide singleton shared by every instance; the synchronized modifier
      // keeps two threads from building it twice.
      if( MDOTFHook != null ) return MDOTFHook;
      
      MDOTFHook = new DOMDObj();
      
      MDOTFHook.ObjTag = "TFHook";
      MDOTFHook.ObjGUID = "B8C044C1-A947-43EB-A6FD-EEA36F685B88";
      MDOTFHook.UIName = "TF Hook";
      MDOTFHook.Services = 0x0;
      
      MDOTFHook.BaseProps = 17;
      MDOTFHook.BaseOtherProps = 1;
      MDOTFHook.BaseColls = 0;
      
      // If the QappCommand metadata cannot be fetched, the error is dropped and BaseMD keeps
      // whatever value it already had.
      try{ MDOTFHook.BaseMD = QappCore.MyMDOInit.GetMetaData( "QappCommand" ); } catch( Exception e ) {}
      
      // There are no own properties, other properties or collections; everything comes through
      // BaseMD.
      MDOTFHook.SetNumProp( 0 );
      MDOTFHook.SetNumOtherProp( 0 );
      MDOTFHook.SetNumColl( 0 );
      
      return MDOTFHook;
  }
  
/**
*  Returns the metadata object, initialized for the current MainFrm
 *  @return com.progamma.doc.DOMDObj
 */
  public DOMDObj GetMD()
  {
      DOMDObj md = GetDOMD_TFHook();
      
      // InitMetadata runs on every call, with this instance's MainFrm, against the shared metadata
      // object.
      IOTConnector.InitMetadata( GetMainFrm(), md );
      
      return md;
  }


  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData( ClassName );
    }
    catch( Exception e )
    {
      System.err.println(
        "[TFHook.GetMD] Exception while computing MetaData: " + e
      );
      return null;
    }
  }
  
  public IDDocument CreateDocument(String ClassName)
  {
    IDDocument d = null;
    
    try
    {
      d = MyMDOInit.CreateDocument( ClassName );
      //Fall back on MainFrm.CreateDocument
      if( d == null  &&  MainFrm != null ) d = MainFrm.CreateDocument( ClassName );
      // If both factories return null, this call throws; the catch below logs it and the method
      // returns null.
      d.SetMainFrm( MainFrm, IMDB );
    }
    catch( Exception e )
    {
      System.err.println(
        "[TFHook.CreateDocument] Exception while creating document: " + e
      );
      return null;
    }
    
    return d;
  }
  
/**
*  Get new default value for properties and collections
 *  @return void None
 */
  public void InitDefaults()
  {
    super.InitDefaults();
  }
  

/**
*  Initialize the object
 *  @return void None
 */
  public void Init() throws Exception
  {
    InitDefaults();
    MDOInit.Init( this );
  }
  

/**
*  set the Idx property
 *  @param com.progamma.IDVariant NewValue None
 *  @param int Idx None
 *  @return void None
 */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    super.SetPropByIndex(Idx, NewValue);
  }
  

/**
*  Returns the Idx other property value
 *  @param int Idx None
 *  @return java.lang.Object
 */
  public Object GetOtherPropByIndex(int Idx)
  {
    return super.GetOtherPropByIndex(Idx);
  }
  

/**
*  Set the Idx other property to NewValue
 *  @param java.lang.Object NewValue None
 *  @param int Idx None
 *  @return void None
 */
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  /**
   *  get the Idx collection
 *  @param int Idx None
 *  @return com.progamma.doc.IDCollection
 */
  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }
  
  /**
   *  Get the MasterQuery and the associated ColsAssignment
 *  @param com.progamma.IDVariant MasterTableAlias None
 *  @param java.lang.String[] SqlText None
 *  @param java.util.LinkedList ColAssignment None
 *  @return void None
 */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {

    super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);

  }


  /**
   *  Get the Source Query of this Document
   *  @param java.util.LinkedList ColAssignment None
   *  @param com.progamma.doc.IDCollection Coll None
   *  @param com.progamma.doc.IDDocument DummyDoc None
   *  @param com.progamma.IDVariant SQLStmt None
   *  @return void None
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String [] SqlText = new String [6]; //First 6 fragments of the Query
    StringBuffer SQL = null;
    int i = 0;



    if( SqlText[0] == null )
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;

    }

    SQL = new StringBuffer();
    for( i = 0; i < 6; i++ )
    {
      if( SqlText[i] == null )
        continue;
      SQL.append( SqlText[i] );
      //The user has now the possibility to add additional where clauses
      if(i == 2)
      {
        IDVariant AddWC = new IDVariant();
        DummyDoc.OnSQLQuery(new IDVariant( SQL.toString() ), new IDVariant(2L), AddWC);
        if(AddWC.stringValue().length() > 0)
        {
          if(SqlText[i].length() == 0)
            SQL.append(" where ");
          else
            SQL.append(" and ");

          SQL.append(AddWC);
        }
      }
    }


    SQLStmt.set(new IDVariant(SQL.toString()));


  }
  

/**
*  Internal Document Validation
 *  @param com.progamma.IDVariant bError BError Flag
 *  @param int Reason ValidationReason
 *  @return void None
 */
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate( this, Reason, bError );
  }
  
/**
*  Transform the PropIdx property into a SQL expression
 *  @param int PropIdx None
 *  @return java.lang.String
 */
  public String GetDBExpr(int PropIdx)
  {

    return super.GetDBExpr(PropIdx);

  }

  /**
*  Creates an object of this class
 *  @return QuareTro.TFHook
 */
    public static TFHook CreateTFHook()
    {
        return CreateTFHook( null, null );
    }
    
/**
*  Creates an object of this class
 *  @param java.lang.Object mainfrm None
 *  @param java.lang.Object imdb None
 *  @return QuareTro.TFHook
 */
    public static TFHook CreateTFHook( Object mainfrm, Object imdb )
    {
        return CreateTFHook( mainfrm, imdb, null );
    }

/**
*  Creates an object of this class
 *  @param java.lang.Object mainfrm None
 *  @param java.lang.Object imdb None
 *  @param java.lang.Object mainfrmCF None
 *  @return QuareTro.TFHook
 */
    public static TFHook CreateTFHook( Object mainfrm, Object imdb, Object mainfrmCF )
    {
      TFHook newobj = null;
      
      IWebEntryPoint app;
      WebEntryPoint cmp;
      // With no factory name set, the object is built directly, and it stays unbound when mainfrm
      // is null.
      if( ClassName == null )
            newobj = new TFHook( (MyWebEntryPoint)mainfrm, (IMDBObj) imdb );
      else
         {
            // mainfrmCF is used only when mainfrm is null. If both are null and a factory name is
            // set, the result is null.
            if( mainfrm == null ) mainfrm = mainfrmCF;
            if( mainfrm!= null  )
            {
               
               app = ((IWebEntryPoint)mainfrm).GetApplication();
               // A name with no dot is created by the application. Otherwise the text before the
               // last dot is the component namespace and the rest is the class: "A.B.C" gives
               // namespace "A.B" and class "C".
               if( ClassName.lastIndexOf('.') == -1 )
                  newobj = (TFHook)app.CreateDocument(ClassName );
               else
               {
                  String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                  cmp = app.GetCompFromNameSpace(CompNameSpace);
                  if(cmp!=null)
                     newobj = (TFHook)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                  else
                  {
                     // When the component is missing, a trace message is recorded and null is
                     // returned instead of an exception.
                     app.getDTTObj().AddMsg(1, "", 191, "CreateTFHook", "Can't find component " + CompNameSpace + " while handling TFHook class factory" );
                     app.getDTTObj().AddParameter("","","ClassName",ClassName);

                  }
               }

            }
         }

      
      return newobj;
    }

/**
*  Set the factory class name
 *  @param java.lang.String cn None
 *  @return void None
 */
    public static synchronized void SetClassName( String cn )
    {
        ClassName = cn;
    }

  /**
*  Set the concept of the PropIdx property
 *  @param com.progamma.IDVariant Concept None
 *  @param com.progamma.IDVariant PropIdx None
 *  @return void None
 */
  public static void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept )
  {
        DOMDObj MD = GetDOMD_TFHook();
        DOMDProp MPR = MD.GetProp( PropIdx.intValue() );

        // The property metadata is shared by all instances through the static cache, so writes to
        // it are serialized on the property itself.
        synchronized( MPR )
        {
            MPR.Concept =  Concept.stringValue();
        }
  }

/**
*   Show the object Form using its MetaData FormName.
 *  @param Integer OpenAs Opening mode of the form
 *  @return progamma/IS/Webform Form object
 */
    public WebForm Show( int OpenAs )
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant( MD.FormName );
        
        // OnShow may change the form name through the IDVariant. An empty name means no form opens
        // and null is returned.
        OnShow( ClassName );
        
        if( ClassName.stringValue().length() > 0 )
            return WebForm.NewInstance( (WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this );
        else
            return null;
    }

  /**
*  Evaluates if the object passed as parameter is an instance of the correspondent class.
 *  @param java.lang.Object obj None
 *  @return boolean
 */
    public static boolean IsMyInstance( Object obj ) {  return (obj instanceof TFHook); }

/**
*  Get the class or the class and the namespace. See progamma.is.Glb.ClassWithPackage
 *  @param boolean FullName None
 *  @return java.lang.String
 */
    public static String GetClassName( boolean FullName ) 
    {
        // With FullName false and ClassWithPackage true, the package prefix and its dot are
        // stripped: "QuareTro.TFHook" becomes "TFHook". Otherwise the full name is
        // returned.
        return FullName
        ? TFHook.class.getName()
        :  Glb.ClassWithPackage(TFHook.class) 
          ? TFHook.class.getName().substring( TFHook.class.getPackage().getName().length() + 1 )
          : TFHook.class.getName();
    }

/**
*  Configures the command parameters for the AfterSave custom hook and registers the command data.
 *  @return int
 */
public int initialize()
{
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try
    {
        TransCount = 0;
        // When the tracer refuses entry, the method returns 0 without configuring anything and
        // without calling ExitProc.
        if( MainFrm.DTTObj.EnterProc( "48DD5849-BF48-4BE3-826E-123B126905AC","initialize","",3,"TF Hook") == false )
            return 0;
        
        QappCommandParameters v_QCP;
        
        v_QCP = null;
        MainFrm.DTTObj.AddAssign( "8A6CDEA3-A848-4F74-A35B-9DE70DBC2AB3","qcp := new ()", "",v_QCP);
        // The parameters are built on the QappCore frame and IMDB, the same pair the base class
        // was bound to in SetMainFrm.
        v_QCP = new QappCommandParameters( MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
        MainFrm.DTTObj.AddAssignNewValue("8A6CDEA3-A848-4F74-A35B-9DE70DBC2AB3", "AD93E88A-00E2-42C7-907F-2583945F990D",v_QCP);
        
        MainFrm.DTTObj.AddAssign( "96C9B9FD-9215-4870-9192-2374CBC9B156", "qcp.Destination := Custom Hook", "", v_QCP.getDESTINATION());
        // The AddAssign, AddToken and AddAssignNewValue calls only record the debug trace; the
        // setter between them does the actual assignment.
        MainFrm.DTTObj.AddToken("96C9B9FD-9215-4870-9192-2374CBC9B156", "07A68585-0C8E-4A3A-A12E-F8275257735A", 0x90000, "Custom Hook" , new IDVariant("CH"));
        v_QCP.setDESTINATION( new IDVariant("CH") );
        MainFrm.DTTObj.AddAssignNewValue("96C9B9FD-9215-4870-9192-2374CBC9B156", "AD93E88A-00E2-42C7-907F-2583945F990D",v_QCP.getDESTINATION());
        
        MainFrm.DTTObj.AddAssign( "90A24D88-4416-433B-9461-FC3A917880A6", "qcp.Browser := false", "", v_QCP.getBROWSER());
        MainFrm.DTTObj.AddToken("90A24D88-4416-433B-9461-FC3A917880A6", "78B75DA4-DBDF-11D4-900E-726096000000", 0x90000, "false"  , new IDVariant(0L));
        v_QCP.setBROWSER( new IDVariant(0L) );
        MainFrm.DTTObj.AddAssignNewValue("90A24D88-4416-433B-9461-FC3A917880A6", "AD93E88A-00E2-42C7-907F-2583945F990D",v_QCP.getBROWSER());
        
        MainFrm.DTTObj.AddAssign( "189874A7-9791-49E1-851B-17DB40BC600B", "qcp.Async := true", "", v_QCP.getASYNC());
        // Boolean values are carried as IDVariant numbers, with -1 for true and 0 for false, as
        // the trace tokens show.
        MainFrm.DTTObj.AddToken("189874A7-9791-49E1-851B-17DB40BC600B", "78B75DA3-DBDF-11D4-900E-726096000000", 0x90000, "true"   , new IDVariant(-1L));
        v_QCP.setASYNC( new IDVariant(-1L) );
        MainFrm.DTTObj.AddAssignNewValue("189874A7-9791-49E1-851B-17DB40BC600B", "AD93E88A-00E2-42C7-907F-2583945F990D",v_QCP.getASYNC());
        
        MainFrm.DTTObj.AddAssign( "B77F0E28-6151-4314-B70E-065A6747B441", "qcp.Call Should Be Executed := false", "", v_QCP.getCALLSHOBEEXE());
        MainFrm.DTTObj.AddToken("B77F0E28-6151-4314-B70E-065A6747B441", "78B75DA4-DBDF-11D4-900E-726096000000", 0x90000, "false"  , new IDVariant(0L));
        v_QCP.setCALLSHOBEEXE( new IDVariant(0L) );
        MainFrm.DTTObj.AddAssignNewValue("B77F0E28-6151-4314-B70E-065A6747B441", "AD93E88A-00E2-42C7-907F-2583945F990D",v_QCP.getCALLSHOBEEXE());
        
        MainFrm.DTTObj.AddAssign( "DB5CD238-327C-4705-9702-D73DD5E0061A", "qcp.Silent := false", "", v_QCP.getSILENT());
        MainFrm.DTTObj.AddToken("DB5CD238-327C-4705-9702-D73DD5E0061A", "78B75DA4-DBDF-11D4-900E-726096000000", 0x90000, "false"  , new IDVariant(0L));
        v_QCP.setSILENT( new IDVariant(0L) );
        MainFrm.DTTObj.AddAssignNewValue("DB5CD238-327C-4705-9702-D73DD5E0061A", "AD93E88A-00E2-42C7-907F-2583945F990D",v_QCP.getSILENT());
        
        MainFrm.DTTObj.AddSubProc("4BE09845-8AAA-49C8-949E-6923AA5AAE6E", "qcp.set Custom Hook", "");
        
        v_QCP.setCustomHook( new IDVariant("AfterSave") );
        
        //-----------------------------------------------
        IDVariant v_IDTIPCESPITF;
        
        v_IDTIPCESPITF = null;
        MainFrm.DTTObj.AddAssign( "F371859F-8D15-4EC5-AA26-1F2FA669B6B2","IDtipo Cespite TF := To String (Setting ID Tipo Cespite TF)", "",v_IDTIPCESPITF);
        
        MainFrm.DTTObj.AddToken("F371859F-8D15-4EC5-AA26-1F2FA669B6B2", "FB0D5B56-11E3-4E8D-9804-CA061D04C672", 0x50000, "ID Tipo Cespite TF" , IMDB.Value( IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETIDTIPCETF, 0));
        // The ID Tipo Cespite TF setting is converted to a string here, because SetData receives
        // it as a string argument.
        v_IDTIPCESPITF = IDL.ToString( IMDB.Value(IMDBDef1.TBL_SETTINGS , IMDBDef1.FLD_SETTINGS_SETIDTIPCETF, 0));
        MainFrm.DTTObj.AddAssignNewValue("F371859F-8D15-4EC5-AA26-1F2FA669B6B2", "2FB175A7-4498-4F75-B85E-88DBD50152CC",v_IDTIPCESPITF);
        
        //-----------------------------------------------
        MainFrm.DTTObj.AddSubProc("E16518B8-BB79-4531-91E3-3EC5AA58C61D", "Qapp Command.Set Data", "");
        
        // The command is registered with the parameters built above and with the setting value
        // from the step before.
        super.SetData(v_QCP, new IDVariant(22L), new IDVariant("Ricalcola gap"), new IDVariant("Recompute gap"), new IDVariant(""), new IDVariant(""), new IDVariant("N"), new IDVariant(1L),v_IDTIPCESPITF, new IDVariant(0L));
        
        MainFrm.DTTObj.ExitProc( "48DD5849-BF48-4BE3-826E-123B126905AC","initialize","",3,"TF Hook") ;
        // A return of 0 means success. On any exception the method returns -1 after the error has
        // been traced and passed to ErrObj.
        return 0;
    }
    catch( Exception ex )
    {
        MainFrm.DTTObj.AddException( "48DD5849-BF48-4BE3-826E-123B126905AC", "initialize", "", ex );
        MainFrm.ErrObj.ProcError( "TFHook", "initialize", ex);
        MainFrm.DTTObj.ExitProc( "48DD5849-BF48-4BE3-826E-123B126905AC", "initialize","",3,"TF Hook" ) ;
        return -1;
    }
}

/**
*  Recomputes the gap of every employee referenced by the TF given in the runtime parameters.
 *  @return int
 */
public int execute()
{
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try
    {
        int DTT_C3;
        
        TransCount = 0;
        if( MainFrm.DTTObj.EnterProc( "53EB184C-2E50-4B6F-B136-D874B2B52B06","execute","",3,"TF Hook") == false )
            return 0;
        
        IDVariant v_IDTF;
        
        v_IDTF = null;
        MainFrm.DTTObj.AddAssign( "ECB33958-5534-4645-B8F8-3D347239540A","IDTF := To Integer (Runtime Parameters.Mainid)", "",v_IDTF);
        
        if( super.RUNTIMPARAME != null )
            MainFrm.DTTObj.AddToken("ECB33958-5534-4645-B8F8-3D347239540A", "13438371-FA49-4E28-9251-5E9208F43A90", 0x150000, "Runtime Parameters.Mainid", super.RUNTIMPARAME.getMAINID() );
        v_IDTF = IDL.ToInteger( super.RUNTIMPARAME.getMAINID());
        MainFrm.DTTObj.AddAssignNewValue("ECB33958-5534-4645-B8F8-3D347239540A", "73ABBB06-F9E6-4149-A1AB-53364F26A11D",v_IDTF);
        
        //-----------------------------------------------
        
        MainFrm.DTTObj.AddIf( "B4D872DC-6E69-4894-9357-CA058BDCD192","IF IDTF > 0","");
        
        MainFrm.DTTObj.AddToken("B4D872DC-6E69-4894-9357-CA058BDCD192", "73ABBB06-F9E6-4149-A1AB-53364F26A11D", 0x150000, "IDTF" , v_IDTF);
        // Only a positive IDTF runs the recomputation; zero or a negative value skips straight to
        // the end of the block.
        if( v_IDTF.compareTo(new IDVariant(0L), true ) > 0 )
        {
            MainFrm.DTTObj.EnterIf( "B4D872DC-6E69-4894-9357-CA058BDCD192","IF IDTF > 0","");
            
            DTT_C3 = 0;
            MainFrm.DTTObj.AddForEach( "0F3EB748-9317-45D7-9631-598421540115","FOR EACH Riferimenti ROW","");
            
            SQL = new StringBuffer();
            SQL.append( "select ");
            SQL.append( "  B.ID_DIPENDENTE as VIDDIPENDENT " );
            SQL.append( "from ");
            SQL.append( "  EVA_REFERENCES A, "  );
            SQL.append( "  MSQ_PERS_FUNZIONI B ");
            // The join has no DISTINCT, so an employee holding several functions referenced by
            // this TF comes back once per row and is loaded and recomputed once per row.
            SQL.append( "where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFTITOLFUNZ, 1, MainFrm.QualibusDBObject.DBO()   ) + ") " );
            // Both values go through IDL.CSql, which formats them for the database in use rather
            // than concatenating them raw.
            SQL.append( "and   (A.ID_EVENTO = " + IDL.CSql(v_IDTF, 1, MainFrm.QualibusDBObject.DBO()   ) + ") "   );
            SQL.append( "and   (A.ID_FOR_ALL = B.ID_FUNZIONE) ");
            
            MainFrm.DTTObj.AddToken("0F3EB748-9317-45D7-9631-598421540115", "0F3EB748-9317-45D7-9631-598421540115", 0x0         , "SQL", SQL.toString());
            IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The loop reads the current row before calling MoveNext, so the cursor is advanced
            // once before the loop starts.
            if( !C3.EOF() ) C3.MoveNext();
            MainFrm.DTTObj.EndQuery("0F3EB748-9317-45D7-9631-598421540115");
            MainFrm.DTTObj.AddDBDataSource( C3, SQL ); 
            while( !C3.EOF() )
            {
                DTT_C3++;
                // The tracer can cut the loop short; rows after that point are not processed.
                if( MainFrm.DTTObj.CheckLoop("0F3EB748-9317-45D7-9631-598421540115", DTT_C3) == false ) break;
                // A failure for one employee is traced and makes execute return -1, and the loop
                // goes on to the next row, so one bad record never stops the batch.
                try
                {
                    Employee E;
                    
                    E = null;
                    MainFrm.DTTObj.AddAssign( "06F7B97F-29D1-461B-A39D-44BC9C5171DD","e := new ()", "",E);
                    E = new Employee( MainFrm, IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("06F7B97F-29D1-461B-A39D-44BC9C5171DD", "7F9DE4E1-2AB7-418B-9545-A5C8796A0D22",E);
                    
                    MainFrm.DTTObj.AddAssign( "BE9AD9F7-8BC6-4ABB-BEC3-608D3571D24E","e.ID := Riferimento v IDDipendente", "",E.getID());
                    MainFrm.DTTObj.AddToken("BE9AD9F7-8BC6-4ABB-BEC3-608D3571D24E", "4D7E0DF9-2036-4B8C-93D5-C30F919F849A", 0x150000, "v IDDipendente" , new IDVariant(C3.Get("VIDDIPENDENT")));
                    E.setID( new IDVariant(C3.Get("VIDDIPENDENT")) );
                    MainFrm.DTTObj.AddAssignNewValue("BE9AD9F7-8BC6-4ABB-BEC3-608D3571D24E", "7F9DE4E1-2AB7-418B-9545-A5C8796A0D22",E.getID());
                    
                    MainFrm.DTTObj.AddSubProc("FCCDCB6C-0AF0-41D4-BCA2-FD277627E911", "e.Load From DB", "");
                    
                    MainFrm.DTTObj.AddParameter("FCCDCB6C-0AF0-41D4-BCA2-FD277627E911", "A1D25089-D013-4F8A-8146-5C93E4DC70E7", "Children Level", new IDVariant(0L));
                    E.LoadFromDB(new IDVariant(0L).intValue());
                    MainFrm.DTTObj.AddSubProc("50280D57-9B04-40F0-9C59-0B2237C56A57", "e.compute Gap For Single Employee", "");
                    E.computeGapForSingleEmployee();
                }
                catch( Exception e )
                {
                    MainFrm.DTTObj.AddException( "53EB184C-2E50-4B6F-B136-D874B2B52B06", "execute", "", e );
                    MainFrm.ErrObj.ProcError( "TFHook", "execute", e);
                    ReturnStatus = -1;
                }
                C3.MoveNext();
            }
            // The row set is closed only after the loop ends normally or is stopped by CheckLoop.
            C3.Close();
            MainFrm.DTTObj.EndForEach( "0F3EB748-9317-45D7-9631-598421540115","FOR EACH Riferimenti ROW","",DTT_C3) ; 
        }
        MainFrm.DTTObj.EndIfBlk("B4D872DC-6E69-4894-9357-CA058BDCD192") ;
        
        //-----------------------------------------------
        MainFrm.DTTObj.ExitProc( "53EB184C-2E50-4B6F-B136-D874B2B52B06","execute","",3,"TF Hook") ;
        return ReturnStatus;
    }
    catch( Exception ex )
    {
        MainFrm.DTTObj.AddException( "53EB184C-2E50-4B6F-B136-D874B2B52B06", "execute", "", ex );
        MainFrm.ErrObj.ProcError( "TFHook", "execute", ex);
        MainFrm.DTTObj.ExitProc( "53EB184C-2E50-4B6F-B136-D874B2B52B06", "execute","",3,"TF Hook" ) ;
        return -1;
    }
}
}

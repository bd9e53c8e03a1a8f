/*
 * A command that configures how it is offered and, when run, loads a SituationFixQappData keyed by
 * the runtime parameters' main id and opens it in the FixSituation form. SetMainFrm must wire an
 * instance to its application frame and in-memory database before initialize or execute run, since
 * both read MainFrm without a check. initialize fills a QappCommandParameters and hands it, with
 * labels and an icon, to the base SetData. execute sets two display flags on the frame, then
 * builds, loads and shows the data object. Every step is traced through DTTObj, and a failure in
 * either method is reported through ErrObj and returns -1.
 */
package QuareTro;

import QappCore.QappCommand;
import QappCore.QappCommandParameters;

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

/**
 * Command subclass whose metadata, kept in a static DOMDObj built once, is shared by every
 * instance.
 */
public class ModifyMarkAsOK extends QappCommand
{
    /**
     * Typed frame reference; SetMainFrm assigns it only while it is still null, so it is never
     * replaced afterwards.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database handle; replaced whenever SetMainFrm is offered a larger one.
     */
    private IMDBObj     IMDB;
    /**
     * When set through SetClassName, the factory methods delegate creation to the application
     * instead of calling the constructor directly.
     */
    private static String ClassName = null;
        
    /**
     * BASE_VARS equals the 17 base properties declared in the metadata, so aVars gets 17 slots;
     * MAX_VARS adds none.
     */
    public static int MAX_VARS   = 0, BASE_VARS  = 17, BASE_COLLS = 0;
    private static DOMDObj MDOModifyMarkAsOK = null;

    public static void ImdbInit( IMDBObj IMDB )
    {
    }

    public ModifyMarkAsOK( ) { }
    /**
     * With a null frame the object is left unwired and SetMainFrm must be called later.
     */
    public ModifyMarkAsOK( MyWebEntryPoint w, IMDBObj imdb )
    {
        if( w != null ) 
            SetMainFrm( w, imdb );
    }
    
    public void SetMainFrm( Object mainfrm, Object imdb )
    {
        // True only for a non-null argument that is either the first handle or a bigger one: no
        // handle yet gives true, sizes 10 then 12 give true, equal sizes give false.
        boolean IMDBChanged = ( imdb != null && ( IMDB == null || ((IMDBObj)imdb ).DBSize() > IMDB.DBSize()));

        // Once a frame is set, a call with a same-size or smaller database does nothing at all,
        // including skipping the base-class wiring.
        if ( MainFrm == null || IMDBChanged ) 
        {
            if( MainFrm == null ) 
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // The value array is allocated and initialized only on the first wiring, so property
            // values survive a later rewiring.
            if (aVars == null) 
            {	
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize( this );
            }
            DOMDObj MD = GetMD();
            // Collections are indexed from 1; each gets the same frame and database as this
            // object.
            for ( int i = 1 ; i <= MD.GetNumColl() ; i++ ) 
            {
                IDCollection c = (IDCollection)GetCollByIndex(i);
                c.set_MainFrm( MainFrm );
                c.set_imdb( (Object)imdb );
            }
            // The base class is wired to the core object's frame and database, not to the
            // arguments, so this class and its base can hold different frames.
            mainfrm = MainFrm.QappCoreObject.MainFrm;
            imdb    = MainFrm.QappCoreObject.IMDB;
            super.SetMainFrm(mainfrm,imdb);
        }
    }
    public Object GetMainFrm() { return MainFrm; }
    public IDDocHelper  GetDocHelper() { return   (MainFrm != null ? MainFrm.DocHelper       : null); }
    public Object    GetIMDB()       { return   (Object)IMDB; }
    public void         RefreshUI()     { if (MainFrm != null) MainFrm.set_RefreshUI(true); }
    public LinkedList   GetModifiedList(){ return   (MainFrm != null ? MainFrm.DOModifiedList   : null); }
    public HashMap      GetSchemaCache(){return   (MainFrm != null ? MainFrm.SchemaCache       : null);}
    public IDConnection GetDBObj(boolean Open) { return super.GetDBObj(Open); }
    /**
     * Synchronized so concurrent first calls build the metadata once; later calls return the
     * cached object.
     */
    public static synchronized DOMDObj GetDOMD_ModifyMarkAsOK() 
    {
        if (MDOModifyMarkAsOK != null) 
            return MDOModifyMarkAsOK;
        MDOModifyMarkAsOK             = new DOMDObj(); 
        MDOModifyMarkAsOK.ObjTag      = "ModifyMarkAsOK";
        MDOModifyMarkAsOK.ObjGUID     = "828AA551-3CFE-4703-AEAF-8611EBA459ED";
        MDOModifyMarkAsOK.UIName      = "Modify Mark As OK";
        MDOModifyMarkAsOK.Services    = 0x00000000; 

        MDOModifyMarkAsOK.BaseProps   = 17;
        MDOModifyMarkAsOK.BaseOtherProps = 1;
        MDOModifyMarkAsOK.BaseColls   = 0;
        try
        {
            // If the base metadata cannot be fetched the exception is dropped and BaseMD stays
            // unset.
            MDOModifyMarkAsOK.BaseMD = QappCore.MyMDOInit.GetMetaData("QappCommand");
        }
        catch( Exception e ) { }
        // No own properties, other properties or collections are declared; the 17 base properties
        // come from the base metadata.
        MDOModifyMarkAsOK.SetNumProp(0);
        MDOModifyMarkAsOK.SetNumOtherProp(0);
        MDOModifyMarkAsOK.SetNumColl(0);
        
        return MDOModifyMarkAsOK;
    }
    public DOMDObj GetMD()
    {
        DOMDObj md= GetDOMD_ModifyMarkAsOK();
        // InitMetadata runs on every GetMD call, not only when the metadata is first built.
        IOTConnector.InitMetadata( GetMainFrm(), md );
        return md;
    }
    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            // Metadata lookup for any class name; on failure the error is printed and null
            // returned.
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[ModifyMarkAsOK.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }
    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            // The local factory is tried first, then the frame's; if both yield null, the
            // SetMainFrm call throws, which is caught and turns into a null result.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
            {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm( MainFrm, IMDB );
            return(d);
        }
        catch (Exception e)
        {
            System.err.println("[ModifyMarkAsOK.CreateDocument] Exception while creating document: " + e);
            return(null);
        }
    }
    public void InitDefaults()
    {
        super.InitDefaults();
    }
    public void Init() throws Exception
    {
        // Defaults are applied before MDOInit.Init runs.
        InitDefaults();
        MDOInit.Init(this);
    }
    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
        super.SetPropByIndex(Idx,NewValue);
    }
    public Object GetOtherPropByIndex(int Idx)
    {
        return(super.GetOtherPropByIndex(Idx));
    }
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        super.SetOtherPropByIndex(Idx,NewValue);
    }
    public IDCollection GetCollByIndex(int Idx)
    {
        return(super.GetCollByIndex(Idx));
    }
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
        super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);
    }
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        // Six query parts; the part at index 2 is the one after which the document may add a where
        // condition.
        String[] SqlText  = new String[6];
        /*  No query text, delegate to default engine */
        if (SqlText[0] == null)
        { 
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < SqlText.length; i++)
        { 
            if (SqlText[i] != null)
            {
                SQL.append(SqlText[i]);
                // Example: if part 2 is empty and the document returns "x=1", " where x=1" is
                // appended; if part 2 already holds a condition, " and x=1" is appended instead.
                if (i == 2)
                {
                    /* let the document add its own where condition */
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
    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this,Reason,bError);
    }
    public String GetDBExpr(int PropIdx)
    {
        return(super.GetDBExpr(PropIdx));
    }
    public static ModifyMarkAsOK CreateModifyMarkAsOK()
    {
        return(CreateModifyMarkAsOK(null, null));
    }
    public static ModifyMarkAsOK CreateModifyMarkAsOK(Object mainfrm, Object imdb)
    {
        return(CreateModifyMarkAsOK(mainfrm, imdb,null));
    }
    public static ModifyMarkAsOK CreateModifyMarkAsOK(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        ModifyMarkAsOK newobj = null;
        // Without an overriding class name the instance is built here and wired if a frame was
        // given.
        if (ClassName == null)
        {
            newobj = new ModifyMarkAsOK((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        }
        else
        {
            // The class-factory frame is used only when no main frame is passed; with neither,
            // null is returned.
            if( mainfrm == null ) 
                mainfrm = mainfrmCF;
            if ( mainfrm != null ) 
            {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // Character 46 is '.'; a name without a dot is created by the application itself.
                if ( ClassName.lastIndexOf(46) == -1 )
                {
                    newobj = (ModifyMarkAsOK)app.CreateDocument(ClassName);
                }
                else 
                {
                    // Example: "Comp.Sub.ModifyMarkAsOK" gives namespace "Comp.Sub" and document
                    // name "ModifyMarkAsOK".
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf(46));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if ( cmp != null ) 
                    {
                        newobj = (ModifyMarkAsOK)cmp.CreateDocument( ClassName.substring( ClassName.lastIndexOf(46) + 1 ) );
                    }
                    else 
                    {
                        // A missing component is logged to the trace with the class name, and the
                        // method returns null.
                        app.getDTTObj().AddMsg( 1, "", 0xBF, "CreateModifyMarkAsOK",
                                                "Can't find component " + CompNameSpace + " while handling ModifyMarkAsOK class factory" );
                        app.getDTTObj().AddParameter( "", "", "ClassName", ClassName );
                    }
                }
            }
        }
        return(newobj);
    }
    public static synchronized void SetClassName(String cn) { ClassName = cn; }
    /**
     * Changes the concept on the shared metadata, so every instance sees it; the lock is held on
     * that one property.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_ModifyMarkAsOK();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR)
        {
            MPR.Concept = Concept.stringValue();
        }
    }
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        // OnShow may change the form name; an empty name means no form is opened and null is
        // returned.
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow( ClassName );
        if ( ClassName.stringValue().length() > 0 )
        { 
            return(WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(),
                                       ClassName.stringValue(), OpenAs, this));
        }
        else
        {
            return(null);
        }
    }
    public static boolean IsMyInstance(Object obj)
    {
        return(obj instanceof ModifyMarkAsOK);
    }
    /**
     * When the class is not in a package, the full name is returned for both choices.
     */
    public static String GetClassName(boolean FullName) 
    { 
        // The short name strips the package and its dot, e.g. "QuareTro.ModifyMarkAsOK"
        // becomes "ModifyMarkAsOK" (substring from 15 + 1 = 16).
        return(FullName ? ModifyMarkAsOK.class.getName() : (Glb.ClassWithPackage(ModifyMarkAsOK.class) ? ModifyMarkAsOK.class.getName().substring(ModifyMarkAsOK.class.getPackage().getName().length()+1) : ModifyMarkAsOK.class.getName())); 
    }

    public int initialize( )
    {
        StringBuffer ErrText = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        // EnterProc returning false skips the body and returns 0 without calling ExitProc.
        try { 
            TransCount = 0; 
            if (! MainFrm.DTTObj.EnterProc("70D2D6A7-9389-4523-9BDA-0CBCA24115AD","initialize","",3,"Modify Mark As OK")) {
                return(ReturnStatus);
            }
            QappCommandParameters v_QCP = null;
            MainFrm.DTTObj.AddAssign("2ED96913-2B57-4F21-8B32-5AFD32A13A5A","qcp := new ()","",v_QCP);
            // The parameters are built against the core object's frame and database, the same pair
            // the base class was wired to.
            v_QCP =  new QappCommandParameters(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
            MainFrm.DTTObj.AddAssignNewValue("2ED96913-2B57-4F21-8B32-5AFD32A13A5A","EE91FB3C-663A-42C1-A4C3-5DA05628C5DA",v_QCP);
            MainFrm.DTTObj.AddAssign("97755AF8-5DB6-4C99-A7DD-7CE5D53384FA","qcp.Popup := true","",v_QCP.getPOPUP() );
            MainFrm.DTTObj.AddToken("97755AF8-5DB6-4C99-A7DD-7CE5D53384FA","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant( -1L ));
            // Booleans are stored as -1 for true and 0 for false, matching the "true" and "false"
            // tokens traced beside them.
            v_QCP.setPOPUP( new IDVariant( -1L ));
            MainFrm.DTTObj.AddAssignNewValue("97755AF8-5DB6-4C99-A7DD-7CE5D53384FA","EE91FB3C-663A-42C1-A4C3-5DA05628C5DA",v_QCP.getPOPUP() );
            MainFrm.DTTObj.AddAssign("FC0AA6C2-9333-4078-82EA-CDD25F66C791","qcp.Width := C800","",v_QCP.getWIDTH() );
            // The command opens as an 800 by 600 popup, modal and not in a browser window.
            v_QCP.setWIDTH( new IDVariant( 800L ));
            MainFrm.DTTObj.AddAssignNewValue("FC0AA6C2-9333-4078-82EA-CDD25F66C791","EE91FB3C-663A-42C1-A4C3-5DA05628C5DA",v_QCP.getWIDTH() );
            MainFrm.DTTObj.AddAssign("046FBD86-A575-4CAE-BF2B-F9C15C3BBD12","qcp.Height := C600","",v_QCP.getHEIGHT() );
            v_QCP.setHEIGHT( new IDVariant( 600L ));
            MainFrm.DTTObj.AddAssignNewValue("046FBD86-A575-4CAE-BF2B-F9C15C3BBD12","EE91FB3C-663A-42C1-A4C3-5DA05628C5DA",v_QCP.getHEIGHT() );
            MainFrm.DTTObj.AddAssign("14625725-3C95-4A7F-B4B8-8A88F2A8CDFA","qcp.Browser := false","",v_QCP.getBROWSER() );
            MainFrm.DTTObj.AddToken("14625725-3C95-4A7F-B4B8-8A88F2A8CDFA","78B75DA4-DBDF-11D4-900E-726096000000",589824,"false",new IDVariant( 0L ));
            v_QCP.setBROWSER( new IDVariant( 0L ));
            MainFrm.DTTObj.AddAssignNewValue("14625725-3C95-4A7F-B4B8-8A88F2A8CDFA","EE91FB3C-663A-42C1-A4C3-5DA05628C5DA",v_QCP.getBROWSER() );
            MainFrm.DTTObj.AddAssign("1122BE8C-DA1D-43CA-A078-A9EA0C55120B","qcp.Modal := true","",v_QCP.getMODAL() );
            MainFrm.DTTObj.AddToken("1122BE8C-DA1D-43CA-A078-A9EA0C55120B","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant( -1L ));
            v_QCP.setMODAL( new IDVariant( -1L ));
            MainFrm.DTTObj.AddAssignNewValue("1122BE8C-DA1D-43CA-A078-A9EA0C55120B","EE91FB3C-663A-42C1-A4C3-5DA05628C5DA",v_QCP.getMODAL() );
            MainFrm.DTTObj.AddAssign("9C724317-3B17-45A3-8A75-26DE924CA82C","qcp.Call Should Be Executed := false","",v_QCP.getCALLSHOBEEXE() );
            MainFrm.DTTObj.AddToken("9C724317-3B17-45A3-8A75-26DE924CA82C","78B75DA4-DBDF-11D4-900E-726096000000",589824,"false",new IDVariant( 0L ));
            v_QCP.setCALLSHOBEEXE( new IDVariant( 0L ));
            MainFrm.DTTObj.AddAssignNewValue("9C724317-3B17-45A3-8A75-26DE924CA82C","EE91FB3C-663A-42C1-A4C3-5DA05628C5DA",v_QCP.getCALLSHOBEEXE() );
            MainFrm.DTTObj.AddAssign("49EFA027-B367-4BD4-AE5D-3B2BC4DBFF6A","qcp.Destination := Riga di Collegamenti","",v_QCP.getDESTINATION() );
            MainFrm.DTTObj.AddToken("49EFA027-B367-4BD4-AE5D-3B2BC4DBFF6A","98B6266F-A716-4B38-992D-74DA3327C2B7",589824,"Riga di Collegamenti",new IDVariant( "RC" ));
            // Destination is the code "RC", traced under the label "Riga di Collegamenti".
            v_QCP.setDESTINATION( new IDVariant( "RC" ));
            MainFrm.DTTObj.AddAssignNewValue("49EFA027-B367-4BD4-AE5D-3B2BC4DBFF6A","EE91FB3C-663A-42C1-A4C3-5DA05628C5DA",v_QCP.getDESTINATION() );
            MainFrm.DTTObj.AddSubProc("C915FF12-A028-4916-80F8-C45ED1136256","qcp.add Style Id","");
            // Adds a style id used when the command is presented.
            v_QCP.addStyleId( new IDVariant( "QgapMarkSituationAsOK" ));
            MainFrm.DTTObj.AddSubProc("F8C5AB84-405C-4B75-9369-8681756E6114","Qapp Command.Set Data","");
            // Passes the parameters with the Italian and English labels "Modifica" and "Modify"
            // and an icon; the meaning of the other positional arguments is set by
            // QappCommand.SetData.
            super.SetData(v_QCP,new IDVariant( 7L ),new IDVariant( "Modifica" ),new IDVariant( "Modify" ),new IDVariant( "showGap16.png" ),new IDVariant( "" ),new IDVariant( "1" ),new IDVariant( 1L ),new IDVariant( "" ),new IDVariant( -1L ));
            // ExitProc is called on both the success and the failure path so every traced
            // EnterProc is closed.
            MainFrm.DTTObj.ExitProc("70D2D6A7-9389-4523-9BDA-0CBCA24115AD","initialize","",3,"Modify Mark As OK");
            return( ReturnStatus );
        } catch( Exception _e )  {
            MainFrm.DTTObj.AddException("70D2D6A7-9389-4523-9BDA-0CBCA24115AD","initialize","", _e );
            MainFrm.ErrObj.ProcError( "ModifyMarkAsOK" , "initialize" , _e );
            MainFrm.DTTObj.ExitProc("70D2D6A7-9389-4523-9BDA-0CBCA24115AD","initialize","",3,"Modify Mark As OK");
            // -1 tells the caller the command failed; 0 means success.
            return( -1);
        }
    }

    public int execute( )
    {
        StringBuffer ErrText = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try { 
            TransCount = 0; 
            if (! MainFrm.DTTObj.EnterProc("E18CA363-6807-4406-9ACB-E30E7FA2BB36","execute","",3,"Modify Mark As OK")) {
                return(ReturnStatus);
            }
            MainFrm.DTTObj.AddAssign("17952EFA-39FD-4D51-B18A-BF1F54E7F91E","QPL Gap Formativo Exclude Home := true","",MainFrm.MainFrm.EXCLUDEHOME );
            MainFrm.DTTObj.AddToken("17952EFA-39FD-4D51-B18A-BF1F54E7F91E","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant( -1L ));
            // Sets the exclude-home flag on the application frame, which stays set after this call
            // returns.
            MainFrm.MainFrm.EXCLUDEHOME = new IDVariant( -1L );
            MainFrm.DTTObj.AddAssignNewValue("17952EFA-39FD-4D51-B18A-BF1F54E7F91E","AAA7A556-16D2-4E55-B858-A20854200D2E",MainFrm.MainFrm.EXCLUDEHOME);
            MainFrm.DTTObj.AddAssign("7430BD9A-7ACB-4743-A5E4-5DF0759E7EB5","QPL Gap Formativo.Widget Mode := true","",MainFrm.Widget() );
            MainFrm.DTTObj.AddToken("7430BD9A-7ACB-4743-A5E4-5DF0759E7EB5","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant( -1L ).booleanValue());
            // Turns widget mode on for this frame before the form is shown.
            MainFrm.set_Widget(new IDVariant( -1L ).booleanValue());
            MainFrm.DTTObj.AddAssignNewValue("7430BD9A-7ACB-4743-A5E4-5DF0759E7EB5","5F638995-E1FC-41EC-B2B8-C0DDB59600D3",MainFrm.Widget());
            IDVariant v_QAPPDATAGUID = null;
            MainFrm.DTTObj.AddAssign("3736C6E2-8B09-4CBA-A8B1-6E38688EFABB","qapp Data Guid := Runtime Parameters.Mainid","",v_QAPPDATAGUID );
            /* trace the token only when runtime parameters are present */
            if (super.RUNTIMPARAME != null )
            {
                MainFrm.DTTObj.AddToken("3736C6E2-8B09-4CBA-A8B1-6E38688EFABB","13438371-FA49-4E28-9251-5E9208F43A90",1376256,"Runtime Parameters.Mainid",super.RUNTIMPARAME.getMAINID());
            }
            // execute needs RUNTIMPARAME to be set before it runs, because the main id is read
            // from it here.
            v_QAPPDATAGUID = super.RUNTIMPARAME.getMAINID();
            MainFrm.DTTObj.AddAssignNewValue("3736C6E2-8B09-4CBA-A8B1-6E38688EFABB","27355981-BBD2-4CAF-A0F0-87471CDC8501",v_QAPPDATAGUID);
            SituationFixQappData v_QD = null;
            MainFrm.DTTObj.AddAssign("A8AAD508-AFB0-47FF-8EBB-00FD3DC2ADB8","qd := new ()","",v_QD);
            v_QD =  new SituationFixQappData(MainFrm,IMDB);
            MainFrm.DTTObj.AddAssignNewValue("A8AAD508-AFB0-47FF-8EBB-00FD3DC2ADB8","E12E4794-8015-426E-AF46-8ED300485F77",v_QD);
            MainFrm.DTTObj.AddAssign("05932D3F-164C-407B-90AF-9240F0816DEB","qd.GUID := qapp Data Guid","",v_QD.getGUID() );
            MainFrm.DTTObj.AddToken("05932D3F-164C-407B-90AF-9240F0816DEB","27355981-BBD2-4CAF-A0F0-87471CDC8501",1376256,"qapp Data Guid",new IDVariant( v_QAPPDATAGUID ));
            // The GUID is assigned before LoadFromDB so the load has its key.
            v_QD.setGUID( new IDVariant( v_QAPPDATAGUID ));
            MainFrm.DTTObj.AddAssignNewValue("05932D3F-164C-407B-90AF-9240F0816DEB","E12E4794-8015-426E-AF46-8ED300485F77",v_QD.getGUID() );
            // An exception from loading or showing the form is passed on to the outer handler,
            // which reports it and returns -1.
            MainFrm.DTTObj.AddSubProc("DFE6D8BE-B2AF-4E2C-B29D-6760E9D3D2BD","qd.Load From DB","");
            v_QD.LoadFromDB();
            MainFrm.DTTObj.AddIf("AAA472E0-44C7-46B8-9DCD-DED807CD6898","IF qd","");
            MainFrm.DTTObj.AddToken("AAA472E0-44C7-46B8-9DCD-DED807CD6898","E12E4794-8015-426E-AF46-8ED300485F77",1376256,"qd",( v_QD != null ));
            if ( v_QD != null ) 
            {
                MainFrm.DTTObj.EnterIf("AAA472E0-44C7-46B8-9DCD-DED807CD6898","IF qd","");
                MainFrm.DTTObj.AddSubProc("0A3378CB-4DC1-40AB-B736-D6D117166114","Fix Situation.show Form","");
                // Gets the FixSituation form by its constant; the second argument is passed as 1.
                FixSituation frm = (FixSituation)MainFrm.GetForm( MyGlb.FRM_FIXSITUATION, 1 );
                // Hands the loaded data to the form together with a true (-1) flag.
                frm.showForm( v_QD, new IDVariant( -1L ));
            }
            // The if block is closed in the trace whether or not the branch ran.
            MainFrm.DTTObj.EndIfBlk("AAA472E0-44C7-46B8-9DCD-DED807CD6898");
            MainFrm.DTTObj.ExitProc("E18CA363-6807-4406-9ACB-E30E7FA2BB36","execute","",3,"Modify Mark As OK");
            return( ReturnStatus );
        } catch( Exception _e )  {
            MainFrm.DTTObj.AddException("E18CA363-6807-4406-9ACB-E30E7FA2BB36","execute","", _e );
            MainFrm.ErrObj.ProcError( "ModifyMarkAsOK" , "execute" , _e );
            MainFrm.DTTObj.ExitProc("E18CA363-6807-4406-9ACB-E30E7FA2BB36","execute","",3,"Modify Mark As OK");
            return( -1);
        }
    }
}

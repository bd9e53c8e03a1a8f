/*
 * Defines a command that opens a dashboard for one function, on top of the shared QappCommand base
 * and its metadata. A factory builds the object, either directly or through a configured
 * replacement class. SetMainFrm binds it to an entry point and an in-memory database, and passes
 * the core module's frame and database to the base class. Metadata is built lazily once and cached
 * in a static field shared by every instance. initialize fills in the command parameters, and
 * execute runs a search keyed on the runtime main ID, then either shows the dashboard form or
 * raises an alert.
 */
package QuareTro;

import QappCore.QappCommand;
import QappCore.QappCommandParameters;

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

public class CruscottoFunzione extends QappCommand
{

	///////////////////////////////////////////////////////////////
	//////////////////MainFrm Methods/////////////////
	///////////////////////////////////////////////////////////////
	private MyWebEntryPoint MainFrm;
	/**
	 * The in-memory database is rebound whenever SetMainFrm receives a larger one, while MainFrm
	 * is set only the first time.
	 */
	private IMDBObj IMDB;

	/**
	 * When null, the factory constructs this class directly; SetClassName can name a replacement
	 * class, optionally prefixed with a component namespace.
	 */
	private static String ClassName = null;
	
	public static int MAX_VARS = 0;
	/**
	 * Sizes the property array together with MAX_VARS: 0 + 17 gives 17 slots, the same count as
	 * BaseProps in the metadata.
	 */
	public static int BASE_VARS = 17; 
	public static int BASE_COLLS = 0;
	
//	Static Things
	private static DOMDObj MDOCruscottoFunzione;

	public static void ImdbInit( IMDBObj IMDB )
	{		
	}

	public CruscottoFunzione()
	{
	}

	public CruscottoFunzione( MyWebEntryPoint w, com.progamma.IMDBObj imdb )
	{
		// A null entry point leaves the object unbound until SetMainFrm is called later.
		if ( w != null )
			SetMainFrm( w, imdb );
	}

	public void SetMainFrm( Object mainfrm, Object imdb )
	{
		// Rebinds only to a non-null database that is larger than the current one; with a current
		// DBSize of 10, a new one of 12 triggers a rebind, while 8 is ignored.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		if ( MainFrm == null || IMDBChanged )
		{
			if ( MainFrm == null )
				MainFrm = ( MyWebEntryPoint )mainfrm;
			IMDB = ( IMDBObj )imdb;
			// The value array and its initial values are created once, on the first binding, so
			// later rebinds keep property values already set.
			if ( aVars == null )
			{
				aVars = new IDVariant[ CruscottoFunzione.MAX_VARS + CruscottoFunzione.BASE_VARS ];
				MyMDOInit.Initialize( this );
			}
			DOMDObj MD = GetMD();
			// Collection indexes are 1-based, so the loop runs from 1 to GetNumColl inclusive.
			for( int i = 1; i <= MD.GetNumColl(); i++ )
			{
				IDCollection c = GetCollByIndex( i );
				c.set_MainFrm( MainFrm );
				c.set_imdb( imdb );
			}
			// The parameters are overwritten here, so the base class gets the core module's frame
			// and database rather than the ones passed in.
			mainfrm = (( MyWebEntryPoint )MainFrm ).QappCoreObject.MainFrm;
			imdb = (( MyWebEntryPoint )MainFrm ).QappCoreObject.IMDB;
			super.SetMainFrm( mainfrm, imdb );
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	public IDDocHelper GetDocHelper()
	{
		if ( MainFrm != null )
			return (( MyWebEntryPoint )MainFrm ).DocHelper;
		return null;
	}

	public Object GetIMDB()
	{
		return IMDB;
	}

	public void RefreshUI()
	{
		if ( MainFrm != null )
			(( MyWebEntryPoint )MainFrm ).set_RefreshUI( true );
	}

	public LinkedList GetModifiedList()
	{
		if ( MainFrm != null )
			return (( MyWebEntryPoint )MainFrm ).DOModifiedList;
		return null;
	}

	public HashMap GetSchemaCache()
	{
		if ( MainFrm != null )
			return (( MyWebEntryPoint )MainFrm ).SchemaCache;
		return null;
	}

	public IDConnection GetDBObj( boolean Open )
	{	
		return super.GetDBObj(Open);
	}
		///////////////////////////////////////////////////////////////
	//////////////////Meta Data Handling/////////////////
	///////////////////////////////////////////////////////////////

	public synchronized static DOMDObj GetDOMD_CruscottoFunzione()
	{
		// The method is synchronized, so concurrent first calls cannot each build a separate
		// metadata object.
		if ( MDOCruscottoFunzione != null )
			return MDOCruscottoFunzione;

		MDOCruscottoFunzione = new DOMDObj();
		//class definitions
		MDOCruscottoFunzione.ObjTag = "CruscottoFunzione";

		MDOCruscottoFunzione.ObjGUID = "4747F652-29D4-46E2-9BC7-C1D560CEC474";

		MDOCruscottoFunzione.UIName = "Cruscotto Funzione";

		MDOCruscottoFunzione.Services = 0 ;

		//Properties
		MDOCruscottoFunzione.BaseProps = 17 ; 
		MDOCruscottoFunzione.BaseOtherProps = 1 ;
		MDOCruscottoFunzione.BaseColls = 0 ; 
		try
		{
			// If the base metadata lookup throws, the exception is swallowed and BaseMD is left
			// unset.
			MDOCruscottoFunzione.BaseMD = QappCore.MyMDOInit.GetMetaData( "QappCommand" );
		}
		catch ( Exception e )
		{
		}

		// All counts are zero because the class adds no properties or collections of its own, and
		// everything comes from the QappCommand base.
		MDOCruscottoFunzione.SetNumProp( 0 );
		MDOCruscottoFunzione.SetNumOtherProp( 0 );
		MDOCruscottoFunzione.SetNumColl( 0 );	

		return MDOCruscottoFunzione;
	}

	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_CruscottoFunzione();
		// Metadata is re-initialized against the current main frame on every call, even though the
		// object itself is cached.
		IOTConnector.InitMetadata( GetMainFrm(), md );
		return md;
	}

	public DOMDObj GetMD( String ClassName )
	{
		try
		{
			return MyMDOInit.GetMetaData( ClassName );
		}
		catch ( Exception e )
		{
			System.err.println( "[CruscottoFunzione.GetMD] Exception while computing MetaData: " + e );
			return null;
		}
	}
	///////////////////////////////////////////////////////////////
	//////////////////Other Methods/////////////////
	///////////////////////////////////////////////////////////////

	public IDDocument CreateDocument( String ClassName )
	{
		try
		{
			// The local factory is tried first, and the main frame's factory is used only when
			// that returns null. If neither produces a document, the call on d throws and the
			// catch returns null.
			IDDocument d = MyMDOInit.CreateDocument( ClassName );
			if ( d == null && MainFrm != null )
				d = MainFrm.CreateDocument( ClassName );
			d.SetMainFrm( MainFrm, IMDB );
			return d;
		}
		catch ( Exception e )
		{
			System.err.println( "[CruscottoFunzione.CreateDocument] Exception while creating document: " + e );
			return null;
		}
	}

		public void InitDefaults()
	{
		super.InitDefaults();	
	}

	public void Init() throws Exception
	{
		InitDefaults();	
		// Defaults must be applied before MDOInit.Init, so the initializer sees the base values.
		MDOInit.Init( this );
	}

	public void SetPropByIndex( int Idx, IDVariant NewValue )
	{
		super.SetPropByIndex( Idx, NewValue );
	}
		
	public Object GetOtherPropByIndex( int Idx )
	{
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex( int Idx, Object NewValue )
	{
		super.SetOtherPropByIndex( Idx, NewValue);	
	}

	public IDCollection GetCollByIndex( int Idx )
	{
		return super.GetCollByIndex(Idx);
	}
	
	public void GetMasterQuery( String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment )
	{
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	public void GetValueSource( IDVariant SQLStmt, java.util.LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc )
	{
		String [] SqlText = new String[ 6 ];
		if ( SqlText[ 0 ] == null )
		{
//			No Collections
			super.GetValueSource( SQLStmt, ColAssignment, Coll, DummyDoc );
			return ;
		}
		StringBuffer SQL = new StringBuffer();
		for ( int i = 0; i < 6; i++ )
		{
			if ( SqlText[ i ] != null )
			{
				SQL.append( SqlText[ i ] );
				if ( i == 2 )
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery( new IDVariant( SQL.toString() ), new IDVariant( 2L ), AddWC );
					if ( AddWC.stringValue().length() > 0 )
					{
						if ( SqlText[ i ].length() == 0 )
							SQL.append( " where " );
						else
							SQL.append( " and " );
						SQL.append( AddWC );
					}
				}
			}
		}	
		SQLStmt.set( new IDVariant( SQL.toString() ) );
	}

	public void InternalValidate( int Reason, IDVariant bError )
	{
		MDOInit.InternalValidate( this, Reason, bError );
	}	

	public String GetDBExpr( int PropIdx )
	{
		return super.GetDBExpr(PropIdx);
	}

///////////////////////////////////////////////////////////////
//////////////////Factory Methods/////////////////
///////////////////////////////////////////////////////////////

	public static CruscottoFunzione CreateCruscottoFunzione()
	{	
			// With no frame, the direct path builds an unbound instance, or the configured-class
			// path returns null.
			return CreateCruscottoFunzione(null, null);
	}
	
	public static CruscottoFunzione CreateCruscottoFunzione( Object mainfrm, Object imdb )
	{	
		return CreateCruscottoFunzione(mainfrm, imdb, null);
	}

	public static CruscottoFunzione CreateCruscottoFunzione( Object mainfrm, Object imdb, Object mainfrmCF )
	{
		
			CruscottoFunzione newobj = null;
			if ( ClassName == null )
				newobj = new CruscottoFunzione( ( MyWebEntryPoint )mainfrm, ( IMDBObj )imdb );
			else
			{
				// mainfrmCF is a fallback frame, used only when no main frame was passed.
				if(mainfrm == null)
					mainfrm = mainfrmCF;

				if ( mainfrm != null )
				{
					IWebEntryPoint app = (( IWebEntryPoint )mainfrm).GetApplication();
					// An undotted name is created by the application itself. A dotted name such as
					// "Comp.Sub.Cls" is split at the last dot into namespace "Comp.Sub" and class
					// "Cls".
					if ( ClassName.lastIndexOf( '.' ) == -1 )
						newobj = ( CruscottoFunzione )app.CreateDocument( ClassName );
					else
					{
						String CompNameSpace = ClassName.substring( 0, ClassName.lastIndexOf( '.' ) );
						WebEntryPoint cmp = app.GetCompFromNameSpace( CompNameSpace );
						if ( cmp != null )
						{
							newobj = ( CruscottoFunzione )cmp.CreateDocument( ClassName.substring(  ClassName.lastIndexOf( '.' ) + 1 ) );
						}
						else
						{
							// When the component is missing, the problem is logged to the debug
							// trace and the method returns null.
							app.getDTTObj().AddMsg( 1, "", 191, 
								"CreateCruscottoFunzione", 
								"Can't find component " + CompNameSpace + " while handling CruscottoFunzione class factory" );
							app.getDTTObj().AddParameter( "", "", "ClassName", ClassName );
						}
					}
				}
			}
			return ( CruscottoFunzione )newobj;
	}
	
	public synchronized static void SetClassName( String cn )	
	{
		ClassName = cn;
	}

	public static void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept )
	{
		DOMDObj MD = GetDOMD_CruscottoFunzione();
		DOMDProp MPR = MD.GetProp( PropIdx.intValue() );
		// Locks the property metadata because it lives in the shared static object and may be
		// changed from several threads.
		synchronized( MPR )
		{
			MPR.Concept = Concept.stringValue();
		}	
	}	

	public WebForm Show( int OpenAs )
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant( MD.FormName );
		// OnShow may replace the form name; an empty result means no form is opened and null is
		// returned.
		OnShow( ClassName );
	   	if ( ClassName.stringValue().length() > 0 )
		{			
			return WebForm.NewInstance( ( WebEntryPoint )GetMainFrm(), ( IMDBObj )GetIMDB(), ClassName.stringValue(), OpenAs, this );
		}
	   	else
	   		return null;
	}

	public static boolean IsMyInstance( Object obj )
	{
		return obj instanceof CruscottoFunzione;	
	}
	
	public static String GetClassName( boolean FullName )
	{
		// The short name drops the package prefix and its dot, e.g.
		// "QuareTro.CruscottoFunzione" becomes "CruscottoFunzione", but only when
		// Glb.ClassWithPackage is true.
		return FullName ? CruscottoFunzione.class.getName() : ( Glb.ClassWithPackage( CruscottoFunzione.class ) ? CruscottoFunzione.class.getName().substring( CruscottoFunzione.class.getPackage().getName().length() + 1 ) : CruscottoFunzione.class.getName() );	
	}
   		
  
	 public int initialize()
	   		{
	   			StringBuffer _buffer = new StringBuffer();
	   			int _icount = 0;
	   			int _functionResult = 0;
	   			try
	   			{
	   				// When EnterProc returns false, the method returns 0 without doing any work.
	   				// The trace calls that follow bracket each real step with the value before and
	   				// after it.
	   				if ( !MainFrm.DTTObj.EnterProc("3386A6E3-628E-4C3F-86B4-8394B61A1501", "initialize", "", 3, "Cruscotto Funzione") )
	   					return _functionResult;
	   				QappCommandParameters v_QCP = null;
	   				MainFrm.DTTObj.AddAssign("641DAAC9-B852-42E6-AF38-47705AE24848", "qcp := new ()", "", v_QCP);
	   				// The parameters are tied to the core module's frame and database, which are
	   				// the same objects SetMainFrm handed to the base class.
	   				v_QCP = new QappCommandParameters(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
	   				MainFrm.DTTObj.AddAssignNewValue("641DAAC9-B852-42E6-AF38-47705AE24848", "51448037-DA9F-4D14-8BA1-A7BE57C6D481", v_QCP);
	   				MainFrm.DTTObj.AddAssign("1CCF9C10-BB8C-4F90-8FFA-D55C4929C38B", "qcp.Destination := Pagina di TabControl", "", v_QCP.getDESTINATION());
	   				MainFrm.DTTObj.AddToken("1CCF9C10-BB8C-4F90-8FFA-D55C4929C38B", "AA5127BE-7FAE-4702-9585-923DB89B16B0", 589824, "Pagina di TabControl", new IDVariant("PT"));
	   				// The destination code "PT" matches the "Pagina di TabControl" token recorded
	   				// in the trace just above.
	   				v_QCP.setDESTINATION(new IDVariant("PT"));
	   				MainFrm.DTTObj.AddAssignNewValue("1CCF9C10-BB8C-4F90-8FFA-D55C4929C38B", "51448037-DA9F-4D14-8BA1-A7BE57C6D481", v_QCP.getDESTINATION());
	   				MainFrm.DTTObj.AddSubProc("44B39CDC-0CFB-4584-9EB1-76449ADC401A", "Qapp Command.Set Data", "");
	   				// Registers the command through the base class with kind 6, the captions, the
	   				// icon file and the remaining display settings.
	   				super.SetData(v_QCP, new IDVariant(6L), new IDVariant("Qgap"), new IDVariant("Qgap"), new IDVariant("showGap16.png"), new IDVariant(""), new IDVariant("1"), new IDVariant(1L), new IDVariant(""), new IDVariant(-1L));
	    			MainFrm.DTTObj.ExitProc("3386A6E3-628E-4C3F-86B4-8394B61A1501", "initialize", "", 3, "Cruscotto Funzione");
	   				return _functionResult;
	   			}
	   			catch ( Exception _e )
	   			{
	   				// On failure, the exception is recorded in the trace and reported to the error
	   				// object, the procedure exit is still logged, and -1 is returned instead of 0.
	   				MainFrm.DTTObj.AddException("3386A6E3-628E-4C3F-86B4-8394B61A1501", "initialize", "", _e);
	   				MainFrm.ErrObj.ProcError("CruscottoFunzione","initialize",_e);
	   				MainFrm.DTTObj.ExitProc("3386A6E3-628E-4C3F-86B4-8394B61A1501", "initialize", "", 3, "Cruscotto Funzione");
	   				return  -1;
	   			}
	   		}
	 
	 public int execute()
	   		{
	   			StringBuffer _buffer = new StringBuffer();
	   			int _icount = 0;
	   			int _functionResult = 0;
	   			try
	   			{
	   				if ( !MainFrm.DTTObj.EnterProc("725B07C6-1529-46B5-8891-618675A03F27", "execute", "", 3, "Cruscotto Funzione") )
	   					return _functionResult;
	    			MainFrm.DTTObj.AddAssign("DEB563C9-0C09-4F9E-B06B-87E7FB53CE18", "QPL Gap Formativo Exclude Home := true", "", MainFrm.MainFrm.EXCLUDEHOME);
	    			MainFrm.DTTObj.AddToken("DEB563C9-0C09-4F9E-B06B-87E7FB53CE18", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
	    			// IDVariant(-1L) stands for true, as the trace token "true" shows, so the home
	    			// page is excluded.
	    			MainFrm.MainFrm.EXCLUDEHOME = new IDVariant(-1L);
	    			MainFrm.DTTObj.AddAssignNewValue("DEB563C9-0C09-4F9E-B06B-87E7FB53CE18", "AAA7A556-16D2-4E55-B858-A20854200D2E", MainFrm.MainFrm.EXCLUDEHOME);
	    			MainFrm.DTTObj.AddAssign("F6B253F8-C221-485A-A7CC-235C57937FE2", "QPL Gap Formativo.Widget Mode := true", "", MainFrm.Widget());
	    			MainFrm.DTTObj.AddToken("F6B253F8-C221-485A-A7CC-235C57937FE2", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L).booleanValue());
	    			// Widget mode is set through the boolean value of the same -1 variant.
	    			MainFrm.set_Widget( new IDVariant(-1L).booleanValue() );
	    			MainFrm.DTTObj.AddAssignNewValue("F6B253F8-C221-485A-A7CC-235C57937FE2", "5F638995-E1FC-41EC-B2B8-C0DDB59600D3", MainFrm.Widget());
	    			IDArray v_IDA = null;
	    			MainFrm.DTTObj.AddAssign("FBBFA03D-850B-4043-8A60-42ABCB688D2F", "ida := new ()", "", v_IDA);
	    			v_IDA = new IDArray();
	    			MainFrm.DTTObj.AddAssignNewValue("FBBFA03D-850B-4043-8A60-42ABCB688D2F", "B1B173C4-8A10-4D85-80B5-5C06C3201AF9", v_IDA);
	    			MainFrm.DTTObj.AddSubProc("F426D1EC-0314-4651-B51D-93A4E12CEBE0", "ida.Add Value", "");
	    			MainFrm.DTTObj.AddParameter("F426D1EC-0314-4651-B51D-93A4E12CEBE0", "7F03362C-0AC3-4D73-9042-B0AF3BAC97AB", "Value", super.RUNTIMPARAME.getMAINID());
	    			// The search key is the single main ID taken from the runtime parameters,
	    			// wrapped in an array for the search criteria.
	    			v_IDA.add_Value(super.RUNTIMPARAME.getMAINID());
	    			ArraySearchCriteria v_ASC = null;
	    			MainFrm.DTTObj.AddAssign("4EE99EBB-7B08-4B9B-BDDE-682C21E439E5", "asc := Array Search Criteria.create (Funzioni, ida)", "", v_ASC);
	    			MainFrm.DTTObj.AddToken("4EE99EBB-7B08-4B9B-BDDE-682C21E439E5", "7F5E2D80-2179-41F9-9DB7-963AA62881E6", 589824, "Funzioni", new IDVariant(6L));
	    			MainFrm.DTTObj.AddToken("4EE99EBB-7B08-4B9B-BDDE-682C21E439E5", "B1B173C4-8A10-4D85-80B5-5C06C3201AF9", 1376256, "ida", v_IDA);
	    			// Criteria kind 6 corresponds to the "Funzioni" token logged just above. The
	    			// query is built from these criteria and bound to the same frame and database.
	    			v_ASC = ArraySearchCriteria.create(new IDVariant(6L), v_IDA, MainFrm, IMDB);
	    			MainFrm.DTTObj.AddAssignNewValue("4EE99EBB-7B08-4B9B-BDDE-682C21E439E5", "19E016D9-3032-4808-99D6-1FBCD0A8B471", v_ASC);
	    			DataQuery v_DQ = null;
	    			MainFrm.DTTObj.AddAssign("7FE81E76-BB94-4D7A-B03C-0204CE34B339", "dq := Data Query.create (asc)", "", v_DQ);
	    			MainFrm.DTTObj.AddToken("7FE81E76-BB94-4D7A-B03C-0204CE34B339", "19E016D9-3032-4808-99D6-1FBCD0A8B471", 1376256, "asc", v_ASC);
	    			v_DQ = DataQuery.create(v_ASC, MainFrm, IMDB);
	    			MainFrm.DTTObj.AddAssignNewValue("7FE81E76-BB94-4D7A-B03C-0204CE34B339", "233B89C3-FC1F-4F0F-AC9D-F3CC4F76424D", v_DQ);
	    			IDCollection v_RESULTS = null;
	    			MainFrm.DTTObj.AddAssign("4BF02647-D26F-43E3-8954-DA24785B5610", "results := dq.get Results ()", "", v_RESULTS);
	    			v_RESULTS = v_DQ.getResults();
	    			MainFrm.DTTObj.AddAssignNewValue("4BF02647-D26F-43E3-8954-DA24785B5610", "B98C0940-FEA5-4F64-A0DB-606EDD5B704C", v_RESULTS);
	    			MainFrm.DTTObj.AddIf("9A9D6505-8F80-4D8C-A378-CE87AE406D19", "IF results.Count () > 0", "");
	    			if(v_RESULTS != null)
	    				MainFrm.DTTObj.AddToken("9A9D6505-8F80-4D8C-A378-CE87AE406D19", "B98C0940-FEA5-4F64-A0DB-606EDD5B704C", 1376256, "results.Count ()", new IDVariant(v_RESULTS.Count()));
	    			// Count is compared as IDVariant values, so any positive count selects the
	    			// dashboard branch.
	    			if ( new IDVariant(v_RESULTS.Count()).compareTo( new IDVariant(0L), true ) > 0 )
	    			{
	    				MainFrm.DTTObj.EnterIf("9A9D6505-8F80-4D8C-A378-CE87AE406D19", "IF results.Count () > 0", "");
	    				MainFrm.DTTObj.AddSubProc("1094AF61-D21D-46ED-9136-EA2B18C4B226", "Cruscotto.show Cruscotto", "");
	    				((Cruscotto)MainFrm.GetForm(MyGlb.FRM_CRUSCOTTO, 0)).showCruscotto(new IDVariant(6L), v_RESULTS);
	    				MainFrm.DTTObj.AddAssign("6659C0D6-1590-4599-969E-6848FD76321E", "QPL Gap Formativo Data Query := dq", "", MainFrm.MainFrm.DATAQUERY);
	    				MainFrm.DTTObj.AddToken("6659C0D6-1590-4599-969E-6848FD76321E", "233B89C3-FC1F-4F0F-AC9D-F3CC4F76424D", 1376256, "dq", v_DQ);
	    				// The query is stored on the core frame only when results were found, so
	    				// an empty search leaves any earlier query in place.
	    				MainFrm.MainFrm.DATAQUERY = v_DQ;
	    				MainFrm.DTTObj.AddAssignNewValue("6659C0D6-1590-4599-969E-6848FD76321E", "FE90CC44-49A9-431A-9442-25DD4CAB8ACD", MainFrm.MainFrm.DATAQUERY);
	    			}
	    			else
	    			{
	    				MainFrm.DTTObj.EnterElse("FCA44E0F-2028-4981-A6DC-D09E15015F71", "ELSE", "", "9A9D6505-8F80-4D8C-A378-CE87AE406D19");
	    				IDVariant v_NOGAPINFFOME = new IDVariant(0, 5);
	    				MainFrm.DTTObj.AddAssign("DDABEC60-AC97-4E73-BF16-2C578A6CEB8F", "no Gap Info Found Message := C\"Nessun dato da visualizzare in corrispondenza della chiave di ricerca\"", "", v_NOGAPINFFOME);
	    				v_NOGAPINFFOME = new IDVariant("Nessun dato da visualizzare in corrispondenza della chiave di ricerca");
	    				MainFrm.DTTObj.AddAssignNewValue("DDABEC60-AC97-4E73-BF16-2C578A6CEB8F", "DEDC5679-62B8-41D6-A756-7E05BD8C8101", v_NOGAPINFFOME);
	    				MainFrm.DTTObj.AddSubProc("C5959FCD-8808-491E-B8BF-C268CEE91504", "QPL Gap Formativo.Message Box", "");
	    				MainFrm.DTTObj.AddParameter("C5959FCD-8808-491E-B8BF-C268CEE91504", "D9598504-8566-4FC2-8B04-5FBB13D3335D", "Message", v_NOGAPINFFOME);
	    				// With no results, the user gets an alert and no form is opened.
	    				MainFrm.set_AlertMessage(v_NOGAPINFFOME);
	    			}
	    			// The if-block is closed in the trace on both branches before the procedure
	    			// exit is logged.
	    			MainFrm.DTTObj.EndIfBlk("9A9D6505-8F80-4D8C-A378-CE87AE406D19");// End If 
	    			MainFrm.DTTObj.ExitProc("725B07C6-1529-46B5-8891-618675A03F27", "execute", "", 3, "Cruscotto Funzione");
	   				return _functionResult;
	   			}
	   			catch ( Exception _e )
	   			{
	   				MainFrm.DTTObj.AddException("725B07C6-1529-46B5-8891-618675A03F27", "execute", "", _e);
	   				MainFrm.ErrObj.ProcError("CruscottoFunzione","execute",_e);
	   				MainFrm.DTTObj.ExitProc("725B07C6-1529-46B5-8891-618675A03F27", "execute", "", 3, "Cruscotto Funzione");
	   				return  -1;
	   			}
	   		}
}

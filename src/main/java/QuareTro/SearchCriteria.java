/*
 * Models a search-criteria document with one Type property, built on the framework's IDDocument
 * base and described by static metadata that is built once on first request. A new instance must
 * get its main form and IMDB through SetMainFrm, which allocates the property storage and runs the
 * metadata initializer; most other members read that main form or pass straight to the base class.
 * CreateSearchCriteria builds this class directly unless SetClassName has named a class for the
 * application or one of its components to create. getGapPropertyIndex maps the Type value to a
 * GapAnalysis property index and logs each step through the main form's DTTObj tracing calls.
 */
package QuareTro;

import NESToolbox.DevTools;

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


public class SearchCriteria extends IDDocument {
    /**
     * Set on the first effective SetMainFrm call and never replaced; while it is null the helper
     * getters return null and RefreshUI does nothing.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced on each SetMainFrm call that passes the change test, so it can grow to a larger
     * IMDB while MainFrm stays fixed.
     */
    private IMDBObj IMDB;
    /**
     * Class name CreateSearchCriteria should build instead of this class; null means construct
     * SearchCriteria directly. Shared by all instances and written only through SetClassName.
     */
    private static String ClassName = null;
    // Identifiers for all properties, collections, etc.
    public static int SEARCHCRITER_TYPE = 1;
    public static int MAX_VARS = 1;     // Size that will be allocated for properties
    public static int BASE_VARS = 0;  // Base number
    public static int BASE_COLLS = 0;   // Base number
    private static DOMDObj MDOSearchCriteria = null;    // MetaData Object


  

    public IDVariant getTYPE() {
        return GetPropDirect(SEARCHCRITER_TYPE);
    }

    public void setTYPE(IDVariant NewValue) {
            ChangePropDirect(SEARCHCRITER_TYPE, NewValue, false);
    }

    public static void ImdbInit(IMDBObj IMDB){
    }
  
    public SearchCriteria() {
    }
    
    /**
     * SetMainFrm is called only when a form is given, so with a null form aVars stays unallocated
     * until SetMainFrm is called later.
     */
    public SearchCriteria(MyWebEntryPoint w,IMDBObj imdb) {
        if (w != null)
            SetMainFrm(w,imdb);
    }
    
    // This should be the 1st method to be called on any new instance of Search Criteria, because it initializes MainFrm
    // and aVars
    @Override
    public void SetMainFrm(Object mainfrm,Object imdb) {            
        // We need to additionally propagate MainFrm if IMDB has been completed
        boolean IMDBChanged = (imdb == null ? false : ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())));
        // The block runs on the first call, or later when a larger IMDB arrives: with a current
        // DBSize of 3 and a new one of 5, IMDBChanged is true. An equal or smaller size, or a null
        // imdb, makes a repeat call do nothing.
        if ((MainFrm == null) || IMDBChanged) {
            // MainFrm keeps its first value; later passes through this block only replace IMDB and
            // re-propagate.
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // Storage is allocated once, MAX_VARS + BASE_VARS = 1 + 0 = 1 slot, and
            // MyMDOInit.Initialize runs only with that first allocation.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // We need to set the MainFrm of each collection
            DOMDObj MD = GetMD();
            // Collection indexes start at 1; the metadata declares zero collections, so for this
            // class the loop body does not run.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }     
            // The base class gets the raw arguments, and only when this block runs.
            super.SetMainFrm(mainfrm,imdb);
        }
    }

    // Request for the main frm object
    public Object GetMainFrm() {return MainFrm;}

    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) return MainFrm.DocHelper; else return null;
    }
    
    public Object GetIMDB() {return IMDB;}

    /**
     * Only raises the main form's refresh flag; with no main form the request is dropped.
     */
    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    public LinkedList GetModifiedList() {
        if (MainFrm != null) return MainFrm.DOModifiedList; else return null;
    }
    
    public HashMap GetSchemaCache() {
        if (MainFrm != null) return MainFrm.SchemaCache; else return null;
    }
    
    @Override
    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }
    
    // Class methods
    public static synchronized DOMDObj GetDOMD_SearchCriteria(){
		// Every instance shares one metadata object; the method is synchronized so that concurrent
		// first calls build it only once.
		if (MDOSearchCriteria != null) return MDOSearchCriteria;
		MDOSearchCriteria = new DOMDObj();
		MDOSearchCriteria.ObjTag = "SearchCriteria";
		MDOSearchCriteria.ObjGUID = "5F933F51-550F-4FFB-A077-57382AB3D13A";
		MDOSearchCriteria.UIName = "Search Criteria";
		MDOSearchCriteria.Services = 0;
		MDOSearchCriteria.BaseProps = 0;
		MDOSearchCriteria.BaseOtherProps = 0;
		MDOSearchCriteria.BaseColls = 0;
		// One property is declared, at index 1, matching SEARCHCRITER_TYPE.
		MDOSearchCriteria.SetNumProp(1);
		MDOSearchCriteria.SetNumOtherProp(0);
		com.progamma.doc.DOMDProp MDP = new com.progamma.doc.DOMDProp();
		MDOSearchCriteria.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "TYPE";
		MDP.Name = "Type";
		MDP.UIName = "Type";
		MDP.GUID = "889C7511-41CB-459C-B6A9-5E320810CA1F";
		// Label and value pairs for Type, for example "Employee" with 2 and "Funzioni" with 6;
		// these values are the cases that getGapPropertyIndex switches on.
		MDP.Domain = "\"Situation\",\"0\",\"Not Ok -DELETE\",\"1\",\"Employee\",\"2\",\"TF\",\"3\",\"Company OBSOLETE\",\"4\",\"Employee Type\",\"5\",\"Funzioni\",\"6\"";
		MDP.DataType = 1;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		// Zero collections, which is why the loop in SetMainFrm has nothing to visit.
		MDOSearchCriteria.SetNumColl(0);
		return MDOSearchCriteria;
	}

    public DOMDObj GetMD(){
	    // Each call passes the shared metadata to IOTConnector.InitMetadata with the current main
	    // form before returning it.
	    DOMDObj md = GetDOMD_SearchCriteria();
	    IOTConnector.InitMetadata(GetMainFrm(), md);
	    return md;
	}

    public DOMDObj GetMD(String ClassName){
	    try {
	        // Metadata for another class comes from MyMDOInit; any exception is printed to stderr
	        // and turns into null.
	        return MyMDOInit.GetMetaData(ClassName);
	    } catch (Exception e) {
	        System.err.println("[SearchCriteria.GetMD] Exception while computing MetaData: " + e);
	        return null;
	    }
	}
	public IDDocument CreateDocument(String ClassName){
	    try {
	        // MyMDOInit is tried first and the main form's own factory only when it returns null;
	        // the new document then receives this document's main form and IMDB. Exceptions are
	        // printed and give null.
	        IDDocument d = MyMDOInit.CreateDocument(ClassName);
	        if (d == null && MainFrm != null)  d = MainFrm.CreateDocument(ClassName);
	        d.SetMainFrm(MainFrm,IMDB);
	        return d;
	    } catch (Exception e) {
	        System.err.println("[SearchCriteria.CreateDocument] Exception while creating document: " + e);
	        return null;
	    }
	}

    @Override
    public void InitDefaults(){
		super.InitDefaults();
		
	}
    
    @Override
    public void Init() throws Exception {
        // Defaults are set before MDOInit.Init runs on this document.
        InitDefaults();
        MDOInit.Init(this);
    }

    @Override
    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        
        // Index 1 is routed through setTYPE; every other index goes to the base class.
        if (Idx == SEARCHCRITER_TYPE)
            setTYPE(NewValue);
        else
            super.SetPropByIndex(Idx, NewValue);
    }       
    // OtherProps                                                      
    @Override
    public Object GetOtherPropByIndex(int Idx) {       
        // No other properties are declared, so every index falls through to the base class.
        switch(Idx) {
            default:
                return super.GetOtherPropByIndex(Idx);
        }
    }

    // Other methods..
    @Override
    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        
        switch(Idx) { 
            default:
                super.SetOtherPropByIndex(Idx, NewValue);
        }
    }

    // Collection
    @Override
    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }

   
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){                        
        return;
    }

    @Override
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {      
        String SqlText[] = new String[6];
        if (SqlText[0] == null) {
          super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
          return;
        }
        StringBuffer SQL = new StringBuffer();
        // Joins the six fragments in order. After the master-table fragment at index 2, the dummy
        // document's OnSQLQuery may supply an extra condition, added with " where " when that
        // fragment is empty and with " and " otherwise; an empty fragment 2 and condition "x=1"
        // append " where x=1".
        for (int i = 0; i <= 5; i++) {
          if (SqlText[i] != null) {
            SQL.append(SqlText[i]);
            if (i == 2) {                                  // when we get the "master table" clause,
                IDVariant AddWC = new IDVariant();         // we ask for further where clauses to be
                DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
                                 new IDVariant(2L), AddWC);      // added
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

    
    public void InternalValidate(int Reason, IDVariant bError) {
          // Validation, with its reason code and error flag, is handled entirely by MDOInit.
          MDOInit.InternalValidate(this, Reason, bError);
    }

    // Class methods
    public String GetDBExpr(int PropIdx) {

        // With only a default case, every property index yields an empty string.
        switch(PropIdx){
            default: return "";   
        }
    }

    public static SearchCriteria CreateSearchCriteria() {
        // With no form and IMDB the instance has no main form; if ClassName is null, SetMainFrm
        // must be called before use.
        return CreateSearchCriteria(null,null);
    }

    public static SearchCriteria CreateSearchCriteria(Object mainfrm,Object imdb) {
        return CreateSearchCriteria(mainfrm,imdb,null);
    }

    public static SearchCriteria CreateSearchCriteria(Object mainfrm,Object imdb, Object mainfrmCF) {
        SearchCriteria newobj = null;
        // Without a configured class name the factory constructs this class directly and skips the
        // application lookup.
        if (ClassName == null) {
            newobj = new SearchCriteria((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
            return newobj;
        }
        // mainfrmCF is used only when mainfrm is null; if both are null while ClassName is set,
        // the method returns null.
        if (mainfrm == null) 
            mainfrm = mainfrmCF;
        if (mainfrm != null) {
            IWebEntryPoint app = (IWebEntryPoint)((IWebEntryPoint)mainfrm).GetApplication();
            // A name without a dot is created by the application itself; "Comp.Crit" is split into
            // namespace "Comp", whose component creates "Crit". The result is cast to
            // SearchCriteria, so the named class must be this class or a subclass.
            if (ClassName.lastIndexOf('.') == -1) {
                // Default package
                newobj = (SearchCriteria)app.CreateDocument(ClassName);
            } else {
                // Use the NameSpace to know the relevant Component
                String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);    
                if (cmp != null) {
                    newobj = (SearchCriteria)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                } else {
                    // A missing component is logged to DTTObj with the class name as a parameter,
                    // and null is returned.
                    app.getDTTObj().AddMsg(1,"",191,"CreateSearchCriteria", "Can't find component " + CompNameSpace + " while handling SearchCriteria class factory");
                    app.getDTTObj().AddParameter("","","ClassName",ClassName);
                }
            }       
        }
        return newobj;
    }
    
    /**
     * Synchronized setter; the new name affects every later CreateSearchCriteria call in all
     * threads.
     */
    public static synchronized void SetClassName(String cn) {
        ClassName = cn;
    }
    
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_SearchCriteria();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        // The property metadata is shared by all instances, so the write is done under a lock on
        // that property object.
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }
    
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        // OnShow receives the form name as a variant it may change; an empty name after the call
        // means no form opens and null is returned.
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }  
    
    public static boolean IsMyInstance(Object obj) { 
         return (obj instanceof SearchCriteria);
    }

    public static String GetClassName(boolean FullName) {
        // FullName gives "QuareTro.SearchCriteria". Otherwise the package prefix is removed
        // when Glb.ClassWithPackage reports one, giving "SearchCriteria".
        return (FullName ? SearchCriteria.class.getName() : (Glb.ClassWithPackage(SearchCriteria.class) ?
            SearchCriteria.class.getName().substring(SearchCriteria.class.getPackage().getName().length() + 1) : SearchCriteria.class.getName()));
    }

    // Returns the Ids on which the operation has to be performed (currently always null)
    public IDArray getIds(){
	StringBuffer sWhere = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount=0;
		// When EnterProc returns false, the method ends with null before any further tracing.
		if (!MainFrm.DTTObj.EnterProc("F6BFBC97-4672-4326-A577-BD1EF0665513", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", 2, "Search Criteria")) return null;
		IDArray v_IDS = null;
			// Each step is mirrored by trace calls keyed by fixed identifiers: AddAssign records
			// the value before the assignment and AddAssignNewValue records it after.
			MainFrm.DTTObj.AddAssign("95D2B151-9F63-41F7-8C42-BE7565A5520D", "IDs := null   ","",v_IDS);
			// The result is null on every path.
			v_IDS = null;
			MainFrm.DTTObj.AddAssignNewValue("95D2B151-9F63-41F7-8C42-BE7565A5520D","60856410-B65B-4CE5-80D6-2C253545B374",v_IDS);
			MainFrm.DTTObj.AddReturn("01BA8807-2FD4-4BBA-BB1E-49C53E37C713","RETURN IDs","",v_IDS);
		MainFrm.DTTObj.ExitProc("F6BFBC97-4672-4326-A577-BD1EF0665513", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", 2, "Search Criteria");
		return v_IDS;
	} catch (Exception ex) {
	// On an exception, the error is traced and passed to ErrObj.ProcError, the procedure trace is
	// closed, and null is returned.
	MainFrm.DTTObj.AddException("F6BFBC97-4672-4326-A577-BD1EF0665513", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", ex);
        MainFrm.ErrObj.ProcError("SearchCriteria", "getIds", ex);
	MainFrm.DTTObj.ExitProc("F6BFBC97-4672-4326-A577-BD1EF0665513", "get Ids", "Returns the collection of IDDocument objects corresponding to the criteria", 2, "Search Criteria");
	return null;
	}
	}	
// This method returns the correct GapAnalysis property index to check for a given type

	public IDVariant getGapPropertyIndex(){
	StringBuffer sWhere = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount=0;
		// When EnterProc returns false, an empty IDVariant is returned without switching on Type.
		if (!MainFrm.DTTObj.EnterProc("D9A4B96C-056A-4C7F-AE1D-4486AEDBCED7", "get Gap Property Index", "Returns the GapAnalysis property index for the given Type", 2, "Search Criteria")) return new IDVariant();
		GapAnalysis v_GA = null;
			MainFrm.DTTObj.AddAssign("2DB45BEF-E0EF-4918-9415-1656B34C5C74", "ga := new ()","",v_GA);
			// The GapAnalysis instance only supplies values for the trace tokens; the returned
			// index comes from static GapAnalysis constants.
			v_GA = new GapAnalysis(MainFrm,IMDB);
			MainFrm.DTTObj.AddAssignNewValue("2DB45BEF-E0EF-4918-9415-1656B34C5C74","95F93A72-D97B-4663-AF43-CA126C0002AF",v_GA);
		// This initial value is returned for Type 1, Type 4 and any value outside 0 to 6, since
		// those paths assign nothing.
		IDVariant v_PROPERTINDEX = new IDVariant(0,1);
			MainFrm.DTTObj.AddSwitch("676BB390-A957-4B9A-AED7-3383B468E5F1", "SWITCH (Type)","");
			MainFrm.DTTObj.AddToken("676BB390-A957-4B9A-AED7-3383B468E5F1", "889C7511-41CB-459C-B6A9-5E320810CA1F", 1376256, "Type", getTYPE());
				// Type 0 maps to GAPANALYSIS_STATUS, 2 to GAPANALYSIS_IDEMPLOYEE, 3 to
				// GAPANALYSIS_IDTF, 5 to -555 and 6 to GAPANALYSIS_IDFUNZIONE.
				switch(getTYPE().intValue()){
				case 0:
					MainFrm.DTTObj.EnterSwitch("003D8650-3B47-403F-B97B-455492A0FE0B", "CASE Situation:","");
						MainFrm.DTTObj.AddAssign("CBB3B734-2CBC-43DA-BA03-5D6F46BAFB57", "property Index := ga.To Property Index (ga.Status)","",v_PROPERTINDEX);
						if(v_GA!=null)MainFrm.DTTObj.AddToken("CBB3B734-2CBC-43DA-BA03-5D6F46BAFB57", "95F93A72-D97B-4663-AF43-CA126C0002AF", 1376256, "ga.To Property Index (ga.Status)", new IDVariant(GapAnalysis.GAPANALYSIS_STATUS));
						if(v_GA!=null)MainFrm.DTTObj.AddToken("CBB3B734-2CBC-43DA-BA03-5D6F46BAFB57", "95F93A72-D97B-4663-AF43-CA126C0002AF", 1376256, "ga.Status", v_GA.getSTATUS());
						v_PROPERTINDEX = new IDVariant(GapAnalysis.GAPANALYSIS_STATUS);
						MainFrm.DTTObj.AddAssignNewValue("CBB3B734-2CBC-43DA-BA03-5D6F46BAFB57","1E6EBBBA-D410-4D5B-9535-D6FD92FDBF43",v_PROPERTINDEX);
					break;
				case 1:
					break;
				case 2:
					MainFrm.DTTObj.EnterSwitch("35D2AD6E-F03A-4489-B434-CE08878F6025", "CASE Employee:","");
						MainFrm.DTTObj.AddAssign("0B43EED6-4DDF-465E-AD42-ECA81E91B817", "property Index := ga.To Property Index (ga.ID Employee)","",v_PROPERTINDEX);
						if(v_GA!=null)MainFrm.DTTObj.AddToken("0B43EED6-4DDF-465E-AD42-ECA81E91B817", "95F93A72-D97B-4663-AF43-CA126C0002AF", 1376256, "ga.To Property Index (ga.ID Employee)", new IDVariant(GapAnalysis.GAPANALYSIS_IDEMPLOYEE));
						if(v_GA!=null)MainFrm.DTTObj.AddToken("0B43EED6-4DDF-465E-AD42-ECA81E91B817", "95F93A72-D97B-4663-AF43-CA126C0002AF", 1376256, "ga.ID Employee", v_GA.getIDEMPLOYEE());
						v_PROPERTINDEX = new IDVariant(GapAnalysis.GAPANALYSIS_IDEMPLOYEE);
						MainFrm.DTTObj.AddAssignNewValue("0B43EED6-4DDF-465E-AD42-ECA81E91B817","1E6EBBBA-D410-4D5B-9535-D6FD92FDBF43",v_PROPERTINDEX);
					break;
				case 3:
					MainFrm.DTTObj.EnterSwitch("E5554EFA-C845-43FC-AAC0-19884CD6E88D", "CASE TF:","");
						MainFrm.DTTObj.AddAssign("C722FC95-B6F6-4EE0-BC1F-F3B173CA394C", "property Index := ga.To Property Index (ga.ID TF)","",v_PROPERTINDEX);
						if(v_GA!=null)MainFrm.DTTObj.AddToken("C722FC95-B6F6-4EE0-BC1F-F3B173CA394C", "95F93A72-D97B-4663-AF43-CA126C0002AF", 1376256, "ga.To Property Index (ga.ID TF)", new IDVariant(GapAnalysis.GAPANALYSIS_IDTF));
						if(v_GA!=null)MainFrm.DTTObj.AddToken("C722FC95-B6F6-4EE0-BC1F-F3B173CA394C", "95F93A72-D97B-4663-AF43-CA126C0002AF", 1376256, "ga.ID TF", v_GA.getIDTF());
						v_PROPERTINDEX = new IDVariant(GapAnalysis.GAPANALYSIS_IDTF);
						MainFrm.DTTObj.AddAssignNewValue("C722FC95-B6F6-4EE0-BC1F-F3B173CA394C","1E6EBBBA-D410-4D5B-9535-D6FD92FDBF43",v_PROPERTINDEX);
					break;
				case 4:
					break;
				case 5:
					{
						MainFrm.DTTObj.EnterSwitch("9C1D13E9-2B07-48FD-AABD-1070B7B05C6F", "CASE Employee Type:","");
							MainFrm.DTTObj.AddSubProc("02C61B0E-8D59-40F4-A699-2CAB242FB114", "Dev Tools.To Be Reviewed","");
			// Before the assignment, the Type 5 path calls DevTools.ToBeReviewed with the toolbox
			// object's main form and IMDB.
			DevTools.ToBeReviewed(new IDVariant("idTipoDipendente is a temp trick to know we are in EmployeeType case"),MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
						MainFrm.DTTObj.AddAssign("25E8BAA2-6127-4D91-9BA1-867B614F0EB0", "property Index := id Tipo Dipendente Fictious Property Index", "",v_PROPERTINDEX);
						MainFrm.DTTObj.AddToken("25E8BAA2-6127-4D91-9BA1-867B614F0EB0", "2C1E59EB-4224-496D-80A0-D03FABDCD237", 589824, "id Tipo Dipendente Fictious Property Index", new IDVariant(-555L));
							// Type 5 returns the fixed value -555 rather than a GapAnalysis
							// constant.
							v_PROPERTINDEX = new IDVariant(-555L);
							MainFrm.DTTObj.AddAssignNewValue("25E8BAA2-6127-4D91-9BA1-867B614F0EB0","1E6EBBBA-D410-4D5B-9535-D6FD92FDBF43",v_PROPERTINDEX);
					// This break inside the braces still leaves the switch, so Type 5 does not run
					// into case 6.
					break;
				}
				case 6:
					MainFrm.DTTObj.EnterSwitch("6404A0CC-3A64-4B3B-B206-FACA1D5F7C43", "CASE Funzioni:","");
						MainFrm.DTTObj.AddAssign("9ACC0ADA-B25F-47AC-A967-8F8173F2E925", "property Index := ga.To Property Index (ga.ID Funzione)","",v_PROPERTINDEX);
						if(v_GA!=null)MainFrm.DTTObj.AddToken("9ACC0ADA-B25F-47AC-A967-8F8173F2E925", "95F93A72-D97B-4663-AF43-CA126C0002AF", 1376256, "ga.To Property Index (ga.ID Funzione)", new IDVariant(GapAnalysis.GAPANALYSIS_IDFUNZIONE));
						if(v_GA!=null)MainFrm.DTTObj.AddToken("9ACC0ADA-B25F-47AC-A967-8F8173F2E925", "95F93A72-D97B-4663-AF43-CA126C0002AF", 1376256, "ga.ID Funzione", v_GA.getIDFUNZIONE());
						v_PROPERTINDEX = new IDVariant(GapAnalysis.GAPANALYSIS_IDFUNZIONE);
						MainFrm.DTTObj.AddAssignNewValue("9ACC0ADA-B25F-47AC-A967-8F8173F2E925","1E6EBBBA-D410-4D5B-9535-D6FD92FDBF43",v_PROPERTINDEX);
					break;
			}
		// The trace's switch block is closed on every path, including when no case matched.
		MainFrm.DTTObj.EndSwitchBlk("676BB390-A957-4B9A-AED7-3383B468E5F1");
		MainFrm.DTTObj.AddReturn("B5B0FDA7-4FDA-42FD-AA8D-74E1914923B4","RETURN property Index","",v_PROPERTINDEX);
		MainFrm.DTTObj.ExitProc("D9A4B96C-056A-4C7F-AE1D-4486AEDBCED7", "get Gap Property Index", "Returns the GapAnalysis property index for the given Type", 2, "Search Criteria");
		return v_PROPERTINDEX;
	} catch (Exception ex) {
	// On an exception the error is traced and reported, the procedure trace is closed, and an
	// empty IDVariant is returned instead of an index.
	MainFrm.DTTObj.AddException("D9A4B96C-056A-4C7F-AE1D-4486AEDBCED7", "get Gap Property Index", "Returns the GapAnalysis property index for the given Type", ex);
        MainFrm.ErrObj.ProcError("SearchCriteria", "getGapPropertyIndex", ex);
	MainFrm.DTTObj.ExitProc("D9A4B96C-056A-4C7F-AE1D-4486AEDBCED7", "get Gap Property Index", "Returns the GapAnalysis property index for the given Type", 2, "Search Criteria");
	return new IDVariant();
	}
	}
}

/*
 * Defines a document object for a reference record that links two assets in EVA_REFERENCES, adding
 * three properties (code, description, status) read from CES_ANAGRAFICA on top of the inherited
 * Riferimento fields. Static metadata is built once and cached, and SetMainFrm binds an instance
 * to an entry point and memory repository before its property storage is used. A configurable
 * class name lets the static factory create the document through another class or component. The
 * master query, the two static loaders and GetDBExpr all join EVA_REFERENCES (alias A) to
 * CES_ANAGRAFICA (alias B) with the same column mapping. The lifecycle hooks draw new reference
 * IDs: OnInit from the SW9_SEQUENCES row, BeforeSave from the table maximum, and AfterSave writes
 * that maximum plus one back to the sequence row.
 */
package QuareTro;

import QappCore.Riferimento;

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
 * 'Riferimento TF TF' doc object
 */

public class RiferimentoTFTF extends Riferimento {
    /**
     * Entry point for this instance; SetMainFrm assigns it only while it is still null, so the
     * first binding wins. Most accessors below return null while it is unset, and the generated
     * procedures dereference it without a check.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Memory repository; unlike MainFrm it is replaced by SetMainFrm whenever a larger one (by
     * DBSize) is offered.
     */
    private IMDBObj IMDB;
	/**
	 * Class name used by CreateRiferimentoTFTF to redirect creation; null means instances are
	 * built directly with the constructor.
	 */
	private static String ClassName = null;

	/**
	 * Property indices start after the BASE_VARS slots inherited from the base document, so the
	 * three own properties take 11, 12 and 13; the same numbers are written into the metadata
	 * Index fields below.
	 */
	public static int RIFERIMETFTF_CODICE        = 11;
	public static int RIFERIMETFTF_DESCRIPTION   = 12;
	public static int RIFERIMETFTF_ATTIVO        = 13;
	/**
	 * Number of properties this class adds; SetMainFrm sizes the value array as MAX_VARS +
	 * BASE_VARS, which is 3 + 10 = 13 entries.
	 */
	public static int MAX_VARS   = 3;
	public static int BASE_VARS  = 10;
	/**
	 * Matches the BaseColls value stored in the metadata.
	 */
	public static int BASE_COLLS = 1;

    /**
     * The getters and setters go straight to the value storage by index; the false flag is passed
     * the same way for all three setters.
     */
    public IDVariant getCODICE() {
        return GetPropDirect(RIFERIMETFTF_CODICE);
    }
    public void setCODICE(IDVariant NewValue) {
        ChangePropDirect(RIFERIMETFTF_CODICE,NewValue,false);
    }
    public IDVariant getDESCRIPTION() {
        return GetPropDirect(RIFERIMETFTF_DESCRIPTION);
    }
    public void setDESCRIPTION(IDVariant NewValue) {
        ChangePropDirect(RIFERIMETFTF_DESCRIPTION,NewValue,false);
    }
    public IDVariant getATTIVO() {
        return GetPropDirect(RIFERIMETFTF_ATTIVO);
    }
    public void setATTIVO(IDVariant NewValue) {
        ChangePropDirect(RIFERIMETFTF_ATTIVO,NewValue,false);
    }
    public static void ImdbInit(IMDBObj IMDB) {

    }
	
	/**
	 * Leaves the instance unbound: no entry point, repository or value array is set until
	 * SetMainFrm is called.
	 */
	public RiferimentoTFTF() {
	
	}
	/**
	 * Binds only when an entry point is given; with null the object stays as the no-argument
	 * constructor leaves it.
	 */
	public RiferimentoTFTF(MyWebEntryPoint w,IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w,imdb);
        }	
	}	   

	
	/**
	 * Binds the document to an entry point and repository, rebinding its collections and the base
	 * class. The body runs on the first call, or later when a repository is offered that is new or
	 * larger than the current one.
	 */
	public void SetMainFrm(Object mainfrm,Object imdb) {
		boolean IMDBChanged = false;
		if (imdb != null) {
			// A null imdb never counts as a change, so a later call with a null repository does
			// nothing once MainFrm is set.
			IMDBChanged = IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize();
		}
        if (MainFrm == null || IMDBChanged) {
	        if (MainFrm == null)
            	MainFrm = (MyWebEntryPoint)mainfrm; // set only if null
            IMDB      = (IMDBObj)imdb;    // always set
            // The value array and MyMDOInit initialisation happen once per instance, on the first
            // binding, and are not redone on a rebind.
            if (aVars == null) {
		    	aVars = new IDVariant[MAX_VARS + BASE_VARS];
		        MyMDOInit.Initialize(this);
        	}
        	// Collections are rebound to the new repository; the metadata built in
        	// GetDOMD_RiferimentoTFTF declares zero collections.
        	DOMDObj MD = GetMD();           
            for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				// The collections get the imdb argument as passed, before it is overwritten below.
				c.set_imdb    (imdb);
            }                             
            // The base class is bound to the entry point and repository held by the QappCore
            // object of this instance's MainFrm, not to the arguments; this needs MainFrm to be
            // set by this point.
            mainfrm = MainFrm.QappCoreObject.MainFrm; 
            imdb    = MainFrm.QappCoreObject.IMDB; 
            super.SetMainFrm(mainfrm,imdb);
        }
	}
    public Object GetMainFrm() { return MainFrm; }
    /**
     * Returns null while no entry point is bound.
     */
    public IDDocHelper GetDocHelper() { return MainFrm!=null?MainFrm.DocHelper:null; }	
	
	public Object GetIMDB() {
		return IMDB;
	}
	/**
	 * Requests a UI refresh through the entry point flag; without an entry point it does nothing.
	 */
	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);		
	}
	/**
	 * The modified-documents list and the schema cache below are owned by the entry point and
	 * shared by every document bound to it.
	 */
	public LinkedList GetModifiedList() {
		return MainFrm!=null?MainFrm.DOModifiedList:null;
	}
	
	public HashMap GetSchemaCache() {
		return MainFrm!=null?MainFrm.SchemaCache:null;
	}		
    /**
     * Delegates to the base class with the same Open flag.
     */
    public IDConnection GetDBObj(boolean Open) {
    	return super.GetDBObj(Open);
    }
	
    /**
     * Cached metadata shared by all instances, created on first request by
     * GetDOMD_RiferimentoTFTF.
     */
    private static DOMDObj MDORiferimentoTFTF = null;
    
    /**
     * Builds the class metadata once and returns the same object on later calls; the method is
     * synchronized so concurrent first callers build it only once.
     */
    public synchronized static DOMDObj GetDOMD_RiferimentoTFTF() {
        if (MDORiferimentoTFTF != null) {
			return MDORiferimentoTFTF;
        }
        MDORiferimentoTFTF = new DOMDObj();
		MDORiferimentoTFTF.ObjTag = "RiferimentoTFTF";
		MDORiferimentoTFTF.ObjGUID = "5E32738E-39D8-428F-AB43-E8B68EE855A2";
		MDORiferimentoTFTF.UIName = "Riferimento TF TF";
		MDORiferimentoTFTF.Services = 0;
		// BaseProps, BaseOtherProps and BaseColls repeat the BASE_VARS, MAX_VARS and BASE_COLLS
		// constants of this class.
		MDORiferimentoTFTF.BaseProps = 10;
		MDORiferimentoTFTF.BaseOtherProps = 3;
		MDORiferimentoTFTF.BaseColls = 1;
		// Links the inherited Riferimento metadata; any exception is swallowed, leaving BaseMD
		// unset while the rest is still built.
		try {
	        	MDORiferimentoTFTF.BaseMD = QappCore.MyMDOInit.GetMetaData("Riferimento");
	        } catch(Exception e) {} 
	         
		// Three own properties occupy metadata slots 1 to 3, while their Index fields carry the
		// document indices 11 to 13.
		MDORiferimentoTFTF.SetNumProp(3);
		MDORiferimentoTFTF.SetNumOtherProp(0);
        DOMDProp MDP = new DOMDProp();
        MDORiferimentoTFTF.SetProp(1,MDP);
        MDP.Index = 11;
        MDP.ObjTag = "CODICE";
        MDP.Name = "Codice";
        MDP.UIName = "Codice";
        MDP.GUID = "AF1C2BEB-87E1-48FE-8C68-A1A2131E7A20";
        MDP.DataType = 5;
        // CODICE and ATTIVO allow 50 characters and DESCRIPTION allows 500.
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDORiferimentoTFTF.SetProp(2,MDP);
        MDP.Index = 12;
        MDP.ObjTag = "DESCRIPTION";
        MDP.Name = "Description";
        MDP.UIName = "Description";
        MDP.GUID = "C9F0F996-8902-4C82-BC2A-17B6BDDD63B5";
        MDP.DataType = 5;
        MDP.MaxLength = 500;
        MDP.vScale = 0;
        MDP = new DOMDProp();
        MDORiferimentoTFTF.SetProp(3,MDP);
        MDP.Index = 13;
        MDP.ObjTag = "ATTIVO";
        MDP.Name = "Attivo";
        MDP.UIName = "Attivo";
        MDP.GUID = "9E10EC16-3110-45B5-9E59-FC019F1D3C52";
        // The domain pairs display labels with stored codes 1, 2, 3 and 9; the load queries keep
        // only rows whose status is 1, labelled as active and in service here.
        MDP.Domain = "\"Attivo - In Servizio\",\"1\",\"In manutenzione\",\"2\",\"In prova\",\"3\",\"Dismesso\",\"9\"";
        MDP.DataType = 1;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        
        // No collections, so the collection loop in SetMainFrm has nothing to rebind for this
        // metadata.
        MDORiferimentoTFTF.SetNumColl(0);
		return MDORiferimentoTFTF;
        
    }
   
    	
    /**
     * Each call returns the shared metadata after passing it, with the current entry point, to
     * IOTConnector.InitMetadata.
     */
    public DOMDObj GetMD() {
      	final DOMDObj md = GetDOMD_RiferimentoTFTF();
		IOTConnector.InitMetadata(GetMainFrm(),md);
		return md; 
    } 

 
	/**
	 * Looks up metadata for another class by name; any failure is printed to standard error and
	 * yields null.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception _e) {
        	System.err.println("[RiferimentoTFTF.GetMD] Exception while computing MetaData: "+_e);
        	return null;
        }
	}	
	
	/**
	 * Creates a document by class name through MyMDOInit, falling back to the entry point's
	 * factory when the first returns null and an entry point is bound.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
           	IDDocument d = MyMDOInit.CreateDocument(ClassName);				
			if (d == null && MainFrm != null) {
				d = MainFrm.CreateDocument(ClassName);
			}			
			// The new document is bound to the same entry point and repository as this one; if
			// neither factory produced a document, this call throws and the catch returns null.
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		} catch (Exception e) {
        	System.err.println("[RiferimentoTFTF.CreateDocument] Exception while creating document: "+e);        	
        	return null;
		}
	}	
 
    public void InitDefaults() {
		super.InitDefaults();
		
    }

  	/**
  	 * Defaults are applied before MDOInit.Init runs, so the initialisation sees the default
  	 * values.
  	 */
  	public void Init() throws java.lang.Exception {
        InitDefaults();
        MDOInit.Init(this);
  	}   
  
    /**
     * Routes the three own indices to their setters and every other index to the base class; for
     * example Idx 12 calls setDESCRIPTION, Idx 5 goes to super.
     */
    public void SetPropByIndex(int Idx,IDVariant NewValue) {
        if (Idx==RIFERIMETFTF_CODICE) { 
			setCODICE(NewValue); 
		} else 
		if (Idx==RIFERIMETFTF_DESCRIPTION) { 
			setDESCRIPTION(NewValue); 
		} else 
		if (Idx==RIFERIMETFTF_ATTIVO) { 
			setATTIVO(NewValue); 
		} else
		super.SetPropByIndex(Idx,NewValue);
	}   
	

    public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}
	public void SetOtherPropByIndex(int Idx,Object NewValue) {
		super.SetOtherPropByIndex(Idx,NewValue);
	}	
    public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}	
    /**
     * Fills six SQL parts (select list, from, where and three empty parts), the master table alias
     * and the column-to-property order; SqlText needs room for six entries.
     */
    public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment) {
		StringBuffer SQL = new StringBuffer();
		SQL.append("select ");
		// The select aliases are short column labels; the nine columns come in the same order as
		// the nine ColAssignment entries below.
		SQL.append("  B.COD_CESPITE as RECOCESPCODE, ");
		SQL.append("  B.DESCR_CESPITE as RECOCESPDESC, ");
		SQL.append("  B.ID_STATO_CESPITE as RECCESIDSTCE, ");
		SQL.append("  A.ID_EVA_REFERENCES as RECORIDRIFER, ");
		SQL.append("  A.ID_EVA_REFERENCE_TYPES as RECOIDTIPRIF, ");
		SQL.append("  A.ID_EVENTO as RECORIFIDSOU, ");
		SQL.append("  A.ID_FOR_ALL as RECORIFIDDES, ");
		SQL.append("  A.ID_CONTATTO as RECORIFIDCON, ");
		SQL.append("  A.IS_MODELLO as RECORIFISMOD ");
		SqlText[0] = SQL.toString();
		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  EVA_REFERENCES A, ");
		SQL.append("  CES_ANAGRAFICA B ");
		SqlText[1] = SQL.toString();
		SQL = new StringBuffer();
		// Joins each reference to the asset named by ID_EVENTO and excludes model rows (IS_MODELLO
		// = 'N').
		SQL.append("where (B.ID_CESPITE = A.ID_EVENTO) ");
		SQL.append("and   (A.IS_MODELLO = 'N') ");
		SqlText[2] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();
		// Alias A marks EVA_REFERENCES as the master table; CES_ANAGRAFICA (B) only supplies the
		// three display columns.
		MasterTableAlias.set(new IDVariant("A"));

        // Position in this list matches position in the select list: the first column,
        // B.COD_CESPITE, fills index 11 (CODICE), and the ninth, A.IS_MODELLO, fills
        // RIFERIMENTO_ISMODELLO.
        ColAssignment.add(new Integer(RIFERIMETFTF_CODICE			));
        ColAssignment.add(new Integer(RIFERIMETFTF_DESCRIPTION		));
        ColAssignment.add(new Integer(RIFERIMETFTF_ATTIVO			));
        ColAssignment.add(new Integer(RIFERIMENTO_IDRIFERIMENT		));
        ColAssignment.add(new Integer(RIFERIMENTO_IDTIPORIFERI		));
        ColAssignment.add(new Integer(RIFERIMENTO_IDEVENTO			));
        ColAssignment.add(new Integer(RIFERIMENTO_IDFORALL			));
        ColAssignment.add(new Integer(RIFERIMENTO_IDCONTATTO		));
        ColAssignment.add(new Integer(RIFERIMENTO_ISMODELLO			)); 
	} 

    /**
     * Builds a value-source statement from up to six SQL parts and returns it in SQLStmt.
     */
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    	String SqlText[] = new String[6];
    	// A null first part hands the whole request to the base class.
    	if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
         	return;
    	}
    	StringBuffer SQL = new StringBuffer();
    	for (int i=0;i < 6;i++) {
    		if (SqlText[i] != null) {
    			SQL.append(SqlText[i]);
    			// After the where part is appended, DummyDoc.OnSQLQuery may return an extra
    			// condition in AddWC; it is joined with " where " when the where part is empty and
    			// with " and " otherwise.
    			if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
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
    	// The joined text is returned through SQLStmt rather than as a return value.
    	SQLStmt.set(new IDVariant(SQL.toString()));
    }	

    public void InternalValidate(int Reason, IDVariant bError) {
		// Validation is delegated to MDOInit with the same reason code and error flag.
		MDOInit.InternalValidate(this, Reason, bError);
    }       

    /**
     * Gives the SQL expression for a property index, using the same aliases as GetMasterQuery: the
     * three own properties come from B (the asset table), the inherited ones from A. Any other
     * index gives an empty string.
     */
    public String GetDBExpr(int PropIdx) {
       	if(PropIdx==RIFERIMETFTF_CODICE) {
	   		return "B.COD_CESPITE";
		} 
		if(PropIdx==RIFERIMETFTF_DESCRIPTION) {
	   		return "B.DESCR_CESPITE";
		} 
		if(PropIdx==RIFERIMETFTF_ATTIVO) {
	   		return "B.ID_STATO_CESPITE";
		} 
		if(PropIdx==RIFERIMENTO_IDRIFERIMENT) {
	   		return "A.ID_EVA_REFERENCES";
		} 
		if(PropIdx==RIFERIMENTO_IDTIPORIFERI) {
	   		return "A.ID_EVA_REFERENCE_TYPES";
		} 
		if(PropIdx==RIFERIMENTO_IDEVENTO) {
	   		return "A.ID_EVENTO";
		} 
		if(PropIdx==RIFERIMENTO_IDFORALL) {
	   		return "A.ID_FOR_ALL";
		} 
		if(PropIdx==RIFERIMENTO_IDCONTATTO) {
	   		return "A.ID_CONTATTO";
		} 
		if(PropIdx==RIFERIMENTO_ISMODELLO) {
	   		return "A.IS_MODELLO";
		} 
		return "";
    } 
	
    /**
     * Creates a new instance of the RiferimentoTFTF class without entry point and memory repository
     */
    public static RiferimentoTFTF CreateRiferimentoTFTF() {
		// Same as passing null entry point and repository; with no ClassName set this yields an
		// unbound instance.
		return CreateRiferimentoTFTF(null,null);
    }
			
    /**
     * Creates a new instance of the RiferimentoTFTF class with the specified 'MainFrm' and 'imdb' parameters
     * [in] MainFrm: entry point object
     * [in] imdb    : memory repository object
     * @return new instance of RiferimentoTFTF
     */
    public static RiferimentoTFTF CreateRiferimentoTFTF(Object mainfrm,Object imdb) {
		return CreateRiferimentoTFTF(mainfrm,imdb,null);
    }			

    /**
     * Creates a new instance of the RiferimentoTFTF class with the specified 'MainFrm' and 'imdb' parameters.
     *	Additionally checks in the 'MainFrmCF' parameter if an alternative class factory is to be used.
     * [in] MainFrm  	: entry point object
     * [in] imdb     	: memory repository object
     * [in] MainFrmCF	: entry point object to check for class factory
     * @return new instance of RiferimentoTFTF
     */
    public static RiferimentoTFTF CreateRiferimentoTFTF(Object mainfrm,Object imdb,Object mainfrmCF) {
        // The static ClassName is copied into a local once, so a concurrent SetClassName cannot
        // change it partway through this call.
        RiferimentoTFTF newobj = null;
		final String ClassName = RiferimentoTFTF.ClassName;
		// No redirection configured: the constructor is used, which binds only if mainfrm is not
		// null.
		if (ClassName == null) 
			newobj = new RiferimentoTFTF((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else {
			// The class-factory path needs an application; the mainfrmCF argument is used only
			// when mainfrm is null, and with both null the result is null.
			if(mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				final IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
 				// A name without a dot is created by the application itself; with a dot, the part
 				// before the last dot names a component. For example "Comp.Doc" asks component
 				// "Comp" to create "Doc".
 				if (ClassName.lastIndexOf( '.' ) == -1)
					newobj = (RiferimentoTFTF)app.CreateDocument(ClassName);
				else {
					final String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf( '.' ));
					final com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) 
						newobj = (RiferimentoTFTF)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf( '.' ) + 1));
					else {
						// When the component is not found, a message and the class name are added
						// through the application's DTT object and null is returned.
						app.getDTTObj().AddMsg(1,"",191,"CreateRiferimentoTFTF","Can't find component "+CompNameSpace+" while handling RiferimentoTFTF class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}   
		}
        return newobj;
    }
    /**
     * Setting a name redirects every later CreateRiferimentoTFTF call; passing null restores
     * direct construction.
     */
    public static synchronized void SetClassName(String cn) {
		ClassName=cn;
    }

	/**
	 * Updates the Concept of one property in the shared metadata, so the change is seen by all
	 * instances; PropIdx is the metadata slot passed to GetProp.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {   	
		final DOMDObj MD = RiferimentoTFTF.GetDOMD_RiferimentoTFTF();
        final DOMDProp MPR = MD.GetProp(PropIdx.intValue());    
        // Locks the single property object rather than the class, so the write is serialised only
        // against other writers of that property.
        synchronized(MPR) {
       		MPR.Concept = Concept.stringValue();      	
        }
    }                     

    /** 
     *  Default 'Show Call' when called for a RiferimentoTFTF object 
     */
	public WebForm Show(int OpenAs) {
        // The form name comes from metadata, and OnShow may change it through the IDVariant before
        // it is used.
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName); 
        OnShow(ClassName);
        // An empty form name opens nothing and returns null; otherwise the form opens with this
        // document, its entry point and repository.
        if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
        }
        return null;               
	}  

	/** 
     *  Method 'IsMyInstance' returns true if 'obj' is a RiferimentoTFTF instance 
     */
    public static boolean IsMyInstance(Object obj) {
	    return obj instanceof RiferimentoTFTF;
    }
    
	/**
	 * Example: true gives "QuareTro.RiferimentoTFTF". False gives "RiferimentoTFTF" when
	 * Glb.ClassWithPackage is true, and the full name otherwise.
	 */
	public static String GetClassName(boolean FullName) {
		// Dropping the package prefix takes the package name length plus one for the dot:
		// "QuareTro" has 8 characters, so substring(9) leaves "RiferimentoTFTF".
		return FullName?RiferimentoTFTF.class.getName():(Glb.ClassWithPackage(RiferimentoTFTF.class)?RiferimentoTFTF.class.getName().substring(RiferimentoTFTF.class.getPackage().getName().length()+1):RiferimentoTFTF.class.getName());
	}


 
	
    /**
     * Loads active, non-model references of the RIFTFINIZIAL type whose ID_FOR_ALL is IDTitolo;
     * code, description and status come from the asset named by ID_EVENTO. It returns null when
     * EnterProc declines or when any exception occurs, the exception going to ErrObj.ProcError
     * first.
     */
    public static IDCollection LoadAggiornamentiForTF(IDVariant IDTitolo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
           
        try {
            
            TransCount = 0;
            // Each DTTObj call reports a step of the procedure (entry, parameters, queries,
            // return, exit); when EnterProc returns false the method returns before any query
            // runs.
            if (!MainFrm.DTTObj.EnterProc("59424194-D445-4743-8C79-CD19B75678F3","Load Aggiornamenti For TF","Returns the collection of References to TF related to a given TF\nSource is a Aggiornamento TF\nDestination is a Iniziale TF",2,"Riferimento TF TF"))
                return null;
                          
            MainFrm.DTTObj.AddParameter("59424194-D445-4743-8C79-CD19B75678F3","A9C99D48-5E04-4C2C-824A-9F9C18B4C794","ID Titolo",IDTitolo);
            // Create return variables
            IDCollection  v_AGGIORNAMENT = new IDCollection();
			// The collection starts empty and unsorted; a query that matches nothing returns it
			// with no rows rather than null.
			v_AGGIORNAMENT.Clear();
            v_AGGIORNAMENT.ClearSort();
            
            
            // Load the collection from a query
            SQL = new StringBuffer();
            SQL.append("select ");
            // The first three aliases equal the ObjTag values in the metadata (CODICE,
            // DESCRIPTION, ATTIVO), and the rest follow the inherited property names.
            SQL.append("  B.COD_CESPITE as CODICE, ");
            SQL.append("  B.DESCR_CESPITE as DESCRIPTION, ");
            SQL.append("  B.ID_STATO_CESPITE as ATTIVO, ");
            SQL.append("  A.ID_EVA_REFERENCES as IDRIFERIMENT, ");
            SQL.append("  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
            SQL.append("  A.ID_EVENTO as IDEVENTO, ");
            SQL.append("  A.ID_FOR_ALL as IDFORALL, ");
            SQL.append("  A.ID_CONTATTO as IDCONTATTO, ");
            SQL.append("  A.IS_MODELLO as ISMODELLO ");
            SQL.append("from ");
            SQL.append("  EVA_REFERENCES A, ");
            SQL.append("  CES_ANAGRAFICA B ");
            // Both loaders filter on the same reference type, the entry point's RIFTFINIZIAL
            // value, and embed it and IDTitolo through IDL.CSql with the DBO() connection.
            SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFTFINIZIAL,1,MainFrm.QualibusDBObject.DBO()) + ") ");
            // This join is the only one that differs from LoadInizialiForTF: the asset is taken
            // from ID_EVENTO and IDTitolo is matched against ID_FOR_ALL.
            SQL.append("and   (B.ID_CESPITE = A.ID_EVENTO) ");
            SQL.append("and   (A.ID_FOR_ALL = " + IDL.CSql(IDTitolo,1,MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.IS_MODELLO = 'N') ");
            SQL.append("and   (B.ID_STATO_CESPITE = 1) ");
            MainFrm.DTTObj.AddQuery("E4DFE684-8CF2-4481-8B28-8A56B2169C92","Qualibus DB (Qualibus DB): Select into collection","",1792,SQL.toString());
			IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The cursor is moved forward once after opening; the same step precedes every read
            // from a row set in this class.
            if (!_rs.EOF()) _rs.MoveNext();
            MainFrm.DTTObj.EndQuery("E4DFE684-8CF2-4481-8B28-8A56B2169C92");
            MainFrm.DTTObj.AddDBDataSource(_rs,SQL);
            // A throwaway document bound to the same entry point and repository performs the load
            // into the collection.
            RiferimentoTFTF _doc = new RiferimentoTFTF(MainFrm,IMDB);
            _doc.LoadCollectionRS(v_AGGIORNAMENT ,_rs,0);

			
            // RETURN Aggiornamenti
            MainFrm.DTTObj.AddReturn("D465F439-8D51-4834-BD4E-233991B8D10A","RETURN Aggiornamenti","",v_AGGIORNAMENT);
            MainFrm.DTTObj.ExitProc("59424194-D445-4743-8C79-CD19B75678F3","Load Aggiornamenti For TF","Returns the collection of References to TF related to a given TF\nSource is a Aggiornamento TF\nDestination is a Iniziale TF",2,"Riferimento TF TF");
            return v_AGGIORNAMENT;
            
        } catch (Exception _e) {
            MainFrm.DTTObj.AddException("59424194-D445-4743-8C79-CD19B75678F3","Load Aggiornamenti For TF","Returns the collection of References to TF related to a given TF\nSource is a Aggiornamento TF\nDestination is a Iniziale TF",_e);
            MainFrm.ErrObj.ProcError("RiferimentoTFTF","LoadAggiornamentiForTF",_e);
            MainFrm.DTTObj.ExitProc("59424194-D445-4743-8C79-CD19B75678F3","Load Aggiornamenti For TF","Returns the collection of References to TF related to a given TF\nSource is a Aggiornamento TF\nDestination is a Iniziale TF",2,"Riferimento TF TF");
            return null;
         }
    }// END LoadAggiornamentiForTF

    /**
     * Mirror of LoadAggiornamentiForTF: it keeps references whose ID_EVENTO is IDTitolo and
     * describes the asset named by ID_FOR_ALL. The error handling and null returns are the same.
     */
    public static IDCollection LoadInizialiForTF(IDVariant IDTitolo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
           
        try {
            
            TransCount = 0;
            if (!MainFrm.DTTObj.EnterProc("1F22028E-6A54-4610-A2BC-B7EC1FC74F86","Load Iniziali For TF","Returns the collection of References to TF related to a given TF\nSource is a Aggiornamento TF\nDestination is a Iniziale TF",2,"Riferimento TF TF"))
                return null;
                          
            MainFrm.DTTObj.AddParameter("1F22028E-6A54-4610-A2BC-B7EC1FC74F86","0EE678D5-FE04-46AE-B955-349CAE8E055B","ID Titolo",IDTitolo);
            // Create return variables
            IDCollection  v_INIZIALI = new IDCollection();
			v_INIZIALI.Clear();
            v_INIZIALI.ClearSort();
            
            // Load the collection from a query
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  B.COD_CESPITE as CODICE, ");
            SQL.append("  B.DESCR_CESPITE as DESCRIPTION, ");
            SQL.append("  B.ID_STATO_CESPITE as ATTIVO, ");
            SQL.append("  A.ID_EVA_REFERENCES as IDRIFERIMENT, ");
            SQL.append("  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
            SQL.append("  A.ID_EVENTO as IDEVENTO, ");
            SQL.append("  A.ID_FOR_ALL as IDFORALL, ");
            SQL.append("  A.ID_CONTATTO as IDCONTATTO, ");
            SQL.append("  A.IS_MODELLO as ISMODELLO ");
            SQL.append("from ");
            SQL.append("  EVA_REFERENCES A, ");
            SQL.append("  CES_ANAGRAFICA B ");
            SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFTFINIZIAL,1,MainFrm.QualibusDBObject.DBO()) + ") ");
            // Joining on ID_FOR_ALL means each row shows the destination asset, where the other
            // loader shows the source.
            SQL.append("and   (B.ID_CESPITE = A.ID_FOR_ALL) ");
            SQL.append("and   (A.ID_EVENTO = " + IDL.CSql(IDTitolo,1,MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.IS_MODELLO = 'N') ");
            SQL.append("and   (B.ID_STATO_CESPITE = 1) ");
            MainFrm.DTTObj.AddQuery("AEF6231C-5D12-48DF-B6B6-23795AD41822","Qualibus DB (Qualibus DB): Select into collection","",1792,SQL.toString());
			IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!_rs.EOF()) _rs.MoveNext();
            MainFrm.DTTObj.EndQuery("AEF6231C-5D12-48DF-B6B6-23795AD41822");
            MainFrm.DTTObj.AddDBDataSource(_rs,SQL);
            RiferimentoTFTF _doc = new RiferimentoTFTF(MainFrm,IMDB);
            _doc.LoadCollectionRS(v_INIZIALI ,_rs,0);
			
            // RETURN Iniziali
            MainFrm.DTTObj.AddReturn("C5A39A7A-004C-4C0F-827A-D04D2FC98C12","RETURN Iniziali","",v_INIZIALI);
            MainFrm.DTTObj.ExitProc("1F22028E-6A54-4610-A2BC-B7EC1FC74F86","Load Iniziali For TF","Returns the collection of References to TF related to a given TF\nSource is a Aggiornamento TF\nDestination is a Iniziale TF",2,"Riferimento TF TF");
            return v_INIZIALI;
            
        } catch (Exception _e) {
            MainFrm.DTTObj.AddException("1F22028E-6A54-4610-A2BC-B7EC1FC74F86","Load Iniziali For TF","Returns the collection of References to TF related to a given TF\nSource is a Aggiornamento TF\nDestination is a Iniziale TF",_e);
            MainFrm.ErrObj.ProcError("RiferimentoTFTF","LoadInizialiForTF",_e);
            MainFrm.DTTObj.ExitProc("1F22028E-6A54-4610-A2BC-B7EC1FC74F86","Load Iniziali For TF","Returns the collection of References to TF related to a given TF\nSource is a Aggiornamento TF\nDestination is a Iniziale TF",2,"Riferimento TF TF");
            return null;
         }
    }// END LoadInizialiForTF

    /**
     * Builds and returns an initialised, unsaved reference between two assets, with code and
     * description copied from the asset IDNew. It returns null when EnterProc declines or when any
     * step throws.
     */
    public static RiferimentoTFTF CreateNew(IDVariant tipologia, IDVariant IDOld, IDVariant IDNew, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
           
        try {
            
            TransCount = 0;
            if (!MainFrm.DTTObj.EnterProc("343C6C61-AA8F-4DEF-A32A-781AFF990F56","Create New","Returns a new Riferimento with given Source and Destination",2,"Riferimento TF TF"))
                return null;
                          
            MainFrm.DTTObj.AddParameter("343C6C61-AA8F-4DEF-A32A-781AFF990F56","F86256C3-99CE-4D7D-91DF-3CF0E886A114","tipologia",tipologia);
            MainFrm.DTTObj.AddParameter("343C6C61-AA8F-4DEF-A32A-781AFF990F56","47A5F90B-7603-4854-8886-EB1637C2F192","IDOld",IDOld);
            MainFrm.DTTObj.AddParameter("343C6C61-AA8F-4DEF-A32A-781AFF990F56","98462629-7ABD-4192-9E0F-9E40025EB3BB","IDNew",IDNew);
            // Create return variables
            RiferimentoTFTF  v_RIFERIMENTO = null;
            
            // RIFERIMENTO := new ()
            MainFrm.DTTObj.AddAssign("C116DFC3-AA23-4B70-B45B-A4EB6FA36D78","Riferimento := new ()","",v_RIFERIMENTO);
            v_RIFERIMENTO = new RiferimentoTFTF(MainFrm,IMDB);
            MainFrm.DTTObj.AddAssignNewValue("C116DFC3-AA23-4B70-B45B-A4EB6FA36D78","6E4FF3B1-BFCC-4ED3-A43A-02F48E8C978D",v_RIFERIMENTO);
            // Call statement - proc:Riferimento.Init
            MainFrm.DTTObj.AddSubProc("328E7EF7-B935-4D60-BD9F-E1D2766CE3A2","Riferimento.Init","");
            // Init runs before the IDs are set, so the values assigned below replace any that
            // initialisation put in these fields.
            v_RIFERIMENTO.Init();
            
            // Riferimento.ID Source := If (tipologia = Iniziale, IDOld, IDNew)
            MainFrm.DTTObj.AddAssign("E507CAE8-180E-4341-8E4A-9389E55F0E05","Riferimento.ID Source := If (tipologia = Iniziale, IDOld, IDNew)","",v_RIFERIMENTO.getIDEVENTO());
            MainFrm.DTTObj.AddToken("E507CAE8-180E-4341-8E4A-9389E55F0E05","F86256C3-99CE-4D7D-91DF-3CF0E886A114",1376256,"tipologia",tipologia);
            MainFrm.DTTObj.AddToken("E507CAE8-180E-4341-8E4A-9389E55F0E05","8B9AE49D-F97B-474D-B57F-9DEC3298388A",589824,"Iniziale",new IDVariant(0l));
            MainFrm.DTTObj.AddToken("E507CAE8-180E-4341-8E4A-9389E55F0E05","47A5F90B-7603-4854-8886-EB1637C2F192",1376256,"IDOld",IDOld);
            MainFrm.DTTObj.AddToken("E507CAE8-180E-4341-8E4A-9389E55F0E05","98462629-7ABD-4192-9E0F-9E40025EB3BB",1376256,"IDNew",IDNew);
            // tipologia 0 is reported as "Iniziale": with tipologia 0, IDOld 5 and IDNew 8, the
            // source ID_EVENTO is 5 and the destination ID_FOR_ALL is 8; any other tipologia swaps
            // them to 8 and 5.
            v_RIFERIMENTO.setIDEVENTO(tipologia.equals(new IDVariant(0l),true)?IDOld:IDNew);
            MainFrm.DTTObj.AddAssignNewValue("E507CAE8-180E-4341-8E4A-9389E55F0E05","6E4FF3B1-BFCC-4ED3-A43A-02F48E8C978D",v_RIFERIMENTO.getIDEVENTO());
            
            // Riferimento.ID Destination := If (tipologia = Iniziale, IDNew, IDOld)
            MainFrm.DTTObj.AddAssign("6E65903E-DD13-4AD7-842A-C7C013398C36","Riferimento.ID Destination := If (tipologia = Iniziale, IDNew, IDOld)","",v_RIFERIMENTO.getIDFORALL());
            MainFrm.DTTObj.AddToken("6E65903E-DD13-4AD7-842A-C7C013398C36","F86256C3-99CE-4D7D-91DF-3CF0E886A114",1376256,"tipologia",tipologia);
            MainFrm.DTTObj.AddToken("6E65903E-DD13-4AD7-842A-C7C013398C36","8B9AE49D-F97B-474D-B57F-9DEC3298388A",589824,"Iniziale",new IDVariant(0l));
            MainFrm.DTTObj.AddToken("6E65903E-DD13-4AD7-842A-C7C013398C36","98462629-7ABD-4192-9E0F-9E40025EB3BB",1376256,"IDNew",IDNew);
            MainFrm.DTTObj.AddToken("6E65903E-DD13-4AD7-842A-C7C013398C36","47A5F90B-7603-4854-8886-EB1637C2F192",1376256,"IDOld",IDOld);
            v_RIFERIMENTO.setIDFORALL(tipologia.equals(new IDVariant(0l),true)?IDNew:IDOld);
            MainFrm.DTTObj.AddAssignNewValue("6E65903E-DD13-4AD7-842A-C7C013398C36","6E4FF3B1-BFCC-4ED3-A43A-02F48E8C978D",v_RIFERIMENTO.getIDFORALL());
            
            // Read record
            // Uses query
            IDVariant v_VCESPITECODE = new IDVariant(0,5);
            IDVariant v_VCESPITDESCR = new IDVariant(0,5);
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.COD_CESPITE as CESPITECODE, ");
            SQL.append("  A.DESCR_CESPITE as CESPITDESCRI ");
            SQL.append("from ");
            SQL.append("  CES_ANAGRAFICA A ");
            // The lookup always uses IDNew, whichever side tipologia placed it on.
            SQL.append("where (A.ID_CESPITE = " + IDL.CSql(IDNew,1,MainFrm.QualibusDBObject.DBO()) + ") ");
            MainFrm.DTTObj.AddQuery("D3C32660-AD22-4FA8-A273-E143D606F0B7","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) QV.MoveNext();
            MainFrm.DTTObj.EndQuery("D3C32660-AD22-4FA8-A273-E143D606F0B7");
            MainFrm.DTTObj.AddDBDataSource(QV,SQL);
            if (!QV.EOF()) {
                v_VCESPITECODE = QV.Get("CESPITECODE", 5);
                MainFrm.DTTObj.AddToken("D3C32660-AD22-4FA8-A273-E143D606F0B7","A1E21578-CA0A-475A-A073-8CD4AF614E33",1376256,"v Cespite Code",v_VCESPITECODE);
                v_VCESPITDESCR = QV.Get("CESPITDESCRI", 5);
                MainFrm.DTTObj.AddToken("D3C32660-AD22-4FA8-A273-E143D606F0B7","A7DB3C4F-DEBF-4B41-B9A7-805988DBAC89",1376256,"v Cespite Description",v_VCESPITDESCR);
            }
            // The row set is closed before the values are assigned, since they were already read
            // into the variables.
            QV.Close();
            
            // Riferimento.Codice := v Cespite Code
            MainFrm.DTTObj.AddAssign("400304E3-A628-4CE8-8D41-57C70C7A9D8A","Riferimento.Codice := v Cespite Code","",v_RIFERIMENTO.getCODICE());
            MainFrm.DTTObj.AddToken("400304E3-A628-4CE8-8D41-57C70C7A9D8A","A1E21578-CA0A-475A-A073-8CD4AF614E33",1376256,"v Cespite Code",new IDVariant(v_VCESPITECODE));
            v_RIFERIMENTO.setCODICE(new IDVariant(v_VCESPITECODE));
            MainFrm.DTTObj.AddAssignNewValue("400304E3-A628-4CE8-8D41-57C70C7A9D8A","6E4FF3B1-BFCC-4ED3-A43A-02F48E8C978D",v_RIFERIMENTO.getCODICE());
            
            // Riferimento.Description := v Cespite Description
            MainFrm.DTTObj.AddAssign("6AFF65BE-54F9-490A-AF97-CC92F6969150","Riferimento.Description := v Cespite Description","",v_RIFERIMENTO.getDESCRIPTION());
            MainFrm.DTTObj.AddToken("6AFF65BE-54F9-490A-AF97-CC92F6969150","A7DB3C4F-DEBF-4B41-B9A7-805988DBAC89",1376256,"v Cespite Description",new IDVariant(v_VCESPITDESCR));
            v_RIFERIMENTO.setDESCRIPTION(new IDVariant(v_VCESPITDESCR));
            MainFrm.DTTObj.AddAssignNewValue("6AFF65BE-54F9-490A-AF97-CC92F6969150","6E4FF3B1-BFCC-4ED3-A43A-02F48E8C978D",v_RIFERIMENTO.getDESCRIPTION());
            
            // RETURN Riferimento
            MainFrm.DTTObj.AddReturn("4B0625CB-A65E-48D9-B2E9-195586619FF4","RETURN Riferimento","",v_RIFERIMENTO);
            MainFrm.DTTObj.ExitProc("343C6C61-AA8F-4DEF-A32A-781AFF990F56","Create New","Returns a new Riferimento with given Source and Destination",2,"Riferimento TF TF");
            return v_RIFERIMENTO;
            
        } catch (Exception _e) {
            MainFrm.DTTObj.AddException("343C6C61-AA8F-4DEF-A32A-781AFF990F56","Create New","Returns a new Riferimento with given Source and Destination",_e);
            MainFrm.ErrObj.ProcError("RiferimentoTFTF","CreateNew",_e);
            MainFrm.DTTObj.ExitProc("343C6C61-AA8F-4DEF-A32A-781AFF990F56","Create New","Returns a new Riferimento with given Source and Destination",2,"Riferimento TF TF");
            return null;
         }
    }// END CreateNew

    /**
     * Save hook that assigns an ID to inserted records and removes matching rows for deleted ones,
     * acting only in the phase tested by each branch. Any exception is reported and rethrown as a
     * RuntimeException prefixed with "BeforeSave - ".
     */
    public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
           
        try {
            
            TransCount = 0;
            if (!MainFrm.DTTObj.EnterProc("4151FBC3-27DA-4643-896D-6CD3D692924E","Before Save","",0,"Riferimento TF TF"))
                return;
                          
            MainFrm.DTTObj.AddParameter("4151FBC3-27DA-4643-896D-6CD3D692924E","AC5A4D4E-8F0F-41FA-A9B0-B1E4266D6962","Skip",Skip);
            MainFrm.DTTObj.AddParameter("4151FBC3-27DA-4643-896D-6CD3D692924E","1EC9D888-6AF2-40FB-A638-CDC0AC08778D","Cancel",Cancel);
            MainFrm.DTTObj.AddParameter("4151FBC3-27DA-4643-896D-6CD3D692924E","095DD903-A08E-47FA-AF47-197E0A9AE287","Phase",Phase);
            
            // IF Inserted and Phase = 1 (IF)
            MainFrm.DTTObj.AddIf("7CAAB17B-3BD6-41F7-BFAA-52E35B959E69","IF Inserted and Phase = 1","");
            MainFrm.DTTObj.AddToken("7CAAB17B-3BD6-41F7-BFAA-52E35B959E69","095DD903-A08E-47FA-AF47-197E0A9AE287",1376256,"Phase",Phase);
            // Runs only for inserted documents when Phase is 1; the ID set by OnInit is replaced
            // by the current table maximum plus one.
            if (Inserted() && Phase.equals(new IDVariant(1l),true)) {
                MainFrm.DTTObj.EnterIf("7CAAB17B-3BD6-41F7-BFAA-52E35B959E69","IF Inserted and Phase = 1","");
                
                // Read record
                // Uses query
                IDVariant v_VMAX = new IDVariant(0,1);
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  MAX(A.ID_EVA_REFERENCES) as MAXIDRIFERIM ");
                SQL.append("from ");
                SQL.append("  EVA_REFERENCES A ");
                MainFrm.DTTObj.AddQuery("B1C74FBE-2C83-4EB7-8210-FFC3BC828F7C","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!QV.EOF()) QV.MoveNext();
                MainFrm.DTTObj.EndQuery("B1C74FBE-2C83-4EB7-8210-FFC3BC828F7C");
                MainFrm.DTTObj.AddDBDataSource(QV,SQL);
                if (!QV.EOF()) {
                    v_VMAX = QV.Get("MAXIDRIFERIM", 1);
                    MainFrm.DTTObj.AddToken("B1C74FBE-2C83-4EB7-8210-FFC3BC828F7C","1B41A36F-3981-43D0-A068-53FCD4816761",1376256,"v Max",v_VMAX);
                }
                QV.Close();
                
                // Riferimento TF TF.ID Riferimento := v Max + 1
                MainFrm.DTTObj.AddAssign("562F9C41-42D5-4756-9E87-9D3997EF8920","Riferimento TF TF.ID Riferimento := v Max + 1","",getIDRIFERIMENT());
                MainFrm.DTTObj.AddToken("562F9C41-42D5-4756-9E87-9D3997EF8920","1B41A36F-3981-43D0-A068-53FCD4816761",1376256,"v Max",v_VMAX);
                // Example: a largest existing ID_EVA_REFERENCES of 41 gives this record ID 42.
                setIDRIFERIMENT(IDL.Add(v_VMAX,new IDVariant(1l)));
                MainFrm.DTTObj.AddAssignNewValue("562F9C41-42D5-4756-9E87-9D3997EF8920","5E32738E-39D8-428F-AB43-E8B68EE855A2",getIDRIFERIMENT());
            }
            MainFrm.DTTObj.EndIfBlk("7CAAB17B-3BD6-41F7-BFAA-52E35B959E69");
            
            // IF Phase = 3 and Deleted (IF)
            MainFrm.DTTObj.AddIf("9B327175-399A-4A56-85CD-41F57EAB6B60","IF Phase = 3 and Deleted","");
            MainFrm.DTTObj.AddToken("9B327175-399A-4A56-85CD-41F57EAB6B60","095DD903-A08E-47FA-AF47-197E0A9AE287",1376256,"Phase",Phase);
            // Runs when Phase is 3 and the document is deleted; the statement is executed directly
            // against the DBO() connection.
            if (Phase.equals(new IDVariant(3l),true) && Deleted()) {
                MainFrm.DTTObj.EnterIf("9B327175-399A-4A56-85CD-41F57EAB6B60","IF Phase = 3 and Deleted","");
                
                // Riferimenti: Delete
                // Uses query
                SQL = new StringBuffer();
                SQL.append("delete from EVA_REFERENCES ");
                // Rows are matched on destination, reference type and source rather than on the
                // record ID, so every reference with the same three values is deleted.
                SQL.append("where (ID_FOR_ALL = " + IDL.CSql(super.getIDFORALL(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_EVA_REFERENCE_TYPES = " + IDL.CSql(super.getIDTIPORIFERI(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_EVENTO = " + IDL.CSql(super.getIDEVENTO(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                MainFrm.DTTObj.AddQuery("479E2EA1-7878-465D-BFA8-8F94276E49A6","Riferimenti (Qualibus DB): Delete","",256,SQL.toString());
                // Execute SQL statement
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("479E2EA1-7878-465D-BFA8-8F94276E49A6");
                // The number of affected rows is reported as a parameter of the delete step.
                MainFrm.DTTObj.AddParameter("479E2EA1-7878-465D-BFA8-8F94276E49A6","","Records affected",MainFrm.QualibusDBObject.DBO().RecordsAffected());
                
            }
            MainFrm.DTTObj.EndIfBlk("9B327175-399A-4A56-85CD-41F57EAB6B60");
            MainFrm.DTTObj.ExitProc("4151FBC3-27DA-4643-896D-6CD3D692924E","Before Save","",0,"Riferimento TF TF");
            return;
            
        } catch (Exception _e) {
            MainFrm.DTTObj.AddException("4151FBC3-27DA-4643-896D-6CD3D692924E","Before Save","",_e);
            MainFrm.DTTObj.ExitProc("4151FBC3-27DA-4643-896D-6CD3D692924E","Before Save","",0,"Riferimento TF TF");
            throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
         }
    }// END BeforeSave

    /**
     * After an insert, writes the table's largest reference ID plus one into the SW9_SEQUENCES row
     * that OnInit reads. Exceptions are reported and rethrown as a RuntimeException prefixed with
     * "AfterSave - ".
     */
    public void AfterSave(IDVariant Cancel) {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
           
        try {
            
            TransCount = 0;
            if (!MainFrm.DTTObj.EnterProc("14AE9A62-7398-4ACB-A3D1-F97639703DD8","After Save","",0,"Riferimento TF TF"))
                return;
                          
            MainFrm.DTTObj.AddParameter("14AE9A62-7398-4ACB-A3D1-F97639703DD8","51C1FD77-E693-4EBC-86C9-95DD78628306","Cancel",Cancel);
            
            // IF Inserted (IF)
            MainFrm.DTTObj.AddIf("4AA6D7A3-0AB4-4416-B6E0-F030FEEBD963","IF Inserted","");
            if (Inserted()) {
                MainFrm.DTTObj.EnterIf("4AA6D7A3-0AB4-4416-B6E0-F030FEEBD963","IF Inserted","");
                
                // Read record
                // Uses query
                IDVariant v_VMAX = new IDVariant(0,1);
                SQL = new StringBuffer();
                SQL.append("select ");
                SQL.append("  MAX(A.ID_EVA_REFERENCES) as MAXIDRIFERIM ");
                SQL.append("from ");
                SQL.append("  EVA_REFERENCES A ");
                MainFrm.DTTObj.AddQuery("D6316DCB-6032-467D-8E93-DA29C34315AC","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!QV.EOF()) QV.MoveNext();
                MainFrm.DTTObj.EndQuery("D6316DCB-6032-467D-8E93-DA29C34315AC");
                MainFrm.DTTObj.AddDBDataSource(QV,SQL);
                if (!QV.EOF()) {
                    v_VMAX = QV.Get("MAXIDRIFERIM", 1);
                    MainFrm.DTTObj.AddToken("D6316DCB-6032-467D-8E93-DA29C34315AC","2AE83230-1071-4904-B316-7C1FC37DDFF1",1376256,"v Max",v_VMAX);
                }
                QV.Close();
                
                // Update Sequence
                // Uses query
                SQL = new StringBuffer();
                SQL.append("update SW9_SEQUENCES set ");
                // Example: a maximum of 42 stores LAST_ID 43, so the next OnInit proposes 44.
                SQL.append("  LAST_ID = " + IDL.CSql(v_VMAX,1,MainFrm.QualibusDBObject.DBO()) + " + 1 ");
                SQL.append("where (SEQ_NAME = 'EVAN_ID_EVA_REFERENCES') ");
                MainFrm.DTTObj.AddQuery("68592D38-DC0D-45B8-9119-2575E1C656AD","SW9 SEQUENCES (Qualibus DB): Update","",512,SQL.toString());
                // Execute SQL statement
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("68592D38-DC0D-45B8-9119-2575E1C656AD");
                MainFrm.DTTObj.AddParameter("68592D38-DC0D-45B8-9119-2575E1C656AD","","Records affected",MainFrm.QualibusDBObject.DBO().RecordsAffected());
                
            }
            MainFrm.DTTObj.EndIfBlk("4AA6D7A3-0AB4-4416-B6E0-F030FEEBD963");
            MainFrm.DTTObj.ExitProc("14AE9A62-7398-4ACB-A3D1-F97639703DD8","After Save","",0,"Riferimento TF TF");
            return;
            
        } catch (Exception _e) {
            MainFrm.DTTObj.AddException("14AE9A62-7398-4ACB-A3D1-F97639703DD8","After Save","",_e);
            MainFrm.DTTObj.ExitProc("14AE9A62-7398-4ACB-A3D1-F97639703DD8","After Save","",0,"Riferimento TF TF");
            throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
         }
    }// END AfterSave

    /**
     * Sets the starting values of a new reference: an ID from the sequence row, no contact, not a
     * model, and the RIFTFINIZIAL reference type. Exceptions are reported through ErrObj.ProcError
     * and not rethrown, so the assignments after the failing step are skipped.
     */
    public void OnInit() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
           
        try {
            
            TransCount = 0;
            if (!MainFrm.DTTObj.EnterProc("DF6841A6-D536-4ADB-BBD7-47EA3D079101","On Init","",0,"Riferimento TF TF"))
                return;
            
            // Get last ID
            // Uses query
            IDVariant v_VLAST = new IDVariant(0,1);
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.LAST_ID as SEQUENLASTID ");
            SQL.append("from ");
            SQL.append("  SW9_SEQUENCES A ");
            // Reads the LAST_ID stored for 'EVAN_ID_EVA_REFERENCES', the row that AfterSave
            // updates.
            SQL.append("where (A.SEQ_NAME = 'EVAN_ID_EVA_REFERENCES') ");
            MainFrm.DTTObj.AddQuery("231CC4CA-8B23-44C2-90CF-2104AB3D5897","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) QV.MoveNext();
            MainFrm.DTTObj.EndQuery("231CC4CA-8B23-44C2-90CF-2104AB3D5897");
            MainFrm.DTTObj.AddDBDataSource(QV,SQL);
            if (!QV.EOF()) {
                v_VLAST = QV.Get("SEQUENLASTID", 1);
                MainFrm.DTTObj.AddToken("231CC4CA-8B23-44C2-90CF-2104AB3D5897","0FD373C8-A654-42D6-847B-1ADB4020F245",1376256,"vLAST",v_VLAST);
            }
            QV.Close();
            
            // ID Riferimento (DO Qualibus) := vLAST + 1
            MainFrm.DTTObj.AddAssign("4B1A91F4-F418-4C49-8959-281F33162882","ID Riferimento (DO Qualibus) := vLAST + 1","",getIDRIFERIMENT());
            MainFrm.DTTObj.AddToken("4B1A91F4-F418-4C49-8959-281F33162882","0FD373C8-A654-42D6-847B-1ADB4020F245",1376256,"vLAST",v_VLAST);
            // With LAST_ID 43 the proposed ID is 44; for inserts BeforeSave later replaces it with
            // the table maximum plus one.
            setIDRIFERIMENT(IDL.Add(v_VLAST,new IDVariant(1l)));
            MainFrm.DTTObj.AddAssignNewValue("4B1A91F4-F418-4C49-8959-281F33162882","ECA96056-22FE-4A76-981A-C68302212479",getIDRIFERIMENT());
            
            // ID CONTATTO (DO Qualibus) := null
            MainFrm.DTTObj.AddAssign("91DDD843-77EB-424E-8ECE-1D0FF8BF983C","ID CONTATTO (DO Qualibus) := null","",getIDCONTATTO());
            setIDCONTATTO(new IDVariant());
            MainFrm.DTTObj.AddAssignNewValue("91DDD843-77EB-424E-8ECE-1D0FF8BF983C","DA5D2480-5B15-4A76-BACD-B6CB697F93DA",getIDCONTATTO());
            
            // IS MODELLO (DO Qualibus) := No
            MainFrm.DTTObj.AddAssign("9A8F7162-2F29-471C-9771-0572277EB9BD","IS MODELLO (DO Qualibus) := No","",getISMODELLO());
            MainFrm.DTTObj.AddToken("9A8F7162-2F29-471C-9771-0572277EB9BD","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
            // "N" is the value the master query and both loaders require, so a new reference
            // passes their IS_MODELLO filter.
            setISMODELLO(new IDVariant("N"));
            MainFrm.DTTObj.AddAssignNewValue("9A8F7162-2F29-471C-9771-0572277EB9BD","0E59FE41-EA32-4751-9B66-4ABA06DCF8B2",getISMODELLO());
            
            // ID Tipo Riferimento (DO Qualibus) := QPL Gap Formativo Rif TF Iniziale
            MainFrm.DTTObj.AddAssign("CAFA6A16-6F5C-47B2-8AD5-CDFAF5B735B8","ID Tipo Riferimento (DO Qualibus) := QPL Gap Formativo Rif TF Iniziale","",getIDTIPORIFERI());
            MainFrm.DTTObj.AddToken("CAFA6A16-6F5C-47B2-8AD5-CDFAF5B735B8","35F6140C-891C-4D97-8FA5-47EEF8B58BA8",1376256,"Rif TF Iniziale",new IDVariant(MainFrm.MainFrm.RIFTFINIZIAL));
            // Uses the same type value that the load queries filter on, so a saved reference can
            // be found by LoadAggiornamentiForTF and LoadInizialiForTF.
            setIDTIPORIFERI(new IDVariant(MainFrm.MainFrm.RIFTFINIZIAL));
            MainFrm.DTTObj.AddAssignNewValue("CAFA6A16-6F5C-47B2-8AD5-CDFAF5B735B8","FD7847C0-DB28-4AE4-B1A0-3F8C0813ED18",getIDTIPORIFERI());
            MainFrm.DTTObj.ExitProc("DF6841A6-D536-4ADB-BBD7-47EA3D079101","On Init","",0,"Riferimento TF TF");
            
        } catch (Exception _e) {
            MainFrm.DTTObj.AddException("DF6841A6-D536-4ADB-BBD7-47EA3D079101","On Init","",_e);
            MainFrm.ErrObj.ProcError("RiferimentoTFTF","OnInit",_e);
            MainFrm.DTTObj.ExitProc("DF6841A6-D536-4ADB-BBD7-47EA3D079101","On Init","",0,"Riferimento TF TF");
         }
    }// END OnInit

}

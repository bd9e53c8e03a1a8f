/*
 * Defines a settings document backed by one row of table SETTINGS, with nine properties reached by
 * index through the inherited GetPropDirect and ChangePropDirect. Its metadata is built once into
 * a shared static DOMDObj and returned by GetMD. SetMainFrm binds the document to an entry point
 * and IMDB object, allocating the property array on the first binding. Every call that needs
 * MainFrm's helpers, trace object or error object goes through that binding. OnInit writes a fixed
 * ID and defaults, OnEndTrans raises ShowWarning when AllowPerTFMethod is modified to true, and
 * OnValidate with Reason 1 turns that flag into a property warning and clears it, so the warning
 * appears only in a validation that runs after the flag was set.
 */
package QuareTro;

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
 * Property values live in the inherited aVars array, keyed by the SETTING_ constants; the static
 * metadata object and ClassName are shared by every instance.
 */
public class Setting extends com.progamma.doc.IDDocument {
	/**
	 * Set only on the first SetMainFrm call that finds it null and kept after that; the trace
	 * object, error object, doc helper and database gap are all reached through it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced on a rebind, which happens when SetMainFrm receives an IMDB object whose DBSize is
	 * larger than the current one.
	 */
	private com.progamma.IMDBObj  IMDB;
	
	// BASE classname
	private static String ClassName = null;
	
	// IDPropRef definitions
	public static int 	SETTING_CALCULFREQUE = 1;
	public static int 	SETTING_LASTCALCULAT = 2;
	public static int 	SETTING_ALLOPERTFMET = 3;
	public static int 	SETTING_ALLOWCOVERIN = 4;
	/**
	 * Index 5 is the primary key property, which the metadata maps to column SETTINGID.
	 */
	public static int 	SETTING_ID = 5;
	public static int 	SETTING_DISPEMPLTYPE = 6;
	public static int 	SETTING_DISPLCODFUNZ = 7;
	public static int 	SETTING_DISPLAYCODTF = 8;
	public static int 	SETTING_SHOWWARNING = 9;
	
	/**
	 * BASE_VARS + MAX_VARS gives the length of aVars, 0 + 9 = 9, which matches SetNumProp(9) in
	 * the metadata.
	 */
	public static int BASE_VARS = 0;
	public static int MAX_VARS  = 9;
	/**
	 * No collections: the metadata sets SetNumColl(0).
	 */
	public static int BASE_COLLS   = 0;
	

	public static void ImdbInit(com.progamma.IMDBObj IMDB) {
	}
	
	  // constructor
	public Setting() {
	}
	/**
	 * With a null entry point the document stays unbound until SetMainFrm is called, and every
	 * getter that reads MainFrm returns null.
	 */
	public Setting(MyWebEntryPoint w, com.progamma.IMDBObj imdb) {
		super();
		if (w != null) {
			SetMainFrm(w, imdb);
		}
	}
	// MainFrm
	
	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged = false;
		
		// A rebind is needed only for a non-null imdb that is either the first one or larger. For
		// example, with a held DBSize of 10, a new object of size 12 triggers a rebind, while one
		// of size 8 is ignored once MainFrm is set.
		if ((imdb != null && (IMDB == null || ((com.progamma.IMDBObj) imdb).DBSize() > IMDB.DBSize())))
    		IMDBChanged = true;

		// On the first call both fields are assigned, even when imdb is null. On later calls
		// MainFrm keeps its first value and only IMDB changes.
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (com.progamma.IMDBObj)imdb;
			
      		// aVars is allocated once, so a later rebind keeps the property values already stored;
      		// MyMDOInit.Initialize runs only on that first allocation.
      		if (aVars == null) {
				aVars = new com.progamma.IDVariant[BASE_VARS + MAX_VARS];
				
				MyMDOInit.Initialize(this);
				
  			}
  			
    		// Pushes the binding down to each collection at positions 1 to GetNumColl; with this
    		// class's zero-collection metadata the loop body does not run.
    		DOMDObj MD = (DOMDObj)GetMD();
			for (int i=1; i<=MD.GetNumColl() ; i++) {
				IDCollection c = GetCollByIndex(i);
				
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is bound last, after the collections, with the same pair of objects.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * This getter and the modified-list and schema-cache getters below read shared objects off
	 * MainFrm and return null while the document is unbound, so callers must handle null.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null) {
			return ((MyWebEntryPoint)MainFrm).DocHelper;
		} else {
			return null;
		}
	}

	public Object GetIMDB() {
		return IMDB;
	}

	/**
	 * Does nothing while unbound; otherwise it sets the entry point's refresh flag.
	 */
	public void RefreshUI() {
		if (MainFrm != null) ((MyWebEntryPoint)MainFrm).set_RefreshUI(true);
	}

	public LinkedList GetModifiedList() {
		if (MainFrm != null) {
			return ((MyWebEntryPoint)MainFrm).DOModifiedList;
		} else {
			return null;
		}	
	}
  	public HashMap GetSchemaCache() {
    		if (MainFrm != null) {
      			return ((MyWebEntryPoint)MainFrm).SchemaCache;
    		} else {
      			return null;
    		}	
  	}

  	/**
  	 * Open true asks the gap object for DBO(), false asks for GetDB(). Any exception, including
  	 * the NullPointerException raised when MainFrm is null, falls through to the base class
  	 * lookup.
  	 */
  	public com.progamma.IDConnection GetDBObj(boolean Open) {
		try {
			if (Open) {
				return ((MyWebEntryPoint)MainFrm).GapObject.DBO();
			} else {
				return ((MyWebEntryPoint)MainFrm).GapObject.GetDB();
			}
		} catch (Exception e) {
		}
    		return super.GetDBObj(Open);
  	}
	/**
	 * Metadata shared by all instances, built lazily by GetDOMD_Setting.
	 */
	private static DOMDObj MDOSetting;

	/**
	 * Synchronized so that concurrent first calls build the object only once; every later call
	 * returns the cached instance without rebuilding it.
	 */
	public static synchronized DOMDObj GetDOMD_Setting() {
		if (MDOSetting != null) return MDOSetting;
		MDOSetting = new DOMDObj();
		MDOSetting.ObjTag = "Setting";
		MDOSetting.ObjGUID = "41C15258-8C33-43B8-AB8B-73462450A1DD";
		MDOSetting.UIName = "Setting";
		MDOSetting.Services = 0x0;
		MDOSetting.BaseProps = 0x0;
		MDOSetting.BaseOtherProps = 0x0;
		MDOSetting.BaseColls = 0x0;
		
		// The row is stored in table SETTINGS under schema "gap.", with the sequence name given
		// next.
		MDOSetting.DBCode = "SETTINGS";
		 MDOSetting.DBSchema = "gap.";
		MDOSetting.SequenceCode = "SETTINGS_$F_seq";
		
		MDOSetting.DBType = 0x4000;
		
		// Registers the query named Settings_PK, which selects from SETTINGS by SETTINGID, the
		// column the ID property maps to below.
		MDOSetting.AddQuery("45176AF4-D6A5-4E7E-8CA0-AC8630F8D64D", "Settings_PK", "select 1 from SETTINGS where SETTINGID=~~ID~~", "~~!ID~~=~~ID~~",1);
		// Must equal the highest index passed to SetProp (9) and the SETTING_ constants, since
		// SetPropByIndex dispatches on those same numbers.
		MDOSetting.SetNumProp(9);
		MDOSetting.SetNumOtherProp(0);
		
		com.progamma.doc.DOMDProp MDP;
		
		// Each block builds one property whose Index equals its SETTING_ constant and whose DBCode
		// names its column, here SETTCALCFREQ for CalculationFrequency.
		MDP = new com.progamma.doc.DOMDProp();
		MDOSetting.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "CALCULFREQUE";
		MDP.Name = "CalculationFrequency";
		MDP.UIName = "Frequenza di calcolo [minuti]";
		 MDP.GUID = "756FB21C-665D-4085-A39D-7D7D5BD18580";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "SETTCALCFREQ";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new com.progamma.doc.DOMDProp();
		MDOSetting.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "LASTCALCULAT";
		MDP.Name = "LastCalculation";
		MDP.UIName = "Ultimo calcolo";
		 MDP.GUID = "7D7EC29A-C30F-422A-A56B-E45255D969E8";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 16;
		MDP.vScale = 0;
		MDP.DBCode = "SETTLASTCALC";
		
		MDP = new com.progamma.doc.DOMDProp();
		MDOSetting.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "ALLOPERTFMET";
		MDP.Name = "AllowPerTFMethod";
		MDP.UIName = "Allow Per TF Method";
		 MDP.GUID = "6D620697-BA3A-4054-A854-EDEDCB486F9B";
		MDP.Visible = true;
		// The domain pairs "true" with -1 and "false" with 0, which is why the code writes
		// IDVariant(-1L) and IDVariant(0L) for this flag and for the other flag properties.
		MDP.Concept = "BINVALDEFFAL";
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "SETALLPETFME";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new com.progamma.doc.DOMDProp();
		MDOSetting.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "ALLOWCOVERIN";
		MDP.Name = "AllowCovering";
		MDP.UIName = "Consenti copertura tra Titoli Formativi";
		 MDP.GUID = "7D460FA3-D5EA-489F-ACB8-6879F878E986";
		MDP.Visible = true;
		MDP.Concept = "BINVALDEFFAL";
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "SETTALLOCOVE";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new com.progamma.doc.DOMDProp();
		MDOSetting.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		 MDP.GUID = "82C815FB-C2BC-4853-BBA7-810DE6BEECC8";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "SETTINGID";
		// ID is the only property marked PK, and it backs the Settings_PK query above.
		MDP.PK = true;
		MDP.Nullable = false;
		
		MDP = new com.progamma.doc.DOMDProp();
		MDOSetting.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "DISPEMPLTYPE";
		MDP.Name = "DisplayEmployeeType";
		MDP.UIName = "Visualizza Tipologia Personale";
		 MDP.GUID = "DCCBD1DD-82F0-4090-8FE5-12F58AB98DA7";
		MDP.Visible = true;
		MDP.Concept = "BINVALDEFFAL";
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "SETDISEMPTYP";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new com.progamma.doc.DOMDProp();
		MDOSetting.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "DISPLCODFUNZ";
		MDP.Name = "DisplayCodFunzione";
		MDP.UIName = "Visualizza Codice Funzione";
		 MDP.GUID = "D61D8424-B285-46F8-ADFB-B317B112A734";
		MDP.Visible = true;
		MDP.Concept = "BINVALDEFFAL";
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "SETDISCODFUN";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		MDP = new com.progamma.doc.DOMDProp();
		MDOSetting.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "DISPLAYCODTF";
		MDP.Name = "DisplayCodTF";
		MDP.UIName = "Visualizza Codice Titolo Formativo";
		 MDP.GUID = "79B87C8B-7AAE-4C68-8D40-8E567F183B76";
		MDP.Visible = true;
		MDP.Concept = "BINVALDEFFAL";
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "SETTDISCODTF";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		
		// Unlike the other properties, ShowWarning sets no DBCode, Visible, Nullable or
		// HasDefault, and its DataType is 11.
		MDP = new com.progamma.doc.DOMDProp();
		MDOSetting.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "SHOWWARNING";
		MDP.Name = "ShowWarning";
		MDP.UIName = "Show Warning";
		 MDP.GUID = "630641AF-E1F4-4214-A0BB-74FBEEAAEA0E";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		

		// With zero collections, the loop over collections in SetMainFrm has nothing to bind.
		MDOSetting.SetNumColl(0);

		return MDOSetting;
    }


	// GetMD - get metadata from existing classs
	public DOMDObj GetMD() {
		// Every call returns the same shared object and runs it through IOTConnector.InitMetadata
		// with the current entry point, which may be null while the document is unbound.
		DOMDObj md = GetDOMD_Setting();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	// GetMDs - returns metadata for given classname
	public DOMDObj GetMD(String ClassName) {
    		try {
        		// Any exception is printed to standard error and turned into a null result, so
        		// callers must check for null.
        		return MyMDOInit.GetMetaData(ClassName);
    		} catch (Exception e) {
			System.err.println("[Setting.GetMD] Exception while computing MetaData: " + e);
	   		return null;
    		}
  	}

	// CreateDocument 
	public IDDocument  CreateDocument(String ClassName) {
    		try {
        		// The local MyMDOInit factory is tried first and the entry point's factory second.
        		// The result is bound to this document's MainFrm and IMDB, and any exception gives
        		// null.
        		IDDocument d = MyMDOInit.CreateDocument(ClassName);
        		
        		if (d == null) {
        			// check in MainFrm
        			if (MainFrm != null) {
                			d = ((MyWebEntryPoint)MainFrm).CreateDocument(ClassName);
        			}
        		}
        		
        		d.SetMainFrm(MainFrm, IMDB);

      			return d;
    		} catch (Exception e) {
			System.err.println("[Setting.CreateDocument] Exception while creating document: " + e);
	   		return null;
    		}
	}
	
	/* property accessors */
	public IDVariant getCALCULFREQUE() {
		// Each getter and setter reads or writes one slot by its SETTING_ constant; all setters
		// pass false as the third argument of ChangePropDirect.
		return GetPropDirect(SETTING_CALCULFREQUE);
	}
	public void setCALCULFREQUE(IDVariant NewValue) {
	 	ChangePropDirect(SETTING_CALCULFREQUE, NewValue, false);
	}
	public IDVariant getLASTCALCULAT() {
		return GetPropDirect(SETTING_LASTCALCULAT);
	}
	public void setLASTCALCULAT(IDVariant NewValue) {
	 	ChangePropDirect(SETTING_LASTCALCULAT, NewValue, false);
	}
	public IDVariant getALLOPERTFMET() {
		return GetPropDirect(SETTING_ALLOPERTFMET);
	}
	public void setALLOPERTFMET(IDVariant NewValue) {
	 	ChangePropDirect(SETTING_ALLOPERTFMET, NewValue, false);
	}
	public IDVariant getALLOWCOVERIN() {
		return GetPropDirect(SETTING_ALLOWCOVERIN);
	}
	public void setALLOWCOVERIN(IDVariant NewValue) {
	 	ChangePropDirect(SETTING_ALLOWCOVERIN, NewValue, false);
	}
	public IDVariant getID() {
		return GetPropDirect(SETTING_ID);
	}
	public void setID(IDVariant NewValue) {
	 	ChangePropDirect(SETTING_ID, NewValue, false);
	}
	public IDVariant getDISPEMPLTYPE() {
		return GetPropDirect(SETTING_DISPEMPLTYPE);
	}
	public void setDISPEMPLTYPE(IDVariant NewValue) {
	 	ChangePropDirect(SETTING_DISPEMPLTYPE, NewValue, false);
	}
	public IDVariant getDISPLCODFUNZ() {
		return GetPropDirect(SETTING_DISPLCODFUNZ);
	}
	public void setDISPLCODFUNZ(IDVariant NewValue) {
	 	ChangePropDirect(SETTING_DISPLCODFUNZ, NewValue, false);
	}
	public IDVariant getDISPLAYCODTF() {
		return GetPropDirect(SETTING_DISPLAYCODTF);
	}
	public void setDISPLAYCODTF(IDVariant NewValue) {
	 	ChangePropDirect(SETTING_DISPLAYCODTF, NewValue, false);
	}
	public IDVariant getSHOWWARNING() {
		return GetPropDirect(SETTING_SHOWWARNING);
	}
	public void setSHOWWARNING(IDVariant NewValue) {
	 	ChangePropDirect(SETTING_SHOWWARNING, NewValue, false);
	}
	
	// Misc
	public void InitDefaults() {
		// CALCULFREQUE
		setCALCULFREQUE(new IDVariant(60L));
		// ALLOPERTFMET
		setALLOPERTFMET(new IDVariant(0L));
		// ALLOWCOVERIN
		setALLOWCOVERIN(new IDVariant(0L));
		// DISPEMPLTYPE
		setDISPEMPLTYPE(new IDVariant(0L));
		// DISPLCODFUNZ
		setDISPLCODFUNZ(new IDVariant(0L));
		// DISPLAYCODTF
		setDISPLAYCODTF(new IDVariant(0L));
		// Runs after the explicit defaults: CalculationFrequency 60, and 0 (false in the domain)
		// for AllowPerTFMethod, AllowCovering, DisplayEmployeeType, DisplayCodFunzione and
		// DisplayCodTF. ID, LastCalculation and ShowWarning get no default here.
		super.InitDefaults();
	}

	/**
	 * Defaults are set before MDOInit.Init runs, so that step sees the property values already in
	 * place.
	 */
	public void  Init() throws Exception {
		InitDefaults();
		
		MDOInit.Init(this);
	}

	/**
	 * Indices 1 to 9 go to their typed setter; for example, Idx 4 calls setALLOWCOVERIN. Any other
	 * index is handed to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == SETTING_CALCULFREQUE ) {
			setCALCULFREQUE(NewValue); 
		} else if (Idx == SETTING_LASTCALCULAT ) {
			setLASTCALCULAT(NewValue); 
		} else if (Idx == SETTING_ALLOPERTFMET ) {
			setALLOPERTFMET(NewValue); 
		} else if (Idx == SETTING_ALLOWCOVERIN ) {
			setALLOWCOVERIN(NewValue); 
		} else if (Idx == SETTING_ID ) {
			setID(NewValue); 
		} else if (Idx == SETTING_DISPEMPLTYPE ) {
			setDISPEMPLTYPE(NewValue); 
		} else if (Idx == SETTING_DISPLCODFUNZ ) {
			setDISPLCODFUNZ(NewValue); 
		} else if (Idx == SETTING_DISPLAYCODTF ) {
			setDISPLAYCODTF(NewValue); 
		} else if (Idx == SETTING_SHOWWARNING ) {
			setSHOWWARNING(NewValue); 
		} else {
			super.SetPropByIndex(Idx, NewValue);
			return;
		}
	}

	/**
	 * The other-property and collection accessors below only forward to the base class, because
	 * this class declares no extra properties or collections.
	 */
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

  	public void SetOtherPropByIndex(int Idx, Object NewValue) {
  		super.SetOtherPropByIndex(Idx, NewValue);
  	}
	public IDCollection GetCollByIndex(int Idx) {
		
		return super.GetCollByIndex(Idx);
	}
	
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
	 
  	}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
       	String[] SqlText = new String[6];
		
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		} else {
			StringBuffer SQL = new StringBuffer();

			for (int i=0; i<6; i++) {
				if (SqlText[i] != null) {
					SQL.append(SqlText[i]);

					if (i == 2) {
						IDVariant AddWC = new IDVariant();
					  DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length() > 0) {
							if (SqlText[i].length() == 0) {
								SQL.append(" where ");
							} else {
								SQL.append(" and ");
							}
							SQL.append(AddWC);
						}
					}
				}
			}

			SQLStmt.set(new IDVariant(SQL.toString()));
		}
	}

	/**
	 * Validation is delegated to MDOInit together with the reason and the error holder.
	 */
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}
	
	public String  GetDBExpr(int PropIdx) {
		return "";
	}
	
	/**
	 * The overloads pass null for each missing argument, so CreateSetting() ends in the
	 * three-argument form with no entry point.
	 */
	public static Setting CreateSetting() {
		return CreateSetting(null, null);
	}

	public static Setting CreateSetting(Object mainfrm, Object imdb) {
		return CreateSetting(mainfrm, imdb, null);
	}

	/**
	 * With no ClassName registered, the Setting constructor is called directly. Otherwise the
	 * object is built through the application: a name without a dot goes to app.CreateDocument. A
	 * dotted name such as "A.B.Cls" is split at the last dot into component "A.B" and class "Cls".
	 * When no entry point is available, or the component is missing, null is returned.
	 */
	public static Setting CreateSetting(Object mainfrm, Object imdb, Object mainfrmCF) {
		Setting newobj = null;
		
	    	// create directly unless SetClassName was used
	    	if (ClassName == null) {
			newobj = new Setting((MyWebEntryPoint)mainfrm, (IMDBObj) imdb);
	    	} else {
			// mainfrmCF is used only as a fallback when mainfrm is null.
			if (mainfrm == null) {
		    		mainfrm = mainfrmCF;
			}

			if (mainfrm != null) {
		    		String CompNameSpace;
		    		IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
		    		if (ClassName.lastIndexOf('.') == -1) {
		      			newobj = (Setting) app.CreateDocument(ClassName);
		    		} else {
		      			CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
      				        WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
				        if (cmp != null) {
					 	 newobj = (Setting) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
				        } else {
					  	// A missing component is reported through the trace object with the
					  	// component name and ClassName, and newobj stays null.
					  	app.getDTTObj().AddMsg(1, "",  191, "CreateSetting", "Can't find component " + CompNameSpace + " while handling Setting class factory");
					  	app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
				    	}
		    		}
			}	
	    	}

		return newobj;
  	}
	
	// Method to let App Engine change the object name used when creating new objects
  	public static synchronized void SetClassName(String cn) {
		// Changes which class every later CreateSetting call builds, for all callers, until it is
		// set again; passing null restores direct construction.
		ClassName = cn;
  	}
  	
  	// Method to let App Engine change the property's concept
    	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    		// Changes the shared metadata, so every instance and every later GetMD call sees the
    		// new concept. Only the property object is locked, not the whole metadata.
    		DOMDObj MD = GetDOMD_Setting();
    		
    		DOMDProp MPR = MD.GetProp(PropIdx.intValue());	
	      	synchronized (MPR) {
        		MPR.Concept = Concept.stringValue();
	      	}
    	}
    	
    	// Method to open a WebForm for this object
    	public com.progamma.is.WebForm Show(int OpenAs) {
    		com.progamma.is.WebForm f=null;
    		
    		DOMDObj MD = (DOMDObj) GetMD();
    		
    		// The form name comes from the metadata but OnShow may replace it; an empty name means
    		// no form is opened and null is returned.
    		IDVariant ClassName = new IDVariant(MD.FormName);
    		
    		OnShow(ClassName);
    		if (ClassName.stringValue().length() > 0) {
    	       		f = WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (com.progamma.IMDBObj) GetIMDB(), 
    	       								ClassName.stringValue(), OpenAs, this);
    		} 
    	       			
    		return f;
    	}
    	
    	public static boolean IsMyInstance(Object obj) {
    		return (obj instanceof Setting);
    	}

    	public static String GetClassName(boolean FullName) {
        	// For example, FullName true gives "QuareTro.Setting". Otherwise, when
        	// Glb.ClassWithPackage is true, the package prefix and its dot are stripped, giving
        	// "Setting".
        	return FullName ? Setting.class.getName() : Glb.ClassWithPackage(Setting.class) ? Setting.class.getName().substring(Setting.class.getPackage().getName().length() +1) : Setting.class.getName();
      	}
      	
	/**
	 * Runs only if EnterProc returns true. Each property write is bracketed by AddAssign with the
	 * old value and AddAssignNewValue with the new value, tagged with the property's GUID.
	 * DisplayCodFunzione and DisplayCodTF are not touched here.
	 */
	public void OnInit() {
		int TransCount = 0;
		
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if(!MainFrm.DTTObj.EnterProc("F4DB566A-C11E-451E-8924-83D3D6EC2F82","On Init","",0, "Setting")){
                		return;
            		}
            		MainFrm.DTTObj.AddAssign("83C169A4-1EC0-4B25-9C8B-7466495C4C3A","ID := C\"Unique_ID_Settings_1\"","",getID());
			// Every document initialized here gets the same literal key value.
			setID(new IDVariant("Unique_ID_Settings_1"));
            		MainFrm.DTTObj.AddAssignNewValue("83C169A4-1EC0-4B25-9C8B-7466495C4C3A","82C815FB-C2BC-4853-BBA7-810DE6BEECC8",getID());
            		
			MainFrm.DTTObj.AddAssign("408B8D62-2E2B-46C5-96AB-D2F2412FF8DD","Allow Per TF Method := false","",getALLOPERTFMET());
            		MainFrm.DTTObj.AddToken("408B8D62-2E2B-46C5-96AB-D2F2412FF8DD","78B75DA4-DBDF-11D4-900E-726096000000",0x00090000,"false",new IDVariant(0L));
			setALLOPERTFMET(new IDVariant(0L));
            		MainFrm.DTTObj.AddAssignNewValue("408B8D62-2E2B-46C5-96AB-D2F2412FF8DD","6D620697-BA3A-4054-A854-EDEDCB486F9B",getALLOPERTFMET());
            		
			MainFrm.DTTObj.AddAssign("3E95080F-4FCD-492B-B2DB-CFAB2C3B4B1A","Allow Covering := false","",getALLOWCOVERIN());
            		MainFrm.DTTObj.AddToken("3E95080F-4FCD-492B-B2DB-CFAB2C3B4B1A","78B75DA4-DBDF-11D4-900E-726096000000",0x00090000,"false",new IDVariant(0L));
			setALLOWCOVERIN(new IDVariant(0L));
            		MainFrm.DTTObj.AddAssignNewValue("3E95080F-4FCD-492B-B2DB-CFAB2C3B4B1A","7D460FA3-D5EA-489F-ACB8-6879F878E986",getALLOWCOVERIN());
            		
			MainFrm.DTTObj.AddAssign("816D607B-A11C-4FB0-BA87-AD412A2F8D7C","Calculation Frequency := C60","",getCALCULFREQUE());
			setCALCULFREQUE(new IDVariant(60L));
            		MainFrm.DTTObj.AddAssignNewValue("816D607B-A11C-4FB0-BA87-AD412A2F8D7C","756FB21C-665D-4085-A39D-7D7D5BD18580",getCALCULFREQUE());
            		
			MainFrm.DTTObj.AddAssign("EDC621CC-249A-490E-94B3-AC2DF054DED2","Last Calculation := C##","",getLASTCALCULAT());
			// LastCalculation is reset to an empty IDVariant rather than to a date.
			setLASTCALCULAT(new IDVariant());
            		MainFrm.DTTObj.AddAssignNewValue("EDC621CC-249A-490E-94B3-AC2DF054DED2","7D7EC29A-C30F-422A-A56B-E45255D969E8",getLASTCALCULAT());
            		
			MainFrm.DTTObj.AddAssign("484ED32E-7394-4FF8-BE8E-61AEE8E862C7","Display Employee Type := false","",getDISPEMPLTYPE());
            		MainFrm.DTTObj.AddToken("484ED32E-7394-4FF8-BE8E-61AEE8E862C7","78B75DA4-DBDF-11D4-900E-726096000000",0x00090000,"false",new IDVariant(0L));
			setDISPEMPLTYPE(new IDVariant(0L));
            		MainFrm.DTTObj.AddAssignNewValue("484ED32E-7394-4FF8-BE8E-61AEE8E862C7","DCCBD1DD-82F0-4090-8FE5-12F58AB98DA7",getDISPEMPLTYPE());
            		
			MainFrm.DTTObj.AddAssign("0A66832C-B8A8-4F0F-AED6-D6CF8CD4E097","Show Warning := false","",getSHOWWARNING());
            		MainFrm.DTTObj.AddToken("0A66832C-B8A8-4F0F-AED6-D6CF8CD4E097","78B75DA4-DBDF-11D4-900E-726096000000",0x00090000,"false",new IDVariant(0L));
			setSHOWWARNING(new IDVariant(0L));
            		MainFrm.DTTObj.AddAssignNewValue("0A66832C-B8A8-4F0F-AED6-D6CF8CD4E097","630641AF-E1F4-4214-A0BB-74FBEEAAEA0E",getSHOWWARNING());
            		
            		MainFrm.DTTObj.ExitProc("F4DB566A-C11E-451E-8924-83D3D6EC2F82","On Init","",0, "Setting");
		} catch (Exception _e) {
			// On error the exception is traced and reported, and ExitProc is still called so the
			// trace stays balanced with EnterProc.
			MainFrm.DTTObj.AddException("F4DB566A-C11E-451E-8924-83D3D6EC2F82","On Init","",_e);
			MainFrm.ErrObj.ProcError("Setting", "OnInit", _e);
			MainFrm.DTTObj.ExitProc("F4DB566A-C11E-451E-8924-83D3D6EC2F82","On Init","",0, "Setting");
		}
	}

	/**
	 * Sets ShowWarning only when AllowPerTFMethod was modified and now equals -1 (true). For
	 * example, a change from 0 to -1 sets the flag, while a change from -1 to 0 leaves it as it
	 * was.
	 */
	public void OnEndTrans() {
		int TransCount = 0;
		
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if(!MainFrm.DTTObj.EnterProc("D7CD6A3B-3D6B-42D7-9C16-4AE45FA58128","On End Transaction","",0, "Setting")){
				return;
           		}
            		
			////////////////////////////////////////Code on if blocks
			MainFrm.DTTObj.AddIf("ED28B206-F4E1-4B89-8077-C03E9FA85C15","IF Was Modified (Allow Per TF Method)","" );
            		MainFrm.DTTObj.AddToken("ED28B206-F4E1-4B89-8077-C03E9FA85C15","6D620697-BA3A-4054-A854-EDEDCB486F9B",0x00150000,"Allow Per TF Method",getALLOPERTFMET());
	 		// The IDVariant round trip yields the plain index 3 for WasModified.
	 		if (WasModified(new IDVariant(SETTING_ALLOPERTFMET).intValue())) {
						MainFrm.DTTObj.EnterIf("ED28B206-F4E1-4B89-8077-C03E9FA85C15","IF Was Modified (Allow Per TF Method)","" );
						
						MainFrm.DTTObj.AddIf("BD6365B3-D2E6-46C8-83C2-CF11BE7B743B","IF Allow Per TF Method == true","" );
						MainFrm.DTTObj.AddToken("BD6365B3-D2E6-46C8-83C2-CF11BE7B743B","6D620697-BA3A-4054-A854-EDEDCB486F9B",0x00150000,"Allow Per TF Method",getALLOPERTFMET());
						MainFrm.DTTObj.AddToken("BD6365B3-D2E6-46C8-83C2-CF11BE7B743B","78B75DA3-DBDF-11D4-900E-726096000000",0x00090000,"true",new IDVariant(-1L));
						if (getALLOPERTFMET().equals(new IDVariant(-1L), true)) {
								MainFrm.DTTObj.EnterIf("BD6365B3-D2E6-46C8-83C2-CF11BE7B743B","IF Allow Per TF Method == true","" );
								
								MainFrm.DTTObj.AddAssign("3A362F00-9FEF-43F9-91CA-31D005DA9978","Show Warning := true","we set this flag here since the warning must be set in on validate to allow the framework to display it in the UI",getSHOWWARNING());
								MainFrm.DTTObj.AddToken("3A362F00-9FEF-43F9-91CA-31D005DA9978","78B75DA3-DBDF-11D4-900E-726096000000",0x00090000,"true",new IDVariant(-1L));
								setSHOWWARNING(new IDVariant(-1L));
								MainFrm.DTTObj.AddAssignNewValue("3A362F00-9FEF-43F9-91CA-31D005DA9978","630641AF-E1F4-4214-A0BB-74FBEEAAEA0E",getSHOWWARNING());
							}
								
						
						MainFrm.DTTObj.EndIfBlk("BD6365B3-D2E6-46C8-83C2-CF11BE7B743B");
			}
            		// EndIfBlk is called whether or not the branch ran, closing the traced if
            		// block either way.
            		MainFrm.DTTObj.EndIfBlk("ED28B206-F4E1-4B89-8077-C03E9FA85C15");
            		
            		
			////////////////////////////////////////Code on if blocks end
			
            		MainFrm.DTTObj.ExitProc("D7CD6A3B-3D6B-42D7-9C16-4AE45FA58128","On End Transaction","",0, "Setting");
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("D7CD6A3B-3D6B-42D7-9C16-4AE45FA58128","On End Transaction","",_e);
			MainFrm.ErrObj.ProcError("Setting", "OnEndTransaction", _e);
			MainFrm.DTTObj.ExitProc("D7CD6A3B-3D6B-42D7-9C16-4AE45FA58128","On End Transaction","",0, "Setting");
		}
	}

	/**
	 * Reads the ShowWarning flag that OnEndTrans may have set. When Reason is 1 and the flag is
	 * true, it attaches a warning to the AllowPerTFMethod property and then clears the flag.
	 */
	public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
		int TransCount = 0;
		
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if(!MainFrm.DTTObj.EnterProc("3FEAE998-6D29-4E41-9B83-22F53DFDF0E3","On Validate","",0, "Setting")){
				return;
           		}
           		
			MainFrm.DTTObj.AddParameter("3FEAE998-6D29-4E41-9B83-22F53DFDF0E3","AF3F9D88-0AAB-4D41-BE99-D7E095EC4194","Reason",Reason);
			MainFrm.DTTObj.AddParameter("3FEAE998-6D29-4E41-9B83-22F53DFDF0E3","1EBD5245-0C3B-4826-A23E-19C7731D1E49","Error",Error);
			MainFrm.DTTObj.AddParameter("3FEAE998-6D29-4E41-9B83-22F53DFDF0E3","FF2F3EB1-D13C-44FC-A640-5FFC8CD92F65","Skip",Skip);
			
			////////////////////////////////////////Code on if blocks
			MainFrm.DTTObj.AddIf("F4E62455-7554-43C3-8E62-5BFCE54FD022","IF Reason == 1 and Show Warning","" );
            		MainFrm.DTTObj.AddToken("F4E62455-7554-43C3-8E62-5BFCE54FD022","AF3F9D88-0AAB-4D41-BE99-D7E095EC4194",0x00150000,"Reason",Reason);
            		MainFrm.DTTObj.AddToken("F4E62455-7554-43C3-8E62-5BFCE54FD022","630641AF-E1F4-4214-A0BB-74FBEEAAEA0E",0x00150000,"Show Warning",getSHOWWARNING().booleanValue());
            		
            		if (Reason.equals(new IDVariant(1L), true) && getSHOWWARNING().booleanValue()) {
						MainFrm.DTTObj.EnterIf("F4E62455-7554-43C3-8E62-5BFCE54FD022","IF Reason == 1 and Show Warning","" );
						
						MainFrm.DTTObj.AddSubProc("75DB69D2-5E41-44F5-9DE5-3084099739C4","Setting.Set Property Warning","");
						
						MainFrm.DTTObj.AddParameter("75DB69D2-5E41-44F5-9DE5-3084099739C4","547519B3-D682-4E5E-8A77-84DF4EDCC78B","Warning Text",new IDVariant("Attenzione: sarà possibile avere Titoli Formativi che funzionano con meccanismi di calcolo diversi"));
						MainFrm.DTTObj.AddParameter("75DB69D2-5E41-44F5-9DE5-3084099739C4","F1A36137-0284-404B-A28A-9DC7D3CA1ED4","Require Acknowledge",new IDVariant(0L).booleanValue());
						
						MainFrm.DTTObj.AddParameter("75DB69D2-5E41-44F5-9DE5-3084099739C4","6003FA96-40AC-4B06-A988-3066CCF0E2DD","Property",getALLOPERTFMET());
						// The third argument is 0x2 when the Require Acknowledge value is true and
						// 0x3 otherwise. Here it is built from 0L, the value the domain maps to
						// false.
						SetPropError(new IDVariant(SETTING_ALLOPERTFMET).intValue(), new IDVariant("Attenzione: sarà possibile avere Titoli Formativi che funzionano con meccanismi di calcolo diversi").stringValue(), new IDVariant(0L).booleanValue()?0x2:0x3);
								
						
								MainFrm.DTTObj.AddAssign("002663DD-78E1-467A-A6C1-474C9AA3CAED","Show Warning := false","",getSHOWWARNING());
            					MainFrm.DTTObj.AddToken("002663DD-78E1-467A-A6C1-474C9AA3CAED","78B75DA4-DBDF-11D4-900E-726096000000",0x00090000,"false",new IDVariant(0L));
								// Clearing the flag means a later validation with Reason 1 repeats
								// the warning only if OnEndTrans sets the flag again.
								setSHOWWARNING(new IDVariant(0L));
            					MainFrm.DTTObj.AddAssignNewValue("002663DD-78E1-467A-A6C1-474C9AA3CAED","630641AF-E1F4-4214-A0BB-74FBEEAAEA0E",getSHOWWARNING());
						
							
					}
            		MainFrm.DTTObj.EndIfBlk("F4E62455-7554-43C3-8E62-5BFCE54FD022");
            		
            		
			////////////////////////////////////////Code on if blocks end
			
            		MainFrm.DTTObj.ExitProc("3FEAE998-6D29-4E41-9B83-22F53DFDF0E3","On Validate","",0, "Setting");
		} catch (Exception _e) {
			// Errors follow the same path as in the other handlers: traced, reported to ErrObj,
			// then ExitProc.
			MainFrm.DTTObj.AddException("3FEAE998-6D29-4E41-9B83-22F53DFDF0E3","On Validate","",_e);
			MainFrm.ErrObj.ProcError("Setting", "OnValidate", _e);
			MainFrm.DTTObj.ExitProc("3FEAE998-6D29-4E41-9B83-22F53DFDF0E3","On Validate","",0, "Setting");
		}
	}

	    	     
	 }

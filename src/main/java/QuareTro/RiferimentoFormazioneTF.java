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

public class  RiferimentoFormazioneTF extends Riferimento {
	//  
	//  ***************************
	//  *         WARNING         *
	//  *                         *
	//  *      DO NOT EDIT        *
	//  ***************************
	//  
	//   Document Object RiferimentoFormazioneTF 
	//  
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName = null;
	
	
	// Constants containing properties index
	public static int RIFERFORMATF_RIF = 11; // Rif
	public static int RIFERFORMATF_TITOLO = 12; // Titolo
	public static int RIFERFORMATF_DATA = 13; // Data
	
	public static int MAX_VARS = 3;
	public static int BASE_VARS = 10;
	public static int BASE_COLLS = 1;
	private static DOMDObj MDORiferimentoFormazioneTF; // Global caching of meta data
	
	//  Typed accessors for properties
	//  +++++++++++++++++++++++++++++++++++++++++++
	// Property: Rif
	// Accessors for properties
	public IDVariant getRIF() {
		return GetPropDirect(RIFERFORMATF_RIF);
	}
	public void setRIF(IDVariant NewValue) {
		ChangePropDirect(RIFERFORMATF_RIF, NewValue, false);
	}
	// Property: Titolo
	// Accessors for properties
	public IDVariant getTITOLO() {
		return GetPropDirect(RIFERFORMATF_TITOLO);
	}
	public void setTITOLO(IDVariant NewValue) {
		ChangePropDirect(RIFERFORMATF_TITOLO, NewValue, false);
	}
	// Property: Data
	// Accessors for properties
	public IDVariant getDATA() {
		return GetPropDirect(RIFERFORMATF_DATA);
	}
	public void setDATA(IDVariant NewValue) {
		ChangePropDirect(RIFERFORMATF_DATA, NewValue, false);
	}
	
	public static void ImdbInit (IMDBObj IMDB) {
	}
	//  ***************************
	//  * Constructors
	//  ***************************
	public  RiferimentoFormazioneTF() {
		super();
	}
	
	public RiferimentoFormazioneTF (MyWebEntryPoint w, IMDBObj imdb){
		super();
		if (w != null) SetMainFrm(w, imdb);
	}
	
	//  ***************************
	//  * Context
	//  ***************************
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged = imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj)imdb;
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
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
		else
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
		else
			return null;
	}
	
	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	
	@Override
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}
	
	
	//  ***************************
	//  *     MetaData
	//  ***************************
	
	public static synchronized DOMDObj GetDOMD_RiferimentoFormazioneTF() {
		if (MDORiferimentoFormazioneTF != null) return MDORiferimentoFormazioneTF;
		MDORiferimentoFormazioneTF = new DOMDObj();
		MDORiferimentoFormazioneTF.ObjTag = "RiferimentoFormazioneTF";
		MDORiferimentoFormazioneTF.ObjGUID = "EADFAE65-A122-4E53-94E5-9A985BA8B774";
		MDORiferimentoFormazioneTF.UIName = "Riferimento Formazione TF";
		MDORiferimentoFormazioneTF.Services = 0;
		MDORiferimentoFormazioneTF.BaseProps = 10;
		MDORiferimentoFormazioneTF.BaseOtherProps = 3;
		MDORiferimentoFormazioneTF.BaseColls = 1;
		try { MDORiferimentoFormazioneTF.BaseMD = QappCore.MyMDOInit.GetMetaData("Riferimento"); } catch (Exception _e) { }

		MDORiferimentoFormazioneTF.SetNumProp(3);
		MDORiferimentoFormazioneTF.SetNumOtherProp(0);
		//  Property Rif
		DOMDProp MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_RIF - MDORiferimentoFormazioneTF.BaseProps, MDP);
		MDP.Index = RIFERFORMATF_RIF;
		MDP.ObjTag = "RIF";
		MDP.Name = "Rif";
		MDP.UIName = "Rif";
		MDP.GUID = "39DB82B1-5410-4D45-97C1-062C3940BA43";
		MDP.DataType = 5;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		//  End property Rif
		
		
		//  Property Titolo
		MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_TITOLO - MDORiferimentoFormazioneTF.BaseProps, MDP);
		MDP.Index = RIFERFORMATF_TITOLO;
		MDP.ObjTag = "TITOLO";
		MDP.Name = "Titolo";
		MDP.UIName = "Titolo";
		MDP.GUID = "003637B5-2F66-46B9-91C2-15B1CE5B453D";
		MDP.DataType = 5;
		MDP.MaxLength = 500;
		MDP.vScale = 0;
		//  End property Titolo
		
		
		//  Property Data
		MDP = new DOMDProp();
		MDORiferimentoFormazioneTF.SetProp(RIFERFORMATF_DATA - MDORiferimentoFormazioneTF.BaseProps, MDP);
		MDP.Index = RIFERFORMATF_DATA;
		MDP.ObjTag = "DATA";
		MDP.Name = "Data";
		MDP.UIName = "Data";
		MDP.GUID = "DD164B9B-7387-4D7B-924A-117ED05DB419";
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		//  End property Data
		
		

		MDORiferimentoFormazioneTF.SetNumColl(0);
		
		
		
		return MDORiferimentoFormazioneTF; 
	}
	
	
	
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_RiferimentoFormazioneTF();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception _e) {
			System.err.println("[RiferimentoFormazioneTF.GetMD] Exception while computing MetaData: " + _e);
			return null;
		}
	}
	
	//  +++++++++++++++++++++++++++++++++++++++++++
	//  *     Create Document
	//  +++++++++++++++++++++++++++++++++++++++++++
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception _e ) {
			System.err.println("[RiferimentoFormazioneTF.CreateDocument] Exception while creating document: " + _e );
			return null;
		}
	}
	
	//  +++++++++++++++++++++++++++++++++++++++++++
	//  *     Document Methods to override
	//  +++++++++++++++++++++++++++++++++++++++++++
	@Override
	public void InitDefaults() {
		super.InitDefaults();
	}
	
	@Override
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}
	
	//  Typed property accessors overridden methods
	//  +++++++++++++++++++++++++++++++++++++++++++
	//  Generic accessors for properties given index
	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == RIFERFORMATF_RIF) setRIF(NewValue);
		else if (Idx == RIFERFORMATF_TITOLO) setTITOLO(NewValue);
		else if (Idx == RIFERFORMATF_DATA) setDATA(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}
	
	@Override
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}
	
	@Override
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	
	@Override
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}
	
	//  Queries & query virtual methods
	//  ++++++++++++++++++++++++++ Master Retrieve query
	// Base query text retrieve
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		StringBuffer			SQL = new StringBuffer();
		SQL.append("select ");
		SQL.append("  A.ID_EVA_REFERENCES as RECORIDRIFER, ");
		SQL.append("  A.ID_EVA_REFERENCE_TYPES as RECOIDTIPRIF, ");
		SQL.append("  A.ID_EVENTO as RECORIFIDSOU, ");
		SQL.append("  A.ID_FOR_ALL as RECORIFIDDES, ");
		SQL.append("  A.ID_CONTATTO as RECORIFIDCON, ");
		SQL.append("  A.IS_MODELLO as RECORIFISMOD, ");
		SQL.append("  B.NRO_EVENTO as RECORNROEVEN, ");
		SQL.append("  B.DESCR_TITOLO as RECEVEDESTIT, ");
		SQL.append("  B.DATA_EVENTO as RECODATAEVEN ");
		SqlText[0] = SQL.toString();
		
		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  EVA_REFERENCES A, ");
		SQL.append("  EVA_TESTATA_EVENTO B ");
		SqlText[1] = SQL.toString();
		
		SQL = new StringBuffer();
		SQL.append("where (A.ID_EVENTO = B.ID_EVENTO) ");
		SQL.append("and   (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFADDESTITO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
		SqlText[2] = SQL.toString();
		
		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();
		
		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();
		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();
		//  Primary key properties
		MasterTableAlias.set(new IDVariant("A"));
		ColAssignment.add(new Integer(RIFERIMENTO_IDRIFERIMENT));
		ColAssignment.add(new Integer(RIFERIMENTO_IDTIPORIFERI));
		ColAssignment.add(new Integer(RIFERIMENTO_IDEVENTO));
		ColAssignment.add(new Integer(RIFERIMENTO_IDFORALL));
		ColAssignment.add(new Integer(RIFERIMENTO_IDCONTATTO));
		ColAssignment.add(new Integer(RIFERIMENTO_ISMODELLO));
		// Concrete properties
		ColAssignment.add(new Integer(RIFERFORMATF_RIF));
		ColAssignment.add(new Integer(RIFERFORMATF_TITOLO));
		ColAssignment.add(new Integer(RIFERFORMATF_DATA));
	}
	
	// virtual Master retrieve
	@Override
	public void GetValueSource(
	IDVariant SQLStmt,
	LinkedList ColAssignment,
	IDCollection Coll,
	IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		int i;
		for ( i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				// For each clause with value
				SQL.append(SqlText[i]); // Append the query clause
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long)2), AddWC);
					if (AddWC.stringValue().length() > 0) { // if valid additional where clause
						if (SqlText[i].length() == 0) { // if original where clause is empty
							SQL.append(" where "); // add where
						} else {
							SQL.append(" and "); // add and if original where clause isn't empty
						}
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	
	public void InternalValidate (int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}
	
	//  database expression for properties given index
	public String GetDBExpr (int PropIdx) {
		if (PropIdx == RIFERFORMATF_RIF) { return "B.NRO_EVENTO"; }
		else
			 if (PropIdx == RIFERFORMATF_TITOLO) { return "B.DESCR_TITOLO"; }
		else
			 if (PropIdx == RIFERFORMATF_DATA) { return "B.DATA_EVENTO"; }
		else
			 if (PropIdx == RIFERIMENTO_IDRIFERIMENT) { return "A.ID_EVA_REFERENCES"; }
		else
			 if (PropIdx == RIFERIMENTO_IDTIPORIFERI) { return "A.ID_EVA_REFERENCE_TYPES"; }
		else
			 if (PropIdx == RIFERIMENTO_IDEVENTO) { return "A.ID_EVENTO"; }
		else
			 if (PropIdx == RIFERIMENTO_IDFORALL) { return "A.ID_FOR_ALL"; }
		else
			 if (PropIdx == RIFERIMENTO_IDCONTATTO) { return "A.ID_CONTATTO"; }
		else
			 if (PropIdx == RIFERIMENTO_ISMODELLO) { return "A.IS_MODELLO"; }
		else
		 return "";
	}
	
	
	//  +++++++++++++++++++++++++++++++++++++++++++
	//  *     Create Document methods
	//  +++++++++++++++++++++++++++++++++++++++++++
	public static RiferimentoFormazioneTF CreateRiferimentoFormazioneTF() {
		return CreateRiferimentoFormazioneTF(null, null);
	}
	
	public static RiferimentoFormazioneTF CreateRiferimentoFormazioneTF(Object mainfrm, Object imdb) {
		return CreateRiferimentoFormazioneTF(mainfrm, imdb, null);
	}
	
	public static RiferimentoFormazioneTF CreateRiferimentoFormazioneTF(Object mainfrm, Object imdb, Object mainfrmCF) {
		RiferimentoFormazioneTF newobj = null;
		if (ClassName == null) {
			newobj = new RiferimentoFormazioneTF ((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		}
		else {
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// Use Document Factory if no namespace specified
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (RiferimentoFormazioneTF)app.CreateDocument(ClassName);
				else { // get right component and factory from namespace
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
					  newobj = (RiferimentoFormazioneTF)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
					  app.getDTTObj().AddMsg(1, "", 191, "CreateRiferimentoFormazioneTF", "Can't find component " + CompNameSpace + " while handling RiferimentoFormazioneTF class factory");
					  app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	
	//  +++++++++++++++++++++++++++++++++++++++++++
	//  *     Document Utility Methods
	//  +++++++++++++++++++++++++++++++++++++++++++
	public static synchronized void SetClassName(String cn) {
		ClassName =cn;
	}
	
	
	//  set concepts and other attributes run time
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_RiferimentoFormazioneTF();
		DOMDProp  MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}
	
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0) {
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		else return null;
	}
	
	public static boolean IsMyInstance(Object obj) {
		return obj instanceof RiferimentoFormazioneTF;
	};
	
	public static String GetClassName(boolean FullName) {
		return FullName ? 
		RiferimentoFormazioneTF.class.getName()
		:(Glb.ClassWithPackage(RiferimentoFormazioneTF.class) ? 
		RiferimentoFormazioneTF.class.getName().substring(RiferimentoFormazioneTF.class.getPackage().getName().length() + 1)
		: RiferimentoFormazioneTF.class.getName());
	}
	
	//  ============================================================
	//   Operazioni
	//  ------------------------------------------------------------
	public static
	IDCollection LoadCollectionForTF
	(IDVariant IDTitolo,
	MyWebEntryPoint MainFrm,
	IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			if (MainFrm.DTTObj.EnterProc("AFD35F5E-178F-48FA-9DF5-D9EDFB4E6496","Load Collection For TF","Returns a collection of Riferimenti where Source is Eventi(Formazione) and destination is TF\nOrdered by IdEvento",2,"Riferimento Formazione TF")==false) return null;
			MainFrm.DTTObj.AddParameter("AFD35F5E-178F-48FA-9DF5-D9EDFB4E6496","A036A9A4-E442-4378-971C-3F565ACD23C8", "ID Titolo", IDTitolo);
			// new collection
			IDCollection v_COLL = new IDCollection();
			  // Reset collection
			  v_COLL.Clear();
			  v_COLL.ClearSort();
			// Query
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_EVA_REFERENCES as ID_EVA_REFERENCES, ");
			SQL.append("  A.ID_EVA_REFERENCE_TYPES as ID_EVA_REFERENCE_TYPES, ");
			SQL.append("  A.ID_EVENTO as IDSource, ");
			SQL.append("  A.ID_FOR_ALL as ID_FOR_ALL, ");
			SQL.append("  A.ID_CONTATTO as ID_CONTATTO, ");
			SQL.append("  A.IS_MODELLO as IS_MODELLO, ");
			SQL.append("  B.DATA_EVENTO as Data, ");
			SQL.append("  B.DESCR_TITOLO as Titolo, ");
			SQL.append("  B.NRO_EVENTO as Rif ");
			SQL.append("from ");
			SQL.append("  EVA_REFERENCES A, ");
			SQL.append("  EVA_TESTATA_EVENTO B ");
			SQL.append("where (A.IS_MODELLO = 'N') ");
			SQL.append("and   (A.ID_FOR_ALL = " + IDL.CSql(IDTitolo, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("and   (A.ID_EVENTO = B.ID_EVENTO) ");
			SQL.append("and   (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFADDESTITO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
			SQL.append("order by ");
			SQL.append("  A.ID_EVENTO ");
			//  Open result set
			MainFrm.DTTObj.AddQuery("25849329-754F-4CB7-B1E9-E22E1B50BD1D","Qualibus DB (Qualibus DB): Select into collection","",1792,SQL.toString());
			IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// move cursor on first read row
			if(_rs.EOF()==false) _rs.MoveNext();
			MainFrm.DTTObj.EndQuery("25849329-754F-4CB7-B1E9-E22E1B50BD1D");
			MainFrm.DTTObj.AddDBDataSource(_rs,SQL);
			// document
			RiferimentoFormazioneTF _doc = new RiferimentoFormazioneTF(MainFrm,IMDB);
			_doc.LoadCollectionRS(v_COLL, _rs, 0);
			MainFrm.DTTObj.AddReturn("7BDF9219-0BD1-45B0-B09F-FD01CEE1A200","RETURN coll","", v_COLL);
			MainFrm.DTTObj.ExitProc("AFD35F5E-178F-48FA-9DF5-D9EDFB4E6496","Load Collection For TF","Returns a collection of Riferimenti where Source is Eventi(Formazione) and destination is TF\nOrdered by IdEvento",2,"Riferimento Formazione TF");
			return v_COLL;
		} catch(Exception _e) {
			MainFrm.DTTObj.AddException("AFD35F5E-178F-48FA-9DF5-D9EDFB4E6496", "Load Collection For TF", "Returns a collection of Riferimenti where Source is Eventi(Formazione) and destination is TF\nOrdered by IdEvento",  _e);
			// error transport string
			MainFrm.ErrObj.ProcError("RiferimentoFormazioneTF", "LoadCollectionForTF", _e);
			MainFrm.DTTObj.ExitProc("AFD35F5E-178F-48FA-9DF5-D9EDFB4E6496","Load Collection For TF","Returns a collection of Riferimenti where Source is Eventi(Formazione) and destination is TF\nOrdered by IdEvento",2,"Riferimento Formazione TF");
		  return null;
		}
		
	}
	public
	void OnInit
	()
	{
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			if (MainFrm.DTTObj.EnterProc("5386E109-11EB-416C-A6A8-2E05A92E7FCD","On Init","",0,"Riferimento Formazione TF")==false) return;
			MainFrm.DTTObj.AddAssign("668A887A-0205-4CA3-84DB-4ED7B7E15701","ID Riferimento (DO Qualibus) := C1","", getIDRIFERIMENT());
			setIDRIFERIMENT(new IDVariant((long)1));
			MainFrm.DTTObj.AddAssignNewValue("668A887A-0205-4CA3-84DB-4ED7B7E15701","ECA96056-22FE-4A76-981A-C68302212479", getIDRIFERIMENT());
			MainFrm.DTTObj.AddAssign("84623C49-31D4-4CAC-A329-CC001D1534F5","IS MODELLO (DO Qualibus) := No","", getISMODELLO());
			MainFrm.DTTObj.AddToken("84623C49-31D4-4CAC-A329-CC001D1534F5","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
			setISMODELLO(new IDVariant("N"));
			MainFrm.DTTObj.AddAssignNewValue("84623C49-31D4-4CAC-A329-CC001D1534F5","0E59FE41-EA32-4751-9B66-4ABA06DCF8B2", getISMODELLO());
			MainFrm.DTTObj.AddAssign("742CC422-A0E9-45C6-BB90-8196BBDAC012","ID Tipo Riferimento (DO Qualibus) := QPL Gap Formativo Rif Addestramento Titolo","", getIDTIPORIFERI());
			MainFrm.DTTObj.AddToken("742CC422-A0E9-45C6-BB90-8196BBDAC012","1EC176A4-1182-4631-A662-6DA1B7672BC4",1376256,"Rif Addestramento Titolo",new IDVariant(MainFrm.MainFrm.RIFADDESTITO));
			setIDTIPORIFERI(new IDVariant(MainFrm.MainFrm.RIFADDESTITO));
			MainFrm.DTTObj.AddAssignNewValue("742CC422-A0E9-45C6-BB90-8196BBDAC012","FD7847C0-DB28-4AE4-B1A0-3F8C0813ED18", getIDTIPORIFERI());
			MainFrm.DTTObj.ExitProc("5386E109-11EB-416C-A6A8-2E05A92E7FCD","On Init","",0,"Riferimento Formazione TF");
		} catch(Exception _e) {
			MainFrm.DTTObj.AddException("5386E109-11EB-416C-A6A8-2E05A92E7FCD", "On Init", "",  _e);
			// error transport string
			MainFrm.ErrObj.ProcError("RiferimentoFormazioneTF", "OnInit", _e);
			MainFrm.DTTObj.ExitProc("5386E109-11EB-416C-A6A8-2E05A92E7FCD","On Init","",0,"Riferimento Formazione TF");
		  return;
		}
		
	}
	public
	void BeforeSave
	(IDVariant Skip, IDVariant Cancel, IDVariant Phase
	)
	{
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			if (MainFrm.DTTObj.EnterProc("73C1A94A-2215-4D04-8CAF-8756B42C7B4E","Before Save","",0,"Riferimento Formazione TF")==false) return;
			MainFrm.DTTObj.AddParameter("73C1A94A-2215-4D04-8CAF-8756B42C7B4E","4CC15D72-EDF9-4D1B-9138-35D1BFB85B76", "Skip", Skip);
			MainFrm.DTTObj.AddParameter("73C1A94A-2215-4D04-8CAF-8756B42C7B4E","4BB3DEAD-801D-4F17-929C-1AD24332123E", "Cancel", Cancel);
			MainFrm.DTTObj.AddParameter("73C1A94A-2215-4D04-8CAF-8756B42C7B4E","9ECC3BFE-554D-4451-8EA5-FD12D4873203", "Phase", Phase);
			MainFrm.DTTObj.AddIf("570F5CA6-36E1-401C-9B33-84325F6930E7","IF Inserted","");
			if (Inserted()) {
			  MainFrm.DTTObj.EnterIf("570F5CA6-36E1-401C-9B33-84325F6930E7","IF Inserted","");
				IDVariant v_VLAST = new IDVariant(0, 1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  A.LAST_ID as SEQUENLASTID ");
				SQL.append("from ");
				SQL.append("  SW9_SEQUENCES A ");
				SQL.append("where (A.SEQ_NAME = 'EVAN_ID_EVA_REFERENCES') ");
				//  Open result set
				MainFrm.DTTObj.AddQuery("4B6E9592-E492-4A0A-907A-9F7C82D99BC1","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				// move cursor on first read row
				if(QV.EOF()==false) QV.MoveNext();
				MainFrm.DTTObj.EndQuery("4B6E9592-E492-4A0A-907A-9F7C82D99BC1");
				MainFrm.DTTObj.AddDBDataSource(QV,SQL);
				// if rows are present, assign variables
				if(QV.EOF()==false) {
					v_VLAST = QV.Get("SEQUENLASTID", 1);
					MainFrm.DTTObj.AddToken("4B6E9592-E492-4A0A-907A-9F7C82D99BC1","D5130F86-A752-4A3F-A030-C5CF0E5D030F",1376256,"vLast",v_VLAST);
				}
				QV.Close();
				MainFrm.DTTObj.AddAssign("F9C91334-0139-4B30-AA1B-876DB1CC6CD6","ID Riferimento (DO Qualibus) := vLast + 1","", getIDRIFERIMENT());
				MainFrm.DTTObj.AddToken("F9C91334-0139-4B30-AA1B-876DB1CC6CD6","D5130F86-A752-4A3F-A030-C5CF0E5D030F",1376256,"vLast",v_VLAST);
				setIDRIFERIMENT(IDL.Add(v_VLAST, new IDVariant((long)1)));
				MainFrm.DTTObj.AddAssignNewValue("F9C91334-0139-4B30-AA1B-876DB1CC6CD6","ECA96056-22FE-4A76-981A-C68302212479", getIDRIFERIMENT());
		  }
		  MainFrm.DTTObj.EndIfBlk("570F5CA6-36E1-401C-9B33-84325F6930E7");
			MainFrm.DTTObj.ExitProc("73C1A94A-2215-4D04-8CAF-8756B42C7B4E","Before Save","",0,"Riferimento Formazione TF");
		} catch(Exception _e) {
			MainFrm.DTTObj.AddException("73C1A94A-2215-4D04-8CAF-8756B42C7B4E", "Before Save", "",  _e);
			MainFrm.DTTObj.ExitProc("73C1A94A-2215-4D04-8CAF-8756B42C7B4E","Before Save","",0,"Riferimento Formazione TF");
			throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
		}
		
	}
	public
	void AfterSave
	(IDVariant Cancel
	)
	{
		StringBuffer SQL = new StringBuffer();
		
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			if (MainFrm.DTTObj.EnterProc("B20F997E-7309-4CF8-BB90-1D00A095707C","After Save","",0,"Riferimento Formazione TF")==false) return;
			MainFrm.DTTObj.AddParameter("B20F997E-7309-4CF8-BB90-1D00A095707C","2DEB9945-F5C5-47BD-A983-1001F88FDCE6", "Cancel", Cancel);
			MainFrm.DTTObj.AddIf("935103E1-A3ED-4E57-A07E-63BA073B9F80","IF Inserted","");
			if (Inserted()) {
			  MainFrm.DTTObj.EnterIf("935103E1-A3ED-4E57-A07E-63BA073B9F80","IF Inserted","");
				IDVariant v_VMAX = new IDVariant(0, 1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  MAX(A.ID_EVA_REFERENCES) as MAXIDRIFERIM ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCES A ");
				//  Open result set
				MainFrm.DTTObj.AddQuery("323F955B-FDE3-4954-ABE1-E8BDA18C299D","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				// move cursor on first read row
				if(QV.EOF()==false) QV.MoveNext();
				MainFrm.DTTObj.EndQuery("323F955B-FDE3-4954-ABE1-E8BDA18C299D");
				MainFrm.DTTObj.AddDBDataSource(QV,SQL);
				// if rows are present, assign variables
				if(QV.EOF()==false) {
					v_VMAX = QV.Get("MAXIDRIFERIM", 1);
					MainFrm.DTTObj.AddToken("323F955B-FDE3-4954-ABE1-E8BDA18C299D","C2BAD62B-4448-4AF9-BFF1-57A527E9D271",1376256,"v Max",v_VMAX);
				}
				QV.Close();
				SQL = new StringBuffer();
				SQL.append("update SW9_SEQUENCES set ");
				SQL.append("  LAST_ID = " + IDL.CSql(v_VMAX, 1, MainFrm.QualibusDBObject.DBO()) + " ");
				SQL.append("where (SEQ_NAME = 'EVAN_ID_EVA_REFERENCES') ");
				//  Execute statement
				MainFrm.DTTObj.AddQuery("FE65276E-ECE7-4708-AF0D-24C3474D4359","SW9 SEQUENCES (Qualibus DB): Update","",512,SQL.toString());
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
				MainFrm.DTTObj.EndQuery("FE65276E-ECE7-4708-AF0D-24C3474D4359");
				MainFrm.DTTObj.AddParameter("FE65276E-ECE7-4708-AF0D-24C3474D4359","", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
		  }
		  MainFrm.DTTObj.EndIfBlk("935103E1-A3ED-4E57-A07E-63BA073B9F80");
			MainFrm.DTTObj.ExitProc("B20F997E-7309-4CF8-BB90-1D00A095707C","After Save","",0,"Riferimento Formazione TF");
		} catch(Exception _e) {
			MainFrm.DTTObj.AddException("B20F997E-7309-4CF8-BB90-1D00A095707C", "After Save", "",  _e);
			MainFrm.DTTObj.ExitProc("B20F997E-7309-4CF8-BB90-1D00A095707C","After Save","",0,"Riferimento Formazione TF");
			throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
		}
		
	}
}

/*
 * Periodo models one row of the PERIODS table as a document whose nine plain properties live in
 * indexed slots, read and written through GetPropDirect and ChangePropDirect, plus two object
 * references, TITOLO and DIPENDENTE. Its metadata is built once in GetDOMD_Periodo and shared by
 * every instance, and GetMasterQuery and GetDBExpr map the same indexes onto the table's columns.
 * SetMainFrm must attach a main frame and IMDB before the business procedures run, since they all
 * dereference MainFrm. Update feeds training events into HOURS or PROG, the status procedures turn
 * those totals into a STATUS code, and closePeriod, GetNextPeriod and InsertIntoIMDB close, roll
 * over and store periods.
 */
package QuareTro;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDLinkedDoc;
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

import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedList;

// Doc class: Periodo
public class Periodo extends IDDocument
{
	// Main frame instance
	private MyWebEntryPoint   MainFrm;
	/**
	 * Set together with MainFrm in SetMainFrm; a later call replaces it only when the offered IMDB
	 * reports a larger DBSize than this one. InsertIntoIMDB, ComputeStatusForOpenPeriod and
	 * GetNextPeriod all read it.
	 */
	private IMDBObj           IMDB;
	/**
	 * Shared by all instances. While it is null, CreatePeriodo builds a plain Periodo with new;
	 * once SetClassName stores a name, CreatePeriodo asks the application or one of its components
	 * to create that class instead.
	 */
	private static String     ClassName = null;

	// Property indexes
	public static int PERIODO_SEQUENCE = 1;
	/**
	 * Indexes run from 1 to 9 and are used unchanged by the accessors, SetPropByIndex, GetDBExpr,
	 * the ColAssignment list in GetMasterQuery and the SetProp calls in GetDOMD_Periodo, so
	 * renumbering one index means renumbering it in all of those places.
	 */
	public static int PERIODO_STARTDATE = 2;
	public static int PERIODO_ENDDATE = 3;
	public static int PERIODO_HOURS = 4;
	public static int PERIODO_PROG = 5;
	public static int PERIODO_EVENTDATE = 6;
	public static int PERIODO_STATUS = 7;
	public static int PERIODO_ID = 8;
	public static int PERIODO_GAPRESULTID = 9;
	/**
	 * MAX_VARS equals the highest property index; SetMainFrm sizes aVars as MAX_VARS + BASE_VARS,
	 * which is 9 while BASE_VARS is zero.
	 */
	public static int MAX_VARS = 9;
	/**
	 * No inherited properties or collections, matching BaseProps and BaseColls set to 0 in the
	 * metadata.
	 */
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
    
    // Other Props
	public TitoloFormativo TITOLO = null;
	/**
	 * TITOLO and DIPENDENTE are the two other properties, reached by index 1 and 2 in
	 * GetOtherPropByIndex and SetOtherPropByIndex. They sit outside aVars, so the master query
	 * never loads them and callers assign them directly. The procedures read TITOLO for its
	 * computation method, its recurrence in months and its minimum hours.
	 */
	public Employee DIPENDENTE = null;

	// Cached metadata
	private static DOMDObj MDOPeriodo;

	/**
	 * Each getter returns the variant held in its property slot, and each setter writes through
	 * ChangePropDirect with the same index and false as the third argument; SetPropByIndex routes
	 * writes by index to these setters, so both paths behave alike.
	 */
	public IDVariant getSEQUENCE()
	{
		return GetPropDirect(PERIODO_SEQUENCE);
	}
	public void setSEQUENCE(IDVariant NewValue)
	{
		ChangePropDirect(PERIODO_SEQUENCE, NewValue, false);
	}
	public IDVariant getSTARTDATE()
	{
		return GetPropDirect(PERIODO_STARTDATE);
	}
	public void setSTARTDATE(IDVariant NewValue)
	{
		ChangePropDirect(PERIODO_STARTDATE, NewValue, false);
	}
	public IDVariant getENDDATE()
	{
		return GetPropDirect(PERIODO_ENDDATE);
	}
	public void setENDDATE(IDVariant NewValue)
	{
		ChangePropDirect(PERIODO_ENDDATE, NewValue, false);
	}
	/**
	 * HOURS holds the hours counted toward the period: OnInit starts it at zero, Update adds the
	 * hours of qualifying positive events, and isPeriodOver and both status procedures compare it
	 * with TITOLO's minimum hours.
	 */
	public IDVariant getHOURS()
	{
		return GetPropDirect(PERIODO_HOURS);
	}
	public void setHOURS(IDVariant NewValue)
	{
		ChangePropDirect(PERIODO_HOURS, NewValue, false);
	}
	/**
	 * PROG collects the hours of events whose result is null or empty in Update. It has no DBCode
	 * and is not in the master query, so that query never loads it from the PERIODS table.
	 */
	public IDVariant getPROG()
	{
		return GetPropDirect(PERIODO_PROG);
	}
	public void setPROG(IDVariant NewValue)
	{
		ChangePropDirect(PERIODO_PROG, NewValue, false);
	}
	/**
	 * EVENTDATE records the date of the last event Update counted into HOURS or PROG; like PROG it
	 * has no column in GetDBExpr.
	 */
	public IDVariant getEVENTDATE()
	{
		return GetPropDirect(PERIODO_EVENTDATE);
	}
	public void setEVENTDATE(IDVariant NewValue)
	{
		ChangePropDirect(PERIODO_EVENTDATE, NewValue, false);
	}
	/**
	 * STATUS takes the numeric codes of the domain declared in the metadata, from 0 for Gap to 4
	 * for OK, and within this class only the two status procedures write it.
	 */
	public IDVariant getSTATUS()
	{
		return GetPropDirect(PERIODO_STATUS);
	}
	public void setSTATUS(IDVariant NewValue)
	{
		ChangePropDirect(PERIODO_STATUS, NewValue, false);
	}
	/**
	 * ID is the primary key column PERIODID and the property DocIDIdx points at.
	 */
	public IDVariant getID()
	{
		return GetPropDirect(PERIODO_ID);
	}
	public void setID(IDVariant NewValue)
	{
		ChangePropDirect(PERIODO_ID, NewValue, false);
	}
	/**
	 * GAPRESULTID is the foreign key column PERIGAPRESID, linked to GapAnalysis.GAPANALYSIS_ID,
	 * and GetNextPeriod carries it over unchanged to the following period.
	 */
	public IDVariant getGAPRESULTID()
	{
		return GetPropDirect(PERIODO_GAPRESULTID);
	}
	public void setGAPRESULTID(IDVariant NewValue)
	{
		ChangePropDirect(PERIODO_GAPRESULTID, NewValue, false);
	}

	/**
	 * Nothing is registered for this class, so the body stays empty.
	 */
	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	/**
	 * This constructor sets neither MainFrm nor IMDB and does not create aVars; SetMainFrm is
	 * where aVars is allocated, so it has to run before the properties are used through this
	 * instance.
	 */
	public Periodo()
	{
	}

	/**
	 * A null main frame attaches nothing, so CreatePeriodo with no arguments yields an instance in
	 * the same state as the no-argument constructor.
	 */
	public Periodo(MyWebEntryPoint w, IMDBObj imdb)
	{
		if(w!=null)
			SetMainFrm(w, imdb);
	}

	/**
	 * Attaches the MainForm and IMDB instances to the current document.
	**/
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// IMDBChanged is true only for a non-null imdb when none is attached yet or the new one is
		// larger: with the current DBSize at 10, an offer of size 12 replaces it, while one of
		// size 10 or 8 is ignored.
		boolean IMDBChanged = (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
		// Runs on the first attach or on an IMDB change; a repeated call with the same objects
		// does nothing, not even the base call.
		if(MainFrm==null || IMDBChanged)
		{
			// The main frame is taken only when none is set, so a later call can swap the IMDB but
			// never the main frame.
			if(MainFrm==null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// The property array is allocated once, before MyMDOInit.Initialize is called on this
			// document, so reattaching keeps the property values already held.
			if(aVars==null)
			{
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// Collections...
			DOMDObj MD = GetMD();
			// Collections are indexed from 1 to GetNumColl, and each receives the same main frame
			// and imdb as the document.
			for (int i = 1; i <= MD.GetNumColl(); i ++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is told only after the local fields and collections are updated, so
			// it sees the same main frame and IMDB.
			super.SetMainFrm(mainfrm, imdb);
		}
   	}

   	/**
   	 * Returns the main frame for this document
	**/
   	public Object GetMainFrm(){ return MainFrm; }
	
	/**
   	 * Returns the doc helper of the current mainfrm
	**/
   	public IDDocHelper GetDocHelper()
   	{
	   // Null when no main frame is attached yet.
	   return MainFrm != null ? MainFrm.DocHelper : null;
   	}

   	/**
   	 * Returns the IMDB instance for this document
	**/
   	public Object GetIMDB(){ return IMDB; }

   	/**
   	 * Asks the main frame to refresh the user interface
   	**/
   	public void RefreshUI()
   	{
   		// Only raises the flag on the main frame; without a main frame the request is dropped.
   		if(MainFrm!=null)
   			MainFrm.set_RefreshUI(true);
   	}
	
	/**
	 * Returns the list of modified documents
	**/
	public LinkedList GetModifiedList()
	{
		// Null when no main frame is attached, so callers must handle a missing list.
		return ((MainFrm != null) ? MainFrm.DOModifiedList : null);
	}

	/**
	 * Returns the SchemaCache associated with the MainForm
	**/
	public HashMap GetSchemaCache()
	{
		// Null when no main frame is attached, as with the modified list.
		return ((MainFrm != null) ? MainFrm.SchemaCache : null);
	}

 	/**
	 * Returns the database connection of the Gap object,
	 * or the default one if it cannot be obtained
	**/
	@Override
	public IDConnection GetDBObj(boolean Open)
	{
		// GapObject supplies the connection, through DBO() when Open is true and GetDB()
		// otherwise; any exception, including the one raised when MainFrm is null, falls through
		// to the base class connection.
		try
		{
			return Open ? MainFrm.GapObject.DBO() : MainFrm.GapObject.GetDB();
		}
		catch(Exception e){}

		return super.GetDBObj(Open);
	}
	
	/**
	 * Builds the metadata on the first call and returns the cached object afterward. The method is
	 * synchronized so two first callers cannot build it twice, and because the object is static
	 * every Periodo, GetMD and SetPropertyConcept share and change the same instance.
	 */
	public static synchronized DOMDObj GetDOMD_Periodo()
	{
		if(MDOPeriodo!=null)
			return MDOPeriodo;

		// >>>> BEGIN MetaData ****
		MDOPeriodo = new DOMDObj();
		MDOPeriodo.ObjTag = "Periodo";
		MDOPeriodo.ObjGUID = "7ED1FDAA-7323-4E94-9CA9-734B6FE0C235";
		MDOPeriodo.UIName = "Periodo";
		MDOPeriodo.Services = 1;
		MDOPeriodo.BaseProps = 0;
		MDOPeriodo.BaseOtherProps = 0;
		MDOPeriodo.BaseColls = 0;
		// DBCode, DBSchema and SequenceCode name the PERIODS table, its schema prefix and its
		// sequence; the column codes set below must match those used in GetMasterQuery and
		// GetDBExpr.
		MDOPeriodo.DBCode = "PERIODS";
		MDOPeriodo.DBSchema = "gap.";
		MDOPeriodo.SequenceCode = "PERIODS_$F_seq";
		MDOPeriodo.DBType = 16384;
		// Two checks are registered: Periods_PK selects from PERIODS by ~~ID~~ and
		// Periods_GapResult selects from GAPRESULTS by ~~GapResultID~~, the placeholders naming
		// the ID and GapResultID properties by their Name.
		MDOPeriodo.AddQuery("B3A37CAC-1DE6-4A74-926A-A25727968DB9", "Periods_PK", "select 1 from PERIODS where PERIODID=~~ID~~", "", 1);
		MDOPeriodo.AddQuery("895D543E-5CFD-4395-B259-B324F4765222", "Periods_GapResult", "select 1 from GAPRESULTS where GAPRESULTID=~~GapResultID~~", "Gap Result\u00a7", 3);
		// Nine plain properties and two other properties are declared; each block below creates a
		// DOMDProp, registers it with SetProp or SetOtherProp at its index and then fills in its
		// fields.
		MDOPeriodo.SetNumProp(9);
    	MDOPeriodo.SetNumOtherProp(2);
		DOMDProp MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_SEQUENCE, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "SEQUENCE";
		MDP.Name = "Sequence";
		MDP.UIName = "Sequence";
		MDP.GUID = "D79FA529-96B8-43BC-AE33-D12D5CDC2D4C";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "PERIODSEQUEN";
		// SEQUENCE, HOURS, STATUS, ID and GAPRESULTID are marked not nullable; the three date
		// properties and PROG leave Nullable unassigned.
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_STARTDATE, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "STARTDATE";
		MDP.Name = "StartDate";
		MDP.UIName = "Start Date";
		MDP.GUID = "47371EB9-1705-4356-BBF6-12876AB737A1";
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "PERISTARDATE";
		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_ENDDATE, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "ENDDATE";
		MDP.Name = "EndDate";
		MDP.UIName = "End Date";
		MDP.GUID = "DC5086AA-5050-421D-B7E5-DEFAD9E37DB5";
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "PERIOENDDATE";
		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_HOURS, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "HOURS";
		MDP.Name = "Hours";
		MDP.UIName = "Hours";
		MDP.GUID = "3404BD68-1BBD-413B-AC1A-EAC2F9F9D234";
		MDP.DataType = 2;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "PERIODHOURS";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		// Unlike the other plain properties, PROG and EVENTDATE get no DBCode, which matches their
		// absence from GetMasterQuery and the empty string GetDBExpr returns for them.
		MDOPeriodo.SetProp(PERIODO_PROG, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "PROG";
		MDP.Name = "Prog";
		MDP.UIName = "Prog";
		MDP.GUID = "456C55DF-BC73-4CFA-8A7C-B5FE2A985BBC";
		MDP.DataType = 2;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_EVENTDATE, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "EVENTDATE";
		MDP.Name = "EventDate";
		MDP.UIName = "Event Date";
		MDP.GUID = "38149D48-95B1-429B-8590-D756ADC6F7CA";
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_STATUS, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "STATUS";
		MDP.Name = "Status";
		MDP.UIName = "Status";
		MDP.GUID = "6822FEAE-5DA1-456C-AF11-20D36ED008EA";
		// The domain is a flat list of label and value pairs: Gap is 0, Da programmare 1, Da
		// concludere 2, In programma 3 and OK 4, the codes the status procedures write with
		// setSTATUS.
		MDP.Domain = "\"Gap\",\"0\",\"Da programmare\",\"1\",\"Da concludere\",\"2\",\"In programma\",\"3\",\"OK\",\"4\"";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDP.DBCode = "PERIODSTATUS";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_ID, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		MDP.GUID = "09362271-C8CE-4262-95D7-1C10F28C3835";
		MDP.Visible = true;
		MDP.Concept = "DO_ID";
		MDP.DataType = 12;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "PERIODID";
		// ID is the primary key, mapped to PERIODID and tagged with the DO_ID concept, as is
		// GAPRESULTID below.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOPeriodo.SetProp(PERIODO_GAPRESULTID, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "GAPRESULTID";
		MDP.Name = "GapResultID";
		MDP.UIName = "Gap Result ID";
		MDP.GUID = "04DFCC9F-4540-421D-B611-30ADA1587985";
		MDP.Visible = true;
		MDP.Concept = "DO_ID";
		MDP.DataType = 12;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		// GAPRESULTID links to the GapAnalysis document under the name GapResult; SetLinkedProp at
		// slot 0 pairs GapAnalysis.GAPANALYSIS_ID with PERIODO_GAPRESULTID, and the property is
		// flagged FK.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("GapAnalysis", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("GapResult");
		DOC.SetLinkedProp(0, GapAnalysis.GAPANALYSIS_ID, PERIODO_GAPRESULTID);
		MDP.DBCode = "PERIGAPRESID";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		// Other property 1 is TITOLO of class TitoloFormativo and 2 is DIPENDENTE of class
		// Employee, the same numbering GetOtherPropByIndex and SetOtherPropByIndex use.
		MDOPeriodo.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "TITOLO";
		MDP.Name = "Titolo";
		MDP.UIName = "Titolo";
		MDP.GUID = "415802D7-E486-4C9B-AE49-B0D57D94D2FC";
		MDP.DataType = 13;
		MDP.DataTypeName = "TitoloFormativo";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDOPeriodo.SetOtherProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DIPENDENTE";
		MDP.Name = "Dipendente";
		MDP.UIName = "Dipendente";
		MDP.GUID = "8B92BFF0-0423-45B4-8F4F-BAACE76A0D03";
		MDP.DataType = 13;
		MDP.DataTypeName = "Employee";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// No collections are declared, and DocIDIdx 8 points the document identity at PERIODO_ID.
		MDOPeriodo.SetNumColl(0);
		MDOPeriodo.DocIDIdx = 8;
		// <<<< END MetaData ****
		
		return MDOPeriodo;
	}

	/****
	 * Computes and returns the metadata object for this class
	****/
	public DOMDObj GetMD()
	{
		// The cached static metadata goes through IOTConnector.InitMetadata with this document's
		// main frame on every call before being returned.
		DOMDObj md = GetDOMD_Periodo();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Computes and returns the metadata object for this class
	 * accepts a ClassName parameter to return metadata of a subclass
	**/
	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			// Returns null and prints the exception to standard error when MyMDOInit cannot
			// produce metadata for the class name.
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch(Exception e)
		{
			System.err.println("[Periodo.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}

	/**
	 * Creates an empty document of any class in the same component as Periodo
	**/
	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			// By default the document is created in the same component
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// When the component cannot build the class, the main frame gets a second try; the new
			// document is then attached to this document's main frame and IMDB.
			if(d==null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			// If both sources return null, this call throws, the catch prints the message and the
			// method returns null.
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch(Exception e)
		{
			System.err.println("[Periodo.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

    @Override
    public void InitDefaults()
    {
    	super.InitDefaults();
    }

	@Override
	public void Init() throws Exception
	{
		// Defaults are applied first, then MDOInit.Init runs on this document; GetNextPeriod calls
		// Init on a new period before copying values into it.
		InitDefaults();
		MDOInit.Init(this);
	}


	/**
	 * Sets by index the value of a property
	**/
	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		// Each known index goes to its typed setter; any other index is passed on to the base
		// class unchanged.
		if(Idx==PERIODO_SEQUENCE)
			setSEQUENCE(NewValue);
		else if(Idx==PERIODO_STARTDATE)
			setSTARTDATE(NewValue);
		else if(Idx==PERIODO_ENDDATE)
			setENDDATE(NewValue);
		else if(Idx==PERIODO_HOURS)
			setHOURS(NewValue);
		else if(Idx==PERIODO_PROG)
			setPROG(NewValue);
		else if(Idx==PERIODO_EVENTDATE)
			setEVENTDATE(NewValue);
		else if(Idx==PERIODO_STATUS)
			setSTATUS(NewValue);
		else if(Idx==PERIODO_ID)
			setID(NewValue);
		else if(Idx==PERIODO_GAPRESULTID)
			setGAPRESULTID(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
    }
    
	/**
	 * Retrieves by index the value of an "other" property
	**/
	@Override
	public Object GetOtherPropByIndex(int Idx)
	{
		// Index 1 gives TITOLO and 2 gives DIPENDENTE; every other index is answered by the base
		// class.
		switch(Idx)
		{
    		case 1:
    			return TITOLO;
    		case 2:
    			return DIPENDENTE;
		}
    	return super.GetOtherPropByIndex(Idx);
    }

	/**
	 * Sets by index the value of an "other" property
	**/
	@Override
	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		// The value is cast to the type of its slot, so a wrong type throws ClassCastException;
		// the base class is called for every index, including 1 and 2.
		switch(Idx)
		{
    		case 1:
    			TITOLO = (TitoloFormativo)NewValue;
    			break;
    		case 2:
    			DIPENDENTE = (Employee)NewValue;
    			break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
    }
    
	@Override
	public IDCollection GetCollByIndex(int Idx)
	{
		// No own collections: delegate to the base class
		return super.GetCollByIndex(Idx);
	}
    
	/**
	 * Returns this document's master query
	 *
	 * @param SqlText array to compute string for the query
	 * @param MasterTableAlias variant that must receive alias of master table
	 * @param ColAssignment list of integers specifying indexes for assignment of 
	 *        fields to property values
	**/
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias,
			LinkedList ColAssignment)
	{
		// SqlText receives six pieces by position: select list, from, join, where, order by and
		// group by, so the caller's array needs at least six slots. Only the first two get text
		// here; the last four are empty strings.
		StringBuffer SQL = new StringBuffer();
		SQL.append("select ");
		SQL.append("  A.PERIODID as RECORPERIOID, ");
		SQL.append("  A.PERIGAPRESID as RECPERGAREID, ");
		SQL.append("  A.PERIODSEQUEN as RECOPERISEQU, ");
		SQL.append("  A.PERIODSTATUS as RECOPERISTAT, ");
		SQL.append("  A.PERISTARDATE as RECPERSTADAT, ");
		SQL.append("  A.PERIOENDDATE as RECPERENDDAT, ");
		SQL.append("  A.PERIODHOURS as RECOPERIHOUR ");
		SqlText[0] = SQL.toString();
		SQL = new StringBuffer();
		SQL.append("from ");
		SQL.append("  PERIODS A ");
		SqlText[1] = SQL.toString();
		// Join expressions...
		SQL = new StringBuffer();
		SqlText[2] = SQL.toString();
		// Where expressions...
		SQL = new StringBuffer();
		SqlText[3] = SQL.toString();
		// Order by expressions...
		SQL = new StringBuffer();
		SqlText[4] = SQL.toString();
		// Group by expressions...
		SQL = new StringBuffer();
		SqlText[5] = SQL.toString();
		// Compute master table alias and assignments
		MasterTableAlias.set(new IDVariant("A"));
		// The assignment list follows the select list column by column: the first column,
		// PERIODID, fills PERIODO_ID (8), the third, PERIODSEQUEN, fills PERIODO_SEQUENCE (1), and
		// the seventh, PERIODHOURS, fills PERIODO_HOURS (4). Reordering either list without the
		// other puts values into the wrong property.
		ColAssignment.add(new Integer(PERIODO_ID));
		ColAssignment.add(new Integer(PERIODO_GAPRESULTID));
		ColAssignment.add(new Integer(PERIODO_SEQUENCE));
		ColAssignment.add(new Integer(PERIODO_STATUS));
		ColAssignment.add(new Integer(PERIODO_STARTDATE));
		ColAssignment.add(new Integer(PERIODO_ENDDATE));
		ColAssignment.add(new Integer(PERIODO_HOURS));
	}

	/**
	 * Returns this document's value source query
	 *
	 * @param SQLStmt property to receive query text
	 * @param ColAssignment list of integers specifying indexes for assignment of 
	 *        fields to property values
	 * @param Coll collection to make query for, or null to make query 
	 *        for the 'master' table(s)
	 * @param DummyDoc document asked for additional WHERE conditions
	**/
	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, 
				IDCollection Coll, IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		// No query pieces available: use the default implementation
		if(SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i ++)
		{
			if(SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				// Apply WHERE clause (this has to be added manually)
				if(i==2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if(AddWC.stringValue().length()>0)
					{
						if(SqlText[i].length()==0)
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

	/**
	 * Checks the document property values and triggers validation restrictions
	 *
	 * @param Reason reason of the validation
	 * @param bError receives the validation outcome
	**/
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Returns the database expression of the given property,
	 * or an empty string if the property has none
	**/
	public String GetDBExpr(int PropIdx)
	{
		// Maps a property index to its aliased column, for example PERIODO_HOURS (4) to
		// A.PERIODHOURS; PROG, EVENTDATE and any unknown index fall through to the empty string.
		if(PropIdx==PERIODO_SEQUENCE)
			return "A.PERIODSEQUEN";
		if(PropIdx==PERIODO_STARTDATE)
			return "A.PERISTARDATE";
		if(PropIdx==PERIODO_ENDDATE)
			return "A.PERIOENDDATE";
		if(PropIdx==PERIODO_HOURS)
			return "A.PERIODHOURS";
		if(PropIdx==PERIODO_STATUS)
			return "A.PERIODSTATUS";
		if(PropIdx==PERIODO_ID)
			return "A.PERIODID";
		
		if(PropIdx==PERIODO_GAPRESULTID)
			return "A.PERIGAPRESID";
		return "";
	}

	public static Periodo CreatePeriodo()
	{
		// Passes null for the main frame and IMDB, so with no class factory enabled the new
		// document has nothing attached.
		return CreatePeriodo(null, null);
	}

	/**
	 * calls on the 'new' operator for the class for which the class factory was 'enabled'
	**/
	public static Periodo CreatePeriodo(Object mainfrm, Object imdb)
	{
		return CreatePeriodo(mainfrm, imdb, null);
	}

	/**
	 * calls on the 'new' operator for the class for which the class factory was 'enabled'
	**/
	public static Periodo CreatePeriodo(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		// Without a class name the object is made with new. With one, the main frame, or mainfrmCF
		// when the main frame is null, leads to the application; if both are null the method
		// returns null.
		Periodo newobj = null;
		if(ClassName==null)
		{
			newobj = new Periodo((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else
		{
			if(mainfrm==null)
				mainfrm = mainfrmCF;
			if(mainfrm!=null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself; for a name such as
				// a.b.X the part before the last dot, a.b, selects the component and X is the
				// class created there.
				if(ClassName.lastIndexOf('.')==-1)
					newobj = (Periodo)app.CreateDocument(ClassName);
				else
				{
					// Retrieve component for the given namespace... and get the given class
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					// An unknown namespace logs a message carrying the class name through the
					// application's DTTObj and leaves the result null. A created document that is
					// not a Periodo makes the cast throw ClassCastException, which is not caught
					// here.
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp!=null)
						newobj = (Periodo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else
					{
						app.getDTTObj().AddMsg(1, "", 
							191,
							"CreatePeriodo",
							"Can't find component " + CompNameSpace + " while handling Periodo class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Enables the class factory for the given class name
	**/
	public static synchronized void SetClassName(String cn)
	{
		// Takes effect for every later CreatePeriodo call on any thread; passing null switches
		// back to plain construction with new.
		ClassName = cn;
	}

	/**
	 * Sets the Concept of the property with the given index
	**/
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		// Changes the Concept on the shared cached metadata, so every Periodo sees the new value;
		// PropIdx is used as the property index as it stands, and the lock covers only that one
		// property object.
		DOMDObj MD = GetDOMD_Periodo();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR){ MPR.Concept = Concept.stringValue(); }
	}
	

	public WebForm Show(int OpenAs)
	{
		// The form name from the metadata goes to OnShow in a variant it may change; an empty name
		// after OnShow means no form is opened and null is returned.
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if(ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		return null;
	}
	
	/**
	 * Returns true if the given object is an instance of this class
	**/
	public static boolean IsMyInstance(Object obj)
	{
		// Also true for instances of any subclass, since instanceof is used.
		return (obj instanceof Periodo);
	}

	/**
	 * Returns the name of this document's class, optionally without the package name
	**/
	public static String GetClassName(boolean FullName)
	{
		// When Glb.ClassWithPackage returns true, the package and its dot are stripped:
		// "QuareTro.Periodo" becomes "Periodo".
		return (FullName ? 
					Periodo.class.getName() :
					( Glb.ClassWithPackage(Periodo.class) ?
							Periodo.class.getName().substring(Periodo.class.getPackage().getName().length()+1) :
							Periodo.class.getName()));
	}

/**
 * Decides whether a training event falls into this period, according to TITOLO's computation
 * method, and returns that flag. It returns false at once when EnterProc refuses, and returns
 * false after recording and logging any exception thrown along the way.
 */
public boolean isFormazioneInPeriod(RiferimentoFormazionePersonale Formazione) 
{
	StringBuffer _Proc = new StringBuffer(); // Used to build query string
	int TransCount = 0, ReturnStatus = 0;
	try
	{
		TransCount = 0;
		// When EnterProc returns false the method returns at once without calling ExitProc; every
		// procedure in this class opens the same way with its own default result.
		if(!MainFrm.DTTObj.EnterProc("50AB6D9B-CC80-4B3B-9D3D-3CFA50830CCB", "is Formazione In Period", "", 2, "Periodo"))
			return false;
		
		// Trace parameter assignments in debugging
		MainFrm.DTTObj.AddParameter("50AB6D9B-CC80-4B3B-9D3D-3CFA50830CCB", "3343EEE0-2EF0-4723-BC66-B1A59065589B", "Formazione", Formazione);
		
		// Local variables...
		IDVariant v_BELONTOPERIO = new IDVariant(0, 1);
		
		// Procedure begins below...
		MainFrm.DTTObj.AddSwitch("1BDDF5E3-82F8-43AA-8EA6-E3395093CD18", "SWITCH (Titolo.Get Computation Method ())", "");

// switch(1) with only a default label wraps the if/else chain as one block, so the trace calls
// after it run whichever case matched.
switch(1) {
	default:
		// Method 0 compares the event date with the period's start date plus the title's
		// recurrence in months; method 1 accepts every event; any other method leaves the result
		// at the value the variable was created with.
		if (TITOLO.GetComputationMethod().equals(new IDVariant("0 - da data Formazione Iniziale")))
		{
			MainFrm.DTTObj.EnterSwitch("2204CB51-5B08-4AA0-BFE2-061F43D75EB5", "CASE Initial TF:", "");
			// Trace case value in debugging
			MainFrm.DTTObj.AddToken("2204CB51-5B08-4AA0-BFE2-061F43D75EB5", "B1E04035-4E7C-42C2-961B-8CFE2F011D30", 589824, "Initial TF", new IDVariant((String)"0 - da data Formazione Iniziale"));
			
			// Local variables...
			IDVariant v_DATAEVENTO = null; // data Evento
			
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("00BFC0A3-9EB0-4547-AE9A-561A07D34755", "data Evento := Formazione.Data", "", v_DATAEVENTO);
			if(Formazione!=null)
				MainFrm.DTTObj.AddToken("00BFC0A3-9EB0-4547-AE9A-561A07D34755", "3343EEE0-2EF0-4723-BC66-B1A59065589B", 1376256, "Formazione.Data", Formazione.getDATA());
			v_DATAEVENTO = Formazione.getDATA();
			MainFrm.DTTObj.AddAssignNewValue("00BFC0A3-9EB0-4547-AE9A-561A07D34755", "F016716C-368E-42A9-A25E-3F3585133053", v_DATAEVENTO);
			
			// Local variables...
			IDVariant v_DURATAPERIOD = null; // Durata Periodo
			
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("BC9D83CF-B3EA-4815-884D-C21369793E8C", "Durata Periodo := Titolo.Ricorrenzamesi", "", v_DURATAPERIOD);

			// Linked Document...
			if(TITOLO!=null)
				MainFrm.DTTObj.AddToken("BC9D83CF-B3EA-4815-884D-C21369793E8C", "415802D7-E486-4C9B-AE49-B0D57D94D2FC", 1376256, "Titolo.Ricorrenzamesi", TITOLO.getRICORRENZAME());
			v_DURATAPERIOD = TITOLO.getRICORRENZAME();
			MainFrm.DTTObj.AddAssignNewValue("BC9D83CF-B3EA-4815-884D-C21369793E8C", "184EF726-1CD9-4A91-901E-172956EBFF0A", v_DURATAPERIOD);

			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("E525425D-8649-41F4-964F-78BA42E8747B", "Belongs To Period := C(data Evento <= Date Add (Month, Durata Periodo, Start Date))", "", v_BELONTOPERIO);
			MainFrm.DTTObj.AddToken("E525425D-8649-41F4-964F-78BA42E8747B", "F016716C-368E-42A9-A25E-3F3585133053", 1376256, "data Evento", v_DATAEVENTO);
			MainFrm.DTTObj.AddToken("E525425D-8649-41F4-964F-78BA42E8747B", "132B6113-2447-11D5-911F-1A0113000000", 589824, "Month", new IDVariant((String)"m"));
			MainFrm.DTTObj.AddToken("E525425D-8649-41F4-964F-78BA42E8747B", "184EF726-1CD9-4A91-901E-172956EBFF0A", 1376256, "Durata Periodo", v_DURATAPERIOD);
			MainFrm.DTTObj.AddToken("E525425D-8649-41F4-964F-78BA42E8747B", "47371EB9-1705-4356-BBF6-12876AB737A1", 1376256, "Start Date", getSTARTDATE());
			// The event belongs when its date is on or before StartDate plus RICORRENZAME months:
			// with a 12-month recurrence, an event exactly twelve months after the start still
			// counts, while one a day later does not.
			v_BELONTOPERIO = new IDVariant ((v_DATAEVENTO.compareTo(IDL.DateAdd(new IDVariant("m"), v_DURATAPERIOD, getSTARTDATE()), true) <= 0));
			MainFrm.DTTObj.AddAssignNewValue("E525425D-8649-41F4-964F-78BA42E8747B", "75218674-4983-40CA-852B-DA8D66BFAC9C", v_BELONTOPERIO);
		}
		else if (TITOLO.GetComputationMethod().equals(new IDVariant("1 - da data Ultimo Aggiornamento")))
		{
			MainFrm.DTTObj.EnterSwitch("6D399A51-1687-4673-9F6A-8241EAA54654", "CASE Last Event:", "");
			// Trace case value in debugging
			MainFrm.DTTObj.AddToken("6D399A51-1687-4673-9F6A-8241EAA54654", "C82DE15B-C3CF-4FA3-9847-D07294B7C2AF", 589824, "Last Event", new IDVariant((String)"1 - da data Ultimo Aggiornamento"));
			
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("B6FE6216-1122-49FC-BACB-9BAD61D8B52C", "Belongs To Period := true", "", v_BELONTOPERIO);
			MainFrm.DTTObj.AddToken("B6FE6216-1122-49FC-BACB-9BAD61D8B52C", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
			// -1 is the value used for true here, as the trace token for true also shows.
			v_BELONTOPERIO = new IDVariant (-1L);
			MainFrm.DTTObj.AddAssignNewValue("B6FE6216-1122-49FC-BACB-9BAD61D8B52C", "75218674-4983-40CA-852B-DA8D66BFAC9C", v_BELONTOPERIO);
		}
	}
	
	MainFrm.DTTObj.EndSwitchBlk("1BDDF5E3-82F8-43AA-8EA6-E3395093CD18");
	
	// Compute output values
	MainFrm.DTTObj.AddReturn("430E1ACB-1FFF-4604-880F-34A869EC7939", "RETURN Belongs To Period", "", v_BELONTOPERIO.booleanValue());
	MainFrm.DTTObj.ExitProc("50AB6D9B-CC80-4B3B-9D3D-3CFA50830CCB", "is Formazione In Period", "Describe what this procedure is used for", 2, "Periodo");
	return v_BELONTOPERIO.booleanValue();
}
catch(Exception _e)
{
	MainFrm.DTTObj.AddException("50AB6D9B-CC80-4B3B-9D3D-3CFA50830CCB", "is Formazione In Period", "", _e);
	// Log the error
	MainFrm.ErrObj.ProcError("Periodo", "isFormazioneInPeriod", _e);
}


// Error handling...
MainFrm.DTTObj.ExitProc("50AB6D9B-CC80-4B3B-9D3D-3CFA50830CCB", "is Formazione In Period", "", 2, "Periodo");
return false;
}

/**
 * Builds the period that follows this one: a new Periodo attached to the same main frame and IMDB,
 * initialised with Init, then given this period's GAPRESULTID, the same TITOLO and DIPENDENTE,
 * SEQUENCE plus one and a start date equal to this period's end date. A period with sequence 3
 * yields one with sequence 4 that starts where this one ends. Other properties keep what Init
 * gives them. Returns null if EnterProc refuses or any step throws.
 */
public Periodo GetNextPeriod(IDVariant Boundary) 
{
	StringBuffer _Proc = new StringBuffer(); // Used to build query string
	int TransCount = 0, ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if(!MainFrm.DTTObj.EnterProc("A5187473-2792-4DFA-AE2D-1A52E9819C8C", "Get Next Period", "Returns the next Period", 2, "Periodo"))
			return null;
		
		// Trace parameter assignments in debugging
		MainFrm.DTTObj.AddParameter("A5187473-2792-4DFA-AE2D-1A52E9819C8C", "99032E93-98FC-45EE-AFAB-F933B0370E3E", "Boundary", Boundary);
		
		// Local variables...
		Periodo P = null; // p
		
		// Procedure begins below...
		MainFrm.DTTObj.AddAssign("544FF8FB-EA27-4A20-9465-6B42A2F25D1B", "p := new ()", "", P);
		P = new Periodo(MainFrm, IMDB);
		MainFrm.DTTObj.AddAssignNewValue("544FF8FB-EA27-4A20-9465-6B42A2F25D1B", "A5AB145C-E1EC-421C-9C9C-71D3DC13B529", P);
		MainFrm.DTTObj.AddSubProc("19DA44AC-2384-4A4C-8088-09FACF98364D", "p.Init", "");
		// Init runs before the copied values are set, so defaults it applies cannot overwrite
		// them.
		P.Init();
		
		// Trace assignment in debugging
		MainFrm.DTTObj.AddAssign("3F2B15A8-5A6B-48B8-8AF6-8E00734615D8", "p.Gap Result ID := Gap Result ID", "", P.getGAPRESULTID());
		MainFrm.DTTObj.AddToken("3F2B15A8-5A6B-48B8-8AF6-8E00734615D8", "04DFCC9F-4540-421D-B611-30ADA1587985", 1376256, "Gap Result ID", new IDVariant(getGAPRESULTID()));
		P.setGAPRESULTID(new IDVariant(getGAPRESULTID()));
		MainFrm.DTTObj.AddAssignNewValue("3F2B15A8-5A6B-48B8-8AF6-8E00734615D8", "A5AB145C-E1EC-421C-9C9C-71D3DC13B529", P.getGAPRESULTID());
		
		// Trace assignment in debugging
		MainFrm.DTTObj.AddAssign("A5D4BF3D-D80D-4F81-8E11-EA19EB46819A", "p.Titolo := Titolo", "", P.TITOLO);
		MainFrm.DTTObj.AddToken("A5D4BF3D-D80D-4F81-8E11-EA19EB46819A", "415802D7-E486-4C9B-AE49-B0D57D94D2FC", 1376256, "Titolo", TITOLO);
		// TITOLO and DIPENDENTE are assigned as references, so both periods point at the same
		// objects.
		P.TITOLO = TITOLO;
		MainFrm.DTTObj.AddAssignNewValue("A5D4BF3D-D80D-4F81-8E11-EA19EB46819A", "A5AB145C-E1EC-421C-9C9C-71D3DC13B529", P.TITOLO);
		
		// Trace assignment in debugging
		MainFrm.DTTObj.AddAssign("E91CA450-112E-42CD-8782-D36E8645B918", "p.Dipendente := Dipendente", "", P.DIPENDENTE);
		MainFrm.DTTObj.AddToken("E91CA450-112E-42CD-8782-D36E8645B918", "8B92BFF0-0423-45B4-8F4F-BAACE76A0D03", 1376256, "Dipendente", DIPENDENTE);
		P.DIPENDENTE = DIPENDENTE;
		MainFrm.DTTObj.AddAssignNewValue("E91CA450-112E-42CD-8782-D36E8645B918", "A5AB145C-E1EC-421C-9C9C-71D3DC13B529", P.DIPENDENTE);

		// Trace assignment in debugging
		MainFrm.DTTObj.AddAssign("A651BA79-C338-481E-A572-FF8ACD58C9CD", "p.Sequence := Sequence + 1", "", P.getSEQUENCE());
		MainFrm.DTTObj.AddToken("A651BA79-C338-481E-A572-FF8ACD58C9CD", "D79FA529-96B8-43BC-AE33-D12D5CDC2D4C", 1376256, "Sequence", getSEQUENCE());
		// The sequence of the new period is this period's SEQUENCE plus one, computed with
		// IDL.Add.
		P.setSEQUENCE(IDL.Add(getSEQUENCE(), new IDVariant(1L)));
		MainFrm.DTTObj.AddAssignNewValue("A651BA79-C338-481E-A572-FF8ACD58C9CD", "A5AB145C-E1EC-421C-9C9C-71D3DC13B529", P.getSEQUENCE());
		
		// Trace assignment in debugging
		MainFrm.DTTObj.AddAssign("639F80B3-8A87-48B3-A7AD-1AFE87DE093C", "p.Start Date := End Date", "", P.getSTARTDATE());
		MainFrm.DTTObj.AddToken("639F80B3-8A87-48B3-A7AD-1AFE87DE093C", "DC5086AA-5050-421D-B7E5-DEFAD9E37DB5", 1376256, "End Date", new IDVariant(getENDDATE()));
		// The new period starts exactly at this period's ENDDATE, so consecutive periods share
		// their boundary date.
		P.setSTARTDATE(new IDVariant(getENDDATE()));
		MainFrm.DTTObj.AddAssignNewValue("639F80B3-8A87-48B3-A7AD-1AFE87DE093C", "A5AB145C-E1EC-421C-9C9C-71D3DC13B529", P.getSTARTDATE());
		
		// Compute output values
		MainFrm.DTTObj.AddReturn("CFB99C62-F51E-4AAE-B385-57F73A42C62A", "RETURN p", "", P);
		MainFrm.DTTObj.ExitProc("A5187473-2792-4DFA-AE2D-1A52E9819C8C", "Get Next Period", "Returns the next Period", 2, "Periodo");
		return P;
	}
	catch(Exception _e)
	{
		MainFrm.DTTObj.AddException("A5187473-2792-4DFA-AE2D-1A52E9819C8C", "Get Next Period", "Returns the next Period", _e);
		// Log the error
		MainFrm.ErrObj.ProcError("Periodo", "GetNextPeriod", _e);
	}
	
	
	// Error handling...
	MainFrm.DTTObj.ExitProc("A5187473-2792-4DFA-AE2D-1A52E9819C8C", "Get Next Period", "Returns the next Period", 2, "Periodo");
	return null;
}

/**
 * Reports whether the period's end condition holds: method 0 always gives false and method 1 gives
 * true once HOURS reaches TITOLO's minimum hours. Any other method leaves isOver at its initial
 * value, and a refused EnterProc or a logged exception gives false.
 */
public boolean isPeriodOver() 
{
	StringBuffer _Proc = new StringBuffer(); // Used to build query string
	int TransCount = 0, ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if(!MainFrm.DTTObj.EnterProc("1FAC4994-FE45-4674-87F2-8A04A9233837", "is Period Over", "Called after a Periodo.Update computes if condition for a new Period are met", 2, "Periodo"))
			return false;
		
		// Local variables...
		IDVariant v_ISOVER = new IDVariant(0, 1); // is Over
		
		// Procedure begins below...
		MainFrm.DTTObj.AddSwitch("CF65EB95-39EA-4B2E-9111-134C47C2CB91", "SWITCH (Titolo.Get Computation Method ())", "");

switch(1) {
	default:
		if (TITOLO.GetComputationMethod().equals(new IDVariant("0 - da data Formazione Iniziale")))
		{
			MainFrm.DTTObj.EnterSwitch("E72F30EA-EEFF-4FF1-B636-0DE35D1BE087", "CASE Initial TF:", "");
			// Trace case value in debugging
			MainFrm.DTTObj.AddToken("E72F30EA-EEFF-4FF1-B636-0DE35D1BE087", "B1E04035-4E7C-42C2-961B-8CFE2F011D30", 589824, "Initial TF", new IDVariant((String)"0 - da data Formazione Iniziale"));
			
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("0D780A66-DFB8-4B52-AFF2-E8C757AE482F", "is Over := false", "", v_ISOVER);
			MainFrm.DTTObj.AddToken("0D780A66-DFB8-4B52-AFF2-E8C757AE482F", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
			v_ISOVER = new IDVariant (0L);
			MainFrm.DTTObj.AddAssignNewValue("0D780A66-DFB8-4B52-AFF2-E8C757AE482F", "19F40DB6-0205-45BD-BE41-04FFD8DAF822", v_ISOVER);
		}
		else if (TITOLO.GetComputationMethod().equals(new IDVariant("1 - da data Ultimo Aggiornamento")))
		{
			MainFrm.DTTObj.EnterSwitch("D15DAAD4-56A2-4B3C-BAF9-6B85B2395752", "CASE Last Event:", "");
			// Trace case value in debugging
			MainFrm.DTTObj.AddToken("D15DAAD4-56A2-4B3C-BAF9-6B85B2395752", "C82DE15B-C3CF-4FA3-9847-D07294B7C2AF", 589824, "Last Event", new IDVariant((String)"1 - da data Ultimo Aggiornamento"));
			
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("8249CFB6-DE6D-4AF1-AC0C-92F5A994697C", "is Over := C(Hours >= Titolo.Oreminime)", "", v_ISOVER);
			MainFrm.DTTObj.AddToken("8249CFB6-DE6D-4AF1-AC0C-92F5A994697C", "3404BD68-1BBD-413B-AC1A-EAC2F9F9D234", 1376256, "Hours", getHOURS());

			// Linked Document...
			if(TITOLO!=null)
				MainFrm.DTTObj.AddToken("8249CFB6-DE6D-4AF1-AC0C-92F5A994697C", "415802D7-E486-4C9B-AE49-B0D57D94D2FC", 1376256, "Titolo.Oreminime", TITOLO.getOREMINIME());
			// Reaching the minimum is enough: with OREMINIME at 8, HOURS of 8 already gives true
			// and 7 gives false.
			v_ISOVER = new IDVariant ((getHOURS().compareTo(TITOLO.getOREMINIME(), true) >= 0));
			MainFrm.DTTObj.AddAssignNewValue("8249CFB6-DE6D-4AF1-AC0C-92F5A994697C", "19F40DB6-0205-45BD-BE41-04FFD8DAF822", v_ISOVER);
		}
	}
	
	MainFrm.DTTObj.EndSwitchBlk("CF65EB95-39EA-4B2E-9111-134C47C2CB91");
	
	// Compute output values
	MainFrm.DTTObj.AddReturn("0D341793-B8B8-444E-ABAF-EE7FE225AA6B", "RETURN is Over", "", v_ISOVER.booleanValue());
	MainFrm.DTTObj.ExitProc("1FAC4994-FE45-4674-87F2-8A04A9233837", "is Period Over", "Called after a Periodo.Update computes if condition for a new Period are met", 2, "Periodo");
	return v_ISOVER.booleanValue();
}
catch(Exception _e)
{
	MainFrm.DTTObj.AddException("1FAC4994-FE45-4674-87F2-8A04A9233837", "is Period Over", "Called after a Periodo.Update computes if condition for a new Period are met", _e);
	// Log the error
	MainFrm.ErrObj.ProcError("Periodo", "isPeriodOver", _e);
}


// Error handling...
MainFrm.DTTObj.ExitProc("1FAC4994-FE45-4674-87F2-8A04A9233837", "is Period Over", "Called after a Periodo.Update computes if condition for a new Period are met", 2, "Periodo");
return false;
}

/**
 * Applies one training event to this period and returns 0, or -1 after a logged exception (0 also
 * when EnterProc refuses). The allievo flag is computed first; a positive event dated today or
 * earlier for a qualifying person then adds its hours to HOURS, while an event whose result is
 * null or empty adds them to PROG. Both branches set EVENTDATE to the event date, and every other
 * event changes nothing.
 */
public int Update(RiferimentoFormazionePersonale Formazione) 
{
	StringBuffer _Proc = new StringBuffer(); // Used to build query string
	int TransCount = 0, ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if(!MainFrm.DTTObj.EnterProc("8507D924-E502-486D-BB7C-60A149428474", "Update", "Updates Period info given a Formazione Event", 3, "Periodo"))
			return 0;
		
		// Trace parameter assignments in debugging
		MainFrm.DTTObj.AddParameter("8507D924-E502-486D-BB7C-60A149428474", "CA144D03-5353-4733-967D-BA839D257C8E", "Formazione", Formazione);
		
		// Local variables...
		IDVariant v_ALLIEVO = null; // allievo
		
		// Procedure begins below...
		// Trace assignment in debugging
		MainFrm.DTTObj.AddAssign("D2032BFD-17BE-467D-9E50-C89E405251A3", "allievo := QPL Gap Formativo ID Cdata Ref Allievo == 0 or (QPL Gap Formativo ID Cdata Ref Allievo > 0 and Upper (Formazione.Tipopersonale) == \"ALLIEVO\")", "", v_ALLIEVO);
		MainFrm.DTTObj.AddToken("D2032BFD-17BE-467D-9E50-C89E405251A3", "AEA2E18C-438E-4D28-B9AB-2F76E5EB044B", 1376256, "ID Cdata Ref Allievo", MainFrm.MainFrm.IDCDATREFALL);
		if(Formazione!=null)
			MainFrm.DTTObj.AddToken("D2032BFD-17BE-467D-9E50-C89E405251A3", "CA144D03-5353-4733-967D-BA839D257C8E", 1376256, "Formazione.Tipopersonale", Formazione.getTIPOPERSONAL());
		// allievo is true when IDCDATREFALL on the main frame's MainFrm is 0, whatever the
		// personnel type; above 0 it also needs the upper-cased TIPOPERSONAL to equal ALLIEVO, so
		// allievo in lower case qualifies too; a negative setting gives false.
		v_ALLIEVO = new IDVariant ((MainFrm.MainFrm.IDCDATREFALL.equals(new IDVariant(0L), true) || (MainFrm.MainFrm.IDCDATREFALL.compareTo(new IDVariant(0L), true) > 0 && IDL.Upper(Formazione.getTIPOPERSONAL()).equals(new IDVariant("ALLIEVO"), true))));
		MainFrm.DTTObj.AddAssignNewValue("D2032BFD-17BE-467D-9E50-C89E405251A3", "E8D7D043-A019-41C2-B8D9-7397E787FADA", v_ALLIEVO);

		MainFrm.DTTObj.AddIf("84EE804D-457E-4FC0-AE66-02B99ACEA6D5", "IF Formazione.Risultato = Positivo and Formazione.Data <= Today () and allievo", "");
		if(Formazione!=null)
			MainFrm.DTTObj.AddToken("84EE804D-457E-4FC0-AE66-02B99ACEA6D5", "CA144D03-5353-4733-967D-BA839D257C8E", 1376256, "Formazione.Risultato", Formazione.getRISULTATO());
		MainFrm.DTTObj.AddToken("84EE804D-457E-4FC0-AE66-02B99ACEA6D5", "E876AB80-64DA-467F-96BB-545852057109", 589824, "Positivo", new IDVariant((String)"POSITIVO"));
		if(Formazione!=null)
			MainFrm.DTTObj.AddToken("84EE804D-457E-4FC0-AE66-02B99ACEA6D5", "CA144D03-5353-4733-967D-BA839D257C8E", 1376256, "Formazione.Data", Formazione.getDATA());
		MainFrm.DTTObj.AddToken("84EE804D-457E-4FC0-AE66-02B99ACEA6D5", "E8D7D043-A019-41C2-B8D9-7397E787FADA", 1376256, "allievo", v_ALLIEVO.booleanValue());
		
		// Example: HOURS at 10 and a positive 4-hour event dated today for a qualifying person
		// leaves HOURS at 14 and EVENTDATE at today; the same event dated tomorrow fails the date
		// test and, having a non-empty result, changes nothing.
		if(Formazione.getRISULTATO().equals(new IDVariant("POSITIVO"), true) && Formazione.getDATA().compareTo(IDL.Today(), true) <= 0 && v_ALLIEVO.booleanValue())
		{
			MainFrm.DTTObj.EnterIf("84EE804D-457E-4FC0-AE66-02B99ACEA6D5", "IF Formazione.Risultato = Positivo and Formazione.Data <= Today () and allievo", "");
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("674E9B7B-067D-4DAD-B234-6517A2B70B61", "Hours := Hours + Formazione.Ore", "", getHOURS());
			MainFrm.DTTObj.AddToken("674E9B7B-067D-4DAD-B234-6517A2B70B61", "3404BD68-1BBD-413B-AC1A-EAC2F9F9D234", 1376256, "Hours", getHOURS());
			if(Formazione!=null)
				MainFrm.DTTObj.AddToken("674E9B7B-067D-4DAD-B234-6517A2B70B61", "CA144D03-5353-4733-967D-BA839D257C8E", 1376256, "Formazione.Ore", Formazione.getORE());
			setHOURS(IDL.Add(getHOURS(), Formazione.getORE()));
			MainFrm.DTTObj.AddAssignNewValue("674E9B7B-067D-4DAD-B234-6517A2B70B61", "3404BD68-1BBD-413B-AC1A-EAC2F9F9D234", getHOURS());
			
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("E5A3B421-ADF4-4F15-A36E-6CE5FFF7EBFD", "Event Date := Formazione.Data", "", getEVENTDATE());
			if(Formazione!=null)
				MainFrm.DTTObj.AddToken("E5A3B421-ADF4-4F15-A36E-6CE5FFF7EBFD", "CA144D03-5353-4733-967D-BA839D257C8E", 1376256, "Formazione.Data", Formazione.getDATA());
			setEVENTDATE(Formazione.getDATA());
			MainFrm.DTTObj.AddAssignNewValue("E5A3B421-ADF4-4F15-A36E-6CE5FFF7EBFD", "38149D48-95B1-429B-8590-D756ADC6F7CA", getEVENTDATE());
		}
		else
		{
			MainFrm.DTTObj.AddIf("9742AC3F-FC14-419A-B49A-F2D42851E737", "ELSE IF Null Value (Formazione.Risultato, \"\") == \"\"", "");
			if(Formazione!=null)
				MainFrm.DTTObj.AddToken("9742AC3F-FC14-419A-B49A-F2D42851E737", "CA144D03-5353-4733-967D-BA839D257C8E", 1376256, "Formazione.Risultato", Formazione.getRISULTATO());
			// NullValue turns a null result into the empty string, so null and empty results both
			// take this branch; any other non-empty result skips it.
			if(IDL.NullValue(Formazione.getRISULTATO(),new IDVariant("")).equals(new IDVariant(""), true))
			{
				MainFrm.DTTObj.EnterIf("9742AC3F-FC14-419A-B49A-F2D42851E737", "ELSE IF Null Value (Formazione.Risultato, \"\") == \"\"", "");
				// Trace assignment in debugging
				MainFrm.DTTObj.AddAssign("5CD9B15F-B723-4975-BB05-3168F0793081", "Prog := Prog + Formazione.Ore", "", getPROG());
				MainFrm.DTTObj.AddToken("5CD9B15F-B723-4975-BB05-3168F0793081", "456C55DF-BC73-4CFA-8A7C-B5FE2A985BBC", 1376256, "Prog", getPROG());
				if(Formazione!=null)
					MainFrm.DTTObj.AddToken("5CD9B15F-B723-4975-BB05-3168F0793081", "CA144D03-5353-4733-967D-BA839D257C8E", 1376256, "Formazione.Ore", Formazione.getORE());
				// Example: PROG at 6 and a 2-hour event with an empty result leaves PROG at 8
				// while HOURS stays as it was.
				setPROG(IDL.Add(getPROG(), Formazione.getORE()));
				MainFrm.DTTObj.AddAssignNewValue("5CD9B15F-B723-4975-BB05-3168F0793081", "456C55DF-BC73-4CFA-8A7C-B5FE2A985BBC", getPROG());
				
				// Trace assignment in debugging
				MainFrm.DTTObj.AddAssign("645CC8E8-1063-4689-9B64-3BB0816CC24E", "Event Date := Formazione.Data", "", getEVENTDATE());
				if(Formazione!=null)
					MainFrm.DTTObj.AddToken("645CC8E8-1063-4689-9B64-3BB0816CC24E", "CA144D03-5353-4733-967D-BA839D257C8E", 1376256, "Formazione.Data", Formazione.getDATA());
				setEVENTDATE(Formazione.getDATA());
				MainFrm.DTTObj.AddAssignNewValue("645CC8E8-1063-4689-9B64-3BB0816CC24E", "38149D48-95B1-429B-8590-D756ADC6F7CA", getEVENTDATE());
			}
			
			MainFrm.DTTObj.EndIfBlk("9742AC3F-FC14-419A-B49A-F2D42851E737");
		}

		MainFrm.DTTObj.EndIfBlk("84EE804D-457E-4FC0-AE66-02B99ACEA6D5");
		
		// Compute output values
		MainFrm.DTTObj.ExitProc("8507D924-E502-486D-BB7C-60A149428474", "Update", "Updates Period info given a Formazione Event", 3, "Periodo");
		return 0;
	}
	catch(Exception _e)
	{
		MainFrm.DTTObj.AddException("8507D924-E502-486D-BB7C-60A149428474", "Update", "Updates Period info given a Formazione Event", _e);
		// Log the error
		MainFrm.ErrObj.ProcError("Periodo", "Update", _e);
	}
	
	
	// Error handling...
	MainFrm.DTTObj.ExitProc("8507D924-E502-486D-BB7C-60A149428474", "Update", "Updates Period info given a Formazione Event", 3, "Periodo");
	return -1;
}

/**
 * Sets STATUS for a finished period from HOURS alone: 4 (OK) when HOURS reaches TITOLO's minimum,
 * otherwise 0 (Gap), so PROG plays no part. Example: a minimum of 16 and HOURS of 12 gives Gap
 * even if PROG is 10. Returns 0, or -1 after a logged exception.
 */
public int ComputeStatusForClosedPeriod() 
{
	StringBuffer _Proc = new StringBuffer(); // Used to build query string
	int TransCount = 0, ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if(!MainFrm.DTTObj.EnterProc("DF3A775F-0D2E-41AE-A43C-F39E3E051905", "Compute Status For Closed Period", "", 3, "Periodo"))
			return 0;
		
		// Procedure begins below...
		MainFrm.DTTObj.AddIf("6B6480ED-AAA2-4911-B07B-8DBE5EA3F458", "IF Hours >= Titolo.Oreminime", "");
		MainFrm.DTTObj.AddToken("6B6480ED-AAA2-4911-B07B-8DBE5EA3F458", "3404BD68-1BBD-413B-AC1A-EAC2F9F9D234", 1376256, "Hours", getHOURS());

		// Linked Document...
		if(TITOLO!=null)
			MainFrm.DTTObj.AddToken("6B6480ED-AAA2-4911-B07B-8DBE5EA3F458", "415802D7-E486-4C9B-AE49-B0D57D94D2FC", 1376256, "Titolo.Oreminime", TITOLO.getOREMINIME());
		// The comparison is inclusive, so HOURS equal to the minimum already counts as OK.
		if(getHOURS().compareTo(TITOLO.getOREMINIME(), true) >= 0)
		{
			MainFrm.DTTObj.EnterIf("6B6480ED-AAA2-4911-B07B-8DBE5EA3F458", "IF Hours >= Titolo.Oreminime", "");
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("AA6B04BD-8E1F-4A48-9F70-FA4647F43A9B", "Status := OK", "", getSTATUS());
			MainFrm.DTTObj.AddToken("AA6B04BD-8E1F-4A48-9F70-FA4647F43A9B", "BE0CED63-2840-4B7C-8206-F516364D4D13", 589824, "OK", new IDVariant(4L));
			setSTATUS(new IDVariant(4L));
			MainFrm.DTTObj.AddAssignNewValue("AA6B04BD-8E1F-4A48-9F70-FA4647F43A9B", "6822FEAE-5DA1-456C-AF11-20D36ED008EA", getSTATUS());
		}
		else
		{
			MainFrm.DTTObj.EnterElse("C4AB298E-DAE5-419C-B361-AE07B042A96D", "ELSE", "", "6B6480ED-AAA2-4911-B07B-8DBE5EA3F458");
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("2F0A1FEE-2461-425F-89F5-CA2599ED9354", "Status := Gap", "", getSTATUS());
			MainFrm.DTTObj.AddToken("2F0A1FEE-2461-425F-89F5-CA2599ED9354", "BEC5D547-771B-4F85-87B0-266D1BF78C5A", 589824, "Gap", new IDVariant(0L));
			setSTATUS(new IDVariant(0L));
			MainFrm.DTTObj.AddAssignNewValue("2F0A1FEE-2461-425F-89F5-CA2599ED9354", "6822FEAE-5DA1-456C-AF11-20D36ED008EA", getSTATUS());
		}

		MainFrm.DTTObj.EndIfBlk("6B6480ED-AAA2-4911-B07B-8DBE5EA3F458");
		
		// Compute output values
		MainFrm.DTTObj.ExitProc("DF3A775F-0D2E-41AE-A43C-F39E3E051905", "Compute Status For Closed Period", "", 3, "Periodo");
		return 0;
	}
	catch(Exception _e)
	{
		MainFrm.DTTObj.AddException("DF3A775F-0D2E-41AE-A43C-F39E3E051905", "Compute Status For Closed Period", "", _e);
		// Log the error
		MainFrm.ErrObj.ProcError("Periodo", "ComputeStatusForClosedPeriod", _e);
	}
	
	
	// Error handling...
	MainFrm.DTTObj.ExitProc("DF3A775F-0D2E-41AE-A43C-F39E3E051905", "Compute Status For Closed Period", "", 3, "Periodo");
	return -1;
}

/**
 * Sets STATUS for a running period by testing in order: HOURS reaching the minimum gives OK (4);
 * HOURS plus PROG reaching it gives In programma (3); a previous Gap, or an end date already
 * reached, gives Gap (0); any HOURS above zero gives Da concludere (2); being inside the notice
 * window gives Da programmare (1); anything else gives OK. Returns 0, or -1 after a logged
 * exception.
 */
public int ComputeStatusForOpenPeriod(IDVariant lastStatus) 
{
	StringBuffer _Proc = new StringBuffer(); // Used to build query string
	int TransCount = 0, ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if(!MainFrm.DTTObj.EnterProc("CA23CC6E-1600-4B3A-81EF-2E0218527F15", "Compute Status For Open Period", "", 3, "Periodo"))
			return 0;
		
		// Trace parameter assignments in debugging
		MainFrm.DTTObj.AddParameter("CA23CC6E-1600-4B3A-81EF-2E0218527F15", "DB8BA903-DFC3-4C44-B956-0FA2D091FCF9", "last Status", lastStatus);
		
		// Local variables...
		IDVariant v_STATUS = null; // status
		
		// Procedure begins below...
		// Trace assignment in debugging
		MainFrm.DTTObj.AddAssign("F2FEEC2F-B69F-4248-A3C2-EDD11E4C4B0E", "status := Null Value (last Status, OK)", "", v_STATUS);
		MainFrm.DTTObj.AddToken("F2FEEC2F-B69F-4248-A3C2-EDD11E4C4B0E", "DB8BA903-DFC3-4C44-B956-0FA2D091FCF9", 1376256, "last Status", lastStatus);
		MainFrm.DTTObj.AddToken("F2FEEC2F-B69F-4248-A3C2-EDD11E4C4B0E", "BE0CED63-2840-4B7C-8206-F516364D4D13", 589824, "OK", new IDVariant(4L));
		// A null lastStatus counts as OK (4), so only an explicit previous Gap keeps the period in
		// Gap through the later branch.
		v_STATUS = IDL.NullValue(lastStatus, new IDVariant(4L));
		MainFrm.DTTObj.AddAssignNewValue("F2FEEC2F-B69F-4248-A3C2-EDD11E4C4B0E", "6E642737-C4BB-4973-AB43-799BECF437B2", v_STATUS);
		
		// Local variables...
		IDVariant v_ISINSCADENZA = null; // is In Scadenza
		
		// Trace assignment in debugging
		MainFrm.DTTObj.AddAssign("968937D4-30C2-40D5-A8AD-EEF50DBB6912", "is In Scadenza := C(Date Add (Month, - (Object name Advance Notification Months), End Date) <= Today ())", "", v_ISINSCADENZA);
		MainFrm.DTTObj.AddToken("968937D4-30C2-40D5-A8AD-EEF50DBB6912", "132B6113-2447-11D5-911F-1A0113000000", 589824, "Month", new IDVariant((String)"m"));
		MainFrm.DTTObj.AddToken("968937D4-30C2-40D5-A8AD-EEF50DBB6912", "57C9AB1C-303F-49A5-9D68-0336FDB5A6A4", 327680, "Advance Notification Months", IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMADNOMO, 0));
		MainFrm.DTTObj.AddToken("968937D4-30C2-40D5-A8AD-EEF50DBB6912", "DC5086AA-5050-421D-B7E5-DEFAD9E37DB5", 1376256, "End Date", getENDDATE());
		// The notice window opens N months before ENDDATE, N being the configuration value read
		// from IMDB: with N at 2, a period ending in five months gives false and one ending next
		// month gives true.
		v_ISINSCADENZA = new IDVariant ((IDL.DateAdd(new IDVariant("m"), IDL.Neg(IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMADNOMO, 0)), getENDDATE()).compareTo(IDL.Today(), true) <= 0));
		MainFrm.DTTObj.AddAssignNewValue("968937D4-30C2-40D5-A8AD-EEF50DBB6912", "7DE4E720-651E-415C-8183-11004BCAA477", v_ISINSCADENZA);
		
		// Local variables...
		IDVariant v_ISSCADUTO = null; // is Scaduto
		
		// Trace assignment in debugging
		MainFrm.DTTObj.AddAssign("6D365BBD-81AC-4986-98FD-1E9FCA9DB3D0", "is Scaduto := C(End Date <= Today ()) and (! (Is Null (End Date)))", "", v_ISSCADUTO);
		MainFrm.DTTObj.AddToken("6D365BBD-81AC-4986-98FD-1E9FCA9DB3D0", "DC5086AA-5050-421D-B7E5-DEFAD9E37DB5", 1376256, "End Date", getENDDATE());
		// Expired means ENDDATE is today or earlier and not null.
		v_ISSCADUTO = new IDVariant ((getENDDATE().compareTo(IDL.Today(), true) <= 0) && (!IDL.IsNull(getENDDATE())));
		MainFrm.DTTObj.AddAssignNewValue("6D365BBD-81AC-4986-98FD-1E9FCA9DB3D0", "83B93CD0-0547-4B05-97AA-31419F70FE65", v_ISSCADUTO);
		MainFrm.DTTObj.AddIf("9E6B9471-2732-45C9-A13C-2CD97BAA6D02", "IF Hours >= Titolo.Oreminime", "");
		MainFrm.DTTObj.AddToken("9E6B9471-2732-45C9-A13C-2CD97BAA6D02", "3404BD68-1BBD-413B-AC1A-EAC2F9F9D234", 1376256, "Hours", getHOURS());

		// Linked Document...
		if(TITOLO!=null)
			MainFrm.DTTObj.AddToken("9E6B9471-2732-45C9-A13C-2CD97BAA6D02", "415802D7-E486-4C9B-AE49-B0D57D94D2FC", 1376256, "Titolo.Oreminime", TITOLO.getOREMINIME());
		if(getHOURS().compareTo(TITOLO.getOREMINIME(), true) >= 0)
		{
			MainFrm.DTTObj.EnterIf("9E6B9471-2732-45C9-A13C-2CD97BAA6D02", "IF Hours >= Titolo.Oreminime", "");
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("694C14A7-4356-40DB-8F85-69A5BFF4FD45", "Status := OK", "", getSTATUS());
			MainFrm.DTTObj.AddToken("694C14A7-4356-40DB-8F85-69A5BFF4FD45", "BE0CED63-2840-4B7C-8206-F516364D4D13", 589824, "OK", new IDVariant(4L));
			setSTATUS(new IDVariant(4L));
			MainFrm.DTTObj.AddAssignNewValue("694C14A7-4356-40DB-8F85-69A5BFF4FD45", "6822FEAE-5DA1-456C-AF11-20D36ED008EA", getSTATUS());
		}
		else
		{
			MainFrm.DTTObj.AddIf("7991A0CD-633C-4DBF-A267-CA19B7563342", "ELSE IF Hours + Prog >= Titolo.Oreminime", "");
			MainFrm.DTTObj.AddToken("7991A0CD-633C-4DBF-A267-CA19B7563342", "3404BD68-1BBD-413B-AC1A-EAC2F9F9D234", 1376256, "Hours", getHOURS());
			MainFrm.DTTObj.AddToken("7991A0CD-633C-4DBF-A267-CA19B7563342", "456C55DF-BC73-4CFA-8A7C-B5FE2A985BBC", 1376256, "Prog", getPROG());

			// Linked Document...
			if(TITOLO!=null)
				MainFrm.DTTObj.AddToken("7991A0CD-633C-4DBF-A267-CA19B7563342", "415802D7-E486-4C9B-AE49-B0D57D94D2FC", 1376256, "Titolo.Oreminime", TITOLO.getOREMINIME());
			// Example: a minimum of 16 with HOURS 10 and PROG 6 sums to 16, enough for In
			// programma; with PROG 5 the chain moves on to the Gap, expiry and HOURS tests.
			if(IDL.Add(getHOURS(), getPROG()).compareTo(TITOLO.getOREMINIME(), true) >= 0)
			{
				MainFrm.DTTObj.EnterIf("7991A0CD-633C-4DBF-A267-CA19B7563342", "ELSE IF Hours + Prog >= Titolo.Oreminime", "");
				// Trace assignment in debugging
				MainFrm.DTTObj.AddAssign("C7257392-48D7-40D8-8099-7E52DC0A61A1", "Status := In programma", "", getSTATUS());
				MainFrm.DTTObj.AddToken("C7257392-48D7-40D8-8099-7E52DC0A61A1", "99C4AECE-4913-4D5D-A442-6C479DE6D429", 589824, "In programma", new IDVariant(3L));
				setSTATUS(new IDVariant(3L));
				MainFrm.DTTObj.AddAssignNewValue("C7257392-48D7-40D8-8099-7E52DC0A61A1", "6822FEAE-5DA1-456C-AF11-20D36ED008EA", getSTATUS());
			}
			else
			{
				MainFrm.DTTObj.EnterElse("1AD26B81-8A52-4FE6-BFD6-E7622091F61A", "ELSE", "", "7991A0CD-633C-4DBF-A267-CA19B7563342");
				MainFrm.DTTObj.AddIf("89B2E489-F61C-4B88-9139-F2F8E98DE069", "IF status = Gap", "");
				MainFrm.DTTObj.AddToken("89B2E489-F61C-4B88-9139-F2F8E98DE069", "6E642737-C4BB-4973-AB43-799BECF437B2", 1376256, "status", v_STATUS);
				MainFrm.DTTObj.AddToken("89B2E489-F61C-4B88-9139-F2F8E98DE069", "BEC5D547-771B-4F85-87B0-266D1BF78C5A", 589824, "Gap", new IDVariant(0L));
				// The previous status is tested before expiry, so a period that was Gap stays Gap
				// even when its end date is still ahead.
				if(v_STATUS.equals(new IDVariant(0L), true))
				{
					MainFrm.DTTObj.EnterIf("89B2E489-F61C-4B88-9139-F2F8E98DE069", "IF status = Gap", "");
					// Trace assignment in debugging
					MainFrm.DTTObj.AddAssign("AF6A6907-31A7-4EA2-9E05-D6C37CC428CC", "Status := Gap", "", getSTATUS());
					MainFrm.DTTObj.AddToken("AF6A6907-31A7-4EA2-9E05-D6C37CC428CC", "BEC5D547-771B-4F85-87B0-266D1BF78C5A", 589824, "Gap", new IDVariant(0L));
					setSTATUS(new IDVariant(0L));
					MainFrm.DTTObj.AddAssignNewValue("AF6A6907-31A7-4EA2-9E05-D6C37CC428CC", "6822FEAE-5DA1-456C-AF11-20D36ED008EA", getSTATUS());
				}
				else
				{
					MainFrm.DTTObj.AddIf("8CA84A28-1E77-4B3B-993A-BBEEE3AB9208", "ELSE IF is Scaduto", "");
					MainFrm.DTTObj.AddToken("8CA84A28-1E77-4B3B-993A-BBEEE3AB9208", "83B93CD0-0547-4B05-97AA-31419F70FE65", 1376256, "is Scaduto", v_ISSCADUTO.booleanValue());
					if(v_ISSCADUTO.booleanValue())
					{
						MainFrm.DTTObj.EnterIf("8CA84A28-1E77-4B3B-993A-BBEEE3AB9208", "ELSE IF is Scaduto", "");
						// Trace assignment in debugging
						MainFrm.DTTObj.AddAssign("94F7E649-3FCF-4961-9065-6C3DEAF35F5F", "Status := Gap", "", getSTATUS());
						MainFrm.DTTObj.AddToken("94F7E649-3FCF-4961-9065-6C3DEAF35F5F", "BEC5D547-771B-4F85-87B0-266D1BF78C5A", 589824, "Gap", new IDVariant(0L));
						setSTATUS(new IDVariant(0L));
						MainFrm.DTTObj.AddAssignNewValue("94F7E649-3FCF-4961-9065-6C3DEAF35F5F", "6822FEAE-5DA1-456C-AF11-20D36ED008EA", getSTATUS());
					}
					else
					{
						MainFrm.DTTObj.EnterElse("DC490728-254F-43B0-994D-8E6E07C3404E", "ELSE", "", "8CA84A28-1E77-4B3B-993A-BBEEE3AB9208");
						MainFrm.DTTObj.AddIf("9A519B7D-E180-4770-A3F3-21171875363E", "IF Hours > 0", "");
						MainFrm.DTTObj.AddToken("9A519B7D-E180-4770-A3F3-21171875363E", "3404BD68-1BBD-413B-AC1A-EAC2F9F9D234", 1376256, "Hours", getHOURS());
						// With HOURS above zero, the period neither expired nor previously Gap,
						// the status is Da concludere before the notice window is considered.
						if(getHOURS().compareTo(new IDVariant(0L), true) > 0)
						{
							MainFrm.DTTObj.EnterIf("9A519B7D-E180-4770-A3F3-21171875363E", "IF Hours > 0", "");
							// Trace assignment in debugging
							MainFrm.DTTObj.AddAssign("E0B335F7-17AB-4EF4-A0D9-F77883985B0C", "Status := Da concludere", "", getSTATUS());
							MainFrm.DTTObj.AddToken("E0B335F7-17AB-4EF4-A0D9-F77883985B0C", "E1FA1287-2CAC-4730-8C66-1CEA32DC9865", 589824, "Da concludere", new IDVariant(2L));
							setSTATUS(new IDVariant(2L));
							MainFrm.DTTObj.AddAssignNewValue("E0B335F7-17AB-4EF4-A0D9-F77883985B0C", "6822FEAE-5DA1-456C-AF11-20D36ED008EA", getSTATUS());
						}
						else
						{
							MainFrm.DTTObj.AddIf("5DE041E2-48FB-4084-B439-4E7C927E72EF", "ELSE IF New Formula", "");
							MainFrm.DTTObj.AddToken("5DE041E2-48FB-4084-B439-4E7C927E72EF", "7DE4E720-651E-415C-8183-11004BCAA477", 1376256, "is In Scadenza", v_ISINSCADENZA.booleanValue());
							// Only a period with no hours, not expired, not previously Gap and
							// inside the notice window becomes Da programmare; outside the window
							// it falls back to OK.
							if(v_ISINSCADENZA.booleanValue())
							{
								MainFrm.DTTObj.EnterIf("5DE041E2-48FB-4084-B439-4E7C927E72EF", "ELSE IF New Formula", "");
								// Trace assignment in debugging
								MainFrm.DTTObj.AddAssign("AE34F3E6-645E-4684-9EF8-2DF0748FD9AF", "Status := Da programmare", "", getSTATUS());
								MainFrm.DTTObj.AddToken("AE34F3E6-645E-4684-9EF8-2DF0748FD9AF", "66D34D38-B440-4D6D-9553-E0C93426CFA1", 589824, "Da programmare", new IDVariant(1L));
								setSTATUS(new IDVariant(1L));
								MainFrm.DTTObj.AddAssignNewValue("AE34F3E6-645E-4684-9EF8-2DF0748FD9AF", "6822FEAE-5DA1-456C-AF11-20D36ED008EA", getSTATUS());
							}
							else
							{
								MainFrm.DTTObj.EnterElse("24AC560C-D4CF-4335-9691-0A6FD38A9B0D", "ELSE", "", "5DE041E2-48FB-4084-B439-4E7C927E72EF");
								// Trace assignment in debugging
								MainFrm.DTTObj.AddAssign("DC2E8F81-E691-4711-B281-22E5CF34AAA3", "Status := OK", "", getSTATUS());
								MainFrm.DTTObj.AddToken("DC2E8F81-E691-4711-B281-22E5CF34AAA3", "BE0CED63-2840-4B7C-8206-F516364D4D13", 589824, "OK", new IDVariant(4L));
								setSTATUS(new IDVariant(4L));
								MainFrm.DTTObj.AddAssignNewValue("DC2E8F81-E691-4711-B281-22E5CF34AAA3", "6822FEAE-5DA1-456C-AF11-20D36ED008EA", getSTATUS());
							}
							MainFrm.DTTObj.EndIfBlk("5DE041E2-48FB-4084-B439-4E7C927E72EF");
						}
						
						MainFrm.DTTObj.EndIfBlk("9A519B7D-E180-4770-A3F3-21171875363E");
					}
					
					MainFrm.DTTObj.EndIfBlk("8CA84A28-1E77-4B3B-993A-BBEEE3AB9208");
				}
				
				MainFrm.DTTObj.EndIfBlk("89B2E489-F61C-4B88-9139-F2F8E98DE069");
			}
			
			MainFrm.DTTObj.EndIfBlk("7991A0CD-633C-4DBF-A267-CA19B7563342");
		}

		MainFrm.DTTObj.EndIfBlk("9E6B9471-2732-45C9-A13C-2CD97BAA6D02");
		
		// Compute output values
		MainFrm.DTTObj.ExitProc("CA23CC6E-1600-4B3A-81EF-2E0218527F15", "Compute Status For Open Period", "", 3, "Periodo");
		return 0;
	}
	catch(Exception _e)
	{
		MainFrm.DTTObj.AddException("CA23CC6E-1600-4B3A-81EF-2E0218527F15", "Compute Status For Open Period", "", _e);
		// Log the error
		MainFrm.ErrObj.ProcError("Periodo", "ComputeStatusForOpenPeriod", _e);
	}
	
	
	// Error handling...
	MainFrm.DTTObj.ExitProc("CA23CC6E-1600-4B3A-81EF-2E0218527F15", "Compute Status For Open Period", "", 3, "Periodo");
	return -1;
}

/**
 * Returns the period's due date, StartDate plus TITOLO's RICORRENZAME months, the same formula
 * closePeriod uses for its computed end date. With a null StartDate the result keeps the value the
 * variable was created with; an empty IDVariant comes back when EnterProc refuses or an exception
 * is logged.
 */
public IDVariant ComputeScadenza() 
{
	StringBuffer _Proc = new StringBuffer(); // Used to build query string
	int TransCount = 0, ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if(!MainFrm.DTTObj.EnterProc("94518BC8-86EA-4776-A80C-FC9157810439", "Compute Scadenza", "", 2, "Periodo"))
			return new IDVariant();
		
		// Local variables...
		IDVariant v_SCADENZA = new IDVariant(0, 3); // Scadenza
		
		// Procedure begins below...
		MainFrm.DTTObj.AddIf("1A0FF3C5-9F48-4311-9BD6-1FE473A61830", "IF C! (Is Null (Start Date))", "");
		MainFrm.DTTObj.AddToken("1A0FF3C5-9F48-4311-9BD6-1FE473A61830", "47371EB9-1705-4356-BBF6-12876AB737A1", 1376256, "Start Date", getSTARTDATE());
		if(!IDL.IsNull(getSTARTDATE()))
		{
			MainFrm.DTTObj.EnterIf("1A0FF3C5-9F48-4311-9BD6-1FE473A61830", "IF C! (Is Null (Start Date))", "");
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("09088D0F-E55C-4434-8C9D-1597E74A04CC", "Scadenza := Date Add (Month, Titolo.Ricorrenzamesi, Start Date)", "", v_SCADENZA);
			MainFrm.DTTObj.AddToken("09088D0F-E55C-4434-8C9D-1597E74A04CC", "132B6113-2447-11D5-911F-1A0113000000", 589824, "Month", new IDVariant((String)"m"));

			// Linked Document...
			if(TITOLO!=null)
				MainFrm.DTTObj.AddToken("09088D0F-E55C-4434-8C9D-1597E74A04CC", "415802D7-E486-4C9B-AE49-B0D57D94D2FC", 1376256, "Titolo.Ricorrenzamesi", TITOLO.getRICORRENZAME());
			MainFrm.DTTObj.AddToken("09088D0F-E55C-4434-8C9D-1597E74A04CC", "47371EB9-1705-4356-BBF6-12876AB737A1", 1376256, "Start Date", getSTARTDATE());
			// Example: a recurrence of 12 months moves the start date forward by one year to give
			// the due date.
			v_SCADENZA = IDL.DateAdd(new IDVariant("m"), TITOLO.getRICORRENZAME(), getSTARTDATE());
			MainFrm.DTTObj.AddAssignNewValue("09088D0F-E55C-4434-8C9D-1597E74A04CC", "506421AE-58C4-4036-9577-A3574C798014", v_SCADENZA);
		}

		MainFrm.DTTObj.EndIfBlk("1A0FF3C5-9F48-4311-9BD6-1FE473A61830");
		
		// Compute output values
		MainFrm.DTTObj.AddReturn("98338DDF-45D2-433E-BC5B-3E99D696D887", "RETURN Scadenza", "", v_SCADENZA);
		MainFrm.DTTObj.ExitProc("94518BC8-86EA-4776-A80C-FC9157810439", "Compute Scadenza", "Describe what this procedure is used for", 2, "Periodo");
		return v_SCADENZA;
	}
	catch(Exception _e)
	{
		MainFrm.DTTObj.AddException("94518BC8-86EA-4776-A80C-FC9157810439", "Compute Scadenza", "", _e);
		// Log the error
		MainFrm.ErrObj.ProcError("Periodo", "ComputeScadenza", _e);
	}
	
	
	// Error handling...
	MainFrm.DTTObj.ExitProc("94518BC8-86EA-4776-A80C-FC9157810439", "Compute Scadenza", "", 2, "Periodo");
	return new IDVariant();
}

/**
 * Adds a new row to the IMDB PERIODS table through INSEINTOIMDB_PEQPGAFOININ, using the ids of the
 * given TF and Employee rather than TITOLO and DIPENDENTE, and returns 0. A null argument, or any
 * other exception, is logged and gives -1. The insert is bracketed by AddQuery and EndQuery for
 * the trace.
 */
public int InsertIntoIMDB(TitoloFormativo TF, Employee Employee) 
{
	StringBuffer _Proc = new StringBuffer(); // Used to build query string
	int TransCount = 0, ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if(!MainFrm.DTTObj.EnterProc("9DAA3984-A6FD-442F-9509-4B1C50FBE134", "Insert Into IMDB", "", 3, "Periodo"))
			return 0;
		
		// Trace parameter assignments in debugging
		MainFrm.DTTObj.AddParameter("9DAA3984-A6FD-442F-9509-4B1C50FBE134", "E97A8B1E-AE9E-46BB-A695-C58541D116FC", "TF", TF);
		MainFrm.DTTObj.AddParameter("9DAA3984-A6FD-442F-9509-4B1C50FBE134", "A1F851FB-2805-49E3-868C-31619131D3FA", "Employee", Employee);
		// Procedure begins below...
		MainFrm.DTTObj.AddQuery("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D", "Periods (QPL Gap Formativo): Insert into", "", 768, "");

		INSEINTOIMDB_PEQPGAFOININ(TF, Employee);

		MainFrm.DTTObj.EndQuery("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D");
		
		// Compute output values
		MainFrm.DTTObj.ExitProc("9DAA3984-A6FD-442F-9509-4B1C50FBE134", "Insert Into IMDB", "", 3, "Periodo");
		return 0;
	}
	catch(Exception _e)
	{
		MainFrm.DTTObj.AddException("9DAA3984-A6FD-442F-9509-4B1C50FBE134", "Insert Into IMDB", "", _e);
		// Log the error
		MainFrm.ErrObj.ProcError("Periodo", "InsertIntoIMDB", _e);
	}
	
	
	// Error handling...
	MainFrm.DTTObj.ExitProc("9DAA3984-A6FD-442F-9509-4B1C50FBE134", "Insert Into IMDB", "", 3, "Periodo");
	return -1;
}

	/**
	 * TblAddNew adds a row to TBL_PERIODS and each set_Value then writes one field with 0 as the
	 * row argument. Only the title id, employee id, SEQUENCE, STATUS, STARTDATE, ENDDATE and HOURS
	 * are written; ID, GAPRESULTID, PROG and EVENTDATE are not. Each value is also recorded as a
	 * trace parameter under its field name.
	 */
	private void INSEINTOIMDB_PEQPGAFOININ(TitoloFormativo TF, Employee Employee1)
	throws SQLException
	{
		MainFrm.DTTObj.AddToken("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D", "E97A8B1E-AE9E-46BB-A695-C58541D116FC", 1376256, "TF", TF);
		MainFrm.DTTObj.AddToken("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D", "A1F851FB-2805-49E3-868C-31619131D3FA", 1376256, "Employee", Employee1);
		IMDB.TblAddNew(IMDBDef1.TBL_PERIODS, 0);
		IMDB.set_Value(IMDBDef1.TBL_PERIODS, IMDBDef1.FLD_PERIODS_PERIOIDTITOL, 0, TF.getID());
		MainFrm.DTTObj.AddParameter("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D", "", "IdTitolo", TF.getID());
		IMDB.set_Value(IMDBDef1.TBL_PERIODS, IMDBDef1.FLD_PERIODS_PERIOIDDIPEN, 0, Employee1.getID());
		MainFrm.DTTObj.AddParameter("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D", "", "IdDipendente", Employee1.getID());
		IMDB.set_Value(IMDBDef1.TBL_PERIODS, IMDBDef1.FLD_PERIODS_PERIODSEQUEN, 0, getSEQUENCE());
		MainFrm.DTTObj.AddParameter("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D", "", "Sequence", getSEQUENCE());
		IMDB.set_Value(IMDBDef1.TBL_PERIODS, IMDBDef1.FLD_PERIODS_PERIODSTATUS, 0, getSTATUS());
		MainFrm.DTTObj.AddParameter("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D", "", "Status", getSTATUS());
		IMDB.set_Value(IMDBDef1.TBL_PERIODS, IMDBDef1.FLD_PERIODS_PERIINITDATE, 0, getSTARTDATE());
		MainFrm.DTTObj.AddParameter("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D", "", "InitialDate", getSTARTDATE());
		IMDB.set_Value(IMDBDef1.TBL_PERIODS, IMDBDef1.FLD_PERIODS_PERIFINADATE, 0, getENDDATE());
		MainFrm.DTTObj.AddParameter("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D", "", "FinalDate", getENDDATE());
		IMDB.set_Value(IMDBDef1.TBL_PERIODS, IMDBDef1.FLD_PERIODS_PERIODHOURS, 0, getHOURS());
		MainFrm.DTTObj.AddParameter("A16E8C57-D51B-46E5-BFF9-0AE5908D7E3D", "", "Hours", getHOURS());
		
	}

/**
 * Closes this period by fixing ENDDATE and then computing the closed status. When Boundary equals
 * the fixed date literal tested below, ENDDATE becomes StartDate plus TITOLO's RICORRENZAME
 * months; any other Boundary is stored as ENDDATE as given. ComputeStatusForClosedPeriod handles
 * its own exceptions, so its outcome does not change the 0 returned here; -1 comes only from an
 * exception inside closePeriod itself.
 */
public int closePeriod(IDVariant Boundary) 
{
	StringBuffer _Proc = new StringBuffer(); // Used to build query string
	int TransCount = 0, ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if(!MainFrm.DTTObj.EnterProc("1E9E2A0A-7B75-42EB-8D62-029D44AEE645", "close Period", "Closes a Period", 3, "Periodo"))
			return 0;
		
		// Trace parameter assignments in debugging
		MainFrm.DTTObj.AddParameter("1E9E2A0A-7B75-42EB-8D62-029D44AEE645", "CA116510-95E1-47D7-A145-9DDA5493F125", "Boundary", Boundary);
		
		// Procedure begins below...
		MainFrm.DTTObj.AddIf("3A1C7BD6-2F38-4905-903D-B188C0957012", "IF Boundary = #1899/12/30#", "");
		MainFrm.DTTObj.AddToken("3A1C7BD6-2F38-4905-903D-B188C0957012", "CA116510-95E1-47D7-A145-9DDA5493F125", 1376256, "Boundary", Boundary);
		// Only a Boundary equal to this literal, compared as a full date and time, triggers the
		// computed end date; every other value is taken as the end date directly.
		if(Boundary.equals(new IDVariant("1899/12/30 00:00:00", 3), true))
		{
			MainFrm.DTTObj.EnterIf("3A1C7BD6-2F38-4905-903D-B188C0957012", "IF Boundary = #1899/12/30#", "");
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("E4C5A46B-AC55-46CA-ABC2-A44570327579", "End Date := Date Add (Month, Titolo.Ricorrenzamesi, Start Date)", "", getENDDATE());
			MainFrm.DTTObj.AddToken("E4C5A46B-AC55-46CA-ABC2-A44570327579", "132B6113-2447-11D5-911F-1A0113000000", 589824, "Month", new IDVariant((String)"m"));
			// Linked Document...
			if(TITOLO!=null)
				MainFrm.DTTObj.AddToken("E4C5A46B-AC55-46CA-ABC2-A44570327579", "415802D7-E486-4C9B-AE49-B0D57D94D2FC", 1376256, "Titolo.Ricorrenzamesi", TITOLO.getRICORRENZAME());
			MainFrm.DTTObj.AddToken("E4C5A46B-AC55-46CA-ABC2-A44570327579", "47371EB9-1705-4356-BBF6-12876AB737A1", 1376256, "Start Date", getSTARTDATE());
			setENDDATE(IDL.DateAdd(new IDVariant("m"), TITOLO.getRICORRENZAME(), getSTARTDATE()));
			MainFrm.DTTObj.AddAssignNewValue("E4C5A46B-AC55-46CA-ABC2-A44570327579", "DC5086AA-5050-421D-B7E5-DEFAD9E37DB5", getENDDATE());
		}
		else
		{
			MainFrm.DTTObj.EnterElse("54BF30C5-C2E1-45DC-8904-7EEB03E0A215", "ELSE", "", "3A1C7BD6-2F38-4905-903D-B188C0957012");
			// Trace assignment in debugging
			MainFrm.DTTObj.AddAssign("22A451D9-1D95-48F6-B57B-16F1FFF23B3F", "End Date := Boundary", "", getENDDATE());
			MainFrm.DTTObj.AddToken("22A451D9-1D95-48F6-B57B-16F1FFF23B3F", "CA116510-95E1-47D7-A145-9DDA5493F125", 1376256, "Boundary", new IDVariant(Boundary));
			setENDDATE(new IDVariant(Boundary));
			MainFrm.DTTObj.AddAssignNewValue("22A451D9-1D95-48F6-B57B-16F1FFF23B3F", "DC5086AA-5050-421D-B7E5-DEFAD9E37DB5", getENDDATE());
		}

		MainFrm.DTTObj.EndIfBlk("3A1C7BD6-2F38-4905-903D-B188C0957012");
		
		MainFrm.DTTObj.AddSubProc("762EEC4F-BAA2-4D84-B06B-310D5E258810", "Periodo.Compute Status For Closed Period", "");
		// Runs after ENDDATE is set; the closed status itself depends only on HOURS and TITOLO's
		// minimum hours.
		ComputeStatusForClosedPeriod();
		
		// Compute output values
		MainFrm.DTTObj.ExitProc("1E9E2A0A-7B75-42EB-8D62-029D44AEE645", "close Period", "Closes a Period", 3, "Periodo");
		return 0;
	}
	catch(Exception _e)
	{
		MainFrm.DTTObj.AddException("1E9E2A0A-7B75-42EB-8D62-029D44AEE645", "close Period", "Closes a Period", _e);
		// Log the error
		MainFrm.ErrObj.ProcError("Periodo", "closePeriod", _e);
	}
	
	
	// Error handling...
	MainFrm.DTTObj.ExitProc("1E9E2A0A-7B75-42EB-8D62-029D44AEE645", "close Period", "Closes a Period", 3, "Periodo");
	return -1;
}

/**
 * Resets HOURS, PROG and SEQUENCE to zero. Unlike the other procedures, the catch block here calls
 * ExitProc itself, and the method returns nothing.
 */
public void OnInit() 
{
	StringBuffer _Proc = new StringBuffer(); // Used to build query string
	int TransCount = 0, ReturnStatus = 0;
	try
	{
		TransCount = 0;
		if(!MainFrm.DTTObj.EnterProc("CBC4D9FB-F84C-4A4C-B2D3-5F986EC3522E", "On Init", "", 0, "Periodo"))
			return;
		
		// Procedure begins below...
		MainFrm.DTTObj.AddAssign("94CCA611-63EB-4142-B855-B13FDA52FCE0", "Hours := C0", "", getHOURS());
		setHOURS(new IDVariant(0, 2));
		MainFrm.DTTObj.AddAssignNewValue("94CCA611-63EB-4142-B855-B13FDA52FCE0", "3404BD68-1BBD-413B-AC1A-EAC2F9F9D234", getHOURS());
		MainFrm.DTTObj.AddAssign("CA80D3DF-D42A-4379-B075-CF47C44868A4", "Prog := C0", "", getPROG());
		setPROG(new IDVariant(0, 2));
		MainFrm.DTTObj.AddAssignNewValue("CA80D3DF-D42A-4379-B075-CF47C44868A4", "456C55DF-BC73-4CFA-8A7C-B5FE2A985BBC", getPROG());
		
		// Trace assignment in debugging
		MainFrm.DTTObj.AddAssign("5F1A6A34-7B5E-47AE-A1FC-CB16CFC46F73", "Sequence := C0", "", getSEQUENCE());
		setSEQUENCE(new IDVariant(0L));
		MainFrm.DTTObj.AddAssignNewValue("5F1A6A34-7B5E-47AE-A1FC-CB16CFC46F73", "D79FA529-96B8-43BC-AE33-D12D5CDC2D4C", getSEQUENCE());
		
		// Compute output values
		MainFrm.DTTObj.ExitProc("CBC4D9FB-F84C-4A4C-B2D3-5F986EC3522E", "On Init", "", 0, "Periodo");
	}
	catch(Exception _e)
	{
		MainFrm.DTTObj.AddException("CBC4D9FB-F84C-4A4C-B2D3-5F986EC3522E", "On Init", "", _e);
		// Log the error
		MainFrm.ErrObj.ProcError("Periodo", "OnInit", _e);
		// Error handling...
		MainFrm.DTTObj.ExitProc("CBC4D9FB-F84C-4A4C-B2D3-5F986EC3522E", "On Init", "", 0, "Periodo");
	}
}

}

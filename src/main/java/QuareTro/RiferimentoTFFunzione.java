/*
 * Defines a document type for a reference that links an IdTitolo to a function, extending the
 * Riferimento base document with the function's code, description and active flag. Metadata for
 * the three added properties is built once into a shared static object, while instance methods
 * wire each document, its collections and its base part to an application frame and database.
 * Query methods describe how these documents load from the functions table left-joined to the
 * references table. Static helpers load all references for an IdTitolo or build a new one from a
 * function row. The OnInit, BeforeSave and AfterSave hooks keep reference ids and a sequence row
 * in step.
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
 * Adds three function columns (CODE, DESCRIPTION, ATTIVA) on top of the inherited reference
 * columns; inherited ones such as IDFORALL, IDEVENTO and IDRIFERIMENT are read and written through
 * the base accessors.
 */
public class RiferimentoTFFunzione extends Riferimento
{
	// Owning application entry point and in-memory database
    private MyWebEntryPoint        MainFrm;
    private IMDBObj          IMDB;

	/**
	 * Class-factory override. When null, CreateRiferimentoTFFunzione builds this class directly;
	 * once set through SetClassName, the factory asks the application or a component for a
	 * document of that name instead.
	 */
	private static String  ClassName              = null;	
	
	/**
	 * Property indices 11 to 13 identify the added columns. The same values feed the getters and
	 * setters, the metadata built in GetDOMD_RiferimentoTFFunzione, SetPropByIndex, GetDBExpr and
	 * the ColAssignment list in GetMasterQuery, so changing one means changing all of them.
	 */
	public static int  RIFERTFFUNZI_CODE            = 11;
	public static int  RIFERTFFUNZI_DESCRIPTION     = 12;
	public static int  RIFERTFFUNZI_ATTIVA          = 13;


	/**
	 * SetMainFrm sizes the value array from MAX_VARS and BASE_VARS, 3 + 10 = 13 slots; BASE_VARS
	 * and BASE_COLLS carry the same figures as BaseProps and BaseColls in the metadata.
	 */
	public static int  MAX_VARS  = 3;
	public static int  BASE_VARS = 10;
	public static int  BASE_COLLS = 1;

    /**
     * Metadata shared by every instance, built lazily on first request and never rebuilt.
     */
    private static DOMDObj        MDORiferimentoTFFunzione      = null;

	
	public IDVariant getCODE() 
	{
		return GetPropDirect(RIFERTFFUNZI_CODE);
	}
	
	/**
	 * Every setter here passes false as the third argument to ChangePropDirect, and SetPropByIndex
	 * routes through these setters, so index-based writes behave the same as direct ones.
	 */
	public void setCODE(IDVariant NewValue) 
	{
		ChangePropDirect(RIFERTFFUNZI_CODE, NewValue, false);
	}
	

	public IDVariant getDESCRIPTION() 
	{
		return GetPropDirect(RIFERTFFUNZI_DESCRIPTION);
	}
	
	public void setDESCRIPTION(IDVariant NewValue) 
	{
		ChangePropDirect(RIFERTFFUNZI_DESCRIPTION, NewValue, false);
	}
	

	public IDVariant getATTIVA() 
	{
		return GetPropDirect(RIFERTFFUNZI_ATTIVA);
	}
	
	public void setATTIVA(IDVariant NewValue) 
	{
		ChangePropDirect(RIFERTFFUNZI_ATTIVA, NewValue, false);
	}
	

    /**
     * Left empty, so this class registers nothing with the in-memory database.
     */
    public static void ImdbInit(IMDBObj IMDB)
    {
    }
    

    /**
     * Leaves the document without a frame; SetMainFrm must run before anything that reads through
     * MainFrm, including every query and save hook below.
     */
    public RiferimentoTFFunzione()
    {
    }

    /**
     * A null frame skips wiring entirely and leaves the same state as the no-argument constructor.
     */
    public RiferimentoTFFunzione(final MyWebEntryPoint w, final IMDBObj imdb)
    {
        if(w != null)
        {
            SetMainFrm(w, imdb);
        }
    }

    /**
     * Repeat calls do nothing unless a larger in-memory database arrives, so calling it again with
     * the same arguments is harmless.
     */
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // The database counts as changed only when one is supplied and either none is held yet or
        // the new one reports a larger DBSize: held size 5 with new size 8 re-wires, new size 5 or
        // 3 does not.
        boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
        if(MainFrm == null || IMDBChanged)
        {
            // Only the first non-null frame is kept; later calls may swap the database but never
            // the frame.
            if(MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;

            // The value array and MyMDOInit.Initialize run once per instance, on the first wiring,
            // so a later database swap keeps the values already held.
            if(aVars == null)
            {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];

                MyMDOInit.Initialize(this);
            }
            DOMDObj           MD;
            MD = GetMD();
            // Collections are numbered from 1 to GetNumColl inclusive; each one gets the kept
            // frame and the database passed to this call.
            for (int i = 1; i <= MD.GetNumColl(); i++)
            {
                IDCollection        c;
                c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class lives in the QappCore component and uses its own entry point
            mainfrm = MainFrm.QappCoreObject.MainFrm;
            imdb = MainFrm.QappCoreObject.IMDB;
            super.SetMainFrm(mainfrm, imdb);
        }
    }

	/**
	 * Returns this class's own frame, not the QappCore frame handed to the base part.
	 */
	public Object GetMainFrm() 
	{
		return MainFrm;
	}

	/**
	 * This accessor and the three that follow return null, or do nothing, when no frame is wired,
	 * so callers must allow for that.
	 */
	public IDDocHelper GetDocHelper() 
	{
		if (MainFrm != null) return MainFrm.DocHelper;
		return null;
	}
	
	public Object GetIMDB() 
	{
		return IMDB;
	}

    public void RefreshUI()
    {
        if (MainFrm != null) MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList()
    {
        if (MainFrm != null)
        {
            return MainFrm.DOModifiedList;
        }
        return null;
    }
    
    public HashMap GetSchemaCache()
    {
        if (MainFrm != null)
        {
            return MainFrm.SchemaCache;
        }
        return null;
    }

    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }
    
	

	/**
	 * Synchronized, so two threads asking at once cannot both build the metadata; after the first
	 * build the cached object is returned unchanged.
	 */
	public static synchronized DOMDObj GetDOMD_RiferimentoTFFunzione()
	{
        if (MDORiferimentoTFFunzione != null) return MDORiferimentoTFFunzione;

        DOMDProp MDP;
        MDORiferimentoTFFunzione = new DOMDObj();

        MDORiferimentoTFFunzione.ObjTag = "RiferimentoTFFunzione";
        MDORiferimentoTFFunzione.ObjGUID = "8176261C-A5C6-4B69-B34E-B5C44D08D8CD";
        MDORiferimentoTFFunzione.UIName = "Riferimento TF Funzione";
        MDORiferimentoTFFunzione.Services = 0;

        // These counts place the added properties after the inherited ones, with BaseMD pointing
        // at the Riferimento metadata from QappCore.
        MDORiferimentoTFFunzione.BaseProps       = 10;
        MDORiferimentoTFFunzione.BaseOtherProps  = 3;
        MDORiferimentoTFFunzione.BaseColls       = 1;

        // If the base metadata cannot be fetched, the exception is dropped and BaseMD is left
        // unassigned, with no message.
        try {
        	MDORiferimentoTFFunzione.BaseMD = QappCore.MyMDOInit.GetMetaData("Riferimento");
        }
        catch(Exception e) {
        }

        // SetProp positions 1 to 3 are ordinal slots, separate from the Index values 11 to 13
        // stored on each property.
        MDORiferimentoTFFunzione.SetNumProp(3);

        MDORiferimentoTFFunzione.SetNumOtherProp(0);
        MDP = new DOMDProp();
        MDORiferimentoTFFunzione.SetProp(1, MDP);

        MDP.Index = RIFERTFFUNZI_CODE;
        MDP.ObjTag = "CODE";
        MDP.Name = "Code";
        MDP.UIName = "Code";
        MDP.GUID = "D6273CCE-7BC7-4324-A2DE-4824E6287025";
        MDP.DataType = 5;
        // MaxLength limits CODE to 50 characters, DESCRIPTION to 80 and ATTIVA to 50.
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDORiferimentoTFFunzione.SetProp(2, MDP);

        MDP.Index = RIFERTFFUNZI_DESCRIPTION;
        MDP.ObjTag = "DESCRIPTION";
        MDP.Name = "Description";
        MDP.UIName = "Description";
        MDP.GUID = "B88312E3-CE2C-438A-8578-0A7FF7B68B67";
        MDP.DataType = 5;
        MDP.MaxLength = 80;
        MDP.vScale = 0;

        MDP = new DOMDProp();
        MDORiferimentoTFFunzione.SetProp(3, MDP);

        MDP.Index = RIFERTFFUNZI_ATTIVA;
        MDP.ObjTag = "ATTIVA";
        MDP.Name = "Attiva";
        MDP.UIName = "Attiva";
        MDP.GUID = "E33B807E-5533-4E95-8F68-164B8C15D8A1";
        MDP.Domain = "\"Yes\",\"Y\",\"No\",\"N\"";
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;

        // No collections of its own are declared.
        MDORiferimentoTFFunzione.SetNumColl(0);

		return MDORiferimentoTFFunzione;
	}

	/**
	 * Every call also passes the shared metadata and the current frame to
	 * IOTConnector.InitMetadata before returning it.
	 */
	public DOMDObj GetMD() 
	{
		DOMDObj md;
		md = RiferimentoTFFunzione.GetDOMD_RiferimentoTFFunzione();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Looks up metadata for another class by name; a failure is printed to standard error and
	 * yields null rather than an exception.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		DOMDObj		md;

		try 
		{
			md = MyMDOInit.GetMetaData(ClassName);
		} 
		catch(Exception e) 
		{
	 	   System.err.println("[RiferimentoTFFunzione.GetMD] Exception while computing MetaData: " + e);
		   md = null;
		}
		
		return md;
	}
	
	
	/**
	 * Tries MyMDOInit first and falls back to the frame's factory only when that returns null and
	 * a frame is wired; the result is wired to this document's frame and database. Any exception
	 * is printed and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		IDDocument		d;

		try 
		{
			d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
		} 
		catch(Exception e) 
		{
			System.err.println("[RiferimentoTFFunzione.CreateDocument] Exception while creating document: " + e);
			d = null;
		}
		
		return d;
	}
	

	/**
	 * Adds no defaults beyond those of Riferimento.
	 */
	public void InitDefaults()
    {
        super.InitDefaults();

    }

    /**
     * Defaults are applied before MDOInit.Init runs, so that step sees them already in place.
     */
    public void Init() throws Exception {
        InitDefaults();

        MDOInit.Init(this);
    }

    
	/**
	 * Handles the three added indices here and passes every other index, including the inherited
	 * reference columns, to Riferimento.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == RIFERTFFUNZI_CODE) 
		{
			setCODE(NewValue);
		}
		else if (Idx == RIFERTFFUNZI_DESCRIPTION) 
		{
			setDESCRIPTION(NewValue);
		}
		else if (Idx == RIFERTFFUNZI_ATTIVA) 
		{
			setATTIVA(NewValue);
		}
		else
		{
            super.SetPropByIndex(Idx, NewValue);
		}
	}

    public Object GetOtherPropByIndex(int Idx)
    {
        return super.GetOtherPropByIndex(Idx);
    }
    

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx)
    {
        return super.GetCollByIndex(Idx);
    }


	
	
	/**
	 * Fills SqlText in parts: the select list in slot 0, the from clause in slot 1 and the where
	 * clause in slot 2, with slots 3 to 5 set empty, so the array must hold at least six entries.
	 * The where clause keeps only references with IS_MODELLO 'N' and the type held in
	 * RIFTITOLFUNZ, formatted for the database by IDL.CSql.
	 */
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
		
        StringBuffer SQL = new StringBuffer();


			SQL.append("select ");
			// ColAssignment below lists property indices in the same order as these nine columns,
			// ATTIVA first and ISMODELLO last.
			SQL.append("  B.ATTIVA as RECOFUNZATTI, ");
			SQL.append("  B.DESCR_FUNZIONE as RECODESCFUNZ, ");
			SQL.append("  B.COD_FUNZIONE as RECORCODFUNZ, ");
			SQL.append("  A.ID_EVA_REFERENCES as RECORIDRIFER, ");
			SQL.append("  A.ID_EVA_REFERENCE_TYPES as RECOIDTIPRIF, ");
			SQL.append("  A.ID_EVENTO as RECORIFIDSOU, ");
			SQL.append("  A.ID_FOR_ALL as RECORIFIDDES, ");
			SQL.append("  A.ID_CONTATTO as RECORIFIDCON, ");
			SQL.append("  A.IS_MODELLO as RECORIFISMOD ");
			
	        SqlText[0] = SQL.toString();
	        SQL = new StringBuffer();
            	SQL.append("from ");
            	SQL.append("(MSQ_FUNZIONI B  left join  EVA_REFERENCES A on (A.ID_FOR_ALL = B.ID_FUNZIONE)) ");
            	
	        SqlText[1] = SQL.toString();
	        SQL = new StringBuffer();
            
            SQL.append("where (A.IS_MODELLO = 'N') ");
            // Needs a wired frame, since both the type constant and the database object are
            // reached through MainFrm.
            SQL.append("and   (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFTITOLFUNZ, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            
	        SqlText[2] = SQL.toString();
	        SQL = new StringBuffer();

	        SqlText[3] = SQL.toString();
	        SQL = new StringBuffer();

	        SqlText[4] = SQL.toString();
	        SQL = new StringBuffer();

	        SqlText[5] = SQL.toString();
	        SQL = new StringBuffer();

		// A, the references table, is the master table of this query.
		MasterTableAlias.set(new IDVariant("A"));
        
        // Nine entries, one per selected column; the inherited RIFERIMENTO_ indices cover the
        // references-table columns.
        ColAssignment.add(new Integer(RIFERTFFUNZI_ATTIVA));
        ColAssignment.add(new Integer(RIFERTFFUNZI_DESCRIPTION));
        ColAssignment.add(new Integer(RIFERTFFUNZI_CODE));
        ColAssignment.add(new Integer(RIFERIMENTO_IDRIFERIMENT));        
        ColAssignment.add(new Integer(RIFERIMENTO_IDTIPORIFERI));        
        ColAssignment.add(new Integer(RIFERIMENTO_IDEVENTO));        
        ColAssignment.add(new Integer(RIFERIMENTO_IDFORALL));        
        ColAssignment.add(new Integer(RIFERIMENTO_IDCONTATTO));        
        ColAssignment.add(new Integer(RIFERIMENTO_ISMODELLO));
	}

	
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        // SqlText is not filled here, so the base class builds the statement
        String[]     SqlText = new String[6];
        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();

        for (int i = 0; i < 6; i++)
        {
            if (SqlText[i] != null) 
            {
                SQL.append(SqlText[i]);
                if (i == 2)
                {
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
        return;
    }

    public void InternalValidate(int Reason, IDVariant bError)
    {
        MDOInit.InternalValidate(this, Reason, bError);
    }


    /**
     * Maps a property index to its qualified column, using the same aliases as GetMasterQuery, B
     * for MSQ_FUNZIONI and A for EVA_REFERENCES; any other index yields an empty string.
     */
    public String GetDBExpr(int PropIdx)
    {
        if(PropIdx == RIFERTFFUNZI_CODE)
        {
            return "B.COD_FUNZIONE";
        }
        if(PropIdx == RIFERTFFUNZI_DESCRIPTION)
        {
            return "B.DESCR_FUNZIONE";
        }
        if(PropIdx == RIFERTFFUNZI_ATTIVA)
        {
            return "B.ATTIVA";
        }
        if(PropIdx == RIFERIMENTO_IDRIFERIMENT)
        {
            return "A.ID_EVA_REFERENCES";
        }
        if(PropIdx == RIFERIMENTO_IDTIPORIFERI)
        {
            return "A.ID_EVA_REFERENCE_TYPES";
        }
        if(PropIdx == RIFERIMENTO_IDEVENTO)
        {
            return "A.ID_EVENTO";
        }
        if(PropIdx == RIFERIMENTO_IDFORALL)
        {
            return "A.ID_FOR_ALL";
        }
        if(PropIdx == RIFERIMENTO_IDCONTATTO)
        {
            return "A.ID_CONTATTO";
        }
        if(PropIdx == RIFERIMENTO_ISMODELLO)
        {
            return "A.IS_MODELLO";
        }
        return "";
    }



	///////////////////////////////////////////////////////////////////////////////
	// QLANG CODE
	///////////////////////////////////////////////////////////////////////////////


	public static RiferimentoTFFunzione CreateRiferimentoTFFunzione()
	{
		// The shorter overloads fill the missing arguments with null, so every path ends in the
		// three-argument factory.
		return CreateRiferimentoTFFunzione(null, null);
	}

	public static RiferimentoTFFunzione CreateRiferimentoTFFunzione(Object mainfrm, Object imdb)
	{
		return CreateRiferimentoTFFunzione(mainfrm, imdb, null);
	}

	/**
	 * With no override name, constructs directly from mainfrm and imdb. With one, mainfrm falls
	 * back to mainfrmCF, and if both are null the result is null. A name with no dot goes to the
	 * application's CreateDocument; a dotted name such as "Comp.Doc" is split at the last dot into
	 * namespace "Comp" and document "Doc".
	 */
	public static RiferimentoTFFunzione CreateRiferimentoTFFunzione(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		RiferimentoTFFunzione   newobj;

		newobj = null;
		if (ClassName == null)
		{
			newobj = new RiferimentoTFFunzione((MyWebEntryPoint)mainfrm , (IMDBObj)imdb);
		}
		else
		{
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null)
			{
				IWebEntryPoint         app;
				WebEntryPoint           cmp;
				String                  CompNameSpace;
	
				app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1)
				{
					newobj = (RiferimentoTFFunzione) app.CreateDocument(ClassName);
				}
				else
				{
					CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
					{
						newobj = (RiferimentoTFFunzione) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}
					else
					{
						// An unknown namespace adds an error message naming it, along with the
						// full class name, and the factory returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateRiferimentoTFFunzione", "Can't find component " + CompNameSpace + " while handling RiferimentoTFFunzione class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}


	/**
	 * Synchronized write to the static override read by the factory; it affects all later factory
	 * calls, not just those on one frame.
	 */
	public static synchronized void SetClassName(String cn)
	{
		ClassName = cn;
	}

    /**
     * Writes the concept text into the shared metadata, so every instance sees the change; the
     * lock covers only the single property object being updated.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj			MD;
		DOMDProp		MPR;

		MD = RiferimentoTFFunzione.GetDOMD_RiferimentoTFFunzione();
		MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR)
		{
    		MPR.Concept = Concept.stringValue();
        }
	}

    /**
     * OnShow receives the form name as a variant, and whatever it holds afterwards is used; an
     * empty name opens nothing and returns null.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj             MD;
        IDVariant              ClassName;

        MD = GetMD();
        ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);

        if(ClassName.stringValue().length() > 0)
        {
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        }
        else
        {
            return null;
        }
    }


	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof RiferimentoTFFunzione;
	}


    public static String GetClassName(boolean FullName)
    {
        // Without FullName, the package is dropped when Glb.ClassWithPackage allows it, so
        // "QuareTro.RiferimentoTFFunzione" becomes "RiferimentoTFFunzione".
        return (FullName) ? RiferimentoTFFunzione.class.getName() : ((Glb.ClassWithPackage(RiferimentoTFFunzione.class)) ? RiferimentoTFFunzione.class.getName().substring(RiferimentoTFFunzione.class.getPackage().getName().length() + 1) : RiferimentoTFFunzione.class.getName());
    }

	/**
	 * Runs its own query instead of GetMasterQuery and loads the rows into a fresh collection
	 * through a throwaway document. Returns null when EnterProc declines or when any step throws,
	 * after reporting the error through ErrObj.
	 */
	public static IDCollection LoadCollectionForTF(IDVariant IDTitolo, MyWebEntryPoint MainFrm, IMDBObj  IMDB)
	{
		StringBuffer  SQL = new StringBuffer();
		IDCachedRowSet     _rs;

		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{

			TransCount = 0;

			// EnterProc returning false ends the method at once with null, before any query runs.
			if (!MainFrm.DTTObj.EnterProc("0307D70C-D98E-413C-BCC4-7C3D35DEF248", "Load Collection For TF", "Returns the collection of References to Functions related to a given TF", 2, "Riferimento TF Funzione")) return null;
			MainFrm.DTTObj.AddParameter("0307D70C-D98E-413C-BCC4-7C3D35DEF248", "817D348F-3F0E-4B3B-91E1-C5E0B1A23644", "ID Titolo", IDTitolo);

			IDCollection  v_FUNZIONICOLL   = null;
			MainFrm.DTTObj.AddAssign("6E4E360F-BDE2-4DFF-B6A7-D8769DD888FB", "FunzioniCollegate := new ()", "", v_FUNZIONICOLL);
			v_FUNZIONICOLL = new IDCollection();
			MainFrm.DTTObj.AddAssignNewValue("6E4E360F-BDE2-4DFF-B6A7-D8769DD888FB", "DB1EDAEF-67C5-433C-B91D-A1A180C5C4AA", v_FUNZIONICOLL);
			((IDCollection)v_FUNZIONICOLL).Clear();
			((IDCollection)v_FUNZIONICOLL).ClearSort();
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  B.ATTIVA as ATTIVA, ");
			SQL.append("  B.DESCR_FUNZIONE as DESCRIPTION, ");
			SQL.append("  B.COD_FUNZIONE as CODE, ");
			SQL.append("  A.ID_EVA_REFERENCES as IDRIFERIMENT, ");
			SQL.append("  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
			SQL.append("  A.ID_EVENTO as IDEVENTO, ");
			SQL.append("  A.ID_FOR_ALL as IDFORALL, ");
			SQL.append("  A.ID_CONTATTO as IDCONTATTO, ");
			SQL.append("  A.IS_MODELLO as ISMODELLO ");
			SQL.append("from ");
			SQL.append("(MSQ_FUNZIONI B  left join  EVA_REFERENCES A on (A.ID_FOR_ALL = B.ID_FUNZIONE)) ");
            // Same join and columns as GetMasterQuery, but aliased by plain property names, with a
            // filter on ID_EVENTO equal to IDTitolo ahead of the model and type filters.
            SQL.append("where (A.ID_EVENTO = " + IDL.CSql(IDTitolo, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.IS_MODELLO = 'N') ");
            SQL.append("and   (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFTITOLFUNZ, 1, MainFrm.QualibusDBObject.DBO()) + ") ");

			MainFrm.DTTObj.AddQuery("6AC624B9-3CE6-486A-9F29-487B8AFB4703", "Qualibus DB (Qualibus DB): Select into collection", "", 1792, SQL.toString());
            _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// Advances once unless already at the end, the same step taken before every read in
			// this class.
			if (!_rs.EOF()) _rs.MoveNext();
			MainFrm.DTTObj.EndQuery("6AC624B9-3CE6-486A-9F29-487B8AFB4703");
			MainFrm.DTTObj.AddDBDataSource(_rs, SQL);
            // The throwaway document supplies the frame and database that LoadCollectionRS works
            // with.
            RiferimentoTFFunzione _doc = new RiferimentoTFFunzione(MainFrm, IMDB);
			_doc.LoadCollectionRS((IDCollection) v_FUNZIONICOLL, _rs, 0);
			MainFrm.DTTObj.AddReturn("487F5DF0-0249-4321-9770-1A780FE25C28", "RETURN FunzioniCollegate", "", v_FUNZIONICOLL);
			MainFrm.DTTObj.ExitProc("0307D70C-D98E-413C-BCC4-7C3D35DEF248", "Load Collection For TF", "Returns the collection of References to Functions related to a given TF", 2, "Riferimento TF Funzione");
			return (IDCollection) v_FUNZIONICOLL;
		}
		catch (Exception _e)
		{
			MainFrm.DTTObj.AddException("0307D70C-D98E-413C-BCC4-7C3D35DEF248", "Load Collection For TF", "Returns the collection of References to Functions related to a given TF", _e);
			MainFrm.ErrObj.ProcError("RiferimentoTFFunzione", "LoadCollectionForTF", _e);
		}
		MainFrm.DTTObj.ExitProc("0307D70C-D98E-413C-BCC4-7C3D35DEF248", "Load Collection For TF", "Returns the collection of References to Functions related to a given TF", 2, "Riferimento TF Funzione");
		return null;
	}

	/**
	 * Save hook driven by Phase: on Phase 1 for an inserted document it assigns the final id, and
	 * on Phase 3 for a deleted one it deletes matching reference rows directly. Any exception is
	 * recorded and rethrown as a RuntimeException whose message starts with "BeforeSave - ", so,
	 * unlike in OnInit, the error reaches the caller.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		StringBuffer  SQL = new StringBuffer();

		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{

			TransCount = 0;

			if (!MainFrm.DTTObj.EnterProc("270B0C11-CE85-4FFD-B26B-75EF5570E64D", "Before Save", "", 0, "Riferimento TF Funzione")) return;
			MainFrm.DTTObj.AddParameter("270B0C11-CE85-4FFD-B26B-75EF5570E64D", "D5EB4D60-31A1-417F-A31F-79251EA387C6", "Skip", Skip);
			MainFrm.DTTObj.AddParameter("270B0C11-CE85-4FFD-B26B-75EF5570E64D", "4D7B72D7-372C-4BEE-8596-E981AE3C9502", "Cancel", Cancel);
			MainFrm.DTTObj.AddParameter("270B0C11-CE85-4FFD-B26B-75EF5570E64D", "770E6B89-F856-45EF-AD38-E2C6931F1EEB", "Phase", Phase);
			MainFrm.DTTObj.AddIf("B8A82F79-EA25-433B-B30A-FD73D1DC9E8E", "IF Inserted and Phase = 1", "");
			MainFrm.DTTObj.AddToken("B8A82F79-EA25-433B-B30A-FD73D1DC9E8E", "770E6B89-F856-45EF-AD38-E2C6931F1EEB", 1376256, "Phase", Phase);
			// The id becomes the current maximum ID_EVA_REFERENCES plus one: with a maximum of 41
			// the new row gets 42. If the query returns no row, v_VMAX keeps the value it was
			// created with.
			if (Inserted() && Phase.equals(new IDVariant(1L),true))
			{
				MainFrm.DTTObj.EnterIf("B8A82F79-EA25-433B-B30A-FD73D1DC9E8E", "IF Inserted and Phase = 1", "");
				IDVariant  v_VMAX = new IDVariant(0, 1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  MAX(A.ID_EVA_REFERENCES) as MAXIDRIFERIM ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCES A ");

				MainFrm.DTTObj.AddQuery("35ECA6C1-1CCF-4719-AB6C-771968EB5F9D", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
                IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!QV.EOF()) QV.MoveNext();
				MainFrm.DTTObj.EndQuery("35ECA6C1-1CCF-4719-AB6C-771968EB5F9D");
				MainFrm.DTTObj.AddDBDataSource(QV, SQL);
				if (!QV.EOF())
				{
					v_VMAX = QV.Get("MAXIDRIFERIM", 1);
					MainFrm.DTTObj.AddToken("35ECA6C1-1CCF-4719-AB6C-771968EB5F9D", "F0EBFB93-D724-4C26-844A-E42776AF137E", 1376256, "v Max", v_VMAX);
				}

				QV.Close();
				MainFrm.DTTObj.AddAssign("9686E4EA-FEC6-4F99-A36F-E9943E0AE7A1", "Riferimento TF Funzione.ID Riferimento := v Max + 1", "", getIDRIFERIMENT());
				MainFrm.DTTObj.AddToken("9686E4EA-FEC6-4F99-A36F-E9943E0AE7A1", "F0EBFB93-D724-4C26-844A-E42776AF137E", 1376256, "v Max", v_VMAX);
				setIDRIFERIMENT(IDL.Add(v_VMAX, new IDVariant(1L)));
				MainFrm.DTTObj.AddAssignNewValue("9686E4EA-FEC6-4F99-A36F-E9943E0AE7A1", "8176261C-A5C6-4B69-B34E-B5C44D08D8CD", getIDRIFERIMENT());
			}
			MainFrm.DTTObj.EndIfBlk("B8A82F79-EA25-433B-B30A-FD73D1DC9E8E");

			MainFrm.DTTObj.AddIf("D4B724B2-30AE-4749-8003-8A82256EF4D0", "IF Phase = 3 and Deleted", "");
			MainFrm.DTTObj.AddToken("D4B724B2-30AE-4749-8003-8A82256EF4D0", "770E6B89-F856-45EF-AD38-E2C6931F1EEB", 1376256, "Phase", Phase);
			// The delete matches on ID_FOR_ALL, type and ID_EVENTO, so every reference row with
			// the same function, type and IdTitolo is removed, not only the row keyed by this
			// document's id.
			if (Phase.equals(new IDVariant(3L),true) && Deleted())
			{
				MainFrm.DTTObj.EnterIf("D4B724B2-30AE-4749-8003-8A82256EF4D0", "IF Phase = 3 and Deleted", "");
				SQL = new StringBuffer();
				SQL.append("delete from EVA_REFERENCES ");
                SQL.append("where (ID_FOR_ALL = " + IDL.CSql(super.getIDFORALL(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_EVA_REFERENCE_TYPES = " + IDL.CSql(super.getIDTIPORIFERI(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_EVENTO = " + IDL.CSql(super.getIDEVENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");

				MainFrm.DTTObj.AddQuery("634F840B-99BB-4760-B1D9-43FC9C67ABFE", "Riferimenti (Qualibus DB): Delete", "", 256, SQL.toString());
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
				MainFrm.DTTObj.EndQuery("634F840B-99BB-4760-B1D9-43FC9C67ABFE");
				MainFrm.DTTObj.AddParameter("634F840B-99BB-4760-B1D9-43FC9C67ABFE", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
			}
			MainFrm.DTTObj.EndIfBlk("D4B724B2-30AE-4749-8003-8A82256EF4D0");
			MainFrm.DTTObj.ExitProc("270B0C11-CE85-4FFD-B26B-75EF5570E64D", "Before Save", "", 0, "Riferimento TF Funzione");
			return;
		}
		catch (Exception _e)
		{
			MainFrm.DTTObj.AddException("270B0C11-CE85-4FFD-B26B-75EF5570E64D", "Before Save", "", _e);
			MainFrm.DTTObj.ExitProc("270B0C11-CE85-4FFD-B26B-75EF5570E64D", "Before Save", "", 0, "Riferimento TF Funzione");
			throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
		}
	}

	/**
	 * After an insert, moves the sequence row named EVAN_ID_EVA_REFERENCES to the table maximum
	 * plus one: with a maximum of 42, LAST_ID becomes 43. Updates and deletes leave it alone.
	 * Errors are rethrown as in BeforeSave, with "AfterSave - " leading the message.
	 */
	public void AfterSave(IDVariant Cancel)
	{
		StringBuffer  SQL = new StringBuffer();

		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{

			TransCount = 0;

			if (!MainFrm.DTTObj.EnterProc("F0EED36C-64C7-47A8-9D24-52B9E1D49358", "After Save", "", 0, "Riferimento TF Funzione")) return;
			MainFrm.DTTObj.AddParameter("F0EED36C-64C7-47A8-9D24-52B9E1D49358", "225A563A-76F7-414A-9C71-2E1F8C135E5C", "Cancel", Cancel);
			MainFrm.DTTObj.AddIf("0980D631-C1EF-4E8C-915D-C29683E17E01", "IF Inserted", "");
			if (Inserted())
			{
				MainFrm.DTTObj.EnterIf("0980D631-C1EF-4E8C-915D-C29683E17E01", "IF Inserted", "");
				IDVariant  v_VMAX = new IDVariant(0, 1);
				SQL = new StringBuffer();
				SQL.append("select ");
				SQL.append("  MAX(A.ID_EVA_REFERENCES) as MAXIDRIFERIM ");
				SQL.append("from ");
				SQL.append("  EVA_REFERENCES A ");

				MainFrm.DTTObj.AddQuery("FFB120DF-EE66-4CC9-8847-2FE6C4C56528", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
				IDCachedRowSet QV;QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				if (!QV.EOF()) QV.MoveNext();
				MainFrm.DTTObj.EndQuery("FFB120DF-EE66-4CC9-8847-2FE6C4C56528");
				MainFrm.DTTObj.AddDBDataSource(QV, SQL);
				if (!QV.EOF())
				{
					v_VMAX = QV.Get("MAXIDRIFERIM", 1);
					MainFrm.DTTObj.AddToken("FFB120DF-EE66-4CC9-8847-2FE6C4C56528", "859076D5-F88D-4EC4-A1B6-EC81D89DD349", 1376256, "v Max", v_VMAX);
				}

				QV.Close();
				SQL = new StringBuffer();
				SQL.append("update SW9_SEQUENCES set ");
                // The + 1 is part of the UPDATE text, so the database adds it, not Java.
                SQL.append("  LAST_ID = " + IDL.CSql(v_VMAX, 1, MainFrm.QualibusDBObject.DBO()) + " + 1 ");

                SQL.append("where (SEQ_NAME = 'EVAN_ID_EVA_REFERENCES') ");

				MainFrm.DTTObj.AddQuery("489BF1CB-5D4B-42FB-83A6-7F36FDC67EFC", "SW9 SEQUENCES (Qualibus DB): Update", "", 512, SQL.toString());
				MainFrm.QualibusDBObject.DBO().Execute(SQL);
				MainFrm.DTTObj.EndQuery("489BF1CB-5D4B-42FB-83A6-7F36FDC67EFC");
				MainFrm.DTTObj.AddParameter("489BF1CB-5D4B-42FB-83A6-7F36FDC67EFC", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
			}
			MainFrm.DTTObj.EndIfBlk("0980D631-C1EF-4E8C-915D-C29683E17E01");
			MainFrm.DTTObj.ExitProc("F0EED36C-64C7-47A8-9D24-52B9E1D49358", "After Save", "", 0, "Riferimento TF Funzione");
			return;
		}
		catch (Exception _e)
		{
			MainFrm.DTTObj.AddException("F0EED36C-64C7-47A8-9D24-52B9E1D49358", "After Save", "", _e);
			MainFrm.DTTObj.ExitProc("F0EED36C-64C7-47A8-9D24-52B9E1D49358", "After Save", "", 0, "Riferimento TF Funzione");
			throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
		}
	}

	/**
	 * Proposes an id one above the sequence row's LAST_ID, clears ID_CONTATTO, sets IS_MODELLO to
	 * "N" and sets the reference type to RIFTITOLFUNZ, so new documents already pass the model and
	 * type filters in the queries above. Errors are reported through ErrObj and not rethrown.
	 */
	public void OnInit()
	{
		StringBuffer  SQL = new StringBuffer();

		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{

			TransCount = 0;

			if (!MainFrm.DTTObj.EnterProc("C45A3270-EC2A-471F-8853-95FFEBE63380", "On Init", "", 0, "Riferimento TF Funzione")) return;
			IDVariant  v_VLAST = new IDVariant(0, 1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.LAST_ID as SEQUENLASTID ");
			SQL.append("from ");
			SQL.append("  SW9_SEQUENCES A ");
			SQL.append("where (A.SEQ_NAME = 'EVAN_ID_EVA_REFERENCES') ");

			MainFrm.DTTObj.AddQuery("E8F459EF-A6C7-4B76-B3B2-B18B554658FA", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!QV.EOF()) QV.MoveNext();
			MainFrm.DTTObj.EndQuery("E8F459EF-A6C7-4B76-B3B2-B18B554658FA");
			MainFrm.DTTObj.AddDBDataSource(QV, SQL);
			if (!QV.EOF())
			{
				v_VLAST = QV.Get("SEQUENLASTID", 1);
				MainFrm.DTTObj.AddToken("E8F459EF-A6C7-4B76-B3B2-B18B554658FA", "50DB6653-E27B-4382-B9D2-4D8D49E8E6C0", 1376256, "vLAST", v_VLAST);
			}

			QV.Close();
			MainFrm.DTTObj.AddAssign("B6C52129-49ED-43E4-BDBE-3D672EB86A59", "ID Riferimento (DO Qualibus) := vLAST + 1", "", getIDRIFERIMENT());
			MainFrm.DTTObj.AddToken("B6C52129-49ED-43E4-BDBE-3D672EB86A59", "50DB6653-E27B-4382-B9D2-4D8D49E8E6C0", 1376256, "vLAST", v_VLAST);
			// With LAST_ID 43 the proposed id is 44; for an inserted document, BeforeSave later
			// replaces it with the table maximum plus one.
			setIDRIFERIMENT(IDL.Add(v_VLAST, new IDVariant(1L)));
			MainFrm.DTTObj.AddAssignNewValue("B6C52129-49ED-43E4-BDBE-3D672EB86A59", "ECA96056-22FE-4A76-981A-C68302212479", getIDRIFERIMENT());
			MainFrm.DTTObj.AddAssign("3A026097-1468-4021-91AE-3795A8AF8A13", "ID CONTATTO (DO Qualibus) := null", "", getIDCONTATTO());
			setIDCONTATTO(new IDVariant());
			MainFrm.DTTObj.AddAssignNewValue("3A026097-1468-4021-91AE-3795A8AF8A13", "DA5D2480-5B15-4A76-BACD-B6CB697F93DA", getIDCONTATTO());
			MainFrm.DTTObj.AddAssign("99397244-B2AD-466B-8756-DB9052BF17F0", "IS MODELLO (DO Qualibus) := No", "", getISMODELLO());
			MainFrm.DTTObj.AddToken("99397244-B2AD-466B-8756-DB9052BF17F0", "5A8EFD9F-6861-4FE5-B817-F03CB3D7366E", 589824, "No", new IDVariant("N"));
			setISMODELLO(new IDVariant("N"));
			MainFrm.DTTObj.AddAssignNewValue("99397244-B2AD-466B-8756-DB9052BF17F0", "0E59FE41-EA32-4751-9B66-4ABA06DCF8B2", getISMODELLO());
			MainFrm.DTTObj.AddAssign("1D843398-BD5C-48D1-917F-6AC36A72A78E", "ID Tipo Riferimento (DO Qualibus) := QPL Gap Formativo Rif Titolo Funzione", "", getIDTIPORIFERI());
			MainFrm.DTTObj.AddToken("1D843398-BD5C-48D1-917F-6AC36A72A78E", "C5317596-01B6-4E3A-91CF-55BAABE87D7F", 1376256, "Rif Titolo Funzione", new IDVariant(MainFrm.MainFrm.RIFTITOLFUNZ));
			setIDTIPORIFERI(new IDVariant(MainFrm.MainFrm.RIFTITOLFUNZ));
			MainFrm.DTTObj.AddAssignNewValue("1D843398-BD5C-48D1-917F-6AC36A72A78E", "FD7847C0-DB28-4AE4-B1A0-3F8C0813ED18", getIDTIPORIFERI());
			MainFrm.DTTObj.ExitProc("C45A3270-EC2A-471F-8853-95FFEBE63380", "On Init", "", 0, "Riferimento TF Funzione");
			return;
		}
		catch (Exception _e)
		{
			MainFrm.DTTObj.AddException("C45A3270-EC2A-471F-8853-95FFEBE63380", "On Init", "", _e);
			MainFrm.ErrObj.ProcError("RiferimentoTFFunzione", "OnInit", _e);
			MainFrm.DTTObj.ExitProc("C45A3270-EC2A-471F-8853-95FFEBE63380", "On Init", "", 0, "Riferimento TF Funzione");
		}
	}

	/**
	 * Builds an unsaved reference from IdTitolo and IdFunzione. It creates and initialises a
	 * document, copies the function's code, description and active flag from its MSQ_FUNZIONI row,
	 * and sets IDEVENTO and IDFORALL. Returns null when EnterProc declines or a step throws.
	 */
	public static RiferimentoTFFunzione CreateNew(IDVariant IdTitolo, IDVariant IdFunzione, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer  SQL = new StringBuffer();

		int TransCount = 0;
		int ReturnStatus = 0;

		try
		{

			TransCount = 0;

			if (!MainFrm.DTTObj.EnterProc("613B5A02-54BD-4E21-8DC6-954EA041EA50", "Create New", "Creates and returns a Riferimento for a given TF", 2, "Riferimento TF Funzione")) return null;
			MainFrm.DTTObj.AddParameter("613B5A02-54BD-4E21-8DC6-954EA041EA50", "E1789137-E883-40DE-9D38-604A4442C2EB", "Id Titolo", IdTitolo);
			MainFrm.DTTObj.AddParameter("613B5A02-54BD-4E21-8DC6-954EA041EA50", "611E8462-0942-479A-9BE7-2CEB0637E14E", "Id Funzione", IdFunzione);
			RiferimentoTFFunzione  v_RIFERIMENTO   = null;
			MainFrm.DTTObj.AddAssign("89995CB9-68E6-440C-81DF-8B65AE0F5106", "Riferimento := new ()", "", v_RIFERIMENTO);
			v_RIFERIMENTO = new RiferimentoTFFunzione(MainFrm, IMDB);
			MainFrm.DTTObj.AddAssignNewValue("89995CB9-68E6-440C-81DF-8B65AE0F5106", "D6F42063-93F6-4B84-A450-8E965C34337C", v_RIFERIMENTO);
			MainFrm.DTTObj.AddSubProc("5345976B-B61C-43C7-9B0F-67297CC7E65A", "Riferimento.Init", "");
			((RiferimentoTFFunzione)v_RIFERIMENTO).Init();
			IDVariant  v_VCODFUNZIONE = new IDVariant(0, 5);
			IDVariant  v_VDESCRFUNZIO = new IDVariant(0, 5);
			IDVariant  v_VFUNZIOATTIV = new IDVariant(0, 5);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.COD_FUNZIONE as CODFUNZIONE, ");
			SQL.append("  A.DESCR_FUNZIONE as DESCRFUNZION, ");
			SQL.append("  A.ATTIVA as FUNZIOATTIVA ");
			SQL.append("from ");
			SQL.append("  MSQ_FUNZIONI A ");
            SQL.append("where (A.ID_FUNZIONE = " + IDL.CSql(IdFunzione, 1, MainFrm.QualibusDBObject.DBO()) +") ");

			MainFrm.DTTObj.AddQuery("19F50C44-052C-4806-A115-80CB2F334AED", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if (!QV.EOF()) QV.MoveNext();
			MainFrm.DTTObj.EndQuery("19F50C44-052C-4806-A115-80CB2F334AED");
			MainFrm.DTTObj.AddDBDataSource(QV, SQL);
			// If no function row matches, the three variables keep the values they were created
			// with, and those are still copied onto the document.
			if (!QV.EOF())
			{
				v_VCODFUNZIONE = QV.Get("CODFUNZIONE", 5);
				MainFrm.DTTObj.AddToken("19F50C44-052C-4806-A115-80CB2F334AED", "CD9C1394-9BDC-4962-9799-20287ACD4FDF", 1376256, "v COD FUNZIONE", v_VCODFUNZIONE);
				v_VDESCRFUNZIO = QV.Get("DESCRFUNZION", 5);
				MainFrm.DTTObj.AddToken("19F50C44-052C-4806-A115-80CB2F334AED", "3F092F25-0A70-4E82-8927-00835F7CFDF5", 1376256, "v DESCR FUNZIONE", v_VDESCRFUNZIO);
				v_VFUNZIOATTIV = QV.Get("FUNZIOATTIVA", 5);
				MainFrm.DTTObj.AddToken("19F50C44-052C-4806-A115-80CB2F334AED", "4B3F48BD-9CEC-41BE-8384-A122703A854E", 1376256, "v Funzione ATTIVA", v_VFUNZIOATTIV);
			}

			QV.Close();
			MainFrm.DTTObj.AddAssign("CC0CB4EB-6763-43FF-A81B-3BF28E799420", "Riferimento.ID Source := Id Titolo", "", v_RIFERIMENTO.getIDEVENTO());
			MainFrm.DTTObj.AddToken("CC0CB4EB-6763-43FF-A81B-3BF28E799420", "E1789137-E883-40DE-9D38-604A4442C2EB", 1376256, "Id Titolo", new IDVariant(IdTitolo));
			// The IdTitolo goes into IDEVENTO and the function id into IDFORALL, the columns that
			// the BeforeSave delete matches on.
			v_RIFERIMENTO.setIDEVENTO(new IDVariant(IdTitolo));
			MainFrm.DTTObj.AddAssignNewValue("CC0CB4EB-6763-43FF-A81B-3BF28E799420", "D6F42063-93F6-4B84-A450-8E965C34337C", v_RIFERIMENTO.getIDEVENTO());
			MainFrm.DTTObj.AddAssign("B0180F76-405A-4F4B-A8BD-081EA4F78A90", "Riferimento.ID Destination := Id Funzione", "", v_RIFERIMENTO.getIDFORALL());
			MainFrm.DTTObj.AddToken("B0180F76-405A-4F4B-A8BD-081EA4F78A90", "611E8462-0942-479A-9BE7-2CEB0637E14E", 1376256, "Id Funzione", new IDVariant(IdFunzione));
			v_RIFERIMENTO.setIDFORALL(new IDVariant(IdFunzione));
			MainFrm.DTTObj.AddAssignNewValue("B0180F76-405A-4F4B-A8BD-081EA4F78A90", "D6F42063-93F6-4B84-A450-8E965C34337C", v_RIFERIMENTO.getIDFORALL());
			MainFrm.DTTObj.AddAssign("6BF3A148-C236-49E9-B033-5779D16953C6", "Riferimento.Attiva := v Funzione ATTIVA", "", v_RIFERIMENTO.getATTIVA());
			MainFrm.DTTObj.AddToken("6BF3A148-C236-49E9-B033-5779D16953C6", "4B3F48BD-9CEC-41BE-8384-A122703A854E", 1376256, "v Funzione ATTIVA", new IDVariant(v_VFUNZIOATTIV));
			v_RIFERIMENTO.setATTIVA(new IDVariant(v_VFUNZIOATTIV));
			MainFrm.DTTObj.AddAssignNewValue("6BF3A148-C236-49E9-B033-5779D16953C6", "D6F42063-93F6-4B84-A450-8E965C34337C", v_RIFERIMENTO.getATTIVA());
			MainFrm.DTTObj.AddAssign("1C45FB13-DE63-40BE-B349-C0160F974EFF", "Riferimento.Code := v COD FUNZIONE", "", v_RIFERIMENTO.getCODE());
			MainFrm.DTTObj.AddToken("1C45FB13-DE63-40BE-B349-C0160F974EFF", "CD9C1394-9BDC-4962-9799-20287ACD4FDF", 1376256, "v COD FUNZIONE", new IDVariant(v_VCODFUNZIONE));
			v_RIFERIMENTO.setCODE(new IDVariant(v_VCODFUNZIONE));
			MainFrm.DTTObj.AddAssignNewValue("1C45FB13-DE63-40BE-B349-C0160F974EFF", "D6F42063-93F6-4B84-A450-8E965C34337C", v_RIFERIMENTO.getCODE());
			MainFrm.DTTObj.AddAssign("C5A6DAB7-684B-4339-A91F-26A534DED4DD", "Riferimento.Description := v DESCR FUNZIONE", "", v_RIFERIMENTO.getDESCRIPTION());
			MainFrm.DTTObj.AddToken("C5A6DAB7-684B-4339-A91F-26A534DED4DD", "3F092F25-0A70-4E82-8927-00835F7CFDF5", 1376256, "v DESCR FUNZIONE", new IDVariant(v_VDESCRFUNZIO));
			v_RIFERIMENTO.setDESCRIPTION(new IDVariant(v_VDESCRFUNZIO));
			MainFrm.DTTObj.AddAssignNewValue("C5A6DAB7-684B-4339-A91F-26A534DED4DD", "D6F42063-93F6-4B84-A450-8E965C34337C", v_RIFERIMENTO.getDESCRIPTION());
			MainFrm.DTTObj.AddReturn("A9EC9CE9-7DBD-48A8-AE72-B3BAD1739422", "RETURN Riferimento", "", v_RIFERIMENTO);
			MainFrm.DTTObj.ExitProc("613B5A02-54BD-4E21-8DC6-954EA041EA50", "Create New", "Creates and returns a Riferimento for a given TF", 2, "Riferimento TF Funzione");
			return (RiferimentoTFFunzione) v_RIFERIMENTO;
		}
		catch (Exception _e)
		{
			MainFrm.DTTObj.AddException("613B5A02-54BD-4E21-8DC6-954EA041EA50", "Create New", "Creates and returns a Riferimento for a given TF", _e);
			MainFrm.ErrObj.ProcError("RiferimentoTFFunzione", "CreateNew", _e);
		}
		MainFrm.DTTObj.ExitProc("613B5A02-54BD-4E21-8DC6-954EA041EA50", "Create New", "Creates and returns a Riferimento for a given TF", 2, "Riferimento TF Funzione");
		return null;
	}

}

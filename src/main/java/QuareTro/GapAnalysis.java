/*
 * Models one gap-analysis row of the GAPRESULTS table as a framework document. Scalar values sit
 * in the inherited property array, addressed by the GAPANALYSIS_* indexes, while the linked title,
 * employee and function objects and two transient collections sit in public fields. A static
 * descriptor is built once and drives loading, validation and the master query. After a load,
 * AfterLoad fetches the linked objects and copies display fields from them; OnInit zeroes the hour
 * counters that ComputeInfo then adds to from Trainings, and ComputeStatus classifies the result
 * from those hours and the date set by computeExpiration. Each procedure reports its steps to
 * MainFrm.DTTObj and its exceptions to MainFrm.ErrObj.
 */
package QuareTro;

import QappCore.Funzione;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import java.util.HashMap;
import java.util.LinkedList;

import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.IWebEntryPoint;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.IDL;
import QappCore.TipoPersonale;
import com.progamma.IDArray;
import java.util.ListIterator;
import java.sql.SQLException;
import com.progamma.IDCachedRowSet;
/**
 * Extends IDDocument. The framework reads and writes values through SetPropByIndex,
 * GetOtherPropByIndex and GetCollByIndex, so each index constant below must match the slot the
 * same property gets in GetDOMD_GapAnalysis.
 */
public class GapAnalysis extends IDDocument {

    /**
     * Application entry point, cast from the Object passed to SetMainFrm. The procedures below
     * dereference it for tracing (DTTObj), error reporting (ErrObj) and database access
     * (GapObject, QualibusDBObject), and it is never replaced once set.
     */
    private MyWebEntryPoint	MainFrm;
    /**
     * In-memory database. It is passed to the linked documents built in AfterLoad and read by
     * ComputeStatus for the advance-notification months. SetMainFrm replaces it only when the new
     * one reports a larger DBSize.
     */
    private IMDBObj IMDB;
    /**
     * Class-factory name set by SetClassName. While it is null, CreateGapAnalysis instantiates
     * this class directly; otherwise it asks the application or a named component to build the
     * document.
     */
    private static String ClassName = null;
    

    /**
     * Property indexes into the inherited value array. Indexes 1 to 12 map to GAPRESULTS columns
     * in GetMasterQuery and GetDBExpr. NUMBER (13) and 14 to 24 have no column; most of them are
     * filled in memory by AfterLoad.
     */
    public static int GAPANALYSIS_ID = 1;
    public static int GAPANALYSIS_EXPIRATIDATE = 2;
    public static int GAPANALYSIS_LASTDATEFORM = 3;
    public static int GAPANALYSIS_NEXTDATEFORM = 4;
    public static int GAPANALYSIS_STATUS = 5;
    public static int GAPANALYSIS_HOURS = 6;
    public static int GAPANALYSIS_PROGRAMHOURS = 7;
    public static int GAPANALYSIS_MISSINGHOURS = 8;
    public static int GAPANALYSIS_IDTF = 9;
    public static int GAPANALYSIS_IDEMPLOYEE = 10;
    public static int GAPANALYSIS_NOTES = 11;
    public static int GAPANALYSIS_IDFUNZIONE = 12;
    public static int GAPANALYSIS_NUMBER = 13;
    /**
     * These two are collection numbers, not property indexes. They match SetColl(1) and SetColl(2)
     * in the metadata and the 1 + BASE_COLLS and 2 + BASE_COLLS branches of GetCollByIndex, so
     * their sharing values with ID and EXPIRATIDATE refers to a separate numbering.
     */
    public static int GAPANALYSIS_TRAININGS = 1;
    public static int GAPANALYSIS_PERIODFORMAT = 2;
    /**
     * Property numbering resumes at 14 after the two collection constants and continues to 24, the
     * last index handled by SetPropByIndex.
     */
    public static int GAPANALYSIS_PICTURE = 14;
    public static int GAPANALYSIS_TIPOLOGIA = 15;
    public static int GAPANALYSIS_IDTITOLAGGIO = 16;
    public static int GAPANALYSIS_LAVORATORI = 17;
    public static int GAPANALYSIS_NOMINATIVO = 18;
    public static int GAPANALYSIS_CODTITOLO = 19;
    public static int GAPANALYSIS_DESCRTITOLO = 20;
    public static int GAPANALYSIS_DESCRFUNZION = 21;
    public static int GAPANALYSIS_DESCTIPOPERS = 22;
    public static int GAPANALYSIS_CODFUNZIONE = 23;
    public static int GAPANALYSIS_DESCTITOSHOR = 24;
    /**
     * Size of the property array allocated in SetMainFrm: 24 + BASE_VARS = 24 slots, equal to the
     * SetNumProp(24) count in the metadata. A new property needs this, SetNumProp and a new
     * constant to change together.
     */
    public static int MAX_VARS = 24;
    /**
     * Offsets added to property and collection numbers. Both are 0 here, so GetCollByIndex matches
     * plain 1 and 2.
     */
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    /**
     * Linked title document, set by create or loaded by AfterLoad from IDTF. ComputeInfo and
     * ComputeStatus read its minimum hours, computeExpiration its type and Entro days,
     * CreateMissingPeriods its recurrence months, and the period procedures its initial-title
     * lookup.
     */
    public TitoloFormativo TITOLO = null;
    /**
     * Linked employee, set by create or loaded by AfterLoad from IDEMPLOYEE. It supplies the hire
     * date for computeExpiration, the photo and names for the named-property callbacks, and the
     * employee passed to GetTFInizialeFor.
     */
    public Employee DIPENDENTE = null;
    /**
     * Training references for this employee and title; create replaces the whole collection with
     * the result of LoadCollectionForEmployee. ComputeInfo only reads it. ParseTrainings removes
     * rows from this same object, not from a copy.
     */
    public IDCollection TRAININGS = new IDCollection();
    /**
     * Period documents held in memory. create swaps in a fresh collection for titles of type 1 or
     * 3. firstPeriod, ParseTrainings and CreateMissingPeriods append to it, and GetValueSource
     * supplies the PERIODS query used to load it.
     */
    public IDCollection PERIODFORMAT = new IDCollection();
    /**
     * Linked function document. SetMainFrm creates a new instance each time its main branch runs
     * and drops the previous one, so create assigns the caller's function only after construction.
     * AfterLoad reuses the existing instance and only changes its ID.
     */
    public Funzione FUNZIONE = null;

    //-------------------------- GAPANALYSIS_ID ---------------------------------
    public IDVariant getID()
    {
    	        // Reads slot 1 straight from the property array. No conversion or default is
    	        // applied, so an unset ID comes back as whatever the slot holds.
    	        return GetPropDirect(GAPANALYSIS_ID);
    }
    /**
     * Every setter in this class writes through ChangePropDirect with the same trailing false
     * argument, and every getter reads through GetPropDirect. A value therefore always lands in,
     * and is read from, the slot named by its constant.
     */
    public void setID(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_ID,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_EXPIRATIDATE ---------------------------------
    public IDVariant getEXPIRATIDATE()
    {
    	        return GetPropDirect(GAPANALYSIS_EXPIRATIDATE);
    }
    /**
     * computeExpiration writes either a hire date plus Entro days or an empty value here.
     * ComputeStatus compares the stored date with today and with the notice-window start.
     */
    public void setEXPIRATIDATE(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_EXPIRATIDATE,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_LASTDATEFORM ---------------------------------
    public IDVariant getLASTDATEFORM()
    {
    	        return GetPropDirect(GAPANALYSIS_LASTDATEFORM);
    }
    /**
     * Written by ComputeInfo (the latest positive past training or the forced OK date), by
     * ParseTrainings (the stored initial date, then each period's event date) and cleared to empty
     * by OnInit.
     */
    public void setLASTDATEFORM(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_LASTDATEFORM,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_NEXTDATEFORM ---------------------------------
    public IDVariant getNEXTDATEFORM()
    {
    	        return GetPropDirect(GAPANALYSIS_NEXTDATEFORM);
    }
    /**
     * ComputeInfo keeps the latest date among future or unresulted trainings here. It takes the
     * greatest such date, not the nearest one.
     */
    public void setNEXTDATEFORM(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_NEXTDATEFORM,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_STATUS ---------------------------------
    public IDVariant getSTATUS()
    {
    	        return GetPropDirect(GAPANALYSIS_STATUS);
    }
    /**
     * Written by ComputeStatus with the codes 0 to 4. CreateMissingPeriods writes the status of
     * each period it closes, so after that call STATUS is the last closed period's status.
     */
    public void setSTATUS(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_STATUS,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_HOURS ---------------------------------
    public IDVariant getHOURS()
    {
    	        return GetPropDirect(GAPANALYSIS_HOURS);
    }
    /**
     * ComputeInfo calls this once for each qualifying training with the running sum, so the stored
     * value is the total and not the last training's hours. A forced OK then overwrites it with
     * the title's minimum.
     */
    public void setHOURS(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_HOURS,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_PROGRAMHOURS ---------------------------------
    public IDVariant getPROGRAMHOURS()
    {
    	        return GetPropDirect(GAPANALYSIS_PROGRAMHOURS);
    }
    /**
     * Running total of hours from trainings that are dated after today or have no result,
     * accumulated by ComputeInfo in the same way as HOURS.
     */
    public void setPROGRAMHOURS(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_PROGRAMHOURS,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_MISSINGHOURS ---------------------------------
    public IDVariant getMISSINGHOURS()
    {
    	        return GetPropDirect(GAPANALYSIS_MISSINGHOURS);

    }
    /**
     * Holds Ore Minime minus HOURS minus PROGRAMHOURS as computed by ComputeInfo. It can be
     * negative when more hours than required are done or planned, and a forced OK sets it to 0.
     */
    public void setMISSINGHOURS(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_MISSINGHOURS,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_IDTF ---------------------------------
    public IDVariant getIDTF()
    {
    	        // Returned as stored. AfterLoad converts it with ToInteger before loading the
    	        // title, and getForcedOKDdate quotes it with CSql for the REF comparison.
    	        return GetPropDirect(GAPANALYSIS_IDTF);
    }
    public void setIDTF(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_IDTF,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_IDEMPLOYEE ---------------------------------
    public IDVariant getIDEMPLOYEE()
    {
    	        return GetPropDirect(GAPANALYSIS_IDEMPLOYEE);
    }
    public void setIDEMPLOYEE(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_IDEMPLOYEE,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_NOTES ---------------------------------
    public IDVariant getNOTES()
    {
    	        return GetPropDirect(GAPANALYSIS_NOTES);
    }
    public void setNOTES(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_NOTES,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_IDFUNZIONE ---------------------------------
    public IDVariant getIDFUNZIONE()
    {
    	        return GetPropDirect(GAPANALYSIS_IDFUNZIONE);
    }
    public void setIDFUNZIONE(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_IDFUNZIONE,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_NUMBER ---------------------------------
    public IDVariant getNUMBER()
    {
    	        return GetPropDirect(GAPANALYSIS_NUMBER);
    }
    public void setNUMBER(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_NUMBER,NewValue, false);
    }

    //-------------------------- GAPANALYSIS_PICTURE ---------------------------------
    public IDVariant getPICTURE()
    {
    	        // The stored PICTURE slot. OnGetNamedPropertyValue answers PICTURE from the
    	        // employee's photo instead, and never reads this slot.
    	        return GetPropDirect(GAPANALYSIS_PICTURE);
    }
    public void setPICTURE(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_PICTURE,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_TIPOLOGIA ---------------------------------
    public IDVariant getTIPOLOGIA()
    {
    	        return GetPropDirect(GAPANALYSIS_TIPOLOGIA);
    }
    public void setTIPOLOGIA(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_TIPOLOGIA,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_IDTITOLAGGIO ---------------------------------
    public IDVariant getIDTITOLAGGIO()
    {
    	        // AfterLoad fills this with the title's update-title id, converted to text through
    	        // IDL.ToString.
    	        return GetPropDirect(GAPANALYSIS_IDTITOLAGGIO);
    }
    public void setIDTITOLAGGIO(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_IDTITOLAGGIO,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_LAVORATORI ---------------------------------
    public IDVariant getLAVORATORI()
    {
    	        return GetPropDirect(GAPANALYSIS_LAVORATORI);
    }
    public void setLAVORATORI(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_LAVORATORI,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_NOMINATIVO ---------------------------------
    public IDVariant getNOMINATIVO()
    {
    	        // AfterLoad sets this to the surname, one space and the first name.
    	        // OnGetNamedPropertyValue joins the same two names with a newline instead.
    	        return GetPropDirect(GAPANALYSIS_NOMINATIVO);
    }
    public void setNOMINATIVO(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_NOMINATIVO,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_CODTITOLO ---------------------------------
    public IDVariant getCODTITOLO()
    {
    	        return GetPropDirect(GAPANALYSIS_CODTITOLO);
    }
    public void setCODTITOLO(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_CODTITOLO,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_DESCRTITOLO ---------------------------------
    public IDVariant getDESCRTITOLO()
    {
    	        return GetPropDirect(GAPANALYSIS_DESCRTITOLO);
    }
    public void setDESCRTITOLO(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_DESCRTITOLO,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_DESCRFUNZION ---------------------------------
    public IDVariant getDESCRFUNZION()
    {
    	        return GetPropDirect(GAPANALYSIS_DESCRFUNZION);
    }
    public void setDESCRFUNZION(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_DESCRFUNZION,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_DESCTIPOPERS ---------------------------------
    public IDVariant getDESCTIPOPERS()
    {
    	        return GetPropDirect(GAPANALYSIS_DESCTIPOPERS);
    }
    public void setDESCTIPOPERS(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_DESCTIPOPERS,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_CODFUNZIONE ---------------------------------
    public IDVariant getCODFUNZIONE()
    {
    	        return GetPropDirect(GAPANALYSIS_CODFUNZIONE);
    }
    public void setCODFUNZIONE(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_CODFUNZIONE,NewValue, false);
    }

    //-------------------------- GAPANALYSIS_DESCTITOSHOR ---------------------------------
    public IDVariant getDESCTITOSHOR()
    {
    	        // Built in AfterLoad by shorten with 27 characters per side, so it differs from
    	        // DESCRTITOLO only when the description is longer than 100 characters.
    	        return GetPropDirect(GAPANALYSIS_DESCTITOSHOR);
    }
    public void setDESCTITOSHOR(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_DESCTITOSHOR,NewValue, false);
    }
    /**
     * Empty hook: this document adds nothing to the in-memory database schema.
     */
    public static void ImdbInit(IMDBObj imdb)
    {
    }
    /**
     * Leaves MainFrm, IMDB and the property array unset. SetMainFrm has to run before any getter
     * or procedure, because the array is allocated there when it is still null.
     */
    public GapAnalysis()
    {
    }
    /**
     * Binds the frame and database at once. A null frame skips binding and leaves the object as
     * unbound as the no-argument form.
     */
    public GapAnalysis(MyWebEntryPoint w, IMDBObj imdb)
    {
        if(w != null)
        	SetMainFrm(w, imdb);
    }
    /**
     * Shared metadata built lazily by GetDOMD_GapAnalysis. Being static, one descriptor serves
     * every instance.
     */
    private static DOMDObj MDOGapAnalysis;

    /**
     * Rebinds only when the document has no frame yet or the offered IMDB is larger than the
     * current one, so repeated calls with the same objects do nothing. Once a frame is set it is
     * kept; later calls can only swap the IMDB and rebuild FUNZIONE.
     */
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // Example: a current IMDB with DBSize 5 and a new one with DBSize 8 counts as changed,
        // while a new one with DBSize 5 does not. A null imdb never counts as changed.
        boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
        if(MainFrm == null || IMDBChanged)
        {
            if(MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // The array is created and filled by MyMDOInit.Initialize only once. A later rebind
            // for a larger IMDB keeps the values already stored.
            if(aVars == null)
            {
            	aVars = new IDVariant[MAX_VARS + BASE_VARS];
            	MyMDOInit.Initialize(this);
            }
            // Creates a new function document bound to the QappCore frame and IMDB reached through
            // MainFrm, replacing any FUNZIONE set before.
            FUNZIONE = new Funzione(MainFrm != null ? MainFrm.QappCoreObject.MainFrm : null, MainFrm != null ? MainFrm.QappCoreObject.IMDB : null);
            DOMDObj MD = GetMD();
            // Pushes the frame and database into each collection the metadata declares
            // (SetNumColl(2): Trainings and PeriodiFormativi), fetching each one through
            // GetCollByIndex.
            for(int i = 1; i <= MD.GetNumColl(); i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            FUNZIONE.SetMainFrm(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
            // The base class is informed last, after the collections and FUNZIONE have been bound.
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    public Object GetMainFrm()
    {
        return MainFrm;
    }
    /**
     * Null until a frame is bound. GetModifiedList and GetSchemaCache below follow the same rule.
     */
    public IDDocHelper GetDocHelper()
    {
        if(MainFrm != null)
        	return MainFrm.DocHelper;
        return null;
    }
    public Object GetIMDB()
    {
        return IMDB;
    }
    /**
     * Sets the refresh flag on the frame. Without a frame the request is dropped silently.
     */
    public void RefreshUI()
    {
        if(MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }
    /**
     * Returns the frame's list, so every document bound to the same frame reports into one shared
     * list.
     */
    public LinkedList GetModifiedList()
    {
        if(MainFrm != null)
            return MainFrm.DOModifiedList;
        return null;
    }
    /**
     * Schema cache shared through the frame in the same way as the modified list.
     */
    public HashMap GetSchemaCache()
    {
        if(MainFrm != null)
            return MainFrm.SchemaCache;
        return null;
    }

    /**
     * Open true returns the GapObject's DBO() connection and false its GetDB(). Any exception from
     * either, including one caused by a null frame, is swallowed, and the base implementation
     * answers instead.
     */
    public IDConnection GetDBObj(boolean Open) {
    	try {
	        if(Open)
	    		return MainFrm.GapObject.DBO();
	        else
	    		return MainFrm.GapObject.GetDB();
    	} catch(Exception e) {
	        
    	}
        return super.GetDBObj(Open);    }


  
  /**
   * Synchronized so that concurrent first callers build the descriptor only once; later calls
   * return the cached object. SetPropertyConcept changes entries in this shared descriptor
   * afterwards, and every instance sees the change.
   */
  public static synchronized DOMDObj GetDOMD_GapAnalysis() {
    if (MDOGapAnalysis != null)
      return MDOGapAnalysis;
    DOMDProp MDP;
    DOMDColl MDC;
    MDOGapAnalysis                  = new DOMDObj();
    MDOGapAnalysis.ObjTag           = "GapAnalysis";
    MDOGapAnalysis.ObjGUID          = "84386EE5-9E08-4FE5-83B8-54A7EC295074";
    MDOGapAnalysis.UIName           = "Gap Analysis";
    MDOGapAnalysis.Services         = 1;
    MDOGapAnalysis.BaseProps        = 0;
    MDOGapAnalysis.BaseOtherProps   = 0;
    MDOGapAnalysis.BaseColls        = 0;
    MDOGapAnalysis.FormName         = "GapAnalysisForm";
    // GetMasterQuery, GetValueSource, GetDBExpr and the PK query hard-code the same table and
    // column codes, so a rename must be made in every one of these places.
    MDOGapAnalysis.DBCode           = "GAPRESULTS";
    MDOGapAnalysis.DBSchema         = "gap.";
    MDOGapAnalysis.SequenceCode     = "GAPRESULTS_$F_seq";
    MDOGapAnalysis.DBType           = 16384;
    //-- Queries 
    MDOGapAnalysis.AddQuery("8953D63C-FE83-4331-BD3C-251FC289EACA", "GapResults_PK", "select 1 from GAPRESULTS where GAPRESULTID=~~ID~~", "",1);
    //-- Props --
    MDOGapAnalysis.SetNumProp(24);
    // Five object-valued slots (Titolo, Dipendente, Trainings, PeriodiFormativi, Funzione) use a
    // numbering separate from the 24 scalar properties, matching the cases in GetOtherPropByIndex
    // and SetOtherPropByIndex.
    MDOGapAnalysis.SetNumOtherProp(5);
    //ID
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(1,MDP);
    // Index must equal both the slot given to SetProp and the GAPANALYSIS_ID constant. Each entry
    // below follows the same three-way agreement.
    MDP.Index         = 1;
    MDP.ObjTag        = "ID";
    MDP.Name          = "ID";
    MDP.UIName        = "ID";
    MDP.GUID          = "1F593511-E37D-4EBF-BE2F-893C9E0331E3";
    MDP.Concept       = "DO_ID";
    MDP.DataType      = 12;
    MDP.MaxLength     = 20;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESULTID";
    // ID is the only primary-key column. The GapResults_PK query selects by GAPRESULTID, and
    // DocIDIdx at the end points back to index 1.
    MDP.PK            = true;
    MDP.Nullable      = false; 
    //Scadenza Titolo
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(2,MDP);
    MDP.Index         = 2;
    MDP.ObjTag        = "EXPIRATIDATE";
    MDP.Name          = "ExpirationDate";
    MDP.UIName        = "Expiration Date";
    MDP.GUID          = "C4B5E5D3-A7DF-4652-B59C-652D8EF8F88D";
    MDP.DataType      = 6;
    MDP.MaxLength     = 10;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESEXPDAT";
    //Last Date Formazione
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(3,MDP);
    MDP.Index         = 3;
    MDP.ObjTag        = "LASTDATEFORM";
    MDP.Name          = "LastDateFormazione";
    MDP.UIName        = "Last Date Formazione";
    MDP.GUID          = "A041947F-4240-4685-AC83-760CF0D3A9A8";
    MDP.DataType      = 6;
    MDP.MaxLength     = 10;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESLASDAT";
    //Next Date Formazione
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(4,MDP);
    MDP.Index         = 4;
    MDP.ObjTag        = "NEXTDATEFORM";
    MDP.Name          = "NextDateFormazione";
    MDP.UIName        = "Next Date Formazione";
    MDP.GUID          = "5783C6EA-DE31-4988-B0F0-A2AC79FC4CD5";
    MDP.DataType      = 6;
    MDP.MaxLength     = 10;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESNEXDAT";
    //Status
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(5,MDP);
    MDP.Index         = 5;
    MDP.ObjTag        = "STATUS";
    MDP.Name          = "Status";
    MDP.UIName        = "Status";
    MDP.GUID          = "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3";
    // Stored values are the codes paired with each label here, from 0 for Gap to 4 for OK.
    // ComputeStatus writes these codes, and firstPeriod and mustComputeAggiornamento compare
    // against 4.
    MDP.Domain        = "\"Gap\",\"0\",\"Da programmare\",\"1\",\"Da concludere\",\"2\",\"In programma\",\"3\",\"OK\",\"4\"";
    MDP.DataType      = 1;
    MDP.MaxLength     = 9;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESULSTAT";
    MDP.Nullable      = false;
    //Hours
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(6,MDP);
    MDP.Index         = 6;
    MDP.ObjTag        = "HOURS";
    MDP.Name          = "Hours";
    MDP.UIName        = "Hours";
    MDP.GUID          = "77564F1E-E632-4588-96F9-359AEC608D51";
    MDP.DataType      = 2;
    MDP.MaxLength     = 9;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESULHOUR";
    MDP.Nullable      = false;
    //Programmed Hours
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(7,MDP);
    MDP.Index         = 7;
    MDP.ObjTag        = "PROGRAMHOURS";
    MDP.Name          = "ProgrammedHours";
    MDP.UIName        = "Programmed Hours";
    MDP.GUID          = "C3C46D06-3545-47CC-8D93-3650BF656D00";
    MDP.DataType      = 2;
    MDP.MaxLength     = 9;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESPROHOU";
    MDP.Nullable      = false;
    //Missing Hours
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(8,MDP);
    MDP.Index         = 8;
    MDP.ObjTag        = "MISSINGHOURS";
    MDP.Name          = "MissingHours";
    MDP.UIName        = "Missing Hours";
    MDP.GUID          = "083EF656-5E01-4EA5-92C5-6D12AC29FA0D";
    MDP.DataType      = 2;
    MDP.MaxLength     = 9;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESMISHOU";
    MDP.Nullable      = false;
    //IDTF
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(9,MDP);
    MDP.Index         = 9;
    MDP.ObjTag        = "IDTF";
    MDP.Name          = "IDTF";
    MDP.UIName        = "ID TF";
    MDP.GUID          = "E4EAA368-3C21-4DF4-B5D6-422216EAC529";
    MDP.DataType      = 1;
    MDP.MaxLength     = 20;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESULIDTF";
    MDP.Nullable      = false;
    MDP.DescribeRow   = true;
    //IDEmployee
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(10,MDP);
    MDP.Index         = 10;
    MDP.ObjTag        = "IDEMPLOYEE";
    MDP.Name          = "IDEmployee";
    MDP.UIName        = "ID Employee";
    MDP.GUID          = "A0B2A4E9-D752-4012-8944-267F8F599AAF";
    MDP.DataType      = 1;
    MDP.MaxLength     = 20;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESUIDEMP";
    MDP.Nullable      = false;
    //Notes
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(11,MDP);
    MDP.Index         = 11;
    MDP.ObjTag        = "NOTES";
    MDP.Name          = "Notes";
    MDP.UIName        = "Notes";
    MDP.GUID          = "9BC1B879-7DCF-4FB5-BA6D-DF5DD3E34DF5";
    MDP.Visible       = true;
    MDP.DataType      = 5;
    MDP.MaxLength     = 50;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESULNOTE";
    //IDFunzione
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(12,MDP);
    MDP.Index         = 12;
    MDP.ObjTag        = "IDFUNZIONE";
    MDP.Name          = "IDFunzione";
    MDP.UIName        = "ID Funzione";
    MDP.GUID          = "7B19754F-FDF6-46D5-A193-33EB66C2F30A";
    MDP.Visible       = true;
    MDP.DataType      = 1;
    MDP.MaxLength     = 20;
    MDP.vScale        = 0;
    MDP.DBCode        = "GAPRESUIDFUN";
    //Number
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(13,MDP);
    MDP.Index         = 13;
    MDP.ObjTag        = "NUMBER";
    MDP.Name          = "Number";
    MDP.UIName        = "Number";
    MDP.GUID          = "99B7574C-9554-4FEE-82F0-A370ABA16C26";
    MDP.DataType      = 1;
    MDP.MaxLength     = 3;
    MDP.vScale        = 0;
    
    
    
    //Other Props
    //Titolo
    MDP               = new DOMDProp();
    // Other props 1 to 5 map to the switch cases in GetOtherPropByIndex and SetOtherPropByIndex.
    // Their DataTypeName names the Java class each slot is cast to there, for example
    // TitoloFormativo for case 1.
    MDOGapAnalysis.SetOtherProp(1,MDP);
    MDP.Index         = 1;
    MDP.ObjTag        = "TITOLO";
    MDP.Name          = "Titolo";
    MDP.UIName        = "Titolo";
    MDP.GUID          = "F63E02D3-0232-4A18-A61D-78BBBC43BBA6";
    MDP.DataType      = 13;
    MDP.DataTypeName  = "TitoloFormativo";
    MDP.MaxLength     = 9;
    MDP.vScale        = 0;
    //DIPENDENTE
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetOtherProp(2,MDP);
    MDP.Index         = 2;
    MDP.ObjTag        = "DIPENDENTE";
    MDP.Name          = "Dipendente";
    MDP.UIName        = "Dipendente";
    MDP.GUID          = "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A";
    MDP.DataType      = 13;
    MDP.DataTypeName  = "Employee";
    MDP.MaxLength     = 9;
    MDP.vScale        = 0;
    //Trainings
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetOtherProp(3,MDP);
    MDP.Index         = 3;
    MDP.ObjTag        = "TRAININGS";
    MDP.Name          = "Trainings";
    MDP.UIName        = "Trainings";
    MDP.GUID          = "4A5CA9D4-082A-463D-A6A7-32405ED0CF51";
    MDP.Transient     = true;
    MDP.DataType      = 13;
    // ChildrenName gives the element class of the collection. ComputeInfo and ParseTrainings cast
    // each Trainings row to RiferimentoFormazionePersonale.
    MDP.DataTypeName  = "IDCollection";
    MDP.ChildrenName  = "RiferimentoFormazionePersonale";
    MDP.MaxLength     = 10;
    MDP.vScale        = 0;
    //PeriodiFormativi
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetOtherProp(4,MDP);
    MDP.Index         = 4;
    MDP.ObjTag        = "PERIODFORMAT";
    MDP.Name          = "PeriodiFormativi";
    MDP.UIName        = "Periodi Formativi";
    MDP.GUID          = "8B8598A5-D6E9-4504-833A-1A9B5926BADF";
    MDP.Transient     = true;
    MDP.DataType      = 13;
    MDP.DataTypeName  = "IDCollection";
    // Period rows are Periodo documents, whose slots GetValueSource fills from the PERIODS table.
    MDP.ChildrenName  = "Periodo";
    MDP.MaxLength     = 10;
    MDP.vScale        = 0;
    //Picture
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(14,MDP);
    MDP.Index         = 14;
    MDP.ObjTag        = "PICTURE";
    MDP.Name          = "Picture";
    MDP.UIName        = "Picture";
    MDP.GUID          = "5AE48FC8-61FE-41AD-ABD8-CB243857EF3F";
    // DataType 10 is the same value OnGetNamedPropertyDefinition assigns for PICTURE and labels
    // BLOB in its trace. 50000 is the largest MaxLength in this descriptor.
    MDP.DataType      = 10;
    MDP.MaxLength     = 50000;
    MDP.vScale        = 0;
    //Tipologia
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(15,MDP);
    MDP.Index         = 15;
    MDP.ObjTag        = "TIPOLOGIA";
    MDP.Name          = "Tipologia";
    MDP.UIName        = "Tipologia";
    MDP.GUID          = "36B9BD74-DEAC-4064-A11E-CEE4524A0B09";
    MDP.DataType      = 1;
    MDP.MaxLength     = 9;
    MDP.vScale        = 0;
    //ID Titolo Aggiornamento
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(16,MDP);
    MDP.Index         = 16;
    MDP.ObjTag        = "IDTITOLAGGIO";
    MDP.Name          = "IDTitoloAggiornamento";
    MDP.UIName        = "ID Titolo Aggiornamento";
    MDP.GUID          = "9EC4A398-DCCE-4100-9B17-839366DF7A47";
    MDP.DataType      = 5;
    MDP.MaxLength     = 50;
    MDP.vScale        = 0;
    //Lavoratori
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(17,MDP);
    MDP.Index         = 17;
    MDP.ObjTag        = "LAVORATORI";
    MDP.Name          = "Lavoratori";
    MDP.UIName        = "Lavoratori";
    MDP.GUID          = "8FA263C8-24C6-4097-A257-4CC2AE02D440";
    MDP.DataType      = 1;
    MDP.MaxLength     = 9;
    MDP.vScale        = 0;
    //Nominativo
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(18,MDP);
    MDP.Index         = 18;
    MDP.ObjTag        = "NOMINATIVO";
    MDP.Name          = "Nominativo";
    MDP.UIName        = "Nominativo";
    MDP.GUID          = "8277E393-C1DE-4EDF-AE40-8C7379AE4B70";
    MDP.DataType      = 5;
    MDP.MaxLength     = 9;
    MDP.vScale        = 0;
    //Cod Titolo
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(19,MDP);
    MDP.Index         = 19;
    MDP.ObjTag        = "CODTITOLO";
    MDP.Name          = "CodTitolo";
    MDP.UIName        = "Cod Titolo";
    MDP.GUID          = "9465007B-0645-4D52-AA32-C9AD19B23690";
    MDP.DataType      = 5;
    MDP.MaxLength     = 50;
    MDP.vScale        = 0;
    //Descr Titolo
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(20,MDP);
    MDP.Index         = 20;
    MDP.ObjTag        = "DESCRTITOLO";
    MDP.Name          = "DescrTitolo";
    MDP.UIName        = "Descr Titolo";
    MDP.GUID          = "465C3F2C-E1E6-4BD3-ADCE-CF793D52C7A4";
    MDP.DataType      = 5;
    MDP.MaxLength     = 50;
    MDP.vScale        = 0;
    //FUNZIONE
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetOtherProp(5,MDP);
    MDP.Index         = 5;
    MDP.ObjTag        = "FUNZIONE";
    MDP.Name          = "Funzione";
    MDP.UIName        = "Funzione";
    MDP.GUID          = "4C1D3103-7F53-4DFE-A30C-F19607314DFB";
    MDP.DataType      = 13;
    MDP.DataTypeName  = "Funzione";
    MDP.MaxLength     = 10;
    MDP.vScale        = 0;
    //Descr Funzione
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(21,MDP);
    MDP.Index         = 21;
    MDP.ObjTag        = "DESCRFUNZION";
    MDP.Name          = "DescrFunzione";
    MDP.UIName        = "Descr Funzione";
    MDP.GUID          = "0EE54EF0-223A-47B8-ACD6-BE98500D792D";
    MDP.DataType      = 5;
    MDP.MaxLength     = 150;
    MDP.vScale        = 0;
    //Descr Tipologia Personale
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(22,MDP);
    MDP.Index         = 22;
    MDP.ObjTag        = "DESCTIPOPERS";
    MDP.Name          = "DescrTipologiaPersonale";
    MDP.UIName        = "Descr Tipologia Personale";
    MDP.GUID          = "6173C783-CBAF-43EC-AE48-32F6F43ECC3D";
    MDP.DataType      = 5;
    MDP.MaxLength     = 9;
    MDP.vScale        = 0;
    //Cod Funzione
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(23,MDP);
    MDP.Index         = 23;
    MDP.ObjTag        = "CODFUNZIONE";
    MDP.Name          = "CodFunzione";
    MDP.UIName        = "Cod Funzione";
    MDP.GUID          = "BCF665CA-89B4-4F03-AEC0-D7EA0E5DAD50";
    MDP.DataType      = 5;
    MDP.MaxLength     = 150;
    MDP.vScale        = 0;
    //Descr Titolo Shortened
    MDP               = new DOMDProp();
    MDOGapAnalysis.SetProp(24,MDP);
    MDP.Index         = 24;
    MDP.ObjTag        = "DESCTITOSHOR";
    MDP.Name          = "DescrTitoloShortened";
    MDP.UIName        = "Descr Titolo Shortened";
    MDP.GUID          = "67182F00-E3E4-470D-A73D-E81A2F23EDA6";
    MDP.DataType      = 5;
    MDP.MaxLength     = 50;
    MDP.vScale        = 0;     
    //-- Colls --
    MDOGapAnalysis.SetNumColl(2);
    //Trainings
    MDC           = new DOMDColl();
    // Collection 1 must stay Trainings and collection 2 PeriodiFormativi, to match GetCollByIndex
    // and the GAPANALYSIS_TRAININGS and GAPANALYSIS_PERIODFORMAT constants.
    MDOGapAnalysis.SetColl(1,MDC);
    MDC.Index     = 1;
    MDC.Name      = "Trainings";
    MDC.ChildrenName = "RiferimentoFormazionePersonale";
    MDC.Transient = true;
    //PeriodiFormativi
    MDC           = new DOMDColl();
    MDOGapAnalysis.SetColl(2,MDC);
    MDC.Index     = 2;
    MDC.Name      = "PeriodiFormativi";
    MDC.ChildrenName = "Periodo";
    MDC.Transient = true;
    //--
    MDOGapAnalysis.DocIDIdx       = 1;
    return MDOGapAnalysis;
  }
  ///////////////////// Init Methods /////////////////////
  public DOMDObj GetMD() {
    // Returns the shared descriptor after passing it with this document's frame to
    // IOTConnector.InitMetadata. This runs on every call, including from SetMainFrm and Show, not
    // only on the first.
    DOMDObj md;
    md=GetDOMD_GapAnalysis();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return(md);
  }  
  ///////////////////// Init Methods /////////////////////
  public DOMDObj GetMD(String ClassName) {
    DOMDObj     Result;
    try {
      // Looks up another class's metadata by name. Any exception is printed to standard error and
      // turned into a null result, so callers must handle null.
      Result = MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[GapAnalysis.GetMD] Exception while computing MetaData: " + e);
      Result = null;
    }
   return(Result);
  }
  ///////////////////// * CreateDocument * //////////////////////////////
  public IDDocument CreateDocument(String ClassName) {
      IDDocument  d;
      try {          
          // Tries the local MyMDOInit factory first and falls back to the frame's CreateDocument
          // when it yields null. The new document is bound to this document's frame and IMDB; if
          // both factories yield null, the SetMainFrm call throws and the catch returns null.
          d = MyMDOInit.CreateDocument(ClassName);
          if (d == null) {
            if (MainFrm != null) d = MainFrm.CreateDocument(ClassName);
          }
          d.SetMainFrm(MainFrm,IMDB);
      } catch (Exception e) {
          System.err.println("[GapAnalysis.CreateDocument] Exception while creating document: " + e);
          d = null;
      }
      return(d);
  }
  ///////////////////// InitDefaults /////////////////////  
  @Override
  public void InitDefaults() {
    // Adds nothing beyond the base defaults.
    super.InitDefaults();
  }
  ///////////////////// Init /////////////////////
  @Override
  public void Init() throws Exception {
    // Defaults are applied before MDOInit.Init runs. create calls Init right after constructing a
    // new document and before assigning any field.
    InitDefaults();
    MDOInit.Init(this);
    
  }
    

   
   // Reference to the main frm

   // Other Properties
   
   
   // Properties Indexes
   
   
   // Document Properties

   
   public void SetPropByIndex(int Idx, IDVariant NewValue) 
   {
      // Routes an index to its typed setter, so generic writes go through the same
      // ChangePropDirect calls as direct ones. Any index without a branch, including 0 or anything
      // above 24, goes to the base class.
      if (Idx == GAPANALYSIS_ID) {
          setID(NewValue);
      } else if (Idx == GAPANALYSIS_EXPIRATIDATE) {
          setEXPIRATIDATE(NewValue);
      } else if (Idx == GAPANALYSIS_LASTDATEFORM) {
          setLASTDATEFORM(NewValue);
      } else if (Idx == GAPANALYSIS_NEXTDATEFORM) {
          setNEXTDATEFORM(NewValue);
      } else if (Idx == GAPANALYSIS_STATUS) {
          setSTATUS(NewValue);
      } else if (Idx == GAPANALYSIS_HOURS) {
          setHOURS(NewValue);
      } else if (Idx == GAPANALYSIS_PROGRAMHOURS) {
          setPROGRAMHOURS(NewValue);
      } else if (Idx == GAPANALYSIS_MISSINGHOURS) {
          setMISSINGHOURS(NewValue);
      } else if (Idx == GAPANALYSIS_IDTF) {
          setIDTF(NewValue);
      } else if (Idx == GAPANALYSIS_IDEMPLOYEE) {
          setIDEMPLOYEE(NewValue);
      } else if (Idx == GAPANALYSIS_NOTES) {
          setNOTES(NewValue);
      } else if (Idx == GAPANALYSIS_IDFUNZIONE) {
          setIDFUNZIONE(NewValue);
      } else if (Idx == GAPANALYSIS_NUMBER) {
          setNUMBER(NewValue);
      } else if (Idx == GAPANALYSIS_PICTURE) {
          setPICTURE(NewValue);
      } else if (Idx == GAPANALYSIS_TIPOLOGIA) {
          setTIPOLOGIA(NewValue);
      } else if (Idx == GAPANALYSIS_IDTITOLAGGIO) {
          setIDTITOLAGGIO(NewValue);
      } else if (Idx == GAPANALYSIS_LAVORATORI) {
          setLAVORATORI(NewValue);
      } else if (Idx == GAPANALYSIS_NOMINATIVO) {
          setNOMINATIVO(NewValue);
      } else if (Idx == GAPANALYSIS_CODTITOLO) {
          setCODTITOLO(NewValue);
      } else if (Idx == GAPANALYSIS_DESCRTITOLO) {
          setDESCRTITOLO(NewValue);
      } else if (Idx == GAPANALYSIS_DESCRFUNZION) {
          setDESCRFUNZION(NewValue);
      } else if (Idx == GAPANALYSIS_DESCTIPOPERS) {
          setDESCTIPOPERS(NewValue);
      } else if (Idx == GAPANALYSIS_CODFUNZIONE) {
          setCODFUNZIONE(NewValue);
      } else if (Idx == GAPANALYSIS_DESCTITOSHOR) {
          setDESCTITOSHOR(NewValue);
      } else {
          super.SetPropByIndex(Idx, NewValue);
      }
   }
   
   
   
   public Object GetOtherPropByIndex(int Idx)
   {
      // Cases follow the SetOtherProp numbering in the metadata. Any other number is answered by
      // the base class.
      switch (Idx) {
         case 1:     // TITOLO
            return TITOLO;
         case 2:     // DIPENDENTE
            return DIPENDENTE;
         case 3:     // TRAININGS
            return TRAININGS;
         case 4:     // PERIODFORMAT
            return PERIODFORMAT;
         case 5:     // FUNZIONE
            return FUNZIONE;
         default:
            return super.GetOtherPropByIndex(Idx);
      }
   }
   
   
   
   public void SetOtherPropByIndex(int Idx, Object NewValue)
   {
      // Casts to each slot's declared type, so a value of the wrong class throws
      // ClassCastException before any field changes. Unknown indexes fall through the switch
      // without effect here.
      switch (Idx) {
         case 1:     // TITOLO
            TITOLO = (TitoloFormativo)NewValue;
            break;
         case 2:     // DIPENDENTE
            DIPENDENTE = (Employee)NewValue;
            break;
         case 3:     // TRAININGS
            TRAININGS = (IDCollection)NewValue;
            break;
         case 4:     // PERIODFORMAT
            PERIODFORMAT = (IDCollection)NewValue;
            break;
         case 5:     // FUNZIONE
            FUNZIONE = (Funzione)NewValue;
            break;
      }
      // Runs after the switch for every index, so the base class also sees values for the five
      // slots handled above.
      super.SetOtherPropByIndex(Idx, NewValue);        
   }
   
   
   
   public IDCollection GetCollByIndex(int Idx)
   {
      // With BASE_COLLS at 0 this matches collection numbers 1 and 2. SetMainFrm loops from 1 to
      // GetNumColl() through here to bind each collection.
      if (Idx == 1 + BASE_COLLS) {   
         return TRAININGS;
      } else if (Idx == 2 + BASE_COLLS) {   
         return PERIODFORMAT;
      } else {
         return super.GetCollByIndex(Idx);
      }
   }
   
   
   /**
    * Fills the six SqlText parts: select list, from clause and four empty parts. ColAssignment
    * lists property indexes in the same order as the select list (ID, IDTF, IDEMPLOYEE,
    * LASTDATEFORM and so on), so the Nth column goes into the Nth slot listed; adding a column
    * means adding an index at the same position.
    */
   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
   {  
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      // The aliases are not property names. Each column is paired with its property only by its
      // position in ColAssignment.
      SQL.append("  A.GAPRESULTID as RECOGAPRESID, ");
      SQL.append("  A.GAPRESULIDTF as RECGAPREIDTF, ");
      SQL.append("  A.GAPRESUIDEMP as RECGAPREIDEM, ");
      SQL.append("  A.GAPRESLASDAT as RECGAPRELADA, ");
      SQL.append("  A.GAPRESNEXDAT as RECGAPRENEDA, ");
      SQL.append("  A.GAPRESULSTAT as RECGAPRESSTA, ");
      SQL.append("  A.GAPRESULHOUR as RECGAPRESHOU, ");
      SQL.append("  A.GAPRESPROHOU as RECGAPREPRHO, ");
      SQL.append("  A.GAPRESMISHOU as RECGAPREMIHO, ");
      SQL.append("  A.GAPRESEXPDAT as RECGAPREEXDA, ");
      SQL.append("  A.GAPRESULNOTE as RECGAPRESNOT, ");
      SQL.append("  A.GAPRESUIDFUN as RECGAPREIDFU ");           
      SqlText[0] = SQL.toString();
      
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  GAPRESULTS A ");
      SqlText[1] = SQL.toString();
      
      SQL = new StringBuffer();
      // Parts 2 to 5 are empty: this master query has no filter, grouping or ordering of its own.
      SqlText[2] = SQL.toString();
      
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      
      // Alias A matches the from clause above and the A. prefix returned by GetDBExpr.
      MasterTableAlias.set(new IDVariant("A"));
      ColAssignment.add(new Integer(GAPANALYSIS_ID));
      ColAssignment.add(new Integer(GAPANALYSIS_IDTF));
      ColAssignment.add(new Integer(GAPANALYSIS_IDEMPLOYEE));
      ColAssignment.add(new Integer(GAPANALYSIS_LASTDATEFORM));
      ColAssignment.add(new Integer(GAPANALYSIS_NEXTDATEFORM));
      ColAssignment.add(new Integer(GAPANALYSIS_STATUS));
      ColAssignment.add(new Integer(GAPANALYSIS_HOURS));
      ColAssignment.add(new Integer(GAPANALYSIS_PROGRAMHOURS));
      ColAssignment.add(new Integer(GAPANALYSIS_MISSINGHOURS));
      ColAssignment.add(new Integer(GAPANALYSIS_EXPIRATIDATE));
      ColAssignment.add(new Integer(GAPANALYSIS_NOTES));
      ColAssignment.add(new Integer(GAPANALYSIS_IDFUNZIONE));
   }
   
   
   /**
    * Builds the load query for PERIODFORMAT only. For any other collection, including TRAININGS,
    * SqlText stays unset and the base class answers.
    */
   public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
   {
      String[] SqlText = new String[6];
      
      if (Coll == PERIODFORMAT) {
         StringBuffer SQL = new StringBuffer();
         SQL.append("select ");
         SQL.append("  A.PERIODID as PERIODID, ");
         SQL.append("  A.PERIGAPRESID as PERIGAPRESID, ");
         SQL.append("  A.PERIODSEQUEN as PERIODSEQUEN, ");
         SQL.append("  A.PERIODSTATUS as PERIODSTATUS, ");
         SQL.append("  A.PERISTARDATE as PERISTARDATE, ");
         SQL.append("  A.PERIOENDDATE as PERIOENDDATE, ");
         SQL.append("  A.PERIODHOURS as PERIODHOURS ");           
         SqlText[0] = SQL.toString();
         
         SQL = new StringBuffer();
         SQL.append("from ");
         SQL.append("  PERIODS A ");
         SqlText[1] = SQL.toString();
         
         SQL = new StringBuffer();
         // Restricts periods to this gap result by quoting getID() through IDL.CSql for the Gap
         // DBO connection, so the rows loaded follow the document's ID at the moment of the call.
         SQL.append("where (A.PERIGAPRESID = " + com.progamma.IDL.CSql(getID(), 0, MainFrm.GapObject.DBO()) + ") ");
         SqlText[2] = SQL.toString();
         
         SQL = new StringBuffer();
         SqlText[3] = SQL.toString();
         
         SQL = new StringBuffer();
         SqlText[4] = SQL.toString();
         
         SQL = new StringBuffer();
         SqlText[5] = SQL.toString();
         
         // Indexes are listed in select-list order, so each PERIODS column goes into the matching
         // Periodo slot.
         ColAssignment.add(new Integer(Periodo.PERIODO_ID));
         ColAssignment.add(new Integer(Periodo.PERIODO_GAPRESULTID));
         ColAssignment.add(new Integer(Periodo.PERIODO_SEQUENCE));
         ColAssignment.add(new Integer(Periodo.PERIODO_STATUS));
         ColAssignment.add(new Integer(Periodo.PERIODO_STARTDATE));
         ColAssignment.add(new Integer(Periodo.PERIODO_ENDDATE));
         ColAssignment.add(new Integer(Periodo.PERIODO_HOURS));
      } 
               
      // SqlText[0] is set only in the PERIODFORMAT branch, so null here means the collection is
      // handled by the base class.
      if (SqlText[0] == null) {
         super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
         return;
      }
      
      // Concatenates the parts in order. Right after part 2, DummyDoc.OnSQLQuery may return an
      // extra condition in AddWC, which is joined with " where " if part 2 is empty or " and "
      // otherwise. Example: part 2 "where (A.PERIGAPRESID = 7) " plus a condition X=1 gives "... =
      // 7)  and X=1".
      StringBuffer SQL = new StringBuffer();
      for (int i = 0 ; i < 6 ; i++) {
         if (SqlText[i] != null) {
            SQL.append(SqlText[i]);
            if (i == 2) {
               IDVariant AddWC = new IDVariant();
               DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),  new IDVariant(2L), AddWC);
               if (AddWC.stringValue().length() > 0) {
                  // For PERIODFORMAT part 2 always holds the PERIGAPRESID filter, so an extra
                  // condition is appended with " and ".
                  if (SqlText[i].length() == 0)
                     SQL.append(" where ");
                  else
                     SQL.append(" and ");
                  SQL.append(AddWC);
               }
            }             
         }
      }
      // The assembled text goes back to the caller through the SQLStmt out-parameter; nothing is
      // executed here.
      SQLStmt.set(new IDVariant(SQL.toString()));
   }      
   
            
   public void InternalValidate(int Reason, IDVariant bError)
   {
      // Validation is delegated entirely to MDOInit.InternalValidate with the same reason code and
      // error flag.
      com.progamma.doc.MDOInit.InternalValidate(this, Reason, bError);
   }
   
   
   /**
    * Maps the twelve stored properties to column expressions qualified with alias A. Every other
    * index, including 13 to 24, yields an empty string.
    */
   public String GetDBExpr(int PropIdx)
   {
      if (PropIdx == GAPANALYSIS_ID) {         
         return "A.GAPRESULTID";
      } else if (PropIdx == GAPANALYSIS_EXPIRATIDATE) {         
         return "A.GAPRESEXPDAT";
      } else if (PropIdx == GAPANALYSIS_LASTDATEFORM) {         
         return "A.GAPRESLASDAT";
      } else if (PropIdx == GAPANALYSIS_NEXTDATEFORM) {         
         return "A.GAPRESNEXDAT";
      } else if (PropIdx == GAPANALYSIS_STATUS) {         
         return "A.GAPRESULSTAT";
      } else if (PropIdx == GAPANALYSIS_HOURS) {         
         return "A.GAPRESULHOUR";
      } else if (PropIdx == GAPANALYSIS_PROGRAMHOURS) {         
         return "A.GAPRESPROHOU";
      } else if (PropIdx == GAPANALYSIS_MISSINGHOURS) {         
         return "A.GAPRESMISHOU";
      } else if (PropIdx == GAPANALYSIS_IDTF) {         
         return "A.GAPRESULIDTF";
      } else if (PropIdx == GAPANALYSIS_IDEMPLOYEE) {         
         return "A.GAPRESUIDEMP";
      } else if (PropIdx == GAPANALYSIS_NOTES) {         
         return "A.GAPRESULNOTE";
      } else if (PropIdx == GAPANALYSIS_IDFUNZIONE) {         
         return "A.GAPRESUIDFUN";         
      }
      // An empty string, not null, marks a property with no column.
      return "";      
   }   
   
   /**
    * With ClassName unset this yields an unbound document. With it set, the null frames mean
    * nothing is built and null is returned.
    */
   public static GapAnalysis CreateGapAnalysis()
   {
      return CreateGapAnalysis(null, null );
   }

    public static GapAnalysis CreateGapAnalysis(Object mainfrm, Object imdb )
    {
        return CreateGapAnalysis(mainfrm, imdb, null);
    }

    /**
     * Factory that honours SetClassName. A name without a dot is built by the application's
     * CreateDocument. A dotted name is split at its last dot, so "Comp.Sub.MyGap" gives namespace
     * "Comp.Sub" and class "MyGap".
     */
    public static GapAnalysis CreateGapAnalysis(Object mainfrm, Object imdb , Object mainfrmCF)
    {
        GapAnalysis newobj = null;
        if (ClassName == null)
        {
            // Only this branch casts mainfrm to MyWebEntryPoint; the others need only the
            // IWebEntryPoint interface.
            newobj = new GapAnalysis((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        }
        else
        {
            if (mainfrm == null)
            {
                // mainfrmCF is used only as a fallback frame when mainfrm is null. If both are
                // null, newobj stays null.
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // classname is not fully qualified, no component created in MD, use this framework component
                if (ClassName.lastIndexOf('.') == -1)
                {
                    // The cast throws ClassCastException if the registered class does not extend
                    // GapAnalysis.
                    newobj = (GapAnalysis)app.CreateDocument(ClassName);
                }
                else    // classname is fully qualified, component created in MD
                {
                    // get the name of the component from classname
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                    {
                        // Only the part after the last dot reaches the component's factory.
                        newobj = (GapAnalysis)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1) );
                    }
                    else
                    {
                        // A missing component is only recorded in the trace together with the
                        // class name, and the method returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateGapAnalysis", "Can't find component " + CompNameSpace + " while handling GapAnalysis class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }


    /**
     * Synchronized writer of the static factory name. It affects every later CreateGapAnalysis
     * call made through this class.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }    

    
    /**
     * Changes the Concept of one property in the shared descriptor, so every instance sees it. The
     * descriptor is built first if no one has asked for it yet.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_GapAnalysis();
        
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        // Locking the DOMDProp object serializes concurrent writers of that one property only.
        synchronized(MPR)
        {
            MPR.Concept = Concept.stringValue();
        }        
    }
    
   
   /**
    * OnShow can replace the form name taken from the metadata (GapAnalysisForm). An empty name
    * suppresses the form and returns null.
    */
   public com.progamma.is.WebForm Show(int OpenAs)
   {
      com.progamma.doc.DOMDObj MD = GetMD();
      // This local IDVariant shadows the static ClassName factory field; only the form name is
      // involved here.
      IDVariant ClassName = new IDVariant(MD.FormName);
      OnShow(ClassName);
      if (ClassName.stringValue().length() > 0)
         return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
      else
         return null;
   }
   
   
   public static boolean IsMyInstance(Object obj) 
   {
      return obj instanceof GapAnalysis;
   }
   
   
   /**
    * With FullName false and a packaged class, the package prefix and its dot are removed:
    * "QuareTro.GapAnalysis" becomes "GapAnalysis".
    */
   public static String GetClassName(boolean FullName)
   {
      // When the class has no package, the full name is returned in both modes.
      return FullName ? GapAnalysis.class.getName() : (Glb.ClassWithPackage(GapAnalysis.class) ? GapAnalysis.class.getName().substring(GapAnalysis.class.getPackage().getName().length()+1) : GapAnalysis.class.getName());
   }
   

   /**
    * Resets the values ComputeInfo accumulates into: the three hour counters to 0, the two
    * training dates to empty, and the notes to an empty string. ComputeInfo adds onto HOURS and
    * PROGRAMHOURS rather than starting from zero, so this reset has to precede it.
    */
   public void OnInit()
   {
      StringBuffer ReplQuery = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
         TransCount = 0;
         // A false EnterProc makes the procedure return at once with its neutral result. The same
         // guard opens every traced procedure in this class.
         if (!MainFrm.DTTObj.EnterProc("1A00E8A0-3EA6-4058-BB11-400896C154C1", "On Init", "", TransCount, "Gap Analysis")){
               return;
         }

         // Each traced assignment is bracketed by AddAssign with the old value and
         // AddAssignNewValue with the new one, so the trace records both sides. The pattern
         // repeats throughout this class.
         MainFrm.DTTObj.AddAssign("17DCEF63-52F8-403C-ABDE-7F12E6D29015", "Hours := C0", "", getHOURS());
         setHOURS(new IDVariant(0 , 2));
         MainFrm.DTTObj.AddAssignNewValue("17DCEF63-52F8-403C-ABDE-7F12E6D29015", "77564F1E-E632-4588-96F9-359AEC608D51", getHOURS());
         MainFrm.DTTObj.AddAssign("FF0DE92A-4783-4D23-84FF-11E399FEDD40", "Missing Hours := C0", "", getMISSINGHOURS());
         setMISSINGHOURS(new IDVariant(0 , 2));
         MainFrm.DTTObj.AddAssignNewValue("FF0DE92A-4783-4D23-84FF-11E399FEDD40", "083EF656-5E01-4EA5-92C5-6D12AC29FA0D", getMISSINGHOURS());
         MainFrm.DTTObj.AddAssign("21D4D96F-9F14-477A-AC9D-6EA03ABB4140", "Programmed Hours := C0", "", getPROGRAMHOURS());
         setPROGRAMHOURS(new IDVariant(0 , 2));
         MainFrm.DTTObj.AddAssignNewValue("21D4D96F-9F14-477A-AC9D-6EA03ABB4140", "C3C46D06-3545-47CC-8D93-3650BF656D00", getPROGRAMHOURS());
         MainFrm.DTTObj.AddAssign("9A6E646A-E53F-4A3B-A1EB-C18BB20210A6", "Last Date Formazione := C##", "", getLASTDATEFORM());
         setLASTDATEFORM(new IDVariant());
         MainFrm.DTTObj.AddAssignNewValue("9A6E646A-E53F-4A3B-A1EB-C18BB20210A6", "A041947F-4240-4685-AC83-760CF0D3A9A8", getLASTDATEFORM());
         MainFrm.DTTObj.AddAssign("7CAE7D2B-3A09-4377-96B0-0887F6D5D2C6", "Next Date Formazione := C##", "", getNEXTDATEFORM());
         setNEXTDATEFORM(new IDVariant());
         MainFrm.DTTObj.AddAssignNewValue("7CAE7D2B-3A09-4377-96B0-0887F6D5D2C6", "5783C6EA-DE31-4988-B0F0-A2AC79FC4CD5", getNEXTDATEFORM());
         MainFrm.DTTObj.AddAssign("E5508209-464D-407E-9792-6757265A47B6", "Notes := C\"\"", "", getNOTES());
         setNOTES(new IDVariant(""));
         MainFrm.DTTObj.AddAssignNewValue("E5508209-464D-407E-9792-6757265A47B6", "9BC1B879-7DCF-4FB5-BA6D-DF5DD3E34DF5", getNOTES());
         MainFrm.DTTObj.ExitProc("1A00E8A0-3EA6-4058-BB11-400896C154C1", "On Init", "", TransCount, "Gap Analysis");

      } catch (Exception _e) {
         // Any exception is traced, reported to ErrObj and the trace exited, so the caller never
         // sees it. The reset may then have stopped partway through.
         MainFrm.DTTObj.AddException("1A00E8A0-3EA6-4058-BB11-400896C154C1", "On Init", "", _e);
         MainFrm.ErrObj.ProcError("GapAnalysis", "OnInit", _e);
         MainFrm.DTTObj.ExitProc("1A00E8A0-3EA6-4058-BB11-400896C154C1", "On Init", "", TransCount, "Gap Analysis");
      }
   }

  
  /**
   * Callback for a form asking the type of a named property. PICTURE is reported as type 10, which
   * the trace labels BLOB, and every other name as 5, labelled Character.
   */
  public void OnGetNamedPropertyDefinition (IDVariant PropertyName, DOMDProp PropertyDefinition) {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try {
      
      TransCount = 0;
      if ( !MainFrm.DTTObj.EnterProc("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "On Get Named Property Definition ", "", 1, "Gap Analysis") ) {
        return;
      }
      
      MainFrm.DTTObj.AddParameter("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "039DF83B-119A-44E0-B0AE-5E747616589A", "Property Name", PropertyName);
      MainFrm.DTTObj.AddParameter("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "0D745589-1099-48DF-ACDF-5F43AF788C79", "Property Definition", PropertyDefinition);
      MainFrm.DTTObj.AddIf("7EA87914-3810-4ADC-BE50-C43E45D46479", "IF Property Name = \"PICTURE\"", "");
      MainFrm.DTTObj.AddToken("7EA87914-3810-4ADC-BE50-C43E45D46479", "039DF83B-119A-44E0-B0AE-5E747616589A", 1376256, "Property Name", PropertyName);
      
      if ( PropertyName.equals( new IDVariant("PICTURE"), true) ) {
        
        MainFrm.DTTObj.EnterIf("7EA87914-3810-4ADC-BE50-C43E45D46479", "IF Property Name = \"PICTURE\"", "");
        MainFrm.DTTObj.AddAssign("839FB4B9-A553-40C2-B4F2-009EB982E3A7", "Property Definition.Data Type := BLOB", "", PropertyDefinition.DataType);
        MainFrm.DTTObj.AddToken("839FB4B9-A553-40C2-B4F2-009EB982E3A7", "1CEA038F-81F0-414D-9B32-CCFB95313F0A", 589824, "BLOB", new IDVariant(10L));
        
        // The plain int 10 is taken from the IDVariant. The else branch assigns 5 the same way, so
        // TF, EMPLOYEE and every other name get that type.
        PropertyDefinition.DataType = new IDVariant(10L).intValue();
        
        MainFrm.DTTObj.AddAssignNewValue("839FB4B9-A553-40C2-B4F2-009EB982E3A7", "0D745589-1099-48DF-ACDF-5F43AF788C79", PropertyDefinition.DataType);
      }
      else {
        
        MainFrm.DTTObj.EnterElse("8BA7BD4A-8AF8-46B9-9530-44121307F3F1", "ELSE", "", "7EA87914-3810-4ADC-BE50-C43E45D46479");
        MainFrm.DTTObj.AddAssign("BB586F0E-3486-4ECF-873A-E98880524DEE", "Property Definition.Data Type := Character", "", PropertyDefinition.DataType);
        MainFrm.DTTObj.AddToken("BB586F0E-3486-4ECF-873A-E98880524DEE", "8E9D6B65-EC25-49EE-B71D-D26783540E37", 589824, "Character", new IDVariant(5L));
        
        PropertyDefinition.DataType = new IDVariant(5L).intValue();
        
        MainFrm.DTTObj.AddAssignNewValue("BB586F0E-3486-4ECF-873A-E98880524DEE", "0D745589-1099-48DF-ACDF-5F43AF788C79", PropertyDefinition.DataType);
      }
      
      MainFrm.DTTObj.EndIfBlk("7EA87914-3810-4ADC-BE50-C43E45D46479");
      MainFrm.DTTObj.ExitProc("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "On Get Named Property Definition ", "", 1, "Gap Analysis");
    }
    catch ( Exception _e) {
      MainFrm.DTTObj.AddException("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "On Get Named Property Definition ", "", _e);
      MainFrm.ErrObj.ProcError("GapAnalysis", "OnGetNamedPropertyDefinition", _e);
      MainFrm.DTTObj.ExitProc("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "On Get Named Property Definition ", "", 1, "Gap Analysis");
    }
  }
      
  /**
   * Supplies values for three names. TF gives the title description, EMPLOYEE the surname and
   * first name joined by a newline, and PICTURE the employee photo when it is not null. Any other
   * name leaves PropertyValue as it was on entry.
   */
  public void OnGetNamedPropertyValue (IDVariant PropertyName, IDVariant PropertyValue) {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try {
      
      TransCount = 0;
      if ( !MainFrm.DTTObj.EnterProc("285BDAFE-E6BA-4847-9AEF-55880121AD38", "On Get Named Property Value ", "", 1, "Gap Analysis") ) {
        return;
      }
      
      MainFrm.DTTObj.AddParameter("285BDAFE-E6BA-4847-9AEF-55880121AD38", "66EA0958-227F-4E7A-A207-9606F4F8D0BE", "Property Name", PropertyName);
      MainFrm.DTTObj.AddParameter("285BDAFE-E6BA-4847-9AEF-55880121AD38", "15C190E6-6A3E-43FC-9B00-B471D7752FD6", "Property Value", PropertyValue);
      MainFrm.DTTObj.AddIf("19C20BE7-B985-40E7-80D2-88522091B3EF", "IF Property Name = \"TF\"", "");
      MainFrm.DTTObj.AddToken("19C20BE7-B985-40E7-80D2-88522091B3EF", "66EA0958-227F-4E7A-A207-9606F4F8D0BE", 1376256, "Property Name", PropertyName);
      
      if ( PropertyName.equals( new IDVariant("TF"), true) ) {
        
        MainFrm.DTTObj.EnterIf("19C20BE7-B985-40E7-80D2-88522091B3EF", "IF Property Name = \"TF\"", "");
        MainFrm.DTTObj.AddAssign("7D8CB984-103C-474A-8EB7-352A60A6F36A", "Property Value := Titolo.Descrizione", "", PropertyValue);
        if ( TITOLO  != null )MainFrm.DTTObj.AddToken("7D8CB984-103C-474A-8EB7-352A60A6F36A", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Descrizione",TITOLO.getDESCRIZIONE());
        // A null TITOLO makes this throw; the catch then reports it and PropertyValue keeps its
        // value from entry.
        PropertyValue.set( TITOLO.getDESCRIZIONE() );
        MainFrm.DTTObj.AddAssignNewValue("7D8CB984-103C-474A-8EB7-352A60A6F36A", "15C190E6-6A3E-43FC-9B00-B471D7752FD6", PropertyValue);
      }
      else {
        
        MainFrm.DTTObj.AddIf("40BD6F47-49E6-4768-9752-9660BE76F9CE", "ELSE IF Property Name = \"EMPLOYEE\"", "");
        MainFrm.DTTObj.AddToken("40BD6F47-49E6-4768-9752-9660BE76F9CE", "66EA0958-227F-4E7A-A207-9606F4F8D0BE", 1376256, "Property Name", PropertyName);
        
        if ( PropertyName.equals( new IDVariant("EMPLOYEE"), true) ) {
          
          MainFrm.DTTObj.EnterIf("40BD6F47-49E6-4768-9752-9660BE76F9CE", "ELSE IF Property Name = \"EMPLOYEE\"", "");
          MainFrm.DTTObj.AddAssign("89C6D54C-BBE0-4DB3-A276-A318995705D4", "Property Value := Dipendente.COGNOME + \"\" + Dipendente.NOME", "", PropertyValue);
          if ( DIPENDENTE  != null )MainFrm.DTTObj.AddToken("89C6D54C-BBE0-4DB3-A276-A318995705D4", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.COGNOME",DIPENDENTE.getCOGNOME());
          if ( DIPENDENTE  != null )MainFrm.DTTObj.AddToken("89C6D54C-BBE0-4DB3-A276-A318995705D4", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.NOME",DIPENDENTE.getNOME());
          // Example: surname S and name N give S, a newline, then N. NOMINATIVO in AfterLoad uses
          // a space instead.
          PropertyValue.set( IDL.Add( IDL.Add( DIPENDENTE.getCOGNOME() ,   new IDVariant("\n")) ,DIPENDENTE.getNOME()) );
          MainFrm.DTTObj.AddAssignNewValue("89C6D54C-BBE0-4DB3-A276-A318995705D4", "15C190E6-6A3E-43FC-9B00-B471D7752FD6", PropertyValue);
        }
        else {
          
          MainFrm.DTTObj.AddIf("2019F51C-543A-4884-B6A4-D8CEBAFDF486", "ELSE IF Property Name = \"PICTURE\"", "");
          MainFrm.DTTObj.AddToken("2019F51C-543A-4884-B6A4-D8CEBAFDF486", "66EA0958-227F-4E7A-A207-9606F4F8D0BE", 1376256, "Property Name", PropertyName);
          
          if ( PropertyName.equals( new IDVariant("PICTURE"), true) ) {
            
            MainFrm.DTTObj.EnterIf("2019F51C-543A-4884-B6A4-D8CEBAFDF486", "ELSE IF Property Name = \"PICTURE\"", "");
            MainFrm.DTTObj.AddIf("C33E3ACC-CAE7-4676-88AA-5546C325A311", "IF C! (Is Null (Dipendente.FOTO))", "");
            if ( DIPENDENTE  != null )MainFrm.DTTObj.AddToken("C33E3ACC-CAE7-4676-88AA-5546C325A311", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.FOTO",DIPENDENTE.getFOTO());
            
            // Only a non-null photo is copied. With a null photo the caller keeps whatever
            // PropertyValue held on entry.
            if ( !IDL.IsNull( DIPENDENTE.getFOTO() ) ) {
              
              MainFrm.DTTObj.EnterIf("C33E3ACC-CAE7-4676-88AA-5546C325A311", "IF C! (Is Null (Dipendente.FOTO))", "");
              MainFrm.DTTObj.AddAssign("C5989BBA-26CD-450C-BF33-EDC4E7D8AD84", "Property Value := Convert (Dipendente.FOTO)", "", PropertyValue);
              if ( DIPENDENTE  != null )MainFrm.DTTObj.AddToken("C5989BBA-26CD-450C-BF33-EDC4E7D8AD84", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.FOTO",DIPENDENTE.getFOTO());
              PropertyValue.set( DIPENDENTE.getFOTO() );
              MainFrm.DTTObj.AddAssignNewValue("C5989BBA-26CD-450C-BF33-EDC4E7D8AD84", "15C190E6-6A3E-43FC-9B00-B471D7752FD6", PropertyValue);
            }
            
            MainFrm.DTTObj.EndIfBlk("C33E3ACC-CAE7-4676-88AA-5546C325A311");
          }
          
          MainFrm.DTTObj.EndIfBlk("2019F51C-543A-4884-B6A4-D8CEBAFDF486");
        }
        
        MainFrm.DTTObj.EndIfBlk("40BD6F47-49E6-4768-9752-9660BE76F9CE");
      }
      
      MainFrm.DTTObj.EndIfBlk("19C20BE7-B985-40E7-80D2-88522091B3EF");
      MainFrm.DTTObj.ExitProc("285BDAFE-E6BA-4847-9AEF-55880121AD38", "On Get Named Property Value ", "", 1, "Gap Analysis");
    }
    catch ( Exception _e) {
      MainFrm.DTTObj.AddException("285BDAFE-E6BA-4847-9AEF-55880121AD38", "On Get Named Property Value ", "", _e);
      MainFrm.ErrObj.ProcError("GapAnalysis", "OnGetNamedPropertyValue", _e);
      MainFrm.DTTObj.ExitProc("285BDAFE-E6BA-4847-9AEF-55880121AD38", "On Get Named Property Value ", "", 1, "Gap Analysis");
    }
  }
      

  
  
  


  
  /**
   * Runs after a row is loaded. It loads the title, employee and function from the stored IDs,
   * then a personnel type from the employee's type ID, and fills the display fields only if the
   * document is not Deleted. A failed title, employee or function load marks the document Deleted
   * instead of throwing. SetOriginal runs at the end in both cases.
   */
  public void AfterLoad(IDVariant AlreadyLoaded,IDArray LoadedCollections)
  {
    
    StringBuffer p = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","After Load","", TransCount, "Gap Analysis")) 
        return;
      MainFrm.DTTObj.AddParameter("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","C613F242-C819-4A4A-8D8F-1B2FFCD63DB2","Already Loaded",   AlreadyLoaded);
      MainFrm.DTTObj.AddParameter("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","412A5E79-3403-4926-9C72-C1D2D88B1681","Loaded Collections",   LoadedCollections);

      TitoloFormativo tf = null;

      MainFrm.DTTObj.AddAssign("6C325B2A-283D-482A-A8E1-B150200AB58A","tf := new ()","", tf);
      tf = new TitoloFormativo(MainFrm,IMDB);
      MainFrm.DTTObj.AddAssignNewValue("6C325B2A-283D-482A-A8E1-B150200AB58A","FF1F9E97-44BE-440D-AD45-ED5A99D4CE28" ,tf);

      MainFrm.DTTObj.AddAssign("6A2522D3-D520-4ECF-9671-A4894751670F","tf.ID := To Integer (ID TF)","", tf.getID());
      MainFrm.DTTObj.AddToken("6A2522D3-D520-4ECF-9671-A4894751670F","E4EAA368-3C21-4DF4-B5D6-422216EAC529",1376256, "ID TF",getIDTF());
      // The stored IDTF is converted with ToInteger before it becomes the title's ID; for example
      // "42" becomes 42.
      tf.setID(IDL.ToInteger(getIDTF()));
      MainFrm.DTTObj.AddAssignNewValue("6A2522D3-D520-4ECF-9671-A4894751670F","FF1F9E97-44BE-440D-AD45-ED5A99D4CE28",tf.getID());        
    
      
      try
      {
        MainFrm.DTTObj.AddSubProc("CE428E1F-4C79-4567-9C7A-39A61B0E39D4","tf.Load From DB","");
        
        // A failed load skips the TITOLO assignment, so the field keeps its previous value, and
        // the catch marks this document Deleted.
        tf.LoadFromDB();
       
        MainFrm.DTTObj.AddAssign("67547A39-6363-43B8-800C-08A16166DFB4","Titolo := tf","", TITOLO);
        MainFrm.DTTObj.AddToken("67547A39-6363-43B8-800C-08A16166DFB4","FF1F9E97-44BE-440D-AD45-ED5A99D4CE28",1376256, "tf",tf);
        TITOLO = tf;
     
        MainFrm.DTTObj.AddAssignNewValue("67547A39-6363-43B8-800C-08A16166DFB4","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",TITOLO);        
      }
      catch(Exception ex)
      {
        MainFrm.DTTObj.AddException("1058FCD5-BB45-49BB-8D86-0B842A9C1CC5","CATCH", "", ex, true);
    
        MainFrm.DTTObj.AddAssign("81ED214A-D918-4008-B1A4-6D8E49FFEF51","Gap Analysis.Deleted := true","", Deleted());
        MainFrm.DTTObj.AddToken("81ED214A-D918-4008-B1A4-6D8E49FFEF51","78B75DA3-DBDF-11D4-900E-726096000000",589824, "true",new IDVariant(-1L).booleanValue());
        // IDVariant(-1L).booleanValue() supplies the true shown in the trace text. The same form
        // is used for the employee and function failures below.
        set_Deleted(new IDVariant(-1L).booleanValue());
        MainFrm.DTTObj.AddAssignNewValue("81ED214A-D918-4008-B1A4-6D8E49FFEF51","84386EE5-9E08-4FE5-83B8-54A7EC295074",Deleted());        
    
      }


      Employee E = null;
      MainFrm.DTTObj.AddAssign("4F5FEDC2-67A4-4527-9FE6-C74EBC8310F9","E := new ()","", E);
      E = new Employee(MainFrm,IMDB);
      MainFrm.DTTObj.AddAssignNewValue("4F5FEDC2-67A4-4527-9FE6-C74EBC8310F9","DAD9F602-1925-4759-9619-3BAA82453624" ,E);

      MainFrm.DTTObj.AddAssign("B7D0DA69-B6EA-4450-8F0E-B3EA7F940036","E.ID := To Integer (ID Employee)","", E.getID());
      MainFrm.DTTObj.AddToken("B7D0DA69-B6EA-4450-8F0E-B3EA7F940036","A0B2A4E9-D752-4012-8944-267F8F599AAF",1376256, "ID Employee",getIDEMPLOYEE());
      E.setID(IDL.ToInteger(getIDEMPLOYEE()));
      MainFrm.DTTObj.AddAssignNewValue("B7D0DA69-B6EA-4450-8F0E-B3EA7F940036","DAD9F602-1925-4759-9619-3BAA82453624",E.getID());        
    
      
      try
      {
        MainFrm.DTTObj.AddSubProc("1AB01BF1-1BBF-419C-AED5-74071EC83FC6","E.Load From DB","");
      
        MainFrm.DTTObj.AddParameter("1AB01BF1-1BBF-419C-AED5-74071EC83FC6","F5290922-6A29-48FC-AA62-26E7E13814CA","Children Level",   new IDVariant(0L));

        // Loaded with children level 0. The function and the personnel type below are loaded the
        // same way.
        E.LoadFromDB(new IDVariant(0L).intValue());
        
 
        MainFrm.DTTObj.AddAssign("B8A8CE79-C164-4F22-8E36-42979294A6DD","Dipendente := E","", DIPENDENTE);
        MainFrm.DTTObj.AddToken("B8A8CE79-C164-4F22-8E36-42979294A6DD","DAD9F602-1925-4759-9619-3BAA82453624",1376256, "E",E);
        DIPENDENTE = E;
  
        MainFrm.DTTObj.AddAssignNewValue("B8A8CE79-C164-4F22-8E36-42979294A6DD","645D59FB-A7D8-4AA2-B534-A679A1D2FD0A",DIPENDENTE);        
      }
      catch(Exception ex)
      {
        MainFrm.DTTObj.AddException("3CAA33E4-7F03-43AE-9A5A-0F44E4A5F011","CATCH", "", ex, true);
    
        MainFrm.DTTObj.AddAssign("9E6A4EB7-E191-4522-872B-70694DE63413","Gap Analysis.Deleted := true","", Deleted());
        MainFrm.DTTObj.AddToken("9E6A4EB7-E191-4522-872B-70694DE63413","78B75DA3-DBDF-11D4-900E-726096000000",589824, "true",new IDVariant(-1L).booleanValue());
        set_Deleted(new IDVariant(-1L).booleanValue());
        MainFrm.DTTObj.AddAssignNewValue("9E6A4EB7-E191-4522-872B-70694DE63413","84386EE5-9E08-4FE5-83B8-54A7EC295074",Deleted());        
    
      }

      MainFrm.DTTObj.AddAssign("DB3F6FF2-241C-404C-B3F7-770C36FBF0BA","Funzione.ID FUNZIONE := To Integer (ID Funzione)","", FUNZIONE.getIDFUNZIONE());
   
      MainFrm.DTTObj.AddToken("DB3F6FF2-241C-404C-B3F7-770C36FBF0BA","7B19754F-FDF6-46D5-A193-33EB66C2F30A",1376256, "ID Funzione",getIDFUNZIONE());
      // FUNZIONE is reused rather than recreated: the instance built by SetMainFrm gets the
      // converted IDFUNZIONE and is then loaded.
      FUNZIONE.setIDFUNZIONE(IDL.ToInteger(getIDFUNZIONE()));
     
      MainFrm.DTTObj.AddAssignNewValue("DB3F6FF2-241C-404C-B3F7-770C36FBF0BA","4C1D3103-7F53-4DFE-A30C-F19607314DFB",FUNZIONE.getIDFUNZIONE());
      
      try
      {
        MainFrm.DTTObj.AddSubProc("5369BF72-851C-4A1D-8A24-E0E5E3A035BC","Funzione.Load From DB","");
        
        MainFrm.DTTObj.AddParameter("5369BF72-851C-4A1D-8A24-E0E5E3A035BC","9B4B13CF-C0E6-43C0-86F9-CC30E16ABF9C","Children Level",   new IDVariant(0L));
        FUNZIONE.LoadFromDB(new IDVariant(0L).intValue());
        
      }
      catch(Exception ex)
      {
        MainFrm.DTTObj.AddException("0D93D805-29E7-4A16-9D38-A518C58350D4","CATCH", "", ex, true);
    
        MainFrm.DTTObj.AddAssign("FBDADE63-220E-44B1-A2F5-9446ADA5EEDD","Gap Analysis.Deleted := true","", Deleted());
        MainFrm.DTTObj.AddToken("FBDADE63-220E-44B1-A2F5-9446ADA5EEDD","78B75DA3-DBDF-11D4-900E-726096000000",589824, "true",new IDVariant(-1L).booleanValue());
        set_Deleted(new IDVariant(-1L).booleanValue());
        MainFrm.DTTObj.AddAssignNewValue("FBDADE63-220E-44B1-A2F5-9446ADA5EEDD","84386EE5-9E08-4FE5-83B8-54A7EC295074",Deleted());        
    
      }
 
    TipoPersonale tp = null;
    MainFrm.DTTObj.AddAssign("9790D68A-09A5-4BCC-AD51-4575C91A4096","tp := new ()","", tp);
    // The personnel type belongs to QappCore, so it is bound to the QappCore frame and IMDB rather
    // than to this document's.
    tp = new TipoPersonale(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
    MainFrm.DTTObj.AddAssignNewValue("9790D68A-09A5-4BCC-AD51-4575C91A4096","A46F353A-3640-45BA-B2FC-333791405375" ,tp);

    MainFrm.DTTObj.AddAssign("76B3D118-A1EE-40DC-AE01-4F3D75B50E30","tp.ID TIPO ANAGR := E.ID TIPO ANAGR","",tp.getIDTIPOANAGR());
    if(E != null)
    MainFrm.DTTObj.AddToken("76B3D118-A1EE-40DC-AE01-4F3D75B50E30","DAD9F602-1925-4759-9619-3BAA82453624",1376256, "E.ID TIPO ANAGR",E.getIDTIPOANAGR());
    // E was created before its load was attempted, so it is non-null here even if LoadFromDB
    // failed above.
    tp.setIDTIPOANAGR(E.getIDTIPOANAGR());
    MainFrm.DTTObj.AddAssignNewValue("76B3D118-A1EE-40DC-AE01-4F3D75B50E30","A46F353A-3640-45BA-B2FC-333791405375",tp.getIDTIPOANAGR());

 
    try
    {
      MainFrm.DTTObj.AddSubProc("7D4B4F76-1F20-4E3C-9A9D-5661DAA018F5","tp.Load From DB","");
      
      MainFrm.DTTObj.AddParameter("7D4B4F76-1F20-4E3C-9A9D-5661DAA018F5","6C5C16BA-2A03-4451-81FE-48CBEF3F6466","Children Level", new IDVariant(0L));
      tp.LoadFromDB(new IDVariant(0L).intValue());
    }
    catch(Exception ex)
    {
      MainFrm.DTTObj.AddException("05F4CDF5-A4C4-430D-BC5F-CFF31CA865E8","CATCH", "", ex, true);
      MainFrm.DTTObj.AddAssign("260204E9-6ABE-48AA-98D9-258CD8E8D69D","tp := null   ","", tp);
      // A failed type load only clears tp. Unlike the three loads above it does not mark the
      // document Deleted, and DESCTIPOPERS then falls back to an empty string.
      tp = null;
      MainFrm.DTTObj.AddAssignNewValue("260204E9-6ABE-48AA-98D9-258CD8E8D69D","A46F353A-3640-45BA-B2FC-333791405375", tp);
    }
    
    
   
      
      MainFrm.DTTObj.AddIf("7FF262FE-7059-4CAA-961F-52EB3B89521D","IF C! (Gap Analysis.Deleted)","");
      MainFrm.DTTObj.AddToken("7FF262FE-7059-4CAA-961F-52EB3B89521D","84386EE5-9E08-4FE5-83B8-54A7EC295074",2162688, "Gap Analysis.Deleted",Deleted());
    
      // Display fields are filled only when the document is not Deleted, the flag set by any
      // failed title, employee or function load above. A Deleted document keeps its previous
      // display values.
      if(!Deleted()) 
      {
        MainFrm.DTTObj.EnterIf("7FF262FE-7059-4CAA-961F-52EB3B89521D","IF C! (Gap Analysis.Deleted)","");
      
        MainFrm.DTTObj.AddAssign("598D7895-EAA6-4DDB-A556-AF6499E1219D","Nominativo := E.COGNOME + \" \" + E.NOME","",getNOMINATIVO());
        if(E != null)
        MainFrm.DTTObj.AddToken("598D7895-EAA6-4DDB-A556-AF6499E1219D","DAD9F602-1925-4759-9619-3BAA82453624",1376256, "E.COGNOME",E.getCOGNOME());
        if(E != null)
        MainFrm.DTTObj.AddToken("598D7895-EAA6-4DDB-A556-AF6499E1219D","DAD9F602-1925-4759-9619-3BAA82453624",1376256, "E.NOME",E.getNOME());
        // Surname, one space, then first name. Both come from E, the freshly loaded employee,
        // rather than from DIPENDENTE.
        setNOMINATIVO(IDL.Add(IDL.Add(E.getCOGNOME(),new IDVariant(" ")),E.getNOME()));
        MainFrm.DTTObj.AddAssignNewValue("598D7895-EAA6-4DDB-A556-AF6499E1219D","8277E393-C1DE-4EDF-AE40-8C7379AE4B70", getNOMINATIVO());
    
       
        MainFrm.DTTObj.AddAssign("E22AE1F0-4C9B-4853-9E12-3A1DE70807D8","Cod Titolo := Titolo.Codice","",getCODTITOLO());
        if(TITOLO != null)
        MainFrm.DTTObj.AddToken("E22AE1F0-4C9B-4853-9E12-3A1DE70807D8","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256, "Titolo.Codice",TITOLO.getCODICE());
        setCODTITOLO(TITOLO.getCODICE());
        MainFrm.DTTObj.AddAssignNewValue("E22AE1F0-4C9B-4853-9E12-3A1DE70807D8","9465007B-0645-4D52-AA32-C9AD19B23690", getCODTITOLO());
        
   
        MainFrm.DTTObj.AddAssign("A06C65C5-76D6-43D4-B82A-7815B82DE758","Descr Titolo := Titolo.Descrizione","", getDESCRTITOLO());
        if(TITOLO != null)
        MainFrm.DTTObj.AddToken("A06C65C5-76D6-43D4-B82A-7815B82DE758","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256, "Titolo.Descrizione",TITOLO.getDESCRIZIONE());
        setDESCRTITOLO(TITOLO.getDESCRIZIONE());
        MainFrm.DTTObj.AddAssignNewValue("A06C65C5-76D6-43D4-B82A-7815B82DE758","465C3F2C-E1E6-4BD3-ADCE-CF793D52C7A4", getDESCRTITOLO());
        
        MainFrm.DTTObj.AddAssign("815E9B7E-6056-4368-931F-3C113405592C","Descr Titolo Shortened := shorten (Descr Titolo, 27)","", getDESCTITOSHOR());
        MainFrm.DTTObj.AddToken("815E9B7E-6056-4368-931F-3C113405592C","465C3F2C-E1E6-4BD3-ADCE-CF793D52C7A4",1376256, "Descr Titolo",getDESCRTITOLO());
        // Example: a 120-character description becomes its first 27 characters, " ... " and its
        // last 27, 59 characters in all. A description of 100 characters or fewer is kept whole.
        setDESCTITOSHOR(shorten(getDESCRTITOLO(),new IDVariant(27L)));
    
        MainFrm.DTTObj.AddAssignNewValue("815E9B7E-6056-4368-931F-3C113405592C","67182F00-E3E4-470D-A73D-E81A2F23EDA6", getDESCTITOSHOR());
        
        MainFrm.DTTObj.AddAssign("F874DAA8-CF1E-472E-AE62-5DE45D247924","Tipologia := Titolo.Tipologia Prop","", getTIPOLOGIA());
        if(TITOLO != null)
        MainFrm.DTTObj.AddToken("F874DAA8-CF1E-472E-AE62-5DE45D247924","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256, "Titolo.Tipologia Prop",TITOLO.getTIPOLOGIPROP());
        setTIPOLOGIA(TITOLO.getTIPOLOGIPROP());
        MainFrm.DTTObj.AddAssignNewValue("F874DAA8-CF1E-472E-AE62-5DE45D247924","36B9BD74-DEAC-4064-A11E-CEE4524A0B09", getTIPOLOGIA()); 
        
       
        MainFrm.DTTObj.AddAssign("58A031C2-B32D-43FC-A304-ACC90A9D1EDE","ID Titolo Aggiornamento := To String (Titolo.Id Titolo Aggiornamento)","",getIDTITOLAGGIO());
        if(TITOLO != null)
        MainFrm.DTTObj.AddToken("58A031C2-B32D-43FC-A304-ACC90A9D1EDE","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256, "Titolo.Id Titolo Aggiornamento",TITOLO.getIDTITOLAGGIO());
        // The title's update-title id is converted to text with IDL.ToString before it is stored.
        setIDTITOLAGGIO(IDL.ToString(TITOLO.getIDTITOLAGGIO()));
        MainFrm.DTTObj.AddAssignNewValue("58A031C2-B32D-43FC-A304-ACC90A9D1EDE","9EC4A398-DCCE-4100-9B17-839366DF7A47", getIDTITOLAGGIO());
    
        
        MainFrm.DTTObj.AddAssign("EDB31BB4-15C7-4729-B90E-08718C1F5C43","Lavoratori := Titolo.Ordinamento Speciale","", getLAVORATORI());
        if(TITOLO != null)
        MainFrm.DTTObj.AddToken("EDB31BB4-15C7-4729-B90E-08718C1F5C43","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256, "Titolo.Ordinamento Speciale",TITOLO.getORDINASPECIA());
        setLAVORATORI(TITOLO.getORDINASPECIA());
        MainFrm.DTTObj.AddAssignNewValue("EDB31BB4-15C7-4729-B90E-08718C1F5C43","8FA263C8-24C6-4097-A257-4CC2AE02D440", getLAVORATORI());      
         
        MainFrm.DTTObj.AddAssign("C6C93358-57F4-4AC6-8ADC-05FAF21AC058", "Descr Funzione := Funzione.DESCR FUNZIONE", "", getDESCRFUNZION());
        if(FUNZIONE != null)
        MainFrm.DTTObj.AddToken("C6C93358-57F4-4AC6-8ADC-05FAF21AC058", "4C1D3103-7F53-4DFE-A30C-F19607314DFB", 1376256, "Funzione.DESCR FUNZIONE", FUNZIONE.getDESCRFUNZION());
        setDESCRFUNZION(FUNZIONE.getDESCRFUNZION());
        MainFrm.DTTObj.AddAssignNewValue("C6C93358-57F4-4AC6-8ADC-05FAF21AC058", "0EE54EF0-223A-47B8-ACD6-BE98500D792D", getDESCRFUNZION());
        
        MainFrm.DTTObj.AddAssign("A73B64F3-A779-42AA-8120-D1E32D6F97B7", "Cod Funzione := Funzione.COD FUNZIONE", "", getCODFUNZIONE());
        if(FUNZIONE != null)
        MainFrm.DTTObj.AddToken("A73B64F3-A779-42AA-8120-D1E32D6F97B7", "4C1D3103-7F53-4DFE-A30C-F19607314DFB", 1376256, "Funzione.COD FUNZIONE", FUNZIONE.getCODFUNZIONE());
        setCODFUNZIONE(FUNZIONE.getCODFUNZIONE());
        MainFrm.DTTObj.AddAssignNewValue("A73B64F3-A779-42AA-8120-D1E32D6F97B7", "BCF665CA-89B4-4F03-AEC0-D7EA0E5DAD50", getCODFUNZIONE());
        
      

        MainFrm.DTTObj.AddAssign("4FC6E307-B3C3-4FA7-ABC2-95D4D061DDDB","Descr Tipologia Personale := If (tp, tp.DESCR TIPO ANAGR, \"\")","", getDESCTIPOPERS());       
        MainFrm.DTTObj.AddToken("4FC6E307-B3C3-4FA7-ABC2-95D4D061DDDB","A46F353A-3640-45BA-B2FC-333791405375",1376256, "tp",tp != null);
        if(tp != null)
        MainFrm.DTTObj.AddToken("4FC6E307-B3C3-4FA7-ABC2-95D4D061DDDB","A46F353A-3640-45BA-B2FC-333791405375",1376256, "tp.DESCR TIPO ANAGR",tp.getDESCTIPOANAG());
        // Falls back to an empty string when the personnel type load failed and tp was cleared.
        setDESCTIPOPERS(tp != null ? tp.getDESCTIPOANAG() : new IDVariant(""));
        MainFrm.DTTObj.AddAssignNewValue("4FC6E307-B3C3-4FA7-ABC2-95D4D061DDDB","6173C783-CBAF-43EC-AE48-32F6F43ECC3D", getDESCTIPOPERS());
        }
      
      MainFrm.DTTObj.EndIfBlk("7FF262FE-7059-4CAA-961F-52EB3B89521D");
      
      MainFrm.DTTObj.AddSubProc("AE26AC0C-B3C5-4109-B79C-47142FA16EB3","Gap Analysis.Set Original","");
      // Runs after the derived fields are set, and also when the display block above was skipped.
      SetOriginal();
      
      MainFrm.DTTObj.ExitProc("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","After Load","", TransCount, "Gap Analysis"); 
    }  
    catch (Exception e) 
    { 
     
      MainFrm.DTTObj.AddException("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","After Load","", e);
      MainFrm.ErrObj.ProcError("GapAnalysis","AfterLoad",e);
     
      MainFrm.DTTObj.ExitProc("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","After Load","", TransCount, "Gap Analysis");
    }
   
  }

// ComputeInfo works out the hours and dates already covered by the training records
// and the hours still missing.
	public int ComputeInfo(){
		// Reads Ore Minime from the title and the forced OK date from getForcedOKDdate, then
		// visits each row of TRAININGS once. A positive training dated today or earlier and after
		// any forced OK date adds to HOURS and may raise LASTDATEFORM. A training dated after
		// today or with no result adds to PROGRAMHOURS and may raise NEXTDATEFORM. MISSINGHOURS is
		// then derived from the totals, and a forced OK overrides HOURS and MISSINGHOURS.
		StringBuffer szExpr = new StringBuffer();
		int iTrId = 0;
		int iStatus = 0;
				 
		try {				 
			// iTrId is 0 and never changes, so iStatus is always 0 and a successful run returns 0.
			iStatus = iTrId;
			if (MainFrm.DTTObj.EnterProc("AE944756-F69F-41C8-9C26-4E2C3A062707","Compute Info","Given a collection of Riferimenti to Formazioni, computes actual condition for hours and dates",3,"Gap Analysis")==false)
				return 0;
			

			IDVariant sTmpV = null;
			MainFrm.DTTObj.AddAssign("B37C07E9-3093-47A7-87B6-08D965B03EDF","Ore Minime := Titolo.Oreminime","",sTmpV);

			if (TITOLO != null)
				MainFrm.DTTObj.AddToken("B37C07E9-3093-47A7-87B6-08D965B03EDF","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256,"Titolo.Oreminime",TITOLO.getOREMINIME());
			// Kept in sTmpV for the final subtraction and for the forced-OK override, so the title
			// is read only once here.
			sTmpV = new IDVariant(TITOLO.getOREMINIME(),1);
			MainFrm.DTTObj.AddAssignNewValue("B37C07E9-3093-47A7-87B6-08D965B03EDF","47493241-135C-44AC-8FBE-772DD5CEEA4E",sTmpV);
			

			IDCollection oCol = null;
			MainFrm.DTTObj.AddAssign("D1E0FBF4-24B4-48DC-8869-30F326D3E4DC","coll := Trainings","",oCol);
			MainFrm.DTTObj.AddToken("D1E0FBF4-24B4-48DC-8869-30F326D3E4DC","4A5CA9D4-082A-463D-A6A7-32405ED0CF51",1376256,"Trainings",TRAININGS);
			// coll is the TRAININGS object itself. This loop reads its rows without removing any,
			// unlike ParseTrainings.
			oCol = TRAININGS;
			MainFrm.DTTObj.AddAssignNewValue("D1E0FBF4-24B4-48DC-8869-30F326D3E4DC","E91D5575-7975-45C4-828B-08D13F026B9B",oCol);
			

			IDVariant forcedOKDateV = null;
			MainFrm.DTTObj.AddAssign("66B4B68B-DAA1-4943-A5A3-7203392986EA","forced OKDate := get Forced OKDdate ()","",forcedOKDateV);

			// Fetched once before the loop; every row is compared with this same value.
			forcedOKDateV = getForcedOKDdate();
			MainFrm.DTTObj.AddAssignNewValue("66B4B68B-DAA1-4943-A5A3-7203392986EA","430BD4C9-EFC1-4667-96F4-B90C4A098119",forcedOKDateV);
			
			

			MainFrm.DTTObj.AddIf("CD6541D6-49DE-48C6-85D1-3D28A1A2161C","IF Year (forced OKDate) > 1900","");

			MainFrm.DTTObj.AddToken("CD6541D6-49DE-48C6-85D1-3D28A1A2161C","430BD4C9-EFC1-4667-96F4-B90C4A098119",1376256,"forced OKDate",forcedOKDateV);

			// Seeds LASTDATEFORM with the forced OK date when its year is after 1900. A counted
			// training must be later than this date, so the field can only move past it.
			if ((IDL.Year(forcedOKDateV).compareTo(new IDVariant(1900L),true)>0)) {
				MainFrm.DTTObj.EnterIf("CD6541D6-49DE-48C6-85D1-3D28A1A2161C","IF Year (forced OKDate) > 1900","");
				MainFrm.DTTObj.AddAssign("20FC5697-A308-48AA-A3B7-B4A79220A7E1","Last Date Formazione := forced OKDate","",getLASTDATEFORM());
				MainFrm.DTTObj.AddToken("20FC5697-A308-48AA-A3B7-B4A79220A7E1","430BD4C9-EFC1-4667-96F4-B90C4A098119",1376256,"forced OKDate",new IDVariant(forcedOKDateV));
				setLASTDATEFORM(new IDVariant(forcedOKDateV));
				MainFrm.DTTObj.AddAssignNewValue("20FC5697-A308-48AA-A3B7-B4A79220A7E1","A041947F-4240-4685-AC83-760CF0D3A9A8",getLASTDATEFORM());
			}
			MainFrm.DTTObj.EndIfBlk("CD6541D6-49DE-48C6-85D1-3D28A1A2161C");
			
			int iNdx = 0;
			MainFrm.DTTObj.AddForEach("91016C07-E943-44B7-A464-902CDB4F1AC5","FOR EACH coll ROW","");
			ListIterator it = oCol.GetLoopCollection().listIterator();

			// Each row falls into the done bucket, the pending bucket or neither. A past training
			// with a non-positive result counts in neither, and so does a positive one dated on or
			// before the forced OK date. Example with Ore Minime 16 and no forced OK: a positive
			// 8-hour training last month and an unresulted 4-hour one next month give HOURS 8,
			// PROGRAMHOURS 4, MISSINGHOURS 4.
			while (it.hasNext()){
				RiferimentoFormazionePersonale oDoc = (RiferimentoFormazionePersonale) it.next();

				iNdx++;
				// When CheckLoop returns false the loop stops, and the totals cover only the rows
				// seen so far.
				if (MainFrm.DTTObj.CheckLoop("91016C07-E943-44B7-A464-902CDB4F1AC5",iNdx)==false)
					break;


				MainFrm.DTTObj.AddIf("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","IF Riferimento Formazione Personale rfp.Risultato = Positivo and Riferimento Formazione Personale rfp.Data <= Today () and (Riferimento Formazione Personale rfp.Data > forced OKDate or Is Null (forced OKDate))","");
				if (oDoc != null)
					MainFrm.DTTObj.AddToken("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Risultato",oDoc.getRISULTATO());
			
				MainFrm.DTTObj.AddToken("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","E876AB80-64DA-467F-96BB-545852057109",589824,"Positivo",new IDVariant("POSITIVO"));
				if (oDoc != null)
					MainFrm.DTTObj.AddToken("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
				if (oDoc != null)
					MainFrm.DTTObj.AddToken("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
			
				MainFrm.DTTObj.AddToken("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","430BD4C9-EFC1-4667-96F4-B90C4A098119",1376256,"forced OKDate",forcedOKDateV);

				// A null forced date makes the third clause true through IsNull, so with no forced
				// OK every positive past training counts.
				if ((oDoc.getRISULTATO().equals(new IDVariant("POSITIVO"),true)) && (oDoc.getDATA().compareTo(IDL.Today(),true)<=0) && ((oDoc.getDATA().compareTo(forcedOKDateV,true)>0) || (IDL.IsNull(forcedOKDateV)))) {
					MainFrm.DTTObj.EnterIf("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","IF Riferimento Formazione Personale rfp.Risultato = Positivo and Riferimento Formazione Personale rfp.Data <= Today () and (Riferimento Formazione Personale rfp.Data > forced OKDate or Is Null (forced OKDate))","");
					MainFrm.DTTObj.AddAssign("855F5550-6C80-4505-8138-E94DB195DC7D","Hours := Hours + Riferimento Formazione Personale rfp.Ore","",getHOURS());
					MainFrm.DTTObj.AddToken("855F5550-6C80-4505-8138-E94DB195DC7D","77564F1E-E632-4588-96F9-359AEC608D51",1376256,"Hours",getHOURS());
					if (oDoc != null)
						MainFrm.DTTObj.AddToken("855F5550-6C80-4505-8138-E94DB195DC7D","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Ore",oDoc.getORE());
					setHOURS(IDL.Add(getHOURS(),oDoc.getORE()));
					MainFrm.DTTObj.AddAssignNewValue("855F5550-6C80-4505-8138-E94DB195DC7D","77564F1E-E632-4588-96F9-359AEC608D51",getHOURS());

					MainFrm.DTTObj.AddIf("3A9AD1BD-A66D-4469-B84A-E510453674E3","IF Is Null (Last Date Formazione) or (Riferimento Formazione Personale rfp.Data > Last Date Formazione)","");
					MainFrm.DTTObj.AddToken("3A9AD1BD-A66D-4469-B84A-E510453674E3","A041947F-4240-4685-AC83-760CF0D3A9A8",1376256,"Last Date Formazione",getLASTDATEFORM());
					if (oDoc != null)
						MainFrm.DTTObj.AddToken("3A9AD1BD-A66D-4469-B84A-E510453674E3","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
					// LASTDATEFORM only moves forward: trainings dated 10 days ago and then 30
					// days ago leave the one from 10 days ago.
					if ((IDL.IsNull(getLASTDATEFORM())) || (oDoc.getDATA().compareTo(getLASTDATEFORM(),true)>0)) {
						MainFrm.DTTObj.EnterIf("3A9AD1BD-A66D-4469-B84A-E510453674E3","IF Is Null (Last Date Formazione) or (Riferimento Formazione Personale rfp.Data > Last Date Formazione)","");
						MainFrm.DTTObj.AddAssign("9C6F0E34-70A5-4D9C-A980-D2127077699D","Last Date Formazione := Riferimento Formazione Personale rfp.Data","",getLASTDATEFORM());
						if (oDoc != null)
							MainFrm.DTTObj.AddToken("9C6F0E34-70A5-4D9C-A980-D2127077699D","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
						setLASTDATEFORM(oDoc.getDATA());
						MainFrm.DTTObj.AddAssignNewValue("9C6F0E34-70A5-4D9C-A980-D2127077699D","A041947F-4240-4685-AC83-760CF0D3A9A8",getLASTDATEFORM());
					}
					MainFrm.DTTObj.EndIfBlk("3A9AD1BD-A66D-4469-B84A-E510453674E3");

				} else {

					MainFrm.DTTObj.AddIf("06748027-3C8C-4694-909E-97D89A9AA266","ELSE IF Riferimento Formazione Personale rfp.Data > Today () or Null Value (Riferimento Formazione Personale rfp.Risultato, \"\") == \"\"","");
					if (oDoc != null)
						MainFrm.DTTObj.AddToken("06748027-3C8C-4694-909E-97D89A9AA266","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
					if (oDoc != null)
						MainFrm.DTTObj.AddToken("06748027-3C8C-4694-909E-97D89A9AA266","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Risultato",oDoc.getRISULTATO());

					// NullValue maps a null result to an empty string, so a null result and an
					// empty result are treated alike.
					if (((oDoc.getDATA().compareTo(IDL.Today(),true)>0) || (IDL.NullValue(oDoc.getRISULTATO(),new IDVariant("")).equals(new IDVariant(""),true)))) {
						MainFrm.DTTObj.EnterIf("06748027-3C8C-4694-909E-97D89A9AA266","ELSE IF Riferimento Formazione Personale rfp.Data > Today () or Null Value (Riferimento Formazione Personale rfp.Risultato, \"\") == \"\"","");
						MainFrm.DTTObj.AddAssign("DFD5C696-D149-4BE6-920C-31CC572F7D6E","Programmed Hours := Programmed Hours + Riferimento Formazione Personale rfp.Ore","",getPROGRAMHOURS());
						MainFrm.DTTObj.AddToken("DFD5C696-D149-4BE6-920C-31CC572F7D6E","C3C46D06-3545-47CC-8D93-3650BF656D00",1376256,"Programmed Hours",getPROGRAMHOURS());
						if (oDoc != null)
							MainFrm.DTTObj.AddToken("DFD5C696-D149-4BE6-920C-31CC572F7D6E","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Ore",oDoc.getORE());
						setPROGRAMHOURS(IDL.Add(getPROGRAMHOURS(),oDoc.getORE()));
						MainFrm.DTTObj.AddAssignNewValue("DFD5C696-D149-4BE6-920C-31CC572F7D6E","C3C46D06-3545-47CC-8D93-3650BF656D00",getPROGRAMHOURS());
						MainFrm.DTTObj.AddIf("95A2527C-D0E2-4DD3-8646-4535A8A2B161","IF Is Null (Next Date Formazione) or (Riferimento Formazione Personale rfp.Data > Next Date Formazione)","");
						MainFrm.DTTObj.AddToken("95A2527C-D0E2-4DD3-8646-4535A8A2B161","5783C6EA-DE31-4988-B0F0-A2AC79FC4CD5",1376256,"Next Date Formazione",getNEXTDATEFORM());
						if (oDoc != null)
							MainFrm.DTTObj.AddToken("95A2527C-D0E2-4DD3-8646-4535A8A2B161","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
						// NEXTDATEFORM keeps the latest pending date: pending trainings 5 and 40
						// days ahead leave the one 40 days ahead.
						if ((IDL.IsNull(getNEXTDATEFORM())) || (oDoc.getDATA().compareTo(getNEXTDATEFORM(),true)>0)) {
							MainFrm.DTTObj.EnterIf("95A2527C-D0E2-4DD3-8646-4535A8A2B161","IF Is Null (Next Date Formazione) or (Riferimento Formazione Personale rfp.Data > Next Date Formazione)","");
							MainFrm.DTTObj.AddAssign("4CC24B8B-C71F-45D0-84DA-BBFB59E1C3C0","Next Date Formazione := Riferimento Formazione Personale rfp.Data","",getNEXTDATEFORM());
							if (oDoc != null)
								MainFrm.DTTObj.AddToken("4CC24B8B-C71F-45D0-84DA-BBFB59E1C3C0","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
							setNEXTDATEFORM(oDoc.getDATA());
							MainFrm.DTTObj.AddAssignNewValue("4CC24B8B-C71F-45D0-84DA-BBFB59E1C3C0","5783C6EA-DE31-4988-B0F0-A2AC79FC4CD5",getNEXTDATEFORM());
						}
						MainFrm.DTTObj.EndIfBlk("95A2527C-D0E2-4DD3-8646-4535A8A2B161");
					}
					MainFrm.DTTObj.EndIfBlk("06748027-3C8C-4694-909E-97D89A9AA266");
				}
				MainFrm.DTTObj.EndIfBlk("C6815C7F-F4E6-4688-966C-8A36C12EC4AE");
			}
			MainFrm.DTTObj.EndForEach("91016C07-E943-44B7-A464-902CDB4F1AC5","FOR EACH coll ROW","",iNdx);

			MainFrm.DTTObj.AddAssign("04051100-1E68-4D3C-85C2-0C2184A466BD","Missing Hours := Ore Minime - Hours - Programmed Hours","",getMISSINGHOURS());
			MainFrm.DTTObj.AddToken("04051100-1E68-4D3C-85C2-0C2184A466BD","47493241-135C-44AC-8FBE-772DD5CEEA4E",1376256,"Ore Minime",sTmpV);
			MainFrm.DTTObj.AddToken("04051100-1E68-4D3C-85C2-0C2184A466BD","77564F1E-E632-4588-96F9-359AEC608D51",1376256,"Hours",getHOURS());
			MainFrm.DTTObj.AddToken("04051100-1E68-4D3C-85C2-0C2184A466BD","C3C46D06-3545-47CC-8D93-3650BF656D00",1376256,"Programmed Hours",getPROGRAMHOURS());
			// Computed after the loop from the accumulated totals and can go negative: Ore Minime
			// 12 with HOURS 10 and PROGRAMHOURS 4 gives -2.
			setMISSINGHOURS(new IDVariant(IDL.Sub(IDL.Sub(sTmpV,getHOURS()),getPROGRAMHOURS()),2));
			MainFrm.DTTObj.AddAssignNewValue("04051100-1E68-4D3C-85C2-0C2184A466BD","083EF656-5E01-4EA5-92C5-6D12AC29FA0D",getMISSINGHOURS());

			MainFrm.DTTObj.AddIf("233368E8-4964-447B-B926-917B0729C62F","IF C! (Is Null (forced OKDate))","");
			MainFrm.DTTObj.AddToken("233368E8-4964-447B-B926-917B0729C62F","430BD4C9-EFC1-4667-96F4-B90C4A098119",1376256,"forced OKDate",forcedOKDateV);
			// A forced OK overrides the computed values after the fact: HOURS becomes Ore Minime
			// and MISSINGHOURS 0, while PROGRAMHOURS and NEXTDATEFORM keep the values from the
			// loop.
			if (!IDL.IsNull(forcedOKDateV)) {
				MainFrm.DTTObj.EnterIf("233368E8-4964-447B-B926-917B0729C62F","IF C! (Is Null (forced OKDate))","");
				MainFrm.DTTObj.AddAssign("EB2F87AE-572A-4449-9480-C57DF7E463E8","Hours := Ore Minime","",getHOURS());
				MainFrm.DTTObj.AddToken("EB2F87AE-572A-4449-9480-C57DF7E463E8","47493241-135C-44AC-8FBE-772DD5CEEA4E",1376256,"Ore Minime",new IDVariant(sTmpV));
				setHOURS(new IDVariant(new IDVariant(sTmpV),2));
				MainFrm.DTTObj.AddAssignNewValue("EB2F87AE-572A-4449-9480-C57DF7E463E8","77564F1E-E632-4588-96F9-359AEC608D51",getHOURS());
				MainFrm.DTTObj.AddAssign("592CD5AC-EA1A-4AEF-84EA-C14CFB806351","Missing Hours := C0","",getMISSINGHOURS());
				setMISSINGHOURS(new IDVariant(0,2));
				MainFrm.DTTObj.AddAssignNewValue("592CD5AC-EA1A-4AEF-84EA-C14CFB806351","083EF656-5E01-4EA5-92C5-6D12AC29FA0D",getMISSINGHOURS());
			}
			MainFrm.DTTObj.EndIfBlk("233368E8-4964-447B-B926-917B0729C62F");

			MainFrm.DTTObj.ExitProc("AE944756-F69F-41C8-9C26-4E2C3A062707","Compute Info","Given a collection of Riferimenti to Formazioni, computes actual condition for hours and dates",3,"Gap Analysis");
			return (iStatus);

		} catch (Exception e){
			MainFrm.DTTObj.AddException("AE944756-F69F-41C8-9C26-4E2C3A062707","Compute Info","Given a collection of Riferimenti to Formazioni, computes actual condition for hours and dates",e);
			MainFrm.ErrObj.ProcError("GapAnalysis","ComputeInfo",e);
			MainFrm.DTTObj.ExitProc("AE944756-F69F-41C8-9C26-4E2C3A062707","Compute Info","Given a collection of Riferimenti to Formazioni, computes actual condition for hours and dates",3,"Gap Analysis");
			// -1 tells the caller that an exception was reported to ErrObj; the properties may
			// already be partly updated.
			return (-1);
		}

	}

	/**
	 * Calculates the status (4 OK, 3 In programma, 2 Da concludere, 1 Da programmare, 0 Gap)
	 */
	public int ComputeStatus(){
		// Tests in order and stops at the first match: HOURS at least Ore Minime gives 4; HOURS
		// plus PROGRAMHOURS at least Ore Minime gives 3; positive HOURS gives 2; inside the notice
		// window but not expired gives 1; otherwise 0. It reads HOURS and PROGRAMHOURS as
		// ComputeInfo left them and EXPIRATIDATE as computeExpiration set it, so those must run
		// first for a current result.
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			if(!MainFrm.DTTObj.EnterProc("DCE6F05A-C7F0-469A-A4F6-372047B9F1FF", "Compute Status", "Calculates the status", 3, "Gap Analysis")) return 0;
			IDVariant v_ISINSCADENZA = null;
			MainFrm.DTTObj.AddAssign("7BDCB889-81BB-4E69-B1BE-B5E4D343CBE7", "is In Scadenza := C(Date Add (Month, - (Object name Advance Notification Months), Expiration Date) <= Today ())", "", v_ISINSCADENZA);
			MainFrm.DTTObj.AddToken("7BDCB889-81BB-4E69-B1BE-B5E4D343CBE7", "132B6113-2447-11D5-911F-1A0113000000", 589824, "Month", new IDVariant("m"));
			MainFrm.DTTObj.AddToken("7BDCB889-81BB-4E69-B1BE-B5E4D343CBE7", "57C9AB1C-303F-49A5-9D68-0336FDB5A6A4", 327680, "Advance Notification Months", IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMADNOMO, 0));
			MainFrm.DTTObj.AddToken("7BDCB889-81BB-4E69-B1BE-B5E4D343CBE7", "C4B5E5D3-A7DF-4652-B59C-652D8EF8F88D", 1376256, "Expiration Date", getEXPIRATIDATE());
			// The window starts at the expiration date moved back by the configured months read
			// from the IMDB configuration table. Example: with 3 months of notice and expiration
			// 60 days ahead, the window has already started, so isInScadenza is true.
			v_ISINSCADENZA = new IDVariant(IDL.DateAdd(new IDVariant("m"), IDL.Neg(IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMADNOMO, 0)), getEXPIRATIDATE()).compareTo(IDL.Today(), true) <= 0);
			MainFrm.DTTObj.AddAssignNewValue("7BDCB889-81BB-4E69-B1BE-B5E4D343CBE7", "6A432F5E-0B16-414A-BAF7-A910270DBC08", v_ISINSCADENZA);
			IDVariant v_ISSCADUTO = null;
			MainFrm.DTTObj.AddAssign("933A61C4-045D-41A9-97E2-C9ED87AE5732", "is Scaduto := C(Expiration Date <= Today ())", "", v_ISSCADUTO);
			MainFrm.DTTObj.AddToken("933A61C4-045D-41A9-97E2-C9ED87AE5732", "C4B5E5D3-A7DF-4652-B59C-652D8EF8F88D", 1376256, "Expiration Date", getEXPIRATIDATE());
			// A title expiring today counts as expired, because the test is less than or equal to
			// today.
			v_ISSCADUTO = new IDVariant(getEXPIRATIDATE().compareTo(IDL.Today(), true) <= 0);
			MainFrm.DTTObj.AddAssignNewValue("933A61C4-045D-41A9-97E2-C9ED87AE5732", "077E6CA6-2517-45AE-9617-B5E32DA4BFF1", v_ISSCADUTO);
			MainFrm.DTTObj.AddIf("BC3B939D-8396-4D93-B56E-B5080F554B3E", "IF Hours >= Titolo.Oreminime", "");
			MainFrm.DTTObj.AddToken("BC3B939D-8396-4D93-B56E-B5080F554B3E", "77564F1E-E632-4588-96F9-359AEC608D51", 1376256, "Hours", getHOURS());
			if(TITOLO != null) MainFrm.DTTObj.AddToken("BC3B939D-8396-4D93-B56E-B5080F554B3E", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Oreminime", TITOLO.getOREMINIME());
			// With Ore Minime 16: HOURS 16 gives OK (4); HOURS 10 with PROGRAMHOURS 6 gives In
			// programma (3); HOURS 10 with PROGRAMHOURS 2 gives Da concludere (2).
			if(getHOURS().compareTo(TITOLO.getOREMINIME(), true) >= 0){
				MainFrm.DTTObj.EnterIf("BC3B939D-8396-4D93-B56E-B5080F554B3E", "IF Hours >= Titolo.Oreminime", "");
				MainFrm.DTTObj.AddAssign("4C598D7F-749F-49B0-BDC3-4BEB7921A4A5", "Status := OK", "", getSTATUS());
				MainFrm.DTTObj.AddToken("4C598D7F-749F-49B0-BDC3-4BEB7921A4A5", "BE0CED63-2840-4B7C-8206-F516364D4D13", 589824, "OK", new IDVariant(4L));
				setSTATUS(new IDVariant(4L));
				MainFrm.DTTObj.AddAssignNewValue("4C598D7F-749F-49B0-BDC3-4BEB7921A4A5", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
			}else{
				MainFrm.DTTObj.AddIf("8A395ABA-4BD2-4013-A377-7813606210AC", "ELSE IF C(Hours + Programmed Hours >= Titolo.Oreminime)", "");
				MainFrm.DTTObj.AddToken("8A395ABA-4BD2-4013-A377-7813606210AC", "77564F1E-E632-4588-96F9-359AEC608D51", 1376256, "Hours", getHOURS());
				MainFrm.DTTObj.AddToken("8A395ABA-4BD2-4013-A377-7813606210AC", "C3C46D06-3545-47CC-8D93-3650BF656D00", 1376256, "Programmed Hours", getPROGRAMHOURS());
				if(TITOLO != null) MainFrm.DTTObj.AddToken("8A395ABA-4BD2-4013-A377-7813606210AC", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Oreminime", TITOLO.getOREMINIME());
				if(IDL.Add(getHOURS(), getPROGRAMHOURS()).compareTo(TITOLO.getOREMINIME(), true) >= 0){
					MainFrm.DTTObj.EnterIf("8A395ABA-4BD2-4013-A377-7813606210AC", "ELSE IF C(Hours + Programmed Hours >= Titolo.Oreminime)", "");
					MainFrm.DTTObj.AddAssign("BDC3EB27-E295-4438-BE42-F754012A3B4B", "Status := In programma", "", getSTATUS());
					MainFrm.DTTObj.AddToken("BDC3EB27-E295-4438-BE42-F754012A3B4B", "99C4AECE-4913-4D5D-A442-6C479DE6D429", 589824, "In programma", new IDVariant(3L));
					setSTATUS(new IDVariant(3L));
					MainFrm.DTTObj.AddAssignNewValue("BDC3EB27-E295-4438-BE42-F754012A3B4B", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
				}else{
					MainFrm.DTTObj.AddIf("26B23073-8E1D-45A3-8C0D-4D000AFB6A87", "ELSE IF Hours > 0", "");
					MainFrm.DTTObj.AddToken("26B23073-8E1D-45A3-8C0D-4D000AFB6A87", "77564F1E-E632-4588-96F9-359AEC608D51", 1376256, "Hours", getHOURS());
					if(getHOURS().compareTo(new IDVariant(0L), true) > 0){
						MainFrm.DTTObj.EnterIf("26B23073-8E1D-45A3-8C0D-4D000AFB6A87", "ELSE IF Hours > 0", "");
						MainFrm.DTTObj.AddAssign("DBD1A7DF-2CAD-4786-9A2C-03286DF86317", "Status := Da concludere", "", getSTATUS());
						MainFrm.DTTObj.AddToken("DBD1A7DF-2CAD-4786-9A2C-03286DF86317", "E1FA1287-2CAC-4730-8C66-1CEA32DC9865", 589824, "Da concludere", new IDVariant(2L));
						setSTATUS(new IDVariant(2L));
						MainFrm.DTTObj.AddAssignNewValue("DBD1A7DF-2CAD-4786-9A2C-03286DF86317", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
					}else{
						MainFrm.DTTObj.AddIf("32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F", "ELSE IF is In Scadenza and ! (is Scaduto)", "");
						MainFrm.DTTObj.AddToken("32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F", "6A432F5E-0B16-414A-BAF7-A910270DBC08", 1376256, "is In Scadenza", v_ISINSCADENZA.booleanValue());
						MainFrm.DTTObj.AddToken("32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F", "077E6CA6-2517-45AE-9617-B5E32DA4BFF1", 1376256, "is Scaduto", v_ISSCADUTO.booleanValue());
						// Reached only when HOURS is not positive. Status 1 needs the notice
						// window open and the date not yet passed; an already expired title falls
						// to 0.
						if(v_ISINSCADENZA.booleanValue() && !(v_ISSCADUTO.booleanValue())){
							MainFrm.DTTObj.EnterIf("32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F", "ELSE IF is In Scadenza and ! (is Scaduto)", "");
							MainFrm.DTTObj.AddAssign("3EB8F748-1E2C-4EFB-8220-D5617639B556", "Status := Da programmare", "", getSTATUS());
							MainFrm.DTTObj.AddToken("3EB8F748-1E2C-4EFB-8220-D5617639B556", "66D34D38-B440-4D6D-9553-E0C93426CFA1", 589824, "Da programmare", new IDVariant(1L));
							setSTATUS(new IDVariant(1L));
							MainFrm.DTTObj.AddAssignNewValue("3EB8F748-1E2C-4EFB-8220-D5617639B556", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
						}else{
							MainFrm.DTTObj.EnterElse("50C9E29E-7AA8-4BA4-AF93-A692B6A02BA1", "ELSE", "", "32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F");
							MainFrm.DTTObj.AddAssign("1718C218-DFFF-463E-B072-F60725ED6BCD", "Status := Gap", "", getSTATUS());
							MainFrm.DTTObj.AddToken("1718C218-DFFF-463E-B072-F60725ED6BCD", "BEC5D547-771B-4F85-87B0-266D1BF78C5A", 589824, "Gap", new IDVariant(0L));
							setSTATUS(new IDVariant(0L));
							MainFrm.DTTObj.AddAssignNewValue("1718C218-DFFF-463E-B072-F60725ED6BCD", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
						}
						MainFrm.DTTObj.EndIfBlk("32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F");
					}
					MainFrm.DTTObj.EndIfBlk("26B23073-8E1D-45A3-8C0D-4D000AFB6A87");
				}
				MainFrm.DTTObj.EndIfBlk("8A395ABA-4BD2-4013-A377-7813606210AC");
			}
			MainFrm.DTTObj.EndIfBlk("BC3B939D-8396-4D93-B56E-B5080F554B3E");
			MainFrm.DTTObj.ExitProc("DCE6F05A-C7F0-469A-A4F6-372047B9F1FF", "Compute Status", "Calculates the status", 3, "Gap Analysis");
			// 0 on success as well as when EnterProc refuses entry; -1 only after a reported
			// exception.
			return 0;
		}catch(Exception _e){
			MainFrm.DTTObj.AddException("DCE6F05A-C7F0-469A-A4F6-372047B9F1FF", "Compute Status", "Calculates the status", _e);
			MainFrm.ErrObj.ProcError("GapAnalysis", "ComputeStatus", _e);
			MainFrm.DTTObj.ExitProc("DCE6F05A-C7F0-469A-A4F6-372047B9F1FF", "Compute Status", "Calculates the status", 3, "Gap Analysis");
			return -1;
		}
	}

	/**
	 * Depending on Tipologia of TF, it computes Expiration date
	 */
	public int computeExpiration(){
		// Types 0 and 2 (traced as Iniziale) and 3 (traced as Periodico) set EXPIRATIDATE to the
		// employee's hire date plus the title's Entro days, or to empty when Entro is null. Type 1
		// (Aggiornamento) and any other value write the initial v_VSCADENZA unchanged. Example:
		// Entro 60 gives a date 60 days after hiring.
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			if(!MainFrm.DTTObj.EnterProc("746B9345-5CCD-4DB4-BC27-C868610FAA60", "compute Expiration", "Depending on Tipologia of TF, it computes Expiration date", 3, "Gap Analysis")) return 0;
			// Initial value kept for type 1 and unknown types; only the cases for 0, 2 and 3
			// overwrite it.
			IDVariant v_VSCADENZA = new IDVariant(0, 3);
			IDVariant v_TIPOLOGIA = null;
			MainFrm.DTTObj.AddAssign("E1AC041E-4FF4-4EDB-8357-0C23C872695A", "Tipologia := Titolo.Tipologia Prop", "", v_TIPOLOGIA);
			if(TITOLO != null) MainFrm.DTTObj.AddToken("E1AC041E-4FF4-4EDB-8357-0C23C872695A", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Tipologia Prop", TITOLO.getTIPOLOGIPROP());
			v_TIPOLOGIA = TITOLO.getTIPOLOGIPROP();
			MainFrm.DTTObj.AddAssignNewValue("E1AC041E-4FF4-4EDB-8357-0C23C872695A", "B9733A17-2B77-496E-9CD0-EB416EAB3719", v_TIPOLOGIA);
			MainFrm.DTTObj.AddSwitch("4B5574D6-4F84-4CDF-B301-46A3EDEB4148", "SWITCH (Tipologia)", "");
			MainFrm.DTTObj.AddToken("4B5574D6-4F84-4CDF-B301-46A3EDEB4148", "B9733A17-2B77-496E-9CD0-EB416EAB3719", 1376256, "Tipologia", v_TIPOLOGIA);
			// The switch uses the integer value of the title type; cases 0 and 2 share one body.
			switch (v_TIPOLOGIA.intValue()){
			case 0:
			case 2:
			{
				MainFrm.DTTObj.EnterSwitch("026A81EB-FD15-4BC7-965E-1A9E3A48FA4E", "CASE Iniziale:", "");
				IDVariant v_ENTRO = null;
				MainFrm.DTTObj.AddAssign("BD70B13C-C3BF-45D1-8C4F-FE0866B03718", "Entro := Titolo.Entro", "", v_ENTRO);
				if(TITOLO != null) MainFrm.DTTObj.AddToken("BD70B13C-C3BF-45D1-8C4F-FE0866B03718", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Entro", TITOLO.getENTRO());
				v_ENTRO = TITOLO.getENTRO();
				MainFrm.DTTObj.AddAssignNewValue("BD70B13C-C3BF-45D1-8C4F-FE0866B03718", "37BAB658-2CD0-43CA-B7AE-EAF28E9FD5F3", v_ENTRO);
				MainFrm.DTTObj.AddAssign("533AB672-EAB7-4806-A709-3773B4919E51", "v Scadenza := If (Is Null (Entro), ##, Date Add (Day, Entro, Dipendente.DATA ASSUNZIONE))", "", v_VSCADENZA);
				MainFrm.DTTObj.AddToken("533AB672-EAB7-4806-A709-3773B4919E51", "37BAB658-2CD0-43CA-B7AE-EAF28E9FD5F3", 1376256, "Entro", v_ENTRO);
				MainFrm.DTTObj.AddToken("533AB672-EAB7-4806-A709-3773B4919E51", "132B6115-2447-11D5-911F-1A0113000000", 589824, "Day", new IDVariant("d"));
				if(DIPENDENTE != null) MainFrm.DTTObj.AddToken("533AB672-EAB7-4806-A709-3773B4919E51", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.DATA ASSUNZIONE", DIPENDENTE.getDATAASSUNZIO());
				// The ternary checks IsNull on Entro first, so the hire date is read only when
				// Entro is present.
				v_VSCADENZA = IDL.IsNull(v_ENTRO) ? new IDVariant() : IDL.DateAdd(new IDVariant("d"), v_ENTRO, DIPENDENTE.getDATAASSUNZIO());
				MainFrm.DTTObj.AddAssignNewValue("533AB672-EAB7-4806-A709-3773B4919E51", "F7AB0AAB-34BE-47EC-A240-EEC126D20998", v_VSCADENZA);
				break;
			}
			case 1:
				MainFrm.DTTObj.EnterSwitch("81EBFB6A-AA72-4C4B-8B24-62D081D20603", "CASE Aggiornamento:", "");
				break;
			case 3:
			{
				MainFrm.DTTObj.EnterSwitch("74063D10-6D21-440D-9E9B-38EA7C6A6E2C", "CASE Periodico:", "");
				IDVariant v_ENTRO = null;
				MainFrm.DTTObj.AddAssign("1FFF5122-43DC-4AAF-9057-38999F70FF4E", "Entro := Titolo.Entro", "", v_ENTRO);
				if(TITOLO != null) MainFrm.DTTObj.AddToken("1FFF5122-43DC-4AAF-9057-38999F70FF4E", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Entro", TITOLO.getENTRO());
				v_ENTRO = TITOLO.getENTRO();
				MainFrm.DTTObj.AddAssignNewValue("1FFF5122-43DC-4AAF-9057-38999F70FF4E", "2FCAEC16-703A-452D-8FD6-37A323351FFF", v_ENTRO);
				MainFrm.DTTObj.AddAssign("0E8CB844-ADB6-402A-B6BB-42C33E330F9D", "v Scadenza := If (Is Null (Entro), ##, Date Add (Day, Entro, Dipendente.DATA ASSUNZIONE))", "", v_VSCADENZA);
				MainFrm.DTTObj.AddToken("0E8CB844-ADB6-402A-B6BB-42C33E330F9D", "2FCAEC16-703A-452D-8FD6-37A323351FFF", 1376256, "Entro", v_ENTRO);
				MainFrm.DTTObj.AddToken("0E8CB844-ADB6-402A-B6BB-42C33E330F9D", "132B6115-2447-11D5-911F-1A0113000000", 589824, "Day", new IDVariant("d"));
				if(DIPENDENTE != null) MainFrm.DTTObj.AddToken("0E8CB844-ADB6-402A-B6BB-42C33E330F9D", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.DATA ASSUNZIONE", DIPENDENTE.getDATAASSUNZIO());
				// Same formula as the case above; the two bodies differ only in their trace
				// identifiers.
				v_VSCADENZA = IDL.IsNull(v_ENTRO) ? new IDVariant() : IDL.DateAdd(new IDVariant("d"), v_ENTRO, DIPENDENTE.getDATAASSUNZIO());
				MainFrm.DTTObj.AddAssignNewValue("0E8CB844-ADB6-402A-B6BB-42C33E330F9D", "F7AB0AAB-34BE-47EC-A240-EEC126D20998", v_VSCADENZA);
				break;
			}
			default:
				break;
			}
			MainFrm.DTTObj.EndSwitchBlk("4B5574D6-4F84-4CDF-B301-46A3EDEB4148");
			MainFrm.DTTObj.AddAssign("90C09E78-D91D-4188-9686-C145EB9DF8E3", "Expiration Date := v Scadenza", "", getEXPIRATIDATE());
			MainFrm.DTTObj.AddToken("90C09E78-D91D-4188-9686-C145EB9DF8E3", "F7AB0AAB-34BE-47EC-A240-EEC126D20998", 1376256, "v Scadenza", new IDVariant(v_VSCADENZA));
			setEXPIRATIDATE(new IDVariant(v_VSCADENZA));
			MainFrm.DTTObj.AddAssignNewValue("90C09E78-D91D-4188-9686-C145EB9DF8E3", "C4B5E5D3-A7DF-4652-B59C-652D8EF8F88D", getEXPIRATIDATE());
			MainFrm.DTTObj.ExitProc("746B9345-5CCD-4DB4-BC27-C868610FAA60", "compute Expiration", "Depending on Tipologia of TF, it computes Expiration date", 3, "Gap Analysis");
			return 0;
		}catch(Exception _e){
			MainFrm.DTTObj.AddException("746B9345-5CCD-4DB4-BC27-C868610FAA60", "compute Expiration", "Depending on Tipologia of TF, it computes Expiration date", _e);
			MainFrm.ErrObj.ProcError("GapAnalysis", "computeExpiration", _e);
			MainFrm.DTTObj.ExitProc("746B9345-5CCD-4DB4-BC27-C868610FAA60", "compute Expiration", "Depending on Tipologia of TF, it computes Expiration date", 3, "Gap Analysis");
			return -1;
		}
	}

   /**
    * Starts from the last period in PERIODFORMAT. While that period's start date plus the title's
    * recurrence months is before today, it closes the period, copies its status into STATUS and
    * appends the next one from GetNextPeriod. Example, if each next period starts one recurrence
    * later: a last start 14 months ago with 6-month recurrence closes the periods starting 14 and
    * 8 months ago and stops at one starting 2 months ago.
    */
   public int CreateMissingPeriods(  ) {
       StringBuffer       S = new StringBuffer();
       int                TransCount;
       int                ReturnStatus;
       TransCount = 0;
       ReturnStatus = 0;

   //------------------------------------------------------------------------
   // Description   : Adds to Periodi Formativi collection the correct number of Periodi up to now
   //------------------------------------------------------------------------

      try {
TransCount = 0; if( !MainFrm.DTTObj.EnterProc( "599BE688-6AE5-455B-ACBB-9DA79B4C6B17", "Create Missing Periods", "Adds to Periodi Formativi collection the correct number of Periodi up to now", 3, "Gap Analysis" ) ) { return 0;}

/* 
   Find the last Period in Periodi Formativi
*/
MainFrm.DTTObj.AddSubProc( "0737CCA8-A739-4C60-8762-96B6136FFA44", "Periodi Formativi.Move Last", "" );
// After MoveLast, GetAt returns the last period, which becomes P.
PERIODFORMAT.MoveLast();

Periodo P = null;
MainFrm.DTTObj.AddAssign( "04F9F9BA-7776-4EC4-85DE-3EA7DC31E0E5", "p := Periodi Formativi.Get At ()", "", P);
if (PERIODFORMAT != null) MainFrm.DTTObj.AddToken("04F9F9BA-7776-4EC4-85DE-3EA7DC31E0E5", "8B8598A5-D6E9-4504-833A-1A9B5926BADF", 1376256, "Periodi Formativi.Get At ()", PERIODFORMAT.GetAt());
 P =
(Periodo)
 PERIODFORMAT.GetAt();
MainFrm.DTTObj.AddAssignNewValue( "04F9F9BA-7776-4EC4-85DE-3EA7DC31E0E5", "99EB878F-9EB1-477C-A7EB-CD739A1FFA5C", P);
/* 
   While the last period's start date plus ricorrenza
   (months) is less than today
*/
int DTT_W2;
DTT_W2 = 0;
MainFrm.DTTObj.AddWhile( "36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "WHILE Date Add (Month, Titolo.Ricorrenzamesi, p.Start Date) < Today ()", "");
MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "132B6113-2447-11D5-911F-1A0113000000", 589824, "Month", new IDVariant( "m") );
if (TITOLO != null) MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Ricorrenzamesi", TITOLO.getRICORRENZAME());
if (P != null) MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "99EB878F-9EB1-477C-A7EB-CD739A1FFA5C", 1376256, "p.Start Date", P.getSTARTDATE());
// The condition is re-evaluated with the new P on each pass, and CheckLoop can stop it early.
while (com.progamma.IDL.DateAdd( new IDVariant( "m"), TITOLO.getRICORRENZAME(), P.getSTARTDATE()).compareTo( com.progamma.IDL.Today(),true) < 0) {
DTT_W2++; if( !MainFrm.DTTObj.CheckLoop( "36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", DTT_W2 ) ) { break;}

/* 
   Close the P and get next period. Add it to collection
*/
MainFrm.DTTObj.AddSubProc( "A84E259F-FD22-4E18-89F5-04A9DFC7CCFE", "p.close Period", "" );
// The date argument is the same fixed 1899/12/30 value passed to GetNextPeriod below and in the
// ParseTrainings else branch.
P.closePeriod(  new IDVariant( "1899/12/30 00:00:00",3) );
/*
   Pick up latest status from previous period
*/
MainFrm.DTTObj.AddAssign( "295FAC1C-7E58-4046-A137-0DBF850500AD", "Status := p.Status", "", getSTATUS());
if (P != null) MainFrm.DTTObj.AddToken("295FAC1C-7E58-4046-A137-0DBF850500AD", "99EB878F-9EB1-477C-A7EB-CD739A1FFA5C", 1376256, "p.Status", P.getSTATUS());
// STATUS ends as the status of the last period closed; with no pass through the loop it is left
// unchanged.
setSTATUS(
 P.getSTATUS());
MainFrm.DTTObj.AddAssignNewValue( "295FAC1C-7E58-4046-A137-0DBF850500AD", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
MainFrm.DTTObj.AddAssign( "25CE9153-6673-4A62-A577-B1C73BEE2B8C", "p := p.Get Next Period (??)", "", P);

 P =  P.GetNextPeriod( new IDVariant( "1899/12/30 00:00:00",3));
MainFrm.DTTObj.AddAssignNewValue( "25CE9153-6673-4A62-A577-B1C73BEE2B8C", "99EB878F-9EB1-477C-A7EB-CD739A1FFA5C", P);
MainFrm.DTTObj.AddSubProc( "BECFF720-20A3-40B8-BCC0-B3721CB1BAF6", "Periodi Formativi.Add Ref", "" );
MainFrm.DTTObj.AddParameter( "BECFF720-20A3-40B8-BCC0-B3721CB1BAF6", "74711D45-5878-4F03-BEC3-1281766B2CC5", "New Document", P);
// Appends with the same arguments firstPeriod and ParseTrainings use, so each pass leaves one more
// period at the end of the collection.
PERIODFORMAT.Add(  P, null,true,false );

// Log the tokens of the re-evaluated while condition
MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "132B6113-2447-11D5-911F-1A0113000000", 589824, "Month", new IDVariant( "m") );
    if (TITOLO != null) MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Ricorrenzamesi", TITOLO.getRICORRENZAME());
    if (P != null) MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "99EB878F-9EB1-477C-A7EB-CD739A1FFA5C", 1376256, "p.Start Date", P.getSTARTDATE());

}
MainFrm.DTTObj.EndWhile( "36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "WHILE Date Add (Month, Titolo.Ricorrenzamesi, p.Start Date) < Today ()", "", DTT_W2);
MainFrm.DTTObj.ExitProc( "599BE688-6AE5-455B-ACBB-9DA79B4C6B17", "Create Missing Periods", "Adds to Periodi Formativi collection the correct number of Periodi up to now", 3, "Gap Analysis" );
return 0;

      } catch(Exception _e) {
MainFrm.DTTObj.AddException( "599BE688-6AE5-455B-ACBB-9DA79B4C6B17", "Create Missing Periods", "Adds to Periodi Formativi collection the correct number of Periodi up to now", _e );
         MainFrm.ErrObj.ProcError("GapAnalysis","CreateMissingPeriods", _e);
MainFrm.DTTObj.ExitProc( "599BE688-6AE5-455B-ACBB-9DA79B4C6B17", "Create Missing Periods", "Adds to Periodi Formativi collection the correct number of Periodi up to now", 3, "Gap Analysis" );
         return -1;
      }
   }

/**
 * Static: empties the in-memory PERIODS table, then the GAPANALYSIS table of the given IMDB,
 * tracing each step as a delete query with its original row count. It uses its parameters rather
 * than any instance's fields.
 */
public static 	int ClearAll(  MyWebEntryPoint MainFrm,  IMDBObj IMDB ) {
	 	StringBuffer       S = new StringBuffer();
   	int                TransCount;
	   int                ReturnStatus;

	   TransCount = 0;
	   ReturnStatus = 0;
	// ---------------------------------------------------------------------------
	// Description   : Clear All
	// ---------------------------------------------------------------------------

	   try
	   {
         TransCount = 0; if( !MainFrm.DTTObj.EnterProc( "39FA5B79-B7C7-4043-95C5-A54A8D5BEEA2", "Clear All", "", 3, "Gap Analysis" ) ) { return 0;}
 		
		MainFrm.DTTObj.AddQuery( "26FE538E-4314-4425-9FAA-65460EF71251", "Periods (QPL Gap Formativo): Delete", "", 256, "" );
		// Periods are truncated before gap rows. An SQLException from the first truncate skips the
		// second one and ClearAll returns -1.
		CLEARALL_PERQPLGAFODE(   MainFrm, IMDB);
		MainFrm.DTTObj.EndQuery("26FE538E-4314-4425-9FAA-65460EF71251");
		
		MainFrm.DTTObj.AddQuery( "0FFDADD9-4150-4BB6-9EF3-68FDEF394C26", "Gap Analysis (QPL Gap Formativo): Delete", "", 256, "" );
		CLEARALL_GAANQPGAFODE(   MainFrm, IMDB);
		MainFrm.DTTObj.EndQuery("0FFDADD9-4150-4BB6-9EF3-68FDEF394C26");
		
 		MainFrm.DTTObj.ExitProc( "39FA5B79-B7C7-4043-95C5-A54A8D5BEEA2", "Clear All", "", 3, "Gap Analysis" );
 		
 		return 0;
 		
	   }
	   catch(Exception _e)
	   {
 		MainFrm.DTTObj.AddException( "39FA5B79-B7C7-4043-95C5-A54A8D5BEEA2", "Clear All", "", _e );
       MainFrm.ErrObj.ProcError("GapAnalysis","ClearAll", _e);
 		MainFrm.DTTObj.ExitProc( "39FA5B79-B7C7-4043-95C5-A54A8D5BEEA2", "Clear All", "", 3, "Gap Analysis" );
       return -1;
      }
	}
   
   /**
    * Throws SQLException to ClearAll instead of handling it; the GAPANALYSIS helper below does the
    * same.
    */
   private static void CLEARALL_PERQPLGAFODE( MyWebEntryPoint MainFrm,IMDBObj IMDB) throws SQLException {
         // The row count is read before truncating, so the trace shows how many rows were removed.
         MainFrm.DTTObj.AddParameter( "26FE538E-4314-4425-9FAA-65460EF71251", "", "Original row count", IMDB.TblNumRows(IMDBDef1.TBL_PERIODS));
         MainFrm.DTTObj.AddParameter( "26FE538E-4314-4425-9FAA-65460EF71251", "", "All rows deleted", "");
         IMDB.TblTruncate(IMDBDef1.TBL_PERIODS);
	}
	
	private static void CLEARALL_GAANQPGAFODE(  MyWebEntryPoint MainFrm,IMDBObj IMDB) throws SQLException {
   		MainFrm.DTTObj.AddParameter( "0FFDADD9-4150-4BB6-9EF3-68FDEF394C26", "", "Original row count", IMDB.TblNumRows(IMDBDef1.TBL_GAPANALYSIS));
         MainFrm.DTTObj.AddParameter( "0FFDADD9-4150-4BB6-9EF3-68FDEF394C26", "", "All rows deleted", "");
         IMDB.TblTruncate(IMDBDef1.TBL_GAPANALYSIS);
	}
	

/**
 * Holds one employee, TF and function together with that employee's trainings for the TF, plus a
 * period collection when the TF's proposal type is 1 or 3.
 */
	// Returns null when a gap result already exists for this function, employee and TF
	public static GapAnalysis create(TitoloFormativo TF,
			Employee employee, Funzione funzione, MyWebEntryPoint MainFrm,
			IMDBObj IMDB) {
		// Counts GAPRESULTS rows for the function, employee and title through the Gap DBO. When
		// there are none, builds a bound and initialised document, assigns the three objects and
		// their IDs, gives titles of type 1 or 3 a new empty PERIODFORMAT, and loads TRAININGS for
		// the employee and title ID. Nothing is written to the database here.
		StringBuffer SQL = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		try {
			TransCount = 0;
			ReturnStatus = 0;
			if (!MainFrm.DTTObj.EnterProc("4C08B678-1506-4F15-8F7F-3F6301E0E5CF", "create",
					"Creates a gap Analysis object for the given TF and Employee", 2, "Gap Analysis"))
				return null;
			MainFrm.DTTObj.AddParameter("4C08B678-1506-4F15-8F7F-3F6301E0E5CF",
					"E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11", "TF", TF);
			MainFrm.DTTObj.AddParameter("4C08B678-1506-4F15-8F7F-3F6301E0E5CF",
					"20D25A0D-E6E6-439B-B90B-30E9DC6B9603", "employee", employee);
			MainFrm.DTTObj.AddParameter("4C08B678-1506-4F15-8F7F-3F6301E0E5CF",
					"F4EF8407-D622-4530-93D3-A8425B054E15", "funzione", funzione);
			IDVariant v_VCOUNT = new IDVariant(0, 1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			SQL.append("  GAPRESULTS A ");
			// funzione, employee and TF are dereferenced while the query is built, so a null
			// argument throws before any document exists and the catch returns null.
			SQL.append("where (A.GAPRESUIDFUN = " + IDL.CSql(funzione.getIDFUNZIONE(), 1, MainFrm.GapObject.DBO())
					+ ") ");
			SQL.append("and   (A.GAPRESUIDEMP = " + IDL.CSql(employee.getID(), 1, MainFrm.GapObject.DBO()) + ") ");
			SQL.append("and   (A.GAPRESULIDTF = " + IDL.CSql(TF.getID(), 1, MainFrm.GapObject.DBO()) + ") ");
			MainFrm.DTTObj.AddQuery("468ABB6B-2C67-4C93-BD11-D5AEC860B447", "Gap (Gap): Select into variables", "",
					1280, SQL.toString());
			IDCachedRowSet QV = MainFrm.GapObject.DBO().OpenRS(SQL);
			// Same single-row fetch used by the other select-into queries in this class: advance
			// once, then read only if a row is present. Otherwise v_VCOUNT stays 0.
			if (!QV.EOF())
				QV.MoveNext();
			MainFrm.DTTObj.EndQuery("468ABB6B-2C67-4C93-BD11-D5AEC860B447");
			MainFrm.DTTObj.AddDBDataSource(QV, SQL);
			if (!QV.EOF()) {
				v_VCOUNT = QV.Get("COUNT1", 1);
				MainFrm.DTTObj.AddToken("468ABB6B-2C67-4C93-BD11-D5AEC860B447", "1747D1E6-8280-48D4-8B21-487AE415B27D",
						1376256, "v Count", v_VCOUNT);
			}
			// Closed before branching, so the early return below does not leave the row set open.
			QV.Close();
			MainFrm.DTTObj.AddIf("1C37DA5B-5B19-4021-BB9B-D6BA23B69556", "IF v Count > 0", "");
			MainFrm.DTTObj.AddToken("1C37DA5B-5B19-4021-BB9B-D6BA23B69556", "1747D1E6-8280-48D4-8B21-487AE415B27D",
					1376256, "v Count", v_VCOUNT);
			// Example: one existing row gives a count of 1, and the method returns null without
			// building anything.
			if (v_VCOUNT.compareTo(new IDVariant(0L), true) > 0) {
				MainFrm.DTTObj.EnterIf("1C37DA5B-5B19-4021-BB9B-D6BA23B69556", "IF v Count > 0", "");
				MainFrm.DTTObj.AddReturn("B42A5DB2-C615-41E9-8C2F-780858F10AB1", "RETURN null   ", "", null);
				MainFrm.DTTObj.ExitProc("4C08B678-1506-4F15-8F7F-3F6301E0E5CF", "create",
						"Creates a gap Analysis object for the given TF and Employee", 2, "Gap Analysis");
				return (null);
			}
			MainFrm.DTTObj.EndIfBlk("1C37DA5B-5B19-4021-BB9B-D6BA23B69556");
			GapAnalysis v_GA = null;
			MainFrm.DTTObj.AddAssign("C92DB42A-4BDA-4FAD-BC4C-3AA65F17ABFA", "ga := new ()", "", v_GA);
			// The constructor binds frame and IMDB, which creates a FUNZIONE that the caller's
			// funzione replaces below.
			v_GA = new GapAnalysis(MainFrm, IMDB);
			MainFrm.DTTObj.AddAssignNewValue("C92DB42A-4BDA-4FAD-BC4C-3AA65F17ABFA",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA);
			MainFrm.DTTObj.AddSubProc("BCD7A978-E3B5-42F5-980D-90C8E383A5F4", "ga.Init", "");
			// Init (defaults, then MDOInit.Init) runs before the linked objects and IDs are
			// assigned.
			v_GA.Init();
			MainFrm.DTTObj.AddAssign("075B2E98-9327-44A3-9532-DE7D65A74567", "ga.Dipendente := employee", "",
					v_GA.DIPENDENTE);
			MainFrm.DTTObj.AddToken("075B2E98-9327-44A3-9532-DE7D65A74567", "20D25A0D-E6E6-439B-B90B-30E9DC6B9603",
					1376256, "employee", employee);
			// Written to the public fields directly, so SetOtherPropByIndex and its base-class
			// call are not involved; the title and function below are set the same way.
			v_GA.DIPENDENTE = employee;
			MainFrm.DTTObj.AddAssignNewValue("075B2E98-9327-44A3-9532-DE7D65A74567",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.DIPENDENTE);
			MainFrm.DTTObj.AddAssign("0FE711B5-A6AE-4E6D-8DD0-9BA8F636FAE8", "ga.Titolo := TF", "", v_GA.TITOLO);
			MainFrm.DTTObj.AddToken("0FE711B5-A6AE-4E6D-8DD0-9BA8F636FAE8", "E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11",
					1376256, "TF", TF);
			v_GA.TITOLO = TF;
			MainFrm.DTTObj.AddAssignNewValue("0FE711B5-A6AE-4E6D-8DD0-9BA8F636FAE8",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.TITOLO);
			MainFrm.DTTObj.AddAssign("1F1B51C2-C3ED-4CE1-9872-62F434591D68", "ga.Funzione := funzione", "",
					v_GA.FUNZIONE);
			MainFrm.DTTObj.AddToken("1F1B51C2-C3ED-4CE1-9872-62F434591D68", "F4EF8407-D622-4530-93D3-A8425B054E15",
					1376256, "funzione", funzione);
			v_GA.FUNZIONE = funzione;
			MainFrm.DTTObj.AddAssignNewValue("1F1B51C2-C3ED-4CE1-9872-62F434591D68",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.FUNZIONE);
			MainFrm.DTTObj.AddAssign("8543737C-CC7B-498E-8AF7-7E4CEFFE2777", "ga.ID TF := Convert (TF.ID)", "",
					v_GA.getIDTF());
			if (TF != null) {
				MainFrm.DTTObj.AddToken("8543737C-CC7B-498E-8AF7-7E4CEFFE2777", "E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11",
						1376256, "TF.ID", TF.getID());
			}
			v_GA.setIDTF(TF.getID());
			MainFrm.DTTObj.AddAssignNewValue("8543737C-CC7B-498E-8AF7-7E4CEFFE2777",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.getIDTF());
			MainFrm.DTTObj.AddAssign("CB300054-63D1-4B71-9A27-052AD62E2247", "ga.ID Employee := Convert (employee.ID)",
					"", v_GA.getIDEMPLOYEE());
			if (employee != null) {
				MainFrm.DTTObj.AddToken("CB300054-63D1-4B71-9A27-052AD62E2247", "20D25A0D-E6E6-439B-B90B-30E9DC6B9603",
						1376256, "employee.ID", employee.getID());
			}
			v_GA.setIDEMPLOYEE(employee.getID());
			MainFrm.DTTObj.AddAssignNewValue("CB300054-63D1-4B71-9A27-052AD62E2247",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.getIDEMPLOYEE());
			MainFrm.DTTObj.AddAssign("F10A94C4-2104-475D-A99B-6A341D8E65B6",
					"ga.ID Funzione := Convert (funzione.ID FUNZIONE)", "", v_GA.getIDFUNZIONE());
			if (funzione != null) {
				MainFrm.DTTObj.AddToken("F10A94C4-2104-475D-A99B-6A341D8E65B6", "F4EF8407-D622-4530-93D3-A8425B054E15",
						1376256, "funzione.ID FUNZIONE", funzione.getIDFUNZIONE());
			}
			v_GA.setIDFUNZIONE(funzione.getIDFUNZIONE());
			MainFrm.DTTObj.AddAssignNewValue("F10A94C4-2104-475D-A99B-6A341D8E65B6",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.getIDFUNZIONE());
			MainFrm.DTTObj.AddIf("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199",
					"IF TF.Tipologia Prop == Aggiornamento or TF.Tipologia Prop == Periodico", "");
			if (TF != null) {
				MainFrm.DTTObj.AddToken("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199", "E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11",
						1376256, "TF.Tipologia Prop", TF.getTIPOLOGIPROP());
			}
			MainFrm.DTTObj.AddToken("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199", "1C71F4EE-0101-4598-BB59-9C2157E3143A",
					589824, "Aggiornamento", new IDVariant(1L));
			if (TF != null) {
				MainFrm.DTTObj.AddToken("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199", "E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11",
						1376256, "TF.Tipologia Prop", TF.getTIPOLOGIPROP());
			}
			MainFrm.DTTObj.AddToken("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199", "A0A82D5A-BD07-4329-96C1-5261E00CF945",
					589824, "Periodico", new IDVariant(3L));
			// Only types 1 and 3 get a new PERIODFORMAT; other types keep the collection the
			// document already had.
			if ((TF.getTIPOLOGIPROP().equals(new IDVariant(1L), true))
					|| (TF.getTIPOLOGIPROP().equals(new IDVariant(3L), true))) {
				MainFrm.DTTObj.EnterIf("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199",
						"IF TF.Tipologia Prop == Aggiornamento or TF.Tipologia Prop == Periodico", "");
				IDCollection v_PERIODS = null;
				MainFrm.DTTObj.AddAssign("ACA2EA92-F251-40A8-89B4-2FCEAA97EB8E", "periods := new ()", "", v_PERIODS);
				v_PERIODS = new IDCollection();
				MainFrm.DTTObj.AddAssignNewValue("ACA2EA92-F251-40A8-89B4-2FCEAA97EB8E",
						"B6D2AB76-A033-43D2-B466-8FA330FB0E63", v_PERIODS);
				MainFrm.DTTObj.AddAssign("4C3446F9-AACA-4DF1-97C0-255E9DC27621", "ga.Periodi Formativi := periods", "",
						v_GA.PERIODFORMAT);
				MainFrm.DTTObj.AddToken("4C3446F9-AACA-4DF1-97C0-255E9DC27621", "B6D2AB76-A033-43D2-B466-8FA330FB0E63",
						1376256, "periods", v_PERIODS);
				v_GA.PERIODFORMAT = v_PERIODS;
				MainFrm.DTTObj.AddAssignNewValue("4C3446F9-AACA-4DF1-97C0-255E9DC27621",
						"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.PERIODFORMAT);
			}
			MainFrm.DTTObj.EndIfBlk("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199");
			MainFrm.DTTObj.AddAssign("3DF57007-A63E-42E8-843B-EF2253BE8184", "ga.Trainings := Riferimento Formazione Personale.Load Collection For Employee (employee, TF.ID)",
					      "", v_GA.TRAININGS);
			MainFrm.DTTObj.AddToken("3DF57007-A63E-42E8-843B-EF2253BE8184", "20D25A0D-E6E6-439B-B90B-30E9DC6B9603",
					1376256, "employee", employee);
			if (TF != null) {
				MainFrm.DTTObj.AddToken("3DF57007-A63E-42E8-843B-EF2253BE8184", "E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11",
						1376256, "TF.ID", TF.getID());
			}
			// Replaces the collection SetMainFrm bound with the one LoadCollectionForEmployee
			// returns for this employee and title ID.
			v_GA.TRAININGS = RiferimentoFormazionePersonale.LoadCollectionForEmployee(employee, TF.getID(), MainFrm,
					IMDB);
			MainFrm.DTTObj.AddAssignNewValue("3DF57007-A63E-42E8-843B-EF2253BE8184",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.TRAININGS);
			MainFrm.DTTObj.AddReturn("F4F4845B-3CB5-475F-8351-88C69E5CFE17", "RETURN ga", "", v_GA);
			MainFrm.DTTObj.ExitProc("4C08B678-1506-4F15-8F7F-3F6301E0E5CF", "create",
					"Creates a gap Analysis object for the given TF and Employee", 2, "Gap Analysis");
			return (v_GA);
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("4C08B678-1506-4F15-8F7F-3F6301E0E5CF", "create",
					"Creates a gap Analysis object for the given TF and Employee", _e);
			MainFrm.ErrObj.ProcError("GapAnalysis", "create", _e);
			MainFrm.DTTObj.ExitProc("4C08B678-1506-4F15-8F7F-3F6301E0E5CF", "create",
					"Creates a gap Analysis object for the given TF and Employee", 2, "Gap Analysis");
			return (null);
		}
	}

/**
 * Document for one gap analysis: it holds the title (TITOLO), the employee (DIPENDENTE) and the
 * collection of training periods built for them.
 */
  // Declared Fields

  // Declared Procedures
public Periodo firstPeriod() {
  // Builds the first period. It reads the status and last date stored for this employee under the
  // title's initial title (GetTFInizialeFor). An OK status (4) starts the period on that date.
  // Otherwise an Aggiornamento title (type 1) gets an empty start date and any other type starts
  // today. The period is appended to PERIODFORMAT and returned, or null after a reported
  // exception.
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;

  try {
    TransCount = 0;
    if (!MainFrm.DTTObj.EnterProc("F9954515-4316-40CF-B71D-6FD87A16A246", "first Period", "", 2, "Gap Analysis")) {return null;}
    Periodo P = null;
    MainFrm.DTTObj.AddAssign("63169EC4-9355-4DF8-B000-86CA213FEFC1", "p := new ()", "", P);
    P = new Periodo(MainFrm, IMDB);
    MainFrm.DTTObj.AddAssignNewValue("63169EC4-9355-4DF8-B000-86CA213FEFC1", "2B05A9DB-3ECE-4FBF-89B8-7D00897C4CE7", P);

    IDVariant v_TFINIZIALE = null;
    MainFrm.DTTObj.AddAssign("394958AB-4A53-4057-8861-B0921CEBD928", "tf Iniziale := Titolo.Get TFIniziale For (Dipendente)", "", v_TFINIZIALE);

    // Assignment: Left = TFINIZIALE, Right = TITOLO->GetTFInizialeFor(...)
    // Token: Dipendente
    MainFrm.DTTObj.AddToken("394958AB-4A53-4057-8861-B0921CEBD928", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente", DIPENDENTE);
    // The initial title ID comes from GetTFInizialeFor for this employee and keys the lookup
    // below.
    v_TFINIZIALE = TITOLO.GetTFInizialeFor(DIPENDENTE);

    MainFrm.DTTObj.AddAssignNewValue("394958AB-4A53-4057-8861-B0921CEBD928", "597BD4C7-54C7-4ACA-9DB3-2401AD4ED946", v_TFINIZIALE);
    MainFrm.DTTObj.AddSubProc("71360B86-CBE3-43EC-8420-BB90F39D744A", "p.Init", "");
    // P is initialised before the gap-result ID, title and employee are copied into it.
    P.Init();

    // Assignment: Left = P->GAPRESULTID, Right = ID
    MainFrm.DTTObj.AddAssign("72210358-86E8-41B1-9F81-D5244498C8FE", "p.Gap Result ID := ID", "", P.getGAPRESULTID());
    // Token: ID
    MainFrm.DTTObj.AddToken("72210358-86E8-41B1-9F81-D5244498C8FE", "1F593511-E37D-4EBF-BE2F-893C9E0331E3", 1376256, "ID", new IDVariant(this.getID()));

    // Links the period to this gap result through its ID, the same key GetValueSource uses to
    // filter PERIGAPRESID.
    P.setGAPRESULTID(new IDVariant(this .getID()));
    MainFrm.DTTObj.AddAssignNewValue("72210358-86E8-41B1-9F81-D5244498C8FE", "2B05A9DB-3ECE-4FBF-89B8-7D00897C4CE7", P.getGAPRESULTID());

    // Assignment: Left = P->TITOLO, Right = TITOLO
    MainFrm.DTTObj.AddAssign("7035B050-90E0-4D89-862C-C5677BC00E95", "p.Titolo := Titolo", "", P.TITOLO);
    // Token: Titolo
    MainFrm.DTTObj.AddToken("7035B050-90E0-4D89-862C-C5677BC00E95", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo", TITOLO);

    P.TITOLO = TITOLO;
    MainFrm.DTTObj.AddAssignNewValue("7035B050-90E0-4D89-862C-C5677BC00E95", "2B05A9DB-3ECE-4FBF-89B8-7D00897C4CE7", P.TITOLO);

    // Assignment: Left = P->DIPENDENTE, Right = DIPENDENTE
    MainFrm.DTTObj.AddAssign("7B5CC6A8-F937-4156-9992-C0FDA541869D", "p.Dipendente := Dipendente", "", P.DIPENDENTE);
    // Token: Dipendente
    MainFrm.DTTObj.AddToken("7B5CC6A8-F937-4156-9992-C0FDA541869D", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente", DIPENDENTE);

    P.DIPENDENTE = DIPENDENTE;
    MainFrm.DTTObj.AddAssignNewValue("7B5CC6A8-F937-4156-9992-C0FDA541869D", "2B05A9DB-3ECE-4FBF-89B8-7D00897C4CE7", P.DIPENDENTE);

    IDVariant v_VSTATUSINIZI = null;
    MainFrm.DTTObj.AddAssign("DBAD6FC0-9370-4EE7-B6F8-C50B584CEEF3", "vStatusIniziale1 := null", "", v_VSTATUSINIZI);
    v_VSTATUSINIZI = new IDVariant();

    MainFrm.DTTObj.AddAssignNewValue("DBAD6FC0-9370-4EE7-B6F8-C50B584CEEF3", "A99A3E26-E9EB-41DA-9F36-C13800586CDD", v_VSTATUSINIZI);

    IDVariant v_VDATAINIZIAL = null;
    MainFrm.DTTObj.AddAssign("CB966528-D220-4522-8B78-6E9BCF93469D", "vDataIniziale1 := C##", "", v_VDATAINIZIAL);
    v_VDATAINIZIAL = new IDVariant();

    MainFrm.DTTObj.AddAssignNewValue("CB966528-D220-4522-8B78-6E9BCF93469D", "23757E0E-3667-4739-AD25-80FE10353B37", v_VDATAINIZIAL);
    SQL = new StringBuffer();
    SQL.append("select " );
    SQL.append("  A.GAPRESULSTAT as GAPRESULSTAT, " );
    SQL.append("  A.GAPRESLASDAT as GAPRESLASDAT ");
    SQL.append("from " );
    SQL.append("  GAPRESULTS A ");
    // With no matching row, both variables keep the empty values set above, and the start-date
    // rules below treat the status as not OK.
    SQL.append("where (A.GAPRESULIDTF = ").append(IDL.CSql(v_TFINIZIALE, 1, MainFrm.GapObject.DBO())).append(") " );
    SQL.append("and   (A.GAPRESUIDEMP = ").append(IDL.CSql(DIPENDENTE.getID(), 1, MainFrm.GapObject.DBO())).append(") ");
    MainFrm.DTTObj.AddQuery("14C75FD1-1FFF-493E-8A3D-31A97FE04356", "Gap (Gap): Select into variables", "", 1280, SQL.toString());

    IDCachedRowSet QV = MainFrm.GapObject.DBO().OpenRS(SQL);
    if (!QV.EOF()) QV.MoveNext();

    MainFrm.DTTObj.EndQuery("14C75FD1-1FFF-493E-8A3D-31A97FE04356");
    MainFrm.DTTObj.AddDBDataSource(QV, SQL);

    if (!QV.EOF()) {
      // Only one row is read, even if several rows match the initial title and employee.
      v_VSTATUSINIZI = QV.Get("GAPRESULSTAT", 1);

      MainFrm.DTTObj.AddToken("14C75FD1-1FFF-493E-8A3D-31A97FE04356", "A99A3E26-E9EB-41DA-9F36-C13800586CDD", 1376256, "vStatusIniziale1", v_VSTATUSINIZI);
      v_VDATAINIZIAL = QV.Get("GAPRESLASDAT", 3); 
      MainFrm.DTTObj.AddToken("14C75FD1-1FFF-493E-8A3D-31A97FE04356", "23757E0E-3667-4739-AD25-80FE10353B37", 1376256, "vDataIniziale1", v_VDATAINIZIAL);
    }
    QV.Close();
    // Select into Variables : End
    MainFrm.DTTObj.AddIf("CDD69AE1-9E82-428E-B71E-C9A030C447BC", "IF Titolo.Tipologia Prop == Aggiornamento", "");

    if (TITOLO != null) {
      MainFrm.DTTObj.AddToken("CDD69AE1-9E82-428E-B71E-C9A030C447BC", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Tipologia Prop", TITOLO.getTIPOLOGIPROP());
    }
    MainFrm.DTTObj.AddToken("CDD69AE1-9E82-428E-B71E-C9A030C447BC", "1C71F4EE-0101-4598-BB59-9C2157E3143A", 589824, "Aggiornamento", new IDVariant(1L));

    if (TITOLO.getTIPOLOGIPROP().equals(new IDVariant(1L), true)) {
      MainFrm.DTTObj.EnterIf("CDD69AE1-9E82-428E-B71E-C9A030C447BC", "IF Titolo.Tipologia Prop == Aggiornamento", "");
      // Assignment: Left = P->START_DATE, Right = If (vStatusIniziale1 == OK, vDataIniziale1, ##)
      MainFrm.DTTObj.AddAssign("AD22CFAF-305B-4349-A788-1B7E26165100", "p.Start Date := If (vStatusIniziale1 == OK, vDataIniziale1, ##)", "", P.getSTARTDATE());
      // Token: vStatusIniziale1
      MainFrm.DTTObj.AddToken("AD22CFAF-305B-4349-A788-1B7E26165100", "A99A3E26-E9EB-41DA-9F36-C13800586CDD", 1376256, "vStatusIniziale1", v_VSTATUSINIZI);
      // Token: OK
      MainFrm.DTTObj.AddToken("AD22CFAF-305B-4349-A788-1B7E26165100", "BE0CED63-2840-4B7C-8206-F516364D4D13", 589824, "OK", new IDVariant(4L));
      // Token: vDataIniziale1
      MainFrm.DTTObj.AddToken("AD22CFAF-305B-4349-A788-1B7E26165100", "23757E0E-3667-4739-AD25-80FE10353B37", 1376256, "vDataIniziale1", v_VDATAINIZIAL);

      // Example: a stored status of 4 with a last date gives that date as the start; a status of 2
      // gives an empty start for type 1.
      P.setSTARTDATE(v_VSTATUSINIZI.equals(new IDVariant(4L), true) ? v_VDATAINIZIAL : new IDVariant());
      MainFrm.DTTObj.AddAssignNewValue("AD22CFAF-305B-4349-A788-1B7E26165100", "2B05A9DB-3ECE-4FBF-89B8-7D00897C4CE7", P.getSTARTDATE());
    }
    else {
      MainFrm.DTTObj.EnterElse("686754BB-8435-4C02-8AE9-4B3F1C6BB6A2", "ELSE", "", "CDD69AE1-9E82-428E-B71E-C9A030C447BC");
      // Assignment: Left = P->START_DATE, Right = If (vStatusIniziale1 == OK, vDataIniziale1, Today ())
      MainFrm.DTTObj.AddAssign("C482EC44-8E0B-451E-9895-E3751961E6CA", "p.Start Date := If (vStatusIniziale1 == OK, vDataIniziale1, Today ())", "", P.getSTARTDATE());
      // Token: vStatusIniziale1
      MainFrm.DTTObj.AddToken("C482EC44-8E0B-451E-9895-E3751961E6CA", "A99A3E26-E9EB-41DA-9F36-C13800586CDD", 1376256, "vStatusIniziale1", v_VSTATUSINIZI);
      // Token: OK
      MainFrm.DTTObj.AddToken("C482EC44-8E0B-451E-9895-E3751961E6CA", "BE0CED63-2840-4B7C-8206-F516364D4D13", 589824, "OK", new IDVariant(4L));
      // Token: vDataIniziale1
      MainFrm.DTTObj.AddToken("C482EC44-8E0B-451E-9895-E3751961E6CA", "23757E0E-3667-4739-AD25-80FE10353B37", 1376256, "vDataIniziale1", v_VDATAINIZIAL);

      // Same rule with today as the fallback, so a title that is not type 1 starts today when no
      // OK initial result exists.
      P.setSTARTDATE(v_VSTATUSINIZI.equals(new IDVariant(4L), true) ? v_VDATAINIZIAL : IDL.Today());
      MainFrm.DTTObj.AddAssignNewValue("C482EC44-8E0B-451E-9895-E3751961E6CA", "2B05A9DB-3ECE-4FBF-89B8-7D00897C4CE7", P.getSTARTDATE());
    }
    MainFrm.DTTObj.EndIfBlk("CDD69AE1-9E82-428E-B71E-C9A030C447BC");

    MainFrm.DTTObj.AddSubProc("6987E2D4-1D4A-4BC2-B406-E1FEDEFB4D54", "Periodi Formativi.Add Ref", "");
    MainFrm.DTTObj.AddParameter("6987E2D4-1D4A-4BC2-B406-E1FEDEFB4D54", "06B430BF-5739-4E3C-8FE5-D5D0BEB261EC", "New Document", P);

    // Each call appends one more period, so calling firstPeriod twice leaves two starting periods
    // in the collection.
    PERIODFORMAT.Add(P, null, true, false);

    MainFrm.DTTObj.AddReturn("B4DAFFB5-A585-4E9E-AF04-467810488B8E", "RETURN p", "", P);
    MainFrm.DTTObj.ExitProc("F9954515-4316-40CF-B71D-6FD87A16A246", "first Period", "Describe what this procedure is used for", 2, "Gap Analysis");
    return P;
  }
  catch (Exception _e) {
    MainFrm.DTTObj.AddException("F9954515-4316-40CF-B71D-6FD87A16A246", "first Period", "", _e);
    MainFrm.ErrObj.ProcError("GapAnalysis", "firstPeriod", _e);
    MainFrm.DTTObj.ExitProc("F9954515-4316-40CF-B71D-6FD87A16A246", "first Period", "", 2, "Gap Analysis");
    return null;
  }
}

/******************************************************************************
* Gap Analysis
*
* Public properties:
* TITOLO : TitoloFormativo
* DIPENDENTE : Employee
*
******************************************************************************/


    //Collection of periods used to contain the trainings of the single employee


    

  
  /**************************************************************************
   * Parse Trainings
   *
   * ID:(A057345C-CC54-451E-82B3-54E20571575F)
   * Splits the trainings into periods and returns those dated after today
   *
   **************************************************************************/

  public IDCollection ParseTrainings()
  {

    // Reads the initial title's stored date like firstPeriod. For Periodico titles (type 3) it
    // deletes that stored row, then seeds LASTDATEFORM with the date and starts a first period. It
    // then takes TRAININGS from the front: trainings before the stored date are dropped, future
    // ones are moved to the returned collection, and the rest are fed to the current period,
    // opening the next period when a training falls outside it or the period is over.
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    
    try
    {
      TransCount = 0;
      if(MainFrm.DTTObj.EnterProc("A057345C-CC54-451E-82B3-54E20571575F", "Parse Trainings","", 2, "Gap Analysis")==false) return null;
      IDVariant v_TFINIZIALE1=null;
      MainFrm.DTTObj.AddAssign("C7FD3519-5A56-41C2-A5BC-B5B144E07AFA","tf Iniziale1 := Titolo.Get TFIniziale For (Dipendente)","",v_TFINIZIALE1);
      MainFrm.DTTObj.AddToken("C7FD3519-5A56-41C2-A5BC-B5B144E07AFA","645D59FB-A7D8-4AA2-B534-A679A1D2FD0A",1376256,"Dipendente",DIPENDENTE);
      v_TFINIZIALE1 = TITOLO.GetTFInizialeFor(DIPENDENTE);
      MainFrm.DTTObj.AddAssignNewValue("C7FD3519-5A56-41C2-A5BC-B5B144E07AFA","8C8A420E-BFDC-41EE-808E-A0630BAEBEE2",v_TFINIZIALE1);
      IDVariant v_VSTATUSINIZI=null;
      MainFrm.DTTObj.AddAssign("F70DFA10-27DF-4466-AA7D-78BA21B9FD9C","vStatusIniziale := null","",v_VSTATUSINIZI);
      v_VSTATUSINIZI = new IDVariant();
      MainFrm.DTTObj.AddAssignNewValue("F70DFA10-27DF-4466-AA7D-78BA21B9FD9C","AEF16AFA-3592-4897-803F-046BEB92A712",v_VSTATUSINIZI);
      IDVariant v_VDATAINIZIAL=null;
      MainFrm.DTTObj.AddAssign("E8BE37CC-B7AC-4C83-BDE9-ACB73F0F1A92","vDataIniziale := C##","",v_VDATAINIZIAL);
      v_VDATAINIZIAL = new IDVariant();
      MainFrm.DTTObj.AddAssignNewValue("E8BE37CC-B7AC-4C83-BDE9-ACB73F0F1A92","5D88F893-4BAE-4706-B7BF-BD16A0185D80",v_VDATAINIZIAL);
      IDCollection v_TRAINFOREMPL=null;
      MainFrm.DTTObj.AddAssign("BC0CD95A-D07C-47E7-B25A-4E3E5333B5AD","trainings For Employee := Trainings","",v_TRAINFOREMPL);
      MainFrm.DTTObj.AddToken("BC0CD95A-D07C-47E7-B25A-4E3E5333B5AD","4A5CA9D4-082A-463D-A6A7-32405ED0CF51",1376256,"Trainings",TRAININGS);
      // This is the document's own TRAININGS object, so every RemoveAt below shrinks TRAININGS
      // itself. After a full run it is empty, and future trainings are kept only in the returned
      // collection.
      v_TRAINFOREMPL = TRAININGS;
      MainFrm.DTTObj.AddAssignNewValue("BC0CD95A-D07C-47E7-B25A-4E3E5333B5AD","7F02EA12-6A46-4E4C-8C33-4D7A5660400B",v_TRAINFOREMPL);
      SQL = new StringBuffer() ;
      SQL.append("select "); 
      SQL.append("  A.GAPRESULSTAT as GAPRESULSTAT, "); 
      SQL.append("  A.GAPRESLASDAT as GAPRESLASDAT "); 
      SQL.append("from "); 
      SQL.append("  GAPRESULTS A "); 
      SQL.append("where (A.GAPRESULIDTF = "+IDL.CSql(v_TFINIZIALE1,1,MainFrm.GapObject.DBO())+") "); 
      SQL.append("and   (A.GAPRESUIDEMP = "+IDL.CSql(this.getIDEMPLOYEE(),1,MainFrm.GapObject.DBO())+") "); 
      MainFrm.DTTObj.AddQuery("CD89B2A8-03A2-4D86-AB00-1F556F32D5CB","Gap (Gap): Select into variables","",1280, SQL.toString());
      IDCachedRowSet QV = MainFrm.GapObject.DBO().OpenRS(SQL);
      if( QV.EOF() == false ) QV.MoveNext();
      MainFrm.DTTObj.EndQuery("CD89B2A8-03A2-4D86-AB00-1F556F32D5CB");
      MainFrm.DTTObj.AddDBDataSource(QV,SQL);
      if( QV.EOF() == false) 
      {
        v_VSTATUSINIZI = QV.Get("GAPRESULSTAT", 1);
        MainFrm.DTTObj.AddToken("CD89B2A8-03A2-4D86-AB00-1F556F32D5CB","AEF16AFA-3592-4897-803F-046BEB92A712",1376256,"vStatusIniziale",v_VSTATUSINIZI);
        v_VDATAINIZIAL = QV.Get("GAPRESLASDAT", 3);
        MainFrm.DTTObj.AddToken("CD89B2A8-03A2-4D86-AB00-1F556F32D5CB","5D88F893-4BAE-4706-B7BF-BD16A0185D80",1376256,"vDataIniziale",v_VDATAINIZIAL);
      }
      QV.Close();
      MainFrm.DTTObj.AddIf("E332110A-B509-4FC8-AD41-45183564B5A4","IF Titolo.Tipologia Prop == Periodico","");
      if(TITOLO!=null) MainFrm.DTTObj.AddToken("E332110A-B509-4FC8-AD41-45183564B5A4","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256,"Titolo.Tipologia Prop",TITOLO.getTIPOLOGIPROP());
      MainFrm.DTTObj.AddToken("E332110A-B509-4FC8-AD41-45183564B5A4","A0A82D5A-BD07-4329-96C1-5261E00CF945",589824,"Periodico",new IDVariant(3L));
      // For Periodico titles the initial title's stored row is deleted after its values were read
      // above, so a repeat call finds nothing to read unless the row is written again.
      if( TITOLO.getTIPOLOGIPROP().equals(new IDVariant(3L), true) )
      {
         MainFrm.DTTObj.EnterIf("E332110A-B509-4FC8-AD41-45183564B5A4","IF Titolo.Tipologia Prop == Periodico","");
        SQL = new StringBuffer() ;
        SQL.append("delete from GAPRESULTS "); 
        SQL.append("where (GAPRESULIDTF = "+IDL.CSql(v_TFINIZIALE1,1,MainFrm.GapObject.DBO())+") "); 
        SQL.append("and   (GAPRESUIDEMP = "+IDL.CSql(this.getIDEMPLOYEE(),1,MainFrm.GapObject.DBO())+") "); 
        MainFrm.DTTObj.AddQuery("A5BFD0C2-8265-428D-897F-7DBE03BED2CE","Gap Results (Gap): Delete","",256, SQL.toString());
        // Executed directly on the Gap DBO, and RecordsAffected is logged right after.
        MainFrm.GapObject.DBO().Execute(SQL);
        MainFrm.DTTObj.EndQuery("A5BFD0C2-8265-428D-897F-7DBE03BED2CE");
        MainFrm.DTTObj.AddParameter("A5BFD0C2-8265-428D-897F-7DBE03BED2CE", "", "Records affected", MainFrm.GapObject.DBO().RecordsAffected());
      }
      MainFrm.DTTObj.EndIfBlk("E332110A-B509-4FC8-AD41-45183564B5A4");
      MainFrm.DTTObj.AddAssign("ECA00298-423E-4F0A-A336-37435EAF8A2A","Last Date Formazione := vDataIniziale","",this.getLASTDATEFORM());
      MainFrm.DTTObj.AddToken("ECA00298-423E-4F0A-A336-37435EAF8A2A","5D88F893-4BAE-4706-B7BF-BD16A0185D80",1376256,"vDataIniziale",new IDVariant(v_VDATAINIZIAL));
      this.setLASTDATEFORM(new IDVariant(v_VDATAINIZIAL));
      MainFrm.DTTObj.AddAssignNewValue("ECA00298-423E-4F0A-A336-37435EAF8A2A","A041947F-4240-4685-AC83-760CF0D3A9A8",this.getLASTDATEFORM());
      Periodo P=null;
      MainFrm.DTTObj.AddAssign("E66C30B5-D166-4CE4-9766-B35273D6ECDB","p := Gap Analysis.first Period ()","",P);
      // firstPeriod repeats the same GAPRESULTS lookup on the same connection. For Periodico
      // titles that row has just been deleted, so the first period starts today, as when no OK
      // initial result exists.
      P = firstPeriod();
      MainFrm.DTTObj.AddAssignNewValue("E66C30B5-D166-4CE4-9766-B35273D6ECDB","FFA338F9-4B0D-463E-B8C1-7AEA48B6D4BD",P);
      IDCollection v_FUTURE=null;
      MainFrm.DTTObj.AddAssign("0A26C657-1F0B-432E-BA68-A3F155C3B1B7","future := new ()","",v_FUTURE);
      v_FUTURE = new IDCollection();
      MainFrm.DTTObj.AddAssignNewValue("0A26C657-1F0B-432E-BA68-A3F155C3B1B7","C7665D79-4BEF-49F4-A7D6-B463D13320CA",v_FUTURE);
      int DTT_W3=0;
      MainFrm.DTTObj.AddWhile("F775F24A-BF7C-4BE1-A97D-25E316283F82","WHILE trainings For Employee.Count () > 0","");
      if(v_TRAINFOREMPL!=null) MainFrm.DTTObj.AddToken("F775F24A-BF7C-4BE1-A97D-25E316283F82","7F02EA12-6A46-4E4C-8C33-4D7A5660400B",1376256,"trainings For Employee.Count ()",new IDVariant(v_TRAINFOREMPL.Count()));
      // Each pass removes the front training or moves it to the future collection, except when it
      // falls outside the current period. In that case the period advances and the same training
      // is tried again on the next pass. The loop ends when TRAININGS is empty or CheckLoop stops
      // it.
      while( new IDVariant(v_TRAINFOREMPL.Count()).compareTo(new IDVariant(0L), true) > 0)
      {
        DTT_W3++;
        if(MainFrm.DTTObj.CheckLoop("F775F24A-BF7C-4BE1-A97D-25E316283F82",DTT_W3)==false) break;
        
        MainFrm.DTTObj.AddSubProc("00753D39-762E-4816-9C7D-180419E4BB2F","trainings For Employee.Move First","");
        // Always works on the first row, because handled rows are removed from the front.
        v_TRAINFOREMPL.MoveFirst();
        RiferimentoFormazionePersonale v_RFP=null;
        MainFrm.DTTObj.AddAssign("98B6AC41-3351-45BB-AD82-41B3CFC1215E","rfp := trainings For Employee.Get At ()","",v_RFP);
        if(v_TRAINFOREMPL!=null) MainFrm.DTTObj.AddToken("98B6AC41-3351-45BB-AD82-41B3CFC1215E","7F02EA12-6A46-4E4C-8C33-4D7A5660400B",1376256,"trainings For Employee.Get At ()",v_TRAINFOREMPL.GetAt());
        v_RFP = (RiferimentoFormazionePersonale)v_TRAINFOREMPL.GetAt();
        MainFrm.DTTObj.AddAssignNewValue("98B6AC41-3351-45BB-AD82-41B3CFC1215E","9B336193-C782-415B-92E0-1983AB5E5F7E",v_RFP);
        IDVariant v_DATAFORMAZIO=null;
        MainFrm.DTTObj.AddAssign("2C9DD168-7960-4E9B-8605-32685616426C","data Formazione := rfp.Data","",v_DATAFORMAZIO);
        if(v_RFP!=null) MainFrm.DTTObj.AddToken("2C9DD168-7960-4E9B-8605-32685616426C","9B336193-C782-415B-92E0-1983AB5E5F7E",1376256,"rfp.Data",v_RFP.getDATA());
        v_DATAFORMAZIO = v_RFP.getDATA();
        MainFrm.DTTObj.AddAssignNewValue("2C9DD168-7960-4E9B-8605-32685616426C","4084D604-FCC1-4528-BC08-B2F6182E9D27",v_DATAFORMAZIO);
        MainFrm.DTTObj.AddIf("269AD01A-7A1B-4747-B5C4-43331C2DB859","IF C! (Is Null (vDataIniziale)) and data Formazione < vDataIniziale","");
        MainFrm.DTTObj.AddToken("269AD01A-7A1B-4747-B5C4-43331C2DB859","5D88F893-4BAE-4706-B7BF-BD16A0185D80",1376256,"vDataIniziale",v_VDATAINIZIAL);
        MainFrm.DTTObj.AddToken("269AD01A-7A1B-4747-B5C4-43331C2DB859","4084D604-FCC1-4528-BC08-B2F6182E9D27",1376256,"data Formazione",v_DATAFORMAZIO);
        // Drops trainings earlier than the stored initial date. With no stored date, none are
        // dropped here.
        if(IDL.IsNull(v_VDATAINIZIAL) == false && v_DATAFORMAZIO.compareTo(v_VDATAINIZIAL, true) < 0)
        {
           MainFrm.DTTObj.EnterIf("269AD01A-7A1B-4747-B5C4-43331C2DB859","IF C! (Is Null (vDataIniziale)) and data Formazione < vDataIniziale","");
          
          MainFrm.DTTObj.AddSubProc("BA0C86D8-7BB5-4012-902C-686C08A8AFC8","trainings For Employee.Remove At","");
          v_TRAINFOREMPL.RemoveAt();
          MainFrm.DTTObj.AddContinue("F775F24A-BF7C-4BE1-A97D-25E316283F82","CONTINUE","");
          continue;
        }
        MainFrm.DTTObj.EndIfBlk("269AD01A-7A1B-4747-B5C4-43331C2DB859");
        MainFrm.DTTObj.AddIf("403DCE77-822D-41BA-A494-E18A221DA778","IF data Formazione > Today ()","Move future events to another collection");
        MainFrm.DTTObj.AddToken("403DCE77-822D-41BA-A494-E18A221DA778","4084D604-FCC1-4528-BC08-B2F6182E9D27",1376256,"data Formazione",v_DATAFORMAZIO);
        // Trainings dated after today are moved, not copied: they join the returned collection and
        // leave TRAININGS.
        if(v_DATAFORMAZIO.compareTo(IDL.Today(), true) > 0)
        {
           MainFrm.DTTObj.EnterIf("403DCE77-822D-41BA-A494-E18A221DA778","IF data Formazione > Today ()","Move future events to another collection");
          
          MainFrm.DTTObj.AddSubProc("87287F00-1462-4739-9071-459C9B861AD5","future.Add","");
          MainFrm.DTTObj.AddParameter("87287F00-1462-4739-9071-459C9B861AD5", "E2CC8484-EC64-410A-ABD2-9315E2D20BB8", "New Document", v_RFP);
          v_FUTURE.Add(v_RFP);
          MainFrm.DTTObj.AddSubProc("55304312-A7A4-45D3-B354-15ECCABD2213","trainings For Employee.Remove At","");
          v_TRAINFOREMPL.RemoveAt();
          MainFrm.DTTObj.AddContinue("F775F24A-BF7C-4BE1-A97D-25E316283F82","CONTINUE","");
          continue;
        }
        MainFrm.DTTObj.EndIfBlk("403DCE77-822D-41BA-A494-E18A221DA778");
        MainFrm.DTTObj.AddIf("066BD26B-C3D7-4960-99C5-D6872A5C913A","IF p.is Formazione In Period (rfp)","");
        MainFrm.DTTObj.AddToken("066BD26B-C3D7-4960-99C5-D6872A5C913A","9B336193-C782-415B-92E0-1983AB5E5F7E",1376256,"rfp",v_RFP);
        // A training inside the current period updates it through Update. If the period then has
        // an event date, that date becomes LASTDATEFORM, and the training is removed.
        if(P.isFormazioneInPeriod(v_RFP))
        {
           MainFrm.DTTObj.EnterIf("066BD26B-C3D7-4960-99C5-D6872A5C913A","IF p.is Formazione In Period (rfp)","");
          
          MainFrm.DTTObj.AddSubProc("91EFA86C-2490-412B-8014-5AEDB7C9E311","p.Update","");
          P.Update(v_RFP);
          MainFrm.DTTObj.AddIf("9A52B18D-65B9-4AAD-ADDF-A0865508AF98","IF C! (Is Null (p.Event Date))","");
          if(P!=null) MainFrm.DTTObj.AddToken("9A52B18D-65B9-4AAD-ADDF-A0865508AF98","FFA338F9-4B0D-463E-B8C1-7AEA48B6D4BD",1376256,"p.Event Date",P.getEVENTDATE());
          if(IDL.IsNull(P.getEVENTDATE())==false)
          {
             MainFrm.DTTObj.EnterIf("9A52B18D-65B9-4AAD-ADDF-A0865508AF98","IF C! (Is Null (p.Event Date))","");
            MainFrm.DTTObj.AddAssign("2DAE7B6F-9565-4855-AADC-538FA6843953","Last Date Formazione := p.Event Date","",this.getLASTDATEFORM());
            if(P!=null) MainFrm.DTTObj.AddToken("2DAE7B6F-9565-4855-AADC-538FA6843953","FFA338F9-4B0D-463E-B8C1-7AEA48B6D4BD",1376256,"p.Event Date",P.getEVENTDATE());
            this.setLASTDATEFORM(P.getEVENTDATE());
            MainFrm.DTTObj.AddAssignNewValue("2DAE7B6F-9565-4855-AADC-538FA6843953","A041947F-4240-4685-AC83-760CF0D3A9A8",this.getLASTDATEFORM());
          }
          MainFrm.DTTObj.EndIfBlk("9A52B18D-65B9-4AAD-ADDF-A0865508AF98");
          MainFrm.DTTObj.AddSubProc("EDFD00E7-2CEC-4E9C-9940-61E0424AEDB8","trainings For Employee.Remove At","");
          v_TRAINFOREMPL.RemoveAt();
          MainFrm.DTTObj.AddIf("4249D9E8-D630-4033-B813-B07DDE6C607A","IF p.is Period Over ()","");
          // When the period reports it is over, it is closed with this training's date and the
          // next period is appended, so the following training is checked against the new one.
          if(P.isPeriodOver())
          {
             MainFrm.DTTObj.EnterIf("4249D9E8-D630-4033-B813-B07DDE6C607A","IF p.is Period Over ()","");
            
            MainFrm.DTTObj.AddSubProc("BB90B5E6-0296-4DA1-B9D8-91DB3F0F0A1F","p.close Period","");
            P.closePeriod(v_DATAFORMAZIO);
            MainFrm.DTTObj.AddAssign("1A73325C-9C40-421D-B029-4824B511B416","p := p.Get Next Period (??)","",P);
            P = P.GetNextPeriod(new IDVariant("1899/12/30 00:00:00", 3));
            MainFrm.DTTObj.AddAssignNewValue("1A73325C-9C40-421D-B029-4824B511B416","FFA338F9-4B0D-463E-B8C1-7AEA48B6D4BD",P);
            MainFrm.DTTObj.AddSubProc("D5D1AFE1-6358-4E14-BEC7-95DFC8AC1829","Periodi Formativi.Add Ref","");
            MainFrm.DTTObj.AddParameter("D5D1AFE1-6358-4E14-BEC7-95DFC8AC1829", "F1B07560-3B8C-4435-BB4A-A502CC5D9DA9", "New Document", P);
            PERIODFORMAT.Add(P,null,true,false);
          }
          MainFrm.DTTObj.EndIfBlk("4249D9E8-D630-4033-B813-B07DDE6C607A");
        }
        else
        {
           MainFrm.DTTObj.EnterElse("6B6B3FB2-1A12-4341-B83B-F7A59DB3E7F0","ELSE","","066BD26B-C3D7-4960-99C5-D6872A5C913A");
          
          MainFrm.DTTObj.AddSubProc("588C27D8-D54D-43ED-AA2D-E45EA7164728","p.close Period","");
          // The training is outside the current period. The period is closed with the fixed
          // 1899/12/30 value instead of a training date, a next period is appended, and the
          // training stays at the front to be tried again on the next pass.
          P.closePeriod(new IDVariant("1899/12/30 00:00:00", 3));
          MainFrm.DTTObj.AddAssign("BA71EC59-27FE-4559-8875-99BE1EFAB7D5","p := p.Get Next Period (??)","",P);
          P = P.GetNextPeriod(new IDVariant("1899/12/30 00:00:00", 3));
          MainFrm.DTTObj.AddAssignNewValue("BA71EC59-27FE-4559-8875-99BE1EFAB7D5","FFA338F9-4B0D-463E-B8C1-7AEA48B6D4BD",P);
          MainFrm.DTTObj.AddSubProc("FB9B1B85-04AB-4368-A62C-157F6A5B4914","Periodi Formativi.Add Ref","");
          MainFrm.DTTObj.AddParameter("FB9B1B85-04AB-4368-A62C-157F6A5B4914", "867B8516-6CD1-4DB5-B454-D002357005E4", "New Document", P);
          PERIODFORMAT.Add(P,null,true,false);
        }
        MainFrm.DTTObj.EndIfBlk("066BD26B-C3D7-4960-99C5-D6872A5C913A");
        if(v_TRAINFOREMPL!=null) MainFrm.DTTObj.AddToken("F775F24A-BF7C-4BE1-A97D-25E316283F82","7F02EA12-6A46-4E4C-8C33-4D7A5660400B",1376256,"trainings For Employee.Count ()",new IDVariant(v_TRAINFOREMPL.Count()));
      }
      MainFrm.DTTObj.EndWhile("F775F24A-BF7C-4BE1-A97D-25E316283F82","WHILE trainings For Employee.Count () > 0","",DTT_W3);
      MainFrm.DTTObj.AddReturn("986626D1-BD78-4D6F-9F44-5EE746334C6E","RETURN future","",v_FUTURE);
      MainFrm.DTTObj.ExitProc("A057345C-CC54-451E-82B3-54E20571575F", "Parse Trainings", "Describe what this procedure is used for", 2, "Gap Analysis");
      // The returned collection holds only trainings dated after today.
      return(v_FUTURE);
    }
    catch (Exception e) 
    {
      MainFrm.DTTObj.AddException("A057345C-CC54-451E-82B3-54E20571575F", "Parse Trainings","",e);
      MainFrm.ErrObj.ProcError("GapAnalysis", "ParseTrainings", e);
      MainFrm.DTTObj.ExitProc("A057345C-CC54-451E-82B3-54E20571575F", "Parse Trainings","",2, "Gap Analysis");
      return null ;
    }

  }

  /**
   * Returns true when the initial title's stored status is OK (4), or a forced OK date passes the
   * year and later-than-stored-date test. It also returns true when TRAININGS is not empty and
   * either the title's computation method equals the text traced as Last Event or the title is
   * Periodico (type 3). TRAININGS is read but not changed; false comes back after a reported
   * exception.
   */
  public boolean mustComputeAggiornamento()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    boolean bReturnBoolValue;

    try
    {
      TransCount=0;
      if (!MainFrm.DTTObj.EnterProc("CCE2D3AF-AA3A-4FEC-88A4-69AD1E30BC6B","must Compute Aggiornamento","",2,"Gap Analysis")) return(false);
      IDVariant v_TFINIZIALE = null;
      MainFrm.DTTObj.AddAssign("12E68AB8-488E-476B-9C03-F331BA9ED9E6","tf Iniziale := Titolo.Get TFIniziale For (Dipendente)","",v_TFINIZIALE);
      MainFrm.DTTObj.AddToken("12E68AB8-488E-476B-9C03-F331BA9ED9E6","645D59FB-A7D8-4AA2-B534-A679A1D2FD0A",1376256,"Dipendente",DIPENDENTE);
      v_TFINIZIALE=TITOLO.GetTFInizialeFor(DIPENDENTE);
      MainFrm.DTTObj.AddAssignNewValue("12E68AB8-488E-476B-9C03-F331BA9ED9E6","416280BC-0252-46F0-9F68-7118BF79934E",v_TFINIZIALE);
      IDVariant v_VSTATUSINIZI = null;
      MainFrm.DTTObj.AddAssign("26B4A537-2F2F-44FD-99BA-2BEA19C409C2","vStatusIniziale := null","",v_VSTATUSINIZI);
      v_VSTATUSINIZI=new IDVariant();
      MainFrm.DTTObj.AddAssignNewValue("26B4A537-2F2F-44FD-99BA-2BEA19C409C2","56AD1923-ED24-4737-90D6-9A6AA5D016FE",v_VSTATUSINIZI);
      IDVariant v_VDATAINIZIAL = null;
      MainFrm.DTTObj.AddAssign("3FD9FA36-D369-4459-89AD-878A99B61BF7","vDataIniziale := C##","",v_VDATAINIZIAL);
      v_VDATAINIZIAL=new IDVariant();
      MainFrm.DTTObj.AddAssignNewValue("3FD9FA36-D369-4459-89AD-878A99B61BF7","F9090DEF-F2EE-4640-B085-41B325971725",v_VDATAINIZIAL);
      IDCollection v_TRAINFOREMPL = null;
      MainFrm.DTTObj.AddAssign("6589DB94-9FEC-48EA-92C3-DC1EBB0D5326","trainings For Employee := Trainings","",v_TRAINFOREMPL);
      MainFrm.DTTObj.AddToken("6589DB94-9FEC-48EA-92C3-DC1EBB0D5326","4A5CA9D4-082A-463D-A6A7-32405ED0CF51",1376256,"Trainings",TRAININGS);
      v_TRAINFOREMPL=TRAININGS;
      MainFrm.DTTObj.AddAssignNewValue("6589DB94-9FEC-48EA-92C3-DC1EBB0D5326","32B241D2-8FAB-45EA-BDD4-2DEE7E1BEA27",v_TRAINFOREMPL);
      GapAnalysis v_GA = null;
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.GAPRESULSTAT as GAPRESULSTAT, ");
      SQL.append("  A.GAPRESLASDAT as GAPRESLASDAT ");
      SQL.append("from ");
      SQL.append("  GAPRESULTS A ");
      SQL.append("where (A.GAPRESULIDTF = "+IDL.CSql(v_TFINIZIALE,1,MainFrm.GapObject.DBO())+") ");
      SQL.append("and   (A.GAPRESUIDEMP = "+IDL.CSql(getIDEMPLOYEE(),1,MainFrm.GapObject.DBO())+") ");
      MainFrm.DTTObj.AddQuery("184D7C51-9F4A-4BB3-A0BF-5FE52F3D8731","Gap (Gap): Select into variables","",1280,SQL.toString());
      IDCachedRowSet QV=MainFrm.GapObject.DBO().OpenRS(SQL);
      if (!QV.EOF()) QV.MoveNext(); // get the single row
      MainFrm.DTTObj.EndQuery("184D7C51-9F4A-4BB3-A0BF-5FE52F3D8731");
      MainFrm.DTTObj.AddDBDataSource(QV,SQL);
      if (!QV.EOF()) // point to the retrieved database record
      {
        v_VSTATUSINIZI=QV.Get("GAPRESULSTAT",1);
        MainFrm.DTTObj.AddToken("184D7C51-9F4A-4BB3-A0BF-5FE52F3D8731","56AD1923-ED24-4737-90D6-9A6AA5D016FE",1376256,"vStatusIniziale",v_VSTATUSINIZI);
        v_VDATAINIZIAL=QV.Get("GAPRESLASDAT",3);
        MainFrm.DTTObj.AddToken("184D7C51-9F4A-4BB3-A0BF-5FE52F3D8731","F9090DEF-F2EE-4640-B085-41B325971725",1376256,"vDataIniziale",v_VDATAINIZIAL);
      }
      QV.Close();
      IDVariant v_FORCEDOKDATE = null;
      MainFrm.DTTObj.AddAssign("3C0A2E2B-58E6-4F7F-A01B-B7C2A273A80F","forced OKDate := Gap Analysis.get Forced OKDdate ()","",v_FORCEDOKDATE);
      v_FORCEDOKDATE=getForcedOKDdate();
      MainFrm.DTTObj.AddAssignNewValue("3C0A2E2B-58E6-4F7F-A01B-B7C2A273A80F","DB023439-4BC0-4721-A4E9-0EFE3D72EB98",v_FORCEDOKDATE);
      MainFrm.DTTObj.AddIf("5C6D62E4-C3BA-4B3D-9861-DFFD8D20AF68","IF Year (forced OKDate) > 1900 and forced OKDate > vDataIniziale","");
      MainFrm.DTTObj.AddToken("5C6D62E4-C3BA-4B3D-9861-DFFD8D20AF68","DB023439-4BC0-4721-A4E9-0EFE3D72EB98",1376256,"forced OKDate",v_FORCEDOKDATE);
      MainFrm.DTTObj.AddToken("5C6D62E4-C3BA-4B3D-9861-DFFD8D20AF68","F9090DEF-F2EE-4640-B085-41B325971725",1376256,"vDataIniziale",v_VDATAINIZIAL);
      // Example: a stored status of 1 with a forced OK later than the stored date becomes OK here,
      // so the result is true through the first clause.
      if(IDL.Year(v_FORCEDOKDATE).compareTo(new IDVariant((long)1900),true)>0 && v_FORCEDOKDATE.compareTo(v_VDATAINIZIAL,true)>0)
      {
        MainFrm.DTTObj.EnterIf("5C6D62E4-C3BA-4B3D-9861-DFFD8D20AF68","IF Year (forced OKDate) > 1900 and forced OKDate > vDataIniziale","");
        MainFrm.DTTObj.AddAssign("2E08F4D2-7957-4CD1-AEA8-3665E44D5F00","vDataIniziale := forced OKDate","",v_VDATAINIZIAL);
        MainFrm.DTTObj.AddToken("2E08F4D2-7957-4CD1-AEA8-3665E44D5F00","DB023439-4BC0-4721-A4E9-0EFE3D72EB98",1376256,"forced OKDate",new IDVariant(v_FORCEDOKDATE));
        v_VDATAINIZIAL=new IDVariant(v_FORCEDOKDATE);
        MainFrm.DTTObj.AddAssignNewValue("2E08F4D2-7957-4CD1-AEA8-3665E44D5F00","F9090DEF-F2EE-4640-B085-41B325971725",v_VDATAINIZIAL);
        MainFrm.DTTObj.AddAssign("D0188844-E694-4CAE-99C9-6DC1DACF43F3","vStatusIniziale := OK","",v_VSTATUSINIZI);
        MainFrm.DTTObj.AddToken("D0188844-E694-4CAE-99C9-6DC1DACF43F3","BE0CED63-2840-4B7C-8206-F516364D4D13",589824,"OK",new IDVariant((long)4));
        v_VSTATUSINIZI=new IDVariant((long)4);
        MainFrm.DTTObj.AddAssignNewValue("D0188844-E694-4CAE-99C9-6DC1DACF43F3","56AD1923-ED24-4737-90D6-9A6AA5D016FE",v_VSTATUSINIZI);
      }
      MainFrm.DTTObj.EndIfBlk("5C6D62E4-C3BA-4B3D-9861-DFFD8D20AF68");
      IDVariant v_MOSTRAAGGIOR = null;
      MainFrm.DTTObj.AddAssign("EAD8D015-B639-4A51-8ED1-940B4833D384","mostra Aggiornamento := C(vStatusIniziale == OK) or (Titolo.Get Computation Method () == Last Event and trainings For Employee.Count () > 0) or (Titolo.Tipologia Prop == Periodico and trainings For Employee.Count () > 0)","",v_MOSTRAAGGIOR);
      MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","56AD1923-ED24-4737-90D6-9A6AA5D016FE",1376256,"vStatusIniziale",v_VSTATUSINIZI);
      MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","BE0CED63-2840-4B7C-8206-F516364D4D13",589824,"OK",new IDVariant((long)4));
      MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","C82DE15B-C3CF-4FA3-9847-D07294B7C2AF",589824,"Last Event",new IDVariant("1 - da data Ultimo Aggiornamento"));
      if (v_TRAINFOREMPL != null) MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","32B241D2-8FAB-45EA-BDD4-2DEE7E1BEA27",1376256,"trainings For Employee.Count ()",new IDVariant(v_TRAINFOREMPL.Count()));
      if (TITOLO != null) MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256,"Titolo.Tipologia Prop",TITOLO.getTIPOLOGIPROP());
      MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","A0A82D5A-BD07-4329-96C1-5261E00CF945",589824,"Periodico",new IDVariant((long)3));
      if (v_TRAINFOREMPL != null) MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","32B241D2-8FAB-45EA-BDD4-2DEE7E1BEA27",1376256,"trainings For Employee.Count ()",new IDVariant(v_TRAINFOREMPL.Count()));
      // Evaluated left to right with short-circuit ||, so an OK status gives true without calling
      // GetComputationMethod or counting trainings.
      v_MOSTRAAGGIOR=new IDVariant(
         (
           v_VSTATUSINIZI.equals(new IDVariant((long)4),true)
         )
         ||
         (
           (
             TITOLO.GetComputationMethod().equals(new IDVariant("1 - da data Ultimo Aggiornamento"),true)
             &&
             new IDVariant(v_TRAINFOREMPL.Count()).compareTo(new IDVariant((long)0),true)>0
           )
         )
         ||
         (
           (
             TITOLO.getTIPOLOGIPROP().equals(new IDVariant((long)3),true)
             &&
             new IDVariant(v_TRAINFOREMPL.Count()).compareTo(new IDVariant((long)0),true)>0
           )
         )
      );
      MainFrm.DTTObj.AddAssignNewValue("EAD8D015-B639-4A51-8ED1-940B4833D384","577FC034-6B30-4BBB-94B0-AA331BFCC4DA",v_MOSTRAAGGIOR);
      bReturnBoolValue=v_MOSTRAAGGIOR.booleanValue();
      MainFrm.DTTObj.AddReturn("115117D8-8D81-464F-99F9-2C633683EAD0","RETURN mostra Aggiornamento","",bReturnBoolValue);
      MainFrm.DTTObj.ExitProc("CCE2D3AF-AA3A-4FEC-88A4-69AD1E30BC6B","must Compute Aggiornamento","Describe what this procedure is used for",2,"Gap Analysis");
      return(bReturnBoolValue);
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("CCE2D3AF-AA3A-4FEC-88A4-69AD1E30BC6B","must Compute Aggiornamento","",_e);
      MainFrm.ErrObj.ProcError("GapAnalysis","mustComputeAggiornamento",_e);
      MainFrm.DTTObj.ExitProc("CCE2D3AF-AA3A-4FEC-88A4-69AD1E30BC6B","must Compute Aggiornamento","",2,"Gap Analysis");
      return(false);
    }
  }

  /**
   * Returns the input unchanged up to 100 characters. Longer text becomes the first and last
   * charsPerSide characters joined by " ... ". An empty value comes back when EnterProc refuses
   * entry or after an exception.
   */
  private IDVariant shorten(IDVariant inputString, IDVariant charsPerSide)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount=0;
      if (!MainFrm.DTTObj.EnterProc("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","shorten","",2,"Gap Analysis")) return(new IDVariant());
      MainFrm.DTTObj.AddParameter("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","5A996A1C-5F48-4021-81A0-25028C049D74","input String",inputString);
      MainFrm.DTTObj.AddParameter("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","AD3D84C1-9F99-42A9-8C13-887265808F61","chars Per Side",charsPerSide);
      IDVariant v_RESULT = null;
      v_RESULT=new IDVariant(0,5);
      MainFrm.DTTObj.AddIf("4D9BFA48-726F-4E8E-BBF9-C8C65D794DC9","IF Length (input String) <= 100","");
      MainFrm.DTTObj.AddToken("4D9BFA48-726F-4E8E-BBF9-C8C65D794DC9","5A996A1C-5F48-4021-81A0-25028C049D74",1376256,"input String",inputString);
      if(IDL.Length(inputString).compareTo(new IDVariant((long)100),true)<=0)
      {
        MainFrm.DTTObj.EnterIf("4D9BFA48-726F-4E8E-BBF9-C8C65D794DC9","IF Length (input String) <= 100","");
        MainFrm.DTTObj.AddAssign("3BE511D4-B55F-4608-9058-CE77A4832BA8","result := input String","",v_RESULT);
        MainFrm.DTTObj.AddToken("3BE511D4-B55F-4608-9058-CE77A4832BA8","5A996A1C-5F48-4021-81A0-25028C049D74",1376256,"input String",new IDVariant(inputString));
        v_RESULT=new IDVariant(inputString);
        MainFrm.DTTObj.AddAssignNewValue("3BE511D4-B55F-4608-9058-CE77A4832BA8","0D76FEF3-1649-442E-ACDF-93CE27BF201B",v_RESULT);
      }
      else
      {
        MainFrm.DTTObj.EnterElse("5EA62DAC-5230-4FAA-B2E0-01A268853F91","ELSE","","4D9BFA48-726F-4E8E-BBF9-C8C65D794DC9");
        MainFrm.DTTObj.AddAssign("0F840B8C-4715-4E4B-93C5-B496ADFCEA04","result := Left (input String, chars Per Side) + \" ... \" + Right (input String, chars Per Side)","",v_RESULT);
        MainFrm.DTTObj.AddToken("0F840B8C-4715-4E4B-93C5-B496ADFCEA04","5A996A1C-5F48-4021-81A0-25028C049D74",1376256,"input String",inputString);
        MainFrm.DTTObj.AddToken("0F840B8C-4715-4E4B-93C5-B496ADFCEA04","AD3D84C1-9F99-42A9-8C13-887265808F61",1376256,"chars Per Side",charsPerSide);
        // Example: 150 characters with 27 per side give 27 + 5 + 27 = 59 characters.
        v_RESULT=IDL.Add(IDL.Add(IDL.Left(inputString,charsPerSide),new IDVariant(" ... ")),IDL.Right(inputString,charsPerSide));
        MainFrm.DTTObj.AddAssignNewValue("0F840B8C-4715-4E4B-93C5-B496ADFCEA04","0D76FEF3-1649-442E-ACDF-93CE27BF201B",v_RESULT);
      }
      MainFrm.DTTObj.EndIfBlk("4D9BFA48-726F-4E8E-BBF9-C8C65D794DC9");
      MainFrm.DTTObj.AddReturn("7B272AF4-9D09-4380-8CAF-66D90DD65889","RETURN result","",v_RESULT);
      MainFrm.DTTObj.ExitProc("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","shorten","Describe what this procedure is used for",2,"Gap Analysis");
      return(v_RESULT);
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","shorten","",_e);
      MainFrm.ErrObj.ProcError("GapAnalysis","shorten",_e);
      MainFrm.DTTObj.ExitProc("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","shorten","",2,"Gap Analysis");
      return(new IDVariant());
    }
  }

  /**
   * Queries the QualibusDBObject connection, not the Gap DBO, for the latest DATE in
   * dbo.NGT_QAPPS_DATA rows with style QgapMarkSituationAsOK, REF equal to this title ID as text
   * and MAIN_ID equal to the employee ID as an integer. A result whose year is after 1900 is
   * returned. Anything else comes back as a new empty IDVariant, which callers test with IsNull or
   * the same year check.
   */
  public IDVariant getForcedOKDdate()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount=0;
      if (!MainFrm.DTTObj.EnterProc("CF92B45E-FE5E-4CFF-BE4F-69E04D96C23F","get Forced OKDdate","Returns the date in which the TF was set as OK forcefully for the employee",2,"Gap Analysis")) return(new IDVariant());
      IDVariant v_FORCEDOKDATE = null;
      v_FORCEDOKDATE=new IDVariant(0,3);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  MAX(A.DATE) as MAXNGTQADADA ");
      SQL.append("from ");
      SQL.append("  dbo.NGT_QAPPS_DATA A ");
      SQL.append("where (A.STYLE_ID = 'QgapMarkSituationAsOK') ");
      // IDL.CSql quotes both IDs for the Qualibus connection, and CONVERT casts them to the column
      // types on the database side.
      SQL.append("and   (A.REF = CONVERT (varchar(8000), "+IDL.CSql(getIDTF(),1,MainFrm.QualibusDBObject.DBO())+")) ");
      SQL.append("and   (A.MAIN_ID = CONVERT(int, "+IDL.CSql(getIDEMPLOYEE(),1,MainFrm.QualibusDBObject.DBO())+")) ");
      MainFrm.DTTObj.AddQuery("0E01A352-BE9D-4CC7-A515-D0D66A7E9F5B","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
      IDCachedRowSet QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF()) QV.MoveNext(); // get the single row
      MainFrm.DTTObj.EndQuery("0E01A352-BE9D-4CC7-A515-D0D66A7E9F5B");
      MainFrm.DTTObj.AddDBDataSource(QV,SQL);
      if (!QV.EOF()) // point to the retrieved database record
      {
        // A MAX with no matching rows still yields one row in SQL, so this branch runs; the year
        // test below decides whether the value counts.
        v_FORCEDOKDATE=QV.Get("MAXNGTQADADA",3);
        MainFrm.DTTObj.AddToken("0E01A352-BE9D-4CC7-A515-D0D66A7E9F5B","85685506-D3A1-4420-A106-D9EA2A02A042",1376256,"forcedOKDate",v_FORCEDOKDATE);
      }
      QV.Close();
      MainFrm.DTTObj.AddIf("9F13D8B1-AE23-4AFB-9907-71EECAC599B8","IF Year (forcedOKDate) > 1900","");
      MainFrm.DTTObj.AddToken("9F13D8B1-AE23-4AFB-9907-71EECAC599B8","85685506-D3A1-4420-A106-D9EA2A02A042",1376256,"forcedOKDate",v_FORCEDOKDATE);
      if(IDL.Year(v_FORCEDOKDATE).compareTo(new IDVariant((long)1900),true)>0)
      {
        MainFrm.DTTObj.EnterIf("9F13D8B1-AE23-4AFB-9907-71EECAC599B8","IF Year (forcedOKDate) > 1900","");
        MainFrm.DTTObj.AddReturn("04E8B2DA-5DF8-43E5-8F3F-96241F7E8851","RETURN forcedOKDate","",v_FORCEDOKDATE);
        MainFrm.DTTObj.ExitProc("CF92B45E-FE5E-4CFF-BE4F-69E04D96C23F","get Forced OKDdate","Returns the date in which the TF was set as OK forcefully for the employee",2,"Gap Analysis");
        return(v_FORCEDOKDATE);
      }
      else
      {
        MainFrm.DTTObj.EnterElse("F1B9686A-E854-4301-9F1F-76A1AAE74E9D","ELSE","","9F13D8B1-AE23-4AFB-9907-71EECAC599B8");
        MainFrm.DTTObj.AddReturn("38DA94BD-9743-40F3-8310-DA1CA51F41C8","RETURN C##","",new IDVariant());
        MainFrm.DTTObj.ExitProc("CF92B45E-FE5E-4CFF-BE4F-69E04D96C23F","get Forced OKDdate","Returns the date in which the TF was set as OK forcefully for the employee",2,"Gap Analysis");
        // Returns a new empty IDVariant here and in the catch, never the raw query result.
        return(new IDVariant());
      }
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("CF92B45E-FE5E-4CFF-BE4F-69E04D96C23F","get Forced OKDdate","Returns the date in which the TF was set as OK forcefully for the employee",_e);
      MainFrm.ErrObj.ProcError("GapAnalysis","getForcedOKDdate",_e);
      MainFrm.DTTObj.ExitProc("CF92B45E-FE5E-4CFF-BE4F-69E04D96C23F","get Forced OKDdate","Returns the date in which the TF was set as OK forcefully for the employee",2,"Gap Analysis");
      return(new IDVariant());
    }
  }
}

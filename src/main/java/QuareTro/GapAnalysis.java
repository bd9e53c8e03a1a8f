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

/**
 * Document with 24 indexed properties and two collections; most services come from the main frame
 * and imdb passed to SetMainFrm.
 */
public class GapAnalysis extends IDDocument {

    private MyWebEntryPoint	MainFrm;
    private IMDBObj IMDB;
    private static String ClassName = null;
    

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
     * TRAININGS and PERIODFORMAT are numbered apart from the property indexes and share the values
     * 1 and 2 with GAPANALYSIS_ID and GAPANALYSIS_EXPIRATIDATE, so the two sets must not be mixed.
     */
    public static int GAPANALYSIS_TRAININGS = 1;
    public static int GAPANALYSIS_PERIODFORMAT = 2;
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
     * MAX_VARS must stay equal to the highest property index, 24, because the variable array is
     * sized from it; a new property needs it raised.
     */
    public static int MAX_VARS = 24;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    public TitoloFormativo TITOLO = null;
    public Employee DIPENDENTE = null;
    public IDCollection TRAININGS = new IDCollection();
    public IDCollection PERIODFORMAT = new IDCollection();
    public Funzione FUNZIONE = null;

    //-------------------------- GAPANALYSIS_ID ---------------------------------
    public IDVariant getID()
    {
    	        return GetPropDirect(GAPANALYSIS_ID);
    }
    public void setID(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_ID,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_EXPIRATIDATE ---------------------------------
    public IDVariant getEXPIRATIDATE()
    {
    	        return GetPropDirect(GAPANALYSIS_EXPIRATIDATE);
    }
    public void setEXPIRATIDATE(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_EXPIRATIDATE,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_LASTDATEFORM ---------------------------------
    public IDVariant getLASTDATEFORM()
    {
    	        return GetPropDirect(GAPANALYSIS_LASTDATEFORM);
    }
    public void setLASTDATEFORM(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_LASTDATEFORM,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_NEXTDATEFORM ---------------------------------
    public IDVariant getNEXTDATEFORM()
    {
    	        return GetPropDirect(GAPANALYSIS_NEXTDATEFORM);
    }
    public void setNEXTDATEFORM(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_NEXTDATEFORM,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_STATUS ---------------------------------
    public IDVariant getSTATUS()
    {
    	        return GetPropDirect(GAPANALYSIS_STATUS);
    }
    public void setSTATUS(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_STATUS,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_HOURS ---------------------------------
    public IDVariant getHOURS()
    {
    	        return GetPropDirect(GAPANALYSIS_HOURS);
    }
    public void setHOURS(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_HOURS,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_PROGRAMHOURS ---------------------------------
    public IDVariant getPROGRAMHOURS()
    {
    	        return GetPropDirect(GAPANALYSIS_PROGRAMHOURS);
    }
    public void setPROGRAMHOURS(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_PROGRAMHOURS,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_MISSINGHOURS ---------------------------------
    public IDVariant getMISSINGHOURS()
    {
    	        return GetPropDirect(GAPANALYSIS_MISSINGHOURS);

    }
    public void setMISSINGHOURS(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_MISSINGHOURS,NewValue, false);
    }
    //-------------------------- GAPANALYSIS_IDTF ---------------------------------
    public IDVariant getIDTF()
    {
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
    	        return GetPropDirect(GAPANALYSIS_DESCTITOSHOR);
    }
    public void setDESCTITOSHOR(IDVariant NewValue)
    {
    	ChangePropDirect(GAPANALYSIS_DESCTITOSHOR,NewValue, false);
    }
    public static void ImdbInit(IMDBObj imdb)
    {
    }
    public GapAnalysis()
    {
    }
    public GapAnalysis(MyWebEntryPoint w, IMDBObj imdb)
    {
        // With a null main frame the document stays unbound until SetMainFrm is called.
        if(w != null)
        	SetMainFrm(w, imdb);
    }
    private static DOMDObj MDOGapAnalysis;

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // A new imdb is taken only when none is stored yet or when it reports a larger DBSize than
        // the current one, so passing an equal or smaller one later leaves the stored one in
        // place.
        boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
        // The set-up below runs on the first call and then again only when the imdb grows; other
        // repeat calls do nothing.
        if(MainFrm == null || IMDBChanged)
        {
            // The main frame is kept from the first call; later calls that pass a different one do
            // not replace it.
            if(MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB = (IMDBObj)imdb;
            // The variable array is built and initialised only once, with MAX_VARS + BASE_VARS
            // slots (24 + 0 = 24), so rebinding to a larger imdb keeps the current property
            // values.
            if(aVars == null)
            {
            	aVars = new IDVariant[MAX_VARS + BASE_VARS];
            	MyMDOInit.Initialize(this);
            }
            // A fresh Funzione replaces the previous one each time this block runs, so any state
            // held by the old instance is dropped.
            FUNZIONE = new Funzione(MainFrm != null ? MainFrm.QappCoreObject.MainFrm : null, MainFrm != null ? MainFrm.QappCoreObject.IMDB : null);
            DOMDObj MD = GetMD();
            // Collections are numbered from 1 up to GetNumColl, and each one is given the same
            // main frame and imdb as this document.
            for(int i = 1; i <= MD.GetNumColl(); i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            FUNZIONE.SetMainFrm(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
            // The base class is bound last, after the collections and FUNZIONE have the new
            // context.
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    public Object GetMainFrm()
    {
        return MainFrm;
    }
    public IDDocHelper GetDocHelper()
    {
        // Without a main frame there is no helper and callers get null.
        if(MainFrm != null)
        	return MainFrm.DocHelper;
        return null;
    }
    public Object GetIMDB()
    {
        return IMDB;
    }
    public void RefreshUI()
    {
        if(MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }
    public LinkedList GetModifiedList()
    {
        // Returns null until a main frame is set.
        if(MainFrm != null)
            return MainFrm.DOModifiedList;
        return null;
    }
    public HashMap GetSchemaCache()
    {
        // Returns null until a main frame is set.
        if(MainFrm != null)
            return MainFrm.SchemaCache;
        return null;
    }

    public IDConnection GetDBObj(boolean Open) {
    	// Any exception from the GapObject path, including one raised when no main frame is set,
    	// falls through to the base class connection.
    	try {
	        // Open selects DBO(); otherwise GetDB() is used.
	        if(Open)
	    		return MainFrm.GapObject.DBO();
	        else
	    		return MainFrm.GapObject.GetDB();
    	} catch(Exception e) {
	        
    	}
        return super.GetDBObj(Open);    }

}

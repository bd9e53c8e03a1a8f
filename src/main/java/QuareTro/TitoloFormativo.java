package QuareTro;
import com.progamma.IDConnection;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.util.HashMap;
import java.util.LinkedList;


import QappCore.Clifor;
import QappCore.Ubicazioni;
import QappCore.UsoStrumento;
import QappCore.Utente;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.IDL;
import com.progamma.IWebEntryPoint;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import com.progamma.IDCachedRowSet;
import com.progamma.IDArray;
import java.util.ListIterator;
import NESToolbox.DevTools;
/**
 * Document with 47 indexed IDVariant properties and five child collections. It is bound to a
 * MyWebEntryPoint and an IMDBObj through SetMainFrm, and most helpers below return null until that
 * binding exists.
 */
public class TitoloFormativo extends IDDocument {

	public TitoloFormativo() {
		super();
	}
	
	/**
	 * A null entry point skips SetMainFrm entirely, so the property array stays unallocated until
	 * SetMainFrm is called later with a non-null frame.
	 */
	public TitoloFormativo(MyWebEntryPoint w, IMDBObj imdb) {
		super();
		if(w!=null)
			SetMainFrm(w, imdb);
	}

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName = null;
	
	//Var index declaration
	
	public static int TITOLOFORMAT_ID = 1;
	public static int TITOLOFORMAT_CODICE = 2;
	public static int TITOLOFORMAT_DESCRIZIONE = 3;
	public static int TITOLOFORMAT_NOTE = 4;
	public static int TITOLOFORMAT_IDPADRE = 5;
	public static int TITOLOFORMAT_IDTIPOCESPIT = 6;
	public static int TITOLOFORMAT_IDSTATOCESPI = 7;
	public static int TITOLOFORMAT_PROFID = 8;
	public static int TITOLOFORMAT_IDRESPONSABI = 9;
	public static int TITOLOFORMAT_IDTEMPLATE = 10;
	public static int TITOLOFORMAT_TEMPLATE = 11;
	public static int TITOLOFORMAT_IDPARETEMREM = 12;
	public static int TITOLOFORMAT_IDPARENTEMPL = 13;
	public static int TITOLOFORMAT_ISLOCKED = 14;
	public static int TITOLOFORMAT_MARCA = 15;
	public static int TITOLOFORMAT_MODELLO = 16;
	public static int TITOLOFORMAT_MARCATURACE = 17;
	public static int TITOLOFORMAT_ANNOCOSTRUZI = 18;
	public static int TITOLOFORMAT_MATRICCOSTRU = 19;
	public static int TITOLOFORMAT_COSTRUTTORE = 20;
	public static int TITOLOFORMAT_IDCONTOFORNI = 21;
	public static int TITOLOFORMAT_IDUBICAZIONE = 22;
	public static int TITOLOFORMAT_DATASCADGARA = 23;
	public static int TITOLOFORMAT_CAMPOMISURA = 24;
	public static int TITOLOFORMAT_CRITERIACC = 25;
	public static int TITOLOFORMAT_RISOLUZIONE = 26;
	public static int TITOLOFORMAT_IDUSOSTRUMEN = 27;
	public static int TITOLOFORMAT_IDUTENTREFER = 28;
	public static int TITOLOFORMAT_FOTO = 29;
	public static int TITOLOFORMAT_DATAACQUISTO = 30;
	public static int TITOLOFORMAT_DATAENTRFUNZ = 31;
	public static int TITOLOFORMAT_DATADISMISSI = 32;
	public static int TITOLOFORMAT_NROIDENTIFIC = 33;
	public static int TITOLOFORMAT_IDCONTOPROPR = 34;
	public static int TITOLOFORMAT_NOTETXT = 35;
	public static int TITOLOFORMAT_BENEUSATO = 36;
	public static int TITOLOFORMAT_IMMATERIALE = 37;
	public static int TITOLOFORMAT_TAGAPPSYNC = 38;
	public static int TITOLOFORMAT_TAGAPPDOCSYN = 39;
	public static int TITOLOFORMAT_TIPOLOGIPROP = 40;
	public static int TITOLOFORMAT_OREMINIME = 41;
	public static int TITOLOFORMAT_RICORRENZAME = 42;
	public static int TITOLOFORMAT_ENTRO = 43;
	public static int TITOLOFORMAT_METHOD = 44;
	public static int TITOLOFORMAT_IDTITOLAGGIO = 45;
	public static int TITOLOFORMAT_ORDINASPECIA = 46;
	public static int TITOLOFORMAT_COVERSTITLES = 47;
	
	//Coll index declaration
	public static int TITOLOFORMAT_RIFERIFUNZIO = 1;
	public static int TITOLOFORMAT_RIFERIMTFAGG = 2;
	public static int TITOLOFORMAT_RIFERTFINIZI = 3;
	public static int TITOLOFORMAT_COLLEGADDEST = 4;
	public static int TITOLOFORMAT_TFTHATARECOV = 5;

	
	/**
	 * Property indexes run from 1 to 47, so MAX_VARS must equal the highest TITOLOFORMAT_ property
	 * index. If a property is added without raising it, the array allocated in SetMainFrm is one
	 * slot short. Collection indexes are a separate space that also starts at 1, so RIFERIFUNZIO
	 * and ID sharing the value 1 is not a clash.
	 */
	public static int MAX_VARS = 47;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	/**
	 * Every accessor pair reads or writes one slot by its index constant. Renumbering a constant
	 * moves which stored value the accessor sees.
	 */
	public IDVariant getID() {
		return GetPropDirect(TITOLOFORMAT_ID);
	}
	public void setID(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ID, NewValue, false);
    }
	public IDVariant getCODICE() {
		return GetPropDirect(TITOLOFORMAT_CODICE);
	}
	public void setCODICE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_CODICE, NewValue, false);
    }
	public IDVariant getDESCRIZIONE() {
		return GetPropDirect(TITOLOFORMAT_DESCRIZIONE);
	}
	public void setDESCRIZIONE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_DESCRIZIONE, NewValue, false);
    }
	public IDVariant getNOTE() {
		return GetPropDirect(TITOLOFORMAT_NOTE);
	}
	public void setNOTE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_NOTE, NewValue, false);
    }
	public IDVariant getIDPADRE() {
		return GetPropDirect(TITOLOFORMAT_IDPADRE);
	}
	public void setIDPADRE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDPADRE, NewValue, false);
    }
	public IDVariant getIDTIPOCESPIT() {
		return GetPropDirect(TITOLOFORMAT_IDTIPOCESPIT);
	}
	public void setIDTIPOCESPIT(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDTIPOCESPIT, NewValue, false);
    }
	public IDVariant getIDSTATOCESPI() {
		return GetPropDirect(TITOLOFORMAT_IDSTATOCESPI);
	}
	public void setIDSTATOCESPI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDSTATOCESPI, NewValue, false);
    }
	public IDVariant getPROFID() {
		return GetPropDirect(TITOLOFORMAT_PROFID);
	}
	public void setPROFID(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_PROFID, NewValue, false);
    }
	public IDVariant getIDRESPONSABI() {
		return GetPropDirect(TITOLOFORMAT_IDRESPONSABI);
	}
	public void setIDRESPONSABI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDRESPONSABI, NewValue, false);
    }
	public IDVariant getIDTEMPLATE() {
		return GetPropDirect(TITOLOFORMAT_IDTEMPLATE);
	}
	public void setIDTEMPLATE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDTEMPLATE, NewValue, false);
    }
	public IDVariant getTEMPLATE() {
		return GetPropDirect(TITOLOFORMAT_TEMPLATE);
	}
	public void setTEMPLATE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_TEMPLATE, NewValue, false);
    }
	public IDVariant getIDPARETEMREM() {
		return GetPropDirect(TITOLOFORMAT_IDPARETEMREM);
	}
	public void setIDPARETEMREM(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDPARETEMREM, NewValue, false);
    }
	public IDVariant getIDPARENTEMPL() {
		return GetPropDirect(TITOLOFORMAT_IDPARENTEMPL);
	}
	public void setIDPARENTEMPL(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDPARENTEMPL, NewValue, false);
    }
	public IDVariant getISLOCKED() {
		return GetPropDirect(TITOLOFORMAT_ISLOCKED);
	}
	public void setISLOCKED(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ISLOCKED, NewValue, false);
    }
	public IDVariant getMARCA() {
		return GetPropDirect(TITOLOFORMAT_MARCA);
	}
	public void setMARCA(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_MARCA, NewValue, false);
    }
	public IDVariant getMODELLO() {
		return GetPropDirect(TITOLOFORMAT_MODELLO);
	}
	public void setMODELLO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_MODELLO, NewValue, false);
    }
	public IDVariant getMARCATURACE() {
		return GetPropDirect(TITOLOFORMAT_MARCATURACE);
	}
	public void setMARCATURACE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_MARCATURACE, NewValue, false);
    }
	public IDVariant getANNOCOSTRUZI() {
		return GetPropDirect(TITOLOFORMAT_ANNOCOSTRUZI);
	}
	public void setANNOCOSTRUZI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ANNOCOSTRUZI, NewValue, false);
    }
	public IDVariant getMATRICCOSTRU() {
		return GetPropDirect(TITOLOFORMAT_MATRICCOSTRU);
	}
	public void setMATRICCOSTRU(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_MATRICCOSTRU, NewValue, false);
    }
	public IDVariant getCOSTRUTTORE() {
		return GetPropDirect(TITOLOFORMAT_COSTRUTTORE);
	}
	public void setCOSTRUTTORE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_COSTRUTTORE, NewValue, false);
    }
	public IDVariant getIDCONTOFORNI() {
		return GetPropDirect(TITOLOFORMAT_IDCONTOFORNI);
	}
	public void setIDCONTOFORNI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDCONTOFORNI, NewValue, false);
    }
	public IDVariant getIDUBICAZIONE() {
		return GetPropDirect(TITOLOFORMAT_IDUBICAZIONE);
	}
	public void setIDUBICAZIONE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDUBICAZIONE, NewValue, false);
    }
	public IDVariant getDATASCADGARA() {
		return GetPropDirect(TITOLOFORMAT_DATASCADGARA);
	}
	public void setDATASCADGARA(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_DATASCADGARA, NewValue, false);
    }
	public IDVariant getCAMPOMISURA() {
		return GetPropDirect(TITOLOFORMAT_CAMPOMISURA);
	}
	public void setCAMPOMISURA(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_CAMPOMISURA, NewValue, false);
    }
	public IDVariant getCRITERIACC() {
		return GetPropDirect(TITOLOFORMAT_CRITERIACC);
	}
	public void setCRITERIACC(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_CRITERIACC, NewValue, false);
    }
	public IDVariant getRISOLUZIONE() {
		return GetPropDirect(TITOLOFORMAT_RISOLUZIONE);
	}
	public void setRISOLUZIONE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_RISOLUZIONE, NewValue, false);
    }
	public IDVariant getIDUSOSTRUMEN() {
		return GetPropDirect(TITOLOFORMAT_IDUSOSTRUMEN);
	}
	public void setIDUSOSTRUMEN(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDUSOSTRUMEN, NewValue, false);
    }
	public IDVariant getIDUTENTREFER() {
		return GetPropDirect(TITOLOFORMAT_IDUTENTREFER);
	}
	public void setIDUTENTREFER(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDUTENTREFER, NewValue, false);
    }
	public IDVariant getFOTO() {
		return GetPropDirect(TITOLOFORMAT_FOTO);
	}
	public void setFOTO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_FOTO, NewValue, false);
    }
	public IDVariant getDATAACQUISTO() {
		return GetPropDirect(TITOLOFORMAT_DATAACQUISTO);
	}
	public void setDATAACQUISTO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_DATAACQUISTO, NewValue, false);
    }
	public IDVariant getDATAENTRFUNZ() {
		return GetPropDirect(TITOLOFORMAT_DATAENTRFUNZ);
	}
	public void setDATAENTRFUNZ(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_DATAENTRFUNZ, NewValue, false);
    }
	public IDVariant getDATADISMISSI() {
		return GetPropDirect(TITOLOFORMAT_DATADISMISSI);
	}
	public void setDATADISMISSI(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_DATADISMISSI, NewValue, false);
    }
	public IDVariant getNROIDENTIFIC() {
		return GetPropDirect(TITOLOFORMAT_NROIDENTIFIC);
	}
	public void setNROIDENTIFIC(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_NROIDENTIFIC, NewValue, false);
    }
	public IDVariant getIDCONTOPROPR() {
		return GetPropDirect(TITOLOFORMAT_IDCONTOPROPR);
	}
	public void setIDCONTOPROPR(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDCONTOPROPR, NewValue, false);
    }
	public IDVariant getNOTETXT() {
		return GetPropDirect(TITOLOFORMAT_NOTETXT);
	}
	public void setNOTETXT(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_NOTETXT, NewValue, false);
    }
	public IDVariant getBENEUSATO() {
		return GetPropDirect(TITOLOFORMAT_BENEUSATO);
	}
	public void setBENEUSATO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_BENEUSATO, NewValue, false);
    }
	public IDVariant getIMMATERIALE() {
		return GetPropDirect(TITOLOFORMAT_IMMATERIALE);
	}
	public void setIMMATERIALE(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IMMATERIALE, NewValue, false);
    }
	public IDVariant getTAGAPPSYNC() {
		return GetPropDirect(TITOLOFORMAT_TAGAPPSYNC);
	}
	public void setTAGAPPSYNC(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_TAGAPPSYNC, NewValue, false);
    }
	public IDVariant getTAGAPPDOCSYN() {
		return GetPropDirect(TITOLOFORMAT_TAGAPPDOCSYN);
	}
	public void setTAGAPPDOCSYN(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_TAGAPPDOCSYN, NewValue, false);
    }
	public IDVariant getTIPOLOGIPROP() {
		return GetPropDirect(TITOLOFORMAT_TIPOLOGIPROP);
	}
	public void setTIPOLOGIPROP(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_TIPOLOGIPROP, NewValue, false);
    }
	public IDVariant getOREMINIME() {
		return GetPropDirect(TITOLOFORMAT_OREMINIME);
	}
	public void setOREMINIME(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_OREMINIME, NewValue, false);
    }
	public IDVariant getRICORRENZAME() {
		return GetPropDirect(TITOLOFORMAT_RICORRENZAME);
	}
	public void setRICORRENZAME(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_RICORRENZAME, NewValue, false);
    }
	public IDVariant getENTRO() {
		return GetPropDirect(TITOLOFORMAT_ENTRO);
	}
	public void setENTRO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ENTRO, NewValue, false);
    }
	public IDVariant getMETHOD() {
		return GetPropDirect(TITOLOFORMAT_METHOD);
	}
	public void setMETHOD(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_METHOD, NewValue, false);
    }
	public IDVariant getIDTITOLAGGIO() {
		return GetPropDirect(TITOLOFORMAT_IDTITOLAGGIO);
	}
	public void setIDTITOLAGGIO(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_IDTITOLAGGIO, NewValue, false);
    }
	public IDVariant getORDINASPECIA() {
		return GetPropDirect(TITOLOFORMAT_ORDINASPECIA);
	}
	public void setORDINASPECIA(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_ORDINASPECIA, NewValue, false);
    }
	public IDVariant getCOVERSTITLES() {
		return GetPropDirect(TITOLOFORMAT_COVERSTITLES);
	}
	public void setCOVERSTITLES(IDVariant NewValue) {
		ChangePropDirect(TITOLOFORMAT_COVERSTITLES, NewValue, false);
    }	
	private IDMap NAMEDPROPERT = new IDMap();

	//Collection fields declaration

	public IDCollection RIFERIFUNZIO = new IDCollection();
	public IDCollection RIFERIMTFAGG = new IDCollection();
	public IDCollection RIFERTFINIZI = new IDCollection();
	public IDCollection COLLEGADDEST = new IDCollection();
	public IDCollection TFTHATARECOV = new IDCollection();
	
	private static DOMDObj MDOTitoloFormativo;
	
	public static void ImdbInit(IMDBObj IMDB) {
	
	}	
		
		
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// The IMDB counts as changed only when the new one is non-null and either none is held yet
		// or its DBSize is strictly larger. Passing null, a smaller IMDB or an equal-sized one
		// leaves the current one in place.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
		// Rebinding happens on the first call, or later only when a larger IMDB arrives. Every
		// other call does nothing at all, including the call to the base class.
		if(MainFrm == null || IMDBChanged) {
			// The main frame is kept from the first non-null binding. A later call with a bigger
			// IMDB replaces IMDB but keeps the original MainFrm.
			if(MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// The property array is allocated and initialised only once, so rebinding to a new
			// IMDB keeps the values already set.
			if(aVars == null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collection indexes are 1-based and inclusive of GetNumColl, matching the five
			// collection constants. Each child collection is pointed at the same frame and IMDB as
			// this document, so rebinding propagates to them.
			for(int i=1;i<=MD.GetNumColl();i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class receives the arguments as passed, not the retained MainFrm, and runs
			// only after the array and collections are ready.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * Returns null while no main frame is bound. The same applies to GetModifiedList and
	 * GetSchemaCache, so callers must handle null before the document is attached.
	 */
	public IDDocHelper GetDocHelper() {
		if(MainFrm!=null)
			return MainFrm.DocHelper;
		return null;
	}
	
  	public Object GetIMDB() {
	  return IMDB;
	}

  	public void RefreshUI() {
	  if(MainFrm!=null)
		  MainFrm.set_RefreshUI(true);
	}

  	public LinkedList GetModifiedList() {
  		if(MainFrm!=null)
  			return MainFrm.DOModifiedList;
  		return null;
  	}
  	
  	public HashMap GetSchemaCache() {
  		if(MainFrm!=null)
  			return MainFrm.SchemaCache;
  		return null;
  	}
  	
  	@Override
	public IDConnection GetDBObj(boolean Open) {
  		// Open selects DBO() and otherwise GetDB() on the frame's database object.
  		try {
	  		if(Open)
	  			return MainFrm.QualibusDBObject.DBO();
	  		return MainFrm.QualibusDBObject.GetDB();
  		} catch(Exception e) {
  			// Any exception falls back to the base implementation, including the one thrown when
  			// MainFrm is still null, so an unbound document still gets a connection from the base
  			// class.
  			return super.GetDBObj(Open);
  		}
	}

/**
 * Metadata holder for the TitoloFormativo document, mapped onto table CES_ANAGRAFICA. All content
 * is built once by GetDOMD_TitoloFormativo.
 */
	// PROPS    



	// MEMBERS

	// Builds the document metadata (queries, properties, collections) once and caches it
	public static  synchronized DOMDObj GetDOMD_TitoloFormativo ()
	{
		// Later calls return the cached object, so every caller shares one instance and sees any
		// change made to it. The method is synchronized, so a second thread waits until the first
		// build has finished.
		if (MDOTitoloFormativo != null)
		{
			return MDOTitoloFormativo;
		}
		MDOTitoloFormativo = new DOMDObj();

		MDOTitoloFormativo.ObjTag = "TitoloFormativo";
		MDOTitoloFormativo.ObjGUID = "783AEBC7-710A-4022-A1AB-1A623FDFECCD";
		MDOTitoloFormativo.UIName = "Titolo Formativo";
		MDOTitoloFormativo.Services = 0;
		MDOTitoloFormativo.BaseProps = 0;
		MDOTitoloFormativo.BaseOtherProps = 0;
		MDOTitoloFormativo.BaseColls = 0;

		MDOTitoloFormativo.DBCode = "CES_ANAGRAFICA";
		MDOTitoloFormativo.DBSchema = "QNordestSystems..";
		MDOTitoloFormativo.SequenceCode = "CES_ANAGRAFICA_$F";
		MDOTitoloFormativo.DBType = 256;

		// Kind 1 is the primary key lookup on this document's own table. In the SQL, ~~X~~ is
		// replaced by the property whose Name is X, not its ObjTag.
		MDOTitoloFormativo.AddQuery("3F8E7CFA-E04B-4521-AF62-00A6AC7CEFA5", 
									"AltreAnagrafiche_PK", 
									"select 1 from CES_ANAGRAFICA where ID_CESPITE=~~ID~~", 
									"~~!ID~~=~~ID~~",
									1);
		// Kind 3 queries look in another table for the row that one of this document's foreign key
		// values points to. The placeholder uses the property Name IDUTENTEREFERENTE even though
		// the column is ID_REFERENTE, so renaming the Name breaks this query.
		MDOTitoloFormativo.AddQuery("AC109907-4A10-4DD3-8547-712A64787AE0", 
									"AltreAnagrafiche_FK_CES_ANAGRAFICA_ID_REFERENTE", 
									"select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEREFERENTE~~", 
									"Utente§~~!IDUTENTEREFERENTE~~=~~IDUTENTEREFERENTE~~",
									3);
		MDOTitoloFormativo.AddQuery("83FF3BC0-BD25-42B6-B65B-0D3A8B1C3D66", 
									"AltreAnagrafiche_FK_CES_ANAGRAFICA_PROF_ID", 
									"select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", 
									"PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",
									3);
		MDOTitoloFormativo.AddQuery("6DDAF295-EED0-44C6-B522-E5D8C6DA30C8", 
									"AltreAnagrafiche_FK_CES_ANAGRAFICA01", 
									"select 1 from CES_TAB_USO_STRUMENTI where ID_USO_STRUMENTO=~~IDUSOSTRUMENTO~~", 
									"CES TAB USO STRUMENTI§~~!IDUSOSTRUMENTO~~=~~IDUSOSTRUMENTO~~",
									3);
		MDOTitoloFormativo.AddQuery("32BBAE36-C80E-4326-9108-5185D1DF13CA", 
									"AltreAnagrafiche_FK_CES_ANAGRAFICA02", 
									"select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDPADRE~~", 
									"Cespite§~~!IDPADRE~~=~~IDPADRE~~",
									3);
		MDOTitoloFormativo.AddQuery("27EA6E33-9770-4C26-A5AE-090FEC8B91D7", 
									"AltreAnagrafiche_FK_CES_ANAGRAFICA03", 
									"select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOFORNITORE~~", 
									"GCF ANAGRAFICA§~~!IDCONTOFORNITORE~~=~~IDCONTOFORNITORE~~",
									3);
		MDOTitoloFormativo.AddQuery("D6F2432C-F425-4386-9438-8D2B6D69CBAE", 
									"AltreAnagrafiche_FK_CES_ANAGRAFICA04", 
									"select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOPROPRIETA~~", 
									"GCF ANAGRAFICA§~~!IDCONTOPROPRIETA~~=~~IDCONTOPROPRIETA~~",
									3);
		// IDSTATOCESPITE (prop 7) is flagged FK but has no LinkedDoc. This query is the only thing
		// here that ties it to CES_TAB_STATI.
		MDOTitoloFormativo.AddQuery("F6A87345-9CF6-4B13-A7BB-48C37AF871D8", 
									"AltreAnagrafiche_FK_CES_ANAGRAFICA05", 
									"select 1 from CES_TAB_STATI where ID_STATO_CESPITE=~~IDSTATOCESPITE~~", 
									"CES TAB STATI§~~!IDSTATOCESPITE~~=~~IDSTATOCESPITE~~",
									3);
		MDOTitoloFormativo.AddQuery("3203735B-A82E-46A3-B34E-8BEC7DBE1D41", 
									"AltreAnagrafiche_FK_CES_ANAGRAFICA06", 
									"select 1 from CES_TAB_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~", 
									"CES TAB UBICAZIONI§~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~",
									3);
		MDOTitoloFormativo.AddQuery("2D683F60-99A6-4B51-954A-3AAE864DCC55", 
									"AltreAnagrafiche_FK_CES_ANAGRAFICA07", 
									"select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDRESPONSABILE~~", 
									"Employee§~~!IDRESPONSABILE~~=~~IDRESPONSABILE~~",
									3);
		// Same GUID and name as the kind-3 FK_CES_ANAGRAFICA02 query above, but reversed. It looks
		// for rows whose parent is this row. The self-reference on IDPADRE needs both directions.
		MDOTitoloFormativo.AddQuery("32BBAE36-C80E-4326-9108-5185D1DF13CA", 
									"AltreAnagrafiche_FK_CES_ANAGRAFICA02", 
									"select 1 from CES_ANAGRAFICA where ID_CESPITE_PADRE=~~ID~~", 
									"Cespite§~~!ID~~=~~ID~~",
									4);
		// Kind 4 queries look in other tables for rows that point at this document's ID.
		MDOTitoloFormativo.AddQuery("3BA827A4-C5EE-4F3D-B1AE-F1AE81E0B7B4", 
									"CESARTICOLI_FK_CES_ARTICOLI01", 
									"select 1 from CES_ARTICOLI where ID_CESPITE=~~ID~~", 
									"CES ARTICOLI§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("FFE10A2D-0609-485B-B9E0-AF20563503BB", 
									"CESDOCUMENTI_FK_CES_DOCUMENTI01", 
									"select 1 from CES_DOCUMENTI where ID_CESPITE=~~ID~~", 
									"CES DOCUMENTI§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("3231A0D0-B4D5-4A5E-A775-12CADC4BDE54", 
									"CESPERMESSI_FK_CES_PERMESSI01", 
									"select 1 from CES_PERMESSI where ID_CESPITE=~~ID~~", 
									"CES PERMESSI§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("40FB2807-28B7-4075-98D0-01AE5B03C76F", 
									"CESUTILIZZATORI_FK_CES_UTILIZZATORI01", 
									"select 1 from CES_UTILIZZATORI where ID_CESPITE=~~ID~~", 
									"CES UTILIZZATORI§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("6FC63EF9-4380-404C-B9D1-FBF914028D48", 
									"ModuleDocuments_FK_CES_ANAGRAFICA_ID_CESPITE", 
									"select 1 from DOC_ALTRI_FILE where ID_CESPITE=~~ID~~", 
									"Module Document§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("B757623E-7520-49D8-AFFE-42A8C0664022", 
									"EventoDomande_FK_EVA_DOMANDE_EVENTO_CES_ANAGRAFICA", 
									"select 1 from EVA_DOMANDE_EVENTO where ID_CESPITE=~~ID~~", 
									"Evento Domando§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("9A518AF2-E15D-4344-8880-9EC0C4EE0221", 
									"ModelloEventoDomande_FK_EVA_TEMPL_DOMANDE_EVENTO_CES_ANAGRAFICA", 
									"select 1 from EVA_TEMPL_DOMANDE_EVENTO where ID_CESPITE=~~ID~~", 
									"Modello Evento Domando§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("2C97DD8B-62BD-4FF0-A3D8-C45470DF3FA6", 
									"Eventi_FK_EVA_TESTATA_EVENTO11", 
									"select 1 from EVA_TESTATA_EVENTO where ID_CESPITE=~~ID~~", 
									"Evento§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("BCF54338-A0DD-4487-ABA1-4D65BF15718F", 
									"MANPRGMATERIALICHKLIST_FK_MAN_PRG_MATERIALI_CHKLIST_CES_ANAGRAFICA", 
									"select 1 from MAN_PRG_MATERIALI_CHKLIST where ID_CESPITE=~~ID~~", 
									"MAN PRG MATERIALI CHKLIST§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("9DCE458C-17B6-4F34-A5A9-E95660C951DC", 
									"ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI01", 
									"select 1 from MAN_PRG_OPERAZIONI where ID_CESPITE=~~ID~~", 
									"Programmaintervento§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("777096DB-D5B3-4613-AFA0-214EB7BBCFBB", 
									"Interventi_FK_MAN_TESTATA_OPERAZIONI01", 
									"select 1 from MAN_TESTATA_OPERAZIONI where ID_CESPITE=~~ID~~", 
									"Intervento§~~!ID~~=~~ID~~",
									4);
		MDOTitoloFormativo.AddQuery("719A3F12-19E3-4FD5-96C8-ED6F31CD0DEE", 
									"MANUMREGISTRAZIONI_FK_MAN_UM_REGISTRAZIONI_CES_ANAGRAFICA_ID_CESPITE", 
									"select 1 from MAN_UM_REGISTRAZIONI where ID_CESPITE=~~ID~~", 
									"MAN UM REGISTRAZIONI§~~!ID~~=~~ID~~",
									4);

		// Must match the highest SetProp index below (1..47). Other properties are numbered
		// separately, 1..6, by SetOtherProp.
		MDOTitoloFormativo.SetNumProp (47);
		MDOTitoloFormativo.SetNumOtherProp (6);
		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (1, MDP);
			// Index must repeat the slot number given to SetProp. The two are set independently,
			// so they can drift apart if one is edited alone.
			MDP.Index = 1;
			MDP.ObjTag = "ID";
			MDP.Name = "ID";
			MDP.UIName = "ID";
			MDP.GUID = "A055C358-BC04-416A-84D8-5B6464D40E68";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_CESPITE";
			// ID is the only PK property. The kind-1 query and the PKColl of collection 5 both
			// rely on this ID.
			MDP.PK = true;
			MDP.Nullable = false;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (2, MDP);
			MDP.Index = 2;
			MDP.ObjTag = "CODICE";
			MDP.Name = "Codice";
			MDP.UIName = "Codice";
			MDP.GUID = "ABF3C92E-813E-4BED-B4C0-13741A96D4E3";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 50;
			MDP.vScale = 0;
			MDP.DBCode = "COD_CESPITE";
			// Codice is the only property marked DescribeRow.
			MDP.DescribeRow = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (3, MDP);
			MDP.Index = 3;
			MDP.ObjTag = "DESCRIZIONE";
			MDP.Name = "Descrizione";
			MDP.UIName = "Descrizione";
			MDP.GUID = "E60E90C5-D786-4C29-B00F-AD0DE3FD8599";
			MDP.Visible = true;
			MDP.DataType = 5;
			MDP.MaxLength = 250;
			MDP.vScale = 0;
			MDP.DBCode = "DESCR_CESPITE";
			MDP.Nullable = false;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (4, MDP);
			MDP.Index = 4;
			MDP.ObjTag = "NOTE";
			MDP.Name = "Note";
			MDP.UIName = "Note";
			MDP.GUID = "8F36E5D0-5378-4D0C-AFED-93266EC45C54";
			MDP.Visible = true;
			MDP.DataType = 9;
			// Long-text properties (DataType 9) use 1073741823, which is 2^30 − 1, as their length
			// limit.
			MDP.MaxLength = 1073741823;
			MDP.vScale = 0;
			MDP.DBCode = "NOTE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (5, MDP);
			MDP.Index = 5;
			MDP.ObjTag = "IDPADRE";
			MDP.Name = "IDPADRE";
			MDP.UIName = "ID PADRE";
			MDP.GUID = "A815AFB9-58CE-4243-AA08-D5785314E83B";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			// IDPADRE links back to this same document type, so a TitoloFormativo can have a
			// parent TitoloFormativo.
			DOMDLinkedDoc DOC = new DOMDLinkedDoc("TitoloFormativo", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_CES_ANAGRAFICA02");
			// Arguments are the key position (0 = first), the index of the property in the linked
			// document, and the local property index. Here that is ID (1) paired with IDPADRE (5).
			DOC.SetLinkedProp(0, TITOLOFORMAT_ID, TITOLOFORMAT_IDPADRE);
			MDP.DBCode = "ID_CESPITE_PADRE";
			MDP.FK = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (6, MDP);
			MDP.Index = 6;
			MDP.ObjTag = "IDTIPOCESPIT";
			MDP.Name = "IDTIPOCESPITE";
			MDP.UIName = "ID TIPO CESPITE";
			MDP.GUID = "0D5BCCC5-2F57-4793-B9A4-D5DDEDC869CF";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_TIPO_CESPITE";
			MDP.Nullable = false;
			// The property is not nullable but has HasDefault, so it is required yet carries a
			// default.
			MDP.HasDefault = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (7, MDP);
			MDP.Index = 7;
			MDP.ObjTag = "IDSTATOCESPI";
			MDP.Name = "IDSTATOCESPITE";
			MDP.UIName = "ID STATO CESPITE";
			MDP.GUID = "BD882566-B035-4198-883E-94E756B32A11";
			MDP.Visible = true;
			// The domain alternates label and stored value: "Attivo - In Servizio" stores 1, "In
			// manutenzione" 2, "In prova" 3 and "Dismesso" 9. No value between 4 and 8 is listed.
			MDP.Domain = "\"Attivo - In Servizio\",\"1\",\"In manutenzione\",\"2\",\"In prova\",\"3\",\"Dismesso\",\"9\"";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_STATO_CESPITE";
			MDP.FK = true;
			MDP.Nullable = false;
			MDP.HasDefault = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (8, MDP);
			MDP.Index = 8;
			MDP.ObjTag = "PROFID";
			MDP.Name = "PROFID";
			MDP.UIName = "PROF ID";
			MDP.GUID = "EF118BA6-4585-4B2F-BE4A-6954F81A70F9";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			// PROCUSTOMERS is not imported, so it resolves to a class in package QuareTro.
			DOMDLinkedDoc DOC = new DOMDLinkedDoc("PROCUSTOMERS", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_CES_ANAGRAFICA_PROF_ID");
			DOC.SetLinkedProp(0, PROCUSTOMERS.PROCUSTOMERS_PROFID, TITOLOFORMAT_PROFID);
			MDP.DBCode = "PROF_ID";
			MDP.FK = true;
			MDP.Nullable = false;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (9, MDP);
			MDP.Index = 9;
			MDP.ObjTag = "IDRESPONSABI";
			MDP.Name = "IDRESPONSABILE";
			MDP.UIName = "ID RESPONSABILE";
			MDP.GUID = "5667508F-822C-422F-84DA-0C8DAD3C2262";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			// Employee is also unimported and comes from this package. The linked-document name
			// "Employee" matches the label before § in the FK_CES_ANAGRAFICA07 query.
			DOMDLinkedDoc DOC = new DOMDLinkedDoc("Employee", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_CES_ANAGRAFICA07");
			DOC.SetLinkedProp(0, Employee.EMPLOYEE_ID, TITOLOFORMAT_IDRESPONSABI);
			MDP.DBCode = "ID_RESPONSABILE";
			MDP.FK = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (10, MDP);
			MDP.Index = 10;
			MDP.ObjTag = "IDTEMPLATE";
			MDP.Name = "IDTEMPLATE";
			MDP.UIName = "ID TEMPLATE";
			MDP.GUID = "44294550-781C-47E1-99B2-7BF8A7F09EAE";
			MDP.Visible = true;
			// Props 10–35 share the group "Useless And Nullable". None of them sets Nullable to
			// false.
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_TEMPLATE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (11, MDP);
			MDP.Index = 11;
			MDP.ObjTag = "TEMPLATE";
			MDP.Name = "TEMPLATE";
			MDP.UIName = "TEMPLATE";
			MDP.GUID = "1304365B-1F3D-4971-97A2-7A42CF953D88";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 5;
			MDP.MaxLength = 25;
			MDP.vScale = 0;
			MDP.DBCode = "TEMPLATE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (12, MDP);
			MDP.Index = 12;
			MDP.ObjTag = "IDPARETEMREM";
			MDP.Name = "IDPARENTTEMPLATEREMOTE";
			MDP.UIName = "ID PARENT TEMPLATE REMOTE";
			MDP.GUID = "6A3CB7C8-EC5D-46ED-93F1-AFC8F6A370BD";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (13, MDP);
			MDP.Index = 13;
			MDP.ObjTag = "IDPARENTEMPL";
			MDP.Name = "IDPARENTTEMPLATE";
			MDP.UIName = "ID PARENT TEMPLATE";
			MDP.GUID = "CA761121-EF9C-4FDD-B551-837315F2BC61";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ID_PARENT_TEMPLATE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (14, MDP);
			MDP.Index = 14;
			MDP.ObjTag = "ISLOCKED";
			MDP.Name = "ISLOCKED";
			MDP.UIName = "ISLOCKED";
			MDP.GUID = "D8FBFA2A-B1E0-4BC3-8AC5-5528537A75F3";
			MDP.Visible = true;
			// Y/N flags pair a two-entry domain with MaxLength 1, so only the single-character
			// values Y and N fit the column.
			MDP.Domain = "\"Yes\",\"Y\",\"No\",\"N\"";
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 12;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "ISLOCKED";
			MDP.HasDefault = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (15, MDP);
			MDP.Index = 15;
			MDP.ObjTag = "MARCA";
			MDP.Name = "MARCA";
			MDP.UIName = "MARCA";
			MDP.GUID = "E9EE57A7-32FE-486D-A65A-1F1B42DD0450";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 5;
			MDP.MaxLength = 50;
			MDP.vScale = 0;
			MDP.DBCode = "MARCA";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (16, MDP);
			MDP.Index = 16;
			MDP.ObjTag = "MODELLO";
			MDP.Name = "MODELLO";
			MDP.UIName = "MODELLO";
			MDP.GUID = "4393AC4A-3210-4B54-8760-4EF706D21136";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 5;
			MDP.MaxLength = 50;
			MDP.vScale = 0;
			MDP.DBCode = "MODELLO";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (17, MDP);
			MDP.Index = 17;
			MDP.ObjTag = "MARCATURACE";
			MDP.Name = "MARCATURACE";
			MDP.UIName = "MARCATURA CE";
			MDP.GUID = "DC8BD7A7-B10A-46E8-A285-AF0094E46E69";
			MDP.Visible = true;
			MDP.Domain = "\"Yes\",\"Y\",\"No\",\"N\"";
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 12;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "MARCATURA_CE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (18, MDP);
			MDP.Index = 18;
			MDP.ObjTag = "ANNOCOSTRUZI";
			MDP.Name = "ANNOCOSTRUZIONE";
			MDP.UIName = "ANNO COSTRUZIONE";
			MDP.GUID = "E47EE54E-17DA-4A50-926F-213999A81CA6";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "ANNO_COSTRUZIONE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (19, MDP);
			MDP.Index = 19;
			MDP.ObjTag = "MATRICCOSTRU";
			MDP.Name = "MATRICOLACOSTRUTTORE";
			MDP.UIName = "MATRICOLA COSTRUTTORE";
			MDP.GUID = "FE4CE6DB-EAB8-40DF-9ACE-611306D23D6A";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 5;
			MDP.MaxLength = 50;
			MDP.vScale = 0;
			MDP.DBCode = "MATRICOLA_COSTRUTTORE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (20, MDP);
			MDP.Index = 20;
			MDP.ObjTag = "COSTRUTTORE";
			MDP.Name = "COSTRUTTORE";
			MDP.UIName = "COSTRUTTORE";
			MDP.GUID = "C04199F0-2321-4C20-8AD7-B67F3B5638E0";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 5;
			MDP.MaxLength = 80;
			MDP.vScale = 0;
			MDP.DBCode = "COSTRUTTORE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (21, MDP);
			MDP.Index = 21;
			MDP.ObjTag = "IDCONTOFORNI";
			MDP.Name = "IDCONTOFORNITORE";
			MDP.UIName = "ID CONTO FORNITORE";
			MDP.GUID = "05171E7F-B5B0-401C-B506-7E42BDF1E858";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			// Clifor is linked twice, here and by IDCONTOPROPRIETA (prop 34), both on
			// CLIFOR_IDCONTO. Only the link names FK_CES_ANAGRAFICA03 and FK_CES_ANAGRAFICA04 tell
			// them apart.
			DOMDLinkedDoc DOC = new DOMDLinkedDoc("Clifor", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_CES_ANAGRAFICA03");
			DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, TITOLOFORMAT_IDCONTOFORNI);
			MDP.DBCode = "ID_CONTO_FORNITORE";
			MDP.FK = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (22, MDP);
			MDP.Index = 22;
			MDP.ObjTag = "IDUBICAZIONE";
			MDP.Name = "IDUBICAZIONE";
			MDP.UIName = "ID UBICAZIONE";
			MDP.GUID = "226FCD72-C406-4C37-8064-E6545F1CD88B";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			DOMDLinkedDoc DOC = new DOMDLinkedDoc("Ubicazioni", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_CES_ANAGRAFICA06");
			DOC.SetLinkedProp(0, Ubicazioni.UBICAZIONI_IDUBICAZIONE, TITOLOFORMAT_IDUBICAZIONE);
			MDP.DBCode = "ID_UBICAZIONE";
			MDP.FK = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (23, MDP);
			MDP.Index = 23;
			MDP.ObjTag = "DATASCADGARA";
			MDP.Name = "DATASCADGARANZIA";
			MDP.UIName = "DATA SCAD GARANZIA";
			MDP.GUID = "CF213D85-0499-457B-B12A-EC230923339B";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 8;
			MDP.MaxLength = 14;
			MDP.vScale = 0;
			MDP.DBCode = "DATA_SCAD_GARANZIA";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (24, MDP);
			MDP.Index = 24;
			MDP.ObjTag = "CAMPOMISURA";
			MDP.Name = "CAMPOMISURA";
			MDP.UIName = "CAMPO MISURA";
			MDP.GUID = "A63B6633-0F90-4183-B5DB-EF4D64CE8B9B";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 5;
			MDP.MaxLength = 80;
			MDP.vScale = 0;
			MDP.DBCode = "CAMPO_MISURA";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (25, MDP);
			MDP.Index = 25;
			MDP.ObjTag = "CRITERIACC";
			MDP.Name = "CRITERIACC";
			MDP.UIName = "CRITERI ACC";
			MDP.GUID = "6858E37B-DEEE-4ED0-900F-00C7ADBA40EE";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 5;
			MDP.MaxLength = 80;
			MDP.vScale = 0;
			MDP.DBCode = "CRITERI_ACC";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (26, MDP);
			MDP.Index = 26;
			MDP.ObjTag = "RISOLUZIONE";
			MDP.Name = "RISOLUZIONE";
			MDP.UIName = "RISOLUZIONE";
			MDP.GUID = "F2841BA1-8CA3-4A63-BD57-0AB835031FA2";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 5;
			MDP.MaxLength = 80;
			MDP.vScale = 0;
			MDP.DBCode = "RISOLUZIONE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (27, MDP);
			MDP.Index = 27;
			MDP.ObjTag = "IDUSOSTRUMEN";
			MDP.Name = "IDUSOSTRUMENTO";
			MDP.UIName = "ID USO STRUMENTO";
			MDP.GUID = "25828609-AC2A-4C00-9AA0-2B3471CF5864";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			DOMDLinkedDoc DOC = new DOMDLinkedDoc("UsoStrumento", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_CES_ANAGRAFICA01");
			DOC.SetLinkedProp(0, UsoStrumento.USOSTRUMENTO_IDUSOSTRUMEN, TITOLOFORMAT_IDUSOSTRUMEN);
			MDP.DBCode = "ID_USO_STRUMENTO";
			MDP.FK = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (28, MDP);
			MDP.Index = 28;
			MDP.ObjTag = "IDUTENTREFER";
			MDP.Name = "IDUTENTEREFERENTE";
			MDP.UIName = "ID UTENTE REFERENTE";
			MDP.GUID = "9CC2D02E-4DE9-471B-A4F6-62237C281508";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			DOMDLinkedDoc DOC = new DOMDLinkedDoc("Utente", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_CES_ANAGRAFICA_ID_REFERENTE");
			DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, TITOLOFORMAT_IDUTENTREFER);
			// The column name differs from the property Name. Queries use the Name, and only this
			// DBCode reaches the database column.
			MDP.DBCode = "ID_REFERENTE";
			MDP.FK = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (29, MDP);
			MDP.Index = 29;
			MDP.ObjTag = "FOTO";
			MDP.Name = "FOTO";
			MDP.UIName = "FOTO";
			MDP.GUID = "C28D1301-DE60-4BD9-80FC-95F7FBE84B19";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 10;
			MDP.MaxLength = 9999;
			MDP.vScale = 0;
			MDP.DBCode = "FOTO";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (30, MDP);
			MDP.Index = 30;
			MDP.ObjTag = "DATAACQUISTO";
			MDP.Name = "DATAACQUISTO";
			MDP.UIName = "DATA ACQUISTO";
			MDP.GUID = "35830913-2E6F-4B2D-A568-34D8294B5222";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 6;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "DATA_ACQUISTO";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (31, MDP);
			MDP.Index = 31;
			MDP.ObjTag = "DATAENTRFUNZ";
			MDP.Name = "DATAENTRATAFUNZIONE";
			MDP.UIName = "DATA ENTRATA FUNZIONE";
			MDP.GUID = "0C24532B-CC57-49D3-B077-8D3D289995F4";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 6;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.DBCode = "DATA_ENTRATA_FUNZIONE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (32, MDP);
			MDP.Index = 32;
			MDP.ObjTag = "DATADISMISSI";
			MDP.Name = "DATADISMISSIONE";
			MDP.UIName = "DATA DISMISSIONE";
			MDP.GUID = "8BE2218F-C64B-4D5A-BF64-4B0E6BC6E101";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 8;
			MDP.MaxLength = 14;
			MDP.vScale = 0;
			MDP.DBCode = "DATA_DISMISSIONE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (33, MDP);
			MDP.Index = 33;
			MDP.ObjTag = "NROIDENTIFIC";
			MDP.Name = "NROIDENTIFICAZIONE";
			MDP.UIName = "NRO IDENTIFICAZIONE";
			MDP.GUID = "3080A034-7FAD-4B77-A17C-5C31CE71E0C5";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 5;
			MDP.MaxLength = 50;
			MDP.vScale = 0;
			MDP.DBCode = "NRO_IDENTIFICAZIONE";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (34, MDP);
			MDP.Index = 34;
			MDP.ObjTag = "IDCONTOPROPR";
			MDP.Name = "IDCONTOPROPRIETA";
			MDP.UIName = "ID CONTO PROPRIETA";
			MDP.GUID = "E1043F06-3A2F-45CF-A4B9-A8A241C786C3";
			MDP.Visible = true;
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			DOMDLinkedDoc DOC = new DOMDLinkedDoc("Clifor", 1);
			MDP.LinkedDoc = DOC;
			DOC.SetName("FK_CES_ANAGRAFICA04");
			DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, TITOLOFORMAT_IDCONTOPROPR);
			MDP.DBCode = "ID_CONTO_PROPRIETA";
			MDP.FK = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (35, MDP);
			MDP.Index = 35;
			MDP.ObjTag = "NOTETXT";
			MDP.Name = "NOTETXT";
			MDP.UIName = "NOTE TXT";
			MDP.GUID = "8A2542CA-852A-4E47-867A-C9D0C4610465";
			MDP.Group = "Useless And Nullable";
			MDP.DataType = 9;
			MDP.MaxLength = 1073741823;
			MDP.vScale = 0;
			// NOTETXT is the only column-backed property that does not set Visible.
			MDP.DBCode = "NOTE_TXT";
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (36, MDP);
			MDP.Index = 36;
			MDP.ObjTag = "BENEUSATO";
			MDP.Name = "BENEUSATO";
			MDP.UIName = "BENE USATO";
			MDP.GUID = "764B6CB7-263D-4C66-85D4-088363FB2D59";
			MDP.Visible = true;
			MDP.Domain = "\"Yes\",\"Y\",\"No\",\"N\"";
			// Props 36–39 form the "Useless Not Nullable" group, and each sets Nullable to false.
			MDP.Group = "Useless Not Nullable";
			MDP.DataType = 12;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "BENE_USATO";
			MDP.Nullable = false;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (37, MDP);
			MDP.Index = 37;
			MDP.ObjTag = "IMMATERIALE";
			MDP.Name = "IMMATERIALE";
			MDP.UIName = "IMMATERIALE";
			MDP.GUID = "EBCE18D2-C1D2-410A-9B29-9810C2F32473";
			MDP.Visible = true;
			MDP.Group = "Useless Not Nullable";
			MDP.DataType = 12;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "IMMATERIALE";
			MDP.Nullable = false;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (38, MDP);
			MDP.Index = 38;
			MDP.ObjTag = "TAGAPPSYNC";
			MDP.Name = "TAGAPPSYNC";
			MDP.UIName = "TAGAPPSYNC";
			MDP.GUID = "10B6D7B7-95AC-436A-8FF6-DFDA11334D31";
			MDP.Visible = true;
			MDP.Concept = "FLAGYNDEFANO";
			MDP.Domain = "\"Yes\",\"Y\",\"No\",\"N\"";
			MDP.Group = "Useless Not Nullable";
			MDP.DataType = 12;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "TAGAPPSYNC";
			MDP.Nullable = false;
			MDP.HasDefault = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (39, MDP);
			MDP.Index = 39;
			MDP.ObjTag = "TAGAPPDOCSYN";
			MDP.Name = "TAGAPPDOCSYNC";
			MDP.UIName = "TAGAPPDOCSYNC";
			MDP.GUID = "C4B460BA-8072-4F6C-851A-CAE5C624BC94";
			MDP.Visible = true;
			MDP.Concept = "FLAGYNDEFANO";
			MDP.Domain = "\"Yes\",\"Y\",\"No\",\"N\"";
			MDP.Group = "Useless Not Nullable";
			MDP.DataType = 12;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "TAGAPPDOCSYNC";
			MDP.Nullable = false;
			MDP.HasDefault = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (40, MDP);
			MDP.Index = 40;
			MDP.ObjTag = "TIPOLOGIPROP";
			MDP.Name = "TipologiaProp";
			MDP.UIName = "Tipologia Prop";
			MDP.GUID = "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73";
			// Props 40–47 set no DBCode, unlike 1–39, so no CES_ANAGRAFICA column is named for
			// them. They also leave Visible unset.
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (41, MDP);
			MDP.Index = 41;
			MDP.ObjTag = "OREMINIME";
			MDP.Name = "Oreminime";
			MDP.UIName = "Oreminime";
			MDP.GUID = "246976F1-E721-45F1-BAE9-43159E11B364";
			MDP.DataType = 2;
			MDP.MaxLength = 9;
			// This is the only property with a non-zero vScale.
			MDP.vScale = 4;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (42, MDP);
			MDP.Index = 42;
			MDP.ObjTag = "RICORRENZAME";
			MDP.Name = "Ricorrenzamesi";
			MDP.UIName = "Ricorrenzamesi";
			MDP.GUID = "5B4D505D-79A0-46AA-91F8-56E05B39C11D";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (43, MDP);
			MDP.Index = 43;
			MDP.ObjTag = "ENTRO";
			MDP.Name = "Entro";
			MDP.UIName = "Entro";
			MDP.GUID = "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289";
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			// Other property 1 is private and holds an IDMap. It has no matching collection, which
			// is why other properties 2–6 line up with collections 1–5.
			MDOTitoloFormativo.SetOtherProp (1, MDP);
			MDP.Index = 1;
			MDP.ObjTag = "NAMEDPROPERT";
			MDP.Name = "NamedProperties";
			MDP.UIName = "Named Properties";
			MDP.GUID = "C7285F74-E612-4EDF-8DDF-ADF16DFD4A54";
			MDP.DataType = 13;
			MDP.DataTypeName = "IDMap";
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			MDP.Private = true;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (44, MDP);
			MDP.Index = 44;
			MDP.ObjTag = "METHOD";
			MDP.Name = "Method";
			MDP.UIName = "Method";
			MDP.GUID = "7CDC7E91-7FDA-4105-BCC8-3359FC173403";
			MDP.DataType = 9;
			MDP.MaxLength = 1073741823;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (45, MDP);
			MDP.Index = 45;
			MDP.ObjTag = "IDTITOLAGGIO";
			MDP.Name = "IdTitoloAggiornamento";
			MDP.UIName = "Id Titolo Aggiornamento";
			MDP.GUID = "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358";
			MDP.DataType = 1;
			MDP.MaxLength = 9;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (46, MDP);
			MDP.Index = 46;
			MDP.ObjTag = "ORDINASPECIA";
			MDP.Name = "OrdinamentoSpeciale";
			MDP.UIName = "Ordinamento Speciale";
			MDP.GUID = "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3";
			MDP.DataType = 1;
			MDP.MaxLength = 9;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetProp (47, MDP);
			MDP.Index = 47;
			MDP.ObjTag = "COVERSTITLES";
			MDP.Name = "CoversTitles";
			MDP.UIName = "Copertura titoli";
			MDP.GUID = "083AF2D1-0BA4-46E4-8456-D6BD3F532CE8";
			// The boolean is stored as -1 for true and 0 for false, not 1 and 0.
			MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
			MDP.DataType = 11;
			MDP.MaxLength = 9;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetOtherProp (2, MDP);
			MDP.Index = 2;
			MDP.ObjTag = "RIFERIFUNZIO";
			MDP.Name = "RiferimentoFunzione";
			MDP.UIName = "Riferimento Funzione";
			MDP.GUID = "04219F2A-AD75-4697-80A4-F50D4881608C";
			MDP.Transient = true;
			MDP.Visible = true;
			MDP.DataType = 13;
			MDP.DataTypeName = "IDCollection";
			// The Name and ChildrenName must match collection 1 at SetColl(1). Each other property
			// from 2 to 6 mirrors the collection numbered one lower.
			MDP.ChildrenName = "RiferimentoTFFunzione";
			MDP.MaxLength = 9;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetOtherProp (3, MDP);
			MDP.Index = 3;
			MDP.ObjTag = "RIFERIMTFAGG";
			MDP.Name = "RiferimentoTFAgg";
			MDP.UIName = "Riferimento TF Agg";
			MDP.GUID = "1AF19D90-F2A4-4679-A272-049195213E04";
			MDP.Transient = true;
			MDP.Visible = true;
			MDP.DataType = 13;
			MDP.DataTypeName = "IDCollection";
			MDP.ChildrenName = "RiferimentoTFTF";
			MDP.MaxLength = 9;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetOtherProp (4, MDP);
			MDP.Index = 4;
			MDP.ObjTag = "RIFERTFINIZI";
			MDP.Name = "RiferimentoTFIniziale";
			MDP.UIName = "Riferimento TF Iniziale";
			MDP.GUID = "997897C5-752C-4D11-8509-5125973D75CD";
			MDP.Transient = true;
			MDP.Visible = true;
			MDP.DataType = 13;
			MDP.DataTypeName = "IDCollection";
			// RiferimentoTFIniziale and RiferimentoTFAgg hold the same child type,
			// RiferimentoTFTF, and only their names distinguish them.
			MDP.ChildrenName = "RiferimentoTFTF";
			MDP.MaxLength = 9;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetOtherProp (5, MDP);
			MDP.Index = 5;
			MDP.ObjTag = "COLLEGADDEST";
			MDP.Name = "CollegamentiAddestramento";
			MDP.UIName = "Collegamenti Addestramento";
			MDP.GUID = "8CADFD9D-36B1-4C7C-91EC-100DA6F2B11D";
			MDP.Transient = true;
			MDP.Visible = true;
			MDP.DataType = 13;
			MDP.DataTypeName = "IDCollection";
			MDP.ChildrenName = "RiferimentoFormazioneTF";
			MDP.MaxLength = 9;
			MDP.vScale = 0;
		}

		{
			DOMDProp MDP = new DOMDProp();
			MDOTitoloFormativo.SetOtherProp (6, MDP);
			MDP.Index = 6;
			MDP.ObjTag = "TFTHATARECOV";
			MDP.Name = "TFThatAreCovered";
			MDP.UIName = "TF That Are Covered";
			MDP.GUID = "718D9F30-6206-4A20-80B8-D78FABDA6EEC";
			MDP.Transient = true;
			MDP.Visible = true;
			MDP.DataType = 13;
			MDP.DataTypeName = "IDCollection";
			// The children are TitoloFormativo rows, so this collection nests the document inside
			// itself. Collection 5 declares the keys that link them.
			MDP.ChildrenName = "TitoloFormativo";
			MDP.MaxLength = 9;
			MDP.vScale = 0;
		}

		// The count must equal the number of SetColl calls below, 1..5, and each needs a mirror
		// among other properties 2–6.
		MDOTitoloFormativo.SetNumColl (5);
		{
			DOMDColl MDC = new DOMDColl();
			MDOTitoloFormativo.SetColl (1, MDC);
			MDC.Index = 1;
			MDC.Name = "RiferimentoFunzione";
			MDC.ChildrenName = "RiferimentoTFFunzione";
			MDC.Transient = true;
			MDC.Visible = true;
		}
		{
			DOMDColl MDC = new DOMDColl();
			MDOTitoloFormativo.SetColl (2, MDC);
			MDC.Index = 2;
			MDC.Name = "RiferimentoTFAgg";
			MDC.ChildrenName = "RiferimentoTFTF";
			MDC.Transient = true;
			MDC.Visible = true;
		}
		{
			DOMDColl MDC = new DOMDColl();
			MDOTitoloFormativo.SetColl (3, MDC);
			MDC.Index = 3;
			MDC.Name = "RiferimentoTFIniziale";
			MDC.ChildrenName = "RiferimentoTFTF";
			MDC.Transient = true;
			MDC.Visible = true;
		}
		{
			DOMDColl MDC = new DOMDColl();
			MDOTitoloFormativo.SetColl (4, MDC);
			MDC.Index = 4;
			MDC.Name = "CollegamentiAddestramento";
			MDC.ChildrenName = "RiferimentoFormazioneTF";
			MDC.Transient = true;
			MDC.Visible = true;
		}
		{
			DOMDColl MDC = new DOMDColl();
			MDOTitoloFormativo.SetColl (5, MDC);
			MDC.Index = 5;
			MDC.Name = "TFThatAreCovered";
			MDC.ChildrenName = "TitoloFormativo";
			MDC.Transient = true;
			MDC.Visible = true;
			// Only this collection declares keys. Its children are TitoloFormativo rows whose
			// IDPADRE equals this ID, the same relation as the IDPADRE link and the reversed
			// FK_CES_ANAGRAFICA02 query. The other four collections are transient with no keys, so
			// nothing here says how they are filled.
			MDC.PKColl.add("ID");
			MDC.FKColl.add("IDPADRE");
		}
		
		return MDOTitoloFormativo;
	}

	

/**
 * A document with 47 indexed properties and five child collections. Values are reached by index
 * through SetPropByIndex, GetOtherPropByIndex and GetCollByIndex.
 */
// main form
  // Metadata
  /**
   * Property indexes run from 1 to 47 in declaration order. The if-else chain in SetPropByIndex
   * depends on each value being unique.
   */
  // offset of the collection indexes inherited from the ancestor
  // End of metadata
  //-- end
  public DOMDObj GetMD()
  {
    DOMDObj md;
    md = GetDOMD_TitoloFormativo();
    // Metadata is built and then initialized against the main form on every call; nothing is
    // cached here.
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }
  public DOMDObj GetMD(String ClassName)
  {
  try
    {
    return MyMDOInit.GetMetaData(ClassName);
    }
  catch(Exception e)
    {
    // Any failure is logged and turned into null, so callers must check for null.
    System.err.println("[TitoloFormativo.GetMD] Exception while computing MetaData: "+e);
    return null;
    }
  }
  public IDDocument CreateDocument(String ClassName)
  {
  try
    {
    IDDocument d;
    d = MyMDOInit.CreateDocument(ClassName);
    // The main form is a fallback, consulted only when the local factory returns null and a main
    // form has been set.
    if (d==null && MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
    // When neither factory yields a document, this call throws on the null reference, and the
    // catch below logs it and returns null.
    d.SetMainFrm(MainFrm,IMDB);
    return d;
    }
  catch(Exception e)
    {
    System.err.println("[TitoloFormativo.CreateDocument] Exception while creating document: "+e);
    return null;
    }
  }
  public void InitDefaults()
  {
    setIDTIPOCESPIT(new IDVariant((long)1));
    setIDSTATOCESPI(new IDVariant((long)1));
    setISLOCKED(new IDVariant("N"));
    setTAGAPPSYNC(new IDVariant("N"));
    setTAGAPPDOCSYN(new IDVariant("N"));
    // This class's defaults are written first, and only then do the ancestor's defaults run.
    super.InitDefaults();
  }
  public void Init() throws Exception
  {
    // Defaults are applied before MDOInit.Init, so that initialization starts from them.
    InitDefaults();
    MDOInit.Init(this);
  }
  /** Set the value of the property identified by the given Idx */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
   // The constants are static but not final, so they cannot be switch labels. Hence the if-else
   // chain. An index matching no constant goes to the ancestor.
   if (Idx==TITOLOFORMAT_ID) setID(NewValue);
   else if (Idx==TITOLOFORMAT_CODICE) setCODICE(NewValue);
   else if (Idx==TITOLOFORMAT_DESCRIZIONE) setDESCRIZIONE(NewValue);
   else if (Idx==TITOLOFORMAT_NOTE) setNOTE(NewValue);
   else if (Idx==TITOLOFORMAT_IDPADRE) setIDPADRE(NewValue);
   else if (Idx==TITOLOFORMAT_IDTIPOCESPIT) setIDTIPOCESPIT(NewValue);
   else if (Idx==TITOLOFORMAT_IDSTATOCESPI) setIDSTATOCESPI(NewValue);
   else if (Idx==TITOLOFORMAT_PROFID) setPROFID(NewValue);
   else if (Idx==TITOLOFORMAT_IDRESPONSABI) setIDRESPONSABI(NewValue);
   else if (Idx==TITOLOFORMAT_IDTEMPLATE) setIDTEMPLATE(NewValue);
   else if (Idx==TITOLOFORMAT_TEMPLATE) setTEMPLATE(NewValue);
   else if (Idx==TITOLOFORMAT_IDPARETEMREM) setIDPARETEMREM(NewValue);
   else if (Idx==TITOLOFORMAT_IDPARENTEMPL) setIDPARENTEMPL(NewValue);
   else if (Idx==TITOLOFORMAT_ISLOCKED) setISLOCKED(NewValue);
   else if (Idx==TITOLOFORMAT_MARCA) setMARCA(NewValue);
   else if (Idx==TITOLOFORMAT_MODELLO) setMODELLO(NewValue);
   else if (Idx==TITOLOFORMAT_MARCATURACE) setMARCATURACE(NewValue);
   else if (Idx==TITOLOFORMAT_ANNOCOSTRUZI) setANNOCOSTRUZI(NewValue);
   else if (Idx==TITOLOFORMAT_MATRICCOSTRU) setMATRICCOSTRU(NewValue);
   else if (Idx==TITOLOFORMAT_COSTRUTTORE) setCOSTRUTTORE(NewValue);
   else if (Idx==TITOLOFORMAT_IDCONTOFORNI) setIDCONTOFORNI(NewValue);
   else if (Idx==TITOLOFORMAT_IDUBICAZIONE) setIDUBICAZIONE(NewValue);
   else if (Idx==TITOLOFORMAT_DATASCADGARA) setDATASCADGARA(NewValue);
   else if (Idx==TITOLOFORMAT_CAMPOMISURA) setCAMPOMISURA(NewValue);
   else if (Idx==TITOLOFORMAT_CRITERIACC) setCRITERIACC(NewValue);
   else if (Idx==TITOLOFORMAT_RISOLUZIONE) setRISOLUZIONE(NewValue);
   else if (Idx==TITOLOFORMAT_IDUSOSTRUMEN) setIDUSOSTRUMEN(NewValue);
   else if (Idx==TITOLOFORMAT_IDUTENTREFER) setIDUTENTREFER(NewValue);
   else if (Idx==TITOLOFORMAT_FOTO) setFOTO(NewValue);
   else if (Idx==TITOLOFORMAT_DATAACQUISTO) setDATAACQUISTO(NewValue);
   else if (Idx==TITOLOFORMAT_DATAENTRFUNZ) setDATAENTRFUNZ(NewValue);
   else if (Idx==TITOLOFORMAT_DATADISMISSI) setDATADISMISSI(NewValue);
   else if (Idx==TITOLOFORMAT_NROIDENTIFIC) setNROIDENTIFIC(NewValue);
   else if (Idx==TITOLOFORMAT_IDCONTOPROPR) setIDCONTOPROPR(NewValue);
   else if (Idx==TITOLOFORMAT_NOTETXT) setNOTETXT(NewValue);
   else if (Idx==TITOLOFORMAT_BENEUSATO) setBENEUSATO(NewValue);
   else if (Idx==TITOLOFORMAT_IMMATERIALE) setIMMATERIALE(NewValue);
   else if (Idx==TITOLOFORMAT_TAGAPPSYNC) setTAGAPPSYNC(NewValue);
   else if (Idx==TITOLOFORMAT_TAGAPPDOCSYN) setTAGAPPDOCSYN(NewValue);
   else if (Idx==TITOLOFORMAT_TIPOLOGIPROP) setTIPOLOGIPROP(NewValue);
   else if (Idx==TITOLOFORMAT_OREMINIME) setOREMINIME(NewValue);
   else if (Idx==TITOLOFORMAT_RICORRENZAME) setRICORRENZAME(NewValue);
   else if (Idx==TITOLOFORMAT_ENTRO) setENTRO(NewValue);
   else if (Idx==TITOLOFORMAT_METHOD) setMETHOD(NewValue);
   else if (Idx==TITOLOFORMAT_IDTITOLAGGIO) setIDTITOLAGGIO(NewValue);
   else if (Idx==TITOLOFORMAT_ORDINASPECIA) setORDINASPECIA(NewValue);
   else if (Idx==TITOLOFORMAT_COVERSTITLES) setCOVERSTITLES(NewValue);
   else super.SetPropByIndex(Idx,NewValue);
  }
  /** Get the value of the property identified by the given Idx */
  public Object GetOtherPropByIndex(int Idx)
  {
   // cascading to parents
   Object obj;
   switch(Idx)
     {
     // Index 1 is the named-property map. Indexes 2 to 6 are the collections, in the same order as
     // GetCollByIndex 1 to 5. Anything else goes to the ancestor.
     case 1: obj = (Object) NAMEDPROPERT;
             break;
     case 2: obj = (Object) RIFERIFUNZIO;
             break;
     case 3: obj = (Object) RIFERIMTFAGG;
             break;
     case 4: obj = (Object) RIFERTFINIZI;
             break;
     case 5: obj = (Object) COLLEGADDEST;
             break;
     case 6: obj = (Object) TFTHATARECOV;
             break;
     default: obj = super.GetOtherPropByIndex(Idx);
     }
   return obj;
  }
  /** Set the value of the property identified by the given Idx */
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
   // cascading to parents
   switch(Idx)
     {
     // Each cast throws ClassCastException if the value's type does not match the slot. That
     // exception is not caught here.
     case 1: NAMEDPROPERT = (IDMap) NewValue;
             break;
     case 2: RIFERIFUNZIO = (IDCollection) NewValue;
             break;
     case 3: RIFERIMTFAGG = (IDCollection) NewValue;
             break;
     case 4: RIFERTFINIZI = (IDCollection) NewValue;
             break;
     case 5: COLLEGADDEST = (IDCollection) NewValue;
             break;
     case 6: TFTHATARECOV = (IDCollection) NewValue;
             break;
     default:
   }
   // The ancestor is called for every index, including those handled above, so it also receives
   // each value. GetOtherPropByIndex stops at the first match instead.
   super.SetOtherPropByIndex(Idx,NewValue);
  }
 // Here is to get sub-items of THIS, identified by Index ..
 public IDCollection GetCollByIndex(int Idx)
 {
  // Collection indexes are shifted by BASE_COLLS. With BASE_COLLS at 0, index 1 maps to
  // RIFERIFUNZIO and 5 to TFTHATARECOV. Other values go to the ancestor.
  if ( Idx==(1+BASE_COLLS) ) return RIFERIFUNZIO;
  else if ( Idx==(2+BASE_COLLS) ) return RIFERIMTFAGG;
  else if ( Idx==(3+BASE_COLLS) ) return RIFERTFINIZI;
  else if ( Idx==(4+BASE_COLLS) ) return COLLEGADDEST;
  else if ( Idx==(5+BASE_COLLS) ) return TFTHATARECOV;
  else return super.GetCollByIndex(Idx);
 }

  /**
   * These constants are field indexes used in ColAssignment. Their numbering does not follow the
   * select order, so each column is matched by its position in ColAssignment, not by this value.
   */


  /**
   * Builds the master query for this document as six text parts: select list, from, where, then
   * three empty parts. The caller gets the table alias in MasterTableAlias and, in ColAssignment,
   * one field index per selected column.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
    StringBuffer SQL = new StringBuffer(); 

   SQL.append("select "); 
   SQL.append("  A.ID_CESPITE as RECORCESPIID, "); 
   SQL.append("  A.COD_CESPITE as RECOCESPCODE, "); 
   SQL.append("  A.DESCR_CESPITE as RECOCESPDESC, "); 
   SQL.append("  A.IMMATERIALE as RECOCESPIMMA, "); 
   SQL.append("  A.DATA_ACQUISTO as RECCESDATACQ, "); 
   SQL.append("  A.DATA_ENTRATA_FUNZIONE as RECCESDAENFU, "); 
   SQL.append("  A.DATA_DISMISSIONE as RECCESDATDIS, "); 
   SQL.append("  A.BENE_USATO as RECCESBENUSA, "); 
   SQL.append("  A.ID_UBICAZIONE as RECOCESIDUBI, "); 
   SQL.append("  A.NRO_IDENTIFICAZIONE as RECCESNROIDE, "); 
   SQL.append("  A.MARCA as RECOCESPMARC, "); 
   SQL.append("  A.MODELLO as RECOCESPMODE, "); 
   SQL.append("  A.MARCATURA_CE as RECOCESMARCE, "); 
   SQL.append("  A.ANNO_COSTRUZIONE as RECCESANNCOS, "); 
   SQL.append("  A.MATRICOLA_COSTRUTTORE as RECCESMATCOS, "); 
   SQL.append("  A.COSTRUTTORE as RECOCESPCOST, "); 
   SQL.append("  A.ID_CONTO_FORNITORE as RECCESIDCOFO, "); 
   SQL.append("  A.NOTE as RECOCESPNOTE, "); 
   SQL.append("  A.ID_CESPITE_PADRE as RECOCESIDPAD, "); 
   SQL.append("  A.ID_TIPO_CESPITE as RECCESIDTICE, "); 
   SQL.append("  A.ID_STATO_CESPITE as RECCESIDSTCE, "); 
   SQL.append("  A.ID_CONTO_PROPRIETA as RECCESIDCOPR, "); 
   SQL.append("  A.ID_RESPONSABILE as RECOCESIDRES, "); 
   SQL.append("  A.DATA_SCAD_GARANZIA as RECCESDASCGA, "); 
   SQL.append("  A.CAMPO_MISURA as RECCESCAMMIS, "); 
   SQL.append("  A.CRITERI_ACC as RECCESCRIACC, "); 
   SQL.append("  A.RISOLUZIONE as RECOCESPRISO, "); 
   SQL.append("  A.ID_USO_STRUMENTO as RECCESIDUSST, "); 
   SQL.append("  A.ID_REFERENTE as RECCESIDUTRE, "); 
   SQL.append("  A.FOTO as RECOCESPFOTO, "); 
   SQL.append("  A.PROF_ID as RECOCESPROID, "); 
   SQL.append("  A.ID_TEMPLATE as RECOCESIDTEM, "); 
   SQL.append("  A.TEMPLATE as RECOCESPTEMP, "); 
   SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as RECEIDPATERE, "); 
   SQL.append("  A.ID_PARENT_TEMPLATE as RECCESIDPATE, "); 
   SQL.append("  A.ISLOCKED as RECOCESPISLO, "); 
   SQL.append("  A.TAGAPPSYNC as RECOCESPTAG1, "); 
   SQL.append("  A.TAGAPPDOCSYNC as RECOCESPTAGA, "); 
   SQL.append("  A.NOTE_TXT as RECCESNOTTXT, "); 
   // Each subquery reads one custom-data value for the current row, chosen by a field id from
   // MainFrm and by the record id. "top 1" keeps the result to a single value even if several rows
   // match. The column is null when no value is stored.
   SQL.append("  ( "); 
   SQL.append("select top 1 "); 
   SQL.append("  B.VALUE "); 
   SQL.append("from "); 
   SQL.append("  CDATA_COMBO_VALUES B "); 
   // The field id is inserted into the SQL text through IDL.CSql, not passed as a bound parameter.
   SQL.append("where (B.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDCALCUMETHO, 1, MainFrm.QualibusDBObject.DBO())+") "); 
   SQL.append("and   (B.ID_MODULE_REC_ID = A.ID_CESPITE) "); 
   SQL.append(") as NEWEXPRESSI4, "); 
   SQL.append("  ( "); 
   SQL.append("select top 1 "); 
   SQL.append("  C.VALUE "); 
   SQL.append("from "); 
   SQL.append("  CDATA_INTEGER_VALUES C "); 
   SQL.append("where (C.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDTIPOLOGIA, 1, MainFrm.QualibusDBObject.DBO())+") "); 
   SQL.append("and   (C.ID_MODULE_REC_ID = A.ID_CESPITE) "); 
   SQL.append(") as NEWEXPRESSI1, "); 
   SQL.append("  ( "); 
   SQL.append("select top 1 "); 
   SQL.append("  D.VALUE "); 
   SQL.append("from "); 
   SQL.append("  CDATA_INTEGER_VALUES D "); 
   SQL.append("where (D.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDENTRONGG, 1, MainFrm.QualibusDBObject.DBO())+") "); 
   SQL.append("and   (D.ID_MODULE_REC_ID = A.ID_CESPITE) "); 
   SQL.append(") as NEWEXPRESSI2, "); 
   SQL.append("  ( "); 
   SQL.append("select top 1 "); 
   SQL.append("  E.VALUE "); 
   SQL.append("from "); 
   SQL.append("  CDATA_INTEGER_VALUES E "); 
   SQL.append("where (E.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDRICORRENZA, 1, MainFrm.QualibusDBObject.DBO())+") "); 
   SQL.append("and   (E.ID_MODULE_REC_ID = A.ID_CESPITE) "); 
   SQL.append(") as NEWEXPRESSI3, "); 
   SQL.append("  ( "); 
   SQL.append("select top 1 "); 
   SQL.append("  F.VALUE "); 
   SQL.append("from "); 
   SQL.append("  CDATA_INTEGER_VALUES F "); 
   SQL.append("where (F.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDOREMINIME, 1, MainFrm.QualibusDBObject.DBO())+") "); 
   SQL.append("and   (F.ID_MODULE_REC_ID = A.ID_CESPITE) "); 
   SQL.append(") as NEWEXPRESSIO "); 

    SqlText[0] = SQL.toString();
    SQL = new StringBuffer(); 
    SQL.append("from "); 
    SQL.append("  CES_ANAGRAFICA A, "); 
    SQL.append("  CES_TIPI_CESPITE G "); 
    SqlText[1] = SQL.toString();
    SQL = new StringBuffer(); 
    // The fixed filter on G.ID_TIPO_CESPITE, together with the join on ID_TIPI_INFRSTR, limits the
    // rows to asset types linked to that one type. The tables are listed with commas in the from
    // part, so this where part also acts as the join condition.
    SQL.append("where (G.ID_TIPO_CESPITE = 6) "); 
    SQL.append("and   (A.ID_TIPO_CESPITE = G.ID_TIPI_INFRSTR) "); 
    // LOWER makes the match case-insensitive, so any type whose description contains "cartella" in
    // any case is left out.
    SQL.append("and   (NOT (LOWER(G.DESCR_TIPO_CESPITE) LIKE '%cartella%')) "); 

    SqlText[2] = SQL.toString();
    // The last three parts are empty strings, not null, so the assembly loop still appends them
    // without adding text.
    SQL = new StringBuffer(); 
    SqlText[3] = SQL.toString();
    SQL = new StringBuffer(); 
    SqlText[4] = SQL.toString();
    SQL = new StringBuffer(); 
    SqlText[5] = SQL.toString();


    // "A" must match the alias given to CES_ANAGRAFICA in the from part.
    MasterTableAlias.set(new IDVariant("A"));
    // This list must follow the select list one for one and in the same order. Adding, removing or
    // moving a column in the SQL without the same change here maps values to the wrong fields.
    ColAssignment.add(new Integer(TITOLOFORMAT_ID));
    ColAssignment.add(new Integer(TITOLOFORMAT_CODICE));
    ColAssignment.add(new Integer(TITOLOFORMAT_DESCRIZIONE));
    ColAssignment.add(new Integer(TITOLOFORMAT_IMMATERIALE));
    ColAssignment.add(new Integer(TITOLOFORMAT_DATAACQUISTO));
    ColAssignment.add(new Integer(TITOLOFORMAT_DATAENTRFUNZ));
    ColAssignment.add(new Integer(TITOLOFORMAT_DATADISMISSI));
    ColAssignment.add(new Integer(TITOLOFORMAT_BENEUSATO));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDUBICAZIONE));
    ColAssignment.add(new Integer(TITOLOFORMAT_NROIDENTIFIC));
    ColAssignment.add(new Integer(TITOLOFORMAT_MARCA));
    ColAssignment.add(new Integer(TITOLOFORMAT_MODELLO));
    ColAssignment.add(new Integer(TITOLOFORMAT_MARCATURACE));
    ColAssignment.add(new Integer(TITOLOFORMAT_ANNOCOSTRUZI));
    ColAssignment.add(new Integer(TITOLOFORMAT_MATRICCOSTRU));
    ColAssignment.add(new Integer(TITOLOFORMAT_COSTRUTTORE));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDCONTOFORNI));
    ColAssignment.add(new Integer(TITOLOFORMAT_NOTE));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDPADRE));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDTIPOCESPIT));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDSTATOCESPI));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDCONTOPROPR));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDRESPONSABI));
    ColAssignment.add(new Integer(TITOLOFORMAT_DATASCADGARA));
    ColAssignment.add(new Integer(TITOLOFORMAT_CAMPOMISURA));
    ColAssignment.add(new Integer(TITOLOFORMAT_CRITERIACC));
    ColAssignment.add(new Integer(TITOLOFORMAT_RISOLUZIONE));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDUSOSTRUMEN));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDUTENTREFER));
    ColAssignment.add(new Integer(TITOLOFORMAT_FOTO));
    ColAssignment.add(new Integer(TITOLOFORMAT_PROFID));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDTEMPLATE));
    ColAssignment.add(new Integer(TITOLOFORMAT_TEMPLATE));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDPARETEMREM));
    ColAssignment.add(new Integer(TITOLOFORMAT_IDPARENTEMPL));
    ColAssignment.add(new Integer(TITOLOFORMAT_ISLOCKED));
    ColAssignment.add(new Integer(TITOLOFORMAT_TAGAPPSYNC));
    ColAssignment.add(new Integer(TITOLOFORMAT_TAGAPPDOCSYN));
    ColAssignment.add(new Integer(TITOLOFORMAT_NOTETXT));
    // These five entries match the five subquery columns in select order: NEWEXPRESSI4,
    // NEWEXPRESSI1, NEWEXPRESSI2, NEWEXPRESSI3, NEWEXPRESSIO. That is why METHOD comes before
    // TIPOLOGIPROP, ENTRO, RICORRENZAME and OREMINIME.
    ColAssignment.add(new Integer(TITOLOFORMAT_METHOD));
    ColAssignment.add(new Integer(TITOLOFORMAT_TIPOLOGIPROP));
    ColAssignment.add(new Integer(TITOLOFORMAT_ENTRO));
    ColAssignment.add(new Integer(TITOLOFORMAT_RICORRENZAME));
    ColAssignment.add(new Integer(TITOLOFORMAT_OREMINIME));
  }

  /**
   * Returns the SQL and the column mapping for a child collection. Only TFTHATARECOV has its own
   * query here. Any other collection is passed to the base class.
   */
  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {

    String[] SqlText = new String[6];

    // Collections are compared by reference, so only this exact TFTHATARECOV instance takes this
    // branch.
    if (Coll == TFTHATARECOV)
    {
      StringBuffer SQL = new StringBuffer(); 
      SQL.append("select "); 
      SQL.append("  A.ID_CESPITE as CESPITEID, "); 
      SQL.append("  A.COD_CESPITE as CESPITECODE, "); 
      SQL.append("  A.DESCR_CESPITE as CESPITDESCRI, "); 
      SQL.append("  A.IMMATERIALE as CESPITIMMATE, "); 
      SQL.append("  A.DATA_ACQUISTO as CESPDATAACQU, "); 
      SQL.append("  A.DATA_ENTRATA_FUNZIONE as CESDATENTFUN, "); 
      SQL.append("  A.DATA_DISMISSIONE as CESPDATADISM, "); 
      SQL.append("  A.BENE_USATO as CESPBENEUSAT, "); 
      SQL.append("  A.ID_UBICAZIONE as CESPIIDUBICA, "); 
      SQL.append("  A.NRO_IDENTIFICAZIONE as CESPINROIDEN, "); 
      SQL.append("  A.MARCA as CESPITEMARCA, "); 
      SQL.append("  A.MODELLO as CESPITMODELL, "); 
      SQL.append("  A.MARCATURA_CE as CESPIMARCACE, "); 
      SQL.append("  A.ANNO_COSTRUZIONE as CESPANNOCOST, "); 
      SQL.append("  A.MATRICOLA_COSTRUTTORE as CESPMATRCOST, "); 
      SQL.append("  A.COSTRUTTORE as CESPITCOSTRU, "); 
      SQL.append("  A.ID_CONTO_FORNITORE as CESPIDCONFOR, "); 
      SQL.append("  A.NOTE as CESPITENOTE, "); 
      SQL.append("  A.ID_CESPITE_PADRE as CESPIIDPADRE, "); 
      SQL.append("  A.ID_TIPO_CESPITE as IDTIPOCESPIT, "); 
      SQL.append("  A.ID_STATO_CESPITE as IDSTATOCESPI, "); 
      SQL.append("  A.ID_CONTO_PROPRIETA as CESPIDCONPRO, "); 
      SQL.append("  A.ID_RESPONSABILE as CESPIIDRESPO, "); 
      SQL.append("  A.DATA_SCAD_GARANZIA as CESDATSCAGAR, "); 
      SQL.append("  A.CAMPO_MISURA as CESPCAMPMISU, "); 
      SQL.append("  A.CRITERI_ACC as CESPICRITACC, "); 
      SQL.append("  A.RISOLUZIONE as CESPITRISOLU, "); 
      SQL.append("  A.ID_USO_STRUMENTO as CESPIDUSOSTR, "); 
      SQL.append("  A.ID_REFERENTE as CESPIDUTEREF, "); 
      SQL.append("  A.FOTO as CESPITEFOTO, "); 
      SQL.append("  A.PROF_ID as CESPITPROFID, "); 
      SQL.append("  A.ID_TEMPLATE as CESPIIDTEMPL, "); 
      SQL.append("  A.TEMPLATE as CESPITTEMPLA, "); 
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as CESIDPARTERE, "); 
      SQL.append("  A.ID_PARENT_TEMPLATE as CESPIDPARTEM, "); 
      SQL.append("  A.ISLOCKED as CESPITISLOCK, "); 
      SQL.append("  A.TAGAPPSYNC as CESPITTAGAP1, "); 
      SQL.append("  A.TAGAPPDOCSYNC as CESPITTAGAPP, "); 
      SQL.append("  A.NOTE_TXT as CESPINOTETXT "); 

      SqlText[0] = SQL.toString();
      SQL = new StringBuffer(); 
      SQL.append("from "); 
      SQL.append("  CES_ANAGRAFICA A "); 

      SqlText[1] = SQL.toString();
      SQL = new StringBuffer(); 
      // Limits the collection to the CES_ANAGRAFICA rows whose parent id equals this document's ID.
      SQL.append("where (A.ID_CESPITE_PADRE = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") "); 

      SqlText[2] = SQL.toString();
      SQL = new StringBuffer(); 
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer(); 
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer(); 
      SqlText[5] = SQL.toString();

      // As in the master query, the order must match the select list above. There are 39 columns
      // here because no custom-data subqueries are selected.
      ColAssignment.add(new Integer(TITOLOFORMAT_ID));
      ColAssignment.add(new Integer(TITOLOFORMAT_CODICE));
      ColAssignment.add(new Integer(TITOLOFORMAT_DESCRIZIONE));
      ColAssignment.add(new Integer(TITOLOFORMAT_IMMATERIALE));
      ColAssignment.add(new Integer(TITOLOFORMAT_DATAACQUISTO));
      ColAssignment.add(new Integer(TITOLOFORMAT_DATAENTRFUNZ));
      ColAssignment.add(new Integer(TITOLOFORMAT_DATADISMISSI));
      ColAssignment.add(new Integer(TITOLOFORMAT_BENEUSATO));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDUBICAZIONE));
      ColAssignment.add(new Integer(TITOLOFORMAT_NROIDENTIFIC));
      ColAssignment.add(new Integer(TITOLOFORMAT_MARCA));
      ColAssignment.add(new Integer(TITOLOFORMAT_MODELLO));
      ColAssignment.add(new Integer(TITOLOFORMAT_MARCATURACE));
      ColAssignment.add(new Integer(TITOLOFORMAT_ANNOCOSTRUZI));
      ColAssignment.add(new Integer(TITOLOFORMAT_MATRICCOSTRU));
      ColAssignment.add(new Integer(TITOLOFORMAT_COSTRUTTORE));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDCONTOFORNI));
      ColAssignment.add(new Integer(TITOLOFORMAT_NOTE));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDPADRE));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDTIPOCESPIT));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDSTATOCESPI));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDCONTOPROPR));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDRESPONSABI));
      ColAssignment.add(new Integer(TITOLOFORMAT_DATASCADGARA));
      ColAssignment.add(new Integer(TITOLOFORMAT_CAMPOMISURA));
      ColAssignment.add(new Integer(TITOLOFORMAT_CRITERIACC));
      ColAssignment.add(new Integer(TITOLOFORMAT_RISOLUZIONE));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDUSOSTRUMEN));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDUTENTREFER));
      ColAssignment.add(new Integer(TITOLOFORMAT_FOTO));
      ColAssignment.add(new Integer(TITOLOFORMAT_PROFID));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDTEMPLATE));
      ColAssignment.add(new Integer(TITOLOFORMAT_TEMPLATE));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDPARETEMREM));
      ColAssignment.add(new Integer(TITOLOFORMAT_IDPARENTEMPL));
      ColAssignment.add(new Integer(TITOLOFORMAT_ISLOCKED));
      ColAssignment.add(new Integer(TITOLOFORMAT_TAGAPPSYNC));
      ColAssignment.add(new Integer(TITOLOFORMAT_TAGAPPDOCSYN));
      ColAssignment.add(new Integer(TITOLOFORMAT_NOTETXT));

    }

    // SqlText[0] is still null only when no branch above built a query, so the base class supplies
    // the statement.
    if (SqlText[0] == null)
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();
    // Joins the non-null parts in order. Empty parts add nothing.
    for (int i = 0; i < 6; i++)
    {
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]);
        // The extra condition is requested right after the where part, while the text covers only
        // select, from and where. Anything it returns is attached to that clause before the later
        // parts are appended.
        if (i == 2)
        {
          IDVariant AddWC = new IDVariant();
          // OnSQLQuery receives the query built so far and the value 2. It can return an extra
          // condition in AddWC. An empty result leaves the SQL unchanged.
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC); 
          if (AddWC.stringValue().length() > 0)
          {
            // If the where part is empty the extra condition starts a new where clause. Otherwise
            // it is joined with " and ". The shown where parts end in a space, so the joined text
            // stays well formed.
            if (SqlText[i].length() == 0)
              SQL.append(" where ");
            else
              SQL.append(" and ");

            SQL.append(AddWC);
          }
        }
      }
    }

    // The full statement is returned through SQLStmt. ColAssignment has already been filled above.
    SQLStmt.set(new IDVariant(SQL.toString()));

  }

//to force cast to MyWebEntryPoint not to WebEntryPoint


















































  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * Maps a property index to the SQL used for it, with A as the alias of the main table. Indices
   * without a mapping get an empty string, not null.
   */
  public String GetDBExpr(int PropIdx) {
    if (PropIdx==TITOLOFORMAT_ID) {
      return "A.ID_CESPITE";
    }
    if (PropIdx==TITOLOFORMAT_CODICE) {
      return "A.COD_CESPITE";
    }
    if (PropIdx==TITOLOFORMAT_DESCRIZIONE) {
      return "A.DESCR_CESPITE";
    }
    if (PropIdx==TITOLOFORMAT_NOTE) {
      return "A.NOTE";
    }
    if (PropIdx==TITOLOFORMAT_IDPADRE) {
      return "A.ID_CESPITE_PADRE";
    }
    if (PropIdx==TITOLOFORMAT_IDTIPOCESPIT) {
      return "A.ID_TIPO_CESPITE";
    }
    if (PropIdx==TITOLOFORMAT_IDSTATOCESPI) {
      return "A.ID_STATO_CESPITE";
    }
    if (PropIdx==TITOLOFORMAT_PROFID) {
      return "A.PROF_ID";
    }
    if (PropIdx==TITOLOFORMAT_IDRESPONSABI) {
      return "A.ID_RESPONSABILE";
    }
    if (PropIdx==TITOLOFORMAT_IDTEMPLATE) {
      return "A.ID_TEMPLATE";
    }
    if (PropIdx==TITOLOFORMAT_TEMPLATE) {
      return "A.TEMPLATE";
    }
    if (PropIdx==TITOLOFORMAT_IDPARETEMREM) {
      return "A.ID_PARENT_TEMPLATE_REMOTE";
    }
    if (PropIdx==TITOLOFORMAT_IDPARENTEMPL) {
      return "A.ID_PARENT_TEMPLATE";
    }
    if (PropIdx==TITOLOFORMAT_ISLOCKED) {
      return "A.ISLOCKED";
    }
    if (PropIdx==TITOLOFORMAT_MARCA) {
      return "A.MARCA";
    }
    if (PropIdx==TITOLOFORMAT_MODELLO) {
      return "A.MODELLO";
    }
    if (PropIdx==TITOLOFORMAT_MARCATURACE) {
      return "A.MARCATURA_CE";
    }
    if (PropIdx==TITOLOFORMAT_ANNOCOSTRUZI) {
      return "A.ANNO_COSTRUZIONE";
    }
    if (PropIdx==TITOLOFORMAT_MATRICCOSTRU) {
      return "A.MATRICOLA_COSTRUTTORE";
    }
    if (PropIdx==TITOLOFORMAT_COSTRUTTORE) {
      return "A.COSTRUTTORE";
    }
    if (PropIdx==TITOLOFORMAT_IDCONTOFORNI) {
      return "A.ID_CONTO_FORNITORE";
    }
    if (PropIdx==TITOLOFORMAT_IDUBICAZIONE) {
      return "A.ID_UBICAZIONE";
    }
    if (PropIdx==TITOLOFORMAT_DATASCADGARA) {
      return "A.DATA_SCAD_GARANZIA";
    }
    if (PropIdx==TITOLOFORMAT_CAMPOMISURA) {
      return "A.CAMPO_MISURA";
    }
    if (PropIdx==TITOLOFORMAT_CRITERIACC) {
      return "A.CRITERI_ACC";
    }
    if (PropIdx==TITOLOFORMAT_RISOLUZIONE) {
      return "A.RISOLUZIONE";
    }
    if (PropIdx==TITOLOFORMAT_IDUSOSTRUMEN) {
      return "A.ID_USO_STRUMENTO";
    }
    if (PropIdx==TITOLOFORMAT_IDUTENTREFER) {
      return "A.ID_REFERENTE";
    }
    if (PropIdx==TITOLOFORMAT_FOTO) {
      return "A.FOTO";
    }
    if (PropIdx==TITOLOFORMAT_DATAACQUISTO) {
      return "A.DATA_ACQUISTO";
    }
    if (PropIdx==TITOLOFORMAT_DATAENTRFUNZ) {
      return "A.DATA_ENTRATA_FUNZIONE";
    }
    if (PropIdx==TITOLOFORMAT_DATADISMISSI) {
      return "A.DATA_DISMISSIONE";
    }
    if (PropIdx==TITOLOFORMAT_NROIDENTIFIC) {
      return "A.NRO_IDENTIFICAZIONE";
    }
    if (PropIdx==TITOLOFORMAT_IDCONTOPROPR) {
      return "A.ID_CONTO_PROPRIETA";
    }
    if (PropIdx==TITOLOFORMAT_NOTETXT) {
      return "A.NOTE_TXT";
    }
    if (PropIdx==TITOLOFORMAT_BENEUSATO) {
      return "A.BENE_USATO";
    }
    if (PropIdx==TITOLOFORMAT_IMMATERIALE) {
      return "A.IMMATERIALE";
    }
    if (PropIdx==TITOLOFORMAT_TAGAPPSYNC) {
      return "A.TAGAPPSYNC";
    }
    if (PropIdx==TITOLOFORMAT_TAGAPPDOCSYN) {
      return "A.TAGAPPDOCSYNC";
    }
    // The last five properties are correlated subqueries on A.ID_CESPITE instead of plain columns.
    // "top 1" keeps each one scalar even when several value rows match, and the value is null when
    // none match. These branches read MainFrm, so the document must be bound to an entry point
    // before they are built.
    if (PropIdx==TITOLOFORMAT_TIPOLOGIPROP) {
      StringBuffer SQL = new StringBuffer();
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  C.VALUE ");
      SQL.append("from ");
      SQL.append("  CDATA_INTEGER_VALUES C ");
      // The field id is formatted through IDL.CSql for the current database object, not
      // concatenated raw.
      SQL.append("where (C.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDTIPOLOGIA,1,MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (C.ID_MODULE_REC_ID = A.ID_CESPITE) ");
      SQL.append(")");
      return SQL.toString();
    }
    if (PropIdx==TITOLOFORMAT_OREMINIME) {
      StringBuffer SQL = new StringBuffer();
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  F.VALUE ");
      SQL.append("from ");
      SQL.append("  CDATA_INTEGER_VALUES F ");
      SQL.append("where (F.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDOREMINIME,1,MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (F.ID_MODULE_REC_ID = A.ID_CESPITE) ");
      SQL.append(")");
      return SQL.toString();
    }
    if (PropIdx==TITOLOFORMAT_RICORRENZAME) {
      StringBuffer SQL = new StringBuffer();
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  E.VALUE ");
      SQL.append("from ");
      SQL.append("  CDATA_INTEGER_VALUES E ");
      SQL.append("where (E.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDRICORRENZA,1,MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (E.ID_MODULE_REC_ID = A.ID_CESPITE) ");
      SQL.append(")");
      return SQL.toString();
    }
    if (PropIdx==TITOLOFORMAT_ENTRO) {
      StringBuffer SQL = new StringBuffer();
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  D.VALUE ");
      SQL.append("from ");
      SQL.append("  CDATA_INTEGER_VALUES D ");
      SQL.append("where (D.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDENTRONGG,1,MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (D.ID_MODULE_REC_ID = A.ID_CESPITE) ");
      SQL.append(")");
      return SQL.toString();
    }
    if (PropIdx==TITOLOFORMAT_METHOD) {
      StringBuffer SQL = new StringBuffer();
      SQL.append("( ");
      SQL.append("select top 1 ");
      SQL.append("  B.VALUE ");
      SQL.append("from ");
      // Unlike the four subqueries above it, this one reads the combo-value table.
      SQL.append("  CDATA_COMBO_VALUES B ");
      SQL.append("where (B.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDCALCUMETHO,1,MainFrm.QualibusDBObject.DBO())+") ");
      SQL.append("and   (B.ID_MODULE_REC_ID = A.ID_CESPITE) ");
      SQL.append(")");
      return SQL.toString();
    }
    return "";
  }

  public static TitoloFormativo CreateTitoloFormativo() {
    return CreateTitoloFormativo(null, null);
  }

  //Class factory method
  public static TitoloFormativo CreateTitoloFormativo(Object mainfrm,Object imdb) {
    return CreateTitoloFormativo(mainfrm, imdb, null);
  }

  //Class factory method Internal
  public static TitoloFormativo CreateTitoloFormativo(Object mainfrm,Object imdb,Object mainfrmCF) {
    IWebEntryPoint app;
    String CompNameSpace;
    WebEntryPoint cmp;
    TitoloFormativo newobj = null;
    if (ClassName == null)
      newobj = new TitoloFormativo((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else {
      // mainfrmCF is only a fallback. If both entry points are null, nothing is created and null
      // is returned.
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      if (mainfrm != null) {
        app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name with no dot is created by the application itself.
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (TitoloFormativo)app.CreateDocument(ClassName);
        else {
          // The name is split at the last dot. For example, "Comp.Sub.Doc" looks up component
          // "Comp.Sub" and creates document "Doc".
          CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (TitoloFormativo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else {
            // When the component is missing, the failure is logged with the class name and the
            // factory returns null.
            app.getDTTObj().AddMsg(
              1,
              "",
              191,
              "CreateTitoloFormativo",
              "Can't find component " + CompNameSpace + " while handling TitoloFormativo class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  /**
   * Affects every later factory call, since ClassName is static.
   */
  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }

  /**
   * PropIdx must be a valid property index. Locking the property metadata keeps concurrent writes
   * of Concept from interleaving.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj   MD = GetDOMD_TitoloFormativo();
    DOMDProp  MPR = (DOMDProp)MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * Returns null and opens nothing when the form name is empty after OnShow.
   */
  public WebForm Show(int OpenAs)  {
    WebForm F;
    DOMDObj MD = GetMD();
    // This local variable shadows the static ClassName. OnShow receives it so it can replace the
    // form name before it is used.
    IDVariant ClassName = new IDVariant(MD.FormName);
    //maybe someone changed form class name
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) 
      F= (WebForm)WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj)GetIMDB(),
              ClassName.stringValue(), OpenAs, (IDDocument)this);
    else        
     F=null;
    return F;
  }


  //to check if an object is an instance of me or a derived (if I'm the base)
  public static boolean IsMyInstance(Object obj) {
    // Also true for subclasses, so this checks compatibility, not the exact class.
    return obj instanceof TitoloFormativo;
  }

  //Class name inquiry function
  public static String GetClassName(boolean FullName) {
    // The short form strips the package only when Glb.ClassWithPackage reports true. For example,
    // "QuareTro.TitoloFormativo" becomes "TitoloFormativo"; in every other case the full
    // name is returned.
    return FullName ? TitoloFormativo.class.getName() : Glb.ClassWithPackage(TitoloFormativo.class) ? TitoloFormativo.class.getName().substring(TitoloFormativo.class.getPackage().getName().length() + 1) : TitoloFormativo.class.getName();
  }

/**
 * Document for a Titolo Formativo. It works out the named properties TIPOLOGIA, ORE, RICORRENZA
 * and ENTRONGG on demand, from its own fields, linked Aggiornamenti and custom-data rows of the
 * Qualibus DB, and caches each result by name.
 */
  /**
   * Per-document cache of computed named property values, keyed by property name; within this
   * class it is written only by OnGetNamedPropertyValue.
   */
  /**
   * Aggiornamenti rows that reference this title. The field is replaced by the collection loaded
   * during a TIPOLOGIA lookup whose Ricorrenzamesi is not positive.
   */

  @Override
  public void OnGetNamedPropertyValue(com.progamma.IDVariant PropertyName, com.progamma.IDVariant PropertyValue) {
    java.lang.StringBuffer SQL = new java.lang.StringBuffer();
    int TransCount;
    int ReturnStatus;
    
    // Initialization of support variables
    TransCount = 0;
    ReturnStatus = 0;
    try {
      // Start of master procedure OnGetNamedPropertyValue
      TransCount = 0;
      // When the tracer refuses entry, the method returns at once. PropertyValue is left untouched
      // and nothing is cached.
      if (!MainFrm.DTTObj.EnterProc("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90", "On Get Named Property Value ", "", 1,
        "Titolo Formativo")) {
        return;
      } 
      MainFrm.DTTObj.AddParameter("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90",
        "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
        "Property Name",
        PropertyName);
      MainFrm.DTTObj.AddParameter("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90",
        "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
        "Property Value",
        PropertyValue);
      MainFrm.DTTObj.AddIf("3FF1BA01-0419-460A-BCD5-180E983040F5",
        "IF Named Properties.Get Value (Property Name) != null",
        "");
      if (NAMEDPROPERT != null) {
        MainFrm.DTTObj.AddToken("3FF1BA01-0419-460A-BCD5-180E983040F5",
          "C7285F74-E612-4EDF-8DDF-ADF16DFD4A54",
          1376256,
          "Named Properties.Get Value (Property Name)",
          NAMEDPROPERT.get_Value(PropertyName));
      } 
      MainFrm.DTTObj.AddToken("3FF1BA01-0419-460A-BCD5-180E983040F5",
        "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
        1376256,
        "Property Name",
        PropertyName);
      // Cache check. A value stored by an earlier call is returned as is, without querying the
      // database. Only a stored value that differs from a fresh IDVariant() counts as a hit. A
      // property whose last result was empty is therefore computed again on every call, so a
      // custom-data field with no row is requeried each time.
      if (NAMEDPROPERT.get_Value(PropertyName).compareTo(new com.progamma.IDVariant(), true) != 0) {
        MainFrm.DTTObj.EnterIf("3FF1BA01-0419-460A-BCD5-180E983040F5",
          "IF Named Properties.Get Value (Property Name) != null",
          "");
        MainFrm.DTTObj.AddAssign("B27E9E62-BAFF-489B-BCDB-4F61604EF9F6",
          "Property Value := Named Properties.Get Value (Property Name)",
          "",
          PropertyValue);
        if (NAMEDPROPERT != null) {
          MainFrm.DTTObj.AddToken("B27E9E62-BAFF-489B-BCDB-4F61604EF9F6",
            "C7285F74-E612-4EDF-8DDF-ADF16DFD4A54",
            1376256,
            "Named Properties.Get Value (Property Name)",
            NAMEDPROPERT.get_Value(PropertyName));
        } 
        MainFrm.DTTObj.AddToken("B27E9E62-BAFF-489B-BCDB-4F61604EF9F6",
          "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
          1376256,
          "Property Name",
          PropertyName);
        PropertyValue.set(NAMEDPROPERT.get_Value(PropertyName));
        MainFrm.DTTObj.AddAssignNewValue("B27E9E62-BAFF-489B-BCDB-4F61604EF9F6",
          "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
          PropertyValue);
        // ExitProc has to come before this early return so that the EnterProc above stays paired
        // in the trace. The EndIfBlk that follows is skipped on the cached path.
        MainFrm.DTTObj.ExitProc("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90", "On Get Named Property Value ", "Event raised to the document to determine the value of a named property", 1, "Titolo Formativo");
        // stop
        return;
      } 
      MainFrm.DTTObj.EndIfBlk("3FF1BA01-0419-460A-BCD5-180E983040F5");
      MainFrm.DTTObj.AddIf("CE38530F-2410-41AC-9DD7-63AD88901BF5",
        "IF Property Name = \"TIPOLOGIA\"",
        "");
      MainFrm.DTTObj.AddToken("CE38530F-2410-41AC-9DD7-63AD88901BF5",
        "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
        1376256,
        "Property Name",
        PropertyName);
      if (PropertyName.equals(new com.progamma.IDVariant("TIPOLOGIA"), true)) {
        MainFrm.DTTObj.EnterIf("CE38530F-2410-41AC-9DD7-63AD88901BF5",
          "IF Property Name = \"TIPOLOGIA\"",
          "");
        com.progamma.IDVariant v_TIPOLOGIA = null;
        MainFrm.DTTObj.AddAssign("9B25F982-08D7-46A3-A0F8-640BF50C9BF5",
          "Tipologia := null",
          "",
          v_TIPOLOGIA);
        v_TIPOLOGIA = new com.progamma.IDVariant();
        MainFrm.DTTObj.AddAssignNewValue("9B25F982-08D7-46A3-A0F8-640BF50C9BF5",
          "AD44602F-FDB6-4C10-AAB6-228554D61770",
          v_TIPOLOGIA);
        com.progamma.IDVariant v_RICORRENZA = null;
        MainFrm.DTTObj.AddAssign("69EAE6AA-6C45-49F3-A28D-8B5DE8650D19",
          "Ricorrenza := null",
          "",
          v_RICORRENZA);
        v_RICORRENZA = new com.progamma.IDVariant();
        MainFrm.DTTObj.AddAssignNewValue("69EAE6AA-6C45-49F3-A28D-8B5DE8650D19",
          "AB806B69-6D4A-476A-9429-5C30B81FD1DD",
          v_RICORRENZA);
        MainFrm.DTTObj.AddAssign("38B0DF54-D3DE-4100-9A97-61F2D78ECB16",
          "Ricorrenza := Titolo Formativo.Ricorrenzamesi",
          "",
          v_RICORRENZA);
        MainFrm.DTTObj.AddToken("38B0DF54-D3DE-4100-9A97-61F2D78ECB16",
          "783AEBC7-710A-4022-A1AB-1A623FDFECCD",
          2162688,
          "Titolo Formativo.Ricorrenzamesi",
          getRICORRENZAME());
        // The local now refers to the value returned by getRICORRENZAME(), replacing the empty
        // variant created just above.
        v_RICORRENZA = getRICORRENZAME();
        MainFrm.DTTObj.AddAssignNewValue("38B0DF54-D3DE-4100-9A97-61F2D78ECB16",
          "AB806B69-6D4A-476A-9429-5C30B81FD1DD",
          v_RICORRENZA);
        MainFrm.DTTObj.AddIf("EDCD2598-7755-4674-B220-FCA30AE886BC",
          "IF Ricorrenza > 0",
          "");
        MainFrm.DTTObj.AddToken("EDCD2598-7755-4674-B220-FCA30AE886BC",
          "AB806B69-6D4A-476A-9429-5C30B81FD1DD",
          1376256,
          "Ricorrenza",
          v_RICORRENZA);
        // Tipologia rule. A positive Ricorrenzamesi gives 1 (Aggiornamento) without looking at
        // linked rows. Otherwise the result is 0 (Iniziale) when any Aggiornamenti reference this
        // title, and 2 (Unico) when none do. For example, Ricorrenzamesi 12 gives 1; 0 with three
        // linked rows gives 0; 0 with no linked rows gives 2.
        if (v_RICORRENZA.compareTo(new com.progamma.IDVariant(0L), true) > 0) {
          MainFrm.DTTObj.EnterIf("EDCD2598-7755-4674-B220-FCA30AE886BC",
            "IF Ricorrenza > 0",
            "");
          MainFrm.DTTObj.AddAssign("05ED66B4-1CFA-4A45-A366-A32AD6693C00",
            "Tipologia := Aggiornamento",
            "",
            v_TIPOLOGIA);
          MainFrm.DTTObj.AddToken("05ED66B4-1CFA-4A45-A366-A32AD6693C00",
            "1C71F4EE-0101-4598-BB59-9C2157E3143A",
            589824,
            "Aggiornamento",
            new com.progamma.IDVariant(1L));
          v_TIPOLOGIA = new com.progamma.IDVariant(1L);
          MainFrm.DTTObj.AddAssignNewValue("05ED66B4-1CFA-4A45-A366-A32AD6693C00",
            "AD44602F-FDB6-4C10-AAB6-228554D61770",
            v_TIPOLOGIA);
        }
        else {
          MainFrm.DTTObj.EnterElse("A15D690D-4ED3-47DC-A923-F08D12BEA69F",
            "ELSE",
            "",
            "EDCD2598-7755-4674-B220-FCA30AE886BC");
          MainFrm.DTTObj.AddIf("B7A1858A-60EB-4A66-B4D2-E681030F7A58",
            "IF C! (Riferimento TF Agg.Loaded)",
            "");
          if (RIFERIMTFAGG != null) {
            MainFrm.DTTObj.AddToken("B7A1858A-60EB-4A66-B4D2-E681030F7A58",
              "1AF19D90-F2A4-4679-A272-049195213E04",
              1376256,
              "Riferimento TF Agg.Loaded",
              RIFERIMTFAGG.Loaded());
          } 
          // The collection is fetched only while it reports not loaded. Once the collection
          // returned by LoadAggiornamentiForTF reports Loaded, later TIPOLOGIA lookups on this
          // document reuse it instead of querying again.
          if (!RIFERIMTFAGG.Loaded()) {
            MainFrm.DTTObj.EnterIf("B7A1858A-60EB-4A66-B4D2-E681030F7A58",
              "IF C! (Riferimento TF Agg.Loaded)",
              "");
            MainFrm.DTTObj.AddAssign("70D01BDD-E4A8-40A7-85AD-9FBE73817DCC",
              "Riferimento TF Agg := Riferimento TF TF.Load Aggiornamenti For TF (ID)",
              "",
              RIFERIMTFAGG);
            MainFrm.DTTObj.AddToken("70D01BDD-E4A8-40A7-85AD-9FBE73817DCC",
              "A055C358-BC04-416A-84D8-5B6464D40E68",
              1376256,
              "ID",
              getID());
            // Run procedure and add return value to token
            RIFERIMTFAGG = RiferimentoTFTF.LoadAggiornamentiForTF(getID(), MainFrm, IMDB);
            MainFrm.DTTObj.AddAssignNewValue("70D01BDD-E4A8-40A7-85AD-9FBE73817DCC",
              "1AF19D90-F2A4-4679-A272-049195213E04",
              RIFERIMTFAGG);
          } 
          MainFrm.DTTObj.EndIfBlk("B7A1858A-60EB-4A66-B4D2-E681030F7A58");
          MainFrm.DTTObj.AddIf("66680F4D-988C-48F2-9E6A-9826012E7607",
            "IF Riferimento TF Agg.Count () > 0",
            "");
          if (RIFERIMTFAGG != null) {
            MainFrm.DTTObj.AddToken("66680F4D-988C-48F2-9E6A-9826012E7607",
              "1AF19D90-F2A4-4679-A272-049195213E04",
              1376256,
              "Riferimento TF Agg.Count ()",
              new com.progamma.IDVariant(RIFERIMTFAGG.Count()));
          } 
          // Count() is wrapped in an IDVariant so it compares against 0 the same way the other
          // conditions do. An empty collection falls to the Unico branch.
          if (new com.progamma.IDVariant(RIFERIMTFAGG.Count()).compareTo(new com.progamma.IDVariant(0L), true) > 0) {
            MainFrm.DTTObj.EnterIf("66680F4D-988C-48F2-9E6A-9826012E7607",
              "IF Riferimento TF Agg.Count () > 0",
              "");
            MainFrm.DTTObj.AddAssign("0B99EFFC-CED5-4FDD-8F0C-C634BA21F1C4",
              "Tipologia := Iniziale",
              "",
              v_TIPOLOGIA);
            MainFrm.DTTObj.AddToken("0B99EFFC-CED5-4FDD-8F0C-C634BA21F1C4",
              "8B9AE49D-F97B-474D-B57F-9DEC3298388A",
              589824,
              "Iniziale",
              new com.progamma.IDVariant(0L));
            v_TIPOLOGIA = new com.progamma.IDVariant(0L);
            MainFrm.DTTObj.AddAssignNewValue("0B99EFFC-CED5-4FDD-8F0C-C634BA21F1C4",
              "AD44602F-FDB6-4C10-AAB6-228554D61770",
              v_TIPOLOGIA);
          }
          else {
            MainFrm.DTTObj.EnterElse("0D3E5352-342E-476B-996B-FB6AFA95337E",
              "ELSE",
              "",
              "66680F4D-988C-48F2-9E6A-9826012E7607");
            MainFrm.DTTObj.AddAssign("6191D5EF-0CEF-4A25-A124-855E216A92DA",
              "Tipologia := Unico",
              "",
              v_TIPOLOGIA);
            MainFrm.DTTObj.AddToken("6191D5EF-0CEF-4A25-A124-855E216A92DA",
              "9F4C7A37-832A-4FF6-87ED-5E7C77E3C80B",
              589824,
              "Unico",
              new com.progamma.IDVariant(2L));
            v_TIPOLOGIA = new com.progamma.IDVariant(2L);
            MainFrm.DTTObj.AddAssignNewValue("6191D5EF-0CEF-4A25-A124-855E216A92DA",
              "AD44602F-FDB6-4C10-AAB6-228554D61770",
              v_TIPOLOGIA);
          }
          MainFrm.DTTObj.EndIfBlk("66680F4D-988C-48F2-9E6A-9826012E7607");
        }
        MainFrm.DTTObj.EndIfBlk("EDCD2598-7755-4674-B220-FCA30AE886BC");
        MainFrm.DTTObj.AddAssign("19A3B4C8-C431-4711-8402-82A3FD1C5A68",
          "Property Value := Convert (Tipologia)",
          "",
          PropertyValue);
        MainFrm.DTTObj.AddToken("19A3B4C8-C431-4711-8402-82A3FD1C5A68",
          "AD44602F-FDB6-4C10-AAB6-228554D61770",
          1376256,
          "Tipologia",
          v_TIPOLOGIA);
        // PropertyValue is set in place rather than reassigned, so the caller's variant receives
        // the result.
        PropertyValue.set(v_TIPOLOGIA);
        MainFrm.DTTObj.AddAssignNewValue("19A3B4C8-C431-4711-8402-82A3FD1C5A68",
          "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
          PropertyValue);
      }
      else {
        MainFrm.DTTObj.AddIf("57028843-30BD-4D38-8D4E-A3B83931BA51",
          "ELSE IF Property Name = \"ORE\"",
          "");
        MainFrm.DTTObj.AddToken("57028843-30BD-4D38-8D4E-A3B83931BA51",
          "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
          1376256,
          "Property Name",
          PropertyName);
        if (PropertyName.equals(new com.progamma.IDVariant("ORE"), true)) {
          MainFrm.DTTObj.EnterIf("57028843-30BD-4D38-8D4E-A3B83931BA51",
            "ELSE IF Property Name = \"ORE\"",
            "");
          com.progamma.IDVariant v_VOREMINIME = null;
          MainFrm.DTTObj.AddAssign("B7C47D80-19EC-40BB-A824-13E58F946F4F",
            "vOreMinime := null",
            "",
            v_VOREMINIME);
          v_VOREMINIME = new com.progamma.IDVariant();
          MainFrm.DTTObj.AddAssignNewValue("B7C47D80-19EC-40BB-A824-13E58F946F4F",
            "5B6F67DC-9FDB-41E9-9B14-8CDC52328C56",
            v_VOREMINIME);
          MainFrm.DTTObj.AddIf("E7E4051E-9A9C-4EF5-B3F2-089B2A03F93D",
            "IF QPL Gap Formativo Allowfloatoreminime",
            "");
          MainFrm.DTTObj.AddToken("E7E4051E-9A9C-4EF5-B3F2-089B2A03F93D",
            "FD47DBF2-06B6-4A64-8077-94DBC65BBCEE",
            1376256,
            "Allowfloatoreminime",
            MainFrm.MainFrm.ALLOWFLOATOR.booleanValue());
          // The flag chooses the table and the field setting: float values with CDOREMINIFLO when
          // it is set, integer values with CDOREMINIME otherwise. Both branches pass 2 to Get,
          // unlike the RICORRENZA and ENTRONGG reads, which pass 1.
          if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue()) {
            MainFrm.DTTObj.EnterIf("E7E4051E-9A9C-4EF5-B3F2-089B2A03F93D",
              "IF QPL Gap Formativo Allowfloatoreminime",
              "");
            SQL = new java.lang.StringBuffer();
            SQL.append("select ");
            SQL.append("  A.VALUE as CDFLOAVALVAL ");
            SQL.append("from ");
            SQL.append("  CDATA_FLOAT_VALUES A ");
            // Each lookup filters on this title's ID plus a field-id setting read from
            // MainFrm.MainFrm, so every property reads its own custom-data field for this record
            // only.
            SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CDOREMINIFLO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            MainFrm.DTTObj.AddQuery("19873EA8-71AC-4510-A95F-603ACE76B88D",
              "Qualibus DB (Qualibus DB): Select into variables",
              "",
              1280,
              SQL.toString());
            com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The cursor is advanced once before reading, and only the row it lands on is used. If
            // several rows match this title and field, the rest are ignored. When nothing matches,
            // vOreMinime stays an empty IDVariant; that empty value is returned and, being empty,
            // is never served from the cache.
            if (!QV.EOF()) {
              QV.MoveNext();
            } 
            MainFrm.DTTObj.EndQuery("19873EA8-71AC-4510-A95F-603ACE76B88D");
            MainFrm.DTTObj.AddDBDataSource(QV, SQL);
            if (!QV.EOF()) {
              v_VOREMINIME = QV.Get("CDFLOAVALVAL", 2);
              MainFrm.DTTObj.AddToken("19873EA8-71AC-4510-A95F-603ACE76B88D",
                "5B6F67DC-9FDB-41E9-9B14-8CDC52328C56",
                1376256,
                "vOreMinime",
                v_VOREMINIME);
            } 
            QV.Close();
          }
          else {
            MainFrm.DTTObj.EnterElse("C5D0EB61-5E4C-42BC-B881-DDBEC0C599C1",
              "ELSE",
              "",
              "E7E4051E-9A9C-4EF5-B3F2-089B2A03F93D");
            SQL = new java.lang.StringBuffer();
            SQL.append("select ");
            SQL.append("  A.VALUE as CDINTEVALVAL ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES A ");
            SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CDOREMINIME, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            MainFrm.DTTObj.AddQuery("9B72C7E2-771D-48D0-B3FB-7EE6D098D72A",
              "Qualibus DB (Qualibus DB): Select into variables",
              "",
              1280,
              SQL.toString());
            com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) {
              QV.MoveNext();
            } 
            MainFrm.DTTObj.EndQuery("9B72C7E2-771D-48D0-B3FB-7EE6D098D72A");
            MainFrm.DTTObj.AddDBDataSource(QV, SQL);
            if (!QV.EOF()) {
              v_VOREMINIME = QV.Get("CDINTEVALVAL", 2);
              MainFrm.DTTObj.AddToken("9B72C7E2-771D-48D0-B3FB-7EE6D098D72A",
                "5B6F67DC-9FDB-41E9-9B14-8CDC52328C56",
                1376256,
                "vOreMinime",
                v_VOREMINIME);
            } 
            QV.Close();
          }
          MainFrm.DTTObj.EndIfBlk("E7E4051E-9A9C-4EF5-B3F2-089B2A03F93D");
          MainFrm.DTTObj.AddAssign("DAB7C8F6-0720-4C74-A74F-FC11D59BCFE9",
            "Property Value := Convert (vOreMinime)",
            "",
            PropertyValue);
          MainFrm.DTTObj.AddToken("DAB7C8F6-0720-4C74-A74F-FC11D59BCFE9",
            "5B6F67DC-9FDB-41E9-9B14-8CDC52328C56",
            1376256,
            "vOreMinime",
            v_VOREMINIME);
          PropertyValue.set(v_VOREMINIME);
          MainFrm.DTTObj.AddAssignNewValue("DAB7C8F6-0720-4C74-A74F-FC11D59BCFE9",
            "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
            PropertyValue);
        }
        else {
          MainFrm.DTTObj.AddIf("873D5B95-CCA1-4381-8CC9-A33212E3187A",
            "ELSE IF Property Name = \"RICORRENZA\"",
            "");
          MainFrm.DTTObj.AddToken("873D5B95-CCA1-4381-8CC9-A33212E3187A",
            "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
            1376256,
            "Property Name",
            PropertyName);
          if (PropertyName.equals(new com.progamma.IDVariant("RICORRENZA"), true)) {
            MainFrm.DTTObj.EnterIf("873D5B95-CCA1-4381-8CC9-A33212E3187A",
              "ELSE IF Property Name = \"RICORRENZA\"",
              "");
            com.progamma.IDVariant v_VRICORRENZA = null;
            MainFrm.DTTObj.AddAssign("0B657035-5CA6-46C8-B6D0-B9AE8A3B5E1B",
              "vRicorrenza := null",
              "",
              v_VRICORRENZA);
            v_VRICORRENZA = new com.progamma.IDVariant();
            MainFrm.DTTObj.AddAssignNewValue("0B657035-5CA6-46C8-B6D0-B9AE8A3B5E1B",
              "6A37BD30-294B-4280-B1DD-6E06C376466D",
              v_VRICORRENZA);
            SQL = new java.lang.StringBuffer();
            SQL.append("select ");
            SQL.append("  A.VALUE as CDINTEVALVAL ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES A ");
            SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CDRICORRENZA, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            MainFrm.DTTObj.AddQuery("D046ECF0-AF37-4E99-B0CB-9652E25D12CE",
              "Qualibus DB (Qualibus DB): Select into variables",
              "",
              1280,
              SQL.toString());
            com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) {
              QV.MoveNext();
            } 
            MainFrm.DTTObj.EndQuery("D046ECF0-AF37-4E99-B0CB-9652E25D12CE");
            MainFrm.DTTObj.AddDBDataSource(QV, SQL);
            if (!QV.EOF()) {
              // Same single-row read as the other queries. With no matching row, vRicorrenza stays
              // empty and that empty value is what the caller receives.
              v_VRICORRENZA = QV.Get("CDINTEVALVAL", 1);
              MainFrm.DTTObj.AddToken("D046ECF0-AF37-4E99-B0CB-9652E25D12CE",
                "6A37BD30-294B-4280-B1DD-6E06C376466D",
                1376256,
                "vRicorrenza",
                v_VRICORRENZA);
            } 
            QV.Close();
            MainFrm.DTTObj.AddAssign("87704DB6-D000-4023-973D-B653EF22829F",
              "Property Value := Convert (vRicorrenza)",
              "",
              PropertyValue);
            MainFrm.DTTObj.AddToken("87704DB6-D000-4023-973D-B653EF22829F",
              "6A37BD30-294B-4280-B1DD-6E06C376466D",
              1376256,
              "vRicorrenza",
              v_VRICORRENZA);
            PropertyValue.set(v_VRICORRENZA);
            MainFrm.DTTObj.AddAssignNewValue("87704DB6-D000-4023-973D-B653EF22829F",
              "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
              PropertyValue);
          }
          else {
            MainFrm.DTTObj.AddIf("B0975A12-7254-4495-9787-D22BEAE7E962",
              "ELSE IF Property Name = \"ENTRONGG\"",
              "");
            MainFrm.DTTObj.AddToken("B0975A12-7254-4495-9787-D22BEAE7E962",
              "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
              1376256,
              "Property Name",
              PropertyName);
            if (PropertyName.equals(new com.progamma.IDVariant("ENTRONGG"), true)) {
              MainFrm.DTTObj.EnterIf("B0975A12-7254-4495-9787-D22BEAE7E962",
                "ELSE IF Property Name = \"ENTRONGG\"",
                "");
              com.progamma.IDVariant v_VENTRO = null;
              MainFrm.DTTObj.AddAssign("126800B6-C7E8-4E3C-9320-EAACF650662F",
                "vEntro := null",
                "",
                v_VENTRO);
              v_VENTRO = new com.progamma.IDVariant();
              MainFrm.DTTObj.AddAssignNewValue("126800B6-C7E8-4E3C-9320-EAACF650662F",
                "50DD5A50-CB4C-4106-A1A8-872BBFFC4133",
                v_VENTRO);
              SQL = new java.lang.StringBuffer();
              SQL.append("select ");
              SQL.append("  A.VALUE as CDINTEVALVAL ");
              SQL.append("from ");
              SQL.append("  CDATA_INTEGER_VALUES A ");
              // The two conditions appear in the opposite order from the other queries; the rows
              // selected are the same.
              SQL.append("where (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CDENTRONGG, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
              SQL.append("and   (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
              MainFrm.DTTObj.AddQuery("6F235027-5BAE-41AA-8AD6-D0C17162181C",
                "Qualibus DB (Qualibus DB): Select into variables",
                "",
                1280,
                SQL.toString());
              com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
              if (!QV.EOF()) {
                QV.MoveNext();
              } 
              MainFrm.DTTObj.EndQuery("6F235027-5BAE-41AA-8AD6-D0C17162181C");
              MainFrm.DTTObj.AddDBDataSource(QV, SQL);
              if (!QV.EOF()) {
                // With no matching row, vEntro stays empty; the caller receives that empty value
                // and the next lookup queries again.
                v_VENTRO = QV.Get("CDINTEVALVAL", 1);
                MainFrm.DTTObj.AddToken("6F235027-5BAE-41AA-8AD6-D0C17162181C",
                  "50DD5A50-CB4C-4106-A1A8-872BBFFC4133",
                  1376256,
                  "vEntro",
                  v_VENTRO);
              } 
              QV.Close();
              MainFrm.DTTObj.AddAssign("628DC816-A743-44A3-97E2-B1C3686E1723",
                "Property Value := Convert (vEntro)",
                "",
                PropertyValue);
              MainFrm.DTTObj.AddToken("628DC816-A743-44A3-97E2-B1C3686E1723",
                "50DD5A50-CB4C-4106-A1A8-872BBFFC4133",
                1376256,
                "vEntro",
                v_VENTRO);
              PropertyValue.set(v_VENTRO);
              MainFrm.DTTObj.AddAssignNewValue("628DC816-A743-44A3-97E2-B1C3686E1723",
                "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
                PropertyValue);
            }
            MainFrm.DTTObj.EndIfBlk("B0975A12-7254-4495-9787-D22BEAE7E962");
          }
          MainFrm.DTTObj.EndIfBlk("873D5B95-CCA1-4381-8CC9-A33212E3187A");
        }
        MainFrm.DTTObj.EndIfBlk("57028843-30BD-4D38-8D4E-A3B83931BA51");
      }
      MainFrm.DTTObj.EndIfBlk("CE38530F-2410-41AC-9DD7-63AD88901BF5");
      MainFrm.DTTObj.AddSubProc("CF60DCF7-EA1C-48BE-8444-36BDF740DA5B",
        "Named Properties.Set Value",
        "");
      MainFrm.DTTObj.AddParameter("CF60DCF7-EA1C-48BE-8444-36BDF740DA5B",
        "0D5E7ED5-045A-4BAD-8E86-547777D66DC5",
        "Key",
        PropertyName);
      MainFrm.DTTObj.AddParameter("CF60DCF7-EA1C-48BE-8444-36BDF740DA5B",
        "44CCC5E1-E1E3-4D88-8873-A7CB5108580A",
        "Value",
        PropertyValue);
      // Every path that gets here stores its result, including names that no branch handles. For
      // such a name PropertyValue still holds what the caller passed in, and that value is what
      // gets cached. Once a non-empty value is stored, this document never recomputes it, even if
      // the underlying rows change later.
      NAMEDPROPERT.set_Value(PropertyName, PropertyValue);
      MainFrm.DTTObj.ExitProc("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90", "On Get Named Property Value ", "", 1, "Titolo Formativo");
    }
    catch (Exception e) {
      // On any exception the error is passed to ErrObj and the trace procedure is closed.
      // set_Value is skipped on this path, so nothing is cached for this name, and PropertyValue
      // keeps whatever was assigned before the failure.
      MainFrm.DTTObj.AddException("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90", "On Get Named Property Value ", "", e);
      MainFrm.ErrObj.ProcError("TitoloFormativo", "OnGetNamedPropertyValue", e);
      MainFrm.DTTObj.ExitProc("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90", "On Get Named Property Value ", "", 1, "Titolo Formativo");
    }
  }

/**
 * Document class whose handler below sets the data type of its named properties. Names it does not
 * list keep whatever definition they arrive with.
 */
// Handles the named property definition event, setting the data type of a
// property according to its name.
public void  OnGetNamedPropertyDefinition (IDVariant PropertyName, DOMDProp PropertyDefinition){
    StringBuffer	ProcedureName = new StringBuffer();
    int TransCount;
    int ReturnStatus;
    TransCount=0;
    
    try {
      // When EnterProc returns false the method returns at once. No data type is set, and ExitProc
      // is not called for this entry.
      if (MainFrm.DTTObj.EnterProc("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "On Get Named Property Definition ", "", 1, "Titolo Formativo") == false)
        return;
      MainFrm.DTTObj.AddParameter("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "22BF6F20-F6A3-4ED4-8C01-63C216444BF1", "Property Name", PropertyName);
      MainFrm.DTTObj.AddParameter("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "F73A7790-A0F2-43A9-9232-B4261F6D1FC5", "Property Definition", PropertyDefinition);
      // Each AddIf is paired with an EndIfBlk carrying the same id, whether or not its branch is
      // taken. The EndIfBlk calls run innermost first, so moving one breaks the nesting.
      MainFrm.DTTObj.AddIf("8BC9636A-263A-4F36-B3A6-995791B40BDF", "IF Property Name = \"ORE\"", "");
      MainFrm.DTTObj.AddToken("8BC9636A-263A-4F36-B3A6-995791B40BDF", "22BF6F20-F6A3-4ED4-8C01-63C216444BF1", 1376256, "Property Name", PropertyName);
      if(PropertyName.equals(new IDVariant("ORE"), true)) {
        MainFrm.DTTObj.EnterIf("8BC9636A-263A-4F36-B3A6-995791B40BDF", "IF Property Name = \"ORE\"", "");

        // AddAssign receives the data type before it changes, and AddAssignNewValue receives it
        // after. The assignment must stay between the two.
        MainFrm.DTTObj.AddAssign("CFC8DC94-3637-4276-89EA-BD0E68C80858", "Property Definition.Data Type := If (QPL Gap Formativo Allowfloatoreminime, Float, Integer)", "", PropertyDefinition.DataType);
        MainFrm.DTTObj.AddToken("CFC8DC94-3637-4276-89EA-BD0E68C80858", "FD47DBF2-06B6-4A64-8077-94DBC65BBCEE", 1376256, "Allowfloatoreminime", MainFrm.MainFrm.ALLOWFLOATOR.booleanValue());
        MainFrm.DTTObj.AddToken("CFC8DC94-3637-4276-89EA-BD0E68C80858", "F36CAE29-9251-4851-82D9-98D047168E44", 589824, "Float", new IDVariant(2L));
        MainFrm.DTTObj.AddToken("CFC8DC94-3637-4276-89EA-BD0E68C80858", "622A24C7-3148-46B9-88A5-34DD637413EA", 589824, "Integer", new IDVariant(1L));
        // The Allowfloatoreminime flag is read on every call, so ORE becomes 2 (Float) when the
        // flag is true and 1 (Integer) when it is false. Changing the flag changes later
        // definitions only.
        PropertyDefinition.DataType = (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue() ? new IDVariant(2L) : new IDVariant(1L)).intValue();

        MainFrm.DTTObj.AddAssignNewValue("CFC8DC94-3637-4276-89EA-BD0E68C80858", "F73A7790-A0F2-43A9-9232-B4261F6D1FC5",  PropertyDefinition.DataType);
        }
      else {
        MainFrm.DTTObj.AddIf("D12C4DB1-2FA2-401E-9224-EA149B9BB170", "ELSE IF Property Name = \"RICORRENZA\"", "");
        MainFrm.DTTObj.AddToken("D12C4DB1-2FA2-401E-9224-EA149B9BB170", "22BF6F20-F6A3-4ED4-8C01-63C216444BF1", 1376256, "Property Name", PropertyName);
        if(PropertyName.equals(new IDVariant("RICORRENZA"), true)) {
          MainFrm.DTTObj.EnterIf("D12C4DB1-2FA2-401E-9224-EA149B9BB170", "ELSE IF Property Name = \"RICORRENZA\"", "");

          MainFrm.DTTObj.AddAssign("65D63EF1-7109-4BA4-842A-62277876B9FB", "Property Definition.Data Type := Integer", "", PropertyDefinition.DataType);
          MainFrm.DTTObj.AddToken("65D63EF1-7109-4BA4-842A-62277876B9FB", "622A24C7-3148-46B9-88A5-34DD637413EA", 589824, "Integer", new IDVariant(1L));
          // RICORRENZA, TIPOLOGIA and ENTRONGG are always set to 1 (Integer), whatever the flag
          // says.
          PropertyDefinition.DataType = new IDVariant(1L).intValue();
          MainFrm.DTTObj.AddAssignNewValue("65D63EF1-7109-4BA4-842A-62277876B9FB", "F73A7790-A0F2-43A9-9232-B4261F6D1FC5",  PropertyDefinition.DataType);
          }
        else {
          MainFrm.DTTObj.AddIf("67F55AF2-72BF-4954-8D59-7F1ADC556058", "ELSE IF Property Name = \"TIPOLOGIA\"", "");
          MainFrm.DTTObj.AddToken("67F55AF2-72BF-4954-8D59-7F1ADC556058", "22BF6F20-F6A3-4ED4-8C01-63C216444BF1", 1376256, "Property Name", PropertyName);
          if(PropertyName.equals(new IDVariant("TIPOLOGIA"), true)) {
            MainFrm.DTTObj.EnterIf("67F55AF2-72BF-4954-8D59-7F1ADC556058", "ELSE IF Property Name = \"TIPOLOGIA\"", "");

            MainFrm.DTTObj.AddAssign("6D389B3E-F38F-43F4-AEC8-3090D1A2FB56", "Property Definition.Data Type := Integer", "", PropertyDefinition.DataType);
            MainFrm.DTTObj.AddToken("6D389B3E-F38F-43F4-AEC8-3090D1A2FB56", "622A24C7-3148-46B9-88A5-34DD637413EA", 589824, "Integer", new IDVariant(1L));
            PropertyDefinition.DataType = new IDVariant(1L).intValue();
            MainFrm.DTTObj.AddAssignNewValue("6D389B3E-F38F-43F4-AEC8-3090D1A2FB56", "F73A7790-A0F2-43A9-9232-B4261F6D1FC5", PropertyDefinition.DataType);
            }
          else {
            MainFrm.DTTObj.AddIf("0794200A-F1EC-42A6-BE74-9E6FF2103187", "ELSE IF Property Name = \"ENTRONGG\"", "");
            MainFrm.DTTObj.AddToken("0794200A-F1EC-42A6-BE74-9E6FF2103187", "22BF6F20-F6A3-4ED4-8C01-63C216444BF1", 1376256, "Property Name", PropertyName);
            if(PropertyName.equals(new IDVariant("ENTRONGG"), true)) {
              MainFrm.DTTObj.EnterIf("0794200A-F1EC-42A6-BE74-9E6FF2103187", "ELSE IF Property Name = \"ENTRONGG\"", "");

              MainFrm.DTTObj.AddAssign("232893FA-2D04-4320-9460-248B3A80813D", "Property Definition.Data Type := Integer", "", PropertyDefinition.DataType);
              MainFrm.DTTObj.AddToken("232893FA-2D04-4320-9460-248B3A80813D", "622A24C7-3148-46B9-88A5-34DD637413EA", 589824, "Integer", new IDVariant(1L));
              PropertyDefinition.DataType = new IDVariant(1L).intValue();
              MainFrm.DTTObj.AddAssignNewValue("232893FA-2D04-4320-9460-248B3A80813D", "F73A7790-A0F2-43A9-9232-B4261F6D1FC5", PropertyDefinition.DataType);
              }
            MainFrm.DTTObj.EndIfBlk("0794200A-F1EC-42A6-BE74-9E6FF2103187");
            }
          MainFrm.DTTObj.EndIfBlk("67F55AF2-72BF-4954-8D59-7F1ADC556058");
          }
        MainFrm.DTTObj.EndIfBlk("D12C4DB1-2FA2-401E-9224-EA149B9BB170");
        }



      MainFrm.DTTObj.EndIfBlk("8BC9636A-263A-4F36-B3A6-995791B40BDF");



      MainFrm.DTTObj.ExitProc("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "On Get Named Property Definition ", "", 1, "Titolo Formativo");
      }
    catch(Exception e) {
      // The exception is reported and not rethrown, so the caller keeps whatever data type was set
      // before the failure. ExitProc is repeated here so the EnterProc from the try stays matched.
      MainFrm.DTTObj.AddException("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "On Get Named Property Definition ", "", e);
      MainFrm.ErrObj.ProcError( "TitoloFormativo" ,"OnGetNamedPropertyDefinition", e);
      MainFrm.DTTObj.ExitProc("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "On Get Named Property Definition ", "", 1, "Titolo Formativo");
      }
    }

/**
 * Document for a training title. It can store some named properties as integer custom-data values
 * for its own record ID.
 */
	/**
	 * Holds the values set through OnSetNamedPropertyValue, keyed by property name.
	 */

	/**
	 * Stores a named property for this document, but only once it is loaded. ORE and RICORRENZA
	 * are also written to CDATA_INTEGER_VALUES, and every name is then kept in NAMEDPROPERT.
	 * Exceptions are reported through ErrObj and do not reach the caller.
	 */
	public void OnSetNamedPropertyValue(IDVariant PropertyName,IDVariant PropertyValue)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
		TransCount = 0;

		// If EnterProc returns false, the method returns at once. Nothing is stored and ExitProc
		// is not called.
		if (!MainFrm.DTTObj.EnterProc("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","On Set Named Property Value ","",1,"Titolo Formativo"))
			return;
		// parameter addition
		MainFrm.DTTObj.AddParameter("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","BA2D1710-6842-413F-91D8-C2DA1D7687D5","Property Name",PropertyName);
		// parameter addition
		MainFrm.DTTObj.AddParameter("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","23AD40A2-7933-4DF9-AEB3-8E6FB8D504B8","Property Value",PropertyValue);
		// add 'if' information to DDT
		MainFrm.DTTObj.AddIf("05216183-8722-430F-9A84-A0EC18D7632E","IF Titolo Formativo.Loaded","");
		// add the data token information to DDT
		MainFrm.DTTObj.AddToken("05216183-8722-430F-9A84-A0EC18D7632E","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.Loaded",this.Loaded());

		// When the document is not loaded, nothing is stored, neither in the database nor in
		// NAMEDPROPERT.
		if (this.Loaded()) {
			// enter 'if' block
			MainFrm.DTTObj.EnterIf("05216183-8722-430F-9A84-A0EC18D7632E","IF Titolo Formativo.Loaded","");
			// add 'if' information to DDT
			MainFrm.DTTObj.AddIf("75AC4FCD-A35B-4157-98E5-C3D1F499B126","IF Property Name = \"ORE\"","");
			// add the data token information to DDT
			MainFrm.DTTObj.AddToken("75AC4FCD-A35B-4157-98E5-C3D1F499B126","BA2D1710-6842-413F-91D8-C2DA1D7687D5",1376256,"Property Name",PropertyName);
			if (PropertyName.equals(new IDVariant("ORE"),true)) {
				// enter 'if' block
				MainFrm.DTTObj.EnterIf("75AC4FCD-A35B-4157-98E5-C3D1F499B126","IF Property Name = \"ORE\"","");
				// variable definition
				IDVariant v_ALREADYTHERE = new IDVariant(0,1);
				// variable definition
				IDVariant v_VID = new IDVariant(0,1);

				// The buffer is recreated before each statement so that the text of one query
				// never carries into the next.
				SQL = new StringBuffer();

				SQL.append("select ");
				SQL.append("  A.ID_CDATA_INTEGER as CDINVAIDCDIN ");
				SQL.append("from ");
				SQL.append("  CDATA_INTEGER_VALUES A ");
				SQL.append("where (A.ID_MODULE_REC_ID = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (A.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDOREMINIME,1,MainFrm.QualibusDBObject.DBO())+") ");
				// add database query to DDT
				MainFrm.DTTObj.AddQuery("BA2C1703-9A86-4F59-9F12-364E51E663F0","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
				// open a rowset for the query given above
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				
				if (!QV.EOF())
				QV.MoveNext();
				MainFrm.DTTObj.EndQuery("BA2C1703-9A86-4F59-9F12-364E51E663F0");
				// add data source information
				MainFrm.DTTObj.AddDBDataSource(QV,SQL);
				// check whether a value is already stored
				v_ALREADYTHERE = QV.RecordCount() != 0 ? IDVariant.TRUE : IDVariant.FALSE;

					// retrieve data from the query
				if (!QV.EOF()) {
					// retrieve data from the rowset
					v_VID = QV.Get("CDINVAIDCDIN",1);
					// add the data token information to DDT
					MainFrm.DTTObj.AddToken("BA2C1703-9A86-4F59-9F12-364E51E663F0","72883784-13C0-4AF1-8EAD-FA92C0DCE695",1376256,"v ID",v_VID);
				}
				// close the rowset
				QV.Close();
				// add 'if' information to DDT
				MainFrm.DTTObj.AddIf("6DE5EC5D-0428-45D8-90B8-7E41D3107A83","IF alreadyThere","");
				// add the data token information to DDT
				MainFrm.DTTObj.AddToken("6DE5EC5D-0428-45D8-90B8-7E41D3107A83","6968797A-50C1-49A0-B7F9-64F7F506B2DF",1376256,"alreadyThere",v_ALREADYTHERE.booleanValue());
				// This is select-then-write: an existing (record, field) pair is updated,
				// otherwise a new row is inserted. The update matches by record and field, so it
				// touches every row with that pair.
				if (v_ALREADYTHERE.booleanValue()) {
					// enter 'if' block
					MainFrm.DTTObj.EnterIf("6DE5EC5D-0428-45D8-90B8-7E41D3107A83","IF alreadyThere","");

					SQL = new StringBuffer();

					SQL.append("update CDATA_INTEGER_VALUES set ");
					// PropertyValue is quoted as text and converted to int by the database. A
					// value that cannot be converted makes the statement fail, which lands in the
					// catch block.
					SQL.append("  VALUE = CONVERT(int, "+IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO())+") ");
					SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
					SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDOREMINIME,1,MainFrm.QualibusDBObject.DBO())+") ");
					// add database query to DDT
					MainFrm.DTTObj.AddQuery("0537D4FB-5FB3-4713-9292-A7613D337615","CDATA INTEGER VALUES (Qualibus DB): Update","",512,SQL.toString());
					// execute the action query
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
					MainFrm.DTTObj.EndQuery("0537D4FB-5FB3-4713-9292-A7613D337615");
					// add parameter information to DDT
					MainFrm.DTTObj.AddParameter("0537D4FB-5FB3-4713-9292-A7613D337615","","Records affected",MainFrm.QualibusDBObject.DBO().RecordsAffected());
				}
				else {
					// enter 'else' block
					MainFrm.DTTObj.EnterElse("7141A07E-843A-436A-82F7-0DCF3AB96071","ELSE","","6DE5EC5D-0428-45D8-90B8-7E41D3107A83");

					SQL = new StringBuffer();

					// New rows are always inserted with ISMODELLO = 'N'.
					SQL.append("insert into CDATA_INTEGER_VALUES ");
					SQL.append("( ");
					SQL.append("  ID_CDATA_FLD, ");
					SQL.append("  ID_MODULE_REC_ID, ");
					SQL.append("  VALUE, ");
					SQL.append("  ISMODELLO ");
					SQL.append(") ");
					SQL.append("values ");
					SQL.append("( ");
					SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CDOREMINIME,1,MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  CONVERT(int, "+IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO())+"), ");
					SQL.append("  'N' ");
					SQL.append(") ");
					// add database query to DDT
					MainFrm.DTTObj.AddQuery("E24E07A8-D6D0-4E1A-8650-61C17D3ABC77","CDATA INTEGER VALUES (Qualibus DB): Insert into","",768,SQL.toString());
					// execute the action query
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
					MainFrm.DTTObj.EndQuery("E24E07A8-D6D0-4E1A-8650-61C17D3ABC77");
				}
				MainFrm.DTTObj.EndIfBlk("6DE5EC5D-0428-45D8-90B8-7E41D3107A83");
			}
			else {
				// add 'if' information to DDT
				MainFrm.DTTObj.AddIf("1BCF1D07-4880-4E24-A650-83EEA2AFFF79","ELSE IF Property Name = \"RICORRENZA\"","");
				// add the data token information to DDT
				MainFrm.DTTObj.AddToken("1BCF1D07-4880-4E24-A650-83EEA2AFFF79","BA2D1710-6842-413F-91D8-C2DA1D7687D5",1376256,"Property Name",PropertyName);
				// This repeats the ORE branch, but for the field CDRICORRENZA.
				if (PropertyName.equals(new IDVariant("RICORRENZA"),true)) {
					// enter 'if' block
					MainFrm.DTTObj.EnterIf("1BCF1D07-4880-4E24-A650-83EEA2AFFF79","ELSE IF Property Name = \"RICORRENZA\"","");
					// variable definition
					IDVariant v_VID = new IDVariant(0,1);
					// variable definition
					IDVariant v_ALREADYTHERE = new IDVariant(0,1);

					SQL = new StringBuffer();

					SQL.append("select ");
					SQL.append("  A.ID_CDATA_INTEGER as CDINVAIDCDIN ");
					SQL.append("from ");
					SQL.append("  CDATA_INTEGER_VALUES A ");
					SQL.append("where (A.ID_MODULE_REC_ID = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
					SQL.append("and   (A.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDRICORRENZA,1,MainFrm.QualibusDBObject.DBO())+") ");
					// add database query to DDT
					MainFrm.DTTObj.AddQuery("33E38240-F754-4459-87A6-1578AF602F9B","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
					// open a rowset for the query given above
					IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
					
					if (!QV.EOF())
					QV.MoveNext();
					MainFrm.DTTObj.EndQuery("33E38240-F754-4459-87A6-1578AF602F9B");
					// add data source information
					MainFrm.DTTObj.AddDBDataSource(QV,SQL);
					// check whether a value is already stored
					v_ALREADYTHERE = QV.RecordCount() != 0 ? IDVariant.TRUE : IDVariant.FALSE;

						// retrieve data from the query
					if (!QV.EOF()) {
						// retrieve data from the rowset
						v_VID = QV.Get("CDINVAIDCDIN",1);
						// add the data token information to DDT
						MainFrm.DTTObj.AddToken("33E38240-F754-4459-87A6-1578AF602F9B","27B0394B-1FE2-4DA1-AB60-47C999311884",1376256,"v ID",v_VID);
					}
					// close the rowset
					QV.Close();
					// add 'if' information to DDT
					MainFrm.DTTObj.AddIf("92B40C3E-FC2F-4220-B7F8-9B9702198FDC","IF AlreadyThere","");
					// add the data token information to DDT
					MainFrm.DTTObj.AddToken("92B40C3E-FC2F-4220-B7F8-9B9702198FDC","2E3F1B5C-DEC1-40D0-AA21-A61B4A795F3F",1376256,"AlreadyThere",v_ALREADYTHERE.booleanValue());
					if (v_ALREADYTHERE.booleanValue()) {
						// enter 'if' block
						MainFrm.DTTObj.EnterIf("92B40C3E-FC2F-4220-B7F8-9B9702198FDC","IF AlreadyThere","");

						SQL = new StringBuffer();

						SQL.append("update CDATA_INTEGER_VALUES set ");
						SQL.append("  VALUE = CONVERT(int, "+IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDRICORRENZA,1,MainFrm.QualibusDBObject.DBO())+") ");
						// add database query to DDT
						MainFrm.DTTObj.AddQuery("F1A65637-CA2F-402A-A12C-E138FA26D7F0","CDATA INTEGER VALUES (Qualibus DB): Update","",512,SQL.toString());
						// execute the action query
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
						MainFrm.DTTObj.EndQuery("F1A65637-CA2F-402A-A12C-E138FA26D7F0");
						// add parameter information to DDT
						MainFrm.DTTObj.AddParameter("F1A65637-CA2F-402A-A12C-E138FA26D7F0","","Records affected",MainFrm.QualibusDBObject.DBO().RecordsAffected());
					}
					else {
						// enter 'else' block
						MainFrm.DTTObj.EnterElse("62A32F8E-CB22-45B4-9AFF-CB21EFA1BD77","ELSE","","92B40C3E-FC2F-4220-B7F8-9B9702198FDC");

						SQL = new StringBuffer();

						SQL.append("insert into CDATA_INTEGER_VALUES ");
						SQL.append("( ");
						SQL.append("  ID_CDATA_FLD, ");
						SQL.append("  ID_MODULE_REC_ID, ");
						SQL.append("  VALUE, ");
						SQL.append("  ISMODELLO ");
						SQL.append(") ");
						SQL.append("values ");
						SQL.append("( ");
						SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CDRICORRENZA,1,MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  CONVERT(int, "+IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO())+"), ");
						SQL.append("  'N' ");
						SQL.append(") ");
						// add database query to DDT
						MainFrm.DTTObj.AddQuery("C5BAFEC9-5660-4161-9E6A-10ACA65E32C9","CDATA INTEGER VALUES (Qualibus DB): Insert into","",768,SQL.toString());
						// execute the action query
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
						MainFrm.DTTObj.EndQuery("C5BAFEC9-5660-4161-9E6A-10ACA65E32C9");
					}
					MainFrm.DTTObj.EndIfBlk("92B40C3E-FC2F-4220-B7F8-9B9702198FDC");
				}
				// exit 'if' block
				MainFrm.DTTObj.EndIfBlk("1BCF1D07-4880-4E24-A650-83EEA2AFFF79");
			}

			// exit 'if' block
			MainFrm.DTTObj.EndIfBlk("75AC4FCD-A35B-4157-98E5-C3D1F499B126");
			// subprocedure
			MainFrm.DTTObj.AddSubProc("27326FA8-8A4F-41AF-8E3C-1EFFAAFCFBA1","Named Properties.Set Value","");
			// parameter addition
			MainFrm.DTTObj.AddParameter("27326FA8-8A4F-41AF-8E3C-1EFFAAFCFBA1","5985D4F6-E7ED-45D5-B1DC-719F41FE6EE5","Key",PropertyName);
			// parameter addition
			MainFrm.DTTObj.AddParameter("27326FA8-8A4F-41AF-8E3C-1EFFAAFCFBA1","E03F058C-4014-4FDD-9DE5-F5A40E4839AA","Value",PropertyValue);

			// This runs after the database write, so if the update or insert throws, the in-memory
			// value is left unchanged. Names other than ORE and RICORRENZA reach only this map.
			NAMEDPROPERT.set_Value(PropertyName,PropertyValue);
		}
// exit 'if' block
		MainFrm.DTTObj.EndIfBlk("05216183-8722-430F-9A84-A0EC18D7632E");
		// ExitProc is also called in the catch block, so every EnterProc that got past the check
		// above is matched on both paths.
		MainFrm.DTTObj.ExitProc("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","On Set Named Property Value ","",1,"Titolo Formativo");
		}
		catch (Exception e)
		{
			MainFrm.DTTObj.AddException("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","On Set Named Property Value ","",e);
			// The exception is handled here and not rethrown. Any statement that had already run
			// before the failure stays executed.
			MainFrm.ErrObj.ProcError("TitoloFormativo","OnSetNamedPropertyValue",e);
			MainFrm.DTTObj.ExitProc("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","On Set Named Property Value ","",1,"Titolo Formativo");
		}
	}

/**
 * Document for a training title. AfterLoad fills in the fields that are derived after a row is
 * loaded and then records that state as the original.
 */
	 /**
	  * Scanned by AfterLoad, when Tipologia Prop is 0, for the first active reference; that
	  * reference supplies Id Titolo Aggiornamento.
	  */
	 /**
	  * Read by AfterLoad after computeCoveringTFCollection runs; a count above zero sets Covers
	  * Titles to true.
	  */

	 /**
	  * The steps run in a fixed order, and later ones read what earlier ones set. SetOriginal
	  * comes last, so the derived values are part of the saved original state. Moving a step after
	  * it changes that state.
	  */
	 public void AfterLoad (IDVariant AlreadyLoaded, IDArray LoadedCollections)
		{
			int TransCount = 0;
			int ReturnStatus = 0;
			StringBuffer SQL = new StringBuffer();
			try {
				TransCount = 0;
				// When EnterProc returns false, the method returns at once. None of the derived
				// fields below are set, and SetOriginal is not called.
				if (MainFrm.DTTObj.EnterProc("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "After Load", "", 0, "Titolo Formativo") == false) {
					{
								return;
							}
				}
				// Apart from EnterProc and CheckLoop, no result of a DTTObj call is used. The
				// business values come only from the get and set calls beside them.
				MainFrm.DTTObj.AddParameter("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "3B949F2F-16C4-4BE2-ABF3-6E703BC64B4C", "Already Loaded", AlreadyLoaded);
				MainFrm.DTTObj.AddParameter("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "0B83FB77-D419-445B-A397-4716F5CC2DBE", "Loaded Collections", LoadedCollections);
				//  Set the default calculation method for Aggiornamento titles
				MainFrm.DTTObj.AddIf("31CE612F-C87D-45AD-B958-F7E86228956C", "IF Tipologia Prop == Aggiornamento and Is Null (Method)", "");
				MainFrm.DTTObj.AddToken("31CE612F-C87D-45AD-B958-F7E86228956C", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
				MainFrm.DTTObj.AddToken("31CE612F-C87D-45AD-B958-F7E86228956C", "1C71F4EE-0101-4598-BB59-9C2157E3143A", 589824, "Aggiornamento",  new IDVariant(1L));
				MainFrm.DTTObj.AddToken("31CE612F-C87D-45AD-B958-F7E86228956C", "7CDC7E91-7FDA-4105-BCC8-3359FC173403", 1376256, "Method", getMETHOD());
				// Runs before the Tipologia step below. A Tipologia Prop that ComputeTipologia
				// fills in later does not get the default Method during this call. An existing
				// Method is never overwritten.
				if (getTIPOLOGIPROP().equals(new IDVariant(1L), true) && IDL.IsNull(getMETHOD())) {
					{
					MainFrm.DTTObj.EnterIf("31CE612F-C87D-45AD-B958-F7E86228956C", "IF Tipologia Prop == Aggiornamento and Is Null (Method)", "");
					MainFrm.DTTObj.AddAssign("7F362336-9DA4-4311-9A8D-15BB4AA9CEAA", "Method := Object name Default Calculation Method", "", getMETHOD());
					MainFrm.DTTObj.AddToken("7F362336-9DA4-4311-9A8D-15BB4AA9CEAA", "B48719C3-EC19-466B-8AE9-827DB13470E1", 327680, "Default Calculation Method", IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMDECAME, 0));
					// The default is read from row 0 of the configuration table.
					setMETHOD(IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMDECAME, 0));	
					MainFrm.DTTObj.AddAssignNewValue("7F362336-9DA4-4311-9A8D-15BB4AA9CEAA", "7CDC7E91-7FDA-4105-BCC8-3359FC173403", getMETHOD());
				}
				}
				MainFrm.DTTObj.EndIfBlk("31CE612F-C87D-45AD-B958-F7E86228956C");
				//  Compute Tipologia
				MainFrm.DTTObj.AddIf("8454425C-10AF-4C63-A188-EC926DCA421B", "IF Is Null (Tipologia Prop)", "");
				MainFrm.DTTObj.AddToken("8454425C-10AF-4C63-A188-EC926DCA421B", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
				// ComputeTipologia runs only when Tipologia Prop is still null, so a loaded value
				// always wins.
				if (IDL.IsNull(getTIPOLOGIPROP())) {
					{
						MainFrm.DTTObj.EnterIf("8454425C-10AF-4C63-A188-EC926DCA421B", "IF Is Null (Tipologia Prop)", "");
						MainFrm.DTTObj.AddSubProc("D5110B9F-20BB-4DD8-B769-333CD00D6E91", "Titolo Formativo.Compute Tipologia", "");
						ComputeTipologia();
					}
				}
				MainFrm.DTTObj.EndIfBlk("8454425C-10AF-4C63-A188-EC926DCA421B");
				//  Compute Ore Minime
				MainFrm.DTTObj.AddIf("98B523A9-4288-480B-BC23-C22B6BD5020D", "IF QPL Gap Formativo Allowfloatoreminime", "");
				MainFrm.DTTObj.AddToken("98B523A9-4288-480B-BC23-C22B6BD5020D", "FD47DBF2-06B6-4A64-8077-94DBC65BBCEE", 1376256, "Allowfloatoreminime", MainFrm.MainFrm.ALLOWFLOATOR.booleanValue());
				// This flag decides which custom-data table supplies Oreminime: float values when
				// it is set, integer values when it is not.
				if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue()) {
					{
						MainFrm.DTTObj.EnterIf("98B523A9-4288-480B-BC23-C22B6BD5020D", "IF QPL Gap Formativo Allowfloatoreminime", "");
						//  Get Valore Ore Minime Float from Custom Data
						IDVariant v_VOREMINIME = new IDVariant(0, 2);
						{
							{
								//  Build the SQL Select Statement for this Select Into statement
								SQL = new StringBuffer();
								SQL.append("select "); 
								SQL.append("  A." + "VALUE" + " as " + "CDFLOAVALVAL" + " ");
								SQL.append("from ");
								SQL.append("  " + "CDATA_FLOAT_VALUES" + " A ");
								// Both key values go through IDL.CSql for the current DBO before
								// being spliced into the SQL text.
								SQL.append("where (A." + "ID_MODULE_REC_ID" + " = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("and   (A." + "ID_CDATA_FLD" + " = " + IDL.CSql(MainFrm.MainFrm.CDOREMINIFLO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
								//  Open Select Into Statement
								MainFrm.DTTObj.AddQuery("0517B4C1-40D5-46A2-9A90-F4D8BBD35A2C", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
								IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
								if (QV.EOF() != true) {
									QV.MoveNext();
								}
								MainFrm.DTTObj.EndQuery("0517B4C1-40D5-46A2-9A90-F4D8BBD35A2C");
								MainFrm.DTTObj.AddDBDataSource(QV, SQL);
								// Only one row is read. When no custom-data row matches,
								// vOreMinime keeps the value it was created with, and that value
								// is still written to Oreminime below.
								if (QV.EOF() != true) {
									v_VOREMINIME = QV.Get("CDFLOAVALVAL", 2);
									MainFrm.DTTObj.AddToken("0517B4C1-40D5-46A2-9A90-F4D8BBD35A2C", "508865E5-23FC-4E37-BC32-38AC69FAF0F4", 1376256, "vOreMinime", v_VOREMINIME);
								}
								QV.Close();
							}
						}
						MainFrm.DTTObj.AddAssign("B22F12E2-0DD0-4654-880E-D217FD1A9BA8", "Oreminime := vOreMinime", "", getOREMINIME());
						MainFrm.DTTObj.AddToken("B22F12E2-0DD0-4654-880E-D217FD1A9BA8", "508865E5-23FC-4E37-BC32-38AC69FAF0F4", 1376256, "vOreMinime", new IDVariant(v_VOREMINIME));	
						setOREMINIME(new IDVariant(v_VOREMINIME));
						
						MainFrm.DTTObj.AddAssignNewValue("B22F12E2-0DD0-4654-880E-D217FD1A9BA8", "246976F1-E721-45F1-BAE9-43159E11B364", getOREMINIME());
					}
				} else {
					{
						MainFrm.DTTObj.EnterElse("9E6155E6-729A-481C-B40A-9CFAC0D2F78A", "ELSE", "", "98B523A9-4288-480B-BC23-C22B6BD5020D");
						IDVariant v_OREMINIMINTE = new IDVariant(0, 1);
						{
							{
								//  Build the SQL Select Statement for this Select Into statement
								 SQL = new StringBuffer();
								SQL.append("select "); 
								SQL.append("  A." + "VALUE" + " as " + "CDINTEVALVAL" + " ");
								SQL.append("from ");
								SQL.append("  " + "CDATA_INTEGER_VALUES" + " A ");
								SQL.append("where (A." + "ID_MODULE_REC_ID" + " = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("and   (A." + "ID_CDATA_FLD" + " = " + IDL.CSql(MainFrm.MainFrm.CDOREMINIME, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
								//  Open Select Into Statement
								MainFrm.DTTObj.AddQuery("3A64F968-35E1-4F7C-8E92-83B6153D4E77", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
								IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
								if (QV.EOF() != true) {
									QV.MoveNext();
								}
								MainFrm.DTTObj.EndQuery("3A64F968-35E1-4F7C-8E92-83B6153D4E77");
								MainFrm.DTTObj.AddDBDataSource(QV, SQL);
								// Same rule as the float branch: with no matching row, the initial
								// value of ore Minime Integer is written to Oreminime.
								if (QV.EOF() != true) {
									v_OREMINIMINTE = QV.Get("CDINTEVALVAL", 1);
									MainFrm.DTTObj.AddToken("3A64F968-35E1-4F7C-8E92-83B6153D4E77", "DA23BEA1-5DC5-4AA3-9997-E8AD2748B5BD", 1376256, "ore Minime Integer", v_OREMINIMINTE);
								}
								QV.Close();
							}
						}
						MainFrm.DTTObj.AddAssign("1C86D5F3-CD1F-4A08-9A47-355332941E8C", "Oreminime := ore Minime Integer", "", getOREMINIME());
						MainFrm.DTTObj.AddToken("1C86D5F3-CD1F-4A08-9A47-355332941E8C", "DA23BEA1-5DC5-4AA3-9997-E8AD2748B5BD", 1376256, "ore Minime Integer", new IDVariant(v_OREMINIMINTE));
						// The integer is rewrapped with type argument 2, the same one the float
						// branch reads with. Oreminime therefore gets the same kind of value on
						// either branch.
						setOREMINIME(new IDVariant(new IDVariant(v_OREMINIMINTE), 2));
						
						MainFrm.DTTObj.AddAssignNewValue("1C86D5F3-CD1F-4A08-9A47-355332941E8C", "246976F1-E721-45F1-BAE9-43159E11B364", getOREMINIME());
					}
				}
				MainFrm.DTTObj.EndIfBlk("98B523A9-4288-480B-BC23-C22B6BD5020D");
				//  add to Valid Titles
				MainFrm.DTTObj.AddIf("4DDCEA09-3C6C-4D03-9884-7E06993FB662", "IF ID STATO CESPITE = Attivo - In Servizio", "");
				MainFrm.DTTObj.AddToken("4DDCEA09-3C6C-4D03-9884-7E06993FB662", "BD882566-B035-4198-883E-94E756B32A11", 1376256, "ID STATO CESPITE", getIDSTATOCESPI());
				MainFrm.DTTObj.AddToken("4DDCEA09-3C6C-4D03-9884-7E06993FB662", "6A51A3E5-952C-4051-8C00-F4A59D308285", 589824, "Attivo - In Servizio",  new IDVariant(1L));
				// Only titles with ID STATO CESPITE 1 are put into VALIDTITLES, keyed by ID.
				// Nothing here removes a title that is not in that state.
				if (getIDSTATOCESPI().equals(new IDVariant(1L), true)) {
					{
						MainFrm.DTTObj.EnterIf("4DDCEA09-3C6C-4D03-9884-7E06993FB662", "IF ID STATO CESPITE = Attivo - In Servizio", "");
						MainFrm.DTTObj.AddSubProc("D44A52C3-B562-45C5-A06E-0EE6B50F42A8", "Valid Titles.Set Object", "");
						MainFrm.DTTObj.AddParameter("D44A52C3-B562-45C5-A06E-0EE6B50F42A8", "559F24FE-D2FA-469F-96CC-4D49C8D85BDE", "Key", getID());
						MainFrm.DTTObj.AddParameter("D44A52C3-B562-45C5-A06E-0EE6B50F42A8", "9E0EBD52-826A-41B6-8196-70F59CCFFB8D", "Object", this);
						MainFrm.VALIDTITLES.set_Object(getID(), this);
					}
				}
				MainFrm.DTTObj.EndIfBlk("4DDCEA09-3C6C-4D03-9884-7E06993FB662");
				//  Compute: Ordinamento Speciale
				MainFrm.DTTObj.AddIf("FA0CFC42-5DD2-4448-BD9B-700516413BE9", "IF Find (Descrizione, \"Lavoratori Formazione\", 1) > 0", "");
				MainFrm.DTTObj.AddToken("FA0CFC42-5DD2-4448-BD9B-700516413BE9", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
				// Ordinamento Speciale comes from the first matching text in Descrizione, tested
				// in the order written. "Lavoratori Formazione" is tested before "Antincendio",
				// and "Basso" before "Medio" before "Alto". A description holding several of these
				// words takes the first match. For example, "Lavoratori Formazione Medio" with
				// Tipologia Prop 1 gives 2, and "Antincendio Alto" gives 7.
				if (IDL.Find(getDESCRIZIONE(), new IDVariant("Lavoratori Formazione"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
					{
						MainFrm.DTTObj.EnterIf("FA0CFC42-5DD2-4448-BD9B-700516413BE9", "IF Find (Descrizione, \"Lavoratori Formazione\", 1) > 0", "");
						MainFrm.DTTObj.AddIf("7EFC3228-FB90-4130-B81C-42FA73E1C6BF", "IF Tipologia Prop = Unico", "");
						MainFrm.DTTObj.AddToken("7EFC3228-FB90-4130-B81C-42FA73E1C6BF", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
						MainFrm.DTTObj.AddToken("7EFC3228-FB90-4130-B81C-42FA73E1C6BF", "9F4C7A37-832A-4FF6-87ED-5E7C77E3C80B", 589824, "Unico",  new IDVariant(2L));
						// With Tipologia Prop 2, a "Lavoratori Formazione" title gets 0 whatever
						// level word it holds.
						if (getTIPOLOGIPROP().equals(new IDVariant(2L), true)) {
							{
								MainFrm.DTTObj.EnterIf("7EFC3228-FB90-4130-B81C-42FA73E1C6BF", "IF Tipologia Prop = Unico", "");
								MainFrm.DTTObj.AddAssign("681B8FDC-95FA-430C-913B-5738E5262C80", "Ordinamento Speciale := C0", "", getORDINASPECIA());
								setORDINASPECIA(new IDVariant(0L));
								
								MainFrm.DTTObj.AddAssignNewValue("681B8FDC-95FA-430C-913B-5738E5262C80", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
							}
						} else {
							{
								MainFrm.DTTObj.AddIf("D8855793-DC03-497E-B0B0-B58C91C85E69", "ELSE IF Find (Descrizione, \"Basso\", 1) > 0", "");
								MainFrm.DTTObj.AddToken("D8855793-DC03-497E-B0B0-B58C91C85E69", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
								if (IDL.Find(getDESCRIZIONE(), new IDVariant("Basso"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
									{
										MainFrm.DTTObj.EnterIf("D8855793-DC03-497E-B0B0-B58C91C85E69", "ELSE IF Find (Descrizione, \"Basso\", 1) > 0", "");
										MainFrm.DTTObj.AddAssign("62928BFD-7EE9-40C9-A9C5-DEEE6F897F2C", "Ordinamento Speciale := C1", "", getORDINASPECIA());
										setORDINASPECIA(new IDVariant(1L));
										
										MainFrm.DTTObj.AddAssignNewValue("62928BFD-7EE9-40C9-A9C5-DEEE6F897F2C", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
									}
								} else {
									{
										MainFrm.DTTObj.AddIf("59772FAE-C899-4C34-9A43-8174EF58539E", "ELSE IF Find (Descrizione, \"Medio\", 1) > 0", "");
										MainFrm.DTTObj.AddToken("59772FAE-C899-4C34-9A43-8174EF58539E", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
										if (IDL.Find(getDESCRIZIONE(), new IDVariant("Medio"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
											{
												MainFrm.DTTObj.EnterIf("59772FAE-C899-4C34-9A43-8174EF58539E", "ELSE IF Find (Descrizione, \"Medio\", 1) > 0", "");
												MainFrm.DTTObj.AddAssign("912CE919-ABCE-455F-AC97-AAFEFD1170C2", "Ordinamento Speciale := C2", "", getORDINASPECIA());
												setORDINASPECIA(new IDVariant(2L));
												
												MainFrm.DTTObj.AddAssignNewValue("912CE919-ABCE-455F-AC97-AAFEFD1170C2", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
											}
										} else {
											{
												MainFrm.DTTObj.AddIf("1C9A6DAA-4518-4FFA-BEA3-15A83421208C", "ELSE IF New Formula", "");
												MainFrm.DTTObj.AddToken("1C9A6DAA-4518-4FFA-BEA3-15A83421208C", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
												if (IDL.Find(getDESCRIZIONE(), new IDVariant("Alto"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
													{
														MainFrm.DTTObj.EnterIf("1C9A6DAA-4518-4FFA-BEA3-15A83421208C", "ELSE IF New Formula", "");
														MainFrm.DTTObj.AddAssign("D2992D3F-F3E5-4DCB-BDAF-A04C4707CD62", "Ordinamento Speciale := C3", "", getORDINASPECIA());
														setORDINASPECIA(new IDVariant(3L));
														
														MainFrm.DTTObj.AddAssignNewValue("D2992D3F-F3E5-4DCB-BDAF-A04C4707CD62", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
													}
												} else {
													{
														// A "Lavoratori Formazione" title with no level word
														// gets 4.
														MainFrm.DTTObj.EnterElse("FF65AF0E-52C8-41E3-B7FE-DB32E4BEF18A", "ELSE", "", "1C9A6DAA-4518-4FFA-BEA3-15A83421208C");
														MainFrm.DTTObj.AddAssign("3EB61D0D-9230-4F74-A8E3-CDE27434165F", "Ordinamento Speciale := C4", "", getORDINASPECIA());
														setORDINASPECIA(new IDVariant(4L));
														
														MainFrm.DTTObj.AddAssignNewValue("3EB61D0D-9230-4F74-A8E3-CDE27434165F", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
													}
												}
												MainFrm.DTTObj.EndIfBlk("1C9A6DAA-4518-4FFA-BEA3-15A83421208C");
											}
										}
										MainFrm.DTTObj.EndIfBlk("59772FAE-C899-4C34-9A43-8174EF58539E");
									}
								}
								MainFrm.DTTObj.EndIfBlk("D8855793-DC03-497E-B0B0-B58C91C85E69");
							}
						}
						MainFrm.DTTObj.EndIfBlk("7EFC3228-FB90-4130-B81C-42FA73E1C6BF");
					}
				} else {
					{
						MainFrm.DTTObj.AddIf("A1239DA6-9119-4C66-9DDC-DAE3151A0B08", "ELSE IF Find (Descrizione, \"Antincendio\", 1) > 0", "");
						MainFrm.DTTObj.AddToken("A1239DA6-9119-4C66-9DDC-DAE3151A0B08", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
						if (IDL.Find(getDESCRIZIONE(), new IDVariant("Antincendio"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
							{
								MainFrm.DTTObj.EnterIf("A1239DA6-9119-4C66-9DDC-DAE3151A0B08", "ELSE IF Find (Descrizione, \"Antincendio\", 1) > 0", "");
								MainFrm.DTTObj.AddIf("91AAB6DD-5A17-41E0-80BC-85A380150092", "IF Find (Descrizione, \"Basso\", 1) > 0", "");
								MainFrm.DTTObj.AddToken("91AAB6DD-5A17-41E0-80BC-85A380150092", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
								if (IDL.Find(getDESCRIZIONE(), new IDVariant("Basso"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
									{
										MainFrm.DTTObj.EnterIf("91AAB6DD-5A17-41E0-80BC-85A380150092", "IF Find (Descrizione, \"Basso\", 1) > 0", "");
										MainFrm.DTTObj.AddAssign("EA9F7130-D000-401D-A8E4-032B6AC7F3CE", "Ordinamento Speciale := C5", "", getORDINASPECIA());
										setORDINASPECIA(new IDVariant(5L));
										
										MainFrm.DTTObj.AddAssignNewValue("EA9F7130-D000-401D-A8E4-032B6AC7F3CE", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
									}
								} else {
									{
										MainFrm.DTTObj.AddIf("2F07D7B0-0DE3-4899-8A4C-293D42E2A183", "ELSE IF Find (Descrizione, \"Medio\", 1) > 0", "");
										MainFrm.DTTObj.AddToken("2F07D7B0-0DE3-4899-8A4C-293D42E2A183", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
										if (IDL.Find(getDESCRIZIONE(), new IDVariant("Medio"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
											{
												MainFrm.DTTObj.EnterIf("2F07D7B0-0DE3-4899-8A4C-293D42E2A183", "ELSE IF Find (Descrizione, \"Medio\", 1) > 0", "");
												MainFrm.DTTObj.AddAssign("5B627AEF-05F4-4ABB-8422-2B866607B8A9", "Ordinamento Speciale := C6", "", getORDINASPECIA());
												setORDINASPECIA(new IDVariant(6L));
												
												MainFrm.DTTObj.AddAssignNewValue("5B627AEF-05F4-4ABB-8422-2B866607B8A9", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
											}
										} else {
											{
												MainFrm.DTTObj.AddIf("8AE23291-422D-455B-8131-A6AEA179025A", "ELSE IF New Formula", "");
												MainFrm.DTTObj.AddToken("8AE23291-422D-455B-8131-A6AEA179025A", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
												if (IDL.Find(getDESCRIZIONE(), new IDVariant("Alto"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
													{
														MainFrm.DTTObj.EnterIf("8AE23291-422D-455B-8131-A6AEA179025A", "ELSE IF New Formula", "");
														MainFrm.DTTObj.AddAssign("74E8E7E6-294E-4AA8-94E4-FD96B2033933", "Ordinamento Speciale := C7", "", getORDINASPECIA());
														setORDINASPECIA(new IDVariant(7L));
														
														MainFrm.DTTObj.AddAssignNewValue("74E8E7E6-294E-4AA8-94E4-FD96B2033933", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
													}
												} else {
													{
														MainFrm.DTTObj.AddIf("07CC7594-244F-4423-88B8-3091AF9FC2B9", "ELSE IF Find (Descrizione, \"Vigile del Fuoco\", 1) > 0", "");
														MainFrm.DTTObj.AddToken("07CC7594-244F-4423-88B8-3091AF9FC2B9", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
														// Reached only for "Antincendio" titles with no
														// level word. Those with "Vigile del Fuoco" get 8,
														// the rest 9.
														if (IDL.Find(getDESCRIZIONE(), new IDVariant("Vigile del Fuoco"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
															{
																MainFrm.DTTObj.EnterIf("07CC7594-244F-4423-88B8-3091AF9FC2B9", "ELSE IF Find (Descrizione, \"Vigile del Fuoco\", 1) > 0", "");
																MainFrm.DTTObj.AddAssign("D0A41795-5EF7-4A2E-91BD-F0D74764BB4B", "Ordinamento Speciale := C8", "", getORDINASPECIA());
																setORDINASPECIA(new IDVariant(8L));
																
																MainFrm.DTTObj.AddAssignNewValue("D0A41795-5EF7-4A2E-91BD-F0D74764BB4B", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
															}
														} else {
															{
																MainFrm.DTTObj.EnterElse("5DFEFB50-ED70-4592-A4DB-9C44A6DD3D02", "ELSE", "", "07CC7594-244F-4423-88B8-3091AF9FC2B9");
																MainFrm.DTTObj.AddAssign("97D0FC02-2E66-4EE8-B266-9CC4C5FEEEC9", "Ordinamento Speciale := C9", "", getORDINASPECIA());
																setORDINASPECIA(new IDVariant(9L));
																
																MainFrm.DTTObj.AddAssignNewValue("97D0FC02-2E66-4EE8-B266-9CC4C5FEEEC9", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
															}
														}
														MainFrm.DTTObj.EndIfBlk("07CC7594-244F-4423-88B8-3091AF9FC2B9");
													}
												}
												MainFrm.DTTObj.EndIfBlk("8AE23291-422D-455B-8131-A6AEA179025A");
											}
										}
										MainFrm.DTTObj.EndIfBlk("2F07D7B0-0DE3-4899-8A4C-293D42E2A183");
									}
								}
								MainFrm.DTTObj.EndIfBlk("91AAB6DD-5A17-41E0-80BC-85A380150092");
							}
						} else {
							{
								// Any description matching neither family gets 10, the highest
								// value set here.
								MainFrm.DTTObj.EnterElse("6D0C0119-499A-4A55-9857-6016066BF8BE", "ELSE", "", "A1239DA6-9119-4C66-9DDC-DAE3151A0B08");
								MainFrm.DTTObj.AddAssign("52BDE4E2-36E2-4204-B1AC-59B471E87E34", "Ordinamento Speciale := C10", "", getORDINASPECIA());
								setORDINASPECIA(new IDVariant(10L));
								
								MainFrm.DTTObj.AddAssignNewValue("52BDE4E2-36E2-4204-B1AC-59B471E87E34", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
							}
						}
						MainFrm.DTTObj.EndIfBlk("A1239DA6-9119-4C66-9DDC-DAE3151A0B08");
					}
				}
				MainFrm.DTTObj.EndIfBlk("FA0CFC42-5DD2-4448-BD9B-700516413BE9");
				//  Calculate: Id Titolo Aggiornamento
				MainFrm.DTTObj.AddIf("BB5ACF0D-4790-41A7-A007-A6980DEC494F", "IF Tipologia Prop = Iniziale", "");
				MainFrm.DTTObj.AddToken("BB5ACF0D-4790-41A7-A007-A6980DEC494F", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
				MainFrm.DTTObj.AddToken("BB5ACF0D-4790-41A7-A007-A6980DEC494F", "8B9AE49D-F97B-474D-B57F-9DEC3298388A", 589824, "Iniziale",  new IDVariant(0L));
				// Only Tipologia Prop 0 searches for a reference title. Every other value,
				// including one that fails this comparison, makes the title refer to its own ID.
				if (getTIPOLOGIPROP().equals(new IDVariant(0L), true)) {
					{
						MainFrm.DTTObj.EnterIf("BB5ACF0D-4790-41A7-A007-A6980DEC494F", "IF Tipologia Prop = Iniziale", "");
						//  Trova il titolo di riferimento
						int loopCount = 0;
						MainFrm.DTTObj.AddForEach("9B0EC4D3-913D-437F-B2DC-77014B9C01E0", "FOR EACH Riferimento TF Agg ROW", "");
						// Id Titolo Aggiornamento is not cleared before this scan. A nonzero value
						// loaded with the row is kept when no active reference is found.
						ListIterator iterator = RIFERIMTFAGG.GetLoopCollection().listIterator();
						while (iterator.hasNext())  {
							RiferimentoTFTF riferimento = (RiferimentoTFTF)iterator.next();
							loopCount++;
							// When CheckLoop returns false, the scan stops early. The
							// self-reference fallback below then applies if no value was set.
							if (MainFrm.DTTObj.CheckLoop("9B0EC4D3-913D-437F-B2DC-77014B9C01E0", loopCount) == false) {
							{
									break;
								}
							}
							MainFrm.DTTObj.AddIf("8C5E57F9-A4EF-4F92-AA92-22E6F1D257B3", "IF Riferimento TF TF rtftf.Attivo = Attivo - In Servizio", "");
							if (riferimento != null) {
							{
									MainFrm.DTTObj.AddToken("8C5E57F9-A4EF-4F92-AA92-22E6F1D257B3", "4DB8824B-6388-4E7F-9BD2-86DB11AFABDF", 1376256, "Riferimento TF TF rtftf.Attivo", riferimento.getATTIVO());
								}
							}
							MainFrm.DTTObj.AddToken("8C5E57F9-A4EF-4F92-AA92-22E6F1D257B3", "6A51A3E5-952C-4051-8C00-F4A59D308285", 589824, "Attivo - In Servizio",  new IDVariant(1L));
							if (riferimento.getATTIVO().equals(new IDVariant(1L), true)) {
								{
									MainFrm.DTTObj.EnterIf("8C5E57F9-A4EF-4F92-AA92-22E6F1D257B3", "IF Riferimento TF TF rtftf.Attivo = Attivo - In Servizio", "");
									MainFrm.DTTObj.AddAssign("09D3FED3-E9D4-4622-ACCB-131402A8743E", "Id Titolo Aggiornamento := Riferimento TF TF rtftf.ID Source", "", getIDTITOLAGGIO());
									if (riferimento != null) {
									{
											MainFrm.DTTObj.AddToken("09D3FED3-E9D4-4622-ACCB-131402A8743E", "4DB8824B-6388-4E7F-9BD2-86DB11AFABDF", 1376256, "Riferimento TF TF rtftf.ID Evento", riferimento.getIDEVENTO());
										}
									}
									
									// The first active reference in collection order wins; the
									// break skips any later ones.
									setIDTITOLAGGIO(riferimento.getIDEVENTO());
									MainFrm.DTTObj.AddAssignNewValue("09D3FED3-E9D4-4622-ACCB-131402A8743E", "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358", getIDTITOLAGGIO());
									MainFrm.DTTObj.AddBreak("1E6AF1F2-9524-45F3-B23F-8452901D0116", "BREAK", "");
									break;
								}
							}
							MainFrm.DTTObj.EndIfBlk("8C5E57F9-A4EF-4F92-AA92-22E6F1D257B3");
						}
						MainFrm.DTTObj.EndForEach("9B0EC4D3-913D-437F-B2DC-77014B9C01E0", "FOR EACH Riferimento TF Agg ROW", "", loopCount);
						//  Se non è stato trovato il titolo di riferimento lo posso definre come auto referenziato
						MainFrm.DTTObj.AddIf("E1626A31-D5AB-45DB-85D8-78AAE6A5500D", "IF Is Null (Id Titolo Aggiornamento) or Id Titolo Aggiornamento = 0", "");
						MainFrm.DTTObj.AddToken("E1626A31-D5AB-45DB-85D8-78AAE6A5500D", "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358", 1376256, "Id Titolo Aggiornamento", getIDTITOLAGGIO());
						// Null and 0 are both treated as "no reference found". The title then
						// points to its own ID.
						if ((IDL.IsNull(getIDTITOLAGGIO())) || getIDTITOLAGGIO().equals(new IDVariant(0L), true)) {
							{
								MainFrm.DTTObj.EnterIf("E1626A31-D5AB-45DB-85D8-78AAE6A5500D", "IF Is Null (Id Titolo Aggiornamento) or Id Titolo Aggiornamento = 0", "");
								MainFrm.DTTObj.AddAssign("891443C2-FEED-440B-AA6F-77CAA5F5D032", "Id Titolo Aggiornamento := ID", "", getIDTITOLAGGIO());
								MainFrm.DTTObj.AddToken("891443C2-FEED-440B-AA6F-77CAA5F5D032", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", new IDVariant(getID()));
								setIDTITOLAGGIO(new IDVariant(getID()));
								
								MainFrm.DTTObj.AddAssignNewValue("891443C2-FEED-440B-AA6F-77CAA5F5D032", "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358", getIDTITOLAGGIO());
							}
						}
						MainFrm.DTTObj.EndIfBlk("E1626A31-D5AB-45DB-85D8-78AAE6A5500D");
					}
				} else {
					{
						MainFrm.DTTObj.EnterElse("F18373E6-C24E-4A09-875A-F53AEEBEB87F", "ELSE", "", "BB5ACF0D-4790-41A7-A007-A6980DEC494F");
						MainFrm.DTTObj.AddAssign("42AE3EE7-9551-4259-ABD7-828167EC1E0F", "Id Titolo Aggiornamento := ID", "", getIDTITOLAGGIO());
						MainFrm.DTTObj.AddToken("42AE3EE7-9551-4259-ABD7-828167EC1E0F", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", new IDVariant(getID()));
						setIDTITOLAGGIO(new IDVariant(getID()));
						
						MainFrm.DTTObj.AddAssignNewValue("42AE3EE7-9551-4259-ABD7-828167EC1E0F", "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358", getIDTITOLAGGIO());
					}
				}
				MainFrm.DTTObj.EndIfBlk("BB5ACF0D-4790-41A7-A007-A6980DEC494F");
				//  Calcola l'elenco dei titoli coperti
				MainFrm.DTTObj.AddSubProc("B9482FA7-0780-4FBA-B02E-24279E34E231", "Titolo Formativo.compute Covering TFCollection", "");
				// Must run before the count below, which reads TFTHATARECOV as this call leaves
				// it.
				computeCoveringTFCollection();
				//  Verifica se esiste almeno un titolo coperto
				IDVariant v_ATLEAONETFCO = null;
				MainFrm.DTTObj.AddAssign("C4C5B12E-767D-4B06-A655-552D89EE6369", "at Least One TFIs Covered := TF That Are Covered.Count () > 0", "", v_ATLEAONETFCO);
				if (TFTHATARECOV != null) {
				{
						MainFrm.DTTObj.AddToken("C4C5B12E-767D-4B06-A655-552D89EE6369", "718D9F30-6206-4A20-80B8-D78FABDA6EEC", 1376256, "TF That Are Covered.Count ()", new IDVariant(TFTHATARECOV.Count()));
					}
				}
				
				// True only when at least one covered title exists. For example, a count of 0
				// gives false and a count of 3 gives true.
				v_ATLEAONETFCO = new IDVariant(new IDVariant(TFTHATARECOV.Count()).compareTo( new IDVariant(0L), true) > 0);
				MainFrm.DTTObj.AddAssignNewValue("C4C5B12E-767D-4B06-A655-552D89EE6369", "21C9EB50-C607-4641-A2BA-250D5C2419B7", v_ATLEAONETFCO);
				//  salva il valore nel campo "copre"
				MainFrm.DTTObj.AddAssign("3AC6AF89-5F85-49D9-9F1E-877952A971F1", "Covers Titles := at Least One TFIs Covered", "", getCOVERSTITLES());
				MainFrm.DTTObj.AddToken("3AC6AF89-5F85-49D9-9F1E-877952A971F1", "21C9EB50-C607-4641-A2BA-250D5C2419B7", 1376256, "at Least One TFIs Covered", new IDVariant(v_ATLEAONETFCO));
				setCOVERSTITLES(new IDVariant(v_ATLEAONETFCO));
				
				MainFrm.DTTObj.AddAssignNewValue("3AC6AF89-5F85-49D9-9F1E-877952A971F1", "083AF2D1-0BA4-46E4-8456-D6BD3F532CE8", getCOVERSTITLES());
				//  salva lo stato del dato originale
				MainFrm.DTTObj.AddSubProc("17C0931F-3A7D-4A7A-956A-6A243B9C5BDF", "Titolo Formativo.Set Original", "");
				// Called after every derived field is set, so those values count as original
				// rather than as pending changes.
				SetOriginal();
				MainFrm.DTTObj.ExitProc("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "After Load", "", 0, "Titolo Formativo");
			}
			catch (Exception e) {
				{
				// Any exception is traced and passed to ErrObj, not rethrown. Fields set before
				// the failure keep their new values, SetOriginal is skipped, and the caller gets
				// no sign of the failure from this method.
				MainFrm.DTTObj.AddException("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "After Load", "", e);
				MainFrm.ErrObj.ProcError("TitoloFormativo", "AfterLoad", e);
				MainFrm.DTTObj.ExitProc("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "After Load", "", 0, "Titolo Formativo");
				} 
			}
		}

/**
 * Document for a training title. The load, save and after-save hooks below run through MainFrm,
 * which must be set before any of them is called.
 */
   public void BeforeLoad(IDVariant Skip)
      {
/*
//+-------------------------------------------------------
//+ This method goes in front of the load of business enviroinment.
//+ It checks if the Titolo Formativo is already been loaded; if it is, then it don't load it.
//+-------------------------------------------------------
*/
       StringBuffer SQL = new StringBuffer();

       /*Instrument Logging*/
       int TransCount = 0;
       int ReturnStatus = 0;

       try{
       TransCount =0;
       // When EnterProc returns false, the whole hook is skipped: no Skip, no copy, no ID.
       if (!MainFrm.DTTObj.EnterProc("7E822106-59F1-4A49-A8F7-84C6A2C6E869","Before Load","",0,"Titolo Formativo")) return;
       MainFrm.DTTObj.AddParameter("7E822106-59F1-4A49-A8F7-84C6A2C6E869","747100F3-14E4-4048-86CD-7120DCB1C5A9","Skip",Skip);
       MainFrm.DTTObj.AddIf("1E84F4FC-9FCE-47A2-95C2-30D4E180692A","IF Valid Titles.Contains Key (Titolo Formativo.ID)","");
       MainFrm.DTTObj.AddToken("1E84F4FC-9FCE-47A2-95C2-30D4E180692A","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.ID",getID());
         // IDs already in VALIDTITLES are filled from the cached document instead of being read
         // from the database. All other IDs load normally.
         if (MainFrm.VALIDTITLES.ContainsKey(getID()))       /*Per questi ID viene impostata la proprietà Skip: on (load skipped). Per gli altri vengono letti i dati da DB. */
         {
          MainFrm.DTTObj.EnterIf("1E84F4FC-9FCE-47A2-95C2-30D4E180692A","IF Valid Titles.Contains Key (Titolo Formativo.ID)","");
         MainFrm.DTTObj.AddAssign("CB892B86-3ACC-4CE4-BABE-A84F6607EE60","Skip := true","",Skip);
         MainFrm.DTTObj.AddToken("CB892B86-3ACC-4CE4-BABE-A84F6607EE60","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant(-1L));
           // -1 is the true value here, matching the "true" token traced just above.
           Skip.set(new IDVariant(-1L));
           MainFrm.DTTObj.AddAssignNewValue("CB892B86-3ACC-4CE4-BABE-A84F6607EE60","747100F3-14E4-4048-86CD-7120DCB1C5A9",Skip);
         TitoloFormativo v_TF=null;
         MainFrm.DTTObj.AddAssign("BA0DF9FA-0A26-445B-BBBD-C1FA8B1F1A49","tf := Valid Titles.Get Object (Titolo Formativo.ID)","",v_TF);
         MainFrm.DTTObj.AddToken("BA0DF9FA-0A26-445B-BBBD-C1FA8B1F1A49","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.ID",getID());
           // The cached object must be a TitoloFormativo. Any other type throws here and lands in
           // the catch below.
           v_TF= (TitoloFormativo) MainFrm.VALIDTITLES.get_Object(getID());
         MainFrm.DTTObj.AddAssignNewValue("BA0DF9FA-0A26-445B-BBBD-C1FA8B1F1A49","39B05875-BD39-415C-8DFD-DF0F41C8A9B1",v_TF);
         MainFrm.DTTObj.AddSubProc("D1DC400E-7129-4A4B-B425-B3909B9D0475","Titolo Formativo.Copy From","");
         MainFrm.DTTObj.AddParameter("D1DC400E-7129-4A4B-B425-B3909B9D0475","39E50B25-0C24-4C4C-8F33-3ED11E427EC2","Source Document",v_TF);
         CopyFrom(v_TF);
         } // endif
       MainFrm.DTTObj.EndIfBlk("1E84F4FC-9FCE-47A2-95C2-30D4E180692A");
       MainFrm.DTTObj.ExitProc("7E822106-59F1-4A49-A8F7-84C6A2C6E869","Before Load","",0,"Titolo Formativo");
       }catch (Exception _e){
         MainFrm.DTTObj.AddException("7E822106-59F1-4A49-A8F7-84C6A2C6E869","Before Load","",_e);
         MainFrm.ErrObj.ProcError("TitoloFormativo","BeforeLoad",_e);
         MainFrm.DTTObj.ExitProc("7E822106-59F1-4A49-A8F7-84C6A2C6E869","Before Load","",0,"Titolo Formativo");
       } //end try

       } // endsub

   public void AfterSave(IDVariant Cancel)
      {
       StringBuffer SQL = new StringBuffer();

       /*Instrument Logging*/
       int TransCount = 0;
       int ReturnStatus = 0;

       try{
       TransCount =0;
       if (!MainFrm.DTTObj.EnterProc("510F230F-FF11-485D-91E4-CC381C57AD82","After Save","",0,"Titolo Formativo")) return;
       MainFrm.DTTObj.AddParameter("510F230F-FF11-485D-91E4-CC381C57AD82","02689908-5808-4EF6-92CC-26C38542E584","Cancel",Cancel);
       MainFrm.DTTObj.AddIf("FB687E40-BDDC-4A8E-9DB2-FA47115D553A","IF Inserted","");
       // Only inserts touch the sequence. Updates go straight to storeTfThatAreCovered and
       // EndTrans.
       if (Inserted())
              {
          MainFrm.DTTObj.EnterIf("FB687E40-BDDC-4A8E-9DB2-FA47115D553A","IF Inserted","");
          IDVariant v_VMAX = new IDVariant(0,1);
         SQL = new StringBuffer();
         SQL.append("select ");
         SQL.append("  MAX(A.ID_CESPITE) as MAXCESPITEID ");
         SQL.append("from ");
         SQL.append("  CES_ANAGRAFICA A ");


         MainFrm.DTTObj.AddQuery("C1C127CE-8C02-4EE0-B9FA-EC73817C737B","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
         IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
         if (!QV.EOF())
         QV.MoveNext();
         MainFrm.DTTObj.EndQuery("C1C127CE-8C02-4EE0-B9FA-EC73817C737B");

          MainFrm.DTTObj.AddDBDataSource(QV,SQL);
         // v_VMAX keeps its initial value when no row is read.
         if (!QV.EOF())
         {
         v_VMAX=QV.Get("MAXCESPITEID",1);
         MainFrm.DTTObj.AddToken("C1C127CE-8C02-4EE0-B9FA-EC73817C737B","19F03F08-52A7-46B5-9B05-A634889BC443",1376256,"v Max",v_VMAX);
         }
         QV.Close();
         SQL = new StringBuffer();
         // The sequence row is reset to the current maximum of CES_ANAGRAFICA.ID_CESPITE. The next
         // insert's BeforeSave then starts from that value plus one. The SEQ_NAME literal must
         // match the one read in BeforeSave.
         SQL.append("update SW9_SEQUENCES set ");
         SQL.append("  LAST_ID = "+IDL.CSql(v_VMAX,1,MainFrm.QualibusDBObject.DBO())+" ");
         SQL.append("where (SEQ_NAME = 'CESN_ID_CESPITE') ");


         MainFrm.DTTObj.AddQuery("2A156670-BF90-4B32-841C-43B0F5A5EA6A","SW9 SEQUENCES (Qualibus DB): Update","",512,SQL.toString());
         MainFrm.QualibusDBObject.DBO().Execute(SQL);
         MainFrm.DTTObj.EndQuery("2A156670-BF90-4B32-841C-43B0F5A5EA6A");
          // Zero when no sequence row named CESN_ID_CESPITE exists. The update then changes
          // nothing.
          MainFrm.DTTObj.AddParameter("2A156670-BF90-4B32-841C-43B0F5A5EA6A","","Records affected",MainFrm.QualibusDBObject.DBO().RecordsAffected());
              }
       MainFrm.DTTObj.EndIfBlk("FB687E40-BDDC-4A8E-9DB2-FA47115D553A");
    MainFrm.DTTObj.AddSubProc("6717F785-BB2A-4EEF-9882-860B12464BC0","Titolo Formativo.store Tf That Are Covered","store in the gap db the elements from TFThatAreCovered collection");
      // These two calls run on every save, insert or not, and only after the sequence update
      // succeeded.
      storeTfThatAreCovered();
    MainFrm.DTTObj.AddSubProc("DB391294-7B67-4466-9CE6-FE0118B47F27","Titolo Formativo.End Transaction","");
      EndTrans();
       MainFrm.DTTObj.ExitProc("510F230F-FF11-485D-91E4-CC381C57AD82","After Save","",0,"Titolo Formativo");
       }catch (Exception _e){
         MainFrm.DTTObj.AddException("510F230F-FF11-485D-91E4-CC381C57AD82","After Save","",_e);
         MainFrm.DTTObj.ExitProc("510F230F-FF11-485D-91E4-CC381C57AD82","After Save","",0,"Titolo Formativo");
                          // ExitProc is called before rethrowing so the trace stays balanced. The
                          // "AfterSave - " prefix marks where the failure came from.
                          throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
       } //end try

       } // endsub

   public void BeforeSave(IDVariant Skip,IDVariant Cancel,IDVariant Phase)
      {
       StringBuffer SQL = new StringBuffer();

       /*Instrument Logging*/
       int TransCount = 0;
       int ReturnStatus = 0;

       try{
       TransCount =0;
       if (!MainFrm.DTTObj.EnterProc("962A5100-7AFA-4315-B6A6-055913A1FE74","Before Save","",0,"Titolo Formativo")) return;
       MainFrm.DTTObj.AddParameter("962A5100-7AFA-4315-B6A6-055913A1FE74","2C691A2D-7915-4154-8AE2-FFFB35AD32D4","Skip",Skip);
       MainFrm.DTTObj.AddParameter("962A5100-7AFA-4315-B6A6-055913A1FE74","3CFB938A-C7E9-4D14-BD03-102B27AC2ABD","Cancel",Cancel);
       MainFrm.DTTObj.AddParameter("962A5100-7AFA-4315-B6A6-055913A1FE74","2803A1BF-D0D0-4050-A079-4B5747B500DE","Phase",Phase);
       MainFrm.DTTObj.AddIf("239F2D35-0709-4FEC-9B34-4777DEA79D27","IF Inserted and Phase = 1","");
       MainFrm.DTTObj.AddToken("239F2D35-0709-4FEC-9B34-4777DEA79D27","2803A1BF-D0D0-4050-A079-4B5747B500DE",1376256,"Phase",Phase);
       // Phase must equal 1. Inserts in other phases keep whatever ID they already have.
       if (Inserted() && Phase.equals(new IDVariant(1L), true))
              {
//Assign the new ID from SW9_SEQUENCES only in phase 1.
              MainFrm.DTTObj.EnterIf("239F2D35-0709-4FEC-9B34-4777DEA79D27","IF Inserted and Phase = 1","");
              IDVariant v_VLAST = new IDVariant(0,1);
         SQL = new StringBuffer();
         SQL.append("select ");
         SQL.append("  A.LAST_ID as SEQUENLASTID ");
         SQL.append("from ");
         SQL.append("  SW9_SEQUENCES A ");
         // The sequence name must be the same as the one updated in AfterSave.
         SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') ");


         MainFrm.DTTObj.AddQuery("EC4B28B7-B83D-4C36-BED5-7CC662AFE1C6","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
         IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
         if (!QV.EOF())
         QV.MoveNext();
         MainFrm.DTTObj.EndQuery("EC4B28B7-B83D-4C36-BED5-7CC662AFE1C6");

          MainFrm.DTTObj.AddDBDataSource(QV,SQL);
         if (!QV.EOF())
         {
         // Only read when a row is positioned after MoveNext. Otherwise v_VLAST keeps its initial
         // value.
         v_VLAST=QV.Get("SEQUENLASTID",1);
         MainFrm.DTTObj.AddToken("EC4B28B7-B83D-4C36-BED5-7CC662AFE1C6","F504F64E-15BB-4899-A0EC-06D8F7CC03CA",1376256,"vLast",v_VLAST);
         }
         QV.Close();

         MainFrm.DTTObj.AddAssign("573DD541-8E90-4502-83A8-0761A8D94DDB","Titolo Formativo.ID := vLast + 1","",getID());
         MainFrm.DTTObj.AddToken("573DD541-8E90-4502-83A8-0761A8D94DDB","F504F64E-15BB-4899-A0EC-06D8F7CC03CA",1376256,"vLast",v_VLAST);
           // The new ID is the last sequence value plus one, e.g. LAST_ID 41 gives ID 42. The
           // sequence row itself is not advanced here. It is reset only in AfterSave.
           setID(IDL.Add(v_VLAST,new IDVariant(1L)));
         MainFrm.DTTObj.AddAssignNewValue("573DD541-8E90-4502-83A8-0761A8D94DDB","783AEBC7-710A-4022-A1AB-1A623FDFECCD",getID());
               }
       MainFrm.DTTObj.EndIfBlk("239F2D35-0709-4FEC-9B34-4777DEA79D27");
       MainFrm.DTTObj.ExitProc("962A5100-7AFA-4315-B6A6-055913A1FE74","Before Save","",0,"Titolo Formativo");
       }catch (Exception _e){
         MainFrm.DTTObj.AddException("962A5100-7AFA-4315-B6A6-055913A1FE74","Before Save","",_e);
         MainFrm.DTTObj.ExitProc("962A5100-7AFA-4315-B6A6-055913A1FE74","Before Save","",0,"Titolo Formativo");
                     // Wrapped so callers get an unchecked exception carrying the "BeforeSave - "
                     // prefix and the original cause.
                     throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
       } //end try

       } // endsub

/**
 * Document for a training title. Its reference collections hold rows whose ID fields OnDuplicate
 * points at the new ID when a title is copied.
 */
	

    // Copies a training title into this one: takes a new ID from the sequence table,
    // copies the fields with a " - COPIA" suffix and re-links the references to the new ID
    public void OnDuplicate(IDDocument SourceDocument)
    {
        StringBuffer SQL =new StringBuffer();

        int TransCount=0;

        int ReturnStatus=0;

        try
        {
            {
                TransCount=0;

                // If EnterProc returns false the method returns at once, so no field, collection
                // or ID is touched.
                if (MainFrm.DTTObj.EnterProc("FD590F22-C26E-42B9-A5B2-814C5440FF0B", "On Duplicate", "", 0, "Titolo Formativo")==false)
                {
                    return;
                }

                MainFrm.DTTObj.AddParameter("FD590F22-C26E-42B9-A5B2-814C5440FF0B", "7BEDB598-9C8C-4F91-B275-A1AAE0C77C40", "Source Document", SourceDocument);

                MainFrm.DTTObj.AddSubProc("71DC7FB8-0C64-48DB-BA80-8BB4D49FA86F", "Collegamenti Addestramento.Clear", "");

                // The copy starts with no Collegamenti Addestramento rows; none are carried over
                // from the source.
                COLLEGADDEST.Clear();

                IDVariant v_VLAST=new IDVariant(0,1);

                //begin select into variables
                SQL=new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.LAST_ID as SEQUENLASTID ");
                SQL.append("from ");
                SQL.append("  SW9_SEQUENCES A ");
                // This only reads LAST_ID from the sequence row named CESN_ID_CESPITE; nothing in
                // this method writes LAST_ID back.
                SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') ");

                MainFrm.DTTObj.AddQuery("4329F482-F0EB-4C5E-8D73-FCD09D5CDF6C", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());

                IDCachedRowSet QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

                // The rowset is advanced once before the read, and LAST_ID is taken only if that
                // step left it on a row.
                if (QV.EOF()==false)
                {
                    QV.MoveNext();
                }

                MainFrm.DTTObj.EndQuery("4329F482-F0EB-4C5E-8D73-FCD09D5CDF6C");

                MainFrm.DTTObj.AddDBDataSource(QV, SQL);

                // When no sequence row matches, vLast keeps the value it was created with and the
                // new ID is derived from that.
                if (QV.EOF()==false)
                {
                    v_VLAST=QV.Get("SEQUENLASTID",1);

                    MainFrm.DTTObj.AddToken("4329F482-F0EB-4C5E-8D73-FCD09D5CDF6C", "98BCD087-2EF9-414B-9407-971605FA3E81", 1376256, "vLast", v_VLAST);

                }

                QV.Close();
                //end select into variables

                //ID := vLast + 1
                MainFrm.DTTObj.AddAssign("87378750-9C4F-409F-B9C0-116789A6CEE5", "Titolo Formativo.ID := vLast + 1", "", getID());

                MainFrm.DTTObj.AddToken("87378750-9C4F-409F-B9C0-116789A6CEE5", "98BCD087-2EF9-414B-9407-971605FA3E81", 1376256, "vLast", v_VLAST);

                // ID must be set here, before the loops below, because every loop copies getID()
                // into its rows. Example: LAST_ID 41 gives ID 42.
                setID(IDL.Add(v_VLAST, new IDVariant(1L)));

                MainFrm.DTTObj.AddAssignNewValue("87378750-9C4F-409F-B9C0-116789A6CEE5", "783AEBC7-710A-4022-A1AB-1A623FDFECCD", getID());

                TitoloFormativo v_ORIGINALTF=null;

                //Original TF = Source Document
                MainFrm.DTTObj.AddAssign("85C469EF-79D6-4194-8971-307D122D56AF", "Original TF := Source Document", "", v_ORIGINALTF);

                MainFrm.DTTObj.AddToken("85C469EF-79D6-4194-8971-307D122D56AF", "7BEDB598-9C8C-4F91-B275-A1AAE0C77C40", 1376256, "Source Document", SourceDocument);

                // Throws ClassCastException if the source is not a TitoloFormativo; the catch
                // below handles it after ID has already been changed.
                v_ORIGINALTF = (TitoloFormativo) SourceDocument;

                MainFrm.DTTObj.AddAssignNewValue("85C469EF-79D6-4194-8971-307D122D56AF", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", v_ORIGINALTF);

                //Codice = Original TF.Codice + " - COPIA"
                MainFrm.DTTObj.AddAssign("A2B3B437-CF1D-4542-A1FE-A10A1D4BEDD1", "Codice := Original TF.Codice + \" - COPIA\"", "", getCODICE());

                // This null check guards only the trace call. setCODICE below dereferences
                // v_ORIGINALTF anyway, so a null source ends in the catch with the new ID already
                // set.
                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("A2B3B437-CF1D-4542-A1FE-A10A1D4BEDD1", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Codice", v_ORIGINALTF.getCODICE());
                }

                // IDL.Add concatenates here. Example: Codice "TF01" becomes "TF01 - COPIA", and
                // Descrizione gets the same suffix below.
                setCODICE(IDL.Add(v_ORIGINALTF.getCODICE(), new IDVariant(" - COPIA")));

                MainFrm.DTTObj.AddAssignNewValue("A2B3B437-CF1D-4542-A1FE-A10A1D4BEDD1", "ABF3C92E-813E-4BED-B4C0-13741A96D4E3", getCODICE());

                //Descrizione = Original TF.Descrizione + " - COPIA"
                MainFrm.DTTObj.AddAssign("0D813663-2FD5-4BF2-A70D-3FBB8EF0345C", "Descrizione := Original TF.Descrizione + \" - COPIA\"", "", getDESCRIZIONE());

                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("0D813663-2FD5-4BF2-A70D-3FBB8EF0345C", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Descrizione", v_ORIGINALTF.getDESCRIZIONE());
                }

                setDESCRIZIONE(IDL.Add(v_ORIGINALTF.getDESCRIZIONE(), new IDVariant(" - COPIA")));

                MainFrm.DTTObj.AddAssignNewValue("0D813663-2FD5-4BF2-A70D-3FBB8EF0345C", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", getDESCRIZIONE());

                //Oreminime = Original TF.Oreminime
                MainFrm.DTTObj.AddAssign("FE40D97C-77A9-4FE7-821A-03A261AE4F38", "Oreminime := Original TF.Oreminime", "", getOREMINIME());

                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("FE40D97C-77A9-4FE7-821A-03A261AE4F38", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Oreminime", v_ORIGINALTF.getOREMINIME());
                }

                // The remaining fields are copied unchanged, with no suffix.
                setOREMINIME(v_ORIGINALTF.getOREMINIME());

                MainFrm.DTTObj.AddAssignNewValue("FE40D97C-77A9-4FE7-821A-03A261AE4F38", "246976F1-E721-45F1-BAE9-43159E11B364", getOREMINIME());

                //Ricorrenzamesi = Original TF.Ricorrenzamesi
                MainFrm.DTTObj.AddAssign("CDBD3ACF-B30D-42C9-94B4-55587CF1CA8D", "Ricorrenzamesi := Original TF.Ricorrenzamesi", "", getRICORRENZAME());

                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("CDBD3ACF-B30D-42C9-94B4-55587CF1CA8D", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Ricorrenzamesi", v_ORIGINALTF.getRICORRENZAME());
                }

                setRICORRENZAME(v_ORIGINALTF.getRICORRENZAME());

                MainFrm.DTTObj.AddAssignNewValue("CDBD3ACF-B30D-42C9-94B4-55587CF1CA8D", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", getRICORRENZAME());

                //Entro = Original TF.Entro
                MainFrm.DTTObj.AddAssign("CB21C2CC-4E08-41DF-A8C6-304DBC0966B6", "Entro := Original TF.Entro", "", getENTRO());

                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("CB21C2CC-4E08-41DF-A8C6-304DBC0966B6", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Entro", v_ORIGINALTF.getENTRO());
                }

                setENTRO(v_ORIGINALTF.getENTRO());

                MainFrm.DTTObj.AddAssignNewValue("CB21C2CC-4E08-41DF-A8C6-304DBC0966B6", "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289", getENTRO());

                //Tipologia Prop = Original TF.Tipologia Prop
                MainFrm.DTTObj.AddAssign("A5331181-84A6-4B64-B062-CAA5361696C5", "Tipologia Prop := Original TF.Tipologia Prop", "", getTIPOLOGIPROP());

                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("A5331181-84A6-4B64-B062-CAA5361696C5", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Tipologia Prop", v_ORIGINALTF.getTIPOLOGIPROP());
                }

                setTIPOLOGIPROP(v_ORIGINALTF.getTIPOLOGIPROP());

                MainFrm.DTTObj.AddAssignNewValue("A5331181-84A6-4B64-B062-CAA5361696C5", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", getTIPOLOGIPROP());

                //SetTag("Duplicate", 1);
                MainFrm.DTTObj.AddSubProc("25F5F0EE-BFCA-418A-8BF9-310C4B0A710F", "Titolo Formativo.Set Tag", "");

                MainFrm.DTTObj.AddParameter("25F5F0EE-BFCA-418A-8BF9-310C4B0A710F", "583A7E95-352A-49E1-8854-5D4033428139", "Tag Name", new IDVariant("Duplicate"));

                MainFrm.DTTObj.AddParameter("25F5F0EE-BFCA-418A-8BF9-310C4B0A710F", "000F748A-8568-4CCF-A411-36179A21FB63", "Tag Value", new IDVariant(1L));

                SetTag(new IDVariant("Duplicate"), new IDVariant(1L));

                {
                    int DTT_C2=0;

                    MainFrm.DTTObj.AddForEach("6AA0D642-7A3F-4ADD-A5BA-3ABA669AE43E", "FOR EACH Riferimento Funzione ROW", "");

                    //For Each C2_RIFERIFUNZIO As RiferimentoTFFunzione In RIFERIFUNZIO.GetLoopCollection
                    {
                        // This loop walks this document's own RIFERIFUNZIO rows, while the next
                        // two walk the source document's collections.
                        ListIterator L2=RIFERIFUNZIO.GetLoopCollection().listIterator();
                        while (L2.hasNext()){
                            RiferimentoTFFunzione C2_RIFERIFUNZIO=(RiferimentoTFFunzione)L2.next();

	                        DTT_C2++;

	                        // When CheckLoop returns false the loop stops, and rows not yet
	                        // reached keep their previous ID.
	                        if (MainFrm.DTTObj.CheckLoop("6AA0D642-7A3F-4ADD-A5BA-3ABA669AE43E", DTT_C2)==false){
	                        	break;
                                }

	                        //Riferimento TF funzione.ID Source = ID
	                        MainFrm.DTTObj.AddAssign("D6D05EF5-B976-4FD0-8063-7F157F04CFEA", "Riferimento TF funzione.ID Source := ID", "", C2_RIFERIFUNZIO.getIDEVENTO());

	                        MainFrm.DTTObj.AddToken("D6D05EF5-B976-4FD0-8063-7F157F04CFEA", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", new IDVariant(getID()));

	                        // IDEVENTO is the ID Source side of the reference, so each row now
	                        // points from the new title.
	                        C2_RIFERIFUNZIO.setIDEVENTO(new IDVariant(getID()));

	                        MainFrm.DTTObj.AddAssignNewValue("D6D05EF5-B976-4FD0-8063-7F157F04CFEA", "0B0E3544-0B99-49E0-AE59-52C94F20EC77", C2_RIFERIFUNZIO.getIDEVENTO());
                        }
                    }

                    MainFrm.DTTObj.EndForEach("6AA0D642-7A3F-4ADD-A5BA-3ABA669AE43E", "FOR EACH Riferimento Funzione ROW", "", DTT_C2);

                }

                {
                	int DTT_C3=0;

                    MainFrm.DTTObj.AddForEach("2CB5325D-837A-49D5-B6FB-33E444053503", "FOR EACH Riferimento TF Iniziale ROW", "");

                    //For Each C3_RIFERTFINIZI As RiferimentoTFTF In Original TF.RIFERTFINIZI.GetLoopCollection
                    {
                    	// Rows of the source's RIFERTFINIZI collection get IDEVENTO, the ID Source
                    	// side, set to the new ID.
                    	ListIterator L3=v_ORIGINALTF.RIFERTFINIZI.GetLoopCollection().listIterator();
                    	while (L3.hasNext()){
                    		RiferimentoTFTF C3_RIFERTFINIZI=(RiferimentoTFTF)L3.next();

	                        DTT_C3++;

	                        if (MainFrm.DTTObj.CheckLoop("2CB5325D-837A-49D5-B6FB-33E444053503", DTT_C3)==false){
	                        	break;
                                }

	                        //Riferimento TF TF iniziale.ID Source = ID
	                        MainFrm.DTTObj.AddAssign("B482E1C6-EDE6-48EE-BCEA-4EC017D0432F", "Riferimento TF TF iniziale.ID Source := ID", "", C3_RIFERTFINIZI.getIDEVENTO());

	                        MainFrm.DTTObj.AddToken("B482E1C6-EDE6-48EE-BCEA-4EC017D0432F", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", new IDVariant(getID()));

	                        C3_RIFERTFINIZI.setIDEVENTO(new IDVariant(getID()));

	                        MainFrm.DTTObj.AddAssignNewValue("B482E1C6-EDE6-48EE-BCEA-4EC017D0432F", "0098A9B6-8754-4BD2-9F70-0B764BCC02C4", C3_RIFERTFINIZI.getIDEVENTO());
	                    	}
	                    }

	                    MainFrm.DTTObj.EndForEach("2CB5325D-837A-49D5-B6FB-33E444053503", "FOR EACH Riferimento TF Iniziale ROW", "", DTT_C3);

                }

                {
                	int DTT_C4=0;

                    MainFrm.DTTObj.AddForEach("3A1219CA-FB24-4143-BE4D-62DDDA3D5171", "FOR EACH Riferimento TF Agg ROW", "");

	                //For Each C4_RIFERIMTFAGG As RiferimentoTFTF In Original TF.RIFERIMTFAGG.GetLoopCollection
                    {
                		// Aggiornamento rows point at this title from the other end. So IDFORALL,
                		// the ID Destination side, is set here instead of IDEVENTO.
                		ListIterator L4=v_ORIGINALTF.RIFERIMTFAGG.GetLoopCollection().listIterator();
                		while (L4.hasNext()){
                			RiferimentoTFTF C4_RIFERIMTFAGG=(RiferimentoTFTF)L4.next();

		                        DTT_C4++;

		                        if (MainFrm.DTTObj.CheckLoop("3A1219CA-FB24-4143-BE4D-62DDDA3D5171", DTT_C4)==false){
		                        	break;
                                    }

		                        //Riferimento TF TF aggiornamento.ID Destination = ID
		                        MainFrm.DTTObj.AddAssign("3A4A3AA9-8DDC-444F-B16A-2CDF1EB585C6", "Riferimento TF TF aggiornamento.ID Destination := ID", "", C4_RIFERIMTFAGG.getIDFORALL());

		                        MainFrm.DTTObj.AddToken("3A4A3AA9-8DDC-444F-B16A-2CDF1EB585C6", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", new IDVariant(getID()));

		                        C4_RIFERIMTFAGG.setIDFORALL(new IDVariant(getID()));

		                        MainFrm.DTTObj.AddAssignNewValue("3A4A3AA9-8DDC-444F-B16A-2CDF1EB585C6", "B4124F6B-FA36-4973-BD2C-82E5AC436CAB", C4_RIFERIMTFAGG.getIDFORALL());
                		}
                    }

                    MainFrm.DTTObj.EndForEach("3A1219CA-FB24-4143-BE4D-62DDDA3D5171", "FOR EACH Riferimento TF Agg ROW", "", DTT_C4);
                }

                MainFrm.DTTObj.ExitProc("FD590F22-C26E-42B9-A5B2-814C5440FF0B", "On Duplicate", "", 0, "Titolo Formativo");
            }

            return;
        }
        catch (Exception _e)
        {

            // Exceptions are recorded and passed to ErrObj.ProcError, not rethrown here. Fields
            // and rows changed before the failure stay changed.
            MainFrm.DTTObj.AddException("FD590F22-C26E-42B9-A5B2-814C5440FF0B", "On Duplicate", "", _e);

            MainFrm.ErrObj.ProcError("TitoloFormativo", "OnDuplicate", _e);

            MainFrm.DTTObj.ExitProc("FD590F22-C26E-42B9-A5B2-814C5440FF0B", "On Duplicate", "", 0, "Titolo Formativo");

        }

    }

/**
 * Document whose OnValidate enforces rules that depend on TIPOLOGIPROP. The trace tokens label its
 * values 0 Iniziale, 1 Aggiornamento, 2 Unico and 3 Periodico. Every check is mirrored by a DTTObj
 * call carrying the same id, so edit both sides together.
 */
	/**
	 * Property indices handed to SetPropError so a message is attached to one field. They are
	 * public and not final, so reassigning one moves every related message to another property.
	 */
	
	



	/**
	 * Error is set to -1, meaning true, whenever a blocking rule fails, and it is never reset to
	 * false here. A caller that passes in a false value gets it back unchanged when all rules
	 * pass. Reason and Skip are only handed to the trace and never read.
	 */
	public void OnValidate( com.progamma.IDVariant Reason,  com.progamma.IDVariant Error,  com.progamma.IDVariant Skip)
	{
		StringBuffer DTT_TmpStr = new StringBuffer();
		int DTT_FunSt4= 0;
		
		
		int ReturnStatus = 0;
		
		try
		{
			DTT_FunSt4 = 0;
			
		
			// When EnterProc refuses, no rule is checked, Error stays as passed in and ExitProc is
			// not called.
			if (!MainFrm.DTTObj.EnterProc("A8355D66-4148-47C5-ACFF-E4B252BE363B", "On Validate","", DTT_FunSt4, "Titolo Formativo")) 
			{
				return;
			}
		
			MainFrm.DTTObj.AddParameter("A8355D66-4148-47C5-ACFF-E4B252BE363B", "F8CB4694-3512-4D09-B0A9-FEF6806ADC9C", "Reason", Reason);
			MainFrm.DTTObj.AddParameter("A8355D66-4148-47C5-ACFF-E4B252BE363B", "405D884F-59C5-46E4-934F-49D336C9DC2B", "Error", Error);
			MainFrm.DTTObj.AddParameter("A8355D66-4148-47C5-ACFF-E4B252BE363B", "E5764ED8-A2EA-46FB-BB48-29DE2DB9337C", "Skip", Skip);
		
			MainFrm.DTTObj.AddIf("5B6D7E4F-8A78-49FE-93F6-E3280F9FF7F0", "IF C! (Deleted)", "");
		
			// Deleted documents skip every field rule, but the self-coverage loop after this block
			// still runs for them.
			boolean DoIf = !Deleted();
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("5B6D7E4F-8A78-49FE-93F6-E3280F9FF7F0", "IF C! (Deleted)", "");
		
			MainFrm.DTTObj.AddIf("D18EB104-8553-4F2F-8122-4FB1B398EFCC", "IF Is Null (Oreminime) or Oreminime <= 0", "");
			MainFrm.DTTObj.AddToken("D18EB104-8553-4F2F-8122-4FB1B398EFCC", "246976F1-E721-45F1-BAE9-43159E11B364", 1376256, "Oreminime", getOREMINIME());
		
			// IsNull is tested first, so a missing value fails the same way as zero or a negative.
			// With OREMINIME 0 or null this fails, and with 1 it passes.
			DoIf = (IDL.IsNull(getOREMINIME())) || (getOREMINIME().compareTo(new IDVariant((long)0), true) <= 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("D18EB104-8553-4F2F-8122-4FB1B398EFCC", "IF Is Null (Oreminime) or Oreminime <= 0", "");
		
			MainFrm.DTTObj.AddSubProc("5BBEB186-DD27-420D-8481-1F3251A9BFA0", "Titolo Formativo.Set Property Error","");
			MainFrm.DTTObj.AddParameter("5BBEB186-DD27-420D-8481-1F3251A9BFA0", "E98472B7-7E79-49A1-A717-BD4AC6445D8B", "Error Text", new IDVariant("Le Ore minime devono essere maggiori di zero"));
			MainFrm.DTTObj.AddParameter("5BBEB186-DD27-420D-8481-1F3251A9BFA0", "BBBE95F4-D4A8-4BB6-9F9B-6171D79D5AD7", "Property", getOREMINIME());
		
			SetPropError(new IDVariant(TITOLOFORMAT_OREMINIME).intValue(), new IDVariant("Le Ore minime devono essere maggiori di zero").stringValue());
			MainFrm.DTTObj.AddAssign("8099730E-1FF7-4F76-BB58-5BBA1DF668E5", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("8099730E-1FF7-4F76-BB58-5BBA1DF668E5", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			// Several rules can fail in one pass. Each one adds its own message, and Error simply
			// stays at -1.
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("8099730E-1FF7-4F76-BB58-5BBA1DF668E5", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("D18EB104-8553-4F2F-8122-4FB1B398EFCC");
		
			MainFrm.DTTObj.AddIf("31E86D7B-633C-4883-A088-E0B82E198657", "IF Tipologia Prop = Unico and Ricorrenzamesi > 0", "");
			MainFrm.DTTObj.AddToken("31E86D7B-633C-4883-A088-E0B82E198657", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
			MainFrm.DTTObj.AddToken("31E86D7B-633C-4883-A088-E0B82E198657", "9F4C7A37-832A-4FF6-87ED-5E7C77E3C80B", 589824, "Unico", new IDVariant((long)2));
			MainFrm.DTTObj.AddToken("31E86D7B-633C-4883-A088-E0B82E198657", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
		
			// This is a document-level error, not tied to a property. An Unico title with
			// RICORRENZAME 6 fails, while 0 or a negative value passes.
			DoIf = (getTIPOLOGIPROP().equals(new IDVariant((long)2), true)) && (getRICORRENZAME().compareTo(new IDVariant((long)0), true) > 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("31E86D7B-633C-4883-A088-E0B82E198657", "IF Tipologia Prop = Unico and Ricorrenzamesi > 0", "");
		
			MainFrm.DTTObj.AddSubProc("66EC1EFF-8D4F-4FC4-89BE-275A5FC6CBA5", "Titolo Formativo.Add Document Error","");
			MainFrm.DTTObj.AddParameter("66EC1EFF-8D4F-4FC4-89BE-275A5FC6CBA5", "D0B12934-8BDF-42B7-8673-44CF61377BCD", "Error Text", new IDVariant("Un titolo Unico non può avere un valore positivo della Ricorrenza"));
		
			AddDocError(new IDVariant("Un titolo Unico non può avere un valore positivo della Ricorrenza").stringValue());
			MainFrm.DTTObj.AddAssign("7ABCF7C3-DD73-43A4-8855-4696DB2CBFD3", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("7ABCF7C3-DD73-43A4-8855-4696DB2CBFD3", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("7ABCF7C3-DD73-43A4-8855-4696DB2CBFD3", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("31E86D7B-633C-4883-A088-E0B82E198657");
		
			MainFrm.DTTObj.AddIf("0736C8E7-463A-456E-BA08-EC4CA65EE1B7", "IF Tipologia Prop == Periodico", "");
			MainFrm.DTTObj.AddToken("0736C8E7-463A-456E-BA08-EC4CA65EE1B7", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
			MainFrm.DTTObj.AddToken("0736C8E7-463A-456E-BA08-EC4CA65EE1B7", "A0A82D5A-BD07-4329-96C1-5261E00CF945", 589824, "Periodico", new IDVariant((long)3));
		
			// Periodico and Aggiornamento both require a positive recurrence. Only the message
			// text differs.
			DoIf = (getTIPOLOGIPROP().equals(new IDVariant((long)3), true));
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("0736C8E7-463A-456E-BA08-EC4CA65EE1B7", "IF Tipologia Prop == Periodico", "");
		
			MainFrm.DTTObj.AddIf("0A90D4B2-B943-42E5-858B-E9CBB81233FB", "IF Is Null (Ricorrenzamesi) or Ricorrenzamesi <= 0", "");
			MainFrm.DTTObj.AddToken("0A90D4B2-B943-42E5-858B-E9CBB81233FB", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
		
			// For a Periodico title, a null, 0 or negative RICORRENZAME is reported on the
			// RICORRENZAME property.
			DoIf = (IDL.IsNull(getRICORRENZAME())) || (getRICORRENZAME().compareTo(new IDVariant((long)0), true) <= 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("0A90D4B2-B943-42E5-858B-E9CBB81233FB", "IF Is Null (Ricorrenzamesi) or Ricorrenzamesi <= 0", "");
		
			MainFrm.DTTObj.AddSubProc("F2FBCAD5-1C80-4BE7-AD9D-BBE0AE16C664", "Titolo Formativo.Set Property Error","");
			MainFrm.DTTObj.AddParameter("F2FBCAD5-1C80-4BE7-AD9D-BBE0AE16C664", "D1FF8F6D-D433-4222-A624-A25A55895DD7", "Error Text", new IDVariant("La Ricorrenza per un Titolo Periodico deve essere indicata"));
			MainFrm.DTTObj.AddParameter("F2FBCAD5-1C80-4BE7-AD9D-BBE0AE16C664", "084AA6F4-CCB3-4ED9-BD69-239274C54CD4", "Property", getRICORRENZAME());
		
			SetPropError(new IDVariant(TITOLOFORMAT_RICORRENZAME).intValue(), new IDVariant("La Ricorrenza per un Titolo Periodico deve essere indicata").stringValue());
			MainFrm.DTTObj.AddAssign("3294C814-2CCA-4EF4-A2AE-F4AD6B5DE977", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("3294C814-2CCA-4EF4-A2AE-F4AD6B5DE977", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("3294C814-2CCA-4EF4-A2AE-F4AD6B5DE977", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("0A90D4B2-B943-42E5-858B-E9CBB81233FB");
			}
		
			MainFrm.DTTObj.EndIfBlk("0736C8E7-463A-456E-BA08-EC4CA65EE1B7");
		
			MainFrm.DTTObj.AddIf("DC919DA0-B53F-4DE3-B91B-87D79CFB77D4", "IF Tipologia Prop = Aggiornamento", "");
			MainFrm.DTTObj.AddToken("DC919DA0-B53F-4DE3-B91B-87D79CFB77D4", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
			MainFrm.DTTObj.AddToken("DC919DA0-B53F-4DE3-B91B-87D79CFB77D4", "1C71F4EE-0101-4598-BB59-9C2157E3143A", 589824, "Aggiornamento", new IDVariant((long)1));
		
			DoIf = (getTIPOLOGIPROP().equals(new IDVariant((long)1), true));
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("DC919DA0-B53F-4DE3-B91B-87D79CFB77D4", "IF Tipologia Prop = Aggiornamento", "");
		
			MainFrm.DTTObj.AddIf("E9CF112F-849B-49DA-B527-191848A4874B", "IF Is Null (Ricorrenzamesi) or Ricorrenzamesi <= 0", "");
			MainFrm.DTTObj.AddToken("E9CF112F-849B-49DA-B527-191848A4874B", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
		
			DoIf = (IDL.IsNull(getRICORRENZAME())) || (getRICORRENZAME().compareTo(new IDVariant((long)0), true) <= 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("E9CF112F-849B-49DA-B527-191848A4874B", "IF Is Null (Ricorrenzamesi) or Ricorrenzamesi <= 0", "");
		
			MainFrm.DTTObj.AddSubProc("16D6832C-17CD-47A2-AC28-F03CFF636714", "Titolo Formativo.Set Property Error","");
			MainFrm.DTTObj.AddParameter("16D6832C-17CD-47A2-AC28-F03CFF636714", "1C54D9CF-3D7A-44A5-BD70-A208A44174F2", "Error Text", new IDVariant("La Ricorrenza per un Titolo di Aggiornamento deve essere indicata"));
			MainFrm.DTTObj.AddParameter("16D6832C-17CD-47A2-AC28-F03CFF636714", "3B0F60F7-C570-4CBE-8EA9-0BE6ABF2E6A3", "Property", getRICORRENZAME());
		
			SetPropError(new IDVariant(TITOLOFORMAT_RICORRENZAME).intValue(), new IDVariant("La Ricorrenza per un Titolo di Aggiornamento deve essere indicata").stringValue());
			MainFrm.DTTObj.AddAssign("F324BD18-6FC2-4A7F-81FA-B9CF323A3F5D", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("F324BD18-6FC2-4A7F-81FA-B9CF323A3F5D", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("F324BD18-6FC2-4A7F-81FA-B9CF323A3F5D", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("E9CF112F-849B-49DA-B527-191848A4874B");
		
			MainFrm.DTTObj.AddIf("1BC72B9C-98C1-4D8C-BCDB-FB1792D18B59", "IF Entro > 0", "");
			MainFrm.DTTObj.AddToken("1BC72B9C-98C1-4D8C-BCDB-FB1792D18B59", "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289", 1376256, "Entro", getENTRO());
		
			// ENTRO is only checked inside the Aggiornamento branch, so other types may carry a
			// positive ENTRO without error.
			DoIf = (getENTRO().compareTo(new IDVariant((long)0), true) > 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("1BC72B9C-98C1-4D8C-BCDB-FB1792D18B59", "IF Entro > 0", "");
		
			MainFrm.DTTObj.AddSubProc("BD99D7CA-3EE6-452F-89A5-4A474E26E58E", "Titolo Formativo.Set Property Error","");
			MainFrm.DTTObj.AddParameter("BD99D7CA-3EE6-452F-89A5-4A474E26E58E", "9E6F3EA0-549D-4BBB-AC42-F226A9A2F9C5", "Error Text", new IDVariant("Un titolo di Aggiornamento non può avere un limite di attuazione"));
			MainFrm.DTTObj.AddParameter("BD99D7CA-3EE6-452F-89A5-4A474E26E58E", "E224F75E-8751-4A20-B803-EC6C4E223E25", "Property", getENTRO());
		
			SetPropError(new IDVariant(TITOLOFORMAT_ENTRO).intValue(), new IDVariant("Un titolo di Aggiornamento non può avere un limite di attuazione").stringValue());
			MainFrm.DTTObj.AddAssign("5D991389-DE47-4AE6-94FE-19CD12B27ABE", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("5D991389-DE47-4AE6-94FE-19CD12B27ABE", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("5D991389-DE47-4AE6-94FE-19CD12B27ABE", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("1BC72B9C-98C1-4D8C-BCDB-FB1792D18B59");
		
			MainFrm.DTTObj.AddIf("27D2E3D5-5A1A-4FF5-809A-A38C0D1DBF2F", "IF Riferimento TF Iniziale.Count () = 0", "");
			if (RIFERTFINIZI != null)
			{
				MainFrm.DTTObj.AddToken("27D2E3D5-5A1A-4FF5-809A-A38C0D1DBF2F", "997897C5-752C-4D11-8509-5125973D75CD", 1376256, "Riferimento TF Iniziale.Count ()", new IDVariant((int)RIFERTFINIZI.Count()));
			}
			// With no linked initial title, only a warning is raised. Error is left untouched, so
			// this alone does not mark the document invalid.
			DoIf = (new IDVariant((int)RIFERTFINIZI.Count())).equals(new IDVariant((long)0), true);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("27D2E3D5-5A1A-4FF5-809A-A38C0D1DBF2F", "IF Riferimento TF Iniziale.Count () = 0", "");
		
			MainFrm.DTTObj.AddSubProc("5016077F-58FD-4608-8188-11A2A8D24ED2", "Titolo Formativo.Set Property Warning","");
			MainFrm.DTTObj.AddParameter("5016077F-58FD-4608-8188-11A2A8D24ED2", "6045A5FE-4150-4877-A6B7-9DD33E2439D2", "Warning Text", new IDVariant("Un titolo di aggiornamento dovrebbe avere un titolo iniziale collegato"));
			MainFrm.DTTObj.AddParameter("5016077F-58FD-4608-8188-11A2A8D24ED2", "B77B2D7E-2173-494B-A8AD-B72BE96D155D", "Require Acknowledge", new IDVariant((long)0).booleanValue());
			MainFrm.DTTObj.AddParameter("5016077F-58FD-4608-8188-11A2A8D24ED2", "64206E61-2D68-459B-88C1-8D614BF7F755", "Property", getTIPOLOGIPROP());
		
			// The last argument is the severity level, and Require Acknowledge decides it. False,
			// as here, gives 3; true would give 2. The warning is attached to the type property,
			// not to the collection.
			SetPropError(new IDVariant(TITOLOFORMAT_TIPOLOGIPROP).intValue(), new IDVariant("Un titolo di aggiornamento dovrebbe avere un titolo iniziale collegato").stringValue(), new IDVariant((long)0).booleanValue() ? 2 : 3);
			}
		
			MainFrm.DTTObj.EndIfBlk("27D2E3D5-5A1A-4FF5-809A-A38C0D1DBF2F");
			}
		
			MainFrm.DTTObj.EndIfBlk("DC919DA0-B53F-4DE3-B91B-87D79CFB77D4");
		
			MainFrm.DTTObj.AddIf("9E526E6B-86F2-420E-B018-11CE09FC6EC7", "IF Tipologia Prop = Iniziale", "");
			MainFrm.DTTObj.AddToken("9E526E6B-86F2-420E-B018-11CE09FC6EC7", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
			MainFrm.DTTObj.AddToken("9E526E6B-86F2-420E-B018-11CE09FC6EC7", "8B9AE49D-F97B-474D-B57F-9DEC3298388A", 589824, "Iniziale", new IDVariant((long)0));
		
			DoIf = (getTIPOLOGIPROP().equals(new IDVariant((long)0), true));
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("9E526E6B-86F2-420E-B018-11CE09FC6EC7", "IF Tipologia Prop = Iniziale", "");
		
			MainFrm.DTTObj.AddIf("3B600455-CD0C-429C-8528-7B8E21F3A078", "IF Ricorrenzamesi > 0", "");
			MainFrm.DTTObj.AddToken("3B600455-CD0C-429C-8528-7B8E21F3A078", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
		
			// Unlike the Unico rule, this check sits inside the Iniziale branch. An Iniziale title
			// with RICORRENZAME 3 fails, while 0 passes.
			DoIf = (getRICORRENZAME().compareTo(new IDVariant((long)0), true) > 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("3B600455-CD0C-429C-8528-7B8E21F3A078", "IF Ricorrenzamesi > 0", "");
		
			MainFrm.DTTObj.Add(getID().stringValue(), new IDVariant((long)754).intValue(), new IDVariant((long)2).intValue());
		
			MainFrm.DTTObj.AddSubProc("4D7CA90A-E3EC-4A7E-A478-7D92C60E033B", "Titolo Formativo.Add Document Error","");
			MainFrm.DTTObj.AddParameter("4D7CA90A-E3EC-4A7E-A478-7D92C60E033B", "1D5179EC-668D-4277-8B6E-16EC587B31E3", "Error Text", new IDVariant("Un titolo Iniziale non può avere un valore positivo della Ricorrenza"));
		
			// This is reported on the document, not on RICORRENZAME, so no single field is
			// flagged.
			AddDocError(new IDVariant("Un titolo Iniziale non può avere un valore positivo della Ricorrenza").stringValue());
			MainFrm.DTTObj.AddAssign("5E099763-F0C3-4781-85AA-916363E1E14B", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("5E099763-F0C3-4781-85AA-916363E1E14B", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("5E099763-F0C3-4781-85AA-916363E1E14B", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("3B600455-CD0C-429C-8528-7B8E21F3A078");
		
			MainFrm.DTTObj.AddIf("4DAA19CC-872D-46BF-97FF-2FF690C6BAF3", "IF Riferimento TF Agg.Count () = 0", "");
			if (RIFERIMTFAGG != null)
			{
				MainFrm.DTTObj.AddToken("4DAA19CC-872D-46BF-97FF-2FF690C6BAF3", "1AF19D90-F2A4-4679-A272-049195213E04", 1376256, "Riferimento TF Agg.Count ()", new IDVariant((int)RIFERIMTFAGG.Count()));
			}
			// This mirrors the Aggiornamento warning: an Iniziale title with no linked update gets
			// a level 3 warning on the type property, and Error is not set.
			DoIf = (new IDVariant((int)RIFERIMTFAGG.Count())).equals(new IDVariant((long)0), true);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("4DAA19CC-872D-46BF-97FF-2FF690C6BAF3", "IF Riferimento TF Agg.Count () = 0", "");
		
			MainFrm.DTTObj.AddSubProc("0E86B614-D5D1-468C-AA81-82069F515BF1", "Titolo Formativo.Set Property Warning","");
			MainFrm.DTTObj.AddParameter("0E86B614-D5D1-468C-AA81-82069F515BF1", "3360B053-A63C-4CE1-8434-C9CA33875347", "Warning Text", new IDVariant("Un titolo iniziale dovrebbe avere un Aggiornamento collegato"));
			MainFrm.DTTObj.AddParameter("0E86B614-D5D1-468C-AA81-82069F515BF1", "97480708-B4C2-4687-B2AE-6C737E90B3F8", "Require Acknowledge", new IDVariant((long)0).booleanValue());
			MainFrm.DTTObj.AddParameter("0E86B614-D5D1-468C-AA81-82069F515BF1", "93FBA0B2-680A-4312-8058-696D4C371BCB", "Property", getTIPOLOGIPROP());
		
			SetPropError(new IDVariant(TITOLOFORMAT_TIPOLOGIPROP).intValue(), new IDVariant("Un titolo iniziale dovrebbe avere un Aggiornamento collegato").stringValue(), new IDVariant((long)0).booleanValue() ? 2 : 3);
			}
		
			MainFrm.DTTObj.EndIfBlk("4DAA19CC-872D-46BF-97FF-2FF690C6BAF3");
			}
		
			MainFrm.DTTObj.EndIfBlk("9E526E6B-86F2-420E-B018-11CE09FC6EC7");
			}
		
			MainFrm.DTTObj.EndIfBlk("5B6D7E4F-8A78-49FE-93F6-E3280F9FF7F0");
		
			// Counts iterations so that CheckLoop can stop the loop early. The count is also
			// passed to EndForEach.
			int DTT_C15 = 0;
			MainFrm.DTTObj.AddForEach("923FB2D0-DBF3-4B70-B02E-799A8BD0D00A", "FOR EACH TF That Are Covered ROW", "");
			ListIterator L15 = TFTHATARECOV.GetLoopCollection().listIterator();
			while (L15.hasNext())
			{
				TitoloFormativo C15_TFTHATARECOV = (TitoloFormativo)L15.next();
				DTT_C15= DTT_C15 + 1;
				
				// A false result from the trace ends the loop, and any rows left are not checked
				// for self-coverage.
				if (!MainFrm.DTTObj.CheckLoop("923FB2D0-DBF3-4B70-B02E-799A8BD0D00A", DTT_C15))
				{
					break;
				}
		
				MainFrm.DTTObj.AddIf("D03ECD31-7F82-4163-ABC6-EB69ACCACC1E", "IF Titolo Formativo tf.ID == ID", "");
				if (C15_TFTHATARECOV != null)
				{
					MainFrm.DTTObj.AddToken("D03ECD31-7F82-4163-ABC6-EB69ACCACC1E", "CC9B33CB-8613-4073-8679-252ABA82FBEA", 1376256, "Titolo Formativo tf.ID", C15_TFTHATARECOV.getID());
				}
				MainFrm.DTTObj.AddToken("D03ECD31-7F82-4163-ABC6-EB69ACCACC1E", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", getID());
		
				// A title must not appear in its own covered list. The match is by ID, not by
				// CODICE.
				DoIf = (C15_TFTHATARECOV.getID().equals(getID(), true));
		
				if (!DoIf)	
				{
					// The IF block is closed before moving on, so every AddIf on this path gets
					// its EndIfBlk.
					MainFrm.DTTObj.EndIfBlk("D03ECD31-7F82-4163-ABC6-EB69ACCACC1E");
					continue;
				}
		
				MainFrm.DTTObj.EnterIf("D03ECD31-7F82-4163-ABC6-EB69ACCACC1E", "IF Titolo Formativo tf.ID == ID", "");
		
				MainFrm.DTTObj.AddSubProc("1F57C253-8988-4C95-A6EF-00BE2B6F43B9", "Titolo Formativo.Add Document Error","");
				// The |1 placeholder takes this document's CODICE, so the message names the title
				// to remove.
				MainFrm.DTTObj.AddParameter("1F57C253-8988-4C95-A6EF-00BE2B6F43B9", "1EE06EB7-DF28-46C8-AA8F-8D8D370CD1E5", "Error Text", IDL.FormatMessage(new IDVariant("Un titolo non può coprire se stesso: è necessario rimuovere '|1' dalla lista dei titoli coperti"), getCODICE()));
		
				// Only a document error is recorded on a self-match. The Error flag is not touched
				// in this loop.
				AddDocError(IDL.FormatMessage(new IDVariant("Un titolo non può coprire se stesso: è necessario rimuovere '|1' dalla lista dei titoli coperti"), getCODICE()).stringValue());
				MainFrm.DTTObj.AddBreak("8EAFCEDB-1D34-48CE-A291-E318DE7F9399", "BREAK", "");
				// Stops at the first match, so duplicate self rows still yield a single message.
				break;
			
			}
			MainFrm.DTTObj.EndForEach("923FB2D0-DBF3-4B70-B02E-799A8BD0D00A", "FOR EACH TF That Are Covered ROW", "", DTT_C15);
		
			MainFrm.DTTObj.ExitProc("A8355D66-4148-47C5-ACFF-E4B252BE363B", "On Validate","", DTT_FunSt4, "Titolo Formativo");
		
		}
		catch (java.lang.Exception _e)
		{
			MainFrm.DTTObj.AddException("A8355D66-4148-47C5-ACFF-E4B252BE363B", "On Validate","", _e);
			// Any exception is handed to ErrObj instead of propagating, so the caller sees no
			// throw. Error keeps whatever value it had reached before the failure.
			MainFrm.ErrObj.ProcError("TitoloFormativo", "OnValidate", _e);
			// ExitProc is repeated here so the trace entry opened by EnterProc is also closed when
			// validation fails partway.
			MainFrm.DTTObj.ExitProc("A8355D66-4148-47C5-ACFF-E4B252BE363B", "On Validate","", DTT_FunSt4, "Titolo Formativo");
		}
		

	 }

/**
 * OnInit fills defaults and a new ID, OnGetName supplies the display name, and OnEndTrans
 * validates, then saves.
 */
 

	  
//region Document Events

/**
 * Run when the document is opened. Insert here the code that initializes the data in the document.
 */
public void OnInit() {
    StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		// When EnterProc returns false the method returns at once, before any default is assigned
		// and without a matching ExitProc.
		if ( !MainFrm.DTTObj.EnterProc("AF1DED29-0F0E-432B-A089-E5203FA20331","On Init","",0,"Titolo Formativo") ) return;
		
		IDVariant v_VLAST;
// Assign values for field BENE USATO
		MainFrm.DTTObj.AddAssign("C3F955A7-1BC9-42B1-AE7E-29066FA6B8C1","BENE USATO := No","",getBENEUSATO());
		// Each assignment is traced in three steps: AddAssign gets the value before the setter,
		// the setter runs, then AddAssignNewValue gets the result. Keep the setter between the two
		// calls, or the trace records the wrong before or after value.
		MainFrm.DTTObj.AddToken("C3F955A7-1BC9-42B1-AE7E-29066FA6B8C1","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
		setBENEUSATO(new IDVariant("N"));
		MainFrm.DTTObj.AddAssignNewValue("C3F955A7-1BC9-42B1-AE7E-29066FA6B8C1","764B6CB7-263D-4C66-85D4-088363FB2D59",getBENEUSATO());

// Assign values for field IMMATERIALE
		MainFrm.DTTObj.AddAssign("3CE10D06-AB45-44FF-B679-84712C6C565E","IMMATERIALE := Yes","",getIMMATERIALE());
		MainFrm.DTTObj.AddToken("3CE10D06-AB45-44FF-B679-84712C6C565E","ADCCA5C9-8D56-4752-9EEB-EBA8C2147BBE",589824,"Yes",new IDVariant("Y"));
		setIMMATERIALE(new IDVariant("Y"));
		MainFrm.DTTObj.AddAssignNewValue("3CE10D06-AB45-44FF-B679-84712C6C565E","EBCE18D2-C1D2-410A-9B29-9810C2F32473",getIMMATERIALE());

// Assign values for field TAG APP SYNC
		MainFrm.DTTObj.AddAssign("DD382C65-802D-4BA1-ACD3-6083579CA593","TAGAPPSYNC := No","",getTAGAPPSYNC());
		MainFrm.DTTObj.AddToken("DD382C65-802D-4BA1-ACD3-6083579CA593","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
		setTAGAPPSYNC(new IDVariant("N"));
		MainFrm.DTTObj.AddAssignNewValue("DD382C65-802D-4BA1-ACD3-6083579CA593","10B6D7B7-95AC-436A-8FF6-DFDA11334D31",getTAGAPPSYNC());

// Assign values for field TAG APP DOC SYNC
		MainFrm.DTTObj.AddAssign("6780A1AA-D039-439A-B732-2062EEA96AED","TAGAPPDOCSYNC := No","",getTAGAPPDOCSYN());
		MainFrm.DTTObj.AddToken("6780A1AA-D039-439A-B732-2062EEA96AED","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
		setTAGAPPDOCSYN(new IDVariant("N"));
		MainFrm.DTTObj.AddAssignNewValue("6780A1AA-D039-439A-B732-2062EEA96AED","C4B460BA-8072-4F6C-851A-CAE5C624BC94",getTAGAPPDOCSYN());

// Get unique identifier number

		v_VLAST = new IDVariant(0,1);
		//Locate Last Unique Code  
		
		SQL = new StringBuffer();
		SQL.append("select "); 
		SQL.append("  A.LAST_ID as SEQUENLASTID "); 
		SQL.append("from "); 
		SQL.append("  SW9_SEQUENCES A ");
		SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') "); 
		MainFrm.DTTObj.AddQuery("0D1D312A-B5FA-4920-8C08-016243795B9B","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString() );

		IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
		if (!QV.EOF() ) QV.MoveNext();
		MainFrm.DTTObj.EndQuery("0D1D312A-B5FA-4920-8C08-016243795B9B");
		MainFrm.DTTObj.AddDBDataSource(QV,SQL);
		// With no matching row, vLast keeps the value it was created with before the query, and ID
		// is derived from that value.
		if (!QV.EOF()) {
			// The column is read by its alias SEQUENLASTID, so the alias in the select above must
			// stay in step with this name.
			v_VLAST = QV.Get("SEQUENLASTID", 1);
			MainFrm.DTTObj.AddToken("0D1D312A-B5FA-4920-8C08-016243795B9B","022E33C7-DDD6-4A45-90CF-DDE4D7EC7470",1376256,"vLast",v_VLAST);
		}
		QV.Close();
				
		MainFrm.DTTObj.AddAssign("0BCFFB49-71A7-4693-9D01-483F20F9FF8A","ID := vLast + 1","",getID());
		MainFrm.DTTObj.AddToken("0BCFFB49-71A7-4693-9D01-483F20F9FF8A","022E33C7-DDD6-4A45-90CF-DDE4D7EC7470",1376256,"vLast",v_VLAST);
		// ID is the last value of the CESN_ID_CESPITE counter plus one, e.g. LAST_ID 41 gives ID
		// 42. This method only reads the counter row; nothing here writes LAST_ID back to
		// SW9_SEQUENCES.
		setID(IDL.Add(v_VLAST,new IDVariant((long)1)));
		MainFrm.DTTObj.AddAssignNewValue("0BCFFB49-71A7-4693-9D01-483F20F9FF8A","A055C358-BC04-416A-84D8-5B6464D40E68",getID());
		
// Assign values for field ID TIPO CESPITE
		MainFrm.DTTObj.AddAssign("71D56858-5DDC-401E-A2B5-AC6B84DC3402","ID TIPO CESPITE := Setting ID Tipo Cespite TF","",getIDTIPOCESPIT());
		MainFrm.DTTObj.AddToken("71D56858-5DDC-401E-A2B5-AC6B84DC3402","FB0D5B56-11E3-4E8D-9804-CA061D04C672",327680,"ID Tipo Cespite TF",IMDB.Value(IMDBDef1.TBL_SETTINGS,IMDBDef1.FLD_SETTINGS_SETIDTIPCETF,0));
		// ID TIPO CESPITE comes from row 0 of the settings table. It is read once for the trace
		// token and again for the field.
		setIDTIPOCESPIT(IMDB.Value(IMDBDef1.TBL_SETTINGS,IMDBDef1.FLD_SETTINGS_SETIDTIPCETF,0));
		MainFrm.DTTObj.AddAssignNewValue("71D56858-5DDC-401E-A2B5-AC6B84DC3402","0D5BCCC5-2F57-4793-B9A4-D5DDEDC869CF",getIDTIPOCESPIT());

// Assign values for field PROF ID
		MainFrm.DTTObj.AddAssign("4A8172EF-D2FE-4033-ACC7-1CE727ECB620","PROF ID := C0","",getPROFID());
		setPROFID(new IDVariant((long)0));
		MainFrm.DTTObj.AddAssignNewValue("4A8172EF-D2FE-4033-ACC7-1CE727ECB620","EF118BA6-4585-4B2F-BE4A-6954F81A70F9",getPROFID());

// Assign values for field ID PADRE
		MainFrm.DTTObj.AddIf("C9F27C23-9160-4291-A876-5483673BE3AC","IF QPL Gap Formativo ID Cespite Padre TF > 0","");
		MainFrm.DTTObj.AddToken("C9F27C23-9160-4291-A876-5483673BE3AC","73C628C3-AAB3-4051-8A7C-A1669CE6FD97",1376256,"ID Cespite Padre TF",MainFrm.MainFrm.IDCESPPADRTF);
		// Only a parent ID greater than zero is copied; zero or a negative value leaves ID PADRE
		// untouched. ID RESPONSABILE and ID UTENTE REFERENTE below are copied whatever their
		// value.
		if (MainFrm.MainFrm.IDCESPPADRTF.compareTo(new IDVariant((long)0),true) > 0) {
			MainFrm.DTTObj.EnterIf("C9F27C23-9160-4291-A876-5483673BE3AC","IF QPL Gap Formativo ID Cespite Padre TF > 0","");
			MainFrm.DTTObj.AddAssign("2DA630E9-9160-4F4A-AFE9-6AA1C1F9F2EE","ID PADRE := QPL Gap Formativo ID Cespite Padre TF","",getIDPADRE());
			MainFrm.DTTObj.AddToken("2DA630E9-9160-4F4A-AFE9-6AA1C1F9F2EE","73C628C3-AAB3-4051-8A7C-A1669CE6FD97",1376256,"ID Cespite Padre TF",new IDVariant(MainFrm.MainFrm.IDCESPPADRTF));
			setIDPADRE(new IDVariant(MainFrm.MainFrm.IDCESPPADRTF));
			MainFrm.DTTObj.AddAssignNewValue("2DA630E9-9160-4F4A-AFE9-6AA1C1F9F2EE","A815AFB9-58CE-4243-AA08-D5785314E83B",getIDPADRE());

		} 
		MainFrm.DTTObj.EndIfBlk("C9F27C23-9160-4291-A876-5483673BE3AC");

// Assign values for field IS LOCKED
		MainFrm.DTTObj.AddAssign("8A0FB80A-6604-43B2-AF38-BF5B60C04377","ISLOCKED := No","",getISLOCKED());
		MainFrm.DTTObj.AddToken("8A0FB80A-6604-43B2-AF38-BF5B60C04377","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
		setISLOCKED(new IDVariant("N"));
		MainFrm.DTTObj.AddAssignNewValue("8A0FB80A-6604-43B2-AF38-BF5B60C04377","D8FBFA2A-B1E0-4BC3-8AC5-5528537A75F3",getISLOCKED());

// Assign values for field MARCATURA CE
		MainFrm.DTTObj.AddAssign("570CAC6A-42DE-4194-BF05-A7F9A3284B9A","MARCATURA CE := No","",getMARCATURACE());
		MainFrm.DTTObj.AddToken("570CAC6A-42DE-4194-BF05-A7F9A3284B9A","5A8EFD9F-6861-4FE5-B817-F03CB3D7366E",589824,"No",new IDVariant("N"));
		setMARCATURACE(new IDVariant("N"));
		MainFrm.DTTObj.AddAssignNewValue("570CAC6A-42DE-4194-BF05-A7F9A3284B9A","DC8BD7A7-B10A-46E8-A285-AF0094E46E69",getMARCATURACE());

// Assign values for field ID_RESPONSABILE
		MainFrm.DTTObj.AddAssign("65054407-284E-4B31-9686-358A1C9E49AB","ID RESPONSABILE := QPL Gap Formativo ID Responsabile TF","",getIDRESPONSABI());
		MainFrm.DTTObj.AddToken("65054407-284E-4B31-9686-358A1C9E49AB","17143BB4-AB8B-4CE3-BC19-3F0C860D6A87",1376256,"ID Responsabile TF",new IDVariant(MainFrm.MainFrm.IDRESPONSATF));
		setIDRESPONSABI(new IDVariant(MainFrm.MainFrm.IDRESPONSATF));
		MainFrm.DTTObj.AddAssignNewValue("65054407-284E-4B31-9686-358A1C9E49AB","5667508F-822C-422F-84DA-0C8DAD3C2262",getIDRESPONSABI());

// Assign values for field ID_UTENTE_REFERENTE
		MainFrm.DTTObj.AddAssign("4431E60B-56BE-4467-A519-F071A8228006","ID UTENTE REFERENTE := QPL Gap Formativo ID Referente TF","",getIDUTENTREFER());
		MainFrm.DTTObj.AddToken("4431E60B-56BE-4467-A519-F071A8228006","B459AF97-993D-4C68-BAB0-89A1780052DB",1376256,"ID Referente TF",new IDVariant(MainFrm.MainFrm.IDREFERENTTF));
		setIDUTENTREFER(new IDVariant(MainFrm.MainFrm.IDREFERENTTF));
		MainFrm.DTTObj.AddAssignNewValue("4431E60B-56BE-4467-A519-F071A8228006","9CC2D02E-4DE9-471B-A4F6-62237C281508",getIDUTENTREFER());
		
		// ExitProc is called on both the normal and the exception path, so every run that passed
		// EnterProc is closed exactly once.
		MainFrm.DTTObj.ExitProc("AF1DED29-0F0E-432B-A089-E5203FA20331","On Init","",0,"Titolo Formativo");
	} catch (Exception e) { 
		MainFrm.DTTObj.AddException("AF1DED29-0F0E-432B-A089-E5203FA20331","On Init","",e);
	    // The exception is reported and not rethrown, so OnInit returns normally. Fields set
	    // before the failing step keep their new defaults and the rest keep their previous values.
	    MainFrm.ErrObj.ProcError("TitoloFormativo","OnInit",e );

		MainFrm.DTTObj.ExitProc("AF1DED29-0F0E-432B-A089-E5203FA20331","On Init","",0,"Titolo Formativo");
	}
}

/**
 * Obtain the name of the document.
 * The script has to assign to the "Name" variable (the one passed as argument) the name of the document.
 * The system can use this name in non design items to show the doc in messages/menus/labels/choices
 * @param Name IDVariant, name to be assigned to the document.
 * @param NameType IDVariant, type of the name to assign.
 * @param CallerCollection IDCollection, collection from where the document is going to be shown.
 * @param CallerForm IDVariant, scripting object name of the form from which this request was initiated.
 * @param CallerFrame IDVariant, scripting object name of the frame from which this request was initiated.
 */
public void OnGetName(IDVariant Name,IDVariant NameType,IDCollection CallerCollection,IDVariant CallerForm,IDVariant CallerFrame) {
    StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		if ( !MainFrm.DTTObj.EnterProc("B114229C-B641-49EA-98F7-6E0DCA6CE980","On Get Name","",1,"Titolo Formativo") ) return;
		MainFrm.DTTObj.AddParameter("B114229C-B641-49EA-98F7-6E0DCA6CE980","8A9E4DE0-C0C6-497C-9C3D-65DF760449EE","Name",Name);
		MainFrm.DTTObj.AddParameter("B114229C-B641-49EA-98F7-6E0DCA6CE980","845303EA-37B0-4832-88A3-A079E479A802","Name Type",NameType);
		MainFrm.DTTObj.AddParameter("B114229C-B641-49EA-98F7-6E0DCA6CE980","80361CB9-9418-427D-A9CE-026002FD1919","Caller Collection",CallerCollection);
		MainFrm.DTTObj.AddParameter("B114229C-B641-49EA-98F7-6E0DCA6CE980","FB44096B-C96F-4E0E-92B6-D2914D80E5F2","Caller Form",CallerForm);
		MainFrm.DTTObj.AddParameter("B114229C-B641-49EA-98F7-6E0DCA6CE980","03957D0D-89B9-4B14-A735-9ECB24032F7F","Caller Frame",CallerFrame);

// Assign values for field Name
		MainFrm.DTTObj.AddAssign("B38C81D2-A5CB-4260-B1A5-7D0DA1801F68","Name := C\"Titoli Formativi\"","",Name);
		// The result reaches the caller only through the Name variant passed in. The text is the
		// same for every NameType, collection, form and frame.
		Name.set(new IDVariant("Titoli Formativi"));
		MainFrm.DTTObj.AddAssignNewValue("B38C81D2-A5CB-4260-B1A5-7D0DA1801F68","8A9E4DE0-C0C6-497C-9C3D-65DF760449EE",Name);
		
		MainFrm.DTTObj.ExitProc("B114229C-B641-49EA-98F7-6E0DCA6CE980","On Get Name","",1,"Titolo Formativo");
	} catch (Exception e) { 
		MainFrm.DTTObj.AddException("B114229C-B641-49EA-98F7-6E0DCA6CE980","On Get Name","",e);
	    MainFrm.ErrObj.ProcError("TitoloFormativo","OnGetName",e );

		MainFrm.DTTObj.ExitProc("B114229C-B641-49EA-98F7-6E0DCA6CE980","On Get Name","",1,"Titolo Formativo");
	}
}

/**
 * Invoked before ending any transaction for this document instance.
 */
public void OnEndTrans() {
    StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		if ( !MainFrm.DTTObj.EnterProc("73AE00E4-8697-4117-BDDD-6F5FE45BE9F9","On End Transaction","",0,"Titolo Formativo") ) return;
		IDVariant v_ISVALID;
		// These four fields are passed to DTTObj before validation, so their values are recorded
		// even when Validate fails.
		MainFrm.DTTObj.Add(getDESCRIZIONE().stringValue(),new IDVariant((long)(999)).intValue(),new IDVariant((long)(2)).intValue());
		MainFrm.DTTObj.Add(getTIPOLOGIPROP().stringValue(),new IDVariant((long)(999)).intValue(),new IDVariant((long)(2)).intValue());
		MainFrm.DTTObj.Add(getOREMINIME().stringValue(),new IDVariant((long)(999)).intValue(),new IDVariant((long)(2)).intValue());
		MainFrm.DTTObj.Add(getRICORRENZAME().stringValue(),new IDVariant((long)(999)).intValue(),new IDVariant((long)(2)).intValue());

		
		v_ISVALID = null;

// Assign values for field isValid
		MainFrm.DTTObj.AddAssign("329B4BD3-56CD-45EA-9E52-81A9C2FCE4DA","is Valid := Validate (??, ??)","",v_ISVALID);
		v_ISVALID = new IDVariant(Validate() );
		MainFrm.DTTObj.AddAssignNewValue("329B4BD3-56CD-45EA-9E52-81A9C2FCE4DA","2E81AF9D-83CB-4531-B0C5-A0F11B009666",v_ISVALID);

		MainFrm.DTTObj.AddIf("332BBE80-7F36-457E-A4B1-76552FE24551","IF is Valid","");
		MainFrm.DTTObj.AddToken("332BBE80-7F36-457E-A4B1-76552FE24551","2E81AF9D-83CB-4531-B0C5-A0F11B009666",1376256,"is Valid",v_ISVALID.booleanValue());
		// SaveAdditionalProp, SaveCollections and the VALIDTITLES registration all run only when
		// Validate returns true. An invalid document ends the transaction without any of them.
		if (v_ISVALID.booleanValue() ) {
			MainFrm.DTTObj.EnterIf("332BBE80-7F36-457E-A4B1-76552FE24551","IF is Valid","");
			MainFrm.DTTObj.AddSubProc("986DE547-F1A6-4555-BA30-4D105D31A670","Titolo Formativo.Save Additional Prop","");
				SaveAdditionalProp();
				
			MainFrm.DTTObj.AddSubProc("1B84596D-F704-4710-8919-4C2A838E1A9E","Titolo Formativo.Save Collections","");
				SaveCollections();
			MainFrm.DTTObj.AddIf("E27ECC81-705B-4DC0-B258-97B5BFB57C19","IF ID STATO CESPITE = Attivo - In Servizio","");
			MainFrm.DTTObj.AddToken("E27ECC81-705B-4DC0-B258-97B5BFB57C19","BD882566-B035-4198-883E-94E756B32A11",1376256,"ID STATO CESPITE",getIDSTATOCESPI());
					MainFrm.DTTObj.AddToken("E27ECC81-705B-4DC0-B258-97B5BFB57C19","6A51A3E5-952C-4051-8C00-F4A59D308285",589824,"Attivo - In Servizio",new IDVariant((long)1));
			// Only state 1, labelled "Attivo - In Servizio", registers the document in VALIDTITLES
			// under its ID. No branch here removes it from VALIDTITLES for other states.
			if (getIDSTATOCESPI().equals(new IDVariant((long)1),true)) 
			{
				MainFrm.DTTObj.EnterIf("E27ECC81-705B-4DC0-B258-97B5BFB57C19","IF ID STATO CESPITE = Attivo - In Servizio","");
				MainFrm.DTTObj.AddSubProc("92750601-E63C-4DAE-9A07-E652B630E859","Valid Titles.Set Object","");
				MainFrm.DTTObj.AddParameter("92750601-E63C-4DAE-9A07-E652B630E859","F72C3F6B-D028-4B95-959C-2F5F9A8C23B6","Key",getID());
				MainFrm.DTTObj.AddParameter("92750601-E63C-4DAE-9A07-E652B630E859","8519B596-E01A-43E0-B823-DFA385BE3AF3","Object",this);
				MainFrm.VALIDTITLES.set_Object(getID(),this);
			
			}
			MainFrm.DTTObj.EndIfBlk("E27ECC81-705B-4DC0-B258-97B5BFB57C19");		

		}
		MainFrm.DTTObj.EndIfBlk("332BBE80-7F36-457E-A4B1-76552FE24551");
		
		MainFrm.DTTObj.ExitProc("73AE00E4-8697-4117-BDDD-6F5FE45BE9F9","On End Transaction","",0,"Titolo Formativo");
	} catch (Exception e) { 
		MainFrm.DTTObj.AddException("73AE00E4-8697-4117-BDDD-6F5FE45BE9F9","On End Transaction","",e);
	    MainFrm.ErrObj.ProcError("TitoloFormativo","OnEndTransaction",e );

		MainFrm.DTTObj.ExitProc("73AE00E4-8697-4117-BDDD-6F5FE45BE9F9","On End Transaction","",0,"Titolo Formativo");
	}
}

//endregion Document Events
   

/**
 * RIFERIFUNZIO holds RiferimentoTFFunzione rows, while RIFERIMTFAGG and RIFERTFINIZI hold
 * RiferimentoTFTF rows, as the casts in the loops require.
 */
    /**
     * Passes this title's Deleted flag to its three reference collections, then removes its ID
     * from VALIDTITLES.
     */
    public void OnDeleting() 
  {

      StringBuffer SQL              = new StringBuffer();
      int TransCount                = 0;
      int ReturnStatus              = 0;


      try 
    {

        TransCount = 0;
        // If EnterProc refuses, the handler returns before touching any row, and VALIDTITLES keeps
        // the ID.
        if (!MainFrm.DTTObj.EnterProc ("7A342336-A3DA-4355-AAEB-F9D5BDA1CE86","On Deleting","",0,"Titolo Formativo"))
          {
            return;
          } 

        {                                                                                     //BEGIN DOCUMENT OR DIALOG SCOPE

            int DTT_C2 = 0;                                                                   //LOOP COUNTER
            MainFrm.DTTObj.AddForEach ("7D226A56-891A-4C23-83BF-EE65346F039C","FOR EACH Riferimento Funzione ROW","");
            for (ListIterator C2_Iterator = RIFERIFUNZIO.GetLoopCollection().listIterator(); C2_Iterator.hasNext();)
              {
                RiferimentoTFFunzione C2_RIFERIFUNZIO = (RiferimentoTFFunzione)C2_Iterator.next();
                ++DTT_C2;
                if (!MainFrm.DTTObj.CheckLoop ("7D226A56-891A-4C23-83BF-EE65346F039C",DTT_C2))
                  {
                    // When CheckLoop returns false the loop stops, and the rows not yet visited
                    // keep their old Deleted flag.
                    break;
                  } 
              

                MainFrm.DTTObj.AddAssign ("DDEB4254-995F-4BD6-9900-13BB94A5C548","Riferimento TF funzione.Deleted := Titolo Formativo.Deleted","",C2_RIFERIFUNZIO.Deleted());
                MainFrm.DTTObj.AddToken ("DDEB4254-995F-4BD6-9900-13BB94A5C548","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.Deleted",Deleted()); 
                // Copies this title's Deleted flag onto every child row, so the references follow
                // the title. The same copy is made for the other two collections below.
                C2_RIFERIFUNZIO.set_Deleted(Deleted());
                MainFrm.DTTObj.AddAssignNewValue ("DDEB4254-995F-4BD6-9900-13BB94A5C548","DD504CCD-20B6-472A-8A3D-C48012E5F88E",C2_RIFERIFUNZIO.Deleted());
              
              } 
 
            MainFrm.DTTObj.EndForEach ("7D226A56-891A-4C23-83BF-EE65346F039C","FOR EACH Riferimento Funzione ROW","",DTT_C2);

            int DTT_C3 = 0;                                                                   //LOOP COUNTER
            MainFrm.DTTObj.AddForEach ("FDB65090-EFF2-4844-8A5A-A1F4F693BA09","FOR EACH Riferimento TF Agg ROW","");
            for (ListIterator C3_Iterator = RIFERIMTFAGG.GetLoopCollection().listIterator(); C3_Iterator.hasNext();)
              {
                RiferimentoTFTF C3_RIFERIMTFAGG = (RiferimentoTFTF)C3_Iterator.next();
                ++DTT_C3;
                if (!MainFrm.DTTObj.CheckLoop ("FDB65090-EFF2-4844-8A5A-A1F4F693BA09",DTT_C3))
                  {
                    break;
                  } 
              

                MainFrm.DTTObj.AddAssign ("5FDD1988-5E9C-46AE-8588-1B5A1CA817C7","Riferimento TF TF aggiornamento.Deleted := Titolo Formativo.Deleted","",C3_RIFERIMTFAGG.Deleted());
                MainFrm.DTTObj.AddToken ("5FDD1988-5E9C-46AE-8588-1B5A1CA817C7","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.Deleted",Deleted()); 
                C3_RIFERIMTFAGG.set_Deleted(Deleted());
                MainFrm.DTTObj.AddAssignNewValue ("5FDD1988-5E9C-46AE-8588-1B5A1CA817C7","CAA947C0-4B6E-4E60-BD55-308B2686E91A",C3_RIFERIMTFAGG.Deleted());
              
              } 
 
            MainFrm.DTTObj.EndForEach ("FDB65090-EFF2-4844-8A5A-A1F4F693BA09","FOR EACH Riferimento TF Agg ROW","",DTT_C3);

            int DTT_C4 = 0;                                                                   //LOOP COUNTER
            MainFrm.DTTObj.AddForEach ("61E2973B-CDFD-4D77-A147-B7293960AC58","FOR EACH Riferimento TF Iniziale ROW","");
            for (ListIterator C4_Iterator = RIFERTFINIZI.GetLoopCollection().listIterator(); C4_Iterator.hasNext();)
              {
                RiferimentoTFTF C4_RIFERTFINIZI = (RiferimentoTFTF)C4_Iterator.next();
                ++DTT_C4;
                if (!MainFrm.DTTObj.CheckLoop ("61E2973B-CDFD-4D77-A147-B7293960AC58",DTT_C4))
                  {
                    break;
                  } 
              

                MainFrm.DTTObj.AddAssign ("33FB38F6-995D-4ABE-B921-3412D8800F79","Riferimento TF TF iniziale.Deleted := Titolo Formativo.Deleted","",C4_RIFERTFINIZI.Deleted());
                MainFrm.DTTObj.AddToken ("33FB38F6-995D-4ABE-B921-3412D8800F79","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.Deleted",Deleted()); 
                C4_RIFERTFINIZI.set_Deleted(Deleted());
                MainFrm.DTTObj.AddAssignNewValue ("33FB38F6-995D-4ABE-B921-3412D8800F79","7EF03E04-0DFE-4B81-9943-B33477068F25",C4_RIFERTFINIZI.Deleted());
              
              } 
 
            MainFrm.DTTObj.EndForEach ("61E2973B-CDFD-4D77-A147-B7293960AC58","FOR EACH Riferimento TF Iniziale ROW","",DTT_C4);

            MainFrm.DTTObj.AddSubProc ("C0B8420E-4962-4041-BCDE-9543BA19C4A8","Valid Titles.Remove","");
            MainFrm.DTTObj.AddParameter ("C0B8420E-4962-4041-BCDE-9543BA19C4A8","AD1DB8EC-1FDD-4098-B341-2155F8440F7C","Key",getID());
            // Runs after all three loops, also when every collection is empty, so the title's ID
            // leaves VALIDTITLES whenever this handler gets this far.
            MainFrm.VALIDTITLES.Remove(getID());
            // Every exit path, the catch block included, calls ExitProc with the same id that was
            // passed to EnterProc.
            MainFrm.DTTObj.ExitProc ("7A342336-A3DA-4355-AAEB-F9D5BDA1CE86","On Deleting","",0,"Titolo Formativo");
            return;
        } 

      } catch (Exception ex) 
    {
      // The exception is handed to ErrObj and not rethrown. Rows already updated keep their new
      // Deleted flag.
      MainFrm.DTTObj.AddException ("7A342336-A3DA-4355-AAEB-F9D5BDA1CE86","On Deleting","",ex);
      MainFrm.ErrObj.ProcError(  "TitoloFormativo","OnDeleting",ex);
      MainFrm.DTTObj.ExitProc ("7A342336-A3DA-4355-AAEB-F9D5BDA1CE86","On Deleting","",0,"Titolo Formativo");
    } 

  } 

    /**
     * Returns the active employees linked to this title through its function references. Returns
     * null when EnterProc refuses or an exception occurs, and an empty collection when there are
     * no references, so callers must tell these two cases apart.
     */
    public IDCollection GetEmployees() 
  {

      StringBuffer SQL              = new StringBuffer();
      int TransCount                = 0;
      int ReturnStatus              = 0;


      try 
    {

        TransCount = 0;
        if (!MainFrm.DTTObj.EnterProc ("2D262ED1-1FE0-45D1-ACEC-58D2AC400595","Get Employees","Returns the collection of Personale document connected to a TF\nThe connection is given by the Funzione\n",2,"Titolo Formativo"))
          {
            return null;
          } 

        {                                                                                     //BEGIN DOCUMENT OR DIALOG SCOPE

            IDCollection v_VPERSONALE = new IDCollection(); 

            MainFrm.DTTObj.AddIf ("AC99E91D-169D-4EB8-B18A-A1EC8A458870","IF C! (Riferimento Funzione.Loaded)","");
            if (RIFERIFUNZIO!=null)
              MainFrm.DTTObj.AddToken ("AC99E91D-169D-4EB8-B18A-A1EC8A458870","04219F2A-AD75-4697-80A4-F50D4881608C",1376256,"Riferimento Funzione.Loaded",RIFERIFUNZIO.Loaded());
            if (!RIFERIFUNZIO.Loaded())
              {
                MainFrm.DTTObj.EnterIf ("AC99E91D-169D-4EB8-B18A-A1EC8A458870","IF C! (Riferimento Funzione.Loaded)","");
        
                MainFrm.DTTObj.AddAssign ("91D20CDC-8624-4AB7-9DA5-A4F5543352C8","Riferimento Funzione := Riferimento TF Funzione.Load Collection For TF (ID)","",RIFERIFUNZIO);
                MainFrm.DTTObj.AddToken ("91D20CDC-8624-4AB7-9DA5-A4F5543352C8","A055C358-BC04-416A-84D8-5B6464D40E68",1376256,"ID",getID());
                // The function references are loaded only on first use. A collection already
                // loaded, even an empty one, is reused as it is, so rows added to the database
                // after that load are not picked up here.
                RIFERIFUNZIO = RiferimentoTFFunzione.LoadCollectionForTF(getID(),MainFrm,IMDB);
                MainFrm.DTTObj.AddAssignNewValue ("91D20CDC-8624-4AB7-9DA5-A4F5543352C8","04219F2A-AD75-4697-80A4-F50D4881608C",RIFERIFUNZIO);
              
              } 

            MainFrm.DTTObj.EndIfBlk ("AC99E91D-169D-4EB8-B18A-A1EC8A458870");
            MainFrm.DTTObj.AddIf ("B8D8FEAB-3081-4B31-A39D-8577FDB22ED9","IF Riferimento Funzione.Count () > 0","");
            if (RIFERIFUNZIO!=null)
              MainFrm.DTTObj.AddToken ("B8D8FEAB-3081-4B31-A39D-8577FDB22ED9","04219F2A-AD75-4697-80A4-F50D4881608C",1376256,"Riferimento Funzione.Count ()",new IDVariant(RIFERIFUNZIO.Count()));
            if ((new IDVariant(RIFERIFUNZIO.Count()).compareTo(new IDVariant(0L),true) > 0 ?1L :0L)!=0L)
              {
                MainFrm.DTTObj.EnterIf ("B8D8FEAB-3081-4B31-A39D-8577FDB22ED9","IF Riferimento Funzione.Count () > 0","");
        
                IDVariant v_IDLIST                                                            = null;

                MainFrm.DTTObj.AddAssign ("82597192-8E48-4210-951E-16C651153D26","IDList := C\"\"","",v_IDLIST);
                v_IDLIST = new IDVariant("");
                MainFrm.DTTObj.AddAssignNewValue ("82597192-8E48-4210-951E-16C651153D26","4F610F8B-DCA3-41C2-91AD-531873493A83",v_IDLIST);

                int DTT_C4 = 0;                                                               //LOOP COUNTER
                MainFrm.DTTObj.AddForEach ("AB7AF669-903C-4A37-926F-ED3C0E1143BD","FOR EACH Riferimento Funzione ROW","");
                for (ListIterator C4_Iterator = RIFERIFUNZIO.GetLoopCollection().listIterator(); C4_Iterator.hasNext();)
                  {
                    RiferimentoTFFunzione C4_RIFERIFUNZIO = (RiferimentoTFFunzione)C4_Iterator.next();
                    ++DTT_C4;
                    if (!MainFrm.DTTObj.CheckLoop ("AB7AF669-903C-4A37-926F-ED3C0E1143BD",DTT_C4))
                      {
                        break;
                      } 
                  

                    MainFrm.DTTObj.AddAssign ("217F296C-784B-4AD9-B915-A4256BEEB930","IDList := Tools.Concatenate (IDList, To String (Riferimento TF Funzione rtff.ID Destination), \", \")","",v_IDLIST);
                    MainFrm.DTTObj.AddToken ("217F296C-784B-4AD9-B915-A4256BEEB930","4F610F8B-DCA3-41C2-91AD-531873493A83",1376256,"IDList",v_IDLIST);
                    if (C4_RIFERIFUNZIO!=null)
                      MainFrm.DTTObj.AddToken ("217F296C-784B-4AD9-B915-A4256BEEB930","01F36247-39A1-4479-980B-01610506F28B",1376256,"Riferimento TF Funzione rtff.ID For All",C4_RIFERIFUNZIO.getIDFORALL());
                    // Each row adds its IDFORALL value, turned into text, with ", " as the
                    // separator.
                    v_IDLIST = QappCore.Tools.Concatenate(v_IDLIST, IDL.ToString(C4_RIFERIFUNZIO.getIDFORALL()), new IDVariant(", "),MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
                    MainFrm.DTTObj.AddAssignNewValue ("217F296C-784B-4AD9-B915-A4256BEEB930","4F610F8B-DCA3-41C2-91AD-531873493A83",v_IDLIST);
                  
                  } 
 
                MainFrm.DTTObj.EndForEach ("AB7AF669-903C-4A37-926F-ED3C0E1143BD","FOR EACH Riferimento Funzione ROW","",DTT_C4);

                // Leaves the collection empty and unsorted before the result set is loaded into
                // it.
                v_VPERSONALE.Clear();
                v_VPERSONALE.ClearSort();
          

                SQL = new StringBuffer();                                                     //BEGIN COMPLEX INLINE
                SQL.append("select distinct ");
                SQL.append("  B.ID_DIPENDENTE as ID, ");
                SQL.append("  B.ID_TIPO_ANAGR as IDTIPOANAGR, ");
                SQL.append("  B.NRO_MATRICOLA as NROMATRICOLA, ");
                SQL.append("  B.STATO as STATO, ");
                SQL.append("  B.COGNOME as COGNOME, ");
                SQL.append("  B.NOME as NOME, ");
                SQL.append("  B.INDIRIZZO as EMPLOYINDIRI, ");
                SQL.append("  B.CAP as EMPLOYEECAP, ");
                SQL.append("  B.COMUNE as EMPLOYCOMUNE, ");
                SQL.append("  B.COD_PROVINCIA as EMPLOCODPROV, ");
                SQL.append("  B.TELEFONO as EMPLOYTELEFO, ");
                SQL.append("  B.CELLULARE as EMPLOYCELLUL, ");
                SQL.append("  B.E_MAIL as EMPLOYEEMAIL, ");
                SQL.append("  B.ID_UTENTE as EMPLOIDUTENT, ");
                SQL.append("  B.DATA_NASCITA as EMPLDATANASC, ");
                SQL.append("  B.LUOGO_NASCITA as EMPLLUOGNASC, ");
                SQL.append("  B.SESSO as EMPLOYESESSO, ");
                SQL.append("  B.STATO_CIVILE as EMPLSTATCIVI, ");
                SQL.append("  B.SERVIZIO_MILITARE as EMPLSERVMILI, ");
                SQL.append("  B.CODICE_FISCALE as EMPLCODIFISC, ");
                SQL.append("  B.ID_TIPO_RAPPORTO as EMPLIDTIPRAP, ");
                SQL.append("  B.PART_TIME as EMPLPARTTIME, ");
                SQL.append("  B.DATA_ASSUNZIONE as DATAASSUNZIO, ");
                SQL.append("  B.DATA_CESSAZIONE as EMPLDATACESS, ");
                SQL.append("  B.DATA_SCADENZA_PROVA as EMPDATSCAPRO, ");
                SQL.append("  B.NOTE as EMPLOYEENOTE, ");
                SQL.append("  B.FOTO as FOTO, ");
                SQL.append("  B.COSTO_ORARIO as EMPLCOSTORAR, ");
                SQL.append("  B.ADDEBITO_ORARIO as EMPLADDEORAR, ");
                SQL.append("  B.EXT_CODE as EMPLOEXTCODE, ");
                SQL.append("  B.COD_STATO as EMPLOCODSTAT, ");
                SQL.append("  B.COD_STATO_NASCITA as EMPCODSTANAS, ");
                SQL.append("  B.COD_PROVINCIA_NASCITA as EMPCODPRONAS, ");
                SQL.append("  B.PROF_ID as PROFID, ");
                SQL.append("  B.EMAIL_SECONDARIA as EMPLEMAISECO, ");
                SQL.append("  B.ID_TITOLO_DI_STUDIO as EMPIDTITDIST, ");
                SQL.append("  B.TELEFONO_AZ as EMPLOTELEFAZ, ");
                SQL.append("  B.CELLULARE_AZ as EMPLOCELLUAZ ");
                SQL.append("from ");
                SQL.append("  MSQ_PERS_FUNZIONI A, ");
                SQL.append("  PER_ANAGRAFICA B ");
                SQL.append("where B.ID_DIPENDENTE = A.ID_DIPENDENTE ");
                // The ID list goes into the statement text as it is, so the rows of RIFERIFUNZIO
                // alone decide which functions match. This branch runs only when that collection
                // has at least one row.
                SQL.append("and   (A.ID_FUNZIONE IN (" + v_IDLIST + ")) ");
                // Only employees with STATO '1' are returned. The distinct keeps an employee
                // linked through several listed functions from appearing more than once.
                SQL.append("and   (B.STATO = '1') ");                                         //END COMPLEX INLINE

                MainFrm.DTTObj.AddQuery ("AB9E8DE5-772E-4325-B3A3-6AD539451372","Qualibus DB (Qualibus DB): Select into collection","",1792,SQL.toString());

                IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!rs.EOF())
              { 
                rs.MoveNext();
              } 
          
                MainFrm.DTTObj.EndQuery ("AB9E8DE5-772E-4325-B3A3-6AD539451372");
                MainFrm.DTTObj.AddDBDataSource (rs,SQL);

                // doc is used only to fill v_VPERSONALE from rs and is not returned.
                Employee doc = new Employee(MainFrm,IMDB);
                doc.LoadCollectionRS(v_VPERSONALE,rs,0);
              
              } 
            else 
            {
              // Reached when the title has no function references. The title's Codice is recorded
              // in WRONGTF and an empty collection, not null, is returned.
              MainFrm.DTTObj.EnterElse ("70037054-8C5B-46D6-9398-C05EEC3CBE4D","ELSE","","B8D8FEAB-3081-4B31-A39D-8577FDB22ED9");

              MainFrm.DTTObj.AddIf ("EABAAB57-CD82-4E20-BB04-A4CC8B5ABB46","IF QPL Gap Formativo Wrong TF.Find Value (Titolo Formativo.Codice, ??) = -1","");
              MainFrm.DTTObj.AddToken ("EABAAB57-CD82-4E20-BB04-A4CC8B5ABB46","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.Codice",getCODICE());
              // FindValue returning -1 means the code is not yet in WRONGTF, so each Codice is
              // added at most once however often this method runs.
              if (MainFrm.WRONGTF.FindValue(getCODICE(),new IDVariant(-1L).booleanValue()).equals(new IDVariant(-1L),true))
              {
                MainFrm.DTTObj.EnterIf ("EABAAB57-CD82-4E20-BB04-A4CC8B5ABB46","IF QPL Gap Formativo Wrong TF.Find Value (Titolo Formativo.Codice, ??) = -1","");

                MainFrm.DTTObj.AddSubProc ("0B208CEA-0B22-45C4-BAA0-7F3476CED6FE","Wrong TF.Add Value","");
                MainFrm.DTTObj.AddParameter ("0B208CEA-0B22-45C4-BAA0-7F3476CED6FE","7E2BB9D7-BC1B-4DB6-99E6-9364C4639F7A","Value",getCODICE());
                MainFrm.WRONGTF.add_Value(getCODICE());
              
              } 

              MainFrm.DTTObj.EndIfBlk ("EABAAB57-CD82-4E20-BB04-A4CC8B5ABB46");
        
            } 

            MainFrm.DTTObj.EndIfBlk ("B8D8FEAB-3081-4B31-A39D-8577FDB22ED9");

            MainFrm.DTTObj.AddReturn ("2AABB79A-ABD7-43BA-A008-8BDB56209794","RETURN Vpersonale","",v_VPERSONALE);
            MainFrm.DTTObj.ExitProc ("2D262ED1-1FE0-45D1-ACEC-58D2AC400595","Get Employees","Returns the collection of Personale document connected to a TF\nThe connection is given by the Funzione\n",2,"Titolo Formativo");
            return v_VPERSONALE;
        } 

      } catch (Exception ex) 
    {
      MainFrm.DTTObj.AddException ("2D262ED1-1FE0-45D1-ACEC-58D2AC400595","Get Employees","Returns the collection of Personale document connected to a TF\nThe connection is given by the Funzione\n",ex);
      MainFrm.ErrObj.ProcError(  "TitoloFormativo","GetEmployees",ex);
      MainFrm.DTTObj.ExitProc ("2D262ED1-1FE0-45D1-ACEC-58D2AC400595","Get Employees","Returns the collection of Personale document connected to a TF\nThe connection is given by the Funzione\n",2,"Titolo Formativo");
    } 
      return null;

  } 

    /**
     * Rows are read as RiferimentoTFTF in GetTFInizialeFor.
     */



    // Returns the initial TF that is relevant for the given employee (Aggiornamento TF only)
    public IDVariant GetTFInizialeFor(Employee Employee1)
    {
        StringBuffer FBEndString = new StringBuffer();
        int proccID = 0, nRetCode = 0;

    try
    {
      // When EnterProc refuses, the body is skipped and an empty IDVariant is returned, not 0.
      if (!MainFrm.DTTObj.EnterProc("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", (byte) 2, "Titolo Formativo"))
        return new IDVariant();
      MainFrm.DTTObj.AddParameter("C167BCB5-4092-4825-B538-8883510C6B8A", "173BDE04-6864-4458-9BB3-7E6B3D4FE960", "Employee", Employee1);
      MainFrm.DTTObj.AddSwitch("01AA28F9-F10C-47FF-B51F-88B1A4D34FDE", "SWITCH (Tipologia Prop)", "");
      MainFrm.DTTObj.AddToken("01AA28F9-F10C-47FF-B51F-88B1A4D34FDE", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256 , "Tipologia Prop", this.getTIPOLOGIPROP() );
      // Only 1 (Aggiornamento) scans references and 3 (Periodico) returns this TF's own ID. Any
      // other value, or a scan with no match, falls through to return 0.
      switch (this.getTIPOLOGIPROP().intValue())
      {
        case  1 :
            int dttCounter=0;
            MainFrm.DTTObj.EnterSwitch("201413FF-7D5E-4889-BB2A-9D7ABC0BB5B7", "CASE Aggiornamento:", "");
            MainFrm.DTTObj.AddForEach("79CEA82C-837E-4263-95F7-BBFD6C4BC9BB", "FOR EACH Riferimento TF Iniziale ROW", "");
            ListIterator rowIterator = this.RIFERTFINIZI.GetLoopCollection().listIterator();
            while (rowIterator.hasNext())
            {
              RiferimentoTFTF rtftf = (RiferimentoTFTF)rowIterator.next();
              dttCounter++;
              // CheckLoop may end the scan early. dttCounter is the count of rows visited and is
              // reported to EndForEach.
              if (!(MainFrm.DTTObj.CheckLoop("79CEA82C-837E-4263-95F7-BBFD6C4BC9BB", dttCounter))){
                break;
              }
              MainFrm.DTTObj.AddIf("6D1DDDC0-3A33-4810-BF36-9B02EC45D335", "IF C(QPL Gap Formativo Iniziali.Find Value (To String (Employee.ID) + \" \" + To String (Riferimento TF TF rtftf.ID Destination), ??)) > -1", "");
              if (Employee1!=null)
                MainFrm.DTTObj.AddToken("6D1DDDC0-3A33-4810-BF36-9B02EC45D335", "173BDE04-6864-4458-9BB3-7E6B3D4FE960", 1376256 , "Employee.ID", Employee1.getID() );
              if (rtftf!=null)
                MainFrm.DTTObj.AddToken("6D1DDDC0-3A33-4810-BF36-9B02EC45D335", "C7DE6DBE-723A-4AE3-99E0-75508CD257E5", 1376256 , "Riferimento TF TF rtftf.ID For All", rtftf.getIDFORALL() );
              // The lookup key is the employee ID, a space, then the row's IDFORALL, both as
              // strings (employee 42 and row 7 give "42 7"). A result above -1 means the key was
              // found in INIZIALI.
              if (MainFrm.INIZIALI.FindValue(IDL.Add (IDL.Add (IDL.ToString (Employee1.getID() ) , new IDVariant (" ") ) , IDL.ToString (rtftf.getIDFORALL() ) ) , new IDVariant (-1L).booleanValue()).compareTo (new IDVariant (-1L)  , true) >0)
              {
                MainFrm.DTTObj.EnterIf("6D1DDDC0-3A33-4810-BF36-9B02EC45D335", "IF C(QPL Gap Formativo Iniziali.Find Value (To String (Employee.ID) + \" \" + To String (Riferimento TF TF rtftf.ID Destination), ??)) > -1", "");
                MainFrm.DTTObj.AddReturn("CFBBBD81-9B51-41AD-9FA2-CF99A2890A05", "RETURN Riferimento TF TF rtftf.ID Destination", "", rtftf.getIDFORALL() );
                // Every return path calls ExitProc first so the trace stays balanced with
                // EnterProc.
                MainFrm.DTTObj.ExitProc("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", (byte) 2, "Titolo Formativo");
                // The first matching row in RIFERTFINIZI order wins; later rows are not checked.
                return rtftf.getIDFORALL();
              }
              MainFrm.DTTObj.EndIfBlk("6D1DDDC0-3A33-4810-BF36-9B02EC45D335");
            }
            MainFrm.DTTObj.EndForEach("79CEA82C-837E-4263-95F7-BBFD6C4BC9BB", "FOR EACH Riferimento TF Iniziale ROW", "", dttCounter );
            // No row matched, so the result is the 0 after the switch.
            break;
        case  3 :
            MainFrm.DTTObj.EnterSwitch("B3D851EF-1CAB-4940-87EB-92729B127D97", "CASE Periodico:", "");
            MainFrm.DTTObj.AddReturn("CE8BC5AD-5DFC-4694-9DDD-C57D1679CE58", "RETURN ID", "", this.getID() );
            MainFrm.DTTObj.ExitProc("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", (byte) 2, "Titolo Formativo");
            return this.getID();
       }
       MainFrm.DTTObj.EndSwitchBlk("01AA28F9-F10C-47FF-B51F-88B1A4D34FDE");
       MainFrm.DTTObj.AddReturn("C2B8D508-C782-46BA-8ABF-D21DB357ECE5", "RETURN C0", "", new IDVariant (0L) );
       MainFrm.DTTObj.ExitProc("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", (byte) 2, "Titolo Formativo");
       return new IDVariant (0L) ;
    } catch (Exception e)
    {
      // Any exception is traced and passed to ErrObj. The caller then gets an empty IDVariant,
      // which is distinct from the 0 returned for "not found".
      MainFrm.DTTObj.AddException("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", e);
      MainFrm.ErrObj.ProcError ("TitoloFormativo", "GetTFInizialeFor", e);
      MainFrm.DTTObj.ExitProc("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", (byte) 2, "Titolo Formativo");
      return new IDVariant ();         }
  }

/**
 * Document for a Titolo Formativo record. Besides its own columns, it stores some properties as
 * separate rows in the CDATA value tables, and SaveAdditionalProp keeps those rows in step with
 * the document.
 */
    /**
     * MainFrm supplies the database object, the DTTObj and ErrObj services, and, through
     * MainFrm.MainFrm, the field ids and the ALLOWFLOATOR flag used when saving.
     */

    /**
     * These are property indexes passed to GetPropOrigValue to fetch each property's value as
     * loaded. They must match the index the document assigns to Method, Entro, Ricorrenzamesi,
     * Oreminime and Tipologia Prop. Changing one makes the change test compare against another
     * property's original value.
     */

    /**
     * Writes the five additional properties (Oreminime, Ricorrenzamesi, Entro, Tipologia Prop,
     * Method) into the CDATA value tables of the Qualibus DB, keyed by this record's ID and one
     * field id per property. Each property follows the same pattern: skip it if unchanged,
     * otherwise delete its row and insert the current value if it is not null. Returns 0 on
     * success or when EnterProc declines, and -1 after an exception.
     */
    private int SaveAdditionalProp() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // If EnterProc returns false, the method returns 0 without touching the database. That
            // is the same code as a successful save, so a caller cannot tell the two apart.
            if (!MainFrm.DTTObj.EnterProc("C7C6F12D-A640-4406-A345-4A85FA3BEFE0", "Save Additional Prop", "Saves on DB the Additional Properties loaded in the master Query", 3, "Titolo Formativo"))
                return 0;

            // Each AddIf/AddToken pair is logged before its test is evaluated. The matching
            // EnterIf and EndIfBlk use the same id, so moving or removing a branch means moving or
            // removing its whole group of DTTObj calls.
            MainFrm.DTTObj.AddIf("D5E51EAC-0047-4863-AD18-482479C76FCE", "IF C(Oreminime != Get Original Value (To Property Index (Oreminime))) or Inserted", "");
            MainFrm.DTTObj.AddToken("D5E51EAC-0047-4863-AD18-482479C76FCE", "246976F1-E721-45F1-BAE9-43159E11B364", 1376256, "Oreminime", getOREMINIME());
            // A property is rewritten when its value differs from the one it had when loaded, or
            // when the record is new. The Inserted() term makes a new record write every non-null
            // value, even one that equals its original.
            if (getOREMINIME().compareTo(GetPropOrigValue(new IDVariant(TITOLOFORMAT_OREMINIME).intValue()), true) != 0 || Inserted()) {
                MainFrm.DTTObj.EnterIf("D5E51EAC-0047-4863-AD18-482479C76FCE", "IF C(Oreminime != Get Original Value (To Property Index (Oreminime))) or Inserted", "");
                MainFrm.DTTObj.AddIf("28D6569D-C756-475B-89E3-2B86EE0BF6AE", "IF QPL Gap Formativo Allowfloatoreminime", "");
                MainFrm.DTTObj.AddToken("28D6569D-C756-475B-89E3-2B86EE0BF6AE", "FD47DBF2-06B6-4A64-8077-94DBC65BBCEE", 1376256, "Allowfloatoreminime", MainFrm.MainFrm.ALLOWFLOATOR.booleanValue());
                // The ALLOWFLOATOR flag picks both the table and the field id for Oreminime:
                // CDATA_FLOAT_VALUES with CDOREMINIFLO when true, CDATA_INTEGER_VALUES with
                // CDOREMINIME when false. Only the table for the current flag is cleared, so a row
                // written under the other setting is left as it is.
                if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue()) {
                    MainFrm.DTTObj.EnterIf("28D6569D-C756-475B-89E3-2B86EE0BF6AE", "IF QPL Gap Formativo Allowfloatoreminime", "");
                    SQL = new StringBuffer();
                    SQL.append("delete from CDATA_FLOAT_VALUES ");
                    // ID_MODULE_REC_ID is this record's ID and ID_CDATA_FLD is the field id from
                    // MainFrm.MainFrm. Together they identify the single value row for one
                    // property of one record. Every delete and insert below uses both columns.
                    SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDOREMINIFLO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    MainFrm.DTTObj.AddQuery("6F65CCB8-24A8-42DA-A8A9-D545A8506C29", "CDATA FLOAT VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                    // The delete always runs before the insert, so each call leaves at most one
                    // row per record and field from this method. Reversing the order would remove
                    // the row just inserted.
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("6F65CCB8-24A8-42DA-A8A9-D545A8506C29");
                    // RecordsAffected is read right after the delete and before any other Execute.
                    // Moving it below the insert would report the insert's count.
                    MainFrm.DTTObj.AddParameter("6F65CCB8-24A8-42DA-A8A9-D545A8506C29", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                    MainFrm.DTTObj.AddIf("9A02F05C-D9DD-4AF6-A6AA-B12424154FA1", "IF C! (Is Null (Oreminime))", "");
                    MainFrm.DTTObj.AddToken("9A02F05C-D9DD-4AF6-A6AA-B12424154FA1", "246976F1-E721-45F1-BAE9-43159E11B364", 1376256, "Oreminime", getOREMINIME());
                    // A null value stops after the delete. Clearing a property in the document
                    // therefore removes its row instead of storing a null.
                    if (!IDL.IsNull(getOREMINIME())) {
                        MainFrm.DTTObj.EnterIf("9A02F05C-D9DD-4AF6-A6AA-B12424154FA1", "IF C! (Is Null (Oreminime))", "");
                        SQL = new StringBuffer();
                        SQL.append("insert into CDATA_FLOAT_VALUES ");
                        SQL.append("( ");
                        SQL.append("  ID_CDATA_FLD, ");
                        SQL.append("  ID_MODULE_REC_ID, ");
                        SQL.append("  VALUE, ");
                        SQL.append("  ISMODELLO ");
                        SQL.append(") ");
                        SQL.append("values ");
                        SQL.append("( ");
                        SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDOREMINIFLO, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        SQL.append("  " + IDL.CSql(getOREMINIME(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        // Every row written here has ISMODELLO set to 'N'. The deletes do not
                        // filter on ISMODELLO, so they remove matching rows with any flag value.
                        SQL.append("  'N' ");
                        SQL.append(") ");
                        MainFrm.DTTObj.AddQuery("D1112CDD-4EF3-44AF-B756-0515CF1955A0", "CDATA FLOAT VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                        MainFrm.QualibusDBObject.DBO().Execute(SQL);
                        MainFrm.DTTObj.EndQuery("D1112CDD-4EF3-44AF-B756-0515CF1955A0");
                    }
                    MainFrm.DTTObj.EndIfBlk("9A02F05C-D9DD-4AF6-A6AA-B12424154FA1");
                }
                else {
                    // EnterElse refers back to the id of the ALLOWFLOATOR test, so the log pairs
                    // this branch with that IF.
                    MainFrm.DTTObj.EnterElse("75E01A4E-E91D-4FD7-9033-89944EEDCF2F", "ELSE", "", "28D6569D-C756-475B-89E3-2B86EE0BF6AE");
                    SQL = new StringBuffer();
                    SQL.append("delete from CDATA_INTEGER_VALUES ");
                    SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDOREMINIME, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    MainFrm.DTTObj.AddQuery("45F1D97C-BDB7-45C3-83D3-5EA6C8EFF2BE", "CDATA INTEGER VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("45F1D97C-BDB7-45C3-83D3-5EA6C8EFF2BE");
                    MainFrm.DTTObj.AddParameter("45F1D97C-BDB7-45C3-83D3-5EA6C8EFF2BE", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                    MainFrm.DTTObj.AddIf("B687A5C3-4E8E-457F-81EA-AFC0515B42F4", "IF C! (Is Null (Oreminime))", "");
                    MainFrm.DTTObj.AddToken("B687A5C3-4E8E-457F-81EA-AFC0515B42F4", "246976F1-E721-45F1-BAE9-43159E11B364", 1376256, "Oreminime", getOREMINIME());
                    if (!IDL.IsNull(getOREMINIME())) {
                        MainFrm.DTTObj.EnterIf("B687A5C3-4E8E-457F-81EA-AFC0515B42F4", "IF C! (Is Null (Oreminime))", "");
                        SQL = new StringBuffer();
                        SQL.append("insert into CDATA_INTEGER_VALUES ");
                        SQL.append("( ");
                        SQL.append("  ID_CDATA_FLD, ");
                        SQL.append("  ID_MODULE_REC_ID, ");
                        SQL.append("  VALUE, ");
                        SQL.append("  ISMODELLO ");
                        SQL.append(") ");
                        SQL.append("values ");
                        SQL.append("( ");
                        SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDOREMINIME, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        SQL.append("  " + IDL.CSql(getOREMINIME(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        SQL.append("  'N' ");
                        SQL.append(") ");
                        MainFrm.DTTObj.AddQuery("4A1330A8-71C0-46C5-B45A-E4876145398D", "CDATA INTEGER VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                        MainFrm.QualibusDBObject.DBO().Execute(SQL);
                        MainFrm.DTTObj.EndQuery("4A1330A8-71C0-46C5-B45A-E4876145398D");
                    }
                    MainFrm.DTTObj.EndIfBlk("B687A5C3-4E8E-457F-81EA-AFC0515B42F4");
                }
                MainFrm.DTTObj.EndIfBlk("28D6569D-C756-475B-89E3-2B86EE0BF6AE");
            }
            MainFrm.DTTObj.EndIfBlk("D5E51EAC-0047-4863-AD18-482479C76FCE");
            MainFrm.DTTObj.AddIf("60A5A69D-EACC-4158-A245-89F79BEB87CF", "IF Ricorrenzamesi != Get Original Value (To Property Index (Ricorrenzamesi)) or Inserted", "");
            MainFrm.DTTObj.AddToken("60A5A69D-EACC-4158-A245-89F79BEB87CF", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
            // Same pattern for Ricorrenzamesi, stored in CDATA_INTEGER_VALUES under CDRICORRENZA.
            if (getRICORRENZAME().compareTo(GetPropOrigValue(new IDVariant(TITOLOFORMAT_RICORRENZAME).intValue()), true) != 0 || Inserted()) {
                MainFrm.DTTObj.EnterIf("60A5A69D-EACC-4158-A245-89F79BEB87CF", "IF Ricorrenzamesi != Get Original Value (To Property Index (Ricorrenzamesi)) or Inserted", "");
                SQL = new StringBuffer();
                SQL.append("delete from CDATA_INTEGER_VALUES ");
                SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDRICORRENZA, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                MainFrm.DTTObj.AddQuery("3002A5D0-776F-4E4B-941F-3F7A0987E936", "CDATA INTEGER VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("3002A5D0-776F-4E4B-941F-3F7A0987E936");
                MainFrm.DTTObj.AddParameter("3002A5D0-776F-4E4B-941F-3F7A0987E936", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                MainFrm.DTTObj.AddIf("25BB8422-A09E-4026-A9E1-F2735D3610FA", "IF C! (Is Null (Ricorrenzamesi))", "");
                MainFrm.DTTObj.AddToken("25BB8422-A09E-4026-A9E1-F2735D3610FA", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
                if (!IDL.IsNull(getRICORRENZAME())) {
                    MainFrm.DTTObj.EnterIf("25BB8422-A09E-4026-A9E1-F2735D3610FA", "IF C! (Is Null (Ricorrenzamesi))", "");
                    SQL = new StringBuffer();
                    SQL.append("insert into CDATA_INTEGER_VALUES ");
                    SQL.append("( ");
                    SQL.append("  ID_CDATA_FLD, ");
                    SQL.append("  ID_MODULE_REC_ID, ");
                    SQL.append("  VALUE, ");
                    SQL.append("  ISMODELLO ");
                    SQL.append(") ");
                    SQL.append("values ");
                    SQL.append("( ");
                    SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDRICORRENZA, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getRICORRENZAME(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  'N' ");
                    SQL.append(") ");
                    MainFrm.DTTObj.AddQuery("71E1D88A-39E2-4894-8561-CAA7FB61986B", "CDATA INTEGER VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("71E1D88A-39E2-4894-8561-CAA7FB61986B");
                }
                MainFrm.DTTObj.EndIfBlk("25BB8422-A09E-4026-A9E1-F2735D3610FA");
            }
            MainFrm.DTTObj.EndIfBlk("60A5A69D-EACC-4158-A245-89F79BEB87CF");
            MainFrm.DTTObj.AddIf("B10DF8D1-ADDC-4EBF-A4AF-5F784A817FEB", "IF Entro != Get Original Value (To Property Index (Entro)) or Inserted", "");
            MainFrm.DTTObj.AddToken("B10DF8D1-ADDC-4EBF-A4AF-5F784A817FEB", "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289", 1376256, "Entro", getENTRO());
            // Same pattern for Entro, stored in CDATA_INTEGER_VALUES under CDENTRONGG.
            if (getENTRO().compareTo(GetPropOrigValue(new IDVariant(TITOLOFORMAT_ENTRO).intValue()), true) != 0 || Inserted()) {
                MainFrm.DTTObj.EnterIf("B10DF8D1-ADDC-4EBF-A4AF-5F784A817FEB", "IF Entro != Get Original Value (To Property Index (Entro)) or Inserted", "");
                SQL = new StringBuffer();
                SQL.append("delete from CDATA_INTEGER_VALUES ");
                SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDENTRONGG, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                MainFrm.DTTObj.AddQuery("EFECB42F-1FB4-41A4-B1FB-6DC31776D918", "CDATA INTEGER VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("EFECB42F-1FB4-41A4-B1FB-6DC31776D918");
                MainFrm.DTTObj.AddParameter("EFECB42F-1FB4-41A4-B1FB-6DC31776D918", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                MainFrm.DTTObj.AddIf("38D245DA-BD23-47BE-83CB-63573FF54BBC", "IF C! (Is Null (Entro))", "");
                MainFrm.DTTObj.AddToken("38D245DA-BD23-47BE-83CB-63573FF54BBC", "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289", 1376256, "Entro", getENTRO());
                if (!IDL.IsNull(getENTRO())) {
                    MainFrm.DTTObj.EnterIf("38D245DA-BD23-47BE-83CB-63573FF54BBC", "IF C! (Is Null (Entro))", "");
                    SQL = new StringBuffer();
                    SQL.append("insert into CDATA_INTEGER_VALUES ");
                    SQL.append("( ");
                    SQL.append("  ID_CDATA_FLD, ");
                    SQL.append("  ID_MODULE_REC_ID, ");
                    SQL.append("  VALUE, ");
                    SQL.append("  ISMODELLO ");
                    SQL.append(") ");
                    SQL.append("values ");
                    SQL.append("( ");
                    SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDENTRONGG, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getENTRO(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  'N' ");
                    SQL.append(") ");
                    MainFrm.DTTObj.AddQuery("86670C25-518D-441A-8DB8-10B52B556A3D", "CDATA INTEGER VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("86670C25-518D-441A-8DB8-10B52B556A3D");
                }
                MainFrm.DTTObj.EndIfBlk("38D245DA-BD23-47BE-83CB-63573FF54BBC");
            }
            MainFrm.DTTObj.EndIfBlk("B10DF8D1-ADDC-4EBF-A4AF-5F784A817FEB");
            MainFrm.DTTObj.AddIf("8302A64D-6F1E-4A15-A85A-81DF29749844", "IF Tipologia Prop != Get Original Value (To Property Index (Tipologia Prop)) or Inserted", "");
            MainFrm.DTTObj.AddToken("8302A64D-6F1E-4A15-A85A-81DF29749844", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
            // Same pattern for Tipologia Prop, stored in CDATA_INTEGER_VALUES under CDTIPOLOGIA.
            if (getTIPOLOGIPROP().compareTo(GetPropOrigValue(new IDVariant(TITOLOFORMAT_TIPOLOGIPROP).intValue()), true) != 0 || Inserted()) {
                MainFrm.DTTObj.EnterIf("8302A64D-6F1E-4A15-A85A-81DF29749844", "IF Tipologia Prop != Get Original Value (To Property Index (Tipologia Prop)) or Inserted", "");
                SQL = new StringBuffer();
                SQL.append("delete from CDATA_INTEGER_VALUES ");
                SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDTIPOLOGIA, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                MainFrm.DTTObj.AddQuery("0BD93071-4C6C-41A9-8E30-125DED689E17", "CDATA INTEGER VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("0BD93071-4C6C-41A9-8E30-125DED689E17");
                MainFrm.DTTObj.AddParameter("0BD93071-4C6C-41A9-8E30-125DED689E17", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                MainFrm.DTTObj.AddIf("DBFE7900-C7DD-4E5C-83C2-9D59C55D85A4", "IF C! (Is Null (Tipologia Prop))", "");
                MainFrm.DTTObj.AddToken("DBFE7900-C7DD-4E5C-83C2-9D59C55D85A4", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
                if (!IDL.IsNull(getTIPOLOGIPROP())) {
                    MainFrm.DTTObj.EnterIf("DBFE7900-C7DD-4E5C-83C2-9D59C55D85A4", "IF C! (Is Null (Tipologia Prop))", "");
                    SQL = new StringBuffer();
                    SQL.append("insert into CDATA_INTEGER_VALUES ");
                    SQL.append("( ");
                    SQL.append("  ID_CDATA_FLD, ");
                    SQL.append("  ID_MODULE_REC_ID, ");
                    SQL.append("  VALUE, ");
                    SQL.append("  ISMODELLO ");
                    SQL.append(") ");
                    SQL.append("values ");
                    SQL.append("( ");
                    SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDTIPOLOGIA, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getTIPOLOGIPROP(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  'N' ");
                    SQL.append(") ");
                    MainFrm.DTTObj.AddQuery("9F2EA9E3-1356-4914-B74B-6FEE1966500B", "CDATA INTEGER VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("9F2EA9E3-1356-4914-B74B-6FEE1966500B");
                }
                MainFrm.DTTObj.EndIfBlk("DBFE7900-C7DD-4E5C-83C2-9D59C55D85A4");
            }
            MainFrm.DTTObj.EndIfBlk("8302A64D-6F1E-4A15-A85A-81DF29749844");
            MainFrm.DTTObj.AddIf("0BFE91C6-7E67-4918-B09E-66B178249FE2", "IF Method != Get Original Value (To Property Index (Method))", "");
            MainFrm.DTTObj.AddToken("0BFE91C6-7E67-4918-B09E-66B178249FE2", "7CDC7E91-7FDA-4105-BCC8-3359FC173403", 1376256, "Method", getMETHOD());
            // Unlike the four blocks above, this condition has no Inserted() term. On a new
            // record, Method is written only when it differs from its original value.
            if (getMETHOD().compareTo(GetPropOrigValue(new IDVariant(TITOLOFORMAT_METHOD).intValue()), true) != 0) {
                MainFrm.DTTObj.EnterIf("0BFE91C6-7E67-4918-B09E-66B178249FE2", "IF Method != Get Original Value (To Property Index (Method))", "");
                SQL = new StringBuffer();
                // Method goes to CDATA_COMBO_VALUES under CDCALCUMETHO, the only property stored
                // in that table.
                SQL.append("delete from CDATA_COMBO_VALUES ");
                SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDCALCUMETHO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                MainFrm.DTTObj.AddQuery("0E76DEF1-867D-4F15-A834-1D23FE980CBD", "CDATA COMBO VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("0E76DEF1-867D-4F15-A834-1D23FE980CBD");
                MainFrm.DTTObj.AddParameter("0E76DEF1-867D-4F15-A834-1D23FE980CBD", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                MainFrm.DTTObj.AddIf("BF1F386B-BB5B-4406-8C10-79C9A1E56D77", "IF C! (Is Null (Method))", "");
                MainFrm.DTTObj.AddToken("BF1F386B-BB5B-4406-8C10-79C9A1E56D77", "7CDC7E91-7FDA-4105-BCC8-3359FC173403", 1376256, "Method", getMETHOD());
                if (!IDL.IsNull(getMETHOD())) {
                    MainFrm.DTTObj.EnterIf("BF1F386B-BB5B-4406-8C10-79C9A1E56D77", "IF C! (Is Null (Method))", "");
                    SQL = new StringBuffer();
                    SQL.append("insert into CDATA_COMBO_VALUES ");
                    SQL.append("( ");
                    SQL.append("  ID_CDATA_FLD, ");
                    SQL.append("  ID_MODULE_REC_ID, ");
                    SQL.append("  VALUE, ");
                    SQL.append("  ISMODELLO ");
                    SQL.append(") ");
                    SQL.append("values ");
                    SQL.append("( ");
                    SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDCALCUMETHO, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    // Method is converted with CSql mode 0, while every other value in this method
                    // uses mode 1. The mode must stay matched to what CDATA_COMBO_VALUES.VALUE
                    // expects.
                    SQL.append("  " + IDL.CSql(getMETHOD(), 0, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  'N' ");
                    SQL.append(") ");
                    MainFrm.DTTObj.AddQuery("1D3ADC72-CDEC-4FBD-8805-5B031EE35608", "CDATA COMBO VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("1D3ADC72-CDEC-4FBD-8805-5B031EE35608");
                }
                MainFrm.DTTObj.EndIfBlk("BF1F386B-BB5B-4406-8C10-79C9A1E56D77");
            }
            MainFrm.DTTObj.EndIfBlk("0BFE91C6-7E67-4918-B09E-66B178249FE2");

            // ExitProc is called on both the success and the exception path, so every EnterProc
            // that returned true is closed.
            MainFrm.DTTObj.ExitProc("C7C6F12D-A640-4406-A345-4A85FA3BEFE0", "Save Additional Prop", "Saves on DB the Additional Properties loaded in the master Query", 3, "Titolo Formativo");
            return ReturnStatus;
        } catch (Exception e) {
            MainFrm.DTTObj.AddException("C7C6F12D-A640-4406-A345-4A85FA3BEFE0", "Save Additional Prop", "Saves on DB the Additional Properties loaded in the master Query", e);
            MainFrm.ErrObj.ProcError("TitoloFormativo", "SaveAdditionalProp", e);

            MainFrm.DTTObj.ExitProc("C7C6F12D-A640-4406-A345-4A85FA3BEFE0", "Save Additional Prop", "Saves on DB the Additional Properties loaded in the master Query", 3, "Titolo Formativo");
            return -1;
        }

    }

/**
 * Document for a Titolo Formativo with three linked collections. ComputeTipologia derives
 * TIPOLOGIPROP and stores it as a row in CDATA_INTEGER_VALUES. SaveCollections writes the changed
 * rows of the collections, each linked to this document's ID. Every DTTObj call traces the logic
 * next to it and changes no data.
 */
	//  Collection links
	/**
	 * Starts empty. ComputeTipologia may replace this reference with a freshly loaded collection,
	 * and SaveCollections then iterates the replacement.
	 */

	/**
	 * Sets TIPOLOGIPROP and then inserts it. RICORRENZAME > 0 gives 1 (Aggiornamento). Otherwise,
	 * if RIFERIMTFAGG holds at least one row, it gives 0 (Iniziale); if not, 2 (Unico). For
	 * example, RICORRENZAME 12 gives 1, and RICORRENZAME 0 with three linked rows gives 0. Returns
	 * true after the insert. Returns false if EnterProc declines or if any exception is raised.
	 */
	private boolean ComputeTipologia()
	{
		StringBuffer SQL 				= new StringBuffer();
		
		int TransCount 					= 0;
		int ReturnStatus				= 0;

		try
	    {
		    TransCount = 0;
			
			// If EnterProc declines, the method returns before TIPOLOGIPROP is touched or any row
			// is inserted.
			if (!MainFrm.DTTObj.EnterProc(
											"74B12631-426A-4BB4-A2E5-7641C94DD5B3"
										,	"Compute Tipologia"
										,	"Calculates Tipologia of TF from other Properties"
										,	2
										,	"Titolo Formativo"))
			{ 
			    return false;
			}
		
			//  IF Ricorrenzamesi > 0
			MainFrm.DTTObj.AddIf(	"32FD2C37-D5E2-4C47-ADA0-8BA3F5AEDAAC"
								,	"IF Ricorrenzamesi > 0"
								,	"");
			MainFrm.DTTObj.AddToken("32FD2C37-D5E2-4C47-ADA0-8BA3F5AEDAAC"
									,"5B4D505D-79A0-46AA-91F8-56E05B39C11D"
									,1376256
									,	"Ricorrenzamesi"
									,	getRICORRENZAME());			
			// Zero and negative values both fall to the else branch, where the collection decides
			// the type.
			if (getRICORRENZAME().compareTo(new IDVariant(0L), true) > 0)	//  true clause
			{
				MainFrm.DTTObj.EnterIf(	"32FD2C37-D5E2-4C47-ADA0-8BA3F5AEDAAC"
										,	"IF Ricorrenzamesi > 0"
										,	"");
				//  Tipologia Prop := Aggiornamento
				MainFrm.DTTObj.AddAssign(	"21DF46E1-1683-400A-BE69-D58825A566B7"
										,	"Tipologia Prop := Aggiornamento"
										,	""
										,	getTIPOLOGIPROP());
				//  Aggiornamento
				MainFrm.DTTObj.AddToken("21DF46E1-1683-400A-BE69-D58825A566B7"
										,	"1C71F4EE-0101-4598-BB59-9C2157E3143A"
										,	589824
										,	"Aggiornamento"
										,	new IDVariant(1L));							
//			replace Tipologia-Prop with 1
				setTIPOLOGIPROP(	new IDVariant(1L));
				MainFrm.DTTObj.AddAssignNewValue("21DF46E1-1683-400A-BE69-D58825A566B7",
										"E3E531CD-F249-43A9-ADA8-21ADDDDFEA73"
										,	getTIPOLOGIPROP());
			}
			else	//  false clause
			{   
				//  ELSE
				MainFrm.DTTObj.EnterElse(	"5E1647D0-E2C7-4EDB-A3EE-207A2A4BB365"
										,	"ELSE"										
										,	""
										,	"32FD2C37-D5E2-4C47-ADA0-8BA3F5AEDAAC");
			//  IF C! (Riferimento TF Agg.Loaded)
				MainFrm.DTTObj.AddIf(	"DA2373A3-FC64-45A9-9C74-B685CA217454"
									,	"IF C! (Riferimento TF Agg.Loaded)"
									,	"");
				if (RIFERIMTFAGG != null)
				{
					MainFrm.DTTObj.AddToken("DA2373A3-FC64-45A9-9C74-B685CA217454"
											,"1AF19D90-F2A4-4679-A272-049195213E04"
											,1376256
											,	"Riferimento TF Agg.Loaded"
											,	RIFERIMTFAGG.Loaded());
				}
				// The collection is loaded only on first use. A collection that is already loaded
				// is counted as it stands and is not reloaded from the database.
				if (!RIFERIMTFAGG.Loaded())	//  true clause
				{
					MainFrm.DTTObj.EnterIf(	"DA2373A3-FC64-45A9-9C74-B685CA217454"
											,	"IF C! (Riferimento TF Agg.Loaded)"
											,	"");
				//  Riferimento TF Agg := Riferimento TF TF.Load Aggiornamenti For TF (ID)
					MainFrm.DTTObj.AddAssign(	"16EC935D-A16D-4066-AEFB-D0EA5A27868D"
											,	"Riferimento TF Agg := Riferimento TF TF.Load Aggiornamenti For TF (ID)"		
											,	""
											,	RIFERIMTFAGG);
				//  ID
					MainFrm.DTTObj.AddToken("16EC935D-A16D-4066-AEFB-D0EA5A27868D"
											,	"A055C358-BC04-416A-84D8-5B6464D40E68"
											,	1376256
											,	"ID"
											,	getID() );
					// Replaces the collection object. The count below and the later
					// SaveCollections loop both use the loaded rows, keyed by this document's ID.
					RIFERIMTFAGG = RiferimentoTFTF.LoadAggiornamentiForTF(				getID(), 
																										MainFrm,
																										IMDB);
					MainFrm.DTTObj.AddAssignNewValue("16EC935D-A16D-4066-AEFB-D0EA5A27868D"
											, 	"1AF19D90-F2A4-4679-A272-049195213E04"
											,	RIFERIMTFAGG);
				}
				MainFrm.DTTObj.EndIfBlk("DA2373A3-FC64-45A9-9C74-B685CA217454");
			
				//  IF Riferimento TF Agg.Count () > 0
				MainFrm.DTTObj.AddIf(	"906ECBA9-F35B-456D-8E32-E96E9A65717B",
														"IF Riferimento TF Agg.Count () > 0",
														"");
				if (RIFERIMTFAGG != null)
				{
					MainFrm.DTTObj.AddToken("906ECBA9-F35B-456D-8E32-E96E9A65717B"
											,	"1AF19D90-F2A4-4679-A272-049195213E04"
											,	1376256
											,	"Riferimento TF Agg.Count ()"
											,	new IDVariant(RIFERIMTFAGG.Count()));	
				}
				// An empty collection goes to the else branch and gives Unico (2).
				if (new IDVariant(RIFERIMTFAGG.Count()).compareTo(new IDVariant(0L), true) > 0)	//  true clause
				{
					MainFrm.DTTObj.EnterIf(	"906ECBA9-F35B-456D-8E32-E96E9A65717B"
											,	"IF Riferimento TF Agg.Count () > 0"
											,	"");
			//  Tipologia Prop := Iniziale
					MainFrm.DTTObj.AddAssign(	"D9542204-F08A-4231-B5A0-5802AA153016"
										,	"Tipologia Prop := Iniziale"
										,	""
										,	getTIPOLOGIPROP());
			//  Iniziale
					MainFrm.DTTObj.AddToken("D9542204-F08A-4231-B5A0-5802AA153016"
											,	"8B9AE49D-F97B-474D-B57F-9DEC3298388A"
											,	589824
											,	"Iniziale"
											,	new IDVariant(0L));	
//			replace Tipologia-Prop with 0
					setTIPOLOGIPROP(	new IDVariant(0L));
					MainFrm.DTTObj.AddAssignNewValue("D9542204-F08A-4231-B5A0-5802AA153016"
											, 	"E3E531CD-F249-43A9-ADA8-21ADDDDFEA73"
											,	getTIPOLOGIPROP());
				}
				else	//  false clause
				{   
					//  ELSE
					MainFrm.DTTObj.EnterElse(	"A297A0C2-231F-4565-BBF4-5858F8DA27C2"
											,	"ELSE"
											,	""
											,	"906ECBA9-F35B-456D-8E32-E96E9A65717B");	
					MainFrm.DTTObj.AddAssign(	"61F2B5EC-3144-4D0F-81F0-1810AABED86D"
										,	"Tipologia Prop := Unico"
										,	""
										,	getTIPOLOGIPROP());
			//Unico
					MainFrm.DTTObj.AddToken("61F2B5EC-3144-4D0F-81F0-1810AABED86D"
											,	"9F4C7A37-832A-4FF6-87ED-5E7C77E3C80B"
											,	589824
											,	"Unico"
											,	new IDVariant(2L));	
//			replace Tipologia-Prop with 2
					setTIPOLOGIPROP(	new IDVariant(2L));			
					MainFrm.DTTObj.AddAssignNewValue("61F2B5EC-3144-4D0F-81F0-1810AABED86D"
											,	"E3E531CD-F249-43A9-ADA8-21ADDDDFEA73"		
											,	getTIPOLOGIPROP());
				}
				MainFrm.DTTObj.EndIfBlk("906ECBA9-F35B-456D-8E32-E96E9A65717B");
			}
			// Each AddIf/EnterIf is closed by EndIfBlk with the same id. Keep them paired if
			// branches are added or moved.
			MainFrm.DTTObj.EndIfBlk("32FD2C37-D5E2-4C47-ADA0-8BA3F5AEDAAC");

		//  Build SQL...
			SQL = new StringBuffer();
			// Each call inserts a new row. No existing row is updated or checked for here, so
			// calling twice stores the value twice.
			SQL.append("insert into CDATA_INTEGER_VALUES ");
			SQL.append("( ");
			SQL.append("  ID_CDATA_FLD, ");
			SQL.append("  ID_MODULE_REC_ID, ");
			SQL.append("  VALUE, ");
			SQL.append("  ISMODELLO ");
			SQL.append(") ");
			SQL.append("values ");
			SQL.append("( ");
			// The values follow the column list order: field id, record ID, value, and ISMODELLO
			// fixed to 'N'.
			SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDTIPOLOGIA      , 1, MainFrm.QualibusDBObject.DBO())  + ", ");
			SQL.append("  " + IDL.CSql(getID()    , 1, MainFrm.QualibusDBObject.DBO())  + ", ");
			// This is the value set by the branch above, so it is always 0, 1 or 2.
			SQL.append("  " + IDL.CSql(getTIPOLOGIPROP()        , 1, MainFrm.QualibusDBObject.DBO())  + ", ");
			SQL.append("  'N' ");
			SQL.append(") ");
	
	//  Execute...
			MainFrm.DTTObj.AddQuery("C209332C-0454-4065-8569-29FB7FC05247",
			                                         "CDATA INTEGER VALUES (Qualibus DB): Insert into",
			                                         "",
			                                         768,
			                                         SQL.toString());
			// TIPOLOGIPROP is already set at this point. If the insert throws, the property keeps
			// its new value while the method returns false.
			MainFrm.QualibusDBObject.DBO().Execute(SQL);
			MainFrm.DTTObj.EndQuery("C209332C-0454-4065-8569-29FB7FC05247");
		
			//  RETURN true
			MainFrm.DTTObj.AddReturn(	"3F504ECE-1F2B-46C2-AEAC-EFBDF8685975"
									,	"RETURN true"
									,	""
									,	new IDVariant (-1L).booleanValue() );
			MainFrm.DTTObj.ExitProc(  	"74B12631-426A-4BB4-A2E5-7641C94DD5B3"
									,	"Compute Tipologia"
									,	"Calculates Tipologia of TF from other Properties"
									,	2
									,	"Titolo Formativo");
			return new IDVariant (-1L).booleanValue();
		}
		
		catch ( Exception _e )
		{
			MainFrm.DTTObj.AddException(		"74B12631-426A-4BB4-A2E5-7641C94DD5B3"
			                                                , "Compute Tipologia"
			                                                , "Calculates Tipologia of TF from other Properties"
			                                                , _e);
			
			// The error is reported through ErrObj and not rethrown. Callers only see the false
			// result.
			MainFrm.ErrObj.ProcError("TitoloFormativo",  "ComputeTipologia", _e);

			MainFrm.DTTObj.ExitProc(  	"74B12631-426A-4BB4-A2E5-7641C94DD5B3"
									,	"Compute Tipologia"
									,	"Calculates Tipologia of TF from other Properties"
									,	2
									,	"Titolo Formativo");
			return false;
		}
  }


//--------------- SaveCollections ------------


  private int SaveCollections()
  {
		// Returns 0 on success and also when EnterProc declines. Returns -1 on any exception.
		// Nothing is saved when the "Duplicate" tag equals 1. Otherwise only rows flagged Inserted
		// or Deleted are linked to this document's ID and saved; unchanged rows are left alone.
		StringBuffer SQL;
		int TransCount 					= 0;
		int ReturnStatus				= 0;

		RiferimentoTFFunzione RiferTFFuzioni1;
		ListIterator I1;
		int DTT_C1 						= 0;						//  Row count

		RiferimentoTFTF RiferTFTFAgg2;
		ListIterator I2;
		int DTT_C2 						= 0;						//  Row count

		RiferimentoTFTF	RiferTFTFIniz3;
		ListIterator I3;
		int DTT_C3 						= 0;						//  Row count

		// Unused SQL buffer
		SQL = new StringBuffer();
    
		try
		{
		    TransCount = 0;
			if (!MainFrm.DTTObj.EnterProc(
		    		   "381CD116-60D6-4DF0-8466-F8D30EE195CB",
		    		   "Save Collections",
		    		   "Saves inserted or deleted documents in collections", 3, "Titolo Formativo" ))
			{ 
			    return 0;
			}
			//  IF Titolo Formativo.Get Tag ("Duplicate") != 1
			MainFrm.DTTObj.AddIf(	"06E7DF12-D215-4C30-9C16-7925E53B3316"
								,	"IF Titolo Formativo.Get Tag (\"Duplicate\") != 1"
								,	"");
			//  Titolo Formativo.Get Tag ("Duplicate") 
				MainFrm.DTTObj.AddToken("06E7DF12-D215-4C30-9C16-7925E53B3316"
										,"783AEBC7-710A-4022-A1AB-1A623FDFECCD"
										,2162688
										,	"Titolo Formativo.Get Tag (\"Duplicate\")"
										,	GetTag(new IDVariant("Duplicate")));

			// Any tag value not equal to 1 lets the three save loops run.
			if (GetTag(new IDVariant("Duplicate")).compareTo(new IDVariant(1L), true) != 0)	//  true clause
			{
				MainFrm.DTTObj.EnterIf(	"06E7DF12-D215-4C30-9C16-7925E53B3316"
										,	"IF Titolo Formativo.Get Tag (\"Duplicate\") != 1"
										,	"");
				//  FOR EACH Riferimento Funzione ROW
				MainFrm.DTTObj.AddForEach(	"AC63E948-9F4E-4A1E-B814-4C4DC1709C36"
										,	"FOR EACH Riferimento Funzione ROW"
										,	"");
				// Iterates the loop collection of RIFERIFUNZIO, not the collection itself.
				I1 = RIFERIFUNZIO.GetLoopCollection().listIterator();
				while (I1.hasNext())
				{
					RiferTFFuzioni1 =(RiferimentoTFFunzione)I1.next();

					// The counter is incremented before CheckLoop, so the first row is checked as
					// 1.
					DTT_C1++;
					// If CheckLoop refuses, the loop stops, and the remaining rows of this
					// collection stay unsaved. The next collections are still processed.
					if (!MainFrm.DTTObj.CheckLoop("AC63E948-9F4E-4A1E-B814-4C4DC1709C36", DTT_C1))
					{ 
						break;
					}
					//  IF Riferimento TF funzione.Inserted or Riferimento TF funzione.Deleted
					MainFrm.DTTObj.AddIf(	"08B92F63-60F9-4E19-914F-F9532EBAC4A8"
										,	"IF Riferimento TF funzione.Inserted or Riferimento TF funzione.Deleted"
										,	"");
					//  Riferimento TF funzione.Inserted
					if (RiferTFFuzioni1 != null)
					{
						MainFrm.DTTObj.AddToken("08B92F63-60F9-4E19-914F-F9532EBAC4A8"
												,"52D8DEC2-8DE5-43A4-A656-70DB02BDB6E1"
												,1376256
												,	"Riferimento TF funzione.Inserted"
												,	RiferTFFuzioni1.Inserted());
					}
					//  Riferimento TF funzione.Deleted
					if (RiferTFFuzioni1 != null)
					{
						MainFrm.DTTObj.AddToken("08B92F63-60F9-4E19-914F-F9532EBAC4A8"
												,"52D8DEC2-8DE5-43A4-A656-70DB02BDB6E1"
												,1376256
												,	"Riferimento TF funzione.Deleted"
												,	RiferTFFuzioni1.Deleted());
					}
					// Deleted rows are also passed to SaveToDB, so one call handles both writing
					// and removing a row.
					if (RiferTFFuzioni1.Inserted() || RiferTFFuzioni1.Deleted())	//  true clause
					{
						MainFrm.DTTObj.EnterIf(	"08B92F63-60F9-4E19-914F-F9532EBAC4A8"
												,	"IF Riferimento TF funzione.Inserted or Riferimento TF funzione.Deleted"
												,	"");
					//  Riferimento TF funzione.ID Source := ID
						MainFrm.DTTObj.AddAssign(	"F01B3AB0-CB6A-40C4-AECF-BA21A22518D9"
											,		"Riferimento TF funzione.ID Source := ID"
											,		""
											,	RiferTFFuzioni1.getIDEVENTO());
					//  ID
						MainFrm.DTTObj.AddToken("F01B3AB0-CB6A-40C4-AECF-BA21A22518D9"
												,"A055C358-BC04-416A-84D8-5B6464D40E68"
												,1376256
												,	"ID"
												,	new IDVariant (getID()));
						// The link to this document must be set before SaveToDB so that the saved
						// row carries the current ID.
						RiferTFFuzioni1.setIDEVENTO(new IDVariant (getID()));
						MainFrm.DTTObj.AddAssignNewValue("F01B3AB0-CB6A-40C4-AECF-BA21A22518D9"
												,	"52D8DEC2-8DE5-43A4-A656-70DB02BDB6E1"
												,	RiferTFFuzioni1.getIDEVENTO());

					//  funzione.Save To DB
						MainFrm.DTTObj.AddSubProc("4C5E9E74-07C9-4DA0-92A0-900D33547B5A", "funzione.Save To DB", "");
						// If SaveToDB throws, every later row and collection is skipped. Rows
						// already saved stay saved, because this method performs no rollback.
						RiferTFFuzioni1.SaveToDB();
					
					}
				MainFrm.DTTObj.EndIfBlk("08B92F63-60F9-4E19-914F-F9532EBAC4A8");
				}
				MainFrm.DTTObj.EndForEach(	"AC63E948-9F4E-4A1E-B814-4C4DC1709C36"
										,	"FOR EACH Riferimento Funzione ROW"
										,	""
										,	DTT_C1);
	
				//  FOR EACH Riferimento TF Agg ROW
				MainFrm.DTTObj.AddForEach(	"C03DD315-72CB-41F7-B0DD-484B7DCC397F"
										,	"FOR EACH Riferimento TF Agg ROW"
										,	"");
				// If ComputeTipologia ran first, this may be the collection loaded there.
				I2 = RIFERIMTFAGG.GetLoopCollection().listIterator();
				while (I2.hasNext())
				{
					RiferTFTFAgg2 =(RiferimentoTFTF	)I2.next();

					DTT_C2++;
					if (!MainFrm.DTTObj.CheckLoop("C03DD315-72CB-41F7-B0DD-484B7DCC397F", DTT_C2))
					{ 
						break;
					}
					//  IF Riferimento TF TF aggiornamento.Inserted or Riferimento TF TF aggiornamento.Deleted
					MainFrm.DTTObj.AddIf(	"C52F9018-FC6B-4D61-889E-216398430AB2"
										,	"IF Riferimento TF TF aggiornamento.Inserted or Riferimento TF TF aggiornamento.Deleted"
										,	"");
				//  Riferimento TF TF aggiornamento.Inserted 
					if (RiferTFTFAgg2 != null)
					{
						MainFrm.DTTObj.AddToken("C52F9018-FC6B-4D61-889E-216398430AB2"
												,"16B7DEC8-CE42-42C5-8FF8-5AA550A5A4B6"
												,1376256
												,	"Riferimento TF TF aggiornamento.Inserted"
												,	RiferTFTFAgg2.Inserted());
					}
				//  Riferimento TF TF aggiornamento.Deleted
					if (RiferTFTFAgg2 != null)
					{
						MainFrm.DTTObj.AddToken("C52F9018-FC6B-4D61-889E-216398430AB2"
												,"16B7DEC8-CE42-42C5-8FF8-5AA550A5A4B6"
												,1376256
												,	"Riferimento TF TF aggiornamento.Deleted"
												,	RiferTFTFAgg2.Deleted());
					}
					if (RiferTFTFAgg2.Inserted() || RiferTFTFAgg2.Deleted())	//  true clause
					{
						MainFrm.DTTObj.EnterIf(	"C52F9018-FC6B-4D61-889E-216398430AB2"
												,	"IF Riferimento TF TF aggiornamento.Inserted or Riferimento TF TF aggiornamento.Deleted"
												,	"");
						//  Riferimento TF TF aggiornamento.ID Destination := ID
						MainFrm.DTTObj.AddAssign(	"C0A69FFE-7121-4E2B-A56E-F8B84E9B5C46"
												,	"Riferimento TF TF aggiornamento.ID Destination := ID"
												,	""
												,	RiferTFTFAgg2.getIDFORALL());	//ID Destination
					//  ID
						MainFrm.DTTObj.AddToken("C0A69FFE-7121-4E2B-A56E-F8B84E9B5C46"
												,"A055C358-BC04-416A-84D8-5B6464D40E68"
												,1376256
												,"ID"
												,new IDVariant(getID()));	//  ID
						// For this collection the document's ID goes into IDFORALL, the
						// destination side of the link. The other two collections fill IDEVENTO.
						RiferTFTFAgg2.setIDFORALL(new IDVariant (getID()));	//  ID
						MainFrm.DTTObj.AddAssignNewValue("C0A69FFE-7121-4E2B-A56E-F8B84E9B5C46"
												,	"16B7DEC8-CE42-42C5-8FF8-5AA550A5A4B6"
												,	RiferTFTFAgg2.getIDFORALL());
					//  aggiornamento.Save To DB
						MainFrm.DTTObj.AddSubProc("ED9D7221-CEC4-4BE1-9DF1-232825578ABA", "aggiornamento.Save To DB", "");
						RiferTFTFAgg2.SaveToDB();
					}
					MainFrm.DTTObj.EndIfBlk("C52F9018-FC6B-4D61-889E-216398430AB2");
				}
				MainFrm.DTTObj.EndForEach(	"C03DD315-72CB-41F7-B0DD-484B7DCC397F"
										,	"FOR EACH Riferimento TF Agg ROW"
										,	""
										,	DTT_C2);

				//  FOR EACH Riferimento TF Iniziale ROW
				MainFrm.DTTObj.AddForEach(	"967F8F2C-A54C-4A7F-9D93-401A64681EDE"
										,	"FOR EACH Riferimento TF Iniziale ROW"
										,	"");
				I3 = RIFERTFINIZI.GetLoopCollection().listIterator();

				while (I3.hasNext())
				{
					RiferTFTFIniz3 =(RiferimentoTFTF)I3.next();
					DTT_C3++;
					if (!MainFrm.DTTObj.CheckLoop("967F8F2C-A54C-4A7F-9D93-401A64681EDE", DTT_C3))
					{
						break ;
					}
				
					//  IF Riferimento TF TF iniziale.Inserted or Riferimento TF TF iniziale.Deleted
					MainFrm.DTTObj.AddIf(	"AEFE5859-12BB-4BDB-A4B8-67E37E7FFF04"
										,	"IF Riferimento TF TF iniziale.Inserted or Riferimento TF TF iniziale.Deleted"	
										,	"");
					//  Riferimento TF TF iniziale.Inserted
					if (RiferTFTFIniz3 != null)
					{
						MainFrm.DTTObj.AddToken("AEFE5859-12BB-4BDB-A4B8-67E37E7FFF04"
												,"7F2C3318-0FEC-44D4-A735-92B77C662962"
												,1376256
												,	"Riferimento TF TF iniziale.Inserted"
												,	RiferTFTFIniz3.Inserted());
					}
						//  Riferimento TF TF iniziale.Deleted
					if (RiferTFTFIniz3 != null)
					{
						MainFrm.DTTObj.AddToken("AEFE5859-12BB-4BDB-A4B8-67E37E7FFF04"
												,"7F2C3318-0FEC-44D4-A735-92B77C662962"
												,1376256
												,	"Riferimento TF TF iniziale.Deleted"
												,	RiferTFTFIniz3.Deleted());
					}
					if (RiferTFTFIniz3.Inserted() || RiferTFTFIniz3.Deleted())	//  true clause
					{
						MainFrm.DTTObj.EnterIf(	"AEFE5859-12BB-4BDB-A4B8-67E37E7FFF04"
												,	"IF Riferimento TF TF iniziale.Inserted or Riferimento TF TF iniziale.Deleted"	
												,	"");
					//  Riferimento TF TF iniziale.ID Source := ID
						MainFrm.DTTObj.AddAssign(	"916B7CA3-9101-4B28-BA68-1154686B59B3"
												,	"Riferimento TF TF iniziale.ID Source := ID"
												,	""
												,		RiferTFTFIniz3.getIDEVENTO());
					//  ID
						MainFrm.DTTObj.AddToken(	"916B7CA3-9101-4B28-BA68-1154686B59B3"
												,"A055C358-BC04-416A-84D8-5B6464D40E68"
												,1376256
												,	"ID"
												,	new IDVariant(getID()));	
						// Uses the same source-side link (IDEVENTO) as the Riferimento Funzione
						// rows.
						RiferTFTFIniz3.setIDEVENTO(new IDVariant(getID()));	//  ID
						MainFrm.DTTObj.AddAssignNewValue("916B7CA3-9101-4B28-BA68-1154686B59B3"
												,	"7F2C3318-0FEC-44D4-A735-92B77C662962"
												,	RiferTFTFIniz3.getIDEVENTO());
					//  iniziale.Save To DB
						MainFrm.DTTObj.AddSubProc("4622A8EF-589F-4F4D-8149-EB6AE120F8AA", "iniziale.Save To DB", "");
						RiferTFTFIniz3.SaveToDB();
					}
					MainFrm.DTTObj.EndIfBlk("AEFE5859-12BB-4BDB-A4B8-67E37E7FFF04");
				}
				MainFrm.DTTObj.EndForEach(	"967F8F2C-A54C-4A7F-9D93-401A64681EDE"
										,	"FOR EACH Riferimento TF Iniziale ROW"
										,	"",DTT_C3);
			}
			// Closes the "Duplicate" tag test in both outcomes, so the trace stays balanced even
			// when nothing was saved.
			MainFrm.DTTObj.EndIfBlk("06E7DF12-D215-4C30-9C16-7925E53B3316");
			MainFrm.DTTObj.ExitProc("381CD116-60D6-4DF0-8466-F8D30EE195CB"
									,	"Save Collections"
									,	"Saves inserted or deleted documents in collections"
									,	3
									,	"Titolo Formativo" );
			
			return 0;
		}
		
		catch ( Exception _e )
		{
			MainFrm.DTTObj.AddException("381CD116-60D6-4DF0-8466-F8D30EE195CB"
			                                     , "Save Collections"
			                                     , "Saves inserted or deleted documents in collections"
			                                     , _e);

			MainFrm.ErrObj.ProcError("TitoloFormativo"
			                        , "SaveCollections"
			                        , _e);

			MainFrm.DTTObj.ExitProc(
					 				 "381CD116-60D6-4DF0-8466-F8D30EE195CB"
							         , "Save Collections"
									 , "Saves inserted or deleted documents in collections"
									 , 3
									 , "Titolo Formativo" );
			return -1;
		}
}

/**
 * A Titolo Formativo document. TFTHATARECOV holds the other Titolo Formativo documents that this
 * one covers, as recorded by Covering Tf rows.
 */
	/**
	 * Filled by computeCoveringTFCollection and persisted by storeTfThatAreCovered.
	 */
//FUNCTION DECLARATION: public; Name: TF That Are Covered; Type: Collection of Titolo Formativo; Label: Titolo Formativi That Are Covered
	
	/**
	 * Rebuilds TFTHATARECOV from the database: every Covering Tf row whose ID Covering TF equals
	 * this document's ID yields one loaded Titolo Formativo. Returns 0 on success, or when
	 * EnterProc declines to run the procedure, and -1 after any uncaught exception.
	 */
	private int computeCoveringTFCollection() {
		StringBuffer ActionNotes = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if (!MainFrm.DTTObj.EnterProc("CA30C7AF-8719-475C-8F9F-F114A1722AE6","compute Covering TFCollection","",3,"Titolo Formativo")) return 0;

			IDCollection v_TEMPCOVERETF89 = null;			//LOCAL VARIABLE DECLARATION: v_TEMPCOVERETF89; Name: temp Covered TF; Type: Collection of Covering Tf

			MainFrm.DTTObj.AddAssign("F1574F94-E548-48D5-A75F-5D4BF476E92E","temp Covered TF := new ()","",v_TEMPCOVERETF89);	//ASSIGNMENT: v_TEMPCOVERETF89 := new ()

			v_TEMPCOVERETF89 = new IDCollection();

			MainFrm.DTTObj.AddAssignNewValue("F1574F94-E548-48D5-A75F-5D4BF476E92E","9B7E3062-E566-46E6-8BE7-FEBE5A613567",v_TEMPCOVERETF89);	//ASSIGNMENT: New v_TEMPCOVERETF89

			CoveringTf v_FILTERCT = null;			//LOCAL VARIABLE DECLARATION: v_FILTERCT; Name: filterct; Type: Covering Tf

			MainFrm.DTTObj.AddAssign("13405C84-058A-4759-AF82-01AACAD11785","filterct := new ()","",v_FILTERCT);	//ASSIGNMENT: v_FILTERCT := new ()

			v_FILTERCT = new CoveringTf(MainFrm, IMDB);

			MainFrm.DTTObj.AddAssignNewValue("13405C84-058A-4759-AF82-01AACAD11785","8C3B8871-4A05-44DB-AD0D-BD0EEE0B0539",v_FILTERCT);	//ASSIGNMENT: New v_FILTERCT

			MainFrm.DTTObj.AddAssign("69D3395C-C057-49BD-B731-DCC3840A8A68","filterct.ID Covering TF := To String (ID)","",v_FILTERCT.getIDCOVERINGTF());	//ASSIGNMENT: v_FILTERCT.IDCOVERINGTF := To String (ID)

			MainFrm.DTTObj.AddToken("69D3395C-C057-49BD-B731-DCC3840A8A68","A055C358-BC04-416A-84D8-5B6464D40E68",1376256,"ID",getID());	//ASSIGNMENT TOKENAttribute ID

			// Only ID Covering TF is set on the example, so loading by example matches every row
			// with that key. IDs are stored as text: an ID of 42 becomes "42".
			v_FILTERCT.setIDCOVERINGTF(IDL.ToString(getID()));

			MainFrm.DTTObj.AddAssignNewValue("69D3395C-C057-49BD-B731-DCC3840A8A68","8C3B8871-4A05-44DB-AD0D-BD0EEE0B0539",v_FILTERCT.getIDCOVERINGTF());	//ASSIGNMENT: New v_FILTERCT.IDCOVERINGTF

			MainFrm.DTTObj.AddSubProc("9060607C-9BA4-4042-8603-D5A4C204B500","filterct.Load Collection By Example","");

			MainFrm.DTTObj.AddParameter("9060607C-9BA4-4042-8603-D5A4C204B500","EE6FB312-5374-4077-BF2A-58BB0CF1F450","Collection",v_TEMPCOVERETF89);	//SUBPROC-PARM Collection

			v_FILTERCT.LoadCollectionBE(v_TEMPCOVERETF89);

			MainFrm.DTTObj.AddSubProc("08C23586-DEBC-49A2-919B-533169DF9A75","TF That Are Covered.Clear","");

			// The collection is cleared before the loop, so earlier contents never survive a call,
			// even when the loop stops early or every load fails.
			TFTHATARECOV.Clear();

			int DTT_C2 = 0;
			MainFrm.DTTObj.AddForEach("FFCD4D34-2FCA-477B-A159-C5FEE87CF982","FOR EACH temp Covered TF ROW","");

			ListIterator  L2 = v_TEMPCOVERETF89.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
				CoveringTf C2_TEMPCOVERETF88 = (CoveringTf)L2.next();
				DTT_C2++;
				// When CheckLoop returns false the loop stops, and the remaining rows are not
				// processed.
				if (!MainFrm.DTTObj.CheckLoop("FFCD4D34-2FCA-477B-A159-C5FEE87CF982",DTT_C2)) break;
				TitoloFormativo v_TF = null;			//LOCAL VARIABLE DECLARATION: v_TF; Name: tf; Type: Titolo Formativo

				MainFrm.DTTObj.AddAssign("E4E3A559-127A-466A-B387-DEDF90AEC65D","tf := new ()","",v_TF);	//ASSIGNMENT: v_TF := new ()

				v_TF = new TitoloFormativo(MainFrm, IMDB);

				MainFrm.DTTObj.AddAssignNewValue("E4E3A559-127A-466A-B387-DEDF90AEC65D","703C7FFC-A22C-4CBF-A17A-3A4F1F684126",v_TF);	//ASSIGNMENT: New v_TF

				MainFrm.DTTObj.AddAssign("00216273-37A6-43C4-80F1-5222DF4BB980","tf.ID := To Integer (Covering Tf ct.ID Covered TF)","",v_TF.getID());	//ASSIGNMENT: v_TF.ID := To Integer (Covering Tf ct.ID Covered TF)

				if(C2_TEMPCOVERETF88 != null) {
					MainFrm.DTTObj.AddToken("00216273-37A6-43C4-80F1-5222DF4BB980","EED47391-0770-4B5D-9946-05D6FE35DAF9",1376256,"Covering Tf ct.ID Covered TF",C2_TEMPCOVERETF88.getIDCOVEREDTF());	//ASSIGNMENT TOKENAttribute Covering Tf ct.ID Covered TF

				}

				// The reverse conversion of the stored text: "42" becomes the integer ID 42 on the
				// new document.
				v_TF.setID(IDL.ToInteger(C2_TEMPCOVERETF88.getIDCOVEREDTF()));

				MainFrm.DTTObj.AddAssignNewValue("00216273-37A6-43C4-80F1-5222DF4BB980","703C7FFC-A22C-4CBF-A17A-3A4F1F684126",v_TF.getID());	//ASSIGNMENT: New v_TF.ID

				// This try keeps one row that fails to load from ending the whole procedure with
				// -1. Because Add comes after LoadFromDB, only documents that loaded are ever
				// added.
				try {
					MainFrm.DTTObj.AddSubProc("D0D0A075-BD3F-41FF-B8B8-CD7A807418B9","tf.Load From DB","");

					v_TF.LoadFromDB();

					MainFrm.DTTObj.AddSubProc("90C747F0-AA87-4DAD-93A2-6BE230D6B700","TF That Are Covered.Add","");

					MainFrm.DTTObj.AddParameter("90C747F0-AA87-4DAD-93A2-6BE230D6B700","111F0A97-3FCB-4718-A23B-598ABD76726E","New Document",v_TF);	//SUBPROC-PARM New Document

					TFTHATARECOV.Add(v_TF);
				}
				catch (java.lang.Exception e1){
					// a covered TF that cannot be loaded is skipped
				}
			}
			MainFrm.DTTObj.EndForEach("FFCD4D34-2FCA-477B-A159-C5FEE87CF982","FOR EACH temp Covered TF ROW","",DTT_C2);
			MainFrm.DTTObj.AddIf("1B6B201B-4AF2-44A1-86A1-75F7D8F06CFB","IF TF That Are Covered.Count () > 0","");

			if(TFTHATARECOV != null) {
				MainFrm.DTTObj.AddToken("1B6B201B-4AF2-44A1-86A1-75F7D8F06CFB","718D9F30-6206-4A20-80B8-D78FABDA6EEC",1376256,"TF That Are Covered.Count ()",new IDVariant(TFTHATARECOV.Count()));	//ASSIGNMENT TOKENAttribute TF That Are Covered.Count ()

			}

//	Truth Value Expression

			IDVariant TVE5;
			TVE5 = new IDVariant(TFTHATARECOV.Count());

			// Loaded is set only when at least one document was added. An empty result leaves the
			// flag as it already was, and storeTfThatAreCovered reports that flag in its trace
			// line.
			if (TVE5.compareTo(new IDVariant((long) 0),true) > 0) {		//IF Condition

				MainFrm.DTTObj.EnterIf("1B6B201B-4AF2-44A1-86A1-75F7D8F06CFB","IF TF That Are Covered.Count () > 0","");
				MainFrm.DTTObj.AddAssign("756079A7-A379-4B86-A7C9-6E850228F6E5","TF That Are Covered.Loaded := true","",TFTHATARECOV.Loaded());	//ASSIGNMENT: TFTHATARECOV.Loaded := true

				MainFrm.DTTObj.AddToken("756079A7-A379-4B86-A7C9-6E850228F6E5","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant(-1L).booleanValue());	//ASSIGNMENT TOKENAttribute true

				// The traced expression shows -1 is the value used for true here.
				TFTHATARECOV.set_Loaded(new IDVariant(-1L).booleanValue());

				MainFrm.DTTObj.AddAssignNewValue("756079A7-A379-4B86-A7C9-6E850228F6E5","718D9F30-6206-4A20-80B8-D78FABDA6EEC",TFTHATARECOV.Loaded());	//ASSIGNMENT: New TFTHATARECOV.Loaded
			}

			MainFrm.DTTObj.EndIfBlk("1B6B201B-4AF2-44A1-86A1-75F7D8F06CFB");

			MainFrm.DTTObj.ExitProc("CA30C7AF-8719-475C-8F9F-F114A1722AE6","compute Covering TFCollection","",3,"Titolo Formativo");

		}
		catch (java.lang.Exception _e) {	MainFrm.DTTObj.AddException("CA30C7AF-8719-475C-8F9F-F114A1722AE6","compute Covering TFCollection","",_e);
							MainFrm.ErrObj.ProcError("TitoloFormativo","computeCoveringTFCollection",_e);
				MainFrm.DTTObj.ExitProc("CA30C7AF-8719-475C-8F9F-F114A1722AE6","compute Covering TFCollection","",3,"Titolo Formativo");
 return -1;
 		}
		return ReturnStatus;
	}

	/**
	 * Replaces the stored coverage of this document. First every Covering Tf row keyed to this ID
	 * is marked deleted and saved, then one new row per entry of TFTHATARECOV is inserted. The
	 * order matters: inserting first would let the delete loop remove the fresh rows too. Returns
	 * 0, or -1 on an exception.
	 */
	private int storeTfThatAreCovered() {
		StringBuffer ActionNotes = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if (!MainFrm.DTTObj.EnterProc("6D0821C0-52FE-4665-A483-E5F89A8FE177","store Tf That Are Covered","the items in the TFThatAreCovered collection are saved in the GapDB as CoveringTF objects",3,"Titolo Formativo")) return 0;
			// |1 receives the count and |2 receives either an empty string or "NOT". For example,
			// with 3 loaded items the message reads "collection count is 3, collecion is  loaded".
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Before Store info: collection count is |1, collecion is |2 loaded"),new IDVariant(TFTHATARECOV.Count()),(TFTHATARECOV.Loaded()?new IDVariant(""):new IDVariant("NOT"))).stringValue(),new IDVariant(222L).intValue(),new IDVariant(2L).intValue());
			IDCollection v_TFTARECOPRSA92 = null;			//LOCAL VARIABLE DECLARATION: v_TFTARECOPRSA92; Name: TFThat Are Covered Previously Saved; Type: Collection of Covering Tf

			MainFrm.DTTObj.AddAssign("A612C0AD-4E9A-4F1C-9FD4-504A3011C5DE","TFThat Are Covered Previously Saved := new ()","",v_TFTARECOPRSA92);	//ASSIGNMENT: v_TFTARECOPRSA92 := new ()

			v_TFTARECOPRSA92 = new IDCollection();

			MainFrm.DTTObj.AddAssignNewValue("A612C0AD-4E9A-4F1C-9FD4-504A3011C5DE","225ECEB1-EF38-47DD-B927-BF7B9B1FA8F7",v_TFTARECOPRSA92);	//ASSIGNMENT: New v_TFTARECOPRSA92

			CoveringTf v_CTEXAMPLE = null;			//LOCAL VARIABLE DECLARATION: v_CTEXAMPLE; Name: ct Example; Type: Covering Tf

			MainFrm.DTTObj.AddAssign("96B438DF-223C-41C7-B1DA-2C27C3B35495","ct Example := new ()","",v_CTEXAMPLE);	//ASSIGNMENT: v_CTEXAMPLE := new ()

			v_CTEXAMPLE = new CoveringTf(MainFrm, IMDB);

			MainFrm.DTTObj.AddAssignNewValue("96B438DF-223C-41C7-B1DA-2C27C3B35495","01F1CB4C-D0D2-4914-B142-3BC1D261BF1E",v_CTEXAMPLE);	//ASSIGNMENT: New v_CTEXAMPLE

			MainFrm.DTTObj.AddAssign("C0248353-CBB8-4F9C-8593-66760C67DDFE","ct Example.ID Covering TF := To String (ID)","",v_CTEXAMPLE.getIDCOVERINGTF());	//ASSIGNMENT: v_CTEXAMPLE.IDCOVERINGTF := To String (ID)

			MainFrm.DTTObj.AddToken("C0248353-CBB8-4F9C-8593-66760C67DDFE","A055C358-BC04-416A-84D8-5B6464D40E68",1376256,"ID",getID());	//ASSIGNMENT TOKENAttribute ID

			v_CTEXAMPLE.setIDCOVERINGTF(IDL.ToString(getID()));

			MainFrm.DTTObj.AddAssignNewValue("C0248353-CBB8-4F9C-8593-66760C67DDFE","01F1CB4C-D0D2-4914-B142-3BC1D261BF1E",v_CTEXAMPLE.getIDCOVERINGTF());	//ASSIGNMENT: New v_CTEXAMPLE.IDCOVERINGTF

			MainFrm.DTTObj.AddSubProc("41D197BB-A602-4FFB-8C75-607BBAC0BE7A","ct Example.Load Collection By Example","");

			MainFrm.DTTObj.AddParameter("41D197BB-A602-4FFB-8C75-607BBAC0BE7A","841FA707-D175-4501-BB9F-7836FE32C3EB","Collection",v_TFTARECOPRSA92);	//SUBPROC-PARM Collection

			// This uses the same filter as computeCoveringTFCollection, so the delete loop covers
			// exactly the rows that method would read back.
			v_CTEXAMPLE.LoadCollectionBE(v_TFTARECOPRSA92);

			int DTT_C2 = 0;
			MainFrm.DTTObj.AddForEach("A8D7C927-2C9C-440D-92A9-040EB16609EE","FOR EACH TFThat Are Covered Previously Saved ROW","delete any coveringTF for the current Titolo Formativo...");

			ListIterator  L2 = v_TFTARECOPRSA92.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
				CoveringTf C2_TFTARECOPRSA91 = (CoveringTf)L2.next();
				DTT_C2++;
				// A false return from CheckLoop leaves the remaining old rows undeleted, while the
				// insert loop below still runs.
				if (!MainFrm.DTTObj.CheckLoop("A8D7C927-2C9C-440D-92A9-040EB16609EE",DTT_C2)) break;
				MainFrm.DTTObj.AddAssign("405D16C5-9521-4F70-A35F-6005D8E3A832","Covering Tf ct.Deleted := true","",C2_TFTARECOPRSA91.Deleted());	//ASSIGNMENT: Covering Tf ct.Deleted := true

				MainFrm.DTTObj.AddToken("405D16C5-9521-4F70-A35F-6005D8E3A832","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant(-1L).booleanValue());	//ASSIGNMENT TOKENAttribute true

				// Rows are removed by setting Deleted and then saving. Without the SaveToDB below,
				// the flag would only change the object in memory.
				C2_TFTARECOPRSA91.set_Deleted(new IDVariant(-1L).booleanValue());

				MainFrm.DTTObj.AddAssignNewValue("405D16C5-9521-4F70-A35F-6005D8E3A832","B710FD8A-493D-4943-8673-1A0A129CDF18",C2_TFTARECOPRSA91.Deleted());	//ASSIGNMENT: New Covering Tf ct.Deleted

				MainFrm.DTTObj.AddSubProc("0A8EF420-18B5-4AB1-B5BB-6F5869BABBBF","ct.Save To DB","");

				C2_TFTARECOPRSA91.SaveToDB();
			}
			MainFrm.DTTObj.EndForEach("A8D7C927-2C9C-440D-92A9-040EB16609EE","FOR EACH TFThat Are Covered Previously Saved ROW","delete any coveringTF for the current Titolo Formativo...",DTT_C2);

			int DTT_C3 = 0;
			MainFrm.DTTObj.AddForEach("24D014A4-E45D-4768-930F-650C4535F16C","FOR EACH TF That Are Covered ROW","... so then we can do a clean insert of the data");

			ListIterator  L3 = TFTHATARECOV.GetLoopCollection().listIterator();
			while (L3.hasNext()) {
				TitoloFormativo C3_TFTHATARECOV = (TitoloFormativo)L3.next();
				DTT_C3++;
				if (!MainFrm.DTTObj.CheckLoop("24D014A4-E45D-4768-930F-650C4535F16C",DTT_C3)) break;
				CoveringTf v_CT = null;			//LOCAL VARIABLE DECLARATION: v_CT; Name: ct; Type: Covering Tf

				MainFrm.DTTObj.AddAssign("704D0D54-170C-4A27-B75D-6BB3A82C59BF","ct := new ()","",v_CT);	//ASSIGNMENT: v_CT := new ()

				v_CT = new CoveringTf(MainFrm, IMDB);

				MainFrm.DTTObj.AddAssignNewValue("704D0D54-170C-4A27-B75D-6BB3A82C59BF","F5FDA8E9-4348-451F-BFA4-6E28C0D60215",v_CT);	//ASSIGNMENT: New v_CT

				MainFrm.DTTObj.AddSubProc("DBCFA81F-473C-430F-A5E1-7BBEC5251558","ct.Init","");

				// Init is called before the two keys are set, so the keys assigned below are the
				// values that get saved.
				v_CT.Init();

				MainFrm.DTTObj.AddAssign("02408867-7579-428E-95DC-7E7CEB934F8F","ct.ID Covered TF := To String (Titolo Formativo tf.ID)","",v_CT.getIDCOVEREDTF());	//ASSIGNMENT: v_CT.IDCOVEREDTF := To String (Titolo Formativo tf.ID)

				if(C3_TFTHATARECOV != null) {
					MainFrm.DTTObj.AddToken("02408867-7579-428E-95DC-7E7CEB934F8F","517DF8AA-95AA-410C-9C4B-34CB71AAB6D8",1376256,"Titolo Formativo tf.ID",C3_TFTHATARECOV.getID());	//ASSIGNMENT TOKENAttribute Titolo Formativo tf.ID

				}

				// The covered ID is written as text, matching the ToInteger read in
				// computeCoveringTFCollection.
				v_CT.setIDCOVEREDTF(IDL.ToString(C3_TFTHATARECOV.getID()));

				MainFrm.DTTObj.AddAssignNewValue("02408867-7579-428E-95DC-7E7CEB934F8F","F5FDA8E9-4348-451F-BFA4-6E28C0D60215",v_CT.getIDCOVEREDTF());	//ASSIGNMENT: New v_CT.IDCOVEREDTF

				MainFrm.DTTObj.AddAssign("1008B3B4-0D1D-4C93-AC0C-EF8F6D8BC4EB","ct.ID Covering TF := To String (ID)","",v_CT.getIDCOVERINGTF());	//ASSIGNMENT: v_CT.IDCOVERINGTF := To String (ID)

				MainFrm.DTTObj.AddToken("1008B3B4-0D1D-4C93-AC0C-EF8F6D8BC4EB","A055C358-BC04-416A-84D8-5B6464D40E68",1376256,"ID",getID());	//ASSIGNMENT TOKENAttribute ID

				v_CT.setIDCOVERINGTF(IDL.ToString(getID()));

				MainFrm.DTTObj.AddAssignNewValue("1008B3B4-0D1D-4C93-AC0C-EF8F6D8BC4EB","F5FDA8E9-4348-451F-BFA4-6E28C0D60215",v_CT.getIDCOVERINGTF());	//ASSIGNMENT: New v_CT.IDCOVERINGTF

				MainFrm.DTTObj.AddSubProc("8898A599-77F6-4825-86E8-C9148F4104F9","ct.Save To DB","");

				v_CT.SaveToDB();
			}
			MainFrm.DTTObj.EndForEach("24D014A4-E45D-4768-930F-650C4535F16C","FOR EACH TF That Are Covered ROW","... so then we can do a clean insert of the data",DTT_C3);

			MainFrm.DTTObj.AddSubProc("DB787AFF-F7F6-4984-A6F6-F9282BCBEC56","Dev Tools.Refactoring Opportunity","");

			DevTools.RefactoringOpportunity(new IDVariant("Instead of deleting all we could nest the loops and delete only what should be deleted..."), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

			MainFrm.DTTObj.ExitProc("6D0821C0-52FE-4665-A483-E5F89A8FE177","store Tf That Are Covered","the items in the TFThatAreCovered collection are saved in the GapDB as CoveringTF objects",3,"Titolo Formativo");

		}
		catch (java.lang.Exception _e) {	MainFrm.DTTObj.AddException("6D0821C0-52FE-4665-A483-E5F89A8FE177","store Tf That Are Covered","the items in the TFThatAreCovered collection are saved in the GapDB as CoveringTF objects",_e);
							MainFrm.ErrObj.ProcError("TitoloFormativo","storeTfThatAreCovered",_e);
				MainFrm.DTTObj.ExitProc("6D0821C0-52FE-4665-A483-E5F89A8FE177","store Tf That Are Covered","the items in the TFThatAreCovered collection are saved in the GapDB as CoveringTF objects",3,"Titolo Formativo");
 return -1;
 		}
		return ReturnStatus;
	}

    
    // Returns the template event model of this training title, or null when there is none
    // or when it does not belong to the training class set in the settings
    public ModelloEvento GetModello() {

        StringBuffer
          SQL = new StringBuffer();

        int
          TransCount = 0;

        final int
          ReturnStatus = 0;

        try {
            TransCount = 0;    

            // If tracing refuses entry, the method returns null before any query runs, and the
            // caller sees the same result as "no model".
            if ( !MainFrm.DTTObj.EnterProc( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "", 2, "Titolo Formativo" ) )
                return null;

            // Starts at 0, so when no row is read the "> 0" test below fails and null is returned.
            IDVariant
              v_IDMODELLO = new IDVariant( 0, 1 );

            SQL = new StringBuffer();
            SQL.append( "select " );
            // MAX keeps the result to one value. When several references of this type are flagged
            // as model, the highest event id wins.
            SQL.append( "  MAX(A.ID_EVENTO) as MAXRIFEIDSOU " );
            SQL.append( "from " );
            SQL.append( "  EVA_REFERENCES A " );
            // The id and reference type are formatted by IDL.CSql for the Qualibus DB connection
            // before being concatenated into the statement.
            SQL.append( "where (A.ID_FOR_ALL = " + IDL.CSql( getID(), 1, MainFrm.QualibusDBObject.DBO() ) + ") " );
            SQL.append( "and   (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql( MainFrm.MainFrm.RIFADDESTITO, 1, MainFrm.QualibusDBObject.DBO() ) + ") " );
            SQL.append( "and   (A.IS_MODELLO = 'Y') " );

            MainFrm.DTTObj.AddQuery( "DB2C5C83-38AC-47CA-AE5A-56C743BC911B", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString() );

            IDCachedRowSet
              QV = MainFrm.QualibusDBObject.DBO().OpenRS( SQL );

            // The aggregate returns one row even when no reference matches. The row set is
            // advanced once here, and the value is read only if a second EOF check still finds a
            // row.
            if ( !QV.EOF() )
                QV.MoveNext();
            
            MainFrm.DTTObj.EndQuery( "DB2C5C83-38AC-47CA-AE5A-56C743BC911B" );

            MainFrm.DTTObj.AddDBDataSource( QV, SQL );

            if ( !QV.EOF() )
            {
                v_IDMODELLO = QV.Get( "MAXRIFEIDSOU", 1 );
               
                MainFrm.DTTObj.AddToken( "DB2C5C83-38AC-47CA-AE5A-56C743BC911B", "3DC0898D-7DAF-42F8-AFBA-F2806019DAB3", 1376256, "IDModello", v_IDMODELLO );
            }
         
            QV.Close();

            MainFrm.DTTObj.AddIf( "238615D9-C324-43E5-BBF1-63DEB89751E3", "IF IDModello > 0", "" );
               MainFrm.DTTObj.AddToken( "238615D9-C324-43E5-BBF1-63DEB89751E3", "3DC0898D-7DAF-42F8-AFBA-F2806019DAB3", 1376256, "IDModello", v_IDMODELLO );
            // Only a positive id is taken as a model. 0 or anything lower goes to the else branch
            // and returns null.
            if ( v_IDMODELLO.compareTo( new IDVariant( 0L ), true ) > 0 )
            {
               MainFrm.DTTObj.EnterIf( "238615D9-C324-43E5-BBF1-63DEB89751E3", "IF IDModello > 0", "" );

               ModelloEvento
                  v_MODELLO = null;

               MainFrm.DTTObj.AddAssign( "ADEEB7BA-3427-4AAC-9948-136C230CF824", "Modello := new ()", "", v_MODELLO );
               v_MODELLO = new ModelloEvento( MainFrm, IMDB );
               MainFrm.DTTObj.AddAssignNewValue( "ADEEB7BA-3427-4AAC-9948-136C230CF824", "66D3CEE9-11B5-47D2-A6C4-394F64F30D76", v_MODELLO );

               MainFrm.DTTObj.AddAssign( "801959BC-D82B-4E3C-9A87-5ED40D090B93", "Modello.ID TEMPLATE EVENTO := IDModello", "", v_MODELLO.getIDTEMPLEVENT() );
                  MainFrm.DTTObj.AddToken( "801959BC-D82B-4E3C-9A87-5ED40D090B93", "3DC0898D-7DAF-42F8-AFBA-F2806019DAB3", 1376256, "IDModello", new IDVariant( v_IDMODELLO ) );
               v_MODELLO.setIDTEMPLEVENT( new IDVariant( v_IDMODELLO ) );
               MainFrm.DTTObj.AddAssignNewValue( "801959BC-D82B-4E3C-9A87-5ED40D090B93", "66D3CEE9-11B5-47D2-A6C4-394F64F30D76", v_MODELLO.getIDTEMPLEVENT() );
               
               MainFrm.DTTObj.AddSubProc( "3F86DA96-71D3-4B14-8F30-B9C4AAED5E6E", "Modello.Load From DB", "" );
               MainFrm.DTTObj.AddParameter( "3F86DA96-71D3-4B14-8F30-B9C4AAED5E6E", "87547265-C75A-4E3A-8049-991DB88469F8", "Children Level", new IDVariant( 0L ) );
               v_MODELLO.LoadFromDB( new IDVariant( 0L ).intValue() );
                
               MainFrm.DTTObj.AddIf( "26F9F0F0-E388-493C-B2CF-743AB90F7CFE", "IF Modello.ID CLASSE = Setting ID Classe Formazione", "" );
               if ( v_MODELLO != null )
                  MainFrm.DTTObj.AddToken( "26F9F0F0-E388-493C-B2CF-743AB90F7CFE", "66D3CEE9-11B5-47D2-A6C4-394F64F30D76", 1376256, "Modello.ID CLASSE", v_MODELLO.getIDCLASSE() );
               MainFrm.DTTObj.AddToken( "26F9F0F0-E388-493C-B2CF-743AB90F7CFE", "CE27AEDA-BCCE-44D3-A41B-01AC0DB16A75", 327680, "ID Classe Formazione", IMDB.Value( IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETTIDCLAFOR, 0 ) );
               // The class compared here is the one just loaded from the database, so this test
               // must stay after LoadFromDB. It checks against row 0 of the settings table.
               if ( v_MODELLO.getIDCLASSE().equals( IMDB.Value( IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETTIDCLAFOR, 0 ), true ) )
               {
                  MainFrm.DTTObj.EnterIf( "26F9F0F0-E388-493C-B2CF-743AB90F7CFE", "IF Modello.ID CLASSE = Setting ID Classe Formazione", "" );
                  MainFrm.DTTObj.AddReturn( "DA112BFB-7AB0-4D24-A6C3-371E9E1AED6B", "RETURN Modello", "", v_MODELLO );
                  // Every return after a successful EnterProc is preceded by ExitProc. This keeps
                  // the trace balanced, so any new return path needs one too.
                  MainFrm.DTTObj.ExitProc( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "Describe what this procedure is used for", 2, "Titolo Formativo" );
                  return v_MODELLO;
               }
               else
               {
                  MainFrm.DTTObj.EnterElse( "B635CD35-1599-4508-979A-BDB6A4926629", "ELSE", "", "26F9F0F0-E388-493C-B2CF-743AB90F7CFE" );
               }
            }
            else
            {
               MainFrm.DTTObj.EnterElse( "A9EB693E-E668-400C-B932-3BEB5FB93D25", "ELSE", "", "238615D9-C324-43E5-BBF1-63DEB89751E3" );
               MainFrm.DTTObj.AddReturn( "2ECDB239-F142-420E-9C69-CCA5C66F3363", "RETURN null   ", "", null );
               MainFrm.DTTObj.ExitProc( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "Describe what this procedure is used for", 2, "Titolo Formativo" );
               return null;
            }
            
            // Reached when a model exists but its class differs from the configured training
            // class. That case also returns null.
            MainFrm.DTTObj.AddReturn( "59936E32-73B2-4CAC-A6A9-165C6825C4CF", "RETURN null   ", "", null );
            MainFrm.DTTObj.ExitProc( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "Describe what this procedure is used for", 2, "Titolo Formativo" );
            return null;
        } catch ( Exception _e ) {
            MainFrm.DTTObj.AddException( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "", _e );
            MainFrm.ErrObj.ProcError( "TitoloFormativo", "GetModello", _e );
            MainFrm.DTTObj.ExitProc( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "", 2, "Titolo Formativo" );
            return null;
        }
    }


    /**
     * Builds a training title of the given type. Returns null if tracing refuses entry or if any
     * step throws.
     */
    public static TitoloFormativo CreateNew( IDVariant Tipologia, MyWebEntryPoint MainFrm, IMDBObj IMDB ) {

        StringBuffer
          SQL = new StringBuffer();

        int
          TransCount = 0;

        final int
          ReturnStatus = 0;

        try {
            TransCount = 0;    

            if ( !MainFrm.DTTObj.EnterProc( "6C73E706-B80F-4555-9203-5B8039AE81DA", "Create New", "Returns a new TF of a given Type", 2, "Titolo Formativo" ) )
                return null;

            MainFrm.DTTObj.AddParameter( "6C73E706-B80F-4555-9203-5B8039AE81DA", "D7F59986-AA35-4B59-914C-1A8A85DC80A3", "Tipologia", Tipologia );

            TitoloFormativo
              v_TF = null;

            MainFrm.DTTObj.AddAssign( "FD68B247-783A-452A-B9EC-81B035EAB9F4", "tf := new ()", "", v_TF );
            v_TF = new TitoloFormativo( MainFrm, IMDB );
            MainFrm.DTTObj.AddAssignNewValue( "FD68B247-783A-452A-B9EC-81B035EAB9F4", "1CD40C79-113D-4353-A448-1CEC1849C3CE", v_TF );
            
            MainFrm.DTTObj.AddSubProc( "FBAAD9A2-477B-4432-9D65-77E6EEAB6867", "tf.Init", "" );
            v_TF.Init();

            MainFrm.DTTObj.AddAssign( "CC25F4D0-1BC5-43F7-81E8-86A948C0393F", "tf.Tipologia Prop := Tipologia", "", v_TF.getTIPOLOGIPROP() );
               MainFrm.DTTObj.AddToken( "CC25F4D0-1BC5-43F7-81E8-86A948C0393F", "D7F59986-AA35-4B59-914C-1A8A85DC80A3", 1376256, "Tipologia", new IDVariant( Tipologia ) );
            // Tipologia is set after Init, so any value Init assigns to this property is replaced
            // by the caller's type.
            v_TF.setTIPOLOGIPROP( new IDVariant( Tipologia ) );
            MainFrm.DTTObj.AddAssignNewValue( "CC25F4D0-1BC5-43F7-81E8-86A948C0393F", "1CD40C79-113D-4353-A448-1CEC1849C3CE", v_TF.getTIPOLOGIPROP() );
            
            MainFrm.DTTObj.AddReturn( "89EFABD0-41BE-43C6-9903-1E258B938ED9", "RETURN tf", "", v_TF );
            MainFrm.DTTObj.ExitProc( "6C73E706-B80F-4555-9203-5B8039AE81DA", "Create New", "Returns a new TF of a given Type", 2, "Titolo Formativo" );
            return v_TF;
        } catch ( Exception _e ) {
            MainFrm.DTTObj.AddException( "6C73E706-B80F-4555-9203-5B8039AE81DA", "Create New", "Returns a new TF of a given Type", _e );
            MainFrm.ErrObj.ProcError( "TitoloFormativo", "CreateNew", _e );
            MainFrm.DTTObj.ExitProc( "6C73E706-B80F-4555-9203-5B8039AE81DA", "Create New", "Returns a new TF of a given Type", 2, "Titolo Formativo" );
            return null;
        } 
    }

/**
 * Document for a Titolo Formativo. TFTHATARECOV holds the TFs that this one covers, and
 * GetTitoliForEmployee reads it after loadCollections.
 */
	// Properties Section ------------------------------------------------

	/**
	 * Property index used to sort the result by TF type in GetTitoliForEmployee.
	 */

	// Methods Section ---------------------------------------------------

	public  IDCollection GetTitoliForEmployee( Employee employee) {

		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount=0;

			// When EnterProc refuses, the method returns null, the same as on an exception, so
			// callers must handle null and must not expect employee.TF or the "covering" tag to be
			// set.
			if (!MainFrm.DTTObj.EnterProc("FE56C49E-E321-478D-BD55-EACFAD9C40B4",
										"Get Titoli For Employee",
										"Returns a collection of TF ordered by type for which the Employee may need Formazione",
										2,"Titolo Formativo" 
										)) return null;

			MainFrm.DTTObj.AddParameter("FE56C49E-E321-478D-BD55-EACFAD9C40B4","F8B23ED6-2BDA-4920-AE7D-01AB5813ABC6","employee",employee);

			// Returns a collection of TF ordered by type for which the Employee may need Formazione
			// This will then be the list of TF that must be given to the Employee
			IDCollection v_COLL =null ;
			MainFrm.DTTObj.AddAssign("FB6B1A6D-B91D-47C2-AE30-AB5281B3975F","coll := new ()","",v_COLL);
			v_COLL=new IDCollection();
			MainFrm.DTTObj.AddAssignNewValue("FB6B1A6D-B91D-47C2-AE30-AB5281B3975F","EA1C7407-F5C2-4E35-BE90-4F4922C82831",v_COLL);
			// covered TF maps each covered TF to the TF that covers it
			IDMap v_COVEREDTF =null ;
			MainFrm.DTTObj.AddAssign("C5B7A8EB-8953-4466-890D-4A4BFDB73A22","covered TF := new ()","",v_COVEREDTF);
			v_COVEREDTF=new IDMap();
			MainFrm.DTTObj.AddAssignNewValue("C5B7A8EB-8953-4466-890D-4A4BFDB73A22","D15FBEAF-AE5E-4728-A14A-435F2694729C",v_COVEREDTF);
			MainFrm.DTTObj.AddAssign("44E321F1-367E-4D87-BAAB-E93A03D151DF","QPL Gap Formativo.DTT Logged Loops := C20","",MainFrm.DTTObj.LoggedLoops);
			MainFrm.DTTObj.LoggedLoops=new IDVariant(20L).intValue();
			MainFrm.DTTObj.AddAssignNewValue("44E321F1-367E-4D87-BAAB-E93A03D151DF","5F638995-E1FC-41EC-B2B8-C0DDB59600D3",MainFrm.DTTObj.LoggedLoops);
			// This is e list of those Titoli Formativi which the Employee have covering
			IDMap v_COVERFOREMPL =null ;
			MainFrm.DTTObj.AddAssign("DBEB14F5-2FD0-4F22-8EA4-9E221289F93F","coverings For Employee := new ()","",v_COVERFOREMPL);
			v_COVERFOREMPL=new IDMap();
			MainFrm.DTTObj.AddAssignNewValue("DBEB14F5-2FD0-4F22-8EA4-9E221289F93F","711C288D-3C4D-407A-A24D-A0B9626281E5",v_COVERFOREMPL);

// Inserisco nella collection tutti i corsi abbinati alla mansione del dipendente
// associati alla QPL Mansione.

/*----------------------------------------------------------------------------------------------------------------- C2 - CICLO SULLE PERSONALIZZAZIONI DI FUNZIONI PER IL DIPENDENTE*/
int DTT_C2=0;
MainFrm.DTTObj.AddForEach("060A90F3-9594-4C16-8B7F-433326827E10","FOR EACH MSQ PERS FUNZIONI ROW","");
	/* ------------------------------------------------------------------------------------------------------------- QUERY --- */
	SQL=new StringBuffer();
	// DISTINCT applies to the pair (TF, function), so one TF can come back once for each active
	// function of the employee that is linked to it.
	SQL.append("select distinct ");
	SQL.append("  C.ID_EVENTO as IDTITOFORMAT, ");
	SQL.append("  B.ID_FUNZIONE as IDFUNZIONE ");
	SQL.append("from ");
	SQL.append("  MSQ_PERS_FUNZIONI A, ");
	SQL.append("  MSQ_FUNZIONI B, ");
	SQL.append("  EVA_REFERENCES C, ");
	SQL.append("  CES_ANAGRAFICA D ");
	SQL.append("where B.ID_FUNZIONE = A.ID_FUNZIONE ");
	SQL.append("and   (A.ID_FUNZIONE = C.ID_FOR_ALL) ");
	// take just the Titoli associated with Mansioni
	SQL.append("and   (C.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFTITOLFUNZ, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	SQL.append("and   (C.IS_MODELLO = 'N') ");
	// Gap Formativo computed just for Functions marked as active
	SQL.append("and   (B.ATTIVA = 'Y') ");
	SQL.append("and   (A.ID_DIPENDENTE = " + IDL.CSql( employee.getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	// The join with CES_ANAGRAFICA keeps only TFs whose row there has ID_STATO_CESPITE = 1.
	SQL.append("and   (D.ID_CESPITE = C.ID_EVENTO) ");
	SQL.append("and   (D.ID_STATO_CESPITE = 1) ");

	MainFrm.DTTObj.AddToken("060A90F3-9594-4C16-8B7F-433326827E10","060A90F3-9594-4C16-8B7F-433326827E10",0,"SQL",SQL.toString());
	IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	if (!C2.EOF()) C2.MoveNext();  // prepare First Row
	MainFrm.DTTObj.EndQuery("060A90F3-9594-4C16-8B7F-433326827E10");
	MainFrm.DTTObj.AddDBDataSource(C2,SQL);
	/* --------------------------------------------------------------------------------------------------------------- CYCLE --- */
	while (!C2.EOF())
	{
	DTT_C2++;
	// When CheckLoop returns false, the row loop stops early and the rest of the method runs on
	// the rows read so far.
	if (!MainFrm.DTTObj.CheckLoop("060A90F3-9594-4C16-8B7F-433326827E10",DTT_C2)) break;

		TitoloFormativo v_TF =null ;
		MainFrm.DTTObj.AddAssign("C4F344B1-9432-4522-B5AB-164947D32027","tf := new ()","",v_TF);
		v_TF=new TitoloFormativo(MainFrm,IMDB);
		MainFrm.DTTObj.AddAssignNewValue("C4F344B1-9432-4522-B5AB-164947D32027","40D4D571-7673-46FA-8364-8FE74F1F02E8",v_TF);
		MainFrm.DTTObj.AddAssign("C45F9A3D-8852-4482-9C62-EE6DECB1375D","tf.ID := MSQ PERS FUNZIONI IDTitolo Formativo","",v_TF.getID());
		MainFrm.DTTObj.AddToken("C45F9A3D-8852-4482-9C62-EE6DECB1375D","90F09FA8-3EF0-4D63-8B33-49B9177809CF",1376256,"IDTitolo Formativo",new IDVariant(C2.Get("IDTITOFORMAT")));
		v_TF.setID(new IDVariant(C2.Get("IDTITOFORMAT")));
		MainFrm.DTTObj.AddAssignNewValue("C45F9A3D-8852-4482-9C62-EE6DECB1375D","40D4D571-7673-46FA-8364-8FE74F1F02E8",v_TF.getID());
		try {
			MainFrm.DTTObj.AddSubProc("D1679586-AFB3-4F06-A7D5-2C0F1CAEABE5","tf.Load From DB","");
			MainFrm.DTTObj.AddParameter("D1679586-AFB3-4F06-A7D5-2C0F1CAEABE5","62FBB756-F378-44F2-9FE2-3DE3FE415B7D","Children Level",new IDVariant(0L));
			// The row query only gives the ID, so the TF is loaded here, and loadCollections must
			// run before TFTHATARECOV is read below.
			v_TF.LoadFromDB(new IDVariant(0L).intValue());
			MainFrm.DTTObj.AddSubProc("B4636EA3-B899-453C-B6EF-B7F829D9F203","tf.load Collections","");
			v_TF.loadCollections();

			// If the Titolo is already covered it will be excluded.
			// There may be cases in which the TF is already contained in the collection
			// because of some other TF that covers it.
			// In case of multiple TF that covers the given one only the first one (sorted by the type of TF
			// will be pulled out)
			MainFrm.DTTObj.AddIf("A0F7815D-706C-44AA-AAC9-EFC6FBC01749","IF C! (covered TF.Contains Key (tf.ID))","");
			if (v_TF!=null) MainFrm.DTTObj.AddToken("A0F7815D-706C-44AA-AAC9-EFC6FBC01749","40D4D571-7673-46FA-8364-8FE74F1F02E8",1376256,"tf.ID",v_TF.getID());
			// This check only knows about coverers that came earlier in query order. A TF that
			// comes before its coverer still gets added here and is removed by the backward pass
			// after the loop.
			if (!v_COVEREDTF.ContainsKey(v_TF.getID()))
			{
				MainFrm.DTTObj.EnterIf("A0F7815D-706C-44AA-AAC9-EFC6FBC01749","IF C! (covered TF.Contains Key (tf.ID))","");

				MainFrm.DTTObj.AddSubProc("480E6542-D2CF-43AE-A71A-DEF3F1EE0CB3","tf.Set Tag","");
				MainFrm.DTTObj.AddParameter("480E6542-D2CF-43AE-A71A-DEF3F1EE0CB3","1AD6EA02-A758-4100-BE2D-14C7BD6F1105","Tag Name",new IDVariant("IDFunzione"));
				MainFrm.DTTObj.AddParameter("480E6542-D2CF-43AE-A71A-DEF3F1EE0CB3","B10805EE-876A-4F2F-9C8A-95CAF3E09446","Tag Value",C2.Get("IDFUNZIONE"));
				// Every TF added to coll carries its function as a tag, and the backward pass
				// reads it back with GetTag.
				v_TF.SetTag(new IDVariant("IDFunzione"), C2.Get("IDFUNZIONE"));

				MainFrm.DTTObj.AddSubProc("78B28FBA-85BE-4E64-922F-8681B9336097","coll.Add Ref","");
				MainFrm.DTTObj.AddParameter("78B28FBA-85BE-4E64-922F-8681B9336097","B2462CDB-77C2-4059-863E-E92B8D01B7DD","New Document",v_TF);
				v_COLL.Add(v_TF,null,true,false);

				MainFrm.DTTObj.AddIf("DE9C6CF9-A71F-4875-9493-167170CA323C","IF QPL Gap Formativo Setting.Allow Covering","");
				if (MainFrm.SETTING!=null) MainFrm.DTTObj.AddToken("DE9C6CF9-A71F-4875-9493-167170CA323C","57D3326E-2068-4AA7-9F61-A616D749BF5D",1376256,"QPL Gap Formativo Setting.Allow Covering",MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue());
				// When covering is off, covered TF stays empty, every row's TF is added, and the
				// final pass is skipped.
				if (MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue())
				{
					MainFrm.DTTObj.EnterIf("DE9C6CF9-A71F-4875-9493-167170CA323C","IF QPL Gap Formativo Setting.Allow Covering","");

// Records the TF covered by this one, so that at the end of the process
// they can be pulled out of the collection
int DTT_C6=0;
MainFrm.DTTObj.AddForEach("D10072BE-8936-4CE7-B7BE-A4B49F212E29","FOR EACH TF That Are Covered ROW","");
ListIterator L6 = v_TF.TFTHATARECOV.GetLoopCollection().listIterator() ;
while (L6.hasNext())
{
TitoloFormativo C6_TFTHATARECOV = ( TitoloFormativo ) L6.next();
DTT_C6++;
if (!MainFrm.DTTObj.CheckLoop("D10072BE-8936-4CE7-B7BE-A4B49F212E29",DTT_C6)) break;
	MainFrm.DTTObj.AddSubProc("2DC3BBC5-7858-4A7F-92C2-9A7196ED2427","covered TF.Set Value","");
	MainFrm.DTTObj.AddParameter("2DC3BBC5-7858-4A7F-92C2-9A7196ED2427","5BEA1AB7-4664-490E-B77C-EA0664BC95A1","Key",C6_TFTHATARECOV.getID());
	MainFrm.DTTObj.AddParameter("2DC3BBC5-7858-4A7F-92C2-9A7196ED2427","3F118B1C-1BAB-45AE-84DB-62770F818AF2","Value",v_TF.getID());
	// Map key is the covered TF's ID and the value is the covering TF's ID. Only membership of the
	// key is checked later.
	v_COVEREDTF.set_Value(C6_TFTHATARECOV.getID(),v_TF.getID());
}
MainFrm.DTTObj.EndForEach("D10072BE-8936-4CE7-B7BE-A4B49F212E29","FOR EACH TF That Are Covered ROW","",DTT_C6);
				}
				MainFrm.DTTObj.EndIfBlk("DE9C6CF9-A71F-4875-9493-167170CA323C");
			}
			else // Else of "IF C! (covered TF.Contains Key (tf.ID))"
			{
				MainFrm.DTTObj.EnterElse("CF8359AB-4B66-4F45-97E6-357AEB7C80C6","ELSE","","A0F7815D-706C-44AA-AAC9-EFC6FBC01749");
				MainFrm.DTTObj.AddSubProc("5F4638CA-2249-4FA9-A632-A2F52946DCD8","coverings For Employee.Set Value","");
				MainFrm.DTTObj.AddParameter("5F4638CA-2249-4FA9-A632-A2F52946DCD8","B10F5B4B-4CB5-4545-B37E-8930E71ADF90","Key",v_TF.getID());
				MainFrm.DTTObj.AddParameter("5F4638CA-2249-4FA9-A632-A2F52946DCD8","68761C18-7BAE-4314-AC69-9E684B1E016A","Value",C2.Get("IDFUNZIONE"));
				// A TF that is already covered is not added to coll. Its function is recorded so
				// the employee still gets credit for it.
				v_COVERFOREMPL.set_Value(v_TF.getID(), C2.Get("IDFUNZIONE"));

			}
			MainFrm.DTTObj.EndIfBlk("A0F7815D-706C-44AA-AAC9-EFC6FBC01749");
		}  //	try{}
		catch(Exception _DTT_E1) 
		{
			//Vado avanti nel ciclo
		}

		// MoveNext is outside the inner try, so a row whose load throws is skipped instead of
		// being read again forever.
		C2.MoveNext();
	} // Cycle
	/* ------------------------------------------------------------------------------------------------------------ CLOSE --- */
	C2.Close();
	MainFrm.DTTObj.EndForEach("060A90F3-9594-4C16-8B7F-433326827E10","FOR EACH MSQ PERS FUNZIONI ROW","",DTT_C2);

	MainFrm.DTTObj.AddIf("A51EB433-2186-436B-9827-B2FE59391C8B","IF QPL Gap Formativo Setting.Allow Covering","");
	if (MainFrm.SETTING!=null) MainFrm.DTTObj.AddToken("A51EB433-2186-436B-9827-B2FE59391C8B","57D3326E-2068-4AA7-9F61-A616D749BF5D",1376256,"QPL Gap Formativo Setting.Allow Covering",MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue());
	// The second pass catches TFs that were added before the TF covering them appeared in the
	// rows.
	if (MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue())
	{
		MainFrm.DTTObj.EnterIf("A51EB433-2186-436B-9827-B2FE59391C8B","IF QPL Gap Formativo Setting.Allow Covering","");

		MainFrm.DTTObj.AddSubProc("FD71BF20-5EB8-411D-8E05-BEC088B836FF","coll.Move Last","");
// The element is read through the collection's cursor, not through I. MoveLast and the MovePrev at
// the end of each step walk it from the last item to the first.
v_COLL.MoveLast();
//----------------------------------------------------------------------------------------------------------------- C9 - CICLO ALL'INDIETRO SULLA LISTA DEI TF
int DTT_C9=0;
IDVariant I=new IDVariant(0,1);
MainFrm.DTTObj.AddForI("B0DF5109-601D-4BEA-9423-543F0D84DCB3","FOR (i := coll.Count () - 1; i >= 0; i := i - 1)","");
// Walking backwards means each RemoveAt only changes positions that were already visited.
for(I=GetTitoliForEmployee_FI9_f1(I,v_COLL);GetTitoliForEmployee_FI9_f2(I);I=GetTitoliForEmployee_FI9_f3(I))
{
DTT_C9++;
if (!MainFrm.DTTObj.CheckLoop("B0DF5109-601D-4BEA-9423-543F0D84DCB3",DTT_C9)) break;
	TitoloFormativo v_TF=null;
	MainFrm.DTTObj.AddAssign("D99834CF-F81A-4A32-AC02-4A11BC34E149","tf := coll.Get At ()","",v_TF);
	if (v_COLL!=null) MainFrm.DTTObj.AddToken("D99834CF-F81A-4A32-AC02-4A11BC34E149","EA1C7407-F5C2-4E35-BE90-4F4922C82831",1376256,"coll.Get At ()",v_COLL.GetAt());
				v_TF=(TitoloFormativo) v_COLL.GetAt();
	MainFrm.DTTObj.AddAssignNewValue("D99834CF-F81A-4A32-AC02-4A11BC34E149","0D7C5D5E-BEF6-46D8-BDE3-8DE057E187D5",v_TF);

	MainFrm.DTTObj.AddIf("5DEA13D0-5FED-4220-A1B5-33D79C81E36B","IF covered TF.Contains Key (tf.ID)","");
	if (v_TF!=null) MainFrm.DTTObj.AddToken("5DEA13D0-5FED-4220-A1B5-33D79C81E36B","0D7C5D5E-BEF6-46D8-BDE3-8DE057E187D5",1376256,"tf.ID",v_TF.getID());
	if (v_COVEREDTF.ContainsKey(v_TF.getID()))
	{
		MainFrm.DTTObj.EnterIf("5DEA13D0-5FED-4220-A1B5-33D79C81E36B","IF covered TF.Contains Key (tf.ID)","");

		IDVariant v_COVEREDID =null ;
		MainFrm.DTTObj.AddAssign("990CE43C-E2DD-4DFD-BF35-84405083406E","covered ID := tf.ID","",v_COVEREDID);
		if (v_TF!=null) MainFrm.DTTObj.AddToken("990CE43C-E2DD-4DFD-BF35-84405083406E","0D7C5D5E-BEF6-46D8-BDE3-8DE057E187D5",1376256,"tf.ID",v_TF.getID());
		v_COVEREDID=v_TF.getID();
		MainFrm.DTTObj.AddAssignNewValue("990CE43C-E2DD-4DFD-BF35-84405083406E","FDA9F640-B26D-45BA-B13F-67F6CDE1C875",v_COVEREDID);
		IDVariant v_IDFUNZIONE =null ;
		MainFrm.DTTObj.AddAssign("41F2811A-852C-463A-86C8-7AD762921F98","id Funzione := tf.Get Tag (\"IDFunzione\")","",v_IDFUNZIONE);
		if (v_TF!=null) MainFrm.DTTObj.AddToken("41F2811A-852C-463A-86C8-7AD762921F98","0D7C5D5E-BEF6-46D8-BDE3-8DE057E187D5",1376256,"tf.Get Tag (\"IDFunzione\")",v_TF.GetTag(new IDVariant("IDFunzione")));
		// The tag was set when the TF was added in the row loop, so it holds the function that
		// brought this TF in.
		v_IDFUNZIONE=v_TF.GetTag(new IDVariant("IDFunzione"));
		MainFrm.DTTObj.AddAssignNewValue("41F2811A-852C-463A-86C8-7AD762921F98","AE126CFE-0301-4FBD-88EF-108C5CF0298F",v_IDFUNZIONE);
		// Gli viene riconosciuto il titolo in quanto si vede coperto da uno
		// dalla funzione con il quale è abbinato
		MainFrm.DTTObj.AddSubProc("E1C8C6C5-6781-4C51-A244-5A23EB53C142","coverings For Employee.Set Value","");
		MainFrm.DTTObj.AddParameter("E1C8C6C5-6781-4C51-A244-5A23EB53C142","69F18774-0E72-4F51-8A4F-B6AC04BB1AA1","Key",v_COVEREDID);
		MainFrm.DTTObj.AddParameter("E1C8C6C5-6781-4C51-A244-5A23EB53C142","9D49412E-6C51-4DEB-8A5F-4194F6CAF146","Value",v_IDFUNZIONE);
		// The removed TF is recorded as covered for that function, as in the row loop's else
		// branch.
		v_COVERFOREMPL.set_Value(v_COVEREDID, v_IDFUNZIONE);
		MainFrm.DTTObj.AddSubProc("CE33D5BF-FB25-4755-B10E-7AA21B375966","coll.Remove At","");
		v_COLL.RemoveAt();
	}
	MainFrm.DTTObj.EndIfBlk("5DEA13D0-5FED-4220-A1B5-33D79C81E36B");

	MainFrm.DTTObj.AddSubProc("D9DAFA0E-8030-426D-88BD-FB18AD88BACA","coll.Move Prev","");
	v_COLL.MovePrev();

}
MainFrm.DTTObj.EndForI("B0DF5109-601D-4BEA-9423-543F0D84DCB3","FOR (i := coll.Count () - 1; i >= 0; i := i - 1)","",DTT_C9);
	}
	MainFrm.DTTObj.EndIfBlk("A51EB433-2186-436B-9827-B2FE59391C8B");

	MainFrm.DTTObj.AddSubProc("F28AE0D5-CCFF-4910-906A-142F0A6612F8","coll.Add Sort Criteria","");
	MainFrm.DTTObj.AddParameter("F28AE0D5-CCFF-4910-906A-142F0A6612F8","7FFF01A4-B067-45C0-AE61-BC1376732E29","Property Index",new IDVariant(TITOLOFORMAT_TIPOLOGIPROP));
	// SortBy only sets the criterion and EnableSort performs the sort. It comes after the
	// removals, so the backward pass works on insertion order.
	v_COLL.SortBy(new IDVariant(TITOLOFORMAT_TIPOLOGIPROP).intValue());
	MainFrm.DTTObj.AddSubProc("90F517CB-6101-4FDC-89B8-190FF11965A1","coll.Do Sort","");
	v_COLL.EnableSort();
	MainFrm.DTTObj.AddAssign("04303328-CA41-4861-8F89-A7390FFEFE0A","employee.TF := coll","",employee.TF);
	MainFrm.DTTObj.AddToken("04303328-CA41-4861-8F89-A7390FFEFE0A","EA1C7407-F5C2-4E35-BE90-4F4922C82831",1376256,"coll",v_COLL);
	// The employee's TF collection is replaced only on success.
	employee.TF=v_COLL;
	MainFrm.DTTObj.AddAssignNewValue("04303328-CA41-4861-8F89-A7390FFEFE0A","F8B23ED6-2BDA-4920-AE7D-01AB5813ABC6",employee.TF);
	MainFrm.DTTObj.AddSubProc("F33A4D4D-5BB1-46AC-908D-24E39F6B1118","employee.Set Object Tag","");
	MainFrm.DTTObj.AddParameter("F33A4D4D-5BB1-46AC-908D-24E39F6B1118","7114115D-1800-40F8-84FE-488378B877DE","Tag Name",new IDVariant("covering"));
	MainFrm.DTTObj.AddParameter("F33A4D4D-5BB1-46AC-908D-24E39F6B1118","B36FC2C0-DD2B-4240-9552-4837CC128C6C","Tag Value",v_COVERFOREMPL);
	// The "covering" tag maps each TF ID dropped as covered to the function ID it came through.
	employee.SetObjTag(new IDVariant("covering"),v_COVERFOREMPL);
	MainFrm.DTTObj.AddReturn("4883B376-ADDF-4309-A747-D73157550347","RETURN coll","",v_COLL);
	MainFrm.DTTObj.ExitProc("FE56C49E-E321-478D-BD55-EACFAD9C40B4","Get Titoli For Employee","Returns a collection of TF ordered by type for which the Employee may need Formazione",2,"Titolo Formativo" );

			return v_COLL;
		} //	try{}
		catch(Exception _DTT_E0) {
			MainFrm.DTTObj.AddException("FE56C49E-E321-478D-BD55-EACFAD9C40B4","Get Titoli For Employee","Returns a collection of TF ordered by type for which the Employee may need Formazione",_DTT_E0);
			// Any failure is reported through ErrObj, and null is returned instead of a partial
			// collection.
			MainFrm.ErrObj.ProcError("TitoloFormativo","GetTitoliForEmployee",_DTT_E0);
			MainFrm.DTTObj.ExitProc("FE56C49E-E321-478D-BD55-EACFAD9C40B4","Get Titoli For Employee","Returns a collection of TF ordered by type for which the Employee may need Formazione",2,"Titolo Formativo" );
			return null;
		}
	}

// Declaration of the Titolo Formativo Class
////////////////////////////////////////Variables///////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////
	///////////////////// CONSTANTS ///////////////////////////////////////////////////
	// PROPERTY INDEXES

	/**
	 * It starts as an empty collection, so loops over a new instance's rows run zero times and
	 * never meet a null collection.
	 */

	// Additional Methods



	/**
	 * Loop helpers of Get Titoli For Employee: the loop runs from coll.Count () - 1 down to 0.
	 */
	private IDVariant GetTitoliForEmployee_FI9_f1(IDVariant i, IDCollection v_COLL) throws Exception {
		MainFrm.DTTObj.AddAssign("F2B47372-BE39-4BE8-99AC-B8C51A0CA69D","i := coll.Count () - 1","",i);
		if ((v_COLL!= null)) MainFrm.DTTObj.AddToken("F2B47372-BE39-4BE8-99AC-B8C51A0CA69D","EA1C7407-F5C2-4E35-BE90-4F4922C82831",1376256,"coll.Count ()",new IDVariant(v_COLL.Count()));
		// v_COLL must not be null. The trace guard above skips the token, but Count() here still
		// dereferences it. With 3 items, i starts at 2.
		i = IDL.Sub(new IDVariant(v_COLL.Count()),new IDVariant(1L));
		MainFrm.DTTObj.AddAssignNewValue("F2B47372-BE39-4BE8-99AC-B8C51A0CA69D","3ADA2B72-C757-4A8B-82D4-67F6953617D7",i);
		return i;
	}

	private boolean GetTitoliForEmployee_FI9_f2(IDVariant i) throws Exception {
		MainFrm.DTTObj.AddToken("B0DF5109-601D-4BEA-9423-543F0D84DCB3","3ADA2B72-C757-4A8B-82D4-67F6953617D7",1376256,"i",i);
		// The loop stops once i drops below 0. With 3 items the body sees 2, 1, 0; with an empty
		// collection i starts at -1 and the body never runs.
		return i.compareTo(new IDVariant(0L),true) >= 0;
	}

	private IDVariant GetTitoliForEmployee_FI9_f3(IDVariant i) throws Exception {
		MainFrm.DTTObj.AddAssign("B3BBDB80-5128-4D4B-A364-5598431DB216","i := i - 1","",i);
		MainFrm.DTTObj.AddToken("B3BBDB80-5128-4D4B-A364-5598431DB216","3ADA2B72-C757-4A8B-82D4-67F6953617D7",1376256,"i",i);
		// AddAssign above records the old value and AddAssignNewValue below records the result, so
		// both must stay on either side of this assignment.
		i = IDL.Sub(i,new IDVariant(1L));
		MainFrm.DTTObj.AddAssignNewValue("B3BBDB80-5128-4D4B-A364-5598431DB216","3ADA2B72-C757-4A8B-82D4-67F6953617D7",i);
		return i;
	}

	/**
	 * IN.Add Sort Criteria (. Tipologia Prop)
	 *     IN.Do Sort ()
	 *     Return IN 
	 */
	public static IDCollection SortByType(IDCollection IN, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer DTTMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			if(!(MainFrm.DTTObj.EnterProc("D91FF0EA-A3E0-4750-9376-C19EE04D06A9", "Sort By Type", "", 2, "Titolo Formativo")))
				return null;
			MainFrm.DTTObj.AddParameter("D91FF0EA-A3E0-4750-9376-C19EE04D06A9","528777B8-3325-4DD7-B014-1ED54AB49348","IN",IN);
			TitoloFormativo v_TF =null;
			MainFrm.DTTObj.AddAssign("D26C182A-3AB7-4B9F-95EB-4D8E76F3A144","tf := new ()","",v_TF);
			// This instance is built only so its TIPOLOGIPROP can be traced. The sort index itself
			// is the constant below.
			v_TF = new TitoloFormativo(MainFrm, IMDB);
			MainFrm.DTTObj.AddAssignNewValue("D26C182A-3AB7-4B9F-95EB-4D8E76F3A144","C81CF5F0-5373-4963-8231-101E9619702A",v_TF);
			IDVariant v_IDX =null;
			MainFrm.DTTObj.AddAssign("A485D017-9DF5-4A4D-BB52-D0E5A6258AF4","idx := To Property Index (tf.Tipologia Prop)","",v_IDX);
			if ((v_TF!= null)) MainFrm.DTTObj.AddToken("A485D017-9DF5-4A4D-BB52-D0E5A6258AF4","C81CF5F0-5373-4963-8231-101E9619702A",1376256,"tf.Tipologia Prop",v_TF.getTIPOLOGIPROP());
			v_IDX = new IDVariant(TITOLOFORMAT_TIPOLOGIPROP);
			MainFrm.DTTObj.AddAssignNewValue("A485D017-9DF5-4A4D-BB52-D0E5A6258AF4","9C1196A8-C43A-4957-9734-C7B77B1B7232",v_IDX);
			MainFrm.DTTObj.AddSubProc("1ED02A84-61CE-4046-B1A6-706784F4A9F5","IN.Add Sort Criteria","");
			MainFrm.DTTObj.AddParameter("1ED02A84-61CE-4046-B1A6-706784F4A9F5","ACCAC640-D24F-4651-BF59-5A119118DAF0","Property Index",v_IDX);
			// The criterion must be added before EnableSort. IN is sorted in place and the same
			// instance is returned, so callers holding IN see the new order.
			IN.SortBy(v_IDX.intValue());
			MainFrm.DTTObj.AddSubProc("1216A683-E5BC-4C8A-9778-F2EC50EE9DE0","IN.Do Sort","");
			IN.EnableSort();
			MainFrm.DTTObj.AddReturn("865A70A4-9006-4B5C-B10F-E7E12084D4A4","RETURN IN","",IN);
			MainFrm.DTTObj.ExitProc("D91FF0EA-A3E0-4750-9376-C19EE04D06A9", "Sort By Type", "Describe what this procedure is used for", 2, "Titolo Formativo" );
			return IN ;
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("D91FF0EA-A3E0-4750-9376-C19EE04D06A9","Sort By Type","",_e);
			MainFrm.ErrObj.ProcError("TitoloFormativo", "SortByType", _e);
			MainFrm.DTTObj.ExitProc("D91FF0EA-A3E0-4750-9376-C19EE04D06A9", "Sort By Type", "", 2, "Titolo Formativo" );
			// Null is returned on an exception, and also when EnterProc refuses entry above. In
			// that second case IN is left unsorted.
			return null;
		}
	}
	
	/**
	 * IF Is Null (Method) or ! (QPL Gap Formativo Setting.Allow Per TF Method)
     *     RETURN Object name Default Calculation Method
     * ELSE
     *     RETURN Method
     * END IF
	 */
	public IDVariant GetComputationMethod()
	{
		StringBuffer DTTMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			if(!(MainFrm.DTTObj.EnterProc("111B8AB0-626A-4627-8CE2-465D1F98200C", "Get Computation Method", "", 2, "Titolo Formativo")))
				return new IDVariant();
			MainFrm.DTTObj.AddIf("24366185-6BE1-4D98-BA21-92898710F4A9","IF Is Null (Method) or ! (QPL Gap Formativo Setting.Allow Per TF Method)","");
			MainFrm.DTTObj.AddToken("24366185-6BE1-4D98-BA21-92898710F4A9","7CDC7E91-7FDA-4105-BCC8-3359FC173403",1376256,"Method",this.getMETHOD());
			if(this.MainFrm.SETTING!=null) MainFrm.DTTObj.AddToken("24366185-6BE1-4D98-BA21-92898710F4A9","57D3326E-2068-4AA7-9F61-A616D749BF5D",1376256,"QPL Gap Formativo Setting.Allow Per TF Method",MainFrm.MainFrm.SETTING.getALLOPERTFMET().booleanValue());
			// When METHOD is null the || short-circuits, so the setting is not read. Otherwise a
			// null MainFrm.MainFrm.SETTING throws inside the try, and the method returns an empty
			// IDVariant.
			if (( IDL.IsNull(getMETHOD()) || !(MainFrm.MainFrm.SETTING.getALLOPERTFMET().booleanValue()))) {
				MainFrm.DTTObj.EnterIf("24366185-6BE1-4D98-BA21-92898710F4A9","IF Is Null (Method) or ! (QPL Gap Formativo Setting.Allow Per TF Method)","");
				// The fallback is row 0 of the configuration table. It is read here for the trace
				// and again for the return value.
				MainFrm.DTTObj.AddReturn("640FFFE3-0646-4965-BC4E-5CDF9A1C3696","RETURN Object name Default Calculation Method","",IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMDECAME, 0));
				MainFrm.DTTObj.ExitProc("111B8AB0-626A-4627-8CE2-465D1F98200C", "Get Computation Method", "Describe what this procedure is used for", 2, "Titolo Formativo" );
				return IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMDECAME, 0);
			}
			else {
				MainFrm.DTTObj.EnterElse("00403994-1B16-45B4-BBFF-78D80B78A984","ELSE","","24366185-6BE1-4D98-BA21-92898710F4A9");
				MainFrm.DTTObj.AddReturn("5237E121-3F24-4943-B728-FB93FBFC8EA3","RETURN Method","",this.getMETHOD());
				MainFrm.DTTObj.ExitProc("111B8AB0-626A-4627-8CE2-465D1F98200C", "Get Computation Method", "Describe what this procedure is used for", 2, "Titolo Formativo" );
				return this.getMETHOD();
			}
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("111B8AB0-626A-4627-8CE2-465D1F98200C","Get Computation Method","",_e);
			MainFrm.ErrObj.ProcError("TitoloFormativo", "GetComputationMethod", _e);
			MainFrm.DTTObj.ExitProc("111B8AB0-626A-4627-8CE2-465D1F98200C", "Get Computation Method", "", 2, "Titolo Formativo" );
			return new IDVariant();
		}
	}
	
	public static IDCollection getTFForFunzione(IDVariant idFunzione, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer DTTMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			if(!(MainFrm.DTTObj.EnterProc("686A1196-277F-4BA5-8093-81FB04561D01", "get TFFor Funzione", "", 2, "Titolo Formativo")))
				return null;
		 
			MainFrm.DTTObj.AddParameter("686A1196-277F-4BA5-8093-81FB04561D01","E6B81C89-FE94-4B70-9BC6-8429226E84C3","id Funzione",idFunzione);
			IDCollection v_TFLINTOFUNZI =null;
			MainFrm.DTTObj.AddAssign("EC4754E6-7337-4469-BC76-2933E04FCD52","TFLinked To Funzione := new ()","",v_TFLINTOFUNZI);
			v_TFLINTOFUNZI = new IDCollection();
			MainFrm.DTTObj.AddAssignNewValue("EC4754E6-7337-4469-BC76-2933E04FCD52","65FCFE79-78BA-4DEB-A484-6F6A52251C5B",v_TFLINTOFUNZI);
			IDArray v_IDTFS =null;
			MainFrm.DTTObj.AddAssign("E679DADF-1ADD-4B2C-AD4E-04BF7C7FD5CA","id TFs := Valid Titles.Get Keys ()","",v_IDTFS);
			v_IDTFS = MainFrm.VALIDTITLES.GetKeys();
			MainFrm.DTTObj.AddAssignNewValue("E679DADF-1ADD-4B2C-AD4E-04BF7C7FD5CA","F31E11AC-3173-447B-80DF-415F78A18BEA",v_IDTFS);
			//init_FI2
			int DTT_C2 = 0;
			MainFrm.DTTObj.AddForI("6C8EF7D4-116D-4027-811E-F3270963F4F3","FOR (i := 0; i < id TFs.Length (); i := i + 1)","");
			IDVariant i = new IDVariant(0, 1);
			// The index runs from 0 to Size() - 1, because f1 returns i unchanged. With no keys
			// the body never runs and the new, empty collection is returned, not null.
			for ( i = getTFForFunzione_FI2_f1( i , MainFrm, IMDB); getTFForFunzione_FI2_f2( i , v_IDTFS, MainFrm, IMDB); i = getTFForFunzione_FI2_f3( i , MainFrm, IMDB)){
				DTT_C2++;
				// The outer loop ends early whenever CheckLoop returns false for the running
				// count. The titles collected so far are still returned.
				if (!MainFrm.DTTObj.CheckLoop("6C8EF7D4-116D-4027-811E-F3270963F4F3",DTT_C2)) break;
				IDVariant v_ID =null;
				MainFrm.DTTObj.AddAssign("4398A68B-795B-4E25-8C59-62EE510217E8","ID := id TFs.Get Value (i)","",v_ID);
				if ((v_IDTFS!= null)) MainFrm.DTTObj.AddToken("4398A68B-795B-4E25-8C59-62EE510217E8","F31E11AC-3173-447B-80DF-415F78A18BEA",1376256,"id TFs.Get Value (i)",v_IDTFS.get_Value(i));
				MainFrm.DTTObj.AddToken("4398A68B-795B-4E25-8C59-62EE510217E8","E18DC825-F056-4ED7-88F0-FAE9920A36D7",1376256,"i",i);
				v_ID = v_IDTFS.get_Value(i);
				MainFrm.DTTObj.AddAssignNewValue("4398A68B-795B-4E25-8C59-62EE510217E8","379A2657-C5B4-4FF1-B207-8D7A9F136500",v_ID);
	 
				TitoloFormativo v_TF =null;
				MainFrm.DTTObj.AddAssign("ABD6000B-01B9-4011-A107-0BDE9A0BA0DF","tf := Valid Titles.Get Object (ID)","",v_TF);
				MainFrm.DTTObj.AddToken("ABD6000B-01B9-4011-A107-0BDE9A0BA0DF","379A2657-C5B4-4FF1-B207-8D7A9F136500",1376256,"ID",v_ID);
				// Every value in VALIDTITLES must be a TitoloFormativo. A failed cast, or a null
				// object reaching the RIFERIFUNZIO loop, throws, and the catch below makes the
				// whole method return null instead of a partial list.
				v_TF = (TitoloFormativo) MainFrm.VALIDTITLES.get_Object(v_ID);
				MainFrm.DTTObj.AddAssignNewValue("ABD6000B-01B9-4011-A107-0BDE9A0BA0DF","31A8468F-5F8E-4FF3-BFFF-0682AEF17363",v_TF);
				int DTT_C3 = 0;
				MainFrm.DTTObj.AddForEach("887B13D9-F88C-4803-B6BB-080F82FF087E","FOR EACH Riferimento Funzione ROW","");
				ListIterator L3 = v_TF.RIFERIFUNZIO.GetLoopCollection().listIterator();
				while (L3.hasNext()) {
					RiferimentoTFFunzione C3_RIFERIFUNZIO = (RiferimentoTFFunzione)L3.next();
					DTT_C3++;
					if (!MainFrm.DTTObj.CheckLoop("887B13D9-F88C-4803-B6BB-080F82FF087E",DTT_C3)) break;
					//if
					  MainFrm.DTTObj.AddIf("68186E0C-A2E5-4D70-8075-6680DBEFC2FF","IF Riferimento TF Funzione rtff.ID Destination == id Funzione","");
					  if ((C3_RIFERIFUNZIO!= null)) MainFrm.DTTObj.AddToken("68186E0C-A2E5-4D70-8075-6680DBEFC2FF","63A93BB6-FF56-4E41-B11C-A74CFF21D169",1376256,"Riferimento TF Funzione rtff.ID For All",C3_RIFERIFUNZIO.getIDFORALL());
					 MainFrm.DTTObj.AddToken("68186E0C-A2E5-4D70-8075-6680DBEFC2FF","E6B81C89-FE94-4B70-9BC6-8429226E84C3",1376256,"id Funzione",idFunzione);
					// The match is on IDFORALL. A TF is added on its first matching row and the
					// inner loop then breaks, so each title appears at most once however many rows
					// match.
					if(C3_RIFERIFUNZIO.getIDFORALL().equals(idFunzione, true)) {
					  MainFrm.DTTObj.EnterIf("68186E0C-A2E5-4D70-8075-6680DBEFC2FF","IF Riferimento TF Funzione rtff.ID Destination == id Funzione","");
						//Process Statements
						MainFrm.DTTObj.AddSubProc("F937017F-8C49-4325-96A6-02434F165ADB","TFLinked To Funzione.Add","");
						MainFrm.DTTObj.AddParameter("F937017F-8C49-4325-96A6-02434F165ADB","2F1D6A44-0A0B-4926-B294-589F317E22A3","New Document",v_TF);
						v_TFLINTOFUNZI.Add(v_TF);
						  MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Aggiungo il titolo |1"),v_TF.getCODICE()).stringValue(),973,2);
						MainFrm.DTTObj.AddBreak("51EF374E-1043-4C41-84CE-C51C8A67E9F9","BREAK","");
						break;
					}
					else {
						MainFrm.DTTObj.EndIfBlk("68186E0C-A2E5-4D70-8075-6680DBEFC2FF");
					}
				}
				MainFrm.DTTObj.EndForEach("887B13D9-F88C-4803-B6BB-080F82FF087E","FOR EACH Riferimento Funzione ROW","",DTT_C3);
			}
			//end of For /Foreach loop
			MainFrm.DTTObj.EndForI("6C8EF7D4-116D-4027-811E-F3270963F4F3","FOR (i := 0; i < id TFs.Length (); i := i + 1)","",DTT_C2);
			MainFrm.DTTObj.AddReturn("83F077DA-303C-4F3B-91BA-B448BB4CD1F6","RETURN TFLinked To Funzione","",v_TFLINTOFUNZI);
			MainFrm.DTTObj.ExitProc("686A1196-277F-4BA5-8093-81FB04561D01", "get TFFor Funzione", "Describe what this procedure is used for", 2, "Titolo Formativo" );
			return v_TFLINTOFUNZI ;
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("686A1196-277F-4BA5-8093-81FB04561D01","get TFFor Funzione","",_e);
			MainFrm.ErrObj.ProcError("TitoloFormativo", "getTFForFunzione", _e);
			MainFrm.DTTObj.ExitProc("686A1196-277F-4BA5-8093-81FB04561D01", "get TFFor Funzione", "", 2, "Titolo Formativo" );
			// Null comes back both on an exception and when EnterProc refuses entry. An empty
			// result means only that no title matched.
			return null;
		}
	}
	private static IDVariant getTFForFunzione_FI2_f1(IDVariant  i , MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
		return  i;
	}
	private static boolean getTFForFunzione_FI2_f2(IDVariant  i , IDArray v_IDTFS, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
		MainFrm.DTTObj.AddToken("6C8EF7D4-116D-4027-811E-F3270963F4F3","E18DC825-F056-4ED7-88F0-FAE9920A36D7",1376256,"i",i);
		// Size() is read again on every check, so the bound follows the key array if it changes.
		return i.compareTo(new IDVariant(v_IDTFS.Size()),true) < 0;
	}
	private static IDVariant getTFForFunzione_FI2_f3(IDVariant  i , MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
		MainFrm.DTTObj.AddAssign("6AF87836-5753-4332-A607-56D77CDAD788","i := i + 1","",i);
		MainFrm.DTTObj.AddToken("6AF87836-5753-4332-A607-56D77CDAD788","E18DC825-F056-4ED7-88F0-FAE9920A36D7",1376256,"i",i);
		// For example, 0 becomes 1, and the loop ends when i reaches Size().
		i = IDL.Add(i,new IDVariant(1L));
		MainFrm.DTTObj.AddAssignNewValue("6AF87836-5753-4332-A607-56D77CDAD788","E18DC825-F056-4ED7-88F0-FAE9920A36D7",i);
		return  i;
	}

// ----------------------------------------------------------------------------------
// Titolo Formativo
// ----------------------------------------------------------------------------------
    // Public Methods
    public int loadCollections() {
        // Fills the four reference collections of this title from the loaders, keyed by getID().
        // Each one is reloaded only when its Loaded() flag is false, so calling this again leaves
        // collections that are already loaded untouched. Returns 0 on success and -1 after an
        // exception.
        StringBuffer TransactionId = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Everything is inside this EnterProc check. When it returns false, nothing is loaded
            // and the method still returns 0.
            if (MainFrm.DTTObj.EnterProc("E69E0190-AC16-4D85-8104-90843E36C10B", "load Collections", "", 3, "Titolo Formativo")) {
                // IF NOT (Riferimento Funzione.Loaded)
                MainFrm.DTTObj.AddIf("BA67B99B-8D93-4321-A7F8-BA779E618DD8", "IF C! (Riferimento Funzione.Loaded)", "");
                if (RIFERIFUNZIO != null) {
                    MainFrm.DTTObj.AddToken("BA67B99B-8D93-4321-A7F8-BA779E618DD8", "04219F2A-AD75-4697-80A4-F50D4881608C", 1376256, "Riferimento Funzione.Loaded", RIFERIFUNZIO.Loaded());
                }
                // Each block follows the same pattern: AddIf and EndIfBlk bracket the condition in
                // the trace whether or not the branch runs, and EnterIf is logged only when the
                // branch runs.
                if (!(RIFERIFUNZIO.Loaded())) {
                    // Riferimento Funzione := Riferimento TF Funzione.Load Collection For TF (ID)
                    MainFrm.DTTObj.EnterIf("BA67B99B-8D93-4321-A7F8-BA779E618DD8", "IF C! (Riferimento Funzione.Loaded)", "");
                    // AddAssign records the collection before the assignment and AddAssignNewValue
                    // records it after. Both must stay on either side of the loader call, or the
                    // trace shows the wrong before and after values.
                    MainFrm.DTTObj.AddAssign("716135EC-5B95-47A5-A45A-F1D3865B79DC", "Riferimento Funzione := Riferimento TF Funzione.Load Collection For TF (ID)", "", RIFERIFUNZIO);
                    MainFrm.DTTObj.AddToken("716135EC-5B95-47A5-A45A-F1D3865B79DC", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", getID());
                    // The field is replaced by the loader's result, not filled in place. Code
                    // holding the previous IDCollection keeps the old object.
                    RIFERIFUNZIO = RiferimentoTFFunzione.LoadCollectionForTF(getID(), MainFrm, IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("716135EC-5B95-47A5-A45A-F1D3865B79DC", "04219F2A-AD75-4697-80A4-F50D4881608C", RIFERIFUNZIO);
                }
                MainFrm.DTTObj.EndIfBlk("BA67B99B-8D93-4321-A7F8-BA779E618DD8");
                // IF NOT (Riferimento TF Agg.Loaded)
                MainFrm.DTTObj.AddIf("F75C7B22-8F7D-45C2-BAAA-08C8D2143EB9", "IF C! (Riferimento TF Agg.Loaded)", "");
                if (RIFERIMTFAGG != null) {
                    MainFrm.DTTObj.AddToken("F75C7B22-8F7D-45C2-BAAA-08C8D2143EB9", "1AF19D90-F2A4-4679-A272-049195213E04", 1376256, "Riferimento TF Agg.Loaded", RIFERIMTFAGG.Loaded());
                }
                if (!(RIFERIMTFAGG.Loaded())) {
                    // Riferimento TF Agg := Riferimento TF TF.Load Aggiornamenti For TF (ID)
                    MainFrm.DTTObj.EnterIf("F75C7B22-8F7D-45C2-BAAA-08C8D2143EB9", "IF C! (Riferimento TF Agg.Loaded)", "");
                    MainFrm.DTTObj.AddAssign("B3BBA5C0-6433-4E0F-9F4F-2813CF632F22", "Riferimento TF Agg := Riferimento TF TF.Load Aggiornamenti For TF (ID)", "", RIFERIMTFAGG);
                    MainFrm.DTTObj.AddToken("B3BBA5C0-6433-4E0F-9F4F-2813CF632F22", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", getID());
                    RIFERIMTFAGG = RiferimentoTFTF.LoadAggiornamentiForTF(getID(), MainFrm, IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("B3BBA5C0-6433-4E0F-9F4F-2813CF632F22", "1AF19D90-F2A4-4679-A272-049195213E04", RIFERIMTFAGG);
                }
                MainFrm.DTTObj.EndIfBlk("F75C7B22-8F7D-45C2-BAAA-08C8D2143EB9");
                // IF NOT (Riferimento TF Iniziale.Loaded)
                MainFrm.DTTObj.AddIf("2B823FDB-8BE0-4A28-AC25-5BBC5084BC1C", "IF C! (Riferimento TF Iniziale.Loaded)", "");
                if (RIFERTFINIZI != null) {
                    MainFrm.DTTObj.AddToken("2B823FDB-8BE0-4A28-AC25-5BBC5084BC1C", "997897C5-752C-4D11-8509-5125973D75CD", 1376256, "Riferimento TF Iniziale.Loaded", RIFERTFINIZI.Loaded());
                }
                if (!(RIFERTFINIZI.Loaded())) {
                    // Riferimento TF Iniziale := Riferimento TF TF.Load Iniziali For TF (ID)
                    MainFrm.DTTObj.EnterIf("2B823FDB-8BE0-4A28-AC25-5BBC5084BC1C", "IF C! (Riferimento TF Iniziale.Loaded)", "");
                    MainFrm.DTTObj.AddAssign("1B290843-C2D4-4953-88C8-A02FDB80349C", "Riferimento TF Iniziale := Riferimento TF TF.Load Iniziali For TF (ID)", "", RIFERTFINIZI);
                    MainFrm.DTTObj.AddToken("1B290843-C2D4-4953-88C8-A02FDB80349C", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", getID());
                    RIFERTFINIZI = RiferimentoTFTF.LoadInizialiForTF(getID(), MainFrm, IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("1B290843-C2D4-4953-88C8-A02FDB80349C", "997897C5-752C-4D11-8509-5125973D75CD", RIFERTFINIZI);
                }
                MainFrm.DTTObj.EndIfBlk("2B823FDB-8BE0-4A28-AC25-5BBC5084BC1C");
                // IF NOT (Collegamenti Addestramento.Loaded)
                MainFrm.DTTObj.AddIf("5B7580EA-5F57-42AB-9B72-E05F69CB68AE", "IF C! (Collegamenti Addestramento.Loaded)", "");
                if (COLLEGADDEST != null) {
                    MainFrm.DTTObj.AddToken("5B7580EA-5F57-42AB-9B72-E05F69CB68AE", "8CADFD9D-36B1-4C7C-91EC-100DA6F2B11D", 1376256, "Collegamenti Addestramento.Loaded", COLLEGADDEST.Loaded());
                }
                if (!(COLLEGADDEST.Loaded())) {
                    // Collegamenti Addestramento := Riferimento Formazione TF.Load Collection For TF (ID)
                    MainFrm.DTTObj.EnterIf("5B7580EA-5F57-42AB-9B72-E05F69CB68AE", "IF C! (Collegamenti Addestramento.Loaded)", "");
                    MainFrm.DTTObj.AddAssign("D0CF1B2B-77A8-4B68-82F4-0F28471AEED7", "Collegamenti Addestramento := Riferimento Formazione TF.Load Collection For TF (ID)", "", COLLEGADDEST);
                    MainFrm.DTTObj.AddToken("D0CF1B2B-77A8-4B68-82F4-0F28471AEED7", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", getID());
                    COLLEGADDEST = RiferimentoFormazioneTF.LoadCollectionForTF(getID(), MainFrm, IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("D0CF1B2B-77A8-4B68-82F4-0F28471AEED7", "8CADFD9D-36B1-4C7C-91EC-100DA6F2B11D", COLLEGADDEST);
                }
                MainFrm.DTTObj.EndIfBlk("5B7580EA-5F57-42AB-9B72-E05F69CB68AE");
                // Exit procedure Load Collections
                MainFrm.DTTObj.ExitProc("E69E0190-AC16-4D85-8104-90843E36C10B", "load Collections", "", 3, "Titolo Formativo");
            }
            return 0;
        }
        catch (Exception e) {
            // Add exception to DTT container.
            MainFrm.DTTObj.AddException("E69E0190-AC16-4D85-8104-90843E36C10B", "load Collections", "", e);
            // If a later loader throws, collections assigned earlier in this call stay assigned.
            // The remaining ones keep their previous values.
            MainFrm.ErrObj.ProcError("TitoloFormativo", "loadCollections", e);
            // Exit procedure Load Collections
            MainFrm.DTTObj.ExitProc("E69E0190-AC16-4D85-8104-90843E36C10B", "load Collections", "", 3, "Titolo Formativo");
        }
        // Reached only after an exception has been logged to the trace and passed to ProcError.
        return -1;
    }
    /**
     * These fields start as new collections rather than null, and each is reassigned by
     * loadCollections.
     */
}

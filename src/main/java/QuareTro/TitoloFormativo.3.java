package QuareTro;

import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

/**
 * A document with 47 indexed properties and five child collections. Values are reached by index
 * through SetPropByIndex, GetOtherPropByIndex and GetCollByIndex.
 */
public class TitoloFormativo extends IDDocument
{
  private MyWebEntryPoint MainFrm;  // main form
  private IMDBObj IMDB;  
  // Metadata
  public static int TITOLOFORMAT_ID = 1;
  /**
   * Property indexes run from 1 to 47 in declaration order. The if-else chain in SetPropByIndex
   * depends on each value being unique.
   */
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
  // offset of the collection indexes inherited from the ancestor
  public static int BASE_COLLS = 0;
  // End of metadata
  private IDMap NAMEDPROPERT = new IDMap();
  public IDCollection RIFERIFUNZIO = new IDCollection();
  public IDCollection RIFERIMTFAGG = new IDCollection();
  public IDCollection RIFERTFINIZI = new IDCollection();
  public IDCollection COLLEGADDEST = new IDCollection();
  public IDCollection TFTHATARECOV = new IDCollection();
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
}// class

/*
 * Represents rows of EVA_REFERENCES of the RIFADDESPERS reference type, joined to
 * EVA_TESTATA_EVENTO for the event date, number and title, as a document built on Riferimento. A
 * lazily built static metadata object defines seven own properties at indexes 11 to 17.
 * GetMasterQuery and GetDBExpr map three of them to SQL columns, while AfterLoad fills ORE,
 * RISULTATO and TIPOPERSONAL through named properties that OnGetNamedPropertyValue reads from
 * value tables and caches in namedProperties. BeforeSave and AfterSave take new IDs from the
 * SW9_SEQUENCES row and then realign it, and the Add methods write the value rows that those
 * lookups read back. The instance methods that query reach the connection through MainFrm, so
 * SetMainFrm must bind the document first.
 */
package QuareTro;

import QappCore.Riferimento;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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
 * State lives in two places: per-instance property values in aVars plus the namedProperties cache,
 * and class-wide metadata and the factory target held in statics that every instance shares.
 */
public class RiferimentoFormazionePersonale
  extends Riferimento
{
  /**
   * Frame this document is bound to. It is set once by SetMainFrm and never replaced afterwards,
   * and until then it is null, so the getters below return null and the query methods cannot run.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Database object. Only SetMainFrm replaces it, and only when it is the first one given or a
   * later one with a larger DBSize.
   */
  private IMDBObj IMDB;
  /**
   * Factory target set by SetClassName; while it is null, CreateRiferimentoFormazionePersonale
   * builds this class directly.
   */
  private static String ClassName;
  /**
   * Property indexes continue after the ten base slots (BASE_VARS), so ORE is 11 and TIPOPERSONAL
   * is 17. They must equal the Index values set in the metadata and the cases in SetPropByIndex
   * and GetDBExpr.
   */
  public static int RIFEFORMPERS_ORE = 11;public static int RIFEFORMPERS_RISULTATO = 12;public static int RIFEFORMPERS_DATA = 13;public static int RIFEFORMPERS_RIF = 14;public static int RIFEFORMPERS_TITOLO = 15;public static int RIFEFORMPERS_TITOLICOLLEG = 16;public static int RIFEFORMPERS_TIPOPERSONAL = 17;
  /**
   * MAX_VARS counts the seven own properties; SetMainFrm sizes aVars to MAX_VARS + BASE_VARS, that
   * is 7 + 10 = 17 slots.
   */
  public static int MAX_VARS = 7;public static int BASE_VARS = 10;public static int BASE_COLLS = 1;
  /**
   * Cache of named property values keyed by name. OnGetNamedPropertyValue fills it, and the
   * framework sees it as other property index 4.
   */
  private IDMap namedProperties = new IDMap();
  
  /**
   * Hours, filled after load from the OREPRESENZA named property; no SQL column backs it, so
   * GetDBExpr returns an empty string for it.
   */
  public IDVariant getORE()
  {
    return GetPropDirect(RIFEFORMPERS_ORE);
  }
  
  public void setORE(IDVariant NewValue)
  {
    ChangePropDirect(RIFEFORMPERS_ORE, NewValue, false);
  }
  
  /**
   * Outcome, loaded from the RISULTATO named property and upper-cased in AfterLoad; the metadata
   * gives it a domain list of accepted values.
   */
  public IDVariant getRISULTATO()
  {
    return GetPropDirect(RIFEFORMPERS_RISULTATO);
  }
  
  public void setRISULTATO(IDVariant NewValue)
  {
    ChangePropDirect(RIFEFORMPERS_RISULTATO, NewValue, false);
  }
  
  /**
   * Event date, read from B.DATA_EVENTO by the master query.
   */
  public IDVariant getDATA()
  {
    return GetPropDirect(RIFEFORMPERS_DATA);
  }
  
  public void setDATA(IDVariant NewValue)
  {
    ChangePropDirect(RIFEFORMPERS_DATA, NewValue, false);
  }
  
  /**
   * Event number, read from B.NRO_EVENTO by the master query.
   */
  public IDVariant getRIF()
  {
    return GetPropDirect(RIFEFORMPERS_RIF);
  }
  
  public void setRIF(IDVariant NewValue)
  {
    ChangePropDirect(RIFEFORMPERS_RIF, NewValue, false);
  }
  
  /**
   * Title, read from B.DESCR_TITOLO by the master query.
   */
  public IDVariant getTITOLO()
  {
    return GetPropDirect(RIFEFORMPERS_TITOLO);
  }
  
  public void setTITOLO(IDVariant NewValue)
  {
    ChangePropDirect(RIFEFORMPERS_TITOLO, NewValue, false);
  }
  
  /**
   * Neither the master query nor AfterLoad sets this value, so it holds only what callers assign.
   */
  public IDVariant getTITOLICOLLEG()
  {
    return GetPropDirect(RIFEFORMPERS_TITOLICOLLEG);
  }
  
  public void setTITOLICOLLEG(IDVariant NewValue)
  {
    ChangePropDirect(RIFEFORMPERS_TITOLICOLLEG, NewValue, false);
  }
  
  /**
   * Loaded from the TIPOPERSONALE named property; the property tag is TIPOPERSONAL, while the key
   * used for the lookup ends in E.
   */
  public IDVariant getTIPOPERSONAL()
  {
    return GetPropDirect(RIFEFORMPERS_TIPOPERSONAL);
  }
  
  public void setTIPOPERSONAL(IDVariant NewValue)
  {
    ChangePropDirect(RIFEFORMPERS_TIPOPERSONAL, NewValue, false);
  }
  
  public static void ImdbInit(IMDBObj IMDB) {}
  
  /**
   * Leaves the document unbound; SetMainFrm must be called before any database method is used.
   */
  public RiferimentoFormazionePersonale() {}
  
  /**
   * A null frame leaves the document unbound, as the no-argument constructor does.
   */
  public RiferimentoFormazionePersonale(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null) {
      SetMainFrm(w, imdb);
    }
  }
  
  /**
   * Binds the document to its frame and database object and passes both to each collection. Later
   * calls rebind only when a larger imdb arrives. Example: a first call with an imdb of DBSize 5
   * binds; a second with DBSize 3 does nothing; one with DBSize 8 replaces IMDB but keeps the
   * original MainFrm.
   */
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // A non-null imdb counts as a change when none is held yet or its DBSize exceeds the current
    // one; an equal or smaller size is ignored.
    boolean IMDBChanged = (imdb != null) && ((this.IMDB == null) || (((IMDBObj)imdb).DBSize() > this.IMDB.DBSize()));
    if ((this.MainFrm == null) || (IMDBChanged))
    {
      // MainFrm is set only on the first binding, so a later imdb upgrade never moves the document
      // to another frame.
      if (this.MainFrm == null) {
        this.MainFrm = ((MyWebEntryPoint)mainfrm);
      }
      this.IMDB = ((IMDBObj)imdb);
      // Property storage and metadata initialization happen once per instance, on the first
      // binding that passes the test above.
      if (this.aVars == null)
      {
        this.aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Collections are indexed from 1 through GetNumColl inclusive. Each gets the bound frame and
      // the imdb argument exactly as passed.
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(this.MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is bound to the core component's frame
      mainfrm = this.MainFrm.QappCoreObject.MainFrm;
      imdb = this.MainFrm.QappCoreObject.IMDB;
      // The base class thus receives the core component's objects rather than the ones this method
      // was given, and only on calls that passed the rebind test.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  
  public Object GetMainFrm()
  {
    return this.MainFrm;
  }
  
  /**
   * Returns null until the document is bound.
   */
  public IDDocHelper GetDocHelper()
  {
    if (this.MainFrm != null) {
      return this.MainFrm.DocHelper;
    }
    return null;
  }
  
  public Object GetIMDB()
  {
    return this.IMDB;
  }
  
  /**
   * Only flags the frame for a UI refresh; does nothing while the document is unbound.
   */
  public void RefreshUI()
  {
    if (this.MainFrm != null) {
      this.MainFrm.set_RefreshUI(true);
    }
  }
  
  /**
   * Returns the frame's own list of modified documents, so what is added through it is seen by
   * every document on that frame; null while unbound.
   */
  public LinkedList GetModifiedList()
  {
    if (this.MainFrm != null) {
      return this.MainFrm.DOModifiedList;
    }
    return null;
  }
  
  /**
   * Returns the frame's schema cache itself, shared in the same way; null while unbound.
   */
  public HashMap GetSchemaCache()
  {
    if (this.MainFrm != null) {
      return this.MainFrm.SchemaCache;
    }
    return null;
  }
  
  public IDConnection GetDBObj(boolean Open)
  {
    return super.GetDBObj(Open);
  }
  
  /**
   * Metadata shared by all instances, built on the first call to
   * GetDOMD_RiferimentoFormazionePersonale.
   */
  private static DOMDObj MDORiferimentoFormazionePersonale = null;
  
  /**
   * Builds the metadata once and caches it; the method is synchronized so concurrent first calls
   * cannot build two copies.
   */
  public static synchronized DOMDObj GetDOMD_RiferimentoFormazionePersonale()
  {
    if (MDORiferimentoFormazionePersonale != null) {
      return MDORiferimentoFormazionePersonale;
    }
    MDORiferimentoFormazionePersonale = new DOMDObj();
    MDORiferimentoFormazionePersonale.ObjTag = "RiferimentoFormazionePersonale";
    MDORiferimentoFormazionePersonale.ObjGUID = "46E94B04-3EC9-494F-B390-6B0F56E8FFEA";
    MDORiferimentoFormazionePersonale.UIName = "Riferimento Formazione Personale";
    MDORiferimentoFormazionePersonale.Services = 0;
    // The base counts describe the inherited part: ten properties, three other properties and one
    // collection. Own properties therefore start at index 11, and the named-properties map takes
    // other index 4.
    MDORiferimentoFormazionePersonale.BaseProps = 10;
    MDORiferimentoFormazionePersonale.BaseOtherProps = 3;
    MDORiferimentoFormazionePersonale.BaseColls = 1;
    // If the base metadata cannot be loaded, the exception is swallowed and BaseMD stays unset.
    try
    {
      MDORiferimentoFormazionePersonale.BaseMD = QappCore.MyMDOInit.GetMetaData("Riferimento");
    }
    catch (Exception e) {}
    // Seven property slots and one other-property slot. The positions 1 to 7 passed to SetProp are
    // separate from the Index values 11 to 17 the entries carry.
    MDORiferimentoFormazionePersonale.SetNumProp(7);
    MDORiferimentoFormazionePersonale.SetNumOtherProp(1);
    
    DOMDProp MDP = null;
    MDP = new DOMDProp();MDORiferimentoFormazionePersonale.SetProp(1, MDP);
    MDP.Index = 11;
    MDP.ObjTag = "ORE";
    MDP.Name = "Ore";
    MDP.UIName = "Ore";
    MDP.GUID = "4ECD6D77-B2EA-4D31-A1CB-365AEF560343";
    // Type 2 is the value OnGetNamedPropertyDefinition labels Float; most string properties below
    // use 5, which it labels Character.
    MDP.DataType = 2;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();MDORiferimentoFormazionePersonale.SetProp(2, MDP);
    MDP.Index = 12;
    MDP.ObjTag = "RISULTATO";
    MDP.Name = "Risultato";
    MDP.UIName = "Risultato";
    MDP.GUID = "FDDDFDF2-D65A-4635-A4D5-DD57932561FD";
    // The domain holds the accepted values as one quoted, comma-separated string. AfterLoad
    // upper-cases the loaded outcome, so a stored 'Positivo' becomes 'POSITIVO', which also
    // appears in this list.
    MDP.Domain = "\"Positivo\",\"POSITIVO\",\"Negativo\",\"NEGATIVO\",\"Assente Giustificato\",\"ASSENTE GIUSTIFICATO\",\"Assente Ingiustificato\",\"ASSENTE INGIUSTIFICATO\"";
    MDP.DataType = 5;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();MDORiferimentoFormazionePersonale.SetProp(3, MDP);
    MDP.Index = 13;
    MDP.ObjTag = "DATA";
    MDP.Name = "Data";
    MDP.UIName = "Data";
    MDP.GUID = "82291744-B2DB-4A67-9D4C-697573D0167E";
    MDP.DataType = 6;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP = new DOMDProp();MDORiferimentoFormazionePersonale.SetProp(4, MDP);
    MDP.Index = 14;
    MDP.ObjTag = "RIF";
    MDP.Name = "Rif";
    MDP.UIName = "Rif";
    MDP.GUID = "83B6EC2E-E9E3-4B9F-9636-76E9B825B912";
    MDP.DataType = 5;
    MDP.MaxLength = 20;
    MDP.vScale = 0;
    MDP = new DOMDProp();MDORiferimentoFormazionePersonale.SetProp(5, MDP);
    MDP.Index = 15;
    MDP.ObjTag = "TITOLO";
    MDP.Name = "Titolo";
    MDP.UIName = "Titolo";
    MDP.GUID = "DEF677A9-4CA8-45D4-8DCA-149C2CE12EA5";
    MDP.DataType = 5;
    MDP.MaxLength = 500;
    MDP.vScale = 0;
    MDP = new DOMDProp();MDORiferimentoFormazionePersonale.SetProp(6, MDP);
    MDP.Index = 16;
    MDP.ObjTag = "TITOLICOLLEG";
    MDP.Name = "TitoliCollegati";
    MDP.UIName = "Titoli Collegati";
    MDP.GUID = "36CF7DF0-1835-44D4-8D02-3DA2452FCAA4";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    // The only other property is the named-properties map: index 4, private, and typed IDMap,
    // matching the case in GetOtherPropByIndex and SetOtherPropByIndex.
    MDP = new DOMDProp();MDORiferimentoFormazionePersonale.SetOtherProp(1, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "NAMEDPROPER1";
    MDP.Name = "NamedProperties";
    MDP.UIName = "Named Properties";
    MDP.GUID = "765C0EBE-536B-4D0A-A132-F52C96A2940C";
    MDP.DataType = 13;
    MDP.DataTypeName = "IDMap";
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.Private = true;
    // TIPOPERSONAL is registered after the other property but still takes property position 7 with
    // Index 17.
    MDP = new DOMDProp();MDORiferimentoFormazionePersonale.SetProp(7, MDP);
    MDP.Index = 17;
    MDP.ObjTag = "TIPOPERSONAL";
    MDP.Name = "Tipopersonale";
    MDP.UIName = "Tipopersonale";
    MDP.GUID = "A22DA24E-0D76-474E-BD53-6E6DD8EEEFAC";
    MDP.DataType = 5;
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    // This class declares no collections of its own.
    MDORiferimentoFormazionePersonale.SetNumColl(0);
    
    return MDORiferimentoFormazionePersonale;
  }
  
  /**
   * Returns the shared metadata after IOTConnector.InitMetadata has run for the current frame.
   * That call happens every time, and it receives a null frame while the document is unbound.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_RiferimentoFormazionePersonale();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  /**
   * Looks up another class's metadata by name. Any exception is printed to standard error, and
   * null is returned.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[RiferimentoFormazionePersonale.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }
  
  /**
   * Creates a document by class name, first through this component's factory and then through the
   * frame, and binds the result to this document's frame and database object. Any exception yields
   * null after a message on standard error.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if ((d == null) && (this.MainFrm != null)) {
        d = this.MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(this.MainFrm, this.IMDB);
      return d;
    }
    catch (Exception e)
    {
      System.err.println("[RiferimentoFormazionePersonale.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }
  
  public void InitDefaults()
  {
    super.InitDefaults();
  }
  
  /**
   * Applies the defaults first, then runs MDOInit.Init. Any exception from either step reaches the
   * caller.
   */
  public void Init()
    throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);
  }
  
  /**
   * Routes indexes 11 to 17 to the typed setters and any other index to Riferimento.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    if (Idx == RIFEFORMPERS_ORE) {
      setORE(NewValue);
    } else if (Idx == RIFEFORMPERS_RISULTATO) {
      setRISULTATO(NewValue);
    } else if (Idx == RIFEFORMPERS_DATA) {
      setDATA(NewValue);
    } else if (Idx == RIFEFORMPERS_RIF) {
      setRIF(NewValue);
    } else if (Idx == RIFEFORMPERS_TITOLO) {
      setTITOLO(NewValue);
    } else if (Idx == RIFEFORMPERS_TITOLICOLLEG) {
      setTITOLICOLLEG(NewValue);
    } else if (Idx == RIFEFORMPERS_TIPOPERSONAL) {
      setTIPOPERSONAL(NewValue); } else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }
  
  /**
   * Index 4 returns the live namedProperties map itself, so changes the caller makes alter this
   * document's cache; other indexes go to the base class.
   */
  public Object GetOtherPropByIndex(int Idx)
  {
    switch (Idx)
    {
    case 4: 
      return this.namedProperties;
    }
    return super.GetOtherPropByIndex(Idx);
  }
  
  /**
   * Index 4 replaces the cache with the given map, and a value that is not an IDMap throws at the
   * cast. Every index, 4 included, then also reaches the base class.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    switch (Idx)
    {
    case 4: 
      this.namedProperties = ((IDMap)NewValue);
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }
  
  /**
   * Fills six SQL fragments for the framework: the select list, the from list, the where clause
   * and three empty parts. It also sets the master table alias A and adds the property index for
   * each selected column, in order.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
    StringBuffer SQL = new StringBuffer();
    SQL.append("select ");
    // Column order here must match the ColAssignment order below: the three event columns from B
    // come first, then the six reference columns from A.
    SQL.append("  B.DATA_EVENTO as RECODATAEVEN, ");
    SQL.append("  B.NRO_EVENTO as RECORNROEVEN, ");
    SQL.append("  B.DESCR_TITOLO as RECEVEDESTIT, ");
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
    SQL.append("  EVA_TESTATA_EVENTO B ");
    SqlText[1] = SQL.toString();
    SQL = new StringBuffer();
    // Keeps only rows of the RIFADDESPERS reference type with IS_MODELLO 'N', joined to the event
    // header on ID_EVENTO. OnInit gives new documents the same type and flag, so they meet this
    // filter.
    SQL.append("where (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(this.MainFrm.MainFrm.RIFADDESPERS, 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
    SQL.append("and   (A.IS_MODELLO = 'N') ");
    SQL.append("and   (A.ID_EVENTO = B.ID_EVENTO) ");
    SqlText[2] = SQL.toString();
    SQL = new StringBuffer();
    // Parts 3 to 5 are set to empty strings rather than left null.
    SqlText[3] = SQL.toString();
    SQL = new StringBuffer();
    SqlText[4] = SQL.toString();
    SQL = new StringBuffer();
    SqlText[5] = SQL.toString();
    // Names A, the EVA_REFERENCES alias, as the master table.
    MasterTableAlias.set(new IDVariant("A"));
    // One entry per selected column, in select order: DATA, RIF and TITOLO, then the six base
    // reference properties. If the order differs, columns load into the wrong properties.
    ColAssignment.add(new Integer(RIFEFORMPERS_DATA));
    ColAssignment.add(new Integer(RIFEFORMPERS_RIF));
    ColAssignment.add(new Integer(RIFEFORMPERS_TITOLO));
    
    ColAssignment.add(new Integer(RIFERIMENTO_IDRIFERIMENT));
    ColAssignment.add(new Integer(RIFERIMENTO_IDTIPORIFERI));
    ColAssignment.add(new Integer(RIFERIMENTO_IDEVENTO));
    ColAssignment.add(new Integer(RIFERIMENTO_IDFORALL));
    ColAssignment.add(new Integer(RIFERIMENTO_IDCONTATTO));
    ColAssignment.add(new Integer(RIFERIMENTO_ISMODELLO));
  }
  
  /**
   * Always hands the request to Riferimento.GetValueSource, because the local SqlText array is
   * newly allocated and its first entry is null.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText = new String[6];
    // No own value source query: defer to the base class
    if (SqlText[0] == null)
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    } 
    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i < 6; i++) {
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]);
        if (i == 2)
        {
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0)
          {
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
  
  /**
   * Validation is delegated entirely to MDOInit.InternalValidate with the same reason code and
   * error flag.
   */
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  /**
   * Maps property indexes to the column expressions GetMasterQuery selects, with the same A and B
   * aliases. Any other index, including ORE, RISULTATO, TITOLICOLLEG and TIPOPERSONAL, yields an
   * empty string. Example: RIFEFORMPERS_RIF (14) gives "B.NRO_EVENTO".
   */
  public String GetDBExpr(int PropIdx)
  {
    String ExprValue = "";
    if (PropIdx == RIFEFORMPERS_DATA)
      ExprValue = "B.DATA_EVENTO";
    else if (PropIdx == RIFEFORMPERS_RIF)
      ExprValue = "B.NRO_EVENTO";
    else if (PropIdx == RIFEFORMPERS_TITOLO)
      ExprValue = "B.DESCR_TITOLO";
    else if (PropIdx == RIFERIMENTO_IDRIFERIMENT)
      ExprValue = "A.ID_EVA_REFERENCES";
    else if (PropIdx == RIFERIMENTO_IDTIPORIFERI)
      ExprValue = "A.ID_EVA_REFERENCE_TYPES";
    else if (PropIdx == RIFERIMENTO_IDEVENTO)
      ExprValue = "A.ID_EVENTO";
    else if (PropIdx == RIFERIMENTO_IDFORALL)
      ExprValue = "A.ID_FOR_ALL";
    else if (PropIdx == RIFERIMENTO_IDCONTATTO)
      ExprValue = "A.ID_CONTATTO";
    else if (PropIdx == RIFERIMENTO_ISMODELLO) {
      ExprValue = "A.IS_MODELLO";
    }
    return ExprValue;
  }
  
  /**
   * Shorthand for the three-argument factory with every argument null. It builds an unbound
   * instance when no ClassName is set and returns null otherwise.
   */
  public static RiferimentoFormazionePersonale CreateRiferimentoFormazionePersonale()
  {
    return CreateRiferimentoFormazionePersonale(null, null);
  }
  
  public static RiferimentoFormazionePersonale CreateRiferimentoFormazionePersonale(Object mainfrm, Object imdb)
  {
    return CreateRiferimentoFormazionePersonale(mainfrm, imdb, null);
  }
  
  /**
   * Factory that honours a SetClassName override. Without one it constructs this class directly.
   * With one it resolves the name through the application, using mainfrmCF when mainfrm is null
   * and returning null when both are null.
   */
  public static RiferimentoFormazionePersonale CreateRiferimentoFormazionePersonale(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    RiferimentoFormazionePersonale newobj = null;
    if (ClassName == null) {
      newobj = new RiferimentoFormazionePersonale((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else {
      if (mainfrm == null) {
        mainfrm = mainfrmCF;
      }
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the application itself.
        if (ClassName.lastIndexOf('.') == -1)
        {
          // The created document must be this class or a subclass, or the cast throws
          // ClassCastException.
          newobj = (RiferimentoFormazionePersonale)app.CreateDocument(ClassName);
        }
        else
        {
          // Qualified class name: create the document through its component
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          // Example: "Comp.Doc" splits at the last dot into namespace "Comp" and class "Doc",
          // while "A.B.Doc" gives namespace "A.B".
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (RiferimentoFormazionePersonale)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          } else {
            // When the component is missing, a message and the class name are recorded, and null
            // is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateRiferimentoFormazionePersonale", "Can't find component " + CompNameSpace + " while handling RiferimentoFormazionePersonale class factory");
            
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      } }
    return newobj;
  }
  
  /**
   * Changes the factory target for every later call in the process, since ClassName is static.
   */
  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }
  
  /**
   * Sets Concept on the shared metadata entry, so the change applies to all instances. Locking the
   * property object serializes concurrent writes to it.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_RiferimentoFormazionePersonale();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }
  
  /**
   * Opens the form named in the metadata. OnShow may replace the name, and an empty result means
   * no form is opened and null is returned.
   */
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    return null;
  }
  
  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof RiferimentoFormazionePersonale;
  }
  
  /**
   * FullName gives "QuareTro.RiferimentoFormazionePersonale"; otherwise the package is stripped
   * when Glb.ClassWithPackage reports one.
   */
  public static String GetClassName(boolean FullName)
  {
    String RetVal;
    if (FullName) {
      RetVal = RiferimentoFormazionePersonale.class.getName();
    } else if (Glb.ClassWithPackage(RiferimentoFormazionePersonale.class)) {
      // Strips the package and its dot, so "QuareTro.RiferimentoFormazionePersonale"
      // becomes "RiferimentoFormazionePersonale".
      RetVal = RiferimentoFormazionePersonale.class.getName().substring(RiferimentoFormazionePersonale.class.getPackage().getName().length() + 1);
    } else {
      RetVal = RiferimentoFormazionePersonale.class.getName();
    }
    return RetVal;
  }
  
  /**
   * Loads, for one employee, the references of type RIFADDESPERS whose event also has a
   * RIFADDESTITO reference to the IDTF item, both rows non-model, ordered by event date. Returns
   * the filled collection, which can be empty, or null when EnterProc declines or any exception
   * occurs.
   */
  public static IDCollection LoadCollectionForEmployee(Employee employee, IDVariant IDTF, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // If EnterProc returns false, the method exits at once with null, and none of the later
      // steps run.
      if (!MainFrm.DTTObj.EnterProc("F3DB8F81-E4D8-4C5D-BF6E-F04BB3E78DDF", "Load Collection For Employee", "Returns the collection of Riferimenti where Source is Formazione and Destination is Personale\nOrdered by IdEvento", 2, "Riferimento Formazione Personale"))
      {
        return null;
      }
      MainFrm.DTTObj.AddParameter("F3DB8F81-E4D8-4C5D-BF6E-F04BB3E78DDF", "15F8C524-24B3-4E05-A783-B7E284AFE291", "Employee", employee);
      MainFrm.DTTObj.AddParameter("F3DB8F81-E4D8-4C5D-BF6E-F04BB3E78DDF", "7452FC0A-702B-4763-92A3-7F292C9586F7", "IDTF", IDTF);
      // A new collection is cleared and its sort reset before it is filled.
      IDCollection v_COLL = new IDCollection();
      
      v_COLL.Clear();
      v_COLL.ClearSort();
      SQL = new StringBuffer();
      SQL.append("select ");
      // The select list mirrors the columns of GetMasterQuery but uses different aliases, such as
      // DATA and Rif in place of RECODATAEVEN and RECORNROEVEN.
      SQL.append("  A.ID_EVA_REFERENCES as IDRIFERIMENT, ");
      SQL.append("  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
      SQL.append("  A.ID_EVENTO as IDSource, ");
      SQL.append("  A.ID_FOR_ALL as IDDestination, ");
      SQL.append("  A.ID_CONTATTO as RIFERIDCONTA, ");
      SQL.append("  A.IS_MODELLO as RIFERISMODEL, ");
      
      SQL.append("  B.DATA_EVENTO as DATA, ");
      SQL.append("  B.DESCR_TITOLO as Titolo, ");
      SQL.append("  B.NRO_EVENTO as Rif ");
      SQL.append("from ");
      SQL.append("  EVA_REFERENCES A, ");
      SQL.append("  EVA_TESTATA_EVENTO B, ");
      // C is a second alias of EVA_REFERENCES used only as a filter: the same event must carry a
      // reference of type RIFADDESTITO pointing at IDTF.
      SQL.append("  EVA_REFERENCES C ");
      SQL.append("where (A.IS_MODELLO = 'N') ");
      SQL.append("and   (A.ID_EVENTO = B.ID_EVENTO) ");
      // Each value is passed through IDL.CSql with the connection's DBO before it is joined into
      // the SQL text.
      SQL.append("and   (A.ID_FOR_ALL = " + IDL.CSql(employee.getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFADDESPERS, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (C.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFADDESTITO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (C.ID_EVENTO = B.ID_EVENTO) ");
      SQL.append("and   (C.ID_FOR_ALL = " + IDL.CSql(IDTF, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (C.IS_MODELLO = 'N') ");
      // Rows come back ordered by event date.
      SQL.append("order by ");
      SQL.append("  B.DATA_EVENTO ");

      MainFrm.DTTObj.AddQuery("32B770BE-0B41-4D3E-8032-585D8AC598C6", "Qualibus DB (Qualibus DB): Select into collection", "", 1792, SQL.toString());
      // The query runs on the QualibusDBObject connection of the frame passed in, since this
      // static method has no bound document.
      IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!_rs.EOF()) {
        _rs.MoveNext();
      }
      MainFrm.DTTObj.EndQuery("32B770BE-0B41-4D3E-8032-585D8AC598C6");
      MainFrm.DTTObj.AddDBDataSource(_rs, SQL);
      // A temporary document bound to the given frame performs the load from rows into the
      // collection.
      RiferimentoFormazionePersonale _doc = new RiferimentoFormazionePersonale(MainFrm, IMDB);
      _doc.LoadCollectionRS(v_COLL, _rs, 0);
      MainFrm.DTTObj.AddReturn("B4550526-EF9E-477D-80AD-8B626CC82448", "RETURN coll", "", v_COLL);
      MainFrm.DTTObj.ExitProc("F3DB8F81-E4D8-4C5D-BF6E-F04BB3E78DDF", "Load Collection For Employee", "Returns the collection of Riferimenti where Source is Formazione and Destination is Personale\nOrdered by IdEvento", 2, "Riferimento Formazione Personale");
      
      return v_COLL;
    }
    catch (Exception _e)
    {
      // Errors are recorded and passed to ErrObj.ProcError, and the method then falls through to
      // return null.
      MainFrm.DTTObj.AddException("F3DB8F81-E4D8-4C5D-BF6E-F04BB3E78DDF", "Load Collection For Employee", "Returns the collection of Riferimenti where Source is Formazione and Destination is Personale\nOrdered by IdEvento", _e);
      MainFrm.ErrObj.ProcError("RiferimentoFormazionePersonale", "LoadCollectionForEmployee", _e);
      MainFrm.DTTObj.ExitProc("F3DB8F81-E4D8-4C5D-BF6E-F04BB3E78DDF", "Load Collection For Employee", "Returns the collection of Riferimenti where Source is Formazione and Destination is Personale\nOrdered by IdEvento", 2, "Riferimento Formazione Personale"); }
    return null;
  }
  
  /**
   * Supplies the data type of the three named properties: OREPRESENZA becomes type 2, labelled
   * Float, while RISULTATO and TIPOPERSONALE become type 5, labelled Character. Any other name
   * leaves PropertyDefinition untouched.
   */
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("21245A48-55DC-4627-AF36-0893AB00B1BB", "On Get Named Property Definition ", "", 1, "Riferimento Formazione Personale"))
      {
        return;
      }
      MainFrm.DTTObj.AddParameter("21245A48-55DC-4627-AF36-0893AB00B1BB", "C627EAB4-FDEF-4A07-A6E6-1E03E782BE8E", "Property Name", PropertyName);
      MainFrm.DTTObj.AddParameter("21245A48-55DC-4627-AF36-0893AB00B1BB", "C4C7B416-E96F-494B-8CD0-BCA699C0BD5D", "Property Definition", PropertyDefinition);
      MainFrm.DTTObj.AddIf("6C05FF88-A357-4BBD-9301-072351EDD95A", "IF Property Name = \"OREPRESENZA\"", "");
      MainFrm.DTTObj.AddToken("6C05FF88-A357-4BBD-9301-072351EDD95A", "C627EAB4-FDEF-4A07-A6E6-1E03E782BE8E", 1376256, "Property Name", PropertyName);
      if (PropertyName.equals(new IDVariant("OREPRESENZA"), true))
      {
        MainFrm.DTTObj.EnterIf("6C05FF88-A357-4BBD-9301-072351EDD95A", "IF Property Name = \"OREPRESENZA\"", "");
        MainFrm.DTTObj.AddAssign("A93C5FD6-8996-4DF5-AACF-E996E218B49E", "Property Definition.Data Type := Float", "", PropertyDefinition.DataType);
        MainFrm.DTTObj.AddToken("A93C5FD6-8996-4DF5-AACF-E996E218B49E", "F36CAE29-9251-4851-82D9-98D047168E44", 589824, "Float", new IDVariant(2L));
        // The IDVariant wrapper only yields the int 2 that DataType takes.
        PropertyDefinition.DataType = new IDVariant(2L).intValue();
        MainFrm.DTTObj.AddAssignNewValue("A93C5FD6-8996-4DF5-AACF-E996E218B49E", "C4C7B416-E96F-494B-8CD0-BCA699C0BD5D", PropertyDefinition.DataType);
      }
      else
      {
        MainFrm.DTTObj.AddIf("66585557-ADA2-4D8B-B35A-239E16D3CFE2", "ELSE IF Property Name = \"RISULTATO\" or Property Name = \"TIPOPERSONALE\"", "");
        MainFrm.DTTObj.AddToken("66585557-ADA2-4D8B-B35A-239E16D3CFE2", "C627EAB4-FDEF-4A07-A6E6-1E03E782BE8E", 1376256, "Property Name", PropertyName);
        if ((PropertyName.equals(new IDVariant("RISULTATO"), true)) || (PropertyName.equals(new IDVariant("TIPOPERSONALE"), true)))
        {
          MainFrm.DTTObj.EnterIf("66585557-ADA2-4D8B-B35A-239E16D3CFE2", "ELSE IF Property Name = \"RISULTATO\" or Property Name = \"TIPOPERSONALE\"", "");
          MainFrm.DTTObj.AddAssign("CA9DE4BC-97DB-4E57-AF3C-0A6814489B6B", "Property Definition.Data Type := Character", "", PropertyDefinition.DataType);
          MainFrm.DTTObj.AddToken("CA9DE4BC-97DB-4E57-AF3C-0A6814489B6B", "8E9D6B65-EC25-49EE-B71D-D26783540E37", 589824, "Character", new IDVariant(5L));
          PropertyDefinition.DataType = new IDVariant(5L).intValue();
          MainFrm.DTTObj.AddAssignNewValue("CA9DE4BC-97DB-4E57-AF3C-0A6814489B6B", "C4C7B416-E96F-494B-8CD0-BCA699C0BD5D", PropertyDefinition.DataType);
        }
        MainFrm.DTTObj.EndIfBlk("66585557-ADA2-4D8B-B35A-239E16D3CFE2");
      }
      MainFrm.DTTObj.EndIfBlk("6C05FF88-A357-4BBD-9301-072351EDD95A");
      MainFrm.DTTObj.ExitProc("21245A48-55DC-4627-AF36-0893AB00B1BB", "On Get Named Property Definition ", "", 1, "Riferimento Formazione Personale");
      
      return;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("21245A48-55DC-4627-AF36-0893AB00B1BB", "On Get Named Property Definition ", "", _e);
      MainFrm.ErrObj.ProcError("RiferimentoFormazionePersonale", "OnGetNamedPropertyDefinition", _e);
      MainFrm.DTTObj.ExitProc("21245A48-55DC-4627-AF36-0893AB00B1BB", "On Get Named Property Definition ", "", 1, "Riferimento Formazione Personale"); }
  }
  
  /**
   * Resolves a named property value, first from the namedProperties cache and otherwise from the
   * database, then stores the result back in the cache. Each known name reads one value row keyed
   * by this document's IDRIFERIMENT and IDEVENTO plus a data identifier from the frame.
   */
  public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("83017F54-17D2-4846-992B-08E3F3DBD14F", "On Get Named Property Value ", "", 1, "Riferimento Formazione Personale"))
      {
        return;
      }
      MainFrm.DTTObj.AddParameter("83017F54-17D2-4846-992B-08E3F3DBD14F", "5D12C11B-244B-47DF-ABC1-D3FCDEFDC1A5", "Property Name", PropertyName);
      MainFrm.DTTObj.AddParameter("83017F54-17D2-4846-992B-08E3F3DBD14F", "209425D2-9E43-468D-9918-07A08BFCA44E", "Property Value", PropertyValue);
      MainFrm.DTTObj.AddIf("ADF34686-545F-4E46-8171-F0129E1E44B8", "IF Named Properties.Get Value (Property Name) != null", "");
      if (this.namedProperties != null) {
        MainFrm.DTTObj.AddToken("ADF34686-545F-4E46-8171-F0129E1E44B8", "765C0EBE-536B-4D0A-A132-F52C96A2940C", 1376256, "Named Properties.Get Value (Property Name)", this.namedProperties.get_Value(PropertyName));
      }
      MainFrm.DTTObj.AddToken("ADF34686-545F-4E46-8171-F0129E1E44B8", "5D12C11B-244B-47DF-ABC1-D3FCDEFDC1A5", 1376256, "Property Name", PropertyName);
      // Already cached value: return it without querying the database
      if (this.namedProperties.get_Value(PropertyName).compareTo(new IDVariant(), true) != 0)
      {
        MainFrm.DTTObj.EnterIf("ADF34686-545F-4E46-8171-F0129E1E44B8", "IF Named Properties.Get Value (Property Name) != null", "");
        MainFrm.DTTObj.AddAssign("1CA6D342-E0C7-4263-BE15-1521FB74C7CF", "Property Value := Named Properties.Get Value (Property Name)", "", PropertyValue);
        if (this.namedProperties != null) {
          MainFrm.DTTObj.AddToken("1CA6D342-E0C7-4263-BE15-1521FB74C7CF", "765C0EBE-536B-4D0A-A132-F52C96A2940C", 1376256, "Named Properties.Get Value (Property Name)", this.namedProperties.get_Value(PropertyName));
        }
        MainFrm.DTTObj.AddToken("1CA6D342-E0C7-4263-BE15-1521FB74C7CF", "5D12C11B-244B-47DF-ABC1-D3FCDEFDC1A5", 1376256, "Property Name", PropertyName);
        // Only values that differ from an empty IDVariant are served from the cache; an empty
        // cached value falls through to the queries below on every call.
        PropertyValue.set(this.namedProperties.get_Value(PropertyName));
        MainFrm.DTTObj.AddAssignNewValue("1CA6D342-E0C7-4263-BE15-1521FB74C7CF", "209425D2-9E43-468D-9918-07A08BFCA44E", PropertyValue);
        
        MainFrm.DTTObj.ExitProc("83017F54-17D2-4846-992B-08E3F3DBD14F", "On Get Named Property Value ", "Event raised to the document to determine the value of a named property", 1, "Riferimento Formazione Personale");
        
        return;
      }
      MainFrm.DTTObj.EndIfBlk("ADF34686-545F-4E46-8171-F0129E1E44B8");
      
      MainFrm.DTTObj.AddIf("FCA7B42B-80E3-415F-84E7-B6225D779BDB", "IF Property Name = \"OREPRESENZA\"", "");
      MainFrm.DTTObj.AddToken("FCA7B42B-80E3-415F-84E7-B6225D779BDB", "5D12C11B-244B-47DF-ABC1-D3FCDEFDC1A5", 1376256, "Property Name", PropertyName);
      if (PropertyName.equals(new IDVariant("OREPRESENZA"), true))
      {
        MainFrm.DTTObj.EnterIf("FCA7B42B-80E3-415F-84E7-B6225D779BDB", "IF Property Name = \"OREPRESENZA\"", "");
        // Starts empty, so a missing row leaves PropertyValue empty.
        IDVariant v_VREFFLOVALVA = null;
        MainFrm.DTTObj.AddAssign("79D3CC00-FF10-4726-9307-DFF31BBBB158", "v REFDATA FLOAT VALUES Value := null", "", v_VREFFLOVALVA);
        v_VREFFLOVALVA = new IDVariant();
        MainFrm.DTTObj.AddAssignNewValue("79D3CC00-FF10-4726-9307-DFF31BBBB158", "92C03E96-B857-4212-A608-C536390C4CC2", v_VREFFLOVALVA);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.VALUE as REFFLOVALVAL ");
        SQL.append("from ");
        SQL.append("  REFDATA_FLOAT_VALUES A ");
        SQL.append("where (A.ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
        SQL.append("and   (A.ID_MODULE_REC_ID = " + IDL.CSql(getIDEVENTO(), 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
        // OREPRESENZA reads the float row written under IDCDATREFORE, the same key AddHours and
        // AddDatiPers write with.
        SQL.append("and   (A.ID_EVA_REF_CDATA = " + IDL.CSql(this.MainFrm.MainFrm.IDCDATREFORE, 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");

        MainFrm.DTTObj.AddQuery("B908227C-55BC-4C50-AF4B-3BEB59378760", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!QV.EOF()) {
          QV.MoveNext();
        }
        MainFrm.DTTObj.EndQuery("B908227C-55BC-4C50-AF4B-3BEB59378760");
        MainFrm.DTTObj.AddDBDataSource(QV, SQL);
        if (!QV.EOF()) {
          // Only the first row is read; with no row the value stays empty.
          v_VREFFLOVALVA = QV.Get("REFFLOVALVAL", 4);
          MainFrm.DTTObj.AddToken("B908227C-55BC-4C50-AF4B-3BEB59378760", "92C03E96-B857-4212-A608-C536390C4CC2", 1376256, "v REFDATA FLOAT VALUES Value", v_VREFFLOVALVA);
        }
        QV.Close();
        
        MainFrm.DTTObj.AddAssign("4995B631-496E-45E9-B82A-E5812070D36B", "Property Value := Convert (v REFDATA FLOAT VALUES Value)", "", PropertyValue);
        MainFrm.DTTObj.AddToken("4995B631-496E-45E9-B82A-E5812070D36B", "92C03E96-B857-4212-A608-C536390C4CC2", 1376256, "v REFDATA FLOAT VALUES Value", v_VREFFLOVALVA);
        PropertyValue.set(v_VREFFLOVALVA);
        MainFrm.DTTObj.AddAssignNewValue("4995B631-496E-45E9-B82A-E5812070D36B", "209425D2-9E43-468D-9918-07A08BFCA44E", PropertyValue);
      }
      else
      {
        MainFrm.DTTObj.AddIf("FC62FB4F-3414-48B6-A83E-AE7FACC7EC60", "ELSE IF Property Name = \"RISULTATO\"", "");
        MainFrm.DTTObj.AddToken("FC62FB4F-3414-48B6-A83E-AE7FACC7EC60", "5D12C11B-244B-47DF-ABC1-D3FCDEFDC1A5", 1376256, "Property Name", PropertyName);
        if (PropertyName.equals(new IDVariant("RISULTATO"), true))
        {
          MainFrm.DTTObj.EnterIf("FC62FB4F-3414-48B6-A83E-AE7FACC7EC60", "ELSE IF Property Name = \"RISULTATO\"", "");
          IDVariant v_VREFCOMVALVA = null;
          MainFrm.DTTObj.AddAssign("2FFEB870-0DEF-494A-B539-9A141127158A", "v REFDATA COMBO VALUES Value := C\"\"", "", v_VREFCOMVALVA);
          v_VREFCOMVALVA = new IDVariant();
          MainFrm.DTTObj.AddAssignNewValue("2FFEB870-0DEF-494A-B539-9A141127158A", "F4723FB6-4D8D-4687-8D63-D146939C6C12", v_VREFCOMVALVA);
          SQL = new StringBuffer();
          SQL.append("select ");
          SQL.append("  A.VALUE as REFCOMVALVAL ");
          SQL.append("from ");
          SQL.append("  REFDATA_COMBO_VALUES A ");
          SQL.append("where (A.ID_MODULE_REC_ID = " + IDL.CSql(getIDEVENTO(), 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
          // RISULTATO reads the combo row under IDCDAREFRIFO, the key AddPositivo writes
          // 'Positivo' under.
          SQL.append("and   (A.ID_EVA_REF_CDATA = " + IDL.CSql(this.MainFrm.MainFrm.IDCDAREFRIFO, 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
          SQL.append("and   (A.ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");

          MainFrm.DTTObj.AddQuery("911DBB75-F3A3-4FA6-9373-A1CADFBF4B7B", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
          IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
          if (!QV.EOF()) {
            QV.MoveNext();
          }
          MainFrm.DTTObj.EndQuery("911DBB75-F3A3-4FA6-9373-A1CADFBF4B7B");
          MainFrm.DTTObj.AddDBDataSource(QV, SQL);
          if (!QV.EOF()) {
            v_VREFCOMVALVA = QV.Get("REFCOMVALVAL", 5);
            MainFrm.DTTObj.AddToken("911DBB75-F3A3-4FA6-9373-A1CADFBF4B7B", "F4723FB6-4D8D-4687-8D63-D146939C6C12", 1376256, "v REFDATA COMBO VALUES Value", v_VREFCOMVALVA);
          }
          QV.Close();
          
          MainFrm.DTTObj.AddAssign("CBB3403F-351C-44F3-A77A-75912A542CC5", "Property Value := Convert (v REFDATA COMBO VALUES Value)", "", PropertyValue);
          MainFrm.DTTObj.AddToken("CBB3403F-351C-44F3-A77A-75912A542CC5", "F4723FB6-4D8D-4687-8D63-D146939C6C12", 1376256, "v REFDATA COMBO VALUES Value", v_VREFCOMVALVA);
          PropertyValue.set(v_VREFCOMVALVA);
          MainFrm.DTTObj.AddAssignNewValue("CBB3403F-351C-44F3-A77A-75912A542CC5", "209425D2-9E43-468D-9918-07A08BFCA44E", PropertyValue);
        }
        else
        {
          MainFrm.DTTObj.AddIf("3EE11654-503B-44D9-A456-7805425C85DC", "ELSE IF Property Name = \"TIPOPERSONALE\"", "");
          MainFrm.DTTObj.AddToken("3EE11654-503B-44D9-A456-7805425C85DC", "5D12C11B-244B-47DF-ABC1-D3FCDEFDC1A5", 1376256, "Property Name", PropertyName);
          if (PropertyName.equals(new IDVariant("TIPOPERSONALE"), true))
          {
            MainFrm.DTTObj.EnterIf("3EE11654-503B-44D9-A456-7805425C85DC", "ELSE IF Property Name = \"TIPOPERSONALE\"", "");
            IDVariant v_VREFCOMVALVA = null;
            MainFrm.DTTObj.AddAssign("17D65DDD-25DE-4570-B020-81D89C004157", "v REFDATA COMBO VALUES Value := C\"\"", "", v_VREFCOMVALVA);
            v_VREFCOMVALVA = new IDVariant();
            MainFrm.DTTObj.AddAssignNewValue("17D65DDD-25DE-4570-B020-81D89C004157", "3C7EA7F9-7E71-4219-86A6-79906E590AC2", v_VREFCOMVALVA);
            SQL = new StringBuffer();
            SQL.append("select ");
            SQL.append("  A.VALUE as REFCOMVALVAL ");
            SQL.append("from ");
            SQL.append("  REFDATA_COMBO_VALUES A ");
            SQL.append("where (A.ID_MODULE_REC_ID = " + IDL.CSql(getIDEVENTO(), 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
            // TIPOPERSONALE reads the combo row under IDCDATREFALL, the key AddAllievo and
            // AddDatiPers write 'Allievo' under.
            SQL.append("and   (A.ID_EVA_REF_CDATA = " + IDL.CSql(this.MainFrm.MainFrm.IDCDATREFALL, 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.ID_EVA_REFERENCES = " + IDL.CSql(getIDRIFERIMENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + ") ");

            MainFrm.DTTObj.AddQuery("FDAB94EF-A9FA-49BE-81DC-10F635C04B23", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) {
              QV.MoveNext();
            }
            MainFrm.DTTObj.EndQuery("FDAB94EF-A9FA-49BE-81DC-10F635C04B23");
            MainFrm.DTTObj.AddDBDataSource(QV, SQL);
            if (!QV.EOF()) {
              v_VREFCOMVALVA = QV.Get("REFCOMVALVAL", 5);
              MainFrm.DTTObj.AddToken("FDAB94EF-A9FA-49BE-81DC-10F635C04B23", "3C7EA7F9-7E71-4219-86A6-79906E590AC2", 1376256, "v REFDATA COMBO VALUES Value", v_VREFCOMVALVA);
            }
            QV.Close();
            
            MainFrm.DTTObj.AddAssign("A54C4EC2-B9BC-4309-BDAF-AEA2E6DE7CEE", "Property Value := Convert (v REFDATA COMBO VALUES Value)", "", PropertyValue);
            MainFrm.DTTObj.AddToken("A54C4EC2-B9BC-4309-BDAF-AEA2E6DE7CEE", "3C7EA7F9-7E71-4219-86A6-79906E590AC2", 1376256, "v REFDATA COMBO VALUES Value", v_VREFCOMVALVA);
            PropertyValue.set(v_VREFCOMVALVA);
            MainFrm.DTTObj.AddAssignNewValue("A54C4EC2-B9BC-4309-BDAF-AEA2E6DE7CEE", "209425D2-9E43-468D-9918-07A08BFCA44E", PropertyValue);
          }
          MainFrm.DTTObj.EndIfBlk("3EE11654-503B-44D9-A456-7805425C85DC");
        }
        MainFrm.DTTObj.EndIfBlk("FC62FB4F-3414-48B6-A83E-AE7FACC7EC60");
      }
      MainFrm.DTTObj.EndIfBlk("FCA7B42B-80E3-415F-84E7-B6225D779BDB");
      
      MainFrm.DTTObj.AddSubProc("AE21452E-3E85-46E5-B8D0-1AAFACCD863D", "Named Properties.Set Value", "");
      MainFrm.DTTObj.AddParameter("AE21452E-3E85-46E5-B8D0-1AAFACCD863D", "682ED3DB-4C8F-4473-A8BA-BD4BD9C0F77F", "Key", PropertyName);
      MainFrm.DTTObj.AddParameter("AE21452E-3E85-46E5-B8D0-1AAFACCD863D", "2F4AC6AA-8824-446B-AFE3-B9A58F30123D", "Value", PropertyValue);
      // The result is cached for any name, including names no branch handles; for such a name the
      // PropertyValue passed in is stored unchanged.
      this.namedProperties.set_Value(PropertyName, PropertyValue);
      MainFrm.DTTObj.ExitProc("83017F54-17D2-4846-992B-08E3F3DBD14F", "On Get Named Property Value ", "", 1, "Riferimento Formazione Personale");
      
      return;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("83017F54-17D2-4846-992B-08E3F3DBD14F", "On Get Named Property Value ", "", _e);
      // Errors are recorded and passed to ErrObj.ProcError instead of being thrown to the caller.
      MainFrm.ErrObj.ProcError("RiferimentoFormazionePersonale", "OnGetNamedPropertyValue", _e);
      MainFrm.DTTObj.ExitProc("83017F54-17D2-4846-992B-08E3F3DBD14F", "On Get Named Property Value ", "", 1, "Riferimento Formazione Personale"); }
  }
  
  /**
   * Runs after a record is loaded. It copies three named property values into ORE, RISULTATO and
   * TIPOPERSONAL, then upper-cases RISULTATO. Example: a stored combo value 'Positivo' ends as
   * 'POSITIVO'.
   */
  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("E21D5A11-5209-46F2-A502-255320852764", "After Load", "", 0, "Riferimento Formazione Personale"))
      {
        return;
      }
      MainFrm.DTTObj.AddParameter("E21D5A11-5209-46F2-A502-255320852764", "A676FDD7-25A1-4963-869E-3A42CE482DD8", "Already Loaded", AlreadyLoaded);
      MainFrm.DTTObj.AddParameter("E21D5A11-5209-46F2-A502-255320852764", "6CF144DC-C9AB-4199-9C76-555A66872B59", "Loaded Collections", LoadedCollections);
      MainFrm.DTTObj.AddAssign("2D3EC5FE-AE54-49D3-9104-2EFB58829BF7", "Riferimento Formazione Personale.Ore := Get Named Property Value (\"OREPRESENZA\")", "", getORE());
      // The names passed here must match the branches in OnGetNamedPropertyValue exactly; any
      // other name gets no database value.
      setORE(GetNamedPropertyValue(new IDVariant("OREPRESENZA").stringValue()));
      MainFrm.DTTObj.AddAssignNewValue("2D3EC5FE-AE54-49D3-9104-2EFB58829BF7", "46E94B04-3EC9-494F-B390-6B0F56E8FFEA", getORE());
      MainFrm.DTTObj.AddAssign("4FCB3089-1555-49EB-9440-F7D9A54C0FD9", "Riferimento Formazione Personale.Risultato := Get Named Property Value (\"RISULTATO\")", "", getRISULTATO());
      setRISULTATO(GetNamedPropertyValue(new IDVariant("RISULTATO").stringValue()));
      MainFrm.DTTObj.AddAssignNewValue("4FCB3089-1555-49EB-9440-F7D9A54C0FD9", "46E94B04-3EC9-494F-B390-6B0F56E8FFEA", getRISULTATO());
      MainFrm.DTTObj.AddAssign("467CB06B-4E5B-42B8-848A-B913DE6E0B87", "Tipopersonale := Get Named Property Value (\"TIPOPERSONALE\")", "", getTIPOPERSONAL());
      setTIPOPERSONAL(GetNamedPropertyValue(new IDVariant("TIPOPERSONALE").stringValue()));
      MainFrm.DTTObj.AddAssignNewValue("467CB06B-4E5B-42B8-848A-B913DE6E0B87", "A22DA24E-0D76-474E-BD53-6E6DD8EEEFAC", getTIPOPERSONAL());
      
      MainFrm.DTTObj.AddAssign("2FF238FB-654E-44BE-96B3-942D79EFFBDE", "Risultato := Upper (Risultato)", "", getRISULTATO());
      MainFrm.DTTObj.AddToken("2FF238FB-654E-44BE-96B3-942D79EFFBDE", "FDDDFDF2-D65A-4635-A4D5-DD57932561FD", 1376256, "Risultato", getRISULTATO());
      // Upper-casing follows the load, so the value matches the upper-case form in the RISULTATO
      // domain list.
      setRISULTATO(IDL.Upper(getRISULTATO()));
      MainFrm.DTTObj.AddAssignNewValue("2FF238FB-654E-44BE-96B3-942D79EFFBDE", "FDDDFDF2-D65A-4635-A4D5-DD57932561FD", getRISULTATO());
      MainFrm.DTTObj.ExitProc("E21D5A11-5209-46F2-A502-255320852764", "After Load", "", 0, "Riferimento Formazione Personale");
      
      return;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("E21D5A11-5209-46F2-A502-255320852764", "After Load", "", _e);
      MainFrm.ErrObj.ProcError("RiferimentoFormazionePersonale", "AfterLoad", _e);
      MainFrm.DTTObj.ExitProc("E21D5A11-5209-46F2-A502-255320852764", "After Load", "", 0, "Riferimento Formazione Personale"); }
  }
  
  /**
   * Sets initial values for a new document: IDRIFERIMENT 1, which BeforeSave replaces on insert,
   * IS_MODELLO 'N', and the RIFADDESPERS type. The last two are the values GetMasterQuery filters
   * on.
   */
  public void OnInit()
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("48FC90B2-FBFE-4EE2-A646-63103C8C2CC5", "On Init", "", 0, "Riferimento Formazione Personale"))
      {
        return;
      }
      MainFrm.DTTObj.AddAssign("6490FB12-992B-4AE8-A626-E85725659F38", "ID Riferimento (DO Qualibus) := C1", "", getIDRIFERIMENT());
      setIDRIFERIMENT(new IDVariant(1L));
      MainFrm.DTTObj.AddAssignNewValue("6490FB12-992B-4AE8-A626-E85725659F38", "ECA96056-22FE-4A76-981A-C68302212479", getIDRIFERIMENT());
      MainFrm.DTTObj.AddAssign("4561ED6E-B542-4E4E-AB77-2F0455C50C55", "IS MODELLO (DO Qualibus) := No", "", getISMODELLO());
      MainFrm.DTTObj.AddToken("4561ED6E-B542-4E4E-AB77-2F0455C50C55", "5A8EFD9F-6861-4FE5-B817-F03CB3D7366E", 589824, "No", new IDVariant("N"));
      setISMODELLO(new IDVariant("N"));
      MainFrm.DTTObj.AddAssignNewValue("4561ED6E-B542-4E4E-AB77-2F0455C50C55", "0E59FE41-EA32-4751-9B66-4ABA06DCF8B2", getISMODELLO());
      MainFrm.DTTObj.AddAssign("7B60749D-9751-4127-847F-2E92E6DA15F8", "ID Tipo Riferimento (DO Qualibus) := QPL Gap Formativo Rif Addestramento Personale", "", getIDTIPORIFERI());
      MainFrm.DTTObj.AddToken("7B60749D-9751-4127-847F-2E92E6DA15F8", "2DA77D8B-760A-4B1C-A4AE-EC3E143C8E31", 1376256, "Rif Addestramento Personale", new IDVariant(this.MainFrm.MainFrm.RIFADDESPERS));
      setIDTIPORIFERI(new IDVariant(this.MainFrm.MainFrm.RIFADDESPERS));
      MainFrm.DTTObj.AddAssignNewValue("7B60749D-9751-4127-847F-2E92E6DA15F8", "FD7847C0-DB28-4AE4-B1A0-3F8C0813ED18", getIDTIPORIFERI());
      MainFrm.DTTObj.ExitProc("48FC90B2-FBFE-4EE2-A646-63103C8C2CC5", "On Init", "", 0, "Riferimento Formazione Personale");
      
      return;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("48FC90B2-FBFE-4EE2-A646-63103C8C2CC5", "On Init", "", _e);
      MainFrm.ErrObj.ProcError("RiferimentoFormazionePersonale", "OnInit", _e);
      MainFrm.DTTObj.ExitProc("48FC90B2-FBFE-4EE2-A646-63103C8C2CC5", "On Init", "", 0, "Riferimento Formazione Personale"); }
  }
  
  /**
   * Before an insert, sets IDRIFERIMENT to the LAST_ID stored for EVAN_ID_EVA_REFERENCES plus one;
   * updates leave the ID alone. Example: LAST_ID 41 gives ID 42. Failures are recorded and
   * rethrown as RuntimeException instead of being reported through ErrObj.
   */
  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("61CAF86A-BDD6-4311-A44D-F43052E48ACE", "Before Save", "", 0, "Riferimento Formazione Personale"))
      {
        return;
      }
      MainFrm.DTTObj.AddParameter("61CAF86A-BDD6-4311-A44D-F43052E48ACE", "F5FB6116-F5EF-447D-BF6D-14DE17B1BDD5", "Skip", Skip);
      MainFrm.DTTObj.AddParameter("61CAF86A-BDD6-4311-A44D-F43052E48ACE", "C80115E8-AA3A-4380-999A-6E5CAE255171", "Cancel", Cancel);
      MainFrm.DTTObj.AddParameter("61CAF86A-BDD6-4311-A44D-F43052E48ACE", "1A553B2F-1FCD-4328-816A-A77134449B48", "Phase", Phase);
      MainFrm.DTTObj.AddIf("3C8ED06F-6931-4B57-88CB-41A11BA93E39", "IF Inserted", "");
      if (Inserted())
      {
        MainFrm.DTTObj.EnterIf("3C8ED06F-6931-4B57-88CB-41A11BA93E39", "IF Inserted", "");
        // New record: take the next ID from the sequence table
        IDVariant v_VLAST = new IDVariant(0, 1);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.LAST_ID as SEQUENLASTID ");
        SQL.append("from ");
        SQL.append("  SW9_SEQUENCES A ");
        SQL.append("where (A.SEQ_NAME = 'EVAN_ID_EVA_REFERENCES') ");

        MainFrm.DTTObj.AddQuery("B95E9839-C90A-45EC-994D-5280D8133B45", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!QV.EOF()) {
          QV.MoveNext();
        }
        MainFrm.DTTObj.EndQuery("B95E9839-C90A-45EC-994D-5280D8133B45");
        MainFrm.DTTObj.AddDBDataSource(QV, SQL);
        if (!QV.EOF()) {
          v_VLAST = QV.Get("SEQUENLASTID", 1);
          MainFrm.DTTObj.AddToken("B95E9839-C90A-45EC-994D-5280D8133B45", "45CB12C3-46AE-49A7-8104-C1D85DB8D6B7", 1376256, "vLast", v_VLAST);
        }
        QV.Close();
        
        MainFrm.DTTObj.AddAssign("E141697C-98DC-42A9-B3F8-1A9F1A8CD209", "ID Riferimento (DO Qualibus) := vLast + 1", "", getIDRIFERIMENT());
        MainFrm.DTTObj.AddToken("E141697C-98DC-42A9-B3F8-1A9F1A8CD209", "45CB12C3-46AE-49A7-8104-C1D85DB8D6B7", 1376256, "vLast", v_VLAST);
        setIDRIFERIMENT(IDL.Add(v_VLAST, new IDVariant(1L)));
        MainFrm.DTTObj.AddAssignNewValue("E141697C-98DC-42A9-B3F8-1A9F1A8CD209", "ECA96056-22FE-4A76-981A-C68302212479", getIDRIFERIMENT());
      }
      MainFrm.DTTObj.EndIfBlk("3C8ED06F-6931-4B57-88CB-41A11BA93E39");
      MainFrm.DTTObj.ExitProc("61CAF86A-BDD6-4311-A44D-F43052E48ACE", "Before Save", "", 0, "Riferimento Formazione Personale");
      
      return;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("61CAF86A-BDD6-4311-A44D-F43052E48ACE", "Before Save", "", _e);
      MainFrm.DTTObj.ExitProc("61CAF86A-BDD6-4311-A44D-F43052E48ACE", "Before Save", "", 0, "Riferimento Formazione Personale");
      throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e); }
  }
  
  /**
   * After an insert, writes the current MAX(ID_EVA_REFERENCES) back into LAST_ID, so the next
   * BeforeSave starts from the highest stored ID. Example: if the highest ID is 42 after saving,
   * LAST_ID becomes 42 and the next new record gets 43. Failures are rethrown as RuntimeException.
   */
  public void AfterSave(IDVariant Cancel)
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("D44CB2FC-B7BE-45D5-B936-B1F99759491F", "After Save", "", 0, "Riferimento Formazione Personale"))
      {
        return;
      }
      MainFrm.DTTObj.AddParameter("D44CB2FC-B7BE-45D5-B936-B1F99759491F", "A0984984-C252-4022-A8F4-7EE938652E73", "Cancel", Cancel);
      MainFrm.DTTObj.AddIf("B3BC6A49-0A87-4FA6-BC1B-CF1BEBFA7F10", "IF Inserted", "");
      if (Inserted())
      {
        MainFrm.DTTObj.EnterIf("B3BC6A49-0A87-4FA6-BC1B-CF1BEBFA7F10", "IF Inserted", "");
        // Align the sequence table with the highest stored ID
        IDVariant v_VMAX = new IDVariant(0, 1);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  MAX(A.ID_EVA_REFERENCES) as MAXIDRIFERIM ");
        SQL.append("from ");
        SQL.append("  EVA_REFERENCES A ");

        MainFrm.DTTObj.AddQuery("92B1CF90-AF29-4383-BDCF-4062A4C331F2", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
        IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!QV.EOF()) {
          QV.MoveNext();
        }
        MainFrm.DTTObj.EndQuery("92B1CF90-AF29-4383-BDCF-4062A4C331F2");
        MainFrm.DTTObj.AddDBDataSource(QV, SQL);
        if (!QV.EOF()) {
          v_VMAX = QV.Get("MAXIDRIFERIM", 1);
          MainFrm.DTTObj.AddToken("92B1CF90-AF29-4383-BDCF-4062A4C331F2", "5616DFD6-66A3-4EFF-99F7-E6705A9F1888", 1376256, "v Max", v_VMAX);
        }
        QV.Close();
        
        SQL = new StringBuffer();
        SQL.append("update SW9_SEQUENCES set ");
        // MAX covers every row of EVA_REFERENCES, not only rows of this reference type.
        SQL.append("  LAST_ID = " + IDL.CSql(v_VMAX, 1, this.MainFrm.QualibusDBObject.DBO()) + " ");
        SQL.append("where (SEQ_NAME = 'EVAN_ID_EVA_REFERENCES') ");

        MainFrm.DTTObj.AddQuery("55BC8144-D87A-4397-8E2D-B79C130CEB10", "SW9 SEQUENCES (Qualibus DB): Update", "", 512, SQL.toString());
        this.MainFrm.QualibusDBObject.DBO().Execute(SQL);
        MainFrm.DTTObj.EndQuery("55BC8144-D87A-4397-8E2D-B79C130CEB10");
        MainFrm.DTTObj.AddParameter("55BC8144-D87A-4397-8E2D-B79C130CEB10", "", "Records affected", this.MainFrm.QualibusDBObject.DBO().RecordsAffected());
      }
      MainFrm.DTTObj.EndIfBlk("B3BC6A49-0A87-4FA6-BC1B-CF1BEBFA7F10");
      MainFrm.DTTObj.ExitProc("D44CB2FC-B7BE-45D5-B936-B1F99759491F", "After Save", "", 0, "Riferimento Formazione Personale");
      
      return;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("D44CB2FC-B7BE-45D5-B936-B1F99759491F", "After Save", "", _e);
      MainFrm.DTTObj.ExitProc("D44CB2FC-B7BE-45D5-B936-B1F99759491F", "After Save", "", 0, "Riferimento Formazione Personale");
      throw new RuntimeException("AfterSave - " + _e.getMessage(), _e); }
  }
  
  /**
   * Writes the value rows for this reference. The TF minimum hours go in as a float row under
   * IDCDATREFORE, and when IDCDATREFALL is positive the combo value 'Allievo' goes in under it.
   * Both rows carry this document's IDEVENTO and IDRIFERIMENT, so it must run once those IDs are
   * final. Returns 0, or -1 after a reported exception.
   */
  public int AddDatiPers(TitoloFormativo TF)
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // When EnterProc declines, 0 is returned without writing anything, the same value a
      // successful run returns.
      if (!MainFrm.DTTObj.EnterProc("FF6E395C-5059-436A-9414-172968439AF4", "Add Dati Pers", "", 3, "Riferimento Formazione Personale"))
      {
        return 0;
      }
      MainFrm.DTTObj.AddParameter("FF6E395C-5059-436A-9414-172968439AF4", "0327B040-933C-4418-88C5-E970A7D7250C", "TF", TF);
      SQL = new StringBuffer();
      SQL.append("insert into REFDATA_FLOAT_VALUES ");
      SQL.append("( ");
      SQL.append("  ID_EVA_REF_CDATA, ");
      SQL.append("  ID_MODULE_REC_ID, ");
      SQL.append("  ID_EVA_REFERENCES, ");
      SQL.append("  VALUE ");
      SQL.append(") ");
      SQL.append("values ");
      SQL.append("( ");
      SQL.append("  " + IDL.CSql(this.MainFrm.MainFrm.IDCDATREFORE, 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
      SQL.append("  " + IDL.CSql(getIDEVENTO(), 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
      SQL.append("  " + IDL.CSql(getIDRIFERIMENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
      // The value comes from the TF argument; a null TF throws here, and the method returns -1
      // after reporting it.
      SQL.append("  " + IDL.CSql(TF.getOREMINIME(), 1, this.MainFrm.QualibusDBObject.DBO()) + " ");
      SQL.append(") ");

      MainFrm.DTTObj.AddQuery("647D7CD5-4EAB-449B-BEF4-96A1F427D428", "Valori Datipers Riferimenti FLOAT (Qualibus DB): Insert into", "", 768, SQL.toString());
      this.MainFrm.QualibusDBObject.DBO().Execute(SQL);
      MainFrm.DTTObj.EndQuery("647D7CD5-4EAB-449B-BEF4-96A1F427D428");
      
      MainFrm.DTTObj.AddIf("CA82A8D6-E73D-46B3-A915-4459833785AD", "IF QPL Gap Formativo ID Cdata Ref Allievo > 0", "");
      MainFrm.DTTObj.AddToken("CA82A8D6-E73D-46B3-A915-4459833785AD", "AEA2E18C-438E-4D28-B9AB-2F76E5EB044B", 1376256, "ID Cdata Ref Allievo", this.MainFrm.MainFrm.IDCDATREFALL);
      // A zero or negative IDCDATREFALL skips the combo row, and the method still returns 0.
      if (this.MainFrm.MainFrm.IDCDATREFALL.compareTo(new IDVariant(0L), true) > 0)
      {
        MainFrm.DTTObj.EnterIf("CA82A8D6-E73D-46B3-A915-4459833785AD", "IF QPL Gap Formativo ID Cdata Ref Allievo > 0", "");
        SQL = new StringBuffer();
        SQL.append("insert into REFDATA_COMBO_VALUES ");
        SQL.append("( ");
        SQL.append("  ID_EVA_REF_CDATA, ");
        SQL.append("  ID_MODULE_REC_ID, ");
        SQL.append("  ID_EVA_REFERENCES, ");
        SQL.append("  VALUE ");
        SQL.append(") ");
        SQL.append("values ");
        SQL.append("( ");
        SQL.append("  " + IDL.CSql(this.MainFrm.MainFrm.IDCDATREFALL, 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
        SQL.append("  " + IDL.CSql(getIDEVENTO(), 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
        SQL.append("  " + IDL.CSql(getIDRIFERIMENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
        SQL.append("  'Allievo' ");
        SQL.append(") ");

        MainFrm.DTTObj.AddQuery("CB45307A-5A55-4BE9-9E98-672FF4D221C5", "Valori Datipers Riferimenti COMBO (Qualibus DB): Insert into", "", 768, SQL.toString());
        this.MainFrm.QualibusDBObject.DBO().Execute(SQL);
        MainFrm.DTTObj.EndQuery("CB45307A-5A55-4BE9-9E98-672FF4D221C5");
      }
      MainFrm.DTTObj.EndIfBlk("CA82A8D6-E73D-46B3-A915-4459833785AD");
      MainFrm.DTTObj.ExitProc("FF6E395C-5059-436A-9414-172968439AF4", "Add Dati Pers", "", 3, "Riferimento Formazione Personale");
      
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("FF6E395C-5059-436A-9414-172968439AF4", "Add Dati Pers", "", _e);
      MainFrm.ErrObj.ProcError("RiferimentoFormazionePersonale", "AddDatiPers", _e);
      MainFrm.DTTObj.ExitProc("FF6E395C-5059-436A-9414-172968439AF4", "Add Dati Pers", "", 3, "Riferimento Formazione Personale"); }
    return -1;
  }
  
  /**
   * Inserts the given hours as a float row under IDCDATREFORE for this reference, the row
   * OnGetNamedPropertyValue reads for OREPRESENZA. Each call adds another row, and that reader
   * takes only the first row returned. Returns 0, or -1 after a reported exception.
   */
  public int AddHours(IDVariant hours)
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("DC301CE2-AE51-4CB8-97F3-184B6DA2CD47", "Add Hours", "", 3, "Riferimento Formazione Personale"))
      {
        return 0;
      }
      MainFrm.DTTObj.AddParameter("DC301CE2-AE51-4CB8-97F3-184B6DA2CD47", "0AEDD5F8-C445-460B-A1F0-6522A05017F6", "hours", hours);
      SQL = new StringBuffer();
      SQL.append("insert into REFDATA_FLOAT_VALUES ");
      SQL.append("( ");
      SQL.append("  ID_EVA_REF_CDATA, ");
      SQL.append("  ID_MODULE_REC_ID, ");
      SQL.append("  ID_EVA_REFERENCES, ");
      SQL.append("  VALUE ");
      SQL.append(") ");
      SQL.append("values ");
      SQL.append("( ");
      SQL.append("  " + IDL.CSql(this.MainFrm.MainFrm.IDCDATREFORE, 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
      SQL.append("  " + IDL.CSql(getIDEVENTO(), 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
      SQL.append("  " + IDL.CSql(getIDRIFERIMENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
      SQL.append("  " + IDL.CSql(hours, 1, this.MainFrm.QualibusDBObject.DBO()) + " ");
      SQL.append(") ");

      MainFrm.DTTObj.AddQuery("326EA640-8E6C-4AC3-964F-19052430D274", "Valori Datipers Riferimenti FLOAT (Qualibus DB): Insert into", "", 768, SQL.toString());
      this.MainFrm.QualibusDBObject.DBO().Execute(SQL);
      MainFrm.DTTObj.EndQuery("326EA640-8E6C-4AC3-964F-19052430D274");
      MainFrm.DTTObj.ExitProc("DC301CE2-AE51-4CB8-97F3-184B6DA2CD47", "Add Hours", "", 3, "Riferimento Formazione Personale");
      
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("DC301CE2-AE51-4CB8-97F3-184B6DA2CD47", "Add Hours", "", _e);
      MainFrm.ErrObj.ProcError("RiferimentoFormazionePersonale", "AddHours", _e);
      MainFrm.DTTObj.ExitProc("DC301CE2-AE51-4CB8-97F3-184B6DA2CD47", "Add Hours", "", 3, "Riferimento Formazione Personale"); }
    return -1;
  }
  
  /**
   * Inserts the combo value 'Allievo' under IDCDATREFALL, but only when that identifier is
   * positive. Returns 0 either way, or -1 after a reported exception.
   */
  public int AddAllievo()
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("838980F4-1382-4AAC-A1AB-C53572397A5E", "Add Allievo", "", 3, "Riferimento Formazione Personale"))
      {
        return 0;
      }
      MainFrm.DTTObj.AddIf("47AF81CF-D05A-47CE-9BD0-309DCA0A97D6", "IF QPL Gap Formativo ID Cdata Ref Allievo > 0", "");
      MainFrm.DTTObj.AddToken("47AF81CF-D05A-47CE-9BD0-309DCA0A97D6", "AEA2E18C-438E-4D28-B9AB-2F76E5EB044B", 1376256, "ID Cdata Ref Allievo", this.MainFrm.MainFrm.IDCDATREFALL);
      if (this.MainFrm.MainFrm.IDCDATREFALL.compareTo(new IDVariant(0L), true) > 0)
      {
        MainFrm.DTTObj.EnterIf("47AF81CF-D05A-47CE-9BD0-309DCA0A97D6", "IF QPL Gap Formativo ID Cdata Ref Allievo > 0", "");
        SQL = new StringBuffer();
        SQL.append("insert into REFDATA_COMBO_VALUES ");
        SQL.append("( ");
        SQL.append("  ID_EVA_REF_CDATA, ");
        SQL.append("  ID_MODULE_REC_ID, ");
        SQL.append("  ID_EVA_REFERENCES, ");
        SQL.append("  VALUE ");
        SQL.append(") ");
        SQL.append("values ");
        SQL.append("( ");
        SQL.append("  " + IDL.CSql(this.MainFrm.MainFrm.IDCDATREFALL, 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
        SQL.append("  " + IDL.CSql(getIDEVENTO(), 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
        SQL.append("  " + IDL.CSql(getIDRIFERIMENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
        SQL.append("  'Allievo' ");
        SQL.append(") ");

        MainFrm.DTTObj.AddQuery("E44913D3-0B32-496D-B0D6-236DE5CE6EDC", "Valori Datipers Riferimenti COMBO (Qualibus DB): Insert into", "", 768, SQL.toString());
        this.MainFrm.QualibusDBObject.DBO().Execute(SQL);
        MainFrm.DTTObj.EndQuery("E44913D3-0B32-496D-B0D6-236DE5CE6EDC");
      }
      MainFrm.DTTObj.EndIfBlk("47AF81CF-D05A-47CE-9BD0-309DCA0A97D6");
      MainFrm.DTTObj.ExitProc("838980F4-1382-4AAC-A1AB-C53572397A5E", "Add Allievo", "", 3, "Riferimento Formazione Personale");
      
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("838980F4-1382-4AAC-A1AB-C53572397A5E", "Add Allievo", "", _e);
      MainFrm.ErrObj.ProcError("RiferimentoFormazionePersonale", "AddAllievo", _e);
      MainFrm.DTTObj.ExitProc("838980F4-1382-4AAC-A1AB-C53572397A5E", "Add Allievo", "", 3, "Riferimento Formazione Personale"); }
    return -1;
  }
  
  /**
   * Inserts the combo value 'Positivo' under IDCDAREFRIFO, the key OnGetNamedPropertyValue reads
   * for RISULTATO. The insert depends on IDCDATREFALL being positive, the same test AddAllievo
   * makes. Returns 0, or -1 after a reported exception.
   */
  public int AddPositivo()
  {
    StringBuffer SQL = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("6698A439-FFDE-46DB-9311-B840887CE39B", "Add Positivo", "", 3, "Riferimento Formazione Personale"))
      {
        return 0;
      }
      MainFrm.DTTObj.AddIf("F6C6FD79-79B5-4D19-B6D2-4E0039EF0680", "IF QPL Gap Formativo ID Cdata Ref Allievo > 0", "");
      MainFrm.DTTObj.AddToken("F6C6FD79-79B5-4D19-B6D2-4E0039EF0680", "AEA2E18C-438E-4D28-B9AB-2F76E5EB044B", 1376256, "ID Cdata Ref Allievo", this.MainFrm.MainFrm.IDCDATREFALL);
      if (this.MainFrm.MainFrm.IDCDATREFALL.compareTo(new IDVariant(0L), true) > 0)
      {
        MainFrm.DTTObj.EnterIf("F6C6FD79-79B5-4D19-B6D2-4E0039EF0680", "IF QPL Gap Formativo ID Cdata Ref Allievo > 0", "");
        SQL = new StringBuffer();
        SQL.append("insert into REFDATA_COMBO_VALUES ");
        SQL.append("( ");
        SQL.append("  ID_EVA_REF_CDATA, ");
        SQL.append("  ID_MODULE_REC_ID, ");
        SQL.append("  ID_EVA_REFERENCES, ");
        SQL.append("  VALUE ");
        SQL.append(") ");
        SQL.append("values ");
        SQL.append("( ");
        SQL.append("  " + IDL.CSql(this.MainFrm.MainFrm.IDCDAREFRIFO, 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
        SQL.append("  " + IDL.CSql(getIDEVENTO(), 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
        SQL.append("  " + IDL.CSql(getIDRIFERIMENT(), 1, this.MainFrm.QualibusDBObject.DBO()) + ", ");
        SQL.append("  'Positivo' ");
        SQL.append(") ");

        MainFrm.DTTObj.AddQuery("0EE8DF29-1B23-4CB1-8358-A9A800BD35AB", "Valori Datipers Riferimenti COMBO (Qualibus DB): Insert into", "", 768, SQL.toString());
        this.MainFrm.QualibusDBObject.DBO().Execute(SQL);
        MainFrm.DTTObj.EndQuery("0EE8DF29-1B23-4CB1-8358-A9A800BD35AB");
      }
      MainFrm.DTTObj.EndIfBlk("F6C6FD79-79B5-4D19-B6D2-4E0039EF0680");
      MainFrm.DTTObj.ExitProc("6698A439-FFDE-46DB-9311-B840887CE39B", "Add Positivo", "", 3, "Riferimento Formazione Personale");
      
      return 0;
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("6698A439-FFDE-46DB-9311-B840887CE39B", "Add Positivo", "", _e);
      MainFrm.ErrObj.ProcError("RiferimentoFormazionePersonale", "AddPositivo", _e);
      MainFrm.DTTObj.ExitProc("6698A439-FFDE-46DB-9311-B840887CE39B", "Add Positivo", "", 3, "Riferimento Formazione Personale"); }
    return -1;
  }
}

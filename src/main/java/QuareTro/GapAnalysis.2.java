package QuareTro;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;

/**
 * Document class for one gap-analysis result row, stored in GAPRESULTS. Its metadata is built once
 * in GetDOMD_GapAnalysis and shared by every instance.
 */
public class GapAnalysis extends IDDocument {
  /**
   * Handed unchanged to every child document made by CreateDocument.
   */
  private MyWebEntryPoint               MainFrm;
  private IMDBObj                       IMDB;
  /**
   * One per JVM. It stays null until the first call to GetDOMD_GapAnalysis, and it is never reset.
   */
  private static DOMDObj                MDOGapAnalysis;

  
  /**
   * Builds the metadata on the first call and returns the same object on every later call. The
   * field is assigned before its properties are filled in, so every reader must go through this
   * synchronized method, or it may see a half-built object.
   */
  public static synchronized DOMDObj GetDOMD_GapAnalysis() {
    // This check only works because the whole method holds the class lock; without it, two threads
    // could each build their own copy.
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
    MDOGapAnalysis.DBCode           = "GAPRESULTS";
    MDOGapAnalysis.DBSchema         = "gap.";
    MDOGapAnalysis.SequenceCode     = "GAPRESULTS_$F_seq";
    MDOGapAnalysis.DBType           = 16384;
    //-- Queries 
    MDOGapAnalysis.AddQuery("8953D63C-FE83-4331-BD3C-251FC289EACA", "GapResults_PK", "select 1 from GAPRESULTS where GAPRESULTID=~~ID~~", "",1);
    //-- Props --
    MDOGapAnalysis.SetNumProp(24);
    // SetNumProp(24) and this count of 5 must equal the highest index passed to SetProp and
    // SetOtherProp below. Adding a property means raising the matching count.
    MDOGapAnalysis.SetNumOtherProp(5);
    //ID
    MDP               = new DOMDProp();
    // The slot given to SetProp and MDP.Index are set to the same number for every property in
    // this method, so a new property should do the same.
    MDOGapAnalysis.SetProp(1,MDP);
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
    // ID is the only key column. The GapResults_PK query fills ~~ID~~ and checks GAPRESULTID, and
    // DocIDIdx below points back at this property as index 1.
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
    // The list holds label/value pairs: "Gap"=0, "Da programmare"=1, "Da concludere"=2, "In
    // programma"=3, "OK"=4. The stored GAPRESULSTAT value is the second item of each pair.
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
    // Among the properties here, only IDTF sets DescribeRow.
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
    // Other props are numbered from 1 on their own, apart from the plain props. TITOLO is slot 1
    // here, while plain prop 1 is ID.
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
    // Marked Transient and linked by ChildrenName to the Trainings collection defined under Colls.
    // The two ChildrenName values must stay the same.
    MDP.Transient     = true;
    MDP.DataType      = 13;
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
    MDP.ChildrenName  = "Periodo";
    MDP.MaxLength     = 10;
    MDP.vScale        = 0;
    //Picture
    MDP               = new DOMDProp();
    // This continues the plain-prop numbering at 14, even though it appears after other prop 4.
    // The slot number, not the order in the source, decides where it goes.
    MDOGapAnalysis.SetProp(14,MDP);
    MDP.Index         = 14;
    MDP.ObjTag        = "PICTURE";
    MDP.Name          = "Picture";
    MDP.UIName        = "Picture";
    MDP.GUID          = "5AE48FC8-61FE-41AD-ABD8-CB243857EF3F";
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
    // FUNZIONE takes the last other-prop slot, 5, which is the count set by SetNumOtherProp.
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
    // The Trainings and PeriodiFormativi collections mirror other props 3 and 4 by name,
    // ChildrenName and Transient, and SetNumColl(2) must match the highest slot.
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
    DOMDObj md;
    // This is the shared static object, so changes made to md are seen by every GapAnalysis.
    md=GetDOMD_GapAnalysis();
    // InitMetadata runs on every call, not only the first, so the metadata is tied to this
    // document's main frame each time.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return(md);
  }  
  ///////////////////// Init Methods /////////////////////
  public DOMDObj GetMD(String ClassName) {
    DOMDObj     Result;
    try {
      // Returns null whenever lookup throws. The exception is only printed to stderr, so callers
      // must check for null.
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
          // MainFrm is tried only when MyMDOInit returns null. An exception thrown here goes
          // straight to the catch and skips the fallback.
          d = MyMDOInit.CreateDocument(ClassName);
          if (d == null) {
            if (MainFrm != null) d = MainFrm.CreateDocument(ClassName);
          }
          // Fails when neither source knows ClassName, or when MainFrm is null. The catch turns
          // that case into a null return, so callers must check for null.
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
    super.InitDefaults();
  }
  ///////////////////// Init /////////////////////
  @Override
  public void Init() throws Exception {
    // Defaults are applied before MDOInit.Init, so anything that Init sets replaces them rather
    // than the reverse.
    InitDefaults();
    MDOInit.Init(this);
    
  }
    
}

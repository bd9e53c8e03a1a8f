package QuareTro;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

public class TitoloFormativo extends IDDocument {

  private MyWebEntryPoint MainFrm; //to force cast to MyWebEntryPoint not to WebEntryPoint



  private static String ClassName = null;

  public static int TITOLOFORMAT_ID=1;

  public static int TITOLOFORMAT_CODICE=2;

  public static int TITOLOFORMAT_DESCRIZIONE=3;

  public static int TITOLOFORMAT_NOTE=4;

  public static int TITOLOFORMAT_IDPADRE=5;

  public static int TITOLOFORMAT_IDTIPOCESPIT=6;

  public static int TITOLOFORMAT_IDSTATOCESPI=7;

  public static int TITOLOFORMAT_PROFID=8;

  public static int TITOLOFORMAT_IDRESPONSABI=9;

  public static int TITOLOFORMAT_IDTEMPLATE=10;

  public static int TITOLOFORMAT_TEMPLATE=11;

  public static int TITOLOFORMAT_IDPARETEMREM=12;

  public static int TITOLOFORMAT_IDPARENTEMPL=13;

  public static int TITOLOFORMAT_ISLOCKED=14;

  public static int TITOLOFORMAT_MARCA=15;

  public static int TITOLOFORMAT_MODELLO=16;

  public static int TITOLOFORMAT_MARCATURACE=17;

  public static int TITOLOFORMAT_ANNOCOSTRUZI=18;

  public static int TITOLOFORMAT_MATRICCOSTRU=19;

  public static int TITOLOFORMAT_COSTRUTTORE=20;

  public static int TITOLOFORMAT_IDCONTOFORNI=21;

  public static int TITOLOFORMAT_IDUBICAZIONE=22;

  public static int TITOLOFORMAT_DATASCADGARA=23;

  public static int TITOLOFORMAT_CAMPOMISURA=24;

  public static int TITOLOFORMAT_CRITERIACC=25;

  public static int TITOLOFORMAT_RISOLUZIONE=26;

  public static int TITOLOFORMAT_IDUSOSTRUMEN=27;

  public static int TITOLOFORMAT_IDUTENTREFER=28;

  public static int TITOLOFORMAT_FOTO=29;

  public static int TITOLOFORMAT_DATAACQUISTO=30;

  public static int TITOLOFORMAT_DATAENTRFUNZ=31;

  public static int TITOLOFORMAT_DATADISMISSI=32;

  public static int TITOLOFORMAT_NROIDENTIFIC=33;

  public static int TITOLOFORMAT_IDCONTOPROPR=34;

  public static int TITOLOFORMAT_NOTETXT=35;

  public static int TITOLOFORMAT_BENEUSATO=36;

  public static int TITOLOFORMAT_IMMATERIALE=37;

  public static int TITOLOFORMAT_TAGAPPSYNC=38;

  public static int TITOLOFORMAT_TAGAPPDOCSYN=39;

  public static int TITOLOFORMAT_TIPOLOGIPROP=40;

  public static int TITOLOFORMAT_OREMINIME=41;

  public static int TITOLOFORMAT_RICORRENZAME=42;

  public static int TITOLOFORMAT_ENTRO=43;

  public static int TITOLOFORMAT_METHOD=44;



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


}

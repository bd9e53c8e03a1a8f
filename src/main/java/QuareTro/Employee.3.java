package QuareTro;

import QappCore.Funzione;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.LinkedList;

public class Employee extends IDDocument {

  // -----------------------------------------------------------------------
  // Fields Declarations
  // -----------------------------------------------------------------------
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  // Class name used by the factory; null creates the object in its own namespace
  private static String ClassName = null;

  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_Employee();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public DOMDObj GetMD(String ClassName) {
    try {
      // Any failure while reading metadata is printed and turned into a null result.
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[Employee.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      // When the local metadata factory cannot build the class, the main frame is asked. If both
      // fail, SetMainFrm throws on null and the catch returns null.
      if (d == null && MainFrm != null) {
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[Employee.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  // -----------------------------------------------------------------------
  // Initialization methods
  // -----------------------------------------------------------------------
  @Override
  public void InitDefaults() {
    super.InitDefaults();
  }

  @Override
  public void Init() throws Exception {
    // Defaults are set before the metadata initialization runs on this object.
    InitDefaults();
    MDOInit.Init(this);
  }

  @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // Indexes 1 to 10 map to the setters below. Any other index goes to the base class.
    if (Idx == EMPLOYEE_ID) {
      setID(NewValue);
    } else if (Idx == EMPLOYEE_IDTIPOANAGR) {
      setIDTIPOANAGR(NewValue);
    } else if (Idx == EMPLOYEE_NROMATRICOLA) {
      setNROMATRICOLA(NewValue);
    } else if (Idx == EMPLOYEE_STATO) {
      setSTATO(NewValue);
    } else if (Idx == EMPLOYEE_COGNOME) {
      setCOGNOME(NewValue);
    } else if (Idx == EMPLOYEE_NOME) {
      setNOME(NewValue);
    } else if (Idx == EMPLOYEE_DATAASSUNZIO) {
      setDATAASSUNZIO(NewValue);
    } else if (Idx == EMPLOYEE_FOTO) {
      setFOTO(NewValue);
    } else if (Idx == EMPLOYEE_PROFID) {
      setPROFID(NewValue);
    } else if (Idx == EMPLOYEE_IDUTENTE) {
      setIDUTENTE(NewValue);
    } else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }

  // -----------------------------------------------------------------------
  // Property Indexes
  // -----------------------------------------------------------------------
  public static int EMPLOYEE_ID = 1;
  public static int EMPLOYEE_IDTIPOANAGR = 2;
  public static int EMPLOYEE_NROMATRICOLA = 3;
  public static int EMPLOYEE_STATO = 4;
  public static int EMPLOYEE_COGNOME = 5;
  public static int EMPLOYEE_NOME = 6;
  public static int EMPLOYEE_DATAASSUNZIO = 7;
  public static int EMPLOYEE_FOTO = 8;
  public static int EMPLOYEE_PROFID = 9;
  public static int EMPLOYEE_IDUTENTE = 10;

  // -----------------------------------------------------------------------
  // Few generic utility Methods
  // -----------------------------------------------------------------------
  @Override
  public Object GetOtherPropByIndex(int Idx) {
    switch (Idx) {
      case 1:
        return COLLEGFORMAZ;
      case 2:
        return FUNZIONI;
      case 3:
        return TF;
      case 4:
        return TFCOPERTI;
      default:
        return super.GetOtherPropByIndex(Idx);
    }
  }

  @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch (Idx) {
      case 1:
        COLLEGFORMAZ = (IDCollection) NewValue;
        break;
      case 2:
        FUNZIONI = (IDCollection) NewValue;
        break;
      case 3:
        TF = (IDCollection) NewValue;
        break;
      case 4:
        TFCOPERTI = (IDCollection) NewValue;
        break;
      default:
        break;
    }
    // The base class is always notified, including for the four indexes handled above.
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  // -----------------------------------------------------------------------
  // Collections
  // -----------------------------------------------------------------------
  public static int BASE_COLLS = 0;
  public IDCollection COLLEGFORMAZ = new IDCollection();
  public IDCollection FUNZIONI = new IDCollection();
  public IDCollection TF = new IDCollection();
  public IDCollection TFCOPERTI = new IDCollection();

  @Override
  public IDCollection GetCollByIndex(int Idx) {
    // With BASE_COLLS at 0, the collections take indexes 1 to 4, the same order as in
    // GetOtherPropByIndex.
    if (Idx == 1 + BASE_COLLS) {
      return COLLEGFORMAZ;
    }
    if (Idx == 2 + BASE_COLLS) {
      return FUNZIONI;
    }
    if (Idx == 3 + BASE_COLLS) {
      return TF;
    }
    if (Idx == 4 + BASE_COLLS) {
      return TFCOPERTI;
    }
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    StringBuffer SQL = new StringBuffer();
    SQL.append("select ");
    SQL.append("  A.ID_DIPENDENTE as RECOEMPIDDIP, ");
    SQL.append("  A.ID_TIPO_ANAGR as RECEMPIDTIAN, ");
    SQL.append("  A.STATO as RECOEMPLSTAT, ");
    SQL.append("  A.COGNOME as RECOEMPLCOGN, ");
    SQL.append("  A.NOME as RECOEMPLNOME, ");
    SQL.append("  A.DATA_ASSUNZIONE as RECEMPDATASS, ");
    SQL.append("  A.PROF_ID as RECOEMPPROID, ");
    SQL.append("  A.ID_UTENTE as RECOEMPIDUTE ");

    SqlText[0] = SQL.toString();
    SQL = new StringBuffer();
    SQL.append("from ");
    SQL.append("  PER_ANAGRAFICA A ");
    SqlText[1] = SQL.toString();
    SQL = new StringBuffer();
    // Only rows with STATO '1' are read as employees.
    SQL.append("where (A.STATO = '1') ");
    SqlText[2] = SQL.toString();
    SQL = new StringBuffer();
    SqlText[3] = SQL.toString();
    SQL = new StringBuffer();
    SqlText[4] = SQL.toString();
    SQL = new StringBuffer();
    SqlText[5] = SQL.toString();

    MasterTableAlias.set(new IDVariant("A"));
    // The order of these indexes must match the order of the selected columns above. NROMATRICOLA
    // and FOTO are not selected and so are never loaded from this query.
    ColAssignment.add(new Integer(EMPLOYEE_ID));
    ColAssignment.add(new Integer(EMPLOYEE_IDTIPOANAGR));
    ColAssignment.add(new Integer(EMPLOYEE_STATO));
    ColAssignment.add(new Integer(EMPLOYEE_COGNOME));
    ColAssignment.add(new Integer(EMPLOYEE_NOME));
    ColAssignment.add(new Integer(EMPLOYEE_DATAASSUNZIO));
    ColAssignment.add(new Integer(EMPLOYEE_PROFID));
    ColAssignment.add(new Integer(EMPLOYEE_IDUTENTE));
  }

  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];

    if (Coll == FUNZIONI) {
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_FUNZIONE as IDFUNZIONE, ");
      SQL.append("  A.COD_FUNZIONE as CODFUNZIONE, ");
      SQL.append("  A.DESCR_FUNZIONE as DESCRFUNZION, ");
      SQL.append("  A.COLORE as FUNZIOCOLORE, ");
      SQL.append("  A.FORMA as FUNZIONFORMA, ");
      SQL.append("  A.TEAM as FUNZIONETEAM, ");
      SQL.append("  A.VISUALIZZA_MEMBRI as FUNZVISUMEMB, ");
      SQL.append("  A.NOTE as FUNZIONENOTE, ");
      SQL.append("  A.ATTIVA as FUNZIOATTIVA, ");
      SQL.append("  A.PROF_ID as FUNZIOPROFID, ");
      SQL.append("  A.ID_TEMPLATE as FUNZIIDTEMPL, ");
      SQL.append("  A.TEMPLATE as FUNZIOTEMPLA, ");
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as FUNIDPARTERE ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  MSQ_FUNZIONI A, ");
      SQL.append("  MSQ_PERS_FUNZIONI B ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("where A.ID_FUNZIONE = B.ID_FUNZIONE ");
      // Building this filter reads MainFrm, so MainFrm must be set before FUNZIONI is loaded, or
      // this line throws.
      SQL.append("and   (B.ID_DIPENDENTE = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ATTIVA = 'Y') ");
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      // Same rule as the master query: one index per selected column, in select order.
      ColAssignment.add(new Integer(Funzione.FUNZIONE_IDFUNZIONE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_CODFUNZIONE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_DESCRFUNZION));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_COLORE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_FORMA));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_TEAM));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_VISUALMEMBRI));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_NOTE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_ATTIVA));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_PROFID));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_IDTEMPLATE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_TEMPLATE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_IDPARETEMREM));
    }
    
    // Only FUNZIONI fills the SQL slots, so for every other collection slot 0 stays null and
    // loading is left to the base class.
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer SQL = new StringBuffer();
    int i;
    // Slots are joined in order: 0 select, 1 from, 2 where, 3 to 5 empty here. A null slot is
    // skipped, an empty one appends nothing.
    for (i = 0; i < 6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {//where
          IDVariant AddWC = new IDVariant();
          // After the where slot is appended, the document may return an extra condition through
          // AddWC. The query text built so far is passed with 2 to mark the where phase.
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long) 2), AddWC); //OnSQLQuery di Where
          if (AddWC.stringValue().length() > 0) {
            // An empty where slot means the query has no where yet, so the extra condition must
            // open one. Otherwise it is joined to the existing filter with "and".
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

  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx) {
    if (PropIdx == EMPLOYEE_ID) {
      return "A.ID_DIPENDENTE";
    }
    if (PropIdx == EMPLOYEE_IDTIPOANAGR) {
      return "A.ID_TIPO_ANAGR";
    }
    if (PropIdx == EMPLOYEE_STATO) {
      return "A.STATO";
    }
    if (PropIdx == EMPLOYEE_COGNOME) {
      return "A.COGNOME";
    }
    if (PropIdx == EMPLOYEE_NOME) {
      return "A.NOME";
    }
    if (PropIdx == EMPLOYEE_DATAASSUNZIO) {
      return "A.DATA_ASSUNZIONE";
    }
    if (PropIdx == EMPLOYEE_PROFID) {
      return "A.PROF_ID";
    }
    if (PropIdx == EMPLOYEE_IDUTENTE) {
      return "A.ID_UTENTE";
    }
    // Properties with no column, such as NROMATRICOLA and FOTO or any unknown index, give an empty
    // expression.
    return "";
  }

  // -----------------------------------------------------------------------
  // Static Methods
  // -----------------------------------------------------------------------
  public static Employee CreateEmployee() {
    return CreateEmployee(null, null);
  }

  public static Employee CreateEmployee(Object mainfrm, Object imdb) {
    return CreateEmployee(mainfrm, imdb, null);
  }

  public static Employee CreateEmployee(Object mainfrm, Object imdb, Object mainfrmCF) {
    Employee newobj = null;
    // With no class name set, the object is built here directly. Otherwise the factory name
    // decides the class, which must still be an Employee or the cast throws.
    if (ClassName == null) {
      newobj = new Employee((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);  // Crea l'oggetto nel proprio namespace
    } else {
      // The component frame is only a fallback. If both frames are null, nothing is created and
      // null is returned.
      if (mainfrm == null) {
        mainfrm = mainfrmCF;
      }
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        // A name without a dot is created by the application itself. With a dot, as in
        // "Comp.Employee", the component "Comp" builds "Employee".
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (Employee) app.CreateDocument(ClassName); //Crea un oggetto in un namespace diverso da quello di partenza
        } else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (Employee) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          } else {
            // A missing component is logged with the class name as parameter, and null is
            // returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateEmployee", "Can\'t find component " + CompNameSpace + " while handling Employee class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  public synchronized static void SetClassName(String cn) {
    ClassName = cn;
  }

  /**
   * Sets the concept of the property with the specified PropIdx
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD;
    DOMDProp MPR;
    // This changes the shared metadata, so the concept applies to every Employee, not just one
    // instance.
    MD = GetDOMD_Employee();
    MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may change or clear the form name. An empty name opens no form and returns null.
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    } else {
      return null;
    }
  }

  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof Employee);
  }

  public static String GetClassName(boolean FullName) {
    // The short name drops the package prefix: "QuareTro.Employee" becomes "Employee". This
    // only happens when Glb.ClassWithPackage returns true.
    return FullName ? Employee.class.getName() :
            Glb.ClassWithPackage(Employee.class) ? Employee.class.getName().substring(Employee.class.getPackage().getName().length() + 1) : Employee.class.getName();
  }
}

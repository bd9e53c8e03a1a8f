package QuareTro;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.LinkedList;

public class TitoloFormativo extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  /**
   * These constants are field indexes used in ColAssignment. Their numbering does not follow the
   * select order, so each column is matched by its position in ColAssignment, not by this value.
   */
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

  public IDCollection TFTHATARECOV = new IDCollection();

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
      // Limits the collection to the single CES_ANAGRAFICA row whose id equals this document's ID.
      SQL.append("where (A.ID_CESPITE = "+IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO())+") "); 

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

}

package QuareTro;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * Document for one gap analysis: it holds the title (TITOLO), the employee (DIPENDENTE) and the
 * collection of training periods built for them.
 */
public class GapAnalysis extends IDDocument {

  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  // Declared Fields
  public TitoloFormativo TITOLO = null;
  public Employee DIPENDENTE = null;
  public IDCollection PERIODFORMAT = new IDCollection();

  // Declared Procedures
public Periodo firstPeriod() {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;

  try {
    TransCount = 0;
    if (!MainFrm.DTTObj.EnterProc("F9954515-4316-40CF-B71D-6FD87A16A246", "first Period", "", 2, "Gap Analysis")) {return null;}
    Periodo P = null;
    // Each DTTObj AddAssign is paired with an AddAssignNewValue under the same id, one before and
    // one after the traced assignment, so they must stay together.
    MainFrm.DTTObj.AddAssign("63169EC4-9355-4DF8-B000-86CA213FEFC1", "p := new ()", "", P);
    P = new Periodo(MainFrm, IMDB);
    MainFrm.DTTObj.AddAssignNewValue("63169EC4-9355-4DF8-B000-86CA213FEFC1", "2B05A9DB-3ECE-4FBF-89B8-7D00897C4CE7", P);

    IDVariant v_TFINIZIALE = null;
    MainFrm.DTTObj.AddAssign("394958AB-4A53-4057-8861-B0921CEBD928", "tf Iniziale := Titolo.Get TFIniziale For (Dipendente)", "", v_TFINIZIALE);

    // Assignment: Left = TFINIZIALE, Right = TITOLO->GetTFInizialeFor(...)
    // Token: Dipendente
    MainFrm.DTTObj.AddToken("394958AB-4A53-4057-8861-B0921CEBD928", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente", DIPENDENTE);
    // TITOLO and DIPENDENTE must be set before this call; a null here throws, and the catch block
    // turns it into a null result.
    v_TFINIZIALE = TITOLO.GetTFInizialeFor(DIPENDENTE);

    MainFrm.DTTObj.AddAssignNewValue("394958AB-4A53-4057-8861-B0921CEBD928", "597BD4C7-54C7-4ACA-9DB3-2401AD4ED946", v_TFINIZIALE);
    MainFrm.DTTObj.AddSubProc("71360B86-CBE3-43EC-8420-BB90F39D744A", "p.Init", "");
    // The fields below are assigned after Init, so they replace whatever Init may have put in
    // them.
    P.Init();

    // Assignment: Left = P->GAPRESULTID, Right = ID
    MainFrm.DTTObj.AddAssign("72210358-86E8-41B1-9F81-D5244498C8FE", "p.Gap Result ID := ID", "", P.getGAPRESULTID());
    // Token: ID
    MainFrm.DTTObj.AddToken("72210358-86E8-41B1-9F81-D5244498C8FE", "1F593511-E37D-4EBF-BE2F-893C9E0331E3", 1376256, "ID", new IDVariant(this.getID()));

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
    // Starts as an empty variant rather than null, so the equals checks further down still work
    // when the query finds no row.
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
    // The lookup keys are the initial title from GetTFInizialeFor and the employee's ID, both
    // passed through IDL.CSql.
    SQL.append("where (A.GAPRESULIDTF = ").append(IDL.CSql(v_TFINIZIALE, 1, MainFrm.GapObject.DBO())).append(") " );
    SQL.append("and   (A.GAPRESUIDEMP = ").append(IDL.CSql(DIPENDENTE.getID(), 1, MainFrm.GapObject.DBO())).append(") ");
    MainFrm.DTTObj.AddQuery("14C75FD1-1FFF-493E-8A3D-31A97FE04356", "Gap (Gap): Select into variables", "", 1280, SQL.toString());

    IDCachedRowSet QV = MainFrm.GapObject.DBO().OpenRS(SQL);
    // At most one row is read; other rows with the same title and employee are ignored.
    if (!QV.EOF()) QV.MoveNext();

    MainFrm.DTTObj.EndQuery("14C75FD1-1FFF-493E-8A3D-31A97FE04356");
    MainFrm.DTTObj.AddDBDataSource(QV, SQL);

    if (!QV.EOF()) {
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

    // The type value 1 is traced as Aggiornamento. Only this case can leave the start date empty.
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

      // Status 4 is traced as OK. For example, status 4 with a saved date gives that date; any
      // other status, or no row, gives an empty date.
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

      // Same rule as the Aggiornamento branch, except that a missing or non-OK status falls back
      // to today's date.
      P.setSTARTDATE(v_VSTATUSINIZI.equals(new IDVariant(4L), true) ? v_VDATAINIZIAL : IDL.Today());
      MainFrm.DTTObj.AddAssignNewValue("C482EC44-8E0B-451E-9895-E3751961E6CA", "2B05A9DB-3ECE-4FBF-89B8-7D00897C4CE7", P.getSTARTDATE());
    }
    MainFrm.DTTObj.EndIfBlk("CDD69AE1-9E82-428E-B71E-C9A030C447BC");

    MainFrm.DTTObj.AddSubProc("6987E2D4-1D4A-4BC2-B406-E1FEDEFB4D54", "Periodi Formativi.Add Ref", "");
    MainFrm.DTTObj.AddParameter("6987E2D4-1D4A-4BC2-B406-E1FEDEFB4D54", "06B430BF-5739-4E3C-8FE5-D5D0BEB261EC", "New Document", P);

    // The returned object is the same instance stored in the collection, so later changes through
    // either reference affect both.
    PERIODFORMAT.Add(P, null, true, false);

    MainFrm.DTTObj.AddReturn("B4DAFFB5-A585-4E9E-AF04-467810488B8E", "RETURN p", "", P);
    MainFrm.DTTObj.ExitProc("F9954515-4316-40CF-B71D-6FD87A16A246", "first Period", "Describe what this procedure is used for", 2, "Gap Analysis");
    return P;
  }
  catch (Exception _e) {
    // Every failure is traced, reported through ErrObj, and closed with ExitProc, so the trace
    // stays balanced before null is returned.
    MainFrm.DTTObj.AddException("F9954515-4316-40CF-B71D-6FD87A16A246", "first Period", "", _e);
    MainFrm.ErrObj.ProcError("GapAnalysis", "firstPeriod", _e);
    MainFrm.DTTObj.ExitProc("F9954515-4316-40CF-B71D-6FD87A16A246", "first Period", "", 2, "Gap Analysis");
    return null;
  }
}

}

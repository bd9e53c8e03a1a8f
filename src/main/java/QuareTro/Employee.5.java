package QuareTro;

import QappCore.Funzione;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * Employee document holding the update gap calculation.
 */
public class Employee extends IDDocument {

  /**
   * Supplies tracing (DTTObj), the database (GapObject), error reporting (ErrObj) and the WRONGTF
   * list. It must be set before the method runs, since every step goes through it.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Passed unchanged to GapAnalysis.create.
   */
  private IMDBObj IMDB;

  /**
   * Returns a GapAnalysis for TF and this employee only when the initial TF is not 0,
   * GapAnalysis.create returns an object and mustComputeAggiornamento is true; otherwise it
   * returns null. Side effects: it may add TF's code to WRONGTF, it changes the last period's end
   * date, Prog and status, and it empties the collection returned by ParseTrainings.
   */
  public GapAnalysis CalculategapAggiornamento(TitoloFormativo TF, Funzione funzione) {
    GapAnalysis functionReturnValue=null;
    
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0, ReturnStatus = 0;

        try {
          functionReturnValue = null;
          TransCount = 0;
          // If tracing refuses entry, the method returns null at once without running any logic or
          // calling ExitProc.
          if (!MainFrm.DTTObj.EnterProc("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "", 0x2, "Employee"))
            return functionReturnValue; /* Stop execution */
          {
            /* Parameters of Employee.CalculategapAggiornamento */
            MainFrm.DTTObj.AddParameter("B82779BA-0182-4D40-BAB5-67CA981AF286", "2939973A-170C-44F1-9A9B-D951BAF400C0", "TF", TF);
            MainFrm.DTTObj.AddParameter("B82779BA-0182-4D40-BAB5-67CA981AF286", "1BAED886-0325-4322-BC39-EE81D041DABF", "funzione", funzione);
            /* Locals of Employee.CalculategapAggiornamento */
            /* Variable tf Iniziale */
            IDVariant v_TFINIZIALE = null;
            MainFrm.DTTObj.AddAssign("5E8A88CF-629C-46D5-8AC1-90BED490EC8F", "tf Iniziale := TF.Get TFIniziale For (Employee)", "", v_TFINIZIALE);
            MainFrm.DTTObj.AddToken("5E8A88CF-629C-46D5-8AC1-90BED490EC8F", "3E0A515E-07EE-4702-BE2A-049BAA9D07DB", 0x210000, "Employee", this);

            v_TFINIZIALE = TF.GetTFInizialeFor(this);
            MainFrm.DTTObj.AddAssignNewValue("5E8A88CF-629C-46D5-8AC1-90BED490EC8F", "F44A1928-3027-4E34-8DE2-C76C31C288D2", v_TFINIZIALE);
            MainFrm.DTTObj.AddIf("70C9E573-3E6B-4DF1-977C-1ACD46EE2626", "IF tf Iniziale = 0", "");
            MainFrm.DTTObj.AddToken("70C9E573-3E6B-4DF1-977C-1ACD46EE2626", "F44A1928-3027-4E34-8DE2-C76C31C288D2", 0x150000, "tf Iniziale", v_TFINIZIALE);
            // With an initial TF of 0 no gap is computed. The TF code is recorded in WRONGTF and
            // the method falls through to return null.
            if (v_TFINIZIALE.equals(new IDVariant(0L), true)) {
              MainFrm.DTTObj.EnterIf("70C9E573-3E6B-4DF1-977C-1ACD46EE2626", "IF tf Iniziale = 0", "");
              IDVariant I = null;
              MainFrm.DTTObj.AddAssign("C8E89274-DB61-495E-BFC4-E170E5496AFA", "i := QPL Gap Formativo Wrong TF.Find Value (TF.Codice, ??)", "", I);
              if (TF != null)
                MainFrm.DTTObj.AddToken("C8E89274-DB61-495E-BFC4-E170E5496AFA", "2939973A-170C-44F1-9A9B-D951BAF400C0", 0x150000, "TF.Codice", TF.getCODICE());

              I = MainFrm.WRONGTF.FindValue(TF.getCODICE(), new IDVariant(-1L).booleanValue());
              MainFrm.DTTObj.AddAssignNewValue("C8E89274-DB61-495E-BFC4-E170E5496AFA", "1AEA712D-5BA3-44B3-B60D-463CAFC11813", I);
              MainFrm.DTTObj.AddIf("D447567F-59A3-44EE-88B0-A7B1B42854F2", "IF i = -1", "");
              MainFrm.DTTObj.AddToken("D447567F-59A3-44EE-88B0-A7B1B42854F2", "1AEA712D-5BA3-44B3-B60D-463CAFC11813", 0x150000, "i", I);
              // The code is added only when FindValue returned -1, so a code it already finds is
              // not added again.
              if (I.equals(new IDVariant(-1L), true)) {
                MainFrm.DTTObj.EnterIf("D447567F-59A3-44EE-88B0-A7B1B42854F2", "IF i = -1", "");
                MainFrm.DTTObj.AddSubProc("881F1CD4-783A-4601-904D-DA159764EA10", "Wrong TF.Add Value", "");
                MainFrm.DTTObj.AddParameter("881F1CD4-783A-4601-904D-DA159764EA10", "7657E016-B07E-4EF7-B09E-97DEECB5FFBB", "Value", TF.getCODICE());

                MainFrm.WRONGTF.add_Value(TF.getCODICE());
              }
              MainFrm.DTTObj.EndIfBlk("D447567F-59A3-44EE-88B0-A7B1B42854F2");
            } else {
              MainFrm.DTTObj.EnterElse("6F1E41BA-67A2-4CD7-9ACA-D0827AF6B288", "ELSE", "", "70C9E573-3E6B-4DF1-977C-1ACD46EE2626");

              IDVariant v_VSTATUSINIZI = null;
              MainFrm.DTTObj.AddAssign("4C42706A-AF7C-439A-AB70-2249023443AF", "vStatusIniziale := null", "", v_VSTATUSINIZI);
              // Left empty when no row matches; a valid forced OK date can still set it to 4
              // below.
              v_VSTATUSINIZI = new IDVariant();
              MainFrm.DTTObj.AddAssignNewValue("4C42706A-AF7C-439A-AB70-2249023443AF", "04097A13-1702-4C99-AE87-FEF2386F69E1", v_VSTATUSINIZI);

              IDVariant v_VDATAINIZIAL = null;
              MainFrm.DTTObj.AddAssign("D22E783B-DA88-441A-995C-5E1C9ACD879D", "vDataIniziale := C##", "", v_VDATAINIZIAL);
              // Starts empty so that, when GAPRESULTS has no row and no forced date applies, the
              // periodic check further down sees IsNull and recomputes the expiration.
              v_VDATAINIZIAL = new IDVariant();
              MainFrm.DTTObj.AddAssignNewValue("D22E783B-DA88-441A-995C-5E1C9ACD879D", "8F3680DE-A0BD-4BC6-995C-081DC6AB8952", v_VDATAINIZIAL);
              SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.GAPRESULSTAT as GAPRESULSTAT, ");
              SQL.append("  A.GAPRESLASDAT as GAPRESLASDAT ");
              SQL.append("from ");
              SQL.append("  GAPRESULTS A ");
              // Both values go through IDL.CSql for GapObject's database. The row is selected by
              // the initial TF and this employee's ID.
              SQL.append("where (A.GAPRESULIDTF = " + IDL.CSql(v_TFINIZIALE, 1, MainFrm.GapObject.DBO()) + ") ");
              SQL.append("and   (A.GAPRESUIDEMP = " + IDL.CSql(getID(), 1, MainFrm.GapObject.DBO()) + ") ");
              MainFrm.DTTObj.AddQuery("FDAC659E-2481-4CDA-9E32-60E4D9F772C4", "Gap (Gap): Select into variables", "", 0x500, SQL.toString());

              IDCachedRowSet QV = MainFrm.GapObject.DBO().OpenRS(SQL);
              // Only one matching row is read into the variables. With no match, status and date
              // keep the empty values set above.
              if (!QV.EOF())
                QV.MoveNext();
              MainFrm.DTTObj.EndQuery("FDAC659E-2481-4CDA-9E32-60E4D9F772C4");
              MainFrm.DTTObj.AddDBDataSource(QV, SQL);
              if (!QV.EOF()) {
                v_VSTATUSINIZI = QV.Get("GAPRESULSTAT", 1);
                MainFrm.DTTObj.AddToken("FDAC659E-2481-4CDA-9E32-60E4D9F772C4", "04097A13-1702-4C99-AE87-FEF2386F69E1", 0x150000, "vStatusIniziale", v_VSTATUSINIZI);

                v_VDATAINIZIAL = QV.Get("GAPRESLASDAT", 3);
                MainFrm.DTTObj.AddToken("FDAC659E-2481-4CDA-9E32-60E4D9F772C4", "8F3680DE-A0BD-4BC6-995C-081DC6AB8952", 0x150000, "vDataIniziale", v_VDATAINIZIAL);
              }
              // The row set is closed before the gap analysis is built; QV is not read afterwards.
              QV.Close();
              GapAnalysis v_GA = null;
              MainFrm.DTTObj.AddAssign("2B96F049-3349-4F21-8840-55E40964B145", "ga := Gap Analysis.create (TF, Employee, funzione)", "", v_GA);
              MainFrm.DTTObj.AddToken("2B96F049-3349-4F21-8840-55E40964B145", "2939973A-170C-44F1-9A9B-D951BAF400C0", 0x150000, "TF", TF);
              MainFrm.DTTObj.AddToken("2B96F049-3349-4F21-8840-55E40964B145", "3E0A515E-07EE-4702-BE2A-049BAA9D07DB", 0x210000, "Employee", this);
              MainFrm.DTTObj.AddToken("2B96F049-3349-4F21-8840-55E40964B145", "1BAED886-0325-4322-BC39-EE81D041DABF", 0x150000, "funzione", funzione);

              v_GA = GapAnalysis.create(TF, this, funzione, MainFrm, IMDB);
              MainFrm.DTTObj.AddAssignNewValue("2B96F049-3349-4F21-8840-55E40964B145", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA);

              MainFrm.DTTObj.AddIf("E9489A32-EC13-4DBB-9069-7F42B47CBF65", "IF C! (ga)", "");
              MainFrm.DTTObj.AddToken("E9489A32-EC13-4DBB-9069-7F42B47CBF65", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga", v_GA != null);
              // A null from create ends the procedure with null; ExitProc is still called so the
              // trace stays balanced.
              if (v_GA == null) {
                MainFrm.DTTObj.EnterIf("E9489A32-EC13-4DBB-9069-7F42B47CBF65", "IF C! (ga)", "");
                MainFrm.DTTObj.AddReturn("84440CFA-7B1C-47A3-8E3B-066535338355", "RETURN null   ", "", null);
                functionReturnValue = null;
                MainFrm.DTTObj.ExitProc("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "Describe what this procedure is used for", 0x2, "Employee");
                return functionReturnValue; /* Stop execution */
              } else
                MainFrm.DTTObj.EndIfBlk("E9489A32-EC13-4DBB-9069-7F42B47CBF65");
              IDVariant v_FORCEDOKDATE = null;
              MainFrm.DTTObj.AddAssign("7F49C356-BB91-4DFE-A5B9-425F43603709", "forced OKDate := ga.get Forced OKDdate ()", "", v_FORCEDOKDATE);

              v_FORCEDOKDATE = v_GA.getForcedOKDdate();
              MainFrm.DTTObj.AddAssignNewValue("7F49C356-BB91-4DFE-A5B9-425F43603709", "2C6B54AF-6A7A-4FD4-9D20-A5FEDBE8E48D", v_FORCEDOKDATE);
              MainFrm.DTTObj.AddIf("90CEA12E-105D-4516-BF3A-7AB0BA34580E", "IF Year (forced OKDate) > 1900 and forced OKDate > vDataIniziale", "");
              MainFrm.DTTObj.AddToken("90CEA12E-105D-4516-BF3A-7AB0BA34580E", "2C6B54AF-6A7A-4FD4-9D20-A5FEDBE8E48D", 0x150000, "forced OKDate", v_FORCEDOKDATE);

              MainFrm.DTTObj.AddToken("90CEA12E-105D-4516-BF3A-7AB0BA34580E", "8F3680DE-A0BD-4BC6-995C-081DC6AB8952", 0x150000, "vDataIniziale", v_VDATAINIZIAL);
              // A forced OK date counts only when its year is after 1900 and it is later than the
              // stored date. It then replaces that date and sets the status to 4, the value the
              // periodic check treats as OK.
              if (IDL.Year(v_FORCEDOKDATE).compareTo(new IDVariant(1900L), true) > 0 &&
              v_FORCEDOKDATE.compareTo(v_VDATAINIZIAL, true) > 0) {
                MainFrm.DTTObj.EnterIf("90CEA12E-105D-4516-BF3A-7AB0BA34580E", "IF Year (forced OKDate) > 1900 and forced OKDate > vDataIniziale", "");
                MainFrm.DTTObj.AddAssign("55618867-7FFD-4C5C-B321-BFCD1FF7BCBE", "vDataIniziale := forced OKDate", "", v_VDATAINIZIAL);
                MainFrm.DTTObj.AddToken("55618867-7FFD-4C5C-B321-BFCD1FF7BCBE", "2C6B54AF-6A7A-4FD4-9D20-A5FEDBE8E48D", 0x150000, "forced OKDate", new IDVariant(v_FORCEDOKDATE));

                v_VDATAINIZIAL = new IDVariant(v_FORCEDOKDATE);
                MainFrm.DTTObj.AddAssignNewValue("55618867-7FFD-4C5C-B321-BFCD1FF7BCBE", "8F3680DE-A0BD-4BC6-995C-081DC6AB8952", v_VDATAINIZIAL);
                MainFrm.DTTObj.AddAssign("1F8101F9-A028-4775-B592-931E3B6BBDB4", "vStatusIniziale := OK", "", v_VSTATUSINIZI);
                MainFrm.DTTObj.AddToken("1F8101F9-A028-4775-B592-931E3B6BBDB4", "BE0CED63-2840-4B7C-8206-F516364D4D13", 0x90000, "OK", new IDVariant(4L));
                v_VSTATUSINIZI = new IDVariant(4L);
                MainFrm.DTTObj.AddAssignNewValue("1F8101F9-A028-4775-B592-931E3B6BBDB4", "04097A13-1702-4C99-AE87-FEF2386F69E1", v_VSTATUSINIZI);
              }
              MainFrm.DTTObj.EndIfBlk("90CEA12E-105D-4516-BF3A-7AB0BA34580E");
              IDVariant v_MOSTRAAGGIOR = null;
              MainFrm.DTTObj.AddAssign("BEBA880A-B8CB-4110-9BF1-2544E71D1B69", "mostra Aggiornamento := ga.must Compute Aggiornamento ()", "", v_MOSTRAAGGIOR);

              // When false, nothing further is computed and the method returns null after this
              // block.
              v_MOSTRAAGGIOR = new IDVariant(v_GA.mustComputeAggiornamento());
              MainFrm.DTTObj.AddAssignNewValue("BEBA880A-B8CB-4110-9BF1-2544E71D1B69", "D9271B58-C7CB-491E-964C-0780A141F0A0", v_MOSTRAAGGIOR);
              MainFrm.DTTObj.AddIf("C6EF5962-1C0D-429D-8F47-C542648B99EA", "IF mostra Aggiornamento", "");
              MainFrm.DTTObj.AddToken("C6EF5962-1C0D-429D-8F47-C542648B99EA", "D9271B58-C7CB-491E-964C-0780A141F0A0", 0x150000, "mostra Aggiornamento", v_MOSTRAAGGIOR.booleanValue());
              if (v_MOSTRAAGGIOR.booleanValue()) {
                MainFrm.DTTObj.EnterIf("C6EF5962-1C0D-429D-8F47-C542648B99EA", "IF mostra Aggiornamento", "");
                IDCollection v_FUTURE = null;
                MainFrm.DTTObj.AddAssign("C7D93CE6-4487-46A3-A4D4-787BA1CDDC24", "future := ga.Parse Trainings ()", "", v_FUTURE);

                v_FUTURE = v_GA.ParseTrainings();
                MainFrm.DTTObj.AddAssignNewValue("C7D93CE6-4487-46A3-A4D4-787BA1CDDC24", "4747A24B-E83E-4D9A-A4B0-F8F5840C0029", v_FUTURE);
                MainFrm.DTTObj.AddIf("DC1607F7-76ED-41EE-AE05-EE2C7DE5D5BA", "IF TF.Get Computation Method () = Initial TF", "");
                MainFrm.DTTObj.AddToken("DC1607F7-76ED-41EE-AE05-EE2C7DE5D5BA", "B1E04035-4E7C-42C2-961B-8CFE2F011D30", 0x90000, "Initial TF",
                new IDVariant("0 - da data Formazione Iniziale"));
                // Compares against the exact method text. Missing periods are created only for
                // this method, and before the last period is read.
                if (TF.GetComputationMethod().equals(new IDVariant("0 - da data Formazione Iniziale"), true)) {
                  MainFrm.DTTObj.EnterIf("DC1607F7-76ED-41EE-AE05-EE2C7DE5D5BA", "IF TF.Get Computation Method () = Initial TF", "");
                  MainFrm.DTTObj.AddSubProc("7B893CAC-781F-4DEE-AE14-BB27246D3E14", "ga.Create Missing Periods", "");
                  v_GA.CreateMissingPeriods();
                }
                MainFrm.DTTObj.EndIfBlk("DC1607F7-76ED-41EE-AE05-EE2C7DE5D5BA");
                MainFrm.DTTObj.AddSubProc("AE554CA6-3ADC-45A3-96A6-D05F1D532F58", "Periodi Formativi.Move Last", "");
                // CreateMissingPeriods, when it runs, comes before MoveLast, so P is the last
                // period including any periods it added.
                v_GA.PERIODFORMAT.MoveLast();
                Periodo P = null;
                MainFrm.DTTObj.AddAssign("7ECCAAF2-FF40-450A-A46E-B658B58FC982", "p := ga.Periodi Formativi.Get At ()", "", P);
                MainFrm.DTTObj.AddToken("7ECCAAF2-FF40-450A-A46E-B658B58FC982", "95A1AC59-F548-49BD-94C6-1E13814EBC9A", 0x110000, "ga.Periodi Formativi.Get At ()",
                v_GA.PERIODFORMAT.GetAt());

                // If GetAt yields null, the first call on P below throws NullPointerException and
                // the catch returns null.
                P = (Periodo) v_GA.PERIODFORMAT.GetAt();
                MainFrm.DTTObj.AddAssignNewValue("7ECCAAF2-FF40-450A-A46E-B658B58FC982", "5B7B3697-EAA7-4917-AF82-74457D4D3122", P);
                MainFrm.DTTObj.AddAssign("57E48A33-3C8C-405E-BADE-9D40D09FE49B", "ga.Expiration Date := p.Compute Scadenza ()", "",
                v_GA.getEXPIRATIDATE());
                // Expiry comes from the last period and is copied into its end date. For periodic
                // TFs it may be replaced after the loop.
                v_GA.setEXPIRATIDATE(P.ComputeScadenza());
                MainFrm.DTTObj.AddAssignNewValue("57E48A33-3C8C-405E-BADE-9D40D09FE49B", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getEXPIRATIDATE());
                MainFrm.DTTObj.AddAssign("8D44FAE3-F472-4BD2-BFD9-5C8B1BF248F3", "p.End Date := ga.Expiration Date", "",
                P.getENDDATE());
                if (v_GA != null)
                  MainFrm.DTTObj.AddToken("8D44FAE3-F472-4BD2-BFD9-5C8B1BF248F3", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Expiration Date", v_GA.getEXPIRATIDATE());

                P.setENDDATE(v_GA.getEXPIRATIDATE());
                MainFrm.DTTObj.AddAssignNewValue("8D44FAE3-F472-4BD2-BFD9-5C8B1BF248F3", "5B7B3697-EAA7-4917-AF82-74457D4D3122",
                P.getENDDATE());
                MainFrm.DTTObj.AddAssign("B41120D9-5206-470C-89AE-27A221EF7D4D", "ga.Hours := Null Value (p.Hours, 0)", "",
                v_GA.getHOURS());
                if (P != null)
                  MainFrm.DTTObj.AddToken("B41120D9-5206-470C-89AE-27A221EF7D4D", "5B7B3697-EAA7-4917-AF82-74457D4D3122", 0x150000, "p.Hours", P.getHOURS());

                // A null p.Hours counts as 0, so the missing-hours subtraction gets a number.
                v_GA.setHOURS(IDL.NullValue(P.getHOURS(), new IDVariant(0L)));
                MainFrm.DTTObj.AddAssignNewValue("B41120D9-5206-470C-89AE-27A221EF7D4D", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getHOURS());
                MainFrm.DTTObj.AddAssign("855DB55E-5D05-4290-8538-FB1C841D96A1", "ga.Programmed Hours := Null Value (p.Prog, 0)", "",
                v_GA.getPROGRAMHOURS());
                if (P != null)
                  MainFrm.DTTObj.AddToken("855DB55E-5D05-4290-8538-FB1C841D96A1", "5B7B3697-EAA7-4917-AF82-74457D4D3122", 0x150000, "p.Prog", P.getPROG());

                // Seeds the programmed-hours total that the loop adds to; a null p.Prog starts it
                // at 0.
                v_GA.setPROGRAMHOURS(IDL.NullValue(P.getPROG(), new IDVariant(0L)));
                MainFrm.DTTObj.AddAssignNewValue("855DB55E-5D05-4290-8538-FB1C841D96A1", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getPROGRAMHOURS());
                int DTT_W10 = 0;
                MainFrm.DTTObj.AddWhile("08485B6A-D39E-4EAF-B74F-C1B3E4D691FC", "WHILE future.Count () > 0", "");
                if (v_FUTURE != null)
                  MainFrm.DTTObj.AddToken("08485B6A-D39E-4EAF-B74F-C1B3E4D691FC", "4747A24B-E83E-4D9A-A4B0-F8F5840C0029", 0x150000, "future.Count ()", new IDVariant(v_FUTURE.Count()));

                // This loop consumes future. Each pass reads the head entry and RemoveAt drops the
                // entry just read, so the loop only ends because RemoveAt lowers Count. If
                // CheckLoop returns false, the loop stops early and the remaining entries are
                // neither processed nor counted.
                while(new IDVariant(v_FUTURE.Count()).compareTo(new IDVariant(0L), true) > 0) {
                  // Counts passes for CheckLoop and for EndWhile's trace.
                  DTT_W10++;
                  if (!MainFrm.DTTObj.CheckLoop("08485B6A-D39E-4EAF-B74F-C1B3E4D691FC", DTT_W10))
                    break;
                  MainFrm.DTTObj.AddSubProc("DD0C7024-BBAC-4C02-B309-E8C547AF56FC", "future.Move First", "");
                  v_FUTURE.MoveFirst();
                  RiferimentoFormazionePersonale v_RFP = null;
                  MainFrm.DTTObj.AddAssign("85CEF3BC-640B-4267-9CC0-20E8CE2A3B5D", "rfp := future.Get At ()", "", v_RFP);
                  if (v_FUTURE != null)
                    MainFrm.DTTObj.AddToken("85CEF3BC-640B-4267-9CC0-20E8CE2A3B5D", "4747A24B-E83E-4D9A-A4B0-F8F5840C0029", 0x150000, "future.Get At ()", v_FUTURE.GetAt());

                  v_RFP = (RiferimentoFormazionePersonale) v_FUTURE.GetAt();
                  MainFrm.DTTObj.AddAssignNewValue("85CEF3BC-640B-4267-9CC0-20E8CE2A3B5D", "6F9E90D6-0B81-429D-97E5-26CDD5B6BAD0", v_RFP);
                  MainFrm.DTTObj.AddIf("3E804291-ED47-4870-B610-F313D8F93CEB", "IF Is Null (ga.Next Date Formazione)", "");
                  if (v_GA != null)
                    MainFrm.DTTObj.AddToken("3E804291-ED47-4870-B610-F313D8F93CEB", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Next Date Formazione", v_GA.getNEXTDATEFORM());
                  // Only an entry processed while ga has no next training date can set it, so the
                  // first entry in the order ParseTrainings returns wins. A date already set on ga
                  // is kept.
                  if (IDL.IsNull(v_GA.getNEXTDATEFORM())) {
                    MainFrm.DTTObj.EnterIf("3E804291-ED47-4870-B610-F313D8F93CEB", "IF Is Null (ga.Next Date Formazione)", "");
                    MainFrm.DTTObj.AddAssign("528A0A52-2242-456A-AA25-934763BADC1A", "ga.Next Date Formazione := rfp.Data", "",
                    v_GA.getNEXTDATEFORM());
                    if (v_RFP != null)
                      MainFrm.DTTObj.AddToken("528A0A52-2242-456A-AA25-934763BADC1A", "6F9E90D6-0B81-429D-97E5-26CDD5B6BAD0", 0x150000, "rfp.Data", v_RFP.getDATA());

                    v_GA.setNEXTDATEFORM(v_RFP.getDATA());
                    MainFrm.DTTObj.AddAssignNewValue("528A0A52-2242-456A-AA25-934763BADC1A", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getNEXTDATEFORM());
                  }
                  MainFrm.DTTObj.EndIfBlk("3E804291-ED47-4870-B610-F313D8F93CEB");
                  IDVariant v_ALLIEVO = null;
                  MainFrm.DTTObj.AddAssign("912AB324-BD84-4D1F-9CF5-BB96B4B99EF0", "allievo := QPL Gap Formativo ID Cdata Ref Allievo == 0 or (QPL Gap Formativo ID Cdata Ref Allievo > 0 and Upper (rfp.Tipopersonale) == \"ALLIEVO\")", "", v_ALLIEVO);
                  MainFrm.DTTObj.AddToken("912AB324-BD84-4D1F-9CF5-BB96B4B99EF0", "AEA2E18C-438E-4D28-B9AB-2F76E5EB044B", 0x150000, "ID Cdata Ref Allievo", MainFrm.MainFrm.IDCDATREFALL);
                  if (v_RFP != null)
                    MainFrm.DTTObj.AddToken("912AB324-BD84-4D1F-9CF5-BB96B4B99EF0", "6F9E90D6-0B81-429D-97E5-26CDD5B6BAD0", 0x150000, "rfp.Tipopersonale", v_RFP.getTIPOPERSONAL());

                  // Operator precedence makes this A || (B && C). When IDCDATREFALL equals 0,
                  // every entry counts. When it is above 0, only entries whose Tipopersonale
                  // upper-cases to "ALLIEVO" count, so "Allievo" matches too. When it is negative,
                  // no entry counts.
                  v_ALLIEVO = new IDVariant(
                  MainFrm.MainFrm.IDCDATREFALL.equals(new IDVariant(0L), true) || MainFrm.MainFrm.IDCDATREFALL.compareTo(new IDVariant(0L), true) > 0 &&
                  IDL.Upper(v_RFP.getTIPOPERSONAL()).equals(new IDVariant("ALLIEVO"), true));
                  MainFrm.DTTObj.AddAssignNewValue("912AB324-BD84-4D1F-9CF5-BB96B4B99EF0", "ADFBCBCB-219E-4F78-A406-EB70975E847B", v_ALLIEVO);
                  MainFrm.DTTObj.AddIf("61E06DB1-68B8-4E9E-8B50-07650AD81D33", "IF allievo", "");
                  MainFrm.DTTObj.AddToken("61E06DB1-68B8-4E9E-8B50-07650AD81D33", "ADFBCBCB-219E-4F78-A406-EB70975E847B", 0x150000, "allievo",
                  v_ALLIEVO.booleanValue());
                  if (v_ALLIEVO.booleanValue()) {
                    MainFrm.DTTObj.EnterIf("61E06DB1-68B8-4E9E-8B50-07650AD81D33", "IF allievo", "");
                    MainFrm.DTTObj.AddAssign("BC00147C-673C-4B2E-A303-6282386BDDAF", "ga.Programmed Hours := ga.Programmed Hours + rfp.Ore", "",
                    v_GA.getPROGRAMHOURS());
                    if (v_GA != null)
                      MainFrm.DTTObj.AddToken("BC00147C-673C-4B2E-A303-6282386BDDAF", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Programmed Hours", v_GA.getPROGRAMHOURS());

                    if (v_RFP != null)
                      MainFrm.DTTObj.AddToken("BC00147C-673C-4B2E-A303-6282386BDDAF", "6F9E90D6-0B81-429D-97E5-26CDD5B6BAD0", 0x150000, "rfp.Ore", v_RFP.getORE());

                    // Running total of counted entries. Starting from p.Prog 8, two counted
                    // entries of 4 and 6 hours give 18.
                    v_GA.setPROGRAMHOURS(IDL.Add(v_GA.getPROGRAMHOURS(), v_RFP.getORE()));
                    MainFrm.DTTObj.AddAssignNewValue("BC00147C-673C-4B2E-A303-6282386BDDAF", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getPROGRAMHOURS());
                  }
                  MainFrm.DTTObj.EndIfBlk("61E06DB1-68B8-4E9E-8B50-07650AD81D33"); // of allievo
                  MainFrm.DTTObj.AddSubProc("52764697-A040-41C1-BC2B-A7FC220FF336", "future.Remove At", "");
                  v_FUTURE.RemoveAt();
                  if (v_FUTURE != null)
                    MainFrm.DTTObj.AddToken("08485B6A-D39E-4EAF-B74F-C1B3E4D691FC", "4747A24B-E83E-4D9A-A4B0-F8F5840C0029", 0x150000, "future.Count ()", new IDVariant(v_FUTURE.Count()));

                }
                MainFrm.DTTObj.EndWhile("08485B6A-D39E-4EAF-B74F-C1B3E4D691FC", "WHILE future.Count () > 0", "", DTT_W10); // of while future.Count () > 0
                MainFrm.DTTObj.AddIf("F0A12039-66FA-45A8-8B53-057188A20875", "IF TF.Tipologia Prop == Periodico and (Is Null (vDataIniziale) or vStatusIniziale != OK)", "");
                if (TF != null)
                  MainFrm.DTTObj.AddToken("F0A12039-66FA-45A8-8B53-057188A20875", "2939973A-170C-44F1-9A9B-D951BAF400C0", 0x150000, "TF.Tipologia Prop", TF.getTIPOLOGIPROP());

                MainFrm.DTTObj.AddToken("F0A12039-66FA-45A8-8B53-057188A20875", "A0A82D5A-BD07-4329-96C1-5261E00CF945", 0x90000, "Periodico", new IDVariant(3L));
                MainFrm.DTTObj.AddToken("F0A12039-66FA-45A8-8B53-057188A20875", "8F3680DE-A0BD-4BC6-995C-081DC6AB8952", 0x150000, "vDataIniziale", v_VDATAINIZIAL);
                MainFrm.DTTObj.AddToken("F0A12039-66FA-45A8-8B53-057188A20875", "04097A13-1702-4C99-AE87-FEF2386F69E1", 0x150000, "vStatusIniziale", v_VSTATUSINIZI);
                MainFrm.DTTObj.AddToken("F0A12039-66FA-45A8-8B53-057188A20875", "BE0CED63-2840-4B7C-8206-F516364D4D13", 0x90000, "OK", new IDVariant(4L));
                // Runs only for Tipologia Prop 3 (traced as Periodico) when there is no initial
                // date or the status is not 4. computeExpiration then overrides the expiry taken
                // from the last period, and P's end date is synced to it again.
                if (TF.getTIPOLOGIPROP().equals(new IDVariant(3L), true) && (
                IDL.IsNull(v_VDATAINIZIAL) || v_VSTATUSINIZI.compareTo(new IDVariant(4L), true) != 0)) {
                  MainFrm.DTTObj.EnterIf("F0A12039-66FA-45A8-8B53-057188A20875", "IF TF.Tipologia Prop == Periodico and (Is Null (vDataIniziale) or vStatusIniziale != OK)", "");
                  MainFrm.DTTObj.AddSubProc("7FE2A2AC-26C4-4CBC-9A41-0984813EC8D2", "ga.compute Expiration", "");
                  v_GA.computeExpiration();
                  MainFrm.DTTObj.AddAssign("EDB4BF4D-A194-48DA-BF52-4AE3A9B0AACF", "p.End Date := ga.Expiration Date", "",
                  P.getENDDATE());
                  if (v_GA != null)
                    MainFrm.DTTObj.AddToken("EDB4BF4D-A194-48DA-BF52-4AE3A9B0AACF", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Expiration Date", v_GA.getEXPIRATIDATE());

                  P.setENDDATE(v_GA.getEXPIRATIDATE());
                  MainFrm.DTTObj.AddAssignNewValue("EDB4BF4D-A194-48DA-BF52-4AE3A9B0AACF", "5B7B3697-EAA7-4917-AF82-74457D4D3122",
                  P.getENDDATE());
                }
                MainFrm.DTTObj.EndIfBlk("F0A12039-66FA-45A8-8B53-057188A20875"); // of TF.Tipologia Prop == Periodico and (Is Null (vDataIniziale) or vStatusIniziale != OK)
                MainFrm.DTTObj.AddAssign("159A8FAC-8CD4-4418-960B-101BFF62D2D1", "p.Prog := ga.Programmed Hours", "",
                P.getPROG());
                if (v_GA != null)
                  MainFrm.DTTObj.AddToken("159A8FAC-8CD4-4418-960B-101BFF62D2D1", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Programmed Hours", v_GA.getPROGRAMHOURS());

                // P gets the accumulated programmed hours, and possibly a new end date, before
                // ComputeStatusForOpenPeriod runs with ga's current status. ga's status is then
                // taken back from P.
                P.setPROG(v_GA.getPROGRAMHOURS());
                MainFrm.DTTObj.AddAssignNewValue("159A8FAC-8CD4-4418-960B-101BFF62D2D1", "5B7B3697-EAA7-4917-AF82-74457D4D3122",
                P.getPROG());
                MainFrm.DTTObj.AddSubProc("98A13488-8B09-45A1-B6E4-8988D844CB84", "p.Compute Status For Open Period", "");
                P.ComputeStatusForOpenPeriod(v_GA.getSTATUS());
                MainFrm.DTTObj.AddAssign("0EF45947-F199-4886-80F5-8198A4100E46", "ga.Status := p.Status", "",
                v_GA.getSTATUS());
                if (P != null)
                  MainFrm.DTTObj.AddToken("0EF45947-F199-4886-80F5-8198A4100E46", "5B7B3697-EAA7-4917-AF82-74457D4D3122", 0x150000, "p.Status", P.getSTATUS());

                v_GA.setSTATUS(P.getSTATUS());
                MainFrm.DTTObj.AddAssignNewValue("0EF45947-F199-4886-80F5-8198A4100E46", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getSTATUS());
                MainFrm.DTTObj.AddIf("43350E00-6017-43A1-B645-08222947EFEF", "IF ga.Status = Gap", "");
                if (v_GA != null)
                  MainFrm.DTTObj.AddToken("43350E00-6017-43A1-B645-08222947EFEF", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Status", v_GA.getSTATUS());

                MainFrm.DTTObj.AddToken("43350E00-6017-43A1-B645-08222947EFEF", "BEC5D547-771B-4F85-87B0-266D1BF78C5A", 0x90000, "Gap", new IDVariant(0L));
                // Status 0 is traced as Gap. In that case, for the initial-TF computation method
                // with Tipologia Prop 1, the expiry becomes the period's start date instead.
                if (v_GA.getSTATUS().equals(new IDVariant(0L), true)) {
                  MainFrm.DTTObj.EnterIf("43350E00-6017-43A1-B645-08222947EFEF", "IF ga.Status = Gap", "");
                  MainFrm.DTTObj.AddIf("BF1483FA-0DC4-42C4-91A0-8BA67B170804", "IF TF.Get Computation Method () = Initial TF and TF.Tipologia Prop == Aggiornamento", "");
                  MainFrm.DTTObj.AddToken("BF1483FA-0DC4-42C4-91A0-8BA67B170804", "B1E04035-4E7C-42C2-961B-8CFE2F011D30", 0x90000, "Initial TF",
                  new IDVariant("0 - da data Formazione Iniziale"));
                  if (TF != null)
                    MainFrm.DTTObj.AddToken("BF1483FA-0DC4-42C4-91A0-8BA67B170804", "2939973A-170C-44F1-9A9B-D951BAF400C0", 0x150000, "TF.Tipologia Prop", TF.getTIPOLOGIPROP());

                  MainFrm.DTTObj.AddToken("BF1483FA-0DC4-42C4-91A0-8BA67B170804", "1C71F4EE-0101-4598-BB59-9C2157E3143A", 0x90000, "Aggiornamento", new IDVariant(1L));
                  if (TF.GetComputationMethod().equals(new IDVariant("0 - da data Formazione Iniziale"), true) && TF.getTIPOLOGIPROP().equals(new IDVariant(1L), true)) {
                    MainFrm.DTTObj.EnterIf("BF1483FA-0DC4-42C4-91A0-8BA67B170804", "IF TF.Get Computation Method () = Initial TF and TF.Tipologia Prop == Aggiornamento", "");
                    MainFrm.DTTObj.AddAssign("96AB757B-1AE7-43B9-ACCC-EFB5BCBD4F16", "ga.Expiration Date := p.Start Date", "",
                    v_GA.getEXPIRATIDATE());
                    if (P != null)
                      MainFrm.DTTObj.AddToken("96AB757B-1AE7-43B9-ACCC-EFB5BCBD4F16", "5B7B3697-EAA7-4917-AF82-74457D4D3122", 0x150000, "p.Start Date", P.getSTARTDATE());

                    v_GA.setEXPIRATIDATE(P.getSTARTDATE());
                    MainFrm.DTTObj.AddAssignNewValue("96AB757B-1AE7-43B9-ACCC-EFB5BCBD4F16", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getEXPIRATIDATE());
                  }
                  MainFrm.DTTObj.EndIfBlk("BF1483FA-0DC4-42C4-91A0-8BA67B170804"); // of TF.Get Computation Method () = Initial TF and TF.Tipologia Prop == Aggiornamento
                }
                MainFrm.DTTObj.EndIfBlk("43350E00-6017-43A1-B645-08222947EFEF"); // of ga.Status = Gap
                MainFrm.DTTObj.AddAssign("57AA5EE5-6FB4-45ED-A7B2-1BBF211F7213", "ga.Missing Hours := TF.Oreminime - ga.Hours - ga.Programmed Hours", "",
                v_GA.getMISSINGHOURS());
                if (TF != null)
                  MainFrm.DTTObj.AddToken("57AA5EE5-6FB4-45ED-A7B2-1BBF211F7213", "2939973A-170C-44F1-9A9B-D951BAF400C0", 0x150000, "TF.Oreminime", TF.getOREMINIME());

                if (v_GA != null)
                  MainFrm.DTTObj.AddToken("57AA5EE5-6FB4-45ED-A7B2-1BBF211F7213", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Hours", v_GA.getHOURS());

                if (v_GA != null)
                  MainFrm.DTTObj.AddToken("57AA5EE5-6FB4-45ED-A7B2-1BBF211F7213", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Programmed Hours", v_GA.getPROGRAMHOURS());

                // The result is not clamped at zero. With Oreminime 16, Hours 6 and Programmed
                // Hours 4 it is 6; with Hours 10 and Programmed Hours 8 it is -2.
                v_GA.setMISSINGHOURS(IDL.Sub(IDL.Sub(TF.getOREMINIME(), v_GA.getHOURS()), v_GA.getPROGRAMHOURS()));
                MainFrm.DTTObj.AddAssignNewValue("57AA5EE5-6FB4-45ED-A7B2-1BBF211F7213", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getMISSINGHOURS());
                MainFrm.DTTObj.AddReturn("29631FEF-8162-491E-A8AB-F3135A98DEAB", "RETURN ga", "", v_GA);
                functionReturnValue = v_GA;
                MainFrm.DTTObj.ExitProc("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "Describe what this procedure is used for", 0x2, "Employee");
                return functionReturnValue; /* Stop execution */
              }
              MainFrm.DTTObj.EndIfBlk("C6EF5962-1C0D-429D-8F47-C542648B99EA"); // of mostra Aggiornamento
            }
            MainFrm.DTTObj.EndIfBlk("70C9E573-3E6B-4DF1-977C-1ACD46EE2626"); // of tf Iniziale = 0
            // Reached when the initial TF is 0 or no update needs computing; both cases return
            // null.
            MainFrm.DTTObj.AddReturn("A69F84AC-DA28-4369-AE45-A1D08CA899E4", "RETURN null   ", "", null);
            functionReturnValue = null;
          }
          MainFrm.DTTObj.ExitProc("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "Describe what this procedure is used for", 0x2, "Employee");
          return functionReturnValue; /* Stop execution */
        } catch (Exception _e) {
          MainFrm.DTTObj.AddException("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "", _e);
          MainFrm.ErrObj.ProcError("Employee", "CalculategapAggiornamento", _e);
          MainFrm.DTTObj.ExitProc("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "", 0x2, "Employee");
          return null; /* Stop execution */
        }
  }

}

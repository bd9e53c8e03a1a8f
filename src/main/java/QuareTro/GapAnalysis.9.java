package QuareTro;

import QappCore.Funzione;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * Holds one employee, TF and function together with that employee's trainings for the TF, plus a
 * period collection when the TF's proposal type is 1 or 3.
 */
public class GapAnalysis extends IDDocument {

	public TitoloFormativo TITOLO = null;
	public Employee DIPENDENTE = null;
	public IDCollection TRAININGS = new IDCollection();
	public IDCollection PERIODFORMAT = new IDCollection();
	public Funzione FUNZIONE = null;

	// Returns null when a gap result already exists for this function, employee and TF
	public static GapAnalysis create(TitoloFormativo TF,
			Employee employee, Funzione funzione, MyWebEntryPoint MainFrm,
			IMDBObj IMDB) {
		StringBuffer SQL = new StringBuffer();
		int TransCount;
		int ReturnStatus;

		// Any exception ends in the catch below and makes create return null. A null TF, employee
		// or funzione already fails while the count query is built.
		try {
			TransCount = 0;
			ReturnStatus = 0;
			// When EnterProc refuses, create returns null before any query, so callers cannot tell
			// this case from an existing gap result.
			if (!MainFrm.DTTObj.EnterProc("4C08B678-1506-4F15-8F7F-3F6301E0E5CF", "create",
					"Creates a gap Analysis object for the given TF and Employee", 2, "Gap Analysis"))
				return null;
			MainFrm.DTTObj.AddParameter("4C08B678-1506-4F15-8F7F-3F6301E0E5CF",
					"E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11", "TF", TF);
			MainFrm.DTTObj.AddParameter("4C08B678-1506-4F15-8F7F-3F6301E0E5CF",
					"20D25A0D-E6E6-439B-B90B-30E9DC6B9603", "employee", employee);
			MainFrm.DTTObj.AddParameter("4C08B678-1506-4F15-8F7F-3F6301E0E5CF",
					"F4EF8407-D622-4530-93D3-A8425B054E15", "funzione", funzione);
			// Starts at 0, so an empty result set lets creation go ahead.
			IDVariant v_VCOUNT = new IDVariant(0, 1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			SQL.append("  GAPRESULTS A ");
			SQL.append("where (A.GAPRESUIDFUN = " + IDL.CSql(funzione.getIDFUNZIONE(), 1, MainFrm.GapObject.DBO())
					+ ") ");
			SQL.append("and   (A.GAPRESUIDEMP = " + IDL.CSql(employee.getID(), 1, MainFrm.GapObject.DBO()) + ") ");
			SQL.append("and   (A.GAPRESULIDTF = " + IDL.CSql(TF.getID(), 1, MainFrm.GapObject.DBO()) + ") ");
			MainFrm.DTTObj.AddQuery("468ABB6B-2C67-4C93-BD11-D5AEC860B447", "Gap (Gap): Select into variables", "",
					1280, SQL.toString());
			IDCachedRowSet QV = MainFrm.GapObject.DBO().OpenRS(SQL);
			// The cursor is advanced once before reading. If that leaves it at EOF, v_VCOUNT keeps
			// its initial 0.
			if (!QV.EOF())
				QV.MoveNext();
			MainFrm.DTTObj.EndQuery("468ABB6B-2C67-4C93-BD11-D5AEC860B447");
			MainFrm.DTTObj.AddDBDataSource(QV, SQL);
			if (!QV.EOF()) {
				v_VCOUNT = QV.Get("COUNT1", 1);
				MainFrm.DTTObj.AddToken("468ABB6B-2C67-4C93-BD11-D5AEC860B447", "1747D1E6-8280-48D4-8B21-487AE415B27D",
						1376256, "v Count", v_VCOUNT);
			}
			// The rowset is closed before either branch, so both the early return and the normal
			// path leave it closed.
			QV.Close();
			MainFrm.DTTObj.AddIf("1C37DA5B-5B19-4021-BB9B-D6BA23B69556", "IF v Count > 0", "");
			MainFrm.DTTObj.AddToken("1C37DA5B-5B19-4021-BB9B-D6BA23B69556", "1747D1E6-8280-48D4-8B21-487AE415B27D",
					1376256, "v Count", v_VCOUNT);
			// Any matching row, even a single one, stops creation.
			if (v_VCOUNT.compareTo(new IDVariant(0L), true) > 0) {
				MainFrm.DTTObj.EnterIf("1C37DA5B-5B19-4021-BB9B-D6BA23B69556", "IF v Count > 0", "");
				MainFrm.DTTObj.AddReturn("B42A5DB2-C615-41E9-8C2F-780858F10AB1", "RETURN null   ", "", null);
				// Every return after a successful EnterProc is preceded by ExitProc. New return
				// paths must keep that pairing.
				MainFrm.DTTObj.ExitProc("4C08B678-1506-4F15-8F7F-3F6301E0E5CF", "create",
						"Creates a gap Analysis object for the given TF and Employee", 2, "Gap Analysis");
				return (null);
			}
			MainFrm.DTTObj.EndIfBlk("1C37DA5B-5B19-4021-BB9B-D6BA23B69556");
			GapAnalysis v_GA = null;
			// AddAssign is given the value before the assignment and AddAssignNewValue the value
			// after it, so each such pair must stay around its assignment.
			MainFrm.DTTObj.AddAssign("C92DB42A-4BDA-4FAD-BC4C-3AA65F17ABFA", "ga := new ()", "", v_GA);
			v_GA = new GapAnalysis(MainFrm, IMDB);
			MainFrm.DTTObj.AddAssignNewValue("C92DB42A-4BDA-4FAD-BC4C-3AA65F17ABFA",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA);
			MainFrm.DTTObj.AddSubProc("BCD7A978-E3B5-42F5-980D-90C8E383A5F4", "ga.Init", "");
			// Init runs on the fresh object before any field below is set.
			v_GA.Init();
			MainFrm.DTTObj.AddAssign("075B2E98-9327-44A3-9532-DE7D65A74567", "ga.Dipendente := employee", "",
					v_GA.DIPENDENTE);
			MainFrm.DTTObj.AddToken("075B2E98-9327-44A3-9532-DE7D65A74567", "20D25A0D-E6E6-439B-B90B-30E9DC6B9603",
					1376256, "employee", employee);
			v_GA.DIPENDENTE = employee;
			MainFrm.DTTObj.AddAssignNewValue("075B2E98-9327-44A3-9532-DE7D65A74567",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.DIPENDENTE);
			MainFrm.DTTObj.AddAssign("0FE711B5-A6AE-4E6D-8DD0-9BA8F636FAE8", "ga.Titolo := TF", "", v_GA.TITOLO);
			MainFrm.DTTObj.AddToken("0FE711B5-A6AE-4E6D-8DD0-9BA8F636FAE8", "E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11",
					1376256, "TF", TF);
			v_GA.TITOLO = TF;
			MainFrm.DTTObj.AddAssignNewValue("0FE711B5-A6AE-4E6D-8DD0-9BA8F636FAE8",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.TITOLO);
			MainFrm.DTTObj.AddAssign("1F1B51C2-C3ED-4CE1-9872-62F434591D68", "ga.Funzione := funzione", "",
					v_GA.FUNZIONE);
			MainFrm.DTTObj.AddToken("1F1B51C2-C3ED-4CE1-9872-62F434591D68", "F4EF8407-D622-4530-93D3-A8425B054E15",
					1376256, "funzione", funzione);
			v_GA.FUNZIONE = funzione;
			MainFrm.DTTObj.AddAssignNewValue("1F1B51C2-C3ED-4CE1-9872-62F434591D68",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.FUNZIONE);
			// Besides the object references, the IDs of TF, employee and function are stored in
			// the document's own ID properties.
			MainFrm.DTTObj.AddAssign("8543737C-CC7B-498E-8AF7-7E4CEFFE2777", "ga.ID TF := Convert (TF.ID)", "",
					v_GA.getIDTF());
			// These null checks only guard the trace token. The setter on the next line
			// dereferences TF unconditionally.
			if (TF != null) {
				MainFrm.DTTObj.AddToken("8543737C-CC7B-498E-8AF7-7E4CEFFE2777", "E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11",
						1376256, "TF.ID", TF.getID());
			}
			v_GA.setIDTF(TF.getID());
			MainFrm.DTTObj.AddAssignNewValue("8543737C-CC7B-498E-8AF7-7E4CEFFE2777",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.getIDTF());
			MainFrm.DTTObj.AddAssign("CB300054-63D1-4B71-9A27-052AD62E2247", "ga.ID Employee := Convert (employee.ID)",
					"", v_GA.getIDEMPLOYEE());
			if (employee != null) {
				MainFrm.DTTObj.AddToken("CB300054-63D1-4B71-9A27-052AD62E2247", "20D25A0D-E6E6-439B-B90B-30E9DC6B9603",
						1376256, "employee.ID", employee.getID());
			}
			v_GA.setIDEMPLOYEE(employee.getID());
			MainFrm.DTTObj.AddAssignNewValue("CB300054-63D1-4B71-9A27-052AD62E2247",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.getIDEMPLOYEE());
			MainFrm.DTTObj.AddAssign("F10A94C4-2104-475D-A99B-6A341D8E65B6",
					"ga.ID Funzione := Convert (funzione.ID FUNZIONE)", "", v_GA.getIDFUNZIONE());
			if (funzione != null) {
				MainFrm.DTTObj.AddToken("F10A94C4-2104-475D-A99B-6A341D8E65B6", "F4EF8407-D622-4530-93D3-A8425B054E15",
						1376256, "funzione.ID FUNZIONE", funzione.getIDFUNZIONE());
			}
			v_GA.setIDFUNZIONE(funzione.getIDFUNZIONE());
			MainFrm.DTTObj.AddAssignNewValue("F10A94C4-2104-475D-A99B-6A341D8E65B6",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.getIDFUNZIONE());
			MainFrm.DTTObj.AddIf("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199",
					"IF TF.Tipologia Prop == Aggiornamento or TF.Tipologia Prop == Periodico", "");
			if (TF != null) {
				MainFrm.DTTObj.AddToken("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199", "E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11",
						1376256, "TF.Tipologia Prop", TF.getTIPOLOGIPROP());
			}
			MainFrm.DTTObj.AddToken("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199", "1C71F4EE-0101-4598-BB59-9C2157E3143A",
					589824, "Aggiornamento", new IDVariant(1L));
			if (TF != null) {
				MainFrm.DTTObj.AddToken("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199", "E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11",
						1376256, "TF.Tipologia Prop", TF.getTIPOLOGIPROP());
			}
			MainFrm.DTTObj.AddToken("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199", "A0A82D5A-BD07-4329-96C1-5261E00CF945",
					589824, "Periodico", new IDVariant(3L));
			// Only proposal types 1 (Aggiornamento) and 3 (Periodico) get a new empty period
			// collection here. Other types keep the one made by the field initializer.
			if ((TF.getTIPOLOGIPROP().equals(new IDVariant(1L), true))
					|| (TF.getTIPOLOGIPROP().equals(new IDVariant(3L), true))) {
				MainFrm.DTTObj.EnterIf("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199",
						"IF TF.Tipologia Prop == Aggiornamento or TF.Tipologia Prop == Periodico", "");
				IDCollection v_PERIODS = null;
				MainFrm.DTTObj.AddAssign("ACA2EA92-F251-40A8-89B4-2FCEAA97EB8E", "periods := new ()", "", v_PERIODS);
				v_PERIODS = new IDCollection();
				MainFrm.DTTObj.AddAssignNewValue("ACA2EA92-F251-40A8-89B4-2FCEAA97EB8E",
						"B6D2AB76-A033-43D2-B466-8FA330FB0E63", v_PERIODS);
				MainFrm.DTTObj.AddAssign("4C3446F9-AACA-4DF1-97C0-255E9DC27621", "ga.Periodi Formativi := periods", "",
						v_GA.PERIODFORMAT);
				MainFrm.DTTObj.AddToken("4C3446F9-AACA-4DF1-97C0-255E9DC27621", "B6D2AB76-A033-43D2-B466-8FA330FB0E63",
						1376256, "periods", v_PERIODS);
				v_GA.PERIODFORMAT = v_PERIODS;
				MainFrm.DTTObj.AddAssignNewValue("4C3446F9-AACA-4DF1-97C0-255E9DC27621",
						"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.PERIODFORMAT);
			}
			MainFrm.DTTObj.EndIfBlk("3070008C-CE54-4D5D-AFCD-CA6FF4CAA199");
			MainFrm.DTTObj.AddAssign("3DF57007-A63E-42E8-843B-EF2253BE8184", "ga.Trainings := Riferimento Formazione Personale.Load Collection For Employee (employee, TF.ID)",
					      "", v_GA.TRAININGS);
			MainFrm.DTTObj.AddToken("3DF57007-A63E-42E8-843B-EF2253BE8184", "20D25A0D-E6E6-439B-B90B-30E9DC6B9603",
					1376256, "employee", employee);
			if (TF != null) {
				MainFrm.DTTObj.AddToken("3DF57007-A63E-42E8-843B-EF2253BE8184", "E63250E8-E2E6-4B9D-AE34-B51BEEF6AC11",
						1376256, "TF.ID", TF.getID());
			}
			// Replaces the initial empty TRAININGS with the employee's trainings loaded for this
			// TF's ID.
			v_GA.TRAININGS = RiferimentoFormazionePersonale.LoadCollectionForEmployee(employee, TF.getID(), MainFrm,
					IMDB);
			MainFrm.DTTObj.AddAssignNewValue("3DF57007-A63E-42E8-843B-EF2253BE8184",
					"E18319B5-7505-444D-B327-C9E9F3BECE52", v_GA.TRAININGS);
			MainFrm.DTTObj.AddReturn("F4F4845B-3CB5-475F-8351-88C69E5CFE17", "RETURN ga", "", v_GA);
			MainFrm.DTTObj.ExitProc("4C08B678-1506-4F15-8F7F-3F6301E0E5CF", "create",
					"Creates a gap Analysis object for the given TF and Employee", 2, "Gap Analysis");
			return (v_GA);
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("4C08B678-1506-4F15-8F7F-3F6301E0E5CF", "create",
					"Creates a gap Analysis object for the given TF and Employee", _e);
			MainFrm.ErrObj.ProcError("GapAnalysis", "create", _e);
			MainFrm.DTTObj.ExitProc("4C08B678-1506-4F15-8F7F-3F6301E0E5CF", "create",
					"Creates a gap Analysis object for the given TF and Employee", 2, "Gap Analysis");
			return (null);
		}
	}
}

package QuareTro;

import QappCore.Funzione;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

public class Employee extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    // Recomputes and stores the training gap of this employee, replacing the previous results.
    public int computeGapForSingleEmployee()
{
	StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		// If EnterProc returns false, the method returns 0 before anything is deleted. Apart from
		// this and CheckLoop, the DTTObj calls only record a trace and do not change which data is
		// written.
		if(!MainFrm.DTTObj.EnterProc("245F7959-2179-4BC7-95FE-8C596B1CBB9A", "compute Gap For Single Employee", "", 3, "Employee"))
		return 0;
		SQL = new StringBuffer();
		// Periods must be deleted before the gap results they belong to, because the subquery
		// finds them through this employee's GAPRESULTS rows. Reversing the two deletes would
		// leave the periods in place, since the subquery would then find no rows.
		SQL.append("delete from PERIODS ");
		SQL.append("where (PERIGAPRESID IN "); 
		SQL.append("( "); 
		SQL.append("select "); 
		SQL.append("  A.GAPRESULTID "); 
		SQL.append("from "); 
		SQL.append("  GAPRESULTS A "); 
		SQL.append("where (A.GAPRESUIDEMP = " + IDL.CSql(getID(), 1, MainFrm.GapObject.DBO()) + ") ");
		SQL.append(")) "); 
		MainFrm.DTTObj.AddQuery("DD986B8B-82A2-46F0-B7CD-D55025885473", "Periods (Gap): Delete", "", 256, SQL.toString());
		MainFrm.GapObject.DBO().Execute(SQL);
		MainFrm.DTTObj.EndQuery("DD986B8B-82A2-46F0-B7CD-D55025885473");
		MainFrm.DTTObj.AddParameter("DD986B8B-82A2-46F0-B7CD-D55025885473", "", "Records affected", MainFrm.GapObject.DBO().RecordsAffected());
		SQL = new StringBuffer();
		SQL.append("delete from GAPRESULTS ");
		SQL.append("where (GAPRESUIDEMP = " + IDL.CSql(getID(), 1, MainFrm.GapObject.DBO()) + ") ");
		MainFrm.DTTObj.AddQuery("8620A2B6-5768-497E-BA3E-C4F97B0DAF4C", "Gap Results (Gap): Delete", "", 256, SQL.toString());
		MainFrm.GapObject.DBO().Execute(SQL);
		MainFrm.DTTObj.EndQuery("8620A2B6-5768-497E-BA3E-C4F97B0DAF4C");
		MainFrm.DTTObj.AddParameter("8620A2B6-5768-497E-BA3E-C4F97B0DAF4C", "", "Records affected", MainFrm.GapObject.DBO().RecordsAffected());
		MainFrm.DTTObj.AddIf("37DEF24A-43A9-41A8-9F47-81B1345ACB3F", "IF STATO != Attivo", "");
		MainFrm.DTTObj.AddToken("37DEF24A-43A9-41A8-9F47-81B1345ACB3F","E6484C69-54B5-464E-BEDD-3336D864CCDD", 1376256, "STATO", getSTATO());
		MainFrm.DTTObj.AddToken("37DEF24A-43A9-41A8-9F47-81B1345ACB3F","B10BAAC2-D693-4CD3-BC50-9E470611F913", 589824, "Attivo", new IDVariant("1"));
		// The old results are already deleted at this point, so an employee whose STATO is not "1"
		// ends up with no gap rows at all. This path still returns 0, the same as success.
		if(getSTATO().compareTo(new IDVariant("1"), true) != 0) {
			MainFrm.DTTObj.EnterIf("37DEF24A-43A9-41A8-9F47-81B1345ACB3F", "IF STATO != Attivo", "");
			MainFrm.DTTObj.ExitProc("245F7959-2179-4BC7-95FE-8C596B1CBB9A", "compute Gap For Single Employee", "Describe what this procedure is used for", 3, "Employee");
			return 0;
		}
		MainFrm.DTTObj.EndIfBlk("37DEF24A-43A9-41A8-9F47-81B1345ACB3F");
		TitoloFormativo v_TF1 = null;
		MainFrm.DTTObj.AddAssign("742CD0D9-B91F-40D9-9EAE-963140911D50", "tf1 := new ()", "", v_TF1);
		v_TF1 = new TitoloFormativo(MainFrm, IMDB);
		MainFrm.DTTObj.AddAssignNewValue("742CD0D9-B91F-40D9-9EAE-963140911D50","9BB974C3-FB63-4468-9E00-AA524996B0AB", v_TF1);
		IDCollection v_TITOLI = null;
		MainFrm.DTTObj.AddAssign("5A8AAC0B-2A6E-4852-91E8-2F1D488E8232", "Titoli := tf1.Get Titoli For Employee (Employee)", "", v_TITOLI);
		MainFrm.DTTObj.AddToken("5A8AAC0B-2A6E-4852-91E8-2F1D488E8232","3E0A515E-07EE-4702-BE2A-049BAA9D07DB", 2162688, "Employee", this);
		v_TITOLI = v_TF1.GetTitoliForEmployee(this);
		MainFrm.DTTObj.AddAssignNewValue("5A8AAC0B-2A6E-4852-91E8-2F1D488E8232","2CA76859-05A3-4783-B97D-E77066BBE8CA", v_TITOLI);
		int DTT_C4 = 0;
		MainFrm.DTTObj.AddForEach("2ADDF600-C81A-4BCF-9056-EA49E46CB052", "FOR EACH Titoli ROW", "");
		ListIterator L4 = v_TITOLI.GetLoopCollection().listIterator();
		while(L4.hasNext()) {
		TitoloFormativo tf = (TitoloFormativo)L4.next();
		DTT_C4++;
		// When CheckLoop returns false, the loop stops early. The titles that remain get no new
		// results, even though their old results were deleted above.
		if(!MainFrm.DTTObj.CheckLoop("2ADDF600-C81A-4BCF-9056-EA49E46CB052", DTT_C4))
			break;
		Funzione F = null;
		MainFrm.DTTObj.AddAssign("55B76B73-6E28-4EE7-A05C-8C2B88F98485", "f := new ()", "", F);
		// A new Funzione is built and loaded for each title, from that title's "IDFunzione" tag,
		// with children level 0. It is then passed both to CalculateGap and to every covered-title
		// analysis.
		F = new Funzione(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
		MainFrm.DTTObj.AddAssignNewValue("55B76B73-6E28-4EE7-A05C-8C2B88F98485","0988EF05-6856-423A-9E9A-4540C4F2B582", F);
		MainFrm.DTTObj.AddAssign("2BC07B05-4574-4D35-A06A-24D69912DD15", "f.ID FUNZIONE := Titolo Formativo tf.Get Tag (\"IDFunzione\")", "", F.getIDFUNZIONE());
		if(tf != null) {
			MainFrm.DTTObj.AddToken("2BC07B05-4574-4D35-A06A-24D69912DD15","38903164-21E4-4F28-87D1-A0052CCEC864", 1376256, "Titolo Formativo tf.Get Tag (\"IDFunzione\")", tf.GetTag(new IDVariant("IDFunzione")));
		}
		F.setIDFUNZIONE(tf.GetTag(new IDVariant("IDFunzione")));
		MainFrm.DTTObj.AddAssignNewValue("2BC07B05-4574-4D35-A06A-24D69912DD15","0988EF05-6856-423A-9E9A-4540C4F2B582", F.getIDFUNZIONE());
		MainFrm.DTTObj.AddSubProc("C14F1E5C-F873-4522-BBE7-E6B072634A25", "f.Load From DB", "");
		MainFrm.DTTObj.AddParameter("C14F1E5C-F873-4522-BBE7-E6B072634A25","B63A8A50-74E1-4528-9482-0BADB98A7B85", "Children Level", new IDVariant((long)0));
		F.LoadFromDB(new IDVariant((long)0).intValue());
		GapAnalysis v_GA = null;
		MainFrm.DTTObj.AddAssign("09EA8844-6D3A-4F65-A698-A431EE358063", "ga := Employee.Calculate Gap (Titolo Formativo tf, f)", "", v_GA);
		MainFrm.DTTObj.AddToken("09EA8844-6D3A-4F65-A698-A431EE358063","38903164-21E4-4F28-87D1-A0052CCEC864", 1376256, "Titolo Formativo tf", tf);
		MainFrm.DTTObj.AddToken("09EA8844-6D3A-4F65-A698-A431EE358063","0988EF05-6856-423A-9E9A-4540C4F2B582", 1376256, "f", F);
		v_GA = this.CalculateGap(tf, F);
		MainFrm.DTTObj.AddAssignNewValue("09EA8844-6D3A-4F65-A698-A431EE358063","C2A88C8A-4D6F-4308-9AA6-96AFB4659BC2", v_GA);
		MainFrm.DTTObj.AddIf("C35B2F3D-F3A9-4B7D-A6D7-9C80DC483874", "IF ga", "");
		MainFrm.DTTObj.AddToken("C35B2F3D-F3A9-4B7D-A6D7-9C80DC483874","C2A88C8A-4D6F-4308-9AA6-96AFB4659BC2", 1376256, "ga", v_GA != null);
		// A null result from CalculateGap means nothing is saved for this title, and its covered
		// titles are not processed either.
		if(v_GA != null) {
			MainFrm.DTTObj.EnterIf("C35B2F3D-F3A9-4B7D-A6D7-9C80DC483874", "IF ga", "");
			MainFrm.DTTObj.AddSubProc("20D21676-E31A-4D34-B784-D21070646AA3", "ga.Save To DB", "");
			MainFrm.DTTObj.AddParameter("20D21676-E31A-4D34-B784-D21070646AA3","FA232EDD-94BB-4738-9CB7-9E1215DD3049", "Children Level", new IDVariant((long)0));
			// The gap result is saved first, and then its periods are saved one by one. Periods
			// are written only when ga exists.
			v_GA.SaveToDB(new IDVariant((long)0).intValue());
			int DTT_C6 = 0;
			MainFrm.DTTObj.AddForEach("FAF3707C-BD62-4D61-9ABC-4E954BC67FE8", "FOR EACH Periodi Formativi ROW", "");
			ListIterator L6 = v_GA.PERIODFORMAT.GetLoopCollection().listIterator();
			while(L6.hasNext()) {
			Periodo p = (Periodo)L6.next();
			DTT_C6++;
			if(!MainFrm.DTTObj.CheckLoop("FAF3707C-BD62-4D61-9ABC-4E954BC67FE8", DTT_C6))
				break;
			MainFrm.DTTObj.AddSubProc("596C646D-0691-435B-9238-59394C50AC95", "p.Save To DB", "");
			MainFrm.DTTObj.AddParameter("596C646D-0691-435B-9238-59394C50AC95","B2613EF9-33E6-42C8-AE6F-9B75B834FCD6", "Children Level", new IDVariant((long)0));
			p.SaveToDB(new IDVariant((long)0).intValue());
			}
			MainFrm.DTTObj.EndForEach("FAF3707C-BD62-4D61-9ABC-4E954BC67FE8", "FOR EACH Periodi Formativi ROW", "", DTT_C6);
			MainFrm.DTTObj.AddIf("71A2D8BE-2C18-40CC-B648-B81ECBC9A56C", "IF QPL Gap Formativo Setting.Allow Covering", "");
			if(MainFrm.SETTING != null) {
				MainFrm.DTTObj.AddToken("71A2D8BE-2C18-40CC-B648-B81ECBC9A56C","57D3326E-2068-4AA7-9F61-A616D749BF5D", 1376256, "QPL Gap Formativo Setting.Allow Covering", MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue());
			}
			if(MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue()) {
				MainFrm.DTTObj.EnterIf("71A2D8BE-2C18-40CC-B648-B81ECBC9A56C", "IF QPL Gap Formativo Setting.Allow Covering", "");
				// covering management
				IDMap v_COVERINGS = null;
				MainFrm.DTTObj.AddAssign("FC72B30C-2474-4D5D-A449-D30E12F960CC", "coverings := Get Object Tag (\"covering\")", "", v_COVERINGS);
				// The "covering" object tag must hold an IDMap keyed by title ID. Only the covered
				// titles whose ID is a key in that map get an extra result.
				v_COVERINGS =  (IDMap)this.GetObjTag(new IDVariant("covering"));
				MainFrm.DTTObj.AddAssignNewValue("FC72B30C-2474-4D5D-A449-D30E12F960CC","1CF9C3A1-0F7C-4008-A8D2-94F736A15885", v_COVERINGS);
				int DTT_C8 = 0;
				MainFrm.DTTObj.AddForEach("EDC6F393-4552-4799-B518-9E571CCEFA3F", "FOR EACH TF That Are Covered ROW", "");
				// For each title that tf covers, a separate gap result is created against the same
				// employee and Funzione.
				ListIterator L8 = tf.TFTHATARECOV.GetLoopCollection().listIterator();
				while(L8.hasNext()) {
				TitoloFormativo tf2 = (TitoloFormativo)L8.next();
				DTT_C8++;
				if(!MainFrm.DTTObj.CheckLoop("EDC6F393-4552-4799-B518-9E571CCEFA3F", DTT_C8))
					break;
				// check if the single tf must be "covered"
				IDVariant v_TOBECOVERED = null;
				MainFrm.DTTObj.AddAssign("AE757E7F-38D5-45CB-9DFB-2F2E5A1BB07F", "to Be Covered := coverings.Contains Key (Titolo Formativo tf2.ID)", "we add to gap analysis only if the titolo must be covered", v_TOBECOVERED);
				if(tf2 != null) {
					MainFrm.DTTObj.AddToken("AE757E7F-38D5-45CB-9DFB-2F2E5A1BB07F","34443B55-13B9-4AD6-9BEB-F8D3376DAE0C", 1376256, "Titolo Formativo tf2.ID", tf2.getID());
				}
				v_TOBECOVERED = new IDVariant(v_COVERINGS.ContainsKey(tf2.getID()));
				MainFrm.DTTObj.AddAssignNewValue("AE757E7F-38D5-45CB-9DFB-2F2E5A1BB07F","7AE20B02-0FC9-45C4-914C-3E7964E0033B", v_TOBECOVERED);
				MainFrm.DTTObj.AddIf("83109BAB-8C43-4100-BE9A-B5DAD99B5D12", "IF to Be Covered", "");
				MainFrm.DTTObj.AddToken("83109BAB-8C43-4100-BE9A-B5DAD99B5D12","7AE20B02-0FC9-45C4-914C-3E7964E0033B", 1376256, "to Be Covered", v_TOBECOVERED.booleanValue());
				if(v_TOBECOVERED.booleanValue()) {
					MainFrm.DTTObj.EnterIf("83109BAB-8C43-4100-BE9A-B5DAD99B5D12", "IF to Be Covered", "");
					GapAnalysis v_GA1 = null;
					MainFrm.DTTObj.AddAssign("938B7E13-6C94-474A-914A-6A8D57587DB6", "ga1 := Gap Analysis.create (Titolo Formativo tf2, Employee, f)", "", v_GA1);
					MainFrm.DTTObj.AddToken("938B7E13-6C94-474A-914A-6A8D57587DB6","34443B55-13B9-4AD6-9BEB-F8D3376DAE0C", 1376256, "Titolo Formativo tf2", tf2);
					MainFrm.DTTObj.AddToken("938B7E13-6C94-474A-914A-6A8D57587DB6","3E0A515E-07EE-4702-BE2A-049BAA9D07DB", 2162688, "Employee", this);
					MainFrm.DTTObj.AddToken("938B7E13-6C94-474A-914A-6A8D57587DB6","0988EF05-6856-423A-9E9A-4540C4F2B582", 1376256, "f", F);
					v_GA1 = GapAnalysis.create(tf2, this, F, MainFrm, IMDB);
					MainFrm.DTTObj.AddAssignNewValue("938B7E13-6C94-474A-914A-6A8D57587DB6","7E7A0922-4492-480F-A144-438A3D15784E", v_GA1);
					MainFrm.DTTObj.AddIf("61651C6C-8582-47C2-BB10-9A8D914AFA31", "IF ga1", "");
					MainFrm.DTTObj.AddToken("61651C6C-8582-47C2-BB10-9A8D914AFA31","7E7A0922-4492-480F-A144-438A3D15784E", 1376256, "ga1", v_GA1 != null);
					if(v_GA1 != null) {
						MainFrm.DTTObj.EnterIf("61651C6C-8582-47C2-BB10-9A8D914AFA31", "IF ga1", "");
						MainFrm.DTTObj.AddAssign("5CA1DF7D-09B0-4F5A-BBA6-3E55B1A9842D", "ga1.Notes := Format Message (\"  (Vedi |1)\", Titolo Formativo tf.Codice, Titolo Formativo tf.Descrizione, ??, ??, ??)", "", v_GA1.getNOTES());
						if(tf != null) {
							MainFrm.DTTObj.AddToken("5CA1DF7D-09B0-4F5A-BBA6-3E55B1A9842D","38903164-21E4-4F28-87D1-A0052CCEC864", 1376256, "Titolo Formativo tf.Codice", tf.getCODICE());
						}
						if(tf != null) {
							MainFrm.DTTObj.AddToken("5CA1DF7D-09B0-4F5A-BBA6-3E55B1A9842D","38903164-21E4-4F28-87D1-A0052CCEC864", 1376256, "Titolo Formativo tf.Descrizione", tf.getDESCRIZIONE());
						}
						// The note on the covered title's result refers back to the covering title
						// through its code and description.
						v_GA1.setNOTES(IDL.FormatMessage(new IDVariant("  (Vedi |1)"), tf.getCODICE(), tf.getDESCRIZIONE()));
						MainFrm.DTTObj.AddAssignNewValue("5CA1DF7D-09B0-4F5A-BBA6-3E55B1A9842D","7E7A0922-4492-480F-A144-438A3D15784E", v_GA1.getNOTES());
						MainFrm.DTTObj.AddAssign("04E559D9-3987-43CF-AC51-16BFACC5E6F3", "ga1.Status := ga.Status", "", v_GA1.getSTATUS());
						if(v_GA != null) {
							MainFrm.DTTObj.AddToken("04E559D9-3987-43CF-AC51-16BFACC5E6F3","C2A88C8A-4D6F-4308-9AA6-96AFB4659BC2", 1376256, "ga.Status", v_GA.getSTATUS());
						}
						// The covered result takes its status from the covering title's result
						// instead of computing its own.
						v_GA1.setSTATUS(v_GA.getSTATUS());
						MainFrm.DTTObj.AddAssignNewValue("04E559D9-3987-43CF-AC51-16BFACC5E6F3","7E7A0922-4492-480F-A144-438A3D15784E", v_GA1.getSTATUS());
						MainFrm.DTTObj.AddSubProc("BA029526-A29B-4B52-87BC-74F1ECDF8934", "ga1.Save To DB", "");
						v_GA1.SaveToDB();
					}
					MainFrm.DTTObj.EndIfBlk("61651C6C-8582-47C2-BB10-9A8D914AFA31");
				}
				MainFrm.DTTObj.EndIfBlk("83109BAB-8C43-4100-BE9A-B5DAD99B5D12");
				}
				MainFrm.DTTObj.EndForEach("EDC6F393-4552-4799-B518-9E571CCEFA3F", "FOR EACH TF That Are Covered ROW", "", DTT_C8);
			}
			MainFrm.DTTObj.EndIfBlk("71A2D8BE-2C18-40CC-B648-B81ECBC9A56C");
		}
		MainFrm.DTTObj.EndIfBlk("C35B2F3D-F3A9-4B7D-A6D7-9C80DC483874");
		}
		MainFrm.DTTObj.EndForEach("2ADDF600-C81A-4BCF-9056-EA49E46CB052", "FOR EACH Titoli ROW", "", DTT_C4);
		MainFrm.DTTObj.ExitProc("245F7959-2179-4BC7-95FE-8C596B1CBB9A", "compute Gap For Single Employee", "", 3, "Employee");
		return 0;
	} catch (Exception _e) {
		MainFrm.DTTObj.AddException("245F7959-2179-4BC7-95FE-8C596B1CBB9A", "compute Gap For Single Employee", "", _e);
		MainFrm.ErrObj.ProcError("Employee", "computeGapForSingleEmployee", _e);
		MainFrm.DTTObj.ExitProc("245F7959-2179-4BC7-95FE-8C596B1CBB9A", "compute Gap For Single Employee", "", 3, "Employee");
		// Every normal exit returns 0 and only an exception returns -1. Rows deleted or saved
		// before the exception are not rolled back here.
		return -1;
	}
}

}

package QuareTro;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

import java.sql.SQLException;

public class GapAnalysis extends IDDocument {
  private     MyWebEntryPoint       MainFrm;

   public TitoloFormativo          TITOLO = null;
public     IDCollection          PERIODFORMAT = new IDCollection();

   /**
    * Returns 0 on success and also when EnterProc declines to run, -1 after any exception. TITOLO
    * must be set, otherwise line 54 throws and the caught exception yields -1.
    */
   public int CreateMissingPeriods(  ) {
       StringBuffer       S = new StringBuffer();
       int                TransCount;
       int                ReturnStatus;
       TransCount = 0;
       ReturnStatus = 0;

   //------------------------------------------------------------------------
   // Description   : Adds to Periodi Formativi collection the correct number of Periodi up to now
   //------------------------------------------------------------------------

      try {
// A false result skips all work and returns 0, the same value as a successful run.
TransCount = 0; if( !MainFrm.DTTObj.EnterProc( "599BE688-6AE5-455B-ACBB-9DA79B4C6B17", "Create Missing Periods", "Adds to Periodi Formativi collection the correct number of Periodi up to now", 3, "Gap Analysis" ) ) { return 0;}

/* 
   Find the last Period in Periodi Formativi
*/
MainFrm.DTTObj.AddSubProc( "0737CCA8-A739-4C60-8762-96B6136FFA44", "Periodi Formativi.Move Last", "" );
// Positions on the last element so that GetAt returns the latest period and generation continues
// from it.
PERIODFORMAT.MoveLast();

Periodo P = null;
MainFrm.DTTObj.AddAssign( "04F9F9BA-7776-4EC4-85DE-3EA7DC31E0E5", "p := Periodi Formativi.Get At ()", "", P);
if (PERIODFORMAT != null) MainFrm.DTTObj.AddToken("04F9F9BA-7776-4EC4-85DE-3EA7DC31E0E5", "8B8598A5-D6E9-4504-833A-1A9B5926BADF", 1376256, "Periodi Formativi.Get At ()", PERIODFORMAT.GetAt());
 P =
(Periodo)
 PERIODFORMAT.GetAt();
MainFrm.DTTObj.AddAssignNewValue( "04F9F9BA-7776-4EC4-85DE-3EA7DC31E0E5", "99EB878F-9EB1-477C-A7EB-CD739A1FFA5C", P);
/* 
   While the last period's start date plus ricorrenza
   (months) is less than today
*/
int DTT_W2;
DTT_W2 = 0;
MainFrm.DTTObj.AddWhile( "36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "WHILE Date Add (Month, Titolo.Ricorrenzamesi, p.Start Date) < Today ()", "");
MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "132B6113-2447-11D5-911F-1A0113000000", 589824, "Month", new IDVariant( "m") );
if (TITOLO != null) MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Ricorrenzamesi", TITOLO.getRICORRENZAME());
if (P != null) MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "99EB878F-9EB1-477C-A7EB-CD739A1FFA5C", 1376256, "p.Start Date", P.getSTARTDATE());
// The test is strictly less than, so a period whose start plus Ricorrenzamesi falls exactly on
// today is not closed. For example, with Ricorrenzamesi 3 and the last period starting three
// months and one day ago, one period is closed and one is added. The test is then repeated against
// the new period.
while (com.progamma.IDL.DateAdd( new IDVariant( "m"), TITOLO.getRICORRENZAME(), P.getSTARTDATE()).compareTo( com.progamma.IDL.Today(),true) < 0) {
// A false result from CheckLoop ends the loop early, so the method can return 0 with periods still
// missing.
DTT_W2++; if( !MainFrm.DTTObj.CheckLoop( "36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", DTT_W2 ) ) { break;}

/* 
   Close the P and get next period. Add it to collection
*/
MainFrm.DTTObj.AddSubProc( "A84E259F-FD22-4E18-89F5-04A9DFC7CCFE", "p.close Period", "" );
// Closing comes before the status is copied, so this document takes whatever status the period has
// once closed.
P.closePeriod(  new IDVariant( "1899/12/30# 00:00:00",3) );
/*
   Pick up latest status from previous period
*/
MainFrm.DTTObj.AddAssign( "295FAC1C-7E58-4046-A137-0DBF850500AD", "Status := p.Status", "", getSTATUS());
if (P != null) MainFrm.DTTObj.AddToken("295FAC1C-7E58-4046-A137-0DBF850500AD", "99EB878F-9EB1-477C-A7EB-CD739A1FFA5C", 1376256, "p.Status", P.getSTATUS());
setSTATUS(
 P.getSTATUS());
MainFrm.DTTObj.AddAssignNewValue( "295FAC1C-7E58-4046-A137-0DBF850500AD", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
MainFrm.DTTObj.AddAssign( "25CE9153-6673-4A62-A577-B1C73BEE2B8C", "p := p.Get Next Period (??)", "", P);

 // P now points to the new period, so the loop condition and the next close act on it rather than
 // on the one just closed.
 P =  P.GetNextPeriod( new IDVariant( "1899/12/30# 00:00:00",3));
MainFrm.DTTObj.AddAssignNewValue( "25CE9153-6673-4A62-A577-B1C73BEE2B8C", "99EB878F-9EB1-477C-A7EB-CD739A1FFA5C", P);
MainFrm.DTTObj.AddSubProc( "BECFF720-20A3-40B8-BCC0-B3721CB1BAF6", "Periodi Formativi.Add Ref", "" );
MainFrm.DTTObj.AddParameter( "BECFF720-20A3-40B8-BCC0-B3721CB1BAF6", "74711D45-5878-4F03-BEC3-1281766B2CC5", "New Document", P);
PERIODFORMAT.Add(  P, null,true,false );

// Log the tokens of the re-evaluated while condition
MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "132B6113-2447-11D5-911F-1A0113000000", 589824, "Month", new IDVariant( "m") );
    if (TITOLO != null) MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Ricorrenzamesi", TITOLO.getRICORRENZAME());
    if (P != null) MainFrm.DTTObj.AddToken("36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "99EB878F-9EB1-477C-A7EB-CD739A1FFA5C", 1376256, "p.Start Date", P.getSTARTDATE());

}
MainFrm.DTTObj.EndWhile( "36E4AE43-F552-4D9E-83F0-BFFDA40DA3FA", "WHILE Date Add (Month, Titolo.Ricorrenzamesi, p.Start Date) < Today ()", "", DTT_W2);
MainFrm.DTTObj.ExitProc( "599BE688-6AE5-455B-ACBB-9DA79B4C6B17", "Create Missing Periods", "Adds to Periodi Formativi collection the correct number of Periodi up to now", 3, "Gap Analysis" );
return 0;

      } catch(Exception _e) {
MainFrm.DTTObj.AddException( "599BE688-6AE5-455B-ACBB-9DA79B4C6B17", "Create Missing Periods", "Adds to Periodi Formativi collection the correct number of Periodi up to now", _e );
         MainFrm.ErrObj.ProcError("GapAnalysis","CreateMissingPeriods", _e);
MainFrm.DTTObj.ExitProc( "599BE688-6AE5-455B-ACBB-9DA79B4C6B17", "Create Missing Periods", "Adds to Periodi Formativi collection the correct number of Periodi up to now", 3, "Gap Analysis" );
         return -1;
      }
   }

/**
 * Empties the periods table and then the gap analysis table. Returns 0, or -1 if either step
 * throws. If the first truncate fails, the second table is left untouched.
 */
public static 	int ClearAll(  MyWebEntryPoint MainFrm,  IMDBObj IMDB ) {
	 	StringBuffer       S = new StringBuffer();
   	int                TransCount;
	   int                ReturnStatus;

	   TransCount = 0;
	   ReturnStatus = 0;
	// ---------------------------------------------------------------------------
	// Description   : Clear All
	// ---------------------------------------------------------------------------

	   try
	   {
         TransCount = 0; if( !MainFrm.DTTObj.EnterProc( "39FA5B79-B7C7-4043-95C5-A54A8D5BEEA2", "Clear All", "", 3, "Gap Analysis" ) ) { return 0;}
 		
		MainFrm.DTTObj.AddQuery( "26FE538E-4314-4425-9FAA-65460EF71251", "Periods (QPL Gap Formativo): Delete", "", 256, "" );
		CLEARALL_PERQPLGAFODE(   MainFrm, IMDB);
		MainFrm.DTTObj.EndQuery("26FE538E-4314-4425-9FAA-65460EF71251");
		
		MainFrm.DTTObj.AddQuery( "0FFDADD9-4150-4BB6-9EF3-68FDEF394C26", "Gap Analysis (QPL Gap Formativo): Delete", "", 256, "" );
		CLEARALL_GAANQPGAFODE(   MainFrm, IMDB);
		MainFrm.DTTObj.EndQuery("0FFDADD9-4150-4BB6-9EF3-68FDEF394C26");
		
 		MainFrm.DTTObj.ExitProc( "39FA5B79-B7C7-4043-95C5-A54A8D5BEEA2", "Clear All", "", 3, "Gap Analysis" );
 		
 		return 0;
 		
	   }
	   catch(Exception _e)
	   {
 		MainFrm.DTTObj.AddException( "39FA5B79-B7C7-4043-95C5-A54A8D5BEEA2", "Clear All", "", _e );
       MainFrm.ErrObj.ProcError("GapAnalysis","ClearAll", _e);
 		MainFrm.DTTObj.ExitProc( "39FA5B79-B7C7-4043-95C5-A54A8D5BEEA2", "Clear All", "", 3, "Gap Analysis" );
       return -1;
      }
	}
   
   private static void CLEARALL_PERQPLGAFODE( MyWebEntryPoint MainFrm,IMDBObj IMDB) throws SQLException {
         // The row count is logged before truncating, because afterwards it would always read
         // zero.
         MainFrm.DTTObj.AddParameter( "26FE538E-4314-4425-9FAA-65460EF71251", "", "Original row count", IMDB.TblNumRows(IMDBDef1.TBL_PERIODS));
         MainFrm.DTTObj.AddParameter( "26FE538E-4314-4425-9FAA-65460EF71251", "", "All rows deleted", "");
         IMDB.TblTruncate(IMDBDef1.TBL_PERIODS);
	}
	
	private static void CLEARALL_GAANQPGAFODE(  MyWebEntryPoint MainFrm,IMDBObj IMDB) throws SQLException {
   		// The row count is read before truncating, for the same reason as for the periods table.
   		MainFrm.DTTObj.AddParameter( "0FFDADD9-4150-4BB6-9EF3-68FDEF394C26", "", "Original row count", IMDB.TblNumRows(IMDBDef1.TBL_GAPANALYSIS));
         MainFrm.DTTObj.AddParameter( "0FFDADD9-4150-4BB6-9EF3-68FDEF394C26", "", "All rows deleted", "");
         IMDB.TblTruncate(IMDBDef1.TBL_GAPANALYSIS);
	}
	
}

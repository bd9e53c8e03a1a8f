package QuareTro;

/**
 * Tables and fields of the application's in-memory database (IMDB). Row 0 of SETTINGS and
 * CONFIGURATIO is filled by MyWebEntryPoint from the settings file.
 */
public class IMDBDef1 {
	// Tables
	public static int TBL_SETTINGS = 1;
	public static int TBL_CONFIGURATIO = 2;
	public static int TBL_PERIODS = 3;
	public static int TBL_GAPANALYSIS = 4;
	
	// SETTINGS: ID Tipo Cespite TF, ID Classe Formazione
	public static int FLD_SETTINGS_SETIDTIPCETF = 1;
	public static int FLD_SETTINGS_SETTIDCLAFOR = 2;
	
	// CONFIGURATIO: Advance Notification Months, Default Calculation Method
	public static int FLD_CONFIGURATIO_OBJNAMADNOMO = 1;
	public static int FLD_CONFIGURATIO_OBJNAMDECAME = 2;
	
	// PERIODS
	public static int FLD_PERIODS_PERIOIDTITOL = 1;
	public static int FLD_PERIODS_PERIOIDDIPEN = 2;
	public static int FLD_PERIODS_PERIODSEQUEN = 3;
	public static int FLD_PERIODS_PERIODSTATUS = 4;
	public static int FLD_PERIODS_PERIINITDATE = 5;
	public static int FLD_PERIODS_PERIFINADATE = 6;
	public static int FLD_PERIODS_PERIODHOURS = 7;
}

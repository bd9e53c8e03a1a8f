package QuareTro;

// Compile skeleton (to be replaced by the working stand-in).
public class IMDBDef1 {
  public static int FLD_CONFIGURATIO_OBJNAMADNOMO;
  public static int FLD_CONFIGURATIO_OBJNAMDECAME;
  public static int FLD_PERIODS_PERIFINADATE;
  public static int FLD_PERIODS_PERIINITDATE;
  public static int FLD_PERIODS_PERIODHOURS;
  public static int FLD_PERIODS_PERIODSEQUEN;
  public static int FLD_PERIODS_PERIODSTATUS;
  public static int FLD_PERIODS_PERIOIDDIPEN;
  public static int FLD_PERIODS_PERIOIDTITOL;
  public static int FLD_SETTINGS_SETIDTIPCETF;
  public static int FLD_SETTINGS_SETTIDCLAFOR;
  public static int TBL_CONFIGURATIO;
  public static int TBL_GAPANALYSIS;
  public static int TBL_PERIODS;
  public static int TBL_SETTINGS;
}

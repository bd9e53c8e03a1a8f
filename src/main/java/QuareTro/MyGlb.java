package QuareTro;

// Compile skeleton (to be replaced by the working stand-in).
public class MyGlb {
  public static int FRM_CRUSCOTTO;
  public static int FRM_FIXSITUATION;
  public static int TIM_COMPUGAPTIME;
}

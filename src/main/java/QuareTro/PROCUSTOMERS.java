package QuareTro;

// Compile skeleton (to be replaced by the working stand-in).
public class PROCUSTOMERS {
  public static int PROCUSTOMERS_PROFID;
}

package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class Ubicazioni {
  public static int UBICAZIONI_IDUBICAZIONE;
}

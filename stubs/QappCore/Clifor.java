package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class Clifor {
  public static int CLIFOR_IDCONTO;
}

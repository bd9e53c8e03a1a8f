package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class UsoStrumento {
  public static int USOSTRUMENTO_IDUSOSTRUMEN;
}

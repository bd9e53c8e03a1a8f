package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class QappWebEntryPoint {
  public QappCore.QappApplication QAPPWEB;
  public com.progamma.IDConnection DB;
}

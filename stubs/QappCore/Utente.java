package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class Utente extends com.progamma.doc.IDDocument {
  public static int UTENTE_IDUTENTE;
  public Utente(QappCore.QappWebEntryPoint p0, Object p1) {}
  public com.progamma.IDVariant getIDUTENTE() { return null; }
  public boolean hasPers2() { return false; }
  public void loadPrivilege(com.progamma.IDVariant p0) {  }
}

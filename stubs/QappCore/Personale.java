package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class Personale extends com.progamma.doc.IDDocument {
  public Personale(QappCore.QappWebEntryPoint p0, Object p1) {}
  public com.progamma.IDVariant getIDDIPENDENTE() { return null; }
}

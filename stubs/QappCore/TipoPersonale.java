package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class TipoPersonale extends com.progamma.doc.IDDocument {
  public static int TIPOPERSONAL_IDTIPOANAGR;
  public TipoPersonale(QappCore.QappWebEntryPoint p0, Object p1) {}
  public com.progamma.IDVariant getDESCTIPOANAG() { return null; }
  public com.progamma.IDVariant getIDTIPOANAGR() { return null; }
  public void setIDTIPOANAGR(com.progamma.IDVariant p0) {  }
}

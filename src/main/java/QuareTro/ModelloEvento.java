package QuareTro;

// Compile skeleton (to be replaced by the working stand-in).
public class ModelloEvento extends com.progamma.doc.IDDocument {
  public ModelloEvento(QuareTro.MyWebEntryPoint p0, com.progamma.IMDBObj p1) {}
  public com.progamma.IDVariant getIDCLASSE() { return null; }
  public com.progamma.IDVariant getIDTEMPLEVENT() { return null; }
  public void setIDTEMPLEVENT(com.progamma.IDVariant p0) {  }
}

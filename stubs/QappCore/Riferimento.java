package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class Riferimento extends com.progamma.doc.IDDocument {
  public Riferimento() {}
  public int RIFERIMENTO_IDCONTATTO;
  public int RIFERIMENTO_IDEVENTO;
  public int RIFERIMENTO_IDFORALL;
  public int RIFERIMENTO_IDRIFERIMENT;
  public int RIFERIMENTO_IDTIPORIFERI;
  public int RIFERIMENTO_ISMODELLO;
  public com.progamma.IDVariant GetNamedPropertyValue(String p0) { return null; }
  public com.progamma.IDVariant getIDCONTATTO() { return null; }
  public com.progamma.IDVariant getIDEVENTO() { return null; }
  public com.progamma.IDVariant getIDFORALL() { return null; }
  public com.progamma.IDVariant getIDRIFERIMENT() { return null; }
  public com.progamma.IDVariant getIDTIPORIFERI() { return null; }
  public com.progamma.IDVariant getISMODELLO() { return null; }
  public void setIDCONTATTO(com.progamma.IDVariant p0) {  }
  public void setIDEVENTO(com.progamma.IDVariant p0) {  }
  public void setIDFORALL(com.progamma.IDVariant p0) {  }
  public void setIDRIFERIMENT(com.progamma.IDVariant p0) {  }
  public void setIDTIPORIFERI(com.progamma.IDVariant p0) {  }
  public void setISMODELLO(com.progamma.IDVariant p0) {  }
}

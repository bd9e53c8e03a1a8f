package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class QappCommandParameters {
  public QappCommandParameters(QappCore.QappWebEntryPoint p0, Object p1) {}
  public void addStyleId(com.progamma.IDVariant p0) {  }
  public com.progamma.IDVariant getASYNC() { return null; }
  public com.progamma.IDVariant getBROWSER() { return null; }
  public com.progamma.IDVariant getCALLSHOBEEXE() { return null; }
  public com.progamma.IDVariant getDESTINATION() { return null; }
  public com.progamma.IDVariant getHEIGHT() { return null; }
  public com.progamma.IDVariant getMODAL() { return null; }
  public com.progamma.IDVariant getPOPUP() { return null; }
  public com.progamma.IDVariant getREFRESH() { return null; }
  public com.progamma.IDVariant getSILENT() { return null; }
  public com.progamma.IDVariant getWIDTH() { return null; }
  public void setASYNC(com.progamma.IDVariant p0) {  }
  public void setBROWSER(com.progamma.IDVariant p0) {  }
  public void setCALLSHOBEEXE(com.progamma.IDVariant p0) {  }
  public void setCustomHook(com.progamma.IDVariant p0) {  }
  public void setDESTINATION(com.progamma.IDVariant p0) {  }
  public void setHEIGHT(com.progamma.IDVariant p0) {  }
  public void setMODAL(com.progamma.IDVariant p0) {  }
  public void setPOPUP(com.progamma.IDVariant p0) {  }
  public void setREFRESH(com.progamma.IDVariant p0) {  }
  public void setSILENT(com.progamma.IDVariant p0) {  }
  public void setWIDTH(com.progamma.IDVariant p0) {  }
  public void setupCruscottoForAutoInsertion(com.progamma.IDVariant p0, com.progamma.IDVariant p1, com.progamma.IDVariant p2, com.progamma.IDVariant p3) {  }
}

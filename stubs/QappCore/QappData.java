package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class QappData extends com.progamma.doc.IDDocument {
  public com.progamma.IDArray MULTIIDS;
  public QappData() {}
  public QappData(QappCore.QappWebEntryPoint p0, Object p1) {}
  public void OnInit() {  }
  public com.progamma.IDVariant getACTIVE() { return null; }
  public com.progamma.IDVariant getDATE() { return null; }
  public com.progamma.IDVariant getDESCRIPTION() { return null; }
  public com.progamma.IDVariant getDETAIL() { return null; }
  public com.progamma.IDVariant getENDTIME() { return null; }
  public com.progamma.IDVariant getGUID() { return null; }
  public com.progamma.IDVariant getIDAPPLICAZIO() { return null; }
  public com.progamma.IDVariant getIDRESPONSABI() { return null; }
  public com.progamma.IDVariant getKORDID() { return null; }
  public com.progamma.IDVariant getMAINID() { return null; }
  public com.progamma.IDVariant getPRIVATEDATA() { return null; }
  public com.progamma.IDVariant getREF() { return null; }
  public com.progamma.IDVariant getSTARTTIME() { return null; }
  public com.progamma.IDVariant getSTYLEID() { return null; }
  public void setACTIVE(com.progamma.IDVariant p0) {  }
  public void setDATE(com.progamma.IDVariant p0) {  }
  public void setDESCRIPTION(com.progamma.IDVariant p0) {  }
  public void setDETAIL(com.progamma.IDVariant p0) {  }
  public void setENDTIME(com.progamma.IDVariant p0) {  }
  public void setGUID(com.progamma.IDVariant p0) {  }
  public void setIDAPPLICAZIO(com.progamma.IDVariant p0) {  }
  public void setIDRESPONSABI(com.progamma.IDVariant p0) {  }
  public void setKORDID(com.progamma.IDVariant p0) {  }
  public void setMAINID(com.progamma.IDVariant p0) {  }
  public void setPRIVATEDATA(com.progamma.IDVariant p0) {  }
  public void setREF(com.progamma.IDVariant p0) {  }
  public void setSTARTTIME(com.progamma.IDVariant p0) {  }
  public void setSTYLEID(com.progamma.IDVariant p0) {  }
}

package com.progamma.doc;

// Compile skeleton (to be replaced by the working stand-in).
public class DOMDObj {
  public DOMDObj() {}
  public int BaseColls;
  public com.progamma.doc.DOMDObj BaseMD;
  public int BaseOtherProps;
  public int BaseProps;
  public String DBCode;
  public String DBSchema;
  public int DBType;
  public int DocIDIdx;
  public String FormName;
  public String ObjGUID;
  public String ObjTag;
  public String SequenceCode;
  public int Services;
  public String UIName;
  public String WebApiMethods;
  public void AddQuery(String p0, String p1, String p2, String p3, int p4) {  }
  public int GetNumColl() { return 0; }
  public com.progamma.doc.DOMDProp GetProp(int p0) { return null; }
  public void SetColl(int p0, com.progamma.doc.DOMDColl p1) {  }
  public void SetNumColl(int p0) {  }
  public void SetNumOtherProp(int p0) {  }
  public void SetNumProp(int p0) {  }
  public void SetOtherProp(int p0, com.progamma.doc.DOMDProp p1) {  }
  public void SetProp(int p0, com.progamma.doc.DOMDProp p1) {  }
}

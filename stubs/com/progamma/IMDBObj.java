package com.progamma;

// Compile skeleton (to be replaced by the working stand-in).
public class IMDBObj {
  public int DBSize() { return 0; }
  public void TblAddNew(int p0, int p1) {  }
  public int TblNumRows(int p0) { return 0; }
  public void TblTruncate(int p0) {  }
  public com.progamma.IDVariant Value(int p0, int p1, int p2) { return null; }
  public void set_Value(int p0, int p1, int p2, com.progamma.IDVariant p3) {  }
  public IMDBObj() {}
}

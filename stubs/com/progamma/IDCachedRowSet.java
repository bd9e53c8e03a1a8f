package com.progamma;

// Compile skeleton (to be replaced by the working stand-in).
public class IDCachedRowSet {
  public void Close() {  }
  public boolean EOF() { return false; }
  public com.progamma.IDVariant Get(String p0) { return null; }
  public com.progamma.IDVariant Get(String p0, int p1) { return null; }
  public void MoveNext() {  }
  public int RecordCount() { return 0; }
}

package com.progamma;

// Compile skeleton (to be replaced by the working stand-in).
public class IDConnection {
  public void Execute(StringBuffer p0) {  }
  public com.progamma.IDCachedRowSet OpenRS(StringBuffer p0) { return null; }
  public int RecordsAffected() { return 0; }
  public IDConnection(String url) {}
}

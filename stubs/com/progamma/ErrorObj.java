package com.progamma;

// Compile skeleton (to be replaced by the working stand-in).
public class ErrorObj {
  public void ProcError(String p0, String p1, Exception p2) {  }
  public String LastError;
}

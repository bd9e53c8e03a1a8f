package com.progamma.doc;

// Compile skeleton (to be replaced by the working stand-in).
public class IDObject {
  public IDObject() {}
  public void SetMainFrm(Object p0, Object p1) {  }
}

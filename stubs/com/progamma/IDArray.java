package com.progamma;

// Compile skeleton (to be replaced by the working stand-in).
public class IDArray {
  public IDArray() {}
  public com.progamma.IDVariant FindValue(com.progamma.IDVariant p0, boolean p1) { return null; }
  public int Size() { return 0; }
  public void add_Value(com.progamma.IDVariant p0) {  }
  public com.progamma.IDVariant get_Value(com.progamma.IDVariant p0) { return null; }
}

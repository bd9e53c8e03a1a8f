package com.progamma;

// Compile skeleton (to be replaced by the working stand-in).
public class IDMap {
  public IDMap() {}
  public boolean ContainsKey(com.progamma.IDVariant p0) { return false; }
  public com.progamma.IDArray GetKeys() { return null; }
  public void Remove(com.progamma.IDVariant p0) {  }
  public Object get_Object(com.progamma.IDVariant p0) { return null; }
  public com.progamma.IDVariant get_Value(com.progamma.IDVariant p0) { return null; }
  public void set_Object(com.progamma.IDVariant p0, QuareTro.TitoloFormativo p1) {  }
  public void set_Value(com.progamma.IDVariant p0, com.progamma.IDVariant p1) {  }
}

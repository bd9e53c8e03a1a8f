package com.progamma.doc;

// Compile skeleton (to be replaced by the working stand-in).
public class DOMDLinkedDoc {
  public DOMDLinkedDoc(String p0, int p1) {}
  public void SetLinkedProp(int p0, int p1, int p2) {  }
  public void SetName(String p0) {  }
}

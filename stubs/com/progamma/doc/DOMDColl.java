package com.progamma.doc;

// Compile skeleton (to be replaced by the working stand-in).
public class DOMDColl {
  public DOMDColl() {}
  public String ChildrenName;
  public java.util.ArrayList FKColl;
  public int Index;
  public String Name;
  public java.util.ArrayList PKColl;
  public boolean Transient;
  public boolean Visible;
}

package com.progamma.doc;

// Stand-in for the com.progamma runtime's document framework: DOMDColl, the metadata of one
// child collection of a document class (PKColl/FKColl: the key property names linking parent and
// children).
public class DOMDColl {
  public DOMDColl() {}
  public String ChildrenName;
  public java.util.ArrayList FKColl = new java.util.ArrayList();
  public int Index;
  public String Name;
  public java.util.ArrayList PKColl = new java.util.ArrayList();
  public boolean Transient;
  public boolean Visible;
}

package com.progamma.doc;

// Compile skeleton (to be replaced by the working stand-in).
public class DOMDProp {
  public DOMDProp() {}
  public String ChildrenName;
  public String Concept;
  public String DBCode;
  public int DataType;
  public String DataTypeName;
  public boolean DescribeRow;
  public String Description;
  public String Domain;
  public boolean FK;
  public String GUID;
  public String Group;
  public boolean HasDefault;
  public int Index;
  public com.progamma.doc.DOMDLinkedDoc LinkedDoc;
  public int MaxLength;
  public String Name;
  public boolean Nullable;
  public String ObjTag;
  public boolean PK;
  public boolean Private;
  public boolean Transient;
  public String UIName;
  public boolean Visible;
  public int vScale;
}

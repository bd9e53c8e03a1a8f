package com.progamma.doc;

// Stand-in for the com.progamma runtime's document framework: DOMDProp, the metadata of one
// property (or "other" property) of a document class. Index is the property's number in the whole
// object (base class properties first), DBCode its column in the document's table (empty: not
// stored), PK marks the primary key. The generated GetDOMD_X methods write only the fields that
// differ from these defaults; a property is nullable unless it says Nullable = false.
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
  public boolean Nullable = true;
  public String ObjTag;
  public boolean PK;
  public boolean Private;
  public boolean Transient;
  public String UIName;
  public boolean Visible;
  public int vScale;
}

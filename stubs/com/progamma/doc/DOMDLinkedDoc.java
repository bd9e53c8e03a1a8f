package com.progamma.doc;

// Stand-in for the com.progamma runtime's document framework: DOMDLinkedDoc, the metadata of a
// property that refers to another document class (its name, and which of its properties match
// which of ours).
public class DOMDLinkedDoc {
  public String DocClass;
  public int Kind;
  public String Name;
  // one {position, property index in the linked document, property index here} per linked key
  public java.util.ArrayList<int[]> LinkedProps = new java.util.ArrayList<>();

  public DOMDLinkedDoc(String docClass, int kind) { DocClass = docClass; Kind = kind; }
  public void SetLinkedProp(int pos, int linkedIdx, int ownIdx) { LinkedProps.add(new int[] { pos, linkedIdx, ownIdx }); }
  public void SetName(String name) { Name = name; }
}

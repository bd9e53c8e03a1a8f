package com.progamma.doc;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the com.progamma runtime's document framework: DOMDObj, the metadata of a document
// class as its GetDOMD_X method builds it. SetProp/SetOtherProp/SetColl take the slot within this
// class (1..n); a subclass numbers its properties after the BaseProps of its base class, whose
// metadata is BaseMD. DBCode is the table, DocIDIdx the property that gets a new document id at
// Init; DBSchema is kept but not used (the connection's default schema applies).
public class DOMDObj {
  public DOMDObj() {}
  public int BaseColls;
  public com.progamma.doc.DOMDObj BaseMD;
  public int BaseOtherProps;
  public int BaseProps;
  public String DBCode;
  public String DBSchema;
  public int DBType;
  public int DocIDIdx;
  public String FormName;
  public String ObjGUID;
  public String ObjTag;
  public String SequenceCode;
  public int Services;
  public String UIName;
  public String WebApiMethods;
  private DOMDProp[] props = new DOMDProp[0], otherProps = new DOMDProp[0];
  private DOMDColl[] colls = new DOMDColl[0];
  // {guid, name, sql, extra, kind} of each query declared for the class
  public final ArrayList<Object[]> Queries = new ArrayList<>();

  public void AddQuery(String guid, String name, String sql, String extra, int kind) { Queries.add(new Object[] { guid, name, sql, extra, kind }); }
  public void SetNumProp(int n) { props = new DOMDProp[n]; }
  public void SetNumOtherProp(int n) { otherProps = new DOMDProp[n]; }
  public void SetNumColl(int n) { colls = new DOMDColl[n]; }
  public void SetProp(int slot, DOMDProp p) { props[slot - 1] = p; }
  public void SetOtherProp(int slot, DOMDProp p) { otherProps[slot - 1] = p; }
  public void SetColl(int slot, DOMDColl c) { colls[slot - 1] = c; }
  // collections of the whole object, the base class's included
  public int GetNumColl() { return BaseColls + colls.length; }
  public int GetNumOtherProp() { return BaseOtherProps + otherProps.length; }

  // property by its index in the whole object (own properties, then the base class's)
  public DOMDProp GetProp(int idx) {
    for (DOMDProp p : props) if (p != null && p.Index == idx) return p;
    if (BaseMD != null && idx <= BaseProps) return BaseMD.GetProp(idx);
    return idx - BaseProps >= 1 && idx - BaseProps <= props.length ? props[idx - BaseProps - 1] : null;
  }

  // every property of the object, base class first
  public List<DOMDProp> AllProps() {
    ArrayList<DOMDProp> l = BaseMD != null ? new ArrayList<>(BaseMD.AllProps()) : new ArrayList<>();
    for (DOMDProp p : props) if (p != null) l.add(p);
    return l;
  }

  // the first non-empty value up the BaseMD chain: the table and the document id property
  public String Table() { return DBCode != null && DBCode.length() > 0 ? DBCode : BaseMD != null ? BaseMD.Table() : null; }
  public int DocIDProp() { return DocIDIdx > 0 ? DocIDIdx : BaseMD != null ? BaseMD.DocIDProp() : 0; }
}

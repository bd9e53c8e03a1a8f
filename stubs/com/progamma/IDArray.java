package com.progamma;

import java.util.ArrayList;

// Stand-in for the com.progamma runtime: IDArray, a 0-based list of values (each added value is
// copied).
public class IDArray {
  private final ArrayList<IDVariant> items = new ArrayList<>();

  public IDArray() {}

  // 0-based index of the first item equal to v (caseInsensitive as in IDVariant.equals), or -1
  public IDVariant FindValue(IDVariant v, boolean caseInsensitive) {
    for (int i = 0; i < items.size(); i++)
      if (items.get(i).equals(v, caseInsensitive)) return new IDVariant(i);
    return new IDVariant(-1);
  }

  public int Size() { return items.size(); }
  public void add_Value(IDVariant v) { items.add(new IDVariant(v)); }
  public IDVariant get_Value(IDVariant index) { return items.get(index.intValue()); }
}

package com.progamma;

import java.util.LinkedHashMap;

// Stand-in for the com.progamma runtime: IDMap, a map keyed by values (keys compare as
// IDVariant.equals) holding values or objects, in insertion order. get_Value of a missing key
// (or of a key holding an object) gives an empty value.
public class IDMap {
  private final LinkedHashMap<IDVariant, Object> map = new LinkedHashMap<>();

  public IDMap() {}
  public boolean ContainsKey(IDVariant key) { return map.containsKey(key(key)); }

  public IDArray GetKeys() {
    IDArray keys = new IDArray();
    for (IDVariant k : map.keySet()) keys.add_Value(k);
    return keys;
  }

  public void Remove(IDVariant key) { map.remove(key(key)); }
  public Object get_Object(IDVariant key) { return map.get(key(key)); }

  public IDVariant get_Value(IDVariant key) {
    Object v = map.get(key(key));
    return v instanceof IDVariant ? (IDVariant) v : new IDVariant();
  }

  public void set_Object(IDVariant key, Object obj) { map.put(key(key), obj); }
  public void set_Value(IDVariant key, IDVariant v) { map.put(key(key), new IDVariant(v)); }

  // keys are copied, so later changes to the caller's variant do not move the entry
  private static IDVariant key(IDVariant k) { return new IDVariant(k); }
}

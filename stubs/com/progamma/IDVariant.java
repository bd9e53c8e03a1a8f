package com.progamma;

// Compile skeleton (to be replaced by the working stand-in).
public class IDVariant {
  public static com.progamma.IDVariant FALSE;
  public static com.progamma.IDVariant TRUE;
  public IDVariant() {}
  public IDVariant(long p0) {}
  public IDVariant(String p0) {}
  public IDVariant(com.progamma.IDVariant p0) {}
  public IDVariant(int p0) {}
  public IDVariant(boolean p0) {}
  public IDVariant(int p0, int p1) {}
  public IDVariant(String p0, int p1) {}
  public IDVariant(com.progamma.IDVariant p0, int p1) {}
  public boolean booleanValue() { return false; }
  public int compareTo(com.progamma.IDVariant p0, boolean p1) { return 0; }
  public boolean equals(com.progamma.IDVariant p0, boolean p1) { return false; }
  public int intValue() { return 0; }
  public void set(com.progamma.IDVariant p0) {  }
  public String stringValue() { return null; }
}

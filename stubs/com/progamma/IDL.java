package com.progamma;

// Compile skeleton (to be replaced by the working stand-in).
public class IDL {
  public static com.progamma.IDVariant Add(com.progamma.IDVariant p0, com.progamma.IDVariant p1) { return null; }
  public static String CSql(com.progamma.IDVariant p0, int p1, com.progamma.IDConnection p2) { return null; }
  public static com.progamma.IDVariant DateAdd(com.progamma.IDVariant p0, com.progamma.IDVariant p1, com.progamma.IDVariant p2) { return null; }
  public static com.progamma.IDVariant Find(com.progamma.IDVariant p0, com.progamma.IDVariant p1, com.progamma.IDVariant p2) { return null; }
  public static com.progamma.IDVariant FormatMessage(com.progamma.IDVariant p0, com.progamma.IDVariant p1) { return null; }
  public static com.progamma.IDVariant FormatMessage(com.progamma.IDVariant p0, com.progamma.IDVariant p1, com.progamma.IDVariant p2) { return null; }
  public static boolean IsNull(com.progamma.IDVariant p0) { return false; }
  public static com.progamma.IDVariant Left(com.progamma.IDVariant p0, com.progamma.IDVariant p1) { return null; }
  public static com.progamma.IDVariant Length(com.progamma.IDVariant p0) { return null; }
  public static com.progamma.IDVariant Neg(com.progamma.IDVariant p0) { return null; }
  public static com.progamma.IDVariant NullValue(com.progamma.IDVariant p0, com.progamma.IDVariant p1) { return null; }
  public static com.progamma.IDVariant Right(com.progamma.IDVariant p0, com.progamma.IDVariant p1) { return null; }
  public static com.progamma.IDVariant Sub(com.progamma.IDVariant p0, com.progamma.IDVariant p1) { return null; }
  public static com.progamma.IDVariant ToInteger(com.progamma.IDVariant p0) { return null; }
  public static com.progamma.IDVariant ToString(com.progamma.IDVariant p0) { return null; }
  public static com.progamma.IDVariant Today() { return null; }
  public static com.progamma.IDVariant Upper(com.progamma.IDVariant p0) { return null; }
  public static com.progamma.IDVariant Year(com.progamma.IDVariant p0) { return null; }
}

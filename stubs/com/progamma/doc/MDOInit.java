package com.progamma.doc;

// Compile skeleton (to be replaced by the working stand-in).
public class MDOInit {
  public static void Init(com.progamma.doc.IDDocument p0) {  }
  public static void InternalValidate(com.progamma.doc.IDDocument p0, int p1, com.progamma.IDVariant p2) {  }
}

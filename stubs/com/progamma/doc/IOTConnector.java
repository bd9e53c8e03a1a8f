package com.progamma.doc;

// Compile skeleton (to be replaced by the working stand-in).
public class IOTConnector {
  public static void InitMetadata(Object p0, com.progamma.doc.DOMDObj p1) {  }
}

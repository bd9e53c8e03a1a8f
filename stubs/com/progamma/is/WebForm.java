package com.progamma.is;

// Compile skeleton (to be replaced by the working stand-in).
public class WebForm {
  public static com.progamma.is.WebForm NewInstance(com.progamma.is.WebEntryPoint p0, com.progamma.IMDBObj p1, String p2, int p3, com.progamma.doc.IDDocument p4) { return null; }
}

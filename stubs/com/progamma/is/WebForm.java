package com.progamma.is;

// Compile skeleton (to be replaced by the working stand-in).
public class WebForm {
  public static com.progamma.is.WebForm NewInstance(com.progamma.is.WebEntryPoint p0, com.progamma.IMDBObj p1, String p2, int p3, com.progamma.doc.IDDocument p4) { return null; }
  public WebEntryPoint MainFrm;
  public WebForm() {}
  public WebForm(WebEntryPoint w) { MainFrm = w; }
  public void Show() {  }
  public String GetContent() { return ""; }
}

package com.progamma.doc;

// Stand-in for the com.progamma runtime's document framework: IDObject, the base of plain
// (non-document) objects bound to a session: it keeps the entry point and in-memory database.
public class IDObject {
  private Object MainFrm, IMDB;

  public IDObject() {}
  public void SetMainFrm(Object mainfrm, Object imdb) {
    MainFrm = mainfrm;
    IMDB = imdb;
  }
}

package com.progamma.is;

// Compile skeleton (to be replaced by the working stand-in).
public class WebEntryPoint implements com.progamma.IWebEntryPoint {
  public static com.progamma.IDConnectionPool Pool;
  public static com.progamma.is.ServerSessionManager SSManager;
  public com.progamma.doc.IDDocument CreateDocument(String p0) { return null; }
  public static void HandleComRequest(jakarta.servlet.http.HttpServletRequest p0, jakarta.servlet.http.HttpServletResponse p1) {  }
  public static void set_ComPassword(String p0) {  }
  public java.util.LinkedList DOModifiedList;
  public com.progamma.DTTracer DTTObj;
  public com.progamma.doc.IDDocHelper DocHelper;
  public com.progamma.ErrorObj ErrObj;
  public java.util.HashMap SchemaCache;
  public boolean Widget() { return false; }
  public void set_AlertMessage(com.progamma.IDVariant p0) {  }
  public void set_RefreshUI(boolean p0) {  }
  public void set_Widget(boolean p0) {  }
  public com.progamma.IWebEntryPoint GetApplication() { return null; }
  public com.progamma.is.WebEntryPoint GetCompFromNameSpace(String p0) { return null; }
  public com.progamma.DTTracer getDTTObj() { return null; }
  // contract additions (see README): settings, session state, forms shown, timers
  public static java.util.Properties GetSettings() { return null; }
  public com.progamma.IMDBObj IMDB;
  public TimerHandler TimerObj;
  public void OnTimer(int index) {  }
  public java.util.List<WebForm> ShownForms = new java.util.ArrayList<>();
  public com.progamma.IDVariant AlertMessage;
}

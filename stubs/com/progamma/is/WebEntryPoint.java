package com.progamma.is;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Properties;

// Stand-in for the com.progamma runtime: the entry point (session) of an application, base of
// the application's own entry point. It reads the settings (classpath /application.properties,
// a System property of the same key overrides the file), holds the session's objects (tracer,
// error object, IMDB, timers, shown forms, alert message) and plays the Qapp host's part for a
// COM request: GET /com?cmd=<command>&MAINID=<id>[&MULTIIDS=a,b] opens a new session, runs the
// command and answers in plain text.
public class WebEntryPoint implements com.progamma.IWebEntryPoint {
  public static com.progamma.IDConnectionPool Pool;
  public static com.progamma.is.ServerSessionManager SSManager;
  private static String ComPassword;
  private static Properties Settings;

  // The session's factory of documents: the application overrides it (base: none)
  public com.progamma.doc.IDDocument CreateDocument(String p0) { return null; }

  // Runs a host command in a new session of the application and answers with the return code,
  // the alert message, the last error and the content of each form the command showed.
  public static void HandleComRequest(HttpServletRequest p0, HttpServletResponse p1) throws IOException {
    p1.setContentType("text/plain");
    p1.setCharacterEncoding("UTF-8");
    PrintWriter out = p1.getWriter();
    String cmd = p0.getParameter("cmd");
    if (cmd == null || cmd.length() == 0) {
      p1.setStatus(HttpServletResponse.SC_BAD_REQUEST);
      out.println("Errore: parametro cmd mancante");
      return;
    }
    WebEntryPoint app;
    try {
      app = NewApplication();
    } catch (Exception e) {
      e.printStackTrace(System.err);
      p1.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      out.println("Errore: sessione non avviata: " + (e.getCause() != null ? e.getCause() : e));
      return;
    }
    IDDocument d = app.CreateDocument(cmd);
    if (!(d instanceof QappCore.QappCommand)) {
      p1.setStatus(HttpServletResponse.SC_BAD_REQUEST);
      out.println("Errore: comando sconosciuto: " + cmd);
      return;
    }
    QappCore.QappCommand qc = (QappCore.QappCommand)d;
    // The answer reports the command's errors, not those of the session's start
    app.ErrObj.LastError = null;
    int rc = qc.initialize();
    if (rc == 0) {
      qc.RUNTIMPARAME = app.NewRuntimeParameters(p0.getParameter("MAINID"), p0.getParameter("MULTIIDS"));
      rc = qc.execute();
    }
    out.println("Esito: " + rc);
    if (app.AlertMessage != null) out.println("Messaggio: " + app.AlertMessage.stringValue());
    if (app.ErrObj.LastError != null) out.println("Errore: " + app.ErrObj.LastError);
    for (WebForm f : app.ShownForms) out.println(f.GetContent());
  }

  // A new session of the application named by the settings' application.class
  public static WebEntryPoint NewApplication() throws Exception {
    return (WebEntryPoint)Class.forName(GetSettings().getProperty("application.class")).getDeclaredConstructor().newInstance();
  }

  // The runtime parameters the host hands to a command: MAINID (a number when it is one) and
  // MULTIIDS, built on the host objects (QappCoreObject) of this application
  public QappCore.QappData NewRuntimeParameters(String MainId, String MultiIds) {
    QappCore.QappCoreComponent core;
    try {
      core = (QappCore.QappCoreComponent)getClass().getField("QappCoreObject").get(this);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no QappCoreObject in " + getClass().getName(), e);
    }
    QappCore.QappData qd = new QappCore.QappData(core.MainFrm, core.IMDB);
    if (MainId != null) {
      try {
        qd.setMAINID(new IDVariant(Long.parseLong(MainId.trim())));
      } catch (NumberFormatException e) {
        qd.setMAINID(new IDVariant(MainId));
      }
    }
    qd.MULTIIDS = new IDArray();
    if (MultiIds != null && MultiIds.length() > 0) {
      for (String s : MultiIds.split(",")) qd.MULTIIDS.add_Value(new IDVariant(s.trim()));
    }
    return qd;
  }

  public static void set_ComPassword(String p0) { ComPassword = p0; }
  public java.util.LinkedList DOModifiedList = new java.util.LinkedList();
  public com.progamma.DTTracer DTTObj = new com.progamma.DTTracer();
  public com.progamma.doc.IDDocHelper DocHelper = new com.progamma.doc.IDDocHelper();
  public com.progamma.ErrorObj ErrObj = new com.progamma.ErrorObj();
  public java.util.HashMap SchemaCache = new java.util.HashMap();
  private boolean bWidget;
  private boolean bRefreshUI;
  public boolean Widget() { return bWidget; }
  public void set_AlertMessage(com.progamma.IDVariant p0) { AlertMessage = p0; }
  public void set_RefreshUI(boolean p0) { bRefreshUI = p0; }
  public void set_Widget(boolean p0) { bWidget = p0; }
  public com.progamma.IWebEntryPoint GetApplication() { return this; }
  // Components merged into this application: none in this program
  public com.progamma.is.WebEntryPoint GetCompFromNameSpace(String p0) { return null; }
  public com.progamma.DTTracer getDTTObj() { return DTTObj; }

  // The settings: classpath /application.properties (read once), each key overridden by a
  // System property of the same name
  public static synchronized Properties GetSettings() {
    if (Settings == null) {
      Properties p = new Properties();
      try (InputStream in = WebEntryPoint.class.getResourceAsStream("/application.properties")) {
        if (in != null) p.load(in);
      } catch (IOException e) {
        e.printStackTrace(System.err);
      }
      Settings = p;
    }
    Properties s = new Properties();
    for (String k : Settings.stringPropertyNames()) s.setProperty(k, System.getProperty(k, Settings.getProperty(k)));
    return s;
  }
  public com.progamma.IMDBObj IMDB;
  public TimerHandler TimerObj;
  // Called when a timer of this session fires; the application overrides it
  public void OnTimer(int index) {  }
  public java.util.List<WebForm> ShownForms = new java.util.ArrayList<>();
  public com.progamma.IDVariant AlertMessage;
}

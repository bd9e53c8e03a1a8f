package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class QappCommandHandler extends com.progamma.doc.IDDocument {
  public QappCommandHandler() {}
}

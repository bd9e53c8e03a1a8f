package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class QappCommand extends com.progamma.doc.IDDocument {
  public QappCommand() {}
  public QappCore.QappData RUNTIMPARAME;
  public void SetData(QappCore.QappCommandParameters p0, com.progamma.IDVariant p1, com.progamma.IDVariant p2, com.progamma.IDVariant p3, com.progamma.IDVariant p4, com.progamma.IDVariant p5, com.progamma.IDVariant p6, com.progamma.IDVariant p7, com.progamma.IDVariant p8, com.progamma.IDVariant p9) {  }
  public int initialize() { return 0; }
  public int execute() { return 0; }
}

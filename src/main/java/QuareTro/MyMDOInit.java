package QuareTro;

// Compile skeleton (to be replaced by the working stand-in).
public class MyMDOInit {
  public static com.progamma.doc.IDDocument CreateDocument(String p0) { return null; }
  public static com.progamma.doc.DOMDObj GetMetaData(String p0) { return null; }
  public static void Initialize(com.progamma.doc.IDDocument p0) {  }
}

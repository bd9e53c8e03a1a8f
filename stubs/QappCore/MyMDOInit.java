package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class MyMDOInit {
  public static com.progamma.doc.DOMDObj GetMetaData(String p0) { return null; }
}

package QuareTro;

// Compile skeleton (to be replaced by the working stand-in).
public class MyDBObject {
  public com.progamma.IDConnection DBO() { return null; }
  public com.progamma.IDConnection GetDB() { return null; }
  public MyDBObject(String url) {}
}

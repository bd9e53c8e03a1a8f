package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class QappApplication {
  public com.progamma.IDVariant getID() { return null; }
}

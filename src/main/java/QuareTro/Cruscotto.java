package QuareTro;

// Compile skeleton (to be replaced by the working stand-in).
public class Cruscotto extends com.progamma.is.WebForm {
  public Cruscotto(MyWebEntryPoint w) { super(w); }
  public void showCruscotto(com.progamma.IDVariant p0, com.progamma.doc.IDCollection p1) {  }
}

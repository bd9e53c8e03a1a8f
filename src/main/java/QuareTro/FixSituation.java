package QuareTro;

// Compile skeleton (to be replaced by the working stand-in).
public class FixSituation extends com.progamma.is.WebForm {
  public FixSituation(MyWebEntryPoint w) { super(w); }
  public void showForm(QuareTro.SituationFixQappData p0, com.progamma.IDVariant p1) {  }
}

package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class QappCoreComponent {
  public Object IMDB;
  public QappCore.QappWebEntryPoint MainFrm;
  public QappCoreComponent(com.progamma.IDConnection db, com.progamma.IDVariant qappWebId) {}
}

package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class Funzione extends com.progamma.doc.IDDocument {
  public static int FUNZIONE_ATTIVA;
  public static int FUNZIONE_CODFUNZIONE;
  public static int FUNZIONE_COLORE;
  public static int FUNZIONE_DESCRFUNZION;
  public static int FUNZIONE_FORMA;
  public static int FUNZIONE_IDFUNZIONE;
  public static int FUNZIONE_IDPARETEMREM;
  public static int FUNZIONE_IDTEMPLATE;
  public static int FUNZIONE_NOTE;
  public static int FUNZIONE_PROFID;
  public static int FUNZIONE_TEAM;
  public static int FUNZIONE_TEMPLATE;
  public static int FUNZIONE_VISUALMEMBRI;
  public Funzione(QappCore.QappWebEntryPoint p0, Object p1) {}
  public com.progamma.IDVariant getCODFUNZIONE() { return null; }
  public com.progamma.IDVariant getDESCRFUNZION() { return null; }
  public com.progamma.IDVariant getIDFUNZIONE() { return null; }
  public void setIDFUNZIONE(com.progamma.IDVariant p0) {  }
}

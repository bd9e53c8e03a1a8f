package QappCore;

// Compile skeleton (to be replaced by the working stand-in).
public class Tools {
  public static com.progamma.IDVariant Concatenate(com.progamma.IDVariant p0, com.progamma.IDVariant p1, com.progamma.IDVariant p2, QappCore.QappWebEntryPoint p3, Object p4) { return null; }
  public static com.progamma.IDVariant getNewLineChar(QappCore.QappWebEntryPoint p0, Object p1) { return null; }
}

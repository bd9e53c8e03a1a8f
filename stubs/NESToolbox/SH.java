package NESToolbox;

// Compile skeleton (to be replaced by the working stand-in).
public class SH {
  public static com.progamma.IDVariant Concat(com.progamma.IDVariant p0, com.progamma.IDVariant p1, com.progamma.IDVariant p2, Object p3, Object p4) { return null; }
  public static com.progamma.IDVariant RemoveIndentationAndSpacingChars(com.progamma.IDVariant p0, com.progamma.IDVariant p1, Object p2, Object p3) { return null; }
  public static com.progamma.IDArray tokenizeToArray(com.progamma.IDVariant p0, com.progamma.IDVariant p1, com.progamma.IDVariant p2, Object p3, Object p4) { return null; }
}

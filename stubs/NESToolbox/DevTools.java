package NESToolbox;

// Compile skeleton (to be replaced by the working stand-in).
public class DevTools {
  public static void RefactoringOpportunity(com.progamma.IDVariant p0, Object p1, Object p2) {  }
  public static void ToBeReviewed(com.progamma.IDVariant p0, Object p1, Object p2) {  }
}

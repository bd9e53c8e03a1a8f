package com.progamma.is;

// Stand-in for the com.progamma runtime: global helpers. FilledTo is the number of form slots
// already used by the application (forms of merged components are shifted by it).
public class Glb {
  public static int FilledTo;
  // True when the class lives in a named package (its short name then drops "package.")
  public static boolean ClassWithPackage(Class p0) { return p0.getPackage() != null && p0.getPackage().getName().length() > 0; }
}

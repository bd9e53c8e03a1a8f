package com.progamma.is;

// Compile skeleton (to be replaced by the working stand-in).
public class Glb {
  public static int FilledTo;
  public static boolean ClassWithPackage(Class p0) { return false; }
}

package com.progamma.is;

// Compile skeleton (to be replaced by the working stand-in).
public class ATimer {
  public ATimer() {}
  public String Code;
  public int IdxForm;
  public int Index;
  public boolean InitialEnabled;
  public int Interval;
  public int NumTicks;
  public boolean ServerSession;
  public String iGuid;
  public void set_bEnabled(boolean p0) {  }
  public boolean bEnabled() { return false; }
}

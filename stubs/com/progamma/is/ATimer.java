package com.progamma.is;

// Stand-in for the com.progamma runtime: one timer of a TimerHandler's table (index, code,
// interval in seconds, whether it runs in the server session, enabled flag). The
// ServerSessionManager fires the enabled server-session timers.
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
  private volatile boolean Enabled;
  public void set_bEnabled(boolean p0) { Enabled = p0; }
  public boolean bEnabled() { return Enabled; }
}

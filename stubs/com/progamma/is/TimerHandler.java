package com.progamma.is;

// Compile skeleton (to be replaced by the working stand-in).
public class TimerHandler {
  public static int FilledTo;
  public com.progamma.is.WebEntryPoint MainFrm;
  public com.progamma.is.ATimer[] Timers;
  public TimerHandler(com.progamma.is.WebEntryPoint p0) {}
}

package com.progamma.is;

// Stand-in for the com.progamma runtime: the timer table of a session. Timers[0] is unused
// (timer indexes start at 1); the table has room for every slot already filled (FilledTo) and
// at least one timer. Subclasses (MyTimerHandler) fill their slots in their constructor.
public class TimerHandler {
  public static int FilledTo;
  public com.progamma.is.WebEntryPoint MainFrm;
  public com.progamma.is.ATimer[] Timers;
  public TimerHandler(com.progamma.is.WebEntryPoint p0) {
    MainFrm = p0;
    Timers = new ATimer[Math.max(2, FilledTo)];
  }
}

package com.progamma;

// Stand-in for the com.progamma runtime: DTTracer, the debug tracer the generated code reports
// every step to. Tracing is off: EnterProc and CheckLoop let the code run (true) and every other
// call does nothing. LoggedLoops (loops logged per cycle) is kept for the code that sets it.
public class DTTracer {
  public int LoggedLoops;
  public void Add(String p0, int p1, int p2) {  }
  public void AddAssign(String p0, String p1, String p2, Object p3) {  }
  public void AddAssignNewValue(String p0, String p1, Object p2) {  }
  public void AddBreak(String p0, String p1, String p2) {  }
  public void AddContinue(String p0, String p1, String p2) {  }
  public void AddDBDataSource(com.progamma.IDCachedRowSet p0, StringBuffer p1) {  }
  public void AddException(String p0, String p1, String p2, Exception p3) {  }
  public void AddException(String p0, String p1, String p2, Exception p3, boolean p4) {  }
  public void AddForEach(String p0, String p1, String p2) {  }
  public void AddForI(String p0, String p1, String p2) {  }
  public void AddIf(String p0, String p1, String p2) {  }
  public void AddMsg(int p0, String p1, int p2, String p3, String p4) {  }
  public void AddParameter(String p0, String p1, String p2, Object p3) {  }
  public void AddQuery(String p0, String p1, String p2, int p3, String p4) {  }
  public void AddReturn(String p0, String p1, String p2, Object p3) {  }
  public void AddSubProc(String p0, String p1, String p2) {  }
  public void AddSwitch(String p0, String p1, String p2) {  }
  public void AddToken(String p0, String p1, int p2, String p3, Object p4) {  }
  public void AddWhile(String p0, String p1, String p2) {  }
  public boolean CheckLoop(String p0, int p1) { return true; }
  public void EndForEach(String p0, String p1, String p2, int p3) {  }
  public void EndForI(String p0, String p1, String p2, int p3) {  }
  public void EndIfBlk(String p0) {  }
  public void EndQuery(String p0) {  }
  public void EndSwitchBlk(String p0) {  }
  public void EndWhile(String p0, String p1, String p2, int p3) {  }
  public void EnterElse(String p0, String p1, String p2, String p3) {  }
  public void EnterIf(String p0, String p1, String p2) {  }
  public boolean EnterProc(String p0, String p1, String p2, long p3, String p4) { return true; }
  public void EnterSwitch(String p0, String p1, String p2) {  }
  public void ExitProc(String p0, String p1, String p2, long p3, String p4) {  }
}

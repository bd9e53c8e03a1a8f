package com.progamma;

// Stand-in for the com.progamma runtime: ErrorObj, the session's error reporter. ProcError writes
// the error of a procedure to stderr and keeps its text in LastError (printed by the COM answer).
public class ErrorObj {
  public String LastError;

  public void ProcError(String cls, String method, Exception e) {
    LastError = cls + "." + method + ": " + e;
    System.err.println("Errore in " + LastError);
    e.printStackTrace();
  }
}

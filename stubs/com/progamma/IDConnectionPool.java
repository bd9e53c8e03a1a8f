package com.progamma;

// Compile skeleton (to be replaced by the working stand-in).
public class IDConnectionPool {
  public IDConnectionPool() {}
  public void StopThread() {  }
  public IDConnection GetConnection(String url) { return null; }
}

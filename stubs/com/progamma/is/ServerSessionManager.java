package com.progamma.is;

// Compile skeleton (to be replaced by the working stand-in).
public class ServerSessionManager {
  public ServerSessionManager() {}
  public void Terminate() {  }
}

package com.progamma;

import java.util.LinkedHashMap;

// Stand-in for the com.progamma runtime: IDConnectionPool, the application's connections, one
// per JDBC URL, handed out by GetConnection and kept until StopThread closes them.
public class IDConnectionPool {
  private final LinkedHashMap<String, IDConnection> connections = new LinkedHashMap<>();

  public IDConnectionPool() {}

  public synchronized IDConnection GetConnection(String url) {
    return connections.computeIfAbsent(url, IDConnection::new);
  }

  public synchronized void StopThread() {
    for (IDConnection c : connections.values()) c.Close();
    connections.clear();
  }
}

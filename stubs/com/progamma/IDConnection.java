package com.progamma;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

// Stand-in for the com.progamma runtime: IDConnection, a database connection over JDBC
// (DriverManager with the given URL, opened on first use, auto-commit). OpenRS reads a query's
// rows into an IDCachedRowSet; Execute runs a statement and keeps its update count for
// RecordsAffected.
public class IDConnection {
  private final String url;
  private Connection conn;
  private int recordsAffected;

  public IDConnection(String url) { this.url = url; }

  // the JDBC connection (for the document framework)
  public synchronized Connection GetConnection() {
    try {
      if (conn == null || conn.isClosed()) conn = DriverManager.getConnection(url);
      return conn;
    } catch (SQLException e) {
      throw new IllegalStateException("Connessione non riuscita a " + url + ": " + e.getMessage(), e);
    }
  }

  public IDCachedRowSet OpenRS(StringBuffer sql) throws SQLException { return OpenRS(sql.toString()); }

  public IDCachedRowSet OpenRS(String sql) throws SQLException {
    try (Statement st = GetConnection().createStatement()) {
      return new IDCachedRowSet(st.executeQuery(sql));
    }
  }

  public void Execute(StringBuffer sql) throws SQLException { Execute(sql.toString()); }

  public void Execute(String sql) throws SQLException {
    try (Statement st = GetConnection().createStatement()) {
      st.execute(sql);
      recordsAffected = Math.max(0, st.getUpdateCount());
    }
  }

  // rows touched by the last Execute
  public int RecordsAffected() { return recordsAffected; }

  public synchronized void Close() {
    try {
      if (conn != null) conn.close();
    } catch (SQLException e) {
      System.err.println("IDConnection.Close: " + e.getMessage());
    }
    conn = null;
  }
}

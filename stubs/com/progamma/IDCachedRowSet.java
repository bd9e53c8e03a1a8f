package com.progamma;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;

// Stand-in for the com.progamma runtime: IDCachedRowSet, the rows of a query read into memory.
// The cursor starts before the first row (MoveNext first); EOF is true when there are no rows or
// the cursor has passed the last one. Get reads a column of the current row by its label (case
// ignored) as an IDVariant: integers -> 1, decimals/floats -> 2, dates/times -> 3, text -> 5,
// SQL NULL -> null; Get(label, type) converts to the type code.
public class IDCachedRowSet {
  private final HashMap<String, Integer> columns = new HashMap<>();
  private final ArrayList<IDVariant[]> rows = new ArrayList<>();
  private int pos = -1;

  public IDCachedRowSet(ResultSet rs) throws SQLException {
    ResultSetMetaData md = rs.getMetaData();
    int n = md.getColumnCount();
    for (int i = n; i >= 1; i--) columns.put(md.getColumnLabel(i).toUpperCase(java.util.Locale.ROOT), i - 1);
    while (rs.next()) {
      IDVariant[] row = new IDVariant[n];
      for (int i = 1; i <= n; i++) row[i - 1] = read(rs, i, md.getColumnType(i), md.getScale(i));
      rows.add(row);
    }
    rs.close();
  }

  private static IDVariant read(ResultSet rs, int i, int sqlType, int scale) throws SQLException {
    Object o;
    switch (sqlType) {
      case Types.CLOB: case Types.NCLOB: o = rs.getString(i); break;
      case Types.BLOB: case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: o = rs.getBytes(i); break;
      case Types.DATE: o = rs.getDate(i); break;
      case Types.TIME: o = rs.getTime(i); break;
      case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE: o = rs.getTimestamp(i); break;
      case Types.NUMERIC: case Types.DECIMAL:
        o = rs.getBigDecimal(i);
        if (o != null && scale > 0) o = ((java.math.BigDecimal) o).doubleValue();
        break;
      default: o = rs.getObject(i);
    }
    return IDVariant.FromObject(rs.wasNull() ? null : o);
  }

  public void Close() { rows.clear(); pos = -1; }
  public boolean EOF() { return rows.isEmpty() || pos >= rows.size(); }
  public void MoveNext() { if (pos < rows.size()) pos++; }
  public int RecordCount() { return rows.size(); }

  public IDVariant Get(String label) {
    Integer c = columns.get(label.toUpperCase(java.util.Locale.ROOT));
    if (c == null) throw new IllegalArgumentException("Colonna non trovata: " + label);
    if (pos < 0 || pos >= rows.size()) throw new IllegalStateException("Nessuna riga corrente per " + label);
    return new IDVariant(rows.get(pos)[c]);
  }

  public IDVariant Get(String label, int type) { return new IDVariant(Get(label), type); }
}

package com.progamma;

import java.util.ArrayList;
import java.util.HashMap;

// Stand-in for the com.progamma runtime: IMDBObj, the in-memory database of a session: tables of
// rows of fields, addressed by the table and field numbers of IMDBDef1 (any numbers work). Rows
// are numbered from 1; row 0 is the table's current row (the last one added, the first one
// otherwise; writing row 0 of an empty table adds a row). An unset field reads as an empty value.
public class IMDBObj {
  private static class Table {
    final ArrayList<HashMap<Integer, IDVariant>> rows = new ArrayList<>();
    int current; // 0-based index of the current row
  }

  private final HashMap<Integer, Table> tables = new HashMap<>();

  public IMDBObj() {}

  private Table table(int tbl) { return tables.computeIfAbsent(tbl, k -> new Table()); }

  // the row's fields; null when the row does not exist and create is false
  private HashMap<Integer, IDVariant> row(int tbl, int row, boolean create) {
    Table t = table(tbl);
    int i = row == 0 ? t.current : row - 1;
    if (i < 0) throw new IndexOutOfBoundsException("IMDB: riga " + row);
    if (i >= t.rows.size()) {
      if (!create) return null;
      while (t.rows.size() <= i) t.rows.add(new HashMap<>());
    }
    return t.rows.get(i);
  }

  // size of the content: rows plus fields set
  public int DBSize() {
    int n = 0;
    for (Table t : tables.values()) {
      n += t.rows.size();
      for (HashMap<Integer, IDVariant> r : t.rows) n += r.size();
    }
    return n;
  }

  // adds an empty row at the 1-based position pos (0 = at the end) and makes it current
  public void TblAddNew(int tbl, int pos) {
    Table t = table(tbl);
    int i = pos <= 0 || pos > t.rows.size() ? t.rows.size() : pos - 1;
    t.rows.add(i, new HashMap<>());
    t.current = i;
  }

  public int TblNumRows(int tbl) { return table(tbl).rows.size(); }

  public void TblTruncate(int tbl) {
    Table t = table(tbl);
    t.rows.clear();
    t.current = 0;
  }

  public IDVariant Value(int tbl, int fld, int row) {
    HashMap<Integer, IDVariant> r = row(tbl, row, false);
    IDVariant v = r == null ? null : r.get(fld);
    return v == null ? new IDVariant() : v;
  }

  public void set_Value(int tbl, int fld, int row, IDVariant v) {
    row(tbl, row, true).put(fld, new IDVariant(v));
  }
}

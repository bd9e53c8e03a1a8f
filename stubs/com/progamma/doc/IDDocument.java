package com.progamma.doc;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

// Stand-in for the com.progamma runtime's document framework: IDDocument, the base of every
// document. Property i is aVars[i-1] (a read never gives null); "other" properties and collections
// are kept by index unless the class holds them itself. The class's metadata (GetMD) and its own
// GetMasterQuery/GetDBExpr drive persistence on the connection GetDBObj(true) gives:
// - LoadFromDB: BeforeLoad (Skip ends it), the row by primary key, or with no key value by the
//   properties set (none: exception), SetOriginal,
//   AfterLoad. LoadCollectionBE / LoadCollectionRS fill a collection with one new document of this
//   class per row, each with AfterLoad, and mark it loaded.
// - SaveToDB: a deleted document fires BeforeSave (phase 3), is deleted by primary key, then
//   AfterSave; otherwise a loaded document with no non-transient property changed is left
//   alone, else OnValidate and the metadata checks run (an error stops the save with an
//   exception), BeforeSave (phase 1; Skip
//   skips the write, Cancel the rest), INSERT when Inserted() or UPDATE of the changed columns,
//   AfterSave (Inserted() still true), then the document counts as loaded and unchanged.
// - Duplicate: a new inserted copy (its collections' documents copied too), then OnDuplicate.
// The columns written are the properties with a DBCode in the metadata (base class included), in
// the table named by the first DBCode up the BaseMD chain. Queries take the values as parameters.
public class IDDocument {
  public IDDocument() {}
  public com.progamma.IDVariant[] aVars;
  private IDVariant[] origVars;
  private boolean inserted, deleted, loaded;
  private Object mainFrm, imdb;
  private final HashMap<Integer, Object> otherProps = new HashMap<>();
  private final HashMap<Integer, IDCollection> colls = new HashMap<>();
  private final HashMap<String, IDVariant> tags = new HashMap<>();
  private final HashMap<String, Object> objTags = new HashMap<>();
  private final LinkedList<String> errors = new LinkedList<>();
  private boolean blocking;

  // ---- overridden by the generated classes ----
  public void SetMainFrm(Object mainfrm, Object imdb) { mainFrm = mainfrm; this.imdb = imdb; }
  public Object GetMainFrm() { return mainFrm; }
  public Object GetIMDB() { return imdb; }
  public DOMDObj GetMD() { return null; }
  public com.progamma.IDConnection GetDBObj(boolean open) { return null; }
  public void InitDefaults() {}
  public void Init() throws Exception { InitDefaults(); MDOInit.Init(this); }
  public void InternalValidate(int reason, IDVariant bError) { MDOInit.InternalValidate(this, reason, bError); }
  public void GetMasterQuery(String[] sqlText, com.progamma.IDVariant masterTableAlias, java.util.LinkedList colAssignment) {}
  public String GetDBExpr(int propIdx) { return ""; }

  // ---- events (empty here, overridden by the documents) ----
  public void OnInit() {}
  public void BeforeLoad(IDVariant Skip) {}
  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {}
  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {}
  public void AfterSave(IDVariant Cancel) {}
  public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {}
  public void OnEndTrans() {}
  public void OnDeleting() {}
  public void OnDuplicate(IDDocument SourceDocument) {}
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {}
  public void OnGetNamedPropertyValue(com.progamma.IDVariant PropertyName, com.progamma.IDVariant PropertyValue) {}
  public void OnSetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue) {}
  public void OnSQLQuery(com.progamma.IDVariant sql, com.progamma.IDVariant part, com.progamma.IDVariant addWhere) {}
  public void OnShow(com.progamma.IDVariant formName) {}

  // ---- properties ----
  public com.progamma.IDVariant GetPropDirect(int idx) {
    if (idx < 1) return new IDVariant();
    ensure(idx);
    if (aVars[idx - 1] == null) aVars[idx - 1] = new IDVariant();
    return aVars[idx - 1];
  }

  public void ChangePropDirect(int idx, com.progamma.IDVariant v, boolean noEvents) {
    if (idx < 1) return;
    ensure(idx);
    aVars[idx - 1] = v == null ? new IDVariant() : new IDVariant(v);
  }

  private void ensure(int idx) {
    if (aVars != null && aVars.length >= idx) return;
    int n = idx;
    DOMDObj md = GetMD();
    if (md != null) for (DOMDProp p : md.AllProps()) n = Math.max(n, p.Index);
    aVars = aVars == null ? new IDVariant[n] : java.util.Arrays.copyOf(aVars, n);
  }

  public com.progamma.IDVariant GetPropByIndex(int idx) { return GetPropDirect(idx); }
  public void SetPropByIndex(int idx, com.progamma.IDVariant v) { ChangePropDirect(idx, v, false); }
  public Object GetOtherPropByIndex(int idx) { return otherProps.get(idx); }
  public void SetOtherPropByIndex(int idx, Object v) { otherProps.put(idx, v); }
  public com.progamma.doc.IDCollection GetCollByIndex(int idx) { return colls.computeIfAbsent(idx, k -> new IDCollection()); }

  // index of the property with that name or tag (case ignored), 0 when there is none
  public int GetPropertyIndex(String name, boolean byName) {
    DOMDObj md = GetMD();
    if (md != null) for (DOMDProp p : md.AllProps()) if (name.equalsIgnoreCase(p.Name) || name.equalsIgnoreCase(p.ObjTag)) return p.Index;
    return 0;
  }

  // ---- state ----
  public boolean Inserted() { return inserted; }
  public boolean Deleted() { return deleted; }
  public boolean Loaded() { return loaded; }
  public void set_Deleted(boolean v) {
    if (deleted == v) return;
    deleted = v;
    OnDeleting();
  }
  void SetState(boolean ins, boolean del, boolean ld) { inserted = ins; deleted = del; loaded = ld; }

  // the current values become the original ones (WasModified false, GetPropOrigValue = value)
  public void SetOriginal() {
    origVars = new IDVariant[aVars == null ? 0 : aVars.length];
    for (int i = 0; i < origVars.length; i++) origVars[i] = aVars[i] == null ? new IDVariant() : new IDVariant(aVars[i]);
  }
  public com.progamma.IDVariant GetPropOrigValue(int idx) {
    return origVars != null && idx >= 1 && idx <= origVars.length ? new IDVariant(origVars[idx - 1]) : new IDVariant();
  }
  public boolean WasModified(int idx) { return !GetPropDirect(idx).equals(GetPropOrigValue(idx), false); }

  public void EndTrans() { OnEndTrans(); }

  // copies values, original values, state, other properties and tags of another document
  public void CopyFrom(IDDocument src) {
    aVars = new IDVariant[src.aVars == null ? 0 : src.aVars.length];
    for (int i = 0; i < aVars.length; i++) aVars[i] = new IDVariant(src.GetPropDirect(i + 1));
    origVars = src.origVars == null ? null : src.origVars.clone();
    SetState(src.inserted, src.deleted, src.loaded);
    DOMDObj md = GetMD();
    for (int i = 1; md != null && i <= md.GetNumOtherProp(); i++) SetOtherPropByIndex(i, src.GetOtherPropByIndex(i));
    tags.putAll(src.tags);
    objTags.putAll(src.objTags);
  }

  // a copy of this document as a new (inserted) one, with copies of the documents of its
  // collections (other properties holding a collection), then the copy's OnDuplicate(this)
  public IDDocument Duplicate() {
    IDDocument d = NewDocument();
    d.CopyFrom(this);
    d.origVars = null;
    d.SetState(true, false, false);
    DOMDObj md = GetMD();
    for (int i = 1; md != null && i <= md.GetNumOtherProp(); i++) {
      if (!(GetOtherPropByIndex(i) instanceof IDCollection)) continue;
      IDCollection src = (IDCollection) GetOtherPropByIndex(i), c = new IDCollection();
      for (Object o : src.GetLoopCollection()) {
        IDDocument cd = ((IDDocument) o).NewDocument();
        cd.CopyFrom((IDDocument) o);
        cd.origVars = null;
        cd.SetState(true, false, false);
        c.Add(cd);
      }
      c.set_Loaded(src.Loaded());
      d.SetOtherPropByIndex(i, c);
    }
    d.OnDuplicate(this);
    return d;
  }

  // ---- tags, errors, named properties ----
  public com.progamma.IDVariant GetTag(com.progamma.IDVariant key) {
    IDVariant v = tags.get(key.stringValue());
    return v == null ? new IDVariant() : v;
  }
  public void SetTag(com.progamma.IDVariant key, com.progamma.IDVariant v) { tags.put(key.stringValue(), new IDVariant(v)); }
  public Object GetObjTag(com.progamma.IDVariant key) { return objTags.get(key.stringValue()); }
  public void SetObjTag(com.progamma.IDVariant key, Object v) { objTags.put(key.stringValue(), v); }

  public void SetPropError(int idx, String msg) { SetPropError(idx, msg, 1); }
  // level 1 error, 2 warning to acknowledge, 3 warning
  public void SetPropError(int idx, String msg, int level) {
    DOMDObj md = GetMD();
    DOMDProp p = md == null ? null : md.GetProp(idx);
    errors.add((p != null ? p.Name + ": " : "") + msg);
    blocking |= level == 1;
  }
  public void AddDocError(String msg) { errors.add(msg); blocking = true; }
  // the errors and warnings of the last validation, as the UI would show them
  public List<String> GetErrors() { return new ArrayList<>(errors); }

  // fires OnValidate then (unless it sets Skip) the metadata checks; false when either finds an
  // error (Error set, or an error that is not a warning recorded)
  public boolean Validate() {
    errors.clear();
    blocking = false;
    IDVariant err = new IDVariant(0L), skip = new IDVariant(0L), bErr = new IDVariant(0L);
    OnValidate(new IDVariant(1L), err, skip);
    if (!skip.booleanValue()) InternalValidate(1, bErr);
    return !err.booleanValue() && !bErr.booleanValue() && !blocking;
  }

  // the definition (OnGetNamedPropertyDefinition) gives the type the value is converted to
  public com.progamma.IDVariant GetNamedPropertyValue(String name) {
    DOMDProp def = new DOMDProp();
    def.Name = name;
    OnGetNamedPropertyDefinition(new IDVariant(name), def);
    IDVariant v = new IDVariant();
    OnGetNamedPropertyValue(new IDVariant(name), v);
    int t = typeCode(def.DataType);
    IDVariant c = t == 0 ? v : new IDVariant(v, t);
    return c.isNull() ? v : c;
  }
  public void SetNamedPropertyValue(String name, com.progamma.IDVariant v) { OnSetNamedPropertyValue(new IDVariant(name), v); }

  // property data type -> IDVariant type code (0: keep the value as it is)
  static int typeCode(int dataType) {
    switch (dataType) {
      case 1: return 1;
      case 2: return 2;
      case 3: case 6: case 8: return 3;
      case 5: case 9: case 12: return 5;
      default: return 0;
    }
  }

  // ---- SQL ----
  // a select on this class's table: text, values for the '?', and the property each column fills
  private class Query {
    StringBuilder sql = new StringBuilder();
    boolean master, where;
    String tail = "";
    ArrayList<Integer> cols = new ArrayList<>();
    ArrayList<IDVariant> vals = new ArrayList<>();
    ArrayList<Integer> types = new ArrayList<>();

    void cond(String c) { sql.append(where ? " and " : " where ").append(c); where = true; }
    void param(IDVariant v, int dataType) { vals.add(v); types.add(dataType); }
    String text() { return sql + tail; }
  }

  private List<DOMDProp> props() { DOMDObj md = GetMD(); return md == null ? new ArrayList<>() : md.AllProps(); }
  private static boolean stored(DOMDProp p) { return !p.Transient && p.DBCode != null && p.DBCode.length() > 0; }
  private String table() {
    DOMDObj md = GetMD();
    String t = md == null ? null : md.Table();
    if (t == null) throw new IllegalStateException(getClass().getName() + ": nessuna tabella nei metadati");
    return t;
  }
  private static String nz(String s) { return s == null ? "" : s; }

  // the master query when the class has one (its where in slot 2, any further slots after the
  // conditions), else the stored columns of the table
  private Query select() {
    Query q = new Query();
    String[] t = new String[6];
    LinkedList ca = new LinkedList();
    GetMasterQuery(t, new IDVariant(), ca);
    if (t[0] != null && t[0].trim().length() > 0) {
      q.master = true;
      q.sql.append(t[0]).append(' ').append(nz(t[1])).append(' ').append(nz(t[2]));
      q.where = nz(t[2]).trim().length() > 0;
      q.tail = " " + nz(t[3]) + " " + nz(t[4]) + " " + nz(t[5]);
      for (Object o : ca) q.cols.add(((Number) o).intValue());
    } else {
      for (DOMDProp p : props()) if (stored(p)) {
        q.sql.append(q.cols.isEmpty() ? "select " : ", ").append(p.DBCode);
        q.cols.add(p.Index);
      }
      q.sql.append(" from ").append(table());
    }
    return q;
  }

  // the SQL expression of a property in the select: GetDBExpr with a master query, else its column
  private String expr(Query q, DOMDProp p) {
    String e = q.master ? GetDBExpr(p.Index) : null;
    return e != null && e.length() > 0 ? e : q.master || !stored(p) ? null : p.DBCode;
  }

  private List<DOMDProp> pkProps() {
    ArrayList<DOMDProp> l = new ArrayList<>();
    for (DOMDProp p : props()) if (p.PK) l.add(p);
    if (l.isEmpty()) throw new IllegalStateException(getClass().getName() + ": nessuna chiave primaria nei metadati");
    return l;
  }

  private Connection jdbc() {
    IDConnection c = GetDBObj(true);
    if (c == null) throw new IllegalStateException(getClass().getName() + ": nessun database");
    return c.GetConnection();
  }

  private static void bind(PreparedStatement ps, List<IDVariant> vals, List<Integer> types) throws SQLException {
    for (int i = 0; i < vals.size(); i++) {
      IDVariant v = vals.get(i);
      int t = typeCode(types.get(i));
      if (v.isNull() || t >= 1 && t <= 3 && v.getType() == IDVariant.STRING && v.stringValue().trim().isEmpty()) ps.setObject(i + 1, null);
      else if (t == 3 || v.getType() == IDVariant.DATETIME) {
        LocalDateTime d = v.dateValue();
        if (d != null) ps.setTimestamp(i + 1, Timestamp.valueOf(d)); else ps.setString(i + 1, v.stringValue());
      }
      else if (v.getType() == IDVariant.INTEGER) ps.setLong(i + 1, v.longValue());
      else if (v.getType() == IDVariant.FLOAT) ps.setDouble(i + 1, v.doubleValue());
      else ps.setString(i + 1, v.stringValue());
    }
  }

  // runs the select; each element of labels gets the column labels
  private IDCachedRowSet open(Query q, List<String> labels) {
    String sql = q.text();
    try (PreparedStatement ps = jdbc().prepareStatement(sql)) {
      bind(ps, q.vals, q.types);
      ResultSet rs = ps.executeQuery();
      ResultSetMetaData md = rs.getMetaData();
      for (int i = 1; i <= md.getColumnCount(); i++) labels.add(md.getColumnLabel(i));
      IDCachedRowSet r = new IDCachedRowSet(rs);
      r.MoveNext();
      return r;
    } catch (SQLException e) {
      throw new RuntimeException(e.getMessage() + " [" + sql + "]", e);
    }
  }

  private int execute(String sql, List<IDVariant> vals, List<Integer> types) {
    try (PreparedStatement ps = jdbc().prepareStatement(sql)) {
      bind(ps, vals, types);
      return ps.executeUpdate();
    } catch (SQLException e) {
      throw new RuntimeException(e.getMessage() + " [" + sql + "]", e);
    }
  }

  // column i of the current row into the property cols[i]
  private void fill(IDCachedRowSet rs, List<String> labels, List<Integer> cols) {
    for (int i = 0; i < labels.size() && i < cols.size(); i++) ChangePropDirect(cols.get(i), rs.Get(labels.get(i)), false);
  }

  private void loaded() {
    SetState(false, false, true);
    SetOriginal();
    AfterLoad(new IDVariant(0L), new IDArray());
  }

  // ---- load ----
  public void LoadFromDB() { LoadFromDB(0); }
  public void LoadFromDB(int childrenLevel) {
    IDVariant skip = new IDVariant(0L);
    BeforeLoad(skip);
    if (skip.booleanValue()) return;
    Query q = select();
    // by primary key; with no key value, by the other properties set (the first row that matches)
    boolean byExample = true;
    for (DOMDProp p : pkProps()) if (!GetPropDirect(p.Index).isNull()) byExample = false;
    for (DOMDProp p : byExample ? props() : pkProps()) {
      String e = byExample && (p.Transient || GetPropDirect(p.Index).isNull()) ? null : expr(q, p);
      if (e == null && byExample) continue;
      q.cond((e != null ? e : p.DBCode) + " = ?");
      q.param(GetPropDirect(p.Index), p.DataType);
    }
    ArrayList<String> labels = new ArrayList<>();
    IDCachedRowSet rs = open(q, labels);
    if (rs.EOF() || q.vals.isEmpty()) throw new RuntimeException(getClass().getSimpleName() + ": documento non trovato (" + q.vals + ")");
    fill(rs, labels, q.cols);
    loaded();
  }

  public void LoadCollectionBE(com.progamma.doc.IDCollection coll) { LoadCollectionBE(coll, true, 0, null); }
  public void LoadCollectionBE(com.progamma.doc.IDCollection coll, boolean useQBE) { LoadCollectionBE(coll, useQBE, 0, null); }
  // rows matching the properties set on this document (with useQBE; "a;b" = one of the values)
  // and the extra where clause
  public void LoadCollectionBE(com.progamma.doc.IDCollection coll, boolean useQBE, int childrenLevel, String where) {
    Query q = select();
    for (DOMDProp p : useQBE ? props() : new ArrayList<DOMDProp>()) {
      IDVariant v = p.Index <= (aVars == null ? 0 : aVars.length) ? GetPropDirect(p.Index) : new IDVariant();
      String e = p.Transient || v.isNull() ? null : expr(q, p);
      if (e == null) continue;
      String s = v.stringValue();
      if (v.getType() == IDVariant.STRING && s.contains(";")) {
        StringBuilder in = new StringBuilder();
        for (String part : s.split(";")) if (part.trim().length() > 0) {
          in.append(in.length() == 0 ? "?" : ", ?");
          q.param(new IDVariant(part.trim()), p.DataType);
        }
        q.cond(in.length() == 0 ? "1 = 0" : e + " in (" + in + ")");
      } else {
        q.cond(e + " = ?");
        q.param(v, p.DataType);
      }
    }
    if (where != null && where.trim().length() > 0) q.cond("(" + where + ")");
    ArrayList<String> labels = new ArrayList<>();
    IDCachedRowSet rs = open(q, labels);
    coll.Clear();
    for (; !rs.EOF(); rs.MoveNext()) {
      IDDocument d = NewDocument();
      d.fill(rs, labels, q.cols);
      d.loaded();
      coll.Add(d);
    }
    coll.set_Loaded(true);
  }

  // one document per row from the current one; a column fills the property whose ObjTag, Name or
  // DBCode is its label
  public void LoadCollectionRS(com.progamma.doc.IDCollection coll, com.progamma.IDCachedRowSet rs, int childrenLevel) {
    coll.Clear();
    for (; !rs.EOF(); rs.MoveNext()) {
      IDDocument d = NewDocument();
      for (DOMDProp p : props()) {
        for (String label : new String[] { p.ObjTag, p.Name, p.DBCode }) {
          if (label == null || label.length() == 0) continue;
          try {
            d.ChangePropDirect(p.Index, rs.Get(label), false);
            break;
          } catch (IllegalArgumentException noSuchColumn) {
          }
        }
      }
      d.loaded();
      coll.Add(d);
    }
    coll.set_Loaded(true);
  }

  // a new document of this class on the same session
  private IDDocument NewDocument() {
    try {
      IDDocument d = getClass().getDeclaredConstructor().newInstance();
      d.SetMainFrm(GetMainFrm(), GetIMDB());
      return d;
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(getClass().getName() + ": impossibile creare il documento", e);
    }
  }

  // the SQL of the master query (for Coll null) as the documents compose it
  public void GetValueSource(com.progamma.IDVariant sqlStmt, java.util.LinkedList colAssignment, com.progamma.doc.IDCollection coll, com.progamma.doc.IDDocument dummyDoc) {
    if (coll != null) { sqlStmt.set(new IDVariant("")); return; }
    Query q = select();
    IDVariant add = new IDVariant();
    if (dummyDoc != null) dummyDoc.OnSQLQuery(new IDVariant(q.sql.toString()), new IDVariant(2L), add);
    if (add.stringValue().length() > 0) q.cond(add.stringValue());
    colAssignment.addAll(q.cols);
    sqlStmt.set(new IDVariant(q.text()));
  }

  // ---- save ----
  public void SaveToDB() { SaveToDB(0); }
  public void SaveToDB(int childrenLevel) {
    IDVariant skip = new IDVariant(0L), cancel = new IDVariant(0L);
    if (deleted) {
      if (inserted) return;
      BeforeSave(skip, cancel, new IDVariant(3L));
      if (cancel.booleanValue()) return;
      if (!skip.booleanValue()) {
        ArrayList<IDVariant> vals = new ArrayList<>();
        ArrayList<Integer> types = new ArrayList<>();
        execute("delete from " + table() + keyWhere(vals, types), vals, types);
      }
      AfterSave(new IDVariant(0L));
      loaded = false;
      return;
    }
    List<DOMDProp> ps = props();
    boolean changed = inserted || origVars == null;
    for (DOMDProp p : ps) changed |= !p.Transient && WasModified(p.Index);
    if (!changed) return;
    if (!Validate()) throw new RuntimeException(getClass().getSimpleName() + ": " + (errors.isEmpty() ? "documento non valido" : String.join("; ", errors)));
    BeforeSave(skip, cancel, new IDVariant(1L));
    if (cancel.booleanValue()) return;
    if (!skip.booleanValue() && (inserted || update(ps) == 0 && !loaded)) insert(ps);
    AfterSave(new IDVariant(0L));
    SetState(false, false, true);
    SetOriginal();
  }

  private void insert(List<DOMDProp> ps) {
    StringBuilder cols = new StringBuilder(), qs = new StringBuilder();
    ArrayList<IDVariant> vals = new ArrayList<>();
    ArrayList<Integer> types = new ArrayList<>();
    for (DOMDProp p : ps) {
      if (!stored(p) || GetPropDirect(p.Index).isNull()) continue;
      cols.append(vals.isEmpty() ? "" : ", ").append(p.DBCode);
      qs.append(vals.isEmpty() ? "?" : ", ?");
      vals.add(GetPropDirect(p.Index));
      types.add(p.DataType);
    }
    execute("insert into " + table() + " (" + cols + ") values (" + qs + ")", vals, types);
  }

  // changed columns (all when nothing was loaded); rows updated
  private int update(List<DOMDProp> ps) {
    StringBuilder set = new StringBuilder();
    ArrayList<IDVariant> vals = new ArrayList<>();
    ArrayList<Integer> types = new ArrayList<>();
    for (DOMDProp p : ps) {
      if (!stored(p) || p.PK || origVars != null && !WasModified(p.Index)) continue;
      set.append(vals.isEmpty() ? "" : ", ").append(p.DBCode).append(" = ?");
      vals.add(GetPropDirect(p.Index));
      types.add(p.DataType);
    }
    if (vals.isEmpty()) return 1;
    return execute("update " + table() + " set " + set + keyWhere(vals, types), vals, types);
  }

  // where on the primary key as loaded (as set, for a document never loaded)
  private String keyWhere(List<IDVariant> vals, List<Integer> types) {
    StringBuilder w = new StringBuilder();
    for (DOMDProp p : pkProps()) {
      IDVariant v = GetPropOrigValue(p.Index);
      w.append(w.length() == 0 ? " where " : " and ").append(p.DBCode).append(" = ?");
      vals.add(v.isNull() ? GetPropDirect(p.Index) : v);
      types.add(p.DataType);
    }
    return w.toString();
  }
}

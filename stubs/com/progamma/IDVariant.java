package com.progamma;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

// Stand-in for the com.progamma runtime: IDVariant, the typed value every generated method works
// with. Kinds (type codes): 0 null/empty, 1 integer (long), 2 float (double), 3 date/time,
// 5 string; 4 (decimal) is read as a float. Booleans are the integers -1 (true) and 0 (false).
// Dates parse from and print as yyyy/MM/dd HH:mm:ss and
// turn into numbers as days since 1899/12/30 (so new IDVariant(0, 3) is that date).
// compareTo/equals take a case flag (true = ignore case); null sorts first; a number against a
// numeric string, or a date against a date string, compares by value.
public class IDVariant {
  public static final int NULL = 0, INTEGER = 1, FLOAT = 2, DATETIME = 3, DECIMAL = 4, STRING = 5;
  static final LocalDateTime DAY0 = LocalDateTime.of(1899, 12, 30, 0, 0);

  public static IDVariant FALSE = new IDVariant(false);
  public static IDVariant TRUE = new IDVariant(true);

  private int type;      // NULL, INTEGER, FLOAT, DATETIME or STRING
  private Object value;  // null, Long, Double, LocalDateTime or String

  public IDVariant() {}
  public IDVariant(long v) { type = INTEGER; value = v; }
  public IDVariant(int v) { this((long) v); }
  public IDVariant(double v) { type = FLOAT; value = v; }
  public IDVariant(boolean v) { this(v ? -1L : 0L); }
  public IDVariant(String v) { if (v != null) { type = STRING; value = v; } }
  public IDVariant(IDVariant v) { set(v); }
  // (0, 5) is the empty string: a string declared with the typed initial value
  public IDVariant(int v, int type) { this(type == STRING && v == 0 ? new IDVariant("") : new IDVariant((long) v), type); }
  public IDVariant(String v, int type) { this(new IDVariant(v), type); }
  // v converted to the kind of the type code (null when it does not convert); other codes copy v
  public IDVariant(IDVariant v, int type) {
    if (type < NULL || type > STRING) { set(v); return; }
    Object o = v == null ? null : v.convert(type);
    if (o != null) { this.type = type == DECIMAL ? FLOAT : type; value = o; }
  }

  // Value read from JDBC or Java: Long/Integer... -> integer, other numbers -> float,
  // dates/timestamps -> date, Boolean -> -1/0, byte[] -> string of its bytes, the rest -> string.
  public static IDVariant FromObject(Object o) {
    if (o == null) return new IDVariant();
    if (o instanceof IDVariant) return new IDVariant((IDVariant) o);
    if (o instanceof Boolean) return new IDVariant(((Boolean) o).booleanValue());
    if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte) return new IDVariant(((Number) o).longValue());
    if (o instanceof BigDecimal && ((BigDecimal) o).scale() <= 0 && ((BigDecimal) o).abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) <= 0)
      return new IDVariant(((BigDecimal) o).longValue());
    IDVariant r = new IDVariant();
    if (o instanceof Number) { r.type = FLOAT; r.value = ((Number) o).doubleValue(); }
    else if (o instanceof java.sql.Timestamp) { r.type = DATETIME; r.value = ((java.sql.Timestamp) o).toLocalDateTime(); }
    else if (o instanceof java.sql.Date) { r.type = DATETIME; r.value = ((java.sql.Date) o).toLocalDate().atStartOfDay(); }
    else if (o instanceof java.sql.Time) { r.type = DATETIME; r.value = DAY0.with(((java.sql.Time) o).toLocalTime()); }
    else if (o instanceof java.util.Date) { r.type = DATETIME; r.value = new java.sql.Timestamp(((java.util.Date) o).getTime()).toLocalDateTime(); }
    else if (o instanceof LocalDateTime) { r.type = DATETIME; r.value = o; }
    else if (o instanceof LocalDate) { r.type = DATETIME; r.value = ((LocalDate) o).atStartOfDay(); }
    else if (o instanceof java.time.OffsetDateTime) { r.type = DATETIME; r.value = ((java.time.OffsetDateTime) o).toLocalDateTime(); }
    else if (o instanceof byte[]) { r.type = STRING; r.value = new String((byte[]) o, java.nio.charset.StandardCharsets.ISO_8859_1); }
    else { r.type = STRING; r.value = o.toString(); }
    return r;
  }

  public int getType() { return type; }
  public boolean isNull() { return type == NULL; }

  public void set(IDVariant v) {
    type = v == null ? NULL : v.type;
    value = v == null ? null : v.value;
  }

  // value converted to the kind of a type code, null when it does not convert
  Object convert(int t) {
    switch (t) {
      case INTEGER: { Double d = numberOrNull(); return d == null ? null : (Object) (long) d.doubleValue(); }
      case FLOAT: case DECIMAL: return numberOrNull();
      case DATETIME: return dateValue();
      case STRING: return type == NULL ? null : stringValue();
      default: return null;
    }
  }

  // number for integers/floats, numeric strings and dates (days since 1899/12/30), else null
  Double numberOrNull() {
    switch (type) {
      case INTEGER: return (double) (Long) value;
      case FLOAT: return (Double) value;
      case DATETIME: return toDays((LocalDateTime) value);
      case STRING:
        String s = ((String) value).trim();
        if (s.isEmpty()) return null;
        try { return new BigDecimal(s).doubleValue(); } catch (NumberFormatException e) { return null; }
      default: return null;
    }
  }

  public LocalDateTime dateValue() {
    switch (type) {
      case DATETIME: return (LocalDateTime) value;
      case INTEGER: case FLOAT: return fromDays(numberOrNull());
      case STRING: return parseDate((String) value);
      default: return null;
    }
  }

  static double toDays(LocalDateTime d) { return ChronoUnit.SECONDS.between(DAY0, d) / 86400.0; }
  static LocalDateTime fromDays(double days) { return DAY0.plusSeconds(Math.round(days * 86400)); }

  // yyyy/MM/dd [HH:mm[:ss[.fff]]], also with '-' or 'T', a bare time (on 1899/12/30)
  static LocalDateTime parseDate(String s) {
    s = s.trim().replace('T', ' ');
    try {
      String[] p = s.split(" +");
      LocalDate day = LocalDate.of(1899, 12, 30);
      int i = 0;
      if (p[0].contains("/") || p[0].contains("-")) {
        String[] d = p[0].split("[/-]");
        if (d.length != 3) return null;
        day = LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
        i = 1;
      }
      if (i >= p.length) return i == 0 ? null : day.atStartOfDay();
      if (p.length > i + 1) return null;
      String[] t = p[i].split(":");
      if (t.length < 2 || t.length > 3) return null;
      double sec = t.length == 3 ? Double.parseDouble(t[2]) : 0;
      return day.atTime(Integer.parseInt(t[0]), Integer.parseInt(t[1]), (int) sec, (int) Math.round((sec - (int) sec) * 1000) * 1000000);
    } catch (RuntimeException e) { return null; }
  }

  public String stringValue() {
    switch (type) {
      case INTEGER: return Long.toString((Long) value);
      case FLOAT: return formatNumber((Double) value);
      case DATETIME: {
        LocalDateTime d = (LocalDateTime) value;
        return String.format("%04d/%02d/%02d %02d:%02d:%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth(), d.getHour(), d.getMinute(), d.getSecond());
      }
      case STRING: return (String) value;
      default: return "";
    }
  }

  static String formatNumber(double d) {
    if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
    String s = new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
    return s.equals("-0") ? "0" : s;
  }

  public double doubleValue() { Double d = numberOrNull(); return d == null ? 0 : d; }
  public long longValue() { return type == INTEGER ? (Long) value : (long) doubleValue(); }
  public int intValue() { return (int) longValue(); }

  public boolean booleanValue() {
    if (type == STRING) {
      Double d = numberOrNull();
      return d != null ? d != 0 : ((String) value).trim().equalsIgnoreCase("true");
    }
    return doubleValue() != 0;
  }

  // -1, 0 or 1; caseInsensitive applies to string against string
  public int compareTo(IDVariant o, boolean caseInsensitive) {
    boolean n1 = type == NULL, n2 = o == null || o.type == NULL;
    if (n1 || n2) return n1 && n2 ? 0 : n1 ? -1 : 1;
    if (type == DATETIME || o.type == DATETIME) {
      LocalDateTime a = dateValue(), b = o.dateValue();
      if (a != null && b != null) return Integer.signum(a.compareTo(b));
    } else if (type != STRING || o.type != STRING) {
      if (type == INTEGER && o.type == INTEGER) return Long.compare((Long) value, (Long) o.value);
      Double a = numberOrNull(), b = o.numberOrNull();
      if (a != null && b != null) return Double.compare(a + 0.0, b + 0.0);
    }
    String a = stringValue(), b = o.stringValue();
    return Integer.signum(caseInsensitive ? a.compareToIgnoreCase(b) : a.compareTo(b));
  }

  public boolean equals(IDVariant o, boolean caseInsensitive) { return compareTo(o, caseInsensitive) == 0; }

  @Override public boolean equals(Object o) { return o instanceof IDVariant && compareTo((IDVariant) o, false) == 0; }

  // consistent with equals: values that compare equal as numbers/dates hash alike
  @Override public int hashCode() {
    if (type == NULL) return 0;
    Double d = numberOrNull();
    if (d == null && type == STRING) { LocalDateTime t = parseDate((String) value); if (t != null) d = toDays(t); }
    return d != null ? Double.hashCode(d + 0.0) : stringValue().toLowerCase().hashCode();
  }

  @Override public String toString() { return stringValue(); }
}

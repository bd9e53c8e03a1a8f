package com.progamma;

import java.time.LocalDate;
import java.time.LocalDateTime;

// Stand-in for the com.progamma runtime: IDL, the library of functions the generated code calls
// (arithmetic, strings, dates, null handling, messages and SQL literals). Arithmetic on a null
// value gives null; string concatenation reads a null as "". Positions are 1-based.
public class IDL {
  // numbers add (integer when both are integers; a numeric string with a number counts as a
  // number), a date plus a number adds days, otherwise the values are concatenated as strings
  public static IDVariant Add(IDVariant a, IDVariant b) {
    int ta = type(a), tb = type(b);
    boolean str = ta == IDVariant.STRING, strB = tb == IDVariant.STRING;
    if (str && strB || (str || strB) && !(numeric(a) && numeric(b)))
      return new IDVariant((a == null ? "" : a.stringValue()) + (b == null ? "" : b.stringValue()));
    if (ta == IDVariant.NULL || tb == IDVariant.NULL) return new IDVariant();
    if (ta == IDVariant.DATETIME && tb != IDVariant.DATETIME) return addDays(a, b.doubleValue());
    if (tb == IDVariant.DATETIME && ta != IDVariant.DATETIME) return addDays(b, a.doubleValue());
    return number(a, b, a.doubleValue() + b.doubleValue(), a.longValue() + b.longValue());
  }

  // numbers subtract, a date minus a number goes back that many days, date minus date gives days
  public static IDVariant Sub(IDVariant a, IDVariant b) {
    int ta = type(a), tb = type(b);
    if (ta == IDVariant.NULL || tb == IDVariant.NULL) return new IDVariant();
    if (ta == IDVariant.DATETIME && tb != IDVariant.DATETIME) return addDays(a, -b.doubleValue());
    return number(a, b, a.doubleValue() - b.doubleValue(), a.longValue() - b.longValue());
  }

  public static IDVariant Neg(IDVariant a) {
    if (type(a) == IDVariant.NULL) return new IDVariant();
    return type(a) == IDVariant.INTEGER ? new IDVariant(-a.longValue()) : new IDVariant(-a.doubleValue());
  }

  private static int type(IDVariant v) { return v == null ? IDVariant.NULL : v.getType(); }

  // a number or a numeric string
  private static boolean numeric(IDVariant v) { return v != null && v.numberOrNull() != null && v.getType() != IDVariant.DATETIME; }

  private static IDVariant number(IDVariant a, IDVariant b, double d, long l) {
    if (a.getType() == IDVariant.INTEGER && b.getType() == IDVariant.INTEGER) return new IDVariant(l);
    return new IDVariant(d);
  }

  private static IDVariant addDays(IDVariant date, double days) {
    LocalDateTime d = date.dateValue();
    return d == null ? new IDVariant() : dateOf(d.plusSeconds(Math.round(days * 86400)));
  }

  private static IDVariant dateOf(LocalDateTime d) { return IDVariant.FromObject(d); }

  public static IDVariant ToString(IDVariant v) { return new IDVariant(v, IDVariant.STRING); }
  public static IDVariant ToInteger(IDVariant v) { return new IDVariant(v, IDVariant.INTEGER); }

  public static IDVariant Upper(IDVariant v) {
    return IsNull(v) ? new IDVariant() : new IDVariant(v.stringValue().toUpperCase());
  }

  public static IDVariant Length(IDVariant v) { return new IDVariant(IsNull(v) ? 0 : v.stringValue().length()); }

  public static IDVariant Left(IDVariant v, IDVariant n) {
    if (IsNull(v)) return new IDVariant();
    String s = v.stringValue();
    return new IDVariant(s.substring(0, Math.max(0, Math.min(s.length(), n.intValue()))));
  }

  public static IDVariant Right(IDVariant v, IDVariant n) {
    if (IsNull(v)) return new IDVariant();
    String s = v.stringValue();
    return new IDVariant(s.substring(s.length() - Math.max(0, Math.min(s.length(), n.intValue()))));
  }

  // 1-based position of what in where, searching from the 1-based start; 0 when absent
  public static IDVariant Find(IDVariant where, IDVariant what, IDVariant start) {
    if (IsNull(where) || IsNull(what)) return new IDVariant(0);
    int from = Math.max(0, (IsNull(start) ? 1 : start.intValue()) - 1);
    return new IDVariant(where.stringValue().indexOf(what.stringValue(), from) + 1);
  }

  public static boolean IsNull(IDVariant v) { return v == null || v.isNull(); }

  public static IDVariant NullValue(IDVariant v, IDVariant def) { return new IDVariant(IsNull(v) ? def : v); }

  public static IDVariant Today() { return dateOf(LocalDate.now().atStartOfDay()); }

  public static IDVariant Year(IDVariant v) {
    LocalDateTime d = IsNull(v) ? null : v.dateValue();
    return d == null ? new IDVariant() : new IDVariant(d.getYear());
  }

  // interval: "yyyy" years, "q" quarters, "m" months, "ww" weeks, "d"/"y"/"w" days, "h" hours,
  // "n" minutes, "s" seconds
  public static IDVariant DateAdd(IDVariant interval, IDVariant n, IDVariant date) {
    LocalDateTime d = IsNull(date) ? null : date.dateValue();
    if (d == null || IsNull(n)) return new IDVariant();
    long k = n.longValue();
    switch (interval.stringValue().toLowerCase()) {
      case "yyyy": return dateOf(d.plusYears(k));
      case "q": return dateOf(d.plusMonths(3 * k));
      case "m": return dateOf(d.plusMonths(k));
      case "ww": return dateOf(d.plusWeeks(k));
      case "d": case "y": case "w": return dateOf(d.plusDays(k));
      case "h": return dateOf(d.plusHours(k));
      case "n": return dateOf(d.plusMinutes(k));
      case "s": return dateOf(d.plusSeconds(k));
      default: throw new IllegalArgumentException("DateAdd: intervallo non valido " + interval.stringValue());
    }
  }

  // the message with |1, |2, ... replaced by the parameters (a null parameter gives "")
  public static IDVariant FormatMessage(IDVariant msg, IDVariant... p) {
    String s = msg.stringValue();
    for (int i = p.length; i >= 1; i--)
      s = s.replace("|" + i, IsNull(p[i - 1]) ? "" : p[i - 1].stringValue());
    return new IDVariant(s);
  }

  // SQL literal of v: 0 (and 5) quoted text, 1/2/4 bare number with '.' decimal point, 3 a
  // TIMESTAMP 'yyyy-MM-dd HH:mm:ss' literal; NULL for a null value (or one that does not convert).
  // One dialect is written (H2 in MSSQLServer mode), so the connection is not consulted.
  public static String CSql(IDVariant v, int type, IDConnection conn) {
    if (IsNull(v)) return "NULL";
    switch (type) {
      case 1: case 2: case 4: {
        IDVariant n = v.getType() == IDVariant.INTEGER ? v : new IDVariant(v, 2);
        return n.isNull() ? "NULL" : n.stringValue();
      }
      case 3: {
        LocalDateTime d = v.dateValue();
        return d == null ? "NULL" : String.format("TIMESTAMP '%04d-%02d-%02d %02d:%02d:%02d'", d.getYear(),
          d.getMonthValue(), d.getDayOfMonth(), d.getHour(), d.getMinute(), d.getSecond());
      }
      default: return "'" + v.stringValue().replace("'", "''") + "'";
    }
  }
}

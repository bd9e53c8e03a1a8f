package NESToolbox;

import com.progamma.IDArray;
import com.progamma.IDVariant;

// Stand-in for the NESToolbox helper library: SH, string helpers.
public class SH {
	// a + separator + b; an empty a gives b
	public static IDVariant Concat(IDVariant a, IDVariant b, IDVariant Separator, Object MainFrm, Object IMDB) {
		String s = a == null ? "" : a.stringValue();
		String t = b == null ? "" : b.stringValue();
		return new IDVariant(s.length() == 0 ? t : s + Separator.stringValue() + t);
	}

	// The text with tabs and line breaks removed and without leading and trailing blanks
	// (the callers pass 0 as second value, whose meaning is not known)
	public static IDVariant RemoveIndentationAndSpacingChars(IDVariant Text, IDVariant Value2, Object MainFrm, Object IMDB) {
		String s = Text == null ? "" : Text.stringValue();
		return new IDVariant(s.replaceAll("[\\t\\r\\n]", "").trim());
	}

	// The non-empty pieces of Text between the separators, trimmed, in order (the callers pass ""
	// as third value, whose meaning is not known)
	public static IDArray tokenizeToArray(IDVariant Text, IDVariant Separator, IDVariant Value3, Object MainFrm, Object IMDB) {
		IDArray a = new IDArray();
		String s = Text == null ? "" : Text.stringValue();
		String sep = Separator.stringValue();
		int from = 0;
		while (from <= s.length()) {
			int to = sep.length() == 0 ? -1 : s.indexOf(sep, from);
			if (to < 0) to = s.length();
			String piece = s.substring(from, to).trim();
			if (piece.length() > 0) a.add_Value(new IDVariant(piece));
			from = to + Math.max(sep.length(), 1);
		}
		return a;
	}
}

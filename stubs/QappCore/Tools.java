package QappCore;

import com.progamma.IDVariant;

// Stand-in for the host application (QappCore): text helpers of the host.
public class Tools {
	// The list with the item appended, the separator between them; an empty list gives the item
	public static IDVariant Concatenate(IDVariant List, IDVariant Item, IDVariant Separator, QappCore.QappWebEntryPoint MainFrm, Object IMDB) {
		String l = List == null ? "" : List.stringValue();
		String i = Item == null ? "" : Item.stringValue();
		if (l.length() == 0) return new IDVariant(i);
		return new IDVariant(l + Separator.stringValue() + i);
	}

	// The line break of the host's texts
	public static IDVariant getNewLineChar(QappCore.QappWebEntryPoint MainFrm, Object IMDB) {
		return new IDVariant("\n");
	}
}

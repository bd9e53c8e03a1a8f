package QuareTro;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.is.WebForm;

import java.util.ListIterator;

/**
 * Dashboard form: shows the gap rows (GapAnalysis documents) it is given, one line per row with
 * employee, training title, function, status, hours and dates.
 */
public class Cruscotto extends WebForm {

	// Labels of the gap status values 0-4
	private static final String[] STATI = { "Gap", "Da programmare", "Da concludere", "In programma", "OK" };

	public IDCollection ROWS = null;

	public Cruscotto(MyWebEntryPoint w) { super(w); }

	// Keeps the rows and shows the form; type is the kind of search the rows come from
	public void showCruscotto(IDVariant type, IDCollection rows) {
		ROWS = rows;
		Show();
	}

	public String GetContent() {
		StringBuffer sb = new StringBuffer("Cruscotto: " + (ROWS == null ? 0 : ROWS.Count()) + " righe");
		if (ROWS == null) return sb.toString();
		ListIterator L = ROWS.GetLoopCollection().listIterator();
		while (L.hasNext()) {
			GapAnalysis ga = (GapAnalysis)L.next();
			int st = IDL.IsNull(ga.getSTATUS()) ? -1 : ga.getSTATUS().intValue();
			sb.append("\n").append(Txt(ga.getNOMINATIVO())).append(" | ")
				.append(Txt(ga.getCODTITOLO())).append(" ").append(Txt(ga.getDESCRTITOLO())).append(" | ")
				.append(Txt(ga.getDESCRFUNZION())).append(" | ")
				.append(st >= 0 && st < STATI.length ? STATI[st] : Txt(ga.getSTATUS())).append(" | ")
				.append("ore fatte ").append(Txt(ga.getHOURS()))
				.append(", programmate ").append(Txt(ga.getPROGRAMHOURS()))
				.append(", mancanti ").append(Txt(ga.getMISSINGHOURS())).append(" | ")
				.append("ultima formazione ").append(Txt(ga.getLASTDATEFORM())).append(" | ")
				.append("prossima formazione ").append(Txt(ga.getNEXTDATEFORM())).append(" | ")
				.append("scadenza ").append(Txt(ga.getEXPIRATIDATE()));
		}
		return sb.toString();
	}

	static String Txt(IDVariant v) {
		return (v == null || IDL.IsNull(v)) ? "" : v.stringValue();
	}
}

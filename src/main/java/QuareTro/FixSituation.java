package QuareTro;

import com.progamma.IDVariant;
import com.progamma.is.WebForm;

/**
 * Form of a "declared OK" mark (SituationFixQappData): employee, training title, description
 * and date of the mark.
 */
public class FixSituation extends WebForm {

	public SituationFixQappData QD = null;

	public FixSituation(MyWebEntryPoint w) { super(w); }

	// Keeps the mark and shows the form; flag is true when the mark is opened for editing
	public void showForm(SituationFixQappData qd, IDVariant flag) {
		QD = qd;
		Show();
	}

	public String GetContent() {
		if (QD == null) return "Situazione dichiarata OK: nessun dato";
		return "Situazione dichiarata OK | dipendente " + Cruscotto.Txt(QD.getMAINID())
			+ " | TF " + Cruscotto.Txt(QD.getREF())
			+ " | " + Cruscotto.Txt(QD.getDESCRIPTION())
			+ " | data " + Cruscotto.Txt(QD.getDATE());
	}
}

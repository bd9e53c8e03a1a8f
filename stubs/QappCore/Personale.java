package QappCore;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;

// Stand-in for the host application (QappCore): the host document Personale (an employee, table
// PER_ANAGRAFICA), with the properties the component uses, on the host database.
public class Personale extends HostDocument {

	public static int PERSONALE_IDDIPENDENTE = 1;

	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOPersonale;

	public Personale() {
	}

	public Personale(QappCore.QappWebEntryPoint w, Object imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}

	DOMDObj HostMD() {
		return GetDOMD_Personale();
	}

	int NumVars() {
		return MAX_VARS + BASE_VARS;
	}

	public static synchronized DOMDObj GetDOMD_Personale() {
		if (MDOPersonale != null) return MDOPersonale;
		MDOPersonale = new DOMDObj();
		MDOPersonale.ObjTag = "Personale";
		MDOPersonale.UIName = "Personale";
		MDOPersonale.BaseProps = BASE_VARS;
		MDOPersonale.DBCode = "PER_ANAGRAFICA";
		MDOPersonale.DBSchema = "QNordestSystems..";
		MDOPersonale.DBType = 256;
		MDOPersonale.SetNumProp(MAX_VARS);
		MDOPersonale.SetNumOtherProp(0);
		MyMDOInit.AddProp(MDOPersonale, PERSONALE_IDDIPENDENTE, "IDDIPENDENTE", "ID Dipendente", 1, 10, "ID_DIPENDENTE", true);
		MDOPersonale.SetNumColl(0);
		return MDOPersonale;
	}

	public IDVariant getIDDIPENDENTE() {
		return GetPropDirect(PERSONALE_IDDIPENDENTE);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx >= 1 && Idx <= MAX_VARS) ChangePropDirect(Idx, NewValue, false);
		else super.SetPropByIndex(Idx, NewValue);
	}
}

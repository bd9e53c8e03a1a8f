package QappCore;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

// Stand-in for the host application (QappCore): the host document Personale (an employee, table
// PER_ANAGRAFICA), with the properties the component uses, on the host database.
public class Personale extends com.progamma.doc.IDDocument {
	private Object MainFrm;
	private IMDBObj IMDB;

	public static int PERSONALE_IDDIPENDENTE = 1;

	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOPersonale;

	public Personale() {
	}

	public Personale(QappCore.QappWebEntryPoint w, Object imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) MainFrm = mainfrm;
			IMDB = (IMDBObj) imdb;
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public IDConnection GetDBObj(boolean Open) {
		IDConnection db = QappWebEntryPoint.DBOf(MainFrm);
		return db != null ? db : super.GetDBObj(Open);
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

	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_Personale();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public IDVariant getIDDIPENDENTE() {
		return GetPropDirect(PERSONALE_IDDIPENDENTE);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx >= 1 && Idx <= MAX_VARS) ChangePropDirect(Idx, NewValue, false);
		else super.SetPropByIndex(Idx, NewValue);
	}
}

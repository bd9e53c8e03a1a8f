package QappCore;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;

// Stand-in for the host application (QappCore): the host document Funzione (a function of the
// organisation, table MSQ_FUNZIONI), with the properties the component loads and reads, on the
// host database.
public class Funzione extends HostDocument {

	// Property indexes, in the order of the component's MSQ_FUNZIONI queries
	public static int FUNZIONE_IDFUNZIONE = 1;
	public static int FUNZIONE_CODFUNZIONE = 2;
	public static int FUNZIONE_DESCRFUNZION = 3;
	public static int FUNZIONE_COLORE = 4;
	public static int FUNZIONE_FORMA = 5;
	public static int FUNZIONE_TEAM = 6;
	public static int FUNZIONE_VISUALMEMBRI = 7;
	public static int FUNZIONE_NOTE = 8;
	public static int FUNZIONE_ATTIVA = 9;
	public static int FUNZIONE_PROFID = 10;
	public static int FUNZIONE_IDTEMPLATE = 11;
	public static int FUNZIONE_TEMPLATE = 12;
	public static int FUNZIONE_IDPARETEMREM = 13;

	public static int MAX_VARS = 13;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOFunzione;

	public Funzione() {
	}

	public Funzione(QappCore.QappWebEntryPoint w, Object imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}

	DOMDObj HostMD() {
		return GetDOMD_Funzione();
	}

	int NumVars() {
		return MAX_VARS + BASE_VARS;
	}

	public static synchronized DOMDObj GetDOMD_Funzione() {
		if (MDOFunzione != null) return MDOFunzione;
		MDOFunzione = new DOMDObj();
		MDOFunzione.ObjTag = "Funzione";
		MDOFunzione.UIName = "Funzione";
		MDOFunzione.BaseProps = BASE_VARS;
		MDOFunzione.DBCode = "MSQ_FUNZIONI";
		MDOFunzione.DBSchema = "QNordestSystems..";
		MDOFunzione.DBType = 256;
		MDOFunzione.SetNumProp(MAX_VARS);
		MDOFunzione.SetNumOtherProp(0);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_IDFUNZIONE, "IDFUNZIONE", "ID Funzione", 1, 10, "ID_FUNZIONE", true);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_CODFUNZIONE, "CODFUNZIONE", "Codice", 5, 150, "COD_FUNZIONE", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_DESCRFUNZION, "DESCRFUNZION", "Descrizione", 5, 150, "DESCR_FUNZIONE", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_COLORE, "COLORE", "Colore", 5, 50, "COLORE", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_FORMA, "FORMA", "Forma", 5, 50, "FORMA", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_TEAM, "TEAM", "Team", 5, 1, "TEAM", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_VISUALMEMBRI, "VISUALMEMBRI", "Visualizza membri", 5, 1, "VISUALIZZA_MEMBRI", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_NOTE, "NOTE", "Note", 5, 4000, "NOTE", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_ATTIVA, "ATTIVA", "Attiva", 5, 1, "ATTIVA", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_PROFID, "PROFID", "Prof ID", 1, 10, "PROF_ID", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_IDTEMPLATE, "IDTEMPLATE", "ID Template", 1, 10, "ID_TEMPLATE", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_TEMPLATE, "TEMPLATE", "Template", 5, 25, "TEMPLATE", false);
		MyMDOInit.AddProp(MDOFunzione, FUNZIONE_IDPARETEMREM, "IDPARETEMREM", "ID Parent Template Remote", 1, 10, "ID_PARENT_TEMPLATE_REMOTE", false);
		MDOFunzione.SetNumColl(0);
		return MDOFunzione;
	}

	public IDVariant getIDFUNZIONE() {
		return GetPropDirect(FUNZIONE_IDFUNZIONE);
	}
	public void setIDFUNZIONE(IDVariant NewValue) {
		ChangePropDirect(FUNZIONE_IDFUNZIONE, NewValue, false);
	}
	public IDVariant getCODFUNZIONE() {
		return GetPropDirect(FUNZIONE_CODFUNZIONE);
	}
	public IDVariant getDESCRFUNZION() {
		return GetPropDirect(FUNZIONE_DESCRFUNZION);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx >= 1 && Idx <= MAX_VARS) ChangePropDirect(Idx, NewValue, false);
		else super.SetPropByIndex(Idx, NewValue);
	}
}

package QappCore;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;

// Stand-in for the host application (QappCore): the host document TipoPersonale (an employee type, table
// PER_TIPI_ANAGR), with the properties the component uses, on the host database.
public class TipoPersonale extends HostDocument {

	public static int TIPOPERSONAL_IDTIPOANAGR = 1;
	public static int TIPOPERSONAL_DESCTIPOANAG = 2;

	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOTipoPersonale;

	public TipoPersonale() {
	}

	public TipoPersonale(QappCore.QappWebEntryPoint w, Object imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}

	DOMDObj HostMD() {
		return GetDOMD_TipoPersonale();
	}

	int NumVars() {
		return MAX_VARS + BASE_VARS;
	}

	public static synchronized DOMDObj GetDOMD_TipoPersonale() {
		if (MDOTipoPersonale != null) return MDOTipoPersonale;
		MDOTipoPersonale = new DOMDObj();
		MDOTipoPersonale.ObjTag = "TipoPersonale";
		MDOTipoPersonale.UIName = "Tipo Personale";
		MDOTipoPersonale.BaseProps = BASE_VARS;
		MDOTipoPersonale.DBCode = "PER_TIPI_ANAGR";
		MDOTipoPersonale.DBSchema = "QNordestSystems..";
		MDOTipoPersonale.DBType = 256;
		MDOTipoPersonale.SetNumProp(MAX_VARS);
		MDOTipoPersonale.SetNumOtherProp(0);
		MyMDOInit.AddProp(MDOTipoPersonale, TIPOPERSONAL_IDTIPOANAGR, "IDTIPOANAGR", "ID Tipo Anagrafica", 1, 10, "ID_TIPO_ANAGR", true);
		MyMDOInit.AddProp(MDOTipoPersonale, TIPOPERSONAL_DESCTIPOANAG, "DESCTIPOANAG", "Descrizione", 5, 100, "DESCR_TIPO_ANAGR", false);
		MDOTipoPersonale.SetNumColl(0);
		return MDOTipoPersonale;
	}

	public IDVariant getIDTIPOANAGR() {
		return GetPropDirect(TIPOPERSONAL_IDTIPOANAGR);
	}
	public IDVariant getDESCTIPOANAG() {
		return GetPropDirect(TIPOPERSONAL_DESCTIPOANAG);
	}
	public void setIDTIPOANAGR(IDVariant NewValue) {
		ChangePropDirect(TIPOPERSONAL_IDTIPOANAGR, NewValue, false);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx >= 1 && Idx <= MAX_VARS) ChangePropDirect(Idx, NewValue, false);
		else super.SetPropByIndex(Idx, NewValue);
	}
}

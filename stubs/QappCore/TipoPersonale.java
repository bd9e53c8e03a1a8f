package QappCore;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

// Stand-in for the host application (QappCore): the host document TipoPersonale (an employee type, table
// PER_TIPI_ANAGR), with the properties the component uses, on the host database.
public class TipoPersonale extends com.progamma.doc.IDDocument {
	private Object MainFrm;
	private IMDBObj IMDB;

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

	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_TipoPersonale();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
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

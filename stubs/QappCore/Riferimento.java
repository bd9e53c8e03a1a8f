package QappCore;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;

// Stand-in for the host application (QappCore): the host document Riferimento, a link between two
// host records (table EVA_REFERENCES: ID_EVENTO the source id, ID_FOR_ALL the destination id, the
// link type in ID_EVA_REFERENCE_TYPES), on the host database. Base of the component's link
// documents, which number their own properties after BaseProps = 10.
public class Riferimento extends HostDocument {

	public static int RIFERIMENTO_IDRIFERIMENT = 1;
	public static int RIFERIMENTO_IDTIPORIFERI = 2;
	public static int RIFERIMENTO_IDEVENTO = 3;
	public static int RIFERIMENTO_IDFORALL = 4;
	public static int RIFERIMENTO_IDCONTATTO = 5;
	public static int RIFERIMENTO_ISMODELLO = 6;

	public static int MAX_VARS = 6;
	public static int BASE_VARS = 0;
	private static DOMDObj MDORiferimento;

	public Riferimento() {
	}

	DOMDObj HostMD() {
		return GetDOMD_Riferimento();
	}

	int NumVars() {
		return MAX_VARS + BASE_VARS;
	}

	public static synchronized DOMDObj GetDOMD_Riferimento() {
		if (MDORiferimento != null) return MDORiferimento;
		MDORiferimento = new DOMDObj();
		MDORiferimento.ObjTag = "Riferimento";
		MDORiferimento.UIName = "Riferimento";
		MDORiferimento.BaseProps = BASE_VARS;
		MDORiferimento.DBCode = "EVA_REFERENCES";
		MDORiferimento.DBSchema = "QNordestSystems..";
		MDORiferimento.DBType = 256;
		MDORiferimento.SetNumProp(MAX_VARS);
		MDORiferimento.SetNumOtherProp(0);
		MyMDOInit.AddProp(MDORiferimento, RIFERIMENTO_IDRIFERIMENT, "IDRIFERIMENT", "ID Riferimento", 1, 10, "ID_EVA_REFERENCES", true);
		MyMDOInit.AddProp(MDORiferimento, RIFERIMENTO_IDTIPORIFERI, "IDTIPORIFERI", "ID Tipo Riferimento", 1, 10, "ID_EVA_REFERENCE_TYPES", false);
		MyMDOInit.AddProp(MDORiferimento, RIFERIMENTO_IDEVENTO, "IDEVENTO", "ID Source", 1, 10, "ID_EVENTO", false);
		MyMDOInit.AddProp(MDORiferimento, RIFERIMENTO_IDFORALL, "IDFORALL", "ID Destination", 1, 10, "ID_FOR_ALL", false);
		MyMDOInit.AddProp(MDORiferimento, RIFERIMENTO_IDCONTATTO, "IDCONTATTO", "ID Contatto", 1, 10, "ID_CONTATTO", false);
		MyMDOInit.AddProp(MDORiferimento, RIFERIMENTO_ISMODELLO, "ISMODELLO", "Is Modello", 5, 1, "IS_MODELLO", false);
		MDORiferimento.SetNumColl(0);
		return MDORiferimento;
	}

	public IDVariant getIDRIFERIMENT() {
		return GetPropDirect(RIFERIMENTO_IDRIFERIMENT);
	}
	public void setIDRIFERIMENT(IDVariant NewValue) {
		ChangePropDirect(RIFERIMENTO_IDRIFERIMENT, NewValue, false);
	}
	public IDVariant getIDTIPORIFERI() {
		return GetPropDirect(RIFERIMENTO_IDTIPORIFERI);
	}
	public void setIDTIPORIFERI(IDVariant NewValue) {
		ChangePropDirect(RIFERIMENTO_IDTIPORIFERI, NewValue, false);
	}
	public IDVariant getIDEVENTO() {
		return GetPropDirect(RIFERIMENTO_IDEVENTO);
	}
	public void setIDEVENTO(IDVariant NewValue) {
		ChangePropDirect(RIFERIMENTO_IDEVENTO, NewValue, false);
	}
	public IDVariant getIDFORALL() {
		return GetPropDirect(RIFERIMENTO_IDFORALL);
	}
	public void setIDFORALL(IDVariant NewValue) {
		ChangePropDirect(RIFERIMENTO_IDFORALL, NewValue, false);
	}
	public IDVariant getIDCONTATTO() {
		return GetPropDirect(RIFERIMENTO_IDCONTATTO);
	}
	public void setIDCONTATTO(IDVariant NewValue) {
		ChangePropDirect(RIFERIMENTO_IDCONTATTO, NewValue, false);
	}
	public IDVariant getISMODELLO() {
		return GetPropDirect(RIFERIMENTO_ISMODELLO);
	}
	public void setISMODELLO(IDVariant NewValue) {
		ChangePropDirect(RIFERIMENTO_ISMODELLO, NewValue, false);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx >= 1 && Idx <= MAX_VARS) ChangePropDirect(Idx, NewValue, false);
		else super.SetPropByIndex(Idx, NewValue);
	}
}

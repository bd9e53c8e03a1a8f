package QappCore;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

// Stand-in for the host application (QappCore): the host's document factory: metadata of the host
// document classes by simple class name (unknown names give null), and the first values of a new
// document's variables.
public class MyMDOInit {
	public static DOMDObj GetMetaData(String ClassName) {
		switch (ClassName) {
			case "QappCommand": return QappCommand.GetDOMD_QappCommand();
			case "QappCommandHandler": return QappCommandHandler.GetDOMD_QappCommandHandler();
			case "QappData": return QappData.GetDOMD_QappData();
			case "Riferimento": return Riferimento.GetDOMD_Riferimento();
			case "Funzione": return Funzione.GetDOMD_Funzione();
			case "Personale": return Personale.GetDOMD_Personale();
			case "TipoPersonale": return TipoPersonale.GetDOMD_TipoPersonale();
			case "Utente": return Utente.GetDOMD_Utente();
			default: return null;
		}
	}

	// Gives every variable slot of a new document an empty value
	public static void Initialize(IDDocument doc) {
		for (int i = 0; i < doc.aVars.length; i++) {
			if (doc.aVars[i] == null) doc.aVars[i] = new IDVariant();
		}
	}

	// Adds to MD the property Index (numbered after MD.BaseProps) stored in column DBCode
	static DOMDProp AddProp(DOMDObj MD, int Index, String ObjTag, String UIName, int DataType, int MaxLength, String DBCode, boolean PK) {
		DOMDProp MDP = new DOMDProp();
		MD.SetProp(Index - MD.BaseProps, MDP);
		MDP.Index = Index;
		MDP.ObjTag = ObjTag;
		MDP.Name = UIName.replace(" ", "");
		MDP.UIName = UIName;
		MDP.Visible = true;
		MDP.DataType = DataType;
		MDP.MaxLength = MaxLength;
		MDP.vScale = 0;
		MDP.DBCode = DBCode;
		MDP.PK = PK;
		MDP.Nullable = !PK;
		return MDP;
	}
}

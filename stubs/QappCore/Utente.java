package QappCore;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;

import java.util.HashSet;

// Stand-in for the host application (QappCore): the host document Utente (a user of the host, table
// NGT_UTENTI), with the properties the component uses, on the host database.
public class Utente extends HostDocument {

	public static int UTENTE_IDUTENTE = 1;

	public static int MAX_VARS = 1;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOUtente;
	// Privilege codes loaded by loadPrivilege
	private HashSet<String> Privileges = new HashSet<String>();

	public Utente() {
	}

	public Utente(QappCore.QappWebEntryPoint w, Object imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}

	DOMDObj HostMD() {
		return GetDOMD_Utente();
	}

	int NumVars() {
		return MAX_VARS + BASE_VARS;
	}

	public static synchronized DOMDObj GetDOMD_Utente() {
		if (MDOUtente != null) return MDOUtente;
		MDOUtente = new DOMDObj();
		MDOUtente.ObjTag = "Utente";
		MDOUtente.UIName = "Utente";
		MDOUtente.BaseProps = BASE_VARS;
		MDOUtente.DBCode = "NGT_UTENTI";
		MDOUtente.DBSchema = "QNordestSystems..";
		MDOUtente.DBType = 256;
		MDOUtente.SetNumProp(MAX_VARS);
		MDOUtente.SetNumOtherProp(0);
		MyMDOInit.AddProp(MDOUtente, UTENTE_IDUTENTE, "IDUTENTE", "ID Utente", 1, 10, "ID_UTENTE", true);
		MDOUtente.SetNumColl(0);
		return MDOUtente;
	}

	public IDVariant getIDUTENTE() {
		return GetPropDirect(UTENTE_IDUTENTE);
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx >= 1 && Idx <= MAX_VARS) ChangePropDirect(Idx, NewValue, false);
		else super.SetPropByIndex(Idx, NewValue);
	}

	// Loads the user's privilege codes for the application IDApplicazione (0 = the host itself)
	public void loadPrivilege(IDVariant IDApplicazione) {
		IDConnection db = GetDBObj(true);
		StringBuffer SQL = new StringBuffer();
		SQL.append("select A.PRIVILEGIO as PRIVILEGIO from NGT_UTENTI_PRIVILEGI A ");
		SQL.append("where (A.ID_UTENTE = " + IDL.CSql(getIDUTENTE(), 1, db) + ") ");
		SQL.append("and (A.ID_APPLICAZIONE = " + IDL.CSql(IDApplicazione, 1, db) + ")");
		Privileges.clear();
		try {
			IDCachedRowSet rs = db.OpenRS(SQL);
			if (!rs.EOF()) rs.MoveNext();
			while (!rs.EOF()) {
				Privileges.add(rs.Get("PRIVILEGIO", 5).stringValue());
				rs.MoveNext();
			}
			rs.Close();
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	// Whether the privileges loaded by loadPrivilege include PERS2
	public boolean hasPers2() {
		return Privileges.contains("PERS2");
	}
}

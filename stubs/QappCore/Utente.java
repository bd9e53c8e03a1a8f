package QappCore;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
		Privileges.clear();
		try (PreparedStatement ps = GetDBObj(true).GetConnection().prepareStatement("select PRIVILEGIO from NGT_UTENTI_PRIVILEGI where ID_UTENTE = ? and ID_APPLICAZIONE = ?")) {
			ps.setLong(1, getIDUTENTE().longValue());
			ps.setLong(2, IDApplicazione.longValue());
			ResultSet rs = ps.executeQuery();
			while (rs.next()) Privileges.add(rs.getString(1));
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
	// Whether the privileges loaded by loadPrivilege include PERS2
	public boolean hasPers2() {
		return Privileges.contains("PERS2");
	}
}

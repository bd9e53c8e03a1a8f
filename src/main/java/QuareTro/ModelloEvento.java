/*
 * Defines the document for an event template: a key and a class id, read from a host table through
 * the session's host database connection. Its metadata is built once in a static field and shared
 * by all instances. Values live in aVars, which is allocated and filled the first time the
 * document is attached. The factory's no-argument constructor leaves the document unattached until
 * SetMainFrm is called; the two-argument constructor attaches it at once when a session is given.
 */
package QuareTro;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IOTConnector;

/**
 * Document class for the event templates of the host (table EVA_TEMPL_EVENTO of the Qualibus DB):
 * the template id and the training class it belongs to. TitoloFormativo.GetModello loads it by
 * its id.
 */
public class ModelloEvento extends com.progamma.doc.IDDocument {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	
	/**
	 * Property indexes start at 1; MAX_VARS + BASE_VARS is the length of aVars allocated in
	 * SetMainFrm.
	 */
	public static int MODELLOEVENTO_IDTEMPLEVENT = 1;
	public static int MODELLOEVENTO_IDCLASSE = 2;
	public static int MAX_VARS = 2;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	
	public IDVariant getIDTEMPLEVENT() { return GetPropDirect(MODELLOEVENTO_IDTEMPLEVENT); }
	public void setIDTEMPLEVENT(IDVariant NewValue) { ChangePropDirect(MODELLOEVENTO_IDTEMPLEVENT, NewValue, false); }
	public IDVariant getIDCLASSE() { return GetPropDirect(MODELLOEVENTO_IDCLASSE); }
	public void setIDCLASSE(IDVariant NewValue) { ChangePropDirect(MODELLOEVENTO_IDCLASSE, NewValue, false); }
	
	public ModelloEvento() {
		super();
	}
	
	public ModelloEvento(MyWebEntryPoint w, IMDBObj imdb) {
		super();
		if (w != null) SetMainFrm(w, imdb);
	}
	
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// True only when an IMDB is passed and none is held yet or the new one is larger: held
		// size 4 and new size 6 gives true, new size 4 gives false, so re-attaching with the same
		// IMDB does nothing.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged) {
			// The session is kept from the first attach; a later call with a larger IMDB replaces
			// only the IMDB.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Allocated once, so values set before a re-attach survive it.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Runs zero times for this class because SetNumColl(0), but keeps any collections on
			// the same session and IMDB.
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm() { return MainFrm; }
	
	public Object GetIMDB() { return IMDB; }
	
	public IDConnection GetDBObj(boolean Open) {
		try {
			// Both branches end in MyDBObject.DBO(), which opens the connection on its first call
			// and then returns the same one; any exception, for instance an unattached document
			// with a null MainFrm, falls back to the base class.
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}
	
	private static DOMDObj MDOModelloEvento;
	
	/**
	 * Synchronized so that concurrent sessions build the shared metadata only once; every later
	 * call returns the cached object.
	 */
	public static synchronized DOMDObj GetDOMD_ModelloEvento() {
		if (MDOModelloEvento != null) return MDOModelloEvento;
		MDOModelloEvento = new DOMDObj();
		MDOModelloEvento.ObjTag = "ModelloEvento";
		MDOModelloEvento.UIName = "Modello Evento";
		MDOModelloEvento.BaseProps = BASE_VARS;
		MDOModelloEvento.BaseOtherProps = BASE_VARS;
		MDOModelloEvento.BaseColls = BASE_COLLS;
		MDOModelloEvento.DBCode = "EVA_TEMPL_EVENTO";
		MDOModelloEvento.DBSchema = "QNordestSystems..";
		MDOModelloEvento.DBType = 256;
		MDOModelloEvento.AddQuery("", "ModelloEvento_PK", "select 1 from EVA_TEMPL_EVENTO where ID_TEMPL_EVENTO=~~IDTEMPLEVENT~~", "~~!IDTEMPLEVENT~~=~~IDTEMPLEVENT~~", 1);
		MDOModelloEvento.SetNumProp(2);
		MDOModelloEvento.SetNumOtherProp(0);
		
		DOMDProp MDP = new DOMDProp();
		MDOModelloEvento.SetProp(MODELLOEVENTO_IDTEMPLEVENT, MDP);
		MDP.Index = MODELLOEVENTO_IDTEMPLEVENT;
		MDP.ObjTag = "IDTEMPLEVENT";
		MDP.Name = "IDTEMPLEVENT";
		MDP.UIName = "ID TEMPLATE EVENTO";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TEMPL_EVENTO";
		// Only the template id is the key and non-nullable; the class id keeps the DOMDProp
		// defaults for both.
		MDP.PK = true;
		MDP.Nullable = false;
		
		MDP = new DOMDProp();
		MDOModelloEvento.SetProp(MODELLOEVENTO_IDCLASSE, MDP);
		MDP.Index = MODELLOEVENTO_IDCLASSE;
		MDP.ObjTag = "IDCLASSE";
		MDP.Name = "IDCLASSE";
		MDP.UIName = "ID CLASSE";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_CLASSE";
		
		MDOModelloEvento.SetNumColl(0);
		return MDOModelloEvento;
	}
	
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_ModelloEvento();
		// Runs on every call against the shared metadata, using this document's session.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	/**
	 * Known indexes go through the setters, so both paths call ChangePropDirect the same way; any
	 * other index goes to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx == MODELLOEVENTO_IDTEMPLEVENT) setIDTEMPLEVENT(NewValue);
		else if (Idx == MODELLOEVENTO_IDCLASSE) setIDCLASSE(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}
}

package QappCore;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

// Stand-in for the host application (QappCore): what every host document shares. It is attached
// once to its main frame (a larger IMDB replaces the current one), gets its variables on the first
// attach, and reads and writes the host database of the host's entry point (another frame: the
// base class's connection).
public abstract class HostDocument extends com.progamma.doc.IDDocument {
	private Object MainFrm;
	private IMDBObj IMDB;

	// The class's metadata (its GetDOMD_X) and the number of its variables
	abstract DOMDObj HostMD();
	abstract int NumVars();

	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) MainFrm = mainfrm;
			IMDB = (IMDBObj) imdb;
			if (aVars == null) {
				aVars = new IDVariant[NumVars()];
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

	public DOMDObj GetMD() {
		DOMDObj md = HostMD();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
}

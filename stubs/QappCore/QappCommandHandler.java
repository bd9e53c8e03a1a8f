package QappCore;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

// Stand-in for the host application (QappCore): the host's command handler of a Qapp
// application, base of the component's GapCommandHandler. It has no properties of its own.
public class QappCommandHandler extends com.progamma.doc.IDDocument {
	private Object MainFrm;
	private IMDBObj IMDB;

	public static int MAX_VARS = 0;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOQappCommandHandler;

	public QappCommandHandler() {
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

	public static synchronized DOMDObj GetDOMD_QappCommandHandler() {
		if (MDOQappCommandHandler != null) return MDOQappCommandHandler;
		MDOQappCommandHandler = new DOMDObj();
		MDOQappCommandHandler.ObjTag = "QappCommandHandler";
		MDOQappCommandHandler.UIName = "Qapp Command Handler";
		MDOQappCommandHandler.SetNumProp(0);
		MDOQappCommandHandler.SetNumOtherProp(0);
		MDOQappCommandHandler.SetNumColl(0);
		return MDOQappCommandHandler;
	}

	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_QappCommandHandler();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
}

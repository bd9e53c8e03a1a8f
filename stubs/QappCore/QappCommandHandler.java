package QappCore;

import com.progamma.doc.DOMDObj;

// Stand-in for the host application (QappCore): the host's command handler of a Qapp
// application, base of the component's GapCommandHandler. It has no properties of its own.
public class QappCommandHandler extends HostDocument {

	public static int MAX_VARS = 0;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOQappCommandHandler;

	public QappCommandHandler() {
	}

	DOMDObj HostMD() {
		return GetDOMD_QappCommandHandler();
	}

	int NumVars() {
		return MAX_VARS + BASE_VARS;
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

}

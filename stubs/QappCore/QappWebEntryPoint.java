package QappCore;

import com.progamma.IDConnection;

// Stand-in for the host application (QappCore): the host's entry point, as the component sees it
// (QappCoreObject.MainFrm): the host database connection and the Qapp web application.
public class QappWebEntryPoint extends com.progamma.is.WebEntryPoint {
	public QappCore.QappApplication QAPPWEB;
	public IDConnection DB;

	public QappWebEntryPoint(IDConnection db, QappApplication qappweb) {
		DB = db;
		QAPPWEB = qappweb;
	}

	// The host database of a document's main frame: null when the frame is not the host's
	static IDConnection DBOf(Object mainfrm) {
		return (mainfrm instanceof QappWebEntryPoint) ? ((QappWebEntryPoint) mainfrm).DB : null;
	}
}

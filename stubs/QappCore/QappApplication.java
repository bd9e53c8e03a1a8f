package QappCore;

import com.progamma.IDVariant;

// Stand-in for the host application (QappCore): the Qapp web application the component runs in
// (QappWebEntryPoint.QAPPWEB); its ID is the host's id of that application.
public class QappApplication {
	private IDVariant ID;

	public QappApplication(IDVariant id) {
		ID = id;
	}

	public IDVariant getID() {
		return ID;
	}
}

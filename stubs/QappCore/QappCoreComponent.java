package QappCore;

// Stand-in for the host application (QappCore): the host component as the application holds it
// (MyWebEntryPoint.QappCoreObject): the host's entry point on the host database and the host's
// in-memory database, both handed to every host document and helper.
public class QappCoreComponent {
	public Object IMDB;
	public QappCore.QappWebEntryPoint MainFrm;

	public QappCoreComponent(com.progamma.IDConnection db, com.progamma.IDVariant qappWebId) {
		MainFrm = new QappWebEntryPoint(db, new QappApplication(qappWebId));
		IMDB = new com.progamma.IMDBObj();
	}
}

package QuareTro;

import com.progamma.IDConnection;
import com.progamma.is.WebEntryPoint;

/**
 * Database object of the application: one database reached by its JDBC URL. DBO() and GetDB()
 * give the same connection, taken from the runtime's connection pool when one is running, or
 * opened here otherwise.
 */
public class MyDBObject {
	private String URL;
	private IDConnection DB;
	
	public MyDBObject(String url) {
		URL = url;
	}
	
	// Open connection (the first call opens it)
	public IDConnection DBO() {
		if (DB == null) {
			DB = (WebEntryPoint.Pool != null) ? WebEntryPoint.Pool.GetConnection(URL) : new IDConnection(URL);
		}
		return DB;
	}
	
	public IDConnection GetDB() {
		return DBO();
	}
}

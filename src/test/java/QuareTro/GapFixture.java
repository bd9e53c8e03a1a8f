package QuareTro;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/**
 * Test fixture: points the settings at two in-memory databases, fills the host database with a
 * small data set and sends COM requests to the started program.
 */
public class GapFixture
{
	static final String MODE = ";DB_CLOSE_DELAY=-1;MODE=MSSQLServer;NON_KEYWORDS=VALUE;INIT=RUNSCRIPT FROM 'classpath:";

	/** Fresh databases named after the test: the sessions opened afterwards use them. */
	public static void useDatabases(String name)
	{
		System.setProperty("gap.url", "jdbc:h2:mem:" + name + "_gap" + MODE + "gap-schema.sql'");
		System.setProperty("qualibus.url", "jdbc:h2:mem:" + name + "_host" + MODE + "qualibus-schema.sql'");
	}

	public static void host(String... sql) throws Exception { run(System.getProperty("qualibus.url"), sql); }

	public static void gap(String... sql) throws Exception { run(System.getProperty("gap.url"), sql); }

	static void run(String url, String... sql) throws Exception
	{
		try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
			for (String q : sql) s.execute(q);
		}
	}

	/** Rows of a query on the component (gap) or host database, each row a list of values. */
	public static List<List<Object>> rows(boolean gapDb, String sql) throws Exception
	{
		List<List<Object>> res = new ArrayList<>();
		try (Connection c = DriverManager.getConnection(System.getProperty(gapDb ? "gap.url" : "qualibus.url"));
		     Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			while (rs.next()) {
				List<Object> row = new ArrayList<>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) row.add(rs.getObject(i));
				res.add(row);
			}
		}
		return res;
	}

	/**
	 * Host data of one active employee (1, Rossi Mario, hired 2020-01-01) holding function 10
	 * (Magazziniere), which needs the training title 100 (TF01 Antincendio: tipologia Unico,
	 * 8 hours, recurrence 12 months, within 90 days); event 500 of 2024-03-01 on title 100, where
	 * the employee took part as trainee with the given hours and outcome.
	 */
	public static void seed(double hours, String outcome) throws Exception
	{
		host("insert into PER_TIPI_ANAGR values (1, 'Dipendente')",
			"insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, COGNOME, NOME, DATA_ASSUNZIONE, PROF_ID) values (1, 1, '1', 'Rossi', 'Mario', '2020-01-01', 0)",
			"insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, PROF_ID) values (10, 'MAG', 'Magazziniere', 'Y', 0)",
			"insert into MSQ_PERS_FUNZIONI values (1, 10)",
			"insert into CES_TIPI_CESPITE values (6, 20, 'Titoli formativi')",
			"insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, ID_TIPO_CESPITE, ID_STATO_CESPITE, PROF_ID, BENE_USATO, IMMATERIALE) values (100, 'TF01', 'Antincendio', 20, 1, 0, 'N', 'Y')",
			"insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (101, 100, 2), (102, 100, 8), (104, 100, 12), (105, 100, 90)",
			"insert into EVA_REFERENCES values (1, 3, 100, 10, null, 'N'), (2, 2, 500, 100, null, 'N'), (3, 1, 500, 1, null, 'N')",
			"insert into EVA_TESTATA_EVENTO values (500, '2024-03-01', 'E1', 'Corso antincendio')",
			"insert into REFDATA_FLOAT_VALUES values (201, 500, 3, " + hours + ")",
			"insert into REFDATA_COMBO_VALUES values (202, 500, 3, 'Allievo'), (203, 500, 3, '" + outcome + "')",
			"insert into SW9_SEQUENCES values ('EVAN_ID_EVA_REFERENCES', 3), ('CESN_ID_CESPITE', 100)");
	}

	/** Starts the program as the launcher does, on a free port. */
	public static Server start() throws Exception { return Launcher.start(0, "src/main/webapp"); }

	/** Sends GET /com?query to the started program and gives its plain-text answer. */
	public static String com(Server server, String query) throws Exception
	{
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpRequest req = HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/com?" + query)).build();
		return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body();
	}

	/** One more active employee (STATO '1') holding function 10, hired on the given 'yyyy-mm-dd'. */
	public static void employee(int id, String surname, String hired) throws Exception
	{
		host("insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, COGNOME, NOME, DATA_ASSUNZIONE, PROF_ID) values (" + id + ", 1, '1', '" + surname + "', 'Test', '" + hired + "', 0)",
			"insert into MSQ_PERS_FUNZIONI values (" + id + ", 10)");
	}

	/** A training title needed by function 10 (reference id = title id): tipologia, minimum hours, recurrence months, "entro" days. */
	public static void title(int id, String code, int tipologia, int hours, int months, int days) throws Exception
	{
		host("insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, ID_TIPO_CESPITE, ID_STATO_CESPITE, PROF_ID, BENE_USATO, IMMATERIALE) values (" + id + ", '" + code + "', 'Titolo " + code + "', 20, 1, 0, 'N', 'Y')",
			"insert into CDATA_INTEGER_VALUES (ID_CDATA_FLD, ID_MODULE_REC_ID, VALUE) values (101, " + id + ", " + tipologia + "), (102, " + id + ", " + hours + "), (104, " + id + ", " + months + "), (105, " + id + ", " + days + ")",
			"insert into EVA_REFERENCES values (" + id + ", 3, " + id + ", 10, null, 'N')");
	}

	/** Event on 'yyyy-mm-dd' of title tf, attended by employee emp as trainee (reference ids event, event + 1). */
	public static void training(int event, String date, int tf, int emp, double hours, String outcome) throws Exception
	{
		host("insert into EVA_TESTATA_EVENTO values (" + event + ", '" + date + "', 'E" + event + "', 'Corso')",
			"insert into EVA_REFERENCES values (" + event + ", 2, " + event + ", " + tf + ", null, 'N'), (" + (event + 1) + ", 1, " + event + ", " + emp + ", null, 'N')",
			"insert into REFDATA_FLOAT_VALUES values (201, " + event + ", " + (event + 1) + ", " + hours + ")",
			"insert into REFDATA_COMBO_VALUES values (202, " + event + ", " + (event + 1) + ", 'Allievo'), (203, " + event + ", " + (event + 1) + ", '" + outcome + "')");
	}
}

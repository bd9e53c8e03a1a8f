/*
 * Starts the web program once for the class on seeded data and checks the dashboard commands over
 * COM. Five gap rows, G0 to G4, carry statuses 0 to 4, which Cruscotto shows as its five labels.
 * The rows involve employees 1 and 2, titles 100 and 110, and functions 10 and 11. The per-key
 * tabs filter these rows by employee, function or title, and keys without rows give only the alert
 * message.
 */
package QuareTro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Jobs 2-6: the Cruscotto dashboards over the gap rows, and the alert when a tab has none. */
public class DashboardTest
{
	/**
	 * Shared by all tests: started in start and stopped in stop.
	 */
	static Server server;

	@BeforeAll
	static void start() throws Exception
	{
		// Set before the server starts so that its sessions open these databases.
		GapFixture.useDatabases("dashboard");
		GapFixture.seed(4, "Positivo");
		GapFixture.employee(2, "Bianchi", "2021-05-01");
		GapFixture.title(110, "TF02", 2, 4, 0, 30);
		GapFixture.host("insert into MSQ_FUNZIONI (ID_FUNZIONE, COD_FUNZIONE, DESCR_FUNZIONE, ATTIVA, PROF_ID) values (11, 'CAR', 'Carrellista', 'Y', 0)");
		// Columns are id, title, employee, function, status, hours done, programmed and missing.
		// For example G1 is title 110, employee 1, function 11, status 1, shown as "Da
		// programmare".
		GapFixture.gap("insert into GAPRESULTS (GAPRESULTID, GAPRESULIDTF, GAPRESUIDEMP, GAPRESUIDFUN, GAPRESULSTAT, GAPRESULHOUR, GAPRESPROHOU, GAPRESMISHOU) values "
			+ "('G0', 100, 1, 10, 0, 0, 0, 8), ('G1', 110, 1, 11, 1, 0, 0, 4), ('G2', 100, 2, 10, 2, 4, 0, 4), ('G3', 110, 2, 11, 3, 2, 2, 0), ('G4', 110, 2, 10, 4, 4, 0, 0)");
		// Port 0 makes Jetty pick a free port; com reads the actual port from the connector.
		server = GapFixture.start();
	}

	@AfterAll
	static void stop() throws Exception { server.stop(); }

	/** The answer's dashboard lines, each cut to "employee | title | function | status". */
	static List<String> lines(String query) throws Exception
	{
		String answer = GapFixture.com(server, query);
		// The whole answer is the assertion message, so a failed check shows what came back.
		assertEquals("Esito: 0", answer.lines().findFirst().get(), answer);
		// The header line has no " | " and is dropped. A row such as "X | TF01 Antincendio |
		// Magazziniere | Gap | ore fatte 0, ..." is split on " |", and its first four pieces are
		// joined again to "X | TF01 Antincendio | Magazziniere | Gap".
		return answer.lines().filter(l -> l.contains(" | ")).map(l -> String.join(" |", List.of(l.split(" \\|")).subList(0, 4))).collect(Collectors.toList());
	}

	@Test
	public void completeListsEveryRow() throws Exception
	{
		// Expected in the order G0 to G4, one line per gap row.
		assertEquals(List.of("Rossi Mario | TF01 Antincendio | Magazziniere | Gap", "Rossi Mario | TF02 Titolo TF02 | Carrellista | Da programmare",
			"Bianchi Test | TF01 Antincendio | Magazziniere | Da concludere", "Bianchi Test | TF02 Titolo TF02 | Carrellista | In programma",
			"Bianchi Test | TF02 Titolo TF02 | Magazziniere | OK"), lines("cmd=CruscottoCompleto"));
	}

	@Test
	public void daColmareLeavesOutTheOkRows() throws Exception
	{
		List<String> rows = lines("cmd=CruscottoDaColmare");
		// G4 is the only row with status 4, so four rows remain.
		assertEquals(4, rows.size());
		assertTrue(rows.stream().noneMatch(l -> l.endsWith("| OK")), rows.toString());
	}

	// Jobs 4, 5 and 6: the "Qgap" tab of an employee, a function and a title
	@ParameterizedTest
	@CsvSource({ "CruscottoPersonale, 1, Rossi Mario | TF01 Antincendio | Magazziniere | Gap; Rossi Mario | TF02 Titolo TF02 | Carrellista | Da programmare",
		"CruscottoFunzione, 11, Rossi Mario | TF02 Titolo TF02 | Carrellista | Da programmare; Bianchi Test | TF02 Titolo TF02 | Carrellista | In programma",
		"CruscottoTF, 100, Rossi Mario | TF01 Antincendio | Magazziniere | Gap; Bianchi Test | TF01 Antincendio | Magazziniere | Da concludere" })
	public void tabListsTheRowsOfItsKey(String cmd, int id, String rows) throws Exception
	{
		// The CSV cell lists the rows split on "; ". For example CruscottoPersonale with key 1
		// gives G0 and G1, the two rows of employee 1.
		assertEquals(List.of(rows.split("; ")), lines("cmd=" + cmd + "&MAINID=" + id));
	}

	@ParameterizedTest
	@CsvSource({ "CruscottoPersonale, 3", "CruscottoFunzione, 12", "CruscottoTF, 120" })
	public void tabWithoutRowsAlerts(String cmd, int id) throws Exception
	{
		// Keys 3, 12 and 120 match no gap row, so the answer holds only the outcome and the alert;
		// strip drops the trailing line break.
		assertEquals("Esito: 0\nMessaggio: Nessun dato da visualizzare in corrispondenza della chiave di ricerca", GapFixture.com(server, "cmd=" + cmd + "&MAINID=" + id).strip());
	}
}

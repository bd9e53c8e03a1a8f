package QuareTro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 8-11: the recomputations after a function, a title or a training event is saved and the
 * periodic one; then the rules of the computation: status ladder, update titles and their
 * periods, covering titles. Each COM request opens a session on the databases set just before.
 */
public class RecomputeTest
{
	static Server server;

	@BeforeAll
	static void start() throws Exception
	{
		GapFixture.useDatabases("recompute");
		server = GapFixture.start();
	}

	@AfterAll
	static void stop() throws Exception { server.stop(); }

	/** Runs a command and gives the gap rows as [employee, title, status]. */
	static List<List<Object>> run(String query) throws Exception
	{
		if (query != null) assertEquals("Esito: 0", GapFixture.com(server, query).strip());
		return GapFixture.rows(true, "select GAPRESUIDEMP, GAPRESULIDTF, GAPRESULSTAT from GAPRESULTS order by 1, 2");
	}

	/** Employee 1 (trained 4 hours of 8 on title 100) and employee 2, both holding function 10. */
	static void twoHolders(String name) throws Exception
	{
		GapFixture.useDatabases(name);
		GapFixture.seed(4, "Positivo");
		GapFixture.employee(2, "Bianchi", "2020-01-01");
	}

	@Test
	public void functionHookRecomputesEveryHolder() throws Exception
	{
		twoHolders("funzionihook");
		assertEquals(List.of(List.of(1, 100, 2), List.of(2, 100, 0)), run("cmd=FunzioniHook&MAINID=10"));
	}

	@Test
	public void titleHookRecomputesWhoNeedsTheTitle() throws Exception
	{
		twoHolders("tfhook");
		assertEquals(List.of(List.of(1, 100, 2), List.of(2, 100, 0)), run("cmd=TFHook&MAINID=100"));
	}

	@Test
	public void trainingHookRecomputesTheParticipants() throws Exception
	{
		twoHolders("formazionehook");
		assertEquals(List.of(List.of(1, 100, 2)), run("cmd=FormazioneHook&MAINID=500"));
	}

	// Job 11: a tick recomputes every active employee and records the calculation; a second tick
	// within the calculation frequency (60 minutes) does nothing
	@Test
	public void timerRecomputesEveryActiveEmployee() throws Exception
	{
		twoHolders("timer");
		GapFixture.host("insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, COGNOME, NOME, PROF_ID) values (3, 1, '2', 'Verdi', 'Ugo', 0)",
			"insert into MSQ_PERS_FUNZIONI values (3, 10)");
		MyWebEntryPoint session = new MyWebEntryPoint();
		LocalDateTime before = LocalDateTime.now().withNano(0);
		session.OnTimer(MyGlb.TIM_COMPUGAPTIME);
		assertEquals(List.of(List.of(1, 100, 2), List.of(2, 100, 0)), run(null));
		LocalDateTime last = ((Timestamp) GapFixture.rows(true, "select SETTLASTCALC from SETTINGS").get(0).get(0)).toLocalDateTime();
		assertTrue(!last.isBefore(before) && !last.isAfter(LocalDateTime.now()), last.toString());
		GapFixture.gap("delete from GAPRESULTS");
		session.OnTimer(MyGlb.TIM_COMPUGAPTIME);
		assertEquals(List.of(), run(null));
	}

	// GapAnalysis.ComputeStatus on a title of 8 hours within 90 days of hiring, 1 month of notice
	@Test
	public void statusLadder() throws Exception
	{
		GapFixture.useDatabases("ladder");
		GapFixture.seed(8, "Positivo");                                  // 8 of 8 done: OK
		String past = LocalDate.now().minusMonths(2).toString(), future = LocalDate.now().plusMonths(1).toString();
		GapFixture.employee(2, "InProgramma", "2020-01-01");
		GapFixture.training(600, past, 100, 2, 4, "Positivo");
		GapFixture.training(602, future, 100, 2, 4, "");                  // 4 done + 4 programmed
		GapFixture.employee(3, "DaConcludere", "2020-01-01");
		GapFixture.training(604, past, 100, 3, 4, "Positivo");            // 4 done, expired
		GapFixture.training(606, past, 100, 3, 2, "Negativo");            // not counted
		GapFixture.employee(4, "DaProgrammare", LocalDate.now().minusDays(80).toString()); // expires in 10 days
		GapFixture.employee(5, "Gap", "2020-01-01");                        // nothing done, expired
		assertEquals(List.of(List.of(1, 100, 4), List.of(2, 100, 3), List.of(3, 100, 2), List.of(4, 100, 1), List.of(5, 100, 0)),
			run("cmd=FunzioniHook&MAINID=10"));
	}

	// An update title (tipologia 1) counts from the initial title it is linked to (RIFTFINIZIAL):
	// periods of 12 months from the initial training, the last one open; without the link, no row
	@Test
	public void updateTitlePeriods() throws Exception
	{
		GapFixture.useDatabases("update");
		GapFixture.seed(8, "Positivo");
		LocalDate d0 = LocalDate.now().minusMonths(18).withDayOfMonth(1);
		GapFixture.host("update EVA_TESTATA_EVENTO set DATA_EVENTO = '" + d0 + "'",
			"update CDATA_INTEGER_VALUES set VALUE = 0 where ID_CDATA_FLD = 101",   // title 100 initial
			"insert into EVA_REFERENCES values (5, 4, 110, 100, null, 'N')");
		GapFixture.title(110, "TF02", 1, 4, 12, 0);
		GapFixture.title(111, "TF03", 1, 4, 12, 0);
		GapFixture.training(610, LocalDate.now().minusMonths(3).toString(), 110, 1, 4, "Positivo");
		assertEquals(List.of(List.of(1, 100, 4), List.of(1, 110, 4)), run("cmd=PersonaleHook&MAINID=1"));
		assertEquals(List.of(List.of(java.sql.Date.valueOf(d0.plusMonths(24)), 4.0)),
			GapFixture.rows(true, "select GAPRESEXPDAT, GAPRESULHOUR from GAPRESULTS where GAPRESULIDTF = 110"));
		assertEquals(List.of(List.of(0, 0, d0.toString(), d0.plusMonths(12).toString(), 0.0), List.of(1, 4, d0.plusMonths(12).toString(), d0.plusMonths(24).toString(), 4.0)),
			GapFixture.rows(true, "select PERIODSEQUEN, PERIODSTATUS, cast(PERISTARDATE as varchar), cast(PERIOENDDATE as varchar), PERIODHOURS from PERIODS order by 1"));
	}

	// With Setting ALLOWCOVERIN on, a covered title takes the status of the title covering it
	// (COVERINGTFS) and names it in the note; with it off, the title is computed on its own
	@Test
	public void coveringTitles() throws Exception
	{
		GapFixture.useDatabases("covering");
		GapFixture.seed(8, "Positivo");
		GapFixture.title(120, "TF03", 2, 8, 0, 90);
		GapFixture.title(130, "TF04", 2, 4, 0, 90);
		GapFixture.training(620, "2025-01-10", 120, 1, 8, "Positivo");
		GapFixture.gap("insert into SETTINGS (SETTINGID, SETTALLOCOVE) values ('Unique_ID_Settings_1', -1)", "insert into COVERINGTFS values ('C1', '120', '130')");
		assertEquals(List.of(List.of(1, 100, 4), List.of(1, 120, 4), List.of(1, 130, 4)), run("cmd=PersonaleHook&MAINID=1"));
		assertEquals(List.of(List.of("  (Vedi TF03)")), GapFixture.rows(true, "select GAPRESULNOTE from GAPRESULTS where GAPRESULIDTF = 130"));
		GapFixture.gap("update SETTINGS set SETTALLOCOVE = 0");
		assertEquals(List.of(List.of(1, 100, 4), List.of(1, 120, 4), List.of(1, 130, 0)), run("cmd=PersonaleHook&MAINID=1"));
	}
}

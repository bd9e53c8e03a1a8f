/*
 * Tests the "declared OK" marks, which are rows in dbo.NGT_QAPPS_DATA, through COM commands sent
 * to one Jetty server shared by the class. A mark is either inserted directly by mark() or written
 * by SituationFixQappData from a loaded GapAnalysis. After a mark, PersonaleHook recomputes the
 * gap rows, which are read through gap() and from PERIODS. Each test selects its own database set
 * before inserting its data.
 */
package QuareTro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.progamma.IDVariant;

/** Jobs 12-14: the "declared OK" marks (dbo.NGT_QAPPS_DATA, STYLE_ID 'QgapMarkSituationAsOK'). */
public class MarkTest
{
	/**
	 * Started once in start() and stopped in stop(), so every test sends its commands to the same
	 * server.
	 */
	static Server server;

	@BeforeAll
	static void start() throws Exception
	{
		GapFixture.useDatabases("marks");
		server = GapFixture.start();
	}

	@AfterAll
	static void stop() throws Exception { server.stop(); }

	/**
	 * strip() drops surrounding whitespace so one-line answers compare exactly, while the newline
	 * inside a multi-line answer is kept.
	 */
	static String com(String query) throws Exception { return GapFixture.com(server, query).strip(); }

	static List<List<Object>> gap() throws Exception
	{
		// The last date is cast to varchar so it compares with LocalDate.toString() values, and
		// rows are ordered by title id.
		return GapFixture.rows(true, "select GAPRESULIDTF, GAPRESULSTAT, GAPRESULHOUR, GAPRESMISHOU, cast(GAPRESLASDAT as varchar) from GAPRESULTS order by 1");
	}

	static void mark(String guid, int employee, int title, String date) throws Exception
	{
		// The mark is built by string concatenation: REF holds the title id as text, the style is
		// fixed to QgapMarkSituationAsOK, ACTIVE is 'Y', and the description is "Titolo <title>
		// dichiarato OK".
		GapFixture.host("insert into dbo.NGT_QAPPS_DATA (GUID, ID_APPLICAZIONE, MAIN_ID, REF, STYLE_ID, DATE, ACTIVE, DESCRIPTION) values ('"
			+ guid + "', 1, " + employee + ", '" + title + "', 'QgapMarkSituationAsOK', '" + date + "', 'Y', 'Titolo " + title + " dichiarato OK')");
	}

	@Test
	public void declaredOkMakesTheTitleOk() throws Exception
	{
		GapFixture.useDatabases("declareok");
		GapFixture.seed(4, "Positivo");
		// The first hook creates the gap row whose GAPRESULTID is read next, because get(0) needs
		// at least one row.
		assertEquals("Esito: 0", com("cmd=PersonaleHook&MAINID=1"));
		MyWebEntryPoint session = new MyWebEntryPoint();
		GapAnalysis ga = new GapAnalysis(session, session.IMDB);
		ga.setID(new IDVariant((String) GapFixture.rows(true, "select GAPRESULTID from GAPRESULTS").get(0).get(0)));
		ga.LoadFromDB();
		SituationFixQappData.create(ga, session, session.IMDB).SaveToDB();
		String today = LocalDate.now().toString();
		// The mark is expected to carry employee 1, title "100" as text, the title's description
		// and today's date.
		assertEquals(List.of(List.of(1, "100", "Antincendio dichiarato OK", today)),
			GapFixture.rows(false, "select MAIN_ID, REF, DESCRIPTION, cast(DATE as varchar) from dbo.NGT_QAPPS_DATA where STYLE_ID = 'QgapMarkSituationAsOK'"));
		assertEquals("Esito: 0", com("cmd=PersonaleHook&MAINID=1"));
		// Once marked, title 100 is expected to be status 4 with all 8 hours and none missing,
		// dated today.
		assertEquals(List.of(List.of(100, 4, 8.0, 0.0, today)), gap());
	}

	@Test
	public void modifyShowsTheMark() throws Exception
	{
		GapFixture.useDatabases("modifymark");
		mark("6F1C0B52-0D43-4C55-9E0B-3A1D2C4B5E61", 1, 100, "2025-06-01");
		// MAINID is the mark's GUID, and the answer shows the date as yyyy/MM/dd HH:mm:ss.
		assertEquals("Esito: 0\nSituazione dichiarata OK | dipendente 1 | TF 100 | Titolo 100 dichiarato OK | data 2025/06/01 00:00:00",
			com("cmd=ModifyMarkAsOK&MAINID=6F1C0B52-0D43-4C55-9E0B-3A1D2C4B5E61"));
	}

	@Test
	public void deleteRemovesTheChosenMarks() throws Exception
	{
		GapFixture.useDatabases("deletemarks");
		mark("A1", 1, 100, "2025-06-01");
		mark("A2", 1, 110, "2025-06-01");
		mark("A3", 2, 100, "2025-06-01");
		// MULTIIDS is a comma list of GUIDs, so A1 and A3 are removed even though they belong to
		// different employees.
		assertEquals("Esito: 0", com("cmd=DeleteMarkAsOK&MULTIIDS=A1,A3"));
		assertEquals(List.of(List.of("A2")), GapFixture.rows(false, "select GUID from dbo.NGT_QAPPS_DATA"));
	}

	// A mark stands in for a missing initial training: the initial title is OK from the mark's
	// date, and the periods of its update title (tipologia 1, RIFTFINIZIAL) count from there
	@Test
	public void markOnTheInitialTitle() throws Exception
	{
		GapFixture.useDatabases("markinitial");
		GapFixture.seed(8, "Negativo");
		// d0 is the first day of the month 18 months back, so one full 12-month period and part of
		// a second lie before today, and t falls inside the second.
		LocalDate d0 = LocalDate.now().minusMonths(18).withDayOfMonth(1), t = LocalDate.now().minusMonths(3);
		GapFixture.host("update CDATA_INTEGER_VALUES set VALUE = 0 where ID_CDATA_FLD = 101",
			"insert into EVA_REFERENCES values (5, 4, 110, 100, null, 'N')");
		GapFixture.title(110, "TF02", 1, 4, 12, 0);
		GapFixture.training(610, t.toString(), 110, 1, 4, "Positivo");
		assertEquals("Esito: 0", com("cmd=PersonaleHook&MAINID=1"));
		// Before the mark, title 100 is expected at status 0 with 8 hours missing and no date, and
		// title 110 gets no row.
		assertEquals(List.of(Arrays.asList(100, 0, 0.0, 8.0, null)), gap());                // no update row
		mark("B1", 1, 100, d0.toString());
		assertEquals("Esito: 0", com("cmd=PersonaleHook&MAINID=1"));
		// With the mark dated d0, title 100 is expected at status 4 from d0, and title 110 at
		// status 4 with the 4 hours trained at t.
		assertEquals(List.of(List.of(100, 4, 8.0, 0.0, d0.toString()), List.of(110, 4, 4.0, 0.0, t.toString())), gap());
		// The periods are expected to start at d0 and at d0 plus 12 months.
		assertEquals(List.of(List.of(d0.toString()), List.of(d0.plusMonths(12).toString())), GapFixture.rows(true, "select cast(PERISTARDATE as varchar) from PERIODS order by 1"));
	}
}

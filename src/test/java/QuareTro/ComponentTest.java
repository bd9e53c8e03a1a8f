/*
 * Covers settings persistence, expiry reminders, the employee picture, the post-login hook and
 * timer shifting. Each test first points the sessions at fresh in-memory databases through
 * GapFixture, and only then builds a MyWebEntryPoint, whose constructor opens those databases and
 * loads the Setting row. The timer test changes static MyGlb fields shared by all tests, so it
 * always reads back a "no append" stream to put them back to 1 and 1.
 */
package QuareTro;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.progamma.IDVariant;
import com.progamma.is.ATimer;
import com.progamma.is.TimerHandler;

/** Jobs 19, 20, 21, 23 and 24: settings, expiry reminders, picture, post-login hook, timers. */
public class ComponentTest
{
	@Test
	public void savesTheSettingsAndWarnsWhenPerTitleMethodsAreAllowed() throws Exception
	{
		// Must come before new MyWebEntryPoint, which opens the databases and loads the Setting
		// row in its constructor.
		GapFixture.useDatabases("settings");
		Setting s = new MyWebEntryPoint().SETTING;
		s.setALLOPERTFMET(new IDVariant(-1L));
		s.setCALCULFREQUE(new IDVariant(30L));
		s.EndTrans();
		s.SaveToDB();
		// The warning is expected in GetErrors, yet the save still persists: the next session
		// reads back 30 and -1.
		assertEquals(List.of("AllowPerTFMethod: Attenzione: sarà possibile avere Titoli Formativi che funzionano con meccanismi di calcolo diversi"), s.GetErrors());
		// A second session reloads the row from the gap database, so the check goes through
		// storage, not through the object already in memory.
		Setting again = new MyWebEntryPoint().SETTING;
		assertEquals("30 -1", again.getCALCULFREQUE() + " " + again.getALLOPERTFMET());
	}

	@Test
	public void writesTheExpiryRemindersOfAGapRow() throws Exception
	{
		GapFixture.useDatabases("reminders");
		GapFixture.seed(4, "Positivo");
		// Users 7 and 8 both hold PERS2, at levels 0 and 2; only user 7 is linked to employee 1.
		GapFixture.host("insert into NGT_UTENTI values (7, 'Y'), (8, 'Y')", "insert into NGT_UTENTI_PRIVILEGI values (7, 0, 'PERS2'), (8, 2, 'PERS2')",
			"update PER_ANAGRAFICA set ID_UTENTE = 7 where ID_DIPENDENTE = 1");
		MyWebEntryPoint w = new MyWebEntryPoint();
		Employee e = new Employee(w, w.IMDB);
		e.setID(new IDVariant(1L));
		e.LoadFromDB(0);
		GapAnalysis ga = new GapAnalysis(w, w.IMDB);
		ga.setIDTF(new IDVariant(100L));
		ga.setEXPIRATIDATE(new IDVariant("2025/03/01 00:00:00", 3));
		// Both calls are expected to return 0.
		assertEquals(0, e.createCollegamentiDatum(ga) + e.createCalendarData(ga));
		// one entry on the employee, one in the calendar of user 7 (the only one with PERS2 in the host)
		assertEquals(List.of(List.of(1, 7, "Scadenza Gap", "Titolo coinvolto: Antincendio", "2025-03-01 09:00:00"), List.of(7, 43, "Scadenza Gap Rossi Mario", "Titolo coinvolto: Antincendio", "2025-03-01 09:00:00")),
			GapFixture.rows(false, "select MAIN_ID, KORD_ID, DESCRIPTION, DETAIL, cast(DATE as varchar) || ' ' || cast(cast(START_TIME as time) as varchar) from dbo.NGT_QAPPS_DATA where ID_APPLICAZIONE = 2 order by 1"));
	}

	@Test
	public void readsTheEmployeePicture() throws Exception
	{
		GapFixture.useDatabases("picture");
		GapFixture.seed(4, "Positivo");
		GapFixture.host("update PER_ANAGRAFICA set FOTO = X'89504E47' where ID_DIPENDENTE = 1");
		MyWebEntryPoint w = new MyWebEntryPoint();
		Employee e = new Employee(w, w.IMDB);
		e.setID(new IDVariant(1L));
		assertEquals(0, e.getPicture());
		// ISO_8859_1 maps each char back to exactly one byte, so the four stored bytes are
		// recovered unchanged from the string value.
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, e.getFOTO().stringValue().getBytes(StandardCharsets.ISO_8859_1));
	}

	@Test
	public void postLoginHookReturnsZero() throws Exception
	{
		GapFixture.useDatabases("postlogin");
		MyWebEntryPoint w = new MyWebEntryPoint();
		assertEquals(0, new GapCommandHandler(w, w.IMDB).doCustomPostLoginCode(new IDVariant(-1L), new IDVariant("")));
	}

	@Test
	public void movesTheTimerIntoTheHostTableAndRestoresTheShiftOnRead() throws Exception
	{
		GapFixture.useDatabases("timers");
		MyWebEntryPoint w = new MyWebEntryPoint();
		try {
			// a host table of 2 slots gives an offset of 1, one of 3 an offset of 2
			for (int slots = 2; slots <= 3; slots++) {
				// A host table of the given length, with every slot null.
				TimerHandler host = new TimerHandler(w);
				host.Timers = new ATimer[slots];
				((MyTimerHandler) w.TimerObj).AppendTo(host);
				// For slots 2 the expected text is "2 2 COMPUGAPTIME 2": the constants move to the
				// new slot and the host array must have grown so that index slots exists.
				assertEquals(slots + " " + slots + " COMPUGAPTIME " + slots, MyGlb.TIM_COMPUGAPTIME + " " + MyGlb.MAX_TIMERS + " " + host.Timers[slots].Code + " " + host.Timers[slots].Index);
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { MyTimerHandler.writeObject(w, out); }
				// Reading back what was just written leaves the constants at slots, so the stored
				// shift is restored rather than added a second time.
				try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) { MyTimerHandler.readObject(w, in); }
				assertEquals(slots + " " + slots, MyGlb.TIM_COMPUGAPTIME + " " + MyGlb.MAX_TIMERS);
				// Resets to 1 and 1 before the next size is tried.
				restore(w);
			}
		} finally {
			// Also runs when an assertion fails, because the MyGlb constants are static and the
			// other tests rely on their original values.
			restore(w);
		}
		assertEquals("1 1", MyGlb.TIM_COMPUGAPTIME + " " + MyGlb.MAX_TIMERS);
	}

	/** Reads a stream holding "no append" (offset -1), which undoes the shift for what follows. */
	private static void restore(MyWebEntryPoint w) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { out.writeInt(-1); out.writeInt(0); }
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) { MyTimerHandler.readObject(w, in); }
	}
}

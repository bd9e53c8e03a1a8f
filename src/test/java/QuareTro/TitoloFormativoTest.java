/*
 * Exercises TitoloFormativo from save to delete: creating with custom data, links and covered
 * titles, loading with named properties, duplicating, deleting, validating on save, assigning ids,
 * and rewriting custom data. Each test builds a fresh database set through session(). open() and
 * newTitle() are reused by LinksTest and SearchTest.
 */
package QuareTro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.progamma.IDVariant;

/** Jobs 15-17: create and save, open, duplicate and delete a training title. */
public class TitoloFormativoTest
{
	static MyWebEntryPoint session(String name, String... hostSql) throws Exception
	{
		// The seed runs first, so the extra host SQL can change the seeded title 100. The session
		// is created last and sees the final data.
		GapFixture.useDatabases(name);
		GapFixture.seed(4, "Positivo");
		GapFixture.host(hostSql);
		return new MyWebEntryPoint();
	}

	static TitoloFormativo open(MyWebEntryPoint w, long id)
	{
		TitoloFormativo tf = new TitoloFormativo(w, w.IMDB);
		tf.setID(new IDVariant(id));
		tf.LoadFromDB();
		return tf;
	}

	static TitoloFormativo newTitle(MyWebEntryPoint w, long tipologia, String codice)
	{
		// newTitle sets only the type, code and description, so each test adds the hours,
		// recurrence or limit it needs.
		TitoloFormativo tf = TitoloFormativo.CreateNew(new IDVariant(tipologia), w, w.IMDB);
		tf.setCODICE(new IDVariant(codice));
		tf.setDESCRIZIONE(new IDVariant("Titolo " + codice));
		return tf;
	}

	@Test
	public void createsAndSavesATitleWithCustomDataLinksAndCoveredTitles() throws Exception
	{
		MyWebEntryPoint w = session("tfcreate");
		TitoloFormativo tf = newTitle(w, 2, "TF02");
		tf.setOREMINIME(new IDVariant(6L));
		tf.setENTRO(new IDVariant(30L));
		tf.TFTHATARECOV.Add(open(w, 100));
		// The function link is created with event 0 because the title has no saved id yet. After
		// saving it is stored with ID_EVENTO 101.
		tf.RIFERIFUNZIO.Add(RiferimentoTFFunzione.CreateNew(new IDVariant(0L), new IDVariant(10L), w, w.IMDB));
		tf.SaveToDB();
		assertEquals(List.of(List.of(101, "TF02", 1, 20)), GapFixture.rows(false, "select ID_CESPITE, COD_CESPITE, ID_STATO_CESPITE, ID_TIPO_CESPITE from CES_ANAGRAFICA where ID_CESPITE <> 100"));
		// Custom fields hold the type (101), the minimum hours (102) and the limit (105). No 104
		// row is written because no recurrence was set.
		assertEquals(List.of(List.of(101, 2), List.of(102, 6), List.of(105, 30)), GapFixture.rows(false, "select ID_CDATA_FLD, VALUE from CDATA_INTEGER_VALUES where ID_MODULE_REC_ID = 101 order by 1"));
		assertEquals(List.of(List.of(3, 10)), GapFixture.rows(false, "select ID_EVA_REFERENCE_TYPES, ID_FOR_ALL from EVA_REFERENCES where ID_EVENTO = 101"));
		// The covering table stores the ids as text: 101 covers 100.
		assertEquals(List.of(List.of("101", "100")), GapFixture.rows(true, "select IDCOVERINGTF, COVEIDCOVETF from COVERINGTFS"));
		assertEquals(List.of(List.of(101)), GapFixture.rows(false, "select LAST_ID from SW9_SEQUENCES where SEQ_NAME = 'CESN_ID_CESPITE'"));
	}

	@Test
	public void opensATitleWithItsDerivedAndNamedProperties() throws Exception
	{
		MyWebEntryPoint w = session("tfopen");
		TitoloFormativo tf = open(w, 100);
		// The stored type of title 100 is 2, yet the named TIPOLOGIA below reads 1 because a
		// recurrence of 12 is set.
		assertEquals("2 8 12 90 9 100", tf.getTIPOLOGIPROP() + " " + tf.getOREMINIME() + " " + tf.getRICORRENZAME() + " " + tf.getENTRO() + " " + tf.getORDINASPECIA() + " " + tf.getIDTITOLAGGIO());
		// the named TIPOLOGIA is computed again from the recurrence, not read from the stored value
		assertEquals("8 12 1 90", tf.GetNamedPropertyValue("ORE") + " " + tf.GetNamedPropertyValue("RICORRENZA") + " " + tf.GetNamedPropertyValue("TIPOLOGIA") + " " + tf.GetNamedPropertyValue("ENTRONGG"));
	}

	@Test
	public void duplicatesATitleAndDeletesOneWithItsLinks() throws Exception
	{
		// Sets field 101 of title 100 to 3 and links 100 to the new title 99 through reference 4
		// of type 4.
		MyWebEntryPoint w = session("tfdup",
			"update CDATA_INTEGER_VALUES set VALUE = 3 where ID_CDATA_FLD = 101",
			"insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, ID_TIPO_CESPITE, ID_STATO_CESPITE, PROF_ID, BENE_USATO, IMMATERIALE) values (99, 'TF00', 'Base', 20, 1, 0, 'N', 'Y')",
			"insert into EVA_REFERENCES values (4, 4, 100, 99, null, 'N')");
		TitoloFormativo orig = open(w, 100);
		// The collections are loaded before Duplicate so the copy receives the function link.
		orig.loadCollections();
		TitoloFormativo copy = (TitoloFormativo) orig.Duplicate();
		// The copy takes the next id, 101, and appends " - COPIA" to both the code and the
		// description.
		assertEquals("101 TF01 - COPIA Antincendio - COPIA", copy.getID() + " " + copy.getCODICE() + " " + copy.getDESCRIZIONE());
		// The copied function link is re-pointed to the copy's id.
		assertEquals(101, ((RiferimentoTFFunzione) copy.RIFERIFUNZIO.GetLoopCollection().get(0)).getIDEVENTO().intValue());
		assertEquals(0, copy.COLLEGADDEST.Count());
		copy.SaveToDB();
		// The copy's custom data repeat the original's: type 3, 8 hours, recurrence 12, limit 90.
		assertEquals(List.of(List.of(101, 3), List.of(102, 8), List.of(104, 12), List.of(105, 90)), GapFixture.rows(false, "select ID_CDATA_FLD, VALUE from CDATA_INTEGER_VALUES where ID_MODULE_REC_ID = 101 order by 1"));

		orig.set_Deleted(true);
		orig.SaveToDB();
		// Deleting title 100 leaves title 99 and the copy.
		assertEquals(List.of(List.of(99), List.of(101)), GapFixture.rows(false, "select ID_CESPITE from CES_ANAGRAFICA order by 1"));
		// the function and initial-title links go with the title; the event's link is the event's
		assertEquals(List.of(List.of(2), List.of(3)), GapFixture.rows(false, "select ID_EVA_REFERENCES from EVA_REFERENCES order by 1"));
	}

	@Test
	public void rejectsTitlesThatBreakTheirTypeRules() throws Exception
	{
		MyWebEntryPoint w = session("tfvalid");
		TitoloFormativo agg = newTitle(w, 1, "A");
		agg.setENTRO(new IDVariant(5L));
		TitoloFormativo unico = newTitle(w, 2, "U");
		unico.setOREMINIME(new IDVariant(4L));
		unico.setRICORRENZAME(new IDVariant(6L));
		TitoloFormativo iniziale = newTitle(w, 0, "I");
		iniziale.setOREMINIME(new IDVariant(4L));
		iniziale.setRICORRENZAME(new IDVariant(6L));
		TitoloFormativo periodico = newTitle(w, 3, "P");
		periodico.setOREMINIME(new IDVariant(4L));
		TitoloFormativo self = newTitle(w, 2, "S");
		self.setOREMINIME(new IDVariant(4L));
		self.TFTHATARECOV.Add(self);
		// The first case fails three rules at once, and all three messages are expected in the
		// single exception.
		Object[][] cases = {
			{ agg, new String[] { "Le Ore minime devono essere maggiori di zero", "La Ricorrenza per un Titolo di Aggiornamento deve essere indicata", "Un titolo di Aggiornamento non può avere un limite di attuazione" } },
			{ unico, new String[] { "Un titolo Unico non può avere un valore positivo della Ricorrenza" } },
			{ iniziale, new String[] { "Un titolo Iniziale non può avere un valore positivo della Ricorrenza" } },
			{ periodico, new String[] { "La Ricorrenza per un Titolo Periodico deve essere indicata" } },
			{ self, new String[] { "Un titolo non può coprire se stesso: è necessario rimuovere 'S' dalla lista dei titoli coperti" } } };
		for (Object[] c : cases) {
			// Every listed text must appear in the message thrown by SaveToDB.
			String msg = assertThrows(RuntimeException.class, ((TitoloFormativo) c[0])::SaveToDB).getMessage();
			for (String m : (String[]) c[1]) assertTrue(msg.contains(m), msg);
		}
		// count(*) returns a long, and 1 means only the seeded title remains, so no rejected title
		// was written.
		assertEquals(List.of(List.of(1L)), GapFixture.rows(false, "select count(*) from CES_ANAGRAFICA"));
	}

	@Test
	public void givesEachNewTitleTheNextIdAtSave() throws Exception
	{
		MyWebEntryPoint w = session("tfids");
		TitoloFormativo a = newTitle(w, 2, "A"), b = newTitle(w, 2, "B");
		a.setOREMINIME(new IDVariant(4L));
		b.setOREMINIME(new IDVariant(4L));
		// both are proposed 101 when created; the id is taken again from SW9_SEQUENCES at save
		assertEquals(a.getID().intValue(), b.getID().intValue());
		a.SaveToDB();
		b.SaveToDB();
		// Saving in order gives A id 101 and B id 102, and leaves the sequence at 102.
		assertEquals(List.of(List.of(101, "A"), List.of(102, "B")), GapFixture.rows(false, "select ID_CESPITE, COD_CESPITE from CES_ANAGRAFICA where ID_CESPITE > 100 order by 1"));
		assertEquals(List.of(List.of(102)), GapFixture.rows(false, "select LAST_ID from SW9_SEQUENCES where SEQ_NAME = 'CESN_ID_CESPITE'"));
	}

	@Test
	public void rewritesTheChangedCustomDataOfAStoredTitle() throws Exception
	{
		MyWebEntryPoint w = session("tfcdata", "update CDATA_INTEGER_VALUES set VALUE = 3 where ID_CDATA_FLD = 101");
		TitoloFormativo tf = open(w, 100);
		tf.setOREMINIME(new IDVariant(10L));
		// An empty value clears the limit, so row 105 disappears while recurrence 104 keeps 12.
		tf.setENTRO(new IDVariant());
		tf.setMETHOD(new IDVariant("1 - da data Ultimo Aggiornamento"));
		tf.SaveToDB();
		assertEquals(List.of(List.of(101, 3), List.of(102, 10), List.of(104, 12)), GapFixture.rows(false, "select ID_CDATA_FLD, VALUE from CDATA_INTEGER_VALUES where ID_MODULE_REC_ID = 100 order by 1"));
		// The method text is stored as a combo value under field 106.
		assertEquals(List.of(List.of(106, "1 - da data Ultimo Aggiornamento")), GapFixture.rows(false, "select ID_CDATA_FLD, VALUE from CDATA_COMBO_VALUES where ID_MODULE_REC_ID = 100"));
	}
}

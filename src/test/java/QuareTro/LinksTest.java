/*
 * Links a title to an initial title, a title to a function and an event to an employee, then
 * checks the rows they leave behind and reads each link back. The links use three creation styles:
 * CreateNew then SaveToDB for the title links, and Init, setters, SaveToDB and four Add calls for
 * the trainee link. GapFixture seeds the databases and adds title 99 and employee 2 before the
 * session is created. The results are checked in EVA_REFERENCES, the sequence table and the float
 * and combo value tables, then through the Load methods.
 */
package QuareTro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.progamma.IDVariant;

/** Job 18: links between titles, functions, events and people. */
public class LinksTest
{
	@Test
	public void linksTitlesFunctionsAndTraineesWithTheirData() throws Exception
	{
		GapFixture.useDatabases("links");
		GapFixture.seed(4, "Positivo");
		// Title 99 is inserted directly so it can serve as the initial title of 100, and employee
		// 2 exists so the trainee link can be loaded back through LoadCollectionForEmployee.
		GapFixture.host("insert into CES_ANAGRAFICA (ID_CESPITE, COD_CESPITE, DESCR_CESPITE, ID_TIPO_CESPITE, ID_STATO_CESPITE, PROF_ID, BENE_USATO, IMMATERIALE) values (99, 'TF00', 'Base', 20, 1, 0, 'N', 'Y')",
			"insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, COGNOME, NOME, PROF_ID) values (2, 1, '1', 'Bianchi', 'Anna', 0)");
		MyWebEntryPoint w = new MyWebEntryPoint();
		// title 100 has the initial title 99; 99 is needed by function 10
		RiferimentoTFTF.CreateNew(new IDVariant(0L), new IDVariant(100L), new IDVariant(99L), w, w.IMDB).SaveToDB();
		// The asserted row (5, 3, 99, 10) shows this link stored with the title in ID_EVENTO and
		// the function in ID_FOR_ALL.
		RiferimentoTFFunzione.CreateNew(new IDVariant(99L), new IDVariant(10L), w, w.IMDB).SaveToDB();
		RiferimentoFormazionePersonale p = new RiferimentoFormazionePersonale(w, w.IMDB);
		p.Init();
		p.setIDEVENTO(new IDVariant(500L));
		p.setIDFORALL(new IDVariant(2L));
		p.SaveToDB();
		// The four Add results are summed, so the assertion passes when they total 0. Reference 7
		// is then expected to hold floats 8.0 and 3.5 under 201, 'Allievo' twice under 202 and
		// 'Positivo' under 203.
		assertEquals(0, p.AddDatiPers(TitoloFormativoTest.open(w, 100)) + p.AddHours(new IDVariant(3.5)) + p.AddAllievo() + p.AddPositivo());

		// Only references above 3 are compared, which leaves out the seeded rows. The new links
		// are expected as 4, 5 and 7, with no 6.
		assertEquals(List.of(List.of(4, 4, 100, 99), List.of(5, 3, 99, 10), List.of(7, 1, 500, 2)), GapFixture.rows(false, "select * from (select ID_EVA_REFERENCES, ID_EVA_REFERENCE_TYPES, ID_EVENTO, ID_FOR_ALL from EVA_REFERENCES where ID_EVA_REFERENCES > 3) order by 1"));
		assertEquals(List.of(List.of(7)), GapFixture.rows(false, "select LAST_ID from SW9_SEQUENCES where SEQ_NAME = 'EVAN_ID_EVA_REFERENCES'"));
		assertEquals(List.of(List.of(201, 8.0), List.of(201, 3.5)), GapFixture.rows(false, "select ID_EVA_REF_CDATA, VALUE from REFDATA_FLOAT_VALUES where ID_EVA_REFERENCES = 7 order by VALUE desc"));
		assertEquals(List.of(List.of(202, "Allievo"), List.of(202, "Allievo"), List.of(203, "Positivo")), GapFixture.rows(false, "select ID_EVA_REF_CDATA, VALUE from REFDATA_COMBO_VALUES where ID_EVA_REFERENCES = 7 order by 1"));

		// Each of the four loaders is expected to find exactly one link for the title it is given.
		assertEquals("1 1 1 1", RiferimentoTFTF.LoadAggiornamentiForTF(new IDVariant(99L), w, w.IMDB).Count() + " " + RiferimentoTFTF.LoadInizialiForTF(new IDVariant(100L), w, w.IMDB).Count() + " "
			+ RiferimentoTFFunzione.LoadCollectionForTF(new IDVariant(99L), w, w.IMDB).Count() + " " + RiferimentoFormazioneTF.LoadCollectionForTF(new IDVariant(100L), w, w.IMDB).Count());
		Employee e = new Employee(w, w.IMDB);
		e.setID(new IDVariant(2L));
		e.LoadFromDB(0);
		RiferimentoFormazionePersonale r = (RiferimentoFormazionePersonale) RiferimentoFormazionePersonale.LoadCollectionForEmployee(e, new IDVariant(100L), w, w.IMDB).GetLoopCollection().get(0);
		// OREPRESENZA is read back as 8 rather than the 3.5 hours added above.
		assertEquals("7 8 Positivo", r.getIDRIFERIMENT() + " " + r.GetNamedPropertyValue("OREPRESENZA") + " " + r.GetNamedPropertyValue("RISULTATO"));
	}
}

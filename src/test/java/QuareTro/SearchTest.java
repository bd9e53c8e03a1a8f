/*
 * Computes gap rows for two employees directly through computeGapForSingleEmployee, then runs
 * DataQuery with each kind of criteria and with the Tools helpers. rows() renders each result as
 * space-separated "employee/status" pairs. The static session w is shared by the search() and
 * keyword() helpers, so each test assigns it before searching.
 */
package QuareTro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;

/** Job 22: the search API over the gap rows, and the collection tools. */
public class SearchTest
{
	/**
	 * Must be set by the running test before search() or keyword() is called.
	 */
	static MyWebEntryPoint w;

	// employee 1 (Dipendente) and 2 (Esterno) both need title 100 for function 10: rows 1/2 and 2/0
	static MyWebEntryPoint twoEmployees(String name) throws Exception
	{
		GapFixture.useDatabases(name);
		GapFixture.seed(4, "Positivo");
		// Adds type 2 'Esterno', employee 2 of that type, and assigns employee 2 to function 10.
		GapFixture.host("insert into PER_TIPI_ANAGR values (2, 'Esterno')",
			"insert into PER_ANAGRAFICA (ID_DIPENDENTE, ID_TIPO_ANAGR, STATO, COGNOME, NOME, PROF_ID) values (2, 2, '1', 'Bianchi', 'Anna', 0)",
			"insert into MSQ_PERS_FUNZIONI values (2, 10)");
		MyWebEntryPoint w = new MyWebEntryPoint();
		for (long id = 1; id <= 2; id++) {
			Employee e = new Employee(w, w.IMDB);
			e.setID(new IDVariant(id));
			e.LoadFromDB(0);
			e.computeGapForSingleEmployee();
		}
		return w;
	}

	static String rows(IDCollection c)
	{
		StringBuilder b = new StringBuilder();
		// Each element is cast to GapAnalysis, and an empty collection gives "" after trim.
		for (Object o : c.GetLoopCollection()) b.append(((GapAnalysis) o).getIDEMPLOYEE()).append('/').append(((GapAnalysis) o).getSTATUS()).append(' ');
		return b.toString().trim();
	}

	static String search(SearchCriteria sc) { return rows(DataQuery.create(sc, w, w.IMDB).getResults()); }

	static String keyword(long type, String text) { return search(KeywordSearchCriteria.create(new IDVariant(type), new IDVariant(text), w, w.IMDB)); }

	@Test
	public void findsTheGapRowsOfEachKindOfCriteria() throws Exception
	{
		w = twoEmployees("search");
		IDArray ids = new IDArray();
		ids.add_Value(new IDVariant(2L));
		// Criteria type 2 with the id array [2] keeps only employee 2's row.
		assertEquals("2/0", search(ArraySearchCriteria.create(new IDVariant(2L), ids, w, w.IMDB)));
		// The type 0 text is a semicolon list of statuses: "0;3" matches the status-0 row and not
		// the status-2 one.
		assertEquals("2/0", keyword(0, "0;3"));
		assertEquals("1/2", keyword(2, "ross"));
		assertEquals("1/2 2/0", keyword(3, "antinc"));
		assertEquals("2/0", keyword(5, "estern"));
		assertEquals("1/2 2/0", keyword(6, "magaz"));
		// A keyword that matches nothing gives the empty string.
		assertEquals("", keyword(6, "nessuna"));
		IDCollection titles = new IDCollection();
		titles.Add(TitoloFormativoTest.open(w, 100));
		// An object criteria of type 3 built from title 100 finds both rows.
		assertEquals("1/2 2/0", search(ObjectSearchCriteria.create(new IDVariant(3L), titles, w, w.IMDB)));
	}

	@Test
	public void ordersAndIntersectsCollections() throws Exception
	{
		w = twoEmployees("tools");
		// Ordering by STATUS puts 2/0 before 1/2, which makes the order ascending.
		assertEquals("2/0 1/2", rows(Tools.OrderCollectionBy(new IDVariant("STATUS"), DataQuery.create(KeywordSearchCriteria.create(new IDVariant(0L), new IDVariant("0;1;2;3;4"), w, w.IMDB), w, w.IMDB).getResults(), w, w.IMDB)));
		// the trainee links of events 500 and 501 that are also events of title 100
		IDCollection people = new IDCollection();
		// Each link is built with only its event id set: 500 and 501.
		for (long ev = 500; ev <= 501; ev++) {
			RiferimentoFormazionePersonale r = new RiferimentoFormazionePersonale(w, w.IMDB);
			r.setIDEVENTO(new IDVariant(ev));
			people.Add(r);
		}
		// Only the link for event 500 is expected to appear among title 100's event links. The
		// result holds elements of the first collection, since it is cast to
		// RiferimentoFormazionePersonale.
		IDCollection common = Tools.IntersectCollections(people, RiferimentoFormazioneTF.LoadCollectionForTF(new IDVariant(100L), w, w.IMDB), w, w.IMDB);
		assertEquals(1, common.Count());
		assertEquals(500, ((RiferimentoFormazionePersonale) common.GetLoopCollection().get(0)).getIDEVENTO().intValue());
	}
}

package QuareTro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

/** Job 7: saving an employee recomputes his gap rows. */
public class PersonaleHookTest
{
	@Test
	public void recomputesTheSavedEmployee() throws Exception
	{
		GapFixture.useDatabases("personalehook");
		GapFixture.seed(4, "Positivo");
		Server server = GapFixture.start();
		try {
			String answer = GapFixture.com(server, "cmd=PersonaleHook&MAINID=1");
			assertEquals("Esito: 0", answer.lines().findFirst().get(), answer);
			List<List<Object>> rows = GapFixture.rows(true, "select GAPRESULIDTF, GAPRESUIDEMP, GAPRESUIDFUN, GAPRESULSTAT, GAPRESULHOUR, GAPRESMISHOU from GAPRESULTS");
			assertEquals(List.of(List.of(100, 1, 10, 2, 4.0, 4.0)), rows);
			// an employee that cannot be loaded is reported, not answered as done
			answer = GapFixture.com(server, "cmd=PersonaleHook&MAINID=9");
			assertEquals("Esito: -1", answer.lines().findFirst().get(), answer);
		} finally {
			server.stop();
		}
	}
}

/*
 * Starts the program's server and checks that it answers, that its server session is a
 * MyWebEntryPoint, and that the COMPUGAPTIME timer is enabled on a 3600 interval with its timer
 * thread alive. After stop it checks that the thread is gone and the port is closed.
 */
package QuareTro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.Socket;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.Test;

import com.progamma.is.ATimer;
import com.progamma.is.WebEntryPoint;

/** Job 1: the program starts (COM servlet, server session with the COMPUGAPTIME timer) and stops. */
public class ProgramTest
{
	static boolean timerThread()
	{
		// The timer thread is found by its name, "ServerSession timers", among all live threads.
		return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.isAlive() && t.getName().equals("ServerSession timers"));
	}

	@Test
	public void startsAnswersAndStops() throws Exception
	{
		GapFixture.useDatabases("program");
		Server server = GapFixture.start();
		// The port is read before the server stops so it can be probed afterwards.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		try {
			// The empty "program" database set gives a dashboard of 0 rows.
			assertEquals("Esito: 0\nCruscotto: 0 righe", GapFixture.com(server, "cmd=CruscottoCompleto").strip());
			ATimer t = WebEntryPoint.SSManager.Session.TimerObj.Timers[MyGlb.TIM_COMPUGAPTIME];
			assertTrue(WebEntryPoint.SSManager.Session instanceof MyWebEntryPoint);
			assertTrue(t.bEnabled() && t.ServerSession && t.Interval == 3600 && timerThread());
		} finally {
			server.stop();
		}
		assertFalse(timerThread());
		// Connecting to the closed port is expected to throw IOException.
		assertThrows(IOException.class, () -> new Socket("localhost", port).close());
	}
}

package QuareTro;

import org.eclipse.jetty.ee10.webapp.WebAppContext;
import org.eclipse.jetty.server.Server;

/**
 * Start of the component: runs Jetty on src/main/webapp (web.xml registers IDContextListener
 * and IDServletCOM). The port comes from the system property "port" (default 8080).
 */
public class Launcher
{
	public static Server start(int port, String webapp) throws Exception
	{
		Server server = new Server(port);
		WebAppContext ctx = new WebAppContext(webapp, "/");
		ctx.setParentLoaderPriority(true);
		server.setHandler(ctx);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception
	{
		Server server = start(Integer.getInteger("port", 8080), System.getProperty("webapp", "src/main/webapp"));
		Runtime.getRuntime().addShutdownHook(new Thread(() -> { try { server.stop(); } catch (Exception e) { } }));
		server.join();
	}
}

package QuareTro;

import com.progamma.IDConnectionPool;
import com.progamma.is.ServerSessionManager;
import com.progamma.is.WebEntryPoint;

import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;

public class IDContextListener implements ServletContextListener 
{
	// ------- Context Initialized -------
	public void contextInitialized(ServletContextEvent contextEvent) 
	 {
	  // Initialize static data in WebEntryPoint
	  WebEntryPoint.Pool=new IDConnectionPool(); 
	  // These statics are created once per context start. contextDestroyed dereferences both, so
	  // they must be set here first.
	  WebEntryPoint.SSManager=new ServerSessionManager();
	  // reset the COM password
	  WebEntryPoint.set_ComPassword("");
	 }
	
	// ------- Context Destroyed -------
	public void contextDestroyed(ServletContextEvent contextEvent)  
	 {
	 // terminate ServerSessionManager
	 WebEntryPoint.SSManager.Terminate();
	 // Stop the connection pool thread
   WebEntryPoint.Pool.StopThread();
	 }
}

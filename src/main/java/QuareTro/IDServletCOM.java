package QuareTro;

import com.progamma.is.WebEntryPoint;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

/**
 * getSession() creates a session if none exists, and each handler invalidates it at once, so no
 * session outlives a single COM request.
 */
public final class IDServletCOM extends HttpServlet
{
	// ------- Request Arrived (GET request) ---------
	public void doGet(HttpServletRequest req,HttpServletResponse resp) throws ServletException,IOException 
	 { // Handle COM request
	  WebEntryPoint.HandleComRequest(req,resp);
	  // Invalidate the session after the request
	  req.getSession().invalidate();
	 }
	// ------- Request Arrived (POST request) ---------
	public void doPost(HttpServletRequest req,HttpServletResponse resp) throws ServletException, IOException
	 {// Handle COM request
		WebEntryPoint.HandleComRequest(req,resp);
		// Invalidate the session after the request
		req.getSession().invalidate();
	 }
}

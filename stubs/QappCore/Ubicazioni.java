package QappCore;

// Stand-in for the host application (QappCore): index of the key property of the host document
// Ubicazioni (locations), for the linked-document definitions of the component.
public class Ubicazioni {
	public static int UBICAZIONI_IDUBICAZIONE = 1;
}

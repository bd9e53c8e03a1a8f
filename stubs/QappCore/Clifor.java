package QappCore;

// Stand-in for the host application (QappCore): index of the key property of the host document
// Clifor (customers/suppliers), for the linked-document definitions of the component.
public class Clifor {
	public static int CLIFOR_IDCONTO = 1;
}

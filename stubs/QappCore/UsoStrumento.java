package QappCore;

// Stand-in for the host application (QappCore): index of the key property of the host document
// UsoStrumento (instrument uses), for the linked-document definitions of the component.
public class UsoStrumento {
	public static int USOSTRUMENTO_IDUSOSTRUMEN = 1;
}

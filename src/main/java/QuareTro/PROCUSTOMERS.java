package QuareTro;

/**
 * Property indexes of the host document PROCUSTOMERS (table PRO_CUSTOMERS), used by the linked
 * document definitions of Employee and TitoloFormativo.
 */
public class PROCUSTOMERS {
	public static int PROCUSTOMERS_PROFID = 1;
}

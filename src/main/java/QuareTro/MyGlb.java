package QuareTro;

/**
 * Application constants: form numbers for MyWebEntryPoint.GetForm and timer indexes of
 * MyTimerHandler. They are not final because MyTimerHandler.ShiftStaticConst moves TIM_* and
 * MAX_TIMERS by reflection when the timers are appended to another table.
 */
public class MyGlb {
	// Forms
	public static int FRM_CRUSCOTTO = 1;
	public static int FRM_FIXSITUATION = 2;
	
	// Timers (the origin of the timers is 1, slot 0 is unused)
	public static int TIM_COMPUGAPTIME = 1;
	public static int MAX_TIMERS = 1;
}

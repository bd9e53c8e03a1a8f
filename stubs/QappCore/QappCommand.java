package QappCore;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;

// Stand-in for the host application (QappCore): the host command, base of the component's
// commands. initialize() registers the command with SetData (how the host offers it: the
// QappCommandParameters and nine values, kept in the properties below); the host then fills
// RUNTIMPARAME (MAINID, MULTIIDS) and calls execute(). Both return 0 on success, -1 on error.
public class QappCommand extends HostDocument {

	// The values given to SetData, in order: the host object kind (KORD ID, e.g. 7 Personale),
	// the Italian and English captions, the icon, two values of unknown meaning, a number, the
	// sub-type filter of the host object and a flag (-1 for the commands a user runs)
	public static int QAPPCOMMAND_KORDID = 1;
	public static int QAPPCOMMAND_CAPTIONIT = 2;
	public static int QAPPCOMMAND_CAPTIONEN = 3;
	public static int QAPPCOMMAND_ICON = 4;
	public static int QAPPCOMMAND_VALUE5 = 5;
	public static int QAPPCOMMAND_VALUE6 = 6;
	public static int QAPPCOMMAND_VALUE7 = 7;
	public static int QAPPCOMMAND_FILTER = 8;
	public static int QAPPCOMMAND_VALUE9 = 9;

	public static int MAX_VARS = 9;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOQappCommand;

	// The parameters given to SetData and the runtime parameters of execute()
	public QappCore.QappCommandParameters PARAMETERS;
	public QappCore.QappData RUNTIMPARAME;

	public QappCommand() {
	}

	DOMDObj HostMD() {
		return GetDOMD_QappCommand();
	}

	int NumVars() {
		return MAX_VARS + BASE_VARS;
	}

	public static synchronized DOMDObj GetDOMD_QappCommand() {
		if (MDOQappCommand != null) return MDOQappCommand;
		MDOQappCommand = new DOMDObj();
		MDOQappCommand.ObjTag = "QappCommand";
		MDOQappCommand.UIName = "Qapp Command";
		MDOQappCommand.BaseProps = BASE_VARS;
		MDOQappCommand.SetNumProp(MAX_VARS);
		MDOQappCommand.SetNumOtherProp(0);
		MyMDOInit.AddProp(MDOQappCommand, QAPPCOMMAND_KORDID, "KORDID", "KORD ID", 1, 10, null, false);
		MyMDOInit.AddProp(MDOQappCommand, QAPPCOMMAND_CAPTIONIT, "CAPTIONIT", "Caption IT", 5, 100, null, false);
		MyMDOInit.AddProp(MDOQappCommand, QAPPCOMMAND_CAPTIONEN, "CAPTIONEN", "Caption EN", 5, 100, null, false);
		MyMDOInit.AddProp(MDOQappCommand, QAPPCOMMAND_ICON, "ICON", "Icon", 5, 100, null, false);
		MyMDOInit.AddProp(MDOQappCommand, QAPPCOMMAND_VALUE5, "VALUE5", "Value 5", 5, 100, null, false);
		MyMDOInit.AddProp(MDOQappCommand, QAPPCOMMAND_VALUE6, "VALUE6", "Value 6", 5, 100, null, false);
		MyMDOInit.AddProp(MDOQappCommand, QAPPCOMMAND_VALUE7, "VALUE7", "Value 7", 1, 10, null, false);
		MyMDOInit.AddProp(MDOQappCommand, QAPPCOMMAND_FILTER, "FILTER", "Filter", 5, 100, null, false);
		MyMDOInit.AddProp(MDOQappCommand, QAPPCOMMAND_VALUE9, "VALUE9", "Value 9", 1, 10, null, false);
		MDOQappCommand.SetNumColl(0);
		return MDOQappCommand;
	}

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx >= 1 && Idx <= MAX_VARS) ChangePropDirect(Idx, NewValue, false);
		else super.SetPropByIndex(Idx, NewValue);
	}

	// Registers the command: keeps the parameters and the nine values
	public void SetData(QappCore.QappCommandParameters Parameters, IDVariant KordId, IDVariant CaptionIT, IDVariant CaptionEN, IDVariant Icon, IDVariant Value5, IDVariant Value6, IDVariant Value7, IDVariant Filter, IDVariant Value9) {
		PARAMETERS = Parameters;
		IDVariant[] v = { KordId, CaptionIT, CaptionEN, Icon, Value5, Value6, Value7, Filter, Value9 };
		for (int i = 0; i < v.length; i++) SetPropByIndex(i + 1, v[i]);
	}

	// Overridden by each command: the base registers nothing and does nothing
	public int initialize() {
		return 0;
	}

	public int execute() {
		return 0;
	}
}

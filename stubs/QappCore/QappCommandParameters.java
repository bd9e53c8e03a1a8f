package QappCore;

import com.progamma.IDArray;
import com.progamma.IDVariant;

// Stand-in for the host application (QappCore): how and where the host offers a command, as the
// command sets it in initialize() before QappCommand.SetData: the destination (CR dashboard, PT
// tab page of a record card, RC action on link rows, CH custom hook), the window (popup, modal,
// width, height, browser), the run (async, silent, refresh, call should be executed), the
// custom hook, the style ids of the link rows it acts on and the dashboard it inserts itself in.
// Booleans are -1 (true) and 0 (false). The values are kept as set.
public class QappCommandParameters {
	private QappWebEntryPoint MainFrm;
	private Object IMDB;

	private IDVariant DESTINATION = new IDVariant();
	private IDVariant BROWSER = new IDVariant();
	private IDVariant ASYNC = new IDVariant();
	private IDVariant CALLSHOBEEXE = new IDVariant();
	private IDVariant SILENT = new IDVariant();
	private IDVariant POPUP = new IDVariant();
	private IDVariant WIDTH = new IDVariant();
	private IDVariant HEIGHT = new IDVariant();
	private IDVariant MODAL = new IDVariant();
	private IDVariant REFRESH = new IDVariant();
	public IDVariant CUSTOMHOOK = new IDVariant();
	public IDArray STYLEIDS = new IDArray();
	// setupCruscottoForAutoInsertion: title, description, auto insertion flag, fourth value
	public IDVariant CRUSCOTTOTITLE = new IDVariant();
	public IDVariant CRUSCOTTODESCR = new IDVariant();
	public IDVariant AUTOINSERTION = new IDVariant();
	public IDVariant CRUSCOTTOVALUE4 = new IDVariant();

	public QappCommandParameters(QappCore.QappWebEntryPoint mainfrm, Object imdb) {
		MainFrm = mainfrm;
		IMDB = imdb;
	}

	public void addStyleId(IDVariant StyleId) { STYLEIDS.add_Value(StyleId); }
	public void setCustomHook(IDVariant Hook) { CUSTOMHOOK = Hook; }

	public void setupCruscottoForAutoInsertion(IDVariant Title, IDVariant Description, IDVariant AutoInsertion, IDVariant Value4) {
		CRUSCOTTOTITLE = Title;
		CRUSCOTTODESCR = Description;
		AUTOINSERTION = AutoInsertion;
		CRUSCOTTOVALUE4 = Value4;
	}

	public IDVariant getASYNC() { return ASYNC; }
	public IDVariant getBROWSER() { return BROWSER; }
	public IDVariant getCALLSHOBEEXE() { return CALLSHOBEEXE; }
	public IDVariant getDESTINATION() { return DESTINATION; }
	public IDVariant getHEIGHT() { return HEIGHT; }
	public IDVariant getMODAL() { return MODAL; }
	public IDVariant getPOPUP() { return POPUP; }
	public IDVariant getREFRESH() { return REFRESH; }
	public IDVariant getSILENT() { return SILENT; }
	public IDVariant getWIDTH() { return WIDTH; }
	public void setASYNC(IDVariant NewValue) { ASYNC = NewValue; }
	public void setBROWSER(IDVariant NewValue) { BROWSER = NewValue; }
	public void setCALLSHOBEEXE(IDVariant NewValue) { CALLSHOBEEXE = NewValue; }
	public void setDESTINATION(IDVariant NewValue) { DESTINATION = NewValue; }
	public void setHEIGHT(IDVariant NewValue) { HEIGHT = NewValue; }
	public void setMODAL(IDVariant NewValue) { MODAL = NewValue; }
	public void setPOPUP(IDVariant NewValue) { POPUP = NewValue; }
	public void setREFRESH(IDVariant NewValue) { REFRESH = NewValue; }
	public void setSILENT(IDVariant NewValue) { SILENT = NewValue; }
	public void setWIDTH(IDVariant NewValue) { WIDTH = NewValue; }
}

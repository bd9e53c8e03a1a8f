package QappCore;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;

// Stand-in for the host application (QappCore): the host document QappData, a record a Qapp
// application keeps in the host (table dbo.NGT_QAPPS_DATA, key GUID): link rows, calendar
// entries, marks. It also carries the runtime parameters the host hands to a command (MAINID,
// MULTIIDS). Saved, loaded and deleted through the document framework on the host database.
public class QappData extends HostDocument {

	public static int QAPPDATA_GUID = 1;
	public static int QAPPDATA_IDAPPLICAZIO = 2;
	public static int QAPPDATA_MAINID = 3;
	public static int QAPPDATA_REF = 4;
	public static int QAPPDATA_STYLEID = 5;
	public static int QAPPDATA_DATE = 6;
	public static int QAPPDATA_STARTTIME = 7;
	public static int QAPPDATA_ENDTIME = 8;
	public static int QAPPDATA_ACTIVE = 9;
	public static int QAPPDATA_KORDID = 10;
	public static int QAPPDATA_DESCRIPTION = 11;
	public static int QAPPDATA_DETAIL = 12;
	public static int QAPPDATA_IDRESPONSABI = 13;
	public static int QAPPDATA_PRIVATEDATA = 14;

	public static int MAX_VARS = 14;
	public static int BASE_VARS = 0;
	private static DOMDObj MDOQappData;

	// The ids of the records selected in the host when it runs a command (runtime parameters)
	public IDArray MULTIIDS;

	public QappData() {
	}

	public QappData(QappCore.QappWebEntryPoint w, Object imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}

	DOMDObj HostMD() {
		return GetDOMD_QappData();
	}

	int NumVars() {
		return MAX_VARS + BASE_VARS;
	}

	public static synchronized DOMDObj GetDOMD_QappData() {
		if (MDOQappData != null) return MDOQappData;
		MDOQappData = new DOMDObj();
		MDOQappData.ObjTag = "QappData";
		MDOQappData.UIName = "Qapp Data";
		MDOQappData.BaseProps = BASE_VARS;
		MDOQappData.DBCode = "NGT_QAPPS_DATA";
		MDOQappData.DBSchema = "dbo.";
		MDOQappData.DBType = 256;
		MDOQappData.SetNumProp(MAX_VARS);
		MDOQappData.SetNumOtherProp(0);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_GUID, "GUID", "GUID", 5, 50, "GUID", true);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_IDAPPLICAZIO, "IDAPPLICAZIO", "ID APPLICAZIONE", 1, 10, "ID_APPLICAZIONE", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_MAINID, "MAINID", "MAIN ID", 1, 10, "MAIN_ID", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_REF, "REF", "REF", 5, 100, "REF", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_STYLEID, "STYLEID", "STYLE ID", 5, 50, "STYLE_ID", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_DATE, "DATE", "DATE", 6, 10, "DATE", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_STARTTIME, "STARTTIME", "START TIME", 8, 19, "START_TIME", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_ENDTIME, "ENDTIME", "END TIME", 8, 19, "END_TIME", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_ACTIVE, "ACTIVE", "ACTIVE", 5, 1, "ACTIVE", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_KORDID, "KORDID", "KORD ID", 1, 10, "KORD_ID", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_DESCRIPTION, "DESCRIPTION", "DESCRIPTION", 5, 255, "DESCRIPTION", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_DETAIL, "DETAIL", "DETAIL", 5, 4000, "DETAIL", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_IDRESPONSABI, "IDRESPONSABI", "ID RESPONSABILE", 1, 10, "ID_RESPONSABILE", false);
		MyMDOInit.AddProp(MDOQappData, QAPPDATA_PRIVATEDATA, "PRIVATEDATA", "PRIVATE DATA", 5, 255, "PRIVATE_DATA", false);
		MDOQappData.SetNumColl(0);
		return MDOQappData;
	}

	// A new record gets its key (Init fires OnInit)
	public void OnInit() {
		setGUID(new IDVariant(java.util.UUID.randomUUID().toString().toUpperCase()));
	}

	public IDVariant getGUID() { return GetPropDirect(QAPPDATA_GUID); }
	public void setGUID(IDVariant NewValue) { ChangePropDirect(QAPPDATA_GUID, NewValue, false); }
	public IDVariant getIDAPPLICAZIO() { return GetPropDirect(QAPPDATA_IDAPPLICAZIO); }
	public void setIDAPPLICAZIO(IDVariant NewValue) { ChangePropDirect(QAPPDATA_IDAPPLICAZIO, NewValue, false); }
	public IDVariant getMAINID() { return GetPropDirect(QAPPDATA_MAINID); }
	public void setMAINID(IDVariant NewValue) { ChangePropDirect(QAPPDATA_MAINID, NewValue, false); }
	public IDVariant getREF() { return GetPropDirect(QAPPDATA_REF); }
	public void setREF(IDVariant NewValue) { ChangePropDirect(QAPPDATA_REF, NewValue, false); }
	public IDVariant getSTYLEID() { return GetPropDirect(QAPPDATA_STYLEID); }
	public void setSTYLEID(IDVariant NewValue) { ChangePropDirect(QAPPDATA_STYLEID, NewValue, false); }
	public IDVariant getDATE() { return GetPropDirect(QAPPDATA_DATE); }
	public void setDATE(IDVariant NewValue) { ChangePropDirect(QAPPDATA_DATE, NewValue, false); }
	public IDVariant getSTARTTIME() { return GetPropDirect(QAPPDATA_STARTTIME); }
	public void setSTARTTIME(IDVariant NewValue) { ChangePropDirect(QAPPDATA_STARTTIME, NewValue, false); }
	public IDVariant getENDTIME() { return GetPropDirect(QAPPDATA_ENDTIME); }
	public void setENDTIME(IDVariant NewValue) { ChangePropDirect(QAPPDATA_ENDTIME, NewValue, false); }
	public IDVariant getACTIVE() { return GetPropDirect(QAPPDATA_ACTIVE); }
	public void setACTIVE(IDVariant NewValue) { ChangePropDirect(QAPPDATA_ACTIVE, NewValue, false); }
	public IDVariant getKORDID() { return GetPropDirect(QAPPDATA_KORDID); }
	public void setKORDID(IDVariant NewValue) { ChangePropDirect(QAPPDATA_KORDID, NewValue, false); }
	public IDVariant getDESCRIPTION() { return GetPropDirect(QAPPDATA_DESCRIPTION); }
	public void setDESCRIPTION(IDVariant NewValue) { ChangePropDirect(QAPPDATA_DESCRIPTION, NewValue, false); }
	public IDVariant getDETAIL() { return GetPropDirect(QAPPDATA_DETAIL); }
	public void setDETAIL(IDVariant NewValue) { ChangePropDirect(QAPPDATA_DETAIL, NewValue, false); }
	public IDVariant getIDRESPONSABI() { return GetPropDirect(QAPPDATA_IDRESPONSABI); }
	public void setIDRESPONSABI(IDVariant NewValue) { ChangePropDirect(QAPPDATA_IDRESPONSABI, NewValue, false); }
	public IDVariant getPRIVATEDATA() { return GetPropDirect(QAPPDATA_PRIVATEDATA); }
	public void setPRIVATEDATA(IDVariant NewValue) { ChangePropDirect(QAPPDATA_PRIVATEDATA, NewValue, false); }

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx >= 1 && Idx <= MAX_VARS) ChangePropDirect(Idx, NewValue, false);
		else super.SetPropByIndex(Idx, NewValue);
	}
}

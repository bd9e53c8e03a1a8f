package QuareTro;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

/**
 * Document whose Status and Expiration Date come from the linked TITOLO and DIPENDENTE, the
 * recorded and programmed Hours, and the configured advance-notice months.
 */
public class GapAnalysis extends IDDocument
{
	private MyWebEntryPoint MainFrm = null;
	private IMDBObj IMDB = null;
	public TitoloFormativo TITOLO = null;
	public Employee DIPENDENTE = null;

	/**
	 * Calculates the status (4 OK, 3 In programma, 2 Da concludere, 1 Da programmare, 0 Gap)
	 */
	public int ComputeStatus(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// When EnterProc returns false the method returns 0 at once and Status keeps its
			// previous value. On success it also returns 0; the result goes into Status, not the
			// return value. Only a caught exception gives -1.
			if(!MainFrm.DTTObj.EnterProc("DCE6F05A-C7F0-469A-A4F6-372047B9F1FF", "Compute Status", "Calculates the status", 3, "Gap Analysis")) return 0;
			IDVariant v_ISINSCADENZA = null;
			// Each DTTObj AddAssign/AddToken/AddAssignNewValue group records the step around the
			// real assignment below it, with the value before and after. If the assignment moves,
			// move its trace calls with it.
			MainFrm.DTTObj.AddAssign("7BDCB889-81BB-4E69-B1BE-B5E4D343CBE7", "is In Scadenza := C(Date Add (Month, - (Object name Advance Notification Months), Expiration Date) <= Today ())", "", v_ISINSCADENZA);
			MainFrm.DTTObj.AddToken("7BDCB889-81BB-4E69-B1BE-B5E4D343CBE7", "132B6113-2447-11D5-911F-1A0113000000", 589824, "Month", new IDVariant("m"));
			MainFrm.DTTObj.AddToken("7BDCB889-81BB-4E69-B1BE-B5E4D343CBE7", "57C9AB1C-303F-49A5-9D68-0336FDB5A6A4", 327680, "Advance Notification Months", IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMADNOMO, 0));
			MainFrm.DTTObj.AddToken("7BDCB889-81BB-4E69-B1BE-B5E4D343CBE7", "C4B5E5D3-A7DF-4652-B59C-652D8EF8F88D", 1376256, "Expiration Date", getEXPIRATIDATE());
			// True once today has reached the start of the notice window, which opens the
			// configured number of months before Expiration Date. For example, with 2 months of
			// notice and expiration 45 days away, the window opened about two weeks ago, so this
			// is true.
			v_ISINSCADENZA = new IDVariant(IDL.DateAdd(new IDVariant("m"), IDL.Neg(IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMADNOMO, 0)), getEXPIRATIDATE()).compareTo(IDL.Today(), true) <= 0);
			MainFrm.DTTObj.AddAssignNewValue("7BDCB889-81BB-4E69-B1BE-B5E4D343CBE7", "6A432F5E-0B16-414A-BAF7-A910270DBC08", v_ISINSCADENZA);
			IDVariant v_ISSCADUTO = null;
			MainFrm.DTTObj.AddAssign("933A61C4-045D-41A9-97E2-C9ED87AE5732", "is Scaduto := C(Expiration Date <= Today ())", "", v_ISSCADUTO);
			MainFrm.DTTObj.AddToken("933A61C4-045D-41A9-97E2-C9ED87AE5732", "C4B5E5D3-A7DF-4652-B59C-652D8EF8F88D", 1376256, "Expiration Date", getEXPIRATIDATE());
			// Expiring today already counts as expired because the comparison is <=. So "Da
			// programmare" can only be reached while today is inside the notice window and still
			// before Expiration Date.
			v_ISSCADUTO = new IDVariant(getEXPIRATIDATE().compareTo(IDL.Today(), true) <= 0);
			MainFrm.DTTObj.AddAssignNewValue("933A61C4-045D-41A9-97E2-C9ED87AE5732", "077E6CA6-2517-45AE-9617-B5E32DA4BFF1", v_ISSCADUTO);
			// The branches run from best status to worst and the first match wins, so reordering
			// them changes results. For example, with Oreminime 20, Hours 20 gives OK (4). Hours
			// 12 with 8 programmed gives In programma (3). Hours 5 with 0 programmed gives Da
			// concludere (2). Hours 0 gives Da programmare (1) inside the window, otherwise Gap
			// (0).
			MainFrm.DTTObj.AddIf("BC3B939D-8396-4D93-B56E-B5080F554B3E", "IF Hours >= Titolo.Oreminime", "");
			MainFrm.DTTObj.AddToken("BC3B939D-8396-4D93-B56E-B5080F554B3E", "77564F1E-E632-4588-96F9-359AEC608D51", 1376256, "Hours", getHOURS());
			if(TITOLO != null) MainFrm.DTTObj.AddToken("BC3B939D-8396-4D93-B56E-B5080F554B3E", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Oreminime", TITOLO.getOREMINIME());
			// TITOLO must be set before this call. The trace token above is skipped when it is
			// null, but this comparison is not, so a null ends in the catch block with -1.
			if(getHOURS().compareTo(TITOLO.getOREMINIME(), true) >= 0){
				MainFrm.DTTObj.EnterIf("BC3B939D-8396-4D93-B56E-B5080F554B3E", "IF Hours >= Titolo.Oreminime", "");
				MainFrm.DTTObj.AddAssign("4C598D7F-749F-49B0-BDC3-4BEB7921A4A5", "Status := OK", "", getSTATUS());
				MainFrm.DTTObj.AddToken("4C598D7F-749F-49B0-BDC3-4BEB7921A4A5", "BE0CED63-2840-4B7C-8206-F516364D4D13", 589824, "OK", new IDVariant(4L));
				setSTATUS(new IDVariant(4L));
				MainFrm.DTTObj.AddAssignNewValue("4C598D7F-749F-49B0-BDC3-4BEB7921A4A5", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
			}else{
				MainFrm.DTTObj.AddIf("8A395ABA-4BD2-4013-A377-7813606210AC", "ELSE IF C(Hours + Programmed Hours >= Titolo.Oreminime)", "");
				MainFrm.DTTObj.AddToken("8A395ABA-4BD2-4013-A377-7813606210AC", "77564F1E-E632-4588-96F9-359AEC608D51", 1376256, "Hours", getHOURS());
				MainFrm.DTTObj.AddToken("8A395ABA-4BD2-4013-A377-7813606210AC", "C3C46D06-3545-47CC-8D93-3650BF656D00", 1376256, "Programmed Hours", getPROGRAMHOURS());
				if(TITOLO != null) MainFrm.DTTObj.AddToken("8A395ABA-4BD2-4013-A377-7813606210AC", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Oreminime", TITOLO.getOREMINIME());
				if(IDL.Add(getHOURS(), getPROGRAMHOURS()).compareTo(TITOLO.getOREMINIME(), true) >= 0){
					MainFrm.DTTObj.EnterIf("8A395ABA-4BD2-4013-A377-7813606210AC", "ELSE IF C(Hours + Programmed Hours >= Titolo.Oreminime)", "");
					MainFrm.DTTObj.AddAssign("BDC3EB27-E295-4438-BE42-F754012A3B4B", "Status := In programma", "", getSTATUS());
					MainFrm.DTTObj.AddToken("BDC3EB27-E295-4438-BE42-F754012A3B4B", "99C4AECE-4913-4D5D-A442-6C479DE6D429", 589824, "In programma", new IDVariant(3L));
					setSTATUS(new IDVariant(3L));
					MainFrm.DTTObj.AddAssignNewValue("BDC3EB27-E295-4438-BE42-F754012A3B4B", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
				}else{
					MainFrm.DTTObj.AddIf("26B23073-8E1D-45A3-8C0D-4D000AFB6A87", "ELSE IF Hours > 0", "");
					MainFrm.DTTObj.AddToken("26B23073-8E1D-45A3-8C0D-4D000AFB6A87", "77564F1E-E632-4588-96F9-359AEC608D51", 1376256, "Hours", getHOURS());
					// Any recorded hours take priority over the expiration checks. A partly done
					// title is never reported as Gap.
					if(getHOURS().compareTo(new IDVariant(0L), true) > 0){
						MainFrm.DTTObj.EnterIf("26B23073-8E1D-45A3-8C0D-4D000AFB6A87", "ELSE IF Hours > 0", "");
						MainFrm.DTTObj.AddAssign("DBD1A7DF-2CAD-4786-9A2C-03286DF86317", "Status := Da concludere", "", getSTATUS());
						MainFrm.DTTObj.AddToken("DBD1A7DF-2CAD-4786-9A2C-03286DF86317", "E1FA1287-2CAC-4730-8C66-1CEA32DC9865", 589824, "Da concludere", new IDVariant(2L));
						setSTATUS(new IDVariant(2L));
						MainFrm.DTTObj.AddAssignNewValue("DBD1A7DF-2CAD-4786-9A2C-03286DF86317", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
					}else{
						MainFrm.DTTObj.AddIf("32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F", "ELSE IF is In Scadenza and ! (is Scaduto)", "");
						MainFrm.DTTObj.AddToken("32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F", "6A432F5E-0B16-414A-BAF7-A910270DBC08", 1376256, "is In Scadenza", v_ISINSCADENZA.booleanValue());
						MainFrm.DTTObj.AddToken("32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F", "077E6CA6-2517-45AE-9617-B5E32DA4BFF1", 1376256, "is Scaduto", v_ISSCADUTO.booleanValue());
						if(v_ISINSCADENZA.booleanValue() && !(v_ISSCADUTO.booleanValue())){
							MainFrm.DTTObj.EnterIf("32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F", "ELSE IF is In Scadenza and ! (is Scaduto)", "");
							MainFrm.DTTObj.AddAssign("3EB8F748-1E2C-4EFB-8220-D5617639B556", "Status := Da programmare", "", getSTATUS());
							MainFrm.DTTObj.AddToken("3EB8F748-1E2C-4EFB-8220-D5617639B556", "66D34D38-B440-4D6D-9553-E0C93426CFA1", 589824, "Da programmare", new IDVariant(1L));
							setSTATUS(new IDVariant(1L));
							MainFrm.DTTObj.AddAssignNewValue("3EB8F748-1E2C-4EFB-8220-D5617639B556", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
						}else{
							// EnterElse names the id of the IF it belongs to. Every AddIf id must
							// be closed by the matching EndIfBlk, innermost first.
							MainFrm.DTTObj.EnterElse("50C9E29E-7AA8-4BA4-AF93-A692B6A02BA1", "ELSE", "", "32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F");
							MainFrm.DTTObj.AddAssign("1718C218-DFFF-463E-B072-F60725ED6BCD", "Status := Gap", "", getSTATUS());
							MainFrm.DTTObj.AddToken("1718C218-DFFF-463E-B072-F60725ED6BCD", "BEC5D547-771B-4F85-87B0-266D1BF78C5A", 589824, "Gap", new IDVariant(0L));
							setSTATUS(new IDVariant(0L));
							MainFrm.DTTObj.AddAssignNewValue("1718C218-DFFF-463E-B072-F60725ED6BCD", "EE1646CD-63E8-4EDD-AD2D-8CC0FE5807E3", getSTATUS());
						}
						MainFrm.DTTObj.EndIfBlk("32FFBAED-C33C-4EEF-897B-E3C3BC0E5B9F");
					}
					MainFrm.DTTObj.EndIfBlk("26B23073-8E1D-45A3-8C0D-4D000AFB6A87");
				}
				MainFrm.DTTObj.EndIfBlk("8A395ABA-4BD2-4013-A377-7813606210AC");
			}
			MainFrm.DTTObj.EndIfBlk("BC3B939D-8396-4D93-B56E-B5080F554B3E");
			MainFrm.DTTObj.ExitProc("DCE6F05A-C7F0-469A-A4F6-372047B9F1FF", "Compute Status", "Calculates the status", 3, "Gap Analysis");
			return 0;
		}catch(Exception _e){
			MainFrm.DTTObj.AddException("DCE6F05A-C7F0-469A-A4F6-372047B9F1FF", "Compute Status", "Calculates the status", _e);
			MainFrm.ErrObj.ProcError("GapAnalysis", "ComputeStatus", _e);
			MainFrm.DTTObj.ExitProc("DCE6F05A-C7F0-469A-A4F6-372047B9F1FF", "Compute Status", "Calculates the status", 3, "Gap Analysis");
			return -1;
		}
	}

	/**
	 * Depending on Tipologia of TF, it computes Expiration date
	 */
	public int computeExpiration(){
		new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try{
			TransCount = 0;
			// Expiration Date is the date that ComputeStatus reads, so this method needs to run
			// first for a fresh status.
			if(!MainFrm.DTTObj.EnterProc("746B9345-5CCD-4DB4-BC27-C868610FAA60", "compute Expiration", "Depending on Tipologia of TF, it computes Expiration date", 3, "Gap Analysis")) return 0;
			IDVariant v_VSCADENZA = new IDVariant(0, 3);
			IDVariant v_TIPOLOGIA = null;
			MainFrm.DTTObj.AddAssign("E1AC041E-4FF4-4EDB-8357-0C23C872695A", "Tipologia := Titolo.Tipologia Prop", "", v_TIPOLOGIA);
			if(TITOLO != null) MainFrm.DTTObj.AddToken("E1AC041E-4FF4-4EDB-8357-0C23C872695A", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Tipologia Prop", TITOLO.getTIPOLOGIPROP());
			v_TIPOLOGIA = TITOLO.getTIPOLOGIPROP();
			MainFrm.DTTObj.AddAssignNewValue("E1AC041E-4FF4-4EDB-8357-0C23C872695A", "B9733A17-2B77-496E-9CD0-EB416EAB3719", v_TIPOLOGIA);
			MainFrm.DTTObj.AddSwitch("4B5574D6-4F84-4CDF-B301-46A3EDEB4148", "SWITCH (Tipologia)", "");
			MainFrm.DTTObj.AddToken("4B5574D6-4F84-4CDF-B301-46A3EDEB4148", "B9733A17-2B77-496E-9CD0-EB416EAB3719", 1376256, "Tipologia", v_TIPOLOGIA);
			// Cases 0 and 2 (labelled Iniziale) and case 3 (Periodico) compute the same date. Case
			// 1 and any other value leave v_VSCADENZA at its initial value, and Expiration Date is
			// still overwritten with it below.
			switch (v_TIPOLOGIA.intValue()){
			case 0:
			case 2:
			{
				MainFrm.DTTObj.EnterSwitch("026A81EB-FD15-4BC7-965E-1A9E3A48FA4E", "CASE Iniziale:", "");
				IDVariant v_ENTRO = null;
				MainFrm.DTTObj.AddAssign("BD70B13C-C3BF-45D1-8C4F-FE0866B03718", "Entro := Titolo.Entro", "", v_ENTRO);
				if(TITOLO != null) MainFrm.DTTObj.AddToken("BD70B13C-C3BF-45D1-8C4F-FE0866B03718", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Entro", TITOLO.getENTRO());
				v_ENTRO = TITOLO.getENTRO();
				MainFrm.DTTObj.AddAssignNewValue("BD70B13C-C3BF-45D1-8C4F-FE0866B03718", "37BAB658-2CD0-43CA-B7AE-EAF28E9FD5F3", v_ENTRO);
				MainFrm.DTTObj.AddAssign("533AB672-EAB7-4806-A709-3773B4919E51", "v Scadenza := If (Is Null (Entro), ##, Date Add (Day, Entro, Dipendente.DATA ASSUNZIONE))", "", v_VSCADENZA);
				MainFrm.DTTObj.AddToken("533AB672-EAB7-4806-A709-3773B4919E51", "37BAB658-2CD0-43CA-B7AE-EAF28E9FD5F3", 1376256, "Entro", v_ENTRO);
				MainFrm.DTTObj.AddToken("533AB672-EAB7-4806-A709-3773B4919E51", "132B6115-2447-11D5-911F-1A0113000000", 589824, "Day", new IDVariant("d"));
				if(DIPENDENTE != null) MainFrm.DTTObj.AddToken("533AB672-EAB7-4806-A709-3773B4919E51", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.DATA ASSUNZIONE", DIPENDENTE.getDATAASSUNZIO());
				// A null Entro gives a null expiration. Otherwise the date is the hire date plus
				// Entro days, so Entro 90 means 90 days after DATA ASSUNZIONE. DIPENDENTE must be
				// non-null whenever Entro is not null; its trace token is skipped when it is null,
				// but this call is not.
				v_VSCADENZA = IDL.IsNull(v_ENTRO) ? new IDVariant() : IDL.DateAdd(new IDVariant("d"), v_ENTRO, DIPENDENTE.getDATAASSUNZIO());
				MainFrm.DTTObj.AddAssignNewValue("533AB672-EAB7-4806-A709-3773B4919E51", "F7AB0AAB-34BE-47EC-A240-EEC126D20998", v_VSCADENZA);
				break;
			}
			case 1:
				MainFrm.DTTObj.EnterSwitch("81EBFB6A-AA72-4C4B-8B24-62D081D20603", "CASE Aggiornamento:", "");
				break;
			case 3:
			{
				MainFrm.DTTObj.EnterSwitch("74063D10-6D21-440D-9E9B-38EA7C6A6E2C", "CASE Periodico:", "");
				IDVariant v_ENTRO = null;
				MainFrm.DTTObj.AddAssign("1FFF5122-43DC-4AAF-9057-38999F70FF4E", "Entro := Titolo.Entro", "", v_ENTRO);
				if(TITOLO != null) MainFrm.DTTObj.AddToken("1FFF5122-43DC-4AAF-9057-38999F70FF4E", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Entro", TITOLO.getENTRO());
				v_ENTRO = TITOLO.getENTRO();
				MainFrm.DTTObj.AddAssignNewValue("1FFF5122-43DC-4AAF-9057-38999F70FF4E", "2FCAEC16-703A-452D-8FD6-37A323351FFF", v_ENTRO);
				MainFrm.DTTObj.AddAssign("0E8CB844-ADB6-402A-B6BB-42C33E330F9D", "v Scadenza := If (Is Null (Entro), ##, Date Add (Day, Entro, Dipendente.DATA ASSUNZIONE))", "", v_VSCADENZA);
				MainFrm.DTTObj.AddToken("0E8CB844-ADB6-402A-B6BB-42C33E330F9D", "2FCAEC16-703A-452D-8FD6-37A323351FFF", 1376256, "Entro", v_ENTRO);
				MainFrm.DTTObj.AddToken("0E8CB844-ADB6-402A-B6BB-42C33E330F9D", "132B6115-2447-11D5-911F-1A0113000000", 589824, "Day", new IDVariant("d"));
				if(DIPENDENTE != null) MainFrm.DTTObj.AddToken("0E8CB844-ADB6-402A-B6BB-42C33E330F9D", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.DATA ASSUNZIONE", DIPENDENTE.getDATAASSUNZIO());
				v_VSCADENZA = IDL.IsNull(v_ENTRO) ? new IDVariant() : IDL.DateAdd(new IDVariant("d"), v_ENTRO, DIPENDENTE.getDATAASSUNZIO());
				MainFrm.DTTObj.AddAssignNewValue("0E8CB844-ADB6-402A-B6BB-42C33E330F9D", "F7AB0AAB-34BE-47EC-A240-EEC126D20998", v_VSCADENZA);
				break;
			}
			default:
				break;
			}
			MainFrm.DTTObj.EndSwitchBlk("4B5574D6-4F84-4CDF-B301-46A3EDEB4148");
			MainFrm.DTTObj.AddAssign("90C09E78-D91D-4188-9686-C145EB9DF8E3", "Expiration Date := v Scadenza", "", getEXPIRATIDATE());
			MainFrm.DTTObj.AddToken("90C09E78-D91D-4188-9686-C145EB9DF8E3", "F7AB0AAB-34BE-47EC-A240-EEC126D20998", 1376256, "v Scadenza", new IDVariant(v_VSCADENZA));
			// This runs for every Tipologia, so a type that computes nothing still replaces any
			// earlier Expiration Date.
			setEXPIRATIDATE(new IDVariant(v_VSCADENZA));
			MainFrm.DTTObj.AddAssignNewValue("90C09E78-D91D-4188-9686-C145EB9DF8E3", "C4B5E5D3-A7DF-4652-B59C-652D8EF8F88D", getEXPIRATIDATE());
			MainFrm.DTTObj.ExitProc("746B9345-5CCD-4DB4-BC27-C868610FAA60", "compute Expiration", "Depending on Tipologia of TF, it computes Expiration date", 3, "Gap Analysis");
			return 0;
		}catch(Exception _e){
			MainFrm.DTTObj.AddException("746B9345-5CCD-4DB4-BC27-C868610FAA60", "compute Expiration", "Depending on Tipologia of TF, it computes Expiration date", _e);
			MainFrm.ErrObj.ProcError("GapAnalysis", "computeExpiration", _e);
			MainFrm.DTTObj.ExitProc("746B9345-5CCD-4DB4-BC27-C868610FAA60", "compute Expiration", "Depending on Tipologia of TF, it computes Expiration date", 3, "Gap Analysis");
			return -1;
		}
	}

}

package QuareTro;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

// ComputeInfo works out the hours and dates already covered by the training records
// and the hours still missing.
public class GapAnalysis extends IDDocument {
	private MyWebEntryPoint MainFrm;
	public TitoloFormativo TITOLO = null;
	public IDCollection TRAININGS = new IDCollection();

	/**
	 * The loop adds to HOURS and PROGRAMHOURS and only ever raises LASTDATEFORM and NEXTDATEFORM.
	 * Nothing here resets them, so they must be cleared before the call, or a second call counts
	 * the same records again. Returns 0 on success, and also 0 when EnterProc refuses entry;
	 * returns -1 on any exception.
	 */
	public int ComputeInfo(){
		StringBuffer szExpr = new StringBuffer();
		int iTrId = 0;
		int iStatus = 0;
				 
		try {				 
			iStatus = iTrId;
			// When EnterProc returns false the method returns 0 without touching any field, the
			// same code a completed run returns.
			if (MainFrm.DTTObj.EnterProc("AE944756-F69F-41C8-9C26-4E2C3A062707","Compute Info","Given a collection of Riferimenti to Formazioni, computes actual condition for hours and dates",3,"Gap Analysis")==false)
				return 0;
			

			IDVariant sTmpV = null;
			MainFrm.DTTObj.AddAssign("B37C07E9-3093-47A7-87B6-08D965B03EDF","Ore Minime := Titolo.Oreminime","",sTmpV);

			if (TITOLO != null)
				MainFrm.DTTObj.AddToken("B37C07E9-3093-47A7-87B6-08D965B03EDF","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256,"Titolo.Oreminime",TITOLO.getOREMINIME());
			sTmpV = new IDVariant(TITOLO.getOREMINIME(),1);
			MainFrm.DTTObj.AddAssignNewValue("B37C07E9-3093-47A7-87B6-08D965B03EDF","47493241-135C-44AC-8FBE-772DD5CEEA4E",sTmpV);
			

			IDCollection oCol = null;
			MainFrm.DTTObj.AddAssign("D1E0FBF4-24B4-48DC-8869-30F326D3E4DC","coll := Trainings","",oCol);
			MainFrm.DTTObj.AddToken("D1E0FBF4-24B4-48DC-8869-30F326D3E4DC","4A5CA9D4-082A-463D-A6A7-32405ED0CF51",1376256,"Trainings",TRAININGS);
			oCol = TRAININGS;
			MainFrm.DTTObj.AddAssignNewValue("D1E0FBF4-24B4-48DC-8869-30F326D3E4DC","E91D5575-7975-45C4-828B-08D13F026B9B",oCol);
			

			IDVariant forcedOKDateV = null;
			MainFrm.DTTObj.AddAssign("66B4B68B-DAA1-4943-A5A3-7203392986EA","forced OKDate := get Forced OKDdate ()","",forcedOKDateV);

			// Read once before the loop because every row's date is compared against it.
			forcedOKDateV = getForcedOKDdate();
			MainFrm.DTTObj.AddAssignNewValue("66B4B68B-DAA1-4943-A5A3-7203392986EA","430BD4C9-EFC1-4667-96F4-B90C4A098119",forcedOKDateV);
			
			

			MainFrm.DTTObj.AddIf("CD6541D6-49DE-48C6-85D1-3D28A1A2161C","IF Year (forced OKDate) > 1900","");

			MainFrm.DTTObj.AddToken("CD6541D6-49DE-48C6-85D1-3D28A1A2161C","430BD4C9-EFC1-4667-96F4-B90C4A098119",1376256,"forced OKDate",forcedOKDateV);

			// The year test decides whether the forced OK date seeds Last Date Formazione. It is
			// set before the loop so that the loop only replaces it with a later counted record.
			if ((IDL.Year(forcedOKDateV).compareTo(new IDVariant(1900L),true)>0)) {
				MainFrm.DTTObj.EnterIf("CD6541D6-49DE-48C6-85D1-3D28A1A2161C","IF Year (forced OKDate) > 1900","");
				MainFrm.DTTObj.AddAssign("20FC5697-A308-48AA-A3B7-B4A79220A7E1","Last Date Formazione := forced OKDate","",getLASTDATEFORM());
				MainFrm.DTTObj.AddToken("20FC5697-A308-48AA-A3B7-B4A79220A7E1","430BD4C9-EFC1-4667-96F4-B90C4A098119",1376256,"forced OKDate",new IDVariant(forcedOKDateV));
				setLASTDATEFORM(new IDVariant(forcedOKDateV));
				MainFrm.DTTObj.AddAssignNewValue("20FC5697-A308-48AA-A3B7-B4A79220A7E1","A041947F-4240-4685-AC83-760CF0D3A9A8",getLASTDATEFORM());
			}
			MainFrm.DTTObj.EndIfBlk("CD6541D6-49DE-48C6-85D1-3D28A1A2161C");
			
			int iNdx = 0;
			MainFrm.DTTObj.AddForEach("91016C07-E943-44B7-A464-902CDB4F1AC5","FOR EACH coll ROW","");
			ListIterator it = oCol.GetLoopCollection().listIterator();

			while (it.hasNext()){
				RiferimentoFormazionePersonale oDoc = (RiferimentoFormazionePersonale) it.next();

				iNdx++;
				// When CheckLoop returns false the loop stops early, and the totals cover only the
				// rows seen so far.
				if (MainFrm.DTTObj.CheckLoop("91016C07-E943-44B7-A464-902CDB4F1AC5",iNdx)==false)
					break;


				MainFrm.DTTObj.AddIf("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","IF Riferimento Formazione Personale rfp.Risultato = Positivo and Riferimento Formazione Personale rfp.Data <= Today () and (Riferimento Formazione Personale rfp.Data > forced OKDate or Is Null (forced OKDate))","");
				if (oDoc != null)
					MainFrm.DTTObj.AddToken("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Risultato",oDoc.getRISULTATO());
			
				MainFrm.DTTObj.AddToken("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","E876AB80-64DA-467F-96BB-545852057109",589824,"Positivo",new IDVariant("POSITIVO"));
				if (oDoc != null)
					MainFrm.DTTObj.AddToken("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
				if (oDoc != null)
					MainFrm.DTTObj.AddToken("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
			
				MainFrm.DTTObj.AddToken("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","430BD4C9-EFC1-4667-96F4-B90C4A098119",1376256,"forced OKDate",forcedOKDateV);

				// A record counts as done only if its result is POSITIVO, its date is not after
				// today, and, when there is a forced OK date, its date is strictly after that
				// date. A positive record dated on or before the forced date fails this test.
				// Since it has a result and a past date, it is not counted as programmed either.
				if ((oDoc.getRISULTATO().equals(new IDVariant("POSITIVO"),true)) && (oDoc.getDATA().compareTo(IDL.Today(),true)<=0) && ((oDoc.getDATA().compareTo(forcedOKDateV,true)>0) || (IDL.IsNull(forcedOKDateV)))) {
					MainFrm.DTTObj.EnterIf("C6815C7F-F4E6-4688-966C-8A36C12EC4AE","IF Riferimento Formazione Personale rfp.Risultato = Positivo and Riferimento Formazione Personale rfp.Data <= Today () and (Riferimento Formazione Personale rfp.Data > forced OKDate or Is Null (forced OKDate))","");
					MainFrm.DTTObj.AddAssign("855F5550-6C80-4505-8138-E94DB195DC7D","Hours := Hours + Riferimento Formazione Personale rfp.Ore","",getHOURS());
					MainFrm.DTTObj.AddToken("855F5550-6C80-4505-8138-E94DB195DC7D","77564F1E-E632-4588-96F9-359AEC608D51",1376256,"Hours",getHOURS());
					if (oDoc != null)
						MainFrm.DTTObj.AddToken("855F5550-6C80-4505-8138-E94DB195DC7D","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Ore",oDoc.getORE());
					setHOURS(IDL.Add(getHOURS(),oDoc.getORE()));
					MainFrm.DTTObj.AddAssignNewValue("855F5550-6C80-4505-8138-E94DB195DC7D","77564F1E-E632-4588-96F9-359AEC608D51",getHOURS());

					MainFrm.DTTObj.AddIf("3A9AD1BD-A66D-4469-B84A-E510453674E3","IF Is Null (Last Date Formazione) or (Riferimento Formazione Personale rfp.Data > Last Date Formazione)","");
					MainFrm.DTTObj.AddToken("3A9AD1BD-A66D-4469-B84A-E510453674E3","A041947F-4240-4685-AC83-760CF0D3A9A8",1376256,"Last Date Formazione",getLASTDATEFORM());
					if (oDoc != null)
						MainFrm.DTTObj.AddToken("3A9AD1BD-A66D-4469-B84A-E510453674E3","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
					// Keeps the latest date among the counted records.
					if ((IDL.IsNull(getLASTDATEFORM())) || (oDoc.getDATA().compareTo(getLASTDATEFORM(),true)>0)) {
						MainFrm.DTTObj.EnterIf("3A9AD1BD-A66D-4469-B84A-E510453674E3","IF Is Null (Last Date Formazione) or (Riferimento Formazione Personale rfp.Data > Last Date Formazione)","");
						MainFrm.DTTObj.AddAssign("9C6F0E34-70A5-4D9C-A980-D2127077699D","Last Date Formazione := Riferimento Formazione Personale rfp.Data","",getLASTDATEFORM());
						if (oDoc != null)
							MainFrm.DTTObj.AddToken("9C6F0E34-70A5-4D9C-A980-D2127077699D","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
						setLASTDATEFORM(oDoc.getDATA());
						MainFrm.DTTObj.AddAssignNewValue("9C6F0E34-70A5-4D9C-A980-D2127077699D","A041947F-4240-4685-AC83-760CF0D3A9A8",getLASTDATEFORM());
					}
					MainFrm.DTTObj.EndIfBlk("3A9AD1BD-A66D-4469-B84A-E510453674E3");

				} else {

					MainFrm.DTTObj.AddIf("06748027-3C8C-4694-909E-97D89A9AA266","ELSE IF Riferimento Formazione Personale rfp.Data > Today () or Null Value (Riferimento Formazione Personale rfp.Risultato, \"\") == \"\"","");
					if (oDoc != null)
						MainFrm.DTTObj.AddToken("06748027-3C8C-4694-909E-97D89A9AA266","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
					if (oDoc != null)
						MainFrm.DTTObj.AddToken("06748027-3C8C-4694-909E-97D89A9AA266","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Risultato",oDoc.getRISULTATO());

					// Records dated in the future, or with a null or empty result, count as
					// programmed hours. A past record with any other result, such as a negative
					// one, adds to neither total.
					if (((oDoc.getDATA().compareTo(IDL.Today(),true)>0) || (IDL.NullValue(oDoc.getRISULTATO(),new IDVariant("")).equals(new IDVariant(""),true)))) {
						MainFrm.DTTObj.EnterIf("06748027-3C8C-4694-909E-97D89A9AA266","ELSE IF Riferimento Formazione Personale rfp.Data > Today () or Null Value (Riferimento Formazione Personale rfp.Risultato, \"\") == \"\"","");
						MainFrm.DTTObj.AddAssign("DFD5C696-D149-4BE6-920C-31CC572F7D6E","Programmed Hours := Programmed Hours + Riferimento Formazione Personale rfp.Ore","",getPROGRAMHOURS());
						MainFrm.DTTObj.AddToken("DFD5C696-D149-4BE6-920C-31CC572F7D6E","C3C46D06-3545-47CC-8D93-3650BF656D00",1376256,"Programmed Hours",getPROGRAMHOURS());
						if (oDoc != null)
							MainFrm.DTTObj.AddToken("DFD5C696-D149-4BE6-920C-31CC572F7D6E","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Ore",oDoc.getORE());
						setPROGRAMHOURS(IDL.Add(getPROGRAMHOURS(),oDoc.getORE()));
						MainFrm.DTTObj.AddAssignNewValue("DFD5C696-D149-4BE6-920C-31CC572F7D6E","C3C46D06-3545-47CC-8D93-3650BF656D00",getPROGRAMHOURS());
						MainFrm.DTTObj.AddIf("95A2527C-D0E2-4DD3-8646-4535A8A2B161","IF Is Null (Next Date Formazione) or (Riferimento Formazione Personale rfp.Data > Next Date Formazione)","");
						MainFrm.DTTObj.AddToken("95A2527C-D0E2-4DD3-8646-4535A8A2B161","5783C6EA-DE31-4988-B0F0-A2AC79FC4CD5",1376256,"Next Date Formazione",getNEXTDATEFORM());
						if (oDoc != null)
							MainFrm.DTTObj.AddToken("95A2527C-D0E2-4DD3-8646-4535A8A2B161","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
						// Keeps the latest date among the programmed records, not the earliest.
						if ((IDL.IsNull(getNEXTDATEFORM())) || (oDoc.getDATA().compareTo(getNEXTDATEFORM(),true)>0)) {
							MainFrm.DTTObj.EnterIf("95A2527C-D0E2-4DD3-8646-4535A8A2B161","IF Is Null (Next Date Formazione) or (Riferimento Formazione Personale rfp.Data > Next Date Formazione)","");
							MainFrm.DTTObj.AddAssign("4CC24B8B-C71F-45D0-84DA-BBFB59E1C3C0","Next Date Formazione := Riferimento Formazione Personale rfp.Data","",getNEXTDATEFORM());
							if (oDoc != null)
								MainFrm.DTTObj.AddToken("4CC24B8B-C71F-45D0-84DA-BBFB59E1C3C0","BCD547B6-D8A4-4638-ADC4-E1BA127B042A",1376256,"Riferimento Formazione Personale rfp.Data",oDoc.getDATA());
							setNEXTDATEFORM(oDoc.getDATA());
							MainFrm.DTTObj.AddAssignNewValue("4CC24B8B-C71F-45D0-84DA-BBFB59E1C3C0","5783C6EA-DE31-4988-B0F0-A2AC79FC4CD5",getNEXTDATEFORM());
						}
						MainFrm.DTTObj.EndIfBlk("95A2527C-D0E2-4DD3-8646-4535A8A2B161");
					}
					MainFrm.DTTObj.EndIfBlk("06748027-3C8C-4694-909E-97D89A9AA266");
				}
				MainFrm.DTTObj.EndIfBlk("C6815C7F-F4E6-4688-966C-8A36C12EC4AE");
			}
			MainFrm.DTTObj.EndForEach("91016C07-E943-44B7-A464-902CDB4F1AC5","FOR EACH coll ROW","",iNdx);

			MainFrm.DTTObj.AddAssign("04051100-1E68-4D3C-85C2-0C2184A466BD","Missing Hours := Ore Minime - Hours - Programmed Hours","",getMISSINGHOURS());
			MainFrm.DTTObj.AddToken("04051100-1E68-4D3C-85C2-0C2184A466BD","47493241-135C-44AC-8FBE-772DD5CEEA4E",1376256,"Ore Minime",sTmpV);
			MainFrm.DTTObj.AddToken("04051100-1E68-4D3C-85C2-0C2184A466BD","77564F1E-E632-4588-96F9-359AEC608D51",1376256,"Hours",getHOURS());
			MainFrm.DTTObj.AddToken("04051100-1E68-4D3C-85C2-0C2184A466BD","C3C46D06-3545-47CC-8D93-3650BF656D00",1376256,"Programmed Hours",getPROGRAMHOURS());
			// This can go negative when done plus programmed hours exceed the minimum. For
			// example, a minimum of 40 with 30 done and 16 programmed gives -6.
			setMISSINGHOURS(new IDVariant(IDL.Sub(IDL.Sub(sTmpV,getHOURS()),getPROGRAMHOURS()),2));
			MainFrm.DTTObj.AddAssignNewValue("04051100-1E68-4D3C-85C2-0C2184A466BD","083EF656-5E01-4EA5-92C5-6D12AC29FA0D",getMISSINGHOURS());

			MainFrm.DTTObj.AddIf("233368E8-4964-447B-B926-917B0729C62F","IF C! (Is Null (forced OKDate))","");
			MainFrm.DTTObj.AddToken("233368E8-4964-447B-B926-917B0729C62F","430BD4C9-EFC1-4667-96F4-B90C4A098119",1376256,"forced OKDate",forcedOKDateV);
			// A non-null forced OK date overrides the loop totals: Hours becomes the minimum and
			// Missing Hours becomes zero. Programmed Hours and both dates stay as the loop left
			// them. This test checks only for null, so a non-null date whose year is 1900 or
			// earlier still sets the hours here but was not copied into Last Date Formazione
			// above.
			if (!IDL.IsNull(forcedOKDateV)) {
				MainFrm.DTTObj.EnterIf("233368E8-4964-447B-B926-917B0729C62F","IF C! (Is Null (forced OKDate))","");
				MainFrm.DTTObj.AddAssign("EB2F87AE-572A-4449-9480-C57DF7E463E8","Hours := Ore Minime","",getHOURS());
				MainFrm.DTTObj.AddToken("EB2F87AE-572A-4449-9480-C57DF7E463E8","47493241-135C-44AC-8FBE-772DD5CEEA4E",1376256,"Ore Minime",new IDVariant(sTmpV));
				setHOURS(new IDVariant(new IDVariant(sTmpV),2));
				MainFrm.DTTObj.AddAssignNewValue("EB2F87AE-572A-4449-9480-C57DF7E463E8","77564F1E-E632-4588-96F9-359AEC608D51",getHOURS());
				MainFrm.DTTObj.AddAssign("592CD5AC-EA1A-4AEF-84EA-C14CFB806351","Missing Hours := C0","",getMISSINGHOURS());
				setMISSINGHOURS(new IDVariant(0,2));
				MainFrm.DTTObj.AddAssignNewValue("592CD5AC-EA1A-4AEF-84EA-C14CFB806351","083EF656-5E01-4EA5-92C5-6D12AC29FA0D",getMISSINGHOURS());
			}
			MainFrm.DTTObj.EndIfBlk("233368E8-4964-447B-B926-917B0729C62F");

			MainFrm.DTTObj.ExitProc("AE944756-F69F-41C8-9C26-4E2C3A062707","Compute Info","Given a collection of Riferimenti to Formazioni, computes actual condition for hours and dates",3,"Gap Analysis");
			return (iStatus);

		} catch (Exception e){
			MainFrm.DTTObj.AddException("AE944756-F69F-41C8-9C26-4E2C3A062707","Compute Info","Given a collection of Riferimenti to Formazioni, computes actual condition for hours and dates",e);
			// Fields updated before the exception keep their new values. ExitProc is still called
			// so that it pairs with the EnterProc above.
			MainFrm.ErrObj.ProcError("GapAnalysis","ComputeInfo",e);
			MainFrm.DTTObj.ExitProc("AE944756-F69F-41C8-9C26-4E2C3A062707","Compute Info","Given a collection of Riferimenti to Formazioni, computes actual condition for hours and dates",3,"Gap Analysis");
			return (-1);
		}

	}
}

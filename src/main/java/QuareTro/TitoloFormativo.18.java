package QuareTro;

import NESToolbox.DevTools;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * A Titolo Formativo document. TFTHATARECOV holds the other Titolo Formativo documents that this
 * one covers, as recorded by Covering Tf rows.
 */
public class TitoloFormativo extends IDDocument {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * Filled by computeCoveringTFCollection and persisted by storeTfThatAreCovered.
	 */
	public IDCollection TFTHATARECOV = new IDCollection();	//FUNCTION DECLARATION: public; Name: TF That Are Covered; Type: Collection of Titolo Formativo; Label: Titolo Formativi That Are Covered
	
	/**
	 * Rebuilds TFTHATARECOV from the database: every Covering Tf row whose ID Covering TF equals
	 * this document's ID yields one loaded Titolo Formativo. Returns 0 on success, or when
	 * EnterProc declines to run the procedure, and -1 after any uncaught exception.
	 */
	private int computeCoveringTFCollection() {
		StringBuffer ActionNotes = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if (!MainFrm.DTTObj.EnterProc("CA30C7AF-8719-475C-8F9F-F114A1722AE6","compute Covering TFCollection","",3,"Titolo Formativo")) return 0;

			IDCollection v_TEMPCOVERETF89 = null;			//LOCAL VARIABLE DECLARATION: v_TEMPCOVERETF89; Name: temp Covered TF; Type: Collection of Covering Tf

			MainFrm.DTTObj.AddAssign("F1574F94-E548-48D5-A75F-5D4BF476E92E","temp Covered TF := new ()","",v_TEMPCOVERETF89);	//ASSIGNMENT: v_TEMPCOVERETF89 := new ()

			v_TEMPCOVERETF89 = new IDCollection();

			MainFrm.DTTObj.AddAssignNewValue("F1574F94-E548-48D5-A75F-5D4BF476E92E","9B7E3062-E566-46E6-8BE7-FEBE5A613567",v_TEMPCOVERETF89);	//ASSIGNMENT: New v_TEMPCOVERETF89

			CoveringTf v_FILTERCT = null;			//LOCAL VARIABLE DECLARATION: v_FILTERCT; Name: filterct; Type: Covering Tf

			MainFrm.DTTObj.AddAssign("13405C84-058A-4759-AF82-01AACAD11785","filterct := new ()","",v_FILTERCT);	//ASSIGNMENT: v_FILTERCT := new ()

			v_FILTERCT = new CoveringTf(MainFrm, IMDB);

			MainFrm.DTTObj.AddAssignNewValue("13405C84-058A-4759-AF82-01AACAD11785","8C3B8871-4A05-44DB-AD0D-BD0EEE0B0539",v_FILTERCT);	//ASSIGNMENT: New v_FILTERCT

			MainFrm.DTTObj.AddAssign("69D3395C-C057-49BD-B731-DCC3840A8A68","filterct.ID Covering TF := To String (ID)","",v_FILTERCT.getIDCOVERINGTF());	//ASSIGNMENT: v_FILTERCT.IDCOVERINGTF := To String (ID)

			MainFrm.DTTObj.AddToken("69D3395C-C057-49BD-B731-DCC3840A8A68","A055C358-BC04-416A-84D8-5B6464D40E68",1376256,"ID",getID());	//ASSIGNMENT TOKENAttribute ID

			// Only ID Covering TF is set on the example, so loading by example matches every row
			// with that key. IDs are stored as text: an ID of 42 becomes "42".
			v_FILTERCT.setIDCOVERINGTF(IDL.ToString(getID()));

			MainFrm.DTTObj.AddAssignNewValue("69D3395C-C057-49BD-B731-DCC3840A8A68","8C3B8871-4A05-44DB-AD0D-BD0EEE0B0539",v_FILTERCT.getIDCOVERINGTF());	//ASSIGNMENT: New v_FILTERCT.IDCOVERINGTF

			MainFrm.DTTObj.AddSubProc("9060607C-9BA4-4042-8603-D5A4C204B500","filterct.Load Collection By Example","");

			MainFrm.DTTObj.AddParameter("9060607C-9BA4-4042-8603-D5A4C204B500","EE6FB312-5374-4077-BF2A-58BB0CF1F450","Collection",v_TEMPCOVERETF89);	//SUBPROC-PARM Collection

			v_FILTERCT.LoadCollectionBE(v_TEMPCOVERETF89);

			MainFrm.DTTObj.AddSubProc("08C23586-DEBC-49A2-919B-533169DF9A75","TF That Are Covered.Clear","");

			// The collection is cleared before the loop, so earlier contents never survive a call,
			// even when the loop stops early or every load fails.
			TFTHATARECOV.Clear();

			int DTT_C2 = 0;
			MainFrm.DTTObj.AddForEach("FFCD4D34-2FCA-477B-A159-C5FEE87CF982","FOR EACH temp Covered TF ROW","");

			ListIterator  L2 = v_TEMPCOVERETF89.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
				CoveringTf C2_TEMPCOVERETF88 = (CoveringTf)L2.next();
				DTT_C2++;
				// When CheckLoop returns false the loop stops, and the remaining rows are not
				// processed.
				if (!MainFrm.DTTObj.CheckLoop("FFCD4D34-2FCA-477B-A159-C5FEE87CF982",DTT_C2)) break;
				TitoloFormativo v_TF = null;			//LOCAL VARIABLE DECLARATION: v_TF; Name: tf; Type: Titolo Formativo

				MainFrm.DTTObj.AddAssign("E4E3A559-127A-466A-B387-DEDF90AEC65D","tf := new ()","",v_TF);	//ASSIGNMENT: v_TF := new ()

				v_TF = new TitoloFormativo(MainFrm, IMDB);

				MainFrm.DTTObj.AddAssignNewValue("E4E3A559-127A-466A-B387-DEDF90AEC65D","703C7FFC-A22C-4CBF-A17A-3A4F1F684126",v_TF);	//ASSIGNMENT: New v_TF

				MainFrm.DTTObj.AddAssign("00216273-37A6-43C4-80F1-5222DF4BB980","tf.ID := To Integer (Covering Tf ct.ID Covered TF)","",v_TF.getID());	//ASSIGNMENT: v_TF.ID := To Integer (Covering Tf ct.ID Covered TF)

				if(C2_TEMPCOVERETF88 != null) {
					MainFrm.DTTObj.AddToken("00216273-37A6-43C4-80F1-5222DF4BB980","EED47391-0770-4B5D-9946-05D6FE35DAF9",1376256,"Covering Tf ct.ID Covered TF",C2_TEMPCOVERETF88.getIDCOVEREDTF());	//ASSIGNMENT TOKENAttribute Covering Tf ct.ID Covered TF

				}

				// The reverse conversion of the stored text: "42" becomes the integer ID 42 on the
				// new document.
				v_TF.setID(IDL.ToInteger(C2_TEMPCOVERETF88.getIDCOVEREDTF()));

				MainFrm.DTTObj.AddAssignNewValue("00216273-37A6-43C4-80F1-5222DF4BB980","703C7FFC-A22C-4CBF-A17A-3A4F1F684126",v_TF.getID());	//ASSIGNMENT: New v_TF.ID

				// This try keeps one row that fails to load from ending the whole procedure with
				// -1. Because Add comes after LoadFromDB, only documents that loaded are ever
				// added.
				try {
					MainFrm.DTTObj.AddSubProc("D0D0A075-BD3F-41FF-B8B8-CD7A807418B9","tf.Load From DB","");

					v_TF.LoadFromDB();

					MainFrm.DTTObj.AddSubProc("90C747F0-AA87-4DAD-93A2-6BE230D6B700","TF That Are Covered.Add","");

					MainFrm.DTTObj.AddParameter("90C747F0-AA87-4DAD-93A2-6BE230D6B700","111F0A97-3FCB-4718-A23B-598ABD76726E","New Document",v_TF);	//SUBPROC-PARM New Document

					TFTHATARECOV.Add(v_TF);
				}
				catch (java.lang.Exception e1){
					// a covered TF that cannot be loaded is skipped
				}
			}
			MainFrm.DTTObj.EndForEach("FFCD4D34-2FCA-477B-A159-C5FEE87CF982","FOR EACH temp Covered TF ROW","",DTT_C2);
			MainFrm.DTTObj.AddIf("1B6B201B-4AF2-44A1-86A1-75F7D8F06CFB","IF TF That Are Covered.Count () > 0","");

			if(TFTHATARECOV != null) {
				MainFrm.DTTObj.AddToken("1B6B201B-4AF2-44A1-86A1-75F7D8F06CFB","718D9F30-6206-4A20-80B8-D78FABDA6EEC",1376256,"TF That Are Covered.Count ()",new IDVariant(TFTHATARECOV.Count()));	//ASSIGNMENT TOKENAttribute TF That Are Covered.Count ()

			}

//	Truth Value Expression

			IDVariant TVE5;
			TVE5 = new IDVariant(TFTHATARECOV.Count());

			// Loaded is set only when at least one document was added. An empty result leaves the
			// flag as it already was, and storeTfThatAreCovered reports that flag in its trace
			// line.
			if (TVE5.compareTo(new IDVariant((long) 0),true) > 0) {		//IF Condition

				MainFrm.DTTObj.EnterIf("1B6B201B-4AF2-44A1-86A1-75F7D8F06CFB","IF TF That Are Covered.Count () > 0","");
				MainFrm.DTTObj.AddAssign("756079A7-A379-4B86-A7C9-6E850228F6E5","TF That Are Covered.Loaded := true","",TFTHATARECOV.Loaded());	//ASSIGNMENT: TFTHATARECOV.Loaded := true

				MainFrm.DTTObj.AddToken("756079A7-A379-4B86-A7C9-6E850228F6E5","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant(-1L).booleanValue());	//ASSIGNMENT TOKENAttribute true

				// The traced expression shows -1 is the value used for true here.
				TFTHATARECOV.set_Loaded(new IDVariant(-1L).booleanValue());

				MainFrm.DTTObj.AddAssignNewValue("756079A7-A379-4B86-A7C9-6E850228F6E5","718D9F30-6206-4A20-80B8-D78FABDA6EEC",TFTHATARECOV.Loaded());	//ASSIGNMENT: New TFTHATARECOV.Loaded
			}

			MainFrm.DTTObj.EndIfBlk("1B6B201B-4AF2-44A1-86A1-75F7D8F06CFB");

			MainFrm.DTTObj.ExitProc("CA30C7AF-8719-475C-8F9F-F114A1722AE6","compute Covering TFCollection","",3,"Titolo Formativo");

		}
		catch (java.lang.Exception _e) {	MainFrm.DTTObj.AddException("CA30C7AF-8719-475C-8F9F-F114A1722AE6","compute Covering TFCollection","",_e);
							MainFrm.ErrObj.ProcError("TitoloFormativo","computeCoveringTFCollection",_e);
				MainFrm.DTTObj.ExitProc("CA30C7AF-8719-475C-8F9F-F114A1722AE6","compute Covering TFCollection","",3,"Titolo Formativo");
 return -1;
 		}
		return ReturnStatus;
	}

	/**
	 * Replaces the stored coverage of this document. First every Covering Tf row keyed to this ID
	 * is marked deleted and saved, then one new row per entry of TFTHATARECOV is inserted. The
	 * order matters: inserting first would let the delete loop remove the fresh rows too. Returns
	 * 0, or -1 on an exception.
	 */
	private int storeTfThatAreCovered() {
		StringBuffer ActionNotes = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if (!MainFrm.DTTObj.EnterProc("6D0821C0-52FE-4665-A483-E5F89A8FE177","store Tf That Are Covered","the items in the TFThatAreCovered collection are saved in the GapDB as CoveringTF objects",3,"Titolo Formativo")) return 0;
			// |1 receives the count and |2 receives either an empty string or "NOT". For example,
			// with 3 loaded items the message reads "collection count is 3, collecion is  loaded".
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Before Store info: collection count is |1, collecion is |2 loaded"),new IDVariant(TFTHATARECOV.Count()),(TFTHATARECOV.Loaded()?new IDVariant(""):new IDVariant("NOT"))).stringValue(),new IDVariant(222L).intValue(),new IDVariant(2L).intValue());
			IDCollection v_TFTARECOPRSA92 = null;			//LOCAL VARIABLE DECLARATION: v_TFTARECOPRSA92; Name: TFThat Are Covered Previously Saved; Type: Collection of Covering Tf

			MainFrm.DTTObj.AddAssign("A612C0AD-4E9A-4F1C-9FD4-504A3011C5DE","TFThat Are Covered Previously Saved := new ()","",v_TFTARECOPRSA92);	//ASSIGNMENT: v_TFTARECOPRSA92 := new ()

			v_TFTARECOPRSA92 = new IDCollection();

			MainFrm.DTTObj.AddAssignNewValue("A612C0AD-4E9A-4F1C-9FD4-504A3011C5DE","225ECEB1-EF38-47DD-B927-BF7B9B1FA8F7",v_TFTARECOPRSA92);	//ASSIGNMENT: New v_TFTARECOPRSA92

			CoveringTf v_CTEXAMPLE = null;			//LOCAL VARIABLE DECLARATION: v_CTEXAMPLE; Name: ct Example; Type: Covering Tf

			MainFrm.DTTObj.AddAssign("96B438DF-223C-41C7-B1DA-2C27C3B35495","ct Example := new ()","",v_CTEXAMPLE);	//ASSIGNMENT: v_CTEXAMPLE := new ()

			v_CTEXAMPLE = new CoveringTf(MainFrm, IMDB);

			MainFrm.DTTObj.AddAssignNewValue("96B438DF-223C-41C7-B1DA-2C27C3B35495","01F1CB4C-D0D2-4914-B142-3BC1D261BF1E",v_CTEXAMPLE);	//ASSIGNMENT: New v_CTEXAMPLE

			MainFrm.DTTObj.AddAssign("C0248353-CBB8-4F9C-8593-66760C67DDFE","ct Example.ID Covering TF := To String (ID)","",v_CTEXAMPLE.getIDCOVERINGTF());	//ASSIGNMENT: v_CTEXAMPLE.IDCOVERINGTF := To String (ID)

			MainFrm.DTTObj.AddToken("C0248353-CBB8-4F9C-8593-66760C67DDFE","A055C358-BC04-416A-84D8-5B6464D40E68",1376256,"ID",getID());	//ASSIGNMENT TOKENAttribute ID

			v_CTEXAMPLE.setIDCOVERINGTF(IDL.ToString(getID()));

			MainFrm.DTTObj.AddAssignNewValue("C0248353-CBB8-4F9C-8593-66760C67DDFE","01F1CB4C-D0D2-4914-B142-3BC1D261BF1E",v_CTEXAMPLE.getIDCOVERINGTF());	//ASSIGNMENT: New v_CTEXAMPLE.IDCOVERINGTF

			MainFrm.DTTObj.AddSubProc("41D197BB-A602-4FFB-8C75-607BBAC0BE7A","ct Example.Load Collection By Example","");

			MainFrm.DTTObj.AddParameter("41D197BB-A602-4FFB-8C75-607BBAC0BE7A","841FA707-D175-4501-BB9F-7836FE32C3EB","Collection",v_TFTARECOPRSA92);	//SUBPROC-PARM Collection

			// This uses the same filter as computeCoveringTFCollection, so the delete loop covers
			// exactly the rows that method would read back.
			v_CTEXAMPLE.LoadCollectionBE(v_TFTARECOPRSA92);

			int DTT_C2 = 0;
			MainFrm.DTTObj.AddForEach("A8D7C927-2C9C-440D-92A9-040EB16609EE","FOR EACH TFThat Are Covered Previously Saved ROW","delete any coveringTF for the current Titolo Formativo...");

			ListIterator  L2 = v_TFTARECOPRSA92.GetLoopCollection().listIterator();
			while (L2.hasNext()) {
				CoveringTf C2_TFTARECOPRSA91 = (CoveringTf)L2.next();
				DTT_C2++;
				// A false return from CheckLoop leaves the remaining old rows undeleted, while the
				// insert loop below still runs.
				if (!MainFrm.DTTObj.CheckLoop("A8D7C927-2C9C-440D-92A9-040EB16609EE",DTT_C2)) break;
				MainFrm.DTTObj.AddAssign("405D16C5-9521-4F70-A35F-6005D8E3A832","Covering Tf ct.Deleted := true","",C2_TFTARECOPRSA91.Deleted());	//ASSIGNMENT: Covering Tf ct.Deleted := true

				MainFrm.DTTObj.AddToken("405D16C5-9521-4F70-A35F-6005D8E3A832","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant(-1L).booleanValue());	//ASSIGNMENT TOKENAttribute true

				// Rows are removed by setting Deleted and then saving. Without the SaveToDB below,
				// the flag would only change the object in memory.
				C2_TFTARECOPRSA91.set_Deleted(new IDVariant(-1L).booleanValue());

				MainFrm.DTTObj.AddAssignNewValue("405D16C5-9521-4F70-A35F-6005D8E3A832","B710FD8A-493D-4943-8673-1A0A129CDF18",C2_TFTARECOPRSA91.Deleted());	//ASSIGNMENT: New Covering Tf ct.Deleted

				MainFrm.DTTObj.AddSubProc("0A8EF420-18B5-4AB1-B5BB-6F5869BABBBF","ct.Save To DB","");

				C2_TFTARECOPRSA91.SaveToDB();
			}
			MainFrm.DTTObj.EndForEach("A8D7C927-2C9C-440D-92A9-040EB16609EE","FOR EACH TFThat Are Covered Previously Saved ROW","delete any coveringTF for the current Titolo Formativo...",DTT_C2);

			int DTT_C3 = 0;
			MainFrm.DTTObj.AddForEach("24D014A4-E45D-4768-930F-650C4535F16C","FOR EACH TF That Are Covered ROW","... so then we can do a clean insert of the data");

			ListIterator  L3 = TFTHATARECOV.GetLoopCollection().listIterator();
			while (L3.hasNext()) {
				TitoloFormativo C3_TFTHATARECOV = (TitoloFormativo)L3.next();
				DTT_C3++;
				if (!MainFrm.DTTObj.CheckLoop("24D014A4-E45D-4768-930F-650C4535F16C",DTT_C3)) break;
				CoveringTf v_CT = null;			//LOCAL VARIABLE DECLARATION: v_CT; Name: ct; Type: Covering Tf

				MainFrm.DTTObj.AddAssign("704D0D54-170C-4A27-B75D-6BB3A82C59BF","ct := new ()","",v_CT);	//ASSIGNMENT: v_CT := new ()

				v_CT = new CoveringTf(MainFrm, IMDB);

				MainFrm.DTTObj.AddAssignNewValue("704D0D54-170C-4A27-B75D-6BB3A82C59BF","F5FDA8E9-4348-451F-BFA4-6E28C0D60215",v_CT);	//ASSIGNMENT: New v_CT

				MainFrm.DTTObj.AddSubProc("DBCFA81F-473C-430F-A5E1-7BBEC5251558","ct.Init","");

				// Init is called before the two keys are set, so the keys assigned below are the
				// values that get saved.
				v_CT.Init();

				MainFrm.DTTObj.AddAssign("02408867-7579-428E-95DC-7E7CEB934F8F","ct.ID Covered TF := To String (Titolo Formativo tf.ID)","",v_CT.getIDCOVEREDTF());	//ASSIGNMENT: v_CT.IDCOVEREDTF := To String (Titolo Formativo tf.ID)

				if(C3_TFTHATARECOV != null) {
					MainFrm.DTTObj.AddToken("02408867-7579-428E-95DC-7E7CEB934F8F","517DF8AA-95AA-410C-9C4B-34CB71AAB6D8",1376256,"Titolo Formativo tf.ID",C3_TFTHATARECOV.getID());	//ASSIGNMENT TOKENAttribute Titolo Formativo tf.ID

				}

				// The covered ID is written as text, matching the ToInteger read in
				// computeCoveringTFCollection.
				v_CT.setIDCOVEREDTF(IDL.ToString(C3_TFTHATARECOV.getID()));

				MainFrm.DTTObj.AddAssignNewValue("02408867-7579-428E-95DC-7E7CEB934F8F","F5FDA8E9-4348-451F-BFA4-6E28C0D60215",v_CT.getIDCOVEREDTF());	//ASSIGNMENT: New v_CT.IDCOVEREDTF

				MainFrm.DTTObj.AddAssign("1008B3B4-0D1D-4C93-AC0C-EF8F6D8BC4EB","ct.ID Covering TF := To String (ID)","",v_CT.getIDCOVERINGTF());	//ASSIGNMENT: v_CT.IDCOVERINGTF := To String (ID)

				MainFrm.DTTObj.AddToken("1008B3B4-0D1D-4C93-AC0C-EF8F6D8BC4EB","A055C358-BC04-416A-84D8-5B6464D40E68",1376256,"ID",getID());	//ASSIGNMENT TOKENAttribute ID

				v_CT.setIDCOVERINGTF(IDL.ToString(getID()));

				MainFrm.DTTObj.AddAssignNewValue("1008B3B4-0D1D-4C93-AC0C-EF8F6D8BC4EB","F5FDA8E9-4348-451F-BFA4-6E28C0D60215",v_CT.getIDCOVERINGTF());	//ASSIGNMENT: New v_CT.IDCOVERINGTF

				MainFrm.DTTObj.AddSubProc("8898A599-77F6-4825-86E8-C9148F4104F9","ct.Save To DB","");

				v_CT.SaveToDB();
			}
			MainFrm.DTTObj.EndForEach("24D014A4-E45D-4768-930F-650C4535F16C","FOR EACH TF That Are Covered ROW","... so then we can do a clean insert of the data",DTT_C3);

			MainFrm.DTTObj.AddSubProc("DB787AFF-F7F6-4984-A6F6-F9282BCBEC56","Dev Tools.Refactoring Opportunity","");

			DevTools.RefactoringOpportunity(new IDVariant("Instead of deleting all we could nest the loops and delete only what should be deleted..."), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

			MainFrm.DTTObj.ExitProc("6D0821C0-52FE-4665-A483-E5F89A8FE177","store Tf That Are Covered","the items in the TFThatAreCovered collection are saved in the GapDB as CoveringTF objects",3,"Titolo Formativo");

		}
		catch (java.lang.Exception _e) {	MainFrm.DTTObj.AddException("6D0821C0-52FE-4665-A483-E5F89A8FE177","store Tf That Are Covered","the items in the TFThatAreCovered collection are saved in the GapDB as CoveringTF objects",_e);
							MainFrm.ErrObj.ProcError("TitoloFormativo","storeTfThatAreCovered",_e);
				MainFrm.DTTObj.ExitProc("6D0821C0-52FE-4665-A483-E5F89A8FE177","store Tf That Are Covered","the items in the TFThatAreCovered collection are saved in the GapDB as CoveringTF objects",3,"Titolo Formativo");
 return -1;
 		}
		return ReturnStatus;
	}
}

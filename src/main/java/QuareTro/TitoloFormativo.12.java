package QuareTro;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Document whose OnValidate enforces rules that depend on TIPOLOGIPROP. The trace tokens label its
 * values 0 Iniziale, 1 Aggiornamento, 2 Unico and 3 Periodico. Every check is mirrored by a DTTObj
 * call carrying the same id, so edit both sides together.
 */
public class TitoloFormativo extends IDDocument {

	private MyWebEntryPoint MainFrm;
	/**
	 * Property indices handed to SetPropError so a message is attached to one field. They are
	 * public and not final, so reassigning one moves every related message to another property.
	 */
	public static int TITOLOFORMAT_TIPOLOGIPROP = 40;
	public static int TITOLOFORMAT_OREMINIME = 41;
	public static int TITOLOFORMAT_RICORRENZAME = 42;
	public static int TITOLOFORMAT_ENTRO = 43;
	
	
	public IDCollection RIFERIMTFAGG = new IDCollection();

	public IDCollection RIFERTFINIZI = new IDCollection();

	public IDCollection TFTHATARECOV = new IDCollection();

	/**
	 * Error is set to -1, meaning true, whenever a blocking rule fails, and it is never reset to
	 * false here. A caller that passes in a false value gets it back unchanged when all rules
	 * pass. Reason and Skip are only handed to the trace and never read.
	 */
	public void OnValidate( com.progamma.IDVariant Reason,  com.progamma.IDVariant Error,  com.progamma.IDVariant Skip)
	{
		StringBuffer DTT_TmpStr = new StringBuffer();
		int DTT_FunSt4= 0;
		
		
		int ReturnStatus = 0;
		
		try
		{
			DTT_FunSt4 = 0;
			
		
			// When EnterProc refuses, no rule is checked, Error stays as passed in and ExitProc is
			// not called.
			if (!MainFrm.DTTObj.EnterProc("A8355D66-4148-47C5-ACFF-E4B252BE363B", "On Validate","", DTT_FunSt4, "Titolo Formativo")) 
			{
				return;
			}
		
			MainFrm.DTTObj.AddParameter("A8355D66-4148-47C5-ACFF-E4B252BE363B", "F8CB4694-3512-4D09-B0A9-FEF6806ADC9C", "Reason", Reason);
			MainFrm.DTTObj.AddParameter("A8355D66-4148-47C5-ACFF-E4B252BE363B", "405D884F-59C5-46E4-934F-49D336C9DC2B", "Error", Error);
			MainFrm.DTTObj.AddParameter("A8355D66-4148-47C5-ACFF-E4B252BE363B", "E5764ED8-A2EA-46FB-BB48-29DE2DB9337C", "Skip", Skip);
		
			MainFrm.DTTObj.AddIf("5B6D7E4F-8A78-49FE-93F6-E3280F9FF7F0", "IF C! (Deleted)", "");
		
			// Deleted documents skip every field rule, but the self-coverage loop after this block
			// still runs for them.
			boolean DoIf = !Deleted();
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("5B6D7E4F-8A78-49FE-93F6-E3280F9FF7F0", "IF C! (Deleted)", "");
		
			MainFrm.DTTObj.AddIf("D18EB104-8553-4F2F-8122-4FB1B398EFCC", "IF Is Null (Oreminime) or Oreminime <= 0", "");
			MainFrm.DTTObj.AddToken("D18EB104-8553-4F2F-8122-4FB1B398EFCC", "246976F1-E721-45F1-BAE9-43159E11B364", 1376256, "Oreminime", getOREMINIME());
		
			// IsNull is tested first, so a missing value fails the same way as zero or a negative.
			// With OREMINIME 0 or null this fails, and with 1 it passes.
			DoIf = (IDL.IsNull(getOREMINIME())) || (getOREMINIME().compareTo(new IDVariant((long)0), true) <= 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("D18EB104-8553-4F2F-8122-4FB1B398EFCC", "IF Is Null (Oreminime) or Oreminime <= 0", "");
		
			MainFrm.DTTObj.AddSubProc("5BBEB186-DD27-420D-8481-1F3251A9BFA0", "Titolo Formativo.Set Property Error","");
			MainFrm.DTTObj.AddParameter("5BBEB186-DD27-420D-8481-1F3251A9BFA0", "E98472B7-7E79-49A1-A717-BD4AC6445D8B", "Error Text", new IDVariant("Le Ore minime devono essere maggiori di zero"));
			MainFrm.DTTObj.AddParameter("5BBEB186-DD27-420D-8481-1F3251A9BFA0", "BBBE95F4-D4A8-4BB6-9F9B-6171D79D5AD7", "Property", getOREMINIME());
		
			SetPropError(new IDVariant(TITOLOFORMAT_OREMINIME).intValue(), new IDVariant("Le Ore minime devono essere maggiori di zero").stringValue());
			MainFrm.DTTObj.AddAssign("8099730E-1FF7-4F76-BB58-5BBA1DF668E5", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("8099730E-1FF7-4F76-BB58-5BBA1DF668E5", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			// Several rules can fail in one pass. Each one adds its own message, and Error simply
			// stays at -1.
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("8099730E-1FF7-4F76-BB58-5BBA1DF668E5", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("D18EB104-8553-4F2F-8122-4FB1B398EFCC");
		
			MainFrm.DTTObj.AddIf("31E86D7B-633C-4883-A088-E0B82E198657", "IF Tipologia Prop = Unico and Ricorrenzamesi > 0", "");
			MainFrm.DTTObj.AddToken("31E86D7B-633C-4883-A088-E0B82E198657", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
			MainFrm.DTTObj.AddToken("31E86D7B-633C-4883-A088-E0B82E198657", "9F4C7A37-832A-4FF6-87ED-5E7C77E3C80B", 589824, "Unico", new IDVariant((long)2));
			MainFrm.DTTObj.AddToken("31E86D7B-633C-4883-A088-E0B82E198657", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
		
			// This is a document-level error, not tied to a property. An Unico title with
			// RICORRENZAME 6 fails, while 0 or a negative value passes.
			DoIf = (getTIPOLOGIPROP().equals(new IDVariant((long)2), true)) && (getRICORRENZAME().compareTo(new IDVariant((long)0), true) > 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("31E86D7B-633C-4883-A088-E0B82E198657", "IF Tipologia Prop = Unico and Ricorrenzamesi > 0", "");
		
			MainFrm.DTTObj.AddSubProc("66EC1EFF-8D4F-4FC4-89BE-275A5FC6CBA5", "Titolo Formativo.Add Document Error","");
			MainFrm.DTTObj.AddParameter("66EC1EFF-8D4F-4FC4-89BE-275A5FC6CBA5", "D0B12934-8BDF-42B7-8673-44CF61377BCD", "Error Text", new IDVariant("Un titolo Unico non può avere un valore positivo della Ricorrenza"));
		
			AddDocError(new IDVariant("Un titolo Unico non può avere un valore positivo della Ricorrenza").stringValue());
			MainFrm.DTTObj.AddAssign("7ABCF7C3-DD73-43A4-8855-4696DB2CBFD3", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("7ABCF7C3-DD73-43A4-8855-4696DB2CBFD3", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("7ABCF7C3-DD73-43A4-8855-4696DB2CBFD3", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("31E86D7B-633C-4883-A088-E0B82E198657");
		
			MainFrm.DTTObj.AddIf("0736C8E7-463A-456E-BA08-EC4CA65EE1B7", "IF Tipologia Prop == Periodico", "");
			MainFrm.DTTObj.AddToken("0736C8E7-463A-456E-BA08-EC4CA65EE1B7", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
			MainFrm.DTTObj.AddToken("0736C8E7-463A-456E-BA08-EC4CA65EE1B7", "A0A82D5A-BD07-4329-96C1-5261E00CF945", 589824, "Periodico", new IDVariant((long)3));
		
			// Periodico and Aggiornamento both require a positive recurrence. Only the message
			// text differs.
			DoIf = (getTIPOLOGIPROP().equals(new IDVariant((long)3), true));
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("0736C8E7-463A-456E-BA08-EC4CA65EE1B7", "IF Tipologia Prop == Periodico", "");
		
			MainFrm.DTTObj.AddIf("0A90D4B2-B943-42E5-858B-E9CBB81233FB", "IF Is Null (Ricorrenzamesi) or Ricorrenzamesi <= 0", "");
			MainFrm.DTTObj.AddToken("0A90D4B2-B943-42E5-858B-E9CBB81233FB", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
		
			// For a Periodico title, a null, 0 or negative RICORRENZAME is reported on the
			// RICORRENZAME property.
			DoIf = (IDL.IsNull(getRICORRENZAME())) || (getRICORRENZAME().compareTo(new IDVariant((long)0), true) <= 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("0A90D4B2-B943-42E5-858B-E9CBB81233FB", "IF Is Null (Ricorrenzamesi) or Ricorrenzamesi <= 0", "");
		
			MainFrm.DTTObj.AddSubProc("F2FBCAD5-1C80-4BE7-AD9D-BBE0AE16C664", "Titolo Formativo.Set Property Error","");
			MainFrm.DTTObj.AddParameter("F2FBCAD5-1C80-4BE7-AD9D-BBE0AE16C664", "D1FF8F6D-D433-4222-A624-A25A55895DD7", "Error Text", new IDVariant("La Ricorrenza per un Titolo Periodico deve essere indicata"));
			MainFrm.DTTObj.AddParameter("F2FBCAD5-1C80-4BE7-AD9D-BBE0AE16C664", "084AA6F4-CCB3-4ED9-BD69-239274C54CD4", "Property", getRICORRENZAME());
		
			SetPropError(new IDVariant(TITOLOFORMAT_RICORRENZAME).intValue(), new IDVariant("La Ricorrenza per un Titolo Periodico deve essere indicata").stringValue());
			MainFrm.DTTObj.AddAssign("3294C814-2CCA-4EF4-A2AE-F4AD6B5DE977", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("3294C814-2CCA-4EF4-A2AE-F4AD6B5DE977", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("3294C814-2CCA-4EF4-A2AE-F4AD6B5DE977", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("0A90D4B2-B943-42E5-858B-E9CBB81233FB");
			}
		
			MainFrm.DTTObj.EndIfBlk("0736C8E7-463A-456E-BA08-EC4CA65EE1B7");
		
			MainFrm.DTTObj.AddIf("DC919DA0-B53F-4DE3-B91B-87D79CFB77D4", "IF Tipologia Prop = Aggiornamento", "");
			MainFrm.DTTObj.AddToken("DC919DA0-B53F-4DE3-B91B-87D79CFB77D4", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
			MainFrm.DTTObj.AddToken("DC919DA0-B53F-4DE3-B91B-87D79CFB77D4", "1C71F4EE-0101-4598-BB59-9C2157E3143A", 589824, "Aggiornamento", new IDVariant((long)1));
		
			DoIf = (getTIPOLOGIPROP().equals(new IDVariant((long)1), true));
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("DC919DA0-B53F-4DE3-B91B-87D79CFB77D4", "IF Tipologia Prop = Aggiornamento", "");
		
			MainFrm.DTTObj.AddIf("E9CF112F-849B-49DA-B527-191848A4874B", "IF Is Null (Ricorrenzamesi) or Ricorrenzamesi <= 0", "");
			MainFrm.DTTObj.AddToken("E9CF112F-849B-49DA-B527-191848A4874B", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
		
			DoIf = (IDL.IsNull(getRICORRENZAME())) || (getRICORRENZAME().compareTo(new IDVariant((long)0), true) <= 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("E9CF112F-849B-49DA-B527-191848A4874B", "IF Is Null (Ricorrenzamesi) or Ricorrenzamesi <= 0", "");
		
			MainFrm.DTTObj.AddSubProc("16D6832C-17CD-47A2-AC28-F03CFF636714", "Titolo Formativo.Set Property Error","");
			MainFrm.DTTObj.AddParameter("16D6832C-17CD-47A2-AC28-F03CFF636714", "1C54D9CF-3D7A-44A5-BD70-A208A44174F2", "Error Text", new IDVariant("La Ricorrenza per un Titolo di Aggiornamento deve essere indicata"));
			MainFrm.DTTObj.AddParameter("16D6832C-17CD-47A2-AC28-F03CFF636714", "3B0F60F7-C570-4CBE-8EA9-0BE6ABF2E6A3", "Property", getRICORRENZAME());
		
			SetPropError(new IDVariant(TITOLOFORMAT_RICORRENZAME).intValue(), new IDVariant("La Ricorrenza per un Titolo di Aggiornamento deve essere indicata").stringValue());
			MainFrm.DTTObj.AddAssign("F324BD18-6FC2-4A7F-81FA-B9CF323A3F5D", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("F324BD18-6FC2-4A7F-81FA-B9CF323A3F5D", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("F324BD18-6FC2-4A7F-81FA-B9CF323A3F5D", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("E9CF112F-849B-49DA-B527-191848A4874B");
		
			MainFrm.DTTObj.AddIf("1BC72B9C-98C1-4D8C-BCDB-FB1792D18B59", "IF Entro > 0", "");
			MainFrm.DTTObj.AddToken("1BC72B9C-98C1-4D8C-BCDB-FB1792D18B59", "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289", 1376256, "Entro", getENTRO());
		
			// ENTRO is only checked inside the Aggiornamento branch, so other types may carry a
			// positive ENTRO without error.
			DoIf = (getENTRO().compareTo(new IDVariant((long)0), true) > 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("1BC72B9C-98C1-4D8C-BCDB-FB1792D18B59", "IF Entro > 0", "");
		
			MainFrm.DTTObj.AddSubProc("BD99D7CA-3EE6-452F-89A5-4A474E26E58E", "Titolo Formativo.Set Property Error","");
			MainFrm.DTTObj.AddParameter("BD99D7CA-3EE6-452F-89A5-4A474E26E58E", "9E6F3EA0-549D-4BBB-AC42-F226A9A2F9C5", "Error Text", new IDVariant("Un titolo di Aggiornamento non può avere un limite di attuazione"));
			MainFrm.DTTObj.AddParameter("BD99D7CA-3EE6-452F-89A5-4A474E26E58E", "E224F75E-8751-4A20-B803-EC6C4E223E25", "Property", getENTRO());
		
			SetPropError(new IDVariant(TITOLOFORMAT_ENTRO).intValue(), new IDVariant("Un titolo di Aggiornamento non può avere un limite di attuazione").stringValue());
			MainFrm.DTTObj.AddAssign("5D991389-DE47-4AE6-94FE-19CD12B27ABE", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("5D991389-DE47-4AE6-94FE-19CD12B27ABE", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("5D991389-DE47-4AE6-94FE-19CD12B27ABE", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("1BC72B9C-98C1-4D8C-BCDB-FB1792D18B59");
		
			MainFrm.DTTObj.AddIf("27D2E3D5-5A1A-4FF5-809A-A38C0D1DBF2F", "IF Riferimento TF Iniziale.Count () = 0", "");
			if (RIFERTFINIZI != null)
			{
				MainFrm.DTTObj.AddToken("27D2E3D5-5A1A-4FF5-809A-A38C0D1DBF2F", "997897C5-752C-4D11-8509-5125973D75CD", 1376256, "Riferimento TF Iniziale.Count ()", new IDVariant((int)RIFERTFINIZI.Count()));
			}
			// With no linked initial title, only a warning is raised. Error is left untouched, so
			// this alone does not mark the document invalid.
			DoIf = (new IDVariant((int)RIFERTFINIZI.Count())).equals(new IDVariant((long)0), true);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("27D2E3D5-5A1A-4FF5-809A-A38C0D1DBF2F", "IF Riferimento TF Iniziale.Count () = 0", "");
		
			MainFrm.DTTObj.AddSubProc("5016077F-58FD-4608-8188-11A2A8D24ED2", "Titolo Formativo.Set Property Warning","");
			MainFrm.DTTObj.AddParameter("5016077F-58FD-4608-8188-11A2A8D24ED2", "6045A5FE-4150-4877-A6B7-9DD33E2439D2", "Warning Text", new IDVariant("Un titolo di aggiornamento dovrebbe avere un titolo iniziale collegato"));
			MainFrm.DTTObj.AddParameter("5016077F-58FD-4608-8188-11A2A8D24ED2", "B77B2D7E-2173-494B-A8AD-B72BE96D155D", "Require Acknowledge", new IDVariant((long)0).booleanValue());
			MainFrm.DTTObj.AddParameter("5016077F-58FD-4608-8188-11A2A8D24ED2", "64206E61-2D68-459B-88C1-8D614BF7F755", "Property", getTIPOLOGIPROP());
		
			// The last argument is the severity level, and Require Acknowledge decides it. False,
			// as here, gives 3; true would give 2. The warning is attached to the type property,
			// not to the collection.
			SetPropError(new IDVariant(TITOLOFORMAT_TIPOLOGIPROP).intValue(), new IDVariant("Un titolo di aggiornamento dovrebbe avere un titolo iniziale collegato").stringValue(), new IDVariant((long)0).booleanValue() ? 2 : 3);
			}
		
			MainFrm.DTTObj.EndIfBlk("27D2E3D5-5A1A-4FF5-809A-A38C0D1DBF2F");
			}
		
			MainFrm.DTTObj.EndIfBlk("DC919DA0-B53F-4DE3-B91B-87D79CFB77D4");
		
			MainFrm.DTTObj.AddIf("9E526E6B-86F2-420E-B018-11CE09FC6EC7", "IF Tipologia Prop = Iniziale", "");
			MainFrm.DTTObj.AddToken("9E526E6B-86F2-420E-B018-11CE09FC6EC7", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
			MainFrm.DTTObj.AddToken("9E526E6B-86F2-420E-B018-11CE09FC6EC7", "8B9AE49D-F97B-474D-B57F-9DEC3298388A", 589824, "Iniziale", new IDVariant((long)0));
		
			DoIf = (getTIPOLOGIPROP().equals(new IDVariant((long)0), true));
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("9E526E6B-86F2-420E-B018-11CE09FC6EC7", "IF Tipologia Prop = Iniziale", "");
		
			MainFrm.DTTObj.AddIf("3B600455-CD0C-429C-8528-7B8E21F3A078", "IF Ricorrenzamesi > 0", "");
			MainFrm.DTTObj.AddToken("3B600455-CD0C-429C-8528-7B8E21F3A078", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
		
			// Unlike the Unico rule, this check sits inside the Iniziale branch. An Iniziale title
			// with RICORRENZAME 3 fails, while 0 passes.
			DoIf = (getRICORRENZAME().compareTo(new IDVariant((long)0), true) > 0);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("3B600455-CD0C-429C-8528-7B8E21F3A078", "IF Ricorrenzamesi > 0", "");
		
			MainFrm.DTTObj.Add(getID().stringValue(), new IDVariant((long)754).intValue(), new IDVariant((long)2).intValue());
		
			MainFrm.DTTObj.AddSubProc("4D7CA90A-E3EC-4A7E-A478-7D92C60E033B", "Titolo Formativo.Add Document Error","");
			MainFrm.DTTObj.AddParameter("4D7CA90A-E3EC-4A7E-A478-7D92C60E033B", "1D5179EC-668D-4277-8B6E-16EC587B31E3", "Error Text", new IDVariant("Un titolo Iniziale non può avere un valore positivo della Ricorrenza"));
		
			// This is reported on the document, not on RICORRENZAME, so no single field is
			// flagged.
			AddDocError(new IDVariant("Un titolo Iniziale non può avere un valore positivo della Ricorrenza").stringValue());
			MainFrm.DTTObj.AddAssign("5E099763-F0C3-4781-85AA-916363E1E14B", "Error := true", "", Error);
			MainFrm.DTTObj.AddToken("5E099763-F0C3-4781-85AA-916363E1E14B", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant((long)-1));
			Error.set(new IDVariant((long)-1));
			MainFrm.DTTObj.AddAssignNewValue("5E099763-F0C3-4781-85AA-916363E1E14B", "405D884F-59C5-46E4-934F-49D336C9DC2B", Error);
			}
		
			MainFrm.DTTObj.EndIfBlk("3B600455-CD0C-429C-8528-7B8E21F3A078");
		
			MainFrm.DTTObj.AddIf("4DAA19CC-872D-46BF-97FF-2FF690C6BAF3", "IF Riferimento TF Agg.Count () = 0", "");
			if (RIFERIMTFAGG != null)
			{
				MainFrm.DTTObj.AddToken("4DAA19CC-872D-46BF-97FF-2FF690C6BAF3", "1AF19D90-F2A4-4679-A272-049195213E04", 1376256, "Riferimento TF Agg.Count ()", new IDVariant((int)RIFERIMTFAGG.Count()));
			}
			// This mirrors the Aggiornamento warning: an Iniziale title with no linked update gets
			// a level 3 warning on the type property, and Error is not set.
			DoIf = (new IDVariant((int)RIFERIMTFAGG.Count())).equals(new IDVariant((long)0), true);
		
			if (!DoIf)	
			{
				// Jump passed the IF since the IF is not true.
			}
			else 
			{
			MainFrm.DTTObj.EnterIf("4DAA19CC-872D-46BF-97FF-2FF690C6BAF3", "IF Riferimento TF Agg.Count () = 0", "");
		
			MainFrm.DTTObj.AddSubProc("0E86B614-D5D1-468C-AA81-82069F515BF1", "Titolo Formativo.Set Property Warning","");
			MainFrm.DTTObj.AddParameter("0E86B614-D5D1-468C-AA81-82069F515BF1", "3360B053-A63C-4CE1-8434-C9CA33875347", "Warning Text", new IDVariant("Un titolo iniziale dovrebbe avere un Aggiornamento collegato"));
			MainFrm.DTTObj.AddParameter("0E86B614-D5D1-468C-AA81-82069F515BF1", "97480708-B4C2-4687-B2AE-6C737E90B3F8", "Require Acknowledge", new IDVariant((long)0).booleanValue());
			MainFrm.DTTObj.AddParameter("0E86B614-D5D1-468C-AA81-82069F515BF1", "93FBA0B2-680A-4312-8058-696D4C371BCB", "Property", getTIPOLOGIPROP());
		
			SetPropError(new IDVariant(TITOLOFORMAT_TIPOLOGIPROP).intValue(), new IDVariant("Un titolo iniziale dovrebbe avere un Aggiornamento collegato").stringValue(), new IDVariant((long)0).booleanValue() ? 2 : 3);
			}
		
			MainFrm.DTTObj.EndIfBlk("4DAA19CC-872D-46BF-97FF-2FF690C6BAF3");
			}
		
			MainFrm.DTTObj.EndIfBlk("9E526E6B-86F2-420E-B018-11CE09FC6EC7");
			}
		
			MainFrm.DTTObj.EndIfBlk("5B6D7E4F-8A78-49FE-93F6-E3280F9FF7F0");
		
			// Counts iterations so that CheckLoop can stop the loop early. The count is also
			// passed to EndForEach.
			int DTT_C15 = 0;
			MainFrm.DTTObj.AddForEach("923FB2D0-DBF3-4B70-B02E-799A8BD0D00A", "FOR EACH TF That Are Covered ROW", "");
			ListIterator L15 = TFTHATARECOV.GetLoopCollection().listIterator();
			while (L15.hasNext())
			{
				TitoloFormativo C15_TFTHATARECOV = (TitoloFormativo)L15.next();
				DTT_C15= DTT_C15 + 1;
				
				// A false result from the trace ends the loop, and any rows left are not checked
				// for self-coverage.
				if (!MainFrm.DTTObj.CheckLoop("923FB2D0-DBF3-4B70-B02E-799A8BD0D00A", DTT_C15))
				{
					break;
				}
		
				MainFrm.DTTObj.AddIf("D03ECD31-7F82-4163-ABC6-EB69ACCACC1E", "IF Titolo Formativo tf.ID == ID", "");
				if (C15_TFTHATARECOV != null)
				{
					MainFrm.DTTObj.AddToken("D03ECD31-7F82-4163-ABC6-EB69ACCACC1E", "CC9B33CB-8613-4073-8679-252ABA82FBEA", 1376256, "Titolo Formativo tf.ID", C15_TFTHATARECOV.getID());
				}
				MainFrm.DTTObj.AddToken("D03ECD31-7F82-4163-ABC6-EB69ACCACC1E", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", getID());
		
				// A title must not appear in its own covered list. The match is by ID, not by
				// CODICE.
				DoIf = (C15_TFTHATARECOV.getID().equals(getID(), true));
		
				if (!DoIf)	
				{
					// The IF block is closed before moving on, so every AddIf on this path gets
					// its EndIfBlk.
					MainFrm.DTTObj.EndIfBlk("D03ECD31-7F82-4163-ABC6-EB69ACCACC1E");
					continue;
				}
		
				MainFrm.DTTObj.EnterIf("D03ECD31-7F82-4163-ABC6-EB69ACCACC1E", "IF Titolo Formativo tf.ID == ID", "");
		
				MainFrm.DTTObj.AddSubProc("1F57C253-8988-4C95-A6EF-00BE2B6F43B9", "Titolo Formativo.Add Document Error","");
				// The |1 placeholder takes this document's CODICE, so the message names the title
				// to remove.
				MainFrm.DTTObj.AddParameter("1F57C253-8988-4C95-A6EF-00BE2B6F43B9", "1EE06EB7-DF28-46C8-AA8F-8D8D370CD1E5", "Error Text", IDL.FormatMessage(new IDVariant("Un titolo non può coprire se stesso: è necessario rimuovere '|1' dalla lista dei titoli coperti"), getCODICE()));
		
				// Only a document error is recorded on a self-match. The Error flag is not touched
				// in this loop.
				AddDocError(IDL.FormatMessage(new IDVariant("Un titolo non può coprire se stesso: è necessario rimuovere '|1' dalla lista dei titoli coperti"), getCODICE()).stringValue());
				MainFrm.DTTObj.AddBreak("8EAFCEDB-1D34-48CE-A291-E318DE7F9399", "BREAK", "");
				// Stops at the first match, so duplicate self rows still yield a single message.
				break;
			
			}
			MainFrm.DTTObj.EndForEach("923FB2D0-DBF3-4B70-B02E-799A8BD0D00A", "FOR EACH TF That Are Covered ROW", "", DTT_C15);
		
			MainFrm.DTTObj.ExitProc("A8355D66-4148-47C5-ACFF-E4B252BE363B", "On Validate","", DTT_FunSt4, "Titolo Formativo");
		
		}
		catch (java.lang.Exception _e)
		{
			MainFrm.DTTObj.AddException("A8355D66-4148-47C5-ACFF-E4B252BE363B", "On Validate","", _e);
			// Any exception is handed to ErrObj instead of propagating, so the caller sees no
			// throw. Error keeps whatever value it had reached before the failure.
			MainFrm.ErrObj.ProcError("TitoloFormativo", "OnValidate", _e);
			// ExitProc is repeated here so the trace entry opened by EnterProc is also closed when
			// validation fails partway.
			MainFrm.DTTObj.ExitProc("A8355D66-4148-47C5-ACFF-E4B252BE363B", "On Validate","", DTT_FunSt4, "Titolo Formativo");
		}
		

	 }
}

package QuareTro;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

// Declaration of the Titolo Formativo Class
public class TitoloFormativo extends IDDocument {
////////////////////////////////////////Variables///////////////////////////////
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	///////////////////////////////////////////////////////////////////////////////////
	///////////////////// CONSTANTS ///////////////////////////////////////////////////
	// PROPERTY INDEXES

	public static int TITOLOFORMAT_TIPOLOGIPROP = 40;
	/**
	 * It starts as an empty collection, so loops over a new instance's rows run zero times and
	 * never meet a null collection.
	 */
	public IDCollection RIFERIFUNZIO = new IDCollection();

	// Additional Methods



	/**
	 * Loop helpers of Get Titoli For Employee: the loop runs from coll.Count () - 1 down to 0.
	 */
	private IDVariant GetTitoliForEmployee_FI9_f1(IDVariant i, IDCollection v_COLL) throws Exception {
		MainFrm.DTTObj.AddAssign("F2B47372-BE39-4BE8-99AC-B8C51A0CA69D","i := coll.Count () - 1","",i);
		if ((v_COLL!= null)) MainFrm.DTTObj.AddToken("F2B47372-BE39-4BE8-99AC-B8C51A0CA69D","EA1C7407-F5C2-4E35-BE90-4F4922C82831",1376256,"coll.Count ()",new IDVariant(v_COLL.Count()));
		// v_COLL must not be null. The trace guard above skips the token, but Count() here still
		// dereferences it. With 3 items, i starts at 2.
		i = IDL.Sub(new IDVariant(v_COLL.Count()),new IDVariant(1L));
		MainFrm.DTTObj.AddAssignNewValue("F2B47372-BE39-4BE8-99AC-B8C51A0CA69D","3ADA2B72-C757-4A8B-82D4-67F6953617D7",i);
		return i;
	}

	private boolean GetTitoliForEmployee_FI9_f2(IDVariant i) throws Exception {
		MainFrm.DTTObj.AddToken("B0DF5109-601D-4BEA-9423-543F0D84DCB3","3ADA2B72-C757-4A8B-82D4-67F6953617D7",1376256,"i",i);
		// The loop stops once i drops below 0. With 3 items the body sees 2, 1, 0; with an empty
		// collection i starts at -1 and the body never runs.
		return i.compareTo(new IDVariant(0L),true) >= 0;
	}

	private IDVariant GetTitoliForEmployee_FI9_f3(IDVariant i) throws Exception {
		MainFrm.DTTObj.AddAssign("B3BBDB80-5128-4D4B-A364-5598431DB216","i := i - 1","",i);
		MainFrm.DTTObj.AddToken("B3BBDB80-5128-4D4B-A364-5598431DB216","3ADA2B72-C757-4A8B-82D4-67F6953617D7",1376256,"i",i);
		// AddAssign above records the old value and AddAssignNewValue below records the result, so
		// both must stay on either side of this assignment.
		i = IDL.Sub(i,new IDVariant(1L));
		MainFrm.DTTObj.AddAssignNewValue("B3BBDB80-5128-4D4B-A364-5598431DB216","3ADA2B72-C757-4A8B-82D4-67F6953617D7",i);
		return i;
	}

	/**
	 * IN.Add Sort Criteria (. Tipologia Prop)
	 *     IN.Do Sort ()
	 *     Return IN 
	 */
	public static IDCollection SortByType(IDCollection IN, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer DTTMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			if(!(MainFrm.DTTObj.EnterProc("D91FF0EA-A3E0-4750-9376-C19EE04D06A9", "Sort By Type", "", 2, "Titolo Formativo")))
				return null;
			MainFrm.DTTObj.AddParameter("D91FF0EA-A3E0-4750-9376-C19EE04D06A9","528777B8-3325-4DD7-B014-1ED54AB49348","IN",IN);
			TitoloFormativo v_TF =null;
			MainFrm.DTTObj.AddAssign("D26C182A-3AB7-4B9F-95EB-4D8E76F3A144","tf := new ()","",v_TF);
			// This instance is built only so its TIPOLOGIPROP can be traced. The sort index itself
			// is the constant below.
			v_TF = new TitoloFormativo(MainFrm, IMDB);
			MainFrm.DTTObj.AddAssignNewValue("D26C182A-3AB7-4B9F-95EB-4D8E76F3A144","C81CF5F0-5373-4963-8231-101E9619702A",v_TF);
			IDVariant v_IDX =null;
			MainFrm.DTTObj.AddAssign("A485D017-9DF5-4A4D-BB52-D0E5A6258AF4","idx := To Property Index (tf.Tipologia Prop)","",v_IDX);
			if ((v_TF!= null)) MainFrm.DTTObj.AddToken("A485D017-9DF5-4A4D-BB52-D0E5A6258AF4","C81CF5F0-5373-4963-8231-101E9619702A",1376256,"tf.Tipologia Prop",v_TF.getTIPOLOGIPROP());
			v_IDX = new IDVariant(TITOLOFORMAT_TIPOLOGIPROP);
			MainFrm.DTTObj.AddAssignNewValue("A485D017-9DF5-4A4D-BB52-D0E5A6258AF4","9C1196A8-C43A-4957-9734-C7B77B1B7232",v_IDX);
			MainFrm.DTTObj.AddSubProc("1ED02A84-61CE-4046-B1A6-706784F4A9F5","IN.Add Sort Criteria","");
			MainFrm.DTTObj.AddParameter("1ED02A84-61CE-4046-B1A6-706784F4A9F5","ACCAC640-D24F-4651-BF59-5A119118DAF0","Property Index",v_IDX);
			// The criterion must be added before EnableSort. IN is sorted in place and the same
			// instance is returned, so callers holding IN see the new order.
			IN.SortBy(v_IDX.intValue());
			MainFrm.DTTObj.AddSubProc("1216A683-E5BC-4C8A-9778-F2EC50EE9DE0","IN.Do Sort","");
			IN.EnableSort();
			MainFrm.DTTObj.AddReturn("865A70A4-9006-4B5C-B10F-E7E12084D4A4","RETURN IN","",IN);
			MainFrm.DTTObj.ExitProc("D91FF0EA-A3E0-4750-9376-C19EE04D06A9", "Sort By Type", "Describe what this procedure is used for", 2, "Titolo Formativo" );
			return IN ;
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("D91FF0EA-A3E0-4750-9376-C19EE04D06A9","Sort By Type","",_e);
			MainFrm.ErrObj.ProcError("TitoloFormativo", "SortByType", _e);
			MainFrm.DTTObj.ExitProc("D91FF0EA-A3E0-4750-9376-C19EE04D06A9", "Sort By Type", "", 2, "Titolo Formativo" );
			// Null is returned on an exception, and also when EnterProc refuses entry above. In
			// that second case IN is left unsorted.
			return null;
		}
	}
	
	/**
	 * IF Is Null (Method) or ! (QPL Gap Formativo Setting.Allow Per TF Method)
     *     RETURN Object name Default Calculation Method
     * ELSE
     *     RETURN Method
     * END IF
	 */
	public IDVariant GetComputationMethod()
	{
		StringBuffer DTTMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			if(!(MainFrm.DTTObj.EnterProc("111B8AB0-626A-4627-8CE2-465D1F98200C", "Get Computation Method", "", 2, "Titolo Formativo")))
				return new IDVariant();
			MainFrm.DTTObj.AddIf("24366185-6BE1-4D98-BA21-92898710F4A9","IF Is Null (Method) or ! (QPL Gap Formativo Setting.Allow Per TF Method)","");
			MainFrm.DTTObj.AddToken("24366185-6BE1-4D98-BA21-92898710F4A9","7CDC7E91-7FDA-4105-BCC8-3359FC173403",1376256,"Method",this.getMETHOD());
			if(this.MainFrm.SETTING!=null) MainFrm.DTTObj.AddToken("24366185-6BE1-4D98-BA21-92898710F4A9","57D3326E-2068-4AA7-9F61-A616D749BF5D",1376256,"QPL Gap Formativo Setting.Allow Per TF Method",MainFrm.MainFrm.SETTING.getALLOPERTFMET().booleanValue());
			// When METHOD is null the || short-circuits, so the setting is not read. Otherwise a
			// null MainFrm.MainFrm.SETTING throws inside the try, and the method returns an empty
			// IDVariant.
			if (( IDL.IsNull(getMETHOD()) || !(MainFrm.MainFrm.SETTING.getALLOPERTFMET().booleanValue()))) {
				MainFrm.DTTObj.EnterIf("24366185-6BE1-4D98-BA21-92898710F4A9","IF Is Null (Method) or ! (QPL Gap Formativo Setting.Allow Per TF Method)","");
				// The fallback is row 0 of the configuration table. It is read here for the trace
				// and again for the return value.
				MainFrm.DTTObj.AddReturn("640FFFE3-0646-4965-BC4E-5CDF9A1C3696","RETURN Object name Default Calculation Method","",IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMDECAME, 0));
				MainFrm.DTTObj.ExitProc("111B8AB0-626A-4627-8CE2-465D1F98200C", "Get Computation Method", "Describe what this procedure is used for", 2, "Titolo Formativo" );
				return IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMDECAME, 0);
			}
			else {
				MainFrm.DTTObj.EnterElse("00403994-1B16-45B4-BBFF-78D80B78A984","ELSE","","24366185-6BE1-4D98-BA21-92898710F4A9");
				MainFrm.DTTObj.AddReturn("5237E121-3F24-4943-B728-FB93FBFC8EA3","RETURN Method","",this.getMETHOD());
				MainFrm.DTTObj.ExitProc("111B8AB0-626A-4627-8CE2-465D1F98200C", "Get Computation Method", "Describe what this procedure is used for", 2, "Titolo Formativo" );
				return this.getMETHOD();
			}
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("111B8AB0-626A-4627-8CE2-465D1F98200C","Get Computation Method","",_e);
			MainFrm.ErrObj.ProcError("TitoloFormativo", "GetComputationMethod", _e);
			MainFrm.DTTObj.ExitProc("111B8AB0-626A-4627-8CE2-465D1F98200C", "Get Computation Method", "", 2, "Titolo Formativo" );
			return new IDVariant();
		}
	}
	
	public static IDCollection getTFForFunzione(IDVariant idFunzione, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer DTTMessage=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			if(!(MainFrm.DTTObj.EnterProc("686A1196-277F-4BA5-8093-81FB04561D01", "get TFFor Funzione", "", 2, "Titolo Formativo")))
				return null;
		 
			MainFrm.DTTObj.AddParameter("686A1196-277F-4BA5-8093-81FB04561D01","E6B81C89-FE94-4B70-9BC6-8429226E84C3","id Funzione",idFunzione);
			IDCollection v_TFLINTOFUNZI =null;
			MainFrm.DTTObj.AddAssign("EC4754E6-7337-4469-BC76-2933E04FCD52","TFLinked To Funzione := new ()","",v_TFLINTOFUNZI);
			v_TFLINTOFUNZI = new IDCollection();
			MainFrm.DTTObj.AddAssignNewValue("EC4754E6-7337-4469-BC76-2933E04FCD52","65FCFE79-78BA-4DEB-A484-6F6A52251C5B",v_TFLINTOFUNZI);
			IDArray v_IDTFS =null;
			MainFrm.DTTObj.AddAssign("E679DADF-1ADD-4B2C-AD4E-04BF7C7FD5CA","id TFs := Valid Titles.Get Keys ()","",v_IDTFS);
			v_IDTFS = MainFrm.VALIDTITLES.GetKeys();
			MainFrm.DTTObj.AddAssignNewValue("E679DADF-1ADD-4B2C-AD4E-04BF7C7FD5CA","F31E11AC-3173-447B-80DF-415F78A18BEA",v_IDTFS);
			//init_FI2
			int DTT_C2 = 0;
			MainFrm.DTTObj.AddForI("6C8EF7D4-116D-4027-811E-F3270963F4F3","FOR (i := 0; i < id TFs.Length (); i := i + 1)","");
			IDVariant i = new IDVariant(0, 1);
			// The index runs from 0 to Size() - 1, because f1 returns i unchanged. With no keys
			// the body never runs and the new, empty collection is returned, not null.
			for ( i = getTFForFunzione_FI2_f1( i , MainFrm, IMDB); getTFForFunzione_FI2_f2( i , v_IDTFS, MainFrm, IMDB); i = getTFForFunzione_FI2_f3( i , MainFrm, IMDB)){
				DTT_C2++;
				// The outer loop ends early whenever CheckLoop returns false for the running
				// count. The titles collected so far are still returned.
				if (!MainFrm.DTTObj.CheckLoop("6C8EF7D4-116D-4027-811E-F3270963F4F3",DTT_C2)) break;
				IDVariant v_ID =null;
				MainFrm.DTTObj.AddAssign("4398A68B-795B-4E25-8C59-62EE510217E8","ID := id TFs.Get Value (i)","",v_ID);
				if ((v_IDTFS!= null)) MainFrm.DTTObj.AddToken("4398A68B-795B-4E25-8C59-62EE510217E8","F31E11AC-3173-447B-80DF-415F78A18BEA",1376256,"id TFs.Get Value (i)",v_IDTFS.get_Value(i));
				MainFrm.DTTObj.AddToken("4398A68B-795B-4E25-8C59-62EE510217E8","E18DC825-F056-4ED7-88F0-FAE9920A36D7",1376256,"i",i);
				v_ID = v_IDTFS.get_Value(i);
				MainFrm.DTTObj.AddAssignNewValue("4398A68B-795B-4E25-8C59-62EE510217E8","379A2657-C5B4-4FF1-B207-8D7A9F136500",v_ID);
	 
				TitoloFormativo v_TF =null;
				MainFrm.DTTObj.AddAssign("ABD6000B-01B9-4011-A107-0BDE9A0BA0DF","tf := Valid Titles.Get Object (ID)","",v_TF);
				MainFrm.DTTObj.AddToken("ABD6000B-01B9-4011-A107-0BDE9A0BA0DF","379A2657-C5B4-4FF1-B207-8D7A9F136500",1376256,"ID",v_ID);
				// Every value in VALIDTITLES must be a TitoloFormativo. A failed cast, or a null
				// object reaching the RIFERIFUNZIO loop, throws, and the catch below makes the
				// whole method return null instead of a partial list.
				v_TF = (TitoloFormativo) MainFrm.VALIDTITLES.get_Object(v_ID);
				MainFrm.DTTObj.AddAssignNewValue("ABD6000B-01B9-4011-A107-0BDE9A0BA0DF","31A8468F-5F8E-4FF3-BFFF-0682AEF17363",v_TF);
				int DTT_C3 = 0;
				MainFrm.DTTObj.AddForEach("887B13D9-F88C-4803-B6BB-080F82FF087E","FOR EACH Riferimento Funzione ROW","");
				ListIterator L3 = v_TF.RIFERIFUNZIO.GetLoopCollection().listIterator();
				while (L3.hasNext()) {
					RiferimentoTFFunzione C3_RIFERIFUNZIO = (RiferimentoTFFunzione)L3.next();
					DTT_C3++;
					if (!MainFrm.DTTObj.CheckLoop("887B13D9-F88C-4803-B6BB-080F82FF087E",DTT_C3)) break;
					//if
					  MainFrm.DTTObj.AddIf("68186E0C-A2E5-4D70-8075-6680DBEFC2FF","IF Riferimento TF Funzione rtff.ID Destination == id Funzione","");
					  if ((C3_RIFERIFUNZIO!= null)) MainFrm.DTTObj.AddToken("68186E0C-A2E5-4D70-8075-6680DBEFC2FF","63A93BB6-FF56-4E41-B11C-A74CFF21D169",1376256,"Riferimento TF Funzione rtff.ID For All",C3_RIFERIFUNZIO.getIDFORALL());
					 MainFrm.DTTObj.AddToken("68186E0C-A2E5-4D70-8075-6680DBEFC2FF","E6B81C89-FE94-4B70-9BC6-8429226E84C3",1376256,"id Funzione",idFunzione);
					// The match is on IDFORALL. A TF is added on its first matching row and the
					// inner loop then breaks, so each title appears at most once however many rows
					// match.
					if(C3_RIFERIFUNZIO.getIDFORALL().equals(idFunzione, true)) {
					  MainFrm.DTTObj.EnterIf("68186E0C-A2E5-4D70-8075-6680DBEFC2FF","IF Riferimento TF Funzione rtff.ID Destination == id Funzione","");
						//Process Statements
						MainFrm.DTTObj.AddSubProc("F937017F-8C49-4325-96A6-02434F165ADB","TFLinked To Funzione.Add","");
						MainFrm.DTTObj.AddParameter("F937017F-8C49-4325-96A6-02434F165ADB","2F1D6A44-0A0B-4926-B294-589F317E22A3","New Document",v_TF);
						v_TFLINTOFUNZI.Add(v_TF);
						  MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Aggiungo il titolo |1"),v_TF.getCODICE()).stringValue(),973,2);
						MainFrm.DTTObj.AddBreak("51EF374E-1043-4C41-84CE-C51C8A67E9F9","BREAK","");
						break;
					}
					else {
						MainFrm.DTTObj.EndIfBlk("68186E0C-A2E5-4D70-8075-6680DBEFC2FF");
					}
				}
				MainFrm.DTTObj.EndForEach("887B13D9-F88C-4803-B6BB-080F82FF087E","FOR EACH Riferimento Funzione ROW","",DTT_C3);
			}
			//end of For /Foreach loop
			MainFrm.DTTObj.EndForI("6C8EF7D4-116D-4027-811E-F3270963F4F3","FOR (i := 0; i < id TFs.Length (); i := i + 1)","",DTT_C2);
			MainFrm.DTTObj.AddReturn("83F077DA-303C-4F3B-91BA-B448BB4CD1F6","RETURN TFLinked To Funzione","",v_TFLINTOFUNZI);
			MainFrm.DTTObj.ExitProc("686A1196-277F-4BA5-8093-81FB04561D01", "get TFFor Funzione", "Describe what this procedure is used for", 2, "Titolo Formativo" );
			return v_TFLINTOFUNZI ;
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException("686A1196-277F-4BA5-8093-81FB04561D01","get TFFor Funzione","",_e);
			MainFrm.ErrObj.ProcError("TitoloFormativo", "getTFForFunzione", _e);
			MainFrm.DTTObj.ExitProc("686A1196-277F-4BA5-8093-81FB04561D01", "get TFFor Funzione", "", 2, "Titolo Formativo" );
			// Null comes back both on an exception and when EnterProc refuses entry. An empty
			// result means only that no title matched.
			return null;
		}
	}
	private static IDVariant getTFForFunzione_FI2_f1(IDVariant  i , MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
		return  i;
	}
	private static boolean getTFForFunzione_FI2_f2(IDVariant  i , IDArray v_IDTFS, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
		MainFrm.DTTObj.AddToken("6C8EF7D4-116D-4027-811E-F3270963F4F3","E18DC825-F056-4ED7-88F0-FAE9920A36D7",1376256,"i",i);
		// Size() is read again on every check, so the bound follows the key array if it changes.
		return i.compareTo(new IDVariant(v_IDTFS.Size()),true) < 0;
	}
	private static IDVariant getTFForFunzione_FI2_f3(IDVariant  i , MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
		MainFrm.DTTObj.AddAssign("6AF87836-5753-4332-A607-56D77CDAD788","i := i + 1","",i);
		MainFrm.DTTObj.AddToken("6AF87836-5753-4332-A607-56D77CDAD788","E18DC825-F056-4ED7-88F0-FAE9920A36D7",1376256,"i",i);
		// For example, 0 becomes 1, and the loop ends when i reaches Size().
		i = IDL.Add(i,new IDVariant(1L));
		MainFrm.DTTObj.AddAssignNewValue("6AF87836-5753-4332-A607-56D77CDAD788","E18DC825-F056-4ED7-88F0-FAE9920A36D7",i);
		return  i;
	}
}

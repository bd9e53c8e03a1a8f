package QuareTro;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Document for a Titolo Formativo. TFTHATARECOV holds the TFs that this one covers, and
 * GetTitoliForEmployee reads it after loadCollections.
 */
public class TitoloFormativo extends IDDocument {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	// Properties Section ------------------------------------------------

	public IDCollection TFTHATARECOV=new IDCollection();
	/**
	 * Property index used to sort the result by TF type in GetTitoliForEmployee.
	 */
	public static int TITOLOFORMAT_TIPOLOGIPROP=40;

	// Methods Section ---------------------------------------------------

	public  IDCollection GetTitoliForEmployee( Employee employee) {

		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount=0;

			// When EnterProc refuses, the method returns null, the same as on an exception, so
			// callers must handle null and must not expect employee.TF or the "covering" tag to be
			// set.
			if (!MainFrm.DTTObj.EnterProc("FE56C49E-E321-478D-BD55-EACFAD9C40B4",
										"Get Titoli For Employee",
										"Returns a collection of TF ordered by type for which the Employee may need Formazione",
										2,"Titolo Formativo" 
										)) return null;

			MainFrm.DTTObj.AddParameter("FE56C49E-E321-478D-BD55-EACFAD9C40B4","F8B23ED6-2BDA-4920-AE7D-01AB5813ABC6","employee",employee);

			// Returns a collection of TF ordered by type for which the Employee may need Formazione
			// This will then be the list of TF that must be given to the Employee
			IDCollection v_COLL =null ;
			MainFrm.DTTObj.AddAssign("FB6B1A6D-B91D-47C2-AE30-AB5281B3975F","coll := new ()","",v_COLL);
			v_COLL=new IDCollection();
			MainFrm.DTTObj.AddAssignNewValue("FB6B1A6D-B91D-47C2-AE30-AB5281B3975F","EA1C7407-F5C2-4E35-BE90-4F4922C82831",v_COLL);
			// covered TF maps each covered TF to the TF that covers it
			IDMap v_COVEREDTF =null ;
			MainFrm.DTTObj.AddAssign("C5B7A8EB-8953-4466-890D-4A4BFDB73A22","covered TF := new ()","",v_COVEREDTF);
			v_COVEREDTF=new IDMap();
			MainFrm.DTTObj.AddAssignNewValue("C5B7A8EB-8953-4466-890D-4A4BFDB73A22","D15FBEAF-AE5E-4728-A14A-435F2694729C",v_COVEREDTF);
			MainFrm.DTTObj.AddAssign("44E321F1-367E-4D87-BAAB-E93A03D151DF","QPL Gap Formativo.DTT Logged Loops := C20","",MainFrm.DTTObj.LoggedLoops);
			MainFrm.DTTObj.LoggedLoops=new IDVariant(20L).intValue();
			MainFrm.DTTObj.AddAssignNewValue("44E321F1-367E-4D87-BAAB-E93A03D151DF","5F638995-E1FC-41EC-B2B8-C0DDB59600D3",MainFrm.DTTObj.LoggedLoops);
			// This is e list of those Titoli Formativi which the Employee have covering
			IDMap v_COVERFOREMPL =null ;
			MainFrm.DTTObj.AddAssign("DBEB14F5-2FD0-4F22-8EA4-9E221289F93F","coverings For Employee := new ()","",v_COVERFOREMPL);
			v_COVERFOREMPL=new IDMap();
			MainFrm.DTTObj.AddAssignNewValue("DBEB14F5-2FD0-4F22-8EA4-9E221289F93F","711C288D-3C4D-407A-A24D-A0B9626281E5",v_COVERFOREMPL);

// Inserisco nella collection tutti i corsi abbinati alla mansione del dipendente
// associati alla QPL Mansione.

/*----------------------------------------------------------------------------------------------------------------- C2 - CICLO SULLE PERSONALIZZAZIONI DI FUNZIONI PER IL DIPENDENTE*/
int DTT_C2=0;
MainFrm.DTTObj.AddForEach("060A90F3-9594-4C16-8B7F-433326827E10","FOR EACH MSQ PERS FUNZIONI ROW","");
	/* ------------------------------------------------------------------------------------------------------------- QUERY --- */
	SQL=new StringBuffer();
	// DISTINCT applies to the pair (TF, function), so one TF can come back once for each active
	// function of the employee that is linked to it.
	SQL.append("select distinct ");
	SQL.append("  C.ID_EVENTO as IDTITOFORMAT, ");
	SQL.append("  B.ID_FUNZIONE as IDFUNZIONE ");
	SQL.append("from ");
	SQL.append("  MSQ_PERS_FUNZIONI A, ");
	SQL.append("  MSQ_FUNZIONI B, ");
	SQL.append("  EVA_REFERENCES C, ");
	SQL.append("  CES_ANAGRAFICA D ");
	SQL.append("where B.ID_FUNZIONE = A.ID_FUNZIONE ");
	SQL.append("and   (A.ID_FUNZIONE = C.ID_FOR_ALL) ");
	// take just the Titoli associated with Mansioni
	SQL.append("and   (C.ID_EVA_REFERENCE_TYPES = " + IDL.CSql(MainFrm.MainFrm.RIFTITOLFUNZ, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	SQL.append("and   (C.IS_MODELLO = 'N') ");
	// Gap Formativo computed just for Functions marked as active
	SQL.append("and   (B.ATTIVA = 'Y') ");
	SQL.append("and   (A.ID_DIPENDENTE = " + IDL.CSql( employee.getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
	// The join with CES_ANAGRAFICA keeps only TFs whose row there has ID_STATO_CESPITE = 1.
	SQL.append("and   (D.ID_CESPITE = C.ID_EVENTO) ");
	SQL.append("and   (D.ID_STATO_CESPITE = 1) ");

	MainFrm.DTTObj.AddToken("060A90F3-9594-4C16-8B7F-433326827E10","060A90F3-9594-4C16-8B7F-433326827E10",0,"SQL",SQL.toString());
	IDCachedRowSet C2 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	if (!C2.EOF()) C2.MoveNext();  // prepare First Row
	MainFrm.DTTObj.EndQuery("060A90F3-9594-4C16-8B7F-433326827E10");
	MainFrm.DTTObj.AddDBDataSource(C2,SQL);
	/* --------------------------------------------------------------------------------------------------------------- CYCLE --- */
	while (!C2.EOF())
	{
	DTT_C2++;
	// When CheckLoop returns false, the row loop stops early and the rest of the method runs on
	// the rows read so far.
	if (!MainFrm.DTTObj.CheckLoop("060A90F3-9594-4C16-8B7F-433326827E10",DTT_C2)) break;

		TitoloFormativo v_TF =null ;
		MainFrm.DTTObj.AddAssign("C4F344B1-9432-4522-B5AB-164947D32027","tf := new ()","",v_TF);
		v_TF=new TitoloFormativo(MainFrm,IMDB);
		MainFrm.DTTObj.AddAssignNewValue("C4F344B1-9432-4522-B5AB-164947D32027","40D4D571-7673-46FA-8364-8FE74F1F02E8",v_TF);
		MainFrm.DTTObj.AddAssign("C45F9A3D-8852-4482-9C62-EE6DECB1375D","tf.ID := MSQ PERS FUNZIONI IDTitolo Formativo","",v_TF.getID());
		MainFrm.DTTObj.AddToken("C45F9A3D-8852-4482-9C62-EE6DECB1375D","90F09FA8-3EF0-4D63-8B33-49B9177809CF",1376256,"IDTitolo Formativo",new IDVariant(C2.Get("IDTITOFORMAT")));
		v_TF.setID(new IDVariant(C2.Get("IDTITOFORMAT")));
		MainFrm.DTTObj.AddAssignNewValue("C45F9A3D-8852-4482-9C62-EE6DECB1375D","40D4D571-7673-46FA-8364-8FE74F1F02E8",v_TF.getID());
		try {
			MainFrm.DTTObj.AddSubProc("D1679586-AFB3-4F06-A7D5-2C0F1CAEABE5","tf.Load From DB","");
			MainFrm.DTTObj.AddParameter("D1679586-AFB3-4F06-A7D5-2C0F1CAEABE5","62FBB756-F378-44F2-9FE2-3DE3FE415B7D","Children Level",new IDVariant(0L));
			// The row query only gives the ID, so the TF is loaded here, and loadCollections must
			// run before TFTHATARECOV is read below.
			v_TF.LoadFromDB(new IDVariant(0L).intValue());
			MainFrm.DTTObj.AddSubProc("B4636EA3-B899-453C-B6EF-B7F829D9F203","tf.load Collections","");
			v_TF.loadCollections();

			// If the Titolo is already covered it will be excluded.
			// There may be cases in which the TF is already contained in the collection
			// because of some other TF that covers it.
			// In case of multiple TF that covers the given one only the first one (sorted by the type of TF
			// will be pulled out)
			MainFrm.DTTObj.AddIf("A0F7815D-706C-44AA-AAC9-EFC6FBC01749","IF C! (covered TF.Contains Key (tf.ID))","");
			if (v_TF!=null) MainFrm.DTTObj.AddToken("A0F7815D-706C-44AA-AAC9-EFC6FBC01749","40D4D571-7673-46FA-8364-8FE74F1F02E8",1376256,"tf.ID",v_TF.getID());
			// This check only knows about coverers that came earlier in query order. A TF that
			// comes before its coverer still gets added here and is removed by the backward pass
			// after the loop.
			if (!v_COVEREDTF.ContainsKey(v_TF.getID()))
			{
				MainFrm.DTTObj.EnterIf("A0F7815D-706C-44AA-AAC9-EFC6FBC01749","IF C! (covered TF.Contains Key (tf.ID))","");

				MainFrm.DTTObj.AddSubProc("480E6542-D2CF-43AE-A71A-DEF3F1EE0CB3","tf.Set Tag","");
				MainFrm.DTTObj.AddParameter("480E6542-D2CF-43AE-A71A-DEF3F1EE0CB3","1AD6EA02-A758-4100-BE2D-14C7BD6F1105","Tag Name",new IDVariant("IDFunzione"));
				MainFrm.DTTObj.AddParameter("480E6542-D2CF-43AE-A71A-DEF3F1EE0CB3","B10805EE-876A-4F2F-9C8A-95CAF3E09446","Tag Value",C2.Get("IDFUNZIONE"));
				// Every TF added to coll carries its function as a tag, and the backward pass
				// reads it back with GetTag.
				v_TF.SetTag(new IDVariant("IDFunzione"), C2.Get("IDFUNZIONE"));

				MainFrm.DTTObj.AddSubProc("78B28FBA-85BE-4E64-922F-8681B9336097","coll.Add Ref","");
				MainFrm.DTTObj.AddParameter("78B28FBA-85BE-4E64-922F-8681B9336097","B2462CDB-77C2-4059-863E-E92B8D01B7DD","New Document",v_TF);
				v_COLL.Add(v_TF,null,true,false);

				MainFrm.DTTObj.AddIf("DE9C6CF9-A71F-4875-9493-167170CA323C","IF QPL Gap Formativo Setting.Allow Covering","");
				if (MainFrm.SETTING!=null) MainFrm.DTTObj.AddToken("DE9C6CF9-A71F-4875-9493-167170CA323C","57D3326E-2068-4AA7-9F61-A616D749BF5D",1376256,"QPL Gap Formativo Setting.Allow Covering",MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue());
				// When covering is off, covered TF stays empty, every row's TF is added, and the
				// final pass is skipped.
				if (MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue())
				{
					MainFrm.DTTObj.EnterIf("DE9C6CF9-A71F-4875-9493-167170CA323C","IF QPL Gap Formativo Setting.Allow Covering","");

// Records the TF covered by this one, so that at the end of the process
// they can be pulled out of the collection
int DTT_C6=0;
MainFrm.DTTObj.AddForEach("D10072BE-8936-4CE7-B7BE-A4B49F212E29","FOR EACH TF That Are Covered ROW","");
ListIterator L6 = v_TF.TFTHATARECOV.GetLoopCollection().listIterator() ;
while (L6.hasNext())
{
TitoloFormativo C6_TFTHATARECOV = ( TitoloFormativo ) L6.next();
DTT_C6++;
if (!MainFrm.DTTObj.CheckLoop("D10072BE-8936-4CE7-B7BE-A4B49F212E29",DTT_C6)) break;
	MainFrm.DTTObj.AddSubProc("2DC3BBC5-7858-4A7F-92C2-9A7196ED2427","covered TF.Set Value","");
	MainFrm.DTTObj.AddParameter("2DC3BBC5-7858-4A7F-92C2-9A7196ED2427","5BEA1AB7-4664-490E-B77C-EA0664BC95A1","Key",C6_TFTHATARECOV.getID());
	MainFrm.DTTObj.AddParameter("2DC3BBC5-7858-4A7F-92C2-9A7196ED2427","3F118B1C-1BAB-45AE-84DB-62770F818AF2","Value",v_TF.getID());
	// Map key is the covered TF's ID and the value is the covering TF's ID. Only membership of the
	// key is checked later.
	v_COVEREDTF.set_Value(C6_TFTHATARECOV.getID(),v_TF.getID());
}
MainFrm.DTTObj.EndForEach("D10072BE-8936-4CE7-B7BE-A4B49F212E29","FOR EACH TF That Are Covered ROW","",DTT_C6);
				}
				MainFrm.DTTObj.EndIfBlk("DE9C6CF9-A71F-4875-9493-167170CA323C");
			}
			else // Else of "IF C! (covered TF.Contains Key (tf.ID))"
			{
				MainFrm.DTTObj.EnterElse("CF8359AB-4B66-4F45-97E6-357AEB7C80C6","ELSE","","A0F7815D-706C-44AA-AAC9-EFC6FBC01749");
				MainFrm.DTTObj.AddSubProc("5F4638CA-2249-4FA9-A632-A2F52946DCD8","coverings For Employee.Set Value","");
				MainFrm.DTTObj.AddParameter("5F4638CA-2249-4FA9-A632-A2F52946DCD8","B10F5B4B-4CB5-4545-B37E-8930E71ADF90","Key",v_TF.getID());
				MainFrm.DTTObj.AddParameter("5F4638CA-2249-4FA9-A632-A2F52946DCD8","68761C18-7BAE-4314-AC69-9E684B1E016A","Value",C2.Get("IDFUNZIONE"));
				// A TF that is already covered is not added to coll. Its function is recorded so
				// the employee still gets credit for it.
				v_COVERFOREMPL.set_Value(v_TF.getID(), C2.Get("IDFUNZIONE"));

			}
			MainFrm.DTTObj.EndIfBlk("A0F7815D-706C-44AA-AAC9-EFC6FBC01749");
		}  //	try{}
		catch(Exception _DTT_E1) 
		{
			//Vado avanti nel ciclo
		}

		// MoveNext is outside the inner try, so a row whose load throws is skipped instead of
		// being read again forever.
		C2.MoveNext();
	} // Cycle
	/* ------------------------------------------------------------------------------------------------------------ CLOSE --- */
	C2.Close();
	MainFrm.DTTObj.EndForEach("060A90F3-9594-4C16-8B7F-433326827E10","FOR EACH MSQ PERS FUNZIONI ROW","",DTT_C2);

	MainFrm.DTTObj.AddIf("A51EB433-2186-436B-9827-B2FE59391C8B","IF QPL Gap Formativo Setting.Allow Covering","");
	if (MainFrm.SETTING!=null) MainFrm.DTTObj.AddToken("A51EB433-2186-436B-9827-B2FE59391C8B","57D3326E-2068-4AA7-9F61-A616D749BF5D",1376256,"QPL Gap Formativo Setting.Allow Covering",MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue());
	// The second pass catches TFs that were added before the TF covering them appeared in the
	// rows.
	if (MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue())
	{
		MainFrm.DTTObj.EnterIf("A51EB433-2186-436B-9827-B2FE59391C8B","IF QPL Gap Formativo Setting.Allow Covering","");

		MainFrm.DTTObj.AddSubProc("FD71BF20-5EB8-411D-8E05-BEC088B836FF","coll.Move Last","");
// The element is read through the collection's cursor, not through I. MoveLast and the MovePrev at
// the end of each step walk it from the last item to the first.
v_COLL.MoveLast();
//----------------------------------------------------------------------------------------------------------------- C9 - CICLO ALL'INDIETRO SULLA LISTA DEI TF
int DTT_C9=0;
IDVariant I=new IDVariant(0,1);
MainFrm.DTTObj.AddForI("B0DF5109-601D-4BEA-9423-543F0D84DCB3","FOR (i := coll.Count () - 1; i >= 0; i := i - 1)","");
// Walking backwards means each RemoveAt only changes positions that were already visited.
for(I=GetTitoliForEmployee_FI9_f1(I,v_COLL);GetTitoliForEmployee_FI9_f2(I);I=GetTitoliForEmployee_FI9_f3(I))
{
DTT_C9++;
if (!MainFrm.DTTObj.CheckLoop("B0DF5109-601D-4BEA-9423-543F0D84DCB3",DTT_C9)) break;
	TitoloFormativo v_TF=null;
	MainFrm.DTTObj.AddAssign("D99834CF-F81A-4A32-AC02-4A11BC34E149","tf := coll.Get At ()","",v_TF);
	if (v_COLL!=null) MainFrm.DTTObj.AddToken("D99834CF-F81A-4A32-AC02-4A11BC34E149","EA1C7407-F5C2-4E35-BE90-4F4922C82831",1376256,"coll.Get At ()",v_COLL.GetAt());
				v_TF=(TitoloFormativo) v_COLL.GetAt();
	MainFrm.DTTObj.AddAssignNewValue("D99834CF-F81A-4A32-AC02-4A11BC34E149","0D7C5D5E-BEF6-46D8-BDE3-8DE057E187D5",v_TF);

	MainFrm.DTTObj.AddIf("5DEA13D0-5FED-4220-A1B5-33D79C81E36B","IF covered TF.Contains Key (tf.ID)","");
	if (v_TF!=null) MainFrm.DTTObj.AddToken("5DEA13D0-5FED-4220-A1B5-33D79C81E36B","0D7C5D5E-BEF6-46D8-BDE3-8DE057E187D5",1376256,"tf.ID",v_TF.getID());
	if (v_COVEREDTF.ContainsKey(v_TF.getID()))
	{
		MainFrm.DTTObj.EnterIf("5DEA13D0-5FED-4220-A1B5-33D79C81E36B","IF covered TF.Contains Key (tf.ID)","");

		IDVariant v_COVEREDID =null ;
		MainFrm.DTTObj.AddAssign("990CE43C-E2DD-4DFD-BF35-84405083406E","covered ID := tf.ID","",v_COVEREDID);
		if (v_TF!=null) MainFrm.DTTObj.AddToken("990CE43C-E2DD-4DFD-BF35-84405083406E","0D7C5D5E-BEF6-46D8-BDE3-8DE057E187D5",1376256,"tf.ID",v_TF.getID());
		v_COVEREDID=v_TF.getID();
		MainFrm.DTTObj.AddAssignNewValue("990CE43C-E2DD-4DFD-BF35-84405083406E","FDA9F640-B26D-45BA-B13F-67F6CDE1C875",v_COVEREDID);
		IDVariant v_IDFUNZIONE =null ;
		MainFrm.DTTObj.AddAssign("41F2811A-852C-463A-86C8-7AD762921F98","id Funzione := tf.Get Tag (\"IDFunzione\")","",v_IDFUNZIONE);
		if (v_TF!=null) MainFrm.DTTObj.AddToken("41F2811A-852C-463A-86C8-7AD762921F98","0D7C5D5E-BEF6-46D8-BDE3-8DE057E187D5",1376256,"tf.Get Tag (\"IDFunzione\")",v_TF.GetTag(new IDVariant("IDFunzione")));
		// The tag was set when the TF was added in the row loop, so it holds the function that
		// brought this TF in.
		v_IDFUNZIONE=v_TF.GetTag(new IDVariant("IDFunzione"));
		MainFrm.DTTObj.AddAssignNewValue("41F2811A-852C-463A-86C8-7AD762921F98","AE126CFE-0301-4FBD-88EF-108C5CF0298F",v_IDFUNZIONE);
		// Gli viene riconosciuto il titolo in quanto si vede coperto da uno
		// dalla funzione con il quale è abbinato
		MainFrm.DTTObj.AddSubProc("E1C8C6C5-6781-4C51-A244-5A23EB53C142","coverings For Employee.Set Value","");
		MainFrm.DTTObj.AddParameter("E1C8C6C5-6781-4C51-A244-5A23EB53C142","69F18774-0E72-4F51-8A4F-B6AC04BB1AA1","Key",v_COVEREDID);
		MainFrm.DTTObj.AddParameter("E1C8C6C5-6781-4C51-A244-5A23EB53C142","9D49412E-6C51-4DEB-8A5F-4194F6CAF146","Value",v_IDFUNZIONE);
		// The removed TF is recorded as covered for that function, as in the row loop's else
		// branch.
		v_COVERFOREMPL.set_Value(v_COVEREDID, v_IDFUNZIONE);
		MainFrm.DTTObj.AddSubProc("CE33D5BF-FB25-4755-B10E-7AA21B375966","coll.Remove At","");
		v_COLL.RemoveAt();
	}
	MainFrm.DTTObj.EndIfBlk("5DEA13D0-5FED-4220-A1B5-33D79C81E36B");

	MainFrm.DTTObj.AddSubProc("D9DAFA0E-8030-426D-88BD-FB18AD88BACA","coll.Move Prev","");
	v_COLL.MovePrev();

}
MainFrm.DTTObj.EndForI("B0DF5109-601D-4BEA-9423-543F0D84DCB3","FOR (i := coll.Count () - 1; i >= 0; i := i - 1)","",DTT_C9);
	}
	MainFrm.DTTObj.EndIfBlk("A51EB433-2186-436B-9827-B2FE59391C8B");

	MainFrm.DTTObj.AddSubProc("F28AE0D5-CCFF-4910-906A-142F0A6612F8","coll.Add Sort Criteria","");
	MainFrm.DTTObj.AddParameter("F28AE0D5-CCFF-4910-906A-142F0A6612F8","7FFF01A4-B067-45C0-AE61-BC1376732E29","Property Index",new IDVariant(TITOLOFORMAT_TIPOLOGIPROP));
	// SortBy only sets the criterion and EnableSort performs the sort. It comes after the
	// removals, so the backward pass works on insertion order.
	v_COLL.SortBy(new IDVariant(TITOLOFORMAT_TIPOLOGIPROP).intValue());
	MainFrm.DTTObj.AddSubProc("90F517CB-6101-4FDC-89B8-190FF11965A1","coll.Do Sort","");
	v_COLL.EnableSort();
	MainFrm.DTTObj.AddAssign("04303328-CA41-4861-8F89-A7390FFEFE0A","employee.TF := coll","",employee.TF);
	MainFrm.DTTObj.AddToken("04303328-CA41-4861-8F89-A7390FFEFE0A","EA1C7407-F5C2-4E35-BE90-4F4922C82831",1376256,"coll",v_COLL);
	// The employee's TF collection is replaced only on success.
	employee.TF=v_COLL;
	MainFrm.DTTObj.AddAssignNewValue("04303328-CA41-4861-8F89-A7390FFEFE0A","F8B23ED6-2BDA-4920-AE7D-01AB5813ABC6",employee.TF);
	MainFrm.DTTObj.AddSubProc("F33A4D4D-5BB1-46AC-908D-24E39F6B1118","employee.Set Object Tag","");
	MainFrm.DTTObj.AddParameter("F33A4D4D-5BB1-46AC-908D-24E39F6B1118","7114115D-1800-40F8-84FE-488378B877DE","Tag Name",new IDVariant("covering"));
	MainFrm.DTTObj.AddParameter("F33A4D4D-5BB1-46AC-908D-24E39F6B1118","B36FC2C0-DD2B-4240-9552-4837CC128C6C","Tag Value",v_COVERFOREMPL);
	// The "covering" tag maps each TF ID dropped as covered to the function ID it came through.
	employee.SetObjTag(new IDVariant("covering"),v_COVERFOREMPL);
	MainFrm.DTTObj.AddReturn("4883B376-ADDF-4309-A747-D73157550347","RETURN coll","",v_COLL);
	MainFrm.DTTObj.ExitProc("FE56C49E-E321-478D-BD55-EACFAD9C40B4","Get Titoli For Employee","Returns a collection of TF ordered by type for which the Employee may need Formazione",2,"Titolo Formativo" );

			return v_COLL;
		} //	try{}
		catch(Exception _DTT_E0) {
			MainFrm.DTTObj.AddException("FE56C49E-E321-478D-BD55-EACFAD9C40B4","Get Titoli For Employee","Returns a collection of TF ordered by type for which the Employee may need Formazione",_DTT_E0);
			// Any failure is reported through ErrObj, and null is returned instead of a partial
			// collection.
			MainFrm.ErrObj.ProcError("TitoloFormativo","GetTitoliForEmployee",_DTT_E0);
			MainFrm.DTTObj.ExitProc("FE56C49E-E321-478D-BD55-EACFAD9C40B4","Get Titoli For Employee","Returns a collection of TF ordered by type for which the Employee may need Formazione",2,"Titolo Formativo" );
			return null;
		}
	}

}

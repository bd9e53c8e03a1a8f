package QuareTro;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Document for a Titolo Formativo with three linked collections. ComputeTipologia derives
 * TIPOLOGIPROP and stores it as a row in CDATA_INTEGER_VALUES. SaveCollections writes the changed
 * rows of the collections, each linked to this document's ID. Every DTTObj call traces the logic
 * next to it and changes no data.
 */
public class TitoloFormativo extends IDDocument {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	//  Collection links
	public IDCollection RIFERIFUNZIO 	= new IDCollection();
	/**
	 * Starts empty. ComputeTipologia may replace this reference with a freshly loaded collection,
	 * and SaveCollections then iterates the replacement.
	 */
	public IDCollection RIFERIMTFAGG 	= new IDCollection();
	public IDCollection RIFERTFINIZI 	= new IDCollection();

	/**
	 * Sets TIPOLOGIPROP and then inserts it. RICORRENZAME > 0 gives 1 (Aggiornamento). Otherwise,
	 * if RIFERIMTFAGG holds at least one row, it gives 0 (Iniziale); if not, 2 (Unico). For
	 * example, RICORRENZAME 12 gives 1, and RICORRENZAME 0 with three linked rows gives 0. Returns
	 * true after the insert. Returns false if EnterProc declines or if any exception is raised.
	 */
	private boolean ComputeTipologia()
	{
		StringBuffer SQL 				= new StringBuffer();
		
		int TransCount 					= 0;
		int ReturnStatus				= 0;

		try
	    {
		    TransCount = 0;
			
			// If EnterProc declines, the method returns before TIPOLOGIPROP is touched or any row
			// is inserted.
			if (!MainFrm.DTTObj.EnterProc(
											"74B12631-426A-4BB4-A2E5-7641C94DD5B3"
										,	"Compute Tipologia"
										,	"Calculates Tipologia of TF from other Properties"
										,	2
										,	"Titolo Formativo"))
			{ 
			    return false;
			}
		
			//  IF Ricorrenzamesi > 0
			MainFrm.DTTObj.AddIf(	"32FD2C37-D5E2-4C47-ADA0-8BA3F5AEDAAC"
								,	"IF Ricorrenzamesi > 0"
								,	"");
			MainFrm.DTTObj.AddToken("32FD2C37-D5E2-4C47-ADA0-8BA3F5AEDAAC"
									,"5B4D505D-79A0-46AA-91F8-56E05B39C11D"
									,1376256
									,	"Ricorrenzamesi"
									,	getRICORRENZAME());			
			// Zero and negative values both fall to the else branch, where the collection decides
			// the type.
			if (getRICORRENZAME().compareTo(new IDVariant(0L), true) > 0)	//  true clause
			{
				MainFrm.DTTObj.EnterIf(	"32FD2C37-D5E2-4C47-ADA0-8BA3F5AEDAAC"
										,	"IF Ricorrenzamesi > 0"
										,	"");
				//  Tipologia Prop := Aggiornamento
				MainFrm.DTTObj.AddAssign(	"21DF46E1-1683-400A-BE69-D58825A566B7"
										,	"Tipologia Prop := Aggiornamento"
										,	""
										,	getTIPOLOGIPROP());
				//  Aggiornamento
				MainFrm.DTTObj.AddToken("21DF46E1-1683-400A-BE69-D58825A566B7"
										,	"1C71F4EE-0101-4598-BB59-9C2157E3143A"
										,	589824
										,	"Aggiornamento"
										,	new IDVariant(1L));							
//			replace Tipologia-Prop with 1
				setTIPOLOGIPROP(	new IDVariant(1L));
				MainFrm.DTTObj.AddAssignNewValue("21DF46E1-1683-400A-BE69-D58825A566B7",
										"E3E531CD-F249-43A9-ADA8-21ADDDDFEA73"
										,	getTIPOLOGIPROP());
			}
			else	//  false clause
			{   
				//  ELSE
				MainFrm.DTTObj.EnterElse(	"5E1647D0-E2C7-4EDB-A3EE-207A2A4BB365"
										,	"ELSE"										
										,	""
										,	"32FD2C37-D5E2-4C47-ADA0-8BA3F5AEDAAC");
			//  IF C! (Riferimento TF Agg.Loaded)
				MainFrm.DTTObj.AddIf(	"DA2373A3-FC64-45A9-9C74-B685CA217454"
									,	"IF C! (Riferimento TF Agg.Loaded)"
									,	"");
				if (RIFERIMTFAGG != null)
				{
					MainFrm.DTTObj.AddToken("DA2373A3-FC64-45A9-9C74-B685CA217454"
											,"1AF19D90-F2A4-4679-A272-049195213E04"
											,1376256
											,	"Riferimento TF Agg.Loaded"
											,	RIFERIMTFAGG.Loaded());
				}
				// The collection is loaded only on first use. A collection that is already loaded
				// is counted as it stands and is not reloaded from the database.
				if (!RIFERIMTFAGG.Loaded())	//  true clause
				{
					MainFrm.DTTObj.EnterIf(	"DA2373A3-FC64-45A9-9C74-B685CA217454"
											,	"IF C! (Riferimento TF Agg.Loaded)"
											,	"");
				//  Riferimento TF Agg := Riferimento TF TF.Load Aggiornamenti For TF (ID)
					MainFrm.DTTObj.AddAssign(	"16EC935D-A16D-4066-AEFB-D0EA5A27868D"
											,	"Riferimento TF Agg := Riferimento TF TF.Load Aggiornamenti For TF (ID)"		
											,	""
											,	RIFERIMTFAGG);
				//  ID
					MainFrm.DTTObj.AddToken("16EC935D-A16D-4066-AEFB-D0EA5A27868D"
											,	"A055C358-BC04-416A-84D8-5B6464D40E68"
											,	1376256
											,	"ID"
											,	getID() );
					// Replaces the collection object. The count below and the later
					// SaveCollections loop both use the loaded rows, keyed by this document's ID.
					RIFERIMTFAGG = RiferimentoTFTF.LoadAggiornamentiForTF(				getID(), 
																										MainFrm,
																										IMDB);
					MainFrm.DTTObj.AddAssignNewValue("16EC935D-A16D-4066-AEFB-D0EA5A27868D"
											, 	"1AF19D90-F2A4-4679-A272-049195213E04"
											,	RIFERIMTFAGG);
				}
				MainFrm.DTTObj.EndIfBlk("DA2373A3-FC64-45A9-9C74-B685CA217454");
			
				//  IF Riferimento TF Agg.Count () > 0
				MainFrm.DTTObj.AddIf(	"906ECBA9-F35B-456D-8E32-E96E9A65717B",
														"IF Riferimento TF Agg.Count () > 0",
														"");
				if (RIFERIMTFAGG != null)
				{
					MainFrm.DTTObj.AddToken("906ECBA9-F35B-456D-8E32-E96E9A65717B"
											,	"1AF19D90-F2A4-4679-A272-049195213E04"
											,	1376256
											,	"Riferimento TF Agg.Count ()"
											,	new IDVariant(RIFERIMTFAGG.Count()));	
				}
				// An empty collection goes to the else branch and gives Unico (2).
				if (new IDVariant(RIFERIMTFAGG.Count()).compareTo(new IDVariant(0L), true) > 0)	//  true clause
				{
					MainFrm.DTTObj.EnterIf(	"906ECBA9-F35B-456D-8E32-E96E9A65717B"
											,	"IF Riferimento TF Agg.Count () > 0"
											,	"");
			//  Tipologia Prop := Iniziale
					MainFrm.DTTObj.AddAssign(	"D9542204-F08A-4231-B5A0-5802AA153016"
										,	"Tipologia Prop := Iniziale"
										,	""
										,	getTIPOLOGIPROP());
			//  Iniziale
					MainFrm.DTTObj.AddToken("D9542204-F08A-4231-B5A0-5802AA153016"
											,	"8B9AE49D-F97B-474D-B57F-9DEC3298388A"
											,	589824
											,	"Iniziale"
											,	new IDVariant(0L));	
//			replace Tipologia-Prop with 0
					setTIPOLOGIPROP(	new IDVariant(0L));
					MainFrm.DTTObj.AddAssignNewValue("D9542204-F08A-4231-B5A0-5802AA153016"
											, 	"E3E531CD-F249-43A9-ADA8-21ADDDDFEA73"
											,	getTIPOLOGIPROP());
				}
				else	//  false clause
				{   
					//  ELSE
					MainFrm.DTTObj.EnterElse(	"A297A0C2-231F-4565-BBF4-5858F8DA27C2"
											,	"ELSE"
											,	""
											,	"906ECBA9-F35B-456D-8E32-E96E9A65717B");	
					MainFrm.DTTObj.AddAssign(	"61F2B5EC-3144-4D0F-81F0-1810AABED86D"
										,	"Tipologia Prop := Unico"
										,	""
										,	getTIPOLOGIPROP());
			//Unico
					MainFrm.DTTObj.AddToken("61F2B5EC-3144-4D0F-81F0-1810AABED86D"
											,	"9F4C7A37-832A-4FF6-87ED-5E7C77E3C80B"
											,	589824
											,	"Unico"
											,	new IDVariant(2L));	
//			replace Tipologia-Prop with 2
					setTIPOLOGIPROP(	new IDVariant(2L));			
					MainFrm.DTTObj.AddAssignNewValue("61F2B5EC-3144-4D0F-81F0-1810AABED86D"
											,	"E3E531CD-F249-43A9-ADA8-21ADDDDFEA73"		
											,	getTIPOLOGIPROP());
				}
				MainFrm.DTTObj.EndIfBlk("906ECBA9-F35B-456D-8E32-E96E9A65717B");
			}
			// Each AddIf/EnterIf is closed by EndIfBlk with the same id. Keep them paired if
			// branches are added or moved.
			MainFrm.DTTObj.EndIfBlk("32FD2C37-D5E2-4C47-ADA0-8BA3F5AEDAAC");

		//  Build SQL...
			SQL = new StringBuffer();
			// Each call inserts a new row. No existing row is updated or checked for here, so
			// calling twice stores the value twice.
			SQL.append("insert into CDATA_INTEGER_VALUES ");
			SQL.append("( ");
			SQL.append("  ID_CDATA_FLD, ");
			SQL.append("  ID_MODULE_REC_ID, ");
			SQL.append("  VALUE, ");
			SQL.append("  ISMODELLO ");
			SQL.append(") ");
			SQL.append("values ");
			SQL.append("( ");
			// The values follow the column list order: field id, record ID, value, and ISMODELLO
			// fixed to 'N'.
			SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDTIPOLOGIA      , 1, MainFrm.QualibusDBObject.DBO())  + ", ");
			SQL.append("  " + IDL.CSql(getID()    , 1, MainFrm.QualibusDBObject.DBO())  + ", ");
			// This is the value set by the branch above, so it is always 0, 1 or 2.
			SQL.append("  " + IDL.CSql(getTIPOLOGIPROP()        , 1, MainFrm.QualibusDBObject.DBO())  + ", ");
			SQL.append("  'N' ");
			SQL.append(") ");
	
	//  Execute...
			MainFrm.DTTObj.AddQuery("C209332C-0454-4065-8569-29FB7FC05247",
			                                         "CDATA INTEGER VALUES (Qualibus DB): Insert into",
			                                         "",
			                                         768,
			                                         SQL.toString());
			// TIPOLOGIPROP is already set at this point. If the insert throws, the property keeps
			// its new value while the method returns false.
			MainFrm.QualibusDBObject.DBO().Execute(SQL);
			MainFrm.DTTObj.EndQuery("C209332C-0454-4065-8569-29FB7FC05247");
		
			//  RETURN true
			MainFrm.DTTObj.AddReturn(	"3F504ECE-1F2B-46C2-AEAC-EFBDF8685975"
									,	"RETURN true"
									,	""
									,	new IDVariant (-1L).booleanValue() );
			MainFrm.DTTObj.ExitProc(  	"74B12631-426A-4BB4-A2E5-7641C94DD5B3"
									,	"Compute Tipologia"
									,	"Calculates Tipologia of TF from other Properties"
									,	2
									,	"Titolo Formativo");
			return new IDVariant (-1L).booleanValue();
		}
		
		catch ( Exception _e )
		{
			MainFrm.DTTObj.AddException(		"74B12631-426A-4BB4-A2E5-7641C94DD5B3"
			                                                , "Compute Tipologia"
			                                                , "Calculates Tipologia of TF from other Properties"
			                                                , _e);
			
			// The error is reported through ErrObj and not rethrown. Callers only see the false
			// result.
			MainFrm.ErrObj.ProcError("TitoloFormativo",  "ComputeTipologia", _e);

			MainFrm.DTTObj.ExitProc(  	"74B12631-426A-4BB4-A2E5-7641C94DD5B3"
									,	"Compute Tipologia"
									,	"Calculates Tipologia of TF from other Properties"
									,	2
									,	"Titolo Formativo");
			return false;
		}
  }


//--------------- SaveCollections ------------


  private int SaveCollections()
  {
		// Returns 0 on success and also when EnterProc declines. Returns -1 on any exception.
		// Nothing is saved when the "Duplicate" tag equals 1. Otherwise only rows flagged Inserted
		// or Deleted are linked to this document's ID and saved; unchanged rows are left alone.
		StringBuffer SQL;
		int TransCount 					= 0;
		int ReturnStatus				= 0;

		RiferimentoTFFunzione RiferTFFuzioni1;
		ListIterator I1;
		int DTT_C1 						= 0;						//  Row count

		RiferimentoTFTF RiferTFTFAgg2;
		ListIterator I2;
		int DTT_C2 						= 0;						//  Row count

		RiferimentoTFTF	RiferTFTFIniz3;
		ListIterator I3;
		int DTT_C3 						= 0;						//  Row count

		// Unused SQL buffer
		SQL = new StringBuffer();
    
		try
		{
		    TransCount = 0;
			if (!MainFrm.DTTObj.EnterProc(
		    		   "381CD116-60D6-4DF0-8466-F8D30EE195CB",
		    		   "Save Collections",
		    		   "Saves inserted or deleted documents in collections", 3, "Titolo Formativo" ))
			{ 
			    return 0;
			}
			//  IF Titolo Formativo.Get Tag ("Duplicate") != 1
			MainFrm.DTTObj.AddIf(	"06E7DF12-D215-4C30-9C16-7925E53B3316"
								,	"IF Titolo Formativo.Get Tag (\"Duplicate\") != 1"
								,	"");
			//  Titolo Formativo.Get Tag ("Duplicate") 
				MainFrm.DTTObj.AddToken("06E7DF12-D215-4C30-9C16-7925E53B3316"
										,"783AEBC7-710A-4022-A1AB-1A623FDFECCD"
										,2162688
										,	"Titolo Formativo.Get Tag (\"Duplicate\")"
										,	GetTag(new IDVariant("Duplicate")));

			// Any tag value not equal to 1 lets the three save loops run.
			if (GetTag(new IDVariant("Duplicate")).compareTo(new IDVariant(1L), true) != 0)	//  true clause
			{
				MainFrm.DTTObj.EnterIf(	"06E7DF12-D215-4C30-9C16-7925E53B3316"
										,	"IF Titolo Formativo.Get Tag (\"Duplicate\") != 1"
										,	"");
				//  FOR EACH Riferimento Funzione ROW
				MainFrm.DTTObj.AddForEach(	"AC63E948-9F4E-4A1E-B814-4C4DC1709C36"
										,	"FOR EACH Riferimento Funzione ROW"
										,	"");
				// Iterates the loop collection of RIFERIFUNZIO, not the collection itself.
				I1 = RIFERIFUNZIO.GetLoopCollection().listIterator();
				while (I1.hasNext())
				{
					RiferTFFuzioni1 =(RiferimentoTFFunzione)I1.next();

					// The counter is incremented before CheckLoop, so the first row is checked as
					// 1.
					DTT_C1++;
					// If CheckLoop refuses, the loop stops, and the remaining rows of this
					// collection stay unsaved. The next collections are still processed.
					if (!MainFrm.DTTObj.CheckLoop("AC63E948-9F4E-4A1E-B814-4C4DC1709C36", DTT_C1))
					{ 
						break;
					}
					//  IF Riferimento TF funzione.Inserted or Riferimento TF funzione.Deleted
					MainFrm.DTTObj.AddIf(	"08B92F63-60F9-4E19-914F-F9532EBAC4A8"
										,	"IF Riferimento TF funzione.Inserted or Riferimento TF funzione.Deleted"
										,	"");
					//  Riferimento TF funzione.Inserted
					if (RiferTFFuzioni1 != null)
					{
						MainFrm.DTTObj.AddToken("08B92F63-60F9-4E19-914F-F9532EBAC4A8"
												,"52D8DEC2-8DE5-43A4-A656-70DB02BDB6E1"
												,1376256
												,	"Riferimento TF funzione.Inserted"
												,	RiferTFFuzioni1.Inserted());
					}
					//  Riferimento TF funzione.Deleted
					if (RiferTFFuzioni1 != null)
					{
						MainFrm.DTTObj.AddToken("08B92F63-60F9-4E19-914F-F9532EBAC4A8"
												,"52D8DEC2-8DE5-43A4-A656-70DB02BDB6E1"
												,1376256
												,	"Riferimento TF funzione.Deleted"
												,	RiferTFFuzioni1.Deleted());
					}
					// Deleted rows are also passed to SaveToDB, so one call handles both writing
					// and removing a row.
					if (RiferTFFuzioni1.Inserted() || RiferTFFuzioni1.Deleted())	//  true clause
					{
						MainFrm.DTTObj.EnterIf(	"08B92F63-60F9-4E19-914F-F9532EBAC4A8"
												,	"IF Riferimento TF funzione.Inserted or Riferimento TF funzione.Deleted"
												,	"");
					//  Riferimento TF funzione.ID Source := ID
						MainFrm.DTTObj.AddAssign(	"F01B3AB0-CB6A-40C4-AECF-BA21A22518D9"
											,		"Riferimento TF funzione.ID Source := ID"
											,		""
											,	RiferTFFuzioni1.getIDEVENTO());
					//  ID
						MainFrm.DTTObj.AddToken("F01B3AB0-CB6A-40C4-AECF-BA21A22518D9"
												,"A055C358-BC04-416A-84D8-5B6464D40E68"
												,1376256
												,	"ID"
												,	new IDVariant (getID()));
						// The link to this document must be set before SaveToDB so that the saved
						// row carries the current ID.
						RiferTFFuzioni1.setIDEVENTO(new IDVariant (getID()));
						MainFrm.DTTObj.AddAssignNewValue("F01B3AB0-CB6A-40C4-AECF-BA21A22518D9"
												,	"52D8DEC2-8DE5-43A4-A656-70DB02BDB6E1"
												,	RiferTFFuzioni1.getIDEVENTO());

					//  funzione.Save To DB
						MainFrm.DTTObj.AddSubProc("4C5E9E74-07C9-4DA0-92A0-900D33547B5A", "funzione.Save To DB", "");
						// If SaveToDB throws, every later row and collection is skipped. Rows
						// already saved stay saved, because this method performs no rollback.
						RiferTFFuzioni1.SaveToDB();
					
					}
				MainFrm.DTTObj.EndIfBlk("08B92F63-60F9-4E19-914F-F9532EBAC4A8");
				}
				MainFrm.DTTObj.EndForEach(	"AC63E948-9F4E-4A1E-B814-4C4DC1709C36"
										,	"FOR EACH Riferimento Funzione ROW"
										,	""
										,	DTT_C1);
	
				//  FOR EACH Riferimento TF Agg ROW
				MainFrm.DTTObj.AddForEach(	"C03DD315-72CB-41F7-B0DD-484B7DCC397F"
										,	"FOR EACH Riferimento TF Agg ROW"
										,	"");
				// If ComputeTipologia ran first, this may be the collection loaded there.
				I2 = RIFERIMTFAGG.GetLoopCollection().listIterator();
				while (I2.hasNext())
				{
					RiferTFTFAgg2 =(RiferimentoTFTF	)I2.next();

					DTT_C2++;
					if (!MainFrm.DTTObj.CheckLoop("C03DD315-72CB-41F7-B0DD-484B7DCC397F", DTT_C2))
					{ 
						break;
					}
					//  IF Riferimento TF TF aggiornamento.Inserted or Riferimento TF TF aggiornamento.Deleted
					MainFrm.DTTObj.AddIf(	"C52F9018-FC6B-4D61-889E-216398430AB2"
										,	"IF Riferimento TF TF aggiornamento.Inserted or Riferimento TF TF aggiornamento.Deleted"
										,	"");
				//  Riferimento TF TF aggiornamento.Inserted 
					if (RiferTFTFAgg2 != null)
					{
						MainFrm.DTTObj.AddToken("C52F9018-FC6B-4D61-889E-216398430AB2"
												,"16B7DEC8-CE42-42C5-8FF8-5AA550A5A4B6"
												,1376256
												,	"Riferimento TF TF aggiornamento.Inserted"
												,	RiferTFTFAgg2.Inserted());
					}
				//  Riferimento TF TF aggiornamento.Deleted
					if (RiferTFTFAgg2 != null)
					{
						MainFrm.DTTObj.AddToken("C52F9018-FC6B-4D61-889E-216398430AB2"
												,"16B7DEC8-CE42-42C5-8FF8-5AA550A5A4B6"
												,1376256
												,	"Riferimento TF TF aggiornamento.Deleted"
												,	RiferTFTFAgg2.Deleted());
					}
					if (RiferTFTFAgg2.Inserted() || RiferTFTFAgg2.Deleted())	//  true clause
					{
						MainFrm.DTTObj.EnterIf(	"C52F9018-FC6B-4D61-889E-216398430AB2"
												,	"IF Riferimento TF TF aggiornamento.Inserted or Riferimento TF TF aggiornamento.Deleted"
												,	"");
						//  Riferimento TF TF aggiornamento.ID Destination := ID
						MainFrm.DTTObj.AddAssign(	"C0A69FFE-7121-4E2B-A56E-F8B84E9B5C46"
												,	"Riferimento TF TF aggiornamento.ID Destination := ID"
												,	""
												,	RiferTFTFAgg2.getIDFORALL());	//ID Destination
					//  ID
						MainFrm.DTTObj.AddToken("C0A69FFE-7121-4E2B-A56E-F8B84E9B5C46"
												,"A055C358-BC04-416A-84D8-5B6464D40E68"
												,1376256
												,"ID"
												,new IDVariant(getID()));	//  ID
						// For this collection the document's ID goes into IDFORALL, the
						// destination side of the link. The other two collections fill IDEVENTO.
						RiferTFTFAgg2.setIDFORALL(new IDVariant (getID()));	//  ID
						MainFrm.DTTObj.AddAssignNewValue("C0A69FFE-7121-4E2B-A56E-F8B84E9B5C46"
												,	"16B7DEC8-CE42-42C5-8FF8-5AA550A5A4B6"
												,	RiferTFTFAgg2.getIDFORALL());
					//  aggiornamento.Save To DB
						MainFrm.DTTObj.AddSubProc("ED9D7221-CEC4-4BE1-9DF1-232825578ABA", "aggiornamento.Save To DB", "");
						RiferTFTFAgg2.SaveToDB();
					}
					MainFrm.DTTObj.EndIfBlk("C52F9018-FC6B-4D61-889E-216398430AB2");
				}
				MainFrm.DTTObj.EndForEach(	"C03DD315-72CB-41F7-B0DD-484B7DCC397F"
										,	"FOR EACH Riferimento TF Agg ROW"
										,	""
										,	DTT_C2);

				//  FOR EACH Riferimento TF Iniziale ROW
				MainFrm.DTTObj.AddForEach(	"967F8F2C-A54C-4A7F-9D93-401A64681EDE"
										,	"FOR EACH Riferimento TF Iniziale ROW"
										,	"");
				I3 = RIFERTFINIZI.GetLoopCollection().listIterator();

				while (I3.hasNext())
				{
					RiferTFTFIniz3 =(RiferimentoTFTF)I3.next();
					DTT_C3++;
					if (!MainFrm.DTTObj.CheckLoop("967F8F2C-A54C-4A7F-9D93-401A64681EDE", DTT_C3))
					{
						break ;
					}
				
					//  IF Riferimento TF TF iniziale.Inserted or Riferimento TF TF iniziale.Deleted
					MainFrm.DTTObj.AddIf(	"AEFE5859-12BB-4BDB-A4B8-67E37E7FFF04"
										,	"IF Riferimento TF TF iniziale.Inserted or Riferimento TF TF iniziale.Deleted"	
										,	"");
					//  Riferimento TF TF iniziale.Inserted
					if (RiferTFTFIniz3 != null)
					{
						MainFrm.DTTObj.AddToken("AEFE5859-12BB-4BDB-A4B8-67E37E7FFF04"
												,"7F2C3318-0FEC-44D4-A735-92B77C662962"
												,1376256
												,	"Riferimento TF TF iniziale.Inserted"
												,	RiferTFTFIniz3.Inserted());
					}
						//  Riferimento TF TF iniziale.Deleted
					if (RiferTFTFIniz3 != null)
					{
						MainFrm.DTTObj.AddToken("AEFE5859-12BB-4BDB-A4B8-67E37E7FFF04"
												,"7F2C3318-0FEC-44D4-A735-92B77C662962"
												,1376256
												,	"Riferimento TF TF iniziale.Deleted"
												,	RiferTFTFIniz3.Deleted());
					}
					if (RiferTFTFIniz3.Inserted() || RiferTFTFIniz3.Deleted())	//  true clause
					{
						MainFrm.DTTObj.EnterIf(	"AEFE5859-12BB-4BDB-A4B8-67E37E7FFF04"
												,	"IF Riferimento TF TF iniziale.Inserted or Riferimento TF TF iniziale.Deleted"	
												,	"");
					//  Riferimento TF TF iniziale.ID Source := ID
						MainFrm.DTTObj.AddAssign(	"916B7CA3-9101-4B28-BA68-1154686B59B3"
												,	"Riferimento TF TF iniziale.ID Source := ID"
												,	""
												,		RiferTFTFIniz3.getIDEVENTO());
					//  ID
						MainFrm.DTTObj.AddToken(	"916B7CA3-9101-4B28-BA68-1154686B59B3"
												,"A055C358-BC04-416A-84D8-5B6464D40E68"
												,1376256
												,	"ID"
												,	new IDVariant(getID()));	
						// Uses the same source-side link (IDEVENTO) as the Riferimento Funzione
						// rows.
						RiferTFTFIniz3.setIDEVENTO(new IDVariant(getID()));	//  ID
						MainFrm.DTTObj.AddAssignNewValue("916B7CA3-9101-4B28-BA68-1154686B59B3"
												,	"7F2C3318-0FEC-44D4-A735-92B77C662962"
												,	RiferTFTFIniz3.getIDEVENTO());
					//  iniziale.Save To DB
						MainFrm.DTTObj.AddSubProc("4622A8EF-589F-4F4D-8149-EB6AE120F8AA", "iniziale.Save To DB", "");
						RiferTFTFIniz3.SaveToDB();
					}
					MainFrm.DTTObj.EndIfBlk("AEFE5859-12BB-4BDB-A4B8-67E37E7FFF04");
				}
				MainFrm.DTTObj.EndForEach(	"967F8F2C-A54C-4A7F-9D93-401A64681EDE"
										,	"FOR EACH Riferimento TF Iniziale ROW"
										,	"",DTT_C3);
			}
			// Closes the "Duplicate" tag test in both outcomes, so the trace stays balanced even
			// when nothing was saved.
			MainFrm.DTTObj.EndIfBlk("06E7DF12-D215-4C30-9C16-7925E53B3316");
			MainFrm.DTTObj.ExitProc("381CD116-60D6-4DF0-8466-F8D30EE195CB"
									,	"Save Collections"
									,	"Saves inserted or deleted documents in collections"
									,	3
									,	"Titolo Formativo" );
			
			return 0;
		}
		
		catch ( Exception _e )
		{
			MainFrm.DTTObj.AddException("381CD116-60D6-4DF0-8466-F8D30EE195CB"
			                                     , "Save Collections"
			                                     , "Saves inserted or deleted documents in collections"
			                                     , _e);

			MainFrm.ErrObj.ProcError("TitoloFormativo"
			                        , "SaveCollections"
			                        , _e);

			MainFrm.DTTObj.ExitProc(
					 				 "381CD116-60D6-4DF0-8466-F8D30EE195CB"
							         , "Save Collections"
									 , "Saves inserted or deleted documents in collections"
									 , 3
									 , "Titolo Formativo" );
			return -1;
		}
}

}

package QuareTro;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Document for a training title. AfterLoad fills in the fields that are derived after a row is
 * loaded and then records that state as the original.
 */
public class TitoloFormativo extends IDDocument {
	 private MyWebEntryPoint MainFrm;
	 private IMDBObj IMDB;
	 /**
	  * Scanned by AfterLoad, when Tipologia Prop is 0, for the first active reference; that
	  * reference supplies Id Titolo Aggiornamento.
	  */
	 public IDCollection RIFERIMTFAGG = new IDCollection();
	 /**
	  * Read by AfterLoad after computeCoveringTFCollection runs; a count above zero sets Covers
	  * Titles to true.
	  */
	 public IDCollection TFTHATARECOV = new IDCollection();

	 /**
	  * The steps run in a fixed order, and later ones read what earlier ones set. SetOriginal
	  * comes last, so the derived values are part of the saved original state. Moving a step after
	  * it changes that state.
	  */
	 public void AfterLoad (IDVariant AlreadyLoaded, IDArray LoadedCollections)
		{
			int TransCount = 0;
			int ReturnStatus = 0;
			StringBuffer SQL = new StringBuffer();
			try {
				TransCount = 0;
				// When EnterProc returns false, the method returns at once. None of the derived
				// fields below are set, and SetOriginal is not called.
				if (MainFrm.DTTObj.EnterProc("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "After Load", "", 0, "Titolo Formativo") == false) {
					{
								return;
							}
				}
				// Apart from EnterProc and CheckLoop, no result of a DTTObj call is used. The
				// business values come only from the get and set calls beside them.
				MainFrm.DTTObj.AddParameter("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "3B949F2F-16C4-4BE2-ABF3-6E703BC64B4C", "Already Loaded", AlreadyLoaded);
				MainFrm.DTTObj.AddParameter("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "0B83FB77-D419-445B-A397-4716F5CC2DBE", "Loaded Collections", LoadedCollections);
				//  Set the default calculation method for Aggiornamento titles
				MainFrm.DTTObj.AddIf("31CE612F-C87D-45AD-B958-F7E86228956C", "IF Tipologia Prop == Aggiornamento and Is Null (Method)", "");
				MainFrm.DTTObj.AddToken("31CE612F-C87D-45AD-B958-F7E86228956C", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
				MainFrm.DTTObj.AddToken("31CE612F-C87D-45AD-B958-F7E86228956C", "1C71F4EE-0101-4598-BB59-9C2157E3143A", 589824, "Aggiornamento",  new IDVariant(1L));
				MainFrm.DTTObj.AddToken("31CE612F-C87D-45AD-B958-F7E86228956C", "7CDC7E91-7FDA-4105-BCC8-3359FC173403", 1376256, "Method", getMETHOD());
				// Runs before the Tipologia step below. A Tipologia Prop that ComputeTipologia
				// fills in later does not get the default Method during this call. An existing
				// Method is never overwritten.
				if (getTIPOLOGIPROP().equals(new IDVariant(1L), true) && IDL.IsNull(getMETHOD())) {
					{
					MainFrm.DTTObj.EnterIf("31CE612F-C87D-45AD-B958-F7E86228956C", "IF Tipologia Prop == Aggiornamento and Is Null (Method)", "");
					MainFrm.DTTObj.AddAssign("7F362336-9DA4-4311-9A8D-15BB4AA9CEAA", "Method := Object name Default Calculation Method", "", getMETHOD());
					MainFrm.DTTObj.AddToken("7F362336-9DA4-4311-9A8D-15BB4AA9CEAA", "B48719C3-EC19-466B-8AE9-827DB13470E1", 327680, "Default Calculation Method", IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMDECAME, 0));
					// The default is read from row 0 of the configuration table.
					setMETHOD(IMDB.Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMDECAME, 0));	
					MainFrm.DTTObj.AddAssignNewValue("7F362336-9DA4-4311-9A8D-15BB4AA9CEAA", "7CDC7E91-7FDA-4105-BCC8-3359FC173403", getMETHOD());
				}
				}
				MainFrm.DTTObj.EndIfBlk("31CE612F-C87D-45AD-B958-F7E86228956C");
				//  Compute Tipologia
				MainFrm.DTTObj.AddIf("8454425C-10AF-4C63-A188-EC926DCA421B", "IF Is Null (Tipologia Prop)", "");
				MainFrm.DTTObj.AddToken("8454425C-10AF-4C63-A188-EC926DCA421B", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
				// ComputeTipologia runs only when Tipologia Prop is still null, so a loaded value
				// always wins.
				if (IDL.IsNull(getTIPOLOGIPROP())) {
					{
						MainFrm.DTTObj.EnterIf("8454425C-10AF-4C63-A188-EC926DCA421B", "IF Is Null (Tipologia Prop)", "");
						MainFrm.DTTObj.AddSubProc("D5110B9F-20BB-4DD8-B769-333CD00D6E91", "Titolo Formativo.Compute Tipologia", "");
						ComputeTipologia();
					}
				}
				MainFrm.DTTObj.EndIfBlk("8454425C-10AF-4C63-A188-EC926DCA421B");
				//  Compute Ore Minime
				MainFrm.DTTObj.AddIf("98B523A9-4288-480B-BC23-C22B6BD5020D", "IF QPL Gap Formativo Allowfloatoreminime", "");
				MainFrm.DTTObj.AddToken("98B523A9-4288-480B-BC23-C22B6BD5020D", "FD47DBF2-06B6-4A64-8077-94DBC65BBCEE", 1376256, "Allowfloatoreminime", MainFrm.MainFrm.ALLOWFLOATOR.booleanValue());
				// This flag decides which custom-data table supplies Oreminime: float values when
				// it is set, integer values when it is not.
				if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue()) {
					{
						MainFrm.DTTObj.EnterIf("98B523A9-4288-480B-BC23-C22B6BD5020D", "IF QPL Gap Formativo Allowfloatoreminime", "");
						//  Get Valore Ore Minime Float from Custom Data
						IDVariant v_VOREMINIME = new IDVariant(0, 2);
						{
							{
								//  Build the SQL Select Statement for this Select Into statement
								SQL = new StringBuffer();
								SQL.append("select "); 
								SQL.append("  A." + "VALUE" + " as " + "CDFLOAVALVAL" + " ");
								SQL.append("from ");
								SQL.append("  " + "CDATA_FLOAT_VALUES" + " A ");
								// Both key values go through IDL.CSql for the current DBO before
								// being spliced into the SQL text.
								SQL.append("where (A." + "ID_MODULE_REC_ID" + " = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("and   (A." + "ID_CDATA_FLD" + " = " + IDL.CSql(MainFrm.MainFrm.CDOREMINIFLO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
								//  Open Select Into Statement
								MainFrm.DTTObj.AddQuery("0517B4C1-40D5-46A2-9A90-F4D8BBD35A2C", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
								IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
								if (QV.EOF() != true) {
									QV.MoveNext();
								}
								MainFrm.DTTObj.EndQuery("0517B4C1-40D5-46A2-9A90-F4D8BBD35A2C");
								MainFrm.DTTObj.AddDBDataSource(QV, SQL);
								// Only one row is read. When no custom-data row matches,
								// vOreMinime keeps the value it was created with, and that value
								// is still written to Oreminime below.
								if (QV.EOF() != true) {
									v_VOREMINIME = QV.Get("CDFLOAVALVAL", 2);
									MainFrm.DTTObj.AddToken("0517B4C1-40D5-46A2-9A90-F4D8BBD35A2C", "508865E5-23FC-4E37-BC32-38AC69FAF0F4", 1376256, "vOreMinime", v_VOREMINIME);
								}
								QV.Close();
							}
						}
						MainFrm.DTTObj.AddAssign("B22F12E2-0DD0-4654-880E-D217FD1A9BA8", "Oreminime := vOreMinime", "", getOREMINIME());
						MainFrm.DTTObj.AddToken("B22F12E2-0DD0-4654-880E-D217FD1A9BA8", "508865E5-23FC-4E37-BC32-38AC69FAF0F4", 1376256, "vOreMinime", new IDVariant(v_VOREMINIME));	
						setOREMINIME(new IDVariant(v_VOREMINIME));
						
						MainFrm.DTTObj.AddAssignNewValue("B22F12E2-0DD0-4654-880E-D217FD1A9BA8", "246976F1-E721-45F1-BAE9-43159E11B364", getOREMINIME());
					}
				} else {
					{
						MainFrm.DTTObj.EnterElse("9E6155E6-729A-481C-B40A-9CFAC0D2F78A", "ELSE", "", "98B523A9-4288-480B-BC23-C22B6BD5020D");
						IDVariant v_OREMINIMINTE = new IDVariant(0, 1);
						{
							{
								//  Build the SQL Select Statement for this Select Into statement
								 SQL = new StringBuffer();
								SQL.append("select "); 
								SQL.append("  A." + "VALUE" + " as " + "CDINTEVALVAL" + " ");
								SQL.append("from ");
								SQL.append("  " + "CDATA_INTEGER_VALUES" + " A ");
								SQL.append("where (A." + "ID_MODULE_REC_ID" + " = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
								SQL.append("and   (A." + "ID_CDATA_FLD" + " = " + IDL.CSql(MainFrm.MainFrm.CDOREMINIME, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
								//  Open Select Into Statement
								MainFrm.DTTObj.AddQuery("3A64F968-35E1-4F7C-8E92-83B6153D4E77", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
								IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
								if (QV.EOF() != true) {
									QV.MoveNext();
								}
								MainFrm.DTTObj.EndQuery("3A64F968-35E1-4F7C-8E92-83B6153D4E77");
								MainFrm.DTTObj.AddDBDataSource(QV, SQL);
								// Same rule as the float branch: with no matching row, the initial
								// value of ore Minime Integer is written to Oreminime.
								if (QV.EOF() != true) {
									v_OREMINIMINTE = QV.Get("CDINTEVALVAL", 1);
									MainFrm.DTTObj.AddToken("3A64F968-35E1-4F7C-8E92-83B6153D4E77", "DA23BEA1-5DC5-4AA3-9997-E8AD2748B5BD", 1376256, "ore Minime Integer", v_OREMINIMINTE);
								}
								QV.Close();
							}
						}
						MainFrm.DTTObj.AddAssign("1C86D5F3-CD1F-4A08-9A47-355332941E8C", "Oreminime := ore Minime Integer", "", getOREMINIME());
						MainFrm.DTTObj.AddToken("1C86D5F3-CD1F-4A08-9A47-355332941E8C", "DA23BEA1-5DC5-4AA3-9997-E8AD2748B5BD", 1376256, "ore Minime Integer", new IDVariant(v_OREMINIMINTE));
						// The integer is rewrapped with type argument 2, the same one the float
						// branch reads with. Oreminime therefore gets the same kind of value on
						// either branch.
						setOREMINIME(new IDVariant(new IDVariant(v_OREMINIMINTE), 2));
						
						MainFrm.DTTObj.AddAssignNewValue("1C86D5F3-CD1F-4A08-9A47-355332941E8C", "246976F1-E721-45F1-BAE9-43159E11B364", getOREMINIME());
					}
				}
				MainFrm.DTTObj.EndIfBlk("98B523A9-4288-480B-BC23-C22B6BD5020D");
				//  add to Valid Titles
				MainFrm.DTTObj.AddIf("4DDCEA09-3C6C-4D03-9884-7E06993FB662", "IF ID STATO CESPITE = Attivo - In Servizio", "");
				MainFrm.DTTObj.AddToken("4DDCEA09-3C6C-4D03-9884-7E06993FB662", "BD882566-B035-4198-883E-94E756B32A11", 1376256, "ID STATO CESPITE", getIDSTATOCESPI());
				MainFrm.DTTObj.AddToken("4DDCEA09-3C6C-4D03-9884-7E06993FB662", "6A51A3E5-952C-4051-8C00-F4A59D308285", 589824, "Attivo - In Servizio",  new IDVariant(1L));
				// Only titles with ID STATO CESPITE 1 are put into VALIDTITLES, keyed by ID.
				// Nothing here removes a title that is not in that state.
				if (getIDSTATOCESPI().equals(new IDVariant(1L), true)) {
					{
						MainFrm.DTTObj.EnterIf("4DDCEA09-3C6C-4D03-9884-7E06993FB662", "IF ID STATO CESPITE = Attivo - In Servizio", "");
						MainFrm.DTTObj.AddSubProc("D44A52C3-B562-45C5-A06E-0EE6B50F42A8", "Valid Titles.Set Object", "");
						MainFrm.DTTObj.AddParameter("D44A52C3-B562-45C5-A06E-0EE6B50F42A8", "559F24FE-D2FA-469F-96CC-4D49C8D85BDE", "Key", getID());
						MainFrm.DTTObj.AddParameter("D44A52C3-B562-45C5-A06E-0EE6B50F42A8", "9E0EBD52-826A-41B6-8196-70F59CCFFB8D", "Object", this);
						MainFrm.VALIDTITLES.set_Object(getID(), this);
					}
				}
				MainFrm.DTTObj.EndIfBlk("4DDCEA09-3C6C-4D03-9884-7E06993FB662");
				//  Compute: Ordinamento Speciale
				MainFrm.DTTObj.AddIf("FA0CFC42-5DD2-4448-BD9B-700516413BE9", "IF Find (Descrizione, \"Lavoratori Formazione\", 1) > 0", "");
				MainFrm.DTTObj.AddToken("FA0CFC42-5DD2-4448-BD9B-700516413BE9", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
				// Ordinamento Speciale comes from the first matching text in Descrizione, tested
				// in the order written. "Lavoratori Formazione" is tested before "Antincendio",
				// and "Basso" before "Medio" before "Alto". A description holding several of these
				// words takes the first match. For example, "Lavoratori Formazione Medio" with
				// Tipologia Prop 1 gives 2, and "Antincendio Alto" gives 7.
				if (IDL.Find(getDESCRIZIONE(), new IDVariant("Lavoratori Formazione"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
					{
						MainFrm.DTTObj.EnterIf("FA0CFC42-5DD2-4448-BD9B-700516413BE9", "IF Find (Descrizione, \"Lavoratori Formazione\", 1) > 0", "");
						MainFrm.DTTObj.AddIf("7EFC3228-FB90-4130-B81C-42FA73E1C6BF", "IF Tipologia Prop = Unico", "");
						MainFrm.DTTObj.AddToken("7EFC3228-FB90-4130-B81C-42FA73E1C6BF", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
						MainFrm.DTTObj.AddToken("7EFC3228-FB90-4130-B81C-42FA73E1C6BF", "9F4C7A37-832A-4FF6-87ED-5E7C77E3C80B", 589824, "Unico",  new IDVariant(2L));
						// With Tipologia Prop 2, a "Lavoratori Formazione" title gets 0 whatever
						// level word it holds.
						if (getTIPOLOGIPROP().equals(new IDVariant(2L), true)) {
							{
								MainFrm.DTTObj.EnterIf("7EFC3228-FB90-4130-B81C-42FA73E1C6BF", "IF Tipologia Prop = Unico", "");
								MainFrm.DTTObj.AddAssign("681B8FDC-95FA-430C-913B-5738E5262C80", "Ordinamento Speciale := C0", "", getORDINASPECIA());
								setORDINASPECIA(new IDVariant(0L));
								
								MainFrm.DTTObj.AddAssignNewValue("681B8FDC-95FA-430C-913B-5738E5262C80", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
							}
						} else {
							{
								MainFrm.DTTObj.AddIf("D8855793-DC03-497E-B0B0-B58C91C85E69", "ELSE IF Find (Descrizione, \"Basso\", 1) > 0", "");
								MainFrm.DTTObj.AddToken("D8855793-DC03-497E-B0B0-B58C91C85E69", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
								if (IDL.Find(getDESCRIZIONE(), new IDVariant("Basso"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
									{
										MainFrm.DTTObj.EnterIf("D8855793-DC03-497E-B0B0-B58C91C85E69", "ELSE IF Find (Descrizione, \"Basso\", 1) > 0", "");
										MainFrm.DTTObj.AddAssign("62928BFD-7EE9-40C9-A9C5-DEEE6F897F2C", "Ordinamento Speciale := C1", "", getORDINASPECIA());
										setORDINASPECIA(new IDVariant(1L));
										
										MainFrm.DTTObj.AddAssignNewValue("62928BFD-7EE9-40C9-A9C5-DEEE6F897F2C", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
									}
								} else {
									{
										MainFrm.DTTObj.AddIf("59772FAE-C899-4C34-9A43-8174EF58539E", "ELSE IF Find (Descrizione, \"Medio\", 1) > 0", "");
										MainFrm.DTTObj.AddToken("59772FAE-C899-4C34-9A43-8174EF58539E", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
										if (IDL.Find(getDESCRIZIONE(), new IDVariant("Medio"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
											{
												MainFrm.DTTObj.EnterIf("59772FAE-C899-4C34-9A43-8174EF58539E", "ELSE IF Find (Descrizione, \"Medio\", 1) > 0", "");
												MainFrm.DTTObj.AddAssign("912CE919-ABCE-455F-AC97-AAFEFD1170C2", "Ordinamento Speciale := C2", "", getORDINASPECIA());
												setORDINASPECIA(new IDVariant(2L));
												
												MainFrm.DTTObj.AddAssignNewValue("912CE919-ABCE-455F-AC97-AAFEFD1170C2", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
											}
										} else {
											{
												MainFrm.DTTObj.AddIf("1C9A6DAA-4518-4FFA-BEA3-15A83421208C", "ELSE IF New Formula", "");
												MainFrm.DTTObj.AddToken("1C9A6DAA-4518-4FFA-BEA3-15A83421208C", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
												if (IDL.Find(getDESCRIZIONE(), new IDVariant("Alto"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
													{
														MainFrm.DTTObj.EnterIf("1C9A6DAA-4518-4FFA-BEA3-15A83421208C", "ELSE IF New Formula", "");
														MainFrm.DTTObj.AddAssign("D2992D3F-F3E5-4DCB-BDAF-A04C4707CD62", "Ordinamento Speciale := C3", "", getORDINASPECIA());
														setORDINASPECIA(new IDVariant(3L));
														
														MainFrm.DTTObj.AddAssignNewValue("D2992D3F-F3E5-4DCB-BDAF-A04C4707CD62", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
													}
												} else {
													{
														// A "Lavoratori Formazione" title with no level word
														// gets 4.
														MainFrm.DTTObj.EnterElse("FF65AF0E-52C8-41E3-B7FE-DB32E4BEF18A", "ELSE", "", "1C9A6DAA-4518-4FFA-BEA3-15A83421208C");
														MainFrm.DTTObj.AddAssign("3EB61D0D-9230-4F74-A8E3-CDE27434165F", "Ordinamento Speciale := C4", "", getORDINASPECIA());
														setORDINASPECIA(new IDVariant(4L));
														
														MainFrm.DTTObj.AddAssignNewValue("3EB61D0D-9230-4F74-A8E3-CDE27434165F", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
													}
												}
												MainFrm.DTTObj.EndIfBlk("1C9A6DAA-4518-4FFA-BEA3-15A83421208C");
											}
										}
										MainFrm.DTTObj.EndIfBlk("59772FAE-C899-4C34-9A43-8174EF58539E");
									}
								}
								MainFrm.DTTObj.EndIfBlk("D8855793-DC03-497E-B0B0-B58C91C85E69");
							}
						}
						MainFrm.DTTObj.EndIfBlk("7EFC3228-FB90-4130-B81C-42FA73E1C6BF");
					}
				} else {
					{
						MainFrm.DTTObj.AddIf("A1239DA6-9119-4C66-9DDC-DAE3151A0B08", "ELSE IF Find (Descrizione, \"Antincendio\", 1) > 0", "");
						MainFrm.DTTObj.AddToken("A1239DA6-9119-4C66-9DDC-DAE3151A0B08", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
						if (IDL.Find(getDESCRIZIONE(), new IDVariant("Antincendio"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
							{
								MainFrm.DTTObj.EnterIf("A1239DA6-9119-4C66-9DDC-DAE3151A0B08", "ELSE IF Find (Descrizione, \"Antincendio\", 1) > 0", "");
								MainFrm.DTTObj.AddIf("91AAB6DD-5A17-41E0-80BC-85A380150092", "IF Find (Descrizione, \"Basso\", 1) > 0", "");
								MainFrm.DTTObj.AddToken("91AAB6DD-5A17-41E0-80BC-85A380150092", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
								if (IDL.Find(getDESCRIZIONE(), new IDVariant("Basso"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
									{
										MainFrm.DTTObj.EnterIf("91AAB6DD-5A17-41E0-80BC-85A380150092", "IF Find (Descrizione, \"Basso\", 1) > 0", "");
										MainFrm.DTTObj.AddAssign("EA9F7130-D000-401D-A8E4-032B6AC7F3CE", "Ordinamento Speciale := C5", "", getORDINASPECIA());
										setORDINASPECIA(new IDVariant(5L));
										
										MainFrm.DTTObj.AddAssignNewValue("EA9F7130-D000-401D-A8E4-032B6AC7F3CE", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
									}
								} else {
									{
										MainFrm.DTTObj.AddIf("2F07D7B0-0DE3-4899-8A4C-293D42E2A183", "ELSE IF Find (Descrizione, \"Medio\", 1) > 0", "");
										MainFrm.DTTObj.AddToken("2F07D7B0-0DE3-4899-8A4C-293D42E2A183", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
										if (IDL.Find(getDESCRIZIONE(), new IDVariant("Medio"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
											{
												MainFrm.DTTObj.EnterIf("2F07D7B0-0DE3-4899-8A4C-293D42E2A183", "ELSE IF Find (Descrizione, \"Medio\", 1) > 0", "");
												MainFrm.DTTObj.AddAssign("5B627AEF-05F4-4ABB-8422-2B866607B8A9", "Ordinamento Speciale := C6", "", getORDINASPECIA());
												setORDINASPECIA(new IDVariant(6L));
												
												MainFrm.DTTObj.AddAssignNewValue("5B627AEF-05F4-4ABB-8422-2B866607B8A9", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
											}
										} else {
											{
												MainFrm.DTTObj.AddIf("8AE23291-422D-455B-8131-A6AEA179025A", "ELSE IF New Formula", "");
												MainFrm.DTTObj.AddToken("8AE23291-422D-455B-8131-A6AEA179025A", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
												if (IDL.Find(getDESCRIZIONE(), new IDVariant("Alto"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
													{
														MainFrm.DTTObj.EnterIf("8AE23291-422D-455B-8131-A6AEA179025A", "ELSE IF New Formula", "");
														MainFrm.DTTObj.AddAssign("74E8E7E6-294E-4AA8-94E4-FD96B2033933", "Ordinamento Speciale := C7", "", getORDINASPECIA());
														setORDINASPECIA(new IDVariant(7L));
														
														MainFrm.DTTObj.AddAssignNewValue("74E8E7E6-294E-4AA8-94E4-FD96B2033933", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
													}
												} else {
													{
														MainFrm.DTTObj.AddIf("07CC7594-244F-4423-88B8-3091AF9FC2B9", "ELSE IF Find (Descrizione, \"Vigile del Fuoco\", 1) > 0", "");
														MainFrm.DTTObj.AddToken("07CC7594-244F-4423-88B8-3091AF9FC2B9", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", 1376256, "Descrizione", getDESCRIZIONE());
														// Reached only for "Antincendio" titles with no
														// level word. Those with "Vigile del Fuoco" get 8,
														// the rest 9.
														if (IDL.Find(getDESCRIZIONE(), new IDVariant("Vigile del Fuoco"),  new IDVariant(1L)).compareTo( new IDVariant(0L), true) > 0) {
															{
																MainFrm.DTTObj.EnterIf("07CC7594-244F-4423-88B8-3091AF9FC2B9", "ELSE IF Find (Descrizione, \"Vigile del Fuoco\", 1) > 0", "");
																MainFrm.DTTObj.AddAssign("D0A41795-5EF7-4A2E-91BD-F0D74764BB4B", "Ordinamento Speciale := C8", "", getORDINASPECIA());
																setORDINASPECIA(new IDVariant(8L));
																
																MainFrm.DTTObj.AddAssignNewValue("D0A41795-5EF7-4A2E-91BD-F0D74764BB4B", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
															}
														} else {
															{
																MainFrm.DTTObj.EnterElse("5DFEFB50-ED70-4592-A4DB-9C44A6DD3D02", "ELSE", "", "07CC7594-244F-4423-88B8-3091AF9FC2B9");
																MainFrm.DTTObj.AddAssign("97D0FC02-2E66-4EE8-B266-9CC4C5FEEEC9", "Ordinamento Speciale := C9", "", getORDINASPECIA());
																setORDINASPECIA(new IDVariant(9L));
																
																MainFrm.DTTObj.AddAssignNewValue("97D0FC02-2E66-4EE8-B266-9CC4C5FEEEC9", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
															}
														}
														MainFrm.DTTObj.EndIfBlk("07CC7594-244F-4423-88B8-3091AF9FC2B9");
													}
												}
												MainFrm.DTTObj.EndIfBlk("8AE23291-422D-455B-8131-A6AEA179025A");
											}
										}
										MainFrm.DTTObj.EndIfBlk("2F07D7B0-0DE3-4899-8A4C-293D42E2A183");
									}
								}
								MainFrm.DTTObj.EndIfBlk("91AAB6DD-5A17-41E0-80BC-85A380150092");
							}
						} else {
							{
								// Any description matching neither family gets 10, the highest
								// value set here.
								MainFrm.DTTObj.EnterElse("6D0C0119-499A-4A55-9857-6016066BF8BE", "ELSE", "", "A1239DA6-9119-4C66-9DDC-DAE3151A0B08");
								MainFrm.DTTObj.AddAssign("52BDE4E2-36E2-4204-B1AC-59B471E87E34", "Ordinamento Speciale := C10", "", getORDINASPECIA());
								setORDINASPECIA(new IDVariant(10L));
								
								MainFrm.DTTObj.AddAssignNewValue("52BDE4E2-36E2-4204-B1AC-59B471E87E34", "E3802F2D-1BAC-4E88-ADBE-A70D64C94DC3", getORDINASPECIA());
							}
						}
						MainFrm.DTTObj.EndIfBlk("A1239DA6-9119-4C66-9DDC-DAE3151A0B08");
					}
				}
				MainFrm.DTTObj.EndIfBlk("FA0CFC42-5DD2-4448-BD9B-700516413BE9");
				//  Calculate: Id Titolo Aggiornamento
				MainFrm.DTTObj.AddIf("BB5ACF0D-4790-41A7-A007-A6980DEC494F", "IF Tipologia Prop = Iniziale", "");
				MainFrm.DTTObj.AddToken("BB5ACF0D-4790-41A7-A007-A6980DEC494F", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
				MainFrm.DTTObj.AddToken("BB5ACF0D-4790-41A7-A007-A6980DEC494F", "8B9AE49D-F97B-474D-B57F-9DEC3298388A", 589824, "Iniziale",  new IDVariant(0L));
				// Only Tipologia Prop 0 searches for a reference title. Every other value,
				// including one that fails this comparison, makes the title refer to its own ID.
				if (getTIPOLOGIPROP().equals(new IDVariant(0L), true)) {
					{
						MainFrm.DTTObj.EnterIf("BB5ACF0D-4790-41A7-A007-A6980DEC494F", "IF Tipologia Prop = Iniziale", "");
						//  Trova il titolo di riferimento
						int loopCount = 0;
						MainFrm.DTTObj.AddForEach("9B0EC4D3-913D-437F-B2DC-77014B9C01E0", "FOR EACH Riferimento TF Agg ROW", "");
						// Id Titolo Aggiornamento is not cleared before this scan. A nonzero value
						// loaded with the row is kept when no active reference is found.
						ListIterator iterator = RIFERIMTFAGG.GetLoopCollection().listIterator();
						while (iterator.hasNext())  {
							RiferimentoTFTF riferimento = (RiferimentoTFTF)iterator.next();
							loopCount++;
							// When CheckLoop returns false, the scan stops early. The
							// self-reference fallback below then applies if no value was set.
							if (MainFrm.DTTObj.CheckLoop("9B0EC4D3-913D-437F-B2DC-77014B9C01E0", loopCount) == false) {
							{
									break;
								}
							}
							MainFrm.DTTObj.AddIf("8C5E57F9-A4EF-4F92-AA92-22E6F1D257B3", "IF Riferimento TF TF rtftf.Attivo = Attivo - In Servizio", "");
							if (riferimento != null) {
							{
									MainFrm.DTTObj.AddToken("8C5E57F9-A4EF-4F92-AA92-22E6F1D257B3", "4DB8824B-6388-4E7F-9BD2-86DB11AFABDF", 1376256, "Riferimento TF TF rtftf.Attivo", riferimento.getATTIVO());
								}
							}
							MainFrm.DTTObj.AddToken("8C5E57F9-A4EF-4F92-AA92-22E6F1D257B3", "6A51A3E5-952C-4051-8C00-F4A59D308285", 589824, "Attivo - In Servizio",  new IDVariant(1L));
							if (riferimento.getATTIVO().equals(new IDVariant(1L), true)) {
								{
									MainFrm.DTTObj.EnterIf("8C5E57F9-A4EF-4F92-AA92-22E6F1D257B3", "IF Riferimento TF TF rtftf.Attivo = Attivo - In Servizio", "");
									MainFrm.DTTObj.AddAssign("09D3FED3-E9D4-4622-ACCB-131402A8743E", "Id Titolo Aggiornamento := Riferimento TF TF rtftf.ID Source", "", getIDTITOLAGGIO());
									if (riferimento != null) {
									{
											MainFrm.DTTObj.AddToken("09D3FED3-E9D4-4622-ACCB-131402A8743E", "4DB8824B-6388-4E7F-9BD2-86DB11AFABDF", 1376256, "Riferimento TF TF rtftf.ID Evento", riferimento.getIDEVENTO());
										}
									}
									
									// The first active reference in collection order wins; the
									// break skips any later ones.
									setIDTITOLAGGIO(riferimento.getIDEVENTO());
									MainFrm.DTTObj.AddAssignNewValue("09D3FED3-E9D4-4622-ACCB-131402A8743E", "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358", getIDTITOLAGGIO());
									MainFrm.DTTObj.AddBreak("1E6AF1F2-9524-45F3-B23F-8452901D0116", "BREAK", "");
									break;
								}
							}
							MainFrm.DTTObj.EndIfBlk("8C5E57F9-A4EF-4F92-AA92-22E6F1D257B3");
						}
						MainFrm.DTTObj.EndForEach("9B0EC4D3-913D-437F-B2DC-77014B9C01E0", "FOR EACH Riferimento TF Agg ROW", "", loopCount);
						//  Se non è stato trovato il titolo di riferimento lo posso definre come auto referenziato
						MainFrm.DTTObj.AddIf("E1626A31-D5AB-45DB-85D8-78AAE6A5500D", "IF Is Null (Id Titolo Aggiornamento) or Id Titolo Aggiornamento = 0", "");
						MainFrm.DTTObj.AddToken("E1626A31-D5AB-45DB-85D8-78AAE6A5500D", "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358", 1376256, "Id Titolo Aggiornamento", getIDTITOLAGGIO());
						// Null and 0 are both treated as "no reference found". The title then
						// points to its own ID.
						if ((IDL.IsNull(getIDTITOLAGGIO())) || getIDTITOLAGGIO().equals(new IDVariant(0L), true)) {
							{
								MainFrm.DTTObj.EnterIf("E1626A31-D5AB-45DB-85D8-78AAE6A5500D", "IF Is Null (Id Titolo Aggiornamento) or Id Titolo Aggiornamento = 0", "");
								MainFrm.DTTObj.AddAssign("891443C2-FEED-440B-AA6F-77CAA5F5D032", "Id Titolo Aggiornamento := ID", "", getIDTITOLAGGIO());
								MainFrm.DTTObj.AddToken("891443C2-FEED-440B-AA6F-77CAA5F5D032", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", new IDVariant(getID()));
								setIDTITOLAGGIO(new IDVariant(getID()));
								
								MainFrm.DTTObj.AddAssignNewValue("891443C2-FEED-440B-AA6F-77CAA5F5D032", "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358", getIDTITOLAGGIO());
							}
						}
						MainFrm.DTTObj.EndIfBlk("E1626A31-D5AB-45DB-85D8-78AAE6A5500D");
					}
				} else {
					{
						MainFrm.DTTObj.EnterElse("F18373E6-C24E-4A09-875A-F53AEEBEB87F", "ELSE", "", "91930EE3-53C0-4F0C-803A-9559A33BB47E");
						MainFrm.DTTObj.AddAssign("42AE3EE7-9551-4259-ABD7-828167EC1E0F", "Id Titolo Aggiornamento := ID", "", getIDTITOLAGGIO());
						MainFrm.DTTObj.AddToken("42AE3EE7-9551-4259-ABD7-828167EC1E0F", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", new IDVariant(getID()));
						setIDTITOLAGGIO(new IDVariant(getID()));
						
						MainFrm.DTTObj.AddAssignNewValue("42AE3EE7-9551-4259-ABD7-828167EC1E0F", "A2FDA1B5-7FC1-4A45-A3B5-7C349F3E8358", getIDTITOLAGGIO());
					}
				}
				MainFrm.DTTObj.EndIfBlk("91930EE3-53C0-4F0C-803A-9559A33BB47E");
				//  Calcola l'elenco dei titoli coperti
				MainFrm.DTTObj.AddSubProc("B9482FA7-0780-4FBA-B02E-24279E34E231", "Titolo Formativo.compute Covering TFCollection", "");
				// Must run before the count below, which reads TFTHATARECOV as this call leaves
				// it.
				computeCoveringTFCollection();
				//  Verifica se esiste almeno un titolo coperto
				IDVariant v_ATLEAONETFCO = null;
				MainFrm.DTTObj.AddAssign("C4C5B12E-767D-4B06-A655-552D89EE6369", "at Least One TFIs Covered := TF That Are Covered.Count () > 0", "", v_ATLEAONETFCO);
				if (TFTHATARECOV != null) {
				{
						MainFrm.DTTObj.AddToken("C4C5B12E-767D-4B06-A655-552D89EE6369", "718D9F30-6206-4A20-80B8-D78FABDA6EEC", 1376256, "TF That Are Covered.Count ()", new IDVariant(TFTHATARECOV.Count()));
					}
				}
				
				// True only when at least one covered title exists. For example, a count of 0
				// gives false and a count of 3 gives true.
				v_ATLEAONETFCO = new IDVariant(new IDVariant(TFTHATARECOV.Count()).compareTo( new IDVariant(0L), true) > 0);
				MainFrm.DTTObj.AddAssignNewValue("C4C5B12E-767D-4B06-A655-552D89EE6369", "21C9EB50-C607-4641-A2BA-250D5C2419B7", v_ATLEAONETFCO);
				//  salva il valore nel campo "copre"
				MainFrm.DTTObj.AddAssign("3AC6AF89-5F85-49D9-9F1E-877952A971F1", "Covers Titles := at Least One TFIs Covered", "", getCOVERSTITLES());
				MainFrm.DTTObj.AddToken("3AC6AF89-5F85-49D9-9F1E-877952A971F1", "21C9EB50-C607-4641-A2BA-250D5C2419B7", 1376256, "at Least One TFIs Covered", new IDVariant(v_ATLEAONETFCO));
				setCOVERSTITLES(new IDVariant(v_ATLEAONETFCO));
				
				MainFrm.DTTObj.AddAssignNewValue("3AC6AF89-5F85-49D9-9F1E-877952A971F1", "083AF2D1-0BA4-46E4-8456-D6BD3F532CE8", getCOVERSTITLES());
				//  salva lo stato del dato originale
				MainFrm.DTTObj.AddSubProc("17C0931F-3A7D-4A7A-956A-6A243B9C5BDF", "Titolo Formativo.Set Original", "");
				// Called after every derived field is set, so those values count as original
				// rather than as pending changes.
				SetOriginal();
				MainFrm.DTTObj.ExitProc("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "After Load", "", 0, "Titolo Formativo");
			}
			catch (Exception e) {
				{
				// Any exception is traced and passed to ErrObj, not rethrown. Fields set before
				// the failure keep their new values, SetOriginal is skipped, and the caller gets
				// no sign of the failure from this method.
				MainFrm.DTTObj.AddException("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "After Load", "", e);
				MainFrm.ErrObj.ProcError("TitoloFormativo", "AfterLoad", e);
				MainFrm.DTTObj.ExitProc("8A5ABB53-2D4B-41E7-966F-2B3C4F7A45EA", "After Load", "", 0, "Titolo Formativo");
				} 
			}
		}

}

package QuareTro;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

/**
 * Document for a training title. It can store some named properties as integer custom-data values
 * for its own record ID.
 */
public class TitoloFormativo extends IDDocument
{

	private MyWebEntryPoint MainFrm;
	/**
	 * Holds the values set through OnSetNamedPropertyValue, keyed by property name.
	 */
	private IDMap NAMEDPROPERT = new IDMap();

	/**
	 * Stores a named property for this document, but only once it is loaded. ORE and RICORRENZA
	 * are also written to CDATA_INTEGER_VALUES, and every name is then kept in NAMEDPROPERT.
	 * Exceptions are reported through ErrObj and do not reach the caller.
	 */
	public void OnSetNamedPropertyValue(IDVariant PropertyName,IDVariant PropertyValue)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try {
		TransCount = 0;

		// If EnterProc returns false, the method returns at once. Nothing is stored and ExitProc
		// is not called.
		if (!MainFrm.DTTObj.EnterProc("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","On Set Named Property Value ","",1,"Titolo Formativo"))
			return;
		// parameter addition
		MainFrm.DTTObj.AddParameter("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","BA2D1710-6842-413F-91D8-C2DA1D7687D5","Property Name",PropertyName);
		// parameter addition
		MainFrm.DTTObj.AddParameter("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","23AD40A2-7933-4DF9-AEB3-8E6FB8D504B8","Property Value",PropertyValue);
		// add 'if' information to DDT
		MainFrm.DTTObj.AddIf("05216183-8722-430F-9A84-A0EC18D7632E","IF Titolo Formativo.Loaded","");
		// add the data token information to DDT
		MainFrm.DTTObj.AddToken("05216183-8722-430F-9A84-A0EC18D7632E","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.Loaded",this.Loaded());

		// When the document is not loaded, nothing is stored, neither in the database nor in
		// NAMEDPROPERT.
		if (this.Loaded()) {
			// enter 'if' block
			MainFrm.DTTObj.EnterIf("05216183-8722-430F-9A84-A0EC18D7632E","IF Titolo Formativo.Loaded","");
			// add 'if' information to DDT
			MainFrm.DTTObj.AddIf("75AC4FCD-A35B-4157-98E5-C3D1F499B126","IF Property Name = \"ORE\"","");
			// add the data token information to DDT
			MainFrm.DTTObj.AddToken("75AC4FCD-A35B-4157-98E5-C3D1F499B126","BA2D1710-6842-413F-91D8-C2DA1D7687D5",1376256,"Property Name",PropertyName);
			if (PropertyName.equals(new IDVariant("ORE"),true)) {
				// enter 'if' block
				MainFrm.DTTObj.EnterIf("75AC4FCD-A35B-4157-98E5-C3D1F499B126","IF Property Name = \"ORE\"","");
				// variable definition
				IDVariant v_ALREADYTHERE = new IDVariant(0,1);
				// variable definition
				IDVariant v_VID = new IDVariant(0,1);

				// The buffer is recreated before each statement so that the text of one query
				// never carries into the next.
				SQL = new StringBuffer();

				SQL.append("select ");
				SQL.append("  A.ID_CDATA_INTEGER as CDINVAIDCDIN ");
				SQL.append("from ");
				SQL.append("  CDATA_INTEGER_VALUES A ");
				SQL.append("where (A.ID_MODULE_REC_ID = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
				SQL.append("and   (A.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDOREMINIME,1,MainFrm.QualibusDBObject.DBO())+") ");
				// add database query to DDT
				MainFrm.DTTObj.AddQuery("BA2C1703-9A86-4F59-9F12-364E51E663F0","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
				// open a rowset for the query given above
				IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				
				if (!QV.EOF())
				QV.MoveNext();
				MainFrm.DTTObj.EndQuery("BA2C1703-9A86-4F59-9F12-364E51E663F0");
				// add data source information
				MainFrm.DTTObj.AddDBDataSource(QV,SQL);
				// check whether a value is already stored
				v_ALREADYTHERE = QV.RecordCount() != 0 ? IDVariant.TRUE : IDVariant.FALSE;

					// retrieve data from the query
				if (!QV.EOF()) {
					// retrieve data from the rowset
					v_VID = QV.Get("CDINVAIDCDIN",1);
					// add the data token information to DDT
					MainFrm.DTTObj.AddToken("BA2C1703-9A86-4F59-9F12-364E51E663F0","72883784-13C0-4AF1-8EAD-FA92C0DCE695",1376256,"v ID",v_VID);
				}
				// close the rowset
				QV.Close();
				// add 'if' information to DDT
				MainFrm.DTTObj.AddIf("6DE5EC5D-0428-45D8-90B8-7E41D3107A83","IF alreadyThere","");
				// add the data token information to DDT
				MainFrm.DTTObj.AddToken("6DE5EC5D-0428-45D8-90B8-7E41D3107A83","6968797A-50C1-49A0-B7F9-64F7F506B2DF",1376256,"alreadyThere",v_ALREADYTHERE.booleanValue());
				// This is select-then-write: an existing (record, field) pair is updated,
				// otherwise a new row is inserted. The update matches by record and field, so it
				// touches every row with that pair.
				if (v_ALREADYTHERE.booleanValue()) {
					// enter 'if' block
					MainFrm.DTTObj.EnterIf("6DE5EC5D-0428-45D8-90B8-7E41D3107A83","IF alreadyThere","");

					SQL = new StringBuffer();

					SQL.append("update CDATA_INTEGER_VALUES set ");
					// PropertyValue is quoted as text and converted to int by the database. A
					// value that cannot be converted makes the statement fail, which lands in the
					// catch block.
					SQL.append("  VALUE = CONVERT(int, "+IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO())+") ");
					SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
					SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDOREMINIME,1,MainFrm.QualibusDBObject.DBO())+") ");
					// add database query to DDT
					MainFrm.DTTObj.AddQuery("0537D4FB-5FB3-4713-9292-A7613D337615","CDATA INTEGER VALUES (Qualibus DB): Update","",512,SQL.toString());
					// execute the action query
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
					MainFrm.DTTObj.EndQuery("0537D4FB-5FB3-4713-9292-A7613D337615");
					// add parameter information to DDT
					MainFrm.DTTObj.AddParameter("0537D4FB-5FB3-4713-9292-A7613D337615","","Records affected",MainFrm.QualibusDBObject.DBO().RecordsAffected());
				}
				else {
					// enter 'else' block
					MainFrm.DTTObj.EnterElse("7141A07E-843A-436A-82F7-0DCF3AB96071","ELSE","","6DE5EC5D-0428-45D8-90B8-7E41D3107A83");

					SQL = new StringBuffer();

					// New rows are always inserted with ISMODELLO = 'N'.
					SQL.append("insert into CDATA_INTEGER_VALUES ");
					SQL.append("( ");
					SQL.append("  ID_CDATA_FLD, ");
					SQL.append("  ID_MODULE_REC_ID, ");
					SQL.append("  VALUE, ");
					SQL.append("  ISMODELLO ");
					SQL.append(") ");
					SQL.append("values ");
					SQL.append("( ");
					SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CDOREMINIME,1,MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+", ");
					SQL.append("  CONVERT(int, "+IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO())+"), ");
					SQL.append("  'N' ");
					SQL.append(") ");
					// add database query to DDT
					MainFrm.DTTObj.AddQuery("E24E07A8-D6D0-4E1A-8650-61C17D3ABC77","CDATA INTEGER VALUES (Qualibus DB): Insert into","",768,SQL.toString());
					// execute the action query
					MainFrm.QualibusDBObject.DBO().Execute(SQL);
					MainFrm.DTTObj.EndQuery("E24E07A8-D6D0-4E1A-8650-61C17D3ABC77");
				}
				MainFrm.DTTObj.EndIfBlk("6DE5EC5D-0428-45D8-90B8-7E41D3107A83");
			}
			else {
				// add 'if' information to DDT
				MainFrm.DTTObj.AddIf("1BCF1D07-4880-4E24-A650-83EEA2AFFF79","ELSE IF Property Name = \"RICORRENZA\"","");
				// add the data token information to DDT
				MainFrm.DTTObj.AddToken("1BCF1D07-4880-4E24-A650-83EEA2AFFF79","BA2D1710-6842-413F-91D8-C2DA1D7687D5",1376256,"Property Name",PropertyName);
				// This repeats the ORE branch, but for the field CDRICORRENZA.
				if (PropertyName.equals(new IDVariant("RICORRENZA"),true)) {
					// enter 'if' block
					MainFrm.DTTObj.EnterIf("1BCF1D07-4880-4E24-A650-83EEA2AFFF79","ELSE IF Property Name = \"RICORRENZA\"","");
					// variable definition
					IDVariant v_VID = new IDVariant(0,1);
					// variable definition
					IDVariant v_ALREADYTHERE = new IDVariant(0,1);

					SQL = new StringBuffer();

					SQL.append("select ");
					SQL.append("  A.ID_CDATA_INTEGER as CDINVAIDCDIN ");
					SQL.append("from ");
					SQL.append("  CDATA_INTEGER_VALUES A ");
					SQL.append("where (A.ID_MODULE_REC_ID = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
					SQL.append("and   (A.ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDRICORRENZA,1,MainFrm.QualibusDBObject.DBO())+") ");
					// add database query to DDT
					MainFrm.DTTObj.AddQuery("33E38240-F754-4459-87A6-1578AF602F9B","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
					// open a rowset for the query given above
					IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
					
					if (!QV.EOF())
					QV.MoveNext();
					MainFrm.DTTObj.EndQuery("33E38240-F754-4459-87A6-1578AF602F9B");
					// add data source information
					MainFrm.DTTObj.AddDBDataSource(QV,SQL);
					// check whether a value is already stored
					v_ALREADYTHERE = QV.RecordCount() != 0 ? IDVariant.TRUE : IDVariant.FALSE;

						// retrieve data from the query
					if (!QV.EOF()) {
						// retrieve data from the rowset
						v_VID = QV.Get("CDINVAIDCDIN",1);
						// add the data token information to DDT
						MainFrm.DTTObj.AddToken("33E38240-F754-4459-87A6-1578AF602F9B","27B0394B-1FE2-4DA1-AB60-47C999311884",1376256,"v ID",v_VID);
					}
					// close the rowset
					QV.Close();
					// add 'if' information to DDT
					MainFrm.DTTObj.AddIf("92B40C3E-FC2F-4220-B7F8-9B9702198FDC","IF AlreadyThere","");
					// add the data token information to DDT
					MainFrm.DTTObj.AddToken("92B40C3E-FC2F-4220-B7F8-9B9702198FDC","2E3F1B5C-DEC1-40D0-AA21-A61B4A795F3F",1376256,"AlreadyThere",v_ALREADYTHERE.booleanValue());
					if (v_ALREADYTHERE.booleanValue()) {
						// enter 'if' block
						MainFrm.DTTObj.EnterIf("92B40C3E-FC2F-4220-B7F8-9B9702198FDC","IF AlreadyThere","");

						SQL = new StringBuffer();

						SQL.append("update CDATA_INTEGER_VALUES set ");
						SQL.append("  VALUE = CONVERT(int, "+IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("where (ID_MODULE_REC_ID = "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+") ");
						SQL.append("and   (ID_CDATA_FLD = "+IDL.CSql(MainFrm.MainFrm.CDRICORRENZA,1,MainFrm.QualibusDBObject.DBO())+") ");
						// add database query to DDT
						MainFrm.DTTObj.AddQuery("F1A65637-CA2F-402A-A12C-E138FA26D7F0","CDATA INTEGER VALUES (Qualibus DB): Update","",512,SQL.toString());
						// execute the action query
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
						MainFrm.DTTObj.EndQuery("F1A65637-CA2F-402A-A12C-E138FA26D7F0");
						// add parameter information to DDT
						MainFrm.DTTObj.AddParameter("F1A65637-CA2F-402A-A12C-E138FA26D7F0","","Records affected",MainFrm.QualibusDBObject.DBO().RecordsAffected());
					}
					else {
						// enter 'else' block
						MainFrm.DTTObj.EnterElse("62A32F8E-CB22-45B4-9AFF-CB21EFA1BD77","ELSE","","92B40C3E-FC2F-4220-B7F8-9B9702198FDC");

						SQL = new StringBuffer();

						SQL.append("insert into CDATA_INTEGER_VALUES ");
						SQL.append("( ");
						SQL.append("  ID_CDATA_FLD, ");
						SQL.append("  ID_MODULE_REC_ID, ");
						SQL.append("  VALUE, ");
						SQL.append("  ISMODELLO ");
						SQL.append(") ");
						SQL.append("values ");
						SQL.append("( ");
						SQL.append("  "+IDL.CSql(MainFrm.MainFrm.CDRICORRENZA,1,MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  "+IDL.CSql(getID(),1,MainFrm.QualibusDBObject.DBO())+", ");
						SQL.append("  CONVERT(int, "+IDL.CSql(PropertyValue,0,MainFrm.QualibusDBObject.DBO())+"), ");
						SQL.append("  'N' ");
						SQL.append(") ");
						// add database query to DDT
						MainFrm.DTTObj.AddQuery("C5BAFEC9-5660-4161-9E6A-10ACA65E32C9","CDATA INTEGER VALUES (Qualibus DB): Insert into","",768,SQL.toString());
						// execute the action query
						MainFrm.QualibusDBObject.DBO().Execute(SQL);
						MainFrm.DTTObj.EndQuery("C5BAFEC9-5660-4161-9E6A-10ACA65E32C9");
					}
					MainFrm.DTTObj.EndIfBlk("92B40C3E-FC2F-4220-B7F8-9B9702198FDC");
				}
				// exit 'if' block
				MainFrm.DTTObj.EndIfBlk("1BCF1D07-4880-4E24-A650-83EEA2AFFF79");
			}

			// exit 'if' block
			MainFrm.DTTObj.EndIfBlk("75AC4FCD-A35B-4157-98E5-C3D1F499B126");
			// subprocedure
			MainFrm.DTTObj.AddSubProc("27326FA8-8A4F-41AF-8E3C-1EFFAAFCFBA1","Named Properties.Set Value","");
			// parameter addition
			MainFrm.DTTObj.AddParameter("27326FA8-8A4F-41AF-8E3C-1EFFAAFCFBA1","5985D4F6-E7ED-45D5-B1DC-719F41FE6EE5","Key",PropertyName);
			// parameter addition
			MainFrm.DTTObj.AddParameter("27326FA8-8A4F-41AF-8E3C-1EFFAAFCFBA1","E03F058C-4014-4FDD-9DE5-F5A40E4839AA","Value",PropertyValue);

			// This runs after the database write, so if the update or insert throws, the in-memory
			// value is left unchanged. Names other than ORE and RICORRENZA reach only this map.
			NAMEDPROPERT.set_Value(PropertyName,PropertyValue);
		}
// exit 'if' block
		MainFrm.DTTObj.EndIfBlk("05216183-8722-430F-9A84-A0EC18D7632E");
		// ExitProc is also called in the catch block, so every EnterProc that got past the check
		// above is matched on both paths.
		MainFrm.DTTObj.ExitProc("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","On Set Named Property Value ","",1,"Titolo Formativo");
		}
		catch (Exception e)
		{
			MainFrm.DTTObj.AddException("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","On Set Named Property Value ","",e);
			// The exception is handled here and not rethrown. Any statement that had already run
			// before the failure stays executed.
			MainFrm.ErrObj.ProcError("TitoloFormativo","OnSetNamedPropertyValue",e);
			MainFrm.DTTObj.ExitProc("FB1FBFA2-67F1-4B9B-99C6-853AF040882B","On Set Named Property Value ","",1,"Titolo Formativo");
		}
	}
}

package QuareTro;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

/**
 * Document for a Titolo Formativo record. Besides its own columns, it stores some properties as
 * separate rows in the CDATA value tables, and SaveAdditionalProp keeps those rows in step with
 * the document.
 */
public class TitoloFormativo extends IDDocument {
    /**
     * MainFrm supplies the database object, the DTTObj and ErrObj services, and, through
     * MainFrm.MainFrm, the field ids and the ALLOWFLOATOR flag used when saving.
     */
    private MyWebEntryPoint MainFrm;

    /**
     * These are property indexes passed to GetPropOrigValue to fetch each property's value as
     * loaded. They must match the index the document assigns to Method, Entro, Ricorrenzamesi,
     * Oreminime and Tipologia Prop. Changing one makes the change test compare against another
     * property's original value.
     */
    public static int TITOLOFORMAT_METHOD = 44;
    public static int TITOLOFORMAT_ENTRO = 43;
    public static int TITOLOFORMAT_RICORRENZAME = 42;
    public static int TITOLOFORMAT_OREMINIME = 41;
    public static int TITOLOFORMAT_TIPOLOGIPROP = 40;

    /**
     * Writes the five additional properties (Oreminime, Ricorrenzamesi, Entro, Tipologia Prop,
     * Method) into the CDATA value tables of the Qualibus DB, keyed by this record's ID and one
     * field id per property. Each property follows the same pattern: skip it if unchanged,
     * otherwise delete its row and insert the current value if it is not null. Returns 0 on
     * success or when EnterProc declines, and -1 after an exception.
     */
    private int SaveAdditionalProp() {
        StringBuffer SQL = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;

        try {
            TransCount = 0;
            // If EnterProc returns false, the method returns 0 without touching the database. That
            // is the same code as a successful save, so a caller cannot tell the two apart.
            if (!MainFrm.DTTObj.EnterProc("C7C6F12D-A640-4406-A345-4A85FA3BEFE0", "Save Additional Prop", "Saves on DB the Additional Properties loaded in the master Query", 3, "Titolo Formativo"))
                return 0;

            // Each AddIf/AddToken pair is logged before its test is evaluated. The matching
            // EnterIf and EndIfBlk use the same id, so moving or removing a branch means moving or
            // removing its whole group of DTTObj calls.
            MainFrm.DTTObj.AddIf("D5E51EAC-0047-4863-AD18-482479C76FCE", "IF C(Oreminime != Get Original Value (To Property Index (Oreminime))) or Inserted", "");
            MainFrm.DTTObj.AddToken("D5E51EAC-0047-4863-AD18-482479C76FCE", "246976F1-E721-45F1-BAE9-43159E11B364", 1376256, "Oreminime", getOREMINIME());
            // A property is rewritten when its value differs from the one it had when loaded, or
            // when the record is new. The Inserted() term makes a new record write every non-null
            // value, even one that equals its original.
            if (getOREMINIME().compareTo(GetPropOrigValue(new IDVariant(TITOLOFORMAT_OREMINIME).intValue()), true) != 0 || Inserted()) {
                MainFrm.DTTObj.EnterIf("D5E51EAC-0047-4863-AD18-482479C76FCE", "IF C(Oreminime != Get Original Value (To Property Index (Oreminime))) or Inserted", "");
                MainFrm.DTTObj.AddIf("28D6569D-C756-475B-89E3-2B86EE0BF6AE", "IF QPL Gap Formativo Allowfloatoreminime", "");
                MainFrm.DTTObj.AddToken("28D6569D-C756-475B-89E3-2B86EE0BF6AE", "FD47DBF2-06B6-4A64-8077-94DBC65BBCEE", 1376256, "Allowfloatoreminime", MainFrm.MainFrm.ALLOWFLOATOR.booleanValue());
                // The ALLOWFLOATOR flag picks both the table and the field id for Oreminime:
                // CDATA_FLOAT_VALUES with CDOREMINIFLO when true, CDATA_INTEGER_VALUES with
                // CDOREMINIME when false. Only the table for the current flag is cleared, so a row
                // written under the other setting is left as it is.
                if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue()) {
                    MainFrm.DTTObj.EnterIf("28D6569D-C756-475B-89E3-2B86EE0BF6AE", "IF QPL Gap Formativo Allowfloatoreminime", "");
                    SQL = new StringBuffer();
                    SQL.append("delete from CDATA_FLOAT_VALUES ");
                    // ID_MODULE_REC_ID is this record's ID and ID_CDATA_FLD is the field id from
                    // MainFrm.MainFrm. Together they identify the single value row for one
                    // property of one record. Every delete and insert below uses both columns.
                    SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDOREMINIFLO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    MainFrm.DTTObj.AddQuery("6F65CCB8-24A8-42DA-A8A9-D545A8506C29", "CDATA FLOAT VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                    // The delete always runs before the insert, so each call leaves at most one
                    // row per record and field from this method. Reversing the order would remove
                    // the row just inserted.
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("6F65CCB8-24A8-42DA-A8A9-D545A8506C29");
                    // RecordsAffected is read right after the delete and before any other Execute.
                    // Moving it below the insert would report the insert's count.
                    MainFrm.DTTObj.AddParameter("6F65CCB8-24A8-42DA-A8A9-D545A8506C29", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                    MainFrm.DTTObj.AddIf("9A02F05C-D9DD-4AF6-A6AA-B12424154FA1", "IF C! (Is Null (Oreminime))", "");
                    MainFrm.DTTObj.AddToken("9A02F05C-D9DD-4AF6-A6AA-B12424154FA1", "246976F1-E721-45F1-BAE9-43159E11B364", 1376256, "Oreminime", getOREMINIME());
                    // A null value stops after the delete. Clearing a property in the document
                    // therefore removes its row instead of storing a null.
                    if (!IDL.IsNull(getOREMINIME())) {
                        MainFrm.DTTObj.EnterIf("9A02F05C-D9DD-4AF6-A6AA-B12424154FA1", "IF C! (Is Null (Oreminime))", "");
                        SQL = new StringBuffer();
                        SQL.append("insert into CDATA_FLOAT_VALUES ");
                        SQL.append("( ");
                        SQL.append("  ID_CDATA_FLD, ");
                        SQL.append("  ID_MODULE_REC_ID, ");
                        SQL.append("  VALUE, ");
                        SQL.append("  ISMODELLO ");
                        SQL.append(") ");
                        SQL.append("values ");
                        SQL.append("( ");
                        SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDOREMINIFLO, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        SQL.append("  " + IDL.CSql(getOREMINIME(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        // Every row written here has ISMODELLO set to 'N'. The deletes do not
                        // filter on ISMODELLO, so they remove matching rows with any flag value.
                        SQL.append("  'N' ");
                        SQL.append(") ");
                        MainFrm.DTTObj.AddQuery("D1112CDD-4EF3-44AF-B756-0515CF1955A0", "CDATA FLOAT VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                        MainFrm.QualibusDBObject.DBO().Execute(SQL);
                        MainFrm.DTTObj.EndQuery("D1112CDD-4EF3-44AF-B756-0515CF1955A0");
                    }
                    MainFrm.DTTObj.EndIfBlk("9A02F05C-D9DD-4AF6-A6AA-B12424154FA1");
                }
                else {
                    // EnterElse refers back to the id of the ALLOWFLOATOR test, so the log pairs
                    // this branch with that IF.
                    MainFrm.DTTObj.EnterElse("75E01A4E-E91D-4FD7-9033-89944EEDCF2F", "ELSE", "", "28D6569D-C756-475B-89E3-2B86EE0BF6AE");
                    SQL = new StringBuffer();
                    SQL.append("delete from CDATA_INTEGER_VALUES ");
                    SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDOREMINIME, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                    MainFrm.DTTObj.AddQuery("45F1D97C-BDB7-45C3-83D3-5EA6C8EFF2BE", "CDATA INTEGER VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("45F1D97C-BDB7-45C3-83D3-5EA6C8EFF2BE");
                    MainFrm.DTTObj.AddParameter("45F1D97C-BDB7-45C3-83D3-5EA6C8EFF2BE", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                    MainFrm.DTTObj.AddIf("B687A5C3-4E8E-457F-81EA-AFC0515B42F4", "IF C! (Is Null (Oreminime))", "");
                    MainFrm.DTTObj.AddToken("B687A5C3-4E8E-457F-81EA-AFC0515B42F4", "246976F1-E721-45F1-BAE9-43159E11B364", 1376256, "Oreminime", getOREMINIME());
                    if (!IDL.IsNull(getOREMINIME())) {
                        MainFrm.DTTObj.EnterIf("B687A5C3-4E8E-457F-81EA-AFC0515B42F4", "IF C! (Is Null (Oreminime))", "");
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
                        SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDOREMINIME, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        SQL.append("  " + IDL.CSql(getOREMINIME(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                        SQL.append("  'N' ");
                        SQL.append(") ");
                        MainFrm.DTTObj.AddQuery("4A1330A8-71C0-46C5-B45A-E4876145398D", "CDATA INTEGER VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                        MainFrm.QualibusDBObject.DBO().Execute(SQL);
                        MainFrm.DTTObj.EndQuery("4A1330A8-71C0-46C5-B45A-E4876145398D");
                    }
                    MainFrm.DTTObj.EndIfBlk("B687A5C3-4E8E-457F-81EA-AFC0515B42F4");
                }
                MainFrm.DTTObj.EndIfBlk("28D6569D-C756-475B-89E3-2B86EE0BF6AE");
            }
            MainFrm.DTTObj.EndIfBlk("D5E51EAC-0047-4863-AD18-482479C76FCE");
            MainFrm.DTTObj.AddIf("60A5A69D-EACC-4158-A245-89F79BEB87CF", "IF Ricorrenzamesi != Get Original Value (To Property Index (Ricorrenzamesi)) or Inserted", "");
            MainFrm.DTTObj.AddToken("60A5A69D-EACC-4158-A245-89F79BEB87CF", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
            // Same pattern for Ricorrenzamesi, stored in CDATA_INTEGER_VALUES under CDRICORRENZA.
            if (getRICORRENZAME().compareTo(GetPropOrigValue(new IDVariant(TITOLOFORMAT_RICORRENZAME).intValue()), true) != 0 || Inserted()) {
                MainFrm.DTTObj.EnterIf("60A5A69D-EACC-4158-A245-89F79BEB87CF", "IF Ricorrenzamesi != Get Original Value (To Property Index (Ricorrenzamesi)) or Inserted", "");
                SQL = new StringBuffer();
                SQL.append("delete from CDATA_INTEGER_VALUES ");
                SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDRICORRENZA, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                MainFrm.DTTObj.AddQuery("3002A5D0-776F-4E4B-941F-3F7A0987E936", "CDATA INTEGER VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("3002A5D0-776F-4E4B-941F-3F7A0987E936");
                MainFrm.DTTObj.AddParameter("3002A5D0-776F-4E4B-941F-3F7A0987E936", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                MainFrm.DTTObj.AddIf("25BB8422-A09E-4026-A9E1-F2735D3610FA", "IF C! (Is Null (Ricorrenzamesi))", "");
                MainFrm.DTTObj.AddToken("25BB8422-A09E-4026-A9E1-F2735D3610FA", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", 1376256, "Ricorrenzamesi", getRICORRENZAME());
                if (!IDL.IsNull(getRICORRENZAME())) {
                    MainFrm.DTTObj.EnterIf("25BB8422-A09E-4026-A9E1-F2735D3610FA", "IF C! (Is Null (Ricorrenzamesi))", "");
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
                    SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDRICORRENZA, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getRICORRENZAME(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  'N' ");
                    SQL.append(") ");
                    MainFrm.DTTObj.AddQuery("71E1D88A-39E2-4894-8561-CAA7FB61986B", "CDATA INTEGER VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("71E1D88A-39E2-4894-8561-CAA7FB61986B");
                }
                MainFrm.DTTObj.EndIfBlk("25BB8422-A09E-4026-A9E1-F2735D3610FA");
            }
            MainFrm.DTTObj.EndIfBlk("60A5A69D-EACC-4158-A245-89F79BEB87CF");
            MainFrm.DTTObj.AddIf("B10DF8D1-ADDC-4EBF-A4AF-5F784A817FEB", "IF Entro != Get Original Value (To Property Index (Entro)) or Inserted", "");
            MainFrm.DTTObj.AddToken("B10DF8D1-ADDC-4EBF-A4AF-5F784A817FEB", "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289", 1376256, "Entro", getENTRO());
            // Same pattern for Entro, stored in CDATA_INTEGER_VALUES under CDENTRONGG.
            if (getENTRO().compareTo(GetPropOrigValue(new IDVariant(TITOLOFORMAT_ENTRO).intValue()), true) != 0 || Inserted()) {
                MainFrm.DTTObj.EnterIf("B10DF8D1-ADDC-4EBF-A4AF-5F784A817FEB", "IF Entro != Get Original Value (To Property Index (Entro)) or Inserted", "");
                SQL = new StringBuffer();
                SQL.append("delete from CDATA_INTEGER_VALUES ");
                SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDENTRONGG, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                MainFrm.DTTObj.AddQuery("EFECB42F-1FB4-41A4-B1FB-6DC31776D918", "CDATA INTEGER VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("EFECB42F-1FB4-41A4-B1FB-6DC31776D918");
                MainFrm.DTTObj.AddParameter("EFECB42F-1FB4-41A4-B1FB-6DC31776D918", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                MainFrm.DTTObj.AddIf("38D245DA-BD23-47BE-83CB-63573FF54BBC", "IF C! (Is Null (Entro))", "");
                MainFrm.DTTObj.AddToken("38D245DA-BD23-47BE-83CB-63573FF54BBC", "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289", 1376256, "Entro", getENTRO());
                if (!IDL.IsNull(getENTRO())) {
                    MainFrm.DTTObj.EnterIf("38D245DA-BD23-47BE-83CB-63573FF54BBC", "IF C! (Is Null (Entro))", "");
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
                    SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDENTRONGG, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getENTRO(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  'N' ");
                    SQL.append(") ");
                    MainFrm.DTTObj.AddQuery("86670C25-518D-441A-8DB8-10B52B556A3D", "CDATA INTEGER VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("86670C25-518D-441A-8DB8-10B52B556A3D");
                }
                MainFrm.DTTObj.EndIfBlk("38D245DA-BD23-47BE-83CB-63573FF54BBC");
            }
            MainFrm.DTTObj.EndIfBlk("B10DF8D1-ADDC-4EBF-A4AF-5F784A817FEB");
            MainFrm.DTTObj.AddIf("8302A64D-6F1E-4A15-A85A-81DF29749844", "IF Tipologia Prop != Get Original Value (To Property Index (Tipologia Prop)) or Inserted", "");
            MainFrm.DTTObj.AddToken("8302A64D-6F1E-4A15-A85A-81DF29749844", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
            // Same pattern for Tipologia Prop, stored in CDATA_INTEGER_VALUES under CDTIPOLOGIA.
            if (getTIPOLOGIPROP().compareTo(GetPropOrigValue(new IDVariant(TITOLOFORMAT_TIPOLOGIPROP).intValue()), true) != 0 || Inserted()) {
                MainFrm.DTTObj.EnterIf("8302A64D-6F1E-4A15-A85A-81DF29749844", "IF Tipologia Prop != Get Original Value (To Property Index (Tipologia Prop)) or Inserted", "");
                SQL = new StringBuffer();
                SQL.append("delete from CDATA_INTEGER_VALUES ");
                SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDTIPOLOGIA, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                MainFrm.DTTObj.AddQuery("0BD93071-4C6C-41A9-8E30-125DED689E17", "CDATA INTEGER VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("0BD93071-4C6C-41A9-8E30-125DED689E17");
                MainFrm.DTTObj.AddParameter("0BD93071-4C6C-41A9-8E30-125DED689E17", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                MainFrm.DTTObj.AddIf("DBFE7900-C7DD-4E5C-83C2-9D59C55D85A4", "IF C! (Is Null (Tipologia Prop))", "");
                MainFrm.DTTObj.AddToken("DBFE7900-C7DD-4E5C-83C2-9D59C55D85A4", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256, "Tipologia Prop", getTIPOLOGIPROP());
                if (!IDL.IsNull(getTIPOLOGIPROP())) {
                    MainFrm.DTTObj.EnterIf("DBFE7900-C7DD-4E5C-83C2-9D59C55D85A4", "IF C! (Is Null (Tipologia Prop))", "");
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
                    SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDTIPOLOGIA, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getTIPOLOGIPROP(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  'N' ");
                    SQL.append(") ");
                    MainFrm.DTTObj.AddQuery("9F2EA9E3-1356-4914-B74B-6FEE1966500B", "CDATA INTEGER VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("9F2EA9E3-1356-4914-B74B-6FEE1966500B");
                }
                MainFrm.DTTObj.EndIfBlk("DBFE7900-C7DD-4E5C-83C2-9D59C55D85A4");
            }
            MainFrm.DTTObj.EndIfBlk("8302A64D-6F1E-4A15-A85A-81DF29749844");
            MainFrm.DTTObj.AddIf("0BFE91C6-7E67-4918-B09E-66B178249FE2", "IF Method != Get Original Value (To Property Index (Method))", "");
            MainFrm.DTTObj.AddToken("0BFE91C6-7E67-4918-B09E-66B178249FE2", "7CDC7E91-7FDA-4105-BCC8-3359FC173403", 1376256, "Method", getMETHOD());
            // Unlike the four blocks above, this condition has no Inserted() term. On a new
            // record, Method is written only when it differs from its original value.
            if (getMETHOD().compareTo(GetPropOrigValue(new IDVariant(TITOLOFORMAT_METHOD).intValue()), true) != 0) {
                MainFrm.DTTObj.EnterIf("0BFE91C6-7E67-4918-B09E-66B178249FE2", "IF Method != Get Original Value (To Property Index (Method))", "");
                SQL = new StringBuffer();
                // Method goes to CDATA_COMBO_VALUES under CDCALCUMETHO, the only property stored
                // in that table.
                SQL.append("delete from CDATA_COMBO_VALUES ");
                SQL.append("where (ID_MODULE_REC_ID = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                SQL.append("and   (ID_CDATA_FLD = " + IDL.CSql(MainFrm.MainFrm.CDCALCUMETHO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
                MainFrm.DTTObj.AddQuery("0E76DEF1-867D-4F15-A834-1D23FE980CBD", "CDATA COMBO VALUES (Qualibus DB): Delete", "", 256, SQL.toString());
                MainFrm.QualibusDBObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("0E76DEF1-867D-4F15-A834-1D23FE980CBD");
                MainFrm.DTTObj.AddParameter("0E76DEF1-867D-4F15-A834-1D23FE980CBD", "", "Records affected", MainFrm.QualibusDBObject.DBO().RecordsAffected());
                MainFrm.DTTObj.AddIf("BF1F386B-BB5B-4406-8C10-79C9A1E56D77", "IF C! (Is Null (Method))", "");
                MainFrm.DTTObj.AddToken("BF1F386B-BB5B-4406-8C10-79C9A1E56D77", "7CDC7E91-7FDA-4105-BCC8-3359FC173403", 1376256, "Method", getMETHOD());
                if (!IDL.IsNull(getMETHOD())) {
                    MainFrm.DTTObj.EnterIf("BF1F386B-BB5B-4406-8C10-79C9A1E56D77", "IF C! (Is Null (Method))", "");
                    SQL = new StringBuffer();
                    SQL.append("insert into CDATA_COMBO_VALUES ");
                    SQL.append("( ");
                    SQL.append("  ID_CDATA_FLD, ");
                    SQL.append("  ID_MODULE_REC_ID, ");
                    SQL.append("  VALUE, ");
                    SQL.append("  ISMODELLO ");
                    SQL.append(") ");
                    SQL.append("values ");
                    SQL.append("( ");
                    SQL.append("  " + IDL.CSql(MainFrm.MainFrm.CDCALCUMETHO, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ", ");
                    // Method is converted with CSql mode 0, while every other value in this method
                    // uses mode 1. The mode must stay matched to what CDATA_COMBO_VALUES.VALUE
                    // expects.
                    SQL.append("  " + IDL.CSql(getMETHOD(), 0, MainFrm.QualibusDBObject.DBO()) + ", ");
                    SQL.append("  'N' ");
                    SQL.append(") ");
                    MainFrm.DTTObj.AddQuery("1D3ADC72-CDEC-4FBD-8805-5B031EE35608", "CDATA COMBO VALUES (Qualibus DB): Insert into", "", 768, SQL.toString());
                    MainFrm.QualibusDBObject.DBO().Execute(SQL);
                    MainFrm.DTTObj.EndQuery("1D3ADC72-CDEC-4FBD-8805-5B031EE35608");
                }
                MainFrm.DTTObj.EndIfBlk("BF1F386B-BB5B-4406-8C10-79C9A1E56D77");
            }
            MainFrm.DTTObj.EndIfBlk("0BFE91C6-7E67-4918-B09E-66B178249FE2");

            // ExitProc is called on both the success and the exception path, so every EnterProc
            // that returned true is closed.
            MainFrm.DTTObj.ExitProc("C7C6F12D-A640-4406-A345-4A85FA3BEFE0", "Save Additional Prop", "Saves on DB the Additional Properties loaded in the master Query", 3, "Titolo Formativo");
            return ReturnStatus;
        } catch (Exception e) {
            MainFrm.DTTObj.AddException("C7C6F12D-A640-4406-A345-4A85FA3BEFE0", "Save Additional Prop", "Saves on DB the Additional Properties loaded in the master Query", e);
            MainFrm.ErrObj.ProcError("TitoloFormativo", "SaveAdditionalProp", e);

            MainFrm.DTTObj.ExitProc("C7C6F12D-A640-4406-A345-4A85FA3BEFE0", "Save Additional Prop", "Saves on DB the Additional Properties loaded in the master Query", 3, "Titolo Formativo");
            return -1;
        }

    }

}

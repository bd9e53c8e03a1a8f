package QuareTro;
import QappCore.QappData;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

// This class refers to an employee of the company.
public class Employee extends IDDocument {
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Loads this employee's FOTO from PER_ANAGRAFICA by ID and stores it with setFOTO. Returns 0 on
   * success or when the trace declines entry, and -1 after an exception has been reported.
   */
  public int getPicture() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      // When EnterProc returns false the method returns 0 at once, with no query and FOTO
      // unchanged.
      if (!MainFrm.DTTObj.EnterProc("4EC70225-EF2A-4BF1-8538-70EE3D8DCDD3", "get Picture", "", 3, "Employee")) {
        return 0;
      }
      IDVariant v_VEMPLOYEFOTO = new IDVariant(0, 5);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.FOTO as EMPLOYEEFOTO ");
      SQL.append("from ");
      SQL.append("  PER_ANAGRAFICA A ");
      SQL.append("where (A.ID_DIPENDENTE = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      MainFrm.DTTObj.AddQuery("C0F55FFD-0434-4477-946A-C7D3531A33C5", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // Only one row is read. When no employee matches, FOTO is set to the initial value created
      // above rather than being left as it was.
      if (!QV.EOF()) {
        QV.MoveNext();
      }
      MainFrm.DTTObj.EndQuery("C0F55FFD-0434-4477-946A-C7D3531A33C5");
      MainFrm.DTTObj.AddDBDataSource(QV, SQL);
      if (!QV.EOF()) {
        v_VEMPLOYEFOTO = QV.Get("EMPLOYEEFOTO", 5);
        MainFrm.DTTObj.AddToken("C0F55FFD-0434-4477-946A-C7D3531A33C5", "77B49EA0-D7B0-439F-9991-95CF01DB2200", 1376256, "v Employee FOTO", v_VEMPLOYEFOTO);
      }
      QV.Close();
      // The trace records the old FOTO before setFOTO and the new one after it, so these calls
      // must stay around the assignment.
      MainFrm.DTTObj.AddAssign("3C69955B-3386-46D6-8A6B-1D619D4BEE2F", "FOTO := v Employee FOTO", "", getFOTO());
      MainFrm.DTTObj.AddToken("3C69955B-3386-46D6-8A6B-1D619D4BEE2F", "77B49EA0-D7B0-439F-9991-95CF01DB2200", 1376256, "v Employee FOTO", new IDVariant(v_VEMPLOYEFOTO));
      setFOTO(new IDVariant(v_VEMPLOYEFOTO));
      MainFrm.DTTObj.AddAssignNewValue("3C69955B-3386-46D6-8A6B-1D619D4BEE2F", "4DFC5026-48B0-4265-8DAE-A113A92627B4", getFOTO());
      MainFrm.DTTObj.ExitProc("4EC70225-EF2A-4BF1-8538-70EE3D8DCDD3", "get Picture", "", 3, "Employee");
      return ReturnStatus;
    }
    catch(Exception _e) {
      // Exceptions are reported to ErrObj and not rethrown. ExitProc is repeated here so every
      // EnterProc in the trace is matched on both paths.
      MainFrm.DTTObj.AddException("4EC70225-EF2A-4BF1-8538-70EE3D8DCDD3", "get Picture", "", _e);
      MainFrm.ErrObj.ProcError("Employee", "getPicture", _e);
      MainFrm.DTTObj.ExitProc("4EC70225-EF2A-4BF1-8538-70EE3D8DCDD3", "get Picture", "", 3, "Employee");
      return -1;
    }
  }

  /**
   * Saves a QappData entry for this employee on the gap analysis expiration date, from 09:00 to
   * 12:00, naming the training title involved. Returns 0 on success or when the trace declines
   * entry, and -1 after an exception.
   */
  public int createCollegamentiDatum(GapAnalysis gapAnalysis) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("38870396-EED1-4E24-999C-5B50192A6BBF", "create Collegamenti Datum", "", 3, "Employee")) {
        return 0;
      }
      MainFrm.DTTObj.AddParameter("38870396-EED1-4E24-999C-5B50192A6BBF", "48DACAE9-073A-46DB-AEB9-6DAC000BD5BF", "gap Analysis", gapAnalysis);
      IDVariant v_GAPQAPPID = null;
      MainFrm.DTTObj.AddAssign("6AD950B7-EBC6-4040-B601-84548233F874", "Gap QApp Id := get Gap Formativo App ID ()", "", v_GAPQAPPID);
      v_GAPQAPPID = MainFrm.getGapFormativoAppID();
      MainFrm.DTTObj.AddAssignNewValue("6AD950B7-EBC6-4040-B601-84548233F874", "CD21D842-B41B-42C6-87D1-10A196014556", v_GAPQAPPID);
      // Utilizzeremo la classe qappData per creare la data.
      QappData v_QD = null;
      MainFrm.DTTObj.AddAssign("587160C6-A5B1-493A-9306-C4EB60FF54E8", "qd := new ()", "", v_QD);
      // The entry is built with the QappCore component's MainFrm and IMDB, not this document's, so
      // it is written through that component.
      v_QD = new QappData(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
      MainFrm.DTTObj.AddAssignNewValue("587160C6-A5B1-493A-9306-C4EB60FF54E8", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD);
      MainFrm.DTTObj.AddSubProc("90124F08-3E88-4F36-8D81-ADC2EBDB6A41", "qd.Init", "");
      v_QD.Init();
      MainFrm.DTTObj.AddAssign("048DA359-5426-42E7-B001-581B29AE34FB", "qd.ID APPLICAZIONE := Gap QApp Id", "", v_QD.getIDAPPLICAZIO());
      MainFrm.DTTObj.AddToken("048DA359-5426-42E7-B001-581B29AE34FB", "CD21D842-B41B-42C6-87D1-10A196014556", 1376256, "Gap QApp Id", new IDVariant(v_GAPQAPPID));
      v_QD.setIDAPPLICAZIO(new IDVariant(v_GAPQAPPID));
      MainFrm.DTTObj.AddAssignNewValue("048DA359-5426-42E7-B001-581B29AE34FB", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getIDAPPLICAZIO());
      MainFrm.DTTObj.AddAssign("8940030C-C300-4D2D-8C26-4B60039AD618", "qd.MAIN ID := ID", "", v_QD.getMAINID());
      MainFrm.DTTObj.AddToken("8940030C-C300-4D2D-8C26-4B60039AD618", "4D5AAAEA-E82A-411F-8705-F9FC1D3697CD", 1376256, "ID", new IDVariant(getID()));
      v_QD.setMAINID(new IDVariant(getID()));
      MainFrm.DTTObj.AddAssignNewValue("8940030C-C300-4D2D-8C26-4B60039AD618", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getMAINID());
      MainFrm.DTTObj.AddAssign("B76B38E4-3ECB-4CD3-A519-69C16C3ACAF7", "qd.DATE := gap Analysis.Expiration Date", "", v_QD.getDATE());
      // The null check covers only the trace token. With a null gapAnalysis, the next line throws
      // and the method returns -1 through the catch, so nothing is saved.
      if (gapAnalysis != null) {
        MainFrm.DTTObj.AddToken("B76B38E4-3ECB-4CD3-A519-69C16C3ACAF7", "48DACAE9-073A-46DB-AEB9-6DAC000BD5BF", 1376256, "gap Analysis.Expiration Date", gapAnalysis.getEXPIRATIDATE());
      }
      v_QD.setDATE(gapAnalysis.getEXPIRATIDATE());
      MainFrm.DTTObj.AddAssignNewValue("B76B38E4-3ECB-4CD3-A519-69C16C3ACAF7", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getDATE());
      IDVariant v_NINEOCLOCK = null;
      MainFrm.DTTObj.AddAssign("7A8FA055-7DD4-482C-8357-7E553B6341BE", "nine OClock := C#09:00:00#", "", v_NINEOCLOCK);
      // Only the time of day is used. 1899/12/30 is the base date that goes with time-only
      // constants, so the entry spans 09:00–12:00.
      v_NINEOCLOCK = new IDVariant("1899/12/30 09:00:00", 3);
      MainFrm.DTTObj.AddAssignNewValue("7A8FA055-7DD4-482C-8357-7E553B6341BE", "5F169B2A-AF46-495A-9A61-CA941F1D6716", v_NINEOCLOCK);
      IDVariant v_NOON = null;
      MainFrm.DTTObj.AddAssign("DD4D4EFA-33D3-4C8B-97A0-68CA0F4F37AB", "noon := C#12:00:00#", "", v_NOON);
      v_NOON = new IDVariant("1899/12/30 12:00:00", 3);
      MainFrm.DTTObj.AddAssignNewValue("DD4D4EFA-33D3-4C8B-97A0-68CA0F4F37AB", "26A8343E-87D0-4F1A-97FA-D6F683F81726", v_NOON);
      MainFrm.DTTObj.AddAssign("DDB97A39-AC95-414E-BE1F-880EAF37BD53", "qd.START TIME := nine OClock", "", v_QD.getSTARTTIME());
      MainFrm.DTTObj.AddToken("DDB97A39-AC95-414E-BE1F-880EAF37BD53", "5F169B2A-AF46-495A-9A61-CA941F1D6716", 1376256, "nine OClock", new IDVariant(v_NINEOCLOCK));
      v_QD.setSTARTTIME(new IDVariant(v_NINEOCLOCK));
      MainFrm.DTTObj.AddAssignNewValue("DDB97A39-AC95-414E-BE1F-880EAF37BD53", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getSTARTTIME());
      MainFrm.DTTObj.AddAssign("9C49377C-1E0E-43C7-99BA-FA9ECA881051", "qd.END TIME := noon", "", v_QD.getENDTIME());
      MainFrm.DTTObj.AddToken("9C49377C-1E0E-43C7-99BA-FA9ECA881051", "26A8343E-87D0-4F1A-97FA-D6F683F81726", 1376256, "noon", new IDVariant(v_NOON));
      v_QD.setENDTIME(new IDVariant(v_NOON));
      MainFrm.DTTObj.AddAssignNewValue("9C49377C-1E0E-43C7-99BA-FA9ECA881051", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getENDTIME());
      MainFrm.DTTObj.AddAssign("3B11E19E-78D8-4A80-A838-C88EFB7A4B2B", "qd.ACTIVE := Yes", "", v_QD.getACTIVE());
      MainFrm.DTTObj.AddToken("3B11E19E-78D8-4A80-A838-C88EFB7A4B2B", "ADCCA5C9-8D56-4752-9EEB-EBA8C2147BBE", 589824, "Yes", new IDVariant("Y"));
      v_QD.setACTIVE(new IDVariant("Y"));
      MainFrm.DTTObj.AddAssignNewValue("3B11E19E-78D8-4A80-A838-C88EFB7A4B2B", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getACTIVE());
      MainFrm.DTTObj.AddAssign("4050F855-130D-492A-A5D4-9D21D0772A13", "qd.KORD ID := Personale", "", v_QD.getKORDID());
      MainFrm.DTTObj.AddToken("4050F855-130D-492A-A5D4-9D21D0772A13", "CCD7A7C7-186D-4481-9A23-3B8AD7EC7011", 589824, "Personale", new IDVariant(7L));
      v_QD.setKORDID(new IDVariant(7L));
      MainFrm.DTTObj.AddAssignNewValue("4050F855-130D-492A-A5D4-9D21D0772A13", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getKORDID());
      MainFrm.DTTObj.AddAssign("DF79BB52-4AC2-4984-980E-64546AEED138", "qd.DESCRIPTION := C\"Scadenza Gap\"", "", v_QD.getDESCRIPTION());
      v_QD.setDESCRIPTION(new IDVariant("Scadenza Gap"));
      MainFrm.DTTObj.AddAssignNewValue("DF79BB52-4AC2-4984-980E-64546AEED138", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getDESCRIPTION());
      TitoloFormativo v_TF = null;
      MainFrm.DTTObj.AddAssign("7218D625-A85F-4D82-B996-4A8EFF5BE32A", "tf := new ()", "", v_TF);
      v_TF = new TitoloFormativo(MainFrm, IMDB);
      MainFrm.DTTObj.AddAssignNewValue("7218D625-A85F-4D82-B996-4A8EFF5BE32A", "944DD0D3-E172-484D-9F53-A3EBF9C0016F", v_TF);
      MainFrm.DTTObj.AddAssign("40F03FA0-1A24-46F4-B3BD-776721F2A176", "tf.ID := To Integer (gap Analysis.ID TF)", "", v_TF.getID());
      if (gapAnalysis != null) {
        MainFrm.DTTObj.AddToken("40F03FA0-1A24-46F4-B3BD-776721F2A176", "48DACAE9-073A-46DB-AEB9-6DAC000BD5BF", 1376256, "gap Analysis.ID TF", gapAnalysis.getIDTF());
      }
      // The title ID is converted with ToInteger before the load. The same null rule as above
      // applies to gapAnalysis here.
      v_TF.setID(IDL.ToInteger(gapAnalysis.getIDTF()));
      MainFrm.DTTObj.AddAssignNewValue("40F03FA0-1A24-46F4-B3BD-776721F2A176", "944DD0D3-E172-484D-9F53-A3EBF9C0016F", v_TF.getID());
      MainFrm.DTTObj.AddSubProc("F39A217E-CBAA-43B9-B92F-AE1B91213DF1", "tf.Load From DB", "");
      MainFrm.DTTObj.AddParameter("F39A217E-CBAA-43B9-B92F-AE1B91213DF1", "74E43DF5-BA1C-4D56-83D7-56DC4314E584", "Children Level", new IDVariant(0L));
      // Children level 0 is passed to LoadFromDB; only the description is read from the title
      // afterwards.
      v_TF.LoadFromDB(new IDVariant(0L).intValue());
      MainFrm.DTTObj.AddAssign("0967C9E2-862A-4CDA-88A4-502A7283672C", "qd.DETAIL := Format Message (\"Titolo coinvolto: |1\", tf.Descrizione, ??, ??, ??, ??)", "", v_QD.getDETAIL());
      if (v_TF != null) {
        MainFrm.DTTObj.AddToken("0967C9E2-862A-4CDA-88A4-502A7283672C", "944DD0D3-E172-484D-9F53-A3EBF9C0016F", 1376256, "tf.Descrizione", v_TF.getDESCRIZIONE());
      }
      // |1 is replaced by the title description, e.g. a description "ABC" gives "Titolo coinvolto:
      // ABC".
      v_QD.setDETAIL(IDL.FormatMessage(new IDVariant("Titolo coinvolto: |1"), v_TF.getDESCRIZIONE()));
      MainFrm.DTTObj.AddAssignNewValue("0967C9E2-862A-4CDA-88A4-502A7283672C", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getDETAIL());
      MainFrm.DTTObj.AddSubProc("ECEA8CF6-3681-44BF-9AC9-D78F8F3CE27B", "qd.Save To DB", "");
      MainFrm.DTTObj.AddParameter("ECEA8CF6-3681-44BF-9AC9-D78F8F3CE27B", "E9573049-3098-4EB2-B363-AE100685B07C", "Children Level", new IDVariant(0L));
      // The save comes last, after every field above is set, and is also called with children
      // level 0.
      v_QD.SaveToDB(new IDVariant(0L).intValue());

      MainFrm.DTTObj.ExitProc("38870396-EED1-4E24-999C-5B50192A6BBF", "create Collegamenti Datum", "", 3, "Employee");
      return ReturnStatus;
    }
    catch(Exception _e) {
      MainFrm.DTTObj.AddException("38870396-EED1-4E24-999C-5B50192A6BBF", "create Collegamenti Datum", "", _e);
      MainFrm.ErrObj.ProcError("Employee", "createCollegamentiDatum", _e);
      MainFrm.DTTObj.ExitProc("38870396-EED1-4E24-999C-5B50192A6BBF", "create Collegamenti Datum", "", 3, "Employee");
      return -1;
    }
  }


}

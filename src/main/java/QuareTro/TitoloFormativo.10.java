package QuareTro;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDDocument;

/**
 * Document for a training title. The load, save and after-save hooks below run through MainFrm,
 * which must be set before any of them is called.
 */
public class TitoloFormativo extends IDDocument
   {
    private MyWebEntryPoint MainFrm;

   public void BeforeLoad(IDVariant Skip)
      {
/*
//+-------------------------------------------------------
//+ This method goes in front of the load of business enviroinment.
//+ It checks if the Titolo Formativo is already been loaded; if it is, then it don't load it.
//+-------------------------------------------------------
*/
       StringBuffer SQL = new StringBuffer();

       /*Instrument Logging*/
       int TransCount = 0;
       int ReturnStatus = 0;

       try{
       TransCount =0;
       // When EnterProc returns false, the whole hook is skipped: no Skip, no copy, no ID.
       if (!MainFrm.DTTObj.EnterProc("7E822106-59F1-4A49-A8F7-84C6A2C6E869","Before Load","",0,"Titolo Formativo")) return;
       MainFrm.DTTObj.AddParameter("7E822106-59F1-4A49-A8F7-84C6A2C6E869","747100F3-14E4-4048-86CD-7120DCB1C5A9","Skip",Skip);
       MainFrm.DTTObj.AddIf("1E84F4FC-9FCE-47A2-95C2-30D4E180692A","IF Valid Titles.Contains Key (Titolo Formativo.ID)","");
       MainFrm.DTTObj.AddToken("1E84F4FC-9FCE-47A2-95C2-30D4E180692A","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.ID",getID());
         // IDs already in VALIDTITLES are filled from the cached document instead of being read
         // from the database. All other IDs load normally.
         if (MainFrm.VALIDTITLES.ContainsKey(getID()))       /*Per questi ID viene impostata la proprietà Skip: on (load skipped). Per gli altri vengono letti i dati da DB. */
         {
          MainFrm.DTTObj.EnterIf("1E84F4FC-9FCE-47A2-95C2-30D4E180692A","IF Valid Titles.Contains Key (Titolo Formativo.ID)","");
         MainFrm.DTTObj.AddAssign("CB892B86-3ACC-4CE4-BABE-A84F6607EE60","Skip := true","",Skip);
         MainFrm.DTTObj.AddToken("CB892B86-3ACC-4CE4-BABE-A84F6607EE60","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant(-1L));
           // -1 is the true value here, matching the "true" token traced just above.
           Skip.set(new IDVariant(-1L));
           MainFrm.DTTObj.AddAssignNewValue("CB892B86-3ACC-4CE4-BABE-A84F6607EE60","747100F3-14E4-4048-86CD-7120DCB1C5A9",Skip);
         TitoloFormativo v_TF=null;
         MainFrm.DTTObj.AddAssign("BA0DF9FA-0A26-445B-BBBD-C1FA8B1F1A49","tf := Valid Titles.Get Object (Titolo Formativo.ID)","",v_TF);
         MainFrm.DTTObj.AddToken("BA0DF9FA-0A26-445B-BBBD-C1FA8B1F1A49","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.ID",getID());
           // The cached object must be a TitoloFormativo. Any other type throws here and lands in
           // the catch below.
           v_TF= (TitoloFormativo) MainFrm.VALIDTITLES.get_Object(getID());
         MainFrm.DTTObj.AddAssignNewValue("BA0DF9FA-0A26-445B-BBBD-C1FA8B1F1A49","39B05875-BD39-415C-8DFD-DF0F41C8A9B1",v_TF);
         MainFrm.DTTObj.AddSubProc("D1DC400E-7129-4A4B-B425-B3909B9D0475","Titolo Formativo.Copy From","");
         MainFrm.DTTObj.AddParameter("D1DC400E-7129-4A4B-B425-B3909B9D0475","39E50B25-0C24-4C4C-8F33-3ED11E427EC2","Source Document",v_TF);
         CopyFrom(v_TF);
         } // endif
       MainFrm.DTTObj.EndIfBlk("1E84F4FC-9FCE-47A2-95C2-30D4E180692A");
       MainFrm.DTTObj.ExitProc("7E822106-59F1-4A49-A8F7-84C6A2C6E869","Before Load","",0,"Titolo Formativo");
       }catch (Exception _e){
         MainFrm.DTTObj.AddException("7E822106-59F1-4A49-A8F7-84C6A2C6E869","Before Load","",_e);
         MainFrm.ErrObj.ProcError("TitoloFormativo","BeforeLoad",_e);
         MainFrm.DTTObj.ExitProc("7E822106-59F1-4A49-A8F7-84C6A2C6E869","Before Load","",0,"Titolo Formativo");
       } //end try

       } // endsub

   public void AfterSave(IDVariant Cancel)
      {
       StringBuffer SQL = new StringBuffer();

       /*Instrument Logging*/
       int TransCount = 0;
       int ReturnStatus = 0;

       try{
       TransCount =0;
       if (!MainFrm.DTTObj.EnterProc("510F230F-FF11-485D-91E4-CC381C57AD82","After Save","",0,"Titolo Formativo")) return;
       MainFrm.DTTObj.AddParameter("510F230F-FF11-485D-91E4-CC381C57AD82","02689908-5808-4EF6-92CC-26C38542E584","Cancel",Cancel);
       MainFrm.DTTObj.AddIf("FB687E40-BDDC-4A8E-9DB2-FA47115D553A","IF Inserted","");
       // Only inserts touch the sequence. Updates go straight to storeTfThatAreCovered and
       // EndTrans.
       if (Inserted())
              {
          MainFrm.DTTObj.EnterIf("FB687E40-BDDC-4A8E-9DB2-FA47115D553A","IF Inserted","");
          IDVariant v_VMAX = new IDVariant(0,1);
         SQL = new StringBuffer();
         SQL.append("select ");
         SQL.append("  MAX(A.ID_CESPITE) as MAXCESPITEID ");
         SQL.append("from ");
         SQL.append("  CES_ANAGRAFICA A ");


         MainFrm.DTTObj.AddQuery("C1C127CE-8C02-4EE0-B9FA-EC73817C737B","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
         IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
         if (!QV.EOF())
         QV.MoveNext();
         MainFrm.DTTObj.EndQuery("C1C127CE-8C02-4EE0-B9FA-EC73817C737B");

          MainFrm.DTTObj.AddDBDataSource(QV,SQL);
         // v_VMAX keeps its initial value when no row is read.
         if (!QV.EOF())
         {
         v_VMAX=QV.Get("MAXCESPITEID",1);
         MainFrm.DTTObj.AddToken("C1C127CE-8C02-4EE0-B9FA-EC73817C737B","19F03F08-52A7-46B5-9B05-A634889BC443",1376256,"v Max",v_VMAX);
         }
         QV.Close();
         SQL = new StringBuffer();
         // The sequence row is reset to the current maximum of CES_ANAGRAFICA.ID_CESPITE. The next
         // insert's BeforeSave then starts from that value plus one. The SEQ_NAME literal must
         // match the one read in BeforeSave.
         SQL.append("update SW9_SEQUENCES set ");
         SQL.append("  LAST_ID = "+IDL.CSql(v_VMAX,1,MainFrm.QualibusDBObject.DBO())+" ");
         SQL.append("where (SEQ_NAME = 'CESN_ID_CESPITE') ");


         MainFrm.DTTObj.AddQuery("2A156670-BF90-4B32-841C-43B0F5A5EA6A","SW9 SEQUENCES (Qualibus DB): Update","",512,SQL.toString());
         MainFrm.QualibusDBObject.DBO().Execute(SQL);
         MainFrm.DTTObj.EndQuery("2A156670-BF90-4B32-841C-43B0F5A5EA6A");
          // Zero when no sequence row named CESN_ID_CESPITE exists. The update then changes
          // nothing.
          MainFrm.DTTObj.AddParameter("2A156670-BF90-4B32-841C-43B0F5A5EA6A","","Records affected",MainFrm.QualibusDBObject.DBO().RecordsAffected());
              }
       MainFrm.DTTObj.EndIfBlk("FB687E40-BDDC-4A8E-9DB2-FA47115D553A");
    MainFrm.DTTObj.AddSubProc("6717F785-BB2A-4EEF-9882-860B12464BC0","Titolo Formativo.store Tf That Are Covered","store in the gap db the elements from TFThatAreCovered collection");
      // These two calls run on every save, insert or not, and only after the sequence update
      // succeeded.
      storeTfThatAreCovered();
    MainFrm.DTTObj.AddSubProc("DB391294-7B67-4466-9CE6-FE0118B47F27","Titolo Formativo.End Transaction","");
      EndTrans();
       MainFrm.DTTObj.ExitProc("510F230F-FF11-485D-91E4-CC381C57AD82","After Save","",0,"Titolo Formativo");
       }catch (Exception _e){
         MainFrm.DTTObj.AddException("510F230F-FF11-485D-91E4-CC381C57AD82","After Save","",_e);
         MainFrm.DTTObj.ExitProc("510F230F-FF11-485D-91E4-CC381C57AD82","After Save","",0,"Titolo Formativo");
                          // ExitProc is called before rethrowing so the trace stays balanced. The
                          // "AfterSave - " prefix marks where the failure came from.
                          throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
       } //end try

       } // endsub

   public void BeforeSave(IDVariant Skip,IDVariant Cancel,IDVariant Phase)
      {
       StringBuffer SQL = new StringBuffer();

       /*Instrument Logging*/
       int TransCount = 0;
       int ReturnStatus = 0;

       try{
       TransCount =0;
       if (!MainFrm.DTTObj.EnterProc("962A5100-7AFA-4315-B6A6-055913A1FE74","Before Save","",0,"Titolo Formativo")) return;
       MainFrm.DTTObj.AddParameter("962A5100-7AFA-4315-B6A6-055913A1FE74","2C691A2D-7915-4154-8AE2-FFFB35AD32D4","Skip",Skip);
       MainFrm.DTTObj.AddParameter("962A5100-7AFA-4315-B6A6-055913A1FE74","3CFB938A-C7E9-4D14-BD03-102B27AC2ABD","Cancel",Cancel);
       MainFrm.DTTObj.AddParameter("962A5100-7AFA-4315-B6A6-055913A1FE74","2803A1BF-D0D0-4050-A079-4B5747B500DE","Phase",Phase);
       MainFrm.DTTObj.AddIf("239F2D35-0709-4FEC-9B34-4777DEA79D27","IF Inserted and Phase = 1","");
       MainFrm.DTTObj.AddToken("239F2D35-0709-4FEC-9B34-4777DEA79D27","2803A1BF-D0D0-4050-A079-4B5747B500DE",1376256,"Phase",Phase);
       // Phase must equal 1. Inserts in other phases keep whatever ID they already have.
       if (Inserted() && Phase.equals(new IDVariant(1L), true))
              {
//Assign the new ID from SW9_SEQUENCES only in phase 1.
              MainFrm.DTTObj.EnterIf("239F2D35-0709-4FEC-9B34-4777DEA79D27","IF Inserted and Phase = 1","");
              IDVariant v_VLAST = new IDVariant(0,1);
         SQL = new StringBuffer();
         SQL.append("select ");
         SQL.append("  A.LAST_ID as SEQUENLASTID ");
         SQL.append("from ");
         SQL.append("  SW9_SEQUENCES A ");
         // The sequence name must be the same as the one updated in AfterSave.
         SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') ");


         MainFrm.DTTObj.AddQuery("EC4B28B7-B83D-4C36-BED5-7CC662AFE1C6","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
         IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
         if (!QV.EOF())
         QV.MoveNext();
         MainFrm.DTTObj.EndQuery("EC4B28B7-B83D-4C36-BED5-7CC662AFE1C6");

          MainFrm.DTTObj.AddDBDataSource(QV,SQL);
         if (!QV.EOF())
         {
         // Only read when a row is positioned after MoveNext. Otherwise v_VLAST keeps its initial
         // value.
         v_VLAST=QV.Get("SEQUENLASTID",1);
         MainFrm.DTTObj.AddToken("EC4B28B7-B83D-4C36-BED5-7CC662AFE1C6","F504F64E-15BB-4899-A0EC-06D8F7CC03CA",1376256,"vLast",v_VLAST);
         }
         QV.Close();

         MainFrm.DTTObj.AddAssign("573DD541-8E90-4502-83A8-0761A8D94DDB","Titolo Formativo.ID := vLast + 1","",getID());
         MainFrm.DTTObj.AddToken("573DD541-8E90-4502-83A8-0761A8D94DDB","F504F64E-15BB-4899-A0EC-06D8F7CC03CA",1376256,"vLast",v_VLAST);
           // The new ID is the last sequence value plus one, e.g. LAST_ID 41 gives ID 42. The
           // sequence row itself is not advanced here. It is reset only in AfterSave.
           setID(IDL.Add(v_VLAST,new IDVariant(1L)));
         MainFrm.DTTObj.AddAssignNewValue("573DD541-8E90-4502-83A8-0761A8D94DDB","783AEBC7-710A-4022-A1AB-1A623FDFECCD",getID());
               }
       MainFrm.DTTObj.EndIfBlk("239F2D35-0709-4FEC-9B34-4777DEA79D27");
       MainFrm.DTTObj.ExitProc("962A5100-7AFA-4315-B6A6-055913A1FE74","Before Save","",0,"Titolo Formativo");
       }catch (Exception _e){
         MainFrm.DTTObj.AddException("962A5100-7AFA-4315-B6A6-055913A1FE74","Before Save","",_e);
         MainFrm.DTTObj.ExitProc("962A5100-7AFA-4315-B6A6-055913A1FE74","Before Save","",0,"Titolo Formativo");
                     // Wrapped so callers get an unchecked exception carrying the "BeforeSave - "
                     // prefix and the original cause.
                     throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
       } //end try

       } // endsub

}

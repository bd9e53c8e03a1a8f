package QuareTro;

import QappCore.Funzione;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

/**
 * Employee document whose gap methods route every step through MainFrm.DTTObj. MainFrm must be set
 * before any call, because even the catch blocks use it.
 */
public class Employee extends IDDocument
{
   private IMDBObj IMDB;
   private MyWebEntryPoint MainFrm;

   
   /**
    * Chooses how to build the gap for TF from its TIPOLOGIPROP value 0 to 3. Any other value
    * leaves ga null and returns null. Any exception is reported to ErrObj and also returns null,
    * so callers must handle null.
    */
   public GapAnalysis CalculateGap(TitoloFormativo TF, Funzione funzione)
   
   {
      new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

         // When EnterProc refuses, the method returns null at once, with no ExitProc and no
         // calculation.
         if(!MainFrm.DTTObj.EnterProc("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "Calculate Gap", "",   2,    "Employee"))
            return null;

         MainFrm.DTTObj.AddParameter("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "8D91DD4D-3A32-4A93-B63F-28F192107D21", "TF", TF);
         MainFrm.DTTObj.AddParameter("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB", "funzione", funzione);

         MainFrm.DTTObj.Add(getCOGNOME().stringValue(),   new IDVariant(999L).intValue(),   new IDVariant(2L).intValue());
         // TF is dereferenced here, before the null check further down. A null TF therefore ends
         // in the catch block and returns null.
         MainFrm.DTTObj.Add(TF.getCODICE().stringValue(),   new IDVariant(999L).intValue(),   new IDVariant(2L).intValue());

      
         // :CALCOLA NECESSITA' DI INVOCARE LO SCENARIO:
         
         GapAnalysis v_GA = null;
         MainFrm.DTTObj.AddSwitch("FCBA2691-4D25-48DC-84A1-C8A49BB9AB6E",   "SWITCH (TF.Tipologia Prop)", "");
         if(TF != null) { MainFrm.DTTObj.AddToken("FCBA2691-4D25-48DC-84A1-C8A49BB9AB6E",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF.Tipologia Prop",   TF.getTIPOLOGIPROP()); }
         // Cases 0, 2 and 3 all use CalculateGapUnicoOIniziale. Only case 0 records into INIZIALI,
         // and only case 3 saves anything.
         switch(TF.getTIPOLOGIPROP().intValue())
         {
            case 0:
               
               // :CALCOLA UNA SINGOLA ISTANZA DA PROPORRE:
               
               MainFrm.DTTObj.EnterSwitch("41DB956F-BC1D-43FF-B813-A3BAB997B4FA",   "CASE Iniziale:", "");

               MainFrm.DTTObj.AddSubProc("0733CE43-9AA9-42F7-8431-1AF8BA6645E6",   "Iniziali.Add Value", "");
               MainFrm.DTTObj.AddParameter("0733CE43-9AA9-42F7-8431-1AF8BA6645E6",   "0C852674-5CA4-41C3-B0A0-B6BCDC6B9CA0", "Value", 
                  IDL.Add(IDL.Add(IDL.ToString(getID()), new IDVariant(" ")), IDL.ToString(TF.getID())));
                  // The key is the employee ID, a space, then the TF ID, for example 12 and 34
                  // giving "12 34". It is added before the gap is computed, so it is recorded even
                  // when the result is null.
                  MainFrm.INIZIALI.add_Value(
                  IDL.Add(IDL.Add(IDL.ToString(getID()), new IDVariant(" ")), IDL.ToString(TF.getID())));

               // AddAssign logs the value before the call and AddAssignNewValue logs the result,
               // so each assignment is traced as a pair.
               MainFrm.DTTObj.AddAssign("6C661C73-4FB6-49F0-95B1-331B88895736",   "ga := Calculate Gap Unico O Iniziale (TF, funzione)", "",   v_GA);
               MainFrm.DTTObj.AddToken("6C661C73-4FB6-49F0-95B1-331B88895736",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF",   TF);
               MainFrm.DTTObj.AddToken("6C661C73-4FB6-49F0-95B1-331B88895736",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB",   1376256,   "funzione",   funzione);
               v_GA = CalculateGapUnicoOIniziale(TF, funzione);
               MainFrm.DTTObj.AddAssignNewValue("6C661C73-4FB6-49F0-95B1-331B88895736",   "FF9991B7-6869-4546-996C-92781491B746",   v_GA);

             break;
            
            case 1:
               
               // :CALCOLA UNA ISTANZA DI AGGIORNAMENTO:
               
               
               MainFrm.DTTObj.EnterSwitch("0371B7B8-F793-4CAC-A929-7A9D35A51E71",   "CASE Aggiornamento:", "");

               MainFrm.DTTObj.AddAssign("16910265-5FCE-4BB4-A51D-C1C6ED339C1E",   "ga := Calculategap Aggiornamento (TF, funzione)", "",   v_GA);
               MainFrm.DTTObj.AddToken("16910265-5FCE-4BB4-A51D-C1C6ED339C1E",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF",   TF);
               MainFrm.DTTObj.AddToken("16910265-5FCE-4BB4-A51D-C1C6ED339C1E",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB",   1376256,   "funzione",   funzione);
               v_GA = CalculategapAggiornamento(TF, funzione);
               MainFrm.DTTObj.AddAssignNewValue("16910265-5FCE-4BB4-A51D-C1C6ED339C1E",   "FF9991B7-6869-4546-996C-92781491B746",   v_GA);

             break;
            
            case 2:
               
               // :CALCOLA UNA SINGOLA ISTANZA DI CORSO UNICO:
               
               MainFrm.DTTObj.EnterSwitch("DFE0DE07-A2B5-4E12-BDD2-142916146EED",   "CASE Unico:", "");

               MainFrm.DTTObj.AddAssign("33EC88E0-3A06-4C7D-B179-4D37B9C08B83",   "ga := Employee.Calculate Gap Unico O Iniziale (TF, funzione)", "",   v_GA);
               MainFrm.DTTObj.AddToken("33EC88E0-3A06-4C7D-B179-4D37B9C08B83",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF",   TF);
               MainFrm.DTTObj.AddToken("33EC88E0-3A06-4C7D-B179-4D37B9C08B83",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB",   1376256,   "funzione",   funzione);
               v_GA = CalculateGapUnicoOIniziale(TF, funzione);
               MainFrm.DTTObj.AddAssignNewValue("33EC88E0-3A06-4C7D-B179-4D37B9C08B83",   "FF9991B7-6869-4546-996C-92781491B746",   v_GA);

             break;
            
            case 3:
               
               // :CALCOLA UNA ISTANZA PERIODICA - SCRIVE IL RECORD E MARCA COME VECCHIO QUELLO ANALOGO:
               
               MainFrm.DTTObj.EnterSwitch("446721E4-A973-4094-8B01-FEAA145215D4",   "CASE Periodico:", "");

               MainFrm.DTTObj.AddAssign("53D51FFB-A9DB-44F1-B77F-5FD176F3FF65",   "ga := Calculate Gap Unico O Iniziale (TF, funzione)", "",   v_GA);
               MainFrm.DTTObj.AddToken("53D51FFB-A9DB-44F1-B77F-5FD176F3FF65",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF",   TF);
               MainFrm.DTTObj.AddToken("53D51FFB-A9DB-44F1-B77F-5FD176F3FF65",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB",   1376256,   "funzione",   funzione);
               // The periodic case first builds the new instance, then saves it, then computes the
               // update, and only after that flags the old one deleted.
               v_GA = CalculateGapUnicoOIniziale(TF, funzione);
               MainFrm.DTTObj.AddAssignNewValue("53D51FFB-A9DB-44F1-B77F-5FD176F3FF65",   "FF9991B7-6869-4546-996C-92781491B746",   v_GA);

                  MainFrm.DTTObj.AddIf("91F65FB0-FA74-447D-B735-9CC81A8DC1B4",   "IF ga", "");
                  MainFrm.DTTObj.AddToken("91F65FB0-FA74-447D-B735-9CC81A8DC1B4",   "FF9991B7-6869-4546-996C-92781491B746",   1376256,   "ga", (v_GA != null));
                  if(v_GA != null)
                  {
                  MainFrm.DTTObj.EnterIf("91F65FB0-FA74-447D-B735-9CC81A8DC1B4",   "IF ga", "");

                     // :SCRIVE L'ISTANZA:
                     
                     MainFrm.DTTObj.AddSubProc("628C6AB4-0547-4BA6-A5E3-BF069745522E",   "ga.Save To DB", "");
                     MainFrm.DTTObj.AddParameter("628C6AB4-0547-4BA6-A5E3-BF069745522E",   "833838BE-F31A-4B50-8024-729AD62450C1", "Children Level", new IDVariant(0L));

                     // Children Level 0 is passed to both saves in this branch.
                     v_GA.SaveToDB(new IDVariant(0L).intValue());

                     GapAnalysis  v_GA1 = null;
                     MainFrm.DTTObj.AddAssign("665D628D-A565-42A1-B424-1BBDE5DFBE23",   "ga1 := Employee.Calculategap Aggiornamento (TF, funzione)", "",   v_GA1);
                     MainFrm.DTTObj.AddToken("665D628D-A565-42A1-B424-1BBDE5DFBE23",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF",   TF);
                     MainFrm.DTTObj.AddToken("665D628D-A565-42A1-B424-1BBDE5DFBE23",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB",   1376256,   "funzione",   funzione);
                     // This runs after the first save and before ga is flagged deleted. If it
                     // reads stored gap records, it sees ga saved but not yet deleted, so moving
                     // it changes what it finds.
                     v_GA1 = CalculategapAggiornamento(TF, funzione);
                     MainFrm.DTTObj.AddAssignNewValue("665D628D-A565-42A1-B424-1BBDE5DFBE23",   "846ADA64-D390-4618-AFAB-187EE3C9FF3B",   v_GA1);


                  MainFrm.DTTObj.AddAssign("E276393B-3B3B-45D5-8315-BE6C933929A7",   "ga.Deleted := true", "",   v_GA.Deleted());
                  MainFrm.DTTObj.AddToken("E276393B-3B3B-45D5-8315-BE6C933929A7",   "78B75DA3-DBDF-11D4-900E-726096000000",   589824,   "true", new IDVariant(-1L).booleanValue());
                  // IDVariant -1 converts to true here.
                  v_GA.set_Deleted(new IDVariant(-1L).booleanValue());
                  MainFrm.DTTObj.AddAssignNewValue("E276393B-3B3B-45D5-8315-BE6C933929A7",   "FF9991B7-6869-4546-996C-92781491B746",   v_GA.Deleted());

                     // :RISCRIVE L'ISTANZA:
                     
                     MainFrm.DTTObj.AddSubProc("44315EAD-CCD3-43CE-9A2B-DEE527A339C9",   "ga.Save To DB", "");
                     MainFrm.DTTObj.AddParameter("44315EAD-CCD3-43CE-9A2B-DEE527A339C9",   "94520762-D77F-427E-9376-FF85345D7111", "Children Level", new IDVariant(0L));

                     // The second save stores the Deleted flag set just above.
                     v_GA.SaveToDB(new IDVariant(0L).intValue());


                     // :RESTITUISCE PERO' L'ISTANZA APPENA CREATA:
                     
                     MainFrm.DTTObj.AddIf("30CF74FB-30AB-4EEA-97B7-833E3246D10F",   "IF ga1", "");
                     MainFrm.DTTObj.AddToken("30CF74FB-30AB-4EEA-97B7-833E3246D10F",   "846ADA64-D390-4618-AFAB-187EE3C9FF3B",   1376256,   "ga1", (v_GA1 != null));
                     // If ga1 is null, control falls through to break and returns ga, which is now
                     // saved with Deleted set.
                     if(v_GA1 != null)
                     {
                     MainFrm.DTTObj.EnterIf("30CF74FB-30AB-4EEA-97B7-833E3246D10F",   "IF ga1", "");
                     
                        MainFrm.DTTObj.AddReturn("CFE1722E-2FDF-4499-AB91-55BE1DE84C58",   "RETURN ga1", "",   v_GA1);
                        // ExitProc comes before every return so that each EnterProc in the trace
                        // is matched by an exit.
                        MainFrm.DTTObj.ExitProc("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "Calculate Gap", "Describe what this procedure is used for",    2,    "Employee");
                        return v_GA1;
                     } // End "IF ga1"
                     
                     MainFrm.DTTObj.EndIfBlk("30CF74FB-30AB-4EEA-97B7-833E3246D10F");
                  } // End "IF ga"

               MainFrm.DTTObj.EndIfBlk("91F65FB0-FA74-447D-B735-9CC81A8DC1B4");

             break;
            

         }
         MainFrm.DTTObj.EndSwitchBlk("FCBA2691-4D25-48DC-84A1-C8A49BB9AB6E");

         MainFrm.DTTObj.AddReturn("0EA67C3D-92EE-46B6-BB5D-75A83FF8DF9D",   "RETURN ga", "",   v_GA);
         MainFrm.DTTObj.ExitProc("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "Calculate Gap", "Describe what this procedure is used for",    2,    "Employee");
         return v_GA;
      }
      catch(Exception _e)
      {
         MainFrm.DTTObj.AddException("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "Calculate Gap", "", _e);

         MainFrm.ErrObj.ProcError("Employee", "CalculateGap", _e);
         MainFrm.DTTObj.ExitProc("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "Calculate Gap", "",   2,    "Employee");
         return null;
      }  

   }

   /**
    * Creates a GapAnalysis for this employee, TF and funzione, then fills it with info, expiration
    * and status. It returns null if create returns null or if any step throws.
    */
   public GapAnalysis CalculateGapUnicoOIniziale(TitoloFormativo TF, Funzione funzione)
   
   {
      new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

         if(!MainFrm.DTTObj.EnterProc("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "Calculate Gap Unico O Iniziale", "",   2,    "Employee"))
            return null;

         MainFrm.DTTObj.AddParameter("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "EF97C9EF-7B5A-42C4-8225-9A62B7C441D2", "TF", TF);
         MainFrm.DTTObj.AddParameter("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "D80C1B9D-9B30-4C16-980A-7A0781E3D426", "funzione", funzione);

         GapAnalysis v_GA = null;
         MainFrm.DTTObj.AddAssign("76403061-C837-4B0B-A70C-775D27C6F675",   "ga := Gap Analysis.create (TF, Employee, funzione)", "",   v_GA);
         MainFrm.DTTObj.AddToken("76403061-C837-4B0B-A70C-775D27C6F675",   "EF97C9EF-7B5A-42C4-8225-9A62B7C441D2",   1376256,   "TF",   TF);
         MainFrm.DTTObj.AddToken("76403061-C837-4B0B-A70C-775D27C6F675",   "3E0A515E-07EE-4702-BE2A-049BAA9D07DB",   2162688,   "Employee",   this);
         MainFrm.DTTObj.AddToken("76403061-C837-4B0B-A70C-775D27C6F675",   "D80C1B9D-9B30-4C16-980A-7A0781E3D426",   1376256,   "funzione",   funzione);
         // MainFrm and IMDB are passed through to create, so both must be set on this employee.
         v_GA = GapAnalysis.create(TF, this, funzione, MainFrm,IMDB );
         MainFrm.DTTObj.AddAssignNewValue("76403061-C837-4B0B-A70C-775D27C6F675",   "48830A48-50DB-4346-921E-9D838C152CCD",   v_GA);

         MainFrm.DTTObj.AddIf("D0F24FE1-8970-480B-85FD-9B01C7260221",   "IF ga", "");
         MainFrm.DTTObj.AddToken("D0F24FE1-8970-480B-85FD-9B01C7260221",   "48830A48-50DB-4346-921E-9D838C152CCD",   1376256,   "ga", (v_GA != null));
         // The three compute steps run only on a non-null result, and always in this order on the
         // same instance.
         if(v_GA != null)
         {
         MainFrm.DTTObj.EnterIf("D0F24FE1-8970-480B-85FD-9B01C7260221",   "IF ga", "");
         
            MainFrm.DTTObj.AddSubProc("742E2E10-AF59-4653-B868-4C2E41B63AFC",   "ga.Compute Info", "");
            v_GA.ComputeInfo();
            MainFrm.DTTObj.AddSubProc("B887797E-BD62-4578-9C16-7FA45574E1A7",   "ga.compute Expiration", "");

            v_GA.computeExpiration();

            MainFrm.DTTObj.AddSubProc("E6FB505F-D5EA-42E1-A6CF-66AC0E16A8EC",   "ga.Compute Status", "");
            v_GA.ComputeStatus();
         } // End "IF ga"

         MainFrm.DTTObj.EndIfBlk("D0F24FE1-8970-480B-85FD-9B01C7260221");

         MainFrm.DTTObj.AddReturn("CF10422A-64E0-4F0E-8368-A8D414A60BC4",   "RETURN ga", "",   v_GA);
         MainFrm.DTTObj.ExitProc("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "Calculate Gap Unico O Iniziale", "Describe what this procedure is used for",    2,    "Employee");
         return v_GA;
      }
      catch(Exception _e)
      {
         MainFrm.DTTObj.AddException("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "Calculate Gap Unico O Iniziale", "", _e);

         MainFrm.ErrObj.ProcError("Employee", "CalculateGapUnicoOIniziale", _e);
         MainFrm.DTTObj.ExitProc("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "Calculate Gap Unico O Iniziale", "",   2,    "Employee");
         return null;
      }  

   }

}

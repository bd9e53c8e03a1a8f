package QuareTro;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * RIFERIFUNZIO holds RiferimentoTFFunzione rows, while RIFERIMTFAGG and RIFERTFINIZI hold
 * RiferimentoTFTF rows, as the casts in the loops require.
 */
public class TitoloFormativo extends IDDocument
{
    private     MyWebEntryPoint MainFrm;
    private     IMDBObj IMDB;


    public      IDCollection                      RIFERIFUNZIO           = new IDCollection();

    public      IDCollection                      RIFERIMTFAGG           = new IDCollection();

    public      IDCollection                      RIFERTFINIZI           = new IDCollection();


    /**
     * Passes this title's Deleted flag to its three reference collections, then removes its ID
     * from VALIDTITLES.
     */
    public void OnDeleting() 
  {

      StringBuffer SQL              = new StringBuffer();
      int TransCount                = 0;
      int ReturnStatus              = 0;


      try 
    {

        TransCount = 0;
        // If EnterProc refuses, the handler returns before touching any row, and VALIDTITLES keeps
        // the ID.
        if (!MainFrm.DTTObj.EnterProc ("7A342336-A3DA-4355-AAEB-F9D5BDA1CE86","On Deleting","",0,"Titolo Formativo"))
          {
            return;
          } 

        {                                                                                     //BEGIN DOCUMENT OR DIALOG SCOPE

            int DTT_C2 = 0;                                                                   //LOOP COUNTER
            MainFrm.DTTObj.AddForEach ("7D226A56-891A-4C23-83BF-EE65346F039C","FOR EACH Riferimento Funzione ROW","");
            for (ListIterator C2_Iterator = RIFERIFUNZIO.GetLoopCollection().listIterator(); C2_Iterator.hasNext();)
              {
                RiferimentoTFFunzione C2_RIFERIFUNZIO = (RiferimentoTFFunzione)C2_Iterator.next();
                ++DTT_C2;
                if (!MainFrm.DTTObj.CheckLoop ("7D226A56-891A-4C23-83BF-EE65346F039C",DTT_C2))
                  {
                    // When CheckLoop returns false the loop stops, and the rows not yet visited
                    // keep their old Deleted flag.
                    break;
                  } 
              

                MainFrm.DTTObj.AddAssign ("DDEB4254-995F-4BD6-9900-13BB94A5C548","Riferimento TF funzione.Deleted := Titolo Formativo.Deleted","",C2_RIFERIFUNZIO.Deleted());
                MainFrm.DTTObj.AddToken ("DDEB4254-995F-4BD6-9900-13BB94A5C548","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.Deleted",Deleted()); 
                // Copies this title's Deleted flag onto every child row, so the references follow
                // the title. The same copy is made for the other two collections below.
                C2_RIFERIFUNZIO.set_Deleted(Deleted());
                MainFrm.DTTObj.AddAssignNewValue ("DDEB4254-995F-4BD6-9900-13BB94A5C548","DD504CCD-20B6-472A-8A3D-C48012E5F88E",C2_RIFERIFUNZIO.Deleted());
              
              } 
 
            MainFrm.DTTObj.EndForEach ("7D226A56-891A-4C23-83BF-EE65346F039C","FOR EACH Riferimento Funzione ROW","",DTT_C2);

            int DTT_C3 = 0;                                                                   //LOOP COUNTER
            MainFrm.DTTObj.AddForEach ("FDB65090-EFF2-4844-8A5A-A1F4F693BA09","FOR EACH Riferimento TF Agg ROW","");
            for (ListIterator C3_Iterator = RIFERIMTFAGG.GetLoopCollection().listIterator(); C3_Iterator.hasNext();)
              {
                RiferimentoTFTF C3_RIFERIMTFAGG = (RiferimentoTFTF)C3_Iterator.next();
                ++DTT_C3;
                if (!MainFrm.DTTObj.CheckLoop ("FDB65090-EFF2-4844-8A5A-A1F4F693BA09",DTT_C3))
                  {
                    break;
                  } 
              

                MainFrm.DTTObj.AddAssign ("5FDD1988-5E9C-46AE-8588-1B5A1CA817C7","Riferimento TF TF aggiornamento.Deleted := Titolo Formativo.Deleted","",C3_RIFERIMTFAGG.Deleted());
                MainFrm.DTTObj.AddToken ("5FDD1988-5E9C-46AE-8588-1B5A1CA817C7","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.Deleted",Deleted()); 
                C3_RIFERIMTFAGG.set_Deleted(Deleted());
                MainFrm.DTTObj.AddAssignNewValue ("5FDD1988-5E9C-46AE-8588-1B5A1CA817C7","CAA947C0-4B6E-4E60-BD55-308B2686E91A",C3_RIFERIMTFAGG.Deleted());
              
              } 
 
            MainFrm.DTTObj.EndForEach ("FDB65090-EFF2-4844-8A5A-A1F4F693BA09","FOR EACH Riferimento TF Agg ROW","",DTT_C3);

            int DTT_C4 = 0;                                                                   //LOOP COUNTER
            MainFrm.DTTObj.AddForEach ("61E2973B-CDFD-4D77-A147-B7293960AC58","FOR EACH Riferimento TF Iniziale ROW","");
            for (ListIterator C4_Iterator = RIFERTFINIZI.GetLoopCollection().listIterator(); C4_Iterator.hasNext();)
              {
                RiferimentoTFTF C4_RIFERTFINIZI = (RiferimentoTFTF)C4_Iterator.next();
                ++DTT_C4;
                if (!MainFrm.DTTObj.CheckLoop ("61E2973B-CDFD-4D77-A147-B7293960AC58",DTT_C4))
                  {
                    break;
                  } 
              

                MainFrm.DTTObj.AddAssign ("33FB38F6-995D-4ABE-B921-3412D8800F79","Riferimento TF TF iniziale.Deleted := Titolo Formativo.Deleted","",C4_RIFERTFINIZI.Deleted());
                MainFrm.DTTObj.AddToken ("33FB38F6-995D-4ABE-B921-3412D8800F79","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.Deleted",Deleted()); 
                C4_RIFERTFINIZI.set_Deleted(Deleted());
                MainFrm.DTTObj.AddAssignNewValue ("33FB38F6-995D-4ABE-B921-3412D8800F79","7EF03E04-0DFE-4B81-9943-B33477068F25",C4_RIFERTFINIZI.Deleted());
              
              } 
 
            MainFrm.DTTObj.EndForEach ("61E2973B-CDFD-4D77-A147-B7293960AC58","FOR EACH Riferimento TF Iniziale ROW","",DTT_C4);

            MainFrm.DTTObj.AddSubProc ("C0B8420E-4962-4041-BCDE-9543BA19C4A8","Valid Titles.Remove","");
            MainFrm.DTTObj.AddParameter ("C0B8420E-4962-4041-BCDE-9543BA19C4A8","AD1DB8EC-1FDD-4098-B341-2155F8440F7C","Key",getID());
            // Runs after all three loops, also when every collection is empty, so the title's ID
            // leaves VALIDTITLES whenever this handler gets this far.
            MainFrm.VALIDTITLES.Remove(getID());
            // Every exit path, the catch block included, calls ExitProc with the same id that was
            // passed to EnterProc.
            MainFrm.DTTObj.ExitProc ("7A342336-A3DA-4355-AAEB-F9D5BDA1CE86","On Deleting","",0,"Titolo Formativo");
            return;
        } 

      } catch (Exception ex) 
    {
      // The exception is handed to ErrObj and not rethrown. Rows already updated keep their new
      // Deleted flag.
      MainFrm.DTTObj.AddException ("7A342336-A3DA-4355-AAEB-F9D5BDA1CE86","On Deleting","",ex);
      MainFrm.ErrObj.ProcError(  "TitoloFormativo","OnDeleting",ex);
      MainFrm.DTTObj.ExitProc ("7A342336-A3DA-4355-AAEB-F9D5BDA1CE86","On Deleting","",0,"Titolo Formativo");
    } 

  } 

    /**
     * Returns the active employees linked to this title through its function references. Returns
     * null when EnterProc refuses or an exception occurs, and an empty collection when there are
     * no references, so callers must tell these two cases apart.
     */
    public IDCollection GetEmployees() 
  {

      StringBuffer SQL              = new StringBuffer();
      int TransCount                = 0;
      int ReturnStatus              = 0;


      try 
    {

        TransCount = 0;
        if (!MainFrm.DTTObj.EnterProc ("2D262ED1-1FE0-45D1-ACEC-58D2AC400595","Get Employees","Returns the collection of Personale document connected to a TF\nThe connection is given by the Funzione\n",2,"Titolo Formativo"))
          {
            return null;
          } 

        {                                                                                     //BEGIN DOCUMENT OR DIALOG SCOPE

            IDCollection v_VPERSONALE = new IDCollection(); 

            MainFrm.DTTObj.AddIf ("AC99E91D-169D-4EB8-B18A-A1EC8A458870","IF C! (Riferimento Funzione.Loaded)","");
            if (RIFERIFUNZIO!=null)
              MainFrm.DTTObj.AddToken ("AC99E91D-169D-4EB8-B18A-A1EC8A458870","04219F2A-AD75-4697-80A4-F50D4881608C",1376256,"Riferimento Funzione.Loaded",RIFERIFUNZIO.Loaded());
            if (!RIFERIFUNZIO.Loaded())
              {
                MainFrm.DTTObj.EnterIf ("AC99E91D-169D-4EB8-B18A-A1EC8A458870","IF C! (Riferimento Funzione.Loaded)","");
        
                MainFrm.DTTObj.AddAssign ("91D20CDC-8624-4AB7-9DA5-A4F5543352C8","Riferimento Funzione := Riferimento TF Funzione.Load Collection For TF (ID)","",RIFERIFUNZIO);
                MainFrm.DTTObj.AddToken ("91D20CDC-8624-4AB7-9DA5-A4F5543352C8","A055C358-BC04-416A-84D8-5B6464D40E68",1376256,"ID",getID());
                // The function references are loaded only on first use. A collection already
                // loaded, even an empty one, is reused as it is, so rows added to the database
                // after that load are not picked up here.
                RIFERIFUNZIO = RiferimentoTFFunzione.LoadCollectionForTF(getID(),MainFrm,IMDB);
                MainFrm.DTTObj.AddAssignNewValue ("91D20CDC-8624-4AB7-9DA5-A4F5543352C8","04219F2A-AD75-4697-80A4-F50D4881608C",RIFERIFUNZIO);
              
              } 

            MainFrm.DTTObj.EndIfBlk ("AC99E91D-169D-4EB8-B18A-A1EC8A458870");
            MainFrm.DTTObj.AddIf ("B8D8FEAB-3081-4B31-A39D-8577FDB22ED9","IF Riferimento Funzione.Count () > 0","");
            if (RIFERIFUNZIO!=null)
              MainFrm.DTTObj.AddToken ("B8D8FEAB-3081-4B31-A39D-8577FDB22ED9","04219F2A-AD75-4697-80A4-F50D4881608C",1376256,"Riferimento Funzione.Count ()",new IDVariant(RIFERIFUNZIO.Count()));
            if ((new IDVariant(RIFERIFUNZIO.Count()).compareTo(new IDVariant(0L),true) > 0 ?1L :0L)!=0L)
              {
                MainFrm.DTTObj.EnterIf ("B8D8FEAB-3081-4B31-A39D-8577FDB22ED9","IF Riferimento Funzione.Count () > 0","");
        
                IDVariant v_IDLIST                                                            = null;

                MainFrm.DTTObj.AddAssign ("82597192-8E48-4210-951E-16C651153D26","IDList := C\"\"","",v_IDLIST);
                v_IDLIST = new IDVariant("");
                MainFrm.DTTObj.AddAssignNewValue ("82597192-8E48-4210-951E-16C651153D26","4F610F8B-DCA3-41C2-91AD-531873493A83",v_IDLIST);

                int DTT_C4 = 0;                                                               //LOOP COUNTER
                MainFrm.DTTObj.AddForEach ("AB7AF669-903C-4A37-926F-ED3C0E1143BD","FOR EACH Riferimento Funzione ROW","");
                for (ListIterator C4_Iterator = RIFERIFUNZIO.GetLoopCollection().listIterator(); C4_Iterator.hasNext();)
                  {
                    RiferimentoTFFunzione C4_RIFERIFUNZIO = (RiferimentoTFFunzione)C4_Iterator.next();
                    ++DTT_C4;
                    if (!MainFrm.DTTObj.CheckLoop ("AB7AF669-903C-4A37-926F-ED3C0E1143BD",DTT_C4))
                      {
                        break;
                      } 
                  

                    MainFrm.DTTObj.AddAssign ("217F296C-784B-4AD9-B915-A4256BEEB930","IDList := Tools.Concatenate (IDList, To String (Riferimento TF Funzione rtff.ID Destination), \", \")","",v_IDLIST);
                    MainFrm.DTTObj.AddToken ("217F296C-784B-4AD9-B915-A4256BEEB930","4F610F8B-DCA3-41C2-91AD-531873493A83",1376256,"IDList",v_IDLIST);
                    if (C4_RIFERIFUNZIO!=null)
                      MainFrm.DTTObj.AddToken ("217F296C-784B-4AD9-B915-A4256BEEB930","01F36247-39A1-4479-980B-01610506F28B",1376256,"Riferimento TF Funzione rtff.ID For All",C4_RIFERIFUNZIO.getIDFORALL());
                    // Each row adds its IDFORALL value, turned into text, with ", " as the
                    // separator.
                    v_IDLIST = QappCore.Tools.Concatenate(v_IDLIST, IDL.ToString(C4_RIFERIFUNZIO.getIDFORALL()), new IDVariant(", "),MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
                    MainFrm.DTTObj.AddAssignNewValue ("217F296C-784B-4AD9-B915-A4256BEEB930","4F610F8B-DCA3-41C2-91AD-531873493A83",v_IDLIST);
                  
                  } 
 
                MainFrm.DTTObj.EndForEach ("AB7AF669-903C-4A37-926F-ED3C0E1143BD","FOR EACH Riferimento Funzione ROW","",DTT_C4);

                // Leaves the collection empty and unsorted before the result set is loaded into
                // it.
                v_VPERSONALE.Clear();
                v_VPERSONALE.ClearSort();
          

                SQL = new StringBuffer();                                                     //BEGIN COMPLEX INLINE
                SQL.append("select distinct ");
                SQL.append("  B.ID_DIPENDENTE as ID, ");
                SQL.append("  B.ID_TIPO_ANAGR as IDTIPOANAGR, ");
                SQL.append("  B.NRO_MATRICOLA as NROMATRICOLA, ");
                SQL.append("  B.STATO as STATO, ");
                SQL.append("  B.COGNOME as COGNOME, ");
                SQL.append("  B.NOME as NOME, ");
                SQL.append("  B.INDIRIZZO as EMPLOYINDIRI, ");
                SQL.append("  B.CAP as EMPLOYEECAP, ");
                SQL.append("  B.COMUNE as EMPLOYCOMUNE, ");
                SQL.append("  B.COD_PROVINCIA as EMPLOCODPROV, ");
                SQL.append("  B.TELEFONO as EMPLOYTELEFO, ");
                SQL.append("  B.CELLULARE as EMPLOYCELLUL, ");
                SQL.append("  B.E_MAIL as EMPLOYEEMAIL, ");
                SQL.append("  B.ID_UTENTE as EMPLOIDUTENT, ");
                SQL.append("  B.DATA_NASCITA as EMPLDATANASC, ");
                SQL.append("  B.LUOGO_NASCITA as EMPLLUOGNASC, ");
                SQL.append("  B.SESSO as EMPLOYESESSO, ");
                SQL.append("  B.STATO_CIVILE as EMPLSTATCIVI, ");
                SQL.append("  B.SERVIZIO_MILITARE as EMPLSERVMILI, ");
                SQL.append("  B.CODICE_FISCALE as EMPLCODIFISC, ");
                SQL.append("  B.ID_TIPO_RAPPORTO as EMPLIDTIPRAP, ");
                SQL.append("  B.PART_TIME as EMPLPARTTIME, ");
                SQL.append("  B.DATA_ASSUNZIONE as DATAASSUNZIO, ");
                SQL.append("  B.DATA_CESSAZIONE as EMPLDATACESS, ");
                SQL.append("  B.DATA_SCADENZA_PROVA as EMPDATSCAPRO, ");
                SQL.append("  B.NOTE as EMPLOYEENOTE, ");
                SQL.append("  B.FOTO as FOTO, ");
                SQL.append("  B.COSTO_ORARIO as EMPLCOSTORAR, ");
                SQL.append("  B.ADDEBITO_ORARIO as EMPLADDEORAR, ");
                SQL.append("  B.EXT_CODE as EMPLOEXTCODE, ");
                SQL.append("  B.COD_STATO as EMPLOCODSTAT, ");
                SQL.append("  B.COD_STATO_NASCITA as EMPCODSTANAS, ");
                SQL.append("  B.COD_PROVINCIA_NASCITA as EMPCODPRONAS, ");
                SQL.append("  B.PROF_ID as PROFID, ");
                SQL.append("  B.EMAIL_SECONDARIA as EMPLEMAISECO, ");
                SQL.append("  B.ID_TITOLO_DI_STUDIO as EMPIDTITDIST, ");
                SQL.append("  B.TELEFONO_AZ as EMPLOTELEFAZ, ");
                SQL.append("  B.CELLULARE_AZ as EMPLOCELLUAZ ");
                SQL.append("from ");
                SQL.append("  MSQ_PERS_FUNZIONI A, ");
                SQL.append("  PER_ANAGRAFICA B ");
                SQL.append("where B.ID_DIPENDENTE = A.ID_DIPENDENTE ");
                // The ID list goes into the statement text as it is, so the rows of RIFERIFUNZIO
                // alone decide which functions match. This branch runs only when that collection
                // has at least one row.
                SQL.append("and   (A.ID_FUNZIONE IN (" + v_IDLIST + ")) ");
                // Only employees with STATO '1' are returned. The distinct keeps an employee
                // linked through several listed functions from appearing more than once.
                SQL.append("and   (B.STATO = '1') ");                                         //END COMPLEX INLINE

                MainFrm.DTTObj.AddQuery ("AB9E8DE5-772E-4325-B3A3-6AD539451372","Qualibus DB (Qualibus DB): Select into collection","",1792,SQL.toString());

                IDCachedRowSet rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!rs.EOF())
              { 
                rs.MoveNext();
              } 
          
                MainFrm.DTTObj.EndQuery ("AB9E8DE5-772E-4325-B3A3-6AD539451372");
                MainFrm.DTTObj.AddDBDataSource (rs,SQL);

                // doc is used only to fill v_VPERSONALE from rs and is not returned.
                Employee doc = new Employee(MainFrm,IMDB);
                doc.LoadCollectionRS(v_VPERSONALE,rs,0);
              
              } 
            else 
            {
              // Reached when the title has no function references. The title's Codice is recorded
              // in WRONGTF and an empty collection, not null, is returned.
              MainFrm.DTTObj.EnterElse ("70037054-8C5B-46D6-9398-C05EEC3CBE4D","ELSE","","B8D8FEAB-3081-4B31-A39D-8577FDB22ED9");

              MainFrm.DTTObj.AddIf ("EABAAB57-CD82-4E20-BB04-A4CC8B5ABB46","IF QPL Gap Formativo Wrong TF.Find Value (Titolo Formativo.Codice, ??) = -1","");
              MainFrm.DTTObj.AddToken ("EABAAB57-CD82-4E20-BB04-A4CC8B5ABB46","783AEBC7-710A-4022-A1AB-1A623FDFECCD",2162688,"Titolo Formativo.Codice",getCODICE());
              // FindValue returning -1 means the code is not yet in WRONGTF, so each Codice is
              // added at most once however often this method runs.
              if (MainFrm.WRONGTF.FindValue(getCODICE(),new IDVariant(-1L).booleanValue()).equals(new IDVariant(-1L),true))
              {
                MainFrm.DTTObj.EnterIf ("EABAAB57-CD82-4E20-BB04-A4CC8B5ABB46","IF QPL Gap Formativo Wrong TF.Find Value (Titolo Formativo.Codice, ??) = -1","");

                MainFrm.DTTObj.AddSubProc ("0B208CEA-0B22-45C4-BAA0-7F3476CED6FE","Wrong TF.Add Value","");
                MainFrm.DTTObj.AddParameter ("0B208CEA-0B22-45C4-BAA0-7F3476CED6FE","7E2BB9D7-BC1B-4DB6-99E6-9364C4639F7A","Value",getCODICE());
                MainFrm.WRONGTF.add_Value(getCODICE());
              
              } 

              MainFrm.DTTObj.EndIfBlk ("EABAAB57-CD82-4E20-BB04-A4CC8B5ABB46");
        
            } 

            MainFrm.DTTObj.EndIfBlk ("B8D8FEAB-3081-4B31-A39D-8577FDB22ED9");

            MainFrm.DTTObj.AddReturn ("2AABB79A-ABD7-43BA-A008-8BDB56209794","RETURN Vpersonale","",v_VPERSONALE);
            MainFrm.DTTObj.ExitProc ("2D262ED1-1FE0-45D1-ACEC-58D2AC400595","Get Employees","Returns the collection of Personale document connected to a TF\nThe connection is given by the Funzione\n",2,"Titolo Formativo");
            return v_VPERSONALE;
        } 

      } catch (Exception ex) 
    {
      MainFrm.DTTObj.AddException ("2D262ED1-1FE0-45D1-ACEC-58D2AC400595","Get Employees","Returns the collection of Personale document connected to a TF\nThe connection is given by the Funzione\n",ex);
      MainFrm.ErrObj.ProcError(  "TitoloFormativo","GetEmployees",ex);
      MainFrm.DTTObj.ExitProc ("2D262ED1-1FE0-45D1-ACEC-58D2AC400595","Get Employees","Returns the collection of Personale document connected to a TF\nThe connection is given by the Funzione\n",2,"Titolo Formativo");
    } 
      return null;

  } 

}

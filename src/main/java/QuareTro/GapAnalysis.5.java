package QuareTro;

import QappCore.Funzione;
import QappCore.TipoPersonale;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

/**
 * Document for a gap-analysis row. It holds the IDs of a training title, an employee and a
 * function, and after load it exposes the loaded objects in TITOLO, DIPENDENTE and FUNZIONE.
 */
public class GapAnalysis extends IDDocument 
{
  private MyWebEntryPoint MainFrm;
  
  private IMDBObj IMDB;
  
  public TitoloFormativo TITOLO = null;
  
  public Employee DIPENDENTE = null;

  public Funzione FUNZIONE = null;

  
  /**
   * This runs after the record loads. It turns the stored IDs into loaded title, employee,
   * function and personnel-type objects, then copies their display fields onto this document. Each
   * load has its own catch, so one failure does not stop the others.
   */
  public void AfterLoad(IDVariant AlreadyLoaded,IDArray LoadedCollections)
  {
    
    StringBuffer p = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // If EnterProc refuses, the method returns before any load and ExitProc is not called.
      if (!MainFrm.DTTObj.EnterProc("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","After Load","", TransCount, "Gap Analysis")) 
        return;
      MainFrm.DTTObj.AddParameter("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","C613F242-C819-4A4A-8D8F-1B2FFCD63DB2","Already Loaded",   AlreadyLoaded);
      MainFrm.DTTObj.AddParameter("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","412A5E79-3403-4926-9C72-C1D2D88B1681","Loaded Collections",   LoadedCollections);

      TitoloFormativo tf = null;

      // Every step is bracketed by DTTObj calls that record the value before and after the
      // assignment. Keep each pair around its step when editing.
      MainFrm.DTTObj.AddAssign("6C325B2A-283D-482A-A8E1-B150200AB58A","tf := new ()","", tf);
      tf = new TitoloFormativo(MainFrm,IMDB);
      MainFrm.DTTObj.AddAssignNewValue("6C325B2A-283D-482A-A8E1-B150200AB58A","FF1F9E97-44BE-440D-AD45-ED5A99D4CE28" ,tf);

      MainFrm.DTTObj.AddAssign("6A2522D3-D520-4ECF-9671-A4894751670F","tf.ID := To Integer (ID TF)","", tf.getID());
      MainFrm.DTTObj.AddToken("6A2522D3-D520-4ECF-9671-A4894751670F","E4EAA368-3C21-4DF4-B5D6-422216EAC529",1376256, "ID TF",getIDTF());
      // The stored ID is converted to an integer before the lookup.
      tf.setID(IDL.ToInteger(getIDTF()));
      MainFrm.DTTObj.AddAssignNewValue("6A2522D3-D520-4ECF-9671-A4894751670F","FF1F9E97-44BE-440D-AD45-ED5A99D4CE28",tf.getID());        
    
      
      try
      {
        MainFrm.DTTObj.AddSubProc("CE428E1F-4C79-4567-9C7A-39A61B0E39D4","tf.Load From DB","");
        
        tf.LoadFromDB();
       
        MainFrm.DTTObj.AddAssign("67547A39-6363-43B8-800C-08A16166DFB4","Titolo := tf","", TITOLO);
        MainFrm.DTTObj.AddToken("67547A39-6363-43B8-800C-08A16166DFB4","FF1F9E97-44BE-440D-AD45-ED5A99D4CE28",1376256, "tf",tf);
        // TITOLO is assigned only after LoadFromDB succeeds. On failure it keeps its previous
        // value, which starts as null.
        TITOLO = tf;
     
        MainFrm.DTTObj.AddAssignNewValue("67547A39-6363-43B8-800C-08A16166DFB4","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",TITOLO);        
      }
      catch(Exception ex)
      {
        MainFrm.DTTObj.AddException("1058FCD5-BB45-49BB-8D86-0B842A9C1CC5","CATCH", "", ex, true);
    
        MainFrm.DTTObj.AddAssign("81ED214A-D918-4008-B1A4-6D8E49FFEF51","Gap Analysis.Deleted := true","", Deleted());
        MainFrm.DTTObj.AddToken("81ED214A-D918-4008-B1A4-6D8E49FFEF51","78B75DA3-DBDF-11D4-900E-726096000000",589824, "true",new IDVariant(-1L).booleanValue());
        // -1 is the variant form of true, as the trace token's "true" label shows. Any failed load
        // marks the whole document deleted and skips the field copy below.
        set_Deleted(new IDVariant(-1L).booleanValue());
        MainFrm.DTTObj.AddAssignNewValue("81ED214A-D918-4008-B1A4-6D8E49FFEF51","84386EE5-9E08-4FE5-83B8-54A7EC295074",Deleted());        
    
      }


      Employee E = null;
      MainFrm.DTTObj.AddAssign("4F5FEDC2-67A4-4527-9FE6-C74EBC8310F9","E := new ()","", E);
      E = new Employee(MainFrm,IMDB);
      MainFrm.DTTObj.AddAssignNewValue("4F5FEDC2-67A4-4527-9FE6-C74EBC8310F9","DAD9F602-1925-4759-9619-3BAA82453624" ,E);

      MainFrm.DTTObj.AddAssign("B7D0DA69-B6EA-4450-8F0E-B3EA7F940036","E.ID := To Integer (ID Employee)","", E.getID());
      MainFrm.DTTObj.AddToken("B7D0DA69-B6EA-4450-8F0E-B3EA7F940036","A0B2A4E9-D752-4012-8944-267F8F599AAF",1376256, "ID Employee",getIDEMPLOYEE());
      E.setID(IDL.ToInteger(getIDEMPLOYEE()));
      MainFrm.DTTObj.AddAssignNewValue("B7D0DA69-B6EA-4450-8F0E-B3EA7F940036","DAD9F602-1925-4759-9619-3BAA82453624",E.getID());        
    
      
      try
      {
        MainFrm.DTTObj.AddSubProc("1AB01BF1-1BBF-419C-AED5-74071EC83FC6","E.Load From DB","");
      
        MainFrm.DTTObj.AddParameter("1AB01BF1-1BBF-419C-AED5-74071EC83FC6","F5290922-6A29-48FC-AA62-26E7E13814CA","Children Level",   new IDVariant(0L));

        // A children level of 0 is passed to every LoadFromDB in this method.
        E.LoadFromDB(new IDVariant(0L).intValue());
        
 
        MainFrm.DTTObj.AddAssign("B8A8CE79-C164-4F22-8E36-42979294A6DD","Dipendente := E","", DIPENDENTE);
        MainFrm.DTTObj.AddToken("B8A8CE79-C164-4F22-8E36-42979294A6DD","DAD9F602-1925-4759-9619-3BAA82453624",1376256, "E",E);
        // DIPENDENTE, like TITOLO, is replaced only on a successful load.
        DIPENDENTE = E;
  
        MainFrm.DTTObj.AddAssignNewValue("B8A8CE79-C164-4F22-8E36-42979294A6DD","645D59FB-A7D8-4AA2-B534-A679A1D2FD0A",DIPENDENTE);        
      }
      catch(Exception ex)
      {
        MainFrm.DTTObj.AddException("3CAA33E4-7F03-43AE-9A5A-0F44E4A5F011","CATCH", "", ex, true);
    
        MainFrm.DTTObj.AddAssign("9E6A4EB7-E191-4522-872B-70694DE63413","Gap Analysis.Deleted := true","", Deleted());
        MainFrm.DTTObj.AddToken("9E6A4EB7-E191-4522-872B-70694DE63413","78B75DA3-DBDF-11D4-900E-726096000000",589824, "true",new IDVariant(-1L).booleanValue());
        set_Deleted(new IDVariant(-1L).booleanValue());
        MainFrm.DTTObj.AddAssignNewValue("9E6A4EB7-E191-4522-872B-70694DE63413","84386EE5-9E08-4FE5-83B8-54A7EC295074",Deleted());        
    
      }

      // FUNZIONE starts as null and is dereferenced here outside any inner try, so it must be set
      // before AfterLoad runs. Otherwise the outer catch takes over and the fields below and
      // SetOriginal are skipped.
      MainFrm.DTTObj.AddAssign("DB3F6FF2-241C-404C-B3F7-770C36FBF0BA","Funzione.ID FUNZIONE := To Integer (ID Funzione)","", FUNZIONE.getIDFUNZIONE());
   
      MainFrm.DTTObj.AddToken("DB3F6FF2-241C-404C-B3F7-770C36FBF0BA","7B19754F-FDF6-46D5-A193-33EB66C2F30A",1376256, "ID Funzione",getIDFUNZIONE());
      FUNZIONE.setIDFUNZIONE(IDL.ToInteger(getIDFUNZIONE()));
     
      MainFrm.DTTObj.AddAssignNewValue("DB3F6FF2-241C-404C-B3F7-770C36FBF0BA","4C1D3103-7F53-4DFE-A30C-F19607314DFB",FUNZIONE.getIDFUNZIONE());
      
      try
      {
        MainFrm.DTTObj.AddSubProc("5369BF72-851C-4A1D-8A24-E0E5E3A035BC","Funzione.Load From DB","");
        
        MainFrm.DTTObj.AddParameter("5369BF72-851C-4A1D-8A24-E0E5E3A035BC","9B4B13CF-C0E6-43C0-86F9-CC30E16ABF9C","Children Level",   new IDVariant(0L));
        FUNZIONE.LoadFromDB(new IDVariant(0L).intValue());
        
      }
      catch(Exception ex)
      {
        MainFrm.DTTObj.AddException("0D93D805-29E7-4A16-9D38-A518C58350D4","CATCH", "", ex, true);
    
        MainFrm.DTTObj.AddAssign("FBDADE63-220E-44B1-A2F5-9446ADA5EEDD","Gap Analysis.Deleted := true","", Deleted());
        MainFrm.DTTObj.AddToken("FBDADE63-220E-44B1-A2F5-9446ADA5EEDD","78B75DA3-DBDF-11D4-900E-726096000000",589824, "true",new IDVariant(-1L).booleanValue());
        set_Deleted(new IDVariant(-1L).booleanValue());
        MainFrm.DTTObj.AddAssignNewValue("FBDADE63-220E-44B1-A2F5-9446ADA5EEDD","84386EE5-9E08-4FE5-83B8-54A7EC295074",Deleted());        
    
      }
 
    TipoPersonale tp = null;
    MainFrm.DTTObj.AddAssign("9790D68A-09A5-4BCC-AD51-4575C91A4096","tp := new ()","", tp);
    // tp is built on the QappCoreObject's frame and database, not on this document's MainFrm and
    // IMDB.
    tp = new TipoPersonale(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
    MainFrm.DTTObj.AddAssignNewValue("9790D68A-09A5-4BCC-AD51-4575C91A4096","A46F353A-3640-45BA-B2FC-333791405375" ,tp);

    MainFrm.DTTObj.AddAssign("76B3D118-A1EE-40DC-AE01-4F3D75B50E30","tp.ID TIPO ANAGR := E.ID TIPO ANAGR","",tp.getIDTIPOANAGR());
    if(E != null)
    MainFrm.DTTObj.AddToken("76B3D118-A1EE-40DC-AE01-4F3D75B50E30","DAD9F602-1925-4759-9619-3BAA82453624",1376256, "E.ID TIPO ANAGR",E.getIDTIPOANAGR());
    // This runs even when the employee load failed, so tp then takes whatever ID TIPO ANAGR the
    // partly loaded E holds.
    tp.setIDTIPOANAGR(E.getIDTIPOANAGR());
    MainFrm.DTTObj.AddAssignNewValue("76B3D118-A1EE-40DC-AE01-4F3D75B50E30","A46F353A-3640-45BA-B2FC-333791405375",tp.getIDTIPOANAGR());

 
    try
    {
      MainFrm.DTTObj.AddSubProc("7D4B4F76-1F20-4E3C-9A9D-5661DAA018F5","tp.Load From DB","");
      
      MainFrm.DTTObj.AddParameter("7D4B4F76-1F20-4E3C-9A9D-5661DAA018F5","6C5C16BA-2A03-4451-81FE-48CBEF3F6466","Children Level", new IDVariant(0L));
      tp.LoadFromDB(new IDVariant(0L).intValue());
    }
    catch(Exception ex)
    {
      // A missing personnel type does not mark the document deleted. tp becomes null and Descr
      // Tipologia Personale falls back to an empty string.
      MainFrm.DTTObj.AddException("05F4CDF5-A4C4-430D-BC5F-CFF31CA865E8","CATCH", "", ex, true);
      MainFrm.DTTObj.AddAssign("260204E9-6ABE-48AA-98D9-258CD8E8D69D","tp := null   ","", tp);
      tp = null;
      MainFrm.DTTObj.AddAssignNewValue("260204E9-6ABE-48AA-98D9-258CD8E8D69D","A46F353A-3640-45BA-B2FC-333791405375", tp);
    }
    
    
   
      
      MainFrm.DTTObj.AddIf("7FF262FE-7059-4CAA-961F-52EB3B89521D","IF C! (Gap Analysis.Deleted)","");
      MainFrm.DTTObj.AddToken("7FF262FE-7059-4CAA-961F-52EB3B89521D","84386EE5-9E08-4FE5-83B8-54A7EC295074",2162688, "Gap Analysis.Deleted",Deleted());
    
      // Deleted is false here only if no load above failed, so TITOLO and FUNZIONE hold loaded
      // objects and the unguarded getters below do not meet null.
      if(!Deleted()) 
      {
        MainFrm.DTTObj.EnterIf("7FF262FE-7059-4CAA-961F-52EB3B89521D","IF C! (Gap Analysis.Deleted)","");
      
        MainFrm.DTTObj.AddAssign("598D7895-EAA6-4DDB-A556-AF6499E1219D","Nominativo := E.COGNOME + \" \" + E.NOME","",getNOMINATIVO());
        if(E != null)
        MainFrm.DTTObj.AddToken("598D7895-EAA6-4DDB-A556-AF6499E1219D","DAD9F602-1925-4759-9619-3BAA82453624",1376256, "E.COGNOME",E.getCOGNOME());
        if(E != null)
        MainFrm.DTTObj.AddToken("598D7895-EAA6-4DDB-A556-AF6499E1219D","DAD9F602-1925-4759-9619-3BAA82453624",1376256, "E.NOME",E.getNOME());
        // Surname comes first, joined by one space. COGNOME "A" and NOME "B" give "A B".
        setNOMINATIVO(IDL.Add(IDL.Add(E.getCOGNOME(),new IDVariant(" ")),E.getNOME()));
        MainFrm.DTTObj.AddAssignNewValue("598D7895-EAA6-4DDB-A556-AF6499E1219D","8277E393-C1DE-4EDF-AE40-8C7379AE4B70", getNOMINATIVO());
    
       
        MainFrm.DTTObj.AddAssign("E22AE1F0-4C9B-4853-9E12-3A1DE70807D8","Cod Titolo := Titolo.Codice","",getCODTITOLO());
        if(TITOLO != null)
        MainFrm.DTTObj.AddToken("E22AE1F0-4C9B-4853-9E12-3A1DE70807D8","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256, "Titolo.Codice",TITOLO.getCODICE());
        setCODTITOLO(TITOLO.getCODICE());
        MainFrm.DTTObj.AddAssignNewValue("E22AE1F0-4C9B-4853-9E12-3A1DE70807D8","9465007B-0645-4D52-AA32-C9AD19B23690", getCODTITOLO());
        
   
        MainFrm.DTTObj.AddAssign("A06C65C5-76D6-43D4-B82A-7815B82DE758","Descr Titolo := Titolo.Descrizione","", getDESCRTITOLO());
        if(TITOLO != null)
        MainFrm.DTTObj.AddToken("A06C65C5-76D6-43D4-B82A-7815B82DE758","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256, "Titolo.Descrizione",TITOLO.getDESCRIZIONE());
        setDESCRTITOLO(TITOLO.getDESCRIZIONE());
        MainFrm.DTTObj.AddAssignNewValue("A06C65C5-76D6-43D4-B82A-7815B82DE758","465C3F2C-E1E6-4BD3-ADCE-CF793D52C7A4", getDESCRTITOLO());
        
        MainFrm.DTTObj.AddAssign("815E9B7E-6056-4368-931F-3C113405592C","Descr Titolo Shortened := shorten (Descr Titolo, 27)","", getDESCTITOSHOR());
        MainFrm.DTTObj.AddToken("815E9B7E-6056-4368-931F-3C113405592C","465C3F2C-E1E6-4BD3-ADCE-CF793D52C7A4",1376256, "Descr Titolo",getDESCRTITOLO());
        // The shortened description is derived from Descr Titolo just set above, so this step must
        // stay after it. The limit passed is 27.
        setDESCTITOSHOR(shorten(getDESCRTITOLO(),new IDVariant(27L)));
    
        MainFrm.DTTObj.AddAssignNewValue("815E9B7E-6056-4368-931F-3C113405592C","67182F00-E3E4-470D-A73D-E81A2F23EDA6", getDESCTITOSHOR());
        
        MainFrm.DTTObj.AddAssign("F874DAA8-CF1E-472E-AE62-5DE45D247924","Tipologia := Titolo.Tipologia Prop","", getTIPOLOGIA());
        if(TITOLO != null)
        MainFrm.DTTObj.AddToken("F874DAA8-CF1E-472E-AE62-5DE45D247924","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256, "Titolo.Tipologia Prop",TITOLO.getTIPOLOGIPROP());
        setTIPOLOGIA(TITOLO.getTIPOLOGIPROP());
        MainFrm.DTTObj.AddAssignNewValue("F874DAA8-CF1E-472E-AE62-5DE45D247924","36B9BD74-DEAC-4064-A11E-CEE4524A0B09", getTIPOLOGIA()); 
        
       
        MainFrm.DTTObj.AddAssign("58A031C2-B32D-43FC-A304-ACC90A9D1EDE","ID Titolo Aggiornamento := To String (Titolo.Id Titolo Aggiornamento)","",getIDTITOLAGGIO());
        if(TITOLO != null)
        MainFrm.DTTObj.AddToken("58A031C2-B32D-43FC-A304-ACC90A9D1EDE","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256, "Titolo.Id Titolo Aggiornamento",TITOLO.getIDTITOLAGGIO());
        // The ID is stored as a string, so comparisons against it work on text.
        setIDTITOLAGGIO(IDL.ToString(TITOLO.getIDTITOLAGGIO()));
        MainFrm.DTTObj.AddAssignNewValue("58A031C2-B32D-43FC-A304-ACC90A9D1EDE","9EC4A398-DCCE-4100-9B17-839366DF7A47", getIDTITOLAGGIO());
    
        
        MainFrm.DTTObj.AddAssign("EDB31BB4-15C7-4729-B90E-08718C1F5C43","Lavoratori := Titolo.Ordinamento Speciale","", getLAVORATORI());
        if(TITOLO != null)
        MainFrm.DTTObj.AddToken("EDB31BB4-15C7-4729-B90E-08718C1F5C43","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256, "Titolo.Ordinamento Speciale",TITOLO.getORDINASPECIA());
        setLAVORATORI(TITOLO.getORDINASPECIA());
        MainFrm.DTTObj.AddAssignNewValue("EDB31BB4-15C7-4729-B90E-08718C1F5C43","8FA263C8-24C6-4097-A257-4CC2AE02D440", getLAVORATORI());      
         
        MainFrm.DTTObj.AddAssign("C6C93358-57F4-4AC6-8ADC-05FAF21AC058", "Descr Funzione := Funzione.DESCR FUNZIONE", "", getDESCRFUNZION());
        if(FUNZIONE != null)
        MainFrm.DTTObj.AddToken("C6C93358-57F4-4AC6-8ADC-05FAF21AC058", "4C1D3103-7F53-4DFE-A30C-F19607314DFB", 1376256, "Funzione.DESCR FUNZIONE", FUNZIONE.getDESCRFUNZION());
        setDESCRFUNZION(FUNZIONE.getDESCRFUNZION());
        MainFrm.DTTObj.AddAssignNewValue("C6C93358-57F4-4AC6-8ADC-05FAF21AC058", "0EE54EF0-223A-47B8-ACD6-BE98500D792D", getDESCRFUNZION());
        
        MainFrm.DTTObj.AddAssign("A73B64F3-A779-42AA-8120-D1E32D6F97B7", "Cod Funzione := Funzione.COD FUNZIONE", "", getCODFUNZIONE());
        if(FUNZIONE != null)
        MainFrm.DTTObj.AddToken("A73B64F3-A779-42AA-8120-D1E32D6F97B7", "4C1D3103-7F53-4DFE-A30C-F19607314DFB", 1376256, "Funzione.COD FUNZIONE", FUNZIONE.getCODFUNZIONE());
        setCODFUNZIONE(FUNZIONE.getCODFUNZIONE());
        MainFrm.DTTObj.AddAssignNewValue("A73B64F3-A779-42AA-8120-D1E32D6F97B7", "BCF665CA-89B4-4F03-AEC0-D7EA0E5DAD50", getCODFUNZIONE());
        
      

        MainFrm.DTTObj.AddAssign("4FC6E307-B3C3-4FA7-ABC2-95D4D061DDDB","Descr Tipologia Personale := If (tp, tp.DESCR TIPO ANAGR, \"\")","", getDESCTIPOPERS());       
        MainFrm.DTTObj.AddToken("4FC6E307-B3C3-4FA7-ABC2-95D4D061DDDB","A46F353A-3640-45BA-B2FC-333791405375",1376256, "tp",tp != null);
        if(tp != null)
        MainFrm.DTTObj.AddToken("4FC6E307-B3C3-4FA7-ABC2-95D4D061DDDB","A46F353A-3640-45BA-B2FC-333791405375",1376256, "tp.DESCR TIPO ANAGR",tp.getDESCTIPOANAG());
        setDESCTIPOPERS(tp != null ? tp.getDESCTIPOANAG() : new IDVariant(""));
        MainFrm.DTTObj.AddAssignNewValue("4FC6E307-B3C3-4FA7-ABC2-95D4D061DDDB","6173C783-CBAF-43EC-AE48-32F6F43ECC3D", getDESCTIPOPERS());
        }
      
      MainFrm.DTTObj.EndIfBlk("7FF262FE-7059-4CAA-961F-52EB3B89521D");
      
      MainFrm.DTTObj.AddSubProc("AE26AC0C-B3C5-4109-B79C-47142FA16EB3","Gap Analysis.Set Original","");
      // This runs last so it sees every derived field set above. Any exception outside an inner
      // try skips it.
      SetOriginal();
      
      MainFrm.DTTObj.ExitProc("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","After Load","", TransCount, "Gap Analysis"); 
    }  
    catch (Exception e) 
    { 
     
      // ExitProc is also called on failure, so every EnterProc that returned true gets a matching
      // exit in the trace.
      MainFrm.DTTObj.AddException("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","After Load","", e);
      MainFrm.ErrObj.ProcError("GapAnalysis","AfterLoad",e);
     
      MainFrm.DTTObj.ExitProc("D6B47FC9-F85F-44A9-B5D5-174F3BD23755","After Load","", TransCount, "Gap Analysis");
    }
   
  }
}

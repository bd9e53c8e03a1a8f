package QuareTro;

import QappCore.Funzione;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import java.util.LinkedList;

/**
 * Document for one gap-analysis record, loaded from table GAPRESULTS under alias A. It holds two
 * child collections, TRAININGS and PERIODFORMAT, plus three linked objects (TITOLO, DIPENDENTE,
 * FUNZIONE).
 */
public class GapAnalysis extends IDDocument
{
   
   // Reference to the main frm
   private MyWebEntryPoint MainFrm;

   // Other Properties
    private static String ClassName = null;
   
   
   // Properties Indexes
   public static int GAPANALYSIS_ID = 1;
   /**
    * Property indexes 1 to 12 map to GAPRESULTS columns. Indexes 13 to 24 have no column in the
    * master query, so GetDBExpr returns "" for them.
    */
   public static int GAPANALYSIS_EXPIRATIDATE = 2;
   public static int GAPANALYSIS_LASTDATEFORM = 3;
   public static int GAPANALYSIS_NEXTDATEFORM = 4;
   public static int GAPANALYSIS_STATUS = 5;
   public static int GAPANALYSIS_HOURS = 6;
   public static int GAPANALYSIS_PROGRAMHOURS = 7;
   public static int GAPANALYSIS_MISSINGHOURS = 8;
   public static int GAPANALYSIS_IDTF = 9;
   public static int GAPANALYSIS_IDEMPLOYEE = 10;
   public static int GAPANALYSIS_NOTES = 11;
   public static int GAPANALYSIS_IDFUNZIONE = 12;
   public static int GAPANALYSIS_NUMBER = 13;   
   public static int GAPANALYSIS_PICTURE = 14;
   public static int GAPANALYSIS_TIPOLOGIA = 15;
   public static int GAPANALYSIS_IDTITOLAGGIO = 16;
   public static int GAPANALYSIS_LAVORATORI = 17;
   public static int GAPANALYSIS_NOMINATIVO = 18;
   public static int GAPANALYSIS_CODTITOLO = 19;
   public static int GAPANALYSIS_DESCRTITOLO = 20;
   public static int GAPANALYSIS_DESCRFUNZION = 21;
   public static int GAPANALYSIS_DESCTIPOPERS = 22;
   public static int GAPANALYSIS_CODFUNZIONE = 23;
   public static int GAPANALYSIS_DESCTITOSHOR = 24;
   
   /**
    * Offset added to the collection indexes in GetCollByIndex. At 0, index 1 is TRAININGS and
    * index 2 is PERIODFORMAT.
    */
   public static int BASE_COLLS = 0;
   
   // Document Properties
   public TitoloFormativo TITOLO = null;
   public Employee DIPENDENTE = null;
   public IDCollection TRAININGS = new IDCollection();
   public IDCollection PERIODFORMAT = new IDCollection();
   public Funzione  FUNZIONE = null;

   
   /**
    * Routes a value to its typed setter by property index. Any index not listed here, including
    * values above 24, goes to the base class.
    */
   public void SetPropByIndex(int Idx, IDVariant NewValue) 
   {
      if (Idx == GAPANALYSIS_ID) {
          setID(NewValue);
      } else if (Idx == GAPANALYSIS_EXPIRATIDATE) {
          setEXPIRATIDATE(NewValue);
      } else if (Idx == GAPANALYSIS_LASTDATEFORM) {
          setLASTDATEFORM(NewValue);
      } else if (Idx == GAPANALYSIS_NEXTDATEFORM) {
          setNEXTDATEFORM(NewValue);
      } else if (Idx == GAPANALYSIS_STATUS) {
          setSTATUS(NewValue);
      } else if (Idx == GAPANALYSIS_HOURS) {
          setHOURS(NewValue);
      } else if (Idx == GAPANALYSIS_PROGRAMHOURS) {
          setPROGRAMHOURS(NewValue);
      } else if (Idx == GAPANALYSIS_MISSINGHOURS) {
          setMISSINGHOURS(NewValue);
      } else if (Idx == GAPANALYSIS_IDTF) {
          setIDTF(NewValue);
      } else if (Idx == GAPANALYSIS_IDEMPLOYEE) {
          setIDEMPLOYEE(NewValue);
      } else if (Idx == GAPANALYSIS_NOTES) {
          setNOTES(NewValue);
      } else if (Idx == GAPANALYSIS_IDFUNZIONE) {
          setIDFUNZIONE(NewValue);
      } else if (Idx == GAPANALYSIS_NUMBER) {
          setNUMBER(NewValue);
      } else if (Idx == GAPANALYSIS_PICTURE) {
          setPICTURE(NewValue);
      } else if (Idx == GAPANALYSIS_TIPOLOGIA) {
          setTIPOLOGIA(NewValue);
      } else if (Idx == GAPANALYSIS_IDTITOLAGGIO) {
          setIDTITOLAGGIO(NewValue);
      } else if (Idx == GAPANALYSIS_LAVORATORI) {
          setLAVORATORI(NewValue);
      } else if (Idx == GAPANALYSIS_NOMINATIVO) {
          setNOMINATIVO(NewValue);
      } else if (Idx == GAPANALYSIS_CODTITOLO) {
          setCODTITOLO(NewValue);
      } else if (Idx == GAPANALYSIS_DESCRTITOLO) {
          setDESCRTITOLO(NewValue);
      } else if (Idx == GAPANALYSIS_DESCRFUNZION) {
          setDESCRFUNZION(NewValue);
      } else if (Idx == GAPANALYSIS_DESCTIPOPERS) {
          setDESCTIPOPERS(NewValue);
      } else if (Idx == GAPANALYSIS_CODFUNZIONE) {
          setCODFUNZIONE(NewValue);
      } else if (Idx == GAPANALYSIS_DESCTITOSHOR) {
          setDESCTITOSHOR(NewValue);
      } else {
          super.SetPropByIndex(Idx, NewValue);
      }
   }
   
   
   
   /**
    * These indexes (1 to 5) number the linked objects and collections. They are a separate range
    * from the GAPANALYSIS_* property indexes, so index 1 here is TITOLO, not ID.
    */
   public Object GetOtherPropByIndex(int Idx)
   {
      switch (Idx) {
         case 1:     // TITOLO
            return TITOLO;
         case 2:     // DIPENDENTE
            return DIPENDENTE;
         case 3:     // TRAININGS
            return TRAININGS;
         case 4:     // PERIODFORMAT
            return PERIODFORMAT;
         case 5:     // FUNZIONE
            return FUNZIONE;
         default:
            return super.GetOtherPropByIndex(Idx);
      }
   }
   
   
   
   /**
    * A value of the wrong type fails its cast with ClassCastException before any field changes.
    */
   public void SetOtherPropByIndex(int Idx, Object NewValue)
   {
      switch (Idx) {
         case 1:     // TITOLO
            TITOLO = (TitoloFormativo)NewValue;
            break;
         case 2:     // DIPENDENTE
            DIPENDENTE = (Employee)NewValue;
            break;
         case 3:     // TRAININGS
            TRAININGS = (IDCollection)NewValue;
            break;
         case 4:     // PERIODFORMAT
            PERIODFORMAT = (IDCollection)NewValue;
            break;
         case 5:     // FUNZIONE
            FUNZIONE = (Funzione)NewValue;
            break;
      }
      // The base class is called for every index, including the five handled above, so it also
      // sees each assignment.
      super.SetOtherPropByIndex(Idx, NewValue);        
   }
   
   
   
   public IDCollection GetCollByIndex(int Idx)
   {
      if (Idx == 1 + BASE_COLLS) {   
         return TRAININGS;
      } else if (Idx == 2 + BASE_COLLS) {   
         return PERIODFORMAT;
      } else {
         return super.GetCollByIndex(Idx);
      }
   }
   
   
   /**
    * Fills six SQL slots: select, from, then four slots that stay empty here, the first of which
    * is used for the where clause. ColAssignment is positional: the n-th entry receives the n-th
    * selected column. The select order (ID, IDTF, IDEMPLOYEE, ...) is not the index order, so
    * adding a column means adding its index at the same position.
    */
   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
   {  
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.GAPRESULTID as RECOGAPRESID, ");
      SQL.append("  A.GAPRESULIDTF as RECGAPREIDTF, ");
      SQL.append("  A.GAPRESUIDEMP as RECGAPREIDEM, ");
      SQL.append("  A.GAPRESLASDAT as RECGAPRELADA, ");
      SQL.append("  A.GAPRESNEXDAT as RECGAPRENEDA, ");
      SQL.append("  A.GAPRESULSTAT as RECGAPRESSTA, ");
      SQL.append("  A.GAPRESULHOUR as RECGAPRESHOU, ");
      SQL.append("  A.GAPRESPROHOU as RECGAPREPRHO, ");
      SQL.append("  A.GAPRESMISHOU as RECGAPREMIHO, ");
      SQL.append("  A.GAPRESEXPDAT as RECGAPREEXDA, ");
      SQL.append("  A.GAPRESULNOTE as RECGAPRESNOT, ");
      SQL.append("  A.GAPRESUIDFUN as RECGAPREIDFU ");           
      SqlText[0] = SQL.toString();
      
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  GAPRESULTS A ");
      SqlText[1] = SQL.toString();
      
      SQL = new StringBuffer();
      SqlText[2] = SQL.toString();
      
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      
      MasterTableAlias.set(new IDVariant("A"));
      // Twelve entries, matching the twelve selected columns in order.
      ColAssignment.add(new Integer(GAPANALYSIS_ID));
      ColAssignment.add(new Integer(GAPANALYSIS_IDTF));
      ColAssignment.add(new Integer(GAPANALYSIS_IDEMPLOYEE));
      ColAssignment.add(new Integer(GAPANALYSIS_LASTDATEFORM));
      ColAssignment.add(new Integer(GAPANALYSIS_NEXTDATEFORM));
      ColAssignment.add(new Integer(GAPANALYSIS_STATUS));
      ColAssignment.add(new Integer(GAPANALYSIS_HOURS));
      ColAssignment.add(new Integer(GAPANALYSIS_PROGRAMHOURS));
      ColAssignment.add(new Integer(GAPANALYSIS_MISSINGHOURS));
      ColAssignment.add(new Integer(GAPANALYSIS_EXPIRATIDATE));
      ColAssignment.add(new Integer(GAPANALYSIS_NOTES));
      ColAssignment.add(new Integer(GAPANALYSIS_IDFUNZIONE));
   }
   
   
   /**
    * Only PERIODFORMAT gets a query built here. For any other collection SqlText[0] stays null and
    * the base class supplies the source.
    */
   public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
   {
      String[] SqlText = new String[6];
      
      if (Coll == PERIODFORMAT) {
         StringBuffer SQL = new StringBuffer();
         SQL.append("select ");
         SQL.append("  A.PERIODID as PERIODID, ");
         SQL.append("  A.PERIGAPRESID as PERIGAPRESID, ");
         SQL.append("  A.PERIODSEQUEN as PERIODSEQUEN, ");
         SQL.append("  A.PERIODSTATUS as PERIODSTATUS, ");
         SQL.append("  A.PERISTARDATE as PERISTARDATE, ");
         SQL.append("  A.PERIOENDDATE as PERIOENDDATE, ");
         SQL.append("  A.PERIODHOURS as PERIODHOURS ");           
         SqlText[0] = SQL.toString();
         
         SQL = new StringBuffer();
         SQL.append("from ");
         SQL.append("  PERIODS A ");
         SqlText[1] = SQL.toString();
         
         SQL = new StringBuffer();
         // Restricts periods to those whose PERIGAPRESID equals this document's ID, formatted by
         // CSql for the GapObject database.
         SQL.append("where (A.PERIGAPRESID = " + com.progamma.IDL.CSql(getID(), 0, MainFrm.GapObject.DBO()) + ") ");
         SqlText[2] = SQL.toString();
         
         SQL = new StringBuffer();
         SqlText[3] = SQL.toString();
         
         SQL = new StringBuffer();
         SqlText[4] = SQL.toString();
         
         SQL = new StringBuffer();
         SqlText[5] = SQL.toString();
         
         // Seven entries, in the same order as the seven selected columns.
         ColAssignment.add(new Integer(Periodo.PERIODO_ID));
         ColAssignment.add(new Integer(Periodo.PERIODO_GAPRESULTID));
         ColAssignment.add(new Integer(Periodo.PERIODO_SEQUENCE));
         ColAssignment.add(new Integer(Periodo.PERIODO_STATUS));
         ColAssignment.add(new Integer(Periodo.PERIODO_STARTDATE));
         ColAssignment.add(new Integer(Periodo.PERIODO_ENDDATE));
         ColAssignment.add(new Integer(Periodo.PERIODO_HOURS));
      } 
               
      if (SqlText[0] == null) {
         super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
         return;
      }
      
      StringBuffer SQL = new StringBuffer();
      for (int i = 0 ; i < 6 ; i++) {
         if (SqlText[i] != null) {
            SQL.append(SqlText[i]);
            // After the where slot is appended, DummyDoc may supply an extra condition through
            // OnSQLQuery. It is joined with " where " when the where slot is empty and with " and
            // " otherwise. For PERIODFORMAT the slot always holds the PERIGAPRESID filter, so "
            // and " is used.
            if (i == 2) {
               IDVariant AddWC = new IDVariant();
               DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),  new IDVariant(2L), AddWC);
               if (AddWC.stringValue().length() > 0) {
                  if (SqlText[i].length() == 0)
                     SQL.append(" where ");
                  else
                     SQL.append(" and ");
                  SQL.append(AddWC);
               }
            }             
         }
      }
      SQLStmt.set(new IDVariant(SQL.toString()));
   }      
   
            
   public void InternalValidate(int Reason, IDVariant bError)
   {
      com.progamma.doc.MDOInit.InternalValidate(this, Reason, bError);
   }
   
   
   /**
    * Gives the SQL column for a property, with the A alias. It returns "" for every index without
    * a GAPRESULTS column.
    */
   public String GetDBExpr(int PropIdx)
   {
      if (PropIdx == GAPANALYSIS_ID) {         
         return "A.GAPRESULTID";
      } else if (PropIdx == GAPANALYSIS_EXPIRATIDATE) {         
         return "A.GAPRESEXPDAT";
      } else if (PropIdx == GAPANALYSIS_LASTDATEFORM) {         
         return "A.GAPRESLASDAT";
      } else if (PropIdx == GAPANALYSIS_NEXTDATEFORM) {         
         return "A.GAPRESNEXDAT";
      } else if (PropIdx == GAPANALYSIS_STATUS) {         
         return "A.GAPRESULSTAT";
      } else if (PropIdx == GAPANALYSIS_HOURS) {         
         return "A.GAPRESULHOUR";
      } else if (PropIdx == GAPANALYSIS_PROGRAMHOURS) {         
         return "A.GAPRESPROHOU";
      } else if (PropIdx == GAPANALYSIS_MISSINGHOURS) {         
         return "A.GAPRESMISHOU";
      } else if (PropIdx == GAPANALYSIS_IDTF) {         
         return "A.GAPRESULIDTF";
      } else if (PropIdx == GAPANALYSIS_IDEMPLOYEE) {         
         return "A.GAPRESUIDEMP";
      } else if (PropIdx == GAPANALYSIS_NOTES) {         
         return "A.GAPRESULNOTE";
      } else if (PropIdx == GAPANALYSIS_IDFUNZIONE) {         
         return "A.GAPRESUIDFUN";         
      }
      return "";      
   }   
   
   public static GapAnalysis CreateGapAnalysis()
   {
      return CreateGapAnalysis(null, null );
   }

    /**
     * Passes null as the fallback entry point. With ClassName set and mainfrm null, no object is
     * created and null is returned.
     */
    public static GapAnalysis CreateGapAnalysis(Object mainfrm, Object imdb )
    {
        return CreateGapAnalysis(mainfrm, imdb, null);
    }

    /**
     * With no ClassName set, this creates a plain GapAnalysis directly. Otherwise mainfrmCF
     * replaces a null mainfrm, and creation goes through the application so that a registered
     * subclass can be used.
     */
    public static GapAnalysis CreateGapAnalysis(Object mainfrm, Object imdb , Object mainfrmCF)
    {
        GapAnalysis newobj = null;
        if (ClassName == null)
        {
            newobj = new GapAnalysis((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        }
        else
        {
            if (mainfrm == null)
            {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // classname is not fully qualified, no component created in MD, use this framework component
                if (ClassName.lastIndexOf('.') == -1)
                {
                    // An unqualified name is created by the application itself.
                    newobj = (GapAnalysis)app.CreateDocument(ClassName);
                }
                else    // classname is fully qualified, component created in MD
                {
                    // get the name of the component from classname
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    // Example: ClassName "Comp.GapX" looks up component "Comp" and asks it for
                    // document "GapX".
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                    {
                        newobj = (GapAnalysis)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1) );
                    }
                    else
                    {
                        // When the component is missing, this logs the message and parameter and
                        // returns null. Callers must handle a null result.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateGapAnalysis", "Can't find component " + CompNameSpace + " while handling GapAnalysis class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }


    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }    

    
    /**
     * Metadata props are shared by all instances, so the concept is written under that prop's
     * lock.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_GapAnalysis();
        
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR)
        {
            MPR.Concept = Concept.stringValue();
        }        
    }
    
   
   /**
    * OnShow may change or clear the form name. An empty name opens no form and returns null.
    */
   public com.progamma.is.WebForm Show(int OpenAs)
   {
      com.progamma.doc.DOMDObj MD = GetMD();
      IDVariant ClassName = new IDVariant(MD.FormName);
      OnShow(ClassName);
      if (ClassName.stringValue().length() > 0)
         return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
      else
         return null;
   }
   
   
   public static boolean IsMyInstance(Object obj) 
   {
      return obj instanceof GapAnalysis;
   }
   
   
   /**
    * With FullName false and a packaged class, the package prefix and its dot are removed:
    * "QuareTro.GapAnalysis" becomes "GapAnalysis".
    */
   public static String GetClassName(boolean FullName)
   {
      return FullName ? GapAnalysis.class.getName() : (Glb.ClassWithPackage(GapAnalysis.class) ? GapAnalysis.class.getName().substring(GapAnalysis.class.getPackage().getName().length()+1) : GapAnalysis.class.getName());
   }
   

   /**
    * Resets the three hour totals to zero, both dates to an empty value and the notes to "". Each
    * assignment is wrapped in AddAssign / AddAssignNewValue so the debug trace records the old and
    * new value.
    */
   public void OnInit()
   {
      StringBuffer ReplQuery = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
      try {
         TransCount = 0;
         // When EnterProc returns false, none of the resets run.
         if (!MainFrm.DTTObj.EnterProc("1A00E8A0-3EA6-4058-BB11-400896C154C1", "On Init", "", TransCount, "Gap Analysis")){
               return;
         }

         MainFrm.DTTObj.AddAssign("17DCEF63-52F8-403C-ABDE-7F12E6D29015", "Hours := C0", "", getHOURS());
         setHOURS(new IDVariant(0 , 2));
         MainFrm.DTTObj.AddAssignNewValue("17DCEF63-52F8-403C-ABDE-7F12E6D29015", "77564F1E-E632-4588-96F9-359AEC608D51", getHOURS());
         MainFrm.DTTObj.AddAssign("FF0DE92A-4783-4D23-84FF-11E399FEDD40", "Missing Hours := C0", "", getMISSINGHOURS());
         setMISSINGHOURS(new IDVariant(0 , 2));
         MainFrm.DTTObj.AddAssignNewValue("FF0DE92A-4783-4D23-84FF-11E399FEDD40", "083EF656-5E01-4EA5-92C5-6D12AC29FA0D", getMISSINGHOURS());
         MainFrm.DTTObj.AddAssign("21D4D96F-9F14-477A-AC9D-6EA03ABB4140", "Programmed Hours := C0", "", getPROGRAMHOURS());
         setPROGRAMHOURS(new IDVariant(0 , 2));
         MainFrm.DTTObj.AddAssignNewValue("21D4D96F-9F14-477A-AC9D-6EA03ABB4140", "C3C46D06-3545-47CC-8D93-3650BF656D00", getPROGRAMHOURS());
         MainFrm.DTTObj.AddAssign("9A6E646A-E53F-4A3B-A1EB-C18BB20210A6", "Last Date Formazione := C##", "", getLASTDATEFORM());
         setLASTDATEFORM(new IDVariant());
         MainFrm.DTTObj.AddAssignNewValue("9A6E646A-E53F-4A3B-A1EB-C18BB20210A6", "A041947F-4240-4685-AC83-760CF0D3A9A8", getLASTDATEFORM());
         MainFrm.DTTObj.AddAssign("7CAE7D2B-3A09-4377-96B0-0887F6D5D2C6", "Next Date Formazione := C##", "", getNEXTDATEFORM());
         setNEXTDATEFORM(new IDVariant());
         MainFrm.DTTObj.AddAssignNewValue("7CAE7D2B-3A09-4377-96B0-0887F6D5D2C6", "5783C6EA-DE31-4988-B0F0-A2AC79FC4CD5", getNEXTDATEFORM());
         MainFrm.DTTObj.AddAssign("E5508209-464D-407E-9792-6757265A47B6", "Notes := C\"\"", "", getNOTES());
         setNOTES(new IDVariant(""));
         MainFrm.DTTObj.AddAssignNewValue("E5508209-464D-407E-9792-6757265A47B6", "9BC1B879-7DCF-4FB5-BA6D-DF5DD3E34DF5", getNOTES());
         MainFrm.DTTObj.ExitProc("1A00E8A0-3EA6-4058-BB11-400896C154C1", "On Init", "", TransCount, "Gap Analysis");

      } catch (Exception _e) {
         MainFrm.DTTObj.AddException("1A00E8A0-3EA6-4058-BB11-400896C154C1", "On Init", "", _e);
         MainFrm.ErrObj.ProcError("GapAnalysis", "OnInit", _e);
         // ExitProc is also called on the error path so every EnterProc stays paired with an exit.
         MainFrm.DTTObj.ExitProc("1A00E8A0-3EA6-4058-BB11-400896C154C1", "On Init", "", TransCount, "Gap Analysis");
      }
   }

}

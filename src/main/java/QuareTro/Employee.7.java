package QuareTro;

import QappCore.QappData;
import QappCore.Utente;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

public class Employee extends IDDocument
{

  /********************************************************************************
  * CALENDAR DATA ROUTINES
  ********************************************************************************/
public int createCalendarData(GapAnalysis gapAnalysis)
{
// Builds and saves one calendar record for each active user who passes hasPers2, for the given gap
// analysis. Returns 0 on success and also when EnterProc refuses entry; returns -1 after logging
// any exception, and records saved for earlier users stay saved.
StringBuffer b;
int TransCount=0;
int ReturnStatus=0;

    b=new StringBuffer();

    try {
          TransCount=0; 
          // When entry is refused, nothing is loaded or saved and the caller still gets 0.
          if(!MainFrm.DTTObj.EnterProc("A740B00E-88BB-48DD-9537-737560D59384","create Calendar Data","",3, "Employee" )){
   return 0;
  }
    MainFrm.DTTObj.AddParameter("A740B00E-88BB-48DD-9537-737560D59384","6B99BF0A-CC4D-42AC-9717-09C8497C8FF9","gap Analysis",gapAnalysis);


    IDCollection v_ACTIVEUSERS1;
    v_ACTIVEUSERS1 = new IDCollection();
    v_ACTIVEUSERS1.Clear();
    v_ACTIVEUSERS1.ClearSort();

    Utente _doc=new Utente(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
        // Only users flagged ATTIVO = 'Y' are loaded; an empty result skips both loops, so nothing
        // is saved.
        String _sql="(NGT_UTENTI.ATTIVO = 'Y')";  
        MainFrm.DTTObj.AddSubProc("4EBCA61F-CA13-4815-9E61-A49A65D26357","select into collection","");

    MainFrm.DTTObj.AddParameter("4EBCA61F-CA13-4815-9E61-A49A65D26357","247A989E-2411-46B9-8F0C-779B22477B18","collection",v_ACTIVEUSERS1);

    _doc.LoadCollectionBE(v_ACTIVEUSERS1,false,0,_sql);
    IDCollection v_USERRESOFGAP1=null;
MainFrm.DTTObj.AddAssign("AA558ABC-7794-419A-8B68-1543C06C472D","users Responsible Of Gap := new ()","",v_USERRESOFGAP1);
    v_USERRESOFGAP1=new IDCollection();

    MainFrm.DTTObj.AddAssignNewValue("AA558ABC-7794-419A-8B68-1543C06C472D","0C154C45-AF4B-4C71-A825-A3C13DC7BB8F",v_USERRESOFGAP1);

    int DTT_C2=0;
MainFrm.DTTObj.AddForEach("6EC8FB6E-6EEC-4D60-9E67-436341A15978","FOR EACH activeUsers ROW","");

    ListIterator L2=v_ACTIVEUSERS1.GetLoopCollection().listIterator();
    for(;L2.hasNext();)
    {
        Utente C2_ACTIVEUSERS = (QappCore.Utente)L2.next();
        DTT_C2++;
        // A false result from CheckLoop ends the loop early; users not yet reached are never
        // tested or added.
        if(MainFrm.DTTObj.CheckLoop("6EC8FB6E-6EEC-4D60-9E67-436341A15978",DTT_C2)==false)break;


    MainFrm.DTTObj.AddSubProc("E0A22299-B125-430F-B5CA-94364EB53EDC","u.load Privilege","");

        C2_ACTIVEUSERS.loadPrivilege(new IDVariant(0L));
MainFrm.DTTObj.AddIf("7D44415D-9CA0-425B-A324-5B6881439B73","IF Utente u.has Pers2 ()","");

        if(C2_ACTIVEUSERS.hasPers2())
        {
            MainFrm.DTTObj.EnterIf("7D44415D-9CA0-425B-A324-5B6881439B73","IF Utente u.has Pers2 ()","");

    MainFrm.DTTObj.AddSubProc("4E55253B-195B-40D5-9C19-121CEA10EFCE","users Responsible Of Gap.Add","");

    MainFrm.DTTObj.AddParameter("4E55253B-195B-40D5-9C19-121CEA10EFCE","C835B4A4-4F56-4EFE-B12E-6F01F71B02C1","New Document",C2_ACTIVEUSERS);

            v_USERRESOFGAP1.Add(C2_ACTIVEUSERS);

        }
MainFrm.DTTObj.EndIfBlk("7D44415D-9CA0-425B-A324-5B6881439B73");

    }
    MainFrm.DTTObj.EndForEach("6EC8FB6E-6EEC-4D60-9E67-436341A15978","FOR EACH activeUsers ROW","",DTT_C2);

    int DTT_C4=0;


    MainFrm.DTTObj.AddForEach("0D6287DD-C7A8-48A2-82D4-68058F8F9201","FOR EACH users Responsible Of Gap ROW","");

    // This second pass walks only the users kept by the hasPers2 filter.
    ListIterator L4=v_USERRESOFGAP1.GetLoopCollection().listIterator();
    for(;L4.hasNext();)
    {
        Utente C4_USERRESOFGAP = (QappCore.Utente)L4.next();
        DTT_C4++;
        if(MainFrm.DTTObj.CheckLoop("0D6287DD-C7A8-48A2-82D4-68058F8F9201",DTT_C4)==false)break;


    Employee E=null;
    MainFrm.DTTObj.AddAssign("81DEAAFC-FFB5-4DFA-8DA1-315F60846F99","e := new ()","",E);
    // A fresh Employee is created for each user, so no loaded state carries from one user to the
    // next.
    E=new Employee(MainFrm,IMDB);

    MainFrm.DTTObj.AddAssignNewValue("81DEAAFC-FFB5-4DFA-8DA1-315F60846F99","6D7F6456-078A-4FDA-9EB2-1FAB78D30B45",E);

    
    MainFrm.DTTObj.AddAssign("6C95DBCF-E225-4BC2-8263-66A91F396ECC","e.ID UTENTE := Utente u.ID UTENTE","",E.getIDUTENTE());
  if(C4_USERRESOFGAP!=null)MainFrm.DTTObj.AddToken("6C95DBCF-E225-4BC2-8263-66A91F396ECC","4DFC6EF7-9AC5-4E0A-BBF8-F4BDA6EA40E0",1376256,"Utente u.ID UTENTE",C4_USERRESOFGAP.getIDUTENTE());
  E.setIDUTENTE(C4_USERRESOFGAP.getIDUTENTE());
    MainFrm.DTTObj.AddAssignNewValue("6C95DBCF-E225-4BC2-8263-66A91F396ECC","6D7F6456-078A-4FDA-9EB2-1FAB78D30B45",E.getIDUTENTE());
    MainFrm.DTTObj.AddSubProc("71802254-AEC1-474A-BD9A-8FB6F87DF484","e.Load From DB","");

    MainFrm.DTTObj.AddParameter("71802254-AEC1-474A-BD9A-8FB6F87DF484","E8ED9CFA-253F-4EFD-AC00-E0CDFCE11393","Children Level",new IDVariant(0L));

    // Loads the Employee keyed by this user's ID, with children level 0, before calendar data is
    // built from it.
    E.LoadFromDB(new IDVariant(0L).intValue());
        QappData v_QD=null;
    MainFrm.DTTObj.AddAssign("DFD9A3A0-BAD2-4EFF-81D6-C8BB7D9F38B4","qd := e.create Calendar Datum (gap Analysis, Employee)","",v_QD);

    MainFrm.DTTObj.AddToken("DFD9A3A0-BAD2-4EFF-81D6-C8BB7D9F38B4","6B99BF0A-CC4D-42AC-9717-09C8497C8FF9",1376256,"gap Analysis",gapAnalysis);

    MainFrm.DTTObj.AddToken("DFD9A3A0-BAD2-4EFF-81D6-C8BB7D9F38B4","3E0A515E-07EE-4702-BE2A-049BAA9D07DB",2162688,"Employee",this);

    // The datum is built on the loaded Employee E, but this instance is passed as its Employee
    // argument.
    v_QD=E.createCalendarDatum(gapAnalysis,this);

    MainFrm.DTTObj.AddAssignNewValue("DFD9A3A0-BAD2-4EFF-81D6-C8BB7D9F38B4","5E681808-F47D-484A-BE5F-EAD2B6FB3E7B",v_QD);
    MainFrm.DTTObj.AddSubProc("AF720860-EF15-4F32-9E7E-CE1FAC5AEC4F","qd.Save To DB","");

    MainFrm.DTTObj.AddParameter("AF720860-EF15-4F32-9E7E-CE1FAC5AEC4F","0F3298AD-F66B-4263-906C-3253028D1034","Children Level",new IDVariant(0L));

    // Each record is saved as soon as it is built; an exception here goes to the catch block and
    // the remaining users are not processed.
    v_QD.SaveToDB(new IDVariant(0L).intValue());
    }
    MainFrm.DTTObj.EndForEach("0D6287DD-C7A8-48A2-82D4-68058F8F9201","FOR EACH users Responsible Of Gap ROW","",DTT_C4);

      // ExitProc is called on both the normal and the exception path, so every EnterProc that
      // succeeded is paired with an exit.
      MainFrm.DTTObj.ExitProc("A740B00E-88BB-48DD-9537-737560D59384","create Calendar Data","",3, "Employee" );
      return 0;
    } catch(Exception _e) {
      MainFrm.DTTObj.AddException("A740B00E-88BB-48DD-9537-737560D59384","create Calendar Data","",_e);
                MainFrm.ErrObj.ProcError("Employee","createCalendarData",_e);
      MainFrm.DTTObj.ExitProc("A740B00E-88BB-48DD-9537-737560D59384","create Calendar Data","",3, "Employee" );
      return -1;}

    }

private MyWebEntryPoint MainFrm;
private IMDBObj IMDB;
}

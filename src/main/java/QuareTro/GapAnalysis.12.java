package QuareTro;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * Document for one employee's gap against one training title. TITOLO and DIPENDENTE must be set
 * before the procedures run. TRAININGS starts empty, so it counts as zero trainings until it is
 * filled.
 */
public class GapAnalysis extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  public TitoloFormativo TITOLO = null;
  public Employee DIPENDENTE = null;
  public IDCollection TRAININGS = new IDCollection();

  /**
   * Returns true when the refresh must be computed. That happens when the initial status is OK
   * (4), or when trainings exist and the title either computes "1 - da data Ultimo Aggiornamento"
   * or has tipologia Periodico (3). Any exception, such as a null TITOLO, is reported through
   * ErrObj and yields false.
   */
  public boolean mustComputeAggiornamento()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    boolean bReturnBoolValue;

    try
    {
      TransCount=0;
      // If the tracer refuses entry, nothing is computed and false is returned.
      if (!MainFrm.DTTObj.EnterProc("CCE2D3AF-AA3A-4FEC-88A4-69AD1E30BC6B","must Compute Aggiornamento","",2,"Gap Analysis")) return(false);
      IDVariant v_TFINIZIALE = null;
      MainFrm.DTTObj.AddAssign("12E68AB8-488E-476B-9C03-F331BA9ED9E6","tf Iniziale := Titolo.Get TFIniziale For (Dipendente)","",v_TFINIZIALE);
      MainFrm.DTTObj.AddToken("12E68AB8-488E-476B-9C03-F331BA9ED9E6","645D59FB-A7D8-4AA2-B534-A679A1D2FD0A",1376256,"Dipendente",DIPENDENTE);
      // The stored gap result is keyed on the initial title for this employee, not on getIDTF().
      v_TFINIZIALE=TITOLO.GetTFInizialeFor(DIPENDENTE);
      MainFrm.DTTObj.AddAssignNewValue("12E68AB8-488E-476B-9C03-F331BA9ED9E6","416280BC-0252-46F0-9F68-7118BF79934E",v_TFINIZIALE);
      IDVariant v_VSTATUSINIZI = null;
      MainFrm.DTTObj.AddAssign("26B4A537-2F2F-44FD-99BA-2BEA19C409C2","vStatusIniziale := null","",v_VSTATUSINIZI);
      v_VSTATUSINIZI=new IDVariant();
      MainFrm.DTTObj.AddAssignNewValue("26B4A537-2F2F-44FD-99BA-2BEA19C409C2","56AD1923-ED24-4737-90D6-9A6AA5D016FE",v_VSTATUSINIZI);
      IDVariant v_VDATAINIZIAL = null;
      MainFrm.DTTObj.AddAssign("3FD9FA36-D369-4459-89AD-878A99B61BF7","vDataIniziale := C##","",v_VDATAINIZIAL);
      v_VDATAINIZIAL=new IDVariant();
      MainFrm.DTTObj.AddAssignNewValue("3FD9FA36-D369-4459-89AD-878A99B61BF7","F9090DEF-F2EE-4640-B085-41B325971725",v_VDATAINIZIAL);
      IDCollection v_TRAINFOREMPL = null;
      MainFrm.DTTObj.AddAssign("6589DB94-9FEC-48EA-92C3-DC1EBB0D5326","trainings For Employee := Trainings","",v_TRAINFOREMPL);
      MainFrm.DTTObj.AddToken("6589DB94-9FEC-48EA-92C3-DC1EBB0D5326","4A5CA9D4-082A-463D-A6A7-32405ED0CF51",1376256,"Trainings",TRAININGS);
      // This is the same collection object as TRAININGS, so its Count() reflects whatever the
      // document holds at call time.
      v_TRAINFOREMPL=TRAININGS;
      MainFrm.DTTObj.AddAssignNewValue("6589DB94-9FEC-48EA-92C3-DC1EBB0D5326","32B241D2-8FAB-45EA-BDD4-2DEE7E1BEA27",v_TRAINFOREMPL);
      GapAnalysis v_GA = null;
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.GAPRESULSTAT as GAPRESULSTAT, ");
      SQL.append("  A.GAPRESLASDAT as GAPRESLASDAT ");
      SQL.append("from ");
      SQL.append("  GAPRESULTS A ");
      SQL.append("where (A.GAPRESULIDTF = "+IDL.CSql(v_TFINIZIALE,1,MainFrm.GapObject.DBO())+") ");
      SQL.append("and   (A.GAPRESUIDEMP = "+IDL.CSql(getIDEMPLOYEE(),1,MainFrm.GapObject.DBO())+") ");
      MainFrm.DTTObj.AddQuery("184D7C51-9F4A-4BB3-A0BF-5FE52F3D8731","Gap (Gap): Select into variables","",1280,SQL.toString());
      // Only the first matching row is read. If there is no row, the status and date keep the
      // empty values assigned above.
      IDCachedRowSet QV=MainFrm.GapObject.DBO().OpenRS(SQL);
      if (!QV.EOF()) QV.MoveNext(); // get the single row
      MainFrm.DTTObj.EndQuery("184D7C51-9F4A-4BB3-A0BF-5FE52F3D8731");
      MainFrm.DTTObj.AddDBDataSource(QV,SQL);
      if (!QV.EOF()) // point to the retrieved database record
      {
        v_VSTATUSINIZI=QV.Get("GAPRESULSTAT",1);
        MainFrm.DTTObj.AddToken("184D7C51-9F4A-4BB3-A0BF-5FE52F3D8731","56AD1923-ED24-4737-90D6-9A6AA5D016FE",1376256,"vStatusIniziale",v_VSTATUSINIZI);
        v_VDATAINIZIAL=QV.Get("GAPRESLASDAT",3);
        MainFrm.DTTObj.AddToken("184D7C51-9F4A-4BB3-A0BF-5FE52F3D8731","F9090DEF-F2EE-4640-B085-41B325971725",1376256,"vDataIniziale",v_VDATAINIZIAL);
      }
      QV.Close();
      IDVariant v_FORCEDOKDATE = null;
      MainFrm.DTTObj.AddAssign("3C0A2E2B-58E6-4F7F-A01B-B7C2A273A80F","forced OKDate := Gap Analysis.get Forced OKDdate ()","",v_FORCEDOKDATE);
      // The forced date is looked up by getIDTF() in the other database, while the stored result
      // above uses the initial title.
      v_FORCEDOKDATE=getForcedOKDdate();
      MainFrm.DTTObj.AddAssignNewValue("3C0A2E2B-58E6-4F7F-A01B-B7C2A273A80F","DB023439-4BC0-4721-A4E9-0EFE3D72EB98",v_FORCEDOKDATE);
      MainFrm.DTTObj.AddIf("5C6D62E4-C3BA-4B3D-9861-DFFD8D20AF68","IF Year (forced OKDate) > 1900 and forced OKDate > vDataIniziale","");
      MainFrm.DTTObj.AddToken("5C6D62E4-C3BA-4B3D-9861-DFFD8D20AF68","DB023439-4BC0-4721-A4E9-0EFE3D72EB98",1376256,"forced OKDate",v_FORCEDOKDATE);
      MainFrm.DTTObj.AddToken("5C6D62E4-C3BA-4B3D-9861-DFFD8D20AF68","F9090DEF-F2EE-4640-B085-41B325971725",1376256,"vDataIniziale",v_VDATAINIZIAL);
      // A forced OK only overrides the stored result when it is a real date after 1900 and is
      // later than the stored last date.
      if(IDL.Year(v_FORCEDOKDATE).compareTo(new IDVariant((long)1900),true)>0 && v_FORCEDOKDATE.compareTo(v_VDATAINIZIAL,true)>0)
      {
        MainFrm.DTTObj.EnterIf("5C6D62E4-C3BA-4B3D-9861-DFFD8D20AF68","IF Year (forced OKDate) > 1900 and forced OKDate > vDataIniziale","");
        MainFrm.DTTObj.AddAssign("2E08F4D2-7957-4CD1-AEA8-3665E44D5F00","vDataIniziale := forced OKDate","",v_VDATAINIZIAL);
        MainFrm.DTTObj.AddToken("2E08F4D2-7957-4CD1-AEA8-3665E44D5F00","DB023439-4BC0-4721-A4E9-0EFE3D72EB98",1376256,"forced OKDate",new IDVariant(v_FORCEDOKDATE));
        v_VDATAINIZIAL=new IDVariant(v_FORCEDOKDATE);
        MainFrm.DTTObj.AddAssignNewValue("2E08F4D2-7957-4CD1-AEA8-3665E44D5F00","F9090DEF-F2EE-4640-B085-41B325971725",v_VDATAINIZIAL);
        MainFrm.DTTObj.AddAssign("D0188844-E694-4CAE-99C9-6DC1DACF43F3","vStatusIniziale := OK","",v_VSTATUSINIZI);
        MainFrm.DTTObj.AddToken("D0188844-E694-4CAE-99C9-6DC1DACF43F3","BE0CED63-2840-4B7C-8206-F516364D4D13",589824,"OK",new IDVariant((long)4));
        // Forcing the status to OK is enough by itself to make the result below true.
        v_VSTATUSINIZI=new IDVariant((long)4);
        MainFrm.DTTObj.AddAssignNewValue("D0188844-E694-4CAE-99C9-6DC1DACF43F3","56AD1923-ED24-4737-90D6-9A6AA5D016FE",v_VSTATUSINIZI);
      }
      MainFrm.DTTObj.EndIfBlk("5C6D62E4-C3BA-4B3D-9861-DFFD8D20AF68");
      IDVariant v_MOSTRAAGGIOR = null;
      MainFrm.DTTObj.AddAssign("EAD8D015-B639-4A51-8ED1-940B4833D384","mostra Aggiornamento := C(vStatusIniziale == OK) or (Titolo.Get Computation Method () == Last Event and trainings For Employee.Count () > 0) or (Titolo.Tipologia Prop == Periodico and trainings For Employee.Count () > 0)","",v_MOSTRAAGGIOR);
      MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","56AD1923-ED24-4737-90D6-9A6AA5D016FE",1376256,"vStatusIniziale",v_VSTATUSINIZI);
      MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","BE0CED63-2840-4B7C-8206-F516364D4D13",589824,"OK",new IDVariant((long)4));
      MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","C82DE15B-C3CF-4FA3-9847-D07294B7C2AF",589824,"Last Event",new IDVariant("1 - da data Ultimo Aggiornamento"));
      // These null checks guard only the trace tokens. The expression below dereferences TITOLO
      // and the collection unconditionally.
      if (v_TRAINFOREMPL != null) MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","32B241D2-8FAB-45EA-BDD4-2DEE7E1BEA27",1376256,"trainings For Employee.Count ()",new IDVariant(v_TRAINFOREMPL.Count()));
      if (TITOLO != null) MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","F63E02D3-0232-4A18-A61D-78BBBC43BBA6",1376256,"Titolo.Tipologia Prop",TITOLO.getTIPOLOGIPROP());
      MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","A0A82D5A-BD07-4329-96C1-5261E00CF945",589824,"Periodico",new IDVariant((long)3));
      if (v_TRAINFOREMPL != null) MainFrm.DTTObj.AddToken("EAD8D015-B639-4A51-8ED1-940B4833D384","32B241D2-8FAB-45EA-BDD4-2DEE7E1BEA27",1376256,"trainings For Employee.Count ()",new IDVariant(v_TRAINFOREMPL.Count()));
      // The two training clauses both need at least one training. With an empty collection, only
      // an OK status returns true.
      v_MOSTRAAGGIOR=new IDVariant(
         (
           v_VSTATUSINIZI.equals(new IDVariant((long)4),true)
         )
         ||
         (
           (
             TITOLO.GetComputationMethod().equals(new IDVariant("1 - da data Ultimo Aggiornamento"),true)
             &&
             new IDVariant(v_TRAINFOREMPL.Count()).compareTo(new IDVariant((long)0),true)>0
           )
         )
         ||
         (
           (
             TITOLO.getTIPOLOGIPROP().equals(new IDVariant((long)3),true)
             &&
             new IDVariant(v_TRAINFOREMPL.Count()).compareTo(new IDVariant((long)0),true)>0
           )
         )
      );
      MainFrm.DTTObj.AddAssignNewValue("EAD8D015-B639-4A51-8ED1-940B4833D384","577FC034-6B30-4BBB-94B0-AA331BFCC4DA",v_MOSTRAAGGIOR);
      bReturnBoolValue=v_MOSTRAAGGIOR.booleanValue();
      MainFrm.DTTObj.AddReturn("115117D8-8D81-464F-99F9-2C633683EAD0","RETURN mostra Aggiornamento","",bReturnBoolValue);
      MainFrm.DTTObj.ExitProc("CCE2D3AF-AA3A-4FEC-88A4-69AD1E30BC6B","must Compute Aggiornamento","Describe what this procedure is used for",2,"Gap Analysis");
      return(bReturnBoolValue);
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("CCE2D3AF-AA3A-4FEC-88A4-69AD1E30BC6B","must Compute Aggiornamento","",_e);
      MainFrm.ErrObj.ProcError("GapAnalysis","mustComputeAggiornamento",_e);
      MainFrm.DTTObj.ExitProc("CCE2D3AF-AA3A-4FEC-88A4-69AD1E30BC6B","must Compute Aggiornamento","",2,"Gap Analysis");
      return(false);
    }
  }

  /**
   * Strings of 100 chars or fewer are returned as they are. Longer strings keep charsPerSide chars
   * from each end around " ... ". For example, 150 chars with 40 per side gives 40 + 5 + 40 = 85
   * chars. Nothing caps charsPerSide: with 101 chars and 60 per side, both ends overlap and the
   * result is 125 chars.
   */
  private IDVariant shorten(IDVariant inputString, IDVariant charsPerSide)
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount=0;
      if (!MainFrm.DTTObj.EnterProc("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","shorten","",2,"Gap Analysis")) return(new IDVariant());
      MainFrm.DTTObj.AddParameter("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","5A996A1C-5F48-4021-81A0-25028C049D74","input String",inputString);
      MainFrm.DTTObj.AddParameter("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","AD3D84C1-9F99-42A9-8C13-887265808F61","chars Per Side",charsPerSide);
      IDVariant v_RESULT = null;
      // Default result, used only if neither branch assigns one.
      v_RESULT=new IDVariant(0,5);
      MainFrm.DTTObj.AddIf("4D9BFA48-726F-4E8E-BBF9-C8C65D794DC9","IF Length (input String) <= 100","");
      MainFrm.DTTObj.AddToken("4D9BFA48-726F-4E8E-BBF9-C8C65D794DC9","5A996A1C-5F48-4021-81A0-25028C049D74",1376256,"input String",inputString);
      // The threshold is fixed at 100 and does not depend on charsPerSide.
      if(IDL.Length(inputString).compareTo(new IDVariant((long)100),true)<=0)
      {
        MainFrm.DTTObj.EnterIf("4D9BFA48-726F-4E8E-BBF9-C8C65D794DC9","IF Length (input String) <= 100","");
        MainFrm.DTTObj.AddAssign("3BE511D4-B55F-4608-9058-CE77A4832BA8","result := input String","",v_RESULT);
        MainFrm.DTTObj.AddToken("3BE511D4-B55F-4608-9058-CE77A4832BA8","5A996A1C-5F48-4021-81A0-25028C049D74",1376256,"input String",new IDVariant(inputString));
        v_RESULT=new IDVariant(inputString);
        MainFrm.DTTObj.AddAssignNewValue("3BE511D4-B55F-4608-9058-CE77A4832BA8","0D76FEF3-1649-442E-ACDF-93CE27BF201B",v_RESULT);
      }
      else
      {
        MainFrm.DTTObj.EnterElse("5EA62DAC-5230-4FAA-B2E0-01A268853F91","ELSE","","4D9BFA48-726F-4E8E-BBF9-C8C65D794DC9");
        MainFrm.DTTObj.AddAssign("0F840B8C-4715-4E4B-93C5-B496ADFCEA04","result := Left (input String, chars Per Side) + \" ... \" + Right (input String, chars Per Side)","",v_RESULT);
        MainFrm.DTTObj.AddToken("0F840B8C-4715-4E4B-93C5-B496ADFCEA04","5A996A1C-5F48-4021-81A0-25028C049D74",1376256,"input String",inputString);
        MainFrm.DTTObj.AddToken("0F840B8C-4715-4E4B-93C5-B496ADFCEA04","AD3D84C1-9F99-42A9-8C13-887265808F61",1376256,"chars Per Side",charsPerSide);
        v_RESULT=IDL.Add(IDL.Add(IDL.Left(inputString,charsPerSide),new IDVariant(" ... ")),IDL.Right(inputString,charsPerSide));
        MainFrm.DTTObj.AddAssignNewValue("0F840B8C-4715-4E4B-93C5-B496ADFCEA04","0D76FEF3-1649-442E-ACDF-93CE27BF201B",v_RESULT);
      }
      MainFrm.DTTObj.EndIfBlk("4D9BFA48-726F-4E8E-BBF9-C8C65D794DC9");
      MainFrm.DTTObj.AddReturn("7B272AF4-9D09-4380-8CAF-66D90DD65889","RETURN result","",v_RESULT);
      MainFrm.DTTObj.ExitProc("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","shorten","Describe what this procedure is used for",2,"Gap Analysis");
      return(v_RESULT);
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","shorten","",_e);
      MainFrm.ErrObj.ProcError("GapAnalysis","shorten",_e);
      MainFrm.DTTObj.ExitProc("1EDAD4DF-2ED3-4539-A7DC-594678E03C48","shorten","",2,"Gap Analysis");
      // On error the caller gets an empty value, not the input.
      return(new IDVariant());
    }
  }

  /**
   * Returns the latest date on which the title was marked OK by hand for this employee. It returns
   * an empty value when there is no such date after 1900 or when the query fails.
   */
  public IDVariant getForcedOKDdate()
  {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount=0;
      if (!MainFrm.DTTObj.EnterProc("CF92B45E-FE5E-4CFF-BE4F-69E04D96C23F","get Forced OKDdate","Returns the date in which the TF was set as OK forcefully for the employee",2,"Gap Analysis")) return(new IDVariant());
      IDVariant v_FORCEDOKDATE = null;
      v_FORCEDOKDATE=new IDVariant(0,3);
      SQL = new StringBuffer();
      SQL.append("select ");
      // An aggregate with no GROUP BY always returns one row, with NULL when nothing matches. The
      // EOF checks below therefore only guard the read.
      SQL.append("  MAX(A.DATE) as MAXNGTQADADA ");
      SQL.append("from ");
      SQL.append("  dbo.NGT_QAPPS_DATA A ");
      // Only records with this style identifier count as a forced OK.
      SQL.append("where (A.STYLE_ID = 'QgapMarkSituationAsOK') ");
      // REF and MAIN_ID are compared after conversion on the database side, varchar for the title
      // and int for the employee. Both parameters must therefore convert cleanly.
      SQL.append("and   (A.REF = CONVERT (varchar(8000), "+IDL.CSql(getIDTF(),1,MainFrm.QualibusDBObject.DBO())+")) ");
      SQL.append("and   (A.MAIN_ID = CONVERT(int, "+IDL.CSql(getIDEMPLOYEE(),1,MainFrm.QualibusDBObject.DBO())+")) ");
      MainFrm.DTTObj.AddQuery("0E01A352-BE9D-4CC7-A515-D0D66A7E9F5B","Qualibus DB (Qualibus DB): Select into variables","",1280,SQL.toString());
      IDCachedRowSet QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF()) QV.MoveNext(); // get the single row
      MainFrm.DTTObj.EndQuery("0E01A352-BE9D-4CC7-A515-D0D66A7E9F5B");
      MainFrm.DTTObj.AddDBDataSource(QV,SQL);
      if (!QV.EOF()) // point to the retrieved database record
      {
        v_FORCEDOKDATE=QV.Get("MAXNGTQADADA",3);
        MainFrm.DTTObj.AddToken("0E01A352-BE9D-4CC7-A515-D0D66A7E9F5B","85685506-D3A1-4420-A106-D9EA2A02A042",1376256,"forcedOKDate",v_FORCEDOKDATE);
      }
      QV.Close();
      MainFrm.DTTObj.AddIf("9F13D8B1-AE23-4AFB-9907-71EECAC599B8","IF Year (forcedOKDate) > 1900","");
      MainFrm.DTTObj.AddToken("9F13D8B1-AE23-4AFB-9907-71EECAC599B8","85685506-D3A1-4420-A106-D9EA2A02A042",1376256,"forcedOKDate",v_FORCEDOKDATE);
      // Dates in 1900 or earlier are treated as no forced date.
      if(IDL.Year(v_FORCEDOKDATE).compareTo(new IDVariant((long)1900),true)>0)
      {
        MainFrm.DTTObj.EnterIf("9F13D8B1-AE23-4AFB-9907-71EECAC599B8","IF Year (forcedOKDate) > 1900","");
        MainFrm.DTTObj.AddReturn("04E8B2DA-5DF8-43E5-8F3F-96241F7E8851","RETURN forcedOKDate","",v_FORCEDOKDATE);
        MainFrm.DTTObj.ExitProc("CF92B45E-FE5E-4CFF-BE4F-69E04D96C23F","get Forced OKDdate","Returns the date in which the TF was set as OK forcefully for the employee",2,"Gap Analysis");
        return(v_FORCEDOKDATE);
      }
      else
      {
        MainFrm.DTTObj.EnterElse("F1B9686A-E854-4301-9F1F-76A1AAE74E9D","ELSE","","9F13D8B1-AE23-4AFB-9907-71EECAC599B8");
        MainFrm.DTTObj.AddReturn("38DA94BD-9743-40F3-8310-DA1CA51F41C8","RETURN C##","",new IDVariant());
        MainFrm.DTTObj.ExitProc("CF92B45E-FE5E-4CFF-BE4F-69E04D96C23F","get Forced OKDdate","Returns the date in which the TF was set as OK forcefully for the employee",2,"Gap Analysis");
        return(new IDVariant());
      }
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException("CF92B45E-FE5E-4CFF-BE4F-69E04D96C23F","get Forced OKDdate","Returns the date in which the TF was set as OK forcefully for the employee",_e);
      MainFrm.ErrObj.ProcError("GapAnalysis","getForcedOKDdate",_e);
      MainFrm.DTTObj.ExitProc("CF92B45E-FE5E-4CFF-BE4F-69E04D96C23F","get Forced OKDdate","Returns the date in which the TF was set as OK forcefully for the employee",2,"Gap Analysis");
      return(new IDVariant());
    }
  }
}

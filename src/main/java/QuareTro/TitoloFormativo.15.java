package QuareTro;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

public class TitoloFormativo extends IDDocument {

    /**
     * Rows are read as RiferimentoTFTF in GetTFInizialeFor.
     */
    public IDCollection RIFERTFINIZI = new IDCollection();

    private MyWebEntryPoint MainFrm;


    // Returns the initial TF that is relevant for the given employee (Aggiornamento TF only)
    public IDVariant GetTFInizialeFor(Employee Employee1)
    {
        StringBuffer FBEndString = new StringBuffer();
        int proccID = 0, nRetCode = 0;

    try
    {
      // When EnterProc refuses, the body is skipped and an empty IDVariant is returned, not 0.
      if (!MainFrm.DTTObj.EnterProc("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", (byte) 2, "Titolo Formativo"))
        return new IDVariant();
      MainFrm.DTTObj.AddParameter("C167BCB5-4092-4825-B538-8883510C6B8A", "173BDE04-6864-4458-9BB3-7E6B3D4FE960", "Employee", Employee1);
      MainFrm.DTTObj.AddSwitch("01AA28F9-F10C-47FF-B51F-88B1A4D34FDE", "SWITCH (Tipologia Prop)", "");
      MainFrm.DTTObj.AddToken("01AA28F9-F10C-47FF-B51F-88B1A4D34FDE", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", 1376256 , "Tipologia Prop", this.getTIPOLOGIPROP() );
      // Only 1 (Aggiornamento) scans references and 3 (Periodico) returns this TF's own ID. Any
      // other value, or a scan with no match, falls through to return 0.
      switch (this.getTIPOLOGIPROP().intValue())
      {
        case  1 :
            int dttCounter=0;
            MainFrm.DTTObj.EnterSwitch("201413FF-7D5E-4889-BB2A-9D7ABC0BB5B7", "CASE Aggiornamento:", "");
            MainFrm.DTTObj.AddForEach("79CEA82C-837E-4263-95F7-BBFD6C4BC9BB", "FOR EACH Riferimento TF Iniziale ROW", "");
            ListIterator rowIterator = this.RIFERTFINIZI.GetLoopCollection().listIterator();
            while (rowIterator.hasNext())
            {
              RiferimentoTFTF rtftf = (RiferimentoTFTF)rowIterator.next();
              dttCounter++;
              // CheckLoop may end the scan early. dttCounter is the count of rows visited and is
              // reported to EndForEach.
              if (!(MainFrm.DTTObj.CheckLoop("79CEA82C-837E-4263-95F7-BBFD6C4BC9BB", dttCounter))){
                break;
              }
              MainFrm.DTTObj.AddIf("6D1DDDC0-3A33-4810-BF36-9B02EC45D335", "IF C(QPL Gap Formativo Iniziali.Find Value (To String (Employee.ID) + \" \" + To String (Riferimento TF TF rtftf.ID Destination), ??)) > -1", "");
              if (Employee1!=null)
                MainFrm.DTTObj.AddToken("6D1DDDC0-3A33-4810-BF36-9B02EC45D335", "173BDE04-6864-4458-9BB3-7E6B3D4FE960", 1376256 , "Employee.ID", Employee1.getID() );
              if (rtftf!=null)
                MainFrm.DTTObj.AddToken("6D1DDDC0-3A33-4810-BF36-9B02EC45D335", "C7DE6DBE-723A-4AE3-99E0-75508CD257E5", 1376256 , "Riferimento TF TF rtftf.ID For All", rtftf.getIDFORALL() );
              // The lookup key is the employee ID, a space, then the row's IDFORALL, both as
              // strings (employee 42 and row 7 give "42 7"). A result above -1 means the key was
              // found in INIZIALI.
              if (MainFrm.INIZIALI.FindValue(IDL.Add (IDL.Add (IDL.ToString (Employee1.getID() ) , new IDVariant (" ") ) , IDL.ToString (rtftf.getIDFORALL() ) ) , new IDVariant (-1L).booleanValue()).compareTo (new IDVariant (-1L)  , true) >0)
              {
                MainFrm.DTTObj.EnterIf("6D1DDDC0-3A33-4810-BF36-9B02EC45D335", "IF C(QPL Gap Formativo Iniziali.Find Value (To String (Employee.ID) + \" \" + To String (Riferimento TF TF rtftf.ID Destination), ??)) > -1", "");
                MainFrm.DTTObj.AddReturn("CFBBBD81-9B51-41AD-9FA2-CF99A2890A05", "RETURN Riferimento TF TF rtftf.ID Destination", "", rtftf.getIDFORALL() );
                // Every return path calls ExitProc first so the trace stays balanced with
                // EnterProc.
                MainFrm.DTTObj.ExitProc("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", (byte) 2, "Titolo Formativo");
                // The first matching row in RIFERTFINIZI order wins; later rows are not checked.
                return rtftf.getIDFORALL();
              }
              MainFrm.DTTObj.EndIfBlk("6D1DDDC0-3A33-4810-BF36-9B02EC45D335");
            }
            MainFrm.DTTObj.EndForEach("79CEA82C-837E-4263-95F7-BBFD6C4BC9BB", "FOR EACH Riferimento TF Iniziale ROW", "", dttCounter );
            // No row matched, so the result is the 0 after the switch.
            break;
        case  3 :
            MainFrm.DTTObj.EnterSwitch("B3D851EF-1CAB-4940-87EB-92729B127D97", "CASE Periodico:", "");
            MainFrm.DTTObj.AddReturn("CE8BC5AD-5DFC-4694-9DDD-C57D1679CE58", "RETURN ID", "", this.getID() );
            MainFrm.DTTObj.ExitProc("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", (byte) 2, "Titolo Formativo");
            return this.getID();
       }
       MainFrm.DTTObj.EndSwitchBlk("01AA28F9-F10C-47FF-B51F-88B1A4D34FDE");
       MainFrm.DTTObj.AddReturn("C2B8D508-C782-46BA-8ABF-D21DB357ECE5", "RETURN C0", "", new IDVariant (0L) );
       MainFrm.DTTObj.ExitProc("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", (byte) 2, "Titolo Formativo");
       return new IDVariant (0L) ;
    } catch (Exception e)
    {
      // Any exception is traced and passed to ErrObj. The caller then gets an empty IDVariant,
      // which is distinct from the 0 returned for "not found".
      MainFrm.DTTObj.AddException("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", e);
      MainFrm.ErrObj.ProcError ("TitoloFormativo", "GetTFInizialeFor", e);
      MainFrm.DTTObj.ExitProc("C167BCB5-4092-4825-B538-8883510C6B8A", "Get TFIniziale For", "Returns the Initial TF for a given Aggiornamento TF\nAn Aggiornamento TF can have many Initial TF but for a given Employee just one is relevant\nThis function should be used ONLY for Aggiornamento TF otherwise is meaningless", (byte) 2, "Titolo Formativo");
      return new IDVariant ();         }
  }
}

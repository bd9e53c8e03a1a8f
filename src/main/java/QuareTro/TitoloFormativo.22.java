package QuareTro;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

// ----------------------------------------------------------------------------------
// Titolo Formativo
// ----------------------------------------------------------------------------------
public class TitoloFormativo extends IDDocument {
    // Public Methods
    public int loadCollections() {
        // Fills the four reference collections of this title from the loaders, keyed by getID().
        // Each one is reloaded only when its Loaded() flag is false, so calling this again leaves
        // collections that are already loaded untouched. Returns 0 on success and -1 after an
        // exception.
        StringBuffer TransactionId = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
            TransCount = 0;
            // Everything is inside this EnterProc check. When it returns false, nothing is loaded
            // and the method still returns 0.
            if (MainFrm.DTTObj.EnterProc("E69E0190-AC16-4D85-8104-90843E36C10B", "load Collections", "", 3, "Titolo Formativo")) {
                // IF NOT (Riferimento Funzione.Loaded)
                MainFrm.DTTObj.AddIf("BA67B99B-8D93-4321-A7F8-BA779E618DD8", "IF C! (Riferimento Funzione.Loaded)", "");
                if (RIFERIFUNZIO != null) {
                    MainFrm.DTTObj.AddToken("BA67B99B-8D93-4321-A7F8-BA779E618DD8", "04219F2A-AD75-4697-80A4-F50D4881608C", 1376256, "Riferimento Funzione.Loaded", RIFERIFUNZIO.Loaded());
                }
                // Each block follows the same pattern: AddIf and EndIfBlk bracket the condition in
                // the trace whether or not the branch runs, and EnterIf is logged only when the
                // branch runs.
                if (!(RIFERIFUNZIO.Loaded())) {
                    // Riferimento Funzione := Riferimento TF Funzione.Load Collection For TF (ID)
                    MainFrm.DTTObj.EnterIf("BA67B99B-8D93-4321-A7F8-BA779E618DD8", "IF C! (Riferimento Funzione.Loaded)", "");
                    // AddAssign records the collection before the assignment and AddAssignNewValue
                    // records it after. Both must stay on either side of the loader call, or the
                    // trace shows the wrong before and after values.
                    MainFrm.DTTObj.AddAssign("716135EC-5B95-47A5-A45A-F1D3865B79DC", "Riferimento Funzione := Riferimento TF Funzione.Load Collection For TF (ID)", "", RIFERIFUNZIO);
                    MainFrm.DTTObj.AddToken("716135EC-5B95-47A5-A45A-F1D3865B79DC", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", getID());
                    // The field is replaced by the loader's result, not filled in place. Code
                    // holding the previous IDCollection keeps the old object.
                    RIFERIFUNZIO = RiferimentoTFFunzione.LoadCollectionForTF(getID(), MainFrm, IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("716135EC-5B95-47A5-A45A-F1D3865B79DC", "04219F2A-AD75-4697-80A4-F50D4881608C", RIFERIFUNZIO);
                }
                MainFrm.DTTObj.EndIfBlk("BA67B99B-8D93-4321-A7F8-BA779E618DD8");
                // IF NOT (Riferimento TF Agg.Loaded)
                MainFrm.DTTObj.AddIf("F75C7B22-8F7D-45C2-BAAA-08C8D2143EB9", "IF C! (Riferimento TF Agg.Loaded)", "");
                if (RIFERIMTFAGG != null) {
                    MainFrm.DTTObj.AddToken("F75C7B22-8F7D-45C2-BAAA-08C8D2143EB9", "1AF19D90-F2A4-4679-A272-049195213E04", 1376256, "Riferimento TF Agg.Loaded", RIFERIMTFAGG.Loaded());
                }
                if (!(RIFERIMTFAGG.Loaded())) {
                    // Riferimento TF Agg := Riferimento TF TF.Load Aggiornamenti For TF (ID)
                    MainFrm.DTTObj.EnterIf("F75C7B22-8F7D-45C2-BAAA-08C8D2143EB9", "IF C! (Riferimento TF Agg.Loaded)", "");
                    MainFrm.DTTObj.AddAssign("B3BBA5C0-6433-4E0F-9F4F-2813CF632F22", "Riferimento TF Agg := Riferimento TF TF.Load Aggiornamenti For TF (ID)", "", RIFERIMTFAGG);
                    MainFrm.DTTObj.AddToken("B3BBA5C0-6433-4E0F-9F4F-2813CF632F22", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", getID());
                    RIFERIMTFAGG = RiferimentoTFTF.LoadAggiornamentiForTF(getID(), MainFrm, IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("B3BBA5C0-6433-4E0F-9F4F-2813CF632F22", "1AF19D90-F2A4-4679-A272-049195213E04", RIFERIMTFAGG);
                }
                MainFrm.DTTObj.EndIfBlk("F75C7B22-8F7D-45C2-BAAA-08C8D2143EB9");
                // IF NOT (Riferimento TF Iniziale.Loaded)
                MainFrm.DTTObj.AddIf("2B823FDB-8BE0-4A28-AC25-5BBC5084BC1C", "IF C! (Riferimento TF Iniziale.Loaded)", "");
                if (RIFERTFINIZI != null) {
                    MainFrm.DTTObj.AddToken("2B823FDB-8BE0-4A28-AC25-5BBC5084BC1C", "997897C5-752C-4D11-8509-5125973D75CD", 1376256, "Riferimento TF Iniziale.Loaded", RIFERTFINIZI.Loaded());
                }
                if (!(RIFERTFINIZI.Loaded())) {
                    // Riferimento TF Iniziale := Riferimento TF TF.Load Iniziali For TF (ID)
                    MainFrm.DTTObj.EnterIf("2B823FDB-8BE0-4A28-AC25-5BBC5084BC1C", "IF C! (Riferimento TF Iniziale.Loaded)", "");
                    MainFrm.DTTObj.AddAssign("1B290843-C2D4-4953-88C8-A02FDB80349C", "Riferimento TF Iniziale := Riferimento TF TF.Load Iniziali For TF (ID)", "", RIFERTFINIZI);
                    MainFrm.DTTObj.AddToken("1B290843-C2D4-4953-88C8-A02FDB80349C", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", getID());
                    RIFERTFINIZI = RiferimentoTFTF.LoadInizialiForTF(getID(), MainFrm, IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("1B290843-C2D4-4953-88C8-A02FDB80349C", "997897C5-752C-4D11-8509-5125973D75CD", RIFERTFINIZI);
                }
                MainFrm.DTTObj.EndIfBlk("2B823FDB-8BE0-4A28-AC25-5BBC5084BC1C");
                // IF NOT (Collegamenti Addestramento.Loaded)
                MainFrm.DTTObj.AddIf("5B7580EA-5F57-42AB-9B72-E05F69CB68AE", "IF C! (Collegamenti Addestramento.Loaded)", "");
                if (COLLEGADDEST != null) {
                    MainFrm.DTTObj.AddToken("5B7580EA-5F57-42AB-9B72-E05F69CB68AE", "8CADFD9D-36B1-4C7C-91EC-100DA6F2B11D", 1376256, "Collegamenti Addestramento.Loaded", COLLEGADDEST.Loaded());
                }
                if (!(COLLEGADDEST.Loaded())) {
                    // Collegamenti Addestramento := Riferimento Formazione TF.Load Collection For TF (ID)
                    MainFrm.DTTObj.EnterIf("5B7580EA-5F57-42AB-9B72-E05F69CB68AE", "IF C! (Collegamenti Addestramento.Loaded)", "");
                    MainFrm.DTTObj.AddAssign("D0CF1B2B-77A8-4B68-82F4-0F28471AEED7", "Collegamenti Addestramento := Riferimento Formazione TF.Load Collection For TF (ID)", "", COLLEGADDEST);
                    MainFrm.DTTObj.AddToken("D0CF1B2B-77A8-4B68-82F4-0F28471AEED7", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", getID());
                    COLLEGADDEST = RiferimentoFormazioneTF.LoadCollectionForTF(getID(), MainFrm, IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("D0CF1B2B-77A8-4B68-82F4-0F28471AEED7", "8CADFD9D-36B1-4C7C-91EC-100DA6F2B11D", COLLEGADDEST);
                }
                MainFrm.DTTObj.EndIfBlk("5B7580EA-5F57-42AB-9B72-E05F69CB68AE");
                // Exit procedure Load Collections
                MainFrm.DTTObj.ExitProc("E69E0190-AC16-4D85-8104-90843E36C10B", "load Collections", "", 3, "Titolo Formativo");
            }
            return 0;
        }
        catch (Exception e) {
            // Add exception to DTT container.
            MainFrm.DTTObj.AddException("E69E0190-AC16-4D85-8104-90843E36C10B", "load Collections", "", e);
            // If a later loader throws, collections assigned earlier in this call stay assigned.
            // The remaining ones keep their previous values.
            MainFrm.ErrObj.ProcError("TitoloFormativo", "loadCollections", e);
            // Exit procedure Load Collections
            MainFrm.DTTObj.ExitProc("E69E0190-AC16-4D85-8104-90843E36C10B", "load Collections", "", 3, "Titolo Formativo");
        }
        // Reached only after an exception has been logged to the trace and passed to ProcError.
        return -1;
    }
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    /**
     * These fields start as new collections rather than null, and each is reassigned by
     * loadCollections.
     */
    public IDCollection RIFERIFUNZIO = new IDCollection();
    public IDCollection RIFERIMTFAGG = new IDCollection();
    public IDCollection RIFERTFINIZI = new IDCollection();
    public IDCollection COLLEGADDEST = new IDCollection();

}

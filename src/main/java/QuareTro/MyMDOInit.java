/*
 * Maps a simple class name to the static metadata getter and to a new instance of each document
 * class. Both switches list the same 29 names in the same order. Initialize fills the value slots
 * of a document once its aVars array has been allocated, as ModelloEvento.SetMainFrm does.
 * MyWebEntryPoint.CreateDocument takes the instance from here and then attaches it with
 * SetMainFrm.
 */
package QuareTro;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;

/**
 * Document factory of the application: metadata and new instances of the application's document
 * classes, by simple class name. Unknown names give null, so callers can try another factory.
 */
public class MyMDOInit {
	
	// Gives every variable slot of a new document an empty value
	public static void Initialize(IDDocument doc) {
		// aVars must already be allocated, since a null array throws here. Slots that already hold
		// a value are left as they are, so calling this twice does not reset anything.
		for (int i = 0; i < doc.aVars.length; i++) {
			if (doc.aVars[i] == null) doc.aVars[i] = new IDVariant();
		}
	}
	
	/**
	 * Names match exactly and case-sensitively: "modelloevento" reaches the default and gives
	 * null. A null name throws NullPointerException, because a Java switch on a null String does
	 * so.
	 */
	public static DOMDObj GetMetaData(String ClassName) {
		switch (ClassName) {
			case "ArraySearchCriteria": return ArraySearchCriteria.GetDOMD_ArraySearchCriteria();
			case "CoveringTf": return CoveringTf.GetDOMD_CoveringTf();
			case "CruscottoCompleto": return CruscottoCompleto.GetDOMD_CruscottoCompleto();
			case "CruscottoDaColmare": return CruscottoDaColmare.GetDOMD_CruscottoDaColmare();
			case "CruscottoFunzione": return CruscottoFunzione.GetDOMD_CruscottoFunzione();
			case "CruscottoPersonale": return CruscottoPersonale.GetDOMD_CruscottoPersonale();
			case "CruscottoTF": return CruscottoTF.GetDOMD_CruscottoTF();
			case "DataQuery": return DataQuery.GetDOMD_DataQuery();
			case "DeleteMarkAsOK": return DeleteMarkAsOK.GetDOMD_DeleteMarkAsOK();
			case "Employee": return Employee.GetDOMD_Employee();
			case "FormazioneHook": return FormazioneHook.GetDOMD_FormazioneHook();
			case "FunzioniHook": return FunzioniHook.GetDOMD_FunzioniHook();
			case "GapAnalysis": return GapAnalysis.GetDOMD_GapAnalysis();
			case "GapCommandHandler": return GapCommandHandler.GetDOMD_GapCommandHandler();
			case "KeywordSearchCriteria": return KeywordSearchCriteria.GetDOMD_KeywordSearchCriteria();
			// For ModelloEvento, the getter builds the metadata on its first call and returns the
			// same shared object afterwards.
			case "ModelloEvento": return ModelloEvento.GetDOMD_ModelloEvento();
			case "ModifyMarkAsOK": return ModifyMarkAsOK.GetDOMD_ModifyMarkAsOK();
			case "ObjectSearchCriteria": return ObjectSearchCriteria.GetDOMD_ObjectSearchCriteria();
			case "Periodo": return Periodo.GetDOMD_Periodo();
			case "PersonaleHook": return PersonaleHook.GetDOMD_PersonaleHook();
			case "RiferimentoFormazionePersonale": return RiferimentoFormazionePersonale.GetDOMD_RiferimentoFormazionePersonale();
			case "RiferimentoFormazioneTF": return RiferimentoFormazioneTF.GetDOMD_RiferimentoFormazioneTF();
			case "RiferimentoTFFunzione": return RiferimentoTFFunzione.GetDOMD_RiferimentoTFFunzione();
			case "RiferimentoTFTF": return RiferimentoTFTF.GetDOMD_RiferimentoTFTF();
			case "SearchCriteria": return SearchCriteria.GetDOMD_SearchCriteria();
			case "Setting": return Setting.GetDOMD_Setting();
			case "SituationFixQappData": return SituationFixQappData.GetDOMD_SituationFixQappData();
			case "TFHook": return TFHook.GetDOMD_TFHook();
			case "TitoloFormativo": return TitoloFormativo.GetDOMD_TitoloFormativo();
			default: return null;
		}
	}
	
	// The new document is not attached yet: the caller calls SetMainFrm on it
	public static IDDocument CreateDocument(String ClassName) {
		// A new document class must be added to both switches; otherwise one lookup finds it and
		// the other gives null.
		switch (ClassName) {
			case "ArraySearchCriteria": return new ArraySearchCriteria();
			case "CoveringTf": return new CoveringTf();
			case "CruscottoCompleto": return new CruscottoCompleto();
			case "CruscottoDaColmare": return new CruscottoDaColmare();
			case "CruscottoFunzione": return new CruscottoFunzione();
			case "CruscottoPersonale": return new CruscottoPersonale();
			case "CruscottoTF": return new CruscottoTF();
			case "DataQuery": return new DataQuery();
			case "DeleteMarkAsOK": return new DeleteMarkAsOK();
			case "Employee": return new Employee();
			case "FormazioneHook": return new FormazioneHook();
			case "FunzioniHook": return new FunzioniHook();
			case "GapAnalysis": return new GapAnalysis();
			case "GapCommandHandler": return new GapCommandHandler();
			case "KeywordSearchCriteria": return new KeywordSearchCriteria();
			// The no-argument constructor leaves MainFrm, IMDB and aVars null until SetMainFrm
			// runs.
			case "ModelloEvento": return new ModelloEvento();
			case "ModifyMarkAsOK": return new ModifyMarkAsOK();
			case "ObjectSearchCriteria": return new ObjectSearchCriteria();
			case "Periodo": return new Periodo();
			case "PersonaleHook": return new PersonaleHook();
			case "RiferimentoFormazionePersonale": return new RiferimentoFormazionePersonale();
			case "RiferimentoFormazioneTF": return new RiferimentoFormazioneTF();
			case "RiferimentoTFFunzione": return new RiferimentoTFFunzione();
			case "RiferimentoTFTF": return new RiferimentoTFTF();
			case "SearchCriteria": return new SearchCriteria();
			case "Setting": return new Setting();
			case "SituationFixQappData": return new SituationFixQappData();
			case "TFHook": return new TFHook();
			case "TitoloFormativo": return new TitoloFormativo();
			default: return null;
		}
	}
}

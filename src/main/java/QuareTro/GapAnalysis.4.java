package QuareTro;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Document for a gap analysis. It holds the training title and the employee it is about, and
 * serves them through named properties.
 */
public class GapAnalysis extends com.progamma.doc.IDDocument {

	private MyWebEntryPoint MainFrm;



  
  public QuareTro.TitoloFormativo TITOLO = null;
  public QuareTro.Employee DIPENDENTE = null;
  /**
   * Declares the type of a named property. PICTURE becomes type 10, traced as BLOB. Every other
   * name, unknown ones included, becomes type 5, traced as Character.
   */
  public void OnGetNamedPropertyDefinition (IDVariant PropertyName, DOMDProp PropertyDefinition) {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try {
      
      TransCount = 0;
      // When the tracer refuses entry, the method returns before setting DataType, so the caller's
      // definition stays as it was passed in.
      if ( !MainFrm.DTTObj.EnterProc("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "On Get Named Property Definition ", "", 1, "Gap Analysis") ) {
        return;
      }
      
      MainFrm.DTTObj.AddParameter("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "039DF83B-119A-44E0-B0AE-5E747616589A", "Property Name", PropertyName);
      MainFrm.DTTObj.AddParameter("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "0D745589-1099-48DF-ACDF-5F43AF788C79", "Property Definition", PropertyDefinition);
      MainFrm.DTTObj.AddIf("7EA87914-3810-4ADC-BE50-C43E45D46479", "IF Property Name = \"PICTURE\"", "");
      MainFrm.DTTObj.AddToken("7EA87914-3810-4ADC-BE50-C43E45D46479", "039DF83B-119A-44E0-B0AE-5E747616589A", 1376256, "Property Name", PropertyName);
      
      if ( PropertyName.equals( new IDVariant("PICTURE"), true) ) {
        
        MainFrm.DTTObj.EnterIf("7EA87914-3810-4ADC-BE50-C43E45D46479", "IF Property Name = \"PICTURE\"", "");
        MainFrm.DTTObj.AddAssign("839FB4B9-A553-40C2-B4F2-009EB982E3A7", "Property Definition.Data Type := BLOB", "", PropertyDefinition.DataType);
        MainFrm.DTTObj.AddToken("839FB4B9-A553-40C2-B4F2-009EB982E3A7", "1CEA038F-81F0-414D-9B32-CCFB95313F0A", 589824, "BLOB", new IDVariant(10L));
        
        // Keep this type in step with OnGetNamedPropertyValue, which fills PICTURE with the FOTO
        // value.
        PropertyDefinition.DataType = new IDVariant(10L).intValue();
        
        MainFrm.DTTObj.AddAssignNewValue("839FB4B9-A553-40C2-B4F2-009EB982E3A7", "0D745589-1099-48DF-ACDF-5F43AF788C79", PropertyDefinition.DataType);
      }
      else {
        
        MainFrm.DTTObj.EnterElse("8BA7BD4A-8AF8-46B9-9530-44121307F3F1", "ELSE", "", "7EA87914-3810-4ADC-BE50-C43E45D46479");
        MainFrm.DTTObj.AddAssign("BB586F0E-3486-4ECF-873A-E98880524DEE", "Property Definition.Data Type := Character", "", PropertyDefinition.DataType);
        MainFrm.DTTObj.AddToken("BB586F0E-3486-4ECF-873A-E98880524DEE", "8E9D6B65-EC25-49EE-B71D-D26783540E37", 589824, "Character", new IDVariant(5L));
        
        PropertyDefinition.DataType = new IDVariant(5L).intValue();
        
        MainFrm.DTTObj.AddAssignNewValue("BB586F0E-3486-4ECF-873A-E98880524DEE", "0D745589-1099-48DF-ACDF-5F43AF788C79", PropertyDefinition.DataType);
      }
      
      // Each AddIf must be closed by EndIfBlk with the same identifier, after the branch, so the
      // trace stays nested.
      MainFrm.DTTObj.EndIfBlk("7EA87914-3810-4ADC-BE50-C43E45D46479");
      MainFrm.DTTObj.ExitProc("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "On Get Named Property Definition ", "", 1, "Gap Analysis");
    }
    catch ( Exception _e) {
      MainFrm.DTTObj.AddException("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "On Get Named Property Definition ", "", _e);
      MainFrm.ErrObj.ProcError("GapAnalysis", "OnGetNamedPropertyDefinition", _e);
      // ExitProc also runs on the error path so every EnterProc that got past the guard is closed.
      // The open if block is not closed here.
      MainFrm.DTTObj.ExitProc("2EBBBAF9-33B9-4362-8D14-4FBE21761A36", "On Get Named Property Definition ", "", 1, "Gap Analysis");
    }
  }
      
  /**
   * Fills a named property: TF from TITOLO, EMPLOYEE and PICTURE from DIPENDENTE. For any other
   * name PropertyValue is left unchanged.
   */
  public void OnGetNamedPropertyValue (IDVariant PropertyName, IDVariant PropertyValue) {
    StringBuffer _sb = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try {
      
      TransCount = 0;
      if ( !MainFrm.DTTObj.EnterProc("285BDAFE-E6BA-4847-9AEF-55880121AD38", "On Get Named Property Value ", "", 1, "Gap Analysis") ) {
        return;
      }
      
      MainFrm.DTTObj.AddParameter("285BDAFE-E6BA-4847-9AEF-55880121AD38", "66EA0958-227F-4E7A-A207-9606F4F8D0BE", "Property Name", PropertyName);
      MainFrm.DTTObj.AddParameter("285BDAFE-E6BA-4847-9AEF-55880121AD38", "15C190E6-6A3E-43FC-9B00-B471D7752FD6", "Property Value", PropertyValue);
      MainFrm.DTTObj.AddIf("19C20BE7-B985-40E7-80D2-88522091B3EF", "IF Property Name = \"TF\"", "");
      MainFrm.DTTObj.AddToken("19C20BE7-B985-40E7-80D2-88522091B3EF", "66EA0958-227F-4E7A-A207-9606F4F8D0BE", 1376256, "Property Name", PropertyName);
      
      // The branches are tested in order TF, EMPLOYEE, PICTURE, and at most one of them assigns.
      if ( PropertyName.equals( new IDVariant("TF"), true) ) {
        
        MainFrm.DTTObj.EnterIf("19C20BE7-B985-40E7-80D2-88522091B3EF", "IF Property Name = \"TF\"", "");
        MainFrm.DTTObj.AddAssign("7D8CB984-103C-474A-8EB7-352A60A6F36A", "Property Value := Titolo.Descrizione", "", PropertyValue);
        if ( TITOLO  != null )MainFrm.DTTObj.AddToken("7D8CB984-103C-474A-8EB7-352A60A6F36A", "F63E02D3-0232-4A18-A61D-78BBBC43BBA6", 1376256, "Titolo.Descrizione",TITOLO.getDESCRIZIONE());
        PropertyValue.set( TITOLO.getDESCRIZIONE() );
        MainFrm.DTTObj.AddAssignNewValue("7D8CB984-103C-474A-8EB7-352A60A6F36A", "15C190E6-6A3E-43FC-9B00-B471D7752FD6", PropertyValue);
      }
      else {
        
        MainFrm.DTTObj.AddIf("40BD6F47-49E6-4768-9752-9660BE76F9CE", "ELSE IF Property Name = \"EMPLOYEE\"", "");
        MainFrm.DTTObj.AddToken("40BD6F47-49E6-4768-9752-9660BE76F9CE", "66EA0958-227F-4E7A-A207-9606F4F8D0BE", 1376256, "Property Name", PropertyName);
        
        if ( PropertyName.equals( new IDVariant("EMPLOYEE"), true) ) {
          
          MainFrm.DTTObj.EnterIf("40BD6F47-49E6-4768-9752-9660BE76F9CE", "ELSE IF Property Name = \"EMPLOYEE\"", "");
          MainFrm.DTTObj.AddAssign("89C6D54C-BBE0-4DB3-A276-A318995705D4", "Property Value := Dipendente.COGNOME + \"\" + Dipendente.NOME", "", PropertyValue);
          if ( DIPENDENTE  != null )MainFrm.DTTObj.AddToken("89C6D54C-BBE0-4DB3-A276-A318995705D4", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.COGNOME",DIPENDENTE.getCOGNOME());
          if ( DIPENDENTE  != null )MainFrm.DTTObj.AddToken("89C6D54C-BBE0-4DB3-A276-A318995705D4", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.NOME",DIPENDENTE.getNOME());
          // The result is surname, a line break, then first name. For example "Smith" and "Ann"
          // give "Smith\nAnn".
          PropertyValue.set( IDL.Add( IDL.Add( DIPENDENTE.getCOGNOME() ,   new IDVariant("\n")) ,DIPENDENTE.getNOME()) );
          MainFrm.DTTObj.AddAssignNewValue("89C6D54C-BBE0-4DB3-A276-A318995705D4", "15C190E6-6A3E-43FC-9B00-B471D7752FD6", PropertyValue);
        }
        else {
          
          MainFrm.DTTObj.AddIf("2019F51C-543A-4884-B6A4-D8CEBAFDF486", "ELSE IF Property Name = \"PICTURE\"", "");
          MainFrm.DTTObj.AddToken("2019F51C-543A-4884-B6A4-D8CEBAFDF486", "66EA0958-227F-4E7A-A207-9606F4F8D0BE", 1376256, "Property Name", PropertyName);
          
          if ( PropertyName.equals( new IDVariant("PICTURE"), true) ) {
            
            MainFrm.DTTObj.EnterIf("2019F51C-543A-4884-B6A4-D8CEBAFDF486", "ELSE IF Property Name = \"PICTURE\"", "");
            MainFrm.DTTObj.AddIf("C33E3ACC-CAE7-4676-88AA-5546C325A311", "IF C! (Is Null (Dipendente.FOTO))", "");
            if ( DIPENDENTE  != null )MainFrm.DTTObj.AddToken("C33E3ACC-CAE7-4676-88AA-5546C325A311", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.FOTO",DIPENDENTE.getFOTO());
            
            // With no photo, PropertyValue keeps whatever value the caller passed in. It is not
            // cleared.
            if ( !IDL.IsNull( DIPENDENTE.getFOTO() ) ) {
              
              MainFrm.DTTObj.EnterIf("C33E3ACC-CAE7-4676-88AA-5546C325A311", "IF C! (Is Null (Dipendente.FOTO))", "");
              MainFrm.DTTObj.AddAssign("C5989BBA-26CD-450C-BF33-EDC4E7D8AD84", "Property Value := Convert (Dipendente.FOTO)", "", PropertyValue);
              if ( DIPENDENTE  != null )MainFrm.DTTObj.AddToken("C5989BBA-26CD-450C-BF33-EDC4E7D8AD84", "645D59FB-A7D8-4AA2-B534-A679A1D2FD0A", 1376256, "Dipendente.FOTO",DIPENDENTE.getFOTO());
              PropertyValue.set( DIPENDENTE.getFOTO() );
              MainFrm.DTTObj.AddAssignNewValue("C5989BBA-26CD-450C-BF33-EDC4E7D8AD84", "15C190E6-6A3E-43FC-9B00-B471D7752FD6", PropertyValue);
            }
            
            MainFrm.DTTObj.EndIfBlk("C33E3ACC-CAE7-4676-88AA-5546C325A311");
          }
          
          // The inner blocks close before the outer ones, innermost first, mirroring the nesting
          // of the branches above.
          MainFrm.DTTObj.EndIfBlk("2019F51C-543A-4884-B6A4-D8CEBAFDF486");
        }
        
        MainFrm.DTTObj.EndIfBlk("40BD6F47-49E6-4768-9752-9660BE76F9CE");
      }
      
      MainFrm.DTTObj.EndIfBlk("19C20BE7-B985-40E7-80D2-88522091B3EF");
      MainFrm.DTTObj.ExitProc("285BDAFE-E6BA-4847-9AEF-55880121AD38", "On Get Named Property Value ", "", 1, "Gap Analysis");
    }
    catch ( Exception _e) {
      MainFrm.DTTObj.AddException("285BDAFE-E6BA-4847-9AEF-55880121AD38", "On Get Named Property Value ", "", _e);
      // The error is traced and then reported. The exception is not rethrown, so the caller sees
      // PropertyValue as it stood when the failure happened.
      MainFrm.ErrObj.ProcError("GapAnalysis", "OnGetNamedPropertyValue", _e);
      MainFrm.DTTObj.ExitProc("285BDAFE-E6BA-4847-9AEF-55880121AD38", "On Get Named Property Value ", "", 1, "Gap Analysis");
    }
  }
      
}

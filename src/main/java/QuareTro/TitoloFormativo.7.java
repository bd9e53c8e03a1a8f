package QuareTro;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

/**
 * Document class whose handler below sets the data type of its named properties. Names it does not
 * list keep whatever definition they arrive with.
 */
public class TitoloFormativo extends IDDocument {
  private MyWebEntryPoint MainFrm;

// Handles the named property definition event, setting the data type of a
// property according to its name.
public void  OnGetNamedPropertyDefinition (IDVariant PropertyName, DOMDProp PropertyDefinition){
    StringBuffer	ProcedureName = new StringBuffer();
    int TransCount;
    int ReturnStatus;
    TransCount=0;
    
    try {
      // When EnterProc returns false the method returns at once. No data type is set, and ExitProc
      // is not called for this entry.
      if (MainFrm.DTTObj.EnterProc("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "On Get Named Property Definition ", "", 1, "Titolo Formativo") == false)
        return;
      MainFrm.DTTObj.AddParameter("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "22BF6F20-F6A3-4ED4-8C01-63C216444BF1", "Property Name", PropertyName);
      MainFrm.DTTObj.AddParameter("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "F73A7790-A0F2-43A9-9232-B4261F6D1FC5", "Property Definition", PropertyDefinition);
      // Each AddIf is paired with an EndIfBlk carrying the same id, whether or not its branch is
      // taken. The EndIfBlk calls run innermost first, so moving one breaks the nesting.
      MainFrm.DTTObj.AddIf("8BC9636A-263A-4F36-B3A6-995791B40BDF", "IF Property Name = \"ORE\"", "");
      MainFrm.DTTObj.AddToken("8BC9636A-263A-4F36-B3A6-995791B40BDF", "22BF6F20-F6A3-4ED4-8C01-63C216444BF1", 1376256, "Property Name", PropertyName);
      if(PropertyName.equals(new IDVariant("ORE"), true)) {
        MainFrm.DTTObj.EnterIf("8BC9636A-263A-4F36-B3A6-995791B40BDF", "IF Property Name = \"ORE\"", "");

        // AddAssign receives the data type before it changes, and AddAssignNewValue receives it
        // after. The assignment must stay between the two.
        MainFrm.DTTObj.AddAssign("CFC8DC94-3637-4276-89EA-BD0E68C80858", "Property Definition.Data Type := If (QPL Gap Formativo Allowfloatoreminime, Float, Integer)", "", PropertyDefinition.DataType);
        MainFrm.DTTObj.AddToken("CFC8DC94-3637-4276-89EA-BD0E68C80858", "FD47DBF2-06B6-4A64-8077-94DBC65BBCEE", 1376256, "Allowfloatoreminime", MainFrm.MainFrm.ALLOWFLOATOR.booleanValue());
        MainFrm.DTTObj.AddToken("CFC8DC94-3637-4276-89EA-BD0E68C80858", "F36CAE29-9251-4851-82D9-98D047168E44", 589824, "Float", new IDVariant(2L));
        MainFrm.DTTObj.AddToken("CFC8DC94-3637-4276-89EA-BD0E68C80858", "622A24C7-3148-46B9-88A5-34DD637413EA", 589824, "Integer", new IDVariant(1L));
        // The Allowfloatoreminime flag is read on every call, so ORE becomes 2 (Float) when the
        // flag is true and 1 (Integer) when it is false. Changing the flag changes later
        // definitions only.
        PropertyDefinition.DataType = (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue() ? new IDVariant(2L) : new IDVariant(1L)).intValue();

        MainFrm.DTTObj.AddAssignNewValue("CFC8DC94-3637-4276-89EA-BD0E68C80858", "F73A7790-A0F2-43A9-9232-B4261F6D1FC5",  PropertyDefinition.DataType);
        }
      else {
        MainFrm.DTTObj.AddIf("D12C4DB1-2FA2-401E-9224-EA149B9BB170", "ELSE IF Property Name = \"RICORRENZA\"", "");
        MainFrm.DTTObj.AddToken("D12C4DB1-2FA2-401E-9224-EA149B9BB170", "22BF6F20-F6A3-4ED4-8C01-63C216444BF1", 1376256, "Property Name", PropertyName);
        if(PropertyName.equals(new IDVariant("RICORRENZA"), true)) {
          MainFrm.DTTObj.EnterIf("D12C4DB1-2FA2-401E-9224-EA149B9BB170", "ELSE IF Property Name = \"RICORRENZA\"", "");

          MainFrm.DTTObj.AddAssign("65D63EF1-7109-4BA4-842A-62277876B9FB", "Property Definition.Data Type := Integer", "", PropertyDefinition.DataType);
          MainFrm.DTTObj.AddToken("65D63EF1-7109-4BA4-842A-62277876B9FB", "622A24C7-3148-46B9-88A5-34DD637413EA", 589824, "Integer", new IDVariant(1L));
          // RICORRENZA, TIPOLOGIA and ENTRONGG are always set to 1 (Integer), whatever the flag
          // says.
          PropertyDefinition.DataType = new IDVariant(1L).intValue();
          MainFrm.DTTObj.AddAssignNewValue("65D63EF1-7109-4BA4-842A-62277876B9FB", "F73A7790-A0F2-43A9-9232-B4261F6D1FC5",  PropertyDefinition.DataType);
          }
        else {
          MainFrm.DTTObj.AddIf("67F55AF2-72BF-4954-8D59-7F1ADC556058", "ELSE IF Property Name = \"TIPOLOGIA\"", "");
          MainFrm.DTTObj.AddToken("67F55AF2-72BF-4954-8D59-7F1ADC556058", "22BF6F20-F6A3-4ED4-8C01-63C216444BF1", 1376256, "Property Name", PropertyName);
          if(PropertyName.equals(new IDVariant("TIPOLOGIA"), true)) {
            MainFrm.DTTObj.EnterIf("67F55AF2-72BF-4954-8D59-7F1ADC556058", "ELSE IF Property Name = \"TIPOLOGIA\"", "");

            MainFrm.DTTObj.AddAssign("6D389B3E-F38F-43F4-AEC8-3090D1A2FB56", "Property Definition.Data Type := Integer", "", PropertyDefinition.DataType);
            MainFrm.DTTObj.AddToken("6D389B3E-F38F-43F4-AEC8-3090D1A2FB56", "622A24C7-3148-46B9-88A5-34DD637413EA", 589824, "Integer", new IDVariant(1L));
            PropertyDefinition.DataType = new IDVariant(1L).intValue();
            MainFrm.DTTObj.AddAssignNewValue("6D389B3E-F38F-43F4-AEC8-3090D1A2FB56", "F73A7790-A0F2-43A9-9232-B4261F6D1FC5", PropertyDefinition.DataType);
            }
          else {
            MainFrm.DTTObj.AddIf("0794200A-F1EC-42A6-BE74-9E6FF2103187", "ELSE IF Property Name = \"ENTRONGG\"", "");
            MainFrm.DTTObj.AddToken("0794200A-F1EC-42A6-BE74-9E6FF2103187", "22BF6F20-F6A3-4ED4-8C01-63C216444BF1", 1376256, "Property Name", PropertyName);
            if(PropertyName.equals(new IDVariant("ENTRONGG"), true)) {
              MainFrm.DTTObj.EnterIf("0794200A-F1EC-42A6-BE74-9E6FF2103187", "ELSE IF Property Name = \"ENTRONGG\"", "");

              MainFrm.DTTObj.AddAssign("232893FA-2D04-4320-9460-248B3A80813D", "Property Definition.Data Type := Integer", "", PropertyDefinition.DataType);
              MainFrm.DTTObj.AddToken("232893FA-2D04-4320-9460-248B3A80813D", "622A24C7-3148-46B9-88A5-34DD637413EA", 589824, "Integer", new IDVariant(1L));
              PropertyDefinition.DataType = new IDVariant(1L).intValue();
              MainFrm.DTTObj.AddAssignNewValue("232893FA-2D04-4320-9460-248B3A80813D", "F73A7790-A0F2-43A9-9232-B4261F6D1FC5", PropertyDefinition.DataType);
              }
            MainFrm.DTTObj.EndIfBlk("0794200A-F1EC-42A6-BE74-9E6FF2103187");
            }
          MainFrm.DTTObj.EndIfBlk("67F55AF2-72BF-4954-8D59-7F1ADC556058");
          }
        MainFrm.DTTObj.EndIfBlk("D12C4DB1-2FA2-401E-9224-EA149B9BB170");
        }



      MainFrm.DTTObj.EndIfBlk("8BC9636A-263A-4F36-B3A6-995791B40BDF");



      MainFrm.DTTObj.ExitProc("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "On Get Named Property Definition ", "", 1, "Titolo Formativo");
      }
    catch(Exception e) {
      // The exception is reported and not rethrown, so the caller keeps whatever data type was set
      // before the failure. ExitProc is repeated here so the EnterProc from the try stays matched.
      MainFrm.DTTObj.AddException("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "On Get Named Property Definition ", "", e);
      MainFrm.ErrObj.ProcError( "TitoloFormativo" ,"OnGetNamedPropertyDefinition", e);
      MainFrm.DTTObj.ExitProc("DD8FC800-4D95-4E6E-AB78-A4E2A0BB1D14", "On Get Named Property Definition ", "", 1, "Titolo Formativo");
      }
    }

}

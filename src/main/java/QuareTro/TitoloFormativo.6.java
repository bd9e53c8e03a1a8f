package QuareTro;

/**
 * Document for a Titolo Formativo. It works out the named properties TIPOLOGIA, ORE, RICORRENZA
 * and ENTRONGG on demand, from its own fields, linked Aggiornamenti and custom-data rows of the
 * Qualibus DB, and caches each result by name.
 */
public class TitoloFormativo extends com.progamma.doc.IDDocument {

  private MyWebEntryPoint MainFrm;
  private com.progamma.IMDBObj IMDB;
  /**
   * Per-document cache of computed named property values, keyed by property name; within this
   * class it is written only by OnGetNamedPropertyValue.
   */
  private com.progamma.IDMap NAMEDPROPERT = new com.progamma.IDMap();
  /**
   * Aggiornamenti rows that reference this title. The field is replaced by the collection loaded
   * during a TIPOLOGIA lookup whose Ricorrenzamesi is not positive.
   */
  public com.progamma.doc.IDCollection RIFERIMTFAGG = new com.progamma.doc.IDCollection();

  @Override
  public void OnGetNamedPropertyValue(com.progamma.IDVariant PropertyName, com.progamma.IDVariant PropertyValue) {
    java.lang.StringBuffer SQL = new java.lang.StringBuffer();
    int TransCount;
    int ReturnStatus;
    
    // Initialization of support variables
    TransCount = 0;
    ReturnStatus = 0;
    try {
      // Start of master procedure OnGetNamedPropertyValue
      TransCount = 0;
      // When the tracer refuses entry, the method returns at once. PropertyValue is left untouched
      // and nothing is cached.
      if (!MainFrm.DTTObj.EnterProc("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90", "On Get Named Property Value ", "", 1,
        "Titolo Formativo")) {
        return;
      } 
      MainFrm.DTTObj.AddParameter("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90",
        "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
        "Property Name",
        PropertyName);
      MainFrm.DTTObj.AddParameter("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90",
        "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
        "Property Value",
        PropertyValue);
      MainFrm.DTTObj.AddIf("3FF1BA01-0419-460A-BCD5-180E983040F5",
        "IF Named Properties.Get Value (Property Name) != null",
        "");
      if (NAMEDPROPERT != null) {
        MainFrm.DTTObj.AddToken("3FF1BA01-0419-460A-BCD5-180E983040F5",
          "C7285F74-E612-4EDF-8DDF-ADF16DFD4A54",
          1376256,
          "Named Properties.Get Value (Property Name)",
          NAMEDPROPERT.get_Value(PropertyName));
      } 
      MainFrm.DTTObj.AddToken("3FF1BA01-0419-460A-BCD5-180E983040F5",
        "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
        1376256,
        "Property Name",
        PropertyName);
      // Cache check. A value stored by an earlier call is returned as is, without querying the
      // database. Only a stored value that differs from a fresh IDVariant() counts as a hit. A
      // property whose last result was empty is therefore computed again on every call, so a
      // custom-data field with no row is requeried each time.
      if (NAMEDPROPERT.get_Value(PropertyName).compareTo(new com.progamma.IDVariant(), true) != 0) {
        MainFrm.DTTObj.EnterIf("3FF1BA01-0419-460A-BCD5-180E983040F5",
          "IF Named Properties.Get Value (Property Name) != null",
          "");
        MainFrm.DTTObj.AddAssign("B27E9E62-BAFF-489B-BCDB-4F61604EF9F6",
          "Property Value := Named Properties.Get Value (Property Name)",
          "",
          PropertyValue);
        if (NAMEDPROPERT != null) {
          MainFrm.DTTObj.AddToken("B27E9E62-BAFF-489B-BCDB-4F61604EF9F6",
            "C7285F74-E612-4EDF-8DDF-ADF16DFD4A54",
            1376256,
            "Named Properties.Get Value (Property Name)",
            NAMEDPROPERT.get_Value(PropertyName));
        } 
        MainFrm.DTTObj.AddToken("B27E9E62-BAFF-489B-BCDB-4F61604EF9F6",
          "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
          1376256,
          "Property Name",
          PropertyName);
        PropertyValue.set(NAMEDPROPERT.get_Value(PropertyName));
        MainFrm.DTTObj.AddAssignNewValue("B27E9E62-BAFF-489B-BCDB-4F61604EF9F6",
          "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
          PropertyValue);
        // ExitProc has to come before this early return so that the EnterProc above stays paired
        // in the trace. The EndIfBlk that follows is skipped on the cached path.
        MainFrm.DTTObj.ExitProc("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90", "On Get Named Property Value ", "Event raised to the document to determine the value of a named property", 1, "Titolo Formativo");
        // stop
        return;
      } 
      MainFrm.DTTObj.EndIfBlk("3FF1BA01-0419-460A-BCD5-180E983040F5");
      MainFrm.DTTObj.AddIf("CE38530F-2410-41AC-9DD7-63AD88901BF5",
        "IF Property Name = \"TIPOLOGIA\"",
        "");
      MainFrm.DTTObj.AddToken("CE38530F-2410-41AC-9DD7-63AD88901BF5",
        "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
        1376256,
        "Property Name",
        PropertyName);
      if (PropertyName.equals(new com.progamma.IDVariant("TIPOLOGIA"), true)) {
        MainFrm.DTTObj.EnterIf("CE38530F-2410-41AC-9DD7-63AD88901BF5",
          "IF Property Name = \"TIPOLOGIA\"",
          "");
        com.progamma.IDVariant v_TIPOLOGIA = null;
        MainFrm.DTTObj.AddAssign("9B25F982-08D7-46A3-A0F8-640BF50C9BF5",
          "Tipologia := null",
          "",
          v_TIPOLOGIA);
        v_TIPOLOGIA = new com.progamma.IDVariant();
        MainFrm.DTTObj.AddAssignNewValue("9B25F982-08D7-46A3-A0F8-640BF50C9BF5",
          "AD44602F-FDB6-4C10-AAB6-228554D61770",
          v_TIPOLOGIA);
        com.progamma.IDVariant v_RICORRENZA = null;
        MainFrm.DTTObj.AddAssign("69EAE6AA-6C45-49F3-A28D-8B5DE8650D19",
          "Ricorrenza := null",
          "",
          v_RICORRENZA);
        v_RICORRENZA = new com.progamma.IDVariant();
        MainFrm.DTTObj.AddAssignNewValue("69EAE6AA-6C45-49F3-A28D-8B5DE8650D19",
          "AB806B69-6D4A-476A-9429-5C30B81FD1DD",
          v_RICORRENZA);
        MainFrm.DTTObj.AddAssign("38B0DF54-D3DE-4100-9A97-61F2D78ECB16",
          "Ricorrenza := Titolo Formativo.Ricorrenzamesi",
          "",
          v_RICORRENZA);
        MainFrm.DTTObj.AddToken("38B0DF54-D3DE-4100-9A97-61F2D78ECB16",
          "783AEBC7-710A-4022-A1AB-1A623FDFECCD",
          2162688,
          "Titolo Formativo.Ricorrenzamesi",
          getRICORRENZAME());
        // The local now refers to the value returned by getRICORRENZAME(), replacing the empty
        // variant created just above.
        v_RICORRENZA = getRICORRENZAME();
        MainFrm.DTTObj.AddAssignNewValue("38B0DF54-D3DE-4100-9A97-61F2D78ECB16",
          "AB806B69-6D4A-476A-9429-5C30B81FD1DD",
          v_RICORRENZA);
        MainFrm.DTTObj.AddIf("EDCD2598-7755-4674-B220-FCA30AE886BC",
          "IF Ricorrenza > 0",
          "");
        MainFrm.DTTObj.AddToken("EDCD2598-7755-4674-B220-FCA30AE886BC",
          "AB806B69-6D4A-476A-9429-5C30B81FD1DD",
          1376256,
          "Ricorrenza",
          v_RICORRENZA);
        // Tipologia rule. A positive Ricorrenzamesi gives 1 (Aggiornamento) without looking at
        // linked rows. Otherwise the result is 0 (Iniziale) when any Aggiornamenti reference this
        // title, and 2 (Unico) when none do. For example, Ricorrenzamesi 12 gives 1; 0 with three
        // linked rows gives 0; 0 with no linked rows gives 2.
        if (v_RICORRENZA.compareTo(new com.progamma.IDVariant(0L), true) > 0) {
          MainFrm.DTTObj.EnterIf("EDCD2598-7755-4674-B220-FCA30AE886BC",
            "IF Ricorrenza > 0",
            "");
          MainFrm.DTTObj.AddAssign("05ED66B4-1CFA-4A45-A366-A32AD6693C00",
            "Tipologia := Aggiornamento",
            "",
            v_TIPOLOGIA);
          MainFrm.DTTObj.AddToken("05ED66B4-1CFA-4A45-A366-A32AD6693C00",
            "1C71F4EE-0101-4598-BB59-9C2157E3143A",
            589824,
            "Aggiornamento",
            new com.progamma.IDVariant(1L));
          v_TIPOLOGIA = new com.progamma.IDVariant(1L);
          MainFrm.DTTObj.AddAssignNewValue("05ED66B4-1CFA-4A45-A366-A32AD6693C00",
            "AD44602F-FDB6-4C10-AAB6-228554D61770",
            v_TIPOLOGIA);
        }
        else {
          MainFrm.DTTObj.EnterElse("A15D690D-4ED3-47DC-A923-F08D12BEA69F",
            "ELSE",
            "",
            "EDCD2598-7755-4674-B220-FCA30AE886BC");
          MainFrm.DTTObj.AddIf("B7A1858A-60EB-4A66-B4D2-E681030F7A58",
            "IF C! (Riferimento TF Agg.Loaded)",
            "");
          if (RIFERIMTFAGG != null) {
            MainFrm.DTTObj.AddToken("B7A1858A-60EB-4A66-B4D2-E681030F7A58",
              "1AF19D90-F2A4-4679-A272-049195213E04",
              1376256,
              "Riferimento TF Agg.Loaded",
              RIFERIMTFAGG.Loaded());
          } 
          // The collection is fetched only while it reports not loaded. Once the collection
          // returned by LoadAggiornamentiForTF reports Loaded, later TIPOLOGIA lookups on this
          // document reuse it instead of querying again.
          if (!RIFERIMTFAGG.Loaded()) {
            MainFrm.DTTObj.EnterIf("B7A1858A-60EB-4A66-B4D2-E681030F7A58",
              "IF C! (Riferimento TF Agg.Loaded)",
              "");
            MainFrm.DTTObj.AddAssign("70D01BDD-E4A8-40A7-85AD-9FBE73817DCC",
              "Riferimento TF Agg := Riferimento TF TF.Load Aggiornamenti For TF (ID)",
              "",
              RIFERIMTFAGG);
            MainFrm.DTTObj.AddToken("70D01BDD-E4A8-40A7-85AD-9FBE73817DCC",
              "A055C358-BC04-416A-84D8-5B6464D40E68",
              1376256,
              "ID",
              getID());
            // Run procedure and add return value to token
            RIFERIMTFAGG = RiferimentoTFTF.LoadAggiornamentiForTF(getID(), MainFrm, IMDB);
            MainFrm.DTTObj.AddAssignNewValue("70D01BDD-E4A8-40A7-85AD-9FBE73817DCC",
              "1AF19D90-F2A4-4679-A272-049195213E04",
              RIFERIMTFAGG);
          } 
          MainFrm.DTTObj.EndIfBlk("B7A1858A-60EB-4A66-B4D2-E681030F7A58");
          MainFrm.DTTObj.AddIf("66680F4D-988C-48F2-9E6A-9826012E7607",
            "IF Riferimento TF Agg.Count () > 0",
            "");
          if (RIFERIMTFAGG != null) {
            MainFrm.DTTObj.AddToken("66680F4D-988C-48F2-9E6A-9826012E7607",
              "1AF19D90-F2A4-4679-A272-049195213E04",
              1376256,
              "Riferimento TF Agg.Count ()",
              new com.progamma.IDVariant(RIFERIMTFAGG.Count()));
          } 
          // Count() is wrapped in an IDVariant so it compares against 0 the same way the other
          // conditions do. An empty collection falls to the Unico branch.
          if (new com.progamma.IDVariant(RIFERIMTFAGG.Count()).compareTo(new com.progamma.IDVariant(0L), true) > 0) {
            MainFrm.DTTObj.EnterIf("66680F4D-988C-48F2-9E6A-9826012E7607",
              "IF Riferimento TF Agg.Count () > 0",
              "");
            MainFrm.DTTObj.AddAssign("0B99EFFC-CED5-4FDD-8F0C-C634BA21F1C4",
              "Tipologia := Iniziale",
              "",
              v_TIPOLOGIA);
            MainFrm.DTTObj.AddToken("0B99EFFC-CED5-4FDD-8F0C-C634BA21F1C4",
              "8B9AE49D-F97B-474D-B57F-9DEC3298388A",
              589824,
              "Iniziale",
              new com.progamma.IDVariant(0L));
            v_TIPOLOGIA = new com.progamma.IDVariant(0L);
            MainFrm.DTTObj.AddAssignNewValue("0B99EFFC-CED5-4FDD-8F0C-C634BA21F1C4",
              "AD44602F-FDB6-4C10-AAB6-228554D61770",
              v_TIPOLOGIA);
          }
          else {
            MainFrm.DTTObj.EnterElse("0D3E5352-342E-476B-996B-FB6AFA95337E",
              "ELSE",
              "",
              "66680F4D-988C-48F2-9E6A-9826012E7607");
            MainFrm.DTTObj.AddAssign("6191D5EF-0CEF-4A25-A124-855E216A92DA",
              "Tipologia := Unico",
              "",
              v_TIPOLOGIA);
            MainFrm.DTTObj.AddToken("6191D5EF-0CEF-4A25-A124-855E216A92DA",
              "9F4C7A37-832A-4FF6-87ED-5E7C77E3C80B",
              589824,
              "Unico",
              new com.progamma.IDVariant(2L));
            v_TIPOLOGIA = new com.progamma.IDVariant(2L);
            MainFrm.DTTObj.AddAssignNewValue("6191D5EF-0CEF-4A25-A124-855E216A92DA",
              "AD44602F-FDB6-4C10-AAB6-228554D61770",
              v_TIPOLOGIA);
          }
          MainFrm.DTTObj.EndIfBlk("66680F4D-988C-48F2-9E6A-9826012E7607");
        }
        MainFrm.DTTObj.EndIfBlk("EDCD2598-7755-4674-B220-FCA30AE886BC");
        MainFrm.DTTObj.AddAssign("19A3B4C8-C431-4711-8402-82A3FD1C5A68",
          "Property Value := Convert (Tipologia)",
          "",
          PropertyValue);
        MainFrm.DTTObj.AddToken("19A3B4C8-C431-4711-8402-82A3FD1C5A68",
          "AD44602F-FDB6-4C10-AAB6-228554D61770",
          1376256,
          "Tipologia",
          v_TIPOLOGIA);
        // PropertyValue is set in place rather than reassigned, so the caller's variant receives
        // the result.
        PropertyValue.set(v_TIPOLOGIA);
        MainFrm.DTTObj.AddAssignNewValue("19A3B4C8-C431-4711-8402-82A3FD1C5A68",
          "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
          PropertyValue);
      }
      else {
        MainFrm.DTTObj.AddIf("57028843-30BD-4D38-8D4E-A3B83931BA51",
          "ELSE IF Property Name = \"ORE\"",
          "");
        MainFrm.DTTObj.AddToken("57028843-30BD-4D38-8D4E-A3B83931BA51",
          "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
          1376256,
          "Property Name",
          PropertyName);
        if (PropertyName.equals(new com.progamma.IDVariant("ORE"), true)) {
          MainFrm.DTTObj.EnterIf("57028843-30BD-4D38-8D4E-A3B83931BA51",
            "ELSE IF Property Name = \"ORE\"",
            "");
          com.progamma.IDVariant v_VOREMINIME = null;
          MainFrm.DTTObj.AddAssign("B7C47D80-19EC-40BB-A824-13E58F946F4F",
            "vOreMinime := null",
            "",
            v_VOREMINIME);
          v_VOREMINIME = new com.progamma.IDVariant();
          MainFrm.DTTObj.AddAssignNewValue("B7C47D80-19EC-40BB-A824-13E58F946F4F",
            "5B6F67DC-9FDB-41E9-9B14-8CDC52328C56",
            v_VOREMINIME);
          MainFrm.DTTObj.AddIf("E7E4051E-9A9C-4EF5-B3F2-089B2A03F93D",
            "IF QPL Gap Formativo Allowfloatoreminime",
            "");
          MainFrm.DTTObj.AddToken("E7E4051E-9A9C-4EF5-B3F2-089B2A03F93D",
            "FD47DBF2-06B6-4A64-8077-94DBC65BBCEE",
            1376256,
            "Allowfloatoreminime",
            MainFrm.MainFrm.ALLOWFLOATOR.booleanValue());
          // The flag chooses the table and the field setting: float values with CDOREMINIFLO when
          // it is set, integer values with CDOREMINIME otherwise. Both branches pass 2 to Get,
          // unlike the RICORRENZA and ENTRONGG reads, which pass 1.
          if (MainFrm.MainFrm.ALLOWFLOATOR.booleanValue()) {
            MainFrm.DTTObj.EnterIf("E7E4051E-9A9C-4EF5-B3F2-089B2A03F93D",
              "IF QPL Gap Formativo Allowfloatoreminime",
              "");
            SQL = new java.lang.StringBuffer();
            SQL.append("select ");
            SQL.append("  A.VALUE as CDFLOAVALVAL ");
            SQL.append("from ");
            SQL.append("  CDATA_FLOAT_VALUES A ");
            // Each lookup filters on this title's ID plus a field-id setting read from
            // MainFrm.MainFrm, so every property reads its own custom-data field for this record
            // only.
            SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CDOREMINIFLO, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            MainFrm.DTTObj.AddQuery("19873EA8-71AC-4510-A95F-603ACE76B88D",
              "Qualibus DB (Qualibus DB): Select into variables",
              "",
              1280,
              SQL.toString());
            com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The cursor is advanced once before reading, and only the row it lands on is used. If
            // several rows match this title and field, the rest are ignored. When nothing matches,
            // vOreMinime stays an empty IDVariant; that empty value is returned and, being empty,
            // is never served from the cache.
            if (!QV.EOF()) {
              QV.MoveNext();
            } 
            MainFrm.DTTObj.EndQuery("19873EA8-71AC-4510-A95F-603ACE76B88D");
            MainFrm.DTTObj.AddDBDataSource(QV, SQL);
            if (!QV.EOF()) {
              v_VOREMINIME = QV.Get("CDFLOAVALVAL", 2);
              MainFrm.DTTObj.AddToken("19873EA8-71AC-4510-A95F-603ACE76B88D",
                "5B6F67DC-9FDB-41E9-9B14-8CDC52328C56",
                1376256,
                "vOreMinime",
                v_VOREMINIME);
            } 
            QV.Close();
          }
          else {
            MainFrm.DTTObj.EnterElse("C5D0EB61-5E4C-42BC-B881-DDBEC0C599C1",
              "ELSE",
              "",
              "E7E4051E-9A9C-4EF5-B3F2-089B2A03F93D");
            SQL = new java.lang.StringBuffer();
            SQL.append("select ");
            SQL.append("  A.VALUE as CDINTEVALVAL ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES A ");
            SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CDOREMINIME, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            MainFrm.DTTObj.AddQuery("9B72C7E2-771D-48D0-B3FB-7EE6D098D72A",
              "Qualibus DB (Qualibus DB): Select into variables",
              "",
              1280,
              SQL.toString());
            com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) {
              QV.MoveNext();
            } 
            MainFrm.DTTObj.EndQuery("9B72C7E2-771D-48D0-B3FB-7EE6D098D72A");
            MainFrm.DTTObj.AddDBDataSource(QV, SQL);
            if (!QV.EOF()) {
              v_VOREMINIME = QV.Get("CDINTEVALVAL", 2);
              MainFrm.DTTObj.AddToken("9B72C7E2-771D-48D0-B3FB-7EE6D098D72A",
                "5B6F67DC-9FDB-41E9-9B14-8CDC52328C56",
                1376256,
                "vOreMinime",
                v_VOREMINIME);
            } 
            QV.Close();
          }
          MainFrm.DTTObj.EndIfBlk("E7E4051E-9A9C-4EF5-B3F2-089B2A03F93D");
          MainFrm.DTTObj.AddAssign("DAB7C8F6-0720-4C74-A74F-FC11D59BCFE9",
            "Property Value := Convert (vOreMinime)",
            "",
            PropertyValue);
          MainFrm.DTTObj.AddToken("DAB7C8F6-0720-4C74-A74F-FC11D59BCFE9",
            "5B6F67DC-9FDB-41E9-9B14-8CDC52328C56",
            1376256,
            "vOreMinime",
            v_VOREMINIME);
          PropertyValue.set(v_VOREMINIME);
          MainFrm.DTTObj.AddAssignNewValue("DAB7C8F6-0720-4C74-A74F-FC11D59BCFE9",
            "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
            PropertyValue);
        }
        else {
          MainFrm.DTTObj.AddIf("873D5B95-CCA1-4381-8CC9-A33212E3187A",
            "ELSE IF Property Name = \"RICORRENZA\"",
            "");
          MainFrm.DTTObj.AddToken("873D5B95-CCA1-4381-8CC9-A33212E3187A",
            "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
            1376256,
            "Property Name",
            PropertyName);
          if (PropertyName.equals(new com.progamma.IDVariant("RICORRENZA"), true)) {
            MainFrm.DTTObj.EnterIf("873D5B95-CCA1-4381-8CC9-A33212E3187A",
              "ELSE IF Property Name = \"RICORRENZA\"",
              "");
            com.progamma.IDVariant v_VRICORRENZA = null;
            MainFrm.DTTObj.AddAssign("0B657035-5CA6-46C8-B6D0-B9AE8A3B5E1B",
              "vRicorrenza := null",
              "",
              v_VRICORRENZA);
            v_VRICORRENZA = new com.progamma.IDVariant();
            MainFrm.DTTObj.AddAssignNewValue("0B657035-5CA6-46C8-B6D0-B9AE8A3B5E1B",
              "6A37BD30-294B-4280-B1DD-6E06C376466D",
              v_VRICORRENZA);
            SQL = new java.lang.StringBuffer();
            SQL.append("select ");
            SQL.append("  A.VALUE as CDINTEVALVAL ");
            SQL.append("from ");
            SQL.append("  CDATA_INTEGER_VALUES A ");
            SQL.append("where (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CDRICORRENZA, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
            MainFrm.DTTObj.AddQuery("D046ECF0-AF37-4E99-B0CB-9652E25D12CE",
              "Qualibus DB (Qualibus DB): Select into variables",
              "",
              1280,
              SQL.toString());
            com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!QV.EOF()) {
              QV.MoveNext();
            } 
            MainFrm.DTTObj.EndQuery("D046ECF0-AF37-4E99-B0CB-9652E25D12CE");
            MainFrm.DTTObj.AddDBDataSource(QV, SQL);
            if (!QV.EOF()) {
              // Same single-row read as the other queries. With no matching row, vRicorrenza stays
              // empty and that empty value is what the caller receives.
              v_VRICORRENZA = QV.Get("CDINTEVALVAL", 1);
              MainFrm.DTTObj.AddToken("D046ECF0-AF37-4E99-B0CB-9652E25D12CE",
                "6A37BD30-294B-4280-B1DD-6E06C376466D",
                1376256,
                "vRicorrenza",
                v_VRICORRENZA);
            } 
            QV.Close();
            MainFrm.DTTObj.AddAssign("87704DB6-D000-4023-973D-B653EF22829F",
              "Property Value := Convert (vRicorrenza)",
              "",
              PropertyValue);
            MainFrm.DTTObj.AddToken("87704DB6-D000-4023-973D-B653EF22829F",
              "6A37BD30-294B-4280-B1DD-6E06C376466D",
              1376256,
              "vRicorrenza",
              v_VRICORRENZA);
            PropertyValue.set(v_VRICORRENZA);
            MainFrm.DTTObj.AddAssignNewValue("87704DB6-D000-4023-973D-B653EF22829F",
              "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
              PropertyValue);
          }
          else {
            MainFrm.DTTObj.AddIf("B0975A12-7254-4495-9787-D22BEAE7E962",
              "ELSE IF Property Name = \"ENTRONGG\"",
              "");
            MainFrm.DTTObj.AddToken("B0975A12-7254-4495-9787-D22BEAE7E962",
              "E656DA57-B649-4D1C-916C-DB3E4B3F97BF",
              1376256,
              "Property Name",
              PropertyName);
            if (PropertyName.equals(new com.progamma.IDVariant("ENTRONGG"), true)) {
              MainFrm.DTTObj.EnterIf("B0975A12-7254-4495-9787-D22BEAE7E962",
                "ELSE IF Property Name = \"ENTRONGG\"",
                "");
              com.progamma.IDVariant v_VENTRO = null;
              MainFrm.DTTObj.AddAssign("126800B6-C7E8-4E3C-9320-EAACF650662F",
                "vEntro := null",
                "",
                v_VENTRO);
              v_VENTRO = new com.progamma.IDVariant();
              MainFrm.DTTObj.AddAssignNewValue("126800B6-C7E8-4E3C-9320-EAACF650662F",
                "50DD5A50-CB4C-4106-A1A8-872BBFFC4133",
                v_VENTRO);
              SQL = new java.lang.StringBuffer();
              SQL.append("select ");
              SQL.append("  A.VALUE as CDINTEVALVAL ");
              SQL.append("from ");
              SQL.append("  CDATA_INTEGER_VALUES A ");
              // The two conditions appear in the opposite order from the other queries; the rows
              // selected are the same.
              SQL.append("where (A.ID_CDATA_FLD = " + com.progamma.IDL.CSql(MainFrm.MainFrm.CDENTRONGG, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
              SQL.append("and   (A.ID_MODULE_REC_ID = " + com.progamma.IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
              MainFrm.DTTObj.AddQuery("6F235027-5BAE-41AA-8AD6-D0C17162181C",
                "Qualibus DB (Qualibus DB): Select into variables",
                "",
                1280,
                SQL.toString());
              com.progamma.IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
              if (!QV.EOF()) {
                QV.MoveNext();
              } 
              MainFrm.DTTObj.EndQuery("6F235027-5BAE-41AA-8AD6-D0C17162181C");
              MainFrm.DTTObj.AddDBDataSource(QV, SQL);
              if (!QV.EOF()) {
                // With no matching row, vEntro stays empty; the caller receives that empty value
                // and the next lookup queries again.
                v_VENTRO = QV.Get("CDINTEVALVAL", 1);
                MainFrm.DTTObj.AddToken("6F235027-5BAE-41AA-8AD6-D0C17162181C",
                  "50DD5A50-CB4C-4106-A1A8-872BBFFC4133",
                  1376256,
                  "vEntro",
                  v_VENTRO);
              } 
              QV.Close();
              MainFrm.DTTObj.AddAssign("628DC816-A743-44A3-97E2-B1C3686E1723",
                "Property Value := Convert (vEntro)",
                "",
                PropertyValue);
              MainFrm.DTTObj.AddToken("628DC816-A743-44A3-97E2-B1C3686E1723",
                "50DD5A50-CB4C-4106-A1A8-872BBFFC4133",
                1376256,
                "vEntro",
                v_VENTRO);
              PropertyValue.set(v_VENTRO);
              MainFrm.DTTObj.AddAssignNewValue("628DC816-A743-44A3-97E2-B1C3686E1723",
                "F147B993-23E0-48BE-B0A4-58C19E08F2D4",
                PropertyValue);
            }
            MainFrm.DTTObj.EndIfBlk("B0975A12-7254-4495-9787-D22BEAE7E962");
          }
          MainFrm.DTTObj.EndIfBlk("873D5B95-CCA1-4381-8CC9-A33212E3187A");
        }
        MainFrm.DTTObj.EndIfBlk("57028843-30BD-4D38-8D4E-A3B83931BA51");
      }
      MainFrm.DTTObj.EndIfBlk("CE38530F-2410-41AC-9DD7-63AD88901BF5");
      MainFrm.DTTObj.AddSubProc("CF60DCF7-EA1C-48BE-8444-36BDF740DA5B",
        "Named Properties.Set Value",
        "");
      MainFrm.DTTObj.AddParameter("CF60DCF7-EA1C-48BE-8444-36BDF740DA5B",
        "0D5E7ED5-045A-4BAD-8E86-547777D66DC5",
        "Key",
        PropertyName);
      MainFrm.DTTObj.AddParameter("CF60DCF7-EA1C-48BE-8444-36BDF740DA5B",
        "44CCC5E1-E1E3-4D88-8873-A7CB5108580A",
        "Value",
        PropertyValue);
      // Every path that gets here stores its result, including names that no branch handles. For
      // such a name PropertyValue still holds what the caller passed in, and that value is what
      // gets cached. Once a non-empty value is stored, this document never recomputes it, even if
      // the underlying rows change later.
      NAMEDPROPERT.set_Value(PropertyName, PropertyValue);
      MainFrm.DTTObj.ExitProc("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90", "On Get Named Property Value ", "", 1, "Titolo Formativo");
    }
    catch (Exception e) {
      // On any exception the error is passed to ErrObj and the trace procedure is closed.
      // set_Value is skipped on this path, so nothing is cached for this name, and PropertyValue
      // keeps whatever was assigned before the failure.
      MainFrm.DTTObj.AddException("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90", "On Get Named Property Value ", "", e);
      MainFrm.ErrObj.ProcError("TitoloFormativo", "OnGetNamedPropertyValue", e);
      MainFrm.DTTObj.ExitProc("EB67465C-64B9-4FE2-BBF0-7E0E6424FA90", "On Get Named Property Value ", "", 1, "Titolo Formativo");
    }
  }
}

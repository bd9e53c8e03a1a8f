package QuareTro;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

public class TitoloFormativo extends IDDocument {

    private MyWebEntryPoint MainFrm;

    private IMDBObj IMDB;

    
    // Returns the template event model of this training title, or null when there is none
    // or when it does not belong to the training class set in the settings
    public ModelloEvento GetModello() {

        StringBuffer
          SQL = new StringBuffer();

        int
          TransCount = 0;

        final int
          ReturnStatus = 0;

        try {
            TransCount = 0;    

            // If tracing refuses entry, the method returns null before any query runs, and the
            // caller sees the same result as "no model".
            if ( !MainFrm.DTTObj.EnterProc( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "", 2, "Titolo Formativo" ) )
                return null;

            // Starts at 0, so when no row is read the "> 0" test below fails and null is returned.
            IDVariant
              v_IDMODELLO = new IDVariant( 0, 1 );

            SQL = new StringBuffer();
            SQL.append( "select " );
            // MAX keeps the result to one value. When several references of this type are flagged
            // as model, the highest event id wins.
            SQL.append( "  MAX(A.ID_EVENTO) as MAXRIFEIDSOU " );
            SQL.append( "from " );
            SQL.append( "  EVA_REFERENCES A " );
            // The id and reference type are formatted by IDL.CSql for the Qualibus DB connection
            // before being concatenated into the statement.
            SQL.append( "where (A.ID_FOR_ALL = " + IDL.CSql( getID(), 1, MainFrm.QualibusDBObject.DBO() ) + ") " );
            SQL.append( "and   (A.ID_EVA_REFERENCE_TYPES = " + IDL.CSql( MainFrm.MainFrm.RIFADDESTITO, 1, MainFrm.QualibusDBObject.DBO() ) + ") " );
            SQL.append( "and   (A.IS_MODELLO = 'Y') " );

            MainFrm.DTTObj.AddQuery( "DB2C5C83-38AC-47CA-AE5A-56C743BC911B", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString() );

            IDCachedRowSet
              QV = MainFrm.QualibusDBObject.DBO().OpenRS( SQL );

            // The aggregate returns one row even when no reference matches. The row set is
            // advanced once here, and the value is read only if a second EOF check still finds a
            // row.
            if ( !QV.EOF() )
                QV.MoveNext();
            
            MainFrm.DTTObj.EndQuery( "DB2C5C83-38AC-47CA-AE5A-56C743BC911B" );

            MainFrm.DTTObj.AddDBDataSource( QV, SQL );

            if ( !QV.EOF() )
            {
                v_IDMODELLO = QV.Get( "MAXRIFEIDSOU", 1 );
               
                MainFrm.DTTObj.AddToken( "DB2C5C83-38AC-47CA-AE5A-56C743BC911B", "3DC0898D-7DAF-42F8-AFBA-F2806019DAB3", 1376256, "IDModello", v_IDMODELLO );
            }
         
            QV.Close();

            MainFrm.DTTObj.AddIf( "238615D9-C324-43E5-BBF1-63DEB89751E3", "IF IDModello > 0", "" );
               MainFrm.DTTObj.AddToken( "238615D9-C324-43E5-BBF1-63DEB89751E3", "3DC0898D-7DAF-42F8-AFBA-F2806019DAB3", 1376256, "IDModello", v_IDMODELLO );
            // Only a positive id is taken as a model. 0 or anything lower goes to the else branch
            // and returns null.
            if ( v_IDMODELLO.compareTo( new IDVariant( 0L ), true ) > 0 )
            {
               MainFrm.DTTObj.EnterIf( "238615D9-C324-43E5-BBF1-63DEB89751E3", "IF IDModello > 0", "" );

               ModelloEvento
                  v_MODELLO = null;

               MainFrm.DTTObj.AddAssign( "ADEEB7BA-3427-4AAC-9948-136C230CF824", "Modello := new ()", "", v_MODELLO );
               v_MODELLO = new ModelloEvento( MainFrm, IMDB );
               MainFrm.DTTObj.AddAssignNewValue( "ADEEB7BA-3427-4AAC-9948-136C230CF824", "66D3CEE9-11B5-47D2-A6C4-394F64F30D76", v_MODELLO );

               MainFrm.DTTObj.AddAssign( "801959BC-D82B-4E3C-9A87-5ED40D090B93", "Modello.ID TEMPLATE EVENTO := IDModello", "", v_MODELLO.getIDTEMPLEVENT() );
                  MainFrm.DTTObj.AddToken( "801959BC-D82B-4E3C-9A87-5ED40D090B93", "3DC0898D-7DAF-42F8-AFBA-F2806019DAB3", 1376256, "IDModello", new IDVariant( v_IDMODELLO ) );
               v_MODELLO.setIDTEMPLEVENT( new IDVariant( v_IDMODELLO ) );
               MainFrm.DTTObj.AddAssignNewValue( "801959BC-D82B-4E3C-9A87-5ED40D090B93", "66D3CEE9-11B5-47D2-A6C4-394F64F30D76", v_MODELLO.getIDTEMPLEVENT() );
               
               MainFrm.DTTObj.AddSubProc( "3F86DA96-71D3-4B14-8F30-B9C4AAED5E6E", "Modello.Load From DB", "" );
               MainFrm.DTTObj.AddParameter( "3F86DA96-71D3-4B14-8F30-B9C4AAED5E6E", "87547265-C75A-4E3A-8049-991DB88469F8", "Children Level", new IDVariant( 0L ) );
               v_MODELLO.LoadFromDB( new IDVariant( 0L ).intValue() );
                
               MainFrm.DTTObj.AddIf( "26F9F0F0-E388-493C-B2CF-743AB90F7CFE", "IF Modello.ID CLASSE = Setting ID Classe Formazione", "" );
               if ( v_MODELLO != null )
                  MainFrm.DTTObj.AddToken( "26F9F0F0-E388-493C-B2CF-743AB90F7CFE", "66D3CEE9-11B5-47D2-A6C4-394F64F30D76", 1376256, "Modello.ID CLASSE", v_MODELLO.getIDCLASSE() );
               MainFrm.DTTObj.AddToken( "26F9F0F0-E388-493C-B2CF-743AB90F7CFE", "CE27AEDA-BCCE-44D3-A41B-01AC0DB16A75", 327680, "ID Classe Formazione", IMDB.Value( IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETTIDCLAFOR, 0 ) );
               // The class compared here is the one just loaded from the database, so this test
               // must stay after LoadFromDB. It checks against row 0 of the settings table.
               if ( v_MODELLO.getIDCLASSE().equals( IMDB.Value( IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETTIDCLAFOR, 0 ), true ) )
               {
                  MainFrm.DTTObj.EnterIf( "26F9F0F0-E388-493C-B2CF-743AB90F7CFE", "IF Modello.ID CLASSE = Setting ID Classe Formazione", "" );
                  MainFrm.DTTObj.AddReturn( "DA112BFB-7AB0-4D24-A6C3-371E9E1AED6B", "RETURN Modello", "", v_MODELLO );
                  // Every return after a successful EnterProc is preceded by ExitProc. This keeps
                  // the trace balanced, so any new return path needs one too.
                  MainFrm.DTTObj.ExitProc( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "Describe what this procedure is used for", 2, "Titolo Formativo" );
                  return v_MODELLO;
               }
               else
               {
                  MainFrm.DTTObj.EnterElse( "B635CD35-1599-4508-979A-BDB6A4926629", "ELSE", "", "26F9F0F0-E388-493C-B2CF-743AB90F7CFE" );
               }
            }
            else
            {
               MainFrm.DTTObj.EnterElse( "A9EB693E-E668-400C-B932-3BEB5FB93D25", "ELSE", "", "238615D9-C324-43E5-BBF1-63DEB89751E3" );
               MainFrm.DTTObj.AddReturn( "2ECDB239-F142-420E-9C69-CCA5C66F3363", "RETURN null   ", "", null );
               MainFrm.DTTObj.ExitProc( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "Describe what this procedure is used for", 2, "Titolo Formativo" );
               return null;
            }
            
            // Reached when a model exists but its class differs from the configured training
            // class. That case also returns null.
            MainFrm.DTTObj.AddReturn( "59936E32-73B2-4CAC-A6A9-165C6825C4CF", "RETURN null   ", "", null );
            MainFrm.DTTObj.ExitProc( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "Describe what this procedure is used for", 2, "Titolo Formativo" );
            return null;
        } catch ( Exception _e ) {
            MainFrm.DTTObj.AddException( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "", _e );
            MainFrm.ErrObj.ProcError( "TitoloFormativo", "GetModello", _e );
            MainFrm.DTTObj.ExitProc( "AAA0A973-4101-4C9D-BB6C-249FF1EED0B3", "Get Modello", "", 2, "Titolo Formativo" );
            return null;
        }
    }


    /**
     * Builds a training title of the given type. Returns null if tracing refuses entry or if any
     * step throws.
     */
    public static TitoloFormativo CreateNew( IDVariant Tipologia, MyWebEntryPoint MainFrm, IMDBObj IMDB ) {

        StringBuffer
          SQL = new StringBuffer();

        int
          TransCount = 0;

        final int
          ReturnStatus = 0;

        try {
            TransCount = 0;    

            if ( !MainFrm.DTTObj.EnterProc( "6C73E706-B80F-4555-9203-5B8039AE81DA", "Create New", "Returns a new TF of a given Type", 2, "Titolo Formativo" ) )
                return null;

            MainFrm.DTTObj.AddParameter( "6C73E706-B80F-4555-9203-5B8039AE81DA", "D7F59986-AA35-4B59-914C-1A8A85DC80A3", "Tipologia", Tipologia );

            TitoloFormativo
              v_TF = null;

            MainFrm.DTTObj.AddAssign( "FD68B247-783A-452A-B9EC-81B035EAB9F4", "tf := new ()", "", v_TF );
            v_TF = new TitoloFormativo( MainFrm, IMDB );
            MainFrm.DTTObj.AddAssignNewValue( "FD68B247-783A-452A-B9EC-81B035EAB9F4", "1CD40C79-113D-4353-A448-1CEC1849C3CE", v_TF );
            
            MainFrm.DTTObj.AddSubProc( "FBAAD9A2-477B-4432-9D65-77E6EEAB6867", "tf.Init", "" );
            v_TF.Init();

            MainFrm.DTTObj.AddAssign( "CC25F4D0-1BC5-43F7-81E8-86A948C0393F", "tf.Tipologia Prop := Tipologia", "", v_TF.getTIPOLOGIPROP() );
               MainFrm.DTTObj.AddToken( "CC25F4D0-1BC5-43F7-81E8-86A948C0393F", "D7F59986-AA35-4B59-914C-1A8A85DC80A3", 1376256, "Tipologia", new IDVariant( Tipologia ) );
            // Tipologia is set after Init, so any value Init assigns to this property is replaced
            // by the caller's type.
            v_TF.setTIPOLOGIPROP( new IDVariant( Tipologia ) );
            MainFrm.DTTObj.AddAssignNewValue( "CC25F4D0-1BC5-43F7-81E8-86A948C0393F", "1CD40C79-113D-4353-A448-1CEC1849C3CE", v_TF.getTIPOLOGIPROP() );
            
            MainFrm.DTTObj.AddReturn( "89EFABD0-41BE-43C6-9903-1E258B938ED9", "RETURN tf", "", v_TF );
            MainFrm.DTTObj.ExitProc( "6C73E706-B80F-4555-9203-5B8039AE81DA", "Create New", "Returns a new TF of a given Type", 2, "Titolo Formativo" );
            return v_TF;
        } catch ( Exception _e ) {
            MainFrm.DTTObj.AddException( "6C73E706-B80F-4555-9203-5B8039AE81DA", "Create New", "Returns a new TF of a given Type", _e );
            MainFrm.ErrObj.ProcError( "TitoloFormativo", "CreateNew", _e );
            MainFrm.DTTObj.ExitProc( "6C73E706-B80F-4555-9203-5B8039AE81DA", "Create New", "Returns a new TF of a given Type", 2, "Titolo Formativo" );
            return null;
        } 
    }

}

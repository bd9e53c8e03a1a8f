package QuareTro;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**
 * Document for a training title. Its reference collections hold rows whose ID fields OnDuplicate
 * points at the new ID when a title is copied.
 */
public class TitoloFormativo extends IDDocument {
	
	private MyWebEntryPoint MainFrm;
	public IDCollection RIFERIFUNZIO=new IDCollection();
	public IDCollection RIFERIMTFAGG=new IDCollection();
	public IDCollection RIFERTFINIZI=new IDCollection();
	public IDCollection COLLEGADDEST=new IDCollection();

    // Copies a training title into this one: takes a new ID from the sequence table,
    // copies the fields with a " - COPIA" suffix and re-links the references to the new ID
    public void OnDuplicate(IDDocument SourceDocument)
    {
        StringBuffer SQL =new StringBuffer();

        int TransCount=0;

        int ReturnStatus=0;

        try
        {
            {
                TransCount=0;

                // If EnterProc returns false the method returns at once, so no field, collection
                // or ID is touched.
                if (MainFrm.DTTObj.EnterProc("FD590F22-C26E-42B9-A5B2-814C5440FF0B", "On Duplicate", "", 0, "Titolo Formativo")==false)
                {
                    return;
                }

                MainFrm.DTTObj.AddParameter("FD590F22-C26E-42B9-A5B2-814C5440FF0B", "7BEDB598-9C8C-4F91-B275-A1AAE0C77C40", "Source Document", SourceDocument);

                MainFrm.DTTObj.AddSubProc("71DC7FB8-0C64-48DB-BA80-8BB4D49FA86F", "Collegamenti Addestramento.Clear", "");

                // The copy starts with no Collegamenti Addestramento rows; none are carried over
                // from the source.
                COLLEGADDEST.Clear();

                IDVariant v_VLAST=new IDVariant(0,1);

                //begin select into variables
                SQL=new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.LAST_ID as SEQUENLASTID ");
                SQL.append("from ");
                SQL.append("  SW9_SEQUENCES A ");
                // This only reads LAST_ID from the sequence row named CESN_ID_CESPITE; nothing in
                // this method writes LAST_ID back.
                SQL.append("where (A.SEQ_NAME = 'CESN_ID_CESPITE') ");

                MainFrm.DTTObj.AddQuery("4329F482-F0EB-4C5E-8D73-FCD09D5CDF6C", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());

                IDCachedRowSet QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);

                // The rowset is advanced once before the read, and LAST_ID is taken only if that
                // step left it on a row.
                if (QV.EOF()==false)
                {
                    QV.MoveNext();
                }

                MainFrm.DTTObj.EndQuery("4329F482-F0EB-4C5E-8D73-FCD09D5CDF6C");

                MainFrm.DTTObj.AddDBDataSource(QV, SQL);

                // When no sequence row matches, vLast keeps the value it was created with and the
                // new ID is derived from that.
                if (QV.EOF()==false)
                {
                    v_VLAST=QV.Get("SEQUENLASTID",1);

                    MainFrm.DTTObj.AddToken("4329F482-F0EB-4C5E-8D73-FCD09D5CDF6C", "98BCD087-2EF9-414B-9407-971605FA3E81", 1376256, "vLast", v_VLAST);

                }

                QV.Close();
                //end select into variables

                //ID := vLast + 1
                MainFrm.DTTObj.AddAssign("87378750-9C4F-409F-B9C0-116789A6CEE5", "Titolo Formativo.ID := vLast + 1", "", getID());

                MainFrm.DTTObj.AddToken("87378750-9C4F-409F-B9C0-116789A6CEE5", "98BCD087-2EF9-414B-9407-971605FA3E81", 1376256, "vLast", v_VLAST);

                // ID must be set here, before the loops below, because every loop copies getID()
                // into its rows. Example: LAST_ID 41 gives ID 42.
                setID(IDL.Add(v_VLAST, new IDVariant(1L)));

                MainFrm.DTTObj.AddAssignNewValue("87378750-9C4F-409F-B9C0-116789A6CEE5", "783AEBC7-710A-4022-A1AB-1A623FDFECCD", getID());

                TitoloFormativo v_ORIGINALTF=null;

                //Original TF = Source Document
                MainFrm.DTTObj.AddAssign("85C469EF-79D6-4194-8971-307D122D56AF", "Original TF := Source Document", "", v_ORIGINALTF);

                MainFrm.DTTObj.AddToken("85C469EF-79D6-4194-8971-307D122D56AF", "7BEDB598-9C8C-4F91-B275-A1AAE0C77C40", 1376256, "Source Document", SourceDocument);

                // Throws ClassCastException if the source is not a TitoloFormativo; the catch
                // below handles it after ID has already been changed.
                v_ORIGINALTF = (TitoloFormativo) SourceDocument;

                MainFrm.DTTObj.AddAssignNewValue("85C469EF-79D6-4194-8971-307D122D56AF", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", v_ORIGINALTF);

                //Codice = Original TF.Codice + " - COPIA"
                MainFrm.DTTObj.AddAssign("A2B3B437-CF1D-4542-A1FE-A10A1D4BEDD1", "Codice := Original TF.Codice + \" - COPIA\"", "", getCODICE());

                // This null check guards only the trace call. setCODICE below dereferences
                // v_ORIGINALTF anyway, so a null source ends in the catch with the new ID already
                // set.
                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("A2B3B437-CF1D-4542-A1FE-A10A1D4BEDD1", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Codice", v_ORIGINALTF.getCODICE());
                }

                // IDL.Add concatenates here. Example: Codice "TF01" becomes "TF01 - COPIA", and
                // Descrizione gets the same suffix below.
                setCODICE(IDL.Add(v_ORIGINALTF.getCODICE(), new IDVariant(" - COPIA")));

                MainFrm.DTTObj.AddAssignNewValue("A2B3B437-CF1D-4542-A1FE-A10A1D4BEDD1", "ABF3C92E-813E-4BED-B4C0-13741A96D4E3", getCODICE());

                //Descrizione = Original TF.Descrizione + " - COPIA"
                MainFrm.DTTObj.AddAssign("0D813663-2FD5-4BF2-A70D-3FBB8EF0345C", "Descrizione := Original TF.Descrizione + \" - COPIA\"", "", getDESCRIZIONE());

                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("0D813663-2FD5-4BF2-A70D-3FBB8EF0345C", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Descrizione", v_ORIGINALTF.getDESCRIZIONE());
                }

                setDESCRIZIONE(IDL.Add(v_ORIGINALTF.getDESCRIZIONE(), new IDVariant(" - COPIA")));

                MainFrm.DTTObj.AddAssignNewValue("0D813663-2FD5-4BF2-A70D-3FBB8EF0345C", "E60E90C5-D786-4C29-B00F-AD0DE3FD8599", getDESCRIZIONE());

                //Oreminime = Original TF.Oreminime
                MainFrm.DTTObj.AddAssign("FE40D97C-77A9-4FE7-821A-03A261AE4F38", "Oreminime := Original TF.Oreminime", "", getOREMINIME());

                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("FE40D97C-77A9-4FE7-821A-03A261AE4F38", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Oreminime", v_ORIGINALTF.getOREMINIME());
                }

                // The remaining fields are copied unchanged, with no suffix.
                setOREMINIME(v_ORIGINALTF.getOREMINIME());

                MainFrm.DTTObj.AddAssignNewValue("FE40D97C-77A9-4FE7-821A-03A261AE4F38", "246976F1-E721-45F1-BAE9-43159E11B364", getOREMINIME());

                //Ricorrenzamesi = Original TF.Ricorrenzamesi
                MainFrm.DTTObj.AddAssign("CDBD3ACF-B30D-42C9-94B4-55587CF1CA8D", "Ricorrenzamesi := Original TF.Ricorrenzamesi", "", getRICORRENZAME());

                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("CDBD3ACF-B30D-42C9-94B4-55587CF1CA8D", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Ricorrenzamesi", v_ORIGINALTF.getRICORRENZAME());
                }

                setRICORRENZAME(v_ORIGINALTF.getRICORRENZAME());

                MainFrm.DTTObj.AddAssignNewValue("CDBD3ACF-B30D-42C9-94B4-55587CF1CA8D", "5B4D505D-79A0-46AA-91F8-56E05B39C11D", getRICORRENZAME());

                //Entro = Original TF.Entro
                MainFrm.DTTObj.AddAssign("CB21C2CC-4E08-41DF-A8C6-304DBC0966B6", "Entro := Original TF.Entro", "", getENTRO());

                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("CB21C2CC-4E08-41DF-A8C6-304DBC0966B6", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Entro", v_ORIGINALTF.getENTRO());
                }

                setENTRO(v_ORIGINALTF.getENTRO());

                MainFrm.DTTObj.AddAssignNewValue("CB21C2CC-4E08-41DF-A8C6-304DBC0966B6", "E7FE6E6C-1D5D-40BE-9A45-AB049FFAF289", getENTRO());

                //Tipologia Prop = Original TF.Tipologia Prop
                MainFrm.DTTObj.AddAssign("A5331181-84A6-4B64-B062-CAA5361696C5", "Tipologia Prop := Original TF.Tipologia Prop", "", getTIPOLOGIPROP());

                if (v_ORIGINALTF!=null)
                {
                    MainFrm.DTTObj.AddToken("A5331181-84A6-4B64-B062-CAA5361696C5", "4287C671-1650-478A-B7EC-8C40CD3EA1D1", 1376256, "Original TF.Tipologia Prop", v_ORIGINALTF.getTIPOLOGIPROP());
                }

                setTIPOLOGIPROP(v_ORIGINALTF.getTIPOLOGIPROP());

                MainFrm.DTTObj.AddAssignNewValue("A5331181-84A6-4B64-B062-CAA5361696C5", "E3E531CD-F249-43A9-ADA8-21ADDDDFEA73", getTIPOLOGIPROP());

                //SetTag("Duplicate", 1);
                MainFrm.DTTObj.AddSubProc("25F5F0EE-BFCA-418A-8BF9-310C4B0A710F", "Titolo Formativo.Set Tag", "");

                MainFrm.DTTObj.AddParameter("25F5F0EE-BFCA-418A-8BF9-310C4B0A710F", "583A7E95-352A-49E1-8854-5D4033428139", "Tag Name", new IDVariant("Duplicate"));

                MainFrm.DTTObj.AddParameter("25F5F0EE-BFCA-418A-8BF9-310C4B0A710F", "000F748A-8568-4CCF-A411-36179A21FB63", "Tag Value", new IDVariant(1L));

                SetTag(new IDVariant("Duplicate"), new IDVariant(1L));

                {
                    int DTT_C2=0;

                    MainFrm.DTTObj.AddForEach("6AA0D642-7A3F-4ADD-A5BA-3ABA669AE43E", "FOR EACH Riferimento Funzione ROW", "");

                    //For Each C2_RIFERIFUNZIO As RiferimentoTFFunzione In RIFERIFUNZIO.GetLoopCollection
                    {
                        // This loop walks this document's own RIFERIFUNZIO rows, while the next
                        // two walk the source document's collections.
                        ListIterator L2=RIFERIFUNZIO.GetLoopCollection().listIterator();
                        while (L2.hasNext()){
                            RiferimentoTFFunzione C2_RIFERIFUNZIO=(RiferimentoTFFunzione)L2.next();

	                        DTT_C2++;

	                        // When CheckLoop returns false the loop stops, and rows not yet
	                        // reached keep their previous ID.
	                        if (MainFrm.DTTObj.CheckLoop("6AA0D642-7A3F-4ADD-A5BA-3ABA669AE43E", DTT_C2)==false){
	                        	break;
                                }

	                        //Riferimento TF funzione.ID Source = ID
	                        MainFrm.DTTObj.AddAssign("D6D05EF5-B976-4FD0-8063-7F157F04CFEA", "Riferimento TF funzione.ID Source := ID", "", C2_RIFERIFUNZIO.getIDEVENTO());

	                        MainFrm.DTTObj.AddToken("D6D05EF5-B976-4FD0-8063-7F157F04CFEA", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", new IDVariant(getID()));

	                        // IDEVENTO is the ID Source side of the reference, so each row now
	                        // points from the new title.
	                        C2_RIFERIFUNZIO.setIDEVENTO(new IDVariant(getID()));

	                        MainFrm.DTTObj.AddAssignNewValue("D6D05EF5-B976-4FD0-8063-7F157F04CFEA", "0B0E3544-0B99-49E0-AE59-52C94F20EC77", C2_RIFERIFUNZIO.getIDEVENTO());
                        }
                    }

                    MainFrm.DTTObj.EndForEach("6AA0D642-7A3F-4ADD-A5BA-3ABA669AE43E", "FOR EACH Riferimento Funzione ROW", "", DTT_C2);

                }

                {
                	int DTT_C3=0;

                    MainFrm.DTTObj.AddForEach("2CB5325D-837A-49D5-B6FB-33E444053503", "FOR EACH Riferimento TF Iniziale ROW", "");

                    //For Each C3_RIFERTFINIZI As RiferimentoTFTF In Original TF.RIFERTFINIZI.GetLoopCollection
                    {
                    	// Rows of the source's RIFERTFINIZI collection get IDEVENTO, the ID Source
                    	// side, set to the new ID.
                    	ListIterator L3=v_ORIGINALTF.RIFERTFINIZI.GetLoopCollection().listIterator();
                    	while (L3.hasNext()){
                    		RiferimentoTFTF C3_RIFERTFINIZI=(RiferimentoTFTF)L3.next();

	                        DTT_C3++;

	                        if (MainFrm.DTTObj.CheckLoop("2CB5325D-837A-49D5-B6FB-33E444053503", DTT_C3)==false){
	                        	break;
                                }

	                        //Riferimento TF TF iniziale.ID Source = ID
	                        MainFrm.DTTObj.AddAssign("B482E1C6-EDE6-48EE-BCEA-4EC017D0432F", "Riferimento TF TF iniziale.ID Source := ID", "", C3_RIFERTFINIZI.getIDEVENTO());

	                        MainFrm.DTTObj.AddToken("B482E1C6-EDE6-48EE-BCEA-4EC017D0432F", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", new IDVariant(getID()));

	                        C3_RIFERTFINIZI.setIDEVENTO(new IDVariant(getID()));

	                        MainFrm.DTTObj.AddAssignNewValue("B482E1C6-EDE6-48EE-BCEA-4EC017D0432F", "0098A9B6-8754-4BD2-9F70-0B764BCC02C4", C3_RIFERTFINIZI.getIDEVENTO());
	                    	}
	                    }

	                    MainFrm.DTTObj.EndForEach("2CB5325D-837A-49D5-B6FB-33E444053503", "FOR EACH Riferimento TF Iniziale ROW", "", DTT_C3);

                }

                {
                	int DTT_C4=0;

                    MainFrm.DTTObj.AddForEach("3A1219CA-FB24-4143-BE4D-62DDDA3D5171", "FOR EACH Riferimento TF Agg ROW", "");

	                //For Each C4_RIFERIMTFAGG As RiferimentoTFTF In Original TF.RIFERIMTFAGG.GetLoopCollection
                    {
                		// Aggiornamento rows point at this title from the other end. So IDFORALL,
                		// the ID Destination side, is set here instead of IDEVENTO.
                		ListIterator L4=v_ORIGINALTF.RIFERIMTFAGG.GetLoopCollection().listIterator();
                		while (L4.hasNext()){
                			RiferimentoTFTF C4_RIFERIMTFAGG=(RiferimentoTFTF)L4.next();

		                        DTT_C4++;

		                        if (MainFrm.DTTObj.CheckLoop("3A1219CA-FB24-4143-BE4D-62DDDA3D5171", DTT_C4)==false){
		                        	break;
                                    }

		                        //Riferimento TF TF aggiornamento.ID Destination = ID
		                        MainFrm.DTTObj.AddAssign("3A4A3AA9-8DDC-444F-B16A-2CDF1EB585C6", "Riferimento TF TF aggiornamento.ID Destination := ID", "", C4_RIFERIMTFAGG.getIDFORALL());

		                        MainFrm.DTTObj.AddToken("3A4A3AA9-8DDC-444F-B16A-2CDF1EB585C6", "A055C358-BC04-416A-84D8-5B6464D40E68", 1376256, "ID", new IDVariant(getID()));

		                        C4_RIFERIMTFAGG.setIDFORALL(new IDVariant(getID()));

		                        MainFrm.DTTObj.AddAssignNewValue("3A4A3AA9-8DDC-444F-B16A-2CDF1EB585C6", "B4124F6B-FA36-4973-BD2C-82E5AC436CAB", C4_RIFERIMTFAGG.getIDFORALL());
                		}
                    }

                    MainFrm.DTTObj.EndForEach("3A1219CA-FB24-4143-BE4D-62DDDA3D5171", "FOR EACH Riferimento TF Agg ROW", "", DTT_C4);
                }

                MainFrm.DTTObj.ExitProc("FD590F22-C26E-42B9-A5B2-814C5440FF0B", "On Duplicate", "", 0, "Titolo Formativo");
            }

            return;
        }
        catch (Exception _e)
        {

            // Exceptions are recorded and passed to ErrObj.ProcError, not rethrown here. Fields
            // and rows changed before the failure stay changed.
            MainFrm.DTTObj.AddException("FD590F22-C26E-42B9-A5B2-814C5440FF0B", "On Duplicate", "", _e);

            MainFrm.ErrObj.ProcError("TitoloFormativo", "OnDuplicate", _e);

            MainFrm.DTTObj.ExitProc("FD590F22-C26E-42B9-A5B2-814C5440FF0B", "On Duplicate", "", 0, "Titolo Formativo");

        }

    }
}

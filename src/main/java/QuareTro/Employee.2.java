package QuareTro;

import QappCore.TipoPersonale;
import QappCore.Utente;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;

public class Employee extends IDDocument
{
	private static DOMDObj MDOEmployee;

	//Property keys
	public static int EMPLOYEE_IDTIPOANAGR = 2;
	/**
	 * Each key must equal the index passed to SetProp for that property (2, 9 and 10 below).
	 * SetLinkedProp uses these keys to tie the foreign key columns to the linked documents, so
	 * changing a SetProp index without changing its key breaks the link.
	 */
	public static int EMPLOYEE_PROFID = 9;
	public static int EMPLOYEE_IDUTENTE = 10;
	
	//Retrieve the MetaDefinition of the Document
	public static synchronized DOMDObj GetDOMD_Employee()
	{
		if (MDOEmployee != null)
			return MDOEmployee;
	  
		//Construction of the Object Metadescriptor    
		MDOEmployee = new DOMDObj();
		MDOEmployee.ObjTag = "Employee";
		MDOEmployee.ObjGUID = "3E0A515E-07EE-4702-BE2A-049BAA9D07DB";
		MDOEmployee.UIName = "Employee";
		MDOEmployee.Services = 0;
		MDOEmployee.BaseProps = 0;
		MDOEmployee.BaseOtherProps = 0;
		MDOEmployee.BaseColls = 0;	
						
		MDOEmployee.DBCode = "PER_ANAGRAFICA";
		MDOEmployee.DBSchema = "QNordestSystems..";
		MDOEmployee.SequenceCode = "PER_ANAGRAFICA_$F";
		MDOEmployee.DBType = 256;
		
		//Queries
		MDOEmployee.AddQuery("DD9B696C-91EB-422E-8AE5-BCCF8E396D7E",
		                     "Personale_PK",
		                     "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~ID~~",
		                     "~~!ID~~=~~ID~~", 
		                     1);

		MDOEmployee.AddQuery("F71A638E-064F-44D4-8843-DE3939D1D0C5",
		                     "Personale_FK_PER_ANAGRAFICA_PROF_ID",
		                     "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~",
		                     "PRO CUSTOMERS\u00a7~~!PROFID~~=~~PROFID~~", 
		                     3);

		MDOEmployee.AddQuery("D3E449BC-56B2-41D8-B1A2-FFE046A72C8D",
		                     "Personale_FK_PER_ANAGRAFICA02",
		                     "select 1 from PER_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~",
		                     "PER TIPI ANAGR\u00a7~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~", 
		                     3);

		MDOEmployee.AddQuery("C36333F5-8C57-48C6-A28A-6E1E40F43A8B",
		                     "Personale_FK_PER_ANAGRAFICA03",
		                     "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~",
		                     "Utente\u00a7~~!IDUTENTE~~=~~IDUTENTE~~", 
		                     3);

		// From here on, every query looks up rows in another table whose column holds this
		// employee's ID, whatever that column is called there.
		MDOEmployee.AddQuery("2D683F60-99A6-4B51-954A-3AAE864DCC55",
		                     "AltreAnagrafiche_FK_CES_ANAGRAFICA07",
		                     "select 1 from CES_ANAGRAFICA where ID_RESPONSABILE=~~ID~~",
		                     "Cespite\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("1C96DC8A-5835-4327-813D-42D48239FF31",
		                     "CESUTILIZZATORI_FK_CES_UTILIZZATORI02",
		                     "select 1 from CES_UTILIZZATORI where ID_DIPENDENTE=~~ID~~",
		                     "CES UTILIZZATORI\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("9CFDF6D1-C302-443C-9085-3979964A583F",
		                     "ModuleDocuments_FK_DOC_ALTRI_FILE03",
		                     "select 1 from DOC_ALTRI_FILE where ID_DIPENDENTE=~~ID~~",
		                     "Module Document\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("BA48F911-BD08-42FF-AFA7-735BA8B171DB",
		                     "DOCLISTEDISTRIBRIGHE_FK_DOC_LISTE_DISTRIB_RIGHE03",
		                     "select 1 from DOC_LISTE_DISTRIB_RIGHE where ID_DIPENDENTE=~~ID~~",
		                     "DOC LISTE DISTRIB RIGHE\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("160904A9-F308-47FE-AA93-BD67BC96AFE8",
		                     "DOCLISTEDISTRIBUZIONE_FK_DOC_LISTE_DISTRIBUZIONE03",
		                     "select 1 from DOC_LISTE_DISTRIBUZIONE where ID_DIPENDENTE=~~ID~~",
		                     "DOC LISTE DISTRIBUZIONE\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("C07C5CD4-4916-4C39-8386-539C7DA68AB5",
		                     "EventiCosti_FK_EVA_COSTI_PER_ANAGRAFICA",
		                     "select 1 from EVA_COSTI where ID_DIPENDENTE=~~ID~~",
		                     "Eventi Costo\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("8B29F9BB-395B-4DE7-A8EC-A0B7BA7BBAF8",
		                     "Eventi_FK_EVA_TESTATA_EVENTO03",
		                     "select 1 from EVA_TESTATA_EVENTO where ID_DIP_AVVIO=~~ID~~",
		                     "Evento\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("AD68B90A-2AB2-48AF-8CD7-B90AFB111483",
		                     "Eventi_FK_EVA_TESTATA_EVENTO10",
		                     "select 1 from EVA_TESTATA_EVENTO where ID_DIPENDENTE=~~ID~~",
		                     "Evento\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("8503FE14-4FB0-47D6-82F9-3CCDF267E30C",
		                     "MANCOSTI_FK_MAN_COSTI_PER_ANAGRAFICA",
		                     "select 1 from MAN_COSTI where ID_DIPENDENTE=~~ID~~",
		                     "MAN COSTI\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("49FB37F9-D434-41C2-A00F-522769AC29E6",
		                     "Interventi_FK_MAN_TESTATA_OPERAZIONI04",
		                     "select 1 from MAN_TESTATA_OPERAZIONI where ID_RESPONSABILE=~~ID~~",
		                     "Intervento\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("538B904E-C36B-477D-B378-809FDED03A51",
		                     "Interventi_FK_PER_ANAG_DIP_RICHIEDENTE",
		                     "select 1 from MAN_TESTATA_OPERAZIONI where ID_DIP_RICHIEDENTE=~~ID~~",
		                     "Intervento\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("8DD59576-65C0-4F30-A994-048E9A1A25EB",
		                     "MSQPERSFUNZIONI_FK_MSQ_PERS_FUNZIONI02",
		                     "select 1 from MSQ_PERS_FUNZIONI where ID_DIPENDENTE=~~ID~~",
		                     "MSQ PERS FUNZIONI\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("C35691F4-CAC5-4631-B6D7-0BF4403135AE",
		                     "PERCARATTERIZZAZIONI_FK_PER_CARATTERIZZAZIONI_ID_DIPENDENTE",
		                     "select 1 from PER_CARATTERIZZAZIONI where ID_DIPENDENTE=~~ID~~",
		                     "PER CARATTERIZZAZIONI\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("DD08AD11-9FD2-48C8-B183-4B2B8E55A560",
		                     "PERCARRIERE_FK_PER_CARRIERE01",
		                     "select 1 from PER_CARRIERE where ID_DIPENDENTE=~~ID~~",
		                     "PER CARRIERE\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("F06B4899-9DFF-480D-AE42-20053C947039",
		                     "PERDOCUMENTI_FK_PER_DOCUMENTI_ID_DIPENDENTE",
		                     "select 1 from PER_DOCUMENTI where ID_DIPENDENTE=~~ID~~",
		                     "PER DOCUMENTI\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("E21E03C8-0D8F-480B-BE1F-90A6199A2D0E",
		                     "Attivit\u00e0_FK_PRG_ATTIVITA03",
		                     "select 1 from PRG_ATTIVITA where ID_DIPENDENTE=~~ID~~",
		                     "Attivit\u00e0\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("50BFF83B-3E78-4A09-A838-6632719EFDCB",
		                     "PRGCOSTI_FK_PRG_COSTI06",
		                     "select 1 from PRG_COSTI where ID_DIPENDENTE=~~ID~~",
		                     "PRG COSTI\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("3D90309C-7FA0-4410-9A9E-07A013B12E3B",
		                     "PRGFASI_FK_PRG_FASI04",
		                     "select 1 from PRG_FASI where ID_RESPONSABILE=~~ID~~",
		                     "PRG FASI\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("A6B6A87D-6C6F-428E-AACD-5B7FE2DF6A77",
		                     "PRGINTERFACCE_FK_PRG_INTERFACCE04",
		                     "select 1 from PRG_INTERFACCE where ID_DIPENDENTE=~~ID~~",
		                     "PRG INTERFACCE\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("B0798FD3-8E9A-4486-BF12-1789F292C0FC",
		                     "PRGRICAVI_FK_PRG_RICAVI06",
		                     "select 1 from PRG_RICAVI where ID_DIPENDENTE=~~ID~~",
		                     "PRG RICAVI\u00a7~~!ID~~=~~ID~~", 
		                     4);
		
		MDOEmployee.AddQuery("20349402-C268-4CC3-9527-BC191E8C1BE7",
		                     "TABPARAMETRI1_FK_TAB_PARAMETRI_1_PER_ANAGRAFICA",
		                     "select 1 from TAB_PARAMETRI_1 where DEFALUT_PRIORITY_MEMBER=~~ID~~",
		                     "TAB PARAMETRI 1\u00a7~~!ID~~=~~ID~~", 
		                     4);

		MDOEmployee.AddQuery("3F9B26A1-6C78-4E31-837B-1300C1BAF2AC",
		                     "EVATEMPLSTEPATTIVITA_FK_EVA_TEMPL_STEP_ATTIVITA_PER_ANAGRAFICA",
		                     "select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_EXECUTOR_DIPENDENTE=~~ID~~",
		                     "EVA TEMPL STEP ATTIVITA\u00a7~~!ID~~=~~ID~~", 
		                     4);

		// Properties
		MDOEmployee.SetNumProp(10);
		MDOEmployee.SetNumOtherProp(4);

		// ID is the only primary key, and its column ID_DIPENDENTE is the one the Personale_PK
		// query checks.
		DOMDProp MDP = new DOMDProp();
		MDOEmployee.SetProp(1, MDP);                  
		MDP.Index = 1;
		MDP.ObjTag = "ID";
		MDP.Name = "ID";
		MDP.UIName = "ID";
		MDP.GUID = "4D5AAAEA-E82A-411F-8705-F9FC1D3697CD";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_DIPENDENTE";
		MDP.PK = true;
		MDP.Nullable = false;
		
		MDP = new DOMDProp();
		MDOEmployee.SetProp(2, MDP);                  
		MDP.Index = 2;
		MDP.ObjTag = "IDTIPOANAGR";
		MDP.Name = "IDTIPOANAGR";
		MDP.UIName = "ID TIPO ANAGR";
		MDP.GUID = "78202789-C0FF-4F2F-AFC7-69F2E816D072";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("TipoPersonale", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAGRAFICA02");
		// Maps the parent's key property (position 0 of the link) to local property 2. The link
		// name matches the query named Personale_FK_PER_ANAGRAFICA02 above.
		DOC.SetLinkedProp(0,TipoPersonale.TIPOPERSONAL_IDTIPOANAGR , EMPLOYEE_IDTIPOANAGR);
		MDP.DBCode = "ID_TIPO_ANAGR";
		MDP.FK = true;
		MDP.Nullable = false;
		
		MDP = new DOMDProp();
		MDOEmployee.SetProp(3, MDP);                  
		MDP.Index = 3;
		MDP.ObjTag = "NROMATRICOLA";
		MDP.Name = "NROMATRICOLA";
		MDP.UIName = "NRO MATRICOLA";
		MDP.GUID = "CE509072-D460-4B02-A731-4E771F705384";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "NRO_MATRICOLA";
		MDP.DescribeRow = true;
		
		MDP = new DOMDProp();
		MDOEmployee.SetProp(4, MDP);                  
		MDP.Index = 4;
		MDP.ObjTag = "STATO";
		MDP.Name = "STATO";
		MDP.UIName = "STATO";
		MDP.GUID = "E6484C69-54B5-464E-BEDD-3336D864CCDD";
		MDP.Visible = true;
		// The domain lists label, value pairs, so "Attivo" is stored as "1", "Licenziato / chiuso"
		// as "2" and "Potenziale" as "3". MaxLength 1 fits these single-character codes.
		MDP.Domain = "\"Attivo\",\"1\",\"Licenziato / chiuso\",\"2\",\"Potenziale\",\"3\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "STATO";
		
		MDP = new DOMDProp();
		MDOEmployee.SetProp(5, MDP);                  
		MDP.Index = 5;
		MDP.ObjTag = "COGNOME";
		MDP.Name = "COGNOME";
		MDP.UIName = "COGNOME";
		MDP.GUID = "9E6BA2ED-D7F7-4E3E-AABA-E62EE91DE754";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "COGNOME";
		
		MDP = new DOMDProp();
		MDOEmployee.SetProp(6, MDP);                  
		MDP.Index = 6;
		MDP.ObjTag = "NOME";
		MDP.Name = "NOME";
		MDP.UIName = "NOME";
		MDP.GUID = "AB75C2BE-504F-4CF1-86E1-3E163B929AFC";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "NOME";
		
		MDP = new DOMDProp();
		MDOEmployee.SetProp(7, MDP);                  
		MDP.Index = 7;
		// The ObjTag differs from Name, and anything that refers to this property by tag must use
		// DATAASSUNZIO.
		MDP.ObjTag = "DATAASSUNZIO";
		MDP.Name = "DATAASSUNZIONE";
		MDP.UIName = "DATA ASSUNZIONE";
		MDP.GUID = "0E65D0B7-0EAB-4570-9A48-1E4AA8A3A702";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_ASSUNZIONE";
		
		MDP = new DOMDProp();
		MDOEmployee.SetProp(8, MDP);                  
		MDP.Index = 8;
		MDP.ObjTag = "FOTO";
		MDP.Name = "FOTO";
		MDP.UIName = "FOTO";
		MDP.GUID = "4DFC5026-48B0-4265-8DAE-A113A92627B4";
		MDP.Visible = true;
		MDP.DataType = 10;
		MDP.MaxLength = 9999;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDOEmployee.SetProp(9, MDP);                  
		MDP.Index = 9;
		MDP.ObjTag = "PROFID";
		MDP.Name = "PROFID";
		MDP.UIName = "PROF ID";
		MDP.GUID = "93238C73-A016-4E98-8C12-323D37EC01C1";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("PROCUSTOMERS", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAGRAFICA_PROF_ID");
		// PROCUSTOMERS is not imported because it is in this same package.
		DOC.SetLinkedProp(0, PROCUSTOMERS.PROCUSTOMERS_PROFID, EMPLOYEE_PROFID);
		MDP.DBCode = "PROF_ID";
		MDP.FK = true;
		MDP.Nullable = false;
		
		MDP = new DOMDProp();
		MDOEmployee.SetProp(10, MDP);                  
		MDP.Index = 10;
		MDP.ObjTag = "IDUTENTE";
		MDP.Name = "IDUTENTE";
		MDP.UIName = "Id Utente";
		MDP.GUID = "71B8C3FD-2A6F-4688-968B-86123BA3C7BC";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAGRAFICA03");
		DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,EMPLOYEE_IDUTENTE);
		MDP.DBCode = "ID_UTENTE";
		// Unlike the foreign keys at indexes 2 and 9, Nullable is not set to false here, so this
		// one keeps the default.
		MDP.FK = true;

		// Other Properties
		MDP = new DOMDProp();               
		// Each other property pairs with the collection of the same index below. Both must keep
		// the same name, ChildrenName and Transient setting.
		MDOEmployee.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "COLLEGFORMAZ";
		MDP.Name = "CollegamentiFormazioni";
		MDP.UIName = "Collegamenti Formazioni";
		MDP.Description = "Collection of Riferimenti between Eventi and Personale. Contains Riferimenti for a given Employee to all Formazioni in which it appears as Partecipante Formazione\n";
		MDP.GUID = "A7C24E11-ED03-4BF6-855A-F193B23FFAC9";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName ="RiferimentoFormazionePersonale";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDOEmployee.SetOtherProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "FUNZIONI";
		MDP.Name = "Funzioni";
		MDP.UIName = "Funzioni";
		MDP.GUID = "6121020C-9EAD-4B8F-8AF3-598059FFFFE0";
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "Funzione";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDOEmployee.SetOtherProp(3, MDP);
		MDP.Index = 3;
		// TF and TFCoperti both hold TitoloFormativo children. Unlike the first two entries, these
		// are not marked Visible.
		MDP.ObjTag = "TF";
		MDP.Name = "TF";
		MDP.UIName = "TF";
		MDP.GUID = "54498E57-4B01-46F4-B5FF-B3FA72BBDC91";
		MDP.Transient = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "TitoloFormativo";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		
		MDP = new DOMDProp();
		MDOEmployee.SetOtherProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "TFCOPERTI";
		MDP.Name = "TFCoperti";
		MDP.UIName = "TF Coperti";
		MDP.GUID = "E528BEBA-BE81-4337-B81F-1729D04D334F";
		MDP.Transient = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "TitoloFormativo";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		
		// Collections
		MDOEmployee.SetNumColl(4);
		DOMDColl MDC = new DOMDColl();
		MDOEmployee.SetColl(1, MDC);
		MDC.Index = 1;
		MDC.Name = "CollegamentiFormazioni";
		MDC.ChildrenName = "RiferimentoFormazionePersonale";
		MDC.Transient = true;
		MDC.Visible = true;

		MDC = new DOMDColl();
		MDOEmployee.SetColl(2, MDC);
		MDC.Index = 2;
		MDC.Name = "Funzioni";
		MDC.ChildrenName = "Funzione";
		MDC.Visible = true;
		
		MDC = new DOMDColl();
		MDOEmployee.SetColl(3, MDC);
		MDC.Index = 3;
		MDC.Name = "TF";
		MDC.ChildrenName = "TitoloFormativo";
		MDC.Transient = true;
		
		MDC = new DOMDColl();
		MDOEmployee.SetColl(4, MDC);
		MDC.Index = 4;
		MDC.Name = "TFCoperti";
		MDC.ChildrenName = "TitoloFormativo";
		MDC.Transient = true;
		
		return MDOEmployee;                        
	}	
}

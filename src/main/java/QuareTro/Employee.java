/*
 * Maps one PER_ANAGRAFICA row to a document with ten indexed properties and four child
 * collections, and computes and stores that employee's training gap analyses. Static metadata is
 * built once by GetDOMD_Employee, while SetMainFrm wires the instance and its collections to an
 * entry point and an in-memory database that the gap, picture and calendar routines then
 * dereference. computeGapForSingleEmployee deletes stored results, then calls CalculateGap for
 * each assigned title, and CalculateGap dispatches on the title's type to
 * CalculateGapUnicoOIniziale or CalculategapAggiornamento. The calendar routines fill QappData
 * records from a GapAnalysis, either for the employee itself or for users who pass hasPers2.
 */
package QuareTro;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.util.HashMap;
import java.util.LinkedList;

import java.util.LinkedList;
import QappCore.TipoPersonale;
import QappCore.Utente;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDProp;
import QappCore.Funzione;
import com.progamma.IDL;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import com.progamma.IDCachedRowSet;
import QappCore.QappData;
import java.util.ListIterator;
import com.progamma.IDMap;
/**
 * Overrides the base class's index hooks (SetPropByIndex, GetOtherPropByIndex,
 * SetOtherPropByIndex, GetCollByIndex, GetDBExpr) so that generic IDDocument code reaches the
 * typed fields below through the integer constants. The gap and calendar procedures at the end
 * build on that plumbing.
 */
public class Employee extends IDDocument {
	/**
	 * Assigned only inside SetMainFrm, and only while it is still null, so the first entry point
	 * handed in stays for the document's life. The gap, picture and calendar methods dereference
	 * it without a null check, so they need a document whose SetMainFrm received a non-null entry
	 * point.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Unlike MainFrm, this reference can be swapped later by SetMainFrm when a larger in-memory
	 * database is offered. It is also handed to every collection and to the documents this class
	 * creates or passes on to GapAnalysis.create.
	 */
	private IMDBObj     IMDB;
	
	/**
	 * Shared by every Employee instance and filled lazily by GetDOMD_Employee. SetPropertyConcept
	 * writes into it, so a concept set there is seen by all instances, not just one.
	 */
	static private DOMDObj  MDOEmployee;
  	/**
  	 * Read by CreateEmployee and written only through the synchronized SetClassName. A dot in the
  	 * value splits a component namespace from the class name that the component is then asked to
  	 * create.
  	 */
  	static private String ClassName = null;
						/*Variables to access document properties*/                 
  	public static int EMPLOYEE_ID = 1;      
	/**
	 * Property indexes 1 to 10 must match the SetProp slots in GetDOMD_Employee, the branches of
	 * SetPropByIndex and GetDBExpr, and the ColAssignment order in GetMasterQuery. They are not
	 * final, so reassigning one at run time moves every accessor that uses it.
	 */
	public static int EMPLOYEE_IDTIPOANAGR = 2; 
	public static int EMPLOYEE_NROMATRICOLA = 3;
	public static int EMPLOYEE_STATO = 4;
	public static int EMPLOYEE_COGNOME = 5;
	public static int EMPLOYEE_NOME = 6;
	public static int EMPLOYEE_DATAASSUNZIO = 7;
	public static int EMPLOYEE_FOTO = 8;
	public static int EMPLOYEE_PROFID = 9;
	public static int EMPLOYEE_IDUTENTE = 10;
  							/*Variables to access collections*/
  	public static int EMPLOYEE_COLLEGFORMAZ = 1;      
	/**
	 * Collection indexes 1 to 4 serve two lookups: GetCollByIndex compares against them plus
	 * BASE_COLLS, while GetOtherPropByIndex and SetOtherPropByIndex switch on the bare numbers 1
	 * to 4.
	 */
	public static int EMPLOYEE_FUNZIONI = 2;      
	public static int EMPLOYEE_TF = 3;      
	public static int EMPLOYEE_TFCOPERTI = 4;    
  	/*Determining number of variables due to ancestors/collections*/
  	public static int MAX_VARS = 10;           
  	/**
  	 * SetMainFrm allocates aVars with MAX_VARS + BASE_VARS entries, which is 10 + 0 = 10 with
  	 * these values.
  	 */
  	public static int BASE_VARS = 0;
  	/**
  	 * Zero here, so GetCollByIndex maps 1 to COLLEGFORMAZ through 4 to TFCOPERTI with no shift; a
  	 * nonzero value would move all four at once.
  	 */
  	public static int BASE_COLLS = 0;
  							/*Initializing Collections-Variables Arrays*/

  	public IDCollection COLLEGFORMAZ = new IDCollection();
	/**
	 * Each collection field starts as an empty IDCollection, so GetCollByIndex and the wiring loop
	 * in SetMainFrm find an object for indexes 1 to 4 unless SetOtherPropByIndex later stores null
	 * there.
	 */
	public IDCollection FUNZIONI = new IDCollection();
	public IDCollection TF = new IDCollection();
	public IDCollection TFCOPERTI = new IDCollection();

								/*get/set methods to access document properties*/
	public IDVariant getID() { return this.GetPropDirect(EMPLOYEE_ID); }
	/**
	 * Each setter passes false as the third argument of ChangePropDirect and each getter reads the
	 * same index through GetPropDirect, so the values live in the base class's storage, not in
	 * fields of this class.
	 */
	public void setID(IDVariant NewValue) { this.ChangePropDirect(EMPLOYEE_ID,NewValue,false); }
	public IDVariant getIDTIPOANAGR() { return this.GetPropDirect(EMPLOYEE_IDTIPOANAGR); }
	public void setIDTIPOANAGR(IDVariant NewValue) { this.ChangePropDirect(EMPLOYEE_IDTIPOANAGR,NewValue,false); }
	public IDVariant getNROMATRICOLA() { return this.GetPropDirect(EMPLOYEE_NROMATRICOLA); }
	public void setNROMATRICOLA(IDVariant NewValue) { this.ChangePropDirect(EMPLOYEE_NROMATRICOLA,NewValue,false); }
	public IDVariant getSTATO() { return this.GetPropDirect(EMPLOYEE_STATO); }
	public void setSTATO(IDVariant NewValue) { this.ChangePropDirect(EMPLOYEE_STATO,NewValue,false); }
	public IDVariant getCOGNOME() { return this.GetPropDirect(EMPLOYEE_COGNOME); }
	public void setCOGNOME(IDVariant NewValue) { this.ChangePropDirect(EMPLOYEE_COGNOME,NewValue,false); }
	public IDVariant getNOME() { return this.GetPropDirect(EMPLOYEE_NOME); }
	public void setNOME(IDVariant NewValue) { this.ChangePropDirect(EMPLOYEE_NOME,NewValue,false); }
	public IDVariant getDATAASSUNZIO() { return this.GetPropDirect(EMPLOYEE_DATAASSUNZIO); }
	public void setDATAASSUNZIO(IDVariant NewValue) { this.ChangePropDirect(EMPLOYEE_DATAASSUNZIO,NewValue,false); }
	public IDVariant getFOTO() { return this.GetPropDirect(EMPLOYEE_FOTO); }
	public void setFOTO(IDVariant NewValue) { this.ChangePropDirect(EMPLOYEE_FOTO,NewValue,false); }
	public IDVariant getPROFID() { return this.GetPropDirect(EMPLOYEE_PROFID); }
	public void setPROFID(IDVariant NewValue) { this.ChangePropDirect(EMPLOYEE_PROFID,NewValue,false); }
	public IDVariant getIDUTENTE() { return this.GetPropDirect(EMPLOYEE_IDUTENTE); }
	public void setIDUTENTE(IDVariant NewValue) { this.ChangePropDirect(EMPLOYEE_IDUTENTE,NewValue,false); }
	/*Class Initialization*/ 
	static public void ImdbInit(IMDBObj IMDB) {}
	
	/**
	 * Leaves MainFrm, IMDB and the property array unset; a document made this way needs SetMainFrm
	 * before any of the procedures that dereference MainFrm.
	 */
	public Employee() {
	  }
	
	/**
	 * A null entry point skips SetMainFrm altogether, giving the same state as the no-argument
	 * constructor even when imdb is not null.
	 */
	public Employee(MyWebEntryPoint w, IMDBObj imdb) {
	  if(w!=null) SetMainFrm(w,imdb); 
	}
	
	/**
	 * The body runs when no entry point is set yet, or when the offered IMDB reports a larger
	 * DBSize than the current one. Example: current size 5 and new size 8 gives IMDBChanged true
	 * and a swap; a new size of 5 or 3 changes nothing once MainFrm is set. A null IMDB never
	 * counts as a change, but on the first call it still overwrites the field.
	 */
	public void SetMainFrm(Object MainFrm, Object IMDB) {
		// A larger in-memory database replaces the current one
		boolean IMDBChanged = false;
		if (IMDB!=null) {
			if (this.IMDB==null) IMDBChanged=true;
			else if (((IMDBObj)IMDB).DBSize()>this.IMDB.DBSize()) IMDBChanged=true;
		}
		if (this.MainFrm==null||IMDBChanged) {
		    // The entry point is kept from the first pass; a later pass triggered only by a larger
		    // IMDB keeps the original MainFrm even if a different one is passed in.
		    if (this.MainFrm==null) this.MainFrm=(MyWebEntryPoint)MainFrm;
			this.IMDB=(IMDBObj)IMDB;
		    
			IDCollection c;
		    
		    // The property array is created and handed to MyMDOInit.Initialize only once, so a
		    // second pass after an IMDB swap keeps the property values already held.
		    if (aVars==null) {
		    	aVars = new IDVariant[MAX_VARS+BASE_VARS];
		    	MyMDOInit.Initialize(this);
		    }
		    
		    // GetMD also runs IOTConnector.InitMetadata with the entry point stored just above, so
		    // the metadata sees it before the collections are counted.
		    DOMDObj MD = GetMD();
		
	        // Collection indexes are 1-based and the count comes from the metadata, so with four
	        // collections declared each of the four fields receives the entry point and the new
	        // database.
	        for (int i=1;i<=MD.GetNumColl();i++) {
				c = this.GetCollByIndex(i);
				c.set_MainFrm(this.MainFrm);
				c.set_imdb(IMDB);
			}
		    
		    // The base class is updated last, after the collections have been wired to the same
		    // entry point and database.
		    super.SetMainFrm(MainFrm,IMDB);
		}
	}

	public Object GetMainFrm() {
		return this.MainFrm;
	}


	/**
	 * Returns null until SetMainFrm has stored an entry point; GetModifiedList and GetSchemaCache
	 * below follow the same rule, and RefreshUI does nothing in that case.
	 */
	public IDDocHelper GetDocHelper() {
		if (this.MainFrm != null)
			return this.MainFrm.DocHelper;
		else 
			return null;
	}
	
    public Object GetIMDB() {
    	return this.IMDB;
    }
    
	public void RefreshUI() {
		if (this.MainFrm != null)
			this.MainFrm.set_RefreshUI(true);
	}
	
	public LinkedList GetModifiedList() {
		if (this.MainFrm != null)
			return this.MainFrm.DOModifiedList;
		else
			return null;
	}
	
	public HashMap GetSchemaCache() {
		if (this.MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	
	/**
	 * Open picks DBO() over GetDB() on the entry point's database wrapper. Any exception,
	 * including the NullPointerException raised when MainFrm is still null, falls back to the base
	 * class's connection.
	 */
	public IDConnection GetDBObj(boolean Open){
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}

	//Property keys
	
	//Retrieve the MetaDefinition of the Document
	public static synchronized DOMDObj GetDOMD_Employee()
	{
		// Synchronized so concurrent first calls build a single descriptor. Once built it is
		// returned unchanged, so every Employee shares the same DOMDObj and the same property
		// objects inside it.
		if (MDOEmployee != null)
			return MDOEmployee;
	  
		//Construction of the Object Metadescriptor    
		MDOEmployee = new DOMDObj();
		// ObjTag and UIName identify the document. BaseProps, BaseOtherProps and BaseColls are
		// zero, matching BASE_VARS and BASE_COLLS, and the slots below are numbered from 1.
		MDOEmployee.ObjTag = "Employee";
		MDOEmployee.ObjGUID = "3E0A515E-07EE-4702-BE2A-049BAA9D07DB";
		MDOEmployee.UIName = "Employee";
		MDOEmployee.Services = 0;
		MDOEmployee.BaseProps = 0;
		MDOEmployee.BaseOtherProps = 0;
		MDOEmployee.BaseColls = 0;	
						
		// DBCode is the table that GetMasterQuery, getPicture and the primary key probe read; the
		// schema and sequence values are stored as given.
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

		// Every query is a select 1 probe whose ~~NAME~~ markers name a property ObjTag defined
		// below. The last argument splits them into groups: 1 for the primary key probe on ID, 3
		// for the three tables this row points to through PROFID, IDTIPOANAGR and IDUTENTE, and 4
		// for the tables whose rows point back at this employee's ID.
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

		// From here on every probe has 4 as its last argument and tests a column of another table
		// against ID. The column is usually ID_DIPENDENTE, but some probes use ID_RESPONSABILE,
		// ID_DIP_AVVIO, ID_DIP_RICHIEDENTE or another column, so a change to how employees are
		// referenced has to be checked against each probe.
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

		// Only this probe prefixes its table with a schema, dbo.; the other probes give the bare
		// table name.
		MDOEmployee.AddQuery("3F9B26A1-6C78-4E31-837B-1300C1BAF2AC",
		                     "EVATEMPLSTEPATTIVITA_FK_EVA_TEMPL_STEP_ATTIVITA_PER_ANAGRAFICA",
		                     "select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_EXECUTOR_DIPENDENTE=~~ID~~",
		                     "EVA TEMPL STEP ATTIVITA\u00a7~~!ID~~=~~ID~~", 
		                     4);

		// Properties
		MDOEmployee.SetNumProp(10);
		// Ten properties and four other properties match the ten property constants and the four
		// IDCollection fields; the SetProp and SetOtherProp calls below fill slots 1 to 10 and 1
		// to 4.
		MDOEmployee.SetNumOtherProp(4);

		DOMDProp MDP = new DOMDProp();
		// Each DOMDProp is registered first and filled afterwards through the same MDP variable,
		// which is then reassigned to a fresh DOMDProp for the next slot.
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
		// ID is the only property marked PK; together with IDTIPOANAGR and PROFID it is also
		// marked not nullable.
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
		// The linked document ties IDTIPOANAGR to TipoPersonale: slot 0 of SetLinkedProp pairs
		// that class's key index with this document's index, under the same foreign key name that
		// the PER_TIPI_ANAGR probe above carries.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("TipoPersonale", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAGRAFICA02");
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
		// NROMATRICOLA is the only property flagged DescribeRow. It has a DBCode, yet
		// GetMasterQuery does not select it and GetDBExpr has no branch for it.
		MDP.DescribeRow = true;
		
		MDP = new DOMDProp();
		MDOEmployee.SetProp(4, MDP);                  
		MDP.Index = 4;
		MDP.ObjTag = "STATO";
		MDP.Name = "STATO";
		MDP.UIName = "STATO";
		MDP.GUID = "E6484C69-54B5-464E-BEDD-3336D864CCDD";
		MDP.Visible = true;
		// The domain lists label and stored value in pairs: Attivo is "1", Licenziato / chiuso is
		// "2" and Potenziale is "3". GetMasterQuery and computeGapForSingleEmployee both compare
		// STATO against "1".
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
		MDP.ObjTag = "DATAASSUNZIO";
		// Name is DATAASSUNZIONE while ObjTag and the constant EMPLOYEE_DATAASSUNZIO keep the
		// shorter form; code in this class goes through the constant.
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
		// FOTO has no DBCode, so GetMasterQuery skips it and GetDBExpr returns an empty string for
		// it; getPicture fills it with its own query.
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
		// PROFID links to PROCUSTOMERS through PROCUSTOMERS_PROFID, matching the PRO_CUSTOMERS
		// probe above.
		DOC = new DOMDLinkedDoc("PROCUSTOMERS", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAGRAFICA_PROF_ID");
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
		// IDUTENTE links to Utente through UTENTE_IDUTENTE; unlike the other two foreign keys it
		// sets no Nullable value.
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAGRAFICA03");
		DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,EMPLOYEE_IDUTENTE);
		MDP.DBCode = "ID_UTENTE";
		MDP.FK = true;

		// Other Properties
		MDP = new DOMDProp();               
		// The other properties describe the four IDCollection fields; GetOtherPropByIndex and
		// SetOtherPropByIndex use the same slot numbers 1 to 4.
		MDOEmployee.SetOtherProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "COLLEGFORMAZ";
		MDP.Name = "CollegamentiFormazioni";
		MDP.UIName = "Collegamenti Formazioni";
		MDP.Description = "Collection of Riferimenti between Eventi and Personale. Contains Riferimenti for a given Employee to all Formazioni in which it appears as Partecipante Formazione\n";
		MDP.GUID = "A7C24E11-ED03-4BF6-855A-F193B23FFAC9";
		// COLLEGFORMAZ, TF and TFCOPERTI are marked Transient; FUNZIONI is not, and it is also the
		// only collection that GetValueSource builds a custom query for.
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
		MDP.ObjTag = "TF";
		MDP.Name = "TF";
		MDP.UIName = "TF";
		MDP.GUID = "54498E57-4B01-46F4-B5FF-B3FA72BBDC91";
		// TF and TFCOPERTI set no Visible flag and share TitoloFormativo as their child type.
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
		// The collection descriptors repeat the names, child types and Transient flags of the
		// other properties; SetMainFrm counts these through GetNumColl to decide how many
		// collections to wire.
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

  // -----------------------------------------------------------------------
  // Fields Declarations
  // -----------------------------------------------------------------------
  // Class name used by the factory; null creates the object in its own namespace

  public DOMDObj GetMD() {
    // Runs IOTConnector.InitMetadata on the shared descriptor at every call, passing the current
    // entry point, which is still null before SetMainFrm; SetMainFrm itself calls this method
    // after storing MainFrm.
    DOMDObj md = GetDOMD_Employee();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public DOMDObj GetMD(String ClassName) {
    try {
      // Delegates to MyMDOInit; any exception is printed to standard error and turned into a null
      // result, so callers must test for null.
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[Employee.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  public IDDocument CreateDocument(String ClassName) {
    try {
      // Asks MyMDOInit first and falls back to the entry point only when that returns null and
      // MainFrm is set. The new document receives this document's MainFrm and IMDB. Any exception,
      // including the one raised when neither source yields a document, is printed and returns
      // null.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) {
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[Employee.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  // -----------------------------------------------------------------------
  // Initialization methods
  // -----------------------------------------------------------------------
  @Override
  public void InitDefaults() {
    super.InitDefaults();
  }

  @Override
  public void Init() throws Exception {
    // Defaults are applied before MDOInit.Init, so whatever MDOInit.Init assigns takes precedence
    // over InitDefaults.
    InitDefaults();
    MDOInit.Init(this);
  }

  @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // Routes each known index through its typed setter, so every write goes through
    // ChangePropDirect with the same flag. For example Idx 5 reaches setCOGNOME, while an index
    // outside 1 to 10 goes to the base class.
    if (Idx == EMPLOYEE_ID) {
      setID(NewValue);
    } else if (Idx == EMPLOYEE_IDTIPOANAGR) {
      setIDTIPOANAGR(NewValue);
    } else if (Idx == EMPLOYEE_NROMATRICOLA) {
      setNROMATRICOLA(NewValue);
    } else if (Idx == EMPLOYEE_STATO) {
      setSTATO(NewValue);
    } else if (Idx == EMPLOYEE_COGNOME) {
      setCOGNOME(NewValue);
    } else if (Idx == EMPLOYEE_NOME) {
      setNOME(NewValue);
    } else if (Idx == EMPLOYEE_DATAASSUNZIO) {
      setDATAASSUNZIO(NewValue);
    } else if (Idx == EMPLOYEE_FOTO) {
      setFOTO(NewValue);
    } else if (Idx == EMPLOYEE_PROFID) {
      setPROFID(NewValue);
    } else if (Idx == EMPLOYEE_IDUTENTE) {
      setIDUTENTE(NewValue);
    } else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }

  // -----------------------------------------------------------------------
  // Property Indexes
  // -----------------------------------------------------------------------

  // -----------------------------------------------------------------------
  // Few generic utility Methods
  // -----------------------------------------------------------------------
  @Override
  public Object GetOtherPropByIndex(int Idx) {
    // Answers indexes 1 to 4 with the collection fields themselves, so callers work on the live
    // objects; any other index goes to the base class.
    switch (Idx) {
      case 1:
        return COLLEGFORMAZ;
      case 2:
        return FUNZIONI;
      case 3:
        return TF;
      case 4:
        return TFCOPERTI;
      default:
        return super.GetOtherPropByIndex(Idx);
    }
  }

  @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    // The cast throws ClassCastException for a value that is not an IDCollection, before the base
    // class sees it; for indexes outside 1 to 4 only the base class is updated.
    switch (Idx) {
      case 1:
        COLLEGFORMAZ = (IDCollection) NewValue;
        break;
      case 2:
        FUNZIONI = (IDCollection) NewValue;
        break;
      case 3:
        TF = (IDCollection) NewValue;
        break;
      case 4:
        TFCOPERTI = (IDCollection) NewValue;
        break;
      default:
        break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  // -----------------------------------------------------------------------
  // Collections
  // -----------------------------------------------------------------------

  @Override
  public IDCollection GetCollByIndex(int Idx) {
    // Each test adds BASE_COLLS, zero here, so indexes 1 to 4 map straight to the four fields; the
    // wiring loop in SetMainFrm depends on this mapping.
    if (Idx == 1 + BASE_COLLS) {
      return COLLEGFORMAZ;
    }
    if (Idx == 2 + BASE_COLLS) {
      return FUNZIONI;
    }
    if (Idx == 3 + BASE_COLLS) {
      return TF;
    }
    if (Idx == 4 + BASE_COLLS) {
      return TFCOPERTI;
    }
    return super.GetCollByIndex(Idx);
  }

  /**
   * Builds the query in six parts: slot 0 the select list, slot 1 the from clause, slot 2 the
   * where clause, slots 3 to 5 empty. The eight selected columns appear in the same order as the
   * eight indexes added to ColAssignment, which is how each column reaches its property;
   * NROMATRICOLA and FOTO are not loaded.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    StringBuffer SQL = new StringBuffer();
    SQL.append("select ");
    SQL.append("  A.ID_DIPENDENTE as RECOEMPIDDIP, ");
    SQL.append("  A.ID_TIPO_ANAGR as RECEMPIDTIAN, ");
    SQL.append("  A.STATO as RECOEMPLSTAT, ");
    SQL.append("  A.COGNOME as RECOEMPLCOGN, ");
    SQL.append("  A.NOME as RECOEMPLNOME, ");
    SQL.append("  A.DATA_ASSUNZIONE as RECEMPDATASS, ");
    SQL.append("  A.PROF_ID as RECOEMPPROID, ");
    SQL.append("  A.ID_UTENTE as RECOEMPIDUTE ");

    // Each part goes into its own slot of the caller's array, which must hold at least six
    // entries.
    SqlText[0] = SQL.toString();
    SQL = new StringBuffer();
    SQL.append("from ");
    SQL.append("  PER_ANAGRAFICA A ");
    SqlText[1] = SQL.toString();
    SQL = new StringBuffer();
    // Only rows whose STATO is "1", the Attivo value of the STATO domain, are returned.
    SQL.append("where (A.STATO = '1') ");
    SqlText[2] = SQL.toString();
    // Slots 3 to 5 get empty strings rather than staying null, so the caller's array holds text in
    // all six slots.
    SQL = new StringBuffer();
    SqlText[3] = SQL.toString();
    SQL = new StringBuffer();
    SqlText[4] = SQL.toString();
    SQL = new StringBuffer();
    SqlText[5] = SQL.toString();

    // The alias A is the one GetDBExpr prefixes to every column, so expressions from GetDBExpr fit
    // into this query.
    MasterTableAlias.set(new IDVariant("A"));
    // Order matters: the first index pairs with RECOEMPIDDIP and the last with RECOEMPIDUTE,
    // following the select list.
    ColAssignment.add(new Integer(EMPLOYEE_ID));
    ColAssignment.add(new Integer(EMPLOYEE_IDTIPOANAGR));
    ColAssignment.add(new Integer(EMPLOYEE_STATO));
    ColAssignment.add(new Integer(EMPLOYEE_COGNOME));
    ColAssignment.add(new Integer(EMPLOYEE_NOME));
    ColAssignment.add(new Integer(EMPLOYEE_DATAASSUNZIO));
    ColAssignment.add(new Integer(EMPLOYEE_PROFID));
    ColAssignment.add(new Integer(EMPLOYEE_IDUTENTE));
  }

  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    // Only the FUNZIONI collection gets a query here; for any other collection SqlText[0] stays
    // null and the base class fills SQLStmt instead.
    String[] SqlText = new String[6];

    // A reference comparison: only the object currently held in the FUNZIONI field matches, so a
    // collection stored there through SetOtherPropByIndex matches from then on.
    if (Coll == FUNZIONI) {
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_FUNZIONE as IDFUNZIONE, ");
      SQL.append("  A.COD_FUNZIONE as CODFUNZIONE, ");
      SQL.append("  A.DESCR_FUNZIONE as DESCRFUNZION, ");
      SQL.append("  A.COLORE as FUNZIOCOLORE, ");
      SQL.append("  A.FORMA as FUNZIONFORMA, ");
      SQL.append("  A.TEAM as FUNZIONETEAM, ");
      SQL.append("  A.VISUALIZZA_MEMBRI as FUNZVISUMEMB, ");
      SQL.append("  A.NOTE as FUNZIONENOTE, ");
      SQL.append("  A.ATTIVA as FUNZIOATTIVA, ");
      SQL.append("  A.PROF_ID as FUNZIOPROFID, ");
      SQL.append("  A.ID_TEMPLATE as FUNZIIDTEMPL, ");
      SQL.append("  A.TEMPLATE as FUNZIOTEMPLA, ");
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as FUNIDPARTERE ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  MSQ_FUNZIONI A, ");
      SQL.append("  MSQ_PERS_FUNZIONI B ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("where A.ID_FUNZIONE = B.ID_FUNZIONE ");
      // The employee ID is rendered as a SQL literal by IDL.CSql for the entry point's main
      // connection, so MainFrm must be set. The join keeps only functions linked to this employee
      // in MSQ_PERS_FUNZIONI and marked ATTIVA 'Y'.
      SQL.append("and   (B.ID_DIPENDENTE = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.ATTIVA = 'Y') ");
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      // Thirteen Funzione indexes in the order of the thirteen aliases above; adding a column
      // means adding its index at the matching position.
      ColAssignment.add(new Integer(Funzione.FUNZIONE_IDFUNZIONE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_CODFUNZIONE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_DESCRFUNZION));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_COLORE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_FORMA));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_TEAM));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_VISUALMEMBRI));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_NOTE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_ATTIVA));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_PROFID));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_IDTEMPLATE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_TEMPLATE));
      ColAssignment.add(new Integer(Funzione.FUNZIONE_IDPARETEMREM));
    }
    
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer SQL = new StringBuffer();
    int i;
    // Joins the non-null parts in order. After the where part it passes the text built so far to
    // DummyDoc.OnSQLQuery with 2 and appends any clause returned. Example: with a non-empty where
    // part and a returned clause X = 1 the result gains " and X = 1"; with an empty where part it
    // gains " where X = 1". DummyDoc must not be null.
    for (i = 0; i < 6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {//where
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long) 2), AddWC); //OnSQLQuery di Where
          if (AddWC.stringValue().length() > 0) {
            if (SqlText[i].length() == 0) {
              SQL.append(" where ");
            } else {
              SQL.append(" and ");
            }
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * Returns the aliased column for the eight indexes loaded by GetMasterQuery; NROMATRICOLA, FOTO
   * and any unknown index get an empty string.
   */
  public String GetDBExpr(int PropIdx) {
    if (PropIdx == EMPLOYEE_ID) {
      return "A.ID_DIPENDENTE";
    }
    if (PropIdx == EMPLOYEE_IDTIPOANAGR) {
      return "A.ID_TIPO_ANAGR";
    }
    if (PropIdx == EMPLOYEE_STATO) {
      return "A.STATO";
    }
    if (PropIdx == EMPLOYEE_COGNOME) {
      return "A.COGNOME";
    }
    if (PropIdx == EMPLOYEE_NOME) {
      return "A.NOME";
    }
    if (PropIdx == EMPLOYEE_DATAASSUNZIO) {
      return "A.DATA_ASSUNZIONE";
    }
    if (PropIdx == EMPLOYEE_PROFID) {
      return "A.PROF_ID";
    }
    if (PropIdx == EMPLOYEE_IDUTENTE) {
      return "A.ID_UTENTE";
    }
    return "";
  }

  // -----------------------------------------------------------------------
  // Static Methods
  // -----------------------------------------------------------------------
  public static Employee CreateEmployee() {
    // The shorter overloads pass null for the missing arguments, so CreateEmployee() yields an
    // Employee with no entry point when ClassName is null, and null otherwise.
    return CreateEmployee(null, null);
  }

  public static Employee CreateEmployee(Object mainfrm, Object imdb) {
    return CreateEmployee(mainfrm, imdb, null);
  }

  public static Employee CreateEmployee(Object mainfrm, Object imdb, Object mainfrmCF) {
    Employee newobj = null;
    // With no class name set, the object is built directly, and its SetMainFrm runs only if
    // mainfrm is not null.
    if (ClassName == null) {
      newobj = new Employee((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);  // Crea l'oggetto nel proprio namespace
    } else {
      // mainfrmCF is a fallback used only when mainfrm is null; if both are null the factory
      // returns null.
      if (mainfrm == null) {
        mainfrm = mainfrmCF;
      }
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
        // A name without a dot is created by the application itself; otherwise the part before the
        // last dot picks a component. Example: "pkg.sub.Emp" gives namespace "pkg.sub" and class
        // "Emp".
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (Employee) app.CreateDocument(ClassName); //Crea un oggetto in un namespace diverso da quello di partenza
        } else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) {
            newobj = (Employee) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          } else {
            // When the component is missing, a message and the class name are added to the
            // application's DTT object and null is returned; no exception reaches the caller.
            app.getDTTObj().AddMsg(1, "", 191, "CreateEmployee", "Can\'t find component " + CompNameSpace + " while handling Employee class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  public synchronized static void SetClassName(String cn) {
    ClassName = cn;
  }

  /**
   * Sets the concept of the property with the specified PropIdx
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    // Writes into the shared descriptor, so the concept applies to every Employee; the lock on the
    // property object serialises concurrent writes to that one property.
    DOMDObj MD;
    DOMDProp MPR;
    MD = GetDOMD_Employee();
    MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow receives the form name from the metadata and may change it; an empty result means no
   * form is opened and null is returned.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
    } else {
      return null;
    }
  }

  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof Employee);
  }

  public static String GetClassName(boolean FullName) {
    // The short name drops the package prefix: "QuareTro.Employee" becomes "Employee". This
    // only happens when Glb.ClassWithPackage returns true.
    return FullName ? Employee.class.getName() :
            Glb.ClassWithPackage(Employee.class) ? Employee.class.getName().substring(Employee.class.getPackage().getName().length() + 1) : Employee.class.getName();
  }

   
   /**
    * Dispatches on TF's TIPOLOGIPROP: 0 records "employeeID titleID" in MainFrm.INIZIALI and then,
    * like 2, returns CalculateGapUnicoOIniziale; 1 returns CalculategapAggiornamento; 3 computes
    * the first gap, saves it, computes the update gap, marks the first deleted and saves it again,
    * returning the update gap when there is one. Any other value returns null, as does any
    * exception, which is passed to MainFrm.ErrObj.
    */
   public GapAnalysis CalculateGap(TitoloFormativo TF, Funzione funzione)
   
   {
      new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

         // When DTTObj refuses to enter the procedure nothing else runs and null is returned. The
         // DTTObj calls that follow mirror each step under the labels shown, while the plain calls
         // between them do the work.
         if(!MainFrm.DTTObj.EnterProc("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "Calculate Gap", "",   2,    "Employee"))
            return null;

         MainFrm.DTTObj.AddParameter("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "8D91DD4D-3A32-4A93-B63F-28F192107D21", "TF", TF);
         MainFrm.DTTObj.AddParameter("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB", "funzione", funzione);

         // A null TF throws here and ends in the catch, returning null.
         MainFrm.DTTObj.Add(getCOGNOME().stringValue(),   new IDVariant(999L).intValue(),   new IDVariant(2L).intValue());
         MainFrm.DTTObj.Add(TF.getCODICE().stringValue(),   new IDVariant(999L).intValue(),   new IDVariant(2L).intValue());

      
         // :CALCOLA NECESSITA' DI INVOCARE LO SCENARIO:
         
         GapAnalysis v_GA = null;
         MainFrm.DTTObj.AddSwitch("FCBA2691-4D25-48DC-84A1-C8A49BB9AB6E",   "SWITCH (TF.Tipologia Prop)", "");
         if(TF != null) { MainFrm.DTTObj.AddToken("FCBA2691-4D25-48DC-84A1-C8A49BB9AB6E",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF.Tipologia Prop",   TF.getTIPOLOGIPROP()); }
         // The integer value of TIPOLOGIPROP selects the branch; values outside 0 to 3 fall
         // through with v_GA still null.
         switch(TF.getTIPOLOGIPROP().intValue())
         {
            case 0:
               
               // :CALCOLA UNA SINGOLA ISTANZA DA PROPORRE:
               
               MainFrm.DTTObj.EnterSwitch("41DB956F-BC1D-43FF-B813-A3BAB997B4FA",   "CASE Iniziale:", "");

               MainFrm.DTTObj.AddSubProc("0733CE43-9AA9-42F7-8431-1AF8BA6645E6",   "Iniziali.Add Value", "");
               // The key joins the employee ID and TF's ID with a space: employee 12 and title 7
               // give "12 7".
               MainFrm.DTTObj.AddParameter("0733CE43-9AA9-42F7-8431-1AF8BA6645E6",   "0C852674-5CA4-41C3-B0A0-B6BCDC6B9CA0", "Value", 
                  IDL.Add(IDL.Add(IDL.ToString(getID()), new IDVariant(" ")), IDL.ToString(TF.getID())));
                  MainFrm.INIZIALI.add_Value(
                  IDL.Add(IDL.Add(IDL.ToString(getID()), new IDVariant(" ")), IDL.ToString(TF.getID())));

               MainFrm.DTTObj.AddAssign("6C661C73-4FB6-49F0-95B1-331B88895736",   "ga := Calculate Gap Unico O Iniziale (TF, funzione)", "",   v_GA);
               MainFrm.DTTObj.AddToken("6C661C73-4FB6-49F0-95B1-331B88895736",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF",   TF);
               MainFrm.DTTObj.AddToken("6C661C73-4FB6-49F0-95B1-331B88895736",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB",   1376256,   "funzione",   funzione);
               v_GA = CalculateGapUnicoOIniziale(TF, funzione);
               MainFrm.DTTObj.AddAssignNewValue("6C661C73-4FB6-49F0-95B1-331B88895736",   "FF9991B7-6869-4546-996C-92781491B746",   v_GA);

             break;
            
            case 1:
               
               // :CALCOLA UNA ISTANZA DI AGGIORNAMENTO:
               
               
               MainFrm.DTTObj.EnterSwitch("0371B7B8-F793-4CAC-A929-7A9D35A51E71",   "CASE Aggiornamento:", "");

               MainFrm.DTTObj.AddAssign("16910265-5FCE-4BB4-A51D-C1C6ED339C1E",   "ga := Calculategap Aggiornamento (TF, funzione)", "",   v_GA);
               MainFrm.DTTObj.AddToken("16910265-5FCE-4BB4-A51D-C1C6ED339C1E",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF",   TF);
               MainFrm.DTTObj.AddToken("16910265-5FCE-4BB4-A51D-C1C6ED339C1E",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB",   1376256,   "funzione",   funzione);
               v_GA = CalculategapAggiornamento(TF, funzione);
               MainFrm.DTTObj.AddAssignNewValue("16910265-5FCE-4BB4-A51D-C1C6ED339C1E",   "FF9991B7-6869-4546-996C-92781491B746",   v_GA);

             break;
            
            case 2:
               
               // :CALCOLA UNA SINGOLA ISTANZA DI CORSO UNICO:
               
               MainFrm.DTTObj.EnterSwitch("DFE0DE07-A2B5-4E12-BDD2-142916146EED",   "CASE Unico:", "");

               MainFrm.DTTObj.AddAssign("33EC88E0-3A06-4C7D-B179-4D37B9C08B83",   "ga := Employee.Calculate Gap Unico O Iniziale (TF, funzione)", "",   v_GA);
               MainFrm.DTTObj.AddToken("33EC88E0-3A06-4C7D-B179-4D37B9C08B83",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF",   TF);
               MainFrm.DTTObj.AddToken("33EC88E0-3A06-4C7D-B179-4D37B9C08B83",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB",   1376256,   "funzione",   funzione);
               v_GA = CalculateGapUnicoOIniziale(TF, funzione);
               MainFrm.DTTObj.AddAssignNewValue("33EC88E0-3A06-4C7D-B179-4D37B9C08B83",   "FF9991B7-6869-4546-996C-92781491B746",   v_GA);

             break;
            
            // In this branch the method itself calls SaveToDB, twice on the first gap.
            case 3:
               
               // :CALCOLA UNA ISTANZA PERIODICA - SCRIVE IL RECORD E MARCA COME VECCHIO QUELLO ANALOGO:
               
               MainFrm.DTTObj.EnterSwitch("446721E4-A973-4094-8B01-FEAA145215D4",   "CASE Periodico:", "");

               MainFrm.DTTObj.AddAssign("53D51FFB-A9DB-44F1-B77F-5FD176F3FF65",   "ga := Calculate Gap Unico O Iniziale (TF, funzione)", "",   v_GA);
               MainFrm.DTTObj.AddToken("53D51FFB-A9DB-44F1-B77F-5FD176F3FF65",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF",   TF);
               MainFrm.DTTObj.AddToken("53D51FFB-A9DB-44F1-B77F-5FD176F3FF65",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB",   1376256,   "funzione",   funzione);
               v_GA = CalculateGapUnicoOIniziale(TF, funzione);
               MainFrm.DTTObj.AddAssignNewValue("53D51FFB-A9DB-44F1-B77F-5FD176F3FF65",   "FF9991B7-6869-4546-996C-92781491B746",   v_GA);

                  MainFrm.DTTObj.AddIf("91F65FB0-FA74-447D-B735-9CC81A8DC1B4",   "IF ga", "");
                  MainFrm.DTTObj.AddToken("91F65FB0-FA74-447D-B735-9CC81A8DC1B4",   "FF9991B7-6869-4546-996C-92781491B746",   1376256,   "ga", (v_GA != null));
                  if(v_GA != null)
                  {
                  MainFrm.DTTObj.EnterIf("91F65FB0-FA74-447D-B735-9CC81A8DC1B4",   "IF ga", "");

                     // :SCRIVE L'ISTANZA:
                     
                     MainFrm.DTTObj.AddSubProc("628C6AB4-0547-4BA6-A5E3-BF069745522E",   "ga.Save To DB", "");
                     MainFrm.DTTObj.AddParameter("628C6AB4-0547-4BA6-A5E3-BF069745522E",   "833838BE-F31A-4B50-8024-729AD62450C1", "Children Level", new IDVariant(0L));

                     // The first gap is stored before the update gap is computed.
                     v_GA.SaveToDB(new IDVariant(0L).intValue());

                     GapAnalysis  v_GA1 = null;
                     MainFrm.DTTObj.AddAssign("665D628D-A565-42A1-B424-1BBDE5DFBE23",   "ga1 := Employee.Calculategap Aggiornamento (TF, funzione)", "",   v_GA1);
                     MainFrm.DTTObj.AddToken("665D628D-A565-42A1-B424-1BBDE5DFBE23",   "8D91DD4D-3A32-4A93-B63F-28F192107D21",   1376256,   "TF",   TF);
                     MainFrm.DTTObj.AddToken("665D628D-A565-42A1-B424-1BBDE5DFBE23",   "E3D409E9-B6C0-4348-92A0-DB2002CA8CAB",   1376256,   "funzione",   funzione);
                     // The update gap is computed for the same TF and funzione; it comes back null
                     // when, for example, TF has no initial title for this employee or
                     // mustComputeAggiornamento is false.
                     v_GA1 = CalculategapAggiornamento(TF, funzione);
                     MainFrm.DTTObj.AddAssignNewValue("665D628D-A565-42A1-B424-1BBDE5DFBE23",   "846ADA64-D390-4618-AFAB-187EE3C9FF3B",   v_GA1);


                  MainFrm.DTTObj.AddAssign("E276393B-3B3B-45D5-8315-BE6C933929A7",   "ga.Deleted := true", "",   v_GA.Deleted());
                  MainFrm.DTTObj.AddToken("E276393B-3B3B-45D5-8315-BE6C933929A7",   "78B75DA3-DBDF-11D4-900E-726096000000",   589824,   "true", new IDVariant(-1L).booleanValue());
                  // -1 converts to true here, as the recorded label ga.Deleted := true states.
                  v_GA.set_Deleted(new IDVariant(-1L).booleanValue());
                  MainFrm.DTTObj.AddAssignNewValue("E276393B-3B3B-45D5-8315-BE6C933929A7",   "FF9991B7-6869-4546-996C-92781491B746",   v_GA.Deleted());

                     // :RISCRIVE L'ISTANZA:
                     
                     MainFrm.DTTObj.AddSubProc("44315EAD-CCD3-43CE-9A2B-DEE527A339C9",   "ga.Save To DB", "");
                     MainFrm.DTTObj.AddParameter("44315EAD-CCD3-43CE-9A2B-DEE527A339C9",   "94520762-D77F-427E-9376-FF85345D7111", "Children Level", new IDVariant(0L));

                     // This second save stores the same gap object again, now with the deleted
                     // flag set.
                     v_GA.SaveToDB(new IDVariant(0L).intValue());


                     // :RESTITUISCE PERO' L'ISTANZA APPENA CREATA:
                     
                     MainFrm.DTTObj.AddIf("30CF74FB-30AB-4EEA-97B7-833E3246D10F",   "IF ga1", "");
                     MainFrm.DTTObj.AddToken("30CF74FB-30AB-4EEA-97B7-833E3246D10F",   "846ADA64-D390-4618-AFAB-187EE3C9FF3B",   1376256,   "ga1", (v_GA1 != null));
                     // If the update gap is null the method falls out of the switch and returns
                     // the first gap, which by then is saved and flagged deleted.
                     if(v_GA1 != null)
                     {
                     MainFrm.DTTObj.EnterIf("30CF74FB-30AB-4EEA-97B7-833E3246D10F",   "IF ga1", "");
                     
                        MainFrm.DTTObj.AddReturn("CFE1722E-2FDF-4499-AB91-55BE1DE84C58",   "RETURN ga1", "",   v_GA1);
                        MainFrm.DTTObj.ExitProc("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "Calculate Gap", "Describe what this procedure is used for",    2,    "Employee");
                        return v_GA1;
                     } // End "IF ga1"
                     
                     MainFrm.DTTObj.EndIfBlk("30CF74FB-30AB-4EEA-97B7-833E3246D10F");
                  } // End "IF ga"

               MainFrm.DTTObj.EndIfBlk("91F65FB0-FA74-447D-B735-9CC81A8DC1B4");

             break;
            

         }
         MainFrm.DTTObj.EndSwitchBlk("FCBA2691-4D25-48DC-84A1-C8A49BB9AB6E");

         // Reached by every branch except case 3 with a non-null update gap, which returns
         // earlier.
         MainFrm.DTTObj.AddReturn("0EA67C3D-92EE-46B6-BB5D-75A83FF8DF9D",   "RETURN ga", "",   v_GA);
         MainFrm.DTTObj.ExitProc("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "Calculate Gap", "Describe what this procedure is used for",    2,    "Employee");
         return v_GA;
      }
      catch(Exception _e)
      {
         // The exception is recorded and reported through MainFrm.ErrObj rather than rethrown, so
         // callers only see null.
         MainFrm.DTTObj.AddException("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "Calculate Gap", "", _e);

         MainFrm.ErrObj.ProcError("Employee", "CalculateGap", _e);
         MainFrm.DTTObj.ExitProc("FBC177F6-E772-41DD-8D7F-B667B6A1B814",   "Calculate Gap", "",   2,    "Employee");
         return null;
      }  

   }

   /**
    * Creates a GapAnalysis for TF, this employee and funzione and, when it is not null, runs
    * ComputeInfo, computeExpiration and ComputeStatus in that order before returning it; this
    * method itself makes no SaveToDB call. A null from create or any exception gives null.
    */
   public GapAnalysis CalculateGapUnicoOIniziale(TitoloFormativo TF, Funzione funzione)
   
   {
      new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;

         if(!MainFrm.DTTObj.EnterProc("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "Calculate Gap Unico O Iniziale", "",   2,    "Employee"))
            return null;

         MainFrm.DTTObj.AddParameter("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "EF97C9EF-7B5A-42C4-8225-9A62B7C441D2", "TF", TF);
         MainFrm.DTTObj.AddParameter("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "D80C1B9D-9B30-4C16-980A-7A0781E3D426", "funzione", funzione);

         GapAnalysis v_GA = null;
         MainFrm.DTTObj.AddAssign("76403061-C837-4B0B-A70C-775D27C6F675",   "ga := Gap Analysis.create (TF, Employee, funzione)", "",   v_GA);
         MainFrm.DTTObj.AddToken("76403061-C837-4B0B-A70C-775D27C6F675",   "EF97C9EF-7B5A-42C4-8225-9A62B7C441D2",   1376256,   "TF",   TF);
         MainFrm.DTTObj.AddToken("76403061-C837-4B0B-A70C-775D27C6F675",   "3E0A515E-07EE-4702-BE2A-049BAA9D07DB",   2162688,   "Employee",   this);
         MainFrm.DTTObj.AddToken("76403061-C837-4B0B-A70C-775D27C6F675",   "D80C1B9D-9B30-4C16-980A-7A0781E3D426",   1376256,   "funzione",   funzione);
         // create receives MainFrm and IMDB explicitly, so the new gap works on the same entry
         // point and database as this document.
         v_GA = GapAnalysis.create(TF, this, funzione, MainFrm,IMDB );
         MainFrm.DTTObj.AddAssignNewValue("76403061-C837-4B0B-A70C-775D27C6F675",   "48830A48-50DB-4346-921E-9D838C152CCD",   v_GA);

         MainFrm.DTTObj.AddIf("D0F24FE1-8970-480B-85FD-9B01C7260221",   "IF ga", "");
         MainFrm.DTTObj.AddToken("D0F24FE1-8970-480B-85FD-9B01C7260221",   "48830A48-50DB-4346-921E-9D838C152CCD",   1376256,   "ga", (v_GA != null));
         if(v_GA != null)
         {
         MainFrm.DTTObj.EnterIf("D0F24FE1-8970-480B-85FD-9B01C7260221",   "IF ga", "");
         
            MainFrm.DTTObj.AddSubProc("742E2E10-AF59-4653-B868-4C2E41B63AFC",   "ga.Compute Info", "");
            v_GA.ComputeInfo();
            MainFrm.DTTObj.AddSubProc("B887797E-BD62-4578-9C16-7FA45574E1A7",   "ga.compute Expiration", "");

            v_GA.computeExpiration();

            MainFrm.DTTObj.AddSubProc("E6FB505F-D5EA-42E1-A6CF-66AC0E16A8EC",   "ga.Compute Status", "");
            v_GA.ComputeStatus();
         } // End "IF ga"

         MainFrm.DTTObj.EndIfBlk("D0F24FE1-8970-480B-85FD-9B01C7260221");

         MainFrm.DTTObj.AddReturn("CF10422A-64E0-4F0E-8368-A8D414A60BC4",   "RETURN ga", "",   v_GA);
         MainFrm.DTTObj.ExitProc("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "Calculate Gap Unico O Iniziale", "Describe what this procedure is used for",    2,    "Employee");
         return v_GA;
      }
      catch(Exception _e)
      {
         MainFrm.DTTObj.AddException("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "Calculate Gap Unico O Iniziale", "", _e);

         MainFrm.ErrObj.ProcError("Employee", "CalculateGapUnicoOIniziale", _e);
         MainFrm.DTTObj.ExitProc("E7ACC405-63E1-44CA-B6E3-83E247BB0A31",   "Calculate Gap Unico O Iniziale", "",   2,    "Employee");
         return null;
      }  

   }


  /**
   * Builds an update gap from the stored result for TF's initial title. With no initial title (0)
   * it records TF's code once in MainFrm.WRONGTF and returns null. Otherwise it reads status and
   * date of the stored result, lets a later forced OK date replace them and, only when
   * mustComputeAggiornamento is true, folds future trainings into the last period and returns the
   * gap with hours filled in; every other path returns null.
   */
  public GapAnalysis CalculategapAggiornamento(TitoloFormativo TF, Funzione funzione) {
    GapAnalysis functionReturnValue=null;
    
      StringBuffer SQL = new StringBuffer();
      int TransCount = 0, ReturnStatus = 0;

        try {
          functionReturnValue = null;
          TransCount = 0;
          if (!MainFrm.DTTObj.EnterProc("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "", 0x2, "Employee"))
            return functionReturnValue; /* Stop execution */
          {
            /* Parameters of Employee.CalculategapAggiornamento */
            MainFrm.DTTObj.AddParameter("B82779BA-0182-4D40-BAB5-67CA981AF286", "2939973A-170C-44F1-9A9B-D951BAF400C0", "TF", TF);
            MainFrm.DTTObj.AddParameter("B82779BA-0182-4D40-BAB5-67CA981AF286", "1BAED886-0325-4322-BC39-EE81D041DABF", "funzione", funzione);
            /* Locals of Employee.CalculategapAggiornamento */
            /* Variable tf Iniziale */
            IDVariant v_TFINIZIALE = null;
            MainFrm.DTTObj.AddAssign("5E8A88CF-629C-46D5-8AC1-90BED490EC8F", "tf Iniziale := TF.Get TFIniziale For (Employee)", "", v_TFINIZIALE);
            MainFrm.DTTObj.AddToken("5E8A88CF-629C-46D5-8AC1-90BED490EC8F", "3E0A515E-07EE-4702-BE2A-049BAA9D07DB", 0x210000, "Employee", this);

            v_TFINIZIALE = TF.GetTFInizialeFor(this);
            MainFrm.DTTObj.AddAssignNewValue("5E8A88CF-629C-46D5-8AC1-90BED490EC8F", "F44A1928-3027-4E34-8DE2-C76C31C288D2", v_TFINIZIALE);
            MainFrm.DTTObj.AddIf("70C9E573-3E6B-4DF1-977C-1ACD46EE2626", "IF tf Iniziale = 0", "");
            MainFrm.DTTObj.AddToken("70C9E573-3E6B-4DF1-977C-1ACD46EE2626", "F44A1928-3027-4E34-8DE2-C76C31C288D2", 0x150000, "tf Iniziale", v_TFINIZIALE);
            // A zero initial title sends the method to the WRONGTF branch and then to the null
            // return.
            if (v_TFINIZIALE.equals(new IDVariant(0L), true)) {
              MainFrm.DTTObj.EnterIf("70C9E573-3E6B-4DF1-977C-1ACD46EE2626", "IF tf Iniziale = 0", "");
              IDVariant I = null;
              MainFrm.DTTObj.AddAssign("C8E89274-DB61-495E-BFC4-E170E5496AFA", "i := QPL Gap Formativo Wrong TF.Find Value (TF.Codice, ??)", "", I);
              if (TF != null)
                MainFrm.DTTObj.AddToken("C8E89274-DB61-495E-BFC4-E170E5496AFA", "2939973A-170C-44F1-9A9B-D951BAF400C0", 0x150000, "TF.Codice", TF.getCODICE());

              // FindValue returning -1 means the code is absent, so each wrong code is added once
              // no matter how many employees hit it.
              I = MainFrm.WRONGTF.FindValue(TF.getCODICE(), new IDVariant(-1L).booleanValue());
              MainFrm.DTTObj.AddAssignNewValue("C8E89274-DB61-495E-BFC4-E170E5496AFA", "1AEA712D-5BA3-44B3-B60D-463CAFC11813", I);
              MainFrm.DTTObj.AddIf("D447567F-59A3-44EE-88B0-A7B1B42854F2", "IF i = -1", "");
              MainFrm.DTTObj.AddToken("D447567F-59A3-44EE-88B0-A7B1B42854F2", "1AEA712D-5BA3-44B3-B60D-463CAFC11813", 0x150000, "i", I);
              if (I.equals(new IDVariant(-1L), true)) {
                MainFrm.DTTObj.EnterIf("D447567F-59A3-44EE-88B0-A7B1B42854F2", "IF i = -1", "");
                MainFrm.DTTObj.AddSubProc("881F1CD4-783A-4601-904D-DA159764EA10", "Wrong TF.Add Value", "");
                MainFrm.DTTObj.AddParameter("881F1CD4-783A-4601-904D-DA159764EA10", "7657E016-B07E-4EF7-B09E-97DEECB5FFBB", "Value", TF.getCODICE());

                MainFrm.WRONGTF.add_Value(TF.getCODICE());
              }
              MainFrm.DTTObj.EndIfBlk("D447567F-59A3-44EE-88B0-A7B1B42854F2");
            } else {
              MainFrm.DTTObj.EnterElse("6F1E41BA-67A2-4CD7-9ACA-D0827AF6B288", "ELSE", "", "70C9E573-3E6B-4DF1-977C-1ACD46EE2626");

              IDVariant v_VSTATUSINIZI = null;
              MainFrm.DTTObj.AddAssign("4C42706A-AF7C-439A-AB70-2249023443AF", "vStatusIniziale := null", "", v_VSTATUSINIZI);
              // Both values start empty, null per the labels, and stay so when no stored result
              // matches; the periodic check further down tests the date with IDL.IsNull for that
              // case.
              v_VSTATUSINIZI = new IDVariant();
              MainFrm.DTTObj.AddAssignNewValue("4C42706A-AF7C-439A-AB70-2249023443AF", "04097A13-1702-4C99-AE87-FEF2386F69E1", v_VSTATUSINIZI);

              IDVariant v_VDATAINIZIAL = null;
              MainFrm.DTTObj.AddAssign("D22E783B-DA88-441A-995C-5E1C9ACD879D", "vDataIniziale := C##", "", v_VDATAINIZIAL);
              v_VDATAINIZIAL = new IDVariant();
              MainFrm.DTTObj.AddAssignNewValue("D22E783B-DA88-441A-995C-5E1C9ACD879D", "8F3680DE-A0BD-4BC6-995C-081DC6AB8952", v_VDATAINIZIAL);
              SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.GAPRESULSTAT as GAPRESULSTAT, ");
              SQL.append("  A.GAPRESLASDAT as GAPRESLASDAT ");
              SQL.append("from ");
              SQL.append("  GAPRESULTS A ");
              // The stored result is looked up on the connection of MainFrm.GapObject by the
              // initial title's ID and this employee's ID, each rendered by IDL.CSql.
              SQL.append("where (A.GAPRESULIDTF = " + IDL.CSql(v_TFINIZIALE, 1, MainFrm.GapObject.DBO()) + ") ");
              SQL.append("and   (A.GAPRESUIDEMP = " + IDL.CSql(getID(), 1, MainFrm.GapObject.DBO()) + ") ");
              MainFrm.DTTObj.AddQuery("FDAC659E-2481-4CDA-9E32-60E4D9F772C4", "Gap (Gap): Select into variables", "", 0x500, SQL.toString());

              // One MoveNext reaches the first row; only that first row is read if several results
              // match.
              IDCachedRowSet QV = MainFrm.GapObject.DBO().OpenRS(SQL);
              if (!QV.EOF())
                QV.MoveNext();
              MainFrm.DTTObj.EndQuery("FDAC659E-2481-4CDA-9E32-60E4D9F772C4");
              MainFrm.DTTObj.AddDBDataSource(QV, SQL);
              if (!QV.EOF()) {
                v_VSTATUSINIZI = QV.Get("GAPRESULSTAT", 1);
                MainFrm.DTTObj.AddToken("FDAC659E-2481-4CDA-9E32-60E4D9F772C4", "04097A13-1702-4C99-AE87-FEF2386F69E1", 0x150000, "vStatusIniziale", v_VSTATUSINIZI);

                v_VDATAINIZIAL = QV.Get("GAPRESLASDAT", 3);
                MainFrm.DTTObj.AddToken("FDAC659E-2481-4CDA-9E32-60E4D9F772C4", "8F3680DE-A0BD-4BC6-995C-081DC6AB8952", 0x150000, "vDataIniziale", v_VDATAINIZIAL);
              }
              QV.Close();
              GapAnalysis v_GA = null;
              MainFrm.DTTObj.AddAssign("2B96F049-3349-4F21-8840-55E40964B145", "ga := Gap Analysis.create (TF, Employee, funzione)", "", v_GA);
              MainFrm.DTTObj.AddToken("2B96F049-3349-4F21-8840-55E40964B145", "2939973A-170C-44F1-9A9B-D951BAF400C0", 0x150000, "TF", TF);
              MainFrm.DTTObj.AddToken("2B96F049-3349-4F21-8840-55E40964B145", "3E0A515E-07EE-4702-BE2A-049BAA9D07DB", 0x210000, "Employee", this);
              MainFrm.DTTObj.AddToken("2B96F049-3349-4F21-8840-55E40964B145", "1BAED886-0325-4322-BC39-EE81D041DABF", 0x150000, "funzione", funzione);

              // A fresh gap is created for TF, this employee and funzione; the values read above
              // are only used to adjust it further down.
              v_GA = GapAnalysis.create(TF, this, funzione, MainFrm, IMDB);
              MainFrm.DTTObj.AddAssignNewValue("2B96F049-3349-4F21-8840-55E40964B145", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA);

              MainFrm.DTTObj.AddIf("E9489A32-EC13-4DBB-9069-7F42B47CBF65", "IF C! (ga)", "");
              MainFrm.DTTObj.AddToken("E9489A32-EC13-4DBB-9069-7F42B47CBF65", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga", v_GA != null);
              // A null gap ends the method at once with null, so the rest can use v_GA without
              // checks.
              if (v_GA == null) {
                MainFrm.DTTObj.EnterIf("E9489A32-EC13-4DBB-9069-7F42B47CBF65", "IF C! (ga)", "");
                MainFrm.DTTObj.AddReturn("84440CFA-7B1C-47A3-8E3B-066535338355", "RETURN null   ", "", null);
                functionReturnValue = null;
                MainFrm.DTTObj.ExitProc("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "Describe what this procedure is used for", 0x2, "Employee");
                return functionReturnValue; /* Stop execution */
              } else
                MainFrm.DTTObj.EndIfBlk("E9489A32-EC13-4DBB-9069-7F42B47CBF65");
              IDVariant v_FORCEDOKDATE = null;
              MainFrm.DTTObj.AddAssign("7F49C356-BB91-4DFE-A5B9-425F43603709", "forced OKDate := ga.get Forced OKDdate ()", "", v_FORCEDOKDATE);

              v_FORCEDOKDATE = v_GA.getForcedOKDdate();
              MainFrm.DTTObj.AddAssignNewValue("7F49C356-BB91-4DFE-A5B9-425F43603709", "2C6B54AF-6A7A-4FD4-9D20-A5FEDBE8E48D", v_FORCEDOKDATE);
              MainFrm.DTTObj.AddIf("90CEA12E-105D-4516-BF3A-7AB0BA34580E", "IF Year (forced OKDate) > 1900 and forced OKDate > vDataIniziale", "");
              MainFrm.DTTObj.AddToken("90CEA12E-105D-4516-BF3A-7AB0BA34580E", "2C6B54AF-6A7A-4FD4-9D20-A5FEDBE8E48D", 0x150000, "forced OKDate", v_FORCEDOKDATE);

              MainFrm.DTTObj.AddToken("90CEA12E-105D-4516-BF3A-7AB0BA34580E", "8F3680DE-A0BD-4BC6-995C-081DC6AB8952", 0x150000, "vDataIniziale", v_VDATAINIZIAL);
              // The forced date wins only if its year is above 1900 and it is later than the
              // stored date; then the date takes its value and the status becomes 4, the value the
              // label calls OK. A forced date in year 1900 or earlier is ignored even when it is
              // later.
              if (IDL.Year(v_FORCEDOKDATE).compareTo(new IDVariant(1900L), true) > 0 &&
              v_FORCEDOKDATE.compareTo(v_VDATAINIZIAL, true) > 0) {
                MainFrm.DTTObj.EnterIf("90CEA12E-105D-4516-BF3A-7AB0BA34580E", "IF Year (forced OKDate) > 1900 and forced OKDate > vDataIniziale", "");
                MainFrm.DTTObj.AddAssign("55618867-7FFD-4C5C-B321-BFCD1FF7BCBE", "vDataIniziale := forced OKDate", "", v_VDATAINIZIAL);
                MainFrm.DTTObj.AddToken("55618867-7FFD-4C5C-B321-BFCD1FF7BCBE", "2C6B54AF-6A7A-4FD4-9D20-A5FEDBE8E48D", 0x150000, "forced OKDate", new IDVariant(v_FORCEDOKDATE));

                v_VDATAINIZIAL = new IDVariant(v_FORCEDOKDATE);
                MainFrm.DTTObj.AddAssignNewValue("55618867-7FFD-4C5C-B321-BFCD1FF7BCBE", "8F3680DE-A0BD-4BC6-995C-081DC6AB8952", v_VDATAINIZIAL);
                MainFrm.DTTObj.AddAssign("1F8101F9-A028-4775-B592-931E3B6BBDB4", "vStatusIniziale := OK", "", v_VSTATUSINIZI);
                MainFrm.DTTObj.AddToken("1F8101F9-A028-4775-B592-931E3B6BBDB4", "BE0CED63-2840-4B7C-8206-F516364D4D13", 0x90000, "OK", new IDVariant(4L));
                v_VSTATUSINIZI = new IDVariant(4L);
                MainFrm.DTTObj.AddAssignNewValue("1F8101F9-A028-4775-B592-931E3B6BBDB4", "04097A13-1702-4C99-AE87-FEF2386F69E1", v_VSTATUSINIZI);
              }
              MainFrm.DTTObj.EndIfBlk("90CEA12E-105D-4516-BF3A-7AB0BA34580E");
              IDVariant v_MOSTRAAGGIOR = null;
              MainFrm.DTTObj.AddAssign("BEBA880A-B8CB-4110-9BF1-2544E71D1B69", "mostra Aggiornamento := ga.must Compute Aggiornamento ()", "", v_MOSTRAAGGIOR);

              // When mustComputeAggiornamento is false the whole update block is skipped and the
              // method returns null.
              v_MOSTRAAGGIOR = new IDVariant(v_GA.mustComputeAggiornamento());
              MainFrm.DTTObj.AddAssignNewValue("BEBA880A-B8CB-4110-9BF1-2544E71D1B69", "D9271B58-C7CB-491E-964C-0780A141F0A0", v_MOSTRAAGGIOR);
              MainFrm.DTTObj.AddIf("C6EF5962-1C0D-429D-8F47-C542648B99EA", "IF mostra Aggiornamento", "");
              MainFrm.DTTObj.AddToken("C6EF5962-1C0D-429D-8F47-C542648B99EA", "D9271B58-C7CB-491E-964C-0780A141F0A0", 0x150000, "mostra Aggiornamento", v_MOSTRAAGGIOR.booleanValue());
              if (v_MOSTRAAGGIOR.booleanValue()) {
                MainFrm.DTTObj.EnterIf("C6EF5962-1C0D-429D-8F47-C542648B99EA", "IF mostra Aggiornamento", "");
                IDCollection v_FUTURE = null;
                MainFrm.DTTObj.AddAssign("C7D93CE6-4487-46A3-A4D4-787BA1CDDC24", "future := ga.Parse Trainings ()", "", v_FUTURE);

                // ParseTrainings gives the collection of future training entries that the loop
                // below consumes.
                v_FUTURE = v_GA.ParseTrainings();
                MainFrm.DTTObj.AddAssignNewValue("C7D93CE6-4487-46A3-A4D4-787BA1CDDC24", "4747A24B-E83E-4D9A-A4B0-F8F5840C0029", v_FUTURE);
                MainFrm.DTTObj.AddIf("DC1607F7-76ED-41EE-AE05-EE2C7DE5D5BA", "IF TF.Get Computation Method () = Initial TF", "");
                MainFrm.DTTObj.AddToken("DC1607F7-76ED-41EE-AE05-EE2C7DE5D5BA", "B1E04035-4E7C-42C2-961B-8CFE2F011D30", 0x90000, "Initial TF",
                new IDVariant("0 - da data Formazione Iniziale"));
                // Missing periods are created only when the computation method equals the exact
                // text "0 - da data Formazione Iniziale", the value the label names Initial TF.
                if (TF.GetComputationMethod().equals(new IDVariant("0 - da data Formazione Iniziale"), true)) {
                  MainFrm.DTTObj.EnterIf("DC1607F7-76ED-41EE-AE05-EE2C7DE5D5BA", "IF TF.Get Computation Method () = Initial TF", "");
                  MainFrm.DTTObj.AddSubProc("7B893CAC-781F-4DEE-AE14-BB27246D3E14", "ga.Create Missing Periods", "");
                  v_GA.CreateMissingPeriods();
                }
                MainFrm.DTTObj.EndIfBlk("DC1607F7-76ED-41EE-AE05-EE2C7DE5D5BA");
                MainFrm.DTTObj.AddSubProc("AE554CA6-3ADC-45A3-96A6-D05F1D532F58", "Periodi Formativi.Move Last", "");
                // The last period becomes P; its computed expiration goes both to the gap and to
                // P's end date, and its hours and programmed hours seed the gap.
                v_GA.PERIODFORMAT.MoveLast();
                Periodo P = null;
                MainFrm.DTTObj.AddAssign("7ECCAAF2-FF40-450A-A46E-B658B58FC982", "p := ga.Periodi Formativi.Get At ()", "", P);
                MainFrm.DTTObj.AddToken("7ECCAAF2-FF40-450A-A46E-B658B58FC982", "95A1AC59-F548-49BD-94C6-1E13814EBC9A", 0x110000, "ga.Periodi Formativi.Get At ()",
                v_GA.PERIODFORMAT.GetAt());

                P = (Periodo) v_GA.PERIODFORMAT.GetAt();
                MainFrm.DTTObj.AddAssignNewValue("7ECCAAF2-FF40-450A-A46E-B658B58FC982", "5B7B3697-EAA7-4917-AF82-74457D4D3122", P);
                MainFrm.DTTObj.AddAssign("57E48A33-3C8C-405E-BADE-9D40D09FE49B", "ga.Expiration Date := p.Compute Scadenza ()", "",
                v_GA.getEXPIRATIDATE());
                v_GA.setEXPIRATIDATE(P.ComputeScadenza());
                MainFrm.DTTObj.AddAssignNewValue("57E48A33-3C8C-405E-BADE-9D40D09FE49B", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getEXPIRATIDATE());
                MainFrm.DTTObj.AddAssign("8D44FAE3-F472-4BD2-BFD9-5C8B1BF248F3", "p.End Date := ga.Expiration Date", "",
                P.getENDDATE());
                if (v_GA != null)
                  MainFrm.DTTObj.AddToken("8D44FAE3-F472-4BD2-BFD9-5C8B1BF248F3", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Expiration Date", v_GA.getEXPIRATIDATE());

                P.setENDDATE(v_GA.getEXPIRATIDATE());
                MainFrm.DTTObj.AddAssignNewValue("8D44FAE3-F472-4BD2-BFD9-5C8B1BF248F3", "5B7B3697-EAA7-4917-AF82-74457D4D3122",
                P.getENDDATE());
                MainFrm.DTTObj.AddAssign("B41120D9-5206-470C-89AE-27A221EF7D4D", "ga.Hours := Null Value (p.Hours, 0)", "",
                v_GA.getHOURS());
                if (P != null)
                  MainFrm.DTTObj.AddToken("B41120D9-5206-470C-89AE-27A221EF7D4D", "5B7B3697-EAA7-4917-AF82-74457D4D3122", 0x150000, "p.Hours", P.getHOURS());

                // Example: a null P.getHOURS gives gap hours 0, while 12 gives 12; the programmed
                // hours below follow the same rule.
                v_GA.setHOURS(IDL.NullValue(P.getHOURS(), new IDVariant(0L)));
                MainFrm.DTTObj.AddAssignNewValue("B41120D9-5206-470C-89AE-27A221EF7D4D", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getHOURS());
                MainFrm.DTTObj.AddAssign("855DB55E-5D05-4290-8538-FB1C841D96A1", "ga.Programmed Hours := Null Value (p.Prog, 0)", "",
                v_GA.getPROGRAMHOURS());
                if (P != null)
                  MainFrm.DTTObj.AddToken("855DB55E-5D05-4290-8538-FB1C841D96A1", "5B7B3697-EAA7-4917-AF82-74457D4D3122", 0x150000, "p.Prog", P.getPROG());

                v_GA.setPROGRAMHOURS(IDL.NullValue(P.getPROG(), new IDVariant(0L)));
                MainFrm.DTTObj.AddAssignNewValue("855DB55E-5D05-4290-8538-FB1C841D96A1", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getPROGRAMHOURS());
                int DTT_W10 = 0;
                MainFrm.DTTObj.AddWhile("08485B6A-D39E-4EAF-B74F-C1B3E4D691FC", "WHILE future.Count () > 0", "");
                if (v_FUTURE != null)
                  MainFrm.DTTObj.AddToken("08485B6A-D39E-4EAF-B74F-C1B3E4D691FC", "4747A24B-E83E-4D9A-A4B0-F8F5840C0029", 0x150000, "future.Count ()", new IDVariant(v_FUTURE.Count()));

                // Each pass takes the first entry and removes it, so the loop ends when the
                // collection is empty or when CheckLoop stops it. NEXTDATEFORM is set only while
                // it is still null, so the first entry reached with it empty decides it.
                while(new IDVariant(v_FUTURE.Count()).compareTo(new IDVariant(0L), true) > 0) {
                  DTT_W10++;
                  if (!MainFrm.DTTObj.CheckLoop("08485B6A-D39E-4EAF-B74F-C1B3E4D691FC", DTT_W10))
                    break;
                  MainFrm.DTTObj.AddSubProc("DD0C7024-BBAC-4C02-B309-E8C547AF56FC", "future.Move First", "");
                  v_FUTURE.MoveFirst();
                  RiferimentoFormazionePersonale v_RFP = null;
                  MainFrm.DTTObj.AddAssign("85CEF3BC-640B-4267-9CC0-20E8CE2A3B5D", "rfp := future.Get At ()", "", v_RFP);
                  if (v_FUTURE != null)
                    MainFrm.DTTObj.AddToken("85CEF3BC-640B-4267-9CC0-20E8CE2A3B5D", "4747A24B-E83E-4D9A-A4B0-F8F5840C0029", 0x150000, "future.Get At ()", v_FUTURE.GetAt());

                  v_RFP = (RiferimentoFormazionePersonale) v_FUTURE.GetAt();
                  MainFrm.DTTObj.AddAssignNewValue("85CEF3BC-640B-4267-9CC0-20E8CE2A3B5D", "6F9E90D6-0B81-429D-97E5-26CDD5B6BAD0", v_RFP);
                  MainFrm.DTTObj.AddIf("3E804291-ED47-4870-B610-F313D8F93CEB", "IF Is Null (ga.Next Date Formazione)", "");
                  if (v_GA != null)
                    MainFrm.DTTObj.AddToken("3E804291-ED47-4870-B610-F313D8F93CEB", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Next Date Formazione", v_GA.getNEXTDATEFORM());
                  if (IDL.IsNull(v_GA.getNEXTDATEFORM())) {
                    MainFrm.DTTObj.EnterIf("3E804291-ED47-4870-B610-F313D8F93CEB", "IF Is Null (ga.Next Date Formazione)", "");
                    MainFrm.DTTObj.AddAssign("528A0A52-2242-456A-AA25-934763BADC1A", "ga.Next Date Formazione := rfp.Data", "",
                    v_GA.getNEXTDATEFORM());
                    if (v_RFP != null)
                      MainFrm.DTTObj.AddToken("528A0A52-2242-456A-AA25-934763BADC1A", "6F9E90D6-0B81-429D-97E5-26CDD5B6BAD0", 0x150000, "rfp.Data", v_RFP.getDATA());

                    v_GA.setNEXTDATEFORM(v_RFP.getDATA());
                    MainFrm.DTTObj.AddAssignNewValue("528A0A52-2242-456A-AA25-934763BADC1A", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getNEXTDATEFORM());
                  }
                  MainFrm.DTTObj.EndIfBlk("3E804291-ED47-4870-B610-F313D8F93CEB");
                  IDVariant v_ALLIEVO = null;
                  MainFrm.DTTObj.AddAssign("912AB324-BD84-4D1F-9CF5-BB96B4B99EF0", "allievo := QPL Gap Formativo ID Cdata Ref Allievo == 0 or (QPL Gap Formativo ID Cdata Ref Allievo > 0 and Upper (rfp.Tipopersonale) == \"ALLIEVO\")", "", v_ALLIEVO);
                  MainFrm.DTTObj.AddToken("912AB324-BD84-4D1F-9CF5-BB96B4B99EF0", "AEA2E18C-438E-4D28-B9AB-2F76E5EB044B", 0x150000, "ID Cdata Ref Allievo", MainFrm.MainFrm.IDCDATREFALL);
                  if (v_RFP != null)
                    MainFrm.DTTObj.AddToken("912AB324-BD84-4D1F-9CF5-BB96B4B99EF0", "6F9E90D6-0B81-429D-97E5-26CDD5B6BAD0", 0x150000, "rfp.Tipopersonale", v_RFP.getTIPOPERSONAL());

                  // Hours count when IDCDATREFALL is 0, or when it is positive and the entry's
                  // TIPOPERSONAL in upper case is ALLIEVO; a negative value counts none. && binds
                  // tighter than ||, which gives that grouping.
                  v_ALLIEVO = new IDVariant(
                  MainFrm.MainFrm.IDCDATREFALL.equals(new IDVariant(0L), true) || MainFrm.MainFrm.IDCDATREFALL.compareTo(new IDVariant(0L), true) > 0 &&
                  IDL.Upper(v_RFP.getTIPOPERSONAL()).equals(new IDVariant("ALLIEVO"), true));
                  MainFrm.DTTObj.AddAssignNewValue("912AB324-BD84-4D1F-9CF5-BB96B4B99EF0", "ADFBCBCB-219E-4F78-A406-EB70975E847B", v_ALLIEVO);
                  MainFrm.DTTObj.AddIf("61E06DB1-68B8-4E9E-8B50-07650AD81D33", "IF allievo", "");
                  MainFrm.DTTObj.AddToken("61E06DB1-68B8-4E9E-8B50-07650AD81D33", "ADFBCBCB-219E-4F78-A406-EB70975E847B", 0x150000, "allievo",
                  v_ALLIEVO.booleanValue());
                  if (v_ALLIEVO.booleanValue()) {
                    MainFrm.DTTObj.EnterIf("61E06DB1-68B8-4E9E-8B50-07650AD81D33", "IF allievo", "");
                    MainFrm.DTTObj.AddAssign("BC00147C-673C-4B2E-A303-6282386BDDAF", "ga.Programmed Hours := ga.Programmed Hours + rfp.Ore", "",
                    v_GA.getPROGRAMHOURS());
                    if (v_GA != null)
                      MainFrm.DTTObj.AddToken("BC00147C-673C-4B2E-A303-6282386BDDAF", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Programmed Hours", v_GA.getPROGRAMHOURS());

                    if (v_RFP != null)
                      MainFrm.DTTObj.AddToken("BC00147C-673C-4B2E-A303-6282386BDDAF", "6F9E90D6-0B81-429D-97E5-26CDD5B6BAD0", 0x150000, "rfp.Ore", v_RFP.getORE());

                    // Example: programmed hours 8 with counted entries of 4 and 6 end at 18.
                    v_GA.setPROGRAMHOURS(IDL.Add(v_GA.getPROGRAMHOURS(), v_RFP.getORE()));
                    MainFrm.DTTObj.AddAssignNewValue("BC00147C-673C-4B2E-A303-6282386BDDAF", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getPROGRAMHOURS());
                  }
                  MainFrm.DTTObj.EndIfBlk("61E06DB1-68B8-4E9E-8B50-07650AD81D33"); // of allievo
                  MainFrm.DTTObj.AddSubProc("52764697-A040-41C1-BC2B-A7FC220FF336", "future.Remove At", "");
                  // Removing the current entry is what moves the loop forward; without it
                  // MoveFirst would return the same entry again on every pass until CheckLoop
                  // stopped the loop.
                  v_FUTURE.RemoveAt();
                  if (v_FUTURE != null)
                    MainFrm.DTTObj.AddToken("08485B6A-D39E-4EAF-B74F-C1B3E4D691FC", "4747A24B-E83E-4D9A-A4B0-F8F5840C0029", 0x150000, "future.Count ()", new IDVariant(v_FUTURE.Count()));

                }
                MainFrm.DTTObj.EndWhile("08485B6A-D39E-4EAF-B74F-C1B3E4D691FC", "WHILE future.Count () > 0", "", DTT_W10); // of while future.Count () > 0
                MainFrm.DTTObj.AddIf("F0A12039-66FA-45A8-8B53-057188A20875", "IF TF.Tipologia Prop == Periodico and (Is Null (vDataIniziale) or vStatusIniziale != OK)", "");
                if (TF != null)
                  MainFrm.DTTObj.AddToken("F0A12039-66FA-45A8-8B53-057188A20875", "2939973A-170C-44F1-9A9B-D951BAF400C0", 0x150000, "TF.Tipologia Prop", TF.getTIPOLOGIPROP());

                MainFrm.DTTObj.AddToken("F0A12039-66FA-45A8-8B53-057188A20875", "A0A82D5A-BD07-4329-96C1-5261E00CF945", 0x90000, "Periodico", new IDVariant(3L));
                MainFrm.DTTObj.AddToken("F0A12039-66FA-45A8-8B53-057188A20875", "8F3680DE-A0BD-4BC6-995C-081DC6AB8952", 0x150000, "vDataIniziale", v_VDATAINIZIAL);
                MainFrm.DTTObj.AddToken("F0A12039-66FA-45A8-8B53-057188A20875", "04097A13-1702-4C99-AE87-FEF2386F69E1", 0x150000, "vStatusIniziale", v_VSTATUSINIZI);
                MainFrm.DTTObj.AddToken("F0A12039-66FA-45A8-8B53-057188A20875", "BE0CED63-2840-4B7C-8206-F516364D4D13", 0x90000, "OK", new IDVariant(4L));
                // For TIPOLOGIPROP 3, labelled Periodico, with no stored date or a status other
                // than 4, the expiration is recomputed and copied over P's end date, replacing the
                // value ComputeScadenza gave.
                if (TF.getTIPOLOGIPROP().equals(new IDVariant(3L), true) && (
                IDL.IsNull(v_VDATAINIZIAL) || v_VSTATUSINIZI.compareTo(new IDVariant(4L), true) != 0)) {
                  MainFrm.DTTObj.EnterIf("F0A12039-66FA-45A8-8B53-057188A20875", "IF TF.Tipologia Prop == Periodico and (Is Null (vDataIniziale) or vStatusIniziale != OK)", "");
                  MainFrm.DTTObj.AddSubProc("7FE2A2AC-26C4-4CBC-9A41-0984813EC8D2", "ga.compute Expiration", "");
                  v_GA.computeExpiration();
                  MainFrm.DTTObj.AddAssign("EDB4BF4D-A194-48DA-BF52-4AE3A9B0AACF", "p.End Date := ga.Expiration Date", "",
                  P.getENDDATE());
                  if (v_GA != null)
                    MainFrm.DTTObj.AddToken("EDB4BF4D-A194-48DA-BF52-4AE3A9B0AACF", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Expiration Date", v_GA.getEXPIRATIDATE());

                  P.setENDDATE(v_GA.getEXPIRATIDATE());
                  MainFrm.DTTObj.AddAssignNewValue("EDB4BF4D-A194-48DA-BF52-4AE3A9B0AACF", "5B7B3697-EAA7-4917-AF82-74457D4D3122",
                  P.getENDDATE());
                }
                MainFrm.DTTObj.EndIfBlk("F0A12039-66FA-45A8-8B53-057188A20875"); // of TF.Tipologia Prop == Periodico and (Is Null (vDataIniziale) or vStatusIniziale != OK)
                MainFrm.DTTObj.AddAssign("159A8FAC-8CD4-4418-960B-101BFF62D2D1", "p.Prog := ga.Programmed Hours", "",
                P.getPROG());
                if (v_GA != null)
                  MainFrm.DTTObj.AddToken("159A8FAC-8CD4-4418-960B-101BFF62D2D1", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Programmed Hours", v_GA.getPROGRAMHOURS());

                // P takes the final programmed hours before its status is computed, and the gap
                // then copies P's status back; ComputeStatusForOpenPeriod receives the gap's
                // previous status as input.
                P.setPROG(v_GA.getPROGRAMHOURS());
                MainFrm.DTTObj.AddAssignNewValue("159A8FAC-8CD4-4418-960B-101BFF62D2D1", "5B7B3697-EAA7-4917-AF82-74457D4D3122",
                P.getPROG());
                MainFrm.DTTObj.AddSubProc("98A13488-8B09-45A1-B6E4-8988D844CB84", "p.Compute Status For Open Period", "");
                P.ComputeStatusForOpenPeriod(v_GA.getSTATUS());
                MainFrm.DTTObj.AddAssign("0EF45947-F199-4886-80F5-8198A4100E46", "ga.Status := p.Status", "",
                v_GA.getSTATUS());
                if (P != null)
                  MainFrm.DTTObj.AddToken("0EF45947-F199-4886-80F5-8198A4100E46", "5B7B3697-EAA7-4917-AF82-74457D4D3122", 0x150000, "p.Status", P.getSTATUS());

                v_GA.setSTATUS(P.getSTATUS());
                MainFrm.DTTObj.AddAssignNewValue("0EF45947-F199-4886-80F5-8198A4100E46", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getSTATUS());
                MainFrm.DTTObj.AddIf("43350E00-6017-43A1-B645-08222947EFEF", "IF ga.Status = Gap", "");
                if (v_GA != null)
                  MainFrm.DTTObj.AddToken("43350E00-6017-43A1-B645-08222947EFEF", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Status", v_GA.getSTATUS());

                MainFrm.DTTObj.AddToken("43350E00-6017-43A1-B645-08222947EFEF", "BEC5D547-771B-4F85-87B0-266D1BF78C5A", 0x90000, "Gap", new IDVariant(0L));
                // Status 0, labelled Gap, together with the initial-title method and TIPOLOGIPROP
                // 1, moves the expiration back to P's start date.
                if (v_GA.getSTATUS().equals(new IDVariant(0L), true)) {
                  MainFrm.DTTObj.EnterIf("43350E00-6017-43A1-B645-08222947EFEF", "IF ga.Status = Gap", "");
                  MainFrm.DTTObj.AddIf("BF1483FA-0DC4-42C4-91A0-8BA67B170804", "IF TF.Get Computation Method () = Initial TF and TF.Tipologia Prop == Aggiornamento", "");
                  MainFrm.DTTObj.AddToken("BF1483FA-0DC4-42C4-91A0-8BA67B170804", "B1E04035-4E7C-42C2-961B-8CFE2F011D30", 0x90000, "Initial TF",
                  new IDVariant("0 - da data Formazione Iniziale"));
                  if (TF != null)
                    MainFrm.DTTObj.AddToken("BF1483FA-0DC4-42C4-91A0-8BA67B170804", "2939973A-170C-44F1-9A9B-D951BAF400C0", 0x150000, "TF.Tipologia Prop", TF.getTIPOLOGIPROP());

                  MainFrm.DTTObj.AddToken("BF1483FA-0DC4-42C4-91A0-8BA67B170804", "1C71F4EE-0101-4598-BB59-9C2157E3143A", 0x90000, "Aggiornamento", new IDVariant(1L));
                  if (TF.GetComputationMethod().equals(new IDVariant("0 - da data Formazione Iniziale"), true) && TF.getTIPOLOGIPROP().equals(new IDVariant(1L), true)) {
                    MainFrm.DTTObj.EnterIf("BF1483FA-0DC4-42C4-91A0-8BA67B170804", "IF TF.Get Computation Method () = Initial TF and TF.Tipologia Prop == Aggiornamento", "");
                    MainFrm.DTTObj.AddAssign("96AB757B-1AE7-43B9-ACCC-EFB5BCBD4F16", "ga.Expiration Date := p.Start Date", "",
                    v_GA.getEXPIRATIDATE());
                    if (P != null)
                      MainFrm.DTTObj.AddToken("96AB757B-1AE7-43B9-ACCC-EFB5BCBD4F16", "5B7B3697-EAA7-4917-AF82-74457D4D3122", 0x150000, "p.Start Date", P.getSTARTDATE());

                    v_GA.setEXPIRATIDATE(P.getSTARTDATE());
                    MainFrm.DTTObj.AddAssignNewValue("96AB757B-1AE7-43B9-ACCC-EFB5BCBD4F16", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getEXPIRATIDATE());
                  }
                  MainFrm.DTTObj.EndIfBlk("BF1483FA-0DC4-42C4-91A0-8BA67B170804"); // of TF.Get Computation Method () = Initial TF and TF.Tipologia Prop == Aggiornamento
                }
                MainFrm.DTTObj.EndIfBlk("43350E00-6017-43A1-B645-08222947EFEF"); // of ga.Status = Gap
                MainFrm.DTTObj.AddAssign("57AA5EE5-6FB4-45ED-A7B2-1BBF211F7213", "ga.Missing Hours := TF.Oreminime - ga.Hours - ga.Programmed Hours", "",
                v_GA.getMISSINGHOURS());
                if (TF != null)
                  MainFrm.DTTObj.AddToken("57AA5EE5-6FB4-45ED-A7B2-1BBF211F7213", "2939973A-170C-44F1-9A9B-D951BAF400C0", 0x150000, "TF.Oreminime", TF.getOREMINIME());

                if (v_GA != null)
                  MainFrm.DTTObj.AddToken("57AA5EE5-6FB4-45ED-A7B2-1BBF211F7213", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Hours", v_GA.getHOURS());

                if (v_GA != null)
                  MainFrm.DTTObj.AddToken("57AA5EE5-6FB4-45ED-A7B2-1BBF211F7213", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", 0x150000, "ga.Programmed Hours", v_GA.getPROGRAMHOURS());

                // Missing hours are minimum hours less done hours less programmed hours, with no
                // floor: 16 - 4 - 6 = 6, while 16 - 10 - 10 = -4 is kept as is.
                v_GA.setMISSINGHOURS(IDL.Sub(IDL.Sub(TF.getOREMINIME(), v_GA.getHOURS()), v_GA.getPROGRAMHOURS()));
                MainFrm.DTTObj.AddAssignNewValue("57AA5EE5-6FB4-45ED-A7B2-1BBF211F7213", "7ED8AE35-C752-46C0-B0AD-EBA82FF95C4E", v_GA.getMISSINGHOURS());
                MainFrm.DTTObj.AddReturn("29631FEF-8162-491E-A8AB-F3135A98DEAB", "RETURN ga", "", v_GA);
                functionReturnValue = v_GA;
                MainFrm.DTTObj.ExitProc("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "Describe what this procedure is used for", 0x2, "Employee");
                return functionReturnValue; /* Stop execution */
              }
              MainFrm.DTTObj.EndIfBlk("C6EF5962-1C0D-429D-8F47-C542648B99EA"); // of mostra Aggiornamento
            }
            MainFrm.DTTObj.EndIfBlk("70C9E573-3E6B-4DF1-977C-1ACD46EE2626"); // of tf Iniziale = 0
            // Reached when there is no initial title or no update is needed; both cases return
            // null.
            MainFrm.DTTObj.AddReturn("A69F84AC-DA28-4369-AE45-A1D08CA899E4", "RETURN null   ", "", null);
            functionReturnValue = null;
          }
          MainFrm.DTTObj.ExitProc("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "Describe what this procedure is used for", 0x2, "Employee");
          return functionReturnValue; /* Stop execution */
        } catch (Exception _e) {
          // Errors are recorded and reported through MainFrm.ErrObj, and the caller sees null just
          // as for the no-update paths.
          MainFrm.DTTObj.AddException("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "", _e);
          MainFrm.ErrObj.ProcError("Employee", "CalculategapAggiornamento", _e);
          MainFrm.DTTObj.ExitProc("B82779BA-0182-4D40-BAB5-67CA981AF286", "Calculategap Aggiornamento", "", 0x2, "Employee");
          return null; /* Stop execution */
        }
  }

// This class refers to an employee of the company.
  public int getPicture() {
    // Loads FOTO for this ID from PER_ANAGRAFICA into the FOTO property. Returns 0 on success and
    // also when DTTObj refuses entry, and -1 when an exception is caught. With no matching row
    // FOTO receives the value the variable was initialised with.
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("4EC70225-EF2A-4BF1-8538-70EE3D8DCDD3", "get Picture", "", 3, "Employee")) {
        return 0;
      }
      IDVariant v_VEMPLOYEFOTO = new IDVariant(0, 5);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.FOTO as EMPLOYEEFOTO ");
      SQL.append("from ");
      SQL.append("  PER_ANAGRAFICA A ");
      // Runs on the entry point's main connection, so MainFrm must be set.
      SQL.append("where (A.ID_DIPENDENTE = " + IDL.CSql(getID(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      MainFrm.DTTObj.AddQuery("C0F55FFD-0434-4477-946A-C7D3531A33C5", "Qualibus DB (Qualibus DB): Select into variables", "", 1280, SQL.toString());
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF()) {
        QV.MoveNext();
      }
      MainFrm.DTTObj.EndQuery("C0F55FFD-0434-4477-946A-C7D3531A33C5");
      MainFrm.DTTObj.AddDBDataSource(QV, SQL);
      if (!QV.EOF()) {
        v_VEMPLOYEFOTO = QV.Get("EMPLOYEEFOTO", 5);
        MainFrm.DTTObj.AddToken("C0F55FFD-0434-4477-946A-C7D3531A33C5", "77B49EA0-D7B0-439F-9991-95CF01DB2200", 1376256, "v Employee FOTO", v_VEMPLOYEFOTO);
      }
      QV.Close();
      MainFrm.DTTObj.AddAssign("3C69955B-3386-46D6-8A6B-1D619D4BEE2F", "FOTO := v Employee FOTO", "", getFOTO());
      MainFrm.DTTObj.AddToken("3C69955B-3386-46D6-8A6B-1D619D4BEE2F", "77B49EA0-D7B0-439F-9991-95CF01DB2200", 1376256, "v Employee FOTO", new IDVariant(v_VEMPLOYEFOTO));
      // A new IDVariant wraps the value read before it is handed to setFOTO.
      setFOTO(new IDVariant(v_VEMPLOYEFOTO));
      MainFrm.DTTObj.AddAssignNewValue("3C69955B-3386-46D6-8A6B-1D619D4BEE2F", "4DFC5026-48B0-4265-8DAE-A113A92627B4", getFOTO());
      MainFrm.DTTObj.ExitProc("4EC70225-EF2A-4BF1-8538-70EE3D8DCDD3", "get Picture", "", 3, "Employee");
      return ReturnStatus;
    }
    catch(Exception _e) {
      MainFrm.DTTObj.AddException("4EC70225-EF2A-4BF1-8538-70EE3D8DCDD3", "get Picture", "", _e);
      MainFrm.ErrObj.ProcError("Employee", "getPicture", _e);
      MainFrm.DTTObj.ExitProc("4EC70225-EF2A-4BF1-8538-70EE3D8DCDD3", "get Picture", "", 3, "Employee");
      return -1;
    }
  }

  /**
   * Fills and saves one QappData record for this employee from gapAnalysis: application ID from
   * MainFrm.getGapFormativoAppID, MAINID this ID, DATE the gap's expiration date, times from the
   * two literals below, ACTIVE Y, KORDID 7 labelled Personale, and a detail naming the title
   * involved. Returns 0, or -1 after any exception.
   */
  public int createCollegamentiDatum(GapAnalysis gapAnalysis) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("38870396-EED1-4E24-999C-5B50192A6BBF", "create Collegamenti Datum", "", 3, "Employee")) {
        return 0;
      }
      MainFrm.DTTObj.AddParameter("38870396-EED1-4E24-999C-5B50192A6BBF", "48DACAE9-073A-46DB-AEB9-6DAC000BD5BF", "gap Analysis", gapAnalysis);
      IDVariant v_GAPQAPPID = null;
      MainFrm.DTTObj.AddAssign("6AD950B7-EBC6-4040-B601-84548233F874", "Gap QApp Id := get Gap Formativo App ID ()", "", v_GAPQAPPID);
      // The application ID comes from MainFrm, not from gapAnalysis.
      v_GAPQAPPID = MainFrm.getGapFormativoAppID();
      MainFrm.DTTObj.AddAssignNewValue("6AD950B7-EBC6-4040-B601-84548233F874", "CD21D842-B41B-42C6-87D1-10A196014556", v_GAPQAPPID);
      // Utilizzeremo la classe qappData per creare la data.
      QappData v_QD = null;
      MainFrm.DTTObj.AddAssign("587160C6-A5B1-493A-9306-C4EB60FF54E8", "qd := new ()", "", v_QD);
      // QappData is built with the QappCoreObject's entry point and database, not this document's,
      // and Init runs before any of its fields is set.
      v_QD = new QappData(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
      MainFrm.DTTObj.AddAssignNewValue("587160C6-A5B1-493A-9306-C4EB60FF54E8", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD);
      MainFrm.DTTObj.AddSubProc("90124F08-3E88-4F36-8D81-ADC2EBDB6A41", "qd.Init", "");
      v_QD.Init();
      MainFrm.DTTObj.AddAssign("048DA359-5426-42E7-B001-581B29AE34FB", "qd.ID APPLICAZIONE := Gap QApp Id", "", v_QD.getIDAPPLICAZIO());
      MainFrm.DTTObj.AddToken("048DA359-5426-42E7-B001-581B29AE34FB", "CD21D842-B41B-42C6-87D1-10A196014556", 1376256, "Gap QApp Id", new IDVariant(v_GAPQAPPID));
      v_QD.setIDAPPLICAZIO(new IDVariant(v_GAPQAPPID));
      MainFrm.DTTObj.AddAssignNewValue("048DA359-5426-42E7-B001-581B29AE34FB", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getIDAPPLICAZIO());
      MainFrm.DTTObj.AddAssign("8940030C-C300-4D2D-8C26-4B60039AD618", "qd.MAIN ID := ID", "", v_QD.getMAINID());
      MainFrm.DTTObj.AddToken("8940030C-C300-4D2D-8C26-4B60039AD618", "4D5AAAEA-E82A-411F-8705-F9FC1D3697CD", 1376256, "ID", new IDVariant(getID()));
      v_QD.setMAINID(new IDVariant(getID()));
      MainFrm.DTTObj.AddAssignNewValue("8940030C-C300-4D2D-8C26-4B60039AD618", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getMAINID());
      MainFrm.DTTObj.AddAssign("B76B38E4-3ECB-4CD3-A519-69C16C3ACAF7", "qd.DATE := gap Analysis.Expiration Date", "", v_QD.getDATE());
      if (gapAnalysis != null) {
        MainFrm.DTTObj.AddToken("B76B38E4-3ECB-4CD3-A519-69C16C3ACAF7", "48DACAE9-073A-46DB-AEB9-6DAC000BD5BF", 1376256, "gap Analysis.Expiration Date", gapAnalysis.getEXPIRATIDATE());
      }
      // gapAnalysis is read here without a null check, so a null argument throws and ends in the
      // catch with -1.
      v_QD.setDATE(gapAnalysis.getEXPIRATIDATE());
      MainFrm.DTTObj.AddAssignNewValue("B76B38E4-3ECB-4CD3-A519-69C16C3ACAF7", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getDATE());
      IDVariant v_NINEOCLOCK = null;
      MainFrm.DTTObj.AddAssign("7A8FA055-7DD4-482C-8357-7E553B6341BE", "nine OClock := C#09:00:00#", "", v_NINEOCLOCK);
      // Only the time part matters per the labels: START TIME 09:00 and END TIME 12:00, a
      // three-hour slot.
      v_NINEOCLOCK = new IDVariant("1899/12/30 09:00:00", 3);
      MainFrm.DTTObj.AddAssignNewValue("7A8FA055-7DD4-482C-8357-7E553B6341BE", "5F169B2A-AF46-495A-9A61-CA941F1D6716", v_NINEOCLOCK);
      IDVariant v_NOON = null;
      MainFrm.DTTObj.AddAssign("DD4D4EFA-33D3-4C8B-97A0-68CA0F4F37AB", "noon := C#12:00:00#", "", v_NOON);
      v_NOON = new IDVariant("1899/12/30 12:00:00", 3);
      MainFrm.DTTObj.AddAssignNewValue("DD4D4EFA-33D3-4C8B-97A0-68CA0F4F37AB", "26A8343E-87D0-4F1A-97FA-D6F683F81726", v_NOON);
      MainFrm.DTTObj.AddAssign("DDB97A39-AC95-414E-BE1F-880EAF37BD53", "qd.START TIME := nine OClock", "", v_QD.getSTARTTIME());
      MainFrm.DTTObj.AddToken("DDB97A39-AC95-414E-BE1F-880EAF37BD53", "5F169B2A-AF46-495A-9A61-CA941F1D6716", 1376256, "nine OClock", new IDVariant(v_NINEOCLOCK));
      v_QD.setSTARTTIME(new IDVariant(v_NINEOCLOCK));
      MainFrm.DTTObj.AddAssignNewValue("DDB97A39-AC95-414E-BE1F-880EAF37BD53", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getSTARTTIME());
      MainFrm.DTTObj.AddAssign("9C49377C-1E0E-43C7-99BA-FA9ECA881051", "qd.END TIME := noon", "", v_QD.getENDTIME());
      MainFrm.DTTObj.AddToken("9C49377C-1E0E-43C7-99BA-FA9ECA881051", "26A8343E-87D0-4F1A-97FA-D6F683F81726", 1376256, "noon", new IDVariant(v_NOON));
      v_QD.setENDTIME(new IDVariant(v_NOON));
      MainFrm.DTTObj.AddAssignNewValue("9C49377C-1E0E-43C7-99BA-FA9ECA881051", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getENDTIME());
      MainFrm.DTTObj.AddAssign("3B11E19E-78D8-4A80-A838-C88EFB7A4B2B", "qd.ACTIVE := Yes", "", v_QD.getACTIVE());
      MainFrm.DTTObj.AddToken("3B11E19E-78D8-4A80-A838-C88EFB7A4B2B", "ADCCA5C9-8D56-4752-9EEB-EBA8C2147BBE", 589824, "Yes", new IDVariant("Y"));
      v_QD.setACTIVE(new IDVariant("Y"));
      MainFrm.DTTObj.AddAssignNewValue("3B11E19E-78D8-4A80-A838-C88EFB7A4B2B", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getACTIVE());
      MainFrm.DTTObj.AddAssign("4050F855-130D-492A-A5D4-9D21D0772A13", "qd.KORD ID := Personale", "", v_QD.getKORDID());
      MainFrm.DTTObj.AddToken("4050F855-130D-492A-A5D4-9D21D0772A13", "CCD7A7C7-186D-4481-9A23-3B8AD7EC7011", 589824, "Personale", new IDVariant(7L));
      // KORDID 7, labelled Personale, differs from the 43 labelled Calendar that
      // createCalendarDatum uses.
      v_QD.setKORDID(new IDVariant(7L));
      MainFrm.DTTObj.AddAssignNewValue("4050F855-130D-492A-A5D4-9D21D0772A13", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getKORDID());
      MainFrm.DTTObj.AddAssign("DF79BB52-4AC2-4984-980E-64546AEED138", "qd.DESCRIPTION := C\"Scadenza Gap\"", "", v_QD.getDESCRIPTION());
      v_QD.setDESCRIPTION(new IDVariant("Scadenza Gap"));
      MainFrm.DTTObj.AddAssignNewValue("DF79BB52-4AC2-4984-980E-64546AEED138", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getDESCRIPTION());
      TitoloFormativo v_TF = null;
      MainFrm.DTTObj.AddAssign("7218D625-A85F-4D82-B996-4A8EFF5BE32A", "tf := new ()", "", v_TF);
      v_TF = new TitoloFormativo(MainFrm, IMDB);
      MainFrm.DTTObj.AddAssignNewValue("7218D625-A85F-4D82-B996-4A8EFF5BE32A", "944DD0D3-E172-484D-9F53-A3EBF9C0016F", v_TF);
      MainFrm.DTTObj.AddAssign("40F03FA0-1A24-46F4-B3BD-776721F2A176", "tf.ID := To Integer (gap Analysis.ID TF)", "", v_TF.getID());
      if (gapAnalysis != null) {
        MainFrm.DTTObj.AddToken("40F03FA0-1A24-46F4-B3BD-776721F2A176", "48DACAE9-073A-46DB-AEB9-6DAC000BD5BF", 1376256, "gap Analysis.ID TF", gapAnalysis.getIDTF());
      }
      // The title is rebuilt from gapAnalysis's IDTF through IDL.ToInteger and loaded at children
      // level 0 so its description can be read.
      v_TF.setID(IDL.ToInteger(gapAnalysis.getIDTF()));
      MainFrm.DTTObj.AddAssignNewValue("40F03FA0-1A24-46F4-B3BD-776721F2A176", "944DD0D3-E172-484D-9F53-A3EBF9C0016F", v_TF.getID());
      MainFrm.DTTObj.AddSubProc("F39A217E-CBAA-43B9-B92F-AE1B91213DF1", "tf.Load From DB", "");
      MainFrm.DTTObj.AddParameter("F39A217E-CBAA-43B9-B92F-AE1B91213DF1", "74E43DF5-BA1C-4D56-83D7-56DC4314E584", "Children Level", new IDVariant(0L));
      v_TF.LoadFromDB(new IDVariant(0L).intValue());
      MainFrm.DTTObj.AddAssign("0967C9E2-862A-4CDA-88A4-502A7283672C", "qd.DETAIL := Format Message (\"Titolo coinvolto: |1\", tf.Descrizione, ??, ??, ??, ??)", "", v_QD.getDETAIL());
      if (v_TF != null) {
        MainFrm.DTTObj.AddToken("0967C9E2-862A-4CDA-88A4-502A7283672C", "944DD0D3-E172-484D-9F53-A3EBF9C0016F", 1376256, "tf.Descrizione", v_TF.getDESCRIZIONE());
      }
      // FormatMessage replaces |1 with the title description: description D gives "Titolo
      // coinvolto: D".
      v_QD.setDETAIL(IDL.FormatMessage(new IDVariant("Titolo coinvolto: |1"), v_TF.getDESCRIZIONE()));
      MainFrm.DTTObj.AddAssignNewValue("0967C9E2-862A-4CDA-88A4-502A7283672C", "DD3E8F3B-297F-4360-86E2-D34DD3C8D9C7", v_QD.getDETAIL());
      MainFrm.DTTObj.AddSubProc("ECEA8CF6-3681-44BF-9AC9-D78F8F3CE27B", "qd.Save To DB", "");
      MainFrm.DTTObj.AddParameter("ECEA8CF6-3681-44BF-9AC9-D78F8F3CE27B", "E9573049-3098-4EB2-B363-AE100685B07C", "Children Level", new IDVariant(0L));
      v_QD.SaveToDB(new IDVariant(0L).intValue());

      MainFrm.DTTObj.ExitProc("38870396-EED1-4E24-999C-5B50192A6BBF", "create Collegamenti Datum", "", 3, "Employee");
      return ReturnStatus;
    }
    catch(Exception _e) {
      MainFrm.DTTObj.AddException("38870396-EED1-4E24-999C-5B50192A6BBF", "create Collegamenti Datum", "", _e);
      MainFrm.ErrObj.ProcError("Employee", "createCollegamentiDatum", _e);
      MainFrm.DTTObj.ExitProc("38870396-EED1-4E24-999C-5B50192A6BBF", "create Collegamenti Datum", "", 3, "Employee");
      return -1;
    }
  }

  /********************************************************************************
  * CALENDAR DATA ROUTINES
  ********************************************************************************/
public int createCalendarData(GapAnalysis gapAnalysis)
{
// For each active user (ATTIVO 'Y') whose loaded privileges pass hasPers2, loads the Employee
// linked to that user's IDUTENTE and saves a calendar record that this Employee builds through
// createCalendarDatum for the current employee. Returns 0 on completion or when DTTObj refuses
// entry, -1 after any exception; a failure part way does not undo earlier saves and skips the
// remaining users.
StringBuffer b;
int TransCount=0;
int ReturnStatus=0;

    b=new StringBuffer();

    try {
          TransCount=0; 
          if(!MainFrm.DTTObj.EnterProc("A740B00E-88BB-48DD-9537-737560D59384","create Calendar Data","",3, "Employee" )){
   return 0;
  }
    MainFrm.DTTObj.AddParameter("A740B00E-88BB-48DD-9537-737560D59384","6B99BF0A-CC4D-42AC-9717-09C8497C8FF9","gap Analysis",gapAnalysis);


    IDCollection v_ACTIVEUSERS1;
    // A fresh collection, cleared of rows and sort before the load.
    v_ACTIVEUSERS1 = new IDCollection();
    v_ACTIVEUSERS1.Clear();
    v_ACTIVEUSERS1.ClearSort();

    // The Utente instance only serves to run LoadCollectionBE with the raw SQL condition on
    // NGT_UTENTI.ATTIVO, and it is built on the QappCoreObject's entry point and database.
    Utente _doc=new Utente(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
        String _sql="(NGT_UTENTI.ATTIVO = 'Y')";  
        MainFrm.DTTObj.AddSubProc("4EBCA61F-CA13-4815-9E61-A49A65D26357","select into collection","");

    MainFrm.DTTObj.AddParameter("4EBCA61F-CA13-4815-9E61-A49A65D26357","247A989E-2411-46B9-8F0C-779B22477B18","collection",v_ACTIVEUSERS1);

    _doc.LoadCollectionBE(v_ACTIVEUSERS1,false,0,_sql);
    IDCollection v_USERRESOFGAP1=null;
MainFrm.DTTObj.AddAssign("AA558ABC-7794-419A-8B68-1543C06C472D","users Responsible Of Gap := new ()","",v_USERRESOFGAP1);
    v_USERRESOFGAP1=new IDCollection();

    MainFrm.DTTObj.AddAssignNewValue("AA558ABC-7794-419A-8B68-1543C06C472D","0C154C45-AF4B-4C71-A825-A3C13DC7BB8F",v_USERRESOFGAP1);

    int DTT_C2=0;
MainFrm.DTTObj.AddForEach("6EC8FB6E-6EEC-4D60-9E67-436341A15978","FOR EACH activeUsers ROW","");

    // First pass over the loaded users through GetLoopCollection; CheckLoop can stop the loop
    // early with break.
    ListIterator L2=v_ACTIVEUSERS1.GetLoopCollection().listIterator();
    for(;L2.hasNext();)
    {
        Utente C2_ACTIVEUSERS = (QappCore.Utente)L2.next();
        DTT_C2++;
        if(MainFrm.DTTObj.CheckLoop("6EC8FB6E-6EEC-4D60-9E67-436341A15978",DTT_C2)==false)break;


    MainFrm.DTTObj.AddSubProc("E0A22299-B125-430F-B5CA-94364EB53EDC","u.load Privilege","");

        // Privileges are loaded before hasPers2 is asked; users failing the test are simply left
        // out of the second list.
        C2_ACTIVEUSERS.loadPrivilege(new IDVariant(0L));
MainFrm.DTTObj.AddIf("7D44415D-9CA0-425B-A324-5B6881439B73","IF Utente u.has Pers2 ()","");

        if(C2_ACTIVEUSERS.hasPers2())
        {
            MainFrm.DTTObj.EnterIf("7D44415D-9CA0-425B-A324-5B6881439B73","IF Utente u.has Pers2 ()","");

    MainFrm.DTTObj.AddSubProc("4E55253B-195B-40D5-9C19-121CEA10EFCE","users Responsible Of Gap.Add","");

    MainFrm.DTTObj.AddParameter("4E55253B-195B-40D5-9C19-121CEA10EFCE","C835B4A4-4F56-4EFE-B12E-6F01F71B02C1","New Document",C2_ACTIVEUSERS);

            v_USERRESOFGAP1.Add(C2_ACTIVEUSERS);

        }
MainFrm.DTTObj.EndIfBlk("7D44415D-9CA0-425B-A324-5B6881439B73");

    }
    MainFrm.DTTObj.EndForEach("6EC8FB6E-6EEC-4D60-9E67-436341A15978","FOR EACH activeUsers ROW","",DTT_C2);

    int DTT_C4=0;


    MainFrm.DTTObj.AddForEach("0D6287DD-C7A8-48A2-82D4-68058F8F9201","FOR EACH users Responsible Of Gap ROW","");

    // Second pass over the users kept above; CheckLoop may stop it early just as in the first
    // pass.
    ListIterator L4=v_USERRESOFGAP1.GetLoopCollection().listIterator();
    for(;L4.hasNext();)
    {
        Utente C4_USERRESOFGAP = (QappCore.Utente)L4.next();
        DTT_C4++;
        if(MainFrm.DTTObj.CheckLoop("0D6287DD-C7A8-48A2-82D4-68058F8F9201",DTT_C4)==false)break;


    Employee E=null;
    MainFrm.DTTObj.AddAssign("81DEAAFC-FFB5-4DFA-8DA1-315F60846F99","e := new ()","",E);
    // A blank Employee gets only IDUTENTE before LoadFromDB at children level 0.
    E=new Employee(MainFrm,IMDB);

    MainFrm.DTTObj.AddAssignNewValue("81DEAAFC-FFB5-4DFA-8DA1-315F60846F99","6D7F6456-078A-4FDA-9EB2-1FAB78D30B45",E);

    
    MainFrm.DTTObj.AddAssign("6C95DBCF-E225-4BC2-8263-66A91F396ECC","e.ID UTENTE := Utente u.ID UTENTE","",E.getIDUTENTE());
  if(C4_USERRESOFGAP!=null)MainFrm.DTTObj.AddToken("6C95DBCF-E225-4BC2-8263-66A91F396ECC","4DFC6EF7-9AC5-4E0A-BBF8-F4BDA6EA40E0",1376256,"Utente u.ID UTENTE",C4_USERRESOFGAP.getIDUTENTE());
  E.setIDUTENTE(C4_USERRESOFGAP.getIDUTENTE());
    MainFrm.DTTObj.AddAssignNewValue("6C95DBCF-E225-4BC2-8263-66A91F396ECC","6D7F6456-078A-4FDA-9EB2-1FAB78D30B45",E.getIDUTENTE());
    MainFrm.DTTObj.AddSubProc("71802254-AEC1-474A-BD9A-8FB6F87DF484","e.Load From DB","");

    MainFrm.DTTObj.AddParameter("71802254-AEC1-474A-BD9A-8FB6F87DF484","E8ED9CFA-253F-4EFD-AC00-E0CDFCE11393","Children Level",new IDVariant(0L));

    E.LoadFromDB(new IDVariant(0L).intValue());
        QappData v_QD=null;
    MainFrm.DTTObj.AddAssign("DFD9A3A0-BAD2-4EFF-81D6-C8BB7D9F38B4","qd := e.create Calendar Datum (gap Analysis, Employee)","",v_QD);

    MainFrm.DTTObj.AddToken("DFD9A3A0-BAD2-4EFF-81D6-C8BB7D9F38B4","6B99BF0A-CC4D-42AC-9717-09C8497C8FF9",1376256,"gap Analysis",gapAnalysis);

    MainFrm.DTTObj.AddToken("DFD9A3A0-BAD2-4EFF-81D6-C8BB7D9F38B4","3E0A515E-07EE-4702-BE2A-049BAA9D07DB",2162688,"Employee",this);

    // E, the employee of the responsible user, supplies the responsible IDUTENTE through its own
    // getIDUTENTE, while this document is passed as the employee the record is about.
    v_QD=E.createCalendarDatum(gapAnalysis,this);

    MainFrm.DTTObj.AddAssignNewValue("DFD9A3A0-BAD2-4EFF-81D6-C8BB7D9F38B4","5E681808-F47D-484A-BE5F-EAD2B6FB3E7B",v_QD);
    MainFrm.DTTObj.AddSubProc("AF720860-EF15-4F32-9E7E-CE1FAC5AEC4F","qd.Save To DB","");

    MainFrm.DTTObj.AddParameter("AF720860-EF15-4F32-9E7E-CE1FAC5AEC4F","0F3298AD-F66B-4263-906C-3253028D1034","Children Level",new IDVariant(0L));

    // A null from createCalendarDatum makes SaveToDB throw, which sends the method to the catch
    // and returns -1.
    v_QD.SaveToDB(new IDVariant(0L).intValue());
    }
    MainFrm.DTTObj.EndForEach("0D6287DD-C7A8-48A2-82D4-68058F8F9201","FOR EACH users Responsible Of Gap ROW","",DTT_C4);

      MainFrm.DTTObj.ExitProc("A740B00E-88BB-48DD-9537-737560D59384","create Calendar Data","",3, "Employee" );
      return 0;
    } catch(Exception _e) {
      MainFrm.DTTObj.AddException("A740B00E-88BB-48DD-9537-737560D59384","create Calendar Data","",_e);
                MainFrm.ErrObj.ProcError("Employee","createCalendarData",_e);
      MainFrm.DTTObj.ExitProc("A740B00E-88BB-48DD-9537-737560D59384","create Calendar Data","",3, "Employee" );
      return -1;}

    }

	
	/**
	 * Builds, without saving, a QappData whose ID RESPONSABILE and MAIN ID are this document's
	 * IDUTENTE and whose PRIVATE DATA is a_employee's ID as text. DATE is the gap's expiration or
	 * today, times run from nine to noon, ACTIVE is Y, KORDID 43 is labelled Calendar, and
	 * description and detail name the employee and the title. Returns null when DTTObj refuses
	 * entry or an exception is caught.
	 */
	public QappData createCalendarDatum(GapAnalysis a_gapAnalysis, Employee a_employee)
	{
		@SuppressWarnings("unused") StringBuffer hsb = new StringBuffer();
			int TransCount=0;
			int ReturnStatus=0;
		try
		{TransCount=0;
			if(!MainFrm.DTTObj.EnterProc("840217E3-B854-41F9-809A-5CF1A6BED3DD","create Calendar Datum","",2,"Employee"))
			{return null;
			}
			MainFrm.DTTObj.AddParameter("840217E3-B854-41F9-809A-5CF1A6BED3DD","E3ABC405-384C-4738-8D04-6F865D36104B","gap Analysis",a_gapAnalysis);
			MainFrm.DTTObj.AddParameter("840217E3-B854-41F9-809A-5CF1A6BED3DD","C92B37EE-34FC-4F27-BBA8-0EA312EACDC4","employee",a_employee);
			// The application ID is read from MainFrm, as in createCollegamentiDatum.
			IDVariant v_GAPQAPPID=null;MainFrm.DTTObj.AddAssign("94A0EE35-0EE0-4C54-A2D6-B88D32AE133F","Gap QApp Id := get Gap Formativo App ID ()","",v_GAPQAPPID);v_GAPQAPPID=MainFrm.getGapFormativoAppID();MainFrm.DTTObj.AddAssignNewValue("94A0EE35-0EE0-4C54-A2D6-B88D32AE133F","D7D62DBE-343F-4AD6-8800-21E2AE2EC343",v_GAPQAPPID);
			// IDUTENTE here is the receiver's, not a_employee's; createCalendarData calls this
			// method on the responsible user's Employee.
			IDVariant v_IDUSERRESPON=null;MainFrm.DTTObj.AddAssign("6AAE8342-9A6C-46C5-A874-A9508C33AC72","IDUser Responsible := ID UTENTE","we are going to add in the calendar (in the expiration date) of the user with this.IDUTENTE ( checked haspers2() ), the data of employee.ID\n",v_IDUSERRESPON);MainFrm.DTTObj.AddToken("6AAE8342-9A6C-46C5-A874-A9508C33AC72","71B8C3FD-2A6F-4688-968B-86123BA3C7BC",1376256,"ID UTENTE",new IDVariant(getIDUTENTE()));v_IDUSERRESPON=new IDVariant(getIDUTENTE());MainFrm.DTTObj.AddAssignNewValue("6AAE8342-9A6C-46C5-A874-A9508C33AC72","93D4EC16-492B-4C9F-9E16-3B92665CA88E",v_IDUSERRESPON);
			// A null a_employee throws when its ID is read, and the method returns null through
			// the catch.
			IDVariant v_IDEMPLOYEE=null;MainFrm.DTTObj.AddAssign("1EC2E85E-F9E8-4E05-8EDA-F155F9445D95","IDEmployee := employee.ID","",v_IDEMPLOYEE);if(a_employee!=null)MainFrm.DTTObj.AddToken("1EC2E85E-F9E8-4E05-8EDA-F155F9445D95","C92B37EE-34FC-4F27-BBA8-0EA312EACDC4",1376256,"employee.ID",a_employee.getID());v_IDEMPLOYEE=a_employee.getID();MainFrm.DTTObj.AddAssignNewValue("1EC2E85E-F9E8-4E05-8EDA-F155F9445D95","C29F3BC9-EB0F-4D37-A14C-3693A843D010",v_IDEMPLOYEE);
			// Init runs before any field of the new QappData is set.
			QappData v_QD= null;MainFrm.DTTObj.AddAssign("65579654-9121-4AC0-867B-CB3387FA4721","qd := new ()","",v_QD);v_QD=new QappData(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);MainFrm.DTTObj.AddAssignNewValue("65579654-9121-4AC0-867B-CB3387FA4721","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD);
				MainFrm.DTTObj.AddSubProc("D8187774-8169-4FC5-AF5D-4050507D89C5","qd.Init","");v_QD.Init();
				
				MainFrm.DTTObj.AddAssign("6F754667-3E12-42E9-A343-59D06CD6005D","qd.ID APPLICAZIONE := Gap QApp Id","",v_QD.getIDAPPLICAZIO());MainFrm.DTTObj.AddToken("6F754667-3E12-42E9-A343-59D06CD6005D","D7D62DBE-343F-4AD6-8800-21E2AE2EC343",1376256,"Gap QApp Id",new IDVariant(v_GAPQAPPID));v_QD.setIDAPPLICAZIO(new IDVariant(v_GAPQAPPID));MainFrm.DTTObj.AddAssignNewValue("6F754667-3E12-42E9-A343-59D06CD6005D","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getIDAPPLICAZIO());
				// ID RESPONSABILE and MAIN ID both take the responsible user's ID, whereas
				// createCollegamentiDatum puts the employee's ID into MAIN ID.
				MainFrm.DTTObj.AddAssign("8F7D06C8-F8FE-4698-A80C-D81085C3F573","qd.ID RESPONSABILE := IDUser Responsible","",v_QD.getIDRESPONSABI());MainFrm.DTTObj.AddToken("8F7D06C8-F8FE-4698-A80C-D81085C3F573","93D4EC16-492B-4C9F-9E16-3B92665CA88E",1376256,"IDUser Responsible",new IDVariant(v_IDUSERRESPON));v_QD.setIDRESPONSABI(new IDVariant(v_IDUSERRESPON));MainFrm.DTTObj.AddAssignNewValue("8F7D06C8-F8FE-4698-A80C-D81085C3F573","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getIDRESPONSABI());
				MainFrm.DTTObj.AddAssign("FF232995-C882-468B-AA12-B63CD18766B4","qd.MAIN ID := IDUser Responsible","",v_QD.getMAINID());MainFrm.DTTObj.AddToken("FF232995-C882-468B-AA12-B63CD18766B4","93D4EC16-492B-4C9F-9E16-3B92665CA88E",1376256,"IDUser Responsible",new IDVariant(v_IDUSERRESPON));v_QD.setMAINID(new IDVariant(v_IDUSERRESPON));MainFrm.DTTObj.AddAssignNewValue("FF232995-C882-468B-AA12-B63CD18766B4","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getMAINID());
				
				// Example: employee ID 12 is stored as the text "12".
				MainFrm.DTTObj.AddAssign("7AF817A6-B89F-44E0-A483-94D9FA906812","qd.PRIVATE DATA := To String (IDEmployee)","",v_QD.getPRIVATEDATA());MainFrm.DTTObj.AddToken("7AF817A6-B89F-44E0-A483-94D9FA906812","C29F3BC9-EB0F-4D37-A14C-3693A843D010",1376256,"IDEmployee",v_IDEMPLOYEE);v_QD.setPRIVATEDATA(IDL.ToString(v_IDEMPLOYEE));MainFrm.DTTObj.AddAssignNewValue("7AF817A6-B89F-44E0-A483-94D9FA906812","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getPRIVATEDATA());
			// Example: a null expiration gives today's date, while a set one is used as is; a null
			// a_gapAnalysis throws here and ends in the catch.
			MainFrm.DTTObj.AddAssign("F048913F-02FF-40EB-882E-46DF4C115C1E","qd.DATE := Null Value (gap Analysis.Expiration Date, Today ())","",v_QD.getDATE());if(a_gapAnalysis!=null)MainFrm.DTTObj.AddToken("F048913F-02FF-40EB-882E-46DF4C115C1E","E3ABC405-384C-4738-8D04-6F865D36104B",1376256,"gap Analysis.Expiration Date",a_gapAnalysis.getEXPIRATIDATE());v_QD.setDATE(IDL.NullValue(a_gapAnalysis.getEXPIRATIDATE(),IDL.Today()));MainFrm.DTTObj.AddAssignNewValue("F048913F-02FF-40EB-882E-46DF4C115C1E","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getDATE());
				// time-only values sit on the base date 1899/12/30
				IDVariant v_NINEOCLOCK=null;MainFrm.DTTObj.AddAssign("F27C2243-80A1-495D-8346-7B8AA83AA4A7","nine OClock := C#09:00:00#","",v_NINEOCLOCK);v_NINEOCLOCK=new IDVariant("1899/12/30 09:00:00",3);MainFrm.DTTObj.AddAssignNewValue("F27C2243-80A1-495D-8346-7B8AA83AA4A7","D0784596-012F-44F7-8305-7D0F3A577F70",v_NINEOCLOCK);
				IDVariant v_NOON=null;MainFrm.DTTObj.AddAssign("4936B10B-04E0-4251-8E2C-051C6F580273","noon := C#12:00:00#","",v_NOON);v_NOON=new IDVariant("1899/12/30 12:00:00",3);MainFrm.DTTObj.AddAssignNewValue("4936B10B-04E0-4251-8E2C-051C6F580273","DD2290E6-6C20-4FF8-87EC-7C39E43AFCE7",v_NOON);
			MainFrm.DTTObj.AddAssign("534D5EE0-E4A9-4E81-A603-2D7CF0F14F6C","qd.START TIME := nine OClock","",v_QD.getSTARTTIME());MainFrm.DTTObj.AddToken("534D5EE0-E4A9-4E81-A603-2D7CF0F14F6C","D0784596-012F-44F7-8305-7D0F3A577F70",1376256,"nine OClock",new IDVariant(v_NINEOCLOCK));v_QD.setSTARTTIME(new IDVariant(v_NINEOCLOCK));MainFrm.DTTObj.AddAssignNewValue("534D5EE0-E4A9-4E81-A603-2D7CF0F14F6C","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getSTARTTIME());
			MainFrm.DTTObj.AddAssign("82FC5F04-8ABF-4775-B9BD-812D14203992","qd.END TIME := noon","",v_QD.getENDTIME());MainFrm.DTTObj.AddToken("82FC5F04-8ABF-4775-B9BD-812D14203992","DD2290E6-6C20-4FF8-87EC-7C39E43AFCE7",1376256,"noon",new IDVariant(v_NOON));v_QD.setENDTIME(new IDVariant(v_NOON));MainFrm.DTTObj.AddAssignNewValue("82FC5F04-8ABF-4775-B9BD-812D14203992","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getENDTIME());
				MainFrm.DTTObj.AddAssign("33DEB1EB-C8B3-467E-AEAE-BA67676F9A0D","qd.ACTIVE := Yes","",v_QD.getACTIVE());MainFrm.DTTObj.AddToken("33DEB1EB-C8B3-467E-AEAE-BA67676F9A0D","ADCCA5C9-8D56-4752-9EEB-EBA8C2147BBE",589824,"Yes",new IDVariant("Y"));v_QD.setACTIVE(new IDVariant("Y"));MainFrm.DTTObj.AddAssignNewValue("33DEB1EB-C8B3-467E-AEAE-BA67676F9A0D","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getACTIVE());
				MainFrm.DTTObj.AddAssign("E0F2A046-CEA5-4AAE-9929-BED78846F802","qd.KORD ID := Calendar","",v_QD.getKORDID());MainFrm.DTTObj.AddToken("E0F2A046-CEA5-4AAE-9929-BED78846F802","84A92C9C-98C7-4275-9B4E-6300365368E6",589824,"Calendar",new IDVariant(43L));v_QD.setKORDID(new IDVariant(43L));MainFrm.DTTObj.AddAssignNewValue("E0F2A046-CEA5-4AAE-9929-BED78846F802","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getKORDID());
			// Example: surname S and name N give "Scadenza Gap S N".
			MainFrm.DTTObj.AddAssign("381F433F-40F1-4DDF-9E17-68581E12117F","qd.DESCRIPTION := Format Message (\"Scadenza Gap |1 |2\", employee.COGNOME, employee.NOME, ??, ??, ??)","",v_QD.getDESCRIPTION());if(a_employee!=null)MainFrm.DTTObj.AddToken("381F433F-40F1-4DDF-9E17-68581E12117F","C92B37EE-34FC-4F27-BBA8-0EA312EACDC4",1376256,"employee.COGNOME",a_employee.getCOGNOME());if(a_employee!=null)MainFrm.DTTObj.AddToken("381F433F-40F1-4DDF-9E17-68581E12117F","C92B37EE-34FC-4F27-BBA8-0EA312EACDC4",1376256,"employee.NOME",a_employee.getNOME());v_QD.setDESCRIPTION(IDL.FormatMessage(new IDVariant("Scadenza Gap |1 |2"), a_employee.getCOGNOME(), a_employee.getNOME()));MainFrm.DTTObj.AddAssignNewValue("381F433F-40F1-4DDF-9E17-68581E12117F","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getDESCRIPTION());
			TitoloFormativo v_TF=null;MainFrm.DTTObj.AddAssign("65930A33-ACE5-479B-A340-605F18423C65","tf := new ()","",v_TF);v_TF=new TitoloFormativo(MainFrm,IMDB);MainFrm.DTTObj.AddAssignNewValue("65930A33-ACE5-479B-A340-605F18423C65","FADAB261-BDE3-4623-B383-7675FBCFF025",v_TF);
			MainFrm.DTTObj.AddAssign("32CF899E-C4F6-481F-862B-032691FF9F1A","tf.ID := To Integer (gap Analysis.ID TF)","",v_TF.getID());if(a_gapAnalysis!=null)MainFrm.DTTObj.AddToken("32CF899E-C4F6-481F-862B-032691FF9F1A","E3ABC405-384C-4738-8D04-6F865D36104B",1376256,"gap Analysis.ID TF",a_gapAnalysis.getIDTF());v_TF.setID(IDL.ToInteger(a_gapAnalysis.getIDTF()));MainFrm.DTTObj.AddAssignNewValue("32CF899E-C4F6-481F-862B-032691FF9F1A","FADAB261-BDE3-4623-B383-7675FBCFF025",v_TF.getID());
				MainFrm.DTTObj.AddSubProc("39DC5BD2-813B-4494-A178-EAA6FF58CEDE","tf.Load From DB","");MainFrm.DTTObj.AddParameter("39DC5BD2-813B-4494-A178-EAA6FF58CEDE","A4FDFC03-FC7D-4B59-A01D-FA2E7C65C2C1","Children Level",new IDVariant(0L));v_TF.LoadFromDB(new IDVariant(0L).intValue());
			MainFrm.DTTObj.AddAssign("B6A57434-1BC4-4BC8-B44F-726CCE8E4804","qd.DETAIL := Format Message (\"Titolo coinvolto: |1\", tf.Descrizione, ??, ??, ??, ??)","",v_QD.getDETAIL());if(v_TF!=null)MainFrm.DTTObj.AddToken("B6A57434-1BC4-4BC8-B44F-726CCE8E4804","FADAB261-BDE3-4623-B383-7675FBCFF025",1376256,"tf.Descrizione",v_TF.getDESCRIZIONE());v_QD.setDETAIL(IDL.FormatMessage(new IDVariant("Titolo coinvolto: |1"), v_TF.getDESCRIZIONE()));MainFrm.DTTObj.AddAssignNewValue("B6A57434-1BC4-4BC8-B44F-726CCE8E4804","5B49484D-A1CD-47D3-BF68-DD3F68301370",v_QD.getDETAIL());
			// The record is returned unsaved; createCalendarData calls SaveToDB on it.
			MainFrm.DTTObj.AddReturn("62433957-502F-4955-A56B-3376A4F6A2CB","RETURN qd","",v_QD);
			MainFrm.DTTObj.ExitProc("840217E3-B854-41F9-809A-5CF1A6BED3DD","create Calendar Datum","Spiega quale elaborazione viene eseguita da questa procedura",2,"Employee");// -- exit
			return v_QD;
		}
		catch(Exception _e)
		{
			MainFrm.DTTObj.AddException("840217E3-B854-41F9-809A-5CF1A6BED3DD","create Calendar Datum","",_e);
			MainFrm.ErrObj.ProcError("Employee","createCalendarDatum",_e);
			MainFrm.DTTObj.ExitProc("840217E3-B854-41F9-809A-5CF1A6BED3DD","create Calendar Datum","",2,"Employee");// -- in error
		}
		// Only the catch path reaches this return.
		return null;
	}// end procedure

    // Recomputes and stores the training gap of this employee, replacing the previous results.
    public int computeGapForSingleEmployee()
{
	// Replaces this employee's stored gap results: deletes their periods and then the results,
	// stops there when STATO is not "1", and otherwise computes a gap for each assigned title and
	// saves it with its periods. When the setting allows covering it also saves a copy for each
	// covered title found in the "covering" tag. Returns 0, or -1 after an exception.
	StringBuffer SQL = new StringBuffer();
	int TransCount = 0;
	int ReturnStatus = 0;
	try {
		TransCount = 0;
		if(!MainFrm.DTTObj.EnterProc("245F7959-2179-4BC7-95FE-8C596B1CBB9A", "compute Gap For Single Employee", "", 3, "Employee"))
		return 0;
		SQL = new StringBuffer();
		// PERIODS is cleared first because its subquery finds the rows through GAPRESULTS;
		// deleting GAPRESULTS first would leave the subquery empty and the periods in place.
		SQL.append("delete from PERIODS ");
		SQL.append("where (PERIGAPRESID IN "); 
		SQL.append("( "); 
		SQL.append("select "); 
		SQL.append("  A.GAPRESULTID "); 
		SQL.append("from "); 
		SQL.append("  GAPRESULTS A "); 
		SQL.append("where (A.GAPRESUIDEMP = " + IDL.CSql(getID(), 1, MainFrm.GapObject.DBO()) + ") ");
		SQL.append(")) "); 
		MainFrm.DTTObj.AddQuery("DD986B8B-82A2-46F0-B7CD-D55025885473", "Periods (Gap): Delete", "", 256, SQL.toString());
		MainFrm.GapObject.DBO().Execute(SQL);
		MainFrm.DTTObj.EndQuery("DD986B8B-82A2-46F0-B7CD-D55025885473");
		MainFrm.DTTObj.AddParameter("DD986B8B-82A2-46F0-B7CD-D55025885473", "", "Records affected", MainFrm.GapObject.DBO().RecordsAffected());
		SQL = new StringBuffer();
		SQL.append("delete from GAPRESULTS ");
		SQL.append("where (GAPRESUIDEMP = " + IDL.CSql(getID(), 1, MainFrm.GapObject.DBO()) + ") ");
		MainFrm.DTTObj.AddQuery("8620A2B6-5768-497E-BA3E-C4F97B0DAF4C", "Gap Results (Gap): Delete", "", 256, SQL.toString());
		MainFrm.GapObject.DBO().Execute(SQL);
		MainFrm.DTTObj.EndQuery("8620A2B6-5768-497E-BA3E-C4F97B0DAF4C");
		MainFrm.DTTObj.AddParameter("8620A2B6-5768-497E-BA3E-C4F97B0DAF4C", "", "Records affected", MainFrm.GapObject.DBO().RecordsAffected());
		MainFrm.DTTObj.AddIf("37DEF24A-43A9-41A8-9F47-81B1345ACB3F", "IF STATO != Attivo", "");
		MainFrm.DTTObj.AddToken("37DEF24A-43A9-41A8-9F47-81B1345ACB3F","E6484C69-54B5-464E-BEDD-3336D864CCDD", 1376256, "STATO", getSTATO());
		MainFrm.DTTObj.AddToken("37DEF24A-43A9-41A8-9F47-81B1345ACB3F","B10BAAC2-D693-4CD3-BC50-9E470611F913", 589824, "Attivo", new IDVariant("1"));
		// Inactive employees end with no stored results at all, since the deletes above have
		// already run.
		if(getSTATO().compareTo(new IDVariant("1"), true) != 0) {
			MainFrm.DTTObj.EnterIf("37DEF24A-43A9-41A8-9F47-81B1345ACB3F", "IF STATO != Attivo", "");
			MainFrm.DTTObj.ExitProc("245F7959-2179-4BC7-95FE-8C596B1CBB9A", "compute Gap For Single Employee", "Describe what this procedure is used for", 3, "Employee");
			return 0;
		}
		MainFrm.DTTObj.EndIfBlk("37DEF24A-43A9-41A8-9F47-81B1345ACB3F");
		TitoloFormativo v_TF1 = null;
		MainFrm.DTTObj.AddAssign("742CD0D9-B91F-40D9-9EAE-963140911D50", "tf1 := new ()", "", v_TF1);
		v_TF1 = new TitoloFormativo(MainFrm, IMDB);
		MainFrm.DTTObj.AddAssignNewValue("742CD0D9-B91F-40D9-9EAE-963140911D50","9BB974C3-FB63-4468-9E00-AA524996B0AB", v_TF1);
		IDCollection v_TITOLI = null;
		MainFrm.DTTObj.AddAssign("5A8AAC0B-2A6E-4852-91E8-2F1D488E8232", "Titoli := tf1.Get Titoli For Employee (Employee)", "", v_TITOLI);
		MainFrm.DTTObj.AddToken("5A8AAC0B-2A6E-4852-91E8-2F1D488E8232","3E0A515E-07EE-4702-BE2A-049BAA9D07DB", 2162688, "Employee", this);
		// Titles come from a helper TitoloFormativo; each returned row is read for an IDFunzione
		// tag that selects its function.
		v_TITOLI = v_TF1.GetTitoliForEmployee(this);
		MainFrm.DTTObj.AddAssignNewValue("5A8AAC0B-2A6E-4852-91E8-2F1D488E8232","2CA76859-05A3-4783-B97D-E77066BBE8CA", v_TITOLI);
		int DTT_C4 = 0;
		MainFrm.DTTObj.AddForEach("2ADDF600-C81A-4BCF-9056-EA49E46CB052", "FOR EACH Titoli ROW", "");
		// CheckLoop can end the title loop early; titles after that point keep no results, since
		// the deletes already ran.
		ListIterator L4 = v_TITOLI.GetLoopCollection().listIterator();
		while(L4.hasNext()) {
		TitoloFormativo tf = (TitoloFormativo)L4.next();
		DTT_C4++;
		if(!MainFrm.DTTObj.CheckLoop("2ADDF600-C81A-4BCF-9056-EA49E46CB052", DTT_C4))
			break;
		Funzione F = null;
		MainFrm.DTTObj.AddAssign("55B76B73-6E28-4EE7-A05C-8C2B88F98485", "f := new ()", "", F);
		// The Funzione is built on the QappCoreObject's entry point, given the tag value as
		// IDFUNZIONE and loaded at children level 0 before CalculateGap runs.
		F = new Funzione(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
		MainFrm.DTTObj.AddAssignNewValue("55B76B73-6E28-4EE7-A05C-8C2B88F98485","0988EF05-6856-423A-9E9A-4540C4F2B582", F);
		MainFrm.DTTObj.AddAssign("2BC07B05-4574-4D35-A06A-24D69912DD15", "f.ID FUNZIONE := Titolo Formativo tf.Get Tag (\"IDFunzione\")", "", F.getIDFUNZIONE());
		if(tf != null) {
			MainFrm.DTTObj.AddToken("2BC07B05-4574-4D35-A06A-24D69912DD15","38903164-21E4-4F28-87D1-A0052CCEC864", 1376256, "Titolo Formativo tf.Get Tag (\"IDFunzione\")", tf.GetTag(new IDVariant("IDFunzione")));
		}
		// tf is read here without a null check, so a null row throws and ends the whole run in the
		// catch.
		F.setIDFUNZIONE(tf.GetTag(new IDVariant("IDFunzione")));
		MainFrm.DTTObj.AddAssignNewValue("2BC07B05-4574-4D35-A06A-24D69912DD15","0988EF05-6856-423A-9E9A-4540C4F2B582", F.getIDFUNZIONE());
		MainFrm.DTTObj.AddSubProc("C14F1E5C-F873-4522-BBE7-E6B072634A25", "f.Load From DB", "");
		MainFrm.DTTObj.AddParameter("C14F1E5C-F873-4522-BBE7-E6B072634A25","B63A8A50-74E1-4528-9482-0BADB98A7B85", "Children Level", new IDVariant((long)0));
		F.LoadFromDB(new IDVariant((long)0).intValue());
		GapAnalysis v_GA = null;
		MainFrm.DTTObj.AddAssign("09EA8844-6D3A-4F65-A698-A431EE358063", "ga := Employee.Calculate Gap (Titolo Formativo tf, f)", "", v_GA);
		MainFrm.DTTObj.AddToken("09EA8844-6D3A-4F65-A698-A431EE358063","38903164-21E4-4F28-87D1-A0052CCEC864", 1376256, "Titolo Formativo tf", tf);
		MainFrm.DTTObj.AddToken("09EA8844-6D3A-4F65-A698-A431EE358063","0988EF05-6856-423A-9E9A-4540C4F2B582", 1376256, "f", F);
		// For TIPOLOGIPROP 3, CalculateGap has already saved its own records before the returned
		// gap is saved again below.
		v_GA = this.CalculateGap(tf, F);
		MainFrm.DTTObj.AddAssignNewValue("09EA8844-6D3A-4F65-A698-A431EE358063","C2A88C8A-4D6F-4308-9AA6-96AFB4659BC2", v_GA);
		MainFrm.DTTObj.AddIf("C35B2F3D-F3A9-4B7D-A6D7-9C80DC483874", "IF ga", "");
		MainFrm.DTTObj.AddToken("C35B2F3D-F3A9-4B7D-A6D7-9C80DC483874","C2A88C8A-4D6F-4308-9AA6-96AFB4659BC2", 1376256, "ga", v_GA != null);
		if(v_GA != null) {
			MainFrm.DTTObj.EnterIf("C35B2F3D-F3A9-4B7D-A6D7-9C80DC483874", "IF ga", "");
			MainFrm.DTTObj.AddSubProc("20D21676-E31A-4D34-B784-D21070646AA3", "ga.Save To DB", "");
			MainFrm.DTTObj.AddParameter("20D21676-E31A-4D34-B784-D21070646AA3","FA232EDD-94BB-4738-9CB7-9E1215DD3049", "Children Level", new IDVariant((long)0));
			// The gap is saved at children level 0 and its periods are then saved one by one in
			// the loop that follows.
			v_GA.SaveToDB(new IDVariant((long)0).intValue());
			int DTT_C6 = 0;
			MainFrm.DTTObj.AddForEach("FAF3707C-BD62-4D61-9ABC-4E954BC67FE8", "FOR EACH Periodi Formativi ROW", "");
			ListIterator L6 = v_GA.PERIODFORMAT.GetLoopCollection().listIterator();
			while(L6.hasNext()) {
			Periodo p = (Periodo)L6.next();
			DTT_C6++;
			if(!MainFrm.DTTObj.CheckLoop("FAF3707C-BD62-4D61-9ABC-4E954BC67FE8", DTT_C6))
				break;
			MainFrm.DTTObj.AddSubProc("596C646D-0691-435B-9238-59394C50AC95", "p.Save To DB", "");
			MainFrm.DTTObj.AddParameter("596C646D-0691-435B-9238-59394C50AC95","B2613EF9-33E6-42C8-AE6F-9B75B834FCD6", "Children Level", new IDVariant((long)0));
			p.SaveToDB(new IDVariant((long)0).intValue());
			}
			MainFrm.DTTObj.EndForEach("FAF3707C-BD62-4D61-9ABC-4E954BC67FE8", "FOR EACH Periodi Formativi ROW", "", DTT_C6);
			MainFrm.DTTObj.AddIf("71A2D8BE-2C18-40CC-B648-B81ECBC9A56C", "IF QPL Gap Formativo Setting.Allow Covering", "");
			if(MainFrm.SETTING != null) {
				MainFrm.DTTObj.AddToken("71A2D8BE-2C18-40CC-B648-B81ECBC9A56C","57D3326E-2068-4AA7-9F61-A616D749BF5D", 1376256, "QPL Gap Formativo Setting.Allow Covering", MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue());
			}
			// Covering copies are made only when the setting's ALLOWCOVERIN is true.
			if(MainFrm.MainFrm.SETTING.getALLOWCOVERIN().booleanValue()) {
				MainFrm.DTTObj.EnterIf("71A2D8BE-2C18-40CC-B648-B81ECBC9A56C", "IF QPL Gap Formativo Setting.Allow Covering", "");
				// covering management
				IDMap v_COVERINGS = null;
				MainFrm.DTTObj.AddAssign("FC72B30C-2474-4D5D-A449-D30E12F960CC", "coverings := Get Object Tag (\"covering\")", "", v_COVERINGS);
				// The "covering" object tag is cast to IDMap; its keys are compared with title IDs
				// to decide which covered titles get a copy.
				v_COVERINGS =  (IDMap)this.GetObjTag(new IDVariant("covering"));
				MainFrm.DTTObj.AddAssignNewValue("FC72B30C-2474-4D5D-A449-D30E12F960CC","1CF9C3A1-0F7C-4008-A8D2-94F736A15885", v_COVERINGS);
				int DTT_C8 = 0;
				MainFrm.DTTObj.AddForEach("EDC6F393-4552-4799-B518-9E571CCEFA3F", "FOR EACH TF That Are Covered ROW", "");
				// Walks the titles that tf covers; a title whose ID is not a key of the coverings
				// map is skipped.
				ListIterator L8 = tf.TFTHATARECOV.GetLoopCollection().listIterator();
				while(L8.hasNext()) {
				TitoloFormativo tf2 = (TitoloFormativo)L8.next();
				DTT_C8++;
				if(!MainFrm.DTTObj.CheckLoop("EDC6F393-4552-4799-B518-9E571CCEFA3F", DTT_C8))
					break;
				// check if the single tf must be "covered"
				IDVariant v_TOBECOVERED = null;
				MainFrm.DTTObj.AddAssign("AE757E7F-38D5-45CB-9DFB-2F2E5A1BB07F", "to Be Covered := coverings.Contains Key (Titolo Formativo tf2.ID)", "we add to gap analysis only if the titolo must be covered", v_TOBECOVERED);
				if(tf2 != null) {
					MainFrm.DTTObj.AddToken("AE757E7F-38D5-45CB-9DFB-2F2E5A1BB07F","34443B55-13B9-4AD6-9BEB-F8D3376DAE0C", 1376256, "Titolo Formativo tf2.ID", tf2.getID());
				}
				// A covered title gets a copy only if its ID is a key of the coverings map.
				v_TOBECOVERED = new IDVariant(v_COVERINGS.ContainsKey(tf2.getID()));
				MainFrm.DTTObj.AddAssignNewValue("AE757E7F-38D5-45CB-9DFB-2F2E5A1BB07F","7AE20B02-0FC9-45C4-914C-3E7964E0033B", v_TOBECOVERED);
				MainFrm.DTTObj.AddIf("83109BAB-8C43-4100-BE9A-B5DAD99B5D12", "IF to Be Covered", "");
				MainFrm.DTTObj.AddToken("83109BAB-8C43-4100-BE9A-B5DAD99B5D12","7AE20B02-0FC9-45C4-914C-3E7964E0033B", 1376256, "to Be Covered", v_TOBECOVERED.booleanValue());
				if(v_TOBECOVERED.booleanValue()) {
					MainFrm.DTTObj.EnterIf("83109BAB-8C43-4100-BE9A-B5DAD99B5D12", "IF to Be Covered", "");
					GapAnalysis v_GA1 = null;
					MainFrm.DTTObj.AddAssign("938B7E13-6C94-474A-914A-6A8D57587DB6", "ga1 := Gap Analysis.create (Titolo Formativo tf2, Employee, f)", "", v_GA1);
					MainFrm.DTTObj.AddToken("938B7E13-6C94-474A-914A-6A8D57587DB6","34443B55-13B9-4AD6-9BEB-F8D3376DAE0C", 1376256, "Titolo Formativo tf2", tf2);
					MainFrm.DTTObj.AddToken("938B7E13-6C94-474A-914A-6A8D57587DB6","3E0A515E-07EE-4702-BE2A-049BAA9D07DB", 2162688, "Employee", this);
					MainFrm.DTTObj.AddToken("938B7E13-6C94-474A-914A-6A8D57587DB6","0988EF05-6856-423A-9E9A-4540C4F2B582", 1376256, "f", F);
					// The copy is a fresh GapAnalysis for the covered title with the same employee
					// and function; no Compute step runs on it before it is saved.
					v_GA1 = GapAnalysis.create(tf2, this, F, MainFrm, IMDB);
					MainFrm.DTTObj.AddAssignNewValue("938B7E13-6C94-474A-914A-6A8D57587DB6","7E7A0922-4492-480F-A144-438A3D15784E", v_GA1);
					MainFrm.DTTObj.AddIf("61651C6C-8582-47C2-BB10-9A8D914AFA31", "IF ga1", "");
					MainFrm.DTTObj.AddToken("61651C6C-8582-47C2-BB10-9A8D914AFA31","7E7A0922-4492-480F-A144-438A3D15784E", 1376256, "ga1", v_GA1 != null);
					if(v_GA1 != null) {
						MainFrm.DTTObj.EnterIf("61651C6C-8582-47C2-BB10-9A8D914AFA31", "IF ga1", "");
						MainFrm.DTTObj.AddAssign("5CA1DF7D-09B0-4F5A-BBA6-3E55B1A9842D", "ga1.Notes := Format Message (\"  (Vedi |1)\", Titolo Formativo tf.Codice, Titolo Formativo tf.Descrizione, ??, ??, ??)", "", v_GA1.getNOTES());
						if(tf != null) {
							MainFrm.DTTObj.AddToken("5CA1DF7D-09B0-4F5A-BBA6-3E55B1A9842D","38903164-21E4-4F28-87D1-A0052CCEC864", 1376256, "Titolo Formativo tf.Codice", tf.getCODICE());
						}
						if(tf != null) {
							MainFrm.DTTObj.AddToken("5CA1DF7D-09B0-4F5A-BBA6-3E55B1A9842D","38903164-21E4-4F28-87D1-A0052CCEC864", 1376256, "Titolo Formativo tf.Descrizione", tf.getDESCRIZIONE());
						}
						// Notes point to the covering title through |1: code C gives "  (Vedi C)".
						v_GA1.setNOTES(IDL.FormatMessage(new IDVariant("  (Vedi |1)"), tf.getCODICE(), tf.getDESCRIZIONE()));
						MainFrm.DTTObj.AddAssignNewValue("5CA1DF7D-09B0-4F5A-BBA6-3E55B1A9842D","7E7A0922-4492-480F-A144-438A3D15784E", v_GA1.getNOTES());
						MainFrm.DTTObj.AddAssign("04E559D9-3987-43CF-AC51-16BFACC5E6F3", "ga1.Status := ga.Status", "", v_GA1.getSTATUS());
						if(v_GA != null) {
							MainFrm.DTTObj.AddToken("04E559D9-3987-43CF-AC51-16BFACC5E6F3","C2A88C8A-4D6F-4308-9AA6-96AFB4659BC2", 1376256, "ga.Status", v_GA.getSTATUS());
						}
						// The status is copied from the covering gap, so a covered title shows the
						// same status as the title that covers it.
						v_GA1.setSTATUS(v_GA.getSTATUS());
						MainFrm.DTTObj.AddAssignNewValue("04E559D9-3987-43CF-AC51-16BFACC5E6F3","7E7A0922-4492-480F-A144-438A3D15784E", v_GA1.getSTATUS());
						MainFrm.DTTObj.AddSubProc("BA029526-A29B-4B52-87BC-74F1ECDF8934", "ga1.Save To DB", "");
						v_GA1.SaveToDB();
					}
					MainFrm.DTTObj.EndIfBlk("61651C6C-8582-47C2-BB10-9A8D914AFA31");
				}
				MainFrm.DTTObj.EndIfBlk("83109BAB-8C43-4100-BE9A-B5DAD99B5D12");
				}
				MainFrm.DTTObj.EndForEach("EDC6F393-4552-4799-B518-9E571CCEFA3F", "FOR EACH TF That Are Covered ROW", "", DTT_C8);
			}
			MainFrm.DTTObj.EndIfBlk("71A2D8BE-2C18-40CC-B648-B81ECBC9A56C");
		}
		MainFrm.DTTObj.EndIfBlk("C35B2F3D-F3A9-4B7D-A6D7-9C80DC483874");
		}
		MainFrm.DTTObj.EndForEach("2ADDF600-C81A-4BCF-9056-EA49E46CB052", "FOR EACH Titoli ROW", "", DTT_C4);
		MainFrm.DTTObj.ExitProc("245F7959-2179-4BC7-95FE-8C596B1CBB9A", "compute Gap For Single Employee", "", 3, "Employee");
		return 0;
	} catch (Exception _e) {
		// Any exception, including one raised after the deletes have run, is reported through
		// MainFrm.ErrObj and returns -1.
		MainFrm.DTTObj.AddException("245F7959-2179-4BC7-95FE-8C596B1CBB9A", "compute Gap For Single Employee", "", _e);
		MainFrm.ErrObj.ProcError("Employee", "computeGapForSingleEmployee", _e);
		MainFrm.DTTObj.ExitProc("245F7959-2179-4BC7-95FE-8C596B1CBB9A", "compute Gap For Single Employee", "", 3, "Employee");
		return -1;
	}
}
}

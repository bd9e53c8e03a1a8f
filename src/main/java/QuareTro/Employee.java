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

public class Employee extends IDDocument {
	private MyWebEntryPoint MainFrm;
	private IMDBObj     IMDB;
	
	static private DOMDObj  MDOEmployee;
  	static private String ClassName = null;
						/*Variables to access document properties*/                 
  	public static int EMPLOYEE_ID = 1;      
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
	public static int EMPLOYEE_FUNZIONI = 2;      
	public static int EMPLOYEE_TF = 3;      
	public static int EMPLOYEE_TFCOPERTI = 4;    
  	/*Determining number of variables due to ancestors/collections*/
  	public static int MAX_VARS = 10;           
  	public static int BASE_VARS = 0;
  	public static int BASE_COLLS = 0;
  							/*Initializing Collections-Variables Arrays*/

  	public IDCollection COLLEGFORMAZ = new IDCollection();
	public IDCollection FUNZIONI = new IDCollection();
	public IDCollection TF = new IDCollection();
	public IDCollection TFCOPERTI = new IDCollection();

								/*get/set methods to access document properties*/
	public IDVariant getID() { return this.GetPropDirect(EMPLOYEE_ID); }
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
	
	public Employee() {
	  }
	
	public Employee(MyWebEntryPoint w, IMDBObj imdb) {
	  // With a null entry point the document stays unattached, and the getters below return null
	  // until SetMainFrm is called.
	  if(w!=null) SetMainFrm(w,imdb); 
	}
	
	public void SetMainFrm(Object MainFrm, Object IMDB) {
		// A larger in-memory database replaces the current one
		boolean IMDBChanged = false;
		// A null database never counts as a change, but on first attach it is still stored.
		if (IMDB!=null) {
			if (this.IMDB==null) IMDBChanged=true;
			else if (((IMDBObj)IMDB).DBSize()>this.IMDB.DBSize()) IMDBChanged=true;
		}
		// Runs on first attach, or when a larger in-memory database arrives; otherwise the call
		// does nothing.
		if (this.MainFrm==null||IMDBChanged) {
		    // The entry point is kept from the first attach; later calls can only swap the
		    // database.
		    if (this.MainFrm==null) this.MainFrm=(MyWebEntryPoint)MainFrm;
			this.IMDB=(IMDBObj)IMDB;
		    
			IDCollection c;
		    
		    // Storage allocation and metadata initialisation happen once per instance, so a
		    // database swap keeps the current property values.
		    if (aVars==null) {
		    	aVars = new IDVariant[MAX_VARS+BASE_VARS];
		    	MyMDOInit.Initialize(this);
		    }
		    
		    DOMDObj MD = GetMD();
		
	        // Collection indexes start at 1, matching the EMPLOYEE_ collection constants 1 to 4.
	        for (int i=1;i<=MD.GetNumColl();i++) {
				c = this.GetCollByIndex(i);
				c.set_MainFrm(this.MainFrm);
				c.set_imdb(IMDB);
			}
		    
		    // The base class is wired after the collections, so they already share this entry
		    // point and database.
		    super.SetMainFrm(MainFrm,IMDB);
		}
	}

	public Object GetMainFrm() {
		return this.MainFrm;
	}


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
	
	public IDConnection GetDBObj(boolean Open){
		try {
			return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			// Any failure, including an entry point not yet attached, falls back to the base class
			// connection.
			return super.GetDBObj(Open);
		}
	}

}

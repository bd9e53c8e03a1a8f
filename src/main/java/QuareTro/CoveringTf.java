/*
 * Defines a three-field data object (a row ID plus the IDs of a covering and a covered item) bound
 * to table COVERINGTFS. Metadata is built lazily once into a static DOMDObj, which the
 * instance-level GetMD, the typed getters/setters and SetPropByIndex all address through the index
 * constants 1 to 3. SetMainFrm must run before collections, the DB connection or document creation
 * can use the entry point and in-memory DB. A static factory builds either this class directly or,
 * once SetClassName has been called, a named replacement class resolved through the application or
 * one of its components.
 */
package QuareTro;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.util.HashMap;
import java.util.LinkedList;

public class CoveringTf extends com.progamma.doc.IDDocument {
private MyWebEntryPoint MainFrm;
private IMDBObj IMDB;
private static String ClassName = null;

/**
 * Property indices are 1-based and must match the SetProp slots in GetDOMD_CoveringTf; MAX_VARS
 * sizes aVars to hold all of them.
 */
public static int COVERINGTF_ID= 1;
public static int COVERINGTF_IDCOVERINGTF= 2;
public static int COVERINGTF_IDCOVEREDTF= 3;
public static int MAX_VARS = 3; 
public static int BASE_VARS = 0; 
public static int BASE_COLLS = 0; 

public IDVariant getID(){ return GetPropDirect(COVERINGTF_ID);}
public void setID(IDVariant NewValue) {ChangePropDirect(COVERINGTF_ID, NewValue, false);}
public IDVariant getIDCOVERINGTF(){ return GetPropDirect(COVERINGTF_IDCOVERINGTF);}
public void setIDCOVERINGTF(IDVariant NewValue) {ChangePropDirect(COVERINGTF_IDCOVERINGTF, NewValue, false);}
public IDVariant getIDCOVEREDTF(){ return GetPropDirect(COVERINGTF_IDCOVEREDTF);}
public void setIDCOVEREDTF(IDVariant NewValue) {ChangePropDirect(COVERINGTF_IDCOVEREDTF, NewValue, false);}

    
public static void ImdbInit(IMDBObj IMDB) 
{
//----------------------------------------------------------------------------------------------
//In this method you can add customization to the in memory DB
//For example sequences (objDboriginal.createSequence....)
//would be created here
//----------------------------------------------------------------------------------------------
}


public CoveringTf()
{super();}

/**
 * A null entry point leaves the document unwired until SetMainFrm is called later.
 */
public CoveringTf(MyWebEntryPoint w, IMDBObj imdb){
 super();
 if (w!=null)
   SetMainFrm(w, imdb);
}

/**
 * MainFrm is set only once, from the first non-null call, while IMDB is replaced whenever the new
 * one is non-null and either none is held yet or it reports a larger DBSize (for example, a
 * current size of 10 and a new one of 12 rewire, a new one of 8 does not).
 */
public void SetMainFrm(Object mainfrm, Object imdb) { // Overriding the standard implementation to set the EntryPoint 
boolean IMDBChanged;    
  IMDBChanged = imdb!=null && (IMDB==null || ((IMDBObj) imdb).DBSize()>IMDB.DBSize());
  if (MainFrm==null || IMDBChanged) {
      if (MainFrm==null) MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // aVars is allocated and initialised only on the first wiring, so later rewiring keeps
      // existing property values.
      if (aVars==null) {
         aVars = new IDVariant[MAX_VARS + BASE_VARS];
         MyMDOInit.Initialize(this);
      } 
      DOMDObj MD = GetMD();
      // Collections are numbered from 1 up to GetNumColl; this metadata declares none, so the loop
      // body runs zero times here.
      for (int i=1; i<=MD.GetNumColl(); i++) { 
          IDCollection c = GetCollByIndex(i);
          c.set_MainFrm(MainFrm);
          c.set_imdb(imdb);
      }
      super.SetMainFrm(mainfrm, imdb); 
   }
}  

public Object GetMainFrm() { return MainFrm;}

public IDDocHelper GetDocHelper() { 
  if (MainFrm!=null) return MainFrm.DocHelper;
  else return null;
} 

public Object GetIMDB() { return IMDB;}

public void RefreshUI() { 
  if (MainFrm!=null) MainFrm.set_RefreshUI(true);
}

public LinkedList GetModifiedList() { 
  if (MainFrm!=null) return MainFrm.DOModifiedList;
  else return null;
} 

public HashMap GetSchemaCache() {
  if (MainFrm!=null) return MainFrm.SchemaCache;
  else return null;
}   


@Override
public IDConnection GetDBObj(boolean Open) {
   try {
       if (Open) return MainFrm.GapObject.DBO();
       else return MainFrm.GapObject.GetDB();
   } catch (Exception e) {
       return super.GetDBObj(Open);
   }
}


/**
 * Synchronized lazy build, so concurrent first callers share one metadata instance cached in
 * MDOCoveringTf; later calls return it unchanged.
 */
public static synchronized com.progamma.doc.DOMDObj GetDOMD_CoveringTf(){
 if (MDOCoveringTf!=null) return MDOCoveringTf;
 MDOCoveringTf = new com.progamma.doc.DOMDObj();

MDOCoveringTf.ObjTag = "CoveringTf";
MDOCoveringTf.ObjGUID = "970E3959-A00B-4F53-8FEE-66FE24BBF58E";
MDOCoveringTf.UIName = "Covering Tf";
MDOCoveringTf.Services = 1;//ObjMDTypeProject
MDOCoveringTf.BaseProps = BASE_VARS;
MDOCoveringTf.BaseOtherProps = BASE_VARS;
MDOCoveringTf.BaseColls = BASE_COLLS;
MDOCoveringTf.DBCode = "COVERINGTFS";
MDOCoveringTf.DBSchema = "gap.";
MDOCoveringTf.SequenceCode = "COVERINGTFS_$F_seq";  
MDOCoveringTf.DBType = 16384;
// ~~ID~~ is a placeholder for the ID property in the default primary-key lookup query.
MDOCoveringTf.AddQuery("D9A6EF91-847C-4A5C-892A-C08BD0FF696D", "CoveringTfs_PK", "select 1 from COVERINGTFS where COVERINGTFID=~~ID~~", "", 1/*DODefaultQuery*/);
// The count of 3 must agree with the three SetProp calls below and with MAX_VARS.
MDOCoveringTf.SetNumProp(3);
MDOCoveringTf.SetNumOtherProp(0);

  com.progamma.doc.DOMDProp MDP;
  MDP = new com.progamma.doc.DOMDProp();
  MDOCoveringTf.SetProp(COVERINGTF_ID, MDP);
  MDP.Index= COVERINGTF_ID; 
  MDP.ObjTag = "ID";
  MDP.Name = "ID";
  MDP.UIName = "ID";
  MDP.GUID = "B02A30ED-DE57-492A-8CCB-A076CC1CC736";
  MDP.Visible = true;
  MDP.Concept = "DO_ID";
  MDP.DataType = 12;//IDCIDCString
  MDP.MaxLength = 20;
  MDP.vScale = 0;
  MDP.DBCode = "COVERINGTFID";
  MDP.PK = true;
  MDP.Nullable = false;
  
  MDP = new com.progamma.doc.DOMDProp();
  MDOCoveringTf.SetProp(COVERINGTF_IDCOVERINGTF, MDP);
  MDP.Index= COVERINGTF_IDCOVERINGTF; 
  MDP.ObjTag = "IDCOVERINGTF";
  MDP.Name = "IDCoveringTF";
  MDP.UIName = "ID Covering TF";
  MDP.Description = "ID of Titolo Formativo that covers the one in ID Covered TF\n";
  MDP.GUID = "C4F2B8A0-E708-4BA6-933D-3004985C1ADE";
  MDP.Visible = true;
  MDP.DataType = 5;//IDCInteger
  MDP.MaxLength = 20;
  MDP.vScale = 0;
  MDP.DBCode = "IDCOVERINGTF";
  MDP.Nullable = false;
  MDP.DescribeRow = true;
  
  MDP = new com.progamma.doc.DOMDProp();
  MDOCoveringTf.SetProp(COVERINGTF_IDCOVEREDTF, MDP);
  MDP.Index= COVERINGTF_IDCOVEREDTF; 
  MDP.ObjTag = "IDCOVEREDTF";
  MDP.Name = "IDCoveredTF";
  MDP.UIName = "ID Covered TF";
  MDP.Description = "ID of Titolo Formativo that is covered";
  MDP.GUID = "EBD99C66-07E2-43CF-A1C5-0765DBA17F87";
  MDP.Visible = true;
  MDP.DataType = 5;//IDCInteger
  MDP.MaxLength = 20;
  MDP.vScale = 0;
  MDP.DBCode = "COVEIDCOVETF";
  MDP.Nullable = false;
  MDP.DescribeRow = true;
  
  MDOCoveringTf.SetNumColl(0);
  // DocIDIdx 1 makes the ID property, the primary key, the document identifier.
  MDOCoveringTf.DocIDIdx = 1;
return MDOCoveringTf;
}
/**
 * Holds the shared metadata for all instances; SetPropertyConcept mutates it in place.
 */
private static com.progamma.doc.DOMDObj MDOCoveringTf;


/**
 * Each call re-runs IOTConnector.InitMetadata on the shared metadata with this document's main
 * frame.
 */
public com.progamma.doc.DOMDObj GetMD(){
   com.progamma.doc.DOMDObj md = GetDOMD_CoveringTf();
   com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);   
   return md;
}

/**
 * Looks up metadata for another class by name; failures are printed to standard error and yield
 * null.
 */
public com.progamma.doc.DOMDObj GetMD(String ClassName) {
   try {
      return  MyMDOInit.GetMetaData(ClassName);
   }
   catch (Exception e) {
      System.err.println("[CoveringTf.GetMD] Exception while computing MetaData: " + e);
      return null;
   }
}

/**
 * The system registry is tried first, then the main frame; the result is wired to this document's
 * entry point and IMDB. Any exception during lookup or wiring is printed and null is returned.
 */
public IDDocument CreateDocument(String ClassName) {
   try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName); //First look in the system
      if (d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName); //else search in the application being deployed
      d.SetMainFrm(MainFrm, IMDB);                             
      return d;
   }
   catch (Exception e) {
      System.err.println("[CoveringTf.CreateDocument] Exception while creating document: " + e);
      return null;
   }
}


public void InitDefaults() {
 super.InitDefaults();
} //end InitDefaults

/**
 * Defaults are applied before MDOInit.Init so that initialisation sees them.
 */
public void Init() throws Exception{
 InitDefaults();
 com.progamma.doc.MDOInit.Init(this);
} //end Init

/**
 * Indices other than 1 to 3 are passed to the superclass.
 */
public void SetPropByIndex(int Idx, IDVariant NewValue){
 if (Idx== COVERINGTF_ID) setID(NewValue);
 else if (Idx== COVERINGTF_IDCOVERINGTF) setIDCOVERINGTF(NewValue);
 else if (Idx== COVERINGTF_IDCOVEREDTF) setIDCOVEREDTF(NewValue);
 else super.SetPropByIndex(Idx, NewValue);
} 

public Object GetOtherPropByIndex(int Idx){
 return super.GetOtherPropByIndex(Idx);
} 

public void SetOtherPropByIndex(int Idx, Object NewValue){
 super.SetOtherPropByIndex(Idx, NewValue);
} 

public IDCollection GetCollByIndex(int Idx){
 return super.GetCollByIndex(Idx);
} 

public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){
} //end GetMasterQuery

/**
 * When SqlText[0] is null the superclass builds the statement. Otherwise the six fragments are
 * concatenated, and after fragment 2 the DummyDoc's OnSQLQuery may supply an extra condition,
 * joined with " where " if that fragment is empty or " and " if not.
 */
public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
{String[] SqlText = new String[6];
 
  if (SqlText[0]==null)
    {super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
     return;
    }
  StringBuffer SQL = new StringBuffer();
  for(int i=0;i<6;i++) {
     if (SqlText[i]!=null) {
        SQL.append(SqlText[i]);
        if (i==2)
        {IDVariant AddWC = new IDVariant();
         DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
             new IDVariant(2L),  
             AddWC);
         if (AddWC.stringValue().length()>0)
           {if (SqlText[i].length()==0) 
              SQL.append(" where ");
            else SQL.append(" and ");
            SQL.append(AddWC);
           }
        }
    }
  }
  SQLStmt.set(new IDVariant(SQL.toString()));
}//end GetValueSource

public void InternalValidate(int Reason, IDVariant bError)
{	MDOInit.InternalValidate(this, Reason, bError);
}

public String GetDBExpr(int PropIdx)
{return "";
}

public static CoveringTf CreateCoveringTf()
{return CreateCoveringTf(null, null);
}

public static CoveringTf CreateCoveringTf(Object mainfrm, Object imdb )
{
   return CreateCoveringTf(mainfrm,imdb,null);
}


/**
 * With no ClassName set, this class is constructed directly. Otherwise mainfrmCF substitutes for a
 * null mainfrm, and a null result is returned if both are null.
 */
public static CoveringTf CreateCoveringTf(Object mainfrm, Object imdb, Object mainfrmCF)
{ CoveringTf newobj = null;
        if (ClassName==null) newobj = new CoveringTf((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        else{
            if (mainfrm==null) mainfrm = mainfrmCF;
            if (mainfrm!=null)
            {
                IWebEntryPoint app =  ((IWebEntryPoint) mainfrm).GetApplication();
                // A dotted name splits at the last dot, so "A.B.Doc" looks up component namespace
                // "A.B" and creates "Doc" there; an undotted name is created by the application
                // itself.
                if (ClassName.lastIndexOf('.')==-1) newobj = (CoveringTf) app.CreateDocument(ClassName);
                else
                { String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp!=null)  newobj = (CoveringTf) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else
                    { app.getDTTObj().AddMsg(1, "", 191, "CreateCoveringTf", "Can't find component "
                                                + CompNameSpace + " while handling CoveringTf class factory"); 
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
 return newobj;
}

/**
 * Redirects every later CreateCoveringTf call to the named class; a null name restores direct
 * construction.
 */
public static synchronized void SetClassName(String cn)
{
  ClassName = cn;
}

/**
 * PropIdx must be 1 to 3, and the change affects every instance because the metadata is shared.
 */
public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
 com.progamma.doc.DOMDObj MD = GetDOMD_CoveringTf();
 com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
  synchronized (MPR) { //set these at the beginning, before other threads get MD
   MPR.Concept = Concept.stringValue(); 
 }
}

/**
 * OnShow may replace the form name taken from metadata; an empty name means no form is opened and
 * null is returned.
 */
public com.progamma.is.WebForm Show (int OpenAs) {
  com.progamma.doc.DOMDObj MD = GetMD();
  IDVariant ClassName = new IDVariant(MD.FormName); 
  OnShow(ClassName);
  if (ClassName.stringValue().length()>0) {  
     return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
  } 
  else 
     return null;
} 

/**
 * Also true for instances of subclasses, such as those created through the factory.
 */
public static boolean IsMyInstance(Object obj) {
   return (obj instanceof CoveringTf);
}

public static String GetClassName(boolean FullName) {
  // The short form strips the package and the dot, e.g. "QuareTro.CoveringTf" becomes
  // "CoveringTf", only when Glb.ClassWithPackage is true.
  return (FullName) ? CoveringTf.class.getName() :
        (Glb.ClassWithPackage(CoveringTf.class)) ? CoveringTf.class.getName().substring(CoveringTf.class.getPackage().getName().length()+1)  :
                                                                                                       CoveringTf.class.getName();
}

}

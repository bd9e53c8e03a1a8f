/*
 * Binds a command handler document to a web entry point frame and an in-memory database, builds
 * shared class metadata on first use, and lets a configurable class name send instance creation to
 * another class or component. SetMainFrm is where the binding happens; the two-argument
 * constructor calls it when given a frame. It passes the frame and database to every collection,
 * then hands the core component's own frame and database to the base class. Most property,
 * collection and query overrides delegate straight to the base class. The metadata object and the
 * replacement class name are static, so all instances share them.
 */
package QuareTro;

import QappCore.QappCommandHandler;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class GapCommandHandler  extends QappCommandHandler
 {
	private MyWebEntryPoint MainFrm; 
	private IMDBObj IMDB;	
	
	@Override
	public void SetMainFrm(Object _mainfrm,Object _imdb)
	 {
		 // True only for a non-null database when none is held yet or when the new one reports a
		 // larger DBSize, so a smaller or equal database never replaces the current one.
		 boolean IMDBChanged=_imdb!=null && (IMDB==null || ((IMDBObj)_imdb).DBSize()>IMDB.DBSize()); 
		 if (MainFrm==null || IMDBChanged)
		  {if (MainFrm==null)
				 MainFrm=(MyWebEntryPoint)_mainfrm;
			 IMDB=(IMDBObj)_imdb;
			 // The variable array is created once, with MAX_VARS+BASE_VARS slots (0+2 = 2 here),
			 // and metadata initialization runs only alongside that first allocation.
			 if (aVars==null)
			  {aVars=new IDVariant[MAX_VARS+BASE_VARS];
			   MyMDOInit.Initialize(this);
			  }
			 DOMDObj MD=GetMD();
			 // Collections are indexed from 1 to GetNumColl inclusive, and each one gets the same
			 // frame and database as this object.
			 for (int i=1;i<=MD.GetNumColl();i++)
			  {IDCollection c=GetCollByIndex(i);
			   c.set_MainFrm(MainFrm);
			   c.set_imdb(_imdb);
			  }
			 // The base class is bound to the core component's frame and database rather than to
			 // the arguments passed in.
			 _mainfrm=MainFrm.QappCoreObject.MainFrm;
			 _imdb=MainFrm.QappCoreObject.IMDB;
		 	 super.SetMainFrm(_mainfrm,_imdb);
		  }
	 }
	// GetMainFrm
	public Object GetMainFrm()
	 {return MainFrm;}
	public IDDocHelper GetDocHelper()
	 {if (MainFrm!=null)
		 return MainFrm.DocHelper;
	    return null;}
	// GetIMDB
	public Object GetIMDB()
	 {return IMDB;}
	// Refresh UI
	public void RefreshUI()
	 {if (MainFrm!=null)
		  MainFrm.set_RefreshUI(true);}
	// Get Pointer to modified document list
	public LinkedList GetModifiedList()
	 {if (MainFrm!=null)
		  return MainFrm.DOModifiedList;
		 return null;}
	// Get Pointer schema cache
	public HashMap GetSchemaCache()
	 {if (MainFrm!=null)
		  return MainFrm.SchemaCache;
		 return null;}
	public IDConnection GetDBObj(boolean _bSetContext)
	 {IDConnection c=super.GetDBObj(_bSetContext);	
	  return c;}
	
	public static int MAX_VARS=0,BASE_VARS=2,BASE_COLLS=0;
	private static DOMDObj MDOGapCommandHandler;
	/**
	 * Lazily builds one metadata object, shared by every instance. The synchronized modifier keeps
	 * concurrent first calls from building it twice.
	 */
	public static synchronized DOMDObj GetDOMD_GapCommandHandler()
	 {if (MDOGapCommandHandler!=null)
		 return MDOGapCommandHandler;
		MDOGapCommandHandler=new DOMDObj();
		MDOGapCommandHandler.ObjTag="GapCommandHandler";
		MDOGapCommandHandler.ObjGUID="E2E33EC1-555F-4271-8B71-E3566BC4E1C4";
		MDOGapCommandHandler.UIName="Gap Command Handler";
		MDOGapCommandHandler.Services=1024;
		MDOGapCommandHandler.BaseProps=2;
		MDOGapCommandHandler.BaseOtherProps=1;
		MDOGapCommandHandler.BaseColls=0;
		// A failed lookup of the base class metadata is swallowed, which leaves BaseMD unset.
		try
		 {MDOGapCommandHandler.BaseMD=QappCore.MyMDOInit.GetMetaData("QappCommandHandler");}
		catch (Exception e) {}
		MDOGapCommandHandler.WebApiMethods="";
		// All three counts are zero, so this class adds no properties, other properties or
		// collections of its own beyond those of the base metadata.
		MDOGapCommandHandler.SetNumProp(0);
		MDOGapCommandHandler.SetNumOtherProp(0);
		MDOGapCommandHandler.SetNumColl(0);
	  return MDOGapCommandHandler;}
	public DOMDObj GetMD() 
	 {DOMDObj md=GetDOMD_GapCommandHandler();
	  // Metadata is re-initialized against the current frame on every call, not only when it is
	  // first built.
	  IOTConnector.InitMetadata(GetMainFrm(),md);
	  return md;}
	public DOMDObj GetMD(String _ClassName) 
	 {try 
	   {return MyMDOInit.GetMetaData(_ClassName);}
	  catch (Exception e)
	   {System.err.println("[GapCommandHandler.GetMD] Exception while computing MetaData: "+e);
	    return null;}};
	public IDDocument CreateDocument( String _ClassName) 
	 {try 
		 {IDDocument d=MyMDOInit.CreateDocument(_ClassName);
		  if (d==null && MainFrm!=null)
		   {d=MainFrm.CreateDocument( _ClassName);}  
       d.SetMainFrm(MainFrm,IMDB);
	     return d;
	    }
	   catch (Exception e) 
	    {System.err.println("[GapCommandHandler.CreateDocument] Exception while creating document: "+e);}
	  return null;}
	@Override
	public void InitDefaults()
	 {super.InitDefaults();}
	@Override
	public void Init() throws Exception
	 {InitDefaults();
	  MDOInit.Init(this);}
	@Override
	public void SetPropByIndex(int Idx,IDVariant NewValue)
	 {super.SetPropByIndex(Idx,NewValue);}
	@Override
	public Object GetOtherPropByIndex(int Idx)
	 {return super.GetOtherPropByIndex(Idx);}
	@Override
	public void SetOtherPropByIndex(int Idx,Object NewValue)
	 {super.SetOtherPropByIndex(Idx,NewValue);}
	@Override
	public IDCollection GetCollByIndex(int Idx)
	 {return super.GetCollByIndex(Idx);}
	@Override
	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
	 {super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);}
	@Override
	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
	 {String[] SqlText=new String[6];
	  // The array has just been allocated, so slot 0 is null and the base class always builds the
	  // value source.
	  if (SqlText[0]==null)
	   {super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
	    return;}
	  StringBuffer SQL=new StringBuffer();
	  for (int i=0;i<6;i++)
	   {if (SqlText[i]!=null)
	     {SQL.append(SqlText[i]);
	      // after the where part, let the document add its own where clause
	      if (i==2)
	       {IDVariant AddWC=new IDVariant();
	        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
	        if (AddWC.stringValue().length()>0)
	         {if (SqlText[i].length()==0)
	           SQL.append(" where ");
	          else
	           SQL.append(" and ");
	          SQL.append(AddWC);
	         }
	       }
	     }
	   }
	  SQLStmt.set(new IDVariant(SQL.toString()));
	 }
	public void InternalValidate(int Reason,IDVariant bError)
	 {MDOInit.InternalValidate(this,Reason,bError);}
	@Override
	public String GetDBExpr(int PropIdx)
	 {return super.GetDBExpr(PropIdx);}
	
	public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
	 {DOMDObj MD=GetDOMD_GapCommandHandler();
	  DOMDProp MPR=MD.GetProp(PropIdx.intValue());
	  // The property metadata object is shared by all instances through the static class metadata,
	  // so the write is guarded by a lock on it.
	  synchronized(MPR)
	   {MPR.Concept=Concept.stringValue();}
	 }
	public WebForm Show(int OpenAs)
	 {DOMDObj MD=GetMD();
	  IDVariant ClassName=new IDVariant(MD.FormName);
	  // OnShow can rewrite the form name; if it comes back empty, no form is opened and null is
	  // returned.
	  OnShow(ClassName);
	  if (ClassName.stringValue().length()>0)
	   return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
	  return null;}
	/**
	 * When null, the factory builds this class directly; when set, it names the class to create
	 * instead, optionally prefixed by a component namespace.
	 */
	private static String ClassName=null;
	public static void ImdbInit(IMDBObj imdb)
	 {
		
	 }
	public GapCommandHandler()
	 { super();
	 }
	
	public GapCommandHandler(MyWebEntryPoint w,IMDBObj imdb)
	 {if (w!=null)
		 SetMainFrm((Object)w,(Object)imdb);
	 }
	

	/**
	 * Also true for instances of subclasses, since instanceof is used.
	 */
	public static boolean IsMyInstance(Object obj)
	 {return obj instanceof GapCommandHandler;}
	
	public static synchronized void SetClassName(String _cn)
	 {ClassName=_cn;}
	
	///////////////////////////////////////////
	// GapCommandHandler.do Custom Post Login Code on Class
	public int doCustomPostLoginCode( IDVariant DataValid,IDVariant ErrorMessage) 
	 {StringBuffer procname=new StringBuffer();
	  int TransCount,ReturnStatus=0;
	 try 
	  {
	   TransCount=0;
	   // When EnterProc returns false, the method returns 0 without recording parameters or
	   // calling ExitProc.
	   if (!MainFrm.DTTObj.EnterProc("6B6B6C8C-275A-48F1-B6CE-337CB84C21B9" , "do Custom Post Login Code", "", 3, "Gap Command Handler")) 
     return(0);
	   MainFrm.DTTObj.AddParameter("6B6B6C8C-275A-48F1-B6CE-337CB84C21B9","2962A12F-E89A-4572-8ADD-F6247F49BFB0","Data Valid" ,DataValid);
	   MainFrm.DTTObj.AddParameter("6B6B6C8C-275A-48F1-B6CE-337CB84C21B9","E16D4DE1-0DAA-4F12-A668-1744ED7C707F","Error Message" ,ErrorMessage);
	   MainFrm.DTTObj.ExitProc("6B6B6C8C-275A-48F1-B6CE-337CB84C21B9" , "do Custom Post Login Code", "", 3, "Gap Command Handler");
    }
   catch (Exception e)
    {MainFrm.DTTObj.AddException("6B6B6C8C-275A-48F1-B6CE-337CB84C21B9" , "do Custom Post Login Code", "", e);
	   // The exception path returns -1, after the error has been recorded by DTTObj and reported
	   // through ErrObj, and still closes the trace with ExitProc.
	   ReturnStatus=-1;
     MainFrm.ErrObj.ProcError("GapCommandHandler","doCustomPostLoginCode",e);
     MainFrm.DTTObj.ExitProc("6B6B6C8C-275A-48F1-B6CE-337CB84C21B9" , "do Custom Post Login Code", "", 3, "Gap Command Handler");
    }
   return(ReturnStatus);
  }


public  static  GapCommandHandler CreateGapCommandHandler() 
			 {return CreateGapCommandHandler(null  ,null);}
		public  static  GapCommandHandler CreateGapCommandHandler(Object _mainfrm , Object _imdb) 
			 {return CreateGapCommandHandler(_mainfrm ,_imdb,null);}
		public  static  GapCommandHandler CreateGapCommandHandler(Object _mainfrm , Object _imdb,Object _mainfrmCF)
		 {GapCommandHandler newobj=null;
		  // With no replacement class name, the handler is built directly and bound only when
		  // _mainfrm is non-null.
		  if (GapCommandHandler.ClassName==null)
		   {newobj=new GapCommandHandler((MyWebEntryPoint)_mainfrm,(IMDBObj)_imdb);
		   }
		  else 
		   {if (_mainfrm==null)
		     _mainfrm=_mainfrmCF;
		    // With a replacement name set but neither frame argument present, nothing is created
		    // and null is returned.
		    if (_mainfrm!=null)
		     {IWebEntryPoint WEPCorp;
		      WEPCorp=((IWebEntryPoint)_mainfrm).GetApplication();
		      // A name without a dot is created by the application itself. Otherwise it is split
		      // at the last dot: "Comp.MyHandler" looks up component "Comp" and creates
		      // "MyHandler" in it.
		      if (GapCommandHandler.ClassName.lastIndexOf('.')==-1)
		       newobj=(GapCommandHandler)WEPCorp.CreateDocument(GapCommandHandler.ClassName);
		      else 
		       {String CompNameSpace=GapCommandHandler.ClassName.substring(0,GapCommandHandler.ClassName.lastIndexOf('.'));
						WebEntryPoint cmp=WEPCorp.GetCompFromNameSpace(CompNameSpace);
		        if (cmp!=null)
		         newobj=(GapCommandHandler)cmp.CreateDocument(GapCommandHandler.ClassName.substring(GapCommandHandler.ClassName.lastIndexOf('.')+1));
		        else 
		         {WEPCorp.getDTTObj().AddMsg(1,"",191,"CreateGapCommandHandler","Can't find component "+CompNameSpace+ " while handling GapCommandHandler class factory");
		          WEPCorp.getDTTObj().AddParameter("","" ,"ClassName",ClassName);
		         }
		       }
		      }
		    }
		  return newobj;
			}
	 public static String GetClassName(boolean bFullName)
		 {
		  // With bFullName false, a packaged class drops its package and dot, so
		  // "QuareTro.GapCommandHandler" gives "GapCommandHandler".
		  return bFullName?GapCommandHandler.class.getName():Glb.ClassWithPackage(GapCommandHandler.class)?((GapCommandHandler.class).getName()).substring(GapCommandHandler.class.getPackage().getName().length()+1):GapCommandHandler.class.getName();
		 }
		 
}

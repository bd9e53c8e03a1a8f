/*
 * Runs a command that first configures its own parameters and then, when executed, searches data
 * for the single id found in the runtime parameters. A lazily built, class-wide metadata object
 * describes the class, and a static factory either constructs the class directly or, once
 * SetClassName has stored a name, asks the application or one of its components to create that
 * class instead. SetMainFrm must attach a main frame before initialize or execute run, since both
 * dereference MainFrm. Each step of those two methods is reported to MainFrm.DTTObj between an
 * EnterProc and an ExitProc call.
 */
package QuareTro;

import QappCore.QappCommand;
import QappCore.QappCommandParameters;

import com.progamma.IDArray;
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

public class CruscottoPersonale extends QappCommand {

    /**
     * Set only by the first SetMainFrm call that finds it null; later calls never replace it.
     */
    private MyWebEntryPoint MainFrm;

    /**
     * Replaced by SetMainFrm whenever a non-null database object with a larger DBSize arrives.
     */
    private IMDBObj IMDB;

    /**
     * While null, the factory builds this class directly; SetClassName redirects creation to
     * another class.
     */
    private static String ClassName = null;

    /**
     * Added to BASE_VARS to size aVars, giving 17 slots with the values shown.
     */
    public static int MAX_VARS = 0;

    public static int BASE_VARS = 17;

    public static int BASE_COLLS = 0;

    /**
     * Shared by every instance and built once by GetDOMD_CruscottoPersonale.
     */
    private static DOMDObj MDOCruscottoPersonale;

    public static void ImdbInit(IMDBObj IMDB) {
    }

    public CruscottoPersonale() {
    }

    /**
     * With a null frame the object stays unattached until SetMainFrm is called.
     */
    public CruscottoPersonale(MyWebEntryPoint w, IMDBObj imdb) {
        if (w != null) {
            SetMainFrm(w, imdb);
        }
    }

    public void SetMainFrm(Object mainfrm, Object imdb) {
        boolean IMDBChanged;
        int i;
        IDCollection c;
        // A new database object counts as a change only if none is held yet or it is larger, e.g.
        // held DBSize 10 and new 12 gives true, new 8 gives false.
        IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
        // Once a frame is set, a call with a null or smaller database object does nothing at all.
        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null) {
                MainFrm = (MyWebEntryPoint) mainfrm;
            }
            IMDB = (IMDBObj) imdb;
            // The variable slots are allocated and initialized only once, so later reattachment
            // keeps existing values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = GetMD();
            // Collections are numbered from 1, and each one is pointed at the same frame and
            // database object as this command.
            for (i = 1; i <= MD.GetNumColl(); i++) {
                c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }

            // The base class is given the frame and database object of QappCoreObject, not the
            // ones passed in.
            mainfrm = MainFrm.QappCoreObject.MainFrm;
            imdb = MainFrm.QappCoreObject.IMDB;
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        } else {
            return null;
        }
    }

    public Object GetIMDB() {
        return IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null) {
            MainFrm.set_RefreshUI(true);
        }
    }

    public LinkedList GetModifiedList() {
        if (MainFrm != null) {
            return MainFrm.DOModifiedList;
        } else {
            return null;
        }
    }

    public HashMap GetSchemaCache() {
        if (MainFrm != null) {
            return MainFrm.SchemaCache;
        } else {
            return null;
        }
    }

    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }

    /**
     * Synchronized so that concurrent first calls cannot build two metadata objects; every later
     * call returns the cached one.
     */
    public synchronized static DOMDObj GetDOMD_CruscottoPersonale() {
        if (MDOCruscottoPersonale != null) {
            return MDOCruscottoPersonale;
        }
        MDOCruscottoPersonale = new DOMDObj();
        MDOCruscottoPersonale.ObjTag = ("CruscottoPersonale");
        MDOCruscottoPersonale.ObjGUID = ("C1E469CD-93BE-42E3-BBBF-CDF550B4431F");
        MDOCruscottoPersonale.UIName = ("Cruscotto Personale");
        MDOCruscottoPersonale.Services = (0);
        // Matches BASE_VARS, the 17 value slots inherited from the base class.
        MDOCruscottoPersonale.BaseProps = (17);
        MDOCruscottoPersonale.BaseOtherProps = (1);
        MDOCruscottoPersonale.BaseColls = (0);
        try {
            // If the base metadata cannot be obtained, the exception is dropped and BaseMD stays
            // unset.
            MDOCruscottoPersonale.BaseMD = QappCore.MyMDOInit.GetMetaData("QappCommand");
        } catch (Exception e) {
        }
        // This class adds no properties or collections of its own beyond the inherited ones.
        MDOCruscottoPersonale.SetNumProp(0);
        MDOCruscottoPersonale.SetNumOtherProp(0);
        MDOCruscottoPersonale.SetNumColl(0);
        return MDOCruscottoPersonale;
    }

    /**
     * Every call passes the shared metadata through IOTConnector.InitMetadata together with the
     * current main frame.
     */
    public DOMDObj GetMD() {
        DOMDObj md;
        md = GetDOMD_CruscottoPersonale();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Failures are printed to standard error and reported to the caller as null.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[CruscottoPersonale.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }

    /**
     * The local MyMDOInit factory is tried first and the main frame only if it gives null; the new
     * document is attached to this command's frame and database object.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null) {
                d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[CruscottoPersonale.CreateDocument] Exception while creating document: " + e);
            return null;
        }
    }

    public void InitDefaults() {
        super.InitDefaults();
    }

    /**
     * Defaults are set before MDOInit.Init runs, so that initialization starts from them.
     */
    public void Init()
            throws Exception {
        InitDefaults();
        MDOInit.Init(this);
    }

    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        super.SetPropByIndex(Idx, NewValue);
    }

    public Object GetOtherPropByIndex(int Idx) {
        return super.GetOtherPropByIndex(Idx);
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue) {
        super.SetOtherPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }

    public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) {
        super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String SqlText[] = new String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                if (i == 2) {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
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

    public String GetDBExpr(int PropIdx) {
        return super.GetDBExpr(PropIdx);
    }

    static public CruscottoPersonale CreateCruscottoPersonale() {
        return CreateCruscottoPersonale(null, null);
    }

    static public CruscottoPersonale CreateCruscottoPersonale(Object mainfrm, Object imdb) {
        return CreateCruscottoPersonale(mainfrm, imdb, null);
    }

    /**
     * The third argument is used as the frame only when mainfrm is null; with a class name set and
     * both frames null, null is returned.
     */
    static public CruscottoPersonale CreateCruscottoPersonale(Object mainfrm, Object imdb, Object mainfrmCF) {
        CruscottoPersonale newobj = null;
        if (ClassName == null) {
            newobj = new CruscottoPersonale((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        } else {
            String CompNameSpace;
            WebEntryPoint cmp;
            if (mainfrm == null) {
                mainfrm = mainfrmCF;
            }
            if (mainfrm != null) {
                IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
                // A name without a dot is created by the application itself; otherwise the text
                // before the last dot names a component, e.g. "A.B.C" asks component "A.B" for
                // class "C".
                if (ClassName.lastIndexOf('.') == -1) {
                    newobj = (CruscottoPersonale) app.CreateDocument(ClassName);
                } else {
                    CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null) {
                        newobj = (CruscottoPersonale) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    } else {
                        // When the component is missing, a message with the class name is recorded
                        // and the method returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateCruscottoPersonale", "Can't find component " + CompNameSpace + " while handling CruscottoPersonale class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        return newobj;
    }

    /**
     * Applies to every later factory call in the process, not only to one instance.
     */
    public synchronized static void SetClassName(String cn) {
        ClassName = cn;
    }

    /**
     * Alters the shared metadata, so the new concept is seen by all instances; the lock is on the
     * single property's metadata object.
     */
    static public void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDProp MPR;
        DOMDObj MD = GetDOMD_CruscottoPersonale();
        MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow may rewrite the form name held in the variant; an empty name means no form is opened
     * and null is returned.
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0) {
            return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);
        }
        return null;
    }

    /**
     * Also true for subclasses, and false for null.
     */
    static public boolean IsMyInstance(Object obj) {
        return obj instanceof CruscottoPersonale;
    }

    static public String GetClassName(boolean FullName) {
        // FullName, or a class with no package, gives the full name; otherwise the package prefix
        // and dot are cut, e.g. "QuareTro.CruscottoPersonale" becomes "CruscottoPersonale".
        return FullName ? CruscottoPersonale.class.getName() : Glb.ClassWithPackage(CruscottoPersonale.class) ? CruscottoPersonale.class.getName().substring(CruscottoPersonale.class.getPackage().getName().length() + 1) : CruscottoPersonale.class.getName();
    }

    /**
     * Returns 0 on success or when EnterProc refuses entry, and -1 after an exception has been
     * passed to ErrObj.ProcError; ExitProc is called on both the success and the exception path.
     */
    public int initialize() {
        StringBuffer lblLabel_name;
        lblLabel_name = new StringBuffer();

        int TransCount;
        int ReturnStatus;
        TransCount = 0;
        ReturnStatus = 0;
        try {
            if (!MainFrm.DTTObj.EnterProc("8838B865-683F-43A2-9349-46E82F31964A", "initialize", "", 3, "Cruscotto Personale")) {
                return ReturnStatus;
            }
            QappCommandParameters v_QCP = null;
            MainFrm.DTTObj.AddAssign("688548D2-EF89-4E1C-83A9-953F4753F895", "qcp := new ()", "", v_QCP);
            // The parameters are bound to QappCoreObject's frame and database object rather than
            // to this command's own.
            v_QCP = new QappCommandParameters(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
            MainFrm.DTTObj.AddAssignNewValue("688548D2-EF89-4E1C-83A9-953F4753F895", "E7843043-1434-49FD-A605-F1A4B4B764E3", v_QCP);
            MainFrm.DTTObj.AddAssign("940032B4-4338-4AD9-A15B-B331C93BE151", "qcp.Destination := Pagina di TabControl", "", v_QCP.getDESTINATION());
            MainFrm.DTTObj.AddToken("940032B4-4338-4AD9-A15B-B331C93BE151", "AA5127BE-7FAE-4702-9585-923DB89B16B0", 589824, "Pagina di TabControl", new IDVariant("PT"));
            // Destination is stored as the code "PT", which the trace text beside it describes.
            v_QCP.setDESTINATION(new IDVariant("PT"));
            MainFrm.DTTObj.AddAssignNewValue("940032B4-4338-4AD9-A15B-B331C93BE151", "E7843043-1434-49FD-A605-F1A4B4B764E3", v_QCP.getDESTINATION());
            MainFrm.DTTObj.AddSubProc("42002FCC-2E8F-449D-9F0F-B27D74AC6148", "Qapp Command.Set Data", "");
            // Hands the parameters and fixed literal values to the base class SetData.
            super.SetData(v_QCP, new IDVariant(7L), new IDVariant("Qgap"), new IDVariant("Qgap"), new IDVariant("showGap16.png"), new IDVariant(""), new IDVariant("1"), new IDVariant(1L), new IDVariant(""), new IDVariant(-1L));
            MainFrm.DTTObj.ExitProc("8838B865-683F-43A2-9349-46E82F31964A", "initialize", "", 3, "Cruscotto Personale");
            return ReturnStatus;
        } catch (Exception _e) {
            MainFrm.DTTObj.AddException("8838B865-683F-43A2-9349-46E82F31964A", "initialize", "", _e);
            MainFrm.ErrObj.ProcError("CruscottoPersonale", "initialize", _e);
            MainFrm.DTTObj.ExitProc("8838B865-683F-43A2-9349-46E82F31964A", "initialize", "", 3, "Cruscotto Personale");
            return -1;
        }
    }

    /**
     * Returns 0 on completion or when EnterProc refuses entry, and -1 after any exception is
     * passed to ErrObj.ProcError.
     */
    public int execute() {
        StringBuffer lblLabel_name;
        lblLabel_name = new StringBuffer();

        int TransCount;
        int ReturnStatus;
        TransCount = 0;
        ReturnStatus = 0;
        try {
            if (!MainFrm.DTTObj.EnterProc("5321408C-58A8-461C-8ACB-2AA01962DB66", "execute", "", 3, "Cruscotto Personale")) {
                return ReturnStatus;
            }
            MainFrm.DTTObj.AddAssign("347A6F8B-F09B-45C3-956F-275DFCD3BC39", "QPL Gap Formativo Exclude Home := true", "", MainFrm.MainFrm.EXCLUDEHOME);
            MainFrm.DTTObj.AddToken("347A6F8B-F09B-45C3-956F-275DFCD3BC39", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
            // An IDVariant of -1 is the value the trace text calls true; it is stored on the
            // frame's own MainFrm object.
            MainFrm.MainFrm.EXCLUDEHOME = new IDVariant(-1L);
            MainFrm.DTTObj.AddAssignNewValue("347A6F8B-F09B-45C3-956F-275DFCD3BC39", "AAA7A556-16D2-4E55-B858-A20854200D2E", MainFrm.MainFrm.EXCLUDEHOME);
            MainFrm.DTTObj.AddAssign("0CAE127B-FDE4-40AB-AE60-E6AE6B19A3F8", "QPL Gap Formativo.Widget Mode := true", "", MainFrm.Widget());
            MainFrm.DTTObj.AddToken("0CAE127B-FDE4-40AB-AE60-E6AE6B19A3F8", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L).booleanValue());
            MainFrm.set_Widget(new IDVariant(-1L).booleanValue());
            MainFrm.DTTObj.AddAssignNewValue("0CAE127B-FDE4-40AB-AE60-E6AE6B19A3F8", "5F638995-E1FC-41EC-B2B8-C0DDB59600D3", MainFrm.Widget());
            IDArray v_IDA = null;
            MainFrm.DTTObj.AddAssign("37EF4878-33D0-45D2-9B8F-D2BB0AD7DFE0", "ida := new ()", "", v_IDA);
            // The array holds exactly one value, the main id taken from the inherited runtime
            // parameters.
            v_IDA = new IDArray();
            MainFrm.DTTObj.AddAssignNewValue("37EF4878-33D0-45D2-9B8F-D2BB0AD7DFE0", "4977F419-2A3C-415E-B50C-6197FCE6083D", v_IDA);
            MainFrm.DTTObj.AddSubProc("BFCDB245-9346-4252-BB25-C33110BB06F6", "ida.Add Value", "");
            MainFrm.DTTObj.AddParameter("BFCDB245-9346-4252-BB25-C33110BB06F6", "A4B2E5A7-5EB2-4580-A8B6-A90EF69101AA", "Value", super.RUNTIMPARAME.getMAINID());
            v_IDA.add_Value(super.RUNTIMPARAME.getMAINID());
            ArraySearchCriteria v_ASC = null;
            MainFrm.DTTObj.AddAssign("CFC935A2-5BCA-4F5C-AD35-93AA078A7E7C", "asc := Array Search Criteria.create (Employee, ida)", "", v_ASC);
            MainFrm.DTTObj.AddToken("CFC935A2-5BCA-4F5C-AD35-93AA078A7E7C", "7E98D3DE-27EA-48C1-ABD6-A770F72CAC9B", 589824, "Employee", new IDVariant(2L));
            MainFrm.DTTObj.AddToken("CFC935A2-5BCA-4F5C-AD35-93AA078A7E7C", "4977F419-2A3C-415E-B50C-6197FCE6083D", 1376256, "ida", v_IDA);
            // Code 2 is the criterion kind that the trace text labels Employee; the same code is
            // passed again when showing the results.
            v_ASC = ArraySearchCriteria.create(new IDVariant(2L), v_IDA, MainFrm, IMDB);
            MainFrm.DTTObj.AddAssignNewValue("CFC935A2-5BCA-4F5C-AD35-93AA078A7E7C", "2660D9BA-1B40-4945-8EB1-D0B249E2257D", v_ASC);
            DataQuery v_DQ = null;
            MainFrm.DTTObj.AddAssign("5803C7C6-96CE-45CB-AD8E-799767E06D79", "dq := Data Query.create (asc)", "", v_DQ);
            MainFrm.DTTObj.AddToken("5803C7C6-96CE-45CB-AD8E-799767E06D79", "2660D9BA-1B40-4945-8EB1-D0B249E2257D", 1376256, "asc", v_ASC);
            v_DQ = DataQuery.create(v_ASC, MainFrm, IMDB);
            MainFrm.DTTObj.AddAssignNewValue("5803C7C6-96CE-45CB-AD8E-799767E06D79", "44C0F21A-9606-4399-A8EF-6B33A1299875", v_DQ);
            IDCollection v_RESULTS = null;
            MainFrm.DTTObj.AddAssign("972C885E-C426-4A45-BD22-E8D95D67DB4E", "results := dq.get Results ()", "", v_RESULTS);
            // The query runs here, and its results decide which branch follows.
            v_RESULTS = v_DQ.getResults();
            MainFrm.DTTObj.AddAssignNewValue("972C885E-C426-4A45-BD22-E8D95D67DB4E", "00300287-B78F-4EFA-BB76-F237542E5146", v_RESULTS);
            MainFrm.DTTObj.AddIf("2EBD9794-4B5C-4A78-B46F-ED76ADEFB9D9", "IF results.Count () > 0", "");
            if (v_RESULTS != null) {
                MainFrm.DTTObj.AddToken("2EBD9794-4B5C-4A78-B46F-ED76ADEFB9D9", "00300287-B78F-4EFA-BB76-F237542E5146", 1376256, "results.Count ()", new IDVariant(v_RESULTS.Count()));
            }
            // Any count of one or more shows the results; a count of 0 takes the else branch.
            if (new IDVariant(v_RESULTS.Count()).compareTo(new IDVariant(0L), true) > 0) {
                MainFrm.DTTObj.EnterIf("2EBD9794-4B5C-4A78-B46F-ED76ADEFB9D9", "IF results.Count () > 0", "");
                MainFrm.DTTObj.AddSubProc("045AFF12-2C6C-41F2-B37C-8BF14E88700D", "Cruscotto.show Cruscotto", "");
                ((Cruscotto) MainFrm.GetForm(MyGlb.FRM_CRUSCOTTO, 0)).showCruscotto(new IDVariant(2L), v_RESULTS);
                MainFrm.DTTObj.AddAssign("B5FD74BE-513E-45AE-A82F-4F0F5C4D3D1E", "QPL Gap Formativo Data Query (QPL Gap Formativo) := dq", "", MainFrm.MainFrm.DATAQUERY);
                MainFrm.DTTObj.AddToken("B5FD74BE-513E-45AE-A82F-4F0F5C4D3D1E", "44C0F21A-9606-4399-A8EF-6B33A1299875", 1376256, "dq", v_DQ);
                // The query is kept on the frame's MainFrm object only when it found data.
                MainFrm.MainFrm.DATAQUERY = v_DQ;
                MainFrm.DTTObj.AddAssignNewValue("B5FD74BE-513E-45AE-A82F-4F0F5C4D3D1E", "FE90CC44-49A9-431A-9442-25DD4CAB8ACD", MainFrm.MainFrm.DATAQUERY);
            } else {
                MainFrm.DTTObj.EnterElse("546B148D-DC79-49E9-8DEF-5D1EB0008DF5", "ELSE", "", "2EBD9794-4B5C-4A78-B46F-ED76ADEFB9D9");
                IDVariant v_NOGAPINFFOME = new IDVariant(0, 5);
                MainFrm.DTTObj.AddAssign("E6A84A60-8CF6-4123-B4DF-DA18C756BF89", "no Gap Info Found Message := C\"Nessun dato da visualizzare in corrispondenza della chiave di ricerca\"", "", v_NOGAPINFFOME);
                v_NOGAPINFFOME = new IDVariant("Nessun dato da visualizzare in corrispondenza della chiave di ricerca");
                MainFrm.DTTObj.AddAssignNewValue("E6A84A60-8CF6-4123-B4DF-DA18C756BF89", "726C30F2-9193-4364-9882-7B9F30290477", v_NOGAPINFFOME);
                MainFrm.DTTObj.AddSubProc("59619EC4-05B1-4159-A085-267B1C7F1955", "QPL Gap Formativo.Message Box", "");
                MainFrm.DTTObj.AddParameter("59619EC4-05B1-4159-A085-267B1C7F1955", "8AE9CEBF-2D31-4246-BA9D-DF6F6F24540E", "Message", v_NOGAPINFFOME);
                // With no results, the user is shown a fixed message through the frame's alert
                // instead of a form.
                MainFrm.set_AlertMessage(v_NOGAPINFFOME);
            }
            // The if block is closed in the trace on both branches before the procedure exits.
            MainFrm.DTTObj.EndIfBlk("2EBD9794-4B5C-4A78-B46F-ED76ADEFB9D9");
            MainFrm.DTTObj.ExitProc("5321408C-58A8-461C-8ACB-2AA01962DB66", "execute", "", 3, "Cruscotto Personale");
            return ReturnStatus;
        } catch (Exception _e) {
            MainFrm.DTTObj.AddException("5321408C-58A8-461C-8ACB-2AA01962DB66", "execute", "", _e);
            MainFrm.ErrObj.ProcError("CruscottoPersonale", "execute", _e);
            MainFrm.DTTObj.ExitProc("5321408C-58A8-461C-8ACB-2AA01962DB66", "execute", "", 3, "Cruscotto Personale");
            return -1;
        }
    }

}

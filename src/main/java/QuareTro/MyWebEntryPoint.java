package QuareTro;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;

import java.sql.PreparedStatement;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Properties;

/**
 * Entry point of the application (QPL Gap Formativo): one session. It opens the Gap and Qualibus
 * databases named in the settings file, holds the host components, the in-memory database and the
 * application globals, creates the application's documents and forms and handles the COMPUGAPTIME
 * timer. MainFrm is the session itself, so MainFrm.X and MainFrm.MainFrm.X reach the same globals.
 */
public class MyWebEntryPoint extends WebEntryPoint {
	public MyWebEntryPoint MainFrm;
	
	// Databases and host components
	public MyDBObject GapObject;
	public MyDBObject QualibusDBObject;
	public QappCore.QappCoreComponent QappCoreObject;
	public NESToolbox.NESToolboxComponent NESToolboxObject;
	
	// Globals
	public IDVariant EXCLUDEHOME;
	public DataQuery DATAQUERY;
	public Setting SETTING;
	public IDArray INIZIALI;
	public IDArray WRONGTF;
	public IDMap VALIDTITLES;
	// EVA_REFERENCES reference types
	public IDVariant RIFADDESPERS;
	public IDVariant RIFADDESTITO;
	public IDVariant RIFTITOLFUNZ;
	public IDVariant RIFTFINIZIAL;
	// Custom data of the references (REFDATA_*) and of the training titles (CDATA_*)
	public IDVariant IDCDATREFALL;
	public IDVariant IDCDATREFORE;
	public IDVariant IDCDAREFRIFO;
	public IDVariant CDTIPOLOGIA;
	public IDVariant CDOREMINIME;
	public IDVariant CDOREMINIFLO;
	public IDVariant CDRICORRENZA;
	public IDVariant CDENTRONGG;
	public IDVariant CDCALCUMETHO;
	// Defaults of new training titles
	public IDVariant IDCESPPADRTF;
	public IDVariant IDREFERENTTF;
	public IDVariant IDRESPONSATF;
	public IDVariant ALLOWFLOATOR;
	
	private IDVariant GapFormativoAppID;
	private Cruscotto CruscottoForm;
	private FixSituation FixSituationForm;
	
	private static DateTimeFormatter DateFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
	
	public MyWebEntryPoint() {
		super();
		MainFrm = this;
		Properties p = GetSettings();
		
		IMDB = new IMDBObj();
		IMDB.TblAddNew(IMDBDef1.TBL_SETTINGS, 0);
		IMDB.set_Value(IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETIDTIPCETF, 0, GetIntSetting(p, "SETIDTIPCETF"));
		IMDB.set_Value(IMDBDef1.TBL_SETTINGS, IMDBDef1.FLD_SETTINGS_SETTIDCLAFOR, 0, GetIntSetting(p, "SETTIDCLAFOR"));
		IMDB.TblAddNew(IMDBDef1.TBL_CONFIGURATIO, 0);
		IMDB.set_Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMADNOMO, 0, GetIntSetting(p, "OBJNAMADNOMO"));
		IMDB.set_Value(IMDBDef1.TBL_CONFIGURATIO, IMDBDef1.FLD_CONFIGURATIO_OBJNAMDECAME, 0, new IDVariant(p.getProperty("OBJNAMDECAME")));
		
		GapObject = new MyDBObject(p.getProperty("gap.url"));
		QualibusDBObject = new MyDBObject(p.getProperty("qualibus.url"));
		QappCoreObject = new QappCore.QappCoreComponent(QualibusDBObject.DBO(), GetIntSetting(p, "QAPPWEB"));
		NESToolboxObject = new NESToolbox.NESToolboxComponent();
		GapFormativoAppID = GetIntSetting(p, "GAPFORMATIVOAPPID");
		
		EXCLUDEHOME = new IDVariant(0L);
		INIZIALI = new IDArray();
		WRONGTF = new IDArray();
		VALIDTITLES = new IDMap();
		RIFADDESPERS = GetIntSetting(p, "RIFADDESPERS");
		RIFADDESTITO = GetIntSetting(p, "RIFADDESTITO");
		RIFTITOLFUNZ = GetIntSetting(p, "RIFTITOLFUNZ");
		RIFTFINIZIAL = GetIntSetting(p, "RIFTFINIZIAL");
		IDCDATREFALL = GetIntSetting(p, "IDCDATREFALL");
		IDCDATREFORE = GetIntSetting(p, "IDCDATREFORE");
		IDCDAREFRIFO = GetIntSetting(p, "IDCDAREFRIFO");
		CDTIPOLOGIA = GetIntSetting(p, "CDTIPOLOGIA");
		CDOREMINIME = GetIntSetting(p, "CDOREMINIME");
		CDOREMINIFLO = GetIntSetting(p, "CDOREMINIFLO");
		CDRICORRENZA = GetIntSetting(p, "CDRICORRENZA");
		CDENTRONGG = GetIntSetting(p, "CDENTRONGG");
		CDCALCUMETHO = GetIntSetting(p, "CDCALCUMETHO");
		IDCESPPADRTF = GetIntSetting(p, "IDCESPPADRTF");
		IDREFERENTTF = GetIntSetting(p, "IDREFERENTTF");
		IDRESPONSATF = GetIntSetting(p, "IDRESPONSATF");
		ALLOWFLOATOR = GetIntSetting(p, "ALLOWFLOATOR");
		SETTING = LoadSetting();
		
		TimerObj = new MyTimerHandler(this);
	}
	
	// Integer value of a settings key; an empty value gives a null value
	private static IDVariant GetIntSetting(Properties p, String Key) {
		String v = p.getProperty(Key, "").trim();
		return v.length() == 0 ? new IDVariant() : new IDVariant(Long.parseLong(v));
	}
	
	// The component's one Setting row (key Unique_ID_Settings_1, given by Setting.OnInit). Until
	// that row is saved, the document keeps the defaults of OnInit.
	private Setting LoadSetting() {
		Setting s = new Setting(this, IMDB);
		try {
			s.Init();
			try (PreparedStatement ps = GapObject.DBO().GetConnection().prepareStatement("select SETTINGID from SETTINGS where SETTINGID = ?")) {
				ps.setString(1, s.getID().stringValue());
				if (ps.executeQuery().next()) s.LoadFromDB();
			}
		} catch (Exception e) {
			ErrObj.ProcError("MyWebEntryPoint", "LoadSetting", e);
		}
		return s;
	}
	
	public IDVariant getGapFormativoAppID() {
		return GapFormativoAppID;
	}
	
	// The session's one instance of a form
	public Object GetForm(int Form, int Instance) {
		if (Form == MyGlb.FRM_CRUSCOTTO) {
			if (CruscottoForm == null) CruscottoForm = new Cruscotto(this);
			return CruscottoForm;
		}
		if (Form == MyGlb.FRM_FIXSITUATION) {
			if (FixSituationForm == null) FixSituationForm = new FixSituation(this);
			return FixSituationForm;
		}
		return null;
	}
	
	public IDDocument CreateDocument(String ClassName) {
		IDDocument d = MyMDOInit.CreateDocument(ClassName);
		if (d != null) d.SetMainFrm(this, IMDB);
		return d;
	}
	
	public void OnTimer(int index) {
		if (index == MyGlb.TIM_COMPUGAPTIME) ComputeGapTimer();
	}
	
	/**
	 * COMPUGAPTIME: when Calculation Frequency minutes have passed since the last calculation (or
	 * none is recorded), the gap of every active employee is computed again, and the start of this
	 * calculation is saved as Last Calculation.
	 */
	private void ComputeGapTimer() {
		try {
			SETTING = LoadSetting();
			LocalDateTime Now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
			if (!IDL.IsNull(SETTING.getLASTCALCULAT())) {
				LocalDateTime Last = LocalDateTime.parse(SETTING.getLASTCALCULAT().stringValue(), DateFormat);
				// Whole minutes, counted from the minute of the last calculation
				if (ChronoUnit.MINUTES.between(Last.truncatedTo(ChronoUnit.MINUTES), Now) < SETTING.getCALCULFREQUE().intValue()) return;
			}
			// A full calculation starts without the titles and initial trainings kept by earlier ones
			INIZIALI = new IDArray();
			WRONGTF = new IDArray();
			VALIDTITLES = new IDMap();
			StringBuffer SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_DIPENDENTE as IDDIPENDENTE ");
			SQL.append("from ");
			SQL.append("  PER_ANAGRAFICA A ");
			SQL.append("where (A.STATO = '1') ");
			IDCachedRowSet rs = QualibusDBObject.DBO().OpenRS(SQL);
			if (!rs.EOF()) rs.MoveNext();
			while (!rs.EOF()) {
				// As in the hooks, a failure on one employee does not stop the others
				try {
					Employee e = new Employee(this, IMDB);
					e.setID(rs.Get("IDDIPENDENTE", 1));
					e.LoadFromDB(0);
					e.computeGapForSingleEmployee();
				} catch (Exception e) {
					ErrObj.ProcError("MyWebEntryPoint", "ComputeGapTimer", e);
				}
				rs.MoveNext();
			}
			rs.Close();
			SETTING.setLASTCALCULAT(new IDVariant(Now.format(DateFormat), 3));
			SETTING.SaveToDB();
		} catch (Exception e) {
			ErrObj.ProcError("MyWebEntryPoint", "ComputeGapTimer", e);
		}
	}
}

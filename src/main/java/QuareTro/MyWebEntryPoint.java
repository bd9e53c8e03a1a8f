package QuareTro;

// Compile skeleton (to be replaced by the working stand-in).
public class MyWebEntryPoint extends com.progamma.is.WebEntryPoint {
  public com.progamma.IDVariant ALLOWFLOATOR;
  public com.progamma.IDVariant CDCALCUMETHO;
  public com.progamma.IDVariant CDENTRONGG;
  public com.progamma.IDVariant CDOREMINIFLO;
  public com.progamma.IDVariant CDOREMINIME;
  public com.progamma.IDVariant CDRICORRENZA;
  public com.progamma.IDVariant CDTIPOLOGIA;
  public QuareTro.DataQuery DATAQUERY;
  public com.progamma.IDVariant EXCLUDEHOME;
  public QuareTro.MyDBObject GapObject;
  public com.progamma.IDVariant IDCDAREFRIFO;
  public com.progamma.IDVariant IDCDATREFALL;
  public com.progamma.IDVariant IDCDATREFORE;
  public com.progamma.IDVariant IDCESPPADRTF;
  public com.progamma.IDVariant IDREFERENTTF;
  public com.progamma.IDVariant IDRESPONSATF;
  public com.progamma.IDArray INIZIALI;
  public QuareTro.MyWebEntryPoint MainFrm;
  public NESToolbox.NESToolboxComponent NESToolboxObject;
  public QappCore.QappCoreComponent QappCoreObject;
  public QuareTro.MyDBObject QualibusDBObject;
  public com.progamma.IDVariant RIFADDESPERS;
  public com.progamma.IDVariant RIFADDESTITO;
  public com.progamma.IDVariant RIFTFINIZIAL;
  public com.progamma.IDVariant RIFTITOLFUNZ;
  public QuareTro.Setting SETTING;
  public com.progamma.IDMap VALIDTITLES;
  public com.progamma.IDArray WRONGTF;
  public Object GetForm(int p0, int p1) { return null; }
  public com.progamma.IDVariant getGapFormativoAppID() { return null; }
}

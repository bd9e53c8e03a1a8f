package com.progamma.doc;

// Compile skeleton (to be replaced by the working stand-in).
public class IDDocument {
  public IDDocument() {}
  public com.progamma.IDVariant[] aVars;
  public void AddDocError(String p0) {  }
  public void ChangePropDirect(int p0, com.progamma.IDVariant p1, boolean p2) {  }
  public void CopyFrom(QuareTro.TitoloFormativo p0) {  }
  public boolean Deleted() { return false; }
  public void EndTrans() {  }
  public com.progamma.doc.IDCollection GetCollByIndex(int p0) { return null; }
  public String GetDBExpr(int p0) { return null; }
  public com.progamma.IDConnection GetDBObj(boolean p0) { return null; }
  public void GetMasterQuery(String[] p0, com.progamma.IDVariant p1, java.util.LinkedList p2) {  }
  public Object GetObjTag(com.progamma.IDVariant p0) { return null; }
  public Object GetOtherPropByIndex(int p0) { return null; }
  public com.progamma.IDVariant GetPropByIndex(int p0) { return null; }
  public com.progamma.IDVariant GetPropDirect(int p0) { return null; }
  public com.progamma.IDVariant GetPropOrigValue(int p0) { return null; }
  public int GetPropertyIndex(String p0, boolean p1) { return 0; }
  public com.progamma.IDVariant GetTag(com.progamma.IDVariant p0) { return null; }
  public void GetValueSource(com.progamma.IDVariant p0, java.util.LinkedList p1, com.progamma.doc.IDCollection p2, com.progamma.doc.IDDocument p3) {  }
  public void Init() throws Exception {  }
  public void InitDefaults() {  }
  public boolean Inserted() { return false; }
  public void LoadCollectionBE(com.progamma.doc.IDCollection p0) {  }
  public void LoadCollectionBE(com.progamma.doc.IDCollection p0, boolean p1) {  }
  public void LoadCollectionBE(com.progamma.doc.IDCollection p0, boolean p1, int p2, String p3) {  }
  public void LoadCollectionRS(com.progamma.doc.IDCollection p0, com.progamma.IDCachedRowSet p1, int p2) {  }
  public void LoadFromDB() {  }
  public void LoadFromDB(int p0) {  }
  public boolean Loaded() { return false; }
  public void OnGetNamedPropertyValue(com.progamma.IDVariant p0, com.progamma.IDVariant p1) {  }
  public void OnSQLQuery(com.progamma.IDVariant p0, com.progamma.IDVariant p1, com.progamma.IDVariant p2) {  }
  public void OnShow(com.progamma.IDVariant p0) {  }
  public void SaveToDB() {  }
  public void SaveToDB(int p0) {  }
  public void SetMainFrm(Object p0, Object p1) {  }
  public void SetObjTag(com.progamma.IDVariant p0, com.progamma.IDMap p1) {  }
  public void SetOriginal() {  }
  public void SetOtherPropByIndex(int p0, Object p1) {  }
  public void SetPropByIndex(int p0, com.progamma.IDVariant p1) {  }
  public void SetPropError(int p0, String p1) {  }
  public void SetPropError(int p0, String p1, int p2) {  }
  public void SetTag(com.progamma.IDVariant p0, com.progamma.IDVariant p1) {  }
  public boolean Validate() { return false; }
  public boolean WasModified(int p0) { return false; }
  public void set_Deleted(boolean p0) {  }
}

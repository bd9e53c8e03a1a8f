package com.progamma.doc;

// Compile skeleton (to be replaced by the working stand-in).
public class IDCollection {
  public IDCollection() {}
  public int AbsolutePosition() { return 0; }
  public void Add(com.progamma.doc.IDDocument p0) {  }
  public void Add(com.progamma.doc.IDDocument p0, Object p1, boolean p2, boolean p3) {  }
  public void AddAll(com.progamma.doc.IDCollection p0, boolean p1) {  }
  public void Clear() {  }
  public void ClearSort() {  }
  public int Count() { return 0; }
  public void EnableSort() {  }
  public com.progamma.doc.IDDocument GetAt() { return null; }
  public java.util.LinkedList GetLoopCollection() { return null; }
  public boolean Loaded() { return false; }
  public void MoveFirst() {  }
  public void MoveLast() {  }
  public void MovePrev() {  }
  public void RemoveAt() {  }
  public void SortBy(int p0) {  }
  public void set_AbsolutePosition(int p0) {  }
  public void set_Loaded(boolean p0) {  }
  public void set_MainFrm(Object p0) {  }
  public void set_imdb(Object p0) {  }
}

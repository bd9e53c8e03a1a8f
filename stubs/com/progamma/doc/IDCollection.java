package com.progamma.doc;

import java.util.ArrayList;
import java.util.LinkedList;

// Stand-in for the com.progamma runtime's document framework: IDCollection, an ordered collection
// of documents with a current position (AbsolutePosition, 1-based; GetAt/RemoveAt work on the
// current document). GetLoopCollection gives the documents themselves for iteration. SortBy adds a
// sort criterion (a property index) and EnableSort sorts by the criteria, ascending; ClearSort
// drops them. Loaded tells whether the collection was filled from the database.
public class IDCollection {
  private final LinkedList<IDDocument> docs = new LinkedList<>();
  private final ArrayList<Integer> sortProps = new ArrayList<>();
  private int pos;
  private boolean loaded;
  private Object MainFrm, IMDB;

  public IDCollection() {}
  public int Count() { return docs.size(); }
  public LinkedList GetLoopCollection() { return docs; }

  // the 4-argument form adds a reference to a document that keeps its own owner
  public void Add(IDDocument doc) { docs.add(doc); pos = docs.size(); }
  public void Add(IDDocument doc, Object before, boolean addRef, boolean noEvents) { Add(doc); }
  public void AddAll(IDCollection other, boolean addRef) { for (IDDocument d : new ArrayList<>(other.docs)) Add(d); }
  public void Clear() { docs.clear(); pos = 0; loaded = false; }

  public int AbsolutePosition() { return pos; }
  public void set_AbsolutePosition(int p) { pos = p; }
  public void MoveFirst() { pos = docs.isEmpty() ? 0 : 1; }
  public void MoveLast() { pos = docs.size(); }
  public void MovePrev() { if (pos > 0) pos--; }
  public IDDocument GetAt() { return pos >= 1 && pos <= docs.size() ? docs.get(pos - 1) : null; }
  // removes the current document; the position then points at the one that followed it
  public void RemoveAt() { if (pos >= 1 && pos <= docs.size()) docs.remove(pos - 1); }

  public void SortBy(int propIdx) { sortProps.add(propIdx); }
  public void ClearSort() { sortProps.clear(); }
  public void EnableSort() {
    docs.sort((a, b) -> {
      for (int i : sortProps) {
        int c = a.GetPropDirect(i).compareTo(b.GetPropDirect(i), true);
        if (c != 0) return c;
      }
      return 0;
    });
  }

  public boolean Loaded() { return loaded; }
  public void set_Loaded(boolean v) { loaded = v; }
  public void set_MainFrm(Object mainfrm) { MainFrm = mainfrm; }
  public void set_imdb(Object imdb) { IMDB = imdb; }
}

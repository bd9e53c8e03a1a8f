package com.progamma.doc;

import com.progamma.IDVariant;

// Stand-in for the com.progamma runtime's document framework: MDOInit, the metadata-driven steps
// shared by every document. Init(doc) runs after the document's InitDefaults: the document becomes
// a new one (Inserted), its DocIDIdx property gets a new unique 20-character document id, then its
// OnInit event fires. InternalValidate checks the properties the metadata marks as required.
public class MDOInit {
  public static void Init(IDDocument doc) {
    doc.SetState(true, false, false);
    DOMDObj md = doc.GetMD();
    int idx = md == null ? 0 : md.DocIDProp();
    if (idx > 0) doc.ChangePropDirect(idx, new IDVariant(NewDocID()), false);
    doc.OnInit();
  }

  // 20 characters: the time in milliseconds (base 36) and random base-36 digits
  public static String NewDocID() {
    StringBuilder s = new StringBuilder(Long.toString(System.currentTimeMillis(), 36).toUpperCase());
    java.util.Random r = new java.security.SecureRandom();
    while (s.length() < 20) s.append(Character.toUpperCase(Character.forDigit(r.nextInt(36), 36)));
    return s.toString();
  }

  // a stored, non-key property that must not be null and is: error on that property
  public static void InternalValidate(IDDocument doc, int reason, IDVariant bError) {
    DOMDObj md = doc.GetMD();
    if (md == null) return;
    for (DOMDProp p : md.AllProps()) {
      if (p.Nullable || p.PK || p.Transient || p.DBCode == null || p.DBCode.length() == 0) continue;
      if (doc.GetPropDirect(p.Index).isNull()) {
        doc.SetPropError(p.Index, (p.UIName != null ? p.UIName : p.Name) + ": valore obbligatorio");
        bError.set(new IDVariant(-1L));
      }
    }
  }
}

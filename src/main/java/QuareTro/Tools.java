/*
 * Static helpers work on IDCollection documents: one intersects two collections of training
 * references by event ID, the other sorts a collection on a named property. Both static methods
 * take the MyWebEntryPoint and IMDBObj as arguments instead of reading the instance fields. Every
 * real step is bracketed by calls that report it to MainFrm.DTTObj under fixed identifiers; the
 * actual work happens on the lines between them. Each method wraps its work in a try block whose
 * handler reports the exception through DTTObj and MainFrm.ErrObj and returns null, so callers get
 * null both on failure and when EnterProc refuses entry. Instances only hold the frame and
 * database objects set through SetMainFrm.
 */
package QuareTro;

import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IDObject;

import java.util.ListIterator;

public class Tools extends IDObject {
  /**
   * Set only through SetMainFrm; neither static method below reads these fields.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public Tools()
  {
  }

  /**
   * Same as the no-argument constructor followed by SetMainFrm with the same two objects.
   */
  public Tools(Object w, Object imdb)
  {
    this.SetMainFrm(w, imdb);
  }

  /**
   * Both arguments are cast before the superclass sees them, so an object of another type throws
   * ClassCastException here and super.SetMainFrm is never reached; a null passes both casts.
   */
  public void SetMainFrm(Object mainfrm,Object imdb)
  {
    this.MainFrm=(MyWebEntryPoint)mainfrm;
    this.IMDB=(IMDBObj) imdb;
    super.SetMainFrm(mainfrm,imdb);
  }

/** This routine returns the intersection between two Collections<br><br>At
   * the moment it's intended to find common <i>Eventi Reference</i><br>The
   * algorithm wants to be efficent since we assume it will be used on large
   * collections<br>so at each iteration documents are removed thus
   * progressevely reducing the collection that will be searched
   * @param FormPersonale A Collection of type Riferimento Formazione Personale
   * @param FormTF A Collection of type Riferimento Formazione TF
   * @return Returns a Collection of <i>type Riferimento Formazione Personale</i>
   */
  public static IDCollection IntersectCollections(IDCollection FormPersonale, IDCollection FormTF, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
    StringBuffer sb = new StringBuffer();
      TransCount=0;
    // When EnterProc returns false the method returns null at once, before either collection is
    // touched.
    if (!MainFrm.DTTObj.EnterProc("20946492-5D8C-4B8D-867E-98DDFFF0BD39","Intersect Collections","Returns the intersection between two Collections\nAt the moment it's intended to find common Eventi Reference\nThe algorithm wants to be efficent since we assume it will be used on large collections\nso documents are removed from one of the",2,"Tools")) return null;
    MainFrm.DTTObj.AddParameter("20946492-5D8C-4B8D-867E-98DDFFF0BD39","42A2DBBE-F2E8-4435-9A51-76DD08085E6E","Form Personale",FormPersonale);

    MainFrm.DTTObj.AddParameter("20946492-5D8C-4B8D-867E-98DDFFF0BD39","177DC0D1-C3E3-4CAE-AC47-01ED1DE162C8","Form TF",FormTF);

    IDCollection v_COLL=null;
    MainFrm.DTTObj.AddAssign("A0739F03-3E04-431C-A5BC-B14E7D845A46","coll := Form TF","",v_COLL);

    MainFrm.DTTObj.AddToken("A0739F03-3E04-431C-A5BC-B14E7D845A46","177DC0D1-C3E3-4CAE-AC47-01ED1DE162C8",1376256,"Form TF",FormTF);

    // v_COLL is the very FormTF reference, not a copy, so the removals below shrink the caller's
    // FormTF; afterwards it holds only the TF rows that found no match.
    v_COLL=FormTF;
    MainFrm.DTTObj.AddAssignNewValue("A0739F03-3E04-431C-A5BC-B14E7D845A46","825AC0BF-6FE2-489C-80A1-9B4DDBF1D2BE",v_COLL);

    IDCollection v_RFP=null;
    MainFrm.DTTObj.AddAssign("18BB1F69-A2F9-45FD-A65B-071787131C14","rfp := new ()","",v_RFP);

    // Fresh result collection; with an empty FormPersonale it is returned empty.
    v_RFP=new IDCollection();
    MainFrm.DTTObj.AddAssignNewValue("18BB1F69-A2F9-45FD-A65B-071787131C14","9652C5DE-FD4D-4B7F-BEBA-7AC6CD47BB93",v_RFP);

    IDVariant I=new IDVariant(0,1);
    int v_COUNT = 0;
    MainFrm.DTTObj.AddForEach("3E7EF11A-F6E5-4CFB-AA5E-FF889E832211","FOR EACH Form Personale ROW","");

    // Outer scan over FormPersonale; if CheckLoop cuts it short, the partial result is still
    // returned.
    ListIterator ForEachCollection= FormPersonale.GetLoopCollection().listIterator();
    while ( ForEachCollection.hasNext() )
    {
        RiferimentoFormazionePersonale rfp1= (RiferimentoFormazionePersonale) ForEachCollection.next();
        v_COUNT = v_COUNT+1;
      if(!MainFrm.DTTObj.CheckLoop("3E7EF11A-F6E5-4CFB-AA5E-FF889E832211",v_COUNT)) break;

      MainFrm.DTTObj.AddAssign("0E5D5580-FB5D-4E82-86AB-D41B0B0C8850","i := C0","",I);

      I=new IDVariant(0L);
      MainFrm.DTTObj.AddAssignNewValue("0E5D5580-FB5D-4E82-86AB-D41B0B0C8850","C970FF24-35D2-4C93-90F8-995398747E3A",I);

      int v_COUNT_0 = 0;
      MainFrm.DTTObj.AddForEach("C0E0F84E-92D6-4978-8F88-BF971433C10B","FOR EACH coll ROW","");

      ListIterator ForEachCollection_0= v_COLL.GetLoopCollection().listIterator();
      while ( ForEachCollection_0.hasNext() )
      {
          RiferimentoFormazioneTF rftf= (RiferimentoFormazioneTF) ForEachCollection_0.next();
          v_COUNT_0 = v_COUNT_0+1;
        if(!MainFrm.DTTObj.CheckLoop("C0E0F84E-92D6-4978-8F88-BF971433C10B",v_COUNT_0)) break;

        MainFrm.DTTObj.AddAssign("18FD81BD-D63A-419C-8D51-591F46ED3EE0","i := i + 1","",I);

        MainFrm.DTTObj.AddToken("18FD81BD-D63A-419C-8D51-591F46ED3EE0","C970FF24-35D2-4C93-90F8-995398747E3A",1376256,"i",I);

        I=IDL.Add(I,new IDVariant(1L));
        MainFrm.DTTObj.AddAssignNewValue("18FD81BD-D63A-419C-8D51-591F46ED3EE0","C970FF24-35D2-4C93-90F8-995398747E3A",I);

        MainFrm.DTTObj.AddIf("27FB6460-991C-4804-A0EB-24C9921A2BA3","IF Riferimento Formazione Personale rfp1.ID Source = Riferimento Formazione TF rftf.ID Source","");
        if(rfp1!=null) {
          MainFrm.DTTObj.AddToken("27FB6460-991C-4804-A0EB-24C9921A2BA3","5BF48408-EEB5-48E4-9EA7-DA8A6D3493DF",1376256,"Riferimento Formazione Personale rfp1.ID Evento",rfp1.getIDEVENTO());
        }
        if(rftf!=null) {
          MainFrm.DTTObj.AddToken("27FB6460-991C-4804-A0EB-24C9921A2BA3","AA61B1E6-017F-4809-B6A1-97831F501B36",1376256,"Riferimento Formazione TF rftf.ID Evento",rftf.getIDEVENTO());
        }

        // Rows match on equal getIDEVENTO values. Both rows are dereferenced here whatever the
        // null checks above guard, so a null row raises an exception and the method returns null.
        if((rfp1.getIDEVENTO().equals(rftf.getIDEVENTO(), true))) {
          MainFrm.DTTObj.EnterIf("27FB6460-991C-4804-A0EB-24C9921A2BA3","IF Riferimento Formazione Personale rfp1.ID Source = Riferimento Formazione TF rftf.ID Source","");

          MainFrm.DTTObj.AddAssign("1CA4695B-ADCC-4051-B8E5-3E8452AE7F6C","coll.Absolute Position := i","",v_COLL.AbsolutePosition());

          MainFrm.DTTObj.AddToken("1CA4695B-ADCC-4051-B8E5-3E8452AE7F6C","C970FF24-35D2-4C93-90F8-995398747E3A",1376256,"i",new IDVariant(I));

          // RemoveAt is called without an index, so the row it acts on comes from the position set
          // here.
          v_COLL.set_AbsolutePosition(new IDVariant(I).intValue());
          MainFrm.DTTObj.AddAssignNewValue("1CA4695B-ADCC-4051-B8E5-3E8452AE7F6C","825AC0BF-6FE2-489C-80A1-9B4DDBF1D2BE",v_COLL.AbsolutePosition());

          MainFrm.DTTObj.AddSubProc("04BC84B3-D683-4AE6-BB53-6A673219CACC","coll.Remove At","");

          // Once removed, the matched TF row cannot pair with a later Personale row: with
          // Personale events A, A and a single TF row A, only the first A is added.
          v_COLL.RemoveAt();
          MainFrm.DTTObj.AddSubProc("5CA6A0FE-A097-49D3-B5EA-71C98016EB46","rfp.Add Ref","");

          MainFrm.DTTObj.AddParameter("5CA6A0FE-A097-49D3-B5EA-71C98016EB46","34C62A82-45D5-454F-861D-A19B3A8DD52A","New Document",rfp1);

          // The Personale document, not the TF one, goes into the result, so the result follows
          // FormPersonale order.
          v_RFP.Add(rfp1,null,true,false);
          MainFrm.DTTObj.AddBreak("1206DBB2-ECAB-47E7-B3DF-FA10290DDACB","BREAK","");

          // Leaving the inner scan at the first match adds each Personale row at most once. Trace:
          // with Personale events A, B, C and TF events B, A, row A matches at i = 2, TF becomes
          // B, and the result is A. Row B then matches at i = 1, TF becomes empty, and the result
          // is A, B. For C the inner loop does not run, so the method returns A, B and FormTF ends
          // empty.
          break;
        }

        MainFrm.DTTObj.EndIfBlk("27FB6460-991C-4804-A0EB-24C9921A2BA3");

      }

      MainFrm.DTTObj.EndForEach("C0E0F84E-92D6-4978-8F88-BF971433C10B","FOR EACH coll ROW","",v_COUNT_0);

    }

    MainFrm.DTTObj.EndForEach("3E7EF11A-F6E5-4CFB-AA5E-FF889E832211","FOR EACH Form Personale ROW","",v_COUNT);

    MainFrm.DTTObj.AddReturn("4F3A58E1-CC6C-47E9-AD1F-8DA4829F98E6","RETURN rfp","",v_RFP);

    MainFrm.DTTObj.ExitProc("20946492-5D8C-4B8D-867E-98DDFFF0BD39","Intersect Collections","Returns the intersection between two Collections\nAt the moment it's intended to find common Eventi Reference\nThe algorithm wants to be efficent since we assume it will be used on large collections\nso documents are removed from one of the",2,"Tools");

    return v_RFP;
    } catch (Exception e) {
      // Any exception, including a null FormPersonale or FormTF, is reported through DTTObj and
      // ErrObj, the procedure is exited, and null is returned; rows already removed from FormTF
      // stay removed.
      MainFrm.DTTObj.AddException("20946492-5D8C-4B8D-867E-98DDFFF0BD39","Intersect Collections","Returns the intersection between two Collections\nAt the moment it's intended to find common Eventi Reference\nThe algorithm wants to be efficent since we assume it will be used on large collections\nso documents are removed from one of the",e);

      MainFrm.ErrObj.ProcError("Tools","IntersectCollections",e);
      MainFrm.DTTObj.ExitProc("20946492-5D8C-4B8D-867E-98DDFFF0BD39","Intersect Collections","Returns the intersection between two Collections\nAt the moment it's intended to find common Eventi Reference\nThe algorithm wants to be efficent since we assume it will be used on large collections\nso documents are removed from one of the",2,"Tools");

    return null;
    }
  }

/**
   * Orders a Collection with a given Criterion
   * @param Criterion The Field Name to order by
   * @param coll The Collection to Order
   * @return the same Collection, sorted when it is not empty
   */
  public static IDCollection OrderCollectionBy(IDVariant Criterion, IDCollection coll, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
    StringBuffer sb = new StringBuffer();
      TransCount=0;
    // As above, a false EnterProc returns null with coll untouched.
    if (!MainFrm.DTTObj.EnterProc("31907B5F-7361-430F-A305-288908FC8FE5","Order Collection By","Orders a Collection with a given Criterion",2,"Tools")) return null;
    MainFrm.DTTObj.AddParameter("31907B5F-7361-430F-A305-288908FC8FE5","CFF52C6B-9131-4B4F-8717-9DF43F808AFC","Criterion",Criterion);

    MainFrm.DTTObj.AddParameter("31907B5F-7361-430F-A305-288908FC8FE5","61E346CA-887B-4347-8363-1DC841617B0C","coll",coll);

    MainFrm.DTTObj.AddIf("A5E6FC89-43A3-4D8D-B3A0-85C0079001C5","IF coll.Count () > 0","");
    if(coll!=null) {
      MainFrm.DTTObj.AddToken("A5E6FC89-43A3-4D8D-B3A0-85C0079001C5","61E346CA-887B-4347-8363-1DC841617B0C",1376256,"coll.Count ()",new IDVariant(coll.Count()));
    }

    // The null check above only covers the trace token, so a null coll throws here and ends in the
    // catch with null. An empty coll skips sorting and is returned as is.
    if((coll.Count() > 0)) {
      MainFrm.DTTObj.EnterIf("A5E6FC89-43A3-4D8D-B3A0-85C0079001C5","IF coll.Count () > 0","");

      MainFrm.DTTObj.AddSubProc("4FA4CE26-C64A-49AD-840B-6F8A7E4FF8A7","coll.Move First","");

      // The first document supplies the property index used for the whole collection, so every
      // document must hold Criterion at that same index.
      coll.MoveFirst();
      IDDocument v_DOC=null;
      MainFrm.DTTObj.AddAssign("2FF38D5B-854E-4E6E-A9BE-F216345274F9","doc := coll.Get At ()","",v_DOC);

      if(coll!=null) {
        MainFrm.DTTObj.AddToken("2FF38D5B-854E-4E6E-A9BE-F216345274F9","61E346CA-887B-4347-8363-1DC841617B0C",1376256,"coll.Get At ()",coll.GetAt());
      }

      v_DOC=coll.GetAt();
      MainFrm.DTTObj.AddAssignNewValue("2FF38D5B-854E-4E6E-A9BE-F216345274F9","A5C03355-2133-46DE-B8F3-62F9BCCCB765",v_DOC);

      IDVariant I=null;
      MainFrm.DTTObj.AddAssign("CF60AE39-E7F2-48DB-9704-EF58AEBDC202","i := doc.Get Property Index (Criterion, true, ??, ??, ??)","",I);

      if(v_DOC!=null) {
        MainFrm.DTTObj.AddToken("CF60AE39-E7F2-48DB-9704-EF58AEBDC202","A5C03355-2133-46DE-B8F3-62F9BCCCB765",1376256,"doc.Get Property Index (Criterion, true, ??, ??, ??)",new IDVariant(v_DOC.GetPropertyIndex(Criterion.stringValue(),new IDVariant(-1L).booleanValue())));
      }

      MainFrm.DTTObj.AddToken("CF60AE39-E7F2-48DB-9704-EF58AEBDC202","CFF52C6B-9131-4B4F-8717-9DF43F808AFC",1376256,"Criterion",Criterion);

      MainFrm.DTTObj.AddToken("CF60AE39-E7F2-48DB-9704-EF58AEBDC202","78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant(-1L).booleanValue());

      // new IDVariant(-1L).booleanValue() is the flag the trace records as true. GetPropertyIndex
      // runs a second time here, because the earlier call only fed the trace token.
      I=new IDVariant(v_DOC.GetPropertyIndex(Criterion.stringValue(),new IDVariant(-1L).booleanValue()));
      MainFrm.DTTObj.AddAssignNewValue("CF60AE39-E7F2-48DB-9704-EF58AEBDC202","65643499-B26B-42FC-A6A2-952A6E0D6C70",I);

      MainFrm.DTTObj.AddSubProc("023B1818-BF00-496E-9397-0A4944799E0B","coll.Add Sort Criteria","");

      MainFrm.DTTObj.AddParameter("023B1818-BF00-496E-9397-0A4944799E0B","FAE85E97-6B70-486B-81F5-4FF0E9171E43","Property Index",I);

      // SortBy receives the index and EnableSort follows; the trace records these as adding a sort
      // criterion and then doing the sort.
      coll.SortBy(I.intValue());
      MainFrm.DTTObj.AddSubProc("69907873-58AE-4E43-9E75-6D2EA4DCEC8C","coll.Do Sort","");

      coll.EnableSort();
    }

    MainFrm.DTTObj.EndIfBlk("A5E6FC89-43A3-4D8D-B3A0-85C0079001C5");

    MainFrm.DTTObj.AddReturn("0D12C88F-9884-4468-8F47-ECE4ED086E1F","RETURN coll","",coll);

    MainFrm.DTTObj.ExitProc("31907B5F-7361-430F-A305-288908FC8FE5","Order Collection By","Orders a Collection with a given Criterion",2,"Tools");

    // The same collection object comes back, so besides the null failure case the caller's own
    // reference already reflects the sort.
    return coll;
    } catch (Exception e) {
      MainFrm.DTTObj.AddException("31907B5F-7361-430F-A305-288908FC8FE5","Order Collection By","Orders a Collection with a given Criterion",e);

      MainFrm.ErrObj.ProcError("Tools","OrderCollectionBy",e);
      MainFrm.DTTObj.ExitProc("31907B5F-7361-430F-A305-288908FC8FE5","Order Collection By","Orders a Collection with a given Criterion",2,"Tools");

    // Null on any exception, such as a null coll or Criterion.
    return null;
    }
  }

}

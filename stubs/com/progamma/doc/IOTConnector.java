package com.progamma.doc;

// Stand-in for the com.progamma runtime's document framework: IOTConnector, the hook through which
// the runtime adapts a class's metadata to the running application each time a document asks for
// it (GetMD). This application customises no metadata at run time, so the metadata is used as the
// class built it.
public class IOTConnector {
  public static void InitMetadata(Object mainfrm, com.progamma.doc.DOMDObj md) {
  }
}

package com.progamma;

// Stand-in for the com.progamma runtime: IWebEntryPoint, what the documents see of the
// application entry point (implemented by com.progamma.is.WebEntryPoint).
public interface IWebEntryPoint {
  com.progamma.doc.IDDocument CreateDocument(String p0);
  com.progamma.IWebEntryPoint GetApplication();
  com.progamma.is.WebEntryPoint GetCompFromNameSpace(String p0);
  com.progamma.DTTracer getDTTObj();
}

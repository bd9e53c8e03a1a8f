package com.progamma;

// Compile skeleton (to be replaced by the working stand-in).
public interface IWebEntryPoint {
  com.progamma.doc.IDDocument CreateDocument(String p0);
  com.progamma.IWebEntryPoint GetApplication();
  com.progamma.is.WebEntryPoint GetCompFromNameSpace(String p0);
  com.progamma.DTTracer getDTTObj();
}

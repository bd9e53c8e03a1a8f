package com.progamma.doc;

// Stand-in for the com.progamma runtime's document framework: IDDocHelper, the session's document
// helper that documents hand out through GetDocHelper(). The callers only pass it along.
public class IDDocHelper {
}

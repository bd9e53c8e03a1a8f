package com.progamma.doc;

// Compile skeleton (to be replaced by the working stand-in).
public class IDDocHelper {
}

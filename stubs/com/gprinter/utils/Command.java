// Stand-in for the GPrinter SDK (library not served): the printer command languages.
package com.gprinter.utils;

public enum Command { ESC, TSC, CPCL, ZPL }

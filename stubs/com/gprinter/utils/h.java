// Stand-in for the GPrinter SDK (library not served): the obfuscated name of PDFUtils.
package com.gprinter.utils;

public class h extends PDFUtils {
}

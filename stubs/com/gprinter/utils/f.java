// Stand-in for the GPrinter SDK (library not served): the obfuscated name of HexUtils.
package com.gprinter.utils;

public class f extends HexUtils {
}

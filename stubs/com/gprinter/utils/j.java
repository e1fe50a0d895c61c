// Stand-in for the GPrinter SDK (library not served): the obfuscated name of ByteUtils.
package com.gprinter.utils;

public class j extends ByteUtils {
}

// Stand-in for the GPrinter SDK (library not served): the obfuscated name of ThreadUtils.
package com.gprinter.utils;

public class k extends ThreadUtils {
}

// Stand-in for the GPrinter SDK (library not served): another name of ThreadUtils.
package com.gprinter.utils;

public class UiThreadUtils extends ThreadUtils {
}

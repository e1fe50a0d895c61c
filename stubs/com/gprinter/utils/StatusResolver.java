// Stand-in for the GPrinter SDK (library not served): another name of DataUtils.
package com.gprinter.utils;

public class StatusResolver extends DataUtils {
}

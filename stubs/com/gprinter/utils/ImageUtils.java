// Stand-in for the GPrinter SDK (library not served): another name of BitmapUtils.
package com.gprinter.utils;

public class ImageUtils extends BitmapUtils {
}

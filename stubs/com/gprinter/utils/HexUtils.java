// Stand-in for the GPrinter SDK (library not served): hex text of bytes.
package com.gprinter.utils;

public class HexUtils {
    public static String byte2HexStr(byte[] bytes) {
        return ByteUtils.bytesToHexString(bytes);
    }
}

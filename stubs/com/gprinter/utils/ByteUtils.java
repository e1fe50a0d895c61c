// Stand-in for the GPrinter SDK (library not served): byte array helpers.
package com.gprinter.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ByteUtils {
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X ", b & 0xFF));
        return sb.toString().trim();
    }

    public static byte[] convertVectorByteToBytes(Vector<Byte> data) {
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = data.get(i);
        return bytes;
    }

    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bytes = new byte[count];
        System.arraycopy(src, begin, bytes, 0, count);
        return bytes;
    }

    /** Splits data into packets of at most packetSize bytes. */
    public static List<byte[]> getListByteArray(byte[] data, int packetSize) {
        List<byte[]> list = new ArrayList<>();
        for (int i = 0; i < data.length; i += packetSize) list.add(subBytes(data, i, Math.min(packetSize, data.length - i)));
        return list;
    }
}

// Stand-in for the GPrinter SDK (library not served): reads a printer's status answer.
package com.gprinter.utils;

public class DataUtils {
    /**
     * Status bits as TSC reports them (1 head/cover open, 2 paper jam, 4 paper out, 8 ribbon out,
     * 16 paused, 32 printing, 128 other error); an ESC/POS or ZPL (~HS) answer is mapped onto
     * them, a CPCL status byte is returned as it is. -1 when there is no answer.
     */
    public static int resolveData(byte[] data, Command command) {
        if (data == null || data.length == 0) return -1;
        int b = data[0] & 0xFF;
        switch (command) {
            case ESC:
                return ((b & 0x04) != 0 ? 1 : 0) | ((b & 0x20) != 0 ? 4 : 0) | ((b & 0x40) != 0 ? 128 : 0);
            case ZPL:
                String[] f = new String(data).replaceAll("[\\x02\\x03\\r\\n]", "").split(",");
                return (f.length > 1 && "1".equals(f[1]) ? 4 : 0) | (f.length > 2 && "1".equals(f[2]) ? 16 : 0);
            default:
                return b;
        }
    }
}

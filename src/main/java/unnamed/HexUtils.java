/*
 * Turns the first length bytes of an array into upper-case hexadecimal text, two characters per
 * byte.
 */
package unnamed;

public class HexUtils {
    /**
     * Upper-case hexadecimal digits as ASCII bytes.
     */
    private static final byte[] HEX_DIGITS = new byte[]{(byte) 0x30, (byte) 0x31, (byte) 0x32, (byte) 0x33,
            (byte) 0x34, (byte) 0x35, (byte) 0x36, (byte) 0x37, (byte) 0x38, (byte) 0x39,
            (byte) 0x41, (byte) 0x42, (byte) 0x43, (byte) 0x44, (byte) 0x45, (byte) 0x46};

    public HexUtils() {
        super();
    }


    public static String getHexString(byte[] b, int length) {
        // A b shorter than length leaves a zero-filled tail that is still in the returned string;
        // a longer b is cut at length.
        byte[] buf = new byte[length * 2];
        int bufIndex = 0;
        int idx = 0;
        for (final byte element : b) {
            if (idx >= length) {
                break;
            }
            idx++;

            // Masking drops sign extension. For byte 0xAF, v is 175: 175 >>> 4 = 10 picks 'A', and
            // 175 & 0x0F = 15 picks 'F'.
            int v = element & 0xFF;
            buf[bufIndex++] = HEX_DIGITS[v >>> 4];
            buf[bufIndex++] = HEX_DIGITS[v & 0x0F];
        }
        return new String(buf);
    }

}

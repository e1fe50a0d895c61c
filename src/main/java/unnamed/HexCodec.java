/*
 * Converts between byte arrays and uppercase hex text: bytes2HexString formats a slice two digits
 * per byte, and hexString2Bytes parses a whole string back, so the two invert each other for
 * even-length hex.
 */
package unnamed;

public class HexCodec {

    /**
     * Writes two uppercase hex digits per byte, so {0x0A, (byte) 0xFF} gives "0AFF". offset +
     * count must not exceed the array length.
     */
    public static String bytes2HexString(byte[] bytes, int offset, int count) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int index = offset; index < offset + count; index++) {
            // %02X pads to two digits, so 0x0A gives "0A"; a negative byte such as (byte) 0xFF
            // prints as FF, since %X adds 256 to a negative Byte.
            stringBuffer.append(String.format("%02X", Byte.valueOf(bytes[index])));
        }
        return stringBuffer.toString();
    }

    /**
     * Returns null for an empty or odd-length string. "0AFF" gives {0x0A, (byte) 0xFF}:
     * Short.decode reads 255, and byteValue keeps the low eight bits. Non-hex characters throw
     * NumberFormatException.
     */
    public static byte[] hexString2Bytes(String hex) {
        // A null argument throws NullPointerException here.
        int length = hex.length();
        if (length % 2 == 0 && length > 0) {
            int byteCount = length / 2;
            byte[] bytes = new byte[byteCount];
            for (int index = 0; index < byteCount; index++) {
                int charIndex = index * 2;
                bytes[index] = Short.decode("0x" + hex.substring(charIndex, charIndex + 2)).byteValue();
            }
            return bytes;
        }
        return null;
    }
}

package unnamed;

public class RotatingChecksum extends ChecksumBase {

    public RotatingChecksum() {
        super();
        separator = " ";
    }

    @Override
    public byte[] getByteArray() {
        long hexValue;      // Long 64 Bit

        hexValue = getValue();

        // The value is masked to 16 bits in update, so two big-endian bytes always hold it whole.
        byte[] checksumBytes = new byte[2];        //  2 Bytes werden angelegt
        checksumBytes[0] = (byte) ((hexValue >> 8) & 0xff);
        checksumBytes[1] = (byte) (hexValue & 0xff);

        return checksumBytes;
    }

    @Override
    public String toString() {
        // Rounds the byte count up to whole kilobytes: 0 gives 0, 1 to 1024 give 1, 1025 gives 2.
        long totalsize = (length + 1023) / 1024;
        return ((getEncoding().length() == 0) ? FormatUtils.decformat(getValue(), "00000") : getFormattedValue()) +
                separator + FormatUtils.right(totalsize, 5) +
                separator + ((isTimestampWanted()) ? getTimestampFormatted() + separator : "") +
                getFilename();
    }

    @Override
    public void update(byte b) {
        // rotate the old checksum right by one bit (the lowest bit becomes bit 15)
        // b & 0xff just to avoid possible type cast problems
        // 0xffff to make sure that we get only the rightmost 16 bits (= short)
        // total size is also being computed
        long temp = value & 1;
        temp = temp << 15;
        value = value >> 1;
        value += temp;

        // Example: with value 0x0001 and b = 0x02, the rotate gives 0x8000 and the add gives
        // 0x8002.
        value = value
                + (b & 0xff);

        // The add can carry past bit 15, so the mask keeps the result within 0 to 0xffff.
        value = value & 0xffff;
        length++;
    }

    @Override
    public void update(int i) {
        update((byte) (i & 0xff));
    }
}

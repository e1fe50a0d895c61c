/*
 * Holds a six-byte MIFARE Classic key, defaulting to the platform's KEY_DEFAULT constant; both the
 * constructor and setKey reject null or any other length and store a private copy.
 */
package unnamed;

import android.nfc.tech.MifareClassic;

/**
 * Encapsulation of MIFARE key used for authentication.
 */
public class MifareKey {
    private byte[] key;

    public MifareKey(byte[] key) {
        if (key == null || key.length != 6) {
            throw new IllegalArgumentException("Invaid key");
        }
        this.key = new byte[6];
        System.arraycopy(key, 0, this.key, 0, this.key.length);
    }

    public MifareKey() {
        key = MifareClassic.KEY_DEFAULT;
    }

    public byte[] getKey() {
        // Returns the held array itself, so changes to it alter this key.
        return key;
    }

    public void setKey(byte[] key) {
        if (key == null || key.length != 6) {
            throw new IllegalArgumentException("Invaid key");
        }
        this.key = new byte[6];
        System.arraycopy(key, 0, this.key, 0, this.key.length);
    }
}

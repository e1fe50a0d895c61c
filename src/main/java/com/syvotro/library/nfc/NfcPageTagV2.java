/*
 * Adds password handling to the page tag, which is built from the Tag extra of a discovery intent.
 * authentication216 must succeed before protected pages answer, and setAccess rewrites both
 * configuration pages to choose which pages are protected and how.
 */
package com.syvotro.library.nfc;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.io.IOException;

/**
 * The tag of an NFC discovery intent, with NTAG21x password protection: PWD_AUTH (0x1B) and the
 * access settings in the configuration pages (CFG0 byte 3 is AUTH0, CFG1 byte 0 is ACCESS).
 */
public class NfcPageTagV2 extends NfcPageTagV1 {
    static final byte PWD_AUTH = 0x1B;
    static final int CFG0 = 0x29, CFG1 = 0x2A;

    public NfcPageTagV2(Intent intent) {
        super((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
    }

    /** Sends the 4-byte password; the tag answers its 2-byte PACK, or refuses. */
    public void authentication216(byte[] password) throws IOException, AuthenticationException {
        byte[] pack;
        try {
            // Only the first four bytes of password are sent; a shorter array throws
            // ArrayIndexOutOfBoundsException before anything reaches the tag.
            pack = transceive(PWD_AUTH, password[0], password[1], password[2], password[3]);
        } catch (IOException e) {
            // A refused password ends the session: the next command needs a fresh connection.
            close();
            throw new AuthenticationException("PWD_AUTH refused: " + e.getMessage());
        }
        if (pack == null || pack.length != 2) throw new AuthenticationException("PWD_AUTH refused");
    }

    /**
     * Protects pages from auth0 on; prot set protects reading as well as writing, cfgLock freezes
     * the configuration.
     */
    public void setAccess(byte auth0, int prot, boolean cfgLock) throws IOException {
        byte[] cfg0 = readPage(CFG0), cfg1 = readPage(CFG1);
        cfg0[3] = auth0;
        // Keeps bits 0 to 5 of ACCESS, with bit 7 as PROT and bit 6 as CFGLCK. For example, 0x05
        // with prot 1 and no lock becomes 0x85.
        cfg1[0] = (byte) ((cfg1[0] & 0x3F) | (prot != 0 ? 0x80 : 0) | (cfgLock ? 0x40 : 0));
        // ACCESS is written before AUTH0, so the change of the first protected page comes last.
        writePage(CFG1, cfg1);
        writePage(CFG0, cfg0);
    }
}

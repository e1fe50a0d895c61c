/*
 * Simulates the tag in memory for tests. Setup writes pages with poke() or ndef(), and tag()
 * registers the chip in a static map and builds the mock Tag; ShadowNfcA then calls connect(),
 * transceive() and close(). Those calls share the authed and halted flags: connect() clears both,
 * PWD_AUTH sets authed, and any refused command sets halted and drops authentication. readNdef()
 * and intent() parse the same memory, honouring the read limit.
 */
package com.bratemex.wms.nfc;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a device: an NXP NTAG213 tag chip in the phone's field. Page memory (UID,
 * lock, CC, user pages, CFG0/CFG1/PWD/PACK at the end) answering the NFC-A commands READ 0x30,
 * WRITE 0xA2, PWD_AUTH 0x1B and GET_VERSION 0x60 as the chip does: pages from AUTH0 on need
 * PWD_AUTH for writing (and reading when ACCESS.PROT is set); a refused command is a NAK, which
 * Android reports as an IOException, and leaves the chip halted until the next connect. tag() is
 * the Tag the phone would hand over (NfcA + Ndef; ShadowNfcA routes NfcA to this chip), intent()
 * the discovery intent.
 */
public class TagChip {
    /**
     * Chips currently in the field, keyed by the UID's Arrays.toString form; a later tag() with
     * the same UID replaces the earlier chip.
     */
    private static final Map<String, TagChip> FIELD = new HashMap<>();
    public final byte[] uid, mem;
    /** Page of CFG0; CFG1, PWD, PACK follow. */
    public final int cfg;
    boolean authed, halted;

    /** A blank, NDEF-formatted chip; uid 7 bytes in hex. */
    public TagChip(String uidHex) {
        byte[] id = uid = new byte[7];
        for (int i = 0; i < 7; i++) id[i] = (byte) Integer.parseInt(uidHex.substring(2 * i, 2 * i + 2), 16);
        int pages = 45;
        mem = new byte[pages * 4];
        // 45 pages of 4 bytes make 180 bytes, and cfg is page 41, so PWD is page 43 and PACK is
        // page 44.
        cfg = pages - 4;
        System.arraycopy(id, 0, mem, 0, 3);
        mem[3] = (byte) (0x88 ^ id[0] ^ id[1] ^ id[2]);
        System.arraycopy(id, 3, mem, 4, 4);
        mem[8] = (byte) (id[3] ^ id[4] ^ id[5] ^ id[6]);
        mem[9] = 0x48;
        poke(3, (byte) 0xE1, (byte) 0x10, (byte) 0x12, (byte) 0);
        poke(4, (byte) 0x03, (byte) 0, (byte) 0xFE, (byte) 0);
        poke(cfg - 1, (byte) 0, (byte) 0, (byte) 0, (byte) 0xBD);
        // The last CFG0 byte is AUTH0, here 0xFF, which is above every page number, so nothing
        // needs a password; CFG1 starts with the access byte, 0, and the password is FF FF FF FF.
        poke(cfg, (byte) 4, (byte) 0, (byte) 0, (byte) 0xFF);
        poke(cfg + 1, (byte) 0, (byte) 5, (byte) 0, (byte) 0);
        poke(cfg + 2, (byte) -1, (byte) -1, (byte) -1, (byte) -1);
    }

    static synchronized TagChip of(Tag tag) {
        return FIELD.get(Arrays.toString(tag.getId()));
    }

    public byte[] page(int p) {
        return Arrays.copyOfRange(mem, p * 4, p * 4 + 4);
    }

    /** Sets a page directly (test setup, no access rules). */
    public TagChip poke(int p, byte... four) {
        System.arraycopy(four, 0, mem, p * 4, 4);
        return this;
    }

    /** Stores the message as an NDEF TLV from page 4 on (test setup). */
    public TagChip ndef(NdefMessage message) {
        byte[] m = message.toByteArray();
        // Messages under 255 bytes get a one-byte TLV length, others get 0xFF plus a two-byte
        // big-endian length: a 300-byte message gets the header 03 FF 01 2C, written from byte 16,
        // which is page 4.
        int head = m.length < 0xFF ? 2 : 4;
        byte[] tlv = new byte[head + m.length + 1];
        tlv[0] = 3;
        if (head == 2) tlv[1] = (byte) m.length;
        else { tlv[1] = (byte) 0xFF; tlv[2] = (byte) (m.length >> 8); tlv[3] = (byte) m.length; }
        System.arraycopy(m, 0, tlv, head, m.length);
        tlv[tlv.length - 1] = (byte) 0xFE;
        System.arraycopy(tlv, 0, mem, 16, tlv.length);
        return this;
    }

    /** The NDEF message the phone reads at discovery (without a password), or null. */
    public synchronized NdefMessage readNdef() {
        if (mem[12] != (byte) 0xE1) return null;
        // Parsing stops before page cfg-1 and, without the password, before the read limit, so a
        // protected message reads as null.
        int end = Math.min(cfg - 1, readLimit(false)) * 4;
        for (int i = 16; i < end - 1; ) {
            int t = mem[i] & 0xFF, len = mem[i + 1] & 0xFF, at = i + 2;
            if (t == 0xFE) break;
            // Zero bytes are NULL TLVs, skipped one byte at a time; other unknown types are jumped
            // over by their length.
            if (t == 0) { i++; continue; }
            if (len == 0xFF) { len = (mem[i + 2] & 0xFF) << 8 | mem[i + 3] & 0xFF; at += 2; }
            if (t == 3) {
                try {
                    // A zero-length message, one running past the readable end, or bytes that
                    // NdefMessage rejects all give null.
                    return len == 0 || at + len > end ? null : new NdefMessage(Arrays.copyOfRange(mem, at, at + len));
                } catch (Exception e) {
                    return null;
                }
            }
            i = at + len;
        }
        return null;
    }

    /** The Tag of this chip as discovered by the phone; puts the chip in the field. */
    public Tag tag() {
        synchronized (TagChip.class) {
            FIELD.put(Arrays.toString(uid), this);
        }
        Bundle a = new Bundle(), n = new Bundle();
        a.putShort(NfcA.EXTRA_SAK, (short) 0);
        a.putByteArray(NfcA.EXTRA_ATQA, new byte[]{0x44, 0});
        // Without 0xE1 at the start of page 3, the Tag offers only NfcA and no Ndef.
        if (mem[12] != (byte) 0xE1) {
            return Tag.createMockTag(uid, new int[]{TagTechnology.NFC_A}, new Bundle[]{a}, 0);
        }
        n.putParcelable(Ndef.EXTRA_NDEF_MSG, readNdef());
        // Byte 2 of page 3 counts 8-byte units; the constructor's 0x12 gives 18 * 8 - 2 = 142.
        n.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, (mem[14] & 0xFF) * 8 - 2);
        n.putInt(Ndef.EXTRA_NDEF_CARDSTATE, mem[15] == 0 ? Ndef.NDEF_MODE_READ_WRITE : Ndef.NDEF_MODE_READ_ONLY);
        n.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        return Tag.createMockTag(uid, new int[]{TagTechnology.NFC_A, TagTechnology.NDEF}, new Bundle[]{a, n}, 0);
    }

    /** The intent a foreground NFC screen gets: NDEF_DISCOVERED with the message, else TAG_DISCOVERED. */
    public Intent intent() {
        NdefMessage m = readNdef();
        Intent i = new Intent(m != null ? NfcAdapter.ACTION_NDEF_DISCOVERED : NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag()).putExtra(NfcAdapter.EXTRA_ID, uid);
        if (m != null) {
            i.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{m});
            if (m.getRecords()[0].toUri() != null) i.setData(m.getRecords()[0].toUri());
        }
        return i;
    }

    private int readLimit(boolean auth) {
        // With bit 0x80 of the access byte set and no authentication, reads stop at AUTH0, capped
        // at cfg + 4; otherwise all cfg + 4 pages are readable. For example, AUTH0 = 16 gives a
        // limit of 16.
        return (mem[cfg * 4 + 4] & 0x80) != 0 && !auth ? Math.min(mem[cfg * 4 + 3] & 0xFF, cfg + 4) : cfg + 4;
    }

    synchronized void connect() {
        halted = authed = false;
    }

    synchronized void close() {
        // Closing keeps a halt, so a NAK still stands until the next connect.
        authed = false;
    }

    private IOException nak(String what) {
        halted = true;
        authed = false;
        return new IOException("Transceive failed (NAK to " + what + ")");
    }

    synchronized byte[] transceive(byte[] c) throws IOException {
        if (halted) throw new IOException("Tag was lost.");
        int cmd = c[0] & 0xFF, p = c.length > 1 ? c[1] & 0xFF : 0, pages = cfg + 4;
        if (cmd == 0x60) return new byte[]{0, 4, 4, 2, 1, 0, (byte) 0x0F, 3};
        if (cmd == 0x30 && c.length == 2) {
            int limit = readLimit(authed);
            if (p >= limit) throw nak("READ " + p);
            byte[] out = new byte[16];
            for (int i = 0, q = p; i < 4; i++, q++) {
                // Reads wrap to page 0 at the limit: READ 14 with a limit of 16 returns pages 14,
                // 15, 0 and 1.
                if (q >= limit) q = 0;
                if (q < cfg + 2) System.arraycopy(mem, q * 4, out, i * 4, 4); // PWD, PACK read as 0
            }
            return out;
        }
        if (cmd == 0xA2 && c.length == 6) {
            boolean cfgLocked = (mem[cfg * 4 + 4] & 0x40) != 0 && (p == cfg || p == cfg + 1);
            // Pages 0 and 1 never take writes. Neither do pages past the end, locked CFG0/CFG1 or,
            // without authentication, pages from AUTH0 on.
            if (p < 2 || p >= pages || cfgLocked || p >= (mem[cfg * 4 + 3] & 0xFF) && !authed) throw nak("WRITE " + p);
            for (int i = 0; i < 4; i++) {
                // Page 3 and bytes 2-3 of page 2 only gain bits through OR; bytes 0-1 of page 2
                // are never changed.
                if (p > 3) mem[p * 4 + i] = c[2 + i];
                else if (p == 3 || i > 1) mem[p * 4 + i] |= c[2 + i]; // CC and lock bits are OTP
            }
            return new byte[]{0x0A};
        }
        if (cmd == 0x1B && c.length == 5) {
            // Any byte that differs from the PWD page fails; on success the first two PACK bytes
            // are returned.
            for (int i = 0; i < 4; i++) if (c[1 + i] != mem[(cfg + 2) * 4 + i]) throw nak("PWD_AUTH");
            authed = true;
            return Arrays.copyOf(page(cfg + 3), 2);
        }
        // Unknown commands and wrong lengths also NAK and halt the chip.
        throw nak("command " + Integer.toHexString(cmd));
    }
}

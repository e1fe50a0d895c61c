/*
 * Talks to an NFC-A tag through raw page commands. transceive connects on demand, and the
 * connection stays open until close. readPage and writePage move one 4-byte page, readBytes joins
 * READ answers into any byte range, and writeNdefMessage wraps a message in an NDEF TLV and writes
 * it from the user area on.
 */
package com.syvotro.library.nfc;

import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.tech.NfcA;

import java.io.IOException;

import unnamed.HexCodec;

/**
 * An NTAG21x-style tag addressed in 4-byte pages over NFC-A: READ (0x30) answers 4 pages, WRITE
 * (0xA2) stores one. Any page operation connects first; close ends the session (and with it a
 * password authentication).
 */
public class NfcPageTagV1 {
    static final byte READ = 0x30, WRITE = (byte) 0xA2;
    /** First user page; the NDEF TLV area starts here. */
    static final int USER_PAGE = 4;

    protected final Tag tag;
    protected final NfcA nfcA;

    public NfcPageTagV1(Tag tag) {
        this.tag = tag;
        this.nfcA = NfcA.get(tag);
    }

    /** The UID as upper-case hex. */
    public String getUid() {
        byte[] id = tag.getId();
        return HexCodec.bytes2HexString(id, 0, id.length);
    }

    public void connect() throws IOException {
        if (!nfcA.isConnected()) nfcA.connect();
    }

    public void close() throws IOException {
        nfcA.close();
    }

    protected byte[] transceive(byte... command) throws IOException {
        connect();
        return nfcA.transceive(command);
    }

    public byte[] readPage(int page) throws IOException {
        // The page number is cast to a byte, so only pages 0 to 255 can be addressed; of the
        // four-page answer, only the first 4 bytes are kept.
        byte[] four = transceive(READ, (byte) page);
        if (four == null || four.length < 4) throw new IOException("READ of page " + page + " failed");
        byte[] data = new byte[4];
        System.arraycopy(four, 0, data, 0, 4);
        return data;
    }

    /** Writes the first 4 bytes of data (zero-filled when shorter). */
    public void writePage(int page, byte[] data) throws IOException {
        byte[] cmd = new byte[6];
        cmd[0] = WRITE;
        cmd[1] = (byte) page;
        // Copies at most 4 bytes: bytes past the fourth are dropped, and missing ones stay 0.
        System.arraycopy(data, 0, cmd, 2, Math.min(4, data.length));
        byte[] ack = transceive(cmd);
        // Only a one-byte answer other than 0x0A, the ACK, counts as a refusal; any other answer
        // passes.
        if (ack != null && ack.length == 1 && ack[0] != 0x0A) throw new IOException("WRITE of page " + page + " refused");
    }

    /** len bytes from byte offset of the tag memory (page 0 byte 0 is offset 0). */
    public byte[] readBytes(int offset, int len) throws IOException {
        byte[] out = new byte[len];
        for (int pos = 0; pos < len; ) {
            int start = offset + pos;
            // Each READ starts at the page that holds byte start, so one pass can cover up to the
            // answer length minus skip. For example, offset 10 and len 5 read page 2, skip 2 bytes
            // and copy all 5 in one command.
            byte[] four = transceive(READ, (byte) (start / 4));
            int skip = start % 4, n = Math.min(four.length - skip, len - pos);
            if (n <= 0) throw new IOException("READ at offset " + start + " failed");
            System.arraycopy(four, skip, out, pos, n);
            pos += n;
        }
        return out;
    }

    /** Writes the message as an NDEF TLV from page 4 on; returns the number of pages written. */
    public int writeNdefMessage(NdefMessage message) throws IOException {
        byte[] ndef = message.toByteArray();
        // Short form: one length byte for messages of up to 254 bytes. From 255 on, the length is
        // 0xFF followed by a two-byte big-endian length.
        int head = ndef.length < 0xFF ? 2 : 4;
        byte[] tlv = new byte[head + ndef.length + 1];
        tlv[0] = 0x03;
        if (head == 2) {
            tlv[1] = (byte) ndef.length;
        } else {
            tlv[1] = (byte) 0xFF;
            tlv[2] = (byte) (ndef.length >> 8);
            tlv[3] = (byte) ndef.length;
        }
        System.arraycopy(ndef, 0, tlv, head, ndef.length);
        tlv[tlv.length - 1] = (byte) 0xFE;
        // Rounds up to whole pages. A 20-byte message gives 2 + 20 + 1 = 23 TLV bytes and 6 pages,
        // and the last page holds 3 bytes and one zero.
        int pages = (tlv.length + 3) / 4;
        for (int p = 0; p < pages; p++) {
            byte[] data = new byte[4];
            System.arraycopy(tlv, p * 4, data, 0, Math.min(4, tlv.length - p * 4));
            writePage(USER_PAGE + p, data);
        }
        return pages;
    }
}

/*
 * Base for Bluetooth tag readers: subclasses supply searching, connecting, page reading and
 * closing, while this class keeps the ResponseListener it is given and offers byte helpers that
 * copy, zero and checksum buffers. getCRC appends a two-byte checksum after a frame, and checkCRC
 * reruns it in place.
 */
package com.syvotro.library.reader.base;

import android.bluetooth.BluetoothDevice;
import android.os.Environment;

import java.util.UUID;

import unnamed.ResponseListener;

public abstract class BaseReader {
    protected ResponseListener connection;

    public static boolean enabled;

    public abstract boolean getSearch();

    public abstract int openSearch();

    public abstract int closeSearch();

    public abstract void connect(BluetoothDevice bluetoothDevice);
    public abstract byte readAllPage();
    public abstract void close();
    public abstract boolean isConnected(BluetoothDevice bluetoothDevice);

    static {
        // Serial port profile UUID and cache path; results are not kept
        UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        String cachePath = Environment
                .getExternalStorageDirectory().getAbsolutePath()
                + "/bluetooth/";
    }

    public BaseReader(ResponseListener connection) {
        this.connection = connection;
    }

    /**
     * Copies length bytes forward, one at a time; a range running past either array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void memcpy(byte[] s, int spos, byte[] t, int tpos,
                              int length) {
        for (int i = 0; i < length; i++) {
            t[tpos + i] = s[spos + i];
        }
    }

    public void arrayClear(byte[] data, int length) {
        for (int i = 0; i < length; i++) {
            data[i] = 0;
        }
    }

    /**
     * Overwrites data[length] and data[length + 1] with the checksum of the first length bytes and
     * returns true only when both written bytes are zero, so data needs at least length + 2
     * elements.
     */
    public boolean checkCRC(byte[] data, int length) {
        this.getCRC(data, length);
        return ((data[length + 1] == 0) && (data[length] == 0));
    }

    // CRC-16/X.25 over data[0..length), stored little-endian at data[length] and data[length + 1]
    public void getCRC(byte[] data, int length) {
        int CRC = 0xffff;
        int X25 = 0x8408;

        for (int i = 0; i < length; i++) {
            // Masking turns a signed byte into 0..255, e.g. -1 becomes 0xFF, so sign bits never
            // reach the high half of CRC.
            CRC = CRC ^ (data[i] & 0x00ff);
            for (int j = 0; j < 8; j++) {
                if ((CRC & 0x0001) != 0) {
                    CRC = (CRC >> 1) ^ X25;
                } else {
                    CRC = CRC >> 1;
                }
            }
        }
        // Low byte first: with length 0 the loop is skipped and CRC stays 0xFFFF, so 0xFF goes to
        // both data[0] and data[1].
        data[length] = (byte) (CRC & 0x00FF);
        CRC = CRC >> 8;
        data[length + 1] = (byte) (CRC & 0x00FF);
    }

    public void unResponseListener(){

    }
}

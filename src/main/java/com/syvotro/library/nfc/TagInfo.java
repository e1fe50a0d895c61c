/*
 * Holds the data read from one NFC tag as plain mutable fields, each with a getter and setter, and
 * renders them all on one line through toString. Nothing is checked or derived; every field keeps
 * whatever its setter last received.
 */
package com.syvotro.library.nfc;

import java.util.Arrays;

public class TagInfo {
    private String uid;
    private String url;
    private String code;
    private String hexData;
    /**
     * Defaults to 0 until setValidState is called; no value has a meaning assigned anywhere in
     * this class.
     */
    private int validState;
    private String time;
    private byte[] byteData;

    public byte[] getByteData() {
        return byteData;
    }

    public String getCode() {
        return code;
    }

    public String getHexData() {
        return hexData;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public int getValidState() {
        return validState;
    }

    /**
     * Keeps the caller's array reference, so later writes to that array change what getByteData
     * returns.
     */
    public void setByteData(byte[] byteData) {
        this.byteData = byteData;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHexData(String hexData) {
        this.hexData = hexData;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValidState(int validState) {
        this.validState = validState;
    }

    @Override
    public String toString() {
        // A null byteData prints as "null" through Arrays.toString instead of throwing.
        return "TagInfoEntity{" +
                "uid='" + uid + '\'' +
                ", url='" + url + '\'' +
                ", code='" + code + '\'' +
                ", hexData='" + hexData + '\'' +
                ", validState=" + validState +
                ", time='" + time + '\'' +
                ", byteData=" + Arrays.toString(byteData) +
                '}';
    }
}

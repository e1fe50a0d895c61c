// Stand-in for the UHF RFID reader SDK com.rfid.trans (library not served): inventory settings.
package com.rfid.trans;

public class ReaderParameter {
    /** Gen2 session of the inventory (255: the reader chooses). */
    public int Session;
}

// Stand-in for the UHF RFID reader SDK com.rfid.trans (library not served): one tag read.
package com.rfid.trans;

public class ReadTag {
    public String epcId;

    public ReadTag(String epcId) {
        this.epcId = epcId;
    }
}

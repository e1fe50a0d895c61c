// Stand-in for the UHF RFID reader SDK com.rfid.trans (library not served): reader events.
package com.rfid.trans;

public interface TagCallback {
    void tagCallback(ReadTag tag);

    void StopReadCallBack();
}

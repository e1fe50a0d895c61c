/*
 * Receives one tag read's result: the id and RfidTypeEnum kind, or a failure message.
 */
package unnamed;

import android.app.Activity;

/**
 * The outcome of reading a tag.
 */
public interface ScanCallback {
    void onSuccess(String rfid, RfidTypeEnum rfidTypeEnum, Activity context);

    void onFail(String rfid, String msg, Activity context);
}

// Stand-in for the handheld scanner SDK (android.device, vendor jar not served): the device's one
// scanner engine. scan() does what the device does when its trigger reads a code: it sends the
// broadcast com.barcode.sendBroadcast with the code in extra BARCODE.
package android.device;

import android.content.Context;
import android.content.Intent;

/**
 * Unlike the device SDK, openScanner always succeeds here, and getParameterString returns fixed
 * strings, not the device's configured values.
 */
public class ScanManager {
    /** Property ids: the decode broadcast's action and its string extra. */
    public static final int WEDGE_INTENT_ACTION_NAME = 200000, WEDGE_INTENT_DATA_STRING_TAG = 200002;
    private static boolean open;

    public static void scan(Context context, String code) {
        context.sendBroadcast(new Intent("com.barcode.sendBroadcast").putExtra("BARCODE", code));
    }

    public boolean getScannerState() {
        return open;
    }

    public boolean openScanner() {
        open = true;
        return true;
    }

    /** Decoding happens only in scan(), so there is nothing running to stop. */
    public boolean stopDecode() {
        return open;
    }

    public String[] getParameterString(int[] ids) {
        String[] values = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = ids[i] == WEDGE_INTENT_ACTION_NAME ? "android.intent.ACTION_DECODE_DATA"
                    : ids[i] == WEDGE_INTENT_DATA_STRING_TAG ? "barcode_string" : null;
        }
        return values;
    }
}

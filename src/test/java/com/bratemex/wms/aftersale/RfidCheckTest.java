/*
 * Drives the RFID check screen through the reader classes' static state. Tests put EPCs into
 * ReaderHelp.TAGS_IN_FIELD and press keys on the activity, then assert on the rows shown, the
 * latest checkLog row and the power value read back through u.
 */
package com.bratemex.wms.aftersale;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;

import com.bratemex.wms.aftersale.ui.check.RfidAuthenticityCheckActivity;
import com.google.gson.JsonObject;
import com.rfid.trans.ReaderHelp;
import com.tamsiree.rxkit.u;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConstants;
import unnamed.RfidReader;

/** The tags in the reader's field are checked one by one; the volume keys step the stored RF power. */
public class RfidCheckTest extends AftersaleTestCase {
    private static final String GENUINE = "E2000017221101441890000000000305", UNKNOWN = "E2000017221101441890000000009999";

    /**
     * Running before and after each test stops the reader, clears the scanning flag and empties
     * the field, so no static state from one test reaches the next.
     */
    @Before
    @After
    public void idleReaderEmptyField() {
        RfidReader.reader.StopRead();
        RfidReader.scanning.set(false);
        ReaderHelp.TAGS_IN_FIELD.clear();
    }

    /**
     * A full press is a down event then an up event; idle() lets the screen's handlers and
     * requests run before the caller asserts.
     */
    private static void key(Activity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        idle();
    }

    @Test
    public void genuineAndUnknownTagsGetTheirRows() throws Exception {
        ReaderHelp.TAGS_IN_FIELD.add(GENUINE);
        ReaderHelp.TAGS_IN_FIELD.add(UNKNOWN);
        RfidAuthenticityCheckActivity check = open("RFID验真");
        key(check, 523);
        // The rows arrive asynchronously, so await polls until both the genuine product's row and
        // the rejection are shown.
        await(() -> texts(root(check)).containsAll(java.util.Arrays.asList("型号：实木门", "验证失败：该标签不是正品标签")));
        key(check, 523);
        withText(check, "型号：实木门");
        withText(check, "查询次数：1");
        withText(check, "EPC：8B" + UNKNOWN);
        withText(check, "验证失败：该标签不是正品标签");
        org.junit.Assert.assertTrue(!texts(root(check)).toString().contains("null"));
        JsonObject log = server.table("checkLog").get(server.table("checkLog").size() - 1);
        assertEquals(GENUINE, log.get("uid").getAsString());
        assertEquals("service", log.get("username").getAsString());
    }

    @Test
    public void volumeKeysStepTheStoredPower() throws Exception {
        // The power is stored before the screen opens, so it starts from 20; one volume-up step
        // must store 21 and show it in a toast.
        u.putInt(RuntimeEnvironment.getApplication(), AppConstants.powerPrefsName, 20);
        RfidAuthenticityCheckActivity check = open("RFID验真");
        key(check, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(21, u.getInt(check, AppConstants.powerPrefsName, 0));
        assertEquals("读写器功率：21", lastToast());
    }
}

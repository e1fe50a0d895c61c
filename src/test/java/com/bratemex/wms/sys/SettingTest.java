/*
 * Opens SettingActivity through BindDeviceTest.settings after a login and drives its list and
 * input dialogs through Robolectric's alert-dialog shadow. Each choice is checked twice: in the
 * SysConfigEntity that LocalUserStore holds, and in the text the settings screen shows afterwards.
 */
package com.bratemex.wms.sys;

import static com.bratemex.wms.sys.BindDeviceTest.settings;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.bratemex.wms.sys.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.LocalUserStore;

/** Choosing the device terminal from the server's list; the tag-writing settings. */
public class SettingTest extends AppTestCase {

    /**
     * Read afresh on every call, so an assertion sees the config as stored after the last dialog
     * action.
     */
    private static SysConfigEntity config() {
        return LocalUserStore.getInstance().getSysConfig();
    }

    @Test
    public void chooseTerminal() throws Exception {
        SettingActivity setting = settings(loginAs("keeper", "whse123"));
        click(setting, "设备终端号");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 1 of the server's terminal list shows the name with its number in brackets; picking
        // it stores id 2 and number 02.
        assertEquals("二号线(02)", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog).clickOnItem(1);
        idle();
        assertEquals("2", config().getInputClientId());
        assertEquals("02", config().getInputClientNr());
        // The tag-writing flag reads N once this terminal is chosen.
        assertEquals("N", config().getUniqueCodeWriteTag());
        // withText fails unless the screen now shows the chosen terminal number.
        withText(setting, "02");
    }

    @Test
    public void tagWritingSettings() throws Exception {
        SettingActivity setting = settings(loginAs("keeper", "whse123"));
        click(setting, "生产赋码环节是否写NFC标签");
        // Picking item 0 of this list stores Y.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("Y", config().getUniqueCodeWriteTag());
        click(setting, "要写入标签的数据");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's custom view is the EditText, prefilled with the current tag data.
        EditText data = (EditText) shadowOf(dialog).getView();
        assertEquals("https://v.nfc315.com/?chk=0000000000000000000000000000000000", data.getText().toString());
        data.setText("https://v.example/?chk=42");
        // Only the positive button saves, and the new text must then reach both the stored config
        // and the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("https://v.example/?chk=42", config().getWriteTagData());
        withText(setting, "https://v.example/?chk=42");
    }

    @Test
    public void terminalListPreselectsTheBoundTerminal() throws Exception {
        SettingActivity setting = settings(loginAs("admin", "admin123"));
        click(setting, "设备终端号");
        ListView list = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // admin is bound to terminal id 1, so the dialog opens with position 0 checked, and
        // opening it leaves the binding unchanged.
        assertEquals(0, list.getCheckedItemPosition());
        assertEquals("1", config().getInputClientId());
    }
}

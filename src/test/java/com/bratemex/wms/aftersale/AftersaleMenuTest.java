/*
 * Removes the RFID-check permission from the seeded service user before logging in, then asserts
 * that the other two entries appear and that no view shows the RFID entry.
 */
package com.bratemex.wms.aftersale;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;

import org.junit.Test;

/** The after-sale menu shows the entries the user's permissions allow. */
public class AftersaleMenuTest extends AftersaleTestCase {

    @Test
    public void entriesFollowThePermissions() throws Exception {
        // The change is made on the server's user row before menu() logs in, so the login sees the
        // reduced list.
        server.findRow("user", "username", "service").getAsJsonArray("permissions").remove(new JsonPrimitive("app_permission_check_rfid"));
        Activity menu = menu();
        withText(menu, "防伪查验");
        withText(menu, "业务联系");
        for (View v : all(menu.getWindow().getDecorView())) {
            assertFalse(v instanceof TextView && "RFID验真".contentEquals(((TextView) v).getText()));
        }
    }
}

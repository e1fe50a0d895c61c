/*
 * Opens the NFC check screen as the service user and presents TagChip tags to it. A genuine tag
 * carries a URI whose chk parameter matches the server's tag row for UID. For it the test asserts
 * the shown product data and the newest checkLog row; a wrong or an empty tag must leave the log's
 * size unchanged.
 */
package com.bratemex.wms.aftersale;

import static org.junit.Assert.assertEquals;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import com.bratemex.wms.aftersale.ui.check.NfcTagAuthenticityCheckActivity;
import com.bratemex.wms.nfc.TagChip;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * A tag held to the phone is checked with the server, which logs every query; a
 * genuine one shows its product and circulation history, any other is rejected.
 */
public class NfcCheckTest extends AftersaleTestCase {
    private static final String UID = "04A1B2C3D4E5F6";

    /**
     * Builds a tag with UID and a single NDEF URI record carrying chk as its query parameter.
     */
    private static TagChip tag(String chk) {
        return new TagChip(UID).ndef(new NdefMessage(NdefRecord.createUri("https://verify.example/?chk=" + chk)));
    }

    private static TagChip genuine() {
        return tag(server.findRow("tag", "uid", UID).get("chk").getAsString());
    }

    private static JsonObject lastCheck() {
        return server.table("checkLog").get(server.table("checkLog").size() - 1);
    }

    @Test
    public void genuineTagShowsItsProductAndHistory() throws Exception {
        NfcTagAuthenticityCheckActivity check = open("防伪查验");
        tapTag(check, genuine());
        withText(check, "橱柜");
        withText(check, "CG0226010100000000001");
        withText(check, "产地：一号线");
        // No shown text may contain null, so every field of the result is filled.
        org.junit.Assert.assertTrue(!texts(root(check)).toString().contains("null"));
        withText(check, "总部成品仓 / 入库");
        assertEquals(UID, lastCheck().get("uid").getAsString());
        // The longitude is the one loginWithFix put on the device.
        assertEquals("113.93", lastCheck().get("longitude").getAsString());
    }

    @Test
    public void unknownAndEmptyTagsAreRejectedUncounted() throws Exception {
        NfcTagAuthenticityCheckActivity check = open("防伪查验");
        int checks = server.table("checkLog").size();
        tapTag(check, tag("0123456789abcdef0123456789abcdef01"));
        withText(check, "验证失败：该标签不是正品标签");
        // A TagChip with no NDEF message is the empty-tag case.
        tapTag(check, new TagChip(UID));
        withText(check, "验证失败：空标签");
        assertEquals(checks, server.table("checkLog").size());
    }
}

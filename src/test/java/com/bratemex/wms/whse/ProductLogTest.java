/*
 * Counts products out of the seeded product batch by NFC tag, box barcode, QR picture and RFID,
 * and removes logs the same ways. Each test then reads the stored logs and line counts from the
 * server. openLine goes from the 成品出库 list to the batch detail and on to the chosen scan screen.
 * qr feeds a code through the QR screen's album path. The RFID test fills ReaderHelp's field of
 * tags and waits for the reader thread to end.
 */
package com.bratemex.wms.whse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.bratemex.wms.nfc.TagChip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.rfid.trans.ReaderHelp;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.QrCodeUtil;

/** Counting products in or out of a batch line by NFC tag, box barcode, QR and RFID. */
public class ProductLogTest extends WhseCase {

    /**
     * button picks the mode: NFC出库, RFID出库 or 删除.
     */
    private Activity openLine(String button) throws Exception {
        Activity list = openEntry("成品出库");
        click(list, "CK20260101000001");
        Activity info = next(list);
        click(info, button);
        return next(info);
    }

    /** The camera stand-in: the code is shown to the QR screen as a picture from the album. */
    static void qr(Activity scanning, String code) throws Exception {
        // The floating button opens the QR screen; its album button then starts a picker, whose
        // result is answered with a PNG of the code.
        tap(first(scanning, FloatingActionButton.class));
        Activity camera = next(scanning);
        File png = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Encodes the code as a 300 by 300 picture and writes it out as PNG.
            QrCodeUtil.createQRCode(code, 300, 300, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(camera.findViewById(com.bratemex.wms.R.id.qr_album));
        // Returns RESULT_OK with the file's URI to the picker that the album button started.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        idle();
    }

    @Test
    public void tagAndBoxScansCountProductsOutWithThePosition() throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        // Grants the permission and enables GPS with a last known fix at 31.23, 121.47, which the
        // stored log must carry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // the location stand-in is a process-wide singleton holding an earlier test's context
        ReflectionHelpers.setStaticField(com.tencent.map.geolocation.TencentLocationManager.class, "instance", null);
        Activity scan = openLine("NFC出库");
        // The tag counts product 301 by its chip id, and the box barcode counts the products
        // packed in it, such as 304.
        tapTag(scan, new TagChip("04C0FFEE000301"));
        android.device.ScanManager.scan(scan, "BXW0001");
        idle();
        // No field on the screen may show the text null.
        assertTrue(!texts(root(scan)).toString().contains("null"));
        JsonObject log = row("inout_log", "productUid", "04C0FFEE000301");
        assertEquals("62", log.get("batchDetailId").getAsString());
        assertEquals("31.23", log.get("latitude").getAsString());
        assertEquals("BXW0001", row("inout_log", "productId", "304").get("boxNr").getAsString());
        JsonObject batch = row("inout_batch", "id", "61");
        // Three counted products put the line at 3 and move the batch to state 1.
        assertEquals("3", line(batch, 0).get("actualQuantity").getAsString());
        assertEquals("1", batch.get("batchState").getAsString());
    }

    @Test
    public void deleteModeRemovesTheLogsOfATagAndABox() throws Exception {
        JsonObject batch = row("inout_batch", "id", "61");
        // Each row is a product id, a tag id and a box number: 301 is unboxed, while 303 and 304
        // are in box BXW0001.
        for (String[] p : new String[][]{{"301", "04C0FFEE000301", ""}, {"303", "04C0FFEE000303", "BXW0001"}, {"304", "04C0FFEE000304", "BXW0001"}}) {
            JsonObject log = new JsonObject();
            log.addProperty("batchDetailId", "62");
            log.addProperty("batchId", "61");
            log.addProperty("productId", p[0]);
            log.addProperty("productUid", p[1]);
            log.addProperty("boxNr", p[2]);
            server.insert("inout_log", log);
        }
        // Sets the line's actual count to 3 to match the three seeded logs.
        line(batch, 0).addProperty("actualQuantity", "3");
        Activity delete = openLine("删除");
        tapTag(delete, new TagChip("04C0FFEE000302"));
        // Tag 302 has no log, so it is reported and nothing is removed.
        assertEquals("未找到：04C0FFEE000302", lastToast());
        tapTag(delete, new TagChip("04C0FFEE000301"));
        assertNull(row("inout_log", "productUid", "04C0FFEE000301"));
        android.device.ScanManager.scan(delete, "BXW0001");
        idle();
        assertNull(row("inout_log", "productId", "303"));
        qr(delete, "BXW0001");
        assertNull(row("inout_log", "productId", "304"));
        assertNull(row("inout_log", "batchDetailId", "62"));
        assertEquals("0", line(batch, 0).get("actualQuantity").getAsString());
    }

    @Test
    public void rfidOutboundLogsTheTagsInTheField() throws Exception {
        // The keeper is given terminal 1 before logging in.
        row("user", "username", "keeper").addProperty("inputClientId", "1");
        // Two tags are in the reader's field, but only 305 ends up listed and logged; 306 never
        // does.
        ReaderHelp.TAGS_IN_FIELD.add("E2000017221101441890000000000305");
        ReaderHelp.TAGS_IN_FIELD.add("E2000017221101441890000000000306");
        try {
            Activity scan = openLine("RFID出库");
            click(scan, "开始扫描");
            // Waits until the first checked tag shows in the view model's list.
            await(() -> rfidRows(scan) >= 1);
            click(scan, "停止扫描");
            // the reader's round ends with the stop: by then 306's check is answered
            await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "uhf-inventory".equals(t.getName())));
            // Once the uhf-inventory thread has ended the list is final, so exactly one row shows.
            assertEquals(1, rfidRows(scan));
            click(scan, "提交");
            assertEquals("保存成功", lastToast());
            JsonObject log = row("inout_log", "productId", "305");
            assertEquals("62", log.get("batchDetailId").getAsString());
            assertEquals("1", line(row("inout_batch", "id", "61"), 0).get("actualQuantity").getAsString());
            assertTrue(row("inout_log", "productId", "306") == null);
        } finally {
            // The tag field is static and shared, and clearing it in finally keeps later tests
            // from reading these tags.
            ReaderHelp.TAGS_IN_FIELD.clear();
        }
    }

    private static int rfidRows(Activity scan) {
        // Reads viewModel.epcList by reflection; its size is the number of listed tags.
        return ((java.util.List<?>) ReflectionHelpers.getField(ReflectionHelpers.getField(scan, "viewModel"), "epcList")).size();
    }
}

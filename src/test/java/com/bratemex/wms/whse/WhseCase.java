/*
 * Serves as the base of the warehouse tests. Before each test it saves the location manager's
 * static instance and the app's stored position, and puts them back after the test. It also gives
 * RxBus a fresh subject. Its helpers log in as the keeper, open a warehouse entry, and read rows
 * and lines from the server's tables.
 */
package com.bratemex.wms.whse;

import android.app.Activity;

import com.bratemex.wms.AppTestCase;
import com.google.gson.JsonObject;

/** Warehouse job helpers: logging in as the keeper and the stored rows. */
public abstract class WhseCase extends AppTestCase {

    /**
     * The static instance as found before the test, put back after it.
     */
    private Object locator;
    /**
     * Latitude, longitude and address in that order, the order restoreLocation puts them back in.
     */
    private String[] fix;

    /** The location stand-in and the app keep the fix process-wide: later tests find it as it was. */
    @org.junit.Before
    public void keepLocation() {
        locator = org.robolectric.util.ReflectionHelpers.getStaticField(com.tencent.map.geolocation.TencentLocationManager.class, "instance");
        fix = new String[]{com.bratemex.wms.WmsApplication.getLatitude(), com.bratemex.wms.WmsApplication.getLongitude(),
                com.bratemex.wms.WmsApplication.getAddress()};
    }

    @org.junit.After
    public void restoreLocation() {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.tencent.map.geolocation.TencentLocationManager.class, "instance", locator);
        com.bratemex.wms.WmsApplication.setLatitude(fix[0]);
        com.bratemex.wms.WmsApplication.setLongitude(fix[1]);
        com.bratemex.wms.WmsApplication.setAddress(fix[2]);
    }

    /** Screens of earlier tests are never destroyed here, so their QR result listeners are dropped. */
    @org.junit.Before
    public void newBus() {
        // Replacing the bus field cuts off every subscriber that earlier screens registered.
        org.robolectric.util.ReflectionHelpers.setField(unnamed.RxBus.getDefault(), "bus", io.reactivex.subjects.PublishSubject.create());
    }

    protected Activity loginAsKeeper() throws Exception {
        return loginAs("keeper", "whse123");
    }

    /** Menu → warehouse tile → entry: the batch list screen the entry opens. */
    protected Activity openEntry(String entry) throws Exception {
        Activity main = loginAsKeeper();
        click(main, "仓储管理");
        Activity menu = next(main);
        click(menu, entry);
        return next(menu);
    }

    /**
     * The row of the table whose field has the given value, or null when none has it. Tests change
     * the returned object in place to seed data.
     */
    protected static JsonObject row(String table, String field, String value) {
        return server.findRow(table, field, value);
    }

    /**
     * The i-th entry of the batch's detailList; Gson throws if the batch has no such line.
     */
    protected static JsonObject line(JsonObject batch, int i) {
        return batch.getAsJsonArray("detailList").get(i).getAsJsonObject();
    }
}

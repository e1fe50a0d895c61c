package com.bratemex.wms.whse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.sys.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

/** Warehouse job helpers: logging in as the keeper, and acting on views of any window (dialogs). */
public abstract class WhseCase extends AppTestCase {

    private Object locator;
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

    protected static TextView find(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\"");
    }

    protected static void click(Activity a, String text) {
        click(root(a), text);
    }

    protected static void fill(View root, String hint, String text) {
        for (View v : all(root)) {
            if (v instanceof EditText && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint())) {
                ((EditText) v).setText(text);
                idle();
                return;
            }
        }
        throw new AssertionError("no field hints \"" + hint + "\"");
    }

    /** Picks the option labelled label in whichever shown spinner offers it, as a user would. */
    protected static void choose(View root, String label) {
        for (View v : all(root)) {
            if (v instanceof Spinner && v.isShown()) {
                Spinner s = (Spinner) v;
                for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                    if (label.equals(String.valueOf(s.getAdapter().getItem(i)))) {
                        s.setSelection(i);
                        s.getOnItemSelectedListener().onItemSelected(s, null, i, i);
                        idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no spinner offers \"" + label + "\"");
    }

    protected static JsonObject row(String table, String field, String value) {
        return server.findRow(table, field, value);
    }

    protected static JsonObject line(JsonObject batch, int i) {
        return batch.getAsJsonArray("detailList").get(i).getAsJsonObject();
    }

    protected static <T extends View> T first(Activity a, Class<T> type) {
        return first(root(a), type);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T first(View root, Class<T> type) {
        for (View v : all(root)) {
            if (type.isInstance(v) && v.isShown()) {
                return (T) v;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the form's add-line button (the shown clickable icon outside the toolbar). */
    protected static void plus(Activity form) {
        for (View v : all(root(form))) {
            if (v instanceof com.assistne.icondottextview.IconDotTextView && v.hasOnClickListeners() && v.isShown()
                    && !(v.getParent() instanceof androidx.appcompat.widget.Toolbar)) {
                tap(v);
                return;
            }
        }
    }
}

package com.bratemex.wms.production;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.sys.ui.login.LoginActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Production job helpers: the producer's way from login to a menu entry; views of any window. */
public abstract class ProductionCase extends AppTestCase {

    /** Login as producer → Production tile: the production menu's screen. */
    protected static Activity productionMenu() throws Exception {
        Activity main = loginAs("producer", "prod123");
        click(root(main), "生产管理");
        return next(main);
    }

    /** Holds the tag chip to the phone while the activity is in front: its NFC intent arrives. */
    protected static void tapTag(Activity activity, com.bratemex.wms.nfc.TagChip chip) throws Exception {
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        m.setAccessible(true);
        m.invoke(activity, chip.intent());
        idle();
    }

    /** Picks the option labelled label in whichever shown spinner offers it. */
    protected static void choose(View root, String label) {
        for (View v : all(root)) {
            if (v instanceof android.widget.Spinner && v.isShown()) {
                android.widget.Spinner s = (android.widget.Spinner) v;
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
}

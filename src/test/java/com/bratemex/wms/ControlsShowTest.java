/*
 * Logs in as admin and checks that every picture in the main menu's list has a drawable. It then
 * walks through a market screen and two warehouse screens, asserting that each shown view with a
 * click listener has a non-zero laid-out size.
 */
package com.bratemex.wms;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/**
 * What a screen binds a tap to can be seen and tapped: the toolbar's back, list rows' actions and a
 * form's add-line button measure more than 0 px; Glide draws the main menu tiles' icons.
 */
public class ControlsShowTest extends AppTestCase {

    /**
     * Only views that are both shown and clickable are checked; the message names the screen, the
     * view class and, for a TextView, its text.
     */
    private static void assertTappableControlsShow(Activity screen) {
        for (View v : all(root(screen))) {
            if (v.isShown() && v.hasOnClickListeners()) {
                assertTrue(screen.getClass().getSimpleName() + ": " + v.getClass().getSimpleName() + " \""
                                + (v instanceof TextView ? ((TextView) v).getText() : "") + "\" measures 0 px",
                        v.getWidth() > 0 && v.getHeight() > 0);
            }
        }
    }

    @Test
    public void tappableControlsShowAndMenuIconsLoad() throws Exception {
        Activity main = loginAs("admin", "admin123");
        settle();
        // Each ImageView in the menu list must hold a drawable once settle() has run, which is how
        // a failed icon load shows up.
        for (View v : all(first(main, RecyclerView.class))) {
            if (v instanceof ImageView) {
                assertNotNull(((ImageView) v).getDrawable());
            }
        }
        click(main, "市场营销");
        Activity market = next(main);
        click(market, "产品交付");
        assertTappableControlsShow(next(market));
        click(main, "仓储管理");
        Activity whse = next(main);
        click(whse, "成品出库");
        Activity batches = next(whse);
        assertTappableControlsShow(batches);
        click(batches, "新增");
        assertTappableControlsShow(next(batches));
    }
}

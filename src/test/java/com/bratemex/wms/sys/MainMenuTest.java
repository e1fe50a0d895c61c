/*
 * Logs in as seeded accounts and inspects MainActivity's view tree. The tile labels inside its
 * RecyclerView must match each account's permissions. The toolbar's logout item must, once its
 * confirmation dialog is accepted, clear the session and return to the login screen. Helpers walk
 * the whole decor view with all() instead of looking views up by id.
 */
package com.bratemex.wms.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.R;
import com.bratemex.wms.sys.ui.home.MainActivity;
import com.bratemex.wms.sys.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SessionStore;

/** The menu's tiles follow the user's permissions; logging out. */
public class MainMenuTest extends AppTestCase {

    /**
     * Collects the non-empty TextView texts of every RecyclerView in the window, in view-tree
     * order, so the comparison also checks tile order. A tile with an empty label would be
     * skipped.
     */
    private static List<String> tiles(MainActivity main) {
        List<String> texts = new ArrayList<>();
        for (View v : all(main.getWindow().getDecorView())) {
            if (v instanceof RecyclerView) {
                for (View t : all(v)) {
                    if (t instanceof TextView && ((TextView) t).getText().length() > 0) {
                        texts.add(((TextView) t).getText().toString());
                    }
                }
            }
        }
        return texts;
    }

    @Test
    public void tilesFollowPermissions() throws Exception {
        // admin sees all four tiles, while keeper and seller each see only the one tile their
        // permissions grant.
        assertEquals(Arrays.asList("生产管理", "市场营销", "售后服务", "仓储管理"), tiles(loginAs("admin", "admin123")));
        assertEquals(Arrays.asList("仓储管理"), tiles(loginAs("keeper", "whse123")));
        assertEquals(Arrays.asList("市场营销"), tiles(loginAs("seller", "sale123")));
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        MainActivity main = loginAs("admin", "admin123");
        // Invokes the menu item directly, then idle() lets the confirmation dialog show before it
        // is read.
        toolbar(main).getMenu().performIdentifierAction(R.id.menu_logout, 0);
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Taps every TextView reading 确定 in the latest dialog; with none, logout never happens and
        // the token assertion fails.
        for (View v : all(dialog)) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                tap(v);
            }
        }
        // Either a null or an empty token counts as cleared.
        assertTrue(SessionStore.getAccessToken() == null || SessionStore.getAccessToken().isEmpty());
        assertTrue(next(main) instanceof LoginActivity);
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the first Toolbar in the window, and reports a missing one with an AssertionError
     * instead of returning null.
     */
    private static Toolbar toolbar(MainActivity main) {
        for (View v : all(main.getWindow().getDecorView())) {
            if (v instanceof Toolbar) {
                return (Toolbar) v;
            }
        }
        throw new AssertionError("no toolbar");
    }
}

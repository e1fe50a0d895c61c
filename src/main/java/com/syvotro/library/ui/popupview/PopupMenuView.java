/*
 * Shows a menu resource's items in a popup bubble next to an anchor view. The constructor puts an
 * OptionMenuView inside a PopLayout. show measures that content, tries the preferred sites in
 * order against the visible display frame, then points the bulge at the anchor's centre and opens
 * the window at the chosen screen position. Orientation and sites have to be set before show to
 * affect that placement.
 */
package com.syvotro.library.ui.popupview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup of the items of a menu resource, placed beside its anchor on the first of the preferred
 * sites where it fits on screen.
 */
public class PopupMenuView extends PopupWindow {
    /** Sites: where the popup goes relative to the anchor. */
    public static final int SITE_LEFT = 0, SITE_TOP = 1, SITE_RIGHT = 2, SITE_BOTTOM = 3;

    private final PopLayout popLayout;
    private final OptionMenuView menuView;
    /**
     * Default order: below, above, right, left.
     */
    private int[] sites = {SITE_BOTTOM, SITE_TOP, SITE_RIGHT, SITE_LEFT};

    public PopupMenuView(Context context, int menuRes, Menu menu) {
        super(context);
        // Items are added to the caller's menu, so any items it already holds are shown as well.
        new MenuInflater(context).inflate(menuRes, menu);
        List<OptionMenu> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) items.add(new OptionMenu(menu.getItem(i)));
        menuView = new OptionMenuView(context);
        menuView.setOptionMenus(items);
        popLayout = new PopLayout(context);
        popLayout.addView(menuView);
        setContentView(popLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the PopLayout's own bubble is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOrientation(int orientation) {
        menuView.setOrientation(orientation);
    }

    /** Preferred sites, tried in order (SITE_*). */
    public void setSites(int... sites) {
        this.sites = sites;
    }

    public void setOnMenuClickListener(OptionMenuView.OnOptionMenuClickListener listener) {
        menuView.setOnOptionMenuClickListener(listener);
    }

    public void show(View anchor) {
        // An unspecified measure gives the menu its natural size; the bulge is added on top of
        // that below.
        menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int b = popLayout.getBulgeSize(), mw = menuView.getMeasuredWidth(), mh = menuView.getMeasuredHeight();
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        Rect a = new Rect(loc[0], loc[1], loc[0] + anchor.getWidth(), loc[1] + anchor.getHeight());
        int site = -1, x = 0, y = 0;
        // The first preferred site where the popup fits; the first site when none fits.
        for (int k = 0; k <= sites.length && site < 0; k++) {
            // After the last preferred site fails, one extra pass (k == sites.length) takes the
            // first site, or SITE_BOTTOM when none were given, and accepts it without checking.
            int s = k < sites.length ? sites[k] : sites.length > 0 ? sites[0] : SITE_BOTTOM;
            boolean vertical = s == SITE_TOP || s == SITE_BOTTOM;
            int w = vertical ? mw : mw + b, h = vertical ? mh + b : mh;
            // Above or below, the popup is centred on the anchor and clamped to the frame: anchor
            // centre 500, width 200 and frame 0..1080 give x 400.
            x = vertical ? clamp(a.centerX() - w / 2, frame.left, frame.right - w) : s == SITE_RIGHT ? a.right : a.left - w;
            y = vertical ? (s == SITE_BOTTOM ? a.bottom : a.top - h) : clamp(a.centerY() - h / 2, frame.top, frame.bottom - h);
            if (k == sites.length || x >= frame.left && y >= frame.top && x + w <= frame.right && y + h <= frame.bottom) site = s;
        }
        // The bulge is on the bubble's side that faces the anchor, pointing at its centre.
        boolean vertical = site == SITE_TOP || site == SITE_BOTTOM;
        // A popup below (3) gets its bulge on its top side (1 + 3 - 3 = 1); in the example the tip
        // sits 500 - 400 = 100 px along that side.
        popLayout.setBulge(vertical ? SITE_TOP + SITE_BOTTOM - site : SITE_LEFT + SITE_RIGHT - site, vertical ? a.centerX() - x : a.centerY() - y);
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }
}

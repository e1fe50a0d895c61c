/*
 * Reads the item's id and title once, in the constructor; later setTitle calls on the MenuItem do
 * not reach this object.
 */
package com.syvotro.library.ui.popupview;

import android.view.MenuItem;

/**
 * One entry of an option menu, taken from a menu resource item.
 */
public class OptionMenu {
    private final int id;
    private final CharSequence title;

    public OptionMenu(MenuItem item) {
        this.id = item.getItemId();
        this.title = item.getTitle();
    }

    public int getId() {
        return id;
    }

    public CharSequence getTitle() {
        return title;
    }
}

/*
 * Builds one clickable text item per OptionMenu and lays them out in the LinearLayout's
 * orientation. Each click goes to whatever listener is set at that moment, with the item's index
 * and entry.
 */
package com.syvotro.library.ui.popupview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A row or column of option items; a click reports the item and its position.
 */
public class OptionMenuView extends LinearLayout {
    private OnOptionMenuClickListener listener;

    public OptionMenuView(Context context) {
        super(context);
    }

    public void setOptionMenus(List<OptionMenu> menus) {
        // Clears the old items, so calling this again replaces the list instead of appending to
        // it.
        removeAllViews();
        // 12 dp turned into pixels: at density 2 that is 24 px on every side.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menus.size(); i++) {
            final int position = i;
            final OptionMenu menu = menus.get(i);
            OptionItemView item = new OptionItemView(getContext());
            item.setText(menu.getTitle());
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after setOptionMenus still
                    // receives clicks; its boolean answer is ignored here.
                    if (listener != null) listener.onOptionMenuClick(position, menu);
                }
            });
            addView(item);
        }
    }

    public void setOnOptionMenuClickListener(OnOptionMenuClickListener listener) {
        this.listener = listener;
    }

    public interface OnOptionMenuClickListener {
        /** True when the click was handled. */
        boolean onOptionMenuClick(int position, OptionMenu menu);
    }
}

/*
 * Sets up a text view as a centred, clickable button in its constructor, so a swipe menu's buttons
 * need no extra setup.
 */
package com.bratemex.wms.components.view.iconbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button of a swipe row's menu: text with an optional compound-drawable icon, centred.
 */
public class IconButton extends AppCompatTextView {

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has read the XML attributes, so this gravity overrides any gravity the
        // layout gives.
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}

// Stand-in for RxUI's SpinKitView (library not served): an indeterminate spinning progress view.
package com.tamsiree.rxui.view.progressing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        // Only ProgressBar reads the attributes, so spin-kit style and colour attributes are
        // ignored here, unlike SpinKitView, which draws the sprite they choose.
        super(context, attrs);
        setIndeterminate(true);
    }
}

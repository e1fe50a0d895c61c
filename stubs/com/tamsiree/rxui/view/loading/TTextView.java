// Stand-in for RxUI's TTextView (library not served): a plain TextView.
package com.tamsiree.rxui.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TTextView extends TextView {
    public TTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

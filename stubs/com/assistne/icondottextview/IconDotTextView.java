// Stand-in for IconDotTextView (library not served): a text with its icon (the TextView's
// compound drawable, e.g. android:drawableTop), centred.
package com.assistne.icondottextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class IconDotTextView extends TextView {
    public IconDotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}

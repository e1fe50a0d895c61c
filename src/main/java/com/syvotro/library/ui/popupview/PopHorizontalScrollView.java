/*
 * A horizontal scroll view that takes part in PopLayout bulge updates by passing each
 * onBulgeChanged call through to its content view.
 */
package com.syvotro.library.ui.popupview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class PopHorizontalScrollView extends HorizontalScrollView implements PopLayout.BulgeListener {

    public PopHorizontalScrollView(Context context) {
        super(context);
    }

    public PopHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBulgeChanged(int start, int translationX) {
        // Only the first child is checked, and nothing happens when there is no child or that
        // child is not a BulgeListener.
        if (getChildCount() > 0) {
            View view = getChildAt(0);
            if (view instanceof PopLayout.BulgeListener) {
                ((PopLayout.BulgeListener) view).onBulgeChanged(start, translationX);
            }
        }
    }
}

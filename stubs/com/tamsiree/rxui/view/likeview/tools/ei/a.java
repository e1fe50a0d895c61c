// Stand-in for RxUI's EasingInterpolator (library not served; shrunk name `a`): an animator
// interpolator following an RxEase curve.
package com.tamsiree.rxui.view.likeview.tools.ei;

import android.animation.TimeInterpolator;

public class a implements TimeInterpolator {
    private final RxEase ease;

    public a(RxEase ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        return ease.ease(input);
    }
}

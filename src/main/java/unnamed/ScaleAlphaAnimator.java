/*
 * Starts at scale zero and over one second, with ease-in-out, grows to full size while alpha falls
 * from 255 to 0.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ScaleAlphaAnimator extends ScaleAnimation {

    public ScaleAlphaAnimator() {
        // Scale zero means nothing shows before the animation runs.
        setScale(0.0f);
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        final float[] from = new float[]{0f, 1.0f};
        return new ScaleAnimatorBuilder(this)
                .scale(from, 0f, 1f) // scale from 0 to 1.0
                .alpha(from, 255, 0) // alpha from 255 to 0
                .duration(1000L) // with duration 1 second
                .easeInOut(from)
                .build();
    }
}

/*
 * Value animator that runs a scale factor from 1.0 to a target after a delay with a quart-out
 * ease; the no-argument constructor uses 1.5 over 1500 ms after 200 ms.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.tamsiree.rxui.view.likeview.tools.RxShineView;
import com.tamsiree.rxui.view.likeview.tools.ei.RxEase;

public class ShineAnimator extends ValueAnimator {
    long duration = 1500L;
    float endScale = 1.5F;

    public ShineAnimator() {
        this.setFloatValues(new float[]{1.0F, 1.5F});
        this.setDuration(this.duration);
        this.setStartDelay(200L);
        this.setInterpolator(new com.tamsiree.rxui.view.likeview.tools.ei.a(RxEase.QUART_OUT));
    }

    /**
     * The arguments go straight to the animator, so the duration and endScale fields keep their
     * default values here.
     */
    public ShineAnimator(long duration, float scale, long delay) {
        this.setFloatValues(new float[]{1.0F, scale});
        this.setDuration(duration);
        this.setStartDelay(delay);
        this.setInterpolator(new com.tamsiree.rxui.view.likeview.tools.ei.a(RxEase.QUART_OUT));
    }

    public void startAnim(RxShineView view, int centerX, int centerY) {
        this.start();
    }

    public void setCanvas(Canvas canvas) {
    }
}

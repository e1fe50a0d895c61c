/*
 * Builds a ring-style loading indicator from twelve child sprites that run the same fading
 * animation with staggered start delays. Each dot starts invisible and runs one 1200 ms alpha
 * cycle. The offsets are 100 ms apart, so the twelve delays together span exactly one cycle.
 */
package unnamed;

import android.animation.ValueAnimator;

public class FadingCircleGroup extends SpriteGroup {


    @Override
    public ChildSprite[] onCreateChild() {
        FadingCircleDot[] particles = new FadingCircleDot[12];
        for (int i = 0; i < particles.length; i++) {
            particles[i] = new FadingCircleDot();
            // Delays run from -1200 for i = 0 up to -100 for i = 11, so each dot is 100 ms from
            // its neighbour.
            particles[i].setAnimationDelay(i * 100 - 1200);
        }
        return particles;
    }


    private class FadingCircleDot extends AnimatedSprite {
        FadingCircleDot() {
            setAlpha(0);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Each fraction pairs with one alpha value in order: alpha is 0 at 0 and 0.39, 255 at
            // 0.4, and 0 again at 1. The same fractions are also passed to the easing call.
            float[] fractions = new float[]{0f, 0.39f, 0.4f, 1f};
            return new ScaleAnimatorBuilder(this)
                    .alpha(fractions, 0, 0, 255, 0)
                    .duration(1200L)
                    .easeInOut(fractions)
                    .build();
        }
    }
}

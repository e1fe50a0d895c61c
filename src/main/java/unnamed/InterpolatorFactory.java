/*
 * Builds an Interpolator from a Path or from one or two Bézier control points. It uses the
 * platform PathInterpolator on API 21 and later and PathInterpolatorCompat below that, so callers
 * build the curve the same way at every SDK level.
 */
package unnamed;

import android.graphics.Path;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {

    private InterpolatorFactory() {
    }

    public static Interpolator create(Path path) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new PathInterpolator(path);
        } else {
            return new PathInterpolatorCompat(path);
        }
    }

    /**
     * One control point gives a quadratic curve and two give a cubic one, each running from (0,0)
     * to (1,1).
     */
    public static Interpolator create(float controlX, float controlY) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new PathInterpolator(controlX, controlY);
        } else {
            return new PathInterpolatorCompat(controlX, controlY);
        }
    }

    public static Interpolator create(float controlX1, float controlY1,
                                      float controlX2, float controlY2) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        } else {
            return new PathInterpolatorCompat(controlX1, controlY1, controlX2, controlY2);
        }
    }
}

// Stand-in for androidx.core's PathInterpolatorApi14 (package-private in the served core; the
// project names it PathInterpolatorCompat in package unnamed): hands each curve on to the served
// androidx.core PathInterpolatorCompat.create.
package unnamed;

import android.graphics.Path;
import android.view.animation.Interpolator;

public class PathInterpolatorCompat implements Interpolator {
    /**
     * On API 21 and up, create gives the platform PathInterpolator, not PathInterpolatorApi14's
     * own sampled path.
     */
    private final Interpolator curve;

    public PathInterpolatorCompat(Path path) {
        curve = androidx.core.view.animation.PathInterpolatorCompat.create(path);
    }

    public PathInterpolatorCompat(float controlX, float controlY) {
        curve = androidx.core.view.animation.PathInterpolatorCompat.create(controlX, controlY);
    }

    public PathInterpolatorCompat(float controlX1, float controlY1, float controlX2, float controlY2) {
        curve = androidx.core.view.animation.PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}

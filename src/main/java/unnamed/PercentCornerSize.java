package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A CornerSize which always returns a fixed percentage of the height of the rectangle.
 */
public final class PercentCornerSize implements CornerSize {
    private final float relativePercent;

    /**
     * The value multiplies height directly, so 0.25 means a quarter, not 25.
     */
    public PercentCornerSize(float relativePercent) {
        this.relativePercent = relativePercent;
    }

    /** Gets the relative percent used to calculate the corner size. */
    public float getRelativePercent() {
        return relativePercent;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Only height counts, never width. For example, 0.5 on a 100x40 rect gives 20.
        return relativePercent * bounds.height();
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize that = (PercentCornerSize) o;
        return relativePercent == that.relativePercent;
    }
    @Override
    public int hashCode() {
        // The hash depends on relativePercent alone, the same field equals compares.
        return Arrays.hashCode(new Object[]{relativePercent});
    }
}

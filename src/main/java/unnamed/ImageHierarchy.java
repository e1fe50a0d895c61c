package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A DrawableHierarchy that also takes image, progress, retry, failure and overlay updates.
 */
public interface ImageHierarchy extends DrawableHierarchy {

    @Override
    Drawable getTopLevelDrawable();

    void setRetry(Throwable throwable);

    void setImage(Drawable drawable, float alpha, boolean immediate);

    void setProgress(float progress, boolean immediate);

    void setFailure(Throwable throwable);

    void setControllerOverlay(Drawable drawable);

    void reset();
}

package unnamed;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.interfaces.DraweeHierarchy;

/**
 * A DraweeHierarchy that also takes image, progress, retry, failure and overlay updates.
 */
public interface ImageHierarchy extends DraweeHierarchy {

    @Override
    Drawable getTopLevelDrawable();

    void setRetry(Throwable throwable);

    void setImage(Drawable drawable, float alpha, boolean immediate);

    void setProgress(float progress, boolean immediate);

    void setFailure(Throwable throwable);

    void setControllerOverlay(Drawable drawable);

    void reset();
}

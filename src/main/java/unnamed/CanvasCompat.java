/*
 * Routes a layer save with alpha to the Canvas overload suited to the running Android version, and
 * returns the save count that Canvas.restoreToCount later needs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

/** Methods combining the functionality of various Canvas methods over
 * versions. */
public class CanvasCompat {

    private CanvasCompat(){

    }

    public static int saveLayerAlpha(Canvas canvas, RectF bounds, int alpha){
        // Only versions strictly newer than Lollipop take the flagless call; Lollipop itself and
        // older pass ALL_SAVE_FLAG explicitly.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
            return canvas.saveLayerAlpha(bounds,alpha);
        }
        return canvas.saveLayerAlpha(bounds,alpha,Canvas.ALL_SAVE_FLAG);
    }

    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right,
                                     float bottom, int alpha){
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        }
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
    }
}

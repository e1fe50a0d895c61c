/*
 * Receives a captured Bitmap, or a recording's URL together with its first-frame Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface CaptureListener {
    void captureSuccess(Bitmap bitmap);
    void recordSuccess(String url, Bitmap firstFrame);
}

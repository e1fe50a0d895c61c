/*
 * Defines the callbacks a capture view uses for showing pictures or video, resetting or confirming
 * state, focusing, and setting tips.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ScanViewCallback {

    void showPicture(Bitmap bitmap, boolean isVertical);

    void playVideo(Bitmap bitmap, final String url);

    void stopVideo();

    void resetState(int type);

    void confirmState(int type);

    void startPreviewCallback();

    boolean handlerFocus(float x, float y);

    void setTip(String tip);
}

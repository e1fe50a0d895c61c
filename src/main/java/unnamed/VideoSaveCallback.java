/*
 * Receives either the saved video or an error code, message and cause.
 */
package unnamed;

public interface VideoSaveCallback {

    void onVideoSaved(SavedVideo savedVideo);

    void onError(int errorCode, String message, Throwable cause);
}

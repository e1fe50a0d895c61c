package unnamed;

import android.util.Log;

/**
 * Sends LogSink output to Android Log, using type as the log tag.
 */
public class AndroidLogger implements LogSink {

    @Override
    public void debug(String type, String message) {
        Log.d(type, message);
    }

    @Override
    public void warning(String type, String message) {
        Log.w(type, message);
    }

    @Override
    public void error(String type, String message, Throwable exception) {
        Log.e(type, message, exception);
    }
}

/*
 * Formats a tag and arguments into one message and hands it to Log.println at the chosen priority,
 * doing nothing at all while LogConfig.logEnabled is false.
 */
package unnamed;

import android.util.Log;

/**
 * Static log calls over android.util.Log. {@code x(tag, args...)} logs the args under tag; when the
 * first string holds "{}" placeholders they are filled from the args instead (tag "Logger").
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void init(boolean showLog) {
        LogConfig.logEnabled = showLog;
    }

    public static void v(String tag, Object... args) { log(Log.VERBOSE, tag, args); }

    /**
     * A single-argument call such as d("done") binds here rather than to the varargs form, so the
     * text is logged under tag "Logger".
     */
    public static void d(Object msg) { log(Log.DEBUG, TAG, msg); }

    public static void d(String tag, Object... args) { log(Log.DEBUG, tag, args); }

    public static void i(Object msg) { log(Log.INFO, TAG, msg); }

    public static void i(String tag, Object... args) { log(Log.INFO, tag, args); }

    public static void e(Object msg) { log(Log.ERROR, TAG, msg); }

    public static void e(String tag, Object... args) { log(Log.ERROR, tag, args); }

    private static void log(int priority, String tag, Object... args) {
        if (!LogConfig.logEnabled) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Example: tag "id {} qty {}" with args (7, 2) gives "id 7 qty 2"; extra args are dropped
        // and unfilled "{}" stay literal.
        if (tag != null && tag.contains("{}")) {
            String rest = tag;
            for (Object arg : args) {
                int at = rest.indexOf("{}");
                if (at < 0) {
                    break;
                }
                sb.append(rest, 0, at).append(text(arg));
                rest = rest.substring(at + 2);
            }
            sb.append(rest);
            tag = TAG;
        } else {
            for (Object arg : args) {
                // Without placeholders the args are joined by single spaces, so ("A1", 3) gives
                // "A1 3", and no args give an empty message.
                sb.append(sb.length() > 0 ? " " : "").append(text(arg));
            }
        }
        Log.println(priority, tag == null ? TAG : tag, sb.toString());
    }

    private static String text(Object o) {
        // A Throwable is logged as its full stack trace; anything else, null included, goes
        // through String.valueOf.
        return o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o);
    }
}

package unnamed;

/**
 * Debug and log switches, set by AppUtils.setDebugMode.
 */
public class LogConfig {
    public static boolean debugEnabled;
    public static boolean logEnabled;
}

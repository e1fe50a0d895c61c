/*
 * Plain static switches that other classes read at call time.
 */
package unnamed;

/**
 * Debug and log switches, set by AppUtils.setDebugMode; Logger logs while logEnabled (on until
 * Logger.init says otherwise).
 */
public class LogConfig {
    public static boolean debugEnabled;
    public static boolean logEnabled = true;
}

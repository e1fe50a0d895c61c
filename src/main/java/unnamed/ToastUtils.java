/*
 * Every public method ends in show, which builds a Toast on the BaseApplication instance and shows
 * it at once.
 */
package unnamed;

import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 提示: short toasts on the application context; the kinds differ only in name.
 */
public class ToastUtils {

    public static void info(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void success(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void warning(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void warning(String message, int duration) {
        show(message, duration);
    }

    private static void show(String message, int duration) {
        // Needs no activity, but the calling thread must have a Looper, as Toast.makeText
        // requires; AppTestCase.lastToast reads the text back.
        Toast.makeText(BaseApplication.getInstance(), message, duration).show();
    }
}

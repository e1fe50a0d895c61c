/*
 * Provides a static capture hook that accepts a listener and does nothing.
 */
package unnamed;

public final class CustomerInfoBindingUtil {
    public static void $default$capture(CaptureListener listener) {
    }
}

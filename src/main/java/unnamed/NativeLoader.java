/*
 * Routes native library loading through a replaceable static handler that calls System.loadLibrary
 * by default; setInTestMode swaps in a handler that loads nothing.
 */
package unnamed;

import java.util.Objects;

public class NativeLoader {

    /**
     * Volatile so that a handler installed on one thread is seen by loadLibrary calls on other
     * threads.
     */
    private static volatile LibraryLoader handler = new SystemLibraryLoader();

    public static void loadLibrary(String libName) {
        handler.loadLibrary(libName);
    }

    public static void setHandler(LibraryLoader newHandler) {
        // Null is rejected with a NullPointerException before the current handler is replaced.
        Objects.requireNonNull(newHandler, "Handler cannot be null");
        handler = newHandler;
    }

    public static void setInTestMode() {
        setHandler(new LibraryLoader() {
            @Override
            public void loadLibrary(String libName) {
            }
        });
    }

    public interface LibraryLoader {

        void loadLibrary(String libName);
    }

    public static class SystemLibraryLoader implements LibraryLoader {

        @Override
        public void loadLibrary(String libName) {
            System.loadLibrary(libName);
        }
    }
}

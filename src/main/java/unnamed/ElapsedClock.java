/*
 * Eager singleton whose now() returns SystemClock.elapsedRealtime(), the milliseconds since boot,
 * with deep sleep counted.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedClock {

    private static final ElapsedClock INSTANCE = new ElapsedClock();

    private ElapsedClock() {

    }

    public static ElapsedClock get() {
        return INSTANCE;
    }

    public long now() {
        return SystemClock.elapsedRealtime();
    }
}

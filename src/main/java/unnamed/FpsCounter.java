/*
 * Keeps one shared ring of 30 frame times in milliseconds and turns their mean into frames per
 * second once every slot has been written; each added frame time recomputes the cached rate that
 * getFps returns.
 */
package unnamed;

public class FpsCounter {

    private static int index = 0;

    private static boolean filled = false;

    private static float lastFps = -1f;

    private static float[] frameTimes = new float[30];

    public static float computeFps() {

        if (!filled) return -1f;

        float averageFps = 0;

        float fpsTotal = 0;

        for (float frameTime : frameTimes) {
            fpsTotal += frameTime;
        }

        if (fpsTotal == 0) return -1f;

        // Example: 30 frames totalling 600 ms give a mean of 20 ms and 1000 / 20 = 50 fps.
        averageFps = 1000f / (fpsTotal / frameTimes.length);


        return averageFps;
    }

    public static void addFrameTime(float fps) {

        frameTimes[index] = fps;

        index += 1;
        if (index > frameTimes.length - 1) {
            if (!filled) {
                filled = true;
            }
            index = 0;
        }

        lastFps = computeFps();
    }

    public static float getFps() {
        return lastFps;
    }

    public static float frameTimeToFps(float frameTime) {

        if (frameTime == 0) return 0f;

        return 1000f / frameTime;
    }
}

/*
 * Maps two sensor axis readings to one of the angles 0, 90, 180 or 270.
 */
package unnamed;

public class SensorAngleUtils {
    /**
     * The larger-magnitude axis decides, and ties go to y: x above 4 gives 270, y below -7 gives
     * 180, and weak readings give 0; for example (5, 2) gives 270.
     */
    public static int getSensorAngle(float x, float y) {
        if (Math.abs(x) > Math.abs(y)) {
            if (x > 4) {
                return 270;
            } else if (x < -4) {
                return 90;
            }
        } else {
            if (y > 7) {
                return 0;
            } else if (y < -7) {
                return 180;
            }
        }
        return 0;
    }
}

/*
 * Easing curves that map a time within a duration in milliseconds to a value between start and
 * end, in three shapes.
 */
package unnamed;

public interface Easing {

    double easeIn(double interpolatedTime, double startValue, double endValue, double durationMillis);

    double easeOut(double interpolatedTime, double startValue, double endValue, double durationMillis);

    double easeInOut(double interpolatedTime, double startValue, double endValue, double durationMillis);
}

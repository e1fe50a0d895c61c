/*
 * Turns time-wheel values into zero-padded strings. Hours follow the layout's 12-hour mode, which
 * is read on every call.
 */
package unnamed;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * Default time formatter.
 *
 */
public class WheelTimeFormatter implements TimeFormatter {

    private final TimeWheelLayout layout;

    public WheelTimeFormatter(TimeWheelLayout layout) {
        this.layout = layout;
    }

    @Override
    public String formatHour(int hour) {
        // In 12-hour mode, 0 becomes 24 and then 12, 13 becomes 1, and 12 stays 12.
        if (layout.isHour12Mode()) {
            if (hour == 0) {
                hour = 24;
            }
            if (hour > 12) {
                hour = hour - 12;
            }
        }
        // Pads single digits, so 1 becomes "01".
        if (hour < 10) {
            return "0" + hour;
        }
        return "" + hour;
    }

    @Override
    public String formatMinute(int minute) {
        return minute < 10 ? "0" + minute : "" + minute;
    }

    @Override
    public String formatSecond(int second) {
        return second < 10 ? "0" + second : "" + second;
    }

}

// Stand-in for AndroidPicker's TimeFormatter contract (library not served; WheelTimeFormatter names
// it in package unnamed): the text of each time wheel's value.
package unnamed;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}

// Stand-in for AndroidPicker's DateFormatter contract (library not served; ZeroPaddedDateFormatter
// names it in package unnamed): the text of each date wheel's value.
package unnamed;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}

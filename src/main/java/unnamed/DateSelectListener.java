/*
 * Callback reporting a chosen date as separate year, month and day values.
 */
package unnamed;

public interface DateSelectListener {
   void onDateSelected(final int year, final int month, final int day);
}

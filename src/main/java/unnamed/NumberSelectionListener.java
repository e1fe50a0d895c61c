/*
 * Callback receiving a selected int value together with a Number argument.
 */
package unnamed;

public interface NumberSelectionListener {
  void onNumberSelected(int value, Number textformat);
}

/*
 * Declares two callbacks: onSelected receives a pair of positions and onRepeat receives a single
 * position.
 */
package unnamed;

public interface RepeatSelectListener {
    void onSelected(int selectPosition, int selectedPosition);

    void onRepeat(int position);
}

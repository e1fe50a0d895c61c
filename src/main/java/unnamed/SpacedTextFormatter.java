/*
 * Lays out an EditText's text in space-separated groups, putting a space wherever the pattern
 * string from setTextFormat has one. A TextWatcher hands its change arguments to format, which
 * strips all spaces, re-inserts them from the pattern and restores the cursor. getInputFilter caps
 * input at the pattern's length.
 */
package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class SpacedTextFormatter implements TextFormatter {

    protected String pattern;
    protected int[] groupSizes = {3, 4, 4};

    public SpacedTextFormatter() {
        getSplitPositions();
    }

    private boolean containsSplit(int index) {
        return pattern.charAt(index - 1) == ' ';
    }

    /**
     * With the default sizes {3, 4, 4} this returns {4, 9}.
     */
    protected int[] getSplitPositions() {
        int[] result = new int[groupSizes.length - 1];
        result[0] = groupSizes[0] + 1;
        for (int i = 1; i < result.length; i++) {
            result[i] = result[i - 1] + groupSizes[i + 1] + 1;
        }
        return result;
    }

    /**
     * True only for a 1-based position strictly inside the pattern whose pattern character is a
     * space; for "### ####", position 4 is true.
     */
    protected boolean shouldSplitAt(int index) {
        return !TextUtils.isEmpty(pattern) && index < pattern.length() && index > 0 && containsSplit(index);
    }

    @Override
    public void format(EditText editText, TextWatcher watcher, int start, int before, int count) {

        Editable editable = editText.getText();
        if (editable == null) return;

        boolean added = start + count < editable.length();
        boolean atEnd = !added && shouldSplitAt(editable.length());
        boolean useForceToSelection = !added || count > 1; // typing at the end or pasting moves the cursor to the end

        if (added || atEnd || count > 1) {

            String oldText = editable.toString().replace(" ", "");

            StringBuilder newText = new StringBuilder();
            int splitted = 0;

            for (int i = 0; i < oldText.length(); i++) {
                newText.append(oldText.substring(i, i + 1));
                // After character i the output holds i + 1 + splitted characters, so this checks
                // the next position; with "### ####", "1234" becomes "123 4".
                if (shouldSplitAt(i + 2 + splitted)) {
                    newText.append(" ");
                    splitted++;
                }
            }

            // Detached so replacing the text does not re-enter format through this watcher.
            editText.removeTextChangedListener(watcher);
            editable.replace(0, editable.length(), newText);

            if (useForceToSelection) {
                editText.setSelection(editable.length() <= 50 ? editable.length() : 50);
            } else {

                if (count == 0) {
                    int selection = (start - before) + 1;

                    // Middle deletion: if the next position is a pattern space, the cursor goes to
                    // start - before (at least 0); otherwise it goes one past that, within the
                    // text length.
                    if (shouldSplitAt(selection)) {
                        editText.setSelection(start - before > 0 ? start - before : 0);
                    } else {
                        editText.setSelection(selection > editable.length() ? editable.length() : selection);
                    }

                } else if (shouldSplitAt((start - before) + count)) {

                    // An insertion that ends at a pattern space moves the cursor past the inserted
                    // space.
                    int selection = start - before + count + 1;

                    editText.setSelection(selection >= editable.length() ? editable.length() : selection);
                } else {
                    editText.setSelection(start - before + count);
                }

            }
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * Null without a pattern; otherwise the length limit counts spaces too.
     */
    @Override
    public InputFilter[] getInputFilter() {
        if (TextUtils.isEmpty(pattern)) {
            return null;
        } else {
            return new InputFilter[]{new InputFilter.LengthFilter(pattern.length())};
        }
    }

    @Override
    public void setTextFormat(String textFormat) {
        this.pattern = textFormat;
    }

    @Override
    abstract public String getAllowableCharacters();

}

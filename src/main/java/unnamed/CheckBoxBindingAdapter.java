/*
 * Connects a CheckBox to an ActionCommand: each check-state change passes the new boolean to
 * execute, replacing any listener set before.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckBoxBindingAdapter {
    public static void setCheckedChanged(CheckBox checkBox, final ActionCommand<Boolean> command) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                command.execute(b);
            }
        });
    }
}

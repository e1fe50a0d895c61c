/*
 * Static helpers that link a Switch to view-model code. One forwards checked changes to an
 * ActionCommand, and the other sets the checked state.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

public class SwitchBindings {

    public static void onCheckedChangeCommand(Switch view, final ActionCommand<Boolean> command) {
        // A null command leaves any existing listener in place.
        if (command != null) {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    command.execute(isChecked);
                }
            });
        }
    }

    public static void setSwitchState(Switch view, boolean isSwitchOpen) {
        // setChecked notifies the change listener only when the state actually changes, so a
        // command attached above also runs here.
        view.setChecked(isSwitchOpen);
    }

}

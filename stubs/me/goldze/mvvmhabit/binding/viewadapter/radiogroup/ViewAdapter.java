// Stand-in for mvvmhabit's radiogroup ViewAdapter (library not served): runs a command with the id of
// the radio button checked.
package me.goldze.mvvmhabit.binding.viewadapter.radiogroup;

import android.widget.RadioGroup;

import unnamed.ActionCommand;

public class ViewAdapter {

    public static void onRadioChangedCommand(RadioGroup radioGroup, final ActionCommand<Integer> command) {
        radioGroup.setOnCheckedChangeListener(command == null ? null : new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This passes the checked button's id, where the library's adapter passes that
                // button's text.
                command.execute(checkedId);
            }
        });
    }
}

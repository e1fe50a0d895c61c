// Stand-in for mvvmhabit's edittext ViewAdapter (library not served): runs a command with the text on
// every text change.
package me.goldze.mvvmhabit.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import unnamed.ActionCommand;

public class ViewAdapter {

    @SuppressWarnings("unchecked")
    public static void addTextChangedListener(TextView editText, final ActionCommand textChanged) {
        if (textChanged == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChanged.execute(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}

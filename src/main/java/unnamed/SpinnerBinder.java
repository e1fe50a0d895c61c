/*
 * Fills a Spinner from KeyValueItem entries: each entry's key is the visible label, selection
 * events hand the entry at the chosen position to an ActionCommand, and defaultValue preselects
 * the first entry whose value matches. The adapter holds a separate list of labels, so itemDatas
 * must keep its order and size while the spinner is in use.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpinnerBinder {

    public static void onItemSelectedCommand(Spinner spinner, List<KeyValueItem> itemDatas, String defaultValue, @LayoutRes int layoutTextRes, @LayoutRes int layoutDropDownTextRes, ActionCommand<KeyValueItem> command) {
        // A null list fails right away with this message rather than later inside the adapter.
        Objects.requireNonNull(itemDatas, "this itemDatas parameter is null");
        List<String> displayNames = new ArrayList<>();
        for (KeyValueItem item : itemDatas) {
            displayNames.add(item.getKey());
        }

        // A resource id of 0 selects the platform spinner layouts, so callers can pass 0 for
        // either one to get the stock look.
        int layoutRes = layoutTextRes == 0 ? android.R.layout.simple_spinner_item : layoutTextRes;
        int dropDownLayoutRes = layoutDropDownTextRes == 0 ? android.R.layout.simple_spinner_dropdown_item : layoutDropDownTextRes;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), layoutRes, displayNames);
        adapter.setDropDownViewResource(dropDownLayoutRes);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Looks up position in itemDatas rather than the adapter, which works because the
                // labels were copied in the same order; command is only called here, so a null
                // command fails when the first selection happens.
                KeyValueItem selectedItem = itemDatas.get(position);
                command.execute(selectedItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Null or empty defaultValue skips preselection. Matching uses getValue, not the displayed
        // key: with keys Red and Blue and values 1 and 2, defaultValue 2 selects index 1 and shows
        // Blue. On duplicate values the first one wins, and with no match the selection is left
        // unchanged.
        if (!TextUtils.isEmpty(defaultValue)) {
            for (int i = 0; i < itemDatas.size(); i++) {
                if (defaultValue.equals(itemDatas.get(i).getValue())) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }
    }

}

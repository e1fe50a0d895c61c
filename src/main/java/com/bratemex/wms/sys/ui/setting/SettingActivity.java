/*
 * Hosts the system settings screen. It observes three events raised by SettingViewModel and turns
 * each into a dialog: picking a terminal from the input clients, a yes/no choice for writing NFC
 * tags during coding, and free text for the tag data. Every choice in these dialogs goes back to
 * the matching view-model save method, which updates and persists the shared config.
 */
package com.bratemex.wms.sys.ui.setting;

import com.bratemex.wms.R;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.sys.data.entity.InputClientEntity;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;

import java.util.List;

import unnamed.RepositoryProvider;
import unnamed.SettingBinding;

public class SettingActivity extends BaseToolbarActivity<SettingBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sys_setting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public SettingViewModel initViewModel() {
        return new SettingViewModel(getApplication(), RepositoryProvider.provideSysRepository());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event carries its data from a view-model command. The dialogs open only when those
        // commands fire.
        viewModel.events.inputClientsEvent.observe(this, new Observer<List<InputClientEntity>>() {
            @Override
            public void onChanged(final List<InputClientEntity> inputClients) {
                showTerminalNoDialog(inputClients);
            }
        });
        viewModel.events.uniqueCodeWriteTagEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String value) {
                showUniqueCodeWriteTagDialog(value);
            }
        });
        viewModel.events.writeTagDataEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String value) {
                showWriteTagDataDialog(value);
            }
        });
    }

    /**
     * Builds labels in the form "name(nr)" and pre-checks the client whose id equals the config's
     * input client id. Example: with ids A, B and C and a config id of B, item 1 is checked. If no
     * id matches, item stays 0, so the first entry is checked.
     */
    private void showTerminalNoDialog(final List<InputClientEntity> inputClients) {
        String[] items = new String[inputClients.size()];
        SysConfigEntity sysConfig = viewModel.sysConfig.get();
        int item = 0;
        for (int i = 0; i < inputClients.size(); i++) {
            InputClientEntity inputClient = inputClients.get(i);
            items[i] = inputClient.getInputClientName() + "(" + inputClient.getInputClientNr() + ")";
            // Clients with a null id are never pre-selected. sysConfig is expected to be non-null
            // here because the view model fills it in onCreate.
            if (inputClient.getId() != null && inputClient.getId().equals(sysConfig.getInputClientId())) {
                item = i;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择设备终端号");
        builder.setSingleChoiceItems(items, item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Picking an entry saves it at once and closes the dialog. The close button only
                // dismisses, without saving.
                viewModel.saveInputClient(inputClients.get(which));
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.action_close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    private void showUniqueCodeWriteTagDialog(final String value) {
        String[] items = new String[]{"是", "否"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("生产赋码环节是否写NFC标签");
        // A stored "Y" in any letter case checks "yes" (index 0). Any other value, including null,
        // checks "no". On a pick, index 0 saves true, which is stored as "Y".
        builder.setSingleChoiceItems(items, "Y".equalsIgnoreCase(value) ? 0 : 1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.saveUniqueCodeWriteTag(which == 0);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.action_close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    private void showWriteTagDataDialog(final String value) {
        final EditText editText = new EditText(this);
        // An empty or null stored value pre-fills the field with a fixed default text, so the user
        // edits a template rather than starting blank.
        editText.setText(TextUtils.isEmpty(value) ? "https://v.nfc315.com/?chk=0000000000000000000000000000000000" : value);
        editText.setHint("请输入要写入标签的数据");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("要写入标签的数据");
        builder.setView(editText);
        builder.setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Saves the text exactly as typed, even if empty. There is only a confirm button,
                // so the dialog must be dismissed by other means to leave without saving.
                viewModel.saveWriteTagData(editText.getText().toString());
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }
}

/*
 * Holds the device's system configuration in one observable entity. onCreate loads it from the
 * repository, or creates a new one if none is stored. Each save method then mutates that same
 * entity, notifies bindings and persists it through the repository. Commands either fetch data,
 * open other screens, or raise UiEvents that SettingActivity turns into dialogs. A Bluetooth MAC
 * chosen on the device picker arrives through RxBus and is saved the same way.
 */
package com.bratemex.wms.sys.ui.setting;

import com.bratemex.wms.R;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.data.entity.InputClientEntity;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.bratemex.wms.sys.ui.about.AboutFragment;
import com.tamsiree.rxkit.y;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ValueCallback;

public class SettingViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Non-null after onCreate. The save methods and the commands dereference it without checks, so
     * they rely on onCreate having run.
     */
    public ObservableField<SysConfigEntity> sysConfig = new ObservableField<>();
    public UiEvents events = new UiEvents();

    public SettingViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public String getToolbarText() {
        return y.getString(R.string.title_setting);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SysConfigEntity sysConfigEntity = model.getSysConfig();
        if (sysConfigEntity == null) {
            sysConfigEntity = new SysConfigEntity();
        }
        sysConfig.set(sysConfigEntity);

        // The token matches the one BlueToothDeviceViewModel.result sends on, which is how the
        // picked printer MAC returns here after that screen closes.
        RxBus.getDefault().register(this, "token_settingviewmodel_bluetooth_mac_address", String.class, new ValueCallback<String>() {
            @Override
            public void call(String macAddress) {
                sysConfig.get().setBluetoothPrinterMacAddress(macAddress);
                sysConfig.notifyChange();
                model.saveSysConfig(sysConfig.get());
            }
        });
    }

    /**
     * Reads the repository's stored config rather than the in-memory field. It returns true only
     * when a stored config exists and its input client number is non-empty.
     */
    public boolean chechSysConfig() {
        SysConfigEntity sysConfigEntity = model.getSysConfig();
        if (sysConfigEntity != null && !TextUtils.isEmpty(sysConfigEntity.getInputClientNr())) {
            return true;
        }
        return false;
    }

    /**
     * Stores both the id and the number. It also fills in an empty write-tag setting with "N", so
     * the first save leaves that setting with an explicit value.
     */
    public void saveInputClient(InputClientEntity e) {
        SysConfigEntity sysConfigEntity = sysConfig.get();
        sysConfigEntity.setInputClientId(e.getId());
        sysConfigEntity.setInputClientNr(e.getInputClientNr());
        if (TextUtils.isEmpty(sysConfigEntity.getUniqueCodeWriteTag())) {
            sysConfigEntity.setUniqueCodeWriteTag("N");
        }
        sysConfig.notifyChange();
        model.saveSysConfig(sysConfig.get());
    }

    /**
     * Sets only the number, leaving the stored input client id as it was.
     */
    public void saveTerminalNo(String terminalNo) {
        SysConfigEntity sysConfigEntity = sysConfig.get();
        sysConfigEntity.setInputClientNr(terminalNo);
        if (TextUtils.isEmpty(sysConfigEntity.getUniqueCodeWriteTag())) {
            sysConfigEntity.setUniqueCodeWriteTag("N");
        }
        sysConfig.notifyChange();
        model.saveSysConfig(sysConfig.get());
    }

    public void saveUniqueCodeWriteTag(boolean isUniqueCodeWriteTag) {
        SysConfigEntity sysConfigEntity = sysConfig.get();
        // Stored as "Y" or "N", which SettingActivity reads case-insensitively to pre-check its
        // dialog.
        sysConfigEntity.setUniqueCodeWriteTag(isUniqueCodeWriteTag ? "Y" : "N");
        sysConfig.notifyChange();
        model.saveSysConfig(sysConfig.get());
    }

    public void saveWriteTagData(String writeTagData) {
        SysConfigEntity sysConfigEntity = sysConfig.get();
        sysConfigEntity.setWriteTagData(writeTagData);
        sysConfig.notifyChange();
        model.saveSysConfig(sysConfig.get());
    }

    /**
     * Fetches the input clients and hands them to SettingActivity for the terminal dialog. The
     * first doOnSubscribe passes the view model as consumer, and the second shows the loading
     * dialog. The loading dialog is dismissed on next, on error and on complete.
     */
    public ActionCommand inputClientsCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            model.getInputClients()
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(SettingViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.title_dialog_loading));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<InputClientEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<InputClientEntity>> response) {
                        dismissDialog();

                        // A non-null list, even an empty one, opens the dialog. Null data shows
                        // the server's message as a warning instead.
                        if (response.getData() != null) {
                            events.inputClientsEvent.setValue(response.getData());
                        } else {
                            warning(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();

                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable)e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
        }
    });

    /**
     * Opens the bind-device screen with a source marker set to the settings screen, then closes
     * the settings screen.
     */
    public ActionCommand bindDeviceCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("param_source", "param_source_setting");
            startActivity(BindDeviceActivity.class, bundle);
            finish();
        }
    });

    public ActionCommand aboutCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(AboutFragment.class.getCanonicalName());
        }
    });

    public ActionCommand uniqueCodeWriteTagCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Passes the current stored value so the dialog can pre-check yes or no.
            events.uniqueCodeWriteTagEvent.setValue(sysConfig.get().getUniqueCodeWriteTag());
        }
    });

    public ActionCommand materialAttributeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(MaterialAttributeListFragment.class.getCanonicalName());
        }
    });

    public ActionCommand writeTagDataCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Passes the stored tag data. If it is empty, the activity substitutes its default
            // text.
            events.writeTagDataEvent.setValue(sysConfig.get().getWriteTagData());
        }
    });

    public ActionCommand bluetoothCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            startActivity(BlueToothDeviceActivity.class);
        }
    });

    /**
     * Event fields that SettingActivity observes. Each carries the value its command sets.
     */
    public class UiEvents {
        public SingleLiveEvent<List<InputClientEntity>> inputClientsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> uniqueCodeWriteTagEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> writeTagDataEvent = new SingleLiveEvent<>();
    }
}

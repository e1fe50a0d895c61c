/*
 * Loads a single MaterialAttributeEntity from the repository and exposes it to data binding. Four
 * toggle commands change that same entity's visibility flags in place. The save command then posts
 * the whole edited entity back. Both requests pass through the scheduler transformer and then the
 * HTTP exception transformer. An error carrying a ResponseThrowable is shown as a message.
 */
package com.bratemex.wms.sys.ui.setting;

import com.bratemex.wms.R;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.data.entity.MaterialAttributeEntity;
import com.tamsiree.rxkit.y;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.DataRepository;
import unnamed.Logger;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.ValueCallback;
import unnamed.ToastUtils;

public class MaterialAttributeListViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set by MaterialAttributeListFragment from its arguments, for the layout to bind against.
     */
    public ObservableBoolean checkModel = new ObservableBoolean(false);

    public ObservableField<MaterialAttributeEntity> attribute = new ObservableField<>();

    /**
     * Each toggle writes straight into the loaded entity. attribute stays null until
     * finishRefreshing delivers data, so a toggle before then is ignored.
     */
    public ActionCommand<Boolean> colorVisibleCommand = new ActionCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean it) {
            MaterialAttributeEntity entity = attribute.get();
            if (entity != null) {
                entity.setMaterialColorVisible(it);
            }
        }
    });

    /**
     * Works like colorVisibleCommand, but for the weight flag. The length and spec commands below
     * follow the same null-checked pattern.
     */
    public ActionCommand<Boolean> weightVisibleCommand = new ActionCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean it) {
            MaterialAttributeEntity entity = attribute.get();
            if (entity != null) {
                entity.setMaterialWeightVisible(it);
            }
        }
    });

    public ActionCommand<Boolean> lengthVisibleCommand = new ActionCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean it) {
            MaterialAttributeEntity entity = attribute.get();
            if (entity != null) {
                entity.setMaterialLengthVisible(it);
            }
        }
    });

    public ActionCommand<Boolean> specVisibleCommand = new ActionCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean it) {
            MaterialAttributeEntity entity = attribute.get();
            if (entity != null) {
                entity.setMaterialSpecVisible(it);
            }
        }
    });

    /**
     * Saving sends the entity the toggles have edited, so there is no separate form state to
     * collect first.
     */
    public ActionCommand saveCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            saveMaterialAttributeDo();
        }
    });

    public MaterialAttributeListViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Sends the current attribute object as it stands, including any flag changes made through the
     * commands since loading.
     */
    private void saveMaterialAttributeDo() {
        model.saveMaterialAttribute(attribute.get())
            .compose(RxSchedulers.schedulersTransformer())
            .compose(HttpExceptionHandle.exceptionTransformer())
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog(y.getString(R.string.title_dialog_loading));
                }
            })
            .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {
                @Override
                public void onComplete() {
                    dismissDialog();
                }

                @Override
                public void onError(Throwable t) {
                    dismissDialog();
                    if (t instanceof ResponseThrowable) {
                        error(y.getString(R.string.error_response) + ((ResponseThrowable)t).message);
                    }
                }

                @Override
                public void onNext(BaseResponse<Object> response) {
                    // The success toast appears only when the response reports OK. Either way, the
                    // dialog is dismissed and the response is logged as JSON.
                    if (response.isOk()) {
                        ToastUtils.success("保存成功！");
                    }

                    dismissDialog();
                    Logger.i("uploadFile", JSON.toJSON(response));
                }
            });
    }

    @Override
    public String getToolbarText() {
        return "物料出入库输入项";
    }

    /**
     * Despite its name, this performs the load. It replaces attribute with the server's entity.
     */
    public void finishRefreshing() {
        requestNetWork(new io.reactivex.observers.DisposableObserver<BaseResponse<MaterialAttributeEntity>>() {
            @Override
            public void onNext(BaseResponse<MaterialAttributeEntity> response) {
                // A null response or null data leaves attribute unchanged, so the toggle commands
                // stay no-ops if nothing was loaded.
                if (response == null || response.getData() == null) {
                    return;
                }

                attribute.set(response.getData());
                // ObservableField.set notifies only when the reference changes. The explicit
                // notifyChange makes bindings refresh even if the same instance is set again.
                attribute.notifyChange();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable)e).message);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Takes an untyped observer so the caller decides how to handle the response. The view model
     * itself is passed as the subscribe consumer, as SettingViewModel also does.
     */
    public void requestNetWork(io.reactivex.observers.DisposableObserver observer) {
        model.getMaterialAttributeList()
            .compose(RxSchedulers.schedulersTransformer())
            .compose(HttpExceptionHandle.exceptionTransformer())
            .doOnSubscribe(this)
            .subscribe(observer);
    }
}

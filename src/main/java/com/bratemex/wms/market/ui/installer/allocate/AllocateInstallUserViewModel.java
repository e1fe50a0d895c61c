/*
 * Holds the state for assigning a primary and a backup install user to a sales order. initData
 * seeds both users from the order and registers RxBus receivers under the tags "installUser1" and
 * "installUser2". The select commands open the user list in selection mode, passing one of those
 * tags, and a chosen user sent back on that tag replaces the matching field. Submitting first asks
 * the fragment for confirmation; then submit sends the order id, the current user's department id
 * and both user ids to changeInstallUser.
 */
package com.bratemex.wms.market.ui.installer.allocate;

import com.bratemex.wms.R;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.sys.data.entity.User;
import com.bratemex.wms.sys.ui.user.UserListFragment;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.Logger;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;
import unnamed.ValueCallback;

public class AllocateInstallUserViewModel extends ToolbarViewModel<SellOrderRepository> {

    public ObservableField<SellOrderEntity> installOrder = new ObservableField<>();

    /**
     * installUser1 is shown as the install user and installUser2 as the backup in the confirmation
     * text.
     */
    public ObservableField<User> installUser1 = new ObservableField<>();
    public ObservableField<User> installUser2 = new ObservableField<>();

    public UiEvents uiEvents = new UiEvents();

    public class UiEvents {
        /**
         * A SingleLiveEvent is used so that a fired request to show the dialog does not show it
         * again later.
         */
        public SingleLiveEvent showDialogEvent = new SingleLiveEvent<>();
    }

    /**
     * Submitting only asks the fragment to confirm; the request itself is sent by submit once the
     * user agrees.
     */
    public ActionCommand submitCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.showDialogEvent.call();
        }
    });
    public ActionCommand selectInstallUser1Command = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The value is the same RxBus tag that initData registers for installUser1, so it
            // selects which field a chosen user fills.
            bundle.putString("token_select_user_return", "installUser1");
            bundle.putBoolean("request_param_is_select", true);
            startContainerActivity(UserListFragment.class.getCanonicalName(), bundle);
        }
    });
    public ActionCommand selectInstallUser2Command = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("token_select_user_return", "installUser2");
            bundle.putBoolean("request_param_is_select", true);
            startContainerActivity(UserListFragment.class.getCanonicalName(), bundle);
        }
    });

    @Override
    public String getToolbarText() {
        return "分配安装人员";
    }

    public AllocateInstallUserViewModel(Application application, SellOrderRepository model) {
        super(application, model);
    }

    public void initData(SellOrderEntity entity) {
        installOrder.set(entity);
        // The starting users come from the ids and names already stored on the order; either may
        // be null if the order has none.
        installUser1.set(new User(entity.getInstallUser1Id(), entity.getInstallUser1Name()));
        installUser2.set(new User(entity.getInstallUser2Id(), entity.getInstallUser2Name()));
        installOrder.notifyChange();
        installUser1.notifyChange();
        installUser2.notifyChange();
        RxBus.getDefault().register(this, "installUser1", User.class, new ValueCallback<User>() {
            @Override
            public void call(User user) {
                // Only the id and name of the received user are copied into a new User.
                installUser1.set(new User(user.getUserId(), user.getName()));
                installUser1.notifyChange();
            }
        });
        RxBus.getDefault().register(this, "installUser2", User.class, new ValueCallback<User>() {
            @Override
            public void call(User user) {
                installUser2.set(new User(user.getUserId(), user.getName()));
                installUser2.notifyChange();
            }
        });
    }

    public void submit() {
        Map<String, Object> data = new HashMap<>();
        data.put("id", installOrder.get().getId());
        // The department sent is the logged-in user's, not one taken from the order.
        data.put("installDeptId", WmsApplication.getUserInfo().getSysUser().getDeptId());
        // User ids are sent as they stand, so an id the order never had and nobody selected goes
        // out as null.
        data.put("installUser1Id", installUser1.get().getUserId());
        data.put("installUser2Id", installUser2.get().getUserId());
        Logger.d("submit", data.toString());
        model.changeInstallUser(data)
                .compose(RxSchedulers.<BaseResponse<Object>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<Object>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Every terminal callback below dismisses this dialog, so it closes
                        // whether the request succeeds, fails or completes.
                        showDialog("正在绑定地址...");
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        dismissDialog();
                        if (response.isOk()) {
                            // On success only a toast is shown; the screen stays open and
                            // installOrder is not updated with the new users.
                            ToastUtils.success("修改成功");
                        } else {
                            error(y.getString(R.string.error_response) + response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}

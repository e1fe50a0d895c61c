/*
 * Holds the room form inputs bound to the layout and, on refresh, sends them to the repository and
 * publishes the returned layout JSON. The four string fields are copied into the request map. A
 * response with code 0 sets the result event that the activity observes. Other codes and request
 * errors are shown as messages, and the loading dialog is dismissed in every outcome.
 */
package com.bratemex.wms.market.ui.room;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.R;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;

public class BuildRoomViewModel extends ToolbarViewModel<SellOrderRepository> {

    /**
     * Groups the result event so the activity observes it as buildRoomResult.resultLiveData.
     */
    public class ResultHolder {
        public SingleLiveEvent<JSONObject> resultLiveData = new SingleLiveEvent<>();
    }

    /**
     * Kept as strings because they are bound to text input. The activity parses length and width
     * as integers and ignores a result if either fails.
     */
    public ObservableField<String> length = new ObservableField<>("");
    public ObservableField<String> width = new ObservableField<>("");
    public ObservableField<String> space = new ObservableField<>("");
    /**
     * Style starts at "0" while the other inputs start empty.
     */
    public ObservableField<String> style = new ObservableField<>("0");
    public ResultHolder buildRoomResult = new ResultHolder();

    public BuildRoomViewModel(Application application, SellOrderRepository repository) {
        super(application, repository);
    }

    @Override
    public String getToolbarText() {
        return "布局设计";
    }

    /**
     * The only path shown that sends the build request.
     */
    public ActionCommand refreshCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finishRefreshing();
        }
    });

    private void finishRefreshing() {

        // Values go into the request unchanged, so empty or non-numeric input reaches the
        // repository as entered.
        Map<String, String> params = new HashMap<>();
        params.put("length", length.get());
        params.put("width", width.get());
        params.put("space", space.get());
        params.put("style", style.get());
        model.getBuildRoomData(params)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.title_request_loading));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<JSONObject>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Only ResponseThrowable errors produce a message; any other error just
                        // closes the dialog.
                        if(e instanceof ResponseThrowable){
                            ResponseThrowable responseThrowable = (ResponseThrowable)e;
                            error(y.getString(R.string.a_exception) + responseThrowable.message);
                        }

                    }

                    @Override
                    public void onNext(BaseResponse<JSONObject> response) {
                        dismissDialog();
                        // Code 0 counts as success; the data, possibly null, is posted as is, and
                        // the activity handles a null result.
                        if (response.getCode() == 0) {
                            JSONObject jsonObject = response.getData();
                            buildRoomResult.resultLiveData.setValue(jsonObject);
                        } else {
                            warning(response.getMsg());
                        }
                    }
                });
    }
}

/*
 * Drives the RFID authenticity check: each tag the reader reports is verified on the server, and
 * each answer becomes a success or failure row. The reader callback turns tags and stop events
 * into messages for the handler built in onCreate. The handler sends tags to addRfidEpc and clears
 * the scanning flag on stop. Success rows then call getCirculateList to load their own history.
 * onCreate must run before the reader delivers a callback, since the callback uses the handler.
 */
package com.bratemex.wms.aftersale.ui.check;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.R;
import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.aftersale.data.entity.VerifyResultEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.rfid.trans.ReadTag;
import com.rfid.trans.TagCallback;
import com.tamsiree.rxkit.y;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BussinessChatRepository;
import unnamed.Logger;
import unnamed.RepositoryProvider;
import unnamed.RfidReader;
import unnamed.RxSchedulers;

public class RfidAuthenticityCheckViewMode extends ToolbarViewModel<BussinessChatRepository> {

    private static final String TAG = RfidAuthenticityCheckViewMode.class.getName();

    /**
     * Holds every EPC already sent for verification during this view model's life. It only grows,
     * so rescanning a tag never adds a second row.
     */
    private List<String> epcList = new ArrayList<>();

    public final ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    /**
     * Chooses the row layout by item type. Both layouts bind the item under variable id 2, and any
     * other item type gets no layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (item instanceof RfidSuccessItemViewModel) {
                itemBinding.set(2, R.layout.item_aftersale_authenticity_check_rfid_success);
            } else if (item instanceof RfidFailItemViewModel) {
                itemBinding.set(2, R.layout.item_aftersale_authenticity_check_rfid_error);
            }
        }
    });

    public RfidReaderCallback readerCallback = new RfidReaderCallback();

    public Handler handler;


    public RfidAuthenticityCheckViewMode(Application application, BussinessChatRepository repository) {
        super(application, repository);
    }

    @Override
    public String getToolbarText() {
        return y.getString(R.string.emaple_rfid);
    }

    public void initRfidReader() {
        RfidReader.reader.SetCallBack(readerCallback);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A no-argument Handler runs on the looper of the thread that calls onCreate. Tags
        // reported on whatever thread the reader uses are therefore handled there, where epcList
        // and items change.
        handler = new Handler() {
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(Message msg) {

                try {
                    // 0: a tag was read, 2: reading stopped
                    switch (msg.what) {
                        case 0:
                            String epc = msg.obj.toString();
                            addRfidEpc(epc);
                            break;
                        case 2:
                            RfidReader.scanning.set(false);
                            break;
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        };
    }

    public void addRfidEpc(final String epc) {
        Logger.d(TAG, epc);
        // Only non-empty, 32-character EPCs not seen before are verified. For example, a
        // 24-character EPC or a repeat read returns at once.
        if (epcList.contains(epc) || StrUtil.isEmpty(epc) || epc.length() != 32) {
            return;
        }

        // The EPC is recorded before the request goes out. A repeat read while the request is
        // pending, or after it has failed, therefore sends nothing more.
        epcList.add(epc);

        Map<String, String> params = new HashMap<>();
        // The code sent is the EPC with the 8B prefix, 34 characters in all, together with the
        // device's longitude and latitude.
        params.put("code", "8B" + epc);
        params.put("longitude", WmsApplication.getLongitude());
        params.put("latitude", WmsApplication.getLatitude());
        params.put("source", "1");

        model.verifyByQrCode(params)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<VerifyResultEntity>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable mError) {
                        dismissDialog();

                        // Only errors of type ResponseThrowable show a message. Any other error
                        // adds neither a message nor a row.
                        if (mError instanceof ResponseThrowable) {
                            error(y.getString(R.string.org_query_error) + ((ResponseThrowable) mError).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<VerifyResultEntity> response) {
                        dismissDialog();

                        VerifyResultEntity resultEntity = response.getData();
                        // A verified result adds a success row, which starts its own history
                        // request. A negative result adds a failure row carrying the server
                        // message.
                        if (response.isOk() && resultEntity != null) {
                            if (resultEntity.getVerifyResult()) {
                                RfidSuccessItemViewModel successItemViewModel = new RfidSuccessItemViewModel(RfidAuthenticityCheckViewMode.this, resultEntity.getCode(), resultEntity);
                                items.add(successItemViewModel);
                            } else {
                                RfidFailItemViewModel failItemViewModel = new RfidFailItemViewModel(RfidAuthenticityCheckViewMode.this, resultEntity.getCode(), response.getMsg());
                                items.add(failItemViewModel);
                            }
                        } else {
                            // When the response is not OK or carries no data, the row falls back
                            // to the scanned EPC as its code.
                            RfidFailItemViewModel failItemViewModel = new RfidFailItemViewModel(RfidAuthenticityCheckViewMode.this, resultEntity != null ? resultEntity.getCode() : epc, response.getMsg());
                            items.add(failItemViewModel);
                        }
                    }
                });
    }

    public void startInventory() {
        RfidReader.getInstance().scan();
    }

    /**
     * The caller supplies the observer, so each success row receives only its own product's
     * history.
     */
    public void getCirculateList(String productUid, DisposableObserver observer) {
        RepositoryProvider.provideWhseRepository().getCirculateListByUID(productUid)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(observer);
    }

    public class RfidReaderCallback implements TagCallback {

        @Override
        public void StopReadCallBack() {
            // Stop events use what 2, which the handler maps to clearing the scanning flag; the
            // empty obj is never read.
            Message msg = handler.obtainMessage();
            msg.what = 2;
            msg.obj = "";
            handler.sendMessage(msg);
        }

        @Override
        public void tagCallback(ReadTag tag) {
            Logger.d("读:" + tag.epcId);
            android.os.Message msg = new android.os.Message();
            msg.what = 0;
            // The EPC reaches addRfidEpc through the handler as what 0, and all filtering happens
            // there.
            msg.obj = tag.epcId;
            handler.sendMessage(msg);
        }
    }
}

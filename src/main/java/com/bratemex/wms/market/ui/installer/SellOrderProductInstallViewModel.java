/*
 * Drives the delivery screen for one sell order. initData loads the order, then either fetches its
 * bound business address or flips a toggle event when none is bound, and then loads the order's
 * product relations, which push wraps into item view models for the bound list. An address picked
 * elsewhere arrives through the RxBus registration in onCreate and is exposed through
 * addressEvents, and orderBindAddress saves a chosen address to the order. installProduct handles
 * a scanned product UID: it needs a bound address, opens SellOrderSubProductInstallActivity for a
 * UID already in the list, or otherwise saves the UID against the order and opens that screen for
 * the refreshed item. getWriteTagData fetches tag data for a UID and starts a background AsyncTask
 * with the scan's NFC intent.
 */
package com.bratemex.wms.market.ui.installer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.syvotro.library.nfc.NfcPageTagV2;
import com.syvotro.library.nfc.NfcTagHelper;
import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.data.entity.SellOrderProductRel;
import com.bratemex.wms.market.ui.installer.address.InstallAddressManageActivity;
import com.tamsiree.rxkit.y;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProvider;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.SellOrderRepository;
import unnamed.ValueCallback;

public class SellOrderProductInstallViewModel extends ToolbarViewModel<SellOrderRepository> {

    /**
     * installProduct clears this on each early return and in each callback of its save request, so
     * a caller that sets it before calling can use it to ignore scans while one is being handled.
     */
    public boolean submitting = false;

    /**
     * Filled by initData; orderBindAddress, selectAddressCommand, getOrderProductListRel and
     * installProduct all read it without a null check, so they need initData to have succeeded
     * first.
     */
    public ObservableField<SellOrderEntity> sellOrder = new ObservableField<>();
    /**
     * Set by getBussinessAddressById or by a successful orderBindAddress; installProduct copies
     * its address text into deliverAddress before saving.
     */
    public ObservableField<BussinessAddressEntity> bussinessAddress = new ObservableField<>();
    /**
     * Holds the most recently started tag task; only the task's onCancelled sets it back to null.
     */
    private NfcWriteTask nfcWriteTask = null;
    /**
     * Both defaults are set in onCreate and both are sent with each save in installProduct, where
     * deliverAddress is first overwritten with the bound address.
     */
    public ObservableField<String> deliverTime = new ObservableField<>("");
    public ObservableField<String> deliverAddress = new ObservableField<>("");

    /**
     * Rebuilt from server data by getOrderProductListRel and by a successful save in
     * installProduct; installProduct searches it by UID and checks completeness against it.
     */
    public final ObservableList<SellOrderProductInstallItemViewModel> productItems = new ObservableArrayList<>();
    public final ItemBinding<SellOrderProductInstallItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_market_installer_sell_order_product);

    public SellOrderProductInstallViewModel(Application application, SellOrderRepository model) {
        super(application, model);
    }

    @Override
    public String getToolbarText() {
        return "新的交付";
    }

    /**
     * Appends without clearing, so both callers clear productItems first; each item view model
     * gets this view model as its parent.
     */
    private void push(List<SellOrderProductRel> productRelList) {
        for (SellOrderProductRel item : productRelList) {
            SellOrderProductInstallItemViewModel productItemViewModel = new SellOrderProductInstallItemViewModel(this, item);
            productItems.add(productItemViewModel);
        }
    }

    /**
     * Runs NfcTagHelper.lockNdefHexString for the scanned tag's intent on a background thread.
     */
    public class NfcWriteTask extends AsyncTask<Void, Void, Boolean> {

        private String uid;
        private Intent intent;

        public NfcWriteTask(String uid, Intent intent) {
            this.intent = intent;
        }

        @Override
        protected Boolean doInBackground(Void... voidArr) {
            return Boolean.valueOf(lockNfcTag(intent));
        }

        /**
         * Returns false for a null intent, and any Exception from building the NfcPageTagV2 or
         * from locking is printed and turned into false.
         */
        private boolean lockNfcTag(Intent intent) {
            if (intent == null) {
                return false;
            }
            try {
                return NfcTagHelper.lockNdefHexString(new NfcPageTagV2(intent));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean bool) {
        }

        /**
         * Only cancellation clears the outer reference; after a normal finish the field keeps the
         * finished task until getWriteTagData starts another.
         */
        @Override
        protected void onCancelled() {
            nfcWriteTask = null;

        }

        public String getmUID() {
            return uid;
        }

        public void setmUID(String str) {
            uid = str;
        }
    }

    /**
     * One-shot events for the view layer: a refresh request, an address returned from selection, a
     * toggle raised when a loaded order has no address, and a request to show the date picker.
     */
    public class AddressEvents {
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent<BussinessAddressEntity> selectedAddressEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> toggleEvent = new SingleLiveEvent();
        public SingleLiveEvent showDatePicker = new SingleLiveEvent();

    }

    public AddressEvents addressEvents = new AddressEvents();

    /** The delivery time field opens the activity's date picker. */
    public ActionCommand selectDeliverTimeCommand = new ActionCommand(() -> addressEvents.showDatePicker.call());

    @Override
    public void onCreate() {
        super.onCreate();
        // DateUtil.now() gives the current time as a formatted date-time string, used as the
        // default delivery time.
        deliverTime.set(DateUtil.now());
        deliverAddress.set(WmsApplication.getAddress());

        // A BussinessAddressEntity posted under this token is forwarded to selectedAddressEvent;
        // registering with this as owner ties the subscription to this view model.
        RxBus.getDefault().register(this, "TOKEN_SELECT_ADDRESS_RETURN", BussinessAddressEntity.class, new ValueCallback<BussinessAddressEntity>() {
            @Override
            public void call(BussinessAddressEntity model) {
                //返回到用户选择的地址
                addressEvents.selectedAddressEvent.setValue(null);
                addressEvents.selectedAddressEvent.setValue(model);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the product list each time the screen resumes, once an order with a non-empty id
        // has been loaded, so changes made on screens opened from here show on return.
        if (sellOrder.get() != null && !StrUtil.isEmpty(sellOrder.get().getId())) {
            getOrderProductListRel();
        }
    }

    public ActionCommand refreshCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            addressEvents.refreshEvent.call();
        }
    });

    /**
     * Saves the address on the server for the current order; only a response with isOk updates the
     * local order's address id and bussinessAddress, which is what lets installProduct pass its
     * address check. Errors other than ResponseThrowable only close the dialog.
     */
    public void orderBindAddress(BussinessAddressEntity bussinessAddressEntity) {
        model.orderBindAddress(sellOrder.get().getId(), bussinessAddressEntity.getId())
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())   //错误统一处理
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示页面加载中...
                        showDialog("正在绑定地址...");
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {

                    @Override
                    public void onComplete() {
                        //关闭页面加载中...
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //关闭页面加载中...
                        dismissDialog();

                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> result) {
                        dismissDialog();

                        if (result.isOk()) {
                            sellOrder.get().setBussinessAddressId(bussinessAddressEntity.getId());
                            sellOrder.notifyChange();
                            bussinessAddress.set(bussinessAddressEntity);
                            bussinessAddress.notifyChange();
                        }
                    }
                });
    }

    //选择地址
    public ActionCommand selectAddressCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the address manager in selection mode for the order's business id; this needs
            // a loaded order, since the business id is read without a null check.
            Bundle bundle = new Bundle();
            bundle.putString("request_param_bussiness_id", sellOrder.get().getBussinessId());
            bundle.putBoolean("request_param_is_select", true);
            startActivity(InstallAddressManageActivity.class, bundle);
        }
    });

    /**
     * Loads one address by id into bussinessAddress with no loading dialog; a response that is not
     * ok is reported as an error with its message.
     */
    public void getBussinessAddressById(String bussinessAddressId) {
        model.getBussinessAddressById(bussinessAddressId)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())   //错误统一处理
                .doOnSubscribe(this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<BussinessAddressEntity>>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {


                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BussinessAddressEntity> result) {
                        if (result.isOk()) {
                            bussinessAddress.set(result.getData());
                            bussinessAddress.notifyChange();
                        } else {
                            error(y.getString(R.string.error_response) + result.getMsg());
                        }

                    }
                });
    }


    /**
     * Loads the order by id; the address lookup and the product list both run only after this
     * response succeeds.
     */
    public void initData(String orderId) {
        model.getSellOrderById(orderId)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())   //错误统一处理
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示页面加载中...
                        showDialog("正在订单信息...");
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<SellOrderEntity>>() {

                    @Override
                    public void onComplete() {
                        //关闭页面加载中...
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //关闭页面加载中...
                        dismissDialog();

                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<SellOrderEntity> result) {
                        dismissDialog();

                        if (result.isOk()) {
                            sellOrder.set(result.getData());
                            // With no address bound, toggleEvent flips: null or false becomes true
                            // and true becomes false, so two loads of unbound orders give true and
                            // then false and the value changes on every load; with an address
                            // bound, that address is fetched instead.
                            if (StrUtil.isEmpty(sellOrder.get().getBussinessAddressId())) {
                                // 订单未绑定地址时切换事件值，通知界面
                                addressEvents.toggleEvent.setValue(
                                        (addressEvents.toggleEvent.getValue() == null || !addressEvents.toggleEvent.getValue()));
                            } else {
                                getBussinessAddressById(sellOrder.get().getBussinessAddressId());
                            }
                            sellOrder.notifyChange();

                            // Products load only after the order is set, because
                            // getOrderProductListRel reads the order id from it.
                            getOrderProductListRel();
                        }

                    }
                });
    }



    /**
     * Clears the list before the request, so while loading and after any failure the screen shows
     * no products; success needs code 0 and non-null data, and any other response is shown as a
     * warning with its message.
     */
    public void getOrderProductListRel() {
        String orderId = sellOrder.get().getId();
        productItems.clear();

        model.getOrderProductListRel(orderId)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())   //错误统一处理
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示页面加载中...
                        showDialog("正在获取产品...");
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<SellOrderProductRel>>>() {

                    @Override
                    public void onComplete() {
                        //关闭页面加载中...
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //关闭页面加载中...
                        dismissDialog();

                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<SellOrderProductRel>> result) {
                        dismissDialog();
                        if (result != null && result.getCode() == 0 && result.getData() != null) {
                            List<SellOrderProductRel> productList = result.getData();
                            push(productList);

                        } else {
                            warning(result.getMsg());
                        }

                    }
                });

    }

    /**
     * Builds the request from the scanned UID, chip type and lock flags of "1", and the configured
     * web URL, falling back to a built-in URL when the config value is empty.
     */
    public void getWriteTagData(String uid, Intent intent) {
        String webUrl = RepositoryProvider.provideSysRepository().getSysConfig().getWriteTagData();

        if (StrUtil.isEmpty(webUrl)) {
            webUrl = "https://v.nfc315.com/?chk=0000000000000000000000000000000000";
        }

        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("chiptype", "1");
        data.put("lock", "1");
        data.put("webUrl", webUrl);

        RepositoryProvider.provideProductionRepository().getWriteTagData(data)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())   //错误统一处理
                .doOnSubscribe(this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<String>>() {

                    @Override
                    public void onComplete() {
                        //关闭页面加载中...
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //关闭页面加载中...
                        dismissDialog();

                    }

                    @Override
                    public void onNext(BaseResponse<String> result) {
                        String tagData = result.getData();
                        // Only code 0 with non-empty data starts a new NfcWriteTask for the scan's
                        // intent; other responses and errors just close the dialog, with no
                        // message.
                        if (result.getCode() == 0 && !TextUtils.isEmpty(tagData)) {

                            nfcWriteTask = new NfcWriteTask(tagData, intent);
                            nfcWriteTask.execute((Void) null);
                        }
                    }
                });
    }


    /**
     * Handles one scanned UID; the order must have an address bound, otherwise the scan is
     * rejected with a warning and submitting is cleared.
     */
    public void installProduct(String uid) {
        if (StrUtil.isEmpty(sellOrder.get().getBussinessAddressId())) {
            warning("请先选择该订单的交付地址");
            submitting = false;
            return;
        }
        // Relies on bussinessAddress being loaded whenever the order has an address id; its text
        // replaces the onCreate default before the save.
        deliverAddress.set(bussinessAddress.get().getBussinessAddress());

        // The match ignores case, so a scan read as 04A1B2 finds an item stored as 04a1b2; a match
        // opens that item's sub-product screen and sends nothing to the server.
        for (final SellOrderProductInstallItemViewModel productItem : productItems) {

            if (uid.equalsIgnoreCase(productItem.sellOrderProductRel.get().getUid())) {

                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", productItem.sellOrderProductRel.get());
                startActivity(SellOrderSubProductInstallActivity.class, bundle);

                submitting = false;
                return;
            }
        }

        // A product counts as scanned when its unique code is non-empty; with an empty list the
        // loop never runs, isComplete stays true and the scan is rejected as all done.
        boolean isComplete = true;
        for (final SellOrderProductInstallItemViewModel productItem : productItems) {

            if (StrUtil.isEmpty(productItem.sellOrderProductRel.get().getUniqueCode())) {
                isComplete = false;
            }
        }

        if (isComplete) {
            warning("所有成品已扫完！");
            submitting = false;

            return;
        }

        // Save payload: order id, scanned UID, delivery time, the application's current longitude
        // and latitude, and the bound address text.
        Map<String, String> data = new HashMap<>();
        data.put("sellOrderId", sellOrder.get().getId());
        data.put("uid", uid);
        data.put("deliverTime", deliverTime.get());
        data.put("longitude", WmsApplication.getLongitude());
        data.put("latitude", WmsApplication.getLatitude());
        data.put("deliverAddress", deliverAddress.get());

        model.saveProductOrderRel(data)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())   //错误统一处理
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示页面加载中...
                        showDialog("正在获取产品...");
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<SellOrderProductRel>>>() {

                    @Override
                    public void onComplete() {
                        //关闭页面加载中...
                        dismissDialog();
                        submitting = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        //关闭页面加载中...
                        dismissDialog();
                        submitting = false;

                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<SellOrderProductRel>> result) {
                        dismissDialog();
                        submitting = false;
                        // On code 0 the returned list replaces the items, and the sub-product
                        // screen opens for the item that now carries this UID; if no item matches,
                        // nothing opens. Any other code shows the server message as a warning.
                        if (result.getCode() == 0) {
                            productItems.clear();
                            List<SellOrderProductRel> productList = result.getData();
                            push(productList);

                            for (SellOrderProductInstallItemViewModel productItem : productItems) {
                                if (uid.equalsIgnoreCase(productItem.sellOrderProductRel.get().getUid())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("entity", productItem.sellOrderProductRel.get());

                                    startActivity(SellOrderSubProductInstallActivity.class, bundle);
                                    break;
                                }
                            }
                        } else {
                            warning("UID查询失败:" + result.getMsg());
                        }
                    }
                });

    }
}

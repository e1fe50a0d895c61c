/*
 * Backs the sub-product screen: getOrderSubProductListRel loads the parts listed for the order
 * product's product id, and installProductSubProduct saves a scanned part UID against that
 * product. Both wrap each ProductSubProductRel in an item view model through push, and a
 * successful save replaces the list with the server's copy. The activity sets submitting before
 * each scan, and it is cleared here on the early return and in each callback of the save. Sound
 * gives feedback: the default notification tone on success and the scan_error clip on failure.
 */
package com.bratemex.wms.market.ui.installer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.app.Application;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.ProductSubProductRel;
import com.bratemex.wms.market.data.entity.SellOrderProductRel;
import com.tamsiree.rxkit.y;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;

public class SellOrderSubProductInstallViewModel extends ToolbarViewModel<SellOrderRepository> {

    /**
     * Read and set by SellOrderSubProductInstallActivity; stays true while a scanned UID is being
     * handled.
     */
    public boolean submitting = false;

    /**
     * Set by the activity before any request; both request methods read its product id without a
     * null check.
     */
    public ObservableField<SellOrderProductRel> orderProduct = new ObservableField<>();

    public ObservableField<String> remark = new ObservableField<>("");



    public final ObservableList<SellOrderSubProductInstallItemViewModel> subProductItems = new ObservableArrayList<>();


    public final ItemBinding<SellOrderSubProductInstallItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_market_installer_sell_order_sub_product);

    public SellOrderSubProductInstallViewModel(Application application, SellOrderRepository model) {
        super(application, model);
    }

    @Override
    public String getToolbarText() {
        return "关联部件";
    }

    /**
     * Appends only; installProductSubProduct clears the list first, while the first load relies on
     * the list starting empty.
     */
    private void push(List<ProductSubProductRel> productRelList) {
        for (ProductSubProductRel item : productRelList) {
            SellOrderSubProductInstallItemViewModel productItemViewModel = new SellOrderSubProductInstallItemViewModel(this, item);
            subProductItems.add(productItemViewModel);
        }
    }

    /**
     * Runs when the screen opens. Errors other than ResponseThrowable only close the dialog, and a
     * response without code 0 and data shows the server message as a warning.
     */
    public void getOrderSubProductListRel() {
        String productId = orderProduct.get().getProductId();


        model.getOrderSubProductListRelByProductId(productId)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())   //错误统一处理
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示页面加载中...
                        showDialog("正在获取产品部件信息...");
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<ProductSubProductRel>>>() {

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
                            ResponseThrowable rt = (ResponseThrowable) e;
                            error(y.getString(R.string.error_response) + rt.message);

                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<ProductSubProductRel>> result) {
                        dismissDialog();
                        if (result != null && result.getCode() == 0 && result.getData() != null) {
                            push(result.getData());

                        } else {
                            warning(result.getMsg());
                        }

                    }
                });

    }

    /**
     * The request names the part by its scanned UID and the parent by product id. The completeness
     * check runs before any request, so nothing is sent when every listed part already has a
     * unique code, and also when the list is empty.
     */
    public void installProductSubProduct(String subUid) {
        Map<String, String> data = new HashMap<>();
        data.put("productId", orderProduct.get().getProductId());
        data.put("subproductUid", subUid);

        boolean isComplete = true;
        for (final SellOrderSubProductInstallItemViewModel productItem : subProductItems) {

            if (StrUtil.isEmpty(productItem.productSubProductRel.get().getUniqueCode())) {
                isComplete = false;
            }
        }

        if (isComplete) {
            warning("所有部件已扫完！");
            submitting = false;
            return;
        }


        model.saveProductSubProductRel(data)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())   //错误统一处理
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示页面加载中...
                        showDialog(y.getString(R.string.title_dialog_loading));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<ProductSubProductRel>>>() {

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

                        // A failure plays the error sound and reports through error().
                        MediaPlayer.create(y.getContext(), R.raw.scan_error).start();


                        if (e instanceof ResponseThrowable) {
                            // Unlike the list load, the message is shown without the
                            // error_response prefix.
                            error(((ResponseThrowable) e).message);

                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<ProductSubProductRel>> result) {
                        dismissDialog();
                        submitting = false;
                        // Code 0 replaces the list with the returned parts and plays a tone; any
                        // other code plays scan_error and shows the server message as an error.
                        if (result.getCode() == 0) {
                            subProductItems.clear();
                            List<ProductSubProductRel> productList = result.getData();
                            push(productList);

                            // The default notification sound is looked up on each success and
                            // played through a Ringtone built on the application instance.
                            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            Ringtone r = RingtoneManager.getRingtone(BaseApplication.getInstance(), notification);
                            r.play();
                        } else {
                            MediaPlayer.create(y.getContext(), R.raw.scan_error).start();

                            error(result.getMsg());

                        }

                    }
                });
    }
}

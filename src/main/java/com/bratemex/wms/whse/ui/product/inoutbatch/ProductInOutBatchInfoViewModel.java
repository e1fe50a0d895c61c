/*
 * Backs the batch detail screen. initEntityData fetches the batch by id, shows or hides the
 * toolbar's complete button by batch state, fills detailItems with one item view model per detail
 * row and builds the plan/actual/remaining quantity text. The toolbar button only raises
 * uiEvents.completeDialogRequest; the fragment asks for confirmation and then calls
 * completeInOutBatch, which closes the page on success. Item clicks open the NFC or RFID scan-log
 * screens with the current inOutType and the row's entity. Both requests show a loading dialog
 * while running and report ResponseThrowable errors or server messages.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import com.bratemex.wms.BR;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanNfcInOutLogActivity;
import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanRfidInOutLogActivity;
import com.tamsiree.rxkit.y;

import java.math.BigDecimal;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ItemClickCommand;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.WmsRepository;

public class ProductInOutBatchInfoViewModel extends ToolbarViewModel<WmsRepository> {
    //数据属性
    public ObservableField<ProductInOutBatchEntity> batchEntity = new ObservableField<>();
    public ObservableField<InOutTypeEnum> inOutType = new ObservableField<>();
    /**
     * Summary line built from the total plan and actual quantities; it stays unset when either
     * total is empty.
     */
    public ObservableField<String> quantityText = new ObservableField<>();

    //界面观察者的集合
    public UiEvents uiEvents = new UiEvents();

    //给RecyclerView添加ObservableList
    public final ObservableList<ProductInOutBatchInfoItemViewModel> detailItems = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public final ItemBinding<ProductInOutBatchInfoItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_whse_product_inout_batch_info_detail);

    public ProductInOutBatchInfoViewModel(Application application, WmsRepository repository) {
        super(application, repository);
    }

    @Override
    public String getToolbarText() {
        return "";
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Flips the event value on each click: null or false becomes true, and true becomes false.
        // The fragment's observer ignores the value and shows the complete dialog every time.
        uiEvents.completeDialogRequest.setValue(uiEvents.completeDialogRequest.getValue()==null || !uiEvents.completeDialogRequest.getValue().booleanValue());
    }

    /**
     * Wraps one detail row in an item view model whose click handler routes by action. Actions
     * other than NFC, RFID and DELETE do nothing.
     */
    private void addDetailItem(ProductInOutBatchDetailEntity detailEntity) {
        ProductInOutBatchInfoItemViewModel itemViewModel = new ProductInOutBatchInfoItemViewModel(this, detailEntity);
        itemViewModel.setItemOnClickCommand(new ItemClickCommand<ProductInOutBatchInfoItemViewModel>() {
            @Override
            public void onClick(ItemClickAction action, ProductInOutBatchInfoItemViewModel itemViewModel) {
                // NFC and RFID each open their matching scan-log screen with PARAMS_IS_DELETE
                // false, passing the current type and this row's entity.
                if (ItemClickAction.NFC.equals(action)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ProductScanNfcInOutLogActivity.PARAMS_INOUT_TYPE, inOutType.get());
                    bundle.putParcelable(ProductScanNfcInOutLogActivity.PARAMS_DETAIL_ENTITY, itemViewModel.entity.get());
                    bundle.putBoolean(ProductScanNfcInOutLogActivity.PARAMS_IS_DELETE, false);
                    startActivity(ProductScanNfcInOutLogActivity.class, bundle);
                } else if (ItemClickAction.RFID.equals(action)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ProductScanRfidInOutLogActivity.PARAMS_INOUT_TYPE, inOutType.get());
                    bundle.putParcelable(ProductScanRfidInOutLogActivity.PARAMS_DETAIL_ENTITY, itemViewModel.entity.get());
                    bundle.putBoolean(ProductScanRfidInOutLogActivity.PARAMS_IS_DELETE, false);
                    startActivity(ProductScanRfidInOutLogActivity.class, bundle);
                } else if (ItemClickAction.DELETE.equals(action)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ProductScanNfcInOutLogActivity.PARAMS_INOUT_TYPE, inOutType.get());
                    bundle.putParcelable(ProductScanNfcInOutLogActivity.PARAMS_DETAIL_ENTITY, itemViewModel.entity.get());
                    bundle.putBoolean(ProductScanNfcInOutLogActivity.PARAMS_IS_DELETE, true);
                    startActivity(ProductScanNfcInOutLogActivity.class, bundle);
                }
            }
        });
        //双向绑定动态添加Item
        detailItems.add(itemViewModel);
    }

    public void initTitle () {
        // Switching on a null enum throws, so inOutType must be set before this is called. Types
        // other than IN and OUT leave the title unchanged.
        switch (inOutType.get()) {
            case IN:
                setTitleText(y.getString(R.string.title_in_batch_info));
                break;
            case OUT:
                setTitleText(y.getString(R.string.title_out_batch_info));
                break;
            default:
                break;
        }
    }

    /**
     * Only the id of the passed entity is used. The response's entity replaces batchEntity, so
     * completeInOutBatch later works on the server copy. Rows are appended to detailItems without
     * clearing it first.
     */
    public void initEntityData (ProductInOutBatchEntity batchEntity) {
        ProductInOutBatchInfoViewModel vm = this;

        vm.model.getProductInOutBatchById(batchEntity.getId())
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //请求网络时执行
                        showDialog(y.getString(R.string.common_loading));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<ProductInOutBatchEntity>>() {
                    @Override
                    public void onComplete() {
                        //请求结束时执行
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Errors of any other type only close the loading dialog and show no
                        // message.
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.commit_data_error) + ((ResponseThrowable)e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ProductInOutBatchEntity> batchEntityBaseResponse) {
                        ProductInOutBatchInfoViewModel vm = ProductInOutBatchInfoViewModel.this;
                        dismissDialog();

                        // Only a code of 0 counts as success here; any other code shows the server
                        // message as a warning.
                        if (batchEntityBaseResponse.getCode() == 0) {
                            ProductInOutBatchEntity batchEntity = batchEntityBaseResponse.getData();


                            // When the batch state string equals "2" (case ignored), the complete
                            // button is hidden. Any other value, including null, shows the button
                            // with the text "完成".
                            if ("2".equalsIgnoreCase(batchEntity.getBatchState())) {
                                setRightTextVisible(View.GONE);
                            } else {
                                setRightTextVisible(View.VISIBLE);
                                setRightText("完成");
                            }

                            vm.batchEntity.set(batchEntity);
                            // getDetailList must be non-null; each entry becomes one row, in list
                            // order.
                            for (ProductInOutBatchDetailEntity detailEntity : batchEntityBaseResponse.getData().getDetailList()) {
                                addDetailItem(detailEntity);
                            }

                            if (! TextUtils.isEmpty(batchEntity.getTotalPlanQuantity())
                                    && ! TextUtils.isEmpty(batchEntity.getTotalActualQuantity())) {
                                // Both totals must be numeric strings; otherwise the BigDecimal
                                // constructor throws NumberFormatException.
                                BigDecimal planQuantity =  new BigDecimal(batchEntity.getTotalPlanQuantity());
                                BigDecimal actualQuantity =  new BigDecimal(batchEntity.getTotalActualQuantity());
                                // The remaining quantity is plan minus actual, floored at zero.
                                // Plan 10 and actual 7.5 give "2.5"; plan 10 and actual 12 give
                                // -2, which is shown as "0".
                                BigDecimal subtract = planQuantity.subtract(actualQuantity);
                                String subtractText =  subtract.toPlainString();
                                if (subtract.compareTo(BigDecimal.ZERO) == -1) {
                                    subtractText =  "0";
                                }
                                // The format receives the raw plan and actual strings followed by
                                // the floored remainder, in that order.
                                vm.quantityText.set(y.getString(R.string.inoutbatch_quantity_text, batchEntity.getTotalPlanQuantity(), batchEntity.getTotalActualQuantity(), subtractText));
                            }
                        } else {
                            warning("获取详情失败:" + batchEntityBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交完成
     */
    public void completeInOutBatch (){
        // Reads the batch held in batchEntity, which must be non-null; initEntityData has normally
        // replaced it with the server copy.
        final ProductInOutBatchEntity batchEntity = this.batchEntity.get();

        model.finishProductInOutBatchById(batchEntity.getId())
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //请求网络时执行
                        showDialog(y.getString(R.string.common_loading));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<ProductInOutBatchEntity>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.commit_data_error) + ((ResponseThrowable)e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ProductInOutBatchEntity> response) {
                        dismissDialog();
                        // On success the page closes. On failure the server message is shown after
                        // the commit-error prefix.
                        if (response.isOk()) {
                            finish();
                        } else {
                            error(y.getString(R.string.commit_data_error) + response.getMsg());
                        }
                    }
                });
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UiEvents {
        //完成批次单提示
        public SingleLiveEvent<Boolean> completeDialogRequest = new SingleLiveEvent<>();
    }

}

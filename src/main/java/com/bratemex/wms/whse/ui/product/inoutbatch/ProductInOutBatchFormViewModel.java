/*
 * Holds the state and save logic of the product in/out batch form. The hosting fragment must set
 * inOutType before calling initTitle and initFormData. initFormData either prepares a new entity
 * with a default batch number or fetches an existing batch and turns its detail list into row view
 * models. Picker commands write the chosen ids into formEntity, and detail rows are added and
 * edited through showDetailEvent and saveDetailCommand. The toolbar's save text validates the
 * form, totals the plan quantities and posts the batch through the repository.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.BatchNrHelper;
import io.reactivex.functions.Consumer;
import unnamed.ItemClickCommand;
import unnamed.KeyValueItem;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ValueCallback;
import unnamed.WmsRepository;

public class ProductInOutBatchFormViewModel extends ToolbarViewModel<WmsRepository> {

    /**
     * Direction of the batch; it selects the title, the required department and the default batch
     * number, and it must be set before initTitle runs.
     */
    public ObservableField<InOutTypeEnum> inOutType = new ObservableField<>();
    public ObservableField<ProductInOutBatchEntity> formEntity = new ObservableField<>();
    public ObservableList<KeyValueItem> inOutTypeItems = new ObservableArrayList<>();
    public ObservableList<KeyValueItem> deptItems = new ObservableArrayList<>();
    /**
     * One row view model per detail line, kept in the order in which details were loaded or saved;
     * this list becomes the saved detail list.
     */
    public final ObservableList<ProductInOutBatchFormItemViewModel> detailItems = new ObservableArrayList<>();
    public final ItemBinding<ProductInOutBatchFormItemViewModel> detailItemBinding =ItemBinding.of(BR.viewModel,
            R.layout.item_whse_product_inout_batch_form_detail);
    public ActionCommand<KeyValueItem> inOutTypeSelectCommand;
    public ActionCommand<KeyValueItem> inDeptSelectCommand;
    public ActionCommand<ProductInOutBatchDetailEntity> saveDetailCommand;
    public ActionCommand<KeyValueItem> outDeptSelectCommand;
    public ActionCommand addDetailCommand;

    public ProductFormUiEvents uiEvents = new ProductFormUiEvents();

    public class ProductFormUiEvents{
        /**
         * Fired with a blank entity to add a detail or with a row's entity to edit it; the
         * fragment opens the detail dialog for each value.
         */
        public SingleLiveEvent<ProductInOutBatchDetailEntity> showDetailEvent = new SingleLiveEvent<>();
    }

    public ProductInOutBatchFormViewModel(Application application,WmsRepository repository) {
        super(application,repository);
        // unused list, created and discarded
        new ObservableArrayList<>();

        inOutTypeSelectCommand = new ActionCommand<>(new ValueCallback<KeyValueItem>() {
            @Override
            public void call(KeyValueItem inOutType) {
                // Selections made before the form entity exists are ignored rather than stored.
                if(formEntity!=null&&formEntity.get()!=null) {
                    formEntity.get().setInoutTypeId( inOutType.getValue() );
                }
            }
        });

        inDeptSelectCommand = new ActionCommand<>(new ValueCallback<KeyValueItem>() {
            @Override
            public void call(KeyValueItem dept) {
                if(formEntity!=null&&formEntity.get()!=null) {
                    formEntity.get().setInDeptId( dept.getValue() );
                }
            }
        });
        outDeptSelectCommand = new ActionCommand<>(new ValueCallback<KeyValueItem>() {
            @Override
            public void call(KeyValueItem dept) {
                if(formEntity!=null&&formEntity.get()!=null) {
                    formEntity.get().setOutDeptId( dept.getValue() );
                }
            }
        });
        // Confirmed details from the dialog are added with the duplicate check on, so an equal row
        // already present is replaced.
        saveDetailCommand = new ActionCommand<>(new ValueCallback<ProductInOutBatchDetailEntity>() {
            @Override
            public void call(ProductInOutBatchDetailEntity productInOutBatchDetail) {
                addDetailItem(productInOutBatchDetail,true);
            }
        });



        addDetailCommand = new ActionCommand<>(new ActionCallback() {
            @Override
            public void call() {
                // A fresh blank entity each time, so adding never reuses a previous dialog's data.
                uiEvents.showDetailEvent.setValue(new ProductInOutBatchDetailEntity());
            }
        });


    }




    private void addDetailItem(ProductInOutBatchDetailEntity detailEntity,boolean checkDuplicate){
        // Each row gets its own click handler: EDIT reopens the dialog on that row's entity, and
        // DELETE removes the row from detailItems.
        ProductInOutBatchFormItemViewModel itemViewModel=new ProductInOutBatchFormItemViewModel(this,detailEntity);
        itemViewModel.setItemOnClickCommand(new ItemClickCommand<ProductInOutBatchFormItemViewModel>() {
            @Override
            public void onClick(ItemClickAction action, ProductInOutBatchFormItemViewModel itemViewModel) {
                if(ItemClickAction.EDIT.equals(action)) {//显示编辑页
                    uiEvents.showDetailEvent.setValue( itemViewModel.entity.get() );
                }
                if(ItemClickAction.DELETE.equals(action)) {
                    detailItems.remove( itemViewModel );
                }

            }
        });

        // Replacement relies on ProductInOutBatchFormItemViewModel's equals, since a new wrapper
        // is built on every call; a matched row is removed and the new one is appended at the end,
        // so an edited row moves to the bottom.
        if(checkDuplicate) {
            int index = detailItems.indexOf( itemViewModel );
            if (index > -1) {
                detailItems.remove( index );
            }
        }
        detailItems.add(     itemViewModel);

    }

    public ObservableField<ProductInOutBatchEntity> getEntity() {
        return formEntity;
    }

    public InOutTypeEnum getInOutType() {
        return inOutType.get();
    }

    public void setEntity(ProductInOutBatchEntity entity) {
        formEntity.set(entity);
    }

    public void setInOutType(InOutTypeEnum inOutType) {
        this.inOutType.set(inOutType);
    }

    /**
     * 初始化表单数据
     * @param entity
     */
    public void initFormData(ProductInOutBatchEntity entity) {
        // With no entity, a new form is prepared locally; otherwise the batch is fetched by id,
        // and the loading dialog stays up until the response arrives.
        if(entity==null) {
            this.setTitleText(y.getString(R.string.title_new_out_batch));
            ProductInOutBatchEntity formEntity = new ProductInOutBatchEntity();
            // The default batch number depends on the direction, so inOutType must already be set.
            String defBatchNr = BatchNrHelper.getDefBatchNr( inOutType.get() );
            formEntity.setBatchNr( defBatchNr );
            this.formEntity.set( formEntity);
            this.formEntity.notifyChange();;
        }else {
            // The request runs through the shared scheduler and error transformers; the view model
            // itself receives the Disposable on subscribe, and the second consumer shows the
            // loading dialog.
            model.getProductInOutBatchById(entity.getId()).compose(RxSchedulers.schedulersTransformer())
                    .compose(HttpExceptionHandle.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog( y.getString( R.string.title_dialog_loading ) );
                        }
                    })
                    .subscribe( new io.reactivex.observers.DisposableObserver<BaseResponse<ProductInOutBatchEntity>>() {
                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            // Only ResponseThrowable errors are reported. Any error closes the
                            // loading dialog and the form.
                            if (e instanceof ResponseThrowable) {

                                error( y.getString( R.string.error_response )+((ResponseThrowable) e).message );
                            }
                            finish();

                        }

                        @Override
                        public void onNext(BaseResponse<ProductInOutBatchEntity> resp) {
                            dismissDialog();
                            // A zero code means success; the loaded details are added without the
                            // duplicate check, and a null detail list would throw in this loop.
                            if (resp.getCode() == 0) {//获取数据成功
                                formEntity.set(resp.getData());
                                formEntity.notifyChange();
                                for (ProductInOutBatchDetailEntity
                                        entity : resp.getData().getDetailList()) {
                                    addDetailItem(entity,false);
                                }
                            }else {
                                // A non-zero code shows the server message and closes the form, as
                                // any error in onError does too.
                                warning( "获取详情失败:"+resp.getMsg() );
                                finish();
                            }
                        }

                    } );
        }
    }



    public void initTitle(ProductInOutBatchEntity entity) {
        // Switching on a null inOutType throws NullPointerException, so setInOutType must come
        // first; a non-empty id makes the title say edit, otherwise it says new.
        switch (inOutType.get()){
            case IN:
                if(entity!=null&&!StrUtil.isEmpty( entity.getId() )) {
                    this.setTitleText( y.getString( R.string.title_edit_in_batch) );
                }else{
                    this.setTitleText( y.getString( R.string.title_new_in_batch) );
                }
                break;
            case OUT:
                if(entity!=null&&!StrUtil.isEmpty( entity.getId() )) {
                    this.setTitleText( y.getString( R.string.title_edit_out_batch) );
                }else{
                    this.setTitleText( y.getString( R.string.title_new_out_batch) );
                }
                break;
        }
        // The right toolbar text acts as the save button handled by rightTextOnClick.
        this.setRightText( y.getString( R.string.save ) );
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        ProductInOutBatchEntity saveEntity;
        // Checks run in order and stop at the first failure: batch number, then the department
        // required by the direction, then at least one detail line.
        if (TextUtils.isEmpty( this.formEntity.get().getBatchNr())) {
            warning( "请输入批次号" );
            return;
        }

        if(InOutTypeEnum.OUT.equals(inOutType.get())){
            if (TextUtils.isEmpty( this.formEntity.get().getOutDeptId() ) ) {
                warning( "请选择出库方" );
                return;
            }
        }else if(InOutTypeEnum.IN.equals(inOutType.get())){
            if (TextUtils.isEmpty( this.formEntity.get().getInDeptId())) {
                warning( "请选择入库方" );
                return;
            }
        }

        if (detailItems.isEmpty()) {
            warning( "请添加商品!" );
            return;
        }
        int totalPlanQuantity = 0;
        List<ProductInOutBatchDetailEntity> detailEntityList = new ArrayList<>();
        for(ProductInOutBatchFormItemViewModel itemViewModel : detailItems){
            ProductInOutBatchDetailEntity
                    entity = itemViewModel.entity.get();
            detailEntityList.add(entity);
            // Empty plan quantities count as zero, and a non-numeric value makes Integer.valueOf
            // throw NumberFormatException. For example, rows with "3", "" and "5" give a total of
            // 8, stored as the string "8".
            if(!TextUtils.isEmpty( entity.getPlanQuantity() )) {
                totalPlanQuantity+=Integer.valueOf( entity.getPlanQuantity() );
            }
        }

        // The form entity itself is changed, so the detail list and total stay on it even if
        // saving fails.
        saveEntity = this.formEntity.get();

        saveEntity.setDetailList( detailEntityList );
        saveEntity.setTotalPlanQuantity(""+totalPlanQuantity);


        // Success closes the form; a non-zero code or a ResponseThrowable only shows a message and
        // keeps the form open for another try.
        model.saveProductInOutBatch(saveEntity ).compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog( y.getString( R.string.title_dialog_loading ) );
                    }
                })
                .subscribe( new io.reactivex.observers.DisposableObserver<BaseResponse<ProductInOutBatchEntity>>() {
                    @Override
                    public void onComplete() {
                        // onComplete also dismisses the dialog, so it is closed whichever callback
                        // comes last.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {

                            error( y.getString( R.string.error_response )+((ResponseThrowable) e).message );
                        }

                    }

                    @Override
                    public void onNext(BaseResponse<ProductInOutBatchEntity> resp) {
                        dismissDialog();
                        if (resp.getCode() == 0) {
                            finish();
                        }else {
                            warning( "保存失败:"+resp.getMsg() );
                        }
                    }

                } );


    }

    @Override
    public String getToolbarText() {
        // The title comes from setTitleText in initTitle and initFormData instead.
        return null;
    }
}

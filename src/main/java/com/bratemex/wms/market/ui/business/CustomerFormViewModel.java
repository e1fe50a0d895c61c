/*
 * Backs the customer create/edit form. initFormData loads the region list and picks a mode. With
 * no customer it starts a blank entity and asks the server for the next business number. With a
 * customer it binds it at once, then fetches its addresses and full record. Images and
 * qualification files live in two observable lists, each holding an "add" item that toggles a
 * sheet-visibility event, with entries added from upload results or stored URL strings. The
 * toolbar's right icon joins both lists' URLs into the entity and saves it, closing the screen
 * when the server returns code 0.
 */
package com.bratemex.wms.market.ui.business;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.data.entity.UploadFileEntity;
import com.bratemex.wms.components.data.entity.UploadFileResponseEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.bratemex.wms.sys.data.entity.RegionEntity;
import com.tamsiree.rxkit.y;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.AddImageItemViewModel;
import unnamed.ButtonViewModel;
import unnamed.ItemClickCommand;
import io.reactivex.functions.Consumer;
import unnamed.Logger;
import unnamed.MultipartUtils;
import unnamed.RegionHelper;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;
import unnamed.UploadFileViewModel;
import unnamed.UploadRequestBody;

public class CustomerFormViewModel extends ToolbarViewModel<SellOrderRepository> {
    /**
     * Filled by RegionHelper in initFormData. selectAddressCommand opens the address picker only
     * when this list has at least one entry.
     */
    private List<RegionEntity> regionList;

    public CustomerFormViewModel(@NonNull Application application, SellOrderRepository repository) {
        super(application, repository);
    }

    /**
     * 客户对象
     */
    public final ObservableField<BussinessEntity> bussinessEntity = new ObservableField<>();
    // 客户地址信息
    public final ObservableList<CustomerFormAddressItemViewModel> addressItems =
            new ObservableArrayList<>();

    /**
     * Every address row uses the same layout, with its item view model bound to the BR.viewModel
     * variable.
     */
    public final ItemBinding<CustomerFormAddressItemViewModel> addressItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_market_customer_form_address);

    /**
     * 图片信息对象集合
     */

    //添加图片按钮
    private AddImageItemViewModel imageAddItem;

    /**
     * Holds UploadFileViewModel entries plus imageAddItem. addImage inserts at size() - 1, so the
     * add item must already be in the list and sit last for new images to land before it.
     */
    public final ObservableList<me.goldze.mvvmhabit.base.f> imageItems = new ObservableArrayList<>();

    /**
     * Picks the layout from the item's runtime type: the add item gets the chooser layout and
     * uploaded images get the image layout. A null item, or one of any other type, gets no layout
     * set here.
     */
    public final ItemBinding<me.goldze.mvvmhabit.base.f> imageItemBinding =
            ItemBinding.of((OnItemBind<me.goldze.mvvmhabit.base.f>) (itemBinding, position, item) -> {
                if (item != null) {
                    if (item instanceof AddImageItemViewModel) {
                        itemBinding.set(BR.viewModel, R.layout.item_market_customer_form_image_choose);
                    } else if (item instanceof UploadFileViewModel) {
                        itemBinding.set(BR.viewModel, R.layout.item_market_customer_form_images);
                    }
                }
            });

    /**
     * 资质文件信息集合
     */
    private AddImageItemViewModel resourceAddItem;

    /**
     * Holds resourceAddItem and ButtonViewModel file entries. uploadFile and addResourceUrl both
     * append to the end, so new files follow whatever the list already holds, unlike images.
     */
    public final ObservableList<me.goldze.mvvmhabit.base.f> resourceItems = new ObservableArrayList<>();
    /**
     * Same per-type layout choice as imageItemBinding. ButtonViewModel entries, not
     * UploadFileViewModel, are shown as qualification files here.
     */
    public final ItemBinding<me.goldze.mvvmhabit.base.f> resourceItemBinding =
            ItemBinding.of((OnItemBind<me.goldze.mvvmhabit.base.f>) (itemBinding, position, item) -> {
                if (item != null) {
                    if (item instanceof AddImageItemViewModel) {
                        itemBinding.set(BR.viewModel, R.layout.item_market_customer_form_resource_choose);
                    } else if (item instanceof ButtonViewModel) {
                        itemBinding.set(BR.viewModel, R.layout.item_market_customer_form_resources);
                    }
                }
            });

    /**
     * 定义事件
     */
    public class DialogState {
        public SingleLiveEvent<BussinessAddressEntity> selectedAddress = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> imageSheetVisible = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> resourceSheetVisible = new SingleLiveEvent<>();
    }

    public DialogState dialogState = new DialogState();
    /**
     * When regionList is null or empty the tap does nothing, so no picker opens before region data
     * exists.
     */
    public ActionCommand selectAddressCommand =
            new ActionCommand(
                    new ActionCallback() {
                        @Override
                        public void call() {
                            if (regionList != null && regionList.size() > 0) {
                                BussinessAddressEntity bussinessAddressEntity = new BussinessAddressEntity();
                                bussinessAddressEntity.setRegionEntityList(regionList);
                                dialogState.selectedAddress.setValue(bussinessAddressEntity);
                            }
                        }
                    });

    /**
     * Returns 0 when there is no entity or its remark is null or empty. For example, a remark of
     * "abc" gives 3.
     */
    public int getRemarkLength() {
        if (bussinessEntity.get() != null && !StrUtil.isEmpty(bussinessEntity.get().getRemark())) {
            return bussinessEntity.get().getRemark().length();
        } else {
            return 0;
        }
    }

    /**
     * Builds the comma-joined URL strings from both lists, skipping the add items through the
     * instanceof checks. For example, images "a.jpg" and "b.jpg" become "a.jpg,b.jpg" in
     * imageUrls. It then saves the entity, which must already be set by initFormData.
     */
    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        List<String> imageUrls = new ArrayList<>();
        List<String> resourceUrls = new ArrayList<>();
        for (me.goldze.mvvmhabit.base.f baseViewModel : imageItems) {
            if (baseViewModel instanceof UploadFileViewModel) {
                UploadFileViewModel uploadFileViewModel = (UploadFileViewModel) baseViewModel;
                imageUrls.add(uploadFileViewModel.entity.get().getUrl());
            }
        }
        for (me.goldze.mvvmhabit.base.f baseViewModel : resourceItems) {
            if (baseViewModel instanceof ButtonViewModel) {
                ButtonViewModel uploadFileViewModel = (ButtonViewModel) baseViewModel;
                resourceUrls.add(uploadFileViewModel.uploadFileEntity.get().getUrl());
            }
        }
        bussinessEntity.get().setImageUrls(StrUtil.join(",", imageUrls));
        bussinessEntity.get().setResourceUrls(StrUtil.join(",", resourceUrls));

        // Shows the loading dialog on subscribe. Code 0 toasts success and finishes the screen;
        // any other code reports the server message through error().
        model.saveBussiness(bussinessEntity.get())
                .compose(RxSchedulers.<BaseResponse<BussinessEntity>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<BussinessEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog(y.getString(R.string.loading));
                            }
                        })
                .subscribe(
                        new io.reactivex.observers.DisposableObserver<BaseResponse<BussinessEntity>>() {
                            @Override
                            public void onComplete() {
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                                // Only ResponseThrowable failures are reported. Any other
                                // throwable just closes the dialog.
                                if (e instanceof ResponseThrowable) {
                                    error(
                                            y.getString(R.string.server_data_exception)
                                                    + ((ResponseThrowable) e).message);
                                }
                            }

                            @Override
                            public void onNext(BaseResponse<BussinessEntity> response) {
                                dismissDialog();
                                if (response.getCode() == 0) {
                                    ToastUtils.success(y.getString(R.string.form_submit_success));
                                    finish();
                                } else {
                                    error(
                                            y.getString(R.string.server_data_exception)
                                                    + response.getMsg());
                                }
                            }
                        });
    }

    /**
     * Writes the returned number into whatever entity bussinessEntity holds when the response
     * arrives. That entity is only changed when isOk() is true and data is non-null; failures are
     * silent apart from dismissing the dialog.
     */
    public void getNextBusinessNr() {
        model.getNextBusinessNr()
                .compose(RxSchedulers.<BaseResponse<String>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<String>>exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(
                        new io.reactivex.observers.DisposableObserver<BaseResponse<String>>() {
                            @Override
                            public void onComplete() {
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                            }

                            @Override
                            public void onNext(BaseResponse<String> response) {
                                dismissDialog();
                                if (response.isOk() && response.getData() != null) {
                                    bussinessEntity.get().setBusinessNr(response.getData());
                                }
                            }
                        });
    }

    /**
     * Appends one CustomerFormAddressItemViewModel per returned address to addressItems without
     * clearing it first. A repeated call therefore adds the rows again.
     */
    private void getBussinessAddressList(String bussinessId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bussinessId", bussinessId);
        model.getBussinessAddressList(params)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<List<BussinessAddressEntity>>>exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(
                        new io.reactivex.observers.DisposableObserver<BaseResponse<List<BussinessAddressEntity>>>() {
                            @Override
                            public void onComplete() {
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof ResponseThrowable) {
                                    error(
                                            y.getString(R.string.server_data_exception)
                                                    + ((ResponseThrowable) e).message);
                                }
                            }

                            @Override
                            public void onNext(BaseResponse<List<BussinessAddressEntity>> response) {
                                dismissDialog();
                                if (response.isOk() && response.getData() != null) {
                                    for (BussinessAddressEntity addressEntity : response.getData()) {
                                        CustomerFormAddressItemViewModel itemViewModel =
                                                new CustomerFormAddressItemViewModel(CustomerFormViewModel.this, addressEntity);
                                        addressItems.add(itemViewModel);
                                    }
                                } else {
                                    error(
                                            y.getString(R.string.server_data_exception)
                                                    + response.getMsg());
                                }
                            }
                        });

    }

    /**
     * Called for the toolbar text. Besides returning no text, it sets the right icon that triggers
     * rightIconOnClick; the real title comes from setTitleText in initFormData.
     */
    @Override
    public String getToolbarText() {
        setRightIcon(R.mipmap.icon_success);
        return null;
    }

    /**
     * A null argument means create mode and a non-null one means edit mode. Both paths end by
     * creating the two add items and appending them to their lists.
     */
    public void initFormData(BussinessEntity bussinessEntity) {
        regionList = new ArrayList<>(); //初始化省市数据list
        RegionHelper.getRegionList(this, regionList); //读取省市地区数据
        if (bussinessEntity == null) {
            setTitleText(y.getString(R.string.new_customer));
            //创建内存对象
            BussinessEntity newBussiness = new BussinessEntity();
            // The number request is started here, and its result is written into the entity set on
            // the next line once the response arrives.
            getNextBusinessNr();
            this.bussinessEntity.set(newBussiness);
            this.bussinessEntity.notifyChange();
        } else {
            setTitleText(y.getString(R.string.edit_customer));
            this.bussinessEntity.set(bussinessEntity);
            // In edit mode the passed entity is shown immediately. The address list and the full
            // record are requested separately, and the full record later replaces the passed
            // entity.
            getBussinessAddressList(String.valueOf(bussinessEntity.getId()));
            model.getBussinessById(bussinessEntity.getId())
                    .compose(RxSchedulers.<BaseResponse<BussinessEntity>>schedulersTransformer())
                    .compose(HttpExceptionHandle.<BaseResponse<BussinessEntity>>exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(
                            new io.reactivex.observers.DisposableObserver<BaseResponse<BussinessEntity>>() {
                                @Override
                                public void onComplete() {
                                    dismissDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissDialog();
                                    if (e instanceof ResponseThrowable) {
                                        error(
                                                y.getString(R.string.server_data_exception)
                                                        + ((ResponseThrowable) e).message);
                                    }
                                }

                                @Override
                                public void onNext(BaseResponse<BussinessEntity> response) {
                                    dismissDialog();
                                    if (response.getCode() == 0) {
                                        // Replaces the form's entity with the server copy, so
                                        // later edits and the save act on that object.
                                        CustomerFormViewModel.this.bussinessEntity.set(response.getData());
                                        //初始化图片区域
                                        String imageUrls = response.getData().getImageUrls();
                                        // The stored value is a comma-separated URL list:
                                        // "a.jpg,b.jpg" gives two addImage calls, and a null or
                                        // empty value adds nothing.
                                        if (!StrUtil.isEmpty(imageUrls)) {
                                            for (String item : imageUrls.split(",")) {
                                                addImage(item);
                                            }
                                        }
                                        String resourceUrls = response.getData().getResourceUrls();
                                        //初始化文件信息区域
                                        if (!StrUtil.isEmpty(resourceUrls)) {
                                            for (String url : resourceUrls.split(",")) {
                                                addResourceUrl(url);
                                            }
                                        }
                                        // Forces the bound views to refresh after the entity and
                                        // both lists have been rebuilt.
                                        CustomerFormViewModel.this.bussinessEntity.notifyChange();
                                    } else {
                                        warning("获取详情失败:" + response.getMsg());
                                    }
                                }
                            });
        }
        //添加图片按钮点击事件
        this.imageAddItem = new AddImageItemViewModel(this, new ItemClickCommand() {
            @Override
            public void onClick(ItemClickAction action, Object data) {
                if (ItemClickAction.ADD.equals(action)) {
                    dialogState.imageSheetVisible.setValue(
                            dialogState.imageSheetVisible.getValue() == null ||
                                    !dialogState.imageSheetVisible.getValue());
                }
            }
        });
        // Same toggle as the image add item, but for the qualification-file sheet.
        this.resourceAddItem = new AddImageItemViewModel(this, new ItemClickCommand() {
            @Override
            public void onClick(ItemClickAction action, Object data) {
                if (ItemClickAction.ADD.equals(action)) {
                    dialogState.resourceSheetVisible.setValue(
                            dialogState.resourceSheetVisible.getValue() == null ||
                                    !dialogState.resourceSheetVisible.getValue());
                }
            }
        });
        // Appending the add items here puts imageAddItem last in imageItems, which is the position
        // addImage relies on.
        imageItems.add(imageAddItem);
        resourceItems.add(resourceAddItem);
    }

    /**
     * Inserts before the last element, for example [add] becomes [img, add], and [img1, add]
     * becomes [img1, img2, add]. On an empty list the index is -1, which ArrayList rejects with
     * IndexOutOfBoundsException.
     */
    public void addImage(String url) {
        //初始化图片文件区域
        UploadFileEntity uploadFile = new UploadFileEntity(url);
        UploadFileViewModel newUploadFile = new UploadFileViewModel(this, new ItemClickCommand<UploadFileViewModel>() {
            @Override
            public void onClick(ItemClickAction action, UploadFileViewModel data) {
                // A delete removes that entry and puts the add item back at the end when fewer
                // than 9 items remain and it is absent. An UPLOAD action does nothing here.
                if (ItemClickAction.DELETE.equals(action)) {
                    //当输入类型是删除按钮时
                    imageItems.remove(data);
                    if (imageItems.size() < 9 && !imageItems.contains(imageAddItem)) {
                        imageItems.add(imageAddItem);
                    }
                } else if (ItemClickAction.UPLOAD.equals(action)) {
                    //当输入类型是上传按钮时
                }
            }
        }, uploadFile);
        //添加到图片集合，位于添加按钮之前
        imageItems.add(imageItems.size() - 1, newUploadFile);
    }

    //定义上传图片按钮点击事件
    public void uploadImage(File file) {

        // Progress updates are ignored. A failed upload or a non-ok response shows a warning; a
        // success adds the returned URL as a new image entry.
        MultipartUtils.uploadImage(this, file, new UploadRequestBody.UploadListener() {
            @Override
            public void onProgressUpdate(int loaded) {

            }

            @Override
            public void onError() {
                warning("文件上传失败");
            }

            @Override
            public void onFinish(BaseResponse<UploadFileResponseEntity> response) {
                Logger.d("onFinish：{}", response.getCode());
                if (response.isOk() && response.getData() != null) {
                    String url = response.getData().getUrl();
                    addImage(url);
                } else {
                    warning(response.getMsg());
                }
            }
        });
    }

    //定义上传的资质文件
    public void uploadFile(File file) {
        // Wraps a local file in a ButtonViewModel whose click handler does nothing. It is appended
        // to resourceItems before setUploadFile is called on it.
        ButtonViewModel newUploadFile = new ButtonViewModel(this, new ItemClickCommand<ButtonViewModel>() {
            @Override
            public void onClick(ItemClickAction action, ButtonViewModel data) {
            }
        }, file);
        resourceItems.add(newUploadFile);
        newUploadFile.setUploadFile(file);
    }

    public void addResourceUrl(String url) {
        // java.io.File is used here only to take the last path segment as the display name, for
        // example "docs/cert.pdf" gives "cert.pdf". No file is read.
        File uploadFile = new File(url);
        ButtonViewModel newUploadFile = new ButtonViewModel(this, new ItemClickCommand<ButtonViewModel>() {
            @Override
            public void onClick(ItemClickAction action, ButtonViewModel data) {
            }
        }, uploadFile.getName(), url);
        resourceItems.add(newUploadFile);
    }
}

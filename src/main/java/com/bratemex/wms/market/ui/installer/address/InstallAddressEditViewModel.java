/*
 * Backs the address edit screen by holding the address entity in an observable field and a bound
 * list of image items: uploaded-image view models followed by one trailing add tile. initData must
 * run first, because it subscribes to picked locations on RxBus, installs a blank entity, starts
 * loading the stored address when an id is given, and appends the add tile. Images from the server
 * load and from uploadImage both go through addFile, which inserts them before the tile. save
 * checks the form, copies every image URL into the entity and posts it, finishing the screen on
 * success. Commands only flip single-live events that the activity observes.
 */
package com.bratemex.wms.market.ui.installer.address;

import com.bratemex.wms.R;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.bratemex.wms.components.data.entity.UploadFileEntity;
import com.bratemex.wms.components.data.entity.UploadFileResponseEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.ui.map.LocationResult;
import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.data.entity.BussinessAddressPic;
import com.tamsiree.rxkit.y;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.f;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.AddImageItemViewModel;
import io.reactivex.functions.Consumer;
import unnamed.ItemClickCommand;
import unnamed.Logger;
import unnamed.MultipartUtils;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;
import unnamed.UploadFileViewModel;
import unnamed.UploadRequestBody;
import unnamed.ValueCallback;

public class InstallAddressEditViewModel extends ToolbarViewModel<SellOrderRepository> {

    public ObservableField<BussinessAddressEntity> bussinessAddress = new ObservableField<>();

    public InstallAddressEditViewModel(Application application, SellOrderRepository repository) {
        super(application, repository);
    }

    public AddressUiEvents uiEvents = new AddressUiEvents();

    /**
     * Each event's value simply alternates on every trigger: null or false becomes true, and true
     * becomes false. The activity's observers ignore the value and react to each emission.
     */
    public class AddressUiEvents {
        public SingleLiveEvent<Boolean> showImageChooserEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> toggleBEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> openLocationEvent = new SingleLiveEvent<>();
    }

    /**
     * Requires the add tile to be in the list, since new items go at index size - 1. Example: with
     * 8 images plus the tile, size is 9, so the new image lands at index 8, the list grows to 10
     * and the tile is removed, leaving 9 images. With 3 images plus the tile, the image goes to
     * index 3, just before the tile.
     */
    public void addFile(UploadFileEntity uploadFileEntity) {
        UploadFileViewModel uploadFileViewModel = new UploadFileViewModel(this, new ItemClickCommand<UploadFileViewModel>() {
            @Override
            public void onClick(ItemClickAction action, UploadFileViewModel item) {
                // Deleting an image re-appends the add tile at the end when the list drops below 9
                // entries and the tile is absent. For example, 9 images minus one leaves 8 and
                // brings the tile back.
                if (ItemClickAction.DELETE.equals(action)) {
                    fileItems.remove(item);
                    if (fileItems.size() < 9 && !fileItems.contains(addItem)) {
                        fileItems.add(addItem);
                    }
                } else if (ItemClickAction.UPLOAD.equals(action)) {

                }
            }
        }, uploadFileEntity);

        if (fileItems.size() < 9) {
            fileItems.add(fileItems.size() - 1, uploadFileViewModel);
        } else if (fileItems.size() == 9) {
            fileItems.add(fileItems.size() - 1, uploadFileViewModel);
            fileItems.remove(this.addItem);
        }
    }

    /**
     * Created in initData; addFile places new images relative to it being the list's last entry.
     */
    private AddImageItemViewModel addItem;

    public void initData(String bussinessId, String bussinessAddressId) {
        super.onCreate();
        // Fires when the coordinate picker posts a LocationResult under this token. The callback
        // edits the current entity in place, so notifyChange is needed for bindings to refresh.
        RxBus.getDefault().register(this, "request_location_tokne", LocationResult.class, new ValueCallback<LocationResult>() {
            @Override
            public void call(LocationResult locationResult) {
                Logger.d(locationResult);
                bussinessAddress.get().setProvince(locationResult.getProvince());
                bussinessAddress.get().setCity(locationResult.getCity());
                bussinessAddress.get().setCounty(locationResult.getDistrict());
                bussinessAddress.get().setStreet(locationResult.getStreet());
                bussinessAddress.get().setDetailAddress(locationResult.getDetailAddress());
                bussinessAddress.notifyChange();
            }
        });
        // A blank entity carrying only the address id is installed first, so the form and the
        // location callback have an object to write into. A non-empty id then starts a load whose
        // result replaces it.
        bussinessAddress.set(new BussinessAddressEntity(bussinessAddressId));
        if (!StrUtil.isEmpty(bussinessAddressId)) {
            getBussinessAddressById(bussinessAddressId);
        }
        bussinessAddress.get().setBussinessId(bussinessId);

        addItem = new AddImageItemViewModel(this, new ItemClickCommand() {
            @Override
            public void onClick(ItemClickAction action, Object item) {
                if (ItemClickAction.ADD.equals(action)) {
                    uiEvents.showImageChooserEvent.setValue(uiEvents.showImageChooserEvent.getValue() == null ||
                            !uiEvents.showImageChooserEvent.getValue());
                }
            }
        });
        fileItems.add(addItem);

    }

    public ActionCommand toggleBCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.toggleBEvent.setValue(uiEvents.toggleBEvent.getValue() == null || !uiEvents.toggleBEvent.getValue());
        }
    });

    public ActionCommand toggleCCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Triggers the activity to open the coordinate picker, whose result returns through
            // the RxBus registration in initData.
            uiEvents.openLocationEvent.setValue(uiEvents.openLocationEvent.getValue() == null || !uiEvents.openLocationEvent.getValue());
        }
    });

    public ActionCommand saveCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            save();
        }
    });


    private void getBussinessAddressById(String id) {
        model.getBussinessAddressById(id)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe and is dismissed in each of
                        // onNext, onError and onComplete, so every ending closes it.
                        showDialog("正在获取客户信息...");
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<BussinessAddressEntity>>() {

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Only ResponseThrowable errors are shown to the user; other failures just
                        // close the dialog.
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BussinessAddressEntity> response) {
                        dismissDialog();
                        if (response.isOk()) {
                            // The server entity replaces the blank one. Each stored picture URL is
                            // then fed through addFile, so it lands before the add tile like a
                            // fresh upload.
                            bussinessAddress.set(response.getData());
                            BussinessAddressPic[] filePics = response.getData().getPicList();
                            if (filePics != null && filePics.length > 0) {
                                for (BussinessAddressPic file : filePics) {
                                    addFile(new UploadFileEntity(file.getResourceUrl()));
                                }
                            }
                            bussinessAddress.notifyChange();
                        } else {
                            error(y.getString(R.string.error_response) + response.getMsg());
                        }
                    }
                });
    }

    private void save() {
        // Checks run in this order and stop at the first failure with a warning: address name,
        // region, detail address, then images.
        if (StrUtil.isEmpty(bussinessAddress.get().getAddressName())) {
            warning(y.getString(R.string.form_hint_address_name));
            return;
        }
        if (StrUtil.isEmpty(bussinessAddress.get().getBussinessRegion())) {
            warning("请选择所在地区！");
            return;
        }
        if (StrUtil.isEmpty(bussinessAddress.get().getDetailAddress())) {
            warning(y.getString(R.string.form_hint_customer_detail_address));
            return;
        }
        // A size of 1 means only the add tile is left, so there are no images. For example, 3
        // images plus the tile gives 4 entries and passes.
        if (fileItems.size() == 1) {
            warning("地址图片不能为空!");
            return;
        }
        List<BussinessAddressPic> files = new ArrayList<>();
        // The instanceof filter skips the add tile, so only uploaded images' URLs go into the
        // picture array.
        for (f item : fileItems) {
            if (item instanceof UploadFileViewModel) {
                UploadFileViewModel fileViewModel = (UploadFileViewModel) item;
                files.add(new BussinessAddressPic(fileViewModel.entity.get().getUrl()));
            }
        }
        bussinessAddress.get().setPicList(files.toArray(new BussinessAddressPic[files.size()]));

        model.saveBussinessAddress(bussinessAddress.get())
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.title_dialog_loading));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only a successful response closes the screen; a failed one is only
                        // logged, with no warning shown.
                        if (response.isOk()) {
                            finish();
                        }
                        dismissDialog();
                        Logger.i("uploadFile", JSON.toJSON(response));
                    }
                });
    }

    public final ObservableList<f> fileItems = new ObservableArrayList<>();
    public final ItemBinding<f> itemBinding = ItemBinding.of(new OnItemBind<f>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, f item) {
            // Chooses the row layout by item type, binding the item under variable id 2. Items of
            // any other type get no layout set here.
            if (item != null) {
                if (item instanceof AddImageItemViewModel) {
                    itemBinding.set(2, R.layout.item_components_file_upload_choose);
                } else if (item instanceof UploadFileViewModel) {
                    itemBinding.set(2, R.layout.item_components_image_upload);
                }
            }
        }
    });

    public void uploadImage(File file) {
        // Progress is only logged. A successful response with data adds the returned URL as a new
        // image item through addFile, while any other outcome shows a warning.
        MultipartUtils.uploadImage(this, file, new UploadRequestBody.UploadListener() {
            @Override
            public void onProgressUpdate(int percentage) {
                Logger.d("onProgressUpdate：{}", percentage);
            }

            @Override
            public void onFinish(BaseResponse<UploadFileResponseEntity> response) {
                Logger.d("onFinish：{}", response.getCode());
                if (response.isOk() && response.getData() != null) {
                    String imageName = response.getData().getUrl();
                    UploadFileEntity uploadFileEntity = new UploadFileEntity(imageName);
                    addFile(uploadFileEntity);
                } else {
                    warning(response.getMsg());
                }
            }

            @Override
            public void onError() {
                warning("文件上传失败");
            }
        });
    }

    @Override
    public String getToolbarText() {
        return "客户地址信息";
    }
}

/*
 * Holds the business-chat form's state and sends its requests through the repository. chatEntity
 * is the one entity bound to the form, and imageItems lists the image tiles with an add tile
 * expected last. initFormData must run first, because it seeds that list and sets chatEntity,
 * which almost every command reads through chatEntity.get(). For an existing chat it reloads the
 * full record and rebuilds the tiles. Actions the screen must carry out go to the activity as
 * SingleLiveEvents in uiEvents. Customer picks come back through an RxBus token registered in the
 * constructor, and an uploaded image's URL becomes a tile. save and deleteBussinessChat finish the
 * screen when the response is ok.
 */
package com.bratemex.wms.aftersale.ui.bussinesschat;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.data.entity.BussinessChatEntity;
import com.bratemex.wms.aftersale.data.entity.BussinessChatResourceEntity;
import com.bratemex.wms.components.data.entity.UploadFileEntity;
import com.bratemex.wms.components.data.entity.UploadFileResponseEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.bratemex.wms.market.ui.business.CustomerAddressListActivity;
import com.bratemex.wms.market.ui.business.CustomerFormActivity;
import com.bratemex.wms.market.ui.business.CustomerListActivity;
import com.tamsiree.rxkit.y;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.AddImageItemViewModel;
import unnamed.BussinessChatRepository;
import io.reactivex.functions.Consumer;
import unnamed.ItemClickCommand;
import unnamed.Logger;
import unnamed.MultipartUtils;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;
import unnamed.UploadFileViewModel;
import unnamed.UploadRequestBody;
import unnamed.ValueCallback;

public class BussinessChatFormViewModel extends ToolbarViewModel<BussinessChatRepository> {

    /**
     * Null until initFormData sets it; any change to the held entity needs notifyChange to reach
     * bound views.
     */
    public final ObservableField<BussinessChatEntity> chatEntity = new ObservableField<>();

    /**
     * Only the ADD action is handled. It flips the Boolean in chooseImageEvent, with null counting
     * as false, so the first tap sends true and the next sends false; the activity reacts to the
     * emission, not the value.
     */
    private AddImageItemViewModel addButtonItem = new AddImageItemViewModel(this, new ItemClickCommand() {
        @Override
        public void onClick(ItemClickAction action, Object item) {
            if (ItemClickAction.ADD.equals(action)) {
                uiEvents.chooseImageEvent.setValue(uiEvents.chooseImageEvent.getValue() == null ||
                        !uiEvents.chooseImageEvent.getValue());

            }

        }
    });

    /**
     * Uploaded-image tiles come first and the add tile is last; addImage inserts relative to that
     * last position.
     */
    public final ObservableList<me.goldze.mvvmhabit.base.f> imageItems = new ObservableArrayList<>();
    /**
     * Picks a layout by tile type; a null item or any other type gets no layout set.
     */
    public final ItemBinding<me.goldze.mvvmhabit.base.f> itemBinding = ItemBinding.of(new OnItemBind<me.goldze.mvvmhabit.base.f>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, me.goldze.mvvmhabit.base.f item) {
            if (item != null) {
                //根据item类型选择布局
                if (item instanceof AddImageItemViewModel) {

                    itemBinding.set(2, R.layout.item_components_file_upload_choose);
                } else if (item instanceof UploadFileViewModel) {
                    itemBinding.set(2, R.layout.item_components_image_upload);
                }
            }
        }
    });

    public UiEvents uiEvents = new UiEvents();


    /**
     * One-shot events observed by the form activity, which turns each into a dialog, picker or
     * dial action.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> chooseImageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent chooseDateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent deleteEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> callPhoneEvent = new SingleLiveEvent<>();

    }

    public ActionCommand selectCustomerCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // This string is the same token the constructor registers on RxBus, so the two must
            // stay identical for the selected customer to reach this form.
            bundle.putSerializable("params_result_token_product_type_single",
                    "token_bussinesschatformviewmodel_getcustomer");
            startActivity(CustomerListActivity.class, bundle);
        }
    });

    public ActionCommand selectAddressCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Limits the address list to the chat's current business id, which the RxBus customer
            // callback updates.
            bundle.putString("request_param_bussiness_id", chatEntity.get().getBussinessId());
            startActivity(CustomerAddressListActivity.class, bundle);
        }
    });

    public ActionCommand callCustomerCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            String phone = chatEntity.get().getContactTel();
            // StrUtil.isEmpty is true for null or "", so only a non-empty number reaches the
            // activity's dialer path.
            if (!StrUtil.isEmpty(phone)) {
                uiEvents.callPhoneEvent.setValue(phone);
            } else {
                warning(y.getString(R.string.aftersale_tip_message_phonenumberisnull));
            }
        }
    });

    public ActionCommand addCustomerCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Uses the same key name as the chat form's own extra, but carries only the business
            // id string.
            bundle.putString("param_entity", chatEntity.get().getBussinessId());
            startActivity(CustomerFormActivity.class, bundle);
        }
    });


    public ActionCommand chooseDateCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.chooseDateEvent.call();
        }
    });


    public ActionCommand saveCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            save();
        }
    });

    public ActionCommand deleteCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.deleteEvent.call();
        }
    });


    public BussinessChatFormViewModel(Application application, BussinessChatRepository model) {
        super(application, model);
        // Copies the posted customer's id and name onto the current entity and then notifies bound
        // views. The callback dereferences chatEntity.get(), so a post that arrives before
        // initFormData would fail.
        RxBus.getDefault().register(this, "token_bussinesschatformviewmodel_getcustomer",
                BussinessEntity.class, new ValueCallback<BussinessEntity>() {
                    @Override
                    public void call(BussinessEntity customerEntity) {
                        //这里将返回的customerEntity的ID和名字保存下来
                        chatEntity.get().setBussinessId(customerEntity.getId());
                        chatEntity.get().setBusinessName(customerEntity.getBusinessName());
                        chatEntity.notifyChange();

                    }
                });
    }

    /**
     * The toolbar icon, the toolbar text and saveCommand all end in the same save().
     */
    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        //保存聊天记录
        save();
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        save();
    }

    /**
     * Stops with a warning when the chat content is null or empty, so no request is sent in that
     * case.
     */
    private void save() {
        //验证entity
        if (StrUtil.isEmpty(chatEntity.get().getChatContent())) {
            warning(y.getString(R.string.common_tip_message_plsentercontent));
            return;
        }
        //选取资源
        List<BussinessChatResourceEntity> resourceList = new ArrayList<>();
        // Only UploadFileViewModel tiles become resources, each as its URL with type "1"; the add
        // tile is skipped. For example, two uploaded images plus the add tile yield a two-entry
        // list.
        for (me.goldze.mvvmhabit.base.f item : imageItems) {
            if (item instanceof UploadFileViewModel) {
                UploadFileViewModel uploadFileViewModel = (UploadFileViewModel) item;
                resourceList.add(new BussinessChatResourceEntity(uploadFileViewModel.entity.get().getUrl(), "1"));
            }
        }
        // The list is rebuilt on every save, so tiles deleted in the UI drop out of the entity as
        // well.
        chatEntity.get().setResourceList(resourceList);
        // The view model itself is passed to doOnSubscribe as a Disposable consumer, next to the
        // consumer that shows the loading dialog. onError, onNext and onComplete each dismiss that
        // dialog. Only a ResponseThrowable produces an error message.
        model.saveBussinessChat(chatEntity.get())
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(BussinessChatFormViewModel.this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        BussinessChatFormViewModel.this.showDialog(y.getString(R.string.title_dialog_loading));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        //关闭对话框
                        BussinessChatFormViewModel.this.dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            BussinessChatFormViewModel.this.error(y.getString(R.string.app_info_tip_message_errorprefix) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        BussinessChatFormViewModel.this.dismissDialog();
                        /*加载完成*/
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // A response that is not ok neither finishes nor warns; the dialog is
                        // closed and the response is logged.
                        if (response.isOk()) {
                            BussinessChatFormViewModel.this.finish();
                        }
                        BussinessChatFormViewModel.this.dismissDialog();
                        Logger.i("uploadFile", JSON.toJSON(response));
                    }
                });
    }

    /**
     * 添加图片
     */
    public void addImage(String url) {
        //增加item
        UploadFileEntity entity = new UploadFileEntity(url);
        // DELETE removes the tile, then re-appends the add tile at the end if fewer than 9 tiles
        // remain and the add tile is absent. The contains check keeps it from being added twice.
        // UPLOAD does nothing.
        UploadFileViewModel itemViewModel = new UploadFileViewModel(this, new ItemClickCommand<UploadFileViewModel>() {
            @Override
            public void onClick(ItemClickAction action, UploadFileViewModel item) {
                if (ItemClickAction.DELETE.equals(action)) {
                    imageItems.remove(item);
                    if (imageItems.size() < 9 && !imageItems.contains(addButtonItem)) {
                        imageItems.add(addButtonItem);
                    }
                } else if (ItemClickAction.UPLOAD.equals(action)) {
                }
            }
        }, entity);
        // Inserts just before the last element, where the add tile is expected. On an empty list
        // the index is -1 and ObservableArrayList.add throws IndexOutOfBoundsException, so
        // initFormData must have added the add tile first.
        imageItems.add(imageItems.size() - 1, itemViewModel);
    }


    public void initFormData(BussinessChatEntity bussinessChatEntity) {
        // Added before any image, so it is the last element that addImage inserts in front of.
        imageItems.add(addButtonItem);
        // Null means a new chat, which gets the save icon, the add title and an empty entity.
        // Otherwise the passed entity is shown at once and later replaced by the server's full
        // record.
        if (bussinessChatEntity == null) {
            setRightIcon(R.mipmap.app_icon_save);
            setTitleText(y.getString(R.string.aftersale_info_title_addchat));
            BussinessChatEntity bussinessChatEntity1 = new BussinessChatEntity();
            chatEntity.set(bussinessChatEntity1);
            chatEntity.notifyChange();
        } else {
            setTitleText(y.getString(R.string.aftersale_info_title_editchat));
            chatEntity.set(bussinessChatEntity);
            /*获取详情*/
            model.getBussinessChatById(bussinessChatEntity.getId())
                    .compose(RxSchedulers.schedulersTransformer())  //线程调度
                    .compose(HttpExceptionHandle.exceptionTransformer())
                    .doOnSubscribe(BussinessChatFormViewModel.this)
                    .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<BussinessChatEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof ResponseThrowable) {
                                BussinessChatFormViewModel.this.error(y.getString(R.string.app_info_tip_message_errorprefix) + ((ResponseThrowable) e).message);
                            }
                        }

                        @Override
                        public void onComplete() {
                            BussinessChatFormViewModel.this.dismissDialog();
                            /*加载完成*/
                        }

                        @Override
                        public void onNext(BaseResponse<BussinessChatEntity> response) {
                            // Success here means code 0. The server entity replaces the passed
                            // one, and each resource URL becomes a tile in list order, always
                            // placed before the add tile.
                            if (response.getCode() == 0) {
                                chatEntity.set(response.getData());
                                List<BussinessChatResourceEntity> imagesList = response.getData().getResourceList();
                                if (imagesList != null && imagesList.size() > 0) {
                                    for (BussinessChatResourceEntity entity : imagesList) {
                                        addImage(entity.getResourceUrl());
                                    }
                                }
                                chatEntity.notifyChange();
                            } else {
                                // Shows the server message after a fixed prefix; the passed entity
                                // stays in place.
                                BussinessChatFormViewModel.this.warning("获取详情失败:" + response.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * 上传图片
     */
    public void uploadImage(File file) {
        // Progress updates are ignored. An ok response with data adds a tile for the returned URL,
        // a response without both shows the server message, and onError shows a fixed warning.
        MultipartUtils.uploadImage(this, file, new UploadRequestBody.UploadListener() {
            @Override
            public void onProgressUpdate(int percentage) {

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

            @Override
            public void onError() {
                warning("文件上传失败");
            }
        });
    }

    @Override
    public String getToolbarText() {
        // The title is set through setTitleText in initFormData, not here.
        return null;
    }

    /**
     * Deletes by the current entity's id, with the same loading-dialog and dismiss handling as
     * save. An ok response shows a success toast and finishes the screen.
     */
    public void deleteBussinessChat() {
        model.delteBussinessChatById(chatEntity.get().getId())
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(BussinessChatFormViewModel.this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        BussinessChatFormViewModel.this.showDialog(y.getString(R.string.title_dialog_loading));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        //关闭对话框
                        BussinessChatFormViewModel.this.dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            BussinessChatFormViewModel.this.error(y.getString(R.string.app_info_tip_message_errorprefix) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        BussinessChatFormViewModel.this.dismissDialog();
                        /*加载完成*/
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isOk()) {
                            ToastUtils.success(y.getString(R.string.aftersale_info_title_deletechatsuccess));
                            finish();
                        }
                        BussinessChatFormViewModel.this.dismissDialog();
                        Logger.i("uploadFile", JSON.toJSON(response));
                    }
                });
    }
}

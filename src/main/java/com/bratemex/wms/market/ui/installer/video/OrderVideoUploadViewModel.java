/*
 * Backs the screen where a user attaches video or image files to a sell order and submits them.
 * The items list holds UploadFileViewModel entries followed by one AddImageItemViewModel that acts
 * as the add button, and itemBinding picks a layout for each type. initData must run before
 * addFile, because addFile inserts at size minus one, in front of the button. uploadCommand starts
 * the upload of each pending file, and each file's UPLOAD click calls submit. submit sends the
 * order, location, memo and completed file URLs only when no file is left in another status.
 */
package com.bratemex.wms.market.ui.installer.video;

import com.bratemex.wms.R;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.components.data.entity.UploadFileEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.tamsiree.rxkit.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.f;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.AddImageItemViewModel;
import io.reactivex.functions.Consumer;
import unnamed.ItemClickCommand;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;
import unnamed.UploadFileViewModel;

public class OrderVideoUploadViewModel extends ToolbarViewModel<SellOrderRepository> {
    private AddImageItemViewModel addItem;
    public ObservableField<String> orderId = new ObservableField<>("");;
    public ObservableField<String> productId = new ObservableField<>("");;
    public ObservableField<String> memo = new ObservableField<>("");
    public ObservableBoolean visible = new ObservableBoolean(false);

    public  final ObservableList<f> items = new ObservableArrayList<>();
    /**
     * Both layouts bind under the same variable id; an item of any other type, or a null item,
     * gets no layout set here.
     */
    public  final ItemBinding<f> itemBinding = ItemBinding.of(new OnItemBind<f>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, f item) {
            if (item != null) {
                if(item instanceof AddImageItemViewModel) {
                    itemBinding.set(2, R.layout.item_components_file_upload_choose);
                } else if(item instanceof UploadFileViewModel) {
                    itemBinding.set(2, R.layout.item_components_file_upload);
                }
            }
        }
    });

    /**
     * Holds a single-fire expanded flag that the add button's ADD click toggles.
     */
    public class AddState{
        public SingleLiveEvent<Boolean> expanded = new SingleLiveEvent<>();
    }
    public OrderVideoUploadViewModel(Application application, SellOrderRepository repository) {
        super(application, repository);
        new HashMap<>();
    }

    public  AddState addState = new AddState();

    public ActionCommand uploadCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // A size of 1 means only the add button is present, so there is nothing to upload yet.
            if(items.size() == 1) {
                warning("请选择视频或图片后提交!");
            } else {
                for (f item : items) {
                    if(item instanceof UploadFileViewModel) {
                        UploadFileViewModel uploadItem = (UploadFileViewModel) item;
                        // Only files with status 0 start an upload, so files already in another
                        // status are not sent again on a second tap.
                        if(uploadItem.uploadStatus.get() == 0){
                            //上传所添加的文件
                            uploadItem.uploadFile();
                        }
                    }
                }
            }

        }
    });

    /**
     * Runs from a file item's UPLOAD click and builds one request from the order fields, the
     * application's current location and address, and one entry per file item.
     */
    private void submit() {
        showDialog(y.getString(R.string.title_dialog_loading));
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("orderId", orderId.get());
        queryParams.put("productId", productId.get());
        queryParams.put("longitude", WmsApplication.getLongitude());
        queryParams.put("latitude", WmsApplication.getLatitude());
        queryParams.put("address", WmsApplication.getAddress());
        // Stays 1 only while every file has status 2; one file in any other status sets it to 0
        // and nothing is sent. For example, statuses 2, 2, 1 give except 0.
        int except = 1;
        List<Map<String, Object>> videoDTOList = new ArrayList<>();
        for (f item : items) {
            if(item instanceof UploadFileViewModel) {
                UploadFileViewModel uploadItem = (UploadFileViewModel) item;

                if(uploadItem.uploadStatus.get() == 2){
                    Map<String, Object> videoParams = new HashMap<>();
                    // Every entry carries the same memo text.
                    videoParams.put("memo", memo.get());
                    videoParams.put("resourceUrl", uploadItem.fileUrl.get());
                    videoParams.put("resourceType", uploadItem.getResourceType());
                    videoDTOList.add(videoParams);
                } else {
                    except=0;
                }
            }
        }

        queryParams.put("videoDTOList", videoDTOList);

        // The dialog shown at the start covers only the local loop; doOnSubscribe shows it again
        // for the network call.
        dismissDialog();
        if (except == 1) {
            // The call runs through the shared scheduler and HTTP exception transformers, and
            // doOnSubscribe(this) hands the subscription's Disposable to this view model.
            model.saveSellOrderVideo(queryParams)
                    .compose(RxSchedulers.schedulersTransformer())
                    .compose(HttpExceptionHandle.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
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
                            // Errors that are not a ResponseThrowable only close the dialog and
                            // show no message.
                            if (e instanceof ResponseThrowable) {
                                error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                            }
                        }

                        @Override
                        public void onNext(BaseResponse<Object> response) {
                            dismissDialog();
                            // Code 0 counts as success, which shows a toast and closes the screen;
                            // any other code shows the server's message.
                            if (response.getCode() == 0) {
                                ToastUtils.success("上传成功");
                                finish();
                            } else {
                                warning("提交失败:" + response.getMsg());
                            }
                        }
                    });
        }
    }

    public void addFile(final UploadFileEntity uploadFile) {
        // Each file's click command either removes the file and brings back the add button
        // (DELETE) or submits (UPLOAD).
        UploadFileViewModel item = new UploadFileViewModel(this, new ItemClickCommand<UploadFileViewModel>() {
            @Override
            public void onClick(ItemClickAction action, UploadFileViewModel data) {
                //删除文件
                if (ItemClickAction.DELETE.equals(action)) {
                    OrderVideoUploadViewModel.this.items.remove(data);
                    //增加新增按钮
                    if(items.size() < 9 && !items.contains(addItem)) {
                        items.add(addItem);
                    }
                } else if(ItemClickAction.UPLOAD.equals(action)){
                    //提交
                    submit();
                }
            }
        }, uploadFile);

        // With fewer than 9 items, the file goes just before the add button. At exactly 9 (8 files
        // plus the button), the ninth file is inserted and the button removed, which leaves nine
        // files.
        if(items.size() < 9) {
            items.add(items.size() - 1, item);
        } else if(items.size() == 9){
            items.add(items.size() - 1, item);
            items.remove(addItem);
        }
    }

    /**
     * Creates the add button and makes it the first entry, so that later addFile calls insert in
     * front of it.
     */
    public void initData() {
        super.onCreate();
        new HashMap<>();
        addItem = new AddImageItemViewModel(this, new ItemClickCommand() {
            @Override
            public void onClick(ItemClickAction action, Object data) {
                if(ItemClickAction.ADD.equals(action)){
                    // The flag is null before the first tap, so the first tap sets it to true, and
                    // later taps flip it.
                    addState.expanded.setValue(addState.expanded.getValue() == null ? true : !addState.expanded.getValue());
                }
            }
        });
        items.add(addItem);
    }
    @Override
    public String getToolbarText() {
        return "上传视频";
    }
}

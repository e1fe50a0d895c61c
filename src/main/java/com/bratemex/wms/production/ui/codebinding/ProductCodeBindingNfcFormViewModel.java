/*
 * Runs an Android form screen that binds NFC tags to product unique codes and tracks the packing
 * box for the chosen product type. Picking a product type returns through RxBus under
 * productTypeTokenKey and starts three loads: the type's attributes, the current code (in EASY or
 * ADVANCED generation mode) and the open box. Writing a tag is a chain. getWriteTagData fetches a
 * hex payload for the tag UID, WriteTagTask writes it off the main thread, and on success
 * saveCodesAndGetNext stores the binding, takes the next code, refreshes the box and adds a
 * history row. Box labels go to a Bluetooth label printer on a TaskPool thread, which reports back
 * through handler messages. The loading dialog opened at the start of a tag write stays up until
 * the save finishes or some step fails.
 */
package com.bratemex.wms.production.ui.codebinding;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.ui.check.NfcTagAuthenticityCheckActivity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.production.data.entity.BoxStatusEntity;
import com.bratemex.wms.production.data.entity.ProductAttributeEntity;
import com.bratemex.wms.production.data.entity.ProductEntity;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;
import com.bratemex.wms.production.ui.menu.dialog.UnqueCodeGenTypeEnum;
import com.bratemex.wms.production.ui.product.ProductItemViewModel;
import com.bratemex.wms.production.ui.product.ProductListActivity;
import com.bratemex.wms.production.ui.producttype.ProductTypeListFragment;
import com.bratemex.wms.sys.data.entity.DeptEntity;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.bratemex.wms.sys.ui.dealer.DealerListFragment;
import com.syvotro.library.nfc.NfcPageTagV2;
import com.syvotro.library.nfc.NfcTagHelper;
import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;
import com.gprinter.utils.g;
import com.tamsiree.rxkit.y;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ItemClickCommand;
import io.reactivex.functions.Consumer;
import unnamed.PrinterConfig;
import unnamed.PrinterHelper;
import unnamed.RepositoryProvider;
import unnamed.RfidRepository;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.TaskPool;
import unnamed.ValueCallback;
import unnamed.BitmapLabelUtil;
import unnamed.DecimalUtils;
import unnamed.ProductDataUtils;
import unnamed.ToastUtils;

/**
 * Holds all form state as observable fields bound to the layout, and talks to the server through
 * the RfidRepository held in model.
 */
public class ProductCodeBindingNfcFormViewModel extends ToolbarViewModel<RfidRepository> {
    /**
     * Receives the messages posted by tipsToast (what 0) and tipsDialog (what 3) from the printing
     * worker thread. It must be assigned before any label is printed, because both methods call
     * sendMessage on it directly.
     */
    public Handler handler;
    //tspl指令打印
    public PrinterHelper printerHelper = PrinterHelper.getInstance();
    /**
     * When this is EASY or ADVANCED, its index goes out as unqueCodeGenType on the generate,
     * current-code and save requests. In those modes, picking a product type also loads the
     * current code, and saving asks the server for the next code automatically.
     */
    public ObservableField<UnqueCodeGenTypeEnum> codeGenType = new ObservableField<>();
    /**
     * True from the moment the save request is subscribed until it delivers a result, fails or
     * completes. It is also reset when a tag write fails, so it never stays set after a failed
     * write.
     */
    public boolean saving = false;

    /**
     * UI Events
     */
    public UiEvents uiEvents = new UiEvents();

    /**
     * These keys go to the picker screens in their bundles. The RxBus registrations in onCreate
     * listen under the same keys, so a picker's result only reaches this form if the two strings
     * stay identical.
     */
    private String productTypeTokenKey = "token_productcodebindingformviewmodel_getproducttype";
    private String dealerTokenKey = "token_productcodebindingformviewmodel_getdealer";

    public ObservableField<String> dateTime = new ObservableField<>("");
    public ObservableField<String> batchNr = new ObservableField<>("");
    /**
     * Open box for the current product type as last reported by the server. It is null after a
     * product type change or a successful pack, and an empty entity when the server reports no
     * box.
     */
    public ObservableField<BoxStatusEntity> boxStatus = new ObservableField<>();

    /**
     * Code that will be bound to the next tag. It can come from generateUniqueCode,
     * getCurrentUniqueCode, OCR, or the "next code" in a save response.
     */
    public ObservableField<String> uniqueCode = new ObservableField<>("");
    public ObservableField<String> rawMaterialBatchNo = new ObservableField<>("");
    public ObservableBoolean enableActiveTime = new ObservableBoolean(false);

    /**
     * Kept as a zero-filled string of sequenceLength characters by every command that edits it.
     * Integer.valueOf in the increment and decrement commands reads such a string back as a plain
     * number, for example "0000000042" as 42.
     */
    public ObservableField<String> sequence = new ObservableField<>("");

    /**
     * Target length handed to DecimalUtils.zerofill for every sequence value; onCreate sets it to
     * 10 again.
     */
    public ObservableInt sequenceLength = new ObservableInt(10);
    public ObservableField<ProductTypeEntity> productType = new ObservableField<>();
    /**
     * Dealer ids chosen in the dealer picker, in the picker's order. The same list is sent back to
     * the picker as the preselection and posted as distributorIdList on save; distributorNames
     * holds the matching display text.
     */
    public ArrayList<String> distributorIds = new ArrayList<>();
    public ObservableField<String> distributorNames = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * Most recent tag-write task, kept so it can be cleared when the task is cancelled.
     */
    private WriteTagTask nfcWriteTask = null;

    /**
     * productItems
     */
    public final ObservableList<ProductItemViewModel> productItems = new ObservableArrayList<>();
    /**
     * Each history row uses the code-binding history layout; new rows are inserted at index 0, so
     * the newest binding shows first.
     */
    public final ItemBinding<ProductItemViewModel> productItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_production_product_code_binding_history);

    /**
     * 产品类型属性
     */
    public final ObservableList<ProductAttributeItemViewModel> attributeItems = new ObservableArrayList<>();
    /**
     * Rows for the product type's editable attributes; saveCodesAndGetNext reads each row's
     * attributeEntity back into the request.
     */
    public final ItemBinding<ProductAttributeItemViewModel> attributeItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_production_product_variable_attribute);

    private Map<String, Object> params = new HashMap<>();

    public ProductCodeBindingNfcFormViewModel(Application application, RfidRepository repository) {
        super(application, repository);
    }

    //生成编码
    private void generateUniqueCode() {
        // Asks the server to create a unique code from the client id, product type, date-time,
        // batch and sequence. productType must already be set; saveCommand checks this before
        // calling.
        SysConfigEntity entity = RepositoryProvider.provideSysRepository().getSysConfig();

        // A missing config or empty inputClientId stops here with a warning, before any request is
        // made.
        if (entity == null || StrUtil.isEmpty(entity.getInputClientId())) {
            warning(y.getString(R.string.ui_productcodebinding_dl_toast_param_notexists));
            return;
        }

        String clientId = entity.getInputClientId();

        Map<String, Object> params = new HashMap<>();
        params.put("inputClientId", clientId);
        params.put("productTypeId", productType.get().getId());
        params.put("dateTime", dateTime.get());
        params.put("batchNr", batchNr.get());
        params.put("sequence", sequence.get());

        // Only the two named generation modes send their index. Any other value, including null,
        // lets the server use its default.
        if (UnqueCodeGenTypeEnum.EASY.equals(codeGenType.get()) || UnqueCodeGenTypeEnum.ADVANCED.equals(codeGenType.get())) {
            params.put("unqueCodeGenType", codeGenType.get().getIndex());
        }

        // doOnSubscribe(this) hands the Disposable to this view model, and the second
        // doOnSubscribe opens the loading dialog as the request starts.
        model.generateUniqueCode(params)
                .compose(RxSchedulers.<BaseResponse<String>>schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.<BaseResponse<String>>exceptionTransformer())  //异常处理
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.common_loading));
                    }
                })

                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<String>>() {

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.common_http_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        dismissDialog();
                        // A code counts only when the response code is 0 and the data is a
                        // non-empty string. Anything else leaves uniqueCode unchanged and shows
                        // the server message.
                        if (stringBaseResponse != null && stringBaseResponse.getCode() == 0 && !TextUtils.isEmpty(stringBaseResponse.getData())) {
                            uniqueCode.set(stringBaseResponse.getData());
                        } else {
                            warning(y.getString(R.string.common_http_failed) + stringBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the open box for the current client and product type. It shows no loading dialog, and
     * it is called after a product type pick, after packing and after each successful save.
     */
    private void getBoxStatus() {
        SysConfigEntity entity = RepositoryProvider.provideSysRepository().getSysConfig();

        //1.加载当前用户参数
        Map<String, Object> params = new HashMap<>();
        params.put("inputClientId", entity.getInputClientId());
        params.put("productTypeId", productType.get().getId());

        model.getBoxStatus(params).compose(RxSchedulers.<BaseResponse<BoxStatusEntity>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<BoxStatusEntity>>exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<BoxStatusEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.common_http_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BoxStatusEntity> response) {
                       if(response.isOk() && response.getData() != null) {
                           BoxStatusEntity boxStatusEntity = response.getData();

                           // If the box held so far has a number and the server now reports a
                           // different one, the held box has changed. Its label is printed by its
                           // own id. For example, holding "B7" while the server returns "B8"
                           // prints B7's label. The comparison ignores case, and a held box of
                           // null or with an empty number prints nothing.
                           if(boxStatus.get() != null && !StrUtil.isEmpty(boxStatus.get().getBoxNr()) && !boxStatus.get().getBoxNr().equalsIgnoreCase(boxStatusEntity.getBoxNr())) {
                               //打印箱号
                               printBoxNr(boxStatus.get().getId());
                           }

                           boxStatus.set(boxStatusEntity);
                       } else {
                           // An unsuccessful or empty response stores a blank entity, so the next
                           // call finds no box number and prints nothing.
                           boxStatus.set(new BoxStatusEntity());
                       }

                    }
                });
    }

    /**
     * Fetches the code the server currently has for this product type, for the EASY and ADVANCED
     * modes.
     */
    private void getCurrentUniqueCode(String productTypeId) {
        //1.加载当前用户参数
        Map<String, Object> params = new HashMap<>();
        params.put("productTypeId", productTypeId);

        if (UnqueCodeGenTypeEnum.EASY.equals(codeGenType.get()) || UnqueCodeGenTypeEnum.ADVANCED.equals(codeGenType.get())) {
            params.put("unqueCodeGenType", codeGenType.get().getIndex());
        }

        model.getCurrentUniqueCode(params).compose(RxSchedulers.<BaseResponse<String[]>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<String[]>>exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog(y.getString(R.string.common_loading));
            }
        })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<String[]>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.common_http_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String[]> response) {
                        dismissDialog();
                        String[] array = response.getData();
                        // The server must return exactly three strings: code, sequence and batch
                        // number. For example, ["X1","7","B"] sets uniqueCode "X1", sequence "7"
                        // zero-filled to sequenceLength, and batch "B". Any other shape clears all
                        // three fields.
                        if (response.getCode() == 0 && array != null && array.length == 3) {
                            uniqueCode.set(array[0]);
                            sequence.set(DecimalUtils.zerofill(array[1], "0", sequenceLength.get()));
                            batchNr.set(response.getData()[2]);
                        } else {
                            uniqueCode.set("");
                            sequence.set("");
                            batchNr.set("");
                        }
                    }
                });
    }

    /**
     * Replaces the attribute rows with those of the given product type.
     */
    private void getProductTypeAttributeList(String productTypeId) {
        Map<String, String> params = new HashMap<>();
        params.put("productTypeId", productTypeId);

        // Cleared before the request, so the previous type's attributes disappear even when the
        // request fails.
        attributeItems.clear();

        model.getProductTypeAttributeList(params).compose(RxSchedulers.<BaseResponse<List<ProductAttributeEntity>>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<List<ProductAttributeEntity>>>exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<ProductAttributeEntity>>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.common_http_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<ProductAttributeEntity>> response) {
                        if (response == null || response.getCode() != 0 || response.getData() == null) {
                            warning("获取产品类型属性列表失败:Api返回 " + response.getMsg());
                            return;
                        }

                        for (ProductAttributeEntity entity : response.getData()) {
                            // Only attributes whose attributeType is "1" become editable rows.
                            // Null entries and every other type are dropped.
                            if (entity != null && "1".equalsIgnoreCase(entity.getAttributeType())) {
                                // The row keeps a reference to this view model and to the entity
                                // it edits; the save request collects those entities.
                                ProductAttributeItemViewModel item = new ProductAttributeItemViewModel(ProductCodeBindingNfcFormViewModel.this, entity);
                                attributeItems.add(item);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the text through warning; nothing in this file calls it.
     */
    private void log(String str) {
        warning(str);
    }

    /**
     * Prints the label of the box with the given id. It needs a printer port from connectPrinter;
     * without one it only shows a warning and makes no request.
     */
    private void printBoxNr(String id) {
        if(PrinterHelper.getPortManager() == null) {
            warning(y.getString(R.string.ui_http_cache_disconnected_message));
            return;
        }
        // Fetches the box again by id, so the label shows the server's current data rather than
        // the cached boxStatus.
        model.getBoxStatusById(id)
                .compose(RxSchedulers.<BaseResponse<BoxStatusEntity>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<BoxStatusEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<BoxStatusEntity>>() {

                    @Override
                    public void onNext(BaseResponse<BoxStatusEntity> response) {
                        final BoxStatusEntity boxStatusEntity = response.getData();

                        // The printer write runs on a TaskPool thread, off the main thread. That
                        // is why the outcome is reported through handler messages rather than a
                        // direct toast.
                        TaskPool.getInstance().addTask(new Runnable() {
                            @Override
                            public void run() {

                                boolean sendResult = false;
                                try {
                                    // The label is built by BitmapLabelUtil from the fetched
                                    // entity. A false return shows a dialog, while any thrown
                                    // exception is only printed to the log.
                                    sendResult = printerHelper.getPortManager().writeDataImmediately(BitmapLabelUtil.getBoxNrVector(boxStatusEntity));
                                    if (sendResult) {
                                        tipsToast(y.getString(R.string.tspl_printter_contoller_print_easy_success));
                                    } else {
                                        tipsDialog(y.getString(R.string.tspl_printter_contoller_print_empty_failed));
                                    }
                                    g.e("send result", sendResult);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.common_http_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 显示提示信息
     * @param str
     */
    private void tipsDialog(String str) {
        // what 3 marks a dialog message; the handler's owner decides how to show msg.obj.
        Message msg = new Message();
        msg.what = 3;
        msg.obj = str;
        handler.sendMessage(msg);
    }

    private void tipsToast(String str) {
        // what 0 marks a toast message carrying msg.obj as its text.
        Message msg = new Message();
        msg.what = 0;
        msg.obj = str;
        handler.sendMessage(msg);
    }

    /**
     * Connects the label printer over Bluetooth using TSC commands, only when a printer MAC
     * address is configured; otherwise it does nothing. The listener receives the connection
     * callbacks, and printBoxNr depends on the resulting port manager.
     */
    public void connectPrinter(com.gprinter.utils.c_2 listener) {
        SysConfigEntity entity = RepositoryProvider.provideSysRepository().getSysConfig();

        if(!StrUtil.isEmpty(entity.getBluetoothPrinterMacAddress())) {
            PrinterConfig config = new PrinterConfig.Builder()
                    .setContext(y.getContext())
                    .setConnMethod(ConnMethod.BLUETOOTH)
                    .setMacAddress(entity.getBluetoothPrinterMacAddress())
                    .setCommand(Command.TSC)
                    .setCallbackListener(listener).build();
            PrinterHelper.connect(config);
        }
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        startActivity(ProductListActivity.class);
    }

    /**
     * Sends a photo for text recognition and puts the returned data straight into uniqueCode. The
     * response code is not checked first.
     */
    public void getOcrResult(File imgFile) {
        model.getOcrResult(imgFile).compose(RxSchedulers.<BaseResponse<String>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<String>>exceptionTransformer()).
                doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog(y.getString(R.string.common_loading));
            }
        }).subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<String>>() {
            @Override
            public void onComplete() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.common_http_failed) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                dismissDialog();
                uniqueCode.set(stringBaseResponse.getData());
            }
        });
    }

    @Override
    public String getToolbarText() {
        return y.getString(R.string.ui_productcodebinding_nfc_toolbar_title);
    }

    /**
     * One-shot events that the hosting view observes. clearCommand comes from resetCommand,
     * submitCommand from tagCommand, boxStatusEvent from packBoxCommand and pickDateTimeEvent from
     * dateTimeClickCommand.
     */
    public class UiEvents {
        public SingleLiveEvent clearCommand = new SingleLiveEvent();
        public SingleLiveEvent<String> textCommand = new SingleLiveEvent<String>();
        public SingleLiveEvent submitCommand = new SingleLiveEvent();
        public SingleLiveEvent<BoxStatusEntity> boxStatusEvent = new SingleLiveEvent<BoxStatusEntity>();
        public SingleLiveEvent pickDateTimeEvent = new SingleLiveEvent();
    }

    /** The date-time field opens the activity's date-time picker. */
    public ActionCommand dateTimeClickCommand = new ActionCommand(() -> uiEvents.pickDateTimeEvent.call());

    /**
     * First step of a tag write: it asks the server to build the hex payload for the tag with this
     * UID. The intent is the tag-discovery intent, which WriteTagTask later uses to reach the
     * physical tag.
     */
    public void getWriteTagData(String uid, Intent intent) {
        SysConfigEntity sysConfigEntity = RepositoryProvider.provideSysRepository().getSysConfig();
        String webUrl = sysConfigEntity.getWriteTagData();
        // When the sysconfig has no web URL, a fixed default URL is sent instead.
        if (StrUtil.isEmpty(webUrl)) {
            webUrl = "https://verify.example/?chk=0000000000000000000000000000000000";
        }

        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // chiptype and lock are always sent as "1"; the server builds the payload from them
        // together with uid and webUrl.
        params.put("chiptype", "1");
        params.put("lock", "1");
        params.put("webUrl", webUrl);

        model.getWriteTagData(params).compose(RxSchedulers.<BaseResponse<String>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<String>>exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog(y.getString(R.string.common_loading));
            }
        })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<String>>() {

                    // onComplete leaves the loading dialog open on purpose, because the write and
                    // save steps that follow still need it. Each failure path below, in
                    // WriteTagTask and in saveCodesAndGetNext, closes it.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.common_http_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        String hexString = response.getData();

                        // A payload counts only with response code 0 and non-empty data. Otherwise
                        // the chain stops here and the dialog closes.
                        if (response.getCode() == 0 && !TextUtils.isEmpty(hexString)) {
                            // A new task is made for every payload, since an AsyncTask can be
                            // executed only once.
                            nfcWriteTask = new WriteTagTask(hexString, intent);
                            nfcWriteTask.execute((Void) null);
                        } else {
                            warning("获取标签内容失败:" + response.getMsg());
                            dismissDialog();
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Defaults are set on each creation: the batch number is today's date as six digits in
        // yyMMdd form, the date-time is the current time, and the sequence length is 10.
        batchNr.set(DateUtil.format(DateUtil.date(), "yyMMdd"));
        params = new HashMap<>();
        params.put("size", 20);
        sequenceLength.set(10);
        dateTime.set(DateUtil.now());

        // Listens for the product type picker's result. A null type or one without an id is
        // ignored.
        RxBus.getDefault().register(this, productTypeTokenKey, ProductTypeEntity.class, new ValueCallback<ProductTypeEntity>() {
            @Override
            public void call(ProductTypeEntity data) {
                if (data == null || StrUtil.isEmpty(data.getId())) {
                    return;
                }

                // The box is cleared before the new type is stored. Without this, getBoxStatus
                // would compare the old type's box with the new type's box and print a label for
                // it.
                boxStatus.set(null);
                productType.set(data);
                //获取产品类型属性列表
                getProductTypeAttributeList(data.getId());

                //获取当前产品类型编码
                if (UnqueCodeGenTypeEnum.EASY.equals(codeGenType.get()) || UnqueCodeGenTypeEnum.ADVANCED.equals(codeGenType.get())) {
                    // Outside EASY and ADVANCED mode the current code is not loaded, so the user
                    // must press save to generate one.
                    getCurrentUniqueCode(data.getId());
                }

                //装箱信息
                getBoxStatus();
            }
        });

        // The dealer picker returns a JSON array of DeptEntity. The ids are rebuilt in order, and
        // the display names are joined with ";", so two dealers shown as "A" and "B" give "A;B".
        RxBus.getDefault().register(this, dealerTokenKey, String.class, new ValueCallback<String>() {
            @Override
            public void call(String data) {
                distributorIds.clear();
                List<DeptEntity> distributors = JSON.parseArray(data, DeptEntity.class);
                String[] displays = new String[distributors.size()];
                for (int i = 0; i < distributors.size(); i++) {
                    DeptEntity distributor = distributors.get(i);
                    distributorIds.add(distributor.getDeptId());
                    displays[i] = ProductDataUtils.getShowName(distributor.getDeptCode(), distributor.getName());
                }

                distributorNames.set(StrUtil.join(";", displays));
            }
        });

        setRightText(y.getString(R.string.ui_productcodebinding_tag_write_right_btn));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 产品类型单项命令
     */
    public ActionCommand productTypeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("params_result_token_product_type_single", productTypeTokenKey);
            // The token tells the picker which RxBus key to post the chosen type under.
            startContainerActivity(ProductTypeListFragment.class.getName(), bundle);
        }
    });

    /**
     * 打印箱号命令
     */
    public ActionCommand printBoxCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // With no box loaded there is nothing to print.
            if (boxStatus.get() == null) {
                return;
            }
            printBoxNr(boxStatus.get().getId());
        }
    });

    /**
     * 打包装箱命令
     */
    public ActionCommand packBoxCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // With no box, or a box without an id, the command does nothing.
            if(boxStatus.get() == null || boxStatus.get().getId() == null) {

            } else {
                BoxStatusEntity boxStatusEntity = boxStatus.get();
                // Only a box whose state is "0" can be packed; any other state is reported as
                // already packed.
                if(!"0".equalsIgnoreCase(boxStatusEntity.getBoxState())) {
                    ToastUtils.warning("箱号：" + boxStatusEntity.getBoxNr() + "已封箱，不能重复封箱");
                    return;
                }

                // An empty box is refused. Otherwise the box goes to the view through
                // boxStatusEvent.
                if(boxStatusEntity.getItemNumber().intValue() == 0) {
                    ToastUtils.warning("箱号：" + boxStatusEntity.getBoxNr() + "当前箱内产品数量为0；不能封箱！");
                    return;
                }
                uiEvents.boxStatusEvent.setValue(boxStatusEntity);
            }
        }
    });

    /**
     * 序列号自动减一命令
     */
    public ActionCommand decrementCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            String seq = sequence.get();
            if (TextUtils.isEmpty(seq)) {
                warning("请输入初始序号");
                return;
            }

            // Parses the zero-filled string as a number and steps it down. For example,
            // "0000000042" becomes 41 and is zero-filled again.
            int seqValue = Integer.valueOf(seq) - 1;

            // Going below zero is clamped: "0000000000" gives -1, which is replaced by "0"
            // zero-filled to sequenceLength.
            if (seqValue < 0) {
                sequence.set(DecimalUtils.zerofill("0", "0", sequenceLength.get()));
            } else {
                sequence.set(DecimalUtils.zerofill(String.valueOf(seqValue), "0", sequenceLength.get()));
            }
        }
    });

    /**
     * 序列号自动加一命令
     */
    public ActionCommand incrementCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            String seq = sequence.get();
            if (TextUtils.isEmpty(seq)) {
                warning("请输入初始序号");
                return;
            }

            // No upper bound is applied: "0000000042" becomes 43 and is zero-filled again.
            int seqValue = Integer.valueOf(seq) + 1;
            sequence.set(DecimalUtils.zerofill(String.valueOf(seqValue), "0", sequenceLength.get()));
        }
    });

    /**
     * 重置
     */
    public ActionCommand resetCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.clearCommand.call();
        }
    });

    /**
     * 序号输入框失焦事件
     */
    public ActionCommand<Boolean> focusChangeCommand = new ActionCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean data) {
            // Only losing focus (false) pads the sequence; gaining focus and an empty field leave
            // it as typed.
            if (!data) {
                String seq = sequence.get();
                if (!TextUtils.isEmpty(seq)) {
                    sequence.set(DecimalUtils.zerofill(seq, "0", sequenceLength.get()));
                }
            }
        }
    });

    /**
     * 经销商选择
     */
    public ActionCommand dealerSelectCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The picker posts its result under dealerTokenKey, opens in multi-select mode and
            // preselects the ids already chosen.
            bundle.putString("token_select_dealer_return", dealerTokenKey);
            bundle.putBoolean("request_param_is_select", true);
            bundle.putStringArrayList("request_param_select_ids", distributorIds);
            startContainerActivity(DealerListFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * 序列号输入
     */
    public ActionCommand sequenceChangeCommand = new ActionCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String data) {
            // Pads on every text change; any exception from zerofill is caught and only logged.
            try {
                if (!TextUtils.isEmpty(data)) {
                    sequence.set(DecimalUtils.zerofill(data, "0", sequenceLength.get()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * 生成编号命令
     */
    public ActionCommand saveCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The sequence is zero-filled before the checks, so the request always carries the
            // padded value.
            String seq = sequence.get();
            if (!TextUtils.isEmpty(seq)) {
                sequence.set(DecimalUtils.zerofill(seq, "0", sequenceLength.get()));
            }

            if (TextUtils.isEmpty(dateTime.get())) {
                warning("请选择日期时间!");
                return;
            }

            // A product type counts as chosen only when it has a non-empty product type number.
            if (productType == null || productType.get() == null || TextUtils.isEmpty(productType.get().getProductTypeNr())) {
                warning("请选择产品!");
                return;
            }

            generateUniqueCode();
        }
    });

    /**
     * 写入数据命令
     */
    public ActionCommand tagCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The view answers this event; the tag write itself is started by getWriteTagData.
            uiEvents.submitCommand.call();
        }
    });

    /**
     * 开启有效期
     */
    public ActionCommand<Boolean> enableActiveTimeCommand = new ActionCommand<Boolean>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean data) {
            enableActiveTime.set(data);
        }
    });

    /**
     * Asks the server to pack the box held in boxStatus, which must be non-null; packBoxCommand
     * checks this before raising boxStatusEvent.
     */
    public void packagingBox() {
        Map<String, String> params = new HashMap<>();
        params.put("id", boxStatus.get().getId());

        model.packaBox(params).compose(RxSchedulers.<BaseResponse<String>>schedulersTransformer()).compose(HttpExceptionHandle.<BaseResponse<String>>exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog(y.getString(R.string.common_loading));
            }
        }).subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<String>>() {
            @Override
            public void onComplete() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.common_http_failed) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                dismissDialog();
                // On success, the packed box's label is printed by its id first, and only then is
                // boxStatus cleared. The order matters: clearing first would lose the id, and
                // leaving it set would make getBoxStatus print the same label again when the next
                // box number differs.
                if(stringBaseResponse.isOk()) {
                    ToastUtils.success("打包装箱成功！");
                    //打印箱号
                    printBoxNr(boxStatus.get().getId());
                    boxStatus.set(null);
                }
                // The box is reloaded whatever the result, so the form shows the server's current
                // box.
                getBoxStatus();
            }
        });
    }

    /**
     * Last step of a tag write, called from WriteTagTask after the payload is on the tag. It posts
     * the binding of UID and code and receives the next code.
     */
    public void saveCodesAndGetNext(final String uid) {
        SysConfigEntity entity = RepositoryProvider.provideSysRepository().getSysConfig();

        // Each check below closes the loading dialog before returning, because the dialog was
        // opened in getWriteTagData.
        if (entity == null || StrUtil.isEmpty(entity.getInputClientId())) {
            warning("该功能必须绑定设备，请在设置-绑定设备功能绑定");
            dismissDialog();
            return;
        }

        if (TextUtils.isEmpty(uid)) {
            warning("未读到UID,请重新尝试读取芯片!");
            dismissDialog();
            return;
        }

        if (TextUtils.isEmpty(uniqueCode.get())) {
            warning("请生成编号!");
            dismissDialog();
            return;
        }

        // The code is captured here because the response overwrites uniqueCode with the next code,
        // while the history row must show the code that was actually bound.
        final String code = uniqueCode.get();

        Map<String, Object> params = new HashMap<>();
        // The UID is upper-cased before sending, so "04a1" is stored as "04A1".
        params.put("uid", uid.toUpperCase());
        params.put("uniqueCode", code);
        params.put("inputClientId", entity.getInputClientId());
        params.put("productTypeId", productType.get().getId());
        params.put("rawMaterialBatchNo", rawMaterialBatchNo.get());

        if (UnqueCodeGenTypeEnum.EASY.equals(codeGenType.get()) || UnqueCodeGenTypeEnum.ADVANCED.equals(codeGenType.get())) {
            // In EASY and ADVANCED mode the server is told to hand back the next code; in every
            // other mode isAutoNextCode is false.
            params.put("isAutoNextCode", true);
            params.put("unqueCodeGenType", codeGenType.get().getIndex());
        } else {
            params.put("isAutoNextCode", false);
        }

        params.put("enableActiveTime", enableActiveTime.get());
        List<ProductAttributeEntity> attributeEntities = new ArrayList<>();
        // Every attribute row is sent as its current entity, including any value the user edited.
        for (ProductAttributeItemViewModel item : attributeItems) {
            attributeEntities.add(item.attributeEntity.get());
        }

        params.put("productAttributeValueList", attributeEntities);
        params.put("distributorIdList", distributorIds);
        model.saveCodesAndGetNext(params).compose(RxSchedulers.<BaseResponse<String[]>>schedulersTransformer()).compose(HttpExceptionHandle.<BaseResponse<String[]>>exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                saving = true;
                showDialog(y.getString(R.string.common_loading));
            }
        })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<String[]>>() {
                    @Override
                    public void onComplete() {
                        saving = false;
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        saving = false;
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.common_http_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String[]> response) {
                        saving = false;
                        dismissDialog();
                        String[] array = response.getData();
                        // The same three-part answer as getCurrentUniqueCode: next code, sequence
                        // and batch number. Any other shape leaves the form unchanged and only
                        // shows a warning.
                        if (response.getCode() == 0 && array != null && array.length == 3) {
                            // The box is reloaded after each saved tag. If the server has moved on
                            // to a new box, getBoxStatus prints the label of the previous one.
                            getBoxStatus();
                            uniqueCode.set(array[0]);
                            sequence.set(DecimalUtils.zerofill(array[1], "0", sequenceLength.get()));
                            batchNr.set(response.getData()[2]);

                            // The history row records the tag UID, the code just bound, the
                            // product type's number, name and image, and the current time.
                            final ProductEntity productEntity = new ProductEntity(uid, code, productType.get().getProductTypeNr(), productType.get().getProductTypeName(), productType.get().getProductImgUrl(), DateUtil.now());

                            ProductItemViewModel productItem = new ProductItemViewModel(ProductCodeBindingNfcFormViewModel.this, productEntity, new ItemClickCommand<ProductItemViewModel>() {
                                @Override
                                public void onClick(ItemClickAction action, ProductItemViewModel data) {
                                    switch (action) {
                                        case SHOW:
                                            // Only the SHOW action is handled, and it opens the
                                            // tag authenticity check screen; every other action is
                                            // ignored.
                                            startActivity(NfcTagAuthenticityCheckActivity.class);
                                            break;
                                    }
                                }
                            });

                            // Index 0 keeps the newest binding at the top of the list.
                            productItems.add(0, productItem);
                        } else {
                            warning("保存产品编码失败:" + response.getMsg());
                        }
                    }
                });
    }

    /**
     * Writes the hex payload to the tag with doInBackground on a worker thread, then reports the
     * outcome in onPostExecute on the main thread. The uid field is filled from the tag during the
     * write, and exception keeps whatever the write threw.
     */
    public class WriteTagTask extends AsyncTask<Void, Void, Boolean> {
        private final String nfcData;
        private final Intent intent;
        private String uid;
        private Exception exception = null;

        public WriteTagTask(String nfcData, Intent intent) {
            this.nfcData = nfcData;
            this.intent = intent;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Both the intent and the payload were fixed in the constructor.
            return writeNfcTag(this.intent, this.nfcData);
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Success moves on to saving with the UID read from the tag itself.
            if (success) {  //标签内容写入成功
                saveCodesAndGetNext(this.uid);
            } else {
                // On failure, saving is reset, the exception is reported, a warning shows it and
                // the loading dialog closes, which ends the chain.
                saving = false;
                com.pgyer.pgyersdk.a.reportException(exception);
               warning("标签写入失败:" + exception);
                dismissDialog();
            }
        }

        @Override
        protected void onCancelled() {
            // Cancelling drops the view model's reference to this task.
            nfcWriteTask = null;
        }

        public String getmUID() {
            return uid;
        }

        public void setmUID(String uid) {
            this.uid = uid;
        }

        /**
         * Returns false at once for a null intent. Otherwise it opens the tag from the intent and
         * records its UID before authenticating, so the UID is known even if a later step fails.
         * It then authenticates with FULL_MASK and writes the payload as NDEF.
         */
        private boolean writeNfcTag(Intent intent, String nfcData) {
            if (intent == null)
                return false;

            boolean writeSuccess = false;
            try {
                final NfcPageTagV2 nfcTag = new NfcPageTagV2(intent);
                setmUID(nfcTag.getUid());
                nfcTag.authentication216(NfcTagHelper.FULL_MASK);
                writeSuccess = NfcTagHelper.writeNdefHexString(nfcTag, nfcData);
            } catch (Exception e) {
                e.printStackTrace();
                exception = e;
                writeSuccess = false;
            }
            return writeSuccess;
        }
    }
}

/*
 * Runs an RFID form that reads tags for a chosen product type, checks each tag with the server,
 * and submits the accepted ones as a batch. The reader's TagCallback either sends a fresh read
 * straight to checkEcpId or, in delete mode, posts it through the Handler so matching rows can be
 * marked for removal. Accepted EPCs go into rfidItems, which the list shows through itemBinding.
 * scannedEpcs, rfidItems and selectedItems are the shared state: scannedEpcs stops a tag from
 * being checked twice, and selectedItems holds the rows chosen for deletion. onCreate must run
 * before any tag arrives because it creates the handler the callback posts to, and startInventory
 * only scans once a product type and an input client id are set.
 */
package com.bratemex.wms.production.ui.codebinding;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.AlphaAnimation;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.production.data.entity.BoxStatusEntity;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;
import com.bratemex.wms.production.data.entity.RfidEpcEntity;
import com.bratemex.wms.production.ui.menu.dialog.UnqueCodeGenTypeEnum;
import com.bratemex.wms.production.ui.product.ProductListActivity;
import com.bratemex.wms.production.ui.producttype.ProductTypeListFragment;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;
import com.rfid.trans.ReadTag;
import com.rfid.trans.TagCallback;
import com.tamsiree.rxkit.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RepositoryProvider;
import unnamed.PrinterHelper;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.Logger;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.RfidRepository;
import unnamed.PrinterConfig;
import unnamed.ValueCallback;
import unnamed.RfidReader;
import unnamed.ToastUtils;

public class ProductCodeBindingRfidFormViewModel extends ToolbarViewModel<RfidRepository> {


    /**
     * Created in onCreate; RfidTagCallback dereferences it without a null check, so reads that
     * arrive before onCreate would fail.
     */
    public Handler handler;

    /**
     * EPCs already read in normal mode and either accepted or still being checked. An EPC is
     * removed again when the server rejects it or the request fails, and the whole list is emptied
     * by clearRfid.
     */
    private List<String> scannedEpcs = new ArrayList<>();
    public PrinterHelper printerManager = PrinterHelper.getInstance();
    private AlphaAnimation fadeIn;
    private AlphaAnimation fadeOut;

    public ObservableField<UnqueCodeGenTypeEnum> codeGenType = new ObservableField<>();

    /**
     * Installed on the shared reader by initRfidReader; until then, reads from the reader do not
     * reach this form.
     */
    public RfidTagCallback tagCallback = new RfidTagCallback();

    /**
     * Shared key for the product type picker: it goes into the picker's bundle and is also the
     * RxBus subscription token in onCreate, so the picker's result comes back under it.
     */
    private String productTypeToken = "token_productcodebindingformviewmodel_getproducttype";

    /**
     * Set from the view through scanStateCommand. The stop-scan checks in the commands read
     * RfidReader.scanning instead.
     */
    public ObservableBoolean scanning = new ObservableBoolean(false);
    public ObservableField<ProductTypeEntity> productType = new ObservableField<>();
    /**
     * While true, tag reads mark listed rows in selectedItems instead of being checked against the
     * server.
     */
    public ObservableBoolean deleteMode = new ObservableBoolean(false);

    /**
     * Rows currently listed, matched by EPC through RfidEpcItemViewModel.equals, so a freshly
     * built item with the same EPC finds the listed one.
     */
    public final ObservableList<RfidEpcItemViewModel> rfidItems = new ObservableArrayList<>();
    /**
     * Rows marked for deletion. These are new instances equal by EPC to listed rows, not the
     * listed objects themselves.
     */
    public final ObservableList<RfidEpcItemViewModel> selectedItems = new ObservableArrayList<>();
    /**
     * Binds each row's RfidEpcItemViewModel to the layout's viewModel variable.
     */
    public final ItemBinding<RfidEpcItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_production_product_code_binding_rfid);


    public UiEvents uiEvents = new UiEvents();

    /**
     * One-shot events the view observes. submitDataEvent carries the batch built by submitRfid for
     * the view to confirm.
     */
    public class UiEvents {
        public SingleLiveEvent<Map<String, Object>> submitDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<RfidEpcEntity>> submitRfidEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<BoxStatusEntity> boxStatusEvent = new SingleLiveEvent<>();
    }

    /**
     * Opens the product type list with this form's result token; the chosen type comes back
     * through the RxBus registration in onCreate.
     */
    public ActionCommand selectProductTypeCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("params_result_token_product_type_single", productTypeToken);
            startContainerActivity(ProductTypeListFragment.class.getName(), bundle);
        }
    });

    public ActionCommand startInventoryCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startInventory();
        }
    });

    /**
     * Removes the rows selected in delete mode. If the reader is scanning, it stops first and
     * removes only in onComplete, so no further read can change selectedItems while they are being
     * removed.
     */
    public ActionCommand removeEpcCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (RfidReader.scanning.get()) {
                RfidReader.getInstance().stopScan(ProductCodeBindingRfidFormViewModel.this, new io.reactivex.observers.DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean x) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Only the completion path removes rows; onNext and onError just close the
                        // dialog.
                        removeEcpId();
                    }
                });
            } else {
                removeEcpId();
            }
        }
    });

    /**
     * Leaves delete mode and drops the selection, using the same stop-scan-first pattern as
     * removeEpcCommand.
     */
    public ActionCommand hideDeleteDialogCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (RfidReader.scanning.get()) {
                RfidReader.getInstance().stopScan(ProductCodeBindingRfidFormViewModel.this, new io.reactivex.observers.DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean x) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideDeleteDialog();
                    }
                });
            } else {
                hideDeleteDialog();
            }
        }
    });


    /**
     * Enters delete mode with an empty selection, stopping any active scan first.
     */
    public ActionCommand showDeleteDialogCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (RfidReader.scanning.get()) {
                RfidReader.getInstance().stopScan(ProductCodeBindingRfidFormViewModel.this, new io.reactivex.observers.DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean x) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        showDeleteDialog();
                    }
                });
            } else {
                showDeleteDialog();
            }
        }
    });

    /**
     * Clears both the list and scannedEpcs so the same tags can be read again, stopping any active
     * scan first.
     */
    public ActionCommand clearRfidCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (RfidReader.scanning.get()) {
                RfidReader.getInstance().stopScan(ProductCodeBindingRfidFormViewModel.this, new io.reactivex.observers.DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean x) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        clearRfid();
                        dismissDialog();
                    }
                });
            } else {
                clearRfid();
            }
        }
    });

    /**
     * Builds the submit batch after stopping an active scan; the server call itself happens later
     * in submitRfidDo.
     */
    public ActionCommand submitRfidCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (RfidReader.scanning.get()) {
                RfidReader.getInstance().stopScan(ProductCodeBindingRfidFormViewModel.this, new io.reactivex.observers.DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean x) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        submitRfid();
                        dismissDialog();
                    }
                });
            } else {
                submitRfid();
            }
        }
    });

    public ActionCommand<Boolean> scanStateCommand = new ActionCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean scanState) {
            scanning.set(scanState);
        }
    });


    public ProductCodeBindingRfidFormViewModel(Application application, RfidRepository repository) {
        super(application, repository);
    }

    /**
     * Builds matching 500 ms fade-in (0 to 1) and fade-out (1 to 0) animations for the fadeIn and
     * fadeOut fields.
     */
    private void alphaAnimation() {
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500);
    }

    /**
     * Clears the selection before entering delete mode, so rows picked in an earlier session are
     * not removed by mistake.
     */
    private void showDeleteDialog() {
        selectedItems.clear();
        deleteMode.set(true);
    }

    private void hideDeleteDialog() {
        selectedItems.clear();
        deleteMode.set(false);
    }

    /**
     * Each selected item is a separate instance equal by EPC, so indexOf finds the listed row and
     * removal is by that index. For example, with three rows and one selected EPC, the matching
     * row is removed, two remain, and the toast reports 1.
     */
    private void removeEcpId() {
        for (RfidEpcItemViewModel item : selectedItems) {
            int index = rfidItems.indexOf(item);
            rfidItems.remove(index);
        }
        // The count is read before hideDeleteDialog clears selectedItems, so the toast shows how
        // many rows were removed.
        if (selectedItems.size() > 0) {
            ToastUtils.success(y.getString(R.string.toast_delete_rfid_success, selectedItems.size()));
        }
        hideDeleteDialog();
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate() {
        super.onCreate();
        // Receives the type chosen in the picker; results that are null or have an empty id are
        // ignored and keep the previous selection.
        RxBus.getDefault().register(this, productTypeToken, ProductTypeEntity.class, new ValueCallback<ProductTypeEntity>() {
            @Override
            public void call(ProductTypeEntity result) {
                if (result != null && !StrUtil.isEmpty(result.getId())) {
                    productType.set(result);
                }
            }
        });

        // A Handler with no Looper argument runs on the thread that called onCreate. The what
        // codes are 0 to check an EPC, 1 to do nothing, 2 to mark that reading has stopped, and 3
        // to select a row in delete mode.
        handler = new Handler() {
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case 0:
                            String epc = msg.obj.toString();
                            // This path accepts only 24-character EPCs, unlike the 32-character
                            // check in RfidTagCallback.
                            if (!StrUtil.isEmpty(epc) && epc.length() == 24) {
                                checkEcpId(epc);
                            }
                            break;
                        case 1:
                            break;
                        case 2:
                            // 讀取RFID 停止
                            RfidReader.scanning.set(false);
                            break;
                        case 3:
                            // in delete mode: mark an unsubmitted listed tag for removal
                            String epc2 = msg.obj.toString();
                            RfidEpcItemViewModel item = new RfidEpcItemViewModel(ProductCodeBindingRfidFormViewModel.this, epc2);
                            // The probe item is equal by EPC to any listed row. Rows already
                            // submitted cannot be selected, and a second read of the same tag does
                            // not add it twice.
                            int index = rfidItems.indexOf(item);
                            if (index > -1 && !rfidItems.get(index).submitted.get() && !selectedItems.contains(item)) {
                                selectedItems.add(item);
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling a message, such as a null msg.obj, is
                    // caught and discarded.
                    e.toString();
                }
            }
        };
        // The toolbar's right-hand text opens the product list, as handled in rightTextOnClick.
        setRightText(y.getString(R.string.menu_production_product_list));
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        startActivity(ProductListActivity.class);
    }

    @Override
    public String getToolbarText() {
        return y.getString(R.string.menu_production_binding_code_rfid);
    }

    public void initRfidReader() {
        // Points the shared reader's callbacks at this form's RfidTagCallback.
        RfidReader.reader.SetCallBack(tagCallback);
    }

    /**
     * Sends one EPC, with the product type and input client id, to the server. productType and
     * sysConfig are dereferenced without checks; startInventory ensures both are set before a scan
     * begins. The result then decides whether the EPC is listed or freed for another read.
     */
    private void checkEcpId(String ecpId) {
        List<String> ecpList = new ArrayList<>();
        ecpList.add(ecpId);
        SysConfigEntity sysConfig = RepositoryProvider.provideSysRepository().getSysConfig();
        Map<String, Object> data = new HashMap<>();
        data.put("productTypeId", productType.get().getId());
        data.put("inputClientId", sysConfig.getInputClientId());
        data.put("epcs", ecpList);
        model.checkProdAndInBatchEcpId(data)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(ProductCodeBindingRfidFormViewModel.this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<RfidEpcEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request removes the EPC from scannedEpcs so a later read of the
                        // same tag is checked again.
                        scannedEpcs.remove(ecpId);
                        Logger.e(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<List<RfidEpcEntity>> response) {
                        // Only the first returned entity is looked at. An empty or null list, or a
                        // false sucFlag, counts as a rejection.
                        if (response.getData() == null || response.getData().size() <= 0 || !response.getData().get(0).getSucFlag()) {
                            // rejected: allow the tag to be read again
                            scannedEpcs.remove(ecpId);
                        } else {
                            // The EPC that goes into the list is the one the server returned, not
                            // the raw read string.
                            addRfidEpc(response.getData().get(0).getEpc());
                        }
                    }
                });
    }

    /**
     * Adds a row only if no row with an equal EPC entity is listed, so accepting the same tag
     * twice gives a single row.
     */
    private void addRfidEpc(String epc) {
        RfidEpcItemViewModel item = new RfidEpcItemViewModel(ProductCodeBindingRfidFormViewModel.this, epc);
        if (!rfidItems.contains(item)) {
            rfidItems.add(item);
        }
    }


    /**
     * Scanning needs a product type with a non-empty id, which checkEcpId and submitRfid send, and
     * a configured input client id. Otherwise it shows an error or a warning and does not start.
     */
    public void startInventory() {
        if (productType == null || productType.get() == null || StrUtil.isEmpty(productType.get().getId())) {
            error(y.getString(R.string.form_label_product_type_name_hint));
        } else {

            SysConfigEntity sysConfig = RepositoryProvider.provideSysRepository().getSysConfig();
            if (sysConfig != null && !StrUtil.isEmpty(sysConfig.getInputClientId())) {
                RfidReader.getInstance().scan();
            } else {
                warning(y.getString(R.string.error_input_client_id_null));
            }
        }
    }

    /**
     * Stops the reader and closes any loading dialog whichever way the stop ends.
     */
    public void stopInventory() {
        RfidReader.getInstance().stopScan(ProductCodeBindingRfidFormViewModel.this, new io.reactivex.observers.DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean x) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    private void clearRfid() {
        scannedEpcs.clear();
        rfidItems.clear();
    }


    /**
     * Validates the list and configuration, then posts the batch on submitDataEvent instead of
     * calling the server directly.
     */
    private void submitRfid() {
        if (rfidItems.isEmpty()) {
            warning(y.getString(R.string.error_rfid_list_null));
            return;
        }
        SysConfigEntity sysConfig = RepositoryProvider.provideSysRepository().getSysConfig();
        // The empty branch lets a valid configuration fall through; a missing config or input
        // client id warns and returns.
        if (sysConfig != null && !StrUtil.isEmpty(sysConfig.getInputClientId())) {

        } else {
            warning(y.getString(R.string.error_input_client_id_null));
            return;
        }
        List<String> epcList = new ArrayList<>();
        // Only rows not yet submitted are sent. For example, with 5 rows of which 2 are already
        // submitted, epcs holds 3 strings and count is "3".
        for (RfidEpcItemViewModel rfidEpcItem : rfidItems) {
            if(!rfidEpcItem.submitted.get()) {
                epcList.add(rfidEpcItem.epcEntity.get().getEpc());
            }
        }
        Map<String, Object> data = new HashMap<>();
        data.put("productTypeId", productType.get().getId());
        data.put("inputClientId", sysConfig.getInputClientId());
        data.put("productTypeName", productType.get().getProductTypeName());
        data.put("epcs", epcList);
        // count is sent as a string built from the list size.
        data.put("count", "" + epcList.size());

        // If every row is already submitted, the batch is still posted, with an empty epcs list
        // and count "0".
        uiEvents.submitDataEvent.setValue(data);
    }

    /**
     * Sends the batch built by submitRfid and marks each returned entity's row as submitted. The
     * loading dialog opens on subscribe and is dismissed in each terminal callback.
     */
    public void submitRfidDo(Map<String, Object> data) {

        model.rfidProdAndInBatch(data)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(ProductCodeBindingRfidFormViewModel.this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.title_dialog_loading));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<RfidEpcEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<RfidEpcEntity>> response) {
                        dismissDialog();
                        if (response.getData() != null) {
                            ToastUtils.success(y.getString(R.string.toast_submit_success));
                           for (RfidEpcEntity r:response.getData()){
                               // newItem false sets submitted and picks the success or fail colour
                               // from the returned sucFlag. The new item then replaces the listed
                               // row with an equal EPC entity.
                               RfidEpcItemViewModel rfidEpcItem= new RfidEpcItemViewModel(ProductCodeBindingRfidFormViewModel.this,r,false);
                               rfidEpcItem.submitted.set(true);
                               // Returned entities with no matching listed row are skipped.
                               int index = rfidItems.indexOf(rfidEpcItem);
                               if (index>-1){
                                   rfidItems.set(index,rfidEpcItem);
                               }
                            }
                        } else {
                            error(y.getString(R.string.error_rfid_prod_and_inbatch, response.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Only ResponseThrowable errors show a message; other failures just close
                        // the dialog.
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_rfid_prod_and_inbatch, y.getString(R.string.error_response) + ((ResponseThrowable) e).message));
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * Connects over Bluetooth with the TSC command set only when a printer MAC address is
     * configured, and passes the given object on as the connection callback listener.
     */
    public void connectPrinter(com.gprinter.utils.c_2 scanner) {
        SysConfigEntity sysConfig = RepositoryProvider.provideSysRepository().getSysConfig();
        if (!StrUtil.isEmpty(sysConfig.getBluetoothPrinterMacAddress())) {
            PrinterConfig config = new PrinterConfig.Builder()
                    .setContext(y.getContext())
                    .setConnMethod(ConnMethod.BLUETOOTH)
                    .setMacAddress(sysConfig.getBluetoothPrinterMacAddress())
                    .setCommand(Command.TSC)
                    .setCallbackListener(scanner)
                    .build();
            PrinterHelper.connect(config);
        }
    }

    /**
     * Runs on the reader's callback thread. Stop events and delete-mode reads go through the
     * handler, while normal reads go straight to checkEcpId.
     */
    public class RfidTagCallback implements TagCallback {

        @Override
        public void StopReadCallBack() {
            // what 2 makes the handler clear RfidReader.scanning when the reader reports that
            // reading has stopped.
            Message message = handler.obtainMessage();
            message.what = 2;
            message.obj = "";
            handler.sendMessage(message);
        }

        @Override
        public void tagCallback(ReadTag s) {

            Logger.i("读:" + s.epcId);
            String strRead = s.epcId;
            // In delete mode every read is posted, even duplicates; case 3 in the handler does the
            // filtering.
            if (deleteMode.get()) {
                Message message = new Message();
                message.what = 3;
                message.obj = strRead;
                handler.sendMessage(message);
            } else {
                // only new 32-character EPCs are checked against the server
                if (!scannedEpcs.contains(strRead) && !StrUtil.isEmpty(strRead) && strRead.length() == 32) {
                    // The EPC is recorded before the server check, so repeated reads of a tag
                    // while its check is pending are skipped.
                    scannedEpcs.add(strRead);
                    checkEcpId(strRead);
                }

            }
        }
    }


}

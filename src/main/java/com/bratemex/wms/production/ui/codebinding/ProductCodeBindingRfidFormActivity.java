/*
 * Binds unique codes read by an RFID reader and prints labels. initParam keeps the screen on and
 * reads the code generation type from the launch extras. initData passes that type, the shared
 * handler and the printer callbacks to the view model, and loads the stored RF power.
 * initViewObservable starts the reader and turns view-model events into warnings, a packaging
 * dialog and a submit confirmation. The scan key with code 523 starts an inventory, and the volume
 * keys change the RF power and store it; onPause stops the inventory, and onResume and onPause
 * switch setOpenScan523 off and on.
 */
package com.bratemex.wms.production.ui.codebinding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.production.data.entity.BoxStatusEntity;
import com.bratemex.wms.production.ui.menu.dialog.UnqueCodeGenTypeEnum;
import com.tamsiree.rxkit.u;
import com.tamsiree.rxkit.y;

import java.util.Map;

import unnamed.AppConstants;
import unnamed.RepositoryProvider;
import unnamed.ConfirmDialog;
import unnamed.RfidFormBindingBase;
import unnamed.PrinterConfig;
import unnamed.RfidReader;
import unnamed.ToastUtils;

public class ProductCodeBindingRfidFormActivity extends BaseToolbarActivity<RfidFormBindingBase, ProductCodeBindingRfidFormViewModel> {

    public static final String TAG = ProductCodeBindingRfidFormActivity.class.getSimpleName();

    public static final String PARAM_CREATE_UNIQUE_CODE_TYPE = "param_is_auto_next_code";

    /**
     * 产品防伪码生成方式
     */
    public UnqueCodeGenTypeEnum createUniqueCodeTypeEnum = null;

    /**
     * 代包装弹框
     */
    private ConfirmDialog packagingDialog;

    /**
     * 提交防伪码提示框
     */
    private ConfirmDialog submitAffirmDialog;

    /**
     * RFID读写本版本地记录的RF功率
     */
    private int rfPower;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_production_product_code_binding_rfid_form;
    }

    @Override
    public void initParam() {
        super.initParam();

        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // getExtras returns null when no extras were passed, and the generation type then stays
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            createUniqueCodeTypeEnum = (UnqueCodeGenTypeEnum) bundle.getSerializable(PARAM_CREATE_UNIQUE_CODE_TYPE);
        }
    }

    @Override
    public ProductCodeBindingRfidFormViewModel initViewModel() {
        return new ProductCodeBindingRfidFormViewModel(this.getApplication(), RepositoryProvider.provideProductionRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // The handler is assigned before connectPrinter, so printer messages raised while
        // connecting can already be delivered.
        viewModel.handler = handler;
        viewModel.codeGenType.set(createUniqueCodeTypeEnum);

        viewModel.connectPrinter(callbackListener);    // 连接打印机
        // The stored power is read from shared preferences and defaults to 0x20 (32); onKeyDown
        // keeps it between 0 and 0x21 (33).
        rfPower = u.getInt(getApplication(), AppConstants.powerPrefsName, 0x20);

    }

    @Override
    public void initViewObservable() {
        // The reader is initialised here, before the observers are registered, and the swipe
        // listener lets the rows of the tag list be swiped open.
        super.initViewObservable();
        // 标签选中
        binding.rfidItemsView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // 初始化RFID读写器
        viewModel.initRfidReader();
        //显示提示信息
        viewModel.uiEvents.messageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                warning(s);
            }
        });
        // 显示代包装弹窗
        viewModel.uiEvents.boxStatusEvent.observe(this, new Observer<BoxStatusEntity>() {
            @Override
            public void onChanged(BoxStatusEntity boxStatusEntity) {
                showPackagingDialog(boxStatusEntity);
            }
        });
        // 显示提交确认框
        viewModel.uiEvents.submitDataEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                showSubmitAffirmDialog(params);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The printer port is closed when the activity ends, but only if a port manager is
        // present.
        if (viewModel.printerManager.getPortManager() != null) {      //关闭连接
            viewModel.printerManager.close();
        }
    }

    /**
     * 显示代包材包装弹框
     *
     * @param data
     */
    private void showPackagingDialog(BoxStatusEntity data) {
        // The dialog is built once and reused; only the message and the listeners are set on every
        // call.
        if (packagingDialog == null) {
            packagingDialog = new ConfirmDialog(mContext);
            packagingDialog.setTitle(getString(R.string.packaging_title));
            packagingDialog.setSure(y.getString(R.string.ok));
            packagingDialog.setCancel(y.getString(R.string.cancel));
        }
        packagingDialog.setContent(y.getString(R.string.packaging_msg, data.getBoxNr(), data.getItemNumber(), data.getResidueNumber()));
        // Here confirm only closes the dialog and makes no view-model call, so both buttons have
        // the same effect.
        packagingDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                packagingDialog.cancel();

            }
        });

        packagingDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                packagingDialog.cancel();
            }
        });
        if (!packagingDialog.isShowing())
            packagingDialog.show();
    }

    /**
     * 提示确认框
     *
     * @param params
     */
    private void showSubmitAffirmDialog(Map<String, Object> params) {
        // The confirmation dialog is created once and then reused for every submit event.
        if (submitAffirmDialog == null) {
            submitAffirmDialog = new ConfirmDialog(mContext);
            submitAffirmDialog.setTitle(getString(R.string.submit_affirm_title));
            submitAffirmDialog.setSure(y.getString(R.string.ok));
            submitAffirmDialog.setCancel(y.getString(R.string.cancel));
        }
        // Both values are read from the event map and concatenated with "", so a missing key shows
        // up as the text "null".
        String productTypeName = "" + params.get("productTypeName");
        String count = "" + params.get("count");

        submitAffirmDialog.setContent(y.getString(R.string.submit_affirm_msg, productTypeName, count));
        // The listener is replaced on each call, so confirm submits the params map from the latest
        // event and then closes the dialog.
        submitAffirmDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.submitRfidDo(params);
                submitAffirmDialog.cancel();
            }
        });

        submitAffirmDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAffirmDialog.cancel();
            }
        });
        if (!submitAffirmDialog.isShowing())
            submitAffirmDialog.show();
    }

    /**
     * 打印机
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages from the view model land here on the main looper: 0 shows an info toast, 1
            // maps msg.arg1 to a printer error, 2 closes the port, and 3 shows msg.obj as an error
            // dialog.
            switch (msg.what) {
                case 1:
                    // Only -4 through 1 have a message; any other code reaches the break and
                    // nothing is shown.
                    int errorCode = msg.arg1;
                    if (errorCode == -1) {
                        new AlertDialog.Builder(mContext)
                                .setTitle(getString(R.string.ofdialog_title))
                                .setMessage(getString(R.string.errorcode_cutter_miss))
                                .setIcon(R.drawable.ic_dialog_alert_holo_light)
                                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .create().show();
                        return;
                    } else if (errorCode == 1) {
                        ToastUtils.info(getString(R.string.errorcode_bitmap_to_large));
                        return;
                    } else if (errorCode == 0) {
                        ToastUtils.info(getString(R.string.errorcode_bitmap_to_small));
                        return;
                    } else if (errorCode == -2) {
                        ToastUtils.warning(getString(R.string.errorcode_form_feed));
                        return;
                    } else if (errorCode == -3) {
                        ToastUtils.warning(getString(R.string.errorcode_schematic_sequence));
                        return;
                    } else if (errorCode == -4) {
                        ToastUtils.warning(getString(R.string.errorcode_cutter_jam));
                        return;
                    }
                    break;
                case 2:
                    // The port is closed on a new thread instead of the main looper, and only if a
                    // port manager still exists.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (viewModel.printerManager.getPortManager() != null) {
                                viewModel.printerManager.close();
                            }
                        }
                    }).start();
                    break;
                case 0:
                    String info = (String) msg.obj;
                    ToastUtils.info(info);
                    break;
                case 3:
                    String error = (String) msg.obj;

                    new AlertDialog.Builder(mContext)
                            .setTitle(getString(R.string.ofdialog_title))
                            .setMessage(error)
                            .setIcon(R.drawable.ic_dialog_alert_holo_light)
                            .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .create().show();
                    break;
            }
        }
    };
    /**
     * Passed to viewModel.connectPrinter. A connection shows a success toast, while failure and
     * disconnect both post message 2 so that the port is closed.
     */
    com.gprinter.utils.c_2 callbackListener = new com.gprinter.utils.c_2() {
        @Override
        public void onSuccess(PrinterConfig mPrinterConfig) {
            ToastUtils.success(y.getString(R.string.print_connect_success));
        }

        @Override
        public void onReceive(byte[] msg) {

        }

        @Override
        public void onFailure() {
            handler.obtainMessage(2).sendToTarget();
        }

        @Override
        public void onDisconnect() {
            handler.obtainMessage(2).sendToTarget();
        }

        @Override
        public void onConnecting() {

        }

        @Override
        public void onCheckCommand() {

        }
    };

    /**
     * 开启扫描标志
     */
    public boolean keyPress = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key 523 repeats its down events while it is held, and keyPress makes sure startInventory
        // runs only once until onKeyUp clears the flag.
        if (keyCode == 523 && !keyPress) {    // 扫描键
            keyPress = true;
            viewModel.startInventory();
        } else if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
            // While the reader is not connected, volume keys are not consumed and fall through to
            // the default handling.
            if (RfidReader.reader.isConnect()) {//防止正忙时提示功率错误
                // Power goes up by one step until 0x21; each new value is saved to preferences and
                // sent to the reader. For example, at 32 a press gives 33, and a second press
                // leaves it at 33 and only repeats the toast.
                if (rfPower < 0x21) {
                    rfPower++;
                    u.putInt(getApplication(), AppConstants.powerPrefsName, rfPower);
                    RfidReader.reader.SetRfPower((byte) rfPower);
                }
                // The key event is consumed and the current power is shown even when the limit
                // stopped the change.
                ToastUtils.success(getString(R.string.rfid_power, rfPower));
                return true;
            }
        } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
            if (RfidReader.reader.isConnect()) {//防止正忙时提示功率错误
                // Power goes down by one step until 0; at 0, a press still shows a toast and
                // consumes the key.
                if (rfPower > 0) {
                    rfPower--;
                    u.putInt(getApplication(), AppConstants.powerPrefsName, rfPower);
                    RfidReader.reader.SetRfPower((byte) rfPower);
                }
                ToastUtils.success(getString(R.string.rfid_power, rfPower));
                return true;
            }
        }

        // Keys not handled above are passed to the default handling, and so are volume keys while
        // the reader is disconnected.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the scan key clears keyPress, so the next press can start an inventory again.
        if (keyCode == 523) {
            keyPress = false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the form leaves the foreground, setOpenScan523 is called with true and the running
        // inventory is stopped.
        setOpenScan523(true);
        viewModel.stopInventory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the form returns, setOpenScan523 is called with false; the inventory is started
        // again only by the next scan-key press.
        setOpenScan523(false);
    }

}

/*
 * Binds a product's unique code to an NFC tag and prints labels through a printer that the view
 * model connects to. initParam reads the code generation type from the launch extras. initData
 * hands that type, the shared main-looper handler and the printer callbacks to the view model.
 * View-model events drive the UI: a date-time picker, warnings, camera capture for OCR, and a
 * packaging confirmation. Photos come back through onActivityResult and are passed to the view
 * model's OCR call. A tapped tag arrives in onNewIntent, which either has the view model write
 * data to the tag or saves the codes and fetches the next one.
 */
package com.bratemex.wms.production.ui.codebinding;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseNFCActivity;
import com.bratemex.wms.production.data.entity.BoxStatusEntity;
import com.bratemex.wms.production.ui.menu.dialog.UnqueCodeGenTypeEnum;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.tamsiree.rxkit.r;
import com.tamsiree.rxkit.y;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wld.mycamerax.util.CameraParam;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import unnamed.RepositoryProvider;
import unnamed.ImageCropHelper;
import unnamed.ConfirmDialog;
import unnamed.ProductCodeBindingNfcFormBindingBase;
import unnamed.Logger;
import io.reactivex.functions.Consumer;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import unnamed.PrinterConfig;
import unnamed.ToastUtils;

public class ProductCodeBindingNfcFormActivity extends BaseNFCActivity<ProductCodeBindingNfcFormBindingBase, ProductCodeBindingNfcFormViewModel> {
    public static final String TAG = ProductCodeBindingNfcFormActivity.class.getSimpleName();

    public static final String PARAM_CREATE_UNIQUE_CODE_TYPE = "param_is_auto_next_code";

    /**
     * Filled from the launch extras in initParam and copied into the view model in initData; it
     * stays null when the activity is started without extras.
     */
    public UnqueCodeGenTypeEnum createUniqueCodeTypeEnum = null;

    /**
     * 打印机
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The view model posts printer results here through viewModel.handler, and this
            // handler runs on the main looper so it can show toasts and dialogs: 0 shows an info
            // toast, 1 maps msg.arg1 to an error message, 2 closes the printer port, and 3 shows
            // an error dialog.
            switch (msg.what) {
                case 1:
                    // Only -4 through 1 have a message; any other arg1 reaches the break and
                    // nothing is shown, so a new printer error code needs its own branch here.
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
                    // The close runs on a new thread rather than on the main looper, and only when
                    // a port manager exists, so a repeated disconnect after the port is gone does
                    // nothing.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (viewModel.printerHelper.getPortManager() != null) {
                                viewModel.printerHelper.close();
                            }
                        }
                    }).start();
                    break;
                case 0:
                    // msg.obj must be a String for messages 0 and 3, or this cast throws
                    // ClassCastException on the main thread.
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
     * Receives printer connection events from viewModel.connectPrinter. A connection shows a
     * success toast, while failure and disconnect both post message 2 so that the port is closed
     * through the handler.
     */
    com.gprinter.utils.c_2 callbackListener = new com.gprinter.utils.c_2() {
        @Override
        public void onSuccess(PrinterConfig mPrinterConfig) {
            ToastUtils.success(getString(R.string.print_connect_success));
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
     * 代包材弹框
     */
    private ConfirmDialog packagingDialog;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_production_product_code_binding_nfc_form;
    }

    @Override
    public void initParam() {
        super.initParam();

        // getExtras returns null when no extras were passed, and the null check keeps
        // createUniqueCodeTypeEnum at null in that case.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            createUniqueCodeTypeEnum = (UnqueCodeGenTypeEnum) bundle.getSerializable(PARAM_CREATE_UNIQUE_CODE_TYPE);
        }
    }

    @Override
    public ProductCodeBindingNfcFormViewModel initViewModel() {
        return new ProductCodeBindingNfcFormViewModel(getApplication(), RepositoryProvider.provideProductionRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // The handler is assigned before connectPrinter, so printer messages raised while
        // connecting already have a target.
        viewModel.handler = handler;
        viewModel.codeGenType.set(createUniqueCodeTypeEnum);
        // The checked flag in the view model starts as true each time the form opens.
        viewModel.checked.set(true);

        viewModel.connectPrinter(callbackListener);    // 连接打印机
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //打开时间选择器
        viewModel.uiEvents.pickDateTimeEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A new picker is built for every event, so each one starts at the current time
                // and not at the last selection.
                DatimePicker picker = new DatimePicker(mContext);
                DatimeWheelLayout wheelLayout = picker.getWheelLayout();

                // 监听时间选择
                OnDatimePickedListener onDatimePickedListener = new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // Month, day, hour and minute are zero-padded to two digits, so month 3,
                        // day 7, hour 9 and minute 5 give the date part "-03-07" and the time
                        // "09:05:00" after the year.
                        String date = "" + year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day);
                        // The picked second is ignored and the seconds are always written as "00".
                        String time = String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":00";
                        String dateTime = date + " " + time;
                        viewModel.dateTime.set(dateTime);
                    }
                };

                picker.setOnDatimePickedListener(onDatimePickedListener);
                wheelLayout.setDateMode(0);
                wheelLayout.setTimeMode(0);
                // The picker allows a range from one year back to ten years ahead and starts on
                // the current time.
                wheelLayout.setRange(DatimeEntity.yearOnFuture(-1), DatimeEntity.yearOnFuture(10), DatimeEntity.now());
                wheelLayout.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                wheelLayout.setDateLabel("年", "月", "日");
                wheelLayout.setTimeLabel("时", "分", "秒");
                picker.show();
            }
        });

        //显示提示信息
        viewModel.uiEvents.textCommand.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                warning(s);
            }
        });

        // 从相机获取: the image button shown in manual mode runs resetCommand, which raises
        // clearCommand.
        viewModel.uiEvents.clearCommand.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                startOcrCamera();
            }
        });

        // 显示代包装弹窗
        viewModel.uiEvents.boxStatusEvent.observe(this, new Observer<BoxStatusEntity>() {
            @Override
            public void onChanged(BoxStatusEntity boxStatusEntity) {
                showPackagingDialog(boxStatusEntity);
            }
        });

    }

    /**
     * 拍摄产品防伪码
     */
    private void startOcrCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single boolean for the three permissions together, and the camera
        // only opens when it is true; if any permission is refused, nothing is shown.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The camera parameters use a mask 10 wide by 3 high that starts 240
                            // dp below the top, with focus tips turned off, and this activity
                            // receives the result.
                            new CameraParam.b()
                                    .setMaskMarginTop(com.wld.mycamerax.util.b.dp2px(mContext, 240f))
                                    .setMaskRatioW(10)
                                    .setMaskRatioH(3)
                                    .setShowFocusTips(false)
                                    .setActivity(ProductCodeBindingNfcFormActivity.this)
                                    .build();
                        }
                    }
                });
    }


    /**
     * 显示代包材包装弹框
     *
     * @param data
     */
    private void showPackagingDialog(BoxStatusEntity data) {
        // The dialog is built once and then reused, so its title and buttons are set only on the
        // first call.
        if (packagingDialog == null) {
            packagingDialog = new ConfirmDialog(mContext);
            packagingDialog.setTitle(getString(R.string.packaging_title));
            packagingDialog.setSure(y.getString(R.string.ok));
            packagingDialog.setCancel(y.getString(R.string.cancel));
        }
        // The message is filled in again on every call from the box number, the item count and the
        // remaining count of the latest box status.
        packagingDialog.setContent(y.getString(R.string.packaging_msg, data.getBoxNr(), data.getItemNumber(), data.getResidueNumber()));
        // The confirm listener is replaced on each call; it asks the view model to package the box
        // and then closes the dialog.
        packagingDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.packagingBox();
                packagingDialog.cancel();

            }
        });

        packagingDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                packagingDialog.cancel();
            }
        });
        // If the dialog is already open, a new box status only updates its text and listeners and
        // does not show it a second time.
        if (!packagingDialog.isShowing())
            packagingDialog.show();
    }

    @Override
    protected boolean isReadNfc() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 69 matches uCrop's crop request code, and 96 matches its error result code.
        if (requestCode == 69) {    // 图片裁剪结果
            if (resultCode == RESULT_OK) {
                Uri resultUri = UCrop.getOutput(data);
                Logger.d(TAG, resultUri.getPath());
                // The crop output Uri is turned into a File through java.net.URI; if it is
                // malformed, the exception is only printed and no OCR call is made.
                try {
                    File outPutFile = new File(new URI(resultUri.toString()));

                    viewModel.getOcrResult(outPutFile);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 96) {
                Throwable error = UCrop.getError(data);
                warning(error.getMessage());
            }
        } else if (requestCode == 96) {//图片裁剪错误
            Throwable error = UCrop.getError(data);
            warning(error.getMessage());
        } else if (requestCode == 5001) {
            if (resultCode == RESULT_OK) {
                ImageCropHelper.initUCrop(this, r.a_4);
            }
        } else if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                ImageCropHelper.initUCrop(this, data.getData());
            }
        } else if (requestCode == 4112) {      // cameraX拍照以后返回结果
            if (resultCode == this.RESULT_OK) {
                // The camera screen returns the saved picture path under "picture_path_key", and
                // that file goes straight to OCR without cropping.
                String picturePath = data.getStringExtra("picture_path_key");

                File img = new File(picturePath);
                viewModel.getOcrResult(img);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A tap is refused while no unique code is loaded or while the view model is saving, so a
        // tag is never bound to an empty code or during a save still in progress.
        if (TextUtils.isEmpty(viewModel.uniqueCode.get()) || viewModel.saving) {   // 还没有获取到产品防伪码，或者正忙，有获取中
            warning(getString(R.string.create_uniquecode_error));
        } else {
            SysConfigEntity sysConfig = RepositoryProvider.provideSysRepository().getSysConfig();
            String uniqueCodeWriteTag = sysConfig.getUniqueCodeWriteTag();
            String writeTagData = sysConfig.getWriteTagData();
            // If the system config has no write-tag data, a fixed default is used; as a result the
            // emptiness test below always passes and only the "Y" flag decides the branch.
            if (StrUtil.isEmpty(writeTagData)) {
                writeTagData = "https://tag.example/?chk=0000000000000000000000000000000000";
            }

            // The tag ID and its NDEF content are both read from the intent that delivered the
            // tag.
            String tagID = nfcHelper.readNFC_ID(intent);
            String uniqueCode = nfcHelper.readNFC_NDEF(intent);
            // When the config flag is "Y" (in any case), the view model gets the tag ID and the
            // intent so it can write the tag data.
            if ("Y".equalsIgnoreCase(uniqueCodeWriteTag) && !TextUtils.isEmpty(writeTagData)) {
                viewModel.getWriteTagData(tagID, intent);
            } else {
                // Without writing, the tag must already hold NDEF content that contains "chk";
                // otherwise the user is warned, and the warning includes the tag ID.
                if (!StrUtil.isEmpty(uniqueCode) && uniqueCode.contains("chk")) {
                    viewModel.saveCodesAndGetNext(tagID);
                } else {
                    warning(getString(R.string.nfc_not_code, tagID));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The printer port is closed when the activity ends, but only if a port manager is
        // present.
        if (viewModel.printerHelper.getPortManager() != null) {      //关闭连接
            viewModel.printerHelper.close();
        }
    }
}

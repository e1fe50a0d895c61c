/*
 * Runs the business-chat form screen. initParam rebuilds a BussinessChatEntity from the
 * "param_entity" extra, and initData hands that entity, or null, to the view model. After that the
 * activity reacts to the view model's one-shot UI events: it opens a date picker, an image chooser
 * dialog, a dialer behind a CALL_PHONE permission request, or a delete confirmation.
 * onActivityResult sends selected images into UCrop cropping and passes a successfully cropped
 * file to viewModel.uploadImage. Picked dates are written straight into viewModel.chatEntity,
 * followed by notifyChange so bound views refresh.
 */
package com.bratemex.wms.aftersale.ui.bussinesschat;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.hutool.core.date.DateUtil;

import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.data.entity.BussinessChatEntity;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener;
import com.tamsiree.rxkit.h;
import com.tamsiree.rxkit.r;
import com.tamsiree.rxkit.y;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BussinessChatFormBinding;
import io.reactivex.functions.Consumer;
import unnamed.ConfirmDialog;
import unnamed.ImageCropHelper;
import unnamed.RepositoryProvider;

public class BussinessChatFormActivity extends BaseToolbarActivity<BussinessChatFormBinding, BussinessChatFormViewModel> {

    /**
     * Stays null when the intent has no extras; initFormData treats a null entity as a new chat.
     */
    BussinessChatEntity bussinessChatEntity;

    /**
     * Created on the first delete request and reused afterwards, so its title and button texts are
     * set only once.
     */
    private ConfirmDialog delDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_aftersale_bussiness_chat_form;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Each call to initFormData appends another add-button tile to imageItems, so this should
        // run once per view model.
        viewModel.initFormData(bussinessChatEntity);
    }


    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String param = bundle.getString("param_entity");
            // Bundle.getString returns null when the key is absent, and that null is passed to the
            // String constructor as is.
            bussinessChatEntity = new BussinessChatEntity(param);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The date, image and delete events carry no value the activity uses; only callPhoneEvent
        // supplies data, the number to dial.
        viewModel.uiEvents.chooseDateEvent.observe(this, v -> {
            onChatDateSingle();
        });
        viewModel.uiEvents.chooseImageEvent.observe(this, v -> {
            // A fresh chooser dialog is built for every event rather than reused.
            RxDialogChooseImage dialog = new RxDialogChooseImage(mContext, RxDialogChooseImage.LayoutType.TITLE);
            dialog.show();
        });
        viewModel.uiEvents.callPhoneEvent.observe(this, phone -> {
            callup(phone);
        });
        viewModel.uiEvents.deleteEvent.observe(this, v -> {
            showDeleteDialog();
        });
    }


    /**
     * 调起拨号界面,需要先获取电话权限
     */
    private void callup(String phone) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The dial call sits inside the subscriber, so it runs only after the permission request
        // emits.
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                h.dial(mContext, phone);
            }
        });
    }

    /**
     * 显示确认删除弹窗
     */
    private void showDeleteDialog() {
        if (delDialog == null) {
            delDialog = new ConfirmDialog(mContext);
            delDialog.setTitle(y.getString(R.string.aftersale_tip_title_confirm));
            delDialog.setSure(y.getString(R.string.app_sure));
            delDialog.setCancel(y.getString(R.string.app_cancel));
        }
        // Content and both listeners are set again on every call, so the reused dialog always acts
        // on the current view model.
        delDialog.setContent(y.getString(R.string.aftersale_tip_message_deleteconfirm));
        delDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model handles the loading dialog and finishing the screen after a
                // successful delete.
                viewModel.deleteBussinessChat();
                delDialog.cancel();
            }
        });
        delDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.cancel();
            }
        });
        // Prevents a second show() when the delete event fires while the dialog is already open.
        if (!delDialog.isShowing()) {
            delDialog.show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both 5002 and 5001 start a crop on success: 5002 crops the Uri from the returned intent
        // and 5001 crops r.a_4. REQUEST_CROP then carries the crop result.
        switch (requestCode) {
            case 5002:
                if (resultCode == RESULT_OK) {
                    ImageCropHelper.initUCrop(this, data.getData());
                }
                break;
            case 5001:
                if (resultCode == RESULT_OK) {
                    ImageCropHelper.initUCrop(this, r.a_4);
                }
                break;
            case UCrop.RESULT_ERROR:
                // 裁剪失败
                final Throwable cropError = UCrop.getError(data);
                warning(cropError.getMessage());
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // 裁剪成功
                    final Uri resultUri = UCrop.getOutput(data);
                    File cropFile = null;
                    try {
                        // new File(URI) accepts only an absolute file: URI. A URISyntaxException
                        // is printed and nothing is uploaded, and the user gets no warning.
                        cropFile = new File(new URI(resultUri.toString()));
                        viewModel.uploadImage(cropFile);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();

                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // 裁剪失败
                    final Throwable error = UCrop.getError(data);
                    warning(error.getMessage());
                }
                break;
            default:
                break;

        }


    }

    /**
     * 选择日期
     */
    public void onChatDateSingle() {
        // The picker opens on the current time. Hutool's DateUtil.formatDate turns the pick into a
        // yyyy-MM-dd string that becomes the chat's create time.
        CalendarPicker picker = new CalendarPicker(this);
        picker.setSelectedDate(System.currentTimeMillis());
        picker.setOnSingleDatePickListener(new OnSingleDatePickListener() {
            @Override
            public void onSingleDatePicked(Date date) {
                viewModel.chatEntity.get().setCreateTime(DateUtil.formatDate(date));
                // Changing a field on the held entity does not notify the ObservableField, so
                // notifyChange is needed for bound views to update.
                viewModel.chatEntity.notifyChange();
            }
        });
        picker.show();
    }


    @Override
    public BussinessChatFormViewModel initViewModel() {
        // The aftersale repository from RepositoryProvider is passed in as the view model's
        // BussinessChatRepository.
        return new BussinessChatFormViewModel(BaseApplication.getInstance(),
                RepositoryProvider.provideAftersaleRepository());
    }
}

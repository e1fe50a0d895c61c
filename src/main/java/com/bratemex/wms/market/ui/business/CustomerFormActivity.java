/*
 * Edits a single business entity, which it builds from a string passed in the extras and hands to
 * the view model. Addresses are collected locally: the dialog's save attaches the address to the
 * view model's entity and appends a row, with no server call. Image and file picking leave the
 * screen and return through onActivityResult. That method dispatches on the request code to start
 * a crop, upload a cropped image or upload a chosen file. A text watcher keeps the remark counter
 * in step with the remark field.
 */
package com.bratemex.wms.market.ui.business;

import com.bratemex.wms.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.tamsiree.rxkit.r;
import com.tamsiree.rxkit.y;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivityCustomerFormBinding;
import unnamed.ImageCropHelper;
import unnamed.NdefUri;
import unnamed.RepositoryProvider;

public class CustomerFormActivity extends BaseToolbarActivity<ActivityCustomerFormBinding, CustomerFormViewModel> {


    /**
     * Request code for the system file picker. onActivityResult handles it in the 5300 case, so
     * the two must stay equal.
     */
    private static final int GET_FILE_FROM_PHONE = 5300;

    private BussinessEntity entity;

    private AddressEditDialog formAddressDialog;


    /**
     * Each save appends a new address row and sets the saved address on bussinessEntity, replacing
     * any address set by an earlier save.
     */
    private void showBussinessAddressDialog(BussinessAddressEntity bussinessAddressEntity) {
        formAddressDialog = new AddressEditDialog(CustomerFormActivity.this, bussinessAddressEntity);
        formAddressDialog.setOnSaveListener(new AddressEditDialog.OnSaveListener() {
            @Override
            public void save(BussinessAddressEntity entity) {
                viewModel.bussinessEntity.get().setBussinessAddress(entity);
                viewModel.addressItems.add(new CustomerFormAddressItemViewModel(viewModel, entity));
            }
        });
        if (!formAddressDialog.isShowing()) {
            formAddressDialog.show();
        }
    }

    /**
     * entity is set in initParam and is null when the screen was started without extras.
     */
    public void initData() {
        super.initData();
        viewModel.initFormData(entity);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // In the branches below, a result code of -1 is Activity.RESULT_OK.
        switch(requestCode) {
            case 96: {
                // Shows the crop error carried in data as a warning, then returns.
                Throwable cropError = UCrop.getError(data);
                this.warning(cropError.getMessage());
                return;
            }
            case 69: {
                // Result code 96 shows the crop error and -1 uploads the cropped file. Any other
                // code does nothing.
                if (96 == resultCode) {
                    this.warning(UCrop.getError(data).getMessage());
                } else if (-1 == resultCode) {
                    final Uri resultUri = UCrop.getOutput(data);
                    try {
                        // The output Uri goes through java.net.URI because File(URI) needs an
                        // absolute file: URI. Only a malformed URI string is caught here.
                        URI uri = new URI(resultUri.toString());
                        File file = new File(uri);
                        viewModel.uploadImage(file);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 5002: {
                if (resultCode == -1) {
                    // 相册
                    ImageCropHelper.initUCrop(this, data.getData());
                }
                break;
            }
            case 5001: {
                if (resultCode == -1) {
                    // 拍照
                    ImageCropHelper.initUCrop(this, r.a_4);
                }
                break;
            }
            case 5300: {
                // 从本地获取文件
                if (resultCode == -1) {
                    // Any failure resolving the Uri to a File or starting the upload is printed
                    // and otherwise ignored.
                    try {
                        Uri uri = data.getData();
                        File file = NdefUri.getFile(mContext, uri);
                        viewModel.uploadFile(file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * BussinessEntity's constructor turns the "param_entity" string extra into an entity. Without
     * extras, entity stays null.
     */
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if(bundle !=null){
            String s = bundle.getString("param_entity");
            entity = new BussinessEntity(s);
        }
    }

    public void initViewObservable() {
        super.initViewObservable();

        // The Boolean value is ignored: every emission opens a new image chooser dialog.
        viewModel.dialogState.imageSheetVisible.observe(this, new Observer<Boolean>() {
            public void onChanged(Boolean aBoolean) {
                RxDialogChooseImage dialog1 = new RxDialogChooseImage(mContext, RxDialogChooseImage.LayoutType.TITLE);
                dialog1.show();
            }
        });

        viewModel.dialogState.resourceSheetVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks the system for content that can
                // be opened as a stream. The picked Uri comes back under GET_FILE_FROM_PHONE.
                Intent it = new Intent(Intent.ACTION_GET_CONTENT);
                it.addCategory(Intent.CATEGORY_OPENABLE);
                //自由选择文件类型
                it.setType("*/*");
                mContext.startActivityForResult(it, GET_FILE_FROM_PHONE);
            }
        });

        binding.remarkEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Shows the current length against a fixed limit of 100; for example, 12 typed
                // characters pass 12 and 100 to the format string. The limit is not enforced here.
                binding.remarkCount.setText(y.getString(R.string.hint_edit_text_max_length, s.length(), 100));
            }
        });

        // The view model emits an address here to open the edit dialog for it.
        viewModel.dialogState.selectedAddress.observe(this, new Observer<BussinessAddressEntity>() {
            @Override
            public void onChanged(BussinessAddressEntity bussinessAddressEntity) {
                showBussinessAddressDialog(bussinessAddressEntity);
            }
        });
    }

    public CustomerFormViewModel initViewModel() {
        return new CustomerFormViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
    }

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_customer_form;
    }

    public int initVariableId() {
        return 2;
    }
}

/*
 * Screen for editing a customer address that connects the address view model to Android. It reads
 * the business and address ids from the intent extras and passes them to the view model's
 * initData. It observes the view model's single-live events to show an image chooser dialog or
 * open the coordinate picker. Image results return through onActivityResult, where results for
 * requests 5001 and 5002 are sent to UCrop. A successful crop's file is handed to
 * viewModel.uploadImage, which adds the uploaded image to the view model's list.
 */
package com.bratemex.wms.market.ui.installer.address;

import com.bratemex.wms.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.components.ui.map.GetCoordinateActivity;
import com.tamsiree.rxkit.r;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.InstallAddressBindingBase;
import unnamed.LocationHelper;
import unnamed.Logger;
import unnamed.RepositoryProvider;

public class InstallAddressEditActivity extends BaseToolbarActivity<InstallAddressBindingBase, InstallAddressEditViewModel> {

    /**
     * Intent extra keys read in initParam; callers must put both ids under these names.
     */
    public static final String REQUEST_PARAM_BUSSINESS_ADDRESS_ID = "request_param_bussiness_address_id";
    public static final String REQUEST_PARAM_BUSSINESS_ID = "request_param_bussiness_id";
    private String bussinessAddressId;
    private String bussinessId;

    /**
     * Writes the crop into the cache directory under a name built from a second-resolution
     * timestamp, so two crops started in the same second share one file. The result is a square of
     * at most 960 by 960 pixels and comes back to onActivityResult with UCrop.REQUEST_CROP.
     */
    private void initUCrop(Uri sourceUri) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String format = dateFormat.format(new Date(time));
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), format + ".jpeg"));

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        // 设置toolbar颜色
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // 设置状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);

        UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(960, 960)
                .withOptions(options)
                .start(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_installer_business_edit_address;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public InstallAddressEditViewModel initViewModel() {
        return new InstallAddressEditViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
    }

    @Override
    public void initParam() {
        super.initParam();
        // With no extras both ids stay null, and initData then passes null to the view model,
        // which skips loading and starts a blank address.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bussinessAddressId = bundle.getString(REQUEST_PARAM_BUSSINESS_ADDRESS_ID);
            bussinessId = bundle.getString(REQUEST_PARAM_BUSSINESS_ID);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.showImageChooserEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The observer ignores the Boolean; any emission shows a new chooser dialog.
                RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(mContext, RxDialogChooseImage.LayoutType.TITLE);
                dialogChooseImage.show();
            }
        });

        viewModel.uiEvents.toggleBEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });

        viewModel.uiEvents.openLocationEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Bundle bundle = new Bundle();
                // The view model registers on RxBus under this same token string, so the two must
                // match for the picked location to reach the address.
                bundle.putString("params_result_token_getcoordinateviewmodel", "request_location_tokne");
                startActivity(GetCoordinateActivity.class, bundle);

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(bussinessId, bussinessAddressId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5001:
                if (resultCode == RESULT_OK) {
                    initUCrop(r.a_4);
                }
                break;
            case 5002:
                if (resultCode == RESULT_OK) {
                    // data must be non-null on a successful result here, since the picked URI is
                    // read from it.
                    Uri uri = data.getData();
                    initUCrop(uri);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    Uri resultUri = UCrop.getOutput(data);
                    try {
                        // UCrop returns the file URI built in initUCrop, which has the file scheme
                        // that the File(URI) constructor requires. On a syntax error the stack
                        // trace is printed and nothing is uploaded.
                        File file = new File(new URI(resultUri.toString()));
                        viewModel.uploadImage(file);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    warning(UCrop.getError(data).getMessage());
                }
                break;
            case 96:
                warning(UCrop.getError(data).getMessage());
                break;
        }
    }

    /**
     * 定位当前位置并填入地址的省、市、区、街道
     */
    private void locationAddress() {
        LocationHelper.startLocation(this, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                // Any non-zero status leaves the address untouched.
                if (i != 0) {
                    return;
                }
                Logger.d("tencentLocation", tencentLocation.toString());
                // Mutating the held entity does not notify bindings by itself, hence the explicit
                // notifyChange after all four fields are written.
                viewModel.bussinessAddress.get().setProvince(tencentLocation.getProvince());
                viewModel.bussinessAddress.get().setCity(tencentLocation.getCity());
                viewModel.bussinessAddress.get().setCounty(tencentLocation.getDistrict());
                viewModel.bussinessAddress.get().setStreet(tencentLocation.getTown());
                viewModel.bussinessAddress.notifyChange();
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        });
    }

}

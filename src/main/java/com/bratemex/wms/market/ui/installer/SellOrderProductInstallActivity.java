/*
 * Runs the product install screen for one sell order passed in the launching intent. initParam
 * reads the order, then initData starts location updates and loads the order by its id, so
 * initParam must run first. Each NFC intent reads the tag id and asks the view model to read the
 * tag data and install the product. View model events open a date-time picker that fills
 * deliverTime, a dialog to confirm binding a chosen business address, and a prompt to choose an
 * address when the order has none.
 */
package com.bratemex.wms.market.ui.installer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.components.ui.base.activity.BaseNFCActivity;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.tamsiree.rxkit.y;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ConfirmDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import unnamed.LocationHelper;
import unnamed.Logger;
import unnamed.RepositoryProvider;
import unnamed.SellOrderProductInstallBinding;

public class SellOrderProductInstallActivity extends BaseNFCActivity<SellOrderProductInstallBinding, SellOrderProductInstallViewModel> {

    /**
     * Set from the launching bundle in initParam and read by initData. It is null if the bundle
     * has no PARAM_ENTITY.
     */
    private SellOrderEntity entity;
    /**
     * Both dialogs are created once and reused. The bind dialog gets new listeners and content on
     * every show so they refer to the latest address. The no-address dialog's fixed content and
     * listeners are set only when it is created.
     */
    public ConfirmDialog noAddressDialog = null;
    public ConfirmDialog bindAddressDialog = null;

    private void showBindAddressDialog(BussinessAddressEntity address) {
        if (bindAddressDialog == null) {
            bindAddressDialog = new ConfirmDialog(this);
            bindAddressDialog.setTitle("绑定确认");
        }

        bindAddressDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindAddressDialog.dismiss();
            }
        });

        // The listener captures this call's address, which is why it is replaced on every show and
        // not only when the dialog is created.
        bindAddressDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.orderBindAddress(address);
                bindAddressDialog.dismiss();
            }
        });
        bindAddressDialog.setContent("您确定要将订单地址修改为：" + address.getBussinessAddress());
        if (!bindAddressDialog.isShowing()) {
            bindAddressDialog.show();
        }
    }

    private void showNoAddressDialog() {
        if (noAddressDialog == null) {
            noAddressDialog = new ConfirmDialog(this);
            noAddressDialog.setTitle(y.getString(R.string.hint));
            noAddressDialog.setContent("当前订单需要设置交付地址");
            noAddressDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noAddressDialog.dismiss();
                }
            });

            noAddressDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming starts address selection. The chosen address comes back through
                    // selectedAddressEvent and opens the bind dialog.
                    viewModel.selectAddressCommand.execute();
                    noAddressDialog.dismiss();
                }
            });
        }

        if (!noAddressDialog.isShowing()) {
            noAddressDialog.show();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Each successful fix stores latitude, longitude and address on WmsApplication. A failed
        // fix changes nothing, so the previous values stay.
        LocationHelper.startLocation(this, new TencentLocationListener() {
            //        腾讯定位定位成功监听回调
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                if (error == TencentLocation.ERROR_OK) {
                    Logger.d("tencentLocation", tencentLocation.toString());
                    // Adding "" turns the double into its decimal text, for example 30.5 becomes
                    // "30.5".
                    WmsApplication.setLatitude(tencentLocation.getLatitude() + "");
                    WmsApplication.setLongitude(tencentLocation.getLongitude() + "");
                    WmsApplication.setAddress(tencentLocation.getAddress());
                }
            }

            //         定位状态回调
            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        });
        // Needs entity to have been set by initParam, because the view model loads the order by
        // its id.
        viewModel.initData(entity.getId());
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entity = bundle.getParcelable(BaseToolbarActivity.PARAM_ENTITY);
        } else {
            // Closes the screen when there are no extras, since there is no order to work on.
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addressEvents.showDatePicker.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                DatimePicker picker = new DatimePicker(mContext);
                DatimeWheelLayout wheelLayout = picker.getWheelLayout();
                picker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minutes, int seconds) {
                        // Builds year-MM-dd HH:mm:00 with two-digit padding, so month 3 and minute
                        // 5 become 03 and 05. The picked seconds are dropped and always written as
                        // 00.
                        String time = year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day) + " "
                                + String.format("%02d", hour) + ":" + String.format("%02d", minutes) + ":00";
                        viewModel.deliverTime.set(time);
                    }
                });
                wheelLayout.setDateMode(0);
                wheelLayout.setTimeMode(0);
                // The range runs from now to ten years ahead, so a past time cannot be picked.
                wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
                wheelLayout.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                wheelLayout.setDateLabel("年", "月", "日");
                wheelLayout.setTimeLabel("时", "分", "秒");
                picker.show();
            }
        });
        viewModel.addressEvents.selectedAddressEvent.observe(this, new Observer<BussinessAddressEntity>() {
            @Override
            public void onChanged(BussinessAddressEntity entity) {
                // A null address opens no dialog.
                if (entity != null) {
                    showBindAddressDialog(entity);
                }
            }
        });
        viewModel.addressEvents.toggleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noShow) {
                // The Boolean value is ignored, so any emission shows the prompt.
                showNoAddressDialog();
            }
        });
    }

    @Override
    protected boolean isReadNfc() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The flag is set before either call, so further scans are ignored until the flag is
        // cleared again.
        if (!viewModel.submitting) {
            viewModel.submitting = true;
            String nfcId = nfcHelper.readNFC_ID(intent);
            // Both calls use the same tag id. The tag data is read from the intent before the
            // install request is sent.
            this.viewModel.getWriteTagData(nfcId, intent);
            this.viewModel.installProduct(nfcId);
        }
    }

    @Override
    public SellOrderProductInstallViewModel initViewModel() {
        return new SellOrderProductInstallViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_installer_sell_order_product;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}

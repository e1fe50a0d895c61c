/*
 * Holds the display state for one row of the product in/out log list, built from a
 * ProductInOutLogEntity. The two-argument constructor stores the entity and fills the department,
 * position and time texts. It picks the IN or the OUT string ids by comparing the entity's inout
 * type with each enum's code string. An entity that matches neither type leaves all three texts
 * unset, and the one-argument constructor leaves every field empty.
 */
package com.bratemex.wms.whse.ui.product.inoutlog;

import androidx.databinding.ObservableField;

import com.bratemex.wms.R;
import com.bratemex.wms.whse.data.entity.ProductInOutLogEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ProductScanNfcInOutLogItem extends ItemViewModel<ProductScanNfcInOutLogViewModel> {
    public ObservableField<ProductInOutLogEntity> logEntity = new ObservableField<>();
    public ObservableField<String> deptText = new ObservableField<>();
    public ObservableField<String> positionText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();

    public ProductScanNfcInOutLogItem(ProductScanNfcInOutLogViewModel viewModel) {
        super(viewModel);
    }

    public ProductScanNfcInOutLogItem(ProductScanNfcInOutLogViewModel viewModel, ProductInOutLogEntity logEntity) {
        super(viewModel);
        this.logEntity.set(logEntity);
        // equals is called on the enum's code string, so a null inout type falls through both
        // branches without throwing and the texts stay null.
        if (InOutTypeEnum.IN.getCodeStr().equals(logEntity.getInoutType())) {
            deptText.set(y.getString(R.string.txt_dept_text, logEntity.getDeptName()));
            positionText.set(y.getString(R.string.txt_position_text, logEntity.getPositionName()));
            timeText.set(y.getString(R.string.txt_time_text_in, logEntity.getInoutTime()));
        } else if (InOutTypeEnum.OUT.getCodeStr().equals(logEntity.getInoutType())) {
            deptText.set(y.getString(R.string.txt_dept_text_out, logEntity.getDeptName()));
            positionText.set(y.getString(R.string.txt_position_text_out, logEntity.getPositionName()));
            timeText.set(y.getString(R.string.txt_time_text_out, logEntity.getInoutTime()));
        }
    }
}

/*
 * Holds one material detail row of the in/out batch form for list binding. Delete and edit taps
 * are forwarded, with the action and this row, to the ItemClickCommand set through
 * setItemOnClickCommand; while none is set they do nothing. backgroundCommand colors the row's
 * view from the detail count in a_4, and getImageText gives a one-character badge. Equality and
 * hashing use only the material ID, so two rows for the same material compare equal.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.whse.R;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ItemClickCommand;
import unnamed.ValueCallback;

/**
 * @ClassName MaterialInOutBatchFormItemViewModel
 * @Description 出入库申请单据中的子项
 */
public class MaterialInOutBatchFormItemViewModel extends e<MaterialInOutBatchFormViewModel> {
    /**
     * Stays null until setItemOnClickCommand is called; the delete and edit commands check for
     * that before forwarding.
     */
    public ItemClickCommand<MaterialInOutBatchFormItemViewModel> itemOnClickCommand;
    /** 选中物料信息 */
    public ObservableField<MaterialInOutBatchDetailEntity> materialEntity = new ObservableField<>();

    /** 删除操作 */
    public ActionCommand deleteCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if(itemOnClickCommand != null)
                itemOnClickCommand.onClick(ItemClickAction.DELETE, MaterialInOutBatchFormItemViewModel.this);
        }
    });
    /** 修改操作 */
    public ActionCommand editCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if(itemOnClickCommand != null)
                itemOnClickCommand.onClick(ItemClickAction.EDIT, MaterialInOutBatchFormItemViewModel.this);
        }
    });

    public ActionCommand backgroundCommand = new ActionCommand<>(
            new ValueCallback<View>() {
                @Override
                public void call(View view) {
                    // Uses the size of a_4.detailItems modulo 4, not this row's position: with 6
                    // details, 6 % 4 = 2 selects mainitem_background2, and a remainder of 3 falls
                    // to default.
                    switch (a_4.detailItems.size() % 4)
                    {
                        case 0:
                            view.setBackgroundResource(R.drawable.mainitem_background0);
                            break;
                        case 1:
                            view.setBackgroundResource(R.drawable.mainitem_background1);
                            break;
                        case 2:
                            view.setBackgroundResource(R.drawable.mainitem_background2);
                            break;
                        default:
                            view.setBackgroundResource(R.drawable.mainitem_background3);
                            break;
                    }
                }
            }
    );

    public MaterialInOutBatchFormItemViewModel(MaterialInOutBatchFormViewModel viewModel) {
        super(viewModel);
    }

    public MaterialInOutBatchFormItemViewModel(MaterialInOutBatchFormViewModel viewModel, MaterialInOutBatchDetailEntity materialEntity) {
        super(viewModel);

        this.materialEntity.set(materialEntity);
    }

    public ItemClickCommand<MaterialInOutBatchFormItemViewModel> getItemOnClickCommand() {
        return itemOnClickCommand;
    }

    public void setItemOnClickCommand(ItemClickCommand<MaterialInOutBatchFormItemViewModel> itemOnClickCommand) {
        this.itemOnClickCommand = itemOnClickCommand;
    }

    public String getImageText()
    {
        String resultStr;
        // Prefers the material number; a null or empty number falls back to the name. Example:
        // number "M102" gives "M"; no number and name "Steel" gives "S".
        if(!TextUtils.isEmpty(this.materialEntity.get().getMaterialNr()))
            resultStr = this.materialEntity.get().getMaterialNr();
        else
            resultStr = this.materialEntity.get().getMaterialName();
        return resultStr.substring(0, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MaterialInOutBatchFormItemViewModel that = (MaterialInOutBatchFormItemViewModel) o;
        // Compares only getMaterialId through Objects.equals, so two null IDs count as equal;
        // hashCode hashes the same ID to stay consistent with this.
        return Objects.equals(this.materialEntity.get().getMaterialId(), that.materialEntity.get().getMaterialId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(materialEntity.get().getMaterialId());
    }
}

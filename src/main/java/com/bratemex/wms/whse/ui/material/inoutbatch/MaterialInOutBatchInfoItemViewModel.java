/*
 * Holds one material detail row of the in/out batch info screen. Delete and edit taps are passed,
 * with the action and this row, to the ItemClickCommand given through setItemOnClickCommand;
 * nothing happens while none is set. The background comes from the size of a_4.detailItems, and
 * the edit button text from a_4.inOutType. The badge letter comes from the material number or
 * name. Two rows compare equal when their material IDs match.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.whse.R;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import java.util.Objects;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ItemClickCommand;
import unnamed.ValueCallback;

/**
 * @ClassName MaterialInOutBatchInfoItemViewModel
 * @Description 出入库申请单据中的子项
 */
public class MaterialInOutBatchInfoItemViewModel extends e<MaterialInOutBatchInfoViewModel> {
    /**
     * Null until setItemOnClickCommand runs; both commands below skip the call in that case.
     */
    public ItemClickCommand<MaterialInOutBatchInfoItemViewModel> itemOnClickCommand;
    /** 选中物料信息 */
    public ObservableField<MaterialInOutBatchDetailEntity> materialEntity = new ObservableField<>();

    /** 删除操作 */
    public ActionCommand deleteCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if(itemOnClickCommand != null)
                itemOnClickCommand.onClick(ItemClickAction.DELETE, MaterialInOutBatchInfoItemViewModel.this);
        }
    });
    /** 修改操作 */
    public ActionCommand editCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if(itemOnClickCommand != null)
                itemOnClickCommand.onClick(ItemClickAction.EDIT, MaterialInOutBatchInfoItemViewModel.this);
        }
    });

    public ActionCommand backgroundCommand = new ActionCommand<>(
            new ValueCallback<View>() {
                @Override
                public void call(View view) {
                    // Picks one of four drawables by a_4.detailItems.size() % 4: with 5 details, 5
                    // % 4 = 1 gives mainitem_background1, and 8 details give 0 and
                    // mainitem_background0.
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

    public String getEditButtonText() {
        // IN selects the inbound batch label; any other value of a_4.inOutType, including null,
        // selects the outbound label, since calling equals on the IN constant does not dereference
        // the field's value.
        return y.getString(InOutTypeEnum.IN.equals(a_4.inOutType.get()) ? R.string.wms_whse_MaterialInbatch: R.string.wms_whse_MaterialOutbatch);
    }

    public MaterialInOutBatchInfoItemViewModel(MaterialInOutBatchInfoViewModel viewModel) {
        super(viewModel);
    }

    public MaterialInOutBatchInfoItemViewModel(MaterialInOutBatchInfoViewModel viewModel, MaterialInOutBatchDetailEntity materialEntity) {
        super(viewModel);

        this.materialEntity.set(materialEntity);
    }

    public ItemClickCommand<MaterialInOutBatchInfoItemViewModel> getItemOnClickCommand() {
        return itemOnClickCommand;
    }

    public void setItemOnClickCommand(ItemClickCommand<MaterialInOutBatchInfoItemViewModel> itemOnClickCommand) {
        this.itemOnClickCommand = itemOnClickCommand;
    }

    public String getImageText()
    {
        String resultStr;
        // A null or empty material number falls back to the name; the first character of whichever
        // is used is returned, e.g. "A7-33" yields "A".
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
        MaterialInOutBatchInfoItemViewModel that = (MaterialInOutBatchInfoItemViewModel) o;
        // Equality and hashCode both rest on getMaterialId alone, compared with Objects.equals, so
        // rows whose other fields differ but whose IDs match are equal.
        return Objects.equals(this.materialEntity.get().getMaterialId(), that.materialEntity.get().getMaterialId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(materialEntity.get().getMaterialId());
    }
}

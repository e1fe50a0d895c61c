/*
 * Wraps one material in/out log entry for a list row and prepares its three label texts. The
 * entry's inoutType is compared with the code strings of IN and OUT, and that choice picks which
 * string resources format the department, position and time. An entry of neither type keeps all
 * three texts null.
 */
package com.bratemex.wms.whse.ui.material.inoutlog;

import androidx.databinding.ObservableField;

import com.bratemex.wms.R;
import com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import me.goldze.mvvmhabit.base.e;

/**
 * The parent view model passed to super lets each row refer back to the list screen.
 */
public class MaterialScanInOutLogItemViewModel  extends e<MaterialScanInOutLogViewModel> {

    public ObservableField<MaterialInOutLogEntity> logEntity = new ObservableField<>();

    public ObservableField<String> deptText = new ObservableField<>();
    public ObservableField<String> positionText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();

    public MaterialScanInOutLogItemViewModel(MaterialScanInOutLogViewModel viewModel) {
        super(viewModel);
    }

    public MaterialScanInOutLogItemViewModel(MaterialScanInOutLogViewModel viewModel, MaterialInOutLogEntity entity) {
        super(viewModel);
        // The raw entry stays available to the row layout and to the delete search in the parent
        // view model.
        logEntity.set(entity);

        // An IN entry uses the organisation, in-position and in/out-time labels. An OUT entry uses
        // the released-organisation, out-position and out-log-time labels, each filled with the
        // same entry fields.
        if (InOutTypeEnum.IN.getCodeStr().equals( entity.getInoutType())){
            deptText.set(y.getString(R.string.orgName_hint, entity.getDeptName()));
            positionText.set(y.getString(R.string.inPositionName_hint, entity.getPositionName()));
            timeText.set(y.getString(R.string.inoutTime_hint, entity.getInoutTime()));
        }else if (InOutTypeEnum.OUT.getCodeStr().equals( entity.getInoutType())){
            deptText.set(y.getString(R.string.released_org_name_hint, entity.getDeptName()));
            positionText.set(y.getString(R.string.outPositionName_hint, entity.getPositionName()));
            timeText.set(y.getString(R.string.item_out_log_time, entity.getInoutTime()));
        }
    }
}

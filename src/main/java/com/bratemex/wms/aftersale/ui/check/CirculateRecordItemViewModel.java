/*
 * Turns one circulation record, a JSON object from the server, into the four display strings a
 * list row binds to. Only the two-argument constructor fills them. It reads the record once and
 * picks a fallback key wherever a record may carry either of two fields.
 */
package com.bratemex.wms.aftersale.ui.check;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.R;
import com.tamsiree.rxkit.y;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class CirculateRecordItemViewModel extends ItemViewModel<NfcTagAuthenticityCheckViewMode> {

    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> addressAndAction = new ObservableField<>();
    public ObservableField<String> operator = new ObservableField<>();
    public ObservableField<String> batchNo = new ObservableField<>();

    public CirculateRecordItemViewModel(NfcTagAuthenticityCheckViewMode nfcTagAuthenticityCheckViewMode) {
        super(nfcTagAuthenticityCheckViewMode);
    }

    public CirculateRecordItemViewModel(NfcTagAuthenticityCheckViewMode nfcTagAuthenticityCheckViewMode, JSONObject circulateJsonObject) {
        super(nfcTagAuthenticityCheckViewMode);
        // Records with an in/out time show it; all others fall back to their creation time.
        time.set(circulateJsonObject.containsKey("inoutTime") ? circulateJsonObject.getString("inoutTime") : circulateJsonObject.getString("createTime"));
        addressAndAction.set(getAddress(circulateJsonObject) + " / " + getCirculateActionLabel(circulateJsonObject));
        operator.set("操作员：" + circulateJsonObject.getString("createBy"));

        // A missing or empty batch number gives an empty string rather than a bare prefix, so the
        // bound view shows nothing.
        if (circulateJsonObject.containsKey("batchNr") && !TextUtils.isEmpty(circulateJsonObject.getString("batchNr"))) {
            batchNo.set("批次号：" + circulateJsonObject.getString("batchNr"));
        } else {
            batchNo.set("");
        }
    }

    /**
     * Type 0 maps to the out-warehouse label and type 1 to the in-warehouse label. Any other value
     * gives an empty string, so a row reads like "Depot / ". A record without the key gets the
     * rfid_make label.
     */
    private String getCirculateActionLabel(JSONObject circulateJsonObject) {
        if (circulateJsonObject.containsKey("inoutType")) {
            int inoutType = circulateJsonObject.getIntValue("inoutType");
            if (inoutType == 0) {
                return y.getString(R.string.out_warehouse);
            } else if (inoutType == 1) {
                return y.getString(R.string.inbound_warehouse);
            }
        } else {
            return y.getString(R.string.rfid_make);
        }
        return "";
    }

    private String getAddress(JSONObject circulateJsonObject) {
        return circulateJsonObject.containsKey("address") ? circulateJsonObject.getString("address") :circulateJsonObject.getString("factoryName");
    }

}

/*
 * Shows one verified tag in the RFID check list and loads that product's circulation history into
 * a single text field. The three-argument constructor sets the code and result, shows a loading
 * text, then at once asks the parent view model for the history by product UID, passing this
 * item's observer. The observer replaces the text with either a multi-line history built by the
 * helpers below or a no-history message. The two-argument constructor sets only the result and
 * loads no history.
 */
package com.bratemex.wms.aftersale.ui.check;

import androidx.databinding.ObservableField;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.data.entity.VerifyResultEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.tamsiree.rxkit.y;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class RfidSuccessItemViewModel extends MultiItemViewModel<RfidAuthenticityCheckViewMode> {

    public ObservableField<String> epc = new ObservableField<>();
    public ObservableField<VerifyResultEntity> verifyResult = new ObservableField<>();
    public ObservableField<String> circulateInfo = new ObservableField<>();

    /**
     * There is one observer per item. An RxJava DisposableObserver can be subscribed only once, so
     * history is requested once per item.
     */
    public DisposableObserver circulateListObserver = new DisposableObserver<BaseResponse<List<JSONObject>>>() {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable mError) {
            circulateInfo.set(y.getString(R.string.no_circulate_history));

        }

        @Override
        public void onNext(BaseResponse<List<JSONObject>> response) {
            // A nonzero code or null data shows the no-history text. An empty list passes this
            // check and leaves the text empty.
            if (response.getCode() != 0 || response.getData() == null) {
                circulateInfo.set(y.getString(R.string.no_circulate_history));
            } else {
                StringBuffer circulateHistory = new StringBuffer();
                for (JSONObject circulateInfo : response.getData()) {
                    // Each record gives one line of time, address and action separated by
                    // full-width spaces, followed by any indented batch and reference lines.
                    circulateHistory.append((circulateInfo.containsKey("inoutTime") ? circulateInfo.getString("inoutTime") : circulateInfo.getString("createTime")) + "　" + getCirculateAddrdss(circulateInfo) + "　" + getCirculateActionLabel(circulateInfo) + "\n");
                    circulateHistory.append(getBatchNr(circulateInfo));
                }
                circulateInfo.set(circulateHistory.toString());
            }
        }
    };

    public RfidSuccessItemViewModel(RfidAuthenticityCheckViewMode rfidAuthenticityCheckViewMode) {
        super(rfidAuthenticityCheckViewMode);
    }

    public RfidSuccessItemViewModel(RfidAuthenticityCheckViewMode rfidAuthenticityCheckViewMode, String code, VerifyResultEntity verifyResultEntity) {
        super(rfidAuthenticityCheckViewMode);
        this.epc.set(code);
        this.verifyResult.set(verifyResultEntity);
        this.circulateInfo.set(y.getString(R.string.circulate_history_loading));
        rfidAuthenticityCheckViewMode.getCirculateList(verifyResultEntity.getProduct().getUid(), circulateListObserver);
    }

    public RfidSuccessItemViewModel(RfidAuthenticityCheckViewMode rfidAuthenticityCheckViewMode, VerifyResultEntity verifyResultEntity) {
        super(rfidAuthenticityCheckViewMode);
        this.verifyResult.set(verifyResultEntity);
    }

    /**
     * A batch number is shown only for type 0 or type 1, each with its own label. The reference
     * number line is added on its own. For example, batchNr B1, inoutType 1 and referenceNr R9
     * give two indented lines, and a record with neither key gives an empty string.
     */
    private String getBatchNr(JSONObject circulateInfo) {
        StringBuffer batchNr = new StringBuffer();
        if (circulateInfo.containsKey("batchNr") && circulateInfo.containsKey("inoutType") && circulateInfo.getIntValue("inoutType") == 0) {
            batchNr.append("　　");
            batchNr.append(y.getString(R.string.emaple_outWhBatchNr, circulateInfo.getString("batchNr")));
            batchNr.append("\n");
        } else if (circulateInfo.containsKey("batchNr") && circulateInfo.containsKey("inoutType") && circulateInfo.getIntValue("inoutType") == 1) {
            batchNr.append("　　");
            batchNr.append(y.getString(R.string.emaple_inWhBatchNr, circulateInfo.getString("batchNr")));
            batchNr.append("\n");
        }

        if (circulateInfo.containsKey("referenceNr")) {
            batchNr.append("　　");
            batchNr.append(y.getString(R.string.order_no_label, circulateInfo.getString("referenceNr")));
            batchNr.append("\n");
        }
        return batchNr.toString();
    }

    /**
     * When inoutType is present, a non-empty typeName takes precedence over the fixed in/out
     * labels. A record without inoutType gets the rfid_make label even if it has a typeName.
     */
    private String getCirculateActionLabel(JSONObject circulateJsonObject) {
        if (circulateJsonObject.containsKey("inoutType")) {
            int inoutType = circulateJsonObject.getIntValue("inoutType");
            if (!StrUtil.isEmpty(circulateJsonObject.getString("typeName"))) {
                return circulateJsonObject.getString("typeName");
            }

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

    /**
     * Outbound records fall back from address to outDeptName, and inbound ones to inDeptName.
     * Other types give an empty string. Records without inoutType use factoryName and ignore
     * address.
     */
    private String getCirculateAddrdss(JSONObject circulateJsonObject) {
        if (circulateJsonObject.containsKey("inoutType")) {
            int inoutType = circulateJsonObject.getIntValue("inoutType");
            if (inoutType == 0) {
                return StrUtil.isEmpty(circulateJsonObject.getString("address")) ? circulateJsonObject.getString("outDeptName") : circulateJsonObject.getString("address");
            } else if (inoutType == 1) {
                return StrUtil.isEmpty(circulateJsonObject.getString("address")) ? circulateJsonObject.getString("inDeptName") : circulateJsonObject.getString("address");
            }
        } else {
            return circulateJsonObject.getString("factoryName");
        }
        return "";
    }

}

/*
 * Holds one material in/out batch as plain string fields plus a list of detail entries, so it can
 * be filled from JSON by Gson and passed between Android components as a Parcelable or a
 * Serializable. Gson fills the fields by the keys in the SerializedName annotations. The getters
 * and setters only read and assign. writeToParcel and the Parcel constructor are a matched pair:
 * they write and read the thirty strings and then the detail list in the same fixed order. CREATOR
 * is how Android calls that constructor.
 */
package com.bratemex.wms.whse.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Quantities, times and ids are all kept as String, so no parsing or validation happens here. Any
 * arithmetic or date handling is left to the code that reads the values.
 */
public class MaterialInOutBatchEntity extends BaseObservable implements Parcelable, Serializable {
    @SerializedName("id")
    private String           id;
    @SerializedName("batchNr")
    private String           batchNr;
    @SerializedName("referenceNr")
    private String           referenceNr;
    @SerializedName("outDeptId")
    private String           outDeptId;
    @SerializedName("inDeptId")
    private String           inDeptId;
    @SerializedName("batchState")
    private String           batchState;
    /**
     * Gson's String adapter also accepts a JSON number for a String field, so a plan quantity of
     * 12.5 arrives as "12.5". Callers must parse it before adding or comparing totals.
     */
    @SerializedName("totalPlanQuantity")
    private String           totalPlanQuantity;
    @SerializedName("totalActualQuantity")
    private String           totalActualQuantity;
    @SerializedName("inoutTypeId")
    private String           inoutTypeId;
    /**
     * The time fields are stored exactly as the server sent them. This class applies no time-zone
     * handling and no format check.
     */
    @SerializedName("finishTime")
    private String           finishTime;
    @SerializedName("finishUserId")
    private String           finishUserId;
    @SerializedName("purchaseOrderId")
    private String           purchaseOrderId;
    @SerializedName("createBy")
    private String           createBy;
    @SerializedName("updateBy")
    private String           updateBy;
    @SerializedName("createTime")
    private String           createTime;
    @SerializedName("updateTime")
    private String           updateTime;
    @SerializedName("delFlag")
    private String           delFlag;
    @SerializedName("tenantId")
    private String           tenantId;
    @SerializedName("outDeptName")
    private String           outDeptName;
    @SerializedName("outDeptCode")
    private String           outDeptCode;
    @SerializedName("outDeptType")
    private String           outDeptType;
    @SerializedName("inDeptName")
    private String           inDeptName;
    @SerializedName("inDeptCode")
    private String           inDeptCode;
    @SerializedName("inDeptType")
    private String           inDeptType;
    @SerializedName("inoutTypeNr")
    private String           inoutTypeNr;
    @SerializedName("inoutTypeName")
    private String           inoutTypeName;
    @SerializedName("inoutType")
    private String           inoutType;
    @SerializedName("batchStates")
    private String           batchStates;
    @SerializedName("startTime")
    private String           startTime;
    @SerializedName("endTime")
    private String           endTime;
    /**
     * This list is null when the JSON has no detailList key. Both the parcel path and the getter
     * pass that null through unchanged.
     */
    @SerializedName("detailList")
    private List<MaterialInOutBatchDetailEntity> detailList;

    public String getBatchNr() {
        return batchNr;
    }

    public String getBatchState() {
        return batchState;
    }

    public String getBatchStates() {
        return batchStates;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through it changes
     * this entity.
     */
    public List<MaterialInOutBatchDetailEntity> getDetailList() {
        return detailList;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getFinishUserId() {
        return finishUserId;
    }

    public String getId() {
        return id;
    }

    public String getInDeptCode() {
        return inDeptCode;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getInDeptName() {
        return inDeptName;
    }

    public String getInDeptType() {
        return inDeptType;
    }

    public String getInoutType() {
        return inoutType;
    }

    public String getInoutTypeId() {
        return inoutTypeId;
    }

    public String getInoutTypeName() {
        return inoutTypeName;
    }

    public String getInoutTypeNr() {
        return inoutTypeNr;
    }

    public String getOutDeptCode() {
        return outDeptCode;
    }

    public String getOutDeptId() {
        return outDeptId;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public String getOutDeptType() {
        return outDeptType;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getReferenceNr() {
        return referenceNr;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTotalActualQuantity() {
        return totalActualQuantity;
    }

    public String getTotalPlanQuantity() {
        return totalPlanQuantity;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Each setter only assigns its field and does not call notifyPropertyChanged. Data-binding
     * views therefore do not update from these setters alone; a view refreshes only when the
     * object is bound again.
     */
    public void setBatchNr(String batchNr) {
        this.batchNr = batchNr;
    }

    public void setBatchState(String batchState) {
        this.batchState = batchState;
    }

    public void setBatchStates(String batchStates) {
        this.batchStates = batchStates;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setDetailList(List<MaterialInOutBatchDetailEntity> detailList) {
        this.detailList = detailList;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setFinishUserId(String finishUserId) {
        this.finishUserId = finishUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInDeptCode(String inDeptCode) {
        this.inDeptCode = inDeptCode;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }

    public void setInDeptName(String inDeptName) {
        this.inDeptName = inDeptName;
    }

    public void setInDeptType(String inDeptType) {
        this.inDeptType = inDeptType;
    }

    public void setInoutType(String inoutType) {
        this.inoutType = inoutType;
    }

    public void setInoutTypeId(String inoutTypeId) {
        this.inoutTypeId = inoutTypeId;
    }

    public void setInoutTypeName(String inoutTypeName) {
        this.inoutTypeName = inoutTypeName;
    }

    public void setInoutTypeNr(String inoutTypeNr) {
        this.inoutTypeNr = inoutTypeNr;
    }

    public void setOutDeptCode(String outDeptCode) {
        this.outDeptCode = outDeptCode;
    }

    public void setOutDeptId(String outDeptId) {
        this.outDeptId = outDeptId;
    }

    public void setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
    }

    public void setOutDeptType(String outDeptType) {
        this.outDeptType = outDeptType;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setReferenceNr(String referenceNr) {
        this.referenceNr = referenceNr;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTotalActualQuantity(String totalActualQuantity) {
        this.totalActualQuantity = totalActualQuantity;
    }

    public void setTotalPlanQuantity(String totalPlanQuantity) {
        this.totalPlanQuantity = totalPlanQuantity;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The order of the writes below is the parcel format: if one
     * field were written out of step with the constructor, each later readString would land one
     * field off, for example batchNr's value in referenceNr.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.batchNr);
        dest.writeString(this.referenceNr);
        dest.writeString(this.outDeptId);
        dest.writeString(this.inDeptId);
        dest.writeString(this.batchState);
        dest.writeString(this.totalPlanQuantity);
        dest.writeString(this.totalActualQuantity);
        dest.writeString(this.inoutTypeId);
        dest.writeString(this.finishTime);
        dest.writeString(this.finishUserId);
        dest.writeString(this.purchaseOrderId);
        dest.writeString(this.createBy);
        dest.writeString(this.updateBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.delFlag);
        dest.writeString(this.tenantId);
        dest.writeString(this.outDeptName);
        dest.writeString(this.outDeptCode);
        dest.writeString(this.outDeptType);
        dest.writeString(this.inDeptName);
        dest.writeString(this.inDeptCode);
        dest.writeString(this.inDeptType);
        dest.writeString(this.inoutTypeNr);
        dest.writeString(this.inoutTypeName);
        dest.writeString(this.inoutType);
        dest.writeString(this.batchStates);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        // Written last, after the strings. writeTypedList stores the element count, with a null
        // marker for a null list, and then calls each detail's own writeToParcel.
        dest.writeTypedList(this.detailList);
    }

    /**
     * Public no-argument constructor, so Gson and plain Java code can create an empty instance and
     * fill it by field or setter.
     */
    public MaterialInOutBatchEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Any field added to one
     * method must go into the other at the same position.
     */
    protected MaterialInOutBatchEntity(Parcel in) {
        this.id = in.readString();
        this.batchNr = in.readString();
        this.referenceNr = in.readString();
        this.outDeptId = in.readString();
        this.inDeptId = in.readString();
        this.batchState = in.readString();
        this.totalPlanQuantity = in.readString();
        this.totalActualQuantity = in.readString();
        this.inoutTypeId = in.readString();
        this.finishTime = in.readString();
        this.finishUserId = in.readString();
        this.purchaseOrderId = in.readString();
        this.createBy = in.readString();
        this.updateBy = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.delFlag = in.readString();
        this.tenantId = in.readString();
        this.outDeptName = in.readString();
        this.outDeptCode = in.readString();
        this.outDeptType = in.readString();
        this.inDeptName = in.readString();
        this.inDeptCode = in.readString();
        this.inDeptType = in.readString();
        this.inoutTypeNr = in.readString();
        this.inoutTypeName = in.readString();
        this.inoutType = in.readString();
        this.batchStates = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        // Rebuilds the details through MaterialInOutBatchDetailEntity.CREATOR. The result is a new
        // ArrayList, or null if a null list was written, whatever List type the sender held.
        this.detailList = in.createTypedArrayList(MaterialInOutBatchDetailEntity.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the class. Removing it or
     * renaming it breaks passing this entity through Intents or Bundles.
     */
    public static final Creator<MaterialInOutBatchEntity> CREATOR = new Creator<MaterialInOutBatchEntity>() {
        @Override
        public MaterialInOutBatchEntity createFromParcel(Parcel source) {
            return new MaterialInOutBatchEntity(source);
        }

        @Override
        public MaterialInOutBatchEntity[] newArray(int size) {
            // Used by the framework when it unparcels an array of batches. It only allocates an
            // array of the requested size, with every slot null.
            return new MaterialInOutBatchEntity[size];
        }
    };
}

/*
 * Holds one product in/out batch as String fields: the batch columns, joined department, in/out
 * type and sales-order names, some further fields, and the list of its detail lines. It can be
 * sent between Android components as a Parcel. writeToParcel writes all 32 fields in declaration
 * order, with the detail list written as a typed list, and the Parcel constructor reads them back
 * in exactly that order. The details are rebuilt through ProductInOutBatchDetailEntity.CREATOR, so
 * the detail class's parcel layout is nested inside this one, between sellOrderNr and batchStates.
 * No field is checked or converted; getters and setters only store and return values.
 */
package com.bratemex.wms.whse.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

public class ProductInOutBatchEntity extends BaseObservable implements Parcelable {
    //产品入库批次和出库批次数据
    //ZK_WMS_PRODUCT_INOUT_BATCH
    private String id;
    private String batchNr; //70 批次编码
    private String referenceNr;//80 引用编码
    private String outDeptId;//90 出货部门id DP_DEPARTMENT.ID
    private String inDeptId;//100 入货部门id DP_DEPARTMENT.ID
    private String batchState;//110 批次状态 ZK_PRODUCT_INOUT_BATCH_STATE.CODE
    /**
     * Totals are text like the per-detail quantities, and nothing here keeps them equal to the sum
     * over detailList, so a caller that edits details must update these totals itself.
     */
    private String totalPlanQuantity;//120 总计划数量
    private String totalActualQuantity;//130 总实际数量
    private String inoutTypeId;//140 出入库类型id ZK_PRODUCT_INOUT_TYPE.ID
    /**
     * Times are stored as strings with no parsing, so whatever format the sender used passes
     * through unchanged.
     */
    private String finishTime;//150 完成时间
    private String finishUserId;//160 完成人id pft_system_user.id
    private String sellOrderId;//170 销售订单id ZR_SELL_ORDER.ID
    private String createBy;//180 创建用户 pft_system_user.id
    private String updateBy;//190 更新用户 pft_system_user.id
    private String createTime;//200 创建时间
    private String updateTime;//210 更新时间
    private String tenantId;//220 组织id pft_system_tenant.id
    //------------------附属字段 start-----------------------
    private String outDeptName;//出货部门名称
    private String outDeptCode;//出货部门编码
    private String outDeptType;//出货部门类型 TRADE_COMPANY.TYPE
    private String inDeptName;//入货部门名称
    private String inDeptCode;//入货部门编码
    private String inDeptType;//入货部门类型 TRADE_COMPANY.TYPE
    private String inoutTypeNr;//出入库类型编码
    private String inoutTypeName;//出入库类型名称
    private String inoutType;//出入库类型 ZK_PRODUCT_INOUT_TYPE.TYPE
    private String sellOrderNr;//销售订单编码
    /**
     * May be null; a null list stays null after a parcel round trip, because writeTypedList
     * records a null marker and createTypedArrayList returns null for it.
     */
    private List<ProductInOutBatchDetailEntity> detailList;//出入库批次详情集合
    //------------------附属字段 end-----------------------
    /**
     * ---------------扩展字段---------------
     */
    private String batchStates; //批次状态集合
    private String startTime;//排班开始时间
    private String endTime;//排班结束时间
    private String isCheck; //是否生成入库单

    public ProductInOutBatchEntity() {
    }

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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes details changes
     * this batch directly.
     */
    public List<ProductInOutBatchDetailEntity> getDetailList() {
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

    public String getIsCheck() {
        return isCheck;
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

    public String getReferenceNr() {
        return referenceNr;
    }

    public String getSellOrderId() {
        return sellOrderId;
    }

    public String getSellOrderNr() {
        return sellOrderNr;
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

    /**
     * Keeps the given reference, so later changes the caller makes to that list are also seen
     * through this batch.
     */
    public void setDetailList(List<ProductInOutBatchDetailEntity> detailList) {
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

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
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

    public void setReferenceNr(String referenceNr) {
        this.referenceNr = referenceNr;
    }

    public void setSellOrderId(String sellOrderId) {
        this.sellOrderId = sellOrderId;
    }

    public void setSellOrderNr(String sellOrderNr) {
        this.sellOrderNr = sellOrderNr;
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
     * Prints every field; detailList is printed through List.toString, which calls each detail's
     * toString, so the output grows with the number of details.
     */
    @Override
    public String toString() {
        return "ProductInOutBatchEntity{" +
                "id='" + id + '\'' +
                ", batchNr='" + batchNr + '\'' +
                ", referenceNr='" + referenceNr + '\'' +
                ", outDeptId='" + outDeptId + '\'' +
                ", inDeptId='" + inDeptId + '\'' +
                ", batchState='" + batchState + '\'' +
                ", totalPlanQuantity='" + totalPlanQuantity + '\'' +
                ", totalActualQuantity='" + totalActualQuantity + '\'' +
                ", inoutTypeId='" + inoutTypeId + '\'' +
                ", finishTime='" + finishTime + '\'' +
                ", finishUserId='" + finishUserId + '\'' +
                ", sellOrderId='" + sellOrderId + '\'' +
                ", createBy='" + createBy + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", outDeptName='" + outDeptName + '\'' +
                ", outDeptCode='" + outDeptCode + '\'' +
                ", outDeptType='" + outDeptType + '\'' +
                ", inDeptName='" + inDeptName + '\'' +
                ", inDeptCode='" + inDeptCode + '\'' +
                ", inDeptType='" + inDeptType + '\'' +
                ", inoutTypeNr='" + inoutTypeNr + '\'' +
                ", inoutTypeName='" + inoutTypeName + '\'' +
                ", inoutType='" + inoutType + '\'' +
                ", sellOrderNr='" + sellOrderNr + '\'' +
                ", detailList=" + detailList +
                ", batchStates='" + batchStates + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", isCheck='" + isCheck + '\'' +
                '}';
    }

    /**
     * Zero declares that the parcel, including the nested details, holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must mirror the Parcel constructor exactly; for example, moving startTime ahead
     * of batchStates here but not there would put the start time into batchStates on the receiving
     * side.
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
        dest.writeString(this.sellOrderId);
        dest.writeString(this.createBy);
        dest.writeString(this.updateBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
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
        dest.writeString(this.sellOrderNr);
        // Writes the list size and then each detail through its own writeToParcel, or a null
        // marker when the list is null, so the detail class's field order becomes part of this
        // layout.
        dest.writeTypedList(this.detailList);
        dest.writeString(this.batchStates);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.isCheck);
    }

    /**
     * Reads each field in the order writeToParcel wrote it; because reading is positional, one
     * missing or extra read shifts every field after it.
     */
    protected ProductInOutBatchEntity(Parcel in) {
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
        this.sellOrderId = in.readString();
        this.createBy = in.readString();
        this.updateBy = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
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
        this.sellOrderNr = in.readString();
        // Rebuilds the details as an ArrayList through the detail CREATOR; this read must stay
        // between sellOrderNr and batchStates to match the write side.
        this.detailList = in.createTypedArrayList(ProductInOutBatchDetailEntity.CREATOR);
        this.batchStates = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.isCheck = in.readString();
    }

    /**
     * Lets Android rebuild a batch, or an array of batches, from a parcel, with each batch
     * bringing its nested details along.
     */
    public static final Creator<ProductInOutBatchEntity> CREATOR = new Creator<ProductInOutBatchEntity>() {
        @Override
        public ProductInOutBatchEntity createFromParcel(Parcel source) {
            return new ProductInOutBatchEntity(source);
        }

        @Override
        public ProductInOutBatchEntity[] newArray(int size) {
            return new ProductInOutBatchEntity[size];
        }
    };
}

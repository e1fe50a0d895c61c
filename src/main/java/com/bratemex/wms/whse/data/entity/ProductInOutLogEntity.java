/*
 * Holds one product in/out record as Strings: the batch detail, product, box, department and
 * position it concerns, and when and where it happened, plus joined display names and a few
 * further text fields. It can travel between Android components as a Parcel and also supports Java
 * serialization. writeToParcel writes the 37 fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. No value is validated
 * or converted here; the class only stores and returns what it is given.
 */
package com.bratemex.wms.whse.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Java serialization picks up every field of this class by reflection, while the parcel layout
 * lists fields by hand, so a new field is serialized automatically but must be added to both
 * parcel methods by hand.
 */
public class ProductInOutLogEntity extends BaseObservable implements Parcelable, Serializable {

    //产品出入库记录
    //ZK_WMS_PRODUCT_INOUT_LOG
    private String id;//10 出入库记录id
    /**
     * Ties this record to a detail line, the same id that ProductInOutBatchDetailEntity carries.
     */
    private String batchDetailId;//20 批次详情id ZK_WMS_PRODUCT_INOUT_BATCH_DETAIL.ID
    private String inoutTypeId; //30 出入库类型id ZK_PRODUCT_INOUT_TYPE.ID
    private String inoutTime;//40 出入库时间
    private String productId; //50 产品id
    /**
     * The product id, UID, QR code and unique code are four independent values; nothing here
     * derives one from another.
     */
    private String productUid;  //51 产品UID
    private String productQrCode; //52 产品二维码
    private String productUniqueCode; //53 产品唯一码
    private String boxId;//60 盘具id ZK_WMS_BOX.ID
    private String boxNr;//70 盘具编码
    private String deptId;//80 部门id DP_DEPARTMENT.ID
    private String positionId;//90 货位id ZK_WMS_FACTORY_AREA_POSITION.ID
    /**
     * Coordinates are kept as text, so a value like "113.25" is stored exactly as received, and
     * any numeric use needs parsing by the caller.
     */
    private String longitude;//110 经度
    private String latitude;//120 纬度
    private String address;//130 地址
    private String createBy;//140 创建人 PFT_SYSTEM_USER.ID
    private String updateBy;//150 更新人 PFT_SYSTEM_USER.ID
    private String createTime;//160 创建时间
    private String updateTime;//170 更新时间
    /**
     * Being a String, it must be compared as text such as "1", not as the number 1.
     */
    private String delFlag;//180 是否删除 0：正常1：删除 默认0
    private String tenantId;//190 组织id PFT_SYSTEM_TENANT.ID

    private String deptName;
    private String deptType;//360 部门类型
    private String productTypeNr;
    private String productTypeName;
    private String productImgUrl;
    private String productBarcode;//600 产品条形码
    private String typeName;//620 类型名称
    private String inoutType;//630 出入库类型 ZK_PRODUCT_INOUT_TYPE.TYPE
    private String positionNr;//640 货位编码
    private String positionName;//650 货位名称
    private String batchNr;//660 批次编码
    private String startTime;
    private String endTime;

    /**
     * These are carried only as text; nothing in this class compares them with inoutTime or with
     * startTime and endTime.
     */
    private String queryKey;
    private String startInoutTime;
    private String endInoutTime;

    public ProductInOutLogEntity() {
    }

    public String getAddress() {
        return address;
    }

    public String getBatchDetailId() {
        return batchDetailId;
    }

    public String getBatchNr() {
        return batchNr;
    }

    public String getBoxId() {
        return boxId;
    }

    public String getBoxNr() {
        return boxNr;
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

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptType() {
        return deptType;
    }

    public String getEndInoutTime() {
        return endInoutTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getInoutTime() {
        return inoutTime;
    }

    public String getInoutType() {
        return inoutType;
    }

    public String getInoutTypeId() {
        return inoutTypeId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionNr() {
        return positionNr;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductQrCode() {
        return productQrCode;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getProductTypeNr() {
        return productTypeNr;
    }

    public String getProductUid() {
        return productUid;
    }

    public String getProductUniqueCode() {
        return productUniqueCode;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public String getStartInoutTime() {
        return startInoutTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBatchDetailId(String batchDetailId) {
        this.batchDetailId = batchDetailId;
    }

    public void setBatchNr(String batchNr) {
        this.batchNr = batchNr;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setBoxNr(String boxNr) {
        this.boxNr = boxNr;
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

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public void setEndInoutTime(String endInoutTime) {
        this.endInoutTime = endInoutTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInoutTime(String inoutTime) {
        this.inoutTime = inoutTime;
    }

    public void setInoutType(String inoutType) {
        this.inoutType = inoutType;
    }

    public void setInoutTypeId(String inoutTypeId) {
        this.inoutTypeId = inoutTypeId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionNr(String positionNr) {
        this.positionNr = positionNr;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductQrCode(String productQrCode) {
        this.productQrCode = productQrCode;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setProductTypeNr(String productTypeNr) {
        this.productTypeNr = productTypeNr;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setProductUniqueCode(String productUniqueCode) {
        this.productUniqueCode = productUniqueCode;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setStartInoutTime(String startInoutTime) {
        this.startInoutTime = startInoutTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Field order here must match the Parcel constructor one to one; a null field is written as a
     * null marker and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.batchDetailId);
        dest.writeString(this.inoutTypeId);
        dest.writeString(this.inoutTime);
        dest.writeString(this.productId);
        dest.writeString(this.productUid);
        dest.writeString(this.productQrCode);
        dest.writeString(this.productUniqueCode);
        dest.writeString(this.boxId);
        dest.writeString(this.boxNr);
        dest.writeString(this.deptId);
        dest.writeString(this.positionId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.address);
        dest.writeString(this.createBy);
        dest.writeString(this.updateBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.delFlag);
        dest.writeString(this.tenantId);
        dest.writeString(this.deptName);
        dest.writeString(this.deptType);
        dest.writeString(this.productTypeNr);
        dest.writeString(this.productTypeName);
        dest.writeString(this.productImgUrl);
        dest.writeString(this.productBarcode);
        dest.writeString(this.typeName);
        dest.writeString(this.inoutType);
        dest.writeString(this.positionNr);
        dest.writeString(this.positionName);
        dest.writeString(this.batchNr);
        // Reordering the field declarations alone does not change the parcel layout; only matching
        // edits here and in the constructor do.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.queryKey);
        dest.writeString(this.startInoutTime);
        dest.writeString(this.endInoutTime);
    }

    /**
     * Reads by position, so if a field is added only to writeToParcel, every read after that point
     * shifts by one and the last field is lost or mismatched.
     */
    protected ProductInOutLogEntity(Parcel in) {
        this.id = in.readString();
        this.batchDetailId = in.readString();
        this.inoutTypeId = in.readString();
        this.inoutTime = in.readString();
        this.productId = in.readString();
        this.productUid = in.readString();
        this.productQrCode = in.readString();
        this.productUniqueCode = in.readString();
        this.boxId = in.readString();
        this.boxNr = in.readString();
        this.deptId = in.readString();
        this.positionId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.address = in.readString();
        this.createBy = in.readString();
        this.updateBy = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.delFlag = in.readString();
        this.tenantId = in.readString();
        this.deptName = in.readString();
        this.deptType = in.readString();
        this.productTypeNr = in.readString();
        this.productTypeName = in.readString();
        this.productImgUrl = in.readString();
        this.productBarcode = in.readString();
        this.typeName = in.readString();
        this.inoutType = in.readString();
        this.positionNr = in.readString();
        this.positionName = in.readString();
        this.batchNr = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.queryKey = in.readString();
        this.startInoutTime = in.readString();
        this.endInoutTime = in.readString();
    }

    /**
     * Zero declares that the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild records, and arrays of records, from a parcel through the protected
     * constructor.
     */
    public static final Creator<ProductInOutLogEntity> CREATOR = new Creator<ProductInOutLogEntity>() {
        @Override
        public ProductInOutLogEntity createFromParcel(Parcel source) {
            return new ProductInOutLogEntity(source);
        }

        @Override
        public ProductInOutLogEntity[] newArray(int size) {
            return new ProductInOutLogEntity[size];
        }
    };
}

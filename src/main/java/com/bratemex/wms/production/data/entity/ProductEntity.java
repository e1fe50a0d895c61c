/*
 * Carries one product code record as plain mutable fields, 40 strings plus two nullable Booleans,
 * so it can be bound to views and written to an Android Parcel. Callers fill it through the no-arg
 * constructor, the convenience constructors or the setters. writeToParcel flattens every field
 * into a Parcel. CREATOR rebuilds an instance through the protected Parcel constructor, which
 * reads the fields back in exactly the order they were written. The setters only assign fields and
 * raise no BaseObservable change notification.
 */
package com.bratemex.wms.production.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Extends BaseObservable for data binding and implements Parcelable. The Parcel layout is defined
 * by nothing but the paired order of writeToParcel and the Parcel constructor.
 */
public class ProductEntity extends BaseObservable implements Parcelable {

    /**
     * Every field starts as null and stays null until a constructor, a setter or a parcel read
     * assigns it.
     */
    private String id;
    private String uid;
    private String qrCode;
    private String uniqueCode;
    private String boxId;
    private String boxNr;
    private String productTypeId;
    private String groupNr;
    private String productTypeNr;
    private String productTypeName;
    private String productImgUrl;
    private String factoryId;
    private String workshopId;
    private String workgroupId;
    private String factoryCode;
    private String factoryName;
    private String inputClientId;
    private String inputClientNr;
    private String inputClientName;
    private String warehouseId;
    private String warehouseCode;
    private String warehouseName;
    private String positionId;
    private String positionName;
    private String batchNr;
    private String productStatus;
    /**
     * A field separate from productStatus. It is parceled immediately after productStatus, so the
     * two must not swap places in either parcel method.
     */
    private String productStatuss;
    private String createBy;
    private String updateBy;
    private String createTime;
    private String activeTime;
    private String updateTime;
    private String delFlag;
    private String tenantId;
    /**
     * Held as one String. This class does not parse any list structure inside the text.
     */
    private String productAttributeValueList;
    private String startTime;
    private String endTime;
    private String queryKey;
    private String attProductId;
    /**
     * A nullable Boolean with three states (null, true, false). That is why it is parceled as a
     * byte code rather than a plain boolean.
     */
    private Boolean enableActiveTime;
    private String remainingDays;
    /**
     * Also three-state. Its accessors are named getAutoNextCode and setAutoNextCode, without the
     * "is" prefix, so bean-style tools that derive names from methods see the property as
     * autoNextCode.
     */
    private Boolean isAutoNextCode;

    /**
     * Getters return the raw stored value with nothing computed or defaulted, so unset fields read
     * as null.
     */
    public String getActiveTime() {
        return activeTime;
    }

    public String getAttProductId() {
        return attProductId;
    }

    /**
     * Returns the boxed value as stored, which may be null. Unboxing it directly in a condition
     * throws NullPointerException when it is unset.
     */
    public Boolean getAutoNextCode() {
        return isAutoNextCode;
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

    /**
     * May return null as well as true or false, so callers need a null check before unboxing.
     */
    public Boolean getEnableActiveTime() {
        return enableActiveTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getGroupNr() {
        return groupNr;
    }

    public String getId() {
        return id;
    }

    public String getInputClientId() {
        return inputClientId;
    }

    public String getInputClientName() {
        return inputClientName;
    }

    public String getInputClientNr() {
        return inputClientNr;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getProductAttributeValueList() {
        return productAttributeValueList;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getProductStatuss() {
        return productStatuss;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getProductTypeNr() {
        return productTypeNr;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public String getRemainingDays() {
        return remainingDays;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUid() {
        return uid;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWorkgroupId() {
        return workgroupId;
    }

    public String getWorkshopId() {
        return workshopId;
    }

    /**
     * Setters like this one store the value as given, with no validation, trimming or change
     * notification. Null and empty strings are kept as they are.
     */
    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAttProductId(String attProductId) {
        this.attProductId = attProductId;
    }

    public void setAutoNextCode(Boolean autoNextCode) {
        isAutoNextCode = autoNextCode;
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

    public void setEnableActiveTime(Boolean enableActiveTime) {
        this.enableActiveTime = enableActiveTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setGroupNr(String groupNr) {
        this.groupNr = groupNr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputClientId(String inputClientId) {
        this.inputClientId = inputClientId;
    }

    public void setInputClientName(String inputClientName) {
        this.inputClientName = inputClientName;
    }

    public void setInputClientNr(String inputClientNr) {
        this.inputClientNr = inputClientNr;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setProductAttributeValueList(String productAttributeValueList) {
        this.productAttributeValueList = productAttributeValueList;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductStatuss(String productStatuss) {
        this.productStatuss = productStatuss;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setProductTypeNr(String productTypeNr) {
        this.productTypeNr = productTypeNr;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWorkgroupId(String workgroupId) {
        this.workgroupId = workgroupId;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    /**
     * Leaves every field null, including both Booleans. Callers then fill in fields through the
     * setters.
     */
    public ProductEntity() {
    }

    /**
     * Rebuilds an entity from a Parcel produced by writeToParcel. Parcel values carry no field
     * names, so each read must match the write at the same position; a missing or extra read
     * shifts every later field.
     */
    protected ProductEntity(Parcel in) {
        id = in.readString();
        uid = in.readString();
        qrCode = in.readString();
        uniqueCode = in.readString();
        boxId = in.readString();
        boxNr = in.readString();
        productTypeId = in.readString();
        groupNr = in.readString();
        productTypeNr = in.readString();
        productTypeName = in.readString();
        productImgUrl = in.readString();
        factoryId = in.readString();
        workshopId = in.readString();
        workgroupId = in.readString();
        factoryCode = in.readString();
        factoryName = in.readString();
        inputClientId = in.readString();
        inputClientNr = in.readString();
        inputClientName = in.readString();
        warehouseId = in.readString();
        warehouseCode = in.readString();
        warehouseName = in.readString();
        positionId = in.readString();
        positionName = in.readString();
        batchNr = in.readString();
        productStatus = in.readString();
        productStatuss = in.readString();
        createBy = in.readString();
        updateBy = in.readString();
        createTime = in.readString();
        activeTime = in.readString();
        updateTime = in.readString();
        delFlag = in.readString();
        tenantId = in.readString();
        productAttributeValueList = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        queryKey = in.readString();
        attProductId = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpEnableActiveTime = in.readByte();
        // Decodes the byte as follows. For a stored 2, the first test (2 == 0) fails and the
        // second (2 == 1) yields false. A stored 1 yields true, and a stored 0 yields null.
        enableActiveTime = tmpEnableActiveTime == 0 ? null : tmpEnableActiveTime == 1;
        // remainingDays sits between the two bytes in the written layout, so its readString must
        // stay here to mirror the write order.
        remainingDays = in.readString();
        byte tmpIsAutoNextCode = in.readByte();
        isAutoNextCode = tmpIsAutoNextCode == 0 ? null : tmpIsAutoNextCode == 1;
    }

    /**
     * Minimal record: only uid, uniqueCode and createTime are set. Every other field, including id
     * and both Booleans, stays null.
     */
    public ProductEntity(String uid, String uniqueCode, String createTime) {
        this.uid = uid;
        this.uniqueCode = uniqueCode;
        this.createTime = createTime;
    }

    /**
     * Same as the three-argument form, plus product type number, name and image URL. All other
     * fields stay null.
     */
    public ProductEntity(
            String uid,
            String uniqueCode,
            String productTypeNr,
            String productTypeName,
            String productImgUrl,
            String createTime
    ) {
        this.uid = uid;
        this.uniqueCode = uniqueCode;
        this.productTypeNr = productTypeNr;
        this.productTypeName = productTypeName;
        this.productImgUrl = productImgUrl;
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only special content this bit
        // mask reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(qrCode);
        dest.writeString(uniqueCode);
        dest.writeString(boxId);
        dest.writeString(boxNr);
        dest.writeString(productTypeId);
        dest.writeString(groupNr);
        dest.writeString(productTypeNr);
        dest.writeString(productTypeName);
        dest.writeString(productImgUrl);
        dest.writeString(factoryId);
        dest.writeString(workshopId);
        dest.writeString(workgroupId);
        dest.writeString(factoryCode);
        dest.writeString(factoryName);
        dest.writeString(inputClientId);
        dest.writeString(inputClientNr);
        dest.writeString(inputClientName);
        dest.writeString(warehouseId);
        dest.writeString(warehouseCode);
        dest.writeString(warehouseName);
        dest.writeString(positionId);
        dest.writeString(positionName);
        dest.writeString(batchNr);
        dest.writeString(productStatus);
        dest.writeString(productStatuss);
        dest.writeString(createBy);
        dest.writeString(updateBy);
        dest.writeString(createTime);
        dest.writeString(activeTime);
        dest.writeString(updateTime);
        dest.writeString(delFlag);
        dest.writeString(tenantId);
        dest.writeString(productAttributeValueList);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(queryKey);
        dest.writeString(attProductId);
        // Encodes the nullable Boolean as one byte so that null survives the round trip. For
        // example, true writes 1, false writes 2 and null writes 0.
        dest.writeByte((byte) (enableActiveTime == null ? 0 : enableActiveTime ? 1 : 2));
        dest.writeString(remainingDays);
        dest.writeByte((byte) (isAutoNextCode == null ? 0 : isAutoNextCode ? 1 : 2));
    }

    /**
     * The Android framework looks up this factory by the name CREATOR to recreate instances. It
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<ProductEntity> CREATOR = new Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel in) {
            return new ProductEntity(in);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ProductEntity[size];
        }
    };
}

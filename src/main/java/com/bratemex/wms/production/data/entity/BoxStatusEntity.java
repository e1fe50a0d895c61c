/*
 * Data holder for one box status record: Gson fills its fields from the JSON keys named in the
 * @SerializedName annotations, and Parcelable support lets instances pass between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a parcel carries values without names. The two Integer counts are each preceded by a
 * presence byte so that null survives the round trip. The getters and setters are plain field
 * access.
 */
package com.bratemex.wms.production.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseObservable, but none of its setters call notifyPropertyChanged, so data-bound views
 * are not refreshed by setter calls.
 */
public class BoxStatusEntity extends BaseObservable implements Parcelable {

    /**
     * Each annotation key equals its field name, so a Java field can be renamed as long as its
     * annotation keeps the JSON key.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("boxNr")
    private String boxNr;
    @SerializedName("productTypeId")
    private String productTypeId;
    @SerializedName("productTypeNr")
    private String productTypeNr;
    @SerializedName("productTypeName")
    private String productTypeName;
    @SerializedName("inputClientId")
    private String inputClientId;
    @SerializedName("inputClientNr")
    private String inputClientNr;
    @SerializedName("factoryId")
    private String factoryId;
    @SerializedName("factoryName")
    private String factoryName;
    @SerializedName("warehouseId")
    private String warehouseId;
    @SerializedName("warehouseCode")
    private String warehouseCode;
    @SerializedName("warehouseName")
    private String warehouseName;
    @SerializedName("positionId")
    private String positionId;
    @SerializedName("positionName")
    private String positionName;
    /**
     * itemNumber and residueNumber are Integer rather than int so that a missing JSON value stays
     * null; writeToParcel encodes that null explicitly.
     */
    @SerializedName("itemNumber")
    private Integer itemNumber;
    @SerializedName("residueNumber")
    private Integer residueNumber;
    @SerializedName("boxState")
    private String boxState;
    @SerializedName("tenantId")
    private String tenantId;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("queryKey")
    private String queryKey;

    /**
     * No-argument constructor through which Gson can create an empty instance before filling its
     * fields.
     */
    public BoxStatusEntity() {

    }


    public String getBoxNr() {
        return boxNr;
    }

    public String getBoxState() {
        return boxState;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getId() {
        return id;
    }

    public String getInputClientId() {
        return inputClientId;
    }

    public String getInputClientNr() {
        return inputClientNr;
    }

    public Integer getItemNumber() {
        return itemNumber;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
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

    public String getQueryKey() {
        return queryKey;
    }

    public Integer getResidueNumber() {
        return residueNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTenantId() {
        return tenantId;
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

    public void setBoxNr(String boxNr) {
        this.boxNr = boxNr;
    }

    public void setBoxState(String boxState) {
        this.boxState = boxState;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputClientId(String inputClientId) {
        this.inputClientId = inputClientId;
    }

    public void setInputClientNr(String inputClientNr) {
        this.inputClientNr = inputClientNr;
    }

    public void setItemNumber(Integer itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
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

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setResidueNumber(Integer residueNumber) {
        this.residueNumber = residueNumber;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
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

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The order here is a contract with the Parcel constructor: adding, removing or reordering a
     * field needs the same change in both places, or every later read takes the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.boxNr);
        dest.writeString(this.productTypeId);
        dest.writeString(this.productTypeNr);
        dest.writeString(this.productTypeName);
        dest.writeString(this.inputClientId);
        dest.writeString(this.inputClientNr);
        dest.writeString(this.factoryId);
        dest.writeString(this.factoryName);
        dest.writeString(this.warehouseId);
        dest.writeString(this.warehouseCode);
        dest.writeString(this.warehouseName);
        dest.writeString(this.positionId);
        dest.writeString(this.positionName);
        // Presence byte for a nullable Integer: null writes only 0, while a value of 12 writes 1
        // and then the int 12. Calling writeInt directly on null would throw through
        // auto-unboxing.
        if (this.itemNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.itemNumber);
        }
        if (this.residueNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.residueNumber);
        }
        // String fields need no flag, because writeString accepts null and readString returns it.
        dest.writeString(this.boxState);
        dest.writeString(this.tenantId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.queryKey);
    }


    /**
     * Reads in exactly the order writeToParcel writes; the constructor is protected, so code
     * outside this package and its subclasses gets instances through CREATOR.
     */
    protected BoxStatusEntity(Parcel in) {
        this.id = in.readString();
        this.boxNr = in.readString();
        this.productTypeId = in.readString();
        this.productTypeNr = in.readString();
        this.productTypeName = in.readString();
        this.inputClientId = in.readString();
        this.inputClientNr = in.readString();
        this.factoryId = in.readString();
        this.factoryName = in.readString();
        this.warehouseId = in.readString();
        this.warehouseCode = in.readString();
        this.warehouseName = in.readString();
        this.positionId = in.readString();
        this.positionName = in.readString();
        // A 0 byte means null was written and no int follows; any other byte is followed by the
        // value.
        if (in.readByte() == 0) {
            this.itemNumber = null;
        } else {
            this.itemNumber = in.readInt();
        }
        if (in.readByte() == 0) {
            this.residueNumber = null;
        } else {
            this.residueNumber = in.readInt();
        }
        this.boxState = in.readString();
        this.tenantId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.queryKey = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<BoxStatusEntity> CREATOR = new Parcelable.Creator<BoxStatusEntity>() {


        @Override
        public BoxStatusEntity createFromParcel(Parcel source) {
            return new BoxStatusEntity(source);
        }

        @Override
        public BoxStatusEntity[] newArray(int size) {
            return new BoxStatusEntity[size];
        }
    };
}

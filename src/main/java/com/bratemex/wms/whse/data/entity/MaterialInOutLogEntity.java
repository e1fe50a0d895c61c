/*
 * Holds one material in/out log record as string fields for Gson to fill from JSON and for Android
 * to carry as a Parcelable or a Serializable. The record covers the material's code, colour,
 * weight, length and spec, plus box, position, department, location, category and batch data. Gson
 * maps each string field by its SerializedName key. writeToParcel and the Parcel constructor move
 * the thirty-nine string fields in one fixed shared order. The one object-typed field is set only
 * through its setter, or by Gson under its own field name, and is left out of the parcel. The
 * accessors only read and assign.
 */
package com.bratemex.wms.whse.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * All record values are kept as String, including coordinates, prices, weights and times, so no
 * value is parsed or checked here. The getters and setters are in alphabetical order, which does
 * not match the parcel order used in writeToParcel.
 */
public class MaterialInOutLogEntity extends BaseObservable implements Parcelable, Serializable {

    /**
     * This field has no SerializedName and is never written to or read from a Parcel. An instance
     * rebuilt from a parcel therefore always has null here, even if the sender had a value. Java
     * serialization does include it, because it is not transient.
     */
    private MaterialAttributeEntity materialAttribute;

    /**
     * The annotation keys match the Java field names one to one, so a JSON key change means
     * editing only the string in the annotation.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("batchDetailId")
    private String batchDetailId;
    @SerializedName("inoutTypeId")
    private String inoutTypeId;
    @SerializedName("inoutTime")
    private String inoutTime;
    @SerializedName("materialUniqueCode")
    private String materialUniqueCode;
    @SerializedName("materialColor")
    private String materialColor;
    /**
     * Weight and length are stored as text. Gson turns a JSON number such as 3.2 into "3.2", and
     * any unit or format is carried as sent.
     */
    @SerializedName("materialWeight")
    private String materialWeight;
    @SerializedName("materialLength")
    private String materialLength;
    @SerializedName("materialSpec")
    private String materialSpec;
    @SerializedName("materialBoxId")
    private String materialBoxId;
    @SerializedName("materialBoxNr")
    private String materialBoxNr;
    @SerializedName("deptId")
    private String deptId;
    @SerializedName("positionId")
    private String positionId;
    /**
     * Coordinates are stored as strings in the same way. Code that plots or compares them must
     * parse them and handle null or empty values itself.
     */
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("address")
    private String address;
    /**
     * This field is parcelled like any other, so a value set before parcelling comes back on the
     * receiving side.
     */
    @SerializedName("queryKey")
    private String queryKey;
    @SerializedName("deptName")
    private String deptName;
    @SerializedName("deptType")
    private String deptType;
    @SerializedName("materialId")
    private String materialId;
    @SerializedName("materialName")
    private String materialName;
    @SerializedName("materialShortName")
    private String materialShortName;
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("unitPrice")
    private String unitPrice;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("inoutType")
    private String inoutType;
    @SerializedName("positionNr")
    private String positionNr;
    @SerializedName("positionName")
    private String positionName;
    @SerializedName("batchNr")
    private String batchNr;
    @SerializedName("outDeptName")
    private String outDeptName;
    @SerializedName("outDeptCode")
    private String outDeptCode;
    @SerializedName("outDeptType")
    private String outDeptType;
    @SerializedName("inDeptName")
    private String inDeptName;
    @SerializedName("inDeptCode")
    private String inDeptCode;
    @SerializedName("inDeptType")
    private String inDeptType;
    /**
     * startInoutTime and endInoutTime are two more plain strings. Nothing here checks that one
     * comes before the other.
     */
    @SerializedName("startInoutTime")
    private String startInoutTime;
    @SerializedName("endInoutTime")
    private String endInoutTime;
    /**
     * Kept as a String rather than a boolean. Gson's String adapter turns a JSON true into "true",
     * so checks must compare text and also expect null.
     */
    @SerializedName("isPack")
    private String isPack;

    /**
     * Each getter returns its field as is, including null when the JSON lacked the key or the
     * parcel carried a null string.
     */
    public String getAddress() {
        return address;
    }

    public String getBatchDetailId() {
        return batchDetailId;
    }

    public String getBatchNr() {
        return batchNr;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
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

    public String getId() {
        return id;
    }

    public String getInDeptCode() {
        return inDeptCode;
    }

    public String getInDeptName() {
        return inDeptName;
    }

    public String getInDeptType() {
        return inDeptType;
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

    public String getIsPack() {
        return isPack;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Returns whatever was last stored by setMaterialAttribute, or by Gson under the JSON key
     * materialAttribute, since there is no annotation to rename it.
     */
    public MaterialAttributeEntity getMaterialAttribute() {
        return materialAttribute;
    }

    public String getMaterialBoxId() {
        return materialBoxId;
    }

    public String getMaterialBoxNr() {
        return materialBoxNr;
    }

    public String getMaterialColor() {
        return materialColor;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialLength() {
        return materialLength;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialShortName() {
        return materialShortName;
    }

    public String getMaterialSpec() {
        return materialSpec;
    }

    public String getMaterialUniqueCode() {
        return materialUniqueCode;
    }

    public String getMaterialWeight() {
        return materialWeight;
    }

    public String getOutDeptCode() {
        return outDeptCode;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public String getOutDeptType() {
        return outDeptType;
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

    public String getQueryKey() {
        return queryKey;
    }

    public String getStartInoutTime() {
        return startInoutTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    /**
     * The setters assign without calling notifyPropertyChanged, so views bound to this
     * BaseObservable do not refresh from a setter call alone.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBatchDetailId(String batchDetailId) {
        this.batchDetailId = batchDetailId;
    }

    public void setBatchNr(String batchNr) {
        this.batchNr = batchNr;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInDeptCode(String inDeptCode) {
        this.inDeptCode = inDeptCode;
    }

    public void setInDeptName(String inDeptName) {
        this.inDeptName = inDeptName;
    }

    public void setInDeptType(String inDeptType) {
        this.inDeptType = inDeptType;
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

    public void setIsPack(String isPack) {
        this.isPack = isPack;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * On the receiving side of a parcel this has to be called again to restore the attribute
     * object.
     */
    public void setMaterialAttribute(MaterialAttributeEntity materialAttribute) {
        this.materialAttribute = materialAttribute;
    }

    public void setMaterialBoxId(String materialBoxId) {
        this.materialBoxId = materialBoxId;
    }

    public void setMaterialBoxNr(String materialBoxNr) {
        this.materialBoxNr = materialBoxNr;
    }

    public void setMaterialColor(String materialColor) {
        this.materialColor = materialColor;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialLength(String materialLength) {
        this.materialLength = materialLength;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialShortName(String materialShortName) {
        this.materialShortName = materialShortName;
    }

    public void setMaterialSpec(String materialSpec) {
        this.materialSpec = materialSpec;
    }

    public void setMaterialUniqueCode(String materialUniqueCode) {
        this.materialUniqueCode = materialUniqueCode;
    }

    public void setMaterialWeight(String materialWeight) {
        this.materialWeight = materialWeight;
    }

    public void setOutDeptCode(String outDeptCode) {
        this.outDeptCode = outDeptCode;
    }

    public void setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
    }

    public void setOutDeptType(String outDeptType) {
        this.outDeptType = outDeptType;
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

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setStartInoutTime(String startInoutTime) {
        this.startInoutTime = startInoutTime;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The order below defines the format read back by the Parcel
     * constructor. Moving a single line, such as swapping materialColor and materialWeight,
     * silently swaps those values after unparcelling, because every entry is a plain string with
     * no key.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.batchDetailId);
        dest.writeString(this.inoutTypeId);
        dest.writeString(this.inoutTime);
        dest.writeString(this.materialUniqueCode);
        dest.writeString(this.materialColor);
        dest.writeString(this.materialWeight);
        dest.writeString(this.materialLength);
        dest.writeString(this.materialSpec);
        dest.writeString(this.materialBoxId);
        dest.writeString(this.materialBoxNr);
        dest.writeString(this.deptId);
        dest.writeString(this.positionId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.address);
        dest.writeString(this.queryKey);
        dest.writeString(this.deptName);
        dest.writeString(this.deptType);
        dest.writeString(this.materialId);
        dest.writeString(this.materialName);
        dest.writeString(this.materialShortName);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.unitPrice);
        dest.writeString(this.typeName);
        dest.writeString(this.inoutType);
        dest.writeString(this.positionNr);
        dest.writeString(this.positionName);
        dest.writeString(this.batchNr);
        dest.writeString(this.outDeptName);
        dest.writeString(this.outDeptCode);
        dest.writeString(this.outDeptType);
        dest.writeString(this.inDeptName);
        dest.writeString(this.inDeptCode);
        dest.writeString(this.inDeptType);
        dest.writeString(this.startInoutTime);
        dest.writeString(this.endInoutTime);
        // isPack is the last entry. A new field added after it must also be read after isPack in
        // the constructor.
        dest.writeString(this.isPack);
    }

    /**
     * Public no-argument constructor, so Gson and callers can create an empty record and fill it
     * afterwards.
     */
    public MaterialInOutLogEntity() {
    }

    /**
     * Mirrors writeToParcel one readString per field in the same sequence. The materialAttribute
     * field is not read here, so it stays at its default of null.
     */
    protected MaterialInOutLogEntity(Parcel in) {
        this.id = in.readString();
        this.batchDetailId = in.readString();
        this.inoutTypeId = in.readString();
        this.inoutTime = in.readString();
        this.materialUniqueCode = in.readString();
        this.materialColor = in.readString();
        this.materialWeight = in.readString();
        this.materialLength = in.readString();
        this.materialSpec = in.readString();
        this.materialBoxId = in.readString();
        this.materialBoxNr = in.readString();
        this.deptId = in.readString();
        this.positionId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.address = in.readString();
        this.queryKey = in.readString();
        this.deptName = in.readString();
        this.deptType = in.readString();
        this.materialId = in.readString();
        this.materialName = in.readString();
        this.materialShortName = in.readString();
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.unitPrice = in.readString();
        this.typeName = in.readString();
        this.inoutType = in.readString();
        this.positionNr = in.readString();
        this.positionName = in.readString();
        this.batchNr = in.readString();
        this.outDeptName = in.readString();
        this.outDeptCode = in.readString();
        this.outDeptType = in.readString();
        this.inDeptName = in.readString();
        this.inDeptCode = in.readString();
        this.inDeptType = in.readString();
        this.startInoutTime = in.readString();
        this.endInoutTime = in.readString();
        // Reading stops after isPack. If the writer added entries beyond this point, they would be
        // left unread in the parcel and would shift any reads the caller makes afterwards.
        this.isPack = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling, for example from an Intent
     * extra. It must stay public, static and named CREATOR.
     */
    public static final Creator<MaterialInOutLogEntity> CREATOR = new Creator<MaterialInOutLogEntity>() {
        @Override
        public MaterialInOutLogEntity createFromParcel(Parcel source) {
            return new MaterialInOutLogEntity(source);
        }

        @Override
        public MaterialInOutLogEntity[] newArray(int size) {
            // Only allocates an array of the requested size, with all slots null. The framework
            // then fills each slot through createFromParcel.
            return new MaterialInOutLogEntity[size];
        }
    };
}

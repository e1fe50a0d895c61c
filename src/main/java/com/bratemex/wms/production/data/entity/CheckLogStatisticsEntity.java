/*
 * Data holder for one check-log statistics record, made Parcelable so it can pass between Android
 * components. Every field, including the count and the times, is a String. Its only constructor
 * reads the fields from a Parcel in the same order that writeToParcel writes them. If Gson fills
 * it, the default naming uses the Java field names as JSON keys, because no @SerializedName
 * annotations are present.
 */
package com.bratemex.wms.production.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Extends BaseObservable, though no setter calls notifyPropertyChanged.
 */
public class CheckLogStatisticsEntity extends BaseObservable implements Parcelable {

    private String id;
    private String uid;
    private String uniqueCode;
    private String productTypeId;
    private String productTypeNr;
    private String productTypeName;
    private String productStartTime;
    private String productEndTime;
    private String checkStartTime;
    private String checkEndTime;
    private String productCreateTime;
    private String lastCheckTime;
    /**
     * Held as a String like every other field; nothing in this class parses it as a number.
     */
    private String totalCount;
    private String username;
    private String name;
    private String productStatus;

    /**
     * Protected and the only constructor, so classes outside this package and its subclasses can
     * create instances only through CREATOR.
     */
    protected CheckLogStatisticsEntity(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.uniqueCode = in.readString();
        this.productTypeId = in.readString();
        this.productTypeNr = in.readString();
        this.productTypeName = in.readString();
        this.productStartTime = in.readString();
        this.productEndTime = in.readString();
        this.checkStartTime = in.readString();
        this.checkEndTime = in.readString();
        this.productCreateTime = in.readString();
        this.lastCheckTime = in.readString();
        this.totalCount = in.readString();
        this.username = in.readString();
        this.name = in.readString();
        this.productStatus = in.readString();
    }

    public String getCheckEndTime() {
        return checkEndTime;
    }

    public String getCheckStartTime() {
        return checkStartTime;
    }

    public String getId() {
        return id;
    }

    public String getLastCheckTime() {
        return lastCheckTime;
    }

    public String getName() {
        return name;
    }

    public String getProductCreateTime() {
        return productCreateTime;
    }

    public String getProductEndTime() {
        return productEndTime;
    }

    public String getProductStartTime() {
        return productStartTime;
    }

    public String getProductStatus() {
        return productStatus;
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

    public String getTotalCount() {
        return totalCount;
    }

    public String getUid() {
        return uid;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Plain setters: each replaces one field, with no checks and no change notification.
     */
    public void setCheckEndTime(String checkEndTime) {
        this.checkEndTime = checkEndTime;
    }

    public void setCheckStartTime(String checkStartTime) {
        this.checkStartTime = checkStartTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastCheckTime(String lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCreateTime(String productCreateTime) {
        this.productCreateTime = productCreateTime;
    }

    public void setProductEndTime(String productEndTime) {
        this.productEndTime = productEndTime;
    }

    public void setProductStartTime(String productStartTime) {
        this.productStartTime = productStartTime;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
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

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Public static CREATOR that Android uses to rebuild instances; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<CheckLogStatisticsEntity> CREATOR = new Creator<CheckLogStatisticsEntity>() {
        @Override
        public CheckLogStatisticsEntity createFromParcel(Parcel in) {
            return new CheckLogStatisticsEntity(in);
        }

        @Override
        public CheckLogStatisticsEntity[] newArray(int size) {
            return new CheckLogStatisticsEntity[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen strings in the order the Parcel constructor reads them, so both lists must
     * change together; null fields survive because writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.uniqueCode);
        dest.writeString(this.productTypeId);
        dest.writeString(this.productTypeNr);
        dest.writeString(this.productTypeName);
        dest.writeString(this.productStartTime);
        dest.writeString(this.productEndTime);
        dest.writeString(this.checkStartTime);
        dest.writeString(this.checkEndTime);
        dest.writeString(this.productCreateTime);
        dest.writeString(this.lastCheckTime);
        dest.writeString(this.totalCount);
        dest.writeString(this.username);
        dest.writeString(this.name);
        dest.writeString(this.productStatus);
    }
}

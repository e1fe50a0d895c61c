/*
 * Holds one attribute template record (id, name and remark), mapped from JSON keys of the same
 * names by Gson. It can travel either as a Parcel or through Java serialization. writeToParcel and
 * the protected constructor share the order id, specName, remark, which differs from the
 * declaration order, and CREATOR ties the two together.
 */
package com.bratemex.wms.production.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * @desc : 属性模板Bean。
 */
public class ProductSpecEntity extends BaseObservable implements Parcelable, Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("remark")
    private String remark;
    @SerializedName("specName")
    private String specName;

    /**
     * This is the only declared constructor, so the class has no public no-arg constructor. Its
     * reads must keep the write order id, specName, remark.
     */
    protected ProductSpecEntity(Parcel in) {
        id = in.readString();
        specName = in.readString();
        remark = in.readString();
    }

    public static final Creator<ProductSpecEntity> CREATOR = new Creator<ProductSpecEntity>() {
        @Override
        public ProductSpecEntity createFromParcel(Parcel in) {
            return new ProductSpecEntity(in);
        }

        @Override
        public ProductSpecEntity[] newArray(int size) {
            return new ProductSpecEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getSpecName() {
        return specName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(specName);
        dest.writeString(remark);
    }
}

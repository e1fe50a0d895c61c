/*
 * Holds one company and contract record so it can be shown in key-value pickers, observed by data
 * binding and passed between components in an Android Parcel. getKey and toString both return
 * companyName as the display text, while getValue returns id as the selected value. writeToParcel
 * and the Parcel constructor must handle the five string fields in the same order for a round trip
 * to restore each field.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import unnamed.KeyValueItem;

public class ApoiResponseEntity extends BaseObservable implements KeyValueItem, Parcelable {

    private String apoiCode;
    //公司代码
    private String companyCode;
    //公司名字
    private String companyName;
    private String contractName;
    private String id;

    /**
     * The only constructor declared, so the class has no no-arg constructor; fields are read in
     * the order writeToParcel writes them.
     */
    protected ApoiResponseEntity(Parcel in) {
        apoiCode = in.readString();
        companyCode = in.readString();
        companyName = in.readString();
        contractName = in.readString();
        id = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ApoiResponseEntity> CREATOR = new Creator<ApoiResponseEntity>() {
        @Override
        public ApoiResponseEntity createFromParcel(Parcel in) {
            return new ApoiResponseEntity(in);
        }

        @Override
        public ApoiResponseEntity[] newArray(int size) {
            return new ApoiResponseEntity[size];
        }
    };

    public String getApoiCode() {
        return apoiCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContractName() {
        return contractName;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getKey() {
        // Display side of the key-value pair: the company name.
        return this.companyName;
    }

    @Override
    public String getValue() {
        // Value side of the key-value pair: the record id.
        return this.id;
    }


    public void setApoiCode(String apoiCode) {
        this.apoiCode = apoiCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: apoiCode, companyCode, companyName,
        // contractName, id.
        dest.writeString(apoiCode);
        dest.writeString(companyCode);
        dest.writeString(companyName);
        dest.writeString(contractName);
        dest.writeString(id);
    }

    @NonNull
    @Override
    public String toString() {
        // Gives the same text as getKey for widgets that render an item with toString.
        return companyName;
    }
}

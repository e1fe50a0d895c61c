/*
 * Data holder for an in/out type record (id, number, name, an optional integer inout type, audit
 * fields and tenant id) that can be sent through a Parcel and shown as a key/value choice.
 */
package com.bratemex.wms.whse.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Getter;
import lombok.Setter;

import unnamed.KeyValueItem;

@Setter
@Getter
public class ProductInOutTypeEntity extends BaseObservable implements Parcelable, KeyValueItem {
    private String id;
    private String typeNr;
    private String typeName;
    private Integer inoutType;
    private String createBy;
    private String updateBy;
    private String createTime;
    private String updateTime;
    private String tenantId;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A leading byte of 0 restores a
     * null inoutType, and any other value means an int follows, so a null survives the round trip
     * instead of becoming 0.
     */
    protected ProductInOutTypeEntity(Parcel in) {
        id = in.readString();
        typeNr = in.readString();
        typeName = in.readString();
        if (in.readByte() == 0) {
            inoutType = null;
        } else {
            inoutType = in.readInt();
        }
        createBy = in.readString();
        updateBy = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        tenantId = in.readString();
    }

    public static final Creator<ProductInOutTypeEntity> CREATOR = new Creator<ProductInOutTypeEntity>() {
        @Override
        public ProductInOutTypeEntity createFromParcel(Parcel in) {
            return new ProductInOutTypeEntity(in);
        }

        @Override
        public ProductInOutTypeEntity[] newArray(int size) {
            return new ProductInOutTypeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(typeNr);
        dest.writeString(typeName);
        // The flag byte lets the reader tell null from a real value. For example, inoutType 2 is
        // written as byte 1 then int 2, while null is written as byte 0 and no int.
        if (inoutType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inoutType);
        }
        dest.writeString(createBy);
        dest.writeString(updateBy);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(tenantId);
    }

    /**
     * The key/value pair is (typeName, id), so a caller that reads getValue, such as the form's
     * type-change command, receives the record id rather than the name.
     */
    @Override
    public String getKey() {
        return typeName;
    }

    @Override
    public String getValue() {
        return id;
    }
}

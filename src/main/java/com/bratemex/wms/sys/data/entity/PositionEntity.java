/*
 * Holds one position record as fifteen strings, including ids, names, audit times and a query key,
 * and carries it across a Parcel. Only the Parcel wire order matters for round trips, and it
 * differs from the field declaration order. Both KeyValueItem methods return null whatever the
 * fields hold.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import unnamed.KeyValueItem;

/**
 * 位置（Position）数据类
 */
public class PositionEntity extends BaseObservable implements Parcelable, KeyValueItem {
    public static final Creator<PositionEntity> CREATOR = new Creator<PositionEntity>() {
        @Override
        public PositionEntity createFromParcel(Parcel parcel) {
            return new PositionEntity(parcel);
        }

        @Override
        public PositionEntity[] newArray(int size) {
            return new PositionEntity[size];
        }
    };
    /**
     * Every field is a String, times included. The class shows no setters or public constructor,
     * so within this code values arrive only through the Parcel constructor.
     */
    private String id, deptId, deptName, parentId, parentPositionName, positionName, positionNr, createBy,
            updateBy, createTime, updateTime, tenantId, startTime, endTime, queryKey;

    /**
     * The wire order starts with id, parentId, parentPositionName, positionNr and positionName,
     * and deptName comes last. This is not the declaration order, so copy the sequence from
     * writeToParcel and not from the field list.
     */
    protected PositionEntity(Parcel parcel) {
        id = parcel.readString();
        parentId = parcel.readString();
        parentPositionName = parcel.readString();
        positionNr = parcel.readString();
        positionName = parcel.readString();
        createBy = parcel.readString();
        updateBy = parcel.readString();
        createTime = parcel.readString();
        updateTime = parcel.readString();
        deptId = parcel.readString();
        tenantId = parcel.readString();
        startTime = parcel.readString();
        endTime = parcel.readString();
        queryKey = parcel.readString();
        deptName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must list all fifteen fields in exactly the order the Parcel constructor reads them.
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(parentPositionName);
        dest.writeString(positionNr);
        dest.writeString(positionName);
        dest.writeString(createBy);
        dest.writeString(updateBy);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(deptId);
        dest.writeString(tenantId);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(queryKey);
        dest.writeString(deptName);
    }

    /**
     * Returns null for every instance; getValue below does the same.
     */
    @Override
    public String getKey() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }
}

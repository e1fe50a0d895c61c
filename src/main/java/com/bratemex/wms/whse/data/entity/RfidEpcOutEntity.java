/*
 * Result of one RFID EPC read: the EPC and uid, a success flag with its failure message, and the
 * matched product type's id, number and name. It is Parcelable so it can pass between components,
 * and it compares equal by EPC alone.
 */
package com.bratemex.wms.whse.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

@Getter
@Setter
public class RfidEpcOutEntity extends BaseObservable implements Parcelable {
    /*读取的epc*/
    @SerializedName("epc")
    private String epc;
    @SerializedName("uid")
    private String uid;
    /*是否成功*/
    @SerializedName("sucFlag")
    private Boolean sucFlag;
    /*失败原因*/
    @SerializedName("failMsg")
    private String failMsg;
    /*产品型号id*/
    @SerializedName("productTypeId")
    private String productTypeId;
    /*产品型号编码*/
    @SerializedName("productTypeNr")
    private String productTypeNr;
    /*产品型号名称*/
    @SerializedName("productTypeName")
    private String productTypeName;

    public RfidEpcOutEntity() {
    }

    /**
     * Must mirror writeToParcel field for field. The three-state byte maps 0 to null, 1 to true
     * and 2 to false, so an unset sucFlag stays null instead of reading back as false.
     */
    protected RfidEpcOutEntity(Parcel in) {
        epc = in.readString();
        uid = in.readString();
        byte tmpSucFlag = in.readByte();
        sucFlag = tmpSucFlag == 0 ? null : tmpSucFlag == 1;
        failMsg = in.readString();
        productTypeId = in.readString();
        productTypeNr = in.readString();
        productTypeName = in.readString();
    }

    /**
     * Builds an entry with only the EPC set. That is enough for equals and hashCode, which look at
     * nothing else.
     */
    public RfidEpcOutEntity(String epc) {
        this.epc = epc;
    }

    public static final Creator<RfidEpcOutEntity> CREATOR = new Creator<RfidEpcOutEntity>() {
        @Override
        public RfidEpcOutEntity createFromParcel(Parcel in) {
            return new RfidEpcOutEntity(in);
        }

        @Override
        public RfidEpcOutEntity[] newArray(int size) {
            return new RfidEpcOutEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(epc);
        dest.writeString(uid);
        // Encodes the Boolean in one byte: null becomes 0, true becomes 1, false becomes 2.
        dest.writeByte((byte) (sucFlag == null ? 0 : sucFlag ? 1 : 2));
        dest.writeString(failMsg);
        dest.writeString(productTypeId);
        dest.writeString(productTypeNr);
        dest.writeString(productTypeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality uses only epc. Two reads of the same tag with different uid, flag or product fields
     * count as equal, so collections that rely on equals keep one entry per EPC.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RfidEpcOutEntity that = (RfidEpcOutEntity) o;
        return Objects.equals(epc, that.epc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(epc);
    }
}

/*
 * Represents one RFID tag reading keyed by its EPC, with a uid, a success flag and a failure
 * message. Identity rests on the EPC alone, so sets and lists of these match or collapse entries
 * by tag whatever their result fields hold. It can travel by Parcel, by Java serialization, and
 * through Gson, whose JSON key names the annotations fix.
 */
package com.bratemex.wms.production.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RfidEpcEntity extends BaseObservable implements Parcelable, Serializable {
    public static final Creator<RfidEpcEntity> CREATOR = new Creator<RfidEpcEntity>() {
        @Override
        public RfidEpcEntity createFromParcel(Parcel source) {
            return new RfidEpcEntity(source);
        }

        @Override
        public RfidEpcEntity[] newArray(int size) {
            return new RfidEpcEntity[size];
        }
    };
    /**
     * The JSON key comes from the annotation, so renaming the field leaves the key unchanged.
     */
    @SerializedName("epc")
    private String epc;
    @SerializedName("uid")
    private String uid;
    /**
     * 是否成功
     */
    @SerializedName("sucFlag")
    private Boolean sucFlag;
    /**
     * 失败原因
     */
    @SerializedName("failMsg")
    private String failMsg;

    /**
     * Builds an entity from a tag code alone; uid, sucFlag and failMsg stay null.
     */
    public RfidEpcEntity(String epc) {
        this.epc = epc;
    }

    /**
     * Only epc is compared, so two readings of the same tag with different uid or results are
     * equal. Two entities whose epc is null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RfidEpcEntity that = (RfidEpcEntity) o;
        return Objects.equals(epc, that.epc);
    }

    public String getEpc() {
        return epc;
    }

    public String getFailMsg() {
        return failMsg;
    }

    /**
     * The boxed Boolean has three states: null when no result is set, otherwise true or false.
     */
    public Boolean getSucFlag() {
        return sucFlag;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Hashes epc alone to stay consistent with equals. Changing epc on an object already inside a
     * HashSet or HashMap leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(epc);
    }

    public void setEpc(String epc) {
        this.epc = epc;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setSucFlag(Boolean sucFlag) {
        this.sucFlag = sucFlag;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.epc);
        dest.writeString(this.uid);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte(this.sucFlag == null ? 0 : this.sucFlag ? (byte) 1 : (byte) 2);
        dest.writeString(this.failMsg);
    }


    public RfidEpcEntity() {
    }

    protected RfidEpcEntity(Parcel in) {
        this.epc = in.readString();
        this.uid = in.readString();
        byte tmpSucFlag = in.readByte();
        // Only a 1 reads back as true; 0 restores null, and 2 or any other nonzero byte reads as
        // false.
        this.sucFlag = tmpSucFlag == 0 ? null : tmpSucFlag == 1;
        this.failMsg = in.readString();
    }
}

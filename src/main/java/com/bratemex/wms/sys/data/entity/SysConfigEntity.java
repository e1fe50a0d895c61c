/*
 * Holds seven local settings: serial number length and padding, input client id and number, tag
 * writing mode and data layout, and a Bluetooth printer address. All are kept as strings and
 * carried across a Parcel. writeToParcel and the Parcel constructor at the end of the class handle
 * the fields in declaration order, and both must change together when a field is added.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * 系统配置数据类
 */
public class SysConfigEntity extends BaseObservable implements Parcelable {
    /**
     * Hands each Parcel to the protected constructor declared after writeToParcel.
     */
    public static final Creator<SysConfigEntity> CREATOR = new Creator<SysConfigEntity>() {
        @Override
        public SysConfigEntity createFromParcel(Parcel parcel) {
            return new SysConfigEntity(parcel);
        }

        @Override
        public SysConfigEntity[] newArray(int size) {
            return new SysConfigEntity[size];
        }
    };
    /**
     * Stored as a String even though it describes a length, so any numeric use must parse it and
     * handle null or non-numeric text.
     */
    private String productionSnDec;//生产序列号长度
    private String zerofill;//生产序列号补位
    private String inputClientId;//输入客户端ID
    private String inputClientNr;//输入客户端编号
    private String uniqueCodeWriteTag;//唯一码写入标签方式
    private String writeTagData;//写入标签数据结构
    private String bluetoothPrinterMacAddress;//蓝牙打印机MAC地址

    /**
     * Leaves all seven settings null until the setters fill them.
     */
    public SysConfigEntity() {
    }

    public String getBluetoothPrinterMacAddress() {
        return bluetoothPrinterMacAddress;
    }

    public String getInputClientId() {
        return inputClientId;
    }

    public String getInputClientNr() {
        return inputClientNr;
    }

    public String getProductionSnDec() {
        return productionSnDec;
    }

    public String getUniqueCodeWriteTag() {
        return uniqueCodeWriteTag;
    }

    public String getWriteTagData() {
        return writeTagData;
    }

    public String getZerofill() {
        return zerofill;
    }

    public void setBluetoothPrinterMacAddress(String bluetoothPrinterMacAddress) {
        this.bluetoothPrinterMacAddress = bluetoothPrinterMacAddress;
    }

    public void setInputClientId(String inputClientId) {
        this.inputClientId = inputClientId;
    }

    public void setInputClientNr(String inputClientNr) {
        this.inputClientNr = inputClientNr;
    }

    public void setProductionSnDec(String productionSnDec) {
        this.productionSnDec = productionSnDec;
    }

    public void setUniqueCodeWriteTag(String uniqueCodeWriteTag) {
        this.uniqueCodeWriteTag = uniqueCodeWriteTag;
    }

    public void setWriteTagData(String writeTagData) {
        this.writeTagData = writeTagData;
    }

    public void setZerofill(String zerofill) {
        this.zerofill = zerofill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order follows the field declarations exactly; the Parcel constructor below
        // reads in the same sequence.
        dest.writeString(productionSnDec);
        dest.writeString(zerofill);
        dest.writeString(inputClientId);
        dest.writeString(inputClientNr);
        dest.writeString(uniqueCodeWriteTag);
        dest.writeString(writeTagData);
        dest.writeString(bluetoothPrinterMacAddress);
    }

    /**
     * Reads the seven strings in the order writeToParcel writes them; inserting a field in only
     * one of the two shifts every later value.
     */
    protected SysConfigEntity(Parcel in) {
        productionSnDec = in.readString();
        zerofill = in.readString();
        inputClientId = in.readString();
        inputClientNr = in.readString();
        uniqueCodeWriteTag = in.readString();
        writeTagData = in.readString();
        bluetoothPrinterMacAddress = in.readString();
    }
}

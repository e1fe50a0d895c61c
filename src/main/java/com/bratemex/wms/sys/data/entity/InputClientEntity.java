/*
 * Holds one input client record (id, number, name), carries it across a Parcel, and lets it stand
 * in wherever text is expected. Its text view is built only from inputClientNr. The Parcel
 * constructor and writeToParcel must handle the three strings in the same order.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * 输入客户端数据类
 */
public class InputClientEntity extends BaseObservable implements Parcelable, CharSequence {
    /**
     * Android calls this to rebuild instances, and it hands each Parcel to the protected
     * constructor below.
     */
    public static final Creator<InputClientEntity> CREATOR = new Creator<InputClientEntity>() {
        @Override
        public InputClientEntity createFromParcel(Parcel parcel) {
            return new InputClientEntity(parcel);
        }

        @Override
        public InputClientEntity[] newArray(int size) {
            return new InputClientEntity[size];
        }
    };
    private String id, inputClientNr, inputClientName;

    /**
     * Reads id, then inputClientNr, then inputClientName, which is the order writeToParcel writes
     * them; changing one order without the other silently swaps fields.
     */
    protected InputClientEntity(Parcel parcel) {
        id = parcel.readString();
        inputClientNr = parcel.readString();
        inputClientName = parcel.readString();
    }

    public String getId() {
        return id;
    }

    public String getInputClientName() {
        return inputClientName;
    }

    public String getInputClientNr() {
        return inputClientNr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputClientName(String inputClientName) {
        this.inputClientName = inputClientName;
    }

    public void setInputClientNr(String inputClientNr) {
        this.inputClientNr = inputClientNr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence matched to the Parcel constructor.
        dest.writeString(id);
        dest.writeString(inputClientNr);
        dest.writeString(inputClientName);
    }

    /**
     * Reports the length of inputClientNr, so that field must be set before this is called; a null
     * number throws NullPointerException.
     */
    @Override
    public int length() {
        return inputClientNr.length();
    }

    @Override
    public char charAt(int index) {
        return 0;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return inputClientNr;
    }

    /**
     * Returns the number rather than the name, so anything that renders this object as text shows
     * the number, or null if it was never set.
     */
    @Override
    public String toString() {
        return inputClientNr;
    }
}

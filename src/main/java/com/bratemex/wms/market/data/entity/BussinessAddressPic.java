/*
 * Wraps one resource path string; a Parcel round trip carries only that string, written by
 * writeToParcel and read back by CREATOR.
 */
package com.bratemex.wms.market.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of an address: the path the file server gave the upload.
 */
public class BussinessAddressPic implements Parcelable {
    private String resourceUrl;

    /**
     * Leaves the path null.
     */
    public BussinessAddressPic() {
    }

    public BussinessAddressPic(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public static final Creator<BussinessAddressPic> CREATOR = new Creator<BussinessAddressPic>() {
        @Override
        public BussinessAddressPic createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel writes and passes it to the one-argument
            // constructor.
            return new BussinessAddressPic(in.readString());
        }

        @Override
        public BussinessAddressPic[] newArray(int size) {
            return new BussinessAddressPic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resourceUrl);
    }
}

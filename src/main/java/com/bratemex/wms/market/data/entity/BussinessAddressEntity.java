/*
 * Holds one customer address as an observable, parcelable bean whose Lombok accessors cover every
 * field. Display helpers join the region names and detail into one text and turn the first photo's
 * path into a url. The Parcel constructor and writeToParcel must walk the same fields in the same
 * order: thirteen strings, two ints, then the photo array. The region list is never written to the
 * Parcel, so it is null after a round trip.
 */
package com.bratemex.wms.market.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.bratemex.wms.sys.data.entity.RegionEntity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import unnamed.NdefUri;

/**
 * 客户地址: a customer's (delivery) address with its region, contact and photos; it can be the
 * customer's default or business address (1 = yes).
 */
@Getter
@Setter
public class BussinessAddressEntity extends BaseObservable implements Parcelable {
    private String id;
    private String bussinessId;
    private String addressName;
    /**
     * Each region part keeps its display name beside its id; the helpers below read only the
     * names.
     */
    private String province, provinceId, city, cityId, county, countyId, street;
    private String detailAddress;
    private String contactName;
    private String contactTel;
    private int isDefault;
    private int isBusinessAddress;
    private BussinessAddressPic[] picList;
    /** The region tree the region picker offers; kept on the phone, not sent. */
    private transient List<RegionEntity> regionEntityList;

    public BussinessAddressEntity() {
    }

    /** A null or empty id is a new address. */
    public BussinessAddressEntity(String id) {
        this.id = id;
    }

    /** Province, city, county and street run together; empty until a region is chosen. */
    public String getBussinessRegion() {
        StringBuilder region = new StringBuilder();
        // Null parts are skipped rather than printed as "null", and no separators are added:
        // province "A", city "B", county null and street "C" give "ABC".
        for (String part : new String[]{province, city, county, street}) {
            if (part != null) region.append(part);
        }
        return region.toString();
    }

    /** The whole address: region, then the detail. */
    public String getBussinessAddress() {
        // A null detail adds nothing, so with no region and no detail the result is the empty
        // string.
        return getBussinessRegion() + (detailAddress == null ? "" : detailAddress);
    }

    /** The first photo's full url, or null without photos. */
    public String getFirstPic() {
        return picList == null || picList.length == 0 ? null : NdefUri.getUrl(picList[0].getResourceUrl());
    }

    /** Reads in the order writeToParcel writes. */
    protected BussinessAddressEntity(Parcel in) {
        id = in.readString();
        bussinessId = in.readString();
        addressName = in.readString();
        province = in.readString();
        provinceId = in.readString();
        city = in.readString();
        cityId = in.readString();
        county = in.readString();
        countyId = in.readString();
        street = in.readString();
        detailAddress = in.readString();
        contactName = in.readString();
        contactTel = in.readString();
        isDefault = in.readInt();
        isBusinessAddress = in.readInt();
        // Reads the count-prefixed array that writeTypedArray wrote; a null array that was written
        // comes back as null.
        picList = in.createTypedArray(BussinessAddressPic.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads; a new field has to go into both places at
        // the same position.
        for (String s : new String[]{id, bussinessId, addressName, province, provinceId, city, cityId, county, countyId, street, detailAddress, contactName, contactTel}) {
            dest.writeString(s);
        }
        dest.writeInt(isDefault);
        dest.writeInt(isBusinessAddress);
        dest.writeTypedArray(picList, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BussinessAddressEntity> CREATOR = new Creator<BussinessAddressEntity>() {
        @Override
        public BussinessAddressEntity createFromParcel(Parcel in) {
            return new BussinessAddressEntity(in);
        }

        @Override
        public BussinessAddressEntity[] newArray(int size) {
            return new BussinessAddressEntity[size];
        }
    };
}

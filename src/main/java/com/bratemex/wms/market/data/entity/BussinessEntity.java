/*
 * Holds one merchant record (number, name, location, two contact pairs, email, a validity window,
 * a search key, a nested receiving address and URL strings) as plain get/set fields, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor walk
 * the eighteen fields in one fixed sequence, with the nested address object in sixteenth place, so
 * the two must always be changed together. CREATOR is how Android rebuilds instances from a
 * Parcel. Nothing here validates or derives values: every field, including the validity times, is
 * an unparsed String.
 */
package com.bratemex.wms.market.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

// 商家信息
public class BussinessEntity extends BaseObservable implements Parcelable {
    private String id;
    private String businessNr; // 商家编号
    private String businessName;
    private String province;
    private String city;
    private String address;
    private String contactName;
    private String contactTel;
    /**
     * Starts as an empty string rather than null for objects built with either public constructor,
     * but the Parcel constructor overwrites it with whatever was written, so a null set through
     * setRemark comes back as null after a round trip.
     */
    private String remark = "";
    private String contactName2;
    private String contactTel2;
    private String email;
    // 有效期-起始
    private String startTime;
    // 有效期-截止时间
    private String endTime;
    private String queryKey;
    // 收货地址
    private BussinessAddressEntity bussinessAddress;
    // 图片url
    private String imageUrls;
    // 资源url
    private String resourceUrls;

    /**
     * Leaves every field except remark null; callers fill them through the setters.
     */
    public BussinessEntity() {
    }

    /**
     * Carries only the identifier; the other fields stay null and remark stays empty.
     */
    public BussinessEntity(String id) {
        this.id = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel values are positional,
     * so adding or moving a field on one side only shifts every later read onto the wrong value.
     */
    protected BussinessEntity(Parcel in) {
        id = in.readString();
        businessNr = in.readString();
        businessName = in.readString();
        province = in.readString();
        city = in.readString();
        address = in.readString();
        contactName = in.readString();
        contactTel = in.readString();
        remark = in.readString();
        contactName2 = in.readString();
        contactTel2 = in.readString();
        email = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        queryKey = in.readString();
        // Uses the address class's own class loader so the concrete type can be resolved; a null
        // written by writeParcelable is read back as null.
        bussinessAddress = in.readParcelable(BussinessAddressEntity.class.getClassLoader());
        imageUrls = in.readString();
        resourceUrls = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field to rebuild single
     * objects and arrays from a Parcel.
     */
    public static final Creator<BussinessEntity> CREATOR = new Creator<BussinessEntity>() {
        @Override
        public BussinessEntity createFromParcel(Parcel in) {
            return new BussinessEntity(in);
        }

        @Override
        public BussinessEntity[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new BussinessEntity[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessNr() {
        return businessNr;
    }

    public BussinessAddressEntity getBussinessAddress() {
        return bussinessAddress;
    }

    public String getCity() {
        return city;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactName2() {
        return contactName2;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getContactTel2() {
        return contactTel2;
    }

    public String getEmail() {
        return email;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public String getProvince() {
        return province;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public String getRemark() {
        return remark;
    }

    public String getResourceUrls() {
        return resourceUrls;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessNr(String businessNr) {
        this.businessNr = businessNr;
    }

    public void setBussinessAddress(BussinessAddressEntity bussinessAddress) {
        this.bussinessAddress = bussinessAddress;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactName2(String contactName2) {
        this.contactName2 = contactName2;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setContactTel2(String contactTel2) {
        this.contactTel2 = contactTel2;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResourceUrls(String resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(businessNr);
        dest.writeString(businessName);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(contactName);
        dest.writeString(contactTel);
        dest.writeString(remark);
        dest.writeString(contactName2);
        dest.writeString(contactTel2);
        dest.writeString(email);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(queryKey);
        // Writes the address's class name followed by its own fields, passing flags through; it
        // must stay between queryKey and imageUrls to match the read side.
        dest.writeParcelable(bussinessAddress, flags);
        dest.writeString(imageUrls);
        dest.writeString(resourceUrls);

    }
}

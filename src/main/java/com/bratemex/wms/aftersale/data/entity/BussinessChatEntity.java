/*
 * Holds one business chat record: fifteen strings plus a nested list of
 * BussinessChatResourceEntity, with JSON keys set by Gson annotations, and it can be passed
 * between Android components as a Parcelable. The getters and setters only read and assign fields.
 * The one exception is getCreateTimeDate, which derives a date-only string from createTime.
 * writeToParcel and the Parcel constructor move the fifteen strings and then the resource list in
 * one fixed order, so the two must always change together.
 */
package com.bratemex.wms.aftersale.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BussinessChatEntity extends BaseObservable implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("bussinessId")
    private String bussinessId;
    @SerializedName("businessNr")
    private String businessNr;
    @SerializedName("businessName")
    private String businessName;
    @SerializedName("address")
    private String address;
    @SerializedName("contactName")
    private String contactName;
    @SerializedName("contactTel")
    private String contactTel;
    @SerializedName("chatContent")
    private String chatContent;

    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("saleUserName")
    private String saleUserName;
    @SerializedName("deptId")
    private String deptId;
    @SerializedName("queryKey")
    private String queryKey;
    @SerializedName("saleUserNameLike")
    private String saleUserNameLike;
    @SerializedName("chatContentLike")
    private String chatContentLike;
    @SerializedName("createTime")
    private String createTime;
    /**
     * Gson fills this from a JSON array under this key and leaves it null when the key is absent;
     * in a Parcel it is carried through BussinessChatResourceEntity.CREATOR.
     */
    @SerializedName("resourceList")
    private List<BussinessChatResourceEntity> resourceList;

    /**
     * The no-arg constructor leaves every field null, including resourceList.
     */
    public BussinessChatEntity() {
    }

    public String getAddress() {
        return address;
    }


    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessNr() {
        return businessNr;
    }

    public String getBussinessId() {
        return bussinessId;
    }

    public String getChatContent() {
        return chatContent;
    }

    public String getChatContentLike() {
        return chatContentLike;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Null and empty createTime are treated alike by StrUtil.isEmpty and give an empty string.
     * Otherwise hutool DateUtil.parse reads the timestamp and toDateStr keeps only its yyyy-MM-dd
     * part, so a value that carries both date and time loses its time of day.
     */
    public String getCreateTimeDate() {
        return StrUtil.isEmpty(createTime) ? "" : DateUtil.parse(createTime).toDateStr();
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getId() {
        return id;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public List<BussinessChatResourceEntity> getResourceList() {
        return resourceList;
    }

    public String getSaleUserName() {
        return saleUserName;
    }

    public String getSaleUserNameLike() {
        return saleUserNameLike;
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

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    public void setChatContent(String chatContent) {
        this.chatContent = chatContent;
    }

    public void setChatContentLike(String chatContentLike) {
        this.chatContentLike = chatContentLike;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setResourceList(List<BussinessChatResourceEntity> resourceList) {
        this.resourceList = resourceList;
    }

    public void setSaleUserName(String saleUserName) {
        this.saleUserName = saleUserName;
    }

    public void setSaleUserNameLike(String saleUserNameLike) {
        this.saleUserNameLike = saleUserNameLike;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.bussinessId);
        dest.writeString(this.businessNr);
        dest.writeString(this.businessName);
        dest.writeString(this.address);
        dest.writeString(this.contactName);
        dest.writeString(this.contactTel);
        dest.writeString(this.chatContent);
        dest.writeString(this.createUserId);
        dest.writeString(this.saleUserName);
        dest.writeString(this.deptId);
        dest.writeString(this.queryKey);
        dest.writeString(this.saleUserNameLike);
        dest.writeString(this.chatContentLike);
        dest.writeString(this.createTime);
        // writeTypedList writes a -1 length for a null list, so a null resourceList comes back as
        // null rather than empty; each element is written through its own writeToParcel.
        dest.writeTypedList(this.resourceList);
    }
    /**
     * Builds a record that carries only an id; all other fields stay null.
     */
    public BussinessChatEntity(String id) {
        this.id = id;
    }

    /**
     * Called from CREATOR. It reads the values in writeToParcel's order, one for one, and ends by
     * rebuilding the list through the element type's CREATOR.
     */
    public BussinessChatEntity(Parcel in) {
        this.id = in.readString();
        this.bussinessId = in.readString();
        this.businessNr = in.readString();
        this.businessName = in.readString();
        this.address = in.readString();
        this.contactName = in.readString();
        this.contactTel = in.readString();
        this.chatContent = in.readString();
        this.createUserId = in.readString();
        this.saleUserName = in.readString();
        this.deptId = in.readString();
        this.queryKey = in.readString();
        this.saleUserNameLike = in.readString();
        this.chatContentLike = in.readString();
        this.createTime = in.readString();
        this.resourceList = in.createTypedArrayList(BussinessChatResourceEntity.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel; newArray only allocates an array of nulls.
     */
    public static final Creator<BussinessChatEntity> CREATOR = new Creator<BussinessChatEntity>() {
        @Override
        public BussinessChatEntity createFromParcel(Parcel source) {
            return new BussinessChatEntity(source);
        }

        @Override
        public BussinessChatEntity[] newArray(int size) {
            return new BussinessChatEntity[size];
        }
    };
}

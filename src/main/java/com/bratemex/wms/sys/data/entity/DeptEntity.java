/*
 * Holds a department or organisation record that can be shown in key-value pickers (name as key,
 * deptId as value), observed by data binding and passed in an Android Parcel. The nullable Integer
 * fields sortOrder and deptType go into the Parcel as a presence byte, followed by the int only
 * when a value is present. writeToParcel and the Parcel constructor must keep the same field order
 * for a round trip to work. getItemImg picks one leading character for list display, from the name
 * or else from the contact name.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import cn.hutool.core.util.StrUtil;

import unnamed.KeyValueItem;

public class DeptEntity extends BaseObservable implements KeyValueItem, Parcelable {

    /**
     * Parcelable requires this static CREATOR; it delegates to the protected Parcel constructor.
     */
    public static final Creator<DeptEntity> CREATOR = new Creator<DeptEntity>() {
        @Override
        public DeptEntity createFromParcel(Parcel in) {
            return new DeptEntity(in);
        }

        @Override
        public DeptEntity[] newArray(int size) {
            return new DeptEntity[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public Integer getDeptType() {
        return deptType;
    }

    public String getDeptTypes() {
        return deptTypes;
    }

    public @NonNull
    String getItemImg() {
        // Uses name, or falls back to contactName when name is null or empty; e.g. name "仓储部"
        // gives "仓", and an empty name with contactName "abc" gives "a".
        String itemTitle;
        if (StrUtil.isEmpty(getName())){
            itemTitle = getContactName();
        }else {
            itemTitle = getName();
        }
        // Takes one UTF-16 char, so the chosen text must not be null or empty; a character outside
        // the Basic Multilingual Plane would yield only half of its surrogate pair.
        return itemTitle.substring(0,1);
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptType(Integer deptType) {
        this.deptType = deptType;
    }

    public void setDeptTypes(String deptTypes) {
        this.deptTypes = deptTypes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is deptId, name, sortOrder, createBy, updateBy, createTime, updateTime,
        // parentId, deptCode, deptType, contactName, contactTel, address, deptTypes, parentName;
        // the Parcel constructor reads in exactly this order.
        parcel.writeString(this.deptId);
        parcel.writeString(this.name);
        // Presence byte for a nullable Integer: null writes only 0, while e.g. 5 writes 1 followed
        // by the int 5.
        if (this.sortOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.sortOrder);
        }
        parcel.writeString(this.createBy);
        parcel.writeString(this.updateBy);
        parcel.writeString(this.createTime);
        parcel.writeString(this.updateTime);
        parcel.writeString(this.parentId);
        parcel.writeString(this.deptCode);
        // Same presence-byte scheme as sortOrder, so a null deptType comes back as null rather
        // than 0.
        if (this.deptType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.deptType);
        }
        parcel.writeString(this.contactName);
        parcel.writeString(this.contactTel);
        parcel.writeString(this.address);
        parcel.writeString(this.deptTypes);
        parcel.writeString(this.parentName);
    }

    /**
     * Empty instance whose fields all start null.
     */
    public DeptEntity() {
    }

    /**
     * Mirrors writeToParcel field for field; reordering either side shifts every later value.
     */
    protected DeptEntity(Parcel in) {
        this.deptId = in.readString();
        this.name = in.readString();
        // A 0 byte means the int was never written, so no int is read and the field stays null.
        if (in.readByte() == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = in.readInt();
        }
        this.createBy = in.readString();
        this.updateBy = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.parentId = in.readString();
        this.deptCode = in.readString();
        if (in.readByte() == 0) {
            this.deptType = null;
        } else {
            this.deptType = in.readInt();
        }
        this.contactName = in.readString();
        this.contactTel = in.readString();
        this.address = in.readString();
        this.deptTypes = in.readString();
        this.parentName = in.readString();
    }

    @Override
    public String getKey() {
        // Display side of the key-value pair: the department name.
        return name;
    }

    @Override
    public String getValue() {
        // Value side of the key-value pair: the department id.
        return this.deptId;
    }

    /**
     * 部门(组织机构)ID
     */
    private String deptId;
    /**
     * 地址
     */
    private String address;
    /**
     * 联系人
     */
    private String contactName;
    /**
     * 联系人电话
     */
    private String contactTel;
    /**
     * 上级机构
     */
    private String parentName;
    /**
     * 创建人
     */
    private String createBy;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 上级机构id
     */
    private String parentId;
    /**
     * 修改人
     */
    private String updateBy;
    /**
     * 修改时间
     */
    private String updateTime;
    /**
     * 类型
     */
    private Integer deptType;
    /**
     * 类型
     */
    private String deptTypes;
    /**
     * 机构编码
     */
    private String deptCode;
    /**
     * 机构(部门)名称
     */
    private String name;
    /**
     * 排序
     */
    private Integer sortOrder;

}

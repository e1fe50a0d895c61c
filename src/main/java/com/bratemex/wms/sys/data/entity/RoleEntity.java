/*
 * Holds one role record that Gson fills by the annotated keys and that can cross a Parcel. Only
 * roleId, roleName, roleCode and dsType are written to the Parcel. dsScope and roleDesc are always
 * null on a copy rebuilt from one.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * 角色数据类
 */
public class RoleEntity extends BaseObservable implements Parcelable {
    public static final Creator<RoleEntity> CREATOR = new Creator<RoleEntity>() {
        @Override
        public RoleEntity createFromParcel(Parcel parcel) {
            return new RoleEntity(parcel);
        }

        @Override
        public RoleEntity[] newArray(int size) {
            return new RoleEntity[size];
        }
    };
    @SerializedName("dsScope")
    private Object dsScope;
    @SerializedName("dsType")
    private Integer dsType;
    @SerializedName("roleCode")
    private String roleCode;
    @SerializedName("roleDesc")
    private Object roleDesc;
    @SerializedName("roleId")
    private String roleId;
    @SerializedName("roleName")
    private String roleName;

    /**
     * Reads roleId, roleName and roleCode, then the dsType presence byte, in the order
     * writeToParcel writes them.
     */
    protected RoleEntity(Parcel parcel) {
        roleId = parcel.readString();
        roleName = parcel.readString();
        roleCode = parcel.readString();
        // A zero byte means dsType is null and no int follows; any other byte means the next int
        // is dsType.
        if (parcel.readByte() == 0) {
            dsType = null;
        } else {
            dsType = parcel.readInt();
        }
    }

    public Object getDsScope() {
        return dsScope;
    }

    public Integer getDsType() {
        return dsType;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public Object getRoleDesc() {
        return roleDesc;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setDsScope(Object dsScope) {
        this.dsScope = dsScope;
    }

    public void setDsType(Integer dsType) {
        this.dsType = dsType;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleDesc(Object roleDesc) {
        this.roleDesc = roleDesc;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roleId);
        dest.writeString(roleName);
        dest.writeString(roleCode);
        // Encodes the nullable Integer: for null only byte 0 is written, and for dsType 2 byte 1
        // is written followed by int 2. The constructor relies on this layout.
        if (dsType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(dsType);
        }
    }
}

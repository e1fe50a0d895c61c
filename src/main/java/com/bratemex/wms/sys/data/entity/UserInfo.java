/*
 * Bundles a user's session data: the user record, permission strings, a three-state force-bind
 * flag, an input client id, a bind time and a nested response object. All of it crosses a Parcel
 * together. The nested user and response are written as Parcelables, and the nullable Boolean is
 * packed into one byte. getPermissions shields callers from a null list.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息数据类
 */
public class UserInfo extends BaseObservable implements Parcelable {
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel parcel) {
            return new UserInfo(parcel);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
    private User sysUser;
    /**
     * Starts as an empty list, but setPermissions or a Parcel holding a null list can make it
     * null.
     */
    private List<String> permissions = new ArrayList<>();
    private Boolean forceBindFlag;
    private String inputClientId;
    private String bindTime;
    private ApoiResponseEntity apoiResponse;

    public UserInfo() {
    }

    protected UserInfo(Parcel parcel) {
        // Restores the nested User with its class loader; a user written as null comes back null.
        sysUser = parcel.readParcelable(User.class.getClassLoader());
        permissions = parcel.createStringArrayList();
        // 0 = null, 1 = true, other = false
        byte b = parcel.readByte();
        // Matches the encoding in writeToParcel: false is written as 2, which is not 1, so it
        // reads back as false.
        if (b == 0) {
            forceBindFlag = null;
        } else {
            forceBindFlag = b == 1;
        }
        inputClientId = parcel.readString();
        bindTime = parcel.readString();
        apoiResponse = parcel.readParcelable(ApoiResponseEntity.class.getClassLoader());
    }

    public ApoiResponseEntity getApoiResponse() {
        return apoiResponse;
    }

    public String getBindTime() {
        return bindTime;
    }

    public Boolean getForceBindFlag() {
        return forceBindFlag;
    }

    public String getInputClientId() {
        return inputClientId;
    }

    public List<String> getPermissions() {
        // A null field yields a new empty list each call, so items added to that list are not
        // kept; call setPermissions to store a list.
        return permissions == null ? new ArrayList<>() : permissions;
    }

    public User getSysUser() {
        return sysUser;
    }

    public void setApoiResponse(ApoiResponseEntity apoiResponse) {
        this.apoiResponse = apoiResponse;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setForceBindFlag(Boolean forceBindFlag) {
        this.forceBindFlag = forceBindFlag;
    }

    public void setInputClientId(String inputClientId) {
        this.inputClientId = inputClientId;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setSysUser(User sysUser) {
        this.sysUser = sysUser;
    }

    @Override
    public String toString() {
        // Shows only sysUser, permissions and apoiResponse; the bind fields are left out.
        return "UserInfo{sysUser=" + sysUser + ", permissions=" + permissions + ", apoiResponse=" + apoiResponse + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, from user and permissions through the flag byte and both strings to the
        // response, must match the Parcel constructor.
        dest.writeParcelable(sysUser, flags);
        dest.writeStringList(permissions);
        // Packs the nullable Boolean into one byte: null becomes 0, true becomes 1 and false
        // becomes 2.
        dest.writeByte((byte) (forceBindFlag == null ? 0 : forceBindFlag ? 1 : 2));
        dest.writeString(inputClientId);
        dest.writeString(bindTime);
        dest.writeParcelable(apoiResponse, flags);
    }
}

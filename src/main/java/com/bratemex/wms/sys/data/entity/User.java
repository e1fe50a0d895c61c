/*
 * Holds a user account with profile data, status flags, third-party login ids and the user's
 * roles, and carries it across a Parcel. Roles are written and read through RoleEntity's own
 * Parcel code, so a role survives a round trip only in the fields RoleEntity writes. Two accessors
 * do more than return a field: getNickname never returns null, and getItemImg picks a
 * one-character string from the name or, failing that, the username.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import cn.hutool.core.util.StrUtil;

import java.util.List;

/**
 * 用户数据类
 */
public class User extends BaseObservable implements Parcelable {
    /**
     * Android calls this to rebuild users, including users nested inside other Parcelables, and it
     * passes the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel parcel) {
            return new User(parcel);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    /**
     * All nineteen scalar fields are Strings, including times and flags, so callers compare or
     * parse them as text.
     */
    private String userId;
    private String username;
    private String createTime;
    private String updateTime;
    private String delFlag;
    private String lockFlag;
    private String phone;
    private String avatar;
    private String deptId;
    private String tenantId;
    private String wxOpenid;
    private String miniOpenid;
    private String qqOpenid;
    private String giteeLogin;
    private String oscId;
    private String nickname;
    private String name;
    private String email;
    private String imei;
    /**
     * Written and read through RoleEntity.CREATOR. After a round trip each role keeps only roleId,
     * roleName, roleCode and dsType.
     */
    private List<RoleEntity> roleList;

    /**
     * Leaves every field null. getItemImg needs a name or username to be set first.
     */
    public User() {
    }

    /**
     * Reads the nineteen strings in the exact order writeToParcel writes them, with userId first
     * and imei last, then reads the role list.
     */
    protected User(Parcel parcel) {
        userId = parcel.readString();
        username = parcel.readString();
        createTime = parcel.readString();
        updateTime = parcel.readString();
        delFlag = parcel.readString();
        lockFlag = parcel.readString();
        phone = parcel.readString();
        avatar = parcel.readString();
        deptId = parcel.readString();
        tenantId = parcel.readString();
        wxOpenid = parcel.readString();
        miniOpenid = parcel.readString();
        qqOpenid = parcel.readString();
        giteeLogin = parcel.readString();
        oscId = parcel.readString();
        nickname = parcel.readString();
        name = parcel.readString();
        email = parcel.readString();
        imei = parcel.readString();
        // Returns null rather than an empty list if the writer wrote a null role list.
        roleList = parcel.createTypedArrayList(RoleEntity.CREATOR);
    }

    /**
     * Sets only userId and nickname; every other field, roleList included, stays null.
     */
    public User(String userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getEmail() {
        return email;
    }

    public String getGiteeLogin() {
        return giteeLogin;
    }

    public String getImei() {
        return imei;
    }

    /**
     * Uses the first character of name unless StrUtil.isEmpty reports it null or empty, and then
     * the first character of username. For example, name "Li Wei" gives "L", and a null name with
     * username "admin" gives "a". When name is empty, username must be non-empty, or this throws
     * NullPointerException or StringIndexOutOfBoundsException.
     */
    public String getItemImg() {
        if (StrUtil.isEmpty(getName())) {
            return getUsername().substring(0, 1);
        }
        return getName().substring(0, 1);
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public String getMiniOpenid() {
        return miniOpenid;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        // Unlike the other getters, this never returns null: a null nickname comes back as an
        // empty string.
        return nickname == null ? "" : nickname;
    }

    public String getOscId() {
        return oscId;
    }

    public String getPhone() {
        return phone;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this user; it
     * may be null.
     */
    public List<RoleEntity> getRoleList() {
        return roleList;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGiteeLogin(String giteeLogin) {
        this.giteeLogin = giteeLogin;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public void setMiniOpenid(String miniOpenid) {
        this.miniOpenid = miniOpenid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOscId(String oscId) {
        this.oscId = oscId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public void setRoleList(List<RoleEntity> roleList) {
        this.roleList = roleList;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor string for string; moving or adding
        // one field here without the same change there shifts every later value.
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(delFlag);
        dest.writeString(lockFlag);
        dest.writeString(phone);
        dest.writeString(avatar);
        dest.writeString(deptId);
        dest.writeString(tenantId);
        dest.writeString(wxOpenid);
        dest.writeString(miniOpenid);
        dest.writeString(qqOpenid);
        dest.writeString(giteeLogin);
        dest.writeString(oscId);
        dest.writeString(nickname);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(imei);
        // Writes each role through RoleEntity.writeToParcel, after all the strings, because the
        // constructor reads the list last.
        dest.writeTypedList(roleList);
    }
}

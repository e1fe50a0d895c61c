/*
 * Carries one memo record as twelve plain string fields and moves it between Android components as
 * a Parcel. The getters and setters only read and assign. The class's only constructor rebuilds an
 * instance from a Parcel, and Android reaches it through the public CREATOR. writeToParcel and
 * that constructor must handle the fields in the same order, so a new field has to be added at the
 * same position in both.
 */
package com.bratemex.wms.market.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * BaseObservable makes instances usable as data-binding sources.
 */
public class SellOrderMemoEntity extends BaseObservable implements Parcelable {
  private String id;
  private String orderId;
  private String memo;
  private String createBy;
  private String updateBy;
  private String createTime;
  private String updateTime;
  private String delFlag;
  private String productId;
  private String startTime;
  private String endTime;
  private String queryKey;

  public String getId() {
    return id;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getMemo() {
    return memo;
  }

  public String getCreateBy() {
    return createBy;
  }

  public String getUpdateBy() {
    return updateBy;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public String getDelFlag() {
    return delFlag;
  }

  public String getProductId() {
    return productId;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public String getQueryKey() {
    return queryKey;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setMemo(String memo) {
    this.memo = memo;
  }

  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  public void setUpdateBy(String updateBy) {
    this.updateBy = updateBy;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  public void setDelFlag(String delFlag) {
    this.delFlag = delFlag;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public void setQueryKey(String queryKey) {
    this.queryKey = queryKey;
  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are among the parcelled fields.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.orderId);
    dest.writeString(this.memo);
    dest.writeString(this.createBy);
    dest.writeString(this.updateBy);
    dest.writeString(this.createTime);
    dest.writeString(this.updateTime);
    dest.writeString(this.delFlag);
    dest.writeString(this.productId);
    dest.writeString(this.startTime);
    dest.writeString(this.endTime);
    dest.writeString(this.queryKey);
  }

  /**
   * Fills fields in exactly the order writeToParcel wrote them. Skipping or reordering one read
   * would shift every later value into the wrong field.
   */
  protected SellOrderMemoEntity(Parcel in) {
    this.id = in.readString();
    this.orderId = in.readString();
    this.memo = in.readString();
    this.createBy = in.readString();
    this.updateBy = in.readString();
    this.createTime = in.readString();
    this.updateTime = in.readString();
    this.delFlag = in.readString();
    this.productId = in.readString();
    this.startTime = in.readString();
    this.endTime = in.readString();
    this.queryKey = in.readString();
  }

  /**
   * Android requires this public static CREATOR for unparcelling. newArray builds typed arrays for
   * parcelled arrays of memos.
   */
  public static final Parcelable.Creator<SellOrderMemoEntity> CREATOR = new Parcelable.Creator<SellOrderMemoEntity>() {
    @Override
    public SellOrderMemoEntity createFromParcel(Parcel source) {
      return new SellOrderMemoEntity(source);
    }

    @Override
    public SellOrderMemoEntity[] newArray(int size) {
      return new SellOrderMemoEntity[size];
    }
  };
}

/*
 * Describes one product tied to a sales order, mostly as string fields plus a nullable part
 * quantity, and lets it travel between Android components as a Parcel. Two display helpers put a
 * dashed placeholder in place of a missing uid or unique code. The quantity getter turns a null
 * into 0, so callers get a number instead of null. writeToParcel and the Parcel constructor must
 * keep identical field order, and the nullable Integer is the one field that needs a presence byte
 * before its value.
 */
package com.bratemex.wms.market.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

public class SellOrderProductRel extends BaseObservable implements Parcelable {
  private String id;
  private String sellOrderId;
  private String productId;
  private String deliverTime;
  private String deliverAddress;
  private String uid;
  private String uniqueCode;
  private String productTypeId;
  private String startTime;
  private String endTime;
  private String deliverStartTime;
  private String deliverEndTime;
  private String queryKey;
  private String productTypeNr;
  private String productTypeName;
  private String productTypeNameEn;
  private String productBarcode;
  private String productImgUrl;
  private String orderNr;
  private String deliveryNr;
  /**
   * Boxed so "not set" stays distinct from 0 in storage and in the parcel, even though the getter
   * reports both as 0.
   */
  private Integer partPlantQuantity;
  private String partFinished;

  /**
   * TextUtils.isEmpty covers null and "", and either gives the ten-dash placeholder. Any other
   * uid, even whitespace, is returned as is.
   */
  public String getUidStr() {
    return TextUtils.isEmpty(uid) ? "----------" : uid;
  }

  /**
   * Same placeholder rule as getUidStr, applied to the unique code.
   */
  public String getUniqueCodeStr() {
    return TextUtils.isEmpty(uniqueCode) ? "----------" : uniqueCode;
  }

  public String getId() {
    return id;
  }

  public String getSellOrderId() {
    return sellOrderId;
  }

  public String getProductId() {
    return productId;
  }

  public String getDeliverTime() {
    return deliverTime;
  }

  public String getDeliverAddress() {
    return deliverAddress;
  }

  public String getUid() {
    return uid;
  }

  public String getUniqueCode() {
    return uniqueCode;
  }

  public String getProductTypeId() {
    return productTypeId;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public String getDeliverStartTime() {
    return deliverStartTime;
  }

  public String getDeliverEndTime() {
    return deliverEndTime;
  }

  public String getQueryKey() {
    return queryKey;
  }

  public String getProductTypeNr() {
    return productTypeNr;
  }

  public String getProductTypeName() {
    return productTypeName;
  }

  public String getProductTypeNameEn() {
    return productTypeNameEn;
  }

  public String getProductBarcode() {
    return productBarcode;
  }

  public String getProductImgUrl() {
    return productImgUrl;
  }

  public String getOrderNr() {
    return orderNr;
  }

  public String getDeliveryNr() {
    return deliveryNr;
  }

  /**
   * Null reads as 0, so unboxing the result never meets null; a set value such as 3 comes back as
   * 3.
   */
  public Integer getPartPlantQuantity() {
    try{
      return partPlantQuantity == null ? 0 : partPlantQuantity;
    }catch (Exception e){
      return 0;
    }
  }

  public String getPartFinished() {
    return partFinished;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setSellOrderId(String sellOrderId) {
    this.sellOrderId = sellOrderId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setDeliverTime(String deliverTime) {
    this.deliverTime = deliverTime;
  }

  public void setDeliverAddress(String deliverAddress) {
    this.deliverAddress = deliverAddress;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUniqueCode(String uniqueCode) {
    this.uniqueCode = uniqueCode;
  }

  public void setProductTypeId(String productTypeId) {
    this.productTypeId = productTypeId;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public void setDeliverStartTime(String deliverStartTime) {
    this.deliverStartTime = deliverStartTime;
  }

  public void setDeliverEndTime(String deliverEndTime) {
    this.deliverEndTime = deliverEndTime;
  }

  public void setQueryKey(String queryKey) {
    this.queryKey = queryKey;
  }

  public void setProductTypeNr(String productTypeNr) {
    this.productTypeNr = productTypeNr;
  }

  public void setProductTypeName(String productTypeName) {
    this.productTypeName = productTypeName;
  }

  public void setProductTypeNameEn(String productTypeNameEn) {
    this.productTypeNameEn = productTypeNameEn;
  }

  public void setProductBarcode(String productBarcode) {
    this.productBarcode = productBarcode;
  }

  public void setProductImgUrl(String productImgUrl) {
    this.productImgUrl = productImgUrl;
  }

  public void setOrderNr(String orderNr) {
    this.orderNr = orderNr;
  }

  public void setDeliveryNr(String deliveryNr) {
    this.deliveryNr = deliveryNr;
  }

  /**
   * Accepts null, which getPartPlantQuantity later reports as 0 and the parcel keeps as null.
   */
  public void setPartPlantQuantity(Integer partPlantQuantity) {
    this.partPlantQuantity = partPlantQuantity;
  }

  public void setPartFinished(String partFinished) {
    this.partFinished = partFinished;
  }

  @Override
  public int describeContents() {
    // 0 since no file descriptors are parcelled.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.sellOrderId);
    dest.writeString(this.productId);
    dest.writeString(this.deliverTime);
    dest.writeString(this.deliverAddress);
    dest.writeString(this.uid);
    dest.writeString(this.uniqueCode);
    dest.writeString(this.productTypeId);
    dest.writeString(this.startTime);
    dest.writeString(this.endTime);
    dest.writeString(this.deliverStartTime);
    dest.writeString(this.deliverEndTime);
    dest.writeString(this.queryKey);
    dest.writeString(this.productTypeNr);
    dest.writeString(this.productTypeName);
    dest.writeString(this.productTypeNameEn);
    dest.writeString(this.productBarcode);
    dest.writeString(this.productImgUrl);
    dest.writeString(this.orderNr);
    dest.writeString(this.deliveryNr);
    // writeInt cannot carry null, so a byte flag is written first: 0 means no value follows, and 1
    // means an int follows.
    if (this.partPlantQuantity == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.partPlantQuantity);
    }
    dest.writeString(this.partFinished);
  }

  /**
   * Empty constructor for normal creation; every field starts null.
   */
  public SellOrderProductRel() {
  }

  /**
   * Reads in writeToParcel's order. The string reads before the quantity must match one for one,
   * or the flag byte would be read from the wrong place.
   */
  protected SellOrderProductRel(Parcel in) {
    this.id = in.readString();
    this.sellOrderId = in.readString();
    this.productId = in.readString();
    this.deliverTime = in.readString();
    this.deliverAddress = in.readString();
    this.uid = in.readString();
    this.uniqueCode = in.readString();
    this.productTypeId = in.readString();
    this.startTime = in.readString();
    this.endTime = in.readString();
    this.deliverStartTime = in.readString();
    this.deliverEndTime = in.readString();
    this.queryKey = in.readString();
    this.productTypeNr = in.readString();
    this.productTypeName = in.readString();
    this.productTypeNameEn = in.readString();
    this.productBarcode = in.readString();
    this.productImgUrl = in.readString();
    this.orderNr = in.readString();
    this.deliveryNr = in.readString();
    // Reads the flag written above. On 1 the next int is the quantity; on 0 nothing follows and
    // the field is set back to null, so null survives the round trip.
    if (in.readByte() == 0) {
      this.partPlantQuantity = null;
    } else {
      this.partPlantQuantity = in.readInt();
    }
    // Last field read, after the optional int, mirroring the write side.
    this.partFinished = in.readString();
  }

  /**
   * Android finds this public static CREATOR to rebuild items from a Parcel. newArray provides
   * typed arrays for parcelled arrays.
   */
  public static final Parcelable.Creator<SellOrderProductRel> CREATOR = new Parcelable.Creator<SellOrderProductRel>() {
    @Override
    public SellOrderProductRel createFromParcel(Parcel source) {
      return new SellOrderProductRel(source);
    }

    @Override
    public SellOrderProductRel[] newArray(int size) {
      return new SellOrderProductRel[size];
    }
  };
}

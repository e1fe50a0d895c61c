/*
 * Holds one sales order as mostly string fields, adds display helpers that turn raw codes and
 * blanks into label text, and lets the order travel with its detail lines between Android
 * components as a Parcel. The status, audit, amount and install-contact helpers only read fields
 * and never change state. writeToParcel and the Parcel constructor form a pair: they must write
 * and read the same fields in the same order, ending with the detail list. Android calls the
 * CREATOR to run that constructor.
 */
package com.bratemex.wms.market.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import cn.hutool.core.util.StrUtil;

import java.util.List;
import java.util.Objects;

/**
 * 销售订单
 */
public class SellOrderEntity extends BaseObservable implements Parcelable {

  private String id;
  private String orderNr;
  /**
   * Raw status code. getOrderStatusStr maps "0" through "3" to labels and shows any other value,
   * including null, as an empty string.
   */
  private String orderStatus;

  //送货时间
  private String deliveryTime;

  private String deliveryNr;
  private String createTime;
  private String bussinessId;
  private String businessName;
  private String bussinessAddressId;
  private String businessContactName;
  private String installDeptId;
  //安装联系人1
  private String installUser1Name;
  //安装联系人2
  private String installUser2Name;
  private String installUser1Id;
  private String installUser2Id;
  private String businessContactTel;
  private String deliveryAddress;
  private String deliveryContact;
  private String deliveryPhone;
  /**
   * Kept as text and parsed to an int only when getAuditStatusStr builds its label, so "1" and
   * "01" both read as audited.
   */
  private String auditStatus;
  /**
   * Stored as text rather than a number, so no rounding happens here. getTotalAmountStr only
   * substitutes "0.00" when the value is null or empty.
   */
  private String totalAmount;
  private String totalQuantity;
  private String sellDate;
  private String planDeliveryDate;
  private String afterSaleUserId;
  private String afterSaleUserName;
  private String depositMoney;
  private String shortStockRemark;
  private String orderRemark;
  //参考合同编号
  private String referenceContractNr;

  /**
   * Child lines of the order. They are parcelled after every string field through the detail
   * class's own CREATOR, so that class must itself be Parcelable.
   */
  private List<SellOrderDetailEntity> detailList;

  public String getOrderStatusStr() {
    // A switch on a null String throws NullPointerException, so null has to be caught here before
    // the switch.
    if (Objects.isNull(orderStatus)) {
      return "";
    }
    switch (orderStatus) {
      // "0" means new order, "1" shipped, "2" received and "3" completed. For example, "1" yields
      // the shipped label, while "4" or "" fall to the default.
      case "0":
        return "新订单";
      case "1":
        return "已发货";
      case "2":
        return "已收货";
      case "3":
        return "已完成";
      default:
        return "";
    }
  }

  /**
   * Maps the audit code to one of two labels by using the parsed number as an array index.
   */
  public String getAuditStatusStr() {
    String[] strings = new String[]{"未审核", "已审核"};
    // unparsable or unknown values count as not audited
    int index = 0;
    try {
      // Integer.parseInt also throws NumberFormatException for null, so a missing status lands in
      // the catch and shows as not audited.
      index = Integer.parseInt(auditStatus);
    } catch (NumberFormatException e) {
      index = 0;
    }
    // The bounds check covers numbers that parse but are out of range. "1" gives index 1 and the
    // audited label, while "5" or "-1" fall back to index 0.
    return (index >= 0 && index < strings.length) ? strings[index] : strings[0];
  }

  /**
   * Amount for display. Hutool's StrUtil.isEmpty is true only for null and "", so a blank such as
   * " " is returned unchanged.
   */
  public String getTotalAmountStr() {
    return StrUtil.isEmpty(totalAmount) ? "0.00" : totalAmount;
  }

  /**
   * Joins both install contact names with a comma, turning a null or empty name into "", so the
   * comma is always present. Names "A" and null give "A,", and two empty names give just ",".
   */
  public String getInstallUser() {
    return (StrUtil.isEmpty(installUser1Name) ? "" : installUser1Name)  + "," +
        (StrUtil.isEmpty(installUser2Name) ? "" : installUser2Name);
  }
  public String getId() {
    return id;
  }

  public String getOrderNr() {
    return orderNr;
  }

  public String getOrderStatus() {
    return orderStatus;
  }

  public String getDeliveryTime() {
    return deliveryTime;
  }

  public String getDeliveryNr() {
    return deliveryNr;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getBussinessId() {
    return bussinessId;
  }

  public String getBusinessName() {
    return businessName;
  }

  public String getBussinessAddressId() {
    return bussinessAddressId;
  }

  public String getBusinessContactName() {
    return businessContactName;
  }

  public String getInstallDeptId() {
    return installDeptId;
  }

  public String getInstallUser1Name() {
    return installUser1Name;
  }

  public String getInstallUser2Name() {
    return installUser2Name;
  }

  public String getInstallUser1Id() {
    return installUser1Id;
  }

  public String getInstallUser2Id() {
    return installUser2Id;
  }

  public String getBusinessContactTel() {
    return businessContactTel;
  }

  public String getDeliveryAddress() {
    return deliveryAddress;
  }

  public String getDeliveryContact() {
    return deliveryContact;
  }

  public String getDeliveryPhone() {
    return deliveryPhone;
  }

  public String getAuditStatus() {
    return auditStatus;
  }

  public String getTotalAmount() {
    return totalAmount;
  }

  public String getTotalQuantity() {
    return totalQuantity;
  }

  public String getSellDate() {
    return sellDate;
  }

  public String getPlanDeliveryDate() {
    return planDeliveryDate;
  }

  public String getAfterSaleUserId() {
    return afterSaleUserId;
  }

  public String getAfterSaleUserName() {
    return afterSaleUserName;
  }

  public String getDepositMoney() {
    return depositMoney;
  }

  public String getShortStockRemark() {
    return shortStockRemark;
  }

  public String getOrderRemark() {
    return orderRemark;
  }

  public String getReferenceContractNr() {
    return referenceContractNr;
  }

  public List<SellOrderDetailEntity> getDetailList() {
    return detailList;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOrderNr(String orderNr) {
    this.orderNr = orderNr;
  }

  public void setOrderStatus(String orderStatus) {
    this.orderStatus = orderStatus;
  }

  public void setDeliveryTime(String deliveryTime) {
    this.deliveryTime = deliveryTime;
  }

  public void setDeliveryNr(String deliveryNr) {
    this.deliveryNr = deliveryNr;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setBussinessId(String bussinessId) {
    this.bussinessId = bussinessId;
  }

  public void setBusinessName(String businessName) {
    this.businessName = businessName;
  }

  public void setBussinessAddressId(String bussinessAddressId) {
    this.bussinessAddressId = bussinessAddressId;
  }

  public void setBusinessContactName(String businessContactName) {
    this.businessContactName = businessContactName;
  }

  public void setInstallDeptId(String installDeptId) {
    this.installDeptId = installDeptId;
  }

  public void setInstallUser1Name(String installUser1Name) {
    this.installUser1Name = installUser1Name;
  }

  public void setInstallUser2Name(String installUser2Name) {
    this.installUser2Name = installUser2Name;
  }

  public void setInstallUser1Id(String installUser1Id) {
    this.installUser1Id = installUser1Id;
  }

  public void setInstallUser2Id(String installUser2Id) {
    this.installUser2Id = installUser2Id;
  }

  public void setBusinessContactTel(String businessContactTel) {
    this.businessContactTel = businessContactTel;
  }

  public void setDeliveryAddress(String deliveryAddress) {
    this.deliveryAddress = deliveryAddress;
  }

  public void setDeliveryContact(String deliveryContact) {
    this.deliveryContact = deliveryContact;
  }

  public void setDeliveryPhone(String deliveryPhone) {
    this.deliveryPhone = deliveryPhone;
  }

  public void setAuditStatus(String auditStatus) {
    this.auditStatus = auditStatus;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setTotalQuantity(String totalQuantity) {
    this.totalQuantity = totalQuantity;
  }

  public void setSellDate(String sellDate) {
    this.sellDate = sellDate;
  }

  public void setPlanDeliveryDate(String planDeliveryDate) {
    this.planDeliveryDate = planDeliveryDate;
  }

  public void setAfterSaleUserId(String afterSaleUserId) {
    this.afterSaleUserId = afterSaleUserId;
  }

  public void setAfterSaleUserName(String afterSaleUserName) {
    this.afterSaleUserName = afterSaleUserName;
  }

  public void setDepositMoney(String depositMoney) {
    this.depositMoney = depositMoney;
  }

  public void setShortStockRemark(String shortStockRemark) {
    this.shortStockRemark = shortStockRemark;
  }

  public void setOrderRemark(String orderRemark) {
    this.orderRemark = orderRemark;
  }

  public void setReferenceContractNr(String referenceContractNr) {
    this.referenceContractNr = referenceContractNr;
  }

  public void setDetailList(List<SellOrderDetailEntity> detailList) {
    this.detailList = detailList;
  }

  /**
   * No file descriptors are written, so the content flags are 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.orderNr);
    dest.writeString(this.orderStatus);
    dest.writeString(this.deliveryTime);
    dest.writeString(this.deliveryNr);
    dest.writeString(this.createTime);
    dest.writeString(this.bussinessId);
    dest.writeString(this.businessName);
    dest.writeString(this.bussinessAddressId);
    dest.writeString(this.businessContactName);
    dest.writeString(this.installDeptId);
    dest.writeString(this.installUser1Name);
    dest.writeString(this.installUser2Name);
    dest.writeString(this.installUser1Id);
    dest.writeString(this.installUser2Id);
    dest.writeString(this.businessContactTel);
    dest.writeString(this.deliveryAddress);
    dest.writeString(this.deliveryContact);
    dest.writeString(this.deliveryPhone);
    dest.writeString(this.auditStatus);
    dest.writeString(this.totalAmount);
    dest.writeString(this.totalQuantity);
    dest.writeString(this.sellDate);
    dest.writeString(this.planDeliveryDate);
    dest.writeString(this.afterSaleUserId);
    dest.writeString(this.afterSaleUserName);
    dest.writeString(this.depositMoney);
    dest.writeString(this.shortStockRemark);
    dest.writeString(this.orderRemark);
    dest.writeString(this.referenceContractNr);
    // Writes the detail list last. A null list is written as a marker and read back as null by
    // createTypedArrayList.
    dest.writeTypedList(this.detailList);
  }

  /**
   * Empty constructor for ordinary creation; fields stay null until set.
   */
  public SellOrderEntity() {
  }

  /**
   * Reads fields strictly in the order writeToParcel wrote them. Reading one out of place would
   * shift every later value into the wrong field.
   */
  protected SellOrderEntity(Parcel in) {
    this.id = in.readString();
    this.orderNr = in.readString();
    this.orderStatus = in.readString();
    this.deliveryTime = in.readString();
    this.deliveryNr = in.readString();
    this.createTime = in.readString();
    this.bussinessId = in.readString();
    this.businessName = in.readString();
    this.bussinessAddressId = in.readString();
    this.businessContactName = in.readString();
    this.installDeptId = in.readString();
    this.installUser1Name = in.readString();
    this.installUser2Name = in.readString();
    this.installUser1Id = in.readString();
    this.installUser2Id = in.readString();
    this.businessContactTel = in.readString();
    this.deliveryAddress = in.readString();
    this.deliveryContact = in.readString();
    this.deliveryPhone = in.readString();
    this.auditStatus = in.readString();
    this.totalAmount = in.readString();
    this.totalQuantity = in.readString();
    this.sellDate = in.readString();
    this.planDeliveryDate = in.readString();
    this.afterSaleUserId = in.readString();
    this.afterSaleUserName = in.readString();
    this.depositMoney = in.readString();
    this.shortStockRemark = in.readString();
    this.orderRemark = in.readString();
    this.referenceContractNr = in.readString();
    // Must stay the last read, matching the typed list written last.
    this.detailList = in.createTypedArrayList(SellOrderDetailEntity.CREATOR);
  }

  /**
   * Android looks up this public static field to rebuild orders from a Parcel. newArray supplies
   * typed arrays when a whole array of orders is unparcelled.
   */
  public static final Creator<SellOrderEntity> CREATOR = new Creator<SellOrderEntity>() {
    @Override
    public SellOrderEntity createFromParcel(Parcel source) {
      return new SellOrderEntity(source);
    }

    @Override
    public SellOrderEntity[] newArray(int size) {
      return new SellOrderEntity[size];
    }
  };
}

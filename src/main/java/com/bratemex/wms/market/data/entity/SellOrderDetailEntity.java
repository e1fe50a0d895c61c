/*
 * Represents one line of a sales order: which product type and spec, how many, the unit price and
 * the line subtotal, plus display copies of the type's number, names and image. A line can be
 * seeded from a ProductTypeEntity, after which the caller fills quantity and prices through the
 * setters. It crosses Android component boundaries as a Parcelable whose read and write order must
 * match. Quantity and money values are kept as Strings; nothing here parses them or computes the
 * subtotal from quantity and unit price.
 */
package com.bratemex.wms.market.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.bratemex.wms.production.data.entity.ProductTypeEntity;

/**
 * 订单-明细实体
 *
 */
public class SellOrderDetailEntity extends BaseObservable implements Parcelable {
    private String id;
    // 订单id
    private String orderId;
    // 产品类型id
    private String productTypeId;
    // 产品规格id
    private String productSpecId;
    // 数量
    private String quantity;
    // 产品类型编号
    private String productTypeNr;
    // 产品类型名称
    private String productTypeName;
    // 产品类型外文名称
    private String productTypeNameEn;
    // 产品类型图片地址
    private String productTypeImgUrl;
    // 单价
    private String unitPrice;
    // 小计总价
    private String totalAmount;

    /**
     * Leaves all fields null.
     */
    public SellOrderDetailEntity() {

    }

    /**
     * Copies only the id, name, number and image URL from the product type, storing its product
     * image URL in productTypeImgUrl. The foreign-language name, spec, quantity, prices, order id
     * and line id stay null. A null productType throws NullPointerException at the first getter
     * call.
     */
    public SellOrderDetailEntity(ProductTypeEntity productType) {
        productTypeId = productType.getId();
        productTypeName = productType.getProductTypeName();
        productTypeNr = productType.getProductTypeNr();
        productTypeImgUrl = productType.getProductImgUrl();
    }

    /**
     * Reads the eleven fields in exactly writeToParcel's order; adding a field means inserting it
     * at the same position in both places.
     */
    public SellOrderDetailEntity(Parcel in) {
        id = in.readString();
        orderId = in.readString();
        productTypeId = in.readString();
        productSpecId = in.readString();
        quantity = in.readString();
        productTypeNr = in.readString();
        productTypeName = in.readString();
        productTypeNameEn = in.readString();
        productTypeImgUrl = in.readString();
        unitPrice = in.readString();
        totalAmount = in.readString();
    }

    /**
     * Static entry point that Android uses to rebuild order lines and arrays of them from a
     * Parcel.
     */
    public static final Creator<SellOrderDetailEntity> CREATOR = new Creator<SellOrderDetailEntity>() {
        @Override
        public SellOrderDetailEntity createFromParcel(Parcel in) {
            return new SellOrderDetailEntity(in);
        }

        @Override
        public SellOrderDetailEntity[] newArray(int size) {
            return new SellOrderDetailEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductSpecId() {
        return productSpecId;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getProductTypeImgUrl() {
        return productTypeImgUrl;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getProductTypeNameEn() {
        return productTypeNameEn;
    }

    public String getProductTypeNr() {
        return productTypeNr;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductSpecId(String productSpecId) {
        this.productSpecId = productSpecId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setProductTypeImgUrl(String productTypeImgUrl) {
        this.productTypeImgUrl = productTypeImgUrl;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setProductTypeNameEn(String productTypeNameEn) {
        this.productTypeNameEn = productTypeNameEn;
    }

    public void setProductTypeNr(String productTypeNr) {
        this.productTypeNr = productTypeNr;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads. Quantity, unitPrice and totalAmount
        // travel as the same Strings they were set to, without parsing or formatting.
        dest.writeString(id);
        dest.writeString(orderId);
        dest.writeString(productTypeId);
        dest.writeString(productSpecId);
        dest.writeString(quantity);
        dest.writeString(productTypeNr);
        dest.writeString(productTypeName);
        dest.writeString(productTypeNameEn);
        dest.writeString(productTypeImgUrl);
        dest.writeString(unitPrice);
        dest.writeString(totalAmount);
    }


}

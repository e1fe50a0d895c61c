/*
 * Holds one line of a product in/out batch as plain String values: a product type, its planned and
 * actual quantity, and the fields used to show it. It can be passed between Android components as
 * a Parcel. writeToParcel writes the nine fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must always change
 * together. ProductInOutBatchEntity uses this CREATOR to rebuild its detailList from the same
 * parcel.
 */
package com.bratemex.wms.whse.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class ProductInOutBatchDetailEntity extends BaseObservable implements Parcelable {

    //产品入库/出库批次详情数据
    //ZK_WMS_PRODUCT_INOUT_BATCH_DETAIL
    private String id;
    /**
     * Links this detail to its parent batch, which in turn can carry its details directly in its
     * detailList.
     */
    private String batchId;//批次id ZK_WMS_PRODUCT_INOUT_BATCH.ID
    private String productTypeId;//产品类型id
    /**
     * Quantities are kept as text and never parsed here, so a caller comparing "10" planned with
     * "8" actual must convert both values first.
     */
    private String planQuantity;//计划数量
    private String actualQuantity;//实际数量
    private String productImgUrl;
    private String productTypeNr;
    private String productTypeName;
    private String productTypeNameEn;
    public ProductInOutBatchDetailEntity() {
    }

    public String getActualQuantity() {
        return actualQuantity;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getId() {
        return id;
    }

    public String getPlanQuantity() {
        return planQuantity;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductTypeId() {
        return productTypeId;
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

    public void setActualQuantity(String actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanQuantity(String planQuantity) {
        this.planQuantity = planQuantity;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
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

    /**
     * Builds a debug string of every field, with null fields printed as the word null;
     * ProductInOutBatchEntity.toString embeds this text once for each item in its detail list.
     */
    @Override
    public String toString() {
        return "ProductInOutBatchDetailEntity{" +
                "id='" + id + '\'' +
                ", batchId='" + batchId + '\'' +
                ", productTypeId='" + productTypeId + '\'' +
                ", planQuantity='" + planQuantity + '\'' +
                ", actualQuantity='" + actualQuantity + '\'' +
                ", productImgUrl='" + productImgUrl + '\'' +
                ", productTypeNr='" + productTypeNr + '\'' +
                ", productTypeName='" + productTypeName + '\'' +
                ", productTypeNameEn='" + productTypeNameEn + '\'' +
                '}';
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeString pairs with the readString at the same position in the Parcel constructor; a
     * null field is written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.batchId);
        dest.writeString(this.productTypeId);
        dest.writeString(this.planQuantity);
        dest.writeString(this.actualQuantity);
        dest.writeString(this.productImgUrl);
        dest.writeString(this.productTypeNr);
        dest.writeString(this.productTypeName);
        dest.writeString(this.productTypeNameEn);
    }

    /**
     * Reads fields by position, not by name, so adding, removing or swapping a field means editing
     * writeToParcel the same way, or every later field receives the wrong value.
     */
    protected ProductInOutBatchDetailEntity(Parcel in) {
        this.id = in.readString();
        this.batchId = in.readString();
        this.productTypeId = in.readString();
        this.planQuantity = in.readString();
        this.actualQuantity = in.readString();
        this.productImgUrl = in.readString();
        this.productTypeNr = in.readString();
        this.productTypeName = in.readString();
        this.productTypeNameEn = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a parcel; the batch entity passes it
     * to createTypedArrayList when reading its detail list.
     */
    public static final Creator<ProductInOutBatchDetailEntity> CREATOR = new Creator<ProductInOutBatchDetailEntity>() {
        @Override
        public ProductInOutBatchDetailEntity createFromParcel(Parcel source) {
            return new ProductInOutBatchDetailEntity(source);
        }

        @Override
        public ProductInOutBatchDetailEntity[] newArray(int size) {
            return new ProductInOutBatchDetailEntity[size];
        }
    };
}

/*
 * Data holder for one attribute attached to a product type, with Parcelable support for passing it
 * between Android components. All seven fields are Strings. writeToParcel and the Parcel
 * constructor process them in the same fixed order, which must stay identical in both whenever
 * fields change.
 */
package com.bratemex.wms.production.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Extends BaseObservable, but its setters only assign fields and send no change notification.
 */
public class ProductAttributeEntity extends BaseObservable implements Parcelable {

    private String id;
    private String attributeId;
    private String productTypeId;
    /**
     * Two value strings stored independently; this class sets no rule between them or between them
     * and attributeType.
     */
    private String attributeValue1;
    private String attributeValue2;
    private String attributeType;
    private String attributeName;

    /**
     * Public no-argument constructor, so instances can be built empty and filled through the
     * setters.
     */
    public ProductAttributeEntity() {

    }

    public String getAttributeId() {
        return attributeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getAttributeValue1() {
        return attributeValue1;
    }

    public String getAttributeValue2() {
        return attributeValue2;
    }

    public String getId() {
        return id;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setAttributeValue1(String attributeValue1) {
        this.attributeValue1 = attributeValue1;
    }

    public void setAttributeValue2(String attributeValue2) {
        this.attributeValue2 = attributeValue2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is id, attributeId, productTypeId, the two values, type, then name, and the
     * Parcel constructor below reads them back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.attributeId);
        dest.writeString(this.productTypeId);
        dest.writeString(this.attributeValue1);
        dest.writeString(this.attributeValue2);
        dest.writeString(this.attributeType);
        dest.writeString(this.attributeName);
    }

    /**
     * Reads the seven strings in writeToParcel's order; any mismatch would shift every following
     * value into the wrong field.
     */
    protected ProductAttributeEntity(Parcel in) {
        this.id = in.readString();
        this.attributeId = in.readString();
        this.productTypeId = in.readString();
        this.attributeValue1 = in.readString();
        this.attributeValue2 = in.readString();
        this.attributeType = in.readString();
        this.attributeName = in.readString();
    }

    /**
     * CREATOR must keep this exact public static name for Android to find it; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ProductAttributeEntity> CREATOR = new Parcelable.Creator<ProductAttributeEntity>() {
        @Override
        public ProductAttributeEntity createFromParcel(Parcel source) {
            return new ProductAttributeEntity(source);
        }

        @Override
        public ProductAttributeEntity[] newArray(int size) {
            return new ProductAttributeEntity[size];
        }
    };
}

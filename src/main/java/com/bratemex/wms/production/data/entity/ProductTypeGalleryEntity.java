/*
 * Holds one gallery image entry of a product type: its own id, the owning product type's id, an
 * image URL, a sort key and creation details, all stored as strings. It is parcelled field by
 * field. ProductTypeEntity uses its CREATOR to rebuild the gallery list it carries, so the write
 * order and read order here must stay identical.
 */
package com.bratemex.wms.production.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class ProductTypeGalleryEntity extends BaseObservable implements Parcelable {
    /**
     * ProductTypeEntity passes this CREATOR to createTypedArrayList when reading its gallery list.
     * Renaming or removing it breaks that class's parcel reading as well as this one's.
     */
    public static final Creator<ProductTypeGalleryEntity> CREATOR = new Creator<ProductTypeGalleryEntity>() {
        @Override
        public ProductTypeGalleryEntity createFromParcel(Parcel source) {
            return new ProductTypeGalleryEntity(source);
        }

        @Override
        public ProductTypeGalleryEntity[] newArray(int size) {
            return new ProductTypeGalleryEntity[size];
        }
    };
    /**
     * 图库id
     */
    private String id;
    /**
     * 商品的ID
     */
    private String productTypeId;
    /**
     * 图片URL
     */
    private String galleryUrl;
    /**
     * 排序字段
     */
    private String sortOrder;
    /**
     * 由谁创建
     */
    private String createBy;
    /**
     * 创建时间
     */
    private String createTime;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGalleryUrl() {
        return galleryUrl;
    }

    public String getId() {
        return id;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGalleryUrl(String galleryUrl) {
        this.galleryUrl = galleryUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six strings are written in a fixed order, and the Parcel constructor must read them back
        // in exactly this order because a parcel holds no field names.
        dest.writeString(this.id);
        dest.writeString(this.productTypeId);
        dest.writeString(this.galleryUrl);
        dest.writeString(this.sortOrder);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
    }


    /**
     * Leaves all six fields null until setters fill them.
     */
    public ProductTypeGalleryEntity() {
    }

    /**
     * Reads the six strings back in writeToParcel's order; a null written there comes back as null
     * here.
     */
    protected ProductTypeGalleryEntity(Parcel in) {
        this.id = in.readString();
        this.productTypeId = in.readString();
        this.galleryUrl = in.readString();
        this.sortOrder = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
    }
}

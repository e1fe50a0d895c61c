/*
 * Holds one media resource tied by id to an order and a product: its URL, its type, a cover image
 * and audit strings, as eleven string fields with plain getters and setters. Parcelling writes and
 * reads the fields in one fixed sequence, so the Parcel constructor and writeToParcel must stay in
 * step, and CREATOR is what Android uses to rebuild instances from a Parcel.
 */
package com.bratemex.wms.market.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Extends BaseObservable, but no setter here calls notifyPropertyChanged or notifyChange.
 */
public class SellOrderVideoEntity extends BaseObservable implements Parcelable {
    private String coverImageUrl;
    private String createBy;
    private String createTime;
    private String id;
    private String memo;
    private String orderId;
    private String productId;
    private String queryKey;
    private String resourceType;
    private String resourceUrl;
    private String updateBy;

    public String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getId() {
        return this.id;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getQueryKey() {
        return this.queryKey;
    }

    public String getResourceType() {
        return this.resourceType;
    }

    public String getResourceUrl() {
        return this.resourceUrl;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Reads the eleven strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later value into the wrong field. A null
     * that was written comes back as null.
     */
    protected SellOrderVideoEntity(Parcel in) {
        id = in.readString();
        orderId = in.readString();
        resourceUrl = in.readString();
        resourceType = in.readString();
        createBy = in.readString();
        updateBy = in.readString();
        createTime = in.readString();
        memo = in.readString();
        productId = in.readString();
        coverImageUrl = in.readString();
        queryKey = in.readString();
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so unset fields round-trip as null. Example: an entity with only
     * id and orderId set is parcelled as those two strings followed by nine nulls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(orderId);
        dest.writeString(resourceUrl);
        dest.writeString(resourceType);
        dest.writeString(createBy);
        dest.writeString(updateBy);
        dest.writeString(createTime);
        dest.writeString(memo);
        dest.writeString(productId);
        dest.writeString(coverImageUrl);
        dest.writeString(queryKey);
    }

    /**
     * Android looks up this public static field by name when unparcelling. createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<SellOrderVideoEntity> CREATOR = new Creator<SellOrderVideoEntity>() {
        @Override
        public SellOrderVideoEntity createFromParcel(Parcel in) {
            return new SellOrderVideoEntity(in);
        }

        @Override
        public SellOrderVideoEntity[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new SellOrderVideoEntity[size];
        }
    };
}

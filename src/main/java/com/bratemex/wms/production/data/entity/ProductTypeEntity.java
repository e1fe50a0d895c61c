/*
 * Holds one product type record, made of text fields plus lists of attributes and gallery images.
 * It is a data-binding observable that can also be passed between Android components in a Parcel.
 * writeToParcel and the Parcel constructor form a pair that must visit the fields in the same
 * order. The gallery list is carried through ProductTypeGalleryEntity's own parcel code. Through
 * the KeyValueItem overrides, each object yields a display key built from its name and number, and
 * a value equal to its id.
 */
package com.bratemex.wms.production.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import unnamed.KeyValueItem;

public class ProductTypeEntity extends BaseObservable implements Parcelable, KeyValueItem {
    /**
     * Android finds this public static field by name when it unparcels the class, so it must keep
     * this name and type.
     */
    public static final Creator<ProductTypeEntity> CREATOR = new Creator<ProductTypeEntity>() {
        @Override
        public ProductTypeEntity createFromParcel(Parcel source) {
            return new ProductTypeEntity(source);
        }

        @Override
        public ProductTypeEntity[] newArray(int size) {
            // newArray only allocates the array; every slot stays null until the framework fills
            // it.
            return new ProductTypeEntity[size];
        }
    };
    /**
     * 商品id
     */
    private String id;
    /**
     * 商品编号
     */
    private String productTypeNr;
    /**
     * 商品的名称
     */
    private String productTypeName;
    /**
     * 商品的英文名
     */
    private String productTypeNameEn;
    /**
     * 商品的条码
     */
    private String productBarcode;
    /**
     * 商品的图片URL
     */
    private String productImgUrl;
    /**
     * 商品的分组id
     */
    private String productGroupId;
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * 仓库ID
     */
    private String warehouseId;
    /**
     * 储位ID
     */
    private String positionId;
    /**
     * 进货单价
     */
    private String costPrice;
    /**
     * 是否是箱管理
     */
    private String boxManageFlag;
    /**
     * 每箱数量
     */
    private String amountPerBox;
    /**
     * 箱号类型
     */
    private String boxNrType;
    /**
     * 商品状态
     */
    private String productTypeStatus;
    /**
     * 零售单价
     */
    private String salesPrice;
    /**
     * Kept as text like the other fields here, so callers compare strings rather than test a
     * boolean.
     */
    private String isPart;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 商户标识
     */
    private String tenantId;
    /**
     * 属性
     */
    private List<ProductAttributeEntity> attributeList;
    /**
     * 图库
     */
    private List<ProductTypeGalleryEntity> galleryList;

    public String getAmountPerBox() {
        return amountPerBox;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object. It is null
     * when never set, or when a null list was parcelled.
     */
    public List<ProductAttributeEntity> getAttributeList() {
        return attributeList;
    }

    public String getBoxManageFlag() {
        return boxManageFlag;
    }

    public String getBoxNrType() {
        return boxNrType;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ProductTypeGalleryEntity> getGalleryList() {
        return galleryList;
    }

    public String getId() {
        return id;
    }

    public String getIsPart() {
        return isPart;
    }

    @Override
    public String getKey() {
        // Builds the key as the name followed by the number in parentheses: name "Bolt" and number
        // "B-01" give "Bolt(B-01)". A null field appears as the text "null", so an unnamed record
        // gives "null(B-01)".
        return productTypeName + '(' + productTypeNr + ')';
    }

    public String getPositionId() {
        return positionId;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    public String getProductImgUrl() {
        return productImgUrl;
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

    public String getProductTypeStatus() {
        return productTypeStatus;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getTenantId() {
        return tenantId;
    }

    @Override
    public String getValue() {
        // Pairs with getKey: the shown text comes from name and number, while the value handed
        // back is the id alone.
        return id;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setAmountPerBox(String amountPerBox) {
        this.amountPerBox = amountPerBox;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show up in
     * this object too.
     */
    public void setAttributeList(List<ProductAttributeEntity> attributeList) {
        this.attributeList = attributeList;
    }

    public void setBoxManageFlag(String boxManageFlag) {
        this.boxManageFlag = boxManageFlag;
    }

    public void setBoxNrType(String boxNrType) {
        this.boxNrType = boxNrType;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGalleryList(List<ProductTypeGalleryEntity> galleryList) {
        this.galleryList = galleryList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPart(String isPart) {
        this.isPart = isPart;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }

    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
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

    public void setProductTypeStatus(String productTypeStatus) {
        this.productTypeStatus = productTypeStatus;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parcelled contents; every field is a string
        // or a list of parcelable entities.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor. Each readString there takes
        // the next string in sequence, and a parcel carries no field names. Inserting, dropping or
        // swapping a line on only one side shifts every later field into the wrong slot.
        dest.writeString(this.id);
        dest.writeString(this.productTypeNr);
        dest.writeString(this.productTypeName);
        dest.writeString(this.productTypeNameEn);
        dest.writeString(this.productBarcode);
        dest.writeString(this.productImgUrl);
        dest.writeString(this.productGroupId);
        dest.writeString(this.brandId);
        dest.writeString(this.warehouseId);
        dest.writeString(this.positionId);
        dest.writeString(this.costPrice);
        dest.writeString(this.boxManageFlag);
        dest.writeString(this.amountPerBox);
        dest.writeString(this.boxNrType);
        dest.writeString(this.productTypeStatus);
        dest.writeString(this.salesPrice);
        dest.writeString(this.isPart);
        dest.writeString(this.createTime);
        dest.writeString(this.tenantId);
        // writeTypedList writes a count and then each element through its own writeToParcel. A
        // null list is written as a marker that createTypedArrayList turns back into null, so null
        // and empty lists stay distinct after a round trip.
        dest.writeTypedList(this.attributeList);
        dest.writeTypedList(this.galleryList);
    }

    /**
     * An empty instance has every field null, both lists included, until setters fill it.
     */
    public ProductTypeEntity() {
    }

    /**
     * Called from CREATOR.createFromParcel; it rebuilds the object by reading values in the same
     * order writeToParcel wrote them.
     */
    protected ProductTypeEntity(Parcel in) {
        this.id = in.readString();
        this.productTypeNr = in.readString();
        this.productTypeName = in.readString();
        this.productTypeNameEn = in.readString();
        this.productBarcode = in.readString();
        this.productImgUrl = in.readString();
        this.productGroupId = in.readString();
        this.brandId = in.readString();
        this.warehouseId = in.readString();
        this.positionId = in.readString();
        this.costPrice = in.readString();
        this.boxManageFlag = in.readString();
        this.amountPerBox = in.readString();
        this.boxNrType = in.readString();
        this.productTypeStatus = in.readString();
        this.salesPrice = in.readString();
        this.isPart = in.readString();
        this.createTime = in.readString();
        this.tenantId = in.readString();
        // Each element is rebuilt by its class's CREATOR, and these two reads must stay last to
        // match the last two writes in writeToParcel.
        this.attributeList = in.createTypedArrayList(ProductAttributeEntity.CREATOR);
        this.galleryList = in.createTypedArrayList(ProductTypeGalleryEntity.CREATOR);
    }
}

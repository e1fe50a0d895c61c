/*
 * Holds one link between a parent code and a child code as 25 nullable strings. These are the
 * identifiers and category details for the parent, the same set for the child, and audit fields.
 * writeToParcel writes every field with writeString in declaration order. The protected
 * constructor reads them back in that same order, and CREATOR lets the Android framework rebuild
 * instances from a Parcel.
 */
package com.bratemex.wms.production.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * @desc : 子母码关联Bean。
 */
public class ProductSubproductRel extends BaseObservable implements Parcelable {

    private String id;
    private String productId;//码ID
    private String uid;//码UID
    private String uniqueCode;//码唯一码
    private String productTypeId;//码商品品类ID
    private String subproductId;//子码ID
    private String subproductUid;//子码UID
    private String subproductUniqueCode;//子码唯一码
    private String subproductProductTypeId;//子码商品品类ID
    private String createBy;
    private String updateBy;
    private String createTime;
    private String updateTime;
    private String delFlag;
    private String queryKey;
    private String productTypeNr;//品类企业码
    private String productTypeName;//品类名称
    private String productTypeNameEn;//品类英文名
    private String productBarcode;//品类条形码
    private String productImgUrl;//品类图片
    /**
     * The subproductType fields repeat the category fields above for the child code. Their values
     * are set independently of the parent's.
     */
    private String subproductTypeNr;//品类企业码
    private String subproductTypeName;//品类名称
    private String subproductTypeNameEn;//品类英文名
    private String subproductBarcode;//品类条形码
    private String subproductImgUrl;//品类图片


    /**
     * Getters return stored values without defaults, so any field that was never set reads as
     * null.
     */
    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public String getProductId() {
        return productId;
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

    public String getQueryKey() {
        return queryKey;
    }

    public String getSubproductBarcode() {
        return subproductBarcode;
    }

    public String getSubproductId() {
        return subproductId;
    }

    public String getSubproductImgUrl() {
        return subproductImgUrl;
    }

    public String getSubproductProductTypeId() {
        return subproductProductTypeId;
    }

    public String getSubproductTypeName() {
        return subproductTypeName;
    }

    public String getSubproductTypeNameEn() {
        return subproductTypeNameEn;
    }

    public String getSubproductTypeNr() {
        return subproductTypeNr;
    }

    public String getSubproductUid() {
        return subproductUid;
    }

    public String getSubproductUniqueCode() {
        return subproductUniqueCode;
    }

    public String getUid() {
        return uid;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters assign directly with no checks and no change notification, even though the class
     * extends BaseObservable.
     */
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setSubproductBarcode(String subproductBarcode) {
        this.subproductBarcode = subproductBarcode;
    }

    public void setSubproductId(String subproductId) {
        this.subproductId = subproductId;
    }

    public void setSubproductImgUrl(String subproductImgUrl) {
        this.subproductImgUrl = subproductImgUrl;
    }

    public void setSubproductProductTypeId(String subproductProductTypeId) {
        this.subproductProductTypeId = subproductProductTypeId;
    }

    public void setSubproductTypeName(String subproductTypeName) {
        this.subproductTypeName = subproductTypeName;
    }

    public void setSubproductTypeNameEn(String subproductTypeNameEn) {
        this.subproductTypeNameEn = subproductTypeNameEn;
    }

    public void setSubproductTypeNr(String subproductTypeNr) {
        this.subproductTypeNr = subproductTypeNr;
    }

    public void setSubproductUid(String subproductUid) {
        this.subproductUid = subproductUid;
    }

    public void setSubproductUniqueCode(String subproductUniqueCode) {
        this.subproductUniqueCode = subproductUniqueCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Leaves all 25 fields null. Instances created this way are populated through the setters.
     */
    public ProductSubproductRel() {
    }

    /**
     * Reads the 25 strings in the same order writeToParcel writes them. Inserting a field in one
     * method but not the other shifts every following value. For example, dropping the
     * subproductId read would put the child ID into subproductUid and push every later field one
     * step off.
     */
    protected ProductSubproductRel(Parcel in) {
        id = in.readString();
        productId = in.readString();
        uid = in.readString();
        uniqueCode = in.readString();
        productTypeId = in.readString();
        subproductId = in.readString();
        subproductUid = in.readString();
        subproductUniqueCode = in.readString();
        subproductProductTypeId = in.readString();
        createBy = in.readString();
        updateBy = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        delFlag = in.readString();
        queryKey = in.readString();
        productTypeNr = in.readString();
        productTypeName = in.readString();
        productTypeNameEn = in.readString();
        productBarcode = in.readString();
        productImgUrl = in.readString();
        subproductTypeNr = in.readString();
        subproductTypeName = in.readString();
        subproductTypeNameEn = in.readString();
        subproductBarcode = in.readString();
        subproductImgUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptor is involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeString(uid);
        dest.writeString(uniqueCode);
        dest.writeString(productTypeId);
        dest.writeString(subproductId);
        dest.writeString(subproductUid);
        dest.writeString(subproductUniqueCode);
        dest.writeString(subproductProductTypeId);
        dest.writeString(createBy);
        dest.writeString(updateBy);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(delFlag);
        dest.writeString(queryKey);
        dest.writeString(productTypeNr);
        dest.writeString(productTypeName);
        dest.writeString(productTypeNameEn);
        dest.writeString(productBarcode);
        dest.writeString(productImgUrl);
        dest.writeString(subproductTypeNr);
        dest.writeString(subproductTypeName);
        dest.writeString(subproductTypeNameEn);
        dest.writeString(subproductBarcode);
        dest.writeString(subproductImgUrl);
    }

    /**
     * The framework hook named CREATOR. createFromParcel delegates to the protected constructor,
     * and newArray returns an array filled with nulls.
     */
    public static final Creator<ProductSubproductRel> CREATOR = new Creator<ProductSubproductRel>() {
        @Override
        public ProductSubproductRel createFromParcel(Parcel in) {
            return new ProductSubproductRel(in);
        }

        @Override
        public ProductSubproductRel[] newArray(int size) {
            return new ProductSubproductRel[size];
        }
    };
}

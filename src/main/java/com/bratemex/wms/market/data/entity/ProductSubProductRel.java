/*
 * Describes one link between an assembled product and one of its sub-products. For each side it
 * keeps the product id, the unique product code, the QR code and the product type id, plus copies
 * of the type's number, names, barcode and image URL; the link itself has a record id, a validity
 * window and a search key. The object travels between Android components as a Parcelable, with the
 * Parcel constructor and writeToParcel walking the twenty-two String fields in the same fixed
 * order. The getters ending in Str are display helpers that substitute a dashed placeholder when a
 * code is missing, while the plain getters return the raw value.
 */
package com.bratemex.wms.market.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

/**
 * 产品-关联子产品实体对象类
 *
 */
public class ProductSubProductRel extends BaseObservable implements Parcelable {
    // 记录id
    private String id;
    // 组装产品id
    private String productId;
    // 组装产品唯一标识产品码
    private String uid;
    // 组装产品二维码
    private String uniqueCode;
    // 组装产品类型id
    private String productTypeId;
    // 子产品id
    private String subproductId;
    // 子产品唯一标识产品码
    private String subproductUid;
    // 子产品二维码
    private String subproductUniqueCode;
    // 子产品类型id
    private String subproductProductTypeId;
    // 有效期-起始
    private String startTime;
    // 有效期-截止时间
    private String endTime;
    // 查询关键字段
    private String queryKey;
    // 产品类型编号
    private String productTypeNr;
    // 产品类型名称
    private String productTypeName;
    // 产品类型外文名称
    private String productTypeNameEn;
    // 产品条形码
    private String productBarcode;
    // 产品类型图片地址
    private String productImgUrl;
    // 子产品类型编号
    private String subproductTypeNr;
    // 子产品类型名称
    private String subproductTypeName;
    // 子产品类型外文名称
    private String subproductTypeNameEn;
    // 子产品条形码
    private String subproductBarcode;
    // 子产品类型图片地址
    private String subproductImgUrl;

    /**
     * This is the only declared constructor, so Java supplies no no-arg one; apart from CREATOR,
     * only code in this package or a subclass can build an instance directly. Fields are read in
     * the exact order writeToParcel writes them, because a Parcel is read back by position and not
     * by name.
     */
    protected ProductSubProductRel(Parcel in) {
        id = in.readString();
        productId = in.readString();
        uid = in.readString();
        uniqueCode = in.readString();
        productTypeId = in.readString();
        subproductId = in.readString();
        subproductUid = in.readString();
        subproductUniqueCode = in.readString();
        subproductProductTypeId = in.readString();
        // The link's own validity window and search key sit between the identity fields and the
        // display fields; this position must stay the same in writeToParcel.
        startTime = in.readString();
        endTime = in.readString();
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

    /**
     * Android finds this static field through the Parcelable contract and uses it to recreate
     * objects and arrays from a Parcel.
     */
    public static final Creator<ProductSubProductRel> CREATOR = new Creator<ProductSubProductRel>() {
        @Override
        public ProductSubProductRel createFromParcel(Parcel in) {
            return new ProductSubProductRel(in);
        }

        @Override
        public ProductSubProductRel[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new ProductSubProductRel[size];
        }
    };

    public String getEndTime() {
        return endTime;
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

    public String getStartTime() {
        return startTime;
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

    /**
     * Returns ten dashes when subproductUid is null or empty, because TextUtils.isEmpty covers
     * both cases. For example "" gives "----------", while "A1" is returned unchanged; a string of
     * spaces is not empty and passes through as is.
     */
    public String getSubproductUidStr() {
        return TextUtils.isEmpty(subproductUid) ? "----------" : subproductUid;
    }

    public String getSubproductUniqueCode() {
        return subproductUniqueCode;
    }

    /**
     * Same fallback rule as getSubproductUidStr, applied to the sub-product's QR code.
     */
    public String getSubproductUniqueCodeStr() {
        return TextUtils.isEmpty(subproductUniqueCode) ? "----------" : subproductUniqueCode;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Same null-or-empty fallback for the assembled product's unique code. The four Str getters
     * each repeat the literal, so a change to the placeholder has to be made in all four.
     */
    public String getUidStr() {
        return TextUtils.isEmpty(uid) ? "----------" : uid;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    /**
     * Same fallback for the assembled product's QR code.
     */
    public String getUniqueCodeStr() {
        return TextUtils.isEmpty(uniqueCode) ? "----------" : uniqueCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so zero is reported.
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
        dest.writeString(startTime);
        dest.writeString(endTime);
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
}

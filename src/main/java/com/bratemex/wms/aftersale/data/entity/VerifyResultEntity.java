/*
 * Groups a nullable Boolean verifyResult and five strings with related product, product type,
 * order relation, sell order and sub-product relation objects, and carries them all through
 * Android Parcels. The nested objects are Parcelables themselves: the four single objects are
 * written with writeParcelable and the list with writeTypedList. writeToParcel and the Parcel
 * constructor share one positional layout: a flag byte for the Boolean, five strings, four nested
 * objects, then the list. Any change to one side must be matched on the other.
 */
package com.bratemex.wms.aftersale.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.data.entity.SellOrderProductRel;
import com.bratemex.wms.production.data.entity.ProductEntity;
import com.bratemex.wms.production.data.entity.ProductSubproductRel;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;

import java.util.List;

public class VerifyResultEntity extends BaseObservable implements Parcelable {


    private String code;
    private String queryCount;
    private String location;
    private String lastQueryTime;
    private String lastQueryAddress;

    private ProductEntity product;
    private ProductTypeEntity productType;
    private SellOrderProductRel productOrderRel;
    private SellOrderEntity sellOrder;
    private List<ProductSubproductRel> productSubproductRelList;

    /**
     * Boxed so it can hold null as well as true or false, and the parcel encoding keeps all three
     * states.
     */
    private Boolean verifyResult;

    public String getCode() {
        return code;
    }

    public String getLastQueryAddress() {
        return lastQueryAddress;
    }

    public String getLastQueryTime() {
        return lastQueryTime;
    }

    public String getLocation() {
        return location;
    }

    public ProductEntity getProduct() {
        return product;
    }

    public SellOrderProductRel getProductOrderRel() {
        return productOrderRel;
    }

    public List<ProductSubproductRel> getProductSubproductRelList() {
        return productSubproductRelList;
    }

    public ProductTypeEntity getProductType() {
        return productType;
    }

    public String getQueryCount() {
        return queryCount;
    }

    public SellOrderEntity getSellOrder() {
        return sellOrder;
    }

    /**
     * May return null, so a caller that unboxes the result into a boolean needs a null check
     * first.
     */
    public Boolean getVerifyResult() {
        return verifyResult;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLastQueryAddress(String lastQueryAddress) {
        this.lastQueryAddress = lastQueryAddress;
    }

    public void setLastQueryTime(String lastQueryTime) {
        this.lastQueryTime = lastQueryTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    public void setProductOrderRel(SellOrderProductRel productOrderRel) {
        this.productOrderRel = productOrderRel;
    }

    public void setProductSubproductRelList(List<ProductSubproductRel> productSubproductRelList) {
        this.productSubproductRelList = productSubproductRelList;
    }

    public void setProductType(ProductTypeEntity productType) {
        this.productType = productType;
    }

    public void setQueryCount(String queryCount) {
        this.queryCount = queryCount;
    }

    public void setSellOrder(SellOrderEntity sellOrder) {
        this.sellOrder = sellOrder;
    }

    public void setVerifyResult(Boolean verifyResult) {
        this.verifyResult = verifyResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null nested object or list is written as a null marker and is read back as null, not as an
     * empty instance.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 0 = null, 1 = true, 2 = false
        dest.writeByte(this.verifyResult == null ? (byte) 0 : this.verifyResult ? (byte) 1 : (byte) 2);
        // The flag byte above must stay first because the Parcel constructor reads it before any
        // string.
        dest.writeString(this.code);
        dest.writeString(this.queryCount);
        dest.writeString(this.location);
        dest.writeString(this.lastQueryTime);
        dest.writeString(this.lastQueryAddress);
        // writeParcelable records each object's class name before its contents, which is why the
        // constructor passes a class loader to readParcelable.
        dest.writeParcelable(this.product, flags);
        dest.writeParcelable(this.productType, flags);
        dest.writeParcelable(this.productOrderRel, flags);
        dest.writeParcelable(this.sellOrder, flags);
        // A null list is written with length -1 so it can be restored as null.
        dest.writeTypedList(this.productSubproductRelList);
    }

    /**
     * The no-arg constructor leaves every field null, including verifyResult.
     */
    public VerifyResultEntity() {
    }

    protected VerifyResultEntity(Parcel in) {
        // Decodes the flag: 0 becomes null, 1 becomes true, and any other value becomes false. For
        // example, a stored Boolean.FALSE is written as byte 2, which fails both tests and reads
        // back as false.
        byte tmpVerifyResult = in.readByte();
        this.verifyResult = tmpVerifyResult == 0 ? null : tmpVerifyResult == 1;
        this.code = in.readString();
        this.queryCount = in.readString();
        this.location = in.readString();
        this.lastQueryTime = in.readString();
        this.lastQueryAddress = in.readString();
        // Each class loader belongs to the declared type and is used to load the class named in
        // the parcel.
        this.product = in.readParcelable(ProductEntity.class.getClassLoader());
        this.productType = in.readParcelable(ProductTypeEntity.class.getClassLoader());
        this.productOrderRel = in.readParcelable(SellOrderProductRel.class.getClassLoader());
        this.sellOrder = in.readParcelable(SellOrderEntity.class.getClassLoader());
        // Relies on ProductSubproductRel exposing a CREATOR; a list written with length -1 comes
        // back as null.
        this.productSubproductRelList = in.createTypedArrayList(ProductSubproductRel.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR to unparcel instances; createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Creator<VerifyResultEntity> CREATOR = new Creator<VerifyResultEntity>() {
        @Override
        public VerifyResultEntity createFromParcel(Parcel source) {
            return new VerifyResultEntity(source);
        }

        @Override
        public VerifyResultEntity[] newArray(int size) {
            return new VerifyResultEntity[size];
        }
    };
}

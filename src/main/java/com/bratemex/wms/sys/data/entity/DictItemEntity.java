/*
 * Holds one dictionary entry whose JSON keys are mapped to fields by Gson SerializedName
 * annotations. As a KeyValueItem it returns the raw value from getValue and the value with a "+"
 * prefix from getKey, so the label is not part of either. It is also Parcelable: the seven string
 * fields are written and read in one fixed order. The only constructor reads from a Parcel.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import unnamed.KeyValueItem;

/**
 * @Des 字典数据
 */
public class DictItemEntity extends BaseObservable implements KeyValueItem, Parcelable {

    public String getDescription() {
        return description;
    }

    public String getDictId() {
        return dictId;
    }

    public String getDictType() {
        return dictType;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Kept as text, so comparing it as text puts "10" before "9" unless it is parsed first.
     */
    public String getSortOrder() {
        return sortOrder;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String getValue() {
        // The raw stored value, with no prefix.
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getKey() {
        // Prefixes the value with "+", e.g. "3" becomes "+3"; a null value becomes "+null" through
        // string concatenation.
        return "+" + value;
    }

    /**
     * Parcelable requires this static CREATOR; it delegates to the protected Parcel constructor.
     */
    public static final Creator<DictItemEntity> CREATOR = new Creator<DictItemEntity>() {
        @Override
        public DictItemEntity createFromParcel(Parcel in) {
            return new DictItemEntity(in);
        }

        @Override
        public DictItemEntity[] newArray(int size) {
            return new DictItemEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: id, dictId, label, dictType, description,
        // sortOrder, value.
        dest.writeString(id);
        dest.writeString(dictId);
        dest.writeString(label);
        dest.writeString(dictType);
        dest.writeString(description);
        dest.writeString(sortOrder);
        dest.writeString(value);
    }


    /**
     * The only constructor declared, so the class has no no-arg constructor; fields are read in
     * the same order writeToParcel writes them.
     */
    protected DictItemEntity(Parcel in) {
        id = in.readString();
        dictId = in.readString();
        label = in.readString();
        dictType = in.readString();
        description = in.readString();
        sortOrder = in.readString();
        value = in.readString();
    }

    //id
    @SerializedName("id")
    private String id;
    //字典id
    @SerializedName("dictId")
    private String dictId;
    //字典项
    @SerializedName("label")
    private String label;
    //字典类型
    @SerializedName("dictType")
    private String dictType;

    //描述
    @SerializedName("description")
    private String description;
    //排序
    @SerializedName("sortOrder")
    private String sortOrder;

    //真实值
    @SerializedName("value")
    private String value;
}

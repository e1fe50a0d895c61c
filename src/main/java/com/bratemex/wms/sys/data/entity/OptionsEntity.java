/*
 * Pairs a display label with a value of any type and carries both across a Parcel. Because CREATOR
 * is declared on the raw type, nothing checks on read that the value matches the V a caller
 * expects.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * 选项通用数据类
 */
public class OptionsEntity<V> extends BaseObservable implements Parcelable {
    public static final Creator<OptionsEntity> CREATOR = new Creator<OptionsEntity>() {
        @Override
        public OptionsEntity createFromParcel(Parcel parcel) {
            return new OptionsEntity(parcel);
        }

        @Override
        public OptionsEntity[] newArray(int size) {
            return new OptionsEntity[size];
        }
    };
    private String label;
    private V value;

    /**
     * Leaves both label and value null until the setters are called.
     */
    public OptionsEntity() {
    }

    public OptionsEntity(String label, V value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Reads label and value in the order writeToParcel writes them, so the two methods stay in step.
     */
    @SuppressWarnings("unchecked")
    protected OptionsEntity(Parcel parcel) {
        label = parcel.readString();
        // Generic erasure makes this cast unchecked at runtime, so a value of another type only
        // fails later, where it is used as V.
        value = (V) parcel.readValue(OptionsEntity.class.getClassLoader());
    }

    public String getLabel() {
        return label;
    }

    public V getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(V value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        // Parcel.writeValue accepts only types it knows how to marshal, such as strings, boxed
        // primitives, lists, maps and Parcelables; any other V makes it throw a RuntimeException.
        dest.writeValue(value);
    }
}

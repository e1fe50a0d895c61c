/*
 * Holds four material attributes as text, each paired with a visibility flag, and moves them
 * between components as a Parcelable. Getters and setters read and write the fields directly.
 * writeToParcel and the Parcel constructor form a pair that must keep the same field order: color,
 * weight, length, spec, with each value followed by its flag. CREATOR is the hook the Android
 * Parcelable machinery uses to rebuild instances.
 */
package com.bratemex.wms.whse.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class MaterialAttributeEntity extends BaseObservable implements Parcelable {

  // 属性1
  private String materialColor;
  /**
   * Each flag sits next to its value and is written right after it in the parcel.
   */
  private boolean materialColorVisible;

  // 属性2
  private String materialWeight;
  private boolean materialWeightVisible;

  // 属性3
  private String materialLength;
  private boolean materialLengthVisible;

  // 属性4
  private String materialSpec;
  private boolean materialSpecVisible;

  public String getMaterialColor() {
    return materialColor;
  }

  public String getMaterialLength() {
    return materialLength;
  }

  public String getMaterialSpec() {
    return materialSpec;
  }

  public String getMaterialWeight() {
    return materialWeight;
  }

  public boolean isMaterialColorVisible() {
    return materialColorVisible;
  }

  public boolean isMaterialLengthVisible() {
    return materialLengthVisible;
  }

  public boolean isMaterialSpecVisible() {
    return materialSpecVisible;
  }

  public boolean isMaterialWeightVisible() {
    return materialWeightVisible;
  }

  public void setMaterialColor(String materialColor) {
    this.materialColor = materialColor;
  }

  public void setMaterialColorVisible(boolean materialColorVisible) {
    this.materialColorVisible = materialColorVisible;
  }

  public void setMaterialLength(String materialLength) {
    this.materialLength = materialLength;
  }

  public void setMaterialLengthVisible(boolean materialLengthVisible) {
    this.materialLengthVisible = materialLengthVisible;
  }

  public void setMaterialSpec(String materialSpec) {
    this.materialSpec = materialSpec;
  }

  public void setMaterialSpecVisible(boolean materialSpecVisible) {
    this.materialSpecVisible = materialSpecVisible;
  }

  public void setMaterialWeight(String materialWeight) {
    this.materialWeight = materialWeight;
  }

  public void setMaterialWeightVisible(boolean materialWeightVisible) {
    this.materialWeightVisible = materialWeightVisible;
  }

  /**
   * Leaves all four values null and every flag false.
   */
  public MaterialAttributeEntity() {
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.materialColor);
    // A boolean is written as one byte, 1 for true and 0 for false.
    dest.writeByte(this.materialColorVisible ? (byte) 1 : (byte) 0);
    dest.writeString(this.materialWeight);
    dest.writeByte(this.materialWeightVisible ? (byte) 1 : (byte) 0);
    dest.writeString(this.materialLength);
    dest.writeByte(this.materialLengthVisible ? (byte) 1 : (byte) 0);
    dest.writeString(this.materialSpec);
    dest.writeByte(this.materialSpecVisible ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads in exactly the order writeToParcel writes, so reordering or adding a field on one side
   * only shifts every later read. Any non-zero byte counts as true.
   */
  protected MaterialAttributeEntity(Parcel in) {
    this.materialColor = in.readString();
    this.materialColorVisible = in.readByte() != 0;
    this.materialWeight = in.readString();
    this.materialWeightVisible = in.readByte() != 0;
    this.materialLength = in.readString();
    this.materialLengthVisible = in.readByte() != 0;
    this.materialSpec = in.readString();
    this.materialSpecVisible = in.readByte() != 0;
  }

  /**
   * Static field through which Parcelable consumers rebuild single instances and arrays.
   */
  public static final Creator<MaterialAttributeEntity> CREATOR = new Creator<MaterialAttributeEntity>() {
    @Override
    public MaterialAttributeEntity createFromParcel(Parcel source) {
      return new MaterialAttributeEntity(source);
    }

    @Override
    public MaterialAttributeEntity[] newArray(int size) {
      // Returns an array of nulls of the given size.
      return new MaterialAttributeEntity[size];
    }
  };
}

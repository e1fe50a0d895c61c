/*
 * Describes one material by id, number, names and category, and serves as a key/value pair through
 * KeyValueItem. getKey builds the display text from the name and number, while getValue yields the
 * id. As a Parcelable it writes its six strings in a fixed order, and the Parcel constructor reads
 * them back in that same order.
 */
package com.bratemex.wms.whse.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import unnamed.KeyValueItem;

public class MaterialEntity extends BaseObservable implements Parcelable, KeyValueItem {

  private String id;
  private String materialNr; // 物料编码
  private String materialName; // 物料名称
  private String materialShortName; // 物料简称
  private String categoryId; // 类型标识
  private String categoryName; // 类别名称

  /**
   * Leaves every field null.
   */
  public MaterialEntity() {
  }

  public String getCategoryId() {
    return categoryId;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public String getId() {
    return id;
  }

  @Override
  public String getKey() {
    // For example, name "Bolt" and number "M8" give "Bolt(M8)"; a null field appears as the text
    // null through string concatenation.
    return this.materialName + "(" + this.materialNr + ")";
  }

  public String getMaterialName() {
    return materialName;
  }

  public String getMaterialNr() {
    return materialNr;
  }

  public String getMaterialShortName() {
    return materialShortName;
  }

  @Override
  public String getValue() {
    // The id, not the material number, is the value behind the key.
    return this.id;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMaterialName(String materialName) {
    this.materialName = materialName;
  }

  public void setMaterialNr(String materialNr) {
    this.materialNr = materialNr;
  }

  public void setMaterialShortName(String materialShortName) {
    this.materialShortName = materialShortName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order: id, number, name, short name, category id, category name; the Parcel constructor must
    // match it.
    dest.writeString(this.id);
    dest.writeString(this.materialNr);
    dest.writeString(this.materialName);
    dest.writeString(this.materialShortName);
    dest.writeString(this.categoryId);
    dest.writeString(this.categoryName);
  }

  /**
   * Mirrors writeToParcel field for field.
   */
  protected MaterialEntity(Parcel in) {
    this.id = in.readString();
    this.materialNr = in.readString();
    this.materialName = in.readString();
    this.materialShortName = in.readString();
    this.categoryId = in.readString();
    this.categoryName = in.readString();
  }

  public static final Creator<MaterialEntity> CREATOR = new Creator<MaterialEntity>() {
    @Override
    public MaterialEntity createFromParcel(Parcel source) {
      return new MaterialEntity(source);
    }

    @Override
    public MaterialEntity[] newArray(int size) {
      return new MaterialEntity[size];
    }
  };
}

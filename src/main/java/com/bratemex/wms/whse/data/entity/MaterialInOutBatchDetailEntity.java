/*
 * Carries one line of a material in/out batch: the batch and material it belongs to, the planned
 * and actual quantities as text, and the material's number and names. Gson maps JSON keys to
 * fields through the SerializedName annotations. The class can also be passed as a Parcelable or
 * by Java serialization. writeToParcel and the Parcel constructor move the eight strings in the
 * same fixed order, so the two must change together.
 */
package com.bratemex.wms.whse.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * any change to the fields changes it.
 */
public class MaterialInOutBatchDetailEntity extends BaseObservable implements Parcelable, Serializable {

  /**
   * Each SerializedName repeats its field name, so the JSON keys stay fixed even if a field is
   * renamed.
   */
  @SerializedName(value = "id")
  private String id;
  @SerializedName(value = "batchId")
  private String batchId;
  @SerializedName(value = "materialId")
  private String materialId;
  @SerializedName(value = "planQuantity")
  private String planQuantity;
  /**
   * Quantities are kept as strings, so callers must parse them before doing arithmetic; a null or
   * non-numeric value reaches them unchanged.
   */
  @SerializedName(value = "actualQuantity")
  private String actualQuantity;

  @SerializedName(value = "materialNr")
  private String materialNr;
  @SerializedName(value = "materialName")
  private String materialName;
  @SerializedName(value = "materialShortName")
  private String materialShortName;

  /**
   * Gson uses this no-arg constructor when it is present; every field starts null.
   */
  public MaterialInOutBatchDetailEntity() {
  }

  public String getActualQuantity() {
    return actualQuantity;
  }

  public String getBatchId() {
    return batchId;
  }

  public String getId() {
    return id;
  }

  public String getMaterialId() {
    return materialId;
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

  public String getPlanQuantity() {
    return planQuantity;
  }

  public void setActualQuantity(String actualQuantity) {
    this.actualQuantity = actualQuantity;
  }

  public void setBatchId(String batchId) {
    this.batchId = batchId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMaterialId(String materialId) {
    this.materialId = materialId;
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

  public void setPlanQuantity(String planQuantity) {
    this.planQuantity = planQuantity;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order: id, batch, material, planned, actual, number, name, short name.
    dest.writeString(this.id);
    dest.writeString(this.batchId);
    dest.writeString(this.materialId);
    dest.writeString(this.planQuantity);
    dest.writeString(this.actualQuantity);
    dest.writeString(this.materialNr);
    dest.writeString(this.materialName);
    dest.writeString(this.materialShortName);
  }

  /**
   * Reads in the same order, so reordering either side alone misassigns every later field.
   */
  protected MaterialInOutBatchDetailEntity(Parcel in) {
    this.id = in.readString();
    this.batchId = in.readString();
    this.materialId = in.readString();
    this.planQuantity = in.readString();
    this.actualQuantity = in.readString();
    this.materialNr = in.readString();
    this.materialName = in.readString();
    this.materialShortName = in.readString();
  }

  /**
   * Rebuilds single instances and arrays for Parcelable consumers.
   */
  public static final Creator<MaterialInOutBatchDetailEntity> CREATOR = new Creator<MaterialInOutBatchDetailEntity>() {
    @Override
    public MaterialInOutBatchDetailEntity createFromParcel(Parcel source) {
      return new MaterialInOutBatchDetailEntity(source);
    }

    @Override
    public MaterialInOutBatchDetailEntity[] newArray(int size) {
      return new MaterialInOutBatchDetailEntity[size];
    }
  };
}

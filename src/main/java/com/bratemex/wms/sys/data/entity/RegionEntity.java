/*
 * Represents a region tree where each node holds a list of child regions of the same type. A node
 * can be built by Gson through the SerializedName keys and carried through Java serialization or a
 * Parcel. Writing a node to a Parcel writes its whole subtree recursively, and reading rebuilds
 * the subtree the same way.
 */
package com.bratemex.wms.sys.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 区域数据类
 */
public class RegionEntity extends BaseObservable implements Parcelable, Serializable {
    /**
     * Also serves as the element creator for the children list, so reading a node re-enters the
     * constructor once per descendant.
     */
    public static final Creator<RegionEntity> CREATOR = new Creator<RegionEntity>() {
        @Override
        public RegionEntity createFromParcel(Parcel parcel) {
            return new RegionEntity(parcel);
        }

        @Override
        public RegionEntity[] newArray(int size) {
            return new RegionEntity[size];
        }
    };
    /**
     * Each JSON key is identical to its field name, so renaming a field in Java does not change
     * the JSON key Gson uses.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("weight")
    private String weight;
    @SerializedName("name")
    private String name;
    @SerializedName("agencyId")
    private Integer agencyId;
    /**
     * The only field without a SerializedName annotation.
     */
    private List<RegionEntity> children;

    /**
     * Reads four strings, then the agencyId presence byte and optional int, then the child list.
     * If the writer wrote a null list, createTypedArrayList returns null, so children may be null
     * after a round trip.
     */
    protected RegionEntity(Parcel parcel) {
        id = parcel.readString();
        parentId = parcel.readString();
        weight = parcel.readString();
        name = parcel.readString();
        // A zero byte means no int follows and agencyId stays null. Any other byte means the next
        // int is the id: for agencyId 42 the stream holds byte 1 and then int 42.
        if (parcel.readByte() == 0) {
            agencyId = null;
        } else {
            agencyId = parcel.readInt();
        }
        children = parcel.createTypedArrayList(CREATOR);
    }

    public Integer getAgencyId() {
        return agencyId;
    }

    public List<RegionEntity> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getWeight() {
        return weight;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public void setChildren(List<RegionEntity> children) {
        this.children = children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(weight);
        dest.writeString(name);
        // The presence byte lets a null Integer survive the round trip, which writeInt alone
        // cannot do.
        if (agencyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(agencyId);
        }
        // Each child is written through its own writeToParcel, so children must form a tree
        // without cycles, or writing recurses without end.
        dest.writeTypedList(children);
    }
}

/*
 * Describes one resource attached to a chat record as seven strings, with JSON keys mapped by Gson
 * annotations, and carries them through Android Parcels. BussinessChatEntity writes a list of
 * these with writeTypedList and reads it back through this class's CREATOR. The write order here
 * and the read order in the Parcel constructor must therefore stay identical.
 */
package com.bratemex.wms.aftersale.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class BussinessChatResourceEntity extends BaseObservable implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("chatId")
    private String chatId;

    @SerializedName("resourceUrl")
    private String resourceUrl;
    @SerializedName("resourceType")
    private String resourceType;
    @SerializedName("sortOrder")
    private String sortOrder;

    @SerializedName("desc")
    private String desc;

    @SerializedName("queryKey")
    private String queryKey;

    /**
     * The only public constructor sets just the url and type; id, chatId, sortOrder, desc and
     * queryKey stay null until their setters run.
     */
    public BussinessChatResourceEntity(String resourceUrl, String resourceType) {
        this.resourceUrl = resourceUrl;
        this.resourceType = resourceType;
    }

    public String getChatId() {
        return chatId;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in declaration order. The Parcel constructor reads them back in the
     * same order, and BussinessChatEntity depends on this when it rebuilds its resource list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.chatId);
        dest.writeString(this.resourceUrl);
        dest.writeString(this.resourceType);
        dest.writeString(this.sortOrder);
        dest.writeString(this.desc);
        dest.writeString(this.queryKey);
    }

    /**
     * Being protected limits direct use to the package, subclasses and CREATOR; its reads must
     * stay in writeToParcel's order.
     */
    protected BussinessChatResourceEntity(Parcel in) {
        this.id = in.readString();
        this.chatId = in.readString();
        this.resourceUrl = in.readString();
        this.resourceType = in.readString();
        this.sortOrder = in.readString();
        this.desc = in.readString();
        this.queryKey = in.readString();
    }

    /**
     * BussinessChatEntity passes this to createTypedArrayList; createFromParcel hands each element
     * to the Parcel constructor.
     */
    public static final Creator<BussinessChatResourceEntity> CREATOR = new Creator<BussinessChatResourceEntity>() {
        @Override
        public BussinessChatResourceEntity createFromParcel(Parcel source) {
            return new BussinessChatResourceEntity(source);
        }

        @Override
        public BussinessChatResourceEntity[] newArray(int size) {
            return new BussinessChatResourceEntity[size];
        }
    };
}

/*
 * A mutable record of one upload slot. Lombok generates a getter and setter for every field. The
 * two constructors make either an empty slot or one that already holds a server url.
 */
package com.bratemex.wms.components.data.entity;

import android.graphics.Bitmap;

import androidx.databinding.BaseObservable;

import lombok.Getter;
import lombok.Setter;

/**
 * A file in an upload grid: the local path before upload, the server url after it, its MIME type
 * ("video/mp4", "image/jpeg"), a thumbnail, and the name and size shown in attachment rows.
 */
@Getter
@Setter
public class UploadFileEntity extends BaseObservable {
    private String url;
    private String path;
    private String fileType;
    private Bitmap thumbnail;
    private String name;
    private String size;

    public UploadFileEntity() {
    }

    public UploadFileEntity(String url) {
        this.url = url;
    }
}

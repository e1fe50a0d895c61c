package com.bratemex.wms.components.data.entity;

/**
 * The server's answer to a file upload: where the stored file can be fetched.
 */
public class UploadFileResponseEntity {
    /**
     * Gson fills this field; there is no setter, and it stays null when the answer lacks it.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}

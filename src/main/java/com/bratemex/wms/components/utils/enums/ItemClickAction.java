package com.bratemex.wms.components.utils.enums;

/**
 * Operations an item click can request. Reordering the constants changes each one's ordinal()
 * value.
 */
public enum  ItemClickAction {
    /**
     * 删除操作
     */
    DELETE,

    /**
     * 编辑操作
     */
    EDIT,

    /**
     * 添加操作
     */
    ADD,

    /**
     * 修改操作
     */
    UPDATE,

    /**
     * 详情操作
     */
    SHOW,

    /**
     * 上传操作
     */
    UPLOAD,

    /**
     * nfc操作
     *
     * */

    NFC,

    /**
     * rfid 操作
     *
     * */
    RFID

}

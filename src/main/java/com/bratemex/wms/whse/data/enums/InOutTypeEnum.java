/*
 * Pairs each direction with a numeric code and a display name; the codes are fixed values and are
 * not taken from ordinal().
 */
package com.bratemex.wms.whse.data.enums;

/**
 * 出入库类型: the direction of a warehouse batch, sent as inoutType (0 out, 1 in), and the two
 * kinds of tag distribution order.
 */
public enum InOutTypeEnum {
    OUT(0, "出库"),
    IN(1, "入库"),
    TAG_DELIVERY(2, "标签发货"),
    TAG_RECEIPT(3, "标签收货");

    private final int code;
    private final String name;

    InOutTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    /** The code as the entities carry it ("0", "1"). */
    public String getCodeStr() {
        return String.valueOf(code);
    }

    /**
     * Returns the Chinese display label, not the constant's name().
     */
    public String getName() {
        return name;
    }
}

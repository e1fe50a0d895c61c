/*
 * Lists three generation modes, each pinned to an index from 1 to 3, which does not match
 * ordinal(), since ordinal() starts at 0.
 */
package com.bratemex.wms.production.ui.menu.dialog;

/**
 * 唯一码生成方式: how a product's unique code is made; the index is sent as unqueCodeGenType
 * (EASY and ADVANCED only).
 */
public enum UnqueCodeGenTypeEnum {
    EASY(1),
    ADVANCED(2),
    MANUAL(3);

    private final int index;

    UnqueCodeGenTypeEnum(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

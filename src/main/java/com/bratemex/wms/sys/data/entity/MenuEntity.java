/*
 * Holds a tile's label, icon resource id and click action; icon and action are fixed at
 * construction, while setName lets the label change.
 */
package com.bratemex.wms.sys.data.entity;

import unnamed.ActionCallback;

/**
 * One menu tile: its name, icon (a drawable/mipmap id) and what a click does.
 */
public class MenuEntity {
    private String name;
    private final int icon;
    /**
     * Stored as given; this class never checks it for null.
     */
    private final ActionCallback action;

    public MenuEntity(String name, int icon, ActionCallback action) {
        this.name = name;
        this.icon = icon;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public ActionCallback getAction() {
        return action;
    }
}

/*
 * An immutable label/value pair that implements KeyValueItem. It is observable so it can sit in
 * data-bound rows, though neither field changes after construction.
 */
package com.bratemex.wms.components.data.entity;

import androidx.databinding.BaseObservable;

import unnamed.KeyValueItem;

/**
 * A label and its value, shown as one row.
 */
public class KeyValueEntity extends BaseObservable implements KeyValueItem {
    private final String key;
    private final String value;

    public KeyValueEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}

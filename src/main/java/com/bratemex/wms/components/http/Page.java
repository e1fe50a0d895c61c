/*
 * A read-only page of a list answer, filled by Gson. getRecords may return null, so callers check
 * it before iterating.
 */
package com.bratemex.wms.components.http;

import java.util.List;

/**
 * 分页: one page of a list query (sent as current and size); records is null for an empty page.
 */
public class Page<T> {
    private List<T> records;
    private long total;

    public List<T> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }
}

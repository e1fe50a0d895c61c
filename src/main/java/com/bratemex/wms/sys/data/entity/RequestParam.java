/*
 * Request parameter map; init starts an empty one and adds "page" only for a positive page number.
 */
package com.bratemex.wms.sys.data.entity;

import java.util.HashMap;

/**
 * 服务请求参数类
 */
public class RequestParam<K, V> extends HashMap<K, V> {
    public static RequestParam<String, Object> init(int page) {
        RequestParam<String, Object> requestParam = new RequestParam<>();
        // A page of 0 or below leaves the map without a page entry.
        if (page > 0) {
            requestParam.put("page", page);
        }
        return requestParam;
    }
}

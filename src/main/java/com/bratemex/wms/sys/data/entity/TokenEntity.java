/*
 * Carries the two tokens with getters only; the snake_case field names have to stay as they are to
 * match the answer's keys.
 */
package com.bratemex.wms.sys.data.entity;

/**
 * The token endpoint's answer (OAuth2 field names).
 */
public class TokenEntity {
    private String access_token;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}

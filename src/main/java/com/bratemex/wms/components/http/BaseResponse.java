/*
 * Gson fills the three fields, so the envelope has no setters; callers test isOk() before reading
 * data.
 */
package com.bratemex.wms.components.http;

/**
 * 接口返回: the server's answer envelope. code 0 is success, msg the message, data the payload.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    /** A success answer made on the phone, for data served from the local store. */
    public static <T> BaseResponse<T> ok(T data) {
        // code keeps its default of 0 and msg stays null, so isOk() holds for this locally made
        // answer.
        BaseResponse<T> response = new BaseResponse<>();
        response.data = data;
        return response;
    }

    public boolean isOk() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

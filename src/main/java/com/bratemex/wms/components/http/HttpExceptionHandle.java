/*
 * Maps any error of an RxJava stream to a ResponseThrowable that carries a numeric code and a
 * display message. exceptionTransformer is applied with compose, and handleException picks the
 * code from the error's class. HTTP errors keep their status code and prefer the msg from the
 * error body.
 */
package com.bratemex.wms.components.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

/**
 * 异常处理: turns a failed request into a ResponseThrowable whose message can be shown. Answers
 * with a non-zero code still arrive in onNext; only errors are mapped.
 */
public class HttpExceptionHandle {

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // onErrorResumeNext swaps the error for the mapped one, so a subscriber's onError always
        // receives a ResponseThrowable.
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.<T>error(handleException(e)));
    }

    private static ResponseThrowable handleException(Throwable e) {
        // An error that is already mapped passes through unchanged, so applying the transformer
        // twice keeps the first code and message.
        if (e instanceof ResponseThrowable) return (ResponseThrowable) e;
        int code;
        String message;
        if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            message = "服务器错误(" + code + ")";
            // If the body is not JSON, lacks msg, or cannot be read, the catch leaves the
            // status-code message in place, e.g. "服务器错误(500)".
            try {
                // The server names the failure in the body, e.g. {"code":1,"msg":"用户名或密码错误"}.
                BaseResponse<?> body = new Gson().fromJson(((HttpException) e).response().errorBody().string(), BaseResponse.class);
                if (body != null && body.getMsg() != null) message = body.getMsg();
            } catch (Exception ignored) {
            }
        } else if (e instanceof JsonParseException || e instanceof com.alibaba.fastjson.JSONException) {
            code = 1001;
            message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            code = 1002;
            message = "连接失败";
        } else if (e instanceof InterruptedIOException) {
            code = 1005;
            message = "连接超时";
        } else {
            code = 1000;
            // Any other error gets 1000, with the exception's own message appended; a null message
            // shows as "null".
            message = "未知错误: " + e.getMessage();
        }
        ResponseThrowable throwable = new ResponseThrowable(e, code);
        throwable.message = message;
        return throwable;
    }
}

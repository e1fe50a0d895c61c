/*
 * Lazily builds one shared Retrofit the first time getInstance is called. Its OkHttp client runs
 * AuthInterceptor on every request and allows 20 seconds each to connect and to read. create hands
 * the service interface to Retrofit, which returns a proxy that turns each method call into a
 * request.
 */
package com.bratemex.wms.components.http;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiUrls;
import unnamed.AuthInterceptor;

/**
 * 网络客户端: one Retrofit on ApiUrls.getBaseUrl() (read when first used), with the token and
 * tenant headers of AuthInterceptor, Gson bodies and RxJava 2 calls. create(..) makes the API
 * services the repositories wrap.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(BaseApplication.getInstance()))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // The base url is read only once, here, so a later change to ApiUrls' base url does not
        // reach this client.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized so that two threads calling it first at the same moment still build only one
     * client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) instance = new RetrofitClient();
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}

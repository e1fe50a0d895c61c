/*
 * Adds authorization and tenant headers to each outgoing OkHttp request before passing it down the
 * chain.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 验证的拦截器
 */
public class AuthInterceptor implements Interceptor {
    public AuthInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder authorised = originalRequest.newBuilder();

        String authValue = SessionStore.getAccessToken();
        if (!StringUtils.isEmpty(authValue)) {
            // A token that already starts with "Basic " is sent as is; any other non-empty token
            // becomes "Bearer " plus the token, so "abc" is sent as "Bearer abc".
            if (authValue.startsWith("Basic ")) {
                authorised.addHeader("Authorization", authValue).build();
            } else {
                authorised.addHeader("Authorization", "Bearer " + authValue).build();
            }

        }
        // TENANT-ID is added whether or not a token was found.
        authorised.addHeader("TENANT-ID", SessionStore.getTenantId()).build();

        return chain.proceed(authorised.build());
    }
}

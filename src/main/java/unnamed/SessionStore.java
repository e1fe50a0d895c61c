/*
 * Static accessors over three PrefsStore string keys. Each call asks PrefsStore.getInstance()
 * anew, so nothing is cached here and a replaced PrefsStore instance takes effect at once, which
 * AppTestCase relies on between tests.
 */
package unnamed;

import com.bratemex.wms.sys.data.entity.TokenEntity;

import java.nio.charset.StandardCharsets;

/**
 * 会话: the tokens and the tenant id the requests carry (AuthInterceptor), kept in PrefsStore so a
 * restart keeps the session.
 */
public class SessionStore {
    /**
     * Stored values live under these keys, so renaming one loses what earlier runs saved.
     */
    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String TENANT_ID = "tenant_id";

    public static String getAccessToken() {
        return PrefsStore.getInstance().getString(ACCESS_TOKEN);
    }

    public static void setAccessToken(String token) {
        PrefsStore.getInstance().put(ACCESS_TOKEN, token);
    }

    public static String getRefreshToken() {
        return PrefsStore.getInstance().getString(REFRESH_TOKEN);
    }

    public static void setRefreshToken(String token) {
        PrefsStore.getInstance().put(REFRESH_TOKEN, token);
    }

    /** "" until a tenant is set, so the TENANT-ID header always has a value. */
    public static String getTenantId() {
        return PrefsStore.getInstance().getString(TENANT_ID);
    }

    public static void setTenantId(String tenantId) {
        PrefsStore.getInstance().put(TENANT_ID, tenantId);
    }

    /** Stores the access and refresh token of a token-endpoint answer. */
    public static void setToken(TokenEntity token) {
        // A null token throws NullPointerException before either key is written.
        setAccessToken(token.getAccess_token());
        setRefreshToken(token.getRefresh_token());
    }

    /** HTTP Basic value of the OAuth2 client, e.g. ("a", "b") gives "Basic YTpi". */
    public static String getBasicToken(String clientId, String clientSecret) {
        return okhttp3.Credentials.basic(clientId, clientSecret, StandardCharsets.UTF_8);
    }

    /** Logs out: drops both tokens; the tenant id stays for the next login form. */
    public static void clear() {
        // Overwrites both keys with empty strings instead of removing them.
        setAccessToken("");
        setRefreshToken("");
    }
}

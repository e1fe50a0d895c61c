package com.bratemex.wms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.sys.data.entity.TokenEntity;
import com.bratemex.wms.sys.data.entity.UserInfo;

import org.junit.Test;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import unnamed.AesCipher;
import unnamed.AppConstants;
import unnamed.DataRepository;
import unnamed.RepositoryProvider;
import unnamed.SessionStore;

/** A repository call through the real Retrofit client, AuthInterceptor and Gson, and back. */
public class HttpClientTest extends AppTestCase {

    @Test
    public void repositoryCallCarriesTokenAndTenant() {
        DataRepository repository = RepositoryProvider.provideSysRepository();
        SessionStore.setTenantId("1");
        SessionStore.setAccessToken(SessionStore.getBasicToken("<client_id>", "<client_secret>"));
        TokenEntity token = repository.loginByUsername("keeper", AesCipher.Encrypt("whse123", AppConstants.nfcKey)).blockingFirst();
        SessionStore.setToken(token);

        BaseResponse<UserInfo> info = repository.getUserInfo().blockingFirst();
        assertTrue(info.isOk());
        assertEquals("keeper", info.getData().getSysUser().getUsername());
        assertTrue(info.getData().getPermissions().contains("app_permission_ruku"));
    }

    @Test
    public void refusedRequestBecomesResponseThrowableWithTheServersMessage() {
        SessionStore.setTenantId("1");
        SessionStore.setAccessToken("expired");
        Throwable error = RepositoryProvider.provideSysRepository().getUserInfo()
                .compose(HttpExceptionHandle.<BaseResponse<UserInfo>>exceptionTransformer()).test().errors().get(0);
        assertEquals("用户凭证已过期，请重新登录", ((ResponseThrowable) error).message);
    }
}

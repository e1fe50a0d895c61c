package com.bratemex.wms.sys;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.sys.ui.home.MainActivity;
import com.bratemex.wms.sys.ui.login.LoginActivity;

import org.junit.Test;

import unnamed.SessionStore;

/** S1: logging in by password and by SMS code on the server stand-in. */
public class LoginTest extends AppTestCase {

    private LoginActivity openLogin() {
        return launch(LoginActivity.class, new Intent());
    }

    private void fillPassword(LoginActivity login, String user, String password) {
        type(login, "租户号", "1");
        type(login, "用户名", user);
        type(login, "密码", password);
        tap(login, "我已阅读并同意用户协议和隐私政策");
    }

    @Test
    public void passwordLoginOpensTheMenu() throws Exception {
        LoginActivity login = openLogin();
        fillPassword(login, "admin", "admin123");
        tap(login, "登录");
        MainActivity main = next(login);
        assertTrue(main != null);
        assertTrue(!SessionStore.getAccessToken().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = openLogin();
        fillPassword(login, "admin", "nope");
        tap(login, "登录");
        assertTrue(lastToast(), lastToast().endsWith("用户名或密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}

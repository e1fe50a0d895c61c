/*
 * Drives the login screen under Robolectric by typing into labelled fields and tapping labelled
 * controls. It then checks which screen opens next and what SessionStore and LocalUserStore hold.
 * Each test starts from a fresh LoginActivity launched with an empty intent, and fillPassword
 * shares the steps common to a password login. The outcome depends on which seeded account and
 * password are typed.
 */
package com.bratemex.wms.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.sys.ui.home.MainActivity;
import com.bratemex.wms.sys.ui.login.LoginActivity;
import com.bratemex.wms.sys.ui.setting.BindDeviceActivity;

import org.junit.Test;

import unnamed.LocalUserStore;
import unnamed.SessionStore;

/** Logging in by password and by SMS code on the server stand-in, and its warnings. */
public class LoginTest extends AppTestCase {

    /**
     * Fills tenant 1, the user and the password and ticks the agreement box, but leaves 登录
     * untapped so the caller chooses when the request goes out. Without the tick the screen
     * refuses to log in, as missingInputIsWarnedBeforeAnyRequest shows.
     */
    private LoginActivity fillPassword(String user, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, "租户号", "1");
        type(login, "用户名", user);
        type(login, "密码", password);
        tap(login, "我已阅读并同意用户协议和隐私政策");
        return login;
    }

    @Test
    public void passwordLoginOpensTheMenuAndStoresTheAccount() throws Exception {
        LoginActivity login = fillPassword("admin", "admin123");
        tap(login, "登录");
        assertTrue(next(login) instanceof MainActivity);
        // A non-empty access token shows the session was stored, and the typed password is kept
        // locally beside the user name.
        assertTrue(!SessionStore.getAccessToken().isEmpty());
        assertEquals("admin", LocalUserStore.getInstance().getUserName());
        assertEquals("admin123", LocalUserStore.getInstance().getPassword());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        tap(login, "手机号登录");
        type(login, "租户号", "1");
        type(login, "手机号", "13800000004");
        // 重新发送 asks the server for a code, which it keeps under the key 86-<phone>; sentCaptcha
        // reads it back so the test never has to know it.
        tap(login, "重新发送");
        type(login, "验证码", server.sentCaptcha("86-13800000004"));
        tap(login, "我已阅读并同意用户协议和隐私政策");
        tap(login, "登录");
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void forcedBindingOpensBindDevice() throws Exception {
        LoginActivity login = fillPassword("bound", "bind123");
        tap(login, "登录");
        assertTrue(next(login) instanceof BindDeviceActivity);
    }

    @Test
    public void storedRefreshTokenRenewsTheSessionOnOpening() throws Exception {
        // The first login stores a refresh token, and reopening the login screen must exchange it,
        // so the later token is non-empty and differs from the saved one.
        tap(fillPassword("admin", "admin123"), "登录");
        String refresh = SessionStore.getRefreshToken();
        launch(LoginActivity.class, new Intent());
        assertTrue(!SessionStore.getRefreshToken().isEmpty());
        assertTrue(!refresh.equals(SessionStore.getRefreshToken()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = fillPassword("admin", "nope");
        tap(login, "登录");
        assertEquals("登录失败：用户名或密码错误", lastToast());
        // No activity was started, so a wrong password keeps the user on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * The checks run in order: agreement, tenant number, user name, then the phone number format
     * when sending a code. Each tap shows only the toast of the first failing check.
     */
    @Test
    public void missingInputIsWarnedBeforeAnyRequest() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        tap(login, "登录");
        assertEquals("请先同意用户协议和隐私政策", lastToast());
        tap(login, "我已阅读并同意用户协议和隐私政策");
        type(login, "租户号", "");
        tap(login, "登录");
        assertEquals("请输入租户编号", lastToast());
        type(login, "租户号", "1");
        tap(login, "登录");
        assertEquals("请输入用户名", lastToast());
        tap(login, "手机号登录");
        type(login, "手机号", "12");
        tap(login, "重新发送");
        assertEquals("请输入正确的手机号", lastToast());
        // A two-digit phone is refused before any request, so the server holds no code for 86-12.
        assertNull(server.sentCaptcha("86-12"));
    }
}

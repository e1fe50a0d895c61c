/*
 * Starts the app the way the system does: the launcher activity comes from the package manager
 * rather than a named class. The login form is filled and submitted through AppTestCase's helpers,
 * the test follows the activity that login starts, and three stages are saved as PNG files.
 */
package com.bratemex.wms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the manifest's launcher activity in Robolectric against the server
 * stand-in, logs in as -Dwms.user/-Dwms.password (default admin), and writes a PNG of each screen
 * it reaches under target/screens. Run it with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        // Null when the manifest declares no launcher activity; the next line then throws
        // NullPointerException.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bratemex.wms");
        @SuppressWarnings("unchecked")
        Activity login = launch((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        screenshot(login, "1-login");
        type(login, "租户号", "1");
        type(login, "用户名", System.getProperty("wms.user", "admin"));
        type(login, "密码", System.getProperty("wms.password", "admin123"));
        tap(login, "我已阅读并同意用户协议和隐私政策");
        screenshot(login, "2-login-filled");
        tap(login, "登录");
        Activity menu = next(login);
        // Waits for the menu's background work before the last screenshot.
        settle();
        screenshot(menu, "3-menu");
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sizes the bitmap from the laid-out decor view; Bitmap.createBitmap throws
        // IllegalArgumentException on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The path is relative to the working directory, and a file of the same name is
        // overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

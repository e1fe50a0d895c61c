/*
 * Covers two Settings screens, reached from a keeper login through BindDeviceTest.settings. The
 * material input fields screen saves its checkbox choices as JSON under the PrefsStore key
 * "material_attribute_list", which saved() parses. About shows the app version, the handheld's
 * maker, model and device id, the logo, and a dialog whose WebView loads the privacy policy.
 */
package com.bratemex.wms.sys;

import static com.bratemex.wms.sys.BindDeviceTest.IMEI;
import static com.bratemex.wms.sys.BindDeviceTest.deviceId;
import static com.bratemex.wms.sys.BindDeviceTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.R;
import com.bratemex.wms.sys.ui.setting.SettingActivity;
import com.bratemex.wms.whse.data.entity.MaterialAttributeEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsStore;

/** The material in/out input fields; About with its version, device, QR code and privacy link. */
public class AboutAndMaterialTest extends AppTestCase {

    /**
     * Parses the stored JSON again on each call, so every assertion sees what is saved at that
     * moment.
     */
    private static MaterialAttributeEntity saved() {
        return JSON.parseObject(PrefsStore.getInstance().getString("material_attribute_list"), MaterialAttributeEntity.class);
    }

    @Test
    public void materialInputFieldsAreSavedLocally() throws Exception {
        SettingActivity setting = settings(loginAs("keeper", "whse123"));
        click(setting, "物料出入库录入项");
        Activity fields = next(setting);
        // Tapping checks the boxes for 颜色 and 长度; the others stay unchecked.
        tap(fields, "颜色");
        tap(fields, "长度");
        tap(fields, "保存");
        assertEquals("保存成功！", lastToast());
        assertTrue(saved().isMaterialColorVisible() && saved().isMaterialLengthVisible());
        assertFalse(saved().isMaterialWeightVisible() || saved().isMaterialSpecVisible());
        // Reopening the screen starts from the saved JSON, so the boxes come back as they were
        // saved.
        click(setting, "物料出入库录入项");
        fields = next(setting);
        assertTrue(((CheckBox) withText(fields, "颜色")).isChecked());
        assertFalse(((CheckBox) withText(fields, "重量")).isChecked());
    }

    @Test
    public void aboutShowsVersionDeviceQrCodeAndPrivacyPolicy() throws Exception {
        // The device id must be set before login for About to show it.
        deviceId(IMEI);
        SettingActivity setting = settings(loginAs("keeper", "whse123"));
        click(setting, "关于");
        Activity about = next(setting);
        withText(about, "V1.0");
        withText(about, Build.MANUFACTURER + " " + Build.MODEL);
        withText(about, IMEI);
        assertNotNull(((ImageView) about.findViewById(R.id.about_logo)).getDrawable());
        tap(about, "隐私政策");
        // Searches the latest dialog's views and stops at the first WebView found.
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof WebView) {
                assertEquals("https://doc.company.example/privacypolicy.html", shadowOf((WebView) v).getLastLoadedUrl());
                return;
            }
        }
        // Reached only when the dialog holds no WebView.
        throw new AssertionError("no web view");
    }
}

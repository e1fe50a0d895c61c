/*
 * Covers the product list screen and the statistics screen, both reached from a fresh production
 * menu. findByTagEditAndDelete first binds a new product through CodeBindingTest's helpers, then
 * filters the list by tapping tags and edits and deletes through dialogs.
 * statisticsCountVerifications adds a check row straight into the server's checkLog table and
 * queries this month's counts per type.
 */
package com.bratemex.wms.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bratemex.wms.nfc.ShadowNfcA;
import com.bratemex.wms.nfc.TagChip;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The product list (find by tag, edit, delete) and the verification statistics. */
@Config(shadows = ShadowNfcA.class)
public class ProductListTest extends ProductionCase {

    @Test
    public void findByTagEditAndDelete() throws Exception {
        // Binding MB010000000001 to 04C0FFEE123456 first gives the list a second product to find
        // by tag at the end.
        Activity form = CodeBindingTest.openForm("简易模式"); // first a product of a type with attributes is bound
        com.bratemex.wms.sys.data.entity.SysConfigEntity config = unnamed.RepositoryProvider.provideSysRepository().getSysConfig();
        config.setUniqueCodeWriteTag("Y");
        unnamed.RepositoryProvider.provideSysRepository().saveSysConfig(config);
        CodeBindingTest.pickType(form, "实木门");
        tapTag(form, new TagChip("04C0FFEE123456"));
        settle();
        Activity menu = productionMenu();
        click(root(menu), "产品列表");
        Activity list = next(menu);
        // Unfiltered, the list shows the entry with the 32-character code.
        assertTrue(texts(root(list)).contains("唯一码：04A1B2C3D4E5F6000000000000000000"));
        tapTag(list, new TagChip("04A1B2C3D4E5F6"));
        // Tapping 04A1B2C3D4E5F6 narrows the list to the product bound to that UID, and the
        // 32-character entry drops out.
        assertTrue(!texts(root(list)).contains("唯一码：04A1B2C3D4E5F6000000000000000000") && texts(root(list)).contains("唯一码：CG0226010100000000001"));
        click(root(list), "编辑");
        // Every EditText in the edit dialog gets the new code.
        for (android.view.View v : all(dialog())) {
            if (v instanceof android.widget.EditText) ((android.widget.EditText) v).setText("CG02-NEW-1");
        }
        click(dialog(), "确定");
        // The edited code is stored on the server row for that UID.
        assertEquals("CG02-NEW-1", server.findRow("product", "uid", "04A1B2C3D4E5F6").get("uniqueCode").getAsString());
        click(root(list), "删除");
        click(dialog(), "确定");
        assertNull(server.findRow("product", "uid", "04A1B2C3D4E5F6"));
        // The product bound at the start is found by its tag under its simple-mode code.
        tapTag(list, new TagChip("04C0FFEE123456"));
        assertTrue(texts(root(list)).contains("唯一码：MB010000000001"));
    }

    /** A check made today counts for this month's statistics of the product's type. */
    @Test
    public void statisticsCountVerifications() throws Exception {
        JsonObject check = new JsonObject();
        check.addProperty("uid", "04A1B2C3D4E5F6");
        check.addProperty("username", "service");
        // The check time is now, so it falls inside "本月".
        check.addProperty("checkTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Added straight to the server's checkLog table, with no screen involved.
        server.table("checkLog").add(check);
        Activity menu = productionMenu();
        click(root(menu), "今日产量");
        Activity stats = next(menu);
        choose(root(stats), "橱柜(CG02)");
        click(root(stats), "本月");
        click(root(stats), "查询");
        // The list shows the checking user's name, 售后员 for username "service", and one check for
        // the single CG02 product.
        assertTrue(texts(root(stats)).containsAll(java.util.Arrays.asList("合计：1", "UID：04A1B2C3D4E5F6", "查验次数：1", "名称：售后员")));
        choose(root(stats), "实木门(MB01)");
        click(root(stats), "查询");
        // The check belongs to a CG02 product, so querying MB01 leaves it out.
        assertTrue(!texts(root(stats)).contains("UID：04A1B2C3D4E5F6"));
    }
}

/*
 * Binds RFID tags to a product type through the "RFID赋码" form. The tags the reader sees are
 * whatever EPCs ReaderHelp.TAGS_IN_FIELD holds. inventory fills that field, scans until the form
 * lists the last EPC, and stops. The tests then submit or check refusals, and emptyField clears
 * the shared static list after each test so no tag carries into the next.
 */
package com.bratemex.wms.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.rfid.trans.ReaderHelp;

import org.junit.After;
import org.junit.Test;

/** RFID tags in the reader's field bound to a product type. */
public class RfidBindingTest extends ProductionCase {
    /**
     * Two EPCs that differ only in their last digit.
     */
    static final String EPC1 = "E2801160600002040000000000000A01", EPC2 = "E2801160600002040000000000000A02";

    @After
    public void emptyField() {
        // TAGS_IN_FIELD is static and outlives the test, so it is emptied after each one.
        ReaderHelp.TAGS_IN_FIELD.clear();
    }

    static Activity rfidForm() throws Exception {
        Activity menu = productionMenu();
        click(root(menu), "RFID赋码");
        return next(menu);
    }

    /**
     * Puts the tags in the field and reads them until the form lists the last one (the reader
     * reports them in order, so the checks of the others are answered by then), then stops.
     */
    static void inventory(Activity form, String... epcs) throws Exception {
        // Cleared first so that tags from an earlier inventory in the same test are not read
        // again.
        ReaderHelp.TAGS_IN_FIELD.clear();
        java.util.Collections.addAll(ReaderHelp.TAGS_IN_FIELD, epcs);
        click(root(form), "开始扫描");
        // Waiting on the last EPC alone is enough because the reader reports the tags in the order
        // given.
        await(() -> texts(root(form)).contains(epcs[epcs.length - 1]));
        click(root(form), "停止扫描");
    }

    @Test
    public void inventoriedTagsAreBoundToTheType() throws Exception {
        Activity form = rfidForm();
        tap(withHint(form, "选择产品类型"));
        click(root(next(form)), "实木门");
        inventory(form, EPC1, EPC2);
        assertTrue(texts(root(form)).containsAll(java.util.Arrays.asList(EPC1, EPC2)));
        click(root(form), "提交");
        // The confirmation names the type and the count, 2.
        assertTrue(texts(dialog()).contains("确定提交实木门共2个标签吗？"));
        click(dialog(), "确定");
        assertEquals("101", server.findRow("product", "uid", EPC1).get("productTypeId").getAsString());
        assertEquals("101", server.findRow("product", "uid", EPC2).get("productTypeId").getAsString());
    }

    /** No type → refused; a tag bound before is answered as failed by the check and not listed. */
    @Test
    public void scanNeedsTypeAndSkipsBoundTags() throws Exception {
        Activity form = rfidForm();
        click(root(form), "开始扫描");
        // Scanning before a type is picked is refused with "请选择产品型号".
        assertEquals("请选择产品型号", lastToast());
        tap(withHint(form, "选择产品类型"));
        click(root(next(form)), "橱柜");
        // The already bound tag comes first and EPC1 last, so by the time EPC1 is listed the bound
        // tag's check has been answered.
        inventory(form, "04A1B2C3D4E5F6000000000000000000", EPC1);
        assertTrue(texts(root(form)).contains(EPC1) && !texts(root(form)).contains("04A1B2C3D4E5F6000000000000000000"));
        // After "清空" the list is empty, so "提交" has nothing to send.
        click(root(form), "清空");
        click(root(form), "提交");
        assertEquals("没有可提交的标签", lastToast());
    }
}

/*
 * Runs the material-out screens as the keeper. The tests create a batch with one line, log a
 * scanned material box against the seeded batch and complete it, and delete a log by scan. Each
 * test reads the result back from the server's tables through row and line, so it checks what was
 * sent and not only what the screen showed. Scans go in through ScanManager and through the QR
 * album path that ProductLogTest.qr provides.
 */
package com.bratemex.wms.whse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Material batches, their lines, and logging material in or out against a line. */
public class MaterialBatchTest extends WhseCase {

    /**
     * Opens the seeded material batch's detail screen from the 物料出库 list.
     */
    private Activity openBatch() throws Exception {
        Activity list = openEntry("物料出库");
        click(list, "CK20260101000002");
        return next(list);
    }

    @Test
    public void newMaterialBatchIsStoredWithItsLine() throws Exception {
        Activity list = openEntry("物料出库");
        click(list, "新增");
        // Keeps the controller so the form can be recreated, as on a rotation, while the line
        // dialog is open.
        org.robolectric.android.controller.ActivityController<Activity> screen = nextController(list);
        Activity form = screen.get();
        ProductBatchTest.addLine(form, "螺丝(LS02)", "3");
        click(form, "编辑");
        // the phone is turned while the line dialog is open
        form = screen.recreate().get();
        idle();
        // The reopened dialog must still edit the line; raising its plan quantity from 3 to 4
        // gives the batch a total of 4.
        type(dialog(), "计划数量", "4");
        click(dialog(), "确定");
        choose(root(form), "调拨出库");
        choose(root(form), "华东经销商");
        type(form, "批次号", "CK-M1");
        click(form, "保存");
        JsonObject batch = row("material_batch", "batchNr", "CK-M1");
        assertEquals(1, batch.getAsJsonArray("detailList").size());
        assertEquals("11", batch.get("outDeptId").getAsString());
        // An out batch sends the dealer as outDeptId and carries no inDeptId value.
        assertTrue(!batch.has("inDeptId") || batch.get("inDeptId").isJsonNull());
        // 螺丝(LS02) is stored as material 42.
        assertEquals("42", line(batch, 0).get("materialId").getAsString());
        assertEquals("4", batch.get("totalPlanQuantity").getAsString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void scannedMaterialIsConfirmedLoggedAndTheBatchCompleted() throws Exception {
        Activity info = openBatch();
        // Set before 编辑 opens the scan screen, so that screen shows the 颜色 field.
        unnamed.PrefsStore.getInstance().put("material_attribute_list", "{\"materialColorVisible\":true}");
        click(info, "编辑");
        Activity scan = next(info);
        color(scan).setText("红色");
        android.device.ScanManager.scan(scan, "GB01-0001");
        idle();
        click(dialog(), "确定");
        JsonObject log = row("material_log", "materialBoxNr", "GB01-0001");
        assertEquals("72", log.get("batchDetailId").getAsString());
        assertEquals("41", log.get("materialId").getAsString());
        assertEquals("1", line(row("material_batch", "id", "71"), 0).get("actualQuantity").getAsString());
        click(info, "编辑");
        // Reopening the scan screen shows the colour typed earlier, so it is kept between screens.
        assertEquals("红色", color(next(info)).getText().toString());
        click(info, "完成");
        click(dialog(), "确定");
        // After 完成 and its confirmation, the batch state is 2.
        assertEquals("2", row("material_batch", "id", "71").get("batchState").getAsString());
    }

    @Test
    public void deleteModeRemovesTheScannedMaterialsLog() throws Exception {
        JsonObject log = new JsonObject();
        log.addProperty("batchDetailId", "72");
        log.addProperty("batchId", "71");
        log.addProperty("materialBoxId", "52");
        log.addProperty("materialBoxNr", "GB01-0002");
        server.insert("material_log", log);
        line(row("material_batch", "id", "71"), 0).addProperty("actualQuantity", "1");
        Activity info = openBatch();
        click(info, "删除");
        Activity delete = next(info);
        android.device.ScanManager.scan(delete, "GB01-0001");
        idle();
        // A box with no log is reported by toast, and nothing is removed.
        assertEquals("未找到物料编号：GB01-0001", lastToast());
        ProductLogTest.qr(delete, "GB01-0002");
        assertNull(row("material_log", "materialBoxNr", "GB01-0002"));
        // Deleting the only log takes the line's actual count back to 0.
        assertEquals("0", line(row("material_batch", "id", "71"), 0).get("actualQuantity").getAsString());
    }

    /** The scan screen's field beside the 颜色 label. */
    private static android.widget.EditText color(Activity scan) {
        // Relies on the field being the label's next sibling, child 1 of their shared parent.
        return (android.widget.EditText) ((android.view.ViewGroup) withText(scan, "颜色").getParent()).getChildAt(1);
    }
}

package com.bratemex.wms.whse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;

/** The product batch list, the batch form with its line dialog, and the batch details. */
public class ProductBatchTest extends WhseCase {

    @Test
    public void newOutboundBatchIsStoredWithItsLines() throws Exception {
        Activity list = openEntry("成品出库");
        withText(list, "CK20260101000001");
        click(list, "新增");
        Activity form = next(list);
        choose(root(form), "调拨出库");
        choose(root(form), "华南经销商");
        type(form, "批次号", "CK-T1");
        // The reference number comes in through the scan manager, and idle() lets the scan be
        // handled before the line dialog opens.
        android.device.ScanManager.scan(form, "REF-778");
        idle();
        addLine(form, "实木门(MB01)", "5");
        click(form, "保存");
        JsonObject batch = row("inout_batch", "batchNr", "CK-T1");
        assertEquals("22", batch.get("inoutTypeId").getAsString());
        assertEquals("12", batch.get("outDeptId").getAsString());
        assertEquals("REF-778", batch.get("referenceNr").getAsString());
        assertEquals("101", line(batch, 0).get("productTypeId").getAsString());
        // The total is the sum of plan quantities, here the single line's 5.
        assertEquals("5", batch.get("totalPlanQuantity").getAsString());
        assertEquals(true, form.isFinishing());
    }

    @Test
    public void listFiltersByTabNumberAndTypeAndPages() throws Exception {
        // Copy 0 gets type 22 (调拨出库, as the type filter below shows) and copy 20 gets state 2; the
        // other nineteen stay type 21, state 0.
        for (int i = 0; i < 21; i++) {
            JsonObject b = row("inout_batch", "id", "61").deepCopy();
            b.addProperty("batchNr", "CK-P" + i);
            b.addProperty("inoutTypeId", i == 0 ? "22" : "21");
            b.addProperty("batchState", i == 20 ? "2" : "0");
            server.insert("inout_batch", b);
        }
        Activity list = openEntry("成品出库");
        withText(list, "出库类型");
        // Batch 61 plus twenty state-0 copies makes 21 rows; the first page shows 20 and loading
        // more adds the 21st.
        assertEquals(20, rows(list));
        first(list, TwinklingRefreshLayout.class).startLoadMore();
        idle();
        assertEquals(21, rows(list));
        choose(root(list), "调拨出库");
        click(list, "搜索");
        assertEquals(1, rows(list));
        withText(list, "CK-P0");
        choose(root(list), "全部");
        type(list, "搜索", "CK20260101000001");
        click(list, "搜索");
        assertEquals(1, rows(list));
        // Clearing the search leaves the tab alone to decide which rows show.
        type(list, "搜索", "");
        TabLayout tabs = first(list, TabLayout.class);
        // Only copy 20 is in state 2, so this tab lists one row.
        tabs.getTabAt(2).select();
        idle();
        assertEquals(1, rows(list));
        withText(list, "CK-P20");
    }

    @Test
    public void editingABatchKeepsItsCountedLineAndAddsTheNewOne() throws Exception {
        Activity list = openEntry("成品出库");
        click(list, "编辑");
        Activity form = next(list);
        withText(form, "CK20260101000001");
        addLine(form, "橱柜(CG02)", "2");
        click(form, "保存");
        JsonObject batch = row("inout_batch", "id", "61");
        assertEquals(2, batch.getAsJsonArray("detailList").size());
        // The existing line keeps its id and stays first; the new line follows it.
        assertEquals("62", line(batch, 0).get("id").getAsString());
        // The kept line's plan of 3 plus the new 2 gives 5.
        assertEquals("5", batch.get("totalPlanQuantity").getAsString());
    }

    @Test
    public void aBatchGoneFromTheServerClosesItsForm() throws Exception {
        Activity list = openEntry("成品出库");
        // Removing the row before editing makes the form's load fail, and the form then finishes
        // itself.
        server.table("inout_batch").remove(row("inout_batch", "id", "61"));
        click(list, "编辑");
        Activity form = next(list);
        assertTrue(form.isFinishing());
    }

    @Test
    public void completingABatchFinishesItOnTheServer() throws Exception {
        Activity info = openInfo();
        withText(info, "计划：3　实际：0　差额：3");
        click(info, "完成");
        click(dialog(), "确定");
        assertEquals("2", row("inout_batch", "id", "61").get("batchState").getAsString());
        assertEquals("3", row("inout_batch", "id", "61").get("finishUserId").getAsString());
        assertTrue(info.isFinishing());
    }

    protected Activity openInfo() throws Exception {
        Activity list = openEntry("成品出库");
        click(list, "CK20260101000001");
        return next(list);
    }

    static void addLine(Activity form, String type, String quantity) {
        click(form, "添加");
        choose(dialog(), type);
        type(dialog(), "计划数量", quantity);
        click(dialog(), "确定");
    }

    /**
     * Counts adapter items, so rows added by paging are included.
     */
    static int rows(Activity a) {
        return first(a, RecyclerView.class).getAdapter().getItemCount();
    }
}

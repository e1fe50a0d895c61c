/*
 * Checks warehouse rules as the keeper: which menu entries the keeper's permissions show, the save
 * and line checks on a new inbound batch, and the server's refusal of a tag that does not match
 * the line. It also checks that the tag distribution list, launched with its inout type, opens
 * with its title and four status tabs. Refusals are read from the last toast.
 */
package com.bratemex.wms.whse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.nfc.TagChip;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.bratemex.wms.whse.ui.tagdistributionorder.TagDistributionOrderListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Menu gating, the form checks, a scan the server refuses, and the tag distribution screen as the code opens it. */
public class WhseRulesTest extends WhseCase {

    @Test
    public void menuEntriesFollowPermissions() throws Exception {
        Activity main = loginAsKeeper();
        click(main, "仓储管理");
        Activity menu = next(main);
        // With the seeded permissions, all four entries appear.
        for (String entry : new String[]{"成品出库", "成品入库", "物料出库", "物料入库"}) {
            withText(menu, entry);
        }
        JsonArray only = new JsonArray();
        only.add("app_permission_wuliao_chuku");
        // Replacing the stored permissions and logging in again leaves a single entry, and that
        // entry is 物料入库.
        row("user", "username", "keeper").add("permissions", only);
        main = loginAsKeeper();
        click(main, "仓储管理");
        menu = next(main);
        assertEquals(1, first(menu, RecyclerView.class).getAdapter().getItemCount());
        withText(menu, "物料入库");
    }

    @Test
    public void formWarnsOfMissingNumberLinesAndQuantity() throws Exception {
        Activity list = openEntry("成品入库");
        click(list, "新增");
        Activity form = next(list);
        // The checks run in order: batch number, at least one line, then the line's plan quantity,
        // each one blocking the next.
        type(form, "批次号", "");
        click(form, "保存");
        assertEquals("请输入批次号", lastToast());
        type(form, "批次号", "RK-1");
        click(form, "保存");
        assertEquals("请添加商品!", lastToast());
        click(form, "添加");
        click(dialog(), "确定");
        assertEquals("请输入计划数量", lastToast());
        // Only the seeded batch remains, so none of the warnings let a save through.
        assertEquals(1, server.table("inout_batch").size());
    }

    @Test
    public void scanTheServerRefusesIsWarnedWithItsMessage() throws Exception {
        Activity list = openEntry("成品出库");
        click(list, "CK20260101000001");
        Activity info = next(list);
        click(info, "NFC出库");
        Activity scan = next(info);
        // The server refuses this tag, and its message is shown after the prefix 验证失败:.
        tapTag(scan, new TagChip("04A1B2C3D4E5F6"));
        assertEquals("验证失败:与明细的物品不符", lastToast());
    }

    @Test
    public void tagDistributionListOpensWithItsTitleAndStatusTabs() {
        Bundle args = new Bundle();
        // The fragment reads its type from this Serializable argument; TAG_DELIVERY gives the 标签发货
        // title and 待发货 as the first tab.
        args.putSerializable(TagDistributionOrderListFragment.PARAMS_INOUT_TYPE, InOutTypeEnum.TAG_DELIVERY);
        Activity screen = launch(ContainerActivity.class, ContainerActivity.intent(RuntimeEnvironment.getApplication(),
                TagDistributionOrderListFragment.class.getCanonicalName(), args));
        withText(screen, "标签发货");
        TabLayout tabs = first(screen, TabLayout.class);
        assertEquals(4, tabs.getTabCount());
        assertEquals("待发货", String.valueOf(tabs.getTabAt(0).getText()));
    }
}

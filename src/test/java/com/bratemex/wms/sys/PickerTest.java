/*
 * Opens the dealer and user pickers in a ContainerActivity with the same Bundle keys their callers
 * pass, after logging in as admin. Results come back over RxBus: open() registers this test under
 * the return token and collects every posted value in picked, so assertions read picked.get(0).
 * The dealer tests check preselected ids, ticking a row from a loaded second page, and that
 * searching narrows the list without ticking rows. The user test checks that a single radio choice
 * returns the user and closes the picker.
 */
package com.bratemex.wms.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.sys.data.entity.DeptEntity;
import com.bratemex.wms.sys.data.entity.User;
import com.bratemex.wms.sys.ui.dealer.DealerListFragment;
import com.bratemex.wms.sys.ui.user.UserListFragment;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.RxBus;

/** The dealer picker (multi-select, paged); the user picker. Opened as their callers open them. */
public class PickerTest extends AppTestCase {
    /**
     * Every value posted on the watched RxBus token, in arrival order; the dealer picker posts a
     * JSON string and the user picker a User.
     */
    private final List<Object> picked = new ArrayList<>();

    /**
     * Logs in first so the picker's requests carry a session, and registers before launching so no
     * posted result is missed.
     */
    private Activity open(Class<?> fragment, Bundle args, String token, Class<?> type) throws Exception {
        loginAs("admin", "admin123");
        RxBus.getDefault().register(this, token, type, picked::add);
        return launch(ContainerActivity.class, ContainerActivity.intent(RuntimeEnvironment.getApplication(), fragment.getCanonicalName(), args));
    }

    /**
     * Climbs from the dealer's label to its enclosing RelativeLayout row and returns that row's
     * first CheckBox. A label outside any RelativeLayout would climb past the root and fail.
     */
    private static CheckBox box(Activity activity, String dealer) {
        View v = withText(activity, dealer);
        while (!(v instanceof android.widget.RelativeLayout)) {
            v = (View) v.getParent();
        }
        return first(v, CheckBox.class);
    }

    @Test
    public void pickDealersAcrossPages() throws Exception {
        // Adds 22 dealers to the 3 seeded ones, giving 25, so the first page of 20 leaves 5 for
        // the next load.
        for (int i = 0; i < 22; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("deptId", "9" + i);
            d.addProperty("name", "经销商" + i);
            d.addProperty("deptCode", "X" + i);
            d.addProperty("deptType", 3);
            server.table("dept").add(d);
        }
        Bundle args = new Bundle();
        args.putString("token_select_dealer_return", "token_productcodebindingformviewmodel_getdealer");
        args.putBoolean("request_param_is_select", true);
        // Dealer id 12 arrives preselected, so 华南经销商 must show as ticked without a tap.
        args.putStringArrayList("request_param_select_ids", new ArrayList<>(Arrays.asList("12")));
        Activity picker = open(DealerListFragment.class, args, "token_productcodebindingformviewmodel_getdealer", String.class);
        RecyclerView list = first(picker, RecyclerView.class);
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(box(picker, "华南经销商(D002)").isChecked());
        click(picker, "华东经销商(D001)");
        // startLoadMore fetches the second page, and 20 plus 5 gives 25 rows.
        first(picker, TwinklingRefreshLayout.class).startLoadMore();
        idle();
        assertEquals(25, list.getAdapter().getItemCount());
        // Scrolls to the last row so that its view exists for the click.
        list.scrollToPosition(24);
        idle();
        click(picker, "经销商21(X21)");
        tap(picker, "确定");
        List<DeptEntity> depts = JSON.parseArray((String) picked.get(0), DeptEntity.class);
        List<String> ids = new ArrayList<>();
        depts.forEach(d -> ids.add(d.getDeptId()));
        // The result holds 11 (ticked), 12 (preselected) and 921 (from the second page), in that
        // order.
        assertEquals(Arrays.asList("11", "12", "921"), ids);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void dealerSearchFiltersUntilClearedAndBrowsingDoesNotTick() throws Exception {
        Bundle args = new Bundle();
        // With an empty preselection and no request_param_is_select the list is only browsed, so
        // clicking a row must not tick it.
        args.putStringArrayList("request_param_select_ids", new ArrayList<>());
        Activity picker = open(DealerListFragment.class, args, "none", String.class);
        RecyclerView list = first(picker, RecyclerView.class);
        assertEquals(3, list.getAdapter().getItemCount());
        type(picker, "搜索", "华南");
        // The screen's first Button runs the search; searching with empty text brings all 3
        // dealers back.
        tap(first(picker, android.widget.Button.class));
        assertEquals(1, list.getAdapter().getItemCount());
        click(picker, "华南经销商(D002)");
        assertTrue(!box(picker, "华南经销商(D002)").isChecked());
        type(picker, "搜索", "");
        tap(first(picker, android.widget.Button.class));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void pickAUser() throws Exception {
        Bundle args = new Bundle();
        args.putString("token_select_user_return", "afterSaleUserName");
        args.putBoolean("request_param_is_select", true);
        Activity picker = open(UserListFragment.class, args, "afterSaleUserName", User.class);
        withText(picker, "用户选择列表");
        type(picker, "搜索", "serv");
        tap(first(picker, android.widget.Button.class));
        assertEquals(1, first(picker, RecyclerView.class).getAdapter().getItemCount());
        // Users are shown with radio buttons, so a single click picks one user and closes the
        // picker.
        assertTrue(withText(picker, "售后") instanceof RadioButton);
        click(picker, "售后员");
        assertEquals("service", ((User) picked.get(0)).getUsername());
        assertTrue(picker.isFinishing());
    }
}

/*
 * Drives the business-contact screens of the after-sale menu against the server's bussinesschat
 * table, which starts with two records. Helpers open the list and force its first load, then reach
 * the add or edit form. Tests assert on the table's chatContent values, on toasts and on the
 * intents the form starts. The photo test plays both the camera and the crop screens by feeding
 * their results back into the form.
 */
package com.bratemex.wms.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bratemex.wms.aftersale.ui.bussinesschat.BussinessChatFormActivity;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tamsiree.rxkit.r;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The business-contact list and deleting a record; searching it; adding a record with a
 * customer, date, text and a photo, editing one, calling the customer.
 */
public class BussinessChatTest extends AftersaleTestCase {

    /** The chat list, pulled down once so it loads. */
    private static Activity chats() throws Exception {
        // The list loads on a pull-to-refresh, so every TwinklingRefreshLayout found is started by
        // hand, and idle() lets the request and the redraw complete.
        Activity chats = open("业务联系");
        for (View v : all(chats.getWindow().getDecorView())) {
            if (v instanceof TwinklingRefreshLayout) {
                ((TwinklingRefreshLayout) v).startRefresh();
            }
        }
        idle();
        return chats;
    }

    /**
     * Returns the contents in the table's row order, so the assertions below also check where an
     * edited record stays.
     */
    private static List<String> contents() {
        List<String> texts = new ArrayList<>();
        for (JsonObject c : server.table("bussinesschat")) {
            texts.add(c.get("chatContent").getAsString());
        }
        return texts;
    }

    /**
     * Matches on the hint rather than the text, for pickers that show no text until a choice is
     * made; fails the test when no view carries the hint.
     */
    private static TextView hinted(Activity activity, String hint) {
        for (View v : all(activity.getWindow().getDecorView())) {
            if (v instanceof TextView && ((TextView) v).getHint() != null && hint.contentEquals(((TextView) v).getHint())) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no view hints \"" + hint + "\"");
    }

    @Test
    public void deletingARecordRemovesThatChatOnly() throws Exception {
        Activity chats = chats();
        withText(chats, "回访：柜门安装完好，客户满意");
        click(chats, "客户咨询保修期限");
        click(dialog(), "确定");
        assertEquals(Arrays.asList("回访：柜门安装完好，客户满意"), contents());
        // The seeded order row must survive, which shows the delete touches only the chat table.
        assertEquals(1, server.table("sellOrder").size());
        assertEquals("删除成功", lastToast());
    }

    @Test
    public void searchFiltersTheListByContent() throws Exception {
        Activity chats = chats();
        click(chats, "搜索");
        ((EditText) withText(dialog(), "")).setText("保修");
        // The query went into the dialog's view with empty text; the field to search is chosen by
        // tapping its CheckBox, which must end up checked.
        tap(withText(dialog(), "沟通内容"));
        assertTrue(((CheckBox) withText(dialog(), "沟通内容")).isChecked());
        click(dialog(), "搜索");
        withText(chats, "客户咨询保修期限");
        for (View v : all(chats.getWindow().getDecorView())) {
            assertTrue(!(v instanceof TextView) || !"回访：柜门安装完好，客户满意".contentEquals(((TextView) v).getText()));
        }
    }

    /** The form the toolbar's add icon opens. */
    private static BussinessChatFormActivity addForm() throws Exception {
        Activity chats = chats();
        for (View v : all(chats.getWindow().getDecorView())) {
            // The add icon is told apart as a shown, clickable ImageView whose grandparent is the
            // Toolbar.
            if (v instanceof ImageView && v.isShown() && v.hasOnClickListeners() && v.getParent().getParent() instanceof Toolbar) {
                tap(v);
            }
        }
        return next(chats);
    }

    /** The form of the first record, opened by its edit button. */
    private static BussinessChatFormActivity editForm() throws Exception {
        Activity chats = chats();
        tap(withText(chats, "编辑"));
        return next(chats);
    }

    /** The form's call button (its second image button, after "add customer"). */
    private static View callButton(Activity form) {
        List<View> buttons = new ArrayList<>();
        for (View v : all(form.getWindow().getDecorView())) {
            if (v instanceof ImageButton) {
                buttons.add(v);
            }
        }
        // Index 1 needs at least two ImageButtons in traversal order; with fewer, get throws
        // IndexOutOfBoundsException.
        return buttons.get(1);
    }

    @Test
    public void editingARecordStoresTheChangeAndCallsTheCustomer() throws Exception {
        BussinessChatFormActivity form = editForm();
        withText(form, "李华");
        tap(callButton(form));
        // The call goes out as ACTION_DIAL with a tel: URI built from the record's customer phone.
        Intent dial = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        type(form, "沟通内容", "回访：已更换铰链");
        tap(withText(form, "保存"));
        assertTrue(form.isFinishing());
        // The edited text replaces the first row in place; the other record is unchanged and still
        // second.
        assertEquals(Arrays.asList("回访：已更换铰链", "客户咨询保修期限"), contents());
    }

    @Test
    public void deletingFromTheFormRemovesTheRecord() throws Exception {
        BussinessChatFormActivity form = editForm();
        tap(withText(form, "删除"));
        click(dialog(), "确定");
        assertTrue(form.isFinishing());
        assertEquals(Arrays.asList("客户咨询保修期限"), contents());
    }

    @Test
    public void emptyContentIsNotSavedAndNoPhoneIsNotCalled() throws Exception {
        BussinessChatFormActivity form = addForm();
        tap(withText(form, "保存"));
        assertEquals("请输入内容", lastToast());
        // The empty form is not sent: the table still holds only the two seeded records.
        assertEquals(2, server.table("bussinesschat").size());
        tap(callButton(form));
        assertEquals("联系电话为空", lastToast());
        // A new record has no customer phone, so a toast replaces the dial intent and nothing is
        // started.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void newRecordWithCustomerDateTextAndPhotoIsStored() throws Exception {
        BussinessChatFormActivity form = addForm();
        tap(hinted(form, "选择客户"));
        Activity customers = next(form);
        click(customers, "华南家具店");
        assertTrue(customers.isFinishing());
        tap(hinted(form, "选择日期"));
        // The date dialog is found as ShadowDialog's latest dialog; updateDate takes a zero-based
        // month, which is why the stored createTime shows a month one higher than the one passed.
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof DatePicker) {
                ((DatePicker) v).updateDate(2026, 1, 3);
            }
        }
        click(dialog(), "确定");
        type(form, "沟通内容", "上门测量，客户要求加装抽屉");
        click(form, "＋ 添加");
        click(dialog(), "拍照");
        // The camera app takes the picture into the file the app named.
        IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // The file named by r.a_4 is written as the camera would write it, before its result is
        // delivered; the form then starts the crop screen.
        writePicture(new java.io.File(r.a_4.getPath()));
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        // UCropActivity runs for real on the form's crop intent, and its own result code and data
        // are passed back as the form's result.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(form).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
        tap(withText(form, "保存"));
        assertTrue(form.isFinishing());
        // Index 2 is the new row, appended after the two seeded records.
        JsonObject chat = server.table("bussinesschat").get(2);
        assertEquals("上门测量，客户要求加装抽屉", chat.get("chatContent").getAsString());
        assertEquals("501", chat.get("bussinessId").getAsString());
        assertEquals("2026-02-03", chat.get("createTime").getAsString());
        // The photo was uploaded: its resource URL points at the server's file path.
        assertTrue(chat.getAsJsonArray("resourceList").get(0).getAsJsonObject().get("resourceUrl").getAsString().startsWith("/admin/sys-file/"));
    }
}

/*
 * Runs the seller's sales screens end to end against the test server: customers and their
 * addresses, sales orders and their lines, delivery by NFC tag, remarks, staff assignment, order
 * videos and the room-layout designer. Each test logs in through marketMenu() or launches a screen
 * directly, navigates by visible text, then asserts on server rows, toasts, started intents or
 * view text. The static helpers reach private state by reflection (bound, field), find toolbar
 * icons and popup entries, and play the camera and crop screens. placeDevice, together with the
 * PlacedGeocoder shadow, gives screens a fixed position and address. Most tests read the seeded
 * customer 501, its order 701 and its address 601.
 */
package com.bratemex.wms.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.R;
import com.bratemex.wms.nfc.ShadowNfcA;
import com.bratemex.wms.nfc.TagChip;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.ui.installer.address.InstallAddressManageActivity;
import com.bratemex.wms.market.ui.installer.video.OrderVideoListActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.RxBus;

/** The sales jobs as the seeded seller does them. */
public class MarketTest extends AppTestCase {

    /**
     * Goes from the menu to the customer list, then to the seeded customer's row, and returns the
     * customer info screen.
     */
    static Activity customerInfo() throws Exception {
        Activity menu = marketMenu();
        click(menu, "客户管理");
        Activity list = next(menu);
        click(list, "华南家具店");
        return next(list);
    }

    @Test
    public void customerDetailsCallAndOpenOrdersAddressesAndNewOrder() throws Exception {
        Activity info = customerInfo();
        // The info screen lists the customer's seeded order.
        assertTrue(texts(info.getWindow().getDecorView()).contains("订单号：SO202601050001"));
        // a customer with orders can be disabled, not deleted
        withText(info, "停用");
        // withText reports a missing text with an AssertionError, which is what assertThrows
        // expects here.
        org.junit.Assert.assertThrows(AssertionError.class, () -> withText(info, "删除"));
        tap(info, "拨号");
        assertEquals("tel:13900000001", shadowOf(info).getNextStartedActivity().getDataString());
        tap(info, "地址");
        // The address screen is given the customer's id under request_param_bussiness_id.
        assertEquals("501", shadowOf(info).getNextStartedActivity().getStringExtra("request_param_bussiness_id"));
        click(info, "新建订单");
        Intent order = shadowOf(info).getNextStartedActivity();
        // The new-order screen receives the whole BussinessEntity as a parcelable keyed by its
        // class name.
        assertEquals("华南家具店", ((BussinessEntity) order.getParcelableExtra(BussinessEntity.class.getName())).getBusinessName());
        click(info, "订单号：SO202601050001");
        assertEquals("701", ((SellOrderEntity) shadowOf(info).getNextStartedActivity().getParcelableExtra("param_entity")).getId());
        // The binding's imageButton has no text to find it by, so it is tapped through bound; the
        // form it opens shows the seeded address.
        tap((View) bound(info, "imageButton"));
        Activity form = next(info);
        assertTrue(texts(root(form)).contains("广东省深圳市南山区科技园1号"));
    }

    @Test
    public void addressIsAddedAndMadeTheDefault() throws Exception {
        Activity info = customerInfo();
        tap(info, "地址");
        Activity addresses = next(info);
        tap(addresses, "新增地址");
        Dialog address = ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.et_addrsename)).setText("仓库");
        ((TextView) address.findViewById(R.id.et_conname)).setText("赵六");
        ((TextView) address.findViewById(R.id.et_contact_tel)).setText("13600000000");
        ((TextView) address.findViewById(R.id.et_deta_addrss)).setText("工业路2号");
        tap(address.findViewById(R.id.btn_ok));
        // The new address is found by its name and must belong to the customer shown.
        JsonObject added = server.findRow("bussinessAddress", "addressName", "仓库");
        assertEquals("501", added.get("bussinessId").getAsString());
        // Each address row has a Switch labelled as the default; index 1 is the new address's row,
        // listed after the seeded one.
        List<View> defaults = new ArrayList<>();
        for (View v : all(addresses.getWindow().getDecorView())) {
            if (v instanceof Switch && "默认地址".contentEquals(((Switch) v).getText())) {
                defaults.add(v);
            }
        }
        tap(defaults.get(1));
        assertEquals(1, added.get("isDefault").getAsInt());
        // Making one address the default clears the flag on the seeded address 601.
        assertEquals(0, server.row("bussinessAddress", "601").get("isDefault").getAsInt());
    }

    /** A field of the screen's data binding. */
    static Object bound(Activity activity, String name) throws Exception {
        return field(field(activity, "binding"), name);
    }

    /**
     * Looks the field up on the object's class and then on each superclass in turn, so a field
     * declared in a base class is found. When even Object lacks it, the NoSuchFieldException from
     * that last lookup is thrown.
     */
    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    @Test
    public void newSalesOrderForAPickedCustomerAndProduct() throws Exception {
        Activity menu = marketMenu();
        click(menu, "销售订单");
        Activity order = next(menu);
        click(order, "客户");
        Activity customers = next(order);
        click(customers, "华南家具店");
        assertTrue(customers.isFinishing());
        // The form's first ImageButton opens the product-type picker.
        tap(first(order, android.widget.ImageButton.class));
        Activity types = next(order);
        type(types, "产品名称", "实木门");
        click(types, "查询");
        row(types, "实木门");
        // Each filter must leave exactly one row in the picker's adapter, not merely one visible
        // match.
        assertEquals(1, first(types, RecyclerView.class).getAdapter().getItemCount());
        type(types, "产品名称", "");
        type(types, "产品编号", "CG02");
        click(types, "查询");
        row(types, "橱柜");
        assertEquals(1, first(types, RecyclerView.class).getAdapter().getItemCount());
        // Clearing both filters and searching again lists every type, so both rows exist for the
        // tick check.
        type(types, "产品编号", "");
        click(types, "查询");
        click(types, "橱柜");
        // Only the chosen row's tick is visible and has a drawable; the other row's tick stays
        // hidden.
        ImageView ticked = tick(row(types, "橱柜")), unticked = tick(row(types, "实木门"));
        assertTrue(ticked.getVisibility() == View.VISIBLE && ticked.getDrawable() != null && unticked.getVisibility() != View.VISIBLE);
        tap(types, "确定");
        click(order, "保存");
        // Index 1 is the new order, appended after the seeded one.
        JsonObject saved = server.table("sellOrder").get(1);
        assertEquals("501", saved.get("bussinessId").getAsString());
        assertEquals(cn.hutool.core.date.DateUtil.today(), saved.get("sellDate").getAsString());
        JsonObject line = saved.getAsJsonArray("detailList").get(0).getAsJsonObject();
        // The three fields are joined into one string, so a mismatch shows all of them: the picked
        // type, quantity 1 and a zero price.
        assertEquals("102 1 0.00", line.get("productTypeId").getAsString() + " " + line.get("quantity").getAsString() + " " + line.get("unitPrice").getAsString());
        assertTrue(order.isFinishing());
    }

    /** The order list (toolbar icon of the order form) opens the seeded order in its details. */
    static Activity seededOrder() throws Exception {
        Activity menu = marketMenu();
        click(menu, "销售订单");
        Activity order = next(menu);
        tap(rightIcon(order));
        Activity list = next(order);
        click(list, "订单号：SO202601050001");
        return next(list);
    }

    @Test
    public void orderLineIsEditedAndTheOrderSaved() throws Exception {
        Activity order = seededOrder();
        click(order, "橱柜");
        Dialog line = ShadowDialog.getLatestDialog();
        // One tap on the add control raises the line's quantity by one.
        tap(line.findViewById(R.id.add));
        ((TextView) line.findViewById(R.id.price)).setText("1500.00");
        tap(line.findViewById(R.id.save));
        tap(order, "保存");
        JsonObject saved = server.row("sellOrder", "701");
        assertEquals("3", saved.getAsJsonArray("detailList").get(0).getAsJsonObject().get("quantity").getAsString());
        // Quantity 3 at a price of 1500.00 gives a total of 4500.00, so the saved order's totals
        // follow the edited line.
        assertEquals("4500.00 3", saved.get("totalAmount").getAsString() + " " + saved.get("totalQuantity").getAsString());
    }

    @Test
    public void orderIsDeletedAfterConfirming() throws Exception {
        Activity order = seededOrder();
        tap(order, "删除");
        // The confirm button has the same text as the screen's delete button, so it is looked up
        // inside the latest dialog only.
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && "删除".contentEquals(((TextView) v).getText())) {
                tap(v);
            }
        }
        assertEquals(null, server.findRow("sellOrder", "id", "701"));
    }

    static Activity deliveryList() throws Exception {
        Activity menu = marketMenu();
        click(menu, "产品交付");
        return next(menu);
    }

    /** The last picture of a list row: the type picker's tick. */
    static ImageView tick(View row) {
        ImageView tick = null;
        for (View v : all(row)) {
            if (v instanceof ImageView) {
                tick = (ImageView) v;
            }
        }
        return tick;
    }

    @Test
    public void deliveryOrderIsHidden() throws Exception {
        Activity list = deliveryList();
        // row narrows the click to that order's row, so only its hide button is pressed.
        click(row(list, "订单号：SO202601050001"), "隐藏");
        click(dialog(), "确定");
        assertEquals("1", server.row("sellOrder", "701").get("isHide").getAsString());
        assertTrue(!texts(list.getWindow().getDecorView()).contains("订单号：SO202601050001"));
    }

    @Test
    public void finishCheckWarnsUntilEveryProductIsDelivered() throws Exception {
        Activity list = deliveryList();
        click(row(list, "订单号：SO202601050001"), "完成");
        // The toast gives 2 planned against 0 delivered, and no next screen starts.
        assertEquals("计划数量2，实际数量0，尚未安装完成", lastToast());
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        for (String product : new String[]{"401", "402"}) {
            JsonObject rel = new JsonObject();
            rel.addProperty("sellOrderId", "701");
            rel.addProperty("productId", product);
            // Linking both products to order 701 on the server makes the delivered count match the
            // plan, so the next tap passes the check.
            server.insert("productorderrel", rel);
        }
        click(row(list, "订单号：SO202601050001"), "完成");
        assertEquals("701", shadowOf(list).getNextStartedActivity().getStringExtra("param_order_id"));
        // Passing the check also changes the order's orderStatus on the server.
        assertEquals("3", server.row("sellOrder", "701").get("orderStatus").getAsString());
    }

    @Test
    public void installAndAfterSaleStaffAreAssigned() throws Exception {
        Activity list = deliveryList();
        tap(list, "分配安装");
        Activity allocate = next(list);
        click(allocate, "安装人员1");
        Activity users = next(allocate);
        click(users, "用户名：admin");
        click(allocate, "安装人员2");
        click(next(allocate), "用户名：producer");
        tap(allocate, "提交");
        click(dialog(), "确定");
        JsonObject order = server.row("sellOrder", "701");
        // Each picker returns the chosen user to its slot; admin and producer are expected as user
        // ids 1 and 2.
        assertEquals("1 2", order.get("installUser1Id").getAsString() + " " + order.get("installUser2Id").getAsString());
    }

    @Test
    public void remarkIsAddedToTheOrderButNotEmpty() throws Exception {
        Activity list = deliveryList();
        click(list, "订单号：SO202601050001");
        Activity remarks = next(list);
        tap(first(remarks, FloatingActionButton.class));
        click(dialog(), "确定");
        // The empty remark is refused and the dialog stays open, so its EditText is filled from
        // the same latest dialog.
        assertEquals("备注内容不能为空!", lastToast());
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof android.widget.EditText) {
                ((TextView) v).setText("客户要求周末送货");
            }
        }
        click(dialog(), "确定");
        JsonObject memo = server.table("sellOrderMemo").get(0);
        assertEquals("701 客户要求周末送货", memo.get("orderId").getAsString() + " " + memo.get("memo").getAsString());
        assertTrue(texts(remarks.getWindow().getDecorView()).contains("备注：客户要求周末送货"));
    }

    static Activity orderVideos() {
        Intent in = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderVideoListActivity.class);
        // Launched directly with the order id instead of through the menus.
        return launch(OrderVideoListActivity.class, in.putExtra("param_order_id", "701").putExtra("param_product_id", ""));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void orderVideoIsRecordedUploadedAndPlayedFromTheList() throws Exception {
        // Logs in first; the video screens are then launched directly.
        marketMenu();
        Activity videos = orderVideos();
        tap(first(videos, FloatingActionButton.class));
        Activity upload = next(videos);
        tap(upload, "提交");
        assertEquals("请选择视频或图片后提交!", lastToast());
        click(upload, "＋ 添加");
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        File clip = new File(upload.getCacheDir(), "clip.mp4");
        // A few bytes are enough for the clip; the test later compares the served bytes with
        // exactly these.
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The camera's result carries the clip as a file URI in its data.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        idle();
        click(upload, "＋ 添加");
        Intent album = shadowOf(upload).getNextStartedActivityForResult().intent;
        File photo = new File(upload.getCacheDir(), "photo.jpg");
        writePicture(photo);
        shadowOf(upload).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        type(upload, "备注", "安装完成");
        tap(upload, "提交");
        // The clip is the first upload, so its row has resourceType 0 and the first sys_file url.
        JsonObject video = server.table("sellOrderVideo").get(0);
        String url = server.table("sys_file").get(0).get("url").getAsString();
        assertEquals("701 0 安装完成 " + url, video.get("orderId").getAsString() + " " + video.get("resourceType").getAsString()
                + " " + video.get("memo").getAsString() + " " + video.get("resourceUrl").getAsString());
        assertTrue(upload.isFinishing());
        Activity list = orderVideos();
        List<String> shown = new ArrayList<>();
        for (Object item : (List<?>) field(field(list, "viewModel"), "items")) {
            // Byte arrays compare by identity, so each fetched body becomes an ISO-8859-1 string,
            // which maps every byte to one char and lets List.contains match by content.
            shown.add(new String(fetch(String.valueOf(((androidx.databinding.ObservableField<?>) field(item, "url")).get())), "ISO-8859-1"));
        }
        assertTrue(shown.contains(new String(java.nio.file.Files.readAllBytes(photo.toPath()), "ISO-8859-1")));
        for (View v : all(list.getWindow().getDecorView())) {
            if (v instanceof NiceVideoPlayer) {
                assertTrue(String.valueOf(field(v, "url")).endsWith(url));
                org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(clip.toPath()), fetch(String.valueOf(field(v, "url"))));
                // Only the first player is checked and the test ends there; leaving the loop means
                // no player was shown.
                return;
            }
        }
        throw new AssertionError("no player");
    }

    /** The bytes the server serves at url, fetched as an image or video loader would (no login). */
    static byte[] fetch(String url) throws Exception {
        // A bare URL stream sends no login header, so the server has to serve the file without
        // one.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return cn.hutool.core.io.IoUtil.readBytes(in);
        }
    }

    @Test
    public void roomLayoutIsDesignedFromItsSize() throws Exception {
        Activity menu = marketMenu();
        click(menu, "布局设计");
        Activity room = next(menu);
        type(room, "长", "800");
        type(room, "宽", "400");
        type(room, "间距", "60");
        tap(room, "生成");
        com.bratemex.wms.components.view.CanvasTranslate canvas = (com.bratemex.wms.components.view.CanvasTranslate) bound(room, "canvasTranslate");
        assertTrue(canvas.getPxWidth() > 0);
        // The length is twice the width, 800 against 400, so the canvas is twice as high as it is
        // wide in pixels.
        assertEquals(2 * canvas.getPxWidth(), canvas.getPxHeight());
        // a label on each side of the six desks the server placed, sides A to D in turn
        List<String> labels = texts((View) bound(room, "absoluteLayout"));
        assertEquals(24, labels.size());
        // The first four labels belong to one desk of 120 by 60 cm.
        assertEquals(Arrays.asList("120.0cm", "60.0cm", "120.0cm", "60.0cm"), labels.subList(0, 4));
        // Drawing into a bitmap of the room's 400 by 800 proportions must not throw.
        canvas.draw(new android.graphics.Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));
        // a second design replaces every label of the first
        tap(room, "生成");
        assertEquals(24, texts((View) bound(room, "absoluteLayout")).size());
        // a room of no width is not drawn; the last design stays and nothing fails
        List<Throwable> failures = new ArrayList<>();
        // RxJava hands errors that reach no subscriber to this handler; collecting them lets the
        // test assert that none occurred.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(failures::add);
        type(room, "宽", "0");
        tap(room, "生成");
        assertEquals(24, texts((View) bound(room, "absoluteLayout")).size());
        assertEquals(new ArrayList<Throwable>(), failures);
    }

    static Activity deliveryAddresses() throws Exception {
        marketMenu();
        Intent in = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InstallAddressManageActivity.class);
        // request_param_is_select opens the address list for picking, so a tap returns the address
        // and closes the screen.
        return launch(InstallAddressManageActivity.class, in.putExtra("request_param_bussiness_id", "501").putExtra("request_param_is_select", true));
    }

    @Test
    public void deliveryAddressIsPicked() throws Exception {
        Activity addresses = deliveryAddresses();
        List<BussinessAddressEntity> picked = new ArrayList<>();
        // The pick arrives on RxBus under TOKEN_SELECT_ADDRESS_RETURN; registering before the tap
        // catches it.
        RxBus.getDefault().register(this, "TOKEN_SELECT_ADDRESS_RETURN", BussinessAddressEntity.class, picked::add);
        click(addresses, "门店");
        assertEquals("601", picked.get(0).getId());
        assertTrue(addresses.isFinishing());
    }

    /** The device's position and the address the geocoder gives for it. */
    static void placeDevice() {
        // The location stand-in keeps the first test's application: a fresh one reads this one's.
        ReflectionHelpers.setStaticField(com.tencent.map.geolocation.TencentLocationManager.class, "instance", null);
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.94);
        // The fix becomes the GPS provider's last known location in the LocationManager shadow, so
        // screens that read it get 22.54, 113.94.
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        android.location.Address a = new android.location.Address(java.util.Locale.CHINA);
        a.setAdminArea("广东省");
        a.setLocality("深圳市");
        a.setSubLocality("南山区");
        a.setThoroughfare("科技南路");
        a.setAddressLine(0, "科技南路18号");
        // This list is what the geocoder shadow returns for any coordinates.
        PlacedGeocoder.place = Arrays.asList(a);
    }

    /** The platform geocoder, answering with the address placeDevice gives. */
    @Implements(android.location.Geocoder.class)
    public static class PlacedGeocoder {
        /**
         * Static, so the shadow instance Robolectric creates reads what placeDevice set; it is
         * null until then.
         */
        static List<android.location.Address> place;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<android.location.Address> getFromLocation(double latitude, double longitude, int max) {
            // Ignores the coordinates and max and answers with placeDevice's list.
            return place;
        }
    }

    @Test
    @Config(shadows = PlacedGeocoder.class)
    public void deliveryAddressIsAddedWithMapPositionAndPhoto() throws Exception {
        placeDevice();
        Activity addresses = deliveryAddresses();
        tap(addresses, "新增地址");
        Activity edit = next(addresses);
        click(edit, "地图");
        Activity map = next(edit);
        // Confirming the map keeps the device position, whose geocoded address fills the form.
        tap(map, "确定");
        type(edit, "地址名称", "新仓");
        click(edit, "＋ 添加");
        takePicture(edit);
        tap(edit, "保存");
        JsonObject saved = server.findRow("bussinessAddress", "addressName", "新仓");
        // Province, city and county are joined with no spaces, so the expected text follows the
        // geocoded admin area, locality and sub-locality in order.
        assertEquals("501 广东省深圳市南山区 科技南路18号", saved.get("bussinessId").getAsString() + " " + saved.get("province").getAsString()
                + saved.get("city").getAsString() + saved.get("county").getAsString() + " " + saved.get("detailAddress").getAsString());
        assertEquals(server.table("sys_file").get(0).get("url").getAsString(),
                saved.getAsJsonArray("picList").get(0).getAsJsonObject().get("resourceUrl").getAsString());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void addressDialogAsksForEachFieldInTurn() throws Exception {
        Activity info = customerInfo();
        tap(info, "地址");
        Activity addresses = next(info);
        tap(addresses, "新增地址");
        Dialog address = ShadowDialog.getLatestDialog();
        // fields and messages are parallel: each OK tap must report the first field still empty,
        // which is then filled. The loop never taps OK after the last fill, so no address may be
        // saved.
        int[] fields = {R.id.et_addrsename, R.id.et_conname, R.id.et_contact_tel, R.id.et_deta_addrss};
        int[] messages = {R.string.address_name_not_empty, R.string.contact_name_not_empty, R.string.contact_tel_not_empty, R.string.detail_address_not_empty};
        for (int i = 0; i < fields.length; i++) {
            tap(address.findViewById(R.id.btn_ok));
            assertEquals(addresses.getString(messages[i]), lastToast());
            ((TextView) address.findViewById(fields[i])).setText("x");
        }
        assertEquals(1, server.table("bussinessAddress").size());
    }

    @Test
    public void orderNeedsACustomerAndAProduct() throws Exception {
        Activity menu = marketMenu();
        click(menu, "销售订单");
        Activity order = next(menu);
        click(order, "保存");
        // The customer is checked before the products, and neither failed save adds an order to
        // the single seeded one.
        assertEquals(order.getString(R.string.mininum_customer), lastToast());
        click(order, "客户");
        click(next(order), "华南家具店");
        click(order, "保存");
        assertEquals(order.getString(R.string.mininum_select_material), lastToast());
        assertEquals(1, server.table("sellOrder").size());
    }

    @Test
    @Config(shadows = ShadowNfcA.class)
    public void productIsDeliveredByItsTagAndGetsItsPartByTag() throws Exception {
        // Gives the delivery a position, stored later as the product link's latitude.
        placeDevice();
        Activity list = deliveryList();
        click(row(list, "订单号：SO202601050001"), "发货");
        Activity deliver = next(list);
        tapTag(deliver, new TagChip("04A1B2C3D4E5F6"));
        // A tag read before an address is chosen is refused.
        assertEquals("请先选择该订单的交付地址", lastToast());
        tap((View) bound(deliver, "addressLayout"));
        click(next(deliver), "门店");
        click(dialog(), "确定");
        assertEquals("601", server.row("sellOrder", "701").get("bussinessAddressId").getAsString());
        tapTag(deliver, new TagChip("04A1B2C3D4E5F6"));
        JsonObject rel = server.findRow("productorderrel", "uid", "04A1B2C3D4E5F6");
        // The second read links tag product 401 to order 701 with the device's latitude, then
        // opens the parts screen.
        assertEquals("701 401 22.54", rel.get("sellOrderId").getAsString() + " " + rel.get("productId").getAsString() + " " + rel.get("latitude").getAsString());
        Activity parts = next(deliver);
        assertTrue(texts(root(parts)).contains("子件型号：柜门铰链"));
        tapTag(parts, new TagChip("04B1B2B3B4B5B6"));
        JsonObject part = server.findRow("productsubproductrel", "subproductUid", "04B1B2B3B4B5B6");
        // The part tag is tied to the delivered product 401 as sub-product 451.
        assertEquals("401 451", part.get("productId").getAsString() + " " + part.get("subproductId").getAsString());
        // A freshly opened delivery list must show no text containing null.
        assertTrue(!texts(root(deliveryList())).toString().contains("null"));
    }

    /** Logs in as seller and opens the Market tile: the sales menu's screen. */
    static Activity marketMenu() throws Exception {
        Activity main = loginAs("seller", "sale123");
        click(main, "市场营销");
        return next(main);
    }

    /** The toolbar's right-hand icon. */
    static View rightIcon(Activity activity) {
        // Returns the last shown ImageView whose grandparent is a Toolbar, in traversal order, or
        // null when there is none.
        View icon = null;
        for (View v : all(activity.getWindow().getDecorView())) {
            if (v instanceof android.widget.ImageView && v.getParent().getParent() instanceof androidx.appcompat.widget.Toolbar && v.isShown()) {
                icon = v;
            }
        }
        return icon;
    }

    /** Taps entry i of the pop-up menu last shown. */
    static void popupTap(int i) {
        List<View> items = new ArrayList<>();
        // Collects the clickable views of the latest popup window in traversal order; i indexes
        // these, so the popup needs more than i of them.
        for (View v : all(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())) {
            if (v.hasOnClickListeners()) {
                items.add(v);
            }
        }
        tap(items.get(i));
    }

    /** Takes a picture through the chooser's camera and the crop stand-in; the screen uploads it. */
    static void takePicture(Activity screen) throws Exception {
        // Taps the camera option of the chooser dialog shown last.
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && "拍照".contentEquals(((TextView) v).getText())) {
                tap(v);
            }
        }
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera intent names its output file in EXTRA_OUTPUT; the picture is written there
        // after its parent folders are created.
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        photo.getParentFile().mkdirs();
        writePicture(photo);
        // Data is null, as with a camera that writes to the output file it was given.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // UCropActivity runs for real on the crop intent; its result code and data are handed
        // back, then idle() lets the upload finish.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    @Test
    public void menuEntriesFollowThePermissions() throws Exception {
        server.findRow("user", "username", "seller").getAsJsonArray("permissions").remove(new com.google.gson.JsonPrimitive("app_permission_customer_list"));
        Activity menu = marketMenu();
        // subList(2, 5) is compared with the three remaining entries; without the permission the
        // customer entry is not among them.
        assertEquals(Arrays.asList("产品交付", "销售订单", "布局设计"), texts(menu.getWindow().getDecorView()).subList(2, 5));
    }

    @Test
    public void newCustomerIsSavedWithItsAddressAndPicture() throws Exception {
        Activity menu = marketMenu();
        click(menu, "客户管理");
        Activity list = next(menu);
        assertTrue(texts(list.getWindow().getDecorView()).contains("华南家具店"));
        tap(rightIcon(list));
        // The first popup entry opens the new-customer form.
        popupTap(0);
        Activity form = next(list);
        type(form, "客户名称", "东方办公");
        type(form, "联系人", "王五");
        type(form, "联系电话", "13700000000");
        // Every ImageButton of the form is tapped; the address dialog taken next is the latest one
        // shown.
        for (View v : all(form.getWindow().getDecorView())) {
            if (v instanceof android.widget.ImageButton) {
                tap(v);
            }
        }
        Dialog address = ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.et_addrsename)).setText("仓库");
        ((TextView) address.findViewById(R.id.et_conname)).setText("王五");
        ((TextView) address.findViewById(R.id.et_contact_tel)).setText("13700000000");
        ((TextView) address.findViewById(R.id.et_deta_addrss)).setText("科技路8号");
        tap(address.findViewById(R.id.btn_ok));
        click(form, "＋ 添加");
        takePicture(form);
        // The toolbar's right icon saves the customer.
        tap(rightIcon(form));
        JsonObject saved = server.findRow("bussiness", "businessName", "东方办公");
        // The new customer gets the next number after the seeded one.
        assertEquals("B00002", saved.get("businessNr").getAsString());
        assertEquals(server.table("sys_file").get(0).get("url").getAsString(), saved.get("imageUrls").getAsString());
        // The address row is found by the new customer's id.
        JsonObject a = server.findRow("bussinessAddress", "bussinessId", saved.get("id").getAsString());
        assertEquals("广东省深圳市南山区科技路8号", a.get("province").getAsString() + a.get("city").getAsString() + a.get("county").getAsString() + a.get("detailAddress").getAsString());
        assertTrue(form.isFinishing());
    }
}

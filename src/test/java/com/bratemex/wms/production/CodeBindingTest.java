/*
 * Drives the NFC code-binding form the way a producer uses it. Each test opens the form with
 * openForm in one of the mode dialog's modes, picks a product type with pickType, and then taps
 * tags, types a sequence or hands back a camera result. Results are checked on two sides: the
 * form's fields and toasts, and the server's tag, product, codeCounter and box rows. Tests that
 * need tag writing save "Y" into the sys config through RepositoryProvider after the form is open
 * and before the tap, and the form honours it.
 */
package com.bratemex.wms.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import com.bratemex.wms.production.ui.codebinding.ProductCodeBindingNfcFormActivity;
import com.bratemex.wms.production.ui.menu.dialog.UnqueCodeGenTypeEnum;

import com.bratemex.wms.nfc.ShadowNfcA;
import com.bratemex.wms.nfc.TagChip;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import org.junit.Test;
import org.robolectric.annotation.Config;


import unnamed.RepositoryProvider;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** The NFC code-binding form as the producer uses it. */
@Config(shadows = ShadowNfcA.class)
public class CodeBindingTest extends ProductionCase {
    /**
     * Fixed once, when the class loads, in the same yyMMdd form that advanced-mode codes embed. A
     * run that crosses midnight after loading compares against the earlier day.
     */
    static final String TODAY = new SimpleDateFormat("yyMMdd").format(new Date());

    /** The producer's entries, then a mode from the dialog opens the form in that mode. */
    static ProductCodeBindingNfcFormActivity openForm(String mode) throws Exception {
        // Every call goes through productionMenu, so each form starts from a fresh producer login.
        return openForm(productionMenu(), mode);
    }

    /**
     * "NFC赋码" opens the mode dialog, and the label clicked there picks the mode. next returns the
     * screen the menu started, typed by the caller, so this return type decides the cast.
     */
    static ProductCodeBindingNfcFormActivity openForm(Activity menu, String mode) throws Exception {
        click(root(menu), "NFC赋码");
        click(dialog(), mode);
        return next(menu);
    }

    /** From the form, the type picker hands the tapped type back. */
    static void pickType(Activity form, String name) throws Exception {
        // The "选择产品类型" field opens a picker screen. Clicking a type name there hands it back to
        // the form, which then fills the type's attributes and code.
        tap(withHint(form, "选择产品类型"));
        click(root(next(form)), name);
    }

    @Test
    public void menuAndModeDialogOpenTheForm() throws Exception {
        Activity menu = productionMenu();
        // The menu must hold exactly these eight labels in this order; adding or reordering an
        // entry breaks this assertion.
        assertEquals(Arrays.asList("返回", "生产", "NFC赋码", "RFID赋码", "标签重写", "标签作废", "产品列表", "今日产量"), texts(root(menu)));
        click(root(menu), "NFC赋码");
        click(dialog(), "高级模式");
        // The mode clicked in the dialog reaches the form as createUniqueCodeTypeEnum, and "高级模式"
        // gives ADVANCED.
        assertEquals(UnqueCodeGenTypeEnum.ADVANCED, ((ProductCodeBindingNfcFormActivity) next(menu)).createUniqueCodeTypeEnum);
    }

    /** Type picked → its attributes and current code; a typed sequence generates the code. */
    @Test
    public void generateCodeFromTypeAndSequence() throws Exception {
        ProductCodeBindingNfcFormActivity form = openForm("高级模式");
        pickType(form, "实木门");
        // Advanced mode builds the code from the type code, TODAY and a ten-digit sequence, so the
        // first code for 实木门 is "MB01" + TODAY + "0000000001".
        assertEquals("MB01" + TODAY + "0000000001", withHint(form, "产品编号").getText().toString());
        // Only the picked type's attributes are listed: 颜色 with its value 胡桃色, and 尺寸, but not 材质.
        assertTrue(texts(root(form)).containsAll(Arrays.asList("颜色", "胡桃色", "尺寸")) && !texts(root(form)).contains("材质"));
        type(form, "序号", "7");
        tap(form, "生成");
        // The typed "7" is zero-padded to ten digits and stored in the codeCounter row keyed
        // "101:2". 101 is the productTypeId that the RFID test also expects for 实木门.
        assertEquals("0000000007", server.findRow("codeCounter", "key", "101:2").get("sequence").getAsString());
        assertEquals("MB01" + TODAY + "0000000007", withHint(form, "产品编号").getText().toString());
    }

    /** With tag writing on, a tap writes the tag's NDEF and password, then binds it to the code. */
    @Test
    public void tapWritesTheTagAndBindsItToTheCode() throws Exception {
        // Simple mode drops the date part, so codes are the type code plus ten digits, e.g.
        // MB010000000001.
        ProductCodeBindingNfcFormActivity form = openForm("简易模式");
        SysConfigEntity config = RepositoryProvider.provideSysRepository().getSysConfig();
        config.setUniqueCodeWriteTag("Y");
        RepositoryProvider.provideSysRepository().saveSysConfig(config);
        pickType(form, "实木门");
        TagChip chip = new TagChip("04C0FFEE123456");
        tapTag(form, chip);
        settle();
        // The first NDEF record is a URI carrying the chk the server stored for this UID, which
        // proves the tag was written from the server's answer.
        assertTrue(chip.readNdef().getRecords()[0].toUri().toString().startsWith("https://verify.example/?chk=" + server.findRow("tag", "uid", "04C0FFEE123456").get("chk").getAsString()));
        assertEquals("MB010000000001", server.findRow("product", "uid", "04C0FFEE123456").get("uniqueCode").getAsString());
        // After a successful bind the field moves on to the next sequence, 1 → 2.
        assertEquals("MB010000000002", withHint(form, "产品编号").getText().toString());
    }

    /** A tap is refused with no code; read mode wants a coded tag; the server refuses a bound tag. */
    @Test
    public void tapRules() throws Exception {
        // Manual mode with no code typed refuses the tap with "生成唯一码失败".
        ProductCodeBindingNfcFormActivity form = openForm("手动模式");
        tapTag(form, new TagChip("04C0FFEE123456"));
        assertEquals("生成唯一码失败", lastToast());
        // A second openForm logs in again and opens a new form, so the earlier one plays no
        // further part.
        form = openForm("简易模式");
        pickType(form, "橱柜");
        // Tag writing is off here, so the form only reads. A chip with no NDEF is refused with a
        // toast naming its UID.
        tapTag(form, new TagChip("04C0FFEE123456"));
        assertEquals("标签04C0FFEE123456尚未赋码", lastToast());
        // This chip carries an NDEF URI, so it goes to the server, which refuses it because
        // 04A1B2C3D4E5F6 already has a product; ProductListTest finds that same product.
        tapTag(form, new TagChip("04A1B2C3D4E5F6").ndef(new NdefMessage(NdefRecord.createUri("https://verify.example/?chk=1234"))));
        assertEquals("请求失败：标签04A1B2C3D4E5F6已绑定产品", lastToast());
        // A refused bind uses up no code, and the field still shows the first CG02 code.
        assertEquals("CG020000000001", withHint(form, "产品编号").getText().toString());
        // with tag writing on, a handheld that is not bound is warned after the write, and the wait ends
        SysConfigEntity config = RepositoryProvider.provideSysRepository().getSysConfig();
        config.setUniqueCodeWriteTag("Y");
        // An empty inputClientId is what counts as a handheld that is not bound.
        config.setInputClientId("");
        RepositoryProvider.provideSysRepository().saveSysConfig(config);
        tapTag(form, new TagChip("04C0FFEE654321"));
        settle();
        assertEquals("该功能必须绑定设备，请在设置-绑定设备功能绑定", lastToast());
        // The latest dialog, the wait shown during the write, must be closed once the warning
        // toast is out.
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The sequence is zero-padded to 10 digits; +1 needs a start; generating needs a type. */
    @Test
    public void sequenceRules() throws Exception {
        ProductCodeBindingNfcFormActivity form = openForm("高级模式");
        // "+1" with an empty sequence asks for a starting number instead of counting from zero.
        tap(form, "+1");
        assertEquals("请输入初始序号", lastToast());
        type(form, "序号", "9");
        tap(form, "+1");
        // 9 + 1 = 10, written back padded to ten digits.
        assertEquals("0000000010", withHint(form, "序号").getText().toString());
        tap(form, "生成");
        // With a sequence but no type picked, "生成" stops at "请选择产品!".
        assertEquals("请选择产品!", lastToast());
    }

    /** The camera hands back a picture of the code; the server reads it into the code field. */
    @Test
    public void ocrReadsTheCodeFromAPicture() throws Exception {
        ProductCodeBindingNfcFormActivity form = openForm("手动模式");
        // Granted before the tap so that the tap's outcome is the camera start read below.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The camera button has no text; it is found by its content description "拍照识别".
        for (View v : all(root(form))) {
            if ("拍照识别".contentEquals(String.valueOf(v.getContentDescription()))) tap(v);
        }
        // The intent the form started for a result is answered with receiveResult, so the form's
        // result handler runs.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        BitMatrix qr = new QRCodeWriter().encode("MB01-OCR-0001", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        // Draws a 200×200 picture of the QR matrix: set modules black (0), all others white
        // (0xFFFFFF).
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, qr.get(x, y) ? 0 : 0xFFFFFF);
        File picture = new File(form.getCacheDir(), "OCR_1.png");
        ImageIO.write(img, "png", picture);
        // The picture's path goes back under the extra "picture_path_key", the key the form reads.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("picture_path_key", picture.getPath()));
        idle();
        // The server reads "MB01-OCR-0001" out of the picture, and the form puts it in the code
        // field.
        assertEquals("MB01-OCR-0001", withHint(form, "产品编号").getText().toString());
    }

    /** A bound product fills the open box; sealing it is stored on the server. */
    @Test
    public void sealTheBox() throws Exception {
        Activity menu = productionMenu();
        ProductCodeBindingNfcFormActivity form = openForm(menu, "简易模式");
        // Lets the form's opening work finish before the type is picked.
        settle();
        pickType(form, "实木门");
        tapTag(form, new TagChip("04B0B0B0B0B0B1").ndef(new NdefMessage(NdefRecord.createUri("https://verify.example/?chk=1"))));
        // Read before sealing. The object is the server's live row, so the later boxState check
        // sees the update.
        JsonObject box = server.findRow("box", "productTypeId", "101");
        tap(form, "封箱");
        // "已装1件，还差1件" means one product in and one short, so this type's box holds two.
        assertTrue(texts(dialog()).contains("箱号" + box.get("boxNr").getAsString() + "已装1件，还差1件，确定封箱吗？"));
        click(dialog(), "确定");
        settle();
        // A sealed box has boxState "1".
        assertEquals("1", box.get("boxState").getAsString());
    }
}

package com.bratemex.wms.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bratemex.wms.nfc.ShadowNfcA;
import com.bratemex.wms.nfc.TagChip;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.HexUtils;

/** Rewriting and nullifying an NFC tag, on the tag chip stand-in. */
@Config(shadows = ShadowNfcA.class)
public class NfcTagTest extends ProductionCase {

    static Activity entry(String label) throws Exception {
        Activity menu = productionMenu();
        click(root(menu), label);
        return next(menu);
    }

    /** A blank tag gets the server's NDEF and password; a second rewrite authenticates with it. */
    @Test
    public void rewriteWritesAndProtectsTheTag() throws Exception {
        Activity rewrite = entry("标签重写");
        TagChip chip = new TagChip("04D00D00D00D01");
        tapTag(rewrite, chip);
        settle();
        assertEquals("标签写入成功", lastToast());
        assertTrue(chip.readNdef().getRecords()[0].toUri().toString().startsWith("https://v.nfc315.com/?chk=" + server.findRow("tag", "uid", "04D00D00D00D01").get("chk").getAsString()));
        assertEquals(server.findRow("tag", "uid", "04D00D00D00D01").get("pwd").getAsString(), HexUtils.getHexString(chip.page(chip.cfg + 2), 4));
        ShadowToast.reset();
        tapTag(rewrite, chip);
        settle();
        assertEquals("标签写入成功", lastToast());
        String pwd = HexUtils.getHexString(chip.page(chip.cfg + 2), 4);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.toUpperCase().contains(pwd.toUpperCase()));
        }
    }

    /** A bound tag: its product is deleted and the tag blanked; an unbound one only after confirming. */
    @Test
    public void nullifyDeletesTheProductAndBlanksTheTag() throws Exception {
        Activity nullify = entry("标签作废");
        TagChip chip = new TagChip("04A1B2C3D4E5F6");
        tapTag(nullify, chip);
        settle();
        assertEquals("标签已作废", lastToast());
        assertNull(server.findRow("product", "uid", "04A1B2C3D4E5F6"));
        assertEquals("00000000", HexUtils.getHexString(chip.page(chip.cfg), 4));
        ShadowToast.reset();
        TagChip other = new TagChip("04EEEEEEEEEE01");
        tapTag(nullify, other);
        settle();
        assertTrue(texts(dialog()).contains("该标签未绑定产品"));
        // a tag held to the phone while the question is open is not the one confirmed
        TagChip third = new TagChip("04EEEEEEEEEE02");
        String thirdCfg = HexUtils.getHexString(third.page(third.cfg), 4);
        tapTag(nullify, third);
        settle();
        click(dialog(), "确定");
        settle();
        assertEquals("标签已作废", lastToast());
        assertEquals("00000000", HexUtils.getHexString(other.page(other.cfg), 4));
        assertEquals(thirdCfg, HexUtils.getHexString(third.page(third.cfg), 4));
    }
}

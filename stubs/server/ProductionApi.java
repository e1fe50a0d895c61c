// Part of the WMS server stand-in (see WmsServer): production — product types and their
// attributes, unique-code counters, tag binding (savenext), packing boxes, NFC tag data, OCR of an
// uploaded picture (zxing), RFID binding and verification statistics.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import server.WmsServer.Fail;
import server.WmsServer.Raw;

import static server.WmsServer.now;
import static server.WmsServer.str;

class ProductionApi {
    static void register(WmsServer s) {
        s.route("GET", "admin/product/page", req -> {
            req.query.computeIfPresent("uid", (k, v) -> v.toUpperCase());
            List<JsonObject> rows = s.filter("product", req);
            rows.removeIf(r -> "1".equals(str(r, "delFlag")));
            return s.page(req, rows);
        });
        s.route("PUT", "admin/product/updateByUid", req -> {
            JsonObject b = req.json().getAsJsonObject();
            JsonObject p = product(s, str(b, "uid"));
            if (str(b, "uniqueCode").isEmpty() || s.findRow("product", "uniqueCode", str(b, "uniqueCode")) != null) {
                throw new Fail(400, "产品编号已存在");
            }
            p.addProperty("uniqueCode", str(b, "uniqueCode"));
            return true;
        });
        s.route("DELETE", "admin/product/deleteBatchByUids", req -> {
            int n = 0;
            for (JsonElement uid : req.json().getAsJsonArray()) {
                JsonObject p = s.findRow("product", "uid", uid.getAsString().toUpperCase());
                if (p != null) {
                    s.table("product").remove(p);
                    n++;
                }
            }
            if (n == 0) { // not bound: the app asks whether to void the tag anyway
                return new Raw(s.envelope(1, "该标签未绑定产品", 2));
            }
            return n;
        });
        s.route("POST", "admin/product/savenext", req -> saveNext(s, req));
        s.crud("admin/product", "product", "list", "delete");
        s.route("GET", "admin/productType/attribute/list", req -> WmsServer.array(s.filter("productAttribute", req)));
        s.crud("admin/productType", "productType", "page", "list");

        s.route("GET", "admin/uniquecode/getCurrentUniqueCode", req -> current(s, counter(s, req.q("productTypeId"), req.q("unqueCodeGenType"))));
        s.route("POST", "admin/uniquecode/generateUniqueCode", req -> {
            JsonObject b = req.json().getAsJsonObject();
            if (str(b, "sequence").isEmpty() || !str(b, "sequence").matches("\\d+")) {
                throw new Fail(400, "序号无效");
            }
            JsonObject c = counter(s, str(b, "productTypeId"), str(b, "unqueCodeGenType"));
            c.addProperty("batchNr", str(b, "batchNr"));
            c.addProperty("sequence", str(b, "sequence"));
            return code(s, c);
        });

        s.route("GET", "admin/box/getBoxStatus", req -> openBox(s, req.q("inputClientId"), req.q("productTypeId")));
        s.route("GET", "admin/box/pack", req -> {
            JsonObject box = s.row("box", req.q("id"));
            if (!"0".equals(str(box, "boxState"))) {
                throw new Fail(400, "已封箱");
            }
            box.addProperty("boxState", "1");
            return true;
        });
        s.route("GET", "admin/box/{id}", req -> s.row("box", req.vars.get("id")));

        s.route("POST", "admin/nfc/getTagData", req -> tagData(s, req.json().getAsJsonObject()));
        s.route("POST", "admin/ocr/getOcrResult", req -> {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(WmsServer.upload(req).bytes));
            if (img == null) {
                throw new Fail(400, "无法识别的图片");
            }
            int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            try {
                return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText();
            } catch (com.google.zxing.NotFoundException e) {
                throw new Fail(400, "未识别到编码");
            }
        });

        s.route("POST", "admin/inoutlog/rfid/prodAndInBatch/check", req -> rfid(s, req.json().getAsJsonObject(), false));
        s.route("POST", "admin/inoutlog/rfid/prodAndInBatch", req -> rfid(s, req.json().getAsJsonObject(), true));

        s.route("GET", "admin/checkLogStatistics/page", req -> {
            String since = now("1".equals(req.q("timePeriod")) ? "yyyy-MM" : "yyyy-MM-dd");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : s.table("checkLog")) {
                JsonObject p = s.findRow("product", "uid", str(log, "uid"));
                String type = req.q("productTypeId"), uid = req.q("uid");
                if (p == null || !str(log, "checkTime").startsWith(since) || type != null && !type.isEmpty() && !type.equals(str(p, "productTypeId"))
                        || uid != null && !uid.isEmpty() && !uid.equalsIgnoreCase(str(p, "uid"))) {
                    continue;
                }
                JsonObject st = null;
                for (JsonObject r : rows) {
                    st = str(r, "uid").equals(str(p, "uid")) ? r : st;
                }
                if (st == null) {
                    rows.add(st = new JsonObject());
                    for (String f : new String[]{"uid", "uniqueCode", "productTypeId", "productTypeNr", "productTypeName", "productStatus"}) {
                        st.add(f, p.get(f));
                    }
                    st.addProperty("productCreateTime", str(p, "createTime"));
                    st.addProperty("totalCount", "0");
                }
                st.addProperty("totalCount", String.valueOf(Integer.parseInt(str(st, "totalCount")) + 1));
                if (str(log, "checkTime").compareTo(str(st, "lastCheckTime")) > 0) {
                    st.addProperty("lastCheckTime", str(log, "checkTime"));
                    JsonObject by = s.findRow("user", "username", str(log, "username"));
                    st.addProperty("username", str(log, "username"));
                    st.addProperty("name", by == null ? "" : str(by, "name"));
                }
            }
            rows.sort((a, b) -> Integer.parseInt(str(b, "totalCount")) - Integer.parseInt(str(a, "totalCount")));
            return s.page(req, rows);
        });
    }

    static JsonObject product(WmsServer s, String uid) {
        JsonObject p = s.findRow("product", "uid", uid.toUpperCase());
        if (p == null) {
            throw new Fail(400, "标签未绑定产品");
        }
        return p;
    }

    /** The code counter of a product type and generation type (1 easy, 2 advanced, 3 manual). */
    static JsonObject counter(WmsServer s, String typeId, String genType) {
        String key = typeId + ":" + (genType == null || genType.isEmpty() ? "3" : genType);
        JsonObject c = s.findRow("codeCounter", "key", key);
        if (c == null) {
            s.row("productType", typeId);
            c = new JsonObject();
            c.addProperty("key", key);
            c.addProperty("productTypeId", typeId);
            c.addProperty("sequence", "1");
            c.addProperty("batchNr", now("yyMMdd"));
            s.table("codeCounter").add(c);
        }
        return c;
    }

    /** Easy codes are type number + sequence; the others also carry the batch number. */
    static String code(WmsServer s, JsonObject c) {
        String nr = str(s.row("productType", str(c, "productTypeId")), "productTypeNr"), seq = str(c, "sequence");
        while (seq.length() < 10) {
            seq = "0" + seq;
        }
        return c.get("key").getAsString().endsWith(":1") ? nr + seq : nr + str(c, "batchNr") + seq;
    }

    /** The counter's next code as the app reads it: {code, sequence, batch number}. */
    static String[] current(WmsServer s, JsonObject c) {
        return new String[]{code(s, c), str(c, "sequence"), str(c, "batchNr")};
    }

    static Object saveNext(WmsServer s, WmsServer.Req req) {
        JsonObject b = req.json().getAsJsonObject();
        String uid = str(b, "uid").toUpperCase(), code = str(b, "uniqueCode");
        if (uid.isEmpty() || code.isEmpty()) {
            throw new Fail(400, "标签UID和产品编号不能为空");
        }
        if (s.findRow("product", "uid", uid) != null) {
            throw new Fail(400, "标签" + uid + "已绑定产品");
        }
        if (s.findRow("product", "uniqueCode", code) != null) {
            throw new Fail(400, "产品编号" + code + "已被使用");
        }
        JsonObject type = s.row("productType", str(b, "productTypeId"));
        JsonObject p = new JsonObject();
        for (String f : new String[]{"uid", "uniqueCode", "inputClientId", "productTypeId", "rawMaterialBatchNo", "enableActiveTime",
                "distributorIdList"}) {
            p.add(f, b.get(f));
        }
        p.addProperty("uid", uid);
        if (b.has("productAttributeValueList") && !b.get("productAttributeValueList").isJsonNull()) {
            // kept as the JSON text of the values, the string the app's ProductEntity reads
            p.addProperty("productAttributeValueList", b.get("productAttributeValueList").toString());
        }
        for (String f : new String[]{"productTypeNr", "productTypeName", "productImgUrl"}) {
            p.add(f, type.get(f));
        }
        p.addProperty("productStatus", "1");
        p.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        p.addProperty("createBy", str(req.user, "username"));
        if ("1".equals(str(type, "boxManageFlag"))) {
            JsonObject box = openBox(s, str(b, "inputClientId"), str(type, "id"));
            p.add("boxId", box.get("id"));
            p.add("boxNr", box.get("boxNr"));
            box.addProperty("itemNumber", box.get("itemNumber").getAsInt() + 1);
            box.addProperty("residueNumber", box.get("residueNumber").getAsInt() - 1);
            if (box.get("residueNumber").getAsInt() <= 0) {
                box.addProperty("boxState", "1");
            }
        }
        String gen = b.has("isAutoNextCode") && b.get("isAutoNextCode").getAsBoolean() ? str(b, "unqueCodeGenType") : "3";
        JsonObject c = counter(s, str(type, "id"), gen);
        p.addProperty("batchNr", str(c, "batchNr"));
        s.insert("product", p);
        if (!"3".equals(gen)) {
            c.addProperty("sequence", String.valueOf(Long.parseLong(str(c, "sequence")) + 1));
            return current(s, c);
        }
        return new String[]{"", "", str(c, "batchNr")};
    }

    /** The open box (state "0") of this client and product type; a new empty one if none. */
    static JsonObject openBox(WmsServer s, String clientId, String typeId) {
        for (JsonObject box : s.table("box")) {
            if (str(box, "inputClientId").equals(clientId) && str(box, "productTypeId").equals(typeId) && "0".equals(str(box, "boxState"))) {
                return box;
            }
        }
        JsonObject type = s.row("productType", typeId), box = new JsonObject();
        box.addProperty("inputClientId", clientId);
        for (String f : new String[]{"productTypeId", "productTypeNr", "productTypeName"}) {
            box.add(f, type.get(f.equals("productTypeId") ? "id" : f));
        }
        box.addProperty("itemNumber", 0);
        box.addProperty("residueNumber", type.has("amountPerBox") ? type.get("amountPerBox").getAsInt() : 10);
        box.addProperty("boxState", "0");
        s.insert("box", box);
        box.addProperty("boxNr", "BX" + now("yyMMdd") + box.get("id").getAsString());
        return box;
    }

    /**
     * What the app writes on an NTAG213: (page, 4 bytes) records — the NDEF URI record of webUrl
     * (its chk value set to this tag's check code) from page 4, then CFG0 (AUTH0 = 4), CFG1, PWD and
     * PACK; CFG0 and PWD are sent XOR uid[3..6], PACK XOR uid[0..3], as the app undoes it. The
     * tag's password is kept in the "tag" table.
     */
    static String tagData(WmsServer s, JsonObject b) throws Exception {
        String uid = str(b, "uid").toUpperCase();
        byte[] u = hex(uid);
        if (u.length != 7) {
            throw new Fail(400, "UID无效");
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((uid + "#wms").getBytes(StandardCharsets.UTF_8));
        String chk = String.format("%064x", new java.math.BigInteger(1, digest)).substring(0, 34);
        String url = java.net.URLDecoder.decode(str(b, "webUrl"), "UTF-8").replaceAll("chk=[0-9A-Za-z]*", "chk=" + chk);
        JsonObject tag = s.findRow("tag", "uid", uid);
        if (tag == null) {
            tag = new JsonObject();
            tag.addProperty("uid", uid);
            tag.addProperty("pwd", String.format("%02X%02X%02X%02X", digest[8], digest[9], digest[10], digest[11]));
            s.table("tag").add(tag);
        }
        tag.addProperty("chk", chk);
        int prefix = url.startsWith("https://") ? 4 : url.startsWith("http://") ? 3 : 0;
        byte[] rest = url.substring(new int[]{0, 0, 0, 7, 8}[prefix]).getBytes(StandardCharsets.UTF_8);
        byte[] ndef = new byte[rest.length + 8];
        ndef[0] = 0x03;
        ndef[1] = (byte) (rest.length + 5);
        ndef[2] = (byte) 0xD1;
        ndef[3] = 1;
        ndef[4] = (byte) (rest.length + 1);
        ndef[5] = 'U';
        ndef[6] = (byte) prefix;
        System.arraycopy(rest, 0, ndef, 7, rest.length);
        ndef[ndef.length - 1] = (byte) 0xFE;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ndef.length; i += 4) {
            byte[] page = new byte[4];
            System.arraycopy(ndef, i, page, 0, Math.min(4, ndef.length - i));
            out.append(String.format("%02X", 4 + i / 4)).append(hexOf(page));
        }
        byte[] pwd = hex(str(tag, "pwd"));
        out.append("29").append(hexOf(xor(new byte[]{4, 0, 0, 4}, u, 3)));
        out.append("2A").append(hexOf(new byte[]{0, 0, 0, 0}));
        out.append("2B").append(hexOf(xor(pwd, u, 3)));
        out.append("2C").append(hexOf(xor(new byte[]{0x57, 0x4D, 0, 0}, u, 0)));
        return out.toString();
    }

    static byte[] xor(byte[] b, byte[] u, int from) {
        byte[] r = b.clone();
        for (int i = 0; i < 4; i++) {
            r[i] ^= u[from + i];
        }
        return r;
    }

    static byte[] hex(String h) {
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    static String hexOf(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }

    /** Checks (or, on submit, binds) EPCs to the product type: an EPC bound before fails. */
    static JsonArray rfid(WmsServer s, JsonObject b, boolean submit) {
        JsonObject type = s.row("productType", str(b, "productTypeId"));
        if (str(b, "inputClientId").isEmpty()) {
            throw new Fail(400, "未绑定设备");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("epcs")) {
            String epc = e.getAsString().toUpperCase();
            JsonObject r = new JsonObject(), bound = s.findRow("product", "uid", epc);
            r.addProperty("epc", epc);
            r.addProperty("uid", epc);
            r.addProperty("sucFlag", bound == null);
            if (bound != null) {
                r.addProperty("failMsg", "已绑定产品:" + str(bound, "productTypeName"));
            } else if (submit) {
                JsonObject p = new JsonObject();
                p.addProperty("uid", epc);
                p.addProperty("uniqueCode", epc);
                for (String f : new String[]{"productTypeNr", "productTypeName", "productImgUrl"}) {
                    p.add(f, type.get(f));
                }
                p.add("productTypeId", type.get("id"));
                p.add("inputClientId", b.get("inputClientId"));
                p.addProperty("productStatus", "2"); // produced and put in stock
                p.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
                s.insert("product", p);
            }
            out.add(r);
        }
        return out;
    }
}

// Part of the WMS server stand-in (see WmsServer): business-contact (chat) records, the tag
// authenticity check (a tag's check code or an RFID code names a product; every query is logged in
// checkLog and counted) and a product's circulation history (made, then its in/out logs).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.WmsServer.Fail;
import server.WmsServer.Raw;
import server.WmsServer.Req;

import static server.WmsServer.now;
import static server.WmsServer.nz;
import static server.WmsServer.str;

class AftersaleApi {
    static void register(WmsServer s) {
        s.route("GET", "admin/bussinesschat/page", req -> s.page(req,
                WmsServer.like(WmsServer.like(s.table("bussinesschat"), req.q("businessName"), "businessName"), req.q("searchCount"), "chatContent")));
        s.route("POST", "admin/bussinesschat", req -> s.insert("bussinesschat", chat(s, req, req.json().getAsJsonObject())));
        s.route("PUT", "admin/bussinesschat", req -> chat(s, req, s.update("bussinesschat", req.json().getAsJsonObject())));
        s.crud("admin/bussinesschat", "bussinesschat", "get", "delete");

        s.route("GET", "admin/dynamicCode/app/verify", req -> verify(s, req, false));
        s.route("GET", "admin/dynamicCode/app/verify/qrcode", req -> verify(s, req, true));
        s.route("GET", "admin/inoutlog/getCirculateList", req -> {
            JsonObject p = s.findRow("product", "uid", req.q("uid"));
            if (p == null) {
                throw new Fail(400, "产品不存在");
            }
            JsonArray rows = new JsonArray();
            JsonObject made = new JsonObject();
            made.add("createTime", p.get("createTime"));
            made.addProperty("createBy", operator(s, str(p, "createBy")));
            made.addProperty("factoryName", factory(s, p));
            rows.add(made);
            for (JsonObject log : s.findRows("inout_log", "productUid", str(p, "uid"))) {
                JsonObject row = WhseApi.log(s, log, "inout_batch");
                row.addProperty("createBy", operator(s, str(log, "createBy")));
                rows.add(row);
            }
            return rows;
        });
    }

    /** The chat with its customer's name and contact filled in, its author and (by default) today. */
    private static JsonObject chat(WmsServer s, Req req, JsonObject c) {
        JsonObject b = s.findRow("bussiness", "id", str(c, "bussinessId"));
        for (String k : new String[]{"businessNr", "businessName", "contactName", "contactTel", "address"}) {
            if (b != null && b.has(k)) {
                c.add(k, b.get(k));
            }
        }
        if (str(c, "createTime").isEmpty()) {
            c.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        }
        if (str(c, "createUserId").isEmpty()) {
            c.addProperty("createUserId", str(req.user, "userId"));
            c.addProperty("saleUserName", str(req.user, "name"));
        }
        return c;
    }

    /**
     * A check code of a bound NFC tag (the "tag" table), or "8B" + the EPC of an RFID product, whose
     * product still exists is genuine: the query is logged in checkLog (with time and place) and the
     * answer carries the product, its type, order and parts, and the count of its queries. Any other
     * code answers verifyResult false with the reason.
     */
    private static Object verify(WmsServer s, Req req, boolean qrcode) {
        String code = nz(req.q("code"));
        JsonObject tag = qrcode ? null : s.findRow("tag", "chk", code);
        String uid = tag != null ? str(tag, "uid") : qrcode && code.startsWith("8B") ? code.substring(2).toUpperCase() : null;
        JsonObject p = uid == null ? null : s.findRow("product", "uid", uid), r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("verifyResult", p != null);
        if (p == null) {
            return new Raw(s.envelope(0, tag == null ? "该标签不是正品标签" : "该标签已作废", r));
        }
        JsonObject last = null;
        int count = 1;
        for (JsonObject log : s.table("checkLog")) {
            if (uid.equals(str(log, "uid"))) {
                last = log;
                count++;
            }
        }
        JsonObject log = new JsonObject();
        log.addProperty("uid", uid);
        log.addProperty("checkTime", now("yyyy-MM-dd HH:mm:ss"));
        log.addProperty("username", str(req.user, "username"));
        for (String k : new String[]{"longitude", "latitude", "source"}) {
            log.addProperty(k, req.q(k));
        }
        s.insert("checkLog", log);
        r.addProperty("queryCount", count);
        r.addProperty("lastQueryTime", last == null ? null : str(last, "checkTime"));
        r.addProperty("lastQueryAddress", last == null || !last.has("longitude") ? null : str(last, "longitude") + "," + str(last, "latitude"));
        r.addProperty("location", factory(s, p));
        JsonObject type = s.findRow("productType", "id", str(p, "productTypeId")), product = p.deepCopy();
        product.addProperty("remainingDays", remainingDays(type, p));
        r.add("product", product);
        r.add("productType", type);
        JsonObject rel = s.findRow("productorderrel", "productId", str(p, "id"));
        r.add("productOrderRel", rel);
        r.add("sellOrder", rel == null ? null : s.findRow("sellOrder", "id", str(rel, "sellOrderId")));
        // A main product lists its parts; a part lists the product it is fitted to.
        JsonArray parts = new JsonArray();
        for (JsonObject sub : s.table("productsubproductrel")) {
            if (str(p, "id").equals(str(sub, "productId")) || str(p, "id").equals(str(sub, "subproductId"))) {
                JsonObject row = sub.deepCopy(), main = s.findRow("product", "id", str(sub, "productId"));
                JsonObject mainType = main == null ? null : s.findRow("productType", "id", str(main, "productTypeId"));
                JsonObject subType = s.findRow("productType", "id", str(sub, "subproductProductTypeId"));
                row.add("uniqueCode", main == null ? null : main.get("uniqueCode"));
                row.add("productTypeName", mainType == null ? null : mainType.get("productTypeName"));
                row.add("productImgUrl", mainType == null ? null : mainType.get("productImgUrl"));
                row.add("subproductTypeName", subType == null ? null : subType.get("productTypeName"));
                row.add("subproductImgUrl", subType == null ? null : subType.get("productImgUrl"));
                parts.add(row);
            }
        }
        r.add("productSubproductRelList", parts);
        return r;
    }

    /** The name of the user a row names by id or user name (the value itself when no user has it). */
    private static String operator(WmsServer s, String user) {
        JsonObject u = s.findRow("user", "userId", user);
        u = u != null ? u : s.findRow("user", "username", user);
        return u == null ? user : str(u, "name");
    }

    /** The days left of the type's warranty (warrantyDays) counted from activation, else from making; 0 once over. */
    private static long remainingDays(JsonObject type, JsonObject p) {
        String from = str(p, "activeTime").isEmpty() ? str(p, "createTime") : str(p, "activeTime");
        if (str(type, "warrantyDays").isEmpty() || from.length() < 10) {
            return 0;
        }
        long used = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(from.substring(0, 10)), java.time.LocalDate.now());
        return Math.max(0, Long.parseLong(str(type, "warrantyDays")) - used);
    }

    /** Where the product was made: its factory, else its production line (input client). */
    private static String factory(WmsServer s, JsonObject p) {
        JsonObject client = s.findRow("input_client", "id", str(p, "inputClientId"));
        return p.has("factoryName") || client == null ? str(p, "factoryName") : str(client, "inputClientName");
    }
}

// Part of the WMS server stand-in (see WmsServer): the warehouse. Product and material in/out
// batches with their lines, the logs that count goods in or out against a line (by NFC tag uid,
// box number, RFID EPC or material code), and the in/out types and materials the forms list
// (departments and product types come from SysSettingApi and ProductionApi). A log is refused when
// the batch is finished, the goods are unknown or of another kind than the line, already counted in
// the batch, or would take the line past its planned quantity.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import server.WmsServer.Fail;
import server.WmsServer.Raw;

import static server.WmsServer.now;
import static server.WmsServer.str;

class WhseApi {
    static void register(WmsServer s) {
        s.route("GET", "admin/inoutType/list", req -> WmsServer.array(s.filter("inout_type", req)));
        s.route("GET", "admin/purchasematerial/list", req -> WmsServer.array(s.filter("material", req)));
        batches(s, "admin/inoutBatch", "inout_batch", "productType", "productTypeId", "productTypeNr", "productTypeName", "productImgUrl");
        batches(s, "admin/materialStockInoutBatch", "material_batch", "material", "materialId", "materialNr", "materialName", "materialShortName");

        s.route("GET", "admin/inoutlog/list", req -> logs(s, s.filter("inout_log", req), "inout_batch"));
        s.route("DELETE", "admin/inoutlog", req -> deleteLogs(s, req, "inout_log", "inout_batch"));
        s.route("POST", "admin/inoutlog", req -> {
            JsonObject log = req.json().getAsJsonObject();
            JsonObject[] bl = openLine(s, "inout_batch", str(log, "batchDetailId"));
            List<JsonObject> goods = new ArrayList<>();
            if (!str(log, "productUid").isEmpty()) {
                JsonObject p = s.findRow("product", "uid", str(log, "productUid").toUpperCase());
                if (p == null) throw new Fail(200, "产品不存在：" + str(log, "productUid"));
                goods.add(p);
            } else {
                for (JsonObject p : s.table("product")) if (str(p, "boxNr").equals(str(log, "boxNr"))) goods.add(p);
                if (goods.isEmpty()) throw new Fail(200, "箱号不存在：" + str(log, "boxNr"));
            }
            for (JsonObject p : goods) check(s, bl, p, "productTypeId", "inout_log", "productId", goods.size());
            for (JsonObject p : goods) productLog(s, req, bl, p, log);
            return true;
        });
        s.route("POST", "admin/inoutlog/rfid/outBatch/check", req -> rfid(s, req, false));
        s.route("POST", "admin/inoutlog/rfid/outBatch", req -> rfid(s, req, true));

        s.route("GET", "admin/materialstockinoutlog/list", req -> logs(s, s.filter("material_log", req), "material_batch"));
        s.route("DELETE", "admin/materialstockinoutlog", req -> deleteLogs(s, req, "material_log", "material_batch"));
        s.route("POST", "admin/materialstockinoutlog", req -> {
            JsonObject log = req.json().getAsJsonObject();
            JsonObject[] bl = openLine(s, "material_batch", str(log, "batchDetailId"));
            JsonObject box = s.findRow("material_box", "boxNr", str(log, "materialUniqueCode"));
            if (box == null) throw new Fail(200, "物料编号不存在：" + str(log, "materialUniqueCode"));
            check(s, bl, box, "materialId", "material_log", "materialBoxId", 1);
            log.remove("materialAttribute");
            log.addProperty("materialBoxId", str(box, "id"));
            log.addProperty("materialBoxNr", str(box, "boxNr"));
            for (String f : new String[]{"materialId", "materialName", "materialShortName"}) log.addProperty(f, str(bl[1], f));
            return addLog(s, req, "material_log", bl, log);
        });
    }

    /** The logs as the lists show them (see log). */
    private static JsonArray logs(WmsServer s, List<JsonObject> rows, String batches) {
        JsonArray a = new JsonArray();
        rows.forEach(row -> a.add(log(s, row, batches)));
        return a;
    }

    /**
     * The log with what its batch holds: type name, departments and reference number, and as
     * deptName the department of the log's side (out or in); the position it names, if any.
     */
    static JsonObject log(WmsServer s, JsonObject log, String batches) {
        JsonObject row = log.deepCopy(), b = s.findRow(batches, "id", str(log, "batchId"));
        if (b != null) {
            for (String f : new String[]{"outDeptName", "inDeptName", "referenceNr"}) row.addProperty(f, str(b, f));
            row.addProperty("typeName", str(b, "inoutTypeName"));
            row.addProperty("deptName", str(b, "0".equals(str(log, "inoutType")) ? "outDeptName" : "inDeptName"));
        }
        row.addProperty("positionName", str(log, "positionName"));
        return row;
    }

    /** The batch routes: page/list/by id, POST a new batch, PUT an edit or {id, batchState:"2"}. */
    private static void batches(WmsServer s, String path, String table, String items, String... itemFields) {
        s.route("GET", path + "/page", req -> s.page(req, s.filter(table, req)));
        s.route("GET", path + "/{id}", req -> s.row(table, req.vars.get("id")));
        s.route("POST", path, req -> {
            JsonObject b = req.json().getAsJsonObject();
            if (str(b, "batchNr").isEmpty() || s.findRow(table, "batchNr", str(b, "batchNr")) != null) {
                throw new Fail(200, "批次号为空或已存在");
            }
            b.addProperty("batchState", "0");
            b.addProperty("createBy", str(req.user, "userId"));
            b.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            b.addProperty("totalActualQuantity", "0");
            s.insert(table, b);
            lines(s, b, new JsonArray(), items, itemFields);
            return b;
        });
        s.route("PUT", path, req -> {
            JsonObject changes = req.json().getAsJsonObject();
            JsonObject b = s.row(table, str(changes, "id"));
            if ("2".equals(str(b, "batchState"))) throw new Fail(200, "批次已完成");
            if (changes.size() == 2 && "2".equals(str(changes, "batchState"))) {
                b.addProperty("batchState", "2");
                b.addProperty("finishTime", now("yyyy-MM-dd HH:mm:ss"));
                b.addProperty("finishUserId", str(req.user, "userId"));
                return true;
            }
            JsonArray old = b.getAsJsonArray("detailList");
            for (String f : new String[]{"batchNr", "referenceNr", "inoutTypeId", "inDeptId", "outDeptId", "detailList"}) {
                if (changes.has(f)) b.add(f, changes.get(f));
            }
            lines(s, b, old, items, itemFields);
            return true;
        });
    }

    /**
     * Checks and completes the batch's lines (ids, names, actual quantities kept from the old lines
     * of the same item), its type, department names and plan total.
     */
    private static void lines(WmsServer s, JsonObject b, JsonArray old, String items, String[] f) {
        JsonObject type = s.findRow("inout_type", "id", str(b, "inoutTypeId"));
        JsonArray lines = b.has("detailList") && b.get("detailList").isJsonArray() ? b.getAsJsonArray("detailList") : new JsonArray();
        if (type == null || lines.size() == 0) throw new Fail(200, type == null ? "请选择出入库类型" : "请添加明细");
        b.addProperty("inoutType", str(type, "inoutType"));
        b.addProperty("inoutTypeName", str(type, "typeName"));
        for (String side : new String[]{"in", "out"}) {
            JsonObject dept = s.findRow("dept", "deptId", str(b, side + "DeptId"));
            b.addProperty(side + "DeptName", dept == null ? "" : str(dept, "name"));
        }
        BigDecimal plan = BigDecimal.ZERO;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject(), item = s.findRow(items, "id", str(line, f[0]));
            if (item == null || num(line, "planQuantity").signum() <= 0) throw new Fail(200, "明细的物品或计划数量不正确");
            line.addProperty("id", s.newId());
            line.addProperty("batchId", str(b, "id"));
            line.addProperty("actualQuantity", "0");
            for (int i = 1; i < f.length; i++) line.addProperty(f[i], str(item, f[i]));
            for (JsonElement o : old) {
                if (str(o.getAsJsonObject(), f[0]).equals(str(line, f[0]))) {
                    line.addProperty("id", str(o.getAsJsonObject(), "id"));
                    line.addProperty("actualQuantity", str(o.getAsJsonObject(), "actualQuantity"));
                }
            }
            plan = plan.add(num(line, "planQuantity"));
        }
        for (JsonElement o : old) {
            if (num(o.getAsJsonObject(), "actualQuantity").signum() > 0 && line(b, str(o.getAsJsonObject(), "id")) == null) {
                throw new Fail(200, "已有出入库记录的明细不能删除");
            }
        }
        b.addProperty("totalPlanQuantity", plan.toPlainString());
    }

    /** [batch, line] for a line id; refused when there is no such line or its batch is finished. */
    private static JsonObject[] openLine(WmsServer s, String table, String lineId) {
        for (JsonObject b : s.table(table)) {
            JsonObject line = line(b, lineId);
            if (line != null) {
                if ("2".equals(str(b, "batchState"))) throw new Fail(200, "批次已完成");
                return new JsonObject[]{b, line};
            }
        }
        throw new Fail(200, "批次明细不存在");
    }

    private static JsonObject line(JsonObject b, String lineId) {
        for (JsonElement e : b.getAsJsonArray("detailList")) {
            if (str(e.getAsJsonObject(), "id").equals(lineId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Refuses goods of another kind than the line's, counted in the batch already, or past the plan. */
    private static void check(WmsServer s, JsonObject[] bl, JsonObject goods, String kind, String logs, String ref, int count) {
        if (!str(goods, kind).equals(str(bl[1], kind))) throw new Fail(200, "与明细的物品不符");
        for (JsonObject log : s.table(logs)) {
            if (str(log, "batchId").equals(str(bl[0], "id")) && str(log, ref).equals(str(goods, "id"))) {
                throw new Fail(200, "重复扫描");
            }
        }
        if (num(bl[1], "actualQuantity").add(BigDecimal.valueOf(count)).compareTo(num(bl[1], "planQuantity")) > 0) {
            throw new Fail(200, "超出计划数量");
        }
    }

    private static JsonObject productLog(WmsServer s, WmsServer.Req req, JsonObject[] bl, JsonObject p, JsonObject from) {
        JsonObject log = from.deepCopy();
        log.addProperty("productId", str(p, "id"));
        log.addProperty("productUid", str(p, "uid"));
        log.addProperty("productUniqueCode", str(p, "uniqueCode"));
        log.addProperty("boxNr", str(p, "boxNr"));
        log.addProperty("productTypeNr", str(bl[1], "productTypeNr"));
        log.addProperty("productTypeName", str(bl[1], "productTypeName"));
        return addLog(s, req, "inout_log", bl, log);
    }

    private static JsonObject addLog(WmsServer s, WmsServer.Req req, String table, JsonObject[] bl, JsonObject log) {
        log.addProperty("batchId", str(bl[0], "id"));
        log.addProperty("batchNr", str(bl[0], "batchNr"));
        log.addProperty("inoutTypeId", str(bl[0], "inoutTypeId"));
        log.addProperty("inoutType", str(bl[0], "inoutType"));
        log.addProperty("inoutTime", now("yyyy-MM-dd HH:mm:ss"));
        log.addProperty("createBy", str(req.user, "userId"));
        count(bl, 1);
        if ("0".equals(str(bl[0], "batchState"))) bl[0].addProperty("batchState", "1");
        return s.insert(table, log);
    }

    private static void count(JsonObject[] bl, int delta) {
        bl[1].addProperty("actualQuantity", num(bl[1], "actualQuantity").add(BigDecimal.valueOf(delta)).toPlainString());
        bl[0].addProperty("totalActualQuantity", num(bl[0], "totalActualQuantity").add(BigDecimal.valueOf(delta)).toPlainString());
    }

    private static Object deleteLogs(WmsServer s, WmsServer.Req req, String logs, String batches) {
        for (JsonElement id : req.json().getAsJsonArray()) {
            JsonObject log = s.row(logs, id.getAsString());
            count(openLine(s, batches, str(log, "batchDetailId")), -1);
            s.table(logs).remove(log);
        }
        return true;
    }

    /** RFID outbound of a batch: each EPC's product is checked (save: logged under its type's line). */
    private static Object rfid(WmsServer s, WmsServer.Req req, boolean save) {
        JsonObject body = req.json().getAsJsonObject();
        JsonObject b = s.row("inout_batch", str(body, "batchId"));
        JsonArray results = new JsonArray();
        String failed = null;
        List<JsonObject> undo = new ArrayList<>();
        for (JsonElement epc : body.getAsJsonArray("epcs")) {
            JsonObject r = new JsonObject(), p = s.findRow("product", "uid", epc.getAsString().toUpperCase());
            r.addProperty("epc", epc.getAsString());
            try {
                if (p == null) throw new Fail(200, "标签未绑定产品");
                r.addProperty("uid", str(p, "uid"));
                for (String f : new String[]{"productTypeId", "productTypeNr", "productTypeName"}) r.addProperty(f, str(p, f));
                JsonObject line = null;
                for (JsonElement e : b.getAsJsonArray("detailList")) {
                    if (str(e.getAsJsonObject(), "productTypeId").equals(str(p, "productTypeId"))) line = e.getAsJsonObject();
                }
                if (line == null) throw new Fail(200, "产品类型不在批次中");
                JsonObject[] bl = openLine(s, "inout_batch", str(line, "id"));
                check(s, bl, p, "productTypeId", "inout_log", "productId", 1);
                JsonObject mark = new JsonObject();
                mark.addProperty("productId", str(p, "id"));
                mark.addProperty("batchId", str(b, "id"));
                mark.addProperty("batchDetailId", str(line, "id"));
                undo.add(save ? productLog(s, req, bl, p, mark) : s.insert("inout_log", mark));
                if (!save) count(bl, 1);
                r.addProperty("sucFlag", true);
            } catch (Fail f) {
                r.addProperty("sucFlag", false);
                r.addProperty("failMsg", f.getMessage());
                failed = failed == null ? f.getMessage() : failed;
            }
            results.add(r);
        }
        if (!save) {
            for (JsonObject mark : undo) {
                count(openLine(s, "inout_batch", str(mark, "batchDetailId")), -1);
                s.table("inout_log").remove(mark);
            }
        }
        if (save || failed == null) return results;
        return new Raw(s.envelope(1, failed, results));
    }

    private static BigDecimal num(JsonObject o, String field) {
        try {
            return new BigDecimal(str(o, field));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}

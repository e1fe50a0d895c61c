// Part of the WMS server stand-in (see WmsServer): customers and their addresses, sales orders,
// delivery (products and sub-parts linked to an order by NFC uid), remarks, order media, room
// layouts, file upload (kept and served) and the region tree.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.WmsServer.Fail;
import server.WmsServer.Raw;

import static server.WmsServer.now;
import static server.WmsServer.str;

class MarketApi {
    static void register(WmsServer s) {
        s.route("POST", "admin/sys-file/upload", req -> {
            // keep the bytes of the part named "file" under a new url, served by the route below
            WmsServer.Upload upload = WmsServer.upload(req);
            JsonObject file = new JsonObject();
            file.addProperty("fileName", upload.name);
            file.addProperty("size", upload.bytes.length);
            s.insert("sys_file", file);
            s.files.put(file.get("id").getAsString(), upload.bytes);
            file.addProperty("url", "/admin/sys-file/" + file.get("id").getAsString() + "/" + upload.name);
            return file;
        });
        s.publicRoute("GET", "admin/sys-file/{id}/{name}", req -> {
            byte[] bytes = s.files.get(req.vars.get("id"));
            if (bytes == null) {
                throw new Fail(404, "文件不存在");
            }
            return bytes;
        });
        s.route("GET", "admin/region/tree/{type}", req -> tree(s, "0", Integer.parseInt(req.vars.get("type"))));

        s.route("GET", "admin/bussiness/getNextBusinessNr", req -> s.nextNr("bussiness", "businessNr", "B", 5));
        s.route("POST", "admin/bussiness", req -> saveBussiness(s, s.insert("bussiness", req.json().getAsJsonObject())));
        s.route("PUT", "admin/bussiness", req -> saveBussiness(s, s.update("bussiness", req.json().getAsJsonObject())));
        s.crud("admin/bussiness", "bussiness", "page", "get");

        s.route("PUT", "admin/bussinessAddress/changeBusinessAddress/{id}", req -> mark(s, req.vars.get("id"), "isBusinessAddress"));
        s.route("PUT", "admin/bussinessAddress/changeDefault/{id}", req -> mark(s, req.vars.get("id"), "isDefault"));
        s.crud("admin/bussinessAddress", "bussinessAddress", "list", "get", "post", "put");

        s.route("GET", "admin/sellOrder/install/page", req -> {
            List<String> statuses = Arrays.asList(String.valueOf(req.q("orderStatuss")).split(","));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : WmsServer.like(WmsServer.like(s.table("sellOrder"), req.q("orderNr"), "orderNr"), req.q("businessName"), "businessName")) {
                if (!"1".equals(str(o, "isHide")) && (req.q("orderStatuss") == null || statuses.contains(str(o, "orderStatus")))) {
                    rows.add(o);
                }
            }
            return s.page(req, delivery(s, rows));
        });
        s.route("GET", "admin/sellOrder/bind/address/{orderId}/{addressId}", req -> {
            JsonObject order = s.row("sellOrder", req.vars.get("orderId")), a = s.row("bussinessAddress", req.vars.get("addressId"));
            order.addProperty("bussinessAddressId", str(a, "id"));
            deliverTo(order, a);
            return true;
        });
        s.route("PUT", "admin/sellOrder/changeInstallUser", req -> {
            JsonObject changes = req.json().getAsJsonObject(), order = s.row("sellOrder", changes.get("id").getAsString());
            for (String k : new String[]{"installUser1", "installUser2"}) {
                JsonObject user = changes.has(k + "Id") ? s.findRow("user", "userId", changes.get(k + "Id").getAsString()) : null;
                order.addProperty(k + "Id", user == null ? null : str(user, "userId"));
                order.addProperty(k + "Name", user == null ? null : str(user, "name"));
            }
            order.add("installDeptId", changes.get("installDeptId"));
            return true;
        });
        s.route("POST", "admin/sellOrder", req -> {
            JsonObject order = sellOrder(s, req.json().getAsJsonObject());
            order.addProperty("orderNr", s.nextNr("sellOrder", "orderNr", "SO" + now("yyyyMMdd"), 4));
            order.addProperty("orderStatus", "0");
            order.addProperty("isHide", "0");
            order.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            return s.insert("sellOrder", order);
        });
        s.route("PUT", "admin/sellOrder", req -> sellOrder(s, s.update("sellOrder", req.json().getAsJsonObject())));
        s.crud("admin/sellOrder", "sellOrder", "page", "list", "get", "delete");

        s.route("GET", "admin/productorderrel/getListByOrderId/{id}", req -> WmsServer.array(deliveries(s, s.row("sellOrder", req.vars.get("id")))));
        s.route("POST", "admin/productorderrel", req -> {
            JsonObject body = req.json().getAsJsonObject(), order = s.row("sellOrder", body.get("sellOrderId").getAsString());
            JsonObject product = s.findRow("product", "uid", body.get("uid").getAsString());
            if (product == null) {
                throw new Fail(400, "该标签未绑定成品");
            }
            if (s.findRow("productorderrel", "productId", str(product, "id")) != null) {
                throw new Fail(400, "该成品已交付");
            }
            int[] q = quantities(s, order);
            if (q[1] >= q[0]) {
                throw new Fail(400, "所有成品已扫完！");
            }
            boolean planned = false;
            for (JsonObject d : deliveries(s, order)) {
                planned |= !d.has("uid") && str(d, "productTypeId").equals(str(product, "productTypeId"));
            }
            if (!planned) {
                throw new Fail(400, "该成品不在订单中");
            }
            JsonObject rel = body.deepCopy();
            rel.addProperty("productId", str(product, "id"));
            rel.add("uniqueCode", product.get("uniqueCode"));
            rel.add("productTypeId", product.get("productTypeId"));
            rel.addProperty("orderNr", str(order, "orderNr"));
            JsonObject type = s.findRow("productType", "id", str(product, "productTypeId"));
            rel.add("productTypeName", type == null ? null : type.get("productTypeName"));
            rel.addProperty("partPlantQuantity", type != null && type.has("partQuantity") ? type.get("partQuantity").getAsInt() : 0);
            s.insert("productorderrel", rel);
            order.addProperty("orderStatus", q[1] + 1 >= q[0] ? "2" : "1");
            return WmsServer.array(deliveries(s, order));
        });
        s.route("GET", "admin/productorderrel/checkFinish/{id}", req -> {
            JsonObject order = s.row("sellOrder", req.vars.get("id"));
            int[] q = quantities(s, order);
            JsonObject data = new JsonObject();
            data.addProperty("plantMainQuantity", q[0]);
            data.addProperty("actualityMainQuantity", q[1]);
            if (q[1] >= q[0]) {
                order.addProperty("orderStatus", "3");
            }
            return new Raw(s.envelope(q[1] >= q[0] ? 0 : 1, q[1] >= q[0] ? "" : "订单未完成", data));
        });
        s.route("GET", "admin/productsubproductrel/getListByProductId/{id}", req -> WmsServer.array(parts(s, s.row("product", req.vars.get("id")))));
        s.route("POST", "admin/productsubproductrel", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject main = s.row("product", body.get("productId").getAsString());
            JsonObject part = s.findRow("product", "uid", body.get("subproductUid").getAsString());
            if (part == null) {
                throw new Fail(400, "该标签未绑定部件");
            }
            if (s.findRow("productsubproductrel", "subproductId", str(part, "id")) != null) {
                throw new Fail(400, "该部件已关联");
            }
            List<JsonObject> planned = parts(s, main);
            if (planned.isEmpty() || planned.get(planned.size() - 1).has("subproductUid")) {
                throw new Fail(400, "所有部件已扫完！");
            }
            JsonObject rel = new JsonObject();
            rel.addProperty("productId", str(main, "id"));
            rel.add("uid", main.get("uid"));
            rel.addProperty("subproductId", str(part, "id"));
            rel.add("subproductUid", part.get("uid"));
            rel.add("subproductUniqueCode", part.get("uniqueCode"));
            rel.add("uniqueCode", part.get("uniqueCode"));
            rel.add("subproductTypeName", part.get("productTypeName"));
            rel.add("subproductProductTypeId", part.get("productTypeId"));
            s.insert("productsubproductrel", rel);
            JsonObject orderRel = s.findRow("productorderrel", "productId", str(main, "id"));
            List<JsonObject> parts = parts(s, main);
            if (orderRel != null && parts.get(parts.size() - 1).has("subproductUid")) {
                orderRel.addProperty("partFinished", "1");
            }
            return WmsServer.array(parts);
        });

        s.route("POST", "admin/sellOrderMemo", req -> {
            JsonObject memo = req.json().getAsJsonObject();
            if (str(memo, "memo").trim().isEmpty()) {
                throw new Fail(400, "备注内容不能为空!");
            }
            memo.addProperty("createBy", str(req.user, "username"));
            memo.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            return s.insert("sellOrderMemo", memo);
        });
        s.crud("admin/sellOrderMemo", "sellOrderMemo", "list");
        s.route("POST", "admin/sellOrderVideo/batch", req -> {
            JsonObject body = req.json().getAsJsonObject();
            for (JsonElement e : body.getAsJsonArray("videoDTOList")) {
                JsonObject video = e.getAsJsonObject();
                for (String k : new String[]{"orderId", "productId", "longitude", "latitude", "address"}) {
                    video.add(k, body.get(k));
                }
                if (!"0".equals(str(video, "resourceType")) && str(video, "coverImageUrl").isEmpty()) {
                    video.add("coverImageUrl", video.get("resourceUrl")); // a picture is its own cover
                }
                video.addProperty("createBy", str(req.user, "username"));
                video.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
                s.insert("sellOrderVideo", video);
            }
            return true;
        });
        s.crud("admin/sellOrderVideo", "sellOrderVideo", "page");
        s.crud("admin/productspec", "productspec", "list");

        s.route("POST", "admin/uniquecode/buildRoom", req -> {
            // Desks of 120 x 60 cm in rows across the room's width, `space` cm apart and from the walls.
            JsonObject in = req.json().getAsJsonObject();
            int length = in.get("length").getAsInt(), width = in.get("width").getAsInt(), space = in.get("space").getAsInt();
            int w = 120, d = 60, id = 0;
            JsonArray rows = new JsonArray();
            for (int y = space; y + d + space <= length; y += d + space) {
                JsonArray tables = new JsonArray();
                for (int x = space; x + w + space <= width; x += w + space) {
                    JsonObject table = new JsonObject();
                    int[][] p = {{x, y}, {x + w, y}, {x + w, y + d}, {x, y + d}};
                    table.add("pointA", point(p[0]));
                    table.add("pointC", point(p[2]));
                    for (int i = 0; i < 4; i++) {
                        JsonObject line = new JsonObject();
                        line.add("startPoint", point(p[i]));
                        line.add("endPoint", point(p[(i + 1) % 4]));
                        line.addProperty("length", i % 2 == 0 ? w : d);
                        line.addProperty("id", String.valueOf(++id));
                        table.add("line" + "ABCD".charAt(i), line);
                    }
                    tables.add(table);
                }
                JsonObject row = new JsonObject();
                row.add("tableList", tables);
                rows.add(row);
            }
            JsonObject room = new JsonObject();
            room.add("rowList", rows);
            return room;
        });
    }

    /** A saved customer's address (bussinessAddress) is stored as one of its addresses. */
    private static JsonObject saveBussiness(WmsServer s, JsonObject b) {
        if (b.has("bussinessAddress") && b.get("bussinessAddress").isJsonObject()) {
            JsonObject a = b.getAsJsonObject("bussinessAddress");
            a.addProperty("bussinessId", str(b, "id"));
            if (a.has("id") && s.findRow("bussinessAddress", "id", str(a, "id")) != null) {
                s.update("bussinessAddress", a);
            } else {
                s.insert("bussinessAddress", a);
            }
        }
        return b;
    }

    /** Sets flag to 1 on this address and 0 on the customer's others. */
    private static boolean mark(WmsServer s, String id, String flag) {
        String owner = str(s.row("bussinessAddress", id), "bussinessId");
        for (JsonObject a : s.table("bussinessAddress")) {
            if (owner.equals(str(a, "bussinessId"))) {
                a.addProperty(flag, id.equals(str(a, "id")) ? 1 : 0);
            }
        }
        return true;
    }

    /** The order with its customer's name and contact filled in. */
    private static JsonObject sellOrder(WmsServer s, JsonObject order) {
        JsonObject b = order.has("bussinessId") ? s.findRow("bussiness", "id", str(order, "bussinessId")) : null;
        if (b != null) {
            order.add("businessName", b.get("businessName"));
            order.add("businessContactName", b.get("contactName"));
            order.add("businessContactTel", b.get("contactTel"));
        }
        return order;
    }

    /** The order's delivery address, contact and phone from its address row (blank for none). */
    private static JsonObject deliverTo(JsonObject order, JsonObject a) {
        order.addProperty("deliveryAddress", str(a, "province") + str(a, "city") + str(a, "county") + str(a, "street") + str(a, "detailAddress"));
        order.addProperty("deliveryContact", str(a, "contactName"));
        order.addProperty("deliveryPhone", str(a, "contactTel"));
        return order;
    }

    /**
     * The orders as the delivery list shows them: with their bound address, and the sales outbound
     * batch that names the order as its reference number as the dispatch note (number, time).
     */
    private static List<JsonObject> delivery(WmsServer s, List<JsonObject> orders) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject row = deliverTo(o.deepCopy(), s.findRow("bussinessAddress", "id", str(o, "bussinessAddressId")));
            JsonObject out = s.findRow("inout_batch", "referenceNr", str(o, "orderNr"));
            row.addProperty("deliveryNr", str(out, "batchNr"));
            row.addProperty("deliveryTime", str(out, str(out, "finishTime").isEmpty() ? "createTime" : "finishTime"));
            rows.add(row);
        }
        return rows;
    }

    /** {planned main products (Σ line quantities), delivered ones}. */
    private static int[] quantities(WmsServer s, JsonObject order) {
        int planned = 0;
        if (order.has("detailList") && order.get("detailList").isJsonArray()) {
            for (JsonElement d : order.getAsJsonArray("detailList")) {
                planned += quantity(d.getAsJsonObject());
            }
        }
        return new int[]{planned, s.findRows("productorderrel", "sellOrderId", str(order, "id")).size()};
    }

    /** The order's delivered products, then a row with no uid for each planned one not yet delivered. */
    private static List<JsonObject> deliveries(WmsServer s, JsonObject order) {
        List<JsonObject> rows = s.findRows("productorderrel", "sellOrderId", str(order, "id"));
        List<JsonObject> all = new ArrayList<>(rows);
        if (order.has("detailList") && order.get("detailList").isJsonArray()) {
            for (JsonElement e : order.getAsJsonArray("detailList")) {
                JsonObject d = e.getAsJsonObject();
                int left = quantity(d);
                for (JsonObject r : rows) {
                    left -= str(r, "productTypeId").equals(str(d, "productTypeId")) ? 1 : 0;
                }
                for (; left > 0; left--) {
                    JsonObject row = new JsonObject();
                    row.addProperty("sellOrderId", str(order, "id"));
                    row.addProperty("orderNr", str(order, "orderNr"));
                    row.add("productTypeId", d.get("productTypeId"));
                    row.add("productTypeName", d.get("productTypeName"));
                    all.add(row);
                }
            }
        }
        return all;
    }

    /** An order line's quantity as a whole number (0 when blank). */
    private static int quantity(JsonObject line) {
        return (int) Double.parseDouble(str(line, "quantity").isEmpty() ? "0" : str(line, "quantity"));
    }

    /** The parts linked to the product, then a row with no part for each one its type still plans. */
    private static List<JsonObject> parts(WmsServer s, JsonObject main) {
        List<JsonObject> rows = s.findRows("productsubproductrel", "productId", str(main, "id"));
        JsonObject type = s.findRow("productType", "id", str(main, "productTypeId"));
        JsonObject partType = type == null ? null : s.findRow("productType", "id", str(type, "partTypeId"));
        for (int left = type != null && type.has("partQuantity") ? type.get("partQuantity").getAsInt() - rows.size() : 0; left > 0; left--) {
            JsonObject row = new JsonObject();
            row.addProperty("productId", str(main, "id"));
            row.add("uid", main.get("uid"));
            if (partType != null) {
                row.add("subproductProductTypeId", partType.get("id"));
                for (String f : new String[]{"TypeNr", "TypeName", "ImgUrl"}) {
                    row.add("subproduct" + f, partType.get("product" + f));
                }
            }
            rows.add(row);
        }
        return rows;
    }

    private static JsonArray tree(WmsServer s, String parent, int depth) {
        JsonArray nodes = new JsonArray();
        for (JsonObject r : s.table("region")) {
            if (depth > 0 && parent.equals(str(r, "parentId"))) {
                JsonObject node = r.deepCopy();
                node.add("children", tree(s, str(r, "id"), depth - 1));
                nodes.add(node);
            }
        }
        return nodes;
    }

    private static JsonObject point(int[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("x", p[0]);
        o.addProperty("y", p[1]);
        return o;
    }
}

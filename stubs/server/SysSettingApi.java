// Part of the WMS server stand-in (see WmsServer): device terminals (input clients), binding the
// session user's handheld to one, departments (dealers) and the user list.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.WmsServer.Fail;

import static server.WmsServer.like;

class SysSettingApi {
    static void register(WmsServer s) {
        s.route("GET", "admin/inputClient/list", req -> WmsServer.array(s.table("input_client")));
        // The device's terminal is the one registered under its IMEI, else a new one is registered.
        s.route("POST", "admin/user/inputClient/bind", req -> {
            String imei = req.q("imei");
            if (imei == null || imei.isEmpty()) {
                throw new Fail(400, "设备号不能为空");
            }
            JsonObject client = s.findRow("input_client", "imei", imei);
            if (client == null) {
                client = new JsonObject();
                client.addProperty("inputClientNr", String.format("%02d", s.table("input_client").size() + 1));
                client.addProperty("inputClientName", "终端" + client.get("inputClientNr").getAsString());
                client.addProperty("imei", imei);
                s.insert("input_client", client);
            }
            req.user.addProperty("imei", imei);
            req.user.add("inputClientId", client.get("id"));
            req.user.addProperty("bindTime", WmsServer.now("yyyy-MM-dd HH:mm:ss"));
            return client;
        });
        s.route("POST", "admin/user/inputClient/unbind", req -> {
            req.user.addProperty("imei", "");
            req.user.remove("inputClientId");
            req.user.remove("bindTime");
            return true;
        });
        s.route("GET", "admin/dept/page", req -> s.page(req, like(s.filter("dept", without(req, "name")), req.q("name"), "name")));
        s.route("GET", "admin/dept/list", req -> WmsServer.array(s.filter("dept", req)));
        s.route("GET", "admin/user/page", req -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : like(s.table("user"), req.q("queryKey"), "username", "name", "phone")) {
                if (u.get("tenantId").equals(req.user.get("tenantId"))) {
                    users.add(SystemApi.publicUser(u));
                }
            }
            return s.page(req, users);
        });
    }

    /** The request without one query key (matched otherwise than by equality). */
    private static WmsServer.Req without(WmsServer.Req req, String key) {
        WmsServer.Req copy = new WmsServer.Req();
        copy.query.putAll(req.query);
        copy.query.remove(key);
        return copy;
    }
}

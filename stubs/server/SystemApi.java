// Part of the WMS server stand-in (see WmsServer): login (password, SMS and refresh grants),
// the session's user info and the system dictionaries.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.WmsServer.Fail;
import server.WmsServer.Raw;

class SystemApi {
    static void register(WmsServer s) {
        s.openRoute("POST", "admin/oauth2/token", req -> {
            if (!s.clientKnown(req.headers.get("authorization"))) {
                throw new Fail(401, "客户端认证失败");
            }
            String grant = req.q("grant_type");
            JsonObject user;
            if ("password".equals(grant)) {
                user = s.findRow("user", "username", req.q("username"));
                String password = req.q("password") == null ? null : s.decryptPassword(req.q("password"));
                if (user == null || password == null || !password.equals(user.get("password").getAsString())) {
                    throw new Fail(400, "用户名或密码错误");
                }
            } else if ("mobile".equals(grant)) {
                String phone = String.valueOf(req.q("mobile")).replaceFirst("^SMS@", "");
                String code = s.sentCaptcha(phone);
                user = s.findRow("user", "phone", phone);
                if (user == null || code == null || !code.equals(req.q("code"))) {
                    throw new Fail(400, "验证码不正确");
                }
            } else if ("refresh_token".equals(grant)) {
                user = s.takeRefreshToken(req.q("refresh_token"));
                if (user == null) {
                    throw new Fail(401, "刷新令牌无效");
                }
            } else {
                throw new Fail(400, "不支持的授权类型");
            }
            if (!req.headers.get("tenant-id").equals(user.get("tenantId").getAsString())) {
                throw new Fail(400, "用户不属于该租户");
            }
            return new Raw(s.issueTokens(user));
        });
        s.openRoute("GET", "admin/mobile/{phone}", req -> {
            String phone = req.vars.get("phone");
            if (s.findRow("user", "phone", phone) == null) {
                throw new Fail(400, "手机号未注册");
            }
            s.sendCaptcha(phone);
            return true;
        });
        s.route("GET", "admin/user/info", req -> userInfo(req.user));
        s.openRoute("GET", "admin/dict/type/{type}", req -> WmsServer.array(s.table("dict_" + req.vars.get("type"))));
    }

    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("sysUser", publicUser(user));
        info.add("permissions", user.has("permissions") ? user.get("permissions") : new JsonArray());
        info.addProperty("forceBindFlag", user.has("forceBindFlag") && user.get("forceBindFlag").getAsBoolean());
        if (user.has("inputClientId")) {
            info.add("inputClientId", user.get("inputClientId"));
            info.add("bindTime", user.get("bindTime"));
        }
        return info;
    }

    /** The user row as others may see it: without password, permissions and device binding. */
    static JsonObject publicUser(JsonObject u) {
        return WmsServer.without(u, "password", "permissions", "forceBindFlag", "inputClientId", "bindTime");
    }
}

/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.google.gson.JsonObject;

import com.telrotro.common.utils.AES;

import java.nio.charset.StandardCharsets;

/** Sign-in by SMS code, agreements, the version check and uploads. */
class CommonApi {
    static void register(StandInServer s) {
        Store store = s.store;
        JsonObject upgrade = store.data.getAsJsonObject("upgrade");
        String apkUrl = store.putFile(upgrade.get("apk_name").getAsString(), ("stand-in package " + upgrade.get("version").getAsString()).getBytes(StandardCharsets.UTF_8));

        s.route("/v1/common/send_sms_code", r -> {
            String mobile = mobile(r);
            store.sendSmsCode(mobile);
            return StandInServer.result(200, "验证码已发送");
        });

        s.route("/v1/auth/bind_mobile", r -> {
            String mobile = mobile(r);
            if (!store.checkSmsCode(mobile, r.param("sms_code"))) {
                throw new StandInServer.Fail(400, "验证码错误", true);
            }
            JsonObject member = store.first("members", m -> mobile.equals(m.get("mobile").getAsString()));
            if (member == null) {
                member = new JsonObject();
                member.addProperty("mobile", mobile);
                member.addProperty("name", "");
                member.addProperty("nickname", "用户" + mobile.substring(7));
                member.addProperty("avatar", "");
                member.addProperty("verify_status", 0);
                member.addProperty("company_verify_status", 0);
                store.insert("members", member);
            }
            member.addProperty("unionid_" + r.param("type", "app"), r.param("unionid", ""));
            r.responseHeaders.put("Authorization", store.newToken(member));
            return StandInServer.result(200, "登录成功");
        });

        s.route("/v1/common/agreement", r -> {
            int type = r.intParam("type", 1);
            JsonObject a = store.first("agreements", o -> o.get("type").getAsInt() == type);
            if (a == null) {
                throw new StandInServer.Fail(404, "协议不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("type", type);
            data.add("content", a.get("content"));
            return StandInServer.ok(data);
        });

        s.route("/upgrade", r -> {
            String current = r.param("version_id", "0");
            JsonObject data = new JsonObject();
            int type = compareVersions(current, upgrade.get("version").getAsString()) >= 0 ? 0
                    : compareVersions(current, upgrade.get("force_below").getAsString()) < 0 ? 2 : 1;
            data.addProperty("type", type);
            data.add("upgrade_prompt", upgrade.get("upgrade_prompt"));
            data.addProperty("apk_url", apkUrl);
            return StandInServer.ok(data);
        });

        s.route("/v1/common/upload", r -> {
            Object[] file = r.files.get("file");
            if (file == null) {
                throw new StandInServer.Fail(400, "没有文件");
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", store.putFile((String) file[0], (byte[]) file[1]));
            return StandInServer.ok(data);
        });
    }

    /** The request's mobile number, sent AES-encoded as the app does. */
    static String mobile(Request r) throws StandInServer.Fail {
        String mobile = AES.AES128Decrypt(r.param("mobile", ""));
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new StandInServer.Fail(400, "手机号格式不正确", true);
        }
        return mobile;
    }

    /** Compares dotted versions number by number: 1.3.1 < 1.10.0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}

/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrotro.common.utils.AES;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.UUID;

/**
 * The member's own account (info, profile, feedback, verification), orders and their payment, and
 * contracts. Orders keep a copy of what was bought; payments stay unpaid (no payment service answers).
 */
class UserApi {
    static final int PAGE = 10;
    static final long DAY = 24L * 60 * 60 * 1000;

    static void register(StandInServer s) {
        Store store = s.store;

        s.route("/v1/my/memberinfo", r -> {
            JsonObject m = r.requireMember(), data = new JsonObject();
            for (String k : new String[]{"id", "name", "avatar", "nickname", "verify_status", "company_verify_status"}) {
                data.add(k, m.get(k));
            }
            data.addProperty("mobile", AES.AES128Encode(m.get("mobile").getAsString()));
            return StandInServer.ok(data);
        });

        s.route("/v1/user/profile", r -> {
            JsonObject m = r.requireMember(), data = new JsonObject();
            for (String k : new String[]{"avatar", "nickname", "sign"}) {
                m.addProperty(k, r.param(k, str(m, k)));
                data.add(k, m.get(k));
            }
            return message(StandInServer.ok(data), "已保存：" + str(m, "nickname") + "，" + str(m, "sign"));
        });

        s.route("/v1/my/savemember", r -> {
            JsonObject m = r.requireMember();
            String nickname = r.param("nickname");
            if (nickname != null && (nickname.trim().isEmpty() || nickname.length() > 20)) {
                throw new StandInServer.Fail(400, "昵称须为1到20个字");
            }
            for (String k : new String[]{"avatar", "nickname"}) {
                if (r.param(k) != null) {
                    m.addProperty(k, r.param(k));
                }
            }
            return StandInServer.result(200, "保存成功");
        });

        s.route("/v1/my/feedback", r -> {
            JsonObject m = r.requireMember();
            int type = r.intParam("type", 0);
            String content = r.param("content", "");
            if (type < 1 || type > 3 || content.length() < 10 || content.length() > 200) {
                throw new StandInServer.Fail(400, "请选择反馈类型并输入10到200个字");
            }
            JsonObject f = new JsonObject();
            f.addProperty("member_id", id(m));
            f.addProperty("type", type);
            f.addProperty("content", content);
            f.addProperty("created_at", Store.now());
            store.insert("feedback", f);
            return StandInServer.result(200, "感谢您的反馈");
        });

        s.route("/v1/my/authentication", r -> {
            JsonObject m = r.requireMember();
            String name = r.param("name", ""), idNumber = AES.AES128Decrypt(r.param("id_number", ""));
            if (name.length() < 2 || idNumber.length() != 18 || AES.AES128Decrypt(r.param("card_number", "")).length() < 12
                    || !AES.AES128Decrypt(r.param("mobile", "")).matches("1\\d{10}")) {
                throw new StandInServer.Fail(400, "认证信息不完整");
            }
            if (m.get("verify_status").getAsInt() == 1 || store.first("verifications", v -> idNumber.equals(str(v, "id_number"))) != null) {
                throw new StandInServer.Fail(422, "身份证号码已验证", true);
            }
            m.addProperty("name", name);
            return verified(store, m, "verify_status", 1, name, idNumber);
        });

        s.route("/v1/my/company_authentication", r -> {
            JsonObject m = r.requireMember();
            String name = r.param("company_name", ""), code = AES.AES128Decrypt(r.param("company_id_number", ""));
            if (m.get("verify_status").getAsInt() != 1) {
                throw new StandInServer.Fail(400, "请先实名认证");
            }
            if (name.isEmpty() || code.length() < 18 || r.param("person_name", "").isEmpty() || AES.AES128Decrypt(r.param("person_id_number", "")).length() != 18) {
                throw new StandInServer.Fail(400, "认证信息不完整");
            }
            if (m.get("company_verify_status").getAsInt() == 1 || store.first("verifications", v -> code.equals(str(v, "id_number"))) != null) {
                throw new StandInServer.Fail(422, "企业证件号码已验证", true);
            }
            return verified(store, m, "company_verify_status", 2, name, code);
        });

        s.route("/v1/my/orderlist", r -> {
            JsonObject m = r.requireMember();
            int status = r.intParam("status", 0);
            String name = r.param("name", "");
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.filter("orders", o -> o.get("member_id").getAsInt() == id(m))) {
                JsonObject o = order(store, e.getAsJsonObject());
                if ((status == 0 || o.get("status").getAsInt() == status) && str(o.getAsJsonObject("service"), "name").contains(name)) {
                    rows.add(o);
                }
            }
            return page(reverse(rows), r);
        });

        s.route("/v1/my/orderdetail/", r -> StandInServer.ok(order(store, own(store, "orders", r))));

        s.route("/v1/my/createorder", r -> {
            JsonObject m = r.requireMember(), service = store.byId("services", r.intParam("service_id", 0));
            if (service == null || service.has("status") && service.get("status").getAsInt() != 0) {
                throw new StandInServer.Fail(404, "服务不存在或已下架");
            }
            JsonObject spec = pick(service, "spec", r.intParam("spec_id", 0)), time = pick(service, "time", r.intParam("time_id", 0));
            int count = r.intParam("service_count", 0);
            if (count < 1) {
                throw new StandInServer.Fail(400, "购买数量至少为1");
            }
            JsonObject company = store.byId("companies", service.get("company_id").getAsInt()), o = new JsonObject();
            o.addProperty("member_id", id(m));
            o.addProperty("company_id", id(company));
            o.addProperty("service_id", id(service));
            o.addProperty("type", service.get("type").getAsInt());
            o.addProperty("status", 1);
            o.addProperty("is_invoice", 0);
            o.addProperty("num", count);
            for (String k : new String[]{"name", "pic", "service_object"}) {
                o.add(orderKey(k), service.get(k));
            }
            o.addProperty("spec_name", str(spec, "name"));
            o.addProperty("time_name", str(time, "name"));
            String price = spec == null ? str(service, "price") : str(spec, "price");
            o.addProperty("total_price", !price.matches("[0-9.]+") ? price : new BigDecimal(price).multiply(BigDecimal.valueOf(count))
                    .multiply(new BigDecimal(time == null ? "1" : str(time, "num"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.addProperty("created_at", Store.now());
            o.addProperty("pay_time", "");
            o.addProperty("pay_remark", "");
            store.insert("orders", o);
            o.addProperty("order_no", "HR" + Store.now().replaceAll("\\D", "") + id(o));
            if (o.get("type").getAsInt() != 1) {
                JsonObject c = new JsonObject();
                c.addProperty("member_id", id(m));
                c.addProperty("order_id", id(o));
                c.addProperty("company_name", str(company, "name"));
                c.addProperty("member_name", str(m, "name"));
                c.addProperty("status", 1);
                c.addProperty("sign_initiate_time", Store.now());
                c.addProperty("sign_time", "");
                store.insert("contracts", c);
                MessageApi.notify(store, id(m), "合同提醒", "您有一份“" + str(company, "name") + "”的合同待签署", 8, "");
            }
            MessageApi.notify(store, id(m), "订单提醒", "您的订单“" + str(service, "name") + "”已提交", 7, "{\"id\":" + id(o) + "}");
            JsonObject data = new JsonObject();
            data.addProperty("id", id(o));
            return StandInServer.ok(data);
        });

        s.route("/pay/pay", r -> {
            JsonObject o = own(store, "orders", r, r.intParam("order_id", 0)), data = new JsonObject();
            if (o.get("type").getAsInt() != 1 || status(o) != 1) {
                throw new StandInServer.Fail(400, status(o) == 3 ? "订单已失效" : "该订单不可在线支付");
            }
            String nonce = UUID.randomUUID().toString().replace("-", ""), no = str(o, "order_no");
            if ("wechat".equals(r.param("pay_type"))) {
                data.addProperty("appid", "wx0000000000000000");
                data.addProperty("partnerid", "1900000109");
                data.addProperty("prepayid", "wx" + nonce.substring(0, 20));
                data.addProperty("package", "Sign=WXPay");
                data.addProperty("noncestr", nonce);
                data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.addProperty("sign", Store.md5(no + nonce).toUpperCase());
            } else if ("alipay".equals(r.param("pay_type"))) {
                data.addProperty("url", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + no
                        + "&total_amount=" + str(o, "total_price") + "&sign=" + Store.md5(no + nonce));
            } else {
                throw new StandInServer.Fail(400, "不支持的支付方式");
            }
            o.addProperty("pay_type", r.param("pay_type"));
            return StandInServer.ok(data);
        });

        s.route("/pay/query", r -> {
            JsonObject o = own(store, "orders", r, r.intParam("order_id", 0));
            JsonObject answer = status(o) == 2 ? StandInServer.result(200, "支付成功") : StandInServer.result(400, "订单未支付");
            answer.addProperty("status", status(o));
            return answer;
        });

        s.route("/v1/my/contractlist", r -> {
            JsonObject m = r.requireMember();
            int status = r.intParam("status", 1);
            return page(reverse(store.filter("contracts", c -> c.get("member_id").getAsInt() == id(m)
                    && (c.get("status").getAsInt() == status || status == 3 && c.get("status").getAsInt() == 6))), r);
        });

        s.route("/v1/my/signcontract/", r -> {
            JsonObject c = own(store, "contracts", r), data = new JsonObject();
            if (c.get("status").getAsInt() != 1) {
                throw new StandInServer.Fail(400, "合同当前不可签署");
            }
            c.addProperty("status", 2);
            c.addProperty("sign_time", Store.now());
            data.addProperty("shortUrl", store.putFile("contract-" + id(c) + ".html", ("<html><body><h3>服务合同</h3><p>甲方：" + str(c, "company_name")
                    + "</p><p>乙方：" + str(c, "member_name") + "</p><p>已于" + str(c, "sign_time") + "签署</p></body></html>").getBytes(StandardCharsets.UTF_8)));
            return StandInServer.ok(data);
        });

        s.route("/v1/my/downloadcontract/", r -> {
            JsonObject c = own(store, "contracts", r), data = new JsonObject();
            if (c.get("status").getAsInt() != 2) {
                throw new StandInServer.Fail(400, "合同未签署，无法下载");
            }
            data.addProperty("fileName", "contract-" + id(c) + ".pdf");
            data.addProperty("fileUrl", store.putFile(str(data, "fileName"), pdf("Service contract No. " + id(c) + " of order " + c.get("order_id") + ", signed " + str(c, "sign_time"))));
            return StandInServer.ok(data);
        });
    }

    /** Stores the verification, marks the member verified and answers the link of its record. */
    static JsonObject verified(Store store, JsonObject m, String flag, int type, String name, String number) {
        JsonObject v = new JsonObject(), data = new JsonObject();
        v.addProperty("member_id", id(m));
        v.addProperty("type", type);
        v.addProperty("name", name);
        v.addProperty("id_number", number);
        v.addProperty("created_at", Store.now());
        store.insert("verifications", v);
        m.addProperty(flag, 1);
        data.addProperty("shortLink", store.putFile("verify-" + id(v) + ".html", ("<html><body><h3>认证完成</h3><p>" + name + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        return StandInServer.ok(data);
    }

    /** An order as the list and the detail read it, with its company, service and contract. */
    static JsonObject order(Store store, JsonObject o) {
        JsonObject out = o.deepCopy(), company = store.byId("companies", o.get("company_id").getAsInt()), c = new JsonObject(), service = new JsonObject();
        out.addProperty("status", status(o));
        c.addProperty("name", str(company, "name"));
        c.addProperty("logo", str(company, "logo"));
        if (company != null && company.has("staff")) {
            JsonObject customer = new JsonObject();
            customer.add("customer_id", company.get("staff"));
            customer.add("company_id", company.get("id"));
            c.add("customer", customer);
        }
        JsonObject bank = company != null && company.has("bank") ? company.getAsJsonObject("bank") : new JsonObject();
        for (String k : new String[]{"account_name", "bank_name", "bank_account", "bank_num"}) {
            out.addProperty("company_" + k, k.equals("bank_account") ? AES.AES128Encode(str(bank, k)) : str(bank, k));
        }
        out.add("company", c);
        JsonObject live = store.byId("services", o.get("service_id").getAsInt());
        service.add("id", o.get("service_id"));
        service.addProperty("status", live == null ? 1 : live.has("status") ? live.get("status").getAsInt() : 0);
        for (String k : new String[]{"name", "pic", "service_object"}) {
            service.add(k, o.get(orderKey(k)));
        }
        service.add("num", o.get("num"));
        service.add("spec", named(str(o, "spec_name")));
        service.add("time", str(o, "time_name").isEmpty() ? null : named(str(o, "time_name")));
        out.add("service", service);
        JsonObject contract = store.first("contracts", x -> x.get("order_id").getAsInt() == id(o));
        if (contract != null) {
            contract = contract.deepCopy();
            contract.add("contract_status", contract.get("status"));
        }
        out.addProperty("contract_status", contract == null ? 0 : contract.get("status").getAsInt());
        out.add("contract", contract);
        return out;
    }

    /** 1 unpaid, 2 paid, 3 lapsed: an order to pay online, unpaid 24 hours after it was made, has lapsed. */
    static int status(JsonObject o) {
        int status = o.get("status").getAsInt();
        long age = System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(o, "created_at"), new ParsePosition(0)).getTime();
        return status == 1 && o.get("type").getAsInt() == 1 && age >= DAY ? 3 : status;
    }

    /** The record of the request's tail id (or the given id) that belongs to the member. */
    static JsonObject own(Store store, String name, Request r) throws StandInServer.Fail {
        return own(store, name, r, r.tailId());
    }

    static JsonObject own(Store store, String name, Request r, int id) throws StandInServer.Fail {
        JsonObject m = r.requireMember(), o = store.byId(name, id);
        if (o == null || o.get("member_id").getAsInt() != id(m)) {
            throw new StandInServer.Fail(404, "记录不存在");
        }
        return o;
    }

    /** The service's spec or time of that id; null when the service has none, refused when it has others. */
    static JsonObject pick(JsonObject service, String list, int id) throws StandInServer.Fail {
        if (!service.has(list) || service.getAsJsonArray(list).size() == 0) {
            return null;
        }
        for (JsonElement e : service.getAsJsonArray(list)) {
            if (id(e.getAsJsonObject()) == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInServer.Fail(400, "请选择规格");
    }

    static JsonObject page(JsonArray all, Request r) {
        JsonObject data = new JsonObject();
        int page = Math.max(1, r.intParam("page", 1));
        data.addProperty("current_page", page);
        data.add("data", Store.page(all, page, PAGE));
        return StandInServer.ok(data);
    }

    static JsonArray reverse(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) {
            out.add(a.get(i));
        }
        return out;
    }

    /** The key under which an order keeps a copy of its service's field: service_name, service_pic, service_object. */
    static String orderKey(String serviceKey) {
        return serviceKey.startsWith("service_") ? serviceKey : "service_" + serviceKey;
    }

    static JsonObject named(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        return o;
    }

    static JsonObject message(JsonObject answer, String message) {
        answer.addProperty("message", message);
        return answer;
    }

    static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** A one-page PDF with a line of text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 14 Tf 50 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + content.length() + ">>stream\n" + content + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}

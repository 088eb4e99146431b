/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.telrotro.common.utils.AES;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.Set;

import static standin.UserApi.id;
import static standin.UserApi.str;

/**
 * Invoices of the member's orders. An order can be invoiced once, when its price is a number and it is a
 * company order (paid by transfer) or a paid personal order; one invoice covers orders of one company and
 * one type (head_type 1 personal, 2 company) and keeps a copy of their rows. New invoices are being issued
 * (status 0); 1 = issued.
 */
class InvoiceApi {
    static final String[] SECRET = {"id_number", "phone", "email", "duty_paragraph", "bank_account"};

    static void register(StandInServer s) {
        Store store = s.store;

        s.route("/v1/my/order_company", r -> {
            Set<Integer> ids = new LinkedHashSet<>();
            for (JsonElement e : invoiceable(store, r.requireMember(), 0, 0)) {
                ids.add(e.getAsJsonObject().get("company_id").getAsInt());
            }
            JsonArray data = new JsonArray();
            for (int cid : ids) {
                JsonObject c = new JsonObject();
                c.addProperty("company_id", cid);
                c.addProperty("name", str(store.byId("companies", cid), "name"));
                data.add(c);
            }
            return StandInServer.ok(data);
        });

        s.route("/v1/my/invoice_check_order", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : invoiceable(store, r.requireMember(), r.intParam("type", 0), r.intParam("companyId", 0))) {
                rows.add(row(e.getAsJsonObject()));
            }
            return UserApi.page(UserApi.reverse(rows), r);
        });

        s.route("/v1/my/create_invoice", r -> {
            JsonObject m = r.requireMember(), inv = new JsonObject();
            int type = r.intParam("head_type", 0), company = r.intParam("company_id", 0);
            inv.addProperty("member_id", id(m));
            inv.addProperty("company_id", company);
            inv.addProperty("head_type", type);
            inv.addProperty("invoice_type", r.intParam("invoice_type", 1));
            inv.addProperty("status", 0);
            inv.addProperty("created_at", Store.now());
            for (String k : new String[]{"content", "head", "address", "bank"}) {
                inv.addProperty(k, r.param(k, ""));
            }
            for (String k : SECRET) {
                inv.addProperty(k, r.param(k, "").isEmpty() ? "" : AES.AES128Decrypt(r.param(k)));
            }
            String[] need = type == 1 ? new String[]{"id_number", "\\d{17}[\\dXx]"}
                    : new String[]{"duty_paragraph", "\\w+", "address", ".+", "bank", ".+", "bank_account", "\\d{12,19}"};
            for (int i = 0; i < need.length; i += 2) {
                if (!str(inv, need[i]).matches(need[i + 1])) {
                    throw new StandInServer.Fail(400, "开票信息不完整");
                }
            }
            if (type < 1 || type > 2 || str(inv, "head").trim().isEmpty() || !str(inv, "phone").matches("1\\d{10}") || !str(inv, "email").matches("\\S+@\\S+\\.\\S+")) {
                throw new StandInServer.Fail(400, "开票信息不完整");
            }
            JsonArray open = invoiceable(store, m, type, company), orders = new JsonArray();
            BigDecimal price = BigDecimal.ZERO;
            for (String oid : r.param("order_id", "").split(",")) {
                JsonObject o = null;
                for (JsonElement e : open) {
                    o = String.valueOf(id(e.getAsJsonObject())).equals(oid.trim()) ? e.getAsJsonObject() : o;
                }
                if (o == null || orders.contains(row(o))) {
                    throw new StandInServer.Fail(400, "订单不存在或不可开票");
                }
                orders.add(row(o));
                price = price.add(new BigDecimal(str(o, "total_price")));
            }
            for (JsonElement e : orders) {
                store.byId("orders", id(e.getAsJsonObject())).addProperty("is_invoice", 1);
            }
            inv.addProperty("price", price.setScale(2).toPlainString());
            inv.add("orders", orders);
            store.insert("invoices", inv);
            JsonObject data = new JsonObject();
            data.addProperty("id", id(inv));
            return StandInServer.ok(data);
        });

        s.route("/v1/my/invoice_list", r -> {
            int me = id(r.requireMember());
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.filter("invoices", i -> i.get("member_id").getAsInt() == me)) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "invoice_type", "status", "created_at", "content", "price"}) {
                    row.add(k, e.getAsJsonObject().get(k));
                }
                rows.add(row);
            }
            return UserApi.page(UserApi.reverse(rows), r);
        });

        s.route("/v1/my/invoice_detail/", r -> {
            JsonObject data = UserApi.own(store, "invoices", r).deepCopy();
            data.addProperty("order_count", data.remove("orders").getAsJsonArray().size());
            for (String k : SECRET) {
                data.addProperty(k, AES.AES128Encode(str(data, k)));
            }
            return StandInServer.ok(data);
        });

        s.route("/v1/my/invoice_order/", r -> UserApi.page(UserApi.own(store, "invoices", r).getAsJsonArray("orders"), r));
    }

    /** The member's orders not yet invoiced that can be, of that type and company (0: any). */
    static JsonArray invoiceable(Store store, JsonObject m, int type, int company) {
        return store.filter("orders", o -> o.get("member_id").getAsInt() == id(m) && o.get("is_invoice").getAsInt() == 0
                && str(o, "total_price").matches("[0-9.]+") && (o.get("type").getAsInt() == 2 || UserApi.status(o) == 2)
                && (type == 0 || o.get("type").getAsInt() == type) && (company == 0 || o.get("company_id").getAsInt() == company));
    }

    /** An order as the invoice screens list it. */
    static JsonObject row(JsonObject o) {
        JsonObject row = new JsonObject();
        row.add("id", o.get("id"));
        row.add("pay_price", o.get("total_price"));
        row.add("service_name", o.get("service_name"));
        row.add("created_at", o.get("created_at"));
        return row;
    }
}

/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.telrotro.common.utils.AES;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Services: the list filtered by category, attribute (1 hot, 2 newest first), type (1 for persons, 2 for
 * companies) and title, sorted (0 by id, 1 by deals, 2 newest, 3 by price) and paged; the detail; the shops.
 */
class ServiceApi {
    static final int PAGE_SIZE = 4;

    static void register(StandInServer s) {
        Store store = s.store;

        s.route("/v1/service/servicelist", r -> {
            int cid = r.intParam("cid", 0);
            int attribute = r.intParam("attribute", 0);
            int type = r.intParam("type", 0);
            String title = r.param("title", "");
            return page(r, find(store, o -> HomeApi.inCategory(store, o, cid) && (attribute != 1 || o.get("hot").getAsInt() == 1)
                    && (type == 0 || o.get("type").getAsInt() == type) && o.get("name").getAsString().contains(title),
                    attribute == 2 ? 2 : r.intParam("sort", 0)));
        });

        s.route("/v1/service/servicedetail/", r -> {
            JsonObject service = store.byId("services", r.tailId());
            if (service == null) {
                throw new StandInServer.Fail(404, "服务不存在");
            }
            service.addProperty("browse_count", service.get("browse_count").getAsInt() + 1);
            JsonObject data = service.deepCopy();
            for (String key : new String[]{"spec", "time"}) {
                for (JsonElement e : data.getAsJsonArray(key)) {
                    e.getAsJsonObject().add("service_id", service.get("id"));
                }
            }
            JsonObject company = company(store, service.get("company_id").getAsInt());
            JsonObject c = new JsonObject();
            c.add("name", company.get("name"));
            c.add("logo", company.get("logo"));
            c.add("city", named(company, "city"));
            if (company.has("bank")) {
                JsonObject bank = company.getAsJsonObject("bank").deepCopy();
                bank.addProperty("bank_account", AES.AES128Encode(bank.get("bank_account").getAsString()));
                c.add("bank", bank);
            }
            JsonObject customer = null;
            if (company.has("staff")) {
                customer = new JsonObject();
                customer.add("customer_id", company.get("staff"));
                customer.add("company_id", company.get("id"));
            }
            c.add("customer", customer);
            data.add("company", c);
            return StandInServer.ok(data);
        });

        s.route("/v1/service/companyinfo/", r -> {
            JsonObject company = company(store, r.tailId());
            int deals = 0;
            for (JsonObject o : find(store, o -> o.get("company_id").equals(company.get("id")), 0)) {
                deals += o.get("clinch_count").getAsInt();
            }
            JsonObject data = new JsonObject();
            data.add("logo", company.get("logo"));
            data.add("name", company.get("name"));
            data.add("click_num", company.get("click_num"));
            data.addProperty("deal_num", deals);
            for (String key : new String[]{"province", "city", "county"}) {
                data.add(key, named(company, key));
            }
            return StandInServer.ok(data);
        });

        s.route("/v1/service/companyservicelist/", r -> {
            JsonObject company = company(store, r.tailId());
            String title = r.param("title", "");
            return page(r, find(store, o -> o.get("company_id").equals(company.get("id"))
                    && o.get("name").getAsString().contains(title), 0));
        });
    }

    /** The services that pass the test, in the given sort order. */
    static List<JsonObject> find(Store store, Predicate<JsonObject> test, int sort) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.filter("services", test)) {
            found.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> order = sort == 1 ? Comparator.comparingInt(o -> -o.get("clinch_count").getAsInt())
                : sort == 2 ? Comparator.comparing((JsonObject o) -> o.get("created_at").getAsString()).reversed()
                : sort == 3 ? Comparator.comparingDouble(o -> Double.parseDouble(o.get("price").getAsString()))
                : Comparator.comparingInt(o -> o.get("id").getAsInt());
        found.sort(order);
        return found;
    }

    /** {current_page, data}: the request's page of the list; pages below 1 are the first. */
    static JsonObject page(Request r, List<JsonObject> all) {
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray list = new JsonArray();
        all.forEach(list::add);
        JsonObject data = new JsonObject();
        data.addProperty("current_page", page);
        data.add("data", Store.page(list, page, PAGE_SIZE));
        return StandInServer.ok(data);
    }

    static JsonObject company(Store store, int id) throws StandInServer.Fail {
        JsonObject company = store.byId("companies", id);
        if (company == null) {
            throw new StandInServer.Fail(404, "店铺不存在");
        }
        return company;
    }

    /** {name: the company's value under key} */
    private static JsonObject named(JsonObject company, String key) {
        JsonObject o = new JsonObject();
        o.add("name", company.get(key));
        return o;
    }
}

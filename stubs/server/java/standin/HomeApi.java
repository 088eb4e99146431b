/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home index (banners, top categories, hot and newest services, latest news) and the categories: a
 * tree of top categories (pid 0) and their children; a service belongs to a child and to its top category.
 */
class HomeApi {
    static void register(StandInServer s) {
        Store store = s.store;

        s.route("/v1/index/index", r -> {
            JsonObject data = new JsonObject();
            data.add("banner", store.list("banners"));
            data.add("serviceCategory", store.filter("categories", c -> c.get("pid").getAsInt() == 0));
            data.add("hotRecommend", first(ServiceApi.find(store, o -> o.get("hot").getAsInt() == 1, 1), 4));
            data.add("newRecommend", first(ServiceApi.find(store, o -> true, 2), 4));
            List<JsonObject> news = new ArrayList<>();
            store.list("news").forEach(e -> news.add(e.getAsJsonObject()));
            news.sort(Comparator.comparing((JsonObject n) -> n.get("created_time").getAsString()).reversed());
            JsonArray latest = new JsonArray();
            for (JsonObject n : news.subList(0, Math.min(5, news.size()))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "type", "title"}) {
                    item.add(key, n.get(key));
                }
                item.add("category", store.byId("news_categories", n.get("cid").getAsInt()));
                latest.add(item);
            }
            data.add("news", latest);
            return StandInServer.ok(data);
        });

        s.route("/v1/service/categorydetail/", r -> {
            JsonObject data = new JsonObject();
            data.add("introduce", category(store, r.tailId()).get("introduce"));
            return StandInServer.ok(data);
        });

        s.route("/v1/service/categoryservicelist/", r -> {
            int id = category(store, r.tailId()).get("id").getAsInt();
            return ServiceApi.page(r, ServiceApi.find(store, o -> inCategory(store, o, id), 0));
        });

        s.route("/v1/service/servicecategory", r -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : store.filter("categories", c -> c.get("pid").getAsInt() == 0)) {
                JsonObject top = e.getAsJsonObject().deepCopy();
                top.add("children", store.filter("categories", c -> c.get("pid").equals(top.get("id"))));
                data.add(top);
            }
            return StandInServer.ok(data);
        });
    }

    /** Whether the service is in category cid (0: any), itself or through its top category. */
    static boolean inCategory(Store store, JsonObject service, int cid) {
        int own = service.get("cid").getAsInt();
        return cid == 0 || own == cid || store.byId("categories", own).get("pid").getAsInt() == cid;
    }

    private static JsonObject category(Store store, int id) throws StandInServer.Fail {
        JsonObject c = store.byId("categories", id);
        if (c == null) {
            throw new StandInServer.Fail(404, "分类不存在");
        }
        return c;
    }

    private static JsonArray first(List<JsonObject> list, int n) {
        JsonArray out = new JsonArray();
        list.stream().limit(n).forEach(out::add);
        return out;
    }
}

/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * News: the list by category (cid 0 = all) and title text, paged, and the detail by id. As the app
 * reads them, is_top / is_recommend 0 mark a news item; marked-top items come first, then the newest.
 */
class NewsApi {
    static final int PAGE_SIZE = 5;

    static void register(StandInServer s) throws IOException {
        Store store = s.store;
        // A file name in "pic" or "video" (and the same name as an <img> src in content) becomes a file
        // the stand-in serves: a picture of one colour, or a few bytes standing for the video.
        for (JsonElement e : store.list("news")) {
            JsonObject n = e.getAsJsonObject();
            for (String key : new String[]{"pic", "video"}) {
                String name = n.get(key).getAsString();
                if (!name.isEmpty()) {
                    byte[] bytes = key.equals("pic") ? picture(n.get("id").getAsInt())
                            : ("stand-in video " + name).getBytes(StandardCharsets.UTF_8);
                    String url = store.putFile(name, bytes);
                    n.addProperty(key, url);
                    n.addProperty("content", n.get("content").getAsString().replace("\"" + name + "\"", "\"" + url + "\""));
                }
            }
        }

        s.route("/v1/news/newslist", r -> {
            int cid = r.intParam("cid", 0);
            if (cid != 0 && store.byId("news_categories", cid) == null) {
                throw new StandInServer.Fail(404, "分类不存在");
            }
            String title = r.param("title", "");
            // The list screen asks for page 0 first: pages below 1 are the first.
            int page = Math.max(1, r.intParam("page", 1));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.filter("news", n -> (cid == 0 || n.get("cid").getAsInt() == cid)
                    && n.get("title").getAsString().contains(title))) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("content");
                found.add(item);
            }
            found.sort(Comparator.<JsonObject>comparingInt(n -> n.get("is_top").getAsInt() == 0 ? 0 : 1)
                    .thenComparing(n -> n.get("created_time").getAsString(), Comparator.reverseOrder()));
            JsonArray all = new JsonArray();
            found.forEach(all::add);
            JsonObject data = new JsonObject();
            data.addProperty("current_page", page);
            data.add("data", Store.page(all, page, PAGE_SIZE));
            return StandInServer.ok(data);
        });

        s.route("/v1/news/newsdetail/", r -> {
            JsonObject n = store.byId("news", r.tailId());
            if (n == null) {
                throw new StandInServer.Fail(404, "资讯不存在");
            }
            return StandInServer.ok(n);
        });
    }

    /** A 16:9 PNG of one colour, picked by seed. */
    private static byte[] picture(int seed) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(seed * 0.23f, 0.45f, 0.85f);
        for (int y = 0; y < 180; y++) {
            for (int x = 0; x < 320; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

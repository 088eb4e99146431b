/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.UUID;

import javax.imageio.ImageIO;

import static standin.UserApi.id;
import static standin.UserApi.str;

/**
 * The member's seals: type 1 personal signatures, type 2 company seals (for a verified company). Each is a
 * picture the stand-in serves; the first of a type is the default, which can't be deleted.
 */
class SealApi {
    static void register(StandInServer s) throws IOException {
        Store store = s.store;
        // Seeded seals come without a picture: they share one drawn as for a template seal.
        String seeded = store.putFile("seal.png", stamp());
        for (JsonElement e : store.filter("seals", o -> str(o, "url").isEmpty())) {
            e.getAsJsonObject().addProperty("url", seeded);
        }
        for (int type = 1; type <= 2; type++) {
            int t = type;
            String path = t == 1 ? "/v1/my/accounts_seals" : "/v1/my/company_seals";

            // GET lists the seals; POST adds one from a Base64 picture (company seals also need a name).
            s.route(path, r -> {
                JsonObject m = owner(r, t);
                if (!"POST".equals(r.method)) {
                    JsonArray seals = new JsonArray();
                    for (JsonElement e : store.filter("seals", o -> mine(o, m, t))) {
                        JsonObject seal = new JsonObject();
                        for (String k : new String[]{"sealId", "defaultFlag", "alias", "url"}) {
                            seal.add(k, e.getAsJsonObject().get(k));
                        }
                        seals.add(seal);
                    }
                    JsonObject data = new JsonObject();
                    data.add("seals", seals);
                    return StandInServer.ok(data);
                }
                byte[] picture = picture(r.param("data", ""));
                String alias = t == 1 ? "手写签名" : r.param("alias", "");
                if (picture == null || alias.trim().isEmpty()) {
                    throw new StandInServer.Fail(400, t == 1 ? "签名图片无效" : "请上传印章图片并输入印章名称");
                }
                add(store, m, t, alias, store.putFile("seal.png", picture));
                return StandInServer.result(200, t == 1 ? "创建签名成功" : "创建印章成功");
            });

            // PUT makes the seal the default; DELETE removes a seal that is not the default.
            s.route(path + "/", r -> {
                JsonObject m = owner(r, t), seal = store.first("seals", o -> mine(o, m, t) && str(o, "sealId").equals(r.tail));
                if (seal == null) {
                    throw new StandInServer.Fail(404, "印章不存在");
                }
                if ("PUT".equals(r.method)) {
                    for (JsonElement e : store.filter("seals", o -> mine(o, m, t))) {
                        e.getAsJsonObject().addProperty("defaultFlag", e == seal);
                    }
                    return StandInServer.result(200, "设置成功");
                }
                if (!"DELETE".equals(r.method)) {
                    throw new StandInServer.Fail(405, "不支持的请求");
                }
                if (seal.get("defaultFlag").getAsBoolean()) {
                    throw new StandInServer.Fail(400, "默认印章不能删除");
                }
                store.remove("seals", id(seal));
                return StandInServer.result(200, "删除成功");
            });
        }

        // A company seal drawn by the stand-in from a template: a red ring with a star.
        s.route("/v1/my/company_template_seals", r -> {
            JsonObject m = owner(r, 2);
            String alias = r.param("alias", "");
            if (alias.trim().isEmpty()) {
                throw new StandInServer.Fail(400, "请输入印章名称");
            }
            JsonObject seal = add(store, m, 2, alias, store.putFile("template_seal.png", stamp()));
            seal.addProperty("htext", r.param("htext", ""));
            seal.addProperty("qtext", r.param("qtext", ""));
            return StandInServer.result(200, "创建印章成功");
        });
    }

    /** The member; company seals need a verified company. */
    static JsonObject owner(Request r, int type) throws StandInServer.Fail {
        JsonObject m = r.requireMember();
        if (type == 2 && m.get("company_verify_status").getAsInt() != 1) {
            throw new StandInServer.Fail(403, "请先完成企业认证");
        }
        return m;
    }

    static boolean mine(JsonObject seal, JsonObject m, int type) {
        return seal.get("member_id").getAsInt() == id(m) && seal.get("type").getAsInt() == type;
    }

    static JsonObject add(Store store, JsonObject m, int type, String alias, String url) {
        JsonObject seal = new JsonObject();
        seal.addProperty("member_id", id(m));
        seal.addProperty("type", type);
        seal.addProperty("sealId", UUID.randomUUID().toString().replace("-", ""));
        seal.addProperty("defaultFlag", store.first("seals", o -> mine(o, m, type)) == null);
        seal.addProperty("alias", alias);
        seal.addProperty("url", url);
        return store.insert("seals", seal);
    }

    /** The bytes of a Base64 picture, or null when it is not one. */
    static byte[] picture(String base64) throws IOException {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            return ImageIO.read(new ByteArrayInputStream(bytes)) == null ? null : bytes;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static byte[] stamp() throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xD0, 0x21, 0x21));
        g.setStroke(new BasicStroke(8));
        g.drawOval(10, 10, 180, 180);
        Polygon star = new Polygon();
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 2 + i * Math.PI / 5, radius = i % 2 == 0 ? 40 : 16;
            star.addPoint((int) (100 + radius * Math.cos(a)), (int) (100 - radius * Math.sin(a)));
        }
        g.fill(star);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

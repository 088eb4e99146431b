/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The stand-in's state, in memory: the collections of data.json (each a JSON array of objects with an
 * int "id"), the members and their tokens, the SMS codes sent, and the files uploaded or made.
 */
public class Store {
    public final JsonObject data;
    /** http://host:port of the server, for the URLs it hands out. */
    public volatile String baseUrl = "";
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Store(JsonObject data) {
        this.data = data;
    }

    static Store load() throws IOException {
        String path = System.getProperty("standin.data", "stubs/server/data.json");
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public synchronized JsonObject byId(String name, int id) {
        return first(name, o -> o.get("id").getAsInt() == id);
    }

    public synchronized JsonObject first(String name, Predicate<JsonObject> test) {
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized JsonArray filter(String name, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** Adds o to the collection with the next free id, and returns it. */
    public synchronized JsonObject insert(String name, JsonObject o) {
        int max = 0;
        for (JsonElement e : list(name)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        o.addProperty("id", max + 1);
        list(name).add(o);
        return o;
    }

    public synchronized boolean remove(String name, int id) {
        JsonArray list = list(name);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Page page (from 1) of num items. */
    public static JsonArray page(JsonArray all, int page, int num) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * num); i < all.size() && i < page * num; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    // ---- members and sessions ----

    public JsonObject memberByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("members", id);
    }

    /** The member whose token has this MD5 (the chat socket's key), or null. */
    public JsonObject memberByTokenMd5(String md5) {
        for (Map.Entry<String, Integer> e : tokens.entrySet()) {
            if (md5(e.getKey()).equals(md5)) {
                return byId("members", e.getValue());
            }
        }
        return null;
    }

    /** A new session token for the member. */
    public String newToken(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member.get("id").getAsInt());
        return token;
    }

    public void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Makes, keeps and prints the SMS code for a mobile number (the stand-in of an SMS service). */
    public String sendSmsCode(String mobile) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        smsCodes.put(mobile, code);
        System.out.println("[stand-in SMS] " + mobile + ": " + code);
        return code;
    }

    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public boolean checkSmsCode(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    // ---- files ----

    /** Keeps the bytes under a new name and returns their URL. */
    public String putFile(String fileName, byte[] bytes) {
        String name = UUID.randomUUID().toString().substring(0, 8) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "");
        files.put(name, bytes);
        return baseUrl + "/files/" + name;
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    // ---- small helpers ----

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

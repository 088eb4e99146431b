/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Chat history and the conversation list, computed from the messages the chat socket stored and their
 * read marks; system notifications ("member" 0 = every member; "read_by" = who has read it).
 */
class MessageApi {
    static void register(StandInServer s) {
        Store store = s.store;

        s.route("/v1/message/conversation_list", r -> {
            int me = r.requireMember().get("id").getAsInt();
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            JsonArray mine = store.filter("messages", m -> m.get("send").getAsInt() == me || m.get("receiver").getAsInt() == me);
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject m = mine.get(i).getAsJsonObject();
                boolean in = m.get("receiver").getAsInt() == me;
                int partner = m.get(in ? "send" : "receiver").getAsInt();
                int company = m.get("company_id").getAsInt();
                JsonObject row = rows.get(partner + "/" + company);
                if (row == null) {
                    JsonObject c = store.byId("companies", company);
                    JsonObject p = store.byId("members", partner);
                    row = new JsonObject();
                    row.addProperty("company_id", company);
                    row.addProperty("company_name", c == null ? "" : c.get("name").getAsString());
                    row.addProperty("receiver", partner);
                    row.addProperty("receiver_name", p == null ? "" : p.get("nickname").getAsString());
                    row.addProperty("receiver_avatar", c != null && c.has("logo") ? c.get("logo").getAsString() : "");
                    row.addProperty("talk_user_unread", 0);
                    row.addProperty("talk_user_last_time", seconds(m.get("send_time").getAsString()));
                    int type = m.get("content_type").getAsInt();
                    row.addProperty("talk_user_last_news", type == 4 ? "[图片]" : type == 6 ? "[商品]" : m.get("content").getAsString());
                    rows.put(partner + "/" + company, row);
                }
                if (in && !m.get("read").getAsBoolean()) {
                    row.addProperty("talk_user_unread", row.get("talk_user_unread").getAsInt() + 1);
                }
            }
            JsonArray notes = notifications(store, me);
            JsonObject system = new JsonObject();
            int unread = 0;
            for (JsonElement n : notes) {
                unread += n.getAsJsonObject().get("status").getAsInt() == 0 ? 1 : 0;
            }
            system.addProperty("num", unread);
            system.addProperty("content", notes.size() == 0 ? "暂无系统消息" : notes.get(0).getAsJsonObject().get("content").getAsString());
            system.addProperty("time", notes.size() == 0 ? 0 : notes.get(0).getAsJsonObject().get("time").getAsLong());
            JsonObject data = new JsonObject();
            data.add("system_notification", system);
            data.add("list", StandInServer.GSON.toJsonTree(rows.values()));
            return StandInServer.ok(data);
        });

        // The pair's messages, newest first; reading them marks the partner's ones read.
        s.route("/v1/message/chat_history", r -> {
            int me = r.requireMember().get("id").getAsInt();
            int partner = r.intParam("member", 0);
            int company = r.intParam("company_id", 0);
            if (store.byId("members", partner) == null) {
                throw new StandInServer.Fail(404, "用户不存在");
            }
            JsonArray pair = store.filter("messages", m -> m.get("company_id").getAsInt() == company
                    && (m.get("send").getAsInt() == me && m.get("receiver").getAsInt() == partner
                    || m.get("send").getAsInt() == partner && m.get("receiver").getAsInt() == me));
            JsonArray newest = new JsonArray();
            for (int i = pair.size() - 1; i >= 0; i--) {
                newest.add(pair.get(i));
                if (pair.get(i).getAsJsonObject().get("receiver").getAsInt() == me) {
                    pair.get(i).getAsJsonObject().addProperty("read", true);
                }
            }
            return StandInServer.ok(Store.page(newest, r.intParam("page", 1), r.intParam("num", 50)));
        });

        s.route("/v1/message/message_notification", r -> {
            int me = r.requireMember().get("id").getAsInt();
            JsonObject data = new JsonObject();
            JsonArray page = Store.page(notifications(store, me), r.intParam("page", 1), r.intParam("num", 50));
            data.add("data", page);
            // A notice without an action has been read once it is listed; the others when their action is taken.
            for (JsonElement e : page) {
                JsonObject n = store.byId("notifications", e.getAsJsonObject().get("id").getAsInt());
                if (n.get("is_jump").getAsInt() == 0) {
                    markRead(n, me);
                }
            }
            return StandInServer.ok(data);
        });

        s.route("/v1/message/message_notification_set_read", r -> {
            int me = r.requireMember().get("id").getAsInt();
            JsonObject n = store.byId("notifications", r.intParam("id", 0));
            if (n == null || !visible(n, me)) {
                throw new StandInServer.Fail(404, "消息不存在");
            }
            markRead(n, me);
            return StandInServer.result(200, "已读");
        });

        s.route("/v1/message/is_login", r -> {
            r.requireMember();
            return StandInServer.result(200, "已登录");
        });
    }

    private static boolean visible(JsonObject n, int member) {
        int to = n.get("member").getAsInt();
        return to == 0 || to == member;
    }

    private static void markRead(JsonObject notice, int member) {
        if (!notice.getAsJsonArray("read_by").contains(new JsonPrimitive(member))) {
            notice.getAsJsonArray("read_by").add(member);
        }
    }

    /** Leaves a notice for one member; childType names what its action opens (7 the order, 8 the contracts). */
    static void notify(Store store, int member, String title, String content, int childType, String jumpInfo) {
        JsonObject n = new JsonObject();
        n.addProperty("member", member);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("time", System.currentTimeMillis() / 1000);
        n.addProperty("is_jump", 1);
        n.addProperty("child_type", childType);
        n.addProperty("jump_info", jumpInfo);
        n.add("read_by", new JsonArray());
        store.insert("notifications", n);
    }

    /** The member's notifications, newest first, each with its status for the member (1 = read). */
    private static JsonArray notifications(Store store, int member) {
        JsonArray all = store.filter("notifications", n -> visible(n, member));
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i).getAsJsonObject().deepCopy();
            n.addProperty("status", n.getAsJsonArray("read_by").contains(new JsonPrimitive(member)) ? 1 : 0);
            n.remove("read_by");
            out.add(n);
        }
        return out;
    }

    private static long seconds(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
    }
}

/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * The chat socket: a member connects with token = MD5 of its session token; each "content" frame it sends
 * is stored in "messages" (unread) and relayed to the receiving member when that one is connected.
 */
public class ChatSocket extends WebSocketServer {
    private final Store store;
    private final Map<Integer, WebSocket> byMember = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    ChatSocket(InetSocketAddress address, Store store) {
        super(address);
        this.store = store;
        setReuseAddr(true);
    }

    void startAndWait() throws InterruptedException {
        start();
        started.await();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Map<String, String> query = StandInServer.parseQuery(handshake.getResourceDescriptor().replaceFirst("^[^?]*\\??", ""), new java.util.HashMap<>());
        JsonObject member = store.memberByTokenMd5(query.getOrDefault("token", ""));
        if (member == null) {
            conn.close(4001, "unknown token");
            return;
        }
        int id = member.get("id").getAsInt();
        conn.setAttachment(id);
        WebSocket old = byMember.put(id, conn);
        if (old != null && old != conn && old.isOpen()) {
            JsonObject logout = new JsonObject();
            logout.addProperty("event", "content");
            logout.addProperty("content", "logout");
            old.send(logout.toString());
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Integer sender = conn.getAttachment();
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        if (sender == null || !"content".equals(frame.has("event") ? frame.get("event").getAsString() : "")) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("content", frame.get("content").getAsString());
        message.addProperty("content_type", Integer.parseInt(frame.get("content_type").getAsString()));
        message.addProperty("send", sender);
        message.addProperty("send_type", frame.has("send_type") ? frame.get("send_type").getAsInt() : 1);
        message.addProperty("receiver", Integer.parseInt(frame.get("receiver").getAsString()));
        message.addProperty("receiver_type", frame.has("receiver_type") ? frame.get("receiver_type").getAsInt() : 0);
        message.addProperty("company_id", frame.has("company_id") ? frame.get("company_id").getAsInt() : 0);
        message.addProperty("send_time", Store.now());
        message.addProperty("read", false);
        store.insert("messages", message);
        WebSocket receiver = byMember.get(message.get("receiver").getAsInt());
        if (receiver != null && receiver.isOpen()) {
            JsonObject out = frame.deepCopy();
            out.addProperty("send", sender);
            out.addProperty("send_time", message.get("send_time").getAsString());
            out.addProperty("id", message.get("id").getAsInt());
            receiver.send(out.toString());
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Integer id = conn.getAttachment();
        if (id != null) {
            byMember.remove(id, conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            started.countDown();
        }
    }

    public boolean isConnected(int memberId) {
        WebSocket c = byMember.get(memberId);
        return c != null && c.isOpen();
    }
}

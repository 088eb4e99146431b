/*
 * Stand-in for the app's backend, which can't be had here: a small working server that keeps its state in
 * memory (seeded from stubs/server/data.json) and answers the endpoints the app calls, at the paths the app
 * writes, with the JSON shapes the app reads. HTTP goes to the JDK's HTTP server and the chat socket to
 * Java-WebSocket's server; one port takes both, split by the request's Upgrade header.
 * Run: StandInServer [port] (0 = a free port).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    /** What an endpoint does with a request: returns the JSON body to send. */
    public interface Handler {
        JsonElement handle(Request request) throws Exception;
    }

    /** An answer with a code other than 200, sent as {code, message}; with an HTTP error status if asked. */
    public static class Fail extends Exception {
        final int code;
        final int status;

        public Fail(int code, String message) {
            this(code, message, false);
        }

        public Fail(int code, String message, boolean httpStatus) {
            super(message);
            this.code = code;
            this.status = httpStatus ? code : 200;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    public final Store store;
    public final ChatSocket chat;
    /** Exact paths, and prefixes (ending in '/') whose rest of the path is the request's tail. */
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final TreeMap<String, Handler> prefixes = new TreeMap<>();
    private final HttpServer http;
    private final ServerSocket front;
    private volatile boolean running = true;

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port());
    }

    public static StandInServer start(int port) throws Exception {
        return new StandInServer(port, Store.load());
    }

    private StandInServer(int port, Store store) throws Exception {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        chat = new ChatSocket(new InetSocketAddress(LOOPBACK, 0), store);
        chat.startAndWait();
        front = new ServerSocket(port, 50, LOOPBACK);
        store.baseUrl = url();
        Thread accept = new Thread(this::acceptLoop, "stand-in front");
        accept.setDaemon(true);
        accept.start();
        CommonApi.register(this);
        HomeApi.register(this);
        NewsApi.register(this);
        ServiceApi.register(this);
        MessageApi.register(this);
        UserApi.register(this);
        InvoiceApi.register(this);
        SealApi.register(this);
    }

    public int port() {
        return front.getLocalPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() throws Exception {
        running = false;
        front.close();
        http.stop(0);
        chat.stop(500);
    }

    public void route(String path, Handler handler) {
        if (path.endsWith("/")) {
            synchronized (prefixes) {
                prefixes.put(path, handler);
            }
        } else {
            routes.put(path, handler);
        }
    }

    // ---- the front port: each connection goes to the HTTP server or to the chat socket ----

    private void acceptLoop() {
        while (running) {
            try {
                Socket client = front.accept();
                Thread t = new Thread(() -> split(client), "stand-in connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void split(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            int last = 0;
            while ((last & 0xffffffff) != 0x0d0a0d0a && (b = in.read()) != -1) {
                head.write(b);
                last = (last << 8) | b;
            }
            String header = head.toString(StandardCharsets.ISO_8859_1.name()).toLowerCase(Locale.ROOT);
            int target = header.contains("upgrade: websocket") ? chat.getPort() : http.getAddress().getPort();
            Socket backend = new Socket(LOOPBACK, target);
            backend.getOutputStream().write(head.toByteArray());
            pipe(in, backend.getOutputStream(), backend);
            pipe(backend.getInputStream(), client.getOutputStream(), client);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private static void pipe(InputStream in, OutputStream out, Socket closeAtEnd) {
        Thread t = new Thread(() -> {
            byte[] buf = new byte[16384];
            try {
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    out.flush();
                }
            } catch (IOException ignored) {
                // the other side closed
            }
            closeQuietly(closeAtEnd);
        }, "stand-in pipe");
        t.setDaemon(true);
        t.start();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        Map<String, String> extraHeaders = new LinkedHashMap<>();
        try {
            Request request = new Request(exchange, this);
            if (path.startsWith("/files/")) {
                byte[] file = store.file(path.substring("/files/".length()));
                if (file == null) {
                    respond(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), extraHeaders);
                    return;
                }
                respond(exchange, 200, "application/octet-stream", file, extraHeaders);
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                synchronized (prefixes) {
                    Map.Entry<String, Handler> e = prefixes.floorEntry(path);
                    if (e != null && path.startsWith(e.getKey())) {
                        handler = e.getValue();
                        request.tail = path.substring(e.getKey().length());
                    }
                }
            }
            if (handler == null) {
                respond(exchange, 404, type, result(404, "no such endpoint: " + path).toString().getBytes(StandardCharsets.UTF_8), extraHeaders);
                return;
            }
            JsonElement answer;
            int status = 200;
            try {
                answer = handler.handle(request);
            } catch (Fail f) {
                answer = result(f.code, f.getMessage());
                status = f.status;
            }
            extraHeaders.putAll(request.responseHeaders);
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            respond(exchange, status, type, body, extraHeaders);
        } catch (Exception e) {
            e.printStackTrace();
            respond(exchange, 500, type, result(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8), extraHeaders);
        }
    }

    private static void respond(HttpExchange exchange, int status, String type, byte[] body, Map<String, String> headers) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** {code, message} */
    public static JsonObject result(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** {code: 200, message, data} */
    public static JsonObject ok(Object data) {
        JsonObject o = result(200, "success");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static Map<String, String> parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return into;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return into;
    }
}

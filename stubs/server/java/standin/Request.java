/* Part of the stand-in for the app's backend, which can't be had here (see StandInServer). */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** One HTTP request to the stand-in: its parameters (query, form or multipart), files and member. */
public class Request {
    public final String method;
    public final String path;
    /** For a prefix route, the rest of the path (e.g. the id in /v1/news/newsdetail/12). */
    public String tail = "";
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Multipart files: field name to {file name, bytes}. */
    public final Map<String, Object[]> files = new HashMap<>();
    public final Map<String, String> responseHeaders = new LinkedHashMap<>();
    private final HttpExchange exchange;
    private final StandInServer server;

    Request(HttpExchange exchange, StandInServer server) throws IOException {
        this.exchange = exchange;
        this.server = server;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        StandInServer.parseQuery(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = header("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        } else if (body.length > 0) {
            StandInServer.parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String otherwise) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? otherwise : v;
    }

    public int intParam(String name, int otherwise) {
        try {
            return Integer.parseInt(param(name, String.valueOf(otherwise)).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public int tailId() throws StandInServer.Fail {
        try {
            return Integer.parseInt(tail.replace("/", "").trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail(400, "无效的id");
        }
    }

    /** The member the Authorization header names, or null. */
    public JsonObject member() {
        return server.store.memberByToken(header("Authorization"));
    }

    /** The member the Authorization header names; a request without one is refused with 401. */
    public JsonObject requireMember() throws StandInServer.Fail {
        JsonObject m = member();
        if (m == null) {
            throw new StandInServer.Fail(401, "请先登录");
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.put(name, new Object[]{fileName, bytes});
            } else if (name != null) {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}

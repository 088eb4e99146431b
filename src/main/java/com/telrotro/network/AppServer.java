package com.telrotro.network;

/**
 * Points the app at another server: with the system property app.server (e.g.
 * http://127.0.0.1:8080) set, every URL keeps its path and query but takes that scheme, host and
 * port (ws:// for a ws or wss URL). Unset, URLs stay as written.
 */
public final class AppServer {

    private AppServer() {
    }

    public static String resolve(String url) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        if (start < 0) {
            return url;
        }
        int end = start + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        int serverStart = server.indexOf("://");
        String scheme = url.startsWith("ws") ? "ws" : server.substring(0, serverStart);
        String hostPort = server.substring(serverStart + 3).split("[/?#]")[0];
        return scheme + "://" + hostPort + url.substring(end);
    }
}

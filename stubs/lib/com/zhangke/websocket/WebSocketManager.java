/*
 * Stand-in for com.zhangke.websocket's WebSocketManager: one connection, made with the served
 * Java-WebSocket client. Text frames go through the setting's dispatcher on the socket's thread;
 * every listener hears of them, and of connects, failures, losses and pongs, on the main thread.
 * A lost or failed connection is tried again (setting.getReconnectFrequency() times in a row, a few
 * seconds apart) until disConnect() is called; disConnect() itself is reported to nobody.
 */
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zhangke.websocket.dispatcher.ResponseDelivery;
import com.zhangke.websocket.response.ErrorResponse;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebSocketManager {
    private static final String TAG = "WebSocketManager";
    private static final long RECONNECT_DELAY = 3000;

    private final WebSocketSetting setting;
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable reconnectTask = this::reconnect;
    private volatile WebSocketClient client;
    private boolean connecting;
    private boolean opened;
    private boolean stopped;
    private int reconnectCount;

    private final ResponseDelivery delivery = new ResponseDelivery() {
        @Override
        public <T> void onMessage(String message, T data) {
            mainHandler.post(() -> {
                for (SocketListener listener : listeners) {
                    listener.onMessage(message, data);
                }
            });
        }
    };

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    public WebSocketSetting getSetting() {
        return setting;
    }

    public WebSocketManager addListener(SocketListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public WebSocketManager removeListener(SocketListener listener) {
        listeners.remove(listener);
        return this;
    }

    /**
     * Connects, unless already connected or connecting.
     */
    public WebSocketManager start() {
        reconnect();
        return this;
    }

    /**
     * Connects again after a loss; does nothing while connected or connecting.
     */
    public synchronized WebSocketManager reconnect() {
        stopped = false;
        mainHandler.removeCallbacks(reconnectTask);
        if (connecting || isConnect()) {
            return this;
        }
        connect();
        return this;
    }

    public synchronized WebSocketManager disConnect() {
        stopped = true;
        mainHandler.removeCallbacks(reconnectTask);
        connecting = false;
        WebSocketClient old = client;
        client = null;
        if (old != null) {
            old.close();
        }
        return this;
    }

    public boolean isConnect() {
        WebSocketClient c = client;
        return c != null && c.isOpen();
    }

    public void send(String text) {
        WebSocketClient c = client;
        try {
            if (c == null || !c.isOpen()) {
                sendError(new ErrorResponse(ErrorResponse.ERROR_NO_CONNECT, text, null));
                return;
            }
            c.send(text);
        } catch (Exception e) {
            sendError(new ErrorResponse(c.isOpen() ? ErrorResponse.ERROR_UNKNOWN : ErrorResponse.ERROR_NO_CONNECT, text, e));
        }
    }

    synchronized void onNetworkAvailable() {
        if (!stopped && setting.reconnectWithNetworkChanged()) {
            reconnectCount = 0;
            reconnect();
        }
    }

    private void connect() {
        connecting = true;
        opened = false;
        final Exception[] lastError = new Exception[1];
        final WebSocketClient c;
        try {
            c = new WebSocketClient(URI.create(setting.getConnectUrl()), new Draft_6455(), null, setting.getConnectTimeout()) {
                @Override
                public void onOpen(ServerHandshake handshake) {
                    synchronized (WebSocketManager.this) {
                        if (client != this) {
                            return;
                        }
                        connecting = false;
                        opened = true;
                        reconnectCount = 0;
                    }
                    mainHandler.post(() -> {
                        for (SocketListener listener : listeners) {
                            listener.onConnected();
                        }
                    });
                }

                @Override
                public void onMessage(String message) {
                    if (client == this) {
                        // The dispatcher always runs here on the client's reading thread, whatever
                        // setting.isProcessDataOnBackground() says. The library moves this work to
                        // a background thread when that flag is set.
                        setting.getResponseDispatcher().onMessage(message, delivery);
                    }
                }

                @Override
                public void onWebsocketPong(WebSocket conn, Framedata framedata) {
                    if (client == this) {
                        mainHandler.post(() -> {
                            for (SocketListener listener : listeners) {
                                listener.onPong(framedata);
                            }
                        });
                    }
                }

                @Override
                public void onError(Exception ex) {
                    Log.w(TAG, "WebSocket error: " + ex);
                    lastError[0] = ex;
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    onClosed(this, code, reason, lastError[0]);
                }
            };
        } catch (RuntimeException e) {
            client = null;
            connecting = false;
            onClosed(null, -1, e.getMessage(), e);
            return;
        }
        c.setConnectionLostTimeout(setting.getConnectionLostTimeout());
        client = c;
        c.connect();
    }

    private void onClosed(WebSocketClient c, int code, String reason, Exception error) {
        final boolean wasOpen;
        synchronized (this) {
            if (c != client || stopped) {
                return;
            }
            wasOpen = opened;
            connecting = false;
            opened = false;
            if (reconnectCount < setting.getReconnectFrequency()) {
                reconnectCount++;
                mainHandler.postDelayed(reconnectTask, RECONNECT_DELAY);
            }
        }
        Log.d(TAG, "WebSocket closed: " + code + " " + reason);
        final Throwable cause = error != null ? error : new IOException("连接关闭: " + code + " " + reason);
        mainHandler.post(() -> {
            for (SocketListener listener : listeners) {
                if (wasOpen) {
                    listener.onDisconnect();
                } else {
                    listener.onConnectFailed(cause);
                }
            }
        });
    }

    private void sendError(ErrorResponse errorResponse) {
        mainHandler.post(() -> {
            for (SocketListener listener : listeners) {
                listener.onSendDataError(errorResponse);
            }
        });
    }
}

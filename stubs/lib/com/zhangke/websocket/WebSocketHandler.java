/*
 * Stand-in for com.zhangke.websocket's WebSocketHandler: the app's WebSocketManagers, by key, and
 * one receiver of connectivity changes that reconnects them when the network comes back.
 */
package com.zhangke.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class WebSocketHandler {
    private static final Map<String, WebSocketManager> managers = new HashMap<>();
    private static BroadcastReceiver networkReceiver;

    /**
     * Makes the manager for key, or returns the one already kept under it. It does not connect:
     * call start().
     */
    public static synchronized WebSocketManager initGeneralWebSocket(String key, WebSocketSetting setting) {
        WebSocketManager manager = managers.get(key);
        if (manager == null) {
            manager = new WebSocketManager(setting);
            managers.put(key, manager);
        }
        return manager;
    }

    public static synchronized WebSocketManager getWebSocket(String key) {
        return managers.get(key);
    }

    /**
     * Forgets the manager kept under key and returns it (null if none), still connected.
     */
    public static synchronized WebSocketManager removeWebSocket(String key) {
        return managers.remove(key);
    }

    public static synchronized void registerNetworkChangedReceiver(Context context) {
        if (networkReceiver != null) {
            return;
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    return;
                }
                WebSocketManager[] all;
                synchronized (WebSocketHandler.class) {
                    all = managers.values().toArray(new WebSocketManager[0]);
                }
                for (WebSocketManager manager : all) {
                    manager.onNetworkAvailable();
                }
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getApplicationContext().registerReceiver(networkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(networkReceiver, filter);
        }
    }
}

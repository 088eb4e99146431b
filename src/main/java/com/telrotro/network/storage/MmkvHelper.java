/*
 * Keeps objects in one MMKV store as Gson JSON strings; getInstance lazily builds the single
 * shared instance under a lock, putObject serializes and getObject parses with the class the
 * caller names.
 */
package com.telrotro.network.storage;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store, MMKV's default instance; objects are kept as JSON.
 */
public class MmkvHelper {
    private static MmkvHelper mInstance;
    private final MMKV mmkv;
    private final Gson gson = new Gson();

    private MmkvHelper() {
        mmkv = MMKV.defaultMMKV();
    }

    public static synchronized MmkvHelper getInstance() {
        if (mInstance == null) {
            mInstance = new MmkvHelper();
        }
        return mInstance;
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    /**
     * A null object removes the key.
     */
    public void putObject(String key, Object object) {
        mmkv.encode(key, object == null ? null : gson.toJson(object));
    }

    /**
     * Returns null for an absent key; a stored string that is not JSON for clazz makes Gson throw
     * JsonSyntaxException.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = mmkv.decodeString(key);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }
}

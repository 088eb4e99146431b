package com.telrotro.servicemanager;

import android.os.Bundle;

import com.telrotro.servicemanager.local.ServiceFetcher;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers a ProcessBinder call: the Bundle names a service and a method; the method runs on the
 * instance that the service's fetcher gives, with the Bundle's "args" Bundle as its argument when
 * it takes one, and its Bundle result is returned.
 */
public class MethodRouter {
    public static final String KEY_SERVICE = "service";
    public static final String KEY_METHOD = "method";
    public static final String KEY_ARGS = "args";

    private static final Map<String, ServiceFetcher> sFetchers = new ConcurrentHashMap<>();

    public static void registerService(String service, ServiceFetcher fetcher) {
        sFetchers.put(service, fetcher);
    }

    public static Bundle routerToInstance(Bundle params) {
        if (params == null) {
            return null;
        }
        ServiceFetcher fetcher = sFetchers.get(params.getString(KEY_SERVICE, ""));
        Object instance = fetcher == null ? null : fetcher.getService();
        if (instance == null) {
            return null;
        }
        String methodName = params.getString(KEY_METHOD);
        try {
            for (Method method : instance.getClass().getMethods()) {
                if (!method.getName().equals(methodName)) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                Object result;
                if (types.length == 0) {
                    result = method.invoke(instance);
                } else if (types.length == 1 && types[0] == Bundle.class) {
                    result = method.invoke(instance, params.getBundle(KEY_ARGS));
                } else {
                    continue;
                }
                return result instanceof Bundle ? (Bundle) result : null;
            }
        } catch (Exception e) {
            throw new IllegalStateException("call " + methodName + " failed", e);
        }
        return null;
    }
}

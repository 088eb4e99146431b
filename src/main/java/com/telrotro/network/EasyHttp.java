/*
 * Holds the state shared by every request: a base OkHttpClient, a list of common interceptors, a
 * main-thread scheduler and the Application. The get, post, put, delete and downLoad factories
 * return request builders. Those builders read this state when they run, so init must be called
 * before a download can find its folder.
 */
package com.telrotro.network;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telrotro.network.request.DeleteRequest;
import com.telrotro.network.request.DownloadRequest;
import com.telrotro.network.request.GetRequest;
import com.telrotro.network.request.PostRequest;
import com.telrotro.network.request.PutRequest;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: requests run off the main thread and answer on it. Every request sends
 * the stored "Authorization" token and goes through AppServer.resolve.
 */
public final class EasyHttp {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * An RxJava scheduler that runs each task by posting it to the main looper's Handler.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);
    /**
     * Copy-on-write means interceptors can be added while a running request iterates the list.
     */
    private static final List<Interceptor> COMMON_INTERCEPTORS = new CopyOnWriteArrayList<>();
    /**
     * Each request derives its own client with newBuilder, which keeps these timeouts and shares
     * the connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * This stays null until init runs.
     */
    private static Application sContext;

    private EasyHttp() {
    }

    public static void init(Application app) {
        sContext = app;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * An interceptor for every request, ahead of the request's own.
     */
    public static void addCommonInterceptor(Interceptor interceptor) {
        COMMON_INTERCEPTORS.add(interceptor);
    }

    public static List<Interceptor> getCommonInterceptors() {
        return COMMON_INTERCEPTORS;
    }

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /**
     * Safe to call with null or twice, because an already disposed subscription is skipped.
     */
    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

package com.telrotro.network.request;

import android.text.TextUtils;
import android.util.Log;

import com.telrotro.network.AppServer;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What every request shares: URL, params, headers, interceptors, and the call itself.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final String TAG = "EasyHttp";
    protected final String url;
    protected String cacheKey;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();
    protected final List<Interceptor> interceptors = new ArrayList<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    /**
     * Names the request; no response is cached.
     */
    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String name, String value) {
        headers.add(name, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map) {
        params.putAll(map);
        return (R) this;
    }

    /**
     * Runs the request off the main thread; the raw body (2xx) or the failure arrives on the
     * main thread. Dispose the result to drop the answer.
     */
    public Disposable execute(SimpleCallBack<String> callBack) {
        return Observable.<String>create(emitter -> {
            try (Response response = call()) {
                emitter.onNext(response.body().string());
                emitter.onComplete();
            } catch (Exception e) {
                // Disposing interrupts a request in flight; that failure has no one left to reach.
                emitter.tryOnError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(EasyHttp.mainThread())
                .subscribe(callBack::onSuccess, e -> {
                    Log.e(TAG, url, e);
                    callBack.onError(ApiException.handleException(e));
                });
    }

    /**
     * Sends the request; a non-2xx answer is an ApiException.
     */
    protected Response call() throws Exception {
        OkHttpClient.Builder client = EasyHttp.getOkHttpClient().newBuilder();
        for (Interceptor interceptor : EasyHttp.getCommonInterceptors()) {
            client.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        Request.Builder builder = new Request.Builder().headers(headers.build());
        String token = MmkvHelper.getInstance().getMmkv().decodeString("Authorization");
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        Response response = client.build().newCall(buildRequest(builder, HttpUrl.get(AppServer.resolve(url)))).execute();
        if (!response.isSuccessful()) {
            String message = "请求失败（" + response.code() + "）";
            try {
                message = new JSONObject(response.body().string()).optString("message", message);
            } catch (Exception ignored) {
                // not a JSON answer: keep the status
            }
            response.close();
            throw new ApiException(message);
        }
        return response;
    }

    protected abstract Request buildRequest(Request.Builder builder, HttpUrl httpUrl);

    /**
     * The params as a query, for GET and DELETE.
     */
    protected HttpUrl withQuery(HttpUrl httpUrl) {
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * The params as a form, for POST and PUT.
     */
    protected FormBody formBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return builder.build();
    }
}

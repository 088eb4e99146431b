package com.telrotro.network.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A PUT request; params go into a form body.
 */
public class PutRequest extends BaseRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(Request.Builder builder, HttpUrl httpUrl) {
        return builder.url(httpUrl).put(formBody()).build();
    }
}

package com.telrotro.network.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A POST request; params go into a form body.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(Request.Builder builder, HttpUrl httpUrl) {
        return builder.url(httpUrl).post(formBody()).build();
    }
}

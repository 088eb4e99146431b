package com.telrotro.network.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET request; params go into the query.
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(Request.Builder builder, HttpUrl httpUrl) {
        return builder.url(withQuery(httpUrl)).get().build();
    }
}

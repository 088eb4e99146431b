package com.telrotro.network.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A DELETE request; params go into the query.
 */
public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(Request.Builder builder, HttpUrl httpUrl) {
        return builder.url(withQuery(httpUrl)).delete().build();
    }
}

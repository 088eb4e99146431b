package com.telrotro.network.callback;

import com.telrotro.network.exception.ApiException;

/**
 * Progress and result of a download, delivered on the main thread.
 */
public abstract class DownloadProgressCallBack<T> {

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onStart();

    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}

/*
 * Downloads with a GET, streams the body to a file, and reports progress. The call and the copy
 * run on the io scheduler, and each callback runs on the main thread.
 */
package com.telrotro.network.request;

import android.content.Context;
import android.os.Environment;

import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.DownloadProgressCallBack;
import com.telrotro.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET whose body is saved as a file in the app's download folder.
 */
public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder, HttpUrl httpUrl) {
        return builder.url(withQuery(httpUrl)).get().build();
    }

    /**
     * onStart now, then update(...) as bytes arrive, and onComplete(path of the saved file) or
     * onError, on the main thread.
     */
    public <T> Disposable execute(DownloadProgressCallBack<T> callBack) {
        // This depends on EasyHttp.init having run; otherwise context is null here.
        Context context = EasyHttp.getContext();
        // This can be null when shared storage is unavailable, and then the internal files folder
        // is used.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir != null ? dir : context.getFilesDir(),
                saveName != null ? saveName : url.substring(url.lastIndexOf('/') + 1));
        // An array so the io-thread lambda can store the length and the main-thread callbacks can
        // read it. It is set before the first onNext, and it stays -1 if the length is unknown.
        long[] contentLength = {-1};
        // onStart runs right away, on the caller's thread, before subscribing.
        callBack.onStart();
        return Observable.<Long>create(emitter -> {
            try (Response response = call()) {
                contentLength[0] = response.body().contentLength();
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long bytesRead = 0;
                    int n;
                    // Disposal is checked between chunks. The bytes copied so far stay in the
                    // file.
                    while ((n = in.read(buffer)) != -1 && !emitter.isDisposed()) {
                        out.write(buffer, 0, n);
                        bytesRead += n;
                        // Emits the running total, such as 8192, then 16384, and so on.
                        emitter.onNext(bytesRead);
                    }
                }
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(EasyHttp.mainThread())
                .subscribe(bytesRead -> callBack.update(bytesRead, contentLength[0], false),
                        e -> callBack.onError(ApiException.handleException(e)),
                        () -> {
                            // Reports the file's length on disk with done set to true, then the
                            // absolute path.
                            callBack.update(file.length(), contentLength[0], true);
                            callBack.onComplete(file.getAbsolutePath());
                        });
    }
}

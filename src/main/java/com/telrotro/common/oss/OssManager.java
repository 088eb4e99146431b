/*
 * Uploads one local file as a multipart form field named file through a shared OkHttp client.
 * Progress, success and failure go to a listener, and every listener call is posted to the main
 * thread. ProgressRequestBody streams the file and reports the bytes written. The response JSON
 * counts as success only when code is 200 and data.url is present. The caller's position comes
 * back unchanged, so one listener can track several uploads.
 */
package com.telrotro.common.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.telrotro.network.AppServer;
import com.telrotro.network.storage.MmkvHelper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * 文件上传：以 multipart 表单（字段 file）POST 到服务端，返回 {code, data:{url}}。
 * 回调都在主线程。
 */
public class OssManager {
    private static final String TAG = "OssManager";
    private static final String UPLOAD_URL = "https://api.example/v1/common/upload";

    /**
     * The singleton shares one client and one main-thread handler across every upload.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnUploadListener {
        /**
         * @param position   调用方传入的序号
         * @param uploadPath 文件在服务端的目录加文件名
         * @param imageUrl   文件的访问地址
         */
        void onSuccess(int position, String uploadPath, String imageUrl);

        void onFailure(int position);

        void onProgress(int position, long currSize, long totalSize);
    }

    private OssManager() {
    }

    private static class SingletonHolder {
        private static final OssManager INSTANCE = new OssManager();
    }

    public static OssManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void upload(Context context, final int position, String filePath, String dir, final OnUploadListener listener) {
        final File file = new File(filePath);
        // Built for the success callback; dir chat/img/ with file a.jpg gives chat/img/a.jpg.
        final String uploadPath = dir + file.getName();
        RequestBody fileBody = new ProgressRequestBody(file, (currSize, totalSize) ->
                mainHandler.post(() -> listener.onProgress(position, currSize, totalSize)));
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request.Builder builder = new Request.Builder()
                .url(AppServer.resolve(UPLOAD_URL))
                .post(body);
        // The token stored under Authorization in MMKV is sent as it is; if it is null or empty,
        // the request goes out without the header.
        String token = MmkvHelper.getInstance().getMmkv().decodeString("Authorization");
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "上传失败: " + e.getMessage());
                // Reached when no response arrives at all, including when writeTo throws.
                mainHandler.post(() -> listener.onFailure(position));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String imageUrl = null;
                try {
                    // A missing body, invalid JSON or a missing data.url throws into the catch
                    // below and leaves imageUrl null.
                    String json = response.body().string();
                    JSONObject result = new JSONObject(json);
                    // Only the JSON code is checked, so a non-200 code means failure even when the
                    // HTTP status is successful.
                    if (result.optInt("code") == 200) {
                        imageUrl = result.getJSONObject("data").getString("url");
                    }
                } catch (Exception e) {
                    Log.d(TAG, "上传结果解析失败: " + e.getMessage());
                } finally {
                    // Closing in finally releases the response whether parsing succeeded or not.
                    response.close();
                }
                // Copied into a final local so the lambda can capture it.
                final String url = imageUrl;
                mainHandler.post(() -> {
                    if (url != null) {
                        listener.onSuccess(position, uploadPath, url);
                    } else {
                        listener.onFailure(position);
                    }
                });
            }
        });
    }

    private interface ProgressListener {
        void onProgress(long currSize, long totalSize);
    }

    /**
     * 边写边报告进度的文件请求体
     */
    private static class ProgressRequestBody extends RequestBody {
        private final File file;
        private final ProgressListener listener;

        ProgressRequestBody(File file, ProgressListener listener) {
            this.file = file;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            // A missing file reports length 0, then fails when writeTo opens it, which ends in
            // onFailure.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Progress is cumulative: a 20000-byte file reports 8192, 16384 and 20000 against a
            // total of 20000.
            long total = contentLength();
            long curr = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, len);
                    curr += len;
                    listener.onProgress(curr, total);
                }
            }
        }
    }
}

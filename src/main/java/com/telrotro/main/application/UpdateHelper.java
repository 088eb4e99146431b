/*
 * Downloads an APK with EasyHttp behind a loading dialog and then launches the system installer on
 * the saved file. downloadNewVersion names the file after the last path segment of the URL and
 * dismisses the dialog in both the success and error callbacks. On success it hands the file to
 * installApk; on error it only shows a toast. installApk uses a FileProvider content URI from
 * Android N on and a plain file URI before that, then starts an ACTION_VIEW intent typed as a
 * package archive.
 */
package com.telrotro.main.application;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.DownloadProgressCallBack;
import com.telrotro.network.exception.ApiException;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import java.io.File;

/**
 * 下载新版本并打开安装
 */
public class UpdateHelper {
    private static final String AUTHORITY = "com.telrotro.hrproductyun.fileprovider";

    public static void downloadNewVersion(Activity activity, String apkUrl) {
        DialogUtils.showLoadingDialog(activity);
        EasyHttp.downLoad(apkUrl)
                .cacheKey(UpdateHelper.class.getSimpleName())
                .saveName(apkUrl.substring(apkUrl.lastIndexOf('/') + 1))
                .addInterceptor(new LoggingInterceptor())
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(String path) {
                        DialogUtils.dismissLoadingDialog();
                        installApk(activity, new File(path));
                    }

                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                        ToastUtil.show(activity, "下载失败: " + e.getMessage());
                    }
                });
    }

    private static void installApk(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, AUTHORITY, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Lets the installer activity start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}

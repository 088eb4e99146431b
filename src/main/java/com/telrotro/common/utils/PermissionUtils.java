/*
 * Finds which of the given permissions the activity does not hold yet and requests only those
 * under the caller's requestCode. Both public methods return true without a request when nothing
 * is missing; the second differs only in showing a toast in that case. An empty permissions array
 * counts as fully granted.
 */
package com.telrotro.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telrotro.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请，结果回到 Activity 的 onRequestPermissionsResult
 */
public class PermissionUtils {

    /**
     * 首次检查：缺少的权限直接申请
     *
     * @return true 表示已全部授权
     */
    public static boolean checkPermissionFirst(Activity activity, int requestCode, String[] permissions) {
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            return true;
        }
        // Only the missing permissions are passed, so permissions already granted are not asked
        // for again.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * 再次检查（用户在设置里手动申请）：全部授权时提示，否则再次申请缺少的权限
     *
     * @return true 表示已全部授权
     */
    public static boolean checkPermissionSecond(Activity activity, int requestCode, String[] permissions) {
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            ToastUtil.show(activity, "已获取全部权限");
            return true;
        }
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Keeps the input order; any result other than PERMISSION_GRANTED counts as denied.
     */
    private static List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}

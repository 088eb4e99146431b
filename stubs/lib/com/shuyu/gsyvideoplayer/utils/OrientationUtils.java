/*
 * Stand-in for GSYVideoPlayer's OrientationUtils: while enabled, turns the activity to landscape
 * when the device is held sideways and back to portrait when held upright; backToProtVideo turns
 * it back to portrait.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private Activity mActivity;
    private StandardGSYVideoPlayer mVideoPlayer;
    private OrientationEventListener mOrientationEventListener;
    private boolean mEnable = true;
    private boolean mIsLand;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (mActivity == null || !mEnable || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (!mIsLand && ((rotation >= 60 && rotation <= 120) || (rotation >= 240 && rotation <= 300))) {
                    mIsLand = true;
                    mActivity.setRequestedOrientation(rotation <= 120
                            ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (mIsLand && (rotation >= 330 || rotation <= 30)) {
                    mIsLand = false;
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    /**
     * Back to portrait; answers how long the turn may take, in ms (0 if already portrait).
     */
    public int backToProtVideo() {
        if (!mIsLand || mActivity == null) {
            return 0;
        }
        mIsLand = false;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
    }
}

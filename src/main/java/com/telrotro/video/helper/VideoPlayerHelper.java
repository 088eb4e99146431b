package com.telrotro.video.helper;

import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Set-up shared by the pages that play one video.
 */
public class VideoPlayerHelper {

    /**
     * Sets the url and the title (shown, with the back button), and whether the video is cached
     * while it plays.
     */
    public static void optionPlayer(StandardGSYVideoPlayer player, String url, boolean cacheWithPlay, String title) {
        player.setUp(url, cacheWithPlay, title);
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.getBackButton().setVisibility(View.VISIBLE);
        player.setIsTouchWiget(false);
        player.setShowFullAnimation(false);
    }

    /**
     * Stops and releases whatever video is playing.
     */
    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }
}

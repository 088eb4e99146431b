/*
 * Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: the player GSYVideoManager is playing,
 * as the manager drives it.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);

    /** Playing ends: another video starts, or all are released. */
    void onCompletion();
}

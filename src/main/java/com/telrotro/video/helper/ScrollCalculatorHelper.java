/*
 * Auto-plays videos in a RecyclerView. The caller forwards its scroll callbacks to this class.
 * onScroll tracks the visible item range and releases the video that GSYVideoManager is playing
 * once its position falls outside that range. When scrolling goes idle, playVideo picks the first
 * player that qualifies and schedules its start 400 ms later on the main-thread handler. runnable
 * holds the pending start and shares it between playVideo and PlayRunnable.run.
 */
package com.telrotro.video.helper;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Auto-play for a list of video rows: when scrolling stops, the first row whose player (view id
 * playId) is fully shown with its top between rangeTop and rangeBottom on screen starts playing;
 * the playing video is released once its row has scrolled out of sight.
 */
public class ScrollCalculatorHelper {

    private final int playId;
    /**
     * rangeTop and rangeBottom bound the player's top edge in screen pixels, compared with
     * getLocationOnScreen.
     */
    private final int rangeTop;
    private final int rangeBottom;
    /**
     * Starting at -1 makes the first onScroll call always pass the unchanged-range check.
     */
    private int firstVisible = -1;
    private int lastVisible = -1;
    private final Handler playHandler = new Handler(Looper.getMainLooper());
    private PlayRunnable runnable;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view);
        }
    }

    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        // Repeated callbacks with the same range do nothing, so the manager is only queried when
        // the range changes.
        if (firstVisible == firstVisibleItem && lastVisible == lastVisibleItem) {
            return;
        }
        firstVisible = firstVisibleItem;
        lastVisible = lastVisibleItem;
        int playPosition = GSYVideoManager.instance().getPlayPosition();
        // A negative play position is skipped; a video is only released when its row lies outside
        // the visible range.
        if (playPosition >= 0 && (playPosition < firstVisible || playPosition > lastVisible)) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    private void playVideo(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        StandardGSYVideoPlayer found = null;
        // Children are checked in layout order, and the first player that qualifies wins.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            View player = child == null ? null : child.findViewById(playId);
            if (!(player instanceof StandardGSYVideoPlayer)) {
                continue;
            }
            Rect rect = new Rect();
            player.getLocalVisibleRect(rect);
            int[] location = new int[2];
            player.getLocationOnScreen(location);
            // The local visible rect spans the full height only when nothing is clipped; a 300 px
            // player with rect bottom 200 is skipped.
            if (rect.top == 0 && rect.bottom == player.getHeight()
                    && location[1] >= rangeTop && location[1] <= rangeBottom) {
                found = (StandardGSYVideoPlayer) player;
                break;
            }
        }
        if (found == null) {
            return;
        }
        int state = found.getCurrentPlayer().getCurrentState();
        // Only a player in the normal or error state is started; one that is preparing or playing
        // is left alone.
        if (state != StandardGSYVideoPlayer.CURRENT_STATE_NORMAL && state != StandardGSYVideoPlayer.CURRENT_STATE_ERROR) {
            return;
        }
        if (runnable != null) {
            // Drops any earlier pending start, so at most one start is ever queued.
            playHandler.removeCallbacks(runnable);
            if (runnable.player == found) {
                runnable = null;
                return;
            }
        }
        runnable = new PlayRunnable(found);
        // A short wait, so a quick stop and go does not start a video each time.
        playHandler.postDelayed(runnable, 400);
    }

    private class PlayRunnable implements Runnable {
        final StandardGSYVideoPlayer player;

        PlayRunnable(StandardGSYVideoPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {
            int[] location = new int[2];
            player.getLocationOnScreen(location);
            // The position is checked again because the list may have moved during the 400 ms
            // wait.
            if (location[1] >= rangeTop && location[1] <= rangeBottom) {
                player.startPlayLogic();
            }
            // Clearing this lets the next idle schedule a fresh start.
            runnable = null;
        }
    }
}

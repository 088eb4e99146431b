package com.telrotro.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telrotro.video.R;

/**
 * Player with a cover image: the cover (in rvContent) fills the player under its controls, in the
 * news list and on the video detail page.
 */
public class CoverVideoPlayer extends StandardGSYVideoPlayer {

    public RelativeLayout rvContent;
    public ImageView mCoverImage;

    public CoverVideoPlayer(Context context) {
        super(context);
        initCover(context);
    }

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        View.inflate(context, R.layout.video_layout_cover, mThumbImageViewLayout);
        rvContent = findViewById(R.id.rv_content);
        mCoverImage = findViewById(R.id.iv_cover);
    }

    /**
     * Loads the cover; res (0 for none) shows while it loads and when it fails.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(res).error(res))
                .into(mCoverImage);
    }

    /**
     * Stops what is still pending for this player: the cover's load and a start not yet under way.
     */
    public void cancel() {
        Glide.with(getContext().getApplicationContext()).clear(mCoverImage);
        mHandler.removeCallbacksAndMessages(null);
    }
}

/*
 * Shows one news item with its video: onCreate sets up the window and calls initView, which
 * fetches the item's detail JSON by params.id. On success parseJson fills the title, keywords,
 * time and badges, posts the HTML body to be split into text and image views, and then initVideo
 * configures and starts the player. parseJson and initVideo share the parsed newsDetailBean, and
 * the lifecycle, back and rotation handlers share orientationUtils, which exists only once a fetch
 * has succeeded. onDestroy cancels the request and releases the player and orientation objects.
 */
package com.telrotro.news;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.StrUtils;
import com.telrotro.common.utils.StringUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.news.bean.NewsDetailBean;
import com.telrotro.news.databinding.ActivityNewsVideoBinding;
import com.telrotro.video.helper.VideoPlayerHelper;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsVideoDeatilActivity extends MvvmBaseActivity<ActivityNewsVideoBinding, IMvvmBaseViewModel> {
    private String TAG = "NEWS------------";
    /**
     * Set in onPause and cleared in onResume; onConfigurationChanged forwards rotation to the
     * player only while this is false.
     */
    private boolean isPause;
    private boolean isPlay = true;
    private int width;
    /**
     * Filled from the intent extra "params" by the ARouter injector; netWork reads its id, so it
     * must be set before initView runs.
     */
    Params params;
    /**
     * Created in initVideo, so it stays null until a detail response has been parsed; the back,
     * fullscreen-exit and destroy handlers check it for null.
     */
    private OrientationUtils orientationUtils;

    /**
     * Handle of the detail request, cancelled in onDestroy so the request is not left running
     * after the activity is gone.
     */
    private Disposable disposable;
    private Disposable mDisposable;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_video;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * Set by parseJson and read afterwards by initVideo for the video URL, cover and title.
     */
    private NewsDetailBean newsDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it takes effect before anything the base class does
        // there.
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(false);
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.title)
                .init();
        // initView uses viewDataBinding, which must already exist once super.onCreate returns.
        initView();
    }


    private void initView() {
        // Applies pending binding updates at once, then shows the loading state that the request
        // callbacks in netWork replace with content or a failure message.
        viewDataBinding.executePendingBindings();
        showLoading();
        netWork();
    }


    private void netWork() {
        // Requests the detail for params.id. Success switches to content and then parses; an error
        // shows the exception message. The cache key is the activity's simple class name, so every
        // detail opened here shares one key regardless of id.
        disposable = EasyHttp.get("https://api.example/v1/news/newsdetail/" + params.id)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showFailure(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        showContent();
                        parseJson(response);
                    }
                });

    }


    /**
     * @description：网络数据解析
     **/
    private void parseJson(String response) {

        newsDetailBean = GsonUtils.fromLocalJson(response, NewsDetailBean.class);
        viewDataBinding.tvTextTitle.setText(newsDetailBean.getData().getTitle());
        // Drops the first and last characters of the keywords' string form: "[a, b]" gives "a, b",
        // and the next line replaces each comma with two spaces to give "a   b".
        String keywords = newsDetailBean.getData().getKeywords().toString().substring(1, newsDetailBean.getData().getKeywords().toString().length() - 1);
        viewDataBinding.tvKwords.setText(keywords.replace(",", "  "));
        viewDataBinding.tvTime.setText(newsDetailBean.getData().getCreated_time());
        // Each badge is shown when its flag equals 0 and hidden for any other value.
        viewDataBinding.ivZd.setVisibility(newsDetailBean.getData().getIs_top() == 0 ?  View.VISIBLE:View.GONE);
        viewDataBinding.ivTj.setVisibility(newsDetailBean.getData().getIs_recommend() == 0 ? View.VISIBLE:View.GONE);
        setContent(newsDetailBean.getData().getContent());
        // initVideo must come after newsDetailBean is assigned, since it reads the video URL,
        // cover and title from it.
        initVideo();
    }


    private void setContent(String content) {
        // Posting to the content view's queue runs the split and rebuild on a later turn of the UI
        // thread's message loop rather than directly inside the network callback.
        viewDataBinding.tvNoteContent.post(() -> showEditData(content));
    }


    private void showEditData(String htmlStr) {
        // Clears earlier children so the content is rebuilt rather than appended to. Segments are
        // then added in order at getLastIndex, which keeps the HTML's order of text and images.
        viewDataBinding.tvNoteContent.clearAllLayout();
        List<String> textList = StrUtils.cutStringByImgTag(htmlStr);
        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            // A segment containing "<img" becomes an image view for its src; any other segment
            // becomes a text view.
            if (text.contains("<img")) {
                String imagePath = StrUtils.getImgSrc(text);
                viewDataBinding.tvNoteContent.measure(0, 0);
                viewDataBinding.tvNoteContent.addImageViewAtIndex(viewDataBinding.tvNoteContent.getLastIndex(), imagePath);
            } else {
                // Strips each run from "<" up to the last ">" before the next "<": "<p>Hi
                // <b>you</b></p>" becomes "Hi you". Entities are decoded and blank lines collapsed
                // afterwards.
                text = text.replaceAll("<[.[^<]]*>", "");
                text = decodeHtmlEntities(text);
                text = replaceLineBlanks(text);
                viewDataBinding.tvNoteContent.addTextViewAtIndex(viewDataBinding.tvNoteContent.getLastIndex(), text);
            }
        }
    }

    /**
     * Replaces a fixed set of entities in order: the curly double quotes and &nbsp; are deleted,
     * while angle brackets and single quotes become literal characters. Any other entity passes
     * through unchanged.
     */
    public static String decodeHtmlEntities(String content) {
        if (!StringUtils.isEmpty(content)) {
            content = content.replaceAll("&rdquo;", "");
            content = content.replaceAll("&nbsp;", "");
            content = content.replaceAll("&ldquo;", "");
            content = content.replaceAll("&lt;", "<");
            content = content.replaceAll("&gt;", ">");
            // "&amp;" is decoded after "&lt;" and "&gt;", so "&amp;lt;" ends as "&lt;", not "<".
            // Null or empty input is returned unchanged.
            content = content.replaceAll("&amp;", "&");
            content = content.replaceAll("&lsquo;", "'");
            content = content.replaceAll("&rsquo;", "'");
            content = content.replaceAll("&apos;", "'");
        }
        return content;
    }

    /**
     * Collapses each run of two or more line breaks whose lines in between hold only whitespace
     * into one "\r\n", so "a\n\n \nb" becomes "a\r\nb", while a single "\n" is kept. Null input
     * yields an empty string, not null.
     */
    public static String replaceLineBlanks(String source) {

        String dest = "";
        if (source != null) {
            Pattern pattern = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
            Matcher matcher = pattern.matcher(source);
            dest = matcher.replaceAll("\r\n");
        }
        return dest;
    }


    /**
     * @description：初始化视频控件
     **/
    private void initVideo() {
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        String videoUrl = newsDetailBean.getData().getVideo();
        String pic = newsDetailBean.getData().getPic();
        // The player's back button closes the whole activity.
        viewDataBinding.videoItemPlayer.getBackButton().setOnClickListener(v -> finish());

        // Rotation handling stays disabled until onPrepared below enables it, so the screen does
        // not turn before playback is ready.
        orientationUtils = new OrientationUtils(this, viewDataBinding.videoItemPlayer);
        //设置旋转
        orientationUtils.setEnable(false);

        VideoPlayerHelper.optionPlayer(viewDataBinding.videoItemPlayer, videoUrl, true, newsDetailBean.getData().getTitle());
        viewDataBinding.videoItemPlayer.loadCoverImage(pic, 0);
        // 开启 左右滑动调节亮度和进度
        viewDataBinding.videoItemPlayer.setIsTouchWiget(true);

        // Mute follows fullscreen state: sound is on when prepared in the inline view and on
        // entering fullscreen. On leaving fullscreen, orientation goes back to portrait and sound
        // is muted.
        viewDataBinding.videoItemPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                if (!viewDataBinding.videoItemPlayer.isIfCurrentIsFullscreen()) {
                    GSYVideoManager.instance().setNeedMute(false);
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                //全屏不静音
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                GSYVideoManager.instance().setNeedMute(true);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                GSYVideoManager.instance().setNeedMute(false);
                // Expects the first callback argument to be the title string and shows it on the
                // fullscreen player's title.
                viewDataBinding.videoItemPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }
        });
        // Starts playback right away; onPrepared fires once the source is ready.
        viewDataBinding.videoItemPlayer.startPlayLogic();
    }


    @Override
    public void onBackPressed() {
        // Portrait is restored first. If backFromWindowFull then reports that it left a fullscreen
        // window, the press is consumed and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses the current player, which is the fullscreen one while active, and sets isPause so
        // rotation is no longer forwarded.
        viewDataBinding.videoItemPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player, then clears isPause so rotation is forwarded again.
        viewDataBinding.videoItemPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request is cancelled first so no callback touches views during teardown.
        EasyHttp.cancelSubscription(disposable);
        // Restores the manager's previous listener and clears the saved one, so the shared manager
        // no longer refers to this player.
        viewDataBinding.videoItemPlayer.getGSYVideoManager().setListener(viewDataBinding.videoItemPlayer.getGSYVideoManager().lastListener());
        viewDataBinding.videoItemPlayer.getGSYVideoManager().setLastListener(null);
        viewDataBinding.videoItemPlayer.cancel();
        GSYVideoManager.releaseAllVideos();
        // Null when no detail was parsed, in which case the orientation cleanup is skipped.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();

            try {
                // Reflection clears the helper's activity reference and its listener's sensor
                // listener and sensor manager, so none of them keeps those references. If a field
                // name is absent, the error is only printed and teardown continues.
                Field orientationEventListenerField = OrientationUtils.class.getDeclaredField("mOrientationEventListener");
                Field activityField = OrientationUtils.class.getDeclaredField("mActivity");
                activityField.setAccessible(true);
                activityField.set(orientationUtils, null);
                orientationEventListenerField.setAccessible(true);
                OrientationEventListener orientationEventListener = (OrientationEventListener) orientationEventListenerField.get(orientationUtils);
                Field mSensorEventListenerField = OrientationEventListener.class.getDeclaredField("mSensorEventListener");
                mSensorEventListenerField.setAccessible(true);
                mSensorEventListenerField.set(orientationEventListener, null);
                Field sensorManagerField = OrientationEventListener.class.getDeclaredField("mSensorManager");
                sensorManagerField.setAccessible(true);
                sensorManagerField.set(orientationEventListener, null);

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            orientationUtils = null;
        }
        VideoPlayerHelper.release();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {

            viewDataBinding.videoItemPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);

        }
    }

}

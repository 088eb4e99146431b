/*
 * Tests the main screen's news tab, the category and search news list, and the text and video
 * detail screens under Robolectric, against `server`, whose store holds the news. Most tests start
 * from openNewsTab: it builds MainActivity, taps the tab and keeps the NewsFragment's view in
 * tabView for later lookups. Lists are read through `ids` (adapter data ids) and `row` (adapter
 * position shifted past the header). Paging goes through `loadMore`, which drives the
 * SmartRefreshLayout and advances the main looper's clock with `pass`. Detail taps are checked
 * with `openedDetail`, whose intent can then build the detail screen. Some tests change the store,
 * a route or answer timing first, to reach edge cases.
 */
package com.telrotro.news;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sendtion.xrichtext.RichTextView;
import com.telrotro.AppTestBase;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.main.MainActivity;
import com.telrotro.news.adapter.ProviderNewsAdapter;
import com.telrotro.news.bean.NewsListBean;
import com.telrotro.news.databinding.NewsItemImgViewBinding;
import com.telrotro.news.databinding.NewsItemTextViewBinding;
import com.telrotro.news.databinding.NewsItemVideoViewBinding;
import com.telrotro.news.list.NewsListAcitivity;
import com.telrotro.severes.search.SearchServActivity;
import com.telrotro.video.view.CoverVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The news tab, the news list and the text and video details, through the app against the stand-in. */
public class NewsTest extends AppTestBase {
    /**
     * Null until tapNewsTab runs; later helpers and tests look up the headline views in it.
     */
    private View tabView;

    /** The main screen with its 资讯 tab tapped, once the feed's first page is shown. */
    private RecyclerView openNewsTab() {
        tapNewsTab();
        RecyclerView feed = tabView.findViewById(R.id.rv_discover_view);
        // The feed loads asynchronously, so the helper returns only once at least one news id is
        // in the adapter.
        await("the feed", () -> !ids(feed).isEmpty());
        return feed;
    }

    /** The main screen with its 资讯 tab tapped. */
    private void tapNewsTab() {
        // `setup` takes the screen through create, start and resume, so the tab bar is laid out
        // and can be tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = findText(main.getWindow().getDecorView(), "资讯");
        // The tab's label is not itself clickable, so the loop climbs the parents until it reaches
        // the view that has the click listener.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        // The news fragment exists only after the tap. If several match, the last one's view is
        // kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) {
                tabView = f.getView();
            }
        }
    }

    /** Runs the main looper for ms of its clock (the refresh layout's animations). */
    private static void pass(long ms) {
        // Robolectric's paused main looper runs only tasks that are due. Moving its clock forward
        // lets delayed work, such as layout animation frames, run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        // Each item is cast to the news bean, so the adapter is expected to hold only news items.
        for (BaseCustomViewModel item : ((ProviderNewsAdapter) list.getAdapter()).getData()) {
            ids.add(((NewsListBean.DataBeanX.DataBean) item).getId());
        }
        return ids;
    }

    /** The shown row of the index-th news item of the list. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int index) {
        // The header layout count is added so that index 0 is the first news item, not the header.
        // Scrolling and then passing time lets the holder be bound; it can still be null if the
        // row never laid out.
        int position = index + ((ProviderNewsAdapter) list.getAdapter()).getHeaderLayoutCount();
        list.scrollToPosition(position);
        pass(100);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Pulls the list up for its next page, as far as the stand-in has more. */
    private static boolean loadMore(RecyclerView list) {
        int before = ids(list).size();
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // `autoLoadMore` returns false when the layout will not start a load. That returns false
        // at once, without waiting.
        if (!refresh.autoLoadMore()) {
            return false;
        }
        // Time passes before and after the wait: first so the load animation starts and
        // `isLoading` becomes true, then so the appended rows are bound.
        pass(1000);
        await("the next page", () -> !refresh.isLoading());
        pass(1000);
        // True only if the page added rows. An empty page leaves the size unchanged, so the result
        // is false. For the feed, 5 ids grow to 10 (true), and a third page adds none (false).
        return ids(list).size() > before;
    }

    /** The detail the app opened last: its Params must carry this news id. */
    private static Intent openedDetail(Class<?> screen, int id) {
        Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
        // Checks both the target class and the Params id, so a tap that opens the wrong kind of
        // detail fails here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, ((Params) intent.getSerializableExtra("params")).id);
        return intent;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void newsTabShowsHeadlinesAndFeedPagesAndOpensDetailsByType() {
        RecyclerView feed = openNewsTab();
        // Headlines: category 1, marked-top first, then the newest.
        await("the headlines", () -> text(tabView, R.id.tv_zc_con3).equals("一分钟看懂个人所得税汇算"));
        assertEquals("进一步优化营商环境若干措施发布", text(tabView, R.id.tv_zc_con1));
        assertEquals("小微企业税费减免政策解读", text(tabView, R.id.tv_zc_con2));

        // The first feed page holds ids 1 to 5, in order.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), ids(feed));
        NewsItemTextViewBinding text = (NewsItemTextViewBinding) DataBindingUtil.getBinding(row(feed, 0).itemView);
        // Item 1 shows the top mark but not the recommend mark; item 2 shows the reverse. Rows 0,
        // 1 and 2 bind the text, image and video layouts.
        assertEquals(View.VISIBLE, text.ivTop.getVisibility());
        assertEquals(View.GONE, text.ivRecommend.getVisibility());
        NewsItemImgViewBinding img = (NewsItemImgViewBinding) DataBindingUtil.getBinding(row(feed, 1).itemView);
        assertEquals(View.GONE, img.ivTop.getVisibility());
        assertEquals(View.VISIBLE, img.ivRecommend.getVisibility());
        NewsItemVideoViewBinding video = (NewsItemVideoViewBinding) DataBindingUtil.getBinding(row(feed, 2).itemView);
        // The video row: the stand-in player with the cover the stand-in serves, its title hidden.
        assertEquals(View.GONE, video.videoItemPlayer.getTitleTextView().getVisibility());
        // The cover image loads asynchronously after the row binds.
        await("the cover", () -> video.videoItemPlayer.mCoverImage.getDrawable() != null);

        // Page 2 appends ids 6 to 10. The next page is empty, so a further pull adds nothing.
        assertTrue(loadMore(feed));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), ids(feed));
        assertFalse(loadMore(feed));

        // Feed index 5 is id 6 and opens the video detail. Index 3 is id 4 and opens the text
        // detail, so the screen depends on the item's type.
        tap(row(feed, 5).itemView);
        openedDetail(NewsVideoDeatilActivity.class, 6);
        tap(row(feed, 3).itemView);
        openedDetail(NewsTextDeatilActivity.class, 4);
    }

    @Test
    public void twoHeadlinesShowAndOpenTheirDetails() {
        // Category 1 keeps news 1 and 2 only: the header gets two headlines.
        for (JsonElement e : server.store.list("news")) {
            JsonObject n = e.getAsJsonObject();
            // Every category-1 news item with an id above 2 moves to category 2.
            if (n.get("cid").getAsInt() == 1 && n.get("id").getAsInt() > 2) {
                n.addProperty("cid", 2);
            }
        }
        openNewsTab();
        await("the headlines", () -> text(tabView, R.id.tv_zc_con2).equals("小微企业税费减免政策解读"));
        // Tapping the second headline opens the text detail of news 2.
        tap(tabView.findViewById(R.id.tv_zc_con2));
        openedDetail(NewsTextDeatilActivity.class, 2);
    }

    @Test
    public void feedShowsTheServersRefusal() {
        // Every feed request now fails with status 503 and a message. The tab must show that
        // message text.
        server.route("/v1/news/newslist", r -> {
            throw new StandInServer.Fail(503, "系统维护中，请稍后再试");
        });
        tapNewsTab();
        await("the failure", () -> findText(tabView, "系统维护中，请稍后再试") != null);
    }

    @Test
    public void categoryListShowsItsNewsAndOpensDetails() {
        openNewsTab();
        tap(tabView.findViewById(R.id.tv_news_more));
        // The "more" link opens the category list, titled with the category's name.
        NewsListAcitivity list = startedActivity(NewsListAcitivity.class);
        assertNotNull(findText(list.getWindow().getDecorView(), "政策宣传"));
        RecyclerView rows = list.findViewById(R.id.rv_discover_view);
        await("the list", () -> !ids(rows).isEmpty());
        // The first page of this category holds ids 1, 2, 3, 8 and 9.
        assertEquals(Arrays.asList(1, 2, 3, 8, 9), ids(rows));
        // Pulled up, the list appends page 2; the empty page 3 ends it.
        assertTrue(loadMore(rows));
        assertEquals(Arrays.asList(1, 2, 3, 8, 9, 10), ids(rows));
        assertFalse(loadMore(rows));
        // Reads SmartRefreshLayout's private field to confirm it entered the no-more-data state
        // after the empty page.
        assertTrue(ReflectionHelpers.getField(rows.getParent(), "mFooterNoMoreData"));
        // List index 2 is id 3, a video item, so the video detail opens.
        tap(row(rows, 2).itemView);
        openedDetail(NewsVideoDeatilActivity.class, 3);

        // Another category entry opens its own list, which holds only news 7.
        tap(tabView.findViewById(R.id.ll_type4));
        NewsListAcitivity village = startedActivity(NewsListAcitivity.class);
        assertNotNull(findText(village.getWindow().getDecorView(), "乡村振兴"));
        RecyclerView villageRows = village.findViewById(R.id.rv_discover_view);
        await("the list", () -> !ids(villageRows).isEmpty());
        assertEquals(Arrays.asList(7), ids(villageRows));
    }

    @Test
    public void newsSearchListsTheNewsWhoseTitleHasTheText() {
        openNewsTab();
        tap(tabView.findViewById(R.id.tv_search));
        SearchServActivity search = startedActivity(SearchServActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("企业");
        tap(search.findViewById(R.id.tv_search));
        NewsListAcitivity list = startedActivity(NewsListAcitivity.class);
        assertNotNull(findText(list.getWindow().getDecorView(), "企业"));
        RecyclerView rows = list.findViewById(R.id.rv_discover_view);
        await("the results", () -> !ids(rows).isEmpty());
        // Ids 2, 5 and 8 are the matches for the search text, in that order.
        assertEquals(Arrays.asList(2, 5, 8), ids(rows));
    }

    /** Also NewsModuleInit's job: the rich text's pictures load through the loader it set at the start. */
    @Test
    public void textDetailShowsTitleKeywordsMarksAndBodyWithItsPicture() {
        openNewsTab();
        // Tapping before the headlines are bound would open no detail, so the test waits for the
        // text first.
        await("the headlines", () -> !text(tabView, R.id.tv_zc_con2).isEmpty());
        tap(tabView.findViewById(R.id.tv_zc_con2));
        // The detail is built from the intent the tap produced, so it receives the same Params.
        View root = Robolectric.buildActivity(NewsTextDeatilActivity.class, openedDetail(NewsTextDeatilActivity.class, 2))
                .setup().get().getWindow().getDecorView();
        await("the detail", () -> text(root, R.id.tv_text_title).equals("小微企业税费减免政策解读"));
        // The keywords are joined by three spaces.
        assertEquals("税费   小微企业", text(root, R.id.tv_kwords));
        assertEquals("2024-05-18 14:00:00", text(root, R.id.tv_time));
        // The marks match news 2's row in the feed: top hidden, recommend shown.
        assertEquals(View.GONE, root.findViewById(R.id.iv_zd).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_tj).getVisibility());

        // The rich text view's first child holds the body blocks. Here there are three: text, a
        // picture wrapper, then text. The picture is the wrapper's first child.
        ViewGroup body = (ViewGroup) ((RichTextView) root.findViewById(R.id.tv_note_content)).getChildAt(0);
        await("the body", () -> body.getChildCount() == 3);
        assertEquals("今年小微企业可继续享受增值税、所得税等多项减免。", ((TextView) body.getChildAt(0)).getText().toString());
        assertEquals("符合条件的企业无需申请，在申报时直接享受。", ((TextView) body.getChildAt(2)).getText().toString());
        ImageView picture = (ImageView) ((ViewGroup) body.getChildAt(1)).getChildAt(0);
        await("the picture", () -> picture.getDrawable() != null);
    }

    @Test
    public void videoDetailShowsCoverAndTitleAndItsControlsAct() {
        openNewsTab();
        // The test waits for the third headline to be bound, then taps it; that opens news 3 as a
        // video detail.
        await("the headlines", () -> !text(tabView, R.id.tv_zc_con3).isEmpty());
        tap(tabView.findViewById(R.id.tv_zc_con3));
        ActivityController<NewsVideoDeatilActivity> screen = Robolectric.buildActivity(NewsVideoDeatilActivity.class,
                openedDetail(NewsVideoDeatilActivity.class, 3)).setup();
        NewsVideoDeatilActivity detail = screen.get();
        View root = detail.getWindow().getDecorView();
        await("the detail", () -> text(root, R.id.tv_text_title).equals("一分钟看懂个人所得税汇算"));
        assertEquals("个税   汇算", text(root, R.id.tv_kwords));
        CoverVideoPlayer player = root.findViewById(R.id.video_item_player);
        assertEquals("一分钟看懂个人所得税汇算", player.getTitleTextView().getText().toString());
        await("the cover", () -> player.mCoverImage.getDrawable() != null);
        // The player starts on its own once the detail is loaded.
        await("the start", () -> player.getCurrentState() == CoverVideoPlayer.CURRENT_STATE_PLAYING);

        // The screen's pause and resume pause the player and then play it again.
        screen.pause();
        assertEquals(CoverVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        screen.resume();
        assertEquals(CoverVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        // The player's own pause and resume controls switch the same state.
        tap(findText(player, "暂停"));
        assertEquals(CoverVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        tap(findText(player, "继续"));
        assertEquals(CoverVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());

        // ImmersionBar's titleBar took effect: the title bar sits below the status bar.
        assertEquals(ImmersionBar.getStatusBarHeight(detail), root.findViewById(R.id.title).getPaddingTop());
        // The player's back button finishes the detail screen.
        tap(player.getBackButton());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void videoDetailClosedBeforeItsAnswerShowsNothing() {
        // The stand-in's answer, held until the screen is closed.
        CountDownLatch closed = holdAnswers("/v1/news/newsdetail/");
        // Built directly from an intent carrying id 3, not through the tab, so the held detail
        // request is the only one that matters.
        Params params = new Params();
        params.id = 3;
        ActivityController<NewsVideoDeatilActivity> screen = Robolectric.buildActivity(NewsVideoDeatilActivity.class,
                new Intent(app(), NewsVideoDeatilActivity.class).putExtra("params", params)).setup();
        View root = screen.get().getWindow().getDecorView();
        // The screen is destroyed before the held answer is released, so the answer arrives after
        // destroy. The title staying empty shows that the late answer is not bound.
        screen.pause().stop().destroy();
        closed.countDown();
        settle(1000);
        assertEquals("", text(root, R.id.tv_text_title));
    }

    @Test
    public void listShowsEmptyForNoMatchAndFailureForAnUnknownCategory() {
        Params search = new Params();
        search.path = "/news/news_list";
        search.isSearch = true;
        search.text = "没有这条资讯";
        // A search whose text matches no title must show the base empty-state string.
        ArouterUtils.goParamsAc(search);
        View empty = startedActivity(NewsListAcitivity.class).getWindow().getDecorView();
        String emptyText = app().getString(com.telrotro.base.R.string.base_empty);
        await("the empty state", () -> findText(empty, emptyText) != null);

        Params unknown = new Params();
        unknown.path = "/news/news_list";
        unknown.title = "未知分类";
        // Category 9 has no entry in the store, so the list request fails. The failure view exists
        // only once shown, hence the wait on its lookup before its text is read.
        unknown.cid = 9;
        ArouterUtils.goParamsAc(unknown);
        View refused = startedActivity(NewsListAcitivity.class).getWindow().getDecorView();
        await("the failure state", () -> refused.findViewById(com.telrotro.base.R.id.base_tv_failure) != null);
        assertEquals("分类不存在", text(refused, com.telrotro.base.R.id.base_tv_failure));
    }
}

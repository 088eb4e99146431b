/*
 * Shows one news article. After creation, it fetches the article by params.id and fills the title,
 * keywords, time and two flag icons. The body HTML is split at img tags: image segments become
 * image views by their src. Text segments have their tags stripped, common entities decoded and
 * runs of blank lines collapsed. params must already hold the injected Params before onCreate
 * calls netWork, because netWork reads params.id.
 */
package com.telrotro.news;

import android.os.Bundle;
import android.view.View;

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
import com.telrotro.news.databinding.ActivityNewsBinding;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsTextDeatilActivity extends MvvmBaseActivity<ActivityNewsBinding, IMvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    private String TAG = "NEWS------------";
    private Disposable mDisposable;
    private Disposable disposable;
    Params params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        initView();
    }

    private void initView() {
        showLoading();
        netWork();
    }

    private void netWork() {

        // The article id is appended to the request path, and the response is cached under this
        // class's simple name.
        disposable = EasyHttp.get("https://api.news.example/v1/news/newsdetail/" + params.id)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failure shows the error overlay with the exception message. A success
                        // switches to content before parsing.
                        showFailure(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        showContent();
                        parseJson(json);
                    }
                });
    }

    private void parseJson(String json) {
        NewsDetailBean newsDetail = GsonUtils.fromLocalJson(json, NewsDetailBean.class);
        viewDataBinding.tvTextTitle.setText(newsDetail.getData().getTitle());
        // Drops the first and last characters of the keywords' string form and turns each comma
        // into two spaces. For a list of a and b, "[a, b]" becomes "a, b" and then "a   b".
        String keywords = newsDetail.getData().getKeywords().toString();
        keywords = keywords.substring(1, keywords.length() - 1);
        viewDataBinding.tvKwords.setText(keywords.replace(",", "  "));
        viewDataBinding.tvTime.setText(newsDetail.getData().getCreated_time());
        // Each flag icon is visible only when its field equals 0.
        viewDataBinding.ivZd.setVisibility(newsDetail.getData().getIs_top() == 0 ? View.VISIBLE : View.GONE);
        viewDataBinding.ivTj.setVisibility(newsDetail.getData().getIs_recommend() == 0 ? View.VISIBLE : View.GONE);
        setContent(newsDetail.getData().getContent());
    }

    private void setContent(String content) {
        // Posted to the content view's message queue, so the body is built after the view's
        // pending layout work.
        viewDataBinding.tvNoteContent.post(() -> {
            showEditData(content);
        });
    }

    private void showEditData(String htmlStr) {
        // Clears earlier blocks, so a repeated call replaces the body rather than appending to it.
        viewDataBinding.tvNoteContent.clearAllLayout();
        List<String> textList = StrUtils.cutStringByImgTag(htmlStr);
        for (int i = 0; i < textList.size(); i++) {

            String text = textList.get(i);
            if (text.contains("<img")) {
                String imagePath = StrUtils.getImgSrc(text);
                viewDataBinding.tvNoteContent.measure(0, 0);
                viewDataBinding.tvNoteContent.addImageViewAtIndex(viewDataBinding.tvNoteContent.getLastIndex(), imagePath);
            } else {
                // Tags are stripped before entities are decoded. "<p>a&amp;b</p>" becomes "a&b",
                // while "&lt;b&gt;" becomes "<b>" and stays as visible text.
                text = decodeHtmlEntities(text.replaceAll("<[.[^<]]*>", ""));
                text = replaceLineBlanks(text);
                viewDataBinding.tvNoteContent.addTextViewAtIndex(viewDataBinding.tvNoteContent.getLastIndex(), text);
            }
        }
    }

    /**
     * Curly-quote and nbsp entities are removed rather than replaced. Because &amp; is decoded
     * after &lt;, "&amp;lt;" ends as "&lt;", not "<".
     */
    public static String decodeHtmlEntities(String inStr) {
        //常见特殊符号&nbsp; &ldquo; &rdquo;空格双引号
        if (!StringUtils.isEmpty(inStr)) {
            inStr = inStr.replaceAll("&rdquo;", "");
            inStr = inStr.replaceAll("&nbsp;", "");
            inStr = inStr.replaceAll("&ldquo;", "");
            inStr = inStr.replaceAll("&times;", "*");
            inStr = inStr.replaceAll("&lt;", "<");
            inStr = inStr.replaceAll("&gt;", ">");
            inStr = inStr.replaceAll("&amp;", "&");
            inStr = inStr.replaceAll("&lsquo;", "'");
            inStr = inStr.replaceAll("&rsquo;", "'");
            inStr = inStr.replaceAll("&apos;", "'");
        }
        return inStr;
    }

    /**
     * Collapses a newline followed by one or more blank or whitespace-only lines into a single
     * "\r\n", so "a\n\n\nb" becomes "a\r\nb". A lone newline does not match, and a null source
     * yields "".
     */
    public static String replaceLineBlanks(String source) {
        String dest = "";
        if (source != null) {
            Pattern pipe = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
            Matcher pipeMat = pipe.matcher(source);
            dest = pipeMat.replaceAll("\r\n");
        }
        return dest;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending detail request when the activity is destroyed.
        EasyHttp.cancelSubscription(disposable);
    }
}

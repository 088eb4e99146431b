/*
 * Shows agreement content routed at "/maineApp/xy_con", using the HTML and title passed in Params.
 * The HTML is cut at img tags, and pieces are appended in order. An image piece adds an image view
 * for its src; any other piece has its tags stripped, entities decoded and blank lines collapsed,
 * then adds a text view. decodeHtmlEntities and replaceLineBlanks are static and work on strings
 * alone.
 */
package com.telrotro.hrproductyun.login.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.StrUtils;
import com.telrotro.common.utils.StringUtils;
import com.telrotro.hrproductyun.R;
import com.telrotro.main.databinding.ActivityXyBinding;

import java.util.List;
import java.util.regex.Pattern;

@Route(path = "/maineApp/xy_con")
public class XYActivity extends MvvmBaseActivity<ActivityXyBinding, IMvvmBaseViewModel> {
    // Injected by XYActivity$$ARouter$$Autowired
    Params params;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xy;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills params, which showEditData and setTitle read just below.
        ARouter.getInstance().inject(this);
        ScreenAutoAdapter.match(this, 375);
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        showEditData(params.content);

        viewDataBinding.title.setTitle(params.title);
    }

    private void showEditData(String html) {
        // Clearing first keeps a repeat call from adding a second copy after the first.
        viewDataBinding.tvContent.clearAllLayout();

        //开始对图片处理
        List<String> textList = StrUtils.cutStringByImgTag(html);

        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            // A piece containing "<img" is used only for its src; any other text in that piece is
            // not shown.
            if (text.contains("<img")) {
                String imagePath = StrUtils.getImgSrc(text);
                viewDataBinding.tvContent.measure(0, 0);
                // Inserting at getLastIndex appends, keeping the pieces in their order in the
                // HTML.
                viewDataBinding.tvContent.addImageViewAtIndex(viewDataBinding.tvContent.getLastIndex(), imagePath);
            } else {
                // [.[^<]] reduces to any character but '<', so each tag is removed on its own:
                // "<p>Hi</p>" becomes "Hi".
                String plainText = text.replaceAll("<[.[^<]]*>", "");
                //解码 HTML 特殊字符
                String replaceStr = decodeHtmlEntities(plainText);
                replaceStr = replaceLineBlanks(replaceStr);
                viewDataBinding.tvContent.addTextViewAtIndex(viewDataBinding.tvContent.getLastIndex(), replaceStr);
            }
        }
    }

    //过滤html特殊字符
    public static String decodeHtmlEntities(String content) {
        // Null or empty input is returned unchanged. &amp; is decoded after &lt;, so "&amp;lt;"
        // ends as "&lt;", not "<". Curly quotes and &nbsp; are removed, not replaced.
        if (!StringUtils.isEmpty(content)) {
            content = content.replaceAll("&rdquo;", "");
            content = content.replaceAll("&nbsp;", "");
            content = content.replaceAll("&ldquo;", "");
            content = content.replaceAll("&times;", "*");
            content = content.replaceAll("&lt;", "<");
            content = content.replaceAll("&gt;", ">");
            content = content.replaceAll("&amp;", "&");
            content = content.replaceAll("&apos;", "'");
        }
        return content;
    }

    /**
     * 替换空格 换行
     */
    public static String replaceLineBlanks(String text) {
        // Matches two or more line breaks with only whitespace between them and replaces them with
        // one "\r\n": "a\n\n\nb" becomes "a\r\nb", while a single "\n" is kept. Null input gives
        // "".
        if (text != null)
            return Pattern.compile("(\r?\n(\\s*\r?\n)+)").matcher(text).replaceAll("\r\n");
        else
            return "";
    }
}

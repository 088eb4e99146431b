/*
 * Fetches the home index JSON, checks its status code and turns its sections into one mixed list
 * of screen items for the base model's listeners. The list holds, in order, a banner block, a
 * category block, a hot block carrying the news titles, then one entry per newest item, and each
 * part appears only when its source list is non-empty. Errors from the request or a non-200 code
 * go to loadFail, and cancel drops the pending request held in disposable.
 */
package com.telrotro.home.home_data;

import android.util.Log;

import com.telrotro.base.model.BaseModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.home.bean.BannerBean;
import com.telrotro.home.bean.HomeIndexBean;
import com.telrotro.home.bean.HomeNewsBean;
import com.telrotro.home.bean.HotListBean;
import com.telrotro.home.bean.NewsListBean;
import com.telrotro.home.bean.TypeListBean;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeModel<T> extends BaseModel<T> {

    private final static String TAG = "-----首页index请求数据-----";
    /**
     * Holds the running request so cancel can stop it.
     */
    private Disposable disposable;

    @Override
    protected void load() {
        String url = "https://api.example/v1/index/index";
        // The cache key is the class's simple name, so every instance shares one cached answer.
        disposable = EasyHttp.get(url)
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(final String json) {
                        // The callback hands over the raw body; all checking and splitting happens
                        // in parseJson.
                        parseJson(json);
                    }
                });
    }


    private void parseJson(final String json) {
        // Raw type, because the list mixes block beans with the newest-item beans before being
        // cast to T.
        List list = new ArrayList<>();

        Log.d(TAG, "parseJson: s" + json);

        HomeIndexBean bean = GsonUtils.fromLocalJson(json, HomeIndexBean.class);
        // A non-200 code reports the server's message as a failure.
        if (bean.getCode() != 200) {
            loadFail(bean.getMessage());
            return;
        }

        List<HomeIndexBean.DataBean.BannerBean> banner = bean.getData().getBanner();//banner
        List<HomeIndexBean.DataBean.ServiceCategoryBean> serviceCategory = bean.getData().getServiceCategory();//分类
        List<HomeIndexBean.DataBean.HotRecommendBean> hotRecommend = bean.getData().getHotRecommend();//今日热点list
        List<NewsListBean> newRecommend = bean.getData().getNewRecommend();//最新发布list
        List<HomeNewsBean> news = bean.getData().getNews();//今日热点title

        //banner
        if (banner != null && banner.size() > 0) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setBanner(banner);
            list.add(bannerBean);
        }
        if (serviceCategory != null && serviceCategory.size() > 0) {
            TypeListBean typeListBean = new TypeListBean();
            typeListBean.setServiceCategory(serviceCategory);
            list.add(typeListBean);

        }
        if (hotRecommend != null && hotRecommend.size() > 0) {
            HotListBean hotListBean = new HotListBean();
            hotListBean.setHotRecommend(hotRecommend);
            // The news titles ride along with the hot block, so they are dropped whenever the hot
            // list is empty.
            hotListBean.setNews(news);
            list.add(hotListBean);
        }

        if (newRecommend != null && newRecommend.size() > 0) {
            for (int i = 0; i < newRecommend.size(); i++) {
                // Example: if the object prints as "[a, b]", cutting the first and last characters
                // gives "a, b" and the replace gives "a | b".
                String serviceObject = newRecommend.get(i).getService_object().toString();
                String withoutBrackets = serviceObject.substring(1, serviceObject.length() - 1);
                String serviceStr = withoutBrackets.replace(",", " |");
                newRecommend.get(i).setServiceStr(serviceStr);

                // Each newest item is added on its own after the blocks, so the list ends with one
                // row per item.
                list.add(newRecommend.get(i));
            }
        }
        // The cast is unchecked; T must be a list type, as HomeViewModel supplies ArrayList.
        loadSuccess((T) list);//当前请求数据成功并传回

    }

    @Override
    public void cancel() {
        super.cancel();
        // Cancels after the base cleanup so a late answer no longer calls loadSuccess.
        EasyHttp.cancelSubscription(disposable);
    }
}

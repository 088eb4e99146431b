/*
 * Shows every service category as a two-column grid between a fixed header and footer, loading the
 * list with a single request and no view model. newWork fetches the category JSON; parseJson puts
 * the categories into the adapter and shows the content, while a failure shows the failure view.
 * Tapping a category opens the type list route with its id and name, and onDestroy cancels the
 * request.
 */
package com.telrotro.home.typelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.home.R;
import com.telrotro.home.bean.TypeMoreListBean;
import com.telrotro.home.databinding.ActivityHomeTypeMoreListBinding;
import com.telrotro.home.typelist.adapter.ProviderTypeMoreListAdapter;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeMoreListAc extends MvvmBaseActivity<ActivityHomeTypeMoreListBinding, IMvvmBaseViewModel> {

    private ProviderTypeMoreListAdapter adapter;
    private Disposable disposable;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_type_more_list;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model is used; the page makes its own request in newWork.
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        ScreenAutoAdapter.match(this, 375);

        initView();
    }

    private void initView() {
        //***列表
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        viewDataBinding.rvDiscoverView.setLayoutManager(gridLayoutManager);

        adapter = new ProviderTypeMoreListAdapter(R.layout.item_type_more_view);
        // Header and footer are added before the adapter is attached so items render between them.
        adapter.addHeaderView(getHeaderView());
        adapter.addFooterView(getFooterView());
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        // Loading covers the list until parseJson shows content or the error callback shows the
        // failure view.
        setLoadSir(viewDataBinding.rvDiscoverView);
        showLoading();
        /**网络请求*/
        newWork();


        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Item data are read by position and their id and name are passed on to the type list
            // page.
            List<TypeMoreListBean.DataBean> data = (List<TypeMoreListBean.DataBean>) adapter.getData();
            int id = data.get(position).getId();
            String name = data.get(position).getName();
            goTypeList(id, name);//跳到分类列表
        });
    }


    /**
     * 首页 更多头部
     */
    private View getHeaderView() {
        return LayoutInflater
                .from(this)
                .inflate(R.layout.item_type_header_view, viewDataBinding.rvDiscoverView, false);
    }

    /**
     * 首页 更多尾部
     */
    private View getFooterView() {
        return LayoutInflater
                .from(this)
                .inflate(R.layout.item_type_foote_view, viewDataBinding.rvDiscoverView, false);
    }

    //--------------数据网络请求-------------
    private void newWork() {

        String url = "https://api.example/v1/service/servicecategory";
        // The cache key is this class's simple name, separate from other pages' keys.
        disposable = EasyHttp.get(url)
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showFailure(e.getMessage());
                    }

                    @Override
                    public void onSuccess(final String json) {
                        parseJson(json);
                    }
                });
    }


    private void parseJson(String json) {


        TypeMoreListBean typeMoreListBean = GsonUtils.fromLocalJson(json, TypeMoreListBean.class);

        // The categories are copied into a list of the base item type the adapter takes, and
        // setNewData replaces any earlier items.
        ArrayList<BaseCustomViewModel> list = new ArrayList<>();
        list.addAll(typeMoreListBean.getData());
        adapter.setNewData(list);
        showContent();
    }


    /*-----------------跳转-------------------*/


    /**
     * @param id 当前列表对应的id
     */
    private void goTypeList(int id, String name) {

        Params params = new Params();
        params.id = id;
        // The category name travels as the title the next page shows.
        params.title = name;

        // The route path picks the target page that ArouterUtils opens with these params.
        params.path = "/home/type_list";
        ArouterUtils.goParamsAc(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the category request, so its answer no longer reaches this closed page.
        EasyHttp.cancelSubscription(disposable);
    }

}

/*
 * Shows one company's services as a paged list, with a header holding the company's logo, name,
 * browse and deal counts and address. The header comes from its own request in topNetWork. The
 * list is paged through ShopViewModel, which calls back into onDataLoaded, onLoadMoreEmpty,
 * onLoadMoreFailure and the base show methods. Pull-to-refresh, load-more and each change to the
 * search box go to the view model with params.id. Tapping an item opens the service detail route
 * with that item's id. Both onCreate (through initView) and onResume start the header and list
 * requests.
 */
package com.telrotro.severes.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.severes.R;
import com.telrotro.severes.bean.ShopInfoBean;
import com.telrotro.severes.bean.ShopListBean;
import com.telrotro.severes.databinding.ActivityShopListBinding;
import com.telrotro.severes.shop.adapter.ProviderShopListAdapter;
import com.telrotro.severes.shop.shop_data.IShopView;
import com.telrotro.severes.shop.shop_data.ShopViewModel;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends MvvmBaseActivity<ActivityShopListBinding, ShopViewModel>  implements IShopView {

    /**
     * Set by the ARouter injector from the launching Intent; its id keys every request made here.
     */
    Params params;
    private ProviderShopListAdapter adapter;

    private ShopInfoBean shopInfoBean;

    /**
     * Holds the header request in flight, so topNetWork and onDestroy can cancel it.
     */
    private Disposable disposable;

    /**
     * Assigned in getHeaderView; parseJson writes into these, so the header must be built before
     * topNetWork's answer arrives.
     */
    private ImageView ivTopImg;
    private TextView tvTopContent;
    private TextView tvBrowseNum;
    private TextView tvDealNum;
    private TextView tvAddr;

    /**
     * Reached through ShopViewModel.onLoadFail for a failed page. ShopModel does not advance
     * current_page then, so the next load-more asks for the same page.
     */
    @Override
    public void onLoadMoreFailure(String message) {
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    /**
     * Reached when a further page came back empty; the footer stops offering more loads.
     */
    @Override
    public void onLoadMoreEmpty() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected ShopViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ShopViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void onRetryBtnClick() {
        viewModel.refresh(params.id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375f);
        initView();
    }

    private void initView() {
        // Order matters: the header is added to the adapter (which also creates the fields
        // parseJson fills) and the loading state is shown before any request starts.
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh(params.id));
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore(params.id));
        adapter = new ProviderShopListAdapter(R.layout.item_shop_view);
        adapter.addHeaderView(getHeaderView());
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        // Puts the refresh layout under the load-state views, so showLoading, showContent,
        // showEmpty and showFailure swap what it shows.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();

        // Creates the ShopModel for params.id; refresh, loadMore and search forward to this model.
        viewModel.initNetWork(params.id);
        initEvent();
        topNetWork();
    }

    @Override
    protected void onResume() {
        super.onResume();
        topNetWork();
        viewModel.initNetWork(params.id);
    }

    /**
     * Requests the company details for the header, dropping the answer of any earlier request.
     * Errors are ignored, so the header keeps whatever it showed before.
     */
    private void topNetWork() {
        EasyHttp.cancelSubscription(disposable);
        this.disposable = EasyHttp.get("https://app.shop-service.example/v1/service/companyinfo/"+params.id)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        parseJson(s);
                    }
                });

    }

    /**
     * Parses the reply into ShopInfoBean and fills the header views. The address is the province,
     * city and county names joined with no separator; for example "A", "B" and "C" show as "ABC".
     */
    private void parseJson(String s) {
        Log.d("xxxxxxxxxxxxxxx", "parseJson: json"+s);

        shopInfoBean = GsonUtils.fromLocalJson(s, ShopInfoBean.class);
        Glide.with(this).load(shopInfoBean.getData().getLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivTopImg);

        tvTopContent.setText(shopInfoBean.getData().getName());
        // Appending "" makes a String, so the count is shown as text.
        tvBrowseNum.setText(shopInfoBean.getData().getClick_num() + "");
        tvDealNum.setText(shopInfoBean.getData().getDeal_num() + "");

        tvAddr.setText(shopInfoBean.getData().getProvince().getName() + shopInfoBean.getData().getCity().getName() + shopInfoBean.getData().getCounty().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the header request so its callback does not reach views after the activity is
        // destroyed.
        EasyHttp.cancelSubscription(disposable);
    }

    private View getHeaderView() {
        // Inflated against the list as parent, for its layout params, but not attached, because
        // the adapter adds it as a header.
        View view = LayoutInflater.from(this).inflate(R.layout.item_shop_top_view, viewDataBinding.rvDiscoverView, false);

        ivTopImg = view.findViewById(R.id.iv_top_img);
        tvTopContent = view.findViewById(R.id.tv_top_content);
        tvAddr = view.findViewById(R.id.tv_addr);
        tvBrowseNum = view.findViewById(R.id.tv_browse_num);
        tvDealNum = view.findViewById(R.id.tv_deal_num);
        return view;
    }
    /**
     * A refresh replaces the adapter data and ends the pull-down; any other load appends and ends
     * the footer. Both clear the loading or failure view with showContent.
     */
    @Override
    public void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh) {
        if (data == null) {
            return;
        }
        if (isRefresh) {
            adapter.setNewData(data);
            showContent();
            viewDataBinding.refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(data);
            showContent();
            viewDataBinding.refreshLayout.finishLoadMore(true);
        }
    }


    private void initEvent() {
        viewDataBinding.searchTitle.editSearch.addTextChangedListener(shopSearch);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen opens only when ChickUtils.isFastClick() returns true.
            if (ChickUtils.isFastClick()) {
                // Each item is a ShopListBean.DataBeanX.DataBean, the type ShopModel passes to
                // loadSuccess.
                ArrayList<ShopListBean.DataBeanX.DataBean> list = (ArrayList<ShopListBean.DataBeanX.DataBean>) adapter.getData();
                // A new Params, not the activity's field: it carries the tapped item's id and the
                // detail route to ArouterUtils.
                Params params = new Params();
                params.id = list.get(position).getId();
                params.path = "/sever/service_detail";
                ArouterUtils.goParamsAc(params);
            }
        });
        viewDataBinding.searchTitle.ivFinish.setOnClickListener(v -> {
            finish();

        });
        viewDataBinding.searchTitle.llSearchRem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this button and searches
                // with an empty title.
                viewDataBinding.searchTitle.editSearch.setText("");
            }
        });
    }

    /**
     * Registered on the search box in initEvent.
     */
    TextWatcher shopSearch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, including each typed character, starts a search. ShopModel.search asks
            // for page 1 as a refresh, so its results replace the list.
            viewDataBinding.searchTitle.llSearchRem.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            viewModel.search(s.toString(), params.id);
        }
    };
}

/*
 * Runs a search screen with two modes chosen by the injected params: news search, and service
 * search, which also loads up to eight hot-recommended services. Typed queries, history labels and
 * hot items each build a Params and pass it to goAcList. goAcList then posts the query to
 * SeverFragment over the event bus, opens the news list or opens the service list. Search history
 * is held in labelList (newest first) and labelSet (duplicate check). Both are persisted through
 * MmkvHelper under a key ending with the isNews flag, so each mode keeps its own history.
 */
package com.telrotro.severes.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.eventbus.Event;
import com.telrotro.base.eventbus.EventBusUtils;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.EditInputUtil;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.severes.R;
import com.telrotro.severes.SeverFragment;
import com.telrotro.severes.bean.SeverListBean;
import com.telrotro.severes.databinding.ActivitySearchServBinding;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 搜索页面
 */
public class SearchServActivity extends MvvmBaseActivity<ActivitySearchServBinding, IMvvmBaseViewModel> {
    private ProviderSearchHotAdapter adapter;
    private boolean isService;
    private boolean isNews;
    /**
     * Filled by the ARouter autowired injector from the "params" extra; onCreate reads isService
     * and isNews from it directly.
     */
    Params params;
    private Disposable disposable;
    //搜索历史
    public ArrayList<String> labelList = new ArrayList<>();
    /**
     * Holds the same entries as labelList so addLabelList can reject a repeated query in one
     * lookup; setLabelVisib replaces both together from storage.
     */
    public Set<String> labelSet = new HashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_serv;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        isService = params.isService;
        isNews = params.isNews;
        initView();
        // The hot request and its adapter exist only in service mode; news mode shows history
        // alone.
        if (!isNews) {
            hotNetWork();
            initAdapter();
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * llSearchHistory显示隐藏控制
     */
    private void setLabelVisib() {
        // Reloads both collections from storage on every call, so the labels shown match what was
        // last saved. If nothing is stored, the in-memory collections are kept as they are.
        Params params = MmkvHelper.getInstance().getObject("labels" + isNews, Params.class);
        if (params != null) {
            labelList = params.getLabelList();
            labelSet=params.getLabelSet();
        }
        if (labelList.size() == 0) {
            viewDataBinding.llSearchHistory.setVisibility(View.GONE);
        } else {
            viewDataBinding.llSearchHistory.setVisibility(View.VISIBLE);
            viewDataBinding.labels.setLabels(labelList);
        }

    }

    private void initView() {
        EditInputUtil.setEditInput(viewDataBinding.inTitle.editSearch);
        // The hot-recommendation section is hidden in news mode.
        viewDataBinding.llSerivice.setVisibility(isNews ? View.GONE : View.VISIBLE);
        setLabelVisib();
        viewDataBinding.inTitle.ivFinish.setOnClickListener(view -> finish());
        //内容改变监听
        viewDataBinding.inTitle.editSearch.addTextChangedListener(editSearchTextWatcher);
        viewDataBinding.ivDel.setOnClickListener(view -> {
            //删除标签弹框
            DialogUtils.showDialog(this, "温馨提示", "确定删除全部搜索历史？", view1 -> {
                // Memory and storage are cleared first, so the following setLabelVisib finds no
                // stored object, keeps the empty lists and hides the history block.
                labelList.clear();
                labelSet.clear();
                MmkvHelper.getInstance().putObject("labels" + isNews, null);
                setLabelVisib();
            }, view1 -> {
            });

        });
        viewDataBinding.inTitle.llSearchRem.setOnClickListener(view -> viewDataBinding.inTitle.editSearch.setText(""));
        // The search button, the keyboard Enter key and a history label all end in goAcList; only
        // the first two add the typed text to history.
        viewDataBinding.inTitle.tvSearch.setOnClickListener(view -> {
            if (isNews) {
                searchNews();
            } else {
                searchService();
            }
        });
        //键盘确定
        viewDataBinding.inTitle.editSearch.setOnKeyListener(editOk);
        viewDataBinding.labels.setOnLabelClickListener((view, data, position) -> {
            if (isNews) {
                labelsNews(data);
            } else {
                labelsService(data);
            }
        });
    }

    private void labelsNews(Object data) {
        Params params = new Params();
        params.text = String.valueOf(data);
        goAcList(params);
    }

    private void searchNews() {
        addLabelList(viewDataBinding.inTitle.editSearch.getText().toString());
        Params params = new Params();
        params.text = viewDataBinding.inTitle.editSearch.getText().toString();
        goAcList(params);
    }

    /**
     * Builds the same request as searchService (id 0, attribute "0", type 0), but with the tapped
     * label's text and without touching history.
     */
    private void labelsService(Object data) {
        Params params = new Params();
        params.id = 0;
        params.attribute = "0";
        params.type = 0;
        params.text = String.valueOf(data);
        goAcList(params);
    }

    private void searchService() {
        addLabelList(viewDataBinding.inTitle.editSearch.getText().toString());
        Params params = new Params();
        params.id = 0;
        params.attribute = "0";
        params.type = 0;
        params.text = viewDataBinding.inTitle.editSearch.getText().toString();
        goAcList(params);
    }

    /**
     * 添加标签数据
     *
     * @param label
     */
    public void addLabelList(String label) {
        // HashSet.add returns false for a repeat, so a query already in history is neither moved
        // nor saved again. A new one goes to the front: history [b, a] plus c becomes [c, b, a].
        if (labelSet.add(label)) {
            labelList.add(0, label);
            Params params = new Params();
            params.setLabelList(labelList);
            params.setLabelSet(labelSet);
            // The whole history is rewritten under the mode-specific key on every addition.
            MmkvHelper.getInstance().putObject("labels" + isNews, params);
            setLabelVisib();
        }
    }

    /**
     * 键盘确定
     */
    View.OnKeyListener editOk = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Acts only on the Enter key-down, so the matching key-up does not start a second
            // search; returning false still lets the view handle the key.
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    //如果开启
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                // After hiding the keyboard, this repeats what searchNews or searchService does
                // for the current mode.
                addLabelList(viewDataBinding.inTitle.editSearch.getText().toString());
                Params params = new Params();
                if (isNews) {
                    params.text = viewDataBinding.inTitle.editSearch.getText().toString();
                } else {
                    params.id = 0;
                    params.attribute = "0";
                    params.type = 0;
                    params.text = viewDataBinding.inTitle.editSearch.getText().toString();
                }
                goAcList(params);
            }

            return false;
        }
    };


    /**
     * 搜索框监听
     */
    TextWatcher editSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The clear icon is shown only while the box holds text.
            viewDataBinding.inTitle.llSearchRem.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * @fuc 热门推荐接口
     */
    private void hotNetWork() {
        // Requests the service list with sort 0, cid 0 and attribute 1 and no page number; the
        // response fills the hot list.
        Params params = new Params();
        Map<String, String> map = new HashMap<>();
        map.put("sort", "0");
        map.put("cid", "0");
        map.put("attribute", "1");
        params.setMap(map);
        disposable = EasyHttp.get("https://app.service.example/v1/service/servicelist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(params.getMap())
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
     * 解析数据
     *
     * @param json
     */
    private void parseJson(String json) {
        List<BaseCustomViewModel> list = new ArrayList<>();
        SeverListBean bean = GsonUtils.fromLocalJson(json, SeverListBean.class);
        // A response whose code is not 200 leaves the hot list unchanged and shows nothing to the
        // user.
        if (bean.getCode() != 200) {
            return;
        }
        List<SeverListBean.DataBeanX.DataBean> data = bean.getData().getData();
        // Caps the hot list at eight entries: 20 results give 8 rows, and 5 results give 5.
        int size = 8;
        if (data.size() <= 8) {
            size = data.size();
        }
        for (int i = 0; i < size; i++) {
            HotListBean hotListBean = new HotListBean();
            hotListBean.setId(data.get(i).getId());
            hotListBean.setName(data.get(i).getName());
            list.add(hotListBean);
        }
        adapter.setNewData(list);
    }

    /**
     * adapter点击事件
     */
    private void initAdapter() {
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProviderSearchHotAdapter(R.layout.item_search_hot_view);
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        //点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> hotList = adapter.getData();
            //点击跳转
            Params params = new Params();
            params.id = 0;
            params.attribute = "1";
            params.type = 0;
            // A hot item searches by its name with attribute "1", while typed and label searches
            // use "0".
            params.text = ((HotListBean) hotList.get(position)).name;
            goAcList(params);
        });
    }

    /**
     * @fun 跳转
     */
    private void goAcList(Params params) {
        Log.d("sousuozixun", "goAcList: isNews" + isNews);
        // isService takes precedence: the query is posted to SeverFragment under TAG_SEARCH_CODE
        // and this screen closes. News mode opens the news list flagged as a search and also
        // closes. Otherwise the service list opens and this screen stays behind it.
        if (isService) {
            EventBusUtils.sendEvent(new Event(SeverFragment.TAG_SEARCH_CODE, params));
            this.finish();
        } else if (isNews) {
            params.path = "/news/news_list";
            params.isSearch = true;
            ArouterUtils.goParamsAc(params);
            this.finish();
        } else {
            params.path = "/sever/service_list";
            ArouterUtils.goParamsAc(params);
        }
    }


}

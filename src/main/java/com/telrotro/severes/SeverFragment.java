/*
 * Shows a paged list of services with pull-to-refresh and load-more, a filter bar of three
 * drop-down popups (sort, service category, attribute), and a search box. Each filter choice and
 * the search text are kept in fields; every request copies them into a string map for the view
 * model, and results come back through onDataLoaded, onLoadMoreFailure and onLoadMoreEmpty. Setup
 * runs once, on first visibility: initView builds the list and adapter and then calls initEvent,
 * which fetches the category tree and wires the clicks. All three popups share one PopupWindow
 * field, so only one is open at a time. Search text returns as an event from a separate search
 * screen.
 */
package com.telrotro.severes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.eventbus.BindEventBus;
import com.telrotro.base.eventbus.Event;
import com.telrotro.base.fragment.MvvmLazyFragment;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.severes.adapter.LiftAdapter;
import com.telrotro.severes.adapter.ProviderSeverAdapter;
import com.telrotro.severes.adapter.RightAdapter;
import com.telrotro.severes.adapter.TextAdapter;
import com.telrotro.severes.bean.ServiceTypeListBean;
import com.telrotro.severes.bean.SeverListBean;
import com.telrotro.severes.databinding.FragmentSeverBinding;
import com.telrotro.severes.sever_data.ISeverView;
import com.telrotro.severes.sever_data.SeverViewModel;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SeverFragment extends MvvmLazyFragment<FragmentSeverBinding, SeverViewModel>
		implements ISeverView {

	/**
	 * Created in initView before initEvent attaches its item click listener, so that order must be
	 * kept.
	 */
	private ProviderSeverAdapter adapter;
	//声明Disposable
	private Disposable disposable;

	//筛选平铺布局
	private int value_sort = 0;
	private int value_attribute = 0;
	/**
	 * Position picked in the attribute popup; 0 is its first entry ("全部", all). Sent as "type".
	 */
	private int value_type = 0;

	private View contentView;
	/**
	 * Shared by every popup; each open builds a new window and replaces this reference, and it
	 * stays null until the first popup opens.
	 */
	private PopupWindow mPopWindow;

	/**
	 * Parent categories for the left column, filled once the category request succeeds; empty
	 * until then.
	 */
	private List<ServiceTypeListBean.DataBean> liftList = new ArrayList<>();
	/**
	 * Children of every parent, flattened in parent order.
	 */
	private List<ServiceTypeListBean.DataBean.ChildrenBean> rightList = new ArrayList<>();
	private int lift_pop = 0; //左边的下标
	private int right_pop = 0;// 右边的下标
	private int value_cid = 0; //右边的下标 的值

	public static final int TAG_SEARCH_CODE = 100100;
	/**
	 * Current search text, sent as "title" with every refresh, load-more and filter request, so a
	 * search stays in force when filters change.
	 */
	private String titleStr = "";
	/**
	 * Tags passed to showPopupWindow and setInitPop to choose which list the shared single-choice
	 * popup shows and which field a pick updates.
	 */
	public int TAG_ALL = 1001;
	public int TAG_SERVICE = 1002;
	public int TAG_ATTRIBUTE = 1003; //标记是 综合 还是属性
	public boolean isAllPopShow = false; //pop是否展示
	public boolean isServicePopShow = false; //pop是否展示
	public boolean isAttributePopShow = false; //pop是否展示


	@Override
	public int getBindingVariable() {
		return 0;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_sever;
	}

	@Override
	protected SeverViewModel getViewModel() {
		return ViewModelProviders.of(this).get(SeverViewModel.class);
	}

	@Override
	public void onLoadMoreFailure(String msg) {
		viewDataBinding.refreshLayout.finishLoadMore(false);
	}

	@Override
	public void onLoadMoreEmpty() {
		viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
	}

	/**
	 * Runs on the main thread for events carrying TAG_SEARCH_CODE: it shows the text, reveals the
	 * clear button and reloads page 1 with that text as the title.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleEvent(Event<Params> event) {
		if (event.getCode() == TAG_SEARCH_CODE) {
			Params params = event.getData();
			viewDataBinding.inSearch.tvSearch.setText(params.text);
			viewDataBinding.inSearch.llSearchRem.setVisibility(View.VISIBLE);
			setSearchNetWork(params.text);
		}
	}

	@Override
	protected void onRetryBtnClick() {

	}

	/**
	 * Lazy hook, so the views are set up only when the fragment is first shown.
	 */
	@Override
	protected void onFragmentFirstVisible() {
		super.onFragmentFirstVisible();
		initView();
	}

	private void initView() {
		viewDataBinding.inSearch.editSearch.setVisibility(View.GONE);
		viewDataBinding.inSearch.tvSearch.setVisibility(View.VISIBLE);
		// The clear button shows only if the search label already holds text.
		viewDataBinding.inSearch.llSearchRem.setVisibility(viewDataBinding.inSearch.tvSearch.getText().length() > 0 ? View.VISIBLE : View.GONE);
		viewDataBinding.rvDiscoverView.setHasFixedSize(true);
		viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(getContext()));
		viewDataBinding.refreshLayout.setEnableNestedScroll(true);
		viewDataBinding.refreshLayout.setEnableOverScrollDrag(true);
		viewDataBinding.refreshLayout.setDisableContentWhenLoading(false);//是否在加载的时候禁止列表的操作
		viewDataBinding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
		viewDataBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
		viewDataBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能
		viewDataBinding.refreshLayout.setEnableFooterTranslationContent(true); //是否上拉Footer的时候向上平移列表或者Content

		ClassicsFooter footer= new ClassicsFooter(getContext());
		ClassicsHeader header = new ClassicsHeader(getContext());
		viewDataBinding.refreshLayout.setRefreshFooter(footer);
		viewDataBinding.refreshLayout.setRefreshHeader(header);
		footer.setFinishDuration(500);

		// Load-more sends the current filters and title with no "page" key, unlike refresh.
		viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
			HashMap<String, String> stringHashMap = new HashMap<>();
			//不传参数 传默认
			stringHashMap.put("sort", String.valueOf(value_sort));
			stringHashMap.put("cid", String.valueOf(value_cid));
			stringHashMap.put("type", String.valueOf(value_type));
			stringHashMap.put("title", titleStr);
			viewModel.loadMore(stringHashMap);
		});

		viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
			HashMap<String, String> stringHashMap = new HashMap<>();
			//不传参数 传默认
			stringHashMap.put("sort", String.valueOf(value_sort));
			stringHashMap.put("cid", String.valueOf(value_cid));
			stringHashMap.put("type", String.valueOf(value_type));
			stringHashMap.put("title", titleStr);
			// Refresh always asks for page 1 with the current filters.
			stringHashMap.put("page", String.valueOf(1));
			viewModel.refresh(stringHashMap);
		});

		adapter = new ProviderSeverAdapter(R.layout.item_sever_view);
		viewDataBinding.rvDiscoverView.setAdapter(adapter);
		setLoadSir(viewDataBinding.refreshLayout);
		// The loading view stays up until onDataLoaded calls showContent.
		showLoading();
		viewModel.initModel();

		//事件
		initEvent();
	}


	/**
	 * isRefresh picks between replacing the list (refresh or filter change) and appending a page;
	 * each branch then ends the matching refresh or load-more state.
	 */
	@Override
	public void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh) {
		// Load-more is re-enabled on every result, including a null one.
		viewDataBinding.refreshLayout.setEnableLoadMore(true);
		// A null list returns here before the adapter is touched.
		if (data == null) return;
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
		// The category request starts before the click handlers are attached; the service header
		// stays inert until it succeeds.
		serviceTypeNetWork();
		viewDataBinding.includeScreen.llAll.setOnClickListener(v -> {
			// Any header tap clears the no-more-data state, since a new filter restarts paging.
			viewDataBinding.refreshLayout.resetNoMoreData();
			// Each header has its own shown flag, set to whether its popup is showing after the
			// tap; the dismiss listeners clear the flags however a popup closes.
			if (isAllPopShow) {
				mPopWindow.dismiss();
				viewDataBinding.tvPopBg.setVisibility(View.GONE);
			} else {
				showPopupWindow(TAG_ALL);
			}
			isAllPopShow = mPopWindow.isShowing();
		});


		viewDataBinding.includeScreen.llService.setOnClickListener(v -> {
			viewDataBinding.refreshLayout.resetNoMoreData();
			if (isServicePopShow) {
				mPopWindow.dismiss();
				viewDataBinding.tvPopBg.setVisibility(View.GONE);
			} else if (!liftList.isEmpty()) {
				// The categories popup opens only once the categories have arrived.
				showServiceTypePopupWindow();
			}
			// mPopWindow may still be null here when categories have not arrived and no popup has
			// been opened yet.
			isServicePopShow = mPopWindow != null && mPopWindow.isShowing();
		});

		viewDataBinding.includeScreen.llAttribute.setOnClickListener(v -> {
			viewDataBinding.refreshLayout.resetNoMoreData();
			if (isAttributePopShow) {
				mPopWindow.dismiss();
				viewDataBinding.tvPopBg.setVisibility(View.GONE);
			} else {
				showPopupWindow(TAG_ATTRIBUTE);
			}
			isAttributePopShow = mPopWindow.isShowing();
		});

		viewDataBinding.inSearch.llSearch.setOnClickListener(v -> {
			// Opens the search screen only if ChickUtils.isFastClick allows this tap.
			if (ChickUtils.isFastClick()) {
				viewDataBinding.tvPopBg.setVisibility(View.GONE);
				Params params = new Params();
				params.isService = true;
				params.path = "/sever/service_search";
				ArouterUtils.goParamsAc(params);
			}
		});

		viewDataBinding.inSearch.llSearchRem.setOnClickListener(v -> {
			viewDataBinding.tvPopBg.setVisibility(View.GONE);
			// Clearing empties the label and reloads page 1 with an empty title, which also resets
			// titleStr.
			viewDataBinding.inSearch.tvSearch.setText("");
			setSearchNetWork("");
			viewDataBinding.inSearch.llSearchRem.setVisibility(View.GONE);
		});


		adapter.setOnItemClickListener((adapter, view, position) -> {
			viewDataBinding.tvPopBg.setVisibility(View.GONE);
			if (ChickUtils.isFastClick()) {
				// Rows are read back as SeverListBean entries to get the id for the detail screen.
				List<SeverListBean.DataBeanX.DataBean> data = (List<SeverListBean.DataBeanX.DataBean>) adapter.getData();
				Params params = new Params();
				params.id = data.get(position).getId();
				params.path = "/sever/service_detail";
				ArouterUtils.goParamsAc(params);
			}
		});

		// The dim layer behind a popup closes it when tapped.
		viewDataBinding.tvPopBg.setOnClickListener(v -> {
			viewDataBinding.tvPopBg.setVisibility(View.GONE);
			if (mPopWindow != null) {
				mPopWindow.dismiss();
			}
		});
	}

	// 综合和属性
	private void showPopupWindow(int tag) {
		// Both tags inflate the same layout; setInitPop decides which entries it lists.
		if (tag == TAG_ALL) {
			contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_single_popup, null);
		} else if (tag == TAG_ATTRIBUTE) {
			contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_single_popup, null);
		}
		// A new window is built on every open and is left in mPopWindow for the header handlers to
		// dismiss.
		mPopWindow = new PopupWindow(contentView);
		mPopWindow.setOutsideTouchable(true);
		mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setInitPop(contentView, tag);
		// The transparent background drawable together with setOutsideTouchable lets a tap outside
		// the popup close it.
		mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mPopWindow.setOnDismissListener(() -> {
			Log.d("11111111111111111111", "mPopWindow.isShowing: " + mPopWindow.isShowing());
			onPopDismiss();
		});
		// The popup hangs from the filter bar, and the dismiss listener above resets the shown
		// flags.
		showAsDropDown(mPopWindow, viewDataBinding.includeScreen.llScreen, 0, 0);
	}

	/**
	 * Shows the dim layer first, then drops the popup below the anchor.
	 */
	public void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
		viewDataBinding.tvPopBg.setVisibility(View.VISIBLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Log.d("PopupWindow", "showAsDropDown: PopupWindow-------------11111");
			Rect rect = new Rect();
			anchor.getGlobalVisibleRect(rect);
			// On API 24 and above the height is cut to the space below the anchor; with a 1920 px
			// screen and an anchor whose bottom is at 400, the popup is 1520 px tall.
			popupWindow.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
			popupWindow.showAsDropDown(anchor, xOff, yOff);
		} else {
			Log.d("PopupWindow", "showAsDropDown: PopupWindow-------------22222");
			popupWindow.showAsDropDown(anchor, xOff, yOff);
		}
	}

	// 综合和属性
	private void setInitPop(View contentView, int tag) {
		ListView listView = contentView.findViewById(R.id.listView);
		LinearLayout llBg = contentView.findViewById(R.id.ll_bg);
		ArrayList<String> list = new ArrayList<>();
		if (tag == TAG_ALL) {
			list.addAll(getAllList());
		} else if (tag == TAG_ATTRIBUTE) {
			list.addAll(getAttributeList());
		}
		TextAdapter adapter = new TextAdapter(getContext(), list);
		// Highlights the stored choice, so reopening shows the last pick; for example value_sort 2
		// marks "发布时间".
		adapter.setChack(tag == TAG_ALL ? value_sort : value_type);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener((parent, view, position, id) -> {
			// The list position becomes the filter value, so list order must match what the server
			// expects for "sort" and "type".
			adapter.setChack(position);
			if (tag == TAG_ALL) {
				value_sort = position;
				viewDataBinding.includeScreen.tvAll.setText(list.get(position));
			} else if (tag == TAG_ATTRIBUTE) {
				value_type = position;
				viewDataBinding.includeScreen.tvAttribute.setText(list.get(position));
			}
			// The new choice is requested before the popup closes; its dismiss listener then
			// resets the header flags.
			setScreenNetWork();
			viewDataBinding.tvPopBg.setVisibility(View.GONE);
			mPopWindow.dismiss();
		});
		// The popup's own background area closes it without changing a filter.
		llBg.setOnClickListener(v -> {
			viewDataBinding.tvPopBg.setVisibility(View.GONE);
			mPopWindow.dismiss();
		});
	}

	// 综合的数据
	private ArrayList<String> getAllList() {
		ArrayList<String> list = new ArrayList<>();
		list.add("综合");
		list.add("成交量");
		list.add("发布时间");
		list.add("价格");

		return list;
	}

	// 属性数据
	private ArrayList<String> getAttributeList() {
		ArrayList<String> array = new ArrayList<>();
		array.add("全部");
		array.add("个人服务");
		array.add("企业服务");

		return array;
	}


	/**
	 * The request handle is kept in disposable; a failure shows the error view through
	 * showFailure.
	 */
	private void serviceTypeNetWork() {
		String urlStr = "https://api.example/v1/service/servicecategory";
		disposable = EasyHttp.get(urlStr)
				.cacheKey(this.getClass().getSimpleName())
				.addInterceptor(new LoggingInterceptor())
				.execute(new SimpleCallBack<String>() {

					@Override
					public void onError(ApiException e) {
						showFailure(e.getMessage()); //显示自定义的错误提示界面
					}

					@Override
					public void onSuccess(String s) {
						parseJsonServiceType(s);
					}
				});
	}

	/**
	 * Puts a synthetic first parent ("所有服务类型") in front of the server data; its only child is "全部"
	 * with id 0, the same as value_cid's start value.
	 */
	private void parseJsonServiceType(String s) {
		ServiceTypeListBean serviceTypeListBean = GsonUtils.fromLocalJson(s, ServiceTypeListBean.class);
		ServiceTypeListBean.DataBean dataBean = new ServiceTypeListBean.DataBean();
		dataBean.setName("所有服务类型");
		List<ServiceTypeListBean.DataBean.ChildrenBean> list = new ArrayList<>();
		ServiceTypeListBean.DataBean.ChildrenBean childrenBean = new ServiceTypeListBean.DataBean.ChildrenBean();
		childrenBean.setName("全部");
		childrenBean.setId(0);
		list.add(childrenBean);
		dataBean.setChildren(list);

		// Inserting at index 0 keeps the synthetic parent first, so lift_pop 0 selects it.
		serviceTypeListBean.getData().add(0, dataBean);
		liftList.addAll(serviceTypeListBean.getData());
		// rightList gets every parent's children in order; for parents with 1 and 3 children it
		// holds 4 entries.
		for (int i = 0; i < serviceTypeListBean.getData().size(); i++) {
			rightList.addAll(serviceTypeListBean.getData().get(i).getChildren());
		}
	}


	// 展示弹框
	private void showServiceTypePopupWindow() {
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_service_type_popup, null);
		mPopWindow = new PopupWindow(contentView);
		mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// Unlike the single-choice popup, this one wraps its content height before showAsDropDown
		// applies the API 24 limit.
		mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopWindow.setOutsideTouchable(true);
		setInitServiceTypePop(contentView);
		mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mPopWindow.setOnDismissListener(this::onPopDismiss);
		showAsDropDown(mPopWindow, viewDataBinding.includeScreen.llScreen, 0, 0);
	}

	// Whichever popup closed, and however: the dim layer goes and no header counts as open.
	private void onPopDismiss() {
		viewDataBinding.tvPopBg.setVisibility(View.GONE);
		isAllPopShow = isServicePopShow = isAttributePopShow = false;
	}


	private void setInitServiceTypePop(View contentView) {
		ListView liftListView = contentView.findViewById(R.id.lift_listView);
		ListView rightListView = contentView.findViewById(R.id.right_listView);
		LinearLayout llBg = contentView.findViewById(R.id.ll_bg);
		LiftAdapter liftAdapter = new LiftAdapter(getContext(), liftList);
		// Both columns start on the remembered positions from the last visit.
		liftAdapter.setChack(lift_pop);
		RightAdapter rightAdapter = new RightAdapter(getContext(), rightList);
		rightAdapter.setChack(right_pop);
		liftListView.setAdapter(liftAdapter);
		rightListView.setAdapter(rightAdapter);
		// The right column shows only the children of the remembered parent.
		rightAdapter.setData(liftList.get(lift_pop).getChildren());
		// goPosition scrolls each column only when the remembered row sits far down the list.
		goPosition(lift_pop, liftAdapter, liftListView);
		goPosition(right_pop, rightAdapter, rightListView);
		liftListView.setOnItemClickListener((parent, view, position, id) -> {
			// Choosing a parent just swaps the right column; no request is made until a child is
			// chosen.
			lift_pop = position;
			liftAdapter.setChack(position);
			rightAdapter.setData(liftList.get(position).getChildren());
			Log.d("xxxxxxxxxxxxxxx", "xxxxxxxxx pop=" + position +
					"\nlist =" + liftList.size());
		});

		rightListView.setOnItemClickListener((parent, view, position, id) -> {
			// right_pop is stored so the same row is highlighted when the popup opens again.
			right_pop = position;
			rightAdapter.setChack(position);
			value_cid = rightList.get(position).getId();
			setScreenNetWork();
			viewDataBinding.tvPopBg.setVisibility(View.GONE);
			mPopWindow.dismiss();
			viewDataBinding.includeScreen.tvService.setText(rightList.get(position).getName());
		});
		llBg.setOnClickListener(v -> {
			viewDataBinding.tvPopBg.setVisibility(View.GONE);
			mPopWindow.dismiss();
		});
	}

	//把选中的置于listView中心
	private void goPosition(int position, BaseAdapter adapter, ListView listView) {
		// Only positions above 7 scroll: position 10 calls setSelection(6), which puts the chosen
		// row four rows below the top.
		if (position > 7) {
			adapter.notifyDataSetChanged();
			listView.setSelection(position - 4);
		}
	}

	// 筛选条件变化后的网络请求
	private void setScreenNetWork() {
		// 不传参数 传默认
		HashMap<String, String> stringHashMap = new HashMap<>();
		// Any filter change restarts from page 1 with the current title.
		stringHashMap.put("sort", String.valueOf(value_sort));
		stringHashMap.put("cid", String.valueOf(value_cid));
		stringHashMap.put("type", String.valueOf(value_type));
		stringHashMap.put("page", String.valueOf(1));
		stringHashMap.put("title", titleStr);
		Log.d("xxxxxxxxxxxxxxxxxxxxxx", "网络请求参数: " + stringHashMap.toString());
		viewModel.screenAndSearchNetWork(stringHashMap);
	}

	// 传搜索词的网络请求
	private void setSearchNetWork(String text) {
		// The text is stored first, so later refresh and load-more requests carry the same title.
		titleStr = text;
		// 不传参数 传默认
		HashMap<String, String> stringHashMap = new HashMap<>();
		stringHashMap.put("sort", String.valueOf(value_sort));
		stringHashMap.put("cid", String.valueOf(value_cid));
		stringHashMap.put("type", String.valueOf(value_type));
		stringHashMap.put("page", String.valueOf(1));
		stringHashMap.put("title", titleStr);
		viewModel.screenAndSearchNetWork(stringHashMap);
	}

	/**
	 * On an Enter key-down it hides the keyboard and searches with the edit box text; returning
	 * false lets the key event keep propagating.
	 */
	View.OnKeyListener editOk = (v, keyCode, event) -> {
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
			//隐藏键盘
			InputMethodManager imm = (InputMethodManager) v.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			final String searchStr = viewDataBinding.inSearch.editSearch.getText().toString();
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(
						v.getApplicationWindowToken(), 0);
			}
			setSearchNetWork(searchStr);
		}
		return false;
	};

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.d("pop1111111111111111", "onDestroyView: 1111111111111");
	}
}

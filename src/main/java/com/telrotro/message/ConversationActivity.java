/*
 * Shows a pull-to-refresh list of conversations backed by ConversationViewModel, with results
 * arriving through the IConversationView callback onDataLoadFinish. onCreate applies screen
 * matching and then runs initView, which builds the RecyclerView and adapter, hooks refresh and
 * item clicks, shows the loading state and finally calls initModel. Every later reload comes from
 * a pull gesture, from onRestart, or from an EventBus event with code 100101; each calls
 * tryToRefresh, and each result replaces the adapter's rows wholesale. Tapping row 0 opens the
 * system message route, and any other row builds Params from its ConversationListBean and opens
 * the chat route.
 */
package com.telrotro.message;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.eventbus.BindEventBus;
import com.telrotro.base.eventbus.Event;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.message.bean.ConversationListBean;
import com.telrotro.message.conversation.adapter.ProviderConversationAdapter;
import com.telrotro.message.conversation.conversation_data.ConversationViewModel;
import com.telrotro.message.conversation.conversation_data.IConversationView;
import com.telrotro.message.databinding.ActivityConversationBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ConversationActivity extends MvvmBaseActivity<ActivityConversationBinding, ConversationViewModel> implements IConversationView {

    public static final int TAG_MES_SOCKET = 100901;

    private ProviderConversationAdapter adapter;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected ConversationViewModel getViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes such as rotation.
        return ViewModelProviders.of(this).get(ConversationViewModel.class);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen after it was stopped, for example from a chat opened from the
        // list, reloads the conversations.
        viewModel.tryToRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        initView();
    }



    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the adapter call below needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Event<Params> event) {
        Log.d("XXXXXXXXXXXXXXXXXX", "handleEvent: "+event.getCode());
        // Code 100101 redraws the current rows at once and then requests fresh data; every other
        // code is ignored.
        switch (event.getCode()) {
            //接到消息,代表读取了好了
            case 100101:
                adapter.notifyDataSetChanged();
                viewModel.tryToRefresh();
                break;
            default:
                break;
        }
    }

    private void initView() {
        // setHasFixedSize tells the RecyclerView that changes to its content don't change its own
        // size, so it can skip relaying itself out on updates.
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProviderConversationAdapter();
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // The pull gesture only requests data; the spinner is ended by finishRefresh in
        // onDataLoadFinish.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.tryToRefresh();
        });
        // The lambda's adapter parameter is the clicked adapter and shadows the field of the same
        // name.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The tap is handled only when ChickUtils.isFastClick() returns true; otherwise it
            // does nothing.
            if (ChickUtils.isFastClick()) {
                BaseCustomViewModel baseCustomViewModel = (BaseCustomViewModel) adapter.getData().get(position);
                Log.d("CCCC-------------", "initView: "+baseCustomViewModel.toString());
                // Row 0 is treated as the system-message entry, so only rows from position 1 on
                // are cast; a row there that is not a ConversationListBean throws
                // ClassCastException.
                if (position == 0) {
                    ArouterUtils.goAc("/message/system_message");
                } else {
                    ConversationListBean conversationListBean = (ConversationListBean) baseCustomViewModel;
                    Params params = new Params();
                    params.url = conversationListBean.getReceiver_avatar();
                    params.title = conversationListBean.getCompany_name();
                    params.sid = conversationListBean.getReceiver();
                    params.cid = conversationListBean.getCompany_id();
                    params.path = "/message/message";
                    ArouterUtils.goParamsISLoginAc(this, params);
                }
            }
        });
        // showLoading is called here and showContent only in onDataLoadFinish, so the loading
        // state lasts until the first result arrives.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        // initModel comes last, after the adapter and listeners exist, so onDataLoadFinish has an
        // adapter to fill.
        viewModel.initModel();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onDataLoadFinish(ArrayList<BaseCustomViewModel> conversationLists, boolean isError) {
        // Only the refresh outcome depends on isError; in both cases the list is replaced with
        // conversationLists and content is shown, so an error result still overwrites the rows.
        if (isError){
            viewDataBinding.refreshLayout.finishRefresh(false);
        }else {
            viewDataBinding.refreshLayout.finishRefresh(true);
        }
        Log.d("XXXXXXXXXXXXXXXXXX", "未读消息数");
        adapter.setNewData(conversationLists);
        showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

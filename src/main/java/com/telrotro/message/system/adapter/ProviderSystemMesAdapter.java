/*
 * Binds system-notification rows and handles their action link. convert colours a row with status
 * 0 in grey_33 and theme_orange, and any other status in grey_99 and theme_oranges, colours the
 * quoted part of the content, shows the link only when is_jump is non-zero, and sets the link text
 * by child_type. A tap on the link, when ChickUtils.isFastClick allows it, posts a read request
 * and at once opens a route chosen by child_type. A code 200 reply to that request redraws every
 * row, and readPosition, set through setStatus, forces the non-zero-status colours onto one
 * adapter position.
 */
package com.telrotro.message.system.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.common.bean.CommonBean;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.message.R;
import com.telrotro.message.bean.JumpInfoBean;
import com.telrotro.message.bean.SystemListBean;
import com.telrotro.message.databinding.ItemSystemMesViewBinding;
import com.telrotro.message.system.SystemMesActivity;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.request.PostRequest;
import com.telrotro.network.storage.MmkvHelper;

import io.reactivex.disposables.Disposable;

public class ProviderSystemMesAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {
    private final SystemMesActivity mActivity;
    /**
     * Self reference, so the HTTP callback and the navigation helpers reach this adapter from
     * inside anonymous classes, where this would mean the callback.
     */
    private final ProviderSystemMesAdapter mAdapter;
    private Disposable disposable;
    /**
     * -1 until setStatus is called.
     */
    private int readPosition = -1;

    public ProviderSystemMesAdapter(SystemMesActivity activity, int layoutResId) {
        super(layoutResId);
        this.mActivity = activity;
        this.mAdapter = this;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each new item view so convert can fetch it through
        // getBinding; when getBinding returns null, convert draws nothing for that row.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        if (item == null) {
            return;
        }
        ItemSystemMesViewBinding binding = helper.getBinding();
        if (binding != null) {
            SystemListBean.DataBeanX.DataBean dataBean = (SystemListBean.DataBeanX.DataBean) item;
            binding.setViewModel(dataBean);
            // Applies the bound values at once, before the colour and visibility changes below are
            // made by hand.
            binding.executePendingBindings();
            if (dataBean.getStatus() == 0) {
                binding.tvName.setTextColor(mActivity.getResources().getColor(R.color.grey_33));
                binding.tvGo.setTextColor(mActivity.getResources().getColor(R.color.theme_orange));
                setContentText(dataBean.getContent(), binding.tvContent, mActivity.getResources().getColor(R.color.grey_33));
            } else {
                binding.tvName.setTextColor(mActivity.getResources().getColor(R.color.grey_99));
                binding.tvGo.setTextColor(mActivity.getResources().getColor(R.color.theme_oranges));
                setContentText(dataBean.getContent(), binding.tvContent, mActivity.getResources().getColor(R.color.grey_99));
            }
            // The row at adapter position readPosition gets the non-zero-status colours for name and
            // Go. Its content keeps its own status colour. readPosition counts the header row as well.
            if (readPosition == helper.getBindingAdapterPosition()) {
                binding.tvName.setTextColor(mActivity.getResources().getColor(R.color.grey_99));
                binding.tvGo.setTextColor(mActivity.getResources().getColor(R.color.theme_oranges));
            }
            if (dataBean.getIs_jump() == 0) {
                binding.tvGo.setVisibility(View.GONE);
            } else {
                binding.tvGo.setVisibility(View.VISIBLE);
            }
            // Rows are recycled, so a child_type not listed in setTvGoText keeps whatever text the
            // view last showed.
            setTvGoText(dataBean.getChild_type(), binding.tvGo);
            // A new listener is set on each bind and captures this row's dataBean. Only child
            // types 4 to 8 act on a tap, and each of them sends the read request and navigates
            // without waiting for the reply.
            binding.tvGo.setOnClickListener((View v) -> {
                if (ChickUtils.isFastClick()) {
                    switch (dataBean.getChild_type()) {
                        case 4:
                        case 5:
                            readMes(dataBean.getId());
                            goSM();
                            break;
                        case 6:
                            readMes(dataBean.getId());
                            goQY();
                            break;
                        case 7:
                            readMes(dataBean.getId());
                            goOrder(dataBean.getJump_info());
                            break;
                        case 8:
                            readMes(dataBean.getId());
                            goContract();
                            break;
                    }
                }
            });

        }

    }

    /**
     * Posts the message id to the read endpoint; a reply whose parsed code is 200 redraws all rows
     * from the item data as it stands.
     */
    public void readMes(int id) {
        disposable =
                EasyHttp.post("https://api.example/v1/message/message_notification_set_read")
                        .cacheKey(getClass().getSimpleName())
                        .params("id", String.valueOf(id))
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                CommonBean commonBean = GsonUtils.fromLocalJson(s, CommonBean.class);
                                if (commonBean.getCode() == 200) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(ApiException e) {

                            }
                        });
    }


    private void setContentText(String content, TextView tvContent, int txtColor) {
        // Colours text from the first “ to the last ” inclusive. For Order “A1” shipped, the span
        // runs from 6 to 10. A “ at index 0, or no ” after the “, fails the test, so that text is
        // set plain.
        if (content.indexOf("“") > 0 && content.lastIndexOf("”") > content.indexOf("“")) {
            SpannableString notificationSpanStr = new SpannableString(content);
            // SPAN_EXCLUSIVE_INCLUSIVE means text inserted later at the span's end takes the
            // colour, and text inserted at its start does not.
            notificationSpanStr.setSpan(new ForegroundColorSpan(txtColor), content.indexOf("“"), content.lastIndexOf("”") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvContent.setText(notificationSpanStr);
        } else {
            tvContent.setText(content);
        }
    }

    /**
     * Types 1 to 4, 7 and 8 share one label, and 5 and 6 share another; any other type leaves the
     * text unchanged.
     */
    private void setTvGoText(int childType, TextView view) {
        switch (childType) {
            case 1:
            case 2:
            case 3:
            case 4:
                view.setText("查看详情");
                break;
            case 5:
                view.setText("立即认证");
                break;
            case 6:
                view.setText("立即认证");
                break;
            case 7:
                view.setText("查看详情");
                break;
            case 8:
                view.setText("查看详情");
                break;
        }
    }

    //签约合同
    private void goContract() {
        // Opens the contract list route through ArouterUtils.goISLoginAc with the adapter's
        // context.
        Params params = new Params();
        params.path = "/users/contract_list";
        ArouterUtils.goISLoginAc(mAdapter.getContext(),params);
    }

    //进入订单详情
    private void goOrder(String jumpInfo) {
        // jump_info is a JSON string, and its parsed id becomes the id passed to the order detail
        // route.
        JumpInfoBean infoBean = GsonUtils.fromLocalJson(jumpInfo, JumpInfoBean.class);

        Params params = new Params();
        params.id = infoBean.id;
        params.path = "/users/order_deatil";

        ArouterUtils.goParamsAc(params);
    }

    //去企业认证
    private void goQY() {
        // company_verify_status defaults to 0. A value of 1 opens /users/ok with a title and
        // message set, and any other value opens the company verification form.
        int companyVerifyStatus = MmkvHelper.getInstance().getMmkv().decodeInt("company_verify_status", 0);
        Params params = new Params();
        if (companyVerifyStatus == 1) {
            params.title = "企业认证";
            params.content = "您的企业认证已通过";
            params.path = "/users/ok";
        } else {
            params.path = "/users/company_authentication";
        }
        ArouterUtils.goParamsISLoginAc(mAdapter.getContext(),params);
    }

    //去实名认证
    private void goSM() {
        // verify_status defaults to 0. A value of 1 opens /users/ok with a title and message set,
        // and any other value opens /users/authentication.
        int verifyStatus = MmkvHelper.getInstance().getMmkv().decodeInt("verify_status", 0);
        Params params = new Params();
        if (verifyStatus == 1) {
            params.title = "实名认证";
            params.content = "您的实名认证已通过";
            params.path = "/users/ok";
        } else {
            params.path = "/users/authentication";
        }
        ArouterUtils.goParamsISLoginAc(mAdapter.getContext(),params);
    }

    /**
     * Only stores the value; the colours change when the row is next bound, such as after a notify
     * call.
     */
    public void setStatus(int readPosition) {
        this.readPosition = readPosition;
    }
}

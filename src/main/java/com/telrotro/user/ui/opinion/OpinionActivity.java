/*
 * Collects user feedback, made up of one of three category tags and a free-text body, and posts
 * both to the feedback endpoint. Tapping a tag writes its number into type and restyles all three
 * tags so that only the chosen one is highlighted. A text watcher keeps a live character counter.
 * The submit button checks the text length through ISNull and sends the request only when ISNull
 * returns null. On a 200 response the server's message is shown and the screen closes.
 */
package com.telrotro.user.ui.opinion;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.bean.CommonBean;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivityOpinionBinding;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

public class OpinionActivity extends MvvmBaseActivity<ActivityOpinionBinding, IMvvmBaseViewModel> {

    /**
     * Selected category: 1 for tvFunction, 2 for tvProduct, 3 for tvOther. It starts at 1, so a
     * submit without touching any tag sends 1.
     */
    private int type = 1;
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        viewDataBinding.tvFunction.setOnClickListener(v -> {
            setChickTag(1);
        });
        viewDataBinding.tvProduct.setOnClickListener(v -> {
            setChickTag(2);
        });
        viewDataBinding.tvOther.setOnClickListener(v -> {
            setChickTag(3);
        });
        viewDataBinding.editContent.addTextChangedListener(new editTextWatcher());
        viewDataBinding.tvOk.setOnClickListener(v -> {
            // ISNull rereads the current text on each call, so when the text is invalid both calls
            // return the same message.
            if(ISNull() != null){
                ToastUtil.show(this , ISNull());
            }else {
                netWork();
            }
        });
    }

    /**
     * 网络请求
     */
    private void netWork() {
        // Sends the text exactly as it is at send time, untrimmed, which is the same text that
        // just passed validation.
        disposable = EasyHttp.post("https://app.service.example/v1/my/feedback")
                .cacheKey(this.getClass().getSimpleName())
                .params("type", String.valueOf(type))
                .params("content" , viewDataBinding.editContent.getText().toString())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.show(getApplicationContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        CommonBean commonBean = GsonUtils.fromLocalJson(s, CommonBean.class);
                        // Only code 200 closes the screen; any other code leaves the input in
                        // place for another attempt.
                        if(commonBean.getCode() ==200){
                            ToastUtil.show(OpinionActivity.this,commonBean.getMessage());
                            finish();
                        }
                    }
                });
    }

    /**
     * 设置按钮颜色
     */
    public void setChickTag(int type){
        // The value is stored before restyling so that a later submit sends this category.
        this.type = type;
        // Each tag compares its own number with type, so one tag gets the ok shape and the others
        // are reset. For example, type 2 highlights tvProduct only, and a value outside 1 to 3
        // highlights none.
        viewDataBinding.tvFunction.setBackground(getDrawable(type==1?R.drawable.shape_button_tag_ok:R.drawable.shape_button_tag_no));
        viewDataBinding.tvProduct.setBackground(getDrawable(type==2?R.drawable.shape_button_tag_ok:R.drawable.shape_button_tag_no));
        viewDataBinding.tvOther.setBackground(getDrawable(type==3?R.drawable.shape_button_tag_ok:R.drawable.shape_button_tag_no));

        viewDataBinding.tvFunction.setTextColor(getResources().getColor(type==1?R.color.theme_orange:R.color.grey_99));
        viewDataBinding.tvProduct.setTextColor(getResources().getColor(type==2?R.color.theme_orange:R.color.grey_99));
        viewDataBinding.tvOther.setTextColor(getResources().getColor(type==3?R.color.theme_orange:R.color.grey_99));
    }

    /**
     * 是否合格
     * @return 不合格时的提示，合格时为null
     */
    public String ISNull(){
        // Checks run in this order: empty, under 10, over 200. A 5-character entry returns the
        // under-10 message, a 10-character entry passes, and a 201-character entry returns the
        // over-200 message.
        if(viewDataBinding.editContent.getText().length() == 0){
            return "输入内容为空";
        }else if(viewDataBinding.editContent.getText().length() < 10){
            return "输入内容不得少于10个字符！";
        }else if(viewDataBinding.editContent.getText().length() > 200){
            return "输入内容不得大于200个字符！";
        }
        return null;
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

    /**
     * Inner class, so it can reach the activity's viewDataBinding and resources.
     */
    class editTextWatcher implements TextWatcher {

        //文本改变之后会回调的方法
        @Override
        public void afterTextChanged(Editable s) {
            // The counter updates on every change and turns orange above 200, the same bound
            // ISNull enforces; nothing here stops typing past it.
            viewDataBinding.tvNum.setText(s.length() + "/200字");
            viewDataBinding.tvNum.setTextColor(getResources().getColor(s.length() > 200 ? R.color.theme_orange : R.color.grey_99));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        //文本改变过程中
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}

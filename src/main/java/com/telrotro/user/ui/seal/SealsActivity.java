/*
 * Shows a two-page pager of seal lists under tabs, and allows the second page only after a company
 * verification status read from MMKV storage. onCreate builds the tabs and the adapter first, then
 * gives the two fragments to the adapter, so setData always runs on an adapter that already
 * exists. Selecting a tab either moves the pager directly or, for position 1, goes through goQiSM,
 * which may instead close this screen and route to the company authentication path.
 */
package com.telrotro.user.ui.seal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivitySealsBinding;
import com.telrotro.user.ui.seal.adapter.SealsFragmentPageAdapter;
import com.telrotro.user.ui.seal.gr.SealGRFragment;
import com.telrotro.user.ui.seal.qy.SealQYFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 印章管理界面
 * ----------------------------------------
 */
public class SealsActivity extends MvvmBaseActivity<ActivitySealsBinding, IMvvmBaseViewModel> {

    private SealsFragmentPageAdapter adapter;
    /**
     * Shared code: the personal seal fragment uses it as the request code when it opens the
     * signature screen, and the signature screen posts an event with it after a successful upload.
     */
    public static int TAG_WRITE_NAME = 10086; //弹窗名字手写框
    public static int TAG_SEAL_TEMPLATE = 10087;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seals;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        initView();
        // initData needs the adapter that initView creates; swapping these two calls would make
        // setData run on a null adapter.
        initData();
    }

    private void initView() {

        //与ViewPage绑定
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.vpSealPage);
        // Keeps the tab indicator in step when the pager is swiped, while the listener below
        // handles taps on the tabs.
        viewDataBinding.vpSealPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewDataBinding.tabLayout));
        //监听tabLayout的Tab切换事件
        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("onTabSelected", "onTabSelected: " + tab.getPosition());

                // Position 1 is the company seal page, the second fragment added in initData, so
                // it is shown only after the verification check in goQiSM.
                if(tab.getPosition()==1){
                    goQiSM(tab.getPosition());
                }else{
                    viewDataBinding.vpSealPage.setCurrentItem(tab.getPosition());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the pager report page visibility to its fragments
        // through setUserVisibleHint calls.
        adapter = new SealsFragmentPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        viewDataBinding.vpSealPage.setAdapter(adapter);

    }

    /**
     *
     * 企业已认证则切换到企业印章，否则关闭本页并跳转企业认证页面
     * @param position 要切换到的页面位置
     */
    private void goQiSM(int position) {
        Params params = new Params();
        // MMKV decodeInt returns 0 for a key that was never stored, so an unknown status takes the
        // default branch; only the value 1 opens the company page.
        switch (MmkvHelper.getInstance().getMmkv().decodeInt("company_verify_status")){
            case 1: //跳企业印章
                viewDataBinding.vpSealPage.setCurrentItem(position);
                break;
            default:
                // finish is called before the navigation, so this screen leaves the back stack as
                // the authentication page opens; the application context is passed rather than the
                // finishing activity.
                finish();
                params.path = "/users/company_authentication";
                ArouterUtils.goParamsISLoginAc(getApplicationContext(), params);
                break;
        }
    }

    private void initData() {

        List<Fragment> items = new ArrayList<>();

        //个人印章
        items.add(SealGRFragment.newInstance(this));
        //企业印章
        items.add(SealQYFragment.newInstance(this));

        // The order of the list fixes page positions: 0 is personal and 1 is company, matching the
        // adapter's titles and the position check in onTabSelected.
        adapter.setData(items);
    }



    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("XXXXXXXXXXX  AC", "requestCode: "+requestCode+"》《resultCode: "+resultCode+"》《data: "+data);

        if (resultCode==TAG_WRITE_NAME){

            getSupportFragmentManager();

        }

    }

    @Override
    protected int getBindingVariable() {
        // Returns 0 here and a null view model below, so this screen binds no variable and has no
        // view model of its own.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }
}

/*
 * Displays a title and content text taken from a Params object, after styling the status and
 * navigation bars. params may already be set by injection. Otherwise initView reads it from the
 * intent extra "params".
 */
package com.telrotro.user.ui.authentication;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.telrotro.base.bean.Params;
import com.telrotro.common.views.TitleView;
import com.telrotro.user.R;

public class OKActivity extends AppCompatActivity {

    Params params = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ok);
        setStatus();
        initView();
    }

    //这里需要给状态栏添加内边距，不然沉浸在顶部，和标题出现在一起
    private void setStatus() {
        ImmersionBar.with(this)
                .statusBarColor(com.telrotro.base.R.color.nav_bg)
                .navigationBarColor(com.telrotro.base.R.color.nav_bg)
                //使用该属性,必须指定状态栏颜色
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();

    }


    private void initView() {
        TitleView title = findViewById(R.id.title);
        TextView textView = findViewById(R.id.tv_content);

        // When nothing was injected, the intent must carry a "params" extra, or the title and text
        // calls below hit a null params.
        if (params == null) {
            params = (Params) getIntent().getSerializableExtra("params");
        }
        title.setTitle(params.title);
        textView.setText(params.content);

    }
}

/*
 * Activity that only shows the ac_defult layout and does nothing else on creation.
 */
package com.telrotro.user.ac;

import android.app.Activity;
import android.os.Bundle;

import com.telrotro.user.R;

/*
 *  组件 默认的activity
 */
public class DefaultAc extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_defult);

    }
}

package com.telrotro.message.ac;

import android.app.Activity;
import android.os.Bundle;

import com.telrotro.message.R;

/**
 * 默认样式activity
 */
public class DefaultAc extends Activity {
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.ac_defult );
    }
}

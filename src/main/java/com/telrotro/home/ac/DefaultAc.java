/*
 * A plain Activity that only shows the ac_defult layout and has no logic of its own.
 */
package com.telrotro.home.ac;

import android.app.Activity;
import android.os.Bundle;

import com.telrotro.home.R;

public class DefaultAc extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_defult);
    }
}

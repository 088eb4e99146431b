/*
 * Shows the fixed layout ac_defult in a plain Activity with no further behavior.
 */
package com.telrotro.news.ac;

import android.app.Activity;
import android.os.Bundle;

import com.telrotro.news.R;

public class DefaultAc extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_defult);
    }
}

/*
 * Shows the ac_defult layout as this activity's screen and does nothing else when created.
 */
package com.telrotro.severes.ac;

import android.app.Activity;
import android.os.Bundle;

import com.telrotro.severes.R;

public class DefaultAc extends Activity  {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_defult);
    }
}

/*
 * Hooks the user module into app startup. Both the early and the late init callbacks only write a
 * debug log and return false.
 */
package com.telrotro.user;

import android.util.Log;

import com.telrotro.base.base.BaseApplication;
import com.telrotro.common.IModuleInit;

/*
 *  user 组件初始化
 */
public class UserModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        Log.d("XXXXXXXXXXXXXX", "onInitAhead: USER xxxxxxxxxxxxxxxxxxxxxxxxxxxxx");

        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        Log.d("XXXXXXXXXXXXXX", "onInitLow: USER xxxxxxxxxxxxxxxxxxxxxxxxxxxxx");

        return false;
    }
}

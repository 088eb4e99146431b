/*
 * Stand-in for CircleDialog's ConfigTitle: changes the TitleParams of a dialog being built.
 */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}

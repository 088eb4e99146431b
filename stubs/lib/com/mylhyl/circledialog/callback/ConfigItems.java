/*
 * Stand-in for CircleDialog's ConfigItems: changes the ItemsParams of a dialog being built.
 */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ItemsParams;

public interface ConfigItems {
    void onConfig(ItemsParams params);
}

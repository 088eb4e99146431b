/*
 * Stand-in for CircleDialog's ConfigText: changes the TextParams of a dialog being built.
 */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}

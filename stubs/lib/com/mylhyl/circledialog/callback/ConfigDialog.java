/*
 * Stand-in for CircleDialog's ConfigDialog: changes the DialogParams of a dialog being built.
 */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public interface ConfigDialog {
    void onConfig(DialogParams params);
}

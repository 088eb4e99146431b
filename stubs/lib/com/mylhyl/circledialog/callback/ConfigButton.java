/*
 * Stand-in for CircleDialog's ConfigButton: changes the ButtonParams of a dialog being built.
 */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}

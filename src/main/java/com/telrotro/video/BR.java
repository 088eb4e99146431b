/*
 * Integer ids for binding variables, with _all at 0 and viewModel at 1.
 */
package com.telrotro.video;

public class BR {

    public static final int _all = 0;

    public static final int viewModel = 1;
}

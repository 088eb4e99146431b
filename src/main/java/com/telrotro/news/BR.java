/*
 * Integer ids that data binding uses to name bindable properties.
 */
package com.telrotro.news;

public class BR {
  /**
   * Id 0 stands for all properties at once.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;
}

/*
 * Holds the data-binding property ids, and DataBinderMapperImpl maps 0 and 1 back to these names.
 */
package com.telrotro.hrproductyun;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}

/*
 * Binding-variable ids, 0 for _all and 1 for viewModel, mirrored by InnerBrLookup.
 */
package com.telrotro.severes;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}

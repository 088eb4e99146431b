/*
 * Subclass that adds nothing to the wxapi package's WXEntryActivity and exposes it under this
 * package.
 */
package com.telrotro.hrproductyun;

public class WXEntryActivity extends com.telrotro.hrproductyun.wxapi.WXEntryActivity {
}

/*
 * Subclass that adds nothing to the wxapi package's WXPayEntryActivity and exposes it under this
 * package.
 */
package com.telrotro.hrproductyun;

public class WXPayEntryActivity extends com.telrotro.hrproductyun.wxapi.WXPayEntryActivity {
}

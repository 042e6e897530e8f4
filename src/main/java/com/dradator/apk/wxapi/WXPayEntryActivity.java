/*
 * An empty subclass that inherits all of its WeChat payment callback handling from
 * AbsWXPayCallbackActivity.
 */
package com.dradator.apk.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}

/*
 * An empty subclass that inherits all of its WeChat login callback handling from
 * AbsWXCallbackActivity.
 */
package com.dradator.apk.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}

/*
 * At application start, this registers the Taobao_login module with Weex under the JavaScript name
 * "taobaologin". It then starts the member login SDK and the Baichuan trade SDK. Each
 * initialisation reports its outcome only to the log.
 */
package com.quanovex.uni_quanovex_taobao;

import android.app.Application;
import android.util.Log;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.callback.InitResultCallback;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import io.dcloud.weex.AppHookProxy;

public class Taobao_init implements AppHookProxy {
    @Override
    public void onCreate(Application application) {
        try {
            // A WXException is caught and printed here so that the two SDK initialisations below
            // still run if registration fails.
            WXSDKEngine.registerModule("taobaologin", Taobao_login.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
        Log.i("mgk", "初始化成功01");
        MemberSDK.init(application.getApplicationContext(), new InitResultCallback() {
            @Override
            public void onSuccess() {
                Log.i("mgk", "初始化成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("mgk", "onFailure:" + code + "," + msg);
            }
        });
        // This result also arrives only through the callback, which just logs it. Nothing here
        // waits for it or retries.
        AlibcTradeSDK.asyncInit(application.getApplicationContext(), new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.i("mgk", "初始化成功-01");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("mgk", "初始化失败-01:" + msg);
            }
        });
    }
}

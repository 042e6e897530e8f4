/*
 * A Weex module that exposes Taobao account login and Baichuan trade pages to JavaScript. The
 * login methods go through the MemberSDK LoginService and copy the session fields into a JSON
 * object whose "type" marks the outcome. The page methods build a Baichuan page from their options
 * and all pass it to setPage, which opens it natively with an isv_code parameter. onActivityResult
 * forwards activity results to the SDK's CallbackContext, and destroy shuts down the trade SDK.
 */
package com.quanovex.uni_quanovex_taobao;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.ali.auth.third.login.callback.LogoutCallback;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;
import java.util.Map;

public class Taobao_login extends WXSDKEngine.DestroyableModule {
    @JSMethod(uiThread = true)
    public void login(JSCallback callback) {
        // If the Weex context is not an Activity, nothing is called and the callback is never
        // invoked, so the JavaScript caller gets no reply.
        if (this.mWXSDKInstance.getContext() instanceof Activity) {
            getlogin(callback);
        }
    }

    @JSMethod(uiThread = true)
    public void logout(JSCallback callback) {
        // As with login, a context that is not an Activity leaves the callback uninvoked.
        if (this.mWXSDKInstance.getContext() instanceof Activity) {
            getlogout(callback);
        }
    }

    @JSMethod(uiThread = true)
    public void checkSession(JSCallback callback) {
        // checkSession reports "type" as a boolean. getSession uses the strings "success" or
        // "error" under the same key, so callers must test each one differently.
        LoginService loginService = MemberSDK.getService(LoginService.class);
        JSONObject result = new JSONObject();
        if (loginService.checkSessionValid()) {
            result.put("type", true);
        } else {
            result.put("type", false);
        }
        callback.invoke(result);
    }

    @JSMethod(uiThread = true)
    public void getSession(JSCallback callback) {
        LoginService loginService = MemberSDK.getService(LoginService.class);
        JSONObject result = new JSONObject();
        // Session fields are read only when the session is valid. Otherwise only type "error" is
        // returned, with no code or msg, unlike the failure path of getlogin.
        if (loginService.checkSessionValid()) {
            Session session = loginService.getSession();
            result.put("type", "success");
            result.put("nick", session.nick);
            result.put("ava", session.avatarUrl);
            result.put("openId", session.openId);
            result.put("openSid", session.openSid);
            result.put("topAccessToken", session.topAccessToken);
            result.put("topAuthCode", session.topAuthCode);
            result.put("topExpireTime", session.topExpireTime);
        } else {
            result.put("type", "error");
        }
        callback.invoke(result);
    }

    /**
     * This is not a JSMethod, so JavaScript reaches it only through login, after the Activity
     * check. The success payload uses the same keys as getSession.
     */
    public void getlogin(final JSCallback callback) {
        MemberSDK.getService(LoginService.class).auth(new LoginCallback() {
            @Override
            public void onSuccess(Session session) {
                Log.i("TABA", "获取淘宝用户信息: " + session.nick);
                JSONObject result = new JSONObject();
                result.put("type", "success");
                result.put("nick", session.nick);
                result.put("ava", session.avatarUrl);
                result.put("openId", session.openId);
                result.put("openSid", session.openSid);
                result.put("topAccessToken", session.topAccessToken);
                result.put("topAuthCode", session.topAuthCode);
                result.put("topExpireTime", session.topExpireTime);
                callback.invoke(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("TABA", "登录失败: ");
                JSONObject result = new JSONObject();
                result.put("type", "error");
                // On failure, the SDK's numeric code and message are passed through unchanged for
                // the caller to inspect.
                result.put("code", code);
                result.put("msg", msg);
                callback.invoke(result);
            }
        });
    }

    /**
     * This is reached only through logout. Success carries just type "success", and failure adds
     * the SDK's code and msg.
     */
    public void getlogout(final JSCallback callback) {
        MemberSDK.getService(LoginService.class).logout(new LogoutCallback() {
            @Override
            public void onSuccess() {
                Log.i("TABA", "退出成功: ");
                JSONObject result = new JSONObject();
                result.put("type", "success");
                callback.invoke(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("TABA", "退出失败: ");
                JSONObject result = new JSONObject();
                result.put("type", "error");
                result.put("code", code);
                result.put("msg", msg);
                callback.invoke(result);
            }
        });
    }

    @JSMethod(uiThread = true)
    public void detailPage(JSONObject options, JSCallback callback) {
        // itemId is not checked, so a missing key passes null to AlibcDetailPage.
        String itemId = options.getString("itemId");
        String isvCode = options.getString("code");
        // TextUtils.isEmpty is true for both null and "", so a missing or empty "code" falls back
        // to "appisvcode". For example, {"itemId":"123"} opens item 123 with isv_code appisvcode.
        if (TextUtils.isEmpty(isvCode)) {
            isvCode = "appisvcode";
        }
        setPage(new AlibcDetailPage(itemId), isvCode, callback);
    }

    @JSMethod(uiThread = true)
    public void shopPage(JSONObject options, JSCallback callback) {
        String shopId = options.getString("shopId");
        String isvCode = options.getString("code");
        // This uses the same fallback as detailPage: a missing or empty "code" becomes
        // "appisvcode".
        if (TextUtils.isEmpty(isvCode)) {
            isvCode = "appisvcode";
        }
        setPage(new AlibcShopPage(shopId), isvCode, callback);
    }

    @JSMethod(uiThread = true)
    public void url(JSONObject options, JSCallback callback) {
        // url is passed on unchecked. Only the isv code gets a default.
        String url = options.getString("url");
        String isvCode = options.getString("code");
        if (TextUtils.isEmpty(isvCode)) {
            isvCode = "appisvcode";
        }
        setPage(new AlibcPage(url), isvCode, callback);
    }

    @JSMethod(uiThread = true)
    public void OpenMyCart(JSCallback callback) {
        // OpenMyCart takes no options, so it always sends the default isv code.
        setPage(new AlibcMyCartsPage(), "appisvcode", callback);
    }

    @JSMethod(uiThread = true)
    public void OpenMyOrders(JSONObject options, JSCallback callback) {
        // getInteger and getBoolean return null for absent keys, and those nulls go unchanged into
        // AlibcMyOrdersPage. The "type" key supplies the allOrders flag here.
        Integer status = options.getInteger("status");
        Boolean allOrders = options.getBoolean("type");
        String isvCode = options.getString("code");
        if (TextUtils.isEmpty(isvCode)) {
            isvCode = "appisvcode";
        }
        setPage(new AlibcMyOrdersPage(status, allOrders), isvCode, callback);
    }

    // Opens the given Baichuan page natively and reports the trade outcome to JS.
    public void setPage(AlibcBasePage page, String isvCode, final JSCallback callback) {
        // The extra parameters hold only isv_code, which comes from the caller's "code" option or
        // the "appisvcode" default.
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", isvCode);
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native, false);
        // Unlike login and logout, the page methods do not check the context, so a context that is
        // not an Activity fails here with a ClassCastException.
        Activity activity = (Activity) this.mWXSDKInstance.getContext();
        AlibcTrade.show(activity, page, showParams, null, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {
                Log.i("TABA", "用户操作: " + tradeResult);
                JSONObject result = new JSONObject();
                result.put("type", "success");
                // The TradeResult object itself is stored under "msg", not a string, so its JSON
                // form depends on how fastjson serialises it.
                result.put("msg", tradeResult);
                callback.invoke(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                JSONObject result = new JSONObject();
                result.put("type", "error");
                result.put("code", code);
                result.put("msg", msg);
                callback.invoke(result);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This forwards every activity result delivered to this module to the Ali auth SDK's
        // CallbackContext without filtering by request code.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void destroy() {
        // This shuts down the trade SDK that Taobao_init started at application start. Nothing in
        // this module starts it again afterwards.
        AlibcTradeSDK.destory();
    }
}

/*
 * Drives the taobaologin module the way a uni-app page's script would. Each test opens a fresh
 * Robolectric Activity, wraps it in a Weex page, calls module methods with JSON options, and
 * checks the JSON replies and the Intents the page started. Sign-in completes only when a test
 * feeds the authorization result back through the page, so a login reply arrives after its call
 * has returned. The replies list is shared by call and the callbacks it registers, and it is
 * cleared on each call, so a late reply lands in the list of the latest call.
 */
package com.quanovex.uni_quanovex_taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.dcloud.application.DCloudApplication;

/** The plug-in as the app starts it and the page's script reaches it, through a Weex page. */
@RunWith(RobolectricTestRunner.class)
public class TaobaoPluginTest {
    /**
     * The reply expected for the user that authResult supplies; the avatarUrl extra comes back
     * under the key ava.
     */
    private static final String SESSION_REPLY = "{\"type\":\"success\",\"nick\":\"n\",\"ava\":\"a\",\"openId\":\"o\","
            + "\"openSid\":\"s\",\"topAccessToken\":\"t\",\"topAuthCode\":\"c\",\"topExpireTime\":\"e\"}";

    /**
     * Every reply sent since the last call, in order, including one sent after call has returned,
     * such as login's.
     */
    private final List<JSONObject> replies = new ArrayList<>();
    private Activity page;
    private WXSDKInstance instance;

    @Before
    public void openPage() {
        // Each test gets a fresh started Activity, so its queue of started Intents is empty, and a
        // new Weex page over it.
        page = Robolectric.buildActivity(Activity.class).setup().get();
        instance = new WXSDKInstance(page);
    }

    /** Calls taobaologin.method as the page's script does; returns its reply, or null before one. */
    private JSONObject call(String method, String options) throws Exception {
        // Cleared first, so a reply left over from an earlier call is not taken for this call's.
        replies.clear();
        instance.callModuleMethod("taobaologin", method, options == null ? null : JSON.parseObject(options),
                reply -> replies.add((JSONObject) reply));
        // Only the first reply is returned; null means the method replied later or not at all.
        return replies.isEmpty() ? null : replies.get(0);
    }

    /** The authorization page's result, with a user's fields, coming back to the page Activity. */
    private void authResult(int resultCode) {
        // The extras are named as the sign-in SDK reads them into its session.
        Intent data = new Intent().putExtra("nick", "n").putExtra("avatarUrl", "a").putExtra("openId", "o")
                .putExtra("openSid", "s").putExtra("topAccessToken", "t").putExtra("topAuthCode", "c")
                .putExtra("topExpireTime", "e");
        // Uses the sign-in SDK's request code; a test below checks that any other code gets no
        // reply.
        instance.onActivityResult(CallbackContext.REQUEST_CODE, resultCode, data);
    }

    /**
     * Only the shape is checked: type error, an Integer code and a String msg, whatever their
     * values.
     */
    private static void assertError(JSONObject reply) {
        assertEquals("error", reply.get("type"));
        assertTrue(reply.get("code") instanceof Integer);
        assertTrue(reply.get("msg") instanceof String);
    }

    private Intent opened() {
        // Pops the next Intent the page started, or null when none is left, so each check sees
        // each Intent once.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void appStartRegistersModuleAndStartsBothSdks() throws Exception {
        // The manifest's host Application has already started, so the calls below work only if its
        // start registered taobaologin and started the trade SDK.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DCloudApplication);
        // With nobody signed in, checkSession answers at once with type false.
        assertEquals(JSON.parseObject("{\"type\":false}"), call("checkSession", null));
        // Calling the trade SDK directly proves it was started; otherwise it reports a failure,
        // and onFailure fails the test.
        AlibcTrade.show(page, new AlibcMyCartsPage(), null, null, new HashMap<>(), new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {
            }

            @Override
            public void onFailure(int code, String msg) {
                fail(msg);
            }
        });
        assertNotNull(opened());
    }

    @Test
    public void loginCompletedByAuthorizationPageRepliesTheSession() throws Exception {
        // login sends no reply at once; its reply comes when the authorization result arrives.
        assertNull(call("login", null));
        authResult(Activity.RESULT_OK);
        // Exactly one reply: the session built from the extras.
        assertEquals(List.of(JSON.parseObject(SESSION_REPLY)), replies);
        assertEquals(true, call("checkSession", null).get("type"));
        assertEquals(JSON.parseObject(SESSION_REPLY), call("getSession", null));
    }

    @Test
    public void loginNotCompletedRepliesErrorOrNothing() throws Exception {
        // Before any login, getSession replies with a bare error, without the code and msg other
        // failures carry.
        assertEquals(false, call("checkSession", null).get("type"));
        assertEquals(JSON.parseObject("{\"type\":\"error\"}"), call("getSession", null));
        call("login", null);
        // A result for another request code is ignored; the login stays pending, which is why the
        // cancel below still gets a reply.
        instance.onActivityResult(CallbackContext.REQUEST_CODE + 1, Activity.RESULT_OK, new Intent());
        assertTrue(replies.isEmpty());
        // The cancelled result's code becomes the error code, 0 for RESULT_CANCELED.
        authResult(Activity.RESULT_CANCELED);
        assertError(replies.get(0));
        assertEquals(Activity.RESULT_CANCELED, replies.get(0).get("code"));
        // A page whose context is not an Activity never starts the login, so it gets no reply.
        instance = new WXSDKInstance(page.getApplication());
        call("login", null);
        authResult(Activity.RESULT_OK);
        assertTrue(replies.isEmpty());
    }

    @Test
    public void logoutEndsTheSessionAndFailsWithNobodySignedIn() throws Exception {
        call("login", null);
        authResult(Activity.RESULT_OK);
        // logout replies success with no other fields and ends the session that checkSession
        // reports.
        assertEquals(JSON.parseObject("{\"type\":\"success\"}"), call("logout", null));
        assertEquals(false, call("checkSession", null).get("type"));
        // A second logout, with nobody signed in, replies an error.
        assertError(call("logout", null));
    }

    @Test
    public void detailPageOpensTheItemWithItsIsvCode() throws Exception {
        // A successful detailPage sends no reply; an empty code falls back to the app's default
        // isv_code.
        assertNull(call("detailPage", "{\"itemId\":\"520001\",\"code\":\"\"}"));
        Intent intent = opened();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://item.taobao.com/item.htm?id=520001", intent.getDataString());
        assertEquals("appisvcode", intent.getStringExtra("isv_code"));
        // A missing code is treated like an empty one.
        call("detailPage", "{\"itemId\":\"520001\"}");
        assertEquals("appisvcode", opened().getStringExtra("isv_code"));
        call("detailPage", "{\"itemId\":\"520001\",\"code\":\"shop_isv\"}");
        assertEquals("shop_isv", opened().getStringExtra("isv_code"));
        // An empty itemId replies an error and opens nothing.
        assertError(call("detailPage", "{\"itemId\":\"\"}"));
        assertNull(opened());
    }

    @Test
    public void shopPageOpensTheShop() throws Exception {
        call("shopPage", "{\"shopId\":\"100001\",\"code\":\"shop_isv\"}");
        Intent intent = opened();
        // shopId goes into the shop address as shop_id, and code goes into isv_code.
        assertEquals("https://shop.m.taobao.com/shop/shop_index.htm?shop_id=100001", intent.getDataString());
        assertEquals("shop_isv", intent.getStringExtra("isv_code"));
    }

    @Test
    public void urlOpensTheAddress() throws Exception {
        call("url", "{\"url\":\"https://example.com/promo\"}");
        // The url option is opened exactly as given.
        assertEquals("https://example.com/promo", opened().getDataString());
    }

    @Test
    public void openMyCartOpensTheCartWithTheDefaultIsvCode() throws Exception {
        // OpenMyCart needs no options and uses the default isv_code.
        call("OpenMyCart", null);
        Intent intent = opened();
        assertEquals("https://h5.m.taobao.com/mlapp/cart.html", intent.getDataString());
        assertEquals("appisvcode", intent.getStringExtra("isv_code"));
    }

    @Test
    public void openMyOrdersPassesStatusAndAllOrdersFlag() throws Exception {
        call("OpenMyOrders", "{\"status\":2,\"type\":false}");
        // status 2 and type false become the orders page's status and allOrders parameters.
        assertEquals("https://h5.m.taobao.com/mlapp/olist.html?status=2&allOrders=false", opened().getDataString());
    }

    @Test
    public void completedTradeRepliesSuccessWithTheTradeResult() throws Exception {
        // Opening the cart leaves its trade callback pending, so completing the trade produces
        // this call's reply.
        call("OpenMyCart", null);
        TradeResult result = new TradeResult();
        AlibcTrade.completeTrade(result);
        assertEquals("success", replies.get(0).get("type"));
        // The reply carries the very TradeResult object, not a JSON copy of it.
        assertSame(result, replies.get(0).get("msg"));
    }

    @Test
    public void destroyShutsTheTradeSdkForTheWholeApp() throws Exception {
        // The module is called first so that the page creates it, because destroy reaches only
        // modules that already exist.
        call("checkSession", null);
        instance.onActivityDestroy();
        // A new page over the same Activity creates a fresh module, but the trade SDK stays shut
        // for the whole app, so opening the cart fails and nothing opens.
        instance = new WXSDKInstance(page);
        assertError(call("OpenMyCart", null));
        assertNull(opened());
    }
}

// Stand-in for the Taobao trade SDK: opens pages as Intents, buys nothing.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

import java.util.Map;

public class AlibcTrade {
    private static AlibcTradeCallback pendingTrade;

    /**
     * Opens the page's address on the activity with exParams as extras, and keeps the callback for
     * the trade's outcome.
     */
    public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
            Object taokeParams, Map<String, String> exParams, AlibcTradeCallback callback) {
        if (!AlibcTradeSDK.started) {
            callback.onFailure(1, "trade SDK is not started");
            return;
        }
        if (page.url == null) {
            callback.onFailure(2, "the page has nothing to open");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page.url));
        for (Map.Entry<String, String> param : exParams.entrySet()) {
            intent.putExtra(param.getKey(), param.getValue());
        }
        activity.startActivity(intent);
        pendingTrade = callback;
    }

    /** Completes the last shown trade; only a test calls this. */
    public static void completeTrade(TradeResult result) {
        pendingTrade.onTradeSuccess(result);
    }
}

// Stand-in for the Taobao trade SDK: opens pages as Intents, buys nothing.
package com.alibaba.baichuan.android.trade;

import android.content.Context;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    static boolean started;

    public static void asyncInit(Context context, AlibcTradeInitCallback callback) {
        started = true;
        callback.onSuccess();
    }

    /** Shuts the trade SDK down for the whole app (spelled as the SDK's callers call it). */
    public static void destory() {
        started = false;
    }
}

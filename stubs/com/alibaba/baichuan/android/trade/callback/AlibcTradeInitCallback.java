// Stand-in for the Taobao trade SDK: opens pages as Intents, buys nothing.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}

// Stand-in for the Taobao trade SDK: opens pages as Intents, buys nothing.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
    /** The address this page opens; null when it was given nothing to open. */
    public final String url;

    AlibcBasePage(String url) {
        this.url = url;
    }
}

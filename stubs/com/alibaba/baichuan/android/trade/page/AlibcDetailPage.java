// Stand-in for the Taobao trade SDK: opens pages as Intents, buys nothing.
package com.alibaba.baichuan.android.trade.page;

import android.text.TextUtils;

public class AlibcDetailPage extends AlibcBasePage {
    public AlibcDetailPage(String itemId) {
        super(TextUtils.isEmpty(itemId) ? null : "https://item.taobao.com/item.htm?id=" + itemId);
    }
}

// Stand-in for the Taobao trade SDK: opens pages as Intents, buys nothing.
package com.alibaba.baichuan.android.trade.page;

import android.text.TextUtils;

public class AlibcPage extends AlibcBasePage {
    public AlibcPage(String url) {
        super(TextUtils.isEmpty(url) ? null : url);
    }
}

// Stand-in for the Taobao trade SDK: opens pages as Intents, buys nothing.
package com.alibaba.baichuan.android.trade.page;

import android.text.TextUtils;

public class AlibcShopPage extends AlibcBasePage {
    public AlibcShopPage(String shopId) {
        super(TextUtils.isEmpty(shopId) ? null
                : "https://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + shopId);
    }
}

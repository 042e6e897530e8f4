// Stand-in for the Taobao trade SDK: opens pages as Intents, buys nothing.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage {
    public AlibcMyOrdersPage(int status, boolean allOrders) {
        super("https://h5.m.taobao.com/mlapp/olist.html?status=" + status + "&allOrders=" + allOrders);
    }
}

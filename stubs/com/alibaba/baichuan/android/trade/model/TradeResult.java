// Stand-in for the Taobao trade SDK: opens pages as Intents, buys nothing.
package com.alibaba.baichuan.android.trade.model;

public class TradeResult {
}

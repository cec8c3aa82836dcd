// Stand-in for the Alibaba Baichuan trade SDK: a trade page with its web address.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
    public abstract String getUrl();
}

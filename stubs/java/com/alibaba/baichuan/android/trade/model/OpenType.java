// Stand-in for the Alibaba Baichuan trade SDK: how a trade page opens.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native
}

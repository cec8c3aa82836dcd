// Stand-in for the Alibaba Baichuan trade SDK: a trade result (the stand-in never makes one).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}

// Stand-in for the Alibaba Baichuan login SDK: sign-in result callback.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userId);

    void onFailure(int code, String msg);
}

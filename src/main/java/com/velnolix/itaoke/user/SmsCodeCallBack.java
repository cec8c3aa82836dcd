package com.velnolix.itaoke.user;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.user.response.SmsSendResponse;
import com.velnolix.itaoke.utils.ToastUtils;

/** Toasts the SMS reply and keeps the code the server sent, to compare with the typed one. */
public class SmsCodeCallBack implements CirclesHttpCallBack<SmsSendResponse> {
    public String sendCode;

    @Override
    public void onSuccess(SmsSendResponse data, String json) {
        ToastUtils.showLong(App.getApp(), data.getMsg());
        sendCode = String.valueOf(data.getSend_code());
    }

    @Override
    public void onFail(String code, String msg) {
        ToastUtils.showLong(App.getApp(), "验证码获取失败!");
    }
}

package com.velnolix.itaoke.pay;

import android.content.Context;

import com.google.gson.Gson;
import com.velnolix.itaoke.pay.wxpay.WXPayUtil;
import com.velnolix.itaoke.pay.wxpay.WXRequest;

/**
 * Hands the server's pay data to the chosen pay SDK. The outcome reaches the pay screen as a
 * PayResultEvent posted under "PayResult".
 */
public class PayPresenter {
    private Context context;

    public PayPresenter(Context context) {
        this.context = context;
    }

    /**
     * @param type "ALI" or "WX"
     */
    public void payCallback(String payData, String type) {
        if ("WX".equals(type)) {
            WXPayUtil wxPayUtil = new WXPayUtil(context);
            if (wxPayUtil.isSupport()) {
                wxPayUtil.startPay(new Gson().fromJson(payData, WXRequest.class));
            } else {
                postResult("未安装微信或版本过低，支付未完成");
            }
        } else {
            // No Alipay SDK is part of this build, so the payment is never made.
            postResult("支付未完成");
        }
    }

    private void postResult(String msg) {
        PayResultEvent event = new PayResultEvent();
        event.msg = msg;
        RxBus.getInstance().post("PayResult", event);
    }
}

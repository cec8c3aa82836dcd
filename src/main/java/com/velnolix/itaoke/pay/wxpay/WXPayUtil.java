/*
 * Starts a WeChat app payment. The constructor creates an IWXAPI and registers an app id. startPay
 * copies a WXRequest into one reused PayReq and sends it. isSupport checks that WeChat is
 * installed and reports a high enough API level, so callers can check it before startPay.
 */
package com.velnolix.itaoke.pay.wxpay;

import android.content.Context;

import com.velnolix.itaoke.utils.JsonUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 发起微信支付
 */

public class WXPayUtil {
    /**
     * Built once in the constructor and refilled by every startPay, so each send overwrites the
     * fields of the previous request.
     */
    private PayReq req;

    private IWXAPI msgApi;

    public WXPayUtil(Context context) {
        msgApi = WXAPIFactory.createWXAPI(context, null);
        req = new PayReq();
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    public void startPay(WXRequest wxRequest) {
        if (wxRequest == null) {
            return;
        }
        req.appId = wxRequest.getAppId();
        req.partnerId = wxRequest.getPartnerId();
        req.prepayId = wxRequest.getPrepayId();
        req.packageValue = wxRequest.getPackageValue();
        req.nonceStr = wxRequest.getNonceStr();
        req.timeStamp = wxRequest.getTimeStamp();
        req.sign = wxRequest.getSign();
        // extData gets the whole request as JSON, alongside the individual fields copied above.
        req.extData = JsonUtil.entity2Json(wxRequest);
        sendPayReq();
    }

    private void sendPayReq() {
        msgApi.sendReq(req);
    }

    public boolean isSupport() {

        boolean isInstalled = msgApi.isWXAppInstalled();
        // 支付所需的最低微信 SDK 版本
        boolean isSupport = msgApi.getWXAppSupportAPI() >= 570425345;

        // Both conditions must hold.
        return isInstalled && isSupport;
    }

}

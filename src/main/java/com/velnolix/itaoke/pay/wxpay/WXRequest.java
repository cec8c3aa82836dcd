/*
 * Holds the order fields the server builds for a WeChat app payment. The @SerializedName keys map
 * JSON names such as "prepayid" and "package" onto these camel-case fields when Gson parses the
 * reply. WXPayUtil.startPay reads the fields through the getters to fill a PayReq. The class has
 * no setters, so outside code can only read the values.
 */
package com.velnolix.itaoke.pay.wxpay;

import com.google.gson.annotations.SerializedName;

/**
 * 生成的订单实体类
 */

public class WXRequest {

    /**
     * 应用APPID

     */
    @SerializedName("appid")
    private String appId;
    /**
     * 商户ID
     */
    @SerializedName("partnerid")
    private String partnerId;
    /**
     * 预支付订单id
     */
    @SerializedName("prepayid")
    private String prepayId;
    /**
     * 包
     */
    @SerializedName("package")
    private String packageValue = "Sign=WXPay";
    /**
     * 随机串
     */
    @SerializedName("noncestr")
    private String nonceStr;
    /**
     * 时间戳
     */
    @SerializedName("timestamp")
    private String timeStamp;
    /**
     * 签名
     */
    @SerializedName("sign")
    private String sign;


    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Prints all seven fields in declaration order, each value in single quotes, including sign; a
     * null field prints as null.
     */
    @Override
    public String toString() {
        return "WXRequest{" +
                "appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}

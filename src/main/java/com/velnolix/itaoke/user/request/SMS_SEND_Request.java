package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class SMS_SEND_Request extends BaseRequest {
    String uid;
    String token;
    String mobile;
    String type;

    public SMS_SEND_Request(String uid, String token, String mobile, String type) {
        this.uid = uid;
        this.token = token;
        this.mobile = mobile;
        this.type = type;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("mobile", mobile);
        params.put("type", type);
        return CountSign.getTempUrl(Constant1.SMS_SEND, params, App.getApp());
    }
}

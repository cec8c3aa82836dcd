package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class PayRequest extends BaseRequest {
    String uid;
    String token;
    String type;
    String id;

    public PayRequest(String uid, String token, int type, String id) {
        this.uid = uid;
        this.token = token;
        this.type = "" + type;
        this.id = id;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("type", type);
        params.put("id", id);
        return CountSign.getTempUrl(BaseRequest.ALIPAY, params, App.getApp());
    }
}

package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class TodayMoney_request extends BaseRequest {
    String uid;
    String token;

    public TodayMoney_request(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        return CountSign.getTempUrl(Constant1.TODAY_MONEY, params, App.getApp());
    }
}

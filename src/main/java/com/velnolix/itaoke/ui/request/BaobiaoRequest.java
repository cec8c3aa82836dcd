package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class BaobiaoRequest extends BaseRequest {
    String uid;
    String token;

    public BaobiaoRequest(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        return CountSign.getTempUrl(BaseRequest.BIAO_BIAO, params, App.getApp());
    }
}

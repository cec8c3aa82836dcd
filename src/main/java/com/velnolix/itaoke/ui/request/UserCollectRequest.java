package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class UserCollectRequest extends BaseRequest {
    String uid;
    String token;
    String p;
    String type;

    public UserCollectRequest(String uid, String token, String p, String type) {
        this.uid = uid;
        this.token = token;
        this.p = p;
        this.type = type;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("p", p);
        params.put("type", type);
        return CountSign.getTempUrl(BaseRequest.COLLECT, params, App.getApp());
    }
}

package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class AgenFansRequest extends BaseRequest {
    String uid;
    String token;
    String type;
    String p;
    String sort;

    public AgenFansRequest(String uid, String token, String type, String p, String sort) {
        this.uid = uid;
        this.token = token;
        this.type = type;
        this.p = p;
        this.sort = sort;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("type", type);
        params.put("p", p);
        params.put("sort", sort);
        return CountSign.getTempUrl(BaseRequest.AGENT_FANS, params, App.getApp());
    }
}

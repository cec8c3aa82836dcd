package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class AgenFans1Request extends BaseRequest {
    String uid;
    String p;
    String type;
    String token;
    String member;

    public AgenFans1Request(String uid, String p, String type, String token, String member) {
        this.uid = uid;
        this.p = p;
        this.type = type;
        this.token = token;
        this.member = member;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("p", p);
        params.put("type", type);
        params.put("token", token);
        params.put("member", member);
        return CountSign.getTempUrl(BaseRequest.AGENT_FANS, params, App.getApp());
    }
}

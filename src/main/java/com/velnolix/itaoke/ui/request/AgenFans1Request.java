package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;

import java.util.Map;

public class AgenFans1Request extends TokenRequest {
    String p;
    String type;
    String member;

    public AgenFans1Request(String uid, String p, String type, String token, String member) {
        super(BaseRequest.AGENT_FANS, uid, token);
        this.p = p;
        this.type = type;
        this.member = member;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("p", p);
        params.put("type", type);
        params.put("member", member);
        return params;
    }
}

package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;

import java.util.Map;

public class AgenFansRequest extends TokenRequest {
    String type;
    String p;
    String sort;

    public AgenFansRequest(String uid, String token, String type, String p, String sort) {
        super(BaseRequest.AGENT_FANS, uid, token);
        this.type = type;
        this.p = p;
        this.sort = sort;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("type", type);
        params.put("p", p);
        params.put("sort", sort);
        return params;
    }
}

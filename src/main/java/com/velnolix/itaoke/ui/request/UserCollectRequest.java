package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;

import java.util.Map;

public class UserCollectRequest extends TokenRequest {
    String p;
    String type;

    public UserCollectRequest(String uid, String token, String p, String type) {
        super(BaseRequest.COLLECT, uid, token);
        this.p = p;
        this.type = type;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("p", p);
        params.put("type", type);
        return params;
    }
}

package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;

import java.util.Map;

public class PayRequest extends TokenRequest {
    String type;
    String id;

    public PayRequest(String uid, String token, int type, String id) {
        super(BaseRequest.ALIPAY, uid, token);
        this.type = "" + type;
        this.id = id;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("type", type);
        params.put("id", id);
        return params;
    }
}

package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.utils.Constant1;

import java.util.Map;

public class SMS_SEND_Request extends TokenRequest {
    String mobile;
    String type;

    public SMS_SEND_Request(String uid, String token, String mobile, String type) {
        super(Constant1.SMS_SEND, uid, token);
        this.mobile = mobile;
        this.type = type;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("mobile", mobile);
        params.put("type", type);
        return params;
    }
}

package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;

import java.util.Map;

public class SharePosterBackRequest extends TokenRequest {
    String type;

    public SharePosterBackRequest(String uid, String token, String type) {
        super(BaseRequest.SHARE_POSTER_BACK, uid, token);
        this.type = type;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("type", type);
        return params;
    }
}

package com.velnolix.itaoke.base;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

/** uid and token; method names the server call. Subclasses add fields and their params. */
public class TokenRequest extends BaseRequest {
    String method;
    String uid;
    String token;

    public TokenRequest(String method, String uid, String token) {
        this.method = method;
        this.uid = uid;
        this.token = token;
    }

    protected Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        return params;
    }

    @Override
    public String getOther() {
        return CountSign.getTempUrl(method, params(), App.getApp());
    }
}

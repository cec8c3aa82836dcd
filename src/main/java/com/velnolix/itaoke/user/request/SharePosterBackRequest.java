package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class SharePosterBackRequest extends BaseRequest {
    String uid;
    String token;
    String type;

    public SharePosterBackRequest(String uid, String token, String type) {
        this.uid = uid;
        this.token = token;
        this.type = type;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("type", type);
        return CountSign.getTempUrl(BaseRequest.SHARE_POSTER_BACK, params, App.getApp());
    }
}

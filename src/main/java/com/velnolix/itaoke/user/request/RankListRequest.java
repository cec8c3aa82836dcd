package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class RankListRequest extends BaseRequest {
    String type;
    String uid;
    String token;

    public RankListRequest(String type, String uid, String token) {
        this.type = type;
        this.uid = uid;
        this.token = token;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("uid", uid);
        params.put("token", token);
        return CountSign.getTempUrl(Constant1.RANK_LIST, params, App.getApp());
    }
}

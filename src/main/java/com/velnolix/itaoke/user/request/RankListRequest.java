package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.utils.Constant1;

import java.util.Map;

public class RankListRequest extends TokenRequest {
    String type;

    public RankListRequest(String type, String uid, String token) {
        super(Constant1.RANK_LIST, uid, token);
        this.type = type;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("type", type);
        return params;
    }
}

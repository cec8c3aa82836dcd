package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class TaobaoAuthorizationRequest extends BaseRequest {
    String uid;

    public TaobaoAuthorizationRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        return CountSign.getTempUrl(BaseRequest.TBOAUTH_CHECK, params, App.getApp());
    }
}

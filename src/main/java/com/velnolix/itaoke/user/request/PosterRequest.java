package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class PosterRequest extends BaseRequest {
    String uid;

    public PosterRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        return CountSign.getTempUrl(Constant1.POSTER, params, App.getApp());
    }
}

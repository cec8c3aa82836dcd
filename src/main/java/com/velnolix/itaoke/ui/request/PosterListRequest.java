package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class PosterListRequest extends BaseRequest {
    String uid;

    public PosterListRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        return CountSign.getTempUrl(BaseRequest.POSTER, params, App.getApp());
    }
}

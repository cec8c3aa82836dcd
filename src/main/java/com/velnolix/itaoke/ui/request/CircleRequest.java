package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class CircleRequest extends BaseRequest {
    String p;
    String page_size;
    String type;

    public CircleRequest(String p, String page_size, String type) {
        this.p = p;
        this.page_size = page_size;
        this.type = type;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("p", p);
        params.put("page_size", page_size);
        params.put("type", type);
        return CountSign.getTempUrl(BaseRequest.CIRCLE, params, App.getApp());
    }
}

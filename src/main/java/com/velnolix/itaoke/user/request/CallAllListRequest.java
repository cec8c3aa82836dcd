package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class CallAllListRequest extends BaseRequest {
    String sort;
    String catId;
    String p;
    String uid;

    public CallAllListRequest(String sort, String catId, String p, String uid) {
        this.sort = sort;
        this.catId = catId;
        this.p = p;
        this.uid = uid;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("sort", sort);
        params.put("catId", catId);
        params.put("p", p);
        params.put("uid", uid);
        return CountSign.getTempUrl(BaseRequest.COUPON_GET, params, App.getApp());
    }
}

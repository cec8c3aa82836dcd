package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class NewCouponRequest extends BaseRequest {
    String sort;
    String type;
    String cat_id;
    String p;
    String uid;

    public NewCouponRequest(String sort, String type, String cat_id, String p, String uid) {
        this.sort = sort;
        this.type = type;
        this.cat_id = cat_id;
        this.p = p;
        this.uid = uid;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("sort", sort);
        params.put("type", type);
        params.put("cat_id", cat_id);
        params.put("p", p);
        params.put("uid", uid);
        return CountSign.getTempUrl(BaseRequest.NEW_COUPON, params, App.getApp());
    }
}

package com.velnolix.itaoke.updatedialog.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class CouponSearchRequest extends BaseRequest {
    String uid;
    String content;

    public CouponSearchRequest(String uid, String content) {
        this.uid = uid;
        this.content = content;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("content", content);
        return CountSign.getTempUrl(Constant1.AUTO_SEARCH, params, App.getApp());
    }
}

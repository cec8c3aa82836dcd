package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class IndexGetRequest extends BaseRequest {
    String uid;
    String p;

    public IndexGetRequest(String uid, String p) {
        this.uid = uid;
        this.p = p;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("p", p);
        return CountSign.getTempUrl(Constant1.INDEX_DATA, params, App.getApp());
    }
}

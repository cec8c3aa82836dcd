package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class CalAllRequest extends BaseRequest {
    String uid;
    String sort;
    String p;
    String id;

    public CalAllRequest(String uid, String sort, String p, String id) {
        this.uid = uid;
        this.sort = sort;
        this.p = p;
        this.id = id;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("sort", sort);
        params.put("p", p);
        params.put("id", id);
        return CountSign.getTempUrl(Constant1.CAT_LIST, params, App.getApp());
    }
}

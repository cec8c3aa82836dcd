package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class MAKE_MONEY_DEPOSIT_request extends BaseRequest {
    String uid;
    String p;
    String page_size;
    String token;

    public MAKE_MONEY_DEPOSIT_request(String uid, String p, String page_size, String token) {
        this.uid = uid;
        this.p = p;
        this.page_size = page_size;
        this.token = token;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("p", p);
        params.put("page_size", page_size);
        params.put("token", token);
        return CountSign.getTempUrl(Constant1.MAKE_MONEY_DEPOSIT, params, App.getApp());
    }
}

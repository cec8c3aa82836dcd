package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class MakeMoneyAmmountRequest extends BaseRequest {
    String type;
    String uid;
    String token;
    String p;

    public MakeMoneyAmmountRequest(String type, String uid, String token, String p) {
        this.type = type;
        this.uid = uid;
        this.token = token;
        this.p = p;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("uid", uid);
        params.put("token", token);
        params.put("p", p);
        // Like its twin MakeMoneyIncomeRequest: ten rows a page; it also asks for the statement form (sums, readable times).
        params.put("page_size", "10");
        return CountSign.getTempUrl(BaseRequest.ACOUNT_RECORD, params, App.getApp());
    }
}

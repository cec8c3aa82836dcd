package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;

import java.util.Map;

public class MakeMoneyAmmountRequest extends TokenRequest {
    String type;
    String p;

    public MakeMoneyAmmountRequest(String type, String uid, String token, String p) {
        super(BaseRequest.ACOUNT_RECORD, uid, token);
        this.type = type;
        this.p = p;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("type", type);
        params.put("p", p);
        // Like its twin MakeMoneyIncomeRequest: ten rows a page; it also asks for the statement form (sums, readable times).
        params.put("page_size", "10");
        return params;
    }
}

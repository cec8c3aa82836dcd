package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.utils.Constant1;

import java.util.Map;

public class MAKE_MONEY_INCOME_request extends TokenRequest {
    String p;
    String page_size;

    public MAKE_MONEY_INCOME_request(String uid, String p, String page_size, String token) {
        this(Constant1.MAKE_MONEY_INCOME, uid, p, page_size, token);
    }

    MAKE_MONEY_INCOME_request(String method, String uid, String p, String page_size, String token) {
        super(method, uid, token);
        this.p = p;
        this.page_size = page_size;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("p", p);
        params.put("page_size", page_size);
        return params;
    }
}

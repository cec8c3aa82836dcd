package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.utils.Constant1;

public class TodayMoney_request extends TokenRequest {
    public TodayMoney_request(String uid, String token) {
        super(Constant1.TODAY_MONEY, uid, token);
    }
}

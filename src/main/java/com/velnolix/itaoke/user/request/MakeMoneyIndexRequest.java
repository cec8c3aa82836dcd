package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.utils.Constant1;

public class MakeMoneyIndexRequest extends TokenRequest {
    public MakeMoneyIndexRequest(String uid, String token) {
        super(Constant1.MAKE_MONEY_INDEX, uid, token);
    }
}

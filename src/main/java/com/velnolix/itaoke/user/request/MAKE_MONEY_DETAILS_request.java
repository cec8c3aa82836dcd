package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.utils.Constant1;

public class MAKE_MONEY_DETAILS_request extends TokenRequest {
    public MAKE_MONEY_DETAILS_request(String uid, String token) {
        super(Constant1.MAKE_MONEY_DETAILS, uid, token);
    }
}

package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.utils.Constant1;

public class MAKE_MONEY_DEPOSIT_request extends MAKE_MONEY_INCOME_request {
    public MAKE_MONEY_DEPOSIT_request(String uid, String p, String page_size, String token) {
        super(Constant1.MAKE_MONEY_DEPOSIT, uid, p, page_size, token);
    }
}

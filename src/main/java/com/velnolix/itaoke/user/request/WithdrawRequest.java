package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.utils.Constant1;

import java.util.Map;

public class WithdrawRequest extends TokenRequest {
    String amount;

    public WithdrawRequest(String amount, String uid, String token) {
        super(Constant1.WITHDRAW_AMOUNT, uid, token);
        this.amount = amount;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("amount", amount);
        return params;
    }
}

package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class WithdrawRequest extends BaseRequest {
    String amount;
    String uid;
    String token;

    public WithdrawRequest(String amount, String uid, String token) {
        this.amount = amount;
        this.uid = uid;
        this.token = token;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("uid", uid);
        params.put("token", token);
        return CountSign.getTempUrl(Constant1.WITHDRAW_AMOUNT, params, App.getApp());
    }
}

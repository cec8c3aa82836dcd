package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;

public class BaobiaoRequest extends TokenRequest {
    public BaobiaoRequest(String uid, String token) {
        super(BaseRequest.BIAO_BIAO, uid, token);
    }
}

package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.utils.Constant1;

public class IndexRequest extends TokenRequest {
    public IndexRequest(String uid, String token) {
        super(Constant1.HELP_INDEX, uid, token);
    }
}

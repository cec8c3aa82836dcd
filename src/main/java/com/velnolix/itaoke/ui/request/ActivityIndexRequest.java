package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;

public class ActivityIndexRequest extends TokenRequest {
    public ActivityIndexRequest(String uid, String token) {
        super(BaseRequest.ACTIVITY_INDEX, uid, token);
    }
}

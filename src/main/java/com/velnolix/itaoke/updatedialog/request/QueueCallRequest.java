package com.velnolix.itaoke.updatedialog.request;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;

public class QueueCallRequest extends TokenRequest {
    public QueueCallRequest(String uid, String token) {
        super(BaseRequest.QUEUE, uid, token);
    }
}

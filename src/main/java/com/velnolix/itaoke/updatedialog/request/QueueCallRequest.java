package com.velnolix.itaoke.updatedialog.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class QueueCallRequest extends BaseRequest {
    String uid;
    String token;

    public QueueCallRequest(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        return CountSign.getTempUrl(BaseRequest.QUEUE, params, App.getApp());
    }
}

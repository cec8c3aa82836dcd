package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class DeleteCollectionRequest extends BaseRequest {
    String uid;
    String token;
    String type;
    String num_iid;

    public DeleteCollectionRequest(String uid, String token, String type, String num_iid) {
        this.uid = uid;
        this.token = token;
        this.type = type;
        this.num_iid = num_iid;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("type", type);
        params.put("num_iid", num_iid);
        return CountSign.getTempUrl(Constant1.DELETE_COLLECTION, params, App.getApp());
    }
}

package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.utils.Constant1;

import java.util.Map;

public class DeleteCollectionRequest extends TokenRequest {
    String type;
    String num_iid;

    public DeleteCollectionRequest(String uid, String token, String type, String num_iid) {
        super(Constant1.DELETE_COLLECTION, uid, token);
        this.type = type;
        this.num_iid = num_iid;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("type", type);
        params.put("num_iid", num_iid);
        return params;
    }
}

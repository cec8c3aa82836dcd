package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;

import java.util.Map;

public class ScoreSaveOrderRequest extends TokenRequest {
    String id;
    String num;
    String addr_id;
    String remark;

    public ScoreSaveOrderRequest(String id, String uid, String num, String addr_id, String token, String remark) {
        super(BaseRequest.SAVE_ORDER, uid, token);
        this.id = id;
        this.num = num;
        this.addr_id = addr_id;
        this.remark = remark;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("id", id);
        params.put("num", num);
        params.put("addr_id", addr_id);
        params.put("remark", remark);
        return params;
    }
}

package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class ScoreSaveOrderRequest extends BaseRequest {
    String id;
    String uid;
    String num;
    String addr_id;
    String token;
    String remark;

    public ScoreSaveOrderRequest(String id, String uid, String num, String addr_id, String token, String remark) {
        this.id = id;
        this.uid = uid;
        this.num = num;
        this.addr_id = addr_id;
        this.token = token;
        this.remark = remark;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("uid", uid);
        params.put("num", num);
        params.put("addr_id", addr_id);
        params.put("token", token);
        params.put("remark", remark);
        return CountSign.getTempUrl(BaseRequest.SAVE_ORDER, params, App.getApp());
    }
}

package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class TranfromRequest extends BaseRequest {
    String click_url;
    String pid;
    String uid;

    public TranfromRequest(String click_url, String pid, String uid) {
        this.click_url = click_url;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("click_url", click_url);
        params.put("pid", pid);
        params.put("uid", uid);
        return CountSign.getTempUrl(BaseRequest.TRANFROM, params, App.getApp());
    }
}
